package com.peltarel.exchange.data.network.table;

import java.util.List;

/**
 * One currency's rates at every bank; a rate is "0" when the bank gives none.
 */
public class BankRes {
    private List<BankItem> data;

    public List<BankItem> getData() {
        return data;
    }

    public static class BankItem {
        private int tugasId;
        private String bank;
        private String beli;
        private String jual;

        public int getTugasId() {
            return tugasId;
        }

        public String getBank() {
            return bank;
        }

        public String getBeli() {
            return beli;
        }

        public String getJual() {
            return jual;
        }
    }
}
