/*
 * Shows discussion rows, each a question with an answer that folds open and closed beneath it. The
 * expanded state lives on each Obj_Message rather than in the view. Bind restores that state
 * without animation, and a tap flips the model flag, spins the arrow and animates the answer. The
 * list reference is shared with the caller through the constructor and setData.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Adapter;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import net.cachapa.expandablelayout.ExpandableLayout;

import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Model.Obj_Message;
import team.fenix.aln.parvareshafkar.Component.RichText;

public class Adapter_Discuss_Main extends RecyclerView.Adapter<Adapter_Discuss_Main.ItemViewHolder> {

    private Context context;
    private List<Obj_Message> listinfo;

    /**
     * Keeps the given list itself, not a copy. A null list fails on the first getItemCount.
     */
    public Adapter_Discuss_Main(Context context, List<Obj_Message> list_info) {
        this.context = context;
        this.listinfo = list_info;

    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_discuss_main, parent, false);
        return new ItemViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        holder.tv_content.setText(listinfo.get(position).getDescription());
        // The answer goes through setRichText with the context, while the question above uses
        // plain setText on the same RichText type.
        holder.tv_answer.setRichText(listinfo.get(position).getAnswer_description(), context);
        // expand(false) and collapse(false) set the state instantly, so a recycled row never plays
        // an animation while scrolling. The arrow sits at 180 degrees when open and 0 degrees when
        // closed.
        if (listinfo.get(position).isExpand()) {
            holder.llAnsewer.expand(false);
            holder.ivArrow.setRotation(180f);
        } else {
            holder.llAnsewer.collapse(false);
            holder.ivArrow.setRotation(0f);
        }
        holder.llContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is flipped before toggle so model and layout agree. E.g. on a closed
                // row, the flag becomes true, the arrow turns 0 to 180 degrees over 500 ms, and
                // toggle opens the answer with animation.
                if (listinfo.get(position).isExpand()) {
                    listinfo.get(position).setExpand(false);
                    ObjectAnimator.ofFloat(holder.ivArrow, "rotation", 180f, 0f).setDuration(500).start();
                } else {
                    listinfo.get(position).setExpand(true);
                    ObjectAnimator.ofFloat(holder.ivArrow, "rotation", 0f, 180f).setDuration(500).start();
                }
                holder.llAnsewer.toggle();
            }
        });

    }


    @Override
    public int getItemCount() {
        return listinfo.size();
    }


    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_content)
        public RichText tv_content;
        @BindView(R.id.tv_answer)
        public RichText tv_answer;
        @BindView(R.id.llContent)
        public LinearLayout llContent;
        @BindView(R.id.llAnsewer)
        public ExpandableLayout llAnsewer;
        @BindView(R.id.ivArrow)
        public ImageView ivArrow;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * Empties the shared list in place without notifying the adapter.
     */
    public void clear() {
        listinfo.clear();
    }

    public void setData(List<Obj_Message> listinfo) {
        this.listinfo = listinfo;
    }

    public List<Obj_Message> getData() {
        return this.listinfo;
    }

}
