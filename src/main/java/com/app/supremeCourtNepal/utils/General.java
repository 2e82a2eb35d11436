/*
 * Converts date strings between slash-separated and digit-only forms, and rewrites ASCII digits
 * into another numeral set.
 */
package com.app.supremeCourtNepal.utils;

import java.util.HashMap;
import java.util.Map;

public class General {

    public static String getNumberOnlyDate(String date) {
        // Removes every slash, so 2076/01/15 becomes 20760115.
        return date.replaceAll("\\/", "");
    }

    public static String getFormattedDate(String date) {
        // Only an eight-character string is split into four, two and two characters, so 20760115
        // becomes 2076/01/15; any other length is returned unchanged.
        if (date.length() == 8) {
            return date.substring(0, 4) + "/" + date.substring(4, 6) + "/" + date.substring(6, 8);
        }
        return date;
    }

    public static String getUnicodeNumber(String str) {
        // Maps each ASCII digit to the code point U+0966 plus its value; the map is rebuilt on
        // every call.
        Map<String, String> UnicodeTranslationList = new HashMap<String, String>();
        UnicodeTranslationList.put("0", "\u0966");
        UnicodeTranslationList.put("1", "\u0967");
        UnicodeTranslationList.put("2", "\u0968");
        UnicodeTranslationList.put("3", "\u0969");
        UnicodeTranslationList.put("4", "\u096a");
        UnicodeTranslationList.put("5", "\u096b");
        UnicodeTranslationList.put("6", "\u096c");
        UnicodeTranslationList.put("7", "\u096d");
        UnicodeTranslationList.put("8", "\u096e");
        UnicodeTranslationList.put("9", "\u096f");
        char[] chars = str.toCharArray();
        String output = "";
        for (int i = 0; i < chars.length; i++) {
            output = output + UnicodeTranslationList.get(Character.toString(chars[i]));
        }
        return output;
    }

}
