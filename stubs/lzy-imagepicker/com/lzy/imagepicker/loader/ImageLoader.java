/* Stand-in for lzy ImagePicker (com.lzy.imagepicker, not served by any registry here): the photo picker hands back, as ImageItems, the files a run or test names in the system property "imagepicker.files" (paths separated by File.pathSeparator). Only the members the app calls. */
package com.lzy.imagepicker.loader;

import android.app.Activity;
import android.widget.ImageView;

import java.io.Serializable;

/** How the picker shows a thumbnail; the app supplies one (Glide). */
public interface ImageLoader extends Serializable {
    void displayImage(Activity activity, String path, ImageView imageView, int width, int height);

    void clearMemoryCache();
}
