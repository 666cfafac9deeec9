/*
 * Reads the bookmarks for the stored uuid from the local database on every resume and lists one
 * level of them, chosen by which extras were passed. Tapping a row at either of the two upper
 * levels reopens this activity one level deeper, carrying the ids gathered so far and the row's
 * name as the title. At the last level, a type-1 bookmark opens the video player. Any other type
 * starts the player service and then the play screen, both from the bookmarked time.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Fav_File.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.List;

import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.Base_Partion.Act_VideoPlayer;
import team.fenix.aln.parvareshafkar.Base_Partion.Fav_File.Model.Obj_FavFile;
import team.fenix.aln.parvareshafkar.Base_Partion.PlayFile.Act_PlayFile_New;
import team.fenix.aln.parvareshafkar.Component.ClsSharedPreference;
import team.fenix.aln.parvareshafkar.Data.DbAdapter;
import team.fenix.aln.parvareshafkar.Service.PlayerService;

/**
 * Bookmarked file positions (table fav_file) in three levels: trainings, then the courses of a
 * training (extra id_train), then the bookmarks of a course (extra id_course); a bookmark plays its
 * file from the bookmarked time.
 */
public class Act_FavFile_Train extends AppCompatActivity {

    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.tvNoitem)
    public TextView tvNoitem;
    @BindView(R.id.rvList)
    public RecyclerView rvList;
    /**
     * Both ids null means the top (training) level, id_train alone means the course level, and a
     * set id_course means the file level; id_course is tested first.
     */
    private String id_train, id_course;
    private List<Obj_FavFile> listinfo;

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fav_file_train);
        ButterKnife.bind(this);
        id_train = getIntent().getStringExtra("id_train");
        id_course = getIntent().getStringExtra("id_course");
        rvList.setLayoutManager(new LinearLayoutManager(this));
    }

    /**
     * The query runs in onResume rather than onCreate, so the list and a new adapter are rebuilt
     * each time the activity returns to the foreground.
     */
    @Override
    protected void onResume() {
        super.onResume();
        String uuid = new ClsSharedPreference(this).get_uuid();
        DbAdapter dbAdapter = new DbAdapter(this);
        dbAdapter.open();
        // Example: an intent with id_train "7" and no id_course runs
        // SELECT_LIst_FavFile_Course(uuid, "7"), so each row is a course of that training.
        if (id_course != null)
            listinfo = dbAdapter.SELECT_LIst_FavFile_File(uuid, id_course);
        else if (id_train != null)
            listinfo = dbAdapter.SELECT_LIst_FavFile_Course(uuid, id_train);
        else
            listinfo = dbAdapter.SELECT_LIst_FavFile_Train(uuid);
        // The database is closed right after the query; the adapter reads only the returned list.
        dbAdapter.close();
        // Screens opened from onItemClick always carry a title; without one, the fixed heading is
        // shown.
        tv_title.setText(getIntent().getStringExtra("title") != null ? getIntent().getStringExtra("title") : "فایل های نشان شده");
        tvNoitem.setVisibility(listinfo.isEmpty() ? View.VISIBLE : View.GONE);
        rvList.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass; the
                // name view is found with findViewById on each bind.
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_fav_file, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                // The row label uses the same level test as the query: the bookmark title, the
                // course name or the training name.
                Obj_FavFile item = listinfo.get(position);
                ((TextView) holder.itemView.findViewById(R.id.tv_name)).setText(
                        id_course != null ? item.getTitle() : id_train != null ? item.getName_course() : item.getName_train());
                holder.itemView.setOnClickListener(v -> onItemClick(item));
            }

            @Override
            public int getItemCount() {
                return listinfo.size();
            }
        });
    }

    private void onItemClick(Obj_FavFile item) {
        Intent intent;
        // At both upper levels the next screen is this class again. At the course level id_train
        // is passed on along with the tapped course, so the deeper screen still knows its
        // training.
        if (id_course == null) {
            intent = new Intent(this, Act_FavFile_Train.class);
            if (id_train == null) {
                intent.putExtra("id_train", item.getId_train());
                intent.putExtra("title", item.getName_train());
            } else {
                intent.putExtra("id_train", id_train);
                intent.putExtra("id_course", item.getId_course());
                intent.putExtra("title", item.getName_course());
            }
        } else if (item.getType() == 1) {
            // Type 1 goes to the video player with the file token, id and bookmarked time; every
            // other type takes the player-service path below.
            intent = new Intent(this, Act_VideoPlayer.class);
            intent.putExtra("file_name", item.getToken());
            intent.putExtra("id_file", item.getId_file());
            intent.putExtra("time_file", item.getTime());
        } else {
            // The service is started with the bookmark's file, course, images and time before the
            // play screen opens, and both are tagged "favfile" as the player type.
            Intent serviceIntent = new Intent(this, PlayerService.class);
            serviceIntent.setAction("vesam.company.training.component.action.startservicep");
            serviceIntent.putExtra("idfile", item.getId_file());
            serviceIntent.putExtra("course_uuid", item.getId_course());
            serviceIntent.putExtra("course_img", item.getCourse_img());
            serviceIntent.putExtra("train_img", item.getTrain_img());
            serviceIntent.putExtra("type_player", "favfile");
            serviceIntent.putExtra("time_file", item.getTime());
            startService(serviceIntent);
            intent = new Intent(this, Act_PlayFile_New.class);
            intent.putExtra("id_file_fav", item.getId_file());
            intent.putExtra("time_file", item.getTime());
            intent.putExtra("type_player", "favfile");
            intent.putExtra("course_uuid", item.getId_course());
        }
        startActivity(intent);
    }

    @OnClick(R.id.iv_back)
    public void iv_back() {
        finish();
    }
}
