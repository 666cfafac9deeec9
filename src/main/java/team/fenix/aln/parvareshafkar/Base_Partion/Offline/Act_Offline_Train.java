/*
 * Shows the current user's trainings that are stored in the local database, read by
 * DbAdapter.SELECT_LISTTrain with the saved user uuid, in a vertical list. When that list is
 * empty, a "no item" text is shown instead. During creation the screen inflates its layout into
 * the base activity's frame, binds its views and asks for storage permissions when Global says
 * they are needed. When a network connection exists, it also injects the Retrofit interface and
 * asks OfflineTrainPresenter for the user's accessible trainings. The reply comes back through
 * ResponseAllTrains, which saves their uuids in shared preferences. The list is read by initi at
 * creation and read again in every onResume, so the screen shows fresh database contents each time
 * it returns to the front.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Offline;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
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
import team.fenix.aln.parvareshafkar.BaseModel.Obj_Data;
import team.fenix.aln.parvareshafkar.BaseModel.Ser_Products;
import team.fenix.aln.parvareshafkar.Base_Partion.CourseNew.Activity.ActBase;
import team.fenix.aln.parvareshafkar.Base_Partion.Offline.Adapter.Adapter_Offline_Train;
import team.fenix.aln.parvareshafkar.Base_Partion.Register_Login_Activation_Profile.Login.Act_Login;
import team.fenix.aln.parvareshafkar.Component.ClsSharedPreference;
import team.fenix.aln.parvareshafkar.Component.Global;
import team.fenix.aln.parvareshafkar.Data.DbAdapter;
import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;

public class Act_Offline_Train extends ActBase implements OfflineTrainView {
    @BindView(R.id.rvList)
    public RecyclerView rvList;
    @BindView(R.id.tvNoitem)
    public TextView tvNoitem;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    /**
     * Set to this activity in onCreate, before the preference helper and DbAdapter that depend on
     * it are built.
     */
    Context contInst;
    DbAdapter dbInst;
    ClsSharedPreference sharedPreference;
    /**
     * Filled only on the network path of onCreate, so it stays null when there is no connection.
     */
    @Inject
    public RetrofitApiInterface retrofitInterface;
    /**
     * Created only when onCreate finds a network connection, and null otherwise.
     */
    private OfflineTrainPresenter offlineTrainPresenter;
    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));

    }
    private LinearLayoutManager mLayoutManager;
    private Adapter_Offline_Train adapter;
    private List<Obj_Data> list_Info;

    /**
     * Returns false as soon as one named permission is not granted. It returns true when every
     * permission is granted, and also whenever the check is skipped: below API 23, with a null
     * context or with a null array. An empty array also gives true, which is how onCreate avoids a
     * request when storage permissions are not needed.
     */
    public static boolean hasPermissions(Context context, String... permissions) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && context != null && permissions != null) {
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }
    /**
     * Needs ButterKnife.bind, sharedPreference and dbInst to be set first, since it uses rvList,
     * tvNoitem, the database and the user uuid. The adapter gets the screen size from Global.
     */
    public void initi(){
        adapter=new Adapter_Offline_Train(contInst, Global.getSizeScreen(contInst));
        list_Info = new ArrayList<Obj_Data>();
        mLayoutManager = new LinearLayoutManager(contInst, RecyclerView.VERTICAL, false);
        rvList.setHasFixedSize(true);
        rvList.setNestedScrollingEnabled(true);
        rvList.setLayoutManager(mLayoutManager);

        // The database is opened only around the query and closed once the list has been returned.
        dbInst.open();
        list_Info=dbInst.SELECT_LISTTrain(sharedPreference.get_uuid());
        dbInst.close();
        // An empty result shows tvNoitem and a non-empty one hides it. The adapter is still
        // attached in both cases.
        if (list_Info.size() == 0)
            tvNoitem.setVisibility(View.VISIBLE);
        else {
            tvNoitem.setVisibility(View.GONE);
        }
        adapter.setData(list_Info);
        rvList.setAdapter(adapter);
    }
    /**
     * Collects the uuid of each returned training, in response order, into an Obj_All_Trains and
     * saves it, replacing any list saved before. For example, three trainings in the response save
     * a list of three uuids, and an empty data list saves an empty list.
     */
    @Override
    public void ResponseAllTrains(Ser_Products products) {

        List<String> list=new ArrayList<>();

        for (int i = 0; i < products.getData().size(); i++) {
            list.add(products.getData().get(i).getUuid());
        }
        Obj_All_Trains trains=new Obj_All_Trains();
        trains.setAllTrains(list);
        sharedPreference.setAllTrains(trains);


    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Applies the scale animation to the close started by the system back action.
        overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
    }
    @OnClick({R.id.iv_back})
    public void onClickBack(View view) {
        // finish comes first so that the transition applies to this close.
        finish();
        overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view is inflated with no parent and added to ActBase's frameLayoutBase.
        // screenViewBase then becomes the content view, and only after that can ButterKnife find
        // the ids.
        View view = LayoutInflater.from(Act_Offline_Train.this).inflate(R.layout.activity_list, null);
        frameLayoutBase.addView(view);
        setContentView(screenViewBase);
        ButterKnife.bind(this);
        contInst=this;
        sharedPreference=new ClsSharedPreference(contInst);
        int REQUEST_CODE = 1;
        String[] PERMISSIONS = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // Where Global.checkNotNeedPermissionStorage returns true, the list becomes empty, so
        // hasPermissions returns true and no request is made.
        if (Global.checkNotNeedPermissionStorage()) {
            PERMISSIONS = new String[]{};
        }
        // The request does not block, and the screen keeps building while the permission dialog is
        // open.
        if (!hasPermissions(Act_Offline_Train.this, PERMISSIONS)) {
            ActivityCompat.requestPermissions(Act_Offline_Train.this, PERMISSIONS, REQUEST_CODE);
        }
        // Without a connection, no injection or request happens, and the uuids saved earlier in
        // preferences are left unchanged.
        if (Global.NetworkConnection(contInst)) {
            ((Global) getApplication()).getGitHubComponent().inject_offline_train(this);
            offlineTrainPresenter = new OfflineTrainPresenter(retrofitInterface, this);
            offlineTrainPresenter.getListUserAccessTrains(sharedPreference.get_uuid(),sharedPreference.get_api_token());
        }
        // When the user is not logged in, the login screen is started and this one finishes.
        // onCreate does not return here, so the lines below still run for this instance.
        if (!sharedPreference.isLoggedIn()) {
            startActivity(new Intent(contInst, Act_Login.class));
            finish();
        }
        tv_title.setText(R.string.list_offline_train);
        // The DbAdapter must exist before initi, which queries it.
        dbInst=new DbAdapter(contInst);
        tvNoitem.setText(R.string.no_item);
        initi();
    }

    @Override
    public void onResume() {
        super.onResume();
        dbInst.open();
        list_Info.clear();
        list_Info=dbInst.SELECT_LISTTrain(sharedPreference.get_uuid());
        dbInst.close();
        if (list_Info.size() == 0)
            tvNoitem.setVisibility(View.VISIBLE);
        else {
            tvNoitem.setVisibility(View.GONE);
        }
        adapter.setData(list_Info);
        rvList.setAdapter(adapter);
    }
}
