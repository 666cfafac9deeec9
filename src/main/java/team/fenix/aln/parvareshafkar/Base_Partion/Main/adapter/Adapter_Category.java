/*
 * Shows categories as image cards with a title. Each image is loaded through Glide from the file
 * base URL in shared preferences joined to the item's image path. Tapping an image opens the
 * single-category screen with the item uuid as "product_uuid". The display mode chosen at
 * construction controls sizing and whether the title shows. setData must provide the list before
 * the count is requested.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.Base_Partion.Category_SIngle.Act_Category_Single;
import team.fenix.aln.parvareshafkar.Base_Partion.Forum.Model.Obj_Category;
import team.fenix.aln.parvareshafkar.Component.ClsSharedPreference;
import team.fenix.aln.parvareshafkar.Component.Global;

public class Adapter_Category extends RecyclerView.Adapter<Adapter_Category.ViewHolder> {

    private List<Obj_Category> listinfo;
    private Context continst;
    private ClsSharedPreference sharedPreference;
    /**
     * "category" keeps the layout's own sizes, "offline" hides the title, and any other value only
     * resizes.
     */
    public String displayMode;
    private String price;

    public List<Obj_Category> getData() {
        return listinfo;
    }
    public void setData(List<Obj_Category> listinfo) {
        this.listinfo = listinfo;
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        // If getSizeScreen returns 1080, both the image and the card become 360 wide and 270 high,
        // so three cards fit across.
        if (!displayMode.equals("category")) {
            ViewGroup.LayoutParams params = holder.iv_image_background.getLayoutParams();
            params.width = Global.getSizeScreen(continst) / 3;
            params.height = Global.getSizeScreen(continst) / 4;
            holder.iv_image_background.setLayoutParams(params);

            ViewGroup.LayoutParams params_main = holder.cl_item.getLayoutParams();
            params_main.width = Global.getSizeScreen(continst) / 3;
            params_main.height = Global.getSizeScreen(continst) / 4;
            holder.cl_item.setLayoutParams(params_main);
        }

        // In offline mode the title is hidden and the large placeholder drawable is requested for
        // the image.
        if (displayMode.equals("offline")) {
            holder.tv_title.setVisibility(View.GONE);
            Glide.with(continst)
                    .load((R.drawable.ic_placholder_large))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .dontAnimate()
                    .into(holder.iv_image_background);
        }

        // Selected state is what lets a TextView set to marquee ellipsizing scroll its text.
        holder.tv_title.setSelected(true);
        holder.tv_title.setText(listinfo.get(position).getTitle());
        // The URL is plain string concatenation, so any separator must already be in the base URL
        // or the image path. ALL caches both the source and the transformed image, and dontAnimate
        // skips the fade-in.
        Glide.with(continst)
                .load(sharedPreference.get_file_url() + listinfo.get(position).getImage())
                .placeholder(R.drawable.ic_placholder_large)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate()
                .into(holder.iv_image_background);

        // Only the image is tappable; the position captured at bind time picks the uuid.
        holder.iv_image_background.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(continst, Act_Category_Single.class);
                intent.putExtra("product_uuid", listinfo.get(position).getUuid());
                continst.startActivity(intent);
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(continst).inflate(R.layout.item_category_train, parent, false);
        return new ViewHolder(view);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_image_background)
        public ImageView iv_image_background;
        @BindView(R.id.tv_title)
        public TextView tv_title;
        @BindView(R.id.iv_shadow)
        public ImageView shadow;
        @BindView(R.id.cl_item)
        public CardView cl_item;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }

    public Adapter_Category(Context continst, String displayMode) {
        this.continst = continst;
        this.displayMode = displayMode;
        // The preferences object is created once here and reused on every bind for the file base
        // URL.
        sharedPreference = new ClsSharedPreference(continst);
    }


}
