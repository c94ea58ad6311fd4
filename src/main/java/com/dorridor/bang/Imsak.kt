/*
 * Shows a month of prayer times in a scrolling list for the city held in HomeFragment. onCreate
 * sets five column headers from string resources and builds a title from the imsak string and the
 * current month number. It then watches PrayerViewModel.prayerTimes before asking the view model
 * to fetch. Each non-empty result is copied into ArrayModel rows, tagged with that month number,
 * and handed to a fresh ImsakAdapter.
 */
package com.dorridor.bang

import android.os.Bundle
import android.util.Log
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorridor.bang.Adapters.ImsakAdapter
import com.dorridor.bang.Models.ArrayModel
import com.dorridor.bang.Models.PrayerViewModel
import com.dorridor.bang.ui.home.HomeFragment
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class Imsak : AppCompatActivity() {
    private lateinit var recyclerView: RecyclerView
    private lateinit var imsakArray: ArrayList<ArrayModel>
    private lateinit var prayerViewModel: PrayerViewModel
    private lateinit var imsakAdapter : ImsakAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_imsak)
        recyclerView = findViewById(R.id.imsak_time)
        val layoutManager = LinearLayoutManager(this)
        recyclerView.layoutManager = layoutManager
        imsakArray = arrayListOf()
        val bayani = findViewById<TextView>(R.id.ram_bay)
        val niwaro = findViewById<TextView>(R.id.ram_niw)
        val asr = findViewById<TextView>(R.id.ram_asr)
        val shewan = findViewById<TextView>(R.id.ram_shew)
        val xewtnan = findViewById<TextView>(R.id.ram_xew)
        val mon = findViewById<TextView>(R.id.mon)
        // Pattern "M" gives the month number without a leading zero, so March formats as "3" and
        // October as "10"; the same string feeds the title and every row.
        val currentMonth =
            SimpleDateFormat("M", Locale.getDefault()).format(Calendar.getInstance().time)
        bayani.setText(R.string.bayani)
        niwaro.setText(R.string.niwaro)
        asr.setText(R.string.asr)
        shewan.setText(R.string.shewan)
        xewtnan.setText(R.string.xewtnan)

        mon.text = "${getString(R.string.imsak)} $currentMonth"
        prayerViewModel = ViewModelProvider(this).get(PrayerViewModel::class.java)
        // Every non-empty emission replaces the rows of imsakArray and installs a new adapter; the
        // divider decoration is added once.
        prayerViewModel.prayerTimes.observe(this) { prayerTimes ->
            Log.d("Imsak", "Observer triggered")
            // A null or empty list leaves the current rows and adapter untouched and only writes a
            // log line.
            if (prayerTimes != null && prayerTimes.isNotEmpty()) {
                imsakArray.clear()
                for (prayerTime in prayerTimes) {
                    // Logged before the add, so it reads 0 on the first pass and one less than the
                    // final row count on the last.
                    Log.d("Imsak", "Imsak array size: ${imsakArray.size}")
                    // Each row takes bayani, an empty string, niwaro, asr, eywara, esha and D from
                    // the fetched entry, then the month number last.
                    imsakArray.add(
                        ArrayModel(
                            prayerTime.bayani, "",
                            prayerTime.niwaro, prayerTime.asr, prayerTime.eywara, prayerTime.esha,
                            prayerTime.D, currentMonth
                        )
                    )

                }
                imsakAdapter = ImsakAdapter(this,imsakArray)
                recyclerView.adapter = imsakAdapter
                if (recyclerView.itemDecorationCount == 0) recyclerView.addItemDecoration(
                    DividerItemDecoration(
                        recyclerView.context,
                        DividerItemDecoration.VERTICAL
                    )
                )
            }
            else {
                Log.d("Hey","Hey")
            }
        }
        // Runs after the observer is attached, so the fetched list reaches the screen through
        // prayerTimes.
        prayerViewModel.fetchPrayerTimes(HomeFragment.convertedCityName.toString())
    }
}
