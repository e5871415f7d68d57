package com.king.image.imageviewer;

import com.king.image.imageviewer.loader.ImageLoader;

import java.util.List;

// Stand-in for the ImageViewer library (not served): what the next viewer shows.
public enum c {
    INSTANCE;

    // The position to open at.
    public int a;
    // The pictures.
    public List<?> b;
    // Loads each picture.
    public ImageLoader c;
}
