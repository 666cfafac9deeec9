/*
 * Builds its views once in the base constructor and keeps them in final fields. The other
 * constructors then wire click listeners, and the setters change texts or the picture at any
 * point, shown or not.
 */
package team.fenix.aln.parvareshafkar.Component;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import team.fenix.aln.R;

/**
 * The app's yes/no dialog: a title, a message, an optional picture and two buttons whose clicks
 * go to the listeners given by the caller (the caller dismisses it).
 */
public class Dialog_Custom extends Dialog {

    private final TextView tvTitle;
    private final TextView tvMessage;
    private final TextView tvOk;
    private final TextView tvCancel;
    private final ImageView ivImage;

    public Dialog_Custom(Context context) {
        super(context);
        // Must come before setContentView, because Android rejects window features requested after
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_custom);
        if (getWindow() != null) {
            // A clear window background, so only the layout's own drawing is visible.
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        tvTitle = findViewById(R.id.tv_title_dialog);
        tvMessage = findViewById(R.id.tv_message_dialog);
        tvOk = findViewById(R.id.tv_ok_dialog);
        tvCancel = findViewById(R.id.tv_cancel_dialog);
        ivImage = findViewById(R.id.iv_image_dialog);
    }

    /**
     * Wires both buttons through setlisntener right after the views are found.
     */
    public Dialog_Custom(Context context, View.OnClickListener okListener, View.OnClickListener cancelListener) {
        this(context);
        setlisntener(okListener, cancelListener);
    }

    // A dialog with the OK button alone.
    public Dialog_Custom(Context context, View.OnClickListener okListener, int type) {
        this(context);
        tvOk.setOnClickListener(okListener);
        // The cancel view is GONE, so it takes no space and gets no listener.
        tvCancel.setVisibility(View.GONE);
    }

    /**
     * Replaces both click listeners; a later call overrides the earlier pair.
     */
    public void setlisntener(View.OnClickListener okListener, View.OnClickListener cancelListener) {
        tvOk.setOnClickListener(okListener);
        tvCancel.setOnClickListener(cancelListener);
    }

    /**
     * A String argument picks this overload over Dialog.setTitle(CharSequence), filling the
     * layout's title view; after FEATURE_NO_TITLE the window has no title bar.
     */
    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    public void setMessag(String message) {
        tvMessage.setText(message);
    }

    public void setOkText(String text) {
        tvOk.setText(text);
    }

    public void setCancelText(String text) {
        tvCancel.setText(text);
    }

    /**
     * Also makes the picture visible; a dialog that never calls setImage keeps whatever visibility
     * the layout gives the ImageView.
     */
    public void setImage(Drawable drawable) {
        ivImage.setImageDrawable(drawable);
        ivImage.setVisibility(View.VISIBLE);
    }
}
