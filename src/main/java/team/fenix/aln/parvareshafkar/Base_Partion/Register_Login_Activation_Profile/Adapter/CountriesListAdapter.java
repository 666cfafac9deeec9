package team.fenix.aln.parvareshafkar.Base_Partion.Register_Login_Activation_Profile.Adapter;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

/**
 * Country spinner rows from R.array.CountryCodes, whose items read "code,ISO" (e.g. "98,IR"); a
 * row shows "+code ISO".
 */
public class CountriesListAdapter extends ArrayAdapter<String> {
    private final Context context;
    private final String[] values;

    public CountriesListAdapter(Context context, String[] values) {
        super(context, android.R.layout.simple_spinner_item, values);
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        this.context = context;
        this.values = values;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return label(super.getView(position, convertView, parent), position);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return label(super.getDropDownView(position, convertView, parent), position);
    }

    private View label(View row, int position) {
        String[] g = values[position].split(",");
        ((TextView) row).setText("+" + g[0] + " " + g[1]);
        return row;
    }

    /**
     * The dialling code of the row, e.g. "98".
     */
    public String getCountryCode(int position) {
        return values[position].split(",")[0];
    }

    /**
     * The row of the SIM's country, or -1 when there is no SIM country or no row for it.
     */
    public int getPositionForDeviceCountry() {
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String iso = manager == null ? null : manager.getSimCountryIso();
        if (iso == null || iso.isEmpty())
            return -1;
        for (int i = 0; i < values.length; i++) {
            if (values[i].split(",")[1].trim().equalsIgnoreCase(iso))
                return i;
        }
        return -1;
    }
}
