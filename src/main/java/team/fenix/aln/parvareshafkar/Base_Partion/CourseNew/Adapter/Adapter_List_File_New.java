/*
 * Shows a course's files in a RecyclerView, choosing one of four row layouts per item from its
 * price code, the login state and its download status, and sends taps to purchase, streaming,
 * download or local playback. Item and download taps on every row type pass one price gate that
 * may reach insertFile, which offers a purchase, plays a complete local copy, or writes a
 * DbAdapter row and opens the download list. setListener must run before any bind, because it
 * creates the preference, database and formatter objects used there, and setData must run before
 * the list is shown. Binding also writes missing database rows and can set an item's status to 2,
 * which changes its row type on the next bind.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.CourseNew.Adapter;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.potyvideo.library.AndExoPlayerView;
import com.wang.avi.AVLoadingIndicatorView;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.BaseModel.Obj_Data;
import team.fenix.aln.parvareshafkar.BaseModel.Obj_File;
import team.fenix.aln.parvareshafkar.Base_Partion.Act_VideoPlayer;
import team.fenix.aln.parvareshafkar.Base_Partion.Course.Model.Obj_Model;
import team.fenix.aln.parvareshafkar.Base_Partion.CourseNew.Activity.ActBase;
import team.fenix.aln.parvareshafkar.Base_Partion.Download.Activity.Act_ListDownload;
import team.fenix.aln.parvareshafkar.Base_Partion.Main.Model.Obj_Carets;
import team.fenix.aln.parvareshafkar.Base_Partion.Main.adapter.Adapter_Carets;
import team.fenix.aln.parvareshafkar.Base_Partion.Pdfact;
import team.fenix.aln.parvareshafkar.Base_Partion.PlayFile.Act_PlayFile_New;
import team.fenix.aln.parvareshafkar.Base_Partion.Register_Login_Activation_Profile.Login.Act_Login;
import team.fenix.aln.parvareshafkar.Base_Partion.Splash.Model.Obj_Configs;
import team.fenix.aln.parvareshafkar.Base_Partion.Training.Dialog.Payment.Dialog_Codeoff;
import team.fenix.aln.parvareshafkar.Base_Partion.Training.Dialog.Payment.Dialog_Codeoffe_wallet;
import team.fenix.aln.parvareshafkar.Component.ClsSharedPreference;
import team.fenix.aln.parvareshafkar.Component.Dialog_Custom;
import team.fenix.aln.parvareshafkar.Component.Global;
import team.fenix.aln.parvareshafkar.Component.Number_Formater_Aln;
import team.fenix.aln.parvareshafkar.Data.DbAdapter;
import team.fenix.aln.parvareshafkar.Service.PlayerService;
import team.fenix.aln.parvareshafkar.utils.ProviderSetFreeFile;
import team.fenix.aln.parvareshafkar.utils.AdapterUtils;

public class Adapter_List_File_New extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type codes returned by getItemViewType and read by onCreateViewHolder; any value other
     * than 0, 1 or 3 falls through to the payed-or-free layout there.
     */
    private final int VIEWTYPE_BUY = 0;
    private final int VIEWTYPE_LOCK = 1;
    private final int VIEWTYPE_PAYED_OR_FREE = 2;
    private final int VIEWTYPE_DOWNLOADED = 3;
    /**
     * Slider container that insertFile makes visible again after it hides the inline player, but
     * only when listSlidersize is above zero.
     */
    private final View rlLp_slider;
    /**
     * Overwritten on every bind, so it holds only the tag adapter of the row bound last; each
     * row's inner RecyclerView keeps its own instance.
     */
    private Adapter_Carets adapter_carets;
    /**
     * Set by dialog_stopservice just before its confirm dialog opens, and read by
     * onStopServiceConfirmed to choose video (1) or PDF (3) handling.
     */
    public int fileType;
    private Context context;
    private List<Obj_Data> listinfo;
    /**
     * Course-level models supplied by setData; model_course is read through the model_course(int)
     * method, which can swap it for a per-item parent model.
     */
    private Obj_Model model_train, model_course;
    /**
     * When true, model_course(int) builds the course model from each item's parent fields instead
     * of returning the shared model_course.
     */
    private boolean isFavTrain;
    /**
     * One field is shared by every confirmation dialog, so the dialog lambdas dismiss whichever
     * dialog was created last.
     */
    private Dialog_Custom Dialog_CustomeInst;
    private OnclickListener listener;
    /**
     * Chooses which price gate the click handlers use: false checks both the file price and the
     * course price, true checks only the file price.
     */
    private boolean Active_price;
    private boolean Active_favFile;
    private Number_Formater_Aln number_formater_aln;
    private Activity act_inst;
    private List<Obj_Carets> carets;
    /**
     * dbAdapter and sharedPreference stay null until setListener runs; binding or getItemViewType
     * before that throws NullPointerException.
     */
    private DbAdapter dbAdapter;
    private ClsSharedPreference sharedPreference;
    /**
     * Feature switches loaded once in the constructor; the adapter reads indexes 0, 2, 3 and 23,
     * so a shorter list throws IndexOutOfBoundsException in binding or getItemViewType.
     */
    private List<Obj_Configs> configs;
    private String id_current_play_file = "";
    /**
     * Starts false; while false, every video play path opens Act_VideoPlayer instead of handing
     * the path to listener.playVideoPlayer.
     */
    private boolean innerActivity_VideoPlayer = false;
    private AndExoPlayerView andExoPlayerView;
    /**
     * Holds the PDF name for the reader sheet; show_pdffile sets it before the sheet opens, and
     * the sheet's click handlers read it when tapped.
     */
    public String token;
    /**
     * Passed to ActivityCompat.requestPermissions in insertFile, so the host Activity receives
     * this code in onRequestPermissionsResult.
     */
    public int requestCode = 1;
    /**
     * Slider item count from setData; insertFile shows rlLp_slider again only when it is above
     * zero.
     */
    private int listSlidersize;
    /**
     * Shared by the purchase sheet and the PDF reader sheet; opening one replaces the reference to
     * the other.
     */
    private BottomSheetDialog mBottomSheetDialog;
    private ProgressDialog mProgressDialog;
    /**
     * Reports online plays and download starts through reqSetFreeFile; the callbacks passed to it
     * only write a log line.
     */
    private final ProviderSetFreeFile providerSetFreeFile;

    /**
     * Stores the host views and flags and loads configs right away; every other collaborator is
     * created later in setListener, and the list arrives through setData.
     */
    public Adapter_List_File_New(Context context, boolean Active_price, boolean Active_favFile, AndExoPlayerView andExoPlayerView, View rlLp_slider, ProviderSetFreeFile providerSetFreeFile) {
        this.context = context;
        this.Active_price = Active_price;
        this.Active_favFile = Active_favFile;
        this.andExoPlayerView = andExoPlayerView;
        this.providerSetFreeFile = providerSetFreeFile;
        this.rlLp_slider = rlLp_slider;
        // configs must be ready before the first getItemViewType, which reads configs.get(2) for
        // every row.
        setConfigs();
    }

    /**
     * Gate shared by the lock, payed and downloaded item taps. With Active_price false, a file
     * priced "-1" whose course price is not "-1" toasts that single purchase is not allowed and
     * calls listener.Payment; a file priced "-4" only toasts; any other file price reaches
     * insertFile unless the course price is "-3", which toasts that earlier classes must be bought
     * first.
     */
    private void onLockItemClick(
            int eitem_adapter,
            View view) {
        // A logged-out user always gets the login prompt from showdialog, and no price is checked.
        if (sharedPreference.isLoggedIn()) {
            if (Active_price == false) {
                if (!listinfo.get(eitem_adapter).getPrice().equals("-1") && !listinfo.get(eitem_adapter).getPrice().equals("-4")) {
                    // model_course(int) returns either the shared course model or a parent model
                    // built from the item, depending on isFavTrain.
                    if (!model_course(eitem_adapter).getPrice().equals("-3")) {
                        insertFile(listinfo, eitem_adapter);
                    } else
                        Toast.makeText(context, "ابتدا باید کلاس های قبلی را خریداری کنید", Toast.LENGTH_SHORT).show();

                } else if (!model_course(eitem_adapter).getPrice().equals("-1") && !listinfo.get(eitem_adapter).getPrice().equals("-4")) {

                    // This branch runs only for a file priced "-1", because the enclosing else
                    // excludes all other prices and this test rules out "-4".
                    Toast.makeText(context, "آموزش به صورت تکی قابل خرید نیست!", Toast.LENGTH_SHORT).show();
                    listener.Payment(Active_price);
                } else
                    Toast.makeText(context, "آموزش به صورت تکی قابل خرید نیست!", Toast.LENGTH_SHORT).show();
            } else {
                // With Active_price true the course price is ignored: "-1" and "-4" only toast,
                // "-3" toasts that earlier classes must be bought, and every other price reaches
                // insertFile.
                if (listinfo.get(eitem_adapter).getPrice().equals("-1") || listinfo.get(eitem_adapter).getPrice().equals("-4"))
                    Toast.makeText(context, "فایل به صورت تکی قابل خرید نیست", Toast.LENGTH_SHORT).show();
                else {
                    if (!listinfo.get(eitem_adapter).getPrice().equals("-3"))
                        insertFile(listinfo, eitem_adapter);
                    else
                        Toast.makeText(context, "ابتدا باید کلاس های قبلی را خریداری کنید", Toast.LENGTH_SHORT).show();

                }
            }

        } else {
            // Offers login; accepting it opens Act_Login and finishes the host Activity.
            showdialog();
        }
    }

    /**
     * Same price gate as onLockItemClick, wired to the lock row's download icon instead of the
     * whole row.
     */
    private void onLockDownloadClick(
            int eitem_adapter,
            View view) {
        if (sharedPreference.isLoggedIn()) {
            if (Active_price == false) {
                if (!listinfo.get(eitem_adapter).getPrice().equals("-1") && !listinfo.get(eitem_adapter).getPrice().equals("-4")) {
                    if (!model_course(eitem_adapter).getPrice().equals("-3")) {
                        insertFile(listinfo, eitem_adapter);
                    } else
                        Toast.makeText(context, "ابتدا باید کلاس های قبلی را خریداری کنید", Toast.LENGTH_SHORT).show();

                } else if (!model_course(eitem_adapter).getPrice().equals("-1") && !listinfo.get(eitem_adapter).getPrice().equals("-4")) {

                    Toast.makeText(context, "آموزش به صورت تکی قابل خرید نیست!", Toast.LENGTH_SHORT).show();
                    listener.Payment(Active_price);
                } else
                    Toast.makeText(context, "آموزش به صورت تکی قابل خرید نیست!", Toast.LENGTH_SHORT).show();
            } else {
                if (listinfo.get(eitem_adapter).getPrice().equals("-1") || listinfo.get(eitem_adapter).getPrice().equals("-4"))
                    Toast.makeText(context, "فایل به صورت تکی قابل خرید نیست", Toast.LENGTH_SHORT).show();
                else {
                    if (!listinfo.get(eitem_adapter).getPrice().equals("-3"))
                        insertFile(listinfo, eitem_adapter);
                    else
                        Toast.makeText(context, "ابتدا باید کلاس های قبلی را خریداری کنید", Toast.LENGTH_SHORT).show();

                }
            }

        } else {
            showdialog();
        }
    }

    /**
     * The audio service is stopped before the delete is confirmed, so playback stops even when the
     * user then cancels the dialog.
     */
    private void onDeleteClick(
            int eitem_adapter,
            View view) {
        // Sends the stop action to PlayerService only if isMyServiceRunning finds it, so no
        // service is started just to receive a stop.
        if (isMyServiceRunning(PlayerService.class)) {
            Intent start_music_ = new Intent(context, PlayerService.class);
            start_music_.setAction("vesam.company.training.component.action.stopservicep");
            context.startService(start_music_);
        }
        showdialog_delete(eitem_adapter, listinfo.get(eitem_adapter).getUuid());
    }

    /**
     * Opens checkout for a priced file. Each path passes the file uuid, price, title, type_param
     * "file", and the course uuid from model_course(position) as product_uuid.
     */
    void onBuyItemClick(final int position, View view) {
        if (sharedPreference.isLoggedIn()) {

            // When Global.disableBagWallet is set, the wallet choice is skipped and the online
            // payment screen opens directly.
            if (Global.disableBagWallet) {
                Intent intent = new Intent(context, Dialog_Codeoff.class);
                intent.putExtra("uuid_value", listinfo.get(position).getUuid());
                intent.putExtra("price", listinfo.get(position).getPrice());
                intent.putExtra("product_uuid", model_course(position).get_uuid());
                intent.putExtra("type_param", "file");
                intent.putExtra("name", listinfo.get(position).getTitle());
                context.startActivity(intent);
                return;
            }
            // Otherwise a bottom sheet offers wallet payment (Dialog_Codeoffe_wallet) or online
            // payment (Dialog_Codeoff) with the same extras.
            View view1 = LayoutInflater.from(context).inflate(R.layout.bottomsheetpayment, null);

            view1.findViewById(R.id.tv_pay_bag).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, Dialog_Codeoffe_wallet.class);
                    intent.putExtra("uuid_value", listinfo.get(position).getUuid());
                    intent.putExtra("product_uuid", model_course(position).get_uuid());
                    intent.putExtra("price", listinfo.get(position).getPrice());
                    intent.putExtra("type_param", "file");

                    intent.putExtra("name", listinfo.get(position).getTitle());
                    context.startActivity(intent);
                }
            });
            view1.findViewById(R.id.tv_pay_online).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, Dialog_Codeoff.class);
                    intent.putExtra("uuid_value", listinfo.get(position).getUuid());
                    intent.putExtra("price", listinfo.get(position).getPrice());
                    intent.putExtra("product_uuid", model_course(position).get_uuid());
                    intent.putExtra("type_param", "file");

                    intent.putExtra("name", listinfo.get(position).getTitle());
                    context.startActivity(intent);
                }
            });

            // A new sheet is created on each tap and stored in the shared mBottomSheetDialog
            // field.
            mBottomSheetDialog = new BottomSheetDialog(context);
            mBottomSheetDialog.setContentView(view1);


            mBottomSheetDialog.show();
        } else {
            showdialog();
        }
    }

    /**
     * Streams a video without downloading it: decrypts the item's online path, reports the play,
     * and opens the player on the file base URL plus that name.
     */
    private void onPayedOnlineClick(int eitem_adapter, View view) {
        if (sharedPreference.isLoggedIn()) {
            String name_file = "";
            try {
                // If decryption throws a checked exception, name_file stays empty, so the player
                // receives only the base URL.
                name_file = decrypte_link(listinfo.get(eitem_adapter).getFile().getOnline_path());
            } catch (UnsupportedEncodingException ignored) {
                ignored.printStackTrace();
            } catch (NoSuchPaddingException ignored) {
                ignored.printStackTrace();
            } catch (NoSuchAlgorithmException ignored) {
                ignored.printStackTrace();
            } catch (InvalidAlgorithmParameterException ignored) {
                ignored.printStackTrace();
            } catch (InvalidKeyException ignored) {
                ignored.printStackTrace();
            } catch (BadPaddingException ignored) {
                ignored.printStackTrace();
            } catch (IllegalBlockSizeException ignored) {
                ignored.printStackTrace();
            }
            // The report is sent before playback starts and its result is only logged, so a failed
            // report does not stop the stream.
            providerSetFreeFile.reqSetFreeFile(sharedPreference.get_api_token(), sharedPreference.get_uuid(), "online", name_file, listinfo.get(eitem_adapter).getUuid(),

                    (e, m) -> {
                        Log.i("reqSetFreeFile", "رسپانس برگشت");
                    });

            // The inline branch hands the URL to listener.playVideoPlayer; the other opens
            // Act_VideoPlayer with type 1 and the favourite control hidden.
            if (innerActivity_VideoPlayer) {
                setDataForAndExoPlayerView(sharedPreference.get_file_url() + name_file);
            } else {
                final Intent intent = new Intent(context, Act_VideoPlayer.class);
                intent.putExtra("file_name", sharedPreference.get_file_url() + name_file);
                intent.putExtra("id_file", listinfo.get(eitem_adapter).getUuid());
                intent.putExtra("type", 1);

                intent.putExtra("favVisibility", false);
                intent.putExtra("watermarkable", listinfo.get(eitem_adapter).getFile().getWatermarkable());
                context.startActivity(intent);
            }


        } else {
            showdialog();
        }

    }

    /**
     * Same price gate as onLockItemClick, wired to the whole payed-or-free row.
     */
    private void onPayedItemClick(int eitem_adapter, View view) {
        if (sharedPreference.isLoggedIn()) {
            if (Active_price == false) {
                if (!listinfo.get(eitem_adapter).getPrice().equals("-1") && !listinfo.get(eitem_adapter).getPrice().equals("-4")) {
                    if (!model_course(eitem_adapter).getPrice().equals("-3")) {
                        insertFile(listinfo, eitem_adapter);
                    } else
                        Toast.makeText(context, "ابتدا باید کلاس های قبلی را خریداری کنید", Toast.LENGTH_SHORT).show();

                } else if (!model_course(eitem_adapter).getPrice().equals("-1") && !listinfo.get(eitem_adapter).getPrice().equals("-4")) {

                    Toast.makeText(context, "آموزش به صورت تکی قابل خرید نیست!", Toast.LENGTH_SHORT).show();
                    listener.Payment(Active_price);
                } else
                    Toast.makeText(context, "آموزش به صورت تکی قابل خرید نیست!", Toast.LENGTH_SHORT).show();
            } else {
                if (listinfo.get(eitem_adapter).getPrice().equals("-1") || listinfo.get(eitem_adapter).getPrice().equals("-4"))
                    Toast.makeText(context, "فایل به صورت تکی قابل خرید نیست", Toast.LENGTH_SHORT).show();
                else {
                    if (!listinfo.get(eitem_adapter).getPrice().equals("-3"))
                        insertFile(listinfo, eitem_adapter);
                    else
                        Toast.makeText(context, "ابتدا باید کلاس های قبلی را خریداری کنید", Toast.LENGTH_SHORT).show();

                }
            }

        } else {
            showdialog();
        }
    }

    /**
     * Same price gate as onLockItemClick, wired to the payed-or-free row's download icon.
     */
    private void onPayedDownloadClick(int eitem_adapter, View view) {
        if (sharedPreference.isLoggedIn()) {
            if (Active_price == false) {
                if (!listinfo.get(eitem_adapter).getPrice().equals("-1") && !listinfo.get(eitem_adapter).getPrice().equals("-4")) {
                    if (!model_course(eitem_adapter).getPrice().equals("-3")) {
                        insertFile(listinfo, eitem_adapter);
                    } else
                        Toast.makeText(context, "ابتدا باید کلاس های قبلی را خریداری کنید", Toast.LENGTH_SHORT).show();

                } else if (!model_course(eitem_adapter).getPrice().equals("-1") && !listinfo.get(eitem_adapter).getPrice().equals("-4")) {

                    Toast.makeText(context, "آموزش به صورت تکی قابل خرید نیست!", Toast.LENGTH_SHORT).show();
                    listener.Payment(Active_price);
                } else
                    Toast.makeText(context, "آموزش به صورت تکی قابل خرید نیست!", Toast.LENGTH_SHORT).show();
            } else {
                if (listinfo.get(eitem_adapter).getPrice().equals("-1") || listinfo.get(eitem_adapter).getPrice().equals("-4"))
                    Toast.makeText(context, "فایل به صورت تکی قابل خرید نیست", Toast.LENGTH_SHORT).show();
                else {
                    if (!listinfo.get(eitem_adapter).getPrice().equals("-3"))
                        insertFile(listinfo, eitem_adapter);
                    else
                        Toast.makeText(context, "ابتدا باید کلاس های قبلی را خریداری کنید", Toast.LENGTH_SHORT).show();

                }
            }

        } else {
            showdialog();
        }

    }

    /**
     * Same streaming path as onPayedOnlineClick without the reqSetFreeFile report.
     */
    private void onDownloadedOnlineClick(int eitem_adapter, View view) {
        if (sharedPreference.isLoggedIn()) {
            String name_file = "";
            try {
                name_file = decrypte_link(listinfo.get(eitem_adapter).getFile().getOnline_path());
            } catch (UnsupportedEncodingException ignored) {
                ignored.printStackTrace();
            } catch (NoSuchPaddingException ignored) {
                ignored.printStackTrace();
            } catch (NoSuchAlgorithmException ignored) {
                ignored.printStackTrace();
            } catch (InvalidAlgorithmParameterException ignored) {
                ignored.printStackTrace();
            } catch (InvalidKeyException ignored) {
                ignored.printStackTrace();
            } catch (BadPaddingException ignored) {
                ignored.printStackTrace();
            } catch (IllegalBlockSizeException ignored) {
                ignored.printStackTrace();
            }

            if (innerActivity_VideoPlayer) {
                setDataForAndExoPlayerView(sharedPreference.get_file_url() + name_file);
            } else {
                final Intent intent = new Intent(context, Act_VideoPlayer.class);
                intent.putExtra("file_name", sharedPreference.get_file_url() + name_file);
                intent.putExtra("id_file", listinfo.get(eitem_adapter).getUuid());
                intent.putExtra("type", 1);

                intent.putExtra("favVisibility", false);
                intent.putExtra("watermarkable", listinfo.get(eitem_adapter).getFile().getWatermarkable());
                context.startActivity(intent);
            }
        } else {
            showdialog();
        }
    }

    /**
     * Same price gate as onLockItemClick, wired to the whole downloaded row.
     */
    private void onDownloadedItemClick(int eitem_adapter, View view) {
        if (sharedPreference.isLoggedIn()) {
            if (Active_price == false) {
                if (!listinfo.get(eitem_adapter).getPrice().equals("-1") && !listinfo.get(eitem_adapter).getPrice().equals("-4")) {
                    if (!model_course(eitem_adapter).getPrice().equals("-3")) {
                        insertFile(listinfo, eitem_adapter);
                    } else
                        Toast.makeText(context, "ابتدا باید کلاس های قبلی را خریداری کنید", Toast.LENGTH_SHORT).show();

                } else if (!model_course(eitem_adapter).getPrice().equals("-1") && !listinfo.get(eitem_adapter).getPrice().equals("-4")) {

                    Toast.makeText(context, "آموزش به صورت تکی قابل خرید نیست!", Toast.LENGTH_SHORT).show();
                    listener.Payment(Active_price);
                } else
                    Toast.makeText(context, "آموزش به صورت تکی قابل خرید نیست!", Toast.LENGTH_SHORT).show();
            } else {
                if (listinfo.get(eitem_adapter).getPrice().equals("-1") || listinfo.get(eitem_adapter).getPrice().equals("-4"))
                    Toast.makeText(context, "فایل به صورت تکی قابل خرید نیست", Toast.LENGTH_SHORT).show();
                else {
                    if (!listinfo.get(eitem_adapter).getPrice().equals("-3"))
                        insertFile(listinfo, eitem_adapter);
                    else
                        Toast.makeText(context, "ابتدا باید کلاس های قبلی را خریداری کنید", Toast.LENGTH_SHORT).show();

                }
            }

        } else {
            showdialog();
        }
    }

    /**
     * Same price gate as onLockItemClick, wired to the downloaded row's play icon.
     */
    private void onDownloadedDownloadClick(int eitem_adapter, View view) {
        if (sharedPreference.isLoggedIn()) {
            if (Active_price == false) {
                if (!listinfo.get(eitem_adapter).getPrice().equals("-1") && !listinfo.get(eitem_adapter).getPrice().equals("-4")) {
                    if (!model_course(eitem_adapter).getPrice().equals("-3")) {
                        insertFile(listinfo, eitem_adapter);
                    } else
                        Toast.makeText(context, "ابتدا باید کلاس های قبلی را خریداری کنید", Toast.LENGTH_SHORT).show();

                } else if (!model_course(eitem_adapter).getPrice().equals("-1") && !listinfo.get(eitem_adapter).getPrice().equals("-4")) {

                    Toast.makeText(context, "آموزش به صورت تکی قابل خرید نیست!", Toast.LENGTH_SHORT).show();
                    listener.Payment(Active_price);
                } else
                    Toast.makeText(context, "آموزش به صورت تکی قابل خرید نیست!", Toast.LENGTH_SHORT).show();
            } else {
                if (listinfo.get(eitem_adapter).getPrice().equals("-1") || listinfo.get(eitem_adapter).getPrice().equals("-4"))
                    Toast.makeText(context, "فایل به صورت تکی قابل خرید نیست", Toast.LENGTH_SHORT).show();
                else {
                    if (!listinfo.get(eitem_adapter).getPrice().equals("-3"))
                        insertFile(listinfo, eitem_adapter);
                    else
                        Toast.makeText(context, "ابتدا باید کلاس های قبلی را خریداری کنید", Toast.LENGTH_SHORT).show();

                }
            }

        } else {
            showdialog();
        }
    }

    /**
     * Passes the row's bookmark icon and spinner to the host, which runs the bookmark request and
     * updates both views.
     */
    private void onFavClick(
            int eitem_adapter,
            ViewHolderDownloaded holder,
            View view) {
        listener.set_clicked_fav(eitem_adapter, listinfo, holder.ivFav, holder.pbFav);
    }

    /**
     * A failure is only printed, leaving configs null; the later configs.get calls then throw, and
     * onBindViewHolder's catch absorbs that.
     */
    private void setConfigs() {
        try {
            configs = new ClsSharedPreference(context).getListConfigs();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void dialog_stopVideo(final int mposition, final int type, final String name_file) {

        Dialog_CustomeInst = new Dialog_Custom(context,
                view -> {
                    Dialog_CustomeInst.dismiss();
                },
                view -> {
                    Dialog_CustomeInst.dismiss();

                });
        Dialog_CustomeInst.setTitle("توقف پخش");
        Dialog_CustomeInst.setMessag("پخش فایل ویدیویی بسته شود؟");
        Dialog_CustomeInst.setOkText("بلی");
        Dialog_CustomeInst.setCancelText("نه،ادامه بده");
        Dialog_CustomeInst.show();

    }

    /**
     * Used when the audio service is running and the tapped file is not audio or PDF; playback
     * switches to the tapped file only after the user confirms.
     */
    private void dialog_stopservice(final int mposition, int type, final String name_file) {
        // fileType is stored in a field instead of being captured by the lambda, because
        // onStopServiceConfirmed reads it from there.
        this.fileType = type;
        Dialog_CustomeInst = new Dialog_Custom(context,
                (v) -> onStopServiceConfirmed
                        (name_file, mposition, v),
                view -> {
                    Dialog_CustomeInst.dismiss();

                });
        Dialog_CustomeInst.setTitle("توقف پخش");
        Dialog_CustomeInst.setMessag("پخش فایل صوتی متوقف شود؟");
        Dialog_CustomeInst.setOkText("بلی");
        Dialog_CustomeInst.setCancelText("نه،ادامه بده");
        Dialog_CustomeInst.show();

    }

    /**
     * Runs on the confirm button: dismisses the dialog, stops the audio service, then opens the
     * stored video or PDF.
     */
    private void onStopServiceConfirmed(String name_file, int mposition, View view) {
        Dialog_CustomeInst.dismiss();
        if (isMyServiceRunning(PlayerService.class)) {
            Intent start_music_ = new Intent(context, PlayerService.class);
            start_music_.setAction("vesam.company.training.component.action.stopservicep");
            context.startService(start_music_);
        }
        // The local video path is built from the active video directory plus
        // Global.namefileEncrtput of the name, the same name rule getFileByType uses elsewhere in
        // this class.
        if (fileType == 1) {
            if (innerActivity_VideoPlayer) {
                setDataForAndExoPlayerView(Global.getProviderFindFile(context).getActiveDirFileVideo() + File.separator + Global.namefileEncrtput(name_file));
            } else {
                final Intent intent = new Intent(context, Act_VideoPlayer.class);
                intent.putExtra("file_name", name_file);
                intent.putExtra("name_course", model_course(mposition).get_title());
                intent.putExtra("name_train", model_train.get_title());
                intent.putExtra("name_file", listinfo.get(mposition).getTitle());
                intent.putExtra("id_file", listinfo.get(mposition).getUuid());
                intent.putExtra("id_train", model_train.get_uuid());
                intent.putExtra("id_course", model_course(mposition).get_uuid());
                intent.putExtra("train_img", model_train.get_image_path());
                intent.putExtra("course_img", model_course(mposition).get_image_path());
                intent.putExtra("img_file", listinfo.get(mposition).getImagePath());
                intent.putExtra("favVisibility", true);
                intent.putExtra("watermarkable", listinfo.get(mposition).getFile().getWatermarkable());
                context.startActivity(intent);
            }
        } else if (fileType == 3) {
            show_pdffile(name_file);
        }

    }

    /**
     * Checks whether PlayerService is active by comparing its class name with each entry from
     * ActivityManager.getRunningServices.
     */
    private boolean isMyServiceRunning(Class<?> serviceClass) {
        final ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Integer.MAX_VALUE means no limit on how many running services are returned.
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Inflates a layout for each view type; the returned holders bind their fields with
     * ButterKnife, so each layout must contain every id its holder declares.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == VIEWTYPE_BUY) {
            View view = LayoutInflater.from(context)
                    .inflate(R.layout.item_file_buy, parent, false);
            return new ViewHolderBuy(view);
        } else if (viewType == VIEWTYPE_LOCK) {
            View view = LayoutInflater.from(context)
                    .inflate(R.layout.item_file_lock, parent, false);
            return new ViewHolderLock(view);
        } else if (viewType == VIEWTYPE_DOWNLOADED) {
            View view = LayoutInflater.from(context)
                    .inflate(R.layout.item_file_downloaded, parent, false);
            return new ViewHolderDownloaded(view);
        } else {
            View view = LayoutInflater.from(context)
                    .inflate(R.layout.item_file_payed_and_free, parent, false);
            return new ViewHolderPayedOrFree(view);
        }
    }

    /**
     * Fills one row from listinfo by holder class. Each branch loads the image with Glide, fills
     * the tag list, shows the size and, for non-PDF files, the duration, and sets click handlers.
     * The buy branch shows the price through GetMoneyFormat and replaceEngToArb with a Toman
     * suffix.
     */
    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int eitem_adapter) {
        Log.i("Adapter_List_File_New", "onBindViewHolder: " + eitem_adapter);

        // Any exception, including a NumberFormatException from a size string, a missing config
        // index or a null collaborator, is printed, and the row keeps whatever was already set on
        // it.
        try {
            if (holder instanceof ViewHolderLock) {
                // File type codes in this adapter: 1 is video, 2 is audio, and anything else is
                // labelled and handled as PDF (3).
                if (listinfo.get(eitem_adapter).getFile().getType() == 1) {
                    ((ViewHolderLock) holder).tv_type_file.setText(R.string.video_type);
                    ((ViewHolderLock) holder).tv_type_file.setBackgroundDrawable(AppCompatResources.getDrawable(context, R.drawable.bg_video_file));
                } else if (listinfo.get(eitem_adapter).getFile().getType() == 2) {
                    ((ViewHolderLock) holder).tv_type_file.setText(R.string.voice);
                    ((ViewHolderLock) holder).tv_type_file.setBackgroundDrawable(AppCompatResources.getDrawable(context, R.drawable.bg_voice_file));
                } else {
                    ((ViewHolderLock) holder).tv_type_file.setText(R.string.pdf);
                    ((ViewHolderLock) holder).tv_type_file.setBackgroundDrawable(AppCompatResources.getDrawable(context, R.drawable.bg_pdf_file));
                }

                ((ViewHolderLock) holder).tv_type_file.setVisibility(View.GONE);

                ((ViewHolderLock) holder).tvPrice.setVisibility(View.GONE);

                // The tag strip and its divider show only when the item has tags; the config check
                // at the end of the branch can hide them again.
                if (listinfo.get(eitem_adapter).getTags().size() > 0)
                {
                    ((ViewHolderLock) holder).rvList.setVisibility(View.VISIBLE);
                    ((ViewHolderLock) holder).viewMiddle.setVisibility(View.VISIBLE);
                }
                else {
                    ((ViewHolderLock) holder).rvList.setVisibility(View.GONE);
                    ((ViewHolderLock) holder).viewMiddle.setVisibility(View.GONE);
                }

                // A new Adapter_Carets and list are made for each bind, copying the item's tags
                // one by one into a one-row horizontal right-to-left grid.
                adapter_carets = new Adapter_Carets(context, "file");
                carets = new ArrayList<>();
                ((ViewHolderLock) holder).rvList.setHasFixedSize(true);
                ((ViewHolderLock) holder).rvList.setNestedScrollingEnabled(true);
                ((ViewHolderLock) holder).rvList.setLayoutManager(new Global.RtlGridLayoutManager(context, 1, RecyclerView.HORIZONTAL, false));
                for (int m = 0; m < listinfo.get(eitem_adapter).getTags().size(); m++) {
                    carets.add(listinfo.get(eitem_adapter).getTags().get(m));
                }
                adapter_carets.setData(carets);
                ((ViewHolderLock) holder).rvList.setAdapter(adapter_carets);
                // Images come from the file base URL plus the item's image path, with a type-based
                // placeholder, 20px rounded corners and only the transformed result cached on
                // disk.
                Glide.with(context)
                        .load(sharedPreference.get_file_url() + listinfo.get(eitem_adapter).getImagePath())
                        .placeholder(Global.getPlaceHolderWithType(listinfo.get(eitem_adapter).getFile().getType()))
                        .dontAnimate()
                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(20)))
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .into(((ViewHolderLock) holder).ivFile);

                ((ViewHolderLock) holder).tvTitle.setSelected(true);
                ((ViewHolderLock) holder).tvTitle.setText(listinfo.get(eitem_adapter).getTitle());
                ((ViewHolderLock) holder).tvTime.setText(Global.getFileSize(Long.valueOf(listinfo.get(eitem_adapter).getFile().getSize())));
                // PDFs (type 3) have no duration, so the duration label is hidden for them.
                if (listinfo.get(eitem_adapter).getFile().getType() != 3) {
                    ((ViewHolderLock) holder).tv_time_file.setText(listinfo.get(eitem_adapter).getFile().getTime());
                    ((ViewHolderLock) holder).tv_time_file.setVisibility(View.VISIBLE);
                } else {
                    ((ViewHolderLock) holder).tv_time_file.setVisibility(View.GONE);
                }

                ((ViewHolderLock) holder).rlItem.setOnClickListener(v -> onLockItemClick(eitem_adapter, v));
                ((ViewHolderLock) holder).tv_download.setOnClickListener(v -> onLockDownloadClick(eitem_adapter, v));
                // Config 0 acts as a switch for tags: type 1 with status 0 hides the tag strip for
                // lock rows even when the item has tags.
                if (configs.get(0).getType() == 1 && configs.get(0).getStatus() == 0) {
                    ((ViewHolderLock) holder).rvList.setVisibility(View.GONE);
                    ((ViewHolderLock) holder).viewMiddle.setVisibility(View.GONE);
                }

            }
            else if (holder instanceof ViewHolderPayedOrFree) {
                // "0" gets the free label and "-2" the paid label; any other price leaves the text
                // that the layout or an earlier bind put there.
                if (listinfo.get(eitem_adapter).getPrice().equals("0")) {
                    ((ViewHolderPayedOrFree) holder).tvPrice.setText("رایگان");
                } else if (listinfo.get(eitem_adapter).getPrice().equals("-2")) {
                    ((ViewHolderPayedOrFree) holder).tvPrice.setText("پرداخت شده");

                }

                if (listinfo.get(eitem_adapter).getFile().getType() == 1) {
                    ((ViewHolderPayedOrFree) holder).tv_type_file.setText(R.string.video_type);
                    ((ViewHolderPayedOrFree) holder).tv_type_file.setBackgroundDrawable(AppCompatResources.getDrawable(context, R.drawable.bg_video_file));
                } else if (listinfo.get(eitem_adapter).getFile().getType() == 2) {
                    ((ViewHolderPayedOrFree) holder).tv_type_file.setText(R.string.voice);
                    ((ViewHolderPayedOrFree) holder).tv_type_file.setBackgroundDrawable(AppCompatResources.getDrawable(context, R.drawable.bg_voice_file));
                } else {
                    ((ViewHolderPayedOrFree) holder).tv_type_file.setText(R.string.pdf);
                    ((ViewHolderPayedOrFree) holder).tv_type_file.setBackgroundDrawable(AppCompatResources.getDrawable(context, R.drawable.bg_pdf_file));
                }

                ((ViewHolderPayedOrFree) holder).tv_type_file.setVisibility(View.GONE);
                if (listinfo.get(eitem_adapter).getTags().size() > 0) {
                    ((ViewHolderPayedOrFree) holder).rvList.setVisibility(View.VISIBLE);
                    ((ViewHolderPayedOrFree) holder).viewMiddle.setVisibility(View.VISIBLE);
                } else {
                    ((ViewHolderPayedOrFree) holder).rvList.setVisibility(View.GONE);
                    ((ViewHolderPayedOrFree) holder).viewMiddle.setVisibility(View.GONE);
                }


                // Config 23 (type 24, status 0) hides streaming for every row; otherwise the
                // online button shows only for videos.
                if (configs.get(23).getType() == 24 && configs.get(23).getStatus() == 0) {
                    ((ViewHolderPayedOrFree) holder).rl_online.setVisibility(View.GONE);
                } else if (listinfo.get(eitem_adapter).getFile().getType() == 1) {
                    ((ViewHolderPayedOrFree) holder).rl_online.setVisibility(View.VISIBLE);
                } else {
                    ((ViewHolderPayedOrFree) holder).rl_online.setVisibility(View.GONE);
                }

                adapter_carets = new Adapter_Carets(context, "file");
                carets = new ArrayList<>();
                ((ViewHolderPayedOrFree) holder).rvList.setHasFixedSize(true);
                ((ViewHolderPayedOrFree) holder).rvList.setNestedScrollingEnabled(true);
                ((ViewHolderPayedOrFree) holder).rvList.setLayoutManager(new Global.RtlGridLayoutManager(context, 1, RecyclerView.HORIZONTAL, false));
                for (int m = 0; m < listinfo.get(eitem_adapter).getTags().size(); m++) {
                    carets.add(listinfo.get(eitem_adapter).getTags().get(m));
                }
                adapter_carets.setData(carets);
                ((ViewHolderPayedOrFree) holder).rvList.setAdapter(adapter_carets);
                Glide.with(context)
                        .load(sharedPreference.get_file_url() + listinfo.get(eitem_adapter).getImagePath())
                        .placeholder(Global.getPlaceHolderWithType(listinfo.get(eitem_adapter).getFile().getType()))
                        .dontAnimate()
                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(20)))
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .into(((ViewHolderPayedOrFree) holder).ivFile);

                ((ViewHolderPayedOrFree) holder).tvTitle.setSelected(true);
                ((ViewHolderPayedOrFree) holder).tvTitle.setText(listinfo.get(eitem_adapter).getTitle());
                ((ViewHolderPayedOrFree) holder).tvTime.setText(Global.getFileSize(Integer.valueOf(listinfo.get(eitem_adapter).getFile().getSize())));
                // Integer.valueOf fails for a size that is not numeric or is above 2147483647, and
                // the outer catch then leaves the rest of the row unbound.
                Log.i("LOG", "Size:" + Global.getFileSize(Integer.valueOf(listinfo.get(eitem_adapter).getFile().getSize())));


                if (listinfo.get(eitem_adapter).getFile().getType() != 3) {
                    ((ViewHolderPayedOrFree) holder).tv_time_file.setText(listinfo.get(eitem_adapter).getFile().getTime());
                    ((ViewHolderPayedOrFree) holder).tv_time_file.setVisibility(View.VISIBLE);
                } else {

                    ((ViewHolderPayedOrFree) holder).tv_time_file.setVisibility(View.GONE);
                }


                // Sets the download icon from the item status and may insert a database row for a
                // completed file.
                setStatusDownload(eitem_adapter, ((ViewHolderPayedOrFree) holder));

                ((ViewHolderPayedOrFree) holder).tv_online.setOnClickListener(v -> onPayedOnlineClick(eitem_adapter, v));
                ((ViewHolderPayedOrFree) holder).rlItem.setOnClickListener(v -> onPayedItemClick(eitem_adapter, v));
                ((ViewHolderPayedOrFree) holder).tv_download.setOnClickListener(v -> onPayedDownloadClick(eitem_adapter, v));
                // The click lambdas capture the position given to this bind, so they act on that
                // index until the row is bound again.
                if (configs.get(0).getType() == 1 && configs.get(0).getStatus() == 0) {
                    ((ViewHolderPayedOrFree) holder).rvList.setVisibility(View.GONE);
                    ((ViewHolderPayedOrFree) holder).viewMiddle.setVisibility(View.GONE);
                }
            } else if (holder instanceof ViewHolderDownloaded) {
                // A bookmark value of 1 shows the filled icon; any other value shows the empty
                // one.
                if (listinfo.get(eitem_adapter).getBookmark() == 1) {
                    ((ViewHolderDownloaded) holder).ivFav.setImageResource(R.drawable.ic_bookmark_fill);

                } else {
                    ((ViewHolderDownloaded) holder).ivFav.setImageResource(R.drawable.ic_bookmark);

                }

                if (listinfo.get(eitem_adapter).getTags().size() > 0) {
                    ((ViewHolderDownloaded) holder).rvList.setVisibility(View.VISIBLE);
                    ((ViewHolderDownloaded) holder).viewMiddle.setVisibility(View.VISIBLE);
                } else {
                    ((ViewHolderDownloaded) holder).rvList.setVisibility(View.GONE);
                    ((ViewHolderDownloaded) holder).viewMiddle.setVisibility(View.GONE);
                }

                // Same config 23 switch and video-only rule for the online button as the
                // payed-or-free branch.
                if (configs.get(23).getType() == 24 && configs.get(23).getStatus() == 0) {
                    ((ViewHolderDownloaded) holder).rl_online.setVisibility(View.GONE);
                } else if (listinfo.get(eitem_adapter).getFile().getType() == 1) {
                    ((ViewHolderDownloaded) holder).rl_online.setVisibility(View.VISIBLE);
                } else {
                    ((ViewHolderDownloaded) holder).rl_online.setVisibility(View.GONE);
                }


                if (listinfo.get(eitem_adapter).getFile().getType() == 1) {
                    ((ViewHolderDownloaded) holder).tv_type_file.setText(R.string.video_type);
                    ((ViewHolderDownloaded) holder).tv_type_file.setBackgroundDrawable(AppCompatResources.getDrawable(context, R.drawable.bg_video_file));
                } else if (listinfo.get(eitem_adapter).getFile().getType() == 2) {
                    ((ViewHolderDownloaded) holder).tv_type_file.setText(R.string.voice);
                    ((ViewHolderDownloaded) holder).tv_type_file.setBackgroundDrawable(AppCompatResources.getDrawable(context, R.drawable.bg_voice_file));
                } else {
                    ((ViewHolderDownloaded) holder).tv_type_file.setText(R.string.pdf);
                    ((ViewHolderDownloaded) holder).tv_type_file.setBackgroundDrawable(AppCompatResources.getDrawable(context, R.drawable.bg_pdf_file));
                }

                ((ViewHolderDownloaded) holder).tv_type_file.setVisibility(View.GONE);

                adapter_carets = new Adapter_Carets(context, "file");
                carets = new ArrayList<>();
                ((ViewHolderDownloaded) holder).rvList.setHasFixedSize(true);
                ((ViewHolderDownloaded) holder).rvList.setNestedScrollingEnabled(true);
                ((ViewHolderDownloaded) holder).rvList.setLayoutManager(new Global.RtlGridLayoutManager(context, 1, RecyclerView.HORIZONTAL, false));
                for (int m = 0; m < listinfo.get(eitem_adapter).getTags().size(); m++) {
                    carets.add(listinfo.get(eitem_adapter).getTags().get(m));
                }
                adapter_carets.setData(carets);
                ((ViewHolderDownloaded) holder).rvList.setAdapter(adapter_carets);




                Glide.with(context)
                        .load(sharedPreference.get_file_url() + listinfo.get(eitem_adapter).getImagePath())
                        .placeholder(Global.getPlaceHolderWithType(listinfo.get(eitem_adapter).getFile().getType()))
                        .dontAnimate()
                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(20)))
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .into(((ViewHolderDownloaded) holder).ivFile);
                ((ViewHolderDownloaded) holder).tvTitle.setSelected(true);

                ((ViewHolderDownloaded) holder).tvTitle.setText(listinfo.get(eitem_adapter).getTitle());
                // Sets the download icon first; the block below can replace it with the play or
                // view icon once the file is found complete.
                setStatusDownload(eitem_adapter, ((ViewHolderDownloaded) holder));

                // Repeats the logged-in paid-or-free test from getItemViewType, because only such
                // items have a local file to look for.
                if ((sharedPreference.isLoggedIn() && listinfo.get(eitem_adapter).getPrice().equals("-2")) ||
                        (sharedPreference.isLoggedIn() && listinfo.get(eitem_adapter).getPrice().equals("0"))) {
                    String name_file = "";
                    try {
                        name_file = decrypte_link(listinfo.get(eitem_adapter).getFile().getPath());
                    } catch (UnsupportedEncodingException ignored) {
                        ignored.printStackTrace();
                    } catch (NoSuchPaddingException ignored) {
                        ignored.printStackTrace();
                    } catch (NoSuchAlgorithmException ignored) {
                        ignored.printStackTrace();
                    } catch (InvalidAlgorithmParameterException ignored) {
                        ignored.printStackTrace();
                    } catch (InvalidKeyException ignored) {
                        ignored.printStackTrace();
                    } catch (BadPaddingException ignored) {
                        ignored.printStackTrace();
                    } catch (IllegalBlockSizeException ignored) {
                        ignored.printStackTrace();
                    }
                    File file = Global.getProviderFindFile(context).getFileByType(Global.namefileEncrtput(name_file), listinfo.get(eitem_adapter).getFile().getType());
                    // The file counts as complete when its status is already 2, or when it exists
                    // and its byte length equals the declared size; a partly written file fails
                    // the length test.
                    if (listinfo.get(eitem_adapter).getStatus() == 2 || (file != null &&
                            file.exists() && file.length() == Integer.valueOf(listinfo.get(eitem_adapter).getFile().getSize()))) {
                        // Each query and insert opens and closes the database around itself, so no
                        // connection stays open between calls.
                        dbAdapter.open();
                        int idfile = dbAdapter.getIdFileMediaByLink(name_file);
                        dbAdapter.close();
                        // An id of 0 means no row stores this decrypted name, so one is added with
                        // status 2 and the item is marked downloaded.
                        if (idfile == 0) {
                            dbAdapter.open();
                            Obj_File obj_file = new Obj_File();
                            obj_file.setName(listinfo.get(eitem_adapter).getTitle());
                            obj_file.setStatus(2);
                            obj_file.setToken(name_file);
                            obj_file.setImg(listinfo.get(eitem_adapter).getImagePath());
                            obj_file.setName_course(model_course(eitem_adapter).get_title());
                            obj_file.setName_train(model_train.get_title());
                            obj_file.setId_course(model_course(eitem_adapter).get_uuid());
                            obj_file.setSize(listinfo.get(eitem_adapter).getFile().getSize());
                            obj_file.setTime(listinfo.get(eitem_adapter).getFile().getTime());
                            obj_file.setType(listinfo.get(eitem_adapter).getFile().getType());
                            obj_file.setId(listinfo.get(eitem_adapter).getUuid());
                            obj_file.setId_train(model_train.get_uuid());
                            obj_file.setImg_train(model_train.get_image_path());
                            obj_file.setSort(listinfo.get(eitem_adapter).getSort());
                            obj_file.setCourse_img(model_course(eitem_adapter).get_image_path());
                            obj_file.setImg(listinfo.get(eitem_adapter).getImagePath());
                            obj_file.setUser_id(sharedPreference.get_uuid());

                            obj_file.setIs_free(Integer.parseInt(listinfo.get(eitem_adapter).getPrice()));
                            obj_file.setWatermarkable(listinfo.get(eitem_adapter).getFile().getWatermarkable());

                            dbAdapter.INSERT_Files(obj_file);
                            dbAdapter.close();
                            listinfo.get(eitem_adapter).setStatus(2);
                        }
                        ((ViewHolderDownloaded) holder).tvTime.setText(Global.getFileSize(Integer.valueOf(listinfo.get(eitem_adapter).getFile().getSize())) + " ");
                        if (listinfo.get(eitem_adapter).getFile().getType() != 3) {
                            ((ViewHolderDownloaded) holder).tv_download.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_new_play));
                            ((ViewHolderDownloaded) holder).tv_time_file.setText(listinfo.get(eitem_adapter).getFile().getTime());
                            ((ViewHolderDownloaded) holder).tv_time_file.setVisibility(View.VISIBLE);
                        } else {
                            ((ViewHolderDownloaded) holder).tv_time_file.setVisibility(View.GONE);
                            ((ViewHolderDownloaded) holder).tv_download.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_view_green));
                        }
                        Typeface.createFromAsset(context.getAssets(), "fonts/shabnam.ttf");
                    }
                } else {
                    ((ViewHolderDownloaded) holder).tvTime.setText(" " + Global.getFileSize(Integer.valueOf(listinfo.get(eitem_adapter).getFile().getSize())));
                    if (listinfo.get(eitem_adapter).getFile().getType() != 3) {
                        ((ViewHolderDownloaded) holder).tv_download.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_new_play));
                        ((ViewHolderDownloaded) holder).tv_time_file.setText(listinfo.get(eitem_adapter).getFile().getTime());
                        ((ViewHolderDownloaded) holder).tv_time_file.setVisibility(View.VISIBLE);
                    } else {
                        ((ViewHolderDownloaded) holder).tv_time_file.setVisibility(View.GONE);
                        ((ViewHolderDownloaded) holder).tv_download.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_view_green));
                    }
                }
                ((ViewHolderDownloaded) holder).tv_online.setOnClickListener(v -> onDownloadedOnlineClick(eitem_adapter, v));
                ((ViewHolderDownloaded) holder).rlItem.setOnClickListener(v -> onDownloadedItemClick(eitem_adapter, v));
                ((ViewHolderDownloaded) holder).tv_download.setOnClickListener(v -> onDownloadedDownloadClick(eitem_adapter, v));

                ((ViewHolderDownloaded) holder).ivFav.setOnClickListener(v -> onFavClick(eitem_adapter, (ViewHolderDownloaded) holder, v));

                ((ViewHolderDownloaded) holder).ivDelete.setOnClickListener(v -> onDeleteClick(eitem_adapter, v));
                // Hides tags only when config 0 is type 1 with status 0 and config 3 is not type 4
                // with status 0.
                if (!(configs.get(3).getType() == 4 && configs.get(3).getStatus() == 0) && (configs.get(0).getType() == 1 && configs.get(0).getStatus() == 0)) {
                    ((ViewHolderDownloaded) holder).rvList.setVisibility(View.GONE);
                    ((ViewHolderDownloaded) holder).viewMiddle.setVisibility(View.GONE);
                }

            } else {
                ((ViewHolderBuy) holder).tvPrice.setText(number_formater_aln.replaceEngToArb(number_formater_aln.GetMoneyFormat(listinfo.get(eitem_adapter).getPrice())) + " تومان");
                // Only the buy row shows the formatted price; the other layouts hide tvPrice or
                // show a label.
                if (listinfo.get(eitem_adapter).getFile().getType() == 1) {
                    ((ViewHolderBuy) holder).tv_type_file.setText(R.string.video_type);
                    ((ViewHolderBuy) holder).tv_type_file.setBackgroundDrawable(AppCompatResources.getDrawable(context, R.drawable.bg_video_file));
                } else if (listinfo.get(eitem_adapter).getFile().getType() == 2) {
                    ((ViewHolderBuy) holder).tv_type_file.setText(R.string.voice);
                    ((ViewHolderBuy) holder).tv_type_file.setBackgroundDrawable(AppCompatResources.getDrawable(context, R.drawable.bg_voice_file));
                } else {
                    ((ViewHolderBuy) holder).tv_type_file.setText(R.string.pdf);
                    ((ViewHolderBuy) holder).tv_type_file.setBackgroundDrawable(AppCompatResources.getDrawable(context, R.drawable.bg_pdf_file));
                }

                ((ViewHolderBuy) holder).tv_type_file.setVisibility(View.GONE);

                if (listinfo.get(eitem_adapter).getTags().size() > 0) {
                    ((ViewHolderBuy) holder).rvList.setVisibility(View.VISIBLE);
                    ((ViewHolderBuy) holder).viewMiddle.setVisibility(View.VISIBLE);
                } else {
                    ((ViewHolderBuy) holder).rvList.setVisibility(View.GONE);
                    ((ViewHolderBuy) holder).viewMiddle.setVisibility(View.GONE);
                }
                adapter_carets = new Adapter_Carets(context, "file");
                carets = new ArrayList<>();
                ((ViewHolderBuy) holder).rvList.setHasFixedSize(true);
                ((ViewHolderBuy) holder).rvList.setNestedScrollingEnabled(true);
                ((ViewHolderBuy) holder).rvList.setLayoutManager(new Global.RtlGridLayoutManager(context, 1, RecyclerView.HORIZONTAL, false));
                for (int m = 0; m < listinfo.get(eitem_adapter).getTags().size(); m++) {
                    carets.add(listinfo.get(eitem_adapter).getTags().get(m));
                }
                adapter_carets.setData(carets);
                ((ViewHolderBuy) holder).rvList.setAdapter(adapter_carets);

                Glide.with(context)
                        .load(sharedPreference.get_file_url() + listinfo.get(eitem_adapter).getImagePath())
                        .placeholder(Global.getPlaceHolderWithType(listinfo.get(eitem_adapter).getFile().getType()))
                        .dontAnimate()
                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(20)))
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .into(((ViewHolderBuy) holder).ivFile);
                ((ViewHolderBuy) holder).tvTitle.setSelected(true);

                ((ViewHolderBuy) holder).tvTitle.setText(listinfo.get(eitem_adapter).getTitle());
                ((ViewHolderBuy) holder).tvTime.setText(Global.getFileSize(Integer.valueOf(listinfo.get(eitem_adapter).getFile().getSize())));

                if (listinfo.get(eitem_adapter).getFile().getType() != 3) {
                    ((ViewHolderBuy) holder).tv_time_file.setText(listinfo.get(eitem_adapter).getFile().getTime());
                    ((ViewHolderBuy) holder).tv_time_file.setVisibility(View.VISIBLE);
                } else {
                    ((ViewHolderBuy) holder).tv_time_file.setVisibility(View.GONE);
                }

                ((ViewHolderBuy) holder).tvBuy.setOnClickListener(new BuyClickListener(Adapter_List_File_New.this, eitem_adapter));
                ((ViewHolderBuy) holder).rlItem.setOnClickListener(v -> onBuyItemClick(eitem_adapter, v));
                // Same config 0 tag switch as the lock and payed-or-free branches.
                if (configs.get(0).getType() == 1 && configs.get(0).getStatus() == 0) {
                    ((ViewHolderBuy) holder).rvList.setVisibility(View.GONE);
                    ((ViewHolderBuy) holder).viewMiddle.setVisibility(View.GONE);
                }

            }
        } catch (Exception e) {
            // Failures are only printed, so a bad item shows a partly filled row and the list goes
            // on.
            e.printStackTrace();
        }
    }

    /**
     * Examples: logged in with price "0" and status 2 gives DOWNLOADED, and with status 1 gives
     * PAYED_OR_FREE. Logged out with price "0" gives PAYED_OR_FREE, with "15000" gives BUY, and
     * with "-3" gives LOCK.
     */
    @Override
    public int getItemViewType(int position) {
        Log.i("Adapter_List_File_New", "getItemViewType: " + position);

        // isLoggedIn is tested in each clause, so a logged-out user never reaches the downloaded
        // layout.
        if ((sharedPreference.isLoggedIn() && listinfo.get(position).getPrice().equals("-2")) ||
                (sharedPreference.isLoggedIn() && listinfo.get(position).getPrice().equals("0"))) {

            // Status 2 marks a completed download; every other status, including 1, 0, 3 and -1,
            // uses the payed-or-free row with its download icon.
            if (listinfo.get(position).getStatus() == 2) {
                return VIEWTYPE_DOWNLOADED;
            } else {
                return VIEWTYPE_PAYED_OR_FREE;
            }
        } else if (listinfo.get(position).getPrice().equals("-1") ||
                listinfo.get(position).getPrice().equals("-4") ||
                listinfo.get(position).getPrice().equals("-3") ||
                (configs.get(2).getType() == 3 && configs.get(2).getStatus() == 0)
        ) {
            // When config 2 is type 3 with status 0, every row not caught by the first test locks,
            // whatever its price.
            return VIEWTYPE_LOCK;
        } else {
            // Reached with "0" or "-2" only when logged out, since the first branch already
            // returned for logged-in users with those prices.
            if (listinfo.get(position).getPrice().equals("0") || listinfo.get(position).getPrice().equals("-2")) {
                return VIEWTYPE_PAYED_OR_FREE;
            } else {
                return VIEWTYPE_BUY;
            }

        }


    }

    /**
     * Central action for item and download taps. Priced items get a purchase prompt; free or paid
     * items either play a complete local copy or are queued for download and the download list
     * opens.
     */
    public void insertFile(final List<Obj_Data> listinfo, final int eitem_adapter) {

        // Only "0" and "-2" pass; any other value, including a real price, opens the purchase
        // dialog, whose confirm button calls listener.Payment.
        if (!listinfo.get(eitem_adapter).getPrice().equals("0") && !listinfo.get(eitem_adapter).getPrice().equals("-2")) {
            showdialogBuy();
        } else {
            String name_file = "";
            try {
                // The decrypted path is both the local file name (after namefileEncrtput) and the
                // database key for the file row.
                name_file = decrypte_link(listinfo.get(eitem_adapter).getFile().getPath());
            } catch (UnsupportedEncodingException ignored) {
                ignored.printStackTrace();
            } catch (NoSuchPaddingException ignored) {
                ignored.printStackTrace();
            } catch (NoSuchAlgorithmException ignored) {
                ignored.printStackTrace();
            } catch (InvalidAlgorithmParameterException ignored) {
                ignored.printStackTrace();
            } catch (InvalidKeyException ignored) {
                ignored.printStackTrace();
            } catch (BadPaddingException ignored) {
                ignored.printStackTrace();
            } catch (IllegalBlockSizeException ignored) {
                ignored.printStackTrace();
            }
            // getFileByType looks up the encoded name in the directory for the item's type and may
            // return null.
            File file = Global.getProviderFindFile(context).getFileByType(Global.namefileEncrtput(name_file), listinfo.get(eitem_adapter).getFile().getType());
            // Completeness here compares the length with AdapterUtils.fileSize, so a file of the
            // wrong size is downloaded again instead of being played.
            if (file != null && file.exists() && file.length() == AdapterUtils.fileSize(listinfo.get(eitem_adapter))) {
                // A complete file may lack a database row, so one is added with status 2; an
                // existing row only gets its watermark flag refreshed.
                dbAdapter.open();
                int idfile = dbAdapter.getIdFileMediaByLink(name_file);
                dbAdapter.close();
                if (idfile == 0) {
                    dbAdapter.open();
                    Obj_File obj_file = new Obj_File();
                    obj_file.setName(listinfo.get(eitem_adapter).getTitle());
                    obj_file.setStatus(2);
                    obj_file.setToken(name_file);
                    obj_file.setImg(listinfo.get(eitem_adapter).getImagePath());
                    obj_file.setName_course(model_course(eitem_adapter).get_title());
                    obj_file.setName_train(model_train.get_title());
                    obj_file.setId_course(model_course(eitem_adapter).get_uuid());
                    obj_file.setSize(listinfo.get(eitem_adapter).getFile().getSize());
                    obj_file.setTime(listinfo.get(eitem_adapter).getFile().getTime());
                    obj_file.setType(listinfo.get(eitem_adapter).getFile().getType());
                    obj_file.setId(listinfo.get(eitem_adapter).getUuid());
                    obj_file.setSort(listinfo.get(eitem_adapter).getSort());
                    obj_file.setId_train(model_train.get_uuid());
                    obj_file.setUser_id(sharedPreference.get_uuid());
                    obj_file.setImg_train(model_train.get_image_path());
                    obj_file.setCourse_img(model_course(eitem_adapter).get_image_path());
                    obj_file.setImg(listinfo.get(eitem_adapter).getImagePath());
                    obj_file.setDescription(listinfo.get(eitem_adapter).getDescription());
                    obj_file.setIs_free(Integer.parseInt(listinfo.get(eitem_adapter).getPrice()));
                    obj_file.setWatermarkable(listinfo.get(eitem_adapter).getFile().getWatermarkable());
                    dbAdapter.INSERT_Files(obj_file);
                    dbAdapter.close();
                    listinfo.get(eitem_adapter).setStatus(2);
                    notifyDataSetChanged();
                } else {
                    dbAdapter.open();
                    dbAdapter.UPDATE_FILE(name_file, listinfo.get(eitem_adapter).getFile().getWatermarkable());
                    dbAdapter.close();
                }


                // The inline player is stopped and hidden before any new playback, so two videos
                // never run at once in the host screen.
                andExoPlayerView.stopPlayer();
                andExoPlayerView.setVisibility(View.GONE);

                if (listSlidersize > 0) {
                    rlLp_slider.setVisibility(View.VISIBLE);
                }


                // If the audio service is already running, a confirmation or a re-init path is
                // used instead of a fresh service start.
                if (isMyServiceRunning(PlayerService.class)) {
                    play_file_whenservicerun(eitem_adapter, name_file);
                } else {
                    play_file(eitem_adapter, name_file);
                }

                // Returns so that a complete local copy never starts a download.
                return;
            }
            // Without a connection the user sees an internet-needed toast and nothing is written.
            if (Global.NetworkConnection(context)) {
                // When Global.checkEnvoirmentHide returns false, the method returns without a
                // message or a database change.
                if (!Global.checkEnvoirmentHide(context)) return;
                // On platforms where Global.checkNotNeedPermissionStorage is true, the permission
                // list is empty.
                String[] permission = Global.checkNotNeedPermissionStorage() ?
                        new String[0] : new String[]{
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WAKE_LOCK};


                // Without the permissions a toast explains that storage access is needed and a
                // request is made; the user must tap again after granting.
                if (Global.hasPermissions(context, permission)) {
                    // Status -1 means no row exists, so a row with status 0 is created, which
                    // queues the download.
                    if (listinfo.get(eitem_adapter).getStatus() == -1) {
                        dbAdapter.open();
                        Obj_File obj_file = new Obj_File();

                        obj_file.setName(listinfo.get(eitem_adapter).getTitle());
                        obj_file.setStatus(0);
                        obj_file.setToken(name_file);
                        obj_file.setImg(listinfo.get(eitem_adapter).getImagePath());
                        obj_file.setName_course(model_course(eitem_adapter).get_title());
                        obj_file.setName_train(model_train.get_title());
                        obj_file.setId_course(model_course(eitem_adapter).get_uuid());
                        obj_file.setSize(listinfo.get(eitem_adapter).getFile().getSize());
                        obj_file.setTime(listinfo.get(eitem_adapter).getFile().getTime());
                        obj_file.setType(listinfo.get(eitem_adapter).getFile().getType());
                        obj_file.setId(listinfo.get(eitem_adapter).getUuid());
                        obj_file.setSort(listinfo.get(eitem_adapter).getSort());
                        obj_file.setId_train(model_train.get_uuid());
                        obj_file.setUser_id(sharedPreference.get_uuid());
                        obj_file.setImg_train(model_train.get_image_path());
                        obj_file.setCourse_img(model_course(eitem_adapter).get_image_path());
                        obj_file.setImg(listinfo.get(eitem_adapter).getImagePath());
                        obj_file.setDescription(listinfo.get(eitem_adapter).getDescription());
                        obj_file.setIs_free(Integer.parseInt(listinfo.get(eitem_adapter).getPrice()));
                        obj_file.setWatermarkable(listinfo.get(eitem_adapter).getFile().getWatermarkable());

                        dbAdapter.INSERT_Files(obj_file);
                        dbAdapter.close();
                        listinfo.get(eitem_adapter).setStatus(0);

                    } else if (listinfo.get(eitem_adapter).getStatus() == 1) {
                        // Status 1 only resets the existing row to 0, keeping its other fields.
                        dbAdapter.open();
                        dbAdapter.UPDATE_STATUS_DOWNLOAD(name_file, 0);
                        dbAdapter.close();
                        listinfo.get(eitem_adapter).setStatus(0);

                    } else if (listinfo.get(eitem_adapter).getStatus() == 2) {
                        // Status 2 without a complete file is rebuilt: the old row is deleted by
                        // uuid and a fresh row with status 0 is inserted.
                        dbAdapter.open();
                        dbAdapter.DELETE_BYID_File(listinfo.get(eitem_adapter).getUuid());

                        Obj_File obj_file = new Obj_File();
                        obj_file.setName(listinfo.get(eitem_adapter).getTitle());
                        obj_file.setStatus(0);
                        obj_file.setToken(name_file);
                        obj_file.setName_course(model_course(eitem_adapter).get_title());
                        obj_file.setImg(listinfo.get(eitem_adapter).getImagePath());
                        obj_file.setName_train(model_train.get_title());
                        obj_file.setId_course(model_course(eitem_adapter).get_uuid());
                        obj_file.setSize(listinfo.get(eitem_adapter).getFile().getSize());
                        obj_file.setTime(listinfo.get(eitem_adapter).getFile().getTime());
                        obj_file.setType(listinfo.get(eitem_adapter).getFile().getType());
                        obj_file.setId(listinfo.get(eitem_adapter).getUuid());
                        obj_file.setId_train(model_train.get_uuid());
                        obj_file.setSort(listinfo.get(eitem_adapter).getSort());
                        obj_file.setUser_id(sharedPreference.get_uuid());
                        obj_file.setImg_train(model_train.get_image_path());
                        obj_file.setCourse_img(model_course(eitem_adapter).get_image_path());
                        obj_file.setImg(listinfo.get(eitem_adapter).getImagePath());
                        obj_file.setDescription(listinfo.get(eitem_adapter).getDescription());
                        obj_file.setIs_free(Integer.parseInt(listinfo.get(eitem_adapter).getPrice()));
                        obj_file.setWatermarkable(listinfo.get(eitem_adapter).getFile().getWatermarkable());

                        dbAdapter.INSERT_Files(obj_file);
                        dbAdapter.close();
                        listinfo.get(eitem_adapter).setStatus(0);

                    }


                    // Statuses other than -1, 1 and 2 skip the database; the download is still
                    // reported and the list still opens.
                    providerSetFreeFile.reqSetFreeFile(sharedPreference.get_api_token(), sharedPreference.get_uuid(), "download", name_file, listinfo.get(eitem_adapter).getUuid(),
                            (e, m) -> {
                                Log.i("reqSetFreeFile", "رسپانس برگشت");
                            });
                    // Refreshes every row so the new status 0 shows the waiting icon.
                    notifyDataSetChanged();
                    // The download list opens with this file's id, and its transition is set on
                    // the context cast to Activity.
                    Intent intent = new Intent(context, Act_ListDownload.class);
                    intent.putExtra("id_file", listinfo.get(eitem_adapter).getUuid());
                    context.startActivity(intent);
                    ((Activity) context).overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
                } else {
                    // ActivityCompat.requestPermissions needs an Activity, so a non-Activity
                    // context throws ClassCastException here.
                    Toast.makeText(context, "دسترسی به نوشتن بر روی کارت حافظه برای برنامه نیاز است", Toast.LENGTH_SHORT).show();
                    ActivityCompat.requestPermissions((Activity) context, permission, requestCode);
                }
            } else {
                Toast.makeText(context, "برای دانلود نیاز به اینترنت دارید", Toast.LENGTH_SHORT).show();
            }
        }

    }

    /**
     * Chooses the download icon for a paid or free item and, as a side effect, records a complete
     * file in the database. Status 3 and 0 show waiting, 1 shows pause, a complete file shows play
     * or view, and anything else shows download.
     */
    public void setStatusDownload(int eitem_adapter, ViewHolderDownloaded holder) {
        // Items with any other price return at once and keep the icon from the layout or an
        // earlier bind.
        if ((listinfo.get(eitem_adapter).getPrice().equals("-2")) ||
                (listinfo.get(eitem_adapter).getPrice().equals("0"))) {
            String name_file = "";
            try {
                name_file = decrypte_link(listinfo.get(eitem_adapter).getFile().getPath());
            } catch (UnsupportedEncodingException ignored) {
                ignored.printStackTrace();
            } catch (NoSuchPaddingException ignored) {
                ignored.printStackTrace();
            } catch (NoSuchAlgorithmException ignored) {
                ignored.printStackTrace();
            } catch (InvalidAlgorithmParameterException ignored) {
                ignored.printStackTrace();
            } catch (InvalidKeyException ignored) {
                ignored.printStackTrace();
            } catch (BadPaddingException ignored) {
                ignored.printStackTrace();
            } catch (IllegalBlockSizeException ignored) {
                ignored.printStackTrace();
            }

            // The lookup runs even for status 3, where its result is not read.
            File file = Global.getProviderFindFile(context).getFileByType(Global.namefileEncrtput(name_file), listinfo.get(eitem_adapter).getFile().getType());
            // Status 3 shows the waiting icon without the file and database checks below.
            if (listinfo.get(eitem_adapter).getStatus() == 3) {
                holder.tv_download.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_new_waiting));
            } else {
                // Status 2 counts as complete without looking at the disk, so a row can show play
                // even when its file is gone.
                if ((listinfo.get(eitem_adapter).getStatus() == 2) || (file != null &&
                        file.exists() && file.length() == AdapterUtils.fileSize((listinfo.get(eitem_adapter))))) {
                    dbAdapter.open();
                    int idfile = dbAdapter.getIdFileMediaByLink(name_file);
                    dbAdapter.close();
                    // Adds the missing row and sets the item to status 2 without a notify call, so
                    // the row type changes to downloaded only on a later bind.
                    if (idfile == 0) {
                        dbAdapter.open();
                        Obj_File obj_file = new Obj_File();
                        obj_file.setName(listinfo.get(eitem_adapter).getTitle());
                        obj_file.setStatus(2);
                        obj_file.setToken(name_file);
                        obj_file.setImg(listinfo.get(eitem_adapter).getImagePath());
                        obj_file.setName_course(model_course(eitem_adapter).get_title());
                        obj_file.setName_train(model_train.get_title());
                        obj_file.setId_course(model_course(eitem_adapter).get_uuid());
                        obj_file.setSize(listinfo.get(eitem_adapter).getFile().getSize());
                        obj_file.setTime(listinfo.get(eitem_adapter).getFile().getTime());
                        obj_file.setType(listinfo.get(eitem_adapter).getFile().getType());
                        obj_file.setId(listinfo.get(eitem_adapter).getUuid());
                        obj_file.setId_train(model_train.get_uuid());
                        obj_file.setUser_id(sharedPreference.get_uuid());
                        obj_file.setImg_train(model_train.get_image_path());
                        obj_file.setSort(listinfo.get(eitem_adapter).getSort());
                        obj_file.setCourse_img(model_course(eitem_adapter).get_image_path());
                        obj_file.setImg(listinfo.get(eitem_adapter).getImagePath());
                        obj_file.setCourse_img(model_course(eitem_adapter).get_image_path());
                        obj_file.setDescription(listinfo.get(eitem_adapter).getDescription());

                        obj_file.setIs_free(Integer.parseInt(listinfo.get(eitem_adapter).getPrice()));
                        obj_file.setWatermarkable(listinfo.get(eitem_adapter).getFile().getWatermarkable());


                        dbAdapter.INSERT_Files(obj_file);
                        dbAdapter.close();
                        listinfo.get(eitem_adapter).setStatus(2);
                    }
                    // PDFs get the view icon; every other type gets the play icon.
                    if (listinfo.get(eitem_adapter).getFile().getType() == 3) {
                        holder.tv_download.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_view_green));
                    } else {
                        holder.tv_download.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_new_play));
                    }
                } else if (listinfo.get(eitem_adapter).getStatus() == 1) {
                    // Status 1 shows the pause icon.
                    holder.tv_download.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_new_pause));
                } else if (listinfo.get(eitem_adapter).getStatus() == 0) {
                    holder.tv_download.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_new_waiting));
                } else {
                    holder.tv_download.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_new_download));
                }
            }

        }
    }

    /**
     * Same logic as the ViewHolderDownloaded overload, applied to the payed-or-free holder's icon.
     */
    public void setStatusDownload(int eitem_adapter, ViewHolderPayedOrFree holder) {
        if ((listinfo.get(eitem_adapter).getPrice().equals("-2")) ||
                (listinfo.get(eitem_adapter).getPrice().equals("0"))) {
            String name_file = "";
            try {
                name_file = decrypte_link(listinfo.get(eitem_adapter).getFile().getPath());
            } catch (UnsupportedEncodingException ignored) {
                ignored.printStackTrace();
            } catch (NoSuchPaddingException ignored) {
                ignored.printStackTrace();
            } catch (NoSuchAlgorithmException ignored) {
                ignored.printStackTrace();
            } catch (InvalidAlgorithmParameterException ignored) {
                ignored.printStackTrace();
            } catch (InvalidKeyException ignored) {
                ignored.printStackTrace();
            } catch (BadPaddingException ignored) {
                ignored.printStackTrace();
            } catch (IllegalBlockSizeException ignored) {
                ignored.printStackTrace();
            }

            File file = Global.getProviderFindFile(context).getFileByType(Global.namefileEncrtput(name_file), listinfo.get(eitem_adapter).getFile().getType());
            if (listinfo.get(eitem_adapter).getStatus() == 3) {
                holder.tv_download.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_new_waiting));
            } else {
                if ((listinfo.get(eitem_adapter).getStatus() == 2) || (file != null &&
                        file.exists() && file.length() == AdapterUtils.fileSize(listinfo.get(eitem_adapter)))) {
                    dbAdapter.open();
                    int idfile = dbAdapter.getIdFileMediaByLink(name_file);
                    dbAdapter.close();
                    if (idfile == 0) {
                        dbAdapter.open();
                        Obj_File obj_file = new Obj_File();
                        obj_file.setName(listinfo.get(eitem_adapter).getTitle());
                        obj_file.setStatus(2);
                        obj_file.setToken(name_file);
                        obj_file.setImg(listinfo.get(eitem_adapter).getImagePath());
                        obj_file.setName_course(model_course(eitem_adapter).get_title());
                        obj_file.setName_train(model_train.get_title());
                        obj_file.setId_course(model_course(eitem_adapter).get_uuid());
                        obj_file.setSize(listinfo.get(eitem_adapter).getFile().getSize());
                        obj_file.setTime(listinfo.get(eitem_adapter).getFile().getTime());
                        obj_file.setType(listinfo.get(eitem_adapter).getFile().getType());
                        obj_file.setId(listinfo.get(eitem_adapter).getUuid());
                        obj_file.setId_train(model_train.get_uuid());
                        obj_file.setUser_id(sharedPreference.get_uuid());
                        obj_file.setImg_train(model_train.get_image_path());
                        obj_file.setSort(listinfo.get(eitem_adapter).getSort());
                        obj_file.setCourse_img(model_course(eitem_adapter).get_image_path());
                        obj_file.setImg(listinfo.get(eitem_adapter).getImagePath());
                        obj_file.setCourse_img(model_course(eitem_adapter).get_image_path());
                        obj_file.setDescription(listinfo.get(eitem_adapter).getDescription());

                        obj_file.setIs_free(Integer.parseInt(listinfo.get(eitem_adapter).getPrice()));
                        obj_file.setWatermarkable(listinfo.get(eitem_adapter).getFile().getWatermarkable());


                        dbAdapter.INSERT_Files(obj_file);
                        dbAdapter.close();
                        listinfo.get(eitem_adapter).setStatus(2);
                    }
                    if (listinfo.get(eitem_adapter).getFile().getType() == 3) {
                        holder.tv_download.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_view_green));
                    } else {
                        holder.tv_download.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_new_play));
                    }
                } else if (listinfo.get(eitem_adapter).getStatus() == 1) {
                    holder.tv_download.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_new_pause));
                } else if (listinfo.get(eitem_adapter).getStatus() == 0) {
                    holder.tv_download.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_new_waiting));
                } else {
                    holder.tv_download.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_new_download));
                }
            }

        }
    }

    /**
     * Starts playback of a complete local file when no audio service is running: audio goes to
     * PlayerService and the player screen, video to the inline or full-screen player, PDF to the
     * reader sheet.
     */
    private void play_file(int position, String token) {
        // Type 2 starts the service with the file id, course data, duration and size so it can
        // load the track.
        if (listinfo.get(position).getFile().getType() == 2) {
            Intent start_music_ = new Intent(context, PlayerService.class);
            start_music_.setAction("vesam.company.training.component.action.startservicep");
            start_music_.putExtra("idfile", listinfo.get(position).getUuid());
            start_music_.putExtra("course_uuid", model_course(position).get_uuid());
            start_music_.putExtra("course_img", model_course(position).get_image_path());
            start_music_.putExtra("train_img", model_train.get_image_path());
            start_music_.putExtra("time_file", listinfo.get(position).getFile().getTime());
            start_music_.putExtra("size_file", listinfo.get(position).getFile().getSize());
            // Saves the course as current, then starts the service; the context is cast to ActBase
            // afterwards, so any other context type throws ClassCastException after the service is
            // already running.
            sharedPreference.setIdClassCurrent(model_course(position).get_uuid());
            context.startService(start_music_);
            ((ActBase) context).onResumePlayer();

            // "from" = "adapter_file" tells Act_PlayFile_New where it was opened from; the
            // service-running path opens it without this extra.
            Intent intent = new Intent(context, Act_PlayFile_New.class);
            intent.putExtra("from", "adapter_file");
            context.startActivity(intent);
        } else if (listinfo.get(position).getFile().getType() == 1) {
            // The local video path joins the active video directory with the encoded name; the
            // full-screen path instead passes the decrypted name and the course and class details.
            if (innerActivity_VideoPlayer) {
                setDataForAndExoPlayerView(Global.getProviderFindFile(context).getActiveDirFileVideo() + File.separator + Global.namefileEncrtput(token));
            } else {
                final Intent intent = new Intent(context, Act_VideoPlayer.class);
                intent.putExtra("file_name", token);
                intent.putExtra("name_course", model_course(position).get_title());
                intent.putExtra("name_train", model_train.get_title());
                intent.putExtra("name_file", listinfo.get(position).getTitle());
                intent.putExtra("id_file", listinfo.get(position).getUuid());
                intent.putExtra("id_train", model_train.get_uuid());
                intent.putExtra("id_course", model_course(position).get_uuid());
                intent.putExtra("train_img", model_train.get_image_path());
                intent.putExtra("course_img", model_course(position).get_image_path());
                intent.putExtra("img_file", listinfo.get(position).getImagePath());
                intent.putExtra("favVisibility", true);
                intent.putExtra("watermarkable", listinfo.get(position).getFile().getWatermarkable());
                context.startActivity(intent);
            }
        } else if (listinfo.get(position).getFile().getType() == 3) {
            // A type outside 1, 2 and 3 does nothing.
            show_pdffile(token);
        }
    }

    /**
     * Playback path used while PlayerService runs: audio re-inits the existing service, PDFs open
     * directly, and anything else asks first to stop the audio.
     */
    private void play_file_whenservicerun(int position, String token) {
        if (listinfo.get(position).getFile().getType() == 2) {
            Intent start_music_ = new Intent(context, PlayerService.class);
            // The "init" action goes to the running service, with the item image added to the
            // extras.
            start_music_.setAction("vesam.company.training.component.action.init");
            start_music_.putExtra("idfile", listinfo.get(position).getUuid());
            start_music_.putExtra("course_uuid", model_course(position).get_uuid());
            start_music_.putExtra("course_img", model_course(position).get_image_path());
            start_music_.putExtra("img_file", listinfo.get(position).getImagePath());
            start_music_.putExtra("train_img", model_train.get_image_path());
            start_music_.putExtra("time_file", listinfo.get(position).getFile().getTime());
            start_music_.putExtra("size_file", listinfo.get(position).getFile().getSize());
            sharedPreference.setIdClassCurrent(model_course(position).get_uuid());
            context.startService(start_music_);
            ((ActBase) context).onResumePlayer();

            Intent intent = new Intent(context, Act_PlayFile_New.class);
            context.startActivity(intent);
        } else if (listinfo.get(position).getFile().getType() == 3) {
            show_pdffile(token);
        } else {
            // Video and unknown types pass through dialog_stopservice, so the audio stops only
            // after the user confirms.
            dialog_stopservice(position, listinfo.get(position).getFile().getType(), token);
        }
    }

    /**
     * Inline playback is left to the host through the listener, so listener must be set before any
     * inline video path runs.
     */
    private void setDataForAndExoPlayerView(final String path) {
        listener.playVideoPlayer(path);
    }

    /**
     * Offers two ways to open the PDF named in the token field: an external reader on the
     * encrypted file, or the in-app Pdfact screen.
     */
    private void showDialogPdfReader() {
        View view1 = LayoutInflater.from(context).inflate(R.layout.bottomsheet_pdfreader, null);

        view1.findViewById(R.id.tvExternal).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The external reader gets the path under the active PDF directory plus the
                // encoded name, with the "encrypte" mode string.
                Global.openWithExternalPdfReaderVesam(Global.getProviderFindFile(context).getActiveDirFilePdf() + "/" +
                        Global.namefileEncrtput(token), "encrypte", context);
            }
        });
        view1.findViewById(R.id.tvLocal).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The in-app reader receives only the decrypted name in "token".
                final Intent intent = new Intent(context, Pdfact.class);
                intent.putExtra("token", token);
                context.startActivity(intent);
            }
        });

        mBottomSheetDialog = new BottomSheetDialog(context);
        mBottomSheetDialog.setContentView(view1);
        mBottomSheetDialog.show();
    }

    /**
     * The token field is set before the sheet is built, since the sheet's click handlers read the
     * field when tapped.
     */
    private void show_pdffile(String token) {
        this.token = token;
        showDialogPdfReader();
    }

    /**
     * listinfo is null until setData runs, so this throws NullPointerException if the RecyclerView
     * asks for a count first.
     */
    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    /**
     * Stores the list reference and course models without copying them or notifying, so changes
     * appear only after the host calls a notify method; the token argument is not stored.
     */
    public void setData(List<Obj_Data> listinfo, String token, Obj_Model model_train, Obj_Model model_course, int listSlidersize) {
        this.listinfo = listinfo;
        this.model_train = model_train;
        this.model_course = model_course;
        this.listSlidersize = listSlidersize;

    }

    /**
     * Returns the live list, so status changes made here are seen by the caller and the reverse.
     */
    public List<Obj_Data> getData() {
        return listinfo;
    }

    /**
     * Login prompt shared by every handler that needs a session; confirming opens Act_Login and
     * finishes the host Activity saved in setListener.
     */
    private void showdialog() {
        Dialog_CustomeInst = new Dialog_Custom(context, (v) -> {
            Dialog_CustomeInst.dismiss();
            Intent intent = new Intent(context, Act_Login.class);
            context.startActivity(intent);
            act_inst.finish();
        }, view -> {
            Dialog_CustomeInst.dismiss();
        });
        Dialog_CustomeInst.setTitle("حساب کاربری");
        Dialog_CustomeInst.setMessag("برای استفاده ابتدا وارد حساب کاربری شوید");
        Dialog_CustomeInst.setOkText("بلی ادامه می دهم");
        Dialog_CustomeInst.setCancelText("بیخیال");
        Dialog_CustomeInst.show();

    }

    /**
     * Purchase prompt from insertFile for priced items; confirming calls listener.Payment with the
     * current Active_price.
     */
    private void showdialogBuy() {

        Dialog_CustomeInst = new Dialog_Custom(context, (v) -> {
            Dialog_CustomeInst.dismiss();
            listener.Payment(Active_price);
        }, view -> {
            Dialog_CustomeInst.dismiss();

        });
        Dialog_CustomeInst.setTitle("خرید");
        Dialog_CustomeInst.setMessag("برای استفاده از درس ها ابتدا باید خریداری کنید");
        Dialog_CustomeInst.setOkText("مایل به خریدم");
        Dialog_CustomeInst.setCancelText("بیخیال");
        Dialog_CustomeInst.show();
    }

    /**
     * Confirms and deletes a downloaded file: removes the local copy if present, deletes its
     * database row by uuid, sets the item to status -1 and refreshes the list.
     */
    private void showdialog_delete(final int position, final String uuid_file) {

        // Every checked decryption failure sets an empty name, so the file lookup below then finds
        // no real file and only the database row is removed.
        String name_file;
        try {
            name_file = decrypte_link(listinfo.get(position).getFile().getPath());
        } catch (UnsupportedEncodingException ignored) {
            ignored.printStackTrace();
            name_file = "";
        } catch (NoSuchPaddingException ignored) {
            ignored.printStackTrace();
            name_file = "";

        } catch (NoSuchAlgorithmException ignored) {
            ignored.printStackTrace();
            name_file = "";

        } catch (InvalidAlgorithmParameterException ignored) {
            ignored.printStackTrace();
            name_file = "";

        } catch (InvalidKeyException ignored) {
            ignored.printStackTrace();
            name_file = "";

        } catch (BadPaddingException ignored) {
            ignored.printStackTrace();
            name_file = "";

        } catch (IllegalBlockSizeException ignored) {
            ignored.printStackTrace();
            name_file = "";

        }
        // The lambda needs an effectively final copy, since name_file is assigned in several catch
        // branches.
        final String decrypted_name = name_file;
        Dialog_CustomeInst = new Dialog_Custom(context,
                view -> {
                    Dialog_CustomeInst.dismiss();

                    // The lookup runs only on confirm, so cancelling leaves the file and the row
                    // untouched.
                    File file = Global.getProviderFindFile(context).getFileByType(Global.namefileEncrtput(decrypted_name), listinfo.get(position).getFile().getType());
                    if (file != null && file.exists()) {
                        if (file.delete())
                            Toast.makeText(context, "فایل حذف شد", Toast.LENGTH_SHORT).show();
                    }

                    // The database row is deleted even when no file was found or delete failed;
                    // the success toast shows only when delete returns true.
                    dbAdapter.open();
                    dbAdapter.DELETE_BYID_File(uuid_file);
                    dbAdapter.close();
                    // Status -1 makes getItemViewType return the payed-or-free layout for this
                    // item on the refresh that follows.
                    listinfo.get(position).setStatus(-1);
                    notifyDataSetChanged();

                },
                view -> {
                    Dialog_CustomeInst.dismiss();

                });
        Dialog_CustomeInst.setTitle("حذف فایل");
        Dialog_CustomeInst.setMessag("آیا مایل به حذف فایل هستید؟");
        Dialog_CustomeInst.setOkText("بلی ");
        Dialog_CustomeInst.setCancelText("بیخیال");
        Dialog_CustomeInst.show();
    }

    /**
     * Turns a stored link into a file name: Base64-decodes it, decrypts it with
     * AES/CBC/PKCS5Padding, trims zero bytes and reads the result as UTF-8. Checked crypto and
     * encoding failures go to the caller, and every caller here catches them; an
     * IllegalArgumentException from Base64.decode is unchecked and not in those catch lists.
     */
    public String decrypte_link(String link) throws UnsupportedEncodingException, InvalidAlgorithmParameterException,
            InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException,
            NoSuchPaddingException {
        // getBytes uses the platform default charset, which is enough for the ASCII characters of
        // Base64 text.
        byte[] encrypted = link.getBytes();
        // AES accepts keys of 16, 24 or 32 bytes only; any other length from Global.getkt(0) makes
        // cipher.init throw InvalidKeyException.
        byte[] keyBytes = Global.getkt(0).getBytes();
        // CBC needs an IV as long as the 16-byte AES block, so this constant string must stay 16
        // characters.
        IvParameterSpec ivSpec = new IvParameterSpec("0000000000000000".getBytes());
        SecretKeySpec keySpec = new SecretKeySpec(keyBytes, "AES");
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, keySpec, ivSpec);
        // doFinal also strips the PKCS5 padding; bad padding or a wrong key surfaces as
        // BadPaddingException.
        byte[] decrypted = cipher.doFinal(Base64.decode(encrypted, Base64.DEFAULT));
        // Drops as many bytes from the end as there are zero bytes in the result
        if (decrypted.length > 0) {
            // Example: a 20-byte result ending in four zero bytes, with no others, gives zeroCount
            // 4, and the first 16 bytes are kept.
            int zeroCount = 0;
            for (int k = decrypted.length - 1; k >= 0; k--) {
                if (decrypted[k] == 0) {
                    zeroCount++;
                }
            }
            if (zeroCount > 0) {
                byte[] trimmed = new byte[decrypted.length - zeroCount];
                System.arraycopy(decrypted, 0, trimmed, 0, decrypted.length - zeroCount);
                decrypted = trimmed;
            }
        }
        // The bytes left after trimming are read as UTF-8 to form the file name.
        return new String(decrypted, "UTF-8");
    }

    /**
     * Gives the course model for a position: the shared model_course normally, or, when isFavTrain
     * is set, a new Obj_Model filled from the item's parent uuid, price, image and title.
     */
    private Obj_Model model_course(int position) {
        // Each call in this mode builds a new object, so changes to the returned model are not
        // kept between calls.
        if (isFavTrain) {
            Obj_Model parentModel = new Obj_Model();

            parentModel.set_uuid(listinfo.get(position).getParent_uuid());
            parentModel.setPrice(listinfo.get(position).getParent_price());
            parentModel.set_image_path(listinfo.get(position).getParent_image());
            parentModel.set_title(listinfo.get(position).getParent_title());

            return parentModel;
        } else {
            return model_course;
        }
    }

    /**
     * Changes only the source model_course(int) uses; rows already bound keep their values until
     * rebound.
     */
    public void setFavTrain(boolean b) {
        isFavTrain=b;
    }

    /**
     * Must run before binding, since it creates the number formatter, DbAdapter,
     * ClsSharedPreference and host Activity reference used by binding and clicks.
     */
    public void setListener(OnclickListener listener) {
        this.listener = listener;
        number_formater_aln = new Number_Formater_Aln();
        dbAdapter = new DbAdapter(context);
        sharedPreference = new ClsSharedPreference(context);
        // The context must be an Activity, or this cast throws ClassCastException; showdialog
        // finishes this Activity after opening login.
        act_inst = (Activity) context;
    }

    /**
     * Callbacks the host supplies for purchase, inline video playback and bookmark toggling.
     */
    public interface OnclickListener {
        /**
         * Receives the Active_price flag so the host can choose between a single-file and a
         * whole-course purchase flow.
         */
        void Payment(boolean Active_price);

        /**
         * Receives a full local path or URL to play in the host's inline player.
         */
        void playVideoPlayer(String path);

        /**
         * Receives the row position, the live list and that row's icon and spinner so the host can
         * toggle the bookmark and update the row.
         */
        void set_clicked_fav(int position_in_list_adapter, List<Obj_Data> listinfo, ImageView iv_fav, AVLoadingIndicatorView pb_fav);
    }

    /**
     * Holder for items that can be bought; tvBuy and the whole row both lead to checkout.
     */
    public class ViewHolderBuy extends RecyclerView.ViewHolder {
        @BindView(R.id.rl_item)
        public RelativeLayout rlItem;
        @BindView(R.id.tvBuy)
        public TextView tvBuy;
        @BindView(R.id.tv_price)
        public TextView tvPrice;
        @BindView(R.id.iv_file)
        public ImageView ivFile;
        @BindView(R.id.tv_title)
        public TextView tvTitle;
        @BindView(R.id.tv_time)
        public TextView tvTime;
        @BindView(R.id.rv_list)
        public RecyclerView rvList;
        @BindView(R.id.rl_click_buy)
        public RelativeLayout rlClickBuy;
        @BindView(R.id.rl_root)
        public RelativeLayout rlRoot;
        @BindView(R.id.ll_notPay)
        public LinearLayout llNotPay;
        @BindView(R.id.rl)
        public RelativeLayout rl;
        @BindView(R.id.rl_content)
        public RelativeLayout rlContent;
        @BindView(R.id.tv_time_file)
        public TextView tv_time_file;
        @BindView(R.id.tv_type_file)
        public TextView tv_type_file;
        @BindView(R.id.view_middle)
        public View viewMiddle;
        @BindView(R.id.ll_text)
        public LinearLayout llText;

        public ViewHolderBuy(@NonNull View view) {
            super(view);
            // Binds every annotated field by id; a layout missing a required id fails here when
            // the holder is created.
            ButterKnife.bind(this, view);

        }
    }

    /**
     * Holder for locked items; its price view is hidden and its row and download icon go through
     * the price gate.
     */
    public class ViewHolderLock extends RecyclerView.ViewHolder {
        @BindView(R.id.rl_item)
        public RelativeLayout rlItem;
        @BindView(R.id.tv_price)
        public TextView tvPrice;
        @BindView(R.id.iv_file)
        public ImageView ivFile;
        @BindView(R.id.tv_title)
        public TextView tvTitle;
        @BindView(R.id.tv_time)
        public TextView tvTime;
        @BindView(R.id.rv_list)
        public RecyclerView rvList;
        @BindView(R.id.rl_root)
        public RelativeLayout rlRoot;
        @BindView(R.id.rl_content)
        public RelativeLayout rlContent;
        @BindView(R.id.tv_download)
        public ImageView tv_download;
        @BindView(R.id.tv_time_file)
        public TextView tv_time_file;
        @BindView(R.id.tv_type_file)
        public TextView tv_type_file;
        @BindView(R.id.view_middle)
        public View viewMiddle;
        @BindView(R.id.ll_text)
        public LinearLayout llText;
        @BindView(R.id.rl_download)
        public RelativeLayout rl_download;

        public ViewHolderLock(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }

    /**
     * Holder for paid or free items not yet downloaded; it adds the online button and a download
     * icon whose image follows the status.
     */
    public class ViewHolderPayedOrFree extends RecyclerView.ViewHolder {
        @BindView(R.id.rl_item)
        public RelativeLayout rlItem;
        @BindView(R.id.tv_price)
        public TextView tvPrice;
        @BindView(R.id.iv_file)
        public ImageView ivFile;
        @BindView(R.id.tv_title)
        public TextView tvTitle;
        @BindView(R.id.tv_time)
        public TextView tvTime;
        @BindView(R.id.rv_list)
        public RecyclerView rvList;
        @BindView(R.id.rl_root)
        public RelativeLayout rlRoot;
        @BindView(R.id.tv_download)
        public ImageView tv_download;
        @BindView(R.id.rl_content)
        public RelativeLayout rlContent;
        @BindView(R.id.tv_time_file)
        public TextView tv_time_file;
        @BindView(R.id.tv_type_file)
        public TextView tv_type_file;
        @BindView(R.id.view_middle)
        public View viewMiddle;
        @BindView(R.id.tv_online)
        public TextView tv_online;
        @BindView(R.id.ll_text)
        public LinearLayout llText;
        @BindView(R.id.rl_online)
        public RelativeLayout rl_online;

        public ViewHolderPayedOrFree(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }

    /**
     * Holder for downloaded items; it adds bookmark and delete controls with their progress
     * spinners.
     */
    public class ViewHolderDownloaded extends RecyclerView.ViewHolder {
        @BindView(R.id.rl_item)
        public RelativeLayout rlItem;
        @BindView(R.id.iv_file)
        public ImageView ivFile;
        @BindView(R.id.tv_title)
        public TextView tvTitle;
        @BindView(R.id.tv_time)
        public TextView tvTime;
        @BindView(R.id.rv_list)
        public RecyclerView rvList;
        @BindView(R.id.rl_root)
        public RelativeLayout rlRoot;
        @BindView(R.id.tv_download)
        public ImageView tv_download;
        @BindView(R.id.rl_content)
        public RelativeLayout rlContent;
        @BindView(R.id.tv_time_file)
        public TextView tv_time_file;
        @BindView(R.id.tv_type_file)
        public TextView tv_type_file;
        @BindView(R.id.view_middle)
        public View viewMiddle;
        @BindView(R.id.tv_online)
        public TextView tv_online;
        @BindView(R.id.ll_text)
        public LinearLayout llText;
        @BindView(R.id.rl_online)
        public RelativeLayout rl_online;
        @BindView(R.id.rl_fav)
        public RelativeLayout rlFav;
        @BindView(R.id.rl_delete)
        public RelativeLayout rlDelete;
        @BindView(R.id.iv_fav)
        public ImageView ivFav;
        @BindView(R.id.pb_fav)
        public AVLoadingIndicatorView pbFav;
        @BindView(R.id.iv_delete)
        public ImageView ivDelete;
        @BindView(R.id.pb_delete)
        public AVLoadingIndicatorView pbDelete;

        public ViewHolderDownloaded(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }
}
