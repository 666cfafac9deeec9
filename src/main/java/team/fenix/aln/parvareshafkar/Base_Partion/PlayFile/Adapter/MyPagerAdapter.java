/*
 * Builds one ViewPager page per Obj_File, each showing the item's name and a rounded cover image
 * loaded from the stored file URL joined with its image path. The page object is the inflated view
 * itself. So instantiateItem adds it to the container, isViewFromObject compares by identity, and
 * destroyItem removes it.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.PlayFile.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.BaseModel.Obj_File;
import team.fenix.aln.parvareshafkar.Component.ClsSharedPreference;

public class MyPagerAdapter extends PagerAdapter {
    public Context context;
    /**
     * When 1, each cover image gets the shadow drawable as its background.
     */
    public int shadowStyle;
    /**
     * Set to the last instantiated position; ViewPager also builds neighbouring pages, so this may
     * not be the page on screen.
     */
    private int current_position;
    private ClsSharedPreference sharedPreference;
    /**
     * Position of the last instantiated page whose status was 1.
     */
    private int posfile;
    private List<Obj_File> listinfo;
    private String type_player;


    public MyPagerAdapter(Context context,List<Obj_File> listinfo,int shadowStyle) {
        this.context = context;
        this.listinfo = listinfo;
        this.shadowStyle = shadowStyle;

        sharedPreference = new ClsSharedPreference(context);
    }



    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View)object);
    }

    @Override
    public int getCount() {
        return listinfo.size();
    }

    public int getCurrent_position() {
        return current_position;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // Inflated with no parent, so the view gets its layout params when addView attaches it.
        View view = layoutInflater.inflate(R.layout.item_cover, null);
        try {
            setCurrent_position(position);
            LinearLayout linearLayout = view.findViewById(R.id.linMain);
            ImageView imageCover = view.findViewById(R.id.imageCover);
            TextView tvName = view.findViewById(R.id.tvName);
            // Tagging linMain with its position lets code holding the view recover the item index.
            linearLayout.setTag(position);
            if (shadowStyle == 1) {
                imageCover.setBackgroundResource(R.drawable.shadow);
            }
            if (listinfo.get(position).getStatusPlay() == 1) {
             posfile = position;
            }

            tvName.setText(listinfo.get(position).getName());

            // The corner radius here is a fixed 30 pixels, not a dimension resource.
            Glide.with(context)
                    .load(sharedPreference.get_file_url() + listinfo.get(position).getImg())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.ic_placeholder_voice)
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(30)))
                    .dontAnimate()
                    .into(imageCover);

            container.addView(view);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return view;
    }


    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    public void setCurrent_position(int current_position) {
        this.current_position = current_position;
    }

    /**
     * Replaces the list that getCount reads; the player type is only stored.
     */
    public void setData(List<Obj_File> listinfo,String type_player) {
        this.listinfo = listinfo;
        this.type_player = type_player;
    }
}
