/*
 * Shows shop categories as a horizontal strip and their products as a vertical list, both loaded
 * page by page through All_ShopPresenter, which reports back through the view callbacks here.
 * onCreate injects retrofitApi, builds the presenter and adapters, then initi_list requests the
 * first category page. Responsecategory appends categories and, on page one, asks for the first
 * product page of the first returned entry, which Get_List_Files appends and displays. A category
 * tap in onItemClick empties the products and restarts product paging for that category. Both
 * lists share one mHaveMoreDataToLoad flag, so whichever response arrived last decides whether
 * either list may load more.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Shop;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.BaseModel.EventModel;
import team.fenix.aln.parvareshafkar.BaseModel.Obj_Data;
import team.fenix.aln.parvareshafkar.BaseModel.Ser_Status_Change;
import team.fenix.aln.parvareshafkar.Base_Partion.Splash.Splash;
import team.fenix.aln.parvareshafkar.Base_Partion.Training.Adapter.Adapter_ProductTrains_Category;
import team.fenix.aln.parvareshafkar.Base_Partion.Training.Adapter.Adapter_TrainsProduct_All;
import team.fenix.aln.parvareshafkar.Base_Partion.Training.Model.Obj_TrainsCategory_Model;
import team.fenix.aln.parvareshafkar.Base_Partion.Training.Model.Ser_AllTrainsProducts_Model;
import team.fenix.aln.parvareshafkar.Component.BaseActivity;
import team.fenix.aln.parvareshafkar.Component.ClsSharedPreference;
import team.fenix.aln.parvareshafkar.Component.EndlessRecyclerOnScrollListener;
import team.fenix.aln.parvareshafkar.Component.Global;
import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;
import team.fenix.aln.parvareshafkar.Srtuctures.UnauthorizedView;

public class Act_List_All_Shop
extends BaseActivity
implements All_ShopView, UnauthorizedView, Adapter_ProductTrains_Category.onClickListener
{
@BindView(R.id.rlNoWifi)
public RelativeLayout rlNoWifi;
@BindView(R.id.rlLoading)
public RelativeLayout rlLoading;
@BindView(R.id.rlNoWif_main)
public RelativeLayout rlNoWif_main;
@BindView(R.id.rlLoading_main)
public RelativeLayout rlLoading_main;

@BindView(R.id.ll_main)
public LinearLayout ll_main;
@BindView(R.id.rlRetry)
public RelativeLayout rlRetry;
@BindView(R.id.rlRetry_main)
public RelativeLayout rlRetry_main;
@BindView(R.id.tv_title)
public TextView tv_title;
@BindView(R.id.recycler_categories)
public RecyclerView recyclerCategories;
@BindView(R.id.tvNoitemCategories)
public TextView tvNoitemCategories;
@BindView(R.id.recycler_Train_Product)
public RecyclerView recyclerProduct;
@BindView(R.id.tvNoitemTrains)
public TextView tvNoitemTrains;
@BindView(R.id.tv_subCategory)
public TextView tv_subCategory;
 /**
  * Filled by Act_List_All_Shop_MembersInjector through inject_allshop_list in onCreate; it must be
  * set before the presenter is built from it.
  */
 @Inject
public RetrofitApiInterface retrofitApi;
private Context context;
private All_ShopPresenter all_shopPresenter;
/**
 * Owned here and handed to the adapters through setData; each page is appended to these lists, and
 * initi_list or a category tap clears them.
 */
private List<Obj_Data> products;
private List<Obj_TrainsCategory_Model> categories;
private ClsSharedPreference sharedPreference;
private Global.RtlGridLayoutManager layoutManagerCategories;
private LinearLayoutManager layoutManagerProducts;
public Adapter_TrainsProduct_All adapterTrains;
private Adapter_ProductTrains_Category adapterCategories;
/**
 * Null until onItemClick stores a tapped category, so the category request made from onCreate
 * sends null, while a later retry sends the last tapped uuid.
 */
private String category_uuid;
/**
 * This counter tracks product paging. It is reset to 1 before each
 * first request, and showWait() reads it so the spinner only shows for page 1.
 */
private int current_paging = 1;
/**
 * Read by showWaitcategory for the spinner and by Responsecategory, which requests products only
 * while it is 1.
 */
private int current_paging_category = 1;
/**
 * Set true when a response returns exactly a full page, for example perPage 10 with 10 items; 7
 * items sets it false and stops further paging. Category and product responses both overwrite it.
 */
private boolean mHaveMoreDataToLoad = false;
 private boolean first_loading = true;
private int categoryClickedPosition = 0;
/**
 * Once a category is tapped this stays true, so Get_List_Files no longer re-attaches the category
 * adapter.
 */
private boolean categoryClicked = false;
/**
 * All four retry and no-connection buttons restart from scratch through initi_list, which empties
 * both lists.
 */
@OnClick({R.id.tvAll_tryconnection_main, R.id.tvRetry_main, R.id.tvAll_tryconnection, R.id.tvRetry})
public void tvAll_tryconnection() {
        initi_list();
}
@Override
public void onServerFailurecategory(Ser_AllTrainsProducts_Model ser_allTrainsProducts_model) {
        // Category failures show the full-screen retry panel rlRetry_main, while product failures
        // below show rlRetry.
        Toast.makeText(this.context, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        this.rlRetry_main.setVisibility(RelativeLayout.VISIBLE);
}

@Override
public void onServerFailure(Ser_AllTrainsProducts_Model ser_allTrainsProducts_model) {
        Toast.makeText(this.context, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        this.rlRetry.setVisibility(RelativeLayout.VISIBLE);
}

@Override
public void Responsecategory(Ser_AllTrainsProducts_Model Ser_TrainProduct) {
        this.ll_main.setVisibility(LinearLayout.VISIBLE);
        // Categories come from getParents, while the paging test and the product request below use
        // getData.
        this.categories.addAll(Ser_TrainProduct.getParents());
        this.adapterCategories.setData(this.categories, 0);

        // The flag still holds the previous response's value here, since it is updated only below;
        // false means a first page, so the adapter is attached rather than notified.
        if (!this.mHaveMoreDataToLoad)
        {
        this.recyclerCategories.setAdapter(this.adapterCategories);
        }
        else
        {
        this.adapterCategories.notifyDataSetChanged();
        }
        if (Ser_TrainProduct.getData().size() == Ser_TrainProduct.getMeta().getPerPage()) {
        this.mHaveMoreDataToLoad = true;
        } else {
        this.mHaveMoreDataToLoad = false;
        }
        // Only the first entry's uuid is used, and products are requested from page 1, only for the first category page.
        if (this.current_paging_category == 1 && Ser_TrainProduct.getData().size() > 0)
        {
        // the first page of products is requested for the first entry
        this.all_shopPresenter.Get_List(this.sharedPreference.get_api_token(), this.sharedPreference.get_uuid(), Ser_TrainProduct.getData().get(0).getUuid(), 1, 0);
        }
        else if (this.current_paging_category == 1)
        {
        // On the first category page with no entries there is nothing to show, so the screen
        // toasts and closes.
        Toast.makeText(this.context, "محصولی موجود نیست", Toast.LENGTH_SHORT).show();
        finish();
        }
}

@Override
public void Get_List_Files(Ser_AllTrainsProducts_Model Ser_TrainProduct) {
        this.ll_main.setVisibility(LinearLayout.VISIBLE);
        // Appends rather than replaces; onItemClick and initi_list clear the list before a new
        // first page.
        this.products.addAll(Ser_TrainProduct.getData());
        this.adapterTrains.setData(this.products);
    // Only shown here, after a product page arrives.
    if (this.categories.size() == 0)
    {
        this.tvNoitemCategories.setVisibility(TextView.VISIBLE);
    }
        if (this.products.size() == 0)
        {
        this.tvNoitemTrains.setVisibility(TextView.VISIBLE);
        }
        else
        {
        this.tvNoitemTrains.setVisibility(TextView.GONE);
        }
        // false, or no product adapter attached yet, means this was a first page: adapters are attached fresh. Otherwise the list only
        // grew and notifying is enough.
        if (!this.mHaveMoreDataToLoad || this.recyclerProduct.getAdapter() != this.adapterTrains)
        {
        // After a category tap the strip keeps its current adapter instead of being re-attached.
        if (!categoryClicked)
        {
        this.recyclerCategories.setAdapter(this.adapterCategories);
        }
        this.recyclerProduct.setAdapter(this.adapterTrains);
        }
        else
        {
        this.adapterTrains.notifyDataSetChanged();
        this.adapterCategories.notifyDataSetChanged();
        }

        // Updated after the attach decision above, so that decision used the flag from the
        // previous response.
        if (Ser_TrainProduct.getData().size() == Ser_TrainProduct.getMeta().getPerPage()) {
        this.mHaveMoreDataToLoad = true;
        } else {
        this.mHaveMoreDataToLoad = false;
        }
}

@OnClick({R.id.iv_back})
public void Back() {
        finish();
}

/**
 * Order matters: views must be bound before use, retrofitApi injected before the presenter is
 * built, and adapters and layout managers created before initi_list uses them.
 */
@Override
public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_category_product);
        context = this;
        ButterKnife.bind(this);
        sharedPreference = new ClsSharedPreference(context);
        tv_title.setText(R.string.shop);
        tv_subCategory.setText("محصولات");
        tvNoitemTrains.setText("محصولی یافت نشد");
        ((Global) getApplication()).getGitHubComponent().inject_allshop_list(this);
        all_shopPresenter = new All_ShopPresenter(retrofitApi, this, this);
        create_adapter();
        initi_list();
}

private void create_adapter() {
        products = new ArrayList<>();
        categories = new ArrayList<>();
        adapterCategories = new Adapter_ProductTrains_Category(context);
        adapterCategories.setListener(this);
        adapterTrains = new Adapter_TrainsProduct_All(context, "product");
        // One span laid out horizontally gives a single scrolling row of categories.
        layoutManagerCategories = new Global.RtlGridLayoutManager(context, 1, LinearLayoutManager.HORIZONTAL, false);
        layoutManagerProducts = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);

        recyclerCategories.setHasFixedSize(true);
        recyclerCategories.setNestedScrollingEnabled(true);
        recyclerCategories.setLayoutManager(layoutManagerCategories);
        recyclerProduct.setHasFixedSize(true);
        recyclerProduct.setNestedScrollingEnabled(true);
        recyclerProduct.setLayoutManager(layoutManagerProducts);
}

/**
 * Clears both lists and resets paging before the first category request. Each successful call
 * replaces the scroll listener on recyclerCategories.
 */
private void initi_list() {
        // Offline, nothing is cleared or requested; only the no-connection panel appears.
        if (Global.NetworkConnection(context))
        {
            if (categories.size() > 0) {
                categories.clear();
            }
            if (products.size() > 0) {
                products.clear();
            }

            this.current_paging = 1;
            this.current_paging_category = 1;
            this.mHaveMoreDataToLoad = false;
            this.first_loading = true;
            // Passes current_paging as the page number; both counters were just reset to 1, so
            // this is page 1.
            this.all_shopPresenter.Get_Listcategory(this.sharedPreference.get_api_token(), this.sharedPreference.get_uuid(), this.category_uuid, this.current_paging, Global.DIVICE_OS);
            // Clearing first keeps repeated retries from stacking several load-more listeners.
            this.recyclerCategories.clearOnScrollListeners();
            this.recyclerCategories.addOnScrollListener(new EndlessRecyclerOnScrollListener(layoutManagerCategories) {
                        @Override
                        public void onLoadMore(int current_page) {
                                // current_paging_category is incremented even when nothing is requested, so
                                // the counter can run ahead of the pages actually loaded.
                                current_paging_category++;
                                // Skipped while the last response was short of a full page, so
                                // scrolling past the end issues no request.
                                if (mHaveMoreDataToLoad) {
                                        all_shopPresenter.Get_Listcategory(sharedPreference.get_api_token(), sharedPreference.get_uuid(), category_uuid, current_paging_category, Global.DIVICE_OS);
                                }
                        }
                });
        } else {
            this.rlNoWif_main.setVisibility(RelativeLayout.VISIBLE);
        }
}

/**
 * The success path and both failure paths of logout end the same way: stored session cleared,
 * Splash started in a fresh task, and a toast.
 */
@Override
public void Responce_logout(Ser_Status_Change Ser_StatusChange) {
        this.sharedPreference.logoutUser();
        Intent intent = new Intent(this.context, Splash.class);
        // NEW_TASK with CLEAR_TASK removes the existing back stack, so Back cannot return to this
        // screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        this.context.startActivity(intent);
        Toast.makeText(this.context, "خارج شدید", Toast.LENGTH_SHORT).show();
}

@Override
public void onServerFailure_logout(Ser_Status_Change Ser_StatusChange) {
        this.sharedPreference.logoutUser();
        Intent intent = new Intent(this.context, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        this.context.startActivity(intent);
        Toast.makeText(this.context, "خارج شدید", Toast.LENGTH_SHORT).show();
}

@Override
public void onFailure(String message) {
        Toast.makeText(this.context, R.string.errorserver, Toast.LENGTH_SHORT).show();
        this.rlRetry.setVisibility(RelativeLayout.VISIBLE);
}

@Override
public void onFailurecategory(String message) {
        Toast.makeText(this.context, R.string.errorserver, Toast.LENGTH_SHORT).show();
        this.rlRetry_main.setVisibility(RelativeLayout.VISIBLE);
}

@Override
public void onFailure_logout(String message) {
        this.sharedPreference.logoutUser();
        Intent intent = new Intent(this.context, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        this.context.startActivity(intent);
        Toast.makeText(this.context, "خارج شدید", Toast.LENGTH_SHORT).show();
}

/**
 * Issues the logout request, then starts Splash and finishes at once without waiting for its
 * result.
 */
@Override
public void SetLogOut() {
        this.all_shopPresenter.Logout(this.sharedPreference.get_uuid(), this.sharedPreference.get_api_token(), Global.getDeviceId(this.context), Global.getMacAddr(), Global.DIVICE_OS);
        Intent intent = new Intent(this, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
        this.startActivity(intent);
        finish();
}

@Override
public void showWaitcategory() {
        this.rlNoWif_main.setVisibility(RelativeLayout.GONE);
        this.rlRetry_main.setVisibility(RelativeLayout.GONE);
        // ll_main is hidden for every category page, not only the first, until removeWaitcategory
        // or Responsecategory shows it again.
        this.ll_main.setVisibility(LinearLayout.GONE);
        this.rlLoading_main.setVisibility(this.current_paging_category == 1 ? RelativeLayout.VISIBLE : RelativeLayout.GONE);
}

@Override
public void removeWaitcategory() {
        this.rlLoading_main.setVisibility(RelativeLayout.GONE);
        this.rlNoWif_main.setVisibility(RelativeLayout.GONE);
        this.rlRetry_main.setVisibility(RelativeLayout.GONE);
        this.ll_main.setVisibility(LinearLayout.VISIBLE);
}

@Override
public void showWait() {
        this.rlNoWifi.setVisibility(RelativeLayout.GONE);
        this.rlRetry.setVisibility(RelativeLayout.GONE);
        this.rlLoading.setVisibility(this.current_paging == 1 ? RelativeLayout.VISIBLE : RelativeLayout.GONE);
}

@Override
public void removeWait() {
        this.rlLoading.setVisibility(RelativeLayout.GONE);
        this.rlNoWifi.setVisibility(RelativeLayout.GONE);
        this.rlRetry.setVisibility(RelativeLayout.GONE);
        this.ll_main.setVisibility(LinearLayout.VISIBLE);
}

/**
 * The uuid argument is not used; the id is read from categories at position, so tapping position 2
 * loads categories.get(2).getUuid().
 */
@Override
public void onItemClick(String uuid, int position) {
        // Cleared before the connection check, so an offline tap also empties the product data.
        products.clear();
        categoryClickedPosition = position;
        categoryClicked = true;
        // Kept in the field, so later retries and load-more requests use this category.
        category_uuid = categories.get(categoryClickedPosition).getUuid();
        if (Global.NetworkConnection(context)) {
            this.current_paging = 1;
            this.mHaveMoreDataToLoad = false;
            this.all_shopPresenter.Get_List(this.sharedPreference.get_api_token(), this.sharedPreference.get_uuid(), this.category_uuid, this.current_paging, 0);
            // A new listener replaces the earlier one on every tap.
            this.recyclerProduct.clearOnScrollListeners();
            this.recyclerProduct.addOnScrollListener(new EndlessRecyclerOnScrollListener(layoutManagerProducts) {
                        @Override
                        public void onLoadMore(int current_page) {
                                // Incremented on every load-more call even when no request
                                // follows.
                                current_paging++;
                                if (mHaveMoreDataToLoad) {
                                        all_shopPresenter.Get_List(sharedPreference.get_api_token(), sharedPreference.get_uuid(), category_uuid, current_paging, 0);
                                }
                        }
                });
        } else {
            this.rlNoWifi.setVisibility(RelativeLayout.VISIBLE);
        }
        // Runs whether or not a request was made, letting the strip redraw after the tap.
        this.adapterCategories.notifyDataSetChanged();
}

/**
 * Logout shows no progress UI, so both hooks do nothing.
 */
@Override
public void removeWait_logout() {}

@Override
public void showWait_logout() {}

/**
 * Wrapping the base context lets ViewPump's inflation interceptors apply to this activity's views.
 */
@Override
public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
}

@Override
public void onMessageEvent(Object event) {
        super.onMessageEvent(event);
    // Only an EventModel of the finish_Act_List_All_Shop type closes the screen; the base class
    // still sees every event first.
    if (event instanceof EventModel && ((EventModel) event).getType().equals(EventModel.TYPE_MODEL.finish_Act_List_All_Shop)) {
            // Skips finish when the activity is already closing.
            if (!this.isFinishing()) {
            finish();
            }
        }
}
}
