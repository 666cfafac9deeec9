/*
 * Shows channel comments as rows in a RecyclerView. Each row has the message text, the author's
 * name and family joined by a space, and the creation date. The list is supplied through setData
 * and read by position on each bind, so it must be set before the adapter is attached. getData
 * returns the same list object.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Channel.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Model.Obj_Message;

public class Adapter_Comment_Channel extends RecyclerView.Adapter<Adapter_Comment_Channel.ItemViewHolder> {
    private Context continst;

    private List<Obj_Message> listinfo;

    public Adapter_Comment_Channel(Context context) {
        this.continst = context;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(continst).inflate(R.layout.item_comment_channel, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, final int position) {
        holder.tvContent.setText(listinfo.get(position).getDescription());
        // Name and family are joined with one space, so a name "A" with family "B" shows as "A B".
        // getUser must return a user for every message.
        holder.tvUser.setText(listinfo.get(position).getUser().getName()+" "+listinfo.get(position).getUser().getFamily());
        holder.tvDate.setText(listinfo.get(position).getCreated_at());
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    public List<Obj_Message> getData() {
        return listinfo;
    }

    public void setData(List<Obj_Message> listinfo) {
        this.listinfo = listinfo;
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvContent)
        public TextView tvContent;
        @BindView(R.id.tvUser)
        public TextView tvUser;
        @BindView(R.id.tvDate)
        public TextView tvDate;
        @BindView(R.id.tv_answer)
        public TextView tv_answer;
        @BindView(R.id.ll_admin)
        public LinearLayout ll_admin;

        public ItemViewHolder(View itemView) {
            super(itemView);
            // A failed bind is only logged, which leaves the view fields null, so the first
            // onBindViewHolder on this holder would throw.
            try {
                ButterKnife.bind(this, itemView);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
