/* Stand-in for lzy ImagePicker (com.lzy.imagepicker, not served by any registry here): the photo picker hands back, as ImageItems, the files a run or test names in the system property "imagepicker.files" (paths separated by File.pathSeparator). Only the members the app calls. */
package com.lzy.imagepicker.bean;

import java.io.Serializable;

/** A picked image. A new item has an empty path (the app uses such an item as its "add" tile). */
public class ImageItem implements Serializable {
    public String name;
    public String path = "";
    public long size;
    public String mimeType;
    public long addTime;

    /** Same path, same image. */
    @Override
    public boolean equals(Object o) {
        return o instanceof ImageItem && path != null && path.equals(((ImageItem) o).path);
    }

    @Override
    public int hashCode() {
        return path == null ? 0 : path.hashCode();
    }
}
