/*
 * Callback contract the main screen implements so that presenters can drive it. The calls come in
 * per-section groups: show and remove a wait indicator, a Responce method taking the parsed model
 * on success, onFailure taking an error message, and onServerFailure taking the server model. In
 * this code MainPresenter calls only the first group plus blockUser and blockDevice, all on the
 * main thread. The other groups cover home, ads, sliders, banners, special offers, categories,
 * trainings, shop products, tags, sort configs, blogs, teachers and stories.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Main.Activity;

import team.fenix.aln.parvareshafkar.Base_Partion.Forum.Model.Ser_Category;
import team.fenix.aln.parvareshafkar.Base_Partion.Main.Model.Ser_Blogs;
import team.fenix.aln.parvareshafkar.Base_Partion.Main.Model.Ser_Carets;
import team.fenix.aln.parvareshafkar.Base_Partion.Main.Model.Ser_First_Page;
import team.fenix.aln.parvareshafkar.Base_Partion.Main.Model.Ser_First_Page_Old;
import team.fenix.aln.parvareshafkar.Base_Partion.Main.Model.Ser_Sliders;
import team.fenix.aln.parvareshafkar.Base_Partion.Main.Model.Ser_SortConfigs;
import team.fenix.aln.parvareshafkar.Base_Partion.Main.Model.Ser_Stories;
import team.fenix.aln.parvareshafkar.Base_Partion.Main.Model.Ser_Teacher;
import team.fenix.aln.parvareshafkar.Base_Partion.Main.Model.Ser_Trainings;

public interface MainView {

    void showWait();

    void removeWait();

    void Responce(Ser_First_Page ser_firstPage);

    /**
     * appErrorMessage comes from Throwable.getMessage and may be null.
     */
    void onFailure(String appErrorMessage);

    /**
     * From MainPresenter this receives Retrofit's body() for an unexpected status, which is null
     * for non-2xx responses.
     */
    void onServerFailure(Ser_First_Page ser_token);

    /**
     * Called for HTTP 401 on the home request; blockDevice is called for 409.
     */
    void blockUser();

    void blockDevice();


    void showWaitHome();

    void removeWaitHome();

    /**
     * The Home group takes Ser_First_Page_Old, a different model from the first group's
     * Ser_First_Page.
     */
    void Responce_Home(Ser_First_Page_Old ser_firstPage);

    void onFailureHome(String appErrorMessage);

    void onServerFailureHome(Ser_First_Page_Old ser_token);

    void showWait_ad();

    void removeWait_ad();

    /**
     * Ads, sliders, banners and special offers all share the Ser_Sliders model.
     */
    void Responce_ad(Ser_Sliders ser_token);

    void onFailure_ad(String appErrorMessage);

    void onServerFailure_ad(Ser_Sliders ser_token);


    void showWait_slider();

    void removeWait_slider();

    void Responce_slider(Ser_Sliders ser_token);

    void onFailure_slider(String appErrorMessage);

    void onServerFailure_slider(Ser_Sliders ser_token);


    void showWait_banner();

    void removeWait_banner();

    void Responce_banner(Ser_Sliders ser_token);

    void onFailure_banner(String appErrorMessage);

    void onServerFailure_banner(Ser_Sliders ser_token);


    void showWait_special_offer();

    void removeWait_special_offer();

    void Responce_special_offer(Ser_Sliders ser_token);

    void onFailure_special_offer(String appErrorMessage);

    void onServerFailure_special_offer(Ser_Sliders ser_token);


    void showWait_category();

    void removeWait_category();

    void Responce_category(Ser_Category ser_token);

    void onFailure_category(String appErrorMessage);

    void onServerFailure_category(Ser_Category ser_token);


    void showWait_training();

    void removeWait_training();

    void Responce_training(Ser_Trainings ser_token);

    void onFailure_training(String appErrorMessage);

    void onServerFailure_training(Ser_Trainings ser_token);


    void showWait_shop_product();

    void removeWait_shop_product();

    /**
     * Shop products reuse the Ser_Trainings model of the training group.
     */
    void Responce_shop_product(Ser_Trainings ser_token);

    void onFailure_shop_product(String appErrorMessage);

    void onServerFailure_shop_product(Ser_Trainings ser_token);


    void showWait_tag();

    void removeWait_tag();

    void Responce_tag(Ser_Carets ser_token);

    void onFailure_tag(String appErrorMessage);

    void onServerFailure_tag(Ser_Carets ser_token);


    /**
     * Sort configs have no wait pair, only result and failure callbacks.
     */
    void Responce_SortConfigs(Ser_SortConfigs ser_token);

    void onFailure_SortConfigs(String appErrorMessage);

    void onServerFailure_SortConfigs(Ser_SortConfigs ser_token);


    void showWait_blog();

    void removeWait_blog();

    void Responce_blog(Ser_Blogs ser_token);

    void onFailure_blog(String appErrorMessage);

    void onServerFailure_blog(Ser_Blogs ser_token);


    void showWait_teacher();

    void removeWait_teacher();

    void Responce_teacher(Ser_Teacher ser_token);

    void onFailure_teacher(String appErrorMessage);

    void onServerFailure_teacher(Ser_Teacher ser_token);

    // Stories
    void showWait_Stories();

    void removeWait_Stories();

    void Responce_Stories(Ser_Stories ser_token);

    void onFailure_Stories(String appErrorMessage);

    void onServerFailure_Stories(Ser_Stories ser_token);

}
