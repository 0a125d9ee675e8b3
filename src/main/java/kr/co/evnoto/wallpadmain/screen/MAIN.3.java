/*
 * Declares a wallpad screen class with two private holders, each pairing a ControlType flag with a
 * LivingEnergyMeterClass record, one from Sdb_DataClasses and one from KNX_DataClasses.
 */
package kr.co.evnoto.wallpadmain.screen;
import android.content.Context;
import android.util.Log;
import android.widget.RelativeLayout;

import com.artncore.WallPadDataMgr.WallpadDeviceSet;
import com.artncore.WallPadDataMgr.WallpadStatusData;
import com.artncore.commons.KNX_DataClasses;
import com.artncore.commons.Sdb_DataClasses;
import com.artncore.wallpadapi.WallPadAPI;
import com.util.LogUtil;

import java.util.ArrayList;

import kr.co.evnoto.wallpadmain.MainActivity;
import kr.co.evnoto.wallpadmain.R;
import kr.co.evnoto.wallpadmain.declare.Common;
import kr.co.evnoto.wallpadmain.declare.DataClasses;
import kr.co.evnoto.wallpadmain.util.IconManager;
import kr.co.evnoto.wallpadsupport.Version;
import kr.co.evnoto.wallpadsupport.WpadImageView;
import kr.co.evnoto.wallpadsupport.WpadScreen;
import kr.co.evnoto.wallpadsupport.WpadTextView;


public class MAIN extends WpadScreen {
       
    /**
     * Holds the Sdb_DataClasses record; the constructor creates a fresh one, so NewLivingEM is
     * never null right after construction.
     */
    private class EMData {
        
        /**
         * Starts false on every new holder.
         */
        boolean ControlType = false;
        
        Sdb_DataClasses.LivingEnergyMeterClass NewLivingEM;
        
        public EMData() {
            NewLivingEM = new Sdb_DataClasses.LivingEnergyMeterClass();
        }
    }
    
    /**
     * Same layout as EMData, but the record comes from KNX_DataClasses, so the two holders cannot
     * be swapped for each other.
     */
    private class Data_KnxLiv {

        boolean ControlType = false;

        KNX_DataClasses.LivingEnergyMeterClass NewLivingEM;

        public Data_KnxLiv() {
            NewLivingEM = new KNX_DataClasses.LivingEnergyMeterClass();
        }
    }
}
