/*
 * Shows forum messages in a RecyclerView, with one item_forum_all row per Obj_Message. The caller
 * passes the list in with setData before the adapter is asked for a count, and getData and clear
 * then work on that same list object. Each bind fills the row's texts and loads the avatar with
 * Glide. It also colours the like and dislike counters from the vote status and nests a horizontal
 * Adapter_Carets list of the message's tags. Tapping a row opens Act_ForumSingle with the message
 * uuid, and a stored config can hide the tags list on every row.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Forum.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.Base_Partion.Forum.Activity.ForumSingle.Act_ForumSingle;
import team.fenix.aln.parvareshafkar.Base_Partion.Main.Model.Obj_Carets;
import team.fenix.aln.parvareshafkar.Base_Partion.Main.adapter.Adapter_Carets;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Model.Obj_Message;
import team.fenix.aln.parvareshafkar.Base_Partion.Splash.Model.Obj_Configs;
import team.fenix.aln.parvareshafkar.Component.ClsSharedPreference;
import team.fenix.aln.parvareshafkar.Component.Global;
import team.fenix.aln.parvareshafkar.Component.GridSpacingItemDecoration;
import team.fenix.aln.parvareshafkar.Component.Number_Formater_Aln;

public class Adapter_Forum_List extends RecyclerView.Adapter<Adapter_Forum_List.ItemViewHolder> {
    private ClsSharedPreference sharedPreference;
    private Context continst;
    /**
     * Null until setData is called; getItemCount and onBindViewHolder read it directly, so setData
     * must come first.
     */
    private List<Obj_Message> listinfo;
    /**
     * Both are rebuilt on every bind, so they hold only the values of the row bound last.
     */
    private Adapter_Carets adapter_carets;
    private ArrayList<Obj_Carets> carets;
    public Number_Formater_Aln numberFormatter;
    private RadioButton lastChecked = null;
    private int lastCheckedPos = 0;
    private String address_id;

    public Adapter_Forum_List(Context context) {
        continst = context;
        sharedPreference = new ClsSharedPreference(context);
    }

    /**
     * Empties the list object given to setData in place, so the caller's list empties too. No
     * notify call is made, so the caller must notify the adapter for the screen to change.
     */
    public void clear() {
        listinfo.clear();
    }

    public List<Obj_Message> getData() {
        return listinfo;
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(final ItemViewHolder holder, final int position) {
        // Re-applies the screen-based avatar size on each bind, including on recycled holders.
        setsize(holder);
        numberFormatter = new Number_Formater_Aln();
        // Shows the tags list and v_list only when the message has at least one tag; the config
        // check at the end of this method can still hide them.
        if (listinfo.get(position).getTags().size() > 0) {
            holder.rv_list.setVisibility(View.VISIBLE);
            holder.v_list.setVisibility(View.VISIBLE);
        } else {
            holder.rv_list.setVisibility(View.GONE);
            holder.v_list.setVisibility(View.GONE);
        }
        // A fresh caret adapter and tag copy per bind keep a recycled row from showing the
        // previous message's tags.
        adapter_carets = new Adapter_Carets(continst, "file");
        carets = new ArrayList<>();
        holder.rv_list.setHasFixedSize(true);
        holder.rv_list.setNestedScrollingEnabled(true);
        // The one-span horizontal grid lays the tags out in a single row.
        holder.rv_list.setLayoutManager(new Global.RtlGridLayoutManager(continst, 1, LinearLayoutManager.HORIZONTAL, false));
        // recycled holders already carry the decoration
        if (holder.rv_list.getItemDecorationCount() == 0) {
            holder.rv_list.addItemDecoration(new GridSpacingItemDecoration(2, 3, true));
        }
        carets.addAll(listinfo.get(position).getTags());
        adapter_carets.setData(carets);
        holder.rv_list.setAdapter(adapter_carets);

        // The opened screen gets only the message uuid, under the message_uuid key.
        holder.itemView.setOnClickListener(view -> {
            Intent intent = new Intent(continst, Act_ForumSingle.class);
            intent.putExtra("message_uuid", listinfo.get(position).getUuid());
            continst.startActivity(intent);
        });
        // The avatar URL is the stored file base URL followed by the user's avatar path. The
        // placeholder shows until the image loads, and circleCrop makes it round.
        Glide.with(continst)
                .load(sharedPreference.get_file_url() + listinfo.get(position).getUser().getAvatar())
                .placeholder(continst.getResources().getDrawable(R.drawable.ic_user_placeholder)).circleCrop().into(holder.iv_user);
        // Full name is name and family joined by one space.
        holder.tv_name.setText(listinfo.get(position).getUser().getName() + " " + listinfo.get(position).getUser().getFamily());
        holder.tv_category.setText(listinfo.get(position).getCategory());
        String tmp_time = listinfo.get(position).getCreated_at();
        holder.tv_created_time.setText(numberFormatter.replaceEngToArb(listinfo.get(position).getCreated_at()));
        holder.tv_title.setText(listinfo.get(position).getTitle());
        holder.tv_desc.setText(listinfo.get(position).getDescription());
        // Counts are concatenated with a label or an empty string so setText gets text; a bare int
        // would be read as a string resource id.
        holder.tv_count_view.setText(listinfo.get(position).getSeen_count() + " بار ");
        holder.tv_count_like.setText(listinfo.get(position).getLikes_count() + "");
        holder.tv_count_dislike.setText(listinfo.get(position).getDisLikes_count() + "");
        holder.tv_count_reply.setText(listinfo.get(position).getAnswer_count() + " پاسخ ");

        // liked or disliked
        if (listinfo.get(position).getVote_status() == -1) {
            holder.tv_count_dislike.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_dislike_red_18dp, 0, 0, 0);
            holder.tv_count_dislike.setTextColor(continst.getResources().getColor(R.color.red_fd5759));
            holder.tv_count_like.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_like_white, 0, 0, 0);
            holder.tv_count_like.setTextColor(continst.getResources().getColor(R.color.gray_d6d6d6));
        } else if (listinfo.get(position).getVote_status() == 1) {
            holder.tv_count_like.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_like_green, 0, 0, 0);
            holder.tv_count_like.setTextColor(continst.getResources().getColor(R.color.green_00c617));
            holder.tv_count_dislike.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_dislike, 0, 0, 0);
            holder.tv_count_dislike.setTextColor(continst.getResources().getColor(R.color.gray_d6d6d6));
        } else {
            holder.tv_count_like.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_like_white, 0, 0, 0);
            holder.tv_count_like.setTextColor(continst.getResources().getColor(R.color.gray_d6d6d6));
            holder.tv_count_dislike.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_dislike, 0, 0, 0);
            holder.tv_count_dislike.setTextColor(continst.getResources().getColor(R.color.gray_d6d6d6));
        }

        /* get system configs */
		List<Obj_Configs> configs = new ClsSharedPreference(continst).getListConfigs();
        /* config at index 0: hides the forum tags list */
		if (configs.get(0).getType() == 1 && configs.get(0).getStatus() == 0) {
            // This runs after the tag check, so with type 1 and status 0 the tags list stays
            // hidden even when the message has tags.
            holder.rv_list.setVisibility(View.GONE);
            holder.v_list.setVisibility(View.GONE);
        }
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_forum_all, parent, false);
        return new ItemViewHolder(view);
    }

    public void setData(List<Obj_Message> listinfo) {
        this.listinfo = listinfo;
    }

    /**
     * Sizes the avatar to one eighth of Global.getSizeScreen on both sides; for example, 1080
     * gives a 135 by 135 image.
     */
    public void setsize(ItemViewHolder holder) {
        ViewGroup.LayoutParams layoutParams = holder.iv_user.getLayoutParams();
        layoutParams.width = Global.getSizeScreen(continst) / 8;
        layoutParams.height = Global.getSizeScreen(continst) / 8;
        holder.iv_user.setLayoutParams(layoutParams);
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_user)
        public ImageView iv_user;
        @BindView(R.id.rv_list)
        public RecyclerView rv_list;
        @BindView(R.id.tv_name)
        public TextView tv_name;
        @BindView(R.id.tv_count_like)
        public TextView tv_count_like;
        @BindView(R.id.tv_count_dislike)
        public TextView tv_count_dislike;
        @BindView(R.id.tv_created_time)
        public TextView tv_created_time;
        @BindView(R.id.tv_title)
        public TextView tv_title;
        @BindView(R.id.tv_desc)
        public TextView tv_desc;
        @BindView(R.id.tv_count_view)
        public TextView tv_count_view;
        @BindView(R.id.tv_count_reply)
        public TextView tv_count_reply;
        @BindView(R.id.tv_category)
        public TextView tv_category;
        @BindView(R.id.v_list)
        public View v_list;

        public ItemViewHolder(View view) {
            super(view);
            try {
                // If binding throws, the stack trace is printed and the fields keep whatever
                // values they had.
                ButterKnife.bind(this, view);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }
}
