/*
 * Sends a click to one of five static handlers on Adapter_List_File_New, passing the clicked view.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.CourseNew.Adapter;

import android.view.View;

// Shared click listener; the selector picks which adapter handler runs.
public final class FileItemClickListener implements View.OnClickListener {
    /**
     * Fixed at construction: 0 root, 1 content, 2 text, 3 image; any other value goes to the type
     * handler.
     */
    public final int selector;

    public final Adapter_List_File_New adapter;

    public FileItemClickListener(Adapter_List_File_New adapter, int selector) {
        this.selector = selector;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        switch (this.selector) {
            case 0:
                Adapter_List_File_New.onItemRootClick(this.adapter, view);
                break;
            case 1:
                Adapter_List_File_New.onItemContentClick(this.adapter, view);
                break;
            case 2:
                Adapter_List_File_New.onItemTextClick(this.adapter, view);
                break;
            case 3:
                Adapter_List_File_New.onItemImageClick(this.adapter, view);
                break;
            // Catches every other selector, for example 4, 7 or -1.
            default:
                Adapter_List_File_New.onItemTypeClick(this.adapter, view);
        }

    }
}
