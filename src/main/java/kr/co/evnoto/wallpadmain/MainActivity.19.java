/*
 * Declares the call-handling vocabulary used around the main screen: string keys plus enums for
 * call trigger, call kind, call event and call owner. It also declares two inner helper classes.
 * One holds a month's use, similar-size comparison, rank and goal as strings. The other pairs
 * schedule type ids with Calendar times, kept in two lists, and can test whether a time has
 * passed.
 */
package kr.co.evnoto.wallpadmain;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;
import com.artncore.WallPadDataMgr.WallpadSalesSampleData;
import com.artncore.WallPadDataMgr.WallpadScheduleData;
import com.artncore.WallPadDataMgr.wallpaddbmgr;
import com.artncore.deviceinterface.WallPadInterface;
import com.artncore.wallpadapi.SmartKeyRfDoorAPI;
import com.artncore.wallpadapi.WallPadAPI;
import com.util.LogUtil;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import kr.co.evnoto.wallpadmain.declare.Common;
import kr.co.evnoto.wallpadmain.util.EnergyAlramPopupMgr;
import kr.co.evnoto.wallpadsupport.Version;
import kr.co.evnoto.wallpadsupport.WpadActivity;


public class MainActivity extends WpadActivity {

    /**
     * Each String constant holds its own name as text, so it can serve as a key whose text matches
     * the enum it labels.
     */
    public static class CALLTRIGGER {
        public static String CALLOWNER = "CALLOWNER";
        public static String CALLTYPE = "CALLTYPE";
        public static String CALLEVENTTYPE = "CALLEVENTTYPE";

        /**
         * The trailing numbers are ordinals. The order differs from CALLTYPE: LOBBY is 2 here but
         * 3 there, so these values must be matched by name, not by ordinal.
         */
        public enum TYPE {
            MENU,  //0
            FRONT,//1
            LOBBY, //2
            GUARD, //3
            RESIDENCE, //4
            PSTN,  //5
        }

        public enum SOURCE {
            USER, //0
            CALL_RECEIVE, //1
            SUBPHONE   //2
        }
    }

    //通话
    public enum CALLTYPE {
        /**
         * NONE takes ordinal 0, so FRONT lines up with CALLTRIGGER.TYPE.FRONT at 1, but later
         * entries do not.
         */
        NONE, //　0
        FRONT, //　1
        RESIDENCE,  //　2
        LOBBY,      //　3
        GUARD,      //　4
        PSTN,       //　5
        IHUB,       //　6
        HISTORY_CALL,  //　7
        HISTORY_VISITORPIC,  //　8
        FRONT_RECORD, //　9
        FRONT_TAKEPIC,     //　10
        ERROR;     //　11
    }

    /**
     * NONE is last here (ordinal 19), unlike CALLTYPE and CALLOWNER, where NONE is ordinal 0.
     */
    public enum CALLEVENTTYPE {
        RECEIVE_CALL, //0
        TRYING_CALL,        //1
        RECEIVE_CALL_2ND,    //2
        RECEIVE_CALL_ACK,   //3
        REQUEST_FRONT_MONITORING, //4
        CONNECT_CALL,       //5
        TERMINATE_CALL,       //6
        CANCEL_CALL,       //7
        CANCEL_CALL_2ND,       //8
        REJECT_CALL,       //9
        REJECT_BUSY_CALL,       //10
        FORWARD_CALL,       //11
        CALLERID,       //12
        TIMEOUT_1STCALL,       //13
        TIMEOUT_2NDCALL,       //14
        TIMEOUT_3RDCALL,       //15
        MOIP_VIDEO_SET,       //16
        DOOR_OPEN,       //17
        DETECT_STRANGER,       //18
        NONE,//19
    }

    public enum CALLOWNER {
        NONE,
        WALLPAD,
        MOBILE,
        SUB_WALLPAD,
        KITCHEN_TV,
        BATH_PHONE,
        BATH_TV,
        UNIVERSAL_DEVICE,
        ERROR
    }

    /**
     * This is an inner class, so each instance needs an enclosing MainActivity.
     */
    class MonthTableClass {

        private String Price;
        private String Use;
        private String SamePyungUse; //유사평형대비
        private String Rank; //등급
        private String Goal; //목표사용

        /**
         * Price is not a parameter, and nothing in this class assigns it.
         */
        public MonthTableClass(String Use, String SamePyungUse, String Rank, String Goal) {
            this.Use = Use;
            this.SamePyungUse = SamePyungUse;
            this.Rank = Rank;
            this.Goal = Goal;
        }

        public String getUse() {
            return Use;
        }

        public String getSamePyungUse() {
            return SamePyungUse;
        }

        public String getRank() {
            return Rank;
        }

        public String getGoal() {
            return Goal;
        }

        public String getPrice() {
            return Price;
        }

    }

    class ScheduleManager {
        /**
         * These are five consecutive ids, 5000 to 5004, stored in TimeScheduleUnit.type to say
         * what a time entry is for.
         */
        public static final int SCHEDULE_TYPE_GETINFO = 5000;
        public static final int SCHEDULE_TYPE_MORNINGCALL = 5001;
        public static final int SCHEDULE_TYPE_SCHEDULER = 5002;
        public static final int SCHEDULE_TYPE_SYSRESET = 5003;
        public static final int SCHEDULE_TYPE_NONE = 5004;

        public boolean isSetted = false;

        List<TimeScheduleUnit> SchedulerData = new ArrayList<TimeScheduleUnit>();
        List<TimeScheduleUnit> GeneralData = new ArrayList<TimeScheduleUnit>();

        /**
         * Each unit pairs one type id with one Calendar time and an optional message.
         */
        public class TimeScheduleUnit {
            Calendar TimeSet;
            int type;
            String message;

            /**
             * This constructor leaves message null.
             */
            TimeScheduleUnit(int type, Calendar calendar) {
                this.type = type;
                this.TimeSet = calendar;
            }

            TimeScheduleUnit(int type, Calendar calendar, String message) {

                Log.i("MAINSCREEN","TimeScheduleUnit Create "+type+" : MSG : "+message);
                this.type = type;
                this.TimeSet = calendar;
                this.message = message;
            }

            /**
             * Compares a fresh GregorianCalendar holding the current time against TimeSet. It
             * returns true only when now is strictly later, so an equal instant gives false. A
             * null TimeSet also gives false, because Calendar.after returns false for anything
             * that is not a Calendar.
             */
            public boolean isOver() {
                GregorianCalendar calendar = new GregorianCalendar();
                if (calendar.after(this.TimeSet)) {
                    return true;
                } else return false;
            }

        }
    }
}
