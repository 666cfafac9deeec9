/*
 * Click listener that forwards each click to one of five static handlers on Adapter_BookFiles,
 * chosen by a fixed type code and given the adapter and the clicked view.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Books.Details.Adapter;

import android.view.View;

public final class BookFilesClickListener implements View.OnClickListener{
    // selects which handler onClick dispatches to
    public final int type;
    /**
     * Passed unchanged as the first argument to whichever handler runs.
     */
    public final Adapter_BookFiles adapter;

    public BookFilesClickListener(Adapter_BookFiles adapter, int type) {
        this.type = type;
        this.adapter = adapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                Adapter_BookFiles.dismissDeleteDialog(this.adapter, view);
                return;
            case 1:
                Adapter_BookFiles.dismissVideoStopDialog(this.adapter, view);
                return;
            case 2:
                Adapter_BookFiles.dismissVideoStopDialogAlt(this.adapter, view);
                return;
            case 3:
                Adapter_BookFiles.dismissStopServiceDialog(this.adapter, view);
                return;
            default:
                Adapter_BookFiles.onLoginClick(this.adapter, view);
                return;
        }
    }
}
