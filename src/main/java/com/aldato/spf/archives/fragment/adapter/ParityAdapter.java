/*
 * Shows ChildbirthDetail items of mixed kinds in one list: getItemType reads each item's type and
 * picks one of the four providers registered in the constructor. Every provider receives the same
 * data list that backs the adapter.
 */
package com.aldato.spf.archives.fragment.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.aldato.spf.archives.bean.ChildbirthDetail;

import java.util.List;

public class ParityAdapter extends BaseProviderMultiAdapter<ChildbirthDetail> {

    public ParityAdapter(Context context, List<ChildbirthDetail> data, List<ChildbirthDetail> breedList) {
        super(data);
        // Providers are keyed by their view type, so each type constant must be claimed by exactly
        // one of them.
        addItemProvider(new ParityBreedAdapter(context, data));
        addItemProvider(new ParityPregnancyAdapter(context, data));
        addItemProvider(new ParityChildbirthAdapter(context, data));
        addItemProvider(new ParityWeaningAdapter(context, data));
    }

    @Override
    public int getItemType(List<? extends ChildbirthDetail> data, int position) {
        if (data.get(position).getType() == ChildbirthDetail.CLICK_ITEM_BREEDING) {
            return ChildbirthDetail.CLICK_ITEM_BREEDING;
        } else if (data.get(position).getType() == ChildbirthDetail.CLICK_ITEM_PREGNANCY) {
            return ChildbirthDetail.CLICK_ITEM_PREGNANCY;
        } else if (data.get(position).getType() == ChildbirthDetail.CLICK_ITEM_CHILDBIRTH) {
            return ChildbirthDetail.CLICK_ITEM_CHILDBIRTH;
        } else if (data.get(position).getType() == ChildbirthDetail.CLICK_ITEM_WEANING) {
            return ChildbirthDetail.CLICK_ITEM_WEANING;
        }

        // A type outside the four known codes is drawn with the breeding provider instead of
        // failing the provider lookup.
        return ChildbirthDetail.CLICK_ITEM_BREEDING;
    }
}
