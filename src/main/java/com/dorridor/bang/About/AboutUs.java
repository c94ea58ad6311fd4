/*
 * Shows a fixed about screen. Once the layout is inflated, it attaches a scrolling movement method
 * to the text view, so long text scrolls inside the view on its own.
 */
package com.dorridor.bang.About;

import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.dorridor.bang.R;

public class AboutUs extends AppCompatActivity {

    public TextView  aboutText;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        aboutText=findViewById(R.id.textView3);
        aboutText.setMovementMethod(new ScrollingMovementMethod());
    }
}
