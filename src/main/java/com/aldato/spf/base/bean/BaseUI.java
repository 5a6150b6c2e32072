/*
 * Holds the four views of the shared loading and status area (a container view, a progress bar, an
 * image and a text) so the base activity and fragment can pass them around as one object. It is a
 * plain mutable holder: the constructor fills every field, and each setter replaces one reference
 * without touching the view hierarchy.
 */
package com.aldato.spf.base.bean;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

public class BaseUI {

    private View loadView;
    private ProgressBar progressBar;
    private ImageView image;
    private TextView  text;

    public BaseUI(View loadView, ProgressBar progressBar, ImageView image, TextView text) {
        this.loadView = loadView;
        this.progressBar = progressBar;
        this.image = image;
        this.text = text;
    }

    public View getLoadView() {
        return loadView;
    }

    public void setLoadView(View loadView) {
        this.loadView = loadView;
    }

    public ProgressBar getProgressBar() {
        return progressBar;
    }

    public void setProgressBar(ProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    public ImageView getImage() {
        return image;
    }

    public void setImage(ImageView image) {
        this.image = image;
    }

    public TextView getText() {
        return text;
    }

    public void setText(TextView text) {
        this.text = text;
    }
}
