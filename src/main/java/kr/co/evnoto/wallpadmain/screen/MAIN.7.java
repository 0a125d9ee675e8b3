package kr.co.evnoto.wallpadmain.screen;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import com.util.LogUtil;

import kr.co.evnoto.wallpadmain.MainActivity;
import kr.co.evnoto.wallpadmain.util.POSITION;
import kr.co.evnoto.wallpadsupport.WpadScreen;

/**
 * Screen class for the main wallpad screen. It places items by numeric ID and handles removing
 * shortcuts through a confirmation popup.
 */
public class MAIN extends WpadScreen {
	
	String TAG = "MAIN";
	Context mContext;
	
	  // Unknown IDs keep the full-screen default position.
	  private POSITION getPosition(int nID) {
	    POSITION pos = new  POSITION();
	    pos.setPosition(0,0,1024,600);
	    try {
	      switch(nID) {
	        case 111100:
	          // Same values as the default; listed so this ID is explicit.
	          pos.setPosition(0,0,1024,600);
	          break;
	        case 111101:
	          pos.setPosition(39,206,17,26);
	          break;
	        case 111102:
	          pos.setPosition(60,206,17,26);
	          break;
	        case 111103:
	          pos.setPosition(81,206,17,26);
	          break;
	        case 111104:
	          pos.setPosition(102,206,17,26);
	          break;
	        case 111105:
	          pos.setPosition(124,206,3,26);
	          break;
	        case 111106:
	          pos.setPosition(132,206,17,26);
	          break;
	        case 111107:
	          pos.setPosition(153,206,17,26);
	          break;
	        case 111108:
	          pos.setPosition(175,206,3,26);
	          break;
	        case 111109:
	          pos.setPosition(183,206,17,26);
	          break;
	        case 111110:
	          pos.setPosition(204,206,17,26);
	          break;
	        case 111111:
	          pos.setPosition(227,201,36,36);
	          break;
	        case 111112:
	          pos.setPosition(275,194,50,50);
	          break;
	        case 111113:
	          pos.setPosition(10,261,65,99);
	          break;
	        case 111114:
	          pos.setPosition(89,261,65,99);
	          break;
	        case 111115:
	          pos.setPosition(169,261,23,99);
	          break;
	        case 111116:
	          pos.setPosition(207,261,65,99);
	          break;
	        case 111117:
	          pos.setPosition(286,261,65,99);
	          break;
	    
	        case 111200:
	          pos.setPosition(538,41,84,84);
	          break;
	        case 111201:
	          pos.setPosition(672,41,84,84);
	          break;
	        case 111202:
	          pos.setPosition(806,41,84,84);
	          break;
	        case 111203:
	          pos.setPosition(940,41,84,84);
	          break;
	        case 111204:
	          pos.setPosition(538,251,84,84);
	          break;
	        case 111205:
	          pos.setPosition(672,251,84,84);
	          break;
	        case 111206:
	          pos.setPosition(806,251,84,84);
	          break;
	        case 111207:
	          pos.setPosition(940,251,84,84);
	          break;
	        case 111208:
	          pos.setPosition(538,462,84,84);
	          break;    
	        case 111209:
	          pos.setPosition(672,462,84,84);
	          break;
	        case 111210:
	          pos.setPosition(806,462,84,84);
	          break;
	        case 111211:
	          pos.setPosition(940,462,84,84);
	          break;      
	              
	        case 111212:
	          pos.setPosition(27,502,68,68);
	          break;
	        case 111213:
	          pos.setPosition(107,502,68,68);
	          break;
	        case 111214:
	          pos.setPosition(187,502,68,68);
	          break;
	        case 111215:
	          pos.setPosition(267,502,68,68);
	          break;
	         
	        case 111216:
	          pos.setPosition(55,535,54,54);
	          break;
	        case 111217:
	          pos.setPosition(123,535,54,54);
	          break;
	        case 111218:
	          pos.setPosition(191,535,54,54);
	          break;
	        case 111219:
	          pos.setPosition(259,535,54,54);
	          break;
	    
	        case 111220:
	          pos.setPosition(35,194,232,50);
	          break;
	        case 111221:
	          // Same rectangle as 111112.
	          pos.setPosition(275,194,50,50);
	          break;
	        case 111222:
	          pos.setPosition(6,257,349,107);
	          break;
	        case 111223:
	          pos.setPosition(0,0,72,70);
	          break;
	        case 111224:
	          pos.setPosition(72,0,72,70);
	          break;
	        case 111225:
	          pos.setPosition(144,0,72,70);
	          break;
	        case 111226:
	          pos.setPosition(216,0,72,70);
	          break;
	        case 111237:
	          pos.setPosition(288,0,72,70);
	          break;
	        
	        case 111238:
	          pos.setPosition(2,521,68,68);
	          break;
	        case 111239:
	          pos.setPosition(76,521,68,68);
	          break;
	        case 111240:
	          pos.setPosition(150,521,68,68);
	          break; 
	        case 111241:
	          pos.setPosition(224,521,68,68);
	          break;
	        case 111242:
	          pos.setPosition(298,521,68,68);
	          break;
	          
	        case 111243:
	          pos.setPosition(372,521,68,68);
	          break;          
	          
	        case 111300:
	          pos.setPosition(538,125,84,50);
	          break;    
	        case 111301:
	          pos.setPosition(672,125,84,50);
	          break;
	        case 111302:
	          pos.setPosition(806,125,84,50);
	          break;
	        case 111303:
	          pos.setPosition(940,125,84,50);
	          break;
	        case 111304:
	          pos.setPosition(538,335,84,50);
	          break;
	        case 111305:
	          pos.setPosition(672,335,84,50);
	          break;
	        case 111306:
	          pos.setPosition(806,335,84,50);
	          break;
	        case 111307:
	          pos.setPosition(940,335,84,50);
	          break;
	        case 111308:
	          pos.setPosition(538,546,84,50);
	          break;
	        case 111309:
	          pos.setPosition(672,546,84,50);
	          break;
	        case 111310:
	          pos.setPosition(806,546,84,50);
	          break;              
	        case 111311:
	          pos.setPosition(940,546,84,50);
	          break;

	        case 111312:
	          pos.setPosition(39,370,400,300); 
	          break;
	      }
	    }
	    catch(RuntimeException e) {
	      LogUtil.errorLogInfo("", TAG, e);
	    }
	    catch(Exception e) {
	      Log.e(TAG,"[Exception] getPosition(int nID)");
	      LogUtil.errorLogInfo("", TAG, e);
	    }
	    
	    return pos;
	  }
	  
	  /**
	   * Only the upper bound is checked, so a negative index makes get() throw. That exception,
	   * and a ClassCastException when mContext is not a MainActivity, is caught and logged, and no
	   * popup opens.
	   */
	  private void deleteShortcut(int nIndex) {
	    try {
	      Log.i(TAG,"[deleteShortcut] nIndex = " + nIndex);
	      if (MainActivity.MainScreenShortcutList.size() > nIndex) {

	          Intent intent = new Intent();
	          // The popup receives the shortcut's widgetID, not the list index.
	          // procDeleteShortcutPopupResult matches on that same ID.
	          intent.putExtra("WIDGET_SELECTED_ID", MainActivity.MainScreenShortcutList.get(nIndex).widgetID);
	          ((MainActivity)mContext).StartPopup(23000, intent);
	          
	      }
	    }
	    catch(RuntimeException e) {
	      LogUtil.errorLogInfo("", TAG, e);
	    }
	    catch(Exception e) {
	      Log.e(TAG,"[Exception] deleteShortcut(int nIndex)");
	      LogUtil.errorLogInfo("", TAG, e);
	    }
	  }
	  /**
	   * Does nothing when bDelete is false or the list is null. Every entry whose widgetID matches
	   * is processed, not just the first.
	   */
	  public void procDeleteShortcutPopupResult(boolean bDelete, int nShortcutID) {
		    try {
		      Log.d(TAG,"[procDeleteShortcutPopupResult] bDelete : " + bDelete + ", nShortcutID : " + nShortcutID);
		      int i = 0;
		      
		      if (null != MainActivity.MainScreenShortcutList) {
		        
		        if (bDelete) {
		          for (i=0;i<MainActivity.MainScreenShortcutList.size();i++) {
		            if (MainActivity.MainScreenShortcutList.get(i).widgetID == nShortcutID) {
		              // If the database delete fails, the layout is left unchanged and only a
		              // warning is logged.
		              if (deleteShortcutDB(MainActivity.MainScreenShortcutList.get(i).idx)) {
		                 // Icons are unregistered before reOrderingShortcut and registered again
		                 // after it, so the layout is rebuilt from the reordered list. Keep this
		                 // order.
		                 unRegisterWidgetIcon(getLayout());
		                  reOrderingShortcut();
		                registerShortcutIcon(getLayout());
		              } else {
		                Log.w(TAG,"[procDeleteShortcutPopupResult] deleteShortcutDB = false!!");
		              }
		            }
		          }
		        }
		      }
		    }
		    catch(RuntimeException e) {
		      LogUtil.errorLogInfo("", TAG, e);
		    }
		    catch(Exception e) {
		      Log.e(TAG,"[Exception] procDeleteShortcutPopupResult(boolean bDelete, int nShortcutID)");
		      LogUtil.errorLogInfo("", TAG, e);
		    }
		  }
}
