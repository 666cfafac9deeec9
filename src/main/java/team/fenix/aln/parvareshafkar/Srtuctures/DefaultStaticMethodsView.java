/*
 * Declares the callbacks a view implements for server failures, general failures and logging the
 * user out.
 */
package team.fenix.aln.parvareshafkar.Srtuctures;

import android.app.Activity;
import android.content.Context;

/**
 * Interface reprecent default methods
 */
public interface DefaultStaticMethodsView {
    void onServerFailure(Context context);

    void onFailure(Context context);

    void SetLogOut(Activity activity);
}
