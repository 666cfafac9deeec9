package CustomView;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Container that casts a shadow around its child.
 */
public class ShadowContainer extends FrameLayout {

    public ShadowContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setElevation(8 * getResources().getDisplayMetrics().density);
    }
}
