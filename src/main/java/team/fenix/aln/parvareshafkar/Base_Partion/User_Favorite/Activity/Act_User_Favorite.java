/*
 * Shows the user's favorites as tabs over a swipeable pager and switches between the main,
 * loading, offline and retry panels. onCreate injects the API interface, binds views, builds a
 * presenter with this activity as its view, then requests tabs. getTabs calls the presenter only
 * when the network check passes; otherwise it shows the no-connection panel. The view callbacks
 * then fill the pager, hand response data back to the presenter, or toggle the panels.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.User_Favorite.Activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nshmura.recyclertablayout.RecyclerTabLayout;

import serverview.DefaultViewActions;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.List;

import javax.inject.Inject;

import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.BaseModel.Ser_Products;
import team.fenix.aln.parvareshafkar.Base_Partion.User_Favorite.Adapter.Adapter_UserFavoriteTab;
import team.fenix.aln.parvareshafkar.Base_Partion.User_Favorite.Adapter.Adapter_ViewPagerUserFav;
import team.fenix.aln.parvareshafkar.Base_Partion.User_Favorite.Fragment.Frg_User_Favorite;
import team.fenix.aln.parvareshafkar.Base_Partion.User_Favorite.Model.UserFavoriteViewPagerModel;
import team.fenix.aln.parvareshafkar.Component.ClsSharedPreference;
import team.fenix.aln.parvareshafkar.Component.Global;
import team.fenix.aln.parvareshafkar.Component.RtlViewPager.RtlViewPager;
import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;
import team.fenix.aln.parvareshafkar.Srtuctures.DefaultStaticMethodsView;

public class Act_User_Favorite extends AppCompatActivity implements UserFavoriteView, DefaultStaticMethodsView {

    /**
     * ButterKnife writes these fields from its binding class, so they must stay non-private and
     * are usable only after ButterKnife.bind in onCreate.
     */
    @BindView(R.id.recycler_tab_layout)
    public
    RecyclerTabLayout recyclerTabLayout;
    @BindView(R.id.ll_main)
    public
    LinearLayout ll_main;
    @BindView(R.id.rlNoWifi)
    public
    RelativeLayout rlNoWifi;
    @BindView(R.id.rlLoading)
    public
    RelativeLayout rlLoading;
    @BindView(R.id.rlRetry)
    public
    RelativeLayout rlRetry;

    @BindView(R.id.tv_title)
    public
    TextView tv_title;

    @BindView(R.id.view_pager)
    public
    RtlViewPager viewPager;


    /**
     * Filled by field injection in onCreate; it must be non-private because the injector assigns
     * it directly, and it is null until injection runs.
     */
    @Inject
    public
    RetrofitApiInterface retrofitApiInterface;
    public
    Context context;
    public
    ClsSharedPreference sharedPreference;
    private
    UserFavoritePresenter userFavoritePresenter;

    @Override
    public void OnCreateFrags(final List<UserFavoriteViewPagerModel> userFavoriteViewPagerModels) {

        final Adapter_UserFavoriteTab adapter = new Adapter_UserFavoriteTab(getSupportFragmentManager(), userFavoriteViewPagerModels);

        viewPager.setAdapter(adapter);

        recyclerTabLayout.setUpWithAdapter(new Adapter_ViewPagerUserFav(viewPager, context));

        // For three tab models this selects index 2, the last page; the change listener is
        // attached only afterwards, so this first selection does not trigger initi_list.
        viewPager.setCurrentItem(userFavoriteViewPagerModels.size() - 1);

        // Each time tabs are built these three flags are reset so that only fav_file is true.
        sharedPreference.setfav_file(true);
        sharedPreference.setfav_train(false);
        sharedPreference.setfav_course(false);

        // On every later page change, the fragment the adapter returns for that position is cast
        // to Frg_User_Favorite and asked to load its list; an item of another type would throw
        // ClassCastException.
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {

                ((Frg_User_Favorite) adapter.getItem(position)).initi_list(position);

            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }

        });
    }

    @Override
    public void Response(Ser_Products dataList) {
        // Passes only the data list back to the presenter; a null dataList fails here with
        // NullPointerException.
        userFavoritePresenter.OnCreateOrders(dataList.getData());
    }

    @Override
    public void SetLogOut(Activity activity) {
        DefaultViewActions.logoutAndRestart(this, activity);
    }

    @Override
    public void attachBaseContext(Context newBase) {

        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));

    }

    @OnClick(R.id.iv_back)
    public void back() {
        finish();
    }


    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void clicktvAll_tryconnection() {

        // Both the offline panel's try-connection text and the retry panel's button restart the
        // same tab request.
        getTabs();
    }

    public void getTabs() {
        if (Global.NetworkConnection(context)) {
            userFavoritePresenter.Get_TabsFav();
        } else {
            // Only these two panels change, so the loading and retry panels keep whatever
            // visibility they had.
            ll_main.setVisibility(View.GONE);
            rlNoWifi.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_favorite);
        Global global = (Global) getApplication();
        // Injection must run before the presenter is built below, since the presenter receives
        // retrofitApiInterface and would otherwise get null.
        global.getGitHubComponent().inject_user_favorite(this);
        ButterKnife.bind(this);

        // Assigned before getTabs, whose network check reads context; before this line it is null.
        context = this;
        sharedPreference = new ClsSharedPreference(this);

        userFavoritePresenter = new UserFavoritePresenter(retrofitApiInterface, this, this, this);
        getTabs();

        tv_title.setText(R.string.Favorite);
    }

    @Override
    public void onFailure(Context context) {
        DefaultViewActions.showServerError(this, context);
    }

    @Override
    public void onServerFailure(Context context) {
        DefaultViewActions.showServerFailure(this, context);
    }

    @Override
    public void removeWait() {
        ll_main.setVisibility(View.VISIBLE);
        rlLoading.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
    }

    @Override
    public void showWait() {
        ll_main.setVisibility(View.GONE);
        rlLoading.setVisibility(View.VISIBLE);
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
    }
}
