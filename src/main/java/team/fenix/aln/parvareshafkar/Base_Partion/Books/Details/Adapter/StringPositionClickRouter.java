/*
 * Click listener that carries two strings and a list position. On each click it forwards them,
 * together with the stored adapter and the clicked view, to a static handler on one of four
 * adapter classes, chosen by type.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Books.Details.Adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import team.fenix.aln.parvareshafkar.Base_Partion.Channel.Adapter.Adapter_Single_Channel;
import team.fenix.aln.parvareshafkar.Base_Partion.Course.Adapter.Adapter_List_File1;
import team.fenix.aln.parvareshafkar.Base_Partion.CourseNew.Adapter.Adapter_List_File_New;

public final class StringPositionClickRouter implements View.OnClickListener {
    public final String text;
    public final int position;
    // selects which handler onClick dispatches to
    public final int type;
    /**
     * Held as Object and cast only inside the chosen case. An adapter whose class does not match
     * the type code throws ClassCastException when clicked.
     */
    public final Object adapter;
    public final String extraText;

    public StringPositionClickRouter(RecyclerView.Adapter adapter, String text, int position, String extraText, int type) {
        this.type = type;
        this.adapter = adapter;
        this.text = text;
        this.position = position;
        this.extraText = extraText;
    }


    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                Adapter_BookFiles.deleteFileConfirm((Adapter_BookFiles) this.adapter, this.text, this.position, this.extraText, view);
                return;
            case 1:
                // This handler takes extraText before position. The other three take position
                // before extraText.
                Adapter_Single_Channel.onChannelItemClick((Adapter_Single_Channel) this.adapter, this.text, this.extraText, this.position, view);
                return;
            case 2:
                Adapter_List_File1.onDeleteConfirmClick((Adapter_List_File1) this.adapter, this.text, this.position, this.extraText, view);
                return;
            default:
                Adapter_List_File_New.onDeleteConfirmClick((Adapter_List_File_New) this.adapter, this.text, this.position, this.extraText, view);
                return;
        }
    }

    /**
     * Fixes type at 1 for the channel adapter. Its parameters also put extraText before position,
     * matching the order of the channel handler call.
     */
    public StringPositionClickRouter(Adapter_Single_Channel adapter, String text, String extraText, int position) {
        this.type = 1;
        this.adapter = adapter;
        this.text = text;
        this.extraText = extraText;
        this.position = position;
    }
}
