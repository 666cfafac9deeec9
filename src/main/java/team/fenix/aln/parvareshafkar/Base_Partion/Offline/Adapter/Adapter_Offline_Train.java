/*
 * Shows the user's offline courses as rows with a title, a rounded thumbnail and a count taken
 * from the database, and opens the offline course screen when a row is tapped. Callers hand over
 * the list with setData before the adapter is attached. For each row, onBindViewHolder asks
 * DbAdapter for that course's entries under the current user's uuid and has Glide load the image.
 * A tap goes through AdapterClickRouter into the static onItemClick. That checks the course
 * against the trains kept in ClsSharedPreference before it starts Act_Offline_Course.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Offline.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.BaseModel.Obj_Data;
import team.fenix.aln.parvareshafkar.Base_Partion.Bascket.CompeleteInfo.Adapters.AdapterClickRouter;
import team.fenix.aln.parvareshafkar.Base_Partion.Offline.Act_Offline_Course;
import team.fenix.aln.parvareshafkar.Component.ClsSharedPreference;
import team.fenix.aln.parvareshafkar.Data.DbAdapter;

public class Adapter_Offline_Train extends RecyclerView.Adapter<Adapter_Offline_Train.ItemViewHolder>  {

    /**
     * Rows to display, held by reference from setData; getItemCount and every bind read it, so it
     * must be set before the RecyclerView asks for items.
     */
    private List<Obj_Data> listinfo;
    /**
     * Holds the result of the most recent bind's query; only its size is read, right after it is
     * filled.
     */
    private List<Obj_Data> obj_courses;
    private Context continst;
    private DbAdapter dbAdapter;
    private ClsSharedPreference sharedPreference;

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_title)
        public TextView tv_title;
        @BindView(R.id.iv_image)
        public ImageView iv_image;
        @BindView(R.id.rl_Item)
        public View rl_Item;
        @BindView(R.id.tv_count)
        public TextView tv_count;

        public ItemViewHolder(View view) {
            super(view);
            try {
                ButterKnife.bind(this, view);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public Adapter_Offline_Train(final Context continst, int kind) {
        this.continst = continst;
        dbAdapter = new DbAdapter(continst);
        sharedPreference = new ClsSharedPreference(continst);
    }

    @Override
    public ItemViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(continst).inflate(R.layout.item_offline_favfile, parent, false);
        return new ItemViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, int position) {

        // The database is opened and closed around each bind, so scrolling runs one query per row
        // shown; the new ArrayList is replaced at once by the query result.
        obj_courses = new ArrayList<>();
        dbAdapter.open();
        obj_courses = dbAdapter.SELECT_LISTCourse(listinfo.get(position).getUuid(), sharedPreference.get_uuid());
        dbAdapter.close();
        holder.tv_title.setText(listinfo.get(position).getTitle());
        // The image URL is the stored file base URL joined directly to the item's relative path;
        // CenterCrop runs before RoundedCorners, so the corners are cut on the cropped bitmap.
        Glide.with(continst)
                .load(sharedPreference.get_file_url() + listinfo.get(position).getImagePath())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .apply(new RequestOptions().transform(new CenterCrop(),
                        new RoundedCorners((int)(continst.getResources().getDimension(R.dimen._8mdp)))))
                        .placeholder(R.drawable.ic_placholder)
                .dontAnimate()
                .into(holder.iv_image);

        // The number shown is the size of the list the query returned, e.g. 3 returned records put
        // 3 after the label.
        holder.tv_count.setText("تعداد فصل دانلود شده : " + obj_courses.size());
        holder.tv_count.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_rectangles_white, 0);
        holder.tv_count.setCompoundDrawablePadding(14);

        // The router gets the position at bind time and the code 9, and the tap reaches
        // handleItemClick with that stored position.
        holder.rl_Item.setOnClickListener(new AdapterClickRouter(Adapter_Offline_Train.this,position,9));
    }

    /**
     * Static entry point the click router calls to reach this adapter's private click handling.
     */
    public static void onItemClick(Adapter_Offline_Train adapter_offline_train, int position, View view) {
        adapter_offline_train.handleItemClick(position,view);
    }

    private void handleItemClick(int position, View view) {
        // When access is granted, the course uuid and title go as extras to Act_Offline_Course;
        // otherwise only a short toast is shown.
        if (checkAccessUser(listinfo.get(position).getUuid())){
            final Intent intent = new Intent(continst, Act_Offline_Course.class);
            intent.putExtra("uuid_training", listinfo.get(position).getUuid());
            intent.putExtra("train_name", listinfo.get(position).getTitle());
            continst.startActivity(intent);
        }else{
            Toast.makeText(continst, "دسترسی ندارید", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Returns true if trainID is in the stored train list, or if that list is empty, so an empty
     * list lets every course open; e.g. list [a, b] with trainID c gives false.
     */
    private boolean checkAccessUser(String trainID){
        List<String> trains = this.sharedPreference.getAllTrains();
        if (!trains.isEmpty()){
            for (int i = 0; i < trains.size(); i++){
                if (trainID.equals(trains.get(i))){
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    public void setData(List<Obj_Data> courses) {
        this.listinfo = courses;
    }

    /**
     * Empties the very list passed to setData, so the caller's list is emptied as well.
     */
    public void clear() {
        listinfo.clear();
    }

    public List<Obj_Data> getData() {
        return listinfo;
    }

    public void setSize(ItemViewHolder holder) {
    }

}
