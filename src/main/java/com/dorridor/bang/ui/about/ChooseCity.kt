/*
 * Shows a spinner of city names, preselects the city saved earlier, and on a button press saves
 * the chosen city and moves on. The saved name is looked up in the joined array, and its index is
 * stored under "shar" in the "hello" preferences. That index is read back to preselect the
 * spinner, whose callback fills selectedCity. The button opens Language while the "lan"
 * preferences hold no language, otherwise MainActivity, passing the city as the "cityName" extra
 * either way.
 */
package com.dorridor.bang.ui.about

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.Spinner
import androidx.appcompat.app.AppCompatActivity
import com.dorridor.bang.MainActivity
import com.dorridor.bang.R

class ChooseCity : AppCompatActivity() {
    var citySpinner: Spinner? = null
    var button: Button? = null
    var selectedCity: String? = null
    var prefs: SharedPreferences? = null
    var language: SharedPreferences? = null
    var editor: SharedPreferences.Editor? = null
    var savedPosition = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.choose_city)
        supportActionBar?.hide()
        val kurdishCities = arrayOf(
            "هه‌ولێر", "دهۆك", "سلێمانی", "كه‌ركووك", "هه‌ڵه‌بجه‌", "سۆران", "كۆیه‌", "ئاكرێ", "چه‌مچه‌ماڵ", "قه‌ڵادزێ", "رانیه‌", "كفری", "كه‌لار", "زاخۆ", "ده‌ربه‌ندیخان", "موسڵ"
        )
        val moreCities = arrayOf(
            "توزخورماتو", "ئامێدی", "سەیدسادق", "پێنجوێن", "هەڵەبجەی تازە", "عەربەت", "پیرەمەگرون", "تاسڵوجە", "بازیان", "دوکان", "تەکیە", "حاجی ئاوا", "خەلەکان", "تەقتەق", "بەرزنجە", "قەرەداغ", "قادر کەرەم", "خانەقین", "چوارتا", "قەسرێ"
        )
        // The spinner position equals the index in this joined array, so the first array's 16
        // names take positions 0 to 15 and the second's 20 names take 16 to 35.
        val allCities = kurdishCities + moreCities
        
        button = findViewById(R.id.btt)
        prefs = getSharedPreferences("hello", MODE_PRIVATE)
        language = getSharedPreferences("lan", MODE_PRIVATE)
        editor = prefs?.edit()
        val savedLanguage = language?.getString("language", "")
        // Remember the index of the saved city so the spinner can preselect it
        savedPosition = allCities.toList().indexOf(prefs?.getString("city", ""))
        // indexOf yields -1 when no city is saved yet (default empty string) or the saved name is
        // not in the list, and that value is stored as it is.
        editor?.putInt("shar", savedPosition)
        // apply() updates the in-memory preferences at once, so the getInt in the preselection
        // below already sees this index.
        editor?.apply()

        val adapter = ArrayAdapter(this, android.R.layout.simple_spinner_item, allCities)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        citySpinner = findViewById(R.id.spinner1)
        citySpinner?.adapter = adapter
        citySpinner?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                // selectedCity keeps the last city shown in a row and stays null until a selection
                // has been reported.
                if (view != null) {
                    selectedCity = parent.getItemAtPosition(position) as String
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        
        // Whatever the spinner last reported is saved under "city", so the next onCreate can find
        // it again and preselect it.
        button!!.setOnClickListener {
            // savedLanguage is read once in onCreate, so a language picked afterwards is only
            // noticed when this activity is created again.
            if (savedLanguage!!.isEmpty()) {
                val intent = Intent(applicationContext, Language::class.java)
                intent.putExtra("cityName", selectedCity)
                editor?.putString("city", selectedCity)
                editor?.apply()
                startActivity(intent)
            } else {
                val intent = Intent(applicationContext, MainActivity::class.java)
                intent.putExtra("cityName", selectedCity)
                editor?.putString("city", selectedCity)
                editor?.apply()
                startActivity(intent)
            }
        }
        
        prefs?.let {
            // The listener is already attached, so this preselection is reported to onItemSelected
            // and fills selectedCity.
            citySpinner!!.setSelection(it.getInt("shar", 0))
        }
    }
}
