/*
 * Shows, for one training, the list of courses stored in the local database for the logged-in
 * user. onCreate reads the training id and name from the Intent, sends the user to the login
 * screen when no one is logged in, builds the DbAdapter and then calls initi, which sets up the
 * RecyclerView and loads the rows. onResume runs the same query again so the list reflects rows
 * changed while the screen was hidden. Both paths show the empty-state label only when the query
 * returns no rows.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Offline;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.BaseModel.Obj_Data;
import team.fenix.aln.parvareshafkar.Base_Partion.CourseNew.Activity.ActBase;
import team.fenix.aln.parvareshafkar.Base_Partion.Offline.Adapter.Adapter_Offline_Course;
import team.fenix.aln.parvareshafkar.Base_Partion.Register_Login_Activation_Profile.Login.Act_Login;
import team.fenix.aln.parvareshafkar.Component.ClsSharedPreference;
import team.fenix.aln.parvareshafkar.Data.DbAdapter;

public class Act_Offline_Course extends ActBase {
    @BindView(R.id.rvList)
    public RecyclerView rvList;
    @BindView(R.id.tvNoitem)
    public TextView tvNoitem;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    private Context contInst;
    private DbAdapter dbInst;
    private ClsSharedPreference sharedPreference;
    private Adapter_Offline_Course adapter;
    private LinearLayoutManager mLayoutManager;
    private List<Obj_Data> list_Info;

    private String uuid_training;
    private String train_name;


    /**
     * Wraps the base context with ViewPump so its inflation interceptors apply to every view
     * inflated by this activity.
     */
    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * Needs contInst, dbInst, uuid_training and sharedPreference to be set first, and onCreate
     * sets them before calling it; it also creates list_Info, which onResume later clears.
     */
    public void initi() {

        adapter = new Adapter_Offline_Course(contInst);
        mLayoutManager = new LinearLayoutManager(contInst, LinearLayoutManager.VERTICAL, false);
        list_Info = new ArrayList<>();
        rvList.setHasFixedSize(false);
        rvList.setNestedScrollingEnabled(false);
        rvList.setLayoutManager(mLayoutManager);

        // The database is opened only for this query and closed right after it. The row count then
        // picks the label state: for example, 0 rows shows the label over an empty list, and 3
        // rows hides it.
        dbInst.open();
        list_Info = dbInst.SELECT_LISTCourse(uuid_training, sharedPreference.get_uuid());
        dbInst.close();
        if (list_Info.size() == 0) {
            tvNoitem.setVisibility(View.VISIBLE);
        } else {
            tvNoitem.setVisibility(View.GONE);
        }
        adapter.setData(list_Info);

        rvList.setAdapter(adapter);
    }

    @OnClick(R.id.iv_back)
    public void onClickBack(View view) {
        finish();
        overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View v = LayoutInflater.from(this).inflate(R.layout.activity_list, null);
        frameLayoutBase.addView(v);
        setContentView(screenViewBase);
        ButterKnife.bind(this);
        contInst = this;
        uuid_training = getIntent().getStringExtra("uuid_training");
        train_name = getIntent().getStringExtra("train_name");
        sharedPreference = new ClsSharedPreference(contInst);
        // finish does not return from onCreate, so the lines below still run for a logged-out user
        // before the activity closes.
        if (!sharedPreference.isLoggedIn()) {
            startActivity(new Intent(contInst, Act_Login.class));
            finish();
        }
        dbInst = new DbAdapter(contInst);
        // Concatenating with an empty string turns a missing train_name extra into the text "null"
        // instead of throwing.
        tv_title.setText("" + train_name);
        tvNoitem.setText("فصلی یافت نشد");
        initi();

    }


    @Override
    public void onResume() {
        super.onResume();
        // onResume always follows onCreate, so list_Info already holds the list built in initi and
        // is not null here.
        list_Info.clear();
        dbInst.open();
        list_Info = dbInst.SELECT_LISTCourse(uuid_training, sharedPreference.get_uuid());
        dbInst.close();
        if (list_Info.size() == 0) {
            tvNoitem.setVisibility(View.VISIBLE);
        } else {
            tvNoitem.setVisibility(View.GONE);
        }
        adapter.setData(list_Info);

        rvList.setAdapter(adapter);


    }


}
