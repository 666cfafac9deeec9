package team.fenix.aln.parvareshafkar.Base_Partion.Training.Activity.Train_Single_Percent;

/**
 * The slider tick of Act_Training_Single_Percent: moves the training slider of `size` pages to
 * its next page. `kind` is the index of the merged callback; 8 is the slider.
 */
public final class SliderTick implements Runnable {

    private final Act_Training_Single_Percent activity;
    private final int size;
    private final int kind;

    public SliderTick(Act_Training_Single_Percent activity, int size, int kind) {
        this.activity = activity;
        this.size = size;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 8) {
            Act_Training_Single_Percent.advanceSlider(activity, size);
        }
    }
}
