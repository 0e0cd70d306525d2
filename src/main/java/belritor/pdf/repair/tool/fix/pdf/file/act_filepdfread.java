/*
 * Shows a PDF from the save folder as a vertical list of page images, inside the B4A activity
 * lifecycle. onCreate builds the process-wide BA once and starts WaitForLayout, which polls every
 * 5 ms until the layout has a width. afterFirstLayout then builds the activity BA, runs globals
 * and activity_create, and raises the first resume. activity_create loads the layout, titles the
 * screen with the static _current_pdffilename, which must be set before the activity starts, and
 * renders each page through PDFBox via _showpages and _addpage. If loading or rendering throws,
 * the list is emptied and the title says the file can't be read.
 */
package belritor.pdf.repair.tool.fix.pdf.file;

import android.graphics.Bitmap;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4j.object.JavaObject;
import b4a.example3.customlistview;

/** The reader: every page of the chosen PDF as an image, one under the other. */
public class act_filepdfread extends AppCompatActivity implements B4AActivity {
	/**
	 * The instance in front. onPause clears it, and onCreate and onResume set it, so static subs
	 * and the layout poll reach only the live activity.
	 */
	public static act_filepdfread mostCurrent;
	/**
	 * Becomes true once a layout with nonzero width has been handled, which stops further polls.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed to activity_create as FirstTime. It is true only for the first creation in this
	 * process.
	 */
	static boolean isFirst = true;
	BALayout layout;
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    public static String _current_pdffilename = "";
    public LabelWrapper _lbl_title = null;
    public customlistview _clv_pages = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this;
        // processBA is static, so it is built and its subs loaded only on the first create in the
        // process. Later creates reuse it.
        if (processBA == null) {
		    processBA = new BA(this.getApplicationContext(), null, null, "belritor.pdf.repair.tool.fix.pdf.file", "belritor.pdf.repair.tool.fix.pdf.file.act_filepdfread");
			processBA.loadHtSubs(this.getClass());
		}
		// Drops the previous activity's BA until afterFirstLayout sets this one's.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
		// Views have no size before layout. _addpage sizes pages from the list's width, so nothing
		// may run before a width exists.
		BA.handler.postDelayed(new WaitForLayout(), 5);
	}
	static class WaitForLayout implements Runnable {
		@Override
		public void run() {
			if (afterFirstLayout || mostCurrent == null)
				return;
			// A width of 0 means layout has not happened yet, so the poll runs again 5 ms later.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // A newer instance may have replaced this one while it was polling. Only the current one
        // continues.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "belritor.pdf.repair.tool.fix.pdf.file", "belritor.pdf.repair.tool.fix.pdf.file.act_filepdfread");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        main.initializeProcessGlobals();
        // globals creates _lbl_title and _clv_pages, so it must run before activity_create loads
        // the layout into them.
        processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
        BA.LogInfo("** Activity (act_filepdfread) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// Rechecked after activity_create so that activity_resume is raised only while this
		// instance is still current.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        processBA.raiseEvent(null, "activity_resume");
	}
	@Override
	public void addMenuItem(B4AMenuItem item) {
	}
    public static Class<?> getObject() {
		return act_filepdfread.class;
	}
    @Override
	public void onPause() {
		super.onPause();
        // A pause before the first layout (_activity still null) or on a stale instance raises no
        // event.
        if (_activity == null || this != mostCurrent)
            return;
        processBA.raiseEvent2(_activity, true, "activity_pause", false, isFinishing());
        processBA.setActivityPaused(true);
        mostCurrent = null;
	}
    @Override
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        // activityBA stays null until the first layout. afterFirstLayout raises that first resume
        // itself, so no resume is raised here before then.
        if (activityBA != null)
            processBA.raiseEvent(_activity, "activity_resume");
	}

public static String  _process_globals() throws Exception{
_current_pdffilename = "";
return "";
}
public static String  _globals() throws Exception{
mostCurrent._lbl_title = new LabelWrapper();
mostCurrent._clv_pages = new customlistview();
return "";
}
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("act_filepdfread",mostCurrent.activityBA);
mostCurrent._activity.setTitle(BA.ObjectToCharSequence(_current_pdffilename));
mostCurrent._lbl_title.setText(BA.ObjectToCharSequence(_current_pdffilename));
try {
// The file is looked up in starter's save folder, e.g. <save folder>/report.pdf.
_showpages(File.Combine(starter._thumucluu,_current_pdffilename));
 }
       catch (Exception e) {
			processBA.setLastException(e);
// Pages added before the failure are removed, so a partly rendered file leaves an empty list under
// the error title.
mostCurrent._clv_pages._clear();
mostCurrent._lbl_title.setText(BA.ObjectToCharSequence(_current_pdffilename+"\nThis file can't be read as PDF"));
 };
return "";
}
public static String  _showpages(String _path) throws Exception{
JavaObject _loader = null;
JavaObject _doc = null;
JavaObject _renderer = null;
int _pages = 0;
_loader = new JavaObject();
// The PDFBox resource loader needs the app context before a document is loaded.
_loader.InitializeStatic("com.tom_roush.pdfbox.android.PDFBoxResourceLoader").RunMethod("init",new Object[]{processBA.context});
_doc = new JavaObject();
_doc = _doc.InitializeStatic("com.tom_roush.pdfbox.pdmodel.PDDocument").RunMethodJO("load",new Object[]{new java.io.File(_path)});
_renderer = new JavaObject();
_renderer.InitializeNewInstance("com.tom_roush.pdfbox.rendering.PDFRenderer",new Object[]{_doc.getObject()});
_pages = (int) BA.ObjectToNumber(_doc.RunMethod("getNumberOfPages",(Object[]) Common.Null));
for (int _i = 0; _i < _pages; _i++) {
// Scale 1.0 gives one pixel per PDF point, e.g. an A6 page of 298 by 420 points becomes a 298 by
// 420 bitmap. Pages are added in index order.
_addpage((Bitmap) _renderer.RunMethod("renderImage",new Object[]{_i,1.0F}),_i);
 }
_doc.RunMethod("close",(Object[]) Common.Null);
return "";
}
public static String  _addpage(Bitmap _bmp,int _index) throws Exception{
B4XViewWrapper _p = null;
ImageViewWrapper _iv = null;
int _width = mostCurrent._clv_pages._asview().getWidth();
// Keeps the page's aspect ratio at the list's width. Example: width 1080 and a 298 by 420 bitmap
// give 1080*420/298 = 1522.1, stored as 1522. The double cast avoids integer division before the
// multiply.
int _height = (int) ((double) _width*_bmp.getHeight()/_bmp.getWidth());
_p = B4XViewWrapper.XUI.CreatePanel(mostCurrent.activityBA,"");
// The panel is 4 dip taller than the image, which leaves a gap under each page.
_p.SetLayoutAnimated(0,0,0,_width,_height+Common.DipToCurrent(4));
_iv = new ImageViewWrapper();
_iv.Initialize(mostCurrent.activityBA,"");
_iv.setBitmap(_bmp);
_p.AddView((android.view.View) _iv.getObject(),0,0,_width,_height);
// The page index is stored as the item's value.
mostCurrent._clv_pages._add(_p,_index);
return "";
}
}
