/*
 * Gives list screens a base activity whose content is the shared recycler layout binding. Event
 * and data hooks are left empty.
 */
package com.aldato.spf.base.ui;

import com.aldato.spf.databinding.ActivityAndFragmentRecyclerBinding;

import java.util.List;

/**
 *  通用列表 基类
 * */
public class BaseRecyclerActivity<T, S> extends BaseVBActivity<ActivityAndFragmentRecyclerBinding> {

    /**
     * Both public fields stay null until a subclass assigns them.
     */
    public List<T> datas = null;
    public S adapter = null;

    @Override
    public ActivityAndFragmentRecyclerBinding getVB() {
        return ActivityAndFragmentRecyclerBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setEvent() {

    }

    @Override
    public void getData() {

    }
}
