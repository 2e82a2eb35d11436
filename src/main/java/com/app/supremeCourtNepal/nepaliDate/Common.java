/*
 * Prints to standard output only when the flag is true; the one-argument form passes false.
 */
package com.app.supremeCourtNepal.nepaliDate;

public class Common {
    private static final boolean isDebug = false;
    public static void log(String str) {
        log(str, isDebug);
    }

    public static void log(String str, boolean isDebug) {
        if (isDebug) {
            System.out.println(str);
        }
    }
}
