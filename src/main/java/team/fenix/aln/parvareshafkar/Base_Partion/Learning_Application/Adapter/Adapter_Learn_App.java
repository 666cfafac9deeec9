/*
 * Fills a RecyclerView with learning items, where each row shows a title, a rich-text description
 * and a thumbnail, and taps open either a video player or an image viewer. The caller supplies the
 * list through setData, and onBindViewHolder reads it by position to fill the views, attach click
 * handlers and size the image and play icon from sizeScreen. The same shared-preference base URL
 * is put in front of the image and row-video paths. The constructor's Context is used to inflate
 * rows, load images and start activities.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Learning_Application.Adapter;

import android.app.Activity;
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

import java.util.ArrayList;
import java.util.List;

import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.BaseModel.Obj_Data;
import team.fenix.aln.parvareshafkar.Base_Partion.Act_ShowPic_adpter;
import team.fenix.aln.parvareshafkar.Base_Partion.Act_VideoPlayer;
import team.fenix.aln.parvareshafkar.Component.ClsSharedPreference;
import team.fenix.aln.parvareshafkar.Component.RichText;

public class Adapter_Learn_App extends RecyclerView.Adapter<Adapter_Learn_App.ItemViewHolder> {

    private Context continst;
    private List<Obj_Data> listinfo;
    private ClsSharedPreference sharedPreference;
    /**
     * Reference length used for sizing; setViewItem takes fractions of it as pixel sizes for the
     * row views.
     */
    private int sizeScreen;

    public Adapter_Learn_App(Context context, int sizeScreen) {
        this.continst = context;
        this.sizeScreen = sizeScreen;
        sharedPreference = new ClsSharedPreference(continst);
    }

    public List<Obj_Data> getData() {
        return listinfo;
    }

    /**
     * setData must run before the list is laid out, because the count is read straight from
     * listinfo.
     */
    @Override
    public int getItemCount() { return listinfo.size(); }

    @Override
    public void onBindViewHolder(final @NonNull ItemViewHolder holder, final int position) {
        holder.tvtitle.setText(listinfo.get(position).getTitle());
        holder.tvContent.setRichText(
                listinfo.get(position).getDescription(),
                new RichText.OnRichTextImageClickListener() {
                    @Override
                    public void imageClicked(List<String> imageUrls, int clickedImagePosition) {
                        // The URLs are copied into an ArrayList because the string-list intent
                        // extra takes that type.
                        ArrayList<String> images = new ArrayList<>();
                        for (int i = 0; i < imageUrls.size(); i++)
                            images.add(imageUrls.get(i));

                        // A URL carrying the ThisIsVideo marker goes to the player with the marker
                        // removed wherever it appears, so clipThisIsVideo becomes clip, and no
                        // base URL is added here. Any other URL opens the picture viewer at the
                        // clicked index with the full list.
                        if (imageUrls.get(clickedImagePosition).contains("ThisIsVideo")) {
                            Intent videoIntent = new Intent(continst, Act_VideoPlayer.class);
                            videoIntent.putExtra("file_name", imageUrls.get(clickedImagePosition).replace("ThisIsVideo", ""));
                            videoIntent.putExtra("type", 1);
                            continst.startActivity(videoIntent);

                        } else {
                            Intent intent = new Intent(continst, Act_ShowPic_adpter.class);
                            intent.putExtra("img_count", imageUrls.size());
                            intent.putExtra("img_position", clickedImagePosition);
                            intent.putStringArrayListExtra("img_url", images);
                            continst.startActivity(intent);
                        }
                    }

                }
        );
        // The image address is the stored base URL plus the item's relative path. The placeholder
        // shows until loading ends, and both the source image and the resized image are kept in
        // the disk cache.
        Glide.with(continst)
                .load(sharedPreference.get_file_url() + listinfo.get(position).getImagePath())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.ic_placholder_large)
                .dontAnimate()
                .into(holder.ivImg);

        // Tapping the row or the play icon does the same thing: it plays the item's file,
        // addressed by base URL plus file path, with type 1. The cast to Activity requires the
        // constructor's context to be an Activity.
        holder.rlItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent videoIntent = new Intent(continst, Act_VideoPlayer.class);
                videoIntent.putExtra("file_name", sharedPreference.get_file_url() + listinfo.get(position).getFile().getPath());
                videoIntent.putExtra("type", 1);
                continst.startActivity(videoIntent);
                ((Activity) continst).overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
            }
        });
        holder.ivPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent videoIntent = new Intent(continst, Act_VideoPlayer.class);
                videoIntent.putExtra("file_name", sharedPreference.get_file_url() + listinfo.get(position).getFile().getPath());
                videoIntent.putExtra("type", 1);
                continst.startActivity(videoIntent);
                ((Activity) continst).overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
            }
        });

        setViewItem(holder);
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        View view = LayoutInflater.from(continst).inflate( R.layout.item_learn_app, parent, false);
        return new ItemViewHolder(view);
    }

    public void setData(List<Obj_Data> list) { listinfo = list; }

    /**
     * Sizes are reapplied on every bind. With sizeScreen 1080 the image gets height 360 and the
     * play icon 108 by 108, and integer division drops any remainder.
     */
    public void setViewItem(ItemViewHolder holder) {
        ViewGroup.LayoutParams layoutParamsImage = holder.ivImg.getLayoutParams();
        layoutParamsImage.height = sizeScreen / 3;
        holder.ivImg.setLayoutParams(layoutParamsImage);

        ViewGroup.LayoutParams layoutParamsPlay= holder.ivPlay.getLayoutParams();
        layoutParamsPlay.height = sizeScreen / 10;
        layoutParamsPlay.width = sizeScreen / 10;
        holder.ivPlay.setLayoutParams(layoutParamsPlay);
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivImg)    public ImageView ivImg;
        @BindView(R.id.ivPlay)   public ImageView ivPlay;
        @BindView(R.id.tvtitle)  public TextView tvtitle;
        @BindView(R.id.tvContent)public RichText tvContent;
        @BindView(R.id.rlItem)   public RelativeLayout rlItem;

        public ItemViewHolder(View view) {
            super(view);
            // A failed bind is only printed, so the fields stay null and the first use in
            // onBindViewHolder then throws.
            try { ButterKnife.bind(this, view); }
            catch (Exception e) { e.printStackTrace(); }
        }
    }
}
