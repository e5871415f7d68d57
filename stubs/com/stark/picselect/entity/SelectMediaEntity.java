package com.stark.picselect.entity;

import com.stark.picselect.constants.MediaType;

import java.io.Serializable;

// Stand-in for the maker's media picker module (not served): one photo or video in the picker.
public class SelectMediaEntity implements Serializable {
    private String path;
    private MediaType.Type type;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public MediaType.Type getType() {
        return type;
    }

    public void setType(MediaType.Type type) {
        this.type = type;
    }
}
