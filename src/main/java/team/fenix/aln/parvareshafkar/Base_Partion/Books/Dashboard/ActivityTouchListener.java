/*
 * Forwards slider touch events to a static handler on one of several screens, chosen by a fixed
 * integer given at construction. The stored activity is cast to that screen's type on every touch,
 * so the selector must match the activity passed in or a ClassCastException is thrown. The list
 * and the touch event are passed to the handler unchanged, and the handler's result becomes the
 * result of onTouch.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Books.Dashboard;

import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import java.util.List;

import team.fenix.aln.parvareshafkar.Base_Partion.Books.Details.Activity.Act_BookDetails;
import team.fenix.aln.parvareshafkar.Base_Partion.CourseNew.Activity.Act_Course_Single_New;
import team.fenix.aln.parvareshafkar.Base_Partion.SingleProduct.Activity.Act_ShopProductSingle;
import team.fenix.aln.parvareshafkar.Base_Partion.Training.Activity.Train_Single.Act_Training_Single;
import team.fenix.aln.parvareshafkar.Base_Partion.Training.Activity.Train_Single_Percent.Act_Training_Single_Percent;

/**
 * Shared slider touch listener; the selector picks which activity handles the touch.
 */
public final class ActivityTouchListener implements View.OnTouchListener {

    /**
     * 0 is the dashboard, 1 book details, 2 and 3 the course screen, 4 the shop product and 5
     * training; any other value, including a negative one, goes to the percent training screen.
     */
    public final int selector;
    public final Object activity;
    public final List list;

    public ActivityTouchListener(AppCompatActivity activity, List list, int selector) {
        this.selector = selector;
        this.activity = activity;
        this.list = list;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // Whatever the chosen handler returns tells the view whether the event was consumed.
        switch (selector) {
            case 0: {
                return Act_BookDashboard.handleSliderTouch((Act_BookDashboard) activity, list, v, event);
            }
            case 1: {
                return Act_BookDetails.onSliderTouch((Act_BookDetails) activity, list, v, event);
            }
            case 2: {
                return Act_Course_Single_New.onSliderTouch((Act_Course_Single_New) activity, list, v, event);
            }
            case 3: {
                return Act_Course_Single_New.onSliderTouch((Act_Course_Single_New) activity, list, v, event);
            }
            case 4: {
                return Act_ShopProductSingle.onSliderTouch((Act_ShopProductSingle) activity, list, v, event);
            }
            case 5: {
                return Act_Training_Single.onSliderTouch((Act_Training_Single) activity, list, v, event);
            }
            default: {
                return Act_Training_Single_Percent.onSliderTouch((Act_Training_Single_Percent) activity, list, v, event);
            }
        }
    }
}
