package belritor.pdf.repair.tool.fix.pdf.file;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.StatFs;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.admobwrapper.AdViewWrapper;
import anywheresoftware.b4a.agraham.richstring.RichStringBuilder;
import anywheresoftware.b4a.keywords.B4AApplication;
import anywheresoftware.b4a.keywords.Bit;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.keywords.StringBuilderWrapper;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4XCanvas;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.RuntimePermissions;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.BitmapDrawable;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4a.randomaccessfile.CompressedStreams;
import anywheresoftware.b4h.okhttp.OkHttpClientWrapper;
import anywheresoftware.b4j.object.JavaObject;

import b4a.example.dateutils;
import b4a.example3.customlistview;

import com.datasteam.b4a.controls.AnimatedGifViewWrapper;
import com.linkedin.urls.Url;
import com.linkedin.urls.detection.UrlDetector;
import com.linkedin.urls.detection.UrlDetectorOptions;
import com.rootsoft.rspopupmenu.RSPopupMenu;

import de.donmanfred.AVLoadingIndicatorViewWrapper;
import de.donmanfred.AlertDialogBuilder;
import de.donmanfred.BottomNavigationItemWrapper;
import de.donmanfred.BottomNavigationViewWrapper;
import de.donmanfred.NumberProgressBarWrapper;
import de.donmanfred.UniversalImageLoader;
import de.donmanfred.uilOptions;

import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

import org.apache.commons.lang3.StringUtils;

import smm.smmpromptdialogwrapper.promptdialogwrapper;

import tastytoastwrapper.tastytoastWrapper;

public class main extends AppCompatActivity implements B4AActivity {
    private static final long MEGA_BYTE = 1048576L;
	public static main mostCurrent;
	static boolean afterFirstLayout;
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    public static WeakReference<Activity> previousOne;
    public static boolean dontPause;
    public static boolean _canshowopenads;
    public static JavaObject _ion;
    public static boolean _fullads;
    public static String _urlconfig = "";
    public static String _codebannerid = "";
    public static String _codeiadid = "";
    public static String _codeopenadsid = "";
    public static String _rndomnameserver = "";
    public static String _dinhdangxuat = "";
    public static String _tenfilerandomtrenmaychu = "";
    public static B4XViewWrapper.XUI _xui;
    public static String _link_privacy = "";
    public static String _link_dev_app = "";
    public static Map _gifscache;
    public static int _rowheight;
    public static String _folderapp = "";
    public static RuntimePermissions _rp;
    public ImageViewWrapper _img_logo_app_loading = null;
    public b4xdialog _dialogloading = null;
    public clsadmob _ads = null;
    public AdViewWrapper _banneradfixedsize = null;
    public AdViewWrapper.InterstitialAdWrapper _iad = null;
    public clsfile _fm = null;
    public upload_multipart._reading_data_multipart _upfilepdfrepair = null;
    public materialfiledialogs _openmaterialfiledialogs = null;
    public UniversalImageLoader _il = null;
    public uilOptions _iloptions = null;
    public RSPopupMenu _popupmenu2 = null;
    public tastytoastWrapper _tt = null;
    public UniversalImageLoader _il_circle = null;
    public uilOptions _iloptions_circle = null;
    public JavaObject _nativeme = null;
    public AdViewWrapper _bannerad = null;
    public AdViewWrapper _bannerad1 = null;
    public ButtonWrapper _cmdmenu = null;
    public RSPopupMenu _popupmenu = null;
    public BottomNavigationViewWrapper _navigation1 = null;
    public AnimatedGifViewWrapper _animatedgifview1 = null;
    public LabelWrapper _lblfakeads = null;
    public PanelWrapper _pnl_album = null;
    public PanelWrapper _pnl_download = null;
    public BottomNavigationItemWrapper _item1 = null;
    public BottomNavigationItemWrapper _item2 = null;
    public PanelWrapper _pnl_bannerads = null;
    public customlistview _xclv = null;
    public ButtonWrapper _btn_downloadmain = null;
    public ImageViewWrapper _dl_img_thumb = null;
    public LabelWrapper _dl_lbl_title = null;
    public LabelWrapper _dl_lbl_des = null;
    public ButtonWrapper _dl_btn_menu = null;
    public PanelWrapper _pnl_dl_item = null;
    public pressbacktoexit _d = null;
    public ButtonWrapper _cmd_openapp = null;
    public LabelWrapper _lbl_titleapp = null;
    public PanelWrapper _pnl_currentdown = null;
    public LabelWrapper _lbl_filenamesize = null;
    public LabelWrapper _lbl_status_convert = null;
    public ButtonWrapper _btn_convert = null;
    public NumberProgressBarWrapper _numberprogressbar1 = null;
    public AVLoadingIndicatorViewWrapper _loadingindicatorview1 = null;
    public dateutils _dateutils = null;
    public downloadservice _downloadservice = null;
    public hu2s _hu2s = null;
    public sharelib _sharelib = null;
    public statemanager _statemanager = null;
    public upload_multipart _upload_multipart = null;
    public act_filepdfread _act_filepdfread = null;
    public hu2s_uploadmultipart _hu2s_uploadmultipart = null;
    public starter _starter = null;
    public b4xcollections _b4xcollections = null;
    public httputils2service _httputils2service = null;
    public xuiviewsutils _xuiviewsutils = null;

	public static class _fileandtime {
		public boolean IsInitialized;
		public String Name;
		public long Time;

		public void Initialize() {
			IsInitialized = true;
			Name = "";
			Time = 0L;
		}

		@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this;
        if (processBA == null) {
		    processBA = new BA(this.getApplicationContext(), null, null, "belritor.pdf.repair.tool.fix.pdf.file", "belritor.pdf.repair.tool.fix.pdf.file.main");
			processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (main).");
				p.finish();
			}
		}
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);
	}
	static class WaitForLayout implements Runnable {
		@Override
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;

			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "belritor.pdf.repair.tool.fix.pdf.file", "belritor.pdf.repair.tool.fix.pdf.file.main");

        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "belritor.pdf.repair.tool.fix.pdf.file.main", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        initializeProcessGlobals();
        initializeGlobals();

        BA.LogInfo("** Activity (main) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
        }
	}

	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
            }
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}

		return true;
	}
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item);
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;

 }
 @Override
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 @Override
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		@Override
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return main.class;
	}
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            if (keyCode == KeyCodes.KEYCODE_BACK &&
                android.os.Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.kc = keyCode;
                BA.handler.post(hk);
                return true;
            }
            else {
                boolean res = new HandleKeyDelayed().runDirectly(keyCode);
                if (res)
                    return true;
            }
		}
		return super.onKeyDown(keyCode, event);
	}
	private class HandleKeyDelayed implements Runnable {
        int kc;
        @Override
        public void run() {
            runDirectly(kc);
        }
        public boolean runDirectly(int keyCode) {
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyCodes.KEYCODE_BACK) {
                finish();
                return true;
            }
            return false;
        }
    }
	@Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res.booleanValue())
				return true;

		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (main) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
		if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
            ResumeMessage rm = new ResumeMessage(mostCurrent);
            BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;
        public ResumeMessage(Activity _activity) {
            activity = new WeakReference<Activity>(_activity);
        }
        @Override
        public void run() {
            main current = main.mostCurrent;
            if (current == null || current != activity.get())
                return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main) Resume **");
            if (current != main.mostCurrent)
                return;
            processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
        }
    }
     @Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
         processBA.onActivityResult(requestCode, resultCode, data);
         processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
    @Override
	public void onRequestPermissionsResult(int requestCode,
		String[] permissions, int[] grantResults) {
		for (int i = 0;i < permissions.length;i++) {
			Object[] o;
			if (grantResults[i] == 0)
				o = new Object[] {permissions[i], true};
			else
				o = new Object[] {permissions[i], false};
			processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
		}

	}

    public static boolean isAnyActivityVisible() {
        return mostCurrent != null | act_filepdfread.mostCurrent != null;
    }

public static void initializeProcessGlobals() {
    if (!processGlobalsRun) {
        processGlobalsRun = true;
             try {
                dateutils._process_globals();
main._process_globals();
downloadservice._process_globals();
hu2s._process_globals();
sharelib._process_globals();
statemanager._process_globals();
upload_multipart._process_globals();
act_filepdfread._process_globals();
hu2s_uploadmultipart._process_globals();
starter._process_globals();
b4xcollections._process_globals();
httputils2service._process_globals();
xuiviewsutils._process_globals();

       } catch (Exception e) {
			throw new RuntimeException(e);
		}
    }
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public static String  _activity_create(boolean _firsttime) throws Exception{
B4XViewWrapper _p = null;
mostCurrent._dialogloading._initialize(mostCurrent.activityBA,(B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), mostCurrent._activity.getObject()));
_p = _xui.CreatePanel(processBA,"");
_p.SetLayoutAnimated(0,0,0,Common.PerXToCurrent(100.0F,mostCurrent.activityBA),Common.PerYToCurrent(100.0F,mostCurrent.activityBA));
_p.LoadLayout("xml_loading_splash",mostCurrent.activityBA);
mostCurrent._img_logo_app_loading.setBitmap(B4AApplication.getIcon().getObject());
mostCurrent._dialogloading._showcustom(_p,"","","");
_codebannerid = mostCurrent._ads._decrypt("fd0dss0sxe05:;864557;:3;8:6283:55:86;4",3L);
_codeiadid = mostCurrent._ads._decrypt("fd0dss0sxe05:;864557;:3;8:6243946<8437",3L);
_codeopenadsid = mostCurrent._ads._decrypt("fd0dss0sxe05:;864557;:3;8:62:86779<<98",3L);
mostCurrent._d._initialize(processBA,"Press Back again to exit");
mostCurrent._activity.LoadLayout("1",mostCurrent.activityBA);
mostCurrent._loadingindicatorview1.setVisible(false);
mostCurrent._fm._initialize(processBA);
_khoitaoads();
_fetch_data_online();
mostCurrent._lbl_titleapp.setText(BA.ObjectToCharSequence(B4AApplication.getLabelName()));
_init_image_loader();
mostCurrent._animatedgifview1.Load(File.getDirAssets(),"gifads.gif",false);
mostCurrent._navigation1.setItemActiveColorWithoutColoredBackground(Colors.White);
mostCurrent._navigation1.setColor(Colors.White);
mostCurrent._navigation1.isColoredBackground(true);
mostCurrent._item1.Initialize(processBA,"Repair",Colors.White,"downloadicon2");
mostCurrent._navigation1.addTab(mostCurrent._item1.getObject());
mostCurrent._item2.Initialize(processBA,"Files",Colors.White,"albumicon2");
mostCurrent._navigation1.addTab(mostCurrent._item2.getObject());
mostCurrent._navigation1.isWithText(true);
mostCurrent._navigation1.setTextActiveSize(23.0F);
mostCurrent._navigation1.setTextInactiveSize(18.0F);
mostCurrent._nativeme.InitializeContext(processBA);
mostCurrent._numberprogressbar1.setProgressTextSize(25.0F);
mostCurrent._numberprogressbar1.setReachedBarHeight(Common.DipToCurrent(35));
mostCurrent._numberprogressbar1.setVisible(false);
if (Phone.getSdkVersion()>=29) {
Common.LogImpl("5196653","Phien ban android 10 tro len",0);
 }else {
if (Common.Not(_rp.Check(_rp.PERMISSION_WRITE_EXTERNAL_STORAGE))) {
_dialog_request_permission();
 }else {
File.MakeDir(File.getDirRootExternal(),_folderapp);
Common.LogImpl("5196662","Da duoc cap quyen ?",0);
 };
 };
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==KeyCodes.KEYCODE_BACK) {
if (mostCurrent._dialogloading._getvisible()) {
mostCurrent._dialogloading._close(0);
 };
mostCurrent._d._taptoclose();
return true;
 };
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
if (_userclosed) {
mostCurrent._ads._background();
 };
return "";
}
public static String  _activity_permissionresult(String _permission,boolean _result) throws Exception{
if ((_permission).equals(_rp.PERMISSION_WRITE_EXTERNAL_STORAGE)) {
if (Common.Not(_result)) {
_dialog_request_permission();
 }else {
Common.LogImpl("5655368","Da duoc cap quyen va tao thu muc luon",0);
File.MakeDir(File.getDirRootExternal(),_folderapp);
 };
 };
return "";
}
public static String  _activity_resume() throws Exception{
if (_canshowopenads) {
try {
mostCurrent._ads._showopenadifavailable(0);
 }
       catch (Exception e) {
			processBA.setLastException(e);
 };
 };
_canshowopenads = true;
return "";
}
public static String  _addmenuitem(RSPopupMenu _mpopup,int _itemid,int _order,String _text,int _color) throws Exception{
JavaObject _jo = null;
_jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _mpopup.getObject());
_jo.RunMethodJO("getMenu",(Object[]) Common.Null).RunMethod("add",new Object[]{0,_itemid,_order,_createfastring(_text,_color).getObject()});
return "";
}
public static String  _alertdialog_onclick(int _button,int _index) throws Exception{
if (_index==DialogResponse.POSITIVE) {
_deletefile(BA.ObjectToString(mostCurrent._xclv._asview().getTag()));
_hien_thi_downloaded_files();
 };
return "";
}
public static String  _alertdialog_oncancel() throws Exception{
return "";
}
public static void  _alertdialogxinsao_onclick(int _button,int _index) throws Exception{
new ResumableSub_alertdialogxinsao_onClick(null,_button,_index).resume(processBA, null);
}
public static class ResumableSub_alertdialogxinsao_onClick extends BA.ResumableSub {
public ResumableSub_alertdialogxinsao_onClick(main parent,int _button,int _index) {
this.parent = parent;
this._button = _button;
this._index = _index;
}
main parent;
int _button;
int _index;
IntentWrapper _market = null;
String _uri = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
                return;

            case 0:
                this.state = 1;
                break;

            case 1:
                this.state = 4;
                if (_index==DialogResponse.POSITIVE) {
                    this.state = 3;
                }
                break;

            case 3:
                this.state = 4;
                _market = new IntentWrapper();
                _uri = "market://details?id="+B4AApplication.getPackageName();
                _market.Initialize("android.intent.action.VIEW",_uri);
                main._canshowopenads = false;
                Common.StartActivity(main.processBA,_market.getObject());
                break;

            case 4:
                this.state = 7;
                if (_index==DialogResponse.NEGATIVE) {
                    this.state = 6;
                }
                break;

            case 6:
                this.state = 7;
                sharelib._emailfeedback(main.mostCurrent.activityBA,"Suggest for app "+B4AApplication.getLabelName(),"Suggest:");
                break;

            case 7:
                this.state = 10;
                if (_index==DialogResponse.CANCEL) {
                    this.state = 9;
                }
                break;

            case 9:
                this.state = 10;
                main._show_full_ads();
                Common.Sleep(main.mostCurrent.activityBA,this,1500);
                this.state = 11;
                return;

            case 11:
                this.state = 10;
                break;

            case 10:
                this.state = -1;
                Common.ToastMessageShow(BA.ObjectToCharSequence("Thank you !!"),true);
                break;

            default:
                break;
            }
        }
    }
}
public static String  _banneradfixedsize_adclosed() throws Exception{
Common.LogImpl("55505025","BannerAdFixedSize_AdClosed",0);
return "";
}
public static String  _banneradfixedsize_adopened() throws Exception{
Common.LogImpl("55570561","BannerAdFixedSize_AdOpened",0);
return "";
}
public static String  _banneradfixedsize_failedtoreceivead(String _errorcode) throws Exception{
Common.LogImpl("55439489","BannerAdFixedSize_FailedToReceiveAd ErrorCode="+_errorcode,0);
return "";
}
public static String  _banneradfixedsize_receivead() throws Exception{
Common.LogImpl("55373953","BannerAdFixedSize_ReceiveAd",0);
return "";
}
public static String  _batdauchuyenfilemoi() throws Exception{
mostCurrent._btn_downloadmain.setVisible(true);
mostCurrent._btn_convert.setVisible(false);
mostCurrent._lbl_filenamesize.setText(BA.ObjectToCharSequence("Select PDF file to repair..."));
mostCurrent._lbl_status_convert.setText(BA.ObjectToCharSequence("Ready to repair PDF file..."));
mostCurrent._numberprogressbar1.setVisible(false);
mostCurrent._loadingindicatorview1.setVisible(false);
return "";
}
public static String  _bbcodeview1_linkclicked(String _url) throws Exception{
mostCurrent._activity.setTitle(BA.ObjectToCharSequence(_url));
return "";
}
public static String  _btn_convert_click() throws Exception{
_upload_file();
return "";
}
public static void  _btn_downloadmain_click() throws Exception{
new ResumableSub_btn_downloadmain_Click(null).resume(processBA, null);
}
public static class ResumableSub_btn_downloadmain_Click extends BA.ResumableSub {
public ResumableSub_btn_downloadmain_Click(main parent) {
this.parent = parent;
}
main parent;
Phone _ph = null;
Phone.ContentChooser _cc = null;
boolean _success = false;
String _dir = "";
String _filename = "";
String _tenfileluu = "";
boolean _success2 = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
                return;

            case 0:
                this.state = 1;
                main._canshowopenads = false;
                _ph = new Phone();
                break;

            case 1:
                this.state = 20;
                if (Phone.getSdkVersion()>=29) {
                    this.state = 3;
                }else {
                    this.state = 19;
                }
                break;

            case 3:
                this.state = 4;
                _cc = new Phone.ContentChooser();
                _cc.Initialize("cc");
                _cc.Show(main.processBA,"application/pdf","Choose pdf file");
                Common.WaitFor("cc_result", main.processBA, this, null);
                this.state = 21;
                return;

            case 21:
                this.state = 4;
                _success = (Boolean) result[0];
                _dir = (String) result[1];
                _filename = (String) result[2];
                main._canshowopenads = true;
                break;

            case 4:
                this.state = 17;
                if (_success) {
                    this.state = 6;
                }
                break;

            case 6:
                this.state = 7;
                _tenfileluu = "";
                _tenfileluu = main._generaterandomstring(16)+".pdf";
                Common.WaitFor("complete", main.processBA, this, File.CopyAsync(main.processBA,_dir,_filename,File.getDirInternalCache(),_tenfileluu));
                this.state = 22;
                return;

            case 22:
                this.state = 7;
                _success2 = (Boolean) result[0];
                Common.LogImpl("52555918","Success: "+BA.ObjectToString(_success2),0);
                break;

            case 7:
                this.state = 16;
                if (_success2) {
                    this.state = 9;
                }
                break;

            case 9:
                this.state = 10;
                break;

            case 10:
                this.state = 15;
                if (File.Size(File.getDirInternalCache(),_tenfileluu)>100*MEGA_BYTE) {
                    this.state = 12;
                }else {
                    this.state = 14;
                }
                break;

            case 12:
                this.state = 15;
                Common.Msgbox(BA.ObjectToCharSequence("Sorry because our server is limit, file size now max is <=100MB\nPlease use other file or split it to convert"),BA.ObjectToCharSequence("File is too large >100MB"),main.mostCurrent.activityBA);
                break;

            case 14:
                this.state = 15;
                main._nhatduocfile(File.getDirInternalCache(),_tenfileluu);
                break;

            case 15:
                this.state = 16;
                break;

            case 16:
                this.state = 17;
                break;

            case 17:
                this.state = 20;
                break;

            case 19:
                this.state = 20;
                Common.LogImpl("52555930","Chon file kieu truyen thong nhe",0);
                main._tienhanhchonfile();
                break;

            case 20:
                this.state = -1;
                break;

            default:
                break;
            }
        }
    }
}
public static void  _checkconsentandaddads() throws Exception{
new ResumableSub_CheckConsentAndAddAds(null).resume(processBA, null);
}
public static class ResumableSub_CheckConsentAndAddAds extends BA.ResumableSub {
public ResumableSub_CheckConsentAndAddAds(main parent) {
this.parent = parent;
}
main parent;
AdViewWrapper.MobileAdsWrapper _m = null;
boolean _success = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
                return;

            case 0:
                this.state = 1;
                _m = new AdViewWrapper.MobileAdsWrapper();
                Common.WaitFor("mobileads_ready", main.processBA, this, _m.Initialize(main.processBA));
                this.state = 8;
                return;

            case 8:
                this.state = 1;
                Common.LogImpl("55242883","After MobileAds_Ready",Colors.Magenta);
                break;

            case 1:
                this.state = 4;
                if (main.mostCurrent._ads._getconsentstatus().equals("UNKNOWN") || main.mostCurrent._ads._getconsentstatus().equals("REQUIRED")) {
                    this.state = 3;
                }
                break;

            case 3:
                this.state = 4;
                Common.WaitFor("complete", main.processBA, this, main.mostCurrent._ads._requestconsentinformation(false));
                this.state = 9;
                return;

            case 9:
                this.state = 4;
                _success = (Boolean) result[0];
                break;

            case 4:
                this.state = 7;
                if (main.mostCurrent._ads._getconsentstatus().equals("REQUIRED") && main.mostCurrent._ads._getconsentformavailable()) {
                    this.state = 6;
                }
                break;

            case 6:
                this.state = 7;
                Common.WaitFor("complete", main.processBA, this, main.mostCurrent._ads._showconsentform());
                this.state = 10;
                return;

            case 10:
                this.state = 7;
                _success = (Boolean) result[0];
                break;

            case 7:
                this.state = -1;
                Common.LogImpl("55242890","Consent: "+main.mostCurrent._ads._getconsentstatus(),0);
                main._loadads();
                break;

            default:
                break;
            }
        }
    }
}
public static PanelWrapper  _create_item_list_media(String _file,String _name,int _width) throws Exception{
B4XViewWrapper _p = null;
_p = _xui.CreatePanel(processBA,"");
_p.SetLayoutAnimated(0,0,0,_width,_rowheight = Common.DipToCurrent(150));
_p.LoadLayout("item_dl",mostCurrent.activityBA);
_p.setTag(_file);
mostCurrent._dl_btn_menu.setTag(_file);
_setlines(mostCurrent._dl_lbl_title,1);
_setlines(mostCurrent._dl_lbl_des,3);
mostCurrent._dl_lbl_title.setText(BA.ObjectToCharSequence(_file));
mostCurrent._dl_lbl_des.setText(BA.ObjectToCharSequence(_name));
try {
mostCurrent._dl_img_thumb.setBitmap(Common.LoadBitmapSample(File.getDirAssets(),_getfileext(_file).toLowerCase()+".png",Common.DipToCurrent(70),Common.DipToCurrent(70)).getObject());
 }
       catch (Exception e) {
			processBA.setLastException(e);
 };
return (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(_p.getObject()));
}
public static RichStringBuilder.RichString  _createfastring(String _s,int _color) throws Exception{
RichStringBuilder.RichString _rs = null;
_rs = new RichStringBuilder.RichString();
_rs.Initialize(BA.ObjectToCharSequence(_s));
_rs.Color(_color,0,_rs.getLength()).TypefaceCustom(TypefaceWrapper.getFONTAWESOME(),0,_rs.getLength()).RelativeSize(1.1F,0,_rs.getLength());
return _rs;
}
public static Object  _createfileprovideruri(String _dir,String _filepart) throws Exception{
JavaObject _fileprovider = null;
JavaObject _context = null;
JavaObject _f = null;
_fileprovider = new JavaObject();
_context = new JavaObject();
_context.InitializeContext(processBA);
_fileprovider.InitializeStatic("androidx.core.content.FileProvider");
_f = new JavaObject();
_f.InitializeNewInstance("java.io.File",new Object[]{_dir,_filepart});
return _fileprovider.RunMethod("getUriForFile",new Object[]{_context.getObject(),B4AApplication.getPackageName()+".provider",_f.getObject()});
}
public static String  _day_ra_tai(Map _maptai) throws Exception{
String _linkduongdantaifile = "";
downloadservice._downloaddata _dat = null;
mostCurrent._pnl_currentdown.setTag(_maptai.getObject());
try {
_linkduongdantaifile = "https://"+_rndomnameserver+"/v1/download/"+mostCurrent._upfilepdfrepair.task;
Common.LogImpl("52621445",_linkduongdantaifile,0);
_dat = new downloadservice._downloaddata();
_dat.url = _linkduongdantaifile;
_dat.EventName = "dd";
_dat.Target = getObject();
Common.CallSubDelayed2(processBA,downloadservice.getObject(),"StartDownload",_dat);
 }
       catch (Exception e) {
			processBA.setLastException(e);
 };
return "";
}
public static String  _day_ra_tai_old(Map _maptai) throws Exception{
downloadservice._downloaddata _dat = null;
mostCurrent._pnl_currentdown.setTag(_maptai.getObject());
_dat = new downloadservice._downloaddata();
_dat.url = BA.ObjectToString(_maptai.Get("linktai"));
_dat.EventName = "dd";
_dat.Target = getObject();
Common.CallSubDelayed2(processBA,downloadservice.getObject(),"StartDownload",_dat);
return "";
}
public static void  _dd_complete(hj _job1) throws Exception{
new ResumableSub_dd_Complete(null,_job1).resume(processBA, null);
}
public static class ResumableSub_dd_Complete extends BA.ResumableSub {
public ResumableSub_dd_Complete(main parent,hj _job1) {
this.parent = parent;
this._job1 = _job1;
}
main parent;
hj _job1;
Map _mapdoc = null;
String _tenfilelluu = "";
File.OutputStreamWrapper _o = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
                return;

            case 0:
                this.state = -1;
                _mapdoc = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) main.mostCurrent._btn_convert.getTag());
                _tenfilelluu = "";
                _tenfilelluu = main._getbasename(BA.ObjectToString(_mapdoc.Get("filename")))+"-"+BA.NumberToString(Common.Rnd(0,1000))+".pdf";
                Common.LogImpl("52818056","Job completed: "+BA.ObjectToString(_job1._success),0);
                if (Common.Not(_job1._success)) {
                    _job1._release();
                    main._batdauchuyenfilemoi();
                    sharelib._emailfeedback(main.mostCurrent.activityBA,"Error when repair PDF "+B4AApplication.getLabelName(),"Suggest:");
                    return;
                }
                _o = File.OpenOutput(starter._thumucluu,_tenfilelluu,false);
                try {
                    File.Copy2(_job1._getinputstream().getObject(),_o.getObject());
                } finally {
                    _o.Close();
                }
                main.mostCurrent._tt.showSuccessToast("Successfull reparing PDF!");
                main.mostCurrent._fm._addfiletogallery(starter._thumucluu,_tenfilelluu);
                Common.WaitFor("addtogallery_complete", main.processBA, this, null);
                this.state = 1;
                return;

            case 1:
                this.state = -1;
                _job1._release();
                main._batdauchuyenfilemoi();
                main.mostCurrent._navigation1.selectTab(1);
                main._xin5sao();
                break;

            default:
                break;
            }
        }
    }
}
public static String  _dd_progress(long _progress,long _total) throws Exception{
double _x = 0;
_x = (_progress/(double)_total)*100;
mostCurrent._lbl_status_convert.setText(BA.ObjectToCharSequence("Saving "+Common.NumberFormat(_x,0,0)+"%-"+Common.NumberFormat(_progress/(double)1024,0,0)+"KB / "+Common.NumberFormat(_total/(double)1024,0,0)+"KB"));
mostCurrent._numberprogressbar1.setProgress((int) (Double.parseDouble(Common.NumberFormat(_x,0,0))));
mostCurrent._numberprogressbar1.setProgressTextSize(25.0F);
mostCurrent._numberprogressbar1.setSuffix("%");
mostCurrent._numberprogressbar1.setVisible(true);
mostCurrent._numberprogressbar1.setProgressTextVisible(true);
mostCurrent._loadingindicatorview1.setVisible(false);
return "";
}
public static String  _deletefile(String _file) throws Exception{
try {
File.Delete(starter._thumucluu,_file);
 }
       catch (Exception e) {
			processBA.setLastException(e);
 };
return "";
}
public static void  _dialog_request_permission() throws Exception{
new ResumableSub_dialog_request_permission(null).resume(processBA, null);
}
public static class ResumableSub_dialog_request_permission extends BA.ResumableSub {
public ResumableSub_dialog_request_permission(main parent) {
this.parent = parent;
}
main parent;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
                return;

            case 0:
                this.state = 1;
                Common.Msgbox2Async(BA.ObjectToCharSequence("Because app need to save repaired file on your phone! So app need this permission! Please allow it to app can work"),BA.ObjectToCharSequence("Please allow permission to save file"),"OK","Cancel","",B4AApplication.getIcon(),main.processBA,false);
                Common.WaitFor("msgbox_result", main.processBA, this, null);
                this.state = 5;
                return;

            case 5:
                this.state = 1;
                _result = (Integer) result[0];
                break;

            case 1:
                this.state = 4;
                if (_result==DialogResponse.POSITIVE) {
                    this.state = 3;
                }
                break;

            case 3:
                this.state = 4;
                main._rp.CheckAndRequest(main.processBA,"android.permission.WRITE_EXTERNAL_STORAGE");
                break;

            case 4:
                this.state = -1;
                break;

            default:
                break;
            }
        }
    }
}
public static String  _dl_btn_menu_click() throws Exception{
ButtonWrapper _btn = null;
_btn = (ButtonWrapper) AbsObjectWrapper.ConvertToWrapper(new ButtonWrapper(), (Button) Common.Sender(mostCurrent.activityBA));
// The list remembers which file's menu was opened
mostCurrent._xclv._asview().setTag(_btn.getTag());
mostCurrent._popupmenu2.Initialize(mostCurrent.activityBA,"PopupMenu2",(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _btn.getObject()));
_addmenuitem(mostCurrent._popupmenu2,3,3,BA.ObjectToString(Common.Chr(0xf07c))+"  Open",Colors.Black);
_addmenuitem(mostCurrent._popupmenu2,4,4,BA.ObjectToString(Common.Chr(0xf1e0))+"  Share",Colors.Black);
_addmenuitem(mostCurrent._popupmenu2,5,5,BA.ObjectToString(Common.Chr(0xf1f8))+"  Delete",Colors.Red);
_addmenuitem(mostCurrent._popupmenu2,6,6,BA.ObjectToString(Common.Chr(0xf0c7))+"  Save",Colors.Black);
mostCurrent._popupmenu2.Show();
return "";
}
public static Common.ResumableSubWrapper  _docipdfvalue() throws Exception{
ResumableSub_DocIPDFValue rsub = new ResumableSub_DocIPDFValue(null);
rsub.resume(processBA, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_DocIPDFValue extends BA.ResumableSub {
public ResumableSub_DocIPDFValue(main parent) {
this.parent = parent;
}
main parent;
Map _mapketqua = null;
httpjob _j = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
                Common.ReturnFromResumableSub(this,null);
                return;

            case 0:
                this.state = 1;
                Common.WaitFor("complete", main.processBA, this, main._docserverolove());
                this.state = 7;
                return;

            case 7:
                this.state = 1;
                main._rndomnameserver = (String) result[0];
                _mapketqua = new Map();
                _mapketqua.Initialize();
                _mapketqua.Put("result","ERROR");
                _j = new httpjob();
                _j._initialize(main.processBA,"",main.getObject());
                _j._download("https://www.ilovepdf.com/repair-pdf");
                _j._getrequest().SetHeader("accept","text/html,application/xhtml+xml,application/xml;q=0.9,image/webp,image/apng,*/*;q=0.8,application/signed-exchange;v=b3;q=0.9");
                _j._getrequest().SetHeader("accept-language","en-US,en;q=0.9");
                _j._getrequest().SetHeader("cookie","COOKIE_PLACEHOLDER_PREFIX"+Common.SmartStringFormatter("",main._rndomnameserver)+"COOKIE_PLACEHOLDER_SUFFIX");
                _j._getrequest().SetHeader("referer","https://www.ilovepdf.com/repair-pdf");
                _j._getrequest().SetHeader("sec-fetch-dest","document");
                _j._getrequest().SetHeader("sec-fetch-mode","navigate");
                _j._getrequest().SetHeader("sec-fetch-site","same-origin");
                _j._getrequest().SetHeader("sec-fetch-user","?1");
                _j._getrequest().SetHeader("upgrade-insecure-requests","1");
                _j._getrequest().SetHeader("user-agent","Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/80.0.3987.87 Safari/537.36");
                _j._getrequest().setTimeout(60000);
                Common.WaitFor("jobdone", main.processBA, this, _j);
                this.state = 8;
                return;

            case 8:
                this.state = 1;
                _j = (httpjob) result[0];
                break;

            case 1:
                this.state = 6;
                if (_j._success) {
                    this.state = 3;
                }else {
                    this.state = 5;
                }
                break;

            case 3:
                this.state = 6;
                _mapketqua.Put("task",main._stringsubbetwen(_j._getstring(),"ilovepdfConfig.taskId = '","';"));
                _mapketqua.Put("token",main._stringsubbetwen(_j._getstring(),"\"token\":\"","\",\""));
                if (Common.Not((_mapketqua.Get("task")).equals("") || (_mapketqua.Get("token")).equals(""))) {
                    _mapketqua.Put("result","SUCCESS");
                }
                break;

            case 5:
                this.state = 6;
                _mapketqua.Put("result","ERROR");
                break;

            case 6:
                this.state = -1;
                _j._release();
                Common.ReturnFromResumableSub(this,_mapketqua);
                return;

            default:
                break;
            }
        }
    }
}
public static Common.ResumableSubWrapper  _docserverolove() throws Exception{
ResumableSub_docserverolove rsub = new ResumableSub_docserverolove(null);
rsub.resume(processBA, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
// Shuffles the host numbers 1..16 and returns the first host that reports itself up
public static class ResumableSub_docserverolove extends BA.ResumableSub {
public ResumableSub_docserverolove(main parent) {
this.parent = parent;
}
main parent;
String _maychulive = "";
List _listrnd = null;
int _i = 0;
int _j = 0;
Object _k = null;
boolean _live = false;
int step4;
int limit4;
int step7;
int limit7;
int step16;
int limit16;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
                Common.ReturnFromResumableSub(this,null);
                return;

            case 0:
                this.state = 1;
                _maychulive = "";
                _listrnd = new List();
                _listrnd.Initialize();
                break;

            case 1:
                this.state = 4;
                this.step4 = 1;
                this.limit4 = 16;
                _i = 1;
                this.state = 16;
                break;

            case 16:
                this.state = 4;
                if ((step4 > 0 && _i <= limit4) || (step4 < 0 && _i >= limit4)) this.state = 3;
                break;

            case 3:
                this.state = 17;
                _listrnd.Add(_i);
                break;

            case 17:
                this.state = 16;
                _i = _i + 0 + step4;
                break;

            case 4:
                this.state = 7;
                this.step7 = -1;
                this.limit7 = 0;
                _i = _listrnd.getSize()-1;
                this.state = 18;
                break;

            case 18:
                this.state = 7;
                if ((step7 > 0 && _i <= limit7) || (step7 < 0 && _i >= limit7)) this.state = 6;
                break;

            case 6:
                this.state = 19;
                _j = Common.Rnd(0,_i+1);
                _k = _listrnd.Get(_j);
                _listrnd.Set(_j,_listrnd.Get(_i));
                _listrnd.Set(_i,_k);
                break;

            case 19:
                this.state = 18;
                _i = _i + 0 + step7;
                break;

            case 7:
                this.state = 8;
                _maychulive = "api"+BA.ObjectToString(_listrnd.Get(0))+".ilovepdf.com";
                break;

            case 8:
                this.state = 15;
                this.step16 = 1;
                this.limit16 = _listrnd.getSize()-1;
                _i = 0;
                this.state = 20;
                break;

            case 20:
                this.state = 15;
                if ((step16 > 0 && _i <= limit16) || (step16 < 0 && _i >= limit16)) this.state = 10;
                break;

            case 10:
                this.state = 11;
                Common.WaitFor("complete", main.processBA, this, main._checklivehost((int) BA.ObjectToNumber(_listrnd.Get(_i))));
                this.state = 22;
                return;

            case 22:
                this.state = 11;
                _live = (Boolean) result[0];
                break;

            case 11:
                this.state = 14;
                if (_live) {
                    this.state = 13;
                }
                break;

            case 13:
                this.state = 14;
                _maychulive = "api"+BA.ObjectToString(_listrnd.Get(_i))+".ilovepdf.com";
                this.state = 15;
                break;

            case 14:
                this.state = 21;
                break;

            case 21:
                this.state = 20;
                _i = _i + 0 + step16;
                break;

            case 15:
                this.state = -1;
                Common.ReturnFromResumableSub(this,_maychulive);
                return;

            default:
                break;
            }
        }
    }
}
public static Common.ResumableSubWrapper  _checklivehost(int _idhost) throws Exception{
ResumableSub_checklivehost rsub = new ResumableSub_checklivehost(null,_idhost);
rsub.resume(processBA, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_checklivehost extends BA.ResumableSub {
public ResumableSub_checklivehost(main parent,int _idhost) {
this.parent = parent;
this._idhost = _idhost;
}
main parent;
int _idhost;
boolean _live = false;
httpjob _j = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
                Common.ReturnFromResumableSub(this,null);
                return;

            case 0:
                this.state = 1;
                _live = false;
                _j = new httpjob();
                _j._initialize(main.processBA,"",main.getObject());
                _j._download("https://api"+BA.NumberToString(_idhost)+".ilovepdf.com/status.json");
                Common.WaitFor("jobdone", main.processBA, this, _j);
                this.state = 11;
                return;

            case 11:
                this.state = 1;
                _j = (httpjob) result[0];
                break;

            case 1:
                this.state = 10;
                if (_j._success) {
                    this.state = 3;
                }
                break;

            case 3:
                this.state = 4;
                break;

            case 4:
                this.state = 9;
                if (_j._getstring().toLowerCase().contains("{\"status\":\"up\"}")) {
                    this.state = 6;
                }
                break;

            case 6:
                this.state = 9;
                _live = true;
                break;

            case 9:
                this.state = 10;
                break;

            case 10:
                this.state = -1;
                _j._release();
                Common.ReturnFromResumableSub(this,_live);
                return;

            default:
                break;
            }
        }
    }
}
public static void  _chonfile() throws Exception{
new ResumableSub_chonfile(null).resume(processBA, null);
}
public static class ResumableSub_chonfile extends BA.ResumableSub {
public ResumableSub_chonfile(main parent) {
this.parent = parent;
}
main parent;
String _tmchon = "";
String _tfchon = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
                return;

            case 0:
                this.state = 1;
                main.mostCurrent._openmaterialfiledialogs._initialize(main.mostCurrent.activityBA,main.mostCurrent._activity,File.getDirRootExternal(),".pdf",false,false,"OK");
                Common.Sleep(main.mostCurrent.activityBA,this,0);
                this.state = 13;
                return;

            case 13:
                this.state = 1;
                main.mostCurrent._openmaterialfiledialogs._dialogrect.setLeft(Common.DipToCurrent(25));
                main.mostCurrent._openmaterialfiledialogs._dialogrect.setRight(Common.PerXToCurrent(100.0F,main.mostCurrent.activityBA)-Common.DipToCurrent(25));
                main.mostCurrent._openmaterialfiledialogs._dialogrect.setTop(Common.DipToCurrent(75));
                main.mostCurrent._openmaterialfiledialogs._dialogrect.setBottom(Common.PerYToCurrent(100.0F,main.mostCurrent.activityBA)-Common.DipToCurrent(75));
                main.mostCurrent._openmaterialfiledialogs._backgroundcolor = Colors.RGB(238,238,238);
                main.mostCurrent._openmaterialfiledialogs._bordercolor = Colors.RGB(238,238,238);
                main.mostCurrent._openmaterialfiledialogs._fastscrollenabled = false;
                main.mostCurrent._openmaterialfiledialogs._foldertextcolor = Colors.Black;
                main.mostCurrent._openmaterialfiledialogs._filetextcolor1 = Colors.Black;
                main.mostCurrent._openmaterialfiledialogs._filetextcolor2 = Colors.Gray;
                main.mostCurrent._openmaterialfiledialogs._dividercolor = Colors.White;
                main.mostCurrent._openmaterialfiledialogs._explorer();
                break;

            case 1:
                this.state = 12;
                if (!main.mostCurrent._openmaterialfiledialogs._selection.Canceled && !main.mostCurrent._openmaterialfiledialogs._selection.ChosenFile.equals("")) {
                    this.state = 3;
                }else {
                    this.state = 11;
                }
                break;

            case 3:
                this.state = 4;
                _tmchon = "";
                _tfchon = "";
                _tmchon = main.mostCurrent._openmaterialfiledialogs._selection.ChosenPath;
                _tfchon = main.mostCurrent._openmaterialfiledialogs._selection.ChosenFile;
                Common.LogImpl("5327702","co the lay thang luon o day",0);
                Common.LogImpl("5327703",_tmchon+"/"+_tfchon,0);
                break;

            case 4:
                this.state = 9;
                if (File.Size(_tmchon,_tfchon)>1000*MEGA_BYTE) {
                    this.state = 6;
                }else {
                    this.state = 8;
                }
                break;

            case 6:
                this.state = 9;
                Common.Msgbox(BA.ObjectToCharSequence("Sorry because our server is limit, file size now max is <=1000MB\nPlease use other file or split it to repair"),BA.ObjectToCharSequence("File is too large >1000MB"),main.mostCurrent.activityBA);
                break;

            case 8:
                this.state = 9;
                main._nhatduocfile(_tmchon,_tfchon);
                break;

            case 9:
                this.state = 12;
                break;

            case 11:
                this.state = 12;
                main.mostCurrent._tt.showErrorToast("Please select PDF file to repair");
                break;

            case 12:
                this.state = -1;
                break;

            default:
                break;
            }
        }
    }
}
public static String  _chuyentab0() throws Exception{
mostCurrent._navigation1.selectTab(0);
return "";
}
public static String  _chuyentab1() throws Exception{
mostCurrent._pnl_currentdown.setVisible(false);
mostCurrent._navigation1.selectTab(1);
return "";
}
public static String  _cmd_openapp_click() throws Exception{
_hopthoai_mofamilyads();
return "";
}
public static String  _cmdmenu_click() throws Exception{
mostCurrent._popupmenu.Initialize(mostCurrent.activityBA,"PopupMenu",(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) mostCurrent._cmdmenu.getObject()));
_addmenuitem(mostCurrent._popupmenu,0,0,BA.ObjectToString(Common.Chr(0xf0f6))+"  Repair other file",Colors.Black);
_addmenuitem(mostCurrent._popupmenu,2,3,BA.ObjectToString(Common.Chr(0xf1e0))+"  Share App",Colors.Black);
_addmenuitem(mostCurrent._popupmenu,3,4,BA.ObjectToString(Common.Chr(0xf005))+"  Rate app",Colors.Black);
_addmenuitem(mostCurrent._popupmenu,4,5,BA.ObjectToString(Common.Chr(0xf27a))+"  Feedback",Colors.Black);
_addmenuitem(mostCurrent._popupmenu,5,6,BA.ObjectToString(Common.Chr(0xf06e))+"  Privacy Policy",Colors.Black);
_addmenuitem(mostCurrent._popupmenu,7,7,BA.ObjectToString(Common.Chr(0xf009))+"  Other Apps",Colors.Black);
_addmenuitem(mostCurrent._popupmenu,8,8,BA.ObjectToString(Common.Chr(0xf07b))+"  App Directory",Colors.Black);
mostCurrent._popupmenu.Show();
return "";
}
public static String  _fetch_data_online() throws Exception{
httpjob _job1 = null;
try {
_job1 = new httpjob();
_job1._initialize(processBA,"fetch_data_online",getObject());
_job1._getrequest().setTimeout(300000);
_job1._download(starter._decryptstringads(_urlconfig)+"update-pdfrepairfix2023.txt");
 }
       catch (Exception e) {
			processBA.setLastException(e);
Common.ToastMessageShow(BA.ObjectToCharSequence("An error occurred, please try again"),false);
 };
return "";
}
public static BitmapDrawable  _fontawesometobitmap(String _ch,float _textsize,int _color) throws Exception{
PanelWrapper _panel = null;
B4XCanvas _cvs = null;
B4XViewWrapper.B4XFont _font = null;
B4XCanvas.B4XRect _r = null;
B4XViewWrapper.B4XBitmapWrapper _bmpw = null;
BitmapDrawable _b = null;
_panel = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) B4XViewWrapper.XUI.CreatePanel(processBA,"").getObject());
_panel.SetLayoutAnimated(0,0,0,Common.DipToCurrent(32),Common.DipToCurrent(32));
_cvs = new B4XCanvas();
_cvs.Initialize((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _panel.getObject()));
_font = B4XViewWrapper.XUI.CreateFont(TypefaceWrapper.getFONTAWESOME(),_textsize);
_r = _cvs.MeasureText(_ch,_font);
_cvs.DrawText(processBA,_ch,_cvs.getTargetRect().getCenterX(),(int) (_cvs.getTargetRect().getCenterY()-_r.getHeight()/2.0-_r.getTop()),_font,_color,BA.getEnumFromString(Paint.Align.class,"CENTER"));
_bmpw = _cvs.CreateBitmap();
_b = new BitmapDrawable();
_b.Initialize(_bmpw.getObject());
_cvs.Release();
return _b;
}
public static String  _generaterandomstring(int _size) throws Exception{
String _values = "";
int _count = 0;
_values = "";
while (_values.length()<_size) {
_count = Common.Rnd(48,123);
if ((48<=_count && _count<=57) || (65<=_count && _count<=90) || (97<=_count && _count<=112)) {
_values = _values+BA.ObjectToString(Common.Chr(_count));
 };
 }
;
return _values;
}
public static JavaObject  _getba() throws Exception{
JavaObject _jo = null;
_jo = new JavaObject();
// Class.toString() is "class <name>"; the prefix is cut off
_jo.InitializeStatic(BA.ObjectToString(getObject()).substring(6));
return _jo.GetFieldJO("processBA");
}
public static String  _getbasename(String _filename) throws Exception{
return _getfilename(_filename).substring(0,_getfilename(_filename).lastIndexOf("."));
}
public static String  _getfileext(String _filename) throws Exception{
return _filename.substring(_filename.lastIndexOf(".")+1);
}
public static String  _getfilename(String _filename) throws Exception{
return _filename.substring(_filename.lastIndexOf("/")+1);
}
public static String  _getpath(String _filename) throws Exception{
String _fpath = "";
int _i = 0;
if ((_filename).equals("/")) {
return "/";};
_i = _filename.lastIndexOf("/");
if (_i==_filename.length()-1) {
_fpath = _filename.substring(0,_i);
 }else {
_fpath = _filename;
 };
return _fpath.substring(0,_i != 0 ? _i : 1);
}
public static String  _globals() throws Exception{
mostCurrent._img_logo_app_loading = new ImageViewWrapper();
mostCurrent._dialogloading = new b4xdialog();
mostCurrent._ads = new clsadmob();
mostCurrent._banneradfixedsize = new AdViewWrapper();
mostCurrent._iad = new AdViewWrapper.InterstitialAdWrapper();
mostCurrent._fm = new clsfile();
mostCurrent._upfilepdfrepair = new upload_multipart._reading_data_multipart();
mostCurrent._openmaterialfiledialogs = new materialfiledialogs();
mostCurrent._il = new UniversalImageLoader();
mostCurrent._iloptions = new uilOptions();
_xui = new B4XViewWrapper.XUI();
mostCurrent._popupmenu2 = new RSPopupMenu();
mostCurrent._tt = new tastytoastWrapper();
mostCurrent._il = new UniversalImageLoader();
mostCurrent._iloptions = new uilOptions();
mostCurrent._il_circle = new UniversalImageLoader();
mostCurrent._iloptions_circle = new uilOptions();
mostCurrent._nativeme = new JavaObject();
mostCurrent._bannerad = new AdViewWrapper();
mostCurrent._bannerad1 = new AdViewWrapper();
mostCurrent._iad = new AdViewWrapper.InterstitialAdWrapper();
mostCurrent._cmdmenu = new ButtonWrapper();
mostCurrent._popupmenu = new RSPopupMenu();
mostCurrent._navigation1 = new BottomNavigationViewWrapper();
mostCurrent._animatedgifview1 = new AnimatedGifViewWrapper();
mostCurrent._lblfakeads = new LabelWrapper();
mostCurrent._pnl_album = new PanelWrapper();
mostCurrent._pnl_download = new PanelWrapper();
mostCurrent._item1 = new BottomNavigationItemWrapper();
mostCurrent._item2 = new BottomNavigationItemWrapper();
mostCurrent._pnl_bannerads = new PanelWrapper();
mostCurrent._xclv = new customlistview();
mostCurrent._btn_downloadmain = new ButtonWrapper();
mostCurrent._dl_img_thumb = new ImageViewWrapper();
mostCurrent._dl_lbl_title = new LabelWrapper();
mostCurrent._dl_lbl_des = new LabelWrapper();
mostCurrent._dl_btn_menu = new ButtonWrapper();
mostCurrent._pnl_dl_item = new PanelWrapper();
_rowheight = 0;
mostCurrent._d = new pressbacktoexit();
mostCurrent._cmd_openapp = new ButtonWrapper();
mostCurrent._lbl_titleapp = new LabelWrapper();
mostCurrent._pnl_currentdown = new PanelWrapper();
mostCurrent._lbl_filenamesize = new LabelWrapper();
mostCurrent._lbl_status_convert = new LabelWrapper();
mostCurrent._btn_convert = new ButtonWrapper();
mostCurrent._numberprogressbar1 = new NumberProgressBarWrapper();
mostCurrent._loadingindicatorview1 = new AVLoadingIndicatorViewWrapper();
mostCurrent._img_logo_app_loading = new ImageViewWrapper();
return "";
}
public static String  _hc_responseerror(OkHttpClientWrapper.OkHttpResponse _response,String _reason,int _statuscode,int _taskid) throws Exception{
Common.LogImpl("52293761",_response.getErrorResponse(),0);
return "";
}
public static String  _hc_responsesuccess(OkHttpClientWrapper.OkHttpResponse _response,int _taskid) throws Exception{
return "";
}
public static void  _hien_thi_downloaded_files() throws Exception{
new ResumableSub_hien_thi_downloaded_files(null).resume(processBA, null);
}
public static class ResumableSub_hien_thi_downloaded_files extends BA.ResumableSub {
public ResumableSub_hien_thi_downloaded_files(main parent) {
this.parent = parent;
}
main parent;
List _files = null;
int _i = 0;
clsfile._filenamedate _fs = null;
int limit3;
int step3;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
                return;

            case 0:
                this.state = 1;
                main.mostCurrent._xclv._clear();
                Common.WaitFor("complete", main.processBA, this, main.mostCurrent._fm._sortfilebydate(starter._thumucluu,false));
                this.state = 10;
                return;

            case 10:
                this.state = 1;
                _files = (List) result[0];
                break;

            case 1:
                this.state = 4;
                this.step3 = 1;
                this.limit3 = _files.getSize()-1;
                _i = 0;
                this.state = 11;
                break;

            case 11:
                this.state = 4;
                if ((step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3)) this.state = 3;
                break;

            case 12:
                this.state = 11;
                _i = _i + 0 + step3;
                break;

            case 3:
                this.state = 12;
                _fs = (clsfile._filenamedate) _files.Get(_i);
                main.mostCurrent._xclv._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), main._create_item_list_media(_fs.fm,DateTime.Time(_fs.ts)+" - "+DateTime.Date(_fs.ts),main.mostCurrent._xclv._asview().getWidth()).getObject()),_fs.fm);
                break;

            case 4:
                this.state = 9;
                if (main.mostCurrent._xclv._getsize()>0) {
                    this.state = 6;
                }
                break;

            case 6:
                this.state = 9;
                main.mostCurrent._xclv._jumptoitem(0);
                break;

            case 9:
                this.state = -1;
                break;

            default:
                break;
            }
        }
    }
}
public static String  _hopthoai_moads() throws Exception{
promptdialogwrapper _pdw = null;
_pdw = new promptdialogwrapper();
_pdw.Initialize(mostCurrent.activityBA,"promptads");
_pdw.setDialogType(_pdw.getDIALOG_TYPE_INFO());
_pdw.setTitle("View interesting ads");
_pdw.setAnimationEnable(true);
_pdw.setContentText("My app is free so a little ads will help me more, thank you");
_pdw.Show("OK","");
return "";
}
public static String  _hopthoai_mofamilyads() throws Exception{
promptdialogwrapper _prompt = null;
_prompt = new promptdialogwrapper();
_prompt.Initialize(mostCurrent.activityBA,"promptmoreapps");
_prompt.setDialogType(_prompt.getDIALOG_TYPE_INFO());
_prompt.setTitle("More apps");
_prompt.setAnimationEnable(true);
_prompt.setContentText("View can find more our interesting apps from Store");
_prompt.Show("OK","");
return "";
}
public static String  _hopthoai_thongtinodia() throws Exception{
long _totalspace = 0L;
long _busyspace = 0L;
promptdialogwrapper _prompt = null;
_totalspace = BA.ObjectToLongNumber(mostCurrent._nativeme.RunMethod("totalSpace",(Object[]) Common.Null));
_busyspace = BA.ObjectToLongNumber(mostCurrent._nativeme.RunMethod("busySpace",(Object[]) Common.Null));
_prompt = new promptdialogwrapper();
_prompt.Initialize(mostCurrent.activityBA,"promptodia");
_prompt.setDialogType(_prompt.getDIALOG_TYPE_INFO());
_prompt.setTitle("Directory to save");
_prompt.setAnimationEnable(true);
_prompt.setContentText("Phone/"+_folderapp+"\n"+_returnformatted(_busyspace,"")+_returnformatted(_totalspace,"/"));
_prompt.Show("OK","");
return "";
}
public static String  _iad_adclosed() throws Exception{
_canshowopenads = false;
try {
mostCurrent._iad.LoadAd(mostCurrent.activityBA);
 }
       catch (Exception e) {
			processBA.setLastException(e);
 };
return "";
}
public static String  _iad_ready(boolean _success) throws Exception{
if (_success) {
Common.LogImpl("53932162","iad is ready.",0);
 }else {
Common.LogImpl("53932165","Failed to load full screen ad: "+BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _init_image_loader() throws Exception{
CanvasWrapper.BitmapWrapper _loadingbmp = null;
BitmapDrawable _dr = null;
CanvasWrapper.BitmapWrapper _emptybmp = null;
BitmapDrawable _dr1 = null;
CanvasWrapper.BitmapWrapper _failbmp = null;
BitmapDrawable _dr2 = null;
mostCurrent._tt.Initialize(processBA);
_loadingbmp = new CanvasWrapper.BitmapWrapper();
_dr = new BitmapDrawable();
_loadingbmp.Initialize(File.getDirAssets(),"loadingimage.png");
_dr.Initialize(_loadingbmp.getObject());
_emptybmp = new CanvasWrapper.BitmapWrapper();
_dr1 = new BitmapDrawable();
_emptybmp.Initialize(File.getDirAssets(),"noimage.png");
_dr1.Initialize(_emptybmp.getObject());
_failbmp = new CanvasWrapper.BitmapWrapper();
_dr2 = new BitmapDrawable();
_failbmp.Initialize(File.getDirAssets(),"noimage.png");
_dr2.Initialize(_failbmp.getObject());
mostCurrent._iloptions.Initialize(processBA);
mostCurrent._iloptions.bitmapConfig565().cacheInMemory(true).cacheOnDisc(true).delayBeforeLoading(0).RoundedBitmapDisplayer(2,2).showImageForEmptyUri(_dr1.getObject()).showImageOnLoading(_dr.getObject()).showImageOnFail(_dr2.getObject());
mostCurrent._il.Initialize(processBA,"uil",mostCurrent._iloptions.build());
mostCurrent._iloptions_circle.Initialize(processBA);
mostCurrent._iloptions_circle.bitmapConfig565().cacheInMemory(true).cacheOnDisc(true).delayBeforeLoading(0).CircleBitmapDisplayer(Colors.Transparent,1.0F).showImageForEmptyUri(_dr1.getObject()).showImageOnLoading(_dr.getObject()).showImageOnFail(_dr2.getObject());
mostCurrent._il_circle.Initialize(processBA,"uil",mostCurrent._iloptions_circle.build());
return "";
}
public static String  _jobdone(httpjob _job) throws Exception{
if (_job._success) {
try {
if ((_job._jobname).equals("fetch_data_online")) {
_fullads = BA.ObjectToBoolean(Regex.Split("\n",_job._getstring())[7]);
_link_dev_app = Regex.Split("\n",_job._getstring())[0];
if (Regex.Split("\n",_job._getstring())[1].equals("1")) {
Common.Msgbox(BA.ObjectToCharSequence(Regex.Split("\n",_job._getstring())[3]),BA.ObjectToCharSequence("Update new version"),mostCurrent.activityBA);
IntentWrapper _in = new IntentWrapper();
_in.Initialize("android.intent.action.VIEW",Regex.Split("\n",_job._getstring())[2]);
Common.StartActivity(processBA,_in.getObject());
mostCurrent._activity.Finish();
return BA.ObjectToString(true);
 };
if (Regex.Split("\n",_job._getstring())[4].equals("1")) {
if (Common.Msgbox2(BA.ObjectToCharSequence(Regex.Split("\n",_job._getstring())[5]),BA.ObjectToCharSequence("New Interesred Apps"),"OK","Cancel","",(Bitmap) Common.Null,mostCurrent.activityBA)==DialogResponse.POSITIVE) {
IntentWrapper _in = new IntentWrapper();
_in.Initialize("android.intent.action.VIEW",Regex.Split("\n",_job._getstring())[6]);
Common.StartActivity(processBA,_in.getObject());
mostCurrent._activity.Finish();
return BA.ObjectToString(true);
 };
 };
 };
 }
       catch (Exception e) {
			processBA.setLastException(e);
 };
 };
return "";
}
public static String  _khoitaoads() throws Exception{
mostCurrent._ads._initialize(processBA);
_checkconsentandaddads();
return "";
}
public static String  _lblfakeads_click() throws Exception{
Common.LogImpl("52162689","Da cick ads",0);
_hopthoai_moads();
return "";
}
public static List  _listfilesbydate(String _folder) throws Exception{
List _dates = null;
List _files = null;
int _i = 0;
main._fileandtime _x = null;
_dates = File.ListFiles(_folder);
_files = new List();
_files.Initialize();
{
final int step4 = 1;
final int limit4 = (int) (_dates.getSize()-1);
_i = (int) (0) ;
for (;(step4 > 0 && _i <= limit4) || (step4 < 0 && _i >= limit4);_i = ((int)(0 + _i + step4)) ) {
_x = new main._fileandtime();
_x.Name = BA.ObjectToString(_dates.Get(_i));
_x.Time = File.LastModified(_folder,_x.Name);
_files.Add(_x);
 }
};
_files.SortType("Time",false);
return _files;
}
public static String  _loadads() throws Exception{
mostCurrent._banneradfixedsize.Initialize2(mostCurrent.activityBA,"BannerAdFixedSize",_codebannerid,AdViewWrapper.SIZE_BANNER);
mostCurrent._pnl_bannerads.AddView(mostCurrent._banneradfixedsize.getObject(),(int) ((mostCurrent._pnl_bannerads.getWidth()-Common.DipToCurrent(320))/2.0),0,Common.DipToCurrent(320),Common.DipToCurrent(50));
mostCurrent._banneradfixedsize.LoadAd();
mostCurrent._iad.Initialize(mostCurrent.activityBA,"iad",_codeiadid);
mostCurrent._iad.LoadAd(mostCurrent.activityBA);
mostCurrent._ads._fetchopenad(_codeopenadsid,getObject(),"OpenAd");
_canshowopenads = true;
return "";
}
public static String  _navigation1_onnavigationitemclick(int _position) throws Exception{
if (_position==0) {
mostCurrent._pnl_download.setVisible(true);
mostCurrent._pnl_album.setVisible(false);
 };
if (_position==1) {
mostCurrent._pnl_album.setVisible(true);
mostCurrent._pnl_download.setVisible(false);
_hien_thi_downloaded_files();
 };
return "";
}
public static String  _nhatduocfile(String _folder,String _filename) throws Exception{
Map _m = null;
_m = new Map();
_m.Initialize();
_m.Put("folder",_folder);
_m.Put("filename",_filename);
mostCurrent._btn_convert.setTag(_m.getObject());
mostCurrent._pnl_currentdown.setVisible(true);
mostCurrent._btn_downloadmain.setVisible(false);
mostCurrent._lbl_status_convert.setText(BA.ObjectToCharSequence(_filename));
mostCurrent._btn_convert.setVisible(true);
return "";
}
public static String  _openad_failedtoreceivead(String _errorcode) throws Exception{
try {
if (mostCurrent._dialogloading._getvisible()) {
mostCurrent._dialogloading._close(0);
 };
 }
       catch (Exception e) {
			processBA.setLastException(e); };
return "";
}
public static void  _openad_receivead() throws Exception{
new ResumableSub_OpenAd_ReceiveAd(null).resume(processBA, null);
}
public static class ResumableSub_OpenAd_ReceiveAd extends BA.ResumableSub {
public ResumableSub_OpenAd_ReceiveAd(main parent) {
this.parent = parent;
}
main parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
            switch (state) {
                case -1:
                    return;

                case 0:
                    this.state = 1;
                    break;

                case 1:
                    this.state = 10;
                    this.catchState = 9;
                    this.state = 3;
                    break;

                case 3:
                    this.state = 4;
                    this.catchState = 9;
                    break;

                case 4:
                    this.state = 7;
                    if (main.mostCurrent._dialogloading._getvisible()) {
                        this.state = 6;
                    }
                    break;

                case 6:
                    this.state = 7;
                    main.mostCurrent._dialogloading._close(0);
                    Common.Sleep(main.mostCurrent.activityBA,this,200);
                    this.state = 11;
                    return;

                case 11:
                    this.state = 7;
                    main.mostCurrent._ads._showopenadifavailable(0);
                    break;

                case 7:
                    this.state = 10;
                    break;

                case 9:
                    this.state = 10;
                    this.catchState = 0;
                    break;

                case 10:
                    this.state = -1;
                    this.catchState = 0;
                    Common.LogImpl("55636106","aopen ads received",0);
                    break;

                default:
                    break;
            }
        } catch (Exception e) {
            if (this.catchState == 0) {
                throw e;
            }
            this.state = this.catchState;
            main.processBA.setLastException(e);
        }
    }
}
}
public static boolean  _popupmenu_menuitemclick(int _itemid) throws Exception{
if (_itemid==9) {
Common.LogImpl("51900546","Gui email xin y kien",0);
sharelib._emailfeedback(mostCurrent.activityBA,"Report DCMA for app : "+B4AApplication.getLabelName(),"Report DCMA for app ");
 };
if (_itemid==0) {
mostCurrent._navigation1.selectTab(0);
_batdauchuyenfilemoi();
 };
if (_itemid==2) {
_sharemessage(B4AApplication.getLabelName()+" is a very good app! You can download here : https://play.google.com/store/apps/details?id="+B4AApplication.getPackageName(),"choose");
 };
if (_itemid==3) {
_xin5sao();
return false;
 };
if (_itemid==4) {
Common.LogImpl("51900569","Gui email xin y kien",0);
sharelib._emailfeedback(mostCurrent.activityBA,"About app : "+B4AApplication.getLabelName(),"Some things need improve: ");
 };
if (_itemid==5) {
Common.LogImpl("51900573","Mo web privacy",0);
Common.StartActivity(processBA,Phone.PhoneIntents.OpenBrowser(_link_privacy));
 };
if (_itemid==7) {
Common.LogImpl("51900579","Intent dev apps",0);
_hopthoai_mofamilyads();
 };
if (_itemid==8) {
_hopthoai_thongtinodia();
 };
return false;
}
public static boolean  _popupmenu2_menuitemclick(int _itemid) throws Exception{
String _file = BA.ObjectToString(mostCurrent._xclv._asview().getTag());
Common.LogImpl("51769475",BA.NumberToString(_itemid),0);
if (_itemid==6) {
_file = File.Combine(starter._thumucluu,_file);
_saveas(File.OpenInput(_getpath(_file),_getfilename(_file)),"application/octet-stream",_getfilename(_file));
 };
if (_itemid==3) {
mostCurrent._fm._opensharefile(true,_file,mostCurrent._fm._travemimetype(_file));
 };
if (_itemid==4) {
mostCurrent._fm._opensharefile(false,_file,mostCurrent._fm._travemimetype(_file));
 };
if (_itemid==5) {
AlertDialogBuilder _dialog = new AlertDialogBuilder();
_dialog.Initialize(mostCurrent.activityBA,"AlertDialog");
_dialog.setCancelable(true).setNegativeButton(BA.ObjectToCharSequence("No")).setPositiveButton(BA.ObjectToCharSequence("Yes")).setIcon2(_fontawesometobitmap(BA.ObjectToString(Common.Chr(0xf128)),30.0F,Colors.Red).getObject()).setTitle(BA.ObjectToCharSequence("Delete?")).setMessage(BA.ObjectToCharSequence("Do you want to delete?")).show();
 };
return false;
}
public static String  _process_globals() throws Exception{
_xui = new B4XViewWrapper.XUI();
_canshowopenads = true;
_ion = new JavaObject();
_fullads = false;
_urlconfig = "myyux?44yzumfs3ytu4f2tsjiwn{j4xrfwyfuu8=4";
_codebannerid = "ca-app-pub-XXXXXXXXXXXXXXXX/BANNER_AD_UNIT_ID";
_codeiadid = "ca-app-pub-XXXXXXXXXXXXXXXX/INTERSTITIAL_AD_UNIT_ID";
_codeopenadsid = "ca-app-pub-XXXXXXXXXXXXXXXX/APP_OPEN_AD_UNIT_ID";
_rndomnameserver = "";
_dinhdangxuat = "PDF";
_tenfilerandomtrenmaychu = "";
_xui = new B4XViewWrapper.XUI();
_link_privacy = "https://privacy.example/policy";
_link_dev_app = "";
_gifscache = new Map();
_folderapp = "PDF-Repair-Tool";
_rp = new RuntimePermissions();
return "";
}
public static void  _promptads_promptclick() throws Exception{
new ResumableSub_promptads_promptclick(null).resume(processBA, null);
}
public static class ResumableSub_promptads_promptclick extends BA.ResumableSub {
public ResumableSub_promptads_promptclick(main parent) {
this.parent = parent;
}
main parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
                return;

            case 0:
                this.state = -1;
                Common.LogImpl("53407873","Hien thi quang cao fukll",0);
                main._show_full_ads();
                Common.Sleep(main.mostCurrent.activityBA,this,1500);
                this.state = 1;
                return;

            case 1:
                this.state = -1;
                break;

            default:
                break;
            }
        }
    }
}
public static String  _promptmoreapps_promptclick() throws Exception{
Common.LogImpl("53538945","Intent mo cua hang",0);
sharelib._xemthemapps(mostCurrent.activityBA,_link_dev_app);
return "";
}
public static String  _promptodia_promptclick() throws Exception{
return "";
}
public static String  _random_chu(int _length) throws Exception{
StringBuilderWrapper _s = null;
int _i = 0;
_s = new StringBuilderWrapper();
_s.Initialize();
{
final int step3 = 1;
final int limit3 = _length;
_i = (int) (1) ;
for (;(step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3);_i = ((int)(0 + _i + step3)) ) {
_s.Append(BA.ObjectToString(Common.Chr(Common.Rnd(97,122+1))));
 }
};
return _s.ToString();
}
public static String  _returnformatted(long _theval,String _leading) throws Exception{
String _x = "";
double _y = 0;
_x = BA.NumberToString(_theval);
if (_x.length()<4) {
return _leading+Common.NumberFormat(_theval,0,2)+"Bytes";
 }else if(_x.length()>3 && _x.length() <7) {
_y = _theval/(double)1000;
return _leading+Common.NumberFormat(_y,0,2)+"KB";
 }else if(_x.length()>6 && _x.length() <10) {
_y = _theval/(double)1000000;
return _leading+Common.NumberFormat(_y,0,2)+"MB";
 }else if(_x.length()> 9) {
_y = _theval/(double)1000000000;
return _leading+Common.NumberFormat(_y,0,2)+"GB";
 };
return "";
}
public static Common.ResumableSubWrapper  _saveas(File.InputStreamWrapper _source,String _mimetype,String _title) throws Exception{
ResumableSub_SaveAs rsub = new ResumableSub_SaveAs(null,_source,_mimetype,_title);
rsub.resume(processBA, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_SaveAs extends BA.ResumableSub {
public ResumableSub_SaveAs(main parent,File.InputStreamWrapper _source,String _mimetype,String _title) {
this.parent = parent;
this._source = _source;
this._mimetype = _mimetype;
this._title = _title;
}
main parent;
File.InputStreamWrapper _source;
String _mimetype;
String _title;
IntentWrapper _intent = null;
String _methodname = "";
Object[] _args = null;
IntentWrapper _result = null;
JavaObject _jo = null;
JavaObject _ctxt = null;
File.OutputStreamWrapper _out = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
                Common.ReturnFromResumableSub(this,null);
                return;

            case 0:
                this.state = 1;
                _intent = new IntentWrapper();
                _intent.Initialize("android.intent.action.CREATE_DOCUMENT","");
                _intent.AddCategory("android.intent.category.OPENABLE");
                Common.LogImpl("51638404","Can phai test voi api moi",0);
                _intent.PutExtra("android.content.extra.SHOW_ADVANCED",true);
                _intent.PutExtra("android.content.extra.FANCY",true);
                _intent.PutExtra("android.content.extra.SHOW_FILESIZE",true);
                _intent.PutExtra("android.intent.extra.TITLE",_title);
                _intent.SetType(_mimetype);
                main._startactivityforresult(_intent);
                Common.WaitFor("ion_event", main.processBA, this, null);
                this.state = 5;
                return;

            case 5:
                this.state = 1;
                _methodname = (String) result[0];
                _args = (Object[]) result[1];
                break;

            case 1:
                this.state = 4;
                if (BA.ObjectToNumber(_args[0])==Activity.RESULT_OK) {
                    this.state = 3;
                }
                break;

            case 3:
                this.state = 4;
                _result = (IntentWrapper) AbsObjectWrapper.ConvertToWrapper(new IntentWrapper(), (Intent) _args[1]);
                _jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _result.getObject());
                _ctxt = new JavaObject();
                _out = (File.OutputStreamWrapper) AbsObjectWrapper.ConvertToWrapper(new File.OutputStreamWrapper(), (OutputStream) _ctxt.InitializeContext(main.processBA).RunMethodJO("getContentResolver",(Object[]) Common.Null).RunMethod("openOutputStream",new Object[]{_jo.RunMethod("getData",(Object[]) Common.Null)}));
                try {
                    File.Copy2(_source.getObject(),_out.getObject());
                } finally {
                    _out.Close();
                }
                Common.ReturnFromResumableSub(this,true);
                return;

            case 4:
                this.state = -1;
                _source.Close();
                Common.ReturnFromResumableSub(this,false);
                return;

            default:
                break;
            }
        }
    }
}
public static String  _setlines(LabelWrapper _lb,int _value) throws Exception{
JavaObject _jo = null;
_jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _lb.getObject());
_jo.RunMethod("setLines",new Object[]{_value});
return "";
}
public static String  _sharemessage(String _message,String _chooser) throws Exception{
IntentWrapper _i = null;
JavaObject _jo = null;
String _title = "";
_jo = new JavaObject();
_jo.InitializeContext(processBA);
_title = _chooser.toLowerCase().equals("choose") ? "choose" : "";
_i = (IntentWrapper) AbsObjectWrapper.ConvertToWrapper(new IntentWrapper(), (Intent) _jo.RunMethod("intnt",new Object[]{_message,_title}));
Common.StartActivity(processBA,_i.getObject());
return "";
}
public static String  _show_full_ads() throws Exception{
_canshowopenads = false;
try {
if (mostCurrent._iad.getReady()) {
mostCurrent._iad.Show(mostCurrent.activityBA);
_canshowopenads = false;
mostCurrent._iad.LoadAd(mostCurrent.activityBA);
 }else {
mostCurrent._iad.LoadAd(mostCurrent.activityBA);
 };
 }
       catch (Exception e) {
			processBA.setLastException(e);
 };
return "";
}
public static String  _startactivityforresult(IntentWrapper _i) throws Exception{
JavaObject _jo = null;
_jo = _getba();
_ion = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _jo.CreateEvent(processBA,"anywheresoftware.b4a.IOnActivityResult","ion",Common.Null));
_jo.RunMethod("startActivityForResult",new Object[]{_ion.getObject(),_i.getObject()});
return "";
}
public static String  _stringsubbetwen(String _str,String _start,String _end) throws Exception{
int _vt1 = 0;
int _vt2 = 0;
try {
_vt1 = _str.lastIndexOf(_start);
if (_vt1==-1) {
return "";
 };
_vt2 = _str.indexOf(_end,_vt1);
return _str.substring(_vt1+_start.length(),_vt2).trim();
 }
       catch (Exception e) {
			processBA.setLastException(e);
return "";
 }
}
public static String  _tienhanhchonfile() throws Exception{
if (Common.Not(_rp.Check(_rp.PERMISSION_WRITE_EXTERNAL_STORAGE))) {
_dialog_request_permission();
 }else {
Common.LogImpl("5262149","Da duoc cap quyen roi sao?",0);
_chonfile();
 };
return "";
}
public static String  _travetypeintet(String _tenfile) throws Exception{
if (_getfileext(_tenfile).toUpperCase().equals("PDF")) {
return "application/pdf";
 }else if((_getfileext(_tenfile).toUpperCase().equals("DOC")) || (_getfileext(_tenfile).toUpperCase().equals("DOCX"))) {
return "application/msword";
 };
return "";
}
public static void  _upfilepdfrepair_complete(httpjob_upload_multipart_data _job) throws Exception{
new ResumableSub_upfilepdfrepair_Complete(null,_job).resume(processBA, null);
}
public static class ResumableSub_upfilepdfrepair_Complete extends BA.ResumableSub {
public ResumableSub_upfilepdfrepair_Complete(main parent,httpjob_upload_multipart_data _job) {
this.parent = parent;
this._job = _job;
}
main parent;
httpjob_upload_multipart_data _job;
JSONParser _parser = null;
Map _root = null;
String _server_filename = "";
Map _mapguiconvert = null;
httpjob _httpstartconvert = null;
String _status = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
                return;

            case 0:
                this.state = 1;
                break;

            case 1:
                this.state = 24;
                if (_job._success) {
                    this.state = 3;
                }else {
                    this.state = 23;
                }
                break;

            case 3:
                this.state = 4;
                _parser = new JSONParser();
                _parser.Initialize(_job._getstring());
                _root = _parser.NextObject();
                _server_filename = BA.ObjectToString(_root.Get("server_filename"));
                main.mostCurrent._lbl_status_convert.setText(BA.ObjectToCharSequence("Reparing PDF..."));
                main.mostCurrent._numberprogressbar1.setProgress(0);
                main.mostCurrent._numberprogressbar1.setVisible(false);
                main.mostCurrent._lbl_status_convert.setText(BA.ObjectToCharSequence("Reparing PDF..."));
                main.mostCurrent._loadingindicatorview1.setVisible(true);
                Common.Sleep(main.mostCurrent.activityBA,this,0);
                this.state = 25;
                return;

            case 25:
                this.state = 4;
                _mapguiconvert = new Map();
                _mapguiconvert.Initialize();
                _mapguiconvert.Put("output_filename","{filename}_repaired");
                _mapguiconvert.Put("packaged_filename","ilovepdf_repaired");
                _mapguiconvert.Put("tool","repair");
                _mapguiconvert.Put("task",main.mostCurrent._upfilepdfrepair.task);
                _mapguiconvert.Put("files[0][server_filename]",_server_filename);
                _mapguiconvert.Put("files[0][filename]",main.mostCurrent._upfilepdfrepair.filenameval);
                _httpstartconvert = new httpjob();
                _httpstartconvert._initialize(main.processBA,"",main.getObject());
                _httpstartconvert._postmultipart("https://"+main._rndomnameserver+"/v1/process",_mapguiconvert,(List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) Common.Null));
                _httpstartconvert._getrequest().SetHeader("Accept","application/json");
                _httpstartconvert._getrequest().SetHeader("Authorization","Bearer "+main.mostCurrent._upfilepdfrepair.bear);
                _httpstartconvert._getrequest().SetHeader("referer","https://www.ilovepdf.com/repair-pdf");
                _httpstartconvert._getrequest().SetHeader("user-agent","Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/80.0.3987.87 Safari/537.36");
                _httpstartconvert._getrequest().setTimeout(600000);
                Common.WaitFor("jobdone", main.processBA, this, _httpstartconvert);
                this.state = 26;
                return;

            case 26:
                this.state = 4;
                _httpstartconvert = (httpjob) result[0];
                break;

            case 4:
                this.state = 21;
                if (_httpstartconvert._success) {
                    this.state = 6;
                }else {
                    this.state = 14;
                }
                break;

            case 6:
                this.state = 7;
                _parser = new JSONParser();
                _parser.Initialize(_httpstartconvert._getstring());
                _root = _parser.NextObject();
                _status = BA.ObjectToString(_root.Get("status"));
                break;

            case 7:
                this.state = 12;
                if ((_status).equals("TaskSuccess")) {
                    this.state = 9;
                }else {
                    this.state = 11;
                }
                break;

            case 9:
                this.state = 12;
                main._day_ra_tai(_root);
                Common.LogImpl("54653110","Tien hanh tai voi link la ",0);
                break;

            case 11:
                this.state = 12;
                sharelib._emailfeedback(main.mostCurrent.activityBA,"Error when repair PDF "+B4AApplication.getLabelName(),"Suggest:");
                main._batdauchuyenfilemoi();
                break;

            case 12:
                this.state = 21;
                break;

            case 14:
                this.state = 15;
                break;

            case 15:
                this.state = 20;
                if (_httpstartconvert._errormessage.contains("WrongPassword")) {
                    this.state = 17;
                }else {
                    this.state = 19;
                }
                break;

            case 17:
                this.state = 20;
                Common.Msgbox(BA.ObjectToCharSequence("This PDF is protected by Password, Please remove password before repair"),BA.ObjectToCharSequence("Password PDF"),main.mostCurrent.activityBA);
                main._batdauchuyenfilemoi();
                break;

            case 19:
                this.state = 20;
                sharelib._emailfeedback(main.mostCurrent.activityBA,"Error when repair PDF "+B4AApplication.getLabelName(),"Suggest:");
                main._batdauchuyenfilemoi();
                break;

            case 20:
                this.state = 21;
                break;

            case 21:
                this.state = 24;
                _httpstartconvert._release();
                break;

            case 23:
                this.state = 24;
                sharelib._emailfeedback(main.mostCurrent.activityBA,"Error when repair PDF "+B4AApplication.getLabelName(),"Suggest:");
                main._batdauchuyenfilemoi();
                break;

            case 24:
                this.state = -1;
                _job._release();
                break;

            default:
                break;
            }
        }
    }
}
public static void  _upfilepdfrepair_complete_kodung(httpjob_upload_multipart_data _job) throws Exception{
new ResumableSub_upfilepdfrepair_Complete_kodung(null,_job).resume(processBA, null);
}
public static class ResumableSub_upfilepdfrepair_Complete_kodung extends BA.ResumableSub {
public ResumableSub_upfilepdfrepair_Complete_kodung(main parent,httpjob_upload_multipart_data _job) {
this.parent = parent;
this._job = _job;
}
main parent;
httpjob_upload_multipart_data _job;
String _decompressedstring = "";
byte[] _buffer = null;
CompressedStreams _compress = null;
byte[] _decompressed = null;
httpjob _httpchuyendoi = null;
String _tenfilepdfxuat = "";
String _datagui = "";
String _duoifile = "";
String _gocfile = "";
Map _mapht = null;
String _linktaifilesela = "";
Map _mapsetai = null;
String _tenfileluu = "";
int _result = 0;
Phone.Email _message = null;
boolean _success = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
            switch (state) {
                case -1:
                    return;

                case 0:
                    this.state = 1;
                    break;

                case 1:
                    this.state = 39;
                    this.catchState = 38;
                    this.state = 3;
                    break;

                case 3:
                    this.state = 4;
                    this.catchState = 38;
                    _decompressedstring = "";
                    break;

                case 4:
                    this.state = 9;
                    this.catchState = 8;
                    this.state = 6;
                    break;

                case 6:
                    this.state = 9;
                    this.catchState = 8;
                    _buffer = Bit.InputStreamToBytes(_job._getinputstream().getObject());
                    _compress = new CompressedStreams();
                    _decompressed = _compress.DecompressBytes(_buffer,"gzip");
                    _decompressedstring = Common.BytesToString(_decompressed,0,_decompressed.length,"UTF8");
                    break;

                case 8:
                    this.state = 9;
                    this.catchState = 38;
                    _decompressedstring = _job._getstring();
                    break;

                case 9:
                    this.state = 36;
                    this.catchState = 38;
                    if (_decompressedstring.equals("Success")) {
                        this.state = 11;
                    }
                    break;

                case 11:
                    this.state = 12;
                    Common.LogImpl("54718606","Bat dau tien hanh chuyen doi",0);
                    _httpchuyendoi = new httpjob();
                    _httpchuyendoi._initialize(main.processBA,"",main.getObject());
                    _tenfilepdfxuat = "";
                    _tenfilepdfxuat = main._random_chu(8);
                    _datagui = "";
                    _duoifile = "";
                    _gocfile = "";
                    _mapht = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) main.mostCurrent._btn_convert.getTag());
                    _duoifile = main._getfileext(BA.ObjectToString(_mapht.Get("filename")));
                    _gocfile = main._getbasename(BA.ObjectToString(_mapht.Get("filename")));
                    break;

                case 12:
                    this.state = 15;
                    if (main._dinhdangxuat.equals("PDF")) {
                        this.state = 14;
                    }
                    break;

                case 14:
                    this.state = 15;
                    _datagui = "{\"InputFileName\":\""+main._tenfilerandomtrenmaychu+"."+_duoifile+"\",\"OutputFileName\":\""+_tenfilepdfxuat+"\",\"Title\":\"\",\"Author\":\"\",\"Subject\":\"\",\"Keywords\":\"\"}";
                    _httpchuyendoi._poststring("http://www.pdfaid.com/repair-pdf-file.aspx/RepairPdf",_datagui);
                    break;

                case 15:
                    this.state = 16;
                    _httpchuyendoi._getrequest().SetContentType("application/json");
                    _httpchuyendoi._getrequest().setTimeout(300000);
                    main.mostCurrent._numberprogressbar1.setProgress(0);
                    main.mostCurrent._numberprogressbar1.setVisible(false);
                    main.mostCurrent._lbl_status_convert.setText(BA.ObjectToCharSequence("Repairing ....."));
                    Common.WaitFor("jobdone", main.processBA, this, _httpchuyendoi);
                    this.state = 40;
                    return;

                case 40:
                    this.state = 16;
                    _httpchuyendoi = (httpjob) result[0];
                    break;

                case 16:
                    this.state = 35;
                    if (_httpchuyendoi._success) {
                        this.state = 18;
                    }
                    break;

                case 18:
                    this.state = 19;
                    Common.LogImpl("54718639",_httpchuyendoi._getstring(),0);
                    break;

                case 19:
                    this.state = 34;
                    if (_httpchuyendoi._getstring().equals("{\"d\":\"true\"}")) {
                        this.state = 21;
                    }else {
                        this.state = 29;
                    }
                    break;

                case 21:
                    this.state = 22;
                    Common.LogImpl("54718641","Da chuyen doi thanh cogn, lay ra link tai thoi",0);
                    _linktaifilesela = "";
                    break;

                case 22:
                    this.state = 27;
                    if (main._dinhdangxuat.equals("PDF")) {
                        this.state = 24;
                    }
                    break;

                case 24:
                    this.state = 27;
                    _linktaifilesela = "http://www.pdfaid.com/DownloadFiles/repairpdf_"+_tenfilepdfxuat+".pdf";
                    break;

                case 27:
                    this.state = 34;
                    Common.LogImpl("54718646",_linktaifilesela,0);
                    Common.LogImpl("54718647","Tien hanh tai ve nao",0);
                    _mapsetai = new Map();
                    _mapsetai.Initialize();
                    _mapsetai.Put("linktai",_linktaifilesela);
                    _tenfileluu = "";
                    _tenfileluu = BA.ObjectToString(main.mostCurrent._nativeme.RunMethod("toValidFileName",new Object[]{main._getbasename(BA.ObjectToString(_mapht.Get("filename")))}))+"-repaired."+main._dinhdangxuat.toLowerCase();
                    _mapsetai.Put("filename",_tenfileluu);
                    main._day_ra_tai(_mapsetai);
                    break;

                case 29:
                    this.state = 30;
                    main._batdauchuyenfilemoi();
                    Common.Msgbox2Async(BA.ObjectToCharSequence("Sorry has an error when repairing. May be PDF file has password?? You can email PDF to me to fix"),BA.ObjectToCharSequence("Error when repairing"),"Email file to me","Cancel","",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null),main.processBA,false);
                    Common.WaitFor("msgbox_result", main.processBA, this, null);
                    this.state = 41;
                    return;

                case 41:
                    this.state = 30;
                    _result = (Integer) result[0];
                    break;

                case 30:
                    this.state = 33;
                    if (_result==DialogResponse.POSITIVE) {
                        this.state = 32;
                    }
                    break;

                case 32:
                    this.state = 33;
                    _message = new Phone.Email();
                    _message.To.Add("developer@mail.example");
                    _message.Subject = "File PDF can not repaired";
                    Common.WaitFor("complete", main.processBA, this, File.CopyAsync(main.processBA,BA.ObjectToString(_mapht.Get("folder")),BA.ObjectToString(_mapht.Get("filename")),starter._provider._sharedfolder,BA.ObjectToString(_mapht.Get("filename"))));
                    this.state = 42;
                    return;

                case 42:
                    this.state = 33;
                    _success = (Boolean) result[0];
                    Common.LogImpl("54718674","Success: "+BA.ObjectToString(_success),0);
                    _message.Attachments.Add(main._createfileprovideruri(starter._provider._sharedfolder,BA.ObjectToString(_mapht.Get("filename"))));
                    Common.StartActivity(main.processBA,_message.GetIntent());
                    break;

                case 33:
                    this.state = 34;
                    main._batdauchuyenfilemoi();
                    break;

                case 34:
                    this.state = 35;
                    break;

                case 35:
                    this.state = 36;
                    _httpchuyendoi._release();
                    break;

                case 36:
                    this.state = 39;
                    _job._release();
                    break;

                case 38:
                    this.state = 39;
                    this.catchState = 0;
                    Common.Msgbox(BA.ObjectToCharSequence("Sorry has an error when upload. Please connect to Internet and try again!"),BA.ObjectToCharSequence("Error"),main.mostCurrent.activityBA);
                    break;

                case 39:
                    this.state = -1;
                    this.catchState = 0;
                    break;

                default:
                    break;
            }
        } catch (Exception e) {
            if (this.catchState == 0) {
                throw e;
            }
            this.state = this.catchState;
            main.processBA.setLastException(e);
        }
    }
}
}
public static String  _upfilepdfrepair_progress(long _progress,long _total) throws Exception{
double _x = 0;
double _progresskb = 0;
double _totalkb = 0;
_x = (_progress/(double)_total)*100;
Common.LogImpl("54456452",BA.NumberToString(_x),0);
_progresskb = _progress/(double)1024;
_totalkb = _total/(double)1024;
Common.LogImpl("54456453",Common.NumberFormat(_progresskb,0,0)+"KB / "+Common.NumberFormat(_totalkb,0,0)+"KB",0);
try {
mostCurrent._lbl_status_convert.setText(BA.ObjectToCharSequence("Reading "+Common.NumberFormat(_x,0,0)+"%-"+Common.NumberFormat(_progresskb,0,0)+"KB / "+Common.NumberFormat(_totalkb,0,0)+"KB"));
mostCurrent._numberprogressbar1.setProgress((int) (Double.parseDouble(Common.NumberFormat(_x,0,0))));
mostCurrent._numberprogressbar1.setProgressTextSize(25.0F);
mostCurrent._numberprogressbar1.setSuffix("%");
mostCurrent._numberprogressbar1.setVisible(true);
mostCurrent._numberprogressbar1.setProgressTextVisible(true);
 }
       catch (Exception e) {
			processBA.setLastException(e);
 };
return "";
}
public static void  _upload_file() throws Exception{
new ResumableSub_upload_file(null).resume(processBA, null);
}
public static class ResumableSub_upload_file extends BA.ResumableSub {
public ResumableSub_upload_file(main parent) {
this.parent = parent;
}
main parent;
Map _mapfilechon = null;
Map _mapkq = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
                return;

            case 0:
                this.state = 1;
                main.mostCurrent._btn_convert.setVisible(false);
                main.mostCurrent._pnl_currentdown.setVisible(true);
                _mapfilechon = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) main.mostCurrent._btn_convert.getTag());
                Common.WaitFor("complete", main.processBA, this, main._docipdfvalue());
                this.state = 7;
                return;

            case 7:
                this.state = 1;
                _mapkq = (Map) result[0];
                break;

            case 1:
                this.state = 6;
                if (_mapkq.Get("result").equals("SUCCESS")) {
                    this.state = 3;
                }else {
                    this.state = 5;
                }
                break;

            case 3:
                this.state = 6;
                main.mostCurrent._upfilepdfrepair.urlread = "https://"+main._rndomnameserver+"/v1/upload";
                main.mostCurrent._upfilepdfrepair.EventName = "upfilepdfrepair";
                main.mostCurrent._upfilepdfrepair.Target = main.getObject();
                main.mostCurrent._upfilepdfrepair.directory = BA.ObjectToString(_mapfilechon.Get("folder"));
                main.mostCurrent._upfilepdfrepair.filenameval = BA.ObjectToString(_mapfilechon.Get("filename"));
                main.mostCurrent._upfilepdfrepair.bear = BA.ObjectToString(_mapkq.Get("token"));
                main.mostCurrent._upfilepdfrepair.task = BA.ObjectToString(_mapkq.Get("task"));
                Common.CallSubDelayed2(main.processBA,upload_multipart.getObject(),"StartUpload_MultiPart_PDF",main.mostCurrent._upfilepdfrepair);
                break;

            case 5:
                this.state = 6;
                sharelib._emailfeedback(main.mostCurrent.activityBA,"Error when repair PDF "+B4AApplication.getLabelName(),"Suggest:");
                main.mostCurrent._btn_convert.setVisible(true);
                break;

            case 6:
                this.state = -1;
                break;

            default:
                break;
            }
        }
    }
}
public static void  _xclv_itemclick(int _index,Object _value) throws Exception{
new ResumableSub_xclv_ItemClick(null,_index,_value).resume(processBA, null);
}
public static class ResumableSub_xclv_ItemClick extends BA.ResumableSub {
public ResumableSub_xclv_ItemClick(main parent,int _index,Object _value) {
this.parent = parent;
this._index = _index;
this._value = _value;
}
main parent;
int _index;
Object _value;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
                return;

            case 0:
                this.state = -1;
                act_filepdfread._current_pdffilename = BA.ObjectToString(_value);
                Common.StartActivity(main.processBA,act_filepdfread.getObject());
                main._show_full_ads();
                Common.Sleep(main.mostCurrent.activityBA,this,1500);
                this.state = 1;
                return;

            case 1:
                this.state = -1;
                break;

            default:
                break;
            }
        }
    }
}
public static String  _xin5sao() throws Exception{
AlertDialogBuilder _dialog = null;
_dialog = new AlertDialogBuilder();
_dialog.Initialize(mostCurrent.activityBA,"alertdialogxinsao");
_dialog.setCancelable(false).setNeutralButton(BA.ObjectToCharSequence("Cancel")).setNegativeButton(BA.ObjectToCharSequence("1-4 Stars")).setPositiveButton(BA.ObjectToCharSequence("5 Stars")).setIcon2(_fontawesometobitmap(BA.ObjectToString(Common.Chr(0xf087)),30.0F,Colors.RGB(9,119,210)).getObject()).setTitle(BA.ObjectToCharSequence("Rate app")).setMessage(BA.ObjectToCharSequence("I'm a new programmer, programming is my passion, if you like the app you can rate 5 stars or give suggestions!")).show();
return "";
}

    // Helpers below are invoked by name through JavaObject (nativeme)
    public java.util.List<String> url_detect(String text) {
        java.util.List<Url> found = new UrlDetector(text, UrlDetectorOptions.Default).detect();
        java.util.List<String> urls = new ArrayList<>();
        for (Url url : found) {
            urls.add(url.getFullUrl());
        }
        return urls;
    }

    public String strbtw(String text, String open, String close) {
        return StringUtils.substringBetween(text, open, close);
    }

    public String getvlurl(String url, String key) {
        String queryParameter = Uri.parse(url).getQueryParameter(key);
        return queryParameter == null ? "" : queryParameter;
    }

    public static long totalSpace() {
        StatFs external = getStats(true);
        StatFs system = getStats(false);
        return external.getBlockCountLong() * external.getBlockSizeLong()
                + system.getBlockCountLong() * system.getBlockSizeLong();
    }

    public static long getTotalBytes() {
        StatFs external = getStats(true);
        StatFs system = getStats(false);
        return external.getTotalBytes() + system.getTotalBytes();
    }

    public static long getAvailableBytes() {
        StatFs external = getStats(true);
        StatFs system = getStats(false);
        return external.getAvailableBytes() + system.getAvailableBytes();
    }

    public static long freeSpace() {
        StatFs external = getStats(true);
        StatFs system = getStats(false);
        return external.getAvailableBlocksLong() * external.getBlockSizeLong()
                + system.getAvailableBlocksLong() * system.getBlockSizeLong();
    }

    public static long busySpace() {
        StatFs external = getStats(true);
        StatFs system = getStats(false);
        return external.getBlockCountLong() * external.getBlockSizeLong()
                + system.getBlockCountLong() * system.getBlockSizeLong() - (external.getAvailableBlocksLong()
                * external.getBlockSizeLong() + system.getAvailableBlocksLong() * system.getBlockSizeLong());
    }

    private static StatFs getStats(boolean external) {
        String path = external ? Environment.getExternalStorageDirectory().getAbsolutePath()
                : Environment.getRootDirectory().getAbsolutePath();
        return new StatFs(path);
    }

    public Intent intnt(String text, String packageName) {
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("text/plain");
        intent.putExtra("android.intent.extra.TEXT", text);
        if (packageName.equals("choose")) {
            return Intent.createChooser(intent, "Share using");
        }
        intent.setPackage(packageName);
        return intent;
    }

    public static String toValidFileName(String name) {
        return name.replaceAll("[:\\\\/*\"?|<>']", "_");
    }

    // Event stubs targeted by Wait For and event dispatch
    public static void _addtogallery_complete() throws Exception {}

    public static void _cc_result(boolean success, String dir, String fileName) throws Exception {}

    public static void _complete(boolean success) throws Exception {}

    public static void _ion_event(String methodName, Object[] args) throws Exception {}

    public static void _mobileads_ready() throws Exception {}

    public static void _msgbox_result(int result) throws Exception {}

    public static String _numberprogressbar1_onprogresschange(int current, int max) throws Exception {
        return "";
    }

    public static String _popupmenu2_dismiss() throws Exception {
        return "";
    }

    public static String _popupmenu_dismiss() throws Exception {
        return "";
    }
}
