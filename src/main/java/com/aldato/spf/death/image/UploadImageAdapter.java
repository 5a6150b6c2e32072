/*
 * Backs a grid of image thumbnails over a list that the caller passes in and that this adapter
 * changes in place. The list may begin with a blank item that is drawn as an "add" tile with a
 * count out of 10. Tapping that tile checks camera and storage permissions and, once they are
 * granted, opens the picker with a limit taken from the free slots. Tapping any other image opens
 * a full-screen preview of all non-empty paths. Deleting a local image removes it at once.
 * Deleting a server image first sends a delete request chosen by type and removes the item only on
 * success.
 */
package com.aldato.spf.death.image;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import assess.ebicom.com.model.BaseResponse;
import assess.ebicom.com.rx.ExceptionHandle;
import assess.ebicom.com.util.FixedToastUtils;
import assess.ebicom.com.util.GSonUtil;
import assess.ebicom.com.util.PermissionsUtils;
import assess.ebicom.com.util.StringUtil;
import assess.ebicom.com.util.image.GlideImage;
import assess.ebicom.com.util.image.GlideImageLoader;

import app.config.AppConfig;
import app.callback2.BaseSubscriber;

import app.event.MessageSender;

import cc.shinichi.library.ImagePreview;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.aldato.spf.R;
import com.aldato.spf.app.SmartPigFamilyApplication;
import com.aldato.spf.helper.MessageBean;
import com.aldato.spf.helper.UIHelper;
import com.aldato.spf.start.api.RequestInterface;

import java.util.ArrayList;
import java.util.List;

public class UploadImageAdapter extends BaseAdapter {

    /**
     * Set by casting the given Context, so each constructor needs an Activity; the picker is
     * started through it with startActivityForResult.
     */
    private Activity activity;
    /**
     * Held by reference, not copied, so inserts and removals made here are seen by the caller that
     * owns the list.
     */
    private ArrayList<ImageItem> selectedImages;
    private RequestInterface requestInterface;
    private long userId;
    private ProgressBar progressBar;
    private boolean isShow = true; // 删除按钮是否显示
    /**
     * When true, every item is drawn as an image and every tap opens the preview, so no add tile
     * exists; only the third constructor sets it.
     */
    private boolean isShowAdd = false;
    /**
     * Chooses which delete request is sent and which event is posted after a server delete
     * succeeds; only the second constructor sets it, otherwise it stays 0.
     */
    private int type;
    /**
     * Stored by checkImagePermission because passPermissions takes no arguments and must reuse the
     * values of the last request.
     */
    private int requestCode;
    private int selectLimit;

    /**
     * On grant, opens the picker with the saved request code and limit; a denial does nothing.
     */
    public PermissionsUtils.IPermissionsResult permissionsResult = new PermissionsUtils.IPermissionsResult() {
        @Override
        public void passPermissions() {
            initImagePicker(requestCode, selectLimit);
        }

        @Override
        public void forbidPermissions() {

        }
    };

    /**
     * Inserts a blank item at index 0 as the add tile when the list is non-null, has fewer than 10
     * items, and is either empty or does not already start with an empty path. For example, 3
     * photos become 4 items with the tile first, while 10 photos get no tile.
     */
    public UploadImageAdapter(Context context, ArrayList<ImageItem> mData) {
        this.activity = (Activity) context;
        this.selectedImages = mData;
        if (mData != null && mData.size() < 10 && ((selectedImages.size() > 0 && !selectedImages.get(0).path.equals("")) || selectedImages.size() == 0)) {
            selectedImages.add(0, new ImageItem());
        }
    }

    /**
     * Applies the same add-tile rule and also keeps the current user's id, the request interface,
     * the progress bar and the type, which the server delete needs.
     */
    public UploadImageAdapter(Context context, ArrayList<ImageItem> mData, RequestInterface requestInterface, ProgressBar progressBar, int type) {
        this.activity = (Activity) context;
        this.userId = SmartPigFamilyApplication.getInstance().getCurrentUser().getId();
        this.selectedImages = mData;
        this.requestInterface = requestInterface;
        this.progressBar = progressBar;
        this.type = type;
        if (mData != null && mData.size() < 10 && ((selectedImages.size() > 0 && !selectedImages.get(0).path.equals("")) || selectedImages.size() == 0)) {
            selectedImages.add(0, new ImageItem());
        }
    }

    /**
     * Inserts no add tile, and leaves userId, requestInterface and progressBar unset, so this form
     * only suits lists whose items are never deleted on the server.
     */
    public UploadImageAdapter(Context context, ArrayList<ImageItem> mData, boolean isShow, boolean isShowAdd) {
        this.activity = (Activity) context;
        this.selectedImages = mData;
        this.isShow = isShow;
        this.isShowAdd = isShowAdd;
    }

    @Override
    public int getCount() {
        // Includes the add tile when one is present.
        return selectedImages.size();
    }

    @Override
    public Object getItem(int position) {
        return selectedImages.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is used as the id, so ids shift after each delete.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // Reuses the recycled row and its cached child views; a new row is inflated only when none
        // is passed in.
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.item_upload_image, null);
            viewHolder = new ViewHolder();
            viewHolder.item_heath_rl_delete = (RelativeLayout) convertView.findViewById(R.id.item_heath_rl_delete);
            viewHolder.imageView = (AppCompatImageView) convertView.findViewById(R.id.item_heath_image_view);
            viewHolder.tv_upload_picture = (AppCompatTextView) convertView.findViewById(R.id.tv_upload_picture);
            viewHolder.tv_total_picture = (AppCompatTextView) convertView.findViewById(R.id.tv_total_picture);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        if (isShowAdd) {
            // A path with this prefix is treated as relative to the upload server and prefixed
            // with AppConfig.uploadUrl; any other path is loaded as given.
            if (selectedImages.get(position).path.startsWith("htatt")) {
                GlideImageLoader.displayImageArticleState(activity, AppConfig.uploadUrl + selectedImages.get(position).path, viewHolder.imageView);
            } else {
                GlideImageLoader.displayImageArticleState(activity, selectedImages.get(position).path, viewHolder.imageView);
            }
            viewHolder.tv_upload_picture.setVisibility(View.GONE);
            viewHolder.tv_total_picture.setVisibility(View.GONE);
            if (isShow) {
                viewHolder.item_heath_rl_delete.setVisibility(View.VISIBLE);
            } else {
                viewHolder.item_heath_rl_delete.setVisibility(View.GONE);
            }
        } else {
            // The add tile is recognised only at position 0 with an empty path.
            if (position == 0 && selectedImages.get(position).path.equals("")) {
                viewHolder.imageView.setImageResource(R.mipmap.ic_select_picture);
                viewHolder.imageView.setVisibility(View.VISIBLE);
                viewHolder.tv_upload_picture.setVisibility(View.VISIBLE);
                viewHolder.tv_total_picture.setVisibility(View.VISIBLE);
                // The count excludes the tile, so 4 items show "3/10".
                viewHolder.tv_total_picture.setText(String.format("%s/%s", selectedImages.size() - 1, 10));
                viewHolder.item_heath_rl_delete.setVisibility(View.GONE);
            } else {
                if (selectedImages.get(position).path.startsWith("htatt")) {
                    GlideImageLoader.displayImageArticleState(activity, AppConfig.uploadUrl + selectedImages.get(position).path, viewHolder.imageView);
                } else {
                    GlideImageLoader.displayImageArticleState(activity, selectedImages.get(position).path, viewHolder.imageView);
                }
                viewHolder.tv_upload_picture.setVisibility(View.GONE);
                viewHolder.tv_total_picture.setVisibility(View.GONE);
                if (isShow) {
                    viewHolder.item_heath_rl_delete.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.item_heath_rl_delete.setVisibility(View.GONE);
                }
            }
        }
        // Listeners are set again on every bind, because a recycled row would otherwise act on the
        // position it was last bound to.
        viewHolder.item_heath_rl_delete.setOnClickListener(view -> delete(selectedImages, position));
        viewHolder.imageView.setOnClickListener(view -> {
            if (isShowAdd) {
                // Empty paths are skipped. In this mode the position is used as the preview index
                // unchanged.
                List<String> imageList = new ArrayList<>();
                for (ImageItem imageItem : selectedImages) {
                    if (!TextUtils.isEmpty(imageItem.path)) {
                        imageList.add(imageItem.path.startsWith("htatt") ? AppConfig.uploadUrl + imageItem.path : imageItem.path);
                    }
                }
                ImagePreview.getInstance()
                        .setContext(activity)
                        .setShowIndicator(true)
                        .setShowDownButton(false)
                        .setEnableDragClose(true)
                        .setEnableUpDragClose(true)
                        .setLoadStrategy(ImagePreview.LoadStrategy.Default)
                        .setImageList(imageList)
                        .setIndex(position)
                        .start();
            } else {
                if (position == 0 && selectedImages.get(position).path.equals("")) {
                    // 执行图片选取
                    checkImagePermission(10001, 11 - selectedImages.size());
                } else {
                    List<String> imageList = new ArrayList<>();
                    for (ImageItem imageItem : selectedImages) {
                        if (!TextUtils.isEmpty(imageItem.path)) {
                            imageList.add(imageItem.path.startsWith("htatt") ? AppConfig.uploadUrl + imageItem.path : imageItem.path);
                        }
                    }
                    ImagePreview.getInstance()
                            .setContext(activity)
                            .setShowIndicator(true)
                            .setShowDownButton(false)
                            .setEnableDragClose(true)
                            .setEnableUpDragClose(true)
                            .setLoadStrategy(ImagePreview.LoadStrategy.Default)
                            .setImageList(imageList)
                            .setIndex(selectedImages.get(0).path.equals("") ? position - 1 : position)
                            .start();
                }
            }
        });

        return convertView;
    }

    /**
     * Saves both arguments before the check, since the grant arrives later through
     * permissionsResult. From Android Q onward ACCESS_MEDIA_LOCATION is requested as well.
     */
    public void checkImagePermission(int requestCode, int selectLimit) {
        this.requestCode = requestCode;
        this.selectLimit = selectLimit;
        String[] permissions;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            permissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_MEDIA_LOCATION};
        } else {
            permissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        }
        PermissionsUtils.getInstance().checkPermissions(activity, permissions, permissionsResult);
    }

    /**
     * Caches a row's child views in the row's tag so getView does not search for them again.
     */
    public class ViewHolder {
        public RelativeLayout item_heath_rl_delete;
        public AppCompatImageView imageView;
        public AppCompatTextView tv_upload_picture;
        public AppCompatTextView tv_total_picture;
    }

    /**
     * @param requestCode 表示请求码
     * @param selectLimit
     */
    private void initImagePicker(int requestCode, int selectLimit) {
        // Configures the picker's shared instance, so these settings also stay in place for any
        // later use of the picker. The picked images go back to the activity's onActivityResult
        // under the given request code.
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImage());   //设置图片加载器
        imagePicker.setShowCamera(true);  //显示拍照按钮
        imagePicker.setSelectLimit(selectLimit);    //最多选择N张
        imagePicker.setCrop(false);        //不进行裁剪
        Intent intent = new Intent(activity, ImageGridActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * An item whose path contains the server prefix is deleted remotely, with its name sent as the
     * id. Any other item is removed from the list directly.
     */
    private void delete(ArrayList<ImageItem> selectedImages, final int position) {
        if (!selectedImages.get(position).path.contains("htatt")) {
            // A size of 10 with a non-empty first path means the list is full and has no tile.
            // After the removal, a blank item is put back at index 0, so 10 images become 9 images
            // plus the add tile.
            if (selectedImages.size() == 10 && !selectedImages.get(0).path.equals("")) {
                selectedImages.remove(position);
                notifyDataSetChanged();
                selectedImages.add(0, new ImageItem());
                listNotifyDataSetChanged();
            } else {
                selectedImages.remove(position);
                notifyDataSetChanged();
                listNotifyDataSetChanged();
            }
        } else {
            String pic_id = selectedImages.get(position).name;
            delete(userId, pic_id, selectedImages, position);
        }
    }

    /**
     * 删除图片
     *
     * @param userId
     * @param id_key
     * @param selectedImages
     * @param position
     */
    private void delete(long userId, String id_key, ArrayList<ImageItem> selectedImages, final int position) {
        // Hidden again in onCompleted or onErrorException.
        UIHelper.showProgressBar(progressBar);
        // type 4 uses the epidemic delete and posts a batch-immune reload. Every other type uses deleteDieFj.
        if (type == 4) {
            requestInterface.deleteEpidemicPic(activity, userId, id_key, new BaseSubscriber<String>(activity) {

                @Override
                public void onCompleted() {
                    UIHelper.hideProgressBar(progressBar);
                }

                @Override
                public void onSuccess(BaseResponse<String> response) {
                    FixedToastUtils.show(activity, activity.getString(R.string.text_delete_success));
                    // The event is posted before the item is removed from the list.
                    MessageSender.postReloadBatchImmune();
                    // Same rule as the local delete: a full list without a tile gets the tile back
                    // after the removal.
                    if (selectedImages.size() == 10 && !selectedImages.get(0).path.equals("")) {
                        selectedImages.remove(position);
                        notifyDataSetChanged();
                        selectedImages.add(0, new ImageItem());
                        listNotifyDataSetChanged();
                    } else {
                        selectedImages.remove(position);
                        notifyDataSetChanged();
                        listNotifyDataSetChanged();
                    }
                }

                @Override
                public void onFailure(BaseResponse<String> response) {
                    // The failure message is parsed as JSON into a MessageBean and its own message
                    // is shown; an empty message shows nothing.
                    if (!TextUtils.isEmpty(response.getMessage())) {
                        MessageBean messageBean = GSonUtil.jsonBean(response.getMessage(), MessageBean.class);
                        FixedToastUtils.show(activity, messageBean.getMessage());
                    }
                }

                @Override
                public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                    StringUtil.showErrorCodeDetail(activity, e);
                    UIHelper.hideProgressBar(progressBar);
                }
            });
        } else {
            requestInterface.deleteDieFj(activity, userId, id_key, new BaseSubscriber<String>(activity) {

                @Override
                public void onCompleted() {
                    UIHelper.hideProgressBar(progressBar);
                }

                @Override
                public void onSuccess(BaseResponse<String> response) {
                    FixedToastUtils.show(activity, activity.getString(R.string.text_delete_success));
                    // Each of types 1, 2 and 3 posts a different event; any other type posts none.
                    if (type == 1) {
                        MessageSender.postFinish();
                    } else if (type == 2) {
                        MessageSender.postReload();
                    } else if (type == 3) {
                        MessageSender.postRefreshAll();
                    }
                    // The list is changed only after the server confirms the delete, so a failed
                    // request leaves the item in place.
                    if (selectedImages.size() == 10 && !selectedImages.get(0).path.equals("")) {
                        selectedImages.remove(position);
                        notifyDataSetChanged();
                        selectedImages.add(0, new ImageItem());
                        listNotifyDataSetChanged();
                    } else {
                        selectedImages.remove(position);
                        notifyDataSetChanged();
                        listNotifyDataSetChanged();
                    }
                }

                @Override
                public void onFailure(BaseResponse<String> response) {
                    if (!TextUtils.isEmpty(response.getMessage())) {
                        MessageBean messageBean = GSonUtil.jsonBean(response.getMessage(), MessageBean.class);
                        FixedToastUtils.show(activity, messageBean.getMessage());
                    }
                }

                @Override
                public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                    StringUtil.showErrorCodeDetail(activity, e);
                    UIHelper.hideProgressBar(progressBar);
                }
            });
        }
    }

    /**
     * Only passes through to notifyDataSetChanged.
     */
    private void listNotifyDataSetChanged() {
        notifyDataSetChanged();
    }

    /**
     * For use after the caller has added picked images. When the list has grown past 10 and still
     * starts with the tile, the tile is dropped. For example, 3 images plus the tile plus 7 picks
     * make 11 items, which leaves 10 images. With 10 items in all (9 images and the tile), the
     * tile stays.
     */
    public void myNotifyDataSetChanged() {
        if (selectedImages.size() > 10 && selectedImages.get(0).path.equals("")) {
            selectedImages.remove(0);
        }
        notifyDataSetChanged();
    }

}
