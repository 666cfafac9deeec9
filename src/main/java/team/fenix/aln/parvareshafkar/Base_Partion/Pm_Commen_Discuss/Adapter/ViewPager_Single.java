/*
 * Pages through fragments in the order they were added: getCount is the list size and getItem
 * returns the stored instance at that index.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class ViewPager_Single extends FragmentPagerAdapter {
    public List<Fragment> fragments = new ArrayList<>();

    public ViewPager_Single(FragmentManager supportFragmentManager) {
        super(supportFragmentManager);
    }

    /**
     * Fragments must be added before the pager asks for them; getItem at an index not yet added
     * throws IndexOutOfBoundsException.
     */
    public void addFragments(Fragment fragment) {
        fragments.add(fragment);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }
}
