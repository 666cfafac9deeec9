/*
 * Callbacks the presenter uses to show loading, failures and each successful page of the category
 * list.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Category;

import team.fenix.aln.parvareshafkar.Base_Partion.Forum.Model.Ser_Category;

public interface CategoryView {
    void showWait();

    void removeWait();

    void onFailure(String appErrorMessage);

    void onServerFailure(Ser_Category body);

    void Response(Ser_Category body);
}
