/*
 * Pairs a display label with an integer index; both fields are public and have no setters.
 */
package com.dallatro.video.player.downtool.model;

public class Choice {
    public String label;
    public int index;

    public String getLabel() {
        return label;
    }

    public int getIndex() {
        return index;
    }
}
