/*
 * Shows the about-and-contact screen. After binding its views and receiving retrofitInterface by
 * injection, it hands itself to a ContactPresenter as the ContactView and asks it for the about-us
 * data. Response copies the phone, address, email, social handles and about text into fields.
 * setUpRecyclerView then splits the phone string into a list for Adapter_PhoneNumber, and
 * onSetText shows or hides each row depending on whether its value is present. The click handlers
 * later read those same fields to build ACTION_VIEW, ACTION_SEND or ACTION_DIAL intents, and
 * showWait, removeWait and the two failure callbacks switch between the content, loading,
 * no-connection and retry panels.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Contact.ContactUS;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.Base_Partion.Act_ShowPic_adpter;
import team.fenix.aln.parvareshafkar.Base_Partion.Act_VideoPlayer;
import team.fenix.aln.parvareshafkar.Base_Partion.Contact.Adapter_PhoneNumber;
import team.fenix.aln.parvareshafkar.Base_Partion.Main.Model.Ser_AboutUs;
import team.fenix.aln.parvareshafkar.Component.ClsSharedPreference;
import team.fenix.aln.parvareshafkar.Component.Global;
import team.fenix.aln.parvareshafkar.Component.RichText;
import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;

public class Act_contact extends AppCompatActivity implements ContactView {

    /**
     * Views bound by ButterKnife.bind in onCreate; they are public because the binding class
     * assigns them directly and its unbind sets them back to null.
     */
    @BindView(R.id.tv_about)
    public TextView tv_about;
    @BindView(R.id.rt_desc)
    public RichText rt_desc;
    @BindView(R.id.iv_insta)
    public ImageView iv_insta;
    @BindView(R.id.iv_tweiter)
    public ImageView iv_tweiter;
    @BindView(R.id.iv_facebook)
    public ImageView iv_facebook;
    @BindView(R.id.iv_telegram_us)
    public ImageView iv_telegram_us;
    @BindView(R.id.rv_phone)
    public RecyclerView rv_phone;
    @BindView(R.id.tv_telegram)
    public RichText tv_telegram;
    @BindView(R.id.tv_mail)
    public RichText tv_mail;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.tv_phoneNumbers)
    public TextView tv_phoneNumbers;
    @BindView(R.id.cl_email)
    public View cl_email;
    @BindView(R.id.cl_call)
    public ConstraintLayout cl_call;
    @BindView(R.id.cl_main)
    public View cl_main;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.v_telegram)
    public View v_telegram;
    @BindView(R.id.v_email)
    public View v_email;
    @BindView(R.id.tv_version)
    public TextView tv_version;
    @BindView(R.id.view_phone)
    public View view_phone;
    @BindView(R.id.tvAddress)
    public TextView tvAddress;
    /**
     * Set during the inject_about_us call in onCreate and passed on to the presenter; it is null
     * before that call.
     */
    @Inject
    public RetrofitApiInterface retrofitInterface;
    private ClsSharedPreference clsSharedPreference;
    public Context context;
    private LinearLayoutManager layoutManager;
    private Adapter_PhoneNumber adapter_phoneNumber;
    private List<String> phoneNumbers;
    private ContactPresenter contactPresenter;
    /**
     * Only address is given a starting value, the empty string; the others are null until Response
     * assigns them from the server reply.
     */
    private String phone, telgram, twitter, facebook, instagram, email, telegram_channel, about_us, address = "";

    @Override
    public void attachBaseContext(Context context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(context));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact);
        // Must run after setContentView, since it looks the annotated views up in the inflated
        // layout, and before tv_title is used below.
        ButterKnife.bind(this);
        ((Global) getApplication()).getGitHubComponent().inject_about_us(this);
        context = this;
        tv_title.setText(R.string.about_contact_us);
        phoneNumbers = new ArrayList<>();
        clsSharedPreference = new ClsSharedPreference(context);
        // Built only after the injection above so the presenter receives a non-null
        // retrofitInterface; the activity passes itself as the view that gets the callbacks.
        contactPresenter = new ContactPresenter(retrofitInterface, this, context);
        tv_version.setText("V 2.3.11_b 36");
        init();
    }

    /**
     * Used on first start and by the retry buttons: when Global.isOfflineMode() returns true it
     * requests the data and hides the no-connection panel, otherwise it only shows that panel and
     * makes no request.
     */
    private void init() {
        if (Global.isOfflineMode()) {
            contactPresenter.getAboutUs();
            rlNoWifi.setVisibility(View.GONE);
        } else {
            rlNoWifi.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.iv_insta)
    public void iv_insta() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // Aims the profile URL at the Instagram app's package; if that app is not installed,
        // startActivity throws ActivityNotFoundException and the catch sends the same URL with no
        // package so another app can open it.
        intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://instagram.com/" + instagram));
        intent.setPackage("com.instagram.android");
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://instagram.com/" + instagram)));
        }
    }

    @OnClick(R.id.iv_tweiter)
    public void iv_tweiter() {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://twitter.com/" + twitter)));
        } catch (Exception e) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://twitter.com/" + twitter)));
        }

    }

    @OnClick(R.id.iv_facebook)
    public void iv_facebook() {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://facebook.com/" + facebook)));
        } catch (Exception e) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://facebook.com/" + facebook)));
        }
    }

    @OnClick(R.id.iv_telegram_us)
    public void iv_telegram_us() {
        // An empty handle shows a short toast instead of opening a telegram.me link.
        if (telgram.length() != 0) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("http://telegram.me/" + telgram));
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("http://telegram.me/" + telgram)));
            }
        } else {
            Toast.makeText(this, "فعلا در دسترس نمی باشد", Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick(R.id.cl_email)
    public void cl_email() {
        // Nothing happens for an empty address; otherwise a chooser lists the apps that accept a
        // text/plain ACTION_SEND, with the address as the only recipient and an empty subject and
        // body.
        if (email.length() != 0) {
            Intent intent = new Intent(
                    android.content.Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(android.content.Intent.EXTRA_EMAIL,
                    new String[]{email});
            intent.putExtra(android.content.Intent.EXTRA_SUBJECT, "");
            intent.putExtra(android.content.Intent.EXTRA_TEXT, "");
            try {
                startActivity(Intent.createChooser(intent, "Send mail..."));
            } catch (ActivityNotFoundException ex) {
                // Reached when no app can handle the chooser intent, so a toast is shown in its
                // place.
                Toast.makeText(context, "ایمیل وجود ندارد", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @OnClick(R.id.cl_call)
    public void cl_call() {
        // ACTION_DIAL only opens the dialer with the whole phone field filled in, without placing
        // the call, so no call permission is needed.
        if (phone.length() != 0) {
            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse("tel:" + phone));
            startActivity(intent);
        }
    }

    @OnClick({R.id.tvRetry, R.id.tvAll_tryconnection})
    public void tvAll_tryconnection(View view) {
        init();
    }

    /**
     * Each contact value counts as missing when it is null, empty or exactly "&nbsp;". A missing
     * value hides its row; a present one shows it and, for email and address, also writes the
     * text.
     */
    private void onSetText() {

        if (instagram != null && !instagram.isEmpty()) {
            if (!instagram.equals("&nbsp;")) {
                iv_insta.setVisibility(View.VISIBLE);
            } else {
                iv_insta.setVisibility(View.GONE);
            }
        } else {
            iv_insta.setVisibility(View.GONE);
        }

        if (telgram != null && !telgram.isEmpty()) {
            if (!telgram.equals("&nbsp;")) {
                iv_telegram_us.setVisibility(View.VISIBLE);
            } else {
                iv_telegram_us.setVisibility(View.GONE);
            }
        } else {
            iv_telegram_us.setVisibility(View.GONE);
        }
        if (email != null && !email.isEmpty()) {
            if (!email.equals("&nbsp;")) {
                cl_email.setVisibility(View.VISIBLE);
                tv_mail.setText(email);
            } else {
                cl_email.setVisibility(View.GONE);
            }
        } else {
            cl_email.setVisibility(View.GONE);
        }

        if (address != null && !address.isEmpty()) {
            if (!address.equals("&nbsp;")) {
                tvAddress.setVisibility(View.VISIBLE);
                tvAddress.setText(address);
            } else {
                tvAddress.setVisibility(View.GONE);
            }
        } else {
            tvAddress.setVisibility(View.GONE);
        }

        // A null about text hides both the description and its heading. Otherwise a space is
        // appended and the text is rendered with a callback that receives the media list and the
        // chosen position.
        if (about_us != null) {
            rt_desc.setRichText(about_us + " ",
                    (mediaResources, imgPosition) -> {
                        // Copied into an ArrayList because putStringArrayListExtra takes that
                        // type; the picture viewer gets every entry plus the index, e.g. choosing
                        // entry 2 of 5 sends img_count 5 and img_position 2.
                        ArrayList<String> offlineImage = new ArrayList<>();
                        for (int i = 0; i < mediaResources.size(); i++) {
                            offlineImage.add(mediaResources.get(i));
                        }
                        // Entries tagged "ThisIsVideo" open in the video player, others in the picture viewer
                        if (mediaResources.get(imgPosition).contains("ThisIsVideo")) {
                            Intent intent = new Intent(context, Act_VideoPlayer.class);
                            // The marker is stripped before the name is passed on, e.g.
                            // "clipThisIsVideo" becomes "clip".
                            intent.putExtra("file_name", mediaResources.get(imgPosition).replace("ThisIsVideo", ""));
                            intent.putExtra("type", 1);
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(context, Act_ShowPic_adpter.class);
                            intent.putExtra("img_count", mediaResources.size());
                            intent.putExtra("img_position", imgPosition);
                            intent.putStringArrayListExtra("img_url", offlineImage);
                            startActivity(intent);
                        }
                    });
        } else {
            rt_desc.setVisibility(View.GONE);
            tv_about.setVisibility(View.GONE);
        }
    }

    @Override
    public void onFailure(String error) {
        // Any request failure replaces the content with the retry panel, whose button calls init
        // again.
        rlRetry.setVisibility(View.VISIBLE);
        cl_main.setVisibility(View.GONE);
        Toast.makeText(context, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServerFailure(Ser_AboutUs error) {
        // Unlike onFailure, this leaves the content panel's visibility as it is and only shows the
        // retry panel.
        Toast.makeText(context, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void showWait() {
        // After this call, and after removeWait, exactly one of the four panels is visible:
        // loading here, the content there.
        cl_main.setVisibility(View.GONE);
        rlLoading.setVisibility(View.VISIBLE);
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
    }

    @Override
    public void removeWait() {
        cl_main.setVisibility(View.VISIBLE);
        rlLoading.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
    }

    @Override
    public void Response(Ser_AboutUs response) {
        // All values come from two nested groups of the reply, Communication and SocialNetworks;
        // the phone list is built first, then the remaining rows are shown or hidden.
        phone = response.getAboutUs().getCommunication().getPhone();
        address = response.getAboutUs().getCommunication().getAddress();
        telgram = response.getAboutUs().getSocialNetworks().getTelegram();
        instagram = response.getAboutUs().getSocialNetworks().getInstagram();
        twitter = response.getAboutUs().getSocialNetworks().getTwitter();
        facebook = response.getAboutUs().getSocialNetworks().getFacebook();
        email = response.getAboutUs().getCommunication().getEmail();
        telegram_channel = response.getAboutUs().getSocialNetworks().getTelegramChannel();
        about_us = response.getAboutUs().getCommunication().getAboutUs();
        setUpRecyclerView(phone);
        onSetText();
    }

    @OnClick(R.id.iv_back)
    public void back() {
        finish();
    }

    /**
     * Splits phone on commas into phoneNumbers and hands them to a fresh vertical adapter; a blank
     * or whitespace-only string hides cl_call and view_phone instead.
     */
    private void setUpRecyclerView(String phone) {
        {
            List<String> temp = new ArrayList<>();
            if (phone != null && phone.trim().length() > 0) {
                // Split the comma-separated phone list
                int start = 0;
                // Each comma closes one entry and the last index closes the final one. For
                // example, "111,222" adds "111" at i=3 and "222" at i=6; spaces are kept, and a
                // trailing comma as in "111," adds "111" and then an empty string.
                for (int i = 0; i < phone.length(); i++) {
                    if (phone.charAt(i) == ',') {
                        temp.add(phone.substring(start, i));
                        start = i + 1;
                    }
                    if (i == phone.length() - 1) {
                        temp.add(phone.substring(start, i + 1));
                    }
                }
                phoneNumbers.addAll(temp);
                if (phoneNumbers.size() == 0) {
                    cl_call.setVisibility(View.GONE);
                    view_phone.setVisibility(View.GONE);
                } else {
                    // The header switches to its plural text only for two or more numbers; with
                    // one number it keeps the layout's text.
                    if (phoneNumbers.size() > 1) {
                        tv_phoneNumbers.setText("شماره های تماس:");
                    }
                }
                // A new layout manager and adapter are created on every call, and setData receives
                // the phoneNumbers list itself.
                layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
                rv_phone.setLayoutManager(layoutManager);
                adapter_phoneNumber = new Adapter_PhoneNumber(this);
                rv_phone.setAdapter(adapter_phoneNumber);
                adapter_phoneNumber.setData(phoneNumbers);
            } else {
                cl_call.setVisibility(View.GONE);
                view_phone.setVisibility(View.GONE);
            }
        }
    }
}
