/*
 * Shows a product's attribute choices as a RecyclerView of square cells, one per Obj_Data, and
 * tracks which cell is selected. setData must run before the list is shown, since getItemCount and
 * onBindViewHolder read listinfo directly. A description that starts with '#' is drawn as an 18dp
 * colored circle. Any other description is shown as text, with the cell's inflated size and
 * background restored. Tapping a cell stores its position in row_index, reports it through the
 * listener given to setListener, and rebinds all rows so only that cell is selected;
 * return_selected_id_size then returns the selected uuid.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.SingleProduct.Adapters;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.BaseModel.Obj_Data;
import team.fenix.aln.parvareshafkar.Component.Global;

public class Adapter_Single_attributes extends RecyclerView.Adapter<Adapter_Single_attributes.ItemViewHolder> {
    private OnclickListener listener;
    private Context continst;
    private List<Obj_Data> listinfo;
    /**
     * Position of the selected cell. It starts at 0, so the first item appears selected before any
     * tap.
     */
    private int row_index;
    /**
     * Holds 1 until position 0 has been bound, then 2. This keeps the first-item default for
     * selectedUuid from being applied again on later rebinds.
     */
    public int selectionState = 1;
    /**
     * uuid of the selected item. It is set the first time position 0 is bound and again whenever
     * the row at row_index is bound.
     */
    public String selectedUuid;


    public Adapter_Single_attributes(Context continst) {
        this.continst = continst;
    }

    /**
     * Empties the same list object that was passed to setData, so the caller's list is emptied
     * too. The adapter itself is not notified.
     */
    public void clear() {
        listinfo.clear();
    }

    public List<Obj_Data> getData() {
        return listinfo;
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {

        // The cell is resized to a ninth of the screen size before its content is chosen.
        setsize(holder);

        // A description starting with '#' is a color value, shown as a filled circle
        if (listinfo.get(position).getDescription().charAt(0) == '#') {
            GradientDrawable gradientDrawable = new GradientDrawable();

            // Only the exact strings #FFFFFF and #ffffff get the 1px gray outline; another
            // spelling such as #FfFfFf does not.
            if (listinfo.get(position).getDescription().equals("#FFFFFF") || listinfo.get(position).getDescription().equals("#ffffff")) {
                int strokeWidth = 1;
                int strokeColor = continst.getResources().getColor(R.color.gray_e2e2e2);
                gradientDrawable.setStroke(strokeWidth, strokeColor);
            }
            gradientDrawable.setShape(GradientDrawable.OVAL);
            // Color.parseColor throws IllegalArgumentException for a string that starts with '#'
            // but is not a valid color.
            gradientDrawable.setColor(Color.parseColor(listinfo.get(position).getDescription()));
            ViewGroup.LayoutParams params = holder.tv_title.getLayoutParams();
            params.height = Global.converDpToPixel(18, continst);
            params.width = Global.converDpToPixel(18, continst);
            holder.tv_title.setLayoutParams(params);
            holder.tv_title.setBackground(gradientDrawable);
            holder.tv_title.setText("");
        } else {
            // Holders are recycled, so a text row must restore the size and background saved by
            // the holder's constructor. Otherwise a holder last used for a color would keep its
            // 18dp circle.
            ViewGroup.LayoutParams params = holder.tv_title.getLayoutParams();
            params.height = holder.titleHeight;
            params.width = holder.titleWidth;
            holder.tv_title.setLayoutParams(params);
            holder.tv_title.setBackground(holder.titleBackground);
            holder.tv_title.setText(listinfo.get(position).getDescription());
        }

        // Runs once per adapter: the first time position 0 is bound, its uuid becomes the default
        // selection.
        if (position == 0 && selectionState == 1) {
            selectedUuid = listinfo.get(position).getUuid();
            selectionState = 2;
        }

        holder.rooot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // position is the value captured when this row was bound. The tap stores it,
                // passes the item's title to the listener, then rebinds every row to move the
                // highlight.
                row_index = position;
                listener.OnclickListener(position, getData().get(position).getTitle());
                notifyDataSetChanged();
            }
        });

        // The selected row's uuid is written on every bind, so after a tap and
        // notifyDataSetChanged it follows the new row_index.
        if (row_index == position) {
            holder.rooot.setSelected(true);
            selectedUuid = listinfo.get(position).getUuid();
        } else {
            holder.rooot.setSelected(false);
        }

    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_single_attributes, parent, false);
        // The holder keeps the listener that was current when it was created, but clicks are
        // dispatched through the adapter's own listener field.
        return new ItemViewHolder(view, listener);
    }

    public String return_selected_id_size() {
        return selectedUuid;
    }

    public void setData(List<Obj_Data> list) {
        this.listinfo = list;
    }

    public void setListener(OnclickListener listener) {
        this.listener = listener;
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public OnclickListener listener;
        // Views
        @BindView(R.id.rooot)
        public RelativeLayout rooot;
        @BindView(R.id.tv_title)
        public TextView tv_title;
        /**
         * Size and background of tv_title as inflated, saved so that text rows can undo the circle
         * styling.
         */
        private int titleWidth;
        private int titleHeight;
        private Drawable titleBackground;

        public ItemViewHolder(View view, OnclickListener listener) {
            super(view);
            try {
                ButterKnife.bind(this, view);
                this.listener = listener;
                titleWidth = tv_title.getLayoutParams().width;
                titleHeight = tv_title.getLayoutParams().height;
                titleBackground = tv_title.getBackground();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    public interface OnclickListener {
        void OnclickListener(int position, String id_product);
    }

    public void setsize(ItemViewHolder holder) {
        ViewGroup.LayoutParams params = holder.rooot.getLayoutParams();
        // Width and height come from the same value, so the cell is square; a screen size of 1080
        // gives 1080 / 9 = 120 on each side.
        params.width = (Global.getSizeScreen(continst)) / 9;
        params.height = (Global.getSizeScreen(continst)) / 9;
        holder.rooot.setLayoutParams(params);
    }
}
