/*
 * Displays a list of channels in a RecyclerView and sends taps on a row to the right screen. Each
 * bind reads the muted channels from ClsSharedPreference to grey out the unread badge and show the
 * mute icon. It also fills in the title, description, time and count, and loads the channel image
 * through Glide as a circle. A tap on the row or the image goes to onCLick, which checks the
 * channel's access status and opens the post list, the channel page or the password dialog.
 * onCLick then reports the position and count to the registered OnclickListener. setData must be
 * called before the adapter is used, and setListener before any allowed tap.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Channel.Adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.Base_Partion.Add_Edit_Post_Channel.Act_List_Post;
import team.fenix.aln.parvareshafkar.Base_Partion.Channel.Activity.ChannelSingle.Act_ChannelSingle;
import team.fenix.aln.parvareshafkar.Base_Partion.Channel.Model.ObjMuteChannel;
import team.fenix.aln.parvareshafkar.Base_Partion.Channel.Send_Password.Dialog_Send_PassWord;
import team.fenix.aln.parvareshafkar.Base_Partion.Main.Model.Obj_Channel;
import team.fenix.aln.parvareshafkar.Component.ClsSharedPreference;

public class Adapter_Channel extends RecyclerView.Adapter<Adapter_Channel.ViewHolder> {

    /**
     * Reloaded from shared preferences on every bind, so a mute change shows at the next bind
     * without any setter.
     */
    public ArrayList<ObjMuteChannel> muteChannels;
    private OnclickListener listener;
    private List<Obj_Channel> listinfo;
    private Context continst;
    private String price;
    private ClsSharedPreference sharedPreference;

    public Adapter_Channel(Context continst) {

        this.continst = continst;
        sharedPreference = new ClsSharedPreference(continst);
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(continst).inflate(R.layout.item_channel, parent, false);
        return new Adapter_Channel.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        muteChannels = sharedPreference.getMuteChannels();
        // A recycled holder may still carry the muted look of another channel, so the red colours
        // and hidden mute icon are restored first.
        holder.tv_count2.setTextColor(continst.getResources().getColor(R.color.red_FF3535));
        holder.tv_count.setBackgroundDrawable(continst.getResources().getDrawable(R.drawable.bg_circle_red));
        holder.ivMute.setVisibility(View.GONE);

        // Linear scan by uuid. The first match switches this row to grey and stops, so duplicate
        // entries in the mute list change nothing.
        for (int i = 0; i < muteChannels.size(); i++) {
            if (listinfo.get(position).getUuid().equals(muteChannels.get(i).getUuid())) {
                holder.tv_count2.setTextColor(continst.getResources().getColor(R.color.gray_c6c6c6));
                holder.tv_count.setBackgroundDrawable(continst.getResources().getDrawable(R.drawable.bg_circle_gray2));
                holder.ivMute.setVisibility(View.VISIBLE);
                break;
            }
        }

        holder.tv_dec.setText(listinfo.get(position).getDescription());
        holder.tv_name.setText(listinfo.get(position).getTitle());
        // The count is shown as is up to 99. For example, 120 becomes "99+", while 0 or less hides
        // both badge views below.
        holder.tv_count.setText("" + listinfo.get(position).getCount());
        if (listinfo.get(position).getCount() > 99) {
            holder.tv_count.setText("99+");
        }
        holder.tv_time.setText("" + listinfo.get(position).getTime());
        if (listinfo.get(position).getCount() > 0) {
            holder.tv_count.setVisibility(View.VISIBLE);
            holder.tv_count2.setVisibility(View.VISIBLE);
        } else {
            holder.tv_count.setVisibility(View.GONE);
            holder.tv_count2.setVisibility(View.GONE);
        }

        // The image URL is the stored file base URL joined directly to the channel's image path,
        // with no separator added. Results are cached on disk in all forms.
        RequestBuilder<Drawable> builder = Glide.with(continst)
                .load(sharedPreference.get_file_url() + listinfo.get(position).getImage())
                .placeholder(R.drawable.ic_placholder)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate();

        builder.into(holder.iv_image);

        // The listeners use the position captured at bind time, so rows must be rebound after
        // items shift for a tap to reach the matching channel.
        holder.clItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCLick(position);
            }
        });

        holder.iv_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCLick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Throws if setData has not been called, since listinfo starts unset.
        return listinfo.size();
    }


    /**
     * Only channels whose access status is 1 open anything. Any other status just shows the
     * channel's access message as a toast.
     */
    private void onCLick(int position) {

        if (listinfo.get(position).getAccess().getStatus() == 1) {
            Intent intent;
            // A logged-in user whose supporter status is 1 goes to the post list. Everyone else
            // gets the channel page when status_password is 0, or the password dialog otherwise.
            if (sharedPreference.get_status_supporter() == 1&&sharedPreference.isLoggedIn()) {
                listener.set_clicked (position,listinfo.get(position).getCount());
                intent = new Intent(continst, Act_List_Post.class);
                intent.putExtra("uuid_channel", listinfo.get(position).getUuid());
            } else {
                if (listinfo.get(position).getStatus_password() == 0) {
                    intent = new Intent(continst, Act_ChannelSingle.class);
                    intent.putExtra("uuid", listinfo.get(position).getUuid());
                } else {
                    intent = new Intent(continst, Dialog_Send_PassWord.class);
                    intent.putExtra("channel_uuid", listinfo.get(position).getUuid());
                }
            }
            // listener is called without a null check, so setListener must be called before an
            // allowed channel is tapped.
            continst.startActivity(intent);
            listener.set_clicked (position,listinfo.get(position).getCount());

        } else {
            Toast.makeText(continst, listinfo.get(position).getAccess().getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    public List<Obj_Channel> getData() {
        return this.listinfo;
    }

    /**
     * The list is kept by reference. Changes made to it show only after the adapter is notified.
     */
    public void setData(List<Obj_Channel> list) {
        this.listinfo = list;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_image)
        public ImageView iv_image;
        @BindView(R.id.tv_name)
        public TextView tv_name;
        @BindView(R.id.tv_count)
        public TextView tv_count;
        @BindView(R.id.tv_count2)
        public TextView tv_count2;
        @BindView(R.id.tv_dec)
        public TextView tv_dec;
        @BindView(R.id.tv_time)
        public TextView tv_time;
        @BindView(R.id.clItem)
        public ConstraintLayout clItem;
        @BindView(R.id.ivMute)
        public View ivMute;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Called with the tapped row's position and that channel's count.
     */
    public interface OnclickListener {
        void set_clicked(int position,int count);
    }

    public void setListener(OnclickListener listener) {
        this.listener = listener;
    }
}
