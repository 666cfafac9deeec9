/*
 * Shows the reminders stored on the device for one train uuid and opens the add-reminder screen.
 * onCreate binds views with ButterKnife and reads "tarin_uuid" and "train_name" from the starting
 * intent. onResume then reloads the list from the database each time the screen comes to the
 * foreground, so a reminder added in Act_AddReminder shows up on return. On Android 6.0 and later,
 * the add action first requires the overlay permission, then starts the add screen with the same
 * uuid, the same name and type "add".
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Reminder.ReminderList;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.Base_Partion.Reminder.Add_Reminder.Act_AddReminder;
import team.fenix.aln.parvareshafkar.Base_Partion.Reminder.ReminderList.Adapter.Adapter_Reminder_list;
import team.fenix.aln.parvareshafkar.Component.ClsSharedPreference;
import team.fenix.aln.parvareshafkar.Data.DbAdapter;
import team.fenix.aln.parvareshafkar.Offline_Reminder.model.Obj_reminder;

public class Act_ReminderList extends AppCompatActivity {

    @BindView(R.id.rvList)      public RecyclerView rvList;
    @BindView(R.id.tv_title)    public TextView tv_title;
    @BindView(R.id.cl_add_conversation)    public ConstraintLayout cl_add_conversation;
    @BindView(R.id.tv_add_conversation)    public TextView tv_add_conversation;
    /**
     * Static, so it holds the view of whichever instance ran onCreate last; it is looked up with
     * findViewById rather than by ButterKnife.
     */
    public static TextView tv_noItem;


    private Context contInst;
    private String train_uuid,train_name;
    private ClsSharedPreference sharedPreference;
    private LinearLayoutManager layoutManager;
    private DbAdapter dbAdapter;
    private List<Obj_reminder> listinfo;
    private Adapter_Reminder_list adapter_reminder_list;

    @OnClick(R.id.iv_back) public void back()
    {
        finish();
    }

    @OnClick(R.id.tv_add_conversation) public void cl_add_conversation()
    {
        Intent intent;

        // Settings.canDrawOverlays exists only from API 23 (M), so older devices skip the check
        // and always go straight to the add screen.
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.M) {
            // Adding a reminder needs the draw-over-other-apps permission
            if (!Settings.canDrawOverlays(this))
            {
                Toast.makeText(contInst, "ابتدا دسترسی را تایید کنید", Toast.LENGTH_SHORT).show();
                // Returns without starting anything; no screen for granting the permission is
                // opened here.
                return;
            }
            intent = new Intent(this, Act_AddReminder.class);
        }
        else  intent = new Intent(this, Act_AddReminder.class);

        // The key is spelled "tarin_uuid", the same spelling onCreate reads, so a receiving screen
        // must use that exact key.
        intent.putExtra("tarin_uuid" , train_uuid);
        intent.putExtra("train_name" , train_name);
        intent.putExtra("type" , "add");
        startActivity(intent);
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Wrapping the base context with ViewPump makes layout inflation in this activity pass
        // through ViewPump's interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);

        // Binding must come after setContentView, because it looks up views in the layout that
        // call inflated.
        ButterKnife.bind(this);

        tv_noItem=findViewById(R.id.tvNoitem);

        contInst=this;
        sharedPreference=new ClsSharedPreference(this);
        dbAdapter=new DbAdapter(contInst);

        // If the extra is absent, train_uuid is null and the later database query is run with
        // null.
        train_uuid=getIntent().getStringExtra("tarin_uuid");
        train_name=getIntent().getStringExtra("train_name");

        tv_title.setText("یادآوری");
        cl_add_conversation.setVisibility(View.VISIBLE);
        tv_add_conversation.setText("افزودن یادآوری");
    }

    /**
     * Builds everything fresh on each call (new list, adapter and layout manager), so repeated
     * calls from onResume replace the rows instead of adding to them.
     */
    public void createAdapter()
    {
        listinfo=new ArrayList<>();
        // The database is opened only for this one query and closed right after it.
        dbAdapter.open();
        listinfo.addAll(dbAdapter.SELECT_Reminder_By_TrainUuid(train_uuid));
        dbAdapter.close();
        // An empty result shows the "no reminder found" message; otherwise the message is hidden
        // again, in case an earlier load had shown it.
        if (listinfo.size()==0)
        {
            tv_noItem.setVisibility(View.VISIBLE);
            tv_noItem.setText("یادآوری یافت نشد");
        }
        else tv_noItem.setVisibility(View.GONE);
        adapter_reminder_list=new Adapter_Reminder_list(contInst);
        layoutManager=new LinearLayoutManager(contInst , LinearLayoutManager.VERTICAL , false);
        rvList.setLayoutManager(layoutManager);
        rvList.setNestedScrollingEnabled(true);
        adapter_reminder_list.setData(listinfo);
        rvList.setAdapter(adapter_reminder_list);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loading here rather than in onCreate refreshes the list whenever the user comes back
        // from the add screen.
        createAdapter();
    }
}
