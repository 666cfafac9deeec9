/*
 * Lists categories by title and reports a tapped row's uuid and title through the onClickListener
 * set by the owner. setData must be called before the adapter is attached, because getItemCount
 * reads the list directly. A listener must also be set before any tap.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Forum.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.Base_Partion.Forum.Model.Obj_Category;

/**
 * Adapter of the category picker; a tap reports the category's uuid and title to the listener.
 */
public class Adapter_Category_Parent extends RecyclerView.Adapter<Adapter_Category_Parent.ItemViewHolder> {
    private Context continst;
    private List<Obj_Category> listinfo;
    private onClickListener listener;

    public Adapter_Category_Parent(Context continst) {
        this.continst = continst;
    }

    /**
     * Only stores the reference: the list is not copied and no change is notified, so callers
     * refresh the view themselves.
     */
    public void setData(List<Obj_Category> listinfo) {
        this.listinfo = listinfo;
    }

    public void setListener(onClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, final int i) {
        holder.tv_title.setText(listinfo.get(i).getTitle());
        // The lambda keeps the position from bind time, so if rows change without being rebound, a
        // tap reports the item that held that position. A tap with no listener set throws.
        holder.itemView.setOnClickListener(v -> listener.onItemClick(listinfo.get(i).getUuid(), listinfo.get(i).getTitle()));
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(continst).inflate(R.layout.item_select_category_child, viewGroup, false);
        return new ItemViewHolder(view);
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_title;

        public ItemViewHolder(View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.tv_title);
        }
    }

    public interface onClickListener {
        void onItemClick(String uuid, String title);
    }
}
