/*
 * Shows push settings grouped under titles, each group rendered as a row with its own nested list
 * of switches. Binding a group copies its items into a fresh list and gives them to a new child
 * adapter that reports back to this class. When a child switch is tapped, Onclick finds which
 * group owns the child's list. It then forwards the child index, the group index and the list to
 * the listener set by the screen. setData and setListener must both be called before binding or
 * tapping.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Setting_Push.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.Base_Partion.Setting_Push.model.Obj_Push;
import team.fenix.aln.parvareshafkar.Component.ClsSharedPreference;

public class Adapter_push extends RecyclerView.Adapter<Adapter_push.ItemViewHolder> implements Adapter_PushChildern.OnclickListener {
    /**
     * Group index found by the last Onclick; it keeps its old value if no group matched.
     */
    public int position;
    private LinearLayoutManager linearLayoutManager;
    private List<Obj_Push> listinfo;
    private List<Obj_Push.obj_data> list_info;
    private AVLoadingIndicatorView AVLLoading;
    private Adapter_PushChildern adapter_pushChildern;
    private Context context;
    private ClsSharedPreference sharedPreference;
    private Adapter_push.OnclickListener listener;
    private int type, status;
    private Switch s_switch;

    public Adapter_push(Context context) {
        this.context = context;
        sharedPreference = new ClsSharedPreference(context);
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        holder.tv_title.setText(listinfo.get(position).getTitle());
        // A new copy is made on each bind and filled before setUpRecyclerView reads the field. The
        // copy holds the same item objects, so status changes made by the child adapter show up in
        // the group's own items.
        list_info = new ArrayList<>();
        list_info.addAll(listinfo.get(position).getData());
        setUpRecyclerView(holder);
    }

    private void setUpRecyclerView(ItemViewHolder holder) {
        linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        holder.rv_list.setLayoutManager(linearLayoutManager);
        adapter_pushChildern = new Adapter_PushChildern(context);
        adapter_pushChildern.setListener(this);
        adapter_pushChildern.setData(list_info);
        holder.rv_list.setAdapter(adapter_pushChildern);
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_title_push, parent, false);
        return new Adapter_push.ItemViewHolder(view);
    }

    public List<Obj_Push> getData() {
        return listinfo;
    }

    public void setData(List<Obj_Push> data) {
        listinfo = data;
    }

    public void setListener(Adapter_push.OnclickListener listener) {
        this.listener = listener;
    }

    @Override
    public void Onclick(int position, List<Obj_Push.obj_data> list_info, Switch switch_push, int type, int status) {
        this.s_switch = switch_push;
        this.list_info = list_info;
        this.type = type;
        this.status = status;

        // List.equals compares element by element, so the copy handed to the child still matches
        // its source group. Example: tapping row 0 of the third group matches at n = 2, and the
        // listener receives (0, 2, list). With no break, the last matching group wins.
        for (int n = 0; n < getData().size(); n++) {
            if (getData().get(n).getData().equals(list_info)) {
                this.position = n;
            }
        }
        listener.OnclickListener(position, this.position, list_info);
    }


    public interface OnclickListener {
        void OnclickListener(int position, int type_position, List<Obj_Push.obj_data> list_info);
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        public TextView tv_title;
        @BindView(R.id.rv_list)
        public RecyclerView rv_list;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
