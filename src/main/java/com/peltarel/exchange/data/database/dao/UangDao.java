/*
 * Room DAO with no declared methods; AppDatabase exposes it through uangDao().
 */
package com.peltarel.exchange.data.database.dao;

import androidx.room.Dao;

@Dao
public interface UangDao {
}
