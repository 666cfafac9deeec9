/*
 * Shows one row per Obj_Category with its title, and passes a tapped row's uuid and title to the
 * listener set through setListener. setData must be called before the RecyclerView asks for items.
 * clear empties the stored list in place and does not notify the RecyclerView.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Forum.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.Base_Partion.Forum.Model.Obj_Category;

public class Adapter_Category_Child extends RecyclerView.Adapter<Adapter_Category_Child.ItemViewHolder> {
    private Context continst;
    private List<Obj_Category> listinfo;
    private String address_id;
    private onClickListener listener;
    /**
     * Because setData keeps the caller's reference, this empties the caller's list too; the caller
     * must notify the adapter afterwards.
     */
    public void clear(){listinfo.clear();}
    public List<Obj_Category> getData() {return listinfo;}
    public Adapter_Category_Child(Context continst) {
        this.continst = continst;
    }
    @Override public int getItemCount() {
        return listinfo.size();
    }
    @Override
    public void onBindViewHolder(final ItemViewHolder holder, final int i) {
        holder.tv_title.setText(listinfo.get(i).getTitle());
        // The listener field is read at click time, so one set after binding still applies. The
        // title goes into the interface's second parameter, which is named address_id.
        holder.root.setOnClickListener(v -> listener.onItemClick(listinfo.get(i).getUuid(),listinfo.get(i).getTitle()));
    }
    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_select_category_child, viewGroup, false);
        // The holder keeps its own copy of the listener, but row clicks use the adapter's field.
        return new ItemViewHolder(view,listener);
    }
    public void setData(List<Obj_Category> listinfo) {this.listinfo = listinfo;}

    public void setListener(onClickListener listener) {this.listener = listener;}

    public class ItemViewHolder extends RecyclerView.ViewHolder  {
        @BindView(R.id.tv_title)     public TextView tv_title;
        @BindView(R.id.root)         public ConstraintLayout root;
        private onClickListener listener;
        public ItemViewHolder(View itemView, onClickListener listener) {
            super(itemView);
            // If binding throws, the exception is printed and the holder is still returned, with
            // its view fields left null.
            try{
                ButterKnife.bind(this, itemView);
                this.listener = listener;
            }catch (Exception e){e.printStackTrace();}

        }
    }
    public interface onClickListener{
        /**
         * Receives the tapped category's uuid first and its title second.
         */
        void onItemClick(String uuid, String address_id);
    }
}
