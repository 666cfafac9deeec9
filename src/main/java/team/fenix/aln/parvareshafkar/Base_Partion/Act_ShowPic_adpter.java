/*
 * Pages through picture urls from the intent in a ViewPager, with a "current / total" counter that
 * is rewritten on every page change. The back view closes the activity.
 */
package team.fenix.aln.parvareshafkar.Base_Partion;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;
import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.Slider.SlideAdapter;

/**
 * Full-screen picture viewer: the pictures of extra img_url (img_count of them), opened at
 * img_position, each zoomable.
 */
public class Act_ShowPic_adpter extends AppCompatActivity {

    @Override
    public void attachBaseContext(Context newBase) {
        // Wrapping the base context with ViewPump lets its inflation interceptors apply to this
        // screen's layout.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_pic);
        ArrayList<String> urls = getIntent().getStringArrayListExtra("img_url");
        // A missing img_url extra becomes an empty list, so neither the adapter nor the count
        // default sees null.
        if (urls == null) {
            urls = new ArrayList<>();
        }
        // The total comes from img_count and falls back to the list size; for example, five urls
        // and no img_count show 1 / 5 on the first page.
        final int count = getIntent().getIntExtra("img_count", urls.size());
        ViewPager viewPager = findViewById(R.id.vp_show_pic);
        final TextView tvCount = findViewById(R.id.tv_count);
        viewPager.setAdapter(new SlideAdapter(this, urls, urls));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                tvCount.setText((position + 1) + " / " + count);
            }
        });
        int position = getIntent().getIntExtra("img_position", 0);
        viewPager.setCurrentItem(position);
        // Written directly because setCurrentItem to the page already shown, such as 0, fires no
        // onPageSelected; reading getCurrentItem also reflects the pager's clamping of an
        // out-of-range img_position.
        tvCount.setText((viewPager.getCurrentItem() + 1) + " / " + count);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
    }
}
