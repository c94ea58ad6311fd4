/*
 * Lets the user choose one of three interface languages. Each button stores its code under
 * "language" in the "lan" preferences, the key ChooseCity checks to skip this screen. Then
 * setLocale switches the app resources to that locale and moves on to MainActivity.
 */
package com.dorridor.bang.About;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.dorridor.bang.MainActivity;
import com.dorridor.bang.R;

import java.util.Locale;

public class Language extends AppCompatActivity {

    public SharedPreferences prefs;
    public SharedPreferences.Editor editor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_language);

        // Once any code is stored here, ChooseCity sends later city changes straight to
        // MainActivity instead of back to this screen.
        prefs = getApplicationContext().getSharedPreferences("lan", Context.MODE_PRIVATE);
        editor = prefs.edit();


        final Button sorani = findViewById(R.id.sorani);
        final Button badini = findViewById(R.id.badini);
        final Button arabic= findViewById(R.id.arabic);

        sorani.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Saved before setLocale, because setLocale finishes this activity right after
                // starting the next one.
                editor.putString("language", "ckb");
                editor.apply();
                setLocale("ckb");
            }
        });

        badini.setOnClickListener(new View.OnClickListener()

        {
            @Override
            public void onClick(View view) {
                editor.putString("language", "ku");
                editor.apply();
                setLocale("ku");

            }
        });
        arabic.setOnClickListener(new View.OnClickListener()

        {
            @Override
            public void onClick(View view) {
                editor.putString("language", "ar");
                editor.apply();
                setLocale("ar");

            }
        });
    }






    /**
     * Replaces the locale in the current resource configuration and pushes it with
     * updateConfiguration, so strings loaded afterwards use the new language. MainActivity is then
     * started so it inflates with that locale, and finish removes this screen from the back stack.
     */
    public void setLocale(String lang) {

        Locale myLocale = new Locale(lang);

        Resources res = getResources();

        DisplayMetrics dm = res.getDisplayMetrics();

        Configuration conf = res.getConfiguration();

        conf.locale = myLocale;

        res.updateConfiguration(conf, dm);

        Intent refresh = new Intent(this, MainActivity.class);

        startActivity(refresh);

        finish();

    }

}
