package kr.co.evnoto.wallpadmain.screen;
import android.util.Log;
import com.artncore.wallpadapi.Knx_LivingRoomLightAPI;
import com.artncore.wallpadapi.MultiSwitchAPI;
import com.artncore.wallpadapi.Sdb_LivingRoomLightAPI;
import com.artncore.wallpadapi.WallPadAPI;
import com.util.LogUtil;

import kr.co.evnoto.wallpadmain.MainActivity;
import kr.co.evnoto.wallpadsupport.WpadImageView;
import kr.co.evnoto.wallpadsupport.WpadScreen;

/**
 * Main wall pad screen holding the living room light controllers and the four dimming preset
 * buttons. Its methods catch exceptions thrown inside their try blocks and report them as negative
 * codes or log entries.
 */
public class MAIN extends WpadScreen {

    /****************************************************************************************************/
    /*																									*/
    /*	Dimming control - private valuables																*/
    /*																									*/
    /****************************************************************************************************/
    private Sdb_LivingRoomLightAPI mSdb_LivingRoomLightAPI = null;
    private Knx_LivingRoomLightAPI KnxLivApi = null;
    /**
     * 1 selects the preset from the dimming level alone, 0 also checks the multi switch power, and
     * other values are only logged by updateDimmingPresetBTN.
     */
    int DEVICE_OPERATION_MODE;
    private MultiSwitchAPI.Data mMultiSwitchData;
    private DimData mDimData;
    /**
     * Indexed by preset number 1 to 4 in updateDimmingPresetBTN, so it needs at least five
     * entries. A shorter array throws into that method's catch at the comparison, before any
     * button changes.
     */
    byte[] DimmingLevel;

    /****************************************************************************************************/
    /*																									*/
    /*	Preset buttons																				    */
    /*																									*/
    /****************************************************************************************************/
    WpadImageView BTN_LIGHT_PRESET_01_DIMMING;
    WpadImageView BTN_LIGHT_PRESET_02_DIMMING;
    WpadImageView BTN_LIGHT_PRESET_03_DIMMING;
    WpadImageView BTN_LIGHT_PRESET_04_DIMMING;

    /****************************************************************************************************/
    /*																									*/
    /*	Private valuables                                         						                */
    /*																									*/
    /****************************************************************************************************/
    private EMData mEMData;
    String TAG = "MAIN"; // For log debugging

    /****************************************************************************************************/
    /*																									*/
    /*	Load the living room light controller from WallPadAPI											*/
    /*																									*/
    /****************************************************************************************************/
    private int loadLivingEMController(WallPadAPI mWallPadAPI) {
        // Returns 0 when the SDB living room light controller is loaded, -2 without a WallPadAPI,
        // -4 when the getter returns null and -100 when it throws.
        Log.i(TAG, "[loadLivingEMController] - Start");

        // Step1. WallPadController Null Check
        if(mWallPadAPI == null) {
            Log.e(TAG, "[loadLivingEMController] - mWallPadAPI is null");
            return -2; // No WallPadAPI
        }

        // Step2. Living Light Load
        Log.i(TAG, "[loadLivingEMController] - Step1 : mSdb_LivingRoomLightAPI Load...");
        try
        {
            // If the getter throws, the assignment does not happen and the field keeps whatever an
            // earlier load put there, so a -100 result does not clear it.
            mSdb_LivingRoomLightAPI = mWallPadAPI.Get_Sdb_LivingRoomLightAPI();
        }
        catch(RuntimeException e)
        {
            // RuntimeException must be caught before Exception because it is a subclass; Java
            // rejects the reverse order as unreachable. Both branches return -100, and this one
            // only writes the LogUtil entry.
            LogUtil.errorLogInfo("", TAG, e);
            return -100; //UnknownError
        }
        catch (Exception e)
        {
            Log.e(TAG, "[loadLivingEMController] - [Exception Error] mWallPadAPI.Get_Sdb_LivingRoomLightAPI()");
            Log.e(TAG, "[loadLivingEMController] - "+e.toString());
            LogUtil.errorLogInfo("", TAG, e);
            // UnknownError
            return -100;
        }

        // Step3. Check SdbLivingController
        if(mSdb_LivingRoomLightAPI == null) {
            // Error
            Log.e(TAG, "[loadLivingEMController] - mSdb_LivingRoomLightAPI is null");
            return -4;
        }

        Log.i(TAG, "[loadLivingEMController] - OK");
        return 0;
    }

    /****************************************************************************************************/
    /*																									*/
    /*	Load the KNX living room light controller from WallPadAPI										*/
    /*																									*/
    /****************************************************************************************************/
    private int loadKnxController(WallPadAPI mWallPadAPI) {
        // Same return codes as loadLivingEMController: 0 loaded, -2 no WallPadAPI, -4 null from
        // the getter, -100 on an exception.
        Log.i(TAG, "[loadKnxController] - Start");

        // Step1. WallPadController Null Check
        if(mWallPadAPI == null) {
            Log.e(TAG, "[loadKnxController] - mWallPadAPI is null");
            return -2; // No WallPadAPI
        }

        // Step2. KNX Load
        Log.i(TAG, "[loadKnxController] - Step1 : loadKnxController Load...");
        try
        {
            // As with the SDB controller, a throwing getter leaves KnxLivApi at its earlier value.
            KnxLivApi = mWallPadAPI.Get_Knx_LivingRoomLightAPI();
        }
        catch(RuntimeException e)
        {
            LogUtil.errorLogInfo("", TAG, e);
            return -100; //UnknownError
        }
        catch (Exception e)
        {
            Log.e(TAG, "[loadKnxController] - [Exception Error] mWallPadAPI.Get_KnxController()");
            Log.e(TAG, "[loadKnxController] - "+e.toString());
            LogUtil.errorLogInfo("", TAG, e);
            // UnknownError
            return -100;
        }

        // Step3. Check KnxLivApi
        if(KnxLivApi == null) {
            // Error
            Log.e(TAG, "[loadKnxController] - KnxLivApi is null");
            return -4;
        }

        Log.i(TAG, "[loadKnxController] - OK");
        return 0;
    }

    /****************************************************************************************************/
    /*																									*/
    /*	Updates the communication with the living room light controller										*/
    /*																									*/
    /****************************************************************************************************/
    private int updateLivingEMStatus(boolean isCyclic)
    {
        // Returns 0 after taking the refreshed data, -1 when the SDB controller was never loaded,
        // -2 when Refresh reports a negative code and -100 when it throws. The copy into mEMData
        // runs outside the try block, so mEMData must be created before this is called.
        Log.i(TAG, "[updateLivingEMStatus] ========== START ==========");

        // Step1. Check SdbLivingController
        if(mSdb_LivingRoomLightAPI == null)
        {
            // Error
            Log.e(TAG, "[updateLivingEMStatus] mSdb_LivingRoomLightAPI unloaded !!!");
            return -1;
        }

        // Step2. Request data
        int ret = 0;
        try
        {
            ret = mSdb_LivingRoomLightAPI.Refresh();
            // On any failure the method returns before the copy below, so mEMData.NewLivingEM is
            // not reassigned and still refers to what the last successful refresh gave it.
            if(ret < 0)
            {
                // ErrorCode is read only for this log line; the caller gets just -2.
                Log.e(TAG, "[updateLivingEMStatus] ret ("+ret+")   ErrorCode = "+mSdb_LivingRoomLightAPI.ErrorCode.ErrStr());
                return -2;
            }
        }
        catch(RuntimeException e)
        {
            LogUtil.errorLogInfo("", TAG, e);
            return -100; //UnknownError
        }
        catch (Exception e)
        {
            Log.e(TAG, "[Exception] updateLivingEMStatus()");
            LogUtil.errorLogInfo("", TAG, e);
            // UnknownError
            return -100;
        }

        // Step3. With responses from controllers Update data
        mEMData.NewLivingEM = mSdb_LivingRoomLightAPI.data;

        Log.i(TAG, "[updateLivingEMStatus] - OK");
        return 0;
    }

    /****************************************************************************************************/
    /*                                                            	                                    */
    /*	display Dimming Preset Button	                                      	                            */
    /*                                                            	                                    */
    /****************************************************************************************************/
    private void displayDimmingPresetBTN(int nPresetNo, int nResult)
    {
        // Shows preset nPresetNo (1 to 4) as selected by giving its button the rear image and the
        // others the front image. 0 or any other number shows all four with the front image. A
        // negative nResult leaves the images as they were. All four buttons must be bound: a null
        // one throws into the catch below while the touch delays are set, before any image
        // changes.
        try
        {
            Log.d(TAG, "[displayDimmingPresetBTN] nPresetNo ["+nPresetNo+"], nResult [" + nResult + "]");
            // 연타에 의한 오동작 방지
            BTN_LIGHT_PRESET_01_DIMMING.setTouchDelayMs(500);
            BTN_LIGHT_PRESET_02_DIMMING.setTouchDelayMs(500);
            BTN_LIGHT_PRESET_03_DIMMING.setTouchDelayMs(500);
            BTN_LIGHT_PRESET_04_DIMMING.setTouchDelayMs(500);

            if(nResult >= 0)
            {
                if (nPresetNo == 0)
                {
                    BTN_LIGHT_PRESET_01_DIMMING.setButtonFrontImage();
                    BTN_LIGHT_PRESET_02_DIMMING.setButtonFrontImage();
                    BTN_LIGHT_PRESET_03_DIMMING.setButtonFrontImage();
                    BTN_LIGHT_PRESET_04_DIMMING.setButtonFrontImage();
                }
                else if (nPresetNo == 1)
                {
                    BTN_LIGHT_PRESET_01_DIMMING.setButtonRearImage();
                    BTN_LIGHT_PRESET_02_DIMMING.setButtonFrontImage();
                    BTN_LIGHT_PRESET_03_DIMMING.setButtonFrontImage();
                    BTN_LIGHT_PRESET_04_DIMMING.setButtonFrontImage();
                }
                else if (nPresetNo == 2)
                {
                    BTN_LIGHT_PRESET_01_DIMMING.setButtonFrontImage();
                    BTN_LIGHT_PRESET_02_DIMMING.setButtonRearImage();
                    BTN_LIGHT_PRESET_03_DIMMING.setButtonFrontImage();
                    BTN_LIGHT_PRESET_04_DIMMING.setButtonFrontImage();
                }
                else if (nPresetNo == 3)
                {
                    BTN_LIGHT_PRESET_01_DIMMING.setButtonFrontImage();
                    BTN_LIGHT_PRESET_02_DIMMING.setButtonFrontImage();
                    BTN_LIGHT_PRESET_03_DIMMING.setButtonRearImage();
                    BTN_LIGHT_PRESET_04_DIMMING.setButtonFrontImage();
                }
                else if (nPresetNo == 4)
                {
                    BTN_LIGHT_PRESET_01_DIMMING.setButtonFrontImage();
                    BTN_LIGHT_PRESET_02_DIMMING.setButtonFrontImage();
                    BTN_LIGHT_PRESET_03_DIMMING.setButtonFrontImage();
                    BTN_LIGHT_PRESET_04_DIMMING.setButtonRearImage();
                }
                else
                {
                    BTN_LIGHT_PRESET_01_DIMMING.setButtonFrontImage();
                    BTN_LIGHT_PRESET_02_DIMMING.setButtonFrontImage();
                    BTN_LIGHT_PRESET_03_DIMMING.setButtonFrontImage();
                    BTN_LIGHT_PRESET_04_DIMMING.setButtonFrontImage();
                }

            }
            else
            {
                Log.d(TAG, "[displayDimmingPresetBTN] Result is fail!! nResult ["+nResult+"]");
            }
        }
        catch(RuntimeException e)
        {
            LogUtil.errorLogInfo("", TAG, e);
        }
        catch (Exception e)
        {
            Log.e(TAG, "[Exception] displayDimmingPresetBTN(int nPresetNo, int nResult)");
            LogUtil.errorLogInfo("", TAG, e);
        }
    }


    /****************************************************************************************************/
    /*                                                            	                                    */
    /*	Update Preset Button 		                                           	                            */
    /*                                                            	                                    */
    /****************************************************************************************************/
    private void updateDimmingPresetBTN()
    {
        try
        {
            // Mode 1 derives the preset from the dimming level alone. Mode 0 also requires the
            // multi switch to report power on. Any other mode only logs, and leaves both the
            // buttons and nLightPresetNo unchanged.
            if(DEVICE_OPERATION_MODE == 1)
            {
                // This log and the comparisons below read Device[0] of mDimData, so mDimData must
                // hold at least one device. Otherwise the exception lands in the catch below
                // before any button changes.
                Log.d(TAG, "[updateDimmingPresetBTN] nLightPresetNo[" + MainActivity.mLightInfo.nLightPresetNo + "] : ONOFF ["+ mDimData.DimData.Device[0].device.OnOff + "], DIM [" + (int) mDimData.DimData.Device[0].device.Level + "]");

                // The level is compared with DimmingLevel[1] to [4] in that order and the first
                // match wins, so if two presets share a level the lower preset number is shown.
                // DimmingLevel[0] is never read here.
                if (mDimData.DimData.Device[0].device.Level == DimmingLevel[1])
                {
                    // The derived preset is written to the shared MainActivity.mLightInfo, so this
                    // call changes the value other code reads, not just the button images.
                    MainActivity.mLightInfo.nLightPresetNo = 1;
                    if (BTN_LIGHT_PRESET_01_DIMMING != null) { BTN_LIGHT_PRESET_01_DIMMING.setButtonRearImage(); }
                    if (BTN_LIGHT_PRESET_02_DIMMING != null) { BTN_LIGHT_PRESET_02_DIMMING.setButtonFrontImage(); }
                    if (BTN_LIGHT_PRESET_03_DIMMING != null) { BTN_LIGHT_PRESET_03_DIMMING.setButtonFrontImage(); }
                    if (BTN_LIGHT_PRESET_04_DIMMING != null) { BTN_LIGHT_PRESET_04_DIMMING.setButtonFrontImage(); }
                }
                else if (mDimData.DimData.Device[0].device.Level == DimmingLevel[2])
                {
                    MainActivity.mLightInfo.nLightPresetNo = 2;
                    if (BTN_LIGHT_PRESET_01_DIMMING != null) { BTN_LIGHT_PRESET_01_DIMMING.setButtonFrontImage(); }
                    if (BTN_LIGHT_PRESET_02_DIMMING != null) { BTN_LIGHT_PRESET_02_DIMMING.setButtonRearImage(); }
                    if (BTN_LIGHT_PRESET_03_DIMMING != null) { BTN_LIGHT_PRESET_03_DIMMING.setButtonFrontImage(); }
                    if (BTN_LIGHT_PRESET_04_DIMMING != null) { BTN_LIGHT_PRESET_04_DIMMING.setButtonFrontImage(); }
                }
                else if (mDimData.DimData.Device[0].device.Level == DimmingLevel[3])
                {
                    MainActivity.mLightInfo.nLightPresetNo = 3;
                    if (BTN_LIGHT_PRESET_01_DIMMING != null) { BTN_LIGHT_PRESET_01_DIMMING.setButtonFrontImage(); }
                    if (BTN_LIGHT_PRESET_02_DIMMING != null) { BTN_LIGHT_PRESET_02_DIMMING.setButtonFrontImage(); }
                    if (BTN_LIGHT_PRESET_03_DIMMING != null) { BTN_LIGHT_PRESET_03_DIMMING.setButtonRearImage(); }
                    if (BTN_LIGHT_PRESET_04_DIMMING != null) { BTN_LIGHT_PRESET_04_DIMMING.setButtonFrontImage(); }
                }
                else if (mDimData.DimData.Device[0].device.Level == DimmingLevel[4])
                {
                    MainActivity.mLightInfo.nLightPresetNo = 4;
                    if (BTN_LIGHT_PRESET_01_DIMMING != null) { BTN_LIGHT_PRESET_01_DIMMING.setButtonFrontImage(); }
                    if (BTN_LIGHT_PRESET_02_DIMMING != null) { BTN_LIGHT_PRESET_02_DIMMING.setButtonFrontImage(); }
                    if (BTN_LIGHT_PRESET_03_DIMMING != null) { BTN_LIGHT_PRESET_03_DIMMING.setButtonFrontImage(); }
                    if (BTN_LIGHT_PRESET_04_DIMMING != null) { BTN_LIGHT_PRESET_04_DIMMING.setButtonRearImage(); }
                }
                else
                {
                    // A level matching none of the four presets maps to preset 0, with no button
                    // in its rear image.
                    MainActivity.mLightInfo.nLightPresetNo = 0;
                    if (BTN_LIGHT_PRESET_01_DIMMING != null) { BTN_LIGHT_PRESET_01_DIMMING.setButtonFrontImage(); }
                    if (BTN_LIGHT_PRESET_02_DIMMING != null) { BTN_LIGHT_PRESET_02_DIMMING.setButtonFrontImage(); }
                    if (BTN_LIGHT_PRESET_03_DIMMING != null) { BTN_LIGHT_PRESET_03_DIMMING.setButtonFrontImage(); }
                    if (BTN_LIGHT_PRESET_04_DIMMING != null) { BTN_LIGHT_PRESET_04_DIMMING.setButtonFrontImage(); }
                }
            }
            else if(DEVICE_OPERATION_MODE == 0)
            {
                // This log already reads mMultiSwitchData, so in mode 0 both mMultiSwitchData and
                // mDimData must be populated before this method runs.
                Log.d(TAG, "[updateDimmingPresetBTN] MultiSwitch Status ["+ mMultiSwitchData.Device[0].device.getLightPower(0)+"], nLightPresetNo[" + MainActivity.mLightInfo.nLightPresetNo + "] : ONOFF ["+ mDimData.DimData.Device[0].device.OnOff + "], DIM [" + (int) mDimData.DimData.Device[0].device.Level + "]");

                // In mode 0 the multi switch power on circuit 0 decides first. When it is off, the
                // preset is reset to 0 and every button shows its front image whatever the dimming
                // level is.
                if (mMultiSwitchData.Device[0].device.getLightPower(0)) // 스위치 ON 상태에서
                {
                    if (mDimData.DimData.Device[0].device.Level == DimmingLevel[1])
                    {
                        MainActivity.mLightInfo.nLightPresetNo = 1;
                        if (BTN_LIGHT_PRESET_01_DIMMING != null) { BTN_LIGHT_PRESET_01_DIMMING.setButtonRearImage(); }
                        if (BTN_LIGHT_PRESET_02_DIMMING != null) { BTN_LIGHT_PRESET_02_DIMMING.setButtonFrontImage(); }
                        if (BTN_LIGHT_PRESET_03_DIMMING != null) { BTN_LIGHT_PRESET_03_DIMMING.setButtonFrontImage(); }
                        if (BTN_LIGHT_PRESET_04_DIMMING != null) { BTN_LIGHT_PRESET_04_DIMMING.setButtonFrontImage(); }
                    }
                    else if (mDimData.DimData.Device[0].device.Level == DimmingLevel[2])
                    {
                        MainActivity.mLightInfo.nLightPresetNo = 2;
                        if (BTN_LIGHT_PRESET_01_DIMMING != null) { BTN_LIGHT_PRESET_01_DIMMING.setButtonFrontImage(); }
                        if (BTN_LIGHT_PRESET_02_DIMMING != null) { BTN_LIGHT_PRESET_02_DIMMING.setButtonRearImage(); }
                        if (BTN_LIGHT_PRESET_03_DIMMING != null) { BTN_LIGHT_PRESET_03_DIMMING.setButtonFrontImage(); }
                        if (BTN_LIGHT_PRESET_04_DIMMING != null) { BTN_LIGHT_PRESET_04_DIMMING.setButtonFrontImage(); }
                    }
                    else if (mDimData.DimData.Device[0].device.Level == DimmingLevel[3])
                    {
                        MainActivity.mLightInfo.nLightPresetNo = 3;
                        if (BTN_LIGHT_PRESET_01_DIMMING != null) { BTN_LIGHT_PRESET_01_DIMMING.setButtonFrontImage(); }
                        if (BTN_LIGHT_PRESET_02_DIMMING != null) { BTN_LIGHT_PRESET_02_DIMMING.setButtonFrontImage(); }
                        if (BTN_LIGHT_PRESET_03_DIMMING != null) { BTN_LIGHT_PRESET_03_DIMMING.setButtonRearImage(); }
                        if (BTN_LIGHT_PRESET_04_DIMMING != null) { BTN_LIGHT_PRESET_04_DIMMING.setButtonFrontImage(); }
                    }
                    else if (mDimData.DimData.Device[0].device.Level == DimmingLevel[4])
                    {
                        MainActivity.mLightInfo.nLightPresetNo = 4;
                        if (BTN_LIGHT_PRESET_01_DIMMING != null) { BTN_LIGHT_PRESET_01_DIMMING.setButtonFrontImage(); }
                        if (BTN_LIGHT_PRESET_02_DIMMING != null) { BTN_LIGHT_PRESET_02_DIMMING.setButtonFrontImage(); }
                        if (BTN_LIGHT_PRESET_03_DIMMING != null) { BTN_LIGHT_PRESET_03_DIMMING.setButtonFrontImage(); }
                        if (BTN_LIGHT_PRESET_04_DIMMING != null) { BTN_LIGHT_PRESET_04_DIMMING.setButtonRearImage(); }
                    }
                    else
                    {
                        MainActivity.mLightInfo.nLightPresetNo = 0;
                        if (BTN_LIGHT_PRESET_01_DIMMING != null) { BTN_LIGHT_PRESET_01_DIMMING.setButtonFrontImage(); }
                        if (BTN_LIGHT_PRESET_02_DIMMING != null) { BTN_LIGHT_PRESET_02_DIMMING.setButtonFrontImage(); }
                        if (BTN_LIGHT_PRESET_03_DIMMING != null) { BTN_LIGHT_PRESET_03_DIMMING.setButtonFrontImage(); }
                        if (BTN_LIGHT_PRESET_04_DIMMING != null) { BTN_LIGHT_PRESET_04_DIMMING.setButtonFrontImage(); }
                    }
                }
                else // 스위치 OFF 상태에서
                {
                    Log.w(TAG, "[updateDimmingPresetBTN] Dimming light off!!");
                    MainActivity.mLightInfo.nLightPresetNo = 0;
                    if (BTN_LIGHT_PRESET_01_DIMMING != null) { BTN_LIGHT_PRESET_01_DIMMING.setButtonFrontImage(); }
                    if (BTN_LIGHT_PRESET_02_DIMMING != null) { BTN_LIGHT_PRESET_02_DIMMING.setButtonFrontImage(); }
                    if (BTN_LIGHT_PRESET_03_DIMMING != null) { BTN_LIGHT_PRESET_03_DIMMING.setButtonFrontImage(); }
                    if (BTN_LIGHT_PRESET_04_DIMMING != null) { BTN_LIGHT_PRESET_04_DIMMING.setButtonFrontImage(); }
                }
            }
            else
            {
                Log.w(TAG, "[updateDimmingPresetBTN] Not supported operation mode!!! -> DEVICE_OPERATION_MODE [" + DEVICE_OPERATION_MODE + "]");
            }
        }
        catch(RuntimeException e)
        {
            LogUtil.errorLogInfo("", TAG, e);
        }
        catch (Exception e)
        {
            Log.e(TAG, "[Exception] updateDimmingPresetBTN()");
            LogUtil.errorLogInfo("", TAG, e);
        }
    }


    /****************************************************************************************************/
    /*                                                            	                                    */
    /*	Synchronize Preset Data to screen  			                                           	                */
    /*                                                            	                                    */
    /****************************************************************************************************/
    private void syncDimmingPresetMode(byte presetNo)
    {
        try{
            Log.i(TAG, "[syncDimmingPresetMode] hMode ["+(int) presetNo+"]");
            // Only values from LIGHT_MODE.NONE to LIGHT_MODE.USER inclusive are stored. Anything
            // else is logged, and nLightPresetNo keeps its previous value.
            if( ((presetNo >= Sdb_LivingRoomLightAPI.LIGHT_MODE.NONE) && (presetNo <= Sdb_LivingRoomLightAPI.LIGHT_MODE.USER)) )
            {
               MainActivity.mLightInfo.nLightPresetNo = presetNo;

               // The button refresh runs only after the new preset number has been stored.
               updatePresetBTN();

            }
            else
            {
                Log.i(TAG, "[syncDimmingPresetMode] hMode is not supported!! -> ["+(int) presetNo+"]");
            }
        }
        catch(RuntimeException e)
        {
            LogUtil.errorLogInfo("", TAG, e);
        }
        catch (Exception e)
        {
            Log.e(TAG, "[Exception] syncDimmingPresetMode(byte hMode)");
            LogUtil.errorLogInfo("", TAG, e);
        }
    }
}
