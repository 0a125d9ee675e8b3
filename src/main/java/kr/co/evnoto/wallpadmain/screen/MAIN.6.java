package kr.co.evnoto.wallpadmain.screen;
import android.content.Context;
import android.util.Log;
import com.util.LogUtil;
import java.util.Calendar;

import kr.co.evnoto.wallpadmain.MainActivity;
import kr.co.evnoto.wallpadmain.R;
import kr.co.evnoto.wallpadmain.declare.Common;
import kr.co.evnoto.wallpadsupport.WpadImageView;
import kr.co.evnoto.wallpadsupport.WpadScreen;

public class MAIN extends WpadScreen {

    String TAG = "MAIN";
    
    Context mContext;

    boolean bNonInternetSupport = false;    

    /**
     * Shared by every MAIN instance because the fields are static. getCalendar() writes them and
     * the setImage_ methods read them, so the values only hold the time as of the last
     * getCalendar() call.
     */
    static class MainCal {
        static int nYear;
        static int nMonth;
        static int nDate;
        static int nWeekday;
        static int nHour;
        static int nMin;
    }

    //	CALENDAR
    int[]               IMG_Calendar;
    int[]               IMG_Weekday;
    int[]               IMG_Clock;

    //	GOODDESIGN2020 CALENDAR
    int[]               IMG_Calendar_GoodDesign2020;
    int[]               IMG_Weekday_GoodDesign2020;
    int[]               IMG_Clock_GoodDesign2020;

    private WpadImageView[] IMG_CALENDAR_CLOCK;     // CALENDAR + CLOCK        [(YYYY/MM/DD) + WEEKDAY + HH:MM]
    private WpadImageView IMG_WEATHER;    
    
    /**
     * Creates the sixteen calendar/clock views in slot order and registers each at its layout
     * position. IMG_CALENDAR_CLOCK must already hold at least 16 slots. Otherwise the first
     * out-of-range store throws, is logged below, and the remaining views are never registered.
     */
    private void registerCalendarClock_2020GoodDesign(){
        try{
            //  Year
            IMG_CALENDAR_CLOCK[0]   = new WpadImageView(mContext, 0, getPosition(111101).W, getPosition(111101).H, R.drawable.gooddesign2020_main_calendar_0, R.drawable.gooddesign2020_main_calendar_0, 111101);
            ViewRegistration(getLayout(), IMG_CALENDAR_CLOCK[0], getPosition(111101).X, getPosition(111101).Y);

            IMG_CALENDAR_CLOCK[1]   = new WpadImageView(mContext, 0, getPosition(111102).W, getPosition(111102).H, R.drawable.gooddesign2020_main_calendar_0, R.drawable.gooddesign2020_main_calendar_0, 111102);
            ViewRegistration(getLayout(), IMG_CALENDAR_CLOCK[1], getPosition(111102).X, getPosition(111102).Y);

            IMG_CALENDAR_CLOCK[2]   = new WpadImageView(mContext, 0, getPosition(111103).W, getPosition(111103).H, R.drawable.gooddesign2020_main_calendar_0, R.drawable.gooddesign2020_main_calendar_0, 111103);
            ViewRegistration(getLayout(), IMG_CALENDAR_CLOCK[2], getPosition(111103).X, getPosition(111103).Y);

            IMG_CALENDAR_CLOCK[3]   = new WpadImageView(mContext, 0, getPosition(111104).W, getPosition(111104).H, R.drawable.gooddesign2020_main_calendar_0, R.drawable.gooddesign2020_main_calendar_0, 111104);
            ViewRegistration(getLayout(), IMG_CALENDAR_CLOCK[3], getPosition(111104).X, getPosition(111104).Y);

            //  Dot (.)
            IMG_CALENDAR_CLOCK[4]   = new WpadImageView(mContext, 0, getPosition(111105).W, getPosition(111105).H, R.drawable.gooddesign2020_main_calendar_dot, R.drawable.gooddesign2020_main_calendar_dot, 111105);
            ViewRegistration(getLayout(), IMG_CALENDAR_CLOCK[4], getPosition(111105).X, getPosition(111105).Y);

            //  Month           [01-12]
            IMG_CALENDAR_CLOCK[5]   = new WpadImageView(mContext, 0, getPosition(111106).W, getPosition(111106).H, R.drawable.gooddesign2020_main_calendar_0, R.drawable.gooddesign2020_main_calendar_0, 111106);
            ViewRegistration(getLayout(), IMG_CALENDAR_CLOCK[5], getPosition(111106).X, getPosition(111106).Y);

            IMG_CALENDAR_CLOCK[6]   = new WpadImageView(mContext, 0, getPosition(111107).W, getPosition(111107).H, R.drawable.gooddesign2020_main_calendar_0, R.drawable.gooddesign2020_main_calendar_0, 111107);
            ViewRegistration(getLayout(), IMG_CALENDAR_CLOCK[6], getPosition(111107).X, getPosition(111107).Y);

            //  Dot (.)
            IMG_CALENDAR_CLOCK[7]   = new WpadImageView(mContext, 0, getPosition(111108).W, getPosition(111108).H, R.drawable.gooddesign2020_main_calendar_dot, R.drawable.gooddesign2020_main_calendar_dot, 111108);
            ViewRegistration(getLayout(), IMG_CALENDAR_CLOCK[7], getPosition(111108).X, getPosition(111108).Y);

            //  Day             [01-31]
            IMG_CALENDAR_CLOCK[8]   = new WpadImageView(mContext, 0, getPosition(111109).W, getPosition(111109).H, R.drawable.gooddesign2020_main_calendar_0, R.drawable.gooddesign2020_main_calendar_0, 111109);
            ViewRegistration(getLayout(), IMG_CALENDAR_CLOCK[8], getPosition(111109).X, getPosition(111109).Y);

            IMG_CALENDAR_CLOCK[9]   = new WpadImageView(mContext, 0, getPosition(111110).W, getPosition(111110).H, R.drawable.gooddesign2020_main_calendar_0, R.drawable.gooddesign2020_main_calendar_0, 111110);
            ViewRegistration(getLayout(), IMG_CALENDAR_CLOCK[9], getPosition(111110).X, getPosition(111110).Y);

            //  Week of Day     [SUN-SAT]       [SUN,MON,TUE,WED,THU,FRI,SAT]
            IMG_CALENDAR_CLOCK[10]   = new WpadImageView(mContext, 0, getPosition(111111).W, getPosition(111111).H, R.drawable.gooddesign2020_main_week_sunday, R.drawable.gooddesign2020_main_week_sunday, 111111);
            ViewRegistration(getLayout(), IMG_CALENDAR_CLOCK[10], getPosition(111111).X, getPosition(111111).Y);

            // Hours [00-23] in slots 11-12, colon in 13, minutes in 14-15. Position id 111112 is
            // skipped here because it belongs to the weather icon.
            IMG_CALENDAR_CLOCK[11]   = new WpadImageView(mContext, 0, getPosition(111113).W, getPosition(111113).H, R.drawable.main_time_0, R.drawable.main_time_0, 111113);
            ViewRegistration(getLayout(), IMG_CALENDAR_CLOCK[11], getPosition(111113).X, getPosition(111113).Y);

            IMG_CALENDAR_CLOCK[12]   = new WpadImageView(mContext, 0, getPosition(111114).W, getPosition(111114).H, R.drawable.main_time_0, R.drawable.main_time_0, 111114);
            ViewRegistration(getLayout(), IMG_CALENDAR_CLOCK[12], getPosition(111114).X, getPosition(111114).Y);

            IMG_CALENDAR_CLOCK[13]   = new WpadImageView(mContext, 0, getPosition(111115).W, getPosition(111115).H, R.drawable.main_time_colon, R.drawable.main_time_colon, 111115);
            ViewRegistration(getLayout(), IMG_CALENDAR_CLOCK[13], getPosition(111115).X, getPosition(111115).Y);

            IMG_CALENDAR_CLOCK[14]   = new WpadImageView(mContext, 0, getPosition(111116).W, getPosition(111116).H, R.drawable.main_time_0, R.drawable.main_time_0, 111116);
            ViewRegistration(getLayout(), IMG_CALENDAR_CLOCK[14], getPosition(111116).X, getPosition(111116).Y);

            IMG_CALENDAR_CLOCK[15]   = new WpadImageView(mContext, 0, getPosition(111117).W, getPosition(111117).H, R.drawable.main_time_0, R.drawable.main_time_0, 111117);
            ViewRegistration(getLayout(), IMG_CALENDAR_CLOCK[15], getPosition(111117).X, getPosition(111117).Y);

            // Weather icon only on the main wallpad with internet support
            if(bNonInternetSupport == false)
            {
                if(getIsSubWallpad()==false)
                {
                    IMG_WEATHER              = new WpadImageView(mContext, 0, getPosition(111112).W,        getPosition(111112).H,        R.drawable.gooddesign2020_main_weather_01                     , R.drawable.gooddesign2020_main_weather_01                     , 111112);
                    ViewRegistration(getLayout(), IMG_WEATHER              , getPosition(111112).X       , getPosition(111112).Y             );
                }
            }

            // Replaces the placeholder zero images with the current date and time as soon as the
            // views exist.
            updateCalendarClock();
        }
        catch (RuntimeException e) {
            LogUtil.errorLogInfo("",TAG,e);
        }
        catch (Exception e) {
            Log.e(TAG, "[Exception] registerCalendarClock_2020GoodDesign()");
            LogUtil.errorLogInfo("",TAG,e);
        }
    }
    
    /**
     * getCalendar() must run before both setters, since they only read the MainCal values it fills
     * in. A failure inside one step is caught there, so later steps still run on the previous
     * values.
     */
    private void updateCalendarClock(){
        try{
            getCalendar();
            setImage_Calendar();
            setImage_Time();
        }
        catch (RuntimeException e) {
            LogUtil.errorLogInfo("",TAG,e);
        }
        catch (Exception e) {
            Log.e(TAG, "[Exception] updateCalendarClock()");
            LogUtil.errorLogInfo("",TAG,e);
        }
    }
    
    protected void getCalendar() {
        try{
            // Every field comes from one Calendar instance, so date and time are a consistent
            // snapshot and do not straddle a minute rollover.
            Calendar cl     = Calendar.getInstance();

            MainCal.nYear   = cl.get(Calendar.YEAR);
            // Calendar.MONTH is zero-based (0 = January), so every display adds 1.
            MainCal.nMonth  = cl.get(Calendar.MONTH);
            MainCal.nDate   = cl.get(Calendar.DATE);
            // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday).
            MainCal.nWeekday= cl.get(Calendar.DAY_OF_WEEK);
            MainCal.nHour   = cl.get(Calendar.HOUR_OF_DAY);
            MainCal.nMin    = cl.get(Calendar.MINUTE);

            Log.i(TAG, "[getCalendar] CALENDAR [" + MainCal.nYear + "." + Common.ZeroPadding_Head(2, Integer.toString(MainCal.nMonth+1)) + "." + Common.ZeroPadding_Head(2, Integer.toString(MainCal.nDate)) + " " + MainCal.nWeekday + "]");
            Log.i(TAG, "[getCalendar] CALENDAR [" + Common.ZeroPadding_Head(2, Integer.toString(MainCal.nHour)) + ":" + Common.ZeroPadding_Head(2, Integer.toString(MainCal.nMin))  + "]");
        }
        catch (RuntimeException e) {
            LogUtil.errorLogInfo("",TAG,e);
        }
        catch (Exception e) {
            Log.e(TAG, "[Exception] getCalendar()");
            LogUtil.errorLogInfo("",TAG,e);
        }
    }
    
    /**
     * Only slots 0-3, 5-6, 8-9 and 10 change. The dot slots 4 and 7 keep their registered image.
     */
    protected void setImage_Calendar() {
        try{
            // Splits a four-digit year into digits by subtracting the higher places. For 2024: 2,
            // 20-20=0, 202-200-0=2, 2024-2000-0-20=4.
            int nYear_1     = MainCal.nYear/1000;
            int nYear_2     = ((MainCal.nYear/100)-(nYear_1*10));
            int nYear_3     = ((MainCal.nYear/10)-(nYear_1*100)-(nYear_2*10));
            int nYear_4     = (MainCal.nYear-(nYear_1*1000)-(nYear_2*100)-(nYear_3*10));

            // The month is shifted to 1-12 before splitting. December (11) becomes 12, giving
            // digits 1 and 2.
            int nMonth_1    = (MainCal.nMonth+1)/10;
            int nMonth_2    = (MainCal.nMonth+1)%10;

            int nDate_1     = MainCal.nDate/10;
            int nDate_2     = MainCal.nDate%10;

            int nWeekday    = MainCal.nWeekday;

            Log.d(TAG, "[setImage_Calendar] Calendar [" + nYear_1 + "" + nYear_2 + "" + nYear_3 + "" + nYear_4 + "/" + nMonth_1 + "" + nMonth_2 + "/" + nDate_1 + "" + nDate_2 + "/" + nWeekday + "]");

            // The flag picks which image set is used, so the chosen digit arrays need at least 10
            // entries. The weekday arrays need 7.
            if(MainActivity.bGoodDesign2020 == true)
            {
                IMG_CALENDAR_CLOCK[0].setImageResource(IMG_Calendar_GoodDesign2020[nYear_1]);
                IMG_CALENDAR_CLOCK[1].setImageResource(IMG_Calendar_GoodDesign2020[nYear_2]);
                IMG_CALENDAR_CLOCK[2].setImageResource(IMG_Calendar_GoodDesign2020[nYear_3]);
                IMG_CALENDAR_CLOCK[3].setImageResource(IMG_Calendar_GoodDesign2020[nYear_4]);

                IMG_CALENDAR_CLOCK[5].setImageResource(IMG_Calendar_GoodDesign2020[nMonth_1]);
                IMG_CALENDAR_CLOCK[6].setImageResource(IMG_Calendar_GoodDesign2020[nMonth_2]);

                IMG_CALENDAR_CLOCK[8].setImageResource(IMG_Calendar_GoodDesign2020[nDate_1]);
                IMG_CALENDAR_CLOCK[9].setImageResource(IMG_Calendar_GoodDesign2020[nDate_2]);

                // Shifts DAY_OF_WEEK to a zero-based index, so Sunday (1) maps to entry 0 and
                // Saturday (7) to entry 6.
                IMG_CALENDAR_CLOCK[10].setImageResource(IMG_Weekday_GoodDesign2020[nWeekday-1]);
            }
            else
            {
                IMG_CALENDAR_CLOCK[0].setImageResource(IMG_Calendar[nYear_1]);
                IMG_CALENDAR_CLOCK[1].setImageResource(IMG_Calendar[nYear_2]);
                IMG_CALENDAR_CLOCK[2].setImageResource(IMG_Calendar[nYear_3]);
                IMG_CALENDAR_CLOCK[3].setImageResource(IMG_Calendar[nYear_4]);

                IMG_CALENDAR_CLOCK[5].setImageResource(IMG_Calendar[nMonth_1]);
                IMG_CALENDAR_CLOCK[6].setImageResource(IMG_Calendar[nMonth_2]);

                IMG_CALENDAR_CLOCK[8].setImageResource(IMG_Calendar[nDate_1]);
                IMG_CALENDAR_CLOCK[9].setImageResource(IMG_Calendar[nDate_2]);

                IMG_CALENDAR_CLOCK[10].setImageResource(IMG_Weekday[nWeekday-1]);
            }
        }
        catch (RuntimeException e) {
            LogUtil.errorLogInfo("",TAG,e);
        }
        catch (Exception e) {
            Log.e(TAG, "[Exception] setImage_Calendar()");
            LogUtil.errorLogInfo("",TAG,e);
        }
    }

    /**
     * Updates only slots 11-12 and 14-15, leaving the colon in slot 13 unchanged. HOUR_OF_DAY is
     * 0-23, so the first hour digit is always 0-2. For 09:05 the digits are 0, 9, 0 and 5.
     */
    protected void setImage_Time() {
        try{
            int nHour_1     = MainCal.nHour/10;
            int nHour_2     = MainCal.nHour%10;

            int nMin_1      = MainCal.nMin/10;
            int nMin_2      = MainCal.nMin%10;

            Log.d(TAG, "[setImage_Time] Time [" + nHour_1 + "" + nHour_2 + ":" + nMin_1 + "" + nMin_2 + "]");
            if(MainActivity.bGoodDesign2020 == true)
            {
                IMG_CALENDAR_CLOCK[11].setImageResource(IMG_Clock_GoodDesign2020[nHour_1]);
                IMG_CALENDAR_CLOCK[12].setImageResource(IMG_Clock_GoodDesign2020[nHour_2]);

                IMG_CALENDAR_CLOCK[14].setImageResource(IMG_Clock_GoodDesign2020[nMin_1]);
                IMG_CALENDAR_CLOCK[15].setImageResource(IMG_Clock_GoodDesign2020[nMin_2]);
            }
            else
            {
                IMG_CALENDAR_CLOCK[11].setImageResource(IMG_Clock[nHour_1]);
                IMG_CALENDAR_CLOCK[12].setImageResource(IMG_Clock[nHour_2]);

                IMG_CALENDAR_CLOCK[14].setImageResource(IMG_Clock[nMin_1]);
                IMG_CALENDAR_CLOCK[15].setImageResource(IMG_Clock[nMin_2]);
            }
        }
        catch (RuntimeException e) {
            LogUtil.errorLogInfo("",TAG,e);
        }
        catch (Exception e) {
            Log.e(TAG, "[Exception] setImage_Time()");
            LogUtil.errorLogInfo("",TAG,e);
        }
    }
}
