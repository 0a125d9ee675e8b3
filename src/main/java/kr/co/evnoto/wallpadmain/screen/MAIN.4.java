package kr.co.evnoto.wallpadmain.screen;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.artncore.WallPadDataMgr.WallpadStatusData;
import com.artncore.wallpadapi.IntLightAPI;
import com.artncore.wallpadapi.LedDimmingKCC_API;
import com.artncore.wallpadapi.MultiSwitchAPI;
import com.artncore.wallpadapi.WallPadAPI;
import com.util.LogUtil;

import kr.co.evnoto.wallpadmain.MainActivity;
import kr.co.evnoto.wallpadmain.declare.Common;
import kr.co.evnoto.wallpadmain.declare.ID;
import kr.co.evnoto.wallpadsupport.Version;
import kr.co.evnoto.wallpadsupport.WpadImageView;
import kr.co.evnoto.wallpadsupport.WpadScreen;
import kr.co.evnoto.wallpadsupport.WpadTextView;

public class MAIN extends WpadScreen {
    String TAG = "MAIN";

    Context mContext;

    private int nLongKeyCnt;

    private int nPreviousTargetID;
    private int LONGKEY_THRESHOLD;
    private int LONGKEY_THRESHOLD_ADMIN;
    /**
     * Guards the admin password popup so it opens once per set of the flag.
     */
    private boolean bAdminJoinPwRun = false;

    /**
     * getContext() must be a MainActivity, or the cast throws ClassCastException.
     */
    public void callPopupActivity(int popupType) {
        ((MainActivity) getContext()).StartPopup(popupType);
    }

    WallPadAPI mWallPadAPI;

    private IntLightAPI.Data HDCLivingLightData;
    private MultiSwitchAPI.Data mMultiSwitchData;
    private DimData mDimData;

   /*******************************************************************
   **                       디바이스 드라이버 Handler                        **
   *******************************************************************/
    protected Handler EMDriverCheckHandler;
    protected Handler KnxDriverCheckHandler;

    protected Handler HDCLivingLightDriverCheckHandler;

    protected Handler MultiSwitchDriverCheckHandler;

    protected Handler DimmingDriverCheckHandler;

    /**
     * Fixed five slots, looked up by the notification icon index in onTouchEvent.
     */
    NOTIFICATION[] mNOTIFICATION = new NOTIFICATION[5];

    private class DimData {
        LedDimmingKCC_API.Data DimData = null;

        public DimData() {
        }
    }

   /*******************************************************************
   **                       디바이스 드라이버 Controller 정의                  **
   *******************************************************************/
    private void initDeviceController(){
        try {
            // The model type picks which lighting hardware this screen drives. Models outside
            // these groups get no controller at all.
            if (Version.getModelType() == 31100 || Version.getModelType() == 31500
                || Version.getModelType() == 31170 || Version.getModelType() == 31570 || Version.getModelType() == 31630) {
                // Panel type 1 uses the EM controller and 2 uses KNX. Any other value is only
                // logged.
                if (Common.CurrentDistributionPanelType == 1) {
                    if (loadLivingEMController(mWallPadAPI) >= 0) {
                        updateLivingEMStatus(false);

                    } else {
                        // A negative load result posts message 0 to the check handler.
                        // EMDriverCheckHandler and KnxDriverCheckHandler are called without a null
                        // check, so they must be assigned before this runs.
                        EMDriverCheckHandler.sendEmptyMessage(0);
                    }
                } else if (Common.CurrentDistributionPanelType == 2) {
                    if (loadKnxController(mWallPadAPI) >= 0) {
                        updateKnxStatus(false);
                    } else {
                        KnxDriverCheckHandler.sendEmptyMessage(0);
                    }
                } else {
                    Log.w(TAG, "[initDeviceController] Common.CurrentDistributionPanelType is not supported!!! -> " + Common.CurrentDistributionPanelType);
                }
            }
            else if (Version.getModelType() == 31120 || Version.getModelType() == 31520
                    || Version.getModelType() == 31640 || Version.getModelType() == 31660) {
                HDCLivingLightData = new IntLightAPI.Data();
                if (loadHDCLivingLightController(mWallPadAPI) >= 0) {
                    updateHDCLivingLightStatus(false);

                } else {
                    HDCLivingLightDriverCheckHandler.sendEmptyMessage(0);
                }
            }
            else if (Version.getModelType() == 31110 || Version.getModelType() == 31510
                || Version.getModelType() == 31650 || Version.getModelType() == 31670) {
                // Both the multi-switch and the KCC dimming controllers are loaded only when
                // getKCCDimmingCtrl returns true.
                if (getKCCDimmingCtrl()) {
                    // The data holder is created before loading so the status update can fill it.
                    mMultiSwitchData = new MultiSwitchAPI.Data();
                    if (loadMultiSwitchController(mWallPadAPI) >= 0) {
                        updateMultiSwitchStatus(false, (byte) 0);

                    } else {
                        if (MultiSwitchDriverCheckHandler != null)
                        MultiSwitchDriverCheckHandler.sendEmptyMessage(0);
                    }

                    // DimData is created even if the dimming load then fails. Its inner Data stays
                    // null until something sets it.
                    mDimData = new DimData();
                    if (loadKCCDimmingController(mWallPadAPI) >= 0) {
                        updateDimmingStatus(false, (byte) 0);
                        updateDimmingPresetBTN();
                    }
                    else {
                        if (DimmingDriverCheckHandler != null)
                            DimmingDriverCheckHandler.sendEmptyMessage(0);
                    }
                }
            }
        } catch (RuntimeException e) {
            // RuntimeException must be caught before Exception, because the reverse order does not
            // compile. Both are logged and swallowed, so a failed load leaves the screen running.
            LogUtil.errorLogInfo("", TAG, e);
        } catch (Exception e) {
            Log.e(TAG, "[Exception] initDeviceController()");
            LogUtil.errorLogInfo("", TAG, e);
        }

    }

    @Override
    protected void onClose() {
        try {
            super.onClose();
            Log.i(TAG, "[onClose] ===== START =====");
        } catch (RuntimeException e) {
            LogUtil.errorLogInfo("", TAG, e);
        } catch (Exception e) {
            Log.e(TAG, "[Exception] onClose()");
            LogUtil.errorLogInfo("", TAG, e);
        }
    }

    @Override
    protected void onBrReceive(Intent data) {
        try {
            // A null action throws at equalsIgnoreCase. It is caught below, and super.onBrReceive
            // still runs.
            String strAction = data.getAction();
            Log.i(TAG, "[onBrReceive] Action [" + strAction + "]");

            if (strAction.equalsIgnoreCase(Intent.ACTION_TIME_TICK)) {
                Log.d(TAG, "[onBrReceive] (BR) ACTION_TIME_TICK");
                // ACTION_TIME_TICK arrives once a minute, which drives the calendar clock refresh.
                updateCalendarClock();

            } else {
                Log.i(TAG, "[onBrReceive] Not supported action [" + strAction + "]");
            }
        } catch (RuntimeException e) {
            LogUtil.errorLogInfo("", TAG, e);
        } catch (Exception e) {
            Log.e(TAG, "[Exception] onBrReceive(Intent intent)");
            LogUtil.errorLogInfo("", TAG, e);
        }

        // The super call sits outside the try, so the base handling runs even when this screen's
        // handling throws.
        super.onBrReceive(data);
    }

    @Override
    protected void onTouchEvent(View v, MotionEvent event) {
        try {
            // The base class sees every event first, before the long-press state here changes.
            super.onTouchEvent(v, event);
    		int nEventID = event.getAction();
    		int nTargetID = v.getId();
            Log.d(TAG, "[onTouchEvent] nEventID [" + nEventID + "], nTargetID [" + nTargetID + "]");

            if (nEventID == MotionEvent.ACTION_UP) {
                // Only the count is cleared on release. nPreviousTargetID keeps the last key, so a
                // later press on that same key starts incrementing from its first event.
                nLongKeyCnt = 0;

                if ( (111223 <= nTargetID) &&
                    (nTargetID <= 111237) ) { // notification icons
                    Sound().Play(101);
                    // Notification ids map to array slots from 0. For example, 111225 gives nIndex
                    // 2.
                    int nIndex = nTargetID - 111223;
                    Log.v(TAG, "[onTouchEvent] nTargetID [" + nTargetID + "], nIndex [" + nIndex + "]");
                    runNotiIconPressed(mNOTIFICATION[nIndex].eNotiType);


                } else if ((111200 <= nTargetID)
                    && (nTargetID <= 111211)) { // main screen shortcuts
                    Sound().Play(101);
                    // Shortcut ids 111200..111211 map to list positions 0..11. For example, 111203
                    // gives runIcon on entry 3.
                    int nIndex = nTargetID - 111200;
                    Log.v(TAG, "[onTouchEvent] nTargetID [" + nTargetID + "], nIndex [" + nIndex + "]");
                    ((MainActivity) mContext).runIcon(MainActivity.MainScreenShortcutList.get(nIndex).widgetID);

                } else if (nTargetID == 111221) {
                    Sound().Play(101);
                    ((MainActivity) mContext).runIcon(ID.ICONS.MENUS.ADD_WEATHER.getID());

                } else if (nTargetID == 111222) {
                    Sound().Play(101);
                    ((MainActivity) mContext).runIcon(ID.ICONS.MENUS.SETTING_CALENDAR.getID());

                } else if (nTargetID == 111212) {
                    Log.v(TAG, "[onTouchEvent] ID.SCREENS.MANUAL_MAIN.ELEMENTS.BTNS.LIGHT_PRESET_01");
                    // A short tap applies a preset that is already configured. For one that is
                    // not, it stores the current light state as that preset.
                    if (isPresetConfigured(1)) {
                        ctrlLightPreset(1, false);
                    }
                    else {
                        ctrlLightPreset(1, true);
                        setLivinglightPresetValue(1);
                    }

                } else if (nTargetID == 111213) {
                    Log.v(TAG, "[onTouchEvent] ID.SCREENS.MANUAL_MAIN.ELEMENTS.BTNS.LIGHT_PRESET_02");
                    if (isPresetConfigured(2)) {
                        ctrlLightPreset(2, false);
                    }
                    else {
                        ctrlLightPreset(2, true);
                        setLivinglightPresetValue(2);
                    }

                } else if (nTargetID == 111214) {
                    Log.v(TAG, "[onTouchEvent] ID.SCREENS.MANUAL_MAIN.ELEMENTS.BTNS.LIGHT_PRESET_03");
                    if (isPresetConfigured(3)) {
                        ctrlLightPreset(3, false);
                    }
                    else {
                        ctrlLightPreset(3, true);
                        setLivinglightPresetValue(3);
                    }

                } else if (nTargetID == 111215) {
                    Log.v(TAG, "[onTouchEvent] ID.SCREENS.MANUAL_MAIN.ELEMENTS.BTNS.LIGHT_PRESET_04");
                    WallpadStatusData.LightConfig mLightConfig = new WallpadStatusData.LightConfig();
                    WallpadStatusData WallpadDB = new WallpadStatusData(mContext);

                    // This read is used only for the log line below. closeDB follows right away,
                    // and the preset handling does not use mLightConfig.
                    mLightConfig = WallpadDB.getLivinglightModeEntireCtrlUnitValues(4);
                    WallpadDB.closeDB();
                    Log.v(TAG, "[onTouchEvent] mLightConfig.Power [" + mLightConfig.Power + "], mLightConfig.Dim [" + (int) mLightConfig.Dim + "], mLightConfig.Color [" + (int) mLightConfig.Color + "]" );
                    if (isPresetConfigured(4)) {
                        ctrlLightPreset(4, false);
                    }
                    else {
                        ctrlLightPreset(4, true);
                        setLivinglightPresetValue(4);
                    }
                } else if (nTargetID == 111216) {
                    Log.v(TAG, "[onTouchEvent] ID.SCREENS.MANUAL_MAIN.ELEMENTS.BTNS.LIGHT_PRESET_01_DIMMING");
                    setDimmingLightCtrlPreset(1);

                } else if (nTargetID == 111217) {
                    Log.v(TAG, "[onTouchEvent] ID.SCREENS.MANUAL_MAIN.ELEMENTS.BTNS.LIGHT_PRESET_02_DIMMING");
                    setDimmingLightCtrlPreset(2);

                } else if (nTargetID == 111218) {
                    Log.v(TAG, "[onTouchEvent] ID.SCREENS.MANUAL_MAIN.ELEMENTS.BTNS.LIGHT_PRESET_03_DIMMING");
                    setDimmingLightCtrlPreset(3);

                } else if (nTargetID == 111219) {
                    Log.v(TAG, "[onTouchEvent] ID.SCREENS.MANUAL_MAIN.ELEMENTS.BTNS.LIGHT_PRESET_04_DIMMING");
                    setDimmingLightCtrlPreset(4);

                } else if ( (nTargetID >= 111238) && (nTargetID <= 111243) ) {
                    Log.v(TAG, "[onTouchEvent] ID.SCREENS.MANUAL_MAIN.ELEMENTS.BTNS.LIGHT_HDCLIVING");
                    // Ids 111238..111243 become HDC living-light numbers 1..6. For example, 111240
                    // gives 3.
                    ctrlHDCLivingLight(nTargetID - 111238 + 1);
                }


            }
            else if (nEventID == MotionEvent.ACTION_POINTER_DOWN) {
                // 롱키 동작 처리
                if ( (111200 <= nTargetID) &&
                    (nTargetID <= 111211)) {

                    // Long-press detection: the first ACTION_POINTER_DOWN on a key only records it
                    // in nPreviousTargetID with a zero count, and each later one on the same key
                    // adds one. A press on any other listed key restarts counting for that key.
                    if (nPreviousTargetID == nTargetID) {
                        // No count is taken while a popup activity is running, so a press that
                        // opened a popup cannot go on to delete a shortcut behind it.
                        if (MainActivity.getPopupActivityRun())
                            return;
                        nLongKeyCnt++;
                        Log.v(TAG, "[onTouchEvent] LongKey event [" + nTargetID + "], nLongKeyCnt [" + nLongKeyCnt + "]");

                        // The strict ">" means the action fires on the (threshold + 1)-th repeat
                        // after the first event. With a threshold of 3 it fires on the 4th repeat.
                        if (nLongKeyCnt > LONGKEY_THRESHOLD) {
                            nLongKeyCnt = 0;
                            // Clearing nPreviousTargetID makes the next event on this key count as
                            // a first event again, so a held key cannot delete a second shortcut
                            // straight away.
                            nPreviousTargetID = 0;
                            int nIndex = nTargetID - 111200;
                            deleteShortcut(nIndex);
                        }
                    }
                    else {
                        nPreviousTargetID = nTargetID;
                        nLongKeyCnt = 0;
                        Log.v(TAG, "[onTouchEvent] LongKey event [" + nTargetID + "]");
                    }
                }
                else if (nTargetID == 111222) {
                    if (nPreviousTargetID == nTargetID) {
                        // Admin long-press counting is held back until the main sub-screens report
                        // loading complete. Events before that do not add to the count.
                        if (!((MainActivity)mContext).getMainSubScreenLoadingComplite())
                            return;
                        nLongKeyCnt++;
                        Log.v(TAG, "[onTouchEvent] LongKey event [" + nTargetID + "], nLongKeyCnt [" + nLongKeyCnt + "]");

                        // Unlike the other keys, the count is not reset here and keeps growing
                        // while the key is held. bAdminJoinPwRun alone stops popup 20000 from
                        // opening again on every further event.
                        if (nLongKeyCnt > LONGKEY_THRESHOLD_ADMIN) {
                            if (!bAdminJoinPwRun) {
                                // The flag is set before StartPopup so an exception thrown there
                                // cannot lead to a second popup on the next event.
                                bAdminJoinPwRun = true;
                                ((MainActivity)mContext).StartPopup(20000);
                            }

                        }
                    }
                    else {
                        nPreviousTargetID = nTargetID;
                        nLongKeyCnt = 0;
                        Log.v(TAG, "[onTouchEvent] LongKey event [" + nTargetID + "]");
                    }
                }
                else if (nTargetID == 111212) {
                    Log.v(TAG, "[onTouchEvent] ID.SCREENS.MANUAL_MAIN.ELEMENTS.BTNS.LIGHT_PRESET_01");
                    if (nPreviousTargetID == nTargetID) {
                        if (MainActivity.getPopupActivityRun())
                            return;
                        nLongKeyCnt++;
                        Log.v(TAG, "[onTouchEvent] LongKey event [" + nTargetID + "], nLongKeyCnt [" + nLongKeyCnt + "]");

                        if (nLongKeyCnt > LONGKEY_THRESHOLD) {
                            nLongKeyCnt = 0;
                            nPreviousTargetID = 0;
                            // A long press always stores the preset, whether or not it is already
                            // configured.
                            ctrlLightPreset(1, true);
                            setLivinglightPresetValue(1);
                        }
                    }
                    else {
                        nPreviousTargetID = nTargetID;
                        nLongKeyCnt = 0;
                        Log.v(TAG, "[onTouchEvent] LongKey event [" + nTargetID + "]");
                    }

                }
                else if (nTargetID == 111213) {
                    Log.v(TAG, "[onTouchEvent] ID.SCREENS.MANUAL_MAIN.ELEMENTS.BTNS.LIGHT_PRESET_02");
                    if (nPreviousTargetID == nTargetID) {
                        if (MainActivity.getPopupActivityRun())
                            return;
                        nLongKeyCnt++;
                        Log.v(TAG, "[onTouchEvent] LongKey event [" + nTargetID + "], nLongKeyCnt [" + nLongKeyCnt + "]");

                        if (nLongKeyCnt > LONGKEY_THRESHOLD) {
                            nLongKeyCnt = 0;
                            nPreviousTargetID = 0;
                            ctrlLightPreset(2, true);
                            setLivinglightPresetValue(2);
                        }
                    }
                    else {
                        nPreviousTargetID = nTargetID;
                        nLongKeyCnt = 0;
                        Log.v(TAG, "[onTouchEvent] LongKey event [" + nTargetID + "]");
                    }
                }
                else if (nTargetID == 111214) {
                    Log.v(TAG, "[onTouchEvent] ID.SCREENS.MANUAL_MAIN.ELEMENTS.BTNS.LIGHT_PRESET_03");
                    if (nPreviousTargetID == nTargetID) {
                        if (MainActivity.getPopupActivityRun())
                            return;
                        nLongKeyCnt++;
                        Log.v(TAG, "[onTouchEvent] LongKey event [" + nTargetID + "], nLongKeyCnt [" + nLongKeyCnt + "]");

                        if (nLongKeyCnt > LONGKEY_THRESHOLD+1) {
                            return;
                        }
                        else if (nLongKeyCnt > LONGKEY_THRESHOLD) {
                            nLongKeyCnt = 0;
                            nPreviousTargetID = 0;
                            ctrlLightPreset(3, true);
                            setLivinglightPresetValue(3);
                        }

                    }
                    else {
                        nPreviousTargetID = nTargetID;
                        nLongKeyCnt = 0;
                        Log.v(TAG, "[onTouchEvent] LongKey event [" + nTargetID + "]");
                    }
                }
                else if (nTargetID == 111215) {
                    Log.v(TAG, "[onTouchEvent] ID.SCREENS.MANUAL_MAIN.ELEMENTS.BTNS.LIGHT_PRESET_04");
                    if (nPreviousTargetID == nTargetID) {
                        if (MainActivity.getPopupActivityRun())
                            return;
                        nLongKeyCnt++;
                        Log.v(TAG, "[onTouchEvent] LongKey event [" + nTargetID + "], nLongKeyCnt [" + nLongKeyCnt + "]");

                        if (nLongKeyCnt > LONGKEY_THRESHOLD) {
                            nLongKeyCnt = 0;
                            nPreviousTargetID = 0;
                            ctrlLightPreset(4, true);
                            setLivinglightPresetValue(4);
                        }
                    }
                    else {
                        nPreviousTargetID = nTargetID;
                        nLongKeyCnt = 0;
                        Log.v(TAG, "[onTouchEvent] LongKey event [" + nTargetID + "]");
                    }
                }

            }

        } catch (RuntimeException e) {
            LogUtil.errorLogInfo("", TAG, e);
        } catch (Exception e) {
            Log.e(TAG, "[Exception] onTouchEvent(View v, MotionEvent event)");
            LogUtil.errorLogInfo("", TAG, e);
        }
    }

    @Override
    protected void onPopupResult(Intent data) {
        try {
            Log.i(TAG, "[onPopupResult] ========== START ==========");
            // Missing extras come back as null and are only logged. This screen takes no action on
            // a popup result.
            String strSenderScreen = data.getStringExtra("BR_SENDER_SCREEN");
            String strReceiveScreen = data.getStringExtra("BR_RECEIVE_SCREEN");
            String strPresetInfo = data.getStringExtra("BR_LIVINGLIGHT_PRESET_INFO");
            Log.d(TAG, "[onPopupResult] strSenderScreen [" + strSenderScreen + "], strReceiveScreen [" + strReceiveScreen + "], strPresetInfo [" + strPresetInfo + "]");

        } catch (RuntimeException e) {
            LogUtil.errorLogInfo("", TAG, e);
        } catch (Exception e) {
            Log.e(TAG, "[Exception] onPopupResult(Intent data)");
            LogUtil.errorLogInfo("", TAG, e);
        }
    }

    @Override
    public void ViewRegistration(RelativeLayout mRoot, WpadImageView pView, int nX, int nY) {
        super.ViewRegistration(mRoot, pView, nX, nY);

    }

    @Override
    public void ViewRegistration(RelativeLayout mRoot, WpadTextView pView, int nX, int nY) {
        super.ViewRegistration(mRoot, pView, nX, nY);

    }
}
