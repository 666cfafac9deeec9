/*
 * Builds a three-tab pager of forum lists. Each tab pairs a title with a new fragment through
 * tab(), and the list order sets both the page order and the tab order. The tab strip is driven by
 * Adapter_ForumTab, which is bound to the same ViewPager. The title text and back button are set
 * with direct view lookups rather than view binding.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Forum.Activity.ForumList;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.nshmura.recyclertablayout.RecyclerTabLayout;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.Base_Partion.Forum.Adapter.Adapter_ForumTab;
import team.fenix.aln.parvareshafkar.Base_Partion.Forum.Adapter.ViewPager_Forum;
import team.fenix.aln.parvareshafkar.Base_Partion.Forum.Fragment.Frg_Forum_First;
import team.fenix.aln.parvareshafkar.Base_Partion.Forum.Fragment.Frg_Forum_Second;
import team.fenix.aln.parvareshafkar.Base_Partion.Forum.Fragment.Frg_Forum_Third;
import team.fenix.aln.parvareshafkar.Base_Partion.Forum.Model.ForumViewPagerModel;

/**
 * The forum: its three question lists as tabs.
 */
public class Act_Forum extends AppCompatActivity {

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_discuss);
        ((TextView) findViewById(R.id.tv_title)).setText("انجمن");
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        List<ForumViewPagerModel> list = new ArrayList<>();
        list.add(tab("جدیدترین", new Frg_Forum_First()));
        list.add(tab("محبوب ترین", new Frg_Forum_Second()));
        list.add(tab("پربازدیدترین", new Frg_Forum_Third()));
        ViewPager viewPager = findViewById(R.id.viewpager);
        viewPager.setAdapter(new ViewPager_Forum(getSupportFragmentManager(), list));
        // A limit of 2 keeps all three pages attached: from the first page, both other pages are
        // within two steps. As a result, no page has its view destroyed when the user switches
        // tabs.
        viewPager.setOffscreenPageLimit(2);
        ((RecyclerTabLayout) findViewById(R.id.recycler_tab_layout)).setUpWithAdapter(new Adapter_ForumTab(this, viewPager));
    }

    /**
     * Pairs a tab title with its page fragment. The fragment instance is created once by the
     * caller and handed to the pager as it is.
     */
    private ForumViewPagerModel tab(String title, androidx.fragment.app.Fragment fragment) {
        ForumViewPagerModel model = new ForumViewPagerModel();
        model.setTitle(title);
        model.setFragment(fragment);
        return model;
    }
}
