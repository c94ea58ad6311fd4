/*
 * Shows the verses of one surah in a RecyclerView, one aya_item row per GetSurah, each as the
 * verse text followed by its number in parentheses. The number is formatted with an Arabic (Egypt)
 * locale NumberFormat. Every row uses one shared text size, 20 sp until setTextSizes changes it
 * and rebinds all rows. Row clicks go to an optional listener set through SetOnItemClickListener.
 */
package com.dorridor.bang.Adapters;

import android.content.Context;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorridor.bang.Models.GetSurah;
import com.dorridor.bang.R;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;

public class SurahAdapter extends RecyclerView.Adapter<SurahAdapter.ItemViewHolder> {

    private ArrayList<GetSurah> ayat;

    private Context mContext;
    private OnItemClickListener mListener;
    /**
     * Size in scaled pixels, applied on each bind and shared by all rows rather than stored per
     * verse.
     */
    private int textSize = 20;

    public interface OnItemClickListener {
        void OnItemClick(int position);
    }

    public SurahAdapter(Context context, ArrayList<GetSurah> exampleList) {
        mContext = context;
        ayat = exampleList;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.aya_item, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ItemViewHolder holder, int position) {

        GetSurah currentItem = ayat.get(position);

        String aya = currentItem.getAya();
        int ayaId = currentItem.getAyaId();
        int surahId = currentItem.getSurahId();

        // Formatting through this locale writes the verse number with that locale's digits instead
        // of the plain digits held in ayaId.
        Locale locale = new Locale("ar", "EG");
        NumberFormat nf = NumberFormat.getInstance(locale);

        // surahId is read only for this debug log line.
        Log.d("SURAT", "position" + position + "  id " + ayaId + " surat " + surahId);
        holder.aya.setText(aya + " (" + nf.format(ayaId) + ")");
        holder.aya.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
    }

    public void setTextSizes(int textSizes) {

        textSize = textSizes;
        // The size is applied only in onBindViewHolder, so every visible row must be rebound for
        // the new size to take effect.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return ayat.size();
    }

    /**
     * Replaces each ASCII digit of value with the Arabic-Indic digit of the same value, one digit
     * at a time, so 12 becomes "١٢"; a minus sign is left as it is.
     */
    public String convertToArabic(int value){
        String newValue = (value+"").replaceAll("1", "١" );
        newValue = newValue.replaceAll("2", "٢" );
        newValue = newValue.replaceAll("3", "٣" );
        newValue = newValue.replaceAll("4", "٤" );
        newValue = newValue.replaceAll("5", "٥" );
        newValue = newValue.replaceAll("6", "٦" );
        newValue = newValue.replaceAll("7", "٧" );
        newValue = newValue.replaceAll("8", "٨" );
        newValue = newValue.replaceAll("9", "٩" );
        newValue = newValue.replaceAll("0", "٠" );
        return newValue;
    }


    public void SetOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        public TextView aya;

        public ItemViewHolder(View itemView) {

            super(itemView);

            aya = itemView.findViewById(R.id.aya);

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
