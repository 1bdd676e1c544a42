package com.peltarel.exchange.base;

/**
 * Holds the decoding step for the app's hidden strings. That step is not part of this source:
 * decrypt hands its data back as it is, so the billing key it yields is no valid key and
 * Checkout's purchase check fails closed (every purchase counts as unpaid).
 */
final class Encryption {
    private Encryption() {
    }

    static String decrypt(String data, String key) {
        return data;
    }
}
