/*
 * Supplies one section of a sectioned RecyclerView: a list of GetSurah children under an int value
 * returned by getSectionText.
 */
package com.dorridor.bang.Models;

import com.intrusoft.sectionedrecyclerview.Section;

import java.util.ArrayList;

public class SectionHeader implements Section<GetSurah> {
    String sectionText;
    public int Image;
    public ArrayList<GetSurah> childList;

    /**
     * The int argument named sectionText is stored in Image. The list is kept by reference, so
     * later edits by the caller show through getChildItems.
     */
    public SectionHeader(ArrayList<GetSurah> childList, int sectionText) {
        this.childList = childList;
        this.Image = sectionText;
    }

    @Override
    public ArrayList<GetSurah> getChildItems() {
        return childList;
    }

    public int getSectionText() {
        return Image;
    }
}
