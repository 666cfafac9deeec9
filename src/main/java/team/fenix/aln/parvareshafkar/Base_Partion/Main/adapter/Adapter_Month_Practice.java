/*
 * Shows a list of practice months as rows with a title, and opens the practice screen when a row
 * is tapped. The list comes from setData. Each row's click is handed to AdapterClickRouter. The
 * static handleItemClick forwards a click back into the adapter, which starts Act_System_Practice
 * with the row's uuid.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Main.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.Base_Partion.Bascket.CompeleteInfo.Adapters.AdapterClickRouter;
import team.fenix.aln.parvareshafkar.Base_Partion.Main.Model.Obj_Product_List_User;
import team.fenix.aln.parvareshafkar.Base_Partion.Practice.Act_System_Practice;
import team.fenix.aln.parvareshafkar.Component.ClsSharedPreference;

public class Adapter_Month_Practice extends RecyclerView.Adapter<Adapter_Month_Practice.ViewHolder> {

    private Context continst;
    private ClsSharedPreference sharedPreference;
    private List<Obj_Product_List_User> listinfo;

    public Adapter_Month_Practice(Context context) {

        this.continst = context;
        sharedPreference = new ClsSharedPreference(continst);
    }

    /**
     * Returns the list given to setData, or null if setData has not been called yet.
     */
    public List<Obj_Product_List_User> getData() {
        return listinfo;
    }

    @Override
    public int getItemCount() {
        // Calls size() on the list from setData, so setData must run before the RecyclerView asks
        // for a count.
        return getData().size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {

        viewHolder.tv_title.setText(getData().get(position).getTitle());
        // The router gets this adapter, the position at bind time and the constant 8; that
        // position stays fixed until the row is bound again.
        viewHolder.ll_click.setOnClickListener(new AdapterClickRouter(this, position,8));
    }

    private void onItemClick(int position,View v) {
        // The activity is started from the Context passed to the constructor, so that context must
        // be able to start activities.
        Intent intent = new Intent(continst, Act_System_Practice.class);
        intent.putExtra("uuid",getData().get(position).getUuid());
        continst.startActivity(intent);
    }
    @NonNull
    @Override
    public Adapter_Month_Practice.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        View view = LayoutInflater.from(continst).inflate(R.layout.item_practice_month, viewGroup, false);
        return new ViewHolder(view);
    }

    /**
     * Static entry that reaches the private onItemClick from outside the class; p must be a valid
     * index into the current list.
     */
    public static void handleItemClick(Adapter_Month_Practice a, int p, View view) {
        a.onItemClick(p,view);

    }

    public void setData(List<Obj_Product_List_User> data) {
        this.listinfo = data;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_title)
        public TextView tv_title;

        @BindView(R.id.ll_click)
        public LinearLayout ll_click;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // ButterKnife fills tv_title and ll_click through the matching ViewBinding class.
            ButterKnife.bind(this, itemView);

        }


    }

}
