/*
 * Supplies the rows for a list or spinner of product entries, showing each entry's title in a
 * single text view. The closed view and the drop-down rows both go through one helper. That helper
 * inflates a fresh row from the layout resource given to the constructor and fills it from the
 * entry at the requested position.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Practice.Adapter;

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
import team.fenix.aln.parvareshafkar.Base_Partion.Main.Model.Obj_Product_List_User;

public class Adapter_Product_List_User extends ArrayAdapter<String> {

    private final LayoutInflater mInflater;
    private final Context mContext;
    private final List<Obj_Product_List_User> items;
    private final int mResource;

    public Adapter_Product_List_User(@NonNull Context context, int resource, @NonNull List objects) {
        super(context, resource, objects);
        mInflater = LayoutInflater.from(context);
        mContext = context;
        // Keeps the same list that was handed to the superclass, so a position from getView or
        // getDropDownView indexes the same entry that the adapter counts.
        this.items = objects;
        mResource = resource;
    }

    @Override
    public View getDropDownView(int position, @Nullable View convertView,
                                @NonNull ViewGroup parent) {
        return createItemView(position, convertView, parent);
    }

    @Override
    public @NonNull
    View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        return createItemView(position, convertView, parent);
    }

    /**
     * Inflates a new row on every call and ignores convertView. The layout must contain
     * R.id.txtCitiesProvinces, otherwise findViewById returns null and setText throws.
     */
    private View createItemView(final int position, final View convertView, final ViewGroup parent){
        final View mView = mInflater.inflate(mResource, parent, false);
        TextView mTextView = mView.findViewById(R.id.txtCitiesProvinces);
        mTextView.setText(items.get(position).getTitle());
        return mView;
    }



}
