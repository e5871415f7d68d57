package com.king.image.imageviewer;

import com.king.image.imageviewer.loader.ImageLoader;

import java.util.List;

// Stand-in for the ImageViewer library (not served): what the next viewer shows.
public enum ViewerSpec {
    INSTANCE;

    // The position to open at.
    public int position;
    // The pictures.
    public List<?> listData;
    // Loads each picture.
    public ImageLoader imageLoader;
}
