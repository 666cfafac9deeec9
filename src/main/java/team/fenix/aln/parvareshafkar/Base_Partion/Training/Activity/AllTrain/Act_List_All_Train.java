package team.fenix.aln.parvareshafkar.Base_Partion.Training.Activity.AllTrain;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import javax.inject.Inject;

import team.fenix.aln.parvareshafkar.Base_Partion.Main.fragment.Frg_Main_Train;
import team.fenix.aln.parvareshafkar.Component.Global;
import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;

/**
 * All trainings (categories and training products) on a screen of their own: the trainings tab
 * of the main screen, Frg_Main_Train, which loads them through All_TrainPresenter.
 */
public class Act_List_All_Train extends AppCompatActivity {

    @Inject
    public RetrofitApiInterface retrofitInterface;

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((Global) getApplication()).getGitHubComponent().inject_alltrain_list(this);
        if (savedInstanceState == null)
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, Frg_Main_Train.newInstance()).commit();
    }
}
