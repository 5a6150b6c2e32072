/*
 * Declares the app's HTTP interface as Retrofit method signatures, with no logic of its own. Each
 * method names a verb and a path relative to the base URL, binds its arguments as form fields,
 * query parameters, a raw body or a full URL, and returns an RxJava Observable of BaseResponse
 * wrapping the typed payload. The endpoints cover login and the user profile, menus, farm choice,
 * pens and cells, pig binding and transfer, feeding amounts and feeders, back-fat, switches,
 * reports, feed towers and their timers, plus a large jx/ group of breeding, death, batch,
 * stock-line and immunisation records. Many records follow a save, update, refer or unrefer, then
 * delete pattern through matching methods. The only shared state is the GET_DETAIL constant.
 */
package com.aldato.spf.start.api;

import assess.ebicom.com.model.BaseResponse;
import assess.ebicom.com.model.batch.BatchItemBean;
import assess.ebicom.com.model.batch.ProjectVaccineBean;
import assess.ebicom.com.model.device.FeederBlankTimeListBean;
import assess.ebicom.com.model.device.FeederNewBean;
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
import assess.ebicom.com.model.v2.home.CumulativeMaterialsBean;
import assess.ebicom.com.model.v2.home.FeederBean;
import assess.ebicom.com.model.v2.home.TowerBean;
import assess.ebicom.com.model.v2.tower.DateDetailBean;
import assess.ebicom.com.model.v2.tower.DateDetailByDayBean;

import com.aldato.spf.ai.bean.AI;
import com.aldato.spf.ai.bean.TitleBean;
import com.aldato.spf.archives.bean.ArchivesDetail;
import com.aldato.spf.archives.bean.BoarFilesDetail;
import com.aldato.spf.archives.bean.FeedPig;
import com.aldato.spf.archives.bean.FieldInfo;
import com.aldato.spf.archives.bean.PigFiles;
import com.aldato.spf.archives.bean.SowFiles;
import com.aldato.spf.backfat.bean.BackfatHint;
import com.aldato.spf.backfat.bean.BackfatTask;
import com.aldato.spf.backfat.bean.MeasurementReport;
import com.aldato.spf.backfat.bean.SelectBackFat;
import com.aldato.spf.charts.bean.Everyday;
import com.aldato.spf.charts.bean.FeedPerHeadBean;
import com.aldato.spf.charts.bean.FeedingAmount;
import com.aldato.spf.common.bean.House;
import com.aldato.spf.common.bean.IndNumberBean;
import com.aldato.spf.common.bean.PiCi;
import com.aldato.spf.common.bean.SpfFeeder;
import com.aldato.spf.common.bean.UFile;
import com.aldato.spf.death.bean.DeathReviewBean;
import com.aldato.spf.death.bean.JxData;
import com.aldato.spf.death.bean.SaveAddBean;
import com.aldato.spf.death.bean.SaveDeathBean;
import com.aldato.spf.device.bean.FarmTask;
import com.aldato.spf.device.bean.FeederBlankTime;
import com.aldato.spf.device.bean.FieldBlanking;
import com.aldato.spf.device.bean.FieldDetail;
import com.aldato.spf.device.bean.ManualBlankingHistoryBean;
import com.aldato.spf.device.bean.ManualBlankingHistorySubVosDetailsBean;
import com.aldato.spf.device.bean.SlaveStatus;
import com.aldato.spf.early.bean.EarlyTips;
import com.aldato.spf.early.bean.EarlyTipsDetail;
import com.aldato.spf.electric.model.ElectricBrakeBean;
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
import com.aldato.spf.manager.pregnancy.bean.RenJian;
import com.aldato.spf.manager.transfer.bean.BindEarNumberBean;
import com.aldato.spf.manager.transfer.bean.ColumnRecordHistoryBean;
import com.aldato.spf.manager.transfer.bean.ColumnRecordHistoryDetailsBean;
import com.aldato.spf.manager.transfer.bean.Flow;
import com.aldato.spf.manager.transfer.hbz.bean.ReserveData;
import com.aldato.spf.manager.transfer.pc.bean.BatchData;
import com.aldato.spf.manager.transfer.zz.bean.BreedData;
import com.aldato.spf.start.bean.APkUpdate;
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
import com.aldato.spf.user.bean.User;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * Retrofit builds the implementation at runtime, so every signature here must follow its
 * annotation rules or creating the proxy fails. Each returned Observable is cold. Nothing is sent
 * until it is subscribed, and every new subscription issues a fresh HTTP call, so a retry or
 * second subscriber re-sends saves and deletes as well as reads. Paths without a leading slash
 * resolve against the base URL, including any path segment it carries.
 */
public interface ApiService {


    /**
     * Interface fields are implicitly public static final. This value matches the relative path
     * written out literally in the seven jx/getBreedInfos_New annotations further down, so
     * changing the path means editing this constant and each of those annotations together.
     */
    String GET_DETAIL = "jx/getBreedInfos_New";

    /**
     * 首页：库存头数
     */
    @POST("jx/livestockOnHand")
    Observable<BaseResponse<LivestockOnHandBean>> getLivestockOnHand();

    /**
     * 导航组件之我的功能列表
     */
    @GET("menu/my-sub-menu")
    Observable<BaseResponse<List<MySubMenuBean>>> getMySubMenu();

    /**
     * 获取登陆用户信息
     */
    @POST("employ/info")
    Observable<BaseResponse<User>> getUserInfo();

    /**
     * 猪场搜索
     */
    @FormUrlEncoded
    @POST("farms")
    Observable<BaseResponse<List<House>>> getFarms(@Field("name") String id);


    @FormUrlEncoded
    @POST("jx/getZCList")
    Observable<BaseResponse<List<FarmList>>> getFarmList(@Field("manager_zc") String manager_zc
            , @Field("start") int start, @Field("rcount") int rcount, @Field("key") String key);

    /**
     * 退出登陆
     */
    @POST("employ/logout")
    Observable<BaseResponse<String>> logout();

    /**
     * 修改密码
     */
    @FormUrlEncoded
    @POST("employ/modifyPwd")
    Observable<BaseResponse<String>> updatePwd(@Field("currPassword") String currPassword, @Field("newPassword") String newPassword);

    /**
     * 保存猪场
     */
    @FormUrlEncoded
    @POST("jx/saveZC")
    Observable<BaseResponse<Verify>> saveZC(@Field("usrid") long usrid, @Field("z_zc_id") String z_zc_id, @Field("z_zc_nm") String z_zc_nm);

    /**
     * 版本更新
     */
    @GET("version")
    Observable<BaseResponse<APkUpdate>> updateApk(@Query("code") int code);

    /**
     * 首页：饲喂
     */
    @GET("menu/feeder")
    Observable<BaseResponse<FeederBean>> getFeederData();

    /**
     * 首页：料塔
     */
    @GET("menu/tower")
    Observable<BaseResponse<TowerBean>> getTowerData();

    /**
     * 刷新用户头像
     */
    @FormUrlEncoded
    @POST("employ/modifyIcon")
    Observable<BaseResponse<String>> updateUserHead(@Field("icon") String icon);

    /**
     * 意见反馈
     */
    @POST("employ/advise")
    Observable<BaseResponse<String>> uploadFeedBack(@Body RequestBody requestBody);

    /**
     * code and password travel as form pairs in the POST body, not in the URL. The reply uses the
     * same Verify payload type as saveZC above.
     */
    @FormUrlEncoded
    @POST("employ/login")
    Observable<BaseResponse<Verify>> login(@Field("code") String code, @Field("password") String password);

    /**
     * 扫描
     *
     * @param content pig：耳号， house：猪圈编号，feeder：饲喂机编码
     */
    @GET("rq-code/feeder/scan")
    Observable<BaseResponse<FieldInfo>> scan(@Query("content") String content);

    /**
     * 获取猪圈列表
     *
     * @param id
     * @param category 猪圈类别
     */
    @FormUrlEncoded
    @POST("house/list")
    Observable<BaseResponse<List<House>>> getPigpen(@Field("rqCodeType") String id, @Field("category") String category);

    /**
     * 获取单元格的历史记录
     *
     * @param houseId
     * @param page
     */
    @FormUrlEncoded
    @POST("ai/fieldHistory")
    Observable<BaseResponse<List<AI>>> getHistoryPigPen(@Field("fieldId") String houseId, @Field("page") int page);

    /**
     * 获取通道的历史转群记录
     *
     * @param page
     */
    @FormUrlEncoded
    @POST("ai/pigTransfers")
    Observable<BaseResponse<List<AI>>> getHistoryPassageway(@Field("page") int page);

    /**
     * AI数据采集
     *
     * @param ids 多个数据'单元格编码_单元格编码'
     */
    @FormUrlEncoded
    @POST("ai/collect")
    Observable<BaseResponse<String>> aiDataSummary(@Field("ids") String ids);

    /**
     * 获取AI相关信息，地址，配置信息等
     */
    @POST("ai/config")
    Observable<BaseResponse<TitleBean>> getAIConfig();

    /**
     * 获取AI最新轮询信息
     */
    @POST("ai/passagewayLiveData")
    Observable<BaseResponse<List<AI>>> getAIPassageway();

    /**
     * 生成单元格
     */
    @POST("col/choseFields")
    Observable<BaseResponse<String>> choseFeedingFields(@Body RequestBody body);

    /**
     * 删除生成
     */
    @POST("col/removeChooseCols")
    Observable<BaseResponse<String>> removeChooseFields(@Body RequestBody body);

    /**
     * 转入单元格
     *
     * @param pigCodes 猪编码
     */
    @FormUrlEncoded
    @POST("col/bind")
    Observable<BaseResponse<String>> columnBind(@Field("colId") long colId, @Field("pigId") String pigCodes);

    /**
     * 转出单元格
     *
     * @param pigId 猪编码id
     */
    @FormUrlEncoded
    @POST("col/moveOut")
    Observable<BaseResponse<String>> moveOut(@Field("pigId") String pigId);

    /**
     * 获取单元格详情
     *
     * @param colId 单元格编码
     */
    @FormUrlEncoded
    @POST("col/detail")
    Observable<BaseResponse<FieldInfo>> getFieldDetail(@Field("colId") long colId);

    /**
     * 选择单元格
     */
    @FormUrlEncoded
    @POST("col/choose")
    Observable<BaseResponse<List<FieldBlanking>>> getChoose(@Field("columnOperateType") String operateType);

    /**
     * 浏览猪舍的行
     */
    @FormUrlEncoded
    @POST("col/viewHouseRows")
    Observable<BaseResponse<List<FieldBlanking>>> getViewHouseRows(@Field("houseId") String houseId, @Field("columnOperateType") String operateType);

    /**
     * 浏览行的单元格
     */
    @FormUrlEncoded
    @POST("col/viewRowCols")
    Observable<BaseResponse<List<FieldDetail>>> getViewRowFields(@Field("row") String row);

    /**
     * 批量转入
     */
    @POST("col/batchBind")
    Observable<BaseResponse<String>> batchBind(@Body RequestBody body);

    /**
     * 搜索猪只
     *
     * @param keyword 根据耳号搜索
     */
    @FormUrlEncoded
    @POST("pig/search")
    Observable<BaseResponse<List<PigInfoBean>>> pigSearch(@Field("keyword") String keyword);

    /**
     * 待批量绑定列表
     */
    @POST("col/waitBatchBind")
    Observable<BaseResponse<List<WaitBatchBindBean>>> waitBatchBind();

    /**
     * 浏览猪只，选择后录入历史
     */
    @FormUrlEncoded
    @POST("transfer/batchMovePigToFields")
    Observable<BaseResponse<String>> batchMovePigToFields(@Field("feedingAmount") String amount);

    /**
     * 转栏记录
     */
    @FormUrlEncoded
    @POST("transfer/batchMovePigToFieldsRecord")
    Observable<BaseResponse<List<ColumnRecordHistoryBean>>> batchMovePigToFieldsRecord(@Field("page") int page);

    /**
     * 转栏记录详情
     */
    @FormUrlEncoded
    @POST("transfer/batchMovePigToFieldsForWaitBinds")
    Observable<BaseResponse<List<ColumnRecordHistoryDetailsBean>>> batchMovePigToFieldsForWaitBinds(@Field("recordId") String page);

    /**
     * 从单元格转出之后，后续操作绑定耳标
     */
    @FormUrlEncoded
    @POST("col/batchMoveOut")
    Observable<BaseResponse<String>> batchMoveOut(@Field("fieldId") long fieldId, @Field("endViewCode") String code);

    /**
     * 猪只耳标详情录入
     */
    @FormUrlEncoded
    @POST("transfer/batchMovePigToBind")
    Observable<BaseResponse<BindEarNumberBean>> batchMovePigToBind(@Field("waitBindId") String id);


    /**
     * 把所有转离的猪录入进去
     */
    @FormUrlEncoded
    @POST("transfer/batchMovePigForBind")
    Observable<BaseResponse<String>> batchMovePigForBind(@Field("waitBindId") String waitBindId, @Field("pigId") String pigId);

    /**
     * 获取默认料量
     */
    @POST("feed/queryDefaultFeedingAmount")
    Observable<BaseResponse<String>> queryDefaultFeedingAmount();

    /**
     * 保存默认料量值
     *
     * @param amount 饲喂机解料量
     */
    @FormUrlEncoded
    @POST("feed/saveDefaultFeedingAmount")
    Observable<BaseResponse<String>> saveDefaultFeedingAmount(@Field("amount") String amount);

    /**
     * 人工解料
     *
     * @param amount 饲喂机解料量
     */
    @FormUrlEncoded
    @POST("feed/manualFeeding")
    Observable<BaseResponse<String>> manualFeeding(@Field("amount") String amount);

    /**
     * 人工解料历史
     *
     * @param pageNum
     */
    @FormUrlEncoded
    @POST("feed/manualFeedingHistory")
    Observable<BaseResponse<List<ManualBlankingHistoryBean>>> manualFeedingHistory(
            @Field("pageNum") int pageNum
    );

    /**
     * 获取人工解料明细
     *
     * @param houseId
     * @param row
     * @param batch
     */
    @FormUrlEncoded
    @POST("feed/manualFeedingHistoryDetails")
    Observable<BaseResponse<List<ManualBlankingHistorySubVosDetailsBean>>> manualFeedingHistoryDetails(
            @Field("houseId") String houseId, @Field("row") String row, @Field("batch") String batch
    );

    /**
     * 获取料线列表
     */
    @GET("material/list")
    Observable<BaseResponse<List<MaterialLine>>> getMaterialLine(@Query("houseId") String houseId);

    /**
     * 获取数据
     *
     * @param houseId       房间编码
     * @param serialNumbers 饲喂机串号，多个之间 _ 分割
     */
    @FormUrlEncoded
    @POST("feeder/assembling/result")
    Observable<BaseResponse<List<SpfFeeder>>> getAssemblingResult(@Field("clientId") String houseId,
                                                                     @Field("feederCodes") String serialNumbers);

    /**
     * 获取饲喂机的配置标记信息
     *
     * @param houseId       房间编码
     * @param serialNumbers 饲喂机串号，多个之间 _ 分割
     * @param weight        重量
     */
    @FormUrlEncoded
    @POST("feeder/assembling/cutting")
    Observable<BaseResponse<String>> getAssembly(@Field("clientId") String houseId,
                                                    @Field("feederCodes") String serialNumbers,
                                                    @Field("weight") String weight);

    /**
     * @param houseId 房间id
     */
    @FormUrlEncoded
    @POST("ai/listForFatPig")
    Observable<BaseResponse<List<AI>>> getFieldData(@Field("houseId") String houseId);

    /**
     * 保存猪只档案
     *
     * @param entryDate 创建日期
     * @param earNumber 耳号
     * @param sex       性别
     * @param houseId   猪圈id
     * @param clientId  猪舍id
     * @param fieldCode 单元格编码
     * @param feederCode 设别串号编码
     * @param feedingAmount 饲喂料量
     */
    @FormUrlEncoded
    @POST("pig/entry")
    Observable<BaseResponse<FeedPig>> saveFeedPig(@Field("entryDate") String entryDate,
                                                     @Field("earNumber") String earNumber,
                                                     @Field("sex") String sex,
                                                     @Field("houseId") String houseId,
                                                     @Field("clientId") String clientId,
                                                     @Field("fieldCode") String fieldCode,
                                                     @Field("feederCode") String feederCode,
                                                     @Field("feedingAmount") String feedingAmount);

    /**
     * 育肥猪上报背膘任务
     */
    @FormUrlEncoded
    @POST("back-fat/batchTask")
    Observable<BaseResponse<ArrayList<SelectBackFat>>> getBatchTask(@Field("colId") long colId,
                                                                       @Field("endPosition") String endPosition);

    /**
     * 背膘测量说明介绍
     */
    @GET("back-fat/tip")
    Observable<BaseResponse<BackfatHint>> hint();

    /**
     * 选择一个测量方式后获取对应的任务内容
     *
     * @param content 选择的测量方式编码
     */
    @GET("back-fat/single")
    Observable<BaseResponse<BackfatTask>> measurementMethod(@Query("content") String content);

    /**
     * 保存背膘测量数据
     */
    @POST("back-fat/save")
    Observable<BaseResponse<String>> submitBackFat(@Body RequestBody body);

    /**
     * 获取背膘测定报告
     *
     * @param taskId 保存成功后的返回值
     */
    @FormUrlEncoded
    @POST("back-fat/report")
    Observable<BaseResponse<MeasurementReport>> checkBackFatReport(@Field("taskId") String taskId);

    /**
     * 录入背膘
     */
    @FormUrlEncoded
    @POST("field/inputBackFat")
    Observable<BaseResponse<String>> inputBackFat(@Field("fieldId") long fieldId,
                                                     @Field("backFat") String backFat,
                                                     @Field("backFatStage") String backFatStage);

    /**
     * 扫描保存
     */
    @POST("col/save")
    Observable<BaseResponse<String>> scanSave(@Body RequestBody requestBody );

    /**
     * 获取电闸列表
     */
    @POST("switcher/switches")
    Observable<BaseResponse<List<ElectricBrakeBean>>> getElectricBrakeList();

    /**
     * 电闸开关
     *
     * @param clientId 猪舍编码
     * @param code     开关编号
     * @param enable   开关状态
     */
    @FormUrlEncoded
    @POST("switcher/onOff")
    Observable<BaseResponse<String>> switchOnOrOff(@Field("clientId") String clientId,
                                                      @Field("code") Integer code,
                                                      @Field("enable") int enable);

    /**
     * 保存电闸配置
     */
    @POST("switcher/save")
    Observable<BaseResponse<String>> saveConfigureElectricBrake(@Body RequestBody requestBody);

    /**
     * 删除电闸
     *
     * @param id 编码
     */
    @FormUrlEncoded
    @POST("switcher/del")
    Observable<BaseResponse<String>> deleteElectricBrake(@Field("id") String id);

    /**
     * 修改我的功能菜单
     */
    @PUT("menu/change-sub-menu")
    Observable<BaseResponse<String>> changeSubMenu(@Body RequestBody body);

    /**
     * 过去四周背膘饲喂平均料量
     *
     * @param day 今日时间戳
     */
    @GET("report/latelyFourWeekBackFatFeedingAmountReport")
    Observable<BaseResponse<Everyday>> latelyFourWeekBackFatFeedingAmountReport(@Query("day") long day,
                                                                                   @Query("houseId") String houseId,
                                                                                   @Query("houseType") Integer type);

    /**
     * @param day 今日时间戳
     */
    @GET("report/mdFeedingAmountReport")
    Observable<BaseResponse<Everyday>> mdFeedingAmountReport(@Query("day") long day,
                                                                @Query("houseId") String houseId,
                                                                @Query("houseType") Integer type);

    /**
     * 月度饲喂料量
     *
     * @param day 今日时间戳
     */
    @GET("report/monthFeedingAmountReport")
    Observable<BaseResponse<Everyday>> monthFeedingAmountReport(@Query("day") long day,
                                                                   @Query("houseId") String houseId,
                                                                   @Query("houseType") Integer type);

    /**
     * The RequestBody is passed through unchanged, so its own media type becomes the request's
     * Content-Type. Build it in the shape that getUsedMenus and getUsedMenusList return, because
     * those two calls read back what this one stores.
     */
    @POST("commonlyUsedMenu/saveMyCommonlyUsedMenus")
    Observable<BaseResponse<String>> saveMyCommonlyUsedMenus(@Body RequestBody requestBody);

    /**
     * 常用导航列表
     */
    @POST("commonlyUsedMenu/myCommonlyUsedMenus")
    Observable<BaseResponse<List<MenuBean>>> getUsedMenus();

    /**
     * 所有导航列表
     */
    @POST("commonlyUsedMenu/commonlyUsedMenus")
    Observable<BaseResponse<List<MenuBean>>> getUsedMenusList();

    /**
     * 获取猪舍饲喂策略
     *
     * @param pigFarmId 猪舍编码
     */
    @FormUrlEncoded
    @POST("feed/strategy/list")
    Observable<BaseResponse<List<FeedingProcedureBean>>> getFeedingStrategyList(@Field("pig-farm-id") String pigFarmId);

    /**
     * 饲喂策略可编辑项
     */
    @POST("feed/strategy/allows")
    Observable<BaseResponse<List<FeedingProcedureAllowsBean>>> getFeedingStrategyAllowsList();

    /**
     * 添加猪舍饲喂策略
     */
    @POST("feed/strategy/add")
    Observable<BaseResponse<String>> addFeedingProcedure(@Body RequestBody requestBody);

    /**
     * 设置默认料塔
     */
    @FormUrlEncoded
    @POST("tower/add-find")
    Observable<BaseResponse<TowerDtoBean>> addFindTower(@Field("id") String id);

    /**
     * 点击料塔设备，获取料塔配置
     *
     * @param towerId towerId
     * @return
     */
    @FormUrlEncoded
    @POST("tower/detail")
    Observable<BaseResponse<TowerDeviceParameterBean>> towerDetail(@Field("towerId") String towerId);

    /**
     * 编辑料塔
     *
     * @param body City， towerName， type
     * @return
     */
    @POST("tower/modify")
    Observable<BaseResponse<TowerDtoBean>> towerModify(@Body RequestBody body);

    /**
     * @param newTowerId
     * @param capacity
     * @return
     */
    @FormUrlEncoded
    @POST("tower/existsCapacity")
    Observable<BaseResponse<TowerDtoBean>> getExistsCapacity(@Field("newTowerId") String newTowerId,
                                                                @Field("capacity") String capacity);

    /**
     * 保存料塔配置
     *
     * @param body towerDNo， houseId， city， towerName， type， weightConfiguration，
     *             feedConfiguration， deviceArray：{labNo， capacityId， weight}
     * @return
     */
    @POST("tower/save")
    Observable<BaseResponse<TowerDtoBean>> addTower(@Body RequestBody body);

    /**
     * 获取料塔默认容量
     *
     * @return
     */
    @GET("tower/defaultCapacity")
    Observable<BaseResponse<List<String>>> getDefaultCapacity();

    /**
     * 获取饲料名称
     *
     * @return
     */
    @GET("tower/feedTypes")
    Observable<BaseResponse<List<FeedTypeBean>>> getFeedName();

    /**
     * 添加料塔自定义配置信息
     *
     * @return
     */
    @FormUrlEncoded
    @POST("tower/add")
    Observable<BaseResponse<String>> addTowerConfigure(@Field("farmId") String id,
                                                          @Field("code") String name,
                                                          @Field("upDiameter") String parameter1,
                                                          @Field("neckHeight") String topLength,
                                                          @Field("upSlopeLen") String topDistance,
                                                          @Field("inDiameter") String insideHeight,
                                                          @Field("inHeight") String centerHeight,
                                                          @Field("downGirth") String thickness,
                                                          @Field("downHeight") String centerLength);

    /**
     * 获取料塔信息
     *
     * @param towerId
     * @return
     */
    @GET("tower/detail")
    Observable<BaseResponse<TowerDetailBean>> getTowerDetail(@Query(value = "towerId") String towerId);

    /**
     * 获取料塔近一周数据
     *
     * @param towerId
     * @return
     */
    @GET("tower/nearWeek")
    Observable<BaseResponse<List<CumulativeMaterialsBean>>> detailReport(@Query("towerId") String towerId);

    /**
     * 每头平均饲喂料量
     *
     * @param day 今日时间戳
     */
    @GET("report/ymdEachAvgFeedingAmountReport")
    Observable<BaseResponse<FeedPerHeadBean>> ymdEachAvgFeedingAmountReport(@Query("day") long day, @Query("reportType") String type);

    /**
     * 饲喂量统计
     *
     * @param body
     * @return
     */
    @POST("report/ymdFeedingAmountReport")
    Observable<BaseResponse<FeedingAmount>> ymdFeedingAmountReport(@Body RequestBody body);

    /**
     * 导入文件
     *
     * @param files
     * @return
     */
    @Multipart
    @POST("upload")
    Observable<BaseResponse<List<UFile>>> uploadSingleFile(@Part MultipartBody.Part files);

    /**
     * 饲喂机列表(新)
     *
     * @param url
     * @return
     */
    @GET()
    Observable<BaseResponse<List<FeederNewBean>>> getHostMachine(@Url String url);

    /**
     * 获取饲喂机测试状态
     */
    @GET()
    Observable<BaseResponse<List<SlaveStatus>>> getSlaveStatusData(@Url String url);

    /**
     * 配置饲喂机(新)
     */
    @POST
    Observable<BaseResponse<String>> configureHV(@Url String url, @Body RequestBody body);

    /**
     * 重启
     *
     * @param deviceNo 料塔编号
     */
    @FormUrlEncoded
    @POST("tower/reboot")
    Observable<BaseResponse<String>> rebootTower(@Field("deviceNo") String deviceNo);

    /**
     * 料塔绑定设备
     *
     * @param towerId
     * @param deviceId
     * @return
     */
    @FormUrlEncoded
    @POST("tower/bind")
    Observable<BaseResponse<TowerDtoBean>> bindTower(@Field("towerId") String towerId, @Field("deviceId") String deviceId);

    /**
     * 解绑料塔
     *
     * @param towerId
     * @return
     */
    @FormUrlEncoded
    @POST("tower/unbind")
    Observable<BaseResponse<String>> unbindDevice(@Field("towerId") String towerId);

    /**
     * 移除设备
     *
     * @param deviceId 设备鉴权码
     * @return
     */
    @FormUrlEncoded
    @POST("tower/device/del")
    Observable<BaseResponse<String>> deleteTowerDevice(@Field("deviceId") String deviceId);

    /**
     * 设备修改
     *
     * @param deviceId
     * @param name
     * @return
     */
    @FormUrlEncoded
    @POST("tower/device/modify")
    Observable<BaseResponse<String>> deviceModify(@Field("deviceId") String deviceId, @Field("name") String name);

    /**
     * 料塔删除
     *
     * @param towerId
     * @return
     */
    @FormUrlEncoded
    @POST("tower/del")
    Observable<BaseResponse<String>> deleteFeedTower(@Field("towerId") String towerId);

    /**
     * 获取料塔设备列表
     *
     * @return
     */
    @POST("tower/device/list")
    Observable<BaseResponse<List<DeviceTowerBean>>> getDeviceList();

    /**
     * 搜索设备
     *
     * @param deviceNo
     * @return
     */
    @FormUrlEncoded
    @POST("tower/device/search")
    Observable<BaseResponse<List<DeviceNoBean>>> getDeviceSearchList(@Field("deviceNo") String deviceNo);

    /**
     * 扫描搜索
     *
     * @param content
     * @return
     */
    @FormUrlEncoded
    @POST("tower/device/scanFind")
    Observable<BaseResponse<DeviceNoBean>> getDeviceScanFind(@Field("content") String content);

    /**
     * 获取料塔设备详情
     *
     * @param deviceNo 设备唯一编码
     */
    @GET("tower/device/detail")
    Observable<BaseResponse<DeviceTowerBean>> getDeviceDetail(@Query("deviceNo") String deviceNo);

    /**
     * @param farmId  farmId
     * @param device  device
     * @param houseId houseId
     * @return
     */
    @FormUrlEncoded
    @POST("device/haiwei")
    Observable<BaseResponse<String>> getDeviceHaiWei(@Field("farmId") String farmId,
                                                        @Field("device") String device,
                                                        @Field("houseId") String houseId);

    /**
     * 料塔默认定时
     *
     * @return
     */
    @GET("tower/defaultTimer")
    Observable<BaseResponse<List<String>>> getTowerDefaultTimer();

    /**
     * 测量开始
     *
     * @param deviceNo 设备鉴权码
     * @return
     */
    @FormUrlEncoded
    @POST("tower/measure/start")
    Observable<BaseResponse<String>> towerMeasureStart(@Field("deviceNo") String deviceNo);

    /**
     * 查询检测到的高度
     *
     * @param deviceNo 设备鉴权号
     * @return
     */
    @FormUrlEncoded
    @POST("tower/measure/info")
    Observable<BaseResponse<TowerQueryCheckBean>> towerQueryCheck(@Field("deviceNo") String deviceNo);

    /**
     * 停止测量
     *
     * @param deviceNo 设备鉴权码
     * @param taskNo   任务号
     * @return
     */
    @FormUrlEncoded
    @POST("tower/measure/stop")
    Observable<BaseResponse<String>> towerMeasureStop(@Field("deviceNo") String deviceNo,
                                                         @Field("taskNo") String taskNo);

    /**
     * 定时器: 更新饲喂定时器的时间
     *
     * @param qrtzId qrtzId
     * @param time   time 时间格式 00:00:00
     */
    @GET("task/feeder/updateTime")
    Observable<BaseResponse<String>> updateTaskTime(@Query("qrtzId") String qrtzId,
                                                       @Query("time") String time);

    /**
     * 定时器: 更新料塔定时器的时间
     *
     * @param qrtzId qrtzId
     * @param time   time 时间格式 00:00:00
     */
    @GET("task/tower/updateTime")
    Observable<BaseResponse<String>> updateScheduledTaskTime(@Query("qrtzId") String qrtzId,
                                                                @Query("time") String time);

    /**
     * 定时器: 获取料塔定时器的时间列表
     *
     * @param towerId 料塔鉴权码
     */
    @GET("task/tower/times")
    Observable<BaseResponse<List<ScheduledTaskTimeBean>>> getScheduledTaskTimeList(
            @Query("towerId") String towerId
    );

    /**
     * 农场的任务列表
     */
    @POST("farm/tasks")
    Observable<BaseResponse<List<FarmTask>>> getFarmTask();

    /**
     * 保存设置
     *
     * @param taskId     taskId
     * @param taskTime   00:00:00
     * @param dayOfWeeks 是否启用
     */
    @FormUrlEncoded
    @POST("farm/save")
    Observable<BaseResponse<String>> saveFarmTask(@Field("id") String taskId,
                                                     @Field("taskTime") String taskTime,
                                                     @Field("taskEnable") int dayOfWeeks);

    /**
     * 断奶记录
     */
    @FormUrlEncoded
    @POST("jx/ablactationInfoById")
    Observable<BaseResponse<List<DuanNai>>> ablactationInfoById(@Field("z_org_id") String z_org_id,
                                                                  @Field("z_zzda_id") String z_zzda_id);

    /**
     * The whole record goes as one pre-serialised string in the single para_json field. Form
     * encoding escapes characters such as braces and quotes, so the caller must not escape it
     * again. updateBreed sends the same field plus id_key.
     */
    @FormUrlEncoded
    @POST("jx/addBreed")
    Observable<BaseResponse<SaveAddBean>> addBreed(@Field("para_json") String para_json);

    /**
     * Sends master and details as two form strings and returns SaveDeathBean. Unlike saveBackupDie
     * and saveBatchDie, it sends no z_dj_jc or z_org_id. updateBreedPigDeath mirrors this call
     * with the same two fields.
     */
    @FormUrlEncoded
    @POST("jx/saveBoarDie")
    Observable<BaseResponse<SaveDeathBean>> addBreedPigDeath(@Field("master") String master,
                                                               @Field("details") String details);

    /**
     * master, details and z_dj_jc are sent as string fields. The matching update and delete are
     * updateBreedTransfer and deleteBreedTransfer.
     */
    @FormUrlEncoded
    @POST("jx/saveGroup")
    Observable<BaseResponse<SaveAddBean>> addBreedTransfer(@Field("master") String master,
                                                             @Field("details") String details,
                                                             @Field("z_dj_jc") String z_dj_jc);

    /**
     * Follows the single para_json shape of addBreed. updateChildbirth resends the same field
     * together with id_key to target an existing record.
     */
    @FormUrlEncoded
    @POST("jx/addBirth")
    Observable<BaseResponse<SaveAddBean>> addChildbirth(@Field("para_json") String para_json);

    /**
     * Shares the jx/OestrusRecode/ path prefix with updateEstrus, deleteEstrus and
     * submitOnOrOffEstrus. The save and update calls both take master and z_dj_jc with no details
     * field.
     */
    @FormUrlEncoded
    @POST("jx/OestrusRecode/saveOestrusRecord")
    Observable<BaseResponse<SaveAddBean>> addEstrus(@Field("master") String master,
                                                      @Field("z_dj_jc") String z_dj_jc);

    /**
     * Has the same three-field shape as addBreedTransfer but posts to the backup-group path. Its
     * counterparts are updateHBZTransfer, which keeps z_dj_jc, deleteHBZTransfer, which also needs
     * z_one_no, and the submitOn or submitOff HBZTransfer pair.
     */
    @FormUrlEncoded
    @POST("jx/saveBackupGroup")
    Observable<BaseResponse<SaveAddBean>> addHBZTransfer(@Field("master") String master,
                                                           @Field("details") String details,
                                                           @Field("z_dj_jc") String z_dj_jc);

    /**
     * Follows the single para_json pattern. updatePregnancy adds id_key to the same payload.
     */
    @FormUrlEncoded
    @POST("jx/addCheck")
    Observable<BaseResponse<SaveAddBean>> addPregnancy(@Field("para_json") String para_json);

    /**
     * Only master is sent. updateSpermCollection posts the same single field to jx/updateGather,
     * and deleteSpermCollection removes records by idks.
     */
    @FormUrlEncoded
    @POST("jx/saveGather")
    Observable<BaseResponse<SaveAddBean>> addSpermCollection(@Field("master") String master);

    /**
     * Unlike addBreed, addChildbirth and addPregnancy, the add call for this record already
     * carries id_key beside para_json. updateWeaning sends exactly the same two fields to its
     * update path.
     */
    @FormUrlEncoded
    @POST("jx/addAblactation")
    Observable<BaseResponse<SaveAddBean>> addWeaning(@Field("para_json") String para_json,
                                                       @Field("id_key") String id_key);

    /**
     * start and rcount are int here and always sent. z_one_no, begin_dt and end_dt are omitted
     * from the form when null, so leaving a filter empty means passing null rather than an empty
     * string, which would be sent as an empty value.
     */
    @FormUrlEncoded
    @POST("jx/backupDieSearchInfo")
    Observable<BaseResponse<JxData>> backUpDeathList(@Field("z_org_id") String z_org_id,
                                                       @Field("begin_dt") String begin_dt,
                                                       @Field("end_dt") String end_dt,
                                                       @Field("z_one_no") String z_one_no,
                                                       @Field("start") int start,
                                                       @Field("rcount") int rcount);

    /**
     * start and rcount are boxed Integer here, so passing null drops them from the request
     * entirely. Their position before z_batch_nm also differs from backUpDeathList, and because
     * all the neighbouring parameters are Strings, a swapped argument compiles without warning.
     */
    @FormUrlEncoded
    @POST("jx/batchDieSearchInfo")
    Observable<BaseResponse<JxData>> batchDeathList(@Field("z_org_id") String z_org_id,
                                                      @Field("begin_dt") String begin_dt,
                                                      @Field("end_dt") String end_dt,
                                                      @Field("start") Integer start,
                                                      @Field("rcount") Integer rcount,
                                                      @Field("z_batch_nm") String z_batch_nm);

    /**
     * Returns a single BatchMaintenanceBean for one id_key, while batchQueryBatch returns a list
     * of the same class for filtered, paged lookups.
     */
    @FormUrlEncoded
    @POST("jx/batchGetBatchInfoById")
    Observable<BaseResponse<BatchMaintenanceBean>> batchGetBatchInfoById(@Field("id_key") String id_key);

    /**
     * type is a primitive int and always goes out, with no way to omit it as the null Integer
     * filters elsewhere can be. key and the date bounds drop out when null.
     */
    @FormUrlEncoded
    @POST("jx/getEpidemicInfo")
    Observable<BaseResponse<BatchImmuneData>> batchImmuneList(@Field("z_org_id") String z_org_id,
                                                                @Field("begin_dt") String begin_dt,
                                                                @Field("end_dt") String end_dt,
                                                                @Field("start") int start,
                                                                @Field("rcount") int rcount,
                                                                @Field("key") String key,
                                                                @Field("type") int type);

    /**
     * Paged batch query whose z_zc_id, z_month, z_pc_no and z_dorm_nm filters are each omitted
     * when null. start and rcount are always sent.
     */
    @FormUrlEncoded
    @POST("jx/batchQueryBatch")
    Observable<BaseResponse<List<BatchMaintenanceBean>>> batchQueryBatch(@Field("z_zc_id") String z_zc_id,
                                                                           @Field("z_month") String z_month,
                                                                           @Field("z_pc_no") String z_pc_no,
                                                                           @Field("z_dorm_nm") String z_dorm_nm,
                                                                           @Field("start") int start,
                                                                           @Field("rcount") int rcount);

    /**
     * Fourteen positional form fields. curr_age, z_opt_id, z_mr and z_tag are primitives and
     * therefore always present. The ten String fields are dropped when null. Most neighbours are
     * Strings, so call sites must keep this exact order, since a swap still compiles.
     */
    @FormUrlEncoded
    @POST("jx/batchSaveBatch")
    Observable<BaseResponse<String>> batchSaveBatch(@Field("z_pig_type") String z_pig_type,
                                                      @Field("z_pc_no") String z_pc_no,
                                                      @Field("z_zc_id") String z_zc_id,
                                                      @Field("z_dorm") String z_dorm,
                                                      @Field("z_month") String z_month,
                                                      @Field("m_org_id") String m_org_id,
                                                      @Field("z_age") String z_age,
                                                      @Field("z_in_date") String z_in_date,
                                                      @Field("curr_age") int curr_age,
                                                      @Field("z_opt_id") long z_opt_id,
                                                      @Field("z_opt_nm") String z_opt_nm,
                                                      @Field("z_mr") int z_mr,
                                                      @Field("z_tag") int z_tag,
                                                      @Field("z_rems") String z_rems);

    /**
     * Takes the same fourteen fields in the same order as batchSaveBatch, with id_key appended
     * last to select the batch being updated.
     */
    @FormUrlEncoded
    @POST("jx/batchUpdateBatch")
    Observable<BaseResponse<String>> batchUpdateBatch(@Field("z_pig_type") String z_pig_type,
                                                        @Field("z_pc_no") String z_pc_no,
                                                        @Field("z_zc_id") String z_zc_id,
                                                        @Field("z_dorm") String z_dorm,
                                                        @Field("z_month") String z_month,
                                                        @Field("m_org_id") String m_org_id,
                                                        @Field("z_age") String z_age,
                                                        @Field("z_in_date") String z_in_date,
                                                        @Field("curr_age") int curr_age,
                                                        @Field("z_opt_id") long z_opt_id,
                                                        @Field("z_opt_nm") String z_opt_nm,
                                                        @Field("z_mr") int z_mr,
                                                        @Field("z_tag") int z_tag,
                                                        @Field("z_rems") String z_rems,
                                                        @Field("id_key") String id_key);

    /**
     * z_lead_audits is a boxed Integer, so null leaves it out of the form. The same field name is
     * used as a filter by deathReviewList.
     */
    @FormUrlEncoded
    @POST("jx/batchUpdateLeadAudit")
    Observable<BaseResponse<String>> batchUpdateLeadAudit(@Field("id_key") String id_key,
                                                            @Field("z_approve_staff_nm") String z_approve_staff_nm,
                                                            @Field("z_approve_staff") String z_approve_staff,
                                                            @Field("z_lead_audits") Integer z_lead_audits,
                                                            @Field("audit_remark") String audit_remark,
                                                            @Field("z_die_date") String z_die_date);

    /**
     * Uses the two-field z_org_id plus z_zzda_id shape shared with ablactationInfoById,
     * breedInfoById and checkInfoById. Only the path and the list element type differ between
     * them.
     */
    @FormUrlEncoded
    @POST("jx/birthInfoById")
    Observable<BaseResponse<List<Childbirth>>> birthInfoById(@Field("z_org_id") String z_org_id,
                                                               @Field("z_zzda_id") String z_zzda_id);

    /**
     * Raw body POST. The caller's RequestBody, including its media type, is sent as is, with no
     * converter involved.
     */
    @POST("blend_feed/config")
    Observable<BaseResponse<String>> blendFeedConfig(@Body RequestBody body);

    /**
     * A POST without parameters. Retrofit supplies an empty request body because the method
     * requires one. The result is a single config bean, not a list.
     */
    @POST("blend_feed/find")
    Observable<BaseResponse<BlendFeedConfigBean>> blendFeedFind();

    /**
     * Same raw-body pattern as blendFeedConfig and blendFeedSave. What identifies the item to
     * remove must be inside the body, because no other parameter exists.
     */
    @POST("blend_feed/remove")
    Observable<BaseResponse<String>> blendFeedRemove(@Body RequestBody body);

    /**
     * Raw RequestBody POST. The answer carries only a String payload, so any saved identifiers
     * come back inside that String rather than as a typed bean.
     */
    @POST("blend_feed/save")
    Observable<BaseResponse<String>> blendFeedSave(@Body RequestBody body);

    /**
     * Same two-field lookup shape as birthInfoById, typed as a list of PeiZhong. findBreedDetail
     * returns the same element type through the shared detail path.
     */
    @FormUrlEncoded
    @POST("jx/breedInfoById")
    Observable<BaseResponse<List<PeiZhong>>> breedInfoById(@Field("z_org_id") String z_org_id,
                                                             @Field("z_zzda_id") String z_zzda_id);

    /**
     * Two-field lookup that returns RenJian items, the same element type findPregnancyDetail uses.
     */
    @FormUrlEncoded
    @POST("jx/checkInfoById")
    Observable<BaseResponse<List<RenJian>>> checkInfoById(@Field("z_org_id") String z_org_id,
                                                            @Field("z_zzda_id") String z_zzda_id);

    /**
     * Like batchDeathList, start and rcount are nullable Integer here, and the last parameter
     * z_one_no replaces z_batch_nm as the trailing filter.
     */
    @FormUrlEncoded
    @POST("jx/boarDieSearchInfo")
    Observable<BaseResponse<JxData>> deathList(@Field("z_org_id") String z_org_id,
                                                 @Field("begin_dt") String begin_dt,
                                                 @Field("end_dt") String end_dt,
                                                 @Field("start") Integer start,
                                                 @Field("rcount") Integer rcount,
                                                 @Field("z_one_no") String z_one_no);

    /**
     * Seven fields whose filters z_record_num and z_lead_audits are omitted when null, the latter
     * because it is boxed. start and rcount are boxed too, so a null page argument removes them
     * from the request.
     */
    @FormUrlEncoded
    @POST("jx/batchQueryDie")
    Observable<BaseResponse<List<DeathReviewBean>>> deathReviewList(@Field("z_zc_id") String z_zc_id,
                                                                      @Field("z_begin_dt") String z_begin_dt,
                                                                      @Field("z_end_dt") String z_end_dt,
                                                                      @Field("start") Integer start,
                                                                      @Field("rcount") Integer rcount,
                                                                      @Field("z_record_num") String z_record_num,
                                                                      @Field("z_lead_audits") Integer z_lead_audits);

    /**
     * Generic delete keyed by idkey plus an int type that is always sent. submitOnOrOff posts the
     * same idkey and type pair with an added source field.
     */
    @FormUrlEncoded
    @POST("jx/deleteRecord")
    Observable<BaseResponse<String>> delete(@Field("idkey") String idkey, @Field("type") int type);

    /**
     * idks and z_org_id go as plain strings. Any joining of several ids into idks is the caller's
     * job, because this signature takes one String.
     */
    @FormUrlEncoded
    @POST("jx/deleteEpidemic")
    Observable<BaseResponse<String>> deleteBatchImmune(@Field("idks") String idks,
                                                         @Field("z_org_id") String z_org_id);

    /**
     * Single-id delete. Its save and update counterparts are saveBatchTransfer and
     * updateBatchTransfer.
     */
    @FormUrlEncoded
    @POST("jx/deleteBatchGroup")
    Observable<BaseResponse<String>> deleteBatchTransfer(@Field("id") String id);

    /**
     * Single-id delete for the record created by addBreedTransfer. Unlike deleteHBZTransfer it
     * needs no z_one_no.
     */
    @FormUrlEncoded
    @POST("jx/deleteBoarGroup")
    Observable<BaseResponse<String>> deleteBreedTransfer(@Field("id") String id);

    /**
     * usrid is a primitive long and always sent. It pairs with upload, which posts to
     * jx/uploaddieFj.
     */
    @FormUrlEncoded
    @POST("jx/deleteDieFj")
    Observable<BaseResponse<String>> deleteDieFj(@Field("usrid") long usrid, @Field("id_key") String id_key);

    /**
     * Same usrid plus id_key shape as deleteDieFj. It removes what upLoadEpidemicPic added.
     */
    @FormUrlEncoded
    @POST("jx/deleteEpidemicPic")
    Observable<BaseResponse<String>> deleteEpidemicPic(@Field("usrid") long usrid,
                                                         @Field("id_key") String id_key);

    /**
     * Needs z_org_id along with idkey, unlike the generic delete that takes a type instead.
     */
    @FormUrlEncoded
    @POST("jx/OestrusRecode/deleteOestrusRecord")
    Observable<BaseResponse<String>> deleteEstrus(@Field("idkey") String idkey,
                                                    @Field("z_org_id") String z_org_id);

    /**
     * Part of the task/feeder group with saveBlankingTime (add), saveTask (enable), updateTaskTime
     * and feedingTasks (list). The id sent here identifies one of the tasks those calls work with.
     */
    @FormUrlEncoded
    @POST("task/feeder/delete")
    Observable<BaseResponse<String>> deleteFeedingTask(@Field("id") String id);

    /**
     * Sends z_one_no alongside id. It is the only transfer delete here that needs a second field.
     */
    @FormUrlEncoded
    @POST("jx/deleteBackupGroup")
    Observable<BaseResponse<String>> deleteHBZTransfer(@Field("id") String id,
                                                         @Field("z_one_no") String z_one_no);

    /**
     * audit_mark is a String here but an int in dieRecordRefer. Form encoding writes both as text,
     * so the int 1 and the String "1" produce the same pair, audit_mark=1.
     */
    @FormUrlEncoded
    @POST("jx/deleteGather")
    Observable<BaseResponse<String>> deleteSpermCollection(@Field("idks") String idks,
                                                             @Field("audit_mark") String audit_mark);

    /**
     * Removes a stock line by id_key. queryStockLine lists the lines this can target.
     */
    @FormUrlEncoded
    @POST("jx/deleteStockLine")
    Observable<BaseResponse<String>> deleteStockLine(@Field("id_key") String id_key);

    /**
     * Deletes a death record by a single id string.
     */
    @FormUrlEncoded
    @POST("jx/dieRecordDelete")
    Observable<BaseResponse<String>> dieRecordDelete(@Field("id") String id);

    /**
     * Same idks and int audit_mark fields as dieRecordUnRefer. The two requests differ only in
     * path.
     */
    @FormUrlEncoded
    @POST("jx/dieRecordRefer")
    Observable<BaseResponse<String>> dieRecordRefer(@Field("idks") String idks,
                                                      @Field("audit_mark") int audit_mark);

    /**
     * Counterpart of dieRecordRefer. The int audit_mark is always sent.
     */
    @FormUrlEncoded
    @POST("jx/dieRecordUnrefer")
    Observable<BaseResponse<String>> dieRecordUnRefer(@Field("idks") String idks,
                                                        @Field("audit_mark") int audit_mark);

    /**
     * Parameterless GET that lists towers. No query string is added.
     */
    @GET("tower/list")
    Observable<BaseResponse<List<FeedTowerBean>>> feedTower();

    /**
     * Lists house types. Their values feed the houseType query of feedingTasks.
     */
    @GET("task/feeder/houseTypes")
    Observable<BaseResponse<List<FeederBlankTime>>> feedingHouseTypes();

    @GET("task/feeder/tasks")
    Observable<BaseResponse<List<FeederBlankTimeListBean>>> feedingTasks(@Query("houseType") String houseType);

    /**
     * One of seven methods posting the same six fields to the path held in GET_DETAIL. Only the
     * declared element type differs, and it decides just how the reply is parsed, so the type
     * value sent should agree with PeiZhong. type is an int and always sent. z_weeks and the date
     * bounds drop out when null.
     */
    @FormUrlEncoded
    @POST("jx/getBreedInfos_New")
    Observable<BaseResponse<List<PeiZhong>>> findBreedDetail(@Field("z_org_id") String z_org_id,
                                                               @Field("z_one_no") String z_one_no,
                                                               @Field("type") int type,
                                                               @Field("dt_start") String dt_start,
                                                               @Field("dt_end") String dt_end,
                                                               @Field("z_weeks") String z_weeks);

    /**
     * Same request as findBreedDetail, but the reply is parsed as Childbirth items, so the type
     * argument sent should match that record kind.
     */
    @FormUrlEncoded
    @POST("jx/getBreedInfos_New")
    Observable<BaseResponse<List<Childbirth>>> findChildbirthDetail(@Field("z_org_id") String z_org_id,
                                                                      @Field("z_one_no") String z_one_no,
                                                                      @Field("type") int type,
                                                                      @Field("dt_start") String dt_start,
                                                                      @Field("dt_end") String dt_end,
                                                                      @Field("z_weeks") String z_weeks);

    /**
     * Shared detail path with the reply parsed as FaQing items. The request fields are identical
     * to the other six detail calls.
     */
    @FormUrlEncoded
    @POST("jx/getBreedInfos_New")
    Observable<BaseResponse<List<FaQing>>> findEstrusDetail(@Field("z_org_id") String z_org_id,
                                                              @Field("z_one_no") String z_one_no,
                                                              @Field("type") int type,
                                                              @Field("dt_start") String dt_start,
                                                              @Field("dt_end") String dt_end,
                                                              @Field("z_weeks") String z_weeks);

    /**
     * Takes the same first five filters as the detail calls but without z_weeks, and posts to
     * jx/getWeeks, returning ManagerInfo items.
     */
    @FormUrlEncoded
    @POST("jx/getWeeks")
    Observable<BaseResponse<List<ManagerInfo>>> findList(@Field("z_org_id") String z_org_id,
                                                           @Field("z_one_no") String z_one_no,
                                                           @Field("type") int type,
                                                           @Field("dt_start") String dt_start,
                                                           @Field("dt_end") String dt_end);

    /**
     * Shared detail path, parsed as RenJian, the same element type as checkInfoById.
     */
    @FormUrlEncoded
    @POST("jx/getBreedInfos_New")
    Observable<BaseResponse<List<RenJian>>> findPregnancyDetail(@Field("z_org_id") String z_org_id,
                                                                  @Field("z_one_no") String z_one_no,
                                                                  @Field("type") int type,
                                                                  @Field("dt_start") String dt_start,
                                                                  @Field("dt_end") String dt_end,
                                                                  @Field("z_weeks") String z_weeks);

    /**
     * Shared detail path, parsed as CaiJing.
     */
    @FormUrlEncoded
    @POST("jx/getBreedInfos_New")
    Observable<BaseResponse<List<CaiJing>>> findSpermCollectionDetail(@Field("z_org_id") String z_org_id,
                                                                        @Field("z_one_no") String z_one_no,
                                                                        @Field("type") int type,
                                                                        @Field("dt_start") String dt_start,
                                                                        @Field("dt_end") String dt_end,
                                                                        @Field("z_weeks") String z_weeks);

    /**
     * Shared detail path, parsed as DuanNai, the same element type as ablactationInfoById.
     */
    @FormUrlEncoded
    @POST("jx/getBreedInfos_New")
    Observable<BaseResponse<List<DuanNai>>> findWeaningDetail(@Field("z_org_id") String z_org_id,
                                                                @Field("z_one_no") String z_one_no,
                                                                @Field("type") int type,
                                                                @Field("dt_start") String dt_start,
                                                                @Field("dt_end") String dt_end,
                                                                @Field("z_weeks") String z_weeks);

    /**
     * The second key is spelled zzda_id here, while the *InfoById lookups send z_zzda_id. The two
     * are different form keys and are not interchangeable.
     */
    @FormUrlEncoded
    @POST("jx/getArchivesInfo")
    Observable<BaseResponse<List<SowFiles>>> getArchivesInfo(@Field("z_org_id") String z_org_id,
                                                               @Field("zzda_id") String zzda_id);

    /**
     * The seventh user of the shared detail path, declared in a different order from the other
     * six. Its request and parameter order are the same.
     */
    @FormUrlEncoded
    @POST("jx/getBreedInfos_New")
    Observable<BaseResponse<List<BackFatRecordDetail>>> getBackFatRecordDetail(@Field("z_org_id") String z_org_id,
                                                                                  @Field("z_one_no") String z_one_no,
                                                                                  @Field("type") int type,
                                                                                  @Field("dt_start") String dt_start,
                                                                                  @Field("dt_end") String dt_end,
                                                                                  @Field("z_weeks") String z_weeks);

    /**
     * Paged list (int start and rcount) with a nullable z_batch_nm filter, returning a BatchData
     * wrapper rather than a list.
     */
    @FormUrlEncoded
    @POST("jx/getGroupBatchInfo")
    Observable<BaseResponse<BatchData>> getBatchTransferList(@Field("z_org_id") String z_org_id,
                                                               @Field("begin_dt") String begin_dt,
                                                               @Field("end_dt") String end_dt,
                                                               @Field("start") int start,
                                                               @Field("rcount") int rcount,
                                                               @Field("z_batch_nm") String z_batch_nm);

    /**
     * Eight fields to jx/getBatchLov. getBatch_Batch posts to the same path with fewer fields in
     * another order and parses the reply as BatchItemBean, so the two are not swappable.
     */
    @FormUrlEncoded
    @POST("jx/getBatchLov")
    Observable<BaseResponse<List<PiCi>>> getBatchTransferPC(@Field("z_org_id") String z_org_id,
                                                              @Field("m_org_id") String m_org_id,
                                                              @Field("key") String key,
                                                              @Field("start") int start,
                                                              @Field("rcount") int rcount,
                                                              @Field("z_date") String z_date,
                                                              @Field("query_pig_type") String query_pig_type,
                                                              @Field("z_type") String z_type);

    /**
     * Shares jx/backupElimiBatchZC with getBatch_HBZ. This variant pages with start and rcount,
     * while the other sends z_date and query_pig_type and parses BatchItemBean.
     */
    @FormUrlEncoded
    @POST("jx/backupElimiBatchZC")
    Observable<BaseResponse<List<PiCi>>> getBatchZC(@Field("z_org_id") String z_org_id,
                                                      @Field("m_org_id") String m_org_id,
                                                      @Field("key") String key,
                                                      @Field("z_type_zc_nm") String z_type_zc_nm,
                                                      @Field("start") int start,
                                                      @Field("rcount") int rcount);

    /**
     * The path begins with an upper-case letter, and it is sent exactly as written, since URL
     * paths are case-sensitive.
     */
    @FormUrlEncoded
    @POST("jx/BackupElimiBatchZR")
    Observable<BaseResponse<List<PiCi>>> getBatchZR(@Field("z_org_id") String z_org_id,
                                                      @Field("query_pig_type") String query_pig_type);

    /**
     * Field order differs from getBatchTransferPC: key comes before m_org_id. All of these are
     * Strings, so call sites must follow this declaration.
     */
    @FormUrlEncoded
    @POST("jx/getBatchLov")
    Observable<BaseResponse<List<BatchItemBean>>> getBatch_Batch(@Field("z_org_id") String z_org_id,
                                                                   @Field("key") String key,
                                                                   @Field("m_org_id") String m_org_id,
                                                                   @Field("z_date") String z_date,
                                                                   @Field("start") int start,
                                                                   @Field("rcount") int rcount);

    /**
     * Same path as getBatchZC but without paging fields. Every argument is a String and is omitted
     * when null.
     */
    @FormUrlEncoded
    @POST("jx/backupElimiBatchZC")
    Observable<BaseResponse<List<BatchItemBean>>> getBatch_HBZ(@Field("z_org_id") String z_org_id,
                                                                 @Field("key") String key,
                                                                 @Field("m_org_id") String m_org_id,
                                                                 @Field("z_date") String z_date,
                                                                 @Field("z_type_zc_nm") String z_type_zc_nm,
                                                                 @Field("query_pig_type") String query_pig_type);

    /**
     * Boar counterpart of getArchivesInfo, with the same z_org_id and zzda_id fields.
     */
    @FormUrlEncoded
    @POST("jx/getBoarArchivesInfo")
    Observable<BaseResponse<List<BoarFilesDetail>>> getBoarArchivesInfo(@Field("z_org_id") String z_org_id,
                                                                          @Field("zzda_id") String zzda_id);

    /**
     * Paged list returning a BreedData wrapper, with a nullable z_one_no filter in the last
     * position.
     */
    @FormUrlEncoded
    @POST("jx/getGroupBoarInfo")
    Observable<BaseResponse<BreedData>> getBreedTransferList(@Field("z_org_id") String z_org_id,
                                                               @Field("begin_dt") String begin_dt,
                                                               @Field("end_dt") String end_dt,
                                                               @Field("start") int start,
                                                               @Field("rcount") int rcount,
                                                               @Field("z_one_no") String z_one_no);

    /**
     * Single-field lookup by z_org_id.
     */
    @FormUrlEncoded
    @POST("jx/querypz")
    Observable<BaseResponse<List<BreedInfoBean>>> getBreederQuery(@Field("z_org_id") String z_org_id);

    /**
     * GET with towerId as a query value. It returns a list of dated entries, and getReportByDay
     * fetches the detail for one day.
     */
    @GET("tower/dateDetail")
    Observable<BaseResponse<List<DateDetailBean>>> getDateDetail(@Query("towerId") String towerId);

    /**
     * Returns only a String payload, so whatever list the server sends has to be parsed by the
     * caller. rfid and query_pig_type are omitted when null.
     */
    @FormUrlEncoded
    @POST("jx/getGroupBoarNo")
    Observable<BaseResponse<String>> getDeathOrTransfer(@Field("z_org_id") String z_org_id,
                                                          @Field("key") String key,
                                                          @Field("start") int start,
                                                          @Field("rcount") int rcount,
                                                          @Field("rfid") String rfid,
                                                          @Field("query_pig_type") String query_pig_type);

    @FormUrlEncoded
    @POST("")
    Observable<BaseResponse<List<ReserveHouseBean>>> getDetailForReserve(@Field("fieldId") long fieldId);

    /**
     * GET with two query values that are URL-encoded by Retrofit and dropped when null.
     */
    @GET("pig/chosePig")
    Observable<BaseResponse<List<ArchivesDetail>>> getEarNumber(@Query("keyword") String keyword,
                                                                  @Query("type") String type);

    /**
     * Reads the farm card. modifyCard writes its name, phone and address back for the same farmId.
     */
    @FormUrlEncoded
    @POST("home/farmInfo")
    Observable<BaseResponse<FarmInfo>> getFarmInfo(@Field("farmId") String farmId);

    /**
     * Five String fields with a String payload. Any structure in the reply must be parsed by the
     * caller.
     */
    @FormUrlEncoded
    @POST("jx/getBoarPigInfo")
    Observable<BaseResponse<String>> getFirstBoar(@Field("z_org_id") String z_org_id,
                                                    @Field("m_org_id") String m_org_id,
                                                    @Field("z_one_no") String z_one_no,
                                                    @Field("z_overbit") String z_overbit,
                                                    @Field("z_org_nm") String z_org_nm);

    /**
     * Paged list for backup-group transfers returning ReserveData. It mirrors getBreedTransferList
     * field for field.
     */
    @FormUrlEncoded
    @POST("jx/getGroupBackupInfo")
    Observable<BaseResponse<ReserveData>> getHBZTransferList(@Field("z_org_id") String z_org_id,
                                                               @Field("begin_dt") String begin_dt,
                                                               @Field("end_dt") String end_dt,
                                                               @Field("start") int start,
                                                               @Field("rcount") int rcount,
                                                               @Field("z_one_no") String z_one_no);

    /**
     * Eight fields, two of them int paging values that are always sent. The six String filters
     * drop out when null.
     */
    @FormUrlEncoded
    @POST("jx/getElimiBackupNo")
    Observable<BaseResponse<String>> getHBZ_Death_Batch(@Field("z_org_id") String z_org_id,
                                                          @Field("key") String key,
                                                          @Field("start") int start,
                                                          @Field("rcount") int rcount,
                                                          @Field("z_batch_id") String z_batch_id,
                                                          @Field("z_dorm_id") String z_dorm_id,
                                                          @Field("z_pig_type") String z_pig_type,
                                                          @Field("z_strain_id_z") String z_strain_id_z);

    /**
     * Posts the tower id and returns scale configuration entries, which configureHV can later
     * change through a full URL.
     */
    @FormUrlEncoded
    @POST("tower/configure/hvs")
    Observable<BaseResponse<List<ScaleConfigurationBean>>> getHVList(@Field("towerId") String towerId);

    /**
     * Same house/list path as getPigpen but with a single int-like type field, parsed into the
     * House class from the early package. The fully qualified name is needed because the common
     * House class is already imported under that simple name.
     */
    @FormUrlEncoded
    @POST("house/list")
    Observable<BaseResponse<List<com.aldato.spf.early.bean.House>>> getHouse(@Field("type") Integer type);

    /**
     * m_org_id comes first here, unlike most jx/ calls. Keep the order when calling, since all
     * neighbours except the paging ints are Strings.
     */
    @FormUrlEncoded
    @POST("jx/getMYBatch")
    Observable<BaseResponse<List<IndNumberBean>>> getMYBatch(@Field("m_org_id") String m_org_id,
                                                               @Field("z_org_id") String z_org_id,
                                                               @Field("z_date") String z_date,
                                                               @Field("start") int start,
                                                               @Field("rcount") int rcount,
                                                               @Field("key") String key);

    /**
     * The second key is sent exactly as z_drom_id, so the spelling must stay as written to match
     * what the server reads.
     */
    @FormUrlEncoded
    @POST("jx/getBatchInfos")
    Observable<BaseResponse<String>> getPiCiChildbirth(@Field("z_org_id") String z_org_id,
                                                         @Field("z_drom_id") String z_drom_id);

    /**
     * Paged key search with a String payload. getPigJxChildbirth, getPigJxPregnancy and getWeaning
     * use the same four-field shape on their own paths.
     */
    @FormUrlEncoded
    @POST("jx/breedInfoByKey")
    Observable<BaseResponse<String>> getPigJxBreed(@Field("z_org_id") String z_org_id,
                                                     @Field("key") String key,
                                                     @Field("start") int start,
                                                     @Field("rcount") int rcount);

    /**
     * Same four-field shape as getPigJxBreed, posted to the birth search path.
     */
    @FormUrlEncoded
    @POST("jx/birthInfoByKey")
    Observable<BaseResponse<String>> getPigJxChildbirth(@Field("z_org_id") String z_org_id,
                                                          @Field("key") String key,
                                                          @Field("start") int start,
                                                          @Field("rcount") int rcount);

    /**
     * Adds an int type to the four-field search and uses the oestrus path. type is always present
     * in the form.
     */
    @FormUrlEncoded
    @POST("jx/getOestrusRecordZOneNo")
    Observable<BaseResponse<String>> getPigJxEstrus(@Field("z_org_id") String z_org_id,
                                                      @Field("key") String key,
                                                      @Field("start") int start,
                                                      @Field("rcount") int rcount,
                                                      @Field("type") int type);

    /**
     * Four-field paged search with the String payload parsed by the caller.
     */
    @FormUrlEncoded
    @POST("jx/checkInfoByKey")
    Observable<BaseResponse<String>> getPigJxPregnancy(@Field("z_org_id") String z_org_id,
                                                         @Field("key") String key,
                                                         @Field("start") int start,
                                                         @Field("rcount") int rcount);

    /**
     * Returns a list of PregnantDays for one z_org_id.
     */
    @FormUrlEncoded
    @POST("jx/getZcPregnantDays")
    Observable<BaseResponse<List<PregnantDays>>> getPregnantDays(@Field("z_org_id") String z_org_id);

    /**
     * z_pig_type narrows the project or vaccine list. It is omitted when null.
     */
    @FormUrlEncoded
    @POST("jx/getImmps")
    Observable<BaseResponse<List<ProjectVaccineBean>>> getProjectOrVaccine(@Field("z_org_id") String z_org_id,
                                                                             @Field("z_pig_type") String z_pig_type);

    /**
     * tower/reportByDay is declared twice. This POST sends form fields and expects one
     * DateDetailByDayBean, while getTowerReportDetail sends query values by GET and expects a
     * list, so the two are not interchangeable.
     */
    @FormUrlEncoded
    @POST("tower/reportByDay")
    Observable<BaseResponse<DateDetailByDayBean>> getReportByDay(@Field("towerId") String towerId,
                                                                   @Field("day") String day);

    /**
     * Shares jx/getScanId with getScanIdZZ. The requests are identical, and the declared type
     * decides whether the reply is parsed as IndNumberBean or OestrusRecodeBean. type is a boxed
     * Integer and dropped when null.
     */
    @FormUrlEncoded
    @POST("jx/getScanId")
    Observable<BaseResponse<List<IndNumberBean>>> getScanId(@Field("z_org_id") String z_org_id,
                                                              @Field("m_org_id") String m_org_id,
                                                              @Field("type") Integer type,
                                                              @Field("key") String key);

    /**
     * Same request as getScanId, parsed as OestrusRecodeBean items.
     */
    @FormUrlEncoded
    @POST("jx/getScanId")
    Observable<BaseResponse<List<OestrusRecodeBean>>> getScanIdZZ(@Field("z_org_id") String z_org_id,
                                                                    @Field("m_org_id") String m_org_id,
                                                                    @Field("type") Integer type,
                                                                    @Field("key") String key);

    /**
     * Here type is a String, not an int as in the detail calls. start and rcount are primitives
     * and always sent.
     */
    @FormUrlEncoded
    @POST("jx/sowDocument")
    Observable<BaseResponse<List<PigFiles>>> getSowDocument(@Field("z_org_id") String z_org_id,
                                                              @Field("z_one_no") String z_one_no,
                                                              @Field("z_sex") String z_sex,
                                                              @Field("z_dorm") String z_dorm,
                                                              @Field("type") String type,
                                                              @Field("start") int start,
                                                              @Field("rcount") int rcount);

    /**
     * Paged key search returning a String payload for the caller to parse.
     */
    @FormUrlEncoded
    @POST("jx/getGatherOne")
    Observable<BaseResponse<String>> getSpermCollection(@Field("z_org_id") String z_org_id,
                                                          @Field("key") String key,
                                                          @Field("start") int start,
                                                          @Field("rcount") int rcount);

    /**
     * Fetches one FeedingRecordsBean by id_key, the same class that queryStockLineRecord returns
     * in a list.
     */
    @FormUrlEncoded
    @POST("jx/getStockLineRecordById")
    Observable<BaseResponse<FeedingRecordsBean>> getStockLineRecordById(@Field("id_key") String id_key);

    /**
     * begin and end are passed as Strings, so their date format is set entirely by the caller.
     */
    @FormUrlEncoded
    @POST("tower/report")
    Observable<BaseResponse<List<TowerReportBean>>> getTowerReport(@Field("towerId") String towerId,
                                                                     @Field("begin") String begin,
                                                                     @Field("end") String end);

    /**
     * GET form of tower/reportByDay with query values. It is a separate request from the POST
     * getReportByDay.
     */
    @GET("tower/reportByDay")
    Observable<BaseResponse<List<TowerReportDetailBean>>> getTowerReportDetail(@Query("towerId") String towerId,
                                                                                 @Query("day") String day);

    /**
     * POST without parameters. Retrofit sends an empty body.
     */
    @POST("jx/getGroupBoarLov")
    Observable<BaseResponse<List<Flow>>> getTransferBreed();

    /**
     * A single z_type_zc_nm field selects the flow list. It is omitted if null.
     */
    @FormUrlEncoded
    @POST("jx/getGroupFlow")
    Observable<BaseResponse<List<Flow>>> getTransferFlowBatch_HBZ(@Field("z_type_zc_nm") String z_type_zc_nm);

    @POST
    Observable<BaseResponse<String>> getVideoLiveData(@Url String url, @Body RequestBody body);

    /**
     * Same full-URL pattern as getVideoLiveData, with the reply parsed as a list of Strings.
     */
    @POST
    Observable<BaseResponse<List<String>>> getVideoStreamData(@Url String url, @Body RequestBody body);

    @FormUrlEncoded
    @POST("")
    Observable<BaseResponse<List<ReserveHouseBean>>> getViewColumnsForReserve(@Field("rowId") String rowId);

    /**
     * Four-field paged key search for weaning, returning a String payload.
     */
    @FormUrlEncoded
    @POST("jx/ablactationInfoByKey")
    Observable<BaseResponse<String>> getWeaning(@Field("z_org_id") String z_org_id,
                                                  @Field("key") String key,
                                                  @Field("start") int start,
                                                  @Field("rcount") int rcount);

    /**
     * Four String fields. Any that are null are left out of the form rather than sent as blanks.
     */
    @FormUrlEncoded
    @POST("home/modifyCard")
    Observable<BaseResponse<String>> modifyCard(@Field("farmId") String farmId,
                                                  @Field("farmName") String farmName,
                                                  @Field("farmTel") String farmTel,
                                                  @Field("farmAddress") String farmAddress);

    /**
     * Five String filters, each dropped when null.
     */
    @FormUrlEncoded
    @POST("jx/queryFodder")
    Observable<BaseResponse<List<FeedVarietiesBean>>> queryFodder(@Field("z_org_id") String z_org_id,
                                                                    @Field("m_org_id") String m_org_id,
                                                                    @Field("z_feed_date") String z_feed_date,
                                                                    @Field("z_stockline_id") String z_stockline_id,
                                                                    @Field("z_forage_type_nm") String z_forage_type_nm);

    /**
     * Five String filters. m_org_id sits fourth here, unlike queryFodder, so arguments must follow
     * this order.
     */
    @FormUrlEncoded
    @POST("jx/queryStock")
    Observable<BaseResponse<List<FeedingRecordsDetailsBean>>> queryStock(@Field("z_org_id") String z_org_id,
                                                                           @Field("z_feed_date") String z_feed_date,
                                                                           @Field("z_sl_id") String z_sl_id,
                                                                           @Field("m_org_id") String m_org_id,
                                                                           @Field("z_feed_type") String z_feed_type);

    /**
     * Lists stock lines for one z_org_id. deleteStockLine removes an entry by id_key.
     */
    @FormUrlEncoded
    @POST("jx/queryStockLine")
    Observable<BaseResponse<List<StockLineBean>>> queryStockLine(@Field("z_org_id") String z_org_id);

    /**
     * audit_mark is a boxed Integer, so passing null removes that filter. start and rcount are
     * ints and always sent.
     */
    @FormUrlEncoded
    @POST("jx/queryStockLineRecord")
    Observable<BaseResponse<List<FeedingRecordsBean>>> queryStockLineRecord(@Field("z_org_id") String z_org_id,
                                                                              @Field("z_begin_dt") String z_begin_dt,
                                                                              @Field("z_end_dt") String z_end_dt,
                                                                              @Field("z_stockline_nm") String z_stockline_nm,
                                                                              @Field("z_forage_type_nm") String z_forage_type_nm,
                                                                              @Field("audit_mark") Integer audit_mark,
                                                                              @Field("start") int start,
                                                                              @Field("rcount") int rcount);

    /**
     * Same idks and int audit_mark shape as unReferBackupDie. The two differ only in path.
     */
    @FormUrlEncoded
    @POST("jx/referBackupDie")
    Observable<BaseResponse<String>> referBackupDie(@Field("idks") String idks,
                                                      @Field("audit_mark") int audit_mark);

    /**
     * Deletes by id through jx/deleteBackupDie, even though the method name differs from that
     * path.
     */
    @FormUrlEncoded
    @POST("jx/deleteBackupDie")
    Observable<BaseResponse<String>> reservePigDelete(@Field("id") String id);

    /**
     * Four fields including z_org_id and z_dj_jc. updateBackup later sends only master and
     * details.
     */
    @FormUrlEncoded
    @POST("jx/saveBackupDie")
    Observable<BaseResponse<SaveDeathBean>> saveBackupDie(@Field("master") String master,
                                                            @Field("details") String details,
                                                            @Field("z_dj_jc") String z_dj_jc,
                                                            @Field("z_org_id") String z_org_id);

    /**
     * Same four-field shape as saveBackupDie. updateBatchDie omits z_dj_jc and z_org_id.
     */
    @FormUrlEncoded
    @POST("jx/saveBatchDie")
    Observable<BaseResponse<SaveDeathBean>> saveBatchDie(@Field("master") String master,
                                                           @Field("details") String details,
                                                           @Field("z_dj_jc") String z_dj_jc,
                                                           @Field("z_org_id") String z_org_id);

    /**
     * Sends master and z_dj_jc only. updateBatchTransfer sends master alone, and
     * deleteBatchTransfer takes the id.
     */
    @FormUrlEncoded
    @POST("jx/saveBatch")
    Observable<BaseResponse<SaveAddBean>> saveBatchTransfer(@Field("master") String master,
                                                              @Field("z_dj_jc") String z_dj_jc);

    /**
     * Adds a feeder task from a raw body. deleteFeedingTask, saveTask and updateTaskTime then act
     * on tasks by id.
     */
    @POST("task/feeder/add")
    Observable<BaseResponse<String>> saveBlankingTime(@Body RequestBody body);

    /**
     * Returns SaveDeathBean, while updateEpidemicGroup returns a bare String for the same master
     * field.
     */
    @FormUrlEncoded
    @POST("jx/saveEpidemicGroup")
    Observable<BaseResponse<SaveDeathBean>> saveEpidemicGroup(@Field("master") String master);

    /**
     * Raw body save. updateStockLineRecord takes the same kind of body on its own path.
     */
    @POST("jx/saveStockLineRecord")
    Observable<BaseResponse<String>> saveStockLineRecord(@Body RequestBody body);

    /**
     * Enables or disables a feeder task through query values on a GET. enable is an int and always
     * present.
     */
    @GET("task/feeder/enable")
    Observable<BaseResponse<String>> saveTask(@Query("id") String id, @Query("enable") int enable);

    /**
     * type is a boxed Integer and omitted when null. The reply uses the same element type as
     * getScanIdZZ.
     */
    @FormUrlEncoded
    @POST("jx/scanOestrusRecode")
    Observable<BaseResponse<List<OestrusRecodeBean>>> scanOestrusRecode(@Field("z_org_id") String z_org_id,
                                                                          @Field("type") Integer type,
                                                                          @Field("key") String key);

    /**
     * Single-record refer by id_key with an int audit_mark that is always sent.
     */
    @FormUrlEncoded
    @POST("jx/setRefer")
    Observable<BaseResponse<String>> setRefer(@Field("id_key") String id_key,
                                                @Field("audit_mark") int audit_mark);

    /**
     * submitOff and submitOn transfer pairs all send idks and a String audit_mark. On and off
     * differ only by path.
     */
    @FormUrlEncoded
    @POST("jx/unReferBatchGroup")
    Observable<BaseResponse<String>> submitOffBatchTransfer(@Field("idks") String idks,
                                                              @Field("audit_mark") String audit_mark);

    /**
     * Unrefer path for the transfer saved by addBreedTransfer.
     */
    @FormUrlEncoded
    @POST("jx/unReferBoarGroup")
    Observable<BaseResponse<String>> submitOffBreedTransfer(@Field("idks") String idks,
                                                              @Field("audit_mark") String audit_mark);

    /**
     * Unrefer path for the backup-group transfer saved by addHBZTransfer.
     */
    @FormUrlEncoded
    @POST("jx/unReferBackupGroup")
    Observable<BaseResponse<String>> submitOffHBZTransfer(@Field("idks") String idks,
                                                            @Field("audit_mark") String audit_mark);

    /**
     * Unrefer path for sperm collection. submitOnSpermCollection is its counterpart.
     */
    @FormUrlEncoded
    @POST("jx/unReferGather")
    Observable<BaseResponse<String>> submitOffSpermCollection(@Field("idks") String idks,
                                                                @Field("audit_mark") String audit_mark);

    /**
     * Refer counterpart of submitOffBatchTransfer, sending the same two fields.
     */
    @FormUrlEncoded
    @POST("jx/referBatchGroup")
    Observable<BaseResponse<String>> submitOnBatchTransfer(@Field("idks") String idks,
                                                             @Field("audit_mark") String audit_mark);

    /**
     * Refer counterpart of submitOffBreedTransfer.
     */
    @FormUrlEncoded
    @POST("jx/referBoarGroup")
    Observable<BaseResponse<String>> submitOnBreedTransfer(@Field("idks") String idks,
                                                             @Field("audit_mark") String audit_mark);

    /**
     * Refer counterpart of submitOffHBZTransfer.
     */
    @FormUrlEncoded
    @POST("jx/referBackupGroup")
    Observable<BaseResponse<String>> submitOnHBZTransfer(@Field("idks") String idks,
                                                           @Field("audit_mark") String audit_mark);

    /**
     * Combined refer or unrefer call. idkey and type match the generic delete, and source is an
     * extra String that is dropped when null.
     */
    @FormUrlEncoded
    @POST("jx/referOrUnReferRecord")
    Observable<BaseResponse<String>> submitOnOrOff(@Field("idkey") String idkey,
                                                     @Field("type") int type,
                                                     @Field("source") String source);

    /**
     * Unlike the transfer pairs, there is one path for both directions here, so whatever separates
     * the refer and unrefer cases must travel in the fields.
     */
    @FormUrlEncoded
    @POST("jx/OestrusRecode/referOestrusRecord")
    Observable<BaseResponse<String>> submitOnOrOffEstrus(@Field("idkey") String idkey,
                                                           @Field("z_org_id") String z_org_id,
                                                           @Field("audit_mark") String audit_mark);

    /**
     * Refer counterpart of submitOffSpermCollection.
     */
    @FormUrlEncoded
    @POST("jx/referGather")
    Observable<BaseResponse<String>> submitOnSpermCollection(@Field("idks") String idks,
                                                               @Field("audit_mark") String audit_mark);

    /**
     * Unrefer counterpart of referBackupDie.
     */
    @FormUrlEncoded
    @POST("jx/unReferBackupDie")
    Observable<BaseResponse<String>> unReferBackupDie(@Field("idks") String idks,
                                                        @Field("audit_mark") int audit_mark);

    /**
     * int audit_mark with a comma-free idks String. Joining several ids, if needed, is up to the
     * caller.
     */
    @FormUrlEncoded
    @POST("jx/unReferEpidemic")
    Observable<BaseResponse<String>> unReferEpidemic(@Field("idks") String idks,
                                                       @Field("audit_mark") int audit_mark);

    @POST("jx/upLoadEpidemicPic")
    Observable<BaseResponse<String>> upLoadEpidemicPic(@Body RequestBody body);

    /**
     * Sends master and details to jx/updateBackupElimi, the update for records saved through
     * saveBackupDie.
     */
    @FormUrlEncoded
    @POST("jx/updateBackupElimi")
    Observable<BaseResponse<String>> updateBackup(@Field("master") String master,
                                                    @Field("details") String details);

    /**
     * Update for records from saveBatchDie, sending only master and details.
     */
    @FormUrlEncoded
    @POST("jx/updateBatchDie")
    Observable<BaseResponse<String>> updateBatchDie(@Field("master") String master,
                                                      @Field("details") String details);

    /**
     * Only master is sent, whereas the matching saveBatchTransfer also sends z_dj_jc.
     */
    @FormUrlEncoded
    @POST("jx/updateBatchGroup")
    Observable<BaseResponse<SaveAddBean>> updateBatchTransfer(@Field("master") String master);

    /**
     * Resends para_json with id_key to change the record first stored by addBreed.
     */
    @FormUrlEncoded
    @POST("jx/updateBreed")
    Observable<BaseResponse<SaveAddBean>> updateBreed(@Field("para_json") String para_json,
                                                        @Field("id_key") String id_key);

    /**
     * Update mirror of addBreedPigDeath with the same two fields and result type.
     */
    @FormUrlEncoded
    @POST("jx/updateBoarDie")
    Observable<BaseResponse<SaveDeathBean>> updateBreedPigDeath(@Field("master") String master,
                                                                  @Field("details") String details);

    /**
     * Update for addBreedTransfer records. It drops z_dj_jc, which the save includes.
     */
    @FormUrlEncoded
    @POST("jx/updateBoarGroup")
    Observable<BaseResponse<SaveAddBean>> updateBreedTransfer(@Field("master") String master,
                                                                @Field("details") String details);

    /**
     * Update for addChildbirth records, adding id_key.
     */
    @FormUrlEncoded
    @POST("jx/updateBirth")
    Observable<BaseResponse<SaveAddBean>> updateChildbirth(@Field("para_json") String para_json,
                                                             @Field("id_key") String id_key);

    /**
     * Returns a String payload, unlike saveEpidemicGroup, which returns SaveDeathBean.
     */
    @FormUrlEncoded
    @POST("jx/updateEpidemicGroup")
    Observable<BaseResponse<String>> updateEpidemicGroup(@Field("master") String master);

    /**
     * Update with the same master and z_dj_jc pair as addEstrus.
     */
    @FormUrlEncoded
    @POST("jx/OestrusRecode/updateOestrusRecord")
    Observable<BaseResponse<SaveAddBean>> updateEstrus(@Field("master") String master,
                                                         @Field("z_dj_jc") String z_dj_jc);

    /**
     * Keeps z_dj_jc, unlike updateBreedTransfer, so all three save fields are resent.
     */
    @FormUrlEncoded
    @POST("jx/updateBackupGroup")
    Observable<BaseResponse<SaveAddBean>> updateHBZTransfer(@Field("master") String master,
                                                              @Field("details") String details,
                                                              @Field("z_dj_jc") String z_dj_jc);

    /**
     * Update for addPregnancy records, adding id_key.
     */
    @FormUrlEncoded
    @POST("jx/updateCheck")
    Observable<BaseResponse<SaveAddBean>> updatePregnancy(@Field("para_json") String para_json,
                                                            @Field("id_key") String id_key);

    /**
     * Resends master to jx/updateGather. No separate id field exists, so the record's identity
     * must be inside master.
     */
    @FormUrlEncoded
    @POST("jx/updateGather")
    Observable<BaseResponse<SaveAddBean>> updateSpermCollection(@Field("master") String master);

    /**
     * Raw-body counterpart of saveStockLineRecord.
     */
    @POST("jx/updateStockLineRecord")
    Observable<BaseResponse<String>> updateStockLineRecord(@Body RequestBody body);

    /**
     * Sends the same two fields as addWeaning, with para_json and id_key in that order.
     */
    @FormUrlEncoded
    @POST("jx/updateAblactation")
    Observable<BaseResponse<SaveAddBean>> updateWeaning(@Field("para_json") String para_json,
                                                          @Field("id_key") String id_key);

    /**
     * Raw body POST to jx/uploaddieFj. deleteDieFj removes what this adds, using usrid and id_key.
     */
    @POST("jx/uploaddieFj")
    Observable<BaseResponse<String>> upload(@Body RequestBody body);

    /**
     * The path is sent exactly as jx/verfiyPigType, so its spelling has to stay as written to
     * reach the same resource.
     */
    @FormUrlEncoded
    @POST("jx/verfiyPigType")
    Observable<BaseResponse<BreedDate>> verificationPigType(@Field("z_one_no") String z_one_no,
                                                              @Field("z_pig_type") String z_pig_type);

    /**
     * Each map entry becomes one form pair. Retrofit throws when the map holds a null key or
     * value, so optional entries must be left out rather than set to null.
     */
    @FormUrlEncoded
    @POST("jx/warnInfo")
    Observable<BaseResponse<EarlyTips>> warmInfo(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("jx/warnInfoDt")
    Observable<BaseResponse<EarlyTipsDetail>> warnInfoDt(@FieldMap Map<String, String> params);
}
