// Stand-in for com.mohamadamin:persianmaterialdatetimepicker (utils.LanguageUtils): turns Persian and Arabic-Indic digits into Latin ones.
package com.mohamadamin.persianmaterialdatetimepicker.utils;

public class LanguageUtils {
    public static String getLatinNumbers(String text) {
        StringBuilder out = new StringBuilder(text.length());
        for (char c : text.toCharArray()) {
            if (c >= '\u06F0' && c <= '\u06F9') c = (char) ('0' + c - '\u06F0');
            else if (c >= '\u0660' && c <= '\u0669') c = (char) ('0' + c - '\u0660');
            out.append(c);
        }
        return out.toString();
    }
}
