/* Stand-in for lzy ImagePicker (com.lzy.imagepicker, not served by any registry here): the photo picker hands back, as ImageItems, the files a run or test names in the system property "imagepicker.files" (paths separated by File.pathSeparator). Only the members the app calls. */
package com.lzy.imagepicker.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;

import java.io.File;
import java.util.ArrayList;

/**
 * The picker screen: picks the images named by the setting (ImagePicker.FILES_PROPERTY) that
 * exist, at most the select limit, and answers RESULT_CODE_ITEMS with them under
 * EXTRA_RESULT_ITEMS; with none it answers RESULT_CANCELED.
 */
public class ImageGridActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayList<ImageItem> picked = new ArrayList<>();
        String files = System.getProperty(ImagePicker.FILES_PROPERTY);
        int limit = ImagePicker.getInstance().getSelectLimit();
        if (!TextUtils.isEmpty(files)) {
            for (String path : files.split(File.pathSeparator)) {
                File file = new File(path.trim());
                if (picked.size() >= limit || !file.isFile()) continue;
                ImageItem item = new ImageItem();
                item.path = file.getAbsolutePath();
                item.name = file.getName();
                item.size = file.length();
                item.mimeType = path.toLowerCase().endsWith(".png") ? "image/png" : "image/jpeg";
                item.addTime = file.lastModified();
                picked.add(item);
            }
        }
        if (picked.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            Intent data = new Intent();
            data.putExtra(ImagePicker.EXTRA_RESULT_ITEMS, picked);
            setResult(ImagePicker.RESULT_CODE_ITEMS, data);
        }
        finish();
    }
}
