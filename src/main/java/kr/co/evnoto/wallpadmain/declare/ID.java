/*
 * Holds integer IDs grouped by family for shortcuts, linked screens, menu icons, manual pages,
 * popups, screens, tabs and activity layouts. Its one lookup is SHORTCUTS.getName, which turns a
 * shortcut ID into its label. Most element IDs are a family BASE plus an offset: images at
 * BASE+100, buttons at BASE+200, texts at BASE+300 and other objects at BASE+400. Many BASE
 * literals equal an activity base plus a screen or popup ID, e.g. 111000 = 100000 + 11000, so each
 * such pair must change together. Values repeat across families (21000 is a popup, a screen and a
 * manual page), so an int only has meaning within its family.
 */
package kr.co.evnoto.wallpadmain.declare;

import android.util.Log;

import com.util.LogUtil;

/**
 * Holds no instance state; every member is a nested class, an enum or a static field, reached as
 * ID.FAMILY.SUB.NAME. The static final fields set from literals or from sums of other constants
 * are compile-time constants, which Java inlines into every class that reads them. Changing a
 * value here therefore only reaches callers once they are recompiled too.
 */
public final class ID {

    /**
     * Pairs each shortcut ID in IDS with a label in NAMES, and getName joins the two. The pairing
     * rests only on matching field names. A new shortcut therefore needs an IDS constant, a NAMES
     * string and a getName case; without the case, getName returns "none" for it.
     */
    public final static class SHORTCUTS {
        /**
         * Log tag used by both catch blocks in getName. It is static but not final, so it is not a
         * constant and code in the same package can reassign it.
         */
        static String TAG = "SHORTCUTS";
        /**
         * Shortcut IDs are grouped by range: single digits for main actions, the 20s for control,
         * the 40s for services, the 60s for calls, the 70s for settings, the 80s for energy and
         * 100 for the add slot. Zero is EMPTY, so an int slot still at its default of 0 reads as
         * an empty shortcut. Every value must stay distinct, because getName uses each one as a
         * case label and a repeated value would stop the switch from compiling.
         */
        public class IDS {
            public static final int EMPTY = 0;

            public static final int ELEVATOR = 1;
            public static final int ALL_LAMP = 2;
            public static final int MODE_LAMP = 3;
            public static final int AUTO_PIC_RUN = 4;

            //CONTROL SUCH TYPE
            public static final int CTRL_LAMP = 20;
            public static final int CTRL_GAS = 21;
            public static final int CTRL_HEATING = 22;
            public static final int CTRL_CHANGEAIR = 23;
            public static final int CTRL_DOORLOCK = 24;
            public static final int CTRL_CONCENT = 25;
            public static final int CTRL_SYSTEMAIRCON = 26;
            public static final int CTRL_CURTAIN = 27;

            //SERVICE SUCH TYPE
            public static final int SER_NOTICE = 41;
            public static final int SER_WEATHER = 42;
            public static final int SER_MEMO = 43;
            public static final int SER_AUTOPIC = 44;
            public static final int SER_SCHEDULE = 45;
            public static final int SER_CCTV = 46;
            public static final int SER_PARKING = 47;
            /**
             * SER_PARKINGLIST = 48 ends the service run 41..48, and the call run starts at 60, so
             * 49..59 are still free for new service IDs.
             */
            public static final int SER_PARKINGLIST = 48;


            //CALL SUCH TYPE
            public static final int CALL_FRONT = 60;
            /**
             * The call, setting and energy IDs are offsets from the first member of their run,
             * e.g. CALL_PHOTO = 60 + 5 = 65. Moving CALL_FRONT therefore moves the whole run with
             * it, and every derived value follows without further edits.
             */
            public static final int CALL_GUARD = CALL_FRONT + 1;
            public static final int CALL_NEIGH = CALL_FRONT + 2;
            public static final int CALL_PSTN = CALL_FRONT + 3;
            public static final int CALL_LIST = CALL_FRONT + 4;
            public static final int CALL_PHOTO = CALL_FRONT + 5;

            //SETTING SUCH TYPE
            public static final int CON_MAINCHANGE = 70;
            public static final int CON_MONINGCALL = CON_MAINCHANGE + 1;
            public static final int CON_SETTING = CON_MAINCHANGE + 2;
            public static final int CON_CLEAN_LCD = CON_MAINCHANGE + 3;
            public static final int CON_PW_CHNAGE = CON_MAINCHANGE + 4;
            /**
             * CON_TIMESET = 70 + 5 = 75 is the last setting ID. A new setting can use offsets up
             * to +9 (79) at most, since +10 would equal ENERGY_REALTIME_METER (80) and put two
             * equal case labels into getName.
             */
            public static final int CON_TIMESET = CON_MAINCHANGE + 5;

            //ENERGY SUCH TYPE
            public static final int ENERGY_REALTIME_METER = 80;
            /**
             * ENERGY_SERVER_METER = 81 and ENERGY_I_PARK_METER = 82; 82 is the highest ID below
             * PLUS_WIDGHET (100).
             */
            public static final int ENERGY_SERVER_METER = ENERGY_REALTIME_METER + 1;
            public static final int ENERGY_I_PARK_METER = ENERGY_REALTIME_METER + 2;

            //PLUS WIDGET
            public static final int PLUS_WIDGHET = 100;
        }

        /**
         * Display labels, matched to IDS by field name only. Labels are not unique: AUTO_PIC_RUN
         * and SER_AUTOPIC hold the same text, so a label cannot be mapped back to one ID. EMPTY is
         * "none", the same text getName returns for IDs it does not know.
         */
        public class NAMES {
            public static final String EMPTY = "none";

            public static final String ELEVATOR = "엘리베이터";
            public static final String ALL_LAMP = "일괄소등";
            public static final String MODE_LAMP = "무드등";
            public static final String AUTO_PIC_RUN = "전자액자";

            //CONTROL SUCH TYPE
            public static final String CTRL_LAMP = "조명";
            public static final String CTRL_GAS = "가스";
            public static final String CTRL_HEATING = "난방";
            public static final String CTRL_CHANGEAIR = "환기";
            public static final String CTRL_DOORLOCK = "도어락";
            public static final String CTRL_CONCENT = "콘센트";
            public static final String CTRL_SYSTEMAIRCON = "에어컨";
            public static final String CTRL_CURTAIN = "커튼";

            //SERVICE SUCH TYPE
            public static final String SER_NOTICE = "공지사항";
            public static final String SER_WEATHER = "날씨";
            public static final String SER_MEMO = "메모";
            public static final String SER_AUTOPIC = "전자액자";
            public static final String SER_SCHEDULE = "일정";
            public static final String SER_CCTV = "CCTV";
            public static final String SER_PARKING = "주차위치";
            public static final String SER_PARKINGLIST = "차량출입내역";


            //CALL SUCH TYPE
            public static final String CALL_FRONT = "현관";
            public static final String CALL_GUARD = "경비실";
            public static final String CALL_NEIGH = "이웃";
            public static final String CALL_PSTN = "전화";
            public static final String CALL_LIST = "통화내역";
            public static final String CALL_PHOTO = "방문자사진";

            //SETTING SUCH TYPE
            public static final String CON_MAINCHANGE = "메인화면설정";
            public static final String CON_MONINGCALL = "모닝콜";
            public static final String CON_SETTING = "설정";
            public static final String CON_CLEAN_LCD = "화면청소";
            public static final String CON_PW_CHNAGE = "비밀번호 변경";
            public static final String CON_TIMESET = "시간설정";

            //ENERGY SUCH TYPE
            public static final String ENERGY_REALTIME_METER = "실시간에너지";
            public static final String ENERGY_SERVER_METER = "원격검침";
            public static final String ENERGY_I_PARK_METER = "IEMS";

            //PLUS WIDGET
            public static final String PLUS_WIDGHET = "추가";
        }

        /**
         * Maps a SHORTCUTS.IDS value to its NAMES label with one switch case per ID. EMPTY (0) and
         * any value that is not listed, such as 5, 30 or -1, both return "none", so the result
         * cannot tell an unknown ID from an empty slot. "error" comes only from the catch blocks
         * and differs from every label and from "none". Example: getName(63) matches CALL_PSTN (60
         * + 3) and returns that label.
         */
        public static String getName(int nID){
            try {
                // Case labels are allowed here because every IDS field is a static final int set
                // from a literal or from a sum of constants, which makes it a constant expression.
                // If an IDS field were made non-final or set at run time, its case label here
                // would no longer compile.
                switch (nID) {
                    // BASE IDS
                    case ID.SHORTCUTS.IDS.EMPTY:
                        return ID.SHORTCUTS.NAMES.EMPTY;

                    // MAIN IDS
                    case ID.SHORTCUTS.IDS.ALL_LAMP:
                        // The main IDs are listed as 2, 3, 1, 4 rather than in value order; in a
                        // switch only value equality picks the branch, so the order of cases has
                        // no effect.
                        return ID.SHORTCUTS.NAMES.ALL_LAMP;
                    case ID.SHORTCUTS.IDS.MODE_LAMP:
                        return ID.SHORTCUTS.NAMES.MODE_LAMP;
                    case ID.SHORTCUTS.IDS.ELEVATOR:
                        return ID.SHORTCUTS.NAMES.ELEVATOR;
                    case ID.SHORTCUTS.IDS.AUTO_PIC_RUN:
                        return ID.SHORTCUTS.NAMES.AUTO_PIC_RUN;
                    //CTRL**************************
                    case ID.SHORTCUTS.IDS.CTRL_LAMP:
                        return ID.SHORTCUTS.NAMES.CTRL_LAMP;
                    case ID.SHORTCUTS.IDS.CTRL_GAS:
                        return ID.SHORTCUTS.NAMES.CTRL_GAS;
                    case ID.SHORTCUTS.IDS.CTRL_HEATING:
                        return ID.SHORTCUTS.NAMES.CTRL_HEATING;
                    case ID.SHORTCUTS.IDS.CTRL_CHANGEAIR:
                        return ID.SHORTCUTS.NAMES.CTRL_CHANGEAIR;
                    case ID.SHORTCUTS.IDS.CTRL_DOORLOCK:
                        return ID.SHORTCUTS.NAMES.CTRL_DOORLOCK;
                    case ID.SHORTCUTS.IDS.CTRL_CONCENT:
                        return ID.SHORTCUTS.NAMES.CTRL_CONCENT;
                    case ID.SHORTCUTS.IDS.CTRL_SYSTEMAIRCON:
                        return ID.SHORTCUTS.NAMES.CTRL_SYSTEMAIRCON;
                    case ID.SHORTCUTS.IDS.CTRL_CURTAIN:
                        return ID.SHORTCUTS.NAMES.CTRL_CURTAIN;
                    //SER**************************
                    case ID.SHORTCUTS.IDS.SER_NOTICE:
                        return ID.SHORTCUTS.NAMES.SER_NOTICE;
                    case ID.SHORTCUTS.IDS.SER_WEATHER:
                        return ID.SHORTCUTS.NAMES.SER_WEATHER;
                    case ID.SHORTCUTS.IDS.SER_MEMO:
                        return ID.SHORTCUTS.NAMES.SER_MEMO;
                    case ID.SHORTCUTS.IDS.SER_AUTOPIC:
                        // SER_AUTOPIC (44) and AUTO_PIC_RUN (4) are separate IDs that return
                        // identical label text.
                        return ID.SHORTCUTS.NAMES.SER_AUTOPIC;
                    case ID.SHORTCUTS.IDS.SER_SCHEDULE:
                        return ID.SHORTCUTS.NAMES.SER_SCHEDULE;
                    case ID.SHORTCUTS.IDS.SER_CCTV:
                        return ID.SHORTCUTS.NAMES.SER_CCTV;

                    case ID.SHORTCUTS.IDS.SER_PARKING:
                        return ID.SHORTCUTS.NAMES.SER_PARKING;

                    case ID.SHORTCUTS.IDS.SER_PARKINGLIST:
                        return ID.SHORTCUTS.NAMES.SER_PARKINGLIST;


                    //CALL**************************
                    case ID.SHORTCUTS.IDS.CALL_FRONT:
                        return ID.SHORTCUTS.NAMES.CALL_FRONT;
                    case ID.SHORTCUTS.IDS.CALL_GUARD:
                        return ID.SHORTCUTS.NAMES.CALL_GUARD;
                    case ID.SHORTCUTS.IDS.CALL_NEIGH:
                        return ID.SHORTCUTS.NAMES.CALL_NEIGH;
                    case ID.SHORTCUTS.IDS.CALL_PSTN:
                        return ID.SHORTCUTS.NAMES.CALL_PSTN;
                    case ID.SHORTCUTS.IDS.CALL_LIST:
                        return ID.SHORTCUTS.NAMES.CALL_LIST;
                    case ID.SHORTCUTS.IDS.CALL_PHOTO:
                        return ID.SHORTCUTS.NAMES.CALL_PHOTO;

                    //SETTING**************************
                    case ID.SHORTCUTS.IDS.CON_MAINCHANGE:
                        return ID.SHORTCUTS.NAMES.CON_MAINCHANGE;
                    case ID.SHORTCUTS.IDS.CON_MONINGCALL:
                        return ID.SHORTCUTS.NAMES.CON_MONINGCALL;
                    case ID.SHORTCUTS.IDS.CON_SETTING:
                        return ID.SHORTCUTS.NAMES.CON_SETTING;
                    case ID.SHORTCUTS.IDS.CON_CLEAN_LCD:
                        return ID.SHORTCUTS.NAMES.CON_CLEAN_LCD;
                    case ID.SHORTCUTS.IDS.CON_PW_CHNAGE:
                        return ID.SHORTCUTS.NAMES.CON_PW_CHNAGE;
                    case ID.SHORTCUTS.IDS.CON_TIMESET:
                        return ID.SHORTCUTS.NAMES.CON_TIMESET;

                    //ENERGY**************************
                    case ID.SHORTCUTS.IDS.ENERGY_REALTIME_METER:
                        return ID.SHORTCUTS.NAMES.ENERGY_REALTIME_METER;
                    case ID.SHORTCUTS.IDS.ENERGY_SERVER_METER:
                        return ID.SHORTCUTS.NAMES.ENERGY_SERVER_METER;
                    case ID.SHORTCUTS.IDS.ENERGY_I_PARK_METER:
                        return ID.SHORTCUTS.NAMES.ENERGY_I_PARK_METER;
                    //PLUS
                    case ID.SHORTCUTS.IDS.PLUS_WIDGHET:
                        // PLUS_WIDGHET (100) returns the add-slot label; it is the only listed ID
                        // above 82.
                        return ID.SHORTCUTS.NAMES.PLUS_WIDGHET;

                    // Any int without a case ends up here, including negatives and gaps such as 9
                    // or 30. The literal has the same text as NAMES.EMPTY but is written
                    // separately, so changing NAMES.EMPTY alone would make empty slots and unknown
                    // IDs return different strings.
                    default:
                        return "none";
                }
            } catch (RuntimeException re) {
                // A RuntimeException goes to LogUtil.errorLogInfo with an empty first argument and
                // the class tag, and "error" is returned instead of rethrowing, so callers never
                // see the exception.
                LogUtil.errorLogInfo("", ID.SHORTCUTS.TAG, re);
                return "error";

            } catch (Exception e) {
                // Any other Exception first gets a Log.e line that names the method, then the same
                // LogUtil call. This path leaves two log entries where the RuntimeException path
                // leaves one.
                Log.e(ID.SHORTCUTS.TAG, "[Exception] getName(int nID)");
                LogUtil.errorLogInfo("", ID.SHORTCUTS.TAG, e);
                return "error";
            }
        }// end of getName(int nID)
    }

    // 연결 화면 ID
    public final static class LINKEDSCREEN {
        /**
         * LINKEDSCREEN numbers screens by family, each family a BASE in thousands from 1000 to
         * 8000 plus an offset. Most offsets step by ten from 11 (11, 21, 31...), and variants of
         * one screen take the next units, e.g. DoorLock485 = 1041 and DoorLockWL = 1042. Offsets
         * must stay under 1000 or they reach the next family's BASE; the largest is 181 in
         * SubMenuAddService. Values also repeat in other families: SubMenuSecurity.SecurityMain
         * 4011 equals the ID of ICONS.MENUS.ADD_REPAIR (4000 + 11).
         */
        public final static class SubMenuCtrl {
            public final static int BASE = 1000;
            /**
             * The lamp screens take 1011..1017 in a row, so only 1018..1020 are left before
             * Heating_V1 at 1021.
             */
            public final static int HDC_LivingLamp = BASE + 11;
            public final static int HDC_EachLamp = BASE + 12;
            public final static int OutSide_livingLamp = BASE + 13;
            public final static int OutSide_EachLamp = BASE + 14;
            public final static int LivingLightConfig = BASE + 15;
            public final static int HDCLivingNEach_Lamp = BASE + 16;
            public final static int HDCLivingNEnergyMeter_Lamp = BASE + 17;
            public final static int Heating_V1 = BASE + 21;
            public final static int Heating_V2 = BASE + 22;
            public final static int Gas = BASE + 31;
            public final static int DoorLock485 = BASE + 41;
            public final static int DoorLockWL = BASE + 42;
            public final static int Concent = BASE + 51;
            public final static int HDCLivingNEach_Concent = BASE + 52;
            public final static int ChangAir_Normal = BASE + 61;
            public final static int ChangAir_LH = BASE + 62;
            public final static int ChangAir_Hood = BASE + 63;
            public final static int SystemAircon = BASE + 71;
            public final static int Curtain = BASE + 81;
            /**
             * After AirQualty = 1091, the tens step continues past 100: ElecCooktop = 1000 + 101 =
             * 1101 and CooktopOutlet = 1111, not 1100 and 1110.
             */
            public final static int AirQualty = BASE + 91;
            public final static int ElecCooktop = BASE + 101;
            public final static int CooktopOutlet = BASE + 111;
        }

        /**
         * Energy screens run 2011..2081 in steps of ten, with no variants on the units digit.
         */
        public final static class SubMenuEnergy {
            public final static int BASE = 2000;
            public final static int RealTimeCheckMeter = BASE + 11;
            public final static int RemoteMeter = BASE + 21;
            public final static int IEnergy = BASE + 31;
            public final static int CostTable = BASE + 41;
            public final static int EnergyMgr = BASE + 51;
            public final static int SmartPanel = BASE + 61;
            public final static int SmartLight = BASE + 71;
            public final static int SmartOutlet = BASE + 81;
        }

        /**
         * Call screens run 3011..3081 in steps of ten; Door_Record = 3081 is the last.
         */
        public final static class SubCall {
            public final static int BASE = 3000;
            public final static int Door = BASE + 11;
            public final static int Lobby = BASE + 21;
            public final static int Neighboor = BASE + 31;
            public final static int Guard = BASE + 41;
            public final static int Pstn = BASE + 51;
            public final static int CallList = BASE + 61;
            public final static int Visitor = BASE + 71;
            public final static int Door_Record = BASE + 81;
        }

        /**
         * lnkBedDeviceSet = 4022 is the units variant of LinkDeviceSet (4021), the only such pair
         * in this family.
         */
        public final static class SubMenuSecurity {
            public final static int BASE = 4000;
            public final static int SecurityMain = BASE + 11;
            public final static int LinkDeviceSet = BASE + 21;
            public final static int lnkBedDeviceSet = BASE + 22;
            public final static int AccessHistoryDoor = BASE + 31;
            public final static int VisitorVideo = BASE + 41;
        }

        /**
         * Eighteen screens, ten apart, from Notice = 5011 to GuardingStreetLamp = 5181, still well
         * below SubMenuConfig's 6000.
         */
        public final static class SubMenuAddService {
            public final static int BASE = 5000;
            public final static int Notice = BASE + 11;
            public final static int Weather = BASE + 21;
            public final static int Memo = BASE + 31;
            public final static int AutoPicture = BASE + 41;
            public final static int Schedule = BASE + 51;
            public final static int Cctv = BASE + 61;
            public final static int Parking = BASE + 71;
            public final static int ParkingList = BASE + 81;
            public final static int Repair = BASE + 91;
            public final static int Vote = BASE + 101;
            public final static int LocalInfo = BASE + 111;
            public final static int Cost = BASE + 121;
            public final static int UCity = BASE + 131;
            public final static int ElecCar = BASE + 141;
            public final static int InterlayerNoiseHistory = BASE + 151;
            public final static int VisitedVehicleRegi = BASE + 161;
            public final static int BandLocation = BASE + 171;
            public final static int GuardingStreetLamp = BASE + 181;
        }

        /**
         * SmartKey, RfCard and UksKey share the 6061..6063 band as variants; the rest step by ten
         * up to SmartBand = 6131.
         */
        public final static class SubMenuConfig {
            public final static int BASE = 6000;
            public final static int Configuration = BASE + 11;
            public final static int CleanLcd = BASE + 21;
            public final static int PassWordChange = BASE + 31;
            public final static int SkinChange = BASE + 41;
            public final static int MoningCall = BASE + 51;
            public final static int SmartKey = BASE + 61;
            public final static int RfCard = BASE + 62;
            public final static int UksKey = BASE + 63;
            public final static int TimeSetting = BASE + 71;
            public final static int DisabledPerson = BASE + 81;
            public final static int Manual = BASE + 91;
            public final static int RemoteCallUser = BASE + 101;
            public final static int MobileDeviceReg = BASE + 111;
            public final static int OccupancySensorConfig = BASE + 121;
            public final static int SmartBand = BASE + 131;
        }

        /**
         * Four alarm screens at 7011, 7021, 7031 and 7041.
         */
        public final static class SubEmergency {
            public final static int BASE = 7000;
            public final static int EMER_ALARM = BASE + 11;
            public final static int FIRE_ALARM = BASE + 21;
            public final static int BREAKIN_ALARM = BASE + 31;
            public final static int LADDER_ALARM = BASE + 41;
        }

        /**
         * Unlike the other families, these five IDs are consecutive, 8011..8015, so a new entry at
         * 8021 would not follow the same pattern as its neighbours.
         */
        public final static class OtherFunc {
            public final static int BASE = 8000;
            public final static int ELEVATOR_CALL = BASE + 11;
            public final static int MODE_LAMP = BASE + 12;
            public final static int AUTO_PICTURE_RUN = BASE + 13;
            public final static int INSERT_WIDGET = BASE + 14;
            public final static int IGAL_CTRL = BASE + 15;
        }
    }

    /**
     * Menu icon list. The MENU_* fields are group keys 1000 apart, and MENUS holds one entry per
     * icon with an ID inside its group's block and two labels. MENU_* are static but not final, so
     * they are not constants. MENUS reads them once, when the enum is first initialized; assigning
     * them later does not change any getID() result.
     */
    public final static class ICONS {
        //메인 버튼 별 키 값
        public static int MENU_MAIN = 1000;
        /**
         * Groups step by 1000, so a group's icons can use offsets 1..999. TALK already uses 101
         * and 102, and SETTING at 7000 is the highest group.
         */
        public static int MENU_TALK = 2000;
        public static int MENU_CTRL = 3000;
        public static int MENU_ADD = 4000;
        public static int MENU_SECURITY = 5000;
        public static int MENU_ENERGY = 6000;
        public static int MENU_SETTING = 7000;

        /**
         * Each constant carries an ID, a Korean label and an English label; labels may contain \n
         * to break onto two lines. The IDs are currently unique (1001..1004, 2001..2005, 2101,
         * 2102, 3001..3012, 4001..4019, 5001..5005, 6001..6007, 7001..7011), but nothing checks
         * this, so a new entry must pick a free offset. Labels can repeat: MAIN_WEATHER (1004) and
         * ADD_WEATHER (4002) show the same text in both languages.
         */
        public enum MENUS {
            MAIN_ELEVATOR(MENU_MAIN + 1, "엘리베이터", "Elevator"),
            MAIN_LIGHTS_OUT(MENU_MAIN + 2, "일괄소등", "Lights out"),
            MAIN_CALRENDAR(MENU_MAIN + 3, "캘린더", "Calendar"),
            MAIN_WEATHER(MENU_MAIN + 4, "날씨", "Weather"),

            //------------------------
            //통화
            //------------------------
            TALK_FRONT(MENU_TALK + 1, "현관", "Front"),
            TALK_LOBBY(MENU_TALK + 2, "로비", "Lobby"),
            TALK_NEIGHBOR(MENU_TALK + 3, "이웃", "Neighbor"),
            TALK_GUARD(MENU_TALK + 4, "경비", "Guard"),
            TALK_PHONE(MENU_TALK + 5, "전화", "Phone"),

            /**
             * History and visitor-picture entries sit at 2101 and 2102, so 2006..2100 are free for
             * more call targets before them.
             */
            TALK_CALLHISTORY(MENU_TALK + 101, "통화내역", "Call history"),
            TALK_VISITORPIC(MENU_TALK + 102, "방문자 사진", "Visitor picture"),

            //------------------------
            //제어
            //------------------------
            CTRL_LIGHT(MENU_CTRL + 1, "조명", "Light"),
            CTRL_HEATING(MENU_CTRL + 2, "난방", "Heating"),
            CTRL_GAS(MENU_CTRL + 3, "가스", "Gas"),
            CTRL_DOORLOCK(MENU_CTRL + 4, "도어락", "Doorlock"),
            CTRL_VENT(MENU_CTRL + 5, "환기", "Ventilation"),
            CTRL_OUTLET(MENU_CTRL + 6, "콘센트", "Outlet"),
            /**
             * CTRL_LIVINGLIGHT is 3007. Control IDs here follow their own order, separate from the
             * SHORTCUTS.IDS control run (20..27), and neither set is computed from the other.
             */
            CTRL_LIVINGLIGHT(MENU_CTRL + 7, "거실조명", "Livinglight"),
            CTRL_AIRQUALTY(MENU_CTRL + 8, "공기질", "Air quality"),
            CTRL_ELECCOOKTOP(MENU_CTRL + 9, "전기레인지", "Elec. cooktop"),
            CTRL_COOKTOPOUTLET(MENU_CTRL + 10, "쿡탑콘센트", "Cooktop\noutlet"),
            CTRL_CURTAIN(MENU_CTRL + 11, "커튼", "Curtain"),
            /**
             * Both labels contain \n, so each shows on two lines wherever the view draws line
             * breaks.
             */
            CTRL_SYSTEMAIRCON(MENU_CTRL + 12, "시스템\n에어컨", "System\naircon"),
            //------------------------
            //부가서비스
            //------------------------
            ADD_NOTICE(MENU_ADD + 1, "공지사항", "Notice"),
            ADD_WEATHER(MENU_ADD + 2, "날씨", "Weather"),
            ADD_MEMO(MENU_ADD + 3, "메모", "Memo"),
            ADD_E_FRAME(MENU_ADD + 4, "전자액자", "E-Frame"),
            ADD_SCHEDULE(MENU_ADD + 5, "일정표", "Schedule"),
            ADD_CCTV(MENU_ADD + 6, "CCTV", "CCTV"),
            ADD_PARKING(MENU_ADD + 7, "주차확인", "Parking"),
            ADD_PARKINGLIST(MENU_ADD + 8, "차량\n출입내역", "ParkingList"),
            ADD_ELECTRICCAR(MENU_ADD + 9, "전기차충전", "Electric car"),
            ADD_VOTE(MENU_ADD + 10, "주민투표", "Vote"),
            ADD_REPAIR(MENU_ADD + 11, "보수신청", "Repair"),
            ADD_LOCALINFO(MENU_ADD + 12, "지역정보", "Local info"),
            ADD_MAINTENANCECOST(MENU_ADD + 13, "관리비조회", "Maintenance cost"),
            ADD_UCITY(MENU_ADD + 14, "U-City", "U-City"),
            ADD_INTERLAYERNOISE(MENU_ADD + 15, "층간소음\n내역", "Inter-noise\nhistory"),
            ADD_INFORMATION(MENU_ADD + 16, "정보조회", "Info."),
            ADD_VISITEDVEHICLEREGI(MENU_ADD + 17, "방문객\n차량등록", "Visited\nvehicle"),
            ADD_BANDLOCATION(MENU_ADD + 18, "밴드위치\n확인", "Band\nlocation"),
            /**
             * ADD_GUARDINGSTREETLAMP = 4019 is the last add-service icon; the next free offset is
             * 20.
             */
            ADD_GUARDINGSTREETLAMP(MENU_ADD + 19, "안전가로등", "Guarding\nstreet lamp"),

            //------------------------
            //방범보안
            //------------------------
            SECURITY_SETARMED(MENU_SECURITY + 1, "방범", "Security"),
            SECURITY_DEVICELINK(MENU_SECURITY + 2, "연동설정", "Out Ctrl"),
            SECURITY_DEVICELINKSLEEP(MENU_SECURITY + 3, "취침연동", "Sleep Ctrl"),
            SECURITY_ACCESSHISTORY(MENU_SECURITY + 4, "출입내역", "Access history"),
            SECURITY_VISITORVIDEO(MENU_SECURITY + 5, "방문자영상", "Visitor video"),
            //------------------------
            //에너지
            //------------------------
            ENERGY_ENERGYMETER(MENU_ENERGY + 1, "에너지미터", "Energy meter"),
            ENERGY_REMOTEMETER(MENU_ENERGY + 2, "원격검침", "Remote meter"),
            ENERGY_ENERGYCONSUMPTION(MENU_ENERGY + 3, "에너지\n사용량", "Energy\nconsumption"),
            ENERGY_ENERGYCOSTTABLE(MENU_ENERGY + 4, "에너지\n요금제", "Cost table"),
            ENERGY_SMARTPANEL(MENU_ENERGY + 5, "스마트\n분전반", "Smart Panel"),
            ENERGY_SMARTLIGHT(MENU_ENERGY + 6, "스마트 조명", "Smart Light"),
            ENERGY_SMARTOUTLET(MENU_ENERGY + 7, "스마트\n콘센트", "Smart Outlet"),
            //------------------------
            //설정
            //------------------------
            SETTING_CONFIG(MENU_SETTING + 1, "환경설정", "Config"),
            SETTING_CLREANSCREEN(MENU_SETTING + 2, "화면청소", "Clean screen"),
            SETTING_PWCHANGE(MENU_SETTING + 3, "비밀번호", "Passcode"),
            SETTING_MORNINGCALL(MENU_SETTING + 4, "모닝콜", "Morning call"),
            SETTING_SMARTKEY(MENU_SETTING + 5, "스마트키", "Smartkey"),
            SETTING_SMARTBAND(MENU_SETTING + 6, "스마트밴드", "Smartband"),
            SETTING_ACCESSCARD(MENU_SETTING + 7, "카드관리", "Access card"),
            SETTING_CALENDAR(MENU_SETTING + 8, "시간설정", "Calendar"),
            SETTING_REMOTECALLUSER(MENU_SETTING + 9, "원격통화\n사용자관리", "Remote call"),
            SETTING_REMOTECTRL(MENU_SETTING + 10, "모바일\n기기등록", "Remote control"),
            /**
             * The semicolon after the last constant ends the constant list; fields, the
             * constructor and the getters must come after it.
             */
            SETTING_OCCUPANCYSENSOR(MENU_SETTING + 11, "재실센서\n설정", "Occupancy sensor");

            /**
             * All three fields are final and set only in the constructor, so each MENUS constant
             * is fixed once the enum is initialized.
             */
            private final int nID;
            private final String strNameKR;
            private final String strNameEN;

            /**
             * Stores its arguments as given, with no checks; a null label or an ID already used by
             * another entry is accepted without error.
             */
            MENUS(int nID_, String strNameKR_, String strNameEN_) {
                this.nID = nID_;
                this.strNameKR = strNameKR_;
                this.strNameEN = strNameEN_;
            }

            /**
             * Returns the MENU_* base plus offset as they were when MENUS was initialized, e.g.
             * 7000 + 11 = 7011 for SETTING_OCCUPANCYSENSOR. Because this is a method call and not
             * a constant expression, it cannot be used as a switch case label, unlike the fields
             * in the other families.
             */
            public int getID() {
                return this.nID;
            }

            /**
             * Returns the stored Korean label unchanged, including any \n it contains.
             */
            public String getNameKR() {
                return this.strNameKR;
            }

            public String getNameEN() {
                return this.strNameEN;
            }
        }
    }

    /**
     * Manual page IDs, 1000 apart, plus nested classes holding the element IDs on each page. Each
     * nested ELEMENTS.BASE repeats its page ID as a separate literal (MANUALMAIN 11000 =
     * MANUAL_MAIN, METROUI01 20000, METROUI02 21000, HYOSUNGUI01 22000), so the two copies have to
     * be changed together to stay equal.
     */
    public final static class MANUAL {

        //=================================================================
        // Guide Infomations
        //=================================================================
        public static final int INFO_TALK_LOBBY = 12000;
        /**
         * INFO_* pages take 12000..19000 in steps of 1000, filling the whole gap between
         * MANUAL_MAIN (11000) and MANUAL_METROUI_MAIN (20000), so no other page fits there at that
         * spacing.
         */
        public static final int INFO_TALK_GUARD = 13000;
        public static final int INFO_TALK_RESIDENCE = 14000;
        public static final int INFO_TALK_PSTN = 15000;
        public static final int INFO_CALL_HISTORY = 16000;
        public static final int INFO_VISITOR_PICTURE = 17000;
        public static final int INFO_POPUP_MULTICALL_VIDEO = 18000;
        public static final int INFO_POPUP_MULTICALL = 19000;

        /**
         * MANUAL_MAIN 11000 equals SCREENS.SCREEN_MAIN, and MANUAL_METROUI_SUB_GROUP 21000 equals
         * SCREENS.SCREEN_METROUI_MAIN and POPUPS.POPUP_ELEVATORCALL, so only the family tells
         * these ints apart.
         */
        public static final int MANUAL_MAIN = 11000;
        public static final int MANUAL_METROUI_MAIN = 20000;
        public static final int MANUAL_METROUI_SUB_GROUP = 21000;
        public static final int MANUAL_HYOSUNGUI_MAIN_HN = 22000;
        public static final int MANUAL_ALL = 50000;

        public static final class MANUALMAIN {

            public static final class ELEMENTS {
                /**
                 * Package-private: code outside this package can read the element constants below
                 * but not BASE itself. Images start at BASE+100, buttons at BASE+200 and texts at
                 * BASE+300, e.g. IMAGES.BACKGROUND = 11100 and TEXTS.PAGE = 11300.
                 */
                static final int BASE = 11000;

                public static final class TEXTS
                {
                    /**
                     * PAGE takes the first text slot, 11300; the guide texts follow at
                     * 11301..11310, guide 01 before guide 02.
                     */
                    public static final int PAGE = BASE + 300;
                    public static final int GUIDE_01_INFO_WEATHER = BASE + 301;
                    public static final int GUIDE_01_INFO_CLOCK = BASE + 302;
                    public static final int GUIDE_01_INFO_SHORTCUT = BASE + 303;
                    public static final int GUIDE_02_TITLE_MAINSCREEN = BASE + 304;
                    /**
                     * Text and image IDs for the same item are not a fixed distance apart.
                     * GUIDE_01 weather is text 11301 and image 11101 (200 apart), but the IHND101
                     * main screen is text 11305 and image 11104 (201 apart), because TEXTS also
                     * has title and subtitle entries that IMAGES lacks.
                     */
                    public static final int GUIDE_02_INFO_MAINSCREEN_IHND101 = BASE + 305;
                    public static final int GUIDE_02_INFO_MAINSCREEN_IHN1010 = BASE + 306;
                    public static final int GUIDE_02_TITLE_SHORTCUTEDIT = BASE + 307;
                    public static final int GUIDE_02_SUBTITLE_SHORTCUTEDIT_01 = BASE + 308;
                    public static final int GUIDE_02_SUBTITLE_SHORTCUTEDIT_02 = BASE + 309;
                    public static final int GUIDE_02_INFO_SHORTCUTEDIT = BASE + 310;
                }

                /**
                 * PREVIOUS = 11200 and NEXT = 11201 are the only button IDs on this page.
                 */
                public static final class BTNS
                {
                    public static final int PREVIOUS = BASE + 200;
                    public static final int NEXT = BASE + 201;
                }

                public static final class IMAGES {
                    public static final int BACKGROUND = BASE + 100;
                    public static final int GUIDE_01_WEATHER = BASE + 101;
                    public static final int GUIDE_01_CLOCK = BASE + 102;
                    public static final int GUIDE_01_SHORTCUT = BASE + 103;
                    public static final int GUIDE_02_MAINSCREEN_IHND101 = BASE + 104;
                    public static final int GUIDE_02_MAINSCREEN_IHN1010 = BASE + 105;
                    public static final int GUIDE_02_SHORTCUTEDIT = BASE + 106;
                }
            }
        }

        /**
         * Same BASE+100/200/300 layout on BASE 20000. BTNS is empty, so this page defines no
         * button IDs.
         */
        public static final class MANUALMAINMETROUI01 {

            public static final class ELEMENTS {
                static final int BASE = 20000;

                public static final class TEXTS
                {
                    /**
                     * Each guide topic's image is its text ID minus 199, because IMAGES starts
                     * with BACKGROUND at 20100: clock text 20301 goes with image 20102, icons text
                     * 20305 with image 20106.
                     */
                    public static final int GUIDE_INFO_CALENDAR = BASE + 300;
                    public static final int GUIDE_INFO_CLOCK = BASE + 301;
                    public static final int GUIDE_INFO_WEATHER = BASE + 302;
                    public static final int GUIDE_INFO_FUNCTION = BASE + 303;
                    public static final int GUIDE_INFO_NOTICE = BASE + 304;
                    public static final int GUIDE_INFO_ICONS = BASE + 305;
                }

                public static final class BTNS
                {

                }

                public static final class IMAGES {
                    public static final int BACKGROUND = BASE + 100;
                    public static final int GUIDE_CALENDAR = BASE + 101;
                    public static final int GUIDE_CLOCK = BASE + 102;
                    public static final int GUIDE_WEATHER = BASE + 103;
                    public static final int GUIDE_FUNCTION = BASE + 104;
                    public static final int GUIDE_NOTICE = BASE + 105;
                    public static final int GUIDE_ICONS = BASE + 106;
                }
            }
        }

        /**
         * One guide text at 21300 and one guide image at 21101, beside the background at 21100.
         */
        public static final class MANUALMAINMETROUI02 {

            public static final class ELEMENTS {
                static final int BASE = 21000;

                public static final class TEXTS
                {
                    public static final int GUIDE_FUNCTIONS = BASE + 300;
                }

                public static final class BTNS
                {

                }

                public static final class IMAGES {
                    public static final int BACKGROUND = BASE + 100;
                    public static final int GUIDE_FUNCTIONS = BASE + 101;
                }
            }
        }

        /**
         * Same topics and offsets as MANUALMAINMETROUI01, but on BASE 22000, e.g.
         * GUIDE_INFO_NOTICE = 22304 and GUIDE_NOTICE = 22105.
         */
        public static final class MANUALMAINHYOSUNGUI01 {

            public static final class ELEMENTS {
                static final int BASE = 22000;

                public static final class TEXTS
                {
                    public static final int GUIDE_INFO_CALENDAR = BASE + 300;
                    public static final int GUIDE_INFO_CLOCK = BASE + 301;
                    public static final int GUIDE_INFO_WEATHER = BASE + 302;
                    public static final int GUIDE_INFO_FUNCTION = BASE + 303;
                    public static final int GUIDE_INFO_NOTICE = BASE + 304;
                    public static final int GUIDE_INFO_ICONS = BASE + 305;
                }

                public static final class BTNS
                {}

                public static final class IMAGES {
                    public static final int BACKGROUND = BASE + 100;
                    public static final int GUIDE_CALENDAR = BASE + 101;
                    public static final int GUIDE_CLOCK = BASE + 102;
                    public static final int GUIDE_WEATHER = BASE + 103;
                    public static final int GUIDE_FUNCTION = BASE + 104;
                    public static final int GUIDE_NOTICE = BASE + 105;
                    public static final int GUIDE_ICONS = BASE + 106;
                }
            }
        }

    }

    /**
     * Popup type IDs (POPUP_*) in steps of 1000, each unique within this class, plus per-popup
     * element classes. Each element class's BASE equals 200000 plus the matching POPUP_ value,
     * e.g. ELEVATORCALL.BASE 221000 = 200000 + 21000; 200000 is also the value of
     * ACTIVITIES.PopupActivity. The BASE values are literals, so changing a POPUP_ value means
     * changing its BASE by hand.
     */
    public final static class POPUPS {
        public static final int POPUP_ELEVATORCALL = 21000;
        public static final int POPUP_ADMINPWINPUT = 20000;
        public static final int POPUP_ADDSHORTCUT = 24000;
        public static final int POPUP_DELETESHORTCUT = 23000;
        public static final int POPUP_DUPLICATEDSHORTCUT = 26000;
        public static final int POPUP_NOMORESHORTCUT = 25000;

        public static final int POPUP_RELEASEINMODE = 22000;
        public static final int POPUP_RELEASEOUTMODE = 28000;
        public static final int POPUP_CHARGINGELECTRICVEHICLE = 29000;

        /**
         * 27000..36000 are a run with no gaps, and no POPUP_ constant takes 37000..49000.
         */
        public static final int POPUP_COLLECTIVELIGHTCTRL = 27000;
        public static final int POPUP_EVENTNOTIFICATION = 30000;
        public static final int POPUP_CONFIGUREPRESET = 31000;
        public static final int POPUP_ENERGYMETERAGE = 32000;
        public static final int POPUP_DIAGNOSTICMODE = 33000;
        public static final int POPUP_MOODLAMP = 34000;
        public static final int POPUP_DEVICELOADING = 35000;
        public static final int POPUP_NOTICESTRANGER = 36000;
        /**
         * The 50000..59000 block is declared out of value order (57000, 58000, 59000, then 56000
         * down to 50000), but each of the ten values appears exactly once.
         */
        public static final int POPUP_PARCELRECEIVED = 57000;
        public static final int POPUP_BANDLOCATIONALARM = 58000;
        public static final int POPUP_POSTRECEIVED = 59000;
        public static final int POPUP_VEHICLEARRIVED = 56000;
        public static final int POPUP_ENERGYUSAGEALERT = 55000;
        public static final int POPUP_SCHEDULENOTIFICATION = 54000;
        public static final int POPUP_MORNINGCALL = 53000;
        public static final int POPUP_SMARTKEYEMERGENCY = 52000;
        public static final int POPUP_INTERFLOORNOISEERROR = 51000;
        public static final int POPUP_INTERFLOORNOISEOCCURED = 50000;

        /**
         * POPUP_GROUP_* run from 70000 to 75000 in the order CTRL, TALK, SECURITY, ADD, ENERGY,
         * SETTING, and the GROUP* classes below follow with BASE 270000..275000.
         */
        public static final int POPUP_GROUP_CTRL = 70000;
        public static final int POPUP_GROUP_TALK = 71000;
        public static final int POPUP_GROUP_SECURITY = 72000;
        public static final int POPUP_GROUP_ADD = 73000;
        public static final int POPUP_GROUP_ENERGY = 74000;
        public static final int POPUP_GROUP_SETTING = 75000;

        /**
         * Element block for a group popup with eight icon slots: CLOSE at 270200, icon buttons at
         * 270201..270208, TITLE at 270300 and icon texts at 270301..270308. GROUPTALK,
         * GROUPSECURITY, GROUPENERGY and GROUPSETTING repeat this shape with BASE 1000 higher each
         * time, so icon n is button BASE+200+n and text BASE+300+n in all five. BASE is protected,
         * so code outside the package reads only the element constants.
         */
        public class GROUPCTRL {
            protected static final int BASE = 270000;
            public final class ELEMENTS {
                public final class BTNS {
                    /**
                     * CLOSE takes the block's first button value, which is why the icon buttons
                     * start one above it.
                     */
                    public final static int CLOSE = BASE + 200;
                    public final static int ICON_01 = BASE + 201;
                    public final static int ICON_02 = BASE + 202;
                    public final static int ICON_03 = BASE + 203;
                    public final static int ICON_04 = BASE + 204;
                    public final static int ICON_05 = BASE + 205;
                    public final static int ICON_06 = BASE + 206;
                    public final static int ICON_07 = BASE + 207;
                    public final static int ICON_08 = BASE + 208;
                };
                public final class IMAGES {
                    public final static int BACKGROUND = BASE + 100;
                };
                public final class TEXTS {
                    public final static int TITLE = BASE + 300;
                    public final static int ICON_01 = BASE + 301;
                    public final static int ICON_02 = BASE + 302;
                    public final static int ICON_03 = BASE + 303;
                    public final static int ICON_04 = BASE + 304;
                    public final static int ICON_05 = BASE + 305;
                    public final static int ICON_06 = BASE + 306;
                    public final static int ICON_07 = BASE + 307;
                    public final static int ICON_08 = BASE + 308;
                };
            }
        }

        /**
         * BASE 271000: CLOSE 271200, icon n button 271200+n, TITLE 271300, icon n text 271300+n.
         */
        public class GROUPTALK {
            protected static final int BASE = 271000;
            public final class ELEMENTS {
                public final class BTNS {
                    public final static int CLOSE = BASE + 200;
                    public final static int ICON_01 = BASE + 201;
                    public final static int ICON_02 = BASE + 202;
                    public final static int ICON_03 = BASE + 203;
                    public final static int ICON_04 = BASE + 204;
                    public final static int ICON_05 = BASE + 205;
                    public final static int ICON_06 = BASE + 206;
                    public final static int ICON_07 = BASE + 207;
                    public final static int ICON_08 = BASE + 208;
                };
                public final class IMAGES {
                    public final static int BACKGROUND = BASE + 100;
                };
                public final class TEXTS {
                    public final static int TITLE = BASE + 300;
                    public final static int ICON_01 = BASE + 301;
                    public final static int ICON_02 = BASE + 302;
                    public final static int ICON_03 = BASE + 303;
                    public final static int ICON_04 = BASE + 304;
                    public final static int ICON_05 = BASE + 305;
                    public final static int ICON_06 = BASE + 306;
                    public final static int ICON_07 = BASE + 307;
                    public final static int ICON_08 = BASE + 308;
                };
            }
        }

        /**
         * BASE 272000, same shape: e.g. ICON_05 button 272205 and text 272305.
         */
        public class GROUPSECURITY {
            protected static final int BASE = 272000;
            public final class ELEMENTS {
                public final class BTNS {
                    public final static int CLOSE = BASE + 200;
                    public final static int ICON_01 = BASE + 201;
                    public final static int ICON_02 = BASE + 202;
                    public final static int ICON_03 = BASE + 203;
                    public final static int ICON_04 = BASE + 204;
                    public final static int ICON_05 = BASE + 205;
                    public final static int ICON_06 = BASE + 206;
                    public final static int ICON_07 = BASE + 207;
                    public final static int ICON_08 = BASE + 208;
                };
                public final class IMAGES {
                    public final static int BACKGROUND = BASE + 100;
                };
                public final class TEXTS {
                    public final static int TITLE = BASE + 300;
                    public final static int ICON_01 = BASE + 301;
                    public final static int ICON_02 = BASE + 302;
                    public final static int ICON_03 = BASE + 303;
                    public final static int ICON_04 = BASE + 304;
                    public final static int ICON_05 = BASE + 305;
                    public final static int ICON_06 = BASE + 306;
                    public final static int ICON_07 = BASE + 307;
                    public final static int ICON_08 = BASE + 308;
                };
            }
        }

        /**
         * Differs from the other group popups: PREVIOUS (273201) and NEXT (273202) come before the
         * icons, so icon n's button is BASE+202+n (ICON_01 = 273203, ICON_08 = 273210). The texts
         * keep BASE+300+n (ICON_01 text = 273301). Applying the BASE+200+n rule of the other
         * groups here would land on PREVIOUS or NEXT for n = 1 or 2.
         */
        public class GROUPADD {
            protected static final int BASE = 273000;
            public final class ELEMENTS {
                public final class BTNS {
                    public final static int CLOSE = BASE + 200;
                    public final static int PREVIOUS = BASE + 201;
                    public final static int NEXT = BASE + 202;
                    public final static int ICON_01 = BASE + 203;
                    public final static int ICON_02 = BASE + 204;
                    public final static int ICON_03 = BASE + 205;
                    public final static int ICON_04 = BASE + 206;
                    public final static int ICON_05 = BASE + 207;
                    public final static int ICON_06 = BASE + 208;
                    public final static int ICON_07 = BASE + 209;
                    public final static int ICON_08 = BASE + 210;
                };
                public final class IMAGES {
                    public final static int BACKGROUND = BASE + 100;
                };
                public final class TEXTS {
                    public final static int TITLE = BASE + 300;
                    public final static int ICON_01 = BASE + 301;
                    public final static int ICON_02 = BASE + 302;
                    public final static int ICON_03 = BASE + 303;
                    public final static int ICON_04 = BASE + 304;
                    public final static int ICON_05 = BASE + 305;
                    public final static int ICON_06 = BASE + 306;
                    public final static int ICON_07 = BASE + 307;
                    public final static int ICON_08 = BASE + 308;
                };
            }
        }

        /**
         * BASE 274000, same shape as GROUPCTRL: e.g. ICON_08 button 274208 and text 274308.
         */
        public class GROUPENERGY {
            protected static final int BASE = 274000;
            public final class ELEMENTS {
                public final class BTNS {
                    public final static int CLOSE = BASE + 200;
                    public final static int ICON_01 = BASE + 201;
                    public final static int ICON_02 = BASE + 202;
                    public final static int ICON_03 = BASE + 203;
                    public final static int ICON_04 = BASE + 204;
                    public final static int ICON_05 = BASE + 205;
                    public final static int ICON_06 = BASE + 206;
                    public final static int ICON_07 = BASE + 207;
                    public final static int ICON_08 = BASE + 208;
                };
                public final class IMAGES {
                    public final static int BACKGROUND = BASE + 100;
                };
                public final class TEXTS {
                    public final static int TITLE = BASE + 300;
                    public final static int ICON_01 = BASE + 301;
                    public final static int ICON_02 = BASE + 302;
                    public final static int ICON_03 = BASE + 303;
                    public final static int ICON_04 = BASE + 304;
                    public final static int ICON_05 = BASE + 305;
                    public final static int ICON_06 = BASE + 306;
                    public final static int ICON_07 = BASE + 307;
                    public final static int ICON_08 = BASE + 308;
                };
            }
        }

        /**
         * BASE 275000, the last group block: CLOSE 275200 and TITLE 275300.
         */
        public class GROUPSETTING {
            protected static final int BASE = 275000;
            public final class ELEMENTS {
                public final class BTNS {
                    public final static int CLOSE = BASE + 200;
                    public final static int ICON_01 = BASE + 201;
                    public final static int ICON_02 = BASE + 202;
                    public final static int ICON_03 = BASE + 203;
                    public final static int ICON_04 = BASE + 204;
                    public final static int ICON_05 = BASE + 205;
                    public final static int ICON_06 = BASE + 206;
                    public final static int ICON_07 = BASE + 207;
                    public final static int ICON_08 = BASE + 208;
                };
                public final class IMAGES {
                    public final static int BACKGROUND = BASE + 100;
                };
                public final class TEXTS {
                    public final static int TITLE = BASE + 300;
                    public final static int ICON_01 = BASE + 301;
                    public final static int ICON_02 = BASE + 302;
                    public final static int ICON_03 = BASE + 303;
                    public final static int ICON_04 = BASE + 304;
                    public final static int ICON_05 = BASE + 305;
                    public final static int ICON_06 = BASE + 306;
                    public final static int ICON_07 = BASE + 307;
                    public final static int ICON_08 = BASE + 308;
                };
            }
        }

        /**
         * BASE 231000 = 200000 + POPUP_CONFIGUREPRESET. The two seekbars are BTNS entries (231201,
         * 231202) next to SAVE 231203 and CANCEL 231204, so a range test over 231200..231204 takes
         * in the seekbars as well as the plain buttons.
         */
        public class CONFIGUREPRESET {
            protected static final int BASE = 231000;
            public final class ELEMENTS {
                public final class BTNS {
                    public static final int CLOSE = BASE + 200;
                    public static final int SEEKBAR_DIM = BASE + 201;
                    public static final int SEEKBAR_COLOR = BASE + 202;
                    public static final int SAVE = BASE + 203;
                    public static final int CANCEL = BASE + 204; }
                public final class IMAGES {
                    public static final int BACKGROUND = BASE + 100;
                    /**
                     * IMAGES skip BASE+101: after BACKGROUND 231100, the seekbar backgrounds are
                     * 231102 and 231103.
                     */
                    public static final int BACK_SEEKBAR_DIM = BASE + 102;
                    public static final int BACK_SEEKBAR_COLOR = BASE + 103; }
                public final class TEXTS {
                    public static final int TITLE = BASE + 300;
                    public static final int SUBTITLE_01 = BASE + 301;
                    public static final int SUBTITLE_02 = BASE + 302; } }

        } // END - POPUPS :: CONFIGUREPRESET

        /**
         * BASE 230000. For events 1..6, event n is button BASE+200+n and text BASE+300+n, so the
         * two are exactly 100 apart (EVENT_03: 230203 and 230303). EXIT and INSTRUCTION take the
         * slots before event 1, at 230200 and 230300.
         */
        public class EVENTNOTIFICATION {
            protected static final int BASE = 230000;
            public final class ELEMENTS {
                public final class BTNS {
                    public static final int EXIT = BASE + 200;
                    public static final int EVENT_01 = BASE + 201;
                    public static final int EVENT_02 = BASE + 202;
                    public static final int EVENT_03 = BASE + 203;
                    public static final int EVENT_04 = BASE + 204;
                    public static final int EVENT_05 = BASE + 205;
                    public static final int EVENT_06 = BASE + 206; }
                public final class IMAGES {
                    public static final int BACKGROUND = BASE + 100; }
                public final class TEXTS {
                    public static final int INSTRUCTION = BASE + 300;
                    public static final int EVENT_01 = BASE + 301;
                    public static final int EVENT_02 = BASE + 302;
                    public static final int EVENT_03 = BASE + 303;
                    public static final int EVENT_04 = BASE + 304;
                    public static final int EVENT_05 = BASE + 305;
                    public static final int EVENT_06 = BASE + 306; } }
        } // END - POPUPS :: EVENTNOTIFICATION

        /**
         * BASE 227000 = 200000 + POPUP_COLLECTIVELIGHTCTRL, used both by the broadcast string and
         * by the element IDs below.
         */
        public class COLLECTIVELIGHTCTRL {
            protected static final int BASE = 227000;
            /**
             * This is a constant expression, so it stays a compile-time String: "
             * kr.co.evnoto.wallpadmain.BR_COLLECTIVELIGHTCTRL(227000)", leading space included.
             * Any string matched against it must carry the same space and the same BASE digits.
             */
            public static final String BR_COLLECTIVELIGHTCTRL = " kr.co.evnoto.wallpadmain.BR_COLLECTIVELIGHTCTRL(" + BASE + ")";
            /**
             * Two buttons at 227200 and 227201, and an ICON image at 227101 beside the background
             * at 227100.
             */
            public final class ELEMENTS {
                public final class BTNS {
                    public static final int COLLECTIVELIGHTOFF_ON = BASE + 200;
                    public static final int COLLECTIVELIGHTOFF_OFF = BASE + 201; };
                public final class IMAGES {
                    public static final int BACKGROUND = BASE + 100;
                    public static final int ICON = BASE + 101; };
                public final class TEXTS {
                    public static final int TITLE = BASE + 300; } }
        } // END - POPUPS :: COLLECTIVELIGHTCTRL

        /**
         * Uses the single-confirm layout: BACKGROUND at BASE+100, ICON at BASE+101, CONFIRM at
         * BASE+200 and INSTRUCTION at BASE+300, here 226100, 226101, 226200 and 226300.
         * NOMORESHORTCUT, SMARTKEYEMERGENCY, MORNINGCALL, PARCELRECEIVED, POSTRECEIVED and
         * DEVICELOADING repeat it on their own BASE.
         */
        public class DUPLICATEDSHORTCUT {
            protected static final int BASE = 226000;
            public final class ELEMENTS {
                public final class BTNS {
                    public static final int CONFIRM = BASE + 200; };
                public final class IMAGES {
                    public static final int BACKGROUND = BASE + 100;
                    public static final int ICON = BASE + 101; };
                public final class TEXTS {
                    public static final int INSTRUCTION = BASE + 300; } }
        } // END - POPUPS :: DUPLICATEDSHORTCUT

        /**
         * BASE 225000: CONFIRM 225200, INSTRUCTION 225300.
         */
        public class NOMORESHORTCUT {
            protected static final int BASE = 225000;
            public final class ELEMENTS {
                public final class BTNS {
                    public static final int CONFIRM = BASE + 200; };
                public final class IMAGES {
                    public static final int BACKGROUND = BASE + 100;
                    public static final int ICON = BASE + 101; };
                public final class TEXTS {
                    public static final int INSTRUCTION = BASE + 300; } }
        } // END - POPUPS :: NOMORESHORTCUT

        /**
         * CANCEL is declared before CONFIRM but has the higher value (224201 against 224200); the
         * value, not the declaration order, identifies each button.
         */
        public class ADDSHORTCUT {
            protected static final int BASE = 224000;
            public final class ELEMENTS {
                public final class BTNS {
                    public static final int CANCEL = BASE + 201;
                    public static final int CONFIRM = BASE + 200; };
                public final class IMAGES {
                    public static final int BACKGROUND = BASE + 100;
                    public static final int ICON = BASE + 101; };
                public final class TEXTS {
                    public static final int INSTRUCTION = BASE + 300; } }
        } // END - POPUPS :: ADDSHORTCUT

        /**
         * The same confirm/cancel pair as ADDSHORTCUT, 1000 lower: CONFIRM 223200, CANCEL 223201.
         */
        public class DELETESHORTCUT {
            protected static final int BASE = 223000;
            public final class ELEMENTS {
                public final class BTNS {
                    public static final int CANCEL = BASE + 201;
                    public static final int CONFIRM = BASE + 200; };
                public final class IMAGES {
                    public static final int BACKGROUND = BASE + 100;
                    public static final int ICON = BASE + 101; };
                public final class TEXTS {
                    public static final int INSTRUCTION = BASE + 300; } }
        } // END - POPUPS :: DELETESHORTCUT

        /**
         * BASE 252000 = 200000 + POPUP_SMARTKEYEMERGENCY; CONFIRM 252200.
         */
        public class SMARTKEYEMERGENCY {
            protected static final int BASE = 252000;
            public final class ELEMENTS {
                public final class BTNS {
                    public static final int CONFIRM = BASE + 200; };
                public final class IMAGES {
                    public static final int BACKGROUND = BASE + 100;
                    public static final int ICON = BASE + 101; };
                public final class TEXTS {
                    public static final int INSTRUCTION = BASE + 300; } }
        } // END - POPUPS :: SMARTKEYEMERGENCY

        /**
         * BASE 253000 = 200000 + POPUP_MORNINGCALL; CONFIRM 253200.
         */
        public class MORNINGCALL {
            protected static final int BASE = 253000;
            public final class ELEMENTS {
                public final class BTNS {
                    public static final int CONFIRM = BASE + 200; };
                public final class IMAGES {
                    public static final int BACKGROUND = BASE + 100;
                    public static final int ICON = BASE + 101; };
                public final class TEXTS {
                    public static final int INSTRUCTION = BASE + 300; } }
        } // END - POPUPS :: MORNINGCALL

        /**
         * Confirm-and-cancel layout, shared with ENERGYUSAGEALERT, VEHICLEARRIVED and
         * BANDALARMRECEIVED: CONFIRM at BASE+200 and CANCEL at BASE+201, here 254200 and 254201.
         */
        public class SCHEDULENOTIFICATION {
            protected static final int BASE = 254000;
            public final class ELEMENTS {
                public final class BTNS {
                    public static final int CONFIRM = BASE + 200;
                    public static final int CANCEL = BASE + 201; };
                public final class IMAGES {
                    public static final int BACKGROUND = BASE + 100;
                    public static final int ICON = BASE + 101; };
                public final class TEXTS {
                    public static final int INSTRUCTION = BASE + 300; } }
        } // END - POPUPS :: SCHEDULENOTIFICATION

        /**
         * BASE 255000: CONFIRM 255200, CANCEL 255201, ICON 255101.
         */
        public class ENERGYUSAGEALERT {
            protected static final int BASE = 255000;
            public final class ELEMENTS {
                public final class BTNS {
                    public static final int CONFIRM = BASE + 200;
                    public static final int CANCEL = BASE + 201; };
                public final class IMAGES {
                    public static final int BACKGROUND = BASE + 100;
                    public static final int ICON = BASE + 101; };
                public final class TEXTS {
                    public static final int INSTRUCTION = BASE + 300; } }
        } // END - POPUPS :: ENERGYUSAGEALERT

        /**
         * BASE 256000 = 200000 + POPUP_VEHICLEARRIVED; CONFIRM 256200, CANCEL 256201.
         */
        public class VEHICLEARRIVED {
            protected static final int BASE = 256000;
            public final class ELEMENTS {
                public final class BTNS {
                    public static final int CONFIRM = BASE + 200;
                    public static final int CANCEL = BASE + 201; };
                public final class IMAGES {
                    public static final int BACKGROUND = BASE + 100;
                    public static final int ICON = BASE + 101; };
                public final class TEXTS {
                    public static final int INSTRUCTION = BASE + 300; } }
        } // END - POPUPS :: VEHICLEARRIVED

        /**
         * BASE 257000, single-confirm layout: CONFIRM 257200.
         */
        public class PARCELRECEIVED {
            protected static final int BASE = 257000;
            public final class ELEMENTS {
                public final class BTNS {
                    public static final int CONFIRM = BASE + 200; };
                public final class IMAGES {
                    public static final int BACKGROUND = BASE + 100;
                    public static final int ICON = BASE + 101; };
                public final class TEXTS {
                    public static final int INSTRUCTION = BASE + 300; } }
        } // END - POPUPS :: PARCELRECEIVED

        /**
         * BASE 258000 matches POPUP_BANDLOCATIONALARM (200000 + 58000), though this class and that
         * constant carry different names; match them by value rather than by name.
         */
        public class BANDALARMRECEIVED {
            protected static final int BASE = 258000;
            public final class ELEMENTS {
                public final class BTNS {
                    public static final int CONFIRM = BASE + 200;
                    public static final int CANCEL = BASE + 201; };
                public final class IMAGES {
                    public static final int BACKGROUND = BASE + 100;
                    public static final int ICON = BASE + 101; };
                public final class TEXTS {
                    public static final int INSTRUCTION = BASE + 300; } }
        } // END - POPUPS :: BANDALARMRECEIVED

        /**
         * BASE 259000, the highest single popup BASE: CONFIRM 259200.
         */
        public class POSTRECEIVED {
            protected static final int BASE = 259000;
            public final class ELEMENTS {
                public final class BTNS {
                    public static final int CONFIRM = BASE + 200; };
                public final class IMAGES {
                    public static final int BACKGROUND = BASE + 100;
                    public static final int ICON = BASE + 101; };
                public final class TEXTS {
                    public static final int INSTRUCTION = BASE + 300; } }
        } // END - POPUPS :: POSTRECEIVED

        /**
         * Unlike the confirm popups, this one has ACCEPT 236200 and DECLINE 236201, and three
         * texts: REMOTE 236300, INSTRUCTION 236301 and MENT 236302.
         */
        public class NOTICESTRANGER {
            protected static final int BASE = 236000;
            public final class ELEMENTS {
                public final class BTNS {
                    public static final int ACCEPT = BASE + 200;
                    public static final int DECLINE = BASE + 201; };
                public final class IMAGES {
                    public static final int BACKGROUND = BASE + 100;
                    public static final int ICON = BASE + 101; };
                public final class TEXTS {
                    public static final int REMOTE = BASE + 300;
                    public static final int INSTRUCTION = BASE + 301;
                    public static final int MENT = BASE + 302; } }
        } // END - POPUPS :: NOTICESTRANGER

        /**
         * BASE 235000 = 200000 + POPUP_DEVICELOADING; single-confirm layout with CONFIRM 235200.
         */
        public class DEVICELOADING {
            protected static final int BASE = 235000;
            public final class ELEMENTS {
                public final class BTNS {
                    public static final int CONFIRM = BASE + 200; };
                public final class IMAGES {
                    public static final int BACKGROUND = BASE + 100;
                    public static final int ICON = BASE + 101; };
                public final class TEXTS {
                    public static final int INSTRUCTION = BASE + 300; } }
        } // END - POPUPS :: DEVICELOADING

        //=================================================================
        // 엘리베이터 호출 Elevator Call
        //=================================================================
        public class ELEVATORCALL {
            /**
             * 221000 = 200000 + POPUP_ELEVATORCALL. The names UP and DOWN appear both in IMAGES
             * (221102, 221103) and in BTNS (221200, 221201), so only the enclosing class tells
             * which value is meant.
             */
            protected static final int BASE = 221000;
            public final class ELEMENTS {
                public final class TEXTS {
                    /**
                     * FLOOR takes the first text slot (221300) and INSTRUCTION the second
                     * (221301), the reverse of their declaration order.
                     */
                    public final static int INSTRUCTION = BASE + 301;
                    public final static int FLOOR = BASE + 300; };
                public final class IMAGES {
                    public final static int BACKGROUND = BASE + 100;
                    public final static int FLOOR_BACK = BASE + 101;
                    public final static int UP = BASE + 102;
                    public final static int DOWN = BASE + 103; };
                public final class BTNS {
                    public final static int UP = BASE + 200;
                    public final static int DOWN = BASE + 201; };
            };
        }

        //=================================================================
        // 관리자 비밀번호 Admin Password
        //=================================================================
        public class ADMINPWINPUT {
            /**
             * 220000 = 200000 + POPUP_ADMINPWINPUT. TEXTS are TITLE 220300 and INSTRUCTION 220301.
             */
            protected static final int BASE = 220000;
            public final class ELEMENTS {
                public final class TEXTS {
                    public final static int TITLE = BASE + 300;
                    public final static int INSTRUCTION = BASE + 301; };
                public final class IMAGES {
                    public final static int BACKGROUND = BASE + 100;
                    public final static int BACK_PWINPUT = BASE + 101;
                    /**
                     * PW_01..PW_04 are consecutive at 220102..220105, so slot k (1..4) is PW_01 +
                     * k − 1.
                     */
                    public final static int PW_01 = BASE + 102;
                    public final static int PW_02 = BASE + 103;
                    public final static int PW_03 = BASE + 104;
                    public final static int PW_04 = BASE + 105; };

                public final class BTNS {
                    public final static int CLOSE = BASE + 200;
                    /**
                     * Digit buttons are NO_00 + d for d = 0..9, e.g. NO_07 = 220201 + 7 = 220208,
                     * so a value v in 220201..220210 gives digit v − NO_00. BACK, DELETE and
                     * CONFIRM follow directly at 220211..220213, so a digit range test must stop
                     * at NO_09.
                     */
                    public final static int NO_00 = BASE + 201;
                    public final static int NO_01 = BASE + 202;
                    public final static int NO_02 = BASE + 203;
                    public final static int NO_03 = BASE + 204;
                    public final static int NO_04 = BASE + 205;
                    public final static int NO_05 = BASE + 206;
                    public final static int NO_06 = BASE + 207;
                    public final static int NO_07 = BASE + 208;
                    public final static int NO_08 = BASE + 209;
                    public final static int NO_09 = BASE + 210;
                    public final static int BACK = BASE + 211;
                    public final static int DELETE = BASE + 212;
                    public final static int CONFIRM = BASE + 213; };
            };
        }

        //=================================================================
        // 재택모드 해제 Release In Mode
        //=================================================================
        public class RELEASEINMODE {
            /**
             * 222000: the same icon and confirm/cancel layout as RELEASEOUTMODE (228000) and
             * CHARGINGELECTRICVEHICLE (229000), e.g. CANCEL 222201.
             */
            protected static final int BASE = 222000;
            
            public final class ELEMENTS {
                public final class TEXTS {
                    public final static int INSTRUCTION = BASE + 300; };
                public final class IMAGES {
                    public final static int BACKGROUND = BASE + 100;
                    public final static int ICON = BASE + 101; };
                public final class BTNS {
                    public final static int CONFIRM = BASE + 200;
                    public final static int CANCEL = BASE + 201; };
            };
        }

        //=================================================================
        // 부재모드 해제 Release Out Mode
        //=================================================================
        public class RELEASEOUTMODE {
            /**
             * 228000 = 200000 + POPUP_RELEASEOUTMODE; CONFIRM 228200, CANCEL 228201.
             */
            protected static final int BASE = 228000;
            
            public final class ELEMENTS {
                public final class TEXTS {
                    public final static int INSTRUCTION = BASE + 300; };
                public final class IMAGES {
                    public final static int BACKGROUND = BASE + 100;
                    public final static int ICON = BASE + 101; };
                public final class BTNS {
                    public final static int CONFIRM = BASE + 200;
                    public final static int CANCEL = BASE + 201; };
            };
        }

        //=================================================================
        // 전기차 충전중 Charging Electric Vehicle
        //=================================================================
        public class CHARGINGELECTRICVEHICLE {
            /**
             * 229000 = 200000 + POPUP_CHARGINGELECTRICVEHICLE; CONFIRM 229200, CANCEL 229201.
             */
            protected static final int BASE = 229000;
            
            public final class ELEMENTS {
                public final class TEXTS {
                    public final static int INSTRUCTION = BASE + 300; };
                public final class IMAGES {
                    public final static int BACKGROUND = BASE + 100;
                    public final static int ICON = BASE + 101; };
                public final class BTNS {
                    public final static int CONFIRM = BASE + 200;
                    public final static int CANCEL = BASE + 201; };
            };
        }

        //=================================================================
        // 층간소음 경고 발생 Inter Floor Noise Occured
        //=================================================================
        public class INTERFLOORNOISEOCCURED {
            /**
             * 250000, and the error variant at 251000, share one shape: a single CONFIRM at
             * BASE+200 and an ICON at BASE+101.
             */
            protected static final int BASE = 250000;
            
            public final class ELEMENTS {
                public final class TEXTS {
                    public final static int INSTRUCTION = BASE + 300; };
                public final class IMAGES {
                    public final static int BACKGROUND = BASE + 100; 
                    public final static int ICON = BASE + 101; };
                public final class BTNS {
                    public final static int CONFIRM = BASE + 200; };
            };
        }

        //=================================================================
        // 층간소음 경고 에러 Inter Floor Noise Error
        //=================================================================
        public class INTERFLOORNOISEERROR {
            /**
             * 251000 = 200000 + POPUP_INTERFLOORNOISEERROR; CONFIRM 251200.
             */
            protected static final int BASE = 251000;
            
            public final class ELEMENTS {
                public final class TEXTS {
                    public final static int INSTRUCTION = BASE + 300; };
                public final class IMAGES {
                    public final static int BACKGROUND = BASE + 100; 
                    public final static int ICON = BASE + 101; };
                public final class BTNS {
                    public final static int CONFIRM = BASE + 200; };
            };
        }
    }

    /**
     * Screen IDs 1000 apart, plus per-screen element classes whose BASE equals 100000 plus the
     * screen ID, e.g. SUB_METROUI_GROUP.BASE 124000 = 100000 + SCREEN_METROUI_GROUP (24000);
     * 100000 is also ACTIVITIES.MainActivity. The BASE values are literals, so a screen ID and its
     * BASE have to be edited together. Element classes use BASE+100 for images, BASE+200 for
     * buttons, BASE+300 for texts and BASE+400 for other objects.
     */
    public final static class SCREENS {
        // 기본 메인화면
        public final static int SCREEN_MAIN = 11000;
        /**
         * SCREEN_SUB_01 and SCREEN_SUB_02 follow SCREEN_MAIN by 1000 each, and their element
         * blocks follow MAIN's in the same way (112000, 113000).
         */
        public final static int SCREEN_SUB_01 = 12000;
        public final static int SCREEN_SUB_02 = 13000;
        // 메트로UI 적용 메인화면
        public final static int SCREEN_METROUI_MAIN = 21000;
        public final static int SCREEN_METROUI_SUB_01 = 22000;
        public final static int SCREEN_METROUI_SUB_02 = 23000;
        public final static int SCREEN_METROUI_GROUP = 24000;
        public final static int SCREEN_HYOSUNGUI_MAIN_HN = 25000;
        // EASY UI 적용 메인화면
        public final static int SCREEN_EASYUI_MAIN = 26000;

        /**
         * BASE 111000. Shortcuts form a 3-row by 4-column grid: SHORTCUT_r_c is BASE + 300 +
         * (r−1)·4 + (c−1) for texts and BASE + 200 + the same for buttons, e.g. SHORTCUT_2_3 is
         * text 111306 and button 111206. DATETIME takes the next text slot after the grid, 111312.
         */
        public class MAIN {
            protected static final int BASE = 111000;
            public final class ELEMENTS {
                public final class TEXTS {
                    public final static int DATETIME = BASE + 312;
                    public final static int SHORTCUT_1_1 = BASE + 300;
                    public final static int SHORTCUT_1_2 = BASE + 301;
                    public final static int SHORTCUT_1_3 = BASE + 302;
                    public final static int SHORTCUT_1_4 = BASE + 303;
                    public final static int SHORTCUT_2_1 = BASE + 304;
                    public final static int SHORTCUT_2_2 = BASE + 305;
                    public final static int SHORTCUT_2_3 = BASE + 306;
                    public final static int SHORTCUT_2_4 = BASE + 307;
                    public final static int SHORTCUT_3_1 = BASE + 308;
                    public final static int SHORTCUT_3_2 = BASE + 309;
                    public final static int SHORTCUT_3_3 = BASE + 310;
                    public final static int SHORTCUT_3_4 = BASE + 311;
                };
                /**
                 * Date and time are built from separate digit images: year 111101..111104 from
                 * thousands to units, then month and date tens and units with dot images between
                 * them, weekday at 111111, weather at 111112, and time at 111113..111117 (hours,
                 * colon, minutes). The page indicators close the block at 111118..111120.
                 */
                public final class IMAGES {
                    public final static int BACKGROUND = BASE + 100;
                    public final static int CALENDAR_YEAR_THOUSANDS = BASE + 101;
                    public final static int CALENDAR_YEAR_HUNDREDS = BASE + 102;
                    public final static int CALENDAR_YEAR_TENS = BASE + 103;
                    public final static int CALENDAR_YEAR_UNITS = BASE + 104;
                    public final static int CALENDAR_DOT_01 = BASE + 105;
                    public final static int CALENDAR_MONTH_TENS = BASE + 106;
                    public final static int CALENDAR_MONTH_UNITS = BASE + 107;
                    public final static int CALENDAR_DOT_02 = BASE + 108;
                    public final static int CALENDAR_DATE_TENS = BASE + 109;
                    public final static int CALENDAR_DATE_UNITS = BASE + 110;
                    public final static int CALENDAR_WEEKDAY = BASE + 111;
                    public final static int WEATHER = BASE + 112;
                    public final static int TIME_HOUR_TENS = BASE + 113;
                    public final static int TIME_HOUR_UNITS = BASE + 114;
                    public final static int TIME_COLON = BASE + 115;
                    public final static int TIME_MIN_TENS = BASE + 116;
                    public final static int TIME_MIN_UNITS = BASE + 117;
                    public final static int PAGEINDICATOR_MAIN = BASE + 118;
                    public final static int PAGEINDICATOR_SUB_01 = BASE + 119;
                    public final static int PAGEINDICATOR_SUB_02 = BASE + 120; };
                public final class BTNS {
                    /**
                     * Button values do not follow declaration order. After the grid
                     * (111200..111211) come the light presets at 111212..111215 and their dimming
                     * buttons at 111216..111219 (preset n dimming = preset n + 4), then CALENDAR
                     * 111220, WEATHER 111221, CLOCK 111222 and NOTIFICATION_01..04 at
                     * 111223..111226. NOTIFICATION_05 jumps to 111237 and LIGHT_HDCLIVING_01..06
                     * take 111238..111243, so the five notifications are not one contiguous run
                     * and 111227..111236 are unassigned.
                     */
                    public final static int SHORTCUT_1_1 = BASE + 200;
                    public final static int SHORTCUT_1_2 = BASE + 201;
                    public final static int SHORTCUT_1_3 = BASE + 202;
                    public final static int SHORTCUT_1_4 = BASE + 203;
                    public final static int SHORTCUT_2_1 = BASE + 204;
                    public final static int SHORTCUT_2_2 = BASE + 205;
                    public final static int SHORTCUT_2_3 = BASE + 206;
                    public final static int SHORTCUT_2_4 = BASE + 207;
                    public final static int SHORTCUT_3_1 = BASE + 208;
                    public final static int SHORTCUT_3_2 = BASE + 209;
                    public final static int SHORTCUT_3_3 = BASE + 210;
                    public final static int SHORTCUT_3_4 = BASE + 211;
                    public final static int WEATHER = BASE + 221;
                    public final static int CLOCK = BASE + 222;
                    public final static int CALENDAR = BASE + 220;
                    public final static int NOTIFICATION_01 = BASE + 223;
                    public final static int NOTIFICATION_02 = BASE + 224;
                    public final static int NOTIFICATION_03 = BASE + 225;
                    public final static int NOTIFICATION_04 = BASE + 226;
                    public final static int NOTIFICATION_05 = BASE + 237;
                    public final static int LIGHT_PRESET_01 = BASE + 212;
                    public final static int LIGHT_PRESET_02 = BASE + 213;
                    public final static int LIGHT_PRESET_03 = BASE + 214;
                    public final static int LIGHT_PRESET_04 = BASE + 215;
                    public final static int LIGHT_PRESET_01_DIMMING = BASE + 216;
                    public final static int LIGHT_PRESET_02_DIMMING = BASE + 217;
                    public final static int LIGHT_PRESET_03_DIMMING = BASE + 218;
                    public final static int LIGHT_PRESET_04_DIMMING = BASE + 219;
                    public final static int LIGHT_HDCLIVING_01 = BASE + 238;
                    public final static int LIGHT_HDCLIVING_02 = BASE + 239;
                    public final static int LIGHT_HDCLIVING_03 = BASE + 240;
                    public final static int LIGHT_HDCLIVING_04 = BASE + 241;
                    public final static int LIGHT_HDCLIVING_05 = BASE + 242;
                    public final static int LIGHT_HDCLIVING_06 = BASE + 243; }; }; };


        /**
         * BASE 112000. Icons form a 3-row by 8-column grid: BASIC_ICON_r_c is BASE + 300 + (r−1)·8
         * + (c−1) for texts and BASE + 200 + the same for buttons, e.g. BASIC_ICON_2_5 is text
         * 112312 and button 112212.
         */
        public class SUB_01 {
            protected static final int BASE = 112000;
            public final class ELEMENTS {
                public final class TEXTS {
                    public final static int BASIC_ICON_1_1 = BASE + 300;
                    public final static int BASIC_ICON_1_2 = BASE + 301;
                    public final static int BASIC_ICON_1_3 = BASE + 302;
                    public final static int BASIC_ICON_1_4 = BASE + 303;
                    public final static int BASIC_ICON_1_5 = BASE + 304;
                    public final static int BASIC_ICON_1_6 = BASE + 305;
                    public final static int BASIC_ICON_1_7 = BASE + 306;
                    public final static int BASIC_ICON_1_8 = BASE + 307;
                    public final static int BASIC_ICON_2_1 = BASE + 308;
                    public final static int BASIC_ICON_2_2 = BASE + 309;
                    public final static int BASIC_ICON_2_3 = BASE + 310;
                    public final static int BASIC_ICON_2_4 = BASE + 311;
                    public final static int BASIC_ICON_2_5 = BASE + 312;
                    public final static int BASIC_ICON_2_6 = BASE + 313;
                    public final static int BASIC_ICON_2_7 = BASE + 314;
                    public final static int BASIC_ICON_2_8 = BASE + 315;
                    public final static int BASIC_ICON_3_1 = BASE + 316;
                    public final static int BASIC_ICON_3_2 = BASE + 317;
                    public final static int BASIC_ICON_3_3 = BASE + 318;
                    public final static int BASIC_ICON_3_4 = BASE + 319;
                    public final static int BASIC_ICON_3_5 = BASE + 320;
                    public final static int BASIC_ICON_3_6 = BASE + 321;
                    public final static int BASIC_ICON_3_7 = BASE + 322;
                    public final static int BASIC_ICON_3_8 = BASE + 323; };
                public final class IMAGES {
                    public final static int BACKGROUND = BASE + 100;
                    public final static int PAGEINDICATOR_MAIN = BASE + 101;
                    public final static int PAGEINDICATOR_SUB_01 = BASE + 102;
                    public final static int PAGEINDICATOR_SUB_02 = BASE + 103; };
                public final class BTNS {
                    public final static int BASIC_ICON_1_1 = BASE + 200;
                    public final static int BASIC_ICON_1_2 = BASE + 201;
                    public final static int BASIC_ICON_1_3 = BASE + 202;
                    public final static int BASIC_ICON_1_4 = BASE + 203;
                    public final static int BASIC_ICON_1_5 = BASE + 204;
                    public final static int BASIC_ICON_1_6 = BASE + 205;
                    public final static int BASIC_ICON_1_7 = BASE + 206;
                    public final static int BASIC_ICON_1_8 = BASE + 207;
                    public final static int BASIC_ICON_2_1 = BASE + 208;
                    public final static int BASIC_ICON_2_2 = BASE + 209;
                    public final static int BASIC_ICON_2_3 = BASE + 210;
                    public final static int BASIC_ICON_2_4 = BASE + 211;
                    public final static int BASIC_ICON_2_5 = BASE + 212;
                    public final static int BASIC_ICON_2_6 = BASE + 213;
                    public final static int BASIC_ICON_2_7 = BASE + 214;
                    public final static int BASIC_ICON_2_8 = BASE + 215;
                    public final static int BASIC_ICON_3_1 = BASE + 216;
                    public final static int BASIC_ICON_3_2 = BASE + 217;
                    public final static int BASIC_ICON_3_3 = BASE + 218;
                    public final static int BASIC_ICON_3_4 = BASE + 219;
                    public final static int BASIC_ICON_3_5 = BASE + 220;
                    public final static int BASIC_ICON_3_6 = BASE + 221;
                    public final static int BASIC_ICON_3_7 = BASE + 222;
                    public final static int BASIC_ICON_3_8 = BASE + 223; }; }; };


        /**
         * Same grid and offsets as SUB_01 on BASE 113000, so every element here is its SUB_01
         * counterpart plus 1000, e.g. the BASIC_ICON_3_8 button is 113223 against 112223.
         */
        public class SUB_02 {
            protected static final int BASE = 113000;
            public final class ELEMENTS {
                public final class TEXTS {
                    public final static int BASIC_ICON_1_1 = BASE + 300;
                    public final static int BASIC_ICON_1_2 = BASE + 301;
                    public final static int BASIC_ICON_1_3 = BASE + 302;
                    public final static int BASIC_ICON_1_4 = BASE + 303;
                    public final static int BASIC_ICON_1_5 = BASE + 304;
                    public final static int BASIC_ICON_1_6 = BASE + 305;
                    public final static int BASIC_ICON_1_7 = BASE + 306;
                    public final static int BASIC_ICON_1_8 = BASE + 307;
                    public final static int BASIC_ICON_2_1 = BASE + 308;
                    public final static int BASIC_ICON_2_2 = BASE + 309;
                    public final static int BASIC_ICON_2_3 = BASE + 310;
                    public final static int BASIC_ICON_2_4 = BASE + 311;
                    public final static int BASIC_ICON_2_5 = BASE + 312;
                    public final static int BASIC_ICON_2_6 = BASE + 313;
                    public final static int BASIC_ICON_2_7 = BASE + 314;
                    public final static int BASIC_ICON_2_8 = BASE + 315;
                    public final static int BASIC_ICON_3_1 = BASE + 316;
                    public final static int BASIC_ICON_3_2 = BASE + 317;
                    public final static int BASIC_ICON_3_3 = BASE + 318;
                    public final static int BASIC_ICON_3_4 = BASE + 319;
                    public final static int BASIC_ICON_3_5 = BASE + 320;
                    public final static int BASIC_ICON_3_6 = BASE + 321;
                    public final static int BASIC_ICON_3_7 = BASE + 322;
                    public final static int BASIC_ICON_3_8 = BASE + 323; };
                public final class IMAGES {
                    public final static int BACKGROUND = BASE + 100;
                    public final static int PAGEINDICATOR_MAIN = BASE + 101;
                    public final static int PAGEINDICATOR_SUB_01 = BASE + 102;
                    public final static int PAGEINDICATOR_SUB_02 = BASE + 103; };
                public final class BTNS {
                    public final static int BASIC_ICON_1_1 = BASE + 200;
                    public final static int BASIC_ICON_1_2 = BASE + 201;
                    public final static int BASIC_ICON_1_3 = BASE + 202;
                    public final static int BASIC_ICON_1_4 = BASE + 203;
                    public final static int BASIC_ICON_1_5 = BASE + 204;
                    public final static int BASIC_ICON_1_6 = BASE + 205;
                    public final static int BASIC_ICON_1_7 = BASE + 206;
                    public final static int BASIC_ICON_1_8 = BASE + 207;
                    public final static int BASIC_ICON_2_1 = BASE + 208;
                    public final static int BASIC_ICON_2_2 = BASE + 209;
                    public final static int BASIC_ICON_2_3 = BASE + 210;
                    public final static int BASIC_ICON_2_4 = BASE + 211;
                    public final static int BASIC_ICON_2_5 = BASE + 212;
                    public final static int BASIC_ICON_2_6 = BASE + 213;
                    public final static int BASIC_ICON_2_7 = BASE + 214;
                    public final static int BASIC_ICON_2_8 = BASE + 215;
                    public final static int BASIC_ICON_3_1 = BASE + 216;
                    public final static int BASIC_ICON_3_2 = BASE + 217;
                    public final static int BASIC_ICON_3_3 = BASE + 218;
                    public final static int BASIC_ICON_3_4 = BASE + 219;
                    public final static int BASIC_ICON_3_5 = BASE + 220;
                    public final static int BASIC_ICON_3_6 = BASE + 221;
                    public final static int BASIC_ICON_3_7 = BASE + 222;
                    public final static int BASIC_ICON_3_8 = BASE + 223; }; }; };


        /**
         * BASE 122000, with no texts. The buttons form a 5-row by 3-column grid: BASIC_ICON_r_c =
         * BASE + 200 + (r−1)·3 + (c−1), e.g. BASIC_ICON_4_2 = 122210. The names match SUB_01's but
         * the grid width differs, so no fixed offset converts between the two families:
         * BASIC_ICON_1_2 is 10000 apart from SUB_01's (112201 against 122201), while
         * BASIC_ICON_2_1 is 9995 apart (112208 against 122203).
         */
        public class SUB_METROUI_01 {
            protected static final int BASE = 122000;
            public final class ELEMENTS {
                public final class TEXTS {};
                public final class IMAGES {
                    public final static int BACKGROUND = BASE + 100;
                    public final static int PAGEINDICATOR_SUB_01 = BASE + 101;
                    public final static int PAGEINDICATOR_SUB_02 = BASE + 102; };
                public final class BTNS {
                    public final static int BASIC_ICON_1_1 = BASE + 200;
                    public final static int BASIC_ICON_1_2 = BASE + 201;
                    public final static int BASIC_ICON_1_3 = BASE + 202;
                    public final static int BASIC_ICON_2_1 = BASE + 203;
                    public final static int BASIC_ICON_2_2 = BASE + 204;
                    public final static int BASIC_ICON_2_3 = BASE + 205;
                    public final static int BASIC_ICON_3_1 = BASE + 206;
                    public final static int BASIC_ICON_3_2 = BASE + 207;
                    public final static int BASIC_ICON_3_3 = BASE + 208;
                    public final static int BASIC_ICON_4_1 = BASE + 209;
                    public final static int BASIC_ICON_4_2 = BASE + 210;
                    public final static int BASIC_ICON_4_3 = BASE + 211;
                    public final static int BASIC_ICON_5_1 = BASE + 212;
                    public final static int BASIC_ICON_5_2 = BASE + 213;
                    public final static int BASIC_ICON_5_3 = BASE + 214; }; }; };


        /**
         * Same 5 by 3 grid on BASE 123000; BASIC_ICON_5_3 = 123214 is the last button.
         */
        public class SUB_METROUI_02 {
            protected static final int BASE = 123000;
            public final class ELEMENTS {
                public final class TEXTS {};
                public final class IMAGES {
                    public final static int BACKGROUND = BASE + 100;
                    public final static int PAGEINDICATOR_SUB_01 = BASE + 101;
                    public final static int PAGEINDICATOR_SUB_02 = BASE + 102; };
                public final class BTNS {
                    public final static int BASIC_ICON_1_1 = BASE + 200;
                    public final static int BASIC_ICON_1_2 = BASE + 201;
                    public final static int BASIC_ICON_1_3 = BASE + 202;
                    public final static int BASIC_ICON_2_1 = BASE + 203;
                    public final static int BASIC_ICON_2_2 = BASE + 204;
                    public final static int BASIC_ICON_2_3 = BASE + 205;
                    public final static int BASIC_ICON_3_1 = BASE + 206;
                    public final static int BASIC_ICON_3_2 = BASE + 207;
                    public final static int BASIC_ICON_3_3 = BASE + 208;
                    public final static int BASIC_ICON_4_1 = BASE + 209;
                    public final static int BASIC_ICON_4_2 = BASE + 210;
                    public final static int BASIC_ICON_4_3 = BASE + 211;
                    public final static int BASIC_ICON_5_1 = BASE + 212;
                    public final static int BASIC_ICON_5_2 = BASE + 213;
                    public final static int BASIC_ICON_5_3 = BASE + 214; }; }; };


        /**
         * BASE 124000. Eight buttons at 124200..124207 in the order CTRL, TALK, SECURITY,
         * ADDITION, ENERGY, SETTING, HOME, MANUAL. The first six follow the same order as
         * POPUPS.POPUP_GROUP_* (70000..75000), though no arithmetic links the two sets.
         */
        public class SUB_METROUI_GROUP {
            protected static final int BASE = 124000;
            public final class ELEMENTS {
                public final class TEXTS {};
                public final class IMAGES {
                    public final static int BACKGROUND = BASE + 100; };
                public final class BTNS {
                    public final static int CTRL = BASE + 200;
                    public final static int TALK = BASE + 201;
                    public final static int SECURITY = BASE + 202;
                    public final static int ADDITION = BASE + 203;
                    public final static int ENERGY = BASE + 204;
                    public final static int SETTING = BASE + 205;
                    public final static int HOME = BASE + 206;
                    public final static int MANUAL = BASE + 207; }; }; };


        /**
         * BASE 125000. The 3 by 3 shortcut grid has three ID sets that share the index i = (r−1)·3
         * + (c−1): icons at BASE+210+i, buttons at BASE+220+i and texts at BASE+310+i. So a
         * shortcut's button is its icon plus 10 and its text is its button plus 90, e.g. shortcut
         * 2_3 (i = 5) is icon 125215, button 125225 and text 125315. The analog clock is an
         * OBJECTS entry at BASE+400.
         */
        public class MAIN_HYOSUNGUI_HN {
            protected static final int BASE = 125000;
            public final class ELEMENTS {
                public final class OBJECTS {
                    public final static int ANALOGCLOCK = BASE + 400; };
                public final class TEXTS {
                    public final static int CALENDAR_DAYOFWEEK = BASE + 300;
                    public final static int CLOCK = BASE + 301;
                    public final static int TEMPERATURE_CURRENT = BASE + 302;
                    public final static int TEMPERATURE_LOWEST_HIGHEST = BASE + 303;
                    public final static int SHORTCUT_1_1 = BASE + 310;
                    public final static int SHORTCUT_1_2 = BASE + 311;
                    public final static int SHORTCUT_1_3 = BASE + 312;
                    public final static int SHORTCUT_2_1 = BASE + 313;
                    public final static int SHORTCUT_2_2 = BASE + 314;
                    public final static int SHORTCUT_2_3 = BASE + 315;
                    public final static int SHORTCUT_3_1 = BASE + 316;
                    public final static int SHORTCUT_3_2 = BASE + 317;
                    public final static int SHORTCUT_3_3 = BASE + 318; };
                public final class IMAGES {
                    public final static int BACKGROUND = BASE + 100;
                    public final static int BACK_LINE_1 = BASE + 101;
                    public final static int WEATHER = BASE + 102; };
                public final class BTNS {
                    public final static int CLOCK = BASE + 205;
                    public final static int WEATHER = BASE + 206;
                    /**
                     * Notifications take 125200..125204, ahead of CLOCK 125205 and WEATHER 125206,
                     * even though they are declared after them. MANUAL sits alone at 125230, just
                     * after the button grid ends at 125228.
                     */
                    public final static int NOTIFICATION_01 = BASE + 200;
                    public final static int NOTIFICATION_02 = BASE + 201;
                    public final static int NOTIFICATION_03 = BASE + 202;
                    public final static int NOTIFICATION_04 = BASE + 203;
                    public final static int NOTIFICATION_05 = BASE + 204;
                    public final static int SHORTCUT_BUTTON_1_1 = BASE + 220;
                    public final static int SHORTCUT_BUTTON_1_2 = BASE + 221;
                    public final static int SHORTCUT_BUTTON_1_3 = BASE + 222;
                    public final static int SHORTCUT_BUTTON_2_1 = BASE + 223;
                    public final static int SHORTCUT_BUTTON_2_2 = BASE + 224;
                    public final static int SHORTCUT_BUTTON_2_3 = BASE + 225;
                    public final static int SHORTCUT_BUTTON_3_1 = BASE + 226;
                    public final static int SHORTCUT_BUTTON_3_2 = BASE + 227;
                    public final static int SHORTCUT_BUTTON_3_3 = BASE + 228;
                    public final static int SHORTCUT_ICON_1_1 = BASE + 210;
                    public final static int SHORTCUT_ICON_1_2 = BASE + 211;
                    public final static int SHORTCUT_ICON_1_3 = BASE + 212;
                    public final static int SHORTCUT_ICON_2_1 = BASE + 213;
                    public final static int SHORTCUT_ICON_2_2 = BASE + 214;
                    public final static int SHORTCUT_ICON_2_3 = BASE + 215;
                    public final static int SHORTCUT_ICON_3_1 = BASE + 216;
                    public final static int SHORTCUT_ICON_3_2 = BASE + 217;
                    public final static int SHORTCUT_ICON_3_3 = BASE + 218;
                    public final static int MANUAL = BASE + 230; }; }; };


        /**
         * BASE 121000 = 100000 + SCREEN_METROUI_MAIN. The three shortcut slots use consecutive
         * values, so slot k (1..3) is text BASE+309+k, icon BASE+103+k and button BASE+202+k, e.g.
         * slot 2 is 121311, 121105 and 121204.
         */
        public class MAIN_METROUI {
            protected static final int BASE = 121000;
            public final class ELEMENTS {
                public final class OBJECTS {
                    public final static int ANALOGCLOCK = BASE + 400; };
                public final class TEXTS {
                    public final static int CLOCK = BASE + 300;
                    public final static int AMPM = BASE + 301;
                    public final static int CALENDAR_YEAR_MONTH = BASE + 302;
                    public final static int CALENDAR_DATE = BASE + 303;
                    public final static int CALENDAR_DAYOFWEEK = BASE + 304;
                    public final static int TEMPERATURE_LOWEST_HIGHEST = BASE + 305;
                    public final static int TEMPERATURE_CURRENT = BASE + 306;
                    public final static int RAINFALL_PROBABILITY_AM = BASE + 307;
                    public final static int RAINFALL_PROBABILITY_PM = BASE + 308;
                    public final static int WEATHER_CURRENT = BASE + 309;
                    public final static int SHORTCUT_TEXT_01 = BASE + 310;
                    public final static int SHORTCUT_TEXT_02 = BASE + 311;
                    public final static int SHORTCUT_TEXT_03 = BASE + 312; };
                public final class IMAGES {
                    public final static int BACKGROUND = BASE + 100;
                    public final static int BACK_EVENT = BASE + 101;
                    public final static int WEATHER = BASE + 102;
                    public final static int NEW_NOTIFICATION = BASE + 103;
                    public final static int SHORTCUT_ICON_01 = BASE + 104;
                    public final static int SHORTCUT_ICON_02 = BASE + 105;
                    public final static int SHORTCUT_ICON_03 = BASE + 106; };
                public final class BTNS {
                    public final static int CLOCK = BASE + 200;
                    public final static int CALENDAR = BASE + 201;
                    public final static int WEATHER = BASE + 202;
                    public final static int SHORTCUT_BUTTON_01 = BASE + 203;
                    public final static int SHORTCUT_BUTTON_02 = BASE + 204;
                    public final static int SHORTCUT_BUTTON_03 = BASE + 205;
                    /**
                     * ICONS_SMALL, ICONS_BIG and MANUAL (121206..121208) sit between the shortcut
                     * buttons and NOTIFICATION_01..05 at 121209..121213.
                     */
                    public final static int ICONS_SMALL = BASE + 206;
                    public final static int ICONS_BIG = BASE + 207;
                    public final static int MANUAL = BASE + 208;
                    public final static int NOTIFICATION_01 = BASE + 209;
                    public final static int NOTIFICATION_02 = BASE + 210;
                    public final static int NOTIFICATION_03 = BASE + 211;
                    public final static int NOTIFICATION_04 = BASE + 212;
                    public final static int NOTIFICATION_05 = BASE + 213; }; }; };


        /**
         * BASE 126000 = 100000 + SCREEN_EASYUI_MAIN. FUNCTION_r_c forms a 2 by 3 grid at BASE +
         * 202 + (r−1)·3 + (c−1), e.g. FUNCTION_2_1 = 126205. Notifications count from 00, so
         * NOTIFICATION_n = BASE+209+n for n = 0..5, giving six buttons at 126209..126214.
         */
        public class ESAYUI_MAIN {
            protected static final int BASE = 126000;
            public final class ELEMENTS {
                public final class TEXTS {
                    public final static int CLOCK = BASE + 300;
                    public final static int CALENDAR = BASE + 301;
                    public final static int TEMPERATURE_CURRENT = BASE + 302;
                    public final static int EVENT_CNT = BASE + 303; };
                public final class IMAGES {
                    public final static int BACKGROUND = BASE + 100;
                    public final static int WEATHER = BASE + 101; };
                public final class BTNS {
                    public final static int CLOCK_CALENDAR = BASE + 200;
                    public final static int WEATHER = BASE + 201;
                    public final static int FUNCTION_1_1 = BASE + 202;
                    public final static int FUNCTION_1_2 = BASE + 203;
                    public final static int FUNCTION_1_3 = BASE + 204;
                    public final static int FUNCTION_2_1 = BASE + 205;
                    public final static int FUNCTION_2_2 = BASE + 206;
                    public final static int FUNCTION_2_3 = BASE + 207;
                    public final static int EVENTNOTIFICATION = BASE + 208;
                    public final static int NOTIFICATION_00 = BASE + 209;
                    public final static int NOTIFICATION_01 = BASE + 210;
                    public final static int NOTIFICATION_02 = BASE + 211;
                    public final static int NOTIFICATION_03 = BASE + 212;
                    public final static int NOTIFICATION_04 = BASE + 213;
                    public final static int NOTIFICATION_05 = BASE + 214; };
            };
        }// End - ESAYUI_MAIN
    }

    /**
     * BASE 130000, the same value as MAINACTIVITY.LAYOUT.TAB (100000 + 30000). The seven tab IDs
     * step by ten from BASE+11 (130011..130071), while the tab buttons are consecutive: the button
     * for TABn is BASE+209+n, e.g. TAB4_RESIDENCE = 130213.
     */
    public final static class TAB {
        public final static int BASE = 130000;

        public final static class BUTTON {
            /**
             * HOME 130200 and BACK 130201 share their names, but not their values, with TOP.BUTTON
             * (120200, 120201) and MAINACTIVITY.BUTTON (100200, 100201), so comparing against
             * another class's HOME never matches.
             */
            public final static int HOME = BASE + 200;
            public final static int BACK = BASE + 201;
            
            public final static int TAB1_FRONT = BASE + 210;
            public final static int TAB2_LOBBY = BASE + 211;
            public final static int TAB3_GUARD = BASE + 212;
            public final static int TAB4_RESIDENCE = BASE + 213;
            public final static int TAB5_PSTN = BASE + 214;
            public final static int TAB6_CALLHISTORY = BASE + 215;
            public final static int TAB7_VISITORPIC = BASE + 216;
            /**
             * TAB_NEXT = 130217 follows TAB7_VISITORPIC; HIDE1 and HIDE2 skip ahead to 130220 and
             * 130221.
             */
            public final static int TAB_NEXT = BASE + 217;

            public final static int HIDE1 = BASE + 220;
            public final static int HIDE2 = BASE + 221;
        }
        
        /**
         * Same eleven-then-step-ten pattern as LINKEDSCREEN.SubCall, but on BASE 130000; none of
         * these values is computed from those screen IDs.
         */
        public final static int TAB_TALKFRONT = BASE + 11;
        public final static int TAB_TALKLOBBY = BASE + 21;
        public final static int TAB_TALKGUARD = BASE + 31;
        public final static int TAB_TALKRESIDENCE = BASE + 41;
        public final static int TAB_TALKPSTN = BASE + 51;
        public final static int TAB_INQUIRYCALLHISTORY = BASE + 61;
        public final static int TAB_INQUIRYVISITORPIC = BASE + 71;
    }


    /**
     * BASE 120000, the same value as MAINACTIVITY.LAYOUT.TOP. Images are at 120100 and 120101,
     * buttons at HOME 120200 and BACK 120201. MAINACTIVITY.IMAGE and MAINACTIVITY.BUTTON reuse
     * these names at 100100 and 100200, exactly 20000 lower.
     */
    public final static class TOP {
        public final static int BASE = 120000;
        
        public final static class IMAGE {
            public final static int TOP_BACKGROUND = BASE + 100;
            public final static int TOP_TITLE = BASE + 101; }
        
        public final static class BUTTON {
            public final static int HOME = BASE + 200;
            public final static int BACK = BASE + 201; };
    }

    /**
     * BASE is package-private and read from ACTIVITIES.MainActivity, declared further down. That
     * is legal because a constant expression may name another class's constant regardless of where
     * it is declared, so BASE is 100000 and every value in this block is a compile-time constant.
     */
    public final static class MAINACTIVITY {
        final static int BASE = ACTIVITIES.MainActivity;
        
        /**
         * Layout IDs step by 10000 from ALL (110000) to FRONTVIDEO (190000) and are declared out
         * of order. One more step would reach 200000, the value of ACTIVITIES.PopupActivity and
         * the base of POPUPACTIVITY, so this series has no room for another layout at the same
         * spacing.
         */
        public final static class LAYOUT {
            public final static int TOP = BASE + 20000;
            public final static int TAB = BASE + 30000;
            public final static int SCREEN = BASE + 40000;
            public final static int SURFACE = BASE + 50000;
            public final static int ALL = BASE + 10000;
            public final static int MYVIDEO = BASE + 60000;
            public final static int REMOTEVIDEO = BASE + 70000;
            public final static int REMOTEVIDEOCOVER = BASE + 80000;
            public final static int FRONTVIDEO = BASE + 90000; }
        
        /**
         * TOP_BACKGROUND 100100 and TOP_TITLE 100101, the same names as TOP.IMAGE but 20000 lower.
         */
        public final static class IMAGE {
            public final static int TOP_BACKGROUND = BASE + 100;
            public final static int TOP_TITLE = BASE + 101; }; 

        public final static class BUTTON {
            public final static int HOME = BASE + 200;
            public final static int BACK = BASE + 201;
            /**
             * INFO = 100202 is the one extra button beside HOME and BACK.
             */
            public final static int INFO = BASE + 202; };

        public final static class TEXT {
            /**
             * REMOTE_ID = 100300, the only text ID for this activity.
             */
            public final static int REMOTE_ID = BASE + 300; }; 

    }

    /**
     * BASE 200000, read from ACTIVITIES.PopupActivity. LAYOUT uses 210000..240000. SURFACE
     * (220000) and VIDEO_FRONT (230000) equal POPUPS.ADMINPWINPUT.BASE and
     * POPUPS.EVENTNOTIFICATION.BASE, but popup element IDs all start at BASE+100, so none of them
     * equals a layout value.
     */
    public final static class POPUPACTIVITY {
        final static int BASE = ACTIVITIES.PopupActivity;
        public final static class LAYOUT {
            public final static int ALL = BASE + 10000;
            public final static int SURFACE = BASE + 20000;
            public final static int VIDEO_FRONT = BASE + 30000;
            public final static int VIDEO_LOBBY = BASE + 40000; };
        /**
         * IMAGE, BUTTON and TEXT are empty, so this activity defines only layout IDs.
         */
        public final static class IMAGE {}; 
        public final static class BUTTON {}; 
        public final static class TEXT {}; 
    }

    /**
     * BASE 300000; only LAYOUT.ALL = 310000 is defined, and IMAGE, BUTTON and TEXT are empty.
     */
    public final static class MANUALACTIVITY {
        static final int BASE = ACTIVITIES.ManualActivity;
        public final static class LAYOUT {
            public final static int ALL = BASE + 10000; };
        public final static class IMAGE {}; 
        public final static class BUTTON {}; 
        public final static class TEXT {}; 
    }
    
    /**
     * Activity bases 100000 apart, read by MAINACTIVITY, POPUPACTIVITY and MANUALACTIVITY. The
     * SCREENS and POPUPS element BASEs equal these plus a screen or popup ID (100000 + 11000,
     * 200000 + 21000) but are written as literals. A change here therefore moves the three
     * activity families but leaves those BASEs where they are.
     */
    public final static class ACTIVITIES {
        public final static int MainActivity = 100000;
        public final static int PopupActivity = 200000;
        public final static int ManualActivity = 300000; }; 

};
