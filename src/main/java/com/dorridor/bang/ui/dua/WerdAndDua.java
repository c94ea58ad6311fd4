/*
 * Builds a swipeable tab screen: a ViewPager holds WerdBayani, WerdEwara and Dua2 pages, each
 * titled from a string resource. A TabLayout is linked to the pager to show those titles. The
 * pages go through MyAdapter, created with this fragment's child fragment manager.
 */
package com.dorridor.bang.ui.dua;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.dorridor.bang.Adapters.MyAdapter;
import com.dorridor.bang.R;
import com.google.android.material.tabs.TabLayout;

public class WerdAndDua extends Fragment {


    public WerdAndDua() {
        // Required empty public constructor
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view= inflater.inflate(R.layout.fragment_werd_and_dua, container, false);
        ViewPager viewPager=view.findViewById(R.id.viewpager);
        TabLayout tabLayout=view.findViewById(R.id.tablayout);
        // Linked before the adapter is set; TabLayout listens for the pager's adapter change and
        // builds its tabs when setAdapter runs below.
        tabLayout.setupWithViewPager(viewPager);
        // The child fragment manager ties the page fragments to this fragment's lifecycle rather
        // than the activity's.
        MyAdapter myAdapter=new MyAdapter(getChildFragmentManager());
        myAdapter.addFrag(new WerdBayani(),getString(R.string.azkar_bayani));
        myAdapter.addFrag(new WerdEwara(), getString(R.string.azkar_ewara));
        myAdapter.addFrag(new Dua2(),getString(R.string.doa_quran));
        viewPager.setAdapter(myAdapter);
        return view;
    }
}
