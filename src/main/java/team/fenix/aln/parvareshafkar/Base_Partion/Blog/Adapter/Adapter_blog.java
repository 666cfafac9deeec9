/*
 * Shows a list of blog entries as RecyclerView rows, each with a sized image, title and summary.
 * setData must supply the list before display. onBindViewHolder resizes the image from the screen
 * size and loads it with Glide from the shared-preference file base URL plus the entry's image
 * path. Tapping a row opens Act_BlogSingle for that entry's uuid.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Blog.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

import team.fenix.aln.parvareshafkar.utils.AdapterUtils;

import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.Base_Partion.Blog.BlogSingle.Act_BlogSingle;
import team.fenix.aln.parvareshafkar.Base_Partion.Main.Model.Obj_blog;
import team.fenix.aln.parvareshafkar.Component.ClsSharedPreference;
import team.fenix.aln.parvareshafkar.Component.Global;

public class Adapter_blog extends RecyclerView.Adapter<Adapter_blog.ViewHolder> {


    private Context continst;
    /**
     * Set through setData. getItemCount and every bind read it without a null check.
     */
    private List<Obj_blog> listinfo;
    private ClsSharedPreference sharedPreference;


    public Adapter_blog(Context context) {
        this.continst = context;
        // Kept only to read get_file_url(), the prefix joined to each entry's image path.
        sharedPreference = new ClsSharedPreference(continst);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(continst).inflate(R.layout.item_blog, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_image)
        public ImageView iv_image;

        @BindView(R.id.tv_title)
        public TextView tv_title;

        @BindView(R.id.tv_desc)
        public TextView tv_desc;

        @BindView(R.id.cl_main)
        public ConstraintLayout cl_main;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The image is sized as a third by a quarter of Global.getSizeScreen. For example, 1080
        // gives 360 wide and 270 high, which keeps every row's image the same size.
        ViewGroup.LayoutParams layoutParams = holder.iv_image.getLayoutParams();
        layoutParams.width = Global.getSizeScreen(continst) / 3;
        layoutParams.height = Global.getSizeScreen(continst) / 4;
        holder.iv_image.setLayoutParams(layoutParams);

        holder.tv_title.setText(listinfo.get(position).getTitle());
        holder.tv_desc.setText(listinfo.get(position).getSummery());


        // The Glide request, carrying the placeholder, is passed through AdapterUtils.roundCorners
        // with 30 before the disk-cache and no-animation options are added. It then loads into the
        // row's image.
        AdapterUtils.roundCorners(30, Glide.with(continst).load(sharedPreference.get_file_url() + listinfo.get(position).getImage()).placeholder(R.drawable.ic_placholder)).diskCacheStrategy(DiskCacheStrategy.ALL).dontAnimate().into(holder.iv_image);

        // A new listener replaces the old one on each bind. The extra key "product_uuid" carries
        // the blog entry's uuid to Act_BlogSingle.
        holder.cl_main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(Adapter_blog.this.continst, Act_BlogSingle.class);
                i.putExtra("product_uuid", listinfo.get(position).getUuid());
                Adapter_blog.this.continst.startActivity(i);

            }
        });


    }

    public List<Obj_blog> getData() {
        return listinfo;
    }

    public void setData(List<Obj_blog> listinfo) {
        this.listinfo = listinfo;
    }

    @Override
    public int getItemCount() {
        // Row count follows the list given to setData. Changing that list later requires the
        // caller to notify the adapter.
        return listinfo.size();
    }
}
