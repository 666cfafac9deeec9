/*
 * Lists the offline video files of one course, filtered by the type code given to
 * getId_type_course. That method must run before onCreateView, which creates the preference and
 * database helpers and then calls initList. initList queries by course, type and user uuid and
 * passes the rows through Act_Offline_File.checkAndRemoveNotExistFileInStorage. It then shows the
 * empty message or hides it and attaches a new Adapter_Offline_Files.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Offline.Fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.BaseModel.Obj_File;
import team.fenix.aln.parvareshafkar.Base_Partion.Offline.Act_Offline_File;
import team.fenix.aln.parvareshafkar.Base_Partion.Offline.Adapter.Adapter_Offline_Files;
import team.fenix.aln.parvareshafkar.Component.ClsSharedPreference;
import team.fenix.aln.parvareshafkar.Data.DbAdapter;

public class Frg_File_Video_Offline extends Fragment {

    @BindView(R.id.rvList)
    public RecyclerView rvList;
    @BindView(R.id.tvNoitem)
    public TextView tvNoitem;

    private View view;
    private Adapter_Offline_Files adapter;
    private FragmentActivity contInst;
    private DbAdapter dbInst;
    private List<Obj_File> list_info_offline;
    private LinearLayoutManager mLayoutManager;
    public String courseId;
    /**
     * Type code given to SELECT_LISTFile_Type; it defaults to 0 if no type was supplied.
     */
    public int fileType;
    public Activity activity;
    private ClsSharedPreference sharedPreference;

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.layout_recycler, container, false);
        ButterKnife.bind(this, view);

        contInst = getActivity();
        sharedPreference = new ClsSharedPreference(contInst);
        dbInst = new DbAdapter(contInst);
        list_info_offline = new ArrayList<>();

        initList();

        return view;
    }

    /**
     * Has an effect only if called before onCreateView, since the list is built once there.
     */
    public void getId_type_course(String id, int type, Activity activity) {
        this.courseId = id;
        this.fileType = type;
        this.activity = activity;
    }

    public void initList() {
        adapter = new Adapter_Offline_Files(contInst, activity);

        list_info_offline = new ArrayList<>();
        mLayoutManager = new LinearLayoutManager(contInst, LinearLayoutManager.VERTICAL, false);
        rvList.setHasFixedSize(true);
        rvList.setNestedScrollingEnabled(false);
        rvList.setLayoutManager(mLayoutManager);

        // Without a course id the host activity is finished, and the list stays without an
        // adapter.
        if (courseId == null) {
            contInst.finish();
            return;
        }

        dbInst.open();
        list_info_offline = dbInst.SELECT_LISTFile_Type(courseId, fileType, sharedPreference.get_uuid());
        dbInst.close();

        // Only the list this call returns is counted and displayed.
        list_info_offline = Act_Offline_File.checkAndRemoveNotExistFileInStorage(contInst, list_info_offline);

        tvNoitem.setText("فایل ویدیویی یافت نشد");
        // The message is visible only when nothing is left after filtering.
        if (list_info_offline.size() == 0) {
            tvNoitem.setVisibility(View.VISIBLE);
        } else {
            tvNoitem.setVisibility(View.GONE);
        }

        adapter.setData(list_info_offline);
        rvList.setAdapter(adapter);
    }
}
