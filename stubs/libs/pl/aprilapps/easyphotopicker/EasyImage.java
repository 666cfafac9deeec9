// Stand-in for com.github.jkwiecien:EasyImage (EasyImage): the app only calls configuration(context) and changes no setting, so the picker itself is not stood in.
package pl.aprilapps.easyphotopicker;

import android.content.Context;

public class EasyImage {
    public static Configuration configuration(Context context) {
        return new Configuration();
    }

    /** Picker settings, left at their defaults by the app. */
    public static class Configuration {
    }
}
