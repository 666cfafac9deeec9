/*
 * Backs an editable RecyclerView list of hashtag entries, where each row holds a text field and
 * either a delete or an add button. setData must be called before the list is shown, because
 * getItemCount and binding read listinfo directly. Text typed in a row passes through
 * EmojiExcludeFilter and is written back into that row's Obj_Hashtags through setNumber, so the
 * caller's list is edited in place and can be read back with getData. Only the last row shows the
 * add button, which appends an empty entry when its own field is filled and the list is still
 * small enough.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Forum.Adapter;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.Base_Partion.Forum.Model.Obj_Hashtags;

public class Adapter_Add_Hashtag extends RecyclerView.Adapter<Adapter_Add_Hashtag.ItemViewHolder> {

    private Context continst;
    private List<Obj_Hashtags> listinfo;
    private Obj_Hashtags obj_hashtag;
    /**
     * Any of these characters in inserted text makes EmojiExcludeFilter cut the insertion at that
     * character.
     */
    private static final String punctuationsChars = "!\"#$%&\'()*+,-./:;<=>?@[\\]^`{|}~\n٬٫﷼»«؛؟•√π÷×¶∆¢€£،";
    private static final String space = " ";
    public static String getPunctuationsChars() {return punctuationsChars;}
    public static String getSpace() {return space;}
    /**
     * Static accessor that the position watcher uses to reach the list; its raw List return type
     * is why the caller casts to Obj_Hashtags.
     */
    public static List getListInfo(Adapter_Add_Hashtag hashtag) { return hashtag.listinfo; }
    public List<Obj_Hashtags> getData() {
        return listinfo;
    }
    public Adapter_Add_Hashtag(Context continst) {
        this.continst = continst;
    }

    @Override public int getItemCount() {
        // setData must run first; while listinfo is null this throws.
        return listinfo.size();
    }

    @Override public void onBindViewHolder(final ItemViewHolder holder, final int i) {
        // This watcher and the one below are added once per holder; they read the holder and its
        // tag, not the bind position.
        final boolean addWatchers = !holder.watchersAdded;
        // Recycled holders keep their watchers, so without this flag every rebind would stack
        // another pair of listeners on the same field.
        holder.watchersAdded = true;
        if (addWatchers) holder.edt_phone.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The setText call further down fires this watcher, so the filter is already in
                // place before the user types.
                holder.edt_phone.setFilters(new InputFilter[]{new EmojiExcludeFilter()});
            }
            @Override public void afterTextChanged(Editable s) {}
        });
        // With three entries, rows 0 and 1 show delete and row 2 shows add.
        if (i == listinfo.size() - 1) {
            holder.iv_del.setVisibility(View.GONE);
            holder.iv_add.setVisibility(View.VISIBLE);
        } else {
            holder.iv_del.setVisibility(View.VISIBLE);
            holder.iv_add.setVisibility(View.GONE);
        }
        // The listener is replaced on every bind and captures this bind's position;
        // notifyDataSetChanged rebinds every row so each remaining row gets a listener with its
        // new position.
        holder.iv_del.setOnClickListener(v -> {
            listinfo.remove(i);
            notifyDataSetChanged();
        });
        // The tag carries the row's current position to the watcher below, which is created only
        // once per holder and outlives each bind.
        holder.edt_phone.setTag(i);
        if (addWatchers) holder.edt_phone.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override public void afterTextChanged(Editable s) {}
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
                int position = (int) holder.edt_phone.getTag();
                ((Obj_Hashtags) Adapter_Add_Hashtag.getListInfo(Adapter_Add_Hashtag.this).get(position)).setNumber(s.toString());
            }
        });
        // setText fires both watchers, so the entry's number is written back with its own value
        // and the filter is set.
        holder.edt_phone.setText(listinfo.get(i).getNumber());
        holder.iv_add.setOnClickListener(v -> {
            // At size 5 the add goes ahead and makes the sixth entry; at size 6 the limit toast is
            // shown, so this button never grows the list past six.
            if (listinfo.size()<=5){
                // If this row's field is empty, a toast is shown and nothing is added.
                if (!holder.edt_phone.getText().toString().equals("")) {
                    obj_hashtag = new Obj_Hashtags();
                    obj_hashtag.setNumber("");
                    // The rebind requested here runs on a later layout pass, after the add below,
                    // so the new empty row is drawn.
                    notifyDataSetChanged();
                    listinfo.add(obj_hashtag);
                    holder.itemView.requestFocus();
                    holder.itemView.setFocusable(true);
                    InputMethodManager imm = (InputMethodManager) holder.edt_phone.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.showSoftInput(holder.edt_phone, InputMethodManager.SHOW_IMPLICIT);
                    // The focus request is posted so it runs after the current click has been
                    // handled.
                    holder.edt_phone.post(() -> holder.edt_phone.requestFocus());
                } else {Toast.makeText(continst, "فیلد های موجود را پر کنید", Toast.LENGTH_SHORT).show();}
            }else {Toast.makeText(continst, "درخواست بیش از حد مجاز", Toast.LENGTH_SHORT).show();}
        });
    }
    // Drops emoji and punctuation, turns spaces into underscores and prevents doubled underscores.
    public class EmojiExcludeFilter implements InputFilter {
        /**
         * The constructor is private, so only code in this adapter can create the filter.
         */
        private EmojiExcludeFilter() {}

        @Override
        public CharSequence filter(CharSequence source, int start,int end, Spanned dest, int dstart, int dend) {
            // A null return keeps the inserted text; a returned string replaces source[start,
            // end). For example, inserting "ab!cd" yields "ab", which drops the "!" and everything
            // after it.
            for (int index = start; index < end; index++) {
                int type = Character.getType(source.charAt(index));
                boolean punc = Adapter_Add_Hashtag.getPunctuationsChars().indexOf(source.charAt(index))>=0;
                boolean spaces = Adapter_Add_Hashtag.getSpace().indexOf(source.charAt(index))>=0;
                // A space is dropped if an underscore comes right before the cursor; otherwise
                // it becomes '_' and the rest of the inserted text is filtered the same way.
                if (spaces) {
                    // With dest "tag_" and the cursor after the underscore, inserting " ab" gives
                    // "", so the space and the text after it are dropped; with dest "tag",
                    // inserting "a b" recurses on "b", gets null and returns "a_b".
                    if (dend != 0 && dest.charAt(dend - 1) == '_')
                        return source.toString().substring(start, index);
                    CharSequence rest = filter(source, index + 1, end, dest, dstart, dend);
                    return source.toString().substring(start, index) + "_" + (rest == null ? source.subSequence(index + 1, end) : rest);
                }
                // An emoji part or other symbol discards the whole insertion, including any
                // letters typed before it.
                if (type == Character.SURROGATE ||
                        type == Character.OTHER_SYMBOL) {
                    return "";
                }
                if (punc)
                    return source.toString().substring(start, index);
                // An underscore typed right after an existing underscore cuts the insertion there,
                // so "__" cannot form at the cursor.
                if (dend != 0 && dest.charAt(dend - 1) == '_' && source.charAt(index)=='_')
                    return source.toString().substring(start, index);
            }
            return null;
        }
    }
    @Override public ItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Rows are inflated with the adapter's own context, not the parent's.
        View view = LayoutInflater.from(continst).inflate(R.layout.item_hashtag_add, viewGroup, false);
        ItemViewHolder itemViewHolder = new ItemViewHolder(view);
        return itemViewHolder;
    }
    /**
     * The reference is stored as given, so row edits and deletions change the caller's list.
     */
    public void setData(List<Obj_Hashtags> listinfo) {this.listinfo = listinfo;}
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.edt_phone) public TextView edt_phone;
        @BindView(R.id.iv_del) public ImageView iv_del;
        @BindView(R.id.iv_add) public ImageView iv_add;
        /**
         * Set on the first bind so that the two text watchers are attached only once.
         */
        private boolean watchersAdded;
        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
