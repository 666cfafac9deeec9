package team.fenix.aln.parvareshafkar.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.AppTestRunner;
import team.fenix.aln.parvareshafkar.Base_Partion.Act_WebView_Click;

/** A banner whose action is a web page (Global.IntentMain, action 6) opens its address; an address without scheme gets http://. */
@RunWith(AppTestRunner.class)
public class WebViewTest {

    @Test
    public void bannerPageLoadsItsAddressAndBackCloses() {
        Intent banner = new Intent(RuntimeEnvironment.getApplication(), Act_WebView_Click.class)
                .putExtra("action_uuid", "parvareshafkar.example/page");
        Act_WebView_Click page = Robolectric.buildActivity(Act_WebView_Click.class, banner).setup().get();

        assertEquals("http://parvareshafkar.example/page", shadowOf(page.web_load).getLastLoadedUrl());
        page.findViewById(R.id.iv_back).performClick();
        assertTrue(page.isFinishing());
    }
}
