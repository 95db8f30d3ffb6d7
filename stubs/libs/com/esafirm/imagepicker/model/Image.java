// Stand-in for the ImagePicker library, written for this project: only the members the app calls.
package com.esafirm.imagepicker.model;

import java.io.Serializable;

/** A chosen picture, as a file on this device. */
public class Image implements Serializable {
    private final String path;

    public Image(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
