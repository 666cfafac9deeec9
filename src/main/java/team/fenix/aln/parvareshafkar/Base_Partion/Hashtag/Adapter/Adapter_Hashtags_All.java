/*
 * Binds a list of Obj_Carets to rows: setData supplies the list, and onBindViewHolder shows each
 * name through Global.checkExistHashtagInString and attaches a click that starts
 * Act_Hashtag_channel with the raw name.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Hashtag.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.Base_Partion.Hashtag.Activity.Single_Hashtag.Act_Hashtag_channel;
import team.fenix.aln.parvareshafkar.Base_Partion.Main.Model.Obj_Carets;
import team.fenix.aln.parvareshafkar.Component.Global;

/**
 * Every hashtag as a chip; a tap opens that hashtag's screen.
 */
public class Adapter_Hashtags_All extends RecyclerView.Adapter<Adapter_Hashtags_All.ItemViewHolder> {
    private Context continst;
    private List<Obj_Carets> listinfo;

    public Adapter_Hashtags_All(Context continst) {
        this.continst = continst;
    }

    /**
     * Only replaces the reference; the caller must call notifyDataSetChanged for the rows to
     * redraw.
     */
    public void setData(List<Obj_Carets> listinfo) {
        this.listinfo = listinfo;
    }

    @Override
    public int getItemCount() {
        // listinfo starts null, so setData has to run before the RecyclerView asks for the count.
        return listinfo.size();
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, final int position) {
        // The displayed text goes through the helper, while the extra below carries the
        // unprocessed name.
        holder.tv_name.setText(Global.checkExistHashtagInString(listinfo.get(position).getName()));
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(continst, Act_Hashtag_channel.class);
            // The name travels under the "caret" key, so the opened screen has to read that same
            // key.
            intent.putExtra("caret", listinfo.get(position).getName());
            continst.startActivity(intent);
        });
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(LayoutInflater.from(continst).inflate(R.layout.item_carets, parent, false));
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_name;

        public ItemViewHolder(View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
        }
    }
}
