/* Stand-in for BigImageViewPager ImagePreview (cc.shinichi.library; no served artifact found): only the members the app calls, written from its callers. */
package cc.shinichi.library;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import cc.shinichi.library.view.ImagePreviewActivity;

import java.util.ArrayList;
import java.util.List;

/** Settings for one preview, then start() opens ImagePreviewActivity on them. */
public class ImagePreview {
    public enum LoadStrategy {
        Default
    }

    private static final ImagePreview INSTANCE = new ImagePreview();
    private Context context;
    private List<String> imageList = new ArrayList<>();
    private int index;
    private boolean showIndicator = true;
    private boolean showDownButton = true;
    private boolean enableDragClose;
    private boolean enableUpDragClose;
    private LoadStrategy loadStrategy = LoadStrategy.Default;

    public static ImagePreview getInstance() {
        return INSTANCE;
    }

    public ImagePreview setContext(Context context) {
        this.context = context;
        return this;
    }

    public ImagePreview setImageList(List<String> imageList) {
        this.imageList = imageList == null ? new ArrayList<>() : new ArrayList<>(imageList);
        return this;
    }

    public List<String> getImageList() {
        return imageList;
    }

    public ImagePreview setIndex(int index) {
        this.index = index;
        return this;
    }

    public int getIndex() {
        return index;
    }

    public ImagePreview setShowIndicator(boolean showIndicator) {
        this.showIndicator = showIndicator;
        return this;
    }

    public boolean isShowIndicator() {
        return showIndicator;
    }

    public ImagePreview setShowDownButton(boolean showDownButton) {
        this.showDownButton = showDownButton;
        return this;
    }

    public ImagePreview setEnableDragClose(boolean enableDragClose) {
        this.enableDragClose = enableDragClose;
        return this;
    }

    public ImagePreview setEnableUpDragClose(boolean enableUpDragClose) {
        this.enableUpDragClose = enableUpDragClose;
        return this;
    }

    public ImagePreview setLoadStrategy(LoadStrategy loadStrategy) {
        this.loadStrategy = loadStrategy;
        return this;
    }

    /** Opens the preview; needs a context and at least one image. */
    public void start() {
        if (context == null) throw new IllegalArgumentException("You must call 'setContext(Context context)' first!");
        if (imageList.isEmpty()) throw new IllegalArgumentException("Do you forget to call 'setImageList(List<String> imageList)' ?");
        if (index < 0 || index >= imageList.size()) index = 0;
        // Only the image list, index and indicator flag reach the activity. In this stub the
        // download-button, drag-close and load-strategy settings are stored but ignored, whereas
        // the library's preview screen acts on them.
        Intent intent = new Intent(context, ImagePreviewActivity.class);
        intent.putStringArrayListExtra(ImagePreviewActivity.EXTRA_IMAGES, new ArrayList<>(imageList));
        intent.putExtra(ImagePreviewActivity.EXTRA_INDEX, index);
        intent.putExtra(ImagePreviewActivity.EXTRA_SHOW_INDICATOR, showIndicator);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
