/*
 * Builds a channel's information screen: a description TextView, and a right-to-left view pager
 * with a RecyclerTabLayout tab strip whose pages are a description page followed by one page per
 * TabEntity. onCreateView binds the views, restores the description from saved state if none was
 * set, shows it, then calls initiPager, which builds the pages through listFrg and installs the
 * adapter, starting page and page listener. newInstance keeps one instance in a static field until
 * it is destroyed.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Channel.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nshmura.recyclertablayout.RecyclerTabLayout;
import com.viewpagerindicator.PageIndicator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.Base_Partion.Channel.Activity.ChannelSingle.Frg_ChannelSingle;
import team.fenix.aln.parvareshafkar.Base_Partion.Channel.Adapter.Adapter_Tab;
import team.fenix.aln.parvareshafkar.Base_Partion.Forum.Adapter.ViewPager_Forum;
import team.fenix.aln.parvareshafkar.Base_Partion.Forum.Model.ForumViewPagerModel;
import team.fenix.aln.parvareshafkar.Component.RtlViewPager.RtlViewPager;

public class Frg_ChannelInfo extends Fragment {
    /**
     * Bundle key under which the description survives instance-state saving.
     */
    private static final String ARG_DECRIPTION = "decription";
    private static Frg_ChannelInfo fragment;
    private FragmentActivity context;
    @BindView(R.id.tv_bio_description)
    public TextView tvBioDescription;
    @BindView(R.id.view_pager)
    public RtlViewPager viewPager;
    @BindView(R.id.recycler_tab_layout)
    public RecyclerTabLayout recyclerTabLayout;
    private String decription;
    private ViewPager_Forum adapter;
    /**
     * Page shown when the pager is set up. With five pages, indices 0 to 4, the default 4 opens on
     * the last tab, whose type code is "1".
     */
    public int pageViewPager = 4;


    /**
     * One page per entry in this order, after the description page; the second value is the type
     * code passed to Frg_ChannelSingle.newInstance.
     */
    public List<TabEntity> tabEntities = Arrays.asList(
            new TabEntity("pdf", "3"),
            new TabEntity("تصویری", "0"),
            new TabEntity("صوتی", "2"),
            new TabEntity("ویدئو", "1")
    );

    public Frg_ChannelInfo() {
    }

    private void initiPager() {
        adapter = new ViewPager_Forum(getChildFragmentManager(), listFrg());
        viewPager.setAdapter(adapter);
        // Must follow setAdapter, because the pager can only move to an item its adapter provides.
        viewPager.setCurrentItem(pageViewPager);
        recyclerTabLayout.setUpWithAdapter(new Adapter_Tab(context, viewPager));
        // Only onPageSelected has a body; it records the chosen index, so pageViewPager follows
        // the user's page while this instance lives.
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
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            @Override
            public void onPageSelected(int arg0) {
                pageViewPager = arg0;
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {

            }

            @Override
            public void notifyDataSetChanged() {

            }

        });
    }

    /**
     * Returns five models: index 0 is the description page and indices 1 to 4 follow tabEntities,
     * so index 2 takes the second entry's title and type "0".
     */
    private List<ForumViewPagerModel> listFrg() {
        List<ForumViewPagerModel> pagerModelList = new ArrayList<>();
        ForumViewPagerModel pagerModel0 = new ForumViewPagerModel();
        pagerModel0.setTitle("توضیحات");
        Frg_ChannelBio fragmentBio = Frg_ChannelBio.newInstance();
        // The shared bio fragment receives this fragment's current description, so the description
        // must be set before the pager is built.
        fragmentBio.setDecription(getDecription());
        pagerModel0.setFragment(fragmentBio);
        pagerModelList.add(pagerModel0);


        for (int i = 0; i < tabEntities.size(); i++) {
            ForumViewPagerModel pagerModel = new ForumViewPagerModel();
            pagerModel.setTitle(tabEntities.get(i).getTitle());
            pagerModel.setFragment(Frg_ChannelSingle.newInstance((tabEntities.get(i).getType_file())));

            pagerModelList.add(pagerModel);
        }


        return pagerModelList;

    }


    public static Frg_ChannelInfo newInstance() {
        Bundle args = new Bundle();
        if (fragment == null)
            fragment = new Frg_ChannelInfo();
        fragment.setArguments(args);
        return fragment;
    }

    public String getDecription() {
        return decription;
    }

    public void setDecription(String decription) {
        this.decription = decription;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(ARG_DECRIPTION, decription);
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frg_channel_info, container, false);
        ButterKnife.bind(this, view);
        context = requireActivity();
        // The saved copy is used only when no setter call supplied a value, so a description set
        // on this instance wins.
        if (decription == null && savedInstanceState != null)
            decription = savedInstanceState.getString(ARG_DECRIPTION);
        tvBioDescription.setText(getDecription());
        initiPager();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the static instance only if it still points here, so the next newInstance call
        // creates a fresh fragment.
        if (fragment == this)
            fragment = null;
    }
}
