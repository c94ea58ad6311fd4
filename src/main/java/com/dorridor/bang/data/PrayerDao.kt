/*
 * Runs caller-built SQL through Room raw queries, mapping result columns onto Prayer fields.
 */
package com.dorridor.bang.data

import androidx.room.Dao
import androidx.room.RawQuery
import androidx.sqlite.db.SimpleSQLiteQuery
import androidx.sqlite.db.SupportSQLiteQuery

@Dao
interface PrayerDao {
    /**
     * Not suspending, so it blocks the calling thread.
     */
    @RawQuery
    fun getPrayerTimesFromTable(query: SimpleSQLiteQuery): Prayer

    @RawQuery
    suspend fun getPrayerTimesFromTables(query: SupportSQLiteQuery): List<Prayer>


}
