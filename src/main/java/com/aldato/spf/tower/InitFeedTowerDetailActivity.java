/*
 * Lets the user enter seven feed tower dimensions, prefilled from a WidthHeight passed in the
 * launch bundle under "widthHeight", and hands them on as a new WidthHeight. getData fills the
 * fields and wires the listeners through initEvent. The save button runs judge, which copies every
 * trimmed field into the string members and stops at the first empty one. Only when judge passes
 * is a new object built from those members, passed to MessageSender.postResize, and the screen
 * closed. Values stay strings throughout, with no numeric check.
 */
package com.aldato.spf.tower;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;

import assess.ebicom.com.model.tower.WidthHeight;
import assess.ebicom.com.util.AntiShakeUtils;
import assess.ebicom.com.util.FixedToastUtils;

import app.event.MessageSender;

import com.aldato.spf.R;
import com.aldato.spf.base.ui.BaseVBActivity;
import com.aldato.spf.databinding.ActivityInitFeedTowerDetailBinding;

import assess.ebicom.com.util.StringUtil;

import com.gyf.immersionbar.ImmersionBar;

import java.util.Objects;

public class InitFeedTowerDetailActivity extends BaseVBActivity<ActivityInitFeedTowerDetailBinding> {

    /**
     * Trimmed copies of the edit fields, filled by judge and read by the save handler right after
     * it; they are out of date until judge runs.
     */
    private String upRadius, neckHeight, upSlopeLen, inRadius, inHeight, downGirth, downHeight ;

    /**
     * Holds the bundle copy only for prefilling; the save handler builds a fresh object instead of
     * changing this one.
     */
    private WidthHeight widthHeight ;

    @Override
    public ActivityInitFeedTowerDetailBinding getVB() {
        return ActivityInitFeedTowerDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    public void getData() {
        ImmersionBar.with(InitFeedTowerDetailActivity.this)
                .statusBarColor(R.color.white)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();
        binding.tvTitle.setText(getString(R.string.text_feed_tower_parameter));
        Bundle bundle = getIntent().getExtras();
        // A missing bundle or a missing key leaves all seven fields empty.
        if(bundle!=null){
            widthHeight = (WidthHeight) bundle.getSerializable("widthHeight");
            if(widthHeight!=null){
                // Each getter feeds the field that the save handler later reads back into the
                // matching setter, so a prefilled value returns unchanged if not edited.
                binding.etUpRadius.setText(widthHeight.getUpDiameter());
                binding.etNeckHeight.setText(widthHeight.getNeckHeight());
                binding.etUpSlopeLen.setText(widthHeight.getUpSlopeLen());
                binding.etInGirth.setText(widthHeight.getInDiameter());
                binding.etInHeight.setText(widthHeight.getInHeight());
                binding.etDownGirth.setText(widthHeight.getDownGirth());
                binding.etDownHeight.setText(widthHeight.getDownHeight());
            }
        }
        initEvent();
    }

    private void initEvent(){
        binding.ivBack.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(binding.ivBack)) return;
            finish();
        });
        // Each field gets its own watcher instance, grouped three, two and two by the fields each
        // watcher class tests.
        binding.etUpRadius.addTextChangedListener(new upChange());
        binding.etNeckHeight.addTextChangedListener(new upChange());
        binding.etUpSlopeLen.addTextChangedListener(new upChange());

        binding.etInGirth.addTextChangedListener(new middleChange());
        binding.etInHeight.addTextChangedListener(new middleChange());

        binding.etDownGirth.addTextChangedListener(new downChange());
        binding.etDownHeight.addTextChangedListener(new downChange());

        binding.tvSave.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(binding.tvSave)) return;
            if(judge()) return;
            // This local object hides the widthHeight field, so the prefilled object is left
            // untouched.
            WidthHeight widthHeight = new WidthHeight();
            widthHeight.setUpDiameter(upRadius);
            widthHeight.setNeckHeight(neckHeight);
            widthHeight.setUpSlopeLen(upSlopeLen);
            widthHeight.setInDiameter(inRadius);
            widthHeight.setInHeight(inHeight);
            widthHeight.setDownGirth(downGirth);
            widthHeight.setDownHeight(downHeight);
            // e.g. with all seven fields filled, every setter above receives a non-empty trimmed
            // string before the object is posted.
            MessageSender.postResize(widthHeight);
            finish();
        });
    }

    /**
     * After any edit to one of its three fields, tests whether all three hold text.
     */
    public class upChange implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (binding.etUpRadius.length()>0&&binding.etNeckHeight.length()>0&&binding.etUpSlopeLen.length()>0) {
            }
        }
    }

    /**
     * After an edit to either middle field, tests whether both hold text.
     */
    public class middleChange implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (binding.etInGirth.length()>0&&binding.etInHeight.length()>0) {
            }
        }
    }

    /**
     * After an edit to either bottom field, tests whether both hold text.
     */
    public class downChange implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (binding.etDownGirth.length()>0&&binding.etDownHeight.length()>0) {
            }
        }
    }

    /**
     * Returns true to block saving. It reads all seven fields first, so the members are current
     * even when a check fails, then toasts the first empty one; the bottom pair is checked height
     * before girth, so with both empty the height prompt shows.
     */
    private boolean judge(){
        // requireNonNull throws if an EditText returns null text rather than treating it as empty.
        upRadius = Objects.requireNonNull(binding.etUpRadius.getText()).toString().trim();
        neckHeight = Objects.requireNonNull(binding.etNeckHeight.getText()).toString().trim();
        upSlopeLen = Objects.requireNonNull(binding.etUpSlopeLen.getText()).toString().trim();
        inRadius = Objects.requireNonNull(binding.etInGirth.getText()).toString().trim();
        inHeight = Objects.requireNonNull(binding.etInHeight.getText()).toString().trim();
        downGirth = Objects.requireNonNull(binding.etDownGirth.getText()).toString().trim();
        downHeight = Objects.requireNonNull(binding.etDownHeight.getText()).toString().trim();
        if (StringUtil.isEmpty(upRadius)) {
            FixedToastUtils.show(this, "请输入进料口直径");
            return true;
        }
        if (StringUtil.isEmpty(neckHeight)) {
            FixedToastUtils.show(this, "请输入进料口高");
            return true;
        }
        if (StringUtil.isEmpty(upSlopeLen)) {
            FixedToastUtils.show(this, "请输入上锥斜面长");
            return true;
        }
        if (StringUtil.isEmpty(inRadius)) {
            FixedToastUtils.show(this, "请输入中部直径");
            return true;
        }
        if (StringUtil.isEmpty(inHeight)) {
            FixedToastUtils.show(this, "请输入中部高度");
            return true;
        }
        if (StringUtil.isEmpty(downHeight)) {
            FixedToastUtils.show(this, "请输入下锥高度");
            return true;
        }
        if (StringUtil.isEmpty(downGirth)) {
            FixedToastUtils.show(this, "请输入底部周长");
            return true;
        }
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(widthHeight!=null){
            widthHeight = null ;
        }
    }
}
