/*
 * Fills a pager with a books fragment and then a trainings fragment, links it to the tab strip and
 * titles both tabs; the back arrow finishes the activity.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.FavNew.activity;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.Base_Partion.FavNew.activity.book.FrgFavBooks;
import team.fenix.aln.parvareshafkar.Base_Partion.FavNew.activity.train.FrgFavTrains;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Adapter.ViewPager_Single;

/**
 * Favourites: bookmarked books and bookmarked trainings, one tab each.
 */
public class Act_Fav_New extends AppCompatActivity {

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fav_new);
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.Favorite);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());

        // Page order follows the addFragments calls: index 0 is the books list and index 1 is the
        // trainings list.
        ViewPager_Single adapter = new ViewPager_Single(getSupportFragmentManager());
        adapter.addFragments(new FrgFavBooks());
        adapter.addFragments(new FrgFavTrains());
        ViewPager viewPager = findViewById(R.id.view_pager);
        viewPager.setAdapter(adapter);

        TabLayout tabLayout = findViewById(R.id.tab_layout);
        // setupWithViewPager creates one tab per adapter page. Both tabs therefore exist only
        // after this call, and getTabAt would return null for them any earlier.
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.getTabAt(0).setText(R.string.books);
        tabLayout.getTabAt(1).setText(R.string.training);
    }
}
