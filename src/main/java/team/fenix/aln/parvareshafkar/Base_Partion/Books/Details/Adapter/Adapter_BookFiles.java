/*
 * Shows the files of one course (type 1 video, 2 audio, 3 PDF) as RecyclerView rows and runs the
 * buy, download, play, bookmark and delete actions for each row. getItemViewType turns a file's
 * price code, its download status and the login state into one of four layouts, and
 * onBindViewHolder fills that layout and wires its clicks. Clicks go through login and price-code
 * checks into insertFile, which either plays a complete local file (registering it in DbAdapter
 * first) or records a pending download and opens the download list. Unbuyable files lead to the
 * listener's Payment callback or to the payment screens. setListener builds the helpers and
 * setData supplies the list and course models, and both must run before the first layout pass,
 * because counting and typing rows read listinfo and sharedPreference. Dialogs and bottom sheets
 * share one field each, so the dismiss handlers always act on the most recently built one.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Books.Details.Adapter;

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
import android.widget.ProgressBar;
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
import team.fenix.aln.parvareshafkar.Base_Partion.Act_VideoPlayer;
import team.fenix.aln.parvareshafkar.Base_Partion.Course.Model.Obj_Model;
import team.fenix.aln.parvareshafkar.Base_Partion.CourseNew.Activity.ActBase;
import team.fenix.aln.parvareshafkar.Base_Partion.Download.Activity.Act_ListDownload;
import team.fenix.aln.parvareshafkar.Base_Partion.Main.Model.Obj_Carets;
import team.fenix.aln.parvareshafkar.Base_Partion.Main.adapter.Adapter_Carets;
import team.fenix.aln.parvareshafkar.Base_Partion.Pdfact;
import team.fenix.aln.parvareshafkar.Base_Partion.PlayFile.Act_PlayFile_New;
import team.fenix.aln.parvareshafkar.Base_Partion.Register_Login_Activation_Profile.Login.Act_Login;
import team.fenix.aln.parvareshafkar.Base_Partion.Training.Dialog.Payment.Dialog_Codeoff;
import team.fenix.aln.parvareshafkar.Base_Partion.Training.Dialog.Payment.Dialog_Codeoffe_wallet;
import team.fenix.aln.parvareshafkar.Base_Partion.Training.Model.Ser_Favorite_Store;
import team.fenix.aln.parvareshafkar.Component.ClsSharedPreference;
import team.fenix.aln.parvareshafkar.Component.CustomTextView;
import team.fenix.aln.parvareshafkar.Component.Dialog_Custom;
import team.fenix.aln.parvareshafkar.Component.Global;
import team.fenix.aln.parvareshafkar.Component.Number_Formater_Aln;
import team.fenix.aln.parvareshafkar.Data.DbAdapter;
import team.fenix.aln.parvareshafkar.Service.PlayerService;
import team.fenix.aln.parvareshafkar.utils.ProviderSetFreeFile;
import team.fenix.aln.parvareshafkar.utils.AdapterUtils;
import team.fenix.aln.parvareshafkar.utils.FreeFileAnswers;

/**
 * Rows are typed by getItemViewType and matched in onBindViewHolder by holder class, so a new row
 * kind needs a constant, a layout branch in onCreateViewHolder and a bind branch.
 */
public class Adapter_BookFiles extends RecyclerView.Adapter<RecyclerView.ViewHolder>  {
	//*******data
	private Obj_Model model_course,model_train;
	/**
	 * The list handed to setData is kept as the same reference, so insertFile, setStatusDownload
	 * and deleteFileConfirmAction change the caller's Obj_Data statuses in place, and getData
	 * returns that live list.
	 */
	private List<Obj_Data> listinfo;
	/**
	 * Rebuilt on every bind of any row type, so after a scroll it holds only the tags of the last
	 * row bound.
	 */
	private List<Obj_Carets> carets;
	/**
	 * When positive, insertFile makes rlLp_slider visible just before it plays a complete local
	 * file.
	 */
	private int listSlidersize;
	/**
	 * One slot shared by the login, buy, delete and stop-playback dialogs; each show replaces it,
	 * and every dismiss handler closes whatever dialog was built last.
	 */
	private Dialog_Custom Dialog_CustomeInst;
	/**
	 * Receives reqSetFreeFile when a download is queued in insertFile ("download") and when a
	 * payed-or-free row starts online playback ("online").
	 */
	private final ProviderSetFreeFile providerSetFreeFile;
	//*******Classes
	private ClsSharedPreference sharedPreference;
	/**
	 * The context cast to Activity in setListener; onLoginClickAction finishes it after opening
	 * the login screen.
	 */
	private Activity act_inst;
	/**
	 * Formats prices for buy rows; null until setListener runs.
	 */
	private Number_Formater_Aln number_formater_aln;
	/**
	 * Opened and closed around each query or write instead of being held open.
	 */
	private DbAdapter dbAdapter;
	/**
	 * Receives Payment and bookmark callbacks; a click that reaches listener before setListener
	 * gets a NullPointerException.
	 */
	private OnclickListener listener;
	/**
	 * Replaced with a new instance on every bind, so each row's tag list gets its own adapter.
	 */
	private Adapter_Carets adapter_carets;
	//*******Context
	private Context context;
	//*******Boll
	private boolean Active_price;
	/**
	 * When false, downloaded rows hide their bookmark icon; the icon's click listener is still
	 * attached.
	 */
	private boolean Active_favFile;

	//*******View
	private final View rlLp_slider;

	//********ProgrssDialog
	private ProgressDialog mProgressDialog;

	/**
	 * Layout with a price and buy button, used for any price code not handled by the other types.
	 */
	private final int VIEWTYPE_BUY = 0;
	/**
	 * Layout for price codes -1, -4 and -3 when the user is logged out or the code is not
	 * payed/free.
	 */
	private final int VIEWTYPE_LOCK = 1;
	/**
	 * Layout for codes 0 and -2 that are not yet downloaded, and also the fallback type in
	 * onCreateViewHolder.
	 */
	private final int VIEWTYPE_PAYED_OR_FREE = 2;
	/**
	 * Used only when the user is logged in, the code is 0 or -2 and status is 2.
	 */
	private final int VIEWTYPE_DOWNLOADED = 3;

	/**
	 * Shared by the PDF reader chooser and both payment sheets; a new sheet replaces the reference
	 * without dismissing the old one.
	 */
	private BottomSheetDialog mBottomSheetDialog;

	/**
	 * Stores settings only; number formatter, database, preferences and activity are created in
	 * setListener, which must be called before binding.
	 */
	public Adapter_BookFiles(Context context, boolean Active_price, boolean Active_favFile, View rlLp_slider, ProviderSetFreeFile providerSetFreeFile) {
		this.context = context;
		this.Active_price = Active_price;
		this.Active_favFile = Active_favFile;
		this.providerSetFreeFile = providerSetFreeFile;
		this.rlLp_slider = rlLp_slider;
	}

	@Override
	public int getItemCount() {
		// Throws NullPointerException if the adapter is attached before setData supplies a list.
		return listinfo.size();
	}

	/**
	 * Decides the layout from price code, login and status. Because && binds tighter than ||, the
	 * first test reads "logged in and (code -2 or code 0)". Examples: logged in, "0", status 2
	 * gives DOWNLOADED; logged in, "-2", status 1 gives PAYED_OR_FREE; logged out, "-4" gives
	 * LOCK; logged out, "0", status 2 gives PAYED_OR_FREE because status is only read in the
	 * logged-in branch; "15000" gives BUY.
	 */
	@Override
	public int getItemViewType(int position) {
		Log.i("Adapter_List_File_New", "getItemViewType: "+position);
		// Price "-2" marks a file already paid for and "0" a free one; every other branch in this
		// class uses the same two codes to allow download or playback.
		String payed = "-2";
		String free = "0";
		if (sharedPreference.isLoggedIn() && listinfo.get(position).getPrice().equals(payed) ||
				sharedPreference.isLoggedIn() && listinfo.get(position).getPrice().equals(free)) {
			// Status 2 is the downloaded state that insertFile and setStatusDownload write once a
			// file of the expected size is found on disk.
			if (listinfo.get(position).getStatus() == 2) {
				return VIEWTYPE_DOWNLOADED;
			}
			return VIEWTYPE_PAYED_OR_FREE;
		} else {
			// Codes -1, -4 and -3 are the locked states; the click handlers treat each one
			// differently when deciding between a toast, insertFile or Payment.
			String lockTag = "-1";
			String lockTag2 = "-4";
			String lockTag3 = "-3";
			// Logged-in users with a locked code also land here, so they get LOCK rather than BUY.
			return (listinfo.get(position).getPrice().equals(lockTag) ||
					listinfo.get(position).getPrice().equals(lockTag2) || listinfo.get(position).getPrice().equals(lockTag3)) ?
					VIEWTYPE_LOCK : listinfo.get(position).getPrice().equals(free)
					|| listinfo.get(position).getPrice().equals(payed) ? VIEWTYPE_PAYED_OR_FREE : VIEWTYPE_BUY;
		}
	}


	@Override
	@NonNull
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		// Any value other than the three checked constants, including VIEWTYPE_PAYED_OR_FREE,
		// inflates the payed-or-free layout.
		if (viewType == VIEWTYPE_BUY) {
			@SuppressWarnings("ConstantConditions") View v = LayoutInflater.from(context).inflate(R.layout.item_file_buy, parent,
					false);
			return new ViewHolderBuy(v);
		} else if (viewType == VIEWTYPE_DOWNLOADED) {
			@SuppressWarnings("ConstantConditions") View v = LayoutInflater.from(context).inflate(R.layout.item_book_file_downloaded, parent,
					false);
			return new ViewHolderDownloaded(v);
		} else if (viewType == VIEWTYPE_LOCK) {
			@SuppressWarnings("ConstantConditions") View v = LayoutInflater.from(context).inflate(R.layout.item_book_file_lock, parent,
					false);
			return new ViewHolderLock(v);
		} else {
			@SuppressWarnings("ConstantConditions") View v = LayoutInflater.from(context).inflate(R.layout.item_book_file_payed_and_free, parent,
					false);
			return new ViewHolderPayedOrFree(v);
		}
	}

	/**
	 * Replaces the list and both course models but does not notify the adapter, so the caller must
	 * trigger a refresh; model_course and model_train are dereferenced by bind, play and insert
	 * paths, so neither may be null.
	 */
	public void setData(List<Obj_Data> data,String course_train_uuid, Obj_Model model_train, Obj_Model model_course, int listSlidersize) {
		this.listinfo = data;
		this.model_train = model_train;
		this.model_course = model_course;
		this.listSlidersize = listSlidersize;
	}

	/**
	 * Every branch reads listinfo by the position captured at bind time; the click lambdas keep
	 * that position, so they act on whatever item sits at that index when the click happens.
	 */
	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
		Log.i("Adapter_List_File_New", "onBindViewHolder: "+position);
		if (holder instanceof ViewHolderLock) {
			ViewHolderLock mHolder = (ViewHolderLock) holder;

			// A percent of -1 means no progress to show; any other value is written both as text
			// and as the progress bar level.
			if (listinfo.get(position).getPercent() == -1) {
				mHolder.ll_present.setVisibility(View.GONE);
			} else {
				mHolder.ll_present.setVisibility(View.VISIBLE);
				mHolder.tv_present.setText("" + listinfo.get(position).getPercent());
				mHolder.progressbar.setProgress(listinfo.get(position).getPercent());
			}
			// Type 1 is labelled video, 2 voice, and anything else (including 3) PDF, with a
			// matching background.
			if (listinfo.get(position).getFile().getType()==1){
				mHolder.tv_type_file.setText(R.string.video_type);
				mHolder.tv_type_file.setBackgroundDrawable(AppCompatResources.getDrawable(context,R.drawable.bg_video_file));
			}else if (listinfo.get(position).getFile().getType()==2){
				mHolder.tv_type_file.setText(R.string.voice);
				mHolder.tv_type_file.setBackgroundDrawable(AppCompatResources.getDrawable(context,R.drawable.bg_voice_file));
			}else {
				mHolder.tv_type_file.setText(R.string.pdf);
				mHolder.tv_type_file.setBackgroundDrawable(AppCompatResources.getDrawable(context,R.drawable.bg_pdf_file));
			}
			mHolder.tv_type_file.setVisibility(View.GONE);
			mHolder.tvPrice.setVisibility(View.GONE);
			//tag

			if (listinfo.get(position).getTags().size() > 0) {
				mHolder.rvList.setVisibility(View.VISIBLE);
				mHolder.viewMiddle.setVisibility(View.VISIBLE);
			} else {
				mHolder.rvList.setVisibility(View.GONE);
				mHolder.viewMiddle.setVisibility(View.GONE);
			}

			// Each bind copies the item's tags into a new list and a new Adapter_Carets laid out
			// as a single horizontal right-to-left row.
			adapter_carets = new Adapter_Carets(context,"file");
			carets = new ArrayList<>();
			mHolder.rvList.setHasFixedSize(true);
			mHolder.rvList.setNestedScrollingEnabled(true);
			mHolder.rvList.setLayoutManager(new Global.RtlGridLayoutManager(context, 1, RecyclerView.HORIZONTAL, false));
			for (int i = 0; i < listinfo.get(position).getTags().size(); i++) {
				carets.add(listinfo.get(position).getTags().get(i));
			}
			adapter_carets.setData(carets);
			mHolder.rvList.setAdapter(adapter_carets);
			// The thumbnail URL is the stored base file URL followed by the item's image path; the
			// placeholder depends on file type, corners are rounded by 20 through AdapterUtils,
			// and only the transformed image is disk-cached.
			AdapterUtils.roundCorners(20, Glide.with(context)
					.load(sharedPreference.get_file_url() + listinfo.get(position).getImagePath())
					.placeholder(Global.getPlaceHolderWithTypeBook(listinfo.get(position).getFile().getType()))
					.dontAnimate())
					.diskCacheStrategy(DiskCacheStrategy.RESOURCE)
					.into(mHolder.ivFile);
			// Selecting the title lets a marquee ellipsize, if the layout sets one, scroll without
			// focus.
			mHolder.tvTitle.setSelected(true);
			mHolder.tvTitle.setText(listinfo.get(position).getTitle());
			// The size string is parsed as a long, so a non-numeric size throws
			// NumberFormatException during bind.
			mHolder.tvTime.setText(Global.getFileSize(Long.valueOf(listinfo.get(position).getFile().getSize()).longValue()));
			// Type 3 (PDF) has no duration, so the time label is hidden for it and shown with the
			// file's time string otherwise.
			if (listinfo.get(position).getFile().getType()!=3){
				mHolder.tv_time_file.setText(listinfo.get(position).getFile().getTime());
				mHolder.tv_time_file.setVisibility(View.VISIBLE);
			}else {
				mHolder.tv_time_file.setVisibility(View.GONE);
			}
			// Both the row and the download icon of a locked row go through the same price-code
			// checks in onPayCheckClickAction.
			mHolder.rlItem.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					onPayCheckClickAction(position,v);
				}
			});
			mHolder.tv_download.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					onPayCheckClickAction(position,v);
				}
			});
			mHolder.rvList.setVisibility(View.GONE);
			mHolder.viewMiddle.setVisibility(View.GONE);

		} else if (holder instanceof ViewHolderPayedOrFree) {
			// Payed-or-free rows show the same progress, type label and thumbnail as locked rows,
			// plus a price label and online-play area.
			ViewHolderPayedOrFree mHolder = (ViewHolderPayedOrFree) holder;
			if (listinfo.get(position).getPercent() == -1) {
				mHolder.ll_present.setVisibility(View.GONE);
			} else {
				mHolder.ll_present.setVisibility(View.VISIBLE);
				mHolder.tv_present.setText("" + listinfo.get(position).getPercent());
				mHolder.progressbar.setProgress(listinfo.get(position).getPercent());
			}
			// Only codes "0" and "-2" reach this layout, and each gets its own fixed label; other
			// codes leave the recycled text unchanged.
			if (listinfo.get(position).getPrice().equals("0")) {
				mHolder.tvPrice.setText("رایگان");
			} else if (listinfo.get(position).getPrice().equals("-2")) {
				mHolder.tvPrice.setText("پرداخت شده");
			}
			if (listinfo.get(position).getFile().getType()==1){
				mHolder.tv_type_file.setText(R.string.video_type);
				mHolder.tv_type_file.setBackgroundDrawable(AppCompatResources.getDrawable(context,R.drawable.bg_video_file));
			}else if (listinfo.get(position).getFile().getType()==2){
				mHolder.tv_type_file.setText(R.string.voice);
				mHolder.tv_type_file.setBackgroundDrawable(AppCompatResources.getDrawable(context,R.drawable.bg_voice_file));
			}else {
				mHolder.tv_type_file.setText(R.string.pdf);
				mHolder.tv_type_file.setBackgroundDrawable(AppCompatResources.getDrawable(context,R.drawable.bg_pdf_file));
			}
			mHolder.tv_type_file.setVisibility(View.GONE);
			//tag
			if (listinfo.get(position).getTags().size() > 0) {
				mHolder.rvList.setVisibility(View.VISIBLE);
				mHolder.viewMiddle.setVisibility(View.VISIBLE);
			} else {
				mHolder.rvList.setVisibility(View.GONE);
				mHolder.viewMiddle.setVisibility(View.GONE);
			}

			// The online-play area is shown only for video files.
			if (listinfo.get(position).getFile().getType()==1){
				mHolder.rl_online.setVisibility(View.VISIBLE);
			}else {
				mHolder.rl_online.setVisibility(View.GONE);
			}

			adapter_carets = new Adapter_Carets(context,"file");
			carets = new ArrayList<>();
			mHolder.rvList.setHasFixedSize(true);
			mHolder.rvList.setNestedScrollingEnabled(true);
			mHolder.rvList.setLayoutManager(new Global.RtlGridLayoutManager(context, 1, RecyclerView.HORIZONTAL, false));

			for (int i = 0; i < listinfo.get(position).getTags().size(); i++) {
				carets.add(listinfo.get(position).getTags().get(i));
			}
			adapter_carets.setData(carets);
			mHolder.rvList.setAdapter(adapter_carets);
			AdapterUtils.roundCorners(20, Glide.with(context)
					.load(sharedPreference.get_file_url() + listinfo.get(position).getImagePath())
					.placeholder(Global.getPlaceHolderWithTypeBook(listinfo.get(position).getFile().getType()))
					.dontAnimate())
					.diskCacheStrategy(DiskCacheStrategy.RESOURCE)
					.into(mHolder.ivFile);
			mHolder.tvTitle.setSelected(true);
			mHolder.tvTitle.setText(listinfo.get(position).getTitle());
			mHolder.tvTime.setText(Global.getFileSize(Long.valueOf(listinfo.get(position).getFile().getSize()).longValue()));
			Log.i("LOG", "Size:"+ Global.getFileSize(Long.valueOf(listinfo.get(position).getFile().getSize()).longValue()));
			if (listinfo.get(position).getFile().getType()!=3){
				mHolder.tv_time_file.setText(listinfo.get(position).getFile().getTime());
				mHolder.tv_time_file.setVisibility(View.VISIBLE);
			}else {
				mHolder.tv_time_file.setVisibility(View.GONE);
			}
			// Picks the action icon from download status, and may register a complete local file
			// in the database as a side effect.
			setStatusDownload(position,mHolder);
			// Online play from this layout reports the play to providerSetFreeFile before opening
			// the player.
			mHolder.tv_online.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					onOnlinePlayClickAction(position,v);
				}
			});
			// The row and the icon call different handlers, but both end in the same price-code
			// checks and insertFile.
			mHolder.rlItem.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					onPayCheckClickAlt(position,v);
				}
			});
			mHolder.tv_download.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
                    onPayCheckClickAltAction(position,v);
				}
			});
			mHolder.rvList.setVisibility(View.GONE);
			mHolder.viewMiddle.setVisibility(View.GONE);
		} else if (holder instanceof ViewHolderDownloaded) {
			// Downloaded rows add bookmark and delete controls and re-check the local file on
			// every bind.
			ViewHolderDownloaded mHolder = (ViewHolderDownloaded) holder;
			if (listinfo.get(position).getPercent() == -1) {
				mHolder.ll_present.setVisibility(View.GONE);
			} else {
				mHolder.ll_present.setVisibility(View.VISIBLE);
				mHolder.tv_present.setText("" + listinfo.get(position).getPercent());
				mHolder.progressbar.setProgress(listinfo.get(position).getPercent());
			}
			// Is_bookmarked value 1 shows the filled bookmark icon; any other value shows the
			// outline.
			if (listinfo.get(position).getIs_bookmarked()==1) {
				mHolder.ivFav.setImageResource(R.drawable.ic_bookmark_fill);
			} else {
				mHolder.ivFav.setImageResource(R.drawable.ic_bookmark);
			}
			//tag
			if (listinfo.get(position).getTags().size() > 0) {
				mHolder.rvList.setVisibility(View.VISIBLE);
				mHolder.viewMiddle.setVisibility(View.VISIBLE);
			} else {
				mHolder.rvList.setVisibility(View.GONE);
				mHolder.viewMiddle.setVisibility(View.GONE);
			}
			// As in payed-or-free rows, online playback is offered only for video.
			if (listinfo.get(position).getFile().getType()==1){
				mHolder.rl_online.setVisibility(View.VISIBLE);
			}else {
				mHolder.rl_online.setVisibility(View.GONE);
			}
			if (listinfo.get(position).getFile().getType()==1){
				mHolder.tv_type_file.setText(R.string.video_type);
				mHolder.tv_type_file.setBackgroundDrawable(AppCompatResources.getDrawable(context,R.drawable.bg_video_file));

			}else if (listinfo.get(position).getFile().getType()==2){
				mHolder.tv_type_file.setText(R.string.voice);
				mHolder.tv_type_file.setBackgroundDrawable(AppCompatResources.getDrawable(context,R.drawable.bg_voice_file));

			}else {
				mHolder.tv_type_file.setText(R.string.pdf);
				mHolder.tv_type_file.setBackgroundDrawable(AppCompatResources.getDrawable(context,R.drawable.bg_pdf_file));
			}

			mHolder.tv_type_file.setVisibility(View.GONE);
			adapter_carets = new Adapter_Carets(context,"file");
			carets = new ArrayList<>();
			mHolder.rvList.setHasFixedSize(true);
			mHolder.rvList.setNestedScrollingEnabled(true);
			mHolder.rvList.setLayoutManager(new Global.RtlGridLayoutManager(context, 1, RecyclerView.HORIZONTAL, false));

			for (int i = 0; i < listinfo.get(position).getTags().size(); i++) {
				carets.add(listinfo.get(position).getTags().get(i));
			}
			adapter_carets.setData(carets);
			mHolder.rvList.setAdapter(adapter_carets);
			AdapterUtils.roundCorners(20, Glide.with(context)
					.load(sharedPreference.get_file_url() + listinfo.get(position).getImagePath())
					.placeholder(Global.getPlaceHolderWithTypeBook(listinfo.get(position).getFile().getType()))
					.dontAnimate())
					.diskCacheStrategy(DiskCacheStrategy.RESOURCE)
					.into(mHolder.ivFile);
			mHolder.tvTitle.setSelected(true);
			mHolder.tvTitle.setText(listinfo.get(position).getTitle());
			// Runs before the block below, which repeats the same disk check and database
			// registration for logged-in payed or free files.
			setStatusDownload(position,mHolder);
			// The same login and price test as getItemViewType, so items bound here normally pass
			// it.
			if (sharedPreference.isLoggedIn() && listinfo.get(position).getPrice().equals("-2") ||
					sharedPreference.isLoggedIn() && listinfo.get(position).getPrice().equals("0")) {
				// Stays empty when decryption throws, so the lookup below then uses the encoded
				// form of an empty name.
				String path="";
				try {
					path=decrypte_link(listinfo.get(position).getFile().getPath());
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
				// The local file is found by the encoded name of the decrypted link plus the file
				// type, which selects the folder.
				File file = Global.getProviderFindFile(context).getFileByType(Global.namefileEncrtput(path),listinfo.get(position).getFile().getType());
				// A file counts as complete when status is already 2 or when the disk file exists
				// and its length equals the declared size exactly; a partial file fails the size
				// test.
				if (listinfo.get(position).getStatus() == 2 || (file != null && file.exists() && file.length() == Long.valueOf(listinfo.get(position).getFile().getSize()).longValue())) {
					dbAdapter.open();
					int idFile = dbAdapter.getIdFileMediaByLink(path);
					dbAdapter.close();
					// An id of 0 means no database row for this link yet, so one is inserted with
					// status 2 and the item is marked downloaded.
					if (idFile == 0) {
						dbAdapter.open();
						Obj_File obj_file = new Obj_File();
						obj_file.setName(listinfo.get(position).getTitle());
						obj_file.setStatus(2);
						obj_file.setToken(path);
						obj_file.setImg(listinfo.get(position).getImagePath());
						obj_file.setName_course(model_course.get_title());
						obj_file.setName_train(model_train.get_title());
						obj_file.setId_course(model_course.get_uuid());
						obj_file.setSize(listinfo.get(position).getFile().getSize());
						obj_file.setTime(listinfo.get(position).getFile().getTime());
						obj_file.setType(listinfo.get(position).getFile().getType());
						obj_file.setId(listinfo.get(position).getUuid());
						obj_file.setId_train(model_train.get_uuid());
						obj_file.setUser_id(sharedPreference.get_uuid());
						obj_file.setImg_train(model_train.get_image_path());
						obj_file.setSort(listinfo.get(position).getSort());
						obj_file.setCourse_img(model_course.get_image_path());
						obj_file.setImg(listinfo.get(position).getImagePath());
						// Only codes "0" and "-2" reach this block, so parseInt yields 0 or -2
						// here.
						obj_file.setIs_free(Integer.parseInt(listinfo.get(position).getPrice()));
						obj_file.setWatermarkable(listinfo.get(position).getFile().getWatermarkable());
						dbAdapter.INSERT_Files(obj_file);
						dbAdapter.close();
						listinfo.get(position).setStatus(2);
					}
					// PDFs show only the size; audio and video also show their duration. The play
					// icon is used in both cases.
					if (listinfo.get(position).getFile().getType()==3) {
						mHolder.tvTime.setText(Global.getFileSize(Long.valueOf(listinfo.get(position).getFile().getSize()).longValue()) + " ");
						mHolder.tv_time_file.setVisibility(View.GONE);
						mHolder.tv_download.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_file_book_play));
					} else {
						mHolder.tvTime.setText(Global.getFileSize(Long.valueOf(listinfo.get(position).getFile().getSize()).longValue()) + " ");
						mHolder.tv_download.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_file_book_play));
						mHolder.tv_time_file.setText(listinfo.get(position).getFile().getTime());
						mHolder.tv_time_file.setVisibility(View.VISIBLE);
					}
					Typeface.createFromAsset(context.getAssets(), "fonts/shabnam.ttf");
				}
			}else {
				// For items that fail the login or price test, the size is shown with a leading
				// space and the icon is still the play icon.
				mHolder.tvTime.setText(" "+Global.getFileSize(Long.valueOf(listinfo.get(position).getFile().getSize()).longValue()));
				if (listinfo.get(position).getFile().getType()==3) {
					mHolder.tv_time_file.setVisibility(View.GONE);
					mHolder.tv_download.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_file_book_play));
				} else {
					mHolder.tv_download.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_file_book_play));
					mHolder.tv_time_file.setText(listinfo.get(position).getFile().getTime());
					mHolder.tv_time_file.setVisibility(View.VISIBLE);
				}
			}
			// Online play from a downloaded row opens the player without reporting to
			// providerSetFreeFile.
			mHolder.tv_online.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					onOnlinePlayClick(position,v);
				}
			});
			mHolder.rlItem.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					onPayCheckClickAlt(position,v);
				}
			});
			// The action icon goes through the same checks as on payed-or-free rows; insertFile
			// then finds the complete file and plays it.
			mHolder.tv_download.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					onPayCheckClickAltAction(position,v);
				}
			});
			if (!Active_favFile){
				mHolder.ivFav.setVisibility(View.GONE);
			}
			// The listener gets the list, the icon and the spinner so it can flip the bookmark
			// state and show progress itself.
			mHolder.ivFav.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					onFavClick(position,mHolder,v);
				}
			});
			// Delete stops a running audio service first, then asks for confirmation.
			mHolder.ivDelete.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					onDeleteClick(position,v);
				}
			});

			mHolder.rvList.setVisibility(View.GONE);
			mHolder.viewMiddle.setVisibility(View.GONE);
		} else {
			// Buy rows show the formatted price with digits converted by replaceEngToArb and a
			// currency word appended.
			ViewHolderBuy mHolder = (ViewHolderBuy) holder;
			mHolder.tvPrice.setText(number_formater_aln.replaceEngToArb(number_formater_aln.GetMoneyFormat(listinfo.get(position).getPrice())) + " تومان");
			if (listinfo.get(position).getFile().getType()==1){
				mHolder.tv_type_file.setText(R.string.video_type);
				mHolder.tv_type_file.setBackgroundDrawable(AppCompatResources.getDrawable(context,R.drawable.bg_video_file));
			}else if (listinfo.get(position).getFile().getType()==2){
				mHolder.tv_type_file.setText(R.string.voice);
				mHolder.tv_type_file.setBackgroundDrawable(AppCompatResources.getDrawable(context,R.drawable.bg_voice_file));
			}else {
				mHolder.tv_type_file.setText(R.string.pdf);
				mHolder.tv_type_file.setBackgroundDrawable(AppCompatResources.getDrawable(context,R.drawable.bg_pdf_file));
			}
			mHolder.tv_type_file.setVisibility(View.GONE);
			//tag
			if (listinfo.get(position).getTags().size() > 0) {
				mHolder.rvList.setVisibility(View.VISIBLE);
				mHolder.viewMiddle.setVisibility(View.VISIBLE);
			} else {
				mHolder.rvList.setVisibility(View.GONE);
				mHolder.viewMiddle.setVisibility(View.GONE);
			}

			adapter_carets = new Adapter_Carets(context,"file");
			carets = new ArrayList<>();
			mHolder.rvList.setHasFixedSize(true);
			mHolder.rvList.setNestedScrollingEnabled(true);
			mHolder.rvList.setLayoutManager(new Global.RtlGridLayoutManager(context, 1, RecyclerView.HORIZONTAL, false));

			for (int i = 0; i < listinfo.get(position).getTags().size(); i++) {
				carets.add(listinfo.get(position).getTags().get(i));
			}
			adapter_carets.setData(carets);
			mHolder.rvList.setAdapter(adapter_carets);
			AdapterUtils.roundCorners(20, Glide.with(context)
					.load(sharedPreference.get_file_url() + listinfo.get(position).getImagePath())
					.placeholder(Global.getPlaceHolderWithTypeBook(listinfo.get(position).getFile().getType()))
					.dontAnimate())
					.diskCacheStrategy(DiskCacheStrategy.RESOURCE)
					.into(mHolder.ivFile);
			mHolder.tvTitle.setSelected(true);
			mHolder.tvTitle.setText(listinfo.get(position).getTitle());
			mHolder.tvTime.setText(Global.getFileSize(Long.valueOf(listinfo.get(position).getFile().getSize()).longValue()));
			if (listinfo.get(position).getFile().getType()!=3){
				mHolder.tv_time_file.setText(listinfo.get(position).getFile().getTime());
				mHolder.tv_time_file.setVisibility(View.VISIBLE);
			}else {
				mHolder.tv_time_file.setVisibility(View.GONE);
			}
			// The buy button opens the payment flow that passes the file's discount flag, while a
			// tap on the row uses the flow without it.
			mHolder.tvBuy.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					onBuyDiscountClickAction(position,v);
				}
			});
			mHolder.rlItem.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					onBuyClick(position,v);
				}
			});
			mHolder.rvList.setVisibility(View.GONE);
			mHolder.viewMiddle.setVisibility(View.GONE);
		}
	}

	/**
	 * Besides the listener this builds the formatter, database adapter and preferences and casts
	 * context to Activity, so it must run before the first layout pass and context must be an
	 * Activity or the cast throws ClassCastException.
	 */
	public void setListener(Adapter_BookFiles.OnclickListener listener) {
		this.listener = listener;
		number_formater_aln = new Number_Formater_Aln();
		dbAdapter = new DbAdapter(context);
		sharedPreference = new ClsSharedPreference(context);
		act_inst = (Activity) context;
	}

	/**
	 * Payment receives Active_price so the host can start the purchase it fits; set_clicked_fav
	 * gets the row position, the live list and the row's bookmark icon and spinner.
	 */
	public interface OnclickListener {
		void Payment(boolean Active_price);

		void set_clicked_fav(int position,List<Obj_Data> listinfo,ImageView ivFav,AVLoadingIndicatorView pbFav);

	}

	/**
	 * Both buttons of this dialog only dismiss it; the position, type and path are not read.
	 */
	private void dialog_stopVideo(final int positionfile, int type, final String FilePath) {
		Dialog_CustomeInst = new Dialog_Custom(context, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismissVideoStopDialogAction(v);
			}
		}, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismissVideoStopDialogAltAction(v);
			}
		});
		Dialog_CustomeInst.setTitle("توقف پخش");
		Dialog_CustomeInst.setMessag("پخش فایل ویدیویی بسته شود؟");
		Dialog_CustomeInst.setOkText("بلی");
		Dialog_CustomeInst.setCancelText("نه،ادامه بده");
		Dialog_CustomeInst.show();
	}


	/**
	 * Set by dialog_stopservice and read by onStopServiceConfirmAction after confirmation to
	 * choose the video player or the PDF chooser.
	 */
	public int playerType;
	/**
	 * Passed to requestPermissions in insertFile; the host activity gets the result with this
	 * code.
	 */
	public int permissionRequestCode = 1;


	//Pdfreader
	public String token;



	private String id_current_play_file = "";

	/**
	 * Used when the audio service is running and a non-audio, non-PDF file is opened; confirming
	 * stops the service before the new file opens.
	 */
	private void dialog_stopservice(final int position, int playerType, final String FilePath) {
		this.playerType=playerType;
		Dialog_CustomeInst = new Dialog_Custom(context, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onStopServiceConfirmAction(FilePath, position, v);
			}
		}, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismissStopServiceDialogAction(v);
			}
		});
		Dialog_CustomeInst.setTitle("توقف پخش");
		Dialog_CustomeInst.setMessag("پخش فایل صوتی متوقف شود؟");
		Dialog_CustomeInst.setOkText("بلی");
		Dialog_CustomeInst.setCancelText("نه،ادامه بده");
		Dialog_CustomeInst.show();
	}

	private boolean innerActivity_VideoPlayer = false;


	/**
	 * Returns the live list, including statuses changed by this adapter.
	 */
	public List<Obj_Data> getData() {
		return listinfo;
	}

	/**
	 * Reads the token field, so show_pdffile must set it first. The external option builds the
	 * path from the active PDF folder and the encoded token name; the local option passes the
	 * token to Pdfact.
	 */
	private void showDialogPdfReader() {
		View view = LayoutInflater.from(context).inflate(R.layout.bottomsheet_pdfreader, null);
		view.findViewById(R.id.tvExternal).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Global.openWithExternalPdfReaderVesam(Global.getProviderFindFile(context).getActiveDirFilePdf() + "/" + Global.namefileEncrtput(token), "encrypte", context);
			}
		});
		view.findViewById(R.id.tvLocal).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Intent i = new Intent(context, Pdfact.class);
				i.putExtra("token", token);
				context.startActivity(i);
			}
		});
		mBottomSheetDialog = new BottomSheetDialog(context);
		mBottomSheetDialog.setContentView(view);
		mBottomSheetDialog.show();
	}

	/**
	 * Storing the token before building the sheet is required because the sheet's click handlers
	 * read the field, not a parameter.
	 */
	private void show_pdffile(String token) {
		this.token = token;
		showDialogPdfReader();
	}

	//Login
	private void showdialog() {
		// Confirming opens the login screen and finishes the host activity; cancelling only
		// dismisses.
		Dialog_CustomeInst = new Dialog_Custom(context, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onLoginClickAction(v);
			}
		}, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Dialog_CustomeInst.dismiss();
			}
		});
		Dialog_CustomeInst.setTitle("حساب کاربری");
		Dialog_CustomeInst.setMessag("برای استفاده ابتدا وارد حساب کاربری شوید");
		Dialog_CustomeInst.setOkText("بلی ادامه می دهم");
		Dialog_CustomeInst.setCancelText("بیخیال");
		Dialog_CustomeInst.show();
	}

	/**
	 * Confirming dismisses and hands the purchase to the listener with Active_price.
	 */
	private void showdialogBuy() {
		Dialog_CustomeInst = new Dialog_Custom(context, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Dialog_CustomeInst.dismiss();
				listener.Payment(Active_price);
			}
		}, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Dialog_CustomeInst.dismiss();
			}
		});
		Dialog_CustomeInst.setTitle("خرید");
		Dialog_CustomeInst.setMessag("برای استفاده از درس ها ابتدا باید خریداری کنید");
		Dialog_CustomeInst.setOkText("مایل به خریدم");
		Dialog_CustomeInst.setCancelText("بیخیال");
		Dialog_CustomeInst.show();
	}

	/**
	 * The link is decrypted before the dialog opens so deleteFileConfirmAction gets a ready path;
	 * if decryption fails the path is empty and the lookup uses an encoded empty name.
	 */
	private void showdialog_delete(final int position, final String idfile) {
		String FilePath = "";
		try {
			FilePath=decrypte_link(listinfo.get(position).getFile().getPath());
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
		final String Path = FilePath;
		Dialog_CustomeInst = new Dialog_Custom(context, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				deleteFileConfirmAction(Path, position, idfile, v);
			}
		}, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismissDeleteDialogAction(v);
			}
		});
		Dialog_CustomeInst.setTitle("حذف فایل");
		Dialog_CustomeInst.setMessag("آیا مایل به حذف فایل هستید؟");
		Dialog_CustomeInst.setOkText("بلی ");
		Dialog_CustomeInst.setCancelText("بیخیال");
		Dialog_CustomeInst.show();
	}

	/**
	 * Scans running services for PlayerService by class name; on newer Android versions the list
	 * contains only this app's own services, which is all this check needs.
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
	 * Audio starts PlayerService with the file's ids, images, time and size, records the course as
	 * the current class, asks the host (which must be an ActBase) to resume its player, and opens
	 * the player screen. Video opens the video player with the local path and metadata, PDF opens
	 * the reader chooser, and any other type does nothing.
	 */
	private void play_file(int position, String FilePath) {
		if (listinfo.get(position).getFile().getType() == 2) {
			Intent startIntent = new Intent(context, PlayerService.class);
			startIntent.setAction("vesam.company.training.component.action.startservicep");
			startIntent.putExtra("idfile", listinfo.get(position).getUuid());
			startIntent.putExtra("course_uuid", model_course.get_uuid());
			startIntent.putExtra("course_img", model_course.get_image_path());
			startIntent.putExtra("train_img", model_train.get_image_path());
			startIntent.putExtra("time_file", listinfo.get(position).getFile().getTime());
			startIntent.putExtra("size_file", listinfo.get(position).getFile().getSize());
			sharedPreference.setIdClassCurrent(model_course.get_uuid());
			context.startService(startIntent);
			((ActBase) context).onResumePlayer();

			Intent intent = new Intent(context, Act_PlayFile_New.class);
			intent.putExtra("from", "adapter_file");
			context.startActivity(intent);

		} else if (listinfo.get(position).getFile().getType() == 1) {
			Intent intent = new Intent(context, Act_VideoPlayer.class);
			intent.putExtra("file_name", FilePath);
			intent.putExtra("name_course", model_course.get_title());
			intent.putExtra("name_train", model_train.get_title());
			intent.putExtra("name_file", listinfo.get(position).getTitle());
			intent.putExtra("id_file", listinfo.get(position).getUuid());
			intent.putExtra("id_train", model_train.get_uuid());
			intent.putExtra("id_course", model_course.get_uuid());
			intent.putExtra("train_img", model_train.get_image_path());
			intent.putExtra("course_img", model_course.get_image_path());
			intent.putExtra("img_file", listinfo.get(position).getImagePath());
			intent.putExtra("favVisibility", true);
			intent.putExtra("watermarkable", listinfo.get(position).getFile().getWatermarkable());
			context.startActivity(intent);
		} else if (listinfo.get(position).getFile().getType() == 3) {
			show_pdffile(FilePath);
		}
	}

	/**
	 * With the service already running, audio is sent an init action (with img_file as well)
	 * instead of a start action. PDF opens the chooser, and any other type asks first to stop the
	 * audio service.
	 */
	private void play_file_whenservicerun(final int position, String FilePath) {
		if (listinfo.get(position).getFile().getType() == 2) {
			final Intent startIntent = new Intent(context, PlayerService.class);
			startIntent.setAction("vesam.company.training.component.action.init");
			startIntent.putExtra("idfile", listinfo.get(position).getUuid());
			startIntent.putExtra("course_uuid", model_course.get_uuid());
			startIntent.putExtra("course_img", model_course.get_image_path());
			startIntent.putExtra("img_file", listinfo.get(position).getImagePath());
			startIntent.putExtra("train_img", model_train.get_image_path());
			startIntent.putExtra("time_file", listinfo.get(position).getFile().getTime());
			startIntent.putExtra("size_file", listinfo.get(position).getFile().getSize());
			sharedPreference.setIdClassCurrent(model_course.get_uuid());
			context.startService(startIntent);
			((ActBase) context).onResumePlayer();


			Intent intent = new Intent(context, Act_PlayFile_New.class);
			context.startActivity(intent);

		} else if (listinfo.get(position).getFile().getType() == 3) {
			show_pdffile(FilePath);
		} else {
			dialog_stopservice(position, listinfo.get(position).getFile().getType(), FilePath);
		}
	}

	/**
	 * The Base64 text is decoded with default flags and decrypted with AES in CBC mode with PKCS5
	 * padding, using the bytes of Global.getkt(0) as key and a fixed IV. Checked crypto exceptions
	 * go to callers, which log them and carry on with an empty path; an IllegalArgumentException
	 * from Base64 on malformed input is not among them.
	 */
	public String decrypte_link(String crypted) throws UnsupportedEncodingException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
		byte[] encrypted = crypted.getBytes();
		byte[] code = Global.getkt(0).getBytes();
		IvParameterSpec ivSpec = new IvParameterSpec("0000000000000000".getBytes());
		SecretKeySpec keySpec = new SecretKeySpec(code, "AES");
		Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
		cipher.init(Cipher.DECRYPT_MODE, keySpec, ivSpec);
		byte[] decrypted = cipher.doFinal(Base64.decode(encrypted, 0));
		byte[] newarray = null;
		// count the zero bytes and cut that many bytes off the end
		if (decrypted.length > 0) {
			// Every 0x00 byte in the array is counted wherever it sits, and that many bytes are
			// dropped from the end; for example 20 decrypted bytes containing 3 zero bytes keep
			// bytes 0 to 16.
			int counter = 0;
			for (int i = decrypted.length - 1; i >= 0; i--) {
				if (decrypted[i] == 0x00){
					counter++;
				}
			}
			if (counter > 0) {
				newarray = new byte[decrypted.length - counter];
				System.arraycopy(decrypted, 0, newarray, 0, decrypted.length - counter);
				decrypted = newarray;
			}
		}
		// The remaining bytes are read as UTF-8 to give the plain link used for file lookup,
		// database keys and player intents.
		return new String(decrypted, "UTF-8");
	}


	/**
	 * Codes "0" and "-2" go on to play or download; any other code opens the buy dialog. A
	 * complete file on disk is registered (or its watermark flag updated) and played. Otherwise,
	 * with network and permissions, a database record with status 0 is prepared, the download is
	 * reported and the download list opens.
	 */
	public void insertFile(List<Obj_Data> results, final int position) {
		if (results.get(position).getPrice().equals("0") ||
				results.get(position).getPrice().equals("-2")) {
			String FilePath = "";
			try {
				FilePath = decrypte_link(results.get(position).getFile().getPath());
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
			File file = Global.getProviderFindFile(context).getFileByType(Global.namefileEncrtput(FilePath),results.get(position).getFile().getType());
			// The size comparison is exact, so a partly written file is treated as missing and
			// goes to the download branch.
			if (file != null && file.exists() && file.length() == Long.valueOf(results.get(position).getFile().getSize()).longValue()) {
				dbAdapter.open();
				int idFile = dbAdapter.getIdFileMediaByLink(FilePath);
				dbAdapter.close();
				// A new row is stored with status 2, and the refresh lets the item move to the
				// downloaded layout. An existing row only has its watermark flag refreshed from
				// the server data.
				if (idFile == 0) {
					dbAdapter.open();
					Obj_File obj_file = new Obj_File();
					obj_file.setName(results.get(position).getTitle());
					obj_file.setStatus(2);
					obj_file.setToken(FilePath);
					obj_file.setImg(results.get(position).getImagePath());
					obj_file.setName_course(model_course.get_title());
					obj_file.setName_train(model_train.get_title());
					obj_file.setId_course(model_course.get_uuid());
					obj_file.setSize(results.get(position).getFile().getSize());
					obj_file.setTime(results.get(position).getFile().getTime());
					obj_file.setType(results.get(position).getFile().getType());
					obj_file.setId(results.get(position).getUuid());
					obj_file.setSort(results.get(position).getSort());
					obj_file.setId_train(model_train.get_uuid());
					obj_file.setUser_id(sharedPreference.get_uuid());
					obj_file.setImg_train(model_train.get_image_path());
					obj_file.setCourse_img(model_course.get_image_path());
					obj_file.setImg(results.get(position).getImagePath());
					obj_file.setDescription(results.get(position).getDescription());
					obj_file.setIs_free(Integer.parseInt(results.get(position).getPrice()));
					obj_file.setWatermarkable(results.get(position).getFile().getWatermarkable());
					dbAdapter.INSERT_Files(obj_file);
					dbAdapter.close();
					results.get(position).setStatus(2);
					notifyDataSetChanged();
				} else {
					dbAdapter.open();
					dbAdapter.UPDATE_FILE(FilePath,results.get(position).getFile().getWatermarkable());
					dbAdapter.close();
				}
				if (listSlidersize > 0) {
					rlLp_slider.setVisibility(View.VISIBLE);
				}
				// A running audio service needs the other path so audio is re-initialised or
				// stopped instead of started twice.
				if (isMyServiceRunning(PlayerService.class)) {
					play_file_whenservicerun(position, FilePath);
				}else {
					play_file(position,FilePath);
				}
			} else {
				// Without network only a toast is shown; with network the download goes on only
				// when Global.checkEnvoirmentHide returns true, and nothing happens otherwise.
				if (Global.NetworkConnection(context)) {
					if (Global.checkEnvoirmentHide(context)) {
						// Storage and wake-lock permissions are asked for unless
						// Global.checkNotNeedPermissionStorage is true, in which case the list to
						// check is empty.
						String[] permissions = {
								Manifest.permission.WRITE_EXTERNAL_STORAGE,
								Manifest.permission.READ_EXTERNAL_STORAGE,
								Manifest.permission.WAKE_LOCK
						};
					    if(Global.checkNotNeedPermissionStorage()) {
							permissions = new String[]{};
						}
						// When permissions are missing the request is sent and this call ends; the
						// user has to tap again after granting.
						if (!Global.hasPermissions(context, permissions)) {
							Toast.makeText(context, "دسترسی به نوشتن بر روی کارت حافظه برای برنامه نیاز است", Toast.LENGTH_SHORT).show();
							ActivityCompat.requestPermissions((Activity) context, permissions, permissionRequestCode);
						} else {
							// Status -1 (no record) inserts a new row with status 0. Status 1
							// resets the existing row to 0. Status 2 reaches here only when the
							// disk file is missing or the wrong size, so its row is deleted and
							// re-inserted with status 0. Any other status leaves the database
							// unchanged.
							if (results.get(position).getStatus() == -1) {
								dbAdapter.open();
								Obj_File obj_file = new Obj_File();
								obj_file.setName(results.get(position).getTitle());
								obj_file.setStatus(0);
								obj_file.setToken(FilePath);
								obj_file.setImg(results.get(position).getImagePath());
								obj_file.setName_course(model_course.get_title());
								obj_file.setName_train(model_train.get_title());
								obj_file.setId_course(model_course.get_uuid());
								obj_file.setSize(results.get(position).getFile().getSize());
								obj_file.setTime(results.get(position).getFile().getTime());
								obj_file.setType(results.get(position).getFile().getType());
								obj_file.setId(results.get(position).getUuid());
								obj_file.setSort(results.get(position).getSort());
								obj_file.setId_train(model_train.get_uuid());
								obj_file.setUser_id(sharedPreference.get_uuid());
								obj_file.setImg_train(model_train.get_image_path());
								obj_file.setCourse_img(model_course.get_image_path());
								obj_file.setImg(results.get(position).getImagePath());
								obj_file.setDescription(results.get(position).getDescription());
								obj_file.setIs_free(Integer.parseInt(results.get(position).getPrice()));
								obj_file.setWatermarkable(results.get(position).getFile().getWatermarkable());
								dbAdapter.INSERT_Files(obj_file);
								dbAdapter.close();
								results.get(position).setStatus(0);
							} else if (results.get(position).getStatus() == 1) {
								dbAdapter.open();
								dbAdapter.UPDATE_STATUS_DOWNLOAD(FilePath, 0);
								dbAdapter.close();
								results.get(position).setStatus(0);
							} else if (results.get(position).getStatus() == 2) {
								dbAdapter.open();
								dbAdapter.DELETE_BYID_File(results.get(position).getUuid());
								Obj_File obj_file = new Obj_File();
								obj_file.setName(results.get(position).getTitle());
								obj_file.setStatus(0);
								obj_file.setToken(FilePath);
								obj_file.setName_course(model_course.get_title());
								obj_file.setImg(results.get(position).getImagePath());
								obj_file.setName_train(model_train.get_title());
								obj_file.setId_course(model_course.get_uuid());
								obj_file.setSize(results.get(position).getFile().getSize());
								obj_file.setTime(results.get(position).getFile().getTime());
								obj_file.setType(results.get(position).getFile().getType());
								obj_file.setId(results.get(position).getUuid());
								obj_file.setId_train(model_train.get_uuid());
								obj_file.setSort(results.get(position).getSort());
								obj_file.setUser_id(sharedPreference.get_uuid());
								obj_file.setImg_train(model_train.get_image_path());
								obj_file.setCourse_img(model_course.get_image_path());
								obj_file.setImg(results.get(position).getImagePath());
								obj_file.setDescription(results.get(position).getDescription());
								obj_file.setIs_free(Integer.parseInt(results.get(position).getPrice()));
								obj_file.setWatermarkable(results.get(position).getFile().getWatermarkable());
								dbAdapter.INSERT_Files(obj_file);
								dbAdapter.close();
								results.get(position).setStatus(0);
							}

							// The provider is told about the download with the decrypted link and
							// file id before the download screen opens.
							providerSetFreeFile.reqSetFreeFile(
									sharedPreference.get_api_token(),
									sharedPreference.get_uuid(),
									"download",
									FilePath,
									results.get(position).getUuid(),
									FreeFileAnswers.DOWNLOAD
							);
							// The refresh shows the new status 0 icon; the download list gets the
							// file id to focus on.
							notifyDataSetChanged();
							Intent intent = new Intent(context, Act_ListDownload.class);
							intent.putExtra("id_file", results.get(position).getUuid());
							context.startActivity(intent);
							((Activity) context).overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
						}
					}
				} else {
					Toast.makeText(context, "برای دانلود نیاز به اینترنت دارید", Toast.LENGTH_SHORT).show();
				}
			}
		} else {
			showdialogBuy();
		}
	}

	/**
	 * Only codes "-2" and "0" change the icon; other codes keep the icon the recycled view already
	 * had. Status 3 and 0 show the processing icon, 1 pause, anything else not complete shows
	 * download, and a complete file shows play after being registered in the database if needed.
	 */
	public void setStatusDownload(final int position, ViewHolderDownloaded mHolder){
		if (listinfo.get(position).getPrice().equals("-2") ||
				listinfo.get(position).getPrice().equals("0")) {
			String FilePath="";
			try {
				FilePath=decrypte_link(listinfo.get(position).getFile().getPath());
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
			File file = Global.getProviderFindFile(context).getFileByType(Global.namefileEncrtput(FilePath),listinfo.get(position).getFile().getType());
			// Status 3 is checked first, so it shows the processing icon even if a complete file
			// is on disk.
			if (listinfo.get(position).getStatus()==3){
				mHolder.tv_download.setImageDrawable(AppCompatResources.getDrawable(context,R.drawable.ic_file_book_proccess));
			}else if (listinfo.get(position).getStatus() == 2 || (file != null && file.exists() && file.length() == Long.valueOf(listinfo.get(position).getFile().getSize()).longValue())) {
				dbAdapter.open();
				int idFile = dbAdapter.getIdFileMediaByLink(FilePath);
				dbAdapter.close();
				// Same registration as in insertFile, so binding alone can add a database row for
				// a file found complete on disk.
				if (idFile == 0) {
					dbAdapter.open();
					Obj_File obj_file = new Obj_File();
					obj_file.setName(listinfo.get(position).getTitle());
					obj_file.setStatus(2);
					obj_file.setToken(FilePath);
					obj_file.setImg(listinfo.get(position).getImagePath());
					obj_file.setName_course(model_course.get_title());
					obj_file.setName_train(model_train.get_title());
					obj_file.setId_course(model_course.get_uuid());
					obj_file.setSize(listinfo.get(position).getFile().getSize());
					obj_file.setTime(listinfo.get(position).getFile().getTime());
					obj_file.setType(listinfo.get(position).getFile().getType());
					obj_file.setId(listinfo.get(position).getUuid());
					obj_file.setId_train(model_train.get_uuid());
					obj_file.setUser_id(sharedPreference.get_uuid());
					obj_file.setImg_train(model_train.get_image_path());
					obj_file.setSort(listinfo.get(position).getSort());
					obj_file.setCourse_img(model_course.get_image_path());
					obj_file.setImg(listinfo.get(position).getImagePath());
					obj_file.setCourse_img(model_course.get_image_path());
					obj_file.setDescription(listinfo.get(position).getDescription());
					obj_file.setIs_free(Integer.parseInt(listinfo.get(position).getPrice()));
					obj_file.setWatermarkable(listinfo.get(position).getFile().getWatermarkable());
					dbAdapter.INSERT_Files(obj_file);
					dbAdapter.close();
					listinfo.get(position).setStatus(2);
				}
				// All three file types get the same play icon.
				int type = listinfo.get(position).getFile().getType();
				if (type == 1) {
					mHolder.tv_download.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_file_book_play));
				} else if (type == 2) {
					mHolder.tv_download.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_file_book_play));
				} else {
					mHolder.tv_download.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_file_book_play));
				}
			}else {
				if (listinfo.get(position).getStatus() == 1) {
					mHolder.tv_download.setImageDrawable(AppCompatResources.getDrawable(context,R.drawable.ic_file_book_pause));
				} else if (listinfo.get(position).getStatus() == 0) {
					mHolder.tv_download.setImageDrawable(AppCompatResources.getDrawable(context,R.drawable.ic_file_book_proccess));
				} else {
					mHolder.tv_download.setImageDrawable(AppCompatResources.getDrawable(context,R.drawable.ic_file_book_download));
				}
			}
		}
	}

	/**
	 * Same status-to-icon rules and database registration as the overload above, applied to the
	 * payed-or-free holder.
	 */
	public  void setStatusDownload(int position, ViewHolderPayedOrFree mHolder){
		if (listinfo.get(position).getPrice().equals("-2") ||
				listinfo.get(position).getPrice().equals("0")) {
			String FilePath="";
			try {
				FilePath = decrypte_link(listinfo.get(position).getFile().getPath());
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
			File file = Global.getProviderFindFile(context).getFileByType(Global.namefileEncrtput(FilePath),listinfo.get(position).getFile().getType());
			if (listinfo.get(position).getStatus()==3){
				mHolder.tv_download.setImageDrawable(AppCompatResources.getDrawable(context,R.drawable.ic_file_book_proccess));
			}else if (listinfo.get(position).getStatus() == 2 || (file != null && file.exists() && file.length() == Long.valueOf(listinfo.get(position).getFile().getSize()).longValue())) {
				dbAdapter.open();
				int idFile = dbAdapter.getIdFileMediaByLink(FilePath);
				dbAdapter.close();
				if (idFile == 0) {
					dbAdapter.open();
					Obj_File obj_file = new Obj_File();
					obj_file.setName(listinfo.get(position).getTitle());
					obj_file.setStatus(2);
					obj_file.setToken(FilePath);
					obj_file.setImg(listinfo.get(position).getImagePath());
					obj_file.setName_course(model_course.get_title());
					obj_file.setName_train(model_train.get_title());
					obj_file.setId_course(model_course.get_uuid());
					obj_file.setSize(listinfo.get(position).getFile().getSize());
					obj_file.setTime(listinfo.get(position).getFile().getTime());
					obj_file.setType(listinfo.get(position).getFile().getType());
					obj_file.setId(listinfo.get(position).getUuid());
					obj_file.setId_train(model_train.get_uuid());
					obj_file.setUser_id(sharedPreference.get_uuid());
					obj_file.setImg_train(model_train.get_image_path());
					obj_file.setSort(listinfo.get(position).getSort());
					obj_file.setCourse_img(model_course.get_image_path());
					obj_file.setImg(listinfo.get(position).getImagePath());
					obj_file.setCourse_img(model_course.get_image_path());
					obj_file.setDescription(listinfo.get(position).getDescription());
					obj_file.setIs_free(Integer.parseInt(listinfo.get(position).getPrice()));
					obj_file.setWatermarkable(listinfo.get(position).getFile().getWatermarkable());
					dbAdapter.INSERT_Files(obj_file);
					dbAdapter.close();
					listinfo.get(position).setStatus(2);
				}
				int type = listinfo.get(position).getFile().getType();
				if (type == 1){
					mHolder.tv_download.setImageDrawable(AppCompatResources.getDrawable(context,R.drawable.ic_file_book_play));
				}else if (type ==2){
					mHolder.tv_download.setImageDrawable(AppCompatResources.getDrawable(context,R.drawable.ic_file_book_play));
				}else {
					mHolder.tv_download.setImageDrawable(AppCompatResources.getDrawable(context,R.drawable.ic_file_book_play));
				}
			}else {
				if (listinfo.get(position).getStatus() == 1) {
					mHolder.tv_download.setImageDrawable(AppCompatResources.getDrawable(context,R.drawable.ic_file_book_pause));
				} else if (listinfo.get(position).getStatus() == 0) {
					mHolder.tv_download.setImageDrawable(AppCompatResources.getDrawable(context,R.drawable.ic_file_book_proccess));
				} else {
					mHolder.tv_download.setImageDrawable(AppCompatResources.getDrawable(context,R.drawable.ic_file_book_download));
				}
			}
		}
	}

	/**
	 * ButterKnife binds each annotated field by id in the constructor; item_file_buy must contain
	 * every listed id or binding throws.
	 */
	public class ViewHolderBuy extends RecyclerView.ViewHolder {
		@BindView(R.id.rl_item) public RelativeLayout rlItem;
		@BindView(R.id.iv_file) public ImageView ivFile;
		@BindView(R.id.rl_root) public RelativeLayout rlRoot;
		@BindView(R.id.tv_title) public TextView tvTitle;
		@BindView(R.id.tv_time) public TextView tvTime;
		@BindView(R.id.rl) public RelativeLayout rl;
		@BindView(R.id.ll_text) public LinearLayout llText;
		@BindView(R.id.rv_list) public RecyclerView rvList;
		@BindView(R.id.view_middle) public View viewMiddle;


		@BindView(R.id.ll_notPay) public LinearLayout llNotPay;
		@BindView(R.id.tvBuy) public TextView tvBuy;
		@BindView(R.id.rl_content)
		public RelativeLayout rlContent;
		@BindView(R.id.rl_click_buy)
		public RelativeLayout rlClickBuy;
		@BindView(R.id.tv_price)
		public TextView tvPrice;
		@BindView(R.id.tv_type_file)
		public TextView tv_type_file;
		@BindView(R.id.tv_time_file)
		public TextView tv_time_file;
		public ViewHolderBuy(@NonNull View itemView) {
			super(itemView);
			ButterKnife.bind(this,itemView);
		}
	}

	/**
	 * Bound to item_book_file_lock; the bind code uses its progress, tags, price and download
	 * views.
	 */
	public class ViewHolderLock extends RecyclerView.ViewHolder {
		@BindView(R.id.rl_item) public RelativeLayout rlItem;
		@BindView(R.id.iv_file)
		public ImageView ivFile;
		@BindView(R.id.rl_root)
		public RelativeLayout rlRoot;
		@BindView(R.id.tv_title)
		public TextView tvTitle;
		@BindView(R.id.tv_time)
		public TextView tvTime;
		@BindView(R.id.ll_text)
		public LinearLayout llText;
		@BindView(R.id.tv_type_file)
		public TextView tv_type_file;
		@BindView(R.id.tv_time_file)
		public TextView tv_time_file;

		@BindView(R.id.tv_price)
		public TextView tvPrice;
		@BindView(R.id.rl_content)
		public RelativeLayout rlContent;
		@BindView(R.id.rl_download)
		public RelativeLayout rl_download;
		@BindView(R.id.ll_present)
		public LinearLayout ll_present;
		@BindView(R.id.tv_present)
		public CustomTextView tv_present;
		@BindView(R.id.progressbar)
		public ProgressBar progressbar;
		@BindView(R.id.rv_list) public RecyclerView rvList;
		@BindView(R.id.view_middle)
		public View viewMiddle;
		@BindView(R.id.tv_download)
		public ImageView tv_download;

		public ViewHolderLock(@NonNull View itemView) {
			super(itemView);
			ButterKnife.bind(this,itemView);
		}
	}

	/**
	 * Bound to item_book_file_payed_and_free; adds the online-play area and button used for video
	 * files.
	 */
	public class ViewHolderPayedOrFree extends RecyclerView.ViewHolder {
		@BindView(R.id.rl_item)
		public RelativeLayout rlItem;
		@BindView(R.id.iv_file)
		public ImageView ivFile;
		@BindView(R.id.rl_root)
		public RelativeLayout rlRoot;
		@BindView(R.id.tv_title)
		public TextView tvTitle;
		@BindView(R.id.tv_time)
		public TextView tvTime;
		@BindView(R.id.ll_text)
		public LinearLayout llText;
		@BindView(R.id.tv_price)
		public TextView tvPrice;
		@BindView(R.id.tv_download)
		public ImageView tv_download;
		@BindView(R.id.rl_content)
		public RelativeLayout rlContent;
		@BindView(R.id.rv_list) public RecyclerView rvList;
		@BindView(R.id.view_middle)
		public View viewMiddle;
		@BindView(R.id.tv_type_file)
		public TextView tv_type_file;
		@BindView(R.id.tv_time_file)
		public TextView tv_time_file;

		@BindView(R.id.tv_online)
		public TextView tv_online;
		@BindView(R.id.ll_present)
		public LinearLayout ll_present;
		@BindView(R.id.tv_present)
		public CustomTextView tv_present;
		@BindView(R.id.progressbar)
		public ProgressBar progressbar;
		@BindView(R.id.rl_online)
		public RelativeLayout rl_online;
		public ViewHolderPayedOrFree(@NonNull View itemView) {
			super(itemView);
			ButterKnife.bind(this,itemView);
		}
	}

	/**
	 * Bound to item_book_file_downloaded; adds bookmark and delete controls with their loading
	 * spinners.
	 */
	public class ViewHolderDownloaded extends RecyclerView.ViewHolder {
		@BindView(R.id.rl_item) public RelativeLayout rlItem;
		@BindView(R.id.iv_file) public ImageView ivFile;
		@BindView(R.id.rl_root) public RelativeLayout rlRoot;
		@BindView(R.id.tv_title) public TextView tvTitle;
		@BindView(R.id.tv_time) public TextView tvTime;
		@BindView(R.id.rl_content)
		public RelativeLayout rlContent;
		@BindView(R.id.ll_text) public LinearLayout llText;
		@BindView(R.id.rv_list) public RecyclerView rvList;
		@BindView(R.id.view_middle) public View viewMiddle;
		@BindView(R.id.iv_fav) public ImageView ivFav;
		@BindView(R.id.iv_delete) public ImageView ivDelete;
		@BindView(R.id.rl_delete) public RelativeLayout rlDelete;
		@BindView(R.id.pb_fav) public AVLoadingIndicatorView pbFav;
		@BindView(R.id.pb_delete) public AVLoadingIndicatorView pbDelete;
		@BindView(R.id.tv_download)
		public ImageView tv_download;
		@BindView(R.id.tv_type_file)
		public TextView tv_type_file;
		@BindView(R.id.tv_time_file)
		public TextView tv_time_file;
		@BindView(R.id.tv_online)
		public TextView tv_online;
		@BindView(R.id.ll_present)
		public LinearLayout ll_present;
		@BindView(R.id.tv_present)
		public CustomTextView tv_present;
		@BindView(R.id.progressbar)
		public ProgressBar progressbar;
		@BindView(R.id.rl_online)
		public RelativeLayout rl_online;

		public ViewHolderDownloaded(@NonNull View itemView) {
			super(itemView);
			ButterKnife.bind(this,itemView);
		}
	}

	private static void logSetFreeFileResponse(String message, Ser_Favorite_Store responseObject) {
		Log.i("reqSetFreeFile", "رسپانس برگشت");
	}

	private void dismissVideoStopDialogAction(View v) {
		Dialog_CustomeInst.dismiss();
	}

	private void dismissVideoStopDialogAltAction(View v) {
		Dialog_CustomeInst.dismiss();
	}

	/**
	 * Stops the audio service if it is still running, then opens the video player for type 1 or
	 * the PDF chooser for type 3; any other playerType opens nothing.
	 */
	private void onStopServiceConfirmAction(final String FilePath, final int position, View v) {
		Dialog_CustomeInst.dismiss();
		if (isMyServiceRunning(PlayerService.class)) {
			final Intent startIntent = new Intent(context, PlayerService.class);
			startIntent.setAction("vesam.company.training.component.action.stopservicep");
			context.startService(startIntent);
		}
		// Carries the same extras as play_file's video branch, so the player gets the same
		// metadata whichever path opened it.
		if (playerType ==1) {
			Intent intent = new Intent(context, Act_VideoPlayer.class);
			intent.putExtra("file_name", FilePath);
			intent.putExtra("name_course", model_course.get_title());
			intent.putExtra("name_train", model_train.get_title());
			intent.putExtra("name_file", listinfo.get(position).getTitle());
			intent.putExtra("id_file", listinfo.get(position).getUuid());
			intent.putExtra("id_train", model_train.get_uuid());
			intent.putExtra("id_course", model_course.get_uuid());
			intent.putExtra("train_img", model_train.get_image_path());
			intent.putExtra("course_img", model_course.get_image_path());
			intent.putExtra("img_file", listinfo.get(position).getImagePath());
			intent.putExtra("favVisibility", true);
			intent.putExtra("watermarkable", listinfo.get(position).getFile().getWatermarkable());
			context.startActivity(intent);
		}else if (playerType ==3) {
			show_pdffile(FilePath);
		}
	}

	private void dismissStopServiceDialogAction(View v) {
		Dialog_CustomeInst.dismiss();
	}

	private static void logSetFreeFileResponseAlt(String message, Ser_Favorite_Store responseObject) {
		Log.i("reqSetFreeFile", "رسپانس برگشت");
	}

	/**
	 * Logged-out users get the login dialog. With Active_price false, a file not marked -1 or -4
	 * goes to insertFile unless the course price is -3. A file marked -1 or -4 shows a toast, plus
	 * Payment when the course is not -1 and the file is not -4. With Active_price true, -1 or -4
	 * shows a toast, -3 shows another, and anything else goes to insertFile. Example: Active_price
	 * false, file "-1", course "5000" gives toast and Payment.
	 */
	private void onPayCheckClickAction(final int position, View v) {
		if(sharedPreference.isLoggedIn()) {
            String lockTag = "-1";
            String lockTag2 = "-4";
            String lockTag3 = "-3";
            if (!Active_price) {
                if (!listinfo.get(position).getPrice().equals(lockTag) &&
                        !listinfo.get(position).getPrice().equals(lockTag2)) {
                    if (!model_course.getPrice().equals(lockTag3)){
                        insertFile(listinfo,position);
                    }else {
                        Toast.makeText(context,"ابتدا باید کلاس های قبلی را خریداری کنید",Toast.LENGTH_SHORT).show();
                    }
                } else {
                    if (!model_course.getPrice().equals(lockTag) && !listinfo.get(position).getPrice().equals(lockTag2)) {
                        Toast.makeText(context, " به صورت تکی قابل خرید نیست!", Toast.LENGTH_SHORT).show();
                        listener.Payment(Active_price);
                    } else {
                        Toast.makeText(context, " به صورت تکی قابل خرید نیست!", Toast.LENGTH_SHORT).show();
                    }
                }
            } else {
                if (listinfo.get(position).getPrice().equals(lockTag) ||
                        listinfo.get(position).getPrice().equals(lockTag2)) {
                    Toast.makeText(context, "فایل به صورت تکی قابل خرید نیست", Toast.LENGTH_SHORT).show();
                } else {
                    if (!listinfo.get(position).getPrice().equals(lockTag3)){
                        insertFile(listinfo,position);
                    }else {
                        Toast.makeText(context,"ابتدا باید کلاس های قبلی را خریداری کنید",Toast.LENGTH_SHORT).show();
                    }
                }
            }
		}else {
			showdialog();
		}
	}

	/**
	 * Same checks as onPayCheckClickAction; reached from row taps on payed-or-free and downloaded
	 * rows.
	 */
	private void onPayCheckFirstClickAction(final int position, View v) {
		if(sharedPreference.isLoggedIn()) {
            String lockTag = "-1";
            String lockTag2 = "-4";
            String lockTag3 = "-3";
            if (!Active_price) {
                if (!listinfo.get(position).getPrice().equals(lockTag) &&
                        !listinfo.get(position).getPrice().equals(lockTag2)) {
                    if (!model_course.getPrice().equals(lockTag3)){
                        insertFile(listinfo,position);
                    }else {
                        Toast.makeText(context,"ابتدا باید کلاس های قبلی را خریداری کنید",Toast.LENGTH_SHORT).show();
                    }
                } else {
                    if (!model_course.getPrice().equals(lockTag) && !listinfo.get(position).getPrice().equals(lockTag2)) {
                        Toast.makeText(context, " به صورت تکی قابل خرید نیست!", Toast.LENGTH_SHORT).show();
                        listener.Payment(Active_price);
                    } else {
                        Toast.makeText(context, " به صورت تکی قابل خرید نیست!", Toast.LENGTH_SHORT).show();
                    }
                }
            } else {
                if (listinfo.get(position).getPrice().equals(lockTag) ||
                        listinfo.get(position).getPrice().equals(lockTag2)) {
                    Toast.makeText(context, "فایل به صورت تکی قابل خرید نیست", Toast.LENGTH_SHORT).show();
                } else {
                    if (!listinfo.get(position).getPrice().equals(lockTag3)){
                        insertFile(listinfo,position);
                    }else {
                        Toast.makeText(context,"ابتدا باید کلاس های قبلی را خریداری کنید",Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }else {
			showdialog();
		}
	}


	/**
	 * The audio service is stopped before the dialog, so playback ends even if the user then
	 * cancels the delete.
	 */
	private void onDeleteClickAction(final int position, View v) {
		if (isMyServiceRunning(PlayerService.class)){
			final Intent startIntent = new Intent(context, PlayerService.class);
			startIntent.setAction("vesam.company.training.component.action.stopservicep");
			context.startService(startIntent);
		}
		showdialog_delete(position,listinfo.get(position).getUuid());
	}


	/**
	 * Plays from the decrypted online path, reports the play as "online" and opens the video
	 * player with the stored base URL prefixed, type 1 and bookmarking hidden; if decryption fails
	 * only the base URL is passed.
	 */
	private void onOnlinePlayClickAction(final int position, View v) {
		if(sharedPreference.isLoggedIn()){
			String FilePath = "";
			try {
				FilePath = decrypte_link(listinfo.get(position).getFile().getOnline_path());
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
			providerSetFreeFile.reqSetFreeFile(
					sharedPreference.get_api_token(),
					sharedPreference.get_uuid(),
					"online",
					FilePath,
					listinfo.get(position).getUuid(),
					FreeFileAnswers.ONLINE
			);

			Intent intent = new Intent(context, Act_VideoPlayer.class);
			intent.putExtra("file_name", sharedPreference.get_file_url()+FilePath);
			intent.putExtra("id_file", listinfo.get(position).getUuid());
			intent.putExtra("type", 1);
			intent.putExtra("favVisibility", false);
			intent.putExtra("watermarkable", listinfo.get(position).getFile().getWatermarkable());
			context.startActivity(intent);
		}else {
			showdialog();
		}
	}

	/**
	 * The host activity is finished after the login screen starts.
	 */
	private  void onLoginClickAction(View v) {
		Dialog_CustomeInst.dismiss();
		Intent intent = new Intent(context, Act_Login.class);
		context.startActivity(intent);
		act_inst.finish();
	}


	/**
	 * When Global.disableBagWallet is set the payment screen opens directly; otherwise a bottom
	 * sheet offers the wallet screen or the online payment screen with the same file, course,
	 * price and name extras.
	 */
	private void onBuyClickAction(final int position, View v) {
		if(sharedPreference.isLoggedIn()) {
			if (Global.disableBagWallet) {
				Intent intent = new Intent(context, Dialog_Codeoff.class);
				intent.putExtra("uuid_value", listinfo.get(position).getUuid());
				intent.putExtra("price", listinfo.get(position).getPrice());
				intent.putExtra("product_uuid", model_course.get_uuid());
				intent.putExtra("type_param", "file");
				intent.putExtra("name", listinfo.get(position).getTitle());
				context.startActivity(intent);
			} else {
				View view = LayoutInflater.from(context).inflate(R.layout.bottomsheetpayment, null);
				view.findViewById(R.id.tv_pay_bag).setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						Intent intent = new Intent(context, Dialog_Codeoffe_wallet.class);
						intent.putExtra("uuid_value", listinfo.get(position).getUuid());
						intent.putExtra("product_uuid", model_course.get_uuid());
						intent.putExtra("price", listinfo.get(position).getPrice());
						intent.putExtra("type_param", "file");
						intent.putExtra("name", listinfo.get(position).getTitle());
						context.startActivity(intent);
					}
				});
				view.findViewById(R.id.tv_pay_online).setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						Intent intent = new Intent(context, Dialog_Codeoff.class);
						intent.putExtra("uuid_value", listinfo.get(position).getUuid());
						intent.putExtra("price", listinfo.get(position).getPrice());
						intent.putExtra("product_uuid", model_course.get_uuid());
						intent.putExtra("type_param", "file");
						intent.putExtra("name", listinfo.get(position).getTitle());
						context.startActivity(intent);
					}
				});
				mBottomSheetDialog = new BottomSheetDialog(context);
				mBottomSheetDialog.setContentView(view);
				mBottomSheetDialog.show();
			}
		} else {
			showdialog();
		}
	}

	/**
	 * Same flow as onBuyClickAction with the file's discount_able flag added to every payment
	 * intent.
	 */
	private void onBuyDiscountClickAction(final int position, View v) {
		if(sharedPreference.isLoggedIn()) {
			if (Global.disableBagWallet) {
				Intent intent = new Intent(context, Dialog_Codeoff.class);
				intent.putExtra("uuid_value", listinfo.get(position).getUuid());
				intent.putExtra("discount_able", listinfo.get(position).getDiscount_able());
				intent.putExtra("price", listinfo.get(position).getPrice());
				intent.putExtra("product_uuid", model_course.get_uuid());
				intent.putExtra("type_param", "file");
				intent.putExtra("name", listinfo.get(position).getTitle());
				context.startActivity(intent);
			} else {
				View view = LayoutInflater.from(context).inflate(R.layout.bottomsheetpayment, null);
				view.findViewById(R.id.tv_pay_bag).setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						Intent intent = new Intent(context, Dialog_Codeoffe_wallet.class);
						intent.putExtra("uuid_value", listinfo.get(position).getUuid());
						intent.putExtra("discount_able", listinfo.get(position).getDiscount_able());
						intent.putExtra("product_uuid", model_course.get_uuid());
						intent.putExtra("price", listinfo.get(position).getPrice());
						intent.putExtra("type_param", "file");
						intent.putExtra("name", listinfo.get(position).getTitle());
						context.startActivity(intent);
					}
				});
				view.findViewById(R.id.tv_pay_online).setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						Intent intent = new Intent(context, Dialog_Codeoff.class);
						intent.putExtra("uuid_value", listinfo.get(position).getUuid());
						intent.putExtra("discount_able", listinfo.get(position).getDiscount_able());
						intent.putExtra("price", listinfo.get(position).getPrice());
						intent.putExtra("product_uuid", model_course.get_uuid());
						intent.putExtra("type_param", "file");
						intent.putExtra("name", listinfo.get(position).getTitle());
						context.startActivity(intent);
					}
				});
				mBottomSheetDialog = new BottomSheetDialog(context);
				mBottomSheetDialog.setContentView(view);
				mBottomSheetDialog.show();
			}
		} else {
			showdialog();
		}
	}

	/**
	 * The bookmark change is handled entirely by the listener using the row's icon and spinner.
	 */
	private void onFavClickAction(int position, ViewHolderDownloaded mHolder, View v) {
		listener.set_clicked_fav(
				position,
				listinfo,
				mHolder.ivFav,
				mHolder.pbFav
		);
	}

	/**
	 * Same checks as onPayCheckClickAction; reached from download-icon taps on payed-or-free and
	 * downloaded rows.
	 */
	private void onPayCheckClickAltAction(final int position, View v) {
		if(sharedPreference.isLoggedIn()) {
            String lockTag = "-1";
            String lockTag2 = "-4";
            String lockTag3 = "-3";
            if (!Active_price) {
                if (!listinfo.get(position).getPrice().equals(lockTag) &&
                        !listinfo.get(position).getPrice().equals(lockTag2)) {
                    if (!model_course.getPrice().equals(lockTag3)){
                        insertFile(listinfo,position);
                    }else {
                        Toast.makeText(context,"ابتدا باید کلاس های قبلی را خریداری کنید",Toast.LENGTH_SHORT).show();
                    }
                } else {
                    if (!model_course.getPrice().equals(lockTag) && !listinfo.get(position).getPrice().equals(lockTag2)) {
                        Toast.makeText(context, " به صورت تکی قابل خرید نیست!", Toast.LENGTH_SHORT).show();
                        listener.Payment(Active_price);
                    } else {
                        Toast.makeText(context, " به صورت تکی قابل خرید نیست!", Toast.LENGTH_SHORT).show();
                    }
                }
            } else {
                if (listinfo.get(position).getPrice().equals(lockTag) ||
                        listinfo.get(position).getPrice().equals(lockTag2)) {
                    Toast.makeText(context, "فایل به صورت تکی قابل خرید نیست", Toast.LENGTH_SHORT).show();
                } else {
                    if (!listinfo.get(position).getPrice().equals(lockTag3)){
                        insertFile(listinfo,position);
                    }else {
                        Toast.makeText(context,"ابتدا باید کلاس های قبلی را خریداری کنید",Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }else {
			showdialog();
		}
	}

	private void onDeleteClick(final int position, View v) {
		onDeleteClickAction(position,v);
	}

	/**
	 * Same as onOnlinePlayClickAction without reporting to providerSetFreeFile.
	 */
	private void onOnlinePlayClick(final int position, View v) {
		if(sharedPreference.isLoggedIn()){
			String FilePath = "";
			try {
				FilePath = decrypte_link(listinfo.get(position).getFile().getOnline_path());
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
			Intent intent = new Intent(context, Act_VideoPlayer.class);
			intent.putExtra("file_name", sharedPreference.get_file_url()+FilePath);
			intent.putExtra("id_file", listinfo.get(position).getUuid());
			intent.putExtra("type", 1);
			intent.putExtra("favVisibility", false);
			intent.putExtra("watermarkable", listinfo.get(position).getFile().getWatermarkable());
			context.startActivity(intent);
		}else {
			showdialog();
		}
	}

	private void onBuyClick(final int position, View v) {
		onBuyClickAction(position,v);
	}

	/**
	 * Row taps on payed-or-free and downloaded rows pass through here to
	 * onPayCheckFirstClickAction.
	 */
	private void onPayCheckClickAlt(final int position, View v) {
		onPayCheckFirstClickAction(position,v);
	}


	private void dismissDeleteDialogAction(View v) {
		Dialog_CustomeInst.dismiss();
	}

	private void onFavClick(final int position, final ViewHolderDownloaded mHolder, View v) {
		onFavClickAction(position,mHolder,v);
	}

	/**
	 * The disk file is deleted if present (the toast shows only when deletion succeeds), the
	 * database row is removed by file id either way, and status -1 with a refresh moves the item
	 * back to the payed-or-free layout, where a later tap starts a new download.
	 */
	private void deleteFileConfirmAction(String FilePath, int position, String idfile, View v) {
		Dialog_CustomeInst.dismiss();
		String LinkFile = FilePath;
		File file = Global.getProviderFindFile(context).getFileByType(Global.namefileEncrtput(LinkFile),listinfo.get(position).getFile().getType());
		if (file != null && file.exists()) {
			if (file.delete()) {
				Toast.makeText(context, "فایل حذف شد", Toast.LENGTH_SHORT).show();
			}
		}
		dbAdapter.open();
		dbAdapter.DELETE_BYID_File(idfile);
		dbAdapter.close();
		listinfo.get(position).setStatus(-1);
		notifyDataSetChanged();
	}
}
