/*
 * Wraps the app's remote HTTP endpoints so that a screen can start a request with one call and get
 * the decoded result back through a BaseSubscriber. Nearly every method takes the caller's Context
 * and gets a service from RetrofitManager; one method uses SimpleRetrofitManager instead. The
 * method then calls one ApiService method with its arguments unchanged, subscribes on the RxJava
 * io scheduler and delivers results on the Android main thread. Methods that send structured data
 * first turn a bean, map or list into a string body labeled with the shared JSON media type, and
 * two of them build their URL from AppConfig.apiBaseUrl. Each call returns at once and the outcome
 * arrives later through the observer. Most methods print and swallow any exception thrown while
 * the request is being built.
 */
package com.aldato.spf.start.api;

import android.content.Context;
import android.net.Uri;

import assess.ebicom.com.model.batch.BatchItemBean;
import assess.ebicom.com.model.batch.ProjectVaccineBean;
import assess.ebicom.com.model.device.FeederBlankTimeListBean;
import assess.ebicom.com.model.device.FeederTaskBean;
import assess.ebicom.com.model.device.ScheduledTaskTimeBean;
import assess.ebicom.com.model.feed.FeedVarietiesBean;
import assess.ebicom.com.model.jx.OestrusRecodeBean;
import assess.ebicom.com.model.scan.ReserveHouseBean;
import assess.ebicom.com.model.tower.DeviceNoBean;
import assess.ebicom.com.model.tower.DeviceTowerBean;
import assess.ebicom.com.model.tower.FeedTowerBean;
import assess.ebicom.com.model.tower.FeedTypeBean;
import assess.ebicom.com.model.tower.TowerDtoBean;
import assess.ebicom.com.model.v2.MySubMenuBean;
import assess.ebicom.com.model.v2.home.FeederBean;
import assess.ebicom.com.model.v2.home.TowerBean;
import assess.ebicom.com.model.v2.tower.DateDetailBean;
import assess.ebicom.com.model.v2.tower.DateDetailByDayBean;
import assess.ebicom.com.util.StringUtil;

import app.config.AppConfig;

import app.callback2.BaseSubscriber;
import app.callback2.RetrofitManager;
import app.callback2.SimpleRetrofitManager;

import com.aldato.spf.ai.bean.AI;
import com.aldato.spf.ai.bean.TitleBean;
import com.aldato.spf.archives.bean.ArchivesDetail;
import com.aldato.spf.archives.bean.BoarFilesDetail;
import com.aldato.spf.archives.bean.FeedPig;
import com.aldato.spf.archives.bean.FieldInfo;
import com.aldato.spf.archives.bean.PigFiles;
import com.aldato.spf.archives.bean.SaveFieldBean;
import com.aldato.spf.archives.bean.SowFiles;
import com.aldato.spf.backfat.bean.BackfatHint;
import com.aldato.spf.backfat.bean.BackfatTask;
import com.aldato.spf.backfat.bean.MeasurementReport;
import com.aldato.spf.backfat.bean.SelectBackFat;
import com.aldato.spf.charts.bean.Everyday;
import com.aldato.spf.charts.bean.FeedPerHeadBean;
import com.aldato.spf.charts.bean.FeedingAmount;
import com.aldato.spf.charts.bean.YMDRequest;
import com.aldato.spf.common.bean.House;
import com.aldato.spf.common.bean.IndNumberBean;
import com.aldato.spf.common.bean.PiCi;
import com.aldato.spf.common.bean.SpfFeeder;
import com.aldato.spf.common.bean.UFile;
import com.aldato.spf.data.Https2Upload;
import com.aldato.spf.death.bean.DeathReviewBean;
import com.aldato.spf.death.bean.JxData;
import com.aldato.spf.death.bean.SaveAddBean;
import com.aldato.spf.death.bean.SaveDeathBean;
import com.aldato.spf.device.bean.ChoseFeedingFieldsRequest;
import com.aldato.spf.device.bean.FarmTask;
import com.aldato.spf.device.bean.FeederBlankTime;
import com.aldato.spf.device.bean.FieldBlanking;
import com.aldato.spf.device.bean.FieldDetail;
import com.aldato.spf.device.bean.ManualBlankingHistoryBean;
import com.aldato.spf.device.bean.ManualBlankingHistorySubVosDetailsBean;
import com.aldato.spf.device.bean.SlaveStatus;
import com.aldato.spf.early.bean.EarlyTips;
import com.aldato.spf.early.bean.EarlyTipsDetail;
import com.aldato.spf.electric.model.ConfigureElectricBrakeBean;
import com.aldato.spf.electric.model.ElectricBrakeBean;
import com.aldato.spf.field.model.BatchBindBean;
import com.aldato.spf.field.model.BlendFeedConfigBean;
import com.aldato.spf.field.model.PigInfoBean;
import com.aldato.spf.field.model.WaitBatchBindBean;
import com.aldato.spf.manager.ablactation.bean.DuanNai;
import com.aldato.spf.manager.bean.BreedInfoBean;
import com.aldato.spf.manager.bean.ManagerInfo;
import com.aldato.spf.manager.bean.PregnantDays;
import com.aldato.spf.manager.breed.bean.BreedDate;
import com.aldato.spf.manager.breed.bean.PeiZhong;
import com.aldato.spf.manager.childbirth.bean.Childbirth;
import com.aldato.spf.manager.ejaculations.bean.CaiJing;
import com.aldato.spf.manager.estrus.bean.FaQing;
import com.aldato.spf.manager.other.bean.BackFatRecordDetail;
import com.aldato.spf.manager.other.bean.BatchImmuneData;
import com.aldato.spf.manager.other.bean.BatchMaintenanceBean;
import com.aldato.spf.manager.other.bean.FeedingRecordsBean;
import com.aldato.spf.manager.other.bean.FeedingRecordsDetailsBean;
import com.aldato.spf.manager.other.bean.StockLineBean;
import com.aldato.spf.manager.other.bean.StockLineRecordBean;
import com.aldato.spf.manager.pregnancy.bean.RenJian;
import com.aldato.spf.manager.transfer.bean.BindEarNumberBean;
import com.aldato.spf.manager.transfer.bean.ColumnRecordHistoryBean;
import com.aldato.spf.manager.transfer.bean.ColumnRecordHistoryDetailsBean;
import com.aldato.spf.manager.transfer.bean.Flow;
import com.aldato.spf.manager.transfer.hbz.bean.ReserveData;
import com.aldato.spf.manager.transfer.pc.bean.BatchData;
import com.aldato.spf.manager.transfer.zz.bean.BreedData;
import com.aldato.spf.start.bean.APkUpdate;
import com.aldato.spf.start.bean.AddFeedingProcedureBean;
import com.aldato.spf.start.bean.FarmInfo;
import com.aldato.spf.start.bean.FeedingProcedureAllowsBean;
import com.aldato.spf.start.bean.FeedingProcedureBean;
import com.aldato.spf.start.bean.LivestockOnHandBean;
import com.aldato.spf.start.bean.MaterialLine;
import com.aldato.spf.start.bean.MenuBean;
import com.aldato.spf.start.bean.Verify;
import com.aldato.spf.start.fragment.bean.FarmList;
import com.aldato.spf.start.fragment.bean.ScaleConfigurationBean;
import com.aldato.spf.tower.model.TowerDetailBean;
import com.aldato.spf.tower.model.TowerDeviceParameterBean;
import com.aldato.spf.tower.model.TowerQueryCheckBean;
import com.aldato.spf.tower.model.TowerReportBean;
import com.aldato.spf.tower.model.TowerReportDetailBean;
import com.aldato.spf.user.bean.FeedBack;
import com.aldato.spf.user.bean.User;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Holds no state besides the media type, so an instance can be created wherever it is needed and
 * reused. Each method is an independent request, and its only channel back to the caller is the
 * observer passed in; none of the methods returns a value.
 */
public class RequestInterface {


    /**
     * Content type stamped on every body built from a bean, map or list. The charset parameter
     * makes RequestBody.Companion.create encode the string as UTF-8. Because this is an instance
     * field, it is parsed once per RequestInterface rather than once per call.
     */
    private MediaType mediaType = okhttp3.MediaType.parse("application/json; charset=utf-8");

    /**
     * 更新apk包
     */
    public void updateApk(Context context, int version, BaseSubscriber<APkUpdate> observer) {
        // Forwards the int version unchanged. Whatever APkUpdate the endpoint returns is handed to
        // the observer on the main thread, while the call itself runs on an io thread.
        try {
            // Chain used by nearly all methods here. It builds the service and calls the endpoint
            // to get a cold stream. observeOn moves the observer's callbacks to the main thread,
            // so the observer may touch views. subscribeOn moves the subscription, and with it the
            // network work, onto the io pool. Nothing is sent until subscribe runs, and the order
            // of the two scheduler operators does not change this split.
            RetrofitManager
                    .getInstance(context)
                    .createService(ApiService.class)
                    .updateApk(version)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);
        } catch (Exception e) {
            // Exceptions raised while the chain is assembled, for example inside getInstance or
            // createService, are only printed. If such an exception comes before subscribe is
            // reached, the observer is never subscribed and receives neither onNext nor onError.
            e.printStackTrace();
        }
    }

    /**
     * 登录接口
     */
    public void login(Context context, String username, String password, BaseSubscriber<Verify> observer) {
        // Sends username and password as two ordered arguments with no trimming, empty check or
        // encoding here, so blank input reaches the endpoint as typed. The resulting Verify bean
        // goes to the observer.
        try {
            RetrofitManager
                    .getInstance(context)
                    .createService(ApiService.class)
                    .login(username, password)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 退出登录
     */
    public void logout(Context context, BaseSubscriber<String> observer) {
        // Takes no arguments beyond the context, and the reply is typed as a plain String. The
        // method touches no local session state, so any client-side cleanup after logout has to
        // happen in the caller's observer.
        try {
            RetrofitManager
                    .getInstance(context)
                    .createService(ApiService.class)
                    .logout()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取养殖场列表
     */
    public void getFarms(Context context, String key, BaseSubscriber<List<House>> observer) {
        // The single key string is the only filter sent. The result is a list of the House class
        // from the common bean package, which is a different class from the one getHouse returns.
        try {
            RetrofitManager
                    .getInstance(context)
                    .createService(ApiService.class)
                    .getFarms(key)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 修改用户头像
     */
    public void updateUserHead(Context context, String imgKey, BaseSubscriber<String> observer) {
        // Sends only the imgKey string; no file content travels in this request, and the observer
        // receives the endpoint's String reply.
        try {
            RetrofitManager
                    .getInstance(context)
                    .createService(ApiService.class)
                    .updateUserHead(imgKey)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 修改密码
     */
    public void updatePwd(Context context, String oldPassword, String newPassword, BaseSubscriber<String> observer) {
        // The old and new passwords are positional. Swapping them at a call site would not be
        // detected here, because the method performs no validation or comparison.
        try {
            RetrofitManager
                    .getInstance(context)
                    .createService(ApiService.class)
                    .updatePwd(oldPassword, newPassword)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 修改养殖场账户
     */
    public void modifyCard(Context context, String farmId, String farmName, String farmTel, String farmAddress, BaseSubscriber<String> observer) {
        // The four farm fields are passed positionally as strings in id, name, telephone, address
        // order. Null or empty values are forwarded as given.
        try {
            RetrofitManager
                    .getInstance(context)
                    .createService(ApiService.class)
                    .modifyCard(farmId, farmName, farmTel, farmAddress)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 意见反馈
     */
    public void uploadFeedBack(Context context, FeedBack feedBack, BaseSubscriber<String> observer) {
        // Unlike the positional calls above, the FeedBack bean is sent as a JSON body rather than
        // as separate parameters.
        try {
            // Serialization runs on the calling thread, before subscribeOn takes effect, so the
            // bean is converted on whatever thread calls this method. A failure here lands in the
            // catch below and no request is sent.
            String json = StringUtil.getRequestModelParams(feedBack).toString();
            // The string is encoded with the charset named in mediaType, here UTF-8, so non-ASCII
            // feedback text keeps its characters.
            RequestBody body = RequestBody.Companion.create(json, mediaType);
            RetrofitManager
                    .getInstance(context)
                    .createService(ApiService.class)
                    .uploadFeedBack(body)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取预警消息列表
     */
    public void earlyWarmInfo(Context context, String type, String orgId, String boss, String manager, BaseSubscriber<EarlyTips> observer) {
        // The query is collected in a map rather than passed positionally. Only type and orgId are
        // placed in it, under the server field names type and z_org_id. HashMap accepts null
        // values, so a null type is stored as a null entry rather than rejected.
        Map<String, String> map = new HashMap<>();
        map.put("type", type);
        map.put("z_org_id", orgId);
        try {
            // warmInfo receives the whole map, so adding a query field later means one more put
            // above and no change to the service signature.
            RetrofitManager
                    .getInstance(context)
                    .createService(ApiService.class)
                    .warmInfo(map)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取预警消息详情
     */
    public void earlyWarmInfoDetail(Context context, String warnId, String orgId, BaseSubscriber<EarlyTipsDetail> observer) {
        // Built like the map in earlyWarmInfo, with two entries: the warning id under z_warn_id
        // and the organization id under z_org_id.
        Map<String, String> map = new HashMap<>();
        map.put("z_warn_id", warnId);
        map.put("z_org_id", orgId);
        try {
            RetrofitManager
                    .getInstance(context)
                    .createService(ApiService.class)
                    .warnInfoDt(map)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取猪舍列表
     */
    public void getHouse(Context context, Integer type, BaseSubscriber<List<com.aldato.spf.early.bean.House>> observer) {
        // type is a boxed Integer, so a caller may pass null, and it is forwarded without a check.
        // The result uses the early.bean.House class, not the common House returned by getFarms
        // and getPigpen.
        try {
            RetrofitManager
                    .getInstance(context)
                    .createService(ApiService.class)
                    .getHouse(type)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 海威设备
     */
    public void getDeviceHaiWei(Context context, String farmId, String device, String houseId, BaseSubscriber<String> observer) {
        // The three strings are forwarded in farmId, device, houseId order. The reply is delivered
        // as a raw String, so any parsing is left to the observer.
        try {
            RetrofitManager
                    .getInstance(context)
                    .createService(ApiService.class)
                    .getDeviceHaiWei(farmId, device, houseId)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 盲区添加
     *
     * @param colId    栏id
     */
    public void columnBind(Context context, long colId, String pigId, BaseSubscriber<String> observer) {
        // colId is a long and pigId a string; both pass unchanged to the bind endpoint, and the
        // observer gets a String reply.
        try {
            RetrofitManager
                    .getInstance(context)
                    .createService(ApiService.class)
                    .columnBind(colId, pigId)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 扫码保存最终接口
     */
    public void scanSave(Context context, SaveFieldBean bean, BaseSubscriber<String> observer) {
        // The SaveFieldBean is serialized into a JSON body in the same way as uploadFeedBack, so
        // its conversion also happens on the caller's thread.
        try {
            String json = StringUtil.getRequestModelParams(bean).toString();
            RequestBody body = RequestBody.Companion.create(json, mediaType);
            RetrofitManager
                    .getInstance(context)
                    .createService(ApiService.class)
                    .scanSave(body)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取死亡主列表
     */
    public void deathList(Context context, String orgId, String startDate, String endDate, int curPage, int pageSize, String search, BaseSubscriber<JxData> observer) {
        // Paging uses curPage and pageSize, and search is the last argument. backUpDeathList and
        // batchDeathList order these values differently, so call sites must follow each signature
        // separately.
        try {
            RetrofitManager
                    .getInstance(context)
                    .createService(ApiService.class)
                    .deathList(orgId, startDate, endDate, curPage, pageSize, search)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 盲区死亡添加-继续
     */
    public void dieRecordRefer(Context context, String deathid, int auditMark, BaseSubscriber<String> observer) {
        // Shares its (deathid, auditMark) shape with dieRecordUnRefer and differs only in the
        // service method it calls. auditMark is an int sent as given, with no range check.
        try {
            RetrofitManager
                    .getInstance(context)
                    .createService(ApiService.class)
                    .dieRecordRefer(deathid, auditMark)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 盲区死亡添加-完成
     */
    public void dieRecordUnRefer(Context context, String deathid, int auditMark, BaseSubscriber<String> observer) {
        // Mirror of dieRecordRefer with identical arguments; the two differ only in the endpoint
        // they reach.
        try {
            RetrofitManager
                    .getInstance(context)
                    .createService(ApiService.class)
                    .dieRecordUnRefer(deathid, auditMark)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 盲区死亡删除
     */
    public void dieRecordDelete(Context context, String deathid, BaseSubscriber<String> observer) {
        // Only the death record id is sent; the observer receives the String reply.
        try {
            RetrofitManager
                    .getInstance(context)
                    .createService(ApiService.class)
                    .dieRecordDelete(deathid)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取猪场每天自动操作时间
     */
    public void getFarmTask(Context context, BaseSubscriber<List<FarmTask>> observer){
        // Requests the farm's daily automatic task list with no parameters; each FarmTask arrives
        // in the list handed to the observer.
        try {
            RetrofitManager
                    .getInstance(context)
                    .createService(ApiService.class)
                    .getFarmTask()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 保存猪场每天自动操作
     */
    public void saveFarmTask(Context context, String ecId, String time, int enable, BaseSubscriber<String> observer){
        // Sends the task id, the time string and the int enable flag exactly as given; no time
        // format or flag range is checked here.
        try {
            RetrofitManager
                    .getInstance(context)
                    .createService(ApiService.class)
                    .saveFarmTask(ecId, time, enable)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 后备死亡查询-盲区添加
     *
     * @param orgId    猪场id
     * @param beginDt  开始日期
     * @param endDt    结束日期
     * @param search   查询内容
     * @param page     页数
     * @param rcount   每页数量
     */
    public void backUpDeathList(Context context, String orgId, String beginDt, String endDt, String search, int page, int rcount, BaseSubscriber<JxData> observer) {
        // Here search comes before page and rcount, whereas batchDeathList takes paging first and
        // search last, even though both produce JxData.
        try {
            RetrofitManager
                    .getInstance(context)
                    .createService(ApiService.class)
                    .backUpDeathList(orgId, beginDt, endDt, search, page, rcount)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 后备死亡-保存-继续
     */
    public void referBackupDie(Context context, String deathid, int auditMark, BaseSubscriber<String> observer) {
        // Same argument shape as dieRecordRefer but routed to the reserve-pig endpoint. It is
        // paired with unReferBackupDie, which takes the same two values.
        try {
            RetrofitManager
                    .getInstance(context)
                    .createService(ApiService.class)
                    .referBackupDie(deathid, auditMark)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 后备死亡-保存-完成
     */
    public void unReferBackupDie(Context context, String deathid, int auditMark, BaseSubscriber<String> observer) {
        // Counterpart of referBackupDie with the same deathid and auditMark arguments and a
        // different service method.
        try {
            RetrofitManager
                    .getInstance(context)
                    .createService(ApiService.class)
                    .unReferBackupDie(deathid, auditMark)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 后备死亡-删除
     */
    public void reservePigDelete(Context context, String deathid, BaseSubscriber<String> observer) {
        // Deletes by the death id alone and returns the endpoint's String reply.
        try {
            RetrofitManager
                    .getInstance(context)
                    .createService(ApiService.class)
                    .reservePigDelete(deathid)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 转群死亡查询-批次添加
     *
     * @param orgId    猪场id
     * @param beginDt  开始日期
     * @param endDt    结束日期
     * @param search   查询内容
     * @param page     页数
     * @param rcount   每页数量
     */
    public void batchDeathList(Context context, String orgId, String beginDt, String endDt, int page, int rcount, String search, BaseSubscriber<JxData> observer) {
        // Paging values come before the search string here, the reverse of backUpDeathList,
        // although both return JxData.
        try {
            RetrofitManager
                    .getInstance(context)
                    .createService(ApiService.class)
                    .batchDeathList(orgId, beginDt, endDt, page, rcount, search)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 转群死亡保存
     */
    public void saveBatchDie(Context context, String master, String details, String z_dj_jc, String z_org_id, BaseSubscriber<SaveDeathBean> observer) {
        // master and details arrive already as strings, so no serialization happens here and their
        // content format is set by the caller. They are passed with z_dj_jc and z_org_id, and the
        // created record comes back as a SaveDeathBean.
        try {
            RetrofitManager
                    .getInstance(context)
                    .createService(ApiService.class)
                    .saveBatchDie(master, details, z_dj_jc, z_org_id)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 转群死亡修改
     */
    public void updateBatchDie(Context context, String master, String details, BaseSubscriber<String> observer) {
        // Update takes only master and details and returns a plain String, whereas saveBatchDie
        // also needs z_dj_jc and z_org_id and returns a SaveDeathBean.
        try {
            RetrofitManager
                    .getInstance(context)
                    .createService(ApiService.class)
                    .updateBatchDie(master, details)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 后备死亡-保存
     */
    public void saveBackupDie(Context context, String master, String details, String z_dj_jc, String z_org_id, BaseSubscriber<SaveDeathBean> observer) {
        // Same four-string shape and SaveDeathBean result as saveBatchDie, but it calls the
        // reserve-pig save endpoint.
        try {
            RetrofitManager
                    .getInstance(context)
                    .createService(ApiService.class)
                    .saveBackupDie(master, details, z_dj_jc, z_org_id)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 后备死亡-修改
     */
    public void updateBackup(Context context, String master, String details, BaseSubscriber<String> observer) {
        // Takes only the master and details strings, like updateBatchDie, and returns a String.
        try {
            RetrofitManager
                    .getInstance(context)
                    .createService(ApiService.class)
                    .updateBackup(master, details)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 批次转入  --自转种保存使用
     */
    public void getBatch_HBZ(Context context, String z_org_id, String key, String m_org_id, String z_date, String z_type_zc_nm, String query_pig_type, BaseSubscriber<List<BatchItemBean>> observer) {
        // Six filter strings are passed with no paging values, so the endpoint returns the full
        // matching list of BatchItemBean.
        try {
            RetrofitManager
                    .getInstance(context)
                    .createService(ApiService.class)
                    .getBatch_HBZ(z_org_id, key, m_org_id, z_date, z_type_zc_nm, query_pig_type)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 批次转入
     */
    public void getBatch_Batch(Context context, String z_org_id, String key, String m_org_id, String z_date, int page, int rcount, BaseSubscriber<List<BatchItemBean>> observer) {
        // Shares z_org_id, key, m_org_id and z_date with getBatch_HBZ but replaces its type
        // filters with page and rcount paging.
        try {
            RetrofitManager
                    .getInstance(context)
                    .createService(ApiService.class)
                    .getBatch_Batch(z_org_id, key, m_org_id, z_date, page, rcount)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取视频流数据
     */
    public void getVideoStreamData(Context context, String url, List<String> numbers, BaseSubscriber<List<String>> observer) {
        try {
            // Builds a body with a single field. For example, numbers ["c1","c2"] becomes
            // {"numbers":["c1","c2"]}.
            JSONObject paramJson = new JSONObject();
            JSONArray jsonArray = new JSONArray(numbers);
            // JSONObject.put declares a checked JSONException, which is one reason this body is
            // built inside the try.
            paramJson.put("numbers", jsonArray);

            // The JSON text goes out with the shared application/json type.
            RequestBody body = RequestBody.Companion.create(paramJson.toString(), mediaType);
            // The full request address comes from the caller's url argument and is passed beside
            // the body, so it is not built from AppConfig here.
            RetrofitManager
                    .getInstance(context)
                    .createService(ApiService.class)
                    .getVideoStreamData(url, body)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);
        } catch (Exception e) {
            // Catches JSON building errors as well as failures while the service is created; in
            // either case nothing is sent.
            e.printStackTrace();
        }
    }

    /**
     * 查询视频返回sdp
     */
    public void getVideoLiveData(Context context, String url, String sdp, BaseSubscriber<String> observer) {
        // Sends the caller's sdp string verbatim as the body, with the destination given entirely
        // by url. The answer comes back to the observer as a String.
        try {
            // A local of the same name shadows the JSON field, so this one body is labeled
            // text/plain instead of application/json.
            okhttp3.MediaType mediaType = okhttp3.MediaType.parse("text/plain");
            RequestBody body = RequestBody.Companion.create(sdp, mediaType);
            RetrofitManager
                    .getInstance(context)
                    .createService(ApiService.class)
                    .getVideoLiveData(url, body)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 查询公猪档案
     */
    public void getBoarArchivesInfo(Context context, String orgId, String rfid, BaseSubscriber<List<BoarFilesDetail>> observer) {
        // orgId and rfid are forwarded unchanged and the result is a list of BoarFilesDetail.
        // getArchivesInfo takes the same two values but decodes a different bean type.
        try {
            RetrofitManager
                    .getInstance(context)
                    .createService(ApiService.class)
                    .getBoarArchivesInfo(orgId, rfid)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 查询母猪档案
     */
    public void getArchivesInfo(Context context, String orgId, String rfid, BaseSubscriber<List<SowFiles>> observer) {
        // Same arguments as getBoarArchivesInfo but a different endpoint and a List<SowFiles>
        // result, so calling the wrong one yields the other bean type.
        try {
            RetrofitManager
                    .getInstance(context)
                    .createService(ApiService.class)
                    .getArchivesInfo(orgId, rfid)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取耳号检查项
     */
    public void getEarNumber(Context context, String keyword, String type, BaseSubscriber<List<ArchivesDetail>> observer) {
        // Forwards the keyword and type strings; the matching ArchivesDetail entries arrive as a
        // list.
        try {
            RetrofitManager
                    .getInstance(context)
                    .createService(ApiService.class)
                    .getEarNumber(keyword, type)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 扫码查询数据
     */
    public void scan(Context context, String key, BaseSubscriber<FieldInfo> observer) {
        // The scanned key string is the only input, and the reply is decoded into FieldInfo, the
        // same type getFieldDetail returns for a colId lookup.
        try {
            RetrofitManager
                    .getInstance(context)
                    .createService(ApiService.class)
                    .scan(key)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 单品扫码保存最终接口
     */
    public void saveFeedPig(Context context, FeedPig bean, BaseSubscriber<FeedPig> observer) {
        // Reads eight values from the bean and passes them positionally as entry date, ear number,
        // sex, house id, client id, field code, feeder code and feeding amount. Other bean fields
        // are not sent. A null bean throws a NullPointerException on the first getter, which the
        // catch only prints.
        try {
            RetrofitManager
                    .getInstance(context)
                    .createService(ApiService.class)
                    .saveFeedPig(bean.getEntryDate(), bean.getEarNumber(), bean.getSex(), bean.getHouseId(), bean.getClientId(), bean.getFieldCode(), bean.getFeederCode(), bean.getFeedingAmount())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取母猪（公猪）档案
     */
    public void getSowDocument(Context context, String z_org_id, String z_one_no, String z_sex, String z_dorm, String type, int page, int size, BaseSubscriber<List<PigFiles>> observer) {
        // Seven values go out in the order z_org_id, z_one_no, z_sex, z_dorm, type, page, size.
        // Empty filters are sent as given rather than dropped.
        try {
            RetrofitManager
                    .getInstance(context)
                    .createService(ApiService.class)
                    .getSowDocument(z_org_id, z_one_no, z_sex, z_dorm, type, page, size)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取AI耳标列表
     */
    public void getFieldData(Context context, String houseId, BaseSubscriber<List<AI>> observer) {
        // houseId is the sole query value, and the resulting AI list goes to the observer.
        try {
            RetrofitManager
                    .getInstance(context)
                    .createService(ApiService.class)
                    .getFieldData(houseId)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 发送配料命令
     */
    public void getAssembly(Context context, String clientId, String feederCodes, String weight, BaseSubscriber<String> observer) {
        // clientId, feederCodes and weight are all strings. All feeder codes travel in the single
        // feederCodes string, so any joining of several codes is up to the caller, and weight is
        // not parsed or checked here.
        try {
            RetrofitManager
                    .getInstance(context)
                    .createService(ApiService.class)
                    .getAssembly(clientId, feederCodes, weight)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取配料结果
     */
    public void getAssemblingResult(Context context, String clientId, String feederCodes, BaseSubscriber<List<SpfFeeder>> observer) {
        // Takes the same clientId and feederCodes as getAssembly but no weight, and returns a list
        // of SpfFeeder.
        try {
            RetrofitManager
                    .getInstance(context)
                    .createService(ApiService.class)
                    .getAssemblingResult(clientId, feederCodes)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取当前登录账户猪场详情（账户管理-查看）
     */
    public void getFarmInfo(Context context, String orgId, BaseSubscriber<FarmInfo> observer) {
        // Looks up the farm by orgId and delivers a single FarmInfo rather than a list.
        try {
            RetrofitManager
                    .getInstance(context)
                    .createService(ApiService.class)
                    .getFarmInfo(orgId)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取当前登录的用户信息
     */
    public void getUserInfo(Context context, BaseSubscriber<User> observer) {
        // Needs no arguments; the User returned depends on whatever the service layer sends with
        // the request, since nothing identifying is passed here.
        try {
            RetrofitManager
                    .getInstance(context)
                    .createService(ApiService.class)
                    .getUserInfo()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取猪栏历史数据（分页）
     */
    public void getHistoryPigPen(Context context, String fieldId, int pageNum, BaseSubscriber<List<AI>> observer) {
        // fieldId is a string and pageNum an int; both pass through with no bounds check, so page
        // numbering follows the endpoint.
        try {
            RetrofitManager
                    .getInstance(context)
                    .createService(ApiService.class)
                    .getHistoryPigPen(fieldId, pageNum)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取猪舍/猪栏
     */
    public void getPigpen(Context context, String type, String category, BaseSubscriber<List<House>> observer) {
        // Unlike getHouse, both filters here are strings, and the result is the common House
        // class.
        try {
            RetrofitManager
                    .getInstance(context)
                    .createService(ApiService.class)
                    .getPigpen(type, category)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches the AI configuration with no parameters and decodes it into a single TitleBean.
     */
    public void getAIConfig(Context context, BaseSubscriber<TitleBean> observer) {
        try {
            RetrofitManager
                    .getInstance(context)
                    .createService(ApiService.class)
                    .getAIConfig()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 背膘提示
     */
    public void hint(Context context, BaseSubscriber<BackfatHint> observer) {
        // Parameterless request whose reply is decoded into one BackfatHint.
        try {
            RetrofitManager
                    .getInstance(context)
                    .createService(ApiService.class)
                    .hint()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 计算方式
     */
    public void measurementMethod(Context context, String content, BaseSubscriber<BackfatTask> observer) {
        // The content string is forwarded as is, and the endpoint's reply becomes a BackfatTask.
        try {
            RetrofitManager
                    .getInstance(context)
                    .createService(ApiService.class)
                    .measurementMethod(content)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 提交测膘任务
     */
    public void submitBackFat(Context context, Map<String, Object> map, BaseSubscriber<String> observer) {
        // Takes a loose Map instead of a bean, so the keys and value types the endpoint needs are
        // set entirely by the caller.
        try {
            // The same helper used for beans also accepts the map, and its string form becomes the
            // JSON body.
            String json = StringUtil.getRequestModelParams(map).toString();
            RequestBody body = RequestBody.Companion.create(json, mediaType);
            RetrofitManager
                    .getInstance(context)
                    .createService(ApiService.class)
                    .submitBackFat(body)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 任务详情
     */
    public void checkBackFatReport(Context context, String taskId, BaseSubscriber<MeasurementReport> observer) {
        // Fetches the report for one taskId and decodes it into a MeasurementReport.
        try {
            RetrofitManager
                    .getInstance(context)
                    .createService(ApiService.class)
                    .checkBackFatReport(taskId)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 删除种猪转群
     */
    public void deleteBreedTransfer(Context context, String id, BaseSubscriber<String> observer) {
        // Deletes by id alone; the reply is a String.
        try {
            RetrofitManager
                    .getInstance(context)
                    .createService(ApiService.class)
                    .deleteBreedTransfer(id)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 种猪转群提交保存
     */
    public void submitOnBreedTransfer(Context context, String id, String audit_mark, BaseSubscriber<String> observer) {
        // audit_mark is a String here, while the death-record refer methods take it as an int.
        // This method is paired with submitOffBreedTransfer, which has the same arguments.
        try {
            RetrofitManager
                    .getInstance(context)
                    .createService(ApiService.class)
                    .submitOnBreedTransfer(id, audit_mark)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 种猪转群返回保存
     */
    public void submitOffBreedTransfer(Context context, String id, String audit_mark, BaseSubscriber<String> observer) {
        // Counterpart of submitOnBreedTransfer, with the same id and audit_mark strings sent to a
        // different endpoint.
        try {
            RetrofitManager
                    .getInstance(context)
                    .createService(ApiService.class)
                    .submitOffBreedTransfer(id, audit_mark)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 猪只监控-发情监测
     */
    public void getPigJxEstrus(Context context, String orgId, String keys, int page, int rcount, int type, BaseSubscriber<String> observer) {
        // Paging uses page and rcount. Among the monitoring queries, this is the only one with an
        // extra int type. The reply stays a raw String for the observer to parse.
        try {
            RetrofitManager
                    .getInstance(context)
                    .createService(ApiService.class)
                    .getPigJxEstrus(orgId, keys, page, rcount, type)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 猪只监控-配种监测
     */
    public void getPigJxBreed(Context context, String orgId, String keys, int page, int rcount, BaseSubscriber<String> observer) {
        // Same orgId, keys, page and rcount shape as the other monitoring queries, with a raw
        // String reply.
        try {
            RetrofitManager
                    .getInstance(context)
                    .createService(ApiService.class)
                    .getPigJxBreed(orgId, keys, page, rcount)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 猪只监控-妊检监测
     */
    public void getPigJxPregnancy(Context context, String orgId, String keys, int page, int rcount, BaseSubscriber<String> observer) {
        // Monitoring query with the shared four-value shape; nothing is decoded here.
        try {
            RetrofitManager
                    .getInstance(context)
                    .createService(ApiService.class)
                    .getPigJxPregnancy(orgId, keys, page, rcount)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 猪只监控-分娩监测
     */
    public void getPigJxChildbirth(Context context, String orgId, String keys, int page, int rcount, BaseSubscriber<String> observer) {
        // Monitoring query with the shared four-value shape and a String reply.
        try {
            RetrofitManager
                    .getInstance(context)
                    .createService(ApiService.class)
                    .getPigJxChildbirth(orgId, keys, page, rcount)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 猪只监控-断奶监测
     */
    public void getWeaning(Context context, String orgId, String keys, int page, int rcount, BaseSubscriber<String> observer) {
        // Same paging and keys arguments as the monitoring siblings; only the service method
        // differs.
        try {
            RetrofitManager
                    .getInstance(context)
                    .createService(ApiService.class)
                    .getWeaning(orgId, keys, page, rcount)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 猪只监控-死淘
     */
    public void getDeathOrTransfer(Context context, String orgId, String key, int page, int rcount, String rfid, String query_pig_type, BaseSubscriber<String> observer) {
        // Uses key instead of keys and adds rfid and query_pig_type after the paging values. All
        // six are forwarded in that order.
        try {
            RetrofitManager
                    .getInstance(context)
                    .createService(ApiService.class)
                    .getDeathOrTransfer(orgId, key, page, rcount, rfid, query_pig_type)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 猪只监控-采精监测
     */
    public void getSpermCollection(Context context, String orgId, String keys, int page, int rcount, BaseSubscriber<String> observer) {
        // Monitoring query for the sperm collection list with the shared four-value shape and a
        // String reply.
        try {
            RetrofitManager
                    .getInstance(context)
                    .createService(ApiService.class)
                    .getSpermCollection(orgId, keys, page, rcount)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 第一次引种获取公猪
     */
    public void getFirstBoar(Context context, String z_org_id, String m_org_id, String z_one_no, String z_overbit, String z_org_nm, BaseSubscriber<String> observer) {
        // Five strings are forwarded in z_org_id, m_org_id, z_one_no, z_overbit, z_org_nm order,
        // and the observer parses the String reply.
        try {
            RetrofitManager
                    .getInstance(context)
                    .createService(ApiService.class)
                    .getFirstBoar(z_org_id, m_org_id, z_one_no, z_overbit, z_org_nm)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 死淘获取猪只列表
     */
    public void getHBZ_Death_Batch(Context context, String z_org_id, String key, int start, int count, String z_batch_id, String z_dorm_id, String z_pig_type, String z_strain_id_z, BaseSubscriber<String> observer) {
        // Paging here is start and count rather than page and rcount. The four id filters follow,
        // and all eight values go through unchanged.
        try {
            RetrofitManager
                    .getInstance(context)
                    .createService(ApiService.class)
                    .getHBZ_Death_Batch(z_org_id, key, start, count, z_batch_id, z_dorm_id, z_pig_type, z_strain_id_z)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 种猪生产动态关联
     */
    public void findList(Context context, String z_org_id, String z_one_no, int type, String dt_start, String dt_end, BaseSubscriber<List<ManagerInfo>> observer) {
        // The int type and the start and end dates pass straight through. Date strings are not
        // parsed, so their format must match what the endpoint accepts.
        try {
            RetrofitManager
                    .getInstance(context)
                    .createService(ApiService.class)
                    .findList(z_org_id, z_one_no, type, dt_start, dt_end)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Lists breeding-pig transfer records for a date range with page and rcount paging, filtered
     * by z_one_no, and decodes the page into BreedData.
     */
    public void getBreedTransferList(Context context, String z_org_id, String begin_dt, String end_dt, int page, int rcount, String z_one_no, BaseSubscriber<BreedData> observer) {
        try {
            RetrofitManager
                    .getInstance(context)
                    .createService(ApiService.class)
                    .getBreedTransferList(z_org_id, begin_dt, end_dt, page, rcount, z_one_no)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same date-range and paging shape as getBreedTransferList but filtered by batch name and
     * decoded into BatchData.
     */
    public void getBatchTransferList(Context context, String z_org_id, String begin_dt, String end_dt, int page, int rcount, String z_batch_nm, BaseSubscriber<BatchData> observer) {
        try {
            RetrofitManager
                    .getInstance(context)
                    .createService(ApiService.class)
                    .getBatchTransferList(z_org_id, begin_dt, end_dt, page, rcount, z_batch_nm)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same shape as getBreedTransferList again, with a ReserveData result; only the endpoint and
     * result type distinguish the three list calls.
     */
    public void getHBZTransferList(Context context, String z_org_id, String begin_dt, String end_dt, int page, int rcount, String z_one_no, BaseSubscriber<ReserveData> observer) {
        try {
            RetrofitManager
                    .getInstance(context)
                    .createService(ApiService.class)
                    .getHBZTransferList(z_org_id, begin_dt, end_dt, page, rcount, z_one_no)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 种猪死淘--继续
     */
    public void addBreedPigDeath(Context context, String master, String details, BaseSubscriber<SaveDeathBean> observer) {
        // Sends pre-serialized master and details strings and receives a SaveDeathBean.
        try {
            RetrofitManager
                    .getInstance(context)
                    .createService(ApiService.class)
                    .addBreedPigDeath(master, details)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 种猪死淘--修改
     */
    public void updateBreedPigDeath(Context context, String master, String details, BaseSubscriber<SaveDeathBean> observer) {
        // Unlike updateBatchDie and updateBackup, this update also returns a SaveDeathBean rather
        // than a plain String.
        try {
            RetrofitManager
                    .getInstance(context)
                    .createService(ApiService.class)
                    .updateBreedPigDeath(master, details)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * AI数据汇总
     */
    public void aiDataSummary(Context context, String ids, BaseSubscriber<String> observer) {
        // All ids travel in one string, so any joining is done by the caller before this call.
        try {
            RetrofitManager
                    .getInstance(context)
                    .createService(ApiService.class)
                    .aiDataSummary(ids)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取AI通道
     */
    public void getAIPassageway(Context context, BaseSubscriber<List<AI>> observer) {
        // Parameterless request that returns the current AI list.
        try {
            RetrofitManager
                    .getInstance(context)
                    .createService(ApiService.class)
                    .getAIPassageway()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 历史AI通道
     */
    public void getHistoryPassageway(Context context, int pageNumber, BaseSubscriber<List<AI>> observer) {
        // pageNumber is forwarded as given, and each page is delivered as a List<AI>.
        try {
            RetrofitManager
                    .getInstance(context)
                    .createService(ApiService.class)
                    .getHistoryPassageway(pageNumber)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 提交处理
     */
    public void submitOnOrOff(Context context, String id, int type, String source, BaseSubscriber<String> observer) {
        // One endpoint receives id, the int type and the source string together; the reply is a
        // String.
        try {
            RetrofitManager
                    .getInstance(context)
                    .createService(ApiService.class)
                    .submitOnOrOff(id, type, source)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 删除
     */
    public void delete(Context context, String id, int type, BaseSubscriber<String> observer) {
        // Deletion is selected by id plus an int type, both sent unchanged.
        try {
            RetrofitManager
                    .getInstance(context)
                    .createService(ApiService.class)
                    .delete(id, type)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 删除采精记录
     */
    public void deleteSpermCollection(Context context, String id, String type, BaseSubscriber<String> observer) {
        // type is a String here, unlike the int type in delete, so the two cannot be used
        // interchangeably at call sites.
        try {
            RetrofitManager
                    .getInstance(context)
                    .createService(ApiService.class)
                    .deleteSpermCollection(id, type)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 采精提交保存
     */
    public void submitOnSpermCollection(Context context, String id, String type, BaseSubscriber<String> observer) {
        // Paired with submitOffSpermCollection; both send id and the type string to their own
        // endpoints.
        try {
            RetrofitManager
                    .getInstance(context)
                    .createService(ApiService.class)
                    .submitOnSpermCollection(id, type)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 采精提交返回
     */
    public void submitOffSpermCollection(Context context, String id, String type, BaseSubscriber<String> observer) {
        // Counterpart of submitOnSpermCollection, with identical arguments.
        try {
            RetrofitManager
                    .getInstance(context)
                    .createService(ApiService.class)
                    .submitOffSpermCollection(id, type)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 提交发情
     */
    public void submitOnOrOffEstrus(Context context, String id, String z_org_id, String type, BaseSubscriber<String> observer) {
        // Carries the organization id as well as id and the type string, unlike the sperm
        // collection submit calls.
        try {
            RetrofitManager
                    .getInstance(context)
                    .createService(ApiService.class)
                    .submitOnOrOffEstrus(id, z_org_id, type)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 删除发情
     */
    public void deleteEstrus(Context context, String id, String z_org_id, BaseSubscriber<String> observer) {
        // Removes an estrus record by id within z_org_id.
        try {
            RetrofitManager
                    .getInstance(context)
                    .createService(ApiService.class)
                    .deleteEstrus(id, z_org_id)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取从机器状态
     */
    public void getSlaveStatusData(Context context, String id, BaseSubscriber<List<SlaveStatus>> observer) {
        try {
            // Builds an absolute URL instead of relying on the service's relative path. No
            // separator is inserted before feeder/gateway/. For example, a base ending in a slash
            // and id "7" give base + "feeder/gateway/7".
            StringBuilder sb = new StringBuilder();
            sb.append(AppConfig.apiBaseUrl)
                    .append("feeder/gateway/")
                    .append(id);

            // The built string is passed as the request address, so the endpoint path lives here
            // rather than in ApiService.
            RetrofitManager
                    .getInstance(context)
                    .createService(ApiService.class)
                    .getSlaveStatusData(sb.toString())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);
        } catch (Exception e) {
            // A null id would be appended as the text "null"; any exception from building the
            // service is only printed here.
            e.printStackTrace();
        }
    }

    /**
     * 猪只监控--公猪批次转群--换品种 1
     */
    public void getBatchTransferPC(Context context, String z_org_id, String m_org_id, String key, int page, int rcount, String z_date, String query_pig_type, String z_type, BaseSubscriber<List<PiCi>> observer) {
        // Eight values are passed in z_org_id, m_org_id, key, page, rcount, z_date,
        // query_pig_type, z_type order, and a PiCi list comes back.
        try {
            RetrofitManager
                    .getInstance(context)
                    .createService(ApiService.class)
                    .getBatchTransferPC(z_org_id, m_org_id, key, page, rcount, z_date, query_pig_type, z_type)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 猪只监控--公猪批次转群--换品种 2
     */
    public void getBatchZC(Context context, String z_org_id, String m_org_id, String key, String z_type_zc_nm, int page, int rcount, BaseSubscriber<List<PiCi>> observer) {
        // Shares the PiCi result with getBatchTransferPC but filters on z_type_zc_nm and puts
        // paging last.
        try {
            RetrofitManager
                    .getInstance(context)
                    .createService(ApiService.class)
                    .getBatchZC(z_org_id, m_org_id, key, z_type_zc_nm, page, rcount)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 猪只监控--公猪批次转群--换品种 3
     */
    public void getBatchZR(Context context, String z_org_id, String query_pig_type, BaseSubscriber<List<PiCi>> observer) {
        // The narrowest of the three batch lookups: only the organization and pig type are sent,
        // with no paging.
        try {
            RetrofitManager
                    .getInstance(context)
                    .createService(ApiService.class)
                    .getBatchZR(z_org_id, query_pig_type)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 上传单个文件
     */
    public void uploadSingleFile(Context context, Uri fileUri, BaseSubscriber<List<UFile>> observer) {
        // Uses SimpleRetrofitManager rather than RetrofitManager and has no try block.
        // Https2Upload.getFile runs on the calling thread, and any exception from it or from the
        // service setup propagates to the caller instead of being printed.
        SimpleRetrofitManager
                .getInstance(context)
                .createService(ApiService.class)
                .uploadSingleFile(Https2Upload.getFile(context, fileUri))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(observer);
    }

    /**
     * 断奶--继续
     */
    public void addWeaning(Context context, String para_json, String id_key, BaseSubscriber<SaveAddBean> observer) {
        // para_json is already JSON text built by the caller and is sent with id_key. This method
        // is paired with updateWeaning, which takes the same two strings.
        try {
            RetrofitManager
                    .getInstance(context)
                    .createService(ApiService.class)
                    .addWeaning(para_json, id_key)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 断奶--完成
     */
    public void updateWeaning(Context context, String para_json, String id_key, BaseSubscriber<SaveAddBean> observer) {
        // Same para_json and id_key arguments as addWeaning, sent to the update endpoint; both
        // return SaveAddBean.
        try {
            RetrofitManager
                    .getInstance(context)
                    .createService(ApiService.class)
                    .updateWeaning(para_json, id_key)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 断奶记录
     */
    public void findWeaningDetail(Context context, String z_org_id, String z_one_no, int type, String dt_start, String dt_end, String z_weeks, BaseSubscriber<List<DuanNai>> observer) {
        // Has no try block, so an exception while the chain is built reaches the caller. It shares
        // its seven-value shape with the other find*Detail record queries.
        RetrofitManager
                .getInstance(context)
                .createService(ApiService.class)
                .findWeaningDetail(z_org_id, z_one_no, type, dt_start, dt_end, z_weeks)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(observer);
    }


    /**
     * 配种--继续
     */
    public void addBreed(Context context, String para_json, BaseSubscriber<SaveAddBean> observer) {
        // Sends only para_json. updateBreed additionally needs id_key to target an existing
        // record.
        try {
            RetrofitManager
                    .getInstance(context)
                    .createService(ApiService.class)
                    .addBreed(para_json)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 配种--完成
     */
    public void updateBreed(Context context, String para_json, String id_key, BaseSubscriber<SaveAddBean> observer) {
        // Adds id_key to para_json, unlike addBreed, and returns the same SaveAddBean type.
        try {
            RetrofitManager
                    .getInstance(context)
                    .createService(ApiService.class)
                    .updateBreed(para_json, id_key)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 配种记录
     */
    public void findBreedDetail(Context context, String z_org_id, String z_one_no, int type, String dt_start, String dt_end, String z_weeks, BaseSubscriber<List<PeiZhong>> observer) {
        // Record query without a try block; failures during setup propagate to the caller. Its
        // arguments match findWeaningDetail's.
        RetrofitManager
                .getInstance(context)
                .createService(ApiService.class)
                .findBreedDetail(z_org_id, z_one_no, type, dt_start, dt_end, z_weeks)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(observer);
    }

    /**
     * 分娩--继续
     */
    public void addChildbirth(Context context, String para_json, BaseSubscriber<SaveAddBean> observer) {
        // Sends the caller-built para_json alone and returns SaveAddBean.
        try {
            RetrofitManager
                    .getInstance(context)
                    .createService(ApiService.class)
                    .addChildbirth(para_json)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 分娩--完成
     */
    public void updateChildbirth(Context context, String para_json, String id_key, BaseSubscriber<SaveAddBean> observer) {
        // Needs id_key alongside para_json, in the same pattern as updateBreed and updateWeaning.
        try {
            RetrofitManager
                    .getInstance(context)
                    .createService(ApiService.class)
                    .updateChildbirth(para_json, id_key)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 分娩批次
     */
    public void getPiCiChildbirth(Context context, String z_org_id, String z_drom_id, BaseSubscriber<String> observer) {
        // Forwards the organization and z_drom_id strings, leaving the raw String reply for the
        // observer to parse.
        try {
            RetrofitManager
                    .getInstance(context)
                    .createService(ApiService.class)
                    .getPiCiChildbirth(z_org_id, z_drom_id)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 分娩记录
     */
    public void findChildbirthDetail(Context context, String z_org_id, String z_one_no, int type, String dt_start, String dt_end, String z_weeks, BaseSubscriber<List<Childbirth>> observer) {
        // Record query without a try block, with the same arguments as the other find*Detail
        // methods.
        RetrofitManager
                .getInstance(context)
                .createService(ApiService.class)
                .findChildbirthDetail(z_org_id, z_one_no, type, dt_start, dt_end, z_weeks)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(observer);
    }


    /**
     * 采精--继续
     */
    public void addSpermCollection(Context context, String para_json, BaseSubscriber<SaveAddBean> observer) {
        // Only para_json is sent, and the result is a SaveAddBean.
        try {
            RetrofitManager
                    .getInstance(context)
                    .createService(ApiService.class)
                    .addSpermCollection(para_json)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 采精--完成
     */
    public void updateSpermCollection(Context context, String para_json, BaseSubscriber<SaveAddBean> observer) {
        // Unlike the breed, childbirth and pregnancy updates, this update takes no id_key, so any
        // record identity must already be inside para_json.
        try {
            RetrofitManager
                    .getInstance(context)
                    .createService(ApiService.class)
                    .updateSpermCollection(para_json)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 采精记录
     */
    public void findSpermCollectionDetail(Context context, String z_org_id, String z_one_no, int type, String dt_start, String dt_end, String z_weeks, BaseSubscriber<List<CaiJing>> observer) {
        // Record query without a try block; setup exceptions surface to the caller.
        RetrofitManager
                .getInstance(context)
                .createService(ApiService.class)
                .findSpermCollectionDetail(z_org_id, z_one_no, type, dt_start, dt_end, z_weeks)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(observer);
    }

    /**
     * 发情--继续
     */
    public void addEstrus(Context context, String master, String z_dj_jc, BaseSubscriber<SaveAddBean> observer) {
        // Takes master and z_dj_jc, a different shape from the para_json-based adds, and returns
        // SaveAddBean.
        try {
            RetrofitManager
                    .getInstance(context)
                    .createService(ApiService.class)
                    .addEstrus(master, z_dj_jc)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 发情--完成
     */
    public void updateEstrus(Context context, String master, String z_dj_jc, BaseSubscriber<SaveAddBean> observer) {
        // Same master and z_dj_jc arguments as addEstrus, sent to the update endpoint.
        try {
            RetrofitManager
                    .getInstance(context)
                    .createService(ApiService.class)
                    .updateEstrus(master, z_dj_jc)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 发情记录
     */
    public void findEstrusDetail(Context context, String z_org_id, String z_one_no, int type, String dt_start, String dt_end, String z_weeks, BaseSubscriber<List<FaQing>> observer) {
        // Record query without a try block, sharing the seven-value shape.
        RetrofitManager
                .getInstance(context)
                .createService(ApiService.class)
                .findEstrusDetail(z_org_id, z_one_no, type, dt_start, dt_end, z_weeks)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(observer);
    }

    /**
     * 背膘记录
     */
    public void getBackFatRecordDetail(Context context, String z_org_id, String z_one_no, int type, String dt_start, String dt_end, String z_weeks, BaseSubscriber<List<BackFatRecordDetail>> observer) {
        // Follows the same uncaught, seven-argument pattern as the find*Detail queries, but
        // returns BackFatRecordDetail entries.
        RetrofitManager
                .getInstance(context)
                .createService(ApiService.class)
                .getBackFatRecordDetail(z_org_id, z_one_no, type, dt_start, dt_end, z_weeks)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(observer);
    }

    /**
     * 妊检--继续
     */
    public void addPregnancy(Context context, String para_json, BaseSubscriber<SaveAddBean> observer) {
        // Sends para_json alone; the matching update also requires id_key.
        try {
            RetrofitManager
                    .getInstance(context)
                    .createService(ApiService.class)
                    .addPregnancy(para_json)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 妊检--完成
     */
    public void updatePregnancy(Context context, String para_json, String id_key, BaseSubscriber<SaveAddBean> observer) {
        // para_json and id_key are sent together, and the result is a SaveAddBean.
        try {
            RetrofitManager
                    .getInstance(context)
                    .createService(ApiService.class)
                    .updatePregnancy(para_json, id_key)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 妊检记录
     */
    public void findPregnancyDetail(Context context, String z_org_id, String z_one_no, int type, String dt_start, String dt_end, String z_weeks, BaseSubscriber<List<RenJian>> observer) {
        // Record query without a try block, with the shared argument order.
        RetrofitManager
                .getInstance(context)
                .createService(ApiService.class)
                .findPregnancyDetail(z_org_id, z_one_no, type, dt_start, dt_end, z_weeks)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(observer);
    }

    /**
     * 母猪转种猪流向
     */
    public void getTransferBreed(Context context, BaseSubscriber<List<Flow>> observer) {
        // Parameterless and without a try block; the Flow list goes to the observer, and setup
        // errors reach the caller.
        RetrofitManager
                .getInstance(context)
                .createService(ApiService.class)
                .getTransferBreed()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(observer);
    }

    /**
     * 自转种，根据批次猪流向
     */
    public void getTransferFlowBatch_HBZ(Context context, String z_type_zc_nm, BaseSubscriber<List<Flow>> observer) {
        // Like getTransferBreed it has no try block, but it filters the Flow list by z_type_zc_nm.
        RetrofitManager
                .getInstance(context)
                .createService(ApiService.class)
                .getTransferFlowBatch_HBZ(z_type_zc_nm)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(observer);
    }

    /**
     * 母猪转种猪--继续
     */
    public void addBreedTransfer(Context context, String master, String details, String z_dj_jc, BaseSubscriber<SaveAddBean> observer) {
        // The add form takes master, details and z_dj_jc; the matching update drops z_dj_jc.
        try {
            RetrofitManager
                    .getInstance(context)
                    .createService(ApiService.class)
                    .addBreedTransfer(master, details, z_dj_jc)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 母猪转种猪--完成
     */
    public void updateBreedTransfer(Context context, String master, String details, BaseSubscriber<SaveAddBean> observer) {
        // Only master and details are sent, unlike updateHBZTransfer, which also keeps z_dj_jc.
        try {
            RetrofitManager
                    .getInstance(context)
                    .createService(ApiService.class)
                    .updateBreedTransfer(master, details)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 自转种  --继续
     */
    public void addHBZTransfer(Context context, String master, String details, String z_dj_jc, BaseSubscriber<SaveAddBean> observer) {
        // Same three-string shape as addBreedTransfer, sent to the HBZ endpoint.
        try {
            RetrofitManager
                    .getInstance(context)
                    .createService(ApiService.class)
                    .addHBZTransfer(master, details, z_dj_jc)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 自转种  --完成
     */
    public void updateHBZTransfer(Context context, String master, String details, String z_dj_jc, BaseSubscriber<SaveAddBean> observer) {
        // Keeps z_dj_jc on update, unlike updateBreedTransfer; the result is a SaveAddBean.
        try {
            RetrofitManager
                    .getInstance(context)
                    .createService(ApiService.class)
                    .updateHBZTransfer(master, details, z_dj_jc)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Deletes an HBZ transfer by id together with z_one_no, so both values must come from the same
     * record.
     */
    public void deleteHBZTransfer(Context context, String id, String z_one_no, BaseSubscriber<String> observer) {
        try {
            RetrofitManager
                    .getInstance(context)
                    .createService(ApiService.class)
                    .deleteHBZTransfer(id, z_one_no)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 提交保存
     *
     * @param idks             主单id
     * @param observer         订阅者
     */
    public void submitOnHBZTransfer(Context context, String idks, String audit_mark, BaseSubscriber<String> observer) {
        // idks and audit_mark are both strings and pass unchanged. This method is paired with
        // submitOffHBZTransfer.
        try {
            RetrofitManager
                    .getInstance(context)
                    .createService(ApiService.class)
                    .submitOnHBZTransfer(idks, audit_mark)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 返回保存
     *
     * @param idks             主单id
     * @param observer         订阅者
     */
    public void submitOffHBZTransfer(Context context, String idks, String audit_mark, BaseSubscriber<String> observer) {
        // Counterpart of submitOnHBZTransfer with identical arguments.
        try {
            RetrofitManager
                    .getInstance(context)
                    .createService(ApiService.class)
                    .submitOffHBZTransfer(idks, audit_mark)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 批次转群  --继续
     */
    public void addBatchTransfer(Context context, String master, String z_dj_jc, BaseSubscriber<SaveAddBean> observer) {
        // Calls the service method saveBatchTransfer, not one named addBatchTransfer, which
        // matters when tracing this call into ApiService.
        try {
            RetrofitManager
                    .getInstance(context)
                    .createService(ApiService.class)
                    .saveBatchTransfer(master, z_dj_jc)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 批次转群  --完成
     */
    public void updateBatchTransfer(Context context, String master, BaseSubscriber<SaveAddBean> observer) {
        // Unlike the other transfer updates, only master is sent.
        try {
            RetrofitManager
                    .getInstance(context)
                    .createService(ApiService.class)
                    .updateBatchTransfer(master)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 删除批次转群
     */
    public void deleteBatchTransfer(Context context, String id, BaseSubscriber<String> observer) {
        // Removes a batch transfer by id and returns a String.
        try {
            RetrofitManager
                    .getInstance(context)
                    .createService(ApiService.class)
                    .deleteBatchTransfer(id)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Submits a batch transfer, sending idks and the audit_mark string as given; paired with
     * submitOffBatchTransfer.
     */
    public void submitOnBatchTransfer(Context context, String idks, String audit_mark, BaseSubscriber<String> observer) {
        try {
            RetrofitManager
                    .getInstance(context)
                    .createService(ApiService.class)
                    .submitOnBatchTransfer(idks, audit_mark)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Counterpart of submitOnBatchTransfer with the same two strings and a String reply.
     */
    public void submitOffBatchTransfer(Context context, String idks, String audit_mark, BaseSubscriber<String> observer) {
        try {
            RetrofitManager
                    .getInstance(context)
                    .createService(ApiService.class)
                    .submitOffBatchTransfer(idks, audit_mark)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取猪场栏号相关数据
     */
    public void getBreederQuery(Context context, String z_org_id, BaseSubscriber<List<BreedInfoBean>> observer){
        // z_org_id is the only filter, and a BreedInfoBean list comes back.
        try {
            RetrofitManager
                    .getInstance(context)
                    .createService(ApiService.class)
                    .getBreederQuery(z_org_id)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 本周选种猪栏号每个猪栏对应最大的妊娠天数
     */
    public void getPregnantDays(Context context, String z_org_id, BaseSubscriber<List<PregnantDays>> observer){
        // Same single-argument lookup as getBreederQuery, decoded into PregnantDays entries.
        try {
            RetrofitManager
                    .getInstance(context)
                    .createService(ApiService.class)
                    .getPregnantDays(z_org_id)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 1.1.	统计所某段时间内有料位日饲喂总量，仿搅拌桶报表
     */
    public void ymdFeedingAmountReport(Context context, YMDRequest req, BaseSubscriber<FeedingAmount> observer) {
        // The YMDRequest bean becomes the JSON body, so every report filter is read from the
        // bean's fields rather than from parameters.
        try {
            String json = StringUtil.getRequestModelParams(req).toString();
            RequestBody body = RequestBody.Companion.create(json, mediaType);
            RetrofitManager
                    .getInstance(context)
                    .createService(ApiService.class)
                    .ymdFeedingAmountReport(body)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 1.2.日饲喂总量，饲喂量排行榜匹配猪场图表
     */
    public void mdFeedingAmountReport(Context context, long day, String houseId, Integer houseType, BaseSubscriber<Everyday> observer) {
        // day is a long and houseType a boxed Integer, which may be null. All three are forwarded
        // unchanged, and the reply is an Everyday.
        try {
            RetrofitManager
                    .getInstance(context)
                    .createService(ApiService.class)
                    .mdFeedingAmountReport(day, houseId, houseType)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 1.3.	日均饲喂量
     */
    public void ymdEachAvgFeedingAmountReport(Context context, long day, String reportType, BaseSubscriber<FeedPerHeadBean> observer) {
        // Sends the long day and the reportType string, and the result is decoded into
        // FeedPerHeadBean.
        try {
            RetrofitManager
                    .getInstance(context)
                    .createService(ApiService.class)
                    .ymdEachAvgFeedingAmountReport(day, reportType)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 1.4.日 月总量
     */
    public void monthFeedingAmountReport(Context context, long day, String houseId, Integer type, BaseSubscriber<Everyday> observer) {
        // Same day, houseId and Integer shape and Everyday result as mdFeedingAmountReport, though
        // the last parameter is named type.
        try {
            RetrofitManager
                    .getInstance(context)
                    .createService(ApiService.class)
                    .monthFeedingAmountReport(day, houseId, type)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 1.5.近四周背膘输入饲喂量
     */
    public void latelyFourWeekBackFatFeedingAmountReport(Context context, long day, String houseId, Integer houseType, BaseSubscriber<Everyday> observer) {
        // The third report with the day, houseId, houseType shape and an Everyday result; only the
        // endpoint differs.
        try {
            RetrofitManager
                    .getInstance(context)
                    .createService(ApiService.class)
                    .latelyFourWeekBackFatFeedingAmountReport(day, houseId, houseType)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 批量百日背膘列表（二次测膘）
     */
    public void getBatchTask(Context context, long colId, String endViewCode, BaseSubscriber<ArrayList<SelectBackFat>> observer) {
        // The result is declared as ArrayList rather than List, so the observer's type must match
        // exactly. colId and endViewCode pass unchanged.
        try {
            RetrofitManager
                    .getInstance(context)
                    .createService(ApiService.class)
                    .getBatchTask(colId, endViewCode)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Moves one pig out by its pigId string; the reply is a String.
     */
    public void moveOut(Context context, String pigId, BaseSubscriber<String> observer) {
        try {
            RetrofitManager
                    .getInstance(context)
                    .createService(ApiService.class)
                    .moveOut(pigId)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Batch counterpart of moveOut, selected by the long fieldId and endViewCode instead of a pig
     * id.
     */
    public void batchMoveOut(Context context, long fieldId, String endViewCode, BaseSubscriber<String> observer) {
        try {
            RetrofitManager
                    .getInstance(context)
                    .createService(ApiService.class)
                    .batchMoveOut(fieldId, endViewCode)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * backFat and backFatStage are strings, so no numeric parsing or range check happens before
     * sending.
     */
    public void inputBackFat(Context context, long fieldId, String backFat, String backFatStage, BaseSubscriber<String> observer) {
        try {
            RetrofitManager
                    .getInstance(context)
                    .createService(ApiService.class)
                    .inputBackFat(fieldId, backFat, backFatStage)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Paging uses start and rcount, with the search key last; the result is a FarmList list.
     */
    public void getFarmList(Context context, String manager_zc, int start, int rcount, String key, BaseSubscriber<List<FarmList>> observer) {
        try {
            RetrofitManager
                    .getInstance(context)
                    .createService(ApiService.class)
                    .getFarmList(manager_zc, start, rcount, key)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns a Verify, the same type as login, and takes the long userId with the two farm
     * strings.
     */
    public void saveZC(Context context, long userId, String z_zc_id, String z_zc_nm, BaseSubscriber<Verify> observer) {
        try {
            RetrofitManager
                    .getInstance(context)
                    .createService(ApiService.class)
                    .saveZC(userId, z_zc_id, z_zc_nm)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //繁育死淘删除附件
    public void deleteDieFj(Context context, long userId, String id_key, BaseSubscriber<String> observer) {
        // Deletes an attachment by the long userId and id_key and returns a String.
        try {
            RetrofitManager
                    .getInstance(context)
                    .createService(ApiService.class)
                    .deleteDieFj(userId, id_key)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //防疫删除图片
    public void deleteEpidemicPic(Context context, long userId, String id_key, BaseSubscriber<String> observer) {
        // Same userId and id_key shape as deleteDieFj but a different endpoint.
        try {
            RetrofitManager
                    .getInstance(context)
                    .createService(ApiService.class)
                    .deleteEpidemicPic(userId, id_key)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Checks z_one_no against z_pig_type on the server and decodes the reply into BreedDate.
     */
    public void verificationPigType(Context context, String z_one_no, String z_pig_type, BaseSubscriber<BreedDate> observer) {
        try {
            RetrofitManager
                    .getInstance(context)
                    .createService(ApiService.class)
                    .verificationPigType(z_one_no, z_pig_type)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Calls the service method feedingHouseTypes, whose name differs from this wrapper's, and
     * returns a FeederBlankTime list.
     */
    public void getFeedingHouseTypes(Context context, BaseSubscriber<List<FeederBlankTime>> observer) {
        try {
            RetrofitManager
                    .getInstance(context)
                    .createService(ApiService.class)
                    .feedingHouseTypes()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Forwards typeId to feedingTasks and returns FeederBlankTimeListBean entries.
     */
    public void getFeedingTasks(Context context, String typeId, BaseSubscriber<List<FeederBlankTimeListBean>> observer) {
        try {
            RetrofitManager
                    .getInstance(context)
                    .createService(ApiService.class)
                    .feedingTasks(typeId)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Deletes a feeding task by id.
     */
    public void deleteFeedingTask(Context context, String id, BaseSubscriber<String> observer) {
        try {
            RetrofitManager
                    .getInstance(context)
                    .createService(ApiService.class)
                    .deleteFeedingTask(id)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the id and the int enable flag as given, with no range check.
     */
    public void saveTask(Context context, String id, int enable, BaseSubscriber<String> observer) {
        try {
            RetrofitManager
                    .getInstance(context)
                    .createService(ApiService.class)
                    .saveTask(id, enable)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Takes qrtzId and the time string. updateScheduledTaskTime has the same shape but reaches a
     * different endpoint.
     */
    public void updateTaskTime(Context context, String qrtzId, String time, BaseSubscriber<String> observer) {
        try {
            RetrofitManager
                    .getInstance(context)
                    .createService(ApiService.class)
                    .updateTaskTime(qrtzId, time)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取定时任务列表
     */
    public void getScheduledTaskTimeList(Context context, String towerId, BaseSubscriber<List<ScheduledTaskTimeBean>> observer) {
        // Lists scheduled times for one towerId.
        try {
            RetrofitManager
                    .getInstance(context)
                    .createService(ApiService.class)
                    .getScheduledTaskTimeList(towerId)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 编辑定时任务
     */
    public void updateScheduledTaskTime(Context context, String qrtzId, String time, BaseSubscriber<String> observer) {
        // Same qrtzId and time arguments as updateTaskTime but routed to the scheduled-task
        // endpoint.
        try {
            RetrofitManager
                    .getInstance(context)
                    .createService(ApiService.class)
                    .updateScheduledTaskTime(qrtzId, time)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * columnOperateType is the only filter, and a FieldBlanking list comes back.
     */
    public void getChoose(Context context, String columnOperateType, BaseSubscriber<List<FieldBlanking>> observer) {
        try {
            RetrofitManager
                    .getInstance(context)
                    .createService(ApiService.class)
                    .getChoose(columnOperateType)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Wraps the service method batchMovePigToFields and sends its single feedingAmount string
     * unparsed.
     */
    public void transferBatchMovePigToFields(Context context, String feedingAmount, BaseSubscriber<String> observer) {
        try {
            RetrofitManager
                    .getInstance(context)
                    .createService(ApiService.class)
                    .batchMovePigToFields(feedingAmount)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Calls getViewHouseRows on the service. It shares columnOperateType with getChoose but adds
     * houseId.
     */
    public void getViewHouseRowsList(Context context, String houseId, String columnOperateType, BaseSubscriber<List<FieldBlanking>> observer) {
        try {
            RetrofitManager
                    .getInstance(context)
                    .createService(ApiService.class)
                    .getViewHouseRows(houseId, columnOperateType)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches FieldDetail entries for the given row string.
     */
    public void getViewRowFields(Context context, String row, BaseSubscriber<List<FieldDetail>> observer) {
        try {
            RetrofitManager
                    .getInstance(context)
                    .createService(ApiService.class)
                    .getViewRowFields(row)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The ChoseFeedingFieldsRequest is serialized into the JSON body; removeChooseFields takes the
     * same bean type.
     */
    public void choseFeedingFields(Context context, ChoseFeedingFieldsRequest bean, BaseSubscriber<String> observer) {
        try {
            String json = StringUtil.getRequestModelParams(bean).toString();
            RequestBody body = RequestBody.Companion.create(json, mediaType);
            RetrofitManager
                    .getInstance(context)
                    .createService(ApiService.class)
                    .choseFeedingFields(body)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the same request bean type as choseFeedingFields, serialized the same way, to the
     * removal endpoint.
     */
    public void removeChooseFields(Context context, ChoseFeedingFieldsRequest bean, BaseSubscriber<String> observer) {
        try {
            String json = StringUtil.getRequestModelParams(bean).toString();
            RequestBody body = RequestBody.Companion.create(json, mediaType);
            RetrofitManager
                    .getInstance(context)
                    .createService(ApiService.class)
                    .removeChooseFields(body)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * amount is a string and goes unchanged to the manual feeding endpoint.
     */
    public void manualFeeding(Context context, String amount, BaseSubscriber<String> observer) {
        try {
            RetrofitManager
                    .getInstance(context)
                    .createService(ApiService.class)
                    .manualFeeding(amount)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Page number only; the result is a list of ManualBlankingHistoryBean.
     */
    public void manualFeedingHistory(Context context, int page, BaseSubscriber<List<ManualBlankingHistoryBean>> observer) {
        try {
            RetrofitManager
                    .getInstance(context)
                    .createService(ApiService.class)
                    .manualFeedingHistory(page)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Calls manualFeedingHistoryDetails with houseId, row and batch, the same triple that the
     * column-record details take.
     */
    public void getManualFeedingHistoryDetails(Context context, String houseId, String row, String batch, BaseSubscriber<List<ManualBlankingHistorySubVosDetailsBean>> observer) {
        try {
            RetrofitManager
                    .getInstance(context)
                    .createService(ApiService.class)
                    .manualFeedingHistoryDetails(houseId, row, batch)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Parameterless; returns the FeedTowerBean list.
     */
    public void feedTower(Context context, BaseSubscriber<List<FeedTowerBean>> observer) {
        try {
            RetrofitManager
                    .getInstance(context)
                    .createService(ApiService.class)
                    .feedTower()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Deletes a tower by towerId.
     */
    public void deleteFeedTower(Context context, String towerId, BaseSubscriber<String> observer) {
        try {
            RetrofitManager
                    .getInstance(context)
                    .createService(ApiService.class)
                    .deleteFeedTower(towerId)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Deletes a tower device by deviceId, a separate endpoint from deleteFeedTower.
     */
    public void deleteTowerDevice(Context context, String deviceId, BaseSubscriber<String> observer) {
        try {
            RetrofitManager
                    .getInstance(context)
                    .createService(ApiService.class)
                    .deleteTowerDevice(deviceId)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * All nine tower values, including the dimensions, travel as strings in a fixed order, so
     * numeric format checks are left to the caller or the endpoint.
     */
    public void addTowerConfigure(Context context, String farmId, String code, String upDiameter, String neckHeight, String upSlopeLen, String inDiameter, String inHeight, String downGirth, String downHeight, BaseSubscriber<String> observer) {
        try {
            RetrofitManager
                    .getInstance(context)
                    .createService(ApiService.class)
                    .addTowerConfigure(farmId, code, upDiameter, neckHeight, upSlopeLen, inDiameter, inHeight, downGirth, downHeight)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 不发起请求
    public void columnRecordHistory(Context context, int pageNum, BaseSubscriber<List<ColumnRecordHistoryBean>> observer) {}

    // 不发起请求
    public void getColumnRecordHistoryDetails(Context context, String houseId, String row, String batch, BaseSubscriber<List<ColumnRecordHistoryDetailsBean>> observer) {}


    //------------------------------------------- 批量转入 -------------------------------------------//

    /**
     * 批量进栏 -- 进栏记录
     */
    public void transferBatchMovePigToFieldsRecord(Context context, int page, BaseSubscriber<List<ColumnRecordHistoryBean>> observer) {
        // Wraps batchMovePigToFieldsRecord and passes only the page.
        try {
            RetrofitManager
                    .getInstance(context)
                    .createService(ApiService.class)
                    .batchMovePigToFieldsRecord(page)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 批量进栏 -- 进栏记录 -- 详情
     */
    public void transferBatchMovePigToFieldsForWaitBinds(Context context, String recordId, BaseSubscriber<List<ColumnRecordHistoryDetailsBean>> observer) {
        // Passes the recordId to batchMovePigToFieldsForWaitBinds and returns
        // ColumnRecordHistoryDetailsBean entries.
        try {
            RetrofitManager
                    .getInstance(context)
                    .createService(ApiService.class)
                    .batchMovePigToFieldsForWaitBinds(recordId)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 批量进栏 -- 进栏记录 -- 详情 -- 绑定耳标号
     */
    public void transferBatchMovePigToBind(Context context, String waitBindId, BaseSubscriber<BindEarNumberBean> observer) {
        // Looks up one wait-bind entry by waitBindId and decodes it into BindEarNumberBean.
        try {
            RetrofitManager
                    .getInstance(context)
                    .createService(ApiService.class)
                    .batchMovePigToBind(waitBindId)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 批量进栏 -- 进栏记录 -- 详情 -- 绑定耳标号 -- 操作（绑定）
     */
    public void transferBatchMovePigForBind(Context context, String waitBindId,String pigId, BaseSubscriber<String> observer) {
        // Sends waitBindId and pigId together to batchMovePigForBind; the two must refer to the
        // same pending binding.
        try {
            RetrofitManager
                    .getInstance(context)
                    .createService(ApiService.class)
                    .batchMovePigForBind(waitBindId,pigId)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 物料界面查询所有料线
     */
    public void getMaterialLine(Context context, String houseId, BaseSubscriber<List<MaterialLine>> observer) {
        // houseId is the only filter, and a MaterialLine list comes back.
        try {
            RetrofitManager
                    .getInstance(context)
                    .createService(ApiService.class)
                    .getMaterialLine(houseId)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 保存下料计划
     */
    public void saveBlankingTime(Context context, FeederTaskBean bean, BaseSubscriber<String> observer) {
        // The FeederTaskBean is serialized into the JSON body; no fields are read or checked here.
        try {
            String json = StringUtil.getRequestModelParams(bean).toString();
            RequestBody body = RequestBody.Companion.create(json, mediaType);
            RetrofitManager
                    .getInstance(context)
                    .createService(ApiService.class)
                    .saveBlankingTime(body)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取当前用户常用菜单
     */
    public void getUsedMenus(Context context, BaseSubscriber<List<MenuBean>> observer){
        // Parameterless; returns the user's current MenuBean list.
        try {
            RetrofitManager
                    .getInstance(context)
                    .createService(ApiService.class)
                    .getUsedMenus()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取可选常用菜单列表
     */
    public void getUsedMenusList(Context context, BaseSubscriber<List<MenuBean>> observer){
        // Same MenuBean result type as getUsedMenus but from the endpoint listing selectable
        // menus.
        try {
            RetrofitManager
                    .getInstance(context)
                    .createService(ApiService.class)
                    .getUsedMenusList()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 保存常用功能
     */
    public void saveMyCommonlyUsedMenus(Context context, List<String> data, BaseSubscriber<String> observer){
        try {
            // Lists go through getRequestListParams rather than the bean helper, and the resulting
            // string becomes the JSON body.
            String json = StringUtil.getRequestListParams(data).toString();
            RequestBody body = RequestBody.Companion.create(json, mediaType);
            RetrofitManager
                    .getInstance(context)
                    .createService(ApiService.class)
                    .saveMyCommonlyUsedMenus(body)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取饲喂方案列表（下拉框选择列表）
     */
    public void getFeedingStrategyAllowsList(Context context, BaseSubscriber<List<FeedingProcedureAllowsBean>> observer){
        // Parameterless; returns FeedingProcedureAllowsBean options.
        try {
            RetrofitManager
                    .getInstance(context)
                    .createService(ApiService.class)
                    .getFeedingStrategyAllowsList()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取饲喂方案列表
     */
    public void getFeedingStrategyList(Context context, String id, BaseSubscriber<List<FeedingProcedureBean>> observer){
        // Sends the id string and returns FeedingProcedureBean entries.
        try {
            RetrofitManager
                    .getInstance(context)
                    .createService(ApiService.class)
                    .getFeedingStrategyList(id)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 查询默认下料量
     */
    public void queryDefaultFeedingAmount(Context context, BaseSubscriber<String> observer){
        // Parameterless; the default amount comes back as a String.
        try {
            RetrofitManager
                    .getInstance(context)
                    .createService(ApiService.class)
                    .queryDefaultFeedingAmount()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 保存默认下料量
     */
    public void saveDefaultFeedingAmount(Context context, String amount, BaseSubscriber<String> observer){
        // amount is a string and is not parsed before sending.
        try {
            RetrofitManager
                    .getInstance(context)
                    .createService(ApiService.class)
                    .saveDefaultFeedingAmount(amount)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取现有存栏
     */
    public void getLivestockOnHand(Context context, BaseSubscriber<LivestockOnHandBean> observer){
        // Parameterless; decodes a single LivestockOnHandBean.
        try {
            RetrofitManager
                    .getInstance(context)
                    .createService(ApiService.class)
                    .getLivestockOnHand()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取电机制动器列表
     */
    public void getElectricBrakeList(Context context, BaseSubscriber<List<ElectricBrakeBean>> observer){
        // Parameterless; returns the ElectricBrakeBean list.
        try {
            RetrofitManager
                    .getInstance(context)
                    .createService(ApiService.class)
                    .getElectricBrakeList()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 删除电机制动器
     */
    public void deleteElectricBrake(Context context, String id, BaseSubscriber<String> observer){
        // Deletes an electric brake by id.
        try {
            RetrofitManager
                    .getInstance(context)
                    .createService(ApiService.class)
                    .deleteElectricBrake(id)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 开启或关闭电机制动器
     */
    public void switchOnOrOff(Context context, String clientId, Integer code, int enable , BaseSubscriber<String> observer){
        // code is a boxed Integer and enable a primitive int. Both are passed with clientId in
        // that order.
        try {
            RetrofitManager
                    .getInstance(context)
                    .createService(ApiService.class)
                    .switchOnOrOff(clientId,code,enable)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 添加制动器
     */
    public void saveConfigureElectricBrake(Context context, ConfigureElectricBrakeBean bean, BaseSubscriber<String> observer){
        try {
            // The ConfigureElectricBrakeBean is serialized the same way as other bean bodies,
            // using the shared JSON media type.
            String json = StringUtil.getRequestModelParams(bean).toString();
            RequestBody body = RequestBody.Companion.create(json, mediaType);
            RetrofitManager
                    .getInstance(context)
                    .createService(ApiService.class)
                    .saveConfigureElectricBrake(body)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 机塔电子称配置
     */
    public void configureHV(Context context, String id, List<ScaleConfigurationBean> bean, BaseSubscriber<String> observer){
        try {
            // The list of ScaleConfigurationBean is converted with the list helper before the URL
            // is assembled.
            String json = StringUtil.getRequestListParams(bean).toString();
            RequestBody body = RequestBody.Companion.create(json, mediaType);
            StringBuilder sb = new StringBuilder();
            // The path is appended to the configured base with no separator added. For example, id
            // "5" yields base + "tower/configure/5".
            sb.append(AppConfig.apiBaseUrl)
                    .append("tower/configure/")
                    .append(id);
            // The absolute URL and the body are both passed to configureHV, so the path is defined
            // here rather than in ApiService.
            RetrofitManager
                    .getInstance(context)
                    .createService(ApiService.class)
                    .configureHV(sb.toString(), body)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取电子称还是机塔配置列表
     */
    public void getHVList(Context context, String towerId, BaseSubscriber<List<ScaleConfigurationBean>> observer){
        // Fetches ScaleConfigurationBean entries for one towerId, the same type that configureHV
        // sends.
        try {
            RetrofitManager
                    .getInstance(context)
                    .createService(ApiService.class)
                    .getHVList(towerId)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 添加饲喂程序
     */
    public void addFeedingProcedure(Context context, AddFeedingProcedureBean bean, BaseSubscriber<String> observer){
        try {
            // The AddFeedingProcedureBean is serialized into the JSON body.
            String json = StringUtil.getRequestModelParams(bean).toString();
            RequestBody body = RequestBody.Companion.create(json, mediaType);
            RetrofitManager
                    .getInstance(context)
                    .createService(ApiService.class)
                    .addFeedingProcedure(body)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Looks up a field by its long colId and returns FieldInfo, the same type scan returns for a
     * key.
     */
    public void getFieldDetail(Context context, long colId, BaseSubscriber<FieldInfo> observer) {
        try {
            RetrofitManager
                    .getInstance(context)
                    .createService(ApiService.class)
                    .getFieldDetail(colId)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Parameterless; returns WaitBatchBindBean entries.
     */
    public void waitBatchBind(Context context, BaseSubscriber<List<WaitBatchBindBean>> observer) {
        try {
            RetrofitManager
                    .getInstance(context)
                    .createService(ApiService.class)
                    .waitBatchBind()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * keyword is forwarded as is, and PigInfoBean matches come back.
     */
    public void pigSearch(Context context, String keyword, BaseSubscriber<List<PigInfoBean>> observer) {
        try {
            RetrofitManager
                    .getInstance(context)
                    .createService(ApiService.class)
                    .pigSearch(keyword)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The BatchBindBean list is serialized with the list helper and sent as one body.
     */
    public void batchBind(Context context, List<BatchBindBean> bean, BaseSubscriber<String> observer) {
        try {
            String json = StringUtil.getRequestListParams(bean).toString();
            RequestBody body = RequestBody.Companion.create(json, mediaType);
            RetrofitManager
                    .getInstance(context)
                    .createService(ApiService.class)
                    .batchBind(body)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 查询配料配置
     */
    public void blendFeedFind(Context context, BaseSubscriber<BlendFeedConfigBean> observer){
        // Parameterless; returns a single BlendFeedConfigBean.
        try {
            RetrofitManager
                    .getInstance(context)
                    .createService(ApiService.class)
                    .blendFeedFind()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the list of Integer values as a JSON body to the save endpoint; blendFeedRemove sends
     * the same list type.
     */
    public void blendFeedSave(Context context, List<Integer> bean, BaseSubscriber<String> observer) {
        try {
            String json = StringUtil.getRequestListParams(bean).toString();
            RequestBody body = RequestBody.Companion.create(json, mediaType);
            RetrofitManager
                    .getInstance(context)
                    .createService(ApiService.class)
                    .blendFeedSave(body)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 保存配料配置
     */
    public void blendFeedConfig(Context context, BlendFeedConfigBean bean, BaseSubscriber<String> observer){
        try {
            // Unlike blendFeedSave, this sends a whole BlendFeedConfigBean, the same type
            // blendFeedFind returns.
            String json = StringUtil.getRequestModelParams(bean).toString();
            RequestBody body = RequestBody.Companion.create(json, mediaType);
            RetrofitManager
                    .getInstance(context)
                    .createService(ApiService.class)
                    .blendFeedConfig(body)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取电子称/机塔配置详情
     */
    public void towerDetail(Context context, String towerId, BaseSubscriber<TowerDeviceParameterBean> observer){
        // Looks up one towerId and decodes the reply into TowerDeviceParameterBean.
        try {
            RetrofitManager
                    .getInstance(context)
                    .createService(ApiService.class)
                    .towerDetail(towerId)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same List<Integer> body as blendFeedSave, sent to the removal endpoint.
     */
    public void blendFeedRemove(Context context, List<Integer> bean, BaseSubscriber<String> observer) {
        try {
            String json = StringUtil.getRequestListParams(bean).toString();
            RequestBody body = RequestBody.Companion.create(json, mediaType);
            RetrofitManager
                    .getInstance(context)
                    .createService(ApiService.class)
                    .blendFeedRemove(body)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * start, count and z_lead_audits are boxed Integers and may be null; all seven values are
     * forwarded in order.
     */
    public void deathReviewList(Context context, String farmId, String startDt, String endDt, Integer start, Integer count, String z_record_num, Integer z_lead_audits, BaseSubscriber<List<DeathReviewBean>> observer) {
        try {
            RetrofitManager
                    .getInstance(context)
                    .createService(ApiService.class)
                    .deathReviewList(farmId, startDt, endDt, start, count, z_record_num, z_lead_audits)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Six values are forwarded in id_key, approver name, approver id, z_lead_audits, audit_remark,
     * z_die_date order.
     */
    public void batchUpdateLeadAudit(Context context, String id_key, String z_approve_staff_nm, String z_approve_staff, Integer z_lead_audits, String audit_remark, String z_die_date, BaseSubscriber<String> observer) {
        try {
            RetrofitManager
                    .getInstance(context)
                    .createService(ApiService.class)
                    .batchUpdateLeadAudit(id_key, z_approve_staff_nm, z_approve_staff, z_lead_audits, audit_remark, z_die_date)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fourteen positional values are forwarded in the order of this signature, so a mismatch in a
     * call site's ordering would not be caught here.
     */
    public void batchSaveBatch(Context context, String z_pig_type, String z_pc_no, String z_zc_id, String z_dorm, String z_month, String m_org_id, String z_age, String z_in_date, int curr_age, long z_opt_id, String z_opt_nm, int z_mr, int z_tag, String z_rems, BaseSubscriber<String> observer) {
        try {
            RetrofitManager
                    .getInstance(context)
                    .createService(ApiService.class)
                    .batchSaveBatch(z_pig_type, z_pc_no, z_zc_id, z_dorm, z_month, m_org_id, z_age, z_in_date, curr_age, z_opt_id, z_opt_nm, z_mr, z_tag, z_rems)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same fourteen values as batchSaveBatch with id_key appended last to target the existing
     * record.
     */
    public void batchUpdateBatch(Context context, String z_pig_type, String z_pc_no, String z_zc_id, String z_dorm, String z_month, String m_org_id, String z_age, String z_in_date, int curr_age, long z_opt_id, String z_opt_nm, int z_mr, int z_tag, String z_rems, String id_key, BaseSubscriber<String> observer) {
        try {
            RetrofitManager
                    .getInstance(context)
                    .createService(ApiService.class)
                    .batchUpdateBatch(z_pig_type, z_pc_no, z_zc_id, z_dorm, z_month, m_org_id, z_age, z_in_date, curr_age, z_opt_id, z_opt_nm, z_mr, z_tag, z_rems, id_key)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches one BatchMaintenanceBean by id_key.
     */
    public void batchGetBatchInfoById(Context context, String id_key, BaseSubscriber<BatchMaintenanceBean> observer) {
        try {
            RetrofitManager
                    .getInstance(context)
                    .createService(ApiService.class)
                    .batchGetBatchInfoById(id_key)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Deletes by id_key.
     */
    public void deleteStockLine(Context context, String id_key, BaseSubscriber<String> observer) {
        try {
            RetrofitManager
                    .getInstance(context)
                    .createService(ApiService.class)
                    .deleteStockLine(id_key)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Paging uses start and count after the four filter strings; the result is a
     * BatchMaintenanceBean list.
     */
    public void batchQueryBatch(Context context, String z_zc_id, String z_month, String z_pc_no, String z_dorm_nm, int start, int count, BaseSubscriber<List<BatchMaintenanceBean>> observer) {
        try {
            RetrofitManager
                    .getInstance(context)
                    .createService(ApiService.class)
                    .batchQueryBatch(z_zc_id, z_month, z_pc_no, z_dorm_nm, start, count)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * audit_mark is a boxed Integer and may be null. start and rcount come last, and
     * FeedingRecordsBean entries are returned.
     */
    public void queryStockLineRecord(Context context, String z_org_id, String z_begin_dt, String z_end_dt, String z_stockline_nm, String z_forage_type_nm, Integer audit_mark, int start, int rcount, BaseSubscriber<List<FeedingRecordsBean>> observer) {
        try {
            RetrofitManager
                    .getInstance(context)
                    .createService(ApiService.class)
                    .queryStockLineRecord(z_org_id, z_begin_dt, z_end_dt, z_stockline_nm, z_forage_type_nm, audit_mark, start, rcount)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends id_key with an int audit_mark.
     */
    public void setRefer(Context context, String id_key, int audit_mark, BaseSubscriber<String> observer) {
        try {
            RetrofitManager
                    .getInstance(context)
                    .createService(ApiService.class)
                    .setRefer(id_key, audit_mark)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns a single FeedingRecordsBean, the same type as queryStockLineRecord's list entries.
     */
    public void getStockLineRecordById(Context context, String id_key, BaseSubscriber<FeedingRecordsBean> observer) {
        try {
            RetrofitManager
                    .getInstance(context)
                    .createService(ApiService.class)
                    .getStockLineRecordById(id_key)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Five strings are forwarded in z_org_id, z_feed_date, z_sl_id, m_org_id, z_feed_type order.
     */
    public void queryStock(Context context, String z_org_id, String z_feed_date, String z_sl_id, String m_org_id, String z_feed_type, BaseSubscriber<List<FeedingRecordsDetailsBean>> observer) {
        try {
            RetrofitManager
                    .getInstance(context)
                    .createService(ApiService.class)
                    .queryStock(z_org_id, z_feed_date, z_sl_id, m_org_id, z_feed_type)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Looks up StockLineBean entries by id_key.
     */
    public void queryStockLine(Context context, String id_key, BaseSubscriber<List<StockLineBean>> observer) {
        try {
            RetrofitManager
                    .getInstance(context)
                    .createService(ApiService.class)
                    .queryStockLine(id_key)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The organization ids come before the date here, unlike queryStock, so argument order must
     * follow each signature.
     */
    public void queryFodder(Context context, String z_org_id, String m_org_id, String z_feed_date, String z_stockline_id, String z_forage_type_nm, BaseSubscriber<List<FeedVarietiesBean>> observer) {
        try {
            RetrofitManager
                    .getInstance(context)
                    .createService(ApiService.class)
                    .queryFodder(z_org_id, m_org_id, z_feed_date, z_stockline_id, z_forage_type_nm)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 新增饲料台账
     */
    public void saveStockLineRecord(Context context, StockLineRecordBean bean, BaseSubscriber<String> observer){
        try {
            // The StockLineRecordBean becomes the JSON body; updateStockLineRecord serializes the
            // same bean type.
            String json = StringUtil.getRequestModelParams(bean).toString();
            RequestBody body = RequestBody.Companion.create(json, mediaType);
            RetrofitManager
                    .getInstance(context)
                    .createService(ApiService.class)
                    .saveStockLineRecord(body)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 修改饲料台账
     */
    public void updateStockLineRecord(Context context, StockLineRecordBean bean, BaseSubscriber<String> observer){
        try {
            // Same serialization and bean type as saveStockLineRecord, sent to the update
            // endpoint.
            String json = StringUtil.getRequestModelParams(bean).toString();
            RequestBody body = RequestBody.Companion.create(json, mediaType);
            RetrofitManager
                    .getInstance(context)
                    .createService(ApiService.class)
                    .updateStockLineRecord(body)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 复点、疫苗主表查询
     */
    public void batchImmuneList(Context context, String orgId, String startDate, String endDate, int curPage, int pageSize, String key, int type, BaseSubscriber<BatchImmuneData> observer) {

        // curPage, pageSize, key and the int type are forwarded in that order, and BatchImmuneData
        // comes back.
        try {
            RetrofitManager
                    .getInstance(context)
                    .createService(ApiService.class)
                    .batchImmuneList(orgId, startDate, endDate, curPage, pageSize, key, type)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 复点、疫苗删除
     */
    public void deleteBatchImmune(Context context, String idKey, String z_org_id, BaseSubscriber<String> observer){
        // Deletes by idKey within z_org_id.
        try {
            RetrofitManager
                    .getInstance(context)
                    .createService(ApiService.class)
                    .deleteBatchImmune(idKey, z_org_id)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 复点、疫苗完成
     */
    public void unReferEpidemic(Context context, String idKey, int audit_mark, BaseSubscriber<String> observer){
        // Sends idKey and the int audit_mark to unReferEpidemic.
        try {
            RetrofitManager
                    .getInstance(context)
                    .createService(ApiService.class)
                    .unReferEpidemic(idKey, audit_mark)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 云塔重启
     */
    public void rebootTower(Context context, String deviceNo, BaseSubscriber<String> observer){
        // deviceNo is the only argument; the String reply reports the endpoint's result.
        try {
            RetrofitManager
                    .getInstance(context)
                    .createService(ApiService.class)
                    .rebootTower(deviceNo)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 查询开关塔详情
     */
    public void getTowerDetail(Context context, String towerId, BaseSubscriber<TowerDetailBean> observer){
        // Fetches one TowerDetailBean by towerId.
        try {
            RetrofitManager
                    .getInstance(context)
                    .createService(ApiService.class)
                    .getTowerDetail(towerId)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 查询测量报告列表
     */
    public void getTowerReport(Context context, String towerId, String begin, String end, BaseSubscriber<List<TowerReportBean>> observer){
        // begin and end are strings passed without parsing, so their format must match what the
        // endpoint expects.
        try {
            RetrofitManager
                    .getInstance(context)
                    .createService(ApiService.class)
                    .getTowerReport(towerId, begin, end)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 测量报告列表详情
     */
    public void getTowerReportDetail(Context context, String towerId, String day, BaseSubscriber<List<TowerReportDetailBean>> observer){
        // Fetches TowerReportDetailBean entries for one towerId and day string.
        try {
            RetrofitManager
                    .getInstance(context)
                    .createService(ApiService.class)
                    .getTowerReportDetail(towerId, day)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 开关塔开始关闭时间查询
     */
    public void towerQueryCheck(Context context, String deviceNo, BaseSubscriber<TowerQueryCheckBean> observer){
        // Looks up by deviceNo and decodes the reply into TowerQueryCheckBean.
        try {
            RetrofitManager
                    .getInstance(context)
                    .createService(ApiService.class)
                    .towerQueryCheck(deviceNo)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 测量任务-开始测量
     */
    public void towerMeasureStart(Context context, String deviceNo, BaseSubscriber<String> observer){
        // Starts a measurement for deviceNo; towerMeasureStop later needs a taskNo as well.
        try {
            RetrofitManager
                    .getInstance(context)
                    .createService(ApiService.class)
                    .towerMeasureStart(deviceNo)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 测量任务-结束测量
     */
    public void towerMeasureStop(Context context, String deviceNo, String taskNo, BaseSubscriber<String> observer){
        // Sends deviceNo together with taskNo; both must refer to the same running measurement.
        try {
            RetrofitManager
                    .getInstance(context)
                    .createService(ApiService.class)
                    .towerMeasureStop(deviceNo, taskNo)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取饲料名称
     */
    public void getFeedName(Context context, BaseSubscriber<List<FeedTypeBean>> observer){
        // Parameterless; returns FeedTypeBean entries.
        try {
            RetrofitManager
                    .getInstance(context)
                    .createService(ApiService.class)
                    .getFeedName()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取默认容量
     */
    public void getDefaultCapacity(Context context, BaseSubscriber<List<String>> observer){
        // Parameterless; the capacities arrive as a list of strings.
        try {
            RetrofitManager
                    .getInstance(context)
                    .createService(ApiService.class)
                    .getDefaultCapacity()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 添加猪塔
     */
    public void addTower(Context context, TowerDtoBean bean, BaseSubscriber<TowerDtoBean> observer){
        try {
            // The TowerDtoBean is serialized into the JSON body, and the reply is decoded back
            // into the same type.
            String json = StringUtil.getRequestModelParams(bean).toString();
            RequestBody body = RequestBody.Companion.create(json, mediaType);
            RetrofitManager
                    .getInstance(context)
                    .createService(ApiService.class)
                    .addTower(body)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 添加猪塔id查询
     */
    public void addFindTower(Context context, String id, BaseSubscriber<TowerDtoBean> observer){
        // Fetches a TowerDtoBean by id string.
        try {
            RetrofitManager
                    .getInstance(context)
                    .createService(ApiService.class)
                    .addFindTower(id)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 添加猪塔--验证容量
     */
    public void getExistsCapacity(Context context, String newTowerId, String capacity, BaseSubscriber<TowerDtoBean> observer){
        // Sends newTowerId and the capacity string and receives a TowerDtoBean.
        try {
            RetrofitManager
                    .getInstance(context)
                    .createService(ApiService.class)
                    .getExistsCapacity(newTowerId, capacity)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 解绑设备
     */
    public void unbindDevice(Context context, String towerId, BaseSubscriber<String> observer){
        // Unbinds by towerId; bindTower takes a deviceId as well.
        try {
            RetrofitManager
                    .getInstance(context)
                    .createService(ApiService.class)
                    .unbindDevice(towerId)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 扫码预留第一步
     */
    public void getDetailForReserve(Context context, long fieldId, BaseSubscriber<List<ReserveHouseBean>> listBaseSubscriber){
        // The subscriber parameter has a different name here, but the chain is the same. fieldId
        // is a long.
        try {
            RetrofitManager
                    .getInstance(context)
                    .createService(ApiService.class)
                    .getDetailForReserve(fieldId)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(listBaseSubscriber);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 扫码预留第二步
     */
    public void getViewColumnsForReserve(Context context, String rowId, BaseSubscriber<List<ReserveHouseBean>> listBaseSubscriber){
        // Takes the rowId string and returns the same ReserveHouseBean list type as
        // getDetailForReserve.
        try {
            RetrofitManager
                    .getInstance(context)
                    .createService(ApiService.class)
                    .getViewColumnsForReserve(rowId)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(listBaseSubscriber);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 疫苗项目
     */
    public void getProjectOrVaccine(Context context, String z_org_id, String z_pig_type, BaseSubscriber<List<ProjectVaccineBean>> observer){
        // Forwards the organization id and pig type and returns ProjectVaccineBean entries.
        try {
            RetrofitManager
                    .getInstance(context)
                    .createService(ApiService.class)
                    .getProjectOrVaccine(z_org_id, z_pig_type)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 复点、疫苗列表选择批次按钮点击后，获取栏根据批次
     */
    public void getBatchImmune(Context context, String m_org_id, String z_org_id, String z_date, int start, int count, String key, BaseSubscriber<List<IndNumberBean>> observer){
        // Calls the service method getMYBatch, whose name differs from this wrapper's. start and
        // count come before key.
        try {
            RetrofitManager
                    .getInstance(context)
                    .createService(ApiService.class)
                    .getMYBatch(m_org_id, z_org_id, z_date, start, count, key)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 复点、疫苗添加
     */
    public void saveEpidemicGroup(Context context, String master, BaseSubscriber<SaveDeathBean> observer){
        // master is pre-serialized by the caller, and the result is a SaveDeathBean.
        try {
            RetrofitManager
                    .getInstance(context)
                    .createService(ApiService.class)
                    .saveEpidemicGroup(master)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 复点、疫苗修改
     */
    public void updateEpidemicGroup(Context context, String master, BaseSubscriber<String> observer){
        // Same master string as saveEpidemicGroup, but the reply is a plain String.
        try {
            RetrofitManager
                    .getInstance(context)
                    .createService(ApiService.class)
                    .updateEpidemicGroup(master)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 开关塔列表
     */
    public void getDeviceList(Context context, BaseSubscriber<List<DeviceTowerBean>> observer){
        // Parameterless; returns DeviceTowerBean entries.
        try {
            RetrofitManager
                    .getInstance(context)
                    .createService(ApiService.class)
                    .getDeviceList()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 扫码
     */
    public void getDeviceScanFind(Context context, String content, BaseSubscriber<DeviceNoBean> observer){
        // The scanned content string is forwarded as is and decoded into a DeviceNoBean.
        try {
            RetrofitManager
                    .getInstance(context)
                    .createService(ApiService.class)
                    .getDeviceScanFind(content)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 关键字搜索
     */
    public void getDeviceSearchList(Context context, String deviceNo, BaseSubscriber<List<DeviceNoBean>> observer){
        // A partial deviceNo works as the search key, and DeviceNoBean matches come back as a
        // list.
        try {
            RetrofitManager
                    .getInstance(context)
                    .createService(ApiService.class)
                    .getDeviceSearchList(deviceNo)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 修改设备名称
     */
    public void deviceModify(Context context, String deviceId, String name, BaseSubscriber<String> observer){
        // Sends deviceId and the new name without trimming or length checks.
        try {
            RetrofitManager
                    .getInstance(context)
                    .createService(ApiService.class)
                    .deviceModify(deviceId, name)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 修改猪塔
     */
    public void towerModify(Context context, TowerDtoBean towerDtoBean, BaseSubscriber<TowerDtoBean> observer){
        try {
            // Serializes the whole TowerDtoBean, as addTower does, but posts it to the modify
            // endpoint.
            String json = StringUtil.getRequestModelParams(towerDtoBean).toString();
            RequestBody body = RequestBody.Companion.create(json, mediaType);
            RetrofitManager
                    .getInstance(context)
                    .createService(ApiService.class)
                    .towerModify(body)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取日期详情
     */
    public void getDateDetail(Context context, String towerId, BaseSubscriber<List<DateDetailBean>> observer){
        // Fetches DateDetailBean entries for a towerId.
        try {
            RetrofitManager
                    .getInstance(context)
                    .createService(ApiService.class)
                    .getDateDetail(towerId)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 日期详情
     */
    public void getReportByDay(Context context, String towerId, String day, BaseSubscriber<DateDetailByDayBean> observer){
        // Adds a day string to the towerId and decodes a single DateDetailByDayBean.
        try {
            RetrofitManager
                    .getInstance(context)
                    .createService(ApiService.class)
                    .getReportByDay(towerId, day)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 绑定设备
     */
    public void bindTower(Context context,String towerId, String deviceId, BaseSubscriber<TowerDtoBean> observer){
        // towerId and deviceId are passed in that order, and the updated tower comes back as
        // TowerDtoBean.
        try {
            RetrofitManager
                    .getInstance(context)
                    .createService(ApiService.class)
                    .bindTower(towerId, deviceId)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 我的： 软件使用帮助文档列表
     */
    public void getMySubMenu(Context context, BaseSubscriber<List<MySubMenuBean>> observer){
        // Parameterless; returns MySubMenuBean entries.
        try {
            RetrofitManager
                    .getInstance(context)
                    .createService(ApiService.class)
                    .getMySubMenu()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 我的：修改文档列表 - 保存
     */
    public void changeSubMenu(Context context, List<Integer> idList, BaseSubscriber<String> observer){
        try {
            // The id list is serialized with the list helper, the same way as blendFeedSave's
            // Integer list.
            String json = StringUtil.getRequestListParams(idList).toString();
            RequestBody body = RequestBody.Companion.create(json, mediaType);
            RetrofitManager
                    .getInstance(context)
                    .createService(ApiService.class)
                    .changeSubMenu(body)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取饲喂次数，饲喂批次
     */
    public void getFeederData(Context context, BaseSubscriber<FeederBean> observer){
        // Parameterless; returns a single FeederBean.
        try {
            RetrofitManager
                    .getInstance(context)
                    .createService(ApiService.class)
                    .getFeederData()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取猪塔出塔头数，测量次数
     */
    public void getTowerData(Context context, BaseSubscriber<TowerBean> observer){
        // Parameterless; returns a single TowerBean.
        try {
            RetrofitManager
                    .getInstance(context)
                    .createService(ApiService.class)
                    .getTowerData()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取设备详情
     */
    public void getDeviceDetail(Context context, String deviceNo, BaseSubscriber<DeviceTowerBean> observer){
        // Looks up one device by deviceNo and returns DeviceTowerBean, the element type of
        // getDeviceList.
        try {
            RetrofitManager
                    .getInstance(context)
                    .createService(ApiService.class)
                    .getDeviceDetail(deviceNo)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches the tower's default timer values as a list of strings, with no parameters.
     */
    public void getTowerDefaultTimer(Context context, BaseSubscriber<List<String>> observer){
        try {
            RetrofitManager
                    .getInstance(context)
                    .createService(ApiService.class)
                    .getTowerDefaultTimer()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Sends z_org_id, m_org_id, the boxed Integer type and key, and returns IndNumberBean entries;
     * getScanIdZZ shares this shape.
     */
    public void getScanId(Context context, String z_org_id, String m_org_id, Integer type, String key, BaseSubscriber<List<IndNumberBean>> observer) {
        try {
            RetrofitManager
                    .getInstance(context)
                    .createService(ApiService.class)
                    .getScanId(z_org_id, m_org_id, type, key)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Looks up breeding records for one z_zzda_id within z_org_id, decoded into PeiZhong entries.
     */
    public void breedInfoById(Context context, String z_org_id, String z_zzda_id, BaseSubscriber<List<PeiZhong>> observer) {
        try {
            RetrofitManager
                    .getInstance(context)
                    .createService(ApiService.class)
                    .breedInfoById(z_org_id, z_zzda_id)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same two-id lookup as breedInfoById, returning RenJian entries.
     */
    public void checkInfoById(Context context, String z_org_id, String z_zzda_id, BaseSubscriber<List<RenJian>> observer) {
        try {
            RetrofitManager
                    .getInstance(context)
                    .createService(ApiService.class)
                    .checkInfoById(z_org_id, z_zzda_id)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same two-id lookup, returning Childbirth entries.
     */
    public void birthInfoById(Context context, String z_org_id, String z_zzda_id, BaseSubscriber<List<Childbirth>> observer) {
        try {
            RetrofitManager
                    .getInstance(context)
                    .createService(ApiService.class)
                    .birthInfoById(z_org_id, z_zzda_id)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same two-id lookup, returning DuanNai entries.
     */
    public void ablactationInfoById(Context context, String z_org_id, String z_zzda_id, BaseSubscriber<List<DuanNai>> observer) {
        try {
            RetrofitManager
                    .getInstance(context)
                    .createService(ApiService.class)
                    .ablactationInfoById(z_org_id, z_zzda_id)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * 获取暗区tag所有发情记录
     */
    public void scanOestrusRecode(Context context, String z_org_id, Integer type, String key,  BaseSubscriber<List<OestrusRecodeBean>> observer){
        // Sends z_org_id, the boxed Integer type and key, without m_org_id, and returns
        // OestrusRecodeBean entries.
        try {
            RetrofitManager
                    .getInstance(context)
                    .createService(ApiService.class)
                    .scanOestrusRecode(z_org_id, type, key)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * 获取暗区tag所有发情记录--猪塔
     */
    public void getScanIdZZ(Context context, String z_org_id, String m_org_id, Integer type, String key, BaseSubscriber<List<OestrusRecodeBean>> observer) {
        // Same arguments as getScanId but a different endpoint, decoded into OestrusRecodeBean
        // rather than IndNumberBean.
        try {
            RetrofitManager
                    .getInstance(context)
                    .createService(ApiService.class)
                    .getScanIdZZ(z_org_id, m_org_id, type, key)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
