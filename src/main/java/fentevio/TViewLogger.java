/*
 * Static hooks that each take a TView plus a value, message or tag. Every body is empty, so
 * calling any of them does nothing and its arguments are never read.
 */
package fentevio;

import team.fenix.aln.parvareshafkar.Base_Partion.Main.TView;

public final class TViewLogger<T> {

    public static void logItem(TView tView, Object o) {
    }

    public static void logMessage(TView tView, String msg) {
    }

    public static void logObject(TView tView, Object obj) {
    }

    public static void logValue(TView tView, Object value) {
    }

    public static void logText(TView tView, String text) {
    }

    public static void logNotice(TView tView, String text) {
    }

    public static void logWithTag(TView tView, Object o, String msg) {
    }

}
