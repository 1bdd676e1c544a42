/*
 * Empty type with an injectable no-argument constructor.
 */
package com.peltarel.exchange.utils;

import javax.inject.Inject;

public class TimeAgo {
    @Inject
    public TimeAgo() {
    }
}
