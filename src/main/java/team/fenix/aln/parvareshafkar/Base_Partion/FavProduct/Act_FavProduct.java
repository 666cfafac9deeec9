/*
 * Loads the user's bookmarked shop products from the server into a two-column grid. onCreate
 * injects the Retrofit interface, binds the views and installs an empty adapter before the first
 * getList call, which needs all three. getList switches four overlay panels (no network, loading,
 * main, retry) around one request. On success it fills the adapter, and on a 401 it sends the user
 * to Splash with a cleared task. Every subscription goes into one CompositeDisposable, which
 * onDestroy disposes.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.FavProduct;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import javax.inject.Inject;

import retrofit2.Response;

import team.fenix.aln.BuildConfig;
import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.Base_Partion.FavProduct.models.Ser_Favorite_Product;
import team.fenix.aln.parvareshafkar.Base_Partion.Splash.Splash;
import team.fenix.aln.parvareshafkar.Base_Partion.Training.Adapter.Adapter_TrainsProduct_All;
import team.fenix.aln.parvareshafkar.Component.ClsSharedPreference;
import team.fenix.aln.parvareshafkar.Component.Global;
import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;

/**
 * The user's bookmarked shop products (drawer item); a product opens its shop page through the
 * shop adapter.
 */
public class Act_FavProduct extends AppCompatActivity {

    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.rvList)
    public RecyclerView rvList;
    @BindView(R.id.tvNoitem)
    public TextView tvNoitem;
    @BindView(R.id.rlMain)
    public RelativeLayout rlMain;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;

    /**
     * Set by the inject_favorite_list call in onCreate and null before it, so getList cannot run
     * any earlier.
     */
    @Inject
    public RetrofitApiInterface retrofitInterface;

    private Context contInst;
    private ClsSharedPreference sharedPreference;
    private Adapter_TrainsProduct_All adapter;
    /**
     * Holds the in-flight request so that onDestroy can cancel it and no callback touches the
     * views of a destroyed activity.
     */
    private final CompositeDisposable disposable = new CompositeDisposable();

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fav_product);
        ((Global) getApplication()).getGitHubComponent().inject_favorite_list(this);
        ButterKnife.bind(this);
        contInst = this;
        sharedPreference = new ClsSharedPreference(this);
        tv_title.setText("محصولات مورد علاقه");
        adapter = new Adapter_TrainsProduct_All(contInst, "product");
        // The adapter starts with an empty list so the grid can be attached before the reply
        // arrives.
        adapter.setData(new ArrayList<>());
        rvList.setLayoutManager(new GridLayoutManager(contInst, 2));
        rvList.setAdapter(adapter);
        getList();
    }

    /**
     * Also the click handler of both retry buttons, so it is called repeatedly; each call resets
     * the panels and sends a fresh request for page 1.
     */
    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void getList() {
        // With no connection, only the no-network panel is switched on. The other panels keep
        // their current state, and no request starts.
        if (!Global.NetworkConnection(contInst)) {
            rlNoWifi.setVisibility(View.VISIBLE);
            return;
        }
        rlRetry.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
        rlMain.setVisibility(View.GONE);
        rlLoading.setVisibility(View.VISIBLE);
        // The arguments are the stored token and uuid, page 1, the device OS constant and this
        // build's version code. The request runs on the io scheduler and its callbacks on the main
        // thread, which the view changes below depend on.
        retrofitInterface.get_list_fav_shop_product(sharedPreference.get_api_token(), sharedPreference.get_uuid(), 1, Global.DIVICE_OS, BuildConfig.VERSION_CODE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Favorite_Product>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Favorite_Product> response) {
                        rlLoading.setVisibility(View.GONE);
                        rlMain.setVisibility(View.VISIBLE);
                        // Because the stream emits the whole Retrofit Response, non-2xx codes
                        // arrive here and not in onError; only transport or parsing failures reach
                        // onError.
                        if (response.code() == 200) {
                            adapter.setData(response.body().getData());
                            adapter.notifyDataSetChanged();
                            tvNoitem.setVisibility(adapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
                        } else if (response.code() == 401) {
                            sharedPreference.logoutUser();
                            Intent intent = new Intent(contInst, Splash.class);
                            // NEW_TASK together with CLEAR_TASK removes every activity in the
                            // task, so back cannot return to this logged-out user's screens.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);
                            finish();
                        } else {
                            Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
                            rlRetry.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // getList has already hidden the main panel, so after a failure only the
                        // retry panel is left showing.
                        rlLoading.setVisibility(View.GONE);
                        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
                        rlRetry.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @OnClick(R.id.iv_back)
    public void iv_back() {
        finish();
    }

    @Override
    protected void onDestroy() {
        disposable.dispose();
        super.onDestroy();
    }
}
