package com.aldato.spf.archives.fragment.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.aldato.spf.archives.bean.SowFilesDetail;

import java.util.List;

/**
 * Mixed list of sow record rows. Each provider draws one record type, and all of them receive the
 * same full list.
 */
public class GroupParityAdapter extends BaseProviderMultiAdapter<SowFilesDetail> {

    public GroupParityAdapter(Context context, List<SowFilesDetail> data) {
        super(data);
        addItemProvider(new GroupParityBreedAdapter(context, data));
        addItemProvider(new GroupParityPregnancyAdapter(context, data));
        addItemProvider(new GroupParityChildbirthAdapter(context, data));
        addItemProvider(new GroupParityWeaningAdapter(context, data));
    }

    @Override
    public int getItemType(List<? extends SowFilesDetail> data, int position) {
        // Record types 3 to 6 map directly to view types. Any other type falls back to 3 and is
        // drawn as a breeding row.
        if (data.get(position).getType() == 3) {
            return 3;
        } else if (data.get(position).getType() == 4) {
            return 4;
        } else if (data.get(position).getType() == 5) {
            return 5;
        } else if (data.get(position).getType() == 6) {
            return 6;
        }

        return 3;
    }
}
