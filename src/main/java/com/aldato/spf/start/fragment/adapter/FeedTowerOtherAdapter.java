/*
 * Binds each ScaleConfigurationBean to a row with two text fields and writes typed text back into
 * the bean as the user edits, so the data list itself holds the edits. Each field keeps its
 * current watcher in its view tag. bind removes the old watcher before setting the text, so
 * neither that setText nor later typing in a recycled row reaches the item the row showed before.
 */
package com.aldato.spf.start.fragment.adapter;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.appcompat.widget.AppCompatEditText;

import com.aldato.spf.R;
import com.aldato.spf.start.fragment.bean.ScaleConfigurationBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * Rows of a feed tower's scale table. Height and volume are edited in place on the
 * ScaleConfigurationBean items, which FeedTowerOtherActivity then saves.
 */
public class FeedTowerOtherAdapter extends BaseQuickAdapter<ScaleConfigurationBean, BaseViewHolder> {
    private Activity activity;

    public FeedTowerOtherAdapter(Activity activity, int layoutResId, List<ScaleConfigurationBean> data) {
        super(layoutResId, data);
        this.activity = activity;
    }

    @Override
    public void convert(BaseViewHolder holder, ScaleConfigurationBean item) {
        AppCompatEditText et_scale = holder.getView(R.id.et_scale);
        AppCompatEditText et_volume = holder.getView(R.id.et_volume);
        // The boolean chooses which bean field the watcher writes: true for height, false for
        // volume.
        bind(et_scale, item.getHeight(), item, true);
        bind(et_volume, item.getVolume(), item, false);
    }

    /**
     * A recycled row drops the watcher of the item it showed before, so input lands on this item.
     */
    private void bind(AppCompatEditText editText, String value, ScaleConfigurationBean item, boolean height) {
        // Removing the old watcher first matters, because otherwise the setText below would fire
        // it and write this item's value into the previous item.
        if (editText.getTag() instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) editText.getTag());
        }
        // Set before the new watcher is attached, so showing the value does not write it back into
        // the bean.
        editText.setText(value);
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (height) {
                    // The text is trimmed before it is stored, and an empty field stores an empty
                    // string.
                    item.setHeight(s.toString().trim());
                } else {
                    item.setVolume(s.toString().trim());
                }
            }
        };
        editText.addTextChangedListener(watcher);
        // The tag is how the next bind of this view finds the watcher in order to remove it.
        editText.setTag(watcher);
    }
}
