// Stand-in for com.melnykov:floatingactionbutton (FloatingActionButton): the served 1.3.0 build needs android.support's RecyclerView; this one takes AndroidX's.
package com.melnykov.fab;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class FloatingActionButton extends ImageButton {

    public FloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Hides the button while the list scrolls down and shows it again when it scrolls up.
     */
    public void attachToRecyclerView(RecyclerView recyclerView) {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                if (dy > 0) setVisibility(INVISIBLE);
                else if (dy < 0) setVisibility(VISIBLE);
            }
        });
    }
}
