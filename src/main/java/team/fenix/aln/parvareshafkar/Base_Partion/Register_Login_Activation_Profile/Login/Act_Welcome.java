/*
 * Shows a welcome screen with two ways out. The complete-account button opens Act_Register on top,
 * so back returns here. The submit button opens Splash and then calls finishAffinity, which closes
 * this activity and those below it in the same task.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Register_Login_Activation_Profile.Login;

import CustomView.ShadowContainer;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.Base_Partion.Register_Login_Activation_Profile.Register.Act_Register;
import team.fenix.aln.parvareshafkar.Base_Partion.Splash.Splash;

public class Act_Welcome extends AppCompatActivity {

    @BindView(R.id.iv_back)
    public ImageView iv_back;
    @BindView(R.id.scNavbar)
    public ShadowContainer scNavbar;


    @Override
    public void attachBaseContext(Context newBase) {
        // ViewPump wrapping lets its inflation interceptors act on this screen's views.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        ButterKnife.bind(this);
        // The navbar container is bound but always hidden on this screen.
        scNavbar.setVisibility(View.GONE);

    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.tvCompeleteAccount)
    public void  tvCompeleteAccount(){
        startActivity(new Intent(this, Act_Register.class));
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.tv_submit)
    public void tv_submit() {
        startActivity(new Intent(this, Splash.class));
        // finishAffinity runs after Splash is started, so Splash remains while this screen and the
        // ones beneath it close.
        finishAffinity();
    }

}
