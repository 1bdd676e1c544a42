package com.peltarel.exchange.utils;

import java.util.Currency;

public class CurrencyUtil {

    /**
     * Throws NullPointerException on a null code, since toUpperCase runs before the try block.
     */
    public static String getFullName(String code){
        code = code.toUpperCase();
        try {
            // An unknown or malformed code makes getInstance throw, and the upper-cased code is
            // returned instead, e.g. "xyz" gives "XYZ".
            code = Currency.getInstance(code).getDisplayName();
        } catch (Exception e) {
            //gracefully fail and just return the upper-cased code
        }
        return code;
    }
}
