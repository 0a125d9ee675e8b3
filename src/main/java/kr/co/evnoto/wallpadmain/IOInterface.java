package kr.co.evnoto.wallpadmain;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.artncore.deviceinterface.WallPadInterface;
import com.artncore.wallpadapi.IGW200dAPI;
import com.artncore.wallpadapi.IGW300API;
import com.artncore.wallpadapi.WallPadAPI;
import com.util.LogUtil;

import kr.co.evnoto.a20ioctl.A20IOInterface;
import kr.co.evnoto.gledeviceinterface.jni;
import kr.co.evnoto.v40ioctl.V40IOInterface;
import kr.co.evnoto.v40ioctl.V40IOInterface2;
import kr.co.evnoto.wallpadsupport.Version;

/*
 * 보드 타입 리스트
 *  1   TCC8935          (single camera);    # BOARDTYPE_TCC8935
 *  2   TCC8935 hybrid   (dual camera);      # BOARDTYPE_TCC8935_HYBRID
 *  5   Allwinner A20    (cmos camera);      # BOARDTYPE_A20_CMOS
 *  6   Allwinner A20    (ccd camera);       # BOARDTYPE_A20
 *  3   V40S3 S3: t/c/i/s模块  (tw)        # BOARDTYPE_V40
 *  4   V40 M2 M2: 新增门口机模块  (cn)   # BOARDTYPE_V40_HYBRID
 *
 * ++++++ Build.VERSION.SDK_INT > 23 ++++++
 *  7   V40S3(NOUGAT) S3: t/c/i/s模块  (tw)        # BOARDTYPE_V40_NOUGAT
 *  8   V40M2(NOUGAT) M2: 新增门口机模块  (cn)      # BOARDTYPE_V40_HYBRID_NOUGAT
*/

public class IOInterface {
	
	String TAG = "IOInterface";
	/**
	 * Switches read by LOG, LOG_DEBUG and LOG_INFO; with these starting values verbose and info
	 * messages are written and debug messages are suppressed. Direct Log.d, Log.w and Log.e calls
	 * elsewhere ignore them.
	 */
	boolean bLOG = true;
	boolean bLOG_DEBUG = false;
	boolean bLOG_INFO = true;
		
	Context mContext;
	
	/**
	 * Message codes for IOIFHandler. resetPSTNModem posts them, and handleMessage maps each one to
	 * setPSTNResetLow or setPSTNResetHigh.
	 */
	public final class HANDLERMSG{
		public static final int CX93021_RESET_LOW = 100;
		public static final int CX93021_RESET_HIGH = 110;
	}
	
	/**
	 * Writes at verbose level only while bLOG is set; LOG_DEBUG and LOG_INFO below gate on their
	 * own flags in the same way.
	 */
	private void LOG(String szLOG){
		if( bLOG ){
			Log.v(TAG, szLOG);
		}
	}
	
	private void LOG_DEBUG(String szLOG){
		if( bLOG_DEBUG ){
			Log.d(TAG, szLOG);
		}
	}
	
	private void LOG_INFO(String szLOG){
		if( bLOG_INFO ){
			Log.i(TAG, szLOG);
		}
	}	
	
	// **************************************************
	// For Connect WallpadAPI
	// **************************************************
	private ConnectIGW300APIThread mConnectIGW300APIThread;
	private ConnectIGW200APIThread mConnectIGW200APIThread;
	/**
	 * Length in milliseconds of each controller polling window; each connect thread adds it to the
	 * current time to get lConnectionPeriod.
	 */
	static int CONNECT_TIMEOUT = 1000;
	/**
	 * Deadline for the polling loops. It is static, so both thread classes and every instance
	 * share it, and each run() overwrites it when it starts.
	 */
	static long lConnectionPeriod = 0;
	
	// **************************************************
	// For IOControl
	// **************************************************
	// method ID
	private int IOCTL_CAMERA_SET_BRIGHTNESS = 0xF901;
	/**
	 * These IDs are handed unchanged to WpdInterfaceControl as its method argument, and the same
	 * number goes to whichever driver BOARDTYPE selected.
	 */
	private int IOCTL_CAMERA_SET_CONTRAST = 0xF902;
	
	private int IOCTL_MIC_GAIN_SET = 0xFD01;
	private int IOCTL_MIC_GAIN_GET = 0xFD02;
	private int IOCTL_MIC_RECORD_GAIN_SET = 0xFD03;  
	private int IOCTL_MIC_RECORD_GAIN_GET = 0xFD04;
	private int IOCTL_MIC_BOOST_GAIN_SET = 0xFD05;   
	private int IOCTL_MIC_BOOST_GAIN_GET = 0xFD06;
	private int IOCTL_SPK_EQ_GAIN_SET = 0xFD09;  
	private int IOCTL_SPK_EQ_GAIN_GET = 0xFD0A;
	private int IOCTL_MONOOUT_SUB_GAIN_SET = 0xFD0D;  
	private int IOCTL_MONOOUT_SUB_GAIN_GET = 0xFD0E;
	private int IOCTL_CAMERA_SELECT = 0xFE01;
	private int IOCTL_FRONTCAM_BELL = 0xFF01;
	private int IOCTL_BTNEMR_LEDONOFF = 0xFF02;
	private int IOCTL_BTNCALL_LEDONOFF = 0xFF03;
	private int IOCTL_BTNOPEN_LEDONOFF = 0xFF04;   
	private int IOCTL_VIDEOSELECT_SUBPHONE = 0xFF06;
	private int IOCTL_WALLPADCAM_POWERONOFF = 0xFF07;
	private int IOCTL_AUDIO_SWITCH_34118 = 0xFF08;
	private int IOCTL_DOOR_LOCK_OPEN_REGIS = 0xFF09;    
	private int IOCTL_FRONTCAM_POWERONOFF = 0xFF0B;  
	private int IOCTL_FRONTCAM_AUDIO = 0xFF10;  
	private int IOCTL_GET_BOARD_REVISION = 0xF509;
	private int IOCLT_CX93021_RESET = 0xFF11;
	private int IOCTL_DTMFIN_ONOFF = 0xFFF2;
	private int IOCTL_DTMFOUT_DELAYTIME = 0xFFF3;
	private int IOCTL_DTMFOUT_TONE = 0xFFF4;
	private int IOCTL_DTMFOUT_ONOFF = 0xFFF5;
	private int IOCTL_AUDIO_PATH_DOOR_WALLPAD = 0xFE02;
	private int IOCTL_AUDIO_PATH_NORMAL = 0xFE09;
	
	// method ID for V40
	public static final int TYPE_GPIO2_CMD = 0xFE00;
	/**
	 * Some of these public IDs share values with the private set above:
	 * IOCTL_VIDEOINPUT_DOORCAMERA equals IOCTL_CAMERA_SELECT (0xFE01), IOCTL_EMR_TYPE equals
	 * IOCTL_AUDIO_PATH_DOOR_WALLPAD (0xFE02), and IOCTL_CAMERA_POWERONOFF equals
	 * IOCTL_WALLPADCAM_POWERONOFF (0xFF07).
	 */
	public static final int IOCTL_VIDEOINPUT_DOORCAMERA = 0xFE01;
	public static final int IOCTL_EMR_TYPE = 0xFE02;
	public static final int IOCTL_SET_PROXSEN_LEVEL = 0xFE04;
	public static final int IOCTL_CAMERA_POWERONOFF = 0xFF07;
	
	// Video input parameter
	public static final int VIDEO_INPUT_TYPE_DOOR = 0;
	/**
	 * The two iState values that videoInputControll acts on; the state itself is also sent as the
	 * ioctl value, so 0 and 1 reach the driver unchanged.
	 */
	public static final int VIDEO_INPUT_TYPE_CAMERA = 1;
	
	// **************************************************
	// For Device
	// **************************************************
	private WallPadInterface mTCC8935IOIF = null;
	/**
	 * Constructors fill only the fields for the current BOARDTYPE. Types 1 and 2 get mTCC8935IOIF
	 * plus this object, 5 gets mA20IOIFCMOS, 6 gets mA20IOIFCCD, 3 and 4 share mV40IOIF, and 7 and
	 * 8 share mV40IOIF_NOUGAT. Every other field stays null, so calling a driver that does not
	 * belong to the board throws NullPointerException.
	 */
	private jni mGLEINTERFACE = null;
	private A20IOInterface mA20IOIFCMOS = null;
	private A20IOInterface mA20IOIFCCD = null;
	private V40IOInterface mV40IOIF = null;
	private V40IOInterface2 mV40IOIF_NOUGAT = null;
	
	/**
	 * Set only by the second constructor when it receives a non-null argument. The two controllers
	 * below are obtained from it, either directly in that constructor or later by the connect
	 * threads.
	 */
	private WallPadAPI mWallPadAPI = null;
	private IGW200dAPI mIGW200DAPI = null;
	private IGW300API mIGW300API = null;
	
	// **************************************************
	// For Etc
	// **************************************************
	int BOARDTYPE = 0;
	/**
	 * True between an open and a close made through ctrlWallpadJNI. While it is set, further open
	 * requests are skipped, but a close request always runs and clears it. BOARDTYPE beside it
	 * starts at 0, which every dispatch method treats as unsupported.
	 */
	private boolean bWallpadJNI = false;
	
	// Device Audio volume setup
	int MIN_VOLUME = 0;
	/**
	 * Clamp limits used by the setters below: setSpeakerGain 0..79, setWallPadSpeakerGain
	 * 0..0x7FFF (32767), setMICGain 0..79, and setMICBoostGain and setMICRecordGain 0..7.
	 */
	int MAX_VOLUME = 79;
	int MIN_VOLUME_WALLPAD = 0x0000;
	int MAX_VOLUME_WALLPAD = 0x7FFF;
	int MIN_MIC = 0;
	int MAX_MIC = 79;
	int MIN_MIC_BOOST = 0;
	int MAX_MIC_BOOST = 7;
	int MIN_MIC_RECORD = 0;
	int MAX_MIC_RECORD = 7;
	
	// CX93021 리셋 메시지 처리
	public Handler IOIFHandler = new Handler(Looper.getMainLooper()){
		// Bound to the main looper when the field is initialised, so reset steps run on the main
		// thread in the order and at the times their messages were queued, whichever thread
		// created this object. Unknown codes are only logged.
		public void handleMessage(Message msg) {
			Log.d(TAG, "[handleMessage] IOIFHandler : what [" + msg.what + "], arg1 ["+msg.arg1+"], arg2 ["+msg.arg2+"]");
			
			switch(msg.what) {
				case HANDLERMSG.CX93021_RESET_LOW:
					setPSTNResetLow();
					break;
					
				case HANDLERMSG.CX93021_RESET_HIGH:
					setPSTNResetHigh();
					break;
					
				default:
					Log.d(TAG, "IOIFHandler : " + msg.what);
					break;
			}
		}
	};
	
	/**
	 * Builds only the driver object for the given board type. mContext, mWallPadAPI and both
	 * gateway controllers stay null on an instance made this way, so sendLCDBacklightStatus ends
	 * in its catch block and the IGW helpers return -1.
	 */
	public IOInterface(int nBoardType) {
		try{
			BOARDTYPE = nBoardType;
			
			if(BOARDTYPE == 1) //Config.BOARDTYPE_TCC8935
			{
				// Audio/Video Driver Interface
				mTCC8935IOIF = new WallPadInterface();
				mGLEINTERFACE = new jni();
			}
			else if(BOARDTYPE == 2) //Config.BOARDTYPE_TCC8935_HYBRID
			{
				// Audio/Video Driver Interface
				mTCC8935IOIF = new WallPadInterface();
				mGLEINTERFACE = new jni();
			}
			else if(BOARDTYPE == 5) //Config.BOARDTYPE_A20_CMOS
			{
				mA20IOIFCMOS = new A20IOInterface();
			}
			else if(BOARDTYPE == 6) //Config.BOARDTYPE_A20
			{
				mA20IOIFCCD = new A20IOInterface();
			}
			else if(BOARDTYPE == 3) //Config.BOARDTYPE_V40
			{
				mV40IOIF = new V40IOInterface();
			}
			else if(BOARDTYPE == 4) //Config.BOARDTYPE_V40_HYBRID
			{
				mV40IOIF = new V40IOInterface();
			}
			else if(BOARDTYPE == 7) //Config.BOARDTYPE_V40_NOUGAT
			{
				mV40IOIF_NOUGAT = new V40IOInterface2();
			}
			else if(BOARDTYPE == 8) //Config.BOARDTYPE_V40_HYBRID_NOUGAT
			{
				mV40IOIF_NOUGAT = new V40IOInterface2();
			}
			else
			{
				// An unknown type leaves every driver field null. The dispatch methods such as
				// WpdInterfaceControl then log and return -99 without touching a driver.
				Log.w(TAG, "[IOInterface] Not supported BOARDTYPE!! ["+BOARDTYPE+"]");
			}
		}
		catch(RuntimeException e){
			LogUtil.errorLogInfo("", TAG, e);
		}			
		catch(Exception e){
			Log.e(TAG, "[Exception] IOInterface(int nBoardType)");
			LogUtil.errorLogInfo("", TAG, e);
		}
	}
	
	/**
	 * Unlike the first constructor, derives BOARDTYPE itself and keeps the Context for broadcasts.
	 * It stores wallpadapi for every known board type. For types 1, 3 and 7 it also asks for a
	 * gateway controller at once, and starts a polling thread when that gives null.
	 */
	public IOInterface(Context context, WallPadAPI wallpadapi)
	{
		try{
			mContext = context;
			
			// getBoardType returns -99 for an unlisted model, and -99 falls through to the
			// unsupported branch at the end of this chain.
			BOARDTYPE = getBoardType(Version.getModelType());
			Log.i(TAG, "[IOInterface] BOARDTYPE [" + BOARDTYPE + "]");
			
			if(BOARDTYPE == 1) //Config.BOARDTYPE_TCC8935
			{
				// Audio/Video Driver Interface
				mTCC8935IOIF = new WallPadInterface();
				mGLEINTERFACE = new jni();
				
				// WallpadAPI
				if(wallpadapi != null) {
					mWallPadAPI = wallpadapi;
				}
				else {
					Log.w(TAG, "[IOInterface] wallpadapi is null!!");
				}
				
				// A separate null test, so a null wallpadapi skips the controller lookup instead
				// of throwing.
				if(mWallPadAPI != null) {
					mIGW200DAPI = mWallPadAPI.Get_IGW200dController();
				}
				
				// 홈게이트웨이 IGW-200d
				if(mIGW200DAPI == null) {
					// Also reached when wallpadapi was null. In that case the thread's first
					// Get_IGW200dController call throws NullPointerException, run() catches it,
					// and the thread ends at once, leaving the controller null.
					Log.w(TAG, "[IOInterface] mIGW200DAPI is null!!");
					
					// CONNECT_TIMEOUT 동안 IGW-200d 컨트롤러 획득을 재시도하는 스레드
					startConnectIGW200API();
				}
			}
			else if(BOARDTYPE == 2) //Config.BOARDTYPE_TCC8935_HYBRID
			{
				// Audio/Video Driver Interface
				mTCC8935IOIF = new WallPadInterface();
				mGLEINTERFACE = new jni();
				
				// WallpadAPI
				if(wallpadapi != null) {
					// No gateway controller is looked up for this board type; ctrlFrontCamPower
					// and ctrlFrontCamBell send its front-camera commands through
					// WpdInterfaceControl instead.
					mWallPadAPI = wallpadapi;
				}
				else {
					Log.w(TAG, "[IOInterface] wallpadapi is null!!");
				}
			}
			else if(BOARDTYPE == 5) //Config.BOARDTYPE_A20_CMOS
			{
				// Audio/Video Driver Interface
				mA20IOIFCMOS = new A20IOInterface();	
				
				// WallpadAPI
				if(wallpadapi != null) {
					mWallPadAPI = wallpadapi;
				}
				else {
					Log.w(TAG, "[IOInterface] wallpadapi is null!!");
				}
			}
			else if(BOARDTYPE == 6) //Config.BOARDTYPE_A20
			{
				// Audio/Video Driver Interface
				mA20IOIFCCD = new A20IOInterface();	
				
				// WallpadAPI
				if(wallpadapi != null) {
					mWallPadAPI = wallpadapi;
				}
				else {
					Log.w(TAG, "[IOInterface] wallpadapi is null!!");
				}
			}
			else if(BOARDTYPE == 3) //Config.BOARDTYPE_V40
			{
				// Audio/Video Driver Interface
				mV40IOIF = new V40IOInterface();
				
				// WallpadAPI
				if(wallpadapi != null) {
					mWallPadAPI = wallpadapi;					
				}
				else {
					Log.w(TAG, "[IOInterface] wallpadapi is null!!");
				}
				
				// 홈게이트웨이 IGW-300
				if(mWallPadAPI != null) {
					// Same pattern as type 1 but for the IGW-300 controller; the lookup is skipped
					// when mWallPadAPI is null, and the polling thread then takes over.
					mIGW300API = mWallPadAPI.Get_IGW300Controller();
				}
				if(mIGW300API == null) {
					Log.d(TAG, "[IOInterface] mIGW300API is null!!");
					
					// CONNECT_TIMEOUT 동안 IGW-300 컨트롤러 획득을 재시도하는 스레드
					startConnectIGW300API();
				}
			}
			else if(BOARDTYPE == 4) //Config.BOARDTYPE_V40_HYBRID
			{
				// Audio/Video Driver Interface
				mV40IOIF = new V40IOInterface();
				
				// WallpadAPI
				if(wallpadapi != null) {
					mWallPadAPI = wallpadapi;
				}
				else {
					Log.w(TAG, "[IOInterface] wallpadapi is null!!");
				}
			}
			else if(BOARDTYPE == 7) //Config.BOARDTYPE_V40_NOUGAT
			{
				// Audio/Video Driver Interface
				mV40IOIF_NOUGAT = new V40IOInterface2();
				
				// WallpadAPI
				if(wallpadapi != null) {
					mWallPadAPI = wallpadapi;
				}
				else {
					Log.w(TAG, "[IOInterface] wallpadapi is null!!");
				}
				
				// 홈게이트웨이 IGW-300
				if(wallpadapi != null) {
					// Tests wallpadapi instead of mWallPadAPI. The two agree here, because
					// mWallPadAPI was set from wallpadapi just above whenever it was non-null, and
					// is otherwise still null.
					mIGW300API = mWallPadAPI.Get_IGW300Controller();
				}
				if(mIGW300API == null) {
					Log.d(TAG, "[IOInterface] mIGW300API is null!!");
					
					// CONNECT_TIMEOUT 동안 IGW-300 컨트롤러 획득을 재시도하는 스레드
					startConnectIGW300API();
				}
			}
			else if(BOARDTYPE == 8) //Config.BOARDTYPE_V40_HYBRID_NOUGAT
			{
				// Audio/Video Driver Interface
				mV40IOIF_NOUGAT = new V40IOInterface2();
				
				// WallpadAPI
				if(wallpadapi != null) {
					mWallPadAPI = wallpadapi;
				}
				else {
					Log.w(TAG, "[IOInterface] wallpadapi is null!!");
				}
			}
			else
			{
				Log.w(TAG, "[IOInterface] Not supported BOARDTYPE!! ["+BOARDTYPE+"]");
			}
		}
		catch(RuntimeException e){
			LogUtil.errorLogInfo("", TAG, e);
		}			
		catch(Exception e){
			Log.e(TAG, "[Exception] IOInterface(int nBoardType, WallPadAPI wallpadapi)");
			LogUtil.errorLogInfo("", TAG, e);
		}
	}
	
	// getboardtype
	public int getBoardType(int nModelType) {
		// Maps a model number to a board type. The door-camera models give the fixed types 1, 2, 5
		// and 6, while the two groups of TV models give 3 or 4 on SDK 23 and below and 7 or 8
		// above it. Any other model, or a caught exception, gives -99.
		try{			
			Log.i(TAG, "[getBoardType] nModelType ["+nModelType+"], Build.VERSION.SDK_INT ["+Build.VERSION.SDK_INT+"]");
			
			// Stays -99 when no case matches, so unlisted models need no default branch.
			int nBoardType = -99;
			switch(nModelType) {
				//////////////////////////////
				// Doorcamera
				//////////////////////////////
				case 11100:
					nBoardType = 1; //BOARDTYPE_TCC8935
					break;
					
				case 11110:
				case 11120:
				case 11130:
					nBoardType = 2; //BOARDTYPE_TCC8935_HYBRID
					break;
					
				case 21110:
					nBoardType = 5; //BOARDTYPE_A20_CMOS
					break;
					
				case 21130:
					nBoardType = 6; //BOARDTYPE_A20
					break;
					
				//////////////////////////////
				// TV
				//////////////////////////////
				// TW
				case 31100:
				case 31120:
				case 31170:
				case 31500:
				case 31520:
				case 31570:
				case 31630:
				case 31640:
				case 31660:
				{
					// SDK_INT above 23 selects the NOUGAT driver variant. For example, model 31520
					// gives 7 on SDK 25 and 3 on SDK 23.
					if(Build.VERSION.SDK_INT > 23)
						nBoardType = 7; //BOARDTYPE_V40_NOUGAT
					else 
						nBoardType = 3; //BOARDTYPE_V40
				} 
				break;

				// CN
				case 31110:
				case 31130:
				case 31140:
				case 31150:
				case 31160:
				case 31510:
				case 31530:
				case 31540:
				case 31550:
				case 31560:
				case 31590:
				case 31600:
				case 31610:
				case 31620:
				case 31650:
				case 31670:
				{
					// Same SDK split for the second group: model 31650 gives 8 on SDK 24 or later
					// and 4 on SDK 23 or earlier.
					if(Build.VERSION.SDK_INT > 23)
						nBoardType = 8; //BOARDTYPE_V40_HYBRID_NOUGAT
					else 
						nBoardType = 4; //BOARDTYPE_V40_HYBRID
				}
				break;
			}
			// The break statements inside the switch leave it with the chosen type; this return is
			// the normal exit path for both matched and unmatched models.
			return nBoardType;
		}
		catch(RuntimeException e){
			LogUtil.errorLogInfo("", TAG, e);
		}			
		catch(Exception e){
			Log.e(TAG, "[Exception] getBoardType(int nModelType)");
			LogUtil.errorLogInfo("", TAG, e);
		}
		
		return -99;
	}
	// setboardtype
	public void setBoardType(int nBoardType) {
		// Changes only the dispatch key and builds no driver. The driver field for the new type
		// must already exist, otherwise later driver calls throw NullPointerException, which most
		// callers catch and turn into their error value.
		try{
			BOARDTYPE = nBoardType;
		}
		catch(RuntimeException e){
			LogUtil.errorLogInfo("", TAG, e);
		}			
		catch(Exception e){
			Log.e(TAG, "[Exception] setBoardType(nBoardType)");
			LogUtil.errorLogInfo("", TAG, e);
		}
	}
	
	/**
	 * Forwards to the open call of the driver that BOARDTYPE selects and returns its result, or
	 * -99 for an unknown type. There is no try/catch, so a null driver field throws to the caller.
	 * ctrlWallpadJNI calls the drivers directly rather than going through this method.
	 */
	public int WpdInterfaceOpen()
	{
		LOG_INFO("WpdInterfaceOpen()");
				
		if(BOARDTYPE == 1) //Config.BOARDTYPE_TCC8935
		{
			return mTCC8935IOIF.WpdInterfaceOpen();
		}
		else if(BOARDTYPE == 2) //Config.BOARDTYPE_TCC8935_HYBRID
		{
			return mTCC8935IOIF.WpdInterfaceOpen();
		}	
		else if(BOARDTYPE == 5) //Config.BOARDTYPE_A20_CMOS
		{	
			return mA20IOIFCMOS.WpdInterfaceOpen();
		}
		else if(BOARDTYPE == 6) //Config.BOARDTYPE_A20
		{	
			return mA20IOIFCCD.WpdInterfaceOpen();
		}
		else if(BOARDTYPE == 3) //Config.BOARDTYPE_V40
		{	
			return mV40IOIF.WpdInterfaceOpen();
		}
		else if(BOARDTYPE == 4) //Config.BOARDTYPE_V40_HYBRID
		{	
			return mV40IOIF.WpdInterfaceOpen();
		}
		else if(BOARDTYPE == 7) //Config.BOARDTYPE_V40_NOUGAT
		{
			return mV40IOIF_NOUGAT.WpdInterfaceOpen();
		}
		else if(BOARDTYPE == 8) //Config.BOARDTYPE_V40_HYBRID_NOUGAT
		{
			return mV40IOIF_NOUGAT.WpdInterfaceOpen();
		}
		else
		{
			Log.w(TAG, "[WpdInterfaceOpen] Not supported BOARDTYPE!! ["+BOARDTYPE+"]");
		}
		
		return -99;
	}
	
	/**
	 * Mirror of WpdInterfaceOpen for closing: same dispatch, -99 for unknown types, no exception
	 * handling.
	 */
	public int WpdInterfaceClose()
	{
		LOG_INFO("WpdInterfaceClose()");
		
		if(BOARDTYPE == 1) //Config.BOARDTYPE_TCC8935
		{
			return mTCC8935IOIF.WpdInterfaceClose();
		}
		else if(BOARDTYPE == 2) //Config.BOARDTYPE_TCC8935_HYBRID
		{
			return mTCC8935IOIF.WpdInterfaceClose();
		}	
		else if(BOARDTYPE == 5) //Config.BOARDTYPE_A20_CMOS
		{
			return mA20IOIFCMOS.WpdInterfaceClose();
		}
		else if(BOARDTYPE == 6) //Config.BOARDTYPE_A20
		{	
			return mA20IOIFCCD.WpdInterfaceClose();
		}
		else if(BOARDTYPE == 3) //Config.BOARDTYPE_V40
		{
			return mV40IOIF.WpdInterfaceClose();
		}
		else if(BOARDTYPE == 4) //Config.BOARDTYPE_V40_HYBRID
		{	
			return mV40IOIF.WpdInterfaceClose();
		}
		else if(BOARDTYPE == 7) //Config.BOARDTYPE_V40_NOUGAT
		{	
			return mV40IOIF_NOUGAT.WpdInterfaceClose();
		}
		else if(BOARDTYPE == 8) //Config.BOARDTYPE_V40_HYBRID_NOUGAT
		{	
			return mV40IOIF_NOUGAT.WpdInterfaceClose();
		}
		else
		{
			Log.w(TAG, "[VideoJNI] Not supported BOARDTYPE!! ["+BOARDTYPE+"]");
		}
		
		return -99;
	}
	
	// WpdInterfaceControl
	public int WpdInterfaceControl(int method, int value)
	{
		
		// Central dispatch for most hardware commands in this class. It passes method and value
		// unchanged to the selected driver and returns the driver's result, or -99 for an unknown
		// board. It neither opens nor closes the driver, so callers wrap it in
		// ctrlWallpadJNI(true) and ctrlWallpadJNI(false). It writes no log of its own and lets
		// exceptions propagate.
		if(BOARDTYPE == 1) //Config.BOARDTYPE_TCC8935
		{
			return mTCC8935IOIF.WpdInterfaceControl(method, value);
		}
		else if(BOARDTYPE == 2) //Config.BOARDTYPE_TCC8935_HYBRID
		{
			return mTCC8935IOIF.WpdInterfaceControl(method, value);
		}	
		else if(BOARDTYPE == 5) //Config.BOARDTYPE_A20_CMOS
		{
			return mA20IOIFCMOS.WpdInterfaceControl(method, value);
		}
		else if(BOARDTYPE == 6) //Config.BOARDTYPE_A20
		{	
			return mA20IOIFCCD.WpdInterfaceControl(method, value);
		}
		else if(BOARDTYPE == 3) //Config.BOARDTYPE_V40
		{	
			return mV40IOIF.WpdInterfaceControl(method, value);
		}
		else if(BOARDTYPE == 4) //Config.BOARDTYPE_V40_HYBRID
		{	
			return mV40IOIF.WpdInterfaceControl(method, value);
		}
		else if(BOARDTYPE == 7) //Config.BOARDTYPE_V40_NOUGAT
		{	
			return mV40IOIF_NOUGAT.WpdInterfaceControl(method, value);
		}
		else if(BOARDTYPE == 8) //Config.BOARDTYPE_V40_HYBRID_NOUGAT
		{	
			return mV40IOIF_NOUGAT.WpdInterfaceControl(method, value);
		}
		else
		{
			Log.w(TAG, "[WpdInterfaceControl] Not supported BOARDTYPE!! ["+BOARDTYPE+"]");
		}
		
		return -99;
	}
		
	// setMacAddr
	public int SetMacAddr(int KeyNumber, String MACAddr)
	{
		// Logs the key and address at info level, then forwards them. The result is the driver's
		// own, or -99 for an unknown board; the caller must already have opened the driver.
		LOG_INFO("SetMacAddr("+KeyNumber+", "+MACAddr+")");
		
		if(BOARDTYPE == 1) //Config.BOARDTYPE_TCC8935
		{
			return mTCC8935IOIF.SetMacAddr(KeyNumber, MACAddr);
		}
		else if(BOARDTYPE == 2) //Config.BOARDTYPE_TCC8935_HYBRID
		{
			return mTCC8935IOIF.SetMacAddr(KeyNumber, MACAddr);
		}
		else if(BOARDTYPE == 5) //Config.BOARDTYPE_A20_CMOS
		{	
			return mA20IOIFCMOS.SetMacAddr(KeyNumber, MACAddr);
		}
		else if(BOARDTYPE == 6) //Config.BOARDTYPE_A20
		{	
			return mA20IOIFCCD.SetMacAddr(KeyNumber, MACAddr);
		}
		else if(BOARDTYPE == 3) //Config.BOARDTYPE_V40
		{	
			return mV40IOIF.SetMacAddr(MACAddr);
		}
		else if(BOARDTYPE == 4) //Config.BOARDTYPE_V40_HYBRID
		{	
			return mV40IOIF.SetMacAddr(MACAddr);
		}
		else if(BOARDTYPE == 7) //Config.BOARDTYPE_V40_NOUGAT
		{	
			return mV40IOIF_NOUGAT.SetMacAddr(MACAddr);
		}
		else if(BOARDTYPE == 8) //Config.BOARDTYPE_V40_HYBRID_NOUGAT
		{	
			return mV40IOIF_NOUGAT.SetMacAddr(MACAddr);
		}
		else
		{
			Log.w(TAG, "[VideoJNI] Not supported BOARDTYPE!! ["+BOARDTYPE+"]");
		}
		
		return -99;
	}
	
	
	// WallpadJNI를 Open, Close 하는 메소드
	public void ctrlWallpadJNI(boolean bOpen){
		// Opening is idempotent: while bWallpadJNI is true an open request does nothing, but a
		// close request always reaches the driver. Because of that, open/close pairs must not be
		// nested, or the inner close would end the outer one's session. The flag follows the
		// request, not the return value of the driver's open or close, and both return values are
		// ignored.
		try{
		LOG_INFO("[ctrlWallpadJNI] bOpen = "+bOpen);
		
			if(BOARDTYPE == 1) //Config.BOARDTYPE_TCC8935
			{
				if(bOpen)
				{
					if(!bWallpadJNI)
					{
						mTCC8935IOIF.WpdInterfaceOpen();	
						bWallpadJNI = true;
					}
				}
				else
				{
					mTCC8935IOIF.WpdInterfaceClose();		
			    	bWallpadJNI = false;
				}
			}
			else if(BOARDTYPE == 2) //Config.BOARDTYPE_TCC8935_HYBRID
			{
				if(bOpen)
				{
					if(!bWallpadJNI)
					{
						mTCC8935IOIF.WpdInterfaceOpen();	
						bWallpadJNI = true;
					}
				}
				else
				{
					mTCC8935IOIF.WpdInterfaceClose();		
			    	bWallpadJNI = false;
				}
			}	
			else if(BOARDTYPE == 5) //Config.BOARDTYPE_A20_CMOS
			{
				if(bOpen)
				{
					if(!bWallpadJNI)
					{					
						mA20IOIFCMOS.WpdInterfaceOpen();	
						bWallpadJNI = true;
					}
				}
				else
				{
					mA20IOIFCMOS.WpdInterfaceClose();		
					bWallpadJNI = false;
				}
			}
			else if(BOARDTYPE == 6) //Config.BOARDTYPE_A20
			{
				if(bOpen)
				{
					if(!bWallpadJNI)
					{					
						mA20IOIFCCD.WpdInterfaceOpen();	
						bWallpadJNI = true;
					}
				}
				else
				{
					mA20IOIFCCD.WpdInterfaceClose();		
					bWallpadJNI = false;
				}
			}
			else if(BOARDTYPE == 3) //Config.BOARDTYPE_V40
			{
				if(bOpen)
				{
					if(!bWallpadJNI)
					{
						mV40IOIF.WpdInterfaceOpen();
						bWallpadJNI = true;
					}
				}
				else
				{
					mV40IOIF.WpdInterfaceClose();
					bWallpadJNI = false;
				}
			}
			else if(BOARDTYPE == 4) //Config.BOARDTYPE_V40_HYBRID
			{
				if(bOpen)
				{
					if(!bWallpadJNI)
					{
						mV40IOIF.WpdInterfaceOpen();
						bWallpadJNI = true;
					}
				}
				else
				{
					mV40IOIF.WpdInterfaceClose();
					bWallpadJNI = false;
				}
			}
			else if(BOARDTYPE == 7) //Config.BOARDTYPE_V40_NOUGAT
			{
				if(bOpen)
				{
					if(!bWallpadJNI)
					{
						mV40IOIF_NOUGAT.WpdInterfaceOpen();
						bWallpadJNI = true;
					}
				}
				else
				{
					mV40IOIF_NOUGAT.WpdInterfaceClose();
					bWallpadJNI = false;
				}
			}
			else if(BOARDTYPE == 8) //Config.BOARDTYPE_V40_HYBRID_NOUGAT
			{
				if(bOpen)
				{
					if(!bWallpadJNI)
					{
						mV40IOIF_NOUGAT.WpdInterfaceOpen();
						bWallpadJNI = true;
					}
				}
				else
				{
					mV40IOIF_NOUGAT.WpdInterfaceClose();
					bWallpadJNI = false;
				}
			}
			else
			{
				// Unsupported boards only clear the flag and never touch a driver.
				bWallpadJNI = false;
				Log.w(TAG, "[VideoJNI] Not supported BOARDTYPE!! ["+BOARDTYPE+"]");
			}
		}
		catch(RuntimeException e){
			// Any failure clears the flag, so the next open request calls the driver's open again
			// instead of being skipped.
			LogUtil.errorLogInfo("", TAG, e);
			bWallpadJNI = false;
		}			
		catch(Exception e){
			bWallpadJNI = false;
			Log.e(TAG, "[Exception] ctrlWallpadJNI(bOpen)");
			LogUtil.errorLogInfo("", TAG, e);
		}
	}
	
	public boolean setMacAddr(String MACAddr)
	{
		// Brackets SetMacAddr with its own open and close. An exception anywhere returns false,
		// the same result as a negative driver reply.
		try{			
			ctrlWallpadJNI(true);
			// This returns true only when SetMacAddr reports a non-negative result. Only the
			// TCC8935 and A20 drivers receive 0xFB01 as KeyNumber. The V40
			// drivers take the address alone.
			int nResult = SetMacAddr(0xFB01,MACAddr);
			ctrlWallpadJNI(false);
			return nResult >= 0;
		} 
		catch(RuntimeException e){
			LogUtil.errorLogInfo("", TAG, e);
		}			
		catch(Exception e){
			Log.e(TAG, "[Exception] setMacAddr(MACAddr)");
			LogUtil.errorLogInfo("", TAG, e);
		}
		
		return false;
	}

	/**
	 * Hands back the raw driver value. On an unknown board that value is -99 from
	 * WpdInterfaceControl, and -1 comes only from a caught exception.
	 */
	public int getBoardRevision()
	{
		try{
			ctrlWallpadJNI( true );
			int readValue = WpdInterfaceControl(IOCTL_GET_BOARD_REVISION, 0);
			ctrlWallpadJNI( false );
			
			LOG_INFO("[getBoardRevision] nResult = "+readValue);
			return readValue;
		}
		catch(RuntimeException e){
			LogUtil.errorLogInfo("", TAG, e);
		}			
		catch(Exception e){
			Log.e(TAG, "[Exception] getBoardRevision()");
			LogUtil.errorLogInfo("", TAG, e);
		}
		
		return -1;
	}
	
	
	/**
	 * 스피커 게인을 설정하는 함수
	 *
	 * @param  nValue MIN_VOLUME ~ MAX_VOLUME 범위로 제한된다.
	 **/
	public int setSpeakerGain(int nValue) {		
		try{
			LOG_INFO("[setSpeakerGain] nValue = "+nValue);
			
			// Clamps before sending: 120 becomes 79 and -5 becomes 0, and
			// IOCTL_MONOOUT_SUB_GAIN_SET then carries the clamped value.
			if(nValue < MIN_VOLUME) nValue = MIN_VOLUME;
			else if(nValue > MAX_VOLUME) nValue = MAX_VOLUME;			
		
			ctrlWallpadJNI( true );
			int nResult = WpdInterfaceControl(IOCTL_MONOOUT_SUB_GAIN_SET, nValue);
			ctrlWallpadJNI( false );
			
			LOG_INFO("[setSpeakerGain] nResult = "+nResult);
			return nResult;
		} 
		catch(RuntimeException e){
			LogUtil.errorLogInfo("", TAG, e);
		}			
		catch(Exception e){
			Log.e(TAG, "[Exception] setSpeakerGain(nValue)");
			LogUtil.errorLogInfo("", TAG, e);
		}
		
		return -1;
	}
	
	/**
	 * 스피커 게인 값을 읽어 반환하는 함수 
	 *
	 * @return    읽은 값, 실패 시 -1
	 **/
	public int getSpeakerGain() 
	{		
		try{
			int readValue = 0;		
		
			ctrlWallpadJNI( true );
			// A get ID is sent with value 0, and the driver's return value is handed back as the
			// gain, so a negative reading cannot be told apart from an error code.
			readValue = WpdInterfaceControl(IOCTL_MONOOUT_SUB_GAIN_GET, 0);
			ctrlWallpadJNI( false );
			
			LOG_INFO("[getSpeakerGain] nResult = "+readValue);
			return readValue;			
		}
		catch(RuntimeException e){
			LogUtil.errorLogInfo("", TAG, e);
		}			
		catch(Exception e){
			Log.e(TAG, "[Exception] getSpeakerGain()");
			LogUtil.errorLogInfo("", TAG, e);
		}
		
		return -1;
	}
	
	public int setWallPadSpeakerGain(int nValue) 
	{
		try{
			int writeValue = 0;
			int nResult = -1;
			
			LOG_INFO("[setWallPadSpeakerGain] nValue = "+nValue);
			
			writeValue = nValue;
			
			// Clamps to 0..0x7FFF first; for example 40000 becomes 32767.
			if(writeValue < MIN_VOLUME_WALLPAD) writeValue = MIN_VOLUME_WALLPAD;
			else if(writeValue > MAX_VOLUME_WALLPAD) writeValue = MAX_VOLUME_WALLPAD;
			
			// Only board type 3 is excluded. It returns the initial -1 without touching the
			// driver, while every other type, 7 included, sends IOCTL_SPK_EQ_GAIN_SET.
			if(BOARDTYPE != 3) //Config.BOARDTYPE_V40
			{
				ctrlWallpadJNI( true );
				nResult = WpdInterfaceControl(IOCTL_SPK_EQ_GAIN_SET, writeValue);			
				ctrlWallpadJNI( false );
				
				LOG_INFO("[setWallPadSpeakerGain] nResult = "+nResult);
			}
			
			return nResult;
		}
		catch(RuntimeException e){
			LogUtil.errorLogInfo("", TAG, e);
		}			
		catch(Exception e){
			Log.e(TAG, "[Exception] setWallPadSpeakerGain(nValue)");
			LogUtil.errorLogInfo("", TAG, e);
		}
		
		return -1;
	}
	
	public int setWallPadSpeakerDefaultGain() 
	{
		try{
			int writeValue = 0;
			int nResult = -1;
			
			LOG_INFO("[setWallPadSpeakerDefaultGain]");
			
			// A fixed write value that lies inside 0..0x7FFF, so unlike setWallPadSpeakerGain no
			// clamping is applied. Board type 3 again returns -1 untouched.
			writeValue = 4096;
			
			if(BOARDTYPE != 3) //Config.BOARDTYPE_V40
			{
				ctrlWallpadJNI( true );
				nResult = WpdInterfaceControl(IOCTL_SPK_EQ_GAIN_SET, writeValue);			
				ctrlWallpadJNI( false );
				
				LOG_INFO("[setWallPadSpeakerDefaultGain] nResult = "+nResult);
			}
			
			return nResult;
		}
		catch(RuntimeException e){
			LogUtil.errorLogInfo("", TAG, e);
		}			
		catch(Exception e){
			Log.e(TAG, "[Exception] setWallPadSpeakerDefaultGain()");
			LogUtil.errorLogInfo("", TAG, e);
		}
		
		return -1;
	}
	
	public int getWallPadSpeakerGain() 
	{		
		try{
			int readValue = 0;		
		
			// Unlike the two setters above, the read has no board type 3 exclusion and always goes
			// through the driver.
			ctrlWallpadJNI( true );
			readValue = WpdInterfaceControl(IOCTL_SPK_EQ_GAIN_GET, 0);
			ctrlWallpadJNI( false );
			
			LOG_INFO("[getWallPadSpeakerGain] nResult = "+readValue);
			return readValue;
		}
		catch(RuntimeException e){
			LogUtil.errorLogInfo("", TAG, e);
		}			
		catch(Exception e){
			Log.e(TAG, "[Exception] getWallPadSpeakerGain()");
			LogUtil.errorLogInfo("", TAG, e);
		}
		
		return -1;
	}
	
	/**
	 * MIC 게인을 설정하는 함수
	 *
	 * @param  nValue MIN_MIC ~ MAX_MIC 범위로 제한된다.
	 **/
	public int setMICGain(int nValue) 
	{			
		try{
			
			LOG_INFO("[setMICGain] nValue = "+nValue);
			
			// For example, 100 becomes 79 and -3 becomes 0 before IOCTL_MIC_GAIN_SET is sent.
			if(nValue < MIN_MIC) nValue = MIN_MIC;
			else if(nValue > MAX_MIC) nValue = MAX_MIC;
		
			ctrlWallpadJNI( true );
			int nResult = WpdInterfaceControl(IOCTL_MIC_GAIN_SET, nValue);
			ctrlWallpadJNI( false );
			
			LOG_INFO("[setMICGain] nResult = "+nResult);
			return nResult;			
		}
		catch(RuntimeException e){
			LogUtil.errorLogInfo("", TAG, e);
		}			
		catch(Exception e){
			Log.e(TAG, "[Exception] setMICGain(nValue)");
			LogUtil.errorLogInfo("", TAG, e);
		}
		
		return -1;
		
	}
	/**
	 * MIC 게인 값을 읽어 반환하는 함수 
	 *
	 * @return    읽은 값, 실패 시 -1
	 **/
	public int getMICGain() 
	{
		try{
			int readValue = 0;		
		
			ctrlWallpadJNI( true );
			readValue = WpdInterfaceControl(IOCTL_MIC_GAIN_GET, 0);
			ctrlWallpadJNI( false );
			
			LOG_INFO("[getMICGain] nResult = "+readValue);
			return readValue;			
		}
		catch(RuntimeException e){
			LogUtil.errorLogInfo("", TAG, e);
		}			
		catch(Exception e){
			Log.e(TAG, "[Exception] getMICGain()");
			LogUtil.errorLogInfo("", TAG, e);
		}
		
		return -1;
		
	}
	/**
	 * MIC Boost 게인을 설정하는 함수
	 *
	 * @param  nValue MIN_MIC_BOOST ~ MAX_MIC_BOOST 범위로 제한된다.
	 **/
	public int setMICBoostGain(int nValue) 
	{	
		try{
			LOG_INFO("[setMICBoostGain] nValue = "+nValue);
			
			// Narrower range than the plain MIC gain: 9 becomes 7 and -1 becomes 0.
			if(nValue < MIN_MIC_BOOST) nValue = MIN_MIC_BOOST;
			else if(nValue > MAX_MIC_BOOST) nValue = MAX_MIC_BOOST;			
		
			ctrlWallpadJNI( true );
			int nResult = WpdInterfaceControl(IOCTL_MIC_BOOST_GAIN_SET, nValue);
			ctrlWallpadJNI( false );
			
			LOG_INFO("[setMICBoostGain] nResult = "+nResult);
			return nResult;
		}
		catch(RuntimeException e){
			LogUtil.errorLogInfo("", TAG, e);
		}			
		catch(Exception e){
			Log.e(TAG, "[Exception] setMICBoostGain(nValue)");
			LogUtil.errorLogInfo("", TAG, e);
		}
		
		return -1;		
	}
	/**
	 * MIC Boost 게인 값을 읽어 반환하는 함수 
	 *
	 * @return    읽은 값, 실패 시 -1
	 **/
	public int getMICBoostGain() 
	{		
		try{
			int readValue = 0;		
		
			ctrlWallpadJNI( true );
			readValue = WpdInterfaceControl(IOCTL_MIC_BOOST_GAIN_GET, 0);
			ctrlWallpadJNI( false );
			
			LOG_INFO("[getMICBoostGain] nResult = "+readValue);
			return readValue;
		}
		catch(RuntimeException e){
			LogUtil.errorLogInfo("", TAG, e);
		}			
		catch(Exception e){
			Log.e(TAG, "[getMICBoostGain] getMICGain()");
			LogUtil.errorLogInfo("", TAG, e);
		}
		
		return -1;		
	}
	
	/**
	 * MIC Record 게인을 설정하는 함수
	 *
	 * @param  nValue MIN_MIC_RECORD ~ MAX_MIC_RECORD 범위로 제한된다.
	 **/
	public int setMICRecordGain(int nValue) 
	{			
		try{		
			LOG_INFO("[setMICRecordGain] nValue = "+nValue);
			
			// Same 0..7 range as the boost gain, so 10 is sent as 7.
			if(nValue < MIN_MIC_RECORD) nValue = MIN_MIC_RECORD;
			else if(nValue > MAX_MIC_RECORD) nValue = MAX_MIC_RECORD;			
		
			ctrlWallpadJNI( true );
			int nResult = WpdInterfaceControl(IOCTL_MIC_RECORD_GAIN_SET, nValue);
			ctrlWallpadJNI( false );
			
			LOG_INFO("[setMICRecordGain] nResult = "+nResult);
			return nResult;
		}
		catch(RuntimeException e){
			LogUtil.errorLogInfo("", TAG, e);
		}			
		catch(Exception e){
			Log.e(TAG, "[Exception] setMICRecordGain(nValue)");
			LogUtil.errorLogInfo("", TAG, e);
		}
		
		return -1;		
	}
	/**
	 * MIC Record 게인 값을 읽어 반환하는 함수 
	 *
	 * @return    읽은 값, 실패 시 -1
	 **/
	public int getMICRecordGain() 
	{
		try{
			int readValue = 0;		
		
			ctrlWallpadJNI( true );
			readValue = WpdInterfaceControl(IOCTL_MIC_RECORD_GAIN_GET, 0);
			ctrlWallpadJNI( false );
			
			LOG_INFO("[getMICRecordGain] nResult = "+readValue);
			return readValue;
		}
		catch(RuntimeException e){
			LogUtil.errorLogInfo("", TAG, e);
		}			
		catch(Exception e){
			Log.e(TAG, "[Exception] getMICRecordGain()");
			LogUtil.errorLogInfo("", TAG, e);
		}
		
		return -1;		
	}
	
	public int ctrlWallPadCamPower(boolean bOn) 
	{
		try{
			int nResult = 0;
			ctrlWallpadJNI( true );
			// No board check: every board type reaches WpdInterfaceControl, with 1 for on and 0
			// for off; an unknown board yields -99.
			if(bOn)
				nResult = WpdInterfaceControl(IOCTL_WALLPADCAM_POWERONOFF,1);
			else
				nResult = WpdInterfaceControl(IOCTL_WALLPADCAM_POWERONOFF,0);
			ctrlWallpadJNI( false );
			
			LOG_INFO("[ctrlWallPadCamPower] nResult = "+nResult);
			return nResult;
		}
		catch(RuntimeException e){
			LogUtil.errorLogInfo("", TAG, e);
		}			
		catch(Exception e){
			Log.e(TAG, "[Exception] ctrlWallPadCamPower(boolean bOn)");
			LogUtil.errorLogInfo("", TAG, e);
		}
		
		return -1;
	}
	
	public int ctrlFrontCamPower(boolean bOn) 
	{		
		try{
			Log.d(TAG, "[ctrlFrontCamPower] bON: "+bOn);
			
			int nResult = 0;
			// Three routes by board. Type 1 goes through mIGW200DAPI, types 3 and 7 through
			// mIGW300API, and all others through the driver ioctl. The IGW routes return 0 on
			// success, -1 when no controller has been obtained yet, -2 when the controller reports
			// failure, and -102 on an exception.
			if(BOARDTYPE == 1) //Config.BOARDTYPE_TCC8935
			{
				if(bOn)
					nResult = interfaceIGW200(1001); //FRONT_PWR_ON
				else
					nResult = interfaceIGW200(1002); //FRONT_PWR_OFF
			}
			else if(BOARDTYPE == 3 || BOARDTYPE == 7) //3: Config.BOARDTYPE_V40, //7: Config.BOARDTYPE_V40_NOUGAT
			{
				if(bOn)
					nResult = interfaceIGW300(4001); //FRONT_PWR_ON
				else
					nResult = interfaceIGW300(4002); //FRONT_PWR_OFF
			}
			else
			{
				ctrlWallpadJNI( true );
				if(bOn)
					nResult = WpdInterfaceControl(IOCTL_FRONTCAM_POWERONOFF,1);
				else
					nResult = WpdInterfaceControl(IOCTL_FRONTCAM_POWERONOFF,0);
				ctrlWallpadJNI( false );
				
				// Only the driver route also updates the WallPadAPI door-camera service, passing
				// bOn unchanged to SetDevService_DoorCamUseOnOff.
				ctrlRFFrontCamPolling(bOn);
			}
					
			LOG_INFO("[ctrlFrontCamPower] nResult = "+nResult);
			return nResult;
		}
		catch(RuntimeException e){
			LogUtil.errorLogInfo("", TAG, e);
		}			
		catch(Exception e){
			Log.e(TAG, "[Exception] ctrlFrontCamPower(boolean bOn)");
			LogUtil.errorLogInfo("", TAG, e);
		}
		
		return -1;
	}
	
	public int ctrlFrontCamBell(boolean bOn) 
	{
		try{
			int nResult = 0;
			
			if(BOARDTYPE == 1) //Config.BOARDTYPE_TCC8935
			{
				if(bOn)
					nResult = interfaceIGW200(1003); //FRONT_BELL_ON
				else
					nResult = interfaceIGW200(1004); //FRONT_BELL_OFF
			}
			else if(BOARDTYPE == 3 || BOARDTYPE == 7) //3: Config.BOARDTYPE_V40, //7: Config.BOARDTYPE_V40_NOUGAT
			{
				if(bOn)
					nResult = interfaceIGW300(4003); //FRONT_BELL_ON
				else
					nResult = interfaceIGW300(4004); //FRONT_BELL_OFF
			}
			else
			{
				// On driver-routed boards a bell-off request returns 99 at once, without opening
				// the driver or logging a result; only bell-on reaches IOCTL_FRONTCAM_BELL.
				if( !bOn )
					return 99;
				
				ctrlWallpadJNI( true );
				if(bOn)
					nResult = WpdInterfaceControl(IOCTL_FRONTCAM_BELL,1);
				else
					nResult = WpdInterfaceControl(IOCTL_FRONTCAM_BELL,0);
				
				ctrlWallpadJNI( false );
			}
			
			LOG_INFO("[ctrlFrontCamBell] nResult = "+nResult);
			return nResult;
		}
		catch(RuntimeException e){
			LogUtil.errorLogInfo("", TAG, e);
		}			
		catch(Exception e){
			Log.e(TAG, "[Exception] ctrlFrontCamBell(boolean bOn)");
			LogUtil.errorLogInfo("", TAG, e);
		}
		
		return -1;
	}
	
	public int ctrlFrontCamAudio(boolean bEnable) 
	{
		try{
			int nResult = 0;
			// Only types 5 and 6 send IOCTL_FRONTCAM_AUDIO. Types 3 and 4 return -1 without a
			// warning, while every other type, 7 and 8 included, logs one and also returns -1.
			if(BOARDTYPE == 3 || BOARDTYPE == 4) //Config.BOARDTYPE_V40 //Config.BOARDTYPE_V40_HYBRID
				nResult = -1;
			else if(BOARDTYPE == 5 || BOARDTYPE == 6) //Config.BOARDTYPE_A20_CMOS //Config.BOARDTYPE_A20
			{
				ctrlWallpadJNI( true );
				if(bEnable)
					nResult = WpdInterfaceControl(IOCTL_FRONTCAM_AUDIO, 1);
				else
					nResult = WpdInterfaceControl(IOCTL_FRONTCAM_AUDIO, 0);
				ctrlWallpadJNI( false );
			}
			else
			{
				Log.w(TAG, "[ctrlFrontCamAudio] Not supported BOARDTYPE!! ["+BOARDTYPE+"]");
				nResult = -1;
			}
			
			LOG_INFO("[ctrlFrontCamAudio] nResult = "+nResult);
			return nResult;
		}
		catch(RuntimeException e){
			LogUtil.errorLogInfo("", TAG, e);
		}			
		catch(Exception e){
			Log.e(TAG, "[Exception] ctrlFrontCamAudio(bEnable)");
			LogUtil.errorLogInfo("", TAG, e);
		}
		
		return -1;
	}
	
	public int ctrlAudioSwitch34118(boolean bWallPad) 
	{
		try{
			Log.d(TAG, "[ctrlAudioSwitch34118] nWallpad: "+bWallPad);
			
			int nResult = 0;
			// The value is inverted: bWallPad true sends 0 and false sends 1. Types 3, 4, 5 and 6
			// all send it the same way, and the rest return -1.
			if(BOARDTYPE == 3 || BOARDTYPE == 4) //Config.BOARDTYPE_V40 //Config.BOARDTYPE_V40_HYBRID
			{
				ctrlWallpadJNI( true );
				if(bWallPad)
					nResult = WpdInterfaceControl(IOCTL_AUDIO_SWITCH_34118,0);
				else
					nResult = WpdInterfaceControl(IOCTL_AUDIO_SWITCH_34118,1);
				ctrlWallpadJNI( false );
			}
			else if(BOARDTYPE == 5 || BOARDTYPE == 6) //Config.BOARDTYPE_A20_CMOS //Config.BOARDTYPE_A20
			{
				ctrlWallpadJNI( true );
				if(bWallPad)
					nResult = WpdInterfaceControl(IOCTL_AUDIO_SWITCH_34118,0);
				else
					nResult = WpdInterfaceControl(IOCTL_AUDIO_SWITCH_34118,1);
				ctrlWallpadJNI( false );
			}
			else
			{
				Log.w(TAG, "[ctrlAudioSwitch34118] Not supported BOARDTYPE!! ["+BOARDTYPE+"]");
				nResult = -1;
			}
			
			LOG_INFO("[ctrlAudioSwitch34118] nResult = "+nResult);
			return nResult;
		}
		catch(RuntimeException e){
			LogUtil.errorLogInfo("", TAG, e);
		}			
		catch(Exception e){
			Log.e(TAG, "[Exception] ctrlAudioSwitch34118(bWallPad)");
			LogUtil.errorLogInfo("", TAG, e);
		}
		
		return -1;
	}
	
	private Boolean setDTMFWrite(int nNo) {
		try{			
			int nResult = -1;
			
			// Only types 3 and 7 send the tone here, although sendDTMF forwards to this method
			// only for type 3.
			if(BOARDTYPE == 3 || BOARDTYPE == 7) //3: Config.BOARDTYPE_V40; 7: Config.BOARDTYPE_V40_NOUGAT
			{	
				ctrlWallpadJNI( true );
				nResult = WpdInterfaceControl(IOCTL_DTMFOUT_TONE, nNo);
				ctrlWallpadJNI( false );
			}
			else
			{
				Log.w(TAG, "[setDTMFWrite] Not supported BOARDTYPE!! ["+BOARDTYPE+"]");
			}
			
			// Success means a strictly positive driver result, so a reply of 0, like -99 from an
			// unknown board, gives false.
			if(nResult > 0) return true;
			else return false;
		}
		catch(RuntimeException e){
			LogUtil.errorLogInfo("", TAG, e);
		}			
		catch(Exception e){
			Log.e(TAG, "[Exception] setDTMFWrite(nNo)");
			LogUtil.errorLogInfo("", TAG, e);
		}
		
		return false;		
	}
	
	public int ctrlLcdWakeUp()
	{
		try{
			int nResult = -1;
			// The backlight-on broadcast is sent first and for every board type, so listeners are
			// notified even when the type turns out unsupported and -1 is returned.
			sendLCDBacklightStatus(true);
			
			if(BOARDTYPE == 3 || BOARDTYPE == 4) //Config.BOARDTYPE_V40 //Config.BOARDTYPE_V40_HYBRID
			{
				ctrlWallpadJNI( true );
				nResult = mV40IOIF.LcdWakeUp();
				ctrlWallpadJNI( false );
			}
			else if(BOARDTYPE == 7 || BOARDTYPE == 8) //Config.BOARDTYPE_V40_NOUGAT //Config.BOARDTYPE_V40_HYBRID_NOUGAT
			{
				ctrlWallpadJNI( true );
				nResult = mV40IOIF_NOUGAT.LcdWakeUp();
				ctrlWallpadJNI( false );
			}
			else
			{
				Log.w(TAG, "[ctrlLcdWakeUp] Not supported BOARDTYPE!! ["+BOARDTYPE+"]");
			}
			
			return nResult;
		}
		catch(RuntimeException e){
			LogUtil.errorLogInfo("", TAG, e);
		}			
		catch(Exception e){
			Log.e(TAG, "[Exception] ctrlLcdWakeUp");
			LogUtil.errorLogInfo("", TAG, e);
		}
		
		return -1;
	}
	
	private void sendLCDBacklightStatus(boolean bOn)
	{
		try{
			Log.d(TAG, "[sendLCDBacklightStatus] bOn ["+bOn+"]");
			// An action-only broadcast with no extras or target. With mContext null, as after the
			// first constructor, sendBroadcast throws and the catch block below logs it.
			Intent i = new Intent();
			if(bOn)
				i.setAction("NOTIFY_ACNAME_LCD_BACKLIGHT_ON");
			else
				i.setAction("NOTIFY_ACNAME_LCD_BACKLIGHT_OFF");
			mContext.sendBroadcast(i);
		}
		catch(RuntimeException e){
			LogUtil.errorLogInfo("", TAG, e);
		}			
		catch(Exception e){
			Log.e(TAG, "[Exception] sendLCDBacklightStatus(boolean bOn)");
			LogUtil.errorLogInfo("", TAG, e);
		}
	}
	
	public int runRemoteUpdate() {
		try{
			Log.w(TAG, "[runRemoteUpdate] ========== UPDATE ==========");
			int nResult = -1;
			
			// Only types 3 and 4 reach LiveUpdate on mV40IOIF; the NOUGAT types 7 and 8 are
			// treated as unsupported and return -1.
			if(BOARDTYPE == 3 || BOARDTYPE == 4) //Config.BOARDTYPE_V40 //Config.BOARDTYPE_V40_HYBRID
			{
				ctrlWallpadJNI( true );
				nResult = mV40IOIF.LiveUpdate();
				ctrlWallpadJNI( false );
			}
			else
			{
				Log.w(TAG, "[runRemoteUpdate] Not supported BOARDTYPE!! ["+BOARDTYPE+"]");
			}
			
			return nResult;
		}
		catch(RuntimeException e){
			LogUtil.errorLogInfo("", TAG, e);
		}			
		catch(Exception e){
			Log.e(TAG, "[Exception] runRemoteUpdate");
			LogUtil.errorLogInfo("", TAG, e);
		}
		
		return  -1;
	}
	
	public int setDTMFOutDelayTime(byte nDelay) 
	{	
		try{
			int nResult = -1;
			
			if(BOARDTYPE == 3) //Config.BOARDTYPE_V40
			{
				// The byte widens to int with sign extension, so (byte)0x80 reaches the driver as
				// -128, while %02X in this log still prints 0x80. Only board type 3 is served.
				Log.d(TAG, "[setDTMFOutDelayTime] nDelay: "+String.format("0x%02X", nDelay));
				
				ctrlWallpadJNI( true );
				nResult = WpdInterfaceControl(IOCTL_DTMFOUT_DELAYTIME, nDelay);
				ctrlWallpadJNI( false );
			}
			else
			{
				Log.w(TAG, "[setDTMFOutDelayTime] Not supported BOARDTYPE!! ["+BOARDTYPE+"]");
				return -1;
			}
			
			return nResult;
		}
		catch(RuntimeException e){
			LogUtil.errorLogInfo("", TAG, e);
		}			
		catch(Exception e){
			Log.e(TAG, "[Exception] setDTMFOutDelayTime(int nDelay)");
			LogUtil.errorLogInfo("", TAG, e);
		}
		
		return -1;		
	}
	
	public int setDTMFOutOnOff(boolean bON) 
	{
		try{
			int nResult = 0;
			
			// Only board type 3; every other type returns -1 immediately without opening the
			// driver.
			if(BOARDTYPE == 3) //Config.BOARDTYPE_V40
			{
				ctrlWallpadJNI( true );
				if(bON)
					nResult = WpdInterfaceControl(IOCTL_DTMFOUT_ONOFF ,1);
				else
					nResult = WpdInterfaceControl(IOCTL_DTMFOUT_ONOFF ,0);
				ctrlWallpadJNI( false );
			}
			else
			{
				Log.w(TAG, "[setDTMFOutOnOff] Not supported BOARDTYPE!! ["+BOARDTYPE+"]");
				return -1;
			}
			
			return nResult;
		}
		catch(RuntimeException e){
			LogUtil.errorLogInfo("", TAG, e);
		}			
		catch(Exception e){
			Log.e(TAG, "[Exception] setDTMFOutOnOff(boolean bON)");
			LogUtil.errorLogInfo("", TAG, e);
		}
		
		return -1;		
	}
	
	public int setDTMFInOnOff(boolean bON) 
	{
		try{
			Log.d(TAG, "[setDTMFInOnOff] bON: "+bON);
			
			int nResult = -1;
			
			// Same restriction as setDTMFOutOnOff: board type 3 only, and type 7 is rejected as
			// well.
			if(BOARDTYPE == 3) //Config.BOARDTYPE_V40
			{
				ctrlWallpadJNI( true );
				if(bON)
					nResult = WpdInterfaceControl(IOCTL_DTMFIN_ONOFF ,1);
				else
					nResult = WpdInterfaceControl(IOCTL_DTMFIN_ONOFF ,0);
				ctrlWallpadJNI( false );
			}
			else
			{
				Log.w(TAG, "[Exception] setDTMFInOnOff(boolean bON)");
				return -1;
			}
			
			return nResult;
		}
		catch(RuntimeException e){
			LogUtil.errorLogInfo("", TAG, e);
		}			
		catch(Exception e){
			Log.e(TAG, "[Exception] setDTMFInOnOff");
			LogUtil.errorLogInfo("", TAG, e);
		}
		
		return -1;		
	}
	
	public int selectFrontCam(boolean bFrontCam) 
	{		
		try{
			int nResult = 0;
			ctrlWallpadJNI( true );
			// The driver is opened before the board check, so the close below always pairs with
			// it. The value sense differs by board: type 3 sends 1 for the front camera, and every
			// other type sends 0 for it.
			if(BOARDTYPE == 3) //Config.BOARDTYPE_V40
			{
				if(bFrontCam)
					nResult = WpdInterfaceControl(IOCTL_CAMERA_SELECT,1);
				else
					nResult = WpdInterfaceControl(IOCTL_CAMERA_SELECT,0);
			}
			else
			{
				if(bFrontCam)
					nResult = WpdInterfaceControl(IOCTL_CAMERA_SELECT,0);
				else
					nResult = WpdInterfaceControl(IOCTL_CAMERA_SELECT,1);
			}
			ctrlWallpadJNI( false );
			
			LOG_INFO("[selectFrontCam] nResult = "+nResult);
			return nResult;
		}
		catch(RuntimeException e){
			LogUtil.errorLogInfo("", TAG, e);
		}			
		catch(Exception e){
			Log.e(TAG, "[Exception] selectFrontCam(boolean bFrontCam)");
			LogUtil.errorLogInfo("", TAG, e);
		}
		
		return -1;		
	}
	
	public int ctrlCameraBrightness(int nValue) 
	{			
		try{
			int nResult = -1;
			
			// Board type 3 skips the call and returns -1; the others forward nValue with no
			// clamping.
			if(BOARDTYPE != 3) //Config.BOARDTYPE_V40
			{
				ctrlWallpadJNI( true );
				nResult = WpdInterfaceControl(IOCTL_CAMERA_SET_BRIGHTNESS, nValue);
				ctrlWallpadJNI( false );
				
				LOG_INFO("[ctrlCameraBrightness] nResult = "+nResult);
			}
			
			return nResult;
		}
		catch(RuntimeException e){
			LogUtil.errorLogInfo("", TAG, e);
		}			
		catch(Exception e){
			Log.e(TAG, "[Exception] ctrlCameraBrightness(int nValue)");
			LogUtil.errorLogInfo("", TAG, e);
		}
		
		return -1;		
	}
	
	public int ctrlFrontCamContrast(int nValue) 
	{		
		try{
			int nResult = 0;
			// No board check and no clamping; nValue goes directly to IOCTL_CAMERA_SET_CONTRAST on
			// every board.
			ctrlWallpadJNI( true );
				nResult = WpdInterfaceControl(IOCTL_CAMERA_SET_CONTRAST, nValue);
			ctrlWallpadJNI( false );
			
			LOG_INFO("[ctrlFrontCamContrast] nResult = "+nResult);
			return nResult;
		}
		catch(RuntimeException e){
			LogUtil.errorLogInfo("", TAG, e);
		}			
		catch(Exception e){
			Log.e(TAG, "[Exception] ctrlFrontCamContrast(int nValue)");
			LogUtil.errorLogInfo("", TAG, e);
		}

		return -1;
	}
	
	public int ctrlVideoSelectSubPhone(boolean bFront)
	{
		// A caught exception returns -99, the same code WpdInterfaceControl gives for an unknown
		// board.
		try{
			ctrlWallpadJNI( true );
			int nResult = 0;
			if(bFront)
				nResult = WpdInterfaceControl(IOCTL_VIDEOSELECT_SUBPHONE,0);//Front 카메라가 연결
			else
				nResult = WpdInterfaceControl(IOCTL_VIDEOSELECT_SUBPHONE,1);//Back 카메라가 연결
			ctrlWallpadJNI( false );
			
			LOG_INFO("[ctrlVideoSelectSubPhone] nResult = "+nResult);
			return nResult;
		}
		catch(RuntimeException e){
			LogUtil.errorLogInfo("", TAG, e);
		}			
		catch(Exception e){
			Log.e(TAG, "[Exception] ctrlVideoSelectSubPhone(boolean bFront)");
			LogUtil.errorLogInfo("", TAG, e);
		}
		
		return -99;
	}
	
	public int openWirelessDoorlock() 
	{		
		try{
			ctrlWallpadJNI( true );
			// Always sends value 1, with no board check; the driver's result is returned as is,
			// and -99 covers both an unknown board and an exception.
			int nResult = WpdInterfaceControl(IOCTL_DOOR_LOCK_OPEN_REGIS,1);
			ctrlWallpadJNI( false );
			
			LOG_INFO("[openWirelessDoorlock] nResult = "+nResult);
			
			return nResult;
		}
		catch(RuntimeException e){
			LogUtil.errorLogInfo("", TAG, e);
		}			
		catch(Exception e){
			Log.e(TAG, "[Exception] openWirelessDoorlock()");
			LogUtil.errorLogInfo("", TAG, e);
		}
		
		return -99;
	}	

	public int ctrlWallPadLED_Emergency(boolean bOn) 
	{		
		try{
			int nResult = 0;
			ctrlWallpadJNI( true );
			// Inverted like the other two button LEDs: on sends 0 and off sends 1.
			if(bOn)
				nResult = WpdInterfaceControl(IOCTL_BTNEMR_LEDONOFF,0);
			else
				nResult = WpdInterfaceControl(IOCTL_BTNEMR_LEDONOFF,1);
			ctrlWallpadJNI( false );
			
			LOG_INFO("[ctrlWallPadLED_Emergency] nResult = "+nResult);
			return nResult;
		}
		catch(RuntimeException e){
			LogUtil.errorLogInfo("", TAG, e);
		}			
		catch(Exception e){
			Log.e(TAG, "[Exception] ctrlWallPadLED_Emergency(boolean bOn)");
			LogUtil.errorLogInfo("", TAG, e);
		}
		
		return -1;		
	}	
	public int ctrlWallPadLED_Call(boolean bOn) 
	{		
		try{
			int nResult = -1;
			
			// Only the call LED skips board type 3, where it returns -1. The emergency and
			// door-open LED methods send on every board.
			if(BOARDTYPE != 3) //Config.BOARDTYPE_V40
			{
				ctrlWallpadJNI( true );	
				if(bOn)
					nResult = WpdInterfaceControl(IOCTL_BTNCALL_LEDONOFF,0);
				else
					nResult = WpdInterfaceControl(IOCTL_BTNCALL_LEDONOFF,1);
				ctrlWallpadJNI( false );
				
				LOG_INFO("[ctrlWallPadLED_Call] nResult = "+nResult);
			}
			
			return nResult;			
		}
		catch(RuntimeException e){
			LogUtil.errorLogInfo("", TAG, e);
		}			
		catch(Exception e){
			Log.e(TAG, "[Exception] ctrlWallPadLED_Call(boolean bOn)");
			LogUtil.errorLogInfo("", TAG, e);
		}
		
		return -1;
		
	}	
	public int ctrlWallPadLED_DoorOpen(boolean bOn) 
	{		
		try{
			int nResult = 0;
			ctrlWallpadJNI( true );
			// Same inverted 0 = on, 1 = off mapping as the emergency and call LEDs.
			if(bOn)
				nResult = WpdInterfaceControl(IOCTL_BTNOPEN_LEDONOFF,0);
			else
				nResult = WpdInterfaceControl(IOCTL_BTNOPEN_LEDONOFF,1);
			ctrlWallpadJNI( false );
			
			LOG_INFO("[ctrlWallPadLED_DoorOpen] nResult = "+nResult);
			return nResult;
		}
		catch(RuntimeException e){
			LogUtil.errorLogInfo("", TAG, e);
		}			
		catch(Exception e){
			Log.e(TAG, "[Exception] ctrlWallPadLED_DoorOpen(boolean bOn)");
			LogUtil.errorLogInfo("", TAG, e);
		}
		
		return -1;
		
	}	
	public boolean setEmergencyLEDOnOff(boolean bOn) 
	{		
		try{
			// Calls mGLEINTERFACE directly, without the open/close pair. That object exists only
			// for types 1 and 2, so on other boards the NullPointerException is caught and false
			// is returned.
			return mGLEINTERFACE.setEmerLedOnOff(bOn);
		}
		catch(RuntimeException e){
			LogUtil.errorLogInfo("", TAG, e);
		}			
		catch(Exception e){
			Log.e(TAG, "[Exception] setEmergencyLEDOnOff(boolean bOn)");
			LogUtil.errorLogInfo("", TAG, e);
		}
		
		return false;		
	}	
	
	public boolean sendDTMF(int nNo) {
		try{
			// Type 1 writes the tone through mGLEINTERFACE, and type 3 through the ioctl path in
			// setDTMFWrite. Type 7, which setDTMFWrite itself would accept, is rejected here.
			if(BOARDTYPE == 1) //BOARDTYPE_TCC8935
			{
				return mGLEINTERFACE.setDTMFWrite(nNo);
			}
			else if(BOARDTYPE == 3) //Config.BOARDTYPE_V40
			{
				return setDTMFWrite(nNo);
			}
			else
			{
				Log.w(TAG, "[sendDTMF] Not supported BOARDTYPE!! ["+BOARDTYPE+"]");
			}
			
			return false;
		}
		catch(RuntimeException e){
			LogUtil.errorLogInfo("", TAG, e);
		}			
		catch(Exception e){
			Log.e(TAG, "[Exception] sendDTMF(int nNo)");
			LogUtil.errorLogInfo("", TAG, e);
		}
		
		return false;		
	}	
	
	public void resetPSTNModem()
	{
		try{
			// HIGH -> LOW -> HIGH 순서로 리셋 핀을 제어한다.
			sendHandlerMsgDelayed(HANDLERMSG.CX93021_RESET_HIGH, 0, 0, 0);	
			// Delays count from this call, so the three messages fire at about 0, 100 and 200 ms,
			// leaving the LOW level in place for about 100 ms. The method returns before any step
			// runs, and the step results are only logged.
			sendHandlerMsgDelayed(HANDLERMSG.CX93021_RESET_LOW, 0, 0, 100);
			sendHandlerMsgDelayed(HANDLERMSG.CX93021_RESET_HIGH, 0, 0, 200);
		}
		catch(RuntimeException e){
			LogUtil.errorLogInfo("", TAG, e);
		}			
		catch(Exception e){
			Log.e(TAG, "[Exception] resetPSTNModem()");
			LogUtil.errorLogInfo("", TAG, e);
		}
			
	}	
	
	public int setProximitySensorLevel(int nLevel)
	{
		try{
			// Calls the driver objects directly instead of WpdInterfaceControl, so only types 3
			// and 7 are served; 4 and 8 return -1, and -99 means an exception.
			if(BOARDTYPE == 3) //Config.BOARDTYPE_V40
			{
				ctrlWallpadJNI( true );
				int nResult = mV40IOIF.WpdInterfaceControl(IOCTL_SET_PROXSEN_LEVEL, nLevel);
				ctrlWallpadJNI( false );
				
				Log.i(TAG, "[setProximitySensorLevel] nResult = "+nResult);
				return nResult;
			}
			else if(BOARDTYPE == 7) //Config.BOARDTYPE_V40_NOUGAT
			{
				ctrlWallpadJNI( true );
				int nResult = mV40IOIF_NOUGAT.WpdInterfaceControl(IOCTL_SET_PROXSEN_LEVEL, nLevel);
				ctrlWallpadJNI( false );
				
				Log.i(TAG, "[setProximitySensorLevel] nResult = "+nResult);
				return nResult;
			}
			else
			{
				Log.w(TAG, "[setProximitySensorLevel] Not supported BOARDTYPE!! ["+BOARDTYPE+"]");
				return -1;
			}
		}
		catch(RuntimeException e){
			LogUtil.errorLogInfo("", TAG, e);
		}			
		catch(Exception e){
			Log.e(TAG, "[Exception] setProximitySensorLevel(int nLevel)");
			LogUtil.errorLogInfo("", TAG, e);
		}
		
		return -99;
	}

	private int setPSTNResetLow() {
		try{			
			// Called from IOIFHandler on the main thread. Each reset step is a complete open,
			// ioctl and close cycle of its own.
			ctrlWallpadJNI( true );
			int nResult = WpdInterfaceControl(IOCLT_CX93021_RESET, 0);
			ctrlWallpadJNI( false );
			
			LOG_INFO("[setPSTNResetLow] nResult = "+nResult);
			return nResult;
		} 
		catch(RuntimeException e){
			LogUtil.errorLogInfo("", TAG, e);
		}			
		catch(Exception e){
			Log.e(TAG, "[Exception] setPSTNResetLow()");
			LogUtil.errorLogInfo("", TAG, e);
		}
		
		return -99;
	}
	
	private int setPSTNResetHigh() {
		try{			
			ctrlWallpadJNI( true );
			int nResult = WpdInterfaceControl(IOCLT_CX93021_RESET, 1);
			ctrlWallpadJNI( false );
			
			LOG_INFO("[setPSTNResetHigh] nResult = "+nResult);
			return nResult;
		} catch(RuntimeException e){
			LogUtil.errorLogInfo("", TAG, e);
		}			
		catch(Exception e){
			Log.e(TAG, "[Exception] setPSTNResetHigh()");
			LogUtil.errorLogInfo("", TAG, e);
		}
		
		return -99;
	}

	// WallPadAPI를 통해 도어캠 디바이스 서비스 사용 여부를 설정한다.
	private void ctrlRFFrontCamPolling(boolean bStop){
		try{
			Log.i(TAG, "[ctrlRFFrontCamPolling] bStop ["+bStop+"]");
			
			// Without a WallPadAPI, which happens after the first constructor or when null was
			// passed, this only logs a warning.
			if(mWallPadAPI != null) {
				mWallPadAPI.SetDevService_DoorCamUseOnOff(bStop);
			}
			else {
				Log.w(TAG, "[ctrlRFFrontCamPolling] mWallPadAPI is null!!");
			}
		}
		catch(RuntimeException e){
			LogUtil.errorLogInfo("", TAG, e);
		}			
		catch(Exception e){
			Log.e(TAG, "[Exception] ctrlRFFrontCamPolling(boolean bOn)");
			LogUtil.errorLogInfo("", TAG, e);
		}
	}
	
	public void sendHandlerMsg(int what, int arg1, int arg2){ 
		try{
			Log.d(TAG, "[sendHandlerMsg] what ["+what+"], arg1 ["+arg1+"], arg2 ["+arg2+"]");
			// obtainMessage takes a pooled Message already targeted at IOIFHandler, and
			// sendMessage queues it behind messages already due.
			Message msg = IOIFHandler.obtainMessage();
			msg.what = what;
			msg.arg1 = arg1;
			msg.arg2 = arg2;
			IOIFHandler.sendMessage(msg);
		} 
		catch(RuntimeException e){
			LogUtil.errorLogInfo("", TAG, e);
		}			
		catch(Exception e){
			Log.e(TAG, "[Exception] sendHandlerMsg(msg)");
			LogUtil.errorLogInfo("", TAG, e);
		}
	}
	
	// delayTime : ms(1초 = 1000ms)
	public void sendHandlerMsgDelayed(int what, int arg1, int arg2, long delayTime){ 
		try{
			Log.d(TAG, "[sendHandlerMsgDelayed] what ["+what+"], arg1 ["+arg1+"], arg2 ["+arg2+"], delay ["+delayTime+"]");
			Message msg = IOIFHandler.obtainMessage();
			msg.what = what;
			msg.arg1 = arg1;
			msg.arg2 = arg2;
			
			// The delay is measured from now on the handler's clock. Messages due at the same time
			// keep the order in which they were sent, which resetPSTNModem's first immediate HIGH
			// relies on.
			IOIFHandler.sendMessageDelayed(msg, delayTime);
		} 
		catch(RuntimeException e){
			LogUtil.errorLogInfo("", TAG, e);
		}			
		catch(Exception e){
			Log.e(TAG, "[Exception] sendHandlerMsgDelayed(msg)");
			LogUtil.errorLogInfo("", TAG, e);
		}
	}
	
	// **************************************************
	// For IGW-200d
	// **************************************************
	public int interfaceIGW200(int nCMD){
		try{
			Log.i(TAG, "[interfaceIGW200] nCMD ["+nCMD+"]");
			
			// Turns command numbers into controller calls: 1001-1004 switch outputs 24 and 25 on
			// or off, 2001 and 2002 set output 27 off and on, and 3001-3005 select call paths 0 to
			// 4. For example, 3003 becomes IGW200_CallPathCtrl(2). Unknown numbers give -100, and
			// an exception gives -999.
			switch(nCMD)
			{
				//*******************************
				// Power Command
				//*******************************
				case 1001: // FRONT_PWR_ON
					return IGW200_IOCtrl((byte) 24, true);					
				case 1002: // FRONT_PWR_OFF
					return IGW200_IOCtrl((byte) 24, false);		
				case 1003: // FRONT_BELL_ON
					return IGW200_IOCtrl((byte) 25, true);					
				case 1004: // FRONT_BELL_OFF
					return IGW200_IOCtrl((byte) 25, false);	
					
				//*******************************
				// Video Command
				//*******************************
				case 2001:
					return IGW200_IOCtrl((byte) 27, false);				
				case 2002:
					return IGW200_IOCtrl((byte) 27, true);		
					
				//*******************************
				// Audio Command
				//*******************************
				case 3001:
					return IGW200_CallPathCtrl((byte) 0);	
				case 3002:
					return IGW200_CallPathCtrl((byte) 1);
				case 3003:
					return IGW200_CallPathCtrl((byte) 2);
				case 3004:
					return IGW200_CallPathCtrl((byte) 3);
				case 3005:
					return IGW200_CallPathCtrl((byte) 4);
					
				//*******************************
				// Default
				//*******************************
				default:				
					return -100;
			}			
		}
		catch(RuntimeException e){
			LogUtil.errorLogInfo("", TAG, e);
			return -999;
		}			
		catch(Exception e){
			Log.e(TAG, "[Exception] interfaceIGW200(int nCMD)");
			LogUtil.errorLogInfo("", TAG, e);
			return -999;
		}

	}

	// output
	public int IGW200_IOCtrl(byte hCMD, boolean bOnOff)
	{
		try{
			// -1 means the controller has not been obtained, which can also happen while the
			// connect thread is still polling.
			Log.d(TAG, "[IGW200_IOCtrl] hCMD ["+String.format("0x%02X", hCMD)+"], bOnOff ["+bOnOff+"]");
			
			if(mIGW200DAPI == null) {
				Log.w(TAG, "[IGW200_IOCtrl] mIGW200DAPI is null!!");
				
				return -1;
			}
			
			int nResult = mIGW200DAPI.ControlOutput(hCMD, bOnOff);
			// Collapses the controller's reply: any negative value becomes -2 after logging the
			// controller's error string, and any non-negative value becomes 0, so callers never
			// see the original code.
			if(nResult < 0) {
				Log.e(TAG, "[IGW200_IOCtrl] nResult ["+nResult+"], ErrorCode ["+mIGW200DAPI.ErrorCode.ErrStr()+"]");
				
				return -2;
			}
			
			return 0;
		}
		catch(RuntimeException e){
			LogUtil.errorLogInfo("", TAG, e);
			return -102;
		}			
		catch(Exception e){
			Log.e(TAG, "[Exception] IGW200_IOCtrl(byte hCMD, boolean OnOff)");
			LogUtil.errorLogInfo("", TAG, e);
			return -102;
		}
	}
	
	public int IGW200_CallPathCtrl(byte hCallPath)
	{
		try{
			Log.d(TAG, "[IGW200_CallPathCtrl] hCallPath ["+String.format("0x%02X", hCallPath)+"]");
			
			if(mIGW200DAPI == null) {
				Log.w(TAG, "[IGW200_CallPathCtrl] mIGW200DAPI is null!!");
				
				return -1;
			}
			
			// As in IGW200_IOCtrl, a negative reply becomes -2, and a non-negative reply is
			// discarded in favour of 0 below.
			int nResult = mIGW200DAPI.ControlTelPath(hCallPath);
			if(nResult < 0) {
				Log.e(TAG, "[IGW200_CallPathCtrl] nResult ["+nResult+"], ErrorCode ["+mIGW200DAPI.ErrorCode.ErrStr()+"]");
				
				return -2;
			}
		}
		catch(RuntimeException e){
			LogUtil.errorLogInfo("", TAG, e);
			return -102;
		}			
		catch(Exception e){
			Log.e(TAG, "[Exception] IGW200_CallPathCtrl(byte hCallPath)");
			LogUtil.errorLogInfo("", TAG, e);
			return -102;
		}
		
		// This line is reached only on success. A caught exception returns -102, and -1 or -2
		// mean a missing controller or a failed call.
		return 0;
	}
	
	/***********************************************************************************************************************
	 * Function    : startConnectIGW200API
	 * Description : IGW200 API connector Start
	 ************************************************************************************************************************/
	private void startConnectIGW200API(){
		try {
			LOG("[startConnectIGW200API] ===== START =====");
			// Each call creates and starts a new thread and replaces the field; an earlier thread
			// keeps running until its own loop ends.
			mConnectIGW200APIThread = new ConnectIGW200APIThread();
			mConnectIGW200APIThread.start();
		}
		catch(RuntimeException e){
			LogUtil.errorLogInfo("", TAG, e);
		}
		catch (Exception e) {
			Log.e(TAG, "[Exception] startConnectIGW200API()");
			LogUtil.errorLogInfo("", TAG, e);
		}
	}
	
	/***********************************************************************************************************************
	 * Function    : stopConnectIGW200API
	 * Description : IGW200 API connector Stop
	 ************************************************************************************************************************/
	private void stopConnectIGW200API(){
		try {
			LOG("[stopConnectIGW200API] ===== START =====");
			// Only drops the reference. The thread is neither interrupted nor signalled, so it
			// runs until the controller is found or the deadline passes.
			if (mConnectIGW200APIThread != null){
				mConnectIGW200APIThread = null;
			}	
		}
		catch(RuntimeException e){
			LogUtil.errorLogInfo("", TAG, e);
		}
		catch (Exception e) {
			Log.e(TAG, "[Exception] stopConnectIGW200API()");
			LogUtil.errorLogInfo("", TAG, e);
		}
	}
	
	/***********************************************************************************************************************
	 * Function    : ConnectIGW200APIThread
	 * Description : CONNECT_TIMEOUT 동안 100ms 간격으로 IGW-200d 컨트롤러 획득을 재시도하는 스레드
	 ************************************************************************************************************************/
	private class ConnectIGW200APIThread extends Thread{
		String strSendingDTMF = "";
		
		public ConnectIGW200APIThread() {
			LOG_INFO("[ConnectIGW200APIThread()] ===== START =====");
		}
	
		public void run()  
		{
			try {
				LOG_INFO("[ConnectIGW200APIThread().run()] ===== START =====");
				
				// The first attempt happens at once, and each further attempt follows a 100 ms
				// sleep, so a 1000 ms window allows roughly ten attempts. The loop writes the
				// shared mIGW200DAPI field from this background thread, while IGW200_IOCtrl reads
				// it on the caller's thread.
				lConnectionPeriod = System.currentTimeMillis() + CONNECT_TIMEOUT;
				while( (mIGW200DAPI == null) && (System.currentTimeMillis() < lConnectionPeriod) )
				{
					mIGW200DAPI = mWallPadAPI.Get_IGW200dController();
					if(mIGW200DAPI != null){
						Log.e(TAG, "[ConnectIGW200APIThread] mIGW200DAPI loading OK!!!!!!!");
					}
					else {
						Log.w(TAG, "[ConnectIGW200APIThread] mIGW200DAPI loading FAIL!!");
					}
					
					// An interrupt during the sleep is logged and the loop goes on, so only a
					// found controller or the deadline stops it.
					try {
						 Thread.sleep(100);
					} catch (InterruptedException e) {
						Log.e(TAG, "[InterruptedException] Thread.sleep(100)");
						LogUtil.errorLogInfo("", TAG, e);
					}
				}
			}
			catch(RuntimeException e){
				LogUtil.errorLogInfo("", TAG, e);
			}			
			catch(Exception e){
				Log.e(TAG, "[Exception] ConnectIGW200APIThread.run()");
				LogUtil.errorLogInfo("", TAG, e);
			}
		} 
	}
	
	// **************************************************
	// For IGW-300
	// **************************************************
	public int interfaceIGW300(int nCMD){
		try{
			Log.i(TAG, "[interfaceIGW300] nCMD ["+nCMD+"]");
			
			// 4001-4004 and 5001-5002 use the same outputs 24, 25 and 27 as the IGW-200d commands.
			// There are no call-path numbers here, so IGW300_CallPathCtrl is reached only by
			// calling it directly. Unknown numbers give -100.
			switch(nCMD)
			{
				//*******************************
				// Power Command
				//*******************************
				case 4001:
					Log.d(TAG, "[interfaceIGW300] FRONT_PWR_ON");
					return IGW300_IOCtrl((byte) 24, true);					
				case 4002:
					Log.d(TAG, "[interfaceIGW300] FRONT_PWR_OFF");
					return IGW300_IOCtrl((byte) 24, false);		
				case 4003:
					Log.d(TAG, "[interfaceIGW300] FRONT_BELL_ON");
					return IGW300_IOCtrl((byte) 25, true);					
				case 4004:
					Log.d(TAG, "[interfaceIGW300] FRONT_BELL_OFF");
					return IGW300_IOCtrl((byte) 25, false);	
				case 5001:
					Log.d(TAG, "[interfaceIGW300] VIDEO_FRONT");
					return IGW300_IOCtrl((byte) 27, false);				
				case 5002:
					Log.d(TAG, "[interfaceIGW300] VIDEO_MOIP");
					return IGW300_IOCtrl((byte) 27, true);					
				
				//*******************************
				// Default
				//*******************************
				default:				
					return -100;
			}			
		}
		catch(RuntimeException e){
			LogUtil.errorLogInfo("", TAG, e);
			return -999;
		}			
		catch(Exception e){
			Log.e(TAG, "[Exception] interfaceIGW300(int nCMD)");
			LogUtil.errorLogInfo("", TAG, e);
			return -999;
		}
	}
	
	// output
	public int IGW300_IOCtrl(byte hCMD, boolean bOnOff)
	{
		try{
			Log.d(TAG, "[IGW300_IOCtrl] hCMD ["+String.format("0x%02X", hCMD)+"], bOnOff ["+bOnOff+"]");
			
			if(mIGW300API == null) {
				Log.w(TAG, "[IGW300_IOCtrl] mIGW300API is null!!");
				
				return -1;
			}
			
			int nResult = mIGW300API.ControlOutput(hCMD, bOnOff);
			Log.d(TAG, "[IGW300_IOCtrl] nResult: "+nResult);
			// Same collapsing as IGW200_IOCtrl: negative replies become -2 and others 0, although
			// this version logs the raw reply first.
			if(nResult < 0) {
				Log.e(TAG, "[IGW300_IOCtrl] nResult ["+nResult+"], ErrorCode ["+mIGW300API.ErrorCode.ErrStr()+"]");
				
				return -2;
			}
			
			return 0;
		}
		catch(RuntimeException e){
			LogUtil.errorLogInfo("", TAG, e);
			return -102;
		}			
		catch(Exception e){
			Log.e(TAG, "[Exception] IGW300_IOCtrl(byte hCMD, boolean OnOff)");
			LogUtil.errorLogInfo("", TAG, e);
			return -102;
		}
	}
	
	public int IGW300_CallPathCtrl(byte hCallPath)
	{
		try{
			Log.d(TAG, "[IGW300_CallPathCtrl] hCallPath ["+String.format("0x%02X", hCallPath)+"]");
			
			if(mIGW300API == null) {
				Log.w(TAG, "[IGW300_CallPathCtrl] mIGW300API is null!!");
				
				return -1;
			}
			
			// Mirrors IGW200_CallPathCtrl against mIGW300API: -1 without a controller, -2 on a
			// negative reply.
			int nResult = mIGW300API.ControlTelPath(hCallPath);
			if(nResult < 0) {
				Log.e(TAG, "[IGW300_CallPathCtrl] nResult ["+nResult+"], ErrorCode ["+mIGW300API.ErrorCode.ErrStr()+"]");
				
				return -2;
			}
		}
		catch(RuntimeException e){
			LogUtil.errorLogInfo("", TAG, e);
			return -102;
		}			
		catch(Exception e){
			Log.e(TAG, "[Exception] IGW300_CallPathCtrl(byte hCallPath)");
			LogUtil.errorLogInfo("", TAG, e);
			return -102;
		}
		
		// This line is reached only on success; a caught exception returns -102.
		return 0;
	}
	
	/***********************************************************************************************************************
	 * Function    : startConnectIGW300API
	 * Description : IGW300 API connector Start
	 ************************************************************************************************************************/
	private void startConnectIGW300API(){
		try {
			LOG("[startConnectIGW300API]");
			// Like startConnectIGW200API, every call starts another thread and overwrites the
			// field.
			mConnectIGW300APIThread = new ConnectIGW300APIThread();
			mConnectIGW300APIThread.start();
		}
		catch(RuntimeException e){
			LogUtil.errorLogInfo("", TAG, e);
		}
		catch (Exception e) {
			Log.e(TAG, "[Exception] startConnectIGW300API()");
			LogUtil.errorLogInfo("", TAG, e);
		}
	}
	
	/***********************************************************************************************************************
	 * Function    : stopConnectIGW300API
	 * Description : IGW300 API connector Stop
	 ************************************************************************************************************************/
	private void stopConnectIGW300API(){
		try {
			LOG("[stopConnectIGW300API]");
			// Only clears the reference; a running thread continues until its loop ends.
			if (mConnectIGW300APIThread != null){
				mConnectIGW300APIThread = null;
			}	
		}
		catch(RuntimeException e){
			LogUtil.errorLogInfo("", TAG, e);
		}
		catch (Exception e) {
			Log.e(TAG, "[Exception] stopConnectIGW300API()");
			LogUtil.errorLogInfo("", TAG, e);
		}
	}
	
	/***********************************************************************************************************************
	 * Function    : ConnectIGW300APIThread
	 * Description : CONNECT_TIMEOUT 동안 100ms 간격으로 IGW-300 컨트롤러 획득을 재시도하는 스레드
	 ************************************************************************************************************************/
	private class ConnectIGW300APIThread extends Thread{
		
		public ConnectIGW300APIThread() {
			LOG_INFO("============ [ConnectIGW300APIThread()] ============");
		}
	
		public void run()  
		{
			try {
				LOG_INFO("[ConnectIGW300APIThread().run()]");
				
				// Same polling scheme as the IGW-200d thread: attempts about every 100 ms until
				// the controller is non-null or CONNECT_TIMEOUT has passed. With mWallPadAPI null,
				// the first call throws and run() ends at once.
				lConnectionPeriod = System.currentTimeMillis() + CONNECT_TIMEOUT;
				while( (mIGW300API == null) && (System.currentTimeMillis() < lConnectionPeriod) )
				{
					mIGW300API = mWallPadAPI.Get_IGW300Controller();
					if(mIGW300API != null){
						Log.e(TAG, "[ConnectIGW300APIThread] mIGW300API loading OK!!!!!!!");
					}
					else {
						Log.w(TAG, "[ConnectIGW300APIThread] mIGW300API loading FAIL!!");
					}
					
					try {
						 Thread.sleep(100);
					} catch (InterruptedException e) {
						Log.e(TAG, "[InterruptedException] Thread.sleep(100)");
						LogUtil.errorLogInfo("", TAG, e);
					}
				}
			}
			catch(RuntimeException e){
				LogUtil.errorLogInfo("", TAG, e);
			}			
			catch(Exception e){
				Log.e(TAG, "[Exception] ConnectIGW300APIThread.run()");
				LogUtil.errorLogInfo("", TAG, e);
			}
		} 
	}
	
	// **************************************************
	// For video input
	// **************************************************
	public int videoInputControll(int iState) {

		Log.d(TAG, "videoInputControll() type :" + iState);

		int platformType = Version.getPlatformType();
		int ioctlReturn = -1;

		// Has no try/catch, so exceptions reach the caller. Platform type 30000 first powers the
		// camera when iState is VIDEO_INPUT_TYPE_CAMERA and ignores the result of that power call.
		// An iState other than 0 or 1 returns -1, though the driver is still opened and closed.
		if (platformType == 30000) {
			ctrlWallpadJNI(true);

			if (iState == VIDEO_INPUT_TYPE_DOOR) {
				ioctlReturn = WpdInterfaceControl(IOCTL_VIDEOINPUT_DOORCAMERA, iState);
			} else if (iState == VIDEO_INPUT_TYPE_CAMERA) {
				// 카메라 입력은 전원을 먼저 켠다.
				WpdInterfaceControl(IOCTL_CAMERA_POWERONOFF, iState);
				ioctlReturn = WpdInterfaceControl(IOCTL_VIDEOINPUT_DOORCAMERA, iState);
			}

			ctrlWallpadJNI(false);
		} else {
			Log.d(TAG, "videoInputControll open success: ");
			ctrlWallpadJNI(true);

			// Other platforms skip the power step and only switch the input for the two known
			// states.
			if (iState == VIDEO_INPUT_TYPE_DOOR || iState == VIDEO_INPUT_TYPE_CAMERA) {
				ioctlReturn = WpdInterfaceControl(IOCTL_VIDEOINPUT_DOORCAMERA, iState);
			}

			ctrlWallpadJNI(false);
		}
		
		return ioctlReturn;
	}	
	
	// **************************************************
	// For Cmos camera
	// **************************************************
	// 카메라 설정 변경
	public boolean setCameraConfigure(int nValue)
	{
		try{
			Log.i(TAG, "[setCameraConfigure] nValue [" + nValue + "]");
			
			// Decides by SDK level, not by BOARDTYPE. Above SDK 23 it needs mV40IOIF_NOUGAT, which
			// only types 7 and 8 create, and it does not open the driver through ctrlWallpadJNI.
			if(Build.VERSION.SDK_INT > 23)
			{
				if(mV40IOIF_NOUGAT == null) {
					Log.w(TAG, "[setCameraConfigure] Not supported!! mV40IOIF_NOUGAT is null!!");
					return false;
				}
				
				// CameraSet's own outcome is not checked, so true means only that the call was
				// made without an exception.
				mV40IOIF_NOUGAT.CameraSet(nValue);
				return true;
			}
			
			Log.w(TAG, "[setCameraConfigure] Not supported AOS Version !!! AOS Ver. [" + Build.VERSION.SDK_INT + "]");
			return false;
		}
		catch(RuntimeException e){
			LogUtil.errorLogInfo("", TAG, e);
		}			
		catch(Exception e){
			Log.e(TAG, "[Exception] setCameraConfigure(int nValue)");
			LogUtil.errorLogInfo("", TAG, e);
		}
		
		return false;
	}

	// **************************************************
	// For Talk Path
	// **************************************************
	public void ctrlSetTalkPathDoor() {
		try {
			Log.d(TAG, "[ctrlSetTalkPathDoor]");

			// Only board types 4 and 8 send the door talk path; the driver's result is discarded,
			// so callers get no success signal.
			if (BOARDTYPE == 4 || BOARDTYPE == 8) // Config.BOARDTYPE_V40_HYBRID // Config.BOARDTYPE_V40_HYBRID_NOUGAT
			{
				ctrlWallpadJNI(true);

				WpdInterfaceControl(IOCTL_AUDIO_PATH_DOOR_WALLPAD, 1);

				ctrlWallpadJNI(false);
			} else {
				Log.w(TAG, "[ctrlSetTalkPathDoor] Not supported BOARDTYPE!! [" + BOARDTYPE + "]");
			}
		} catch (RuntimeException e) {
			LogUtil.errorLogInfo("", TAG, e);
		} catch (Exception e) {
			Log.e(TAG, "[Exception] ctrlSetTalkPathDoor()");
			LogUtil.errorLogInfo("", TAG, e);
		}
	}

	public void ctrlSetTalkPathNormal() {
		try {
			Log.d(TAG, "[ctrlSetTalkPathNormal]");

			// Same board restriction as ctrlSetTalkPathDoor, sending IOCTL_AUDIO_PATH_NORMAL with
			// value 1 and ignoring the result.
			if (BOARDTYPE == 4 || BOARDTYPE == 8) // Config.BOARDTYPE_V40_HYBRID // Config.BOARDTYPE_V40_HYBRID_NOUGAT
			{
				ctrlWallpadJNI(true);
				WpdInterfaceControl(IOCTL_AUDIO_PATH_NORMAL, 1);
				ctrlWallpadJNI(false);
			} else {
				Log.w(TAG, "[ctrlSetTalkPathDoor] Not supported BOARDTYPE!! [" + BOARDTYPE + "]");
			}
		} catch (RuntimeException e) {
			LogUtil.errorLogInfo("", TAG, e);
		} catch (Exception e) {
			Log.e(TAG, "[Exception] ctrlSetTalkPathNormal()");
			LogUtil.errorLogInfo("", TAG, e);
		}
	}
	
	/***********************************************************************************************************************
	 * Function    : setEmergencyType
	 * Description : 응급 신호 설정함
	 ************************************************************************************************************************/
	public void setEmergencyType()
	{
		try{
			Log.d(TAG, "[setEmergencyType]");
			
			// Checks model numbers instead of BOARDTYPE and calls Version.getModelType() up to
			// four times. All four listed models belong to the first TV group in getBoardType,
			// which maps to board type 3 or 7.
			if( Version.getModelType() == 31120 ||
				Version.getModelType() == 31520 ||
				Version.getModelType() == 31640 ||
				Version.getModelType() == 31660)
			{
				ctrlWallpadJNI( true );
				WpdInterfaceControl(IOCTL_EMR_TYPE, 1);
				ctrlWallpadJNI( false );
			}
			else
			{
				Log.w(TAG, "[setEmergencyType] Not supported MODEL_TYPE!! ["+Version.getModelType()+"]");
			}
		}
		catch(RuntimeException e){
			LogUtil.errorLogInfo("", TAG, e);
		}			
		catch(Exception e){
			Log.e(TAG, "[Exception] setEmergencyType()");
			LogUtil.errorLogInfo("", TAG, e);
		}
	}
}
