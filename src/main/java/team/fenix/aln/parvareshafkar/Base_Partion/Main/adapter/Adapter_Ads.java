/*
 * Shows one ad cover per page of a ViewPager. Glide loads each image from the stored file base URL
 * plus the slider's cover path. setData swaps the whole list and refreshes the pager. The click on
 * each page's linMain is wrapped in AdapterClickRouter, which hands the adapter and position back
 * to the static onItemClick. That method passes the slider's file type, action type, target,
 * action uuid and file path to Global.IntentMain.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.BaseModel.Obj_Slider;
import team.fenix.aln.parvareshafkar.Base_Partion.Bascket.CompeleteInfo.Adapters.AdapterClickRouter;
import team.fenix.aln.parvareshafkar.Component.ClsSharedPreference;
import team.fenix.aln.parvareshafkar.Component.Global;

/**
 * Pager adapter for the ads (Get_Ad); taps go through AdapterClickRouter route 6 to onItemClick.
 */
public class Adapter_Ads extends PagerAdapter {
    public Context context;
    /**
     * Starts empty, so getCount is 0 until setData runs; setData stores the caller's list
     * reference rather than a copy.
     */
    private List<Obj_Slider> listinfo = new ArrayList<>();
    private ClsSharedPreference sharedPreference;

    public Adapter_Ads(Context context) {
        this.context = context;
        sharedPreference = new ClsSharedPreference(context);
    }

    /**
     * position indexes the list at tap time, so it must still be in range if setData replaced the
     * list after the page was built.
     */
    public static void onItemClick(Adapter_Ads adapter_ads, int position, View v) {
        Obj_Slider item = adapter_ads.listinfo.get(position);
        ((Global) adapter_ads.context.getApplicationContext()).IntentMain(adapter_ads.context, item.getFile().getType(),
                item.getAction_type(), item.getTarget(), item.getAction_uuid(), item.getFile().getPath());
    }

    public void setData(List<Obj_Slider> info) {
        listinfo = info;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return listinfo.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Inflated without a parent because the pager container adds the view a few lines below.
        // The name label of the shared cover layout is hidden because ads show only an image.
        View view = LayoutInflater.from(context).inflate(R.layout.item_cover, null);
        view.findViewById(R.id.tvName).setVisibility(View.GONE);
        // The cover path is appended to the stored base URL, and the placeholder shows until the
        // image loads.
        Glide.with(context).load(sharedPreference.get_file_url() + listinfo.get(position).getCover())
                .placeholder(R.drawable.ic_placholder_large)
                .into((ImageView) view.findViewById(R.id.imageCover));
        view.findViewById(R.id.linMain).setOnClickListener(new AdapterClickRouter(this, position, 6));
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as its key, so an identity check is enough
        // here.
        return view == object;
    }
}
