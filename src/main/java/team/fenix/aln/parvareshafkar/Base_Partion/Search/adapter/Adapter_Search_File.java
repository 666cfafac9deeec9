/*
 * Lists file search results as rows with a thumbnail, title, parent title and size line, and opens
 * the parent course screen when the row or its show button is tapped. setData must supply the list
 * before the RecyclerView asks for a count; the course model passed along with it is only stored.
 * Each bind sizes the thumbnail from the screen measure, loads it through Glide from the stored
 * file base URL and sets up both click targets.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Search.adapter;

import android.content.Context;
import android.content.Intent;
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
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.Base_Partion.Course.Model.Obj_Model;
import team.fenix.aln.parvareshafkar.Base_Partion.CourseNew.Activity.Act_Course_Single_New;
import team.fenix.aln.parvareshafkar.Base_Partion.Search.model.Obj_Search;
import team.fenix.aln.parvareshafkar.Component.ClsSharedPreference;
import team.fenix.aln.parvareshafkar.Component.Global;

public class Adapter_Search_File extends RecyclerView.Adapter<Adapter_Search_File.ViewHolder> {

    /**
     * Held as given by setData; getData returns the same list.
     */
    private List<Obj_Search> listinfo;
    private Context continst;
    private Obj_Model model_course;
    private ClsSharedPreference sharedPreference;


    public Adapter_Search_File(Context continst) {
        this.continst = continst;
        sharedPreference = new ClsSharedPreference(continst);
    }

    public List<Obj_Search> getData() {
        return listinfo;
    }


    @Override
    public int getItemCount() {
        return listinfo.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_file)
        public ImageView iv_file;
        @BindView(R.id.tv_title)
        public TextView tv_title;
        @BindView(R.id.tv_time)
        public TextView tv_time;
        @BindView(R.id.tv_category)
        public TextView tv_category;
        @BindView(R.id.tv_show)
        public TextView tv_show;
        @BindView(R.id.click_item)
        public RelativeLayout click_item;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.tv_title.setText(listinfo.get(position).getTitle());
        holder.tv_category.setText(listinfo.get(position).getParentTitle());
        // getSize is parsed as an int, so a size that is not numeric throws NumberFormatException;
        // Global.getFileSize turns the number into the text after the fixed prefix.
        holder.tv_time.setText(" حجم:" + Global.getFileSize(Integer.valueOf(listinfo.get(position).getSize())));

        ViewGroup.LayoutParams layoutParams = holder.iv_file.getLayoutParams();
        // For a screen size of 1080, the thumbnail is 1080/3 = 360 wide and 1080/4 = 270 high,
        // which keeps a 4:3 ratio on any screen apart from integer rounding.
        layoutParams.width = Global.getSizeScreen(continst) / 3;
        layoutParams.height = Global.getSizeScreen(continst) / 4;
        holder.iv_file.setLayoutParams(layoutParams);

        Glide.with(continst).load(sharedPreference.get_file_url() + listinfo.get(position).getImage())
                .placeholder(R.drawable.ic_placholder)
                .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(15)))
                .diskCacheStrategy(DiskCacheStrategy.ALL).dontAnimate()
                .into(holder.iv_file);

        // Both listeners open Act_Course_Single_New with the item's parent uuid, not its own,
        // under "product_uuid"; each captures the position from this bind.
        holder.tv_show.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(continst, Act_Course_Single_New.class);
                intent.putExtra("product_uuid",listinfo.get(position).getParent_uuid());
                continst.startActivity(intent);
            }
        });
        holder.click_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(continst, Act_Course_Single_New.class);
                intent.putExtra("product_uuid",listinfo.get(position).getParent_uuid());
                continst.startActivity(intent);
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(continst).inflate(R.layout.item_file_search, parent, false);
        return new ViewHolder(view);
    }


    /**
     * Replaces both fields without notifying the RecyclerView, so the caller must trigger a notify
     * for the rows to change.
     */
    public void setData(List<Obj_Search> listinfo, Obj_Model model_course) {
        this.listinfo = listinfo;
        this.model_course = model_course;
    }

}
