package com.peltarel.exchange.data.database.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.peltarel.exchange.data.database.entity.PremiumEntity;

/**
 * A row per owned sku; the user is premium while any row exists.
 */
@Dao
public interface PremiumDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(PremiumEntity... premiumEntities);

    @Query("DELETE FROM premium")
    void deleteAll();

    @Query("SELECT EXISTS(SELECT 1 FROM premium)")
    LiveData<Boolean> isPremium();
}
