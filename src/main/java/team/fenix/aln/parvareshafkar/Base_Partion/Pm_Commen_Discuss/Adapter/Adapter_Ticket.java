/*
 * Lists tickets as rows showing the title, summary, creation date, open or closed status, a count
 * of messages from support and an optional picture. A row tap goes through ClickRouter and
 * onTicketClicked to openTicket, which zeroes that count on the ticket object, hides the badge and
 * opens the single-ticket screen with the ticket's uuid, open flag and title. The list comes from
 * setData and is held by reference, so it is shared with the caller.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Activity.TicketSingle.Act_TicketSingle;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Activity.ticket.model.Ticket_Model;
import team.fenix.aln.parvareshafkar.Component.ClsSharedPreference;

public class Adapter_Ticket extends RecyclerView.Adapter<Adapter_Ticket.ItemViewHolder> {

    private Context continst;
    private List<Ticket_Model> listinfo;
    /**
     * Supplies the base file URL that is put in front of each ticket's image path.
     */
    private ClsSharedPreference sharedPreference;


    public Adapter_Ticket(Context continst) {
        this.continst = continst;
        sharedPreference = new ClsSharedPreference(continst);
    }


    public List<Ticket_Model> getData() {
        return listinfo;
    }

    public void clear() {
        listinfo.clear();
    }

    /**
     * Keeps the caller's list itself; it must be set before display because getItemCount calls
     * size on it.
     */
    public void setData(List<Ticket_Model> listinfo) {
        this.listinfo = listinfo;
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {
        LayoutInflater mInflater = LayoutInflater.from(continst);
        View mainGroup = mInflater.inflate(R.layout.item_ticket, parent, false);

        ItemViewHolder listHolder = new ItemViewHolder(mainGroup);
        return listHolder;
    }


    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final ItemViewHolder holder, final int position) {
        // Only an open flag of exactly 1 counts as open; any other value, such as 0 or 2, shows
        // the second label and color.
        if (listinfo.get(position).getIsOpen() == 1) {
            holder.tvStatus.setText("باز");
            holder.tvStatus.setTextColor(Color.parseColor("#07D1E4"));
        } else {
            holder.tvStatus.setText("بسته");
            holder.tvStatus.setTextColor(Color.parseColor("#FF2043"));
        }
        holder.tvTitle.setText(listinfo.get(position).getTitle());
        holder.tvProduct.setText(listinfo.get(position).getSummary());
        holder.tvDate.setText(listinfo.get(position).getCreatedAtJalali());
        // Concatenation turns the int count into text, e.g. 3 shows "3"; a count of 0 or less
        // hides the badge with INVISIBLE, which keeps its space.
        holder.tvCount.setText(listinfo.get(position).getMessageCount().getBy_supporter() + "");

        if (listinfo.get(position).getMessageCount().getBy_supporter() > 0) {
            holder.tvCount.setVisibility(View.VISIBLE);
        } else {
            holder.tvCount.setVisibility(View.INVISIBLE);
        }
        // A new router is built on every bind, capturing this position and this holder.
        holder.llClick.setOnClickListener(new ClickRouter(this,position,holder));

        // A non-empty path shows the online image view, loaded by Glide from the file URL plus the
        // path with corners rounded by the _22mdp dimension and disk caching of all data; a null
        // or empty path shows the other image view. Exactly one of the two is visible per row.
        if(listinfo.get(position).getImage()!=null && listinfo.get(position).getImage().length()>0) {
            holder.iv_item_trains_AllTrainsOnline.setVisibility(View.VISIBLE);
            holder.iv_item_trains_AllTrains.setVisibility(View.GONE);
            Glide.with(continst).load(sharedPreference.get_file_url()+listinfo.get(position).getImage()).placeholder(R.drawable.ic_placholder)
                    .dontAnimate().apply(RequestOptions.bitmapTransform(new RoundedCorners((int) continst.getResources().getDimension(R.dimen._22mdp)))).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.iv_item_trains_AllTrainsOnline);
        }else{
            holder.iv_item_trains_AllTrainsOnline.setVisibility(View.GONE);
            holder.iv_item_trains_AllTrains.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Zeroing by_supporter on the model keeps the badge hidden when this row is bound again, since
     * onBindViewHolder hides it for a count of 0.
     */
    private void openTicket(int position,  ItemViewHolder holder,   View view) {
        listinfo.get(position).getMessageCount().setBy_supporter(0);
        holder.tvCount.setVisibility(View.INVISIBLE);
        Intent intent = new Intent(continst, Act_TicketSingle.class);
        intent.putExtra("ticket_uuid", listinfo.get(position).getUuid());
        intent.putExtra("is_open", listinfo.get(position).getIsOpen());
        intent.putExtra("title", listinfo.get(position).getTitle());
        continst.startActivity(intent);
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.llClick)
        public LinearLayout llClick;
        @BindView(R.id.iv_item_trains_AllTrains)
        public ImageView iv_item_trains_AllTrains;
        @BindView(R.id.iv_item_trains_AllTrainsOnline)
        public ImageView iv_item_trains_AllTrainsOnline;
        @BindView(R.id.tvTitle)
        public TextView tvTitle;
        @BindView(R.id.tvProduct)
        public TextView tvProduct;
        @BindView(R.id.tvDate)
        public TextView tvDate;
        @BindView(R.id.tvStatus)
        public TextView tvStatus;
        @BindView(R.id.tvCount)
        public TextView tvCount;

        public ItemViewHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

  /**
   * Holds the adapter, position and holder captured at bind time and hands them to onTicketClicked
   * on each click.
   */
  private class ClickRouter implements  View.OnClickListener  {
    private Adapter_Ticket ticket;
    private  ItemViewHolder holder;
    private int position;

    ClickRouter(final Adapter_Ticket ticket, final int position, ItemViewHolder  holder) {
      this.ticket = ticket;
      this.position = position;
      this.holder = holder;

    }

    @Override
    public final void onClick(View v) {
      Adapter_Ticket.onTicketClicked(ticket, position,holder, v);

    }
  }


  /**
   * Forwards to the given adapter's openTicket; the view is passed along, but openTicket does not
   * read it.
   */
  public static void onTicketClicked(Adapter_Ticket ticket, int position,  ItemViewHolder  holder,    View  v ) {
      ticket.openTicket(position, holder,  v)      ;
  }
}
