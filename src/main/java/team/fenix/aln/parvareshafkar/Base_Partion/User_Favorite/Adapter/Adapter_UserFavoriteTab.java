/*
 * Serves the favourites pager from a list of tab models, each giving the fragment and the title
 * for its position; the list is held by reference, not copied.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.User_Favorite.Adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

import team.fenix.aln.parvareshafkar.Base_Partion.User_Favorite.Model.UserFavoriteViewPagerModel;

/**
 * Pager of the favourites tabs, one fragment and title a model.
 */
public class Adapter_UserFavoriteTab extends FragmentPagerAdapter {
    private final List<UserFavoriteViewPagerModel> models;

    public Adapter_UserFavoriteTab(FragmentManager fragmentManager, List<UserFavoriteViewPagerModel> models) {
        super(fragmentManager);
        this.models = models;
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter asks for the model's fragment only when no fragment is already
        // attached under this position's tag.
        return models.get(position).getFragment();
    }

    @Override
    public int getCount() {
        return models.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return models.get(position).getTitle();
    }
}
