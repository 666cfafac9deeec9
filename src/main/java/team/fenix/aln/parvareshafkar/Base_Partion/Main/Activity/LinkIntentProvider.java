/*
 * Turns a pair of link type and link value into navigation from the wrapped activity. link_intent
 * switches on the type. Most cases build an explicit Intent for an in-app screen, put the value
 * under the extra key that screen reads, and leave the start to one shared call after the switch.
 * The external-app, web and payment cases start their own activities or show a sheet, and leave
 * that Intent null. The payment case parses the value into a PaymentDialogObj. For a logged-in
 * user it either opens the online payment dialog directly or shows a bottom sheet whose two
 * buttons open Dialog_Codeoffe_wallet or Dialog_Codeoff. Exceptions raised while link_intent runs
 * are caught and printed rather than thrown to the caller.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Main.Activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.net.MalformedURLException;
import java.net.URL;

import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.Base_Partion.Bascket.Comment.Act_CommentProduct;
import team.fenix.aln.parvareshafkar.Base_Partion.Bascket.Order_List.Act_OrderList;
import team.fenix.aln.parvareshafkar.Base_Partion.Category_SIngle.Act_Category_Single;
import team.fenix.aln.parvareshafkar.Base_Partion.Channel.Activity.ChannelComment.Act_ChannelComment;
import team.fenix.aln.parvareshafkar.Base_Partion.Channel.Activity.ChannelList.Act_List_All_Channel;
import team.fenix.aln.parvareshafkar.Base_Partion.Channel.Activity.ChannelSingle.Act_ChannelSingle;
import team.fenix.aln.parvareshafkar.Base_Partion.CourseNew.Activity.Act_Course_Single_New;
import team.fenix.aln.parvareshafkar.Base_Partion.Forum.Activity.ForumList.Act_Forum;
import team.fenix.aln.parvareshafkar.Base_Partion.Forum.Activity.ForumSingle.Act_ForumSingle;
import team.fenix.aln.parvareshafkar.Base_Partion.Main.Model.PaymentDialogObj;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Activity.DiscussSingle.Act_DiscussSingle;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Activity.Message.Act_Message;
import team.fenix.aln.parvareshafkar.Base_Partion.Register_Login_Activation_Profile.Login.Act_Login;
import team.fenix.aln.parvareshafkar.Base_Partion.Shop.Act_List_All_Shop;
import team.fenix.aln.parvareshafkar.Base_Partion.SingleProduct.Activity.Act_ShopProductSingle;
import team.fenix.aln.parvareshafkar.Base_Partion.Training.Activity.Train_Single.Act_Training_Single;
import team.fenix.aln.parvareshafkar.Base_Partion.Training.Dialog.Payment.Dialog_Codeoff;
import team.fenix.aln.parvareshafkar.Base_Partion.Training.Dialog.Payment.Dialog_Codeoffe_wallet;
import team.fenix.aln.parvareshafkar.Component.ClsSharedPreference;
import team.fenix.aln.parvareshafkar.Component.Global;

public class LinkIntentProvider {

    /**
     * Activity that every intent is started from. It must be an Activity, not a plain Context,
     * because the payment case uses its layout inflater; it is also the BottomSheetDialog's
     * context.
     */
    private Activity continst;
    /**
     * Holds the most recently shown payment sheet. Each payment link creates a new sheet and
     * overwrites this reference.
     */
    private BottomSheetDialog mBottomSheetDialog;
    /**
     * Consulted for isLoggedIn by the payment and message cases.
     */
    private ClsSharedPreference sharedPreference;

    /**
     * The preference wrapper is built from the same activity, so both fields share one context.
     */
    public LinkIntentProvider(Activity continst) {
        sharedPreference = new ClsSharedPreference(continst);
        this.continst = continst;
    }

    /**
     * link_type selects the target. An unrecognised type matches no case, leaves intent null and
     * does nothing. A null link_type makes the String switch throw NullPointerException, which the
     * outer catch absorbs. link_value is passed as an extra for in-app screens, appended to the
     * path for the two social apps, used as the address for linksite, and parsed as payment data
     * for payment.
     */
    public void link_intent(String link_type, String link_value) {

        try {
            Intent intent = null;

            switch (link_type) {
                case "instagram":
                    // This app-only intent uses the _u path. If no activity in that package can
                    // handle it, startActivity throws ActivityNotFoundException. The catch then
                    // reopens the plain profile path without a package, so any browser can take
                    // it.
                    Uri uri = Uri.parse("http://instagram.com/_u/" + link_value);
                    Intent instagramIntent = new Intent(Intent.ACTION_VIEW, uri);
                    instagramIntent.setPackage("com.instagram.android");

                    try {
                        continst.startActivity(instagramIntent);
                    } catch (ActivityNotFoundException e) {
                        continst.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://instagram.com/" + link_value)));
                    }
                    break;
                case "linksite":
                    String url = link_value;
                    if (!url.contains("http://") && !url.contains("https://")) {
                        url = "http://" + url;
                    }
                    URL siteUrl = null;
                    try {
                        siteUrl = new URL(url);
                    } catch (MalformedURLException e) {
                    }
                    // If the URL constructor failed, siteUrl is still null and toString throws. The
                    // outer catch then absorbs it, so the link silently does nothing.
                    Intent intent_site = new Intent(Intent.ACTION_VIEW, Uri.parse(siteUrl.toString()));
                    continst.startActivity(intent_site);
                    break;

                // In-app cases each set the extra key their target screen reads, so the key and
                // the case must change together. The actual start happens after the switch.
                case "training":
                    intent = new Intent(continst, Act_Training_Single.class);
                    intent.putExtra("product_uuid", link_value);
                    break;
                case "course":
                    intent = new Intent(continst, Act_Course_Single_New.class);
                    intent.putExtra("product_uuid", link_value);
                    break;
                case "order":
                    intent = new Intent(continst, Act_OrderList.class);
                    intent.putExtra("product_uuid", link_value);
                    break;
                case "shopproduct":
                    intent = new Intent(continst, Act_ShopProductSingle.class);
                    intent.putExtra("product_uuid", link_value);
                    break;
                case "forum":
                    // Forum and discuss targets read message_uuid rather than product_uuid.
                    intent = new Intent(continst, Act_ForumSingle.class);
                    intent.putExtra("message_uuid", link_value);
                    break;
                case "discuss":
                    intent = new Intent(continst, Act_DiscussSingle.class);
                    intent.putExtra("message_uuid", link_value);
                    break;

                case "singlechannel":
                    intent = new Intent(continst, Act_ChannelSingle.class);
                    intent.putExtra("uuid", link_value);
                    break;
                case "comment":
                    // Opens the same screen as training and differs from it only by the int extra
                    // type_load, set to 1.
                    intent = new Intent(continst, Act_Training_Single.class);
                    intent.putExtra("product_uuid", link_value);
                    intent.putExtra("type_load", 1);
                    break;

                case "category":
                    intent = new Intent(continst, Act_Category_Single.class);
                    intent.putExtra("product_uuid", link_value);
                    break;
                case "category_shop_list":
                    // Both shop-list cases pass action single_category. category_shop_list also
                    // passes the value as product_uuid, while shop_list passes no value.
                    intent = new Intent(continst, Act_List_All_Shop.class);
                    intent.putExtra("product_uuid", link_value);
                    intent.putExtra("action", "single_category");
                    break;

                case "shop_list":
                    intent = new Intent(continst, Act_List_All_Shop.class);
                    intent.putExtra("action", "single_category");
                    break;

                case "channel_list":
                    intent = new Intent(continst, Act_List_All_Channel.class);
                    intent.putExtra("category_uuid", link_value);
                    break;
                case "forum_list":
                    intent = new Intent(continst, Act_Forum.class);
                    intent.putExtra("product_uuid", link_value);
                    break;
                case "telegram":
                    // Same app-first pattern as instagram. The package-restricted VIEW throws
                    // ActivityNotFoundException when the app is absent, and the fallback sends the
                    // same address to any handler.
                    Intent intent_telegram = new Intent(Intent.ACTION_VIEW);
                    intent_telegram.setData(Uri.parse("http://telegram.me/" + link_value));
                    intent_telegram.setPackage("org.telegram.messenger");
                    try {
                        continst.startActivity(intent_telegram);
                    } catch (ActivityNotFoundException e) {
                        continst.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://telegram.me/" + link_value)));
                    }

                    break;
                case "commentchannelpost":
                    intent = new Intent(continst, Act_ChannelComment.class);
                    intent.putExtra("messageTitle_uuid", link_value);
                    break;
                case "commentshopproduct":
                    intent = new Intent(continst, Act_CommentProduct.class);
                    intent.putExtra("product_uuid", link_value);
                    break;

                case "payment":
                    try {
                        // Parsing happens before the login check, so a parse failure shows the
                        // error toast whether or not the user is logged in.
                        PaymentDialogObj payment = Global.convertStringToObj(link_value, PaymentDialogObj.class);
                        if (sharedPreference.isLoggedIn()) {
                            // When Global.disableBagWallet is set, the sheet is skipped and the
                            // online dialog opens at once, with the same five extras the sheet's
                            // buttons send.
                            if (Global.disableBagWallet) {

                                Intent intent_pay = new Intent(continst, Dialog_Codeoff.class);
                                intent_pay.putExtra("uuid_value", payment.getProduct_uuid());
                                intent_pay.putExtra("discount_able", payment.getProduct_discount_able());
                                intent_pay.putExtra("price", payment.getPrice());
                                // type_param is fixed to training for every payment link, whatever
                                // product the parsed data names.
                                intent_pay.putExtra("type_param", "training");
                                intent_pay.putExtra("name", payment.getProduct_title());
                                continst.startActivity(intent_pay);

                            } else {
                                // Sheet path: each button builds its own intent from the captured
                                // payment object, which Java allows because payment is effectively
                                // final.
                                View dialogPayment = continst.getLayoutInflater().inflate(R.layout.bottomsheetpayment, null);
                                dialogPayment.findViewById(R.id.tv_pay_bag).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                        // getActivity(LinkIntentProvider.this) returns the same
                                        // continst field and lets the anonymous listener reach the
                                        // outer activity.
                                        Intent intent_pay = new Intent(getActivity(LinkIntentProvider.this), Dialog_Codeoffe_wallet.class);
                                        intent_pay.putExtra("uuid_value", payment.getProduct_uuid());
                                        intent_pay.putExtra("discount_able", payment.getProduct_discount_able());
                                        intent_pay.putExtra("price", payment.getPrice());
                                        intent_pay.putExtra("type_param", "training");
                                        intent_pay.putExtra("name", payment.getProduct_title());
                                        getActivity(LinkIntentProvider.this).startActivity(intent_pay);
                                    }
                                });

                                dialogPayment.findViewById(R.id.tv_pay_online).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                        Intent intent_pay = new Intent(getActivity(LinkIntentProvider.this), Dialog_Codeoff.class);
                                        intent_pay.putExtra("uuid_value", payment.getProduct_uuid());
                                        intent_pay.putExtra("discount_able", payment.getProduct_discount_able());
                                        intent_pay.putExtra("price", payment.getPrice());
                                        intent_pay.putExtra("type_param", "training");
                                        intent_pay.putExtra("name", payment.getProduct_title());
                                        getActivity(LinkIntentProvider.this).startActivity(intent_pay);


                                    }
                                });

                                mBottomSheetDialog = new BottomSheetDialog(continst);

                                mBottomSheetDialog.setContentView(dialogPayment);
                                mBottomSheetDialog.show();

                            }
                        } else {
                            // A logged-out user gets Global.showdialogin instead, and no payment
                            // screen opens.
                            Global.showdialogin(continst);
                        }
                    } catch (Exception e) {
                        // Any failure in this case, including parsing, shows a short toast and
                        // prints the stack trace here, so it never reaches the outer catch.
                        Toast.makeText(continst, "\u062e\u0637\u0627 \u062f\u0631 \u0627\u062c\u0631\u0627", Toast.LENGTH_SHORT).show();
                        e.printStackTrace();
                    }
                    break;

                case "message":
                    // Unlike payment, a logged-out user here is sent straight to the login screen
                    // rather than shown a dialog.
                    if (sharedPreference.isLoggedIn()) {
                        intent = new Intent(continst, Act_Message.class);
                    } else {
                        intent = new Intent(continst, Act_Login.class);
                    }
                    break;
            }

            // Only cases that built an in-app intent reach this start. Cases that started their
            // own activity, showed a sheet or matched nothing leave intent null.
            if (intent != null)
                continst.startActivity(intent);

        } catch (Exception e) {
            // Catches anything the switch throws, from a null link_type to a failed start, and
            // only prints it.
            e.printStackTrace();
        }

    }

    /**
     * Static accessor for the wrapped activity, used by the payment sheet's click listeners.
     */
    public static Activity getActivity(LinkIntentProvider linkIntentProvider) {
        return linkIntentProvider.continst;
    }


}
