/*
 * Mutable holder that pairs a tab title with the fragment shown under it; both fields start null
 * and are filled through the setters before use.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Forum.Model;

import androidx.fragment.app.Fragment;

/**
 * One tab of a ViewPager_Forum: its title and its fragment.
 */
public class ForumViewPagerModel {
    private String title;
    private Fragment fragment;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Fragment getFragment() {
        return fragment;
    }

    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }
}
