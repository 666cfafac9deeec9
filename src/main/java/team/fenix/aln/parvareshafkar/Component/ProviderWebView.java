/*
 * Turns an HTML fragment into a full page and shows it in a WebView added to parentView, or in a
 * RichText view if building the page throws. prepareText first rewrites img tags to call
 * onClickAndroidImage and video tags into tappable poster images that call onClickAndroidVideo.
 * The footer script passes those calls to WebAppInterface, registered as Android, which opens the
 * picture viewer or the video player. The WebViewClient shows loadingLayout while a page loads and
 * hides it when loading finishes or fails.
 */
package team.fenix.aln.parvareshafkar.Component;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;

import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.Base_Partion.Act_ShowPic_adpter;
import team.fenix.aln.parvareshafkar.Base_Partion.Act_VideoPlayer;

public class ProviderWebView {
  public String mainColor = "#1bbbbb";
  /**
   * Stop flags for the prepareText loops: each rewrite pass clears its flag once no tag is left.
   * They are never set back to true, so an instance runs its rewrite loops only once.
   */
  private boolean loop = true;
  private boolean loopImageTag = true;
  private boolean loopReplace = true;

  public ProviderWebView(
    Context context,
    int themeColorID,
    LinearLayout parentView,
    String contentStr,
    LinearLayout loadingLayout
  ) {
    try {
      Log.i("ProviderWebViewOrginal", contentStr);
      contentStr = prepareText(contentStr);
      // Masking with 0xffffff drops the alpha byte, so the format always gives six hex digits,
      // e.g. 0xFF1BBBBB becomes #1bbbbb for the CSS --backgroundColor.
      int intBackgroundColor =
        ContextCompat.getColor(context, themeColorID) & 0xffffff;
      String backgroundColor = String.format("#%06x", intBackgroundColor);
      String sectionContent =
        "<section class=\"no-pad post_content\" style=\"padding:5px ;direction: rtl;\">" +
        contentStr +
        "</section>";
      String head =
        "<!DOCTYPE html><html><head><meta charset=\"UTF-8\"><style>:root {\n" +
        "  --mainColor: " +
        mainColor +
        ";\n" +
        "  --backgroundColor: " +
        backgroundColor +
        ";\n" +
        "}</style><link rel=\"stylesheet\" type=\"text/css\" href=\"style.css\"/></head><body>";
      String footer =
        "<script type=\"text/javascript\">\n" +
        "function onClickAndroidVideo(videoUrl) {\n" +
        "    Android.onClickVideo(videoUrl);\n" +
        "}\n" +
        "function onClickAndroidImage(imgUrl) {\n" +
        "    Android.onClickImage(imgUrl);\n" +
        "}\n" +
        "</script></body></html>";
      String htmlContent = head + sectionContent + footer;
      // The context must be an Activity for this cast.
      LayoutInflater inflater = ((Activity) context).getLayoutInflater();
      View dialogViewWeb = inflater.inflate(R.layout.layout_webview, null);
      parentView.addView(dialogViewWeb);
      WebView webView = dialogViewWeb.findViewById(R.id.webView);
      webView.getSettings().setJavaScriptEnabled(true);
      webView.getSettings().setCacheMode(android.webkit.WebSettings.LOAD_NO_CACHE);
      Log.i("ProviderWebView", htmlContent);
      // The asset base URL lets the relative style.css and play.svg load from the app's assets
      // folder.
      webView.loadDataWithBaseURL(
        "file:///android_asset/",
        htmlContent,
        "text/html",
        "UTF-8",
        null
      );
      webView.addJavascriptInterface(new WebAppInterface(context), "Android");
      webView.setWebViewClient(
        new WebViewClient() {
          @Override
          public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            try {
              context.startActivity(intent);
            } catch (ActivityNotFoundException e) {
              e.printStackTrace();
            }
            return true;
          }

          @Override
          public void onPageFinished(WebView view, String url) {
            if (loadingLayout.getVisibility() == View.VISIBLE) {
              loadingLayout.setVisibility(View.GONE);
            }
          }

          @Override
          public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            if (loadingLayout.getVisibility() == View.GONE) {
              loadingLayout.setVisibility(View.VISIBLE);
            }
          }

          @Override
          public void onReceivedError(
            WebView view,
            int errorCode,
            String description,
            String failingUrl
          ) {
            if (loadingLayout.getVisibility() == View.VISIBLE) {
              loadingLayout.setVisibility(View.GONE);
            }
          }
        }
      );
    } catch (Exception e) {
      // contentStr may already hold the rewritten markup here if the failure came after
      // prepareText.
      e.printStackTrace();
      LayoutInflater inflater = ((Activity) context).getLayoutInflater();
      View dialogViewTv = inflater.inflate(R.layout.layout_richtext, null);
      parentView.addView(dialogViewTv);
      RichText rtText = dialogViewTv.findViewById(R.id.rtText);
      rtText.setRichText(contentStr, context);
    }
  }

  private String prepareText(String contentStr) {
    // The image pass runs first so that the img tags the video pass inserts are not rewritten.
    // Each image pass renames one tag to myImgTag, which lets the next indexOf find the following
    // one, and the final replace turns myImgTag back into img.
    while (loopImageTag) {
      contentStr = addOnClickToTagImage(contentStr, "<img", ">");
    }
    while (loop) {
      contentStr = changeVideoToImage(contentStr, "<video", "</video>");
    }
    contentStr = contentStr.replace("myImgTag", "img");
    return contentStr;
  }

  public String addOnClickToTagImage(
    String allTags,
    String startTag,
    String endTag
  ) {
    String resultTag = allTags;
    // Handles only the first <img up to its first >. String.replace then swaps every identical
    // copy of that tag at once.
    int startIndex = allTags.indexOf(startTag);
    int endIndex = allTags.indexOf(endTag, startIndex);
    if (startIndex != -1 && endIndex != -1 && endIndex > startIndex) {
      String resultText = allTags.substring(startIndex, endIndex);
      String fullTagImage = resultText + ">";
      String src = extractword(fullTagImage, "src=\"http", "\"");
      String srcUrl = src + "\"";
      srcUrl = extractword(srcUrl, "http", "\"");
      String newImage =
        "<myImgTag  " +
        "onClick=" +
        "\"onClickAndroidImage('" +
        srcUrl +
        "')\"" +
        "   " +
        "src=\"" +
        srcUrl +
        "\"" +
        " " +
        "style=\"width:100%\"" +
        " />";
      // When no src starts with http, src is null, which gives the text null plus a quote, and the
      // second extract finds no http and returns null. The tag then keeps its attributes and is
      // only renamed.
      if (srcUrl == null) newImage =
        "<myImgTag" + fullTagImage.substring(startTag.length());
      resultTag = allTags.replace(fullTagImage, newImage);
    } else {
      loopImageTag = false;
    }
    return resultTag;
  }

  public String changeVideoToImage(
    String allTags,
    String startTag,
    String endTag
  ) {
    String resultTag = allTags;
    int startIndex = allTags.indexOf(startTag);
    // Works like the image pass on the first <video up to </video>. src becomes the
    // onClickAndroidVideo argument, and poster becomes the image src with ?ThisIsVideo appended
    // under a play.svg overlay. The replacement holds no <video, so each pass removes one.
    int endIndex = allTags.indexOf(endTag, startIndex);
    if (startIndex != -1 && endIndex != -1 && endIndex > startIndex) {
      String resultText = allTags.substring(startIndex, endIndex);
      String FullTagVideo = resultText + "</video>";
      String src = extractword(FullTagVideo, "src=\"http", "\"");
      String srcUrl = src + "\"";
      srcUrl = extractword(srcUrl, "http", "\"");
      String poster = extractword(
        FullTagVideo,
        "poster=\"http",
        "\""
      );
      poster = poster + "\"";
      poster = extractword(poster, "http", "\"");
      String newvideo =
        "<div class=\"parent-image\"  " +
        "onClick=" +
        "\"onClickAndroidVideo('" +
        srcUrl +
        "')\"" +
        ">" +
        "<img class=\"image\" " +
        "alt=\"\" " +
        " src=\"" +
        poster +
        "?ThisIsVideo\"" +
        " " +
        "style=\"width:100%\"" +
        " />" +
        "<img class=\"play\" src=\"play.svg\">\n" +
        "</div>";
      resultTag = allTags.replace(FullTagVideo, newvideo);
    } else {
      loop = false;
    }
    return resultTag;
  }

  /**
   * Returns base from the start of first up to, but not including, the next last, or null if
   * either is missing. For the src and poster markers the search for last starts after the opening
   * quote and the h of http (offsets 6 and 9), so the marker's own quote isn't matched.
   */
  public String extractword(String base, String first, String last) {
    String result = null;
    int iFirst = base.indexOf(first);
    int iLast;
    if (first.contains("src")) {
      iLast = base.indexOf(last, iFirst + 6);
    } else if (first.contains("poster")) {
      iLast = base.indexOf(last, iFirst + 9);
    } else {
      iLast = base.indexOf(last, iFirst);
    }
    if (iFirst != -1 && iLast != -1 && iLast > iFirst) result =
      base.substring(iFirst, iLast);
    return result;
  }

  /**
   * Bridge that page scripts reach as Android; its annotated methods run when the footer functions
   * are called.
   */
  public static class WebAppInterface {

    public Context context;

    public WebAppInterface(Context c) {
      context = c;
    }

    @JavascriptInterface
    public void onClickVideo(String videoUrl) {
      // Opens the video player with the URL as file_name and type 1.
      Intent intent = new Intent(context, Act_VideoPlayer.class);
      intent.putExtra("file_name", videoUrl);
      intent.putExtra("type", 1);
      context.startActivity(intent);
    }

    @JavascriptInterface
    public void onClickImage(String imgUrl) {
      int img_count = 1;
      int img_position = 0;
      // Opens the picture viewer as a one-item gallery: count 1, position 0 and a list holding
      // only the tapped URL.
      Intent intent = new Intent(context, Act_ShowPic_adpter.class);
      intent.putExtra("img_count", img_count);
      intent.putExtra("img_position", img_position);
      ArrayList<String> strings = new ArrayList<String>();
      strings.add(imgUrl);
      intent.putStringArrayListExtra("img_url", strings);
      context.startActivity(intent);
    }
  }
}
