/*
 * Forwards every RecyclerView adapter callback here (view holder creation, binding and item count)
 * to the wrapped AdapterSectionRecycler and keeps no state of its own, so the list shows exactly
 * what that object produces.
 */
package com.dorridor.bang.Adapters;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class AdapterWrapper extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Receives all three calls; it is set once in the constructor and never replaced.
     */
    private AdapterSectionRecycler adapterSectionRecycler;

    public AdapterWrapper(AdapterSectionRecycler adapterSectionRecycler) {
        this.adapterSectionRecycler = adapterSectionRecycler;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return adapterSectionRecycler.onCreateViewHolder(viewGroup, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        adapterSectionRecycler.onBindViewHolder(viewHolder, position);
    }

    @Override
    public int getItemCount() {
        return adapterSectionRecycler.getItemCount();
    }
}
