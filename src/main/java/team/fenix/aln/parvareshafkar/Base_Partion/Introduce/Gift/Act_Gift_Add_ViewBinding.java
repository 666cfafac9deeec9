/*
 * Attaches Act_Gift_Add's view fields to views in its layout and routes clicks on the submit, back
 * and try-connection views to the activity's handlers. unbind reverses both. The one-argument
 * constructor searches the activity window's decor view, while the two-argument form accepts any
 * root view. Every lookup is required, so a layout missing any listed id throws during binding.
 * Only the three click targets are kept in this object, so unbind can detach their listeners, and
 * unbind works once.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Introduce.Gift;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import team.fenix.aln.R;

public class Act_Gift_Add_ViewBinding implements Unbinder {
    private Act_Gift_Add target;

    private View viewTryConnection;

    private View viewBack;

    private View viewSubmit;

    @UiThread
    public Act_Gift_Add_ViewBinding(Act_Gift_Add target) {
        // setContentView must already have run; otherwise the decor view holds none of the ids and
        // the first lookup throws.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public Act_Gift_Add_ViewBinding(final Act_Gift_Add target, View source) {
        this.target = target;

        View view;
        // These lookups check the view's class as well as its presence, so a layout that uses
        // another widget type under these ids fails here.
        target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
        target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
        target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.spTrain = Utils.findRequiredViewAsType(source, R.id.spTrain, "field 'spTrain'", Spinner.class);
        target.spCourse = Utils.findRequiredViewAsType(source, R.id.spCourse, "field 'spCourse'", Spinner.class);
        target.countrySelector = Utils.findRequiredViewAsType(source, R.id.countrySelector, "field 'countrySelector'", Spinner.class);
        // These lookups have no type check and return a plain View, so the matching activity
        // fields are View references.
        target.avlTrain = Utils.findRequiredView(source, R.id.avlTrain, "field 'avlTrain'");
        target.avlCourse = Utils.findRequiredView(source, R.id.avlCourse, "field 'avlCourse'");
        target.ivRetryTrain = Utils.findRequiredView(source, R.id.ivRetryTrain, "field 'ivRetryTrain'");
        target.ivRetryCourse = Utils.findRequiredView(source, R.id.ivRetryCourse, "field 'ivRetryCourse'");
        // tvSubmit is both a field and a click target; the same View is stored in both places.
        view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'tvSubmit'");
        target.tvSubmit = view;
        viewSubmit = view;
        // The debouncing listener suppresses rapid repeat clicks, so a double tap on submit calls
        // tvSubmit once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tvSubmit(p0);
            }
        });
        target.avlSubmit = Utils.findRequiredView(source, R.id.avlSubmit, "field 'avlSubmit'");
        target.edtMobileFriend = Utils.findRequiredViewAsType(source, R.id.edtMobileFriend, "field 'edtMobileFriend'", EditText.class);
        target.radioCourse = Utils.findRequiredViewAsType(source, R.id.radioCourse, "field 'radioCourse'", RadioButton.class);
        target.radioTrain = Utils.findRequiredViewAsType(source, R.id.radioTrain, "field 'radioTrain'", RadioButton.class);
        target.tvCourse = Utils.findRequiredView(source, R.id.tvCourse, "field 'tvCourse'");
        target.clCourse = Utils.findRequiredView(source, R.id.clCourse, "field 'clCourse'");
        target.radioGroup = Utils.findRequiredView(source, R.id.radioGroup, "field 'radioGroup'");
        // The back and try-connection views get no activity field; only their clicks are bound.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'tvAll_tryconnection'");
        viewTryConnection = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tvAll_tryconnection(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        Act_Gift_Add target = this.target;
        // target is cleared on the first call, so a second unbind throws here before touching
        // already-null views.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rlNoWifi = null;
        target.rlLoading = null;
        target.rlRetry = null;
        target.tv_title = null;
        target.spTrain = null;
        target.spCourse = null;
        target.countrySelector = null;
        target.avlTrain = null;
        target.avlCourse = null;
        target.ivRetryTrain = null;
        target.ivRetryCourse = null;
        target.tvSubmit = null;
        target.avlSubmit = null;
        target.edtMobileFriend = null;
        target.radioCourse = null;
        target.radioTrain = null;
        target.tvCourse = null;
        target.clCourse = null;
        target.radioGroup = null;

        // Removing listeners releases the anonymous classes, which capture the activity as target,
        // so this binding no longer keeps it reachable through the views.
        viewSubmit.setOnClickListener(null);
        viewSubmit = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewTryConnection.setOnClickListener(null);
        viewTryConnection = null;
    }
}
