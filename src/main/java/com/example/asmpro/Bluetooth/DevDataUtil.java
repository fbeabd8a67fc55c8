package com.example.asmpro.Bluetooth;

/**
 * Builds the bracelet command frames as hex-digit text, each an opcode of two hex characters
 * followed by the caller's fields concatenated with no separators or validation. Every field must
 * already be hex text of its exact width, because a wrong width shifts every later field.
 */
public class DevDataUtil {

    /**
     * 进入OTA升级模式
     * 1D0155AA
     */
    public static char[] BLE_ENTER_OTA_MODE() {
        String cmd = "1D0155AA";
        return cmd.toCharArray();
    }

    /**
     * 给手环设置时间
     * 0100000230121730C50101
     * 0100000230121730--->2010年3月2日 12:17:30
     * C5--->时区 :  +5 0 代表  + -代表-
     * 01--->夏令时：01打开，02关闭
     *
     * @param strTime
     * @param timeZone
     * @return
     */
    public static char[] BLE_CMD_SET_DAY_TIME(String strTime, String timeZone) {
        // The opcode "01" is followed by the time and time zone, then the fixed tail "000101". If
        // strTime is 16 characters and timeZone is 2 characters, the frame is 26 characters long.
        String cmd = "01" + strTime +
                timeZone + "000101";
        return cmd.toCharArray();
    }

    /**
     * 【应用】蓝牙连接后手机获取手环功能列表
     * 0300
     *
     * @return
     */
    public static char[] GET_FEATURE_LIST() {
        String cmd = "0300";
        return cmd.toCharArray();
    }

    /**
     * 设置个人信息
     * 02010140001F20001E
     *
     * @return
     */
    public static char[] BLE_CMD_SET_SETTINGS_PERSON(String sex, String age, String high, String weight,
                                                     String steplong, String steptarget) {
        // The six person fields are joined in this order after "0201". A null argument is appended
        // as the text "null" and is not rejected.
        String cmd = "0201" + sex + age + high + weight +
                steplong + steptarget;
        return cmd.toCharArray();
    }

    /**
     * 设置设置
     *
     * @param isOnHandupScreen 是否开启抬手亮屏
     * @param hour             温度单位：时间格式：皮肤模式：闹钟贪睡（0关）
     * @return
     */
    public static char[] BLE_CMD_SET_SETTINGS(String isOnHandupScreen,
                                              String hour,
                                              String temp,
                                              String hand,
                                              String bright, String timeTypeStr, String langIndex, String formatStr) {

        String cmd = "0202";
        // Fourteen zero characters sit between hand and bright. Changing the count moves bright
        // and every later field to other positions in the frame.
        cmd += isOnHandupScreen + hour + temp + hand + "00000000000000" + bright + timeTypeStr + langIndex + formatStr;
        return cmd.toCharArray();
    }

    /**
     * 设置钟盘
     * 0203<钟盘的十六进制>，不足38位时末尾补0
     *
     * @return
     */
    public static char[] BLE_CMD_SET_CLOCK_SETTINGS(String str) {
        String cmd = "0203" + str;
        // Pads only to a total of 38 characters, counting the "0203" prefix. With a 10-character
        // str the frame is 14 characters long, so 24 zeros are appended. Input that is already
        // longer is sent unpadded, not truncated.
        if (cmd.length() < 38) {
            int num = 38 - cmd.length();
            for (int i = 0; i < num; i++) {
                cmd += "0";
            }
        }
        return cmd.toCharArray();
    }

    /**
     * 设置提醒设置
     *
     * @param isOnCall   是否开启来电振动
     * @param isOnSMS    是否开启短信振动
     * @param isOnLongsedentary
     * @param isOnQQ
     * @param isOnWechat
     * @param isOnFacebook
     * @param isOnLinkedin
     * @param isOnTwitter
     * @param isOnSkype
     * @param isOnWhatsApp
     * @param isOnLine
     * @param isOnInstagram
     * @param isOnSina
     * @param isOnUTalk
     * @param isOnMessenger
     * @param isOnCalendar
     * @param threshold 状态：需要位置：阈值：阈值开始时间阈值结束时间
     * @return
     */
    public static char[] BLE_CMD_SET_REMIND_SETTINGS(String isOnCall,
                                                     String isOnSMS,
                                                     String isOnLongsedentary,
                                                     String isOnQQ,
                                                     String isOnWechat,
                                                     String isOnFacebook,
                                                     String isOnLinkedin,
                                                     String isOnTwitter,
                                                     String isOnSkype,
                                                     String isOnWhatsApp,
                                                     String isOnLine,
                                                     String isOnInstagram,
                                                     String isOnSina,
                                                     String isOnUTalk,
                                                     String isOnMessenger,
                                                     String isOnCalendar,
                                                     String threshold) {

        String cmd = "0204";
        // The order of the sixteen flags is the frame layout, and each flag must keep the same
        // width. The threshold text goes last.
        cmd += isOnCall + isOnSMS +
                isOnLongsedentary + isOnQQ + isOnWechat +
                isOnFacebook + isOnLinkedin + isOnTwitter +
                isOnSkype + isOnWhatsApp + isOnLine +
                isOnInstagram + isOnSina + isOnUTalk +
                isOnMessenger + isOnCalendar + threshold;
        return cmd.toCharArray();
    }

    /**
     * 开启手机找设备功能
     * <p>
     * 5101
     *
     * @return
     */
    public static char[] BLE_SEARCH_BAND() {
        String cmd = "5101";
        return cmd.toCharArray();
    }


    /**
     * 开启/关闭 找手机功能
     *
     * @param fun
     * @return
     */
    public static char[] BLE_SEARCH_PHONE(String fun) {
        // fun selects whether finding the phone is turned on or off. It is appended raw after the
        // opcode "53".
        String cmd = "53" + fun;
        return cmd.toCharArray();
    }


    /**
     * 遥控拍照模式
     *
     * @param time
     * @return
     */
    public static char[] BLE_CAMERA_TYPE(String time) {
        String cmd = "52" + time;
        return cmd.toCharArray();
    }


    /**
     * 遥控拍照按键上传
     *
     * @return
     */
    public static char[] BLE_CAMERA() {
        String cmd = "A201";
        return cmd.toCharArray();
    }


    /**
     * 记步开关设置
     * <p>
     * 3100H-1开启 0关闭
     *
     * @param result
     * @return
     */
    public static char[] BLE_STEP_NUM_SWITCH(String result) {
        String cmd = "31" + result;
        return cmd.toCharArray();
    }


    /**
     * 记步数据上传
     *
     * @param day   H-数据序号（排序前一天=0 排序前两天=1）
     * @param year  H - 年
     * @param month H - 月
     * @param d     H - 日
     * @param count D - 计步
     * @return
     */
    public static char[] BLE_STEP_NUM_SEND(String day, String year, String month, String d, String count) {
        // Opcode "B2" is used here and "B3" is used in the update command below. The field order
        // is the same in both.
        String cmd = "B2" + day + year + month + d + count;
        return cmd.toCharArray();
    }


    /**
     * 计步信息更新
     *
     * @param day   H - 数据序号（排序最后一天=0 排序最后两天=1）
     * @param year  H-- 年
     * @param month H - 月
     * @param d     H - 日
     * @param count D - 计步
     * @return
     */
    public static char[] BLE_STEP_NUM_SEND_UPDATE(String day, String year, String month, String d, String count) {
        String cmd = "B3" + day + year + month + d + count;
        return cmd.toCharArray();
    }


    /**
     * 获取电量信息
     *
     * @return
     */
    public static char[] BLE_GET_BATT_LVL() {
        String cmd = "14";
        return cmd.toCharArray();
    }


    /**
     * 获取手环版本号
     *
     * @return
     */
    public static char[] BLE_GET_VERSION() {
        String cmd = "1F";
        return cmd.toCharArray();
    }


    /**
     * 运动与睡眠数据传送
     *
     * @param year
     * @param month
     * @param day
     * @return
     */
    public static char[] BLE_GET_SPORT(String year, String month, String day) {
        String cmd = "13" + year + month + day;
        return cmd.toCharArray();
    }


    /**
     * 单日睡眠时间接口
     *
     * @param day
     * @param month
     * @param year
     * @return
     */
    public static char[] BLE_GET_SLEEP(String day, String month, String year) {
        // The order here is day, month, year. BLE_GET_SPORT sends year, month, day, so arguments
        // must not be swapped between the two methods.
        String cmd = "15" + day + month + year;
        return cmd.toCharArray();
    }


    /**
     * 心率，血压，血氧日期接口
     *
     * @param day
     * @param month
     * @param year
     * @return
     */
    public static char[] BLE_GET_XINLVXUEYAXUEYANG(String day, String month, String year) {
        // Uses the same day, month, year order as BLE_GET_SLEEP.
        String cmd = "16" + day + month + year;
        return cmd.toCharArray();
    }


    /**
     * 开始测试 心率 or 血压 or 血氧
     * @param s1
     * @param s2
     * @return
     */
    public static char[] BLE_BEGIN_TEST(String s1, String s2) {
        String cmd = "60" + s1 + s2;
        return cmd.toCharArray();
    }

    /**
     * 测试数据提交
     * @param s1
     * @param s2
     * @param s3
     * @param s4
     * @return
     */
    public static char[] BLE_UPLOAD_TEST_RESULT(String s1,String s2,String s3,String s4,String s5,String s6,String s7) {
        // Seven result fields are appended in argument order after "E1".
        String cmd = "E1" + s1 + s2 + s3+s4+s5+s6+s7;
        return cmd.toCharArray();
    }


    /**
     * 防丢设置
     * @param s1
     * @return
     */
    public static char[] BLE_FANGDIU(String s1) {
        String cmd = "70" + s1;
        return cmd.toCharArray();
    }

    /**
     * 恢复出厂设置
     * @return
     */
    public static char[] BLE_HUIFUCHUCHANG() {
        String cmd = "71010203";
        return cmd.toCharArray();
    }

    /**
     * 电池低电量提醒
     * @return
     */
    public static char[] BLE_BATTERY_LOW() {
        String cmd = "72020304";
        return cmd.toCharArray();
    }

    /**
     * 短信推送
     * @param s1
     * @param s2
     * @param s3
     * @return
     */
    public static char[] BLE_MESSAGE_SEND(String s1, String s2, String s3) {
        String cmd = "73" + s1 + s2 + s3;
        return cmd.toCharArray();
    }

    /**
     * 手环业务逻辑操作错误信息
     * @return
     */
    public static char[] BLE_ERROR_BACK() {
        String cmd = "EEEEEEEE";
        return cmd.toCharArray();
    }


    /**
     * 度量衡转换
     * @param s2
     * @return
     */
    public static char[] BLE_DULIANG_CHANGE(String s1, String s2) {
        // The four trailing zeros are always sent after the two fields.
        String cmd = "11" + s1 +s2+"0000";
        return cmd.toCharArray();
    }

    /**
     * 相机页面按下拒接按键
     *@return
     */
    public static char[] BLE_JUJIE() {
        String cmd = "F30000";
        return cmd.toCharArray();
    }

    /**
     * 起床铃声自定义
     *@return
     */
    public static char[] BLE_CLOCK_NAME(String s1, String s2) {
        String cmd = "74" + s1 +s2;
        return cmd.toCharArray();
    }

    /**
     * 获取心率、血压、血氧
     *@return
     */
    public static char[] BLE_GET_XINLV_XUEYA_XUEYANG() {
        String cmd = "17000000";
        return cmd.toCharArray();
    }


    /**
     * 发送天气(当日和明日)
     * @param s2
     * @return
     */
    public static char[] BLE_SEND_WEATHER(String s1, String s2, String s3) {
        // This frame and the multi-day weather frame take three fields each and differ only in the
        // opcode, "05" here and "06" below.
        String cmd = "05" + s1 + s2 + s3;
        return cmd.toCharArray();
    }

    /**
     * 发送多日天气
     * @param s1 code
     * @return
     */
    public static char[] BLE_SEND_WEATHER_SEVEN(String s1,String s2, String s3) {
        String cmd = "06" + s1 +s2+s3;
        return cmd.toCharArray();
    }


    /**
     * 获取运动历史数据
     *@return
     */
    public static char[] BLE_GET_SPORTHISTORY() {
        String cmd = "1800";
        return cmd.toCharArray();
    }

}
