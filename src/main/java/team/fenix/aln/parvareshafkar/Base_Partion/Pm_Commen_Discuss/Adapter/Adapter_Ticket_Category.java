/*
 * Renders category titles for a spinner, using the same row for the closed selection and for the
 * dropdown. The list passed in is read as Obj_Category items, so each element must be one, or
 * reading its title fails with a class cast exception.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.Base_Partion.Forum.Model.Obj_Category;

public class Adapter_Ticket_Category extends ArrayAdapter<String> {
    private final LayoutInflater mInflater;
    private final Context mContext;
    private final List<Obj_Category> items;
    private final int mResource;

    public Adapter_Ticket_Category(@NonNull Context context, int resource, @NonNull List objects) {
        super(context, resource, objects);

        mInflater = LayoutInflater.from(context);
        mContext = context;
        items = objects;
        mResource = resource;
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

    /**
     * Inflates a new row on every call rather than reusing convertView, then hides the view with
     * id view1 only at position 0; e.g. position 0 shows no view1 while position 1 keeps it. The
     * title goes into the text view with id txtCitiesProvinces.
     */
    private View createItemView(int position, View convertView, ViewGroup parent) {

        final View view = mInflater.inflate(mResource, parent, false);

        TextView offTypeName = view.findViewById(R.id.txtCitiesProvinces);
        View v = view.findViewById(R.id.view1);

        if (position == 0)
            v.setVisibility(View.GONE);

        offTypeName.setText(items.get(position).getTitle());

        return view;
    }

}
