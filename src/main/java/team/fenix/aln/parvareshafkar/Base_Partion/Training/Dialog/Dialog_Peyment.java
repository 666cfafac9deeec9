/*
 * Shows a centered, dialog-styled activity that offers two payment routes. The uuid_value,
 * type_param and price extras it receives are copied unchanged into an intent for Dialog_Codeoff
 * (CvPay) or Dialog_Codeoffe_wallet (CvWallet). The activity then finishes, so pressing back on
 * the next screen does not return here. Click handling is installed by ButterKnife.bind through
 * Dialog_Peyment_ViewBinding.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Training.Dialog;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.OnClick;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.Base_Partion.Training.Dialog.Payment.Dialog_Codeoff;
import team.fenix.aln.parvareshafkar.Base_Partion.Training.Dialog.Payment.Dialog_Codeoffe_wallet;
import team.fenix.aln.parvareshafkar.Component.ClsSharedPreference;

public class Dialog_Peyment extends AppCompatActivity {

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    private ClsSharedPreference sharedPreference;
    private Context contInst;
    private String uuid_value, type_param, price;
    private int type_train;
    //Dialog onCreate
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window window = this.getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.getAttributes().gravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL;
        // Replaces the default window transition for this opening with the scale-in and scale-out
        // animations.
        overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
        setContentView(R.layout.dialog_peyment);
        // A tap outside the dialog window finishes the activity without starting either payment
        // route.
        setFinishOnTouchOutside(true);

        ButterKnife.bind(this);
        contInst = Dialog_Peyment.this;
        sharedPreference = new ClsSharedPreference(this);

        // getStringExtra returns null for a missing key, and such nulls are forwarded as they are
        // by both click handlers.
        uuid_value = getIntent().getStringExtra("uuid_value");
        type_param = getIntent().getStringExtra("type_param");
        price = getIntent().getStringExtra("price");

        // Below API 26 the screen is locked to portrait. On newer versions the orientation is left
        // unchanged.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

    }

    @OnClick(R.id.CvPay)
    public void CvPay(View view) {
        Intent myIntent = new Intent(contInst, Dialog_Codeoff.class);
        myIntent.putExtra("uuid_value", uuid_value); //Optional parameters
        myIntent.putExtra("type_param", type_param); //Optional parameters
        myIntent.putExtra("price", price);
        startActivity(myIntent);
        // Finishing right after startActivity removes this chooser from the back stack, so the
        // next dialog returns to whatever opened this one.
        finish();
    }

    //Wallet
    @OnClick(R.id.CvWallet)
    public void CvWallet(View view) {
        // Carries the same three extras as CvPay; only the target activity differs.
        Intent myIntent = new Intent(contInst, Dialog_Codeoffe_wallet.class);
        myIntent.putExtra("uuid_value", uuid_value); //Optional parameters
        myIntent.putExtra("type_param", type_param); //Optional parameters
        myIntent.putExtra("price", price);
        startActivity(myIntent);
        finish();
    }


}
