/*
 * Lists the switchable push settings of one group in a RecyclerView. The owner must call setData
 * before the list is shown, since getItemCount reads the list directly. It must also call
 * setListener before any row is tapped, as the click handler calls the stored listener. Each bind
 * sets the title, checks the switch from the item's status (1 means on) and tints the track green
 * or gray. A tap writes the new status into the item and, when the device is online, passes the
 * row index, whole list, switch, type and status to the listener.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Setting_Push.Adapter;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.Base_Partion.Setting_Push.model.Obj_Push;
import team.fenix.aln.parvareshafkar.Component.ClsSharedPreference;
import team.fenix.aln.parvareshafkar.Component.Global;

public class Adapter_PushChildern extends RecyclerView.Adapter<Adapter_PushChildern.ItemViewHolder> {
    /**
     * These hold the type and status of the last bound or tapped row; every bind overwrites type,
     * so it reflects only the most recent row.
     */
    public int status, type;
    private List<Obj_Push.obj_data> listinfo;
    private Context continst;
    private ClsSharedPreference sharedPreference;
    private Adapter_PushChildern.OnclickListener listener;

    public Adapter_PushChildern(Context context) {
        continst = context;
        sharedPreference = new ClsSharedPreference(context);
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        holder.tv_titlepush.setText("" + listinfo.get(position).getText());
        type = listinfo.get(position).getType();

        if (listinfo.get(position).getStatus() == 1) {
            holder.s_switch.setChecked(true);
        } else {
            holder.s_switch.setChecked(false);
        }

        if (holder.s_switch.isChecked()) {
            holder.s_switch.getTrackDrawable().setColorFilter(
                    continst.getResources().getColor(R.color.green_005001), PorterDuff.Mode.SRC_IN);
        } else {
            holder.s_switch.getTrackDrawable().setColorFilter(
                    continst.getResources().getColor(R.color.gray_818181), PorterDuff.Mode.SRC_IN);
        }

        // The lambda captures the bind-time position. By the time the click handler runs, the
        // Switch has already toggled itself, so isChecked gives the new state: a switch that was
        // off reads true, and status becomes 1.
        holder.s_switch.setOnClickListener(e -> {
            type = listinfo.get(position).getType();
            if (holder.s_switch.isChecked()) {
                status = 1;
                listinfo.get(position).setStatus(1);
            } else {
                status = 0;
                listinfo.get(position).setStatus(0);
            }

            // The item's status was already written above, so it keeps the new value even when
            // offline and the listener is not called.
            if (Global.NetworkConnection(continst)) {
                listener.Onclick(position, listinfo, holder.s_switch, type, status);
            } else {
                Toast.makeText(continst, R.string.check_net, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false lets RecyclerView add the row itself.
        View view = LayoutInflater.from(continst).inflate(R.layout.item_seeting_push, parent, false);
        return new Adapter_PushChildern.ItemViewHolder(view, listener);
    }

    public List<Obj_Push.obj_data> getData() {
        return listinfo;
    }

    public void setData(List<Obj_Push.obj_data> data) {
        listinfo = data;
    }

    public void setListener(Adapter_PushChildern.OnclickListener listener) {
        this.listener = listener;
    }

    public interface OnclickListener {
        void Onclick(int position, List<Obj_Push.obj_data> list_info, Switch switch_push, int type, int status);
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_titlepush)
        public TextView tv_titlepush;
        @BindView(R.id.s_switch)
        public Switch s_switch;
        public Adapter_PushChildern.OnclickListener listener;

        public ItemViewHolder(View itemView, OnclickListener listener) {
            super(itemView);
            try {
                ButterKnife.bind(this, itemView);
                this.listener = listener;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
