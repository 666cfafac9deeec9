/*
 * Routes clicks from several views to static handlers on Act_BlogSingle, choosing the handler by
 * the action number fixed at construction.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Blog.BlogSingle;

import android.view.View;

// Shared click listener; action selects which Act_BlogSingle handler runs.
public final class BlogSingleClickListener implements View.OnClickListener {
    public final int action;
    public final Act_BlogSingle activity;

    public BlogSingleClickListener(Act_BlogSingle act_BlogSingle, int action) {
        this.action = action;
        this.activity = act_BlogSingle;
    }

    @Override
    public final void onClick(View view) {
        // Action 0 runs loginClicked. Action 1 and any other value fall through to cancelClicked,
        // so no action value is ever ignored.
        switch (this.action) {
            case 0:
                Act_BlogSingle.loginClicked(this.activity, view);
                return;
            case 1:
            default:
                Act_BlogSingle.cancelClicked(this.activity, view);
                return;
        }
    }
}
