/*
 * Saves a player position through the bookmark dialog, then opens the bookmarked files list and
 * expects exactly one row. A uuid and the database are set up before either screen is built, so
 * both screens start from that user and database.
 */
package team.fenix.aln.parvareshafkar.learning;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import team.fenix.aln.parvareshafkar.AppTestRunner;

import team.fenix.aln.parvareshafkar.Base_Partion.Fav_File.Activity.Act_FavFile_Train;
import team.fenix.aln.parvareshafkar.Base_Partion.Fav_File.Dialog.Dialog_FavFile;
import team.fenix.aln.parvareshafkar.Component.ClsSharedPreference;
import team.fenix.aln.parvareshafkar.Data.DbAdapter;

/** A position bookmarked in the player shows in the bookmarked files list. */
@RunWith(AppTestRunner.class)
public class FavFileTest {

    @Test
    public void bookmarkFromThePlayerIsListed() {
        Context context = RuntimeEnvironment.getApplication();
        new ClsSharedPreference(context).set_uuid("u-1");
        new DbAdapter(context).createDatabase();
        Intent intent = new Intent(context, Dialog_FavFile.class)
                .putExtra("time_file", "65000").putExtra("final_time_file", "300000").putExtra("link_file", "f-1.mp3")
                .putExtra("name_file", "جلسه اول").putExtra("id_file", "f-1").putExtra("type_file", 2)
                .putExtra("id_train", "t-1").putExtra("train_name", "دوره فرزندپروری")
                .putExtra("id_course", "c-1").putExtra("course_name", "فصل اول");
        Dialog_FavFile dialog = Robolectric.buildActivity(Dialog_FavFile.class, intent).setup().get();
        // time_file is in milliseconds: 65000 ms is 65 s, which is one minute and five seconds,
        // shown as 01:05.
        assertEquals("01:05", dialog.tv_time.getText().toString());
        // Calls the submit handler directly instead of clicking a view, so the save runs before
        // the list screen below is built.
        dialog.tv_submit();

        Act_FavFile_Train list = Robolectric.buildActivity(Act_FavFile_Train.class).setup().get();
        // One item means the single bookmark from the dialog reached the list.
        assertEquals(1, list.rvList.getAdapter().getItemCount());
    }
}
