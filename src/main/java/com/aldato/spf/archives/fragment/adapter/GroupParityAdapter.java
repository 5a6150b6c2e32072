/*
 * Shows SowFilesDetail items of mixed kinds in one list. getItemType routes each item by its type
 * to one of four providers (breeding, pregnancy check, farrowing, weaning), and each provider
 * registers for one type and binds its own layout. Every provider gets the same data list as the
 * adapter and uses it only to tell whether a row is in the last position.
 */
package com.aldato.spf.archives.fragment.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.aldato.spf.archives.bean.SowFilesDetail;

import java.util.List;

public class GroupParityAdapter extends BaseProviderMultiAdapter<SowFilesDetail> {

    public GroupParityAdapter(Context context, List<SowFilesDetail> data) {
        super(data);
        // Each provider's getItemViewType must equal a value that getItemType returns, or its
        // items will not find their layout.
        addItemProvider(new GroupParityBreedAdapter(context, data));
        addItemProvider(new GroupParityPregnancyAdapter(context, data));
        addItemProvider(new GroupParityChildbirthAdapter(context, data));
        addItemProvider(new GroupParityWeaningAdapter(context, data));
    }

    @Override
    public int getItemType(List<? extends SowFilesDetail> data, int position) {
        if (data.get(position).getType() == SowFilesDetail.CLICK_ITEM_BREEDING) {
            return SowFilesDetail.CLICK_ITEM_BREEDING;
        } else if (data.get(position).getType() == SowFilesDetail.CLICK_ITEM_PREGNANCY) {
            return SowFilesDetail.CLICK_ITEM_PREGNANCY;
        } else if (data.get(position).getType() == SowFilesDetail.CLICK_ITEM_CHILDBIRTH) {
            return SowFilesDetail.CLICK_ITEM_CHILDBIRTH;
        } else if (data.get(position).getType() == SowFilesDetail.CLICK_ITEM_WEANING) {
            return SowFilesDetail.CLICK_ITEM_WEANING;
        }

        // Any unrecognised type falls back to the breeding provider, so the item is drawn with the
        // breeding layout rather than failing the provider lookup.
        return SowFilesDetail.CLICK_ITEM_BREEDING;
    }
}
