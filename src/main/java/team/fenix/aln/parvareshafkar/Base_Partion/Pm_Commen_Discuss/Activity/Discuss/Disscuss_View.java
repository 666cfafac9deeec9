/*
 * Callback through which the presenter hands the screen its ordered page list, a title and a
 * fragment per page.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Activity.Discuss;

import java.util.List;

import team.fenix.aln.parvareshafkar.Base_Partion.Forum.Model.ForumViewPagerModel;

public interface Disscuss_View {
    public void OnCreateFrags(List<ForumViewPagerModel> List_viewpager_forum);
}
