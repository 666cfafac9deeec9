/*
 * Shared reactions to session end and server problems. Logging out clears the stored user and
 * relaunches the splash screen, while the two error methods each show a short toast built from a
 * string resource.
 */
package serverview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.Base_Partion.Splash.Splash;
import team.fenix.aln.parvareshafkar.Component.ClsSharedPreference;
import team.fenix.aln.parvareshafkar.Srtuctures.DefaultStaticMethodsView;

public final class DefaultViewActions {

/**
 * Default logout action: clears the user session and restarts from the splash screen.
 */
public static void logoutAndRestart(DefaultStaticMethodsView service, Activity activity) {
    new ClsSharedPreference(activity).logoutUser();
    // Clearing comes first, so the stored session is already gone when Splash is launched.
    // finish() then removes this activity so Back does not return to it.
    activity.startActivity(new Intent(activity, Splash.class));
    activity.finish();
}

public static void showServerError(DefaultStaticMethodsView service, Context context) {
    // Resolves the text through the context's resources, so the toast follows the current locale.
    Toast.makeText(context, context.getResources().getString(R.string.errorserver), Toast.LENGTH_SHORT).show();
}

public static void showServerFailure(DefaultStaticMethodsView service, Context context) {
    Toast.makeText(context, context.getResources().getString(R.string.error_server_Failure), Toast.LENGTH_SHORT).show();
}
}
