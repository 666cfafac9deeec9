package team.fenix.aln.parvareshafkar.Component;

import java.text.DecimalFormat;

/**
 * Number display helpers: thousands separators and Persian digits.
 */
public class Number_Formater_Aln {

    private static final String PERSIAN_DIGITS = "۰۱۲۳۴۵۶۷۸۹";
    private static final String ARABIC_DIGITS = "٠١٢٣٤٥٦٧٨٩";

    // "1250000" -> "1,250,000"; a text that is not a number is returned as it is.
    public String GetMoneyFormat(String number) {
        if (number == null) {
            return "";
        }
        try {
            return new DecimalFormat("#,###").format(Double.parseDouble(ChangeArabicNumber(number).replace(",", "").trim()));
        } catch (NumberFormatException e) {
            return number;
        }
    }

    // Persian and Arabic digits -> English digits.
    public String ChangeArabicNumber(String text) {
        if (text == null) {
            return "";
        }
        StringBuilder out = new StringBuilder(text.length());
        for (char c : text.toCharArray()) {
            int p = PERSIAN_DIGITS.indexOf(c);
            int a = ARABIC_DIGITS.indexOf(c);
            out.append(p >= 0 ? (char) ('0' + p) : a >= 0 ? (char) ('0' + a) : c);
        }
        return out.toString();
    }

    // English digits -> Persian digits.
    public String replaceEngToArb(String text) {
        if (text == null) {
            return "";
        }
        StringBuilder out = new StringBuilder(text.length());
        for (char c : text.toCharArray()) {
            out.append(c >= '0' && c <= '9' ? PERSIAN_DIGITS.charAt(c - '0') : c);
        }
        return out.toString();
    }
}
