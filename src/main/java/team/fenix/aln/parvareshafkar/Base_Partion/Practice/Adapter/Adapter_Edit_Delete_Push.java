/*
 * Shows the stored practice notifications in a RecyclerView and lets the user open, edit, enable
 * or disable, and delete each one, writing status and delete changes through a DbAdapter.
 * onBindViewHolder fills each row, preferring the user's own title, time, repeat and day over the
 * defaults. It attaches listener objects that carry the row position and reach the private
 * handlers through the static dispatch methods. Deleting needs a confirmation Dialog_Custom kept
 * in a shared field: "admin" rows are kept in the database but marked deleted and reset, while
 * other rows are deleted by id. Each database use is wrapped in open and close.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Practice.Adapter;

import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.Base_Partion.Bascket.CompeleteInfo.Adapters.AdapterCheckedChangeRouter;
import team.fenix.aln.parvareshafkar.Base_Partion.Practice.Act_Add_Practice;
import team.fenix.aln.parvareshafkar.Base_Partion.Practice.All_Practice.All_PracticePresenter;
import team.fenix.aln.parvareshafkar.Base_Partion.Practice.Dialog_ShowPractice;
import team.fenix.aln.parvareshafkar.Base_Partion.Practice.Model.Obj_PushList;
import team.fenix.aln.parvareshafkar.Component.Dialog_Custom;
import team.fenix.aln.parvareshafkar.Component.Global;
import team.fenix.aln.parvareshafkar.Data.DbAdapter;

public class Adapter_Edit_Delete_Push extends RecyclerView.Adapter<Adapter_Edit_Delete_Push.ItemViewHolder> {

    /**
     * Starts empty, so getItemCount returns 0 before setData is called. The handlers change items
     * in place, so a list passed in through setData sees those changes too.
     */
    private List<Obj_PushList> listinfo = new ArrayList<>();
    private Context continst;
    /**
     * One DbAdapter shared by all handlers; each handler opens it, runs one statement and closes
     * it again.
     */
    public DbAdapter dbAdapter;
    /**
     * Holds the dialog most recently built by showdialogDelete or showdialogDeleteAdmin. The
     * confirm and dismiss handlers dismiss whatever this field holds, so only one dialog is
     * tracked at a time, and those handlers need a dialog to have been shown first.
     */
    private Dialog_Custom Dialog_CustomeInst;

    /**
     * The same context is used to start activities and to build dialogs, which on Android need an
     * Activity context rather than the application context.
     */
    public Adapter_Edit_Delete_Push(Context continst) {
        this.continst = continst;
        dbAdapter = new DbAdapter(continst);
    }

    // Entry points used by the listener classes to reach the private handlers.
    public static void dispatchDismissDeleteAdminDialog(Adapter_Edit_Delete_Push push, View view) {
        push.dismissDeleteAdminDialog(view);
    }

    public static void dispatchDismissDeleteDialog(Adapter_Edit_Delete_Push push, View view) {
        push.dismissDeleteDialog(view);
    }

    public static void dispatchStatusToggled(Adapter_Edit_Delete_Push push, int position, ItemViewHolder holder, CompoundButton buttonView, boolean isChecked) {
        push.onStatusToggled(position, holder, buttonView, isChecked);
    }

    public static void dispatchOpenPracticeDetail(Adapter_Edit_Delete_Push push, int position, View view) {
        push.openPracticeDetail(position, view);
    }

    public static void dispatchDeleteClicked(Adapter_Edit_Delete_Push push, int position, View view) {
        push.onDeleteClicked(position, view);
    }

    public static void dispatchEditClicked(Adapter_Edit_Delete_Push push, int position, View view) {
        push.onEditClicked(position, view);
    }

    public static void dispatchConfirmDelete(Adapter_Edit_Delete_Push push, int id, int position, Context context, View view) {
        push.confirmDelete(id, position, context, view);
    }

    public static void dispatchConfirmDeleteAdmin(Adapter_Edit_Delete_Push push, int position, View view) {
        push.confirmDeleteAdmin(position, view);
    }

    /**
     * Returns the live list, not a copy; changes made through it do not notify the RecyclerView.
     */
    public List<Obj_PushList> getData() {
        return listinfo;
    }

    /**
     * Stores the caller's list by reference and does not notify, so the caller must refresh the
     * view. Passing null makes getItemCount throw on the next layout pass.
     */
    public void setData(List<Obj_PushList> objlist) {
        listinfo = objlist;
    }

    /**
     * Assigns a new list instead of clearing the old one, so a list handed in through setData is
     * left unchanged.
     */
    public void clearList() {
        listinfo = new ArrayList<>();
        notifyDataSetChanged();
    }

    /**
     * Appends without notifying; the new row appears only after the next notify call.
     */
    public void setItem(Obj_PushList item) {
        listinfo.add(item);
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed so the row's layout params are applied. attachToRoot is false
        // because RecyclerView adds the view itself.
        View view = LayoutInflater.from(continst).inflate(R.layout.item_my_push, parent, false);
        return new ItemViewHolder(view);
    }

    /**
     * onEditClicked calls this with the row's id and its type string, which is the same value
     * onDeleteClicked compares with "admin".
     */
    public void tvEdit(Context continst, int id, String mode) {
        Intent intent = new Intent(continst, Act_Add_Practice.class);
        intent.putExtra("id", id);
        intent.putExtra("type", mode);
        continst.startActivity(intent);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        // Each listener keeps the position from bind time. The third argument gives row, delete
        // and edit clicks their own value. removeItem triggers a full rebind, so listeners on the
        // remaining rows get their new positions.
        holder.llItem.setOnClickListener(new PushItemListener(this, position, 1));
        holder.ivDelete.setOnClickListener(new PushItemListener(this, position, 2));
        holder.ivEdit.setOnClickListener(new PushItemListener(this, position, 3));

        // A non-empty user title replaces the default. For example, with getTitle "A", a
        // getTitle_user of "" still shows "A", but "B" shows "B". The time below follows the same
        // rule.
        holder.tvTitle.setText(listinfo.get(position).getTitle());
        if (listinfo.get(position).getTitle_user() != null && listinfo.get(position).getTitle_user().length() > 0)
            holder.tvTitle.setText(listinfo.get(position).getTitle_user());

        holder.tvDay.setText(listinfo.get(position).getTime());
        if (listinfo.get(position).getTime_user() != null && listinfo.get(position).getTime_user().length() > 0)
            holder.tvDay.setText(listinfo.get(position).getTime_user());

        // The user repeat and day override applies only when both are non-null, and both must be
        // integer strings or Integer.parseInt throws during binding. Unlike the title and time
        // checks, an empty string counts as present here.
        String dayPractice = Global.getDayPractice(listinfo.get(position).getRepeat(), listinfo.get(position).getDay());
        if (listinfo.get(position).getRepeat_user() != null && listinfo.get(position).getDay_user() != null)
            dayPractice = Global.getDayPractice(Integer.parseInt(listinfo.get(position).getRepeat_user()), Integer.parseInt(listinfo.get(position).getDay_user()));
        // Reads the time back out of tvDay, so the time setText calls above must run first. The
        // final text is the day text, a fixed word with a space on each side, then the time.
        holder.tvDay.setText(dayPractice + " \u0633\u0627\u0639\u062a " + holder.tvDay.getText().toString());

        // A recycled holder still has its previous row's listener, and setChecked would fire it.
        // Removing it first stops binding from writing a status change to the database for the
        // wrong item.
        holder.swStatus.setOnCheckedChangeListener(null);
        // A GET_STATUS_PRACTICE result of 1 means enabled: the switch is on and the disabled label
        // is hidden. Any other value turns the switch off and shows the label.
        boolean checked = All_PracticePresenter.GET_STATUS_PRACTICE(
                Integer.valueOf(listinfo.get(position).getPractice_status()),
                listinfo.get(position).getStatus_user()) == 1;
        holder.swStatus.setChecked(checked);

        if (All_PracticePresenter.GET_STATUS_PRACTICE(
                Integer.valueOf(listinfo.get(position).getPractice_status()),
                listinfo.get(position).getStatus_user()) != 1)
            holder.tvDisable.setVisibility(View.VISIBLE);
        else
            holder.tvDisable.setVisibility(View.GONE);

        // Set only after setChecked, so it fires only for toggles the user makes later.
        holder.swStatus.setOnCheckedChangeListener(new AdapterCheckedChangeRouter(this, position, holder, 1));
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvTitle)
        public TextView tvTitle;
        @BindView(R.id.tvDisable)
        public TextView tvDisable;
        @BindView(R.id.tvDay)
        public TextView tvDay;
        @BindView(R.id.llItem)
        public View llItem;
        @BindView(R.id.ivDelete)
        public ImageView ivDelete;
        @BindView(R.id.ivEdit)
        public ImageView ivEdit;
        @BindView(R.id.swStatus)
        public SwitchCompat swStatus;

        public ItemViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * These static overloads behave like the dispatch methods above; each one forwards to the
     * private instance method of the same name.
     */
    public static void openPracticeDetail(Adapter_Edit_Delete_Push adapter, int position, View v) { adapter.openPracticeDetail(position, v); }

    public static void onDeleteClicked(Adapter_Edit_Delete_Push adapter, int position, View v) { adapter.onDeleteClicked(position, v); }

    public static void onEditClicked(Adapter_Edit_Delete_Push adapter, int position, View v) { adapter.onEditClicked(position, v); }

    public static void confirmDelete(Adapter_Edit_Delete_Push adapter, int id, int position, Context continst, View v) { adapter.confirmDelete(id, position, continst, v); }

    public static void dismissDeleteDialog(Adapter_Edit_Delete_Push adapter, View v) { adapter.dismissDeleteDialog(v); }

    public static void confirmDeleteAdmin(Adapter_Edit_Delete_Push adapter, int position, View v) { adapter.confirmDeleteAdmin(position, v); }

    public static void dismissDeleteAdminDialog(Adapter_Edit_Delete_Push adapter, View v) { adapter.dismissDeleteAdminDialog(v); }

    /**
     * Starts Dialog_ShowPractice as an activity and passes only the record's database id, under
     * "id".
     */
    private void openPracticeDetail(int position, View v) {
        continst.startActivity(new Intent(continst, Dialog_ShowPractice.class)
                .putExtra("id", listinfo.get(position).get_ID()));
    }

    /**
     * Removes by index, so later items move down one. Removing position 2 from five items leaves
     * four, and the former item 3 is now at 2. The full refresh rebinds every row so the positions
     * held by their listeners match again.
     */
    public void removeItem(int position) {
        listinfo.remove(position);
        notifyDataSetChanged();
        notifyItemRemoved(position);
    }

    /**
     * Only a type exactly equal to "admin" gets the soft-delete dialog; any other value, including
     * a different case, gets the dialog that deletes the row. A null type makes equals throw.
     */
    private void onDeleteClicked(int position, View v) {
        if (listinfo.get(position).getType().equals("admin"))
            showdialogDeleteAdmin(continst, position);
        else
            showdialogDelete(continst, listinfo.get(position).get_ID(), position);
    }

    /**
     * Opens the editor with the row's database id and type, not its list position.
     */
    private void onEditClicked(int position, View v) {
        tvEdit(continst, listinfo.get(position).get_ID(), listinfo.get(position).getType());
    }

    /**
     * Stores the new switch state in the database as 0 or 1, copies it into status_user so a later
     * rebind computes the same state, and toggles the disabled label without a full refresh.
     * Exceptions are caught and printed, and the switch keeps its new position.
     */
    private void onStatusToggled(int position, ItemViewHolder holder, CompoundButton buttonView, boolean isChecked) {
        try {
            if (!isChecked) {
                dbAdapter.open();
                Toast.makeText(continst, "\u062f\u06cc\u06af\u0631 \u0627\u06cc\u0646 \u062a\u0645\u0631\u06cc\u0646 \u0631\u0627 \u062f\u0631\u06cc\u0627\u0641\u062a \u0646\u062e\u0648\u0627\u0647\u06cc\u062f \u06a9\u0631\u062f", Toast.LENGTH_SHORT).show();
                // The model is changed only after the database call, so if the call throws,
                // status_user keeps its old value.
                dbAdapter.UPDATE_STATUS_PUSH_LIST(0, listinfo.get(position).get_ID());
                listinfo.get(position).setStatus_user(0);
                dbAdapter.close();
                holder.tvDisable.setVisibility(View.VISIBLE);
            } else {
                dbAdapter.open();
                Toast.makeText(continst, "\u062f\u0631\u06cc\u0627\u0641\u062a \u062a\u0645\u0631\u06cc\u0646 \u0641\u0639\u0627\u0644 \u0634\u062f", Toast.LENGTH_SHORT).show();
                dbAdapter.UPDATE_STATUS_PUSH_LIST(1, listinfo.get(position).get_ID());
                listinfo.get(position).setStatus_user(1);
                dbAdapter.close();
                holder.tvDisable.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Takes the database id and the list index separately: the id picks the row to delete, and
     * position must still point at the same item in listinfo. The dialog is dismissed before any
     * database work.
     */
    private void confirmDelete(int id, int position, Context continst, View v) {
        Dialog_CustomeInst.dismiss();
        dbAdapter.open();
        dbAdapter.DELETE_BYID_PUSH_LIST(id);
        dbAdapter.close();

        removeItem(position);

        Toast.makeText(continst, "\u062d\u0630\u0641 \u0634\u062f", Toast.LENGTH_SHORT).show();
    }

    private void dismissDeleteDialog(View v) {
        Dialog_CustomeInst.dismiss();
    }

    /**
     * Admin rows are never deleted from the database. The item is marked delete_status 1 and
     * switched off, its user title, time, day, repeat and description are cleared, and sound_user
     * is set to 1. The whole object is then written back before the row leaves the list.
     */
    private void confirmDeleteAdmin(int position, View v) {
        // Dismissed before the try, so the dialog closes even if the update throws; in that case
        // removeItem is skipped and the row stays visible.
        Dialog_CustomeInst.dismiss();
        try {
            Toast.makeText(continst, "\u062f\u06cc\u06af\u0631 \u0627\u06cc\u0646 \u062a\u0645\u0631\u06cc\u0646 \u0631\u0627 \u062f\u0631\u06cc\u0627\u0641\u062a \u0646\u062e\u0648\u0627\u0647\u06cc\u062f \u06a9\u0631\u062f", Toast.LENGTH_SHORT).show();
            dbAdapter.open();

            listinfo.get(position).setDelete_status(1);
            listinfo.get(position).setStatus_user(0);
            listinfo.get(position).setDay_user(null);
            listinfo.get(position).setRepeat_user(null);
            listinfo.get(position).setTitle_user(null);
            listinfo.get(position).setDescription_user(null);
            listinfo.get(position).setTime_user(null);
            listinfo.get(position).setSound_user(1);
            // The object is written after all its changes, so every reset field is stored in one
            // update under the same id.
            dbAdapter.UPDATE_PUSH_LIST(listinfo.get(position), listinfo.get(position).get_ID());

            dbAdapter.close();

            removeItem(position);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void dismissDeleteAdminDialog(View v) {
        Dialog_CustomeInst.dismiss();
    }

    /**
     * Puts the new dialog in the shared field before show, so the handlers dismiss this dialog.
     * The listener built with id, position and context carries the same values confirmDelete
     * takes.
     */
    private void showdialogDelete(Context context, int id, int position) {
        Dialog_CustomeInst = new Dialog_Custom(
                context,
                new DeleteDialogListener(this, id, position, context, 0),
                new PushEditDeleteListener(this, 0));
        Dialog_CustomeInst.setTitle("\u062d\u0630\u0641 \u062a\u0645\u0631\u06cc\u0646");
        Dialog_CustomeInst.setMessag("\u0622\u06cc\u0627 \u0645\u0627\u06cc\u0644 \u0628\u0647 \u062d\u0630\u0641 \u0627\u06cc\u0646 \u062a\u0645\u0631\u06cc\u0646 \u0645\u06cc \u0628\u0627\u0634\u06cc\u062f");
        Dialog_CustomeInst.setOkText("\u0628\u0644\u06cc");
        Dialog_CustomeInst.setCancelText("\u062e\u06cc\u0631");

        Dialog_CustomeInst.show();

    }

    /**
     * Same text as showdialogDelete, but only the position is passed on, since the admin path
     * updates the item at that index instead of deleting by id.
     */
    private void showdialogDeleteAdmin(Context context, int position) {
        Dialog_CustomeInst = new Dialog_Custom(
                context,
                new PushItemListener(this, position, 0),
                new PushEditDeleteListener(this, 1));
        Dialog_CustomeInst.setTitle("\u062d\u0630\u0641 \u062a\u0645\u0631\u06cc\u0646");
        Dialog_CustomeInst.setMessag("\u0622\u06cc\u0627 \u0645\u0627\u06cc\u0644 \u0628\u0647 \u062d\u0630\u0641 \u0627\u06cc\u0646 \u062a\u0645\u0631\u06cc\u0646 \u0645\u06cc \u0628\u0627\u0634\u06cc\u062f");
        Dialog_CustomeInst.setOkText("\u0628\u0644\u06cc");
        Dialog_CustomeInst.setCancelText("\u062e\u06cc\u0631");

        Dialog_CustomeInst.show();

    }

    private void showlogindialog(ItemViewHolder holder, int position) {
        Dialog_CustomeInst = new Dialog_Custom(continst, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialog_CustomeInst.dismiss();
                final Calendar c = Calendar.getInstance();
                final int mHour = c.get(Calendar.HOUR_OF_DAY);
                final int mMinute = c.get(Calendar.MINUTE);
                TimePickerDialog timePickerDialog = new TimePickerDialog(continst, R.style.myTimePickerStyle,
                        new TimePickerDialog.OnTimeSetListener() {

                            @Override
                            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                                String minuteText;

                                if (minute < 10)
                                    minuteText = "0" + minute;
                                else
                                    minuteText = String.valueOf(minute);

                                final String soundTime = hourOfDay + ":" + minuteText;

                                if (listinfo.get(position).getRepeat() == 0) {
                                    holder.tvDay.setText("\u0647\u0631\u0631\u0648\u0632");
                                } else if (listinfo.get(position).getDay() == 0) {
                                    holder.tvDay.setText("\u0634\u0646\u0628\u0647");
                                } else if (listinfo.get(position).getDay() == 1) {
                                    holder.tvDay.setText("\u064a\u0643 \u0634\u0646\u0628\u0647");
                                } else if (listinfo.get(position).getDay() == 2) {
                                    holder.tvDay.setText("\u062f\u0648\u0634\u0646\u0628\u0647");
                                } else if (listinfo.get(position).getDay() == 3) {
                                    holder.tvDay.setText("\u0633\u0647\u200c\u0634\u0646\u0628\u0647");
                                } else if (listinfo.get(position).getDay() == 4) {
                                    holder.tvDay.setText("\u0686\u0647\u0627\u0631 \u0634\u0646\u0628\u0647");
                                } else if (listinfo.get(position).getDay() == 5) {
                                    holder.tvDay.setText("\u067e\u0646\u062c\u200c\u0634\u0646\u0628\u0647");
                                } else if (listinfo.get(position).getDay() == 6) {
                                    holder.tvDay.setText("\u062c\u0645\u0639\u0647");
                                }

                                holder.tvDay.setText(holder.tvDay.getText() + " \u0633\u0627\u0639\u062a " + soundTime);

                                dbAdapter.open();
                                dbAdapter.UPDATE_TIME_PUSH_LIST(soundTime, listinfo.get(position).get_ID());
                                dbAdapter.close();

                            }
                        }, mHour, mMinute, true);
                timePickerDialog.show();
            }
        }
                , new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialog_CustomeInst.dismiss();
                dbAdapter.open();
                dbAdapter.UPDATE_TIME_PUSH_LIST("", listinfo.get(position).get_ID());
                dbAdapter.close();
                notifyDataSetChanged();
            }
        });

        Dialog_CustomeInst.setTitle("\u0627\u0646\u062a\u062e\u0627\u0628 \u0632\u0645\u0627\u0646 \u062f\u0631\u06cc\u0627\u0641\u062a \u062a\u0645\u0631\u06cc\u0646");
        Dialog_CustomeInst.setMessag("\u0632\u0645\u0627\u0646 \u062f\u0631\u06cc\u0627\u0641\u062a \u0627\u06cc\u0646 \u062a\u0645\u0631\u06cc\u0646 \u0631\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u0646\u0645\u0627\u06cc\u06cc\u062f");
        Dialog_CustomeInst.setOkText("\u0627\u0646\u062a\u062e\u0627\u0628 \u0633\u0627\u0639\u062a");
        Dialog_CustomeInst.setCancelText("\u067e\u06cc\u0634\u0641\u0631\u0636");

        Dialog_CustomeInst.show();

    }
}
