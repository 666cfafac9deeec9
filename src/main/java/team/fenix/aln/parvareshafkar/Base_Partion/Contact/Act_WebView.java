/*
 * Chooses the title and the address from the link extra, turns on JavaScript and loads the page
 * inside the WebView. Both addresses are read from ClsSharedPreference at the time the screen
 * opens.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Contact;

import android.content.Context;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.Component.ClsSharedPreference;

/**
 * Shows the online chat (extra link "chat") or the rules page (extra link "rules") from the
 * addresses the server's sort-config stored.
 */
public class Act_WebView extends AppCompatActivity {

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        ClsSharedPreference sharedPreference = new ClsSharedPreference(this);
        TextView tv_title = findViewById(R.id.tv_title);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());

        String url;
        // Any value other than "chat", including a missing extra, shows the rules page.
        if ("chat".equals(getIntent().getStringExtra("link"))) {
            tv_title.setText(R.string.online_chat);
            url = sharedPreference.get_Ray_Chat_Url();
        } else {
            tv_title.setText(R.string.rules);
            url = sharedPreference.getRulesUrl();
        }

        WebView webView = findViewById(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps clicked links inside this WebView instead of handing them to
        // an external browser.
        webView.setWebViewClient(new WebViewClient());
        // A null or empty stored address leaves the WebView blank under the chosen title.
        if (url != null && !url.isEmpty()) {
            webView.loadUrl(url);
        }
    }
}
