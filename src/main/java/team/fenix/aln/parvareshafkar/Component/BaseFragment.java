/*
 * Keeps a fragment on the default EventBus from onStart to onStop, so it takes posted events only
 * while started.
 */
package team.fenix.aln.parvareshafkar.Component;

import androidx.fragment.app.Fragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Fragments that take app events: registered on EventBus while started.
 */
public class BaseFragment extends Fragment {

    @Override
    public void onStart() {
        super.onStart();
        // EventBus throws if one object registers twice, so registration is checked first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Object event) {
    }
}
