/*
 * Shows a splash layout for one second, then opens MainActivity when a city is saved, or
 * ChooseCity when none is.
 */
package com.dorridor.bang

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import com.dorridor.bang.ui.about.ChooseCity

class SplashScreen : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash_screen)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        // Posted on the main looper with a 1000 ms delay, so the choice is made after the splash
        // has been shown.
        Handler(Looper.getMainLooper()).postDelayed({
            val city = getSharedPreferences("hello", Context.MODE_PRIVATE)
            val nameCity: String? = city?.getString("city", null)
            // A missing key and an empty saved name both lead to ChooseCity.
            if (nameCity != null && nameCity.isNotEmpty()) {
                val intent = Intent(this, MainActivity::class.java)
                startActivity(intent)
            } else {
                val intent = Intent(this, ChooseCity::class.java)
                startActivity(intent)
            }
            // Finishing removes the splash from the back stack, so Back from the next screen does
            // not return here.
            finish()
        }, 1000)

    }
}
