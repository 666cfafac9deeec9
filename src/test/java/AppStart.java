import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.google.firebase.provider.FirebaseInitProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import team.fenix.aln.parvareshafkar.AppTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import apiserver.ApiServer;
import team.fenix.aln.parvareshafkar.Base_Partion.Splash.Splash;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start (not a test; the default run skips it): does the host's part. Starts the API stand-in on this machine,
 * points the app at it, launches the launcher activity under Robolectric, follows the activities it starts,
 * prints each one's name and saves a screenshot of each screen under target/screens/.
 * Run: mvn -B test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        ApiServer server = ApiServer.start(0);
        System.setProperty("api.url", server.baseUrl());
        // what the system does at a process start and Robolectric doesn't: create the manifest's providers
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "vesam.companyapp.parvareshafkar.firebaseinitprovider");
        File dir = new File(System.getProperty("screens.dir", "target/screens"));
        dir.mkdirs();
        Activity activity = Robolectric.buildActivity(Splash.class).setup().get();
        for (int step = 1; activity != null && step <= 6; step++) {
            System.out.println("screen " + step + ": " + activity.getClass().getName());
            Intent next = null;
            for (long end = System.currentTimeMillis() + 8000; next == null && System.currentTimeMillis() < end; ) {
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
                next = shadowOf(activity).getNextStartedActivity();
                if (next == null) Thread.sleep(100);
            }
            save(activity, new File(dir, step + "-" + activity.getClass().getSimpleName() + ".png"));
            if (next == null || next.getComponent() == null) break;
            Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            activity = Robolectric.buildActivity(cls, next).setup().get();
        }
        server.stop();
    }

    private static void save(Activity activity, File file) throws Exception {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  saved " + file);
    }
}
