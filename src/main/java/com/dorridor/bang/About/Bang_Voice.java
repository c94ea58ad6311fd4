/*
 * Lets the user pick an alert sound from a spinner of labels, preview it, and keep the choice.
 * Each selection stores the label under "voices" in the "voice" preferences. It then maps the
 * label through soundFileName to a raw resource name and builds a fresh MediaPlayer, which the
 * play button toggles. The continue button saves again and opens MainActivity. On create, the
 * stored label's index is cached under "dang" and used at the end to restore the spinner. A dialog
 * is shown when the app is not exempt from battery optimization.
 */
package com.dorridor.bang.About;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.dorridor.bang.MainActivity;
import com.dorridor.bang.R;

import java.util.Arrays;

public class Bang_Voice extends AppCompatActivity {
    public Button button, play;
    public MediaPlayer mp;
    public SharedPreferences.Editor editor;
    public SharedPreferences prefs;
    /**
     * Index of the stored label in voiceArray, or -1 when nothing is stored or the stored text is
     * not one of the labels, as List.indexOf returns.
     */
    public int savedPosition;
    public Spinner voiceSpinner;
    /**
     * Label of the current spinner item. The selection listener sets it, and the continue button
     * writes it to preferences again.
     */
    public String voice;
    /**
     * Spinner labels in display order. Their indexes are what "dang" stores, so reordering entries
     * shifts the restored selection. The labels are matched by exact text in soundFileName. The
     * first entry has no case there and reaches "not1" through the default branch.
     */
    String[] voiceArray = {"\u062f\u0647\u200c\u0646\u06af \u0661", "\u062f\u0647\u200c\u0646\u06af \u0662",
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
            "\u0628\u0627\u0646\u06af \u0661\u0664", "\u0628\u0627\u0646\u06af \u0661\u0665"};
    /**
     * Turns a spinner label into a raw resource base name by exact string match. Any label without
     * a case of its own, such as the first entry of voiceArray, gets "not1".
     */
    public String soundFileName(String localIdentifier) {
        switch (localIdentifier) {
            case "\u062f\u0647\u200c\u0646\u06af \u0662":
                return "not2";
            case "\u062f\u0647\u200c\u0646\u06af \u0663":
                return "not3";
            case "\u062f\u0647\u200c\u0646\u06af \u0664":
                return "not4";
            case "\u062f\u0647\u200c\u0646\u06af \u0665":
                return "not5";
            case "\u062f\u0647\u200c\u0646\u06af \u0666":
                return "not6";
            case "\u0628\u0627\u0646\u06af\u06cc \u062a\u0647\u200c\u0648\u0627\u0648 \u0661":
                return "bangtawaw1";
            case "\u0628\u0627\u0646\u06af\u06cc \u062a\u0647\u200c\u0648\u0627\u0648 \u0662":
                return "bangtawaw2";
            case "\u0628\u0627\u0646\u06af\u06cc \u062a\u0647\u200c\u0648\u0627\u0648 \u0663":
                return "bangtawaw3";
            case "\u0628\u0627\u0646\u06af\u06cc \u062a\u0647\u200c\u0648\u0627\u0648 \u0664":
                return "bangtawaw4";
            case "\u0628\u0627\u0646\u06af\u06cc \u062a\u0647\u200c\u0648\u0627\u0648 \u0665":
                return "bangtawaw5";
            case "\u0628\u0627\u0646\u06af\u06cc \u062a\u0647\u200c\u0648\u0627\u0648 \u0666":
                return "bangtawaw6";
            case "\u0628\u0627\u0646\u06af \u0661":
                return "bang1";
            case "\u0628\u0627\u0646\u06af \u0662":
                return "bang2";
            case "\u0628\u0627\u0646\u06af \u0663":
                return "bang3";
            case "\u0628\u0627\u0646\u06af \u0664":
                return "bang4";
            case "\u0628\u0627\u0646\u06af \u0665":
                return "bang5";
            case "\u0628\u0627\u0646\u06af \u0666":
                return "bang6";
            case "\u0628\u0627\u0646\u06af \u0667":
                return "bang7";
            case "\u0628\u0627\u0646\u06af \u0668":
                return "bang8";
            case "\u0628\u0627\u0646\u06af \u0669":
                return "bang9";
            case "\u0628\u0627\u0646\u06af \u0661\u0660":
                return "bang10";
            case "\u0628\u0627\u0646\u06af \u0661\u0661":
                return "bang11";
            case "\u0628\u0627\u0646\u06af \u0661\u0662":
                return "bang12";
            case "\u0628\u0627\u0646\u06af \u0661\u0663":
                return "bang13";
            case "\u0628\u0627\u0646\u06af \u0661\u0664":
                return "bang14";
            case "\u0628\u0627\u0646\u06af \u0661\u0665":
                return "bang15";
            default:
                return "not1";
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bang__voice);
        // Preferences file "voice" holds both the chosen label ("voices") and its cached spinner
        // index ("dang").
        prefs = getApplicationContext().getSharedPreferences("voice", Context.MODE_PRIVATE);
          editor = prefs.edit();
                // Looks up the label saved last time. The cached index is read back at the end of
                // onCreate to restore the spinner, after the listener is attached.
                savedPosition = Arrays.asList(voiceArray).indexOf(prefs.getString("voices", ""));
        editor.putInt("dang", savedPosition);
        editor.apply();

        button = findViewById(R.id.buttn);
        play = findViewById(R.id.play);
        voiceSpinner = findViewById(R.id.voices);

        // The adapter is built over voiceArray, so every item it returns is one of those String
        // labels.
        final ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, voiceArray);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        voiceSpinner.setAdapter(adapter);
        voiceSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int itemIndex, long l) {
                voice = (String) adapterView.getItemAtPosition(itemIndex);

                // Saved on every selection, including the one restoring the spinner causes, so the
                // choice persists even when the user leaves without pressing the continue button.
                editor.putString("voices", voice);
                editor.apply();
                // Releases the old preview before the reference is replaced, so two players don't
                // sound together and its native player is freed.
                if(mp != null)
                mp.release();
                // Looks the resource up by name, so soundFileName's return values must match the file
                // names under res/raw.
                int identifier= getResources().getIdentifier(soundFileName(voice), "raw", getApplicationContext().getPackageName());

                // MediaPlayer.create returns an already prepared player, so the play button can
                // call start without prepare. It returns null when creation fails.
                mp = MediaPlayer.create(getApplicationContext(),identifier);
            }
            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });
        // Checked on every creation of this screen, so the dialog reappears each time until the
        // app is exempted.
        if (!hasUnrestrictedBatteryAccess(this)) {
            showBatteryOptimizationDialog();
        }

        // Continue: the current label is stored again and MainActivity is opened. Then any playing
        // preview is paused so it does not keep sounding after the user moves on.
        button.setOnClickListener(view -> {

                Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                editor.putString("voices", voice).apply();
                editor.apply();
                Log.d("SOUND","GET"+prefs.getString("voices",""));
                startActivity(intent);

                if (mp.isPlaying())
                mp.pause();

            }
        );
        // The same button toggles the preview. It stops a playing preview, rewound so that it can
        // start again from the beginning, and starts it otherwise.
        play.setOnClickListener(view -> {

                if (mp.isPlaying()) {
                    Log.d("stop","yyy");
                    mp.pause();
                    mp.seekTo(0);

                } else {
                    Log.d("play","xxx");
                    mp.start();
                }

            }
        );
        // Because the listener is already set, restoring the index selects that item through
        // onItemSelected. That step saves "voices" again and creates the preview player. With
        // nothing saved, the cached value is -1.
        voiceSpinner.setSelection(prefs.getInt("dang", 0));
        Log.d("hhh","hhh"+ prefs.getString("voices", ""));
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the last preview player. Each earlier player was already released when a new
        // selection replaced it.
        if (mp != null)
        mp.release();
    }


    /**
     * Returns true when the app is exempt from battery optimization. Below API 23 (M), which has
     * no such optimization, it also returns true. It returns false only when no PowerManager
     * service is available.
     */
    private boolean hasUnrestrictedBatteryAccess(Context context) {
        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        if (powerManager != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                return powerManager.isIgnoringBatteryOptimizations(getPackageName());
            }
            return true;
        }
        return false;
    }
    /**
     * Informational dialog built from string resources. The OK button has a null listener, so
     * pressing it only dismisses the dialog.
     */
    private void showBatteryOptimizationDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.notifTitle);
        builder.setMessage(R.string.notifMesj);
        builder.setNegativeButton("OK", null);
        builder.show();
    }
}
