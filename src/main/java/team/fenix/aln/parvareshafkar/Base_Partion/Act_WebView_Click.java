/*
 * Loads one web address from the intent into an AdvancedWebView with JavaScript enabled. A loading
 * overlay shows from the start of each page load until it finishes, and then the page title goes
 * into the toolbar.
 */
package team.fenix.aln.parvareshafkar.Base_Partion;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import im.delight.android.webview.AdvancedWebView;
import io.github.inflationx.viewpump.ViewPumpContextWrapper;
import team.fenix.aln.R;

/**
 * Opens the page of a banner or push whose action is a web page (extra action_uuid holds its
 * address); the page's title shows in the toolbar.
 */
public class Act_WebView_Click extends AppCompatActivity {

    public AdvancedWebView web_load;
    public RelativeLayout rl_loading;
    public TextView tvTitle;

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview_click);
        ButterKnife.bind(this);
        web_load.getSettings().setJavaScriptEnabled(true);
        // onPageStarted and onPageFinished run for every page this view loads, so following a link
        // inside the page shows the overlay again and refreshes the title.
        web_load.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                rl_loading.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                rl_loading.setVisibility(View.GONE);
                tvTitle.setText(view.getTitle());
            }
        });
        String url = getIntent().getStringExtra("action_uuid");
        if (url != null && !url.startsWith("http://") && !url.startsWith("https://")) {
            url = "http://" + url;
        }
        web_load.loadUrl(url);
    }

    public void ivback() {
        finish();
    }
}
