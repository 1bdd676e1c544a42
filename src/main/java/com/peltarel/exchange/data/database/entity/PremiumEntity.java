/*
 * Row of the premium table keyed by sku; inserting an existing sku through PremiumDao.insertAll
 * replaces that row instead of adding one.
 */
package com.peltarel.exchange.data.database.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "premium")
public class PremiumEntity {
    @PrimaryKey
    @NonNull
    private String sku = "";

    @NonNull
    public String getSku() {
        return sku;
    }

    public void setSku(@NonNull String sku) {
        this.sku = sku;
    }
}
