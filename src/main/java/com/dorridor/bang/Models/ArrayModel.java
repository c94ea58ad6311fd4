/*
 * Holds eight string values for one record, all given positionally to the constructor and read
 * back through getters. Six of them can be replaced later through setters. The date and idd values
 * have no setter, so they stay as built. The date value is read through getnDate.
 */
package com.dorridor.bang.Models;

import androidx.appcompat.app.AppCompatActivity;

public class ArrayModel extends AppCompatActivity {

    private String bayani;
    private String rozhhalat;
    private String niwaro;
    private String asr;
    private String shewan;
    private String xewtnan;
    private String date;
    private String idd;

    /**
     * Arguments map by position, so callers must pass them in this exact order: bayani, rozhhalat,
     * niwaro, asr, shewan, xewtnan, date, idd.
     */
    public ArrayModel(String nBayani, String nRozh, String nNiwaro, String nAsr, String nShewan, String nXwetnan, String nDate, String nId) {
        bayani = nBayani;
        rozhhalat = nRozh;
        niwaro = nNiwaro;
        asr = nAsr;
        shewan = nShewan;
        xewtnan = nXwetnan;
        date = nDate;
        idd = nId;
    }

    //getters/setters

    public String getAsr() {
        return asr;
    }

    public String getBayani() {
        return bayani;
    }

    public String getIdd() {
        return idd;
    }

    public String getNiwaro() {
        return niwaro;
    }

    public String getRozhhalat() {
        return rozhhalat;
    }

    public String getShewan() {
        return shewan;
    }

    public String getXewtnan() {
        return xewtnan;
    }

    /**
     * Returns the date field passed as nDate.
     */
    public String getnDate() {
        return date;
    }

    public void setAsr(String asr) {
        this.asr = asr;
    }

    public void setBayani(String bayani) {
        this.bayani = bayani;
    }

    public void setNiwaro(String niwaro) {
        this.niwaro = niwaro;
    }

    public void setRozhhalat(String rozhhalat) {
        this.rozhhalat = rozhhalat;
    }

    public void setShewan(String shewan) {
        this.shewan = shewan;
    }

    public void setXewtnan(String xewtnan) {
        this.xewtnan = xewtnan;
    }
}
