/*
 * An AppCompatEditText with only the XML inflation constructor and no behaviour of its own.
 */
package team.fenix.aln.parvareshafkar.Component;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class CustomEditText extends AppCompatEditText {

    public CustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
