/*
 * Forwards RatingBar changes to one of two static handlers, picked by the kind fixed when the
 * router is built.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.CourseNew.Dialog;

import android.widget.RatingBar;

import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Activity.TicketSingle.Dialog_Ticket_Rate;

// kind 0 routes to Dialog_Support_Class_Rate, any other value to Dialog_Ticket_Rate
public final  class RatingChangeRouter implements RatingBar.OnRatingBarChangeListener {
    public final int kind;

    /**
     * The two shared instances keep no state besides kind and hold no activity, so each can serve
     * any number of rating bars.
     */
    public static final RatingChangeRouter SUPPORT_LISTENER = new RatingChangeRouter(0);
    public static final RatingChangeRouter TICKET_LISTENER = new RatingChangeRouter(1);

    public RatingChangeRouter(int kind) { this.kind = kind; }

    @Override
    public final void onRatingChanged(RatingBar rating, float stars, boolean fromUser) {
        switch (kind) {
            case 0:
                Dialog_Support_Class_Rate.handleRatingChanged(rating, stars, fromUser);
                break;
            default:
                Dialog_Ticket_Rate.onRatingChanged(rating, stars, fromUser);
                break;
        }
    }
}
