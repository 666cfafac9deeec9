/*
 * Shows a stored PDF in a screenshot-blocked activity, with page navigation and a page counter.
 * The intent's token picks the stored file, and its type picks the route. "normal" opens the file
 * directly. Any other value runs DownloadFileAsync, which decrypts the file into a copy under a
 * progress dialog and then gives that copy to the pager. PageChangeListener keeps the counter and
 * the previous/next arrows in step with the pager. On pause and destroy, a cleanup step deletes a
 * file named mFileData.pdf found through the file provider.
 */
package team.fenix.aln.parvareshafkar.Base_Partion;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import es.voghdev.pdfviewpager.library.PDFViewPager;
import es.voghdev.pdfviewpager.library.adapter.BasePDFPagerAdapter;
import es.voghdev.pdfviewpager.library.adapter.PDFPagerAdapter;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.Component.Global;

public class Pdfact extends AppCompatActivity {

    @BindView(R.id.pdfViewPager)
    public PDFViewPager pdfViewPager;

    /**
     * Read from the intent and passed through Global.namefileEncrtput to find the stored file.
     */
    public String token;
    public Context context;
    @BindView(R.id.tv_count_page)
    public TextView tv_count_page;
    @BindView(R.id.tv_pre_page)
    public TextView tv_pre_page;
    /**
     * Stays null until a file is loaded. changepagepre and PageChangeListener both read its page
     * count, so they are set up only after it is assigned.
     */
    public BasePDFPagerAdapter pagerAdapter;
    private ProgressDialog mProgressDialog;
    /**
     * Held so a running decryption can be cancelled from the dialog's button, or before a new task
     * starts.
     */
    public DownloadFileAsync downloadTask;
    private String type ;

    @BindView(R.id.tv_next_page)
    public TextView tv_next_page;
    @BindView(R.id.tv_title)
    public TextView tv_title;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdfact);
        // Must come after setContentView, because binding looks up views in the inflated layout
        // and throws if any are missing.
        ButterKnife.bind(this);

        context=this;

        // FLAG_SECURE keeps the window out of screenshots and off non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);

        token=getIntent().getStringExtra("token");

        type=getIntent().getStringExtra("type");
        // A missing extra becomes empty, so the equals check below cannot throw and the decryption
        // route is taken.
        if(type==null){
            type="";
        }
        tv_title.setText("نمایش فایل متنی");


        // "normal" opens the stored file directly; otherwise it is decrypted to a temporary copy first
        if(type.equals("normal")){
            // Passing position 0 makes the counter read "1 / N" before any scroll event has
            // arrived.
            pagerAdapter = new PDFPagerAdapter(context,Global.getProviderFindFile(context).getFileByType(Global.namefileEncrtput(token),3).toString());
            pdfViewPager.setAdapter(pagerAdapter);
            pdfViewPager.setOnPageChangeListener(new PageChangeListener());
            changepagepre(0);
        }else{
            // Any earlier task is cancelled before a new one starts. The single empty-string
            // argument is only cast in doInBackground and never read.
            if (downloadTask != null) {
                downloadTask.cancel(true);
            }

            downloadTask = new DownloadFileAsync();
            downloadTask.execute(new String[]{""});
        }
    }
    /**
     * Returns null from doInBackground on any failure and an empty string on success.
     * onPostExecute uses that difference to either close the activity or show the decrypted file.
     */
    public class DownloadFileAsync  extends AsyncTask {
        /**
         * Set in doInBackground, then read by onPostExecute and by the delayed cleanup it
         * schedules.
         */
        File  outputFile;
        @Override
        protected Object doInBackground(Object[] param) {
            param = ((String[])param);

            File audioFile=Global.getProviderFindFile(context).getFileByType(Global.namefileEncrtput(token),3);

            // The copy always gets the same name in the provider's PDF directory, so each run
            // overwrites the previous one.
            outputFile = new File(Global.getProviderFindFile(context).getLocalDirFilePdf()+"/mFileData.pdf");

            FileInputStream in = null;
            OutputStream out = null;
            try {
                try {
                    in = new FileInputStream(audioFile);
                    out = new FileOutputStream(outputFile);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }

                // AES in CTR mode with no padding acts as a stream cipher, so the decrypted output
                // has exactly as many bytes as the encrypted input. The key comes from
                // Global.getkf(0), and the IV is built from a fixed string constant.
                Cipher cipher;
                IvParameterSpec ivSpec = new IvParameterSpec("0000000000000000".getBytes());

                SecretKeySpec secretKeySpec = new SecretKeySpec(Global.getkf(0).getBytes(), "AES");
                cipher = Cipher.getInstance("AES/CTR/NoPadding");
                cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, ivSpec);

                // Bytes are decrypted as they are read, so only one buffer's worth of data is held
                // in memory at a time.
                InputStream decryptedIn = new CipherInputStream(in, cipher);

                // The encrypted file's length serves as the total, because CTR output length
                // equals input length. For example, 524288 bytes read of 1048576 gives "50". An
                // empty file returns -1 on the first read, so the division is never reached.
                final int total_size=(int)audioFile.length();
                byte[] buffer = new byte[1048576];// or 4096, or more
                long total=0;
                int read=0;
                try {
                    while ((read = decryptedIn.read(buffer)) != -1)
                    {
                        total+=read;

                        String total_percent=String.valueOf((int)((total*100)/total_size));

                        // publishProgress delivers the percent string to onProgressUpdate on the
                        // main thread.
                        publishProgress(new String[]{total_percent});

                        out.write(buffer, 0, read);
                    }
                } finally {
                    // Both streams are closed even when a read or write fails. The outer catch
                    // then turns that failure into a null result.
                    decryptedIn.close();
                    out.close();
                }

            } catch (Exception e) {
                // Any exception, including a cipher setup failure, is logged and gives null.
                // onPostExecute treats null as a reason to finish.
                Log.e("Pdfact", "prepare file failed", e);
                return  null;
            }
            return  "";
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The dialog is stored on the activity so onProgressUpdate and onPostExecute can reach
            // it. Its maximum of 100 matches the percent values sent from doInBackground.
            setProgressDialog(new ProgressDialog(context));
            getProgressDialog().setMessage("در حال آماده سازی پخش فایل متنی ...");
            getProgressDialog().setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            getProgressDialog().setMax(100);
            getProgressDialog().setCancelable(true);
            getProgressDialog().setButton(DialogInterface.BUTTON_NEGATIVE, "توقف آماده سازی", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Routes the negative button to cancel_asyntask, which cancels this task.
                    cancel_asyntask();
                }
            });
            getProgressDialog().show();

        }
        @Override
        protected void onPostExecute(Object result) {
            result = ((String)result);
            getProgressDialog().dismiss();
            // A null result means preparation failed, so the activity closes without showing
            // anything.
            if(result==null){
                finish();
                return;
            }

            pagerAdapter = new PDFPagerAdapter(context,outputFile.getPath());

            pdfViewPager.setAdapter(pagerAdapter);
            pdfViewPager.setOnPageChangeListener(new PageChangeListener());
            changepagepre(0);
            // A Handler created here posts to the main thread. After 5000 ms, the decrypted copy
            // is removed through Global.removeFileFromDirectoryCache, and the log line appears
            // only if that call reports success.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if(Global.removeFileFromDirectoryCache(context,outputFile.getPath())){
                        Log.i("removeFileDirCache","deleted");
                    }
                }
            },5000);

        }
        @Override
        protected void onProgressUpdate(Object[] values) {
            values = ((String[])values);
            Log.d("ANDRO_ASYNC", (String) values[0]);
            // Values arrive as strings from publishProgress and are parsed back to ints for the
            // dialog's 0–100 range.
            getProgressDialog().setProgress(Integer.parseInt((String) values[0]));

        }
    }

    public ProgressDialog getProgressDialog() {
        return mProgressDialog;
    }

    public void setProgressDialog(ProgressDialog mProgressDialog) {
        this.mProgressDialog = mProgressDialog;
    }

    /**
     * cancel(true) asks the task to stop and interrupts its worker thread. Under AsyncTask's
     * contract, onCancelled then runs instead of onPostExecute.
     */
    public void cancel_asyntask(){
        if (downloadTask != null) {
            downloadTask.cancel(true);
        }
    }

    private void delete(){
        // Looks up mFileData.pdf through the provider with type 3, and skips the delete when the
        // result is null or the file does not exist.
        File audioFile=Global.getProviderFindFile(context).getFileByType("mFileData.pdf",3);

        if(audioFile!=null){
            if(audioFile.exists()){
                audioFile.delete();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if(pagerAdapter!=null){
            // The adapter is closed and its reference dropped before the file deletion below.
            pagerAdapter.close();
            pagerAdapter =null;
        }
        delete();
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Deletion also runs on pause, so the file does not stay on disk while the activity is in
        // the background.
        delete();
    }

    @OnClick(R.id.iv_back)
    public void onClickBack(View view){
        finish();
    }

    @OnClick(R.id.tv_pre_page)
    public void tv_pre_page(View view){
        // arrowScroll with FOCUS_LEFT moves the pager one page back, and FOCUS_RIGHT moves it one
        // page forward.
        pdfViewPager.arrowScroll(View.FOCUS_LEFT);
    }

    @OnClick(R.id.tv_next_page)
    public void tv_next_page(View view){
        pdfViewPager.arrowScroll(View.FOCUS_RIGHT);
    }
    /**
     * Only position 0 updates the counter; later pages are labelled by PageChangeListener. With 12
     * pages this shows "1 / 12".
     */
    public void changepagepre(int position){
        if(position==0){
            tv_count_page.setText((position+1)+" / "+pagerAdapter.getCount());
        }
    }
    /**
     * Of the three callbacks, only onPageScrolled has a body, and it updates the counter and
     * arrows on every scroll step.
     */
    public class PageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageSelected(int arg0) {
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {
            // With 5 pages, arg0 = 0 shows "1 / 5" and hides previous, and arg0 = 4 shows "5 / 5"
            // and hides next. Any page in between shows both arrows. INVISIBLE keeps each arrow's
            // layout space, so the counter does not shift.
            int current_page = arg0+1;
            tv_count_page.setText((current_page)+" / "+pagerAdapter.getCount());

            if(arg0==0){
                tv_pre_page.setVisibility(View.INVISIBLE);
            }else{
                tv_pre_page.setVisibility(View.VISIBLE);
            }
            if((current_page)==pagerAdapter.getCount()){
                tv_next_page.setVisibility(View.INVISIBLE);
            }else{
                tv_next_page.setVisibility(View.VISIBLE);
            }

        }

        @Override
        public void onPageScrollStateChanged(int arg0) {
        }

    }



}
