/*
 * Lists surah names in a RecyclerView, inflating the fragment_quran layout for every row and
 * writing each GetSurahName's name into its surahName TextView. The list is the caller's
 * ArrayList, read by position in onBindViewHolder and sized by getItemCount. A tap on a row passes
 * its adapter position to the listener set through SetOnItemClickListener. The caller then indexes
 * the same list to find the tapped surah.
 */
package com.dorridor.bang.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorridor.bang.Models.GetSurahName;
import com.dorridor.bang.R;

import java.util.ArrayList;

public class QuranAdapter extends RecyclerView.Adapter<QuranAdapter.ItemViewHolder> {

    private ArrayList<GetSurahName> surah_name_array;

    private Context mContext;
    private OnItemClickListener mListener;

    public interface OnItemClickListener {
        void OnItemClick(int position);
    }

    public QuranAdapter(Context context, ArrayList<GetSurahName> exampleList) {
        mContext = context;
        surah_name_array = exampleList;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.fragment_quran, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {

        // Only the name is bound to the row; nothing else from the model is shown.
        GetSurahName currentItem = surah_name_array.get(position);

        String surahName = currentItem.getSurahName();
        holder.surahName.setText(surahName);

    }

    @Override
    public int getItemCount() {
        return surah_name_array.size();
    }


    public void SetOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        public TextView surahName;

        public ItemViewHolder(View itemView) {

            super(itemView);

            surahName = itemView.findViewById(R.id.surahName);

            // mListener and the position are read when the row is clicked, not when it is bound.
            // Recycled holders therefore report their current row, and a listener added later is
            // honoured; clicks with no listener or with NO_POSITION are dropped.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        int position = getAdapterPosition();
                        if (position != RecyclerView.NO_POSITION) {
                            mListener.OnItemClick(position);
                        }
                    }
                }
            });
        }
    }
}
