/*
 * Connects Act_Select_Post to its layout. It binds the title view into the activity's field and
 * wires the back button and the four post-type cards to their handlers through debouncing click
 * listeners. The clickable views are kept here rather than in the activity so unbind can detach
 * each listener, and unbind also clears the activity's title field.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Add_Edit_Post_Channel;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import team.fenix.aln.R;

public class Act_Select_Post_ViewBinding implements Unbinder {
  private Act_Select_Post target;

  private View ivBackView;
  private View cvPictureView;
  private View cvTextView;
  private View cvVoiceView;
  private View cvVideoView;

  @UiThread
  public Act_Select_Post_ViewBinding(Act_Select_Post target) {
    // Searches from the decor view, so the content view has to be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_Select_Post_ViewBinding(final Act_Select_Post target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // Throws if iv_back is absent from the layout, and the quoted text names the handler in the
    // message.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClickBack'");
    ivBackView = view;
    // The target handlers take no arguments, so the clicked view p0 is not passed on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.cvPicture, "method 'cvPicture'");
    cvPictureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cvPicture();
      }
    });
    view = Utils.findRequiredView(source, R.id.cvText, "method 'cvText'");
    cvTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cvText();
      }
    });
    view = Utils.findRequiredView(source, R.id.cvVoice, "method 'cvVoice'");
    cvVoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cvVoice();
      }
    });
    view = Utils.findRequiredView(source, R.id.cvVideo, "method 'cvVideo'");
    cvVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cvVideo();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Act_Select_Post target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw instead of running against fields that are
    // already null.
    this.target = null;

    target.tv_title = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    cvPictureView.setOnClickListener(null);
    cvPictureView = null;
    cvTextView.setOnClickListener(null);
    cvTextView = null;
    cvVoiceView.setOnClickListener(null);
    cvVoiceView = null;
    cvVideoView.setOnClickListener(null);
    cvVideoView = null;
  }
}
