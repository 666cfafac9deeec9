/*
 * Click listener tied to one list position. It forwards each click to one of ten static handlers
 * on Adapter_BookFiles, passing the adapter, the stored position and the clicked view. The handler
 * and the position are both fixed when the listener is created, and nothing reads the position
 * again at click time.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Books.Details.Adapter;

import android.view.View;

public final class BookFilesPositionClickListener implements View.OnClickListener{
    // selects which handler onClick dispatches to
    public final int type;
    public final Adapter_BookFiles adapter;
    /**
     * Final and captured at construction. If rows move after this listener is attached, it still
     * reports the index it was built with.
     */
    public final int position;

    public BookFilesPositionClickListener(Adapter_BookFiles adapter, int position, int type) {
        this.type = type;
        this.adapter = adapter;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                Adapter_BookFiles.onPayCheckClick(this.adapter, this.position, view);
                return;
            case 1:
                Adapter_BookFiles.onBuyClick(this.adapter, this.position, view);
                return;
            case 2:
                Adapter_BookFiles.onPayCheckFirstClick(this.adapter, this.position, view);
                return;
            case 3:
                Adapter_BookFiles.onOnlinePlayClick(this.adapter, this.position, view);
                return;
            case 4:
                Adapter_BookFiles.onPayCheckItemClick(this.adapter, this.position, view);
                return;
            case 5:
                Adapter_BookFiles.onPayCheckTagClick(this.adapter, this.position, view);
                return;
            case 6:
                Adapter_BookFiles.onOnlineClickFirst(this.adapter, this.position, view);
                return;
            case 7:
                Adapter_BookFiles.onPayCheckSevenClick(this.adapter, this.position, view);
                return;
            case 8:
                Adapter_BookFiles.onPayCheckEighthClick(this.adapter, this.position, view);
                return;
            default:
                Adapter_BookFiles.onDeleteClick(this.adapter, this.position, view);
                return;
        }
    }
}
