package team.fenix.aln.parvareshafkar.core;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import team.fenix.aln.parvareshafkar.AppTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.Base_Partion.Act_ShowPic_adpter;

/** The picture viewer opens the list it is given at the asked picture and follows the swipes. */
@RunWith(AppTestRunner.class)
public class ImageViewerTest {

    @Test
    public void opensAtTheAskedPictureAndCountsPages() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Act_ShowPic_adpter.class)
                .putStringArrayListExtra("img_url", new ArrayList<>(Arrays.asList("a.jpg", "b.jpg", "c.jpg")))
                .putExtra("img_count", 3)
                .putExtra("img_position", 1);
        Act_ShowPic_adpter viewer = Robolectric.buildActivity(Act_ShowPic_adpter.class, intent).setup().get();
        ViewPager pager = viewer.findViewById(R.id.vp_show_pic);
        TextView count = viewer.findViewById(R.id.tv_count);

        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
        assertEquals("2 / 3", count.getText().toString());

        pager.setCurrentItem(2);
        assertEquals("3 / 3", count.getText().toString());
    }
}
