/*
 * Shows each Obj_Data as a row with a cover image, a title and the parent's title, and opens the
 * parent course on tap. One ClsSharedPreference, built in the constructor, supplies the file base
 * URL for every bind. setData provides the list, and it must be set before the count is requested,
 * since listinfo starts null.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Hashtag.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.BaseModel.Obj_Data;
import team.fenix.aln.parvareshafkar.Base_Partion.CourseNew.Activity.Act_Course_Single_New;
import team.fenix.aln.parvareshafkar.Component.ClsSharedPreference;

/**
 * Files tagged with a hashtag; a tap opens the course that holds the file.
 */
public class Adapter_List_Files_Caret extends RecyclerView.Adapter<Adapter_List_Files_Caret.ViewHolder> {
    private Context continst;
    private List<Obj_Data> listinfo;
    /**
     * Created once per adapter and reused on each bind to read the file base URL.
     */
    private ClsSharedPreference sharedPreference;

    public Adapter_List_Files_Caret(Context continst) {
        this.continst = continst;
        sharedPreference = new ClsSharedPreference(continst);
    }

    public void setData(List<Obj_Data> listinfo) {
        this.listinfo = listinfo;
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.tv_title.setText(listinfo.get(position).getTitle());
        holder.tv_category.setText(listinfo.get(position).getParent_title());
        // The URL is plain concatenation: base "F/" plus cover path "c.jpg" gives "F/c.jpg", so
        // exactly one side must supply the separator. The placeholder shows until Glide has the
        // image.
        Glide.with(continst).load(sharedPreference.get_file_url() + listinfo.get(position).getCoverPath())
                .placeholder(R.drawable.ic_placholder).into(holder.iv_file);
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(continst, Act_Course_Single_New.class);
            // Passes the parent's uuid, not the file's, under "product_uuid", so the course screen
            // opens on the item that holds the file.
            intent.putExtra("product_uuid", listinfo.get(position).getParent_uuid());
            continst.startActivity(intent);
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(continst).inflate(R.layout.item_file_search, parent, false));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView iv_file;
        public TextView tv_title;
        public TextView tv_category;

        public ViewHolder(View itemView) {
            super(itemView);
            iv_file = itemView.findViewById(R.id.iv_file);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_category = itemView.findViewById(R.id.tv_category);
        }
    }
}
