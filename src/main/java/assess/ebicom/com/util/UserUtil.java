/*
 * Reads and writes the signed-in user's session values and current selections as string entries
 * through SPUtil, always against the application from UtilHelper. Each value has a getter and
 * setter pair bound to one storage key, and every getter returns "" when nothing was stored. loop
 * is a separate membership check on a string list.
 */
package assess.ebicom.com.util;

import java.util.List;
import java.util.Objects;

public class UserUtil {

    /**
     * Linear scan with Objects.equals, so a null value matches a null element; an empty list gives
     * false and a null list throws NullPointerException.
     */
    public static boolean loop(List<String> list, String value) {
        for (String s : list) {
            if (Objects.equals(s,value)) return true;
        }
        return false;
    }

    /**
     * Every getter casts the stored object to String, so a non-String saved under the same key
     * would throw ClassCastException.
     */
    public static String getTokenHead() {
        return (String) SPUtil.get(UtilHelper.getApplication(), "tokenHead", "");
    }

    public static void setTokenHead(String tokenHead) {
        SPUtil.put(UtilHelper.getApplication(), "tokenHead", tokenHead);
    }

    /**
     * The token is kept under its own key, apart from "tokenHead"; nothing in this class joins the
     * two.
     */
    public static String getAuthorization() {
        return (String) SPUtil.get(UtilHelper.getApplication(), "Authorization", "");
    }

    public static void setAuthorization(String token) {
        SPUtil.put(UtilHelper.getApplication(), "Authorization", token);
    }

    /**
     * Key "user_account" is shared with setUserAccount below; renaming it on one side only would
     * make stored accounts unreadable.
     */
    public static String getUserAccount() {
        return (String) SPUtil.get(UtilHelper.getApplication(), "user_account", "");
    }


    /**
     * Key "z_zc_id"; the getter below must keep exactly the same spelling.
     */
    public static void setZ_zc_id(String z_zc_id) {
        SPUtil.put(UtilHelper.getApplication(), "z_zc_id", z_zc_id);
    }

    public static String getZ_zc_id() {
        return (String) SPUtil.get(UtilHelper.getApplication(), "z_zc_id", "");
    }

    public static void setUserAccount(String userAccount) {
        SPUtil.put(UtilHelper.getApplication(), "user_account", userAccount);
    }

    /**
     * Stored under "sph_pwd", a key that differs from the method name, so search for that key
     * rather than for "password".
     */
    public static String getUserPassword() {
        return (String) SPUtil.get(UtilHelper.getApplication(), "sph_pwd", "");
    }

    public static void setUserPassword(String password) {
        SPUtil.put(UtilHelper.getApplication(), "sph_pwd", password);
    }

    public static String getUserIcon() {
        return (String) SPUtil.get(UtilHelper.getApplication(), "icon", "");
    }

    public static void setUserIcon(String icon) {
        SPUtil.put(UtilHelper.getApplication(), "icon", icon);
    }

    /**
     * Keys are case-sensitive, so "leaderId", "FarmId" and "companyId" must be matched exactly as
     * written, capitals included.
     */
    public static String getLeaderId() {
        return (String) SPUtil.get(UtilHelper.getApplication(), "leaderId", "");
    }

    public static void setLeaderId(String leaderId) {
        SPUtil.put(UtilHelper.getApplication(), "leaderId", leaderId);
    }

    public static String getFarmId() {
        return (String) SPUtil.get(UtilHelper.getApplication(), "FarmId", "");
    }

    public static void setFarmId(String farmId) {
        SPUtil.put(UtilHelper.getApplication(), "FarmId", farmId);
    }

    public static String getFarmName() {
        return (String) SPUtil.get(UtilHelper.getApplication(), "FarmName", "");
    }

    public static void setFarmName(String farmName) {
        SPUtil.put(UtilHelper.getApplication(), "FarmName", farmName);
    }

    /**
     * Company id and company name sit under separate keys, so updating one leaves the other as it
     * was.
     */
    public static String getCompanyId() {
        return (String) SPUtil.get(UtilHelper.getApplication(), "companyId", "");
    }

    public static void setCompanyId(String companyId) {
        SPUtil.put(UtilHelper.getApplication(), "companyId", companyId);
    }

    public static String getCompanyName() {
        return (String) SPUtil.get(UtilHelper.getApplication(), "companyName", "");
    }

    public static void setCompanyName(String companyName) {
        SPUtil.put(UtilHelper.getApplication(), "companyName", companyName);
    }

    public static void setManager_zc(String manager_zc) {
        SPUtil.put(UtilHelper.getApplication(), "manager_zc", manager_zc);
    }

    public static String getManager_zc() {
        return (String) SPUtil.get(UtilHelper.getApplication(), "manager_zc", "");
    }


    /**
     * Writes key "manager_zc_nm" even though the parameter is named manager_zc; the "manager_zc"
     * entry set above is not touched.
     */
    public static void setManager_zc_nm(String manager_zc) {
        SPUtil.put(UtilHelper.getApplication(), "manager_zc_nm", manager_zc);
    }

    public static String getManager_zc_nm() {
        return (String) SPUtil.get(UtilHelper.getApplication(), "manager_zc_nm", "");
    }


    /**
     * Also takes a parameter named manager_zc, but stores it only under "dept_nm".
     */
    public static void setDept_nm(String manager_zc) {
        SPUtil.put(UtilHelper.getApplication(), "dept_nm", manager_zc);
    }

    public static String getDept_nm() {
        return (String) SPUtil.get(UtilHelper.getApplication(), "dept_nm", "");
    }

    public static void setM_org_id(String m_org_id) {
        SPUtil.put(UtilHelper.getApplication(), "m_org_id", m_org_id);
    }

    public static String getM_org_id() {
        return (String) SPUtil.get(UtilHelper.getApplication(), "m_org_id", "");
    }


    /**
     * Three independent id/name pairs follow: the plain keys and the ones suffixed _in and _out,
     * so saving one selection leaves the other two unchanged.
     */
    public static String getFieldSelectedSaveId() {
        return (String) SPUtil.get(UtilHelper.getApplication(), "field_selected_save_id", "");
    }

    public static void setFieldSelectedSaveId(String fieldSelectedSaveId) {
        SPUtil.put(UtilHelper.getApplication(), "field_selected_save_id", fieldSelectedSaveId);
    }

    public static String getFieldSelectedSaveName() {
        return (String) SPUtil.get(UtilHelper.getApplication(), "field_selected_save_name", "");
    }

    public static void setFieldSelectedSaveName(String fieldSelectedSaveName) {
        SPUtil.put(UtilHelper.getApplication(), "field_selected_save_name", fieldSelectedSaveName);
    }

    public static String getFieldSelectedSaveIdIn() {
        return (String) SPUtil.get(UtilHelper.getApplication(), "field_selected_save_id_in", "");
    }

    public static void setFieldSelectedSaveIdIn(String fieldSelectedSaveId) {
        SPUtil.put(UtilHelper.getApplication(), "field_selected_save_id_in", fieldSelectedSaveId);
    }

    public static String getFieldSelectedSaveNameIn() {
        return (String) SPUtil.get(UtilHelper.getApplication(), "field_selected_save_name_in", "");
    }

    public static void setFieldSelectedSaveNameIn(String fieldSelectedSaveName) {
        SPUtil.put(UtilHelper.getApplication(), "field_selected_save_name_in", fieldSelectedSaveName);
    }

    public static String getFieldSelectedSaveIdOut() {
        return (String) SPUtil.get(UtilHelper.getApplication(), "field_selected_save_id_out", "");
    }

    public static void setFieldSelectedSaveIdOut(String fieldSelectedSaveId) {
        SPUtil.put(UtilHelper.getApplication(), "field_selected_save_id_out", fieldSelectedSaveId);
    }

    public static String getFieldSelectedSaveNameOut() {
        return (String) SPUtil.get(UtilHelper.getApplication(), "field_selected_save_name_out", "");
    }

    public static void setFieldSelectedSaveNameOut(String fieldSelectedSaveName) {
        SPUtil.put(UtilHelper.getApplication(), "field_selected_save_name_out", fieldSelectedSaveName);
    }

    /**
     * Key "RegistrationID" is capitalised, unlike most keys here.
     */
    public static String getRegistrationID() {
        return (String) SPUtil.get(UtilHelper.getApplication(), "RegistrationID", "");
    }

    public static void setRegistrationID(String registrationID) {
        SPUtil.put(UtilHelper.getApplication(), "RegistrationID", registrationID);
    }

    /**
     * Stored under the bare key "Tower", which is separate from "towerId", "newTowerId" and
     * "tower_name" below.
     */
    public static String getMessageTypeTower() {
        return (String) SPUtil.get(UtilHelper.getApplication(), "Tower", "");
    }

    public static void setMessageTypeTower(String tower) {
        SPUtil.put(UtilHelper.getApplication(), "Tower", tower);
    }

    public static String getNewTowerId() {
        return (String) SPUtil.get(UtilHelper.getApplication(), "newTowerId", "");
    }

    public static void setNewTowerId(String newTowerId) {
        SPUtil.put(UtilHelper.getApplication(), "newTowerId", newTowerId);
    }

    /**
     * Capacity is stored and returned as a String like every value here, so "" means never set,
     * not zero.
     */
    public static String getCapacity() {
        return (String) SPUtil.get(UtilHelper.getApplication(), "capacity", "");
    }

    public static void setCapacity(String capacity) {
        SPUtil.put(UtilHelper.getApplication(), "capacity", capacity);
    }

    /**
     * "deviceNo" and "deviceId" are two different keys holding separate values.
     */
    public static String getDeviceNo() {
        return (String) SPUtil.get(UtilHelper.getApplication(), "deviceNo", "");
    }

    public static void setDeviceNo(String deviceNo) {
        SPUtil.put(UtilHelper.getApplication(), "deviceNo", deviceNo);
    }

    public static String getDeviceId() {
        return (String) SPUtil.get(UtilHelper.getApplication(), "deviceId", "");
    }

    public static void setDeviceId(String deviceId) {
        SPUtil.put(UtilHelper.getApplication(), "deviceId", deviceId);
    }

    public static String getTowerId() {
        return (String) SPUtil.get(UtilHelper.getApplication(), "towerId", "");
    }

    public static void setTowerId(String towerId) {
        SPUtil.put(UtilHelper.getApplication(), "towerId", towerId);
    }

    /**
     * Key "tower_name" uses an underscore, unlike "towerId" just above.
     */
    public static String getTowerName() {
        return (String) SPUtil.get(UtilHelper.getApplication(), "tower_name", "");
    }

    public static void setTowerName(String towerName) {
        SPUtil.put(UtilHelper.getApplication(), "tower_name", towerName);
    }

}
