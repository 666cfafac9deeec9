/*
 * Supplies the row and dropdown views for a list of strings shown in an adapter-backed widget such
 * as a spinner. Both view methods hand off to one builder, which inflates a fresh row from the
 * given layout and fills in its text. The builder also shades odd rows and hides a view on the
 * first row.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Reminder.Add_Reminder.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.List;

import team.fenix.aln.R;

public class Adapter_Days extends ArrayAdapter<String> {

    private final LayoutInflater inflater;
    private final int resource;
    private final List<String> items;
    private final Context context;

    public Adapter_Days(@NonNull Context context, int resource, @NonNull List items) {
        super(context, resource,items);
        inflater = LayoutInflater.from(context);
        this.context=context;
        this.items=items;
        this.resource = resource;
    }

    @Override
    public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        return createItemView(position, convertView, parent);
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        return createItemView(position, convertView, parent);
    }

    private View createItemView(int position, View convertView, ViewGroup parent){
        // A new row is inflated on every call and convertView is not used, so the odd-row
        // background and hidden view1 set below cannot carry over to another position.
        final View view = inflater.inflate(resource, parent, false);
        TextView dayText = view.findViewById(R.id.txtCitiesProvinces);
        ConstraintLayout cl_parent=view.findViewById(R.id.cl_parent);
        // Only odd positions (1, 3, 5…) get the gray background, while even rows keep the layout's
        // own background, giving alternating stripes.
        if (position%2!=0)cl_parent.setBackgroundColor(context.getResources().getColor(R.color.gray_dddddd));
        dayText.setTextSize(14);
        View view1=view.findViewById(R.id.view1);

        // GONE rather than INVISIBLE, so on the first row view1 takes up no space at all.
        if (position==0){
            view1.setVisibility(View.GONE);
        }
        dayText.setText(items.get(position));

        return view;
    }
}
