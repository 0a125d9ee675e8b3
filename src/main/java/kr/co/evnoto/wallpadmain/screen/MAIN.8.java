package kr.co.evnoto.wallpadmain.screen;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;
import com.artncore.WallPadDataMgr.WallpadStatusData;
import com.artncore.wallpadapi.Sdb_LivingRoomLightAPI;
import com.util.LogUtil;
import java.util.List;

import kr.co.evnoto.wallpadmain.MainActivity;
import kr.co.evnoto.wallpadmain.declare.Common;
import kr.co.evnoto.wallpadmain.declare.DataClasses;
import kr.co.evnoto.wallpadsupport.Version;
import kr.co.evnoto.wallpadsupport.WpadImageView;
import kr.co.evnoto.wallpadsupport.WpadScreen;

/**
 * Main wallpad screen. It keeps the shortcut widget table packed in slot order and drives the four
 * living-room light preset buttons. The active preset is stored in
 * MainActivity.mLightInfo.nLightPresetNo, where 0 means no preset.
 */
public class MAIN extends WpadScreen {
    String TAG = "MAIN";
    Context mContext;

    // LIGHT PRESET
    WpadImageView BTN_LIGHT_PRESET_01;
    WpadImageView BTN_LIGHT_PRESET_02;
    WpadImageView BTN_LIGHT_PRESET_03;
    WpadImageView BTN_LIGHT_PRESET_04;

    private Sdb_LivingRoomLightAPI mSdb_LivingRoomLightAPI = null;
    List<WallpadStatusData.WidgetItem> AddShortcutList = null;
    private EMData mEMData;


    // [START] ShortcutAddPopup에서 받은 리턴 값을 처리
    public void procAddShortcutPopupResult(boolean bAdd, int nShortcutID) {
        try {
            Log.d(TAG, "[procAddShortcutPopupResult] " +
                    "bAdd : " + bAdd + ", nShortcutID : " + nShortcutID);

            if (bAdd) {
                // The order matters. Icons are unregistered, the table is compacted, and then the
                // icons are registered again, so the layout is rebuilt from the reordered rows.
                // Nothing happens when bAdd is false or the add fails.
                if (addShortcutDB(nShortcutID) == true) {
                    unRegisterWidgetIcon(getLayout());
                    reOrderingShortcut();
                    registerShortcutIcon(getLayout());
                } else {
                    Log.w(TAG, "[procAddShortcutPopupResult] addShortcutDB = false!!");
                }
            }
        } catch (RuntimeException re) {
            LogUtil.errorLogInfo("", TAG, re);
        } catch (Exception e) {
            Log.e(TAG, "[Exception] procAddShortcutPopupResult(boolean bAdd, int nShortcutID)");
            LogUtil.errorLogInfo("", TAG, e);
        }
    }
    // [END] ShortcutPopup에서 받은 리턴 값을 처리


    // [START] 단축아이콘 지우기
    public boolean deleteShortcutDB(int nIndex) {
        try {
            WallpadStatusData wpsData = new WallpadStatusData(mContext);
            // Returns false only when an exception is thrown. Deleting an index that has no row
            // still returns true.
            wpsData.GetWidgetTableController().DeleteWidgetData(nIndex);
            wpsData.closeDB();

            return true;
        } catch (RuntimeException re) {
            LogUtil.errorLogInfo("", TAG, re);
        } catch (Exception e) {
            Log.e(TAG, "[Exception] deleteShortcutDB(int nIndex)");
            LogUtil.errorLogInfo("", TAG, e);
        }
        return false;
    }

    // [START] 단축아이콘 추가
    public boolean addShortcutDB(int nID) {
        WallpadStatusData wpsData = new WallpadStatusData(mContext);

        try {
            WallpadStatusData.WidgetTable widget_table = wpsData.GetWidgetTableController();
            // Also kept in the AddShortcutList field, so it reflects the table as it was read
            // before this add.
            AddShortcutList = widget_table.GetWidgetData();

            int nShortcutCnt = AddShortcutList.size();
            Log.i(TAG, "[addShortcutDB] nID [" + nID + "], nShortcutCnt [" + nShortcutCnt + "]");
            // The shortcut limit is MainActivity.nShortcutMax. Once the table holds that many
            // rows, nothing is added and false is returned.
            if (nShortcutCnt >= MainActivity.nShortcutMax) {
                // Every return path closes the DB that was opened above.
                wpsData.closeDB();
                return false;
            }

            // The new shortcut is appended at an index equal to the current row count, which
            // assumes the rows are packed at 0..n-1.
            widget_table.AddWidgetData(nShortcutCnt, nID);
            wpsData.closeDB();

            return true;
        } catch (RuntimeException re) {
            LogUtil.errorLogInfo("", TAG, re);
            wpsData.closeDB();
            return false;
        } catch (Exception e) {
            Log.e(TAG, "[Exception] addShortcutDB(int nID)");
            LogUtil.errorLogInfo("", TAG, e);
            wpsData.closeDB();
            return false;
        }
    }
    // [END] 단축아이콘 추가


    // [START] 단축아이콘 재정렬
    public void reOrderingShortcut() {
        Log.d(TAG, "[reOrderingShortcut] ========== START ==========");
        WallpadStatusData wpsData = new WallpadStatusData(mContext);
        try {
            WallpadStatusData.WidgetTable widget_table = wpsData.GetWidgetTableController();
            List<WallpadStatusData.WidgetItem> wsdList = widget_table.GetWidgetData();

            int nShortcutCnt = wsdList.size();
            DataClasses.IconUnitInfo[] tmp = new DataClasses.IconUnitInfo[nShortcutCnt];

            for (int idx = 0; idx < wsdList.size() && idx < MainActivity.nShortcutMax; idx++) {
                Log.i(TAG, "[reOrderingShortcut] " +
                        "idx [" + wsdList.get(idx).idx + "], " +
                        "widgetID [" + wsdList.get(idx).widgetID + "]");
            }

            // Only widget IDs are kept. The other IconUnitInfo fields are fillers, because only
            // getIconID() is read back when re-adding.
            for (int idx = 0; idx < wsdList.size() && idx < MainActivity.nShortcutMax; idx++) {
                tmp[idx] = new DataClasses.IconUnitInfo(wsdList.get(idx).widgetID, "none", 0, 0, 0, 0, 0);
            }

            // Clears slot indices 0 through the list size, inclusive, before re-adding, so the
            // table only holds what tmp re-inserts below.
            for (int idx = 0; idx <= wsdList.size(); idx++) {
                widget_table.DeleteWidgetData(idx);
            }

            // Re-adds the saved widget IDs at indices 0..n-1 in the order the table returned them,
            // closing any gaps left by deleted slots. For example, slots 0, 2, 5 come back as 0,
            // 1, 2.
            for (int idx = 0; idx < tmp.length; idx++) {
                widget_table.AddWidgetData(idx, tmp[idx].getIconID());
            }
        } catch (RuntimeException re) {
            LogUtil.errorLogInfo("", TAG, re);
        } catch (Exception e) {
            Log.e(TAG, "[Exception] reOrderingShortcut()");
            LogUtil.errorLogInfo("", TAG, e);
        }

        // Closed after the try, so the DB is released whether or not reordering threw.
        wpsData.closeDB();
    }

    // [END] 단축아이콘 재정렬


    // [START] 조명 PRESET 세팅
    private void ctrlLightPreset(int nLightPresetNo, boolean bSet) {
        try {
            Log.d(TAG, "[ctrlLightPreset] === 1 === " +
                    "nPresetNo [" + nLightPresetNo + "], " +
                    "MainActivity.mLIGHT_PRESET.nLightPresetNo [" + MainActivity.mLightInfo.nLightPresetNo + "]");

            // With bSet the preset is forced on. Otherwise a press acts as a toggle: pressing the
            // preset that is already active clears it to 0, and any other preset switches to that
            // one.
            if (bSet) {
                MainActivity.mLightInfo.nLightPresetNo = nLightPresetNo;
            } else {
                if (MainActivity.mLightInfo.nLightPresetNo == nLightPresetNo) {
                    MainActivity.mLightInfo.nLightPresetNo = 0;
                } else {
                    MainActivity.mLightInfo.nLightPresetNo = nLightPresetNo;
                }
            }
            Log.d(TAG, "[ctrlLightPreset] === 2 === " +
                    "nPresetNo [" + nLightPresetNo + "], " +
                    "MainActivity.mLIGHT_PRESET.nLightPresetNo [" + MainActivity.mLightInfo.nLightPresetNo + "]");

            com.artncore.commons.DataClasses.EnergyMeterV2.Device device = new com.artncore.commons.DataClasses.EnergyMeterV2.Device();
            // Returns before any light command, sound or button update, but nLightPresetNo has
            // already been changed above.
            if (mEMData.NewLivingEM.Data.LedLight == null) {
                Log.e(TAG, "[ctrlLightPreset] mEMData.NewLivingEM.Data == null");
                return;
            }
            device.SetLedCount((byte) mEMData.NewLivingEM.Data.LedLight.length);
            for (int i = 0; i < mEMData.NewLivingEM.Data.LedLight.length; i++) {
                if (MainActivity.mLightInfo.nLightPresetNo == 0) {
                    device.ledController[i].device.OnOff = com.artncore.commons.DataClasses.LedController.POWER.Off;
                } else {
                    device.ledController[i].device.OnOff = com.artncore.commons.DataClasses.LedController.POWER.On;
                    // Every LED gets its level and color from the preset's first light, scaled by
                    // 10 and narrowed to a byte. For example, DIM 5 gives Level 50.
                    device.ledController[i].device.Level = (byte) (MainActivity.mLightInfo.mPreset[MainActivity.mLightInfo.nLightPresetNo].mLights[0].DIM * 10);
                    device.ledController[i].device.Color = (byte) (MainActivity.mLightInfo.mPreset[MainActivity.mLightInfo.nLightPresetNo].mLights[0].COLOR * 10);
                }
            }

            for (int i = 0; i < mEMData.NewLivingEM.Data.LedLight.length; i++) {
                Log.d(TAG, "[ctrlLightPreset] " +
                        "OnOff [" + device.ledController[i].device.OnOff + "], " +
                        "Level [" + device.ledController[i].device.Level + "], " +
                        "Color [" + device.ledController[i].device.Color + "]");
            }

            int hResult = 0;

            // Preset 0 means all presets are off, so a plain off command is sent. Any other number
            // is sent as a light mode.
            if (MainActivity.mLightInfo.nLightPresetNo == 0) {
                hResult = (int) mSdb_LivingRoomLightAPI.SetLightOnOff((byte) -1, false);
            } else {
                hResult = (int) mSdb_LivingRoomLightAPI.SetLightMode((byte) MainActivity.mLightInfo.nLightPresetNo);
            }

            // A negative result from the light API counts as failure and picks the second sound.
            if (hResult >= 0) {
                Sound().Play(101);
            } else {
                Sound().Play(102);
            }

            // Receives the result so that a failed command leaves the button images as they were.
            displayPresetBTN(MainActivity.mLightInfo.nLightPresetNo, hResult);
        } catch (RuntimeException re) {
            LogUtil.errorLogInfo("", TAG, re);
        } catch (Exception e) {
            Log.e(TAG, "[Exception] ctrlLightPreset(int nPresetNo)");
            LogUtil.errorLogInfo("", TAG, e);
        }
    }
    // [END] 조명 PRESET 세팅


    // [START] 거실 조명 PRESET 값 설정
    private void setLivinglightPresetValue(int nPreset) {
        try {
            // The preset number is passed to popup 31000 under the key LIVINGLIGHT_PRESET_ID.
            // mContext must be a MainActivity, or the cast throws and is only logged.
            Intent i = new Intent();
            i.putExtra("LIVINGLIGHT_PRESET_ID", nPreset);
            ((MainActivity) mContext).StartPopup(31000, i);
        } catch (RuntimeException re) {
            LogUtil.errorLogInfo("", TAG, re);
        } catch (Exception e) {
            Log.e(TAG, "[Exception] setLivinglightPresetValue(int nPreset)");
            LogUtil.errorLogInfo("", TAG, e);
        }
    }
    // [END] 거실 조명 PRESET 값 설정


    // [START] MainActivity.mLightInfo.mPreset 정보 프린트
    private void printLivinglightPreset() {
        try {
            // Only the first light of each preset is logged.
            for (int i = 0; i < MainActivity.mLightInfo.mPreset.length; i++) {
                Log.d(TAG, "[printLivinglightPreset] MainActivity.mLightInfo.mPreset [" + i + "] : " +
                        "DIM = " + MainActivity.mLightInfo.mPreset[i].mLights[0].DIM + ", " +
                        "COLOR = " + MainActivity.mLightInfo.mPreset[i].mLights[0].COLOR);
            }
        } catch (RuntimeException re) {
            LogUtil.errorLogInfo("", TAG, re);
        } catch (Exception e) {
            Log.e(TAG, "[Exception] printLivinglightPreset()");
            LogUtil.errorLogInfo("", TAG, e);
        }
    }
    // [END] MainActivity.mLightInfo.mPreset 정보 프린트


    // [START] 설정된 PRESET인지 확인
    private boolean isPresetConfigured(int nPresetID) {
        try {
            // A preset counts as configured only when both DIM and COLOR of its first light are
            // nonzero. An index outside mPreset is caught and reported as not configured.
            if (MainActivity.mLightInfo.mPreset[nPresetID].mLights[0].DIM == 0 ||
                    MainActivity.mLightInfo.mPreset[nPresetID].mLights[0].COLOR == 0) {
                return false;
            } else {
                return true;
            }
        } catch (RuntimeException re) {
            LogUtil.errorLogInfo("", TAG, re);
            return false;
        } catch (Exception e) {
            Log.e(TAG, "[Exception] isPresetConfigured(int nPresetID)");
            LogUtil.errorLogInfo("", TAG, e);
            return false;
        }
    }
    // [END] 설정된 PRESET인지 확인


    // [START] PresetBTN 디스플래이
    private void displayPresetBTN(int nPresetNo, int nResult) {
        try {
            // 지원 모델이 아닐경우 경고만 남기고 계속 진행
            if (Version.getModelType() != 31100 &&
                    Version.getModelType() != 31500 &&
                    Version.getModelType() != 31170 &&
                    Version.getModelType() != 31570 &&
                    Version.getModelType() != 31630) {
                Log.w(TAG, "[displayPresetBTN] Not supported model!! -> " + Build.MODEL);
            }

            Log.d(TAG, "[displayPresetBTN] " +
                    "nPresetNo [" + nPresetNo + "], " +
                    "nResult [" + nResult + "]");

            // The 500 ms touch delay is applied on every call, before the result is checked,
            // including failed ones.
            BTN_LIGHT_PRESET_01.setTouchDelayMs(500);
            BTN_LIGHT_PRESET_02.setTouchDelayMs(500);
            BTN_LIGHT_PRESET_03.setTouchDelayMs(500);
            BTN_LIGHT_PRESET_04.setTouchDelayMs(500);

            // Presets 1 to 4 show the rear image on the matching button and the front image on the
            // others. Preset 0, or any other value, shows the front image on all four.
            if (nResult >= 0) {
                if (nPresetNo == 0) {
                    BTN_LIGHT_PRESET_01.setButtonFrontImage();
                    BTN_LIGHT_PRESET_02.setButtonFrontImage();
                    BTN_LIGHT_PRESET_03.setButtonFrontImage();
                    BTN_LIGHT_PRESET_04.setButtonFrontImage();
                } else if (nPresetNo == 1) {
                    BTN_LIGHT_PRESET_01.setButtonRearImage();
                    BTN_LIGHT_PRESET_02.setButtonFrontImage();
                    BTN_LIGHT_PRESET_03.setButtonFrontImage();
                    BTN_LIGHT_PRESET_04.setButtonFrontImage();
                } else if (nPresetNo == 2) {
                    BTN_LIGHT_PRESET_01.setButtonFrontImage();
                    BTN_LIGHT_PRESET_02.setButtonRearImage();
                    BTN_LIGHT_PRESET_03.setButtonFrontImage();
                    BTN_LIGHT_PRESET_04.setButtonFrontImage();
                } else if (nPresetNo == 3) {
                    BTN_LIGHT_PRESET_01.setButtonFrontImage();
                    BTN_LIGHT_PRESET_02.setButtonFrontImage();
                    BTN_LIGHT_PRESET_03.setButtonRearImage();
                    BTN_LIGHT_PRESET_04.setButtonFrontImage();
                } else if (nPresetNo == 4) {
                    BTN_LIGHT_PRESET_01.setButtonFrontImage();
                    BTN_LIGHT_PRESET_02.setButtonFrontImage();
                    BTN_LIGHT_PRESET_03.setButtonFrontImage();
                    BTN_LIGHT_PRESET_04.setButtonRearImage();
                } else {
                    BTN_LIGHT_PRESET_01.setButtonFrontImage();
                    BTN_LIGHT_PRESET_02.setButtonFrontImage();
                    BTN_LIGHT_PRESET_03.setButtonFrontImage();
                    BTN_LIGHT_PRESET_04.setButtonFrontImage();
                }
            } else {
                Log.d(TAG, "[displayPresetBTN] Result is fail!! nResult [" + nResult + "]");
                return;
            }
        } catch (RuntimeException re) {
            LogUtil.errorLogInfo("", TAG, re);
        } catch (Exception e) {
            Log.e(TAG, "[Exception] displayPresetBTN(int nPresetNo, int nResult)");
            LogUtil.errorLogInfo("", TAG, e);
        }
    }
    // [END] PresetBTN 디스플래이


    // [START] updatePresetBTN
    private void updatePresetBTN() {
        try {
            // 지원 모델이 아닐경우 표시 하지 않음
            if (Version.getModelType() != 31100 &&
                    Version.getModelType() != 31500 &&
                    Version.getModelType() != 31170 &&
                    Version.getModelType() != 31570 &&
                    Version.getModelType() != 31630) {
                Log.w(TAG, "[updatePresetBTN] Not supported model!! -> " + Build.MODEL);
                return;
            }

            // Presets are only shown for distribution panel type 1. Any other type returns without
            // touching the buttons.
            if (Common.CurrentDistributionPanelType != 1) {
                Log.w(TAG, "[updatePresetBTN] Not supported Distribution panel!! -> " + Common.CurrentDistributionPanelType);
                return;
            }

            Log.d(TAG, "[updatePresetBTN] MainActivity.mLIGHT_PRESET.nLightPresetNo [" + MainActivity.mLightInfo.nLightPresetNo + "]");
            // This indexes mPreset with the current preset number, so a value outside the array
            // ends up in the catch and no button is updated.
            Log.d(TAG, "[updatePresetBTN] " +
                    "mPreset[" + MainActivity.mLightInfo.nLightPresetNo + "] : " +
                    "ONOFF [" + MainActivity.mLightInfo.mPreset[MainActivity.mLightInfo.nLightPresetNo].mLights[0].ONOFF + "], " +
                    "DIM [" + MainActivity.mLightInfo.mPreset[MainActivity.mLightInfo.nLightPresetNo].mLights[0].DIM + "], " +
                    "COLOR [" + MainActivity.mLightInfo.mPreset[MainActivity.mLightInfo.nLightPresetNo].mLights[0].COLOR + "]");

            // Only preset 4 is checked for content. If its first light has ONOFF "none" or a zero
            // DIM or COLOR, the stored preset number falls back to 0 and no button is highlighted.
            if (MainActivity.mLightInfo.nLightPresetNo == 4) {
                if (MainActivity.mLightInfo.mPreset[MainActivity.mLightInfo.nLightPresetNo].mLights[0].ONOFF.equalsIgnoreCase("none") ||
                        MainActivity.mLightInfo.mPreset[MainActivity.mLightInfo.nLightPresetNo].mLights[0].DIM == 0 ||
                        MainActivity.mLightInfo.mPreset[MainActivity.mLightInfo.nLightPresetNo].mLights[0].COLOR == 0) {
                    Log.w(TAG, "[updatePresetBTN] LightPreset is not set!! [" + MainActivity.mLightInfo.nLightPresetNo + "]");
                    MainActivity.mLightInfo.nLightPresetNo = 0;
                }
            }


           if (MainActivity.mLightInfo.nLightPresetNo == 0) {
                BTN_LIGHT_PRESET_01.setButtonFrontImage();
                BTN_LIGHT_PRESET_02.setButtonFrontImage();
                BTN_LIGHT_PRESET_03.setButtonFrontImage();
                BTN_LIGHT_PRESET_04.setButtonFrontImage();
            } else if (MainActivity.mLightInfo.nLightPresetNo == 1) {
                BTN_LIGHT_PRESET_01.setButtonRearImage();
                BTN_LIGHT_PRESET_02.setButtonFrontImage();
                BTN_LIGHT_PRESET_03.setButtonFrontImage();
                BTN_LIGHT_PRESET_04.setButtonFrontImage();
            } else if (MainActivity.mLightInfo.nLightPresetNo == 2) {
                BTN_LIGHT_PRESET_01.setButtonFrontImage();
                BTN_LIGHT_PRESET_02.setButtonRearImage();
                BTN_LIGHT_PRESET_03.setButtonFrontImage();
                BTN_LIGHT_PRESET_04.setButtonFrontImage();
            } else if (MainActivity.mLightInfo.nLightPresetNo == 3) {
                BTN_LIGHT_PRESET_01.setButtonFrontImage();
                BTN_LIGHT_PRESET_02.setButtonFrontImage();
                BTN_LIGHT_PRESET_03.setButtonRearImage();
                BTN_LIGHT_PRESET_04.setButtonFrontImage();
            } else if (MainActivity.mLightInfo.nLightPresetNo == 4) {
                BTN_LIGHT_PRESET_01.setButtonFrontImage();
                BTN_LIGHT_PRESET_02.setButtonFrontImage();
                BTN_LIGHT_PRESET_03.setButtonFrontImage();
                BTN_LIGHT_PRESET_04.setButtonRearImage();
            } else {
                BTN_LIGHT_PRESET_01.setButtonFrontImage();
                BTN_LIGHT_PRESET_02.setButtonFrontImage();
                BTN_LIGHT_PRESET_03.setButtonFrontImage();
                BTN_LIGHT_PRESET_04.setButtonFrontImage();
            }
        } catch (RuntimeException re) {
            LogUtil.errorLogInfo("", TAG, re);
        } catch (Exception e) {
            Log.e(TAG, "[Exception] updatePresetBTN()");
            LogUtil.errorLogInfo("", TAG, e);
        }
    }
    // [END] updatePresetBTN


    // [START] 월패드에서 이전에 실행한 기능 동기화 하기
    private void syncPresetMode(byte nLightPresetNo) {
        try {
            Log.i(TAG, "[syncPresetMode] hMode [" + nLightPresetNo + "]");
            // Only modes from LIGHT_MODE.NONE to LIGHT_MODE.USER inclusive are stored. Other
            // values are logged and leave the current preset unchanged.
            if (Sdb_LivingRoomLightAPI.LIGHT_MODE.NONE <= nLightPresetNo && nLightPresetNo <= Sdb_LivingRoomLightAPI.LIGHT_MODE.USER) {
                MainActivity.mLightInfo.nLightPresetNo = nLightPresetNo;
                updatePresetBTN();
            } else {
                Log.i(TAG, "[syncPresetMode] hMode is not supported!! -> [" + nLightPresetNo + "]");
            }

        } catch (RuntimeException re) {
            LogUtil.errorLogInfo("", TAG, re);
        } catch (Exception e) {
            Log.e(TAG, "[Exception] syncPresetMode(byte hMode)");
            LogUtil.errorLogInfo("", TAG, e);
        }
    }
    // [END] 월패드에서 이전에 실행한 기능 동기화 하기

}
