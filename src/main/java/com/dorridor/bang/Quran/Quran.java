/*
 * Fragment that lists surah names read from the QuranHandler database in a RecyclerView and opens
 * the Surah activity for a tapped row. onCreateView builds the handler, copies every cursor row
 * into the surah list and binds that list to QuranAdapter. It also registers a click listener that
 * looks up the surah id from a second handler query and passes it to Surah as the "surahId" extra.
 */
package com.dorridor.bang.Quran;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorridor.bang.Adapters.QuranAdapter;
import com.dorridor.bang.Handlers.QuranHandler;
import com.dorridor.bang.ItemClickSupport;
import com.dorridor.bang.Models.GetSurahName;
import com.dorridor.bang.R;

import java.util.ArrayList;

public class Quran extends Fragment
{
    private RecyclerView recyclerView;
    private QuranAdapter quranAdapter;
    public QuranHandler quranHandler;
    /**
     * Reassigned in onCreateView, so each new view starts from an empty list rather than adding to
     * rows from an earlier view.
     */
    public ArrayList<GetSurahName> surah = new ArrayList<>();
    public ListView list;
    private View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState)
    {
        rootView = inflater.inflate(R.layout.fragment_quran_list,container,false);
        quranHandler = new QuranHandler(getContext(), null, null, 9);
        surah = new ArrayList<>();
        recyclerView =rootView.findViewById(R.id.list);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this.getContext());
        recyclerView.setLayoutManager(layoutManager);
        Cursor cursor = quranHandler.getSurahName();
        while (cursor.moveToNext()) {
            // Column 2 goes to the first constructor argument and column 1 to the second. List
            // order follows cursor order, which is also the adapter's position order.
            surah.add(new GetSurahName(cursor.getString(2), cursor.getString(1)));
        }
        cursor.close();


        final ImageView imageView = rootView.findViewById(R.id.qurannn);
        quranAdapter = new QuranAdapter(this.getContext(), surah);
        recyclerView.setAdapter(quranAdapter);
        recyclerView.addItemDecoration(new DividerItemDecoration(recyclerView.getContext(), DividerItemDecoration.VERTICAL));
        ItemClickSupport.addTo(recyclerView).setOnItemClickListener(new ItemClickSupport.OnItemClickListener() {
            @Override
            public void onItemClicked(RecyclerView recyclerView, int position, View v) {
                // The id comes from a fresh getSurahNames() list, not from surah, so position must
                // index the same row order in both. A non-numeric id makes parseInt throw
                // NumberFormatException.
                int id = Integer.parseInt(quranHandler.getSurahNames().get(position).getSurahNameId());
                Intent intent = new Intent(getContext(), Surah.class);
                // Surah reads this key with getIntExtra and falls back to 1 when it is absent.
                intent.putExtra("surahId", id);
                startActivity(intent);
            }
        });
        return rootView;

    }


}
