/*
 * Shows a channel's description in one TextView: callers store the text with setDecription, and
 * onCreateView binds the layout through ButterKnife and copies that text into the view.
 * newInstance hands out one shared instance kept in a static field.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Channel.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.Base_Partion.Forum.Adapter.ViewPager_Forum;

public class Frg_ChannelBio extends Fragment {
    /**
     * Shared instance from newInstance; once created it is reused by every later call, which only
     * replaces its arguments with a fresh empty Bundle.
     */
    private static Frg_ChannelBio fragment;
    private FragmentActivity context;
    @BindView(R.id.tv_bio_description)
    public TextView tvBioDescription;
    private String decription;
    private ViewPager_Forum adapter;
    public int pageViewPager = 3;


    public Frg_ChannelBio() {
    }

    public static Frg_ChannelBio newInstance() {
        Bundle args = new Bundle();
        if (fragment == null)
            fragment = new Frg_ChannelBio();
        fragment.setArguments(args);
        return fragment;
    }

    public String getDecription() {
        return decription;
    }

    public void setDecription(String decription) {
        this.decription = decription;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frg_channel_bio, container, false);
        ButterKnife.bind(this, view);
        context = requireActivity();
        // The stored text is read only here, so a setDecription call after the view exists changes
        // nothing on screen until the view is rebuilt.
        tvBioDescription.setText(getDecription());
        return view;
    }
}
