/*
 * Routes a click to one of ten static handlers on Adapter_List_File_New, passing the adapter, a
 * stored row position and the clicked view. Both the position and the handler choice are fixed
 * when the listener is constructed, so one instance always calls the same handler with the same
 * index.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.CourseNew.Adapter;

import android.view.View;

// Per-position click listener; the selector picks which adapter handler runs.
public final class FileItemPositionClickListener implements View.OnClickListener {
    public final int selector;

    public final Adapter_List_File_New adapter;

    /**
     * Stored once and handed unchanged to the chosen handler on every click.
     */
    public final int position;


    /**
     * The argument order is position, then selector; both are ints, so swapping them at a call
     * site compiles but picks the wrong handler and index.
     */
    public FileItemPositionClickListener(Adapter_List_File_New adapter, int position, int selector) {
        this.selector = selector;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // Selectors 0 through 8 each map to one handler, for example 5 calls onFilePriceClick.
        switch (this.selector) {
            case 0:
                Adapter_List_File_New.onFileItemClick(this.adapter, this.position, view);
                break;
            case 1:
                Adapter_List_File_New.onFileDownloadClick(this.adapter, this.position, view);
                break;
            case 2:
                Adapter_List_File_New.onFileDeleteClick(this.adapter, this.position, view);
                break;
            case 3:
                Adapter_List_File_New.onFileFavoriteClick(this.adapter, this.position, view);
                break;
            case 4:
                Adapter_List_File_New.onFileOnlineClick(this.adapter, this.position, view);
                break;
            case 5:
                Adapter_List_File_New.onFilePriceClick(this.adapter, this.position, view);
                break;
            case 6:
                Adapter_List_File_New.onFileLockClick(this.adapter, this.position, view);
                break;
            case 7:
                Adapter_List_File_New.onFilePlayClick(this.adapter, this.position, view);
                break;
            case 8:
                Adapter_List_File_New.onFileOpenClick(this.adapter, this.position, view);
                break;
            // Any selector outside 0 through 8, such as 9 or -1, reaches onFileTitleClick.
            default:
                Adapter_List_File_New.onFileTitleClick(this.adapter, this.position, view);
        }

    }
}
