/*
 * Serves a fixed list of page models to a ViewPager. The page count is the list size, and each
 * position's fragment and tab title come from the model at that index.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Forum.Adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

import team.fenix.aln.parvareshafkar.Base_Partion.Forum.Model.ForumViewPagerModel;

/**
 * Pager whose pages and titles come from a list of ForumViewPagerModel, in list order.
 */
public class ViewPager_Forum extends FragmentPagerAdapter {
    private final List<ForumViewPagerModel> list;

    public ViewPager_Forum(FragmentManager fm, List<ForumViewPagerModel> list) {
        super(fm);
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the stored instance. FragmentPagerAdapter asks for a position only when its
        // manager has no fragment for that position yet.
        return list.get(position).getFragment();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return list.get(position).getTitle();
    }
}
