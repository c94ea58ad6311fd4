/*
 * Shows the about screen with the action bar hidden and makes its text view scroll on its own.
 */
package com.dorridor.bang.ui.about

import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.dorridor.bang.R

class AboutUs : AppCompatActivity() {
    var aboutText: TextView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_about_us)
        supportActionBar?.hide()
        aboutText = findViewById(R.id.textView3)
        // Without a movement method, a plain TextView does not scroll text that is taller than the
        // view.
        aboutText?.movementMethod = ScrollingMovementMethod()
    }
}
