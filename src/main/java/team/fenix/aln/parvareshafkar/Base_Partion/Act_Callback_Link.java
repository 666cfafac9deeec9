/*
 * Opens a deep link whose URI contains "parvareshafkar" and reads its first two query values by
 * position into linkType and linkValue. It then restarts Splash in a fresh task with them as
 * "type_link" and "value_link" and closes itself. Any other URI still reaches Splash, with both
 * extras null.
 */
package team.fenix.aln.parvareshafkar.Base_Partion;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.Base_Partion.Splash.Splash;

public class Act_Callback_Link extends AppCompatActivity {
    public String linkType;
    public String linkValue;

    private Context contInst;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_getpush);
        ButterKnife.bind(this);

        contInst = this;

        initiInnerLike();
    }

    private void initiInnerLike() {
        Uri data = this.getIntent().getData();
        // Parameters are matched by position, not by key: for "?type=news&id=7", linkType is
        // "news" and linkValue is "7". A third pair is ignored, and a pair with no "=" leaves its
        // field null.
        if (data != null && data.toString().contains("parvareshafkar")) {

            String[] StrDt = data.toString().split("\\?");

            String[] Params = StrDt.length > 1 ? StrDt[1].split("&") : new String[0];
            for (int i = 0; i < Params.length; i++) {
                String[] ParamKeyVal = Params[i].split("=");

                if (ParamKeyVal.length > 1) {
                    if (i == 0) {
                        linkType = ParamKeyVal[1];
                    } else if (i == 1) {
                        linkValue = ParamKeyVal[1];
                    }
                }
            }
        }

        // CLEAR_TASK with NEW_TASK removes the activities already open, so Splash starts the app
        // over.
        Intent InnerLine = new Intent(contInst, Splash.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
        InnerLine.putExtra("type_link", linkType);
        InnerLine.putExtra("value_link", linkValue);
        startActivity(InnerLine);
        finish();
    }


}
