/*
 * Shows training categories as image cards and highlights the one at the selected position. The
 * caller provides the list and the starting selection through setData, and a click callback
 * through setListener. Each bind sizes the image from the screen size, loads it through Glide,
 * sets the title and picks the background from the selection. A tap records the new selected
 * position and reports the category uuid and position to the callback.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Training.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.Base_Partion.Training.Model.Obj_TrainsCategory_Model;
import team.fenix.aln.parvareshafkar.Component.ClsSharedPreference;
import team.fenix.aln.parvareshafkar.Component.Global;

public class
Adapter_ProductTrains_Category extends RecyclerView.Adapter<Adapter_ProductTrains_Category.ViewHolder> {
    private onClickListener listener;
    private List<Obj_TrainsCategory_Model> categories;
    private ClsSharedPreference sharedPreference;
    private String uuid;
    /**
     * -1 matches no position, so no card is highlighted until setData or a click changes it.
     */
    private int selectposition = -1;
    private Context context;

    public Adapter_ProductTrains_Category(Context context) {
        this.context = context;
        sharedPreference = new ClsSharedPreference(context);
    }

    public List<Obj_TrainsCategory_Model> getData() {
        return categories;
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        final Obj_TrainsCategory_Model category_model = categories.get(position);

        // Both branches set a background so a reused holder never keeps the highlight of the row
        // it showed before.
        if (selectposition == position) {
            holder.ll_main.setBackground(context.getResources().getDrawable(R.drawable.bg_stork_main));


        } else
            holder.ll_main.setBackground(context.getResources().getDrawable(R.drawable.bg_stork_gray));

        ViewGroup.LayoutParams layoutParams = holder.ivItemTrainsMoreTrains.getLayoutParams();
        // The image is sized to a third by a quarter of Global.getSizeScreen; for example, 1080
        // gives 360 by 270 pixels, with integer division dropping any fraction.
        layoutParams.width = Global.getSizeScreen(context) / 3;
        layoutParams.height = Global.getSizeScreen(context) / 4;
        holder.ivItemTrainsMoreTrains.setLayoutParams(layoutParams);
        Glide.with(context)
                .load(sharedPreference.get_file_url() + category_model.getImage())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.ic_placholder).transform(new RoundedCornersTransformation(30,8, RoundedCornersTransformation.CornerType.ALL)).dontAnimate().into(holder.ivItemTrainsMoreTrains);
        // Overwritten on each bind with the uuid of the last bound category; the click handler
        // reads the uuid from category_model instead.
        uuid = category_model.getUuid();
        holder.tvCategoryTitleTrains.setText(category_model.getTitle());
        holder.parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tap highlights only this holder and sends no notify, so a card highlighted
                // earlier changes back only when it is bound again. listener must already be set,
                // or this call fails.
                selectposition = position;
                listener.onItemClick(category_model.getUuid(), position);
                holder.ll_main.setBackground(context.getResources().getDrawable(R.drawable.bg_stork_main));


             }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflated with attachToRoot false; RecyclerView attaches the item view itself.
            View view = LayoutInflater.from(context).inflate(R.layout.item_all_trains_categories, parent, false);
            return new ViewHolder(view);


    }

    /**
     * Replaces the list and the selection together without notifying; the caller must refresh the
     * RecyclerView afterwards.
     */
    public void setData(List<Obj_TrainsCategory_Model> categories, int selectposition) {
        this.categories = categories;
        this.selectposition = selectposition;
    }

    public void setListener(onClickListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the uuid and adapter position of the tapped category.
     */
    public interface onClickListener {
        void onItemClick(String uuid, int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_item_trains_moreTrains)
        public ImageView ivItemTrainsMoreTrains;

        @BindView(R.id.cv_parent_category_allTrains)
        public CardView parent;
        @BindView(R.id.tv_category_title_trains)
        public TextView tvCategoryTitleTrains;
        @BindView(R.id.ll_main)
        public LinearLayout ll_main;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
