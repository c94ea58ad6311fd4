/*
 * Builds one SurahAdapter per section, once, in the constructor, and keeps it at the same index as
 * its section. Section rows are inflated and bound here. Child rows are created by the first
 * SurahAdapter and bound by the adapter of their own section, so SurahAdapter's binding is reused
 * as it is. setTextSizes passes a size to every per-section adapter and then redraws the whole
 * list.
 */
package com.dorridor.bang.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorridor.bang.Models.GetSurah;
import com.dorridor.bang.Models.SectionHeader;
import com.dorridor.bang.R;
import com.intrusoft.sectionedrecyclerview.SectionRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows each SectionHeader's image (hidden when its getSectionText() is 0) above its ayat, which
 * are shown as SurahAdapter shows them.
 */
public class AdapterSectionRecycler extends SectionRecyclerViewAdapter<SectionHeader, GetSurah,
        SectionViewHolder, SurahAdapter.ItemViewHolder> {
    /**
     * Entry i belongs to section i, and onBindChildViewHolder depends on that pairing. The list is
     * filled only in the constructor.
     */
    private final List<SurahAdapter> ayatAdapters = new ArrayList<>();

    public AdapterSectionRecycler(Context context, List<SectionHeader> sectionItemList) {
        super(context, sectionItemList);
        for (SectionHeader section : sectionItemList) {
            ayatAdapters.add(new SurahAdapter(context, section.getChildItems()));
        }
    }

    @Override
    public SectionViewHolder onCreateSectionViewHolder(ViewGroup sectionViewGroup, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.header, sectionViewGroup, false);
        return new SectionViewHolder(view);
    }

    @Override
    public SurahAdapter.ItemViewHolder onCreateChildViewHolder(ViewGroup childViewGroup, int viewType) {
        // Holders always come from the first section's adapter, whichever section they later show,
        // so every SurahAdapter must build holders the others can bind. An empty section list
        // makes get(0) throw.
        return ayatAdapters.get(0).onCreateViewHolder(childViewGroup, viewType);
    }

    @Override
    public void onBindSectionViewHolder(SectionViewHolder sectionViewHolder, int sectionPosition, SectionHeader section) {
        // A 0 resource means no image. GONE also frees the image's space. The else branch makes
        // the image visible again because a recycled holder may still be hidden.
        if (section.getSectionText() == 0) {
            sectionViewHolder.name.setVisibility(View.GONE);
        } else {
            sectionViewHolder.name.setVisibility(View.VISIBLE);
            sectionViewHolder.name.setImageResource(section.getSectionText());
        }
    }

    @Override
    public void onBindChildViewHolder(SurahAdapter.ItemViewHolder childViewHolder, int sectionPosition, int childPosition, GetSurah child) {
        ayatAdapters.get(sectionPosition).onBindViewHolder(childViewHolder, childPosition);
    }

    public void setTextSizes(int textSizes) {
        for (SurahAdapter ayatAdapter : ayatAdapters) {
            ayatAdapter.setTextSizes(textSizes);
        }
        notifyDataSetChanged();
    }
}
