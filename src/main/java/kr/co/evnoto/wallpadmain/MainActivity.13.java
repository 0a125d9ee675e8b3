package kr.co.evnoto.wallpadmain;

import android.content.ComponentName;
import android.content.Intent;
import android.database.SQLException;
import android.os.Handler;
import android.util.Log;
import com.artncore.WallPadDataMgr.WallpadDeviceSet;
import com.artncore.WallPadDataMgr.WallpadStatusData;
import com.artncore.wallpadimap.RetProci;
import com.util.LogUtil;
import kr.co.evnoto.wallpadmain.declare.Common;
import kr.co.evnoto.wallpadmain.imap.iMAPElecCarChargingInfo;
import kr.co.evnoto.wallpadmain.util.StringUtil;
import kr.co.evnoto.wallpadsupport.WpadActivity;

public class MainActivity extends WpadActivity{
    /**
     * Constant names in these enums are sent as intent extras by runCallMainActivity, so their
     * spelling is part of the contract with the call app.
     */
    public enum CALLOWNER {
        NONE,
        WALLPAD,
        MOBILE,
        SUB_WALLPAD,
        KITCHEN_TV,
        BATH_PHONE,
        BATH_TV,
        UNIVERSAL_DEVICE,
        ERROR,
    }

    public enum CALLEVENTTYPE {
        RECEIVE_CALL,
        TRYING_CALL,
        RECEIVE_CALL_2ND,
        RECEIVE_CALL_ACK,
        REQUEST_FRONT_MONITORING,
        CONNECT_CALL,
        TERMINATE_CALL,
        CANCEL_CALL,
        CANCEL_CALL_2ND,
        REJECT_CALL,
        REJECT_BUSY_CALL,
        FORWARD_CALL,
        CALLERID,
        TIMEOUT_1STCALL,
        TIMEOUT_2NDCALL,
        TIMEOUT_3RDCALL,
        MOIP_VIDEO_SET,
        DOOR_OPEN,
        DETECT_STRANGER,
        NONE
    }

    public enum CALLTYPE {
        NONE,
        FRONT,
        RESIDENCE,
        LOBBY,
        GUARD,
        PSTN,
        IHUB,
        HISTORY_CALL,
        HISTORY_VISITORPIC,
        FRONT_RECORD,
        FRONT_TAKEPIC,
        ERROR
    }

    public static class CALLTRIGGER {
        /**
         * These strings are the intent extra keys read by the receiving call activity. They must
         * stay the same on both sides.
         */
        public static String CALLOWNER = "CALLOWNER";
        public static String CALLEVENTTYPE = "CALLEVENTTYPE";
        public static String CALLTYPE = "CALLTYPE";

        public static enum TYPE {
            MENU,
            FRONT,
            LOBBY,
            GUARD,
            RESIDENCE,
            PSTN
        };

        public static enum SOURCE {
            USER,
            CALL_RECEIVE,
            SUBPHONE
        };
    }

    /**
     * This is static and shared by all instances. A value of 0 means no charging entries or that
     * the last fetch failed validation.
     */
    public static int nElecVehicleChangingCnt = 0; // 전기차충전기 충전 개수
    iMAPElecCarChargingInfo imapElecCarChargingInfo;

    private boolean bUseofNot_EnergyServer = false;
    private boolean bUseofNot_EnergyAlarm = false;

    private boolean ResultGetIntent = false;
    //전기
    private String elect_target = "Error";
    private String elect_used = "Error";
    private String elect_info = "Error";
    //수도
    private String water_target = "Error";
    private String water_used = "Error";
    private String water_info = "Error";
    //가스
    private String gas_target = "Error";
    private String gas_used = "Error";
    private String gas_info= "Error";
    //온수
    private String hotwater_target = "Error";
    private String hotwater_used = "Error";
    private String hotwater_info = "Error";
    //난방
    private String heating_target = "Error";
    private String heating_used = "Error";
    private String heating_info= "Error";

    private Handler mGetElecricCarRandomCheckHandler;

    // 전기차 충전기 사용 설정 여부 확인
    private void GetElectricCarInfo() {
        try {
            Log.d("MainActivity", "[GetElectricCarInfo] ===== START =====");

            WallpadDeviceSet dbDeviceMgr = new WallpadDeviceSet(getApplicationContext());
            int intRetInt = dbDeviceMgr.GetDeviceSetted("전기차충전");
            dbDeviceMgr.closeDB();

            Log.d("MainActivity", "[GetElectricCarInfo] retInt = " + intRetInt);
            // Only a result of 2 enables the charger check. Any other value, including an error
            // result, leaves it disabled.
            if (intRetInt == 2) {
                Log.i("MainActivity", "[GetElectricCarInfo] Electronic car changing enabled!!");

                GetElectricCarInfo_RandomCheckHandler();
            } else {
                Log.i("MainActivity", "[GetElectricCarInfo] Electronic car changing disabled!!");
            }

        } catch (RuntimeException re) {
            LogUtil.errorLogInfo("", "MainActivity", re);

        } catch(Exception e) {
            Log.e("MainActivity", "[Exception] GetElectricCarInfo()");
            LogUtil.errorLogInfo("", "MainActivity", e);
        }
    }

    // IP 기반 지연 시간 후 전기차 충전 정보 확인 요청
    private void GetElectricCarInfo_RandomCheckHandler() {
        try {
            Log.d("MainActivity", "[GetElectricCarInfo_RandomCheckHandler] ===== START =====");

            int nDelayTime = StringUtil.GetDelayTimeBaseIP(getContext());

            Log.d("MainActivity", "[GetElectricCarInfo_RandomCheckHandler] nDelayTime : " + nDelayTime);

            // Zero or negative delays are rejected and the check is not scheduled at all. No retry
            // is attempted.
            if (nDelayTime < 1) {
                Log.w("MainActivity", "[GetElectricCarInfo_RandomCheckHandler] DelayTime error!! -> nDelayTime = " + nDelayTime);
                return;
            }

            // The delay from StringUtil.GetDelayTimeBaseIP is in seconds and is converted to
            // milliseconds here, so 30 becomes 30000 ms. The handler field must already be
            // assigned; a null handler throws a NullPointerException, which the RuntimeException
            // branch below catches, and then nothing is scheduled.
            mGetElecricCarRandomCheckHandler.sendEmptyMessageDelayed(0, nDelayTime * 1000);

        } catch (RuntimeException re) {
            LogUtil.errorLogInfo("", "MainActivity", re);

        } catch(Exception e) {
            Log.e("MainActivity", "[Exception] GetElectricCarInfo_RandomCheckHandler()");
            LogUtil.errorLogInfo("", "MainActivity", e);
        }
    }

    void LoadElectricCarDataFromServer() {
        DebugLogOutput("LoadElectricCarDataFromServer");
        imapElecCarChargingInfo.DoWork();
        imapElecCarChargingInfo.SetRetCtr(new RetProci() {
            @Override
            public void ProcSuccess() {
                Log.i("MainActivity", "[LoadElectricCarDataFromServer] ProcSuccess");

                try {
                    // SetItem must report exactly 1 match for charging_cnt. Any other result
                    // resets the count.
                    int SetItemResult = imapElecCarChargingInfo.SetItem("charging_cnt");
                    if (SetItemResult != 1) {
                        Log.w("MainActivity", "[LoadElectricCarDataFromServer.ProcSuccess()] Error1 - SetItemResult : " + SetItemResult);

                        // Every validation failure resets the shared count to 0, so a bad response
                        // does not leave an earlier charger count in place.
                        nElecVehicleChangingCnt = 0;
                        return;
                    }

                    // A non-numeric value makes parseInt throw NumberFormatException. The catch
                    // below handles it without resetting nElecVehicleChangingCnt, so the previous
                    // count stays in that case.
                    int nCount = Integer.parseInt(imapElecCarChargingInfo.GetItemVal(0));

                    if (nCount < 1) {
                        Log.w("MainActivity", "[LoadElectricCarDataFromServer.ProcSuccess()] Error1 - intChargingCount : " + nCount);

                        nElecVehicleChangingCnt = 0;
                        return;
                    }

                    SetItemResult = imapElecCarChargingInfo.SetItem("charger_info");
                    // The number of charger_info entries must equal charging_cnt. For example,
                    // charging_cnt of 2 needs exactly two charger_info items, or the count is
                    // reset to 0.
                    if (SetItemResult != nCount) {
                        Log.w("MainActivity", "[LoadElectricCarDataFromServer.ProcSuccess()] Error1 - SetItemResult : " + SetItemResult);

                        nElecVehicleChangingCnt = 0;
                        return;
                    }

                    // This is always true here because nCount below 1 already returned. Only the
                    // first entry (index 0) is broadcast, even when several chargers are reported.
                    if (nCount > 0) {
                        nElecVehicleChangingCnt = nCount;

                        Intent intent = new Intent();
                        intent.setAction("WALLPAD_NOTIFY");
                        intent.putExtra("KIND", 1200);
                        intent.putExtra("sCard_Num", imapElecCarChargingInfo.GetAttributeVal(0, "card_num"));
                        intent.putExtra("sCar_Num", imapElecCarChargingInfo.GetAttributeVal(0, "car_num"));
                        intent.putExtra("sCharger_Num", imapElecCarChargingInfo.GetAttributeVal(0, "charger_num"));
                        intent.putExtra("sCharger_Loc", imapElecCarChargingInfo.GetAttributeVal(0, "charger_loc"));
                        // The status is sent as the fixed value "charging" rather than read from
                        // the server attribute.
                        intent.putExtra("sCharging_Status", "charging");
                        intent.putExtra("sCharger_sort", imapElecCarChargingInfo.GetAttributeVal(0, "charger_sort"));
                        intent.putExtra("sCharging_Ratio", imapElecCarChargingInfo.GetAttributeVal(0, "charging_ratio"));
                        intent.putExtra("sStart_Time", imapElecCarChargingInfo.GetAttributeVal(0, "start_time"));
                        intent.putExtra("sRemain_Time", imapElecCarChargingInfo.GetAttributeVal(0, "remain_time"));
                        intent.putExtra("sMessage", imapElecCarChargingInfo.GetAttributeVal(0, "c_msg"));
                        getApplicationContext().sendBroadcast(intent);
                    }

                } catch (RuntimeException re) {
                    LogUtil.errorLogInfo("", "MainActivity", re);

                } catch(Exception e) {
                    Log.e("MainActivity", "[Exception] LoadElectricCarDataFromServer() -> ProcSuccess");
                    LogUtil.errorLogInfo("", "MainActivity", e);
                }
            }

            @Override
            public void ProcError() {
                Log.i("MainActivity", "[LoadElectricCarDataFromServer] ProcError");
            }

            @Override
            public void ProcDoing() {
                Log.i("MainActivity", "[LoadElectricCarDataFromServer] ProcDoing");
            }
        });
    }

    public void GetEnergyServerInfo() {

        WallpadDeviceSet dbWallStatusData = new WallpadDeviceSet(getContext());
        String [] arrayDevice =dbWallStatusData.GetSettingData("에너지관리서버");
        dbWallStatusData.closeDB();

        // When there is no setting row, the flag keeps whatever value it already had.
        if(arrayDevice != null) {
            try {
                // The second setting field has '(', ':' and ')' turned into '_' and is then split.
                // For example, "a_b(c:사용함)" becomes "a_b_c_사용함_", which gives tokens [a, b, c,
                // 사용함], because split drops trailing empty strings. Index 3 is then compared.
                String szStringTokenizer = arrayDevice[1];
                szStringTokenizer = szStringTokenizer.replace('(', '_');
                szStringTokenizer = szStringTokenizer.replace(':', '_');
                szStringTokenizer = szStringTokenizer.replace(')', '_');

                // 토큰을 통한 분리
                String[] strTokenizer = szStringTokenizer.split("_");
                // Fewer than four tokens throws ArrayIndexOutOfBoundsException, which is caught
                // below and leaves the flag unchanged.
                String strArrayDeviceUseKind = strTokenizer[3];

                if (strArrayDeviceUseKind.equals("사용함")) {
                    // The flag is only ever set to true here and is never cleared, so a later call
                    // cannot switch it back off.
                    bUseofNot_EnergyServer = true;
                }
            } catch (RuntimeException re) {
                LogUtil.errorLogInfo("", "MainActivity", re);

            } catch (Exception e) {
                LogUtil.errorLogInfo("", "MainActivity", e);
            }
        }

        Log.d("MainActivity", "[bUseofNot_EnergyServer] bUseofNot_EnergyServer :" + bUseofNot_EnergyServer);
    }

    /**
     * Only SQLException is caught, and in that case the result is false. Any other exception
     * reaches the caller.
     */
    public boolean getKakaoHomeCheck()
    {
        boolean bKakaohomeUse = false;
        WallpadDeviceSet dbStatusData = new WallpadDeviceSet(getContext());
        try {
            bKakaohomeUse = dbStatusData.Get_KakaoUse();
        } catch (SQLException ex) {
            LogUtil.errorLogInfo("", "MainActivity", ex);
            return false;
        }
        return bKakaohomeUse;
    }

    /**
     * This works the same way as getKakaoHomeCheck: a SQLException gives false.
     */
    public boolean getShowKakaoCheck(){
        boolean bKakaoShow = false;
        WallpadDeviceSet dbStatusData = new WallpadDeviceSet(getContext());
        try {
            bKakaoShow = dbStatusData.Get_KakaoShow();
        } catch (SQLException ex) {
            LogUtil.errorLogInfo("", "MainActivity", ex);
            return false;
        }
        return bKakaoShow;
    }

    /**
     * If reading the alarm setting fails, the default "false" is written back to the database and
     * false is returned. The cached field always mirrors the return value.
     */
    public boolean GetEnergyAlarm(){
        WallpadStatusData dbWallStatusData = new WallpadStatusData(getContext());
        boolean bRetValue = false;
        try {
            bRetValue = dbWallStatusData.GetRemoteMetering_Alarm();
        } catch (RuntimeException re) {
            LogUtil.errorLogInfo("", "MainActivity", re);
            dbWallStatusData.insertWallPADDB("REMOTE_METERING_ALARM_USE_DEFAULT", "false");
        }catch(Exception e){
            LogUtil.errorLogInfo("", "MainActivity", e);
            dbWallStatusData.insertWallPADDB("REMOTE_METERING_ALARM_USE_DEFAULT", "false");
        }

        dbWallStatusData.closeDB();
        bUseofNot_EnergyAlarm = bRetValue;
        Log.d("MainActivity","[bUseofNot_EnergyAlarm] bUseofNot_EnergyAlarm :" + bUseofNot_EnergyAlarm);
        return bRetValue;
    }

    public int GetEnergyAlarmTime(){
        WallpadStatusData dbWallStatusData = new WallpadStatusData(getContext());
        // 12 is returned when reading the stored alarm time throws.
        int nAlarmTime = 12;
        try {
            nAlarmTime = dbWallStatusData.GetRemoteMetering_AlarmTime();
        } catch (RuntimeException re) {
            LogUtil.errorLogInfo("", "MainActivity", re);

        }catch(Exception e){
            LogUtil.errorLogInfo("", "MainActivity", e);
        }
        dbWallStatusData.closeDB();
        Log.d("MainActivity","[GetEnergyAlarmTime] GetEnergyAlarmTime :" + nAlarmTime);
        return nAlarmTime;
    }

    /**
     * This restores every usage field to the "Error" value they start with and clears
     * ResultGetIntent.
     */
    public void ClearEnergyUsage()
    {
        ResultGetIntent = false;
        //전기
        elect_target = "Error";
        elect_used = "Error";
        elect_info = "Error";
        //수도
        water_target = "Error";
        water_used = "Error";
        water_info = "Error";
        //가스
        gas_target = "Error";
        gas_used = "Error";
        gas_info= "Error";
        //온수
        hotwater_target = "Error";
        hotwater_used = "Error";
        hotwater_info = "Error";
        //난방
        heating_target = "Error";
        heating_used = "Error";
        heating_info= "Error";
    }

    public void runWallPadCallAPKByUX(int nScreen) {
        try {
            Log.i("MainActivity","[runWallPadCallAPKByUX] nScreen ["+nScreen+"]");

            // The owner stays NONE for every screen except 3011.
            CALLOWNER eCallOwner = CALLOWNER.NONE;
            CALLEVENTTYPE eEventType = CALLEVENTTYPE.NONE;
            CALLTYPE eCallType = CALLTYPE.GUARD;


            if (nScreen == 3011) {
                // 월패드에서 카메라 모니터링 요청
                if (getIsSubWallpad() == true) {
                    eCallOwner = CALLOWNER.SUB_WALLPAD;
                }
                else {
                    eCallOwner = CALLOWNER.WALLPAD;
                }

                eEventType = CALLEVENTTYPE.REQUEST_FRONT_MONITORING;
                eCallType = CALLTYPE.FRONT;
            }
            else if (nScreen == 3081)
            {
                // 낯선 사람 감지
                eCallType = CALLTYPE.FRONT;
                eEventType = CALLEVENTTYPE.DETECT_STRANGER;
            }
            else if(nScreen == 3021){
                // 공동현관 호출
                eCallType = CALLTYPE.LOBBY;
            }
            else if (nScreen	== 3041) {
                // 경비실 호출
                eCallType = CALLTYPE.GUARD;
            }
            else if (nScreen	== 3031) {
                // 세대통화
                eCallType = CALLTYPE.RESIDENCE;
            }
            else if (nScreen	== 3051) {
                // 일반전화
                eCallType = CALLTYPE.PSTN;
            }
            else if (nScreen == 3061) {
                // 통화 히스토리
                eCallType = CALLTYPE.HISTORY_CALL;
            }
            else if (nScreen == 3071) {
                // 방문객 사진 히스토리
                eCallType = CALLTYPE.HISTORY_VISITORPIC;
            }
            else{
                // An unsupported screen is only logged. The call screen is still launched below
                // with the defaults NONE owner, NONE event and GUARD type.
                Log.w("MainActivity", "[runWallPadCallAPKByUX] NOT Supported nScreen!! ["+nScreen+"]");
            }

            Log.i("MainActivity", "[runWallPadCallAPKByUX] eCallOwner ["+eCallOwner+"], eEventType ["+eEventType+"], eCallType ["+eCallType+"]");
            // A sub wallpad never launches a PSTN call (screen 3051). All other call types go
            // through on both kinds of device.
            if ( getIsSubWallpad() ) {
                if (eCallType != CALLTYPE.PSTN) {
                    runCallMainActivity( eCallOwner, eEventType, eCallType );
                }
            }
            else {
                runCallMainActivity( eCallOwner, eEventType, eCallType );
            }
        } catch (RuntimeException re) {
            LogUtil.errorLogInfo("", "MainActivity", re);

        } catch(Exception e) {
            Log.e("MainActivity", "[Exception] runWallPadCallAPKByUX(int nScreen)");
            LogUtil.errorLogInfo("", "MainActivity", e);
        }
    }
    /**
     * This uses the same screen-to-call mapping as the single-argument overload and also passes
     * nEmerState through. Both mappings must be changed together.
     */
    public void runWallPadCallAPKByUX(int nScreen, int nEmerState) {
        try {
            Log.i("MainActivity","[runWallPadCallAPKByUX] nScreen ["+nScreen+"], nEmerState ["+nEmerState+"]");

            CALLOWNER eCallOwner = CALLOWNER.NONE;
            CALLEVENTTYPE eEventType = CALLEVENTTYPE.NONE;
            CALLTYPE eCallType = CALLTYPE.GUARD;


            if (nScreen == 3011) {
                // 월패드에서 카메라 모니터링 요청
                if (getIsSubWallpad() == true) {
                    eCallOwner = CALLOWNER.SUB_WALLPAD;
                }
                else {
                    eCallOwner = CALLOWNER.WALLPAD;
                }

                eEventType = CALLEVENTTYPE.REQUEST_FRONT_MONITORING;
                eCallType = CALLTYPE.FRONT;
            }
            else if (nScreen == 3081)
            {
                // 낯선 사람 감지
                eCallType = CALLTYPE.FRONT;
                eEventType = CALLEVENTTYPE.DETECT_STRANGER;
            }
            else if(nScreen == 3021){
                // 공동현관 호출
                eCallType = CALLTYPE.LOBBY;
            }
            else if (nScreen	== 3041) {
                // 경비실 호출
                eCallType = CALLTYPE.GUARD;
            }
            else if (nScreen	== 3031) {
                // 세대통화
                eCallType = CALLTYPE.RESIDENCE;
            }
            else if (nScreen	== 3051) {
                // 일반전화
                eCallType = CALLTYPE.PSTN;
            }
            else if (nScreen == 3061) {
                // 통화 히스토리
                eCallType = CALLTYPE.HISTORY_CALL;
            }
            else if (nScreen == 3071) {
                // 방문객 사진 히스토리
                eCallType = CALLTYPE.HISTORY_VISITORPIC;
            }
            else{
                Log.w("MainActivity", "[runWallPadCallAPKByUX] NOT Supported nScreen!! ["+nScreen+"]");
            }

            Log.i("MainActivity", "[runWallPadCallAPKByUX] eCallOwner ["+eCallOwner+"], eEventType ["+eEventType+"], eCallType ["+eCallType+"]");
            if ( getIsSubWallpad() ) {
                if (eCallType != CALLTYPE.PSTN) {
                    runCallMainActivity( eCallOwner, eEventType, eCallType, nEmerState );
                }
            }
            else {
                runCallMainActivity( eCallOwner, eEventType, eCallType, nEmerState );
            }
        } catch (RuntimeException re) {
            LogUtil.errorLogInfo("", "MainActivity", re);

        } catch(Exception e) {
            Log.e("MainActivity", "[Exception] runWallPadCallAPKByUX(int nScreen, int nEmerState)");
            LogUtil.errorLogInfo("", "MainActivity", e);
        }
    }
    public void runCallMainActivity(CALLOWNER eCallOwner, CALLEVENTTYPE eEventType, CALLTYPE eCallType ) {
        try {
            Log.i("MainActivity", "[runCallMainActivity] Common.bWallPadCallLive ["+Common.bWallPadCallLive+"], eCallOwner ["+eCallOwner+"], eEventType ["+eEventType+"], eCallType ["+eCallType+"]");
            // Common.bWallPadCallLive prevents a second call screen from being started while one
            // is already running.
            if (Common.bWallPadCallLive == false) {
                // The backlight is turned on before the call screen is started.
                sendLCDBacklightStatus(true);

                ComponentName mCN = new ComponentName("kr.co.evnoto.wallpadcall",
                        "kr.co.evnoto.wallpadcall.MainActivity");
                Intent callIntent = new Intent(Intent.ACTION_MAIN);
                // Enum values are sent by name, so renaming a CALLOWNER, CALLEVENTTYPE or CALLTYPE
                // constant changes what the receiving call app gets.
                callIntent.putExtra(CALLTRIGGER.CALLOWNER, eCallOwner.toString() );
                callIntent.putExtra(CALLTRIGGER.CALLEVENTTYPE, eEventType.toString() );
                callIntent.putExtra(CALLTRIGGER.CALLTYPE, eCallType.toString() );
                // The call app's activity is started in its own task.
                callIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                callIntent.setComponent(mCN);
                startActivity(callIntent);
            }
            else {
                Log.w("MainActivity", "[runCallMainActivity] WallPadCall is already running!!");
            }
        } catch (RuntimeException re) {
            LogUtil.errorLogInfo("", "MainActivity", re);

        } catch(Exception e) {
            Log.e("MainActivity", "[Exception] runCallMainActivity()");
            LogUtil.errorLogInfo("", "MainActivity", e);
        }
    }

    private void sendLCDBacklightStatus (boolean bOn) {
        try {
            Log.d("MainActivity", "[sendLCDBacklightStatus] bOn ["+bOn+"]");

            Intent intent = new Intent();
            if (bOn) {
                intent.setAction("NOTIFY_ACNAME_LCD_BACKLIGHT_ON");
            }
            else {
                intent.setAction("NOTIFY_ACNAME_LCD_BACKLIGHT_OFF");
            }

            getApplicationContext().sendBroadcast(intent);
        } catch (RuntimeException re) {
            LogUtil.errorLogInfo("", "MainActivity", re);

        } catch(Exception e) {
            Log.e("MainActivity", "[Exception] sendLCDBacklightStatus(boolean bOn)");
            LogUtil.errorLogInfo("", "MainActivity", e);
        }
    }


}
