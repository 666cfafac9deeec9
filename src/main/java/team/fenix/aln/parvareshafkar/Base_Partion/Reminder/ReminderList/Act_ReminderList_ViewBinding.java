/*
 * Performs ButterKnife's view binding for Act_ReminderList. The constructor looks up each bound
 * view in the source view tree and assigns it to the activity's fields. It also attaches debounced
 * click listeners that call back() and cl_add_conversation(). unbind reverses this by clearing the
 * fields and listeners, and it can succeed only once.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Reminder.ReminderList;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import team.fenix.aln.R;

public class Act_ReminderList_ViewBinding implements Unbinder {
    private Act_ReminderList target;

    private View view7f0a06c1;
    private View view7f0a0298;

    @UiThread
    public Act_ReminderList_ViewBinding(Act_ReminderList target) {
        // The one-argument form searches the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public Act_ReminderList_ViewBinding(final Act_ReminderList target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view has the wrong type, and
        // the description string names the field in that error.
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
        target.cl_add_conversation = Utils.findRequiredViewAsType(source, R.id.cl_add_conversation, "field 'cl_add_conversation'", ConstraintLayout.class);
        // tv_add_conversation is both a bound field and a click target, so it is found once, cast,
        // and kept in view7f0a06c1 so unbind can remove its listener.
        view = Utils.findRequiredView(source, R.id.tv_add_conversation, "field 'tv_add_conversation' and method 'cl_add_conversation'");
        target.tv_add_conversation = Utils.castView(view, R.id.tv_add_conversation, "field 'tv_add_conversation'", TextView.class);
        view7f0a06c1 = view;
        // DebouncingOnClickListener ignores a click that follows another too closely, so a quick
        // double tap does not start the add screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.cl_add_conversation();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
        view7f0a0298 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        Act_ReminderList target = this.target;
        // A second unbind call throws, because target was already set to null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_title = null;
        target.rvList = null;
        target.cl_add_conversation = null;
        target.tv_add_conversation = null;

        // Clearing the listeners drops the views' references to the activity through the anonymous
        // listener classes.
        view7f0a06c1.setOnClickListener(null);
        view7f0a06c1 = null;
        view7f0a0298.setOnClickListener(null);
        view7f0a0298 = null;
    }
}
