/*
 * Shows a list of offer cards, each an image loaded from the stored file URL plus the item's cover
 * path. setListInfo supplies the items. Every bind sizes the card from the screen size and has
 * Glide load the image into the holder's ImageView.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.BaseModel.Obj_Slider;
import team.fenix.aln.parvareshafkar.Component.ClsSharedPreference;
import team.fenix.aln.parvareshafkar.Component.Global;

public class Adapter_RecyclerOffers extends RecyclerView.Adapter<Adapter_RecyclerOffers.ViewHolder> {

    private Context context;
    private List<Obj_Slider> listInfo;
    private ClsSharedPreference sharedPreference;

    public Adapter_RecyclerOffers(Context state) {

        this.context = state;
        sharedPreference = new ClsSharedPreference(context);
    }

    public List<Obj_Slider> getListInfo() {
        return listInfo;
    }

    @Override
    public int getItemCount() {
        // setListInfo must run before the RecyclerView asks for a count.
        return getListInfo().size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {

        // The card is half as wide and a third as tall as Global.getSizeScreen's result; if that
        // returns 1080, the card is 540 by 360 pixels. Integer division drops any remainder, and
        // these plain LayoutParams replace the card's existing ones.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                Global.getSizeScreen(context)/2,
                Global.getSizeScreen(context)/3
        );
        viewHolder.parent.setLayoutParams(layoutParams);

        // The cover is appended to the stored file URL with no separator added.
        // DiskCacheStrategy.ALL caches both the source and the resized image, the placeholder
        // shows until loading ends, and dontAnimate skips the fade-in.
        Glide.with(context)
                .load(sharedPreference.get_file_url() + listInfo.get(i).getCover())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.ic_placholder)
                .dontAnimate()
                .into(viewHolder.imageView);

    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        View view = LayoutInflater.from(context).inflate(R.layout.item_recycler_offers, viewGroup, false);
        return new ViewHolder(view);
    }

    public void setListInfo(List<Obj_Slider> data) {
        this.listInfo = data;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_recycler_offer)
        public ImageView imageView;
        @BindView(R.id.cv_parent_offers)
        public CardView parent;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }

}
