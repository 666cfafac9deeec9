/*
 * Callbacks that blogPresenter uses to report a list request's progress, success and failure.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Blog.BlogList;

import team.fenix.aln.parvareshafkar.Base_Partion.Blog.Model.Ser_blog;

public interface BlogView {
    void showWait();

    void removeWait();

    void onFailure(String appErrorMessage);

    void onServerFailure(Ser_blog ser);

    void Response(Ser_blog ser);

}
