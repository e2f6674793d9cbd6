/*
 * Runs the app's start page: on creation it loads the layout, paints a gradient, neutralizes the
 * system font scale, loads images, prepares the SQLite database and a key/value config file, then
 * registers the other pages under string ids. On an app-version change it carries each topic's
 * TASKLAST value over from the old database into the freshly copied one. The menu panel's state
 * lives in its tag ("1" expanded, "0" collapsed) and is shared by the appear, menu-button and
 * main-panel handlers. Closing asks for confirmation through a resumable sub.
 */
package com.selvotro.SodtalbersIT;

import android.graphics.Bitmap;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

import b4a.util.BClipboard;

public class b4xmainpage extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Shared by every instance: the first instance loads the method table by reflection and later
     * instances reuse it.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.selvotro.SodtalbersIT.b4xmainpage");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // Either way, _class_globals runs before anything else touches the fields.
        if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", b4xmainpage.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _root = null;
public anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
public anywheresoftware.b4a.sql.SQL _database = null;
public com.selvotro.SodtalbersIT.bctoast _toast = null;
public anywheresoftware.b4a.objects.Accessibility.Accessibility2 _accessibility = null;
public anywheresoftware.b4a.objects.IME _ime = null;
public anywheresoftware.b4a.sql.SQL.ResultSetWrapper _resultset = null;
public _appsetup _con = null;
public anywheresoftware.b4a.objects.collections.Map _config = null;
/**
 * Held as a string ("19") and parsed when compared with the saved version.
 */
public String _versioncode = "";
public String _versionname = "";
public String _apptitle = "";
public String _nakiekentext = "";
public String _wiedermakentext = "";
/**
 * Full expanded height of the menu panel, captured once the layout is loaded and restored each
 * time the menu expands.
 */
public int _pendingcount = 0;
public int _menuheight = 0;
/**
 * Numeric tag of the info label last tapped, stored before navigating to the Info page.
 */
public int _clickedtag = 0;
public anywheresoftware.b4a.objects.collections.List _themeidlist = null;
public anywheresoftware.b4a.objects.collections.List _tasklastlist = null;
public anywheresoftware.b4a.objects.collections.List _itemlist = null;
public anywheresoftware.b4a.objects.collections.List _historylist = null;
public com.selvotro.SodtalbersIT.topicpage _topicpage = null;
public com.selvotro.SodtalbersIT.taskpage _taskpage = null;
public com.selvotro.SodtalbersIT.lerntafelpage _lerntafelpage = null;
public com.selvotro.SodtalbersIT.figurenpage _figurenpage = null;
public com.selvotro.SodtalbersIT.infopage _infopage = null;
public com.selvotro.SodtalbersIT.partnerpage _partnerpage = null;
public com.selvotro.SodtalbersIT.b4ximageview _imageviewlogo = null;
public com.selvotro.SodtalbersIT.b4ximageview _imageviewstart = null;
public com.selvotro.SodtalbersIT.b4ximageview _imagepartner1 = null;
public com.selvotro.SodtalbersIT.b4ximageview _imagepartner2 = null;
public com.selvotro.SodtalbersIT.b4ximageview _imagepartner3 = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _panelmenu = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _labelmenubutton = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _labelversion = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _panelpartner1 = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _panelpartner2 = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _labelpartner = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _panelmain = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _btnstart = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _labelapptitle = null;
public b4a.example.dateutils _dateutils = null;
public com.selvotro.SodtalbersIT.main _main = null;
public com.selvotro.SodtalbersIT.tools _tools = null;
public com.selvotro.SodtalbersIT.starter _starter = null;
public com.selvotro.SodtalbersIT.b4xpages _pages = null;
public com.selvotro.SodtalbersIT.b4xcollections _collections = null;
public com.selvotro.SodtalbersIT.httputils2service _httputils2service = null;
public com.selvotro.SodtalbersIT.xuiviewsutils _xuiviewsutils = null;
public String  _b4xpage_appear() throws Exception{
// Only acts while the menu panel is hidden; with the tag "1" left by _b4xpage_created, the toggle
// collapses the menu to zero height before it is made visible.
if (_panelmenu.getVisible()==__c.False) { 
_labelmenubutton_click();
_panelmenu.setVisible(__c.True);
// Centers the inner partner panel in the outer one, e.g. widths 400 and 200 give left = 200 - 100
// = 100.
_panelpartner2.setLeft((int) (_panelpartner1.getWidth()/(double)2-_panelpartner2.getWidth()/(double)2));
_labelpartner.setLeft(_panelpartner2.getLeft());
 };
return "";
}
public Common.ResumableSubWrapper  _b4xpage_closerequest() throws Exception{
ResumableSub_B4XPage_CloseRequest rsub = new ResumableSub_B4XPage_CloseRequest(this);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
/**
 * State machine: state 0 shows the dialog and suspends until msgbox_result fires, state 1 reads
 * the button and returns, state -1 ends the sub.
 */
public static class ResumableSub_B4XPage_CloseRequest extends BA.ResumableSub {
public ResumableSub_B4XPage_CloseRequest(com.selvotro.SodtalbersIT.b4xmainpage parent) {
this.parent = parent;
}
com.selvotro.SodtalbersIT.b4xmainpage parent;
Object _sf = null;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
parent.__c.ReturnFromResumableSub(this,null);
return;
case 0:
this.state = -1;
// Ask the user to confirm closing the app
_sf = parent._xui.Msgbox2Async(ba,BA.ObjectToCharSequence(parent._pages._mainpage(ba)._apptitle+" beenden?"),BA.ObjectToCharSequence(""),"Ja","Nein","",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),(Bitmap)(parent.__c.Null)));
parent.__c.WaitFor("msgbox_result", ba, this, _sf);
this.state = 1;
return;
case 1:
this.state = -1;
_result = (Integer) result[0];
// Yields True only for the positive ("Ja") button; any other response keeps the app open.
parent.__c.ReturnFromResumableSub(this,(Object)(_result==parent._xui.DialogResponse_Positive));
return;
            }
        }
    }
}
public void  _msgbox_result(int _result) throws Exception{
}
public String  _b4xpage_created(anywheresoftware.b4a.objects.B4XViewWrapper _root1) throws Exception{
int _t = 0;
_root = _root1;
// The layout must load first, because the views used below, and the sizes they report, come from
// it.
_root.LoadLayout("MainPage",ba);
_addgradientbackground(_panelmain,new int[]{(int) (0xff92c7ba),__c.Colors.White},"TOP_BOTTOM");
_applyfontscale((anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(),(android.view.ViewGroup)(_root.getObject())));
_pages._getmanager(ba)._logevents = __c.True;
// The file names are set right after Initialize, which blanks them.
_con.Initialize();
_con.cConfigFile = "plappo.cfg";
_con.cDbFile = "plappo.db";
_config.Initialize();
// On a first start the config stays in memory with cSavedVersionCode "0" until it is saved below.
_initdefaults();
_labelapptitle.setText(BA.ObjectToCharSequence(_apptitle));
_labelversion.setText(BA.ObjectToCharSequence("Version"+" "+_versionname));
_toast._initialize(ba,_root);
_toast._duration = 2000;
_panelmenu.setTag((Object)("1"));
_menuheight = _panelmenu.getHeight();
// Hide the start image when there is not enough room above the partner panel
if ((_btnstart.getTop()+_btnstart.getHeight()+__c.DipToCurrent((int) (10)))>_panelpartner1.getTop()) { 
_imageviewstart._imageview.setVisible(__c.False);
_btnstart.setTop(__c.DipToCurrent((int) (260)));
 }else {
_imageviewstart._imagemode = 0;
_imageviewstart._loadimage(__c.File.getDirAssets(),"kanne_start.png");
 };
_imageviewlogo._loadimage(__c.File.getDirAssets(),"logo3.png");
_imagepartner1._loadimage(__c.File.getDirAssets(),"logo_spar.jpg");
_imagepartner2._loadimage(__c.File.getDirAssets(),"logo_oota.jpg");
_imagepartner3._loadimage(__c.File.getDirAssets(),"logo_stini.jpg");
// No database in the default folder means a first start: the bundled asset copy is used as is. If
// the database exists but the config file does not, the database is kept and nothing is migrated.
if (__c.File.Exists(_xui.getDefaultFolder(),_con.cDbFile)==__c.False) { 
_copydatabase();
 }else {
if (__c.File.Exists(_xui.getDefaultFolder(),_con.cConfigFile)) { 
_loadconfig();
// A new app version ships a fresh database; keep the user's task progress across the copy
if ((int)(BA.ObjectToNumber(_config.Get((Object)("cSavedVersionCode"))))!=Double.parseDouble(_versioncode)) { 
_opendatabase();
// Only level-3 topics of main level 1 that have tasks are read, and only their TASKLAST values
// survive the copy.
_resultset = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.ResultSetWrapper(),_database.ExecQuery("SELECT THEMEID, TASKLAST FROM Themen WHERE LEVEL = 3 AND MAINLEVELNR = 1 AND TASKTOTAL > 0"));
anywheresoftware.b4a.objects.collections.List _themeids = new anywheresoftware.b4a.objects.collections.List();
anywheresoftware.b4a.objects.collections.List _tasklasts = new anywheresoftware.b4a.objects.collections.List();
_themeids.Initialize();
_tasklasts.Initialize();
while (_resultset.NextRow()) {
_themeids.Add((Object)(_resultset.GetInt("THEMEID")));
_tasklasts.Add((Object)(_resultset.GetInt("TASKLAST")));
 }
;
_resultset.Close();
// The old database is closed before the asset copy replaces it on disk, then reopened for the
// updates.
_database.Close();
_copydatabase();
_opendatabase();
{
final int step33 = 1;
final int limit33 = (int) (_themeids.getSize()-1);
// Writes each saved TASKLAST back to its THEMEID; with no rows the limit is -1 and the loop does
// not run.
for (_t = 0 ; (step33 > 0 && _t <= limit33) || (step33 < 0 && _t >= limit33); _t = ((int)(0 + _t + step33)) ) {
_database.ExecNonQuery("UPDATE Themen Set TASKLAST = "+BA.ObjectToString(_tasklasts.Get(_t))+" WHERE THEMEID = "+BA.ObjectToString(_themeids.Get(_t)));
 }
};
_database.Close();
 };
 };
 };
// Stored after any migration, so the next start with the same version skips it.
_config.Put((Object)("cSavedVersionCode"),(Object)(_versioncode));
_saveconfig();
// Leaves the database open after creation.
_opendatabase();
_themeidlist.Initialize();
_tasklastlist.Initialize();
_itemlist.Initialize();
_historylist.Initialize();
// The pages are created in _class_globals but initialized only here, and then registered under the
// ids used by _showpage and _navigate.
_topicpage._initialize(ba);
_taskpage._initialize(ba);
_lerntafelpage._initialize(ba);
_figurenpage._initialize(ba);
_infopage._initialize(ba);
_partnerpage._initialize(ba);
_pages._addpage(ba,"Topics",(Object)(_topicpage));
_pages._addpage(ba,"Tasks",(Object)(_taskpage));
_pages._addpage(ba,"LTafel",(Object)(_lerntafelpage));
_pages._addpage(ba,"Figuren",(Object)(_figurenpage));
_pages._addpage(ba,"Info",(Object)(_infopage));
_pages._addpage(ba,"Partner",(Object)(_partnerpage));
return "";
}
public String  _btnstart_click() throws Exception{
_pages._showpage(ba,"Topics");
return "";
}
/**
 * Sets every field's starting value, including the version constants and title, and creates the
 * wrapper objects that later steps initialize.
 */
public String  _class_globals() throws Exception{
_root = new anywheresoftware.b4a.objects.B4XViewWrapper();
_xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
_database = new anywheresoftware.b4a.sql.SQL();
_toast = new com.selvotro.SodtalbersIT.bctoast();
_accessibility = new anywheresoftware.b4a.objects.Accessibility.Accessibility2();
_ime = new anywheresoftware.b4a.objects.IME();
_resultset = new anywheresoftware.b4a.sql.SQL.ResultSetWrapper();
_con = new _appsetup();
_config = new anywheresoftware.b4a.objects.collections.Map();
_versioncode = BA.NumberToString(19);
_versionname = "1.15";
_apptitle = "PlattinO";
_nakiekentext = "NAKIEKEN";
_wiedermakentext = "WIEDERMAKEN";
_pendingcount = (int) (0);
_menuheight = (int) (0);
_clickedtag = (int) (0);
_themeidlist = new anywheresoftware.b4a.objects.collections.List();
_tasklastlist = new anywheresoftware.b4a.objects.collections.List();
_itemlist = new anywheresoftware.b4a.objects.collections.List();
_historylist = new anywheresoftware.b4a.objects.collections.List();
_topicpage = new com.selvotro.SodtalbersIT.topicpage();
_taskpage = new com.selvotro.SodtalbersIT.taskpage();
_lerntafelpage = new com.selvotro.SodtalbersIT.lerntafelpage();
_figurenpage = new com.selvotro.SodtalbersIT.figurenpage();
_infopage = new com.selvotro.SodtalbersIT.infopage();
_partnerpage = new com.selvotro.SodtalbersIT.partnerpage();
_imageviewlogo = new com.selvotro.SodtalbersIT.b4ximageview();
_imageviewstart = new com.selvotro.SodtalbersIT.b4ximageview();
_imagepartner1 = new com.selvotro.SodtalbersIT.b4ximageview();
_imagepartner2 = new com.selvotro.SodtalbersIT.b4ximageview();
_imagepartner3 = new com.selvotro.SodtalbersIT.b4ximageview();
_panelmenu = new anywheresoftware.b4a.objects.B4XViewWrapper();
_labelmenubutton = new anywheresoftware.b4a.objects.B4XViewWrapper();
_labelversion = new anywheresoftware.b4a.objects.B4XViewWrapper();
_panelpartner1 = new anywheresoftware.b4a.objects.B4XViewWrapper();
_panelpartner2 = new anywheresoftware.b4a.objects.B4XViewWrapper();
_labelpartner = new anywheresoftware.b4a.objects.B4XViewWrapper();
_panelmain = new anywheresoftware.b4a.objects.B4XViewWrapper();
_btnstart = new anywheresoftware.b4a.objects.B4XViewWrapper();
_labelapptitle = new anywheresoftware.b4a.objects.B4XViewWrapper();
return "";
}
public String  _copydatabase() throws Exception{
// Copies the asset under the same name into the default folder.
__c.File.Copy(__c.File.getDirAssets(),_con.cDbFile,_xui.getDefaultFolder(),_con.cDbFile);
return "";
}
public String  _copytoclipboard(String _site) throws Exception{
BClipboard _c1 = null;
_c1 = new BClipboard();
_c1.setText(ba,_site);
// Shows a German "website copied to the clipboard" toast for the 2000 ms set at creation.
_toast._show("Die Webseite wurde in die Zwischenablage kopiert");
return "";
}
public String  _opendatabase() throws Exception{
// The False flag stops the file from being created, so the database must be copied there before
// this is called.
_database.Initialize(_xui.getDefaultFolder(),_con.cDbFile,__c.False);
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
// Makes page switches happen without animation.
_pages._getmanager(ba)._transitionanimationduration = (int) (0);
return "";
}
public String  _labelinfo_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _l = null;
_l = new anywheresoftware.b4a.objects.LabelWrapper();
_l = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_l,(android.widget.TextView)(__c.Sender(ba)));
// The sender label's tag must hold a number for this conversion.
_clickedtag = (int) (BA.ObjectToNumber(_l.getTag()));
_pages._navigate(ba,"Info");
return "";
}
public String  _labelmenubutton_click() throws Exception{
// Toggle the menu panel between its full height and collapsed
if (_panelmenu.getTag().equals((Object)("0"))) { 
_panelmenu.setHeight(_menuheight);
_panelmenu.setTag((Object)("1"));
_labelmenubutton.setText(BA.ObjectToCharSequence(__c.Chr((int) (0xe316))));
 }else {
_panelmenu.setHeight(__c.DipToCurrent((int) (0)));
_panelmenu.setTag((Object)("0"));
_labelmenubutton.setText(BA.ObjectToCharSequence(__c.Chr((int) (0xe5d2))));
 };
return "";
}
public String  _labelpartner_click() throws Exception{
_pages._navigate(ba,"Partner");
return "";
}
public String  _mainpanel_click() throws Exception{
// Collapses only; it never expands the menu.
if (_panelmenu.getTag().equals((Object)("1"))) { 
_panelmenu.setHeight(__c.DipToCurrent((int) (0)));
_panelmenu.setTag((Object)("0"));
_labelmenubutton.setText(BA.ObjectToCharSequence(__c.Chr((int) (0xe5d2))));
 };
return "";
}
public String  _panelpartnerb_click() throws Exception{
// Copies a fixed website address rather than opening it.
_copytoclipboard("https://www.partner-b.example");
return "";
}
public String  _panelpartnerc_click() throws Exception{
_copytoclipboard("https://www.partner-c.example");
return "";
}
// Divides out the user's system font scale so text keeps the layout's size
public String  _applyfontscale(anywheresoftware.b4a.objects.PanelWrapper _parent) throws Exception{
// Walks the children of _parent, recursing into nested panels, and divides each text size by the
// font scale, e.g. 18 / 1.3 ≈ 13.85, which the system then scales back up to about 18.
anywheresoftware.b4a.objects.ConcreteViewWrapper _p = null;
anywheresoftware.b4a.objects.PanelWrapper _panel = null;
anywheresoftware.b4a.objects.LabelWrapper _l = null;
anywheresoftware.b4a.objects.SpinnerWrapper _spinner = null;
anywheresoftware.b4a.objects.ButtonWrapper _b = null;
int _i = 0;
_p = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
{
final int step3 = 1;
final int limit3 = (int) (_parent.getSize()-1);
for (_i = 0 ; (step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3); _i = ((int)(0 + _i + step3)) ) {
_p = (anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(),(android.view.View)(_parent.Get(_i)));
// Spinners are view groups too, so they are excluded here to get their own branch.
if (_p.getObjectOrNull() instanceof android.view.ViewGroup && !(_p.getObjectOrNull() instanceof anywheresoftware.b4a.objects.SpinnerWrapper.B4ASpinner)) { 
_panel = new anywheresoftware.b4a.objects.PanelWrapper();
_panel = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_panel,(android.view.ViewGroup)(_p.getObject()));
_applyfontscale(_panel);
 }else if(_p.getObjectOrNull() instanceof android.widget.TextView) { 
_l = new anywheresoftware.b4a.objects.LabelWrapper();
_l = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_l,(android.widget.TextView)(_p.getObject()));
_l.setTextSize((float) (_l.getTextSize()/(double)anywheresoftware.b4a.objects.Accessibility.Accessibility2.GetUserFontScale()));
 }else if(_p.getObjectOrNull() instanceof anywheresoftware.b4a.objects.SpinnerWrapper.B4ASpinner) { 
_spinner = new anywheresoftware.b4a.objects.SpinnerWrapper();
_spinner = (anywheresoftware.b4a.objects.SpinnerWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_spinner,(anywheresoftware.b4a.objects.SpinnerWrapper.B4ASpinner)(_p.getObject()));
_spinner.setTextSize((float) (_spinner.getTextSize()/(double)anywheresoftware.b4a.objects.Accessibility.Accessibility2.GetUserFontScale()));
 }else if(_p.getObjectOrNull() instanceof android.widget.Button) { 
_b = new anywheresoftware.b4a.objects.ButtonWrapper();
_b = (anywheresoftware.b4a.objects.ButtonWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_b,(android.widget.Button)(_p.getObject()));
_b.setTextSize((float) (_b.getTextSize()/(double)anywheresoftware.b4a.objects.Accessibility.Accessibility2.GetUserFontScale()));
 };
 }
;
 };
return "";
}
public String  _addgradientbackground(anywheresoftware.b4a.objects.B4XViewWrapper _target,int[] _colors,String _direction) throws Exception{
b4a.example.bitmapcreator _creator = null;
anywheresoftware.b4a.objects.ImageViewWrapper _iv = null;
anywheresoftware.b4a.objects.B4XViewWrapper _b4xiv = null;
_creator = new b4a.example.bitmapcreator();
// The bitmap is sized in dips: 1080 px at scale 3 gives 360.
_creator._initialize(ba,(int) (_target.getWidth()/(double)_xui.getScale()),(int) (_target.getHeight()/(double)_xui.getScale()));
_creator._fillgradient(_colors,_creator._targetrect,_direction);
_iv = new anywheresoftware.b4a.objects.ImageViewWrapper();
_iv.Initialize(ba,"");
_b4xiv = new anywheresoftware.b4a.objects.B4XViewWrapper();
_b4xiv = (anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_b4xiv,(android.widget.ImageView)(_iv.getObject()));
// The image view fills the target, and SendToBack places it behind the existing children, so it
// acts as a background.
_target.AddView((android.view.View)(_b4xiv.getObject()),(int) (0),(int) (0),_target.getWidth(),_target.getHeight());
_b4xiv.SendToBack();
_creator._setbitmaptoimageview(_creator._getbitmap(),_b4xiv);
return "";
}
public String  _initdefaults() throws Exception{
// Adds only the keys that are missing, so values already loaded from the file are kept.
if (_config.ContainsKey((Object)("cSavedVersionCode"))==__c.False) {
_config.Put((Object)("cSavedVersionCode"),(Object)("0"));};
if (_config.ContainsKey((Object)("cLastTopic"))==__c.False) {
_config.Put((Object)("cLastTopic"),(Object)("0"));};
return "";
}
public String  _loadconfig() throws Exception{
// Replaces the whole in-memory map with the file contents, and defaults are then refilled for any
// absent keys.
_config = __c.File.ReadMap(_xui.getDefaultFolder(),_con.cConfigFile);
_initdefaults();
return "";
}
public String  _saveconfig() throws Exception{
__c.File.WriteMap(_xui.getDefaultFolder(),_con.cConfigFile,_config);
return "";
}

@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
   // Only the creation event is dispatched here; other names return SubNotFound.
   if (BA.fastSubCompare(sub, "B4XPAGE_CREATED"))
	return _b4xpage_created((anywheresoftware.b4a.objects.B4XViewWrapper) args[0]);
return BA.SubDelegator.SubNotFound;
}

/**
 * Holds the config and database file names; Initialize clears both and marks the record as
 * initialized.
 */
public static class _appsetup {
public boolean IsInitialized;
public String cConfigFile;
public String cDbFile;

public void Initialize() {
IsInitialized = true;
cDbFile = "";
cConfigFile = "";
}

@Override
public String toString() {
return BA.TypeToString(this, false);
}
}
}
