package com.dorridor.bang.Adapters;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorridor.bang.R;

/**
 * Holds the single ImageView under R.id.section. It fails if that view is not an ImageView.
 */
class SectionViewHolder extends RecyclerView.ViewHolder {
    ImageView name;

    public SectionViewHolder(View itemView) {
        super(itemView);
        name = itemView.findViewById(R.id.section);
    }
}
