/*
 * Feeds a ViewPager from two parallel lists, where index i of fragments is page i and index i of
 * titles is its tab title.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Offline.Adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class Item_ViewPager_File extends FragmentPagerAdapter {

    public List<Fragment> fragments = new ArrayList<>();
    public List<String> titles = new ArrayList<>();

    public Item_ViewPager_File(FragmentManager supportFragmentManager) {
        super(supportFragmentManager);
    }

    public void addFragmentWithTitle(Fragment fragment, String title) {
        this.fragments.add(fragment);
        this.titles.add(title);
    }

    /**
     * Adds a page without a title, so titles no longer lines up with fragments, and getPageTitle
     * for that page or a later one reads a wrong or missing entry.
     */
    public void addFragments(Fragment fragment) {
        this.fragments.add(fragment);
    }

    @Override
    public int getCount() {
        return this.fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return this.fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return this.titles.get(position);
    }
}
