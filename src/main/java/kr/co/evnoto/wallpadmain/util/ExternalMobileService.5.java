package kr.co.evnoto.wallpadmain.util;

import android.app.Service;
import android.util.Log;
import com.artncore.commons.DataClasses;
import com.artncore.wallpadapi.EnergyMeterAPI;
import com.artncore.wallpadapi.HeatingV2API;
import com.artncore.wallpadapi.MultiSwitchAPI;
import com.artncore.wallpadapi.SdbAPI;
import kr.co.evnoto.wallpadmain.declare.MobileXmlDefine;

/**
 * This class polls the device APIs, compares each reading with the cached state in mSDBEMInfo,
 * mACEMInfo or mHeating, and sends one event per changed item. Only the API fields are
 * null-checked; the cache objects are not.
 */
public class ExternalMobileService extends Service {
    private String TAG = ExternalMobileService.class.getSimpleName();
    private MultiSwitchAPI mMultiSwitchAPI;
    private HeatingV2API mHeatingV2API;
    private EnergyMeterAPI mEnergyMeterAPI;
    private SdbAPI mSdbAPI;

    private Heating mHeating;
    public ACEMInfo mACEMInfo;
    public SDBEMInfo mSDBEMInfo;

    public void checkChangedSdb() {
        // Any exception, such as an index past a cached array, is logged and ends the pass. Rooms
        // after the failing one are not checked, and their save calls are skipped.
        try {
            if(mSdbAPI != null) {
                boolean isChanged = false;
                String strData = "";

                // The living-room meter must be refreshed before its data is read below.
                mSdbAPI.Refresh(SdbAPI.DEVICE_INDEX.ENERGY_METER, SdbAPI.EM_INDEX_LIVING);

                //Living outlet
                isChanged = false;
                boolean isLivingChanged = false;
                for (int i = 0; i < mSdbAPI.data.LivingRoom_EnergyMeter.Info.ConcentCount; i++) {
                    String strState = "off";
                    String strMode = "set";

                    if (mSdbAPI.data.LivingRoom_EnergyMeter.Data.Concent[i].Data.CutOffConcent.Status == DataClasses.MultiSwitch.CONCENT_STATUS.On) {
                        strState = "on";
                    } else if (mSdbAPI.data.LivingRoom_EnergyMeter.Data.Concent[i].Data.CutOffConcent.Status == DataClasses.MultiSwitch.CONCENT_STATUS.Off) {
                        strState = "off";
                    } else {
                        strState = "null";
                    }

                    if (mSdbAPI.data.LivingRoom_EnergyMeter.Data.Concent[i].Data.CutOffConcent.Mode == DataClasses.MultiSwitch.CONCENT_MODE.Always) {
                        strMode = "unset";
                    } else if(mSdbAPI.data.LivingRoom_EnergyMeter.Data.Concent[i].Data.CutOffConcent.Mode == DataClasses.MultiSwitch.CONCENT_MODE.Auto) {
                        strMode = "set";
                    } else {
                        strMode = "null";
                    }

                    isChanged = false;
                    // An event is sent when either the cached status or the cached cutoff mode
                    // differs from the live one.
                    if(mSDBEMInfo.LivingEM.Outlet_hOnOff[i] != mSdbAPI.data.LivingRoom_EnergyMeter.Data.Concent[i].Data.CutOffConcent.Status)
                    {
                        isChanged = true;
                    }
                    if(mSDBEMInfo.LivingEM.Outlet_hCutoff[i]!= mSdbAPI.data.LivingRoom_EnergyMeter.Data.Concent[i].Data.CutOffConcent.Mode)
                    {
                        isChanged = true;
                    }
                    // The format is mode then state. Always maps to "unset", Auto to "set", and
                    // any other mode or status to "null"; for example, Auto plus On gives
                    // "set/on".
                    strData = strMode + "/" + strState;

                    if(isChanged == true) {
                        // Outlet numbers in events are one-based.
                        SendMsgDeviceEvent(MobileXmlDefine.XML_ELECT.ELECTRIC01.getContents(), i+1, strData);
                        isLivingChanged = true;
                    }
                }
                // The save runs once after all living outlets are checked, not once per outlet.
                if(isLivingChanged == true) {
                    saveChangedSdbStatus_LivingOutlet();
                }

                //Etc room
                byte byRoomIdx = 0;
                byte byLightIdx = 0;
                // Once set, these stay set for the following rooms as well
                boolean isLightChanged = false;
                boolean isOutletChanged = false;

                isChanged = false;
                for (byRoomIdx = 0; byRoomIdx < mSdbAPI.data.BadRoom_Em_Count; byRoomIdx++) {
                    // Each room is refreshed with its own index before its lights and outlets are
                    // read.
                    mSdbAPI.Refresh(SdbAPI.DEVICE_INDEX.ENERGY_METER, byRoomIdx);

                    for(byLightIdx=0;byLightIdx<mSdbAPI.data.BadRoom_EnergyMeter[byRoomIdx].Info.LightCount;byLightIdx++)
                    {
                        // On/Off status
                        String strState = "";
                        String strDim   = "";
                        String strColor = "";

                        if (mSdbAPI.data.BadRoom_EnergyMeter[byRoomIdx].Data.LedLight[byLightIdx].Data.OnOff == true)    strState = "on";
                        else                                                                                                strState = "off";

                        isChanged = false;
                        if(mSDBEMInfo.RoomEM[byRoomIdx].Light_bOnOff[byLightIdx] != mSdbAPI.data.BadRoom_EnergyMeter[byRoomIdx].Data.LedLight[byLightIdx].Data.OnOff) {
                            isChanged = true;
                        }
                        // Dimming
                        if(mSdbAPI.data.BadRoom_EnergyMeter[byRoomIdx].Data.LedLight[byLightIdx].Info.Support.Dimming == true) {
                            if (mSDBEMInfo.RoomEM[byRoomIdx].Light_hDim[byLightIdx] != mSdbAPI.data.BadRoom_EnergyMeter[byRoomIdx].Data.LedLight[byLightIdx].Data.Dimming) {
                                isChanged = true;
                            }
                            strDim = Integer.toString(mSdbAPI.data.BadRoom_EnergyMeter[byRoomIdx].Data.LedLight[byLightIdx].Data.Dimming);
                        } else {
                            strDim = "null";
                        }

                        // color
                        if(mSdbAPI.data.BadRoom_EnergyMeter[byRoomIdx].Data.LedLight[byLightIdx].Info.Support.Color == true) {
                            if (mSDBEMInfo.RoomEM[byRoomIdx].Light_hColor[byLightIdx] != mSdbAPI.data.BadRoom_EnergyMeter[byRoomIdx].Data.LedLight[byLightIdx].Data.Color) {
                                isChanged = true;
                            }
                            strColor = Integer.toString(mSdbAPI.data.BadRoom_EnergyMeter[byRoomIdx].Data.LedLight[byLightIdx].Data.Color);
                        } else {
                            strColor = "null";
                        }
                        // For example, an on light with dimming 5 and no color support gives
                        // "on/5/null".
                        strData = strState + "/" + strDim + "/" +strColor;

                        if(isChanged == true) {
                            // Room index 0 to 7 maps to LIGHT01 to LIGHT08. Any index outside that
                            // range is silently not sent.
                            switch (byRoomIdx) {
                                case 0x00: //room1
                                    SendMsgDeviceEvent(MobileXmlDefine.XML_LIGHT.LIGHT01.getContents(), byLightIdx + 1, strData);
                                    break;
                                case 0x01: //room2
                                    SendMsgDeviceEvent(MobileXmlDefine.XML_LIGHT.LIGHT02.getContents(), byLightIdx + 1, strData);
                                    break;
                                case 0x02: //room3
                                    SendMsgDeviceEvent(MobileXmlDefine.XML_LIGHT.LIGHT03.getContents(), byLightIdx + 1, strData);
                                    break;
                                case 0x03: //room4
                                    SendMsgDeviceEvent(MobileXmlDefine.XML_LIGHT.LIGHT04.getContents(), byLightIdx + 1, strData);
                                    break;
                                case 0x04: //room5
                                    SendMsgDeviceEvent(MobileXmlDefine.XML_LIGHT.LIGHT05.getContents(), byLightIdx + 1, strData);
                                    break;
                                case 0x05: //room6
                                    SendMsgDeviceEvent(MobileXmlDefine.XML_LIGHT.LIGHT06.getContents(), byLightIdx + 1, strData);
                                    break;
                                case 0x06: //room7
                                    SendMsgDeviceEvent(MobileXmlDefine.XML_LIGHT.LIGHT07.getContents(), byLightIdx + 1, strData);
                                    break;
                                case 0x07: //room8
                                    SendMsgDeviceEvent(MobileXmlDefine.XML_LIGHT.LIGHT08.getContents(), byLightIdx + 1, strData);
                                    break;
                            }
                            // The flag is set even when the room index is 8 or more and no switch
                            // case sends an event.
                            isLightChanged = true;
                        }
                    }
                    // Because the flag is not cleared per room, once one room changes, the save
                    // runs again after every later room.
                    if(isLightChanged == true) {
                        saveChangedSdbStatus_EachLight();
                    }

                    isChanged = false;
                    for(int i = 0; i< mSdbAPI.data.BadRoom_EnergyMeter[byRoomIdx].Info.ConcentCount;i++) {
                        String strState = "off";
                        String strMode = "set";

                        if (mSdbAPI.data.BadRoom_EnergyMeter[byRoomIdx].Data.Concent[i].Data.CutOffConcent.Status == DataClasses.MultiSwitch.CONCENT_STATUS.On) {
                            strState = "on";
                        } else if (mSdbAPI.data.BadRoom_EnergyMeter[byRoomIdx].Data.Concent[i].Data.CutOffConcent.Status == DataClasses.MultiSwitch.CONCENT_STATUS.Off) {
                            strState = "off";
                        } else {
                            strState = "null";
                        }

                        if (mSdbAPI.data.BadRoom_EnergyMeter[byRoomIdx].Data.Concent[i].Data.CutOffConcent.Mode == DataClasses.MultiSwitch.CONCENT_MODE.Always) {
                            strMode = "unset";
                        } else if (mSdbAPI.data.BadRoom_EnergyMeter[byRoomIdx].Data.Concent[i].Data.CutOffConcent.Mode == DataClasses.MultiSwitch.CONCENT_MODE.Auto) {
                            strMode = "set";
                        } else {
                            strMode = "null";
                        }

                        isChanged = false;
                        if(mSDBEMInfo.RoomEM[byRoomIdx].Outlet_hOnOff[i] != mSdbAPI.data.BadRoom_EnergyMeter[byRoomIdx].Data.Concent[i].Data.CutOffConcent.Status)
                        {
                            isChanged = true;
                        }
                        if(mSDBEMInfo.RoomEM[byRoomIdx].Outlet_hCutoff[i]!= mSdbAPI.data.BadRoom_EnergyMeter[byRoomIdx].Data.Concent[i].Data.CutOffConcent.Mode)
                        {
                            isChanged = true;
                        }
                        strData = strMode + "/" + strState;

                        if(isChanged == true) {
                            // Room index 0 to 7 maps to ELECTRIC02 to ELECTRIC09, because
                            // ELECTRIC01 is the living-room outlet group.
                            switch(byRoomIdx) {
                                case 0x00: //Room #1
                                    SendMsgDeviceEvent(MobileXmlDefine.XML_ELECT.ELECTRIC02.getContents(), i+1, strData);
                                    break;

                                case 0x01: //Room #2
                                    SendMsgDeviceEvent(MobileXmlDefine.XML_ELECT.ELECTRIC03.getContents(), i+1, strData);
                                    break;

                                case 0x02: //Room #3
                                    SendMsgDeviceEvent(MobileXmlDefine.XML_ELECT.ELECTRIC04.getContents(), i+1, strData);
                                    break;

                                case 0x03: //Room #4
                                    SendMsgDeviceEvent(MobileXmlDefine.XML_ELECT.ELECTRIC05.getContents(), i+1, strData);
                                    break;

                                case 0x04: //Room #5
                                    SendMsgDeviceEvent(MobileXmlDefine.XML_ELECT.ELECTRIC06.getContents(), i+1, strData);
                                    break;

                                case 0x05: //Room #6
                                    SendMsgDeviceEvent(MobileXmlDefine.XML_ELECT.ELECTRIC07.getContents(), i+1, strData);
                                    break;

                                case 0x06: //Room #7
                                    SendMsgDeviceEvent(MobileXmlDefine.XML_ELECT.ELECTRIC08.getContents(), i+1, strData);
                                    break;

                                case 0x07: //Room #8
                                    SendMsgDeviceEvent(MobileXmlDefine.XML_ELECT.ELECTRIC09.getContents(), i+1, strData);
                                    break;
                            }
                            isOutletChanged = true;
                        }
                    }
                    // As with lights, this flag carries over to later rooms, so the save repeats
                    // after each of them.
                    if(isOutletChanged == true) {
                        saveChangedSdbStatus_EachOutlet();
                    }
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "[Exception] checkChangedSdb()");
            e.printStackTrace();
        }
    }

    public void checkChangedMultiSwitch() {
        try {
            if (mMultiSwitchAPI != null) {
                int i = 0, j = 0;
                String data = "";
                boolean check = false;

                // The data is refreshed before comparing; all counts and states below come from
                // this refresh.
                mMultiSwitchAPI.Refresh((byte) -1, false);

                for(i = 0; i < mMultiSwitchAPI.data.DeviceCnt; i++) {
                    for(j = 0; j < mMultiSwitchAPI.data.Device[i].device.LightCount; j++) {
                        // The baseline for device i is mSDBEMInfo.RoomEM[i], the same array the
                        // SDB and energy-meter paths write.
                        if(mSDBEMInfo.RoomEM[i].Light_bOnOff[j] != mMultiSwitchAPI.data.Device[i].device.GetLightOnOff(j)) {
                            if(mMultiSwitchAPI.data.Device[i].device.GetLightOnOff(j) == false) {
                                data = "off";
                            } else {
                                data = "on";
                            }
                            check = true;
                            // Device 0 is reported as the living-room light and devices 1 to 5 as
                            // rooms 1 to 5. Devices past index 5 send nothing, but check is still
                            // set.
                            switch (i) {
                                case 0x00: //거실 조명
                                    SendMsgDeviceEvent(MobileXmlDefine.XML_LIGHT.LIVING_LIGHT.getContents(), j+1, data);
                                    break;
                                case 0x01: //방1 조명
                                    SendMsgDeviceEvent(MobileXmlDefine.XML_LIGHT.LIGHT01.getContents(), j+1, data);
                                    break;
                                case 0x02: //방2 조명
                                    SendMsgDeviceEvent(MobileXmlDefine.XML_LIGHT.LIGHT02.getContents(), j+1, data);
                                    break;
                                case 0x03: //방3 조명
                                    SendMsgDeviceEvent(MobileXmlDefine.XML_LIGHT.LIGHT03.getContents(), j+1, data);
                                    break;
                                case 0x04: //방4 조명
                                    SendMsgDeviceEvent(MobileXmlDefine.XML_LIGHT.LIGHT04.getContents(), j+1, data);
                                    break;
                                case 0x05: //방5 조명
                                    SendMsgDeviceEvent(MobileXmlDefine.XML_LIGHT.LIGHT05.getContents(), j+1, data);
                                    break;
                            }
                        }
                    }

                    for(j = 0; j < mMultiSwitchAPI.data.Device[i].device.ConcentCount; j++) {
                        String strMode = "set/";
                        if(mMultiSwitchAPI.data.Device[i].device.GetConcent(j).Mode == DataClasses.MultiSwitch.CONCENT_MODE.Always) {
                            strMode = "unset/";
                        }

                        // Any status other than Off counts as on here, including an unknown value.
                        // These two derivations must match the ones in
                        // saveChangeMultiSwitchStatus, or every poll would report a change.
                        boolean bState = mMultiSwitchAPI.data.Device[i].device.GetConcent(j).Status != DataClasses.MultiSwitch.CONCENT_STATUS.Off ? true : false;
                        boolean bMode = mMultiSwitchAPI.data.Device[i].device.GetConcent(j).Mode != DataClasses.MultiSwitch.CONCENT_MODE.Always ? true: false;

                        Log.d(TAG, "before  => room number : "+ i +  ", switch : " + j + ", status : "
                                + mACEMInfo.ACEMStatus[i].OutletOnOff[j] );

                        Log.d(TAG, "current => room number : "+ i +  ", switch : " + j + ", status : "
                                + bMode );

                        // The change is judged against mACEMInfo, which
                        // saveChangeMultiSwitchStatus refreshes only after the whole pass and only
                        // if something changed.
                        if(mACEMInfo.ACEMStatus[i].OutletOnOff[j] != bState ||
                                mACEMInfo.ACEMStatus[i].OutletMode[j] != bMode) {
                            // Unlike bState, the text says "on" only for an exact On status. An
                            // unknown status is cached as true but sent as "off"; for example,
                            // Auto plus On gives "set/on".
                            data = strMode + "off";
                            if(mMultiSwitchAPI.data.Device[i].device.GetConcent(j).Status == DataClasses.MultiSwitch.CONCENT_STATUS.On) {
                                data = strMode + "on";
                            }
                            check = true;
                            // Device 0 uses ELECTRIC01 and devices 1 to 5 use ELECTRIC02 to
                            // ELECTRIC06. Higher indexes send nothing.
                            switch (i) {
                                case 0x00: //거실 콘센트
                                    SendMsgDeviceEvent(MobileXmlDefine.XML_ELECT.ELECTRIC01.getContents(), j+1, data);
                                    break;
                                case 0x01: //방1 콘센트
                                    SendMsgDeviceEvent(MobileXmlDefine.XML_ELECT.ELECTRIC02.getContents(), j+1, data);
                                    break;
                                case 0x02: //방2 콘센트
                                    SendMsgDeviceEvent(MobileXmlDefine.XML_ELECT.ELECTRIC03.getContents(), j+1, data);
                                    break;
                                case 0x03: //방3 콘센트
                                    SendMsgDeviceEvent(MobileXmlDefine.XML_ELECT.ELECTRIC04.getContents(), j+1, data);
                                    break;
                                case 0x04: //방4 콘센트
                                    SendMsgDeviceEvent(MobileXmlDefine.XML_ELECT.ELECTRIC05.getContents(), j+1, data);
                                    break;
                                case 0x05: //방5 콘센트
                                    SendMsgDeviceEvent(MobileXmlDefine.XML_ELECT.ELECTRIC06.getContents(), j+1, data);
                                    break;
                            }
                        }
                    }
                }
                // The baseline is saved once, after all devices, so every changed item in this
                // pass is reported before the cache moves.
                if(check == true) {
                    saveChangeMultiSwitchStatus();
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "[Exception] checkChangedMultiSwitch()");
            e.printStackTrace();
        }
    }

    public void checkChangedHeating() {
        try {
            Log.i(TAG, "[checkChangedHeating] ===== START =====");
            if(mHeatingV2API != null) {
                int i=0, room_count=0;
                double old_temper = 0, new_temper = 0;

                mHeatingV2API.Refresh((byte)-1, false);

                // The room count comes from the device after refresh, and the cached eachRoom
                // array is indexed by the same count.
                room_count = mHeatingV2API.data.Device.info.RoomCount;
                boolean check = false;
                boolean isChanged = false;

                for(i = 0; i < room_count; i++) {
                    isChanged = false;
                    if(mHeating.eachRoom[i].mode != mHeatingV2API.data.Device.Room[i].Mode) {
                        isChanged = true;
                    }

                    // Round to one decimal place
                    old_temper = Math.round(mHeating.eachRoom[i].curTemper*10)/10.0;
                    new_temper = Math.round(mHeatingV2API.data.Device.Room[i].NowTemp*10)/10.0;

                    if (old_temper != new_temper) {
                        isChanged = true;
                    }
                    // The set temperature is compared exactly, without rounding.
                    if(mHeating.eachRoom[i].setTemper != mHeatingV2API.data.Device.Room[i].SetTemp) {
                        isChanged = true;
                    }

                    if (isChanged == true) {
                        String strOperation = "";

                        Log.d(TAG, "[checkChangedHeating] temper old_mode : " + mHeating.eachRoom[i].mode
                                + " , new_mode : " + mHeatingV2API.data.Device.Room[i].Mode);
                        Log.d(TAG, "[checkChangedHeating] temper old_set : " + mHeating.eachRoom[i].setTemper
                                + " , new_set : " + mHeatingV2API.data.Device.Room[i].SetTemp);
                        Log.d(TAG, "[checkChangedHeating] temper old_temer : " + old_temper + " , new_temer : " + new_temper);

                        // Only HeatingON is sent as "on"; every other mode is sent as "off". For
                        // example, HeatingON with a set point of 24 and a reading of 23.5 gives
                        // "on/24/23.5".
                        if(mHeatingV2API.data.Device.Room[i].Mode == DataClasses.HeatingV2.MODE.HeatingON) {
                            strOperation = "on" + "/" + mHeatingV2API.data.Device.Room[i].SetTemp + "/" + new_temper;
                        } else {
                            strOperation = "off" + "/" + mHeatingV2API.data.Device.Room[i].SetTemp +"/" + new_temper;
                        }

                        if (isChanged == true) {
                            Log.i(TAG, "[checkChangedHeating] room[" + i + "] temper changed!!!");
                            // Heating events use the literal type "temper" and one-based room
                            // numbers.
                            SendMsgDeviceEvent("temper", i+1, strOperation);
                            check = true;
                        } else {
                            Log.w(TAG, "[checkChangedHeating] room[" + i + "] temper is not changed!!!");
                        }
                    }
                }
                // The snapshot is refreshed for every room, but only when at least one room sent
                // an event. Until then the old values stay as the baseline. curTemper keeps the
                // unrounded reading, which is rounded again on the next compare.
                if(check == true) {
                    for (i = 0; i < room_count; i++) {
                        mHeating.eachRoom[i].mode = mHeatingV2API.data.Device.Room[i].Mode;
                        mHeating.eachRoom[i].curTemper = mHeatingV2API.data.Device.Room[i].NowTemp;
                        mHeating.eachRoom[i].setTemper = mHeatingV2API.data.Device.Room[i].SetTemp;
                    }
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "[Exception] checkChangedHeating()");
            e.printStackTrace();
        }
    }

    /**
     * This copies the live multi-switch state into the caches that checkChangedMultiSwitch
     * compares against. It has no null check on mMultiSwitchAPI; a failure is logged and the rest
     * of the copy is skipped.
     */
    public void saveChangeMultiSwitchStatus() {
        try {
            int i = 0, j = 0;
            for(i = 0; i < mMultiSwitchAPI.data.DeviceCnt; i++) {
                for(j = 0; j < mMultiSwitchAPI.data.Device[i].device.LightCount; j++) {
                    // Light states share mSDBEMInfo.RoomEM with the SDB and energy-meter paths, so
                    // whichever saves last sets the baseline.
                    mSDBEMInfo.RoomEM[i].Light_bOnOff[j] = mMultiSwitchAPI.data.Device[i].device.GetLightOnOff(j);
                }

                Log.d(TAG, "[saveChangeMultiSwitchStatus] mMultiSwitchAPI.data.Device[i].device.ConcentCount "
                        + mMultiSwitchAPI.data.Device[i].device.ConcentCount);

                for(j = 0; j < mMultiSwitchAPI.data.Device[i].device.ConcentCount; j++) {
                    boolean bState = mMultiSwitchAPI.data.Device[i].device.GetConcent(j).Status != DataClasses.MultiSwitch.CONCENT_STATUS.Off ? true : false;
                    boolean bMode = mMultiSwitchAPI.data.Device[i].device.GetConcent(j).Mode != DataClasses.MultiSwitch.CONCENT_MODE.Always ? true: false;
                    mACEMInfo.ACEMStatus[i].OutletOnOff[j] = bState;
                    mACEMInfo.ACEMStatus[i].OutletMode[j] = bMode;
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "[Exception] saveChangeMultiSwitchStatus()");
            e.printStackTrace();
        }
    }

    /**
     * This copies energy-meter lights and outlets into the caches. Light states go to mSDBEMInfo
     * and outlet states to mACEMInfo.
     */
    public void saveChangedEnergyMeterStatus() {
        try {
            int i, j;

            for (i = 0; i < mEnergyMeterAPI.data.RoomCnt; i++) {
                for(j=0;j<mEnergyMeterAPI.data.Em.eachRoom[i].LightCnt;j++)
                {
                    mSDBEMInfo.RoomEM[i].Light_bOnOff[j] = (mEnergyMeterAPI.data.Em.eachRoom[i].LightOnOff[j]);
                }

                Log.d(TAG,"mEnergyMeterAPI.data.Em.EachRoom[i].ConCnt : " + mEnergyMeterAPI.data.Em.eachRoom[i].ConCnt);
                byte byMaxCon = mEnergyMeterAPI.data.Em.eachRoom[i].ConCnt;
                // Counts of 3 or more are capped at 2, so only outlet slots 0 and 1 are recorded.
                // Counts of 0 to 2 are used as they are; for example, ConCnt 4 records j = 0 and 1
                // only.
                if(mEnergyMeterAPI.data.Em.eachRoom[i].ConCnt >= 3) byMaxCon = 2;

                for(j=0;j<byMaxCon;j++) {
                    mACEMInfo.ACEMStatus[i].OutletOnOff[j] = mEnergyMeterAPI.data.Em.eachRoom[i].ConOnOff[j]? true: false;
                    // The room has one ConMode, and it is copied into the mode slot of every
                    // recorded outlet.
                    mACEMInfo.ACEMStatus[i].OutletMode[j] = mEnergyMeterAPI.data.Em.eachRoom[i].ConMode? true: false;
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "[Exception] saveChangedEnergyMeterStatus()");
            e.printStackTrace();
        }
    }
}
