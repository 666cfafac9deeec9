/*
 * Records a video from the device camera with the legacy Camera API and MediaRecorder, and hands
 * the saved file's path back to the caller as the activity result. Creating the surface checks the
 * camera and microphone permissions and opens a portrait preview. The record button toggles
 * between startRecording and stopRecording, which share mCamera, mMediaRecorder, isRecording and
 * countDownTimer. Each recording is capped at a stored maximum, which the recorder enforces
 * through its max-duration event while a countdown shows the seconds left. After a stop, the send
 * button puts lastFile's path under "file_path", sets RESULT_OK and finishes; static wrappers
 * expose recording, permission and result calls to other classes.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Activity.TicketSingle;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.MediaCodec;
import android.media.MediaRecorder;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.util.Log;
import android.util.Size;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.io.File;
import java.io.IOException;
import java.util.List;

import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.Component.ClsSharedPreference;

public class VideoRecordingActivity extends AppCompatActivity implements SurfaceHolder.Callback {

    /**
     * Shows the seconds left during a recording; it is cancelled before each new start and on
     * every stop.
     */
    public CountDownTimer countDownTimer;
    private static final String TAG = "VideoRecordingActivity";
    /**
     * Request code for the combined camera and microphone request made in surfaceCreated; it is
     * the only code onRequestPermissionsResult acts on.
     */
    private static final int REQUEST_PERMISSIONS = 1;
    private Camera mCamera;
    private MediaRecorder mMediaRecorder;
    private SurfaceHolder mSurfaceHolder;
    private Button mRecordButton;
    /**
     * True from a successful recorder start until stopRecording; it gates stopping, camera
     * switching and the surface teardown.
     */
    private boolean isRecording = false;
    /**
     * Recording limit in milliseconds, set in onCreate from the stored seconds, so a stored 30
     * becomes 30000.
     */
    private int maxTime = 0;
    /**
     * Output file of the most recent prepared recording; returnLastFileResult sends it only if it
     * exists on disk.
     */
    private File lastFile;
    private Button sendVideo;
    private TextView textView;
    private int PERMISSION_RECORD_REQUEST_CODE = 231;
    /**
     * Starts at 0, which equals CAMERA_FACING_BACK, so the back camera is the one opened first;
     * the same value is used as the Camera.open id and as the Camera2 id string.
     */
    private int currentCameraId;
    /**
     * Its camera-switch listener is attached only inside openCamera, so tapping it before a camera
     * is open does nothing.
     */
    private View otherCamera;

    private SurfaceView mSurfaceView;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_recording);
        textView =findViewById(R.id.textView);
        sendVideo =findViewById(R.id.sendVideo);
        ClsSharedPreference clsSharedPreference = new ClsSharedPreference(VideoRecordingActivity.this);
        // Converts the stored seconds into the milliseconds used by the recorder and the timer.
        maxTime = clsSharedPreference.getMaxTimeRecordVideo() * 1000;
        textView.setText("حداکثر زمان ضبط: " + (getMax_duration_ms() / 1000) + " ثانیه");
        mRecordButton = findViewById(R.id.record_button);
        mSurfaceView = findViewById(R.id.surfaceView);
        otherCamera = findViewById(R.id.otherCamera);

        mSurfaceHolder = mSurfaceView.getHolder();
        // surfaceCreated, not onCreate, opens the camera, because the preview needs a ready
        // surface.
        mSurfaceHolder.addCallback(this);

        mRecordButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Only the microphone permission is checked here; if it is missing, this tap just
                // asks for it and records nothing.
                if (!checkPermissionRecord()) {
                    requestPermissionRecord();
                    return;
                }

                if (isRecording) {
                    stopRecording();
                } else {
                    startRecording();
                }
            }
        });

    }

    /**
     * Needs mCamera to be open; it changes only the rotation parameter and leaves the other camera
     * parameters as they are.
     */
    public void rotateCamera(int rotation) {
        Camera.Parameters parameters = mCamera.getParameters();
        parameters.setRotation(rotation); // Handle camera rotation
        mCamera.setParameters(parameters); // Set updated parameters
    }

    /**
     * Turns the preview the opposite way to the device, so 90 becomes 270 and 0 stays 0.
     */
    public void onOrientationChanged(int orientation) {
        // Calculate the rotation for the SurfaceView based on the current device orientation.
        int rotation = (360 - orientation) % 360;

        // Apply rotation to the SurfaceView for preview correction
        mSurfaceView.setRotation(rotation);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_PERMISSIONS) {
            // Reads both entries in the order requested in surfaceCreated: index 0 is CAMERA and
            // index 1 is RECORD_AUDIO.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                // Permissions granted
                openCamera(mSurfaceHolder);
            } else {
                // Permissions denied
                Toast.makeText(this, "Permissions denied.", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Opens the default camera with no id; on failure it logs and returns null, which
     * startRecording treats as no camera.
     */
    private Camera getCameraInstance() {
        Camera c = null;
        try {
            c = Camera.open();
        } catch (Exception e) {
            Log.e(TAG, "Failed to open camera: " + e.getMessage());
        }
        return c;
    }

    /**
     * Builds and prepares a new MediaRecorder on mCamera, and returns false on a camera access
     * error, a missing folder or a failed prepare. The calls follow MediaRecorder's required
     * order: camera, then sources, then output format, then encoders and settings, then the output
     * file, then prepare. Putting them out of order throws IllegalStateException.
     */
    private boolean prepareVideoRecorder() {
        CameraManager manager = (CameraManager) getSystemService(Context.CAMERA_SERVICE);
        try {
            // Sizes come from the Camera2 id matching currentCameraId, so each facing uses its own
            // size list.
            CameraCharacteristics characteristics = manager.getCameraCharacteristics(String.valueOf(currentCameraId));
            StreamConfigurationMap map = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
            mMediaRecorder = new MediaRecorder();
            // The camera is unlocked so the recorder can use it; releaseMediaRecorder locks it
            // again.
            mCamera.unlock();
            mMediaRecorder.setCamera(mCamera);

            mMediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mMediaRecorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);

            mMediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            mMediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);

            // HEVC is used from API 24 (N) up, and H.264 below that.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                mMediaRecorder.setVideoEncoder(MediaRecorder.VideoEncoder.HEVC);
            } else {
                mMediaRecorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
            }
            mMediaRecorder.setVideoFrameRate(30);
            mMediaRecorder.setVideoEncodingBitRate(2000000);

            // Picks from the sizes this camera offers for codec output the one closest to
            // 1920x1080.
            Size[] videoSizes = map.getOutputSizes(MediaCodec.class);
            Size desiredSize = findClosestSize(new Size(1920, 1080), videoSizes);
            mMediaRecorder.setVideoSize(desiredSize.getWidth(), desiredSize.getHeight());

            mMediaRecorder.setMaxDuration(getMax_duration_ms());
            // When the limit is reached, the same stop path as the button runs, so the UI switches
            // to the send state.
            mMediaRecorder.setOnInfoListener((mr, what, extra) -> {
                if (what == MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED) {
                    // Max duration reached, stop recording
                    stopRecording();
                }
            });
            // The hint is 270 for the front camera and 90 for the back camera, so portrait
            // recordings play upright.
            int rotation = currentCameraId == Camera.CameraInfo.CAMERA_FACING_FRONT
                    ? 270  // Front camera: Portrait
                    : 90; // Back camera: Portrait
            mMediaRecorder.setOrientationHint(rotation);
            // getOutputMediaFile returns null when the folder cannot be made; the recorder is then
            // released and no recording starts.
            lastFile = getOutputMediaFile();
            if (lastFile == null) {
                releaseMediaRecorder();
                return false;
            }
            mMediaRecorder.setOutputFile(lastFile.toString());
            try {
                mMediaRecorder.prepare();
            } catch (IOException e) {
                Log.e(TAG, "prepare() failed: " + e.getMessage());
                releaseMediaRecorder();
                return false;
            }
        } catch (CameraAccessException e) {
            e.printStackTrace();
            return false;
        }
        // Returns true only once the recorder has been prepared.
        return true;
    }

    /**
     * Returns DCIM/ParvareshAfkar/VID_<current epoch milliseconds>.mp4 and creates the folder if
     * needed; it returns null only when the folder cannot be made.
     */
    private File getOutputMediaFile() {
        File mediaStorageDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "ParvareshAfkar");
        if (!mediaStorageDir.exists()) {
            if (!mediaStorageDir.mkdirs()) {
                Log.e(TAG, "Failed to create directory.");
                return null;
            }
        }

        String timeStamp = String.valueOf(System.currentTimeMillis());
        return new File(mediaStorageDir.getPath() + File.separator + "VID_" + timeStamp + ".mp4");
    }

    /**
     * Scores each size by the sum of its width and height differences from the target. For a
     * 1920x1080 target, 1280x720 scores 640+360=1000 and beats 3840x2160, which scores 3000. The
     * strict comparison keeps the earlier size on a tie, and an empty array throws on
     * available[0].
     */
    private Size findClosestSize(Size target, Size[] available) {
        Size bestSize = available[0];
        int minDiff = Integer.MAX_VALUE;

        for (Size size : available) {
            int diff = Math.abs(size.getWidth() - target.getWidth()) + Math.abs(size.getHeight() - target.getHeight());
            if (diff < minDiff) {
                minDiff = diff;
                bestSize = size;
            }
        }

        return bestSize;
    }

    /**
     * Returns the rate with the smallest absolute difference from the target, keeping the first
     * one on a tie; for a target of 30 with rates 15, 24 and 60 it returns 24. An empty list
     * throws on get(0).
     */
    private int findClosestFrameRate(int target, List<Integer> rates) {
        int bestRate = rates.get(0);
        int minDiff = Integer.MAX_VALUE;

        for (int rate : rates) {
            int diff = Math.abs(rate - target);
            if (diff < minDiff) {
                minDiff = diff;
                bestRate = rate;
            }
        }

        return bestRate;
    }

    /**
     * Releases any camera it holds before opening currentCameraId, so only one camera is held at a
     * time. It then starts a 90-degree portrait preview on the holder and attaches the
     * camera-switch listener. IOException from setting the preview is only logged.
     */
    private void openCamera(SurfaceHolder holder) {
        try {
            releaseCamera();

            mCamera = Camera.open(currentCameraId);

            mCamera.setDisplayOrientation(90);


            mCamera.setPreviewDisplay(holder);
            mCamera.startPreview();
            // The listener captures this holder, and camera switching is refused while a recording
            // runs.
            otherCamera.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isRecording) {
                        Toast.makeText(VideoRecordingActivity.this, "در حال ضبط هستید", Toast.LENGTH_SHORT).show();
                    } else {
                        mCamera.release();

                        // Toggles between the back and front facings; any other value goes to
                        // back.
                        currentCameraId = (currentCameraId == Camera.CameraInfo.CAMERA_FACING_BACK) ? Camera.CameraInfo.CAMERA_FACING_FRONT : Camera.CameraInfo.CAMERA_FACING_BACK;
                        mCamera = Camera.open(currentCameraId);

                        mCamera.setDisplayOrientation(90);

                        try {
                            mCamera.setPreviewDisplay(holder);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        mCamera.startPreview();
                    }
                }
            });
        } catch (IOException e) {
            Log.e(TAG, "Failed to open camera: " + e.getMessage());
        }
    }

    /**
     * Setting mCamera to null lets startRecording and later opens see that no camera is held.
     */
    private void releaseCamera() {
        if (mCamera != null) {
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }
    }

    private int getMax_duration_ms() {
        return maxTime;
    }

    public void surfaceCreated(@NonNull SurfaceHolder holder) {
        // Requests when either permission is missing; openCamera runs only with both granted.
        if (ContextCompat.checkSelfPermission(this,
                android.Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this,
                Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {

            // The result arrives in onRequestPermissionsResult, which opens the camera only if
            // both permissions were granted.
            ActivityCompat.requestPermissions(this,
                    new String[]{android.Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO},
                    REQUEST_PERMISSIONS);

        } else {
            openCamera(holder);
        }
    }

    /**
     * Size changes are ignored; the preview keeps the orientation set when it opened.
     */
    public void surfaceChanged(@NonNull SurfaceHolder holder, int format, int width, int height) {

    }

    /**
     * Stops any recording while the camera still exists, and only then releases the camera.
     */
    public void surfaceDestroyed(@NonNull SurfaceHolder holder) {
        if (isRecording) {
            stopRecording();
        }
        releaseCamera();
    }


    // Handle video recording permission request
    public static void requestRecordPermissionOf(VideoRecordingActivity obj) {
        obj.requestPermissionRecord();
    }

    /**
     * Asks only for the microphone under code 231; onRequestPermissionsResult does not handle this
     * code, so the user must tap record again after granting.
     */
    private void requestPermissionRecord() {
        ActivityCompat.requestPermissions(this,
                new String[]{Manifest.permission.RECORD_AUDIO},
                PERMISSION_RECORD_REQUEST_CODE);
    }

    public static boolean hasRecordPermission(VideoRecordingActivity obj) {
        return obj.checkPermissionRecord();
    }

    // Check for audio recording permission
    private boolean checkPermissionRecord() {
        int checkCamera = ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO);
        return checkCamera == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Falls back to the default camera if none is open, and returns silently if none can be
     * opened. A successful prepare starts the recorder, restarts the countdown and switches the UI
     * to the recording state. A failed prepare sends the recorder to release; releaseMediaRecorder
     * skips it when it is already null.
     */
    private void startRecording() {
        if (mCamera == null) {
            mCamera = getCameraInstance();
        }
        if (mCamera == null) {
            return;
        }
        if (prepareVideoRecorder()) {
            mMediaRecorder.start();
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            // The timer ticks once a second and shows whole seconds left by integer division, so
            // 14999 ms shows 14.
            countDownTimer = new CountDownTimer(getMax_duration_ms(), 1000) {
                @SuppressLint("SetTextI18n")
                @Override
                public void onTick(long millisUntilFinished) {
                    // Update UI with remaining time
                    getTextView(VideoRecordingActivity.this).setText("زمان باقی مانده: " + millisUntilFinished / 1000);
                }

                @Override
                public void onFinish() {
                    // Timer finished, show the end message
                    getTextView(VideoRecordingActivity.this).setText("زمان شما به پایان رسید");
                }
            }.start();

            // The flag is set only after the recorder has started, so a failed start leaves the
            // button in its record state.
            isRecording = true;
            mRecordButton.setText("توقف ضبط");
            sendVideo.setVisibility(View.GONE);
            textView.setVisibility(View.VISIBLE);
        } else {
            releaseMediaRecorder();
        }
    }

    public static TextView getTextView(VideoRecordingActivity obj) {
        return obj.textView;
    }

    /**
     * Does nothing unless recording. It stops the recorder, cancels the timer, releases the
     * recorder and relocks the camera, then shows the send button.
     */
    private void stopRecording() {
        if (isRecording) {
            // stop recording and release the recorder
            try {
                mMediaRecorder.stop();
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                releaseMediaRecorder();
                mCamera.lock();
                isRecording = false;
                sendVideo.setVisibility(View.VISIBLE);
                textView.setVisibility(View.INVISIBLE);
                // The send listener is attached only after a completed stop, so it can only return
                // a finished file.
                sendVideo.setOnClickListener(this::returnLastFileResult);
                mRecordButton.setText("ضبط جدید");
            } catch (Exception ex) {
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                releaseMediaRecorder();
                isRecording = false;
                this.recreate();
                ex.printStackTrace();
            }
        }
    }

    // provide a method to stop recording from outside
    public static void stopRecordingOf(VideoRecordingActivity obj) {
        obj.stopRecording();
    }

    // provide a method to start recording from outside
    public static void startRecordingOf(VideoRecordingActivity obj) {
        obj.startRecording();
    }

    // provide a method to get isRecording flag from outside
    public static boolean isRecording(VideoRecordingActivity obj) {
        return obj.isRecording;
    }

    /**
     * Resets and then releases the recorder, and relocks the camera so the app has it back. It
     * expects mCamera to be non-null whenever a recorder exists.
     */
    private void releaseMediaRecorder() {
        if (mMediaRecorder != null) {
            mMediaRecorder.reset();
            mMediaRecorder.release();
            mMediaRecorder = null;
            mCamera.lock();
        }
    }

    /**
     * Acts only when the last file exists; otherwise the click does nothing and the activity stays
     * open.
     */
    private void returnLastFileResult(View v) {
        if (lastFile != null && lastFile.exists()) {
            // Get the file path
            String filePath = lastFile.getPath();

            // Create an intent to return the result
            Intent returnIntent = new Intent();
            returnIntent.putExtra("file_path", filePath); // Put the file path in the intent

            // Set the result to RESULT_OK and include the intent
            setResult(RESULT_OK, returnIntent);
            finish(); // Close the current activity
        }
    }

    // provide a method to return last file result from outside
    public static void stopRecordingFromView(VideoRecordingActivity obj, View v) {
        // Despite its name, this wrapper returns the last file as the result; it does not stop a
        // recording.
        obj.returnLastFileResult(v);
    }


}
