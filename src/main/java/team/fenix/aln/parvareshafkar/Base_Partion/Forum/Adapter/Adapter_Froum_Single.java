/*
 * Shows each answer's author name, date, text and avatar in item_forum_single rows, reading
 * directly from the list given to setData. The list must be set before the adapter is attached,
 * because getItemCount calls size() on it. Each row's avatar URL is the stored base file URL
 * followed by the answer's avatar path.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Forum.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Model.Obj_Answers;
import team.fenix.aln.parvareshafkar.Component.ClsSharedPreference;

/**
 * The answers of one forum question.
 */
public class Adapter_Froum_Single extends RecyclerView.Adapter<Adapter_Froum_Single.ItemViewHolder> {
    private Context continst;
    private List<Obj_Answers> listinfo;

    public Adapter_Froum_Single(Context continst) {
        this.continst = continst;
    }

    /**
     * Keeps the caller's list as it is. Act_ForumSingle calls this before attaching the adapter,
     * and any later change needs a refresh from the caller.
     */
    public void setData(List<Obj_Answers> listinfo) {
        this.listinfo = listinfo;
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        holder.tv_name.setText(listinfo.get(position).getFull_name());
        holder.tv_date.setText(listinfo.get(position).getDate());
        holder.tv_dec.setText(listinfo.get(position).getDescription());
        // A new preference reader is built on every bind to fetch the base URL. Glide shows the
        // user placeholder while the image loads.
        Glide.with(continst).load(new ClsSharedPreference(continst).get_file_url() + listinfo.get(position).getAvatar())
                .placeholder(R.drawable.ic_user_placeholder).into(holder.iv_user);
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(LayoutInflater.from(continst).inflate(R.layout.item_forum_single, parent, false));
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_name, tv_date, tv_dec;
        public ImageView iv_user;

        public ItemViewHolder(View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_date = itemView.findViewById(R.id.tv_date);
            tv_dec = itemView.findViewById(R.id.tv_dec);
            iv_user = itemView.findViewById(R.id.iv_user);
        }
    }
}
