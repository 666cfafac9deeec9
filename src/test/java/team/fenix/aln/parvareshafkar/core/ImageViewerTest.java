/*
 * Loads article b-1 from a local ApiServer and waits for its description to render as spanned text
 * with one clickable span per picture. It then taps the second span and checks that the viewer it
 * opens pages through both pictures, starting at the tapped one. A server and a signed-in session
 * are set up before each test and reset after it.
 */
package team.fenix.aln.parvareshafkar.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import apiserver.ApiServer;
import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.AppTestRunner;
import team.fenix.aln.parvareshafkar.AppSession;
import team.fenix.aln.parvareshafkar.Base_Partion.Act_ShowPic_adpter;
import team.fenix.aln.parvareshafkar.Base_Partion.Blog.BlogSingle.Act_BlogSingle;

/** A picture tapped in an article opens the picture viewer on the article's pictures at the tapped one. */
@RunWith(AppTestRunner.class)
public class ImageViewerTest {
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system pick a free port. pointAt and login then aim the app at that
        // server and sign in.
        server = ApiServer.start(0);
        AppSession.pointAt(server);
        AppSession.login(RuntimeEnvironment.getApplication(), server);
    }

    @After
    public void tearDown() {
        AppSession.reset(server);
    }

    @Test
    public void articlePictureOpensViewerAtThatPicture() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Act_BlogSingle blog = Robolectric.buildActivity(Act_BlogSingle.class,
                new Intent(app, Act_BlogSingle.class).putExtra("product_uuid", "b-1")).setup().get();
        // The lambda below can only assign through an effectively final reference, so a one-slot
        // array lets it keep the spans it found.
        ClickableSpan[][] pictures = new ClickableSpan[1][];
        // The description is filled asynchronously, so this polls until it is Spanned and holds
        // exactly two clickable spans.
        assertTrue(AppSession.waitUntil(() -> blog.desc.getText() instanceof Spanned
                && (pictures[0] = ((Spanned) blog.desc.getText()).getSpans(0, blog.desc.length(), ClickableSpan.class)).length == 2));

        // Index 1 is the second picture, so the viewer has to open on item 1 of 2.
        pictures[0][1].onClick(blog.desc);
        Intent open = AppSession.nextStarted(blog);
        assertEquals(Act_ShowPic_adpter.class.getName(), open.getComponent().getClassName());

        Act_ShowPic_adpter viewer = Robolectric.buildActivity(Act_ShowPic_adpter.class, open).setup().get();
        ViewPager pager = viewer.findViewById(R.id.vp_show_pic);
        TextView count = viewer.findViewById(R.id.tv_count);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
        // The counter is 1-based: item 1 shows 2 / 2, and paging to item 0 changes it to 1 / 2.
        assertEquals("2 / 2", count.getText().toString());
        pager.setCurrentItem(0);
        assertEquals("1 / 2", count.getText().toString());
    }
}
