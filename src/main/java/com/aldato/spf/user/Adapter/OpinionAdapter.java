/*
 * Shows a row of photo tiles in which an empty string item is the add tile and every other item is
 * a URI string loaded with Glide. Tapping the add tile opens the bottom sheet given to the
 * constructor. Tapping a photo asks for confirmation and then removes that entry from the
 * adapter's items. Each photo tap builds a fresh AlertDialog.Builder into the public normalDialog
 * field.
 */
package com.aldato.spf.user.Adapter;

import android.net.Uri;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.aldato.spf.R;
import com.aldato.spf.base.adapter.BaseRecyclerAdapter;
import com.aldato.spf.base.adapter.BaseRecyclerHolder;

import java.util.List;

public class OpinionAdapter extends BaseRecyclerAdapter<String> {

    /**
     * Rebuilt on every photo tap and set back to null once a removal is confirmed.
     */
    public AlertDialog.Builder normalDialog = null;
    public BottomSheetDialog bottomSheetDialog;

    public OpinionAdapter(FragmentActivity activity, @Nullable List<String> data, BottomSheetDialog bottomSheetDialog) {
        super(activity, R.layout.item_opinion_image, data);
        this.bottomSheetDialog = bottomSheetDialog;
    }

    @Override
    public void convert(BaseRecyclerHolder holder, String data) {
        ImageView view = (ImageView) holder.getView(R.id.opinion_image);
        // An empty string marks the add tile, so callers must keep such an entry in the data
        // wherever an add button should appear.
        if (data.equals("")) {
            holder.setImage(R.id.opinion_image, R.drawable.ic_baseline_add_30);
            view.setOnClickListener(v ->
                    bottomSheetDialog.show()
            );
        } else {
            Glide.with(activity).load(Uri.parse(data)).into(view);
            view.setOnClickListener(v -> {
                showNormalDialog(data);
            });
        }
    }

    private void showNormalDialog(String data) {
        normalDialog = new AlertDialog.Builder(activity);
        normalDialog.setMessage("确定移除该照片吗？");
        normalDialog.setPositiveButton("确定",
                (dialog, which) -> {
                    // indexOf returns the first equal string, so if the same URI is listed twice,
                    // the earlier copy is the one removed.
                    remove(items.indexOf(data));
                    normalDialog = null;
                });
        normalDialog.setNegativeButton("关闭",
                (dialog1, which) -> {
                });
        // 显示
        normalDialog.show();
    }

}
