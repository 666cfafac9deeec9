package team.fenix.aln.parvareshafkar.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.res.AssetManager;
import android.content.res.Resources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import team.fenix.aln.parvareshafkar.AppTestRunner;
import team.fenix.aln.parvareshafkar.BaseModel.Obj_File;
import team.fenix.aln.parvareshafkar.Base_Partion.Act_Setting;
import team.fenix.aln.parvareshafkar.Component.Global;
import team.fenix.aln.parvareshafkar.Data.DbAdapter;

/** The database the splash copies out of the assets on the first start. */
@RunWith(AppTestRunner.class)
public class DatabaseTest {

    /** A copy that fails leaves no file behind, so the next start copies the database again. */
    @Test
    public void failedFirstCopyIsMadeAgainAtTheNextStart() {
        Context app = RuntimeEnvironment.getApplication();
        Context unreadableAssets = new ContextWrapper(app) {
            @Override
            public AssetManager getAssets() {
                return Resources.getSystem().getAssets();
            }
        };
        assertThrows(Error.class, () -> new DbAdapter(unreadableAssets).createDatabase());

        DbAdapter db = new DbAdapter(app).createDatabase().open();
        assertTrue(db.SELECT_LISTMEDIA("c-1", false).isEmpty());
        db.close();
    }

    /** A download's status changes on the row of the file id it is given. */
    @Test
    public void downloadStatusChangesOnTheGivenFile() {
        DbAdapter db = new DbAdapter(RuntimeEnvironment.getApplication()).createDatabase().open();
        Obj_File file = new Obj_File();
        file.setId("f-1");
        db.INSERT_Files(file);

        db.UPDATE_STATUS_DOWNLOAD_BY_ID2("f-1", 2);

        assertEquals(2, db.SELECT_ITEM_DOWNLOAD("f-1").getStatus());
        db.close();
    }

    /** The settings' backup reads the database the app opened, from the app's own data folder. */
    @Test
    public void backupCopiesTheAppsDatabase() {
        Context app = RuntimeEnvironment.getApplication();
        new DbAdapter(app).createDatabase();
        Act_Setting settings = Robolectric.buildActivity(Act_Setting.class, new Intent(app, Act_Setting.class)).setup().get();

        settings.tv_backup.performClick();

        File backup = new File(Global.getProviderFindFile(app).getPathEnviroment(app), ".parvareshafkar/" + settings.backupFilePrefix);
        assertTrue(backup.length() > new File(DbAdapter.getDbPath() + "parvareshafkar").length());
    }
}
