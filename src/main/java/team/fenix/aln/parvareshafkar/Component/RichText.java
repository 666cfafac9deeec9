/*
 * Renders HTML into a text view where each picture, and each video rewritten as a marked picture,
 * can be tapped, and animates the view between its line limit and its full height. setRichText
 * rewrites video tags and parses the HTML. It then lays a ClickableSpan over each image span,
 * which hands the source list and the tapped index to a listener. expand records the limited
 * height before lifting the limit, and collapse animates back to that height. Only the end
 * listener in animateHeight flips expanded and clears animating.
 */
package team.fenix.aln.parvareshafkar.Component;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.text.HtmlCompat;

import java.util.ArrayList;
import java.util.List;

import team.fenix.aln.parvareshafkar.Base_Partion.Act_ShowPic_adpter;
import team.fenix.aln.parvareshafkar.Base_Partion.Act_VideoPlayer;

/**
 * Text view for the server's HTML: pictures and videos in it can be tapped (a video's address
 * carries the "ThisIsVideo" marker), and the text can be collapsed to its maxLines and expanded
 * with an animation.
 */
public class RichText extends AppCompatTextView {

    public interface OnRichTextImageClickListener {
        void imageClicked(List<String> imageUrlList, int indexClicked);
    }

    public interface OnExpandListener {
        void onExpand(RichText richText);

        void onCollapse(RichText richText);
    }

    private static final String VIDEO_MARK = "ThisIsVideo";
    /**
     * Read once at construction. TextView returns -1 when the limit isn't given in lines, and
     * expand and collapse then refuse to run.
     */
    private final int maxLines;
    private long animationDuration = 750;
    private TimeInterpolator expandInterpolator = new AccelerateDecelerateInterpolator();
    private TimeInterpolator collapseInterpolator = new AccelerateDecelerateInterpolator();
    private OnExpandListener onExpandListener;
    private boolean animating;
    private boolean expanded;
    /**
     * Height in pixels of the limited text; expand records it and collapse animates back to it.
     */
    private int collapsedHeight;

    public RichText(Context context, AttributeSet attrs) {
        super(context, attrs);
        maxLines = getMaxLines();
    }

    public void setRichText(String html, OnRichTextImageClickListener listener) {
        // Each video tag becomes an image whose source carries the marker, e.g. <video controls
        // src="a.mp4"> becomes <img src="a.mp4ThisIsVideo">. Closing video tags are dropped, so
        // videos get the same tap handling as pictures. null html is shown as empty text.
        String prepared = (html == null ? "" : html)
                .replaceAll("(?is)<video[^>]*?src=[\"']([^\"']+)[\"'][^>]*>", "<img src=\"$1" + VIDEO_MARK + "\">")
                .replaceAll("(?i)</video>", "");
        Spanned spanned = HtmlCompat.fromHtml(prepared, HtmlCompat.FROM_HTML_MODE_LEGACY);
        SpannableStringBuilder text = new SpannableStringBuilder(spanned);
        ImageSpan[] images = text.getSpans(0, text.length(), ImageSpan.class);
        // urls and the click spans are built from the same array, so a span's index is its
        // source's position in urls.
        final List<String> urls = new ArrayList<>();
        for (ImageSpan image : images) {
            urls.add(image.getSource());
        }
        for (int i = 0; i < images.length; i++) {
            final int index = i;
            text.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    if (listener != null) {
                        listener.imageClicked(urls, index);
                    }
                }
            }, text.getSpanStart(images[i]), text.getSpanEnd(images[i]), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // ClickableSpans receive taps only through a LinkMovementMethod.
        setMovementMethod(LinkMovementMethod.getInstance());
        setText(text);
    }

    // A tapped video opens the player, a tapped picture the picture viewer.
    public void setRichText(String html, final Context context) {
        // The marker picks the screen. For a video, the marker is stripped to get the address sent
        // as file_name. A picture opens the viewer with the whole source list and the tapped
        // position.
        setRichText(html, (imageUrlList, indexClicked) -> {
            String url = imageUrlList.get(indexClicked);
            if (url.contains(VIDEO_MARK)) {
                context.startActivity(new Intent(context, Act_VideoPlayer.class)
                        .putExtra("file_name", url.replace(VIDEO_MARK, ""))
                        .putExtra("type", 1));
            } else {
                context.startActivity(new Intent(context, Act_ShowPic_adpter.class)
                        .putExtra("img_count", imageUrlList.size())
                        .putExtra("img_position", indexClicked)
                        .putStringArrayListExtra("img_url", new ArrayList<>(imageUrlList)));
            }
        });
    }

    public void setAnimationDuration(long animationDuration) {
        this.animationDuration = animationDuration;
    }

    public void setInterpolator(TimeInterpolator interpolator) {
        expandInterpolator = interpolator;
        collapseInterpolator = interpolator;
    }

    public void setExpandInterpolator(TimeInterpolator interpolator) {
        expandInterpolator = interpolator;
    }

    public void setCollapseInterpolator(TimeInterpolator interpolator) {
        collapseInterpolator = interpolator;
    }

    public void setOnExpandListener(OnExpandListener onExpandListener) {
        this.onExpandListener = onExpandListener;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public boolean toggle() {
        return expanded ? collapse() : expand();
    }

    public boolean expand() {
        // Refused while already expanded, mid-animation or without a line limit. The return value
        // tells the caller whether an animation started.
        if (expanded || animating || maxLines < 0) {
            return false;
        }
        if (onExpandListener != null) {
            onExpandListener.onExpand(this);
        }
        // Measured before the limit is lifted, so this is the collapsed height. The second
        // measurement, after setMaxLines, gives the full height to grow to.
        collapsedHeight = measuredHeight();
        animating = true;
        setMaxLines(Integer.MAX_VALUE);
        animateHeight(collapsedHeight, measuredHeight(), expandInterpolator, true);
        return true;
    }

    public boolean collapse() {
        if (!expanded || animating || maxLines < 0) {
            return false;
        }
        if (onExpandListener != null) {
            onExpandListener.onCollapse(this);
        }
        animating = true;
        // The line limit stays lifted while the view shrinks, so the text isn't cut before the
        // view reaches collapsedHeight; the end listener restores the limit.
        animateHeight(getHeight(), collapsedHeight, collapseInterpolator, false);
        return true;
    }

    private int measuredHeight() {
        // Measures at the current width exactly and with unbounded height, giving the height the
        // text needs under the present line limit.
        measure(MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        return getMeasuredHeight();
    }

    private void animateHeight(int from, int to, TimeInterpolator interpolator, final boolean expanding) {
        ValueAnimator animator = ValueAnimator.ofInt(from, to);
        animator.addUpdateListener(animation -> {
            ViewGroup.LayoutParams params = getLayoutParams();
            params.height = (int) animation.getAnimatedValue();
            setLayoutParams(params);
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (!expanding) {
                    setMaxLines(maxLines);
                }
                ViewGroup.LayoutParams params = getLayoutParams();
                // Height returns to WRAP_CONTENT at the end, so later text changes resize the view
                // normally.
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                setLayoutParams(params);
                expanded = expanding;
                animating = false;
            }
        });
        animator.setInterpolator(interpolator);
        animator.setDuration(animationDuration).start();
    }
}
