package com.stark.picselect.constants;

// Stand-in for the maker's media picker module (not served): the kinds of media.
public class MediaType {
    public enum Type {
        IMAGE,
        VIDEO
    }
}
