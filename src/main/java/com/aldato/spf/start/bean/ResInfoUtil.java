/*
 * Static accessors keep user values (token head, authorization, account, password, icon, ids),
 * farm, manager, department and organisation values, three selected-farm id and name pairs, and a
 * permission list in the key-value store reached through SPUtil with the application from
 * UtilHelper. Each value has a getter reading its key with an empty-string default and a setter
 * writing that same key. The class holds no state besides the userId array, so every read goes
 * back to SPUtil. The permission list is converted with GSonUtil.objectJson on save and returned
 * unparsed; a small loop helper tests list membership.
 */
package com.aldato.spf.start.bean;

import assess.ebicom.com.util.GSonUtil;
import assess.ebicom.com.util.ListUtil;
import assess.ebicom.com.util.SPUtil;
import assess.ebicom.com.util.UtilHelper;

import java.util.List;
import java.util.Objects;

public class ResInfoUtil {

    /**
     * Public, static and not final: any code can reassign the array or overwrite its entries. It
     * holds 22 fixed strings, and nothing in this class reads it.
     */
    public static String[] userId = new String[]{
            "50310233719",
            "109270791",
            "109244615",
            "109250656",
            "109245869",
            "109245527",
            "109239434",
            "109260426",
            "109270158",
            "109244663",
            "109245495",
            "109270832",
            "109254108",
            "109270678",
            "109245490",
            "109253415",
            "109253417",
            "109240862",
            "109253010",
            "109246158",
            "109257963",
            "109257336",
    };

    /**
     * Linear scan that returns true at the first element equal to indexStr by Objects.equals, so a
     * null element matches a null indexStr; an empty list gives false and a null list throws
     * NullPointerException in the for-each. Example: ["a", null] with null gives true; with "b"
     * gives false.
     */
    public static boolean loop(List<String> list, String indexStr){
        for (String str : list){
            if (Objects.equals(str, indexStr)){
                return true;
            }
        }
        return false;
    }

    /**
     * Every getter below follows this shape: it asks SPUtil for a key with an empty-string default
     * and casts the result to String, so a missing entry reads as "" and a non-String stored under
     * the same key would throw ClassCastException.
     */
    public static String getTokenHead(){
        return (String) SPUtil.get(UtilHelper.getApplication(),
                "tokenHead","");
    }

    /**
     * Every setter hands its value to SPUtil under the same key string its getter reads; tokenHead
     * and Authorization are separate keys, and one setter does not touch the other.
     */
    public static void setTokenHead(String tokenHead){
        SPUtil.put(UtilHelper.getApplication(),
                "tokenHead",tokenHead);
    }

    public static String getAuthorization(){
        return (String) SPUtil.get(UtilHelper.getApplication(),
                "Authorization","");
    }

    public static void setAuthorization(String token){
        SPUtil.put(UtilHelper.getApplication(),
                "Authorization",token);
    }

    /**
     * 用户账号
     * @return
     */
    public static String getUserAccount(){
        // Reads key user_account, written by setUserAccount further down.
        return (String) SPUtil.get(UtilHelper.getApplication(),
                "user_account","");
    }

    /**
     * 用户ID
     * @param z_zc_id
     */
    public static void setZ_zc_id(String z_zc_id){
        SPUtil.put(UtilHelper.getApplication(),
                "z_zc_id",z_zc_id);
    }

    /**
     * 用户ID
     * @return
     */
    public static String getZ_zc_id(){
        return (String) SPUtil.get(UtilHelper.getApplication(),
                "z_zc_id","");
    }

    public static void setUserAccount(String userAccount){
        SPUtil.put(UtilHelper.getApplication(),
                "user_account",userAccount);
    }

    /**
     * 用户密码
     * @return
     */
    public static String getUserPassword(){
        // The key is sph_pwd, not a name matching the method; setUserPassword writes the same key.
        return (String) SPUtil.get(UtilHelper.getApplication(),
                "sph_pwd","");
    }

    public static void setUserPassword(String password){
        SPUtil.put(UtilHelper.getApplication(),
                "sph_pwd",password);
    }

    public static String getUserIcon(){
        return (String) SPUtil.get(UtilHelper.getApplication(),
                "icon","");
    }

    public static void setUserIcon(String userIcon){
        SPUtil.put(UtilHelper.getApplication(),
                "icon",userIcon);
    }

    /**
     * 负责人ID
     * @return
     */
    public static String getLeaderId(){
        return (String) SPUtil.get(UtilHelper.getApplication(),
                "leaderId","");
    }

    public static void setLeaderId(String leaderId){
        SPUtil.put(UtilHelper.getApplication(),
                "leaderId",leaderId);
    }

    /**
     * 猪场ID
     * @return
     */
    public static String getFarmId(){
        // The key is FarmId with a capital F; a new accessor must use exactly this spelling to
        // reach the same entry.
        return (String) SPUtil.get(UtilHelper.getApplication(),
                "FarmId","");
    }

    /**
     * 猪场ID
     * @param farmId
     */
    public static void setFarmId(String farmId){
        SPUtil.put(UtilHelper.getApplication(),
                "FarmId",farmId);
    }

    /**
     * 猪场名称
     * @return
     */
    public static String getFarmName(){
        return (String) SPUtil.get(UtilHelper.getApplication(),
                "FarmName","");
    }

    /**
     * 猪场名称
     * @param farmName
     */
    public static void setFarmName(String farmName){
        SPUtil.put(UtilHelper.getApplication(),
                "FarmName",farmName);
    }

    /**
     * 场长账号ID
     * @param manager_zc
     */
    public static void setManager_zc(String manager_zc){
        SPUtil.put(UtilHelper.getApplication(),
                "manager_zc",manager_zc);
    }
    /**
     * 场长账号ID
     * @return
     */
    public static String getManager_zc(){
        return (String) SPUtil.get(UtilHelper.getApplication(),
                "manager_zc","");
    }

    /**
     * 场长账号名称
     * @param manager_zc
     */
    public static void setManager_zc_nm(String manager_zc){
        // The parameter reuses the name manager_zc, but the value is stored under manager_zc_nm,
        // separate from the manager_zc entry.
        SPUtil.put(UtilHelper.getApplication(),
                "manager_zc_nm",manager_zc);
    }
    /**
     * 场长账号名称
     * @return
     */
    public static String getManager_zc_nm(){
        return (String) SPUtil.get(UtilHelper.getApplication(),
                "manager_zc_nm","");
    }

    /**
     * 部门名称
     * @param manager_zc
     */
    public static void setDept_nm(String manager_zc){
        // Again takes a parameter named manager_zc, yet writes only the dept_nm key.
        SPUtil.put(UtilHelper.getApplication(),
                "dept_nm",manager_zc);
    }
    /**
     * 部门名称
     * @return
     */
    public static String getDept_nm(){
        return (String) SPUtil.get(UtilHelper.getApplication(),
                "dept_nm","");
    }


    /**
     * 组织ID
     * @param m_org_id
     */
    public static void setM_org_id(String m_org_id){
        SPUtil.put(UtilHelper.getApplication(),
                "m_org_id",m_org_id);
    }
    /**
     * 组织ID
     * @return
     */
    public static String getM_org_id(){
        return (String) SPUtil.get(UtilHelper.getApplication(),
                "m_org_id","");
    }



    /**
     * 猪场ID
     */
    public static String getFieldSelectedSaveId(){
        // Three independent id and name pairs follow, keyed with no suffix, _in and _out; writing
        // one pair leaves the others untouched, and an id and its name are separate keys, so
        // setting an id alone leaves the old name in place.
        return (String) SPUtil.get(UtilHelper.getApplication(),
                "field_selected_save_id","");
    }

    /**
     * 猪场ID
     * @param fieldSelectedSaveId
     */
    public static void setFieldSelectedSaveId(String fieldSelectedSaveId){
        SPUtil.put(UtilHelper.getApplication(),
                "field_selected_save_id",fieldSelectedSaveId);
    }


    /**
     * 猪场名称
     */
    public static String getFieldSelectedSaveName(){
        return (String) SPUtil.get(UtilHelper.getApplication(),
                "field_selected_save_name","");
    }

    /**
     * 猪场名称
     * @param fieldSelectedSaveName
     */
    public static void setFieldSelectedSaveName(String fieldSelectedSaveName){
        SPUtil.put(UtilHelper.getApplication(),
                "field_selected_save_name",fieldSelectedSaveName);
    }


    /**
     * 猪场ID
     */
    public static String getFieldSelectedSaveIdIn(){
        return (String) SPUtil.get(UtilHelper.getApplication(),
                "field_selected_save_id_in","");
    }

    /**
     * 猪场ID
     * @param fieldSelectedSaveId
     */
    public static void setFieldSelectedSaveIdIn(String fieldSelectedSaveId){
        SPUtil.put(UtilHelper.getApplication(),
                "field_selected_save_id_in",fieldSelectedSaveId);
    }


    /**
     * 猪场名称
     */
    public static String getFieldSelectedSaveNameIn(){
        return (String) SPUtil.get(UtilHelper.getApplication(),
                "field_selected_save_name_in","");
    }

    /**
     * 猪场名称
     * @param fieldSelectedSaveName
     */
    public static void setFieldSelectedSaveNameIn(String fieldSelectedSaveName){
        SPUtil.put(UtilHelper.getApplication(),
                "field_selected_save_name_in",fieldSelectedSaveName);
    }


    /**
     * 猪场ID
     */
    public static String getFieldSelectedSaveIdOut(){
        return (String) SPUtil.get(UtilHelper.getApplication(),
                "field_selected_save_id_out","");
    }

    /**
     * 猪场ID
     * @param fieldSelectedSaveId
     */
    public static void setFieldSelectedSaveIdOut(String fieldSelectedSaveId){
        SPUtil.put(UtilHelper.getApplication(),
                "field_selected_save_id_out",fieldSelectedSaveId);
    }


    /**
     * 猪场名称
     */
    public static String getFieldSelectedSaveNameOut(){
        return (String) SPUtil.get(UtilHelper.getApplication(),
                "field_selected_save_name_out","");
    }

    /**
     * 猪场名称
     * @param fieldSelectedSaveName
     */
    public static void setFieldSelectedSaveNameOut(String fieldSelectedSaveName){
        SPUtil.put(UtilHelper.getApplication(),
                "field_selected_save_name_out",fieldSelectedSaveName);
    }


    /**
     * 保存权限
     * @param resInfo
     */
    public static void setResInfo(List<ResInfo> resInfo){
        // Writes only when ListUtil.isNotEmpty accepts the list; otherwise the previous res_info
        // value stays, so an empty list never clears it and clearResInfo is the way to reset. A
        // non-empty list is turned into a JSON string by GSonUtil.objectJson before storing.
        if (ListUtil.isNotEmpty(resInfo)){
            String jsonStr = GSonUtil.objectJson(resInfo);
            SPUtil.put(UtilHelper.getApplication(),
                    "res_info",jsonStr);
        }
    }

    /**
     * 查询权限
     * @return
     */
    public static String getResInfo(){
        // Returns the stored JSON text, not a List; callers must parse it, and "" means nothing
        // was saved or the entry was cleared.
        return (String) SPUtil.get(UtilHelper.getApplication(),
                "res_info","");
    }

    /**
     * 清除权限
     */
    public static void clearResInfo(){
        // Stores the empty string rather than removing the key; that equals the default getResInfo
        // passes, so a cleared entry and one never saved read the same.
        SPUtil.put(UtilHelper.getApplication(),
                "res_info","");
    }

}
