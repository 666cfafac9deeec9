/*
 * setData replaces the list and redraws. Each row shows one string, and its click listener, bound
 * with that row's number, sends an ACTION_DIAL intent through the adapter's context.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Contact;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import team.fenix.aln.R;

/**
 * Phone numbers of the about-us screen; a tap opens the dialer with that number.
 */
public class Adapter_PhoneNumber extends RecyclerView.Adapter<Adapter_PhoneNumber.ViewHolder> {
    private Context context;
    /**
     * Starts empty, so the count is 0 until setData is called.
     */
    private List<String> listinfo = new ArrayList<>();

    public Adapter_PhoneNumber(Context context) {
        this.context = context;
    }

    /**
     * Keeps the caller's list itself rather than a copy, so later changes the caller makes to it
     * show up after the next notify. The list passed in must not be null, because getItemCount
     * calls size on it.
     */
    public void setData(List<String> list) {
        this.listinfo = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_phone_number, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Captured by the click lambda, so each row dials its own number even after the holder is
        // reused for another row.
        final String phone = listinfo.get(position);
        holder.tv_phone.setText(phone);
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_DIAL);
            // The number is trimmed before it goes into the tel: URI, so " 021 " dials "021".
            // ACTION_DIAL only opens the dialer with the number filled in; it does not place the
            // call.
            intent.setData(Uri.parse("tel:" + phone.trim()));
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_phone;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_phone = itemView.findViewById(R.id.tv_phone);
        }
    }
}
