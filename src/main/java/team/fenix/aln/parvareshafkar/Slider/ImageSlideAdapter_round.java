/*
 * Shows slider entries as paged, rounded image cards in a ViewPager, each page inflated from
 * view_slider_round and filled by Glide. instantiateItem binds the adapter's public view fields to
 * the new page. It then shows or hides a video marker from the entry's file type and loads the
 * cover (type 1) or the file path (type 0), each appended to the stored file base URL. A click on
 * the page hands the entry's action data to Global.IntentMain. When the adapter was built with
 * type "slider_offline", every page shows the placeholder instead. destroyItem and
 * isViewFromObject use the page View itself as the key object.
 */
package team.fenix.aln.parvareshafkar.Slider;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.BaseModel.Obj_Slider;
import team.fenix.aln.parvareshafkar.Component.ClsSharedPreference;
import team.fenix.aln.parvareshafkar.Component.Global;

public class ImageSlideAdapter_round extends PagerAdapter {

    /**
     * sliders is read by position both when a page is built and on each click, so the list must
     * stay in step with getCount while the pager is showing.
     */
    public Context context;
    public List<Obj_Slider> sliders;
    /**
     * These bound fields are shared by all pages; each instantiateItem call rebinds them to the
     * page being built, so they only point at the newest page.
     */
    @BindView(R.id.image_display_sa)
    public ImageView mImageView;
    @BindView(R.id.rlVideoView)
    public RelativeLayout rlVideoView;
    @BindView(R.id.rlClick)
    public RelativeLayout rlClick;
    private ClsSharedPreference sharedPreference;
    /**
     * Compared with "slider_offline" in instantiateItem, where equals is called on it, so it must
     * be non-null.
     */
    private String type;


    public ImageSlideAdapter_round(Context context, List<Obj_Slider> sliders, String type) {
        this.context = context;
        this.sliders = sliders;
        this.type = type;
        sharedPreference = new ClsSharedPreference(context);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return sliders.size();
    }

    @NonNull
    @Override
    public View instantiateItem(@NonNull ViewGroup container, int position) {


        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.view_slider_round, container, false);

        // Binding must happen before the fields below are used; until then they still refer to the
        // previously built page.
        ButterKnife.bind(this, view);

        // Type 1 marks a video entry and shows the overlay, and type 0 hides it; any other type
        // keeps the layout's own visibility and, further down, gets no image request.
        if (sliders.get(position).getFile().getType() == 1) {
            rlVideoView.setVisibility(View.VISIBLE);
        } else if (sliders.get(position).getFile().getType() == 0) {
            rlVideoView.setVisibility(View.GONE);
        }

        rlClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Global global = (Global) context.getApplicationContext();
                global.IntentMain(context, sliders.get(position).getFile().getType(), sliders.get(position).getAction_type(), sliders.get(position).getTarget(), sliders.get(position).getAction_uuid(), sliders.get(position).getFile().getPath());
            }
        });

        if (sliders.get(position).getFile().getType() == 1) {
            // For a video entry the cover is loaded as the base URL followed by the cover name;
            // DiskCacheStrategy.ALL caches both the source data and the transformed result.
            RequestBuilder requestBuilder = Glide.with(context).load(sharedPreference.get_file_url() + sliders.get(position).getCover()).load(sharedPreference.get_file_url() + sliders.get(position).getCover()).diskCacheStrategy(DiskCacheStrategy.ALL);

            requestBuilder.placeholder(R.drawable.ic_placholder_large);

            RequestOptions requestOptions = new RequestOptions();
            // FitCenter scales first and RoundedCorners(30) then rounds the scaled bitmap's
            // corners with a 30 pixel radius.
            requestOptions = requestOptions.transform(new FitCenter(), new RoundedCorners(30));

            ((RequestBuilder) requestBuilder.apply(requestOptions).dontAnimate()).into(mImageView);
        } else if (sliders.get(position).getFile().getType() == 0) {
            RequestBuilder requestBuilder = Glide.with(context).load(sharedPreference.get_file_url() + sliders.get(position).getFile().getPath()).load(sharedPreference.get_file_url() + sliders.get(position).getFile().getPath()).diskCacheStrategy(DiskCacheStrategy.ALL);

            requestBuilder.placeholder(R.drawable.ic_placholder_large);

            RequestOptions requestOptions = new RequestOptions();
            requestOptions = requestOptions.transform(new FitCenter(), new RoundedCorners(30));

            ((RequestBuilder) requestBuilder.apply(requestOptions).dontAnimate()).into(mImageView);
        }

        // Runs after the branches above, so its request into the same ImageView replaces the one
        // just started, since Glide clears an earlier request on the same target.
        if (type.equals("slider_offline")) {
            RequestBuilder requestBuilder = Glide.with(context).load(R.drawable.ic_placholder_large).diskCacheStrategy(DiskCacheStrategy.ALL);

            RequestOptions requestOptions = new RequestOptions();
            requestOptions = requestOptions.transform(new FitCenter(), new RoundedCorners(30));

            ((RequestBuilder) requestBuilder.apply(requestOptions).dontAnimate()).into(mImageView);

        }

        // The page must be in the container before it is returned, because the pager keeps only
        // this View as the key and destroyItem removes that same object.
        container.addView(view);

        return view;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view == o;
    }


}
