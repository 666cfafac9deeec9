/*
 * Shows channels as rows with a rounded thumbnail, a title and a count. The thumbnail is loaded
 * through Glide from the file base URL in shared preferences joined to the item's image path. The
 * thumbnail size is recomputed from the screen size on every bind. setData must be called before
 * the RecyclerView asks for a count.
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
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

import team.fenix.aln.parvareshafkar.utils.AdapterUtils;

import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.Base_Partion.Main.Model.Obj_Channel;
import team.fenix.aln.parvareshafkar.Component.ClsSharedPreference;
import team.fenix.aln.parvareshafkar.Component.Global;

public class Adapter_Channel_Main extends RecyclerView.Adapter<Adapter_Channel_Main.ViewHolder> {

    private List<Obj_Channel> listinfo;
    private Context continst;
    private ClsSharedPreference sharedPreference;
    private String price;

    public List<Obj_Channel> getData() {
        return listinfo;
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // If getSizeScreen returns 1080, the thumbnail is 180 wide and 135 high.
        ViewGroup.LayoutParams params = holder.iv_image.getLayoutParams();
        params.height = (Global.getSizeScreen(continst) / 8);
        params.width = (Global.getSizeScreen(continst) / 6);
        holder.iv_image.setLayoutParams(params);

        holder.tv_name.setText(listinfo.get(position).getTitle());
        // Joining with "" turns the count into text, so setText gets a CharSequence; an int passed
        // directly would be read as a string resource id.
        holder.tv_count.setText("" + (listinfo.get(position).getCount()));
        // The request with URL and placeholder is passed through AdapterUtils.roundCorners with 15
        // first. Disk caching and dontAnimate are then set on whatever that call returns.
        AdapterUtils.roundCorners(15, Glide.with(continst)
                .load(sharedPreference.get_file_url() + listinfo.get(position).getImage())
                .placeholder(R.drawable.ic_placholder))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate()
                .into(holder.iv_image);

        holder.rl_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches rows itself.
        View view = LayoutInflater.from(continst).inflate(R.layout.item_channel_main, parent, false);
        return new ViewHolder(view);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_image)
        public ImageView iv_image;
        @BindView(R.id.tv_name)
        public TextView tv_name;
        @BindView(R.id.tv_count)
        public TextView tv_count;
        @BindView(R.id.rl_click)
        public RelativeLayout rl_click;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }

    public Adapter_Channel_Main(Context continst) {
        this.continst = continst;
        // Preferences are created once and reused on every bind for the file base URL.
        sharedPreference = new ClsSharedPreference(continst);
    }

    public void setData(List<Obj_Channel> listinfo) {
        this.listinfo = listinfo;
    }

}
