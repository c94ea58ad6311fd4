/*
 * Declares only the child list.
 */
package com.intrusoft.sectionedrecyclerview;

import java.util.List;

/**
 * Stand-in for the sectioned-recyclerview library (not served by any registry): a section of a
 * list, shown as its header row followed by its child rows.
 */
public interface Section<C> {
    List<C> getChildItems();
}
