package com.peltarel.exchange.data.network.table;

import java.util.List;

/**
 * Every currency's rates at one bank; a rate is "0" when the bank gives none.
 */
public class UangRes {
    private List<UangItem> data;

    public List<UangItem> getData() {
        return data;
    }

    public static class UangItem {
        private int tugasId;
        private String matauang;
        private String beli;
        private String jual;

        public int getTugasId() {
            return tugasId;
        }

        public String getMatauang() {
            return matauang;
        }

        public String getBeli() {
            return beli;
        }

        public String getJual() {
            return jual;
        }
    }
}
