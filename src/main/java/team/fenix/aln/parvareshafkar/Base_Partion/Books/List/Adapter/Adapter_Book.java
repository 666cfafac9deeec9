/*
 * Shows a list of Obj_Data items as book cards in a RecyclerView. setData must be called before
 * the list is laid out, because getItemCount reads listinfo with no null check. onBindViewHolder
 * fills the title, author and category text and loads the cover and the category icon with Glide.
 * When orientation is 0 it also gives each card a fixed width. A click on a card opens
 * Act_BookDetails, passing the item's uuid and title and the is_fav_page flag, which setActionFav
 * can switch on.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Books.List.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.BaseRequestOptions;

import java.util.List;

import team.fenix.aln.parvareshafkar.utils.AdapterUtils;

import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.BaseModel.Obj_Data;
import team.fenix.aln.parvareshafkar.Base_Partion.Books.Details.Activity.Act_BookDetails;
import team.fenix.aln.parvareshafkar.Component.ClsSharedPreference;
import team.fenix.aln.parvareshafkar.Component.Global;

public class Adapter_Book extends RecyclerView.Adapter<Adapter_Book.ViewHolder> {
    private ClsSharedPreference sharedPreference;
    /**
     * Holds the list passed to setData by reference, so edits made by the caller show up here on
     * the next bind; it stays null until setData runs.
     */
    private List<Obj_Data> listinfo;
    private Context continst;
    /**
     * A value of 0 marks a horizontal list and narrows each card; any other value leaves the width
     * from the layout.
     */
    private final int orientation;
    /**
     * Starts false and can only be turned on, by setActionFav; nothing in this class turns it back
     * off.
     */
    private boolean is_fav_page = false;

    public Adapter_Book(Context continst, int orientation) {
        this.continst = continst;
        sharedPreference= new ClsSharedPreference(continst);
        this.orientation= orientation;
    }

    public List<Obj_Data> getData(){
        return listinfo;
    }

    @Override
    public int getItemCount() {
        // Throws NullPointerException if called before setData has supplied a list.
        return listinfo.size();
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        // Inflated with attachToRoot false, because the RecyclerView adds the item view to the
        // parent itself.
        view = LayoutInflater.from(continst).inflate(R.layout.item_book, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {

        // in horizontal lists each card takes a fixed part of the screen width
        if (orientation==0){
            ViewGroup.LayoutParams layoutParams = holder.cv_parent_category_allTrains.getLayoutParams();
            // For example, a reported screen size of 1080 gives (int)(1080 / 2.5) = 432, so about
            // two and a half cards fit across.
            layoutParams.width=(int) (Global.getSizeScreen(continst) / 2.5);
            holder.cv_parent_category_allTrains.setLayoutParams(layoutParams);
        }

        holder.tv_category_title_trains.setText(listinfo.get(position).getTitle());
        holder.tvAuther.setText(listinfo.get(position).getAuthor());
        // Assumes every item carries a category; a null category throws here, and again when the
        // icon URL is built below.
        holder.tvCategory.setText(listinfo.get(position).getCategory().getTitle());

        // The cover request goes through AdapterUtils.roundCorners with 20 before the disk cache and animation options
        // are applied, so the cover and category icon are not built the same way. Both URLs are
        // the stored file URL with the item's path appended.
        BaseRequestOptions options = AdapterUtils.roundCorners(20, (RequestBuilder) Glide.with(continst).load(sharedPreference.get_file_url() +
                listinfo.get(position).getCoverPath()).placeholder(R.drawable.ic_placholder));
        ((RequestBuilder) ((RequestBuilder) options.diskCacheStrategy(DiskCacheStrategy.ALL)).dontAnimate()).into(holder.ivImage);

        Glide.with(continst).load(sharedPreference.get_file_url() +
                listinfo.get(position).getCategory().getImage()).placeholder(R.drawable.ic_placholder).
                diskCacheStrategy(DiskCacheStrategy.ALL).dontAnimate().into(holder.ivCategory);


        // A new listener is set on each bind, replacing the one from the view's previous item, so
        // a recycled card never opens the wrong book.
        holder.cv_parent_category_allTrains.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(continst, Act_BookDetails.class);
                intent.putExtra("product_uuid", listinfo.get(position).getUuid());
                intent.putExtra("title", listinfo.get(position).getTitle());
                // is_fav_page is read when the card is clicked, not when it is bound, so calling
                // setActionFav later also affects cards already on screen.
                intent.putExtra("is_fav_page", is_fav_page);
                continst.startActivity(intent);
            }
        });

    }

    public void setActionFav() {
        is_fav_page=true;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivImage)
        public ImageView ivImage;
        @BindView(R.id.tv_category_title_trains)
        public TextView tv_category_title_trains;
        @BindView(R.id.tvAuther)
        public TextView tvAuther;
        @BindView(R.id.tvCategory)
        public TextView tvCategory;
        @BindView(R.id.ivCategory)
        public ImageView ivCategory;
        @BindView(R.id.cv_parent_category_allTrains)
        public View cv_parent_category_allTrains;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setData(List<Obj_Data> listinfo) {
        this.listinfo = listinfo;
    }

}
