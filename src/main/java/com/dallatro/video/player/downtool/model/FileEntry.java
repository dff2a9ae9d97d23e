/*
 * Describes a file for listing, with a name, path, group, MIME type and size. Entries order
 * alphabetically by name, so a list of them can be sorted.
 */
package com.dallatro.video.player.downtool.model;

public class FileEntry implements Comparable<FileEntry> {
    private String path;
    private String name;
    private String group;
    private String mimeType;
    /**
     * Size is kept as text, so it is shown as given and never summed or compared as a number.
     */
    private String size;

    public FileEntry(String name){
        this.name = name;
    }

    public FileEntry(){

    }

    @Override
    public int compareTo(FileEntry o) {
        return this.getName().compareTo(o.getName());
    }

    public String getSize() {
        return size;
    }

    // mType has no field of its own and is not kept.
    public FileEntry(String mTitle, String mPath, String mMimeType, String mSize, int mType) {
        this.name = mTitle;
        this.path = mPath;
        this.mimeType = mMimeType;
        this.size = mSize;
    }

    public String getPath(){
        return path;
    }

    public String getMimeType(){return mimeType;}

    public String getName() {
        return name;
    }

    public String getGroup() {
        return group;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setSize(String size) {
        this.size = size;
    }
    public void setName(String name) {
        this.name = name;
    }

    public void setGroup(String group) {
        this.group = group;
    }
}
