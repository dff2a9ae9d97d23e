/*
 * Plain key and value string pair with package-private fields and no constructor, so both start
 * null.
 */
package com.dallatro.video.player.downtool.model;

public class StringPair {
    String key;
    String value;

    public String getKey() {
        return key;
    }
    public String getValue() {
        return value;
    }
    public void setKey(String key) {
        this.key = key;
    }
    public void setValue(String value) {
        this.value = value;
    }
}
