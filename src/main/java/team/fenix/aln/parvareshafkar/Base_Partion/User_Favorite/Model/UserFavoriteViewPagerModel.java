package team.fenix.aln.parvareshafkar.Base_Partion.User_Favorite.Model;

import androidx.fragment.app.Fragment;

/**
 * One tab of the favourites pager: its title and its fragment.
 */
public class UserFavoriteViewPagerModel {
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
