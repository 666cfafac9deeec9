/*
 * Screen that shows two discussion tabs in a right-to-left pager with a tab strip above it.
 * onCreate binds the views, creates the presenter and asks it for the page list. The presenter
 * calls back OnCreateFrags, which installs the pager adapter, resets the two "already loaded"
 * preference flags, selects page 1 and hooks up the tab strip. A page-change listener then asks
 * the fragment on the selected page to load its list while that page's flag is still false. A
 * returned activity result reloads page 0's list.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Activity.Discuss;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nshmura.recyclertablayout.RecyclerTabLayout;
import com.viewpagerindicator.PageIndicator;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;
import io.reactivex.annotations.Nullable;

import java.util.List;

import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.Base_Partion.Forum.Adapter.ViewPager_Forum;
import team.fenix.aln.parvareshafkar.Base_Partion.Forum.Model.ForumViewPagerModel;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Activity.Discuss.Adapter.Adapter_DisscussTab;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Fragments.Discuss.Frg_AllDiscuss;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Fragments.Discuss.Frg_MyDiscuss;
import team.fenix.aln.parvareshafkar.Component.ClsSharedPreference;
import team.fenix.aln.parvareshafkar.Component.RtlViewPager.RtlViewPager;

public class Act_Discuss extends AppCompatActivity implements Disscuss_View {
    @BindView(R.id.recycler_tab_layout)
    public RecyclerTabLayout recyclerTabLayout;
    @BindView(R.id.viewpager)
    public RtlViewPager viewPager;
    /**
     * Built in OnCreateFrags, so it is null until the presenter has delivered the pages;
     * onActivityResult and the page listener both rely on that callback having run.
     */
    private ViewPager_Forum adapter;
    @BindView(R.id.tv_title)
    public TextView tv_title;

    private String product_uuid;

    /**
     * Index of the page last reported as selected. It starts at 1 because the listener is added
     * after setCurrentItem(1), so that first selection never reaches onPageSelected.
     */
    public int pageViewPager = 1;
    private ClsSharedPreference sharedPreference;
    private DiscussPresenter discussPresenter;
    private Context contInst;


    @OnClick(R.id.iv_back)
    public void back() {
        finish();
    }
    @Override
    public void OnCreateFrags(List<ForumViewPagerModel> List_viewpager_forum) {
        //             -------------             viewPager  And  Tab Layoute

        adapter = new ViewPager_Forum(getSupportFragmentManager(), List_viewpager_forum);
        viewPager.setAdapter(adapter);

        // Both flags are cleared before any page is shown, so the first visit to each tab can
        // trigger its load; they live in shared preferences and would otherwise keep their stored
        // values across activity instances.
        sharedPreference.set_frg_alldiscuss(false);
        sharedPreference.set_frg_mydiscuss(false);
        // Page 1 is selected before the tab strip and the listener are attached, so the strip
        // starts on it and onPageSelected is not run for it.
        viewPager.setCurrentItem(1);
        recyclerTabLayout.setUpWithAdapter(new Adapter_DisscussTab(this, viewPager));
        // PageIndicator is used here only for the ViewPager.OnPageChangeListener methods it
        // inherits; its indicator methods are left empty.
        viewPager.addOnPageChangeListener(new PageIndicator() {


            @Override
            public void setViewPager(ViewPager view) {

            }

            @Override
            public void setViewPager(ViewPager view, int initialPosition) {

            }

            @Override
            public void setCurrentItem(int item) {

            }

            @Override
            public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {

            }

            @Override
            public void notifyDataSetChanged() {

            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Stored before the switch because the fragment is fetched by this index; for
                // example, swiping to the first tab gives position 0, and adapter.getItem(0) is
                // cast to Frg_MyDiscuss.
                pageViewPager = position;
                // load each tab's list only the first time it is shown
                switch (position) {
                    // Page order comes from DiscussPresenter: index 0 holds Frg_MyDiscuss and
                    // index 1 holds Frg_AllDiscuss, so each cast holds only while that order
                    // stays.
                    case 0:
                        if (!sharedPreference.get_frg_mydiscuss()) {
                            Frg_MyDiscuss frg_myDiscuss = (Frg_MyDiscuss) adapter.getItem(pageViewPager);
                            frg_myDiscuss.initi_list();
                        }
                        break;
                    case 1:
                        if (!sharedPreference.get_frg_alldiscuss()) {
                            Frg_AllDiscuss frg_allDiscuss = (Frg_AllDiscuss) adapter.getItem(pageViewPager);
                            frg_allDiscuss.initi_list();
                        }
                        break;
                }

            }
        });
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump so that its inflation interceptors apply to this
        // activity's views.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result that carries an Intent triggers a reload, and only while page 0 is
        // showing; the fragment is taken at pageViewPager, which is 0 once the user has selected
        // that page.
        if (data != null) {
            if (viewPager.getCurrentItem() == 0) {
                Frg_MyDiscuss myDiscuss = (Frg_MyDiscuss) adapter.getItem(pageViewPager);
                myDiscuss.initi_list();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_discuss);
        // Binding must come before the presenter call, because OnCreateFrags uses viewPager and
        // recyclerTabLayout.
        ButterKnife.bind(this);
        contInst = this;

        sharedPreference = new ClsSharedPreference(this);
        // The activity serves both as the view callback and as the Context the presenter reads tab
        // title strings from.
        discussPresenter = new DiscussPresenter(this, this);
        product_uuid = getIntent().getStringExtra("product_uuid");
        // Delivers the page list back through OnCreateFrags, which writes the preference flags, so
        // sharedPreference must already exist here.
        discussPresenter.OnCreateOrders();
        tv_title.setText(R.string.user_quesion);

    }
}
