/*
 * Shows the navigation drawer's top-level rows, each with an icon, a title, an expand arrow and a
 * nested list of sub-items. On every bind it builds a fresh one-column grid layout manager and a
 * fresh sub-item adapter for that row's sub list, and it registers itself as that adapter's
 * listener. Taps on a main row and taps on a sub-item both end as a title passed to the single
 * listener given through setListener, so the caller tells the entries apart by title alone.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import net.cachapa.expandablelayout.ExpandableLayout;

import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.Base_Partion.Main.Model.Obj_Navigation_Drawer_Item;
import team.fenix.aln.parvareshafkar.Component.ClsSharedPreference;
import team.fenix.aln.parvareshafkar.Component.Global;

public class Adapter_Navigation_Drawer extends RecyclerView.Adapter<Adapter_Navigation_Drawer.ViewHolder> implements Adapter_Navigation_Drawer_Sub_Item.OnclickListener {

    private Context context;
    private List<Obj_Navigation_Drawer_Item> items;
    /**
     * Like adapter and sharedPreference, this is reassigned on every bind, so each one holds the
     * object made for the row bound last.
     */
    private Global.RtlGridLayoutManager layoutManager;
    private Adapter_Navigation_Drawer_Sub_Item adapter;
    private ClsSharedPreference sharedPreference;
    /**
     * Must be set before any row or sub-item is tapped, because both click paths call it without a
     * null check.
     */
    private OnclickListener listener;

    public Adapter_Navigation_Drawer(Context context) {
        this.context = context;
    }

    public List<Obj_Navigation_Drawer_Item> getData() {
        return items;
    }


    @Override
    public void OnclickListener(String title) {
        listener.OnclickListener(title);
    }

    @Override
    public int getItemCount() {
        return getData().size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // Expanded rows show the sub list and an up arrow; collapsed rows hide it and show a down
        // arrow.
        if (getData().get(position).isExpand()) {
            holder.rvNavigationDrawerSubItem.setVisibility(View.VISIBLE);
            holder.iv_expand.setImageResource(R.drawable.ic_arrow_drop_up_black_24dp);
        } else {
            holder.rvNavigationDrawerSubItem.setVisibility(View.GONE);
            holder.iv_expand.setImageResource(R.drawable.ic_arrow_drop_down_black_24dp);

        }
        // A row with no sub-items gets no arrow at all, whatever its expand flag; getSubItems must
        // not return null here.
        if (getData().get(position).getSubItems().size() == 0) {
            holder.iv_expand.setImageDrawable(null);
        }
        // One span in the vertical direction lays the nested list out as a single column.
        layoutManager = new Global.RtlGridLayoutManager(context, 1, GridLayoutManager.VERTICAL, false);
        holder.rvNavigationDrawerSubItem.setLayoutManager(layoutManager);

        adapter = new Adapter_Navigation_Drawer_Sub_Item(context);
        adapter.setListener(this);

        sharedPreference = new ClsSharedPreference(context);

        holder.ivIcone.setImageResource(getData().get(position).getIcone());
        holder.tvTitle.setText(getData().get(position).getTitle());
        // The sub list follows the row's expand flag, matching the arrow icon set above.
        holder.rvNavigationDrawerSubItem.setVisibility(getData().get(position).isExpand() ? View.VISIBLE : View.GONE);
        adapter.setData(items.get(position).getSubItems());
        holder.rvNavigationDrawerSubItem.setAdapter(adapter);
        holder.rlMainItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener and the list are read at tap time through the static accessors, but
                // the position is the one captured at bind. For example, a row bound at position 2
                // reports the title of whatever item is at index 2 when it is tapped.
                getListener(Adapter_Navigation_Drawer.this)
                        .OnclickListener(((Obj_Navigation_Drawer_Item) getItems(Adapter_Navigation_Drawer.this)
                        .get(position)).getTitle());
            }
        });
    }

    @NonNull
    @Override
    public Adapter_Navigation_Drawer.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_navigation_drawer, parent, false);
        // The holder keeps the listener as it was at creation; a later setListener changes the
        // adapter field, which the click handlers read, not the holder's copy.
        return new ViewHolder(view, listener);
    }


    public void setData(List<Obj_Navigation_Drawer_Item> data) {
        this.items = data;
    }

    public interface OnclickListener {
        void OnclickListener(String title);
    }

    public void setListener(OnclickListener listener) {
        this.listener = listener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_icone)
        public ImageView ivIcone;
        @BindView(R.id.iv_expand)
        public ImageView iv_expand;
        @BindView(R.id.tvTitle)
        public TextView tvTitle;
        @BindView(R.id.rv_navigation_drawer_subItem)
        public RecyclerView rvNavigationDrawerSubItem;
        @BindView(R.id.expandable_layout)
        public ExpandableLayout expandable_layout;
        @BindView(R.id.rl_main_item)
        public RelativeLayout rlMainItem;
        public OnclickListener listener;

        public ViewHolder(@NonNull View itemView, OnclickListener listener) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            this.listener = listener;
        }


    }

    /**
     * Returns the list as a raw List, so callers must cast its elements, as the main-row click
     * does.
     */
    public static List getItems(Adapter_Navigation_Drawer adapter_navigation_drawer) {
        return adapter_navigation_drawer.items;
    }

    public static OnclickListener getListener(Adapter_Navigation_Drawer adapter_navigation_drawer) {
        return adapter_navigation_drawer.listener;
    }
}
