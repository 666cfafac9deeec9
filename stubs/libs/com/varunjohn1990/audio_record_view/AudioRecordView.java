// Stand-in for com.github.varunjohn1990:audio-record-view (AudioRecordView): a chat input bar (text, camera, send) under a content container, with a hold-to-record mic (slide left cancels, slide up locks).
package com.varunjohn1990.audio_record_view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.os.SystemClock;

public class AudioRecordView {
    public interface RecordingListener {
        void onRecordingStarted();

        void onRecordingLocked();

        void onRecordingCompleted();

        void onRecordingCanceled();
    }

    private FrameLayout container;
    private LinearLayout bar;
    private EditText message;
    private ImageView emoji, attachment, camera, send, audio;
    private Chronometer timer;
    private RecordingListener listener;
    private boolean recording, locked, fileSelected, voiceHidden;
    private float downX, downY;

    public void initView(ViewGroup view) {
        Context c = view.getContext();
        float dp = c.getResources().getDisplayMetrics().density;
        LinearLayout root = new LinearLayout(c);
        root.setOrientation(LinearLayout.VERTICAL);
        container = new FrameLayout(c);
        root.addView(container, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        bar = new LinearLayout(c);
        bar.setGravity(android.view.Gravity.CENTER_VERTICAL);
        emoji = icon(c, bar, android.R.drawable.ic_menu_edit, dp);
        message = new EditText(c);
        message.setHint("Message");
        bar.addView(message, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        timer = new Chronometer(c);
        timer.setFormat("\u25CF %s   < \u2190");
        timer.setVisibility(View.GONE);
        bar.addView(timer, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        attachment = icon(c, bar, android.R.drawable.ic_menu_add, dp);
        camera = icon(c, bar, android.R.drawable.ic_menu_camera, dp);
        send = icon(c, bar, android.R.drawable.ic_menu_send, dp);
        audio = icon(c, bar, android.R.drawable.ic_btn_speak_now, dp);
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        view.removeAllViews();
        view.addView(root, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        message.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            public void afterTextChanged(Editable s) {
                updateButtons();
            }
        });
        final float slide = 80 * dp;
        audio.setOnTouchListener((v, e) -> {
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    if (locked) { // a tap on the mic of a locked recording finishes it
                        finish();
                        if (listener != null) listener.onRecordingCompleted();
                        return true;
                    }
                    downX = e.getRawX();
                    downY = e.getRawY();
                    start();
                    if (listener != null) listener.onRecordingStarted();
                    return true;
                case MotionEvent.ACTION_MOVE:
                    if (!recording || locked) return true;
                    // A slide in either direction past 80dp cancels here, while the library
                    // cancels only on a leftward slide.
                    if (Math.abs(downX - e.getRawX()) > slide) {
                        finish();
                        if (listener != null) listener.onRecordingCanceled();
                    } else if (downY - e.getRawY() > slide) {
                        locked = true;
                        if (listener != null) listener.onRecordingLocked();
                    }
                    return true;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    if (recording && !locked) {
                        finish();
                        if (listener != null) listener.onRecordingCompleted();
                    }
                    return true;
            }
            return false;
        });
        updateButtons();
    }

    private static ImageView icon(Context c, LinearLayout bar, int drawable, float dp) {
        ImageView v = new ImageView(c);
        v.setImageResource(drawable);
        int size = (int) (44 * dp), pad = (int) (8 * dp);
        v.setPadding(pad, pad, pad, pad);
        bar.addView(v, new LinearLayout.LayoutParams(size, size));
        return v;
    }

    /**
     * The library animates recording (a growing mic, a lock arrow, a dustbin on cancel); this stub
     * only swaps the text field for a running timer.
     */
    private void start() {
        recording = true;
        locked = false;
        message.setVisibility(View.INVISIBLE);
        timer.setVisibility(View.VISIBLE);
        timer.setBase(SystemClock.elapsedRealtime());
        timer.start();
    }

    private void finish() {
        recording = false;
        locked = false;
        timer.stop();
        timer.setVisibility(View.GONE);
        message.setVisibility(View.VISIBLE);
    }

    /** Ends the record gesture without telling the listener (the listener itself refuses the recording). */
    public void cancelRecord() {
        finish();
    }

    private void updateButtons() {
        boolean canSend = voiceHidden || fileSelected || message.getText().toString().trim().length() > 0;
        send.setVisibility(canSend ? View.VISIBLE : View.GONE);
        audio.setVisibility(canSend || voiceHidden ? View.GONE : View.VISIBLE);
    }

    public View setContainerView(int layoutResourceID) {
        View view = LayoutInflater.from(container.getContext()).inflate(layoutResourceID, container, false);
        container.addView(view);
        return view;
    }

    public void setRecordingListener(RecordingListener recordingListener) {
        listener = recordingListener;
    }

    public EditText getMessageView() {
        return message;
    }

    public View getSendView() {
        return send;
    }

    public View getEmojiView() {
        return emoji;
    }

    public View getCameraView() {
        return camera;
    }

    public void showEmojiIcon(boolean show) {
        emoji.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void showAttachmentIcon(boolean show) {
        attachment.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /** This bar has no attachment-options panel (the app sets no options), so there is no animation to turn off. */
    public void removeAttachmentOptionAnimation(boolean remove) {
    }

    /** No attachment-options panel is ever shown (see above); nothing to hide. */
    public void hideAttachmentOptionView() {
    }

    public void showFullView() {
        bar.setVisibility(View.VISIBLE);
    }

    public void hideFullView() {
        bar.setVisibility(View.GONE);
    }

    public void hideText() {
        message.setVisibility(View.GONE);
        emoji.setVisibility(View.GONE);
    }

    public void hideAttachmentButton() {
        attachment.setVisibility(View.GONE);
        camera.setVisibility(View.GONE);
    }

    public void hideVoiceButton() {
        voiceHidden = true;
        updateButtons();
    }

    public void fileSelected() {
        fileSelected = true;
        updateButtons();
    }

    public void fileDeSelected() {
        fileSelected = false;
        updateButtons();
    }
}
