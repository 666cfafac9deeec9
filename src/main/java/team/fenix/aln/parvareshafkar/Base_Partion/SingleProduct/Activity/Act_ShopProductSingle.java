/*
 * Loads one product through ShopProductSinglePresenter and rebuilds the page in Response, which
 * also resets the per-attribute choices that Adapter_Attributes changes through OnclickListener.
 * Bookmark, vote, stock alert and add-to-basket need a logged-in user and otherwise open a login
 * dialog; each request reports back through its own wait, failure and result callbacks. product,
 * set by Response, feeds the vote and bookmark requests and the local basket row written after the
 * server accepts an add. The static tv_point is shared with the vote dialog, re-pointed in
 * onCreate and onResume and released in onDestroy; an EventBus event can close the screen.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.SingleProduct.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.wang.avi.AVLoadingIndicatorView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.relex.circleindicator.CircleIndicator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.BaseModel.EventModel;
import team.fenix.aln.parvareshafkar.BaseModel.Obj_Data;
import team.fenix.aln.parvareshafkar.BaseModel.Ser_Status_Change;
import team.fenix.aln.parvareshafkar.Base_Partion.Bascket.Comment.Act_CommentProduct;
import team.fenix.aln.parvareshafkar.Base_Partion.Bascket.List_Buy_Packet.Activity.Act_List_Buy_Packet;
import team.fenix.aln.parvareshafkar.Base_Partion.Forum.Model.Obj_BascketList_Offline;
import team.fenix.aln.parvareshafkar.Base_Partion.Register_Login_Activation_Profile.Login.Act_Login;
import team.fenix.aln.parvareshafkar.Base_Partion.SingleProduct.Adapters.Adapter_Attributes;
import team.fenix.aln.parvareshafkar.Base_Partion.SingleProduct.Dialog.Dialog_vote_product;
import team.fenix.aln.parvareshafkar.Base_Partion.SingleProduct.Model.Obj_Attributes;
import team.fenix.aln.parvareshafkar.Base_Partion.SingleProduct.Model.Ser_Single_Shop_Product_Single;
import team.fenix.aln.parvareshafkar.Base_Partion.Splash.Splash;
import team.fenix.aln.parvareshafkar.Base_Partion.Training.Adapter.Adapter_TrainsProduct_All;
import team.fenix.aln.parvareshafkar.Base_Partion.Training.Model.Ser_Favorite_Store;
import team.fenix.aln.parvareshafkar.Component.BaseActivity;
import team.fenix.aln.parvareshafkar.Component.ClsSharedPreference;
import team.fenix.aln.parvareshafkar.Component.Dialog_Custom;
import team.fenix.aln.parvareshafkar.Component.Global;
import team.fenix.aln.parvareshafkar.Component.RichText;
import team.fenix.aln.parvareshafkar.Data.DbAdapter;
import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;
import team.fenix.aln.parvareshafkar.Slider.ImageSlideAdapter;
import team.fenix.aln.parvareshafkar.Srtuctures.UnauthorizedView;

/**
 * One shop product ("product_uuid" extra): pictures, name, price, description, attributes,
 * suggested products; bookmark, stock alert, vote, comments, and add to the basket. A product the
 * server adds to the basket is also kept in the local basket (table bascket_list) that
 * Act_List_Buy_Packet lists.
 */
public class Act_ShopProductSingle extends BaseActivity implements ShopProductSingleView, UnauthorizedView, Adapter_Attributes.OnclickListener {

    public ConstraintLayout cl_add_basket;
    public RecyclerView rv_attributes;
    public RelativeLayout rlNoWifi;
    public RelativeLayout rlMain;
    public RelativeLayout rlLoading;
    public RelativeLayout rlRetry;
    public TextView tv_fav;
    public TextView tv_exist;
    public LinearLayout ll_fav;
    public LinearLayout ll_comment;
    public RelativeLayout rlLp_slider;
    public ViewPager mViewPager;
    public CircleIndicator indicator;
    public TextView tv_name;
    public TextView tv_parent;
    public RichText rt_desc;
    public AVLoadingIndicatorView loadingIndicator;
    public TextView tv_price;
    public TextView tv_title_offer_product;
    public TextView tvCount;
    public RecyclerView rv_suggested;
    public LinearLayout llExist;
    public LinearLayout ll_vote;
    public AVLoadingIndicatorView loading_exist;
    public TextView tvbutton_toggle;
    public TextView tv_add_bascket;
    public LinearLayout button_toggle;
    public LinearLayout ll_sizeAndColor;
    public LinearLayout ll_desc;
    public AVLoadingIndicatorView loading_addbasket;
    /**
     * The rate shown on the page; Dialog_vote_product writes the new rate here after a vote.
     */
    public static TextView tv_point;

    @Inject
    public RetrofitApiInterface retrofitApi;

    private Context context;
    private ClsSharedPreference sharedPreference;
    private ShopProductSinglePresenter presenter;
    private Adapter_Attributes adapterAttributes;
    private Dialog_Custom Dialog_CustomeInst;
    private String product_uuid;
    /**
     * Null until the first Response arrives; ll_vote and ll_fav treat null as a rate of 0 and as
     * not bookmarked.
     */
    private Obj_Data product;
    /**
     * The chosen value uuid of each attribute, in the attributes' order.
     */
    private final List<String> selectedAttributes = new ArrayList<>();
    /**
     * Starts collapsed; Expand flips it and sets the description to 5 lines or to no limit.
     */
    private boolean expanded = false;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_product_single);
        ((Global) getApplication()).getGitHubComponent().inject_ShopProductSingle(this);
        ButterKnife.bind(this);
        // Set once the layout exists; onResume sets it again so that, with several instances open,
        // the static points at the view of the one in front.
        tv_point = findViewById(R.id.tv_point);
        context = this;
        sharedPreference = new ClsSharedPreference(this);
        // Created after injection so it receives the injected retrofitApi.
        presenter = new ShopProductSinglePresenter(retrofitApi, this, this);
        product_uuid = getIntent().getStringExtra("product_uuid");
        adapterAttributes = new Adapter_Attributes(context);
        adapterAttributes.setListener(this);
        rv_attributes.setLayoutManager(new LinearLayoutManager(context));
        rv_suggested.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        getProduct();
    }

    @Override
    protected void onResume() {
        super.onResume();
        tv_point = findViewById(R.id.tv_point);
    }

    @Override
    protected void onDestroy() {
        // Clears the static only if it still refers to this activity's view, so destroying an
        // older instance does not cut off a newer one.
        if (tv_point != null && tv_point == findViewById(R.id.tv_point))
            tv_point = null;
        super.onDestroy();
    }

    private void getProduct() {
        // Offline, only the no-connection panel is shown; clicktvAll_tryconnection tries again.
        if (Global.NetworkConnection(context))
            presenter.get_Shop_Product_single(sharedPreference.get_api_token(), sharedPreference.get_uuid(), product_uuid, Global.DIVICE_OS);
        else
            rlNoWifi.setVisibility(View.VISIBLE);
    }

    public void clicktvAll_tryconnection() {
        getProduct();
    }

    public void iv_back() {
        finish();
    }

    public void iv_packet() {
        startActivity(new Intent(context, Act_List_Buy_Packet.class));
    }

    public void ll_comment() {
        startActivity(new Intent(context, Act_CommentProduct.class).putExtra("product_uuid", product_uuid));
    }

    public void ll_vote() {
        // Vote, bookmark, stock alert and basket all stop at this check for a logged-out user and
        // show the login dialog instead.
        if (!sharedPreference.isLoggedIn()) {
            showdialogLogin();
            return;
        }
        // The dialog gets the current rate, or 0 before the first load or when the rate is null.
        startActivity(new Intent(context, Dialog_vote_product.class)
                .putExtra("product_uuid", product_uuid)
                .putExtra("point", product == null || product.getRate() == null ? 0 : product.getRate()));
    }

    public void ll_fav() {
        if (!sharedPreference.isLoggedIn()) {
            showdialogLogin();
            return;
        }
        // Asks for the opposite of the current state: bookmarked (1) sends 0, and anything else,
        // including no product yet, sends 1. The label changes only after SetFavorite reloads the
        // product.
        presenter.set_favotite(sharedPreference.get_api_token(), sharedPreference.get_uuid(), product_uuid,
                product != null && product.getIs_bookmarked() == 1 ? 0 : 1, Global.DIVICE_OS);
    }

    public void sw_exist() {
        if (!sharedPreference.isLoggedIn()) {
            showdialogLogin();
            return;
        }
        // Asks for a notice when the product is back in stock; the reply only shows a toast.
        presenter.set_alert(sharedPreference.get_api_token(), sharedPreference.get_uuid(), product_uuid, 0);
    }

    public void Expand() {
        expanded = !expanded;
        rt_desc.setMaxLines(expanded ? Integer.MAX_VALUE : 5);
        tvbutton_toggle.setText(expanded ? "بستن" : "بیشتر");
    }

    public void tv_add_bascket() {
        if (!sharedPreference.isLoggedIn()) {
            showdialogLogin();
            return;
        }
        // Sends the choices as a JSON array of value uuids in attribute order, for example
        // ["u1",""] for two attributes where the second has no values. The local row is written
        // only in SetAdd_basket, after the server accepts the add.
        presenter.add_basket(sharedPreference.get_api_token(), sharedPreference.get_uuid(), product_uuid, "",
                new JSONArray(selectedAttributes).toString(), 0);
    }

    private void showdialogLogin() {
        // A new Dialog_Custom is built on each call and kept in Dialog_CustomeInst, which both
        // static entry points below dismiss.
        Dialog_CustomeInst = new Dialog_Custom(context, new SingleProductClickListener(this, 0), new SingleProductClickListener(this, 1));
        Dialog_CustomeInst.setTitle("ورود");
        Dialog_CustomeInst.setMessag("برای ادامه وارد حساب کاربری خود شوید");
        Dialog_CustomeInst.setOkText("ورود");
        Dialog_CustomeInst.setCancelText("بازگشت");
        Dialog_CustomeInst.show();
    }

    // Entry points of SingleProductClickListener.
    static void dismissDialogToLogin(Act_ShopProductSingle activity, View view) {
        // Relies on showdialogLogin having set Dialog_CustomeInst; the login screen opens on top
        // of this one, which stays on the stack.
        activity.Dialog_CustomeInst.dismiss();
        activity.startActivity(new Intent(activity, Act_Login.class));
    }

    static void dismissDialog(Act_ShopProductSingle activity, View view) {
        activity.Dialog_CustomeInst.dismiss();
    }

    /**
     * Entry point of ActivityTouchListener: the slider keeps the drag from its parents and still
     * handles the touch itself.
     */
    public static boolean onSliderTouch(Act_ShopProductSingle activity, List list, View v, MotionEvent event) {
        // Stops parent views from intercepting the rest of this gesture; returning false leaves
        // the event unconsumed, so the pager still scrolls.
        v.getParent().requestDisallowInterceptTouchEvent(true);
        return false;
    }

    @Override
    public void OnclickListener(int index, int selectedIndex) {
        // index is the value's position and selectedIndex the attribute's, so index 2 with
        // selectedIndex 1 stores the uuid of the third value of the second attribute.
        // selectedAttributes must already hold one slot per attribute, which Response provides;
        // otherwise set throws IndexOutOfBoundsException.
        selectedAttributes.set(selectedIndex, adapterAttributes.getAttributes().get(selectedIndex).getData().get(index).getUuid());
    }

    @Override
    public void showWait() {
        // Hides every panel except the loader; removeWait then shows only rlMain, so the retry and
        // no-connection panels stay hidden.
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        rlMain.setVisibility(View.GONE);
        rlLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void removeWait() {
        rlLoading.setVisibility(View.GONE);
        rlMain.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailure(String appErrorMessage) {
        Toast.makeText(context, R.string.errorserver, Toast.LENGTH_SHORT).show();
        // The retry panel's action calls getProduct again.
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServerFailure(Ser_Single_Shop_Product_Single result) {
        Toast.makeText(context, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void Response(Ser_Single_Shop_Product_Single result) {
        // Each reload rebuilds the whole page from the reply, which is how a bookmark change
        // becomes visible after getProduct.
        product = result.getData();
        tv_name.setText(product.getTitle());
        tv_parent.setText(product.getCategory_title());
        tv_price.setText(product.getPrice() + " تومان");
        tvCount.setText(product.getCount() == null ? "" : String.valueOf(product.getCount()));
        if (tv_point != null)
            tv_point.setText(product.getRate() == null ? "0" : String.valueOf(product.getRate()));
        tv_fav.setText(product.getIs_bookmarked() == 1 ? "حذف از علاقه مندی" : "افزودن به علاقه مندی");
        // A null or zero count means out of stock: a count of 0 shows the stock-alert row and
        // hides the add-to-basket bar, while 3 does the opposite.
        boolean exist = product.getCount() != null && product.getCount() > 0;
        tv_exist.setText(exist ? "موجود" : "ناموجود");
        llExist.setVisibility(exist ? View.GONE : View.VISIBLE);
        cl_add_basket.setVisibility(exist ? View.VISIBLE : View.GONE);

        // An empty description hides its section; the image-click callback of the rich text does
        // nothing.
        if (product.getDescription() == null || product.getDescription().isEmpty())
            ll_desc.setVisibility(View.GONE);
        else
            rt_desc.setRichText(product.getDescription(), (imageUrls, position) -> {
            });

        // The choices are rebuilt to one entry per attribute, each defaulting to its first value
        // or to "" when it has none. For example, colors [red, blue] and an empty size list give
        // [red's uuid, ""].
        selectedAttributes.clear();
        List<Obj_Attributes> attributes = product.getAttributes() == null ? new ArrayList<>() : product.getAttributes();
        for (Obj_Attributes attribute : attributes)
            selectedAttributes.add(attribute.getData().isEmpty() ? "" : attribute.getData().get(0).getUuid());
        adapterAttributes.setAttributes(attributes);
        rv_attributes.setAdapter(adapterAttributes);
        ll_sizeAndColor.setVisibility(attributes.isEmpty() ? View.GONE : View.VISIBLE);

        // Without slider images the whole slider block is hidden; otherwise the indicator follows
        // the new pager adapter.
        if (product.getSlider() != null && !product.getSlider().isEmpty()) {
            mViewPager.setAdapter(new ImageSlideAdapter(context, product.getSlider()));
            indicator.setViewPager(mViewPager);
        } else
            rlLp_slider.setVisibility(View.GONE);

        if (product.getSuggestedList() != null && !product.getSuggestedList().isEmpty()) {
            Adapter_TrainsProduct_All suggested = new Adapter_TrainsProduct_All(context, "product");
            suggested.setData(product.getSuggestedList());
            rv_suggested.setAdapter(suggested);
        } else
            tv_title_offer_product.setVisibility(View.GONE);
    }

    @Override
    public void showWaitAdd() {
        tv_add_bascket.setVisibility(View.INVISIBLE);
        loading_addbasket.setVisibility(View.VISIBLE);
    }

    @Override
    public void removeWaitAdd() {
        loading_addbasket.setVisibility(View.GONE);
        tv_add_bascket.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailureAdd(String appErrorMessage) {
        Toast.makeText(context, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailureAdd(Ser_Status_Change result) {
        // Shows the server's message when there is one, and the generic error text otherwise.
        Toast.makeText(context, result != null && result.getMessage() != null ? result.getMessage() : getString(R.string.error_server_Failure), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void SetAdd_basket(Ser_Status_Change result) {
        // The basket screen lists and checks the local rows; attributes are kept in the
        // [{"attribute_uuid": ...}] form its check reads.
        JSONArray attributes = new JSONArray();
        try {
            for (String uuid : selectedAttributes)
                attributes.put(new JSONObject().put("attribute_uuid", uuid));
        } catch (JSONException e) {
            // A JSONException is only printed; the array keeps the entries added before it.
            e.printStackTrace();
        }
        Obj_BascketList_Offline row = new Obj_BascketList_Offline();
        row.setUuid(product_uuid);
        // item_uuid joins the product uuid with the attributes JSON, so the same product with
        // different choices gets distinct keys, for example p1 followed by
        // [{"attribute_uuid":"a"}].
        row.setItem_uuid(product_uuid + attributes);
        row.setTitle(product.getTitle());
        row.setDescription(product.getCategory_title());
        // Each add writes a new row with count 1, stored together with the user's uuid and token.
        row.setCount(1);
        row.setPrice(product.getPrice());
        row.setAttributes(attributes.toString());
        row.setImage_path(product.getImagePath());
        row.setApi_token(sharedPreference.get_api_token());
        row.setUser_uuid(sharedPreference.get_uuid());
        DbAdapter dbAdapter = new DbAdapter(context);
        dbAdapter.open();
        dbAdapter.INSERT_To_BascketList(row);
        // The basket count becomes the number of rows after the insert, read while the database is
        // still open.
        sharedPreference.setcount_paket(dbAdapter.SELECT_ITEM_BASCKETLIST().size());
        dbAdapter.close();
        Toast.makeText(context, "به سبد خرید اضافه شد", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showWaitFav() {
    }

    @Override
    public void removeWaitFav() {
    }

    @Override
    public void onFailureFav(String appErrorMessage) {
        Toast.makeText(context, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailureFav(Ser_Favorite_Store body) {
        Toast.makeText(context, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void SetFavorite(Ser_Favorite_Store body) {
        // Reloads the product so the bookmark label follows the server's state; nothing is changed
        // locally.
        getProduct();
    }

    @Override
    public void showWait_alert() {
        loading_exist.setVisibility(View.VISIBLE);
    }

    @Override
    public void removeWait_alert() {
        loading_exist.setVisibility(View.GONE);
    }

    @Override
    public void onFailure_alert(String appErrorMessage) {
        Toast.makeText(context, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure_alert(Ser_Status_Change result) {
        Toast.makeText(context, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void Response_alert(Ser_Status_Change result) {
        Toast.makeText(context, "موجود شدن کالا به شما اطلاع داده می شود", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onMessageEvent(Object event) {
        super.onMessageEvent(event);
        // Finishes on finish_Act_ShopProductSingle; the isFinishing check skips a screen that is
        // already closing. Other events are left to BaseActivity's handler.
        if (event instanceof EventModel && ((EventModel) event).getType().equals(EventModel.TYPE_MODEL.finish_Act_ShopProductSingle) && !isFinishing())
            finish();
    }

    @Override
    public void SetLogOut() {
        // The uuid and token are read for the logout request before logoutUser runs, and the
        // cleared task leaves Splash as the only screen.
        presenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getDeviceId(context), Global.getMacAddr(), Global.DIVICE_OS);
        sharedPreference.logoutUser();
        Intent intent = new Intent(this, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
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
    public void onServerFailure_logout(Ser_Status_Change response) {
    }

    @Override
    public void Responce_logout(Ser_Status_Change response) {
    }
}
