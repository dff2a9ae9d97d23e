/*
 * Holds a labelled, versioned subtitle track as a list of TextCue entries, each with its text and
 * its start and end times kept as strings.
 */
package com.dallatro.video.player.downtool.model;

import java.util.List;

public class TextTrack {
    public String label;
    public List<TextCue> cues;
    public int version;

    public String getLabel() {return label;}
    public List<TextCue> getCues() {return cues;}
    public int getVersion() {
        return version;
    }

    /**
     * A non-static inner class, so each cue needs an enclosing TextTrack instance to be created.
     */
    public class TextCue {
        public String text;

        public String getText() {
            return text;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public String startTime;
        public String endTime;
    }

}
