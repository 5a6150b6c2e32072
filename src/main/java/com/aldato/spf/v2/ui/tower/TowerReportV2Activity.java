/*
 * Shows a tower's feed report as a calendar plus a per-day breakdown of added and used feed.
 * getData sets today's date and the allowed date range, then getDateDetail loads the tower's dated
 * records, marks those days on the calendar and chains into getReportByDay for the current day.
 * Picking a date through onCalendarSelect recomputes the shared day field and requests that day's
 * report only when a loaded record matches it. The day, towerId and list fields are shared by
 * these callbacks, and onDestroy nulls the lists so late responses return early.
 */
package com.aldato.spf.v2.ui.tower;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import assess.ebicom.com.model.BaseResponse;
import assess.ebicom.com.model.v2.tower.DateDetailBean;
import assess.ebicom.com.model.v2.tower.DateDetailByDayBean;
import assess.ebicom.com.model.v2.tower.UseOrAddBean;
import assess.ebicom.com.rx.ExceptionHandle;
import assess.ebicom.com.util.AntiShakeUtils;
import assess.ebicom.com.util.DBLog;
import assess.ebicom.com.util.StringUtil;

import app.callback2.BaseSubscriber;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.aldato.spf.R;
import com.aldato.spf.base.ui.BaseVBActivity;
import com.aldato.spf.databinding.ActivityTowerReportV2Binding;
import com.aldato.spf.helper.UIHelper;
import com.aldato.spf.v2.ui.tower.adapter.AddAdapter;
import com.aldato.spf.v2.ui.tower.adapter.UseAdapter;

import com.gyf.immersionbar.ImmersionBar;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class TowerReportV2Activity extends BaseVBActivity<ActivityTowerReportV2Binding> implements CalendarView.OnCalendarSelectListener, CalendarView.OnYearChangeListener {
    /**
     * towerId comes from the "towerId" intent extra; it stays null when the activity starts
     * without extras and is passed as-is to both requests.
     */
    private String towerId;
    /**
     * day holds the selected date as produced by StringUtil.convertFormatTime4; getReportByDay
     * reads it at call time, so it must be set before that request is made.
     */
    private String showDate, day;
    /**
     * mYear tracks the year of the current selection and seeds the year picker opened from tvDate.
     */
    private int mYear;
    /**
     * Only its size is read, to decide whether the selected day has any record.
     */
    private List<DateDetailBean> filterList = new ArrayList<>();
    private List<DateDetailBean> dateDetailList = new ArrayList<>();
    /**
     * Scheme calendars handed to the calendar view, keyed by each Calendar's own toString().
     */
    private Map<String, Calendar> calendarMap = new HashMap<>();

    private DateDetailByDayBean detailByDayBean;
    private List<UseOrAddBean> useList = new ArrayList<>();
    private List<UseOrAddBean> addList = new ArrayList<>();

    private UseAdapter useAdapter;
    private AddAdapter addAdapter;

    @Override
    public ActivityTowerReportV2Binding getVB() {
        return ActivityTowerReportV2Binding.inflate(getLayoutInflater());
    }

    @Override
    public void setEvent() {
        super.setEvent();
        ImmersionBar.with(this).statusBarColor(R.color.white).navigationBarColor(R.color.white).statusBarDarkFont(true).init();
        binding.ivBack.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.ivBack)) return;
            finish();
        });
        binding.ivLast.setOnClickListener(view -> binding.calendarView.scrollToPre());
        binding.ivNext.setOnClickListener(view -> binding.calendarView.scrollToNext());
        //今天
        binding.tvCurrentDay.setOnClickListener(view -> binding.calendarView.scrollToCurrent());
        // Switches the header into year-picking mode: the month header and the today button are
        // hidden and tvYear shows the year; onYearChange keeps tvYear in step, and
        // onCalendarSelect restores the header.
        binding.tvDate.setOnClickListener(view -> {
            binding.calendarView.showYearSelectLayout(mYear);
            binding.flCurrent.setVisibility(View.INVISIBLE);
            binding.rlJump.setVisibility(View.GONE);
            binding.tvYear.setVisibility(View.VISIBLE);
            binding.tvYear.setText(String.valueOf(mYear));
        });

        binding.calendarLayout.expand();
        binding.calendarView.setOnCalendarSelectListener(this);
        binding.calendarView.setOnYearChangeListener(this);
    }

    @Override
    public void getData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            towerId = bundle.getString("towerId");
        }
        binding.tvTitle.setText(getString(R.string.text_report_query));
        mYear = binding.calendarView.getCurYear();
        binding.tvCurrentDay.setText(String.valueOf(binding.calendarView.getCurDay()));
        // showDate and day both come from the view's current date, e.g. 2024, 3, 5 gives "2024年3月"
        // for the header and "2024-3-5" run through convertFormatTime4 for requests.
        showDate = String.format("%s年%s月", mYear, binding.calendarView.getCurMonth());
        binding.tvDate.setText(StringUtil.convertFormatTime3(showDate));
        day = StringUtil.convertFormatTime4(String.format("%s-%s-%s", mYear,
                binding.calendarView.getCurMonth(), binding.calendarView.getCurDay()));
        // Selectable dates run from 1 January 2022 to today; the view reports later dates through
        // onCalendarOutOfRange instead of selecting them.
        binding.calendarView.setRange(2022, 1, 1, mYear,
                binding.calendarView.getCurMonth(), binding.calendarView.getCurDay());

        getDateDetail();
    }

    /**
     * 获取日期记录明细
     */
    private void getDateDetail() {
        // The progress bar shown here is hidden on the empty-result, failure and error paths
        // below, or by getReportByDay when records exist.
        UIHelper.showProgressBar(binding.progressBar);
        requestInterface.getDateDetail(this, towerId, new BaseSubscriber<List<DateDetailBean>>(this) {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onSuccess(BaseResponse<List<DateDetailBean>> response) {
                // onDestroy sets these fields to null, so a response arriving after destruction
                // returns here instead of throwing.
                if (dateDetailList == null || calendarMap == null) return;
                dateDetailList.clear();
                dateDetailList.addAll(response.getData());
                if (dateDetailList.size() != 0) {
                    binding.nsvAddOrUse.setVisibility(View.VISIBLE);
                    binding.tvNoData.setVisibility(View.GONE);
                    calendarMap.clear();
                    // scheme stays null, so each mark carries only the record type and a white
                    // color, with no text.
                    String scheme = null;
                    for (DateDetailBean bean : dateDetailList) {
                        int type = bean.getType();
                        String date = bean.getDate();
                        String showDate = StringUtil.convertFormatTime2(date);
                        // The converted date is split on "-" into year, month and day; each part
                        // must parse as an int or Integer.parseInt throws.
                        String[] temp = showDate.split("-");
                        String year = temp[0];
                        String month = temp[1];
                        String day = temp[2];
                        // Two identical Calendar objects are built, one supplying the map key
                        // through toString() and one stored as the value; a date that appears
                        // twice keeps only the last record's type.
                        calendarMap.put(getSchemeCalendar(Integer.parseInt(year),
                                Integer.parseInt(month), Integer.parseInt(day), scheme, type).toString(),
                                getSchemeCalendar(Integer.parseInt(year),
                                        Integer.parseInt(month), Integer.parseInt(day), scheme, type));
                    }
                    binding.calendarView.setSchemeDate(calendarMap);

                    // The progress bar stays visible across this chained request and is hidden by
                    // getReportByDay.
                    getReportByDay();

                } else {
                    binding.nsvAddOrUse.setVisibility(View.GONE);
                    binding.tvNoData.setVisibility(View.VISIBLE);
                    UIHelper.hideProgressBar(binding.progressBar);
                }
            }

            @Override
            public void onFailure(BaseResponse<List<DateDetailBean>> response) {
                TowerReportV2Activity.this.showToast(response.getMessage());
                UIHelper.hideProgressBar(binding.progressBar);
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                StringUtil.showErrorCodeDetail(TowerReportV2Activity.this, e);
                UIHelper.hideProgressBar(binding.progressBar);
            }
        });
    }

    /**
     * 查询投料日报
     */
    private void getReportByDay() {
        // Requests the report for whatever date day holds at call time, so both callers set day
        // first.
        requestInterface.getReportByDay(this, towerId, day,
                new BaseSubscriber<DateDetailByDayBean>(this) {
                    @Override
                    public void onCompleted() {
                        UIHelper.hideProgressBar(binding.progressBar);
                    }

                    @Override
                    public void onSuccess(BaseResponse<DateDetailByDayBean> response) {
                        detailByDayBean = response.getData();
                        // Same guard as in getDateDetail: after onDestroy the lists are null and
                        // the response is dropped.
                        if (addList == null || useList == null) return;
                        addList.clear();
                        addList.addAll(detailByDayBean.getAdd());
                        useList.clear();
                        useList.addAll(detailByDayBean.getUse());

                        // Empty add and use lists show the no-data view even though the day had a
                        // calendar record.
                        if (addList.size() == 0 && useList.size() == 0) {
                            binding.nsvAddOrUse.setVisibility(View.GONE);
                            binding.tvNoData.setVisibility(View.VISIBLE);
                        } else {
                            binding.nsvAddOrUse.setVisibility(View.VISIBLE);
                            binding.tvNoData.setVisibility(View.GONE);

                            if (addList.size() != 0) {
                                binding.llAdd.setVisibility(View.VISIBLE);
                                binding.tvAddFeedName.setText(String.format("饲料名称：%s", detailByDayBean.getFeedType()));
                                // compareTo ignores scale, so 0 and 0.00 both count as zero and
                                // show the no-data text; otherwise trailing zeros are stripped and
                                // plain notation kept, e.g. 12.500 prints as 12.5 and 10.00 prints
                                // as 10 rather than 1E+1.
                                if (detailByDayBean.getAddTotal().compareTo(BigDecimal.ZERO) != 0) {
                                    binding.tvAddTotal.setText(String.format("重量（吨）：%s", detailByDayBean.getAddTotal().stripTrailingZeros().toPlainString()));
                                } else {
                                    binding.tvAddTotal.setText(String.format("重量（吨）：%s", getString(R.string.have_not_data)));
                                }

                                // A new adapter is created on every successful load and replaces
                                // the previous one on the RecyclerView.
                                setAddAdapter();
                            } else {
                                binding.llAdd.setVisibility(View.GONE);
                            }

                            if (useList.size() != 0) {
                                binding.llUse.setVisibility(View.VISIBLE);
                                binding.tvUseFeedName.setText(String.format("饲料名称：%s", detailByDayBean.getFeedType()));
                                if (detailByDayBean.getUseTotal().compareTo(BigDecimal.ZERO) != 0) {
                                    binding.tvUseTotal.setText(String.format("重量（吨）：%s", detailByDayBean.getUseTotal().stripTrailingZeros().toPlainString()));
                                } else {
                                    binding.tvUseTotal.setText(String.format("重量（吨）：%s", getString(R.string.have_not_data)));
                                }
                                setUseAdapter();
                            } else {
                                binding.llUse.setVisibility(View.GONE);
                            }
                        }
                    }

                    @Override
                    public void onFailure(BaseResponse<DateDetailByDayBean> response) {
                        TowerReportV2Activity.this.showToast(response.getMessage());
                    }

                    @Override
                    public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                        StringUtil.showErrorCodeDetail(TowerReportV2Activity.this, e);
                        UIHelper.hideProgressBar(binding.progressBar);
                    }
                });
    }

    private void setAddAdapter() {
        addAdapter = new AddAdapter(this, R.layout.item_use_or_add, addList);
        binding.rvAddList.setAdapter(addAdapter);
    }

    private void setUseAdapter() {
        useAdapter = new UseAdapter(this, R.layout.item_use_or_add, useList);
        binding.rvUseList.setAdapter(useAdapter);
    }

    /**
     * Builds a calendar-view date with one scheme whose type is the record type, colored white and
     * labelled with text.
     */
    private Calendar getSchemeCalendar(int year, int month, int day, String text, int type) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.addScheme(type, ContextCompat.getColor(TowerReportV2Activity.this, R.color.white), text);
        return calendar;
    }

    @Override
    public void onYearChange(int year) {//CalendarView.OnYearChangeListener
        binding.tvYear.setText(String.valueOf(year));
    }

    @Override
    public void onCalendarOutOfRange(Calendar calendar) {//CalendarView.OnCalendarSelectListener
        // Called for dates outside the range set in getData; shows a message that the date cannot
        // be later than today.
        showToast("选择的日期不能超过当天");
    }

    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {//CalendarView.OnCalendarSelectListener
        // Leaves year-picking mode by restoring the header views hidden by the tvDate click.
        binding.flCurrent.setVisibility(View.VISIBLE);
        binding.rlJump.setVisibility(View.VISIBLE);
        binding.tvYear.setVisibility(View.GONE);
        mYear = calendar.getYear();
        // Recomputes the header and the shared day field from the selected date, e.g. 2023-11-8
        // becomes "2023年11月" and convertFormatTime4("2023-11-8").
        showDate = String.format("%s年%s月", mYear, calendar.getMonth());
        binding.tvDate.setText(StringUtil.convertFormatTime3(showDate));
        day = StringUtil.convertFormatTime4(String.format("%s-%s-%s", mYear,
                calendar.getMonth(), calendar.getDay()));

        // A record matches only when its raw getDate string equals day exactly, so day's format
        // must match the records' date format; no match skips the request and shows the no-data
        // view.
        filterList = dateDetailList.stream().
                filter(f -> day.equals(f.getDate())).collect(Collectors.toList());
        DBLog.e("BaseVBActivity", "点击 --》 " + filterList.size());
        if (filterList.size() != 0) {
            binding.nsvAddOrUse.setVisibility(View.VISIBLE);
            binding.tvNoData.setVisibility(View.GONE);
            // Unlike the chained call from getDateDetail, this path shows the progress bar itself
            // before requesting.
            UIHelper.showProgressBar(binding.progressBar);
            getReportByDay();
        } else {
            binding.nsvAddOrUse.setVisibility(View.GONE);
            binding.tvNoData.setVisibility(View.VISIBLE);
        }

        DBLog.e("BaseVBActivity", "  -- " + calendar.getYear() + "  --  "
                + calendar.getMonth() + "  -- " + calendar.getDay() + "  --  "
                + isClick + "  --   " + calendar.getScheme());
    }

    @Override
    public void onDestroy() {
        // Nulls the data fields so that responses still in flight find null lists and return early
        // in their guards.
        super.onDestroy();
        if (dateDetailList != null) {
            dateDetailList = null;
        }
        if (calendarMap != null) {
            calendarMap = null;
        }
        if (detailByDayBean != null) {
            detailByDayBean = null;
        }
        if (useList != null) {
            useList = null;
        }
        if (addList != null) {
            addList = null;
        }
        if (useAdapter != null) {
            useAdapter = null;
        }
        if (addAdapter != null) {
            addAdapter = null;
        }
        if (filterList != null) {
            filterList = null;
        }
    }
}
