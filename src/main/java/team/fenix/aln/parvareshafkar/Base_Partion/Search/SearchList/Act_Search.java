/*
 * Hosts a tabbed search screen. On create it asks SearchPresenterTab for the tab list, which comes
 * back through OnCreateFrags; there a stored config may drop the shop tab, and the pager adapter
 * is built. Typed text is kept in value and passed to the fragment on the current page through its
 * InitList, and switching pages passes the same text to the newly selected fragment. Per-fragment
 * flags in ClsSharedPreference gate each call: a fragment whose flag is true is skipped. The casts
 * assume the tab order product, file, fasl, train, or file, fasl, train when the shop is off.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Search.SearchList;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nshmura.recyclertablayout.RecyclerTabLayout;
import com.viewpagerindicator.PageIndicator;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.Base_Partion.Forum.Adapter.ViewPager_Forum;
import team.fenix.aln.parvareshafkar.Base_Partion.Forum.Model.ForumViewPagerModel;
import team.fenix.aln.parvareshafkar.Base_Partion.Search.Fragment.Frg_Fasl;
import team.fenix.aln.parvareshafkar.Base_Partion.Search.Fragment.Frg_File;
import team.fenix.aln.parvareshafkar.Base_Partion.Search.Fragment.Frg_Product;
import team.fenix.aln.parvareshafkar.Base_Partion.Search.Fragment.Frg_Train;
import team.fenix.aln.parvareshafkar.Base_Partion.Search.adapter.Adapter_SearchTab;
import team.fenix.aln.parvareshafkar.Base_Partion.Splash.Model.Obj_Configs;
import team.fenix.aln.parvareshafkar.Component.ClsSharedPreference;
import team.fenix.aln.parvareshafkar.Component.RtlViewPager.RtlViewPager;

public class Act_Search extends AppCompatActivity implements SearchTabView {
    private static final int CATEGORY = 1;
    @BindView(R.id.view_pager)
    public RtlViewPager viewPager;
    @BindView(R.id.recycler_tab_layout)
    public RecyclerTabLayout recyclerTabLayout;
    @BindView(R.id.etSearch)
    public EditText etSearch;
    /**
     * Index of the current page. It starts at 3, the train tab among four, and becomes 2, still
     * the train tab, when the shop tab is removed.
     */
    public int pageViewPager = 3;
    private Context contInst;
    private String p_uuid = "";
    /**
     * Chooses which index-to-fragment mapping the callbacks use; false shifts every index down by
     * one because the product tab is gone.
     */
    private boolean shopActive = true;
    private SearchPresenterTab searchPresenterTab;
    private Frg_Train frg_train;
    private ViewPager_Forum adapter;
    private ClsSharedPreference sharedPreference;
    private List<Obj_Configs> configs;
    /**
     * Latest search text. It stays null until the first edit, so a page change before any typing
     * passes null to InitList.
     */
    private String value;

    @Override
    public void OnCreateFrags(List<ForumViewPagerModel> forumViewPagerModels) {
        try {
            // Appends to the list onCreate created, so that list must exist before this callback
            // runs.
            configs.addAll(new ClsSharedPreference(contInst).getListConfigs());
            // config 10 (type 11) with status 0 disables the shop tab
            if (configs.size() > 10 && configs.get(10).getType() == 11 && configs.get(10).getStatus() == 0) {
                // Index 0 is the product tab, the first entry in the list SearchPresenterTab
                // builds.
                forumViewPagerModels.remove(0);
                shopActive=false;
                pageViewPager = 2;
            }


            // Any failure here is caught below. The pager is then left without an adapter.
            adapter = new ViewPager_Forum(getSupportFragmentManager(), forumViewPagerModels);
            viewPager.setAdapter(adapter);

            // All four flags start false, so every fragment can receive search text until its flag
            // is set to true.
            sharedPreference.setFrgproduct(false);
            sharedPreference.setFrgfile(false);
            sharedPreference.setFrgFasl(false);
            sharedPreference.setFrgTrain(false);

            // Opens on the last tab: index 3 of four with the shop, or index 2 of three without
            // it.
            viewPager.setCurrentItem(pageViewPager);

            recyclerTabLayout.setUpWithAdapter(new Adapter_SearchTab(Act_Search.this, viewPager));
            // Only onPageSelected has a body; the other methods are left empty, so this object
            // acts as a plain page-change listener.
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
                    // The new index is stored first, so later text changes go to the fragment now
                    // on screen.
                    pageViewPager=position;

                    // Worked example: with the shop on, index 2 is cast to Frg_Fasl; with it off,
                    // index 2 is cast to Frg_Train. An index outside these cases does nothing.
                    if (shopActive){
                        if (pageViewPager==0){
                            if (!sharedPreference.getFrgproduct()){
                                ((Frg_Product) adapter.getItem(pageViewPager)).InitList(value);
                            }
                        }else if (pageViewPager==1){
                            if (!sharedPreference.getFrgfile()){
                                ((Frg_File) adapter.getItem(pageViewPager)).InitList(value);
                            }
                        }else if (pageViewPager==2){
                            if (!sharedPreference.getFrgFasl()){
                                ((Frg_Fasl) adapter.getItem(pageViewPager)).InitList(value);
                            }
                        }else if (pageViewPager==3){
                            if (!sharedPreference.getFrgTrain()){
                                ((Frg_Train) adapter.getItem(pageViewPager)).InitList(value);
                            }
                        }
                    }else {
                        switch (pageViewPager){
                            case 0:
                                if (!sharedPreference.getFrgfile()){
                                    ((Frg_File) adapter.getItem(pageViewPager)).InitList(value);
                                }
                                break;
                            case 1:
                                if (!sharedPreference.getFrgFasl()){
                                    ((Frg_Fasl) adapter.getItem(pageViewPager)).InitList(value);
                                }
                                break;
                            case 2:
                                if (!sharedPreference.getFrgTrain()){
                                    ((Frg_Train) adapter.getItem(pageViewPager)).InitList(value);
                                }
                                break;
                        }
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Wrapping the base context with ViewPump makes view inflation in this activity pass
        // through ViewPump's interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @OnClick(R.id.ivBack)
    public void back() {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);

        // Binding must come before etSearch, viewPager and recyclerTabLayout are used, because
        // those fields are set only here.
        ButterKnife.bind(this);
        contInst = Act_Search.this;
        // configs and sharedPreference are created before OnCreateOrders because its callback,
        // OnCreateFrags, reads both.
        configs=new ArrayList<>();
        sharedPreference = new ClsSharedPreference(contInst);
        searchPresenterTab = new SearchPresenterTab(Act_Search.this, Act_Search.this);
        // The tab list arrives through the main-thread scheduler, posted rather than run inline,
        // so adapter is still null when the text listener below is attached.
        searchPresenterTab.OnCreateOrders();
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The text is saved even when no page can take it yet, so a later page change can
                // still pass it on.
                value=s.toString();
                // adapter is null until OnCreateFrags sets it, for example when typing starts
                // before the tab list arrives, or when setup threw before the adapter was built.
                if (adapter == null) return;
                // Uses the same mapping as onPageSelected: with the shop on, index 3 is Frg_Train;
                // with it off, index 2 is.
                if (shopActive){
                    if (pageViewPager==0){
                        if (!sharedPreference.getFrgproduct()){
                            ((Frg_Product) adapter.getItem(pageViewPager)).InitList(value);
                        }
                    }else if (pageViewPager==1){
                        if (!sharedPreference.getFrgfile()){
                            ((Frg_File) adapter.getItem(pageViewPager)).InitList(value);
                        }
                    }else if (pageViewPager==2){
                        if (!sharedPreference.getFrgFasl()){
                            ((Frg_Fasl) adapter.getItem(pageViewPager)).InitList(value);
                        }
                    }else if (pageViewPager==3){
                        if (!sharedPreference.getFrgTrain()){
                            ((Frg_Train) adapter.getItem(pageViewPager)).InitList(value);
                        }
                    }
                }else {
                    if (pageViewPager==0){
                        if (!sharedPreference.getFrgfile()){
                            ((Frg_File) adapter.getItem(pageViewPager)).InitList(value);
                        }
                    }else if (pageViewPager==1){
                        if (!sharedPreference.getFrgFasl()){
                            ((Frg_Fasl) adapter.getItem(pageViewPager)).InitList(value);
                        }
                    }else if (pageViewPager==2){
                        if (!sharedPreference.getFrgTrain()){
                            ((Frg_Train) adapter.getItem(pageViewPager)).InitList(value);
                        }
                    }
                }

                // Runs after every edit once the adapter exists, whether or not a fragment was
                // updated.
                adapter.notifyDataSetChanged();
            }
        });
    }

    public void passVal (Frg_Train train){
        frg_train = train;
    }
}
