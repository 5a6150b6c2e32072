/*
 * Lists image attachments by name, setting one text view per row from ImageDetail.getName().
 */
package com.aldato.spf.manager.other.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.aldato.spf.R;
import com.aldato.spf.manager.other.bean.ImageDetail;

import java.util.List;

/**
 * @Description : 图像附件适配器
 */
public class ImageEnclosureAdapter extends BaseQuickAdapter<ImageDetail, BaseViewHolder> {

    private Context context;

    /**
     * Registers no child click views, so the row only shows text.
     */
    public ImageEnclosureAdapter(Context context, int layoutResId, @Nullable List<ImageDetail> lists) {
        super(layoutResId, lists);
        this.context = context;
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, ImageDetail imageDetail) {
        AppCompatTextView tv_image_name = holder.getView(R.id.tv_image_name);
        // The row shows only the attachment name.
        tv_image_name.setText(imageDetail.getName());
    }
}
