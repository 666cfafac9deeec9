/*
 * Lists courses in a RecyclerView. For each row it counts the files that the local database holds
 * for that course and the current user, and shows the course title with that count. Tapping a row
 * opens Act_Offline_File with the course's uuid and name. setData stores the caller's list itself,
 * so later changes the caller makes to that list appear here on the next bind.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Offline.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.BaseModel.Obj_Data;
import team.fenix.aln.parvareshafkar.BaseModel.Obj_File;
import team.fenix.aln.parvareshafkar.Base_Partion.Offline.Act_Offline_File;
import team.fenix.aln.parvareshafkar.Component.ClsSharedPreference;
import team.fenix.aln.parvareshafkar.Data.DbAdapter;

public class Adapter_Offline_Course extends RecyclerView.Adapter<Adapter_Offline_Course.ItemViewHolder> {
    ClsSharedPreference sharedPreference;
    private Context continst;
    /**
     * Null until setData is called, while getItemCount, clear and binding all read it.
     */
    private List<Obj_Data> listinfo;
    /**
     * Replaced on every bind, so it holds only the files of the last bound row.
     */
    private List<Obj_File> obj_file;
    private DbAdapter dbAdapter;

    /**
     * Each adapter builds its own DbAdapter and preference helper from the given context.
     */
    public Adapter_Offline_Course(Context context) {
        this.continst = context;
        dbAdapter = new DbAdapter(continst);
        sharedPreference=new ClsSharedPreference(continst);
    }

    /**
     * Empties the caller's list as well, because it is the same object. No notify call is made.
     */
    public void clear() {
        listinfo.clear();

    }

    public List<Obj_Data> getData() {
        return listinfo;
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, final int position) {
        // Hides the image view, so the Glide load below goes into a hidden view.
        setSize(holder);
        obj_file = new ArrayList<Obj_File>();
        // Each bind opens the database, runs one query and closes it on the thread that binds
        // rows.
        dbAdapter.open();
        obj_file = dbAdapter.SELECT_LISTFile(listinfo.get(position).getUuid(),sharedPreference.get_uuid());
        dbAdapter.close();
        holder.tv_title.setText(listinfo.get(position).getTitle());
        holder.tv_count.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_rectangles_white, 0);
        holder.tv_count.setCompoundDrawablePadding(14);
        // Builds the text as a fixed label, then the number of files found for this course, then a
        // unit word.
        holder.tv_count.setText("\u062a\u0639\u062f\u0627\u062f \u0641\u0627\u06cc\u0644 \u062f\u0627\u0646\u0644\u0648\u062f \u0634\u062f\u0647 : " + String.valueOf(obj_file.size())+" \u0641\u0627\u06cc\u0644");
        holder.linearLayout.setVisibility(View.GONE);

        // The URL is the file base URL from preferences followed by the course's image path.
        // Source and resized images are both cached on disk, corners are rounded with a radius of
        // 30 px, and the placeholder shows until the load completes.
        Glide.with(continst)
                .load(sharedPreference.get_file_url() + listinfo.get(position).getImagePath())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(30)))
                .placeholder(R.drawable.ic_placholder)
                .dontAnimate()
                .into(holder.iv_image);
        // The listener keeps the position from this bind and reads listinfo at tap time.
        holder.rl_Item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(continst, Act_Offline_File.class);
                intent.putExtra("uuid_course", listinfo.get(position).getUuid());
                intent.putExtra("course_name", listinfo.get(position).getTitle());
                continst.startActivity(intent);

            }
        });
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(continst).inflate(R.layout.item_offline_favfile, parent, false);
        return new ItemViewHolder(view);
    }

    /**
     * Does not notify the RecyclerView.
     */
    public void setData(List<Obj_Data> list_Info) {
        this.listinfo = list_Info;
    }


    public void setSize(ItemViewHolder holder) {
        holder.iv_image.setVisibility(View.GONE);
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_image)
        public ImageView iv_image;
        @BindView(R.id.tv_title)
        public TextView tv_title;
        @BindView(R.id.tv_count)
        public TextView tv_count;
        @BindView(R.id.rl_Item)
        public View rl_Item;
        @BindView(R.id.linearLayout)
        public View linearLayout;

        public ItemViewHolder(View itemView) {
            super(itemView);
            // A binding failure is printed and swallowed, which leaves the view fields null.
            try {
                ButterKnife.bind(this, itemView);

            } catch (Exception e) {
                e.printStackTrace();

            }
        }
    }
}
