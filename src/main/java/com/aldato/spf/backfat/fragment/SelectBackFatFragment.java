/*
 * Shows one record's back-fat grading screen: a field code, an ear number, a current stage and
 * five selectable grade images, plus a confirm button. Arguments packed by instance() are read in
 * getData(), which fills the fields, draws the starting state with initUI(), builds the fixed
 * stage list and wires the click handlers, in that order. A grade tap stores "1" to "5" in
 * backFat. Once a stage name is shown, that tap also enables confirm and reports to the matching
 * numbered listener. Picking a stage in CurrentStageDialog updates backFatStage and reports
 * through onSelectItemListener, and confirm hands position, grade and stage to nextClickListener.
 * The host must set every listener before the taps that call it, since each is called without a
 * null check.
 */
package com.aldato.spf.backfat.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import assess.ebicom.com.util.AntiShakeUtils;
import assess.ebicom.com.util.FixedToastUtils;

import com.aldato.spf.R;
import com.aldato.spf.backfat.bean.SelectBackFat;
import com.aldato.spf.backfat.listener.OnNextClickListener;
import com.aldato.spf.backfat.listener.OnSelectClickListener1;
import com.aldato.spf.backfat.listener.OnSelectClickListener2;
import com.aldato.spf.backfat.listener.OnSelectClickListener3;
import com.aldato.spf.backfat.listener.OnSelectClickListener4;
import com.aldato.spf.backfat.listener.OnSelectClickListener5;
import com.aldato.spf.backfat.listener.OnSelectItemListener;
import com.aldato.spf.base.ui.BaseVBFragment;
import com.aldato.spf.common.bean.House;
import com.aldato.spf.databinding.FragmentSelectBackFatBinding;
import com.aldato.spf.start.fragment.dialog.CurrentStageDialog;

import java.util.ArrayList;
import java.util.List;

public class SelectBackFatFragment extends BaseVBFragment<FragmentSelectBackFatBinding> {

    /**
     * The five grade listeners are kept apart: tapping grade N calls only listenerN, passing the
     * fragment's position and the grade string.
     */
    private OnSelectClickListener1 listener1;
    private OnSelectClickListener2 listener2;
    private OnSelectClickListener3 listener3;
    private OnSelectClickListener4 listener4;
    private OnSelectClickListener5 listener5;
    private OnNextClickListener nextClickListener;
    private OnSelectItemListener onSelectItemListener;
    /**
     * Taken from SelectBackFat.getPosition() and shown as-is in tvFieldCode; it is unrelated to
     * the int position field.
     */
    private String viewFieldCode;
    private String earNumber;
    /**
     * Selected grade: "1" to "5" after a tap, or null when the record had none; any other
     * non-empty string from the record is kept unchanged by initUI().
     */
    private String backFat;
    /**
     * When true, confirm is labelled as skip, starts enabled and passes whatever grade and stage
     * are set, even null, without checks.
     */
    private boolean skip;
    /**
     * Index supplied by the caller and echoed back unchanged in every listener callback, so the
     * host can tell which fragment reported.
     */
    private int position;
    /**
     * Stage id: one of "2", "4", "5", "6" or "7" once picked from the dialog, otherwise whatever
     * currentStageId the caller passed.
     */
    private String backFatStage;
    /**
     * Choices for CurrentStageDialog; rebuilt by getCurrentStageList() and set to null in
     * onDestroy().
     */
    private List<House> currentStageList = new ArrayList<>();

    @Override
    public FragmentSelectBackFatBinding getVB(LayoutInflater inflater,
                                              ViewGroup container) {
        return FragmentSelectBackFatBinding.inflate(inflater, container, false);
    }

    /**
     * Packs the arguments under the keys getData() reads back. selectBackFat must not be null,
     * because getData() dereferences it without a check. A null currentStageId leaves the stage
     * text untouched.
     */
    public static SelectBackFatFragment instance(SelectBackFat selectBackFat, int position, String currentStageId) {
        SelectBackFatFragment fragment = new SelectBackFatFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("selectBackFat", selectBackFat);
        bundle.putInt("position", position);
        bundle.putString("currentStageId", currentStageId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void getData() {
        Bundle bundle = getArguments();
        if (null != bundle) {
            SelectBackFat sbf = (SelectBackFat) bundle.getSerializable("selectBackFat");
            position = bundle.getInt("position");
            String currentStageId = bundle.getString("currentStageId");
            viewFieldCode = sbf.getPosition();
            earNumber = sbf.getEarNumber();
            backFat = sbf.getBackFat();
            skip = sbf.isSkip();
            // The bean's stage is read but replaced at once by currentStageId, so the argument
            // decides the starting stage; e.g. bean stage "4" with currentStageId "6" gives "6",
            // and a null argument gives null even if the bean had a stage.
            backFatStage = sbf.getBackFatStage();
            backFatStage = currentStageId;
            // initUI() runs only when arguments exist; without them the views keep their layout
            // defaults, but the stage list and listeners are still set up below.
            initUI();
        }
        // The list must be filled before any tap can open the dialog, and initListener() must run
        // after initUI() so the handlers see the fields as restored.
        getCurrentStageList();
        initListener();
    }

    /**
     * Fills currentStageList with five entries whose ids "2", "4", "5", "6" and "7" match the
     * cases initUI() uses to label tvValue. Adding a stage means changing both places. clear()
     * first keeps repeated calls from duplicating entries.
     */
    private List<House> getCurrentStageList() {
        //构造数据
        currentStageList.clear();
        House house1 = new House();
        house1.setId("2");
        house1.setName(getString(R.string.text_select_current_stage_2));
        currentStageList.add(house1);

        House house2 = new House();
        house2.setId("4");
        house2.setName(getString(R.string.text_select_current_stage_4));
        currentStageList.add(house2);

        House house3 = new House();
        house3.setId("5");
        house3.setName(getString(R.string.text_select_current_stage_5));
        currentStageList.add(house3);

        House house4 = new House();
        house4.setId("6");
        house4.setName(getString(R.string.text_select_current_stage_6));
        currentStageList.add(house4);

        House house5 = new House();
        house5.setId("7");
        house5.setName(getString(R.string.text_select_current_stage_7));
        currentStageList.add(house5);
        return currentStageList;
    }

    private void initUI() {
        binding.layout.tvFieldCode.setText(viewFieldCode);
        if (!TextUtils.isEmpty(earNumber)) {
            binding.layout.tvEarNum.setText(earNumber);
        } else {
            binding.layout.tvEarNum.setText(getString(R.string.have_not_data));
        }
        // A known stage id writes its name into tvValue, e.g. "5" shows
        // text_select_current_stage_5; an unknown id leaves the text as the layout set it. Grade
        // taps later test this text, not backFatStage.
        if (!TextUtils.isEmpty(backFatStage)) {
            switch (backFatStage) {
                case "2":
                    binding.layout.tvValue.setText(getString(R.string.text_select_current_stage_2));
                    break;
                case "4":
                    binding.layout.tvValue.setText(getString(R.string.text_select_current_stage_4));
                    break;
                case "5":
                    binding.layout.tvValue.setText(getString(R.string.text_select_current_stage_5));
                    break;
                case "6":
                    binding.layout.tvValue.setText(getString(R.string.text_select_current_stage_6));
                    break;
                case "7":
                    binding.layout.tvValue.setText(getString(R.string.text_select_current_stage_7));
                    break;
                default:
                    break;
            }
        }
        if (!TextUtils.isEmpty(backFat)) {
            // Restoring a saved grade resets all five images to unchecked and marks the chosen
            // grade only by making its iv marker VISIBLE. The other markers are INVISIBLE, so they
            // keep their space. A non-empty value outside "1" to "5" changes nothing here.
            switch (backFat) {
                case "1":
                    backFat = "1";
                    binding.layout.ivBackfat1.setImageResource(R.mipmap.backfat_1_unchecked);
                    binding.layout.ivBackfat2.setImageResource(R.mipmap.backfat_2_unchecked);
                    binding.layout.ivBackfat3.setImageResource(R.mipmap.backfat_3_unchecked);
                    binding.layout.ivBackfat4.setImageResource(R.mipmap.backfat_4_unchecked);
                    binding.layout.ivBackfat5.setImageResource(R.mipmap.backfat_5_unchecked);
                    binding.layout.iv1.setVisibility(View.VISIBLE);
                    binding.layout.iv2.setVisibility(View.INVISIBLE);
                    binding.layout.iv3.setVisibility(View.INVISIBLE);
                    binding.layout.iv4.setVisibility(View.INVISIBLE);
                    binding.layout.iv5.setVisibility(View.INVISIBLE);
                    break;
                case "2":
                    backFat = "2";
                    binding.layout.ivBackfat1.setImageResource(R.mipmap.backfat_1_unchecked);
                    binding.layout.ivBackfat2.setImageResource(R.mipmap.backfat_2_unchecked);
                    binding.layout.ivBackfat3.setImageResource(R.mipmap.backfat_3_unchecked);
                    binding.layout.ivBackfat4.setImageResource(R.mipmap.backfat_4_unchecked);
                    binding.layout.ivBackfat5.setImageResource(R.mipmap.backfat_5_unchecked);
                    binding.layout.iv1.setVisibility(View.INVISIBLE);
                    binding.layout.iv2.setVisibility(View.VISIBLE);
                    binding.layout.iv3.setVisibility(View.INVISIBLE);
                    binding.layout.iv4.setVisibility(View.INVISIBLE);
                    binding.layout.iv5.setVisibility(View.INVISIBLE);
                    break;
                case "3":
                    backFat = "3";
                    binding.layout.ivBackfat1.setImageResource(R.mipmap.backfat_1_unchecked);
                    binding.layout.ivBackfat2.setImageResource(R.mipmap.backfat_2_unchecked);
                    binding.layout.ivBackfat3.setImageResource(R.mipmap.backfat_3_unchecked);
                    binding.layout.ivBackfat4.setImageResource(R.mipmap.backfat_4_unchecked);
                    binding.layout.ivBackfat5.setImageResource(R.mipmap.backfat_5_unchecked);
                    binding.layout.iv1.setVisibility(View.INVISIBLE);
                    binding.layout.iv2.setVisibility(View.INVISIBLE);
                    binding.layout.iv3.setVisibility(View.VISIBLE);
                    binding.layout.iv4.setVisibility(View.INVISIBLE);
                    binding.layout.iv5.setVisibility(View.INVISIBLE);
                    break;
                case "4":
                    backFat = "4";
                    binding.layout.ivBackfat1.setImageResource(R.mipmap.backfat_1_unchecked);
                    binding.layout.ivBackfat2.setImageResource(R.mipmap.backfat_2_unchecked);
                    binding.layout.ivBackfat3.setImageResource(R.mipmap.backfat_3_unchecked);
                    binding.layout.ivBackfat4.setImageResource(R.mipmap.backfat_4_unchecked);
                    binding.layout.ivBackfat5.setImageResource(R.mipmap.backfat_5_unchecked);
                    binding.layout.iv1.setVisibility(View.INVISIBLE);
                    binding.layout.iv2.setVisibility(View.INVISIBLE);
                    binding.layout.iv3.setVisibility(View.INVISIBLE);
                    binding.layout.iv4.setVisibility(View.VISIBLE);
                    binding.layout.iv5.setVisibility(View.INVISIBLE);
                    break;
                case "5":
                    backFat = "5";
                    binding.layout.ivBackfat1.setImageResource(R.mipmap.backfat_1_unchecked);
                    binding.layout.ivBackfat2.setImageResource(R.mipmap.backfat_2_unchecked);
                    binding.layout.ivBackfat3.setImageResource(R.mipmap.backfat_3_unchecked);
                    binding.layout.ivBackfat4.setImageResource(R.mipmap.backfat_4_unchecked);
                    binding.layout.ivBackfat5.setImageResource(R.mipmap.backfat_5_unchecked);
                    binding.layout.iv1.setVisibility(View.INVISIBLE);
                    binding.layout.iv2.setVisibility(View.INVISIBLE);
                    binding.layout.iv3.setVisibility(View.INVISIBLE);
                    binding.layout.iv4.setVisibility(View.INVISIBLE);
                    binding.layout.iv5.setVisibility(View.VISIBLE);
                    break;
                default:
                    break;
            }
        } else {
            // An empty grade is normalized to null, so confirm's isEmpty check rejects it until a
            // grade is tapped; markers are GONE rather than INVISIBLE.
            backFat = null;
            binding.layout.ivBackfat1.setImageResource(R.mipmap.backfat_1_unchecked);
            binding.layout.ivBackfat2.setImageResource(R.mipmap.backfat_2_unchecked);
            binding.layout.ivBackfat3.setImageResource(R.mipmap.backfat_3_unchecked);
            binding.layout.ivBackfat4.setImageResource(R.mipmap.backfat_4_unchecked);
            binding.layout.ivBackfat5.setImageResource(R.mipmap.backfat_5_unchecked);
            binding.layout.iv1.setVisibility(View.GONE);
            binding.layout.iv2.setVisibility(View.GONE);
            binding.layout.iv3.setVisibility(View.GONE);
            binding.layout.iv4.setVisibility(View.GONE);
            binding.layout.iv5.setVisibility(View.GONE);
        }
        // Without an ear number the grade images stop taking clicks, so nothing can be graded, and
        // the rows are drawn in the disabled style with a no-data hint.
        if (TextUtils.isEmpty(earNumber)) {
            binding.layout.ivBackfat1.setEnabled(false);
            binding.layout.ivBackfat2.setEnabled(false);
            binding.layout.ivBackfat3.setEnabled(false);
            binding.layout.ivBackfat4.setEnabled(false);
            binding.layout.ivBackfat5.setEnabled(false);
            binding.layout.tvFieldCode.setBackgroundResource(R.drawable.shape_select_bf_disenable_skip_bg);
            binding.layout.tvEarNum.setBackgroundResource(R.drawable.shape_select_bf_disenable_bg);
            binding.layout.rlSelect.setBackgroundResource(R.drawable.shape_select_bf_disenable_bg);
            binding.layout.rlSelect.setEnabled(false);
            binding.layout.ivArrow.setVisibility(View.GONE);
            binding.layout.tvValue.setHint(getString(R.string.have_not_data));
        } else {
            binding.layout.ivBackfat1.setEnabled(true);
            binding.layout.ivBackfat2.setEnabled(true);
            binding.layout.ivBackfat3.setEnabled(true);
            binding.layout.ivBackfat4.setEnabled(true);
            binding.layout.ivBackfat5.setEnabled(true);
            binding.layout.tvFieldCode.setBackgroundResource(R.drawable.shape_select_bf_bg);
            binding.layout.tvEarNum.setBackgroundResource(R.drawable.shape_select_bf_bg);
            binding.layout.rlSelect.setBackgroundResource(R.drawable.shape_select_bf_status_bg);
            binding.layout.rlSelect.setEnabled(true);
            binding.layout.ivArrow.setVisibility(View.VISIBLE);
        }
        // Whatever the branch above chose, the stage row ends disabled and greyed, without its
        // arrow. Only bfStage() after a grade tap or a successful confirm enable it again, so a
        // missing stage is first asked for through a grade tap or confirm.
        binding.layout.rlSelect.setEnabled(false);
        binding.layout.rlSelect.setBackgroundResource(R.drawable.shape_select_bf_disenable_bg);
        binding.layout.ivArrow.setVisibility(View.GONE);
        binding.layout.tvValue.setHint(getString(R.string.have_not_data));
        // In skip mode the button reads "跳过" and works at once; otherwise it reads "提交" and stays
        // disabled until bfStage() runs after a grade tap.
        if (skip) {
            binding.layout.btnConfirm.setText("跳过");
            binding.layout.btnConfirm.setBackgroundResource(R.drawable.btn_back_fat_03);
            binding.layout.btnConfirm.setEnabled(true);
        } else {
            binding.layout.btnConfirm.setText("提交");
            binding.layout.btnConfirm.setBackgroundResource(R.drawable.btn_back_fat_04);
            binding.layout.btnConfirm.setEnabled(false);
        }
    }

    private void initListener() {
        //选中当前阶段
        binding.layout.rlSelect.setOnClickListener(view -> showCurrentStageDialog());
        //背膘分级1点击事件
        binding.layout.ivBackfat1.setOnClickListener(view -> {
            // AntiShakeUtils.isInvalidClick drops rapid repeat taps on the same view, so the grade
            // listener is not fired twice for one gesture.
            if (AntiShakeUtils.isInvalidClick(binding.layout.ivBackfat1)) {
                return;
            }
            // The grade is stored and drawn checked before the stage check, so if the dialog opens
            // instead, the grade stays selected and confirm can still send it.
            backFat = "1";
            binding.layout.ivBackfat1.setImageResource(R.mipmap.backfat_1_checked);
            binding.layout.ivBackfat2.setImageResource(R.mipmap.backfat_2_unchecked);
            binding.layout.ivBackfat3.setImageResource(R.mipmap.backfat_3_unchecked);
            binding.layout.ivBackfat4.setImageResource(R.mipmap.backfat_4_unchecked);
            binding.layout.ivBackfat5.setImageResource(R.mipmap.backfat_5_unchecked);
            // Tests the displayed stage text, not backFatStage. Empty text opens the stage dialog,
            // and listener1 is not called on this tap; the host learns the picked stage through
            // onSelectItemListener and the grade on a later grade tap or on confirm.
            String string = binding.layout.tvValue.getText().toString();
            if (TextUtils.isEmpty(string)) {
                showCurrentStageDialog();
            } else {
                bfStage();
                listener1.onClick1(position, backFat);
            }
        });
        //背膘分级2点击事件
        binding.layout.ivBackfat2.setOnClickListener(view -> {
            // Same steps as grade 1, with grade "2" drawn checked and listener2 told.
            if (AntiShakeUtils.isInvalidClick(binding.layout.ivBackfat2)) {
                return;
            }
            backFat = "2";
            binding.layout.ivBackfat1.setImageResource(R.mipmap.backfat_1_unchecked);
            binding.layout.ivBackfat2.setImageResource(R.mipmap.backfat_2_checked);
            binding.layout.ivBackfat3.setImageResource(R.mipmap.backfat_3_unchecked);
            binding.layout.ivBackfat4.setImageResource(R.mipmap.backfat_4_unchecked);
            binding.layout.ivBackfat5.setImageResource(R.mipmap.backfat_5_unchecked);
            String string = binding.layout.tvValue.getText().toString();
            if (TextUtils.isEmpty(string)) {
                showCurrentStageDialog();
            } else {
                bfStage();
                listener2.onClick2(position, backFat);
            }
        });
        //背膘分级3点击事件
        binding.layout.ivBackfat3.setOnClickListener(view -> {
            // Same steps as grade 1, with grade "3" drawn checked and listener3 told.
            if (AntiShakeUtils.isInvalidClick(binding.layout.ivBackfat3)) {
                return;
            }
            backFat = "3";
            binding.layout.ivBackfat1.setImageResource(R.mipmap.backfat_1_unchecked);
            binding.layout.ivBackfat2.setImageResource(R.mipmap.backfat_2_unchecked);
            binding.layout.ivBackfat3.setImageResource(R.mipmap.backfat_3_checked);
            binding.layout.ivBackfat4.setImageResource(R.mipmap.backfat_4_unchecked);
            binding.layout.ivBackfat5.setImageResource(R.mipmap.backfat_5_unchecked);
            String string = binding.layout.tvValue.getText().toString();
            if (TextUtils.isEmpty(string)) {
                showCurrentStageDialog();
            } else {
                bfStage();
                listener3.onClick3(position, backFat);
            }
        });
        //背膘分级4点击事件
        binding.layout.ivBackfat4.setOnClickListener(view -> {
            // Same steps as grade 1, with grade "4" drawn checked and listener4 told.
            if (AntiShakeUtils.isInvalidClick(binding.layout.ivBackfat4)) {
                return;
            }
            backFat = "4";
            binding.layout.ivBackfat1.setImageResource(R.mipmap.backfat_1_unchecked);
            binding.layout.ivBackfat2.setImageResource(R.mipmap.backfat_2_unchecked);
            binding.layout.ivBackfat3.setImageResource(R.mipmap.backfat_3_unchecked);
            binding.layout.ivBackfat4.setImageResource(R.mipmap.backfat_4_checked);
            binding.layout.ivBackfat5.setImageResource(R.mipmap.backfat_5_unchecked);
            String string = binding.layout.tvValue.getText().toString();
            if (TextUtils.isEmpty(string)) {
                showCurrentStageDialog();
            } else {
                bfStage();
                listener4.onClick4(position, backFat);
            }
        });
        //背膘分级5点击事件
        binding.layout.ivBackfat5.setOnClickListener(view -> {
            // Same steps as grade 1, with grade "5" drawn checked and listener5 told.
            if (AntiShakeUtils.isInvalidClick(binding.layout.ivBackfat5)) {
                return;
            }
            backFat = "5";
            binding.layout.ivBackfat1.setImageResource(R.mipmap.backfat_1_unchecked);
            binding.layout.ivBackfat2.setImageResource(R.mipmap.backfat_2_unchecked);
            binding.layout.ivBackfat3.setImageResource(R.mipmap.backfat_3_unchecked);
            binding.layout.ivBackfat4.setImageResource(R.mipmap.backfat_4_unchecked);
            binding.layout.ivBackfat5.setImageResource(R.mipmap.backfat_5_checked);
            String string = binding.layout.tvValue.getText().toString();
            if (TextUtils.isEmpty(string)) {
                showCurrentStageDialog();
            } else {
                bfStage();
                listener5.onClick5(position, backFat);
            }
        });

        //确定点击事件
        binding.layout.btnConfirm.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.layout.btnConfirm)) {
                return;
            }
            // Skip mode forwards the current values without validation, so backFat or backFatStage
            // may arrive as null.
            if (skip) {
                nextClickListener.onNextClick(position, backFat, backFatStage);
            } else {
                // Checks run stage first, which opens the dialog, then grade, which shows a toast,
                // so a missing stage is asked for before a missing grade.
                if (TextUtils.isEmpty(backFatStage)) {
                    showCurrentStageDialog();
                } else if (TextUtils.isEmpty(backFat)) {
                    FixedToastUtils.show(requireActivity(),getString(R.string.text_select_back_fat));
                } else {
                    // Re-enables the stage row so the stage can still be changed after submitting.
                    binding.layout.rlSelect.setEnabled(true);
                    nextClickListener.onNextClick(position, backFat, backFatStage);
                }
            }
        });
    }

    private void showCondition(View view) {
    }

    private void setAdapter() {
    }

    /**
     * Each setter stores one listener, replacing any earlier one; nothing is called here. Grade
     * listeners are needed only once a grade can be tapped with a stage shown.
     */
    public void setOnSelectClickListener1(OnSelectClickListener1 clickListener1) {
        this.listener1 = clickListener1;
    }

    public void setOnSelectClickListener2(OnSelectClickListener2 clickListener2) {
        this.listener2 = clickListener2;
    }

    public void setOnSelectClickListener3(OnSelectClickListener3 clickListener3) {
        this.listener3 = clickListener3;
    }

    public void setOnSelectClickListener4(OnSelectClickListener4 clickListener4) {
        this.listener4 = clickListener4;
    }

    public void setOnSelectClickListener5(OnSelectClickListener5 clickListener5) {
        this.listener5 = clickListener5;
    }

    /**
     * Called by confirm with position, grade and stage; must be set before confirm can pass its
     * checks.
     */
    public void setNextClickListener(OnNextClickListener clickListener) {
        this.nextClickListener = clickListener;
    }

    /**
     * Called each time a stage is picked in the dialog; must be set before the dialog can open.
     */
    public void setOnSelectItemListener(OnSelectItemListener clickListener) {
        this.onSelectItemListener = clickListener;
    }

    /**
     * Builds a new dialog on every call from currentStageList. The callback stores the picked id
     * in backFatStage, shows its name in tvValue and forwards position, id and name to
     * onSelectItemListener. Once a stage has been picked, a later grade tap goes straight to
     * bfStage() and its listener.
     */
    private void showCurrentStageDialog() {
        CurrentStageDialog currentStageDialog = new CurrentStageDialog(requireActivity(), currentStageList);
        currentStageDialog.setTitleValue(getString(R.string.text_current_stage));
        currentStageDialog.setSelectModuleListener(new CurrentStageDialog.SelectItemListener() {
            @Override
            public void selectItemListener(String itemId, String itemValue) {
                backFatStage = itemId;
                binding.layout.tvValue.setText(itemValue);
                onSelectItemListener.onSelectItemListener(position,backFatStage,itemValue);
            }
        });
        currentStageDialog.show();
    }

    /**
     * Besides skip mode in initUI(), the only step that enables confirm before a submit. It also
     * turns the stage row back on, with its active background and arrow, so the stage can be
     * changed.
     */
    private void bfStage() {
        binding.layout.rlSelect.setEnabled(true);
        binding.layout.rlSelect.setBackgroundResource(R.drawable.shape_select_bf_status_bg);
        binding.layout.ivArrow.setVisibility(View.VISIBLE);
        binding.layout.btnConfirm.setEnabled(true);
        binding.layout.btnConfirm.setBackgroundResource(R.drawable.btn_back_fat_02);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the stage list; getCurrentStageList() or showCurrentStageDialog() after this would
        // meet a null field, so neither may run on this instance afterwards.
        if (currentStageList != null) {
            currentStageList = null;
        }
    }
}
