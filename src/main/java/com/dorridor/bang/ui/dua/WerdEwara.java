/*
 * Follows the same pattern as WerdBayani but uses FragmentWerdEwaraBinding. DuaTest's second tab
 * expects exactly these rows, in array order.
 */
package com.dorridor.bang.ui.dua;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.fragment.app.Fragment;

import com.dorridor.bang.R;
import com.dorridor.bang.databinding.FragmentWerdEwaraBinding;

/**
 * Lists the evening azkar of R.array.azkar_ewara_items, one row each.
 */
public class WerdEwara extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        FragmentWerdEwaraBinding binding = FragmentWerdEwaraBinding.inflate(inflater, container, false);
        // The array is read again on every view creation, so the rows follow the current resource
        // configuration, such as its locale.
        String[] azkar = getResources().getStringArray(R.array.azkar_ewara_items);
        binding.lv.setAdapter(new ArrayAdapter<>(requireContext(),
                android.R.layout.simple_list_item_1, azkar));
        return binding.getRoot();
    }
}
