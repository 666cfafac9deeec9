/*
 * Subclass of Act_PlayFile_New that declares public view fields for the player screen. Two methods
 * store a repeat code in ClsSharedPreference: tvPauseRepeat saves 3 and tvAllPlay saves 1.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.PlayFile;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import team.fenix.aln.parvareshafkar.Component.ClsSharedPreference;

public class Act_PlayFile extends Act_PlayFile_New {
    public TextView tv_name1;
    public TextView tv_finaltime1;
    public TextView tv_currenttime1;
    public ImageView img_playstop1;
    public RelativeLayout rl_bottomSheet;
    public LinearLayout ll_bottomSheet;
    public TextView tvAllPlay;
    public ViewPager viewpagerTop;
    public TextView tv_show_list;
    public View bottomSheet;
    public RelativeLayout rlHorizontal;
    public SeekBar seek_all;
    public SeekBar seek_all1;
    public ImageView iv_file_img;
    public TextView tv_time;

    /**
     * Builds a fresh preference wrapper on each call; code 3 overwrites any repeat code stored
     * earlier.
     */
    public void tvPauseRepeat() {
        new ClsSharedPreference(this).set_repeat_check(3);
    }

    /**
     * Saves code 1, overwriting whichever repeat code was stored before.
     */
    public void tvAllPlay() {
        new ClsSharedPreference(this).set_repeat_check(1);
    }
}
