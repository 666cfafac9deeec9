/*
 * Shows the downloaded files of one course in four tabs: PDF, voice, video and all files. onCreate
 * reads the course id and name from the Intent and calls initiTab. initiTab builds the pager with
 * the four fragments, ties the tabs to it, sets icons and fonts, and reloads a fragment's list
 * whenever its page is selected. Two static helpers decide whether a stored file is usable by
 * locating it under a name derived from its token and comparing its length with the recorded size.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Offline;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.BaseModel.Obj_File;
import team.fenix.aln.parvareshafkar.Base_Partion.CourseNew.Activity.ActBase;
import team.fenix.aln.parvareshafkar.Base_Partion.Offline.Adapter.Item_ViewPager_File;
import team.fenix.aln.parvareshafkar.Base_Partion.Offline.Fragment.Frg_File_All_Offline;
import team.fenix.aln.parvareshafkar.Base_Partion.Offline.Fragment.Frg_File_Pdf_Offline;
import team.fenix.aln.parvareshafkar.Base_Partion.Offline.Fragment.Frg_File_Video_Offline;
import team.fenix.aln.parvareshafkar.Base_Partion.Offline.Fragment.Frg_File_Voice_Offline;
import team.fenix.aln.parvareshafkar.Component.ClsSharedPreference;
import team.fenix.aln.parvareshafkar.Component.Global;

public class Act_Offline_File extends ActBase {
    @BindView(R.id.tablayout)
    public TabLayout tablayout;
    @BindView(R.id.viewpager)
    public ViewPager viewpager;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    public String courseName;
    /**
     * Created with the activity so the same instances are both given to the pager adapter and
     * refreshed by the page listener.
     */
    public Frg_File_All_Offline allFragment = new Frg_File_All_Offline();
    public Frg_File_Video_Offline videoFragment = new Frg_File_Video_Offline();
    public Frg_File_Voice_Offline voiceFragment = new Frg_File_Voice_Offline();
    public Frg_File_Pdf_Offline pdfFragment = new Frg_File_Pdf_Offline();
    private ClsSharedPreference sharedPreference;

    private String uuid_course;
    /**
     * Order follows the pager pages: PDF, voice, video, all.
     */
    private int[] tabIcons = {
            R.drawable.ic_pdf_white_18dp,
            R.drawable.ic_headphones_with_music_note_white_18dp,
            R.drawable.ic_video_camera_outline_18dp,
            R.drawable.ic_all_gray_18dp
    };

    /**
     * Keeps only entries whose file exists and whose length equals the parsed size field. For
     * example, a size of "2048" keeps a 2048-byte file and drops a 2000-byte one. An exception for
     * one entry, such as a size that is not an integer, drops just that entry and the loop goes
     * on. The method returns a new list and leaves the input as it was.
     */
    public static ArrayList<Obj_File> checkAndRemoveNotExistFileInStorage(Context contInstance, List<Obj_File> list) {
        ArrayList<Obj_File> ArrayList = new ArrayList<>();

        for (int i = 0; i < list.size(); i++) {
            try {
                String token = list.get(i).getToken();
                String nameEncryption = Global.namefileEncrtput(token);
                File mFile = Global.getProviderFindFile(contInstance).getFileByType(nameEncryption, list.get(i).getType());
                if (mFile.exists()) {
                    long filesize = mFile.length();
                    if (filesize == Integer.parseInt(list.get(i).getSize()))
                        ArrayList.add(list.get(i));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return ArrayList;
    }

    /**
     * Returns true only when the file exists and its length matches the size field. A missing
     * file, a size mismatch and any exception all give false.
     */
    public static boolean checkExistFileInStorage(Context contInstance, Obj_File obj_file) {
        try {
            String token = obj_file.getToken();
            String nameEncryption = Global.namefileEncrtput(token);
            File mFile = Global.getProviderFindFile(contInstance).getFileByType(nameEncryption, obj_file.getType());
            if (mFile.exists()) {
                long filesize = mFile.length();
                if (filesize == Integer.parseInt(obj_file.getSize()))
                    return true;
            } else
                return false;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Order matters: tabs exist only after setupWithViewPager creates them from the adapter, so
     * icons, the page listener and fonts are applied afterwards.
     */
    private void initiTab() {
        setupViewPager(viewpager);
        tablayout.setupWithViewPager(viewpager);
        setupTabIcons();
        viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Page indices match the order the fragments were added in setupViewPager, so each
                // page calls initList on its own fragment every time it becomes current.
                switch (i) {
                    case 0:
                        pdfFragment.initList();
                        break;
                    case 1:
                        voiceFragment.initList();
                        break;
                    case 2:
                        videoFragment.initList();
                        break;
                    case 3:
                        allFragment.initList();
                        break;
                }

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        setCustomFont();

    }


    private void setupTabIcons() {
        // getTabAt returns null for an index with no tab, so all four pages must be added before
        // this runs.
        tablayout.getTabAt(0).setIcon(tabIcons[0]);
        tablayout.getTabAt(1).setIcon(tabIcons[1]);
        tablayout.getTabAt(2).setIcon(tabIcons[2]);
        tablayout.getTabAt(3).setIcon(tabIcons[3]);
    }

    private void setupViewPager(ViewPager viewPager) {
        Item_ViewPager_File adapter = new Item_ViewPager_File(getSupportFragmentManager());
        adapter.addFragmentWithTitle(pdfFragment, "متنی");
        adapter.addFragmentWithTitle(voiceFragment, "صوتی");
        adapter.addFragmentWithTitle(videoFragment, "تصویری");
        adapter.addFragmentWithTitle(allFragment, "همه");
        // Each typed fragment gets the course id, a type code (3, 2 and 1 in turn) and this
        // activity; the all-files fragment gets no type code.
        pdfFragment.getId_type_course(uuid_course, 3, this);
        voiceFragment.getId_type_course(uuid_course, 2, this);
        videoFragment.getId_type_course(uuid_course, 1, this);
        allFragment.getId_type_course(uuid_course, this);

        viewPager.setAdapter(adapter);
        // Keeps up to two pages on each side of the current one alive, so with page 3 selected,
        // pages 1 to 3 stay created and page 0 may be destroyed.
        viewpager.setOffscreenPageLimit(2);

        tablayout.setSelectedTabIndicatorHeight(4);
        tablayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.white));
        tablayout.setTabTextColors(getResources().getColor(R.color.white), getResources().getColor(R.color.white));


        // Opens on the all-files tab, index 3, which is the last page added.
        viewpager.setCurrentItem(3);
    }

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * Plays the same scale animation as onClickBack, so both ways of leaving look alike.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
    }

    @OnClick(R.id.iv_back)
    public void onClickBack(View view) {
        finish();
        overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View v = LayoutInflater.from(this).inflate(R.layout.activity_offline_file, null);
        frameLayoutBase.addView(v);
        setContentView(screenViewBase);
        ButterKnife.bind(this);
        sharedPreference = new ClsSharedPreference(this);
        uuid_course = getIntent().getStringExtra("uuid_course");
        courseName = getIntent().getStringExtra("course_name");
        tv_title.setText("" + courseName);
        initiTab();

    }


    /**
     * Walks TabLayout's first child, the strip that holds the tab views, and gives every TextView
     * inside each tab the asset font and a size of 12sp. It relies on that child being a ViewGroup
     * whose children are also ViewGroups, and it loads the font asset once for each text view.
     */
    public void setCustomFont() {
        ViewGroup vg = (ViewGroup) (tablayout.getChildAt(0));
        int tabsCount = vg.getChildCount();
        for (int j = 0; j < tabsCount; j++) {
            ViewGroup vgTab = (ViewGroup) vg.getChildAt(j);
            int tabChildsCount = vgTab.getChildCount();
            for (int i = 0; i < tabChildsCount; i++) {
                View tabViewChild = vgTab.getChildAt(i);
                if (tabViewChild instanceof TextView) {
                    Typeface font = Typeface.createFromAsset(getAssets(), "fonts/shabnam.ttf");
                    ((TextView) tabViewChild).setTypeface(font);
                    ((TextView) tabViewChild).setTextSize(12);
                }
            }
        }
    }


}
