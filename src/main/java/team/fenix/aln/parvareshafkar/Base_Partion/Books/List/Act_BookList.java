/*
 * Shows a paged two-column grid of books fetched through BookListPresenter, with an optional
 * search box in the header. onCreate reads uuid, sort_type and search from the intent, builds the
 * adapter and starts page 1. Each scroll to the end asks for the next page, but only while the
 * last answer filled a whole page. Answers arrive in Response, which appends to listinfo, while
 * showWait and removeWait swap between the full-screen loader, the bottom spinner, the retry panel
 * and the no-network panel. A 401 from the presenter lands in SetLogOut, which clears the session
 * and restarts at Splash.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Books.List;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rey.material.widget.ProgressView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.BaseModel.Obj_Data;
import team.fenix.aln.parvareshafkar.BaseModel.Ser_Status_Change;
import team.fenix.aln.parvareshafkar.Base_Partion.Books.List.Adapter.Adapter_Book;
import team.fenix.aln.parvareshafkar.Base_Partion.Books.Models.SerBookList;
import team.fenix.aln.parvareshafkar.Base_Partion.Splash.Splash;
import team.fenix.aln.parvareshafkar.Component.ClsSharedPreference;
import team.fenix.aln.parvareshafkar.Component.EndlessRecyclerOnScrollListener;
import team.fenix.aln.parvareshafkar.Component.Global;
import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;
import team.fenix.aln.parvareshafkar.Srtuctures.UnauthorizedView;

public class Act_BookList extends AppCompatActivity implements BookListView , UnauthorizedView {

    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlMain)
    public RelativeLayout rlMain;
    @BindView(R.id.recycler)
    public RecyclerView rvList;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.pv_loadingbt)
    public ProgressView pv_loadingbt;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.tvNoitem)
    public TextView tvNoitem;
    @BindView(R.id.llSearch)
    public View llSearch;
    @BindView(R.id.edtSearch)
    public EditText edtSearch;

    private Context continst;
    /**
     * Page number of the latest list request, starting at 1. showWait reads it to choose the
     * full-screen loader for page 1 or the bottom spinner for later pages.
     */
    private int current_paging = 1;
    private Global.RtlGridLayoutManager mLayoutManager;
    /**
     * Holds every book received since the last reset, with pages appended in arrival order.
     */
    private List<Obj_Data> listinfo;
    /**
     * Set by Response only when the last page came back full. It is cleared before each next-page
     * request, so a burst of scroll events asks for one page at a time.
     */
    private boolean mHaveMoreDataToLoad = false;
    private Adapter_Book adapter;
    private BookListPresenter categoryPresenter;
    private boolean first_loading = true;
    @Inject public RetrofitApiInterface retrofitInterface;
    private ClsSharedPreference sharedPreference;
    /**
     * uuid and sort_type come from the intent and go unchanged into every list request. search
     * only pre-fills the box, because each request reads the box's current text instead.
     */
    private String uuid;
    private String sort_type;
    private String search;

    @Override
    public void attachBaseContext(Context newBase){
        // Wraps the base context so the views this activity inflates pass through ViewPump's
        // inflation pipeline.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_book_list);
        continst = this;
        ButterKnife.bind(this);
        sharedPreference = new ClsSharedPreference( continst);
        tv_title.setText("کتاب ها");

        ((Global) getApplication())
                .getGitHubComponent()
                .inject_book_list(this);

        // The injection above must run first, because the presenter is built with
        // retrofitInterface, which is null until injected.
        categoryPresenter = new BookListPresenter(retrofitInterface,this,this);
        uuid = getIntent().getStringExtra("uuid");
        sort_type = getIntent().getStringExtra("sort_type");
        search = getIntent().getStringExtra("search");
        // With a search term, the header shows the search box in place of the title; without one,
        // only the title shows.
        if(search != null){
            edtSearch.setText(search);
            tv_title.setVisibility(View.GONE);
            llSearch.setVisibility(View.VISIBLE);
        }else {
            llSearch.setVisibility(View.GONE);
            tv_title.setVisibility(View.VISIBLE);
        }
        // The adapter and layout manager must exist before initi_list, because its scroll listener
        // needs mLayoutManager and its answers go to the adapter.
        create_adapter();
        initi_list();

        edtSearch.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        edtSearch.setInputType(InputType.TYPE_CLASS_TEXT);
        edtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener()
        {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event)
            {
                // Soft keyboards report the search action, while hardware keyboards send Enter as
                // a key event. Only ACTION_DOWN is taken, so one press reloads once rather than
                // twice.
                if (actionId == EditorInfo.IME_ACTION_SEARCH)
                {
                    initi_list();
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(edtSearch.getWindowToken(), 0);
                    return true;
                }
                else if ((event != null) && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER) && (event.getAction() == KeyEvent.ACTION_DOWN))
                {
                    initi_list();
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(edtSearch.getWindowToken(), 0);
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Builds a vertical two-column Global.RtlGridLayoutManager grid and gives the adapter an empty
     * list to start with.
     */
    private void  create_adapter(){
        adapter = new Adapter_Book(continst,1);
        listinfo = new ArrayList<>();
        mLayoutManager = new Global.RtlGridLayoutManager(continst,2,LinearLayoutManager.VERTICAL,false);
        rvList.setHasFixedSize(true);
        rvList.setNestedScrollingEnabled(true);
        rvList.setLayoutManager(mLayoutManager);
        adapter.setData(listinfo);
        rvList.setAdapter(adapter);
    }

    /**
     * When Global.isOfflineMode() returns true, restarts from page 1 with a fresh empty list;
     * otherwise it only shows the no-network panel. The fresh listinfo is not yet the adapter's
     * list, which is why Response passes it to the adapter again.
     */
    private void  initi_list(){
        if(Global.isOfflineMode()){
            current_paging = 1;
            mHaveMoreDataToLoad = false;
            first_loading = true;
            listinfo = new ArrayList<>();
            categoryPresenter.Get_List(sharedPreference.get_uuid(),sharedPreference.get_api_token(),uuid,sort_type,edtSearch.getText().toString(),1,Global.DIVICE_OS);
            // Paging example: with perPage 10, a first answer of 10 items sets the flag, so
            // reaching the end requests page 2. An answer of 7 items clears the flag, and further
            // scrolling requests nothing.
            rvList.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
                @Override
                public void onLoadMore(int page) {
                    if (mHaveMoreDataToLoad) {
                        mHaveMoreDataToLoad = false;
                        // current_paging is raised before the call, so showWait (run inside
                        // Get_List) sees a page above 1 and keeps the grid visible.
                        current_paging = current_paging + 1;
                        categoryPresenter.Get_List(sharedPreference.get_uuid(),sharedPreference.get_api_token(),uuid,sort_type,edtSearch.getText().toString(),current_paging,Global.DIVICE_OS);

                    }

                }
            });
        }else {
            rlNoWifi.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shared by the no-network, retry and search-icon buttons. Each one reloads from page 1 with
     * the box's current text and closes the keyboard.
     */
    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry, R.id.ivSearch})
    public void tvAll_tryconnection(){
        initi_list();

        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(edtSearch.getWindowToken(), 0);
    }

    @Override
    public void Response(SerBookList posts) {
        // Appends rather than replaces, so pages accumulate. setData is repeated because
        // initi_list may have swapped in a new list.
        listinfo.addAll(posts.getBooks().getItems());
        adapter.setData(listinfo);
        // The empty message checks the whole accumulated list, so an empty later page does not
        // show it when earlier pages had items.
        if(listinfo.isEmpty()){
            tvNoitem.setVisibility(View.VISIBLE);
        }else{
            tvNoitem.setVisibility(View.GONE);
        }adapter.notifyDataSetChanged();

        // A page shorter than perPage is taken as the last one, which stops further load-more
        // requests.
        if (posts.getBooks().getItems().size() == posts.getBooks().getMeta().getPerPage()) {
            mHaveMoreDataToLoad = true;
        }else {
            mHaveMoreDataToLoad = false;
        }

    }

    @OnClick(R.id.iv_back)
    public void Back(){
        finish();
    }

    @Override
    public void onFailure(String appErrorMessage) {
        // Network or parsing errors show a toast and the retry panel. The presenter runs
        // removeWait just before this, so the panel stays visible.
        Toast.makeText(continst, R.string.errorserver,Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServerFailure(SerBookList errorBody) {
        Toast.makeText(continst, R.string.error_server_Failure,Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void showWait() {
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        // Page 1 hides the grid behind the full-screen loader. Later pages keep the grid and show
        // only the small spinner.
        if(current_paging == 1){
            rlMain.setVisibility(View.GONE);
            rlLoading.setVisibility(View.VISIBLE);
            pv_loadingbt.setVisibility(View.GONE);
        }else {
            rlMain.setVisibility(View.VISIBLE);
            pv_loadingbt.setVisibility(View.VISIBLE);
            rlLoading.setVisibility(View.GONE);
        }

    }

    @Override
    public void removeWait() {
        // Hides every overlay, including the retry panel. The presenter calls this before
        // onFailure or onServerFailure so that their retry panel is not hidden afterwards.
        rlLoading.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
        rlMain.setVisibility(View.VISIBLE);
        rlRetry.setVisibility(View.GONE);
        pv_loadingbt.setVisibility(View.GONE);
    }

    @Override
    public void SetLogOut() {
        // Logout reads the stored uuid and token, so it has to run before logoutUser clears them.
        categoryPresenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getDeviceId(continst),
                Global.getMacAddr(),Global.DIVICE_OS);
        sharedPreference.logoutUser();
        Intent intent = new Intent(this, Splash.class);
        // NEW_TASK together with CLEAR_TASK empties the back stack, so Back from Splash cannot
        // return to this list.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
        startActivity(intent);
        finish();
    }

    @Override
    public void onFailure_logout(String appErrorMessage) {
        // Every logout outcome ends the same way: the local session is cleared and Splash opens on
        // a fresh task, whether or not the server accepted the logout.
        sharedPreference.logoutUser();
        Intent intent = new Intent(continst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        continst.startActivity(intent);
        Toast.makeText(continst, "خارج شدید" , Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change errorBody) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(continst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        continst.startActivity(intent);
        Toast.makeText(continst, "خارج شدید" , Toast.LENGTH_SHORT).show();
    }

    @Override
    public void Responce_logout(Ser_Status_Change posts) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(continst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        continst.startActivity(intent);
        Toast.makeText(continst, "خارج شدید" , Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showWait_logout() {

    }

    @Override
    public void removeWait_logout() {

    }


}
