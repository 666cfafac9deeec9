/*
 * Renders month titles for a spinner, with one shared row builder serving both the closed
 * selection and the dropdown. Elements of the given list are read as Obj_Data, so any other
 * element type makes the title lookup fail with a class cast exception.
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
import team.fenix.aln.parvareshafkar.BaseModel.Obj_Data;

public class Adapter_Ticket_Month extends ArrayAdapter<String> {
    private final LayoutInflater mInflater;
    private final Context mContext;
    private final List<Obj_Data> items;
    private final int mResource;

    public Adapter_Ticket_Month(@NonNull Context context, int resource, @NonNull List objects) {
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
     * Builds a fresh row from the stored resource on each call, ignoring convertView, and hides
     * view1 only for the first entry; e.g. position 0 has no view1, position 2 keeps it. The title
     * is set on txtCitiesProvinces.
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
