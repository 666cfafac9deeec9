/*
 * Connects Frg_TicketFani to the views under a root view that the caller passes in, since no
 * constructor here finds the root. Each required view is looked up by id, cast to its field type
 * and stored in the target. Four views also get debounced click listeners that call the target's
 * handlers. Those four views are held privately so unbind can detach them. unbind clears every
 * field, may run only once, and throws on a second call.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Activity.TicketSingle;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rey.material.widget.ProgressView;

import team.fenix.aln.R;

public class Frg_TicketFani_ViewBinding implements Unbinder {
  private Frg_TicketFani target;

  private View deleteFileView;

  private View playVoiceView;

  private View backView;

  private View sendEditView;

  @UiThread
  public Frg_TicketFani_ViewBinding(final Frg_TicketFani target, View source) {
    this.target = target;

    View view;
    // rl_Main, llEditSection, llFileSection and llVoice are stored as plain View, so no cast is
    // done for them.
    target.rl_Main = Utils.findRequiredView(source, R.id.rl_Main, "field 'rl_Main'");
    target.tvNoitem = Utils.findRequiredViewAsType(source, R.id.tvNoitem, "field 'tvNoitem'", TextView.class);
    target.pv_loadingbt = Utils.findRequiredViewAsType(source, R.id.pv_loadingbt, "field 'pv_loadingbt'", ProgressView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
    target.llEditSection = Utils.findRequiredView(source, R.id.llEditSection, "field 'llEditSection'");
    target.tvEditOldMessage = Utils.findRequiredViewAsType(source, R.id.tvEditOldMessage, "field 'tvEditOldMessage'", TextView.class);
    target.ivCloseEditMessage = Utils.findRequiredViewAsType(source, R.id.ivCloseEditMessage, "field 'ivCloseEditMessage'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.llFileSection = Utils.findRequiredView(source, R.id.llFileSection, "field 'llFileSection'");
    target.tv_size_file = Utils.findRequiredViewAsType(source, R.id.tv_size_file, "field 'tv_size_file'", TextView.class);
    target.iv_media_question = Utils.findRequiredViewAsType(source, R.id.iv_media_question, "field 'iv_media_question'", ImageView.class);
    // delete_file is both a field and a click target, and its handler receives the clicked view as
    // its argument.
    view = Utils.findRequiredView(source, R.id.delete_file, "field 'delete_file' and method 'onClickdelete_file'");
    target.delete_file = Utils.castView(view, R.id.delete_file, "field 'delete_file'", TextView.class);
    deleteFileView = view;
    // The debounced listeners share one enabled flag, so a click here also blocks the other
    // debounced views until the re-enable post runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickdelete_file(p0);
      }
    });
    target.progressView_horizontal = Utils.findRequiredViewAsType(source, R.id.progressView_horizontal, "field 'progressView_horizontal'", ProgressBar.class);
    // ivPlayVoice is bound as an ImageView, and its handler takes no argument.
    view = Utils.findRequiredView(source, R.id.ivPlayVoice, "field 'ivPlayVoice' and method 'ivPlayVoice'");
    target.ivPlayVoice = Utils.castView(view, R.id.ivPlayVoice, "field 'ivPlayVoice'", ImageView.class);
    playVoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivPlayVoice();
      }
    });
    target.llVoice = Utils.findRequiredView(source, R.id.llVoice, "field 'llVoice'");
    target.seekbar = Utils.findRequiredViewAsType(source, R.id.seekbar, "field 'seekbar'", SeekBar.class);
    // iv_back is stored as a plain View, unlike the other click targets, and its handler takes no
    // argument.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'iv_back'");
    target.iv_back = view;
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_back();
      }
    });
    target.editTextEdit = Utils.findRequiredViewAsType(source, R.id.editTextEdit, "field 'editTextEdit'", EditText.class);
    // cvSendEdit has no field. Only its listener is bound, and the clicked view is passed to the
    // handler.
    view = Utils.findRequiredView(source, R.id.cvSendEdit, "method 'cvSendEdit'");
    sendEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cvSendEdit(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Frg_TicketFani target = this.target;
    // Clearing target first makes a second unbind throw before any field or view is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_Main = null;
    target.tvNoitem = null;
    target.pv_loadingbt = null;
    target.rvList = null;
    target.llEditSection = null;
    target.tvEditOldMessage = null;
    target.ivCloseEditMessage = null;
    target.tv_title = null;
    target.llFileSection = null;
    target.tv_size_file = null;
    target.iv_media_question = null;
    target.delete_file = null;
    target.progressView_horizontal = null;
    target.ivPlayVoice = null;
    target.llVoice = null;
    target.seekbar = null;
    target.iv_back = null;
    target.editTextEdit = null;

    // Detaching the four listeners removes their references to the target once the views are
    // released.
    deleteFileView.setOnClickListener(null);
    deleteFileView = null;
    playVoiceView.setOnClickListener(null);
    playVoiceView = null;
    backView.setOnClickListener(null);
    backView = null;
    sendEditView.setOnClickListener(null);
    sendEditView = null;
  }
}
