package team.fenix.aln.parvareshafkar.Base_Partion.Story.Dialog;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import javax.inject.Inject;

import team.fenix.aln.parvareshafkar.Component.Global;
import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;

/**
 * Story vote dialog. The tree keeps only its Dagger wiring (inject_dialog_vote) and no screen
 * starts it, so it holds only the injected interface.
 */
public class Dialog_Vote extends AppCompatActivity {

    @Inject
    public RetrofitApiInterface retrofitApiInterface;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((Global) getApplication()).getGitHubComponent().inject_dialog_vote(this);
    }
}
