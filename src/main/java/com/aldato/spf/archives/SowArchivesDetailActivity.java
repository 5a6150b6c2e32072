/*
 * Shows one sow's archive. getData reads the farm id and archive key from the launching intent and
 * requests the sow's records. The success callback fills the header views from the first
 * basic-info row and shows average live piglets per birth and average weaned piglets per weaning.
 * It then builds an expandable list with one group per parity, counted down from the current
 * parity. Each group collects the weaning, birth, pregnancy-check and breeding records for that
 * parity, with breeding rows placed among the checks by date interval. groupList and childList are
 * filled in step, so group i describes child list i. onDestroy nulls the shared lists, so a
 * response that arrives later returns early.
 */
package com.aldato.spf.archives;

import android.os.Bundle;
import android.view.View;

import assess.ebicom.com.model.BaseResponse;
import assess.ebicom.com.rx.ExceptionHandle;
import assess.ebicom.com.util.AntiShakeUtils;
import assess.ebicom.com.util.DBLog;
import assess.ebicom.com.util.FixedToastUtils;
import com.aldato.spf.helper.DateCalculation;
import assess.ebicom.com.util.ListUtil;
import assess.ebicom.com.util.StringUtil;
import assess.ebicom.com.util.UserUtil;

import app.config.AppConfig;
import app.callback2.BaseSubscriber;

import com.aldato.spf.R;
import com.aldato.spf.archives.bean.Childbirth;
import com.aldato.spf.archives.bean.SowBasicInfo;
import com.aldato.spf.archives.bean.SowFiles;
import com.aldato.spf.archives.bean.SowFilesDetail;
import com.aldato.spf.archives.fragment.adapter.SowFileDetailAdapter;
import com.aldato.spf.base.ui.BaseVBActivity;
import com.aldato.spf.databinding.ActivitySowFilesBinding;
import com.aldato.spf.helper.IntentActivity;
import com.aldato.spf.helper.UIHelper;

import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 母猪档案
 */
public class SowArchivesDetailActivity extends BaseVBActivity<ActivitySowFilesBinding> {

    /**
     * Created on the first successful load with groups; later calls to setAdapter only notify it.
     */
    private SowFileDetailAdapter adapter;

    /**
     * Archive key from the intent, used as the request parameter and as zzda_id in the production
     * report URL.
     */
    private String id_key;
    private String z_one_no;
    private String staff;
    private String farmId;
    /**
     * Raw response entries; onSuccess checks this field for null to detect that onDestroy has
     * already run.
     */
    private List<SowFiles> sowFilesList = new ArrayList<>();
    /**
     * One Childbirth header per parity that has rows, kept index-aligned with childList.
     */
    private List<Childbirth> groupList=new ArrayList<>();
    /**
     * Child rows per group; a local childList inside onSuccess shadows this field, so the callback
     * writes here through SowArchivesDetailActivity.this.
     */
    private List<List<SowFilesDetail>> childList = new ArrayList<>();

    @Override
    public ActivitySowFilesBinding getVB() {
        return ActivitySowFilesBinding.inflate(getLayoutInflater());
    }

    @Override
    public void getData() {
        ImmersionBar.with(this).statusBarColor(R.color.white).navigationBarColor(R.color.white).statusBarDarkFont(true).init();

        binding.tvTitle.setText("母猪档案");
        initEvent();

        // Without extras every key stays null, and getArchivesInfo is still called with a null id
        // and a null farm id.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            id_key=getIntent().getStringExtra("id_key");
            z_one_no=getIntent().getStringExtra("z_one_no");
            staff = getIntent().getStringExtra("staff");
            // FarmId is read from the bundle directly, while the other three values go through
            // getIntent().getStringExtra on the same extras.
            farmId = bundle.getString("FarmId");
        }

        getArchivesInfo(id_key);
    }

    private void initEvent() {
        binding.ivBack.setOnClickListener(view -> {
            // Taps repeated within the anti-shake window are ignored, so the activity finishes
            // only once.
            if (AntiShakeUtils.isInvalidClick(binding.ivBack)) return;
            finish();
        });
        binding.tvInfo.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.tvInfo)) return;
            //生产信息
            String url = AppConfig.helpUrl + "analyze/app/zzda_sow_fzgc8.frm";
            // id_key is read at tap time, so registering this listener before the extras are read
            // works; a null id_key is concatenated as the text "null".
            String data = "&zzda_id=" + id_key;
            url +=data;
            // refUrl extends url with the cache flag and the authorization token, and only refUrl
            // is handed to the report screen.
            String refUrl = url + "&cached=app&session="+ UserUtil.getAuthorization();
            // 日志中不输出会话凭证
            DBLog.w("BaseVBActivity","url："+url);
            IntentActivity.toReportActivity(this, getString(R.string.text_production_information), refUrl);
        });
    }

    // 获取母猪档案，并按胎次将断奶、分娩、妊检、配种记录分组
    private void getArchivesInfo(String id_key) {
        // The bar is hidden in onCompleted on normal completion and in onErrorException on error.
        UIHelper.showProgressBar(binding.progressBar);
        requestInterface.getArchivesInfo(this, farmId, id_key, new BaseSubscriber<List<SowFiles>>(this) {
            @Override
            public void onCompleted() {
                UIHelper.hideProgressBar(binding.progressBar);
            }

            @Override
            public void onSuccess(BaseResponse<List<SowFiles>> response) {
                // Once onDestroy has nulled this field, a late response is dropped before any view
                // or list is touched.
                if ( sowFilesList == null) return;
                sowFilesList.clear();
                // Only this list is cleared; groupList and childList are not, so the groups from
                // every SowFiles entry in the response accumulate in them.
                sowFilesList.addAll(response.getData());
                if (ListUtil.isNotEmpty(sowFilesList)) {
                    for (int i=0; i<sowFilesList.size();i++) {
                        SowFiles sowFiles = sowFilesList.get(i);

                        List<SowBasicInfo> sowBasicInfoList = new ArrayList<>();

                        // Header views take only the first basic-info row, and with several
                        // SowFiles entries a later non-empty entry overwrites them.
                        if (ListUtil.isNotEmpty(sowFiles.getArchives()) && sowFiles.getArchives().size()>0) {
                            sowBasicInfoList = sowFiles.getArchives();

                            binding.tvNum.setText(sowBasicInfoList.get(0).getZ_one_no());
                            binding.tvEarNumber.setText(String.format("耳号：%s", sowBasicInfoList.get(0).getZ_overbit()));
                            binding.tvStatus.setText(sowBasicInfoList.get(0).getZ_dq_status_nm());
                            binding.tvHouseName.setText(sowBasicInfoList.get(0).getZ_dq_dorm_nm());
                            binding.tvFetuses.setText(sowBasicInfoList.get(0).getZ_dq_ycts());
                            binding.tvBirthday.setText(sowBasicInfoList.get(0).getZ_birthday());
                            binding.tvVariety.setText(sowBasicInfoList.get(0).getZ_strain_nm());
                            binding.tvEntryDate.setText(sowBasicInfoList.get(0).getZ_arrive_date());
                            binding.tvCurrentParities.setText(sowBasicInfoList.get(0).getZ_dq_tc());
                            binding.tvFieldNumber.setText(sowBasicInfoList.get(0).getViewCode());

                        }

                        // These totals restart for each SowFiles entry.
                        int liveZz = 0;
                        int dz_sum = 0;
                        if (ListUtil.isNotEmpty(sowFiles.getBirth()) && sowFiles.getBirth().size()>0) {
                            for (SowFilesDetail childbirth : sowFiles.getBirth()) {
                               liveZz += StringUtil.getInt(childbirth.getZ_live_zz());
                            }
                            // Float division keeps the fraction: births with 10, 12 and 11 live
                            // piglets give 33 / 3 = 11.0. With no births, the label shows "0" and
                            // no division happens.
                            float avg_live_zz = liveZz/(float) sowFiles.getBirth().size();
                            binding.tvAvgLiveZz.setText(StringUtil.get2Float(avg_live_zz));
                        }else {
                            binding.tvAvgLiveZz.setText("0");
                        }

                        if (ListUtil.isNotEmpty(sowFiles.getWeaning()) && sowFiles.getWeaning().size()>0) {
                            for (SowFilesDetail weaning : sowFiles.getWeaning()) {
                                dz_sum += StringUtil.getInt(weaning.getZ_dn_sum());
                            }
                            // Same averaging over weaning records, e.g. 9 and 10 weaned give 19 /
                            // 2 = 9.5.
                            float avg_wean_num=dz_sum/(float) sowFiles.getWeaning().size();
                            binding.tvAvgPigletAmount.setText(StringUtil.get2Float(avg_wean_num));
                        }else {
                            binding.tvAvgPigletAmount.setText("0");
                        }

                        // The current parity drives the grouping loop; an empty archives list, or
                        // a parity that parses to zero or less, yields no groups for this entry.
                        int tcCount = sowBasicInfoList.isEmpty() ? 0 : StringUtil.getInt(sowBasicInfoList.get(0).getZ_dq_tc());
                        if (tcCount>0) {
                            //从当前胎次起逐胎循环
                            for (int j=tcCount;j>0;j--) {
                                // Per-parity rows are added in this order: weaning rows first,
                                // then births, then checks, with breeding rows inserted among the
                                // checks below.
                                List<SowFilesDetail> childList = new ArrayList<>();
                                //当前这一窝返情次数（配种次数-1）
                                int breed_num = -1;
                                //活仔总数
                                int total_liveZz = 0;
                                //配种记录的插入基准位置
                                int pos = 0;
                                //已插入配种记录所对应的妊检下标
                                int breedPos = -1;
                                // 当前断奶
                                if (sowFiles.getWeaning().size() > 0) {
                                    // Each parity rescans the list from the start. Records of a
                                    // higher parity are skipped, and the first record of a lower
                                    // parity stops the scan, so the list is expected in descending
                                    // parity order. A matching record placed after a lower-parity
                                    // one is never reached.
                                    for (SowFilesDetail weaning : sowFiles.getWeaning()) {
                                        if (StringUtil.getInt(weaning.getZ_birth_num()) == j){
                                            weaning.setType(SowFilesDetail.CLICK_ITEM_WEANING);
                                            childList.add(weaning);
                                            // pos counts the weaning and birth rows, which is the
                                            // index where the first check lands and the base for
                                            // breeding insertions.
                                            pos++;
                                        }else if (StringUtil.getInt(weaning.getZ_birth_num())<j){
                                            //循环断开
                                            break;
                                        }
                                    }
                                }

                                //当前分娩
                                if (sowFiles.getBirth().size() > 0) {
                                    for (SowFilesDetail birth : sowFiles.getBirth()) {
                                        if (StringUtil.getInt(birth.getZ_birth_num()) == j){
                                            birth.setType(SowFilesDetail.CLICK_ITEM_CHILDBIRTH);
                                            childList.add(birth);
                                            //累计活仔数
                                            total_liveZz +=StringUtil.getInt(birth.getZ_live_zz());
                                            pos++;
                                        }else if (StringUtil.getInt(birth.getZ_birth_num())<j){
                                            //循环断开
                                            break;
                                        }
                                    }
                                }

                                //当前妊检
                                //妊检记录数
                                int dq_check_num = 0;
                                // Matching checks are also kept in their own list, so breeding
                                // records can be compared with them by index.
                                List<SowFilesDetail> dq_check = new ArrayList<>();
                                if (ListUtil.isNotEmpty(sowFiles.getCheck()) && sowFiles.getCheck().size()>0 ) {
                                    for (SowFilesDetail dqCheck : sowFiles.getCheck()) {
                                        if (StringUtil.getInt(dqCheck.getZ_birth_num()) == j) {
                                            dqCheck.setType(SowFilesDetail.CLICK_ITEM_PREGNANCY);
                                            childList.add(dqCheck);
                                            dq_check_num++;
                                            dq_check.add(dqCheck);
                                        }else if (StringUtil.getInt(dqCheck.getZ_birth_num())<j){
                                            //循环断开
                                            break;
                                        }
                                    }
                                }

                                //当前配种
                                //当前对照的妊检下标
                                int current_po  = 0;
                                if (ListUtil.isNotEmpty(sowFiles.getBreed()) && sowFiles.getBreed().size()>0) {
                                    for (SowFilesDetail record : sowFiles.getBreed()) {
                                        if (StringUtil.getInt(record.getZ_birth_num()) == j){
                                            // breed_num starts at -1, so a single breeding record
                                            // leaves it at 0, and each further record of this
                                            // parity adds one.
                                            breed_num++;
                                            record.setType(SowFilesDetail.CLICK_ITEM_BREEDING);
                                            if (dq_check_num>0) {
                                                //按妊检日期与配种日期的间隔确定配种记录的插入位置
                                                if (current_po < dq_check_num && current_po < dq_check_num) {
                                                    // Compares the date of check current_po with this
                                                    // breeding date; only whether the result is positive
                                                    // matters below.
                                                    DateCalculation getiIntervalDays = new DateCalculation(dq_check.get(current_po).getZ_check_date(), record.getZ_breed_date());

                                                    if (getiIntervalDays.getIntervalDays() > 0) {
                                                        if (breedPos == current_po) {
                                                            // This check already has a breeding row just before
                                                            // it, so the newer record overwrites that row
                                                            // instead of adding another; e.g. with pos 3 and
                                                            // current_po 0, index 2 is replaced.
                                                            childList.set(pos + current_po-1, record);
                                                        } else {
                                                            // Trace: one weaning and one birth give pos 2,
                                                            // followed by checks C0 and C1. Breeding B0 with a
                                                            // positive interval goes to index 2, giving W, Bi,
                                                            // B0, C0, C1, and pos becomes 3.
                                                            childList.add(pos + current_po, record);
                                                            breedPos = current_po;
                                                            pos++;
                                                        }
                                                    } else {
                                                        // A non-positive interval moves on to the next check
                                                        // and resets breedPos, so the record lands after the
                                                        // previous check. Continuing the trace, B2 goes to
                                                        // index 3 + 1 = 4, giving W, Bi, B0, C0, B2, C1.
                                                        current_po++;
                                                        breedPos = -1;
                                                        childList.add(pos + current_po, record);
                                                        pos++;
                                                    }
                                                } else {
                                                    // Once current_po has passed every check, the
                                                    // remaining breeding records are appended at the
                                                    // end.
                                                    record.setType(SowFilesDetail.CLICK_ITEM_BREEDING);
                                                    childList.add(record);
                                                }
                                            } else {
                                                // With no checks in this parity, only one breeding
                                                // row survives: the first is appended, and each
                                                // later one overwrites the last row, which is the
                                                // breeding row just appended.
                                                if (breed_num == 0) {
                                                    //第一条配种
                                                    record.setType(SowFilesDetail.CLICK_ITEM_BREEDING);
                                                    childList.add(record);
                                                } else if (breed_num > 0) {
                                                    //返情再配时，用本条配种替换列表的最后一条
                                                    int last_c_pos = childList.size() - 1;
                                                    childList.set(last_c_pos, record);
                                                }
                                            }
                                        }else if (StringUtil.getInt(record.getZ_birth_num())<j){
                                            //循环断开
                                            break;
                                        }
                                    }
                                }

                                //此时已将当前胎次的所有记录添加到列表中，并区分了类型

                                if (ListUtil.isNotEmpty(childList) && childList.size()>0) {
                                    // breed_num is stored as is, so a parity with no breeding
                                    // records gets -1.
                                    groupList.add(new Childbirth(j,breed_num,total_liveZz));
                                    // Parities with no rows add no group, which keeps groupList
                                    // and childList index-aligned.
                                    SowArchivesDetailActivity.this.childList.add(childList);
                                }
                            }
                        }

                        // 有记录时显示列表并展开第一组
                        if (groupList.size() > 0) {
                            // This block runs after each SowFiles entry, so the adapter is created
                            // on the first entry that has groups and only notified for later
                            // entries.
                            binding.elvList.setVisibility(View.VISIBLE);
                            setAdapter();
                            // Group 0 is the highest parity with rows, because j counts down from
                            // the current parity.
                            binding.elvList.expandGroup(0);
                        }else {
                            binding.elvList.setVisibility(View.GONE);
                        }
                    }
                }
            }

            @Override
            public void onFailure(BaseResponse<List<SowFiles>> response) {
                // Shows the server's message for a failed response.
                FixedToastUtils.show(SowArchivesDetailActivity.this, response.getMessage());
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                // Shows the error details and also hides the progress bar on this error path.
                StringUtil.showErrorCodeDetail(SowArchivesDetailActivity.this, e);
                UIHelper.hideProgressBar(binding.progressBar);
            }
        });
    }

    private void setAdapter() {
        if (adapter == null) {
            adapter = new SowFileDetailAdapter(this, groupList,childList);
            binding.elvList.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Collapses every expanded group except expandedPosition and returns true only if every
     * collapse it attempted reported success; if no other group was expanded, it returns true.
     */
    private boolean expandOnlyOne(int expandedPosition) {
        boolean result = true;
        int groupLength =binding.elvList.getExpandableListAdapter().getGroupCount();
        for (int i = 0; i < groupLength; i++) {
            if (i != expandedPosition && binding.elvList.isGroupExpanded(i)) {
                result &= binding.elvList.collapseGroup(i);
            }
        }
        return result;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulling these fields is what lets the null check at the start of onSuccess ignore
        // responses that arrive after destruction.
        if (sowFilesList != null) {
            sowFilesList = null;
        }
        if (groupList != null) {
            groupList = null;
        }
        if (childList != null) {
            childList = null;
        }
        if (adapter != null) {
            adapter = null;
        }
    }
}
