// Stand-in for com.github.alxrm:audiowave-progressbar (OnProgressListener): told when the wave's progress (0-100) changes and when a drag starts and stops.
package rm.com.audiowave;

public interface OnProgressListener {
    void onStartTracking(float progress);

    void onStopTracking(float progress);

    void onProgressChanged(float progress, boolean byUser);
}
