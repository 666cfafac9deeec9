/*
 * Callback through which SearchPresenterTab delivers the built tab list to the screen.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Search.SearchList;

import java.util.List;

import team.fenix.aln.parvareshafkar.Base_Partion.Forum.Model.ForumViewPagerModel;

public interface SearchTabView {
    void OnCreateFrags(List<ForumViewPagerModel> forumViewPagerModels);
}
