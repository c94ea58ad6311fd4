/*
 * Carries one aya's text with its ayaId and surahId. All three are set once in the constructor.
 */
package com.dorridor.bang.Models;

import androidx.appcompat.app.AppCompatActivity;

public class GetSurah extends AppCompatActivity {
    public String aya;
    public int ayaId, surahId;

    /**
     * The argument order (aya id, text, surah id) differs from the field order, so swapping the
     * two ints compiles silently.
     */
    public GetSurah(int nAyaId, String nAya, int nSuraId){
        this.surahId = nSuraId;
        this.ayaId = nAyaId;
        this.aya = nAya;
    }

    //getters
    public Integer getAyaId() {
        // Boxes the int field into an Integer on each call.
        return ayaId;
    }

    public Integer getSurahId() {
        return surahId;
    }

    public String getAya() {
        return aya;
    }
}
