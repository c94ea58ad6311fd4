/*
 * Shows each entry of the R.array.doah string array as one row of a ListView, using the platform
 * simple_list_item_1 layout. newInstance puts "someInt" and "someTitle" into the argument bundle,
 * but onCreateView never reads them.
 */
package com.dorridor.bang.ui.dua;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.dorridor.bang.R;

public class Dua2 extends Fragment {
    public String duas[];
    ListView duaList;
    public static Dua2 newInstance(int someInt,String someTitle) {
        Dua2 myFragment = new Dua2();
        Bundle args = new Bundle();
        args.putInt("someInt", someInt);
        args.putString("someTitle", someTitle);
        myFragment.setArguments(args);
        return myFragment;
    }

    /**
     * The framework needs this no-argument constructor to recreate the fragment; values passed
     * through newInstance survive only in the arguments bundle.
     */
    public Dua2() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_dua2, container, false);
        // Reloaded each time the view is created, so the list always reflects the current
        // resources.
        duas=getResources().getStringArray(R.array.doah);
        duaList=view.findViewById(R.id.duu2);
        ArrayAdapter arrayAdapter = new ArrayAdapter(getActivity(),
                android.R.layout.simple_list_item_1, duas);
        duaList.setAdapter(arrayAdapter);
        Log.d("ss","ss"+duas);
        return view;
    }
}
