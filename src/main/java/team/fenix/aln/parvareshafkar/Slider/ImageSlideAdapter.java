package team.fenix.aln.parvareshafkar.Slider;

import android.content.Context;

import java.util.List;

import team.fenix.aln.parvareshafkar.BaseModel.Obj_Slider;

/**
 * The slider pages of the training and course screens; the same pages as ImageSlideAdapter_round.
 */
public class ImageSlideAdapter extends ImageSlideAdapter_round {

    public ImageSlideAdapter(Context context, List<Obj_Slider> sliders) {
        super(context, sliders, "");
    }
}
