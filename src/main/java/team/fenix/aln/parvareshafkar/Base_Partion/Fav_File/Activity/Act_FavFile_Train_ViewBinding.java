/*
 * Wires Act_FavFile_Train's title text, empty-list text and list view from its layout, and sends
 * taps on the back view to its iv_back method; unbind releases all of them. The one-argument
 * constructor looks views up in the window's decor view, so the activity's content must already be
 * set. Each lookup throws when its id is absent from the layout.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Fav_File.Activity;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import team.fenix.aln.R;

public class Act_FavFile_Train_ViewBinding implements Unbinder {
  private Act_FavFile_Train target;

  private View view_iv_back;

  @UiThread
  public Act_FavFile_Train_ViewBinding(Act_FavFile_Train target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_FavFile_Train_ViewBinding(final Act_FavFile_Train target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tvNoitem = Utils.findRequiredViewAsType(source, R.id.tvNoitem, "field 'tvNoitem'", TextView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'iv_back'");
    view_iv_back = view;
    // The debouncing listener drops taps that arrive before the main thread has finished handling
    // the previous one, so a quick double tap runs iv_back once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Act_FavFile_Train target = this.target;
    // A second unbind call fails here instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tvNoitem = null;
    target.rvList = null;

    view_iv_back.setOnClickListener(null);
    view_iv_back = null;
  }
}
