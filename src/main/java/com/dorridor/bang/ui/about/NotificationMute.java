/*
 * Loads five "0"/"1" flags from the private "bang" preferences into switches and matching String
 * fields, and click listeners keep each field in step with its switch. The save listener then
 * writes all five keys back and opens MainActivity. The String fields are the only state shared
 * between the listeners. onCreate must fill them before any save, because a null field would be
 * stored as-is.
 */
package com.dorridor.bang.ui.about;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.Switch;

import androidx.appcompat.app.AppCompatActivity;

import com.dorridor.bang.MainActivity;
import com.dorridor.bang.R;

/**
 * Screen with five on/off switches. Choices are held in the String fields and reach the "bang"
 * preferences only when saveButton is pressed.
 */
public class NotificationMute extends AppCompatActivity {
    public Button saveButton;
    public SharedPreferences preff;
    /**
     * Created once in onCreate and reused by the save listener, so all five puts go through this
     * one editor and land together at apply.
     */
    public SharedPreferences.Editor editor;
    public Switch bayaniSwitch;
    public Switch niwaroSwitch;
    public Switch asrSwitch;
    public Switch shewanSwitch;
    public Switch xewtnanSwitch;
    public String bayani;
    public String niwaro;
    public String asr;
    public String shewan;
    public String xewtnan;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification_mute);
        // Private, so only this app can read the file.
        preff = this.getApplicationContext().getSharedPreferences("bang", MODE_PRIVATE);
        editor =preff.edit();

        bayaniSwitch=findViewById(R.id.bayaniswitch);
        niwaroSwitch=findViewById(R.id.niwaroswitch);
        asrSwitch=findViewById(R.id.asrswitch);
        shewanSwitch=findViewById(R.id.shewanswitch);
        xewtnanSwitch=findViewById(R.id.xewtnanswitch);

        saveButton=findViewById(R.id.bbb);

        // Only the exact string "0" counts as off. A missing key returns the "" default and so
        // starts the switch on. On first run all five show on, and saving stores "1" under each
        // key.
        if (preff.getString("bayani","").equals("0")){
            bayaniSwitch.setChecked(false);
            bayani="0";
        }else{
            bayaniSwitch.setChecked(true);
            bayani="1";
        }
        if (preff.getString("niwaro","").equals("0")){
            niwaroSwitch.setChecked(false);
            niwaro="0";
        }else{
            niwaroSwitch.setChecked(true);
            niwaro="1";
        }
        if (preff.getString("asr","").equals("0")){
            asrSwitch.setChecked(false);
            asr="0";
        }else{
            asrSwitch.setChecked(true);
            asr="1";
        }
        if (preff.getString("shewan","").equals("0")){
            shewanSwitch.setChecked(false);
            shewan="0";
        }else{
            shewanSwitch.setChecked(true);
            shewan="1";
        }
        if (preff.getString("xewtnan","").equals("0")){
            xewtnanSwitch.setChecked(false);
            xewtnan="0";

        }else{
            xewtnanSwitch.setChecked(true);
            xewtnan="1";
        }

        // onClick runs after the switch has toggled, so isChecked already gives the new state:
        // unchecked sets "0" and checked sets "1". Nothing is persisted here, so leaving the
        // screen by back discards these changes.
        bayaniSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!bayaniSwitch.isChecked()){
                    Log.d("on","it is on");
                    bayani="0";
                }else {
                    bayani="1";
                }
            }
        });
        niwaroSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (!niwaroSwitch.isChecked()){
                    niwaro="0";
                    Log.d("on","it is on");
                }else {
                    niwaro="1";
                }
            }
        });
        asrSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (!asrSwitch.isChecked()){
                    Log.d("on","it is on");
                    asr="0";
                }else {
                    asr="1";
                }
            }
        });
        shewanSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (!shewanSwitch.isChecked()){
                    Log.d("on","it is on");
                    shewan="0";
                }else {
                    shewan="1";
                }
            }
        });
        xewtnanSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (!xewtnanSwitch.isChecked()){
                    Log.d("on","it is on");
                    xewtnan="0";

                }else {
                    xewtnan="1";
                }
            }
        });
        // The intent is built first, but the order does not matter: the five puts and apply happen
        // before startActivity. This activity is not finished here.
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getApplicationContext(), MainActivity.class);

                editor.putString("bayani",bayani);
                editor.putString("niwaro",niwaro);
                editor.putString("asr",asr);
                editor.putString("shewan",shewan);
                editor.putString("xewtnan",xewtnan);
                // apply updates the in-memory preferences at once and writes to disk in the
                // background, so MainActivity can read the new values as soon as it starts.
                editor.apply();

                startActivity(intent);

            }
        });

    }
}
