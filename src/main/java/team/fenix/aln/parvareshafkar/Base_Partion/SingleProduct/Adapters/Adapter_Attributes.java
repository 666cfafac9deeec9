/*
 * An outer list of attribute groups. Each row shows the group title followed by a colon and a
 * nested horizontal list of that group's values, shown by a new Adapter_Single_attributes. A click
 * in a nested list comes back through OnclickListener, where the reported id is matched to a group
 * index and passed on to this adapter's own listener. setAttributes must be called before the
 * RecyclerView asks for the item count, or getAttributes().size() fails on null.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.SingleProduct.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.BaseModel.Obj_Data;
import team.fenix.aln.parvareshafkar.Base_Partion.SingleProduct.Model.Obj_Attributes;
import team.fenix.aln.parvareshafkar.Component.Global;

public class Adapter_Attributes extends RecyclerView.Adapter<Adapter_Attributes.ViewHolder> implements Adapter_Single_attributes.OnclickListener {

    private List<Obj_Attributes> attributes;
    private Context context;
    /**
     * Only the nested adapter and layout manager of the most recently bound row are kept; each
     * bind replaces them.
     */
    private Adapter_Single_attributes adapter_single_attributes;
    /**
     * Rebuilt on every bind with the values of the row being bound, then handed to that row's
     * nested adapter.
     */
    private List<Obj_Data> listInfo;
    private Global.RtlGridLayoutManager layoutManager;
    private OnclickListener listener;
    /**
     * Index of the group whose title matched the last click. It keeps its previous value, 0 at
     * first, when no title matches.
     */
    public int selectedIndex;

    public List<Obj_Attributes> getAttributes() {
        return attributes;
    }

    public Adapter_Attributes(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return getAttributes().size();
    }

    @Override
    public void onBindViewHolder(@NonNull Adapter_Attributes.ViewHolder holder, int position) {
        holder.tvTitle.setText(getAttributes().get(position).getTitle() + ":");
        // A new list is made instead of clearing the old one, so nested adapters of rows bound
        // earlier keep the list they were given.
        listInfo = new ArrayList<>();
        listInfo.addAll(getAttributes().get(position).getData());
        setUpRecyclerView(holder);
    }

    @NonNull
    @Override
    public Adapter_Attributes.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_recycler_attributes, parent, false);
        return new Adapter_Attributes.ViewHolder(view);
    }

    private void setUpRecyclerView(ViewHolder holder) {
        // A span count of 1 with HORIZONTAL orientation lays a group's values out in a single
        // scrolling row.
        Global.RtlGridLayoutManager mGridLayoutManager = new Global.RtlGridLayoutManager(context, 1,
                RecyclerView.HORIZONTAL, false);
        layoutManager = mGridLayoutManager;
        holder.rvAttribute.setLayoutManager(layoutManager);
        adapter_single_attributes = new Adapter_Single_attributes(context);
        adapter_single_attributes.setListener(this);
        adapter_single_attributes.setData(listInfo);
        holder.rvAttribute.setAdapter(adapter_single_attributes);
    }

    public void setAttributes(List<Obj_Attributes> list) {
        this.attributes = list;
    }

    public void setListener(OnclickListener listener) {
        this.listener = listener;
    }

    /**
     * The id is compared with group titles, and the loop does not stop at the first hit. With
     * titles [Size, Color, Size] and id "Size", selectedIndex ends as 2. setListener must have
     * been called, or forwarding fails on null.
     */
    @Override
    public void OnclickListener(int index, String id) {
        for (int i = 0; i < getAttributes().size(); i++) {
            if (getAttributes().get(i).getTitle().equals(id)) {
                selectedIndex = i;
            }
        }

        listener.OnclickListener(index, selectedIndex);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvTitle)
        public TextView tvTitle;
        @BindView(R.id.rv_attribute)
        public RecyclerView rvAttribute;

        public ViewHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface OnclickListener {
        void OnclickListener(int index, int selectedIndex);
    }
}
