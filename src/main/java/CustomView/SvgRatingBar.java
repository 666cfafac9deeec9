/*
 * A rating bar built from XML attributes that adds no behaviour beyond AppCompatRatingBar.
 */
package CustomView;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRatingBar;

public class SvgRatingBar extends AppCompatRatingBar {

    public SvgRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
