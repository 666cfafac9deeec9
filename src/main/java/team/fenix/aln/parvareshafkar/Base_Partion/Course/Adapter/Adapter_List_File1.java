/*
 * Feeds a RecyclerView of course files and picks one of four row layouts for each item. The choice
 * depends on login state, the item's price code, a check of the local file, and the server
 * configs. getItemViewType, the bind code and downloadFile all decrypt the item's stored path with
 * decrypte_link. They find the file through Global's provider and compare its length with
 * AdapterUtils.fileSize. When binding, a full match is also recorded in the local database. Taps
 * go to the host's OnclickListener, to the payment activities, or to a login prompt. setData and
 * setListener must both run before rows bind.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Course.Adapter;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.material.bottomsheet.BottomSheetDialog;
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
import team.fenix.aln.parvareshafkar.Base_Partion.CourseNew.Activity.Act_Course_Single_New;
import team.fenix.aln.parvareshafkar.Base_Partion.Course.Model.Obj_Model;
import team.fenix.aln.parvareshafkar.Base_Partion.Main.Model.Obj_Carets;
import team.fenix.aln.parvareshafkar.Base_Partion.Main.adapter.Adapter_Carets;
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
import team.fenix.aln.parvareshafkar.utils.AdapterUtils;

public class Adapter_List_File1 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * Row data from setData. It stays null until then, and getItemCount dereferences it, so
     * setData must run before the RecyclerView lays out.
     */
    private List<Obj_Data> listinfo;
    /**
     * Server configs read once in the constructor. Binding reads indexes 0 and 3 and
     * getItemViewType reads index 2, so the list needs at least four entries. If loading throws,
     * it stays null.
     */
    private List<Obj_Configs> configs;
    /**
     * Callback target set by setListener. Click handlers call it for downloads, payments,
     * bookmarks and online play.
     */
    private OnclickListener listener;
    /**
     * Host activity, cast from context in setListener. It is finished after the user confirms the
     * login prompt.
     */
    private Activity act_inst;
    /**
     * When true, the click handlers test only the file's own price code. When false, they also
     * consult the course model's price.
     */
    private boolean Active_price;
    /**
     * When false, the bookmark icon on downloaded rows is hidden.
     */
    private boolean Active_favFile;
    /**
     * Rebuilt on every bind, so these fields only ever hold the tags of the most recently bound
     * row.
     */
    private List<Obj_Carets> carets;
    private Adapter_Carets adapter_carets;
    /**
     * Values returned by getItemViewType and matched in onCreateViewHolder. Any value other than
     * 0, 1 or 3 falls to the paid-or-free layout.
     */
    private final int VIEWTYPE_BUY = 0;
    private final int VIEWTYPE_LOCK = 1;
    private final int VIEWTYPE_PAYED_OR_FREE = 2;
    private final int VIEWTYPE_DOWNLOADED = 3;
    private ClsSharedPreference sharedPreference;
    /**
     * Payment status handed in through setData.
     */
    private int payment_status_buy = 0;
    /**
     * Created in setListener. The buy branch needs it to format the price.
     */
    private Number_Formater_Aln number_formater_aln;
    private BottomSheetDialog mBottomSheetDialog;
    /**
     * Holds whichever dialog was created last. The login handlers and the delete handlers both
     * dismiss through this one field.
     */
    private Dialog_Custom Dialog_CustomeInst;
    /**
     * Created in setListener. Each use opens it and closes it around a single query, insert or
     * delete.
     */
    private DbAdapter dbAdapter;
    private String id_current_play_file = "";
    /**
     * Training and course models from setData. Click handlers read the course price, and the bind
     * code copies titles, ids and images from both into new database records.
     */
    private Obj_Model model_train;
    private Obj_Model model_course;

    /**
     * Walks the services ActivityManager reports and matches on the fully qualified class name.
     * The delete button uses it to decide whether to send the player a stop intent.
     */
    private boolean isMyServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }
    /**
     * Only stores the flags and loads configs. The row list, models, listener, database adapter,
     * number formatter and activity reference all arrive later through setData and setListener.
     */
    public Adapter_List_File1(Context context, boolean Active_price, boolean Active_favFile) {
        this.context = context;
        this.Active_price = Active_price;
        this.Active_favFile = Active_favFile;
        // Built before setConfigs, because that call reads the config list through it.
        sharedPreference = new ClsSharedPreference(context);
        setConfigs();
    }

    /**
     * Resolves the layout in priority order. Example: a logged-in user on an item priced "0" whose
     * local file holds 2,048 bytes, while fileSize reports 2,048, gets DOWNLOADED. The same item
     * with a partial 1,000-byte file gets PAYED_OR_FREE. A logged-out user on that item skips the
     * first branch. They get LOCK only when config index 2 has type 3 and status 0, and
     * PAYED_OR_FREE otherwise.
     */
    @Override
    public int getItemViewType(int position) {
        // Only logged-in users on price "0" or "-2" reach the local-file check. It decrypts the
        // path and queries the file system every time the RecyclerView asks for a type.
        if ((sharedPreference.isLoggedIn() && listinfo.get(position).getPrice().equals("-2")) || (sharedPreference.isLoggedIn() && listinfo.get(position).getPrice().equals("0"))) {
            String name_link = "";
            try {
                // On a decryption failure the exception is only printed and name_link keeps its
                // initial value. The file lookup below still runs.
                name_link = decrypte_link(listinfo.get(position).getFile().getPath());
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            } catch (NoSuchPaddingException e) {
                e.printStackTrace();
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            } catch (InvalidAlgorithmParameterException e) {
                e.printStackTrace();
            } catch (InvalidKeyException e) {
                e.printStackTrace();
            } catch (BadPaddingException e) {
                e.printStackTrace();
            } catch (IllegalBlockSizeException e) {
                e.printStackTrace();
            }
            // Locates the file by the transformed decrypted name and the item's type. The result
            // may be null, which the next test guards.
            File mFile = Global.getProviderFindFile(context).getFileByType(Global.namefileEncrtput(name_link), listinfo.get(position).getType());
            // Status 2 alone counts as downloaded; the bind code sets that value after recording
            // the file. Otherwise the local length must equal AdapterUtils.fileSize exactly, so a
            // partial download stays PAYED_OR_FREE.
            if (listinfo.get(position).getStatus() == 2 || (mFile != null && mFile.exists() && mFile.length() == AdapterUtils.fileSize(listinfo.get(position)))) {
                return VIEWTYPE_DOWNLOADED;
            } else
                return VIEWTYPE_PAYED_OR_FREE;
        } else if (listinfo.get(position).getPrice().equals("-1") || listinfo.get(position).getPrice().equals("-3") || (configs.get(2).getType() == 3 && configs.get(2).getStatus() == 0)) {
            return VIEWTYPE_LOCK;
        } else if (listinfo.get(position).getPrice().equals("0") || listinfo.get(position).getPrice().equals("-2")) {
            return VIEWTYPE_PAYED_OR_FREE;
        } else
            return VIEWTYPE_BUY;
    }

    /**
     * Inflates the layout that matches the view type. Each holder binds its views with
     * ButterKnife, so each layout must contain every id its holder declares.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        RecyclerView.ViewHolder holder;
        if (i == VIEWTYPE_BUY) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_file_buy, viewGroup, false);
            holder = new ViewHolderBuy(view);
        } else if (i == VIEWTYPE_DOWNLOADED) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_file_downloaded, viewGroup, false);
            holder = new ViewHolderDownloaded(view);
        } else if (i == VIEWTYPE_LOCK) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_file_lock, viewGroup, false);
            holder = new ViewHolderLock(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.item_file_payed_and_free, viewGroup, false);
            holder = new ViewHolderPayedOrFree(view);
        }
        return holder;
    }

    /**
     * Dispatches on the holder class, not the view type. Every branch rebuilds the tag strip with
     * a fresh Adapter_Carets and layout manager, sizes the thumbnail from the screen size, and
     * loads it with Glide. The branches differ in price label, download styling and click wiring.
     * Click handlers capture the bind-time position and read listinfo when the tap happens.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof ViewHolderLock) {
            ViewHolderLock viewHolderLock = (ViewHolderLock) viewHolder;
            // Draws the lock icon at the start of the price text.
            viewHolderLock.tvPrice.setCompoundDrawablesWithIntrinsicBounds(R.drawable.lock, 0, 0, 0);

            // The tag strip and its divider show only when the item has tags. A config check at
            // the end of the branch can hide them again.
            if (listinfo.get(position).getTags().size() > 0) {
                viewHolderLock.rvList.setVisibility(View.VISIBLE);
                viewHolderLock.viewMiddle.setVisibility(View.VISIBLE);
            } else {
                viewHolderLock.rvList.setVisibility(View.GONE);
                viewHolderLock.viewMiddle.setVisibility(View.GONE);
            }

            // A new tag adapter and list are built on each bind and stored in shared fields,
            // replacing whatever the previous row left there.
            adapter_carets = new Adapter_Carets(context, "file");
            carets = new ArrayList<>();
            viewHolderLock.rvList.setHasFixedSize(true);
            viewHolderLock.rvList.setNestedScrollingEnabled(true);
            // Horizontal single-span grid from Global's layout manager, nested inside the row.
            viewHolderLock.rvList.setLayoutManager(new Global.RtlGridLayoutManager(context, 1, RecyclerView.HORIZONTAL, false));
            // Copies the tags one by one into the new list, so the caret adapter never holds the
            // item's own tag list object.
            for (int i = 0; i < listinfo.get(position).getTags().size(); i++) {
                carets.add(listinfo.get(position).getTags().get(i));
            }
            adapter_carets.setData(carets);
            viewHolderLock.rvList.setAdapter(adapter_carets);

            ViewGroup.LayoutParams params = viewHolderLock.ivFile.getLayoutParams();
            // The thumbnail is a third of the screen value wide and a quarter of it high. If
            // getSizeScreen returns 1080, that gives 360 by 270.
            params.width = Global.getSizeScreen(context) / 3;
            params.height = Global.getSizeScreen(context) / 4;
            viewHolderLock.ivFile.setLayoutParams(params);

            // The image URL is the stored file base URL followed by the item's image path.
            // DiskCacheStrategy.ALL makes Glide keep both the source and the transformed image on
            // disk.
            AdapterUtils.roundCorners(20,
                    Glide.with(context)
                            .load(sharedPreference.get_file_url() + listinfo.get(position).getImagePath())
                            .placeholder(R.drawable.ic_placholder)
                            .dontAnimate())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(viewHolderLock.ivFile);

            viewHolderLock.tvTitle.setSelected(true);
            viewHolderLock.tvTitle.setText(listinfo.get(position).getTitle());

            AdapterUtils.setTextColor(context, R.color.gray_b0b0b0, viewHolderLock.tvTime);
            // The size text is the size label prefix followed by Global.getFileSize applied to
            // AdapterUtils.fileSize for this item.
            viewHolderLock.tvTime.setText(" حجم:" + Global.getFileSize(AdapterUtils.fileSize(listinfo.get(position))));

            // A tap on a locked row with Active_price set shows a toast only for file price "-1";
            // other prices pass silently. Without Active_price, a course price of "-3" shows the
            // toast about buying earlier classes. A file price of "-1" shows the cannot-buy-singly
            // toast, and also calls listener.Payment when the course price is not "-1". Every
            // logged-in path ends in downloadFile and the activity's tv_download.
            viewHolderLock.rlItem.setOnClickListener(view -> {
                if (sharedPreference.isLoggedIn()) {
                    if (Active_price) {
                        if (!listinfo.get(position).getPrice().equals("-1")) {
                            if (!listinfo.get(position).getPrice().equals("-3")) {

                            }
                        } else
                            Toast.makeText(context, "فایل به صورت تکی قابل خرید نیست", Toast.LENGTH_SHORT).show();
                    } else {
                        if (!listinfo.get(position).getPrice().equals("-1")) {
                            if (!model_course.getPrice().equals("-1") && model_course.getPrice().equals("-3"))
                                Toast.makeText(context, "ابتدا کلاس های قبلی را خریداری کنید", Toast.LENGTH_SHORT).show();
                        } else {
                            if (!model_course.getPrice().equals("-1")) {
                                Toast.makeText(context, "آموزش به صورت تکی قابل خرید نیست!", Toast.LENGTH_SHORT).show();
                                listener.Payment(Active_price);
                            } else
                                Toast.makeText(context, "آموزش به صورت تکی قابل خرید نیست!", Toast.LENGTH_SHORT).show();
                        }
                    }
                    // downloadFile runs before tv_download. The cast on the next call requires the
                    // adapter's context to be an Act_Course_Single_New.
                    downloadFile(position);
                    ((Act_Course_Single_New) context).tv_download();
                } else
                    showdialog();
            });

            // Runs after the tag-based visibility above, so a match on config index 0 (type 1,
            // status 0) hides the tag strip even when the item has tags.
            if (configs.get(0).getType() == 1 && configs.get(0).getStatus() == 0) {
                viewHolderLock.rvList.setVisibility(View.GONE);
                viewHolderLock.viewMiddle.setVisibility(View.GONE);
            }
        } else if (viewHolder instanceof ViewHolderPayedOrFree) {
            ViewHolderPayedOrFree viewHolderPayedOrFree = (ViewHolderPayedOrFree) viewHolder;

            // Price "0" gets the free label and "-2" the paid label.
            if (listinfo.get(position).getPrice().equals("0"))
                viewHolderPayedOrFree.tvPrice.setText("رایگان");
            else if (listinfo.get(position).getPrice().equals("-2"))
                viewHolderPayedOrFree.tvPrice.setText("پرداخت شده");

            if (listinfo.get(position).getTags().size() > 0) {
                viewHolderPayedOrFree.rvList.setVisibility(View.VISIBLE);
                viewHolderPayedOrFree.viewMiddle.setVisibility(View.VISIBLE);
            } else {
                viewHolderPayedOrFree.rvList.setVisibility(View.GONE);
                viewHolderPayedOrFree.viewMiddle.setVisibility(View.GONE);
            }

            // The online strip appears only when the host activity's static isExistOnline flag is
            // set and the file's type is 1.
            if (Act_Course_Single_New.isExistOnline && listinfo.get(position).getFile().getType() == 1)
                viewHolderPayedOrFree.rl_online.setVisibility(View.VISIBLE);
            else
                viewHolderPayedOrFree.rl_online.setVisibility(View.GONE);

            // Online play needs a login and a non-null online path. It hands the position and the
            // whole list to the listener and does not go through downloadFile.
            viewHolderPayedOrFree.tv_online.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (sharedPreference.isLoggedIn()) {
                        if (listinfo.get(position).getFile().getOnline_path() != null)
                            listener.setOnClickListenerPlayFile(position, listinfo);
                        else
                            Toast.makeText(context, "پخش آنلاین برای این فایل وجود ندارد.", Toast.LENGTH_SHORT).show();
                    } else
                        showdialog();
                }
            });

            // Same per-bind rebuild of the tag strip as in the locked branch.
            adapter_carets = new Adapter_Carets(context, "file");
            carets = new ArrayList<>();
            viewHolderPayedOrFree.rvList.setHasFixedSize(true);
            viewHolderPayedOrFree.rvList.setNestedScrollingEnabled(true);
            viewHolderPayedOrFree.rvList.setLayoutManager(new Global.RtlGridLayoutManager(context, 1, RecyclerView.HORIZONTAL, false));
            for (int i = 0; i < listinfo.get(position).getTags().size(); i++) {
                carets.add(listinfo.get(position).getTags().get(i));
            }
            adapter_carets.setData(carets);
            viewHolderPayedOrFree.rvList.setAdapter(adapter_carets);

            ViewGroup.LayoutParams params = viewHolderPayedOrFree.ivFile.getLayoutParams();
            params.width = Global.getSizeScreen(context) / 3;
            params.height = Global.getSizeScreen(context) / 4;
            viewHolderPayedOrFree.ivFile.setLayoutParams(params);

            AdapterUtils.roundCorners(20,
                    Glide.with(context)
                            .load(sharedPreference.get_file_url() + listinfo.get(position).getImagePath())
                            .placeholder(R.drawable.ic_placholder)
                            .dontAnimate())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(viewHolderPayedOrFree.ivFile);

            viewHolderPayedOrFree.tvTitle.setSelected(true);
            viewHolderPayedOrFree.tvTitle.setText(listinfo.get(position).getTitle());

            AdapterUtils.setTextColor(context, R.color.gray_b0b0b0, viewHolderPayedOrFree.tvTime);
            viewHolderPayedOrFree.tvTime.setText(" حجم:" + Global.getFileSize(AdapterUtils.fileSize(listinfo.get(position))));

            // Download button. With Active_price, price "-1" shows a toast and "-3" adds nothing.
            // Without it, the course-price checks match the locked row. The logged-in path always
            // continues to downloadFile, which tells the listener whether the complete file is
            // already on disk, and then to the activity's tv_download.
            viewHolderPayedOrFree.tv_download.setOnClickListener(view -> {
                if (sharedPreference.isLoggedIn()) {
                    if (Active_price) {
                        if (listinfo.get(position).getPrice().equals("-1")) {
                            Toast.makeText(context, "فایل به صورت تکی قابل خرید نیست", Toast.LENGTH_SHORT).show();
                        } else if (listinfo.get(position).getPrice().equals("-3")) {

                        }
                    } else {
                        if (!listinfo.get(position).getPrice().equals("-1")) {
                            if (!model_course.getPrice().equals("-1") && model_course.getPrice().equals("-3"))
                                Toast.makeText(context, "ابتدا کلاس های قبلی را خریداری کنید", Toast.LENGTH_SHORT).show();
                        } else {
                            if (!model_course.getPrice().equals("-1")) {
                                Toast.makeText(context, "آموزش به صورت تکی قابل خرید نیست!", Toast.LENGTH_SHORT).show();
                                listener.Payment(Active_price);
                            } else
                                Toast.makeText(context, "آموزش به صورت تکی قابل خرید نیست!", Toast.LENGTH_SHORT).show();
                        }
                    }
                    downloadFile(position);
                    ((Act_Course_Single_New) context).tv_download();
                } else
                    showdialog();
            });

            // A tap on the whole row runs the same price checks as the download button, written as
            // nested ifs. It also ends in downloadFile and tv_download.
            viewHolderPayedOrFree.rlItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (sharedPreference.isLoggedIn()) {
                        if (Active_price) {
                            if (!listinfo.get(position).getPrice().equals("-1")) {
                                if (!listinfo.get(position).getPrice().equals("-3")) {

                                }

                            } else {
                                Toast.makeText(context, "فایل به صورت تکی قابل خرید نیست", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            if (!listinfo.get(position).getPrice().equals("-1")) {
                                if (!model_course.getPrice().equals("-1")) {
                                    if (model_course.getPrice().equals("-3")) {
                                        Toast.makeText(context, "ابتدا کلاس های قبلی را خریداری کنید", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            } else {
                                if (!model_course.getPrice().equals("-1")) {
                                    Toast.makeText(context, "آموزش به صورت تکی قابل خرید نیست!", Toast.LENGTH_SHORT).show();
                                    listener.Payment(Active_price);
                                } else {
                                    Toast.makeText(context, "آموزش به صورت تکی قابل خرید نیست!", Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                        downloadFile(position);
                        ((Act_Course_Single_New) context).tv_download();
                    } else
                        showdialog();
                }
            });

            // The online container runs the download flow, not online play. A tap on tv_online is
            // consumed by that view's own listener, so only taps elsewhere in the container reach
            // this handler.
            viewHolderPayedOrFree.rl_online.setOnClickListener(view -> {
                if (sharedPreference.isLoggedIn()) {
                    if (Active_price) {
                        if (!listinfo.get(position).getPrice().equals("-1")) {
                            if (!listinfo.get(position).getPrice().equals("-3")) {
                            }

                        } else {
                            Toast.makeText(context, "فایل به صورت تکی قابل خرید نیست", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        if (!listinfo.get(position).getPrice().equals("-1")) {
                            if (!model_course.getPrice().equals("-1")) {
                                if (model_course.getPrice().equals("-3")) {
                                    Toast.makeText(context, "ابتدا کلاس های قبلی را خریداری کنید", Toast.LENGTH_SHORT).show();
                                }
                            }
                        } else {
                            if (!model_course.getPrice().equals("-1")) {
                                Toast.makeText(context, "آموزش به صورت تکی قابل خرید نیست!", Toast.LENGTH_SHORT).show();
                                listener.Payment(Active_price);
                            } else {
                                Toast.makeText(context, "آموزش به صورت تکی قابل خرید نیست!", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                    downloadFile(position);
                    ((Act_Course_Single_New) context).tv_download();
                } else
                    showdialog();
            });

            // Same config override as in the locked branch; it runs last, so it wins over the tag
            // check.
            if (configs.get(0).getType() == 1 && configs.get(0).getStatus() == 0) {
                viewHolderPayedOrFree.rvList.setVisibility(View.GONE);
                viewHolderPayedOrFree.viewMiddle.setVisibility(View.GONE);
            }

            // Repeats the check from getItemViewType. A logged-in row on price "0" or "-2" whose
            // file is complete is recorded in the database if no record exists, and is restyled as
            // playable.
            if ((sharedPreference.isLoggedIn() && listinfo.get(position).getPrice().equals("-2")) || (sharedPreference.isLoggedIn() && listinfo.get(position).getPrice().equals("0"))) {
                String name_link = "";
                try {
                    // A failed decryption is only printed. The lookup and any database insert then
                    // use name_link's initial value.
                    name_link = decrypte_link(listinfo.get(position).getFile().getPath());
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                } catch (NoSuchPaddingException e) {
                    e.printStackTrace();
                } catch (NoSuchAlgorithmException e) {
                    e.printStackTrace();
                } catch (InvalidAlgorithmParameterException e) {
                    e.printStackTrace();
                } catch (InvalidKeyException e) {
                    e.printStackTrace();
                } catch (BadPaddingException e) {
                    e.printStackTrace();
                } catch (IllegalBlockSizeException e) {
                    e.printStackTrace();
                }
                File mFile = Global.getProviderFindFile(context).getFileByType(Global.namefileEncrtput(name_link), listinfo.get(position).getType());
                if (listinfo.get(position).getStatus() == 2 || (mFile != null && mFile.exists() && mFile.length() == AdapterUtils.fileSize(listinfo.get(position)))) {
                    // Looks up a record by the decrypted link and treats 0 as "no record". Only
                    // then is a row inserted, so rebinding the same row does not add duplicates.
                    dbAdapter.open();
                    int id = dbAdapter.getIdFileMediaByLink(name_link);
                    dbAdapter.close();
                    if (id == 0) {
                        dbAdapter.open();
                        Obj_File obj_file = new Obj_File();
                        obj_file.setName(listinfo.get(position).getTitle());
                        obj_file.setStatus(2);
                        obj_file.setToken(name_link);
                        obj_file.setImg(listinfo.get(position).getImagePath());
                        obj_file.setName_course(model_course.get_title());
                        obj_file.setName_train(model_train.get_title());
                        obj_file.setId_course(model_course.get_uuid());
                        obj_file.setSize(listinfo.get(position).getFile().getSize());
                        obj_file.setTime(listinfo.get(position).getFile().getTime());
                        obj_file.setType(listinfo.get(position).getFile().getType());
                        obj_file.setId(listinfo.get(position).getUuid());
                        obj_file.setId_train(model_train.get_uuid());
                        obj_file.setImg_train(model_train.get_image_path());
                        obj_file.setSort(listinfo.get(position).getSort());
                        obj_file.setCourse_img(model_course.get_image_path());
                        obj_file.setImg(listinfo.get(position).getImagePath());
                        obj_file.setUser_id(sharedPreference.get_uuid());
                        // On this path the price is "0" or "-2", so parseInt yields 0 or -2.
                        obj_file.setIs_free(Integer.parseInt(listinfo.get(position).getPrice()));
                        dbAdapter.INSERT_Files(obj_file);
                        dbAdapter.close();
                        // Marking status 2 in memory makes later getItemViewType calls return
                        // DOWNLOADED without repeating the size comparison.
                        listinfo.get(position).setStatus(2);
                    }

                    // Downloaded styling: the size text becomes the downloaded label in bold,
                    // using the Shabnam font from assets. It turns blue and loses its compound
                    // drawable.
                    viewHolderPayedOrFree.tvTime.setText("دانلود شده");
                    Typeface myfont = Typeface.createFromAsset(context.getAssets(), "fonts/shabnam.ttf");
                    viewHolderPayedOrFree.tvTime.setTypeface(myfont, Typeface.BOLD);
                    viewHolderPayedOrFree.tvTime.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    AdapterUtils.setTextColor(context, R.color.blue_34bedb, viewHolderPayedOrFree.tvTime);
                    // Type 3 files get the show-file label; all other types get the play-file
                    // label.
                    if (listinfo.get(position).getFile().getType() == 3)
                        viewHolderPayedOrFree.tv_download.setText(" نمایش فایل");
                    else
                        viewHolderPayedOrFree.tv_download.setText(" پخش فایل");
                    // The play background and play arrow replace the download look for this
                    // holder.
                    viewHolderPayedOrFree.rl_download.setBackground(context.getResources().getDrawable(R.drawable.bg_play_blue));
                    viewHolderPayedOrFree.tv_download.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_baseline_play_arrow_24, 0);

                }
            } else {
                // Rows not eligible for the local check get the size label and the download-button
                // look back, since a recycled holder may carry the played styling.
                AdapterUtils.setTextColor(context, R.color.gray_b0b0b0, viewHolderPayedOrFree.tvTime);
                viewHolderPayedOrFree.tvTime.setText(" حجم:" + Global.getFileSize(AdapterUtils.fileSize(listinfo.get(position))));
                viewHolderPayedOrFree.tv_download.setText("دانلود فایل");
                viewHolderPayedOrFree.rl_download.setBackground(context.getResources().getDrawable(R.drawable.bg_download_file_new));
                viewHolderPayedOrFree.tv_download.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_file_download_white_14dp, 0);
            }
        } else if (viewHolder instanceof ViewHolderDownloaded) {
            // Downloaded rows add bookmark and delete controls on top of the paid-or-free
            // behaviour.
            ViewHolderDownloaded viewHolderDownloaded = (ViewHolderDownloaded) viewHolder;

            // Bookmark value 1 shows the red icon; any other value shows the plain one.
            if (listinfo.get(position).getBookmark() == 1)
                viewHolderDownloaded.ivFav.setImageResource(R.drawable.ic_baseline_bookmark_red_24);
            else
                viewHolderDownloaded.ivFav.setImageResource(R.drawable.ic_baseline_bookmark_24);

            if (listinfo.get(position).getTags().size() > 0) {
                viewHolderDownloaded.rvList.setVisibility(View.VISIBLE);
                viewHolderDownloaded.viewMiddle.setVisibility(View.VISIBLE);
            } else {
                viewHolderDownloaded.rvList.setVisibility(View.GONE);
                viewHolderDownloaded.viewMiddle.setVisibility(View.GONE);
            }

            // Same online-strip rule as the paid-or-free branch: the static isExistOnline flag and
            // file type 1.
            if (Act_Course_Single_New.isExistOnline && listinfo.get(position).getFile().getType() == 1)
                viewHolderDownloaded.rl_online.setVisibility(View.VISIBLE);
            else
                viewHolderDownloaded.rl_online.setVisibility(View.GONE);

            // Same online-play handler as the paid-or-free branch: login first, then a non-null
            // online path.
            viewHolderDownloaded.tv_online.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (sharedPreference.isLoggedIn()) {
                        if (listinfo.get(position).getFile().getOnline_path() != null)
                            listener.setOnClickListenerPlayFile(position, listinfo);
                        else
                            Toast.makeText(context, "پخش آنلاین برای این فایل وجود ندارد.", Toast.LENGTH_SHORT).show();
                    } else
                        showdialog();
                }
            });

            // Per-bind rebuild of the tag strip, replacing the shared caret fields again.
            adapter_carets = new Adapter_Carets(context, "file");
            carets = new ArrayList<>();
            viewHolderDownloaded.rvList.setHasFixedSize(true);
            viewHolderDownloaded.rvList.setNestedScrollingEnabled(true);
            viewHolderDownloaded.rvList.setLayoutManager(new Global.RtlGridLayoutManager(context, 1, RecyclerView.HORIZONTAL, false));
            for (int i = 0; i < listinfo.get(position).getTags().size(); i++) {
                carets.add(listinfo.get(position).getTags().get(i));
            }
            adapter_carets.setData(carets);
            viewHolderDownloaded.rvList.setAdapter(adapter_carets);

            // Same one-third by one-quarter sizing of the screen value as the other layouts.
            ViewGroup.LayoutParams params = viewHolderDownloaded.ivFile.getLayoutParams();
            params.width = Global.getSizeScreen(context) / 3;
            params.height = Global.getSizeScreen(context) / 4;
            viewHolderDownloaded.ivFile.setLayoutParams(params);

            AdapterUtils.roundCorners(20,
                    Glide.with(context)
                            .load(sharedPreference.get_file_url() + listinfo.get(position).getImagePath())
                            .placeholder(R.drawable.ic_placholder)
                            .dontAnimate())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(viewHolderDownloaded.ivFile);

            viewHolderDownloaded.tvTitle.setSelected(true);
            viewHolderDownloaded.tvTitle.setText(listinfo.get(position).getTitle());

            // Same record-if-missing step as the paid-or-free branch, keyed by the decrypted link,
            // with the same downloaded styling afterwards.
            if ((sharedPreference.isLoggedIn() && listinfo.get(position).getPrice().equals("-2")) || (sharedPreference.isLoggedIn() && listinfo.get(position).getPrice().equals("0"))) {
                String name_link = "";
                try {
                    name_link = decrypte_link(listinfo.get(position).getFile().getPath());
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                } catch (NoSuchPaddingException e) {
                    e.printStackTrace();
                } catch (NoSuchAlgorithmException e) {
                    e.printStackTrace();
                } catch (InvalidAlgorithmParameterException e) {
                    e.printStackTrace();
                } catch (InvalidKeyException e) {
                    e.printStackTrace();
                } catch (BadPaddingException e) {
                    e.printStackTrace();
                } catch (IllegalBlockSizeException e) {
                    e.printStackTrace();
                }
                File mFile = Global.getProviderFindFile(context).getFileByType(Global.namefileEncrtput(name_link), listinfo.get(position).getType());
                if (listinfo.get(position).getStatus() == 2 || (mFile != null && mFile.exists() && mFile.length() == AdapterUtils.fileSize(listinfo.get(position)))) {
                    dbAdapter.open();
                    int id = dbAdapter.getIdFileMediaByLink(name_link);
                    dbAdapter.close();
                    if (id == 0) {
                        dbAdapter.open();
                        Obj_File obj_file = new Obj_File();
                        obj_file.setName(listinfo.get(position).getTitle());
                        obj_file.setStatus(2);
                        obj_file.setToken(name_link);
                        obj_file.setImg(listinfo.get(position).getImagePath());
                        obj_file.setName_course(model_course.get_title());
                        obj_file.setName_train(model_train.get_title());
                        obj_file.setId_course(model_course.get_uuid());
                        obj_file.setSize(listinfo.get(position).getFile().getSize());
                        obj_file.setTime(listinfo.get(position).getFile().getTime());
                        obj_file.setType(listinfo.get(position).getFile().getType());
                        obj_file.setId(listinfo.get(position).getUuid());
                        obj_file.setId_train(model_train.get_uuid());
                        obj_file.setImg_train(model_train.get_image_path());
                        obj_file.setSort(listinfo.get(position).getSort());
                        obj_file.setCourse_img(model_course.get_image_path());
                        obj_file.setImg(listinfo.get(position).getImagePath());
                        obj_file.setUser_id(sharedPreference.get_uuid());
                        // The price is "0" or "-2" here, so the stored free flag is 0 or -2.
                        obj_file.setIs_free(Integer.parseInt(listinfo.get(position).getPrice()));
                        dbAdapter.INSERT_Files(obj_file);
                        dbAdapter.close();
                        // In-memory status 2 keeps this row on the DOWNLOADED layout for later
                        // type queries.
                        listinfo.get(position).setStatus(2);
                    }

                    viewHolderDownloaded.tvTime.setText("دانلود شده");
                    Typeface myfont = Typeface.createFromAsset(context.getAssets(), "fonts/shabnam.ttf");
                    viewHolderDownloaded.tvTime.setTypeface(myfont, Typeface.BOLD);
                    viewHolderDownloaded.tvTime.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    AdapterUtils.setTextColor(context, R.color.blue_34bedb, viewHolderDownloaded.tvTime);
                    if (listinfo.get(position).getFile().getType() == 3)
                        viewHolderDownloaded.tv_download.setText(" نمایش فایل");
                    else
                        viewHolderDownloaded.tv_download.setText(" پخش فایل");
                    viewHolderDownloaded.rl_download.setBackground(context.getResources().getDrawable(R.drawable.bg_play_blue));
                    viewHolderDownloaded.tv_download.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_baseline_play_arrow_24, 0);

                }
            } else {
                // Rows that fail the login-and-price test get the size text and the download look.
                // The label is overwritten again at the end of the branch.
                AdapterUtils.setTextColor(context, R.color.gray_b0b0b0, viewHolderDownloaded.tvTime);
                viewHolderDownloaded.tvTime.setText(" حجم:" + Global.getFileSize(AdapterUtils.fileSize(listinfo.get(position))));
                viewHolderDownloaded.tv_download.setText("دانلود فایل");
                viewHolderDownloaded.rl_download.setBackground(context.getResources().getDrawable(R.drawable.bg_download_file_new));
                viewHolderDownloaded.tv_download.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_file_download_white_14dp, 0);
            }

            // On a downloaded row the download button runs the shared price checks, then
            // downloadFile. There the size match normally makes set_clicked report true.
            viewHolderDownloaded.tv_download.setOnClickListener(view -> {
                if (sharedPreference.isLoggedIn()) {
                    if (Active_price) {
                        if (!listinfo.get(position).getPrice().equals("-1")) {
                            if (!listinfo.get(position).getPrice().equals("-3")) {

                            }
                        } else
                            Toast.makeText(context, "فایل به صورت تکی قابل خرید نیست", Toast.LENGTH_SHORT).show();
                    } else {
                        if (!listinfo.get(position).getPrice().equals("-1")) {
                            if (!model_course.getPrice().equals("-1") && model_course.getPrice().equals("-3"))
                                Toast.makeText(context, "ابتدا کلاس های قبلی را خریداری کنید", Toast.LENGTH_SHORT).show();
                        } else {
                            if (!model_course.getPrice().equals("-1")) {
                                Toast.makeText(context, "آموزش به صورت تکی قابل خرید نیست!", Toast.LENGTH_SHORT).show();
                                listener.Payment(Active_price);
                            } else
                                Toast.makeText(context, "آموزش به صورت تکی قابل خرید نیست!", Toast.LENGTH_SHORT).show();
                        }
                    }
                    downloadFile(position);
                    ((Act_Course_Single_New) context).tv_download();
                } else
                    showdialog();
            });

            // A tap on the whole row mirrors the download button's checks and also ends in
            // downloadFile and the activity's tv_download.
            viewHolderDownloaded.rlItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (sharedPreference.isLoggedIn()) {
                        if (Active_price) {
                            if (!listinfo.get(position).getPrice().equals("-1")) {
                                if (!listinfo.get(position).getPrice().equals("-3")) {

                                }
                            } else {
                                Toast.makeText(context, "فایل به صورت تکی قابل خرید نیست", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            if (!listinfo.get(position).getPrice().equals("-1")) {
                                if (!model_course.getPrice().equals("-1")) {
                                    if (model_course.getPrice().equals("-3")) {
                                        Toast.makeText(context, "ابتدا کلاس های قبلی را خریداری کنید", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            } else {
                                if (!model_course.getPrice().equals("-1")) {
                                    Toast.makeText(context, "آموزش به صورت تکی قابل خرید نیست!", Toast.LENGTH_SHORT).show();
                                    listener.Payment(Active_price);
                                } else {
                                    Toast.makeText(context, "آموزش به صورت تکی قابل خرید نیست!", Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                        downloadFile(position);
                        ((Act_Course_Single_New) context).tv_download();
                    } else
                        showdialog();
                }
            });

            // Hidden when the adapter was built without favourites. The click listener below is
            // still attached.
            if (!Active_favFile)
                viewHolderDownloaded.ivFav.setVisibility(View.GONE);

            // Bookmark toggling is left entirely to the listener, which receives the position, the
            // list, the icon and its progress indicator.
            viewHolderDownloaded.ivFav.setOnClickListener(view -> {
                listener.set_clicked_fav(position, listinfo, viewHolderDownloaded.ivFav, viewHolderDownloaded.pbFav);

            });

            // Sends the player service its stop action before the confirmation dialog opens. The
            // player therefore stays stopped even if the user cancels.
            viewHolderDownloaded.ivDelete.setOnClickListener(view -> {
                if (isMyServiceRunning(PlayerService.class)) {
                    Intent stopIntent = new Intent(context, PlayerService.class);
                    stopIntent.setAction("vesam.company.training.component.action.stopservicep");
                    context.startService(stopIntent);
                }
                showdialog_delete(position, listinfo.get(position).getUuid());
            });
            // When config index 3 has type 4 and status 0, the bookmark container is hidden.
            // Because of the else, the index 0 tag check is then not applied to this row.
            if (configs.get(3).getType() == 4 && configs.get(3).getStatus() == 0) {
                viewHolderDownloaded.rlFav.setVisibility(View.GONE);
            } else if (configs.get(0).getType() == 1 && configs.get(0).getStatus() == 0) {
                viewHolderDownloaded.rvList.setVisibility(View.GONE);
                viewHolderDownloaded.viewMiddle.setVisibility(View.GONE);
            }

            // Final write of the button label. Whatever the login branch set, a downloaded row
            // ends with the show-file text for type 3 or the play-file text otherwise.
            if (listinfo.get(position).getFile().getType() == 3)
                viewHolderDownloaded.tv_download.setText(" نمایش فایل");
            else
                viewHolderDownloaded.tv_download.setText(" پخش فایل");

        } else {
            // Buy rows show a formatted price and a buy button, and have no download-state
            // styling.
            ViewHolderBuy viewHolderBuy = (ViewHolderBuy) viewHolder;

            // The price string is money-formatted, its digits are converted by replaceEngToArb,
            // and the currency word is appended.
            viewHolderBuy.tvPrice.setText(number_formater_aln.replaceEngToArb(number_formater_aln.GetMoneyFormat(listinfo.get(position).getPrice())) + " تومان");

            if (listinfo.get(position).getTags().size() > 0) {
                viewHolderBuy.rvList.setVisibility(View.VISIBLE);
                viewHolderBuy.viewMiddle.setVisibility(View.VISIBLE);
            } else {
                viewHolderBuy.rvList.setVisibility(View.GONE);
                viewHolderBuy.viewMiddle.setVisibility(View.GONE);
            }

            // Per-bind rebuild of the tag strip, as in the other layouts.
            adapter_carets = new Adapter_Carets(context, "file");
            carets = new ArrayList<>();
            viewHolderBuy.rvList.setHasFixedSize(true);
            viewHolderBuy.rvList.setNestedScrollingEnabled(true);
            viewHolderBuy.rvList.setLayoutManager(new Global.RtlGridLayoutManager(context, 1, RecyclerView.HORIZONTAL, false));
            for (int i = 0; i < listinfo.get(position).getTags().size(); i++) {
                carets.add(listinfo.get(position).getTags().get(i));
            }
            adapter_carets.setData(carets);
            viewHolderBuy.rvList.setAdapter(adapter_carets);

            ViewGroup.LayoutParams params = viewHolderBuy.ivFile.getLayoutParams();
            params.width = Global.getSizeScreen(context) / 3;
            params.height = Global.getSizeScreen(context) / 4;
            viewHolderBuy.ivFile.setLayoutParams(params);

            AdapterUtils.roundCorners(20,
                    Glide.with(context)
                            .load(sharedPreference.get_file_url() + listinfo.get(position).getImagePath())
                            .placeholder(R.drawable.ic_placholder)
                            .dontAnimate())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(viewHolderBuy.ivFile);

            viewHolderBuy.tvTitle.setSelected(true);
            viewHolderBuy.tvTitle.setText(listinfo.get(position).getTitle());

            AdapterUtils.setTextColor(context, R.color.gray_b0b0b0, viewHolderBuy.tvTime);
            viewHolderBuy.tvTime.setText(" حجم:" + Global.getFileSize(AdapterUtils.fileSize(listinfo.get(position))));

            // Buying requires login. With Global.disableBagWallet set, it opens Dialog_Codeoff
            // directly. Otherwise a bottom sheet offers wallet payment through
            // Dialog_Codeoffe_wallet or online payment through Dialog_Codeoff. Each route passes
            // the same six extras: file uuid, course uuid, price, discount flag, the literal type
            // "file", and the title.
            viewHolderBuy.tvBuy.setOnClickListener(view -> {
                if (sharedPreference.isLoggedIn()) {
                    if (Global.disableBagWallet) {
                        Intent intent = new Intent(context, Dialog_Codeoff.class);
                        intent.putExtra("uuid_value", listinfo.get(position).getUuid());
                        intent.putExtra("product_uuid", model_course.get_uuid());
                        intent.putExtra("price", listinfo.get(position).getPrice());
                        intent.putExtra("discount_able", listinfo.get(position).getDiscount_able());
                        intent.putExtra("type_param", "file");
                        intent.putExtra("name", listinfo.get(position).getTitle());
                        context.startActivity(intent);
                    } else {
                        // Inflated with a null parent because the bottom sheet supplies the
                        // container when setContentView runs.
                        View view_content = LayoutInflater.from(context).inflate(R.layout.bottomsheetpayment, null);
                        view_content.findViewById(R.id.tv_pay_bag).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(context, Dialog_Codeoffe_wallet.class);
                                intent.putExtra("uuid_value", listinfo.get(position).getUuid());
                                intent.putExtra("product_uuid", model_course.get_uuid());
                                intent.putExtra("price", listinfo.get(position).getPrice());
                                intent.putExtra("discount_able", listinfo.get(position).getDiscount_able());
                                intent.putExtra("type_param", "file");
                                intent.putExtra("name", listinfo.get(position).getTitle());
                                context.startActivity(intent);
                            }
                        });

                        view_content.findViewById(R.id.tv_pay_online).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(context, Dialog_Codeoff.class);
                                intent.putExtra("uuid_value", listinfo.get(position).getUuid());
                                intent.putExtra("product_uuid", model_course.get_uuid());
                                intent.putExtra("price", listinfo.get(position).getPrice());
                                intent.putExtra("discount_able", listinfo.get(position).getDiscount_able());
                                intent.putExtra("type_param", "file");
                                intent.putExtra("name", listinfo.get(position).getTitle());
                                context.startActivity(intent);
                            }
                        });
                        // A new sheet is built on each tap and kept in mBottomSheetDialog,
                        // replacing any earlier one.
                        mBottomSheetDialog = new BottomSheetDialog(context);
                        mBottomSheetDialog.setContentView(view_content);
                        mBottomSheetDialog.show();
                    }
                } else
                    showdialog();
            });

            // A tap on a buy row runs the shared price checks and downloadFile. Unlike the other
            // layouts, it does not call the activity's tv_download.
            viewHolderBuy.rlItem.setOnClickListener(view -> {
                if (sharedPreference.isLoggedIn()) {
                    if (Active_price) {
                        if (!listinfo.get(position).getPrice().equals("-1")) {
                            if (!listinfo.get(position).getPrice().equals("-3")) {

                            }
                        } else
                            Toast.makeText(context, "فایل به صورت تکی قابل خرید نیست", Toast.LENGTH_SHORT).show();
                    } else {
                        if (!listinfo.get(position).getPrice().equals("-1")) {
                            if (!model_course.getPrice().equals("-1") && model_course.getPrice().equals("-3"))
                                Toast.makeText(context, "ابتدا کلاس های قبلی را خریداری کنید", Toast.LENGTH_SHORT).show();
                        } else {
                            if (!model_course.getPrice().equals("-1")) {
                                Toast.makeText(context, "آموزش به صورت تکی قابل خرید نیست!", Toast.LENGTH_SHORT).show();
                                listener.Payment(Active_price);
                            } else
                                Toast.makeText(context, "آموزش به صورت تکی قابل خرید نیست!", Toast.LENGTH_SHORT).show();
                        }
                    }
                    downloadFile(position);
                } else
                    showdialog();
            });

            // Config index 0 (type 1, status 0) hides the tag strip here too, after the tag-based
            // visibility.
            if (configs.get(0).getType() == 1 && configs.get(0).getStatus() == 0) {
                viewHolderBuy.rvList.setVisibility(View.GONE);
                viewHolderBuy.viewMiddle.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        // Throws if setData has not supplied a list yet.
        return listinfo.size();
    }

    /**
     * Returns the adapter's own list reference, so caller changes to it affect what the adapter
     * shows.
     */
    public List<Obj_Data> getData() {
        return listinfo;
    }

    /**
     * Replaces the list reference and both models without calling any notify method. The caller
     * must refresh the RecyclerView after calling it.
     */
    public void setData(List<Obj_Data> Listinfo, int payment_status, String view_type, Obj_Model Model_train, Obj_Model model_course) {
        this.listinfo = Listinfo;
        this.payment_status_buy = payment_status;
        this.model_train = Model_train;
        this.model_course = model_course;
    }

    public void setId_current_play_file(String id_play) {
        id_current_play_file = id_play;
    }

    /**
     * Besides storing the listener, it creates the number formatter, database adapter and activity
     * reference. It must therefore run before any row binds or any login dialog is confirmed, and
     * the context must be an Activity.
     */
    public void setListener(OnclickListener l) {
        this.listener = l;
        number_formater_aln = new Number_Formater_Aln();
        dbAdapter = new DbAdapter(context);
        act_inst = (Activity) context;
    }

    /**
     * Callbacks the host implements. set_clicked receives whether the complete file is already on
     * disk, the thumbnail path and the decrypted link. Payment, bookmark toggling and online play
     * are handed over the same way.
     */
    public interface OnclickListener {
        void set_clicked(boolean state, int position, List<Obj_Data> listInfo, String thumbnail, String file_url);

        void Payment(boolean Activ_price);

        void set_clicked_fav(int position, List<Obj_Data> listInfo, ImageView imageView, AVLoadingIndicatorView pbFav);

        void setOnClickListenerPlayFile(int position, List<Obj_Data> listInfo);

    }

    /**
     * Any exception while reading the configs is only printed, which leaves configs null.
     */
    private void setConfigs() {
        try {
            configs = sharedPreference.getListConfigs();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Holder for item_file_buy. ButterKnife fills these fields in the constructor.
     */
    public class ViewHolderBuy extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_notPay)
        public LinearLayout llNotPay;
        @BindView(R.id.rl_content)
        public RelativeLayout rlContent;
        @BindView(R.id.tv_price)
        public TextView tvPrice;
        @BindView(R.id.tv_title)
        public TextView tvTitle;
        @BindView(R.id.tv_time)
        public TextView tvTime;
        @BindView(R.id.view_middle)
        public View viewMiddle;
        @BindView(R.id.rv_list)
        public RecyclerView rvList;
        @BindView(R.id.tvBuy)
        public TextView tvBuy;
        @BindView(R.id.rl_click_buy)
        public RelativeLayout rlClickBuy;
        @BindView(R.id.rl)
        public RelativeLayout rl;
        @BindView(R.id.iv_file)
        public ImageView ivFile;
        @BindView(R.id.ll_text)
        public LinearLayout llText;
        @BindView(R.id.rl_item)
        public RelativeLayout rlItem;
        @BindView(R.id.rl_root)
        public RelativeLayout rlRoot;

        public ViewHolderBuy(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for item_file_lock. It has no download or online controls.
     */
    public class ViewHolderLock extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_file)
        public ImageView ivFile;
        @BindView(R.id.tv_title)
        public TextView tvTitle;
        @BindView(R.id.tv_price)
        public TextView tvPrice;
        @BindView(R.id.tv_time)
        public TextView tvTime;
        @BindView(R.id.view_middle)
        public View viewMiddle;
        @BindView(R.id.rv_list)
        public RecyclerView rvList;
        @BindView(R.id.rl_content)
        public RelativeLayout rlContent;
        @BindView(R.id.ll_text)
        public LinearLayout llText;
        @BindView(R.id.rl_item)
        public RelativeLayout rlItem;
        @BindView(R.id.rl_root)
        public RelativeLayout rlRoot;

        public ViewHolderLock(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for item_file_payed_and_free. It adds the download and online controls that the bind
     * code restyles.
     */
    public class ViewHolderPayedOrFree extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_file)
        public ImageView ivFile;
        @BindView(R.id.tv_title)
        public TextView tvTitle;
        @BindView(R.id.tv_price)
        public TextView tvPrice;
        @BindView(R.id.tv_time)
        public TextView tvTime;
        @BindView(R.id.view_middle)
        public View viewMiddle;
        @BindView(R.id.rv_list)
        public RecyclerView rvList;
        @BindView(R.id.rl_content)
        public RelativeLayout rlContent;
        @BindView(R.id.tv_download)
        public TextView tv_download;
        @BindView(R.id.tv_online)
        public TextView tv_online;
        @BindView(R.id.ll_text)
        public LinearLayout llText;
        @BindView(R.id.rl_item)
        public RelativeLayout rlItem;
        @BindView(R.id.rl_root)
        public RelativeLayout rlRoot;
        @BindView(R.id.rl_download)
        public RelativeLayout rl_download;
        @BindView(R.id.rl_online)
        public RelativeLayout rl_online;

        public ViewHolderPayedOrFree(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for item_file_downloaded. It adds bookmark and delete controls, each with its own
     * progress indicator.
     */
    public class ViewHolderDownloaded extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_file)
        public ImageView ivFile;
        @BindView(R.id.tv_title)
        public TextView tvTitle;
        @BindView(R.id.tv_time)
        public TextView tvTime;
        @BindView(R.id.iv_delete)
        public ImageView ivDelete;
        @BindView(R.id.iv_fav)
        public ImageView ivFav;
        @BindView(R.id.pb_fav)
        public AVLoadingIndicatorView pbFav;
        @BindView(R.id.pb_delete)
        public AVLoadingIndicatorView pbDelete;
        @BindView(R.id.view_middle)
        public View viewMiddle;
        @BindView(R.id.rv_list)
        public RecyclerView rvList;
        @BindView(R.id.rl_content)
        public RelativeLayout rlContent;
        @BindView(R.id.tv_download)
        public TextView tv_download;
        @BindView(R.id.tv_online)
        public TextView tv_online;
        @BindView(R.id.ll_text)
        public LinearLayout llText;
        @BindView(R.id.rl_item)
        public RelativeLayout rlItem;
        @BindView(R.id.rl_root)
        public RelativeLayout rlRoot;
        @BindView(R.id.rl_fav)
        public RelativeLayout rlFav;
        @BindView(R.id.rl_delete)
        public RelativeLayout rlDelete;
        @BindView(R.id.rl_download)
        public RelativeLayout rl_download;
        @BindView(R.id.rl_online)
        public RelativeLayout rl_online;

        public ViewHolderDownloaded(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Decodes the stored path from Base64, then decrypts it with AES in CBC mode with PKCS5
     * padding, using the key bytes from Global.getkt(0) and a fixed IV. Zero bytes are trimmed
     * before decoding as UTF-8. Checked crypto and encoding failures are thrown; every caller
     * prints them and carries on. AES accepts only key byte lengths of 16, 24 or 32.
     */
    public String decrypte_link(String myresponse) throws UnsupportedEncodingException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        // Base64 text is ASCII, so the platform default charset used by getBytes does not change
        // these bytes.
        byte[] myresponseArray = myresponse.getBytes();
        byte[] keys = Global.getkt(0).getBytes();
        // Sixteen characters give the 16-byte IV that AES in CBC mode requires.
        byte[] ivs = "0000000000000000".getBytes();
        IvParameterSpec ivParameterSpec = new IvParameterSpec(ivs);
        SecretKeySpec secretKeySpec = new SecretKeySpec(keys, "AES");
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, ivParameterSpec);
        byte[] decryptResult = cipher.doFinal(Base64.decode(myresponseArray, Base64.DEFAULT));
        // cut as many bytes off the end as there are zero bytes in the result
        if (decryptResult.length > 0) {
            int removeCount = 0;
            // Example: a 20-byte result holding 3 zero bytes, wherever they sit, keeps its first
            // 17 bytes.
            for (int i = decryptResult.length - 1; i >= 0; --i) {
                if (decryptResult[i] == 0) {
                    removeCount++;
                }
            }
            if (removeCount > 0) {
                byte[] tempkey = new byte[decryptResult.length - removeCount];
                System.arraycopy(decryptResult, 0, tempkey, 0, decryptResult.length - removeCount);
                decryptResult = tempkey;
            }
        }
        // The resulting text becomes name_link, which is used for file lookup, database records
        // and the listener calls.
        return new String(decryptResult, "UTF-8");
    }

    /**
     * Refreshes the whole list first. Then, for a logged-in user, it decrypts the item's path and
     * calls set_clicked with true only if the local file exists with exactly the expected length.
     * The image path and decrypted link are passed along. A failed decryption leaves name_link at
     * its initial value, and the call still happens.
     */
    private void downloadFile(int position) {

        // Runs before the check, so every visible row rebinds and repeats its own file and
        // database checks.
        notifyDataSetChanged();

        if (sharedPreference.isLoggedIn()) {

            String name_link = "";
            try {
                name_link = decrypte_link(listinfo.get(position).getFile().getPath());
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            } catch (NoSuchPaddingException e) {
                e.printStackTrace();
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            } catch (InvalidAlgorithmParameterException e) {
                e.printStackTrace();
            } catch (InvalidKeyException e) {
                e.printStackTrace();
            } catch (BadPaddingException e) {
                e.printStackTrace();
            } catch (IllegalBlockSizeException e) {
                e.printStackTrace();
            }

            File mFile_down = Global.getProviderFindFile(context).getFileByType(Global.namefileEncrtput(name_link), listinfo.get(position).getType());
            // A missing file, or one whose length differs from AdapterUtils.fileSize in either
            // direction, gives false.
            if (mFile_down != null && mFile_down.exists() && mFile_down.length() == AdapterUtils.fileSize(listinfo.get(position)))
                listener.set_clicked(true, position, listinfo, listinfo.get(position).getImagePath(), name_link);
            else
                listener.set_clicked(false, position, listinfo, listinfo.get(position).getImagePath(), name_link);


        } else
            showdialog();
    }

    /**
     * Login prompt. Confirming goes through FileClickListener to handleLoginDialogConfirm;
     * cancelling only dismisses. The new dialog replaces Dialog_CustomeInst.
     */
    private void showdialog() {
        Dialog_CustomeInst = new Dialog_Custom(context, new FileClickListener(this), view -> {
            Dialog_CustomeInst.dismiss();
        });
        Dialog_CustomeInst.setTitle("حساب کاربری");
        Dialog_CustomeInst.setMessag("برای استفاده ابتدا وارد حساب کاربری شوید");
        Dialog_CustomeInst.setOkText("بلی ادامه می دهم");
        Dialog_CustomeInst.setCancelText("بیخیال");
        Dialog_CustomeInst.show();
    }

    /**
     * Decrypts the link up front so the confirm listener can carry it along with the position and
     * uuid. Confirming calls handleDeleteConfirmClick; cancelling calls handleDeleteDialogDismiss.
     */
    private void showdialog_delete(int position, String uuid) {
        String name_link = "";
        try {
            name_link = decrypte_link(listinfo.get(position).getFile().getPath());
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (NoSuchPaddingException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (InvalidAlgorithmParameterException e) {
            e.printStackTrace();
        } catch (InvalidKeyException e) {
            e.printStackTrace();
        } catch (BadPaddingException e) {
            e.printStackTrace();
        } catch (IllegalBlockSizeException e) {
            e.printStackTrace();
        }

        // Stored in the shared dialog field, which both handlers dismiss.
        Dialog_CustomeInst = new Dialog_Custom(context, new publicdialog1Listener(this, name_link, position, uuid), new publicdialog2Listener(this));
        Dialog_CustomeInst.setTitle("حذف فایل");
        Dialog_CustomeInst.setMessag("آیا مایل به حذف فایل هستید؟");
        Dialog_CustomeInst.setOkText("بلی ");
        Dialog_CustomeInst.setCancelText("بیخیال");
        Dialog_CustomeInst.show();
    }

    // Handlers for the dialog buttons
    private void handleLoginDialogConfirm(View view) {
        // Opens Act_Login and finishes the host activity, so act_inst must already have been set
        // by setListener.
        Dialog_CustomeInst.dismiss();
        Intent login = new Intent(context, Act_Login.class);
        context.startActivity(login);
        act_inst.finish();
    }

    private void handleDeleteDialogDismiss(View view) {
        Dialog_CustomeInst.dismiss();
    }

    /**
     * Deletes the local file if present; the toast shows only when the deletion succeeds. It then
     * tells the listener the file is absent, removes the database record by uuid and sets status
     * -1. Status -1 fails the status-2 test in getItemViewType. After notifyDataSetChanged, a
     * logged-in row on "0" or "-2" therefore goes back to the file check, and with the file gone
     * it becomes PAYED_OR_FREE.
     */
    private void handleDeleteConfirmClick(String name_link, int position, String uuid, View view) {
        Dialog_CustomeInst.dismiss();
        File mFile_down = Global.getProviderFindFile(context).getFileByType(Global.namefileEncrtput(name_link), listinfo.get(position).getType());
        if (mFile_down != null && mFile_down.exists()) {
            if (mFile_down.delete()) {
                Toast.makeText(context, "فایل حذف شد", Toast.LENGTH_SHORT).show();
            }
        }
        listener.set_clicked(false, position, listinfo, listinfo.get(position).getImagePath(), name_link);
        dbAdapter.open();
        dbAdapter.DELETE_BYID_File(uuid);
        dbAdapter.close();
        listinfo.get(position).setStatus(-1);
        notifyDataSetChanged();
    }

    /**
     * These static listeners hold an explicit adapter reference and forward taps to its private
     * handlers.
     */
    private static class FileClickListener implements View.OnClickListener {
        private final Adapter_List_File1 parent;
        public FileClickListener(Adapter_List_File1 parent) { this.parent = parent; }
        @Override public void onClick(View view) { parent.handleLoginDialogConfirm(view); }
    }

    /**
     * Carries the link, position and uuid captured when the delete dialog opened. Confirmation
     * acts on those values, not on the list state at tap time.
     */
    private static class publicdialog1Listener implements View.OnClickListener {
        private final Adapter_List_File1 parent;
        private final String name_link;
        private final int position;
        private final String uuid;

        public publicdialog1Listener(Adapter_List_File1 parent, String name_link, int position, String uuid) {
            this.parent = parent;
            this.name_link = name_link;
            this.position = position;
            this.uuid = uuid;
        }

        @Override
        public void onClick(View view) {
            parent.handleDeleteConfirmClick(name_link, position, uuid, view);
        }
    }

    /**
     * Cancel button of the delete dialog; it only dismisses.
     */
    private static class publicdialog2Listener implements View.OnClickListener {
        private final Adapter_List_File1 parent;
        public publicdialog2Listener(Adapter_List_File1 parent) { this.parent = parent; }
        @Override public void onClick(View view) { parent.handleDeleteDialogDismiss(view); }
    }
}
