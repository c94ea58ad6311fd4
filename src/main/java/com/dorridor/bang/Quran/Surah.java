/*
 * Activity that shows the verses of one surah, chosen by the "surahId" intent extra, in a
 * sectioned RecyclerView, with a SeekBar that sets the text size. onCreate queries
 * QuranHandler.ViewData for that id and copies each row into the surah list. It wraps the whole
 * list in a single SectionHeader and hands it to AdapterSectionRecycler. SeekBar changes are
 * forwarded to that adapter.
 */
package com.dorridor.bang.Quran;

import android.content.Intent;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.widget.SeekBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorridor.bang.Adapters.AdapterSectionRecycler;
import com.dorridor.bang.Handlers.QuranHandler;
import com.dorridor.bang.Models.GetSurah;
import com.dorridor.bang.Models.SectionHeader;
import com.dorridor.bang.R;

import java.util.ArrayList;
import java.util.List;

public class Surah extends AppCompatActivity{
    public QuranHandler quranHandler;
    public ArrayList<GetSurah> surah;
    private RecyclerView recyclerView;
    public AdapterSectionRecycler adapterRecycler;
    List<String> ss;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_surah);
        quranHandler = new QuranHandler(getApplicationContext(), null, null, 9);
        Intent intent = getIntent();
        // Defaults to 1 when the launching intent carries no surahId, so the first surah is shown.
        int id = intent.getIntExtra("surahId", 1);
        Cursor cursor = quranHandler.ViewData(id);
        surah = new ArrayList<GetSurah>();
        while (cursor.moveToNext()) {
            // Columns 2 and 3 become the first two constructor arguments and column 1 the third.
            // Rows keep cursor order.
            surah.add(new GetSurah(cursor.getInt(2), cursor.getString(3), cursor.getInt(1)));
        }
        SeekBar seekBar = findViewById(R.id.seekbar);
        seekBar.setMax(50);
        if(Build.VERSION.SDK_INT >=Build.VERSION_CODES.O){
            // setMin exists only from API 26. On older devices the minimum stays 0, so progress
            // ranges from 0 to 50 instead of 20 to 50.
            seekBar.setMin(20);
        }
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener()
        {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b)
            {
                // adapterRecycler is assigned further down in onCreate. The listener is registered
                // after setMax and setMin, so those calls never reach it, and later user changes
                // find the adapter already set.
                adapterRecycler.setTextSizes(i);

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar)
            {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar)
            {

            }
        });
        recyclerView = findViewById(R.id.rcy);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        List<SectionHeader> headerList = new ArrayList<>();
        // Surah 1 and 9 are shown without the bismillah header image
        if (id == 1 || id == 9) {
            // 0 is passed in place of a drawable resource id.
            headerList.add(new SectionHeader(surah, 0));
        } else {
            headerList.add(new SectionHeader(surah, R.drawable.bismila));
        }
        // Only one section is built, and it holds every verse of the surah.
        adapterRecycler = new AdapterSectionRecycler(Surah.this, headerList);
        recyclerView.setAdapter(adapterRecycler);
        recyclerView.addItemDecoration(new DividerItemDecoration(recyclerView.getContext(), DividerItemDecoration.VERTICAL));
        // Closed only after all rows were copied into surah, which the adapter uses instead of the
        // cursor.
        cursor.close();
}
}
