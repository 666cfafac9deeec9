/*
 * Drives the three entry screens (a tapped push, a link callback and a payment return) with
 * Robolectric and checks the intent each one starts next, which is either the splash or nothing.
 * The push and link cases check which extras carry a link on to the splash, namely type_link and
 * value_link. The payment case checks that a return address from another host leaves the stored
 * wallet untouched. Each activity is built with setup(), which runs create, start and resume, so
 * the start has already happened when next() reads it.
 */
package team.fenix.aln.parvareshafkar.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import team.fenix.aln.parvareshafkar.AppTestRunner;
import team.fenix.aln.parvareshafkar.AppSession;

import team.fenix.aln.parvareshafkar.Base_Partion.Act_Callback_Link;
import team.fenix.aln.parvareshafkar.Base_Partion.Act_Callback_Peyment;
import team.fenix.aln.parvareshafkar.Base_Partion.Splash.Splash;
import team.fenix.aln.parvareshafkar.Component.ClsSharedPreference;
import team.fenix.aln.parvareshafkar.PushNotification.Act_Getpush;

/**
 * The callbacks and a tapped push start the splash with the link to open; only an address of the
 * app is read (the payment key stays in force).
 */
@RunWith(AppTestRunner.class)
public class CallbackTest {

    /**
     * Gives every test one way to read the intent its activity started; call it only after the
     * activity has been set up.
     */
    private static Intent next(android.app.Activity activity) throws Exception {
        return AppSession.nextStarted(activity);
    }

    @Test
    public void pushPayloadGoesToSplashWithItsLink() throws Exception {
        // These are the extras the push screen reads: app_name has to be present (the next test
        // leaves it out), action_type comes out as type_link and link comes out as value_link.
        Intent push = new Intent(RuntimeEnvironment.getApplication(), Act_Getpush.class)
                .putExtra("app_name", "parvareshafkar").putExtra("action_type", "course").putExtra("link", "c-1");
        Act_Getpush getpush = Robolectric.buildActivity(Act_Getpush.class, push).setup().get();
        Intent splash = next(getpush);

        assertEquals(Splash.class.getName(), splash.getComponent().getClassName());
        assertEquals("course", splash.getStringExtra("type_link"));
        assertEquals("c-1", splash.getStringExtra("value_link"));
        // The push screen finishes after handing over, and it also finishes when it opens nothing,
        // as the next test shows.
        assertTrue(getpush.isFinishing());
    }

    @Test
    public void pushWithoutAppNameClosesWithoutOpeningAnything() throws Exception {
        // This is the same push without app_name, so the screen must neither start an activity nor
        // stay open.
        Intent push = new Intent(RuntimeEnvironment.getApplication(), Act_Getpush.class).putExtra("action_type", "course");
        Act_Getpush getpush = Robolectric.buildActivity(Act_Getpush.class, push).setup().get();

        // The intent is read from the shadow directly, where null means no startActivity call was
        // recorded.
        assertNull(shadowOf(getpush).getNextStartedActivity());
        assertTrue(getpush.isFinishing());
    }

    @Test
    public void foreignLinkOpensSplashWithoutLink() throws Exception {
        // Neither the scheme nor the host belongs to the app, so the well-formed type and value in
        // the query must be ignored. The splash still opens, only without a link.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://other.example/link?type=course&value=c-1"));
        Intent splash = next(Robolectric.buildActivity(Act_Callback_Link.class, link).setup().get());

        assertEquals(Splash.class.getName(), splash.getComponent().getClassName());
        assertNull(splash.getStringExtra("type_link"));
        assertNull(splash.getStringExtra("value_link"));
    }

    @Test
    public void appLinkWithoutQueryOpensSplashWithoutLink() throws Exception {
        // The app's own scheme with no query leaves no type or value to read, so the splash gets
        // no type_link.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("parvareshafkar://link"));
        Intent splash = next(Robolectric.buildActivity(Act_Callback_Link.class, link).setup().get());

        assertEquals(Splash.class.getName(), splash.getComponent().getClassName());
        assertNull(splash.getStringExtra("type_link"));
    }

    @Test
    public void paymentReturnWithoutAppKeyChangesNothing() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        new ClsSharedPreference(app).setWallet("1000");
        // The address carries a large wallet value and a success code, but it comes from another
        // host. The callback must keep the stored 1000 and still send the user to the splash.
        Intent back = new Intent(Intent.ACTION_VIEW, Uri.parse("https://pay.example/back?type=wallet&value=x&wallet=999999&code=1&status=1"));
        Intent splash = next(Robolectric.buildActivity(Act_Callback_Peyment.class, back).setup().get());

        assertEquals(Splash.class.getName(), splash.getComponent().getClassName());
        assertNull(splash.getStringExtra("type_link"));
        assertEquals("1000", new ClsSharedPreference(app).getwallet());
    }
}
