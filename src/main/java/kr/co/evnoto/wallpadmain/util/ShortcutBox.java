/*
 * Builds and persists the home screen's grid of shortcut icons: a catalogue of available icons is
 * assembled from the device settings, and stored widget rows are matched against it to fill 13
 * in-memory slots. The constructor loads the catalogue first, so that each stored widgetID can be
 * resolved through getShortcutInfo, then fills the slots and calls reOrderingShortcut. The slot
 * array and nShortcutCnt must stay in step with the widget table, because reordering deletes every
 * stored row and writes rows 0 to nShortcutCnt - 1 back from the slots. Each method that touches
 * storage opens its own WallpadStatusData and closes it before returning.
 */
package kr.co.evnoto.wallpadmain.util;

import android.content.Context;
import android.util.Log;

import com.artncore.WallPadDataMgr.WallpadDeviceSet;
import com.artncore.WallPadDataMgr.WallpadStatusData;

import java.util.List;

import kr.co.evnoto.wallpadmain.R;
import kr.co.evnoto.wallpadmain.declare.Common;
import kr.co.evnoto.wallpadmain.declare.DataClasses.IconUnitInfo;
import kr.co.evnoto.wallpadsupport.Version;

public class ShortcutBox {
 	private final String TAG						= "ShortcutBox";
	
	/**
	 * Zero here means the device setting is not configured; getEntireShortcutData treats that the
	 * same as the value 2 and still offers the CCTV and parking icons.
	 */
	private final int COMPONENT_NOT_USE				= 0;
	private final int COMPONENT_USE					= 1;
	
    /**
     * Number of columns in the grid that the constructor lays out; it also sets the row stride
     * when a column and row are turned into a slot index.
     */
    private int MAX_LINE_LIST				= 4;
    /**
     * Number of shortcut slots. These fields must stay declared above the arrays that are sized by
     * them, because instance field initialisers run in the order they are written.
     */
    private int MAX_LIST					= 13;
    
	private Context mContext				= null;
	
	/**
	 * One entry per grid slot. The constructor fills every index with an empty ShortcutData, so
	 * the methods below never see a null entry.
	 */
	private ShortcutData[]			mShortcutData			= new ShortcutData[MAX_LIST];
	
	/**
	 * Number of filled slots. reOrderingShortcut writes exactly this many rows back to storage, so
	 * each method that fills or clears a slot adjusts it by one.
	 */
	private int nShortcutCnt				= 0;
	
	/**
	 * Screen position for each slot index, filled once by the constructor.
	 */
	private POSITION ShortcutPosition[]	= new POSITION[MAX_LIST];
	
	/**
	 * Icon catalogue from getEntireShortcutData, cached so that getShortcutInfo does not rebuild
	 * it on every lookup.
	 */
	IconUnitInfo[] mIconUnitInfo	= null;
	
	/**
	 * One grid slot. It holds the stored shortcut ID together with the catalogue entry that
	 * resolved it; an ID of 0 marks the slot as free.
	 */
	public class ShortcutData {
		private int nShortcutID					= 0;
		private IconUnitInfo mIconUnitInfo		= null;
		
		/**
		 * Every getter below checks this first, so a free slot answers 0 or the text "none"
		 * without touching its null catalogue entry.
		 */
		public boolean isEmpty() {
			return (nShortcutID == 0 ? true : false);
		}
		
		public int getIMGNormal() {
			return isEmpty() ? 0 : mIconUnitInfo.getNormalImage();
		}
		
		public int getIMGPressed() {
			return isEmpty() ? 0 : mIconUnitInfo.getPressedImage();
		}
		
		public String getStringName() {
			return isEmpty() ? "none" : mIconUnitInfo.getIconName();
		}
		
		public int getIMGName() {
			return isEmpty() ? 0 : mIconUnitInfo.getNameImage();
		}
		
		/**
		 * Returns the catalogue entry's own ID rather than nShortcutID. The two are equal whenever
		 * the entry was found by matching that ID.
		 */
		public int getShortcutID() {
			return isEmpty() ? 0 : mIconUnitInfo.getIconID();
		}
	}
	
	/**
	 * The order of steps matters: the catalogue has to exist before stored IDs can be resolved,
	 * and the slots have to exist before they are filled. Any exception is caught and logged,
	 * which leaves the object with whatever state was built up to that point.
	 */
	public ShortcutBox(Context context) {
		try {
			mContext = context;
			
			mIconUnitInfo = getEntireShortcutData();
			Log.d(TAG, "[ShortcutBox] mIconUnitInfo.length = " + mIconUnitInfo.length);
			

			// Pixel origin of the top-left cell; each column adds 134 and each row adds 210.
			int x_pos = 538;
			int y_pos = 41;
			
								
			// Lays out 3 rows of 4 columns, which fills slot indexes 0 to 11. For example, y = 1
			// and x = 2 gives index 6 at (538 + 268, 41 + 210) = (806, 251). The two 84 arguments
			// are the same for every cell.
			for ( int y = 0 ; y < 3 ; ++y )
			{
				for ( int x = 0 ; x < MAX_LINE_LIST ; ++x )
				{
					int xpos = x_pos + x * 134;
					int ypos = y_pos + y * 210;
					
					POSITION pPosition = new POSITION(xpos, ypos, 84, 84);
					ShortcutPosition[y * MAX_LINE_LIST + x] = pPosition;
										
				}
			}
			
			for (int i = 0; i < MAX_LIST; i++) {
				mShortcutData[i] = new ShortcutData();
			}
			
			// Reads the whole stored widget table once. The returned list stays usable after
			// closeDB below because the loop works only on that list.
			WallpadStatusData wallpadStatus						= new WallpadStatusData(mContext);
			WallpadStatusData.WidgetTable mShortCutTableCTL 	= wallpadStatus.GetWidgetTableController();
			List<WallpadStatusData.WidgetItem> getShortcutList	= mShortCutTableCTL.GetWidgetData();
			
			wallpadStatus.closeDB();
			
			if ( getShortcutList != null ) {
				
				Log.d(TAG, "[ShortcutBox] getShortcutList.size() = " + getShortcutList.size());
				// Starts from the number of stored rows and loses one for each row whose ID is not
				// in the catalogue. Rows past index 12 are counted here but never loaded into a
				// slot.
				nShortcutCnt = getShortcutList.size();
				// Slot i is taken from list position i, not from the row's idx field, so stored
				// order decides where each icon lands on the grid.
				for ( int i = 0 ; i < getShortcutList.size() && i < MAX_LIST; ++i )
				{
					Log.d(TAG, "[ShortcutBox] getShortcutList.get(" + i + ").idx = " + getShortcutList.get(i).idx);
					Log.d(TAG, "[ShortcutBox] getShortcutList.get(" + i + ").widgetID = " + getShortcutList.get(i).widgetID);
					
					IconUnitInfo getIconUnitInfo = getShortcutInfo(getShortcutList.get(i).widgetID);
					
					// An ID that is missing from the current catalogue, for example a device that
					// has since been turned off in the settings, leaves its slot free and reduces
					// the count.
					if ( (getIconUnitInfo != null) && (mShortcutData[i] != null) ) {
						mShortcutData[i].nShortcutID 	= getShortcutList.get(i).widgetID;
						mShortcutData[i].mIconUnitInfo 	= getIconUnitInfo;
					}
					else {
						nShortcutCnt--;
						Log.d(TAG, "[ShortcutBox] Delete Shortcut!!");
					}
				}
			}
			
			
			// Closes the gap left by an unresolved row and rewrites the table to match the slots.
			reOrderingShortcut();
			
		} catch (Exception e) {
			Log.e(TAG, "[Exception] ShortcutBox(Context context)");
			e.printStackTrace();
		}
	}
	
	/**
	 * Linear search of the catalogue by icon ID. It returns the first match, or null when nothing
	 * matches or when building the catalogue throws.
	 */
	public IconUnitInfo getShortcutInfo(int shortcutid) {
		
		try{
			IconUnitInfo pShortcutInfo = null;
			IconUnitInfo[] iconUnitInfo = mIconUnitInfo;
			
			// Rebuilds the catalogue without caching it when the cached copy is missing, so
			// repeated lookups in that state rebuild it each time.
			if ( iconUnitInfo == null )
			{
				iconUnitInfo = getEntireShortcutData();
			}


			for ( int i = 0 ; i < iconUnitInfo.length ; ++i )
			{				
				if ( iconUnitInfo[i].getIconID() == shortcutid )
				{
					pShortcutInfo = iconUnitInfo[i];						
					return pShortcutInfo;
				}
			}
						
			return pShortcutInfo;
			
		} catch (Exception e) {
			Log.e(TAG, "[Exception] getShortcutInfo(int shortcutid)");
			e.printStackTrace();
			return null;
		}

	}
	
	/**
	 * Fills one slot and adds a stored row at the same position. The ID is stored even when the
	 * catalogue has no entry for it, and nShortcutCnt is left unchanged.
	 */
	public boolean registerWidget(int Pos, int nShortcutID) {
		
		try {
			Log.d(TAG, "[registerWidget] MAX_LIST [" + MAX_LIST + "], Pos [" + Pos + "], WidgetID [" + nShortcutID + "]");

			// Only an upper bound is checked here; a negative Pos throws inside the try block and
			// is only logged.
			if ( MAX_LIST > Pos ) {				
				mShortcutData[Pos].mIconUnitInfo 	= getShortcutInfo(nShortcutID);
				mShortcutData[Pos].nShortcutID 		= nShortcutID;
				
				WallpadStatusData pWallpadStatus 					= new WallpadStatusData(mContext);
				WallpadStatusData.WidgetTable pShortCutTableCTL		= pWallpadStatus.GetWidgetTableController();
				
				// Uses Pos as the row position, which keeps storage aligned with the slot index.
				pShortCutTableCTL.AddWidgetData(Pos, mShortcutData[Pos].nShortcutID);
				
				pWallpadStatus.closeDB();
				
				
				Common.DebugLog("----- add widgetID : "+mShortcutData[Pos].nShortcutID);
			}
		} catch (Exception e) {
			Log.e(TAG, "[Exception] registerWidget(int Pos, int nShortcutID)");
			e.printStackTrace();
		}
		
		// Returns true on every path, including when Pos is out of range or an exception was
		// logged, so the result tells the caller nothing.
		return true;
	}
	
	/**
	 * Places the chosen shortcut at PlusWidgetPos and moves the entry with ID 100 into the next
	 * slot. Stored rows holding 100 or 0 are deleted first, and then both slots are written back.
	 * It returns false only when the position bound check fails.
	 */
	public boolean addWidgetRegister(int PlusWidgetPos, int nShortcutID) {		
		
		try {
			// The bound accepts up to 18, while the slot array has MAX_LIST entries; an index
			// outside the array throws, and that exception is only logged.
			if ( PlusWidgetPos > 18 ) {
				Common.DebugLog("----- input  PlusWidgetPos fail 0 ~ 18: --> input PlusWidgetPos: "+PlusWidgetPos);
				return false;
			}			
			
			mShortcutData[PlusWidgetPos + 0].mIconUnitInfo       = getShortcutInfo(nShortcutID);
			mShortcutData[PlusWidgetPos + 0].nShortcutID         = nShortcutID;
			// ID 100 is the entry that each catalogue branch appends last, so getShortcutInfo
			// always resolves it when the catalogue was built.
			mShortcutData[PlusWidgetPos + 1].mIconUnitInfo    = getShortcutInfo(100);
			mShortcutData[PlusWidgetPos + 1].nShortcutID      = 100;
						
			// Only the newly chosen shortcut is counted here; the ID 100 entry that follows it is
			// not added to nShortcutCnt.
			nShortcutCnt++;								
									
			WallpadStatusData pWallpadStatus                  = new WallpadStatusData(mContext);
			WallpadStatusData.WidgetTable pShortCutTableCTL   = pWallpadStatus.GetWidgetTableController();
			List<WallpadStatusData.WidgetItem> getShortcutList = pShortCutTableCTL.GetWidgetData();

			for(int i = 0; i < getShortcutList.size(); i++)
			{
					// The argument passed to DeleteWidgetData is the list position i, not the
					// row's idx field.
					if(getShortcutList.get(i).widgetID == 100 || getShortcutList.get(i).widgetID == 0) pShortCutTableCTL.DeleteWidgetData(i);
			}						
			// The two rows are written after the deletions, so the new ID 100 row is not removed
			// by the loop above.
			pShortCutTableCTL.AddWidgetData(PlusWidgetPos + 0, mShortcutData[PlusWidgetPos + 0].nShortcutID);
			pShortCutTableCTL.AddWidgetData(PlusWidgetPos + 1, mShortcutData[PlusWidgetPos + 1].nShortcutID);
						
			pWallpadStatus.closeDB();
			Common.DebugLog("----- add widgetID : "+mShortcutData[PlusWidgetPos+0].nShortcutID);						
			
		} catch (Exception e) {
			Log.e(TAG, "[Exception] addWidgetRegister(int PlusWidgetPos , int nShortcutID)");
			e.printStackTrace();
		}
		
		return true;
	}
	
	/**
	 * Number of stored widget rows, read directly from storage rather than from nShortcutCnt. It
	 * returns 0 when reading throws.
	 */
	public int registerWidgetCount() {
		
		try {
			WallpadStatusData pWallpadStatus 					= new WallpadStatusData(mContext);
			WallpadStatusData.WidgetTable pShortCutTableCTL		= pWallpadStatus.GetWidgetTableController();
			List<WallpadStatusData.WidgetItem> getShortcutList	= pShortCutTableCTL.GetWidgetData();
						
			pWallpadStatus.closeDB();
			
			return getShortcutList.size();
		} catch (Exception e) {
			Log.e(TAG, "[Exception] registerWidgetCount()");
			e.printStackTrace();
			return 0;
		}
	}

	/**
	 * True when any stored row holds WidgetID. It reads storage, not the in-memory slots, and
	 * returns false when reading throws.
	 */
	public boolean getSearchWidget(int WidgetID) {
		
		try {
			WallpadStatusData pWallpadStatus 					= new WallpadStatusData(mContext);
			WallpadStatusData.WidgetTable pShortCutTableCTL		= pWallpadStatus.GetWidgetTableController();
			List<WallpadStatusData.WidgetItem> getShortcutList	= pShortCutTableCTL.GetWidgetData();
						
			pWallpadStatus.closeDB();
		
			for(int i = 0; i< getShortcutList.size(); i++ ) {
				if(getShortcutList.get(i).widgetID == WidgetID) return true;
			}
		} catch (Exception e) {
			Log.e(TAG, "[Exception] getSearchWidget(int WidgetId)");
			e.printStackTrace();
		}
		return false;
	}
	
	/**
	 * Scans every row without stopping early, so it returns the list position of the last row
	 * whose ID is 100, or -1 when there is none or reading throws.
	 */
	public int getIdxPlusWidget() {
		
		try {
			WallpadStatusData pWallpadStatus 					= new WallpadStatusData(mContext);
			WallpadStatusData.WidgetTable pShortCutTableCTL		= pWallpadStatus.GetWidgetTableController();
			List<WallpadStatusData.WidgetItem> getShortcutList	= pShortCutTableCTL.GetWidgetData();
						
			pWallpadStatus.closeDB();
									
			int PlusWidgetPos = -1;
			
			for(int k = 0; k< getShortcutList.size(); k++ ) {
				if(getShortcutList.get(k).widgetID == 100) PlusWidgetPos =k;
			}
		
			return PlusWidgetPos;
		
		} catch (Exception e) {
			Log.e(TAG, "[Exception] getIdxPlusWidget()");
			e.printStackTrace();
			return -1;
		}
	}

	/**
	 * Moves the slots forward by one from the first empty slot onward, then rewrites the table
	 * from the slots when a gap was found. When no slot inside the stored row count is empty,
	 * storage is left untouched.
	 */
	public void reOrderingShortcut() {
		Log.d(TAG, "[reOrderingShortcut] ========== START ==========");
		
		// Created outside the try block so that the catch block can still close it.
		WallpadStatusData wallpadStatus					= new WallpadStatusData(mContext);
		
		try {
			WallpadStatusData.WidgetTable mShortCutTableCTL = wallpadStatus.GetWidgetTableController();
			List<WallpadStatusData.WidgetItem> getShortcutList	= mShortCutTableCTL.GetWidgetData();
					
			
			int nReorderCount = 0;
			boolean bEmptyShortcut = false;
			
			// Find the first empty slot and shift every following shortcut one slot forward
			for ( int i = 0 ; i < getShortcutList.size() && i < MAX_LIST - 1 ; i++ ) {
				if ( mShortcutData[i].nShortcutID == 0 ) {
					
					bEmptyShortcut = true;
					
					// Worked example with four stored rows and slot IDs [5, 0, 7, 9]: at i = 1 the
					// copies give [5, 7, 9, 0], because slot 4 is still free. Each call moves
					// entries by a single position, so with [0, 0, 7] the result is [0, 7, 0].
					while ( i < getShortcutList.size() && i < MAX_LIST - 1 ) {
						
						
						mShortcutData[i].nShortcutID = mShortcutData[i + 1].nShortcutID;
						mShortcutData[i].mIconUnitInfo = mShortcutData[i + 1].mIconUnitInfo;
						
						Log.d(TAG, "idx : " + i + ", nShortcutID : " + mShortcutData[i].nShortcutID + " , nShortcutID +1 :  " + mShortcutData[i+1].nShortcutID);
						
						// The inner loop advances i itself; because the array is read at i + 1,
						// the bound MAX_LIST - 1 keeps that read inside the array.
						i = i + 1;
					}
					// Forces the outer loop to stop, so only the first empty slot starts a shift.
					i = getShortcutList.size();
				}
			}
			
			// When no gap was found, storage is not rewritten, so rows that differ from the slots
			// in other ways remain as they are.
			if ( bEmptyShortcut ) {
				// Every stored row is deleted by its index, then rows 0 to nShortcutCnt - 1
				// are written back from the slots, so nShortcutCnt has to equal the number of
				// filled slots after the shift.
				for (int i = 0; i < getShortcutList.size(); i++) {
					mShortCutTableCTL.DeleteWidgetData(getShortcutList.get(i).idx);
				}
				
				for ( nReorderCount = 0 ; nReorderCount < nShortcutCnt ; nReorderCount++ ) {
					mShortCutTableCTL.AddWidgetData(nReorderCount, mShortcutData[nReorderCount].nShortcutID);
				}
			}
			// The database is closed both here and in the catch block, so every exit from the try
			// block releases it.
			wallpadStatus.closeDB();
		} catch (Exception e) {
			Log.e(TAG, "[Exception] reOrderingShortcut()");
			e.printStackTrace();
			wallpadStatus.closeDB();
		}
		
	}
	
	/**
	 * Clears one slot and deletes the stored row at position Pos. It does not call
	 * reOrderingShortcut, so the gap stays until a later reorder, for example the one the
	 * constructor runs.
	 */
	public boolean deleteWidget(int Pos) {
		
		try {
			mShortcutData[Pos].nShortcutID = 0;
			mShortcutData[Pos].mIconUnitInfo = null;
			
			// Decremented without checking whether the slot was already free.
			nShortcutCnt--;
			
			
			WallpadStatusData pWallpadStatus 					= new WallpadStatusData(mContext);
			WallpadStatusData.WidgetTable pShortCutTableCTL		= pWallpadStatus.GetWidgetTableController();
			
			pShortCutTableCTL.DeleteWidgetData(Pos);
			
			pWallpadStatus.closeDB();
			return true;
		} catch (Exception e) {
			Log.e(TAG, "[Exception] deleteWidget(int Pos)");
			e.printStackTrace();			
		}
		
		// Reached only after an exception; true is returned on this path as well.
		return true;
	}
	
	/**
	 * Clears the first slot whose ID matches, then calls reOrderingShortcut so that the following
	 * slots move forward and storage is rewritten. It returns false when no slot matches or an
	 * exception was logged.
	 */
	public boolean deleteWidgetId(int id) {
		
		try {
			boolean bDelComplete = false;
			
			// Scans all MAX_LIST slots, not only the filled ones, and stops at the first match, so
			// a duplicate ID further along is kept.
			for ( int i = 0 ; i < mShortcutData.length ; ++i ) {
				if ( mShortcutData[i].nShortcutID == id ) {
					mShortcutData[i].nShortcutID = 0;
					mShortcutData[i].mIconUnitInfo = null;
					bDelComplete = true;
					nShortcutCnt--;
					break;
				}
			}
			
			if ( bDelComplete == true ) {
				reOrderingShortcut();
				return true;
			}
		} catch (Exception e) {
			Log.e(TAG, "[Exception] deleteWidgetId(int id)");
			e.printStackTrace();
		}
		
		return false;
	}
	
	/**
	 * Returns the live slot object itself, so changes made by later register or delete calls show
	 * through it. It returns null when Pos is out of range.
	 */
	public ShortcutData requestPosWidget(int Pos) {
		
		try {
			return mShortcutData[Pos];
		} catch (Exception e) {
			Log.e(TAG, "[Exception] requestPosWidget(int Pos)");
			e.printStackTrace();
		}
		
		return null;
	}
	
	/**
	 * There is no range check or catch here, so an index outside the array throws to the caller.
	 * Index 12 has no grid position assigned.
	 */
	public POSITION requestWidgetPos(int Pos) {
		
		POSITION tempPos = ShortcutPosition[Pos];
		
		return tempPos;
	}
		
	
	/**
	 * Builds the list of shortcuts that can be offered on this device. Fixed entries are always
	 * included, and entries tied to optional devices are added only when the device settings
	 * enable them. The result is trimmed to the number actually added, and it is null when any
	 * step throws.
	 */
	public IconUnitInfo[] getEntireShortcutData() {

		
		// Size of the scratch array; the code below adds at most 27 entries, 20 always plus 7
		// optional.
		final int ResMax = 50;

		WallpadDeviceSet pWDSet 		= null;
		int[] naVentilEnable 			= null;
		int nMoodLightEnable 			= 0;
		int Temper 						= 0;
		int nGasValveEnable 			= 0;
		int nParkingLocationEnable 		= 0;
		int nCCTVMonitoringEnable 		= 0;
		String strElevEnable 			= "";

		IconUnitInfo mVResource[] 	= new IconUnitInfo[ResMax];

		try {
			// All device settings are read before closeDB is called, so the branches below work
			// only on local copies.
			pWDSet 				= new WallpadDeviceSet(mContext);
			
			naVentilEnable 		= pWDSet.Get_Ventil_Info();
			Temper 				= pWDSet.Get_Temper_Info();
			nParkingLocationEnable = pWDSet.GetDeviceSetted("주차확인");
			nCCTVMonitoringEnable = pWDSet.GetDeviceSetted("CCTV");
			nMoodLightEnable 	= pWDSet.GetDeviceSetted("무드등");
			nGasValveEnable 	= pWDSet.Get_GAS_Info();

			pWDSet.closeDB();
			
			// Read after the device database is closed and used only for the elevator test below.
			strElevEnable 		= Common.getSubDevListItem(mContext, 226);

			Log.i(TAG, "[getEntireShortcutData] nMoodLightEnable [" + nMoodLightEnable + "], Temper [" + Temper + "], nGasValveEnable [" + nGasValveEnable
					+ "], nParkingLocationEnable [" + nParkingLocationEnable + "], nCCTVMonitoringEnable [" + nCCTVMonitoringEnable + "], strElevEnable [" + strElevEnable + "]");
			// A null naVentilEnable is logged as null and its entries are skipped.
			Log.i(TAG, "[getEntireShortcutData] naVentilEnable.length [" + (naVentilEnable == null ? "null" : String.valueOf(naVentilEnable.length)) + "]");

			for ( int k = 0 ; naVentilEnable != null && k < naVentilEnable.length ; ++k )
			{
				Log.i(TAG, "[getEntireShortcutData] naVentilEnable[" + k + "] = " + naVentilEnable[k]);
			}

			// Count of entries added so far and the index for the next one; each optional entry
			// advances it only when its condition holds.
			int i = 0;

			// The three model-type branches append the same entries in the same order. Only the
			// branch conditions differ.
			if(Version.getModelType() == 31100 || Version.getModelType() == 31500 || Version.getModelType() == 31170 || Version.getModelType() == 31570){
				// The elevator entry is added only when the text read from
				// Common.getSubDevListItem contains this marker string.
				if (strElevEnable.contains("사용함"))
				{
					mVResource[i] = new IconUnitInfo(1, "엘리베이터", 8011, R.drawable.man_jump_icon_ele_normal_2, R.drawable.man_jump_icon_ele_pressed_2, R.drawable.man_jump_icon_ele_pressed_2, R.drawable.man_jump_icon_ele_pressed_2);
					i++;
				}
				mVResource[i] = new IconUnitInfo(2, "일괄소등", 8015, R.drawable.man_jump_icon_all_light_normal_2, R.drawable.man_jump_icon_all_light_pressed_2, R.drawable.man_jump_icon_all_light_pressed_2, R.drawable.man_jump_icon_all_light_pressed_2);
				i++;
				// The mood light entry needs the value 2. Heating and gas below need 1.
				if (nMoodLightEnable == 2)
				{
					mVResource[i] = new IconUnitInfo(3, "무드등", 8012, R.drawable.man_jump_icon_mood_light_normal_2, R.drawable.man_jump_icon_mood_light_pressed_2, R.drawable.man_jump_icon_mood_light_pressed_2, R.drawable.man_jump_icon_mood_light_pressed_2);
					i++;
				}
				mVResource[i] = new IconUnitInfo(60, "현관", 3011, R.drawable.man_jump_icon_door_normal_2, R.drawable.man_jump_icon_door_pressed_2, R.drawable.man_jump_icon_door_pressed_2, R.drawable.man_jump_icon_door_pressed_2);
				i++;
				mVResource[i] = new IconUnitInfo(61, "경비실", 3041, R.drawable.man_jump_icon_guard_normal_2, R.drawable.man_jump_icon_guard_pressed_2, R.drawable.man_jump_icon_guard_pressed_2, R.drawable.man_jump_icon_guard_pressed_2);
				i++;
				mVResource[i] = new IconUnitInfo(63, "전화", 3051, R.drawable.man_jump_icon_call_normal_2, R.drawable.man_jump_icon_call_pressed_2, R.drawable.man_jump_icon_call_pressed_2, R.drawable.man_jump_icon_call_pressed_2);
				i++;
				mVResource[i] = new IconUnitInfo(62, "이웃", 3031, R.drawable.man_jump_icon_neig_normal_2, R.drawable.man_jump_icon_neig_pressed_2, R.drawable.man_jump_icon_neig_pressed_2, R.drawable.man_jump_icon_neig_pressed_2);
				i++;
				mVResource[i] = new IconUnitInfo(64, "통화내역", 3061, R.drawable.man_jump_icon_calllist_normal_2, R.drawable.man_jump_icon_calllist_pressed_2, R.drawable.man_jump_icon_calllist_pressed_2, R.drawable.man_jump_icon_calllist_pressed_2);
				i++;				
				mVResource[i] = new IconUnitInfo(65, "방문자사진", 3071, R.drawable.man_jump_icon_photo_normal_2, R.drawable.man_jump_icon_photo_pressed_2, R.drawable.man_jump_icon_photo_pressed_2, R.drawable.man_jump_icon_photo_pressed_2);
				i++;
				mVResource[i] = new IconUnitInfo(20, "조명", 1011, R.drawable.man_jump_icon_light_normal_2, R.drawable.man_jump_icon_light_pressed_2, R.drawable.man_jump_icon_light_pressed_2, R.drawable.man_jump_icon_light_pressed_2);
				i++;
				if ( Temper == 1 )
				{
					mVResource[i] = new IconUnitInfo(22, "난방", 1021, R.drawable.man_jump_icon_heat_normal_2, R.drawable.man_jump_icon_heat_pressed_2, R.drawable.man_jump_icon_heat_pressed_2, R.drawable.man_jump_icon_heat_pressed_2);
					i++;
				}
				if ( nGasValveEnable == 1 )
				{
					mVResource[i] = new IconUnitInfo(21, "가스", 1031, R.drawable.man_jump_icon_gas_normal_2, R.drawable.man_jump_icon_gas_pressed_2, R.drawable.man_jump_icon_gas_pressed_2, R.drawable.man_jump_icon_gas_pressed_2);
					i++;
				}
				// Only the first element of the ventilation array is tested. An empty array would
				// throw here, and the catch block would then return null.
				if ( naVentilEnable != null )
				{
					if ( naVentilEnable[0] == 1 )
					{
						mVResource[i] = new IconUnitInfo(23, "환기", 1061, R.drawable.man_jump_icon_venti_normal_2, R.drawable.man_jump_icon_venti_pressed_2, R.drawable.man_jump_icon_venti_pressed_2, R.drawable.man_jump_icon_venti_pressed_2);
						i++;
					}
				}
				mVResource[i] = new IconUnitInfo(41, "공지사항", 5011, R.drawable.man_jump_icon_notice_normal_2, R.drawable.man_jump_icon_notice_pressed_2, R.drawable.man_jump_icon_notice_pressed_2, R.drawable.man_jump_icon_notice_pressed_2);
				i++;
				mVResource[i] = new IconUnitInfo(42, "날씨", 5021, R.drawable.man_jump_icon_weather_normal_2, R.drawable.man_jump_icon_weather_pressed_2, R.drawable.man_jump_icon_weather_pressed_2, R.drawable.man_jump_icon_weather_pressed_2);
				i++;
				mVResource[i] = new IconUnitInfo(43, "메모", 5031, R.drawable.man_jump_icon_memo_normal_2, R.drawable.man_jump_icon_memo_pressed_2, R.drawable.man_jump_icon_memo_pressed_2, R.drawable.man_jump_icon_memo_pressed_2);
				i++;
				mVResource[i] = new IconUnitInfo(44, "전자액자", 5041, R.drawable.man_jump_icon_picture_normal_2, R.drawable.man_jump_icon_picture_pressed_2, R.drawable.man_jump_icon_picture_pressed_2, R.drawable.man_jump_icon_picture_pressed_2);
				i++;
				mVResource[i] = new IconUnitInfo(45, "일정", 5051, R.drawable.man_jump_icon_calendar_normal_2, R.drawable.man_jump_icon_calendar_pressed_2, R.drawable.man_jump_icon_calendar_pressed_2, R.drawable.man_jump_icon_calendar_pressed_2);
				i++;
				// Both 2 and 0 (COMPONENT_NOT_USE) add the CCTV entry; any other value leaves it
				// out.
				if(nCCTVMonitoringEnable == 2 || nCCTVMonitoringEnable == COMPONENT_NOT_USE)
				{
					mVResource[i] = new IconUnitInfo(46, "CCTV", 5061, R.drawable.man_jump_icon_cctv_normal_2, R.drawable.man_jump_icon_cctv_pressed_2, R.drawable.man_jump_icon_cctv_pressed_2, R.drawable.man_jump_icon_cctv_pressed_2);
					i++;
				}
				// Uses the same 2-or-0 rule as the CCTV entry, applied to the parking setting.
				if (nParkingLocationEnable == 2 || nParkingLocationEnable == COMPONENT_NOT_USE)
				{
					mVResource[i] = new IconUnitInfo(47, "주차위치", 5071, R.drawable.man_jump_icon_parking_normal_2, R.drawable.man_jump_icon_parking_pressed_2, R.drawable.man_jump_icon_parking_pressed_2, R.drawable.man_jump_icon_parking_pressed_2);
					i++;
				}
				mVResource[i] = new IconUnitInfo(48, "차량출입내역", 5081, R.drawable.man_jump_icon_parkinglist_normal_2, R.drawable.man_jump_icon_parkinglist_pressed_2, R.drawable.man_jump_icon_parkinglist_pressed_2, R.drawable.man_jump_icon_parkinglist_pressed_2);
				i++;
				mVResource[i] = new IconUnitInfo(70, "메인화면설정", 6041, R.drawable.man_jump_icon_mainset_normal_2, R.drawable.man_jump_icon_mainset_pressed_2, R.drawable.man_jump_icon_mainset_pressed_2, R.drawable.man_jump_icon_mainset_pressed_2);
				i++;
				mVResource[i] = new IconUnitInfo(73, "화면청소", 6021, R.drawable.man_jump_icon_monitor_normal_2, R.drawable.man_jump_icon_monitor_pressed_2, R.drawable.man_jump_icon_monitor_pressed_2, R.drawable.man_jump_icon_monitor_pressed_2);
				i++;
				mVResource[i] = new IconUnitInfo(71, "모닝콜", 6051, R.drawable.man_jump_icon_morningcall_normal_2, R.drawable.man_jump_icon_morningcall_pressed_2, R.drawable.man_jump_icon_morningcall_pressed_2, R.drawable.man_jump_icon_morningcall_pressed_2);
				i++;
				mVResource[i] = new IconUnitInfo(72, "설정", 6011, R.drawable.man_jump_icon_set_normal_2, R.drawable.man_jump_icon_set_pressed_2, R.drawable.man_jump_icon_set_pressed_2, R.drawable.man_jump_icon_set_pressed_2);
				i++;
				mVResource[i] = new IconUnitInfo(74, "비밀번호 변경", 6031, R.drawable.man_jump_icon_pw_normal_2, R.drawable.man_jump_icon_pw_pressed_2, R.drawable.man_jump_icon_pw_pressed_2, R.drawable.man_jump_icon_pw_pressed_2);
				i++;
				// The ID 100 entry is always appended last; addWidgetRegister looks it up by that
				// ID.
				mVResource[i] = new IconUnitInfo(100, "추가", 8014, R.drawable.man_jump_icon_plus_normal_2, R.drawable.man_jump_icon_plus_pressed_2, R.drawable.man_jump_icon_plus_pressed_2, R.drawable.man_jump_icon_plus_pressed_2);
				i++;
			}else if(Version.getModelType() == 31110 || Version.getModelType() == 31510 || Version.getModelType() == 31630){
				if (strElevEnable.contains("사용함"))
				{
					mVResource[i] = new IconUnitInfo(1, "엘리베이터", 8011, R.drawable.man_jump_icon_ele_normal_2, R.drawable.man_jump_icon_ele_pressed_2, R.drawable.man_jump_icon_ele_pressed_2, R.drawable.man_jump_icon_ele_pressed_2);
					i++;
				}
				mVResource[i] = new IconUnitInfo(2, "일괄소등", 8015, R.drawable.man_jump_icon_all_light_normal_2, R.drawable.man_jump_icon_all_light_pressed_2, R.drawable.man_jump_icon_all_light_pressed_2, R.drawable.man_jump_icon_all_light_pressed_2);
				i++;
				if (nMoodLightEnable == 2)
				{
					mVResource[i] = new IconUnitInfo(3, "무드등", 8012, R.drawable.man_jump_icon_mood_light_normal_2, R.drawable.man_jump_icon_mood_light_pressed_2, R.drawable.man_jump_icon_mood_light_pressed_2, R.drawable.man_jump_icon_mood_light_pressed_2);
					i++;
				}
				mVResource[i] = new IconUnitInfo(60, "현관", 3011, R.drawable.man_jump_icon_door_normal_2, R.drawable.man_jump_icon_door_pressed_2, R.drawable.man_jump_icon_door_pressed_2, R.drawable.man_jump_icon_door_pressed_2);
				i++;
				mVResource[i] = new IconUnitInfo(61, "경비실", 3041, R.drawable.man_jump_icon_guard_normal_2, R.drawable.man_jump_icon_guard_pressed_2, R.drawable.man_jump_icon_guard_pressed_2, R.drawable.man_jump_icon_guard_pressed_2);
				i++;
				mVResource[i] = new IconUnitInfo(63, "전화", 3051, R.drawable.man_jump_icon_call_normal_2, R.drawable.man_jump_icon_call_pressed_2, R.drawable.man_jump_icon_call_pressed_2, R.drawable.man_jump_icon_call_pressed_2);
				i++;
				mVResource[i] = new IconUnitInfo(62, "이웃", 3031, R.drawable.man_jump_icon_neig_normal_2, R.drawable.man_jump_icon_neig_pressed_2, R.drawable.man_jump_icon_neig_pressed_2, R.drawable.man_jump_icon_neig_pressed_2);						
				i++;
				mVResource[i] = new IconUnitInfo(64, "통화내역", 3061, R.drawable.man_jump_icon_calllist_normal_2, R.drawable.man_jump_icon_calllist_pressed_2, R.drawable.man_jump_icon_calllist_pressed_2, R.drawable.man_jump_icon_calllist_pressed_2);
				i++;					
				mVResource[i] = new IconUnitInfo(65, "방문자사진", 3071, R.drawable.man_jump_icon_photo_normal_2, R.drawable.man_jump_icon_photo_pressed_2, R.drawable.man_jump_icon_photo_pressed_2, R.drawable.man_jump_icon_photo_pressed_2);
				i++;
				mVResource[i] = new IconUnitInfo(20, "조명", 1011, R.drawable.man_jump_icon_light_normal_2, R.drawable.man_jump_icon_light_pressed_2, R.drawable.man_jump_icon_light_pressed_2, R.drawable.man_jump_icon_light_pressed_2);
				i++;
				if ( Temper == 1 )
				{
					mVResource[i] = new IconUnitInfo(22, "난방", 1021, R.drawable.man_jump_icon_heat_normal_2, R.drawable.man_jump_icon_heat_pressed_2, R.drawable.man_jump_icon_heat_pressed_2, R.drawable.man_jump_icon_heat_pressed_2);
					i++;
				}
				if ( nGasValveEnable == 1 )
				{
					mVResource[i] = new IconUnitInfo(21, "가스", 1031, R.drawable.man_jump_icon_gas_normal_2, R.drawable.man_jump_icon_gas_pressed_2, R.drawable.man_jump_icon_gas_pressed_2, R.drawable.man_jump_icon_gas_pressed_2);
					i++;
				}
				if ( naVentilEnable != null )
				{
					if ( naVentilEnable[0] == 1 )
					{
						mVResource[i] = new IconUnitInfo(23, "환기", 1061, R.drawable.man_jump_icon_venti_normal_2, R.drawable.man_jump_icon_venti_pressed_2, R.drawable.man_jump_icon_venti_pressed_2, R.drawable.man_jump_icon_venti_pressed_2);
						i++;
					}
				}
				mVResource[i] = new IconUnitInfo(41, "공지사항", 5011, R.drawable.man_jump_icon_notice_normal_2, R.drawable.man_jump_icon_notice_pressed_2, R.drawable.man_jump_icon_notice_pressed_2, R.drawable.man_jump_icon_notice_pressed_2);						
				i++;
				mVResource[i] = new IconUnitInfo(42, "날씨", 5021, R.drawable.man_jump_icon_weather_normal_2, R.drawable.man_jump_icon_weather_pressed_2, R.drawable.man_jump_icon_weather_pressed_2, R.drawable.man_jump_icon_weather_pressed_2);
				i++;
				mVResource[i] = new IconUnitInfo(43, "메모", 5031, R.drawable.man_jump_icon_memo_normal_2, R.drawable.man_jump_icon_memo_pressed_2, R.drawable.man_jump_icon_memo_pressed_2, R.drawable.man_jump_icon_memo_pressed_2);
				i++;
				mVResource[i] = new IconUnitInfo(44, "전자액자", 5041, R.drawable.man_jump_icon_picture_normal_2, R.drawable.man_jump_icon_picture_pressed_2, R.drawable.man_jump_icon_picture_pressed_2, R.drawable.man_jump_icon_picture_pressed_2);							
				i++;
				mVResource[i] = new IconUnitInfo(45, "일정", 5051, R.drawable.man_jump_icon_calendar_normal_2, R.drawable.man_jump_icon_calendar_pressed_2, R.drawable.man_jump_icon_calendar_pressed_2, R.drawable.man_jump_icon_calendar_pressed_2);
				i++;
				if(nCCTVMonitoringEnable == 2 || nCCTVMonitoringEnable == COMPONENT_NOT_USE)
				{
					mVResource[i] = new IconUnitInfo(46, "CCTV", 5061, R.drawable.man_jump_icon_cctv_normal_2, R.drawable.man_jump_icon_cctv_pressed_2, R.drawable.man_jump_icon_cctv_pressed_2, R.drawable.man_jump_icon_cctv_pressed_2);
					i++;
				}
				if (nParkingLocationEnable == 2 || nParkingLocationEnable == COMPONENT_NOT_USE)
				{
					mVResource[i] = new IconUnitInfo(47, "주차위치", 5071, R.drawable.man_jump_icon_parking_normal_2, R.drawable.man_jump_icon_parking_pressed_2, R.drawable.man_jump_icon_parking_pressed_2, R.drawable.man_jump_icon_parking_pressed_2);
					i++;
				}					
				mVResource[i] = new IconUnitInfo(48, "차량출입내역", 5081, R.drawable.man_jump_icon_parkinglist_normal_2, R.drawable.man_jump_icon_parkinglist_pressed_2, R.drawable.man_jump_icon_parkinglist_pressed_2, R.drawable.man_jump_icon_parkinglist_pressed_2);
				i++;
				mVResource[i] = new IconUnitInfo(70, "메인화면설정", 6041, R.drawable.man_jump_icon_mainset_normal_2, R.drawable.man_jump_icon_mainset_pressed_2, R.drawable.man_jump_icon_mainset_pressed_2, R.drawable.man_jump_icon_mainset_pressed_2);
				i++;
				mVResource[i] = new IconUnitInfo(73, "화면청소", 6021, R.drawable.man_jump_icon_monitor_normal_2, R.drawable.man_jump_icon_monitor_pressed_2, R.drawable.man_jump_icon_monitor_pressed_2, R.drawable.man_jump_icon_monitor_pressed_2);
				i++;
				mVResource[i] = new IconUnitInfo(71, "모닝콜", 6051, R.drawable.man_jump_icon_morningcall_normal_2, R.drawable.man_jump_icon_morningcall_pressed_2, R.drawable.man_jump_icon_morningcall_pressed_2, R.drawable.man_jump_icon_morningcall_pressed_2);
				i++;
				mVResource[i] = new IconUnitInfo(72, "설정", 6011, R.drawable.man_jump_icon_set_normal_2, R.drawable.man_jump_icon_set_pressed_2, R.drawable.man_jump_icon_set_pressed_2, R.drawable.man_jump_icon_set_pressed_2);
				i++;
				mVResource[i] = new IconUnitInfo(74, "비밀번호 변경", 6031, R.drawable.man_jump_icon_pw_normal_2, R.drawable.man_jump_icon_pw_pressed_2, R.drawable.man_jump_icon_pw_pressed_2, R.drawable.man_jump_icon_pw_pressed_2);
				i++;
				mVResource[i] = new IconUnitInfo(100, "추가", 8014, R.drawable.man_jump_icon_plus_normal_2, R.drawable.man_jump_icon_plus_pressed_2, R.drawable.man_jump_icon_plus_pressed_2, R.drawable.man_jump_icon_plus_pressed_2);
				i++;
			}else{
				if (strElevEnable.contains("사용함"))
				{
					mVResource[i] = new IconUnitInfo(1, "엘리베이터", 8011, R.drawable.man_jump_icon_ele_normal_2, R.drawable.man_jump_icon_ele_pressed_2, R.drawable.man_jump_icon_ele_pressed_2, R.drawable.man_jump_icon_ele_pressed_2);
					i++;
				}
				mVResource[i] = new IconUnitInfo(2, "일괄소등", 8015, R.drawable.man_jump_icon_all_light_normal_2, R.drawable.man_jump_icon_all_light_pressed_2, R.drawable.man_jump_icon_all_light_pressed_2, R.drawable.man_jump_icon_all_light_pressed_2);
				i++;
				if (nMoodLightEnable == 2)
				{
					mVResource[i] = new IconUnitInfo(3, "무드등", 8012, R.drawable.man_jump_icon_mood_light_normal_2, R.drawable.man_jump_icon_mood_light_pressed_2, R.drawable.man_jump_icon_mood_light_pressed_2, R.drawable.man_jump_icon_mood_light_pressed_2);
					i++;
				}
				mVResource[i] = new IconUnitInfo(60, "현관", 3011, R.drawable.man_jump_icon_door_normal_2, R.drawable.man_jump_icon_door_pressed_2, R.drawable.man_jump_icon_door_pressed_2, R.drawable.man_jump_icon_door_pressed_2);
				i++;
				mVResource[i] = new IconUnitInfo(61, "경비실", 3041, R.drawable.man_jump_icon_guard_normal_2, R.drawable.man_jump_icon_guard_pressed_2, R.drawable.man_jump_icon_guard_pressed_2, R.drawable.man_jump_icon_guard_pressed_2);
				i++;
				mVResource[i] = new IconUnitInfo(63, "전화", 3051, R.drawable.man_jump_icon_call_normal_2, R.drawable.man_jump_icon_call_pressed_2, R.drawable.man_jump_icon_call_pressed_2, R.drawable.man_jump_icon_call_pressed_2);
				i++;
				mVResource[i] = new IconUnitInfo(62, "이웃", 3031, R.drawable.man_jump_icon_neig_normal_2, R.drawable.man_jump_icon_neig_pressed_2, R.drawable.man_jump_icon_neig_pressed_2, R.drawable.man_jump_icon_neig_pressed_2);
				i++;
				mVResource[i] = new IconUnitInfo(64, "통화내역", 3061, R.drawable.man_jump_icon_calllist_normal_2, R.drawable.man_jump_icon_calllist_pressed_2, R.drawable.man_jump_icon_calllist_pressed_2, R.drawable.man_jump_icon_calllist_pressed_2);
				i++;					
				mVResource[i] = new IconUnitInfo(65, "방문자사진", 3071, R.drawable.man_jump_icon_photo_normal_2, R.drawable.man_jump_icon_photo_pressed_2, R.drawable.man_jump_icon_photo_pressed_2, R.drawable.man_jump_icon_photo_pressed_2);
				i++;
				mVResource[i] = new IconUnitInfo(20, "조명", 1011, R.drawable.man_jump_icon_light_normal_2, R.drawable.man_jump_icon_light_pressed_2, R.drawable.man_jump_icon_light_pressed_2, R.drawable.man_jump_icon_light_pressed_2);
				i++;
				if ( Temper == 1 )
				{
					mVResource[i] = new IconUnitInfo(22, "난방", 1021, R.drawable.man_jump_icon_heat_normal_2, R.drawable.man_jump_icon_heat_pressed_2, R.drawable.man_jump_icon_heat_pressed_2, R.drawable.man_jump_icon_heat_pressed_2);
					i++;
				}
				if ( nGasValveEnable == 1 )
				{
					mVResource[i] = new IconUnitInfo(21, "가스", 1031, R.drawable.man_jump_icon_gas_normal_2, R.drawable.man_jump_icon_gas_pressed_2, R.drawable.man_jump_icon_gas_pressed_2, R.drawable.man_jump_icon_gas_pressed_2);
					i++;
				}
				if ( naVentilEnable != null )
				{
					if ( naVentilEnable[0] == 1 )
					{
						mVResource[i] = new IconUnitInfo(23, "환기", 1061, R.drawable.man_jump_icon_venti_normal_2, R.drawable.man_jump_icon_venti_pressed_2, R.drawable.man_jump_icon_venti_pressed_2, R.drawable.man_jump_icon_venti_pressed_2);
						i++;
					}
				}
				mVResource[i] = new IconUnitInfo(41, "공지사항", 5011, R.drawable.man_jump_icon_notice_normal_2, R.drawable.man_jump_icon_notice_pressed_2, R.drawable.man_jump_icon_notice_pressed_2, R.drawable.man_jump_icon_notice_pressed_2);						
				i++;
				mVResource[i] = new IconUnitInfo(42, "날씨", 5021, R.drawable.man_jump_icon_weather_normal_2, R.drawable.man_jump_icon_weather_pressed_2, R.drawable.man_jump_icon_weather_pressed_2, R.drawable.man_jump_icon_weather_pressed_2);
				i++;
				mVResource[i] = new IconUnitInfo(43, "메모", 5031, R.drawable.man_jump_icon_memo_normal_2, R.drawable.man_jump_icon_memo_pressed_2, R.drawable.man_jump_icon_memo_pressed_2, R.drawable.man_jump_icon_memo_pressed_2);
				i++;
				mVResource[i] = new IconUnitInfo(44, "전자액자", 5041, R.drawable.man_jump_icon_picture_normal_2, R.drawable.man_jump_icon_picture_pressed_2, R.drawable.man_jump_icon_picture_pressed_2, R.drawable.man_jump_icon_picture_pressed_2);							
				i++;
				mVResource[i] = new IconUnitInfo(45, "일정", 5051, R.drawable.man_jump_icon_calendar_normal_2, R.drawable.man_jump_icon_calendar_pressed_2, R.drawable.man_jump_icon_calendar_pressed_2, R.drawable.man_jump_icon_calendar_pressed_2);
				i++;
				if(nCCTVMonitoringEnable == 2 || nCCTVMonitoringEnable == COMPONENT_NOT_USE)
				{
					mVResource[i] = new IconUnitInfo(46, "CCTV", 5061, R.drawable.man_jump_icon_cctv_normal_2, R.drawable.man_jump_icon_cctv_pressed_2, R.drawable.man_jump_icon_cctv_pressed_2, R.drawable.man_jump_icon_cctv_pressed_2);
					i++;
				}
				if (nParkingLocationEnable == 2 || nParkingLocationEnable == COMPONENT_NOT_USE)
				{
					mVResource[i] = new IconUnitInfo(47, "주차위치", 5071, R.drawable.man_jump_icon_parking_normal_2, R.drawable.man_jump_icon_parking_pressed_2, R.drawable.man_jump_icon_parking_pressed_2, R.drawable.man_jump_icon_parking_pressed_2);
					i++;
				}					
				mVResource[i] = new IconUnitInfo(48, "차량출입내역", 5081, R.drawable.man_jump_icon_parkinglist_normal_2, R.drawable.man_jump_icon_parkinglist_pressed_2, R.drawable.man_jump_icon_parkinglist_pressed_2, R.drawable.man_jump_icon_parkinglist_pressed_2);
				i++;
				mVResource[i] = new IconUnitInfo(70, "메인화면설정", 6041, R.drawable.man_jump_icon_mainset_normal_2, R.drawable.man_jump_icon_mainset_pressed_2, R.drawable.man_jump_icon_mainset_pressed_2, R.drawable.man_jump_icon_mainset_pressed_2);
				i++;
				mVResource[i] = new IconUnitInfo(73, "화면청소", 6021, R.drawable.man_jump_icon_monitor_normal_2, R.drawable.man_jump_icon_monitor_pressed_2, R.drawable.man_jump_icon_monitor_pressed_2, R.drawable.man_jump_icon_monitor_pressed_2);
				i++;
				mVResource[i] = new IconUnitInfo(71, "모닝콜", 6051, R.drawable.man_jump_icon_morningcall_normal_2, R.drawable.man_jump_icon_morningcall_pressed_2, R.drawable.man_jump_icon_morningcall_pressed_2, R.drawable.man_jump_icon_morningcall_pressed_2);
				i++;
				mVResource[i] = new IconUnitInfo(72, "설정", 6011, R.drawable.man_jump_icon_set_normal_2, R.drawable.man_jump_icon_set_pressed_2, R.drawable.man_jump_icon_set_pressed_2, R.drawable.man_jump_icon_set_pressed_2);
				i++;
				mVResource[i] = new IconUnitInfo(74, "비밀번호 변경", 6031, R.drawable.man_jump_icon_pw_normal_2, R.drawable.man_jump_icon_pw_pressed_2, R.drawable.man_jump_icon_pw_pressed_2, R.drawable.man_jump_icon_pw_pressed_2);
				i++;
				mVResource[i] = new IconUnitInfo(100, "추가", 8014, R.drawable.man_jump_icon_plus_normal_2, R.drawable.man_jump_icon_plus_pressed_2, R.drawable.man_jump_icon_plus_pressed_2, R.drawable.man_jump_icon_plus_pressed_2);
				i++;					
			}
			
			// Copies the first i entries into an array of exact length. For example, with every
			// optional device off this gives 20 entries, so callers can loop over length without
			// meeting null entries.
			int iCount = i;
			IconUnitInfo[] rtnVResource = new IconUnitInfo[iCount];
			int j = 0;
			for ( j = 0 ; j < iCount ; ++j ) {
				rtnVResource[j] = mVResource[j];
			}


			return rtnVResource;
			
		} catch (Exception e) {
			Log.e(TAG, "[Exception] getEntireShortcutData()");
			e.printStackTrace();
			// pWDSet is null only when its constructor threw. Otherwise it is closed here, a
			// second time if the exception came after the closeDB call above.
			if ( pWDSet != null )
				pWDSet.closeDB();
			return null;
		}
	}
}
