/*
 * Shows a detail screen that lists an AuditDetail's image attachments in a vertical RecyclerView
 * with a custom divider. getData styles the system bars, sets the title, wires the back arrow and
 * adds the divider. It then builds the AuditDetail with two ImageDetail entries and binds an
 * ImageEnclosureAdapter over that entry list. setTempData must run before setAdapter, because
 * setAdapter reads auditDetail.getList().
 */
package com.aldato.spf.manager.other.death;

import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import assess.ebicom.com.util.AntiShakeUtils;

import com.aldato.spf.R;
import com.aldato.spf.base.ui.BaseVBActivity;
import com.aldato.spf.databinding.ActivityAuditDetailBinding;
import com.aldato.spf.manager.other.adapter.ImageEnclosureAdapter;
import com.aldato.spf.manager.other.bean.AuditDetail;
import com.aldato.spf.manager.other.bean.ImageDetail;

import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 详情
 */
public class AuditDetailActivity extends BaseVBActivity<ActivityAuditDetailBinding> {

    /**
     * Null until the first setAdapter call; whether it is null decides if setAdapter builds a new
     * adapter or only refreshes the existing one.
     */
    private ImageEnclosureAdapter adapter;

    // 审核详情
    private AuditDetail auditDetail;

    @Override
    public ActivityAuditDetailBinding getVB() {
        return ActivityAuditDetailBinding.inflate( getLayoutInflater() );
    }

    @Override
    public void getData() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();

        binding.tvTitle.setText( "详情" );

        initClick();

        initLiveDivider();

        setTempData();
        setAdapter();
    }

    private void initClick() {

        // A click that AntiShakeUtils reports as invalid for ivBack returns before finish is
        // called.
        binding.ivBack.setOnClickListener( v -> {
            if (AntiShakeUtils.isInvalidClick(binding.ivBack)) return;
            finish();
        });
    }

    /**
     * The custom drawable replaces the default divider between rows.
     */
    private void initLiveDivider() {
        // 数据列表分割线
        DividerItemDecoration liveDividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        Drawable liveDrawable = ContextCompat.getDrawable(this,R.drawable.drawable_divider10_bg);
        // If the resource resolves to null, an AssertionError ends setup instead of leaving the
        // list without a divider.
        if (liveDrawable == null) throw new AssertionError();
        liveDividerItemDecoration.setDrawable(liveDrawable);
        binding.rvList.addItemDecoration( liveDividerItemDecoration );
    }

    private void setTempData() {
        // Each call replaces auditDetail with a new object holding two entries, with ids "1" and
        // "2".
        auditDetail = new AuditDetail();
        List<ImageDetail> list = new ArrayList<>();

        ImageDetail imageDetail = new ImageDetail();
        imageDetail.setId("1");
        imageDetail.setName( "6883uty4498200y8dsooav3sc63fekekflflvr" );
        imageDetail.setUrl("");
        list.add(imageDetail);

        ImageDetail imageDetail1 = new ImageDetail();
        imageDetail1.setId("2");
        imageDetail1.setName( "6883uty4498200y8dsooav3dfvgdjedke896h" );
        imageDetail1.setUrl("");
        list.add(imageDetail1);

        auditDetail.setList(list);
    }

    private void setAdapter() {
        // The first call creates the adapter, attaches a vertical LinearLayoutManager and sets the
        // adapter; later calls only notify it.
        if (adapter == null) {
            adapter = new ImageEnclosureAdapter(this,R.layout.item_audit_detail_image,auditDetail.getList());
            binding.rvList.setLayoutManager( new LinearLayoutManager(this));
            binding.rvList.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroy() {
        // Base teardown runs first, then both references are dropped.
        super.onDestroy();
        if (adapter != null) adapter = null;
        if (auditDetail != null) auditDetail = null;
    }
}
