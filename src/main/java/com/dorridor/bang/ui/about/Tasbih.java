/*
 * Keeps a counter stored as a decimal string under "tasbih" in the private "MyPref" preferences.
 * Each button reads the stored string, changes it, applies it and shows the result in the
 * TextView, so the screen mirrors the stored value. Plus also plays a click sound, minus stops at
 * zero and refresh resets the count to "0".
 */
package com.dorridor.bang.ui.about;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.SoundEffectConstants;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.dorridor.bang.R;

public class Tasbih extends AppCompatActivity {
    public Button plus;
    public Button minus;
    public Button refresh;
    public TextView tasbih;
    /**
     * Fetched in onCreate and used only by the plus listener.
     */
    AudioManager audioManager;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tasbih);
        SharedPreferences pref = getApplicationContext().getSharedPreferences("MyPref", Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor = pref.edit();

        plus = findViewById(R.id.plus);
        minus = findViewById(R.id.minus);
        refresh = findViewById(R.id.refresh);
        tasbih = findViewById(R.id.tasbih);

        // A missing key comes back as the "" default. Seeding "0" here gives the later parseInt
        // calls a number to read.
        if (pref.getString("tasbih", "").isEmpty()) {
            editor.putString("tasbih", "0");
            editor.apply();
            tasbih.setText("0");
        } else {
            tasbih.setText(pref.getString("tasbih", ""));
        }
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        plus.setSoundEffectsEnabled(true);

        plus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The second argument is the volume as a float, so 1 plays the click at full
                // relative volume.
                audioManager.playSoundEffect(SoundEffectConstants.CLICK,1);

                if (pref.getString("tasbih", "").isEmpty()) {
                    editor.putString("tasbih", "1");
                    editor.apply();
                    tasbih.setText("1");
                } else {
                    // For example, a stored "41" is parsed, becomes 42 and is saved as "42".
                    // Reading it back right after apply works because apply updates the in-memory
                    // value at once.
                    int tasbi = Integer.parseInt(pref.getString("tasbih", ""));
                    tasbi++;
                    editor.putString("tasbih", String.valueOf(tasbi));
                    editor.apply();
                    tasbih.setText(pref.getString("tasbih", ""));
                }
            }
        });

        minus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (pref.getString("tasbih", "").isEmpty()) {
                    editor.putString("tasbih", "0");
                    editor.apply();

                    tasbih.setText("0");
                } else {
                    int tasbi = Integer.parseInt(pref.getString("tasbih", ""));
                    tasbi--;
                    // At a stored "0", tasbi becomes -1 and this branch is skipped, so neither
                    // storage nor display changes and the count never drops below zero through
                    // this button.
                    if (tasbi >= 0) {
                        editor.putString("tasbih", String.valueOf(tasbi));
                        editor.apply();
                        tasbih.setText(pref.getString("tasbih", ""));
                    }
                }
            }
        });
        refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                editor.putString("tasbih", "0");
                editor.apply();
                // The text is read back from preferences rather than set directly, which keeps the
                // display tied to the stored value.
                tasbih.setText(pref.getString("tasbih", ""));
            }
        });

    }
}
