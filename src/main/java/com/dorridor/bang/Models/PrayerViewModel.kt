/*
 * Gives the UI read-only access to the repository's prayer LiveData and forwards fetch requests to
 * it; results arrive later through prayerTimes.
 */
package com.dorridor.bang.Models

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import com.dorridor.bang.data.Prayer

class PrayerViewModel(application: Application) : AndroidViewModel(application) {
    private val repository = PrayerRepository(application)
    val prayerTimes: LiveData<List<Prayer>> = repository.prayerTimes

    fun fetchPrayerTimes(tableName: String) {
        repository.fetchPrayerTimes(tableName)
    }
}
