/*
 * Shows one blog entry, fetched by the uuid passed in the "product_uuid" intent extra, and lets a
 * logged-in user toggle it as a favorite. onCreate binds the views, injects the Retrofit interface
 * and builds a Single_blogPresenter with this activity. The presenter's calls back into the
 * Single_BlogView and UnauthorizedView methods here switch between the loading, retry, no-network
 * and content panels and fill the page. Shared-preference state (token, uuid, file URL, login)
 * feeds every request. All three logout callbacks end the same way: a local logout and a fresh
 * Splash task.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Blog.BlogSingle;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.material.appbar.AppBarLayout;
import com.wang.avi.AVLoadingIndicatorView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.BaseModel.Ser_Status_Change;
import team.fenix.aln.parvareshafkar.Base_Partion.Act_ShowPic_adpter;
import team.fenix.aln.parvareshafkar.Base_Partion.Act_VideoPlayer;
import team.fenix.aln.parvareshafkar.Base_Partion.Blog.Model.Ser_Single_blog;
import team.fenix.aln.parvareshafkar.Base_Partion.Register_Login_Activation_Profile.Login.Act_Login;
import team.fenix.aln.parvareshafkar.Base_Partion.Splash.Model.Obj_Configs;
import team.fenix.aln.parvareshafkar.Base_Partion.Splash.Splash;
import team.fenix.aln.parvareshafkar.Base_Partion.Training.Model.Ser_Favorite_Store;
import team.fenix.aln.parvareshafkar.Component.ClsSharedPreference;
import team.fenix.aln.parvareshafkar.Component.Dialog_Custom;
import team.fenix.aln.parvareshafkar.Component.Global;
import team.fenix.aln.parvareshafkar.Component.RichText;
import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;
import team.fenix.aln.parvareshafkar.Srtuctures.UnauthorizedView;

public class Act_BlogSingle extends AppCompatActivity implements Single_BlogView, UnauthorizedView {
    /**
     * Set to this activity in onCreate and null until then, so getContext and every handler depend
     * on onCreate having run.
     */
    private Context continst;
    private Single_blogPresenter single_blogPresenter;
    /**
     * Created only by showdialogin, so the login and cancel handlers assume the dialog has been
     * shown at least once.
     */
    private Dialog_Custom Dialog_CustomeInst;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.tv_title_blog)
    public TextView tv_title_blog;
    @BindView(R.id.desc)
    public RichText desc;
    @BindView(R.id.iv_fav)
    public ImageView iv_fav;
    @BindView(R.id.iv_image)
    public ImageView iv_image;
    @BindView(R.id.iv_shadowvoice)
    public ImageView iv_shadowvoice;
    @BindView(R.id.pb_fav)
    public AVLoadingIndicatorView pb_fav;
    @BindView(R.id.appbar)
    public AppBarLayout appbar;
    @BindView(R.id.nsvmain)
    public NestedScrollView nsvmain;
    @Inject
    public RetrofitApiInterface retrofitInterface;
    /**
     * Bookmark flag from the last loaded blog; a value of 1 selects the red icon in Response.
     */
    private int isFav;
    private List<Obj_Configs> configs;
    private ClsSharedPreference sharedPreference;
    public String productUuid;

    /**
     * These static forwards let other classes in the package reach the private dialog handlers.
     * The dialog is built with BlogSingleClickListener instances that hold this activity.
     */
    public static void loginClicked(Act_BlogSingle activity, View view) {
        activity.onLoginClicked(view);
    }

    public static void cancelClicked(Act_BlogSingle activity, View view) {
        activity.onCancelClicked(view);
    }

    public static Context getContext(Act_BlogSingle activity) {
        return activity.continst;
    }

    /**
     * Requests the blog only when Global reports a connection. Otherwise it shows the no-network
     * panel without hiding the others, so a retry through tvAll_tryconnection repeats this check.
     */
    private void initi_list() {
        if (Global.NetworkConnection(continst)) {
            single_blogPresenter.get_single(sharedPreference.get_api_token(), sharedPreference.get_uuid(), productUuid, Global.DIVICE_OS);
        } else {
            rlNoWifi.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Dismisses the prompt before opening Act_Login; the blog screen stays on the back stack.
     */
    private void onLoginClicked(View view) {
        Dialog_CustomeInst.dismiss();
        startActivity(new Intent(continst, Act_Login.class));
    }

    private void onCancelClicked(View view) {
        Dialog_CustomeInst.dismiss();
    }

    /**
     * Hides the favorite button when the fourth stored config has type 3 and status 0. A list
     * shorter than four entries, or a null list, throws inside the try; the exception is swallowed
     * and the button stays visible.
     */
    private void setConfigs() {
        try {
            configs = new ArrayList<>();
            configs = new ClsSharedPreference(continst).getListConfigs();
            if (configs.get(3).getType() == 3 && configs.get(3).getStatus() == 0) {
                iv_fav.setVisibility(View.GONE);
            }
        } catch (Exception e) {

        }
    }

    /**
     * Builds a fresh Dialog_Custom on each call and replaces the field with it. The two listeners,
     * tagged 0 and 1, serve its two buttons.
     */
    private void showdialogin() {
        Dialog_CustomeInst = new Dialog_Custom(continst, new BlogSingleClickListener(this, 0), new BlogSingleClickListener(this, 1));
        Dialog_CustomeInst.setTitle("حساب کاربری");
        Dialog_CustomeInst.setMessag("برای استفاده ابتدا وارد حساب کاربری شوید");
        Dialog_CustomeInst.setOkText("بلی ادامه می دهم");
        Dialog_CustomeInst.setCancelText("بیخیال");
        Dialog_CustomeInst.show();
    }

    @Override
    public void Favorite_Store(Ser_Favorite_Store store) {
        if (store.isStatus()) {
            if (store.getBookmark() == 1) {
                iv_fav.setImageDrawable(AppCompatResources.getDrawable(continst, R.drawable.ic_fav_red_24dp));
                Toast.makeText(continst, "به لیست علاقه مندی ها اضافه شد", Toast.LENGTH_SHORT).show();
                sharedPreference.setFavBlog(false);
            } else {
                iv_fav.setImageDrawable(AppCompatResources.getDrawable(continst, R.drawable.ic_fav_gray_24dp));
                Toast.makeText(continst, "از لیست علاقه مندی ها حذف شد", Toast.LENGTH_SHORT).show();
                sharedPreference.setFavBlog(true);
            }

        }
    }

    @Override
    public void Responce_logout(Ser_Status_Change change) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(continst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        continst.startActivity(intent);
        Toast.makeText(continst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void Response(Ser_Single_blog singleBlog) {
        isFav = singleBlog.getData().getInformation().getBookmark();

        Glide.with(continst).load(sharedPreference.get_file_url() + singleBlog.getData().getInformation().getImage())
                .placeholder(R.drawable.ic_placholder_large).diskCacheStrategy(DiskCacheStrategy.ALL).dontAnimate().into(iv_image);
        tv_title_blog.setText(singleBlog.getData().getInformation().getTitle());
        // A tapped rich-text entry whose URL holds the marker "ThisIsVideo" opens Act_VideoPlayer,
        // with the marker stripped and type 1. Any other entry opens Act_ShowPic_adpter with the
        // whole URL list, its size and the tapped position. The list is copied into an ArrayList
        // because putStringArrayListExtra accepts only an ArrayList.
        desc.setRichText(singleBlog.getData().getInformation().getDescription(), new RichText.OnRichTextImageClickListener() {
            @Override
            public void imageClicked(List<String> imageUrls, int position) {
                ArrayList<String> _img = new ArrayList<>();
                for (int i = 0; i < imageUrls.size(); i++) {
                    _img.add(imageUrls.get(i));
                }

                if (imageUrls.get(position).contains("ThisIsVideo")) {
                    Intent intent = new Intent(Act_BlogSingle.getContext(Act_BlogSingle.this), Act_VideoPlayer.class);
                    intent.putExtra("file_name", imageUrls.get(position).replace("ThisIsVideo", ""));
                    intent.putExtra("type", 1);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(Act_BlogSingle.getContext(Act_BlogSingle.this), Act_ShowPic_adpter.class);
                    intent.putStringArrayListExtra("img_url", _img);
                    intent.putExtra("img_count", imageUrls.size());
                    intent.putExtra("img_position", position);
                    startActivity(intent);
                }
            }
        });

        // The icon follows the bookmark read at the top; any value other than 1 shows gray.
        if (isFav == 1)
            iv_fav.setImageDrawable(AppCompatResources.getDrawable(continst, R.drawable.ic_fav_red_24dp));
        else
            iv_fav.setImageDrawable(AppCompatResources.getDrawable(continst, R.drawable.ic_fav_gray_24dp));

    }

    @Override
    public void SetLogOut() {
        single_blogPresenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getDeviceId(continst), Global.getMacAddr(), Global.DIVICE_OS);

        sharedPreference.logoutUser();
        Intent intent = new Intent(this, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
        startActivity(intent);
        finish();
    }

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @OnClick(R.id.ivBack)
    public void ivBack() {
        finish();
    }

    @OnClick(R.id.iv_fav)
    public void iv_fav() {
        if (sharedPreference.isLoggedIn()) {
            if (Global.NetworkConnection(continst)) {
                single_blogPresenter.set_favotite(sharedPreference.get_api_token(), sharedPreference.get_uuid(), productUuid, 1, Global.DIVICE_OS);
            } else {
                Toast.makeText(continst, R.string.check_net, Toast.LENGTH_SHORT).show();
            }
        } else {
            showdialogin();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_single_blog);
        continst = this;
        ButterKnife.bind(this);
        sharedPreference = new ClsSharedPreference(continst);
        ((Global) getApplication()).getGitHubComponent().inject_single_blog(this);
        single_blogPresenter = new Single_blogPresenter(retrofitInterface, this, this);

        productUuid = getIntent().getStringExtra("product_uuid");
        sharedPreference.setReload(true);
        setsize();
        initi_list();
        setConfigs();
    }

    @Override
    public void onFailure(String message) {
        Toast.makeText(continst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailureFav(String message) {
        Toast.makeText(continst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailure_logout(String message) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(continst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        continst.startActivity(intent);
        Toast.makeText(continst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure(Ser_Single_blog singleBlog) {
        Toast.makeText(continst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServerFailureFav(Ser_Favorite_Store store) {
        Toast.makeText(continst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change change) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(continst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        continst.startActivity(intent);
        Toast.makeText(continst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void removeWait() {
        rlLoading.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        nsvmain.setVisibility(View.VISIBLE);
        appbar.setVisibility(View.VISIBLE);

    }

    @Override
    public void removeWaitFav() {
        pb_fav.setVisibility(View.INVISIBLE);
        iv_fav.setVisibility(View.VISIBLE);
    }

    @Override
    public void removeWait_logout() {
    }

    /**
     * Sets both the cover image and its overlay to half of Global.getSizeScreen, using integer
     * division: 1601 gives 800.
     */
    public void setsize() {
        ViewGroup.LayoutParams params;
        params = iv_image.getLayoutParams();
        params.height = Global.getSizeScreen(continst) / 2;
        iv_image.setLayoutParams(params);

        params = iv_shadowvoice.getLayoutParams();
        params.height = Global.getSizeScreen(continst) / 2;
        iv_shadowvoice.setLayoutParams(params);
    }

    @Override
    public void showWait() {
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        rlLoading.setVisibility(View.VISIBLE);
        nsvmain.setVisibility(View.GONE);
        appbar.setVisibility(View.GONE);
    }

    @Override
    public void showWaitFav() {
        pb_fav.setVisibility(View.VISIBLE);
        iv_fav.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showWait_logout() {
    }

    /**
     * Both the no-network and retry buttons reload the blog.
     */
    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void tvAll_tryconnection() {
        initi_list();
    }
}
