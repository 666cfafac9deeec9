/*
 * Shows message objects as expandable rows, each with a title, a rich-text body, a marker and an
 * arrow; tapping the row header toggles the body open or shut. The list arrives through setData
 * and is the caller's own list, so the expand flags written by clicks land on the caller's
 * objects. Images or videos inside the body open viewer screens, and tapping a row whose status is
 * 0 reports that message to the callback.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Adapter;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import net.cachapa.expandablelayout.ExpandableLayout;

import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.Base_Partion.Act_ShowPic_adpter;
import team.fenix.aln.parvareshafkar.Base_Partion.Act_VideoPlayer;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Activity.Message.ICallBack;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Model.Obj_Message;
import team.fenix.aln.parvareshafkar.Component.ClsSharedPreference;
import team.fenix.aln.parvareshafkar.Component.RichText;

public class Adapter_Message extends RecyclerView.Adapter<Adapter_Message.ItemViewHolder> {
    private Context continst;
    private List<Obj_Message> listinfo;
    private ClsSharedPreference sharedPreference;
    /**
     * Receives the message and its bound position when a row with status 0 is tapped.
     */
    private ICallBack<Obj_Message> iCallBack;

    public Adapter_Message(Context continst,ICallBack<Obj_Message> iCallBack) {
        this.continst = continst;
        sharedPreference = new ClsSharedPreference(continst);
        this.iCallBack= iCallBack;
    }


    public List<Obj_Message> getData() {
        return listinfo;
    }

    /**
     * Empties the stored list in place; since setData keeps the caller's reference, the caller's
     * list is emptied too.
     */
    public void clear() {
        listinfo.clear();
    }

    /**
     * Stores the reference, not a copy, and must run before the list is shown because getItemCount
     * reads its size.
     */
    public void setData(List<Obj_Message> listinfo) {
        this.listinfo = listinfo;
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {
        LayoutInflater mInflater = LayoutInflater.from(continst);
        View mainGroup = mInflater.inflate(R.layout.item_message, parent, false);

        ItemViewHolder listHolder = new ItemViewHolder(mainGroup);
        return listHolder;
    }


    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final ItemViewHolder holder, final int position) {
        // Status 0 shows the marker; any other status hides it with INVISIBLE, which keeps its
        // space so the row does not shift.
        if(listinfo.get(position).getStatus()==0){
            holder.tvCountProduct.setVisibility(View.VISIBLE);
        }else{
            holder.tvCountProduct.setVisibility(View.INVISIBLE);
        }
        holder.tv_title.setText(listinfo.get(position).getTitle());
        // Appending an empty string makes a null description render as the text "null" rather than
        // passing null on.
        holder.tv_content.setRichText(listinfo.get(position).getDescription() + "", new RichText.OnRichTextImageClickListener() {
            @Override
            public void imageClicked(List<String> imageUrls, final int clickedPosition) {
                ArrayList<String> urlList = new ArrayList<>();
                for (int i = 0; i < imageUrls.size(); i++) {
                    urlList.add(imageUrls.get(i));
                }

                // A URL containing the marker text counts as a video: the marker is cut out and
                // the rest is sent as file_name, e.g. "ThisIsVideoa.mp4" becomes "a.mp4".
                if (imageUrls.get(clickedPosition).contains("ThisIsVideo")) {
                    Intent intent = new Intent(continst, Act_VideoPlayer.class);
                    intent.putExtra("file_name", (imageUrls.get(clickedPosition).replace("ThisIsVideo","")));
                    intent.putExtra("type", 1);
                    continst.startActivity(intent);

                } else {
                    // Any other URL opens the picture viewer with the whole URL list and the
                    // tapped index, so it can page from that image through every image of the
                    // body.
                    Intent intent = new Intent(continst, Act_ShowPic_adpter.class);
                    intent.putStringArrayListExtra("img_url", urlList);
                    intent.putExtra("img_count", imageUrls.size());
                    intent.putExtra("img_position", clickedPosition);
                    continst.startActivity(intent);
                }

            }
        });
        // Applies the stored state without animation, because a recycled holder may still show
        // another row's layout and arrow angle.
        if (listinfo.get(position).isExpand()) {
            holder.llAnsewer.expand(false);
            holder.ivArrow.setRotation(180);
        } else {
            holder.llAnsewer.collapse(false);
            holder.ivArrow.setRotation(0);
        }
        holder.llContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ObjectAnimator objectAnimator;
                // Flips the stored flag and turns the arrow from the old angle to the new one (0
                // to 180 when opening, 180 to 0 when closing) over 500 ms, while toggle() moves
                // the layout to match.
                if (listinfo.get(position).isExpand()) {
                    listinfo.get(position).setExpand(false);
                    objectAnimator = ObjectAnimator.ofFloat(holder.ivArrow, "rotation", 180f, 0f);
                } else {
                    listinfo.get(position).setExpand(true);
                    objectAnimator = ObjectAnimator.ofFloat(holder.ivArrow, "rotation", 0f, 180f);
                }
                objectAnimator.setDuration(500);
                objectAnimator.start();
                holder.llAnsewer.toggle();
                // Reported on every tap of a status-0 row, on opening and on closing alike; the
                // status itself is left unchanged here.
                if(listinfo.get(position).getStatus()==0){
                    iCallBack.onClick(listinfo.get(position),position);
                }
            }
        });


    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_title)
        public TextView tv_title;
        @BindView(R.id.tv_content)
        public RichText tv_content;
        @BindView(R.id.tvCountProduct)
        public TextView tvCountProduct;
        @BindView(R.id.llAnsewer)
        public ExpandableLayout llAnsewer;
        @BindView(R.id.ivArrow)
        public ImageView ivArrow;
        @BindView(R.id.llContent)
        public View llContent;
        public ItemViewHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
