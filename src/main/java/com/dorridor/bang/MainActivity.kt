/*
 * Shows one fragment at a time in nav_host_fragment_activity_main. Each bottom-navigation
 * selection builds a new fragment and replaces the current one, so the old fragment's view is
 * destroyed. On first creation the home fragment is shown; after recreation the fragment manager
 * restores the fragment that was showing.
 */
package com.dorridor.bang

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.dorridor.bang.About.More
import com.dorridor.bang.Quran.Quran
import com.dorridor.bang.databinding.ActivityMainBinding
import com.dorridor.bang.ui.dua.WerdAndDua
import com.dorridor.bang.ui.home.HomeFragment

/**
 * The main screen: four bottom tabs (home, Quran, duas, settings), each replacing the fragment in
 * nav_host_fragment_activity_main.
 */
class MainActivity : AppCompatActivity() {
    private lateinit var binding: ActivityMainBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.navView.setOnItemSelectedListener { item ->
            show(
                when (item.itemId) {
                    R.id.navigation_dashboard -> Quran()
                    R.id.navigation_notifications -> WerdAndDua()
                    R.id.navigation_about -> More()
                    else -> HomeFragment()
                }
            )
            // Returning true lets the navigation bar mark the item as selected.
            true
        }
        // On recreation this is skipped so the restored fragment stays; replacing it would reset
        // the screen to home.
        if (savedInstanceState == null) {
            show(HomeFragment())
        }
    }

    private fun show(fragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.nav_host_fragment_activity_main, fragment)
            .commit()
    }
}
