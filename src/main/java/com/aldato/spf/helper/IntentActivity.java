/*
 * Launches each screen of the app from one place. Every static method takes the calling Activity
 * and a few typed values. When there are values, it packs them into a new Bundle under fixed
 * string keys and passes the target class and bundle to ActivityNavigator.startWithBundle. When
 * there are none, it passes the class alone to ActivityNavigator.start. No state is kept between
 * calls, and the methods need no call order. The key strings and value types are the whole
 * contract with each receiving screen, so a key or type changed here must be changed in the
 * receiver too.
 */
package com.aldato.spf.helper;

import android.app.Activity;
import android.os.Bundle;

import assess.ebicom.com.model.jx.OestrusRecodeBean;
import assess.ebicom.com.model.tower.DeviceTowerBean;
import assess.ebicom.com.model.v2.MySubMenuBean;

import app.inject.ActivityNavigator;

import com.aldato.spf.archives.PigArchivesActivity;
import com.aldato.spf.backfat.BackFatActivity;
import com.aldato.spf.backfat.FieldSelectionActivity;
import com.aldato.spf.backfat.MeasurementMethodActivity;
import com.aldato.spf.backfat.MeasurementReportActivity;
import com.aldato.spf.backfat.SelectBackFatActivity;
import com.aldato.spf.backfat.bean.BackfatTask;
import com.aldato.spf.backfat.bean.SelectBackFat;
import com.aldato.spf.ble.BleDeviceScanActivity;
import com.aldato.spf.ble.BleOperationActivity;
import com.aldato.spf.charts.FeedingDataActivity;
import com.aldato.spf.common.bean.IndNumberBean;
import com.aldato.spf.death.AddOrUpdateBreedPigDeathActivity;
import com.aldato.spf.death.BatchPigDeathActivity;
import com.aldato.spf.death.BreedPigDeathActivity;
import com.aldato.spf.death.DeathReviewActivity;
import com.aldato.spf.death.HBZDeathRecordAuditDetailActivity;
import com.aldato.spf.death.PCDeathRecordAuditDetailActivity;
import com.aldato.spf.death.ReservePigDeathActivity;
import com.aldato.spf.death.ZZDeathRecordAuditDetailActivity;
import com.aldato.spf.death.bean.Death;
import com.aldato.spf.death.bean.DeathReviewBean;
import com.aldato.spf.device.AddFeederBlankingTimeActivity;
import com.aldato.spf.device.AssemblyActivity;
import com.aldato.spf.device.DeviceWebActivity;
import com.aldato.spf.device.FeederBlankingTimeListActivity;
import com.aldato.spf.device.HostMachineActivity;
import com.aldato.spf.device.ManualBlankingActivity;
import com.aldato.spf.device.SlaveStatusActivity;
import com.aldato.spf.early.EarlyWarnMsgActivity;
import com.aldato.spf.electric.ConfigureElectricBrakeActivity;
import com.aldato.spf.electric.ElectricBrakeActivity;
import com.aldato.spf.electric.model.ElectricBrakeChildBean;
import com.aldato.spf.field.FieldManagementActivity;
import com.aldato.spf.manager.ablactation.WeaningListActivity;
import com.aldato.spf.manager.breed.BreedListActivity;
import com.aldato.spf.manager.childbirth.ChildbirthListActivity;
import com.aldato.spf.manager.ejaculations.AddSemenCollectionActivity;
import com.aldato.spf.manager.ejaculations.SemenCollectionListActivity;
import com.aldato.spf.manager.estrus.AddOrEditEstrusActivity;
import com.aldato.spf.manager.estrus.EstrusListActivity;
import com.aldato.spf.manager.estrus.bean.FaQing;
import com.aldato.spf.manager.other.backfat.BackFatRecordListActivity;
import com.aldato.spf.manager.other.batch.AddOrUpdateBatchImmuneActivity;
import com.aldato.spf.manager.other.batch.BatchImmuneActivity;
import com.aldato.spf.manager.other.batch.BatchMaintenanceActivity;
import com.aldato.spf.manager.other.batch.ConfigureBatchMaintenanceActivity;
import com.aldato.spf.manager.other.bean.BatchImmuneBean;
import com.aldato.spf.manager.other.bio.BioSafetyActivity;
import com.aldato.spf.manager.other.death.DeathRecordAuditActivity;
import com.aldato.spf.manager.other.feeding.ConfigureFeedingRecordsActivity;
import com.aldato.spf.manager.other.feeding.FeedVarietiesActivity;
import com.aldato.spf.manager.other.feeding.FeedingRecordsActivity;
import com.aldato.spf.manager.pregnancy.RenJianListActivity;
import com.aldato.spf.manager.transfer.hbz.HBZTransferListActivity;
import com.aldato.spf.manager.transfer.pc.BatchTransferListActivity;
import com.aldato.spf.manager.transfer.pig.FieldSelectOutActivity;
import com.aldato.spf.manager.transfer.zz.AddBreedPigTransferActivity;
import com.aldato.spf.manager.transfer.zz.BreedPigTransferListActivity;
import com.aldato.spf.report.BFSummaryReportActivity;
import com.aldato.spf.report.BodyConditionDistributionTableActivity;
import com.aldato.spf.report.MultipleChoiceFarmActivity;
import com.aldato.spf.report.ReportActivity;
import com.aldato.spf.report.ReportQueryActivity;
import com.aldato.spf.report.ReportSelectFarmActivity;
import com.aldato.spf.report.produce.PigLivingReportActivity;
import com.aldato.spf.start.LoginActivity;
import com.aldato.spf.start.fragment.home.AddUsedMenuActivity;
import com.aldato.spf.start.fragment.home.NoticeInformationActivity;
import com.aldato.spf.start.fragment.mine.ApkQrCodeActivity;
import com.aldato.spf.start.fragment.mine.FeedingProcedureActivity;
import com.aldato.spf.start.fragment.mine.PrivateActivity;
import com.aldato.spf.start.fragment.mine.SystemConfigurationActivity;
import com.aldato.spf.start.fragment.mine.SystemFeederConfigurationActivity;
import com.aldato.spf.start.fragment.mine.SystemModuleConfigurationActivity;
import com.aldato.spf.start.fragment.pig.PigFarmInfoActivity;
import com.aldato.spf.start.fragment.pig.SelectFarmActivity;
import com.aldato.spf.start.fragment.pig.SelectFarmAllActivity;
import com.aldato.spf.start.fragment.pig.SelectHouseActivity;
import com.aldato.spf.tower.AddTowerActivity;
import com.aldato.spf.tower.AddTowerDeviceActivity;
import com.aldato.spf.tower.DeviceAssemblyInspectionActivity;
import com.aldato.spf.tower.SettingFeedTowerActivity;
import com.aldato.spf.tower.TowerActivity;
import com.aldato.spf.tower.TowerDetailActivity;
import com.aldato.spf.tower.TowerDetectionActivity;
import com.aldato.spf.tower.TowerDeviceDetailActivity;
import com.aldato.spf.tower.TowerParameterActivity;
import com.aldato.spf.tower.TowerReportActivity;
import com.aldato.spf.tower.model.TowerDetailBean;
import com.aldato.spf.user.OperationGuidanceActivity;
import com.aldato.spf.user.OperationGuidanceListActivity;
import com.aldato.spf.user.UpdatePasswordActivity;
import com.aldato.spf.user.UserCustomerServiceActivity;
import com.aldato.spf.user.UserOpinionActivity;
import com.aldato.spf.v2.ui.MainActivity;
import com.aldato.spf.v2.ui.SelectModuleActivity;
import com.aldato.spf.v2.ui.farm.PigFarmManagementActivity;
import com.aldato.spf.v2.ui.feeder.FeederActivity;
import com.aldato.spf.v2.ui.tower.AddDeviceV2Activity;
import com.aldato.spf.v2.ui.tower.AddDeviceV2AllActivity;
import com.aldato.spf.v2.ui.tower.BindDeviceV2Activity;
import com.aldato.spf.v2.ui.tower.BindTowerSuccessActivity;
import com.aldato.spf.v2.ui.tower.DeviceInfoV2Activity;
import com.aldato.spf.v2.ui.tower.QualityInspectionV2Activity;
import com.aldato.spf.v2.ui.tower.TowerInfoV2Activity;
import com.aldato.spf.v2.ui.tower.TowerReportV2Activity;
import com.aldato.spf.v2.ui.tower.TowerTimingMeasurementV2Activity;

import java.util.ArrayList;

/**
 * Holds only static launchers and no fields. A caller uses a method directly, and a launcher for a
 * new screen is added by importing the class and writing one more method of the same shape.
 */
public class IntentActivity {

    //登录
    public static void toLoginActivity(Activity context) {
        // No extras are sent, so the login screen gets nothing from this launcher.
        ActivityNavigator.start(context,LoginActivity.class);
    }
    //公告详情
    public static void toNoticeInformationActivity(Activity context) {
        ActivityNavigator.start(context,NoticeInformationActivity.class);
    }
    //喂料机配置(暂无页面)
    public static void toFeederConfigActivity(Activity context) {
    }
    //选择猪舍
    public static void toSelectHouseActivity(Activity context) {
        // Calls start with no Bundle, as every extra-free launcher below does. The target receives
        // no values from here.
        ActivityNavigator.start(context,SelectHouseActivity.class);
    }
    //监听猪舍
    public static void toDeviceWebActivity(Activity context,int from,String houseId) {
        // Example: toDeviceWebActivity(activity, 2, "H1") sends temp=2 and houseId="H1". The int
        // goes under "temp", not the "from" key that other launchers use for the same kind of
        // parameter.
        Bundle bundle = new Bundle();
        // from is an int and must be read with getInt. houseId is the only String this screen
        // receives.
        bundle.putInt("temp",from);
        // A null houseId is stored as a null entry, so the receiver reads null for it rather than
        // a missing-key default.
        bundle.putString("houseId",houseId);
        ActivityNavigator.startWithBundle(context, DeviceWebActivity.class,bundle);
    }
    //电赶
    public static void toElectricBrakeActivity(Activity context) {
        ActivityNavigator.start(context,ElectricBrakeActivity.class);
    }
    //喂料塔
    public static void toFeedTowerActivity(Activity context){
        // Opens com.aldato.spf.tower.TowerActivity through the import. The v2 list with the same
        // simple name is opened by toTowerActivity.
        ActivityNavigator.start(context, TowerActivity.class);
    }
    //添加全部设备 V2
    public static void toAddDeviceV2AllActivity(Activity context){
        ActivityNavigator.start(context, AddDeviceV2AllActivity.class);
    }
    //添加喂料塔设备 V2
    public static void toAddDeviceV2Activity(Activity context, TowerDetailBean bean){
        // Every TowerDetailBean launcher writes the bean under "bean", and each target reads that
        // key from its own intent, so the keys do not clash.
        Bundle bundle = new Bundle();
        // putSerializable compiles only because TowerDetailBean is Serializable. Removing that
        // interface from the bean would break every launcher here that sends it.
        bundle.putSerializable("bean",bean);
        ActivityNavigator.startWithBundle(context, AddDeviceV2Activity.class,bundle);
    }
    //添加料塔
    public static void toAddTowerActivity(Activity context,int from,String id){
        Bundle bundle = new Bundle();
        // An int "from" is read with getInt. A receiver asking for a missing key gets 0, which
        // cannot be told apart from a caller passing 0.
        bundle.putInt("from",from);
        bundle.putString("id",id);
        ActivityNavigator.startWithBundle(context, AddTowerActivity.class,bundle);
    }
    //设备详情
    public static void toTowerDeviceDetailActivity(Activity context, DeviceTowerBean bean){
        Bundle bundle = new Bundle();
        // The same DeviceTowerBean type goes under "towerDeviceDetail" here but under "bean" in
        // toAddTowerDeviceActivity. The two detail screens each expect their own key.
        bundle.putSerializable("towerDeviceDetail",bean);
        ActivityNavigator.startWithBundle(context, TowerDeviceDetailActivity.class,bundle);
    }
    //添加设备
    public static void toAddTowerDeviceActivity(Activity context, DeviceTowerBean bean){
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean",bean);
        ActivityNavigator.startWithBundle(context, AddTowerDeviceActivity.class,bundle);
    }
    //设备组装
    public static void toDeviceAssemblyInspectionActivity(Activity context){
        ActivityNavigator.start(context, DeviceAssemblyInspectionActivity.class);
    }
    // 质量检测
    public static void toQualityInspectionV2Activity(Activity context){
        ActivityNavigator.start(context, QualityInspectionV2Activity.class);
    }
    //操作指南大页面
    public static void toOperationGuidanceListActivity(Activity context){
        ActivityNavigator.start(context, OperationGuidanceListActivity.class);
    }
    //操作指南详情
    public static void toOperationGuidanceActivity(Activity context,int from){
        Bundle bundle = new Bundle();
        // The same "from" int key as toAddTowerActivity, but it is read by the guidance detail
        // screen, so the meaning of its values is set by that screen.
        bundle.putInt("from",from);
        ActivityNavigator.startWithBundle(context, OperationGuidanceActivity.class,bundle);
    }
    //配置电赶 isAdd 是否新增 true
    public static void toConfigureElectricBrakeActivity(Activity context, boolean isAdd, ElectricBrakeChildBean bean){
        Bundle bundle = new Bundle();
        // Both extras are always written, so isAdd reaches the screen even when bean is null.
        bundle.putBoolean("isAdd",isAdd);
        bundle.putSerializable("bean",bean);
        ActivityNavigator.startWithBundle(context, ConfigureElectricBrakeActivity.class,bundle);
    }
    //猪只档案
    public static void toPigArchivesActivity(Activity context){
        // Sends nothing and relies only on the target class. The list launchers from here to
        // toBackFatRecordListActivity all follow this shape.
        ActivityNavigator.start(context, PigArchivesActivity.class);
    }
    //测量方法
    public static void toMeasurementMethodActivity(Activity context){
        ActivityNavigator.start(context, MeasurementMethodActivity.class);
    }
    // 管理档案
    public static void toFieldManagementActivity(Activity context){
        ActivityNavigator.start(context, FieldManagementActivity.class);
    }
    // 报表导航
    public static void toReportQueryActivity(Activity context){
        ActivityNavigator.start(context, ReportQueryActivity.class);
    }
    // 喂料曲线
    public static void toFeedingDataActivity(Activity context){
        ActivityNavigator.start(context, FeedingDataActivity.class);
    }
    //查看预警信息
    public static void toEarlyWarnMsgActivity(Activity context){
        ActivityNavigator.start(context, EarlyWarnMsgActivity.class);
    }
    //精液采集
    public static void toSemenCollectionListActivity(Activity context){
        ActivityNavigator.start(context, SemenCollectionListActivity.class);
    }
    //空怀主页面
    public static void toBreedListActivity(Activity context){
        ActivityNavigator.start(context, BreedListActivity.class);
    }
    //妊检
    public static void toRenJianListActivity(Activity context){
        ActivityNavigator.start(context, RenJianListActivity.class);
    }
    //分娩记录
    public static void toChildbirthListActivity(Activity context){
        ActivityNavigator.start(context, ChildbirthListActivity.class);
    }
    //断奶记录
    public static void toWeaningListActivity(Activity context){
        ActivityNavigator.start(context, WeaningListActivity.class);
    }
    //发情变动
    public static void toEstrusListActivity(Activity context){
        ActivityNavigator.start(context, EstrusListActivity.class);
    }
    //母猪转入
    public static void toBreedPigTransferListActivity(Activity context){
        ActivityNavigator.start(context, BreedPigTransferListActivity.class);
    }
    //生产批次转入
    public static void toBatchTransferListActivity(Activity context){
        ActivityNavigator.start(context, BatchTransferListActivity.class);
    }
    //环保转入
    public static void toHBZTransferListActivity(Activity context){
        ActivityNavigator.start(context, HBZTransferListActivity.class);
    }
    //母猪死淘
    public static void toBreedPigDeathActivity(Activity context){
        // This and the next two death launchers open three separate screens with no extras. The
        // caller picks the right one for the pig category.
        ActivityNavigator.start(context, BreedPigDeathActivity.class);
    }
    //仔猪死淘
    public static void toBatchPigDeathActivity(Activity context){
        ActivityNavigator.start(context, BatchPigDeathActivity.class);
    }
    //后备猪死淘
    public static void toReservePigDeathActivity(Activity context){
        ActivityNavigator.start(context, ReservePigDeathActivity.class);
    }
    //死淘复核
    public static void toDeathReviewActivity(Activity context){
        ActivityNavigator.start(context, DeathReviewActivity.class);
    }
    //背膘记录
    public static void toBackFatRecordListActivity(Activity context){
        ActivityNavigator.start(context, BackFatRecordListActivity.class);
    }
    //添加喂料机空跑时间
    public static void toAddFeederBlankingTimeActivity(Activity context){
        ActivityNavigator.start(context, AddFeederBlankingTimeActivity.class);
    }
    //选择常用菜单
    public static void toAddUsedMenuActivity(Activity context){
        ActivityNavigator.start(context, AddUsedMenuActivity.class);
    }
    //批次保健
    public static void toBatchMaintenanceActivity(Activity context){
        ActivityNavigator.start(context, BatchMaintenanceActivity.class);
    }
    //死淘复核列表
    public static void toDeathRecordAuditActivity(Activity context){
        ActivityNavigator.start(context, DeathRecordAuditActivity.class);
    }
    //种猪死淘复核详情
    public static void toZZDeathRecordAuditDetailActivity(Activity context, DeathReviewBean bean){
        Bundle bundle = new Bundle();
        // DeathReviewBean goes in as a Parcelable under "bean", so the receiver must read it with
        // getParcelable, not getSerializable.
        bundle.putParcelable("bean",bean);
        // The three audit-detail launchers build the same one-entry bundle and differ only in
        // target class. The caller chooses the screen that matches the record.
        ActivityNavigator.startWithBundle(context, ZZDeathRecordAuditDetailActivity.class, bundle);
    }
    //批次死淘复核详情
    public static void toPCDeathRecordAuditDetailActivity(Activity context, DeathReviewBean bean){
        Bundle bundle = new Bundle();
        bundle.putParcelable("bean",bean);
        ActivityNavigator.startWithBundle(context, PCDeathRecordAuditDetailActivity.class, bundle);
    }
    //环保转死淘复核详情
    public static void toHBZDeathRecordAuditDetailActivity(Activity context, DeathReviewBean bean){
        Bundle bundle = new Bundle();
        bundle.putParcelable("bean",bean);
        ActivityNavigator.startWithBundle(context, HBZDeathRecordAuditDetailActivity.class, bundle);
    }
    //配置批次保健
    public static void toConfigureBatchMaintenanceActivity(Activity context,int type,String id_key){
        Bundle bundle = new Bundle();
        // type is an int and id_key a String. The receiver reads each with the matching typed
        // getter, and a mismatched getter returns the default.
        bundle.putInt("type",type);
        bundle.putString("id_key",id_key);
        ActivityNavigator.startWithBundle(context, ConfigureBatchMaintenanceActivity.class, bundle);
    }
    //饲喂记录
    public static void toFeedingRecordsActivity(Activity context){
        ActivityNavigator.start(context, FeedingRecordsActivity.class);
    }
    //配置饲喂记录
    public static void toConfigureFeedingRecordsActivity(Activity context,int type,String id_key,boolean isOpr){
        Bundle bundle = new Bundle();
        bundle.putInt("type",type);
        bundle.putString("id_key",id_key);
        // A third extra beyond the pair used by toConfigureBatchMaintenanceActivity. The receiver
        // gets false from getBoolean when the key is absent.
        bundle.putBoolean("isOpr",isOpr);
        ActivityNavigator.startWithBundle(context, ConfigureFeedingRecordsActivity.class, bundle);
    }
    //饲喂明细
    public static void toFeedVarietiesActivity(Activity context,String date,String z_sl_id,String z_forage_type_nm){
        Bundle bundle = new Bundle();
        // All three values are Strings and are stored under keys equal to their parameter names,
        // so argument order at the call site decides which key each value lands in.
        bundle.putString("date",date);
        bundle.putString("z_sl_id",z_sl_id);
        bundle.putString("z_forage_type_nm",z_forage_type_nm);
        ActivityNavigator.startWithBundle(context, FeedVarietiesActivity.class, bundle);
    }
    //选择多猪场
    public static void toSelectFarmAllActivity(Activity context){
        ActivityNavigator.start(context, SelectFarmAllActivity.class);
    }
    //h5页面
    public static void toReportActivity(Activity context,String title,String url){
        Bundle bundle = new Bundle();
        // The keys carry a "report_" prefix that differs from the parameter names. Because title
        // and url are both Strings, swapping them at a call site compiles and silently exchanges
        // the two.
        bundle.putString("report_title",title);
        bundle.putString("report_url",url);
        ActivityNavigator.startWithBundle(context, ReportActivity.class, bundle);
    }
    //免疫批次
    public static void toBatchImmuneActivity(Activity context){
        ActivityNavigator.start(context, BatchImmuneActivity.class);
    }
    //运行维护生物安全
    public static void toBioSafetyActivity(Activity context){
        ActivityNavigator.start(context, BioSafetyActivity.class);
    }
    //编辑更新免疫批次
    public static void toAddOrUpdateBatchImmuneActivity(Activity context, BatchImmuneBean data,int type){
        Bundle bundle = new Bundle();
        // The bean is stored under "batchImmune" as a Parcelable, and type is sent beside it as an
        // int.
        bundle.putParcelable("batchImmune",data);
        bundle.putInt("type",type);
        ActivityNavigator.startWithBundle(context,AddOrUpdateBatchImmuneActivity.class,bundle);
    }
    //选择猪场-报表
    public static void toReportSelectFarmActivity(Activity context,int index){
        Bundle bundle = new Bundle();
        // Only the int index is passed. The receiving farm picker reads it with getInt and gets 0
        // if absent.
        bundle.putInt("index",index);
        ActivityNavigator.startWithBundle(context, ReportSelectFarmActivity.class,bundle);
    }
    //多选猪场
    public static void toMultipleChoiceFarmActivity(Activity context){
        ActivityNavigator.start(context, MultipleChoiceFarmActivity.class);
    }
    //塔状态
    public static void toTowerReportActivity(Activity context,String towerId,String name){
        Bundle bundle = new Bundle();
        // towerId and name are both Strings written in parameter order. The receiver tells them
        // apart only by key.
        bundle.putString("towerId",towerId);
        bundle.putString("name",name);
        ActivityNavigator.startWithBundle(context, TowerReportActivity.class, bundle);
    }
    //设备质量检测
    public static void toTowerDetectionActivity(Activity context,String deviceNo,String status,String temperature,String humidity){
        Bundle bundle = new Bundle();
        // status, temperature and humidity arrive as Strings, not numbers, so any parsing or
        // formatting is left to the receiving screen.
        bundle.putString("deviceNo",deviceNo);
        bundle.putString("status",status);
        bundle.putString("temperature",temperature);
        bundle.putString("humidity",humidity);
        ActivityNavigator.startWithBundle(context, TowerDetectionActivity.class, bundle);
    }
    //配置参数
    public static void toTowerParameterActivity(Activity context,String towerId){
        Bundle bundle = new Bundle();
        bundle.putString("towerId",towerId);
        ActivityNavigator.startWithBundle(context, TowerParameterActivity.class, bundle);
    }
    //设置料塔
    public static void toSettingFeedTowerActivity(Activity context,String towerId,String towerName,String capacity,int warning,String feedName,
                                                  String density,String correspondingHouseId,String correspondingHouseName,String pigNumber){
        // Nine extras, passed in the same positional order as the signature. Most keys equal their
        // parameter names.
        Bundle bundle = new Bundle();
        bundle.putString("towerId",towerId);
        // towerName is the one value stored under a snake_case key, "tower_name". A receiver
        // reading "towerName" would get null.
        bundle.putString("tower_name",towerName);
        bundle.putString("capacity",capacity);
        // warning is the only int among these extras, so it alone must be read with getInt.
        bundle.putInt("warning",warning);
        bundle.putString("feedName",feedName);
        bundle.putString("density",density);
        bundle.putString("correspondingHouseId",correspondingHouseId);
        bundle.putString("correspondingHouseName",correspondingHouseName);
        // pigNumber and capacity travel as Strings, like the other numeric-looking values here.
        bundle.putString("pigNumber",pigNumber);
        ActivityNavigator.startWithBundle(context, SettingFeedTowerActivity.class, bundle);
    }
    //背膘统计报告
    public static void toBFSummaryReportActivity(Activity context){
        ActivityNavigator.start(context, BFSummaryReportActivity.class);
    }
    //体况分布表
    public static void toBodyConditionDistributionTableActivity(Activity context){
        ActivityNavigator.start(context, BodyConditionDistributionTableActivity.class);
    }
    //APK二维码
    public static void toApkQrCodeActivity(Activity context){
        ActivityNavigator.start(context, ApkQrCodeActivity.class);
    }
    //系统配置
    public static void toSystemConfigurationActivity(Activity context){
        ActivityNavigator.start(context, SystemConfigurationActivity.class);
    }
    //饲喂流程
    public static void toFeedingProcedureActivity(Activity context){
        ActivityNavigator.start(context, FeedingProcedureActivity.class);
    }
    //喂料机系统配置
    public static void toSystemFeederConfigurationActivity(Activity context){
        ActivityNavigator.start(context, SystemFeederConfigurationActivity.class);
    }
    //模块配置
    public static void toSystemModuleConfigurationActivity(Activity context){
        ActivityNavigator.start(context, SystemModuleConfigurationActivity.class);
    }
    //蓝牙设备扫描
    public static void toBleDeviceScanActivity(Activity context){
        ActivityNavigator.start(context, BleDeviceScanActivity.class);
    }
    //隐私协议
    public static void toPrivateActivity(Activity context){
        ActivityNavigator.start(context, PrivateActivity.class);
    }
    //意见反馈
    public static void toUserOpinionActivity(Activity context){
        ActivityNavigator.start(context, UserOpinionActivity.class);
    }
    //在线客服
    public static void toUserCustomerServiceActivity(Activity context){
        ActivityNavigator.start(context, UserCustomerServiceActivity.class);
    }
    //修改密码
    public static void toUpdatePasswordActivity(Activity context){
        ActivityNavigator.start(context, UpdatePasswordActivity.class);
    }
    //猪场信息配置
    public static void toPigFarmInfoActivity(Activity context,String farmId,String farmName,String livestockOnHand,String employName,String farmTel,String farmAddress){
        Bundle bundle = new Bundle();
        // Six Strings are written under keys equal to their parameter names. Each is read back
        // only if the receiver uses the same key.
        bundle.putString("farmId",farmId);
        bundle.putString("farmName",farmName);
        bundle.putString("livestockOnHand",livestockOnHand);
        bundle.putString("employName",employName);
        bundle.putString("farmTel",farmTel);
        bundle.putString("farmAddress",farmAddress);
        ActivityNavigator.startWithBundle(context, PigFarmInfoActivity.class, bundle);
    }
    //存栏报告
    public static void toPigLivingReportActivity(Activity context){
        ActivityNavigator.start(context, PigLivingReportActivity.class);
    }
    //蓝牙操作
    public static void toBleOperationActivity(Activity context,String deviceName,String deviceAddress){
        Bundle bundle = new Bundle();
        // The values go under the prefixed keys "ble_device_name" and "ble_device_address", not
        // the parameter names.
        bundle.putString("ble_device_name",deviceName);
        bundle.putString("ble_device_address",deviceAddress);
        ActivityNavigator.startWithBundle(context, BleOperationActivity.class, bundle);
    }
    //选择模块
    public static void toSelectModuleActivity(Activity context){
        // No extras are sent, so the module picker starts without a preselected list from here.
        ActivityNavigator.start(context, SelectModuleActivity.class);
    }
    //主页面
    public static void toMainActivity(Activity context, ArrayList<MySubMenuBean> selectModuleList){
        // Takes an Activity, not any Context, because it reads the caller's own launching intent
        // below.
        Bundle bundle = new Bundle();
        // The ArrayList travels with putSerializable under "selectModuleId", a key that does not
        // match the parameter name. ArrayList is Serializable, so each MySubMenuBean inside must
        // be too for the bundle to be written.
        bundle.putSerializable("selectModuleId",selectModuleList);
        // A tapped push's data, when it opened the start screen, goes on to the home, which acts on it.
        bundle.putString("cn.jpush.android.NOTIFIACATION_ACTION_EXTRA", context.getIntent().getStringExtra("cn.jpush.android.NOTIFIACATION_ACTION_EXTRA"));
        ActivityNavigator.startWithBundle(context, MainActivity.class,bundle);
    }
    //选择猪场-首页
    public static void toSelectFarmActivity(Activity context){
        ActivityNavigator.start(context, SelectFarmActivity.class);
    }
    //主机配置
    public static void toHostMachineActivity(Activity context){
        ActivityNavigator.start(context, HostMachineActivity.class);
    }
    //喂料机空跑时间列表
    public static void toFeederBlankingTimeListActivity(Activity context){
        ActivityNavigator.start(context, FeederBlankingTimeListActivity.class);
    }
    //手动空跑
    public static void toManualBlankingActivity(Activity context){
        ActivityNavigator.start(context, ManualBlankingActivity.class);
    }
    //料塔列表
    public static void toTowerActivity(Activity context){
        // The fully qualified name is required. The imported TowerActivity is the one in
        // com.aldato.spf.tower, which toFeedTowerActivity uses. This launcher reaches the separate v2
        // tower list only through the qualified name, and replacing it with the short name would
        // silently open the older screen.
        ActivityNavigator.start(context, com.aldato.spf.v2.ui.tower.TowerActivity.class);
    }
    //料塔详情
    public static void toTowerDetailActivity(Activity context,String towerId){
        Bundle bundle = new Bundle();
        // Sends towerId alone. The detail screen works from that id and receives no bean.
        bundle.putString("towerId",towerId);
        ActivityNavigator.startWithBundle(context, TowerDetailActivity.class, bundle);
    }
    //喂料机
    public static void toFeederActivity(Activity context){
        ActivityNavigator.start(context, FeederActivity.class);
    }
    //猪场管理
    public static void toPigFarmManagementActivity(Activity context){
        ActivityNavigator.start(context, PigFarmManagementActivity.class);
    }
    //塔状态报表
    public static void toTowerReportV2Activity(Activity context,String towerId){
        Bundle bundle = new Bundle();
        // Same single towerId key as toTowerDetailActivity, but read by the v2 report screen.
        bundle.putString("towerId",towerId);
        ActivityNavigator.startWithBundle(context, TowerReportV2Activity.class, bundle);
    }
    //设备塔详情
    public static void toTowerInfoV2Activity(Activity context,TowerDetailBean bean){
        Bundle bundle = new Bundle();
        // The v2 tower info screen takes the whole TowerDetailBean under "bean" instead of an id.
        bundle.putSerializable("bean",bean);
        ActivityNavigator.startWithBundle(context, TowerInfoV2Activity.class, bundle);
    }
    //单个设备详情
    public static void toDeviceInfoV2Activity(Activity context,String deviceNo,String status){
        Bundle bundle = new Bundle();
        // deviceNo and status use the same keys as in toTowerDetectionActivity, but here only
        // those two are sent.
        bundle.putString("deviceNo",deviceNo);
        bundle.putString("status",status);
        ActivityNavigator.startWithBundle(context, DeviceInfoV2Activity.class, bundle);
    }
    //绑定设备料塔-V2
    public static void toBindDeviceV2Activity(Activity context,TowerDetailBean bean){
        Bundle bundle = new Bundle();
        // Same "bean" key and Serializable form as the other v2 tower launchers.
        bundle.putSerializable("bean",bean);
        ActivityNavigator.startWithBundle(context,BindDeviceV2Activity.class,bundle);
    }
    //背膘测量页面
    public static void toBackFatActivity(Activity context, BackfatTask backfatTask,String model){
        Bundle bundle = new Bundle();
        // The task goes under "data", not "bean", so this screen reads a different key than most
        // bean launchers.
        bundle.putSerializable("data",backfatTask);
        bundle.putString("model",model);
        ActivityNavigator.startWithBundle(context,BackFatActivity.class,bundle);
    }
    //背膘选场页面
    public static void toFieldSelectionActivity(Activity context, int type, String position, long colId, String columnCode, String from){
        // Example: toFieldSelectionActivity(a, 1, "A", 7L, "C7", "x") sends type=1, field_en="A",
        // fieldId=7L, fieldCode="C7", from="x".
        Bundle bundle = new Bundle();
        bundle.putInt("type",type);
        bundle.putString("field_en",position);
        // colId is a long, so the receiver must use getLong. getInt on this key returns 0.
        bundle.putLong("fieldId",colId);
        bundle.putString("fieldCode",columnCode);
        // Here "from" is a String, unlike the int "from" in other launchers. A receiver calling
        // getInt on it would get 0.
        bundle.putString("from",from);
        ActivityNavigator.startWithBundle(context,FieldSelectionActivity.class,bundle);
    }
    //选择测量msg
    public static void toSelectBackFatActivity(Activity context, ArrayList<SelectBackFat> list, String csId){
        Bundle bundle = new Bundle();
        // The list is stored whole under "bf_list", and csId goes under "currentStageId".
        bundle.putSerializable("bf_list",list);
        bundle.putString("currentStageId",csId);
        ActivityNavigator.startWithBundle(context,SelectBackFatActivity.class,bundle);
    }
    //背膘测量report
    public static void toMeasurementReportActivity(Activity context, String taskId){
        Bundle bundle = new Bundle();
        // Only the task id is passed. The report screen reads it under "taskId".
        bundle.putString("taskId",taskId);
        ActivityNavigator.startWithBundle(context,MeasurementReportActivity.class,bundle);
    }
    //从机编号页面
    public static void toSlaveStatusActivity(Activity context, String clientId){
        Bundle bundle = new Bundle();
        // The clientId String is the only value the slave status screen receives from here.
        bundle.putString("clientId",clientId);
        ActivityNavigator.startWithBundle(context,SlaveStatusActivity.class,bundle);
    }
    //选择出猪
    public static void toFieldSelectOutActivity(Activity context){
        // Sends nothing, like the other extra-free launchers.
        ActivityNavigator.start(context,FieldSelectOutActivity.class);
    }
    //绑定成功页面
    public static void toBindTowerSuccessActivity(Activity context,int from){
        Bundle bundle = new Bundle();
        // An int "from", read with getInt by the bind success screen.
        bundle.putInt("from",from);
        ActivityNavigator.startWithBundle(context,BindTowerSuccessActivity.class,bundle);
    }
    //绑定定时测量-V2
    public static void toTowerTimingMeasurementV2Activity(Activity context, TowerDetailBean bean){
        Bundle bundle = new Bundle();
        // Same single-bean bundle as toBindDeviceV2Activity, aimed at the timing screen.
        bundle.putSerializable("bean",bean);
        ActivityNavigator.startWithBundle(context,TowerTimingMeasurementV2Activity.class,bundle);
    }
    //添加精液采集
    public static void toAddSemenCollectionActivity(Activity context, IndNumberBean bean){
        Bundle bundle = new Bundle();
        // IndNumberBean is written as a Parcelable under "bean". The receiver needs getParcelable
        // for this key even though other screens read "bean" as Serializable.
        bundle.putParcelable("bean",bean);
        ActivityNavigator.startWithBundle(context,AddSemenCollectionActivity.class,bundle);
    }
    //添加或编辑发情
    public static void toAddOrEditEstrusActivity(Activity context, int flag, int from, FaQing faQing, OestrusRecodeBean bean){
        Bundle bundle = new Bundle();
        // flag and from are both ints, so swapping them at a call site compiles and silently
        // exchanges their meanings.
        bundle.putInt("flag",flag);
        bundle.putInt("from",from);
        // The two beans use different forms: FaQing as a Parcelable under "data",
        // OestrusRecodeBean as a Serializable under "bean". Each must be read with the matching
        // getter.
        bundle.putParcelable("data",faQing);
        bundle.putSerializable("bean",bean);
        ActivityNavigator.startWithBundle(context,AddOrEditEstrusActivity.class,bundle);
    }
    //添加母猪转入
    public static void toAddBreedPigTransferActivity(Activity context,OestrusRecodeBean bean){
        Bundle bundle = new Bundle();
        // Only the OestrusRecodeBean is sent, under "bean" as a Serializable.
        bundle.putSerializable("bean",bean);
        ActivityNavigator.startWithBundle(context,AddBreedPigTransferActivity.class,bundle);
    }
    //编辑母猪死淘
    public static void toAddOrUpdateBreedPigDeathActivity(Activity context, int type, Death death,OestrusRecodeBean bean){
        Bundle bundle = new Bundle();
        bundle.putInt("type",type);
        // The Death record goes as a Parcelable under "death", next to the int type and the
        // serializable bean. The receiver reads all three independently.
        bundle.putParcelable("death",death);
        bundle.putSerializable("bean",bean);
        ActivityNavigator.startWithBundle(context,AddOrUpdateBreedPigDeathActivity.class,bundle);
    }
    //组装页面
    public static void toAssemblyActivity(Activity context){
        // No extras are sent to the assembly screen.
        ActivityNavigator.start(context,AssemblyActivity.class);
    }
}
