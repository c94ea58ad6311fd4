/*
 * Lets the user pick a city from a spinner and save it under "city" in the "hello" preferences. On
 * create, the stored city's index is cached under "shar" and used to restore the spinner. Pressing
 * the button saves the selection and passes it as the "cityName" extra. The button opens Language
 * when no language is stored yet in "lan", otherwise MainActivity, so on a first run the flow goes
 * city, then language, then the main screen.
 */
package com.dorridor.bang.About;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;

import com.dorridor.bang.MainActivity;
import com.dorridor.bang.R;

import java.util.Arrays;

public class ChooseCity extends AppCompatActivity {
 /**
  * Latest spinner choice. The selection listener sets it, and the button reads it. Nothing is
  * written to preferences until the button is pressed.
  */
 public String selectedCity;
 public Button button;
 public SharedPreferences prefs;
 /**
  * Same "lan" file Language writes its "language" code to. It is read here only to decide where
  * the button leads.
  */
 public SharedPreferences language;
  public SharedPreferences.Editor editor;
 public int savedPosition;
    public Spinner citySpinner;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.choose_city);
        // City labels are stored verbatim under "city", and their indexes under "shar". Renaming
        // an entry makes an earlier saved value unfindable. Reordering entries shifts the restored
        // selection.
        String[] cities = {"\u0647\u0647\u200c\u0648\u0644\u06ce\u0631", "\u062f\u0647\u06c6\u0643",
                "\u0633\u0644\u06ce\u0645\u0627\u0646\u06cc", "\u0643\u0647\u200c\u0631\u0643\u0648\u0648\u0643",
                "\u0647\u0647\u200c\u06b5\u0647\u200c\u0628\u062c\u0647\u200c", "\u0633\u06c6\u0631\u0627\u0646",
                "\u0643\u06c6\u06cc\u0647\u200c", "\u0626\u0627\u0643\u0631\u06ce",
                "\u0686\u0647\u200c\u0645\u0686\u0647\u200c\u0645\u0627\u06b5",
                "\u0642\u0647\u200c\u06b5\u0627\u062f\u0632\u06ce", "\u0631\u0627\u0646\u06cc\u0647\u200c",
                "\u0643\u0641\u0631\u06cc", "\u0643\u0647\u200c\u0644\u0627\u0631", "\u0632\u0627\u062e\u06c6",
                "\u062f\u0647\u200c\u0631\u0628\u0647\u200c\u0646\u062f\u06cc\u062e\u0627\u0646",
                "\u0645\u0648\u0633\u06b5", "\u062a\u0648\u0632\u062e\u0648\u0631\u0645\u0627\u062a\u0648",
                "\u0626\u0627\u0645\u06ce\u062f\u06cc", "\u0633\u06d5\u06cc\u062f\u0633\u0627\u062f\u0642",
                "\u067e\u06ce\u0646\u062c\u0648\u06ce\u0646",
                "\u0647\u06d5\u06b5\u06d5\u0628\u062c\u06d5\u06cc \u062a\u0627\u0632\u06d5",
                "\u0639\u06d5\u0631\u0628\u06d5\u062a", "\u067e\u06cc\u0631\u06d5\u0645\u06d5\u06af\u0631\u0648\u0646",
                "\u062a\u0627\u0633\u06b5\u0648\u062c\u06d5", "\u0628\u0627\u0632\u06cc\u0627\u0646",
                "\u062f\u0648\u06a9\u0627\u0646", "\u062a\u06d5\u06a9\u06cc\u06d5",
                "\u062d\u0627\u062c\u06cc \u0626\u0627\u0648\u0627", "\u062e\u06d5\u0644\u06d5\u06a9\u0627\u0646",
                "\u062a\u06d5\u0642\u062a\u06d5\u0642", "\u0628\u06d5\u0631\u0632\u0646\u062c\u06d5",
                "\u0642\u06d5\u0631\u06d5\u062f\u0627\u063a", "\u0642\u0627\u062f\u0631 \u06a9\u06d5\u0631\u06d5\u0645",
                "\u062e\u0627\u0646\u06d5\u0642\u06cc\u0646", "\u0686\u0648\u0627\u0631\u062a\u0627"};
        button = findViewById(R.id.btt);
        prefs = getSharedPreferences("hello", MODE_PRIVATE);
        language = getSharedPreferences("lan", MODE_PRIVATE);
        editor = prefs.edit();
        // Read once when the screen is created, so the button's branch does not change if a
        // language is chosen while this activity stays alive.
        final String savedLanguage=language.getString("language", "");

        // A missing "city" gives the default "", which matches no label, so indexOf yields -1 and
        // that is what gets cached under "shar".
        savedPosition = Arrays.asList(cities).indexOf(prefs.getString("city", ""));
        editor.putInt("shar", savedPosition);
        editor.apply();


        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, cities);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        citySpinner = findViewById(R.id.spinner1);
        citySpinner.setAdapter(adapter);

         citySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
             @Override
             public void onItemSelected(AdapterView<?> adapterView, View view, int itemIndex, long l) {
                 selectedCity = (String) adapterView.getItemAtPosition(itemIndex);

             }

             @Override
             public void onNothingSelected(AdapterView<?> adapterView) {

             }
         });
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // An empty code means no language has been chosen. For example, on a first run
                // "language" is absent, the default "" is returned, and the user is sent to
                // Language before reaching the main screen.
                if(savedLanguage.isEmpty()){
                Intent intent= new Intent(getApplicationContext(),Language.class);
                intent.putExtra("cityName", selectedCity);
                    editor.putString("city",selectedCity);
                    editor.apply();
                    startActivity(intent);
                }else{ Intent intent= new Intent(getApplicationContext(),MainActivity.class);
                    intent.putExtra("cityName", selectedCity);
                    editor.putString("city",selectedCity);
                    editor.apply();
                    startActivity(intent);}
            }
        });
        // Restoring after the listener is attached makes the listener fill selectedCity. The
        // button then saves the restored city even if the user changes nothing.
        citySpinner.setSelection(prefs.getInt("shar", 0));
    }
}
