/*
 * Runs a software upgrade that a server requests in iMAP XML. The constructor answers the request
 * with an "ok" reply on the given socket. StartUpgrade then reads the guidemap and img elements of
 * the request Document and sends a propose_upgrade request through SendiMAPreq. ProcComplite
 * matches the files offered in the reply against the img paths and fetches them one at a time over
 * FTP with ftp_FileDownload threads, whose result messages drive the resultProc handler. When
 * every file is present, the handler stores the BSP and APP names and starts the live update. The
 * static active flag tracks whether an upgrade is running.
 */
package kr.co.evnoto.wallpadmain.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.StatFs;
import android.util.Log;

import com.artncore.WallPadDataMgr.WallpadDeviceSet;
import com.artncore.WallPadDataMgr.WallpadStatusData;
import com.artncore.WallPadDataMgr.wallpaddbmgr;
import com.artncore.commons.APIErrorCode;
import com.artncore.commons.define;
import com.artncore.wallpadimap.WallPadiMAPClient;
import com.util.LogUtil;

import java.io.BufferedOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.net.Socket;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.List;

import kr.co.evnoto.v40ioctl.V40IOInterface;
import kr.co.evnoto.wallpadsupport.Version;

import org.apache.commons.net.ftp.FTP;
import org.apache.commons.net.ftp.FTPClient;
import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class WallPadiMAPUpgrade {
    
    String TAG = "WallPadiMAPUpgrade";
    /**
     * Shared by every instance. It is set true once the reply is written, when StartUpgrade
     * begins, when ProcComplite reads a reply and after a live update starts. It is set false on
     * each failure or end path, including every epic_completed notice.
     */
    public static boolean active=false;
    /**
     * BSP downloads are written under this directory, and the handler looks for both BSP and APP
     * files here. APP downloads are written under the literal "sdcard" path, so the APP check
     * finds them only while this field keeps its default value.
     */
    public static String DownloadLocation = "sdcard";
    public static final String APPDownloadLocation = "sdcard";
    /**
     * Target directory for files the server labels "additional" (type 4). Once downloaded, the
     * handler only logs them.
     */
    public static final String SVRDownloadLocation = "/storage/sdcard0/Bestin/DownloadAddservice";
    /**
     * Directory for "epic" files (type 3). Each such entry, once everything is downloaded, makes
     * the handler send an epic_completed event to the server.
     */
    public static final String EPICDownloadLocation = define.ALBUM_PICTURE_LOCATION;
    String ProposeUpgrade;
    String upgradetype;
    String Count;
    /**
     * Parallel arrays filled by StartUpgrade. Both are sized by the guidemap count attribute and
     * indexed in img element order: imglist holds each module attribute, imgpath each path
     * attribute. The count must be read before the img elements and must be at least their number,
     * or the indexed stores throw.
     */
    String imglist[];
    String imgpath[];
    /**
     * FTP login credentials taken from the guidemap user and passwd attributes. Every
     * ftp_FileDownload logs in with them.
     */
    String id;
    String passwd;
    /**
     * Work list of files to fetch, built by ProcComplite and consumed in order. Entries are
     * removed when rejected or after too many failures, so indexes shift; after each removal the
     * code rescans from the start. Each download carries its index in msg.arg2.
     */
    List<DownloadFileInfo> downloadfilelist= new ArrayList <DownloadFileInfo>();;
    SendiMAPreq SocClient;
    Socket receiveSocket;
    String FTPServer;
    APIErrorCode ErrorCode;
    String myDong;
    String myIP;
    String myHo;
    Document Docm;
    Context ThisCtx;
    /**
     * Holds the most recently started download thread. The watcher interrupts it when the local
     * file stops growing short of its expected size.
     */
    ftp_FileDownload filedownloader;

    static int retrycnt=0;
    /**
     * Floor for a file's state, which counts failed attempts downward from 0. The handler retries
     * while the state is between -3 and 0 and drops the entry below -3. Failures take the state to
     * -1, -2 and -3, each retried, then to -4, which is dropped, so a file gets four attempts in
     * all.
     */
    public static final int MAX_UPGRADE_DOWNLOAD_RETRY  =   -3;

    public static final int STATE_REPLY = 1;
    public static final int STATE_REQUEST = 2;
    public static final int STATE_DOWNLOADREPLY = 3;
    public static final int STATE_UPGRADE = 4;

    /**
     * Required first underscore field of BSP and APP file names in checkDownloadFilename.
     */
    public static final String BSP_FILE_ID        =   "BSP";
    public static final String APP_FILE_ID        =   "APP";

    /**
     * Of these, checkDownloadFilename accepts only the V40 and A40i values as the second
     * underscore field of a file name.
     */
    public static final String DEV_V40_ARCH_ID =   "V40";
    public static final String DEV_A20_ARCH_ID =   "A20";
    public static final String DEV_A40i_ARCH_ID =   "A40i";
    public static final String DEV_TCC8935_ARCH_ID =   "8935";
    
    /**
     * Model names compared with the third underscore field of BSP and APP file names, after any
     * "#" option is cut off. Version.getModelType() decides which one is required.
     */
    public static final String IHN_D101_ID        =   "IHND101";
    public static final String IHN_D101K_ID        =   "IHND101K";
    public static final String IHN_D101_I_ID        =   "IHND101-I";
    public static final String IHN_D101K_I_ID        =   "IHND101K-I";
    public static final String IHN_D101_I_OCF_ID        =   "IHND101-I-OCF";
	public static final String IHN_1030_I_ID        =   "IHN1030-I";
	public static final String LH_DEV_ID        =   "IHN1020SA-A";
	public static final String SA_DEV_ID        =   "IHN1020B-A";
	public static final String SA_A20_DEV_ID        =   "IHN1030-D";
	public static final String SA_A20_C_DEV_ID        =   "IHN1020B-C";
    public static final String GLE_DEV_ID        =   "IHN1020GL";
    public static final String IHN_1010_ID        =   "IHN1010";
    public static final String IHN_1010_I_ID        =   "IHN1010-I";
    public static final String IHN_1020B_I_ID        =   "IHN1020B-I";
    public static final String IHN_1040_ID			= "IHN1040";
    public static final String IHN_1040_I_ID        =   "IHN1040-I";
    public static final String IHN_1050_ID			= "IHN1050";
    public static final String IHN_1050DW_I_ID        =   "IHN1050DW-I";
    public static final String IHN_1050_I_ID        =   "IHN1050-I";
    public static final String IHN_1010GL_ID        =   "IHN1010GL";
    public static final String IHN_1010GL_I_ID        =   "IHN1010GL-I";
    public static final String IHN_1010_I_2443_ID        =   "IHN1010-I-2443";
    public static final String IHN_1010_I_6410_ID        =   "IHN1010-I-6410";
    public static final String IHN_1010GL_I_2443_ID        =   "IHN1010GL-I-2443";
    public static final String IHN_1303_I_ID        =   "IHN1303-I";
    public static final String IHN_1010GL_I_6410_ID        =   "IHN1010GL-I-6410";
	public static final String IHN_HS101_I_ID        =   "IHNHS101-I";    
    public static final String IHN_HS101_ID        =   "IHNHS101";
    public static final String IHN_T1010_ID        =   "IHNT1010";
    public static final String IHN_T1010_I_ID        =   "IHNT1010-I";
    public static final String IHN_750S_ID        =   "IHN750S";
    public static final String IHN_750_ID        =   "IHN750";
    public static final String SA_A20_DEV_ID_NEW        =   "IHN1030-A2";
    public static final String SA_A20_C_DEV_ID_NEW        =   "IHN1020B-A2";

    /**
     * Name fragments that cleanSDRoot looks for in .zip files under PATH_LOCAL_ROOT. They are
     * placed inside a regular expression, so any regex metacharacters in a fragment would change
     * what matches.
     */
    public static String[] strUpgradeFileKeyword_ALL = new String[] {"_V40_",
    	"_A40i_"};
    static String PATH_LOCAL_ROOT = "/sdcard/";
    public static String strUpgradeFileExtention = "zip";
    
    /**
     * Message codes posted to resultProc, with the downloadfilelist index in arg2 and a path in
     * obj. The watcher posts the literal 200, which equals DOWNLOAD_FAIL_MSG.
     */
    public static final int    DOWNLOAD_SUCCESS_MSG = 100;
    public static final int    DOWNLOAD_FAIL_MSG = 200;
    
    /**
     * One file to fetch: its server path, the size the server reported, its kind and a state. The
     * size is parsed as an int, so files must stay at or below 2,147,483,647 bytes. The state is 0
     * while pending, 1 once downloaded, and negative after failures.
     */
    public class DownloadFileInfo {
        /**
         * Kinds mapped from the reply's type attribute: bsp is 1, app is 2, epic is 3 and
         * additional is 4. Any other type gives 0, which startDownloadUpgradeTargetFile rejects.
         */
        static final int    TYPE_BSP = 1;
        static final int    TYPE_APP = 2;
        static final int    TYPE_IMG = 3;
        static final int    TYPE_SVR = 4;
        
        static final int    TYPE_BSP_FAIL = (TYPE_BSP + 100);
        static final int    TYPE_APP_FAIL = (TYPE_APP + 100);
        static final int    TYPE_IMG_FAIL = (TYPE_IMG + 100);
        static final int    TYPE_SVR_FAIL = (TYPE_SVR + 100);
        
        public String filename;
        public int filesize;
        public int state=0;
        public int type=0;
        public long checkedtime=0;
        public DownloadFileInfo(String filen,int size,int dtype){
            filename=filen;
            filesize=size;
            type=dtype;
            checkedtime=0;
        }
    }
    int currentState=0;
    /**
     * 1000 * 60 * 3 = 180,000 ms, which is three minutes.
     */
    int retryDelay=1000 * 60 * 3; //지연시간(milli second)

    /**
     * Takes the request Document for StartUpgrade and the socket the request arrived on. The
     * address set from the status database supplies myIP, myDong and myHo, which fill the address
     * and sender attributes of every message this class sends.
     */
    public WallPadiMAPUpgrade(Context Ctx, Document Docm, Socket soc) {
        this.ThisCtx= Ctx;
        WallpadStatusData WPStatus=new WallpadStatusData(Ctx);
        wallpaddbmgr.AddressSet myAddr=WPStatus.getAddressMGR();
        WPStatus.closeDB();
        myDong=  myAddr.Dong;
        myIP=  myAddr.IPAddress;
        myHo=  myAddr.Ho;
        retrycnt=0;
        this.Docm=Docm;
        
        String sndXmlstr1 = "<?xml version=\"1.0\" encoding=\"utf-8\"?>\r\n" + 
        "<imap ver = \"1.0\" address = \"" + myIP + "\" sender = \""+ myDong +"동 "+ myHo + "호\">\r\n" + 
        "<service type = \"reply\" name= \"upgrade\" result = \"ok\"/>\r\n" + 
        "</imap>\r\n";
        
        // Cleared so each upgrade starts with an empty work list.
        downloadfilelist.clear();
        try {
            DataOutputStream SendToServer = new DataOutputStream(soc.getOutputStream());
            SendToServer.write(sndXmlstr1.getBytes("euc-kr"));
            SendToServer.flush();
            Thread.sleep(300);
            // The socket is closed here and again in finally. The second close also covers the
            // path where the write throws, and any error it raises is only logged.
            soc.close(); 
            // active turns true only after the reply has been written and flushed without error.
            active = true;
        }catch (RuntimeException re) {
            LogUtil.errorLogInfo("", TAG, re);
            active = false;
        }catch(Exception e){
        	Log.e(TAG, "[Exception] WallPadiMAPUpgrade(Context ctx, Document Docm, Socket soc)");
            LogUtil.errorLogInfo("", TAG, e);
            Log.e(TAG, ErrorCode.GetLogPrefix()+" Return setActive False");
            active = false;
            }finally {
                try {
                    soc.close();
                } catch (Exception ce) {
                    LogUtil.errorLogInfo("", TAG, ce);
                }
            }
    }
    /**
     * Must run after the constructor, because it reads the stored Document. It parses the first
     * guidemap element and all img elements, then sends a propose_upgrade request listing every
     * module. The reply is handled in SendiMAPreq.ProcComplite. active is set true before parsing
     * and false only if building or sending the request throws.
     */
    public void StartUpgrade()
    {
        NodeList nd;
        Node nd_noname;
        NamedNodeMap nnm;
        Node n,noname;
        // Without a guidemap element or its count attribute, imglist and imgpath stay null.
        // Storing an img then throws out of this method; with no img elements, the request
        // building throws and is caught, setting active false.
        n = Docm.getElementsByTagName("guidemap").item(0); 
        active=true; 
        if(n != null){
        nnm = n.getAttributes();
        for(int i=0;i < nnm.getLength() ; i++){
            noname = nnm.item(i);    
            if(noname.getNodeName().equalsIgnoreCase("type")){
                upgradetype=noname.getNodeValue();
            }else if(noname.getNodeName().equalsIgnoreCase("count")){
                Count=noname.getNodeValue();
                // The same count sizes both arrays. A non-numeric count makes parseInt throw out
                // of this method, because this code is outside any try.
                imglist=new String[Integer.parseInt(Count)];
                imgpath=new String[Integer.parseInt(Count)];
            }else if(noname.getNodeName().equalsIgnoreCase("user")){
                id=noname.getNodeValue();
            }else if(noname.getNodeName().equalsIgnoreCase("passwd")){
                passwd=noname.getNodeValue();
            }
        }
        }
       
        nd=  Docm.getElementsByTagName("img");
        // The i-th img element fills slot i of both arrays. An element lacking module or path
        // leaves that slot null.
        for (int i = 0; i < nd.getLength(); i++) { 
                NamedNodeMap tar_map = nd.item(i).getAttributes(); 
                for ( int j = 0; j < tar_map.getLength(); j++ ) { 
                    nd_noname = tar_map.item(j); 
                    if(nd_noname.getNodeName().equalsIgnoreCase("module")){
                        imglist[i]=nd_noname.getNodeValue();
                    }else if(nd_noname.getNodeName().equalsIgnoreCase("path")){
                        imgpath[i]=nd_noname.getNodeValue();
                    }
                }
        } 
        try {
            Thread.sleep(200);
        }catch (RuntimeException re) {
            LogUtil.errorLogInfo("", TAG, re);
        }catch(Exception e){
            LogUtil.errorLogInfo("", TAG, e);
            }
      
        try {
            // The request lists imglist.length modules, which is the guidemap count rather than
            // the number of img elements. A slot that was never filled is concatenated as the text
            // "null".
            ProposeUpgrade= "<?xml version=\"1.0\" encoding=\"utf-8\"?>\r\n" + 
            "<imap ver = \"1.0\" address = \"" + myIP + "\" sender = \""+ myDong +"동 "+ myHo + "호\">\r\n" + 
            "<service type = \"request\" name= \"propose_upgrade\" >\r\n" + 
            "<guidemap type = \"upgrade\" count = \""+imglist.length+"\" value = \"list\">\r\n";
            for(int i=0; i < imglist.length ; i++){
                ProposeUpgrade+="<img module = \""+imglist[i]+"\" /> \r\n";
            }
            ProposeUpgrade+=" </guidemap>\r\n" + 
            "</service>\r\n" + 
            "</imap>\r\n";
            // A new SendiMAPreq is created on each call and kept in SocClient, because
            // ProcComplite reads the reply through that same field.
            SocClient=new SendiMAPreq();
            SocClient.setContext(this.ThisCtx);
            SocClient.SendXMLDoc(ProposeUpgrade, true);  
        }catch (RuntimeException re) {
            LogUtil.errorLogInfo("", TAG, re);
            active = false;
        }catch(Exception e){
        	Log.e(TAG, "[Exception] StartUpgrade()");
            LogUtil.errorLogInfo("", TAG, e);
        	active = false;
            }
    }
    
    /**
     * Client for the propose_upgrade exchange that overrides the base client's ProcComplite and
     * ProcError hooks and owns the download sequence. startDownloadUpgradeTargetFile starts one
     * file. resultProc reacts to each result by starting the next file, retrying, dropping an
     * entry, or finishing the upgrade.
     */
    public class SendiMAPreq extends WallPadiMAPClient {
        public SendiMAPreq() {
            super();
        }
        
        /**
         * Returns true when a result message for this index will reach resultProc. That message is
         * posted at once if the file is already present with the expected size, or later by a
         * download thread. Returns false for an out-of-range index, a name rejected by
         * checkDownloadFilename, or an unknown type; callers then remove the entry.
         */
        protected boolean startDownloadUpgradeTargetFile(int index) {
            if (index >= downloadfilelist.size()) return false;

        	DownloadFileInfo finfo = downloadfilelist.get(index);
        	// Only the last path segment names the local file. For example,
        	// "/upgrade/app/APP_A40i_IHN1010-I_0123456789.zip" becomes
        	// "APP_A40i_IHN1010-I_0123456789.zip" and is saved as sdcard/ followed by that name.
        	String[] astrFileName = finfo.filename.split("/");
			Boolean bIsRight = checkDownloadFilename(astrFileName[astrFileName.length-1], finfo.type);
			String strTargetFile;
			
			if (bIsRight == false) {
				Log.e(TAG, ErrorCode.GetLogPrefix() + "Start Download Check FileName is false return false");
				return false;
			}

            if (finfo.type == DownloadFileInfo.TYPE_BSP) {
            	strTargetFile = DownloadLocation +"/"+astrFileName[astrFileName.length-1];
            } else if (finfo.type == DownloadFileInfo.TYPE_APP) {
            	strTargetFile = "sdcard" +"/"+astrFileName[astrFileName.length-1];
            } else if (finfo.type == DownloadFileInfo.TYPE_IMG) {
            	strTargetFile = EPICDownloadLocation+"/"+astrFileName[astrFileName.length-1];
            } else if (finfo.type == DownloadFileInfo.TYPE_SVR) {
            	strTargetFile = SVRDownloadLocation+"/"+astrFileName[astrFileName.length-1];
            } else {
                return false;
            }
			
			File TargetFile = new File(strTargetFile);
			Log.i(TAG, "[startDownloadUpgradeTargetFile] strTargetFile [" + strTargetFile + "], TargetFile.length() ["+ TargetFile.length() +"], finfo.filesize [" + finfo.filesize + "]");
			// A file already present with exactly the server's size counts as downloaded. The
			// success message is posted directly, so the handler follows the same path as after a
			// real download.
			if ((TargetFile.exists()) && (TargetFile.length() == finfo.filesize)) {
				Message msg = resultProc.obtainMessage();
				msg.what = DOWNLOAD_SUCCESS_MSG;
				msg.arg1 = 1;
				msg.arg2 = index;
				msg.obj = strTargetFile;
				resultProc.sendMessage(msg);
				return true;
			} else {
				Log.i(TAG, "[startDownloadUpgradeTargetFile] ftp_FileDownload will be started "+ "finfo.filename [" + finfo.filename + "]");
				// Every caller returns right after a true result, so downloads run one after
				// another rather than in parallel.
				filedownloader=new ftp_FileDownload(resultProc,finfo.filename, index, strTargetFile);
				filedownloader.start();
				return true;
			}
        }

        /**
         * Bound to the main looper, so the messages it handles and the list changes it makes
         * happen one at a time. A success sets the entry's state to 1 and a failure lowers it by
         * one. The list is then scanned for the first entry with state 0 or below, which is either
         * dropped or started, and the handler waits for its result. Only when no entry is pending
         * does it go on to install.
         */
        Handler resultProc = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == DOWNLOAD_SUCCESS_MSG) {
                    // 성공
                    DownloadFileInfo finfo = downloadfilelist.get(msg.arg2);
                    finfo.state=1;
                    downloadfilelist.set(msg.arg2, finfo);
                } else if (msg.what == DOWNLOAD_FAIL_MSG) {
                    // 실패
                	if ((msg.arg2 < downloadfilelist.size()) && (downloadfilelist.size() != 0)) {
	                    DownloadFileInfo finfo = downloadfilelist.get(msg.arg2);
	                    finfo.state=finfo.state-1;
	                    downloadfilelist.set(msg.arg2, finfo);
                	} else {
                		active = false;
                		return;
                	}
                } else
                    return;
                for(int i=0;i<downloadfilelist.size();i++){
                    Log.w(TAG, "[SendiMAPreq] downloadfilelist.get("+ i +").filename = "+downloadfilelist.get(i).filename);
                }
                
                // Scans in list order and skips entries with state 1. Entries at 0 have never been
                // started; entries from -1 to -3 are due a retry.
                for(int j = 0; j < downloadfilelist.size(); j++) {
                	DownloadFileInfo finfo = downloadfilelist.get(j);
                	if(finfo.state <= 0){
                		// Dropped after the fourth failure, at state -4.
                		if (finfo.state < WallPadiMAPUpgrade.MAX_UPGRADE_DOWNLOAD_RETRY){
                			downloadfilelist.remove(j);
                			// Emptying the list this way ends the upgrade without installing
                			// anything.
                			if (downloadfilelist.size() == 0){
                                Log.e(TAG, ErrorCode.GetLogPrefix()+" Return setActive False");
                                active = false;
                				return;
                			}
                		} else {
                            Log.e(TAG, "[TRACE] ========== 1 ==========");
                            checkMemorySize();
                			// After a true start the handler returns and waits for that file's
                			// result message.
                			if (startDownloadUpgradeTargetFile(j) == true) {
                				return;
                			}
                			else {
                				downloadfilelist.remove(j);
                			}
                		}
                		// an entry was removed: rescan from the first entry
                		j = -1;
                	}
                }
                // Reached only when no entry has state 0 or below, so every remaining file is
                // downloaded, or when rejected starts have emptied the list.
                if (downloadfilelist.size() > 0) {
                    String Updatefilename=null; //bsp
                    String UpdateAppfilename=null; //app
                    // Each BSP or APP entry overwrites the name found so far. When several entries
                    // share a type, the last one in the list decides, and a failed size check
                    // there clears a name set by an earlier entry.
                    for (int j = 0; j < downloadfilelist.size(); j++) {
                        DownloadFileInfo finfo = downloadfilelist.get(j);
                        //finfo.type 
                        // 1:bsp, 2:app, 3:img, 4:svr 
                        
                        if (finfo.type == DownloadFileInfo.TYPE_BSP) {
                        	String[] tmpfileName = finfo.filename.split("/");
                        	String FileName = tmpfileName[tmpfileName.length-1];
                        	// The size is checked again against the reported fsize before the name
                        	// is passed on for the update.
                        	String filepath = DownloadLocation+"/"+FileName;
                        	Log.i(TAG, "[SendiMAPreq] filepath ["+ filepath +"]");
                        	File Download_Bsp_file = new File(filepath);
                        	Log.i(TAG, "[SendiMAPreq] (TYPE_BSP) check update file size : downloaded file ["+Download_Bsp_file.length()+"],  server file ["+finfo.filesize+"]");                    	
                        	
                        	if ((!Download_Bsp_file.exists()) || (Download_Bsp_file.length() != finfo.filesize)) {
    	            			if (Download_Bsp_file.exists())
    	            				Log.e(TAG, "UPDATE Check File size : "+Download_Bsp_file.length()+" ("+finfo.filesize+")");
    	            			else
    	            				Log.e(TAG, "UPDATE Check File FileNotExist : " + filepath);
    	            			
    	            			Updatefilename = null;
                        	} else {
                        		Updatefilename = FileName;
                        	}
                        } else if (finfo.type == DownloadFileInfo.TYPE_APP) {
                        	String[] tmpfileName = finfo.filename.split("/"); 
                        	String FileName = tmpfileName[tmpfileName.length-1];
                        	String filepath = DownloadLocation+"/"+FileName;
                        	Log.i(TAG, "[SendiMAPreq] filepath ["+ filepath +"]");
                        	File Download_App_file = new File(filepath);
                        	Log.i(TAG, "[SendiMAPreq] (TYPE_APP) check update file size : downloaded file ["+Download_App_file.length()+"],  server file ["+finfo.filesize+"]");
                        	
                        	if ((!Download_App_file.exists()) || (Download_App_file.length() != finfo.filesize)) {
    	            			if (Download_App_file.exists())
    	            				Log.e(TAG, "UPDATE Check File size : "+Download_App_file.length()+" ("+finfo.filesize+")");
    	            			else
    	            				Log.e(TAG, "UPDATE Check File FileNotExist : " + filepath);
    	            			
    	            			UpdateAppfilename = null;
                        	} else {
                        		UpdateAppfilename = FileName;
                        	}
                        } else if (finfo.type == DownloadFileInfo.TYPE_IMG) {
                            // For each epic entry, active is lowered and an event_notify carrying
                            // epic_completed is sent through a new plain client. It goes to the
                            // server IP and port from the status database. A BSP or APP name found
                            // in the same pass still raises active again below.
                            active = false;
                            ProposeUpgrade = "<?xml version=\"1.0\" encoding=\"utf-8\"?>\r\n" + 
                                    "<imap ver = \"1.0\" address = \"" + myIP + "\" sender = \""+ myDong +"동 "+ myHo + "호\">\r\n" + 
                                    "<service type = \"request\" name= \"event_notify\">\r\n" + 
                                    "    <event> \"epic_completed\" </event>\r\n" + 
                                    "</service>\r\n" + 
                                    "</imap>\r\n";
                            WallPadiMAPClient local_SocClient = new WallPadiMAPClient();
                            local_SocClient.setContext(ThisCtx);
                            WallpadStatusData WPStatus = new WallpadStatusData(ThisCtx);
                            local_SocClient.SendXMLDoc(WPStatus.GetServerIP(), WPStatus.GetServerPort(), ProposeUpgrade, true);
                            WPStatus.closeDB();
                        } else if (finfo.type == DownloadFileInfo.TYPE_SVR) {
                        	Log.i(TAG, "Service upgrade file download =============> %%");
                        }
                    }
                    
                    // If neither name is set, for example when the list holds only epic or
                    // additional files, the upgrade ends here. Otherwise a missing name is passed
                    // on as the string "no".
                    if ((Updatefilename == null) && (UpdateAppfilename == null)) {
                    	active = false;
                    } else {
                    	if (Updatefilename == null) Updatefilename = "no";
                    	if (UpdateAppfilename == null) UpdateAppfilename = "no";
                        
                    	Intent intent = new Intent();
                        intent.setAction("StrangeRecordNotUse");
                        ThisCtx.sendBroadcast(intent);
                        Log.w(TAG, "[SendiMAPreq] Updatefilename ["+Updatefilename+"], UpdateAppfilename ["+UpdateAppfilename+"]");
                    	// SetSystemUpdate stores the BSP and APP names, or "no", in the status
                    	// database. LiveUpdate is then called on a freshly opened device
                    	// interface, which is closed afterwards, and active is set true once these
                    	// calls return.
                    	WallpadStatusData WPStatus = new WallpadStatusData(ThisCtx);
                    	WPStatus.SetSystemUpdate(Updatefilename,UpdateAppfilename);
                    	WPStatus.closeDB();
                    	V40IOInterface MyIO=new V40IOInterface();
                    	MyIO.WpdInterfaceOpen();
                    	MyIO.LiveUpdate();
                    	MyIO.WpdInterfaceClose();
                        active = true;
                    }
                } else {
                    Log.e(TAG, ErrorCode.GetLogPrefix()+" Return setActive False");
                    active = false;
                }
            }
        };
        
        /**
         * Overrides the base client hook and reads the parsed reply through SetItem and
         * GetAttributeVal. Only a first service item whose result is "ok" goes on. Its guidemap
         * items are matched by fname against the last path segment of each imgpath, and each match
         * becomes a DownloadFileInfo with the item's fsize and mapped type.
         */
        @Override
        protected void ProcComplite() {
            int Itemcount, i, j;
            String strType, strFName;
            
            Itemcount = SocClient.SetItem("service");
            active = true;
            
            if (Itemcount > 0) {
                // Any result other than "ok", or a reply without service items, ends the upgrade
                // with active false.
                if(SocClient.GetAttributeVal(0, "result").equals("ok")) { //1.서버한테 첫번째 응답
                    Itemcount = SocClient.SetItem("guidemap");
                    if (Itemcount > 0) {
                        for (i = 0; i < Itemcount; i++) {
                            strType = SocClient.GetAttributeVal(i, "type");
                            strFName = SocClient.GetAttributeVal(i, "fname");
                            // Only the first imgpath whose file name matches is used, and an fname
                            // matching no imgpath is ignored. A repeated fname adds a second
                            // entry. For example, fname "BSP_V40_IHN1010_0123456789.zip" matches
                            // imgpath "/upgrade/BSP_V40_IHN1010_0123456789.zip".
                            for (j = 0; j < imgpath.length; j++) {
                                String split[] = imgpath[j].split("/"); 
                                if (strFName.equals(split[split.length-1])) {
                                    // fsize must be a decimal integer; otherwise parseInt throws
                                    // out of this method, since nothing here catches it.
                                    int nFsize = Integer.parseInt(SocClient.GetAttributeVal(i, "fsize"));
                                    int nType = 0;
                                    //strType을 int형으로 변경해서 전달
                                    if (strType.equalsIgnoreCase("bsp"))
                                    	nType = 1;
                                    else if (strType.equalsIgnoreCase("app"))
                                    	nType = 2;
                                    else if (strType.equalsIgnoreCase("additional"))
                            	    	nType = 4;
                                    else if (strType.equalsIgnoreCase("epic"))
                            	    	nType = 3;
                                    
                                    DownloadFileInfo finfo = new DownloadFileInfo(imgpath[j], nFsize, nType);
                                    downloadfilelist.add(finfo);
                                    break;
                                }
                            }
                        }
                    }
                    
	                // Free space is logged before and after cleanSDRoot removes old upgrade
	                // archives. The cleanup runs before the first start, so any file it deletes
	                // has to be downloaded again instead of being reused.
	                if (downloadfilelist.size() > 0) {
                        Log.e(TAG, "[TRACE] ========== 2 ==========");
                        checkMemorySize();
                        
                        cleanSDRoot();
                        
                        checkMemorySize();
                        
	                    // a rejected entry is removed, so the next one moves to the head
	                    for (j = 0; j < downloadfilelist.size(); j = 0) {
	                		// The first start that returns true hands control to resultProc. If
	                		// every entry is rejected, the list ends up empty and the upgrade ends
	                		// just below.
	                		if (startDownloadUpgradeTargetFile(j) == true)
	                			return;
	                		else
	                			downloadfilelist.remove(j);
	                    }
	                    
	                    Log.e(TAG, ErrorCode.GetLogPrefix()+" Return setActive False");
	                    active = false;
	                } else {
	                    Log.e(TAG, ErrorCode.GetLogPrefix()+" Return setActive False");
	                    active = false;
	                }
                } else {
                    Log.e(TAG, ErrorCode.GetLogPrefix()+" Return setActive False");
                    active = false;
                }
            } else {
                Log.e(TAG, ErrorCode.GetLogPrefix()+" Return setActive False");
                active = false;
            }
            
        }

        /**
         * Any error the base client reports ends the upgrade by lowering active. The work list and
         * any running download are left as they are.
         */
        @Override
        protected void ProcError() {
            Log.e(TAG, ErrorCode.GetLogPrefix()+" Return setActive False");
            active = false;
        }
        
    }
    
    /**
     * Validates a file name, split on "_", against this device before it is downloaded; types
     * other than BSP and APP pass unchecked. For BSP and APP, field 2 may carry a "#" option that
     * must pass checkUpdateOption and is then cut off. Field 0 must be "BSP" or "APP" to match the
     * type, field 1 must be V40 or A40i, field 2 must equal the model name tied to
     * Version.getModelType(), and field 3 must be 14 characters. Names with fewer than four fields
     * throw and return false.
     */
    private boolean checkDownloadFilename(String filename, int type) {
        String[] astrFileName;
		
    	try {
	    	astrFileName=filename.split("_");
	    	if (astrFileName != null) {
	    		for (int i = 0; i < astrFileName.length; i++) {
	    			Log.d(TAG, "[checkDownloadFilename] astrFileName["+i+"] = "+ astrFileName[i]);
	    		}
	    	}

	    	if (filename != null)
	    		Log.d(TAG, "[checkDownloadFilename] filename ["+filename+"], type ["+type+"]");
	    	else
	    		Log.d(TAG, "[checkDownloadFilename] filename [null] , type ["+type+"]");
	    	
	    	// DownloadFileInfo.TYPE_BSP(1) - DownloadFileInfo.TYPE_APP(2)
	    	if ((type == DownloadFileInfo.TYPE_BSP) || (type == DownloadFileInfo.TYPE_APP)) {    //1.BSP, 2.APP
				// Example: "APP_V40_IHN1010#APP#100_0123456789.zip" splits into "APP", "V40",
				// "IHN1010#APP#100" and "0123456789.zip". The option is checked and field 2
				// becomes "IHN1010", so on model 31110 every check passes, including the
				// 14-character last field.
				if (checkUpdateOption(astrFileName[2]) == false) {
					Log.w(TAG, "[checkDownloadFilename] Update option is not correct!!!" + " astrFileName[2] : [" + astrFileName[2] + "]");
					return false;
				} else {
					astrFileName[2] = changeUpdateModuleName(astrFileName[2]);
				}

	    		if ((type == DownloadFileInfo.TYPE_BSP) && (astrFileName[0].equals(BSP_FILE_ID) == false)) {
	    			Log.w(TAG, "[checkDownloadFilename] Filetype is not correct!!" + " astrFileName[0] : [" + astrFileName[0] + "], type + ["+type+"]");
	    			return false;
	    		} else if ((type == DownloadFileInfo.TYPE_APP) && (astrFileName[0].equals(APP_FILE_ID) == false)) {
	    			Log.w(TAG, "[checkDownloadFilename] Filetype is not correct!!" + " astrFileName[0] : [" + astrFileName[0] + "], type + ["+type+"]");
	    			return false;
	    		}
	    		
	    		// An unknown model type rejects every BSP and APP file. Only the first branch
	    		// whose model type matches is applied.
	    		if (Version.getModelType() == 31100)
	    		{
	    			// The length test covers the whole fourth field. When that field is the last
	    			// one, its extension counts toward the 14 characters; for example,
	    			// "0123456789.zip" is exactly 14.
	    			if(!(astrFileName[1].equals(DEV_V40_ARCH_ID) || astrFileName[1].equals(DEV_A40i_ARCH_ID)) || (!astrFileName[2].equals(IHN_D101_ID)) || astrFileName[3].length() != 14)
		    		{
		    			Log.d(TAG, "[checkDownloadFilename] astrFileName[1] : + "+astrFileName[1]+", DEV_V40_ARCH_ID :"+DEV_V40_ARCH_ID);
		    			Log.d(TAG, "[checkDownloadFilename] astrFileName[3].length() : + "+astrFileName[3].length());
		    			return false;
		    		}	
	    		} else if (Version.getModelType() == 31500)
	    		{
	    			if(!(astrFileName[1].equals(DEV_V40_ARCH_ID) || astrFileName[1].equals(DEV_A40i_ARCH_ID)) || (!astrFileName[2].equals(IHN_D101_I_ID)) || astrFileName[3].length() != 14)
		    		{
		    			Log.d(TAG, "[checkDownloadFilename] astrFileName[1] : + "+astrFileName[1]+", DEV_V40_ARCH_ID :"+DEV_V40_ARCH_ID);
		    			Log.d(TAG, "[checkDownloadFilename] astrFileName[3].length() : + "+astrFileName[3].length());
		    			return false;
		    		}	
	    		} else if (Version.getModelType() == 31170)
	    		{
	    			if(!(astrFileName[1].equals(DEV_V40_ARCH_ID) || astrFileName[1].equals(DEV_A40i_ARCH_ID)) || (!astrFileName[2].equals(IHN_D101K_ID)) || astrFileName[3].length() != 14)
		    		{
		    			Log.d(TAG, "[checkDownloadFilename] astrFileName[1] : + "+astrFileName[1]+", DEV_V40_ARCH_ID :"+DEV_V40_ARCH_ID);
		    			Log.d(TAG, "[checkDownloadFilename] astrFileName[3].length() : + "+astrFileName[3].length());
		    			return false;
		    		}	
	    		} else if (Version.getModelType() == 31570)
	    		{
	    			if(!(astrFileName[1].equals(DEV_V40_ARCH_ID) || astrFileName[1].equals(DEV_A40i_ARCH_ID)) || (!astrFileName[2].equals(IHN_D101K_I_ID)) || astrFileName[3].length() != 14)
		    		{
		    			Log.d(TAG, "[checkDownloadFilename] astrFileName[1] : + "+astrFileName[1]+", DEV_V40_ARCH_ID :"+DEV_V40_ARCH_ID);
		    			Log.d(TAG, "[checkDownloadFilename] astrFileName[3].length() : + "+astrFileName[3].length());
		    			return false;
		    		}	
	    		} else if (Version.getModelType() == 31630)
	    		{
	    			if(!(astrFileName[1].equals(DEV_V40_ARCH_ID) || astrFileName[1].equals(DEV_A40i_ARCH_ID)) || (!astrFileName[2].equals(IHN_D101_I_OCF_ID)) || astrFileName[3].length() != 14)
		    		{
		    			Log.d(TAG, "[checkDownloadFilename] astrFileName[1] : + "+astrFileName[1]+", DEV_V40_ARCH_ID :"+DEV_V40_ARCH_ID);
		    			Log.d(TAG, "[checkDownloadFilename] astrFileName[3].length() : + "+astrFileName[3].length());
		    			return false;
		    		}	
	    		} else if (Version.getModelType() == 31110)
	    		{
	    			if(!(astrFileName[1].equals(DEV_V40_ARCH_ID) || astrFileName[1].equals(DEV_A40i_ARCH_ID)) || (!astrFileName[2].equals(IHN_1010_ID)) || astrFileName[3].length() != 14)
		    		{
		    			Log.d(TAG, "[checkDownloadFilename] astrFileName[1] : + "+astrFileName[1]+", DEV_V40_ARCH_ID :"+DEV_V40_ARCH_ID);
		    			Log.d(TAG, "[checkDownloadFilename] astrFileName[3].length() : + "+astrFileName[3].length());
		    			return false;
		    		}	
	    		} else if (Version.getModelType() == 31510)
	    		{
	    			if(!(astrFileName[1].equals(DEV_V40_ARCH_ID) || astrFileName[1].equals(DEV_A40i_ARCH_ID)) || (!astrFileName[2].equals(IHN_1010_I_ID)) || astrFileName[3].length() != 14)
		    		{
		    			Log.d(TAG, "[checkDownloadFilename] astrFileName[1] : + "+astrFileName[1]+", DEV_V40_ARCH_ID :"+DEV_V40_ARCH_ID);
		    			Log.d(TAG, "[checkDownloadFilename] astrFileName[3].length() : + "+astrFileName[3].length());
		    			return false;
		    		}	
	    		} else if (Version.getModelType() == 31650)
	    		{
	    			if(!(astrFileName[1].equals(DEV_V40_ARCH_ID) || astrFileName[1].equals(DEV_A40i_ARCH_ID)) || (!astrFileName[2].equals(IHN_1010_I_2443_ID)) || astrFileName[3].length() != 14)
		    		{
		    			Log.d(TAG, "[checkDownloadFilename] astrFileName[1] : + "+astrFileName[1]+", DEV_V40_ARCH_ID :"+DEV_V40_ARCH_ID);
		    			Log.d(TAG, "[checkDownloadFilename] astrFileName[3].length() : + "+astrFileName[3].length());
		    			return false;
		    		}	
	    		} else if (Version.getModelType() == 31670)
	    		{
	    			if(!(astrFileName[1].equals(DEV_V40_ARCH_ID) || astrFileName[1].equals(DEV_A40i_ARCH_ID)) || (!astrFileName[2].equals(IHN_1010_I_6410_ID)) || astrFileName[3].length() != 14)
		    		{
		    			Log.d(TAG, "[checkDownloadFilename] astrFileName[1] : + "+astrFileName[1]+", DEV_V40_ARCH_ID :"+DEV_V40_ARCH_ID);
		    			Log.d(TAG, "[checkDownloadFilename] astrFileName[3].length() : + "+astrFileName[3].length());
		    			return false;
		    		}	
	    		} else if (Version.getModelType() == 31120)
	    		{
	    			if(!(astrFileName[1].equals(DEV_V40_ARCH_ID) || astrFileName[1].equals(DEV_A40i_ARCH_ID)) || (!astrFileName[2].equals(IHN_1010GL_ID)) || astrFileName[3].length() != 14)
		    		{
		    			Log.d(TAG, "[checkDownloadFilename] astrFileName[1] : + "+astrFileName[1]+", DEV_V40_ARCH_ID :"+DEV_V40_ARCH_ID);
		    			Log.d(TAG, "[checkDownloadFilename] astrFileName[3].length() : + "+astrFileName[3].length());
		    			return false;
		    		}	
	    		} else if (Version.getModelType() == 31520)
	    		{
	    			if(!(astrFileName[1].equals(DEV_V40_ARCH_ID) || astrFileName[1].equals(DEV_A40i_ARCH_ID)) || (!astrFileName[2].equals(IHN_1010GL_I_ID)) || astrFileName[3].length() != 14)
		    		{
		    			Log.d(TAG, "[checkDownloadFilename] astrFileName[1] : + "+astrFileName[1]+", DEV_V40_ARCH_ID :"+DEV_V40_ARCH_ID);
		    			Log.d(TAG, "[checkDownloadFilename] astrFileName[3].length() : + "+astrFileName[3].length());
		    			return false;
		    		}	
	    		} else if (Version.getModelType() == 31640)
	    		{
	    			if(!(astrFileName[1].equals(DEV_V40_ARCH_ID) || astrFileName[1].equals(DEV_A40i_ARCH_ID)) || (!astrFileName[2].equals(IHN_1010GL_I_2443_ID)) || astrFileName[3].length() != 14)
		    		{
		    			Log.d(TAG, "[checkDownloadFilename] astrFileName[1] : + "+astrFileName[1]+", DEV_V40_ARCH_ID :"+DEV_V40_ARCH_ID);
		    			Log.d(TAG, "[checkDownloadFilename] astrFileName[3].length() : + "+astrFileName[3].length());
		    			return false;
		    		}	
	    		} else if (Version.getModelType() == 31660)
	    		{
	    			if(!(astrFileName[1].equals(DEV_V40_ARCH_ID) || astrFileName[1].equals(DEV_A40i_ARCH_ID)) || (!astrFileName[2].equals(IHN_1010GL_I_6410_ID)) || astrFileName[3].length() != 14)
		    		{
		    			Log.d(TAG, "[checkDownloadFilename] astrFileName[1] : + "+astrFileName[1]+", DEV_V40_ARCH_ID :"+DEV_V40_ARCH_ID);
		    			Log.d(TAG, "[checkDownloadFilename] astrFileName[3].length() : + "+astrFileName[3].length());
		    			return false;
		    		}	
	    		} else if (Version.getModelType() == 31600)
	    		{
	    			if(!(astrFileName[1].equals(DEV_V40_ARCH_ID) || astrFileName[1].equals(DEV_A40i_ARCH_ID)) || (!astrFileName[2].equals(IHN_1030_I_ID)) || astrFileName[3].length() != 14)
		    		{
		    			Log.d(TAG, "[checkDownloadFilename] astrFileName[1] : + "+astrFileName[1]+", DEV_V40_ARCH_ID :"+DEV_V40_ARCH_ID);
		    			Log.d(TAG, "[checkDownloadFilename] astrFileName[3].length() : + "+astrFileName[3].length());
		    			return false;
		    		}	
	    		} else if (Version.getModelType() == 31130)
	    		{
	    			if(!(astrFileName[1].equals(DEV_V40_ARCH_ID) || astrFileName[1].equals(DEV_A40i_ARCH_ID)) || (!astrFileName[2].equals(IHN_1040_ID)) || astrFileName[3].length() != 14)
		    		{
		    			Log.d(TAG, "[checkDownloadFilename] astrFileName[1] : + "+astrFileName[1]+", DEV_V40_ARCH_ID :"+DEV_V40_ARCH_ID);
		    			Log.d(TAG, "[checkDownloadFilename] astrFileName[3].length() : + "+astrFileName[3].length());
		    			return false;
		    		}	
	    		} else if (Version.getModelType() == 31530)
	    		{
	    			if(!(astrFileName[1].equals(DEV_V40_ARCH_ID) || astrFileName[1].equals(DEV_A40i_ARCH_ID)) || (!astrFileName[2].equals(IHN_1040_I_ID)) || astrFileName[3].length() != 14)
		    		{
		    			Log.d(TAG, "[checkDownloadFilename] astrFileName[1] : + "+astrFileName[1]+", DEV_V40_ARCH_ID :"+DEV_V40_ARCH_ID);
		    			Log.d(TAG, "[checkDownloadFilename] astrFileName[3].length() : + "+astrFileName[3].length());
		    			return false;
		    		}	
	    		} else if (Version.getModelType() == 31140)
	    		{
	    			if(!(astrFileName[1].equals(DEV_V40_ARCH_ID) || astrFileName[1].equals(DEV_A40i_ARCH_ID)) || (!astrFileName[2].equals(IHN_1050_ID)) || astrFileName[3].length() != 14)
		    		{
		    			Log.d(TAG, "[checkDownloadFilename] astrFileName[1] : + "+astrFileName[1]+", DEV_V40_ARCH_ID :"+DEV_V40_ARCH_ID);
		    			Log.d(TAG, "[checkDownloadFilename] astrFileName[3].length() : + "+astrFileName[3].length());
		    			return false;
		    		}	
	    		} else if (Version.getModelType() == 31540)
	    		{
	    			if(!(astrFileName[1].equals(DEV_V40_ARCH_ID) || astrFileName[1].equals(DEV_A40i_ARCH_ID)) || (!astrFileName[2].equals(IHN_1050_I_ID)) || astrFileName[3].length() != 14)
		    		{
		    			Log.d(TAG, "[checkDownloadFilename] astrFileName[1] : + "+astrFileName[1]+", DEV_V40_ARCH_ID :"+DEV_V40_ARCH_ID);
		    			Log.d(TAG, "[checkDownloadFilename] astrFileName[3].length() : + "+astrFileName[3].length());
		    			return false;
		    		}	
	    		} else if (Version.getModelType() == 31150)
	    		{
	    			if(!(astrFileName[1].equals(DEV_V40_ARCH_ID) || astrFileName[1].equals(DEV_A40i_ARCH_ID)) || (!astrFileName[2].equals(IHN_T1010_ID)) || astrFileName[3].length() != 14)
		    		{
		    			Log.d(TAG, "[checkDownloadFilename] astrFileName[1] : + "+astrFileName[1]+", DEV_V40_ARCH_ID :"+DEV_V40_ARCH_ID);
		    			Log.d(TAG, "[checkDownloadFilename] astrFileName[3].length() : + "+astrFileName[3].length());
		    			return false;
		    		}	
	    		} else if (Version.getModelType() == 31550)
	    		{
	    			if(!(astrFileName[1].equals(DEV_V40_ARCH_ID) || astrFileName[1].equals(DEV_A40i_ARCH_ID)) || (!astrFileName[2].equals(IHN_T1010_I_ID)) || astrFileName[3].length() != 14)
		    		{
		    			Log.d(TAG, "[checkDownloadFilename] astrFileName[1] : + "+astrFileName[1]+", DEV_V40_ARCH_ID :"+DEV_V40_ARCH_ID);
		    			Log.d(TAG, "[checkDownloadFilename] astrFileName[3].length() : + "+astrFileName[3].length());
		    			return false;
		    		}	
	    		} else if (Version.getModelType() == 31160)
	    		{
	    			if(!(astrFileName[1].equals(DEV_V40_ARCH_ID) || astrFileName[1].equals(DEV_A40i_ARCH_ID)) || (!astrFileName[2].equals(IHN_HS101_ID)) || astrFileName[3].length() != 14)
		    		{
		    			Log.d(TAG, "[checkDownloadFilename] astrFileName[1] : + "+astrFileName[1]+", DEV_V40_ARCH_ID :"+DEV_V40_ARCH_ID);
		    			Log.d(TAG, "[checkDownloadFilename] astrFileName[3].length() : + "+astrFileName[3].length());
		    			return false;
		    		}	
	    		} else if (Version.getModelType() == 31560)
	    		{
	    			if(!(astrFileName[1].equals(DEV_V40_ARCH_ID) || astrFileName[1].equals(DEV_A40i_ARCH_ID)) || (!astrFileName[2].equals(IHN_HS101_I_ID)) || astrFileName[3].length() != 14)
		    		{
		    			Log.d(TAG, "[checkDownloadFilename] astrFileName[1] : + "+astrFileName[1]+", DEV_V40_ARCH_ID :"+DEV_V40_ARCH_ID);
		    			Log.d(TAG, "[checkDownloadFilename] astrFileName[3].length() : + "+astrFileName[3].length());
		    			return false;
		    		}	
	    		} else if (Version.getModelType() == 31610)
	    		{
	    			if(!(astrFileName[1].equals(DEV_V40_ARCH_ID) || astrFileName[1].equals(DEV_A40i_ARCH_ID)) || (!astrFileName[2].equals(IHN_1050DW_I_ID)) || astrFileName[3].length() != 14)
		    		{
		    			Log.d(TAG, "[checkDownloadFilename] astrFileName[1] : + "+astrFileName[1]+", DEV_V40_ARCH_ID :"+DEV_V40_ARCH_ID);
		    			Log.d(TAG, "[checkDownloadFilename] astrFileName[3].length() : + "+astrFileName[3].length());
		    			return false;
		    		}	
	    		} else if (Version.getModelType() == 31590)
	    		{
	    			if(!(astrFileName[1].equals(DEV_V40_ARCH_ID) || astrFileName[1].equals(DEV_A40i_ARCH_ID)) || (!astrFileName[2].equals(IHN_1020B_I_ID)) || astrFileName[3].length() != 14)
		    		{
		    			Log.d(TAG, "[checkDownloadFilename] astrFileName[1] : + "+astrFileName[1]+", DEV_V40_ARCH_ID :"+DEV_V40_ARCH_ID);
		    			Log.d(TAG, "[checkDownloadFilename] astrFileName[3].length() : + "+astrFileName[3].length());
		    			return false;
		    		}	
	    		} else if (Version.getModelType() == 31620)
	    		{
	    			if(!(astrFileName[1].equals(DEV_V40_ARCH_ID) || astrFileName[1].equals(DEV_A40i_ARCH_ID)) || (!astrFileName[2].equals(IHN_1303_I_ID)) || astrFileName[3].length() != 14)
		    		{
		    			Log.d(TAG, "[checkDownloadFilename] astrFileName[1] : + "+astrFileName[1]+", DEV_V40_ARCH_ID :"+DEV_V40_ARCH_ID);
		    			Log.d(TAG, "[checkDownloadFilename] astrFileName[3].length() : + "+astrFileName[3].length());
		    			return false;
		    		}	
	    		} else if (Version.getModelType() == 31640)
	    		{
	    			if(!(astrFileName[1].equals(DEV_V40_ARCH_ID) || astrFileName[1].equals(DEV_A40i_ARCH_ID)) || (!astrFileName[2].equals(IHN_1010GL_I_2443_ID)) || astrFileName[3].length() != 14)
		    		{
		    			Log.d(TAG, "[checkDownloadFilename] astrFileName[1] : + "+astrFileName[1]+", DEV_V40_ARCH_ID :"+DEV_V40_ARCH_ID);
		    			Log.d(TAG, "[checkDownloadFilename] astrFileName[3].length() : + "+astrFileName[3].length());
		    			return false;
		    		}	
	    		} else if (Version.getModelType() == 31660)
	    		{
	    			if(!(astrFileName[1].equals(DEV_V40_ARCH_ID) || astrFileName[1].equals(DEV_A40i_ARCH_ID)) || (!astrFileName[2].equals(IHN_1010GL_I_6410_ID)) || astrFileName[3].length() != 14)
		    		{
		    			Log.d(TAG, "[checkDownloadFilename] astrFileName[1] : + "+astrFileName[1]+", DEV_V40_ARCH_ID :"+DEV_V40_ARCH_ID);
		    			Log.d(TAG, "[checkDownloadFilename] astrFileName[3].length() : + "+astrFileName[3].length());
		    			return false;
		    		}	
	    		} else {
		    		Log.d(TAG, "[checkDownloadFilename] model : "+Version.getModelType() + " , Build.MODEL :"+Build.MODEL);
		    		return false;
	    		}
	    	}
	    	
	    	// Reached by types other than BSP and APP, and by names that pass every check.
	    	return true;
		}catch (RuntimeException re) {
            LogUtil.errorLogInfo("", TAG, re);
            return false;
        }catch(Exception e){
        	Log.e(TAG, "[Exception] checkDownloadFilename(String filename, int type)");
            LogUtil.errorLogInfo("", TAG, e);
            return false;
            }
    }
    
	/**
	 * Returns true for a model field without "#" and false for null. With "#", the field needs at
	 * least three "#"-separated parts: the second names the module, BSP or APP, and the third
	 * gives its minimum version. Fewer parts throw and give false.
	 */
	private boolean checkUpdateOption(String strValue) {
		try {
			String[] astrOption;
			String strModuleType, strVer;
			if (strValue != null) {
				Log.i(TAG, "[checkUpdateOption] strValue [" + strValue + "]");
				
				if (strValue.contains("#")) {
					astrOption = strValue.split("#");
					
					strModuleType = astrOption[1];
					strVer = astrOption[2];
					return checkUpdatableModuleVer(strModuleType, strVer);
				} else {
					return true;
				}
			} else {
				return false;
			}
		} catch (RuntimeException re) {
            LogUtil.errorLogInfo("", TAG, re);
            return false;
        }catch(Exception e){
        	Log.e(TAG, "[Exception] checkUpdateOption(String strValue)");
            LogUtil.errorLogInfo("", TAG, e);
            return false;
            }
    }
	
	/**
	 * Compares versions as integers made by deleting the dots: BSP uses Build.DISPLAY, and APP
	 * uses this package's versionName. For example, "1.0.5" becomes 105, so a minimum of "100"
	 * passes and "106" fails. Both strings must be all digits once the dots are gone, or parsing
	 * throws and the result is false. Module types other than BSP and APP give false.
	 */
	private boolean checkUpdatableModuleVer(String strModuleType, String strVer) {
		int nCurrentVer;
		int nMinVer;
		
		try {
			Log.i(TAG, "[checkUpdatableModuleVer] strModuleType [" + strModuleType + "], strVer [" + strVer + "]");
			if (strModuleType.equalsIgnoreCase("BSP")) {
				nCurrentVer = Integer.parseInt(Build.DISPLAY.replace(".", ""));
				nMinVer = Integer.parseInt(strVer);
				Log.i(TAG, "[checkUpdatableModuleVer] BSP Ver. check" + " -> nCurrentVer [" + nCurrentVer + "], nMinVer [" + nMinVer + "]");
				
				if (nCurrentVer >= nMinVer) {
					Log.w(TAG, "[checkUpdatableModuleVer] BSP update OK!!" + " Current Ver. is bigger than minimum Ver!!");
					return true;
				} else {
					Log.w(TAG, "[checkUpdatableModuleVer] BSP update FAIL!!" + " Current Ver. is smaller than minimum Ver!!");
					return false;
				}
			} else if (strModuleType.equalsIgnoreCase("APP")) {
				nCurrentVer = Integer.parseInt(getAppVersion().replace(".", ""));
				nMinVer = Integer.parseInt(strVer);
				Log.i(TAG, "[checkUpdatableModuleVer] APP Ver. check" + " -> nCurrentVer [" + nCurrentVer + "], nMinVer [" + nMinVer + "]");
				
				if (nCurrentVer >= nMinVer) {
					Log.w(TAG, "[checkUpdatableModuleVer] APP update OK!!" + " Current Ver. is bigger than minimum Ver!!");
					return true;
				} else {
					Log.w(TAG, "[checkUpdatableModuleVer] APP update FAIL!!" + " Current Ver. is smaller than minimum Ver!!");
					return false;
				}
			} else {
				return false;
			}
		} catch (RuntimeException re) {
            LogUtil.errorLogInfo("", TAG, re);
            return false;
        }catch(Exception e){
        	Log.e(TAG, "[Exception] checkUpdatableModuleVer(String strModule, String strVer)");
            LogUtil.errorLogInfo("", TAG, e);
            return false;
            }
    }
	
	/**
	 * Returns the text before the first "#", the whole value when there is no "#", and an empty
	 * string for null. For example, "IHN1010-I#BSP#213" gives "IHN1010-I".
	 */
	private String changeUpdateModuleName(String strValue) {
		String strResult = "Exception";
		
		if (strValue != null) {
			try {
				Log.i(TAG, "[changeUpdateModuleName] strValue [" + strValue + "]");
				if (strValue.contains("#")) {
					strResult = strValue.split("#")[0];
				} else {
					strResult = strValue;
				}
			} catch (RuntimeException re) {
	            LogUtil.errorLogInfo("", TAG, re);
	        }catch(Exception e){
	        	Log.e(TAG, "[Exception] changeUpdateModuleName(String strValue)");
	            LogUtil.errorLogInfo("", TAG, e);
				}

			Log.i(TAG, "[changeUpdateModuleName] strResult [" + strResult + "]");
			return strResult;
		}
		else
			return "";
    }

	/**
	 * Returns the versionName of this application's own package; the APP minimum-version check
	 * compares against it.
	 */
	public String getAppVersion() {
        PackageInfo pi=null;
        try {
            pi = this.ThisCtx.getPackageManager().getPackageInfo(this.ThisCtx.getPackageName(), 0);
        }catch (RuntimeException re) {
            LogUtil.errorLogInfo("", TAG, re);
        }catch(Exception e){
        	Log.e(TAG, "[Exception] getAppVersion()");
        	LogUtil.errorLogInfo("", TAG, e);
            }
        
        return pi.versionName;
    }
	
    /**
     * Deletes every file directly in PATH_LOCAL_ROOT whose name ends in strUpgradeFileExtention
     * and contains one of the keywords; "BSP_V40_IHN1010_0123456789.zip" matches through "_V40_".
     * A failed delete is only logged, and the result is false only when an exception is thrown.
     */
    public boolean cleanSDRoot() {
		String[] strDeleteFile = null;
		
		try {
			Log.i(TAG, "[cleanSDRoot] =====START =====");
			// sdcard delete 
			for (int j = 0; j < strUpgradeFileKeyword_ALL.length; ++j) {
				// A null result, for a missing directory or a failed listing, skips that keyword.
				strDeleteFile = findDirectoryFiles(PATH_LOCAL_ROOT, strUpgradeFileKeyword_ALL[j], strUpgradeFileExtention);
					
				if (strDeleteFile != null) {
					Log.i(TAG, "[cleanSDRoot] DeleteFile.length = "	+ strDeleteFile.length);
					for (int i = 0; i < strDeleteFile.length; ++i) {
						File TargetFile = new File(PATH_LOCAL_ROOT+strDeleteFile[i]);
							
						if (TargetFile.delete()) {
							Log.i(TAG, "[cleanSDRoot] Success to delete!!" + " TargetFile = " + TargetFile.getName());
						} else {
							Log.i(TAG, "[cleanSDRoot] Fail to delete!!" + " TargetFile = " + TargetFile.getName());
						}
					}
				}
			}
			return true;
		} catch (RuntimeException re) {
            LogUtil.errorLogInfo("", TAG, re);
            return false;
        }catch(Exception e){
        	Log.e(TAG, "[Exception] cleanSDRoot()");
            LogUtil.errorLogInfo("", TAG, e);
            return false;
            }
	}

	/**
	 * Lists the names, not full paths, of entries in strDstDir that pass the filter. A null
	 * keyword or extension drops that test, so both null lists everything. Returns null for a null
	 * or missing directory, a failed listing, or an exception, and an empty array when nothing
	 * matches.
	 */
	public String[] findDirectoryFiles(String strDstDir, final String strKeyword, final String strExtention) {

		String[] mFiles = null;
		String[] strResult = null;
		
		try {
			Log.i(TAG, "[findDirectoryFiles] strDstDir [" + strDstDir + "], strKeyword [" + strKeyword + "], strExtention ["
					+ strExtention + "]");
			
			if (strDstDir == null)
				return null;

			File extDir = new File(strDstDir);

			if (extDir.exists()) {
				mFiles = extDir.list(new FilenameFilter() {
					@Override
	                public boolean accept(File dir, String name) {
						if(strKeyword != null && strExtention != null){
							// The extension is matched as a plain suffix with no dot required. The
							// keyword is matched inside a regular expression with ".*" on both
							// sides.
							return (name.endsWith(strExtention) && name.matches(".*"+strKeyword+".*"));
						} else if(strKeyword != null && strExtention == null){
							return (name.matches(".*"+strKeyword+".*"));
						} else if(strKeyword == null && strExtention != null){
							return (name.endsWith(strExtention));
						} else {
							return true;
						}
						
	                }
	            });
 
				if (mFiles != null) {
					Log.i(TAG, "[findDirectoryFiles] mFiles.length = " + mFiles.length);
					int fileLength = mFiles.length;
					strResult = new String[fileLength];
	
					for (int i = 0; i < fileLength; ++i) {
						strResult[i] = mFiles[i];
						Log.i(TAG, "[findDirectoryFiles] strResult[" + i + "] = " + strResult[i]);
					}
				}
	
				return strResult;
			} else {
				Log.i(TAG, "[findDirectoryFiles] Directory is not exist!!" + " [" + strDstDir + "]");
				return null;
			}
		} catch (RuntimeException re) {
            LogUtil.errorLogInfo("", TAG, re);
            return null;
        }catch(Exception e){
        	Log.e(TAG, "[Exception] findDirectoryFiles()");
            LogUtil.errorLogInfo("", TAG, e);
            return null;
            }
	}
	
    /**
     * Only logs the total and free space of the data partition and of external storage; nothing is
     * returned or acted on. A value of -1 means external storage is not mounted writable, and -99
     * means reading failed.
     */
    public void checkMemorySize() {
        String strInternalTotalMemorySize = null;
        String strAvailableInternalMemorySize = null;
        String strExternalTotalMemorySize = null;
        String strAvailableExternalMemorySize = null;

        try {
            strInternalTotalMemorySize = formatSize(getTotalInternalMemorySize());
            strAvailableInternalMemorySize = formatSize(getAvailableInternalMemorySize());
            strExternalTotalMemorySize = formatSize(getTotalExternalMemorySize());
            strAvailableExternalMemorySize = formatSize(getAvailableExternalMemorySize());

            Log.i(TAG, "[checkMemorySize] strInternalTotalMemorySize [" + strInternalTotalMemorySize + "], strAvailableInternalMemorySize [" + strAvailableInternalMemorySize + "]");
            Log.i(TAG, "[checkMemorySize] strExternalTotalMemorySize [" + strExternalTotalMemorySize + "], strAvailableExternalMemorySize [" + strAvailableExternalMemorySize + "]");
        } catch (RuntimeException re) {
            LogUtil.errorLogInfo("", TAG, re);
        }catch(Exception e){
        	Log.e(TAG, "[Exception] checkMemorySize()");
            LogUtil.errorLogInfo("", TAG, e);
            }
    }

    // 총 내부 저장공간용량 받아오기
    private long getTotalInternalMemorySize() {
        long totalInternalMemorySize = 0;

        try {
            // Internal figures come from the partition behind Environment.getDataDirectory.
            File path = Environment.getDataDirectory();
            StatFs stat = new StatFs(path.getPath());

            long blockSize = stat.getBlockSize();
            int totalBlocks = stat.getBlockCount();
            // blockSize is a long, so the int block count is widened and the product is computed
            // in 64 bits. For example, 1,000,000 blocks of 4096 bytes give 4,096,000,000 without
            // overflow.
            totalInternalMemorySize = totalBlocks * blockSize;
        } catch (RuntimeException re) {
            LogUtil.errorLogInfo("", TAG, re);
            totalInternalMemorySize = -99L;
        }catch(Exception e){
        	Log.e(TAG, "[Exception] getTotalInternalMemorySize()");
        	LogUtil.errorLogInfo("", TAG, e);
            totalInternalMemorySize = -99L;
            }

        return totalInternalMemorySize;
    }

    // 사용가능한 내부 저장공간받아오기
    private long getAvailableInternalMemorySize() {
        long availableInternalMemorySize = 0;
        try {
            File path = Environment.getDataDirectory();
            StatFs stat = new StatFs(path.getPath());

            long blockSize = stat.getBlockSize();
            int availableBlocks = stat.getAvailableBlocks();
            availableInternalMemorySize = availableBlocks * blockSize;
        } catch (RuntimeException re) {
            LogUtil.errorLogInfo("", TAG, re);
            availableInternalMemorySize = -99L;
        }catch(Exception e){
        	Log.e(TAG, "[Exception] getAvailableInternalMemorySize()");
        	LogUtil.errorLogInfo("", TAG, e);
            availableInternalMemorySize = -99L;
            }

        return availableInternalMemorySize;
    }

    // 총 외부 저장공간 받아오기
    private long getTotalExternalMemorySize() {
        long totalExternalMemorySize = 0;
        try {
            // Uses -1 when external storage is not mounted with write access, which keeps the
            // logged value apart from the -99 error value.
            if (isStorage(true) == true) {
                File path = Environment.getExternalStorageDirectory();
                StatFs stat = new StatFs(path.getPath());

                long blockSize = stat.getBlockSize();
                int totalBlocks = stat.getBlockCount();
                totalExternalMemorySize = totalBlocks * blockSize;
            } else {
                totalExternalMemorySize = -1;
            }
        } catch (RuntimeException re) {
            LogUtil.errorLogInfo("", TAG, re);
            totalExternalMemorySize = -99L;
        }catch(Exception e){
        	Log.e(TAG, "[Exception] getTotalExternalMemorySize()");
        	LogUtil.errorLogInfo("", TAG, e);
            totalExternalMemorySize = -99L;
            }

        return totalExternalMemorySize;
    }

    // 사용가능한 외부 저장공간받아오기
    private long getAvailableExternalMemorySize() {
        long availableExternalMemorySize = 0;
        try {
            if (isStorage(true) == true) {
                File path = Environment.getExternalStorageDirectory();
                StatFs stat = new StatFs(path.getPath());

                long blockSize = stat.getBlockSize();
                int availableBlocks = stat.getAvailableBlocks();
                availableExternalMemorySize = availableBlocks * blockSize;
            } else {
                availableExternalMemorySize = -1;
            }
        } catch (RuntimeException re) {
            LogUtil.errorLogInfo("", TAG, re);
            availableExternalMemorySize = -99L;
        }catch(Exception e){
        	Log.e(TAG, "[Exception] getAvailableExternalMemorySize()");
        	LogUtil.errorLogInfo("", TAG, e);
            availableExternalMemorySize = -99L;
            }

        return availableExternalMemorySize;
    }

    /**
     * Divides by 1024 at most twice, truncating, then adds thousands separators. Example:
     * 5,368,709,120 bytes become 5,242,880 KB, then 5120 MB, giving "5,120MB". Values under 1024,
     * including -1 and -99, get no suffix.
     */
    private String formatSize(long size) {
        String suffix = null;
        try {

            if (size >= 1024) {
                suffix = "KB";
                size /= 1024;
                if (size >= 1024) {
                    suffix = "MB";
                    size /= 1024;
                }
            }

            StringBuilder resultBuffer = new StringBuilder(Long.toString(size));

            // Commas go in from the right every three digits. For "5242880" the offsets are 4 and
            // then 1, giving "5,242,880".
            int commaOffset = resultBuffer.length() - 3;
            while (commaOffset > 0) {
                resultBuffer.insert(commaOffset, ',');
                commaOffset -= 3;
            }

            if (suffix != null)
                resultBuffer.append(suffix);
            return resultBuffer.toString();
        } catch (RuntimeException re) {
            LogUtil.errorLogInfo("", TAG, re);
            return null;
        }catch(Exception e){
        	Log.e(TAG, "[Exception] formatSize(long size)");
        	LogUtil.errorLogInfo("", TAG, e);
            return null;
            }

    }

    /**
     * True when external storage is mounted, or when it is mounted read-only and write access is
     * not required. False in every other state and on exceptions.
     */
    private boolean isStorage(boolean requireWriteAccess) {
        boolean bBool;
        String state=null;
        try {
            bBool = false;
            state = Environment.getExternalStorageState();

            if (Environment.MEDIA_MOUNTED.equals(state)) {
                return true;
            } else if (!requireWriteAccess  && Environment.MEDIA_MOUNTED_READ_ONLY.equals(state)) {
                return true;
            } 
        } catch (RuntimeException re) {
            LogUtil.errorLogInfo("", TAG, re);
            bBool = false;
        }catch(Exception e){
        	Log.e(TAG, "[Exception] isStorage(boolean requireWriteAccess)");
        	LogUtil.errorLogInfo("", TAG, e);
        	bBool = false;
            }
        return bBool;
    }

    public boolean parseXML(String s) {
        return true;
    }
	
    /**
     * Polls the local file once a second, and growth since the last poll counts as progress. Once
     * the size stops changing, the download counts as complete if the file reached the expected
     * total. Otherwise the running download thread is interrupted and a failure (code 200, index
     * in arg2) is posted to the given handler. A missing file or a cleared onoff ends polling
     * without a message.
     */
    class ftp_FileDownloadWatcher extends Thread {
        long size = 0;
        long oldsize = 0;
        File ProcF;
        public boolean onoff = false;
        Handler ExitHandle;
        String DownloadFile;
        int seqnum;
        public ftp_FileDownloadWatcher(String DownloadFilePath,long totalsize,Handler ExitProgHandle,int atseqnum){
            size=totalsize;
            ExitHandle=ExitProgHandle;
            DownloadFile=DownloadFilePath;
            seqnum=atseqnum;
        }
        @Override
        public void run() {
            onoff = true;
            while (onoff) {
                try {
                    Thread.sleep(1000);
                }catch (RuntimeException re) {
                    LogUtil.errorLogInfo("", TAG, re);
                }catch(Exception e){
                	LogUtil.errorLogInfo("", TAG, e);
                    }
                Log.e(TAG, "ftp_FileDownloadWatcher start!");
                if(ProcF==null){
                    ProcF = new File(DownloadFile);
                }
                if (ProcF.exists()) {
                    long currsize = ProcF.length();
                    if (oldsize != currsize) {
                        oldsize = currsize;
                    } else {
                        // size is the expected total. A file at or beyond it ends the watch
                        // without posting anything.
                        if ( !(currsize < size)) {
                            // download complete
                            return;
                        }
                        if(filedownloader.isAlive())
                            filedownloader.interrupt();
                        if (!onoff)
                            break;
                        Message msg = ExitHandle.obtainMessage();
                        msg.what = 200;
                        msg.arg1 = 0;
                        msg.arg2 = seqnum;
                        ExitHandle.sendMessage(msg);
                        break;
                    }
                }else{
                    break;
                }
            }
        }
    }
    
    /**
     * Synchronized on this upgrade object. Deletes the file if it exists and ignores the delete
     * result.
     */
    private synchronized void FileDelete(File checkfile){
        if(checkfile!=null){
            if(checkfile.exists()){
                checkfile.delete();
            }
        }
    }
	
    
    /**
     * Fetches one server file into a local path on its own thread and reports to the handler.
     * Success posts DOWNLOAD_SUCCESS_MSG with the local path; failure posts DOWNLOAD_FAIL_MSG
     * through ProcDownFail with the server path. Both carry the list index in arg2. CompleteFlag
     * prevents a success message from following a failure in the same run.
     */
    class ftp_FileDownload extends Thread {
        String ftpPATH;
        String localFile;
        boolean CompleteFlag = true;
        Handler handle;
        int Index;
        int danjiserverType;
        FTPClient ftpClient;
        
        /**
         * The server type is read once, when the thread object is created, and run uses it to
         * choose the FTP host.
         */
        public ftp_FileDownload(Handler proc_handle, String strPath, int seqnum, String strDownFile) {
            ftpPATH = strPath;
            Index = seqnum;
            handle = proc_handle;
            localFile = strDownFile;
            WallpadDeviceSet local_WPDeviceSet=new WallpadDeviceSet(ThisCtx);
            danjiserverType=local_WPDeviceSet.GetNewDanjiServer();
            local_WPDeviceSet.closeDB();
        }

        /**
         * Disconnects only a client that is still connected, so it can be called more than once on
         * the same run.
         */
        private void closeFtpClient() {
            try {
                if (ftpClient != null && ftpClient.isConnected())
                    ftpClient.disconnect();
            } catch (IOException e) {
                LogUtil.errorLogInfo("", TAG, e);
            }
        }

        /**
         * Logs out, closes the connection and posts the failure. Errors from logout and quit are
         * only logged, so the failure message is still sent.
         */
        private void ProcDownFail() {
            try {
                Log.w(TAG, "[ProcDownFail] ========== Download failed ==========");
                CompleteFlag = false;
                ftpClient.logout();
                ftpClient.quit();
            } catch (RuntimeException re) {
                LogUtil.errorLogInfo("", TAG, re);
            }catch(Exception e){
                LogUtil.errorLogInfo("", TAG, e);
                }
            closeFtpClient();
            Message msg = handle.obtainMessage();
            msg.what = DOWNLOAD_FAIL_MSG;
            msg.arg1 = 0;
            msg.arg2 = Index;
            msg.obj = ftpPATH;
            handle.sendMessage(msg);
        }
        
        @Override
        public void run() {
            int i = 0;
            FileOutputStream fos = null;
            BufferedOutputStream bos = null;
            boolean flag = true;

            Log.e(TAG, "[ftp_FileDownload.run()] ftp_FileDownload start! " + ftpPATH + "]");

            try {
                ftpClient = new FTPClient();
                ftpClient.setControlEncoding("euc-kr");
                try{
                    // Sets 512 KiB receive buffers. A SocketException while setting them counts as
                    // a failed download.
                    ftpClient.setReceieveDataSocketBufferSize(512 * 1024);
                    ftpClient.setReceiveBufferSize(512 * 1024);
                }catch(SocketException Se){
                	LogUtil.errorLogInfo("", TAG, Se);
                    ProcDownFail();
                    return;
                    }
                ftpClient.getReceiveDataSocketBufferSize();
                WallpadStatusData WPStatus = new WallpadStatusData(ThisCtx);
                FTPServer=WPStatus.GetFTPIP();
                WPStatus.closeDB();
                // Server types 1 and 2 use the FTP address stored in the status database; any
                // other value connects to the fixed host in the else branch.
                if (danjiserverType == 1 || danjiserverType == 2) {
                    ftpClient.connect(FTPServer);
                } else {
                    ftpClient.connect("10.0.2.1");
                }
                // The loop runs exactly once, so a failed login is not retried here. The
                // credentials come from the guidemap user and passwd attributes.
                for (i = 0; i < 1; ++i) {
                    flag = ftpClient.login(id, passwd);
                }

                if (!flag) {
                    ProcDownFail();
                    return;
                }
                // Builds the parent directory from every segment except the first and last, which
                // assumes ftpPATH starts with "/". For example, "/upgrade/bsp/BSP_x.zip" splits
                // into "", "upgrade", "bsp" and "BSP_x.zip", giving "/upgrade/bsp". A path with
                // two segments or fewer gives an empty string.
                String url[] = ftpPATH.split("/");
                String ParentPath="";
                if (url.length > 2) {
                    for(i=1;i<url.length-1;i++){
                        ParentPath+="/"+url[i];
                    }
                }
                Log.i(TAG, "[ftp_FileDownload] path ["+ParentPath+"], localFile ["+localFile+"]");
                if (!ftpClient.changeWorkingDirectory(ParentPath)) {
                    ProcDownFail();
                    return;
                }
                if (!ftpClient.setFileType(FTP.BINARY_FILE_TYPE)){
                    ProcDownFail();
                    return;
                }
                // Any older local copy is removed first, and the stream opens without append, so
                // data from an earlier partial download never mixes with the new file.
                final File DownFile =   new File(localFile);
                if (DownFile.exists()) {
                    FileDelete(DownFile);
                }
                fos = new FileOutputStream(DownFile, false);
                bos = new BufferedOutputStream(fos);
                // retrieveFile is given the full ftpPATH. The earlier changeWorkingDirectory call
                // still fails the download when the parent directory cannot be entered.
                flag = ftpClient.retrieveFile(ftpPATH, bos);
                bos.flush();
                // On failure, ProcDownFail clears CompleteFlag, so the success branch below is
                // skipped.
                if (!flag) {
                    ProcDownFail();
                }

                if(handle==null){
                    Log.i(TAG, "[ftp_FileDownload.run()] handle is null!!");                    
                } else {
                    Log.i(TAG, "[ftp_FileDownload.run()] handle is not null!!");                    
                }
                
                Log.i(TAG, "[ftp_FileDownload.run()] CompleteFlag ["+CompleteFlag+"]");                    

                // arg1 is always 1 here, because a false flag would already have cleared
                // CompleteFlag.
                if ((handle != null) && (CompleteFlag)) {
                    Message msg = handle.obtainMessage();
                    msg.what = DOWNLOAD_SUCCESS_MSG;
                    msg.arg1 = (flag == true ? 1 : 0);
                    msg.arg2 = Index;
                    msg.obj = localFile;
                    handle.sendMessage(msg);
                }
            } catch (RuntimeException re) {
                LogUtil.errorLogInfo("", TAG, re);
                ProcDownFail();
            }catch(Exception e){
        	    Log.e(TAG, "[Exception] ftp_FileDownload.run() 1");
                LogUtil.errorLogInfo("", TAG, e);
                ProcDownFail();
                }finally {
                try {
                    if (null != fos)
                        fos.close();
                }catch (IOException e) {
                    LogUtil.errorLogInfo("", TAG, e);
                }
                try {
                    if (null != bos)
                        bos.close();
                }catch (IOException e) {
                    LogUtil.errorLogInfo("", TAG, e);
                }
            }
            // Quits and disconnects once more at the end of every path. Any error from quit is
            // only logged.
            try {
                ftpClient.quit();
            }catch (RuntimeException re) {
                LogUtil.errorLogInfo("", TAG, re);
            }catch(Exception e){
            	Log.e(TAG, "[Exception] ftp_FileDownload.run() 2");
                LogUtil.errorLogInfo("", TAG, e);
                }
            closeFtpClient();
        }
    }

}
