/*
 * Posts app-wide events through the default EventBus, each as a CommonMessage tagged with an
 * integer code. Because all messages share one event type, every CommonMessage subscriber receives
 * every post and has to branch on the code field. Most senders put the code in whatI; the
 * selection and position senders put the caller's position in whatI and their code in whatII, and
 * postHideDetail sets only whatII. Payloads go in fixed fields: strings in whatS, whatSS and
 * whatSSS, ints in whatIII, beans in object or objectList, a flag in isMore and a BigDecimal in
 * bd.
 */
package app.event;

import assess.ebicom.com.model.CommonMessage;
import assess.ebicom.com.model.batch.BatchItemBean;
import assess.ebicom.com.model.feed.FeedVarietiesBean;
import assess.ebicom.com.model.tower.DeviceTowerBean;
import assess.ebicom.com.model.tower.TemperatureBean;
import assess.ebicom.com.model.tower.WidthHeight;
import assess.ebicom.com.model.v2.MySubMenuBean;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Every method builds a new CommonMessage, sets a fixed numeric code, copies in any arguments and
 * passes the message to EventBus.getDefault().post. Messages with no payload differ only by their code, so a new
 * sender needs a code no other method uses.
 */
public class MessageSender {

    /**
     * Code 2999 with no payload, so receivers act on the code alone.
     */
    public static void postStartScan() {
        CommonMessage msg = new CommonMessage();
        msg.whatI = 2999;
        EventBus.getDefault().post(msg);
    }

    public static void postReloadBatchMaintenance() {
        CommonMessage msg = new CommonMessage();
        msg.whatI = 2998;
        EventBus.getDefault().post(msg);
    }

    public static void postReloadFeedingRecords() {
        CommonMessage msg = new CommonMessage();
        msg.whatI = 2997;
        EventBus.getDefault().post(msg);
    }

    /**
     * Codes 9999, 9998 and 9997 for finish, reload and refresh-all carry no payload.
     */
    public static void postFinish() {
        CommonMessage msg = new CommonMessage();
        msg.whatI = 9999;
        EventBus.getDefault().post(msg);
    }

    public static void postRefreshAll() {
        CommonMessage msg = new CommonMessage();
        msg.whatI = 9997;
        EventBus.getDefault().post(msg);
    }

    public static void postReload() {
        CommonMessage msg = new CommonMessage();
        msg.whatI = 9998;
        EventBus.getDefault().post(msg);
    }

    /**
     * The BatchItemBean goes in object; receivers cast it back and can tell an add from a remove
     * only by 9988 versus 9987.
     */
    public static void postBatchItemAdd(BatchItemBean batchItemBean) {
        CommonMessage msg = new CommonMessage();
        msg.whatI = 9988;
        msg.object = batchItemBean;
        EventBus.getDefault().post(msg);
    }

    /**
     * Same shape as postBatchItemAdd, with code 9987 marking a removal.
     */
    public static void postBatchItemRemove(BatchItemBean batchItemBean) {
        CommonMessage msg = new CommonMessage();
        msg.whatI = 9987;
        msg.object = batchItemBean;
        EventBus.getDefault().post(msg);
    }

    public static void postHome() {
        CommonMessage msg = new CommonMessage();
        msg.whatI = 9970;
        EventBus.getDefault().post(msg);
    }

    /**
     * Codes 9961 to 9963 form a run for the three transfer reload senders; none of them carries
     * data.
     */
    public static void postReloadBreedPigTransfers() {
        CommonMessage msg = new CommonMessage();
        msg.whatI = 9961;
        EventBus.getDefault().post(msg);
    }

    public static void postReloadBatchTransfers() {
        CommonMessage msg = new CommonMessage();
        msg.whatI = 9962;
        EventBus.getDefault().post(msg);
    }

    public static void postReloadHBZTransfers() {
        CommonMessage msg = new CommonMessage();
        msg.whatI = 9963;
        EventBus.getDefault().post(msg);
    }

    /**
     * Code 8999; codes 8998 and 8997 for sync and upload appear further down, all without payload.
     */
    public static void postCancel() {
        CommonMessage msg = new CommonMessage();
        msg.whatI = 8999;
        EventBus.getDefault().post(msg);
    }

    /**
     * Codes 9950 to 9955 are consecutive for select, deselect, expand, collapse, retry and done,
     * each with no payload.
     */
    public static void postSelectAll() {
        CommonMessage msg = new CommonMessage();
        msg.whatI = 9950;
        EventBus.getDefault().post(msg);
    }

    public static void postDeselectAll() {
        CommonMessage msg = new CommonMessage();
        msg.whatI = 9951;
        EventBus.getDefault().post(msg);
    }

    public static void postExpand() {
        CommonMessage msg = new CommonMessage();
        msg.whatI = 9952;
        EventBus.getDefault().post(msg);
    }

    public static void postCollapse() {
        CommonMessage msg = new CommonMessage();
        msg.whatI = 9953;
        EventBus.getDefault().post(msg);
    }

    public static void postRetry() {
        CommonMessage msg = new CommonMessage();
        msg.whatI = 9954;
        EventBus.getDefault().post(msg);
    }

    public static void postDone() {
        CommonMessage msg = new CommonMessage();
        msg.whatI = 9955;
        EventBus.getDefault().post(msg);
    }

    public static void postSync() {
        CommonMessage msg = new CommonMessage();
        msg.whatI = 8998;
        EventBus.getDefault().post(msg);
    }

    public static void postUpload() {
        CommonMessage msg = new CommonMessage();
        msg.whatI = 8997;
        EventBus.getDefault().post(msg);
    }

    /**
     * whatI holds the caller's position, not a code, so receivers identify this message by 7999 in
     * whatII; size goes to whatIII.
     */
    public static void postSelectionChanged(int position
            , HashSet<Integer> positionList, List<Integer> data
            , int size) {
        CommonMessage msg = new CommonMessage();
        msg.whatI = position;
        msg.whatII = 7999;
        // The set and list are stored by reference, so changes the caller makes afterwards are
        // visible to any receiver still holding the message.
        msg.integerHashSet = positionList;
        msg.stringList = data;
        msg.whatIII = size;
        EventBus.getDefault().post(msg);
    }

    /**
     * Same layout as postSelectionChanged without size; code 7995 sits in whatII.
     */
    public static void postPositionsSelected(int position, HashSet<Integer> positionList, List<Integer> data) {
        CommonMessage msg = new CommonMessage();
        msg.whatI = position;
        msg.whatII = 7995;
        msg.integerHashSet = positionList;
        msg.stringList = data;
        EventBus.getDefault().post(msg);
    }

    /**
     * Removal variant, with code 7993 in whatII; whatIII is not set.
     */
    public static void postPositionsRemoved(int position, HashSet<Integer> positionList, List<Integer> data) {
        CommonMessage msg = new CommonMessage();
        msg.whatI = position;
        msg.whatII = 7993;
        msg.integerHashSet = positionList;
        msg.stringList = data;
        EventBus.getDefault().post(msg);
    }

    /**
     * Update variant, with code 7994 in whatII; it shares the position, set and list fields with
     * the two senders above.
     */
    public static void postPositionsUpdated(int position, HashSet<Integer> positionList, List<Integer> data) {
        CommonMessage msg = new CommonMessage();
        msg.whatI = position;
        msg.whatII = 7994;
        msg.integerHashSet = positionList;
        msg.stringList = data;
        EventBus.getDefault().post(msg);
    }

    /**
     * isEdit is carried in isMore, the same field postTowerUpdate uses for its change flag.
     */
    public static void postEditMode(boolean isEdit) {
        CommonMessage msg = new CommonMessage();
        msg.whatI = 7998;
        msg.isMore = isEdit;
        EventBus.getDefault().post(msg);
    }

    /**
     * 7977 falls outside the 799x run used by the other list senders.
     */
    public static void postRefreshList() {
        CommonMessage msg = new CommonMessage();
        msg.whatI = 7977;
        EventBus.getDefault().post(msg);
    }

    /**
     * 7997 with no payload; postSearchText next uses 7996 and carries the text.
     */
    public static void postFocusSearch() {
        CommonMessage msg = new CommonMessage();
        msg.whatI = 7997;
        EventBus.getDefault().post(msg);
    }

    /**
     * The raw input, null or empty included, goes into whatS unchanged.
     */
    public static void postSearchText(String input) {
        CommonMessage msg = new CommonMessage();
        msg.whatI = 7996;
        msg.whatS = input;
        EventBus.getDefault().post(msg);
    }

    /**
     * Posts a message identical to postResetFilter's, both with code 7992 and no payload.
     */
    public static void postClearFilter() {
        CommonMessage msg = new CommonMessage();
        msg.whatI = 7992;
        EventBus.getDefault().post(msg);
    }

    public static void postShowDetail() {
        CommonMessage msg = new CommonMessage();
        msg.whatI = 6999;
        EventBus.getDefault().post(msg);
    }

    /**
     * Only whatII is assigned here, with 6998, and whatI is left untouched, so receivers have to
     * check whatII to find this message.
     */
    public static void postHideDetail() {
        CommonMessage msg = new CommonMessage();
        msg.whatII = 6998;
        EventBus.getDefault().post(msg);
    }

    /**
     * Codes 5999, 4999 and 3999 for warning, error and menu each stand alone with no payload.
     */
    public static void postShowWarning() {
        CommonMessage msg = new CommonMessage();
        msg.whatI = 5999;
        EventBus.getDefault().post(msg);
    }

    public static void postShowError() {
        CommonMessage msg = new CommonMessage();
        msg.whatI = 4999;
        EventBus.getDefault().post(msg);
    }

    public static void postShowMenu() {
        CommonMessage msg = new CommonMessage();
        msg.whatI = 3999;
        EventBus.getDefault().post(msg);
    }

    /**
     * Receivers cast object back to WidthHeight after matching 3998.
     */
    public static void postResize(WidthHeight widthHeight) {
        CommonMessage msg = new CommonMessage();
        msg.whatI = 3998;
        msg.object = widthHeight;
        EventBus.getDefault().post(msg);
    }

    public static void postResetFilter() {
        CommonMessage msg = new CommonMessage();
        msg.whatI = 7992;
        EventBus.getDefault().post(msg);
    }

    /**
     * object carries a FeedVarietiesBean here, so the cast a receiver applies to object depends on
     * the code.
     */
    public static void postFeedVariety(FeedVarietiesBean bean) {
        CommonMessage msg = new CommonMessage();
        msg.whatI = 2996;
        msg.object = bean;
        EventBus.getDefault().post(msg);
    }

    /**
     * No head count is attached; only code 2995 is sent.
     */
    public static void postFeedHeadCountChanged() {
        CommonMessage msg = new CommonMessage();
        msg.whatI = 2995;
        EventBus.getDefault().post(msg);
    }

    /**
     * whatS holds the id and whatSS the name, the same pairing postFarmSelected uses.
     */
    public static void postDeviceNamed(String id, String name) {
        CommonMessage msg = new CommonMessage();
        msg.whatI = 3997;
        msg.whatS = id;
        msg.whatSS = name;
        EventBus.getDefault().post(msg);
    }

    public static void postReloadBatchImmune() {
        CommonMessage msg = new CommonMessage();
        msg.whatI = 2994;
        EventBus.getDefault().post(msg);
    }

    /**
     * index goes in whatIII, while id and name use whatS and whatSS.
     */
    public static void postIndexedItem(int index, String id, String name) {
        CommonMessage msg = new CommonMessage();
        msg.whatI = 2993;
        msg.whatIII = index;
        msg.whatS = id;
        msg.whatSS = name;
        EventBus.getDefault().post(msg);
    }

    /**
     * Same whatS/whatSS layout as postDeviceOnline (1995); postDeviceOffline (1996) adds whatSSS.
     */
    public static void postDeviceStatus(String deviceNo, String status) {
        CommonMessage msg = new CommonMessage();
        msg.whatI = 1998;
        msg.whatS = deviceNo;
        msg.whatSS = status;
        EventBus.getDefault().post(msg);
    }

    /**
     * Packs four values: the tower list in object, the residual volume in bd, the change flag in
     * isMore and the device number in whatS.
     */
    public static void postTowerUpdate(List<DeviceTowerBean> bean, BigDecimal residualVolume, boolean change, String deviceNo) {
        CommonMessage msg = new CommonMessage();
        msg.whatI = 1997;
        msg.object = bean;
        msg.bd = residualVolume;
        msg.isMore = change;
        msg.whatS = deviceNo;
        EventBus.getDefault().post(msg);
    }

    public static void postConnected() {
        CommonMessage msg = new CommonMessage();
        msg.whatI = 1001;
        EventBus.getDefault().post(msg);
    }

    /**
     * id goes in whatS and farm in whatSS under 2992, the last of the 299x codes.
     */
    public static void postFarmSelected(String id, String farm) {
        CommonMessage msg = new CommonMessage();
        msg.whatI = 2992;
        msg.whatS = id;
        msg.whatSS = farm;
        EventBus.getDefault().post(msg);
    }

    /**
     * Online counterpart of postDeviceOffline, without the offline time.
     */
    public static void postDeviceOnline(String deviceNo, String status) {
        CommonMessage msg = new CommonMessage();
        msg.whatI = 1995;
        msg.whatS = deviceNo;
        msg.whatSS = status;
        EventBus.getDefault().post(msg);
    }

    /**
     * offlineTime goes in whatSSS; no other sender here uses that field.
     */
    public static void postDeviceOffline(String deviceNo, String status, String offlineTime) {
        CommonMessage msg = new CommonMessage();
        msg.whatI = 1996;
        msg.whatS = deviceNo;
        msg.whatSS = status;
        msg.whatSSS = offlineTime;
        EventBus.getDefault().post(msg);
    }

    /**
     * TemperatureBean goes in object; receivers cast it after matching 1994.
     */
    public static void postTemperature(TemperatureBean temperatureBean) {
        CommonMessage msg = new CommonMessage();
        msg.whatI = 1994;
        msg.object = temperatureBean;
        EventBus.getDefault().post(msg);
    }

    /**
     * The extras string is posted under 9099 without parsing.
     */
    public static void postExtras(String extras) {
        CommonMessage msg = new CommonMessage();
        msg.whatI = 9099;
        msg.whatS = extras;
        EventBus.getDefault().post(msg);
    }

    /**
     * The device number alone goes in whatS; codes 7005 and 7006 for menu open and close follow.
     */
    public static void postDeviceNo(String deviceNo) {
        CommonMessage msg = new CommonMessage();
        msg.whatI = 7004;
        msg.whatS = deviceNo;
        EventBus.getDefault().post(msg);
    }

    public static void postMenuOpen() {
        CommonMessage msg = new CommonMessage();
        msg.whatI = 7005;
        EventBus.getDefault().post(msg);
    }

    public static void postMenuClose() {
        CommonMessage msg = new CommonMessage();
        msg.whatI = 7006;
        EventBus.getDefault().post(msg);
    }

    /**
     * The only sender that uses objectList; the list is stored by reference.
     */
    public static void postSubMenus(ArrayList<MySubMenuBean> selectModuleList) {
        CommonMessage msg = new CommonMessage();
        msg.whatI = 8996;
        msg.objectList = selectModuleList;
        EventBus.getDefault().post(msg);
    }

    public static void postReloadMenus() {
        CommonMessage msg = new CommonMessage();
        msg.whatI = 5001;
        EventBus.getDefault().post(msg);
    }

    /**
     * The new feed tower capacity typed on FeedTowerCapacityActivity, in whatS as entered.
     */
    public static void send(String input) {
        CommonMessage msg = new CommonMessage();
        // Code 7001; no other sender in this class shares it.
        msg.whatI = 7001;
        msg.whatS = input;
        EventBus.getDefault().post(msg);
    }
}
