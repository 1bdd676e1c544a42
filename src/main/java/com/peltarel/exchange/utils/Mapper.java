/*
 * Two-way converter: toRight turns a D into an E, toLeft reverses.
 */
package com.peltarel.exchange.utils;

public interface Mapper<D, E> {
    E toRight(D d);

    D toLeft(E e);
}
