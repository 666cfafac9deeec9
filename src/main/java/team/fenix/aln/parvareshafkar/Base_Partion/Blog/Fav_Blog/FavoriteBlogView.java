/*
 * Callbacks that FavoriteBlogPresenter invokes on the main thread: a wait-indicator pair, the
 * parsed list, and two failure paths.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Blog.Fav_Blog;

import team.fenix.aln.parvareshafkar.Base_Partion.Blog.Model.Ser_FavBlog;

public interface FavoriteBlogView {
    void Get_favorite_list(Ser_FavBlog body);

    void showWait();

    void removeWait();

    void onFailure(String appErrorMessage);

    void onServerFailure(Ser_FavBlog body);
}
