package team.fenix.aln.parvareshafkar.home;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import apiserver.ApiServer;
import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.AppSession;
import team.fenix.aln.parvareshafkar.AppTestRunner;
import team.fenix.aln.parvareshafkar.Base_Partion.Channel.Activity.ChannelSingle.Act_ChannelSingle;
import team.fenix.aln.parvareshafkar.Base_Partion.Channel.Send_Password.Dialog_Send_PassWord;
import team.fenix.aln.parvareshafkar.Base_Partion.Main.Activity.Act_Main;
import team.fenix.aln.parvareshafkar.Base_Partion.Register_Login_Activation_Profile.Login.Act_EnterPass;
import team.fenix.aln.parvareshafkar.Base_Partion.Register_Login_Activation_Profile.Login.Act_Login;
import team.fenix.aln.parvareshafkar.Base_Partion.Splash.Splash;

/**
 * The way in by touch on a 360 x 740 dp phone: from the splash through sign-in to the main screen, its tabs, a
 * channel row, the password dialog of a locked channel, an open channel and its search bar. On each screen every
 * shown control has a size, lies on the screen (or in something that scrolls) and is the view a touch at its centre
 * reaches. The screens are measured with native graphics, as robolectric.properties sets for every test.
 */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
public class ScreenWalkTest {
    private ApiServer server;

    @Before
    public void setUp() {
        server = ApiServer.start(0);
        AppSession.pointAt(server);
    }

    @After
    public void tearDown() {
        AppSession.reset(server);
    }

    @Test
    public void everyControlOnTheWayInHasASizeAPlaceAndTakesItsTouch() throws Exception {
        Activity login = next(Robolectric.buildActivity(Splash.class).setup().get(), Act_Login.class);
        EditText phone = login.findViewById(R.id.edtMobileNum98).isShown() ? login.findViewById(R.id.edtMobileNum98) : login.findViewById(R.id.edtMobileNum);
        phone.setText(AppSession.SEED_MOBILE);
        Activity pass = next(touch(login, R.id.tv_submit), Act_EnterPass.class);
        ((EditText) pass.findViewById(R.id.edtPass)).setText("123456");
        Activity main = next(next(touch(pass, R.id.tv_submit), Splash.class), Act_Main.class);
        touch(main, R.id.ivIconTrain);
        touch(main, R.id.llBgChannel);
        RecyclerView channels = main.findViewById(R.id.rvList);
        AppSession.waitUntil(() -> channels.getChildCount() == 2);
        touch(main, channels.getChildAt(1).findViewById(R.id.clItem));
        next(main, Dialog_Send_PassWord.class);
        touch(main, channels.getChildAt(0).findViewById(R.id.clItem));
        Activity channel = next(main, Act_ChannelSingle.class);
        touch(channel, R.id.ivSearch);
        assertTrue(channel.findViewById(R.id.etSearch).isShown());
        check(channel);
    }

    /** Checks the screen, then touches the control at its centre, as a finger does. */
    private static Activity touch(Activity activity, int id) {
        return touch(activity, activity.findViewById(id));
    }

    private static Activity touch(Activity activity, View control) {
        check(activity);
        int[] at = new int[2];
        control.getLocationInWindow(at);
        float x = at[0] + control.getWidth() / 2f, y = at[1] + control.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        activity.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        activity.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Opens what the activity started, which must be the expected screen, and checks it. */
    private static Activity next(Activity activity, Class<? extends Activity> expected) throws Exception {
        Activity next = AppSession.open(expected, AppSession.nextStarted(activity));
        AppSession.waitUntil(() -> false);
        check(next);
        return next;
    }

    private static void check(Activity activity) {
        View root = activity.getWindow().getDecorView();
        List<String> faults = new ArrayList<>();
        check(root, root, faults);
        assertTrue(activity.getClass().getSimpleName() + ": " + faults, faults.isEmpty());
    }

    private static void check(View v, View root, List<String> faults) {
        if (v.getVisibility() != View.VISIBLE)
            return;
        if (v.isClickable() && v.getId() != View.NO_ID) {
            String name = v.getResources().getResourceEntryName(v.getId());
            int[] at = new int[2];
            v.getLocationInWindow(at);
            Rect shown = new Rect();
            if (v.getWidth() == 0 || v.getHeight() == 0)
                faults.add(name + " is 0 px");
            else if (!scrolled(v) && (at[0] < 0 || at[1] < 0 || at[0] + v.getWidth() > root.getWidth() || at[1] + v.getHeight() > root.getHeight()))
                faults.add(name + " is off the screen");
            else if (v.getGlobalVisibleRect(shown) && !reaches(touched(root, shown.centerX(), shown.centerY()), v))
                faults.add(name + " is not reached by a touch");
        }
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
                check(((ViewGroup) v).getChildAt(i), root, faults);
    }

    /** Whether the view lies in something that scrolls it into sight (a list, a pager, a scroll view). */
    private static boolean scrolled(View v) {
        for (ViewParent p = v.getParent(); p instanceof View; p = p.getParent())
            if (p instanceof ScrollView || p instanceof NestedScrollView || p instanceof RecyclerView || p instanceof AbsListView)
                return true;
        return false;
    }

    /** The view that takes a touch at (x, y): the topmost clickable one there, as ViewGroup dispatch picks it. */
    private static View touched(View v, int x, int y) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        if (v.getVisibility() != View.VISIBLE || x < at[0] || y < at[1] || x >= at[0] + v.getWidth() || y >= at[1] + v.getHeight())
            return null;
        if (v instanceof ViewGroup)
            for (int i = ((ViewGroup) v).getChildCount() - 1; i >= 0; i--) {
                View hit = touched(((ViewGroup) v).getChildAt(i), x, y);
                if (hit != null)
                    return hit;
            }
        return v.isClickable() || v.isLongClickable() ? v : null;
    }

    private static boolean reaches(View hit, View control) {
        for (View p = hit; p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null)
            if (p == control)
                return true;
        return false;
    }
}
