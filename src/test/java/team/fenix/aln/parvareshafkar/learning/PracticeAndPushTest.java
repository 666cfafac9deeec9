package team.fenix.aln.parvareshafkar.learning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import team.fenix.aln.parvareshafkar.AppTestRunner;

import apiserver.ApiServer;
import team.fenix.aln.parvareshafkar.Base_Partion.Practice.All_Practice.Act_All_Practice;
import team.fenix.aln.parvareshafkar.Base_Partion.Practice.Model.Obj_PushList;
import team.fenix.aln.parvareshafkar.Base_Partion.Setting_Push.Activity.Act_Setting_Push;
import team.fenix.aln.parvareshafkar.Component.ClsSharedPreference;
import team.fenix.aln.parvareshafkar.Data.DbAdapter;

/** Practices and push settings come from the server for the logged-in user. */
@RunWith(AppTestRunner.class)
public class PracticeAndPushTest {
    private ApiServer server;
    private Context context;

    @Before
    public void setUp() throws Exception {
        server = ApiServer.start(0);
        context = RuntimeEnvironment.getApplication();
        LearningSession.pointAt(context, server);
        LearningSession.login(context, server);
        new DbAdapter(context).createDatabase();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void practiceScreenStoresTheSystemPracticesOfTheServer() throws Exception {
        Robolectric.buildActivity(Act_All_Practice.class, new Intent(context, Act_All_Practice.class)).setup();
        String user = new ClsSharedPreference(context).get_uuid();
        DbAdapter db = new DbAdapter(context);
        List<Obj_PushList>[] stored = new List[1];
        assertTrue(LearningSession.waitUntil(() -> {
            db.open();
            stored[0] = db.SELECT_PUSH_LIST_TYPE(user, "system");
            db.close();
            return !stored[0].isEmpty();
        }));
        assertEquals("pr-1", stored[0].get(0).getUuid());
    }

    @Test
    public void pushSettingsListTheServersGroups() throws Exception {
        Act_Setting_Push act = Robolectric.buildActivity(Act_Setting_Push.class).setup().get();
        RecyclerView list = act.rv_train;
        assertTrue(LearningSession.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2));
    }
}
