/*
 * Shows a list of Obj_Message posts in a RecyclerView, one item_post_admin row per post, with the
 * same channel name on every row. setData stores the list and channel name without notifying the
 * RecyclerView, and it must run before the adapter is asked for its count, because getItemCount
 * reads the list's size. On bind, each row gets the post's title and description, a label for its
 * type and a label for its status. Both the whole row and the tv_show view open Act_Show_Post with
 * the post's uuid, the channel name and the type as extras.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Add_Edit_Post_Channel.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.Base_Partion.Add_Edit_Post_Channel.ShowPost.Act_Show_Post;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Model.Obj_Message;

public class Adapter_list_post extends RecyclerView.Adapter<Adapter_list_post.ItemViewHolder> {

    /**
     * The same list reference passed to setData, and the one getData returns, so changes made
     * through either are seen by the adapter.
     */
    private List<Obj_Message> listinfo;
    /**
     * Used both to inflate rows and to start Act_Show_Post.
     */
    private Context continst;
    public String channelName;

    public Adapter_list_post(Context instance) {
        continst = instance;
    }

    public List<Obj_Message> getData() {
        return listinfo;
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Passing viewGroup with attachToRoot false gives the row its parent's layout params while
        // leaving the RecyclerView to attach it.
        View view = LayoutInflater.from(continst).inflate(R.layout.item_post_admin, viewGroup, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder itemViewHolder, final int position) {
        // The empty-string concatenation turns a null channelName into the text "null" rather than
        // passing null to setText.
        itemViewHolder.tvChannel.setText("" + channelName);
        itemViewHolder.tvTitle.setText(listinfo.get(position).getTitle());
        itemViewHolder.tvContent.setText(listinfo.get(position).getDescription());

        // Type codes 0, 2, 3 and 1 each map to a fixed label. Any other value leaves tvtype's text
        // as it was.
        if (listinfo.get(position).getType() == 0)
            itemViewHolder.tvtype.setText("متنی");
        else if(listinfo.get(position).getType()==2)
            itemViewHolder.tvtype.setText("صوتی");
        else if(listinfo.get(position).getType()==3)
            itemViewHolder.tvtype.setText("عکس");
        else if(listinfo.get(position).getType()==1)
            itemViewHolder.tvtype.setText("ویدئو");
        // Only status 1 gets the first label. Every other value, such as 0 or 2, gets the second.
        if (listinfo.get(position).getStatus() == 1)
            itemViewHolder.tvStatus.setText("فعال");
        else
            itemViewHolder.tvStatus.setText("غیر فعال");

        // The row and tv_show listeners send identical extras under the keys "id_post",
        // "channel_name" and "type_post", so any change to what Act_Show_Post receives has to be
        // made in both. The list entry is read when the click happens, using the position captured
        // at bind time.
        itemViewHolder.rlItem_click.setOnClickListener(view -> {
            Intent intent = new Intent(continst, Act_Show_Post.class);
            intent.putExtra("id_post", listinfo.get(position).getUuid());
            intent.putExtra("channel_name", channelName);
            intent.putExtra("type_post", listinfo.get(position).getType());
            continst.startActivity(intent);

        });
        itemViewHolder.tv_show.setOnClickListener(view -> {
            Intent intent = new Intent(continst, Act_Show_Post.class);
            intent.putExtra("id_post", listinfo.get(position).getUuid());
            intent.putExtra("channel_name", channelName);
            intent.putExtra("type_post", listinfo.get(position).getType());
            continst.startActivity(intent);

        });
    }

    @Override
    public int getItemCount() {
        // Reads listinfo directly, so the count reflects whatever list setData last stored.
        return listinfo.size();
    }

    /**
     * Only replaces the references. The caller must trigger the RecyclerView refresh itself.
     */
    public void setData(List<Obj_Message> listinfo, String channelName) {
        this.channelName = channelName;
        this.listinfo = listinfo;
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvChannel)
        public TextView tvChannel;
        @BindView(R.id.tvTitle)
        public TextView tvTitle;
        @BindView(R.id.tvContent)
        public TextView tvContent;
        @BindView(R.id.tvStatus)
        public TextView tvStatus;
        @BindView(R.id.tvtype)
        public TextView tvtype;
        @BindView(R.id.tv_show)
        public TextView tv_show;
        @BindView(R.id.rlItem_click)
        public RelativeLayout rlItem_click;


        /**
         * A failed bind is printed and rethrown, so the error surfaces here instead of as a null
         * field in onBindViewHolder.
         */
        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            try {
                ButterKnife.bind(this, itemView);
            } catch (Exception ei) {
                ei.printStackTrace();
                throw new IllegalStateException("Binding views of item_post_admin failed", ei);
            }

        }
    }
}
