/*
 * Lets the user pick one of three interface languages. Each button stores its language code under
 * "language" in the "lan" preferences, and setLocale then applies that code to the app's resources
 * and restarts MainActivity. ChooseCity checks this stored code to decide whether to open this
 * screen.
 */
package com.dorridor.bang.ui.about

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import com.dorridor.bang.MainActivity
import com.dorridor.bang.R
import java.util.Locale

class Language : AppCompatActivity() {
    var prefs: SharedPreferences? = null
    var editor: SharedPreferences.Editor? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_language)
        
        prefs = applicationContext.getSharedPreferences("lan", MODE_PRIVATE)
        editor = prefs?.edit()
        supportActionBar?.hide()

        val sorani: Button = findViewById(R.id.sorani)
        val badini: Button = findViewById(R.id.badini)
        val arabic: Button = findViewById(R.id.arabic)

        sorani.setOnClickListener {
            editor?.putString("language", "ckb")
            editor?.apply()
            setLocale("ckb")
        }

        badini.setOnClickListener {
            editor?.putString("language", "ku")
            editor?.apply()
            setLocale("ku")
        }

        arabic.setOnClickListener {
            editor?.putString("language", "ar")
            editor?.apply()
            setLocale("ar")
        }
    }

    /**
     * Changes the resource configuration in place, so strings loaded after this call come from the
     * new locale. MainActivity is started afresh so that it loads its views with that locale, and
     * finish() drops this screen from the back stack.
     */
    fun setLocale(lang: String?) {
        val myLocale = Locale(lang)
        val res = resources
        val dm = res.displayMetrics
        val conf = res.configuration
        conf.locale = myLocale
        res.updateConfiguration(conf, dm)
        val refresh = Intent(this, MainActivity::class.java)
        startActivity(refresh)
        finish()
    }
}
