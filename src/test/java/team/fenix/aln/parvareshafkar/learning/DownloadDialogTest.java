/*
 * Opens the download row's dialog for a given file status, clicks one of its buttons, and reads
 * back the result intent it hands to the list screen. Each case builds its own dialog through
 * resultOf. The test then checks the type_do and status_file extras in that result.
 */
package team.fenix.aln.parvareshafkar.learning;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import team.fenix.aln.parvareshafkar.AppTestRunner;
import org.robolectric.android.controller.ActivityController;

import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.Base_Partion.Download.Dialog.Dialog_Clickdl;

import static org.robolectric.Shadows.shadowOf;

/** The row dialog of the download list hands Act_ListDownload what to do with the file. */
@RunWith(AppTestRunner.class)
public class DownloadDialogTest {

    /**
     * Builds and sets up a new dialog on every call, always with id_file "f1". It fails on the
     * spot unless the click set RESULT_OK.
     */
    private Intent resultOf(int status, int button) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Dialog_Clickdl.class)
                .putExtra("statu_dl", status).putExtra("id_file", "f1").putExtra("name_file", "n");
        ActivityController<Dialog_Clickdl> c = Robolectric.buildActivity(Dialog_Clickdl.class, intent).setup();
        c.get().findViewById(button).performClick();
        // ButterKnife re-enables clicks through a posted runnable: let it run before the next click.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertEquals(Activity.RESULT_OK, shadowOf(c.get()).getResultCode());
        return shadowOf(c.get()).getResultIntent();
    }

    @Test
    public void stoppedFileResumesQueuedFileStopsFinishedFileIsRemoved() {
        // Status 1 with the status button gives type_do 2 and status_file 0. Status 0 gives
        // status_file 1, so the same button moves a file between these two states.
        Intent resume = resultOf(1, R.id.tv_status);
        assertEquals(2, resume.getIntExtra("type_do", 0));
        assertEquals(0, resume.getIntExtra("status_file", -1));
        assertEquals("f1", resume.getStringExtra("id_file"));
        assertEquals(1, resultOf(0, R.id.tv_status).getIntExtra("status_file", -1));
        // Status 3 with the delete button gives type_do 4, while status 0 gives type_do 3, so
        // delete picks its action from the status.
        assertEquals(4, resultOf(3, R.id.tv_delete).getIntExtra("type_do", 0));
        assertEquals(3, resultOf(0, R.id.tv_delete).getIntExtra("type_do", 0));
    }
}
