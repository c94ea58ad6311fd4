/*
 * Lets the user pick one voice clip from a fixed list, hear it, and save the choice before moving
 * on to MainActivity. The chosen display name is kept under "voices" in the "voice" preferences
 * file. On start, its index in voiceArray is written under "dang" and then read back to set the
 * spinner. Each spinner selection saves the name, frees the old MediaPlayer and builds a new one
 * from the raw resource that SoundUtils.soundFileName maps the name to. The two buttons then play,
 * rewind or pause that player.
 */
package com.dorridor.bang.ui.about

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.media.MediaPlayer
import android.os.Bundle
import android.os.PowerManager
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.Spinner

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity

import com.dorridor.bang.MainActivity
import com.dorridor.bang.R

class Bang_Voice : AppCompatActivity() {
    /**
     * One editor and one prefs handle, set in onCreate, serve every read and write on this screen.
     */
    var editor: SharedPreferences.Editor? = null
    var prefs: SharedPreferences? = null
    var voice: String? = null
    var button: Button? = null
    var play: Button? = null
    var voiceSpinner: Spinner? = null
    /**
     * Index of the saved name in voiceArray, or -1 when nothing is saved or the saved name is not
     * in the array.
     */
    var savedPosition = 0
    /**
     * Player for the selected clip; the spinner listener replaces it on each selection, and both
     * buttons and onDestroy use it.
     */
    var mp: MediaPlayer? = null
    // Array (list) of voices that the user can select
    val voiceArray = arrayOf(
        "\u062f\u0647\u200c\u0646\u06af \u0661", "\u062f\u0647\u200c\u0646\u06af \u0662",
        "\u062f\u0647\u200c\u0646\u06af \u0663", "\u062f\u0647\u200c\u0646\u06af \u0664",
        "\u062f\u0647\u200c\u0646\u06af \u0665", "\u062f\u0647\u200c\u0646\u06af \u0666",
        "\u0628\u0627\u0646\u06af\u06cc \u062a\u0647\u200c\u0648\u0627\u0648 \u0661",
        "\u0628\u0627\u0646\u06af\u06cc \u062a\u0647\u200c\u0648\u0627\u0648 \u0662",
        "\u0628\u0627\u0646\u06af\u06cc \u062a\u0647\u200c\u0648\u0627\u0648 \u0663",
        "\u0628\u0627\u0646\u06af\u06cc \u062a\u0647\u200c\u0648\u0627\u0648 \u0664",
        "\u0628\u0627\u0646\u06af\u06cc \u062a\u0647\u200c\u0648\u0627\u0648 \u0665",
        "\u0628\u0627\u0646\u06af\u06cc \u062a\u0647\u200c\u0648\u0627\u0648 \u0666",
        "\u0628\u0627\u0646\u06af \u0661", "\u0628\u0627\u0646\u06af \u0662", "\u0628\u0627\u0646\u06af \u0663",
        "\u0628\u0627\u0646\u06af \u0664", "\u0628\u0627\u0646\u06af \u0665", "\u0628\u0627\u0646\u06af \u0666",
        "\u0628\u0627\u0646\u06af \u0667", "\u0628\u0627\u0646\u06af \u0668", "\u0628\u0627\u0646\u06af \u0669",
        "\u0628\u0627\u0646\u06af \u0661\u0660", "\u0628\u0627\u0646\u06af \u0661\u0661",
        "\u0628\u0627\u0646\u06af \u0661\u0662", "\u0628\u0627\u0646\u06af \u0661\u0663",
        "\u0628\u0627\u0646\u06af \u0661\u0664", "\u0628\u0627\u0646\u06af \u0661\u0665"
    )

    /**
     * The listener is attached before setSelection runs at the end, so the restored selection goes
     * through the same save-and-load path as a user pick.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_bang__voice)
        supportActionBar?.hide()
        // The "voice" file holds both "voices" and "dang".
        prefs = applicationContext.getSharedPreferences("voice", Context.MODE_PRIVATE)
        // The editor is reused for every later write, and each apply() saves whatever has been put
        // since the last one.
        editor = prefs?.edit()
        val list = listOf(*voiceArray)
        // The saved name is matched against the list by exact string equality. A missing key gives
        // "", which matches no entry, so the index is -1.
        savedPosition = list.indexOf(prefs?.getString("voices", ""))
        // Written here and read back at the end of onCreate; apply() updates the in-memory prefs
        // at once, so that read sees this value.
        editor?.putInt("dang", savedPosition)
        editor?.apply()
        button = findViewById(R.id.buttn)
        play = findViewById(R.id.play)
        voiceSpinner = findViewById(R.id.voices)
        val adapter = ArrayAdapter(
            this,
            android.R.layout.simple_spinner_item,
            voiceArray
        )
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        voiceSpinner!!.setAdapter(adapter)

        voiceSpinner!!.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>,
                view: View?,
                position: Int,
                id: Long
            ) {
                // The item is the display string itself, not an index, so the saved value is the
                // name that soundFileName expects.
                voice = parent.getItemAtPosition(position) as String?
                editor?.putString("voices", voice)
                editor?.apply()
                // Releases the previous clip before the reference is replaced, so two voices don't
                // sound together and its native player is freed.
                if (mp != null) {
                    mp!!.release()
                }
                val res = getResources()
                // Looks up the raw resource by the name soundFileName() returns. Renaming a raw file
                // without updating soundFileName() breaks this lookup.
                val identifier = res.getIdentifier(
                    SoundUtils.soundFileName(voice),
                    "raw", applicationContext.getPackageName()
                )
                // Builds a prepared player for the new clip; it does not start playing until the
                // play button is pressed.
                mp = MediaPlayer.create(applicationContext, identifier)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }

        // The warning is shown only while the app is still subject to battery optimization, and it
        // returns on each onCreate until the user exempts the app.
        if (!hasUnrestrictedBatteryAccess(this)) {
            showBatteryOptimizationDialog()
        }

        // Saves the current name again, opens MainActivity and pauses any playing clip. This
        // activity is not finished, so it stays below MainActivity.
        button?.setOnClickListener {
            val intent = Intent(applicationContext, MainActivity::class.java)
            editor?.putString("voices", voice)?.apply()
            // Nothing new has been put since the chained apply() on the line above.
            editor?.apply()
            Log.d("SOUND", "GET" + prefs?.getString("voices", ""))
            startActivity(intent)
            if (mp!!.isPlaying) mp!!.pause()
        }
        // Toggles playback of the clip for the current selection: a press while playing pauses and
        // rewinds to 0, and any other press starts it.
        play?.setOnClickListener {
            if (mp!!.isPlaying) {
                Log.d("stop", "yyy")
                // Paused and rewound, not stopped, so the next press can start it again.
                mp!!.pause()
                mp!!.seekTo(0)
            } else {
                Log.d("play", "xxx")
                mp!!.start()
            }
        }
        // Restores the saved choice in the spinner, which fires onItemSelected and loads that
        // clip's player.
        prefs?.getInt("dang", 0)?.let { voiceSpinner!!.setSelection(it) }
        Log.d("hhh", "hhh" + prefs?.getString("voices", ""))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the player, if one was made, so the clip doesn't keep sounding or holding its
        // native player after the screen is gone.
        mp?.release()
    }

    /**
     * A plain notice whose only button has no listener, so pressing it just closes the dialog.
     */
    private fun showBatteryOptimizationDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(R.string.notifTitle)
        builder.setMessage(R.string.notifMesj)
        builder.setNegativeButton("OK", null)
        builder.show()
    }

    /**
     * True when this app's package is exempt from battery optimizations, checked through
     * PowerManager.
     */
    private fun hasUnrestrictedBatteryAccess(context: Context): Boolean {
        val powerManager =
            context.getSystemService(Context.POWER_SERVICE) as PowerManager
        return powerManager.isIgnoringBatteryOptimizations(packageName)
    }

    // Maps a voice's display name to its raw resource name
    object SoundUtils {
        /**
         * Each name in voiceArray has a case here, in the same order: array index 6, for example,
         * is the first entry of the second group, and it maps to "bangtawaw1".
         */
        fun soundFileName(voicename: String?): String {
            // Null or unknown names fall through every case and keep this default, so a clip is
            // still looked up.
            var rawResourceName = "not1"
            when (voicename) {
                "\u062f\u0647\u200c\u0646\u06af \u0661" -> rawResourceName = "not1"
                "\u062f\u0647\u200c\u0646\u06af \u0662" -> rawResourceName = "not2"
                "\u062f\u0647\u200c\u0646\u06af \u0663" -> rawResourceName = "not3"
                "\u062f\u0647\u200c\u0646\u06af \u0664" -> rawResourceName = "not4"
                "\u062f\u0647\u200c\u0646\u06af \u0665" -> rawResourceName = "not5"
                "\u062f\u0647\u200c\u0646\u06af \u0666" -> rawResourceName = "not6"
                "\u0628\u0627\u0646\u06af\u06cc \u062a\u0647\u200c\u0648\u0627\u0648 \u0661" -> rawResourceName = "bangtawaw1"
                "\u0628\u0627\u0646\u06af\u06cc \u062a\u0647\u200c\u0648\u0627\u0648 \u0662" -> rawResourceName = "bangtawaw2"
                "\u0628\u0627\u0646\u06af\u06cc \u062a\u0647\u200c\u0648\u0627\u0648 \u0663" -> rawResourceName = "bangtawaw3"
                "\u0628\u0627\u0646\u06af\u06cc \u062a\u0647\u200c\u0648\u0627\u0648 \u0664" -> rawResourceName = "bangtawaw4"
                "\u0628\u0627\u0646\u06af\u06cc \u062a\u0647\u200c\u0648\u0627\u0648 \u0665" -> rawResourceName = "bangtawaw5"
                "\u0628\u0627\u0646\u06af\u06cc \u062a\u0647\u200c\u0648\u0627\u0648 \u0666" -> rawResourceName = "bangtawaw6"
                "\u0628\u0627\u0646\u06af \u0661" -> rawResourceName = "bang1"
                "\u0628\u0627\u0646\u06af \u0662" -> rawResourceName = "bang2"
                "\u0628\u0627\u0646\u06af \u0663" -> rawResourceName = "bang3"
                "\u0628\u0627\u0646\u06af \u0664" -> rawResourceName = "bang4"
                "\u0628\u0627\u0646\u06af \u0665" -> rawResourceName = "bang5"
                "\u0628\u0627\u0646\u06af \u0666" -> rawResourceName = "bang6"
                "\u0628\u0627\u0646\u06af \u0667" -> rawResourceName = "bang7"
                "\u0628\u0627\u0646\u06af \u0668" -> rawResourceName = "bang8"
                "\u0628\u0627\u0646\u06af \u0669" -> rawResourceName = "bang9"
                "\u0628\u0627\u0646\u06af \u0661\u0660" -> rawResourceName = "bang10"
                "\u0628\u0627\u0646\u06af \u0661\u0661" -> rawResourceName = "bang11"
                "\u0628\u0627\u0646\u06af \u0661\u0662" -> rawResourceName = "bang12"
                "\u0628\u0627\u0646\u06af \u0661\u0663" -> rawResourceName = "bang13"
                "\u0628\u0627\u0646\u06af \u0661\u0664" -> rawResourceName = "bang14"
                "\u0628\u0627\u0646\u06af \u0661\u0665" -> rawResourceName = "bang15"
            }
            // A bare resource name with no extension, as getIdentifier needs for the "raw" type.
            return rawResourceName
        }
    }
}
