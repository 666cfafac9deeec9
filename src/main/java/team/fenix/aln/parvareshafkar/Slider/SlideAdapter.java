/*
 * Pages through a list of image addresses in a ViewPager, where each page is a zoomable
 * TouchImageView loaded by Glide with a loading indicator over it. instantiateItem inflates the
 * touch layout, binds the shared view fields to that page and turns the entry into a full address.
 * The indicator is hidden once Glide either delivers the image or fails. The page count comes from
 * the size of urls.
 */
package team.fenix.aln.parvareshafkar.Slider;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.List;

import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.Component.ClsSharedPreference;
import team.fenix.aln.parvareshafkar.Component.TouchImageView;

public class SlideAdapter extends PagerAdapter {

    public Context context;
    public List<String> urls;
    public List<String> secondaryUrls;
    @BindView(R.id.image_complete)
    public TouchImageView imgHelp;
    @BindView(R.id.pvLoading_view)
    public AVLoadingIndicatorView pvLoading_view;
    /**
     * Rewritten on every instantiateItem call, so it only holds the address of the page built
     * last.
     */
    private String Url;
    private ClsSharedPreference sharedPreference;

    public SlideAdapter(Context context, List<String> urls, List<String> secondaryUrls) {
        this.context = context;
        this.urls = urls;
        this.secondaryUrls = secondaryUrls;
        sharedPreference = new ClsSharedPreference(context);

    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return urls.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    @Override
    public View instantiateItem(ViewGroup container, int position) {


        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.touch, container, false);

        ButterKnife.bind(this, view);
        // Copied to a final local so the listener hides this page's indicator even after the field
        // has been rebound to a later page.
        final AVLoadingIndicatorView loadingView = pvLoading_view;

        // An entry containing "http" is used as is; anything else, e.g. "img/a.png", is appended
        // to the stored file base URL. A null entry also takes the else branch and is concatenated
        // as the text "null".
        if (urls.get(position) != null && urls.get(position).contains("http")) {
            Url = urls.get(position);
        } else {
            Url = sharedPreference.get_file_url() + urls.get(position);
        }


        Glide.with(context).load(Url).placeholder(R.drawable.ic_placholder_large).diskCacheStrategy(DiskCacheStrategy.ALL).dontAnimate().
                listener(new RequestListener<Drawable>() {
                    // Returning false from both callbacks lets Glide go on to put the image or the
                    // error drawable into the target itself.
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object o, Target<Drawable> target, boolean b) {
                        loadingView.setVisibility(View.GONE);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable drawable, Object o, Target<Drawable> target, DataSource dataSource, boolean b) {
                        loadingView.setVisibility(View.GONE);
                        return false;
                    }

                }).into(imgHelp);
        // Adding the page before returning it matters because destroyItem later removes this same
        // View as the key object.
        container.addView(view);

        return view;
    }
}
