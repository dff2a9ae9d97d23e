/*
 * Models a feed split into sections. Each Section has an index, tags, a Header of tags and a list
 * of Items, and each Item has a position and an info Header. Because Header also serves as item
 * info, tags appear at three levels.
 */
package com.dallatro.video.player.downtool.model;

import java.util.ArrayList;

public class SectionedFeed {

    public ArrayList<Section> sections;

    /**
     * The inner classes here are non-static, so each instance needs an enclosing SectionedFeed to
     * be created.
     */
    public class Section
    {
        public Header header;
        public ArrayList<Tag> tags;
        public int index;
        public ArrayList<Item> items;

        public ArrayList<Item> getItems() {
            return items;
        }

        public Header getHeader() {
            return header;
        }

        public int getIndex()
        {
            return index;
        }

        public ArrayList<Tag> getTags() {
            return tags;
        }
    }

    public class Header
    {
        public ArrayList<Tag> tags;

        public ArrayList<Tag> getTags() {
            return tags;
        }
    }

    public class Tag
    {
        public String label;

        public String getLabel() {
            return label;
        }
    }

    public class Item
    {
        public int position;

        public Header info;

        public Header getInfo() {
            return info;
        }

        public int getPosition() {
            return position;
        }
    }
    public ArrayList<Section> getSections()
    {
        return sections;
    }
}
