/*
 * Plain name and value string pair with package-private fields; both start null, and neither has a
 * Gson mapping.
 */
package com.dallatro.video.player.downtool.model;

public class NamedValue {
    String name;
    String value;

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setValue(String value) {
        this.value = value;
    }

}
