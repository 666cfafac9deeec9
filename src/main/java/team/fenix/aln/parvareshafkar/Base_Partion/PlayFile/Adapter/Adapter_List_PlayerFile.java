/*
 * Fills a RecyclerView with one row per Obj_File, showing the cover image, name, course name and
 * duration. The item whose status is 1 gets a pause icon and a bordered background. The cover is
 * loaded from the stored file URL joined with the item's image path. Tapping a row sends a command
 * to PlayerService: a start action when the service is not running, otherwise a pause or init
 * action, chosen by whether the item is playing or was the last playing row bound. The list must
 * be supplied through setData before the RecyclerView counts items.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.PlayFile.Adapter;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.BaseModel.Obj_File;
import team.fenix.aln.parvareshafkar.Component.ClsSharedPreference;
import team.fenix.aln.parvareshafkar.Component.Global;
import team.fenix.aln.parvareshafkar.Service.PlayerService;

public class Adapter_List_PlayerFile extends RecyclerView.Adapter<Adapter_List_PlayerFile.ItemViewHolder> {

    public Resources resources;
    private List<Obj_File> listinfo;
    /**
     * Position passed to the most recent onBindViewHolder call, which follows binding order and
     * may not be the row on screen.
     */
    private int current_position;
    private Context continst;
    private ClsSharedPreference sharedPreference;
    private boolean change = true;
    /**
     * Position of the last bound row whose status was 1; the click handler compares against it to
     * choose the pause action over init.
     */
    private int posfile;

    public Adapter_List_PlayerFile(Context continst) {
        this.continst = continst;
        sharedPreference = new ClsSharedPreference(continst);
        resources = this.continst.getResources();
    }
    private boolean isMyServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) continst.getSystemService(Context.ACTIVITY_SERVICE);

        // Scans every running service, with no limit on the count, and matches by fully qualified
        // class name.
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {

                return true;
            }
        }

        return false;
    }
    public void clear() {
        listinfo.clear();
    }

    public int getCurrent_position() {
        return current_position;
    }

    /**
     * Returns the adapter's own list, so edits made through it change what is shown once the
     * adapter is notified.
     */
    public List<Obj_File> getData() {
        return listinfo;
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, final int position) {

        setCurrent_position(position);
        // The image is center-cropped, rounded by the _8mdp dimension, and cached on disk in both
        // original and transformed form.
        Glide.with(continst)
                .load(sharedPreference.get_file_url()+listinfo.get(position).getImg())
                .placeholder(R.drawable.ic_placeholder_voice)
                .apply(new RequestOptions()
                        .transform(new CenterCrop(),
                                new RoundedCorners((int) resources.getDimension(R.dimen._8mdp))
                        )
                )
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.iv_img);

        // The last item gets extra bottom space of a third of the screen height
        ViewGroup.MarginLayoutParams marginLayoutParams;
        // For example, on a screen 1920 pixels high that margin is 640.
        if (listinfo.size()-1 == position) {
            marginLayoutParams = (ViewGroup.MarginLayoutParams) holder.ll_Item.getLayoutParams();
            marginLayoutParams.bottomMargin = Global.getSizeScreenHeight(continst) / 3;

        } else {
            // Reset to zero because a recycled holder may still carry the large margin from when
            // it showed the last row.
            marginLayoutParams = (ViewGroup.MarginLayoutParams) holder.ll_Item.getLayoutParams();
            marginLayoutParams.bottomMargin = 0;
        }

        holder.ll_Item.setLayoutParams(marginLayoutParams);

        // Both branches set the icon and the background, since a recycled holder keeps whatever
        // the previous item left.
        if (listinfo.get(position).getStatusPlay() == 1) {
            holder.ivPlay.setImageResource(R.drawable.ic_new_pause);
            holder.vBg.setBackground(continst.getResources().getDrawable(R.drawable.bg_white8_border));
            posfile = position;
        }else {
            holder.ivPlay.setImageResource(R.drawable.ic_new_play);
            holder.vBg.setBackground(continst.getResources().getDrawable(R.drawable.bg_white8));
        }


        holder.tvName.setText(listinfo.get(position).getName());
        holder.tvtrain_name.setText(listinfo.get(position).getName_course());
        // Strips every "00:" from the time and writes it back into the item, so "00:12:30" becomes
        // "12:30" and later binds see the shortened value; a fixed unit suffix is then appended
        // for display.
        if (listinfo.get(position).getTime().contains("00:")){
            listinfo.get(position).setTime(listinfo.get(position).getTime().replace("00:",""));

        }
        holder.tvTime.setText(listinfo.get(position).getTime() + " دقیقه ");

        // The listener captures this bind's position, so each rebind replaces it with a listener
        // for the new position.
        holder.rl_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isMyServiceRunning(PlayerService.class)) {
                    // Playing item: send the pause action and switch to the play icon immediately.
                    if (listinfo.get(position).getStatusPlay() == 1) {
                        Intent intent = new Intent(continst, PlayerService.class);
                        intent.setAction("vesam.company.training.component.action.pause");
                        intent.putExtra("idfile", listinfo.get(position).getId());
                        intent.putExtra("course_id", listinfo.get(position).getId_course());
                        continst.startService(intent);
                        holder.ivPlay.setImageResource(R.drawable.ic_new_play);
                    } else {
                        Intent intent = new Intent(continst, PlayerService.class);
                        // Not marked playing but it is the last bound playing row, so the pause
                        // action is sent and the pause icon shown; any other row gets the init
                        // action.
                        if (posfile==position){
                            intent.setAction("vesam.company.training.component.action.pause");
                            holder.ivPlay.setImageResource(R.drawable.ic_new_pause);
                        }else {
                            intent.setAction("vesam.company.training.component.action.init");
                        }
                        intent.putExtra("idfile", listinfo.get(position).getId());
                        intent.putExtra("course_id", listinfo.get(position).getId_course());
                        continst.startService(intent);
                    }
                } else {
                    // Service not running: start it with the start action, passing the file and
                    // course ids.
                    Intent intent = new Intent(continst, PlayerService.class);
                    intent.setAction("vesam.company.training.component.action.startservicep");
                    intent.putExtra("idfile", listinfo.get(position).getId());
                    intent.putExtra("course_id", listinfo.get(position).getId_course());
                    continst.startService(intent);
                }
            }
        });
    }

    @Override
    public Adapter_List_PlayerFile.ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row layout params from the
        // RecyclerView without adding it, since the RecyclerView attaches rows itself.
        View view = LayoutInflater.from(continst).inflate(R.layout.item_player, parent, false);
        return new Adapter_List_PlayerFile.ItemViewHolder(view);
    }

    public void setCurrent_position(int current_position) {
        this.current_position = current_position;
    }

    public void setData(List<Obj_File> listinfo) {
        this.listinfo = listinfo;
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.vBg)
        public View vBg;
        @BindView(R.id.rl_item)
        public View rl_item;
        @BindView(R.id.ll_Item)
        public View ll_Item;
        @BindView(R.id.tvName)
        public TextView tvName;
        @BindView(R.id.tvTime)
        public TextView tvTime;
        @BindView(R.id.tvtrain_name)
        public TextView tvtrain_name;
        @BindView(R.id.iv_img)
        public ImageView iv_img;
        @BindView(R.id.ivPlay)
        public ImageView ivPlay;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
