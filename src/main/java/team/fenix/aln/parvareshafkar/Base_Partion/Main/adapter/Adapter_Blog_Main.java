/*
 * Shows a list of blog posts in a RecyclerView, with each row's look chosen by the type string
 * given at construction. setData supplies the list, and onCreateViewHolder inflates a row whose
 * holder ButterKnife fills. onBindViewHolder sizes the image from the screen size, then fills or
 * hides the content for that type. Tapping a row opens Act_BlogSingle with that post's uuid. The
 * file URL prefix comes from the shared preferences created in the constructor.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Main.adapter;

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
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.Base_Partion.Blog.BlogSingle.Act_BlogSingle;
import team.fenix.aln.parvareshafkar.Base_Partion.Main.Model.Obj_blog;
import team.fenix.aln.parvareshafkar.Component.ClsSharedPreference;
import team.fenix.aln.parvareshafkar.Component.Global;

public class Adapter_Blog_Main extends RecyclerView.Adapter<Adapter_Blog_Main.ViewHolder> {
    /**
     * Starts null, so setData must run before the list asks for items, because getItemCount reads
     * size() from it directly.
     */
    private List<Obj_blog> listinfo;
    private Context continst;
    private ClsSharedPreference sharedPreference;
    /**
     * Compared against "main" and "offline" on every bind; any other value leaves the text and
     * image as the holder last had them.
     */
    private String type;

    public Adapter_Blog_Main(Context continst, String type){
        this.continst=continst;
        this.type=type;
        sharedPreference=new ClsSharedPreference(continst);

    }
    public List<Obj_blog> getData() {
        return this.listinfo;
    }
    @Override
    public int getItemCount() {
        return this.listinfo.size();
    }
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ViewGroup.LayoutParams params = holder.iv_image.getLayoutParams();
        // The image is sized from the value returned by Global.getSizeScreen: a third of it for
        // width and a quarter for height, so 1080 gives 360 by 270.
        params.width = Global.getSizeScreen(continst)/3;
        params.height = Global.getSizeScreen(continst)/4;
        holder.iv_image.setLayoutParams(params);
        if (type.equals("main")){
            holder.tv_title.setText(listinfo.get(position).getTitle());
            holder.tv_category.setText(listinfo.get(position).getSummery());
            // The image address is the stored file URL prefix joined directly to the post's image
            // path, with no separator added. Glide rounds the corners by 30 px and caches on disk.
            Glide.with(continst).load(sharedPreference.get_file_url()+listinfo.get(position).getImage()).placeholder(R.drawable.ic_placholder)
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(30)))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .dontAnimate().into(holder.iv_image);
        }else if(type.equals("offline")){
            // INVISIBLE hides the text but keeps its space, so offline rows keep the same height
            // as the others.
            holder.tv_title.setVisibility(View.INVISIBLE);
            holder.tv_category.setVisibility(View.INVISIBLE);
            Glide.with(continst).load(Integer.valueOf(R.drawable.ic_placholder)).placeholder(R.drawable.ic_placholder)
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(30)))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .dontAnimate().into(holder.iv_image);
        }
        // The listener captures the position at bind time and reads listinfo at click time, so the
        // uuid comes from whatever list is stored when the row is tapped.
        holder.cl_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent =new Intent(continst, Act_BlogSingle.class);
                intent.putExtra("product_uuid",listinfo.get(position).getUuid());
                continst.startActivity(intent);
           }
        });
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(continst).inflate(R.layout.item_blog_main, parent, false);
        return new ViewHolder(view);
    }
    /**
     * Stores the list reference only. The caller must call a notify method for the change to show.
     */
    public void setData(List<Obj_blog> listinfo) {
        this.listinfo = listinfo;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_image)
        public ImageView iv_image;
        @BindView(R.id.tv_title)
        public TextView tv_title;
        @BindView(R.id.tv_category)
        public TextView tv_category;
        @BindView(R.id.cl_Item)
        public ConstraintLayout cl_Item;
        @BindView(R.id.layout_clickable)
        public ConstraintLayout cl_click;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
