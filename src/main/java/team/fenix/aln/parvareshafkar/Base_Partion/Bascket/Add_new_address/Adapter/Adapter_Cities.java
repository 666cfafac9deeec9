/*
 * Adapter for a drop-down widget such as a Spinner that shows the name of each Obj_Provinces item.
 * getView and getDropDownView share one builder, so the closed widget and its open rows look the
 * same. Each call inflates a new row and ignores convertView. Only the row at position 0 hides its
 * view1 element.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Bascket.Add_new_address.Adapter;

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
import team.fenix.aln.parvareshafkar.Base_Partion.Bascket.Add_new_address.Model.Obj_Provinces;

public class Adapter_Cities extends ArrayAdapter<String> {

    private final List<Obj_Provinces> items;
    private final int mResource;
    private final LayoutInflater mInflater;
    private final Context mContext;

    /**
     * The raw List is stored as List<Obj_Provinces> and also passed to ArrayAdapter, which uses it
     * for the item count. Every element must be an Obj_Provinces, or the getName call fails with
     * ClassCastException.
     */
    public Adapter_Cities(@NonNull Context context, int resource, @NonNull List items) {
        super(context, resource, items);
        mInflater = LayoutInflater.from(context);
        this.mContext = context;
        this.items = items;
        this.mResource = resource;
    }

    private View createItemView(int position, View convertView, ViewGroup parent){
        final View view = mInflater.inflate(mResource, parent, false);

        TextView txtCities=view.findViewById(R.id.txtCitiesProvinces);

        View view1=view.findViewById(R.id.view1);

        // Only the first row hides view1; every other row keeps the visibility set in the layout.
        if(position==0)
            view1.setVisibility(View.GONE);

        txtCities.setText(items.get(position).getName());



        return view;
    }

    @Override
    public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
       return createItemView(position, convertView, parent);
    }

    @Override
    @NonNull
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        return createItemView(position, convertView, parent);
    }
}
