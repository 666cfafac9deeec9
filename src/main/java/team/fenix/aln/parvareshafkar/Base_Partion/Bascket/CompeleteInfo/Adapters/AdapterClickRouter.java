/*
 * Routes a view click to a static handler on one of four adapter types, chosen by the route code
 * given at construction, and passes along the stored target and item position. The target must be
 * an instance of the adapter class for its route, or the cast throws ClassCastException when the
 * view is clicked.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Bascket.CompeleteInfo.Adapters;

import android.view.View;

import team.fenix.aln.parvareshafkar.Base_Partion.Main.adapter.AdapterPager_Slider;
import team.fenix.aln.parvareshafkar.Base_Partion.Main.adapter.Adapter_Ads;
import team.fenix.aln.parvareshafkar.Base_Partion.Main.adapter.Adapter_Month_Practice;
import team.fenix.aln.parvareshafkar.Base_Partion.Offline.Adapter.Adapter_Offline_Train;

public final class AdapterClickRouter implements View.OnClickListener {

    public final Object target;
    public final int position;
    public final int route;

    public AdapterClickRouter(Object target, int position, int route) {
        this.route = route;
        this.target = target;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        // Route codes other than 5, 6, 8 and 9 fall through the switch, and the click is ignored.
        switch (route) {
            case 5:
                AdapterPager_Slider.onItemClick((AdapterPager_Slider) target, position, v);
                return;
            case 6:
                Adapter_Ads.onItemClick((Adapter_Ads) target, position, v);
                return;
            case 8:
                Adapter_Month_Practice.handleItemClick((Adapter_Month_Practice) target, position, v);
                return;
            case 9:
                Adapter_Offline_Train.onItemClick((Adapter_Offline_Train) target, position, v);
                return;
        }
    }
}
