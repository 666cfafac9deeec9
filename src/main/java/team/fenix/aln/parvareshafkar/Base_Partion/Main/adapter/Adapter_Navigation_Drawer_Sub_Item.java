/*
 * Fills the nested list of drawer sub-items, where each row shows a title, an optional content
 * text and a divider. One title literal turns the content into a small red circular badge. A tap
 * on a row passes its title to the listener set through setListener, which
 * Adapter_Navigation_Drawer sets to itself.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Main.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import team.fenix.aln.parvareshafkar.utils.AdapterUtils;

import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.Base_Partion.Main.Model.Obj_SubItem_NavigationDrawer;
import team.fenix.aln.parvareshafkar.Component.Global;

public class Adapter_Navigation_Drawer_Sub_Item extends RecyclerView.Adapter<Adapter_Navigation_Drawer_Sub_Item.ViewHolder> {

    private Context context;
    private List<Obj_SubItem_NavigationDrawer> data;
    private OnclickListener listener;

    public Adapter_Navigation_Drawer_Sub_Item(Context context) {
        this.context = context;
    }

    public List<Obj_SubItem_NavigationDrawer> getData() {
        return data;
    }

    @Override
    public int getItemCount() {
        // setData must have been called first, since the count is the list's size.
        return getData().size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        holder.tvTitle.setText(getData().get(position).getTitle());
        // A null content leaves tvContent untouched by this bind.
        if (getData().get(position).getContent() != null) {
            // Only an exact match of the title against this literal takes the badge path; any
            // other title just gets the content as text.
            if (getData().get(position).getTitle().equals("صندوق پیام")) {
                GradientDrawable shape = new GradientDrawable();
                shape.setShape(GradientDrawable.OVAL);
                shape.setColor(context.getResources().getColor(R.color.red_fd5759));

                // Width and height both get the value Global.converDpToPixel returns for 18, so
                // the badge is a square that the oval background draws as a circle.
                ViewGroup.LayoutParams params = holder.tvContent.getLayoutParams();
                params.height = Global.converDpToPixel(18,context);
                params.width = Global.converDpToPixel(18,context);

                holder.tvContent.setLayoutParams(params);
                // A content of exactly "0" keeps the square size and the white text settings but
                // gets neither the red background nor the text. For example, content "3" shows a
                // red circle with 3, while "0" shows nothing on this bind.
                if (!getData().get(position).getContent().equals("0")) {
                    holder.tvContent.setBackground(shape);
                    holder.tvContent.setText(getData().get(position).getContent());
                }
                AdapterUtils.setTextColor(context,R.color.white,holder.tvContent);
                // setTextSize with a bare float is in scaled pixels, so 7 here means 7sp.
                holder.tvContent.setTextSize(7);

            } else {
                holder.tvContent.setText(getData().get(position).getContent());
            }
        }

        // The divider is hidden only on the last row and shown on every other row.
        if (position == getData().size() - 1) {
            holder.h_line.setVisibility(View.GONE);
        } else {
            holder.h_line.setVisibility(View.VISIBLE);
        }
        holder.cl_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is read from the adapter at tap time and must be non-null by then;
                // the position is the one captured at bind.
                listener.OnclickListener(getData().get(position).getTitle());
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_navigatio_drawer_sub_item, parent, false);
        // The holder's copy of the listener is fixed at creation; the click handler uses the
        // adapter's field instead.
        return new ViewHolder(view, listener);
    }

    public void setData(List<Obj_SubItem_NavigationDrawer> data) {
        this.data = data;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvTitle)
        public TextView tvTitle;
        @BindView(R.id.h_line)
        public TextView h_line;
        @BindView(R.id.tv_Content)
        public TextView tvContent;
        @BindView(R.id.cl_parent)
        public ConstraintLayout cl_parent;
        public OnclickListener listener;

        public ViewHolder(@NonNull View itemView, OnclickListener listener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.listener = listener;
        }
    }

    public interface OnclickListener {
        void OnclickListener(String title);

    }

    public void setListener(OnclickListener listener) {
        this.listener = listener;
    }

    /**
     * Static accessor for the adapter's current listener, which is null until setListener is
     * called.
     */
    public static OnclickListener getListener(Adapter_Navigation_Drawer_Sub_Item adapter_navigation_drawer_sub_item) {
        return adapter_navigation_drawer_sub_item.listener;
    }
}
