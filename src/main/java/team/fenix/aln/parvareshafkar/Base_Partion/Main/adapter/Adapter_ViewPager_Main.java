/*
 * Feeds a ViewPager2 from a list of fragments held inside the adapter. Callers add fragments with
 * addFrag before the pager reads them. createFragment returns the stored instance at a position,
 * and getItemCount follows the list size.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Main.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

public class Adapter_ViewPager_Main extends FragmentStateAdapter {

    /**
     * Public and mutable, so callers can also change the pages directly.
     */
    public ArrayList<Fragment> mFragmentList = new ArrayList<>();

    public Adapter_ViewPager_Main(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    public void addFrag(Fragment fr) {
        mFragmentList.add(fr);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return mFragmentList.get(position);
    }

    @Override
    public int getItemCount() {
        return mFragmentList.size();
    }


}
