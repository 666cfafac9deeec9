/*
 * Shows a list of teachers in a RecyclerView and opens a teacher's own screen when a row is
 * tapped. The type passed to the constructor decides how each row is filled. With "main", the row
 * loads the teacher's image from the file address in shared preferences and fills in the name and
 * course count. With "offline", the row hides both texts and shows only the placeholder image. The
 * list arrives through setData and must be set before the RecyclerView asks for the item count.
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
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.Base_Partion.Main.Model.Obj_Teacher;
import team.fenix.aln.parvareshafkar.Base_Partion.Teachers.Activity.TeachersSingle.Act_Teachers_Single;
import team.fenix.aln.parvareshafkar.Component.ClsSharedPreference;
import team.fenix.aln.parvareshafkar.Component.Global;

public class Adapter_Teachers extends RecyclerView.Adapter<Adapter_Teachers.ViewHolder> {
    private Context continst;
    private List<Obj_Teacher> listinfo;
    private ClsSharedPreference sharedPreference;
    /**
     * Display mode checked in onBindViewHolder; only "main" and "offline" change the row, and any
     * other value leaves the image and texts as inflated.
     */
    private String type;
    public Adapter_Teachers(Context continst,String type) {
        this.continst = continst;
        this.type = type;
        sharedPreference= new ClsSharedPreference(continst);
    }

    /**
     * Stores the given list itself and does not notify the RecyclerView, so callers must trigger
     * the refresh.
     */
    public void setData(List<Obj_Teacher> data) {
        listinfo = data;
    }

    public List<Obj_Teacher> getData() {
        return listinfo;
    }

    @Override
    public int getItemCount() {
        // Reads listinfo directly, so setData has to come first.
        return listinfo.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The image is made square at a quarter of Global.getSizeScreen's result, e.g. 1080 gives
        // 270 by 270; the params object is set back on the view so the new size takes effect.
        ViewGroup.LayoutParams lp = holder.iv_image.getLayoutParams();
        lp.height = Global.getSizeScreen(continst) / 4;
        lp.width = Global.getSizeScreen(continst) / 4;
        holder.iv_image.setLayoutParams(lp);

        if (type.equals("main")) {
            Glide
                    .with(continst)
                    .load(sharedPreference.get_file_url() + listinfo.get(position).getImage())
                    .placeholder(R.drawable.ic_placholder)
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .dontAnimate()
                    .into(holder.iv_image);

            holder.tv_title.setText(listinfo.get(position).getFullName());
            // The product count is shown followed by a fixed suffix.
            holder.tv_count_course.setText(listinfo.get(position).getProductCount() + " دوره آموزشی");
        } else if (type.equals("offline")) {
            // INVISIBLE rather than GONE keeps the space these texts take in the layout.
            holder.tv_title.setVisibility(View.INVISIBLE);
            holder.tv_count_course.setVisibility(View.INVISIBLE);

            Glide
                    .with(continst)
                    .load(R.drawable.ic_placholder)
                    .placeholder(R.drawable.ic_placholder)
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .dontAnimate()
                    .into(holder.iv_image);
        }

        // On a click, the listener reads the teacher at the position captured when the row was
        // bound and passes its uuid under the m_uuid key to Act_Teachers_Single.
        holder.cl_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(continst, Act_Teachers_Single.class);
                intent.putExtra("m_uuid", listinfo.get(position).getUuid());
                continst.startActivity(intent);
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row uses the same layout whatever the type; attachToRoot false leaves it to the
        // RecyclerView to add the view.
        View mItem = LayoutInflater.from(continst).inflate(R.layout.item_teachers_main, parent, false);
        ViewHolder mViewHolder = new ViewHolder(mItem);
        return mViewHolder;
    }

    /**
     * Inner, non-static holder whose annotated fields ButterKnife fills in the constructor through
     * the binding class for this holder.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_count_course)
        public TextView tv_count_course;

        @BindView(R.id.iv_image)
        public ImageView iv_image;

        @BindView(R.id.tv_title)
        public TextView tv_title;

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
