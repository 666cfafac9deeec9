/*
 * Shows a list of downloaded files, keyed by an integer type: 1 opens in Act_VideoPlayer, 2 plays
 * through PlayerService and Act_PlayFile_New, and 3 opens a bottom sheet for choosing a PDF
 * reader. A tap on a row or its play icon first asks the system whether PlayerService is running.
 * If it is, choosing a type-1 or type-3 file shows a dialog that stops the service before opening
 * the file. The delete icon stops the service if it is running, removes the file from storage and
 * its record from DbAdapter, and drops the entry from the list. setData must run before the
 * RecyclerView asks for items, because the constructor leaves the list unset.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Offline.Adapter;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.BaseModel.Obj_File;
import team.fenix.aln.parvareshafkar.Base_Partion.Act_VideoPlayer;
import team.fenix.aln.parvareshafkar.Base_Partion.Pdfact;
import team.fenix.aln.parvareshafkar.Base_Partion.PlayFile.Act_PlayFile_New;
import team.fenix.aln.parvareshafkar.Component.ClsSharedPreference;
import team.fenix.aln.parvareshafkar.Component.Dialog_Custom;
import team.fenix.aln.parvareshafkar.Component.Global;
import team.fenix.aln.parvareshafkar.Data.DbAdapter;
import team.fenix.aln.parvareshafkar.Service.PlayerService;

public class Adapter_Offline_Files extends  RecyclerView.Adapter<Adapter_Offline_Files.ItemViewHolder> {
    private Context continst;
    private List<Obj_File> listinfo;
    /**
     * sharedpref and sharedPreference are two instances built from the same context: the first
     * stores the current course id, the second supplies the base URL for images.
     */
    private ClsSharedPreference sharedpref;
    private Dialog_Custom Dialog_CustomeInst;
    public DbAdapter dbAdapter;
    /**
     * Holds the token of the PDF being offered so that the bottom-sheet click handlers, which run
     * later, can read it.
     */
    public String pdfToken;
    private BottomSheetDialog mBottomSheetDialog;
    private ProgressDialog mProgressDialog;
    private ClsSharedPreference sharedPreference;
    public Activity activity;
    /**
     * Set by each play click and by dialog_stopservice, then read by show_pdffile calls and by the
     * stop-service dialog's OK handler.
     */
    public int selectedPosition;
    /**
     * Only dialog_stopservice writes this field; its OK handler reads it to choose between the
     * video player and the PDF sheet.
     */
    public int selectedType;

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.rl_item)     public RelativeLayout rl_item;
        @BindView(R.id.iv_delete)   public ImageView iv_delete;
        @BindView(R.id.iv_file)     public ImageView iv_file;
        @BindView(R.id.iv_play)     public ImageView iv_play;
        @BindView(R.id.rl_play)     public RelativeLayout rl_play;
        @BindView(R.id.tv_title)    public TextView tv_title;
        @BindView(R.id.tv_free)     public TextView tv_free;
        @BindView(R.id.tv_time)     public TextView tv_time;
        @BindView(R.id.tv_play)     public TextView tv_play;

        public ItemViewHolder(View itemView)
        {
            super(itemView);
            // If binding throws, the stack trace is printed and the fields keep their null
            // defaults, so onBindViewHolder will fail when it uses them.
            try {
                ButterKnife.bind(this, itemView);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    public void clear() {
        // Empties the same list object that was passed to setData, so the caller's list is emptied
        // too, and no notify call follows.
        listinfo.clear();
    }

    public Adapter_Offline_Files(Context context, Activity activity)
    {
        continst = context;
        sharedpref = new ClsSharedPreference(context);
        dbAdapter = new DbAdapter(continst);
        sharedPreference = new ClsSharedPreference(context);
        this.activity = activity;
    }

    public List<Obj_File> getData() {
        return this.listinfo;
    }

    /**
     * Stores the caller's list by reference and does not notify the RecyclerView, so the caller
     * must refresh the adapter after changing data.
     */
    public void setData(List<Obj_File> listinfo) {
        this.listinfo = listinfo;
    }

    @Override
    public int getItemCount() {
        // Throws a NullPointerException if setData was never called.
        return listinfo.size();
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder mholder, final int mposition) {
        final ItemViewHolder viewHolder = mholder;
        viewHolder.tv_title.setSelected(true);
        viewHolder.tv_title.setText(listinfo.get(mposition).getName());
        // The image URL is the stored file base URL followed by the item's image path, and the
        // placeholder is chosen by file type.
        Glide.with(continst)
                .load(sharedPreference.get_file_url() + listinfo.get(mposition).getImg())
                .placeholder(Global.getPlaceHolderWithType(listinfo.get(mposition).getType()))
                .dontAnimate()
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(20)))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(viewHolder.iv_file);

        // Both views are reset to visible on every bind because holders are recycled, and a holder
        // last used for a type-3 row would otherwise keep them hidden.
        viewHolder.iv_play.setVisibility(View.VISIBLE);
        viewHolder.tv_time.setVisibility(View.VISIBLE);
        if (listinfo.get(mposition).getType() == 1){
            Glide.with(continst)
                    .load(sharedPreference.get_file_url() + listinfo.get(mposition).getImg())
                    .placeholder(Global.getPlaceHolderWithType(listinfo.get(mposition).getType()))
                    .dontAnimate()
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(20)))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(viewHolder.iv_file);
            viewHolder.tv_time.setText(listinfo.get(mposition).getTime());
        }
        else if (listinfo.get(mposition).getType() == 2){
            viewHolder.tv_time.setText(listinfo.get(mposition).getTime());
        }
        else if (listinfo.get(mposition).getType() == 3){
            // For PDFs the page count label is filled in, but the two lines below hide the time
            // view, so the label does not appear on screen.
            viewHolder.tv_time.setText("تعداد صفحات: " + listinfo.get(mposition).getTime() + " صفحه");
            viewHolder.iv_play.setVisibility(View.GONE);
            viewHolder.tv_time.setVisibility(View.GONE);
        }

        // The position is captured at bind time, and the row and the play icon run the same
        // branch: the running-service path or the normal play path.
        viewHolder.rl_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isMyServiceRunning(PlayerService.class)){
                    selectedPosition = mposition;
                    play_file_whenservicerun(selectedPosition);
                }
                else {
                    selectedPosition = mposition;
                    play_file(selectedPosition);
                }
            }
        });
        viewHolder.iv_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isMyServiceRunning(PlayerService.class)){
                    selectedPosition = mposition;
                    play_file_whenservicerun(selectedPosition);
                }
                else {
                    selectedPosition = mposition;
                    play_file(selectedPosition);
                }
            }
        });
        viewHolder.iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Deletion goes through a confirmation dialog, and nothing is removed until its OK
                // button is pressed.
                showdialog_delete(mposition);
            }
        });
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View view = LayoutInflater.from(continst).inflate(R.layout.item_file_offline, parent, false);
        ItemViewHolder mholder = new ItemViewHolder(view);
        return mholder;
    }
    /**
     * Mutates the shared list in place, so the index must still be valid; for example, deleting
     * position 2 of a five-item list leaves four items and shifts the later ones down by one.
     */
    public void removeItem(int position) {
        listinfo.remove(position);
        notifyDataSetChanged();
        notifyItemRemoved(position);
    }

    /**
     * Reads inputPath plus inputFile and writes outputPath plus inputFile, so both directory paths
     * must already end with a separator. The output directory is created if needed and the bytes
     * are copied in 1024-byte chunks, and any exception is logged under "tag" and not rethrown.
     */
    private void copyFile(String inputPath, String inputFile, String outputPath) {
        InputStream in = null;
        OutputStream out = null;
        try {
            File dir = new File (outputPath);
            if (!dir.exists())
            {
                dir.mkdirs();
            }
            in = new FileInputStream(inputPath + inputFile);
            out = new FileOutputStream(outputPath + inputFile);
            byte[] buffer = new byte[1024];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            in.close();
            in = null;
            out.flush();
            out.close();
            out = null;
        }
        catch  (FileNotFoundException fnfe1) {
            Log.e("tag", fnfe1.getMessage());
        }
        catch(Exception e) {
            Log.e("tag", e.getMessage());
        }
    }

    /**
     * Looks up the package with the package manager and reports true only if that lookup does not
     * throw NameNotFoundException.
     */
    private boolean isPackageInstalled(String packageName) {
        try {
            continst.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Called when PlayerService is already running. A type-2 file goes straight to the service
     * with the init action, so it replaces the current playback without asking. Any other type
     * goes through the stop-playback dialog.
     */
    private void play_file_whenservicerun(int positionfile) {
        if (listinfo.get(positionfile).getType() == 2 && listinfo.get(positionfile).getType() != 3)
        {
            Intent service = new Intent(continst, PlayerService.class);
            service.setAction("vesam.company.training.component.action.init");
            service.putExtra("idfile",listinfo.get(positionfile).getId());
            service.putExtra("course_uuid",listinfo.get(positionfile).getId_course());
            // The course id is saved as the current class before the service starts, so the player
            // screen can read it.
            sharedpref.setIdClassCurrent(listinfo.get(positionfile).getId_course());
            continst.startService(service);
            Intent play = new Intent(continst, Act_PlayFile_New.class);
            continst.startActivity(play);
        }
        else
            {
            dialog_stopservice(positionfile, listinfo.get(positionfile).getType());
        }

    }

    /**
     * Called when PlayerService is not running. For example, a type-1 item opens Act_VideoPlayer
     * with its token, names, ids and images, a type-2 item starts the service and then opens the
     * player screen, and a type-3 item opens the PDF sheet.
     */
    private void play_file(int positionfile) {
        Intent positionClicked;
        if (listinfo.get(positionfile).getType() == 2 && listinfo.get(positionfile).getType() != 3)
        {
            Intent service = new Intent(continst, PlayerService.class);
            // Uses the startservicep action, unlike the init action in play_file_whenservicerun,
            // because no playback session exists yet.
            service.setAction("vesam.company.training.component.action.startservicep");
            service.putExtra("idfile",listinfo.get(positionfile).getId());
            service.putExtra("course_uuid",listinfo.get(positionfile).getId_course());
            sharedpref.setIdClassCurrent(listinfo.get(positionfile).getId_course());
            continst.startService(service);
            positionClicked = new Intent(continst, Act_PlayFile_New.class);
            positionClicked.putExtra("train_img",getData().get(positionfile).getImg_train());
            positionClicked.putExtra("course_img",getData().get(positionfile).getCourse_img());
            continst.startActivity(positionClicked);
        }
        else if (listinfo.get(positionfile).getType() == 1 && listinfo.get(positionfile).getType() != 3)
        {
            positionClicked = new Intent(continst, Act_VideoPlayer.class);
            positionClicked.putExtra("file_name", getData().get(positionfile).getToken());
            positionClicked.putExtra("name_file", getData().get(positionfile).getName());
            positionClicked.putExtra("name_train", getData().get(positionfile).getName_train());
            positionClicked.putExtra("name_course", getData().get(positionfile).getName_course());
            positionClicked.putExtra("id_file", getData().get(positionfile).getId());
            positionClicked.putExtra("id_train", getData().get(positionfile).getId_train());
            positionClicked.putExtra("id_course", getData().get(positionfile).getId_course());
            positionClicked.putExtra("img_file", getData().get(positionfile).getImg());
            positionClicked.putExtra("course_img", getData().get(positionfile).getCourse_img());
            positionClicked.putExtra("train_img", getData().get(positionfile).getImg_train());
            positionClicked.putExtra("favVisibility", true);
            positionClicked.putExtra("watermarkable", getData().get(positionfile).getWatermarkable());
            continst.startActivity(positionClicked);
        }
        else if (listinfo.get(positionfile).getType() == 3)
        {
            // selectedPosition equals positionfile here, because both click listeners assign it
            // just before calling this method.
            show_pdffile(listinfo.get(selectedPosition).getToken());
        }
    }

    /**
     * Confirming stops any running playback, deletes the stored file if it can be found, removes
     * the database row, and then removes the list entry at pos.
     */
    private void showdialog_delete(final int pos){
        Dialog_CustomeInst = new Dialog_Custom(continst, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialog_CustomeInst.dismiss();
                if (isMyServiceRunning(PlayerService.class)){
                    Intent parvaresh_sc = new Intent(continst, PlayerService.class);
                    parvaresh_sc.setAction("vesam.company.training.component.action.stopservicep");
                    continst.startService(parvaresh_sc);
                }
                // The file is looked up by the encoded form of its token together with its type. A
                // missing file is skipped without a message, and the steps after it still run.
                final File getPath_File = Global.getProviderFindFile(continst).getFileByType(Global.namefileEncrtput(listinfo.get(pos).getToken()),listinfo.get(pos).getType());
                if (getPath_File != null && getPath_File.exists()) {
                    boolean isDelete = getPath_File.delete();
                    if (isDelete) { Toast.makeText(continst, "فایل حذف شد", Toast.LENGTH_SHORT).show(); }
                }
                // The database row is deleted by id whether or not the file on disk existed, so
                // the list and the database stay in step.
                dbAdapter.open();
                dbAdapter.DELETE_BYID_File(listinfo.get(pos).getId());
                dbAdapter.close();
                removeItem(pos);
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialog_CustomeInst.dismiss();
            }
        });
        Dialog_CustomeInst.setTitle("حذف فایل ");
        Dialog_CustomeInst.setMessag("آیا مایل به حذف فایل هستید؟");
        Dialog_CustomeInst.setOkText("بلی");
        Dialog_CustomeInst.setCancelText("نه");
        Dialog_CustomeInst.show();
    }

    /**
     * Compares the fully qualified class name with each entry reported by
     * ActivityManager.getRunningServices, and returns false when no entry matches.
     */
    private boolean isMyServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) continst.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) { return true; }
        }
        return false;
    }

    private void dialog_stopservice(final int positionfile, final int type){
        // The position and type are saved in fields because the OK handler runs later and reads
        // selectedType from this state.
        this.selectedPosition = positionfile;
        this.selectedType = type;

        Dialog_CustomeInst = new Dialog_Custom(continst, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialog_CustomeInst.dismiss();
                // The service is checked again because it may have stopped while the dialog was
                // open.
                if (isMyServiceRunning(PlayerService.class)){
                    Intent parvaresh_sc = new Intent(continst, PlayerService.class);
                    parvaresh_sc.setAction("vesam.company.training.component.action.stopservicep");
                    continst.startService(parvaresh_sc);
                }

                // Only types 1 and 3 open anything after the stop. For any other type, OK just
                // stops playback, and a type-2 file never reaches this dialog.
                if (selectedType == 1)
                {
                    Intent intent = new Intent(continst, Act_VideoPlayer.class);
                    intent.putExtra("file_name", listinfo.get(selectedPosition).getToken());
                    intent.putExtra("id_file", listinfo.get(positionfile).getId());
                    intent.putExtra("watermarkable", getData().get(positionfile).getWatermarkable());
                    continst.startActivity(intent);
                }
                else if (selectedType == 3)
                {
                    show_pdffile(listinfo.get(selectedPosition).getToken());
                }
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialog_CustomeInst.dismiss();
            }
        });
        Dialog_CustomeInst.setTitle("توقف پخش");
        Dialog_CustomeInst.setMessag("پخش فایل صوتی متوقف شود؟");
        Dialog_CustomeInst.setOkText("بلی");
        Dialog_CustomeInst.setCancelText("نه،ادامه بده");
        Dialog_CustomeInst.show();
    }

    private void show_pdffile(String token) {
        pdfToken = token;
        showDialogPdfReader();
    }

    private void showDialogPdfReader() {
        // Casts continst to Activity, so the adapter must be built with an Activity context or
        // this line throws a ClassCastException.
        View view = ((Activity)continst).getLayoutInflater().inflate(R.layout.bottomsheet_pdfreader,null);
        view.findViewById(R.id.tvExternal).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The external reader receives the active PDF directory, a slash and the encoded
                // file name, for example "<pdfDir>/<encoded token>", together with the literal
                // mode string "encrypte".
                Global.openWithExternalPdfReaderVesam(
                        Global.getProviderFindFile(continst).getActiveDirFilePdf() + "/" + Global.namefileEncrtput(pdfToken), "encrypte",activity);
            }
        });

        view.findViewById(R.id.tvLocal).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The in-app reader receives the raw token, not the encoded name or the path, so
                // it must resolve the file itself.
                final Intent intent = new Intent(continst, Pdfact.class);
                intent.putExtra("token",pdfToken);
                continst.startActivity(intent);
            }
        });

        // A new sheet is built on every call, and the previous one is not dismissed first.
        mBottomSheetDialog = new BottomSheetDialog(continst);
        mBottomSheetDialog.setContentView(view);
        mBottomSheetDialog.show();
    }
}
