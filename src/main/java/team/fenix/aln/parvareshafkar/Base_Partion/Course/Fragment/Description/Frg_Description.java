/*
 * onCreateView inflates the layout, injects retrofitApi, builds the presenter, reads product_uuid
 * from the arguments and requests the course at once. GetCourse fills the title, price, flags and
 * rich-text description, and it decides which of the payment, favourite and discussion rows show.
 * Favouriting and payment need a logged-in user; without one they open Act_Login instead. The wait
 * and failure callbacks toggle the loading, retry and no-connection panels, and SetLogOut ends the
 * session and restarts from Splash.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Course.Fragment.Description;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.wang.avi.AVLoadingIndicatorView;

import javax.inject.Inject;

import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.BaseModel.Ser_Products_Single;
import team.fenix.aln.parvareshafkar.BaseModel.Ser_Status_Change;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Activity.Discuss.Act_Discuss;
import team.fenix.aln.parvareshafkar.Base_Partion.Register_Login_Activation_Profile.Login.Act_Login;
import team.fenix.aln.parvareshafkar.Base_Partion.Splash.Splash;
import team.fenix.aln.parvareshafkar.Base_Partion.Training.Dialog.Payment.Dialog_Codeoff;
import team.fenix.aln.parvareshafkar.Base_Partion.Training.Model.Ser_Favorite_Store;
import team.fenix.aln.parvareshafkar.Component.ClsSharedPreference;
import team.fenix.aln.parvareshafkar.Component.Global;
import team.fenix.aln.parvareshafkar.Component.RichText;
import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;
import team.fenix.aln.parvareshafkar.Srtuctures.UnauthorizedView;

public class Frg_Description extends Fragment implements Frg_DescriptionView, UnauthorizedView {
    /**
     * Filled by the component call in onCreateView, which runs before the presenter is created
     * from this field.
     */
    @Inject
    public RetrofitApiInterface retrofitApi;
    public RelativeLayout rl_fav;
    public RelativeLayout rl_Discuss;
    public TextView tv_title;
    public ImageView iv_fav;
    public AVLoadingIndicatorView pb_fav;
    public TextView tv_price;
    public RelativeLayout rl_payment;
    public RichText rt_desc;
    public RelativeLayout rlNoWifi;
    public LinearLayout llMain;
    public RelativeLayout rlLoading;
    public RelativeLayout rlRetry;
    public TextView tv_payment;
    private Frg_DescriptionPresenter presenter;
    private ClsSharedPreference sharedPreference;
    private String product_uuid;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frg_description, container, false);
        ButterKnife.bind(this, view);
        sharedPreference = new ClsSharedPreference(getActivity());
        ((Global) getActivity().getApplication()).getGitHubComponent().inject_course_description(this);
        // Built after the injection line, so it receives the injected retrofitApi rather than
        // null.
        presenter = new Frg_DescriptionPresenter(retrofitApi, this, getActivity(), this);
        // Missing arguments leave product_uuid null, and null is then sent with every request and
        // extra below.
        product_uuid = getArguments() != null ? getArguments().getString("product_uuid") : null;
        clicktvAll_tryconnection();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is created only in onCreateView, so it can still be null if the view was
        // never created.
        if (presenter != null) presenter.onDestroy();
    }

    public void clicktvAll_tryconnection() {
        if (Global.NetworkConnection(getActivity())) {
            presenter.get_list_course(sharedPreference.get_api_token(), sharedPreference.get_uuid(), product_uuid, 1, 0, 1);
        } else {
            // When offline, no request is sent; the main content is hidden and only the
            // no-connection panel shows.
            rlNoWifi.setVisibility(View.VISIBLE);
            llMain.setVisibility(View.GONE);
        }
    }

    public void iv_fav() {
        if (sharedPreference.isLoggedIn()) {
            // Only a logged-in user reaches the request. Otherwise the login screen opens and the
            // icon stays as it is.
            presenter.set_favotite(sharedPreference.get_api_token(), sharedPreference.get_uuid(), product_uuid, 1, Global.DIVICE_OS);
        } else {
            startActivity(new Intent(getActivity(), Act_Login.class));
        }
    }

    public void tv_payment() {
        if (sharedPreference.isLoggedIn()) {
            // The product uuid is passed under two keys, uuid_value and product_uuid. Price and
            // name come from the text on screen, so they hold whatever GetCourse last wrote there.
            Intent intent = new Intent(getActivity(), Dialog_Codeoff.class);
            intent.putExtra("uuid_value", product_uuid);
            intent.putExtra("product_uuid", product_uuid);
            intent.putExtra("price", tv_price.getText().toString());
            intent.putExtra("type_param", "file");
            intent.putExtra("name", tv_title.getText().toString());
            startActivity(intent);
        } else {
            startActivity(new Intent(getActivity(), Act_Login.class));
        }
    }

    public void tv_Discuss() {
        Intent intent = new Intent(getActivity(), Act_Discuss.class);
        intent.putExtra("product_uuid", product_uuid);
        startActivity(intent);
    }

    @Override
    public void GetCourse(Ser_Products_Single productsSingle) {
        llMain.setVisibility(View.VISIBLE);
        tv_title.setText(productsSingle.getData().getInformation().getTitle());
        String price = productsSingle.getData().getInformation().getPrice();
        // A price of "0" is shown as a fixed label instead of the digit, and any other string is
        // shown as it is.
        tv_price.setText(price.equals("0") ? "رایگان" : price);
        // The comparison is on strings. "0" and "-2" hide the payment row, while "150000" or even
        // "0.0" shows it. The price must not be null, or equals would throw.
        rl_payment.setVisibility(price.equals("0") || price.equals("-2") ? View.GONE : View.VISIBLE);
        // The bookmark_able and discuss_able flags show their rows only when they equal 1; any
        // other number hides them.
        rl_fav.setVisibility(productsSingle.getData().getConfig().getBookmark_able() == 1 ? View.VISIBLE : View.GONE);
        rl_Discuss.setVisibility(productsSingle.getData().getConfig().getDiscuss_able() == 1 ? View.VISIBLE : View.GONE);
        // A bookmark value of 1 gives the red icon, and any other value gives the gray one.
        iv_fav.setImageResource(productsSingle.getData().getInformation().getBookmark() == 1 ? R.drawable.ic_fav_red_24dp : R.drawable.ic_fav_gray_24dp);
        rt_desc.setRichText(productsSingle.getData().getInformation().getDescription(), getActivity());
    }

    @Override
    public void SetFavorite(Ser_Favorite_Store productsSingle) {
        // When status is false the icon is left unchanged, and no message is shown.
        if (productsSingle.isStatus()) {
            iv_fav.setImageResource(productsSingle.getBookmark() == 1 ? R.drawable.ic_fav_red_24dp : R.drawable.ic_fav_gray_24dp);
        }
    }

    @Override
    public void showWait() {
        rlLoading.setVisibility(View.VISIBLE);
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
    }

    @Override
    public void removeWait() {
        rlLoading.setVisibility(View.GONE);
    }

    @Override
    public void onFailure(String appErrorMessage) {
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServerFailure(Ser_Products_Single body) {
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void showWaitFav() {
        // The spinner takes the place of the icon while the request runs, so the icon cannot be
        // tapped again until removeWaitFav runs.
        pb_fav.setVisibility(View.VISIBLE);
        iv_fav.setVisibility(View.GONE);
    }

    @Override
    public void removeWaitFav() {
        pb_fav.setVisibility(View.GONE);
        iv_fav.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailureFav(String appErrorMessage) {
        Toast.makeText(getActivity(), R.string.errorserver, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailureFav(Ser_Favorite_Store body) {
        Toast.makeText(getActivity(), R.string.errorserver, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showWait_logout() {
    }

    @Override
    public void removeWait_logout() {
    }

    @Override
    public void onFailure_logout(String appErrorMessage) {
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change ser_status_change) {
    }

    @Override
    public void SetLogOut() {
        // The logout request is built from the stored uuid and token before logoutUser clears them
        // on the next line, so this order matters. The fragment does not wait for the answer, and
        // its logout callbacks do nothing.
        presenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getDeviceId(getActivity()), Global.getMacAddr(), Global.DIVICE_OS);
        sharedPreference.logoutUser();
        Intent intent = new Intent(getActivity(), Splash.class);
        // NEW_TASK together with CLEAR_TASK clears the task, so Back cannot return to this screen
        // after Splash opens.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        getActivity().finish();
    }

    @Override
    public void Responce_logout(Ser_Status_Change response) {
    }
}
