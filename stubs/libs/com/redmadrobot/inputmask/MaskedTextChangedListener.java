// Stand-in for com.redmadrobot:input-mask-android (MaskedTextChangedListener): formats what is typed into an EditText by the best-fitting mask ("[0]" digit, "[9]" optional digit, "[A]"/"[a]" letter, "[_]"/"[-]" letter or digit, other characters fixed).
package com.redmadrobot.inputmask;

import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.widget.EditText;

import com.redmadrobot.inputmask.helper.AffinityCalculationStrategy;

import java.util.List;

public class MaskedTextChangedListener implements TextWatcher {
    public interface ValueListener {
        void onTextChanged(boolean maskFilled, String extractedValue, String formattedValue);
    }

    public static final Companion Companion = new Companion();

    public static final class Companion {
        public MaskedTextChangedListener installOn(EditText editText, String primaryFormat, List<String> affineFormats,
                                                   AffinityCalculationStrategy affinityCalculationStrategy, ValueListener valueListener) {
            // The strategy argument is dropped: this stub always scores masks as WHOLE_STRING,
            // while the library scores by the strategy it is given.
            MaskedTextChangedListener listener = new MaskedTextChangedListener(primaryFormat, affineFormats, valueListener);
            editText.addTextChangedListener(listener);
            return listener;
        }
    }

    private final String primaryFormat;
    private final List<String> affineFormats;
    private final ValueListener valueListener;
    private boolean deletion, busy;

    public MaskedTextChangedListener(String primaryFormat, List<String> affineFormats, ValueListener valueListener) {
        this.primaryFormat = primaryFormat;
        this.affineFormats = affineFormats;
        this.valueListener = valueListener;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        deletion = before > 0 && count == 0;
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (busy) return;
        String text = s.toString();
        Result best = apply(primaryFormat, text, !deletion);
        for (String format : affineFormats) {
            Result r = apply(format, text, !deletion);
            if (r.affinity > best.affinity) best = r;
        }
        if (!best.formatted.equals(text)) {
            int caret = Selection.getSelectionEnd(s);
            busy = true;
            s.replace(0, s.length(), best.formatted);
            busy = false;
            if (caret >= 0) Selection.setSelection(s, Math.max(0, Math.min(caret + best.formatted.length() - text.length(), s.length())));
        }
        if (valueListener != null) valueListener.onTextChanged(best.complete, best.extracted, best.formatted);
    }

    static final class Result {
        String formatted, extracted;
        int affinity;
        boolean complete;
    }

    /** Puts text through the mask; with autocomplete, fixed characters that follow the last typed one are added. */
    static Result apply(String format, String text, boolean autocomplete) {
        StringBuilder kinds = new StringBuilder(), chars = new StringBuilder();
        boolean inBlock = false;
        for (char c : format.toCharArray()) {
            if (c == '[' || c == ']') inBlock = c == '[';
            else if (c != '{' && c != '}') {
                // Braces are dropped here and their characters become plain fixed ones, left out
                // of the extracted value; the library keeps characters written inside {} in the
                // extracted value.
                kinds.append(inBlock ? c : 'L'); // L: a fixed character
                chars.append(c);
            }
        }
        Result r = new Result();
        StringBuilder out = new StringBuilder(), value = new StringBuilder();
        int s = 0, i = 0;
        while (i < text.length() && s < kinds.length()) {
            char k = kinds.charAt(s), c = text.charAt(i);
            if (k == 'L') {
                out.append(chars.charAt(s++));
                if (c == out.charAt(out.length() - 1)) { i++; r.affinity++; } else r.affinity--;
            } else if (k == '0' || k == '9' ? Character.isDigit(c) : k == 'A' || k == 'a' ? Character.isLetter(c) : Character.isLetterOrDigit(c)) {
                out.append(c);
                value.append(c);
                i++; s++; r.affinity++;
            } else if (k == '9' || k == 'a' || k == '-') {
                s++; r.affinity--;
            } else {
                i++; r.affinity--;
            }
        }
        r.affinity -= text.length() - i;
        if (autocomplete && !text.isEmpty()) while (s < kinds.length() && kinds.charAt(s) == 'L') out.append(chars.charAt(s++));
        boolean complete = true;
        for (int k = s; k < kinds.length(); k++) complete &= "L9a-".indexOf(kinds.charAt(k)) >= 0;
        r.formatted = out.toString();
        r.extracted = value.toString();
        r.complete = complete;
        return r;
    }
}
