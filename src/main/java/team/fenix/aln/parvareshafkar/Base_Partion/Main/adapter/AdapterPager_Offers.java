/*
 * A ViewPager adapter that shows one rounded cover image per Obj_Slider entry and, unless the type
 * is "offline", opens that entry through Global.IntentMain when its card is tapped. setData must
 * supply the list before the pager calls getCount, because the list field has no other starting
 * value. instantiateItem inflates a page, loads its cover with Glide from the stored file URL base
 * plus the entry's cover path, adds it to the container and returns the view itself as the page
 * key. isViewFromObject matches that key by identity, and destroyItem removes the same view.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Main.adapter;

import android.app.ActivityManager;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.BaseModel.Obj_Slider;
import team.fenix.aln.parvareshafkar.Component.ClsSharedPreference;
import team.fenix.aln.parvareshafkar.Component.Global;

public class AdapterPager_Offers extends PagerAdapter
{
    private Context context;
    private List<Obj_Slider> listinfo;


    /**
     * Holds the last position passed to instantiateItem. ViewPager also builds pages next to the
     * one on screen, so this can differ from the visible page.
     */
    private int current_position;
    private String type;
    private ClsSharedPreference sharedPreference;

    private int posfile;

    public AdapterPager_Offers(Context context, String type)
    {
        this.context = context;
        this.type = type;
        sharedPreference = new ClsSharedPreference(context);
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
        // The layout is inflated with no parent, so its root layout params are not applied here.
        // The view is attached to the container further down.
        final View view = LayoutInflater.from(context).inflate(R.layout.item_recycler_offers, null);

        try
        {
            setCurrent_position(position);
            CardView cv_main_offer = view.findViewById(R.id.cv_parent_offers);
            ImageView iv_recycler_offer = view.findViewById(R.id.iv_recycler_offer);
            // Stores the page index on the card itself.
            cv_main_offer.setTag(position);

            // The image URL is the file base URL from shared preferences with the cover path
            // appended. Every form of the image is cached on disk, and it is fitted and then given
            // corners of radius 30 px.
            Glide.with(context).load(sharedPreference.get_file_url() + listinfo.get(position).getCover())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.ic_placholder)
                    .apply(new RequestOptions().transform(new FitCenter(), new RoundedCorners(30)))
                    .dontAnimate()
                    .into(iv_recycler_offer);

            // PagerAdapter expects instantiateItem to add its own page to the container. Without
            // this call the returned key would match no child view.
            container.addView(view);


            cv_main_offer.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    // A null type counts as online. Only the exact string "offline" turns taps
                    // off. The final position captured here makes each card open its own entry.
                    if (type == null || !type.equals("offline"))
                        ((Global) context.getApplicationContext()).IntentMain(context, listinfo.get(position).getFile().getType(),
                                listinfo.get(position).getAction_type(),
                                listinfo.get(position).getTarget(),
                                listinfo.get(position).getAction_uuid(),
                                listinfo.get(position).getFile().getPath());
                }
            });

        } catch (Exception err)
        {
            // If any step fails, the error is logged and the view is still returned. A failure
            // before addView leaves that page detached.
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
