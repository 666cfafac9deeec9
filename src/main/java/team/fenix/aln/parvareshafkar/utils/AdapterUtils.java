package team.fenix.aln.parvareshafkar.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import team.fenix.aln.parvareshafkar.BaseModel.Obj_Data;

/**
 * The app's small adapter helpers.
 */
public final class AdapterUtils {

    // The expected size in bytes of a course file, 0 when the server gave none.
    public static long fileSize(Obj_Data data) {
        try {
            return Long.parseLong(data.getFile().getSize().trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    public static View inflate(ViewGroup parent, int layout, ViewGroup root, boolean attachToRoot) {
        return LayoutInflater.from(parent.getContext()).inflate(layout, root, attachToRoot);
    }

    // Rounds the picture's corners by the given radius in pixels.
    public static <T> RequestBuilder<T> roundCorners(int radius, RequestBuilder<T> builder) {
        return builder.transform(new RoundedCorners(radius));
    }

    public static void setTextColor(Context context, int colorRes, TextView textView) {
        textView.setTextColor(ContextCompat.getColor(context, colorRes));
    }
}
