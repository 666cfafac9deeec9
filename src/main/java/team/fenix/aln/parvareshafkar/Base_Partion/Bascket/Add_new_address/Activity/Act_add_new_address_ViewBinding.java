/*
 * Finds the add-address screen's views by id and stores them in the activity's fields. It routes
 * clicks on the submit text to tv_submit and clicks on the back arrow to iv_back. The binding
 * keeps the activity and both clicked views until unbind, which nulls every field and detaches the
 * listeners. unbind may run only once.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Bascket.Add_new_address.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;
import androidx.appcompat.app.AppCompatActivity;
import com.wang.avi.AVLoadingIndicatorView;
import io.github.inflationx.viewpump.ViewPumpContextWrapper;
import java.util.ArrayList;
import java.util.List;
import javax.inject.Inject;
import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.BaseModel.Ser_Status_Change;
import team.fenix.aln.parvareshafkar.Base_Partion.Bascket.Add_new_address.Adapter.Adapter_Cities;
import team.fenix.aln.parvareshafkar.Base_Partion.Bascket.Add_new_address.Adapter.Adapter_Provinces;
import team.fenix.aln.parvareshafkar.Base_Partion.Bascket.Add_new_address.Model.Obj_Provinces;
import team.fenix.aln.parvareshafkar.Base_Partion.Bascket.Add_new_address.Model.Ser_Provinces_City;
import team.fenix.aln.parvareshafkar.Base_Partion.Splash.Splash;
import team.fenix.aln.parvareshafkar.Component.ClsSharedPreference;
import team.fenix.aln.parvareshafkar.Component.Global;
import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;
import team.fenix.aln.parvareshafkar.Srtuctures.UnauthorizedView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import team.fenix.aln.R;

/**
 * ButterKnife binding that looks up the views for Act_add_new_address and wires its click handlers.
 */
public class Act_add_new_address_ViewBinding implements Unbinder {
  private Act_add_new_address target;

  private View view_tv_submit;

  private View view_iv_back;

  @UiThread
  public Act_add_new_address_ViewBinding(Act_add_new_address target) {
    // Binds against the window's decor view, so setContentView has to run first or the required
    // lookups find nothing.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_add_new_address_ViewBinding(final Act_add_new_address target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException, naming the quoted field, when the layout
    // lacks the id or the view has another class.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.sp_provinces = Utils.findRequiredViewAsType(source, R.id.sp_provinces, "field 'sp_provinces'", Spinner.class);
    target.sp_cities = Utils.findRequiredViewAsType(source, R.id.sp_cities, "field 'sp_cities'", Spinner.class);
    target.et_address = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'et_address'", EditText.class);
    target.et_postal_code = Utils.findRequiredViewAsType(source, R.id.et_postal_code, "field 'et_postal_code'", EditText.class);
    target.tv_submit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    target.pb_submit = Utils.findRequiredViewAsType(source, R.id.pb_submit, "field 'pb_submit'", AVLoadingIndicatorView.class);
    // The submit view is fetched again as a plain View only to attach the click handler; it is the
    // same view stored in tv_submit.
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'tv_submit'");
    view_tv_submit = view;
    // The debouncing listener ignores further clicks until the main thread re-enables it, so a
    // fast double tap calls tv_submit once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_submit();
      }
    });
    // iv_back has no field in the activity. Only its view is kept, in view_iv_back, so unbind can
    // remove the listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'iv_back'");
    view_iv_back = view;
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
    Act_add_new_address target = this.target;
    // After the first unbind target is null, so a second call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.sp_provinces = null;
    target.sp_cities = null;
    target.et_address = null;
    target.et_postal_code = null;
    target.tv_submit = null;
    target.pb_submit = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views no
    // longer hold the activity.
    view_tv_submit.setOnClickListener(null);
    view_tv_submit = null;
    view_iv_back.setOnClickListener(null);
    view_iv_back = null;
  }
}
