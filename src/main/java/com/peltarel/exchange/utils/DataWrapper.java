package com.peltarel.exchange.utils;

/**
 * A request's state together with its data, if any.
 */
public class DataWrapper<T> {
    public enum State {
        LOADING, SUCCESS, FAILURE
    }

    private final State state;
    private final T data;

    public DataWrapper(State state, T data) {
        this.state = state;
        this.data = data;
    }

    public State getState() {
        return state;
    }

    public T getData() {
        return data;
    }
}
