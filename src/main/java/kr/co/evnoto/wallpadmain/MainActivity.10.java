package kr.co.evnoto.wallpadmain;

import android.os.Handler;
import android.util.Log;
import com.artncore.WallPadDataMgr.WallpadDeviceSet;
import com.util.LogUtil;
import kr.co.evnoto.wallpadmain.util.StringUtil;
import kr.co.evnoto.wallpadsupport.WpadActivity;

public class MainActivity extends WpadActivity
{
    public static int nParkingSystemType = 1; // 0 : [기본], 1 : [아이콘트롤스], 2 : [넥스파/NEXPA], 3 : [UPIS], 4 : [ETC], 5 : [비상벨], 6 : [다람정보]
    public static boolean bUseofNot_ParkingInfo = false;
    private String ParkingServerIP = null;
    private int ParkingServerPort = 10000;
    private boolean bSetMSG_GetParkingInfo = false;
    private Handler mGetParkInfoRandomCheckHandler;

    /**
     * Maps a schedule event code to its display name, ignoring case. Unknown codes, and a null
     * code through the caught exception, give "알수없음".
     */
    private String getScheduleEventType(String strEvent)
    {
        String result = "";

        try
        {
            Log.i("MainActivity", "[getScheduleEventType] strEvent ["+strEvent+"]");

            // 일정 이벤트 코드를 표시용 이름으로 변환
            if (strEvent.equalsIgnoreCase("birth")) // 생일
            {
                result = "생일";
            }
            else if (strEvent.equalsIgnoreCase("memorial"))//기념일
            {
                result = "기념일";
            }
            else if (strEvent.equalsIgnoreCase("appoint"))//약속
            {
                result = "약속";
            }
            else if (strEvent.equalsIgnoreCase("trip"))//여행
            {
                result = "여행";
            }
            else if (strEvent.equalsIgnoreCase("first")) //돌
            {
                result = "돌";
            }
            else if (strEvent.equalsIgnoreCase("wedding")) //결혼일
            {
                result = "결혼";
            }
            else if (strEvent.equalsIgnoreCase("tax")) //공과금
            {
                result = "공과금";
            }
            else if (strEvent.equalsIgnoreCase("meeting")) //모임
            {
                result = "모임";
            }
            else if (strEvent.equalsIgnoreCase("car")) //생일
            {
                result = "생일";
            }
            else if (strEvent.equalsIgnoreCase("ancestor")) //제사
            {
                result = "제사";
            }
            else //알수 없음 
            {
                result = "알수없음";
            }
        }
        catch (RuntimeException e)
        {
            LogUtil.errorLogInfo("", "MainActivity", e);
            result = "알수없음";
        }
        catch (Exception e)
        {
            Log.e("MainActivity", "[Exception] getScheduleEventType(String strEvent)");
            LogUtil.errorLogInfo("", "MainActivity", e);

            result = "알수없음";
        }

        return result;
    }
    private void getParkedVehicleLocationSysInfo()
    {
        String[] getResult = null;
        String[] parsingResult = null;

        try {
            DebugLogOutput("getParkedVehicleLocationSysInfo Init");
            WallpadDeviceSet dbMgr = new WallpadDeviceSet(getContext());
            getResult = dbMgr.GetSettingData("주차확인");
            // The DB is closed before parsing, so a parse error never keeps it open.
            dbMgr.closeDB();

            if (getResult == null) {
                bUseofNot_ParkingInfo = false;
                DebugLogOutput("[getParkedVehicleLocationSysInfo] bUseofNot_ParkingInfo [" + bUseofNot_ParkingInfo + "]");
            } else {
                try {
                    // The value is split on '(', ':' and ')' so each field lands at a fixed index.
                    // [3] is the use flag, [5] the parking system name, [7] the server IP and [8]
                    // the port. Split parts are not trimmed, so a stray space makes a name fail to
                    // match.
                    parsingResult = getResult[1].replace('(', '_').replace(':', '_').replace(')', '_').split("_");
                    //주차확인(주차장사용함: 사용함(주차유도시스템: 아이콘트롤스(매핑서버 IP : ... 매핑서버 Port: 10000)

                    if (parsingResult[3].equalsIgnoreCase("사용함")) {
                        bUseofNot_ParkingInfo = true;
                    }
                    // [parsingResult 세부 내용]
                    // [3] 사용함
                    // [5] 아이콘트롤스

                    if (parsingResult[5].equalsIgnoreCase("기본")) {
                        nParkingSystemType = 0;
                    } else if (parsingResult[5].equalsIgnoreCase("아이콘트롤스")) {
                        nParkingSystemType = 1;
                    } else if (parsingResult[5].equalsIgnoreCase("넥스파")) {
                        nParkingSystemType = 2;
                    } else if (parsingResult[5].equalsIgnoreCase("NEXPA")) {
                        nParkingSystemType = 2;
                    } else if (parsingResult[5].equalsIgnoreCase("UPIS")) {
                        nParkingSystemType = 3;
                    } else if (parsingResult[5].equalsIgnoreCase("ETC")) {
                        nParkingSystemType = 4;
                    } else if (parsingResult[5].equalsIgnoreCase("비상벨")) {
                        nParkingSystemType = 5;
                    } else if (parsingResult[5].equalsIgnoreCase("다람정보")) {
                        nParkingSystemType = 6;
                    }

                    ParkingServerIP = parsingResult[7];
                    // A bad port throws after the IP has already been replaced, so the new IP is
                    // left paired with the old port.
                    ParkingServerPort = Integer.parseInt(parsingResult[8]);

                    DebugLogOutput("[getParkedVehicleLocationSysInfo] bUseofNot_ParkingInfo [" + bUseofNot_ParkingInfo + ", nParkingSystemType [" + nParkingSystemType + "]");
                    DebugLogOutput("[getParkedVehicleLocationSysInfo] ParkingServerIP [" + ParkingServerIP + "], ParkingServerPort [" + ParkingServerPort + "]");
                } catch (RuntimeException e) {
                    LogUtil.errorLogInfo("", "MainActivity", e);
                    bUseofNot_ParkingInfo = false;
                } catch (Exception e) {
                    LogUtil.errorLogInfo("", "MainActivity", e);
                    bUseofNot_ParkingInfo = false;
                }
            }
        }
        catch (RuntimeException e)
        {
            LogUtil.errorLogInfo("", "MainActivity", e);
        }
        catch (Exception e)
        {
            LogUtil.errorLogInfo("", "MainActivity", e);
        }
    }
    private void GetParkingInfo_RandomCheckHandler()
    {
        int nDelayTime = StringUtil.GetDelayTimeBaseIP(getContext());
        // A delay below 1 schedules nothing and leaves bSetMSG_GetParkingInfo unchanged.
        if(nDelayTime < 1)
            return;

        DebugLogOutput("[GetParkingInfo] DelayTime : "+ nDelayTime);

        bSetMSG_GetParkingInfo = true;
        // The delay is in seconds, so 30 becomes 30000 ms.
        mGetParkInfoRandomCheckHandler.sendEmptyMessageDelayed(0, nDelayTime*1000);
    }
}
