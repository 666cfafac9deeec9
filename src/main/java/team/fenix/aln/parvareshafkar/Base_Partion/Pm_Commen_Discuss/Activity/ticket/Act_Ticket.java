/*
 * Shows a paged list of tickets for one department, fetched through TicketPresenter, and lets a
 * logged-in user start a new ticket after the server approves. onCreate binds views, injects
 * retrofitInterface, builds the presenter and calls initi_list, which resets paging and asks for
 * page 1. The presenter answers through the TView callbacks showWait, Response, removeWait,
 * onFailure and onServerFailure, and these switch between the loading, retry, no-network and main
 * layouts. Response appends each page to listinfo and uses the page size to decide whether
 * scrolling may request another page, while the logout callbacks clear the session and restart at
 * Splash.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Activity.ticket;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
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
import team.fenix.aln.parvareshafkar.BaseModel.Ser_Status_Change;
import team.fenix.aln.parvareshafkar.Base_Partion.Main.TView;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Activity.ticket.model.Ser_TicketList;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Activity.ticket.model.Ticket_Model;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Adapter.Adapter_Ticket;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Model.Ser_Message_Store;
import team.fenix.aln.parvareshafkar.Base_Partion.Splash.Splash;
import team.fenix.aln.parvareshafkar.Component.ClsSharedPreference;
import team.fenix.aln.parvareshafkar.Component.EndlessRecyclerOnScrollListener;
import team.fenix.aln.parvareshafkar.Component.Global;
import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;
import team.fenix.aln.parvareshafkar.Srtuctures.UnauthorizedView;


@SuppressWarnings("ALL")
public class Act_Ticket extends AppCompatActivity implements TView,UnauthorizedView
{
    /**
     * Serves both as the request code when Act_Ticket_Set is started and as the result code
     * checked in onActivityResult, so the child screen must finish with this value as its result
     * code for the list to reload.
     */
    public static final int TICKET_DATA = 32123;
    private Adapter_Ticket adapter;
    /**
     * Holds the tickets of every page loaded so far; create_adapter replaces it with an empty
     * list, so each reload starts from nothing.
     */
    private List<Ticket_Model> listinfo;
    private LinearLayoutManager mLayoutManager;
    private ClsSharedPreference sharedPreference;
    private TicketPresenter ticketPresenter;

    private Context contInst;

    private String product_uuid;
    private String department = "";
    /**
     * Read by showWait: at 1 it shows the full-screen loader, and above 1 it shows only the bottom
     * spinner under the list.
     */
    private int current_paging = 1;
    /**
     * Set by Response when the last page came back full; it gates onLoadMore requests and decides
     * whether Response attaches the adapter or only notifies it.
     */
    private boolean mHaveMoreDataToLoad = false;


    @Inject
    public RetrofitApiInterface retrofitInterface;

    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;

    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;

    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;

    @BindView(R.id.rlMain)
    public RelativeLayout rlMain;

    @BindView(R.id.rlAdd)
    public RelativeLayout rlAdd;

    @BindView(R.id.rvList)
    public RecyclerView rvList;

    @BindView(R.id.tvAdd)
    public TextView tvAdd;

    @BindView(R.id.tv_title)
    public TextView tv_title;

    @BindView(R.id.tvTitleMain)
    public TextView tvTitleMain;

    @BindView(R.id.tvTitleMain2)
    public TextView tvTitleMain2;

    @BindView(R.id.tvNoitem)
    public TextView tvNoitem;

    @BindView(R.id.AVLoadingAdd)
    public View AVLoadingAdd;

    @BindView(R.id.ivMore)
    public View ivMore;

    @BindView(R.id.pv_loadingbt)
    public ProgressView pv_loadingbt;


    /**
     * Builds a fresh adapter, list and layout manager but does not attach the adapter; Response
     * attaches it when the first page arrives.
     */
    private void create_adapter()
    {
        adapter = new Adapter_Ticket(contInst);
        listinfo = new ArrayList<>();
        mLayoutManager = new LinearLayoutManager(contInst,RecyclerView.VERTICAL, false);
        rvList.setLayoutManager(mLayoutManager);
    }


    private boolean first_loading = true;

    public void initi_list()
    {
        create_adapter();

        // With no network only rlNoWifi is shown and no request is sent; the retry buttons call
        // initi_list again.
        if (Global.NetworkConnection(contInst)) {

            // Reset before the request so that showWait treats it as the first page and Response
            // attaches the new adapter instead of notifying the old one.
            current_paging = 1;
            mHaveMoreDataToLoad = false;
            first_loading = true;

            // Always page 1, with the department taken from the launching intent.
            ticketPresenter.GetList(sharedPreference.get_uuid(), sharedPreference.get_api_token(), department, 1,0);

            rvList.clearOnScrollListeners();
            rvList.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
                @Override
                public void onLoadMore(int current_page)
                {
                    // Incremented on every load-more callback, even when no request follows, so
                    // after the first scroll showWait never again shows the full-screen loader for
                    // this list; the page actually sent is the listener's current_page.
                    current_paging++;
                    // Example: with a page size of 10, a first page of 10 items sets the flag and
                    // page 2 is requested; a page of 4 clears it and scrolling sends nothing more.
                    if (mHaveMoreDataToLoad)
                    {
                        ticketPresenter.GetList(sharedPreference.get_uuid(), sharedPreference.get_api_token(), department, current_page,0);
                    }
                }
            });

        } else {
            rlNoWifi.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_list);
        ButterKnife.bind(this);


        contInst = this;
        sharedPreference = new ClsSharedPreference(contInst);

        tv_title.setText(R.string.ticketsList);
        rlAdd.setVisibility(View.VISIBLE);


        // Replaces the "" default; if the intent has no "department" extra this becomes null and
        // is passed on as is.
        department=getIntent().getStringExtra("department");

        ((Global) getApplication()).getGitHubComponent().injectTicket(this);

        // Needs retrofitInterface, so it must run after injection; this activity serves as both
        // the TView and the UnauthorizedView.
        ticketPresenter = new TicketPresenter(retrofitInterface,this,this);



        ivMore.setVisibility(View.VISIBLE);

        initi_list();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Reloads only when the result code is TICKET_DATA and the data carries reload=true; any
        // other result leaves the list as it is.
        if(resultCode==TICKET_DATA){

            if(data!=null)
            if(data.getBooleanExtra("reload",false)){
                initi_list();
            }

        }
    }

    @OnClick(R.id.ivback)
    public void ivback(){
        onBackPressed();
    }

    @OnClick(R.id.tvAdd)
    public void tvAdd(){

        // Logged-out users get the login dialog from Global instead of the server check.
        if (sharedPreference.isLoggedIn())
        {
            // Uses its own anonymous TView, so its wait state only swaps tvAdd with AVLoadingAdd
            // and never touches the list layouts driven by the activity's callbacks.
            ticketPresenter.checkSubmit(sharedPreference.get_uuid(),sharedPreference.get_api_token(), Global.DIVICE_OS, new TView()
            {

                @Override
                public void removeWait()
                {
                    AVLoadingAdd.setVisibility(View.INVISIBLE);
                    tvAdd.setVisibility(View.VISIBLE);
                }

                @Override
                public void showWait()
                {
                    AVLoadingAdd.setVisibility(View.VISIBLE);
                    tvAdd.setVisibility(View.INVISIBLE);
                }

                @Override
                public void Response(Object object)
                {
                    Response((Ser_Message_Store) object);
                }

                public void Response(Ser_Message_Store message_store)
                {

                    // Approval opens Act_Ticket_Set for a result with the same department, so a
                    // later TICKET_DATA result can trigger a reload.
                    if (message_store.isStatus()) {

                        Intent intent = new Intent(contInst, Act_Ticket_Set.class);
                        intent.putExtra("department", department);
                        startActivityForResult(intent, TICKET_DATA);

                    }
                    else {

                        // A non-empty error_result opens Dialog_Alert_Score with the message,
                        // action and ticket uuid; an empty one only shows the message as a toast.
                        if(message_store.getError_result().length()>0)
                        {
                            Intent intent = new Intent(contInst, Dialog_Alert_Score.class);
                            intent.putExtra("value_body",message_store.getMessage());
                            intent.putExtra("value_action",message_store.getError_result());
                            intent.putExtra("ticket_uuid",message_store.getTicket_uuid());
                            startActivity(intent);
                        }
                        else
                        Toast.makeText(contInst, "" + message_store.getMessage(), Toast.LENGTH_SHORT).show();

                    }


                }

                @Override
                public void onFailure(String message)
                {
                    Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onServerFailure(Object object)
                {
                    onServerFailure((Ser_Message_Store) object);
                }

                public void onServerFailure(Ser_Message_Store message_store)
                {
                    Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
                }
            });

        }
        else{
            Global.showdialogin(contInst);
        }
    }



    /**
     * Always hides the no-network and retry layouts; the first page hides the main content behind
     * the full loader, and later pages keep the list visible with the bottom spinner.
     */
    @Override
    public void showWait() {
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        if(current_paging == 1)
        {
            rlMain.setVisibility(View.GONE);
            rlLoading.setVisibility(View.VISIBLE);
            pv_loadingbt.setVisibility(View.GONE);
        }
        else
        {
            pv_loadingbt.setVisibility(View.VISIBLE);
            rlLoading.setVisibility(View.GONE);
        }
    }


    @Override
    public void Response(Object object) {
        Response((Ser_TicketList) object);
    }

    public void Response(Ser_TicketList ser_ticketList){

        // The same accumulated list is handed to the adapter after every page, so it always holds
        // all pages loaded so far.
        listinfo.addAll(ser_ticketList.getList());
        adapter.setData(listinfo);


        // Each banner is filled from HTML and shown only when its message is non-empty; nothing in
        // this class hides it again.
        if(ser_ticketList.getMessageTop().length()>0){

            tvTitleMain.setText(Html.fromHtml(ser_ticketList.getMessageTop()));
            tvTitleMain.setVisibility(View.VISIBLE);
            tvTitleMain.setBackground(getResources().getDrawable(R.drawable.bg_btn_yellow_new));
        }
        if(ser_ticketList.getMessageTop2().length()>0){

            tvTitleMain2.setText(Html.fromHtml(ser_ticketList.getMessageTop2()));
            tvTitleMain2.setVisibility(View.VISIBLE);
            tvTitleMain2.setBackground(getResources().getDrawable(R.drawable.bg_btn_blue_new));
        }

        // The empty-state text checks the accumulated list, so an empty later page does not show
        // it once earlier pages had items.
        if (listinfo.size() == 0)
        {
            tvNoitem.setVisibility(View.VISIBLE);
            tvNoitem.setText(R.string.no_pm);
        }
        else
        {
            tvNoitem.setVisibility(View.GONE);
        }


        // Still holds the previous page's verdict here: false on the first page because initi_list
        // reset it, so the adapter is attached; true on later pages, so only a refresh is needed.
        if (!mHaveMoreDataToLoad)
        {
            rvList.setAdapter(adapter);
        }
        else
        {
            adapter.notifyDataSetChanged();
        }

        // Example: perPage 10 with 10 items returned sets the flag and allows the next request; 7
        // items clears it and ends paging.
        if (ser_ticketList.getList().size() == ser_ticketList.getPagination().getPerPage()) {
            mHaveMoreDataToLoad = true;
        }
        else {
            mHaveMoreDataToLoad = false;
        }

    }


    /**
     * All three logout outcomes do the same thing: clear the stored session and start Splash in a
     * cleared task so no earlier screen stays on the back stack.
     */
    @Override
    public void onFailure_logout(String msg) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(intent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void Responce_logout( Ser_Status_Change ser_status_change) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(intent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }


    @Override
    public void onServerFailure_logout(Ser_Status_Change ser_status_change) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(intent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }


    @Override
    public void onServerFailure(Object object) {
        onServerFailure((Ser_TicketList) object);
    }

    /**
     * A server-side failure leaves whatever is already loaded and shows the retry layout; the
     * retry buttons rebuild the list from page 1.
     */
    public void onServerFailure(Ser_TicketList ser_ticketList) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }


    @Override
    public void showWait_logout() {
    }


    @Override
    public void removeWait_logout() {
    }


    /**
     * Both retry buttons throw away the current list and start again from page 1.
     */
    @OnClick({R.id.tvAll_tryconnection, R.id.tvTryAgain})
    public void tvAll_tryconnection(View view)
    {
        initi_list();
    }


    @Override
    public void onFailure(String msg)
    {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    /**
     * Returns to the main content whichever loader was showing.
     */
    @Override
    public void removeWait() {
        rlLoading.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
        rlMain.setVisibility(View.VISIBLE);
        rlRetry.setVisibility(View.GONE);
        pv_loadingbt.setVisibility(View.GONE);
    }



    /**
     * Opens the rules screen in show_rules mode, where Act_Ticket_Rules hides the accept checkbox
     * and its button only closes it; the department sent is always "education", not this screen's
     * department.
     */
    @OnClick(R.id.ivMore)
    public void ivMore(){
        contInst.startActivity( new Intent(contInst, Act_Ticket_Rules.class)
        .putExtra("department","education")
        .putExtra("type","show_rules")
        );
    }


    /**
     * Sends the logout request, then clears the local session and leaves for Splash right away
     * without waiting for the answer.
     */
    @Override
    public void SetLogOut() {
        ticketPresenter.Logout(sharedPreference.get_uuid(),sharedPreference.get_api_token(), Global.getDeviceId(contInst),Global.getMacAddr(),Global.DIVICE_OS);
        sharedPreference.logoutUser();
        Intent intent_reqlist = new Intent(this, Splash.class);
        intent_reqlist.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
        startActivity(intent_reqlist);
        finish();
    }


    /**
     * Wraps the base context with ViewPump so view inflation in this activity passes through its
     * interceptors.
     */
    @Override
    public void attachBaseContext(Context newBase)
    {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
}
