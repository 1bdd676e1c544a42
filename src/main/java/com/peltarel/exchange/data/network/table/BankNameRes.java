/*
 * Gson fills the private fields by reflection; if the JSON has no data key, getData returns null.
 */
package com.peltarel.exchange.data.network.table;

import java.util.List;

/**
 * The bank list: {"data": [{"name": ...}]}.
 */
public class BankNameRes {
    private List<DataItem> data;

    public List<DataItem> getData() {
        return data;
    }

    public static class DataItem {
        private String name;

        public String getName() {
            return name;
        }
    }
}
