/*
 * Callbacks that Act_BlogSingle implements and hands to Single_blogPresenter. They form wait and
 * stop-wait pairs for the page load and the favorite toggle, plus success, network-failure and
 * server-failure replies for each request.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Blog.BlogSingle;

import team.fenix.aln.parvareshafkar.Base_Partion.Blog.Model.Ser_Single_blog;
import team.fenix.aln.parvareshafkar.Base_Partion.Training.Model.Ser_Favorite_Store;

public interface Single_BlogView {
    void removeWaitFav();

    void showWait();

    void removeWait();

    void onFailure(String message);

    void onServerFailure(Ser_Single_blog body);

    void Response(Ser_Single_blog body);

    void showWaitFav();

    void onFailureFav(String message);

    void onServerFailureFav(Ser_Favorite_Store body);

    void Favorite_Store(Ser_Favorite_Store body);
}
