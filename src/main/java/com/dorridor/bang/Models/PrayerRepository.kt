/*
 * Loads the current month's prayer rows from a table named by the caller on the IO dispatcher and
 * publishes them through the prayerTimes LiveData.
 */
package com.dorridor.bang.Models

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.sqlite.db.SimpleSQLiteQuery
import com.dorridor.bang.data.Prayer
import com.dorridor.bang.data.PrayerDao
import com.dorridor.bang.data.PrayerTimesDatabase
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PrayerRepository(application: Application) {
    private val repositoryScope = CoroutineScope(Dispatchers.IO)
    private val prayerDao: PrayerDao = PrayerTimesDatabase.getDatabase(application).prayerDao()
    val prayerTimes = MutableLiveData<List<Prayer>>()

    fun fetchPrayerTimes(tableName: String) {
        // Gives a two-digit month, e.g. "03" in March, which the query matches against the first
        // two characters of column D.
        val dateFormat = SimpleDateFormat("MM", Locale.US)
        val currentMonth = dateFormat.format(Date())
        // Table names cannot be bound as parameters, so the identifier is quoted
        val quotedTable = "\"" + tableName.replace("\"", "\"\"") + "\""
        // Example: the table name a"b becomes "a""b" before it is placed in the SQL.
        val query = SimpleSQLiteQuery("SELECT * FROM $quotedTable WHERE substr(D, 1, 2) = ?", arrayOf(currentMonth))

        repositoryScope.launch {
            val prayers = prayerDao.getPrayerTimesFromTables(query)
            // A null result leaves the previous value in place; postValue is used because this
            // runs off the main thread.
            if (prayers != null) {
                prayerTimes.postValue(prayers)
            }
        }
    }
}
