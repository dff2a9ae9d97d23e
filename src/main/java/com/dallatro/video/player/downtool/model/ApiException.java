/*
 * Carries an error response as a throwable. Gson fills the status, description, response code,
 * message and an optional MediaData payload from their JSON keys, and the setters let code build
 * one by hand.
 */
package com.dallatro.video.player.downtool.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ApiException extends Throwable implements Serializable {
    @SerializedName("status")
    String status;

    @SerializedName("description")
    String description;

    @SerializedName("responsecode")
    String responseCode;
    @SerializedName("message")
    String message;

    @SerializedName("data")
    MediaData data;


    public MediaData getData() {
        return data;
    }

    public String getDescription() {
        return description;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public String getStatus() {
        return status;
    }

    public void setData(MediaData data) {
        this.data = data;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setMessage(String message) {
        this.message = message;
    }
    /**
     * Returns the field filled from the "message" key, not the detail message held by Throwable,
     * so Throwable's own message is never consulted here.
     */
    @Override
    public String getMessage() {
        return message;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
