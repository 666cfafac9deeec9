/*
 * A ViewPager adapter for the main slider that shows one rounded cover per Obj_Slider entry, with
 * the name text hidden. setData must provide the list before getCount is called. Each page's
 * container is given an AdapterClickRouter built with this adapter, the page position and code 5,
 * unless the type is "offline". The static onItemClick is the public route into the private
 * openItem, which passes the entry's file type, action type, target, action uuid and file path to
 * Global.IntentMain. Pages are keyed by their own view, as in any identity-based PagerAdapter.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Main.adapter;

import android.app.ActivityManager;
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
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.BaseModel.Obj_Slider;
import team.fenix.aln.parvareshafkar.Base_Partion.Bascket.CompeleteInfo.Adapters.AdapterClickRouter;
import team.fenix.aln.parvareshafkar.Component.ClsSharedPreference;
import team.fenix.aln.parvareshafkar.Component.Global;

public class AdapterPager_Slider extends PagerAdapter
{
    public Context context;
    private List<Obj_Slider> listinfo;


    /**
     * Records the last instantiated position, which can be a neighbouring page rather than the
     * visible one.
     */
    private int current_position;
    private String type;
    private ClsSharedPreference sharedPreference;

    private int posfile;

    public AdapterPager_Slider(Context context, String type)
    {
        this.context = context;
        this.type = type;
        sharedPreference = new ClsSharedPreference(context);
    }

    /**
     * Gives code outside this class a way to open an entry without exposing openItem.
     */
    public static void onItemClick(AdapterPager_Slider adapterPager_slider, int position, View v)
    {
        adapterPager_slider.openItem(position, v);
    }

    private boolean isMyServiceRunning(Class<?> serviceClass)
    {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE))
        {
            if (serviceClass.getName().equals(service.service.getClassName()))
                return true;
        }
        return false;
    }

    /**
     * Reads the entry at the given index from the current list. If setData has replaced the list
     * since the page was built, the click opens whatever now sits at that index.
     */
    private void openItem(int position, View v)
    {
        ((Global) context.getApplicationContext()).IntentMain(context, listinfo.get(position).getFile().getType(),
                listinfo.get(position).getAction_type(),
                listinfo.get(position).getTarget(),
                listinfo.get(position).getAction_uuid()
                , listinfo.get(position).getFile().getPath());
    }


    @Override
    public void destroyItem(ViewGroup container, int position, Object object)
    {
        container.removeView((View) object);
    }


    @Override
    public int getCount()
    {
        return listinfo.size();
    }

    public int getCurrent_position()
    {
        return current_position;
    }


    @Override
    public Object instantiateItem(final ViewGroup container, final int position)
    {
        // Inflated without a parent. The view is attached to the pager container below.
        final View view = LayoutInflater.from(context).inflate(R.layout.item_cover, null);

        try
        {
            setCurrent_position(position);
            LinearLayout ln_cover = view.findViewById(R.id.linMain);
            ImageView iv_recycler_offer = view.findViewById(R.id.imageCover);
            TextView tV_product_slider = view.findViewById(R.id.tvName);
            // The shared cover layout has a name field, which is hidden so the slide shows only
            // the image.
            tV_product_slider.setVisibility(View.GONE);
            ln_cover.setTag(position);

            // The URL is built the same way as for offers, but with the large placeholder. The
            // image is cached on disk in every form, fitted, then rounded with radius 30 px.
            Glide.with(context).load(sharedPreference.get_file_url() + listinfo.get(position).getCover())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.ic_placholder_large)
                    .apply(new RequestOptions().transform(new FitCenter(), new RoundedCorners(30)))
                    .dontAnimate()
                    .into(iv_recycler_offer);

            // The page must be added to the container here, or the pager finds no child for the
            // returned key.
            container.addView(view);


            // Type must be non-null here. A null type throws inside the try, the error is logged
            // after the view was already added, and the slide gets no click listener. Offline
            // slides are shown but cannot be tapped.
            if (!type.equals("offline"))
                ln_cover.setOnClickListener(new AdapterClickRouter(this, position, 5));

        } catch (Exception err)
        {
            // Any failure is only logged, and the view is returned either way.
            err.printStackTrace();
        }

        return view;
    }


    @Override
    public boolean isViewFromObject(View view, Object object)
    {
        return view == object;
    }


    public void setCurrent_position(int current_position)
    {
        this.current_position = current_position;
    }

    public void setData(List<Obj_Slider> info)
    {
        listinfo = info;
    }

}
