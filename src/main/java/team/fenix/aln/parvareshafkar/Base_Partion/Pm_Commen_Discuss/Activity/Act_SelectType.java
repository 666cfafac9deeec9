/*
 * Shows three choices. For the one tapped, it forwards the type string text, voice or video to
 * Act_UploadMessage, together with the product uuid and type_product taken from the starting
 * intent. It then closes itself.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Activity.UploadMessage.Act_UploadMessage;

/**
 * Lets the user pick the kind of question or comment (text, voice or video) and opens
 * Act_UploadMessage for it with the caller's product uuid (extra product_uuid or p_uuid) and
 * type_product.
 */
public class Act_SelectType extends AppCompatActivity {

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_type);
        findViewById(R.id.tv_text).setOnClickListener(v -> open("text"));
        findViewById(R.id.tv_voice).setOnClickListener(v -> open("voice"));
        findViewById(R.id.tv_video).setOnClickListener(v -> open("video"));
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
    }

    private void open(String type) {
        // product_uuid wins when both extras are present; when neither is present, null is passed
        // on.
        String product_uuid = getIntent().getStringExtra("product_uuid");
        if (product_uuid == null)
            product_uuid = getIntent().getStringExtra("p_uuid");
        Intent intent = new Intent(this, Act_UploadMessage.class);
        intent.putExtra("type", type);
        intent.putExtra("product_uuid", product_uuid);
        // Defaults to 0 when the caller sent no type_product.
        intent.putExtra("type_product", getIntent().getIntExtra("type_product", 0));
        startActivity(intent);
        // Finished after starting the upload screen, so going back skips this chooser.
        finish();
    }
}
