/*
 * A list of color swatches for a product. Each row draws an oval filled with the color's hex code
 * and shows the color's name. One row at a time is selected through row_index. Tapping a row
 * stores its position and rebinds the whole list, so the highlight moves. Binding the selected row
 * records its id in selectedId, which return_selected_id_color reports. setData must be called
 * before the list is shown, because getItemCount reads listinfo directly.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.SingleProduct.Adapters;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import team.fenix.aln.parvareshafkar.utils.AdapterUtils;

import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.Base_Partion.SingleProduct.Model.Obj_Color;
import team.fenix.aln.parvareshafkar.Component.Global;

public class Adapter_Product_Colors extends RecyclerView.Adapter<Adapter_Product_Colors.ItemViewHolder> {

    private List<Obj_Color> listinfo;
    private Context continst;
    /**
     * Starts at 0, so the first color is highlighted before any tap.
     */
    private int row_index;
    /**
     * Stays 1 until position 0 is bound for the first time. Then it becomes 2, so the initial
     * selectedId is set only once.
     */
    public int initStage = 1;
    public String selectedId;

    public Adapter_Product_Colors(Context mContext) {
        this.continst = mContext;
    }


    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = AdapterUtils.inflate(parent, R.layout.item_color, parent, false);
        return new ItemViewHolder(view);
    }


    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, final int position) {
        // Gives selectedId the first color's id as soon as row 0 is bound, so a value exists even
        // if the user never taps.
        if (position == 0 && initStage == 1) {
            selectedId = getData().get(position).getId();
            initStage = 2;
        }

        Obj_Color localItem = getData().get(position);

        GradientDrawable shape = new GradientDrawable();
        // white swatches get a light border so they stay visible
        if (getData().get(position).getCode().equals("#FFFFFF") || getData().get(position).getCode().equals("#ffffff"))
            shape.setStroke(1, continst.getResources().getColor(R.color.gray_e2e2e2));
        shape.setShape(GradientDrawable.OVAL);

        // Color.parseColor accepts #RRGGBB or #AARRGGBB and throws IllegalArgumentException on any
        // other code.
        shape.setColor(Color.parseColor(getData().get(position).getCode()));
        holder.iv_color.setBackground(shape);

        holder.tv_title.setText(getData().get(position).getName());


        // selectedId follows row_index whenever the selected row is bound.
        if (row_index == position) {
            holder.rooot.setSelected(true);
            selectedId = getData().get(position).getId();

        } else {
            holder.rooot.setSelected(false);
        }
        holder.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // position is captured at bind time. For example, tapping row 2 sets row_index to
                // 2, then notifyDataSetChanged rebinds the rows, so row 2 is selected and
                // selectedId becomes item 2's id.
                row_index = position;
                notifyDataSetChanged();
            }
        });
    }

    public String return_selected_id_color() {
        return selectedId;
    }

    /**
     * Empties the very list object passed to setData, so the caller's list is emptied too.
     */
    public void clear() {
        listinfo.clear();
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        public TextView tv_title;
        @BindView(R.id.rooot)
        public RelativeLayout rooot;

        @BindView(R.id.iv_color)
        public ImageView iv_color;
        @BindView(R.id.root)
        public RelativeLayout root;

        public ItemViewHolder(View itemView) {
            super(itemView);
            // A binding failure is printed and swallowed, leaving the view fields null for
            // onBindViewHolder.
            try {
                ButterKnife.bind(this, itemView);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    public List<Obj_Color> getData() {
        return listinfo;
    }

    public void setData(List<Obj_Color> listinfo) {
        this.listinfo = listinfo;
    }

    /**
     * Makes rooot square, one ninth of Global.getSizeScreen in each direction, using integer
     * division; a value of 1080 gives 120.
     */
    public void setsize(ItemViewHolder holder) {
        ViewGroup.LayoutParams params = holder.rooot.getLayoutParams();
        params.width = (Global.getSizeScreen(continst) / 9);
        params.height = (Global.getSizeScreen(continst) / 9);

        holder.rooot.setLayoutParams(params);
    }
}
