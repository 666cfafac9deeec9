/*
 * Fills Frg_ChannelSingle's 18 view fields and attaches four click handlers (iv_close, fab,
 * delete_file, ivPlayVoice) for the root passed in as source, and unbind undoes both. There is no
 * one-argument constructor, so the caller must supply the fragment's view. Required lookups fail
 * with the quoted description when an id is missing or has the wrong class, and clicks pass
 * through DebouncingOnClickListener, which drops rapid repeats. The four click views are kept in
 * private fields so unbind can detach their listeners.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Channel.Activity.ChannelSingle;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rey.material.widget.FloatingActionButton;
import com.rey.material.widget.ProgressView;

import team.fenix.aln.R;

public class Frg_ChannelSingle_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind; a second unbind then throws.
   */
  private Frg_ChannelSingle target;

  private View ivCloseClickView;

  private View fabClickView;

  private View deleteFileClickView;

  private View ivPlayVoiceClickView;

  @UiThread
  public Frg_ChannelSingle_ViewBinding(Frg_ChannelSingle target, View source) {
    this.target = target;

    View view;
    // Lookups search only under source, so each of these ids must exist in the fragment's layout
    // or binding fails.
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rlMain, "field 'rlMain'", RelativeLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
    target.pv_loadingbt = Utils.findRequiredViewAsType(source, R.id.pv_loadingbt, "field 'pv_loadingbt'", ProgressView.class);
    target.tvNoitem = Utils.findRequiredViewAsType(source, R.id.tvNoitem, "field 'tvNoitem'", TextView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    target.iv_Search = Utils.findRequiredViewAsType(source, R.id.iv_Search, "field 'iv_Search'", ImageView.class);
    // For a view that is both a field and a click target, one lookup gets the view and castView
    // checks it is an ImageView, reporting the field name if it is not.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'iv_close' and method 'iv_close'");
    target.iv_close = Utils.castView(view, R.id.iv_close, "field 'iv_close'", ImageView.class);
    ivCloseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_close();
      }
    });
    target.tvTitleDate = Utils.findRequiredViewAsType(source, R.id.tvTitleDate, "field 'tvTitleDate'", TextView.class);
    // fab is cast to the com.rey.material FloatingActionButton, so a plain widget with this id
    // would fail the cast.
    view = Utils.findRequiredView(source, R.id.fab, "field 'fab' and method 'fab'");
    target.fab = Utils.castView(view, R.id.fab, "field 'fab'", FloatingActionButton.class);
    fabClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fab();
      }
    });
    target.llFileSection = Utils.findRequiredView(source, R.id.llFileSection, "field 'llFileSection'");
    target.tv_size_file = Utils.findRequiredViewAsType(source, R.id.tv_size_file, "field 'tv_size_file'", TextView.class);
    target.iv_media_question = Utils.findRequiredViewAsType(source, R.id.iv_media_question, "field 'iv_media_question'", ImageView.class);
    // delete_file must be a TextView; its click handler takes the clicked view.
    view = Utils.findRequiredView(source, R.id.delete_file, "field 'delete_file' and method 'onClickdelete_file'");
    target.delete_file = Utils.castView(view, R.id.delete_file, "field 'delete_file'", TextView.class);
    deleteFileClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike the other three handlers, onClickdelete_file receives the clicked view as its
        // argument.
        target.onClickdelete_file(p0);
      }
    });
    target.progressView_horizontal = Utils.findRequiredViewAsType(source, R.id.progressView_horizontal, "field 'progressView_horizontal'", ProgressBar.class);
    // ivPlayVoice is both a field and the voice play control; clicks go to the fragment's
    // ivPlayVoice method.
    view = Utils.findRequiredView(source, R.id.ivPlayVoice, "field 'ivPlayVoice' and method 'ivPlayVoice'");
    target.ivPlayVoice = Utils.castView(view, R.id.ivPlayVoice, "field 'ivPlayVoice'", ImageView.class);
    ivPlayVoiceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivPlayVoice();
      }
    });
    // llVoice, llFileSection and rlVideoSend are bound as plain View, so any view class works for
    // these ids.
    target.llVoice = Utils.findRequiredView(source, R.id.llVoice, "field 'llVoice'");
    target.seekbar = Utils.findRequiredViewAsType(source, R.id.seekbar, "field 'seekbar'", SeekBar.class);
    target.rlVideoSend = Utils.findRequiredView(source, R.id.rlVideoSend, "field 'rlVideoSend'");
  }

  @Override
  @CallSuper
  public void unbind() {
    Frg_ChannelSingle target = this.target;
    // Guards against unbinding twice; target is cleared before its fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is set to null, so the fragment holds no views once unbound.
    target.rlMain = null;
    target.rvList = null;
    target.pv_loadingbt = null;
    target.tvNoitem = null;
    target.etSearch = null;
    target.iv_Search = null;
    target.iv_close = null;
    target.tvTitleDate = null;
    target.fab = null;
    target.llFileSection = null;
    target.tv_size_file = null;
    target.iv_media_question = null;
    target.delete_file = null;
    target.progressView_horizontal = null;
    target.ivPlayVoice = null;
    target.llVoice = null;
    target.seekbar = null;
    target.rlVideoSend = null;

    // Removing each listener drops the reference from that view back to this binding and through
    // it to the fragment.
    ivCloseClickView.setOnClickListener(null);
    ivCloseClickView = null;
    fabClickView.setOnClickListener(null);
    fabClickView = null;
    deleteFileClickView.setOnClickListener(null);
    deleteFileClickView = null;
    ivPlayVoiceClickView.setOnClickListener(null);
    ivPlayVoiceClickView = null;
  }
}
