/*
 * Pairs a setting key with an on/off flag.
 */
package com.dallatro.video.player.downtool.model;

public class Setting {

    String key;
    /**
     * A boxed Boolean, so it can be null (unset) as well as true or false; unboxing a null here
     * throws NullPointerException.
     */
    Boolean enabled;

    public String getKey() {
        return key;
    }

    public Boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
