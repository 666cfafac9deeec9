/*
 * Lets a TextView keep arrow-key and touch text selection while still opening clickable spans on a
 * short tap. onTouchEvent passes nearly every event to the parent movement method. The one
 * exception is a finger-up that comes less than the long-press timeout after the finger went down,
 * with no text selected. For that event it looks up the ClickableSpan under the touch point and
 * calls its onClick. getInstance hands out one shared instance.
 */
package team.fenix.aln.parvareshafkar.Component;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.ArrowKeyMovementMethod;
import android.text.method.MovementMethod;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.TextView;

public class SelectableLinkMovementMethod extends ArrowKeyMovementMethod {

    /**
     * Created lazily by getInstance; the class keeps no per-view state, so one instance can serve
     * every TextView.
     */
    private static SelectableLinkMovementMethod sInstance;

    /**
     * Maps the touch to a character offset and returns the first ClickableSpan covering it. It
     * returns null when the view has no layout yet, when the touch falls left or right of the
     * line's text, or when no span covers that offset.
     */
    private ClickableSpan findSpanUnderTouch(TextView textView, Spannable spannable, MotionEvent event) {
        Layout layout = textView.getLayout();
        if (layout == null) return null;

        int x = (int) event.getX();
        int y = (int) event.getY();

        // Converts view coordinates to layout coordinates by removing padding and adding scroll: a
        // touch at x 120 with left padding 16 and scroll 0 lands on layout x 104.
        x -= textView.getTotalPaddingLeft();
        y -= textView.getTotalPaddingTop();

        x += textView.getScrollX();
        y += textView.getScrollY();

        int line = layout.getLineForVertical(y);

        // Without this check, a touch in the empty space after a short line would snap to the
        // line's last character and could open a link there.
        if (x < layout.getLineLeft(line) || x > layout.getLineRight(line)) return null;
        int off = layout.getOffsetForHorizontal(line, x);

        ClickableSpan[] links = spannable.getSpans(off, off, ClickableSpan.class);

        if (links.length <= 0) return null;

        return links[0];
    }

    public static MovementMethod getInstance() {
        if (sInstance == null)
            sInstance = new SelectableLinkMovementMethod();

        return sInstance;
    }

    private boolean hasSelection(Spannable buffer) {
        final int selectionStart = Selection.getSelectionStart(buffer);
        final int selectionEnd = Selection.getSelectionEnd(buffer);
        return selectionStart != selectionEnd;
    }

    private boolean isSingleTap(MotionEvent event) {
        final long eventDuration = event.getEventTime() - event.getDownTime();
        return eventDuration < ViewConfiguration.getLongPressTimeout();
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        // Only ACTION_UP can open a link; down and move events still reach the parent, so dragging
        // a selection keeps working.
        if (event.getAction() != MotionEvent.ACTION_UP) return super.onTouchEvent(widget, buffer, event);

        // A long press or an existing selection leaves the event to selection handling instead of
        // opening a link.
        if (!isSingleTap(event) || hasSelection(buffer)) {return super.onTouchEvent(widget, buffer, event);}

        final ClickableSpan link = findSpanUnderTouch(widget, buffer, event);
        // Returning true consumes the tap, so the parent never moves the cursor for it.
        if (link != null) {link.onClick(widget);return true;}

        return super.onTouchEvent(widget, buffer, event);
    }

}
