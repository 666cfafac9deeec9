/*
 * Shared click listener for several list adapters and one fragment. The type code picks a static
 * handler on one of seven classes, and the untyped target and item fields are cast to whatever
 * that handler expects. target is the adapter or fragment, item is either a view holder or a
 * String, and position is passed through unchanged. The casts happen only when the click arrives,
 * so a type code paired with the wrong kind of target or item shows up as a ClassCastException on
 * click rather than at construction.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Books.Details.Adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import team.fenix.aln.parvareshafkar.Base_Partion.Course.Adapter.Adapter_List_File1;
import team.fenix.aln.parvareshafkar.Base_Partion.Course.Fragment.Type_File.Frg_Type_File;
import team.fenix.aln.parvareshafkar.Base_Partion.CourseNew.Adapter.Adapter_List_File_New;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Adapter.Adapter_Comment;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Adapter.Adapter_Ticket;
import team.fenix.aln.parvareshafkar.Base_Partion.Setting_Push.Adapter.Adapter_PushChildern;

public final class ClickRouter implements View.OnClickListener{
    // selects which handler onClick dispatches to
    public final int type;
    public final Object target;
    public final int position;
    public final Object item;

    /**
     * Stores the view holder as item, so this constructor only suits codes 1, 2, 5, 6, 7 and the
     * default. Codes 0, 3 and 4 cast item to String and need the Object constructor below.
     */
    public ClickRouter(RecyclerView.Adapter adapter, int position, RecyclerView.ViewHolder viewHolder, int type) {
        this.type = type;
        this.target = adapter;
        this.position = position;
        this.item = viewHolder;
    }

    /**
     * Here item comes before position, the reverse of the adapter constructor's parameter order,
     * so check the order when calling it.
     */
    public ClickRouter(Object target, Object item, int position, int type) {
        this.type = type;
        this.target = target;
        this.item = item;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                Adapter_BookFiles.onStopServiceConfirm((Adapter_BookFiles) this.target, (String) this.item, this.position, view);
                return;
            case 1:
                Adapter_BookFiles.onFavClick((Adapter_BookFiles) this.target, this.position, (Adapter_BookFiles.ViewHolderDownloaded) this.item, view);
                return;
            case 2:
                Adapter_List_File1.onFavoriteClick((Adapter_List_File1) this.target, this.position, (Adapter_List_File1.ViewHolderDownloaded) this.item, view);
                return;
            case 3:
                Frg_Type_File.confirmStopService((Frg_Type_File) this.target, (String) this.item, this.position, view);
                return;
            case 4:
                Adapter_List_File_New.onStopServiceConfirm((Adapter_List_File_New) this.target, (String) this.item, this.position, view);
                return;
            case 5:
                Adapter_List_File_New.onFavoriteClick((Adapter_List_File_New) this.target, this.position, (Adapter_List_File_New.ViewHolderDownloaded) this.item, view);
                return;
            case 6:
                Adapter_Comment.onLikeClick((Adapter_Comment) this.target, this.position, (Adapter_Comment.ItemViewHolder) this.item, view);
                return;
            case 7:
                Adapter_Ticket.onTicketClicked((Adapter_Ticket) this.target, this.position, (Adapter_Ticket.ItemViewHolder) this.item, view);
                return;
            default:
                Adapter_PushChildern.onSwitchClick((Adapter_PushChildern) this.target, (Adapter_PushChildern.ItemViewHolder) this.item, this.position, view);
                return;
        }
    }
}
