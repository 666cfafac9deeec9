/*
 * Shows book categories as a RecyclerView list: each row shows a title and an image loaded by
 * Glide, and tapping a row opens Act_BookList with that category's uuid. setData must be called
 * before the list is laid out, because getItemCount reads the size of listinfo directly. Each
 * image address is the file URL stored in ClsSharedPreference with the item's image path appended.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Books.Dashboard.Adapter;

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
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.Base_Partion.Books.List.Act_BookList;
import team.fenix.aln.parvareshafkar.Base_Partion.Forum.Model.Obj_Category;
import team.fenix.aln.parvareshafkar.Component.ClsSharedPreference;

public class Adapter_Book_Category extends RecyclerView.Adapter<Adapter_Book_Category.ViewHolder> {
    private Context continst;
    private String price;
    private ClsSharedPreference sharedPreference;
    /**
     * Held by reference and not copied, so later changes to the caller's list appear here.
     */
    private List<Obj_Category> listinfo;

    public Adapter_Book_Category(Context context, String price) {
        continst = context;

        sharedPreference = new ClsSharedPreference(context);
    }

    public List<Obj_Category> getData() {
        return listinfo;
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        holder.tv_title.setSelected(true);
        holder.tv_title.setText(listinfo.get(position).getTitle());

        // Glide caches both the source and the transformed image on disk, shows the placeholder
        // until loading ends and skips the fade-in animation.
        Glide.with(continst)
                .load(sharedPreference.get_file_url() + listinfo.get(position).getImage())
                .placeholder(R.drawable.ic_placholder)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate()
                .into(holder.iv_item_trains_moreTrains);
        holder.cv_parent_category_allTrains.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The category is read when the row is clicked, using the position captured when
                // the row was bound, and its uuid is sent as the "uuid" extra.
                Intent i = new Intent(continst,  Act_BookList.class);
                i.putExtra("uuid", listinfo.get(position).getUuid());
                continst.startActivity(i);
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Inflates with attachToRoot false: RecyclerView adds the row itself, while the parent
        // still supplies the layout params.
        View v = LayoutInflater.from(continst).inflate(R.layout.item_book_categories, parent, false);

        return new ViewHolder(v);
    }

    /**
     * Replaces only the list reference; rows already shown refresh only after the adapter is
     * notified of the change.
     */
    public void setData(List<Obj_Category> listinfo) {
        this.listinfo = listinfo;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_item_trains_moreTrains)
        public ImageView iv_item_trains_moreTrains;
        @BindView(R.id.tv_category_title_trains)
        public TextView tv_title;
        @BindView(R.id.cv_parent_category_allTrains)
        public View cv_parent_category_allTrains;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the @BindView fields through the matching binding class, so they are set
            // before onBindViewHolder uses them.
            ButterKnife.bind(this, itemView);
        }
    }
}
