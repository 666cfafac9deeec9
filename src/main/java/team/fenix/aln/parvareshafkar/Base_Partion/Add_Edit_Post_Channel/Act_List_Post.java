/*
 * Hosts a two-page pager that does not swipe and shows a channel's posts, with two header tabs
 * that switch pages and recolor themselves, plus a button that opens the post-type picker. The
 * channel id arrives in the "uuid_channel" extra and is passed unchanged to both page fragments
 * and to the next activity. A page's list is loaded only on the first tap of its tab: onCreate
 * clears two flags kept in ClsSharedPreference, and each tab handler sets its flag before calling
 * that fragment's initiList.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Add_Edit_Post_Channel;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.Base_Partion.Add_Edit_Post_Channel.Fragment.Frg_Category;
import team.fenix.aln.parvareshafkar.Base_Partion.Add_Edit_Post_Channel.Fragment.Frg_Home;
import team.fenix.aln.parvareshafkar.Base_Partion.Offline.Adapter.Item_ViewPager_File;
import team.fenix.aln.parvareshafkar.Component.ClsSharedPreference;
import team.fenix.aln.parvareshafkar.Component.NonSwipeableViewPager;

public class Act_List_Post extends AppCompatActivity {
    @BindView(R.id.viewpager)
    public NonSwipeableViewPager pager;
    @BindView(R.id.tvEdit)
    public TextView tvEdit;
    @BindView(R.id.tvPublish)
    public TextView tvPublish;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.rlEdit)
    public RelativeLayout rlEdit;
    @BindView(R.id.vEdit)
    public View vEdit;
    @BindView(R.id.rlPublish)
    public RelativeLayout rlPublish;
    @BindView(R.id.vPublish)
    public View vPublish;
    /**
     * These are default instances. initiFragments swaps in any fragments the fragment manager
     * restored before it builds the adapter, so the tab handlers call initiList on the pages
     * actually shown.
     */
    public Frg_Home homeFragment = new Frg_Home();
    public Frg_Category categoryFragment = new Frg_Category();
    public Context activityContext;
    public String channelUuid;
    private ClsSharedPreference sharedPreference;

    @Override
    public void attachBaseContext(Context newBase) {
        // Wraps the base context so layout inflation in this activity goes through ViewPump.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_post);
        ButterKnife.bind(this);
        activityContext = this;
        sharedPreference = new ClsSharedPreference(this);
        tv_title.setText(R.string.sendpost);
        // Clearing both flags here means each new instance of this screen loads a page's list on
        // the first tap of its tab, even if an earlier instance already set the flag.
        sharedPreference.setStatusHome(false);
        sharedPreference.setStatusCategory(false);
        // This is null when the extra is absent, and that null is forwarded as is.
        channelUuid = getIntent().getStringExtra("uuid_channel");
        initiFragments();
    }



    @OnClick({R.id.iv_back})
    public void ivback(View view) {
        finish();
    }

    @OnClick(R.id.rlEdit)
    public void onClickBrand(View view) {
        ChangeBtn(rlEdit);
        // Index 0 is homeFragment because of the order in which initiFragments adds the fragments
        // to the adapter.
        pager.setCurrentItem(0);
        // The flag is set before initiList runs, so later taps on this tab only switch pages.
        if (!sharedPreference.getStatusHome()) {
            sharedPreference.setStatusHome(true);
            homeFragment.initiList();
        }
    }

    @OnClick(R.id.rlPublish)
    public void rlPublish(View view) {
        ChangeBtn(rlPublish);
        pager.setCurrentItem(1);
        if (!sharedPreference.getSetStatusCategory()) {
            sharedPreference.setStatusCategory(true);
            categoryFragment.initiList();
        }
    }

    @OnClick(R.id.rlNew)
    public void rlNew(View view) {
        Intent intent=new Intent(activityContext,Act_Select_Post.class);
        intent.putExtra("uuid_channel",channelUuid);
        startActivity(intent);
    }


    /**
     * Compares by reference against the two bound layouts, so any other layout leaves the header
     * unchanged. The selected tab gets colorPrimary text, a colorPrimary underline and its "on"
     * icon, and the other tab gets gray with its "off" icon.
     */
    public void ChangeBtn(RelativeLayout statusBtn) {

        if (statusBtn == rlEdit) {
            tvEdit.setTextColor(getResources().getColor(R.color.colorPrimary));
            tvPublish.setTextColor(getResources().getColor(R.color.gray_d5d5d5));

            tvEdit.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_pre_on, 0);
            tvPublish.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_publish_off, 0);

            vEdit.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
            vPublish.setBackgroundColor(getResources().getColor(R.color.gray_d5d5d5));
        } else if (statusBtn == rlPublish) {
            tvEdit.setTextColor(getResources().getColor(R.color.gray_d5d5d5));
            tvPublish.setTextColor(getResources().getColor(R.color.colorPrimary));

            tvEdit.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_pre_off, 0);
            tvPublish.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_publish_on, 0);

            vEdit.setBackgroundColor(getResources().getColor(R.color.gray_d5d5d5));
            vPublish.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        }

    }

    public void initiFragments() {
        // Fragment order sets page indexes, so homeFragment must stay first and categoryFragment
        // second to match setCurrentItem(0) and setCurrentItem(1).
        // After recreation the pager shows the restored fragments, so use those instances.
        for (Fragment restored : getSupportFragmentManager().getFragments()) {
            if (restored instanceof Frg_Home) {
                homeFragment = (Frg_Home) restored;
            } else if (restored instanceof Frg_Category) {
                categoryFragment = (Frg_Category) restored;
            }
        }
        Item_ViewPager_File pagerAdapter = new Item_ViewPager_File(getSupportFragmentManager());
        pagerAdapter.addFragments(homeFragment);
        homeFragment.setUuid(channelUuid);
        pagerAdapter.addFragments(categoryFragment);
        categoryFragment.setUuid(channelUuid);
        pager.setAdapter(pagerAdapter);
        // Passing false skips the scroll animation, and ChangeBtn(rlEdit) below keeps the header
        // in step with page 0. No list is loaded here, because the flags stay false until a tab is
        // tapped.
        pager.setCurrentItem(0, false);
        // With only two pages, a limit of 1 keeps both fragments alive while the user switches
        // tabs.
        pager.setOffscreenPageLimit(1);
        ChangeBtn(rlEdit);
    }
}
