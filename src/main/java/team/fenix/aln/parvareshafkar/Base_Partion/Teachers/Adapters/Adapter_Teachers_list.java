/*
 * Shows teachers as RecyclerView rows, each with a square avatar sized from Global.getSizeScreen,
 * the name, a course count and a rich-text description. Tapping an image or video inside the
 * description opens a viewer, and tapping anywhere else on the row opens the teacher's detail
 * screen with that teacher's uuid. The list comes from setData by reference, so clear and getData
 * act on the caller's own list.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Teachers.Adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.Base_Partion.Act_ShowPic_adpter;
import team.fenix.aln.parvareshafkar.Base_Partion.Act_VideoPlayer;
import team.fenix.aln.parvareshafkar.Base_Partion.Main.Model.Obj_Teacher;
import team.fenix.aln.parvareshafkar.Base_Partion.Teachers.Activity.TeachersSingle.Act_Teachers_Single;
import team.fenix.aln.parvareshafkar.Component.ClsSharedPreference;
import team.fenix.aln.parvareshafkar.Component.Global;
import team.fenix.aln.parvareshafkar.Component.Number_Formater_Aln;
import team.fenix.aln.parvareshafkar.Component.RichText;

public class Adapter_Teachers_list extends RecyclerView.Adapter<Adapter_Teachers_list.ItemViewHolder> {

    /**
     * This stays null until setData runs; getItemCount and onBindViewHolder read it directly, so
     * setData must be called before the adapter is attached.
     */
    private List<Obj_Teacher> listinfo;
    private Context continst;
    private Number_Formater_Aln number_formater_aln;
    private ClsSharedPreference clsSharedPreference;

    public Adapter_Teachers_list(Context continst) {
        this.continst = continst;
        number_formater_aln = new Number_Formater_Aln();
        clsSharedPreference = new ClsSharedPreference(continst);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(Adapter_Teachers_list.ItemViewHolder holder, final int position) {
        setsize(holder);

        // The product count is followed by a fixed Persian suffix.
        holder.tv_count_course.setText(listinfo.get(position).getProductCount() + " دوره آموزشی");
        holder.tv_name.setText(listinfo.get(position).getFullName());

        holder.tv_desc.setRichText(listinfo.get(position).getDescription(), new RichText.OnRichTextImageClickListener() {
            @Override
            public void imageClicked(List<String> imageUrls, int clickedPosition) {
                // The copy into an ArrayList is needed because putStringArrayListExtra only
                // accepts an ArrayList.
                ArrayList<String> input = new ArrayList<>();
                for (int i = 0; i < imageUrls.size(); i++) {
                    input.add(imageUrls.get(i));
                }

                // An entry carrying the ThisIsVideo marker opens the video player with the marker
                // removed, so ThisIsVideoclip.mp4 becomes clip.mp4; any other entry opens the
                // picture viewer at the clicked index with the whole list.
                if (imageUrls.get(clickedPosition).contains("ThisIsVideo")) {
                    Intent intent = new Intent(continst, Act_VideoPlayer.class);
                    intent.putExtra("file_name", imageUrls.get(clickedPosition).replace("ThisIsVideo", ""));
                    intent.putExtra("type", 1);
                    continst.startActivity(intent);
                } else {
                    Intent intent = new Intent(continst, Act_ShowPic_adpter.class);
                    intent.putExtra("img_count", imageUrls.size());
                    intent.putExtra("img_position", clickedPosition);
                    intent.putStringArrayListExtra("img_url", input);
                    continst.startActivity(intent);
                }
            }
        });

        holder.cl_root.setOnClickListener(view -> openTeacherDetail(position, view));

        // The image path is appended to the base URL stored in shared preferences; the placeholder
        // shows while loading, and the result is cropped to a circle and cached on disk.
        Glide.with(continst).load(clsSharedPreference.get_file_url() + listinfo.get(position).getImage())
                .placeholder(R.drawable.ic_placholder)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate()
                .into(holder.iv_img);


    }

    private void openTeacherDetail(int position, View view) {
        Intent intent = new Intent(continst, Act_Teachers_Single.class);
        intent.putExtra("m_uuid", listinfo.get(position).getUuid());
        continst.startActivity(intent);
    }

    @Override
    public Adapter_Teachers_list.ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_teachers, parent, false);
        Adapter_Teachers_list.ItemViewHolder viewHolder = new ItemViewHolder(view);
        return viewHolder;
    }

    public void setData(List<Obj_Teacher> listinfo) {
        this.listinfo = listinfo;
    }

    public void clear() {
        // This empties the list given to setData, not a copy, and triggers no adapter
        // notification, so the caller must refresh the view.
        this.listinfo.clear();
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.iv_img)
        public ImageView iv_img;
        @BindView(R.id.tv_name)
        public TextView tv_name;
        @BindView(R.id.tv_count_course)
        public TextView tv_count_course;
        @BindView(R.id.tv_desc)
        public RichText tv_desc;
        @BindView(R.id.cl_root)
        public ConstraintLayout cl_root;


        public ItemViewHolder(final View itemView) {
            super(itemView);

            // Binding failures are printed and not rethrown, so the view fields stay null in that
            // case.
            try {
                ButterKnife.bind(this, itemView);

            } catch (Exception e) {

                e.printStackTrace();
            }


        }

    }

    public void setsize(ItemViewHolder vh) {

        ViewGroup.LayoutParams layoutParams;
        layoutParams = vh.iv_img.getLayoutParams();
        // Width and height both get a quarter of Global.getSizeScreen, so 1080 gives a 270 by 270
        // square; this runs on every bind, recycled rows included.
        layoutParams.width = Global.getSizeScreen(continst) / 4;
        layoutParams.height = (Global.getSizeScreen(continst)) / 4;
        vh.iv_img.setLayoutParams(layoutParams);


    }

    public List<Obj_Teacher> getData() {
        return listinfo;
    }

}
