/*
 * Shared constant values: string keys, int request and message codes, house-type labels paired
 * with code strings, boxed Integer codes, and long ids. Nothing here runs any logic. The static
 * final String and primitive fields are compile-time constants that javac copies into each class
 * that uses them, so after changing one, every class that uses it must be recompiled. A constant's
 * name does not reliably predict its value, because case and separator style vary and some names
 * share a value.
 */
package assess.ebicom.com.util;

/**
 * @desc 常量
 */
public class Constants {

    //密码
    public static final String PASSWORD = "sph_pwd";

    //region sharePreference中的常量

    //用户登录账号
    public static final String USER_ACCOUNT = "user_account";
    //头像
    public static final String ICON = "icon";
    //联系方式
    public static final String FARM_TEL = "farmTel";
    //猪场名称
    public static final String FARM_NAME = "farmName";
    //地址
    public static final String FARM_ADDRESS = "farmAddress";
    //id
    public static final String FARM_ID = "farmId";
    //蓝牙地址
    public static final String BLE_DEVICE_ADDRESS = "ble_device_address";
    //蓝牙名字
    public static final String BLE_DEVICE_NAME = "ble_device_name";
    //token头
    public static final String TOKEN_HEAD = "tokenHead";
    //用户名
    public static final String NAME = "name";
    /**
     * Keys here mix camelCase values such as "companyId" with snake_case ones such as
     * "is_first_privacy". A key must be copied exactly: a value saved under one spelling is not
     * found under another.
     */
    public static final String COMPANY_ID = "companyId";
    public static final String COMPANY_NAME = "companyName";
    public static final String IS_FIRST_PRIVACY = "is_first_privacy";

    //endregion

    //region 常用类型数据
    public static final String KEYWORD = "keyword";

    //endregion

    public static final String Z_ORG_ID = "z_org_id";
    /**
     * The Z_ and M_ keys use lowercase snake_case values that mirror their names; M_ORG_ID, for
     * example, is "m_org_id".
     */
    public static final String M_ORG_ID = "m_org_id";
    public static final String Z_ONE_NO = "z_one_no";
    public static final String Z_SL_ID = "z_sl_id";
    public static final String Z_DJ_JC = "z_dj_jc";
    public static final String Z_FORAGE_TYPE_NM = "z_forage_type_nm";
    public static final String Z_WARN_ID = "z_warn_id";

    //region 公共参数

    public static final int REQUEST_CODE = 0x80000;
    /**
     * The request codes are consecutive hexadecimal ints. REQUEST_CODE is 0x80000 (524288), this
     * one is 524289 and the next is 524290, so the three never equal each other.
     */
    public static final int INSTALL_PERMISSION_CODE = 0x80001;
    public static final int OPEN_NOTIFICATION_AUTHORITY = 0x80002;
    /**
     * Decimal 10001, far below the hexadecimal series above, so it cannot equal any of those three
     * codes.
     */
    public static final int UPDATE_UI = 10001;
    //个数
    public static final String NUMBERS = "numbers";
    //点击的下标
    public static final String INDEX = "index";
    /**
     * A single key, "widthHeight", covers both dimensions; this class has no separate width or
     * height key.
     */
    public static final String WIDTH_HEIGHT = "widthHeight";
    //型号
    public static final String MODEL = "model";
    //内容
    public static final String CONTENT = "content";
    //编号
    public static final String ID = "id";
    /**
     * ID_KEY ("id_key") and ID ("id") are different strings, so a value stored under one is not
     * returned when looked up with the other.
     */
    public static final String ID_KEY = "id_key";
    public static final String FROM = "from";
    public static final String MASTER = "master";
    public static final String ENABLE = "enable";
    /**
     * The only value in this block that starts with an uppercase letter. String comparison is
     * case-sensitive, so "registrationID" would be a different key.
     */
    public static final String REGISTRATION_ID = "RegistrationID";
    public static final String SYS = "sys";
    public static final String LX = "lx";
    public static final String WAIT_BIND_ID = "waitBindId";
    public static final String TYPE = "type";
    public static final String TIME = "time";
    /**
     * "timeToStamp" is a separate key from TIME ("time"), so both can sit in the same container.
     */
    public static final String TIME_TO_STAMP = "timeToStamp";
    public static final String DAY = "day";
    public static final String QRTZ_ID = "qrtzId";
    public static final String NEW_TOWER_ID = "newTowerId";
    public static final String LEADER_ID = "leaderId";
    public static final String KEY = "key";
    public static final String OTHER = "other";
    public static final String SELECT_TYPE = "selectType";
    public static final String STARTING = "starting";
    public static final String TASK_ID = "taskId";
    public static final String TASK_NO = "taskNo";
    public static final String DEVICE_NO = "deviceNo";
    //温度
    public static final String TEMPERATURE = "temperature";
    //湿度
    public static final String HUMIDITY = "humidity";
    //密度
    public static final String DENSITY = "density";
    //饲料名称
    public static final String FEED_NAME = "feedName";
    /**
     * The in/out keys are split across the class: HOUSE_NAME_OUT here pairs with HOUSE_NAME_IN
     * further down, and POSITION_IN pairs with POSITION_OUT. The house keys are camelCase, while
     * the position keys are snake_case.
     */
    public static final String HOUSE_NAME_OUT = "houseNameOut";
    public static final String POSITION_IN = "position_in";

    //endregion 公共参数

    //region 形式常量

    public static final String PHS = "配怀舍";
    /**
     * Each house-type label is followed by its code string. The codes are three characters with
     * leading zeros, so compare them as strings: Integer.parseInt("012") gives 12 and loses the
     * "012" form.
     */
    public static final String PHS_CODE = "001";
    public static final String GZZ = "公猪站";
    public static final String GZZ_CODE = "012";
    public static final String HBS = "后备舍";
    public static final String HBS_CODE = "006";
    public static final String FMS = "分娩舍";
    public static final String FMS_CODE = "003";
    public static final String BYS = "保育舍";
    public static final String BYS_CODE = "004";
    /**
     * CONSERVATION_ID has the same value as BYS_CODE ("004"), and RESERVE_ID the same as HBS_CODE
     * ("006"). An equality check cannot tell the members of either pair apart.
     */
    public static final String CONSERVATION_ID = "004";
    public static final String RESERVE_ID = "006";
    /**
     * From here down to CYNDJC, each value is its constant's name in lowercase; PZFML, for
     * example, is "pzfml".
     */
    public static final String FQ = "fq";
    public static final String SWQ = "swq";
    public static final String CJ = "cj";
    public static final String RP = "rp";
    public static final String DN = "dn";
    public static final String FM = "fm";
    public static final String FMCX = "fmcx";
    public static final String PZ = "pz";
    public static final String PZCX = "pzcx";
    public static final String RJ = "rj";
    public static final String GLHGZ = "glhgz";
    public static final String HGHGZ = "hghgz";
    public static final String JCHGZ = "jchgz";
    public static final String HGFWDJC = "hgfwdjc";
    public static final String JRGLZX = "jrglzx";
    public static final String JRZC = "jrzc";
    public static final String HYDA = "hyda";
    public static final String PZFML = "pzfml";
    public static final String CLXXWH = "clxxwh";
    public static final String DDNMZ = "ddnmz";
    public static final String DNKHTS = "dnkhts";
    public static final String DNPZL = "dnpzl";
    public static final String DZ = "dz";
    public static final String SCHZ = "schz";
    public static final String GZSCHZ = "gzschz";
    public static final String DPMZ = "dpmz";
    public static final String DQCL = "dqcl";
    public static final String DSCMZ = "dscmz";
    public static final String MZSCRB = "mzscrb";
    public static final String PCMY = "pcmy";
    public static final String PCWH = "pcwh";
    public static final String RYRCSQ = "ryrcsq";
    public static final String SPTJ = "sptj";
    public static final String STCX = "stcx";
    public static final String SWAQ = "swaq";
    public static final String TLJG = "tljg";
    public static final String TXBG = "txbg";
    public static final String XSHZ = "xshz";
    public static final String CYNDJC = "cyndjc";

    /**
     * Boxed Integer codes, separate from the three-character string codes above. Values such as
     * 531179 lie outside the default small-integer cache (-128 to 127) that Integer.valueOf uses.
     * Comparing two separately boxed Integers with == therefore tests identity, not value; use
     * equals or unbox first.
     */
    public static final Integer PHS_CODE_INTEGER = 531179;
    public static final Integer HBS_CODE_INTEGER = 500289;
    public static final Integer GZZ_CODE_INTEGER = 513419;
    public static final Integer FMS_CODE_INTEGER = 500286;
    public static final Integer BYS_CODE_INTEGER = 500287;


    /**
     * Keys with a TO_ prefix hold camelCase values that begin with "to"; TO_PIG_ARCHIVES, for
     * example, is "toPigArchives".
     */
    public static final String TO_BIO_SAFETY = "toBioSafety";
    public static final String TO_PIG_ARCHIVES = "toPigArchives";
    //猪只编号
    public static final String PIG_NUMBER = "pigNumber";
    /**
     * PIG_ID ("pigId") and PIG_NUMBER ("pigNumber") are separate keys.
     */
    public static final String PIG_ID = "pigId";
    //耳号
    public static final String EAR_NUMBER = "earNumber";
    //数量
    public static final String AMOUNT = "amount";
    //批次号
    public static final String BATCH = "batch";
    //批次免疫
    public static final String BATCH_IMMUNE = "batchImmune";
    //转移批次
    public static final String TO_TRANSFER_BATCH = "toTransferBatch";
    //调群
    public static final String TO_SWITCHER = "toSwitcher";
    //妊娠检查
    public static final String TO_PREGNANCY_TEST = "toPregnancyTest";
    //后备母猪移动
    public static final String TO_TRANSFER_RESERVE = "toTransferReserve";
    //后备母猪死亡
    public static final String TO_DEAD_RESERVE = "toDeadReserve";
    //上料线
    public static final String TO_MATERIAL_LINE = "toMaterialLine";

    //背膘测定
    public static final String TO_BACK_FAT_TEST = "toBackFatTest";
    //背膘记录
    public static final String TO_BACK_FAT_RECORD = "toBackFatRecord";

    //饲料信息
    public static final String FEED_OBJECT = "feed_object";

    /**
     * FIELD_CODE is camelCase ("fieldCode"), FIELD_EN is snake_case ("field_en"), and FIELD_ID
     * below is "fieldId". Copy these spellings rather than inferring them from the names.
     */
    public static final String FIELD_CODE = "fieldCode";
    public static final String FIELD_EN = "field_en";

    //日期
    public static final String DATE = "date";
    public static final String COLUMN_OPERATE_TYPE = "columnOperateType";

    //料线
    public static final String MATERIAL_LINE = "Material_Line";
    /**
     * These values differ in case: "Material_Line", "Water_Heating", all-caps "CORRAL" and
     * "Tower". String.equals is case-sensitive, so any text compared against them must match case
     * exactly.
     */
    public static final String WATER_HEATING = "Water_Heating";
    public static final String CORRAL = "CORRAL";
    public static final String MESSAGE_TYPE_TOWER = "Tower";

    /**
     * Three values in PascalCase, each ending in "Field".
     */
    public static final String SINGLE_FIELD = "SingleField";
    public static final String SEX_FIELD = "SexField";
    public static final String  GROUP_FIELD = "GroupField";


    public static final String BEGIN = "begin";
    public static final String END = "end";
    public static final String INDIVIDUAL_NUMBER = "individualNumber";
    /**
     * "FarmId" and "FarmName" differ from FARM_ID ("farmId") and FARM_NAME ("farmName") only in
     * the case of the first letter. They are therefore distinct keys and can hold separate values
     * side by side.
     */
    public static final String FARM_ID_SWITCH = "FarmId";
    public static final String FARM_NAME_SWITCH = "FarmName";
    public static final String FIELD_ID = "fieldId";

    /**
     * These three start with an uppercase letter, unlike FIELD_ID ("fieldId") just above.
     */
    public static final String FIELD_NAME = "FieldName";
    public static final String FIELD_NAME_IN = "FieldNameIn";
    public static final String FIELD_NAME_OUT = "FieldNameOut";
    public static final String EQUIPMENT = "equipment";
    /**
     * ROW ("row") and ROW_ID ("rowId") are separate keys.
     */
    public static final String ROW = "row";
    public static final String ROW_ID = "rowId";
    public static final String POSITION = "position";
    public static final String POSITION_OUT = "position_out";
    /**
     * The list keys come in base, _in and _out forms, all snake_case, mirroring POSITION,
     * POSITION_IN and POSITION_OUT.
     */
    public static final String POSITION_LIST = "position_list";
    public static final String POSITION_LIST_IN = "position_list_in";
    public static final String POSITION_LIST_OUT = "position_list_out";
    public static final String TEMP = "temp";
    //存栏数
    public static final String LIVE_STOCK_ON_HAND = "livestockOnHand";

    public static final String LT = "lt";

    /**
     * REPORT_TITLE and FILE_NAME are snake_case, while the house-type keys below are camelCase.
     */
    public static final String REPORT_TITLE = "report_title";
    public static final String FILE_NAME = "file_name";
    public static final String HOUSE_TYPE = "houseType";
    /**
     * HOUSE_TYPES ("houseTypes") differs from HOUSE_TYPE ("houseType") only by a trailing s.
     */
    public static final String HOUSE_TYPES = "houseTypes";
    public static final String HOUSE_TYPE_ID = "houseTypeId";
    public static final String HOUSE_TYPE_NO = "houseTypeNo";

    public static final String HOUSE_ID_OUT = "houseIdOut";
    public static final String HOUSE_ID_IN = "houseIdIn";
    public static final String HOUSE_NAME_IN = "houseNameIn";

    public static final String IS_OPR = "isOpr";

    public static final String HOUSE_ID = "houseId";
    public static final String HOUSE_NAME = "houseName";

    /**
     * Six keys form a grid: id and name, each with a base, _in and _out form.
     * FIELD_SELECTED_SAVE_NAME_OUT, for example, is "field_selected_save_name_out".
     */
    public static final String FIELD_SELECTED_SAVE_ID = "field_selected_save_id";
    public static final String FIELD_SELECTED_SAVE_ID_IN = "field_selected_save_id_in";
    public static final String FIELD_SELECTED_SAVE_ID_OUT = "field_selected_save_id_out";

    public static final String FIELD_SELECTED_SAVE_NAME = "field_selected_save_name";
    public static final String FIELD_SELECTED_SAVE_NAME_IN = "field_selected_save_name_in";
    public static final String FIELD_SELECTED_SAVE_NAME_OUT = "field_selected_save_name_out";

    public static final String DQ_STATUS = "dq_status";

    public static final String CANCEL = "cancel";
    public static final String WORK = "work";
    /**
     * CBJL holds "yjxx", the same value as YJXX further down, so both constants name one key.
     * Their FARM_HAVE_ counterparts, FARM_HAVE_CBJL and FARM_HAVE_YJXX, are different longs.
     */
    public static final String CBJL = "yjxx";
    /**
     * Values here are Chinese display labels. Any text matched against them must use exactly these
     * characters.
     */
    public static final String BREEDING_BOAR = "种公猪";
    public static final String  SOW_PIG= "种母猪";
    public static final String LWGL = "lwgl";

    public static final String RESERVE_PIG = "后备猪";
    public static final String FATTENING_PIG = "育肥猪";
    public static final String SUCKLING_PIG = "乳猪";
    public static final String CONSERVATION_PIG = "保育猪";

    public static final String SELECT_MODULE_ID = "selectModuleId";

    public static final String DEVICE_ID = "deviceId";

    public static final String TO_REPORT = "toReport";
    public static final String FILE = "file";
    /**
     * REPORT_FOLDER is the only value in this group with an uppercase letter.
     */
    public static final String REPORT_FOLDER = "SReport";
    public static final String REPORT_TYPE = "reportType";
    public static final String REPORT_URL = "report_url";
    public static final String FILE_URL = "file_url";

    public static final String STATUS = "status";

    public static final String YL = "yl";

    /**
     * Primitive long ids, so == compares their values directly. FARM_HAVE_FQ (3381) and
     * FARM_HAVE_CJ (2381), for example, compare unequal.
     */
    public static final long FARM_HAVE_FQ = 3381L;
    public static final long FARM_HAVE_CJ = 2381L;
    public static final long FARM_HAVE_YJXX = 22273108L;
    public static final long FARM_HAVE_BBHZ = 1433568L;
    /**
     * BBHZ is the string "bbhz", while FARM_HAVE_BBHZ above is a long, so the two cannot be
     * compared with each other.
     */
    public static final String BBHZ = "bbhz";
    public static final String DATA = "data";

    public static final String VAGUE_TRANSFER_PIG = "vagueTransferPig";
    public static final String EXACT_TRANSFER_PIG = "exactTransferPig";
    public static final String BF_LIST = "bf_list";
    public static final String DEATH = "death";
    public static final String EMPLOY_NAME = "employName";
    public static final String RES_INFO = "res_info";
    public static final String TO_WARNING_MESSAGE = "toWarningMessage";
    public static final String HOME_ADD = "home_add";
    public static final String WARNING = "warning";
    public static final String PUSH_JUMP = "push_jump";
    public static final String RUNNING = "running";
    /**
     * Four keys numbered in words, running from "route_name_one" to "route_name_four".
     */
    public static final String ROUTE_NAME_ONE = "route_name_one";
    public static final String ROUTE_NAME_TWO = "route_name_two";
    public static final String ROUTE_NAME_THREE = "route_name_three";
    public static final String ROUTE_NAME_FOUR = "route_name_four";
    public static final String INDUCED_MOOD = "induced_mood";
    public static final String SCQKTJ = "scqktj";
    public static final String YJXX = "yjxx";
    public static final String BBCX = "bbcx";
    public static final String XDHGZ = "xdhgz";
    public static final String BBCL = "bbcl";
    /**
     * More long ids, each written with an L suffix so the literal is typed long.
     */
    public static final long FARM_HAVE_DSCMZ = 1433560L;
    public static final long FARM_HAVE_GZSCHZ = 1433558L;
    public static final long FARM_HAVE_PZCX = 1433562L;
    public static final long FARM_HAVE_FM = 7381L;
    public static final long FARM_HAVE_PZ = 5381L;
    public static final long FARM_HAVE_RJ = 4381L;
    public static final long FARM_HAVE_DQCL = 1433534L;
    public static final long FARM_HAVE_MZDNFX = 1433556L;
    public static final long FARM_HAVE_SCHZ = 1433535L;
    public static final long FARM_HAVE_FMCX = 1433563L;
    public static final long FARM_HAVE_XSHZ = 1433540L;
    public static final long FARM_HAVE_ZZSW = 3035837L;
    public static final long FARM_HAVE_PCSW = 3035839L;
    public static final long FARM_HAVE_CBJL = 3819599L;
    /**
     * FARM_HAVE_HBZZQ, FARM_HAVE_PCZQ and FARM_HAVE_ZZZQ all hold 3035833L. A test against any one
     * of them also matches the other two.
     */
    public static final long FARM_HAVE_HBZZQ = 3035833L;
    public static final long FARM_HAVE_PCZQ = 3035833L;
    public static final long FARM_HAVE_ZZZQ = 3035833L;
    public static final long FARM_HAVE_PCMYJL = 3251579L;
    public static final long FARM_HAVE_PCWH = 513561L;
    public static final long FARM_HAVE_HBZSW = 1077944L;
    public static final long FARM_HAVE_PZFML = 1433555L;
    public static final long FARM_HAVE_HYDN = 30960789L;
    public static final long FARM_HAVE_LXWL = 1085080L;
    public static final long FARM_HAVE_SWSH = 2647985L;
    public static final long FARM_HAVE_ZZDN = 30960787L;
    public static final long FARM_HAVE_DN = 8381L;
    public static final long FARM_HAVE_FKLMZ = 1433561L;
    public static final long FARM_HAVE_STCX = 1433564L;
    public static final long FARM_HAVE_SCRB = 1433552L;
    public static final long FARM_HAVE_SCZB = 1433553L;
    public static final long FARM_HAVE_SCYB = 1433554L;

    public static final String FZCL = "fzcl";
    public static final String MANUAL_FEEDING_FIELDS = "manualFeedingFields";
    public static final String Z_ZZDA_ID = "z_zzda_id";

    /**
     * This block mixes snake_case values such as "pig_sex" and "feed_per_head" with camelCase ones
     * such as "isClick" and "surplusMaterialWeight".
     */
    public static final String PIG_SEX = "pig_sex";
    public static final String BEAN = "bean";
    public static final String IS_CLICK = "isClick";
    public static final String MANAGER_ZC = "manager_zc";
    public static final String MANAGER_ZC_NM = "manager_zc_nm";
    public static final String IS_SHOW = "isShow";
    public static final String IS_EDIT = "isEdit";
    public static final String FEED_PER_HEAD = "feed_per_head";
    public static final String DETAILS = "details";
    public static final String IS_ADD = "isAdd";
    public static final String PIG_TYPE = "pig_type";
    public static final String STAFF = "staff";
    public static final String WLJL = "wljl";
    public static final String CAPACITY = "capacity";
    public static final String DEAD_SWSH = "dead_swsh";
    public static final String TOWER_CAPACITY = "tower_capacity";
    public static final String TOWER_DEVICE_DETAIL = "towerDeviceDetail";
    public static final String PIG_CURRENT_STATUS = "pig_current_status";
    public static final String SURPLUS_MATERIAL_WEIGHT = "surplusMaterialWeight";

    public static final String TOWER_ID = "towerId";
    public static final String TOWER_NAME = "tower_name";
    /**
     * SELECT_BACK_FAT_SERIALIZABLE's value, "selectBackFat", has no serializable suffix, unlike
     * the two ai_ values above it.
     */
    public static final String AI_PIG_TYPE_SERIALIZABLE ="ai_pig_type_serializable";
    public static final String AI_TYPE_SERIALIZABLE ="ai_type_serializable";
    public static final String SELECT_BACK_FAT_SERIALIZABLE ="selectBackFat";
    /**
     * APP_CODE's value is the bare word "code".
     */
    public static final String APP_CODE = "code";
    /**
     * Because of the trailing hyphen, appended text follows it directly: "SPH-Android-" + "42"
     * gives "SPH-Android-42".
     */
    public static final String APP_MQTT = "SPH-Android-";
    /**
     * TO_FEED_TOWER's value is "toTower", not "toFeedTower".
     */
    public static final String TO_FEED_TOWER = "toTower";
    public static final String TO_FEEDER = "toFeeder";
    //TOKEN
    public static final String AUTHORIZATION = "Authorization";
    //CLIENT_ID
    public static final String CLIENT_ID = "clientId";
    public static final String COL_ID = "colId";
    public static final String COMPLETED = "completed";
    public static final String RID = "rid";
    /**
     * Starts with "&" and ends with "session=", so it extends a URL that already has a query
     * string. Whatever text is appended after it becomes the session value: "p?a=1" +
     * FOR_FORM_SAFE + "abc" gives "p?a=1&cached=app&session=abc".
     */
    public static final String FOR_FORM_SAFE = "&cached=app&session=";
    /**
     * The dead and transfer keys each come in pc_, hbz_ and zz_ forms plus an unprefixed DEAD or
     * TRANSFER; all seven are different strings.
     */
    public static final String PC_DEAD = "pc_dead";
    public static final String HBZ_DEAD = "hbz_dead";
    public static final String ZZ_DEAD = "zz_dead";
    public static final String DEAD = "dead";
    public static final String ZZ_TRANSFER = "zz_transfer";
    public static final String PC_TRANSFER = "pc_transfer";
    public static final String HBZ_TRANSFER = "hbz_transfer";
    public static final String TRANSFER = "transfer";
    /**
     * These are paired id and name keys, with camelCase values.
     */
    public static final String CORRESPONDING_HOUSE_ID = "correspondingHouseId";
    public static final String CORRESPONDING_HOUSE_NAME = "correspondingHouseName";
    public static final String REPRODUCTION = "reproduction";

    //类型
    public static final String TYPE_ID = "ds_type";

    //endregion 形式常量

    public static final String MQTT = "mqtt";

    /**
     * Z_DATE ("z_date") is a separate key from DATE ("date").
     */
    public static final String Z_DATE = "z_date";

    /**
     * FARM_HAVE_TLJG is a long; TLJG above is the string "tljg".
     */
    public static final long FARM_HAVE_TLJG = 1433565L;


    public static final String QXHGZ = "qxhgz";

    public static final String TO_FIELD = "toField";

    public static final String CURRENT_STAGE_ID = "currentStageId";
    /**
     * ZZDA ("zzda") is a separate key from Z_ZZDA_ID ("z_zzda_id").
     */
    public static final String ZZDA = "zzda";

    public static final String TO_OESTRUS = "toOestrus";

    public static final String TO_SPERM = "toSperm";
    public static final String TO_BATCH_MAINTENANCE = "toBatchMaintenance";
    public static final String TO_CHILDBIRTH = "toChildbirth";
    public static final String TO_WEANING = "toWeaning";
    public static final String TO_FEEDING_RECORDS = "toFeedingRecords";
    public static final String TO_BREED = "toBreed";
    public static final String TO_FEEDING_DATA = "toFeedingData";
    /**
     * TO_BATCH_IMMUNE ("toBatchImmune") differs from BATCH_IMMUNE ("batchImmune") only by the "to"
     * prefix and the resulting case change.
     */
    public static final String TO_BATCH_IMMUNE = "toBatchImmune";
    public static final String TO_DEATH_REVIEW = "toDeathReview";
    public static final String TO_DEAD_BREED_PIG = "toDeadBreedPig";
    public static final String TO_DEAD_BATCH = "toDeadBatch";
    public static final String TO_TRANSFER_BREED_PIG = "toTransferBreedPig";
    public static final String TO_SCAN = "toScan";
    /**
     * Lowercase abbreviation value, in the same style as the block that ends at CYNDJC.
     */
    public static final String SWSJ = "swsj";
}
