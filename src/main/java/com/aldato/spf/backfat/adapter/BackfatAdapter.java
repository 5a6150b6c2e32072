/*
 * Binds Backfat items into rows of the given item layout through AbsAdapter. For each row it looks
 * up the image view with id iv_backfat from the holder.
 */
package com.aldato.spf.backfat.adapter;

import android.content.Context;

import androidx.appcompat.widget.AppCompatImageView;

import assess.ebicom.com.adapter.AbsAdapter;
import assess.ebicom.com.view.ViewHolder;

import com.aldato.spf.R;
import com.aldato.spf.backfat.bean.Backfat;

import java.util.List;

public class BackfatAdapter extends AbsAdapter<Backfat> {
    private int mPosition = 0;

    public BackfatAdapter(Context context, List<Backfat> mData, int mItemLayoutId) {
        super(context, mData, mItemLayoutId);
    }

    @Override
    public void convert(ViewHolder helper, Backfat item, int position) {
        AppCompatImageView ivBackfat = helper.getView(R.id.iv_backfat);
    }


}
