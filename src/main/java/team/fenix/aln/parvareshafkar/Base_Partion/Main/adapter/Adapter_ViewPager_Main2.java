/*
 * Serves pages of a FragmentPagerAdapter-based pager from a fragment list that the caller passes
 * in. The adapter keeps the caller's list rather than a copy. So addFragment, changes made through
 * getFragmentList, and changes to the original list all alter the same pages.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Main.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class Adapter_ViewPager_Main2 extends FragmentPagerAdapter {
    private final List<Fragment> mFragmentTabList;

    public Adapter_ViewPager_Main2(FragmentManager fragmentManager, List<Fragment> fragmentList ) {
        super(fragmentManager);
        mFragmentTabList = fragmentList;
    }

    public void addFragment(Fragment f) {
        mFragmentTabList.add(f);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
    }

    @Override
    public int getCount() {
        return mFragmentTabList.size();
    }

    @Override
    public Fragment getItem(int position) {
        return mFragmentTabList.get(position);
    }

    public List<Fragment> getFragmentList() {
        return mFragmentTabList;
    }
}
