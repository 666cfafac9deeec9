/*
 * Binds each view field of Adapter_Ticket_Single.ItemViewHolder to its child inside a row view,
 * and later clears those fields. The constructor looks up every required id in the source view.
 * Typed fields go through findRequiredViewAsType, so a missing id or a wrong view type fails while
 * the binding is built rather than at first use. unbind nulls the same fields and can run only
 * once per binding.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import rm.com.audiowave.AudioWaveView;

import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.Component.RichText;

public class Adapter_Ticket_Single$ItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled in. unbind sets this to null, which marks the binding as
   * cleared.
   */
  private Adapter_Ticket_Single.ItemViewHolder target;

  @UiThread
  public Adapter_Ticket_Single$ItemViewHolder_ViewBinding(Adapter_Ticket_Single.ItemViewHolder target,
      View source) {
    this.target = target;

    // The string argument names the field in the exception ButterKnife raises when this id is
    // absent from the inflated layout.
    target.vLoadingDelete = Utils.findRequiredView(source, R.id.vLoadingDelete, "field 'vLoadingDelete'");
    target.ivDelete = Utils.findRequiredView(source, R.id.ivDelete, "field 'ivDelete'");
    target.ivEdit = Utils.findRequiredView(source, R.id.ivEdit, "field 'ivEdit'");
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", RichText.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.cl_item = Utils.findRequiredViewAsType(source, R.id.cl_item, "field 'cl_item'", LinearLayout.class);
    target.ll_root = Utils.findRequiredView(source, R.id.ll_root, "field 'll_root'");
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.ivImg, "field 'ivImg'", ImageView.class);
    target.containerImg = Utils.findRequiredView(source, R.id.containerImg, "field 'containerImg'");
    target.containerVideo = Utils.findRequiredView(source, R.id.containerVideo, "field 'containerVideo'");
    target.containerVoice = Utils.findRequiredView(source, R.id.containerVoice, "field 'containerVoice'");
    target.llVoice = Utils.findRequiredView(source, R.id.llVoice, "field 'llVoice'");
    target.rlDelete = Utils.findRequiredView(source, R.id.rlDelete, "field 'rlDelete'");
    target.ivVideo = Utils.findRequiredView(source, R.id.ivVideo, "field 'ivVideo'");
    target.ivSeen = Utils.findRequiredViewAsType(source, R.id.ivSeen, "field 'ivSeen'", ImageView.class);
    target.llButton = Utils.findRequiredView(source, R.id.llButton, "field 'llButton'");
    target.ivPlayVoice = Utils.findRequiredViewAsType(source, R.id.ivPlayVoice, "field 'ivPlayVoice'", ImageView.class);
    // The field name and the id differ here: tvTimeVoice is bound to R.id.tvTime_File, so the
    // layout must keep that id.
    target.tvTimeVoice = Utils.findRequiredViewAsType(source, R.id.tvTime_File, "field 'tvTimeVoice'", TextView.class);
    target.tvSpeed = Utils.findRequiredViewAsType(source, R.id.tvSpeed, "field 'tvSpeed'", TextView.class);
    // The seekbar field comes from R.id.waveSeekbar. That view must be an AudioWaveView, or the
    // typed lookup throws.
    target.seekbar = Utils.findRequiredViewAsType(source, R.id.waveSeekbar, "field 'seekbar'", AudioWaveView.class);
    target.vLoadingPlayer = Utils.findRequiredView(source, R.id.vLoadingPlayer, "field 'vLoadingPlayer'");
    target.ivPlay = Utils.findRequiredViewAsType(source, R.id.ivPlay, "field 'ivPlay'", ImageView.class);
    target.ivDownload = Utils.findRequiredViewAsType(source, R.id.ivDownload, "field 'ivDownload'", ImageView.class);
    target.tvSize = Utils.findRequiredViewAsType(source, R.id.tvSize, "field 'tvSize'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_Ticket_Single.ItemViewHolder target = this.target;
    // A second unbind call fails this check, because the first call already nulled the target
    // reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so the binding stops holding the holder while
    // each view reference below is reset.
    this.target = null;

    // Every field set in the constructor is nulled here, so the holder keeps no views once
    // unbound. A field added above needs a matching line here.
    target.vLoadingDelete = null;
    target.ivDelete = null;
    target.ivEdit = null;
    target.tv_content = null;
    target.tvDate = null;
    target.cl_item = null;
    target.ll_root = null;
    target.ivImg = null;
    target.containerImg = null;
    target.containerVideo = null;
    target.containerVoice = null;
    target.llVoice = null;
    target.rlDelete = null;
    target.ivVideo = null;
    target.ivSeen = null;
    target.llButton = null;
    target.ivPlayVoice = null;
    target.tvTimeVoice = null;
    target.tvSpeed = null;
    target.seekbar = null;
    target.vLoadingPlayer = null;
    target.ivPlay = null;
    target.ivDownload = null;
    target.tvSize = null;
  }
}
