/*
 * Builds and parses the byte frames exchanged with the device over BLE. The address constants name
 * device registers, and each set/get helper encodes its arguments into a payload. It then hands
 * the payload to initWriteByteArray or initReadByteArray, which place the address and count, and
 * commData stamps the header, CRC and end byte last. The lower half decodes replies by the same
 * positions: a type word at bytes 10–11 (where requests carry the address), a status byte at 12,
 * and 16-bit payload words from byte 13.
 */
package com.aldato.spf.ble

import android.text.TextUtils
import assess.ebicom.com.util.DBLog
import assess.ebicom.com.util.StringUtil
import java.io.IOException

private const val TAG = "BleDataUtils"

// 控制写
const val CMD_WRITE = 0x20

// 控制读
const val CMD_READ = 0x10

// 协议固定值
const val CMD_END = 0XBB
/**
 * Reply positions match the request layout: bytes 10–11 hold the address or type, byte 12 holds
 * the count or status, and data starts at 13.
 */
const val DATA_RECEVIER_POSITION = 13
const val DATA_Status_POSITION = 12
const val DATA_Start_POSITION = 10

// 设备号
const val SlaveAddress = 0x01

// 检测地址
const val ADDRESS_WEIGHT_RESULT = 0x2088
const val ADDRESS_Res_RESULT = 0x2090
const val ADDRESS_Health_RESULT = 0x2092
const val ADDRESS_HEARTRATE_RESULT = 0x208C
const val ADDRESS_BIND_INFO = 0x130

// USER_ID
const val ADDRESS_SetUserInfo = 0x0B00
const val ADDRESS_UnBindUser = 0x0A00


// PC端
const val ADDRESS_VoicePlay = 0x3000
const val ADDRESS_SensorCalibration = 0x3004
const val ADDRESS_Detection = 0x3006
const val ADDRESS_Shutdown = 0x300A
const val ADDRESS_AutoDetection = 0X300E
const val ADDRESS_BluetoothCtrl = 0x3002 // 主动断开连接socket

// PCB 端
const val ADDRESS_CalibrationState0 = 0x2000
const val ADDRESS_CalibrationState1 = 0x2002
const val ADDRESS_AutoDetectionTrigState = 0x2004
const val ADDRESS_SetCurrentUser = 0x0800

// PCB 菜单和音频模块
const val ADDRESS_BackRestAdjust = 0x1012
const val ADDRESS_FanStrength = 0x100C

const val ADDRESS_MassageStrength = 0x100E
const val ADDRESS_MassageEnable = 0x1010
const val ADDRESS_SedentaryTimeHintEnable = 0x1024
const val ADDRESS_SedentaryTimeHintSet = 0x1022
const val ADDRESS_SedentaryTimeHintTurnOnPeriod = 0x1026
const val ADDRESS_SedentaryTimeHintTurnOffPeriod = 0x102A

const val ADDRESS_AudioMainVolume = 0x1014
const val ADDRESS_AudioSurroundVolume = 0x1016
const val ADDRESS_AudioBassVolume = 0x1018
const val ADDRESS_AudioTotalVolume = 0x101A
const val ADDRESS_AudioVolumeBalanceX = 0x101C
const val ADDRESS_AudioVolumeBalanceY = 0x101E
const val ADDRESS_AudioVolumeMute = 0x1020

const val ADDRESS_VOICE_STATE = 0x1034 // 语音播报状态
const val ADDRESS_LOCK_TIME = 0x1036  //锁屏时间
const val ADDRESS_SCREEN_LIGHT = 0x1038 //背光模式

const val ADDRESS_EnvTemperature = 0x103A // 查看环境温度
const val ADDRESS_BatteryPower = 0x103C  // 电池电量
const val ADDRESS_ChargerPlugin = 0x103E

const val ADDRESS_Sync = 0x300C //全量同步数据更新

const val ADDRESS_RTC_Year = 0x10FE //设备时间
// blue
const val ADDRESS_BlueSwitch = 0x1030 // 蓝牙开关启用/禁用
const val ADDRESS_WIFISwitch = 0x1032 //打开、关闭 wifi

const val ADDRESS_WIFI_STATE = 0x1046 //读取wifi 状态


const val ADDRESS_BlueConnectionState = 0x1042 // 读蓝牙状态
const val ADDRESS_WifiMacAddress = 0x104C // 读mac地址

const val ADDRESS_BlueEdrRemoteInfoMacState = 0x1052 //读取蓝牙设备mac
const val ADDRESS_BlueEdrRemoteInfoNameState = 0x1058 //读取蓝牙设备名
const val ADDRESS_BlueMacAddress = 0x1048 // 读mac地址


const val ADDRESS_SedentaryHintState = 0x1040 // 提醒激活


const val ADDRESS_SedentaryDontDisturbEnable = 0x102E
const val ADDRESS_BlueAudioSingerSongInfo = 0x106E //读取蓝牙歌曲信息

const val ADDRESS_WIFI_SSID = 0x10C6 // wifi SSID明文 32个字节
const val ADDRESS_WIFI_PASSWORD = 0x10DE //wifi SSID密码明文 32个字节

const val ADDRESS_BlueRemoteInfoName = 0x112C   // 蓝牙设备名称

/**
 * Finishes a frame in place, so it must run after the address, count and payload are filled,
 * because the CRC is computed over them. Byte 0 is 0xAA, bytes 1–2 are size minus 4 big-endian,
 * byte 3 is the slave address and byte 9 is opType. Bytes 4–8 are left as the caller set them,
 * which is zero from ByteArray. Example: a 16-byte read of 0x2004 count 1 gives AA 00 0C 01 00 00
 * 00 00 00 10 20 04 01, then two CRC bytes and BB.
 */
fun commData(sendValue: ByteArray, opType: Int) {
    val totalLength: Int = sendValue.size
    val dataLength: Int = sendValue.size - 4
    sendValue[0] = 0xAA.toByte()
    sendValue[1] = dataLength.shr(8).toByte()
    sendValue[2] = dataLength.toByte()
    sendValue[3] = SlaveAddress.toByte()
    sendValue[9] = opType.toByte()
    // The two bytes StringUtil.crc16Check returns go just before the end byte; the !! throws if it
    // returns null.
    val reArray = StringUtil.crc16Check(sendValue, 1, totalLength - 4)!!

    sendValue[totalLength - 3] = reArray[0]
    sendValue[totalLength - 2] = reArray[1]
    sendValue[totalLength - 1] = CMD_END.toByte()
}

fun startDetection(detectionMode: Int): ByteArray {
    val dataValue = getSingleDataByteArray(detectionMode)

    return initWriteByteArray(ADDRESS_Detection, dataValue)
}

fun getDetectionStatus(): ByteArray {
    return initReadByteArray(ADDRESS_AutoDetectionTrigState, 1)  //获取全自动检测状态
}

/**
 * A read frame is always 16 bytes: 13 header bytes, then CRC at 13–14 and the end byte at 15.
 * readLength is cut to one byte, so values above 255 wrap.
 */
fun initReadByteArray(addressData: Int, readLength: Int): ByteArray {
    val readValue = ByteArray(16)
    readValue[10] = addressData.shr(8).toByte()
    readValue[11] = addressData.toByte()
    readValue[12] = readLength.toByte()
    commData(readValue, CMD_READ)
    return readValue
}

/**
 * Payload occupies bytes 13 to 12+n, and the CRC and end byte fill the last three, so no byte is
 * spare. Byte 12 is payload size divided by two, e.g. a 2-byte value gives 1 and the 64-byte Wi-Fi
 * payload gives 32.
 */
fun initWriteByteArray(addressData: Int, contentValue: ByteArray): ByteArray {
    // 16 + 数据长度
    val sendValue = ByteArray(16 + contentValue.size)
    sendValue[10] = addressData.shr(8).toByte()
    sendValue[11] = addressData.toByte()
    sendValue[12] = (contentValue.size / 2).toByte()
    contentValue.copyInto(sendValue, 13, 0, contentValue.size)
    commData(sendValue, CMD_WRITE)
    return sendValue
}

/**
 * Keeps only the low 16 bits, high byte first: 46 gives 00 2E, -1 gives FF FF and 0x12345 gives 23
 * 45.
 */
fun getSingleDataByteArray(data: Int): ByteArray {
    return byteArrayOf(
        (data.shr(8) and 0xFF).toByte(),
        (data and 0xFF).toByte()
    )
}

// 设置按摩风量
fun setFanStrength(massageType: Int): ByteArray {
    val dataValue =
        getSingleDataByteArray(massageType)
    return initWriteByteArray(ADDRESS_FanStrength, dataValue)
}

// 久坐提醒
fun setSedentaryReminderStatus(enable: Boolean): ByteArray {
    val type = enableByteArray(enable)
    val data = getSingleDataByteArray(type)
    return initWriteByteArray(ADDRESS_SedentaryTimeHintEnable, data)
}

fun setSedentaryReminderDuration(duration: Int): ByteArray {
    val data = getSingleDataByteArray(duration)
    return initWriteByteArray(ADDRESS_SedentaryTimeHintSet, data)
}

fun setSedentaryReminderTurnOnTime(
    startHour: Int,
    startMin: Int,
    endHour: Int,
    endMin: Int
): ByteArray {
    // Each field is cut to a single byte, so this 4-byte payload is sent with a count of 2.
    var data = ByteArray(4)
    data[0] = startHour.toByte()
    data[1] = startMin.toByte()
    data[2] = endHour.toByte()
    data[3] = endMin.toByte()
    return initWriteByteArray(ADDRESS_SedentaryTimeHintTurnOnPeriod, data)
}

/**
 * Unlike the TurnOn/TurnOff setters, each field here takes two big-endian bytes, giving 8 bytes in
 * order start hour, start minute, end hour, end minute.
 */
fun getTimeArray(
    startHour: Int,
    startMin: Int,
    endHour: Int,
    endMin: Int
): ByteArray {
    val startHourArray = getSingleDataByteArray(startHour)
    val startMinArray = getSingleDataByteArray(startMin)

    val endHourArray = getSingleDataByteArray(endHour)
    val endMinArray = getSingleDataByteArray(endMin)

    val data = ByteArray(startHourArray.size * 4)
    var offset = 0
    startHourArray.copyInto(data, offset, 0, startHourArray.size)
    offset += startHourArray.size

    startMinArray.copyInto(data, offset, 0, startMinArray.size)
    offset += startMinArray.size

    endHourArray.copyInto(data, offset, 0, endHourArray.size)
    offset += endHourArray.size

    endMinArray.copyInto(data, offset, 0, endMinArray.size)
    offset += endMinArray.size
    return data
}

fun setSedentaryReminderTurnOffTime(
    startHour: Int,
    startMin: Int,
    endHour: Int,
    endMin: Int
): ByteArray {
    var data = ByteArray(4)
    data[0] = startHour.toByte()
    data[1] = startMin.toByte()
    data[2] = endHour.toByte()
    data[3] = endMin.toByte()

    return initWriteByteArray(ADDRESS_SedentaryTimeHintTurnOffPeriod, data)
}

/**
 * "08:30" gives [8, 30]. A string without ':' throws IndexOutOfBoundsException, and non-numeric
 * parts throw NumberFormatException.
 */
fun getFormatTimeArray(time: String): IntArray {
    val split = time.split(":")
    return intArrayOf(split[0].toInt(), split[1].toInt())
}

fun SedentaryDontDisturbEnable(enable: Boolean, startTime: String, endTime: String): ByteArray {

    var type = if (enable) {
        1
    } else {
        0
    }
    var startTimes = getFormatTimeArray(startTime)
    var endTimes = getFormatTimeArray(endTime)
    // Layout: start hour, start minute, end hour, end minute (one byte each), then the enable flag
    // as a 16-bit value, giving 6 bytes and a count of 3.
    var data = ByteArray(6)
    data[0] = startTimes[0].toByte()
    data[1] = startTimes[1].toByte()

    data[2] = endTimes[0].toByte()
    data[3] = endTimes[1].toByte()

    var statusData = getSingleDataByteArray(type)
    data[4] = statusData[0]
    data[5] = statusData[1]
    return initWriteByteArray(ADDRESS_SedentaryTimeHintTurnOffPeriod, data)
}

// 查看wifi 状态
fun checkWifiState(): ByteArray {
    return initReadByteArray(ADDRESS_WIFI_STATE, 1)
}

// 查看语音状态
fun checkVoiceState(): ByteArray {
    return initReadByteArray(ADDRESS_VOICE_STATE, 1)
}

// 查看环境温度
fun getEnvTemperature(): ByteArray {
    return initReadByteArray(ADDRESS_EnvTemperature, 1)  // 读取温度
}

// 设备电量
fun getDeviceBattery(): ByteArray {
    return initReadByteArray(ADDRESS_BatteryPower, 1)  // 获得电池电量
}

/**
 * Returns Int 1 or 0, which callers still pass through getSingleDataByteArray to get two bytes.
 */
fun enableByteArray(enable: Boolean) = if (enable) {
    1
} else {
    0
}

fun setVoiceState(enable: Boolean): ByteArray {
    val data = getSingleDataByteArray(enableByteArray(enable))
    return initWriteByteArray(ADDRESS_VOICE_STATE, data)
}

// 获得锁屏时间
fun getLockTime(): ByteArray {
    return initReadByteArray(ADDRESS_LOCK_TIME, 1)
}

fun getDeviceRtcTime(): ByteArray {
    // Asks for 7 starting at ADDRESS_RTC_Year; the count goes into byte 12 like every other read.
    return initReadByteArray(ADDRESS_RTC_Year, 7)
}

// 获得屏幕光
fun getScreenLight(): ByteArray {
    return initReadByteArray(ADDRESS_SCREEN_LIGHT, 1)
}

// 获绑定用户
fun getBindDeviceInfo(): ByteArray {
    return initReadByteArray(ADDRESS_BIND_INFO, 25)
}

// 获得mac
fun getSocketMacAddress(): ByteArray {
    return initReadByteArray(ADDRESS_BlueMacAddress, 3)
}

// 音量调节 主音量
fun setAudioMainVolume(mainVolume: Int): ByteArray {
    val data = getSingleDataByteArray(mainVolume)
    return initWriteByteArray(ADDRESS_AudioMainVolume, data)
}

fun getBalanceVoiceData(): ByteArray {
    return initReadByteArray(ADDRESS_AudioVolumeBalanceX, 2)
}

fun setBackRestAdjust(mode: Int): ByteArray {
    val data = getSingleDataByteArray(mode)
    return initWriteByteArray(ADDRESS_BackRestAdjust, data)
}


// 音量重置
fun resetAudio(): ByteArray {
    val data = ByteArray(8)
    var index = 0

    // Runs exactly four times (index 0..3), placing 00 2E at offsets 0, 2, 4 and 6. The 8-byte
    // write therefore has count 4, the same start address and count that getAudioVolume reads.
    do {
        var codeData = getSingleDataByteArray(46)
        codeData?.copyInto(data, (index++) shl 1, 0, 2)
    } while (index <= 3)

    return initWriteByteArray(ADDRESS_AudioMainVolume, data)
}

// 音量调节 总音量
fun setAudioTotalVolume(mainVolume: Int): ByteArray {
    val data = getSingleDataByteArray(mainVolume)
    return initWriteByteArray(ADDRESS_AudioTotalVolume, data)
}


// 音量调节 低音量
fun setAudioLowVolume(mainVolume: Int): ByteArray {
    val data = getSingleDataByteArray(mainVolume)
    return initWriteByteArray(ADDRESS_AudioBassVolume, data)
}

// 环绕音量
fun setAudioSurroundVolume(mainVolume: Int): ByteArray {
    val data = getSingleDataByteArray(mainVolume)
    return initWriteByteArray(ADDRESS_AudioSurroundVolume, data)
}


fun getAudioVolume(): ByteArray {
    return initReadByteArray(ADDRESS_AudioMainVolume, 4)
}


// 音量平衡 X、Y
fun setAudioBalancedVolume(voiceX: Int, voiceY: Int): ByteArray {
    val data = ByteArray(4)
    val dataX = getSingleDataByteArray(voiceX)
    val dataY = getSingleDataByteArray(voiceY)
    dataX.copyInto(data, 0, 0, 2)
    dataY.copyInto(data, 2, 0, 2)
    return initWriteByteArray(ADDRESS_AudioVolumeBalanceX, data)
}

// 称重校准
fun setSensorCalibration(weightValue: Int): ByteArray {
    val data = getSingleDataByteArray(weightValue)
    return initWriteByteArray(ADDRESS_SensorCalibration, data)
}

// 设置屏幕亮度
fun setScreenLight(screenLight: Int): ByteArray {
    val data = byteArrayOf(
        screenLight.shr(8).toByte(), screenLight.toByte()
    )
    return initWriteByteArray(ADDRESS_SCREEN_LIGHT, data)
}

// 设置锁屏时间
fun setLockTime(lockTime: Int): ByteArray {
    val data = getSingleDataByteArray(lockTime)
    return initWriteByteArray(ADDRESS_LOCK_TIME, data)
}


fun setWifiInfo(ssid: String, pwd: String): ByteArray {
    // The SSID fills bytes 0–31 and the password bytes 32–63, each zero-padded. An empty password
    // leaves the second half all zero. A UTF-8 SSID or password longer than 32 bytes makes
    // copyInto throw.
    val data = ByteArray(64)
    val newSsid = ssid.toByteArray(Charsets.UTF_8)
    val ssidArray = ByteArray(32)
    newSsid.copyInto(ssidArray, 0, 0, newSsid.size)

    if (!TextUtils.isEmpty(pwd)) {
        val newPassword = pwd.toByteArray(Charsets.UTF_8)
        val passwordArray = ByteArray(32)
        newPassword.copyInto(passwordArray, 0, 0, newPassword.size)
        passwordArray.copyInto(data, ssidArray.size, 0, passwordArray.size)
    }
    ssidArray.copyInto(data, 0, 0, ssidArray.size)
    return initWriteByteArray(ADDRESS_WIFI_SSID, data)
}

// 设置蓝牙名字
fun setBlueToothName(name: String): ByteArray {
    var bluetoothName = name
    var length = 22
    val data = ByteArray(22)
    val bytes = bluetoothName.toByteArray(Charsets.UTF_8)

    DBLog.i(TAG, "setBlueToothName: ${bytes.size}")
    // Names up to 21 UTF-8 bytes are copied whole. Anything longer is cut to the first 22 bytes,
    // which fills the buffer, so the 22-byte payload is sent with a count of 11.
    bytes.copyInto(data, 0, 0, 0 + if (bytes.size in 0..21) {
        bytes.size
    } else {
        length
    })
    return initWriteByteArray(ADDRESS_BlueRemoteInfoName, data)
}


fun unBindUser(userId: Int): ByteArray {
    // Sends the full 32-bit id, high byte first, as 4 bytes with a count of 2.
    val data = byteArrayOf(
        userId.shr(24).toByte(),
        userId.shr(16).toByte(),
        userId.shr(8).toByte(),
        userId.toByte()
    );
    return initWriteByteArray(ADDRESS_UnBindUser, data)
}

const val WIFI_ROUTE = 0x02
const val WIFI_INTERNT = 0x03
const val WIFI_MQTT = 0x04


fun disconnectSockect(): ByteArray {
    val data = getSingleDataByteArray(4)
    return initWriteByteArray(ADDRESS_BluetoothCtrl, data)
}


// ==================开始向外公布的=======================

// 获得数据类型
fun getDataType(value: ByteArray): Int {
    // Reads bytes 10–11, the spot where requests carry the register address, for isValidData to
    // compare against a target.
    var dataType = getIntValue(value, DATA_Start_POSITION)
    DBLog.i(TAG, "getDataType: $dataType")
    return dataType
}

fun getDeviceManagerInfo(): ByteArray {
    return initReadByteArray(ADDRESS_SedentaryTimeHintSet, 14)
}

/**
 * Joins the bytes at position and position+1 by passing 1 for the first and 0 for the second to
 * StringUtil.getValue. The caller must ensure position+1 is within the array.
 */
fun getIntValue(value: ByteArray, position: Int): Int {
    var byte1 = value[position]
    var byte2 = value[position + 1]
    return StringUtil.getValue(byte1, 1) + StringUtil.getValue(byte2, 0)
}

fun getSignValue(value: ByteArray, position: Int): Int {
    var byte1 = value[position]
    var byte2 = value[position + 1]

    var result = StringUtil.getValue(byte1, 1) + StringUtil.getValue(byte2, 0)
    // Treats the result as 16-bit two's complement: 65535 becomes -1, and 40000 becomes -25536.
    if (result >= 32768) {
        result -= 65536
    }
    return result
}


/**
 * Reads `length` words, where word i is bytes 13+2i and 14+2i; e.g. length 2 reads 13–14 and
 * 15–16. The size check keeps the do-while from reading once when length is 0. A negative length
 * throws when the array is created, and a reply shorter than 13+2·length throws on access.
 */
fun getDataArray(value: ByteArray, length: Int): IntArray {
    var receiveData = IntArray(length)
    if (receiveData.size > 0) {
        var baseIndex = 0
        do {
            var byte1 = value[DATA_RECEVIER_POSITION + baseIndex * 2]
            var byte2 = value[DATA_RECEVIER_POSITION + baseIndex * 2 + 1]
            var result = StringUtil.getValue(byte1, 1) + StringUtil.getValue(byte2, 0)
            receiveData[baseIndex] = result
        } while ((++baseIndex) < receiveData.size)
    }
    return receiveData
}

// 带符号
fun getSignDataArray(value: ByteArray, length: Int): IntArray {
    var receiveData = IntArray(length)
    if (receiveData.size > 0) {
        var baseIndex = 0
        do {
            var byte1 = value[DATA_RECEVIER_POSITION + baseIndex * 2]
            var byte2 = value[DATA_RECEVIER_POSITION + baseIndex * 2 + 1]
            var result =
                StringUtil.getValue(
                    byte1,
                    1
                ) + StringUtil.getValue(byte2, 0)
            // Same sign rule as getSignValue, applied to each word.
            if (result >= 0x8000) {
                result -= 0x10000
            }
            receiveData[baseIndex] = result
        } while ((++baseIndex) < receiveData.size)
    }
    return receiveData
}

// 获得返回体状态
fun getDataStatus(value: ByteArray): Int {
    // Only byte 12 is read; requests use that byte for the count.
    return StringUtil.getValue(value[DATA_Status_POSITION], 0)
}

fun isValidData(value: ByteArray, targetType: Int): Boolean {
    // Because && short-circuits, a type mismatch returns false without reading or logging the
    // status. A match also needs status 0.
    return getDataType(value) == targetType && getDataStatus(value).apply {
        DBLog.i(TAG, "isValidData: $this")
    } == 0
}


@Throws(IOException::class)
fun ByteArray.toHex(): String {
    // Each byte becomes two uppercase hex digits plus a space, and the empty separator adds
    // nothing more. So [0xAA, 0x01] gives "AA 01 " with a trailing space.
    return joinToString(separator = "") {
        String.format(
            "%02X ",
            it.toInt() and 0xFF
        )
    }
}
