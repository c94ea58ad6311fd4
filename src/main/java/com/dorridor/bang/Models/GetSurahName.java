/*
 * Pairs a surah string with its surahNameId string. Both are fixed by the constructor and read
 * through two getters.
 */
package com.dorridor.bang.Models;

import androidx.appcompat.app.AppCompatActivity;

public class GetSurahName extends AppCompatActivity {
    public String surah;
    public String surahNameId;

    public GetSurahName(String nSurah, String nSurahNameId){
        this.surah = nSurah;
        this.surahNameId = nSurahNameId;
    }

    //getters
    public String getSurahName() {
        return surah;
    }

    public String getSurahNameId() {
        return surahNameId;
    }
}
