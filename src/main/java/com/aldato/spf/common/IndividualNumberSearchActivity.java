/*
 * Shows a searchable, paged list of pig records for one farm and hands the tapped record back to
 * the caller as the "data" extra with RESULT_OK. The integer extra "flag" sets the header labels
 * in getData and, in getIndividualNumberList, picks which request method runs; flags 6, 10 and 11
 * also capture extra filters or a date that their requests send. Every load goes from reset,
 * onRefresh or the load-more listener into isNetwork, which computes pageNumber and calls the
 * chosen request. Each success handler then fills list, through setUI or inline for flag 11, and
 * sets the load-more footer state. The callbacks, list and adapter share this state, and onDestroy
 * nulls list and adapter so that late callbacks skip their list work.
 */
package com.aldato.spf.common;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import assess.ebicom.com.model.BaseResponse;
import assess.ebicom.com.rx.ExceptionHandle;
import assess.ebicom.com.util.AntiShakeUtils;
import assess.ebicom.com.util.FixedToastUtils;
import assess.ebicom.com.util.StringUtil;
import assess.ebicom.com.util.UserUtil;

import app.callback2.BaseSubscriber;

import com.aldato.spf.R;
import com.aldato.spf.app.SmartPigFamilyApplication;
import com.aldato.spf.base.ui.BaseVBActivity;
import com.aldato.spf.common.adapter.IndividualNumberSearchAdapter;
import com.aldato.spf.common.bean.IndNumberBean;
import com.aldato.spf.common.bean.JxData;
import com.aldato.spf.databinding.ActivityChooseBinding;
import com.aldato.spf.helper.UIHelper;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 个体号查询
 */
public class IndividualNumberSearchActivity extends BaseVBActivity<ActivityChooseBinding> {
    /**
     * Created in getData before the first request is sent. Every callback that receives a String
     * body uses it to parse that JSON into JxData.
     */
    private Gson gson = null;
    /**
     * Search text sent with every request. It starts empty, so the first load in getData sends an
     * empty keyword. It changes only when the search action fires, and pull-to-refresh and
     * load-more reuse the last value.
     */
    private String keyword = "";
    private String m_org_id;
    private String farmId;
    private String farmName;
    /**
     * This is not a plain page index once rows are loaded. isNetwork sets it to 1 for a fresh load
     * and to list.size() + 1 after that, and both success paths treat the value 1 as "replace the
     * list". reset and onRefresh set it to 0 to force the fresh case.
     */
    private int pageNumber = 0;
    /**
     * Overwritten in setEvent from the "flag" extra, which falls back to -1 when the extra is
     * absent. -1 matches no case in either switch, so no labels change and no request is sent.
     */
    private int flag = 1;
    private IndividualNumberSearchAdapter adapter;
    /**
     * Rows currently shown. The adapter is constructed over this list, and item clicks index into
     * it by adapter position.
     */
    private List<IndNumberBean> list = new ArrayList<>();
    private Intent intent;
    /**
     * Sent by getDeathOrTransfer. It stays null unless flag is 6 and the caller supplied
     * "query_pig_type".
     */
    private String query_pig_type1 = null;

    // 批次免疫
    private String z_date;


    // 后备猪死淘查询需要
    private String z_batch_id;
    /**
     * z_batch_id, this field, query_pig_type2 and z_strain_id_z are filled only for flag 10 when
     * the intent has "batch_id". Otherwise getHBZ_Death_Batch sends null for the first three and
     * an empty string for z_strain_id_z.
     */
    private String z_dorm_id = null;
    private String query_pig_type2 = null;
    private String z_strain_id_z = "";

    @Override
    public ActivityChooseBinding getVB() {
        return ActivityChooseBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setEvent() {
        super.setEvent();
        com.gyf.immersionbar.ImmersionBar.with(this).statusBarColor(R.color.white).navigationBarColor(R.color.white).statusBarDarkFont(true).init();
        intent = getIntent();
        // flag must be read before setAdapter below, because the adapter is constructed with the
        // flag value.
        flag = intent.getIntExtra("flag", -1);
        // Creates the adapter here so that the item-click listener below and loadMore in getData
        // have an instance to attach to. Later calls to setAdapter only notify it.
        setAdapter();
        binding.swipe.setOnRefreshListener(this::onRefresh);
        // Both the search action and the unspecified action start a new search. The trimmed text
        // becomes the keyword, reset reloads from the first row, and the keyboard is hidden.
        // Returning true consumes the action; any other action returns false and keeps its default
        // handling.
        binding.etDelete.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_UNSPECIFIED) {
                // requireNonNull makes a null editor text throw NullPointerException here instead
                // of passing null on as the keyword.
                keyword = Objects.requireNonNull(binding.etDelete.getText()).toString().trim();
                reset();
                StringUtil.hideInputMethod(IndividualNumberSearchActivity.this);
                return true;
            }
            return false;
        });

        binding.tvCancel.setOnClickListener(view -> {
            // Returns without acting whenever AntiShakeUtils.isInvalidClick reports true for this
            // view. The same check guards the other two click handlers.
            if (AntiShakeUtils.isInvalidClick(binding.tvCancel)) {
                return;
            }
            finish();
        });

        // Tapping the empty-state text retries the current keyword from the first row, with the
        // progress bar shown.
        binding.tvNoData.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.tvNoData)) {
                return;
            }
            reset();
        });

        // Returns the tapped row unchanged as the "data" extra. list.get(position) relies on list
        // and the adapter holding the same rows in the same order. The repeat-click check is keyed
        // on the recycler, not on the row view.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            if (AntiShakeUtils.isInvalidClick(binding.recycler)) {
                return;
            }
            Intent intent1 = new Intent();
            intent1.putExtra("data", list.get(position));
            setResult(RESULT_OK, intent1);
            finish();
        });
    }

    /**
     * Assumes setEvent has already run: it sets flag, and loadMore below dereferences the adapter
     * that setEvent creates.
     */
    @Override
    public void getData() {
        gson = new Gson();
        m_org_id = UserUtil.getM_org_id();// 企业ID
        // farmId, taken from the current user, is the farm argument passed to every request
        // method.
        farmId = SmartPigFamilyApplication.getInstance().getUser_2().getFarmId();
        farmName = SmartPigFamilyApplication.getInstance().getUser_2().getFarmName();
        // This switch only adjusts header labels and, for flags 6, 10 and 11, captures extra
        // request inputs. The request itself is chosen again from flag in getIndividualNumberList.
        switch (flag) {
            case 1:
                binding.tvDay.setVisibility(View.VISIBLE);
                binding.tvDay.setText("体况评分");
                binding.tvBusDate.setVisibility(View.GONE);
                break;
            case 2:
                binding.tvDay.setVisibility(View.VISIBLE);
                binding.tvBusDate.setVisibility(View.VISIBLE);
                break;
            case 3:
            case 7:
            case 9:
                binding.tvDay.setVisibility(View.GONE);
                binding.tvBusDate.setVisibility(View.GONE);
                break;
            case 4:
                binding.tvDay.setVisibility(View.GONE);
                binding.tvBusDate.setVisibility(View.VISIBLE);
                binding.tvBusDate.setText("怀孕天数");
                break;
            case 5:
                binding.tvDay.setVisibility(View.GONE);
                binding.tvBusDate.setVisibility(View.VISIBLE);
                binding.tvBusDate.setText("哺乳天数");
                break;
            case 6:
                binding.tvDay.setVisibility(View.GONE);
                binding.tvBusDate.setVisibility(View.GONE);
                // Without this extra, query_pig_type1 stays null and is sent as null.
                boolean hasExtra = intent.hasExtra("query_pig_type");
                if (hasExtra) {
                    query_pig_type1 = getIntent().getStringExtra("query_pig_type");
                }
                break;
            case 8:
                binding.tvDay.setVisibility(View.GONE);
                binding.tvBusDate.setVisibility(View.VISIBLE);
                binding.tvBusDate.setText("猪场名称");
                break;
            case 10:
                binding.tvDay.setVisibility(View.GONE);
                binding.tvBusDate.setVisibility(View.GONE);
                // All four values are read only when "batch_id" is present. Any of the other three
                // can still come back null if its own extra is missing.
                boolean hasExtra1 = intent.hasExtra("batch_id");
                if (hasExtra1) {
                    z_batch_id = intent.getStringExtra("batch_id");
                    z_dorm_id = intent.getStringExtra("z_dorm_id");
                    query_pig_type2 = intent.getStringExtra("z_pig_type");
                    z_strain_id_z = getIntent().getStringExtra("z_strain_id_z");
                }
                break;
            case 11:
                binding.etDelete.setHint("批次编号搜索");
                binding.tvIndividualNumber.setText("批次编号");
                binding.tvEarNumber.setText("舍栏");
                binding.tvStatus.setText("猪只类型");
                binding.tvDay.setText("期末存栏");
                binding.tvBusDate.setVisibility(View.GONE);
                // Captured once here and reused unchanged by every searchBatchImmune call,
                // including refreshes and load-more.
                z_date = StringUtil.getCurrentNYR();
                break;

            default:
                break;
        }
        // The load-more listener is registered before reset fires the first request. reset then
        // shows the progress bar and loads from the first row.
        loadMore(); // 加载更多
        reset();
    }

    //region 网络请求
    private void getEstrus(int haveEdit) {
        // haveEdit is passed through unchanged: flag 1 sends 5 and flag 9 sends 6. The page size
        // of 10 sent here must match the thresholds in setUI.
        requestInterface.getPigJxEstrus(this, farmId, keyword, pageNumber, 10, haveEdit, new BaseSubscriber<String>(this) {
            // Clears both loading indicators when the stream completes. onFailure and
            // onErrorException clear them as well.
            @Override
            public void onCompleted() {
                UIHelper.hideProgressBar(binding.progressBar);
                binding.swipe.setRefreshing(false);
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                // adapter is null after onDestroy, so a response that arrives late skips parsing
                // and all list changes. Load-more is re-enabled before setUI, which then sets the
                // footer to end or complete based on the row count.
                if (adapter != null) {
                    adapter.getLoadMoreModule().setEnableLoadMore(true);
                    // The response data is a JSON string. It is parsed into JxData, and setUI
                    // reads its info rows.
                    JxData jxData = gson.fromJson(response.getData(), JxData.class);
                    setUI(jxData);
                }
            }

            @Override
            public void onFailure(BaseResponse<String> response) {
                if (adapter != null) {
                    // Marks the load-more footer as failed. pageNumber keeps the value just sent,
                    // and the next load-more recomputes it from list.size().
                    adapter.getLoadMoreModule().loadMoreFail();
                    binding.swipe.setRefreshing(false);
                    UIHelper.hideProgressBar(binding.progressBar);
                }
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                // This error path shows the detail through StringUtil.showErrorCodeDetail. Unlike
                // onFailure, it leaves the load-more footer untouched.
                StringUtil.showErrorCodeDetail(IndividualNumberSearchActivity.this, e);
                binding.swipe.setRefreshing(false);
                UIHelper.hideProgressBar(binding.progressBar);
            }
        });
    }

    // 配种
    private void getBreed() {
        // Used for flag 2. It follows the same flow as getEstrus without the extra argument: up to
        // 10 rows from pageNumber, parsed into JxData and passed to setUI.
        requestInterface.getPigJxBreed(this, farmId, keyword, pageNumber, 10, new BaseSubscriber<String>(this) {
            @Override
            public void onCompleted() {
                binding.swipe.setRefreshing(false);
                UIHelper.hideProgressBar(binding.progressBar);
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                if (adapter != null) {
                    adapter.getLoadMoreModule().setEnableLoadMore(true);
                    JxData jxData = gson.fromJson(response.getData(), JxData.class);
                    setUI(jxData);
                }
            }

            @Override
            public void onFailure(BaseResponse<String> response) {
                if (adapter != null) {
                    adapter.getLoadMoreModule().loadMoreFail();
                    binding.swipe.setRefreshing(false);
                    UIHelper.hideProgressBar(binding.progressBar);
                }
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                StringUtil.showErrorCodeDetail(IndividualNumberSearchActivity.this, e);
                binding.swipe.setRefreshing(false);
                UIHelper.hideProgressBar(binding.progressBar);
            }
        });
    }

    // 妊娠
    private void getPregnancy() {
        // Used for flag 3, with the same paging arguments and the same handling as getBreed.
        requestInterface.getPigJxPregnancy(this, farmId, keyword, pageNumber, 10, new BaseSubscriber<String>(this) {
            @Override
            public void onCompleted() {
                binding.swipe.setRefreshing(false);
                UIHelper.hideProgressBar(binding.progressBar);
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                if (adapter != null) {
                    adapter.getLoadMoreModule().setEnableLoadMore(true);
                    JxData jxData = gson.fromJson(response.getData(), JxData.class);
                    setUI(jxData);
                }
            }

            @Override
            public void onFailure(BaseResponse<String> response) {
                if (adapter != null) {
                    adapter.getLoadMoreModule().loadMoreFail();
                    binding.swipe.setRefreshing(false);
                    UIHelper.hideProgressBar(binding.progressBar);
                }
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                StringUtil.showErrorCodeDetail(IndividualNumberSearchActivity.this, e);
                binding.swipe.setRefreshing(false);
                UIHelper.hideProgressBar(binding.progressBar);
            }
        });
    }

    // 分娩
    private void getChildbirth() {
        // Used for flag 4, where the adapter's tvBusDate column is labelled in getData.
        requestInterface.getPigJxChildbirth(this, farmId, keyword, pageNumber, 10, new BaseSubscriber<String>(this) {
            @Override
            public void onCompleted() {
                binding.swipe.setRefreshing(false);
                UIHelper.hideProgressBar(binding.progressBar);
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                if (adapter != null) {
                    adapter.getLoadMoreModule().setEnableLoadMore(true);
                    JxData jxData = gson.fromJson(response.getData(), JxData.class);
                    setUI(jxData);
                }
            }

            @Override
            public void onFailure(BaseResponse<String> response) {
                if (adapter != null) {
                    adapter.getLoadMoreModule().loadMoreFail();
                    binding.swipe.setRefreshing(false);
                    UIHelper.hideProgressBar(binding.progressBar);
                }
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                StringUtil.showErrorCodeDetail(IndividualNumberSearchActivity.this, e);
                binding.swipe.setRefreshing(false);
                UIHelper.hideProgressBar(binding.progressBar);
            }
        });
    }

    // 断奶
    private void getWeaning() {
        // Used for flag 5, with the same paging and parsing as the other JxData requests.
        requestInterface.getWeaning(this, farmId, keyword, pageNumber, 10, new BaseSubscriber<String>(this) {
            @Override
            public void onCompleted() {
                binding.swipe.setRefreshing(false);
                UIHelper.hideProgressBar(binding.progressBar);
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                if (adapter != null) {
                    adapter.getLoadMoreModule().setEnableLoadMore(true);
                    JxData jxData = gson.fromJson(response.getData(), JxData.class);
                    setUI(jxData);
                }
            }

            @Override
            public void onFailure(BaseResponse<String> response) {
                if (adapter != null) {
                    adapter.getLoadMoreModule().loadMoreFail();
                    binding.swipe.setRefreshing(false);
                    UIHelper.hideProgressBar(binding.progressBar);
                }
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                StringUtil.showErrorCodeDetail(IndividualNumberSearchActivity.this, e);
                binding.swipe.setRefreshing(false);
                UIHelper.hideProgressBar(binding.progressBar);
            }
        });
    }

    // 采精
    private void getSpermCollection() {
        // Used for flag 7. It shows no extra header columns and uses the same paging as getBreed.
        requestInterface.getSpermCollection(this, farmId, keyword, pageNumber, 10, new BaseSubscriber<String>(this) {
            @Override
            public void onCompleted() {
                binding.swipe.setRefreshing(false);
                UIHelper.hideProgressBar(binding.progressBar);
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                if (adapter != null) {
                    adapter.getLoadMoreModule().setEnableLoadMore(true);
                    JxData jxData = gson.fromJson(response.getData(), JxData.class);
                    setUI(jxData);
                }
            }

            @Override
            public void onFailure(BaseResponse<String> response) {
                if (adapter != null) {
                    adapter.getLoadMoreModule().loadMoreFail();
                    binding.swipe.setRefreshing(false);
                    UIHelper.hideProgressBar(binding.progressBar);
                }
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                StringUtil.showErrorCodeDetail(IndividualNumberSearchActivity.this, e);
                binding.swipe.setRefreshing(false);
                UIHelper.hideProgressBar(binding.progressBar);
            }
        });
    }

    // 猪只死淘
    private void getDeathOrTransfer() {
        // Used for flag 6. It sends null in the argument after the page size, followed by
        // query_pig_type1 from the flag-6 extra.
        requestInterface.getDeathOrTransfer(this, farmId, keyword, pageNumber, 10, null, query_pig_type1,
                new BaseSubscriber<String>(this) {
                    @Override
                    public void onCompleted() {
                        binding.swipe.setRefreshing(false);
                        UIHelper.hideProgressBar(binding.progressBar);
                    }

                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                        if (adapter != null) {
                            adapter.getLoadMoreModule().setEnableLoadMore(true);
                            JxData jxData = gson.fromJson(response.getData(), JxData.class);
                            setUI(jxData);
                        }
                    }

                    @Override
                    public void onFailure(BaseResponse<String> response) {
                        if (adapter != null) {
                            adapter.getLoadMoreModule().loadMoreFail();
                            binding.swipe.setRefreshing(false);
                            UIHelper.hideProgressBar(binding.progressBar);
                        }
                    }

                    @Override
                    public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                        StringUtil.showErrorCodeDetail(IndividualNumberSearchActivity.this, e);
                        binding.swipe.setRefreshing(false);
                        UIHelper.hideProgressBar(binding.progressBar);
                    }
                });
    }

    // 首次配种
    private void getFirstBoar() {
        // Used for flag 8. This request sends neither pageNumber nor a page size, only the farm,
        // the organisation id from UserUtil and the keyword, with nulls in its last two arguments.
        requestInterface.getFirstBoar(this, farmId, UserUtil.getM_org_id(), keyword, null, null,
                new BaseSubscriber<String>(this) {
                    @Override
                    public void onCompleted() {
                        binding.swipe.setRefreshing(false);
                        UIHelper.hideProgressBar(binding.progressBar);
                    }

                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                        if (adapter != null) {
                            adapter.getLoadMoreModule().setEnableLoadMore(true);
                            JxData jxData = gson.fromJson(response.getData(), JxData.class);
                            setUI(jxData);
                            // Ends load-more after every response. This overrides the
                            // loadMoreComplete that setUI sets for 10 or more rows, so this list
                            // never requests a second page.
                            adapter.getLoadMoreModule().loadMoreEnd();
                        }
                    }

                    @Override
                    public void onFailure(BaseResponse<String> response) {
                        if (adapter != null) {
                            adapter.getLoadMoreModule().loadMoreFail();
                            binding.swipe.setRefreshing(false);
                            UIHelper.hideProgressBar(binding.progressBar);
                        }
                    }

                    @Override
                    public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                        StringUtil.showErrorCodeDetail(IndividualNumberSearchActivity.this, e);
                        binding.swipe.setRefreshing(false);
                        UIHelper.hideProgressBar(binding.progressBar);
                    }
                });
    }


    // 后备猪死淘
    private void getHBZ_Death_Batch() {
        // Used for flag 10. Besides the common paging arguments, it sends the z_batch_id,
        // z_dorm_id, query_pig_type2 and z_strain_id_z values captured in getData.
        requestInterface.getHBZ_Death_Batch(this, farmId, keyword, pageNumber, 10,
                z_batch_id, z_dorm_id, query_pig_type2, z_strain_id_z, new BaseSubscriber<String>(this) {
                    @Override
                    public void onCompleted() {
                        binding.swipe.setRefreshing(false);
                        UIHelper.hideProgressBar(binding.progressBar);
                    }

                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                        if (adapter != null) {
                            adapter.getLoadMoreModule().setEnableLoadMore(true);
                            JxData jxData = gson.fromJson(response.getData(), JxData.class);
                            setUI(jxData);
                        }
                    }

                    @Override
                    public void onFailure(BaseResponse<String> response) {
                        if (adapter != null) {
                            adapter.getLoadMoreModule().loadMoreFail();
                            binding.swipe.setRefreshing(false);
                            UIHelper.hideProgressBar(binding.progressBar);
                        }
                    }

                    @Override
                    public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                        StringUtil.showErrorCodeDetail(IndividualNumberSearchActivity.this, e);
                        binding.swipe.setRefreshing(false);
                        UIHelper.hideProgressBar(binding.progressBar);
                    }
                });
    }

    /**
     * Used for flag 11. The response is already a typed list of IndNumberBean, so the list
     * handling from setUI is repeated inline instead of parsing JxData. It also sends m_org_id and
     * z_date.
     */
    private void searchBatchImmune() {
        requestInterface.getBatchImmune(this, m_org_id, farmId, z_date, pageNumber, 10, keyword,
                new BaseSubscriber<List<IndNumberBean>>(this) {
                    @Override
                    public void onCompleted() {
                        binding.swipe.setRefreshing(false);
                        UIHelper.hideProgressBar(binding.progressBar);
                    }

                    @Override
                    public void onSuccess(BaseResponse<List<IndNumberBean>> response) {
                        if (adapter != null) {
                            adapter.getLoadMoreModule().setEnableLoadMore(true);
                            // A pageNumber of 1 means a fresh search, so earlier rows are dropped
                            // before the new rows are appended.
                            if (pageNumber == 1)
                                list.clear();
                            list.addAll(response.getData());
                            setAdapter();
                            // The empty-state text appears only when a fresh search returns
                            // nothing. An empty later page keeps the rows already shown.
                            if (response.getData().size() == 0 && pageNumber == 1) {
                                noRecord(0);
                            } else {
                                noRecord(1);
                            }
                            adapter.getLoadMoreModule().loadMoreEnd();
                            // Same threshold as in setUI: a page of 9 or fewer rows takes this
                            // branch, and a full page of 10 rows takes the last branch. It depends
                            // on the page size of 10 passed above.
                            if (response.getData().size() < 10) {
                                adapter.getLoadMoreModule().loadMoreEnd();
                            } else if (response.getData().size() + 1 < 10) {
                                adapter.getLoadMoreModule().loadMoreEnd();
                            } else {
                                adapter.getLoadMoreModule().loadMoreComplete();
                            }
                        }
                    }

                    @Override
                    public void onFailure(BaseResponse<List<IndNumberBean>> response) {
                        if (adapter != null) {
                            adapter.getLoadMoreModule().loadMoreFail();
                            binding.swipe.setRefreshing(false);
                            UIHelper.hideProgressBar(binding.progressBar);
                        }
                    }

                    @Override
                    public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                        StringUtil.showErrorCodeDetail(IndividualNumberSearchActivity.this, e);
                        binding.swipe.setRefreshing(false);
                        UIHelper.hideProgressBar(binding.progressBar);
                    }
                });
    }

    //endregion

    //region 公用方法
    private void setAdapter() {
        // Constructs the adapter once, over list and the current flag. Later calls only report a
        // full data change, and every success path calls this after changing list.
        if (adapter == null) {
            adapter = new IndividualNumberSearchAdapter(IndividualNumberSearchActivity.this,
                    R.layout.item_pig, list, flag, farmName);
            binding.recycler.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    // 加载更多
    private void loadMore() {
        // Reaching the end of the list calls isNetwork. Since pageNumber is no longer 0 at that
        // point, isNetwork derives the next start from list.size().
        adapter.getLoadMoreModule().setOnLoadMoreListener(this::isNetwork);
        adapter.getLoadMoreModule().setAutoLoadMore(true);
        // With this setting off, a first response that does not fill the screen does not trigger
        // an automatic second request.
        adapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
    }

    //重置页数，刷新数据
    private void reset() {
        // Shows the progress bar before the request. Pull-to-refresh goes through onRefresh
        // instead, which does not show it.
        UIHelper.showProgressBar(binding.progressBar);
        // 0 makes isNetwork start from the first row, and it makes the success handler replace the
        // list instead of appending.
        pageNumber = 0;
        isNetwork();
    }

    // 下拉刷新
    private void onRefresh() {
        pageNumber = 0;
        isNetwork();
    }

    // 判断是否有网络
    private void isNetwork() {
        // When offline, this hides both indicators, marks load-more failed and shows a toast, and
        // sends no request. pageNumber is left as it was, so a reset done offline leaves it at 0.
        if (!StringUtil.IsConnected(this)) {
            binding.swipe.setRefreshing(false);
            UIHelper.hideProgressBar(binding.progressBar);
            adapter.getLoadMoreModule().loadMoreFail();
            FixedToastUtils.show(this, getString(R.string.text_no_network));
        } else {
            // Example: a fresh search sends 1. With 10 rows held, the load-more call sends 11;
            // with 20 rows held, it sends 21.
            if (pageNumber == 0) {
                pageNumber = 1;
            } else {
                pageNumber = list.size() + 1;
            }
            getIndividualNumberList();
        }
    }

    // 决定调用哪个接口
    private void getIndividualNumberList() {
        // Flags 1 and 9 share getEstrus with different arguments. Any flag outside 1 to 11 sends
        // no request.
        switch (flag) {
            case 1://发情
                getEstrus(5);
                break;
            case 2://配种
                getBreed();
                break;
            case 3://妊娠
                getPregnancy();
                break;
            case 4://分娩
                getChildbirth();
                break;
            case 5://断奶
                getWeaning();
                break;
            case 6://猪只死淘
                getDeathOrTransfer();
                break;
            case 7://采精
                getSpermCollection();
                break;
            case 8://首次配种
                getFirstBoar();
                break;
            case 9://发情
                getEstrus(6);
                break;
            case 10://后备猪-死淘(批次调整)
                getHBZ_Death_Batch();
                break;
            case 11://批次免疫
                searchBatchImmune();
                break;


            default:
                break;
        }
    }

    /**
     * Shared success handler for the requests that return JxData. Example: a fresh search
     * returning 10 rows replaces list and ends at loadMoreComplete, so scrolling to the end
     * requests again with pageNumber 11. A later reply of 4 rows is appended, and load-more ends.
     */
    private void setUI(JxData response) {
        if (pageNumber == 1)
            list.clear();
        list.addAll(response.getInfo());
        setAdapter();
        // The empty state is decided only for the first page; an empty appended page leaves the
        // existing rows visible.
        if (response.getInfo().size() == 0 && pageNumber == 1) {
            noRecord(0);
        } else {
            noRecord(1);
        }
        adapter.getLoadMoreModule().loadMoreEnd();
        // This threshold is tied to the page size of 10 passed in every request. A page of 9 or
        // fewer rows takes this branch. A full page of 10 rows falls to the last branch. Change
        // both together.
        if (response.getInfo().size() < 10) {
            adapter.getLoadMoreModule().loadMoreEnd();
        } else if (response.getInfo().size() + 1 < 10) {
            adapter.getLoadMoreModule().loadMoreEnd();
        } else {
            adapter.getLoadMoreModule().loadMoreComplete();
        }
    }

    /**
     * recordState 0 replaces the recycler with the tvNoData text, which can be tapped to retry.
     * Any other value shows the recycler and hides the text.
     */
    private void noRecord(int recordState) {
        if (recordState == 0) {
            binding.recycler.setVisibility(View.GONE);
            binding.tvNoData.setVisibility(View.VISIBLE);
        } else {
            binding.recycler.setVisibility(View.VISIBLE);
            binding.tvNoData.setVisibility(View.GONE);
        }
    }
    //endregion

    @Override
    public void onDestroy() {
        // Nulls list and adapter together. The callbacks' adapter != null checks then skip the
        // list work for any response that arrives after the activity is destroyed.
        super.onDestroy();
        if (list != null) {
            list = null;
        }
        if (adapter != null) {
            adapter = null;
        }
    }
}
