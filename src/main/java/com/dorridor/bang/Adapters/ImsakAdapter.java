/*
 * Shows a list of ArrayModel rows in a RecyclerView, one inflated imsak_items row per entry, each
 * holding a date and five text fields copied straight from the model's getters. onCreateViewHolder
 * inflates a row and looks up its six TextViews once per holder. onBindViewHolder refills them for
 * each position, and getItemCount sizes the list from the same ArrayList. Row taps reach an
 * optional listener registered through SetOnItemClickListener.
 */
package com.dorridor.bang.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorridor.bang.Models.ArrayModel;
import com.dorridor.bang.R;

import java.util.ArrayList;

public class ImsakAdapter extends RecyclerView.Adapter<ImsakAdapter.ItemViewHolder> {

    /**
     * The caller's own list, stored without copying and never changed here, so a caller that edits
     * it must notify the adapter.
     */
    private ArrayList<ArrayModel> imsak_items_array;

    private Context mContext;
    private OnItemClickListener mListener;

    public interface OnItemClickListener {
        void OnItemClick(int position);
    }

    public ImsakAdapter(Context context, ArrayList<ArrayModel> exampleList) {
        mContext = context;
        imsak_items_array = exampleList;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is passed
        // only so the row's layout params are resolved against it.
        View view = LayoutInflater.from(mContext).inflate(R.layout.imsak_items, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {

        ArrayModel currentItem = imsak_items_array.get(position);

        String date = currentItem.getnDate();
        String bayani = currentItem.getBayani();
        String niwaro = currentItem.getNiwaro();
        String asr = currentItem.getAsr();
        String shewan = currentItem.getShewan();
        String xewtnan = currentItem.getXewtnan();

        holder.date.setText(date);
        holder.bayani.setText(bayani);
        holder.niwaro.setText(niwaro);
        holder.asr.setText(asr);
        holder.shewan.setText(shewan);
        holder.xewtnan.setText(xewtnan);
    }

    @Override
    public int getItemCount() {
        return imsak_items_array.size();
    }


    public void SetOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        public TextView date;
        public TextView bayani;
        public TextView niwaro;
        public TextView asr;
        public TextView shewan;
        public TextView xewtnan;

        public ItemViewHolder(View itemView) {

            super(itemView);

            date = itemView.findViewById(R.id.imsak_date);
            bayani = itemView.findViewById(R.id.imsak_bayani);
            niwaro = itemView.findViewById(R.id.imsak_niwaro);
            asr = itemView.findViewById(R.id.imsak_asr);
            shewan = itemView.findViewById(R.id.imsak_shewan);
            xewtnan = itemView.findViewById(R.id.imsak_xewtnan);

            // The handler reads mListener at click time, so a listener set after rows were created
            // still gets clicks; with none set, taps are ignored.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        int position = getAdapterPosition();
                        // NO_POSITION means the row is being removed or the adapter has pending
                        // changes, so no index is reported.
                        if (position != RecyclerView.NO_POSITION) {
                            mListener.OnItemClick(position);
                        }
                    }
                }
            });
        }
    }
}
