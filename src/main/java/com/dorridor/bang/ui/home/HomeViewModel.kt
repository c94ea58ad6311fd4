package com.dorridor.bang.ui.home

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.sqlite.db.SimpleSQLiteQuery
import com.dorridor.bang.data.Prayer
import com.dorridor.bang.data.PrayerTimesDatabase
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HomeViewModel(application: Application) : AndroidViewModel(application) {

    // Access the database
    internal val database: PrayerTimesDatabase = PrayerTimesDatabase.getDatabase(application)

    // MutableLiveData to store prayer times
    private val prayerTimesToday = MutableLiveData<Prayer>()
    private val prayerTimes = MutableLiveData<List<Prayer>>() // Store prayer times for the following days

    // Scope for database operations
    private val databaseScope = CoroutineScope(Dispatchers.IO)

    // Function to fetch prayer times based on the table name and the given date
    fun fetchPrayerTimesForDay(
        tableName: String,
        theDate: String, // Format should be "MM-dd", e.g., "11-22"
    ) {
        // Use WHERE clause to filter by the "D" column
        val query = SimpleSQLiteQuery(
            "SELECT * FROM $tableName WHERE D = ?",
            arrayOf<Any?>(theDate)
        )

        // tableName is written into the SQL text because table names can't be bound as parameters;
        // only theDate is bound. This runs on the IO dispatcher, hence postValue.
        databaseScope.launch {
            try {
                Log.d("HomeViewModel", "Fetching prayer times for table: $tableName, date: $theDate")
                FirebaseCrashlytics.getInstance().log("Fetching prayer times for table: $tableName, date: $theDate")

                val todayPrayerTimes = database.prayerDao().getPrayerTimesFromTable(query)

                if (todayPrayerTimes != null) {
                    Log.d("HomeViewModel", "Fetched prayer times: $todayPrayerTimes")
                    FirebaseCrashlytics.getInstance().log("Fetched prayer times: $todayPrayerTimes")
                } else {
                    Log.d("HomeViewModel", "No prayer times found")
                    FirebaseCrashlytics.getInstance().log("No prayer times found")
                }

                // Posts null when no row matches D, so observers must handle a missing day.
                prayerTimesToday.postValue(todayPrayerTimes)
            } catch (e: Exception) {
                // On failure nothing is posted, leaving observers with the previous value.
                Log.e("HomeViewModel", "Error fetching prayer times", e)
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
    }

    // Function to fetch prayer times for the 4 days following today
    fun fetchPrayerTimesForFiveDays(tableName: String) {
        // Today is excluded; only the four following days are loaded.
        viewModelScope.launch {
            val today = LocalDate.now() // Get today's date
            val formatter = DateTimeFormatter.ofPattern("MM-dd") // Must match the format of the "D" column
            // Holds at most four entries in day order, and fewer when some days have no row.
            val results = mutableListOf<Prayer>() // List to store the results

            // Loop over the 4 days after today
            for (i in 1L..4L) {
                // The year is dropped, so the window wraps at year end: on Dec 30, i = 2 gives
                // "01-01".
                val date = today.plusDays(i).format(formatter) // Format the day i days ahead as "MM-dd"
                val query = SimpleSQLiteQuery(
                    "SELECT * FROM $tableName WHERE D = '$date'"
                ) // Query the database

                val prayerTime = database.prayerDao().getPrayerTimesFromTable(query) // Fetch the data

                prayerTime?.let {
                    results.add(it) // Add to results if data exists
                }
            }

            // Post the collected results
            prayerTimes.postValue(results)
        }
    }

    // Public method to get the fetched prayer times for today
    fun getPrayerTimesToday(): MutableLiveData<Prayer> {
        return prayerTimesToday
    }

    // Public method to get the fetched prayer times for the following days
    fun getPrayerTimes(): MutableLiveData<List<Prayer>> {
        return prayerTimes
    }
}
