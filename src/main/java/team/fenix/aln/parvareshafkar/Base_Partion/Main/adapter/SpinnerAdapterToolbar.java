/*
 * Backs a toolbar Spinner. getView builds the closed look from the shared title field and the icon
 * of list item 0 and ignores position. getDropDownView builds one row per list item. setTitle
 * stores a new title and notifies, so the closed view redraws. Neither view method reuses
 * convertView; each call inflates a fresh layout.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Main.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import team.fenix.aln.R;

/**
 * Toolbar spinner of Act_Main: the closed spinner shows the user's name (setTitle) with the first
 * item's icon; the drop-down lists each action with its icon. The first item (id -1) is the resting
 * selection and shows no row in the drop-down.
 */
public class SpinnerAdapterToolbar extends BaseAdapter {
    private final Context context;
    private final List<DataSpinnerToolbar> list;
    /**
     * Empty until setTitle runs, so the closed spinner first shows no text.
     */
    private String title = "";

    public SpinnerAdapterToolbar(Context context, List<DataSpinnerToolbar> list) {
        this.context = context;
        this.list = list;
    }

    public void setTitle(String title) {
        this.title = title;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Returns each entry's own id, so selection listeners see -1 for the resting entry.
        return list.get(position).getId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Whatever is selected, the closed spinner looks the same. The list must not be empty, or
        // get(0) throws.
        View view = LayoutInflater.from(context).inflate(R.layout.spinner_toolbar, parent, false);
        ((TextView) view.findViewById(R.id.tvItemSpinner)).setText(title);
        ((ImageView) view.findViewById(R.id.ivItemSpinner)).setImageDrawable(list.get(0).icon);
        return view;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_spinner_toolbar, parent, false);
        // The -1 entry still gets a row, so positions stay equal to list indices. The row is
        // hidden and sized to 1 pixel high, so it takes almost no space in the drop-down.
        if (list.get(position).getId() == -1) {
            view.setVisibility(View.GONE);
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
            return view;
        }
        ((TextView) view.findViewById(R.id.tvItemSpinner)).setText(list.get(position).title);
        ((ImageView) view.findViewById(R.id.ivItemSpinner)).setImageDrawable(list.get(position).icon);
        return view;
    }

    /**
     * Immutable spinner entry: title and icon are public final fields, and id is read through
     * getId.
     */
    public static class DataSpinnerToolbar {
        private final int id;
        public final String title;
        public final Drawable icon;

        public DataSpinnerToolbar(int id, String title, Drawable icon) {
            this.id = id;
            this.title = title;
            this.icon = icon;
        }

        public int getId() {
            return id;
        }
    }
}
