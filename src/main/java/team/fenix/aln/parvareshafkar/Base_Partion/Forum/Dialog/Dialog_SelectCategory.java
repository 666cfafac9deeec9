/*
 * Shows forum categories in a centered, dialog-sized activity and returns the tapped category's
 * uuid and title to the activity that started it, with result code 1. onCreate injects
 * retrofitApiInterface before building GetCategoryPresenter, and CreateAdapter runs before
 * InitList because Response fills the list and adapter that CreateAdapter creates. The presenter
 * calls back into this class for both roles it implements: category results and failures through
 * GetCategoryView, and a 401 plus the logout outcome through UnauthorizedView. Network or server
 * failures show a toast and close the screen without setting a result, and a 401 signs the user
 * out and restarts at Splash.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Forum.Dialog;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wang.avi.AVLoadingIndicatorView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.BaseModel.Ser_Status_Change;
import team.fenix.aln.parvareshafkar.Base_Partion.Forum.Adapter.Adapter_Category_Child;
import team.fenix.aln.parvareshafkar.Base_Partion.Forum.Adapter.Adapter_Category_Parent;
import team.fenix.aln.parvareshafkar.Base_Partion.Forum.Model.Obj_Category;
import team.fenix.aln.parvareshafkar.Base_Partion.Forum.Model.Ser_Category;
import team.fenix.aln.parvareshafkar.Base_Partion.Splash.Splash;
import team.fenix.aln.parvareshafkar.Component.ClsSharedPreference;
import team.fenix.aln.parvareshafkar.Component.Global;
import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;
import team.fenix.aln.parvareshafkar.Srtuctures.UnauthorizedView;

public class Dialog_SelectCategory extends AppCompatActivity implements GetCategoryView, UnauthorizedView, Adapter_Category_Parent.onClickListener {

    @BindView(R.id.rv_category)
    public RecyclerView rv_category;
    @BindView(R.id.pb_list)
    public AVLoadingIndicatorView pb_list;
    @BindView(R.id.rl_main)
    public RelativeLayout rl_main;

    private Context continst;
    private ClsSharedPreference sharedPreference;
    @Inject
    public RetrofitApiInterface retrofitApiInterface;
    private GetCategoryPresenter getCategoryPresenter;
    private List<Obj_Category> listinfo;
    private Adapter_Category_Parent adapter_category;
    private Adapter_Category_Child adapter_category_child;
    private LinearLayoutManager mLayoutManager;
    private String uuid, title;

    @Override
    public void attachBaseContext(Context baseContext) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(baseContext));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Full width, content height and centered gravity make the window look like a dialog, and
        // the next line stops an outside touch from closing it.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        getWindow().getAttributes().gravity = Gravity.CENTER;
        setFinishOnTouchOutside(false);
        setContentView(R.layout.dialog_select_category);
        // Binding must follow setContentView, because ButterKnife looks up rv_category, pb_list,
        // rl_main and rl_close in the inflated layout.
        ButterKnife.bind(this);
        continst = this;
        sharedPreference = new ClsSharedPreference(continst);
        ((Global) getApplication()).getGitHubComponent().inject_dialog_select_category(this);
        getCategoryPresenter = new GetCategoryPresenter(retrofitApiInterface, this, continst, this);
        // Portrait is locked only on versions below Android O, and other versions keep the
        // manifest or system orientation.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        // The root layout's height is forced to the value returned by Global.getSizeScreen.
        ViewGroup.LayoutParams layoutParams = rl_main.getLayoutParams();
        layoutParams.height = Global.getSizeScreen(continst);
        rl_main.setLayoutParams(layoutParams);
        CreateAdapter();
        InitList();
    }

    /**
     * The adapter is created here but attached to rv_category only in Response, so the list stays
     * empty until the first successful load.
     */
    public void CreateAdapter() {
        listinfo = new ArrayList<>();
        adapter_category = new Adapter_Category_Parent(continst);
        mLayoutManager = new LinearLayoutManager(continst, RecyclerView.VERTICAL, false);
        rv_category.setLayoutManager(mLayoutManager);
        rv_category.setNestedScrollingEnabled(true);
    }

    /**
     * If there is no connection, the screen closes without calling setResult, so the caller gets
     * RESULT_CANCELED.
     */
    public void InitList() {
        if (Global.NetworkConnection(continst)) {
            getCategoryPresenter.Get_Category(1, Global.DIVICE_OS);
        } else {
            Toast.makeText(continst, R.string.check_net, Toast.LENGTH_SHORT).show();
            finish();
        }

    }

    @OnClick(R.id.rl_close)
    public void iv_close() {
        finish();
    }

    @Override
    public void Response(Ser_Category responce) {
        if (!listinfo.isEmpty()) {
            listinfo.clear();
        }
        for (int i = 0; i < responce.getData().size(); i++) {
            Obj_Category model = new Obj_Category();
            if (responce.getData().get(i).getStatus() != 0) {
                model = responce.getData().get(i);
                listinfo.add(model);
            }
        }
        adapter_category.setData(listinfo);
        rv_category.setAdapter(adapter_category);
        // The listener is what sends row taps to onItemClick, so without it no selection would be
        // returned.
        adapter_category.setListener(this);
    }

    @Override
    public void onItemClick(String uuid, String title) {
        this.uuid = uuid;
        this.title = title;
        Intent returnIntent = new Intent();
        returnIntent.putExtra("uuid", uuid);
        returnIntent.putExtra("title", title);
        setResult(1, returnIntent);
        finish();
    }

    @Override
    public void SetLogOut() {
        getCategoryPresenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getDeviceId(continst), Global.getMacAddr(), Global.DIVICE_OS);
        sharedPreference.logoutUser();
        Intent intent = new Intent(this, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
        startActivity(intent);
        finish();
    }

    @Override
    public void Responce_logout(Ser_Status_Change responce) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(continst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        continst.startActivity(intent);
        Toast.makeText(continst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showWait() {
        pb_list.setVisibility(View.VISIBLE);
    }

    @Override
    public void removeWait() {
        pb_list.setVisibility(View.GONE);
    }

    @Override
    public void showWait_logout() {

    }

    @Override
    public void removeWait_logout() {

    }

    @Override
    public void onFailure(String appErrorMessage) {
        Toast.makeText(continst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void onServerFailure(Ser_Category responce) {
        Toast.makeText(continst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void onFailure_logout(String appErrorMessage) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(continst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        continst.startActivity(intent);
        Toast.makeText(continst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change responce) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(continst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        continst.startActivity(intent);
        Toast.makeText(continst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }
}
