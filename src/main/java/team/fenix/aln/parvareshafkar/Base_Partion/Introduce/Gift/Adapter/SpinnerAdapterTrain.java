/*
 * Backs a spinner of Obj_Data items that shows only their titles. getView builds the closed
 * spinner's selected-item view from the spinner_train layout. getDropDownView builds each row of
 * the open list from item_spinner_orders, reusing recycled rows through a ViewHolder kept in the
 * view's tag and striping their backgrounds. The list passed in is held as given and indexed by
 * position throughout, and each item's id is its position.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Introduce.Gift.Adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;

import team.fenix.aln.parvareshafkar.utils.AdapterUtils;

import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.BaseModel.Obj_Data;

public class SpinnerAdapterTrain extends BaseAdapter {
    private List<Obj_Data> list;
    private final Context context;

    public SpinnerAdapterTrain(Context context, List<Obj_Data> list) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        View view;
        // A fresh row gets its holder stored as the tag. A recycled convertView is expected to
        // carry a ViewHolder set by this method, and the cast below relies on that.
        if (convertView == null) {
            holder = new ViewHolder();
            // inflate the layout
            view = AdapterUtils.inflate(parent, R.layout.item_spinner_orders, parent, false);
            holder.titleView = view.findViewById(R.id.tvItemSpineer_txt);
            holder.rootLayout = view.findViewById(R.id.rlItemSpineer);

            // store the holder with the view.
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ViewHolder) view.getTag();
        }

        // Odd positions use the background color and even ones the light gray, so rows 0, 1 and 2
        // come out gray, background and gray.
        if (position % 2 == 1) {
            holder.rootLayout.setBackgroundColor(context.getResources().getColor(R.color.background));
        } else {
            holder.rootLayout.setBackgroundColor(context.getResources().getColor(R.color.gray_eeeeee));
        }

        // put the data in the views
        for (int i = 0; i <= list.size(); i++) {
            holder.titleView.setText(list.get(position).getTitle());
        }

        return view;
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = null;
        // Inflates a new layout on every call without looking at convertView, and sets only the
        // title.
        view = AdapterUtils.inflate(parent, R.layout.spinner_train, parent, false);

        final TextView titleView = view.findViewById(R.id.tvItemSpineer_txt_selected);
        final LinearLayout rootLayout = view.findViewById(R.id.llItemSpineer_txt_selected);

        titleView.setText(list.get(position).getTitle());

        return view;
    }

    public class ViewHolder {
        public RelativeLayout rootLayout;
        public TextView titleView;
    }


}
