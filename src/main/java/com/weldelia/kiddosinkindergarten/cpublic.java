/*
 * Static helper routines that keep small state files in the internal directory and offer UI
 * helpers for fonts, colours, ad sizing and fitting label text. The state files hold a ticket
 * counter, a list of earned award ids, a key-value settings map, registration lines and
 * subscription data. _process_globals must run first: it sets the file names, setting keys and
 * award count, and replaces the null _mpsettings with an uninitialized Map. Settings pass through
 * the shared _mpsettings cache, which _loadsetting and _setsetting load lazily; every _setsetting
 * change is written back through _savesettings, and the language and mute values are mirrored into
 * mostCurrent._starter. Awards and tickets are read from and rewritten to their files on each
 * call, with no in-memory copy, and most methods record failures as the process's last exception
 * and log them or show a message box instead of throwing.
 */
package com.weldelia.kiddosinkindergarten;

import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4j.object.JavaObject;

import wifi.MLwifi;

public class cpublic {
/**
 * Shared instance whose _starter and _main fields supply the language constants, the current
 * language, the mute flag, the analytics object and the typeface; those fields must be set before
 * any method that reads them runs, or the access fails with a NullPointerException.
 */
private static cpublic mostCurrent = new cpublic();
/**
 * Always throws; callers use the static methods directly instead of an object.
 */
public static Object getObject() {
    throw new RuntimeException("Code module does not support this method.");
}
/**
 * Sets each file name, setting key and the award count, and gives _mpsettings an uninitialized Map
 * so the later IsInitialized checks have an object to ask; before this runs, _mpsettings is null.
 */
public static String  _process_globals() throws Exception{
_ticketfile = "ticket.sc";
_registerfile = "reg.dat";
_mpsettings = new anywheresoftware.b4a.objects.collections.Map();
_settingsfilename = "setting.dat";
_sawardfilename = "awards.dat";
_settingkey_language = "language";
_settingkey_sound = "sound";
// Fixes the id range 0 to 20 that _getremainingawards starts from.
_number_of_awards = (int) (21);
return "";
}
/**
 * Asks MLwifi whether the device is online; the ternary, which also appears in each catch block
 * here, passes processBA when the given BA has one and the BA itself otherwise.
 */
public static boolean  _checkforinternet(anywheresoftware.b4a.BA _uba) throws Exception{
MLwifi _wifi = null;
_wifi = new MLwifi();
return _wifi.isOnLine((_uba.processBA == null ? _uba : _uba.processBA));
}
/**
 * Takes _count tickets from the stored balance only when the result stays at or above zero: 3
 * stored and 5 requested gives -2, so it returns false and the file keeps 3, while 5 requested
 * from 8 writes 3 and returns true. A negative _count raises the balance.
 */
public static boolean  _consumeticket(anywheresoftware.b4a.BA _uba,int _count) throws Exception{
int _tc = 0;
try {
// _getticketcount seeds a missing file with 50 and returns 0 when reading fails, so after a read
// error any positive request fails here.
_tc = _getticketcount(_uba);
_tc = (int) (_tc-_count);
if (_tc>=0) { 
// Overwrites the whole file with the new balance as text, which _getticketcount parses back.
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_ticketfile,BA.NumberToString(_tc));
return anywheresoftware.b4a.keywords.Common.True;
 }else {
return anywheresoftware.b4a.keywords.Common.False;
 }
 } 
       catch (Exception e) {
			(_uba.processBA == null ? _uba : _uba.processBA).setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("747841294",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(_uba)),0);
return anywheresoftware.b4a.keywords.Common.False;
 }
}
/**
 * Removes the subscription file if present, after which _issubscriptionvalid returns false and
 * _getsubscriptiontoken takes its no-data branch.
 */
public static String  _deletesubscriptiondata(anywheresoftware.b4a.BA _uba) throws Exception{
try {
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"sub_data.dat")) { 
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"sub_data.dat");
 };
 } 
       catch (Exception e) {
			(_uba.processBA == null ? _uba : _uba.processBA).setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("749479687",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(_uba)),0);
 };
return "";
}
/**
 * Appends one line holding the Base64 form of _code to the register file, creating the file on the
 * first call; errors are shown in a message box titled "Error #1" instead of being thrown.
 */
public static String  _doregister(anywheresoftware.b4a.BA _uba,String _code) throws Exception{
anywheresoftware.b4a.objects.streams.File.TextWriterWrapper _writer1 = null;
try {
_writer1 = new anywheresoftware.b4a.objects.streams.File.TextWriterWrapper();
// Append mode is used only when the file exists; otherwise the false flag opens a new file.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_registerfile)) { 
_writer1.Initialize((java.io.OutputStream)(anywheresoftware.b4a.keywords.Common.File.OpenOutput(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_registerfile,anywheresoftware.b4a.keywords.Common.True).getObject()));
 }else {
_writer1.Initialize((java.io.OutputStream)(anywheresoftware.b4a.keywords.Common.File.OpenOutput(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_registerfile,anywheresoftware.b4a.keywords.Common.False).getObject()));
 };
_writer1.WriteLine(_tobase64(_uba,_code));
_writer1.Flush();
_writer1.Close();
 } 
       catch (Exception e) {
			(_uba.processBA == null ? _uba : _uba.processBA).setLastException(e);
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.LastException(_uba).getMessage()),BA.ObjectToCharSequence("Error #1"),_uba);
 };
return "";
}
/**
 * Replaces each ASCII digit d with the character at code point 0x660 + d and leaves other
 * characters as they are; for example "305" becomes the characters at 0x663, 0x660 and 0x665. The
 * new characters are not ASCII digits, so replacements never cascade, and a null _text is recorded
 * as the last exception and returned as null.
 */
public static String  _farsidigit(anywheresoftware.b4a.BA _uba,String _text) throws Exception{
try {
_text = _text.replace("0",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0x660)))).replace("1",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0x661)))).replace("2",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0x662)))).replace("3",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0x663)))).replace("4",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0x664)))).replace("5",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0x665)))).replace("6",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0x666)))).replace("7",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0x667)))).replace("8",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0x668)))).replace("9",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0x669)))).replace("0",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0x660))));
 } 
       catch (Exception e) {
			(_uba.processBA == null ? _uba : _uba.processBA).setLastException(e);  };
return _text;
}
/**
 * Decodes Base64 into UTF-8 text; malformed input is recorded as the last exception and gives an
 * empty result instead of an exception.
 */
public static String  _frombase64(anywheresoftware.b4a.BA _uba,String _str) throws Exception{
anywheresoftware.b4a.agraham.encryption.Base64 _b64 = null;
try {
_b64 = new anywheresoftware.b4a.agraham.encryption.Base64();
return _b64.DecodeStoS(_str,"UTF8");
 } 
       catch (Exception e) {
			(_uba.processBA == null ? _uba : _uba.processBA).setLastException(e);
return "";
 }
}
/**
 * Chooses a banner height from the screen height in dips, Height divided by Scale: up to 400 gives
 * 32 dip, above 400 up to 720 gives 50, above 720 gives 90, each converted to pixels for the
 * current density. For example 1920 px at scale 3 is 640 dips, so the result is DipToCurrent(50),
 * 150 px on that device.
 */
public static int  _getadmobheight(anywheresoftware.b4a.BA _uba) throws Exception{
float _height = 0f;
_height = (float) (anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(_uba).Height/(double)anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(_uba).Scale);
if (_height<=400) { 
return anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32));
 }else if(_height>400 && _height<=720) { 
return anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50));
 }else if(_height>720) { 
return anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (90));
 }else {
// Reached only when the ratio is NaN, since the three branches above cover every other float
// value.
return (int) (0);
 }
}
/**
 * Returns the stored award ids in reverse file order; when the file is missing or unreadable the
 * list is empty but initialized, so callers can read its size without a null check.
 */
public static anywheresoftware.b4a.objects.collections.List  _getawards(anywheresoftware.b4a.BA _uba) throws Exception{
anywheresoftware.b4a.objects.collections.List _l = null;
anywheresoftware.b4a.objects.collections.List _l1 = null;
int _i = 0;
_l = new anywheresoftware.b4a.objects.collections.List();
_l.Initialize();
try {
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_sawardfilename)) { 
_l1 = new anywheresoftware.b4a.objects.collections.List();
_l1.Initialize();
// ReadList replaces the list made just above and returns one string per line, so ids come back as
// strings, not ints.
_l1 = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_sawardfilename);
// newest awards first
{
final int step9 = -1;
final int limit9 = (int) (0);
_i = (int) (_l1.getSize()-1) ;
// Walks from the last index down to 0; for an empty file the start index is -1 and the body never
// runs.
for (;_i >= limit9 ;_i = _i + step9 ) {
_l.Add(_l1.Get(_i));
 }
};
 };
 } 
       catch (Exception e) {
			(_uba.processBA == null ? _uba : _uba.processBA).setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("749020950",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(_uba)),0);
 };
return _l;
}
/**
 * Builds a new list of eleven opaque colour ints in the order of the array below, so index 0 is
 * the purple and index 10 the white; each call returns a fresh list that callers may change.
 */
public static anywheresoftware.b4a.objects.collections.List  _getcolorlist(anywheresoftware.b4a.BA _uba) throws Exception{
anywheresoftware.b4a.objects.collections.List _l1 = null;
int _c1 = 0;
int _c2 = 0;
int _c4 = 0;
int _c5 = 0;
int _c6 = 0;
int _c7 = 0;
int _c8 = 0;
int _c9 = 0;
int _c10 = 0;
int _c11 = 0;
int _c12 = 0;
_l1 = new anywheresoftware.b4a.objects.collections.List();
_l1.Initialize();
_c1 = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (144),(int) (0),(int) (228)); // purple
_c2 = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (80),(int) (219)); // blue
_c4 = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (34),(int) (200),(int) (34)); // green
_c5 = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (249),(int) (221),(int) (0)); // yellow
_c6 = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (246),(int) (106),(int) (0)); // orange
_c7 = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (228),(int) (0),(int) (21)); // red
_c8 = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (238),(int) (28),(int) (130)); // pink
_c9 = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (107),(int) (21),(int) (0)); // brown
_c10 = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (10),(int) (10),(int) (10)); // black
_c11 = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (112),(int) (127),(int) (156)); // gray
_c12 = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (249),(int) (249),(int) (249)); // white
_l1.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new int[]{_c1,_c2,_c4,_c5,_c6,_c7,_c8,_c9,_c10,_c11,_c12}));
return _l1;
}
/**
 * Returns an id for the device: the android_id setting below API level 9, otherwise Build.SERIAL
 * read by reflection, falling back to android_id when the serial reads "unknown" in any letter
 * case.
 */
public static String  _getdeviceid(anywheresoftware.b4a.BA _uba) throws Exception{
anywheresoftware.b4a.phone.Phone _p = null;
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
String _id = "";
_p = new anywheresoftware.b4a.phone.Phone();
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
// Build.SERIAL is only read from API level 9 on
if ((int) (BA.ObjectToNumber(_r.GetStaticField("android.os.Build$VERSION","SDK_INT")))<9) { 
_id = _p.GetSettings("android_id");
 }else {
_id = BA.ObjectToString(_r.GetStaticField("android.os.Build","SERIAL"));
if (_id.toLowerCase().equals("unknown")) { 
_id = _p.GetSettings("android_id");};
 };
return _id;
}
/**
 * Maps a language id to a lowercase name by finding the first starter constant equal to _intlang;
 * the case numbers are positions in that argument list, so the list order and the case order must
 * change together, and if two constants share a value the earlier one wins.
 */
public static String  _getlanguagename(anywheresoftware.b4a.BA _uba,int _intlang) throws Exception{
switch (BA.switchObjectToInt(_intlang,mostCurrent._starter._lang_persian,mostCurrent._starter._lang_english,mostCurrent._starter._lang_armenian,mostCurrent._starter._lang_kurdish,mostCurrent._starter._lang_azeri,mostCurrent._starter._lang_italian,mostCurrent._starter._lang_espanish,mostCurrent._starter._lang_french,mostCurrent._starter._lang_arabic,mostCurrent._starter._lang_russian)) {
case 0: {
return "persian";
 }
case 1: {
return "english";
 }
case 2: {
return "armenian";
 }
case 3: {
return "kurdish";
 }
case 4: {
return "azeri";
 }
case 5: {
return "italian";
 }
case 6: {
return "spanish";
 }
case 7: {
return "french";
 }
case 8: {
return "arabic";
 }
case 9: {
return "russian";
 }
default: {
// unknown language id
return "";
 }
}
}
/**
 * Reads the native view's bottom padding in pixels by calling getPaddingBottom through JavaObject.
 */
public static int  _getpaddingbottom(anywheresoftware.b4a.BA _uba,anywheresoftware.b4a.objects.ConcreteViewWrapper _view) throws Exception{
JavaObject _nativeview = null;
_nativeview = new JavaObject();
_nativeview = (JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new JavaObject(), (java.lang.Object)(_view.getObject()));
return (int)(BA.ObjectToNumber(_nativeview.RunMethod("getPaddingBottom",(Object[])(anywheresoftware.b4a.keywords.Common.Null))));
}
/**
 * Reads the top padding the same way; _settextsize adds both paddings to each measured text
 * height.
 */
public static int  _getpaddingtop(anywheresoftware.b4a.BA _uba,anywheresoftware.b4a.objects.ConcreteViewWrapper _view) throws Exception{
JavaObject _nativeview = null;
_nativeview = new JavaObject();
_nativeview = (JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new JavaObject(), (java.lang.Object)(_view.getObject()));
return (int)(BA.ObjectToNumber(_nativeview.RunMethod("getPaddingTop",(Object[])(anywheresoftware.b4a.keywords.Common.Null))));
}
/**
 * Lists the award ids not yet earned: it fills a map with keys 0 to _number_of_awards - 1, removes
 * each stored id, and returns the remaining keys in insertion order. For example, with 21 awards
 * and stored ids 3, 3 and 7, the result holds the 19 ids from 0 to 20 other than 3 and 7; a
 * repeated id is simply removed twice.
 */
public static anywheresoftware.b4a.objects.collections.List  _getremainingawards(anywheresoftware.b4a.BA _uba) throws Exception{
anywheresoftware.b4a.objects.collections.Map _mtemp = null;
anywheresoftware.b4a.objects.collections.List _l2 = null;
int _i = 0;
anywheresoftware.b4a.objects.collections.List _l1 = null;
_l1 = new anywheresoftware.b4a.objects.collections.List();
_l1.Initialize();
_mtemp = new anywheresoftware.b4a.objects.collections.Map();
_mtemp.Initialize();
try {
{
final int step6 = 1;
final int limit6 = (int) (_number_of_awards-1);
_i = (int) (0) ;
for (;_i <= limit6 ;_i = _i + step6 ) {
// only the keys are used
_mtemp.Put((Object)(_i),(Object)(0));
 }
};
_l2 = new anywheresoftware.b4a.objects.collections.List();
_l2 = _getawards(_uba);
{
final int step10 = 1;
final int limit10 = (int) (_l2.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit10 ;_i = _i + step10 ) {
// Stored ids arrive from _getawards as strings, so each is converted to a number and cast to int
// to match the Integer keys; a string key would match nothing, and an id outside the range removes
// nothing.
_mtemp.Remove((Object)((int) (BA.ObjectToNumber(_l2.Get(_i)))));
 }
};
{
final int step13 = 1;
final int limit13 = (int) (_mtemp.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit13 ;_i = _i + step13 ) {
// After the removals the map size equals the number of ids left, so GetKeyAt indexes 0 to size - 1
// cover every remaining key.
_l1.Add(_mtemp.GetKeyAt(_i));
 }
};
 } 
       catch (Exception e) {
			(_uba.processBA == null ? _uba : _uba.processBA).setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("749086495",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(_uba)),0);
 };
return _l1;
}
public static String  _getselectedlanguagename(anywheresoftware.b4a.BA _uba) throws Exception{
// Uses starter._intlanguage, which _loadsetting and _setlanguagesetting keep current.
return _getlanguagename(_uba,mostCurrent._starter._intlanguage);
}
/**
 * Reads the token stored by _savesubscriptiondata, opening the file on each call; when the file is
 * absent the case is logged and an empty string is returned.
 */
public static String  _getsubscriptiontoken(anywheresoftware.b4a.BA _uba) throws Exception{
anywheresoftware.b4a.objects.collections.Map _subdata = null;
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"sub_data.dat")) { 
_subdata = new anywheresoftware.b4a.objects.collections.Map();
_subdata = anywheresoftware.b4a.keywords.Common.File.ReadMap(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"sub_data.dat");
return BA.ObjectToString(_subdata.Get((Object)("subscriptionToken")));
 }else {
anywheresoftware.b4a.keywords.Common.LogImpl("749610762","No subscription data available",0);
 };
return "";
}
/**
 * Returns the stored ticket balance, first seeding a missing file with 50 so a fresh install
 * starts with that many; any read or parse error is logged and yields 0.
 */
public static int  _getticketcount(anywheresoftware.b4a.BA _uba) throws Exception{
int _res = 0;
try {
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_ticketfile)==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_ticketfile,BA.NumberToString(50));
 };
// Parsing as a double and truncating accepts text such as "12.0" as well as "12".
_res = (int) (Double.parseDouble(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_ticketfile)));
 } 
       catch (Exception e) {
			(_uba.processBA == null ? _uba : _uba.processBA).setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("747906827",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(_uba)),0);
 };
return _res;
}
/**
 * Initializes the starter's analytics object once; later calls do nothing while it remains
 * initialized.
 */
public static String  _initanalytics(anywheresoftware.b4a.BA _uba) throws Exception{
if (mostCurrent._starter._analytics.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._starter._analytics.Initialize();
 };
return "";
}
public static String  _inittypeface(anywheresoftware.b4a.BA _uba) throws Exception{
// Loads a font only while main's _typeface1 is uninitialized, so after a language change the old
// font stays unless _inittypeface2 is called directly.
if (mostCurrent._main._typeface1.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_inittypeface2(_uba);
 };
return "";
}
public static String  _inittypeface2(anywheresoftware.b4a.BA _uba) throws Exception{
try {
// The candidate order differs from _getlanguagename: positions 0 to 3 (_lang_persian,
// _lang_kurdish, _lang_azeri, _lang_arabic) get skoodkbd.ttf, positions 4 to 8 get arlrdbd.ttf,
// and a value matching none of the nine, such as _lang_russian when it differs from them all,
// takes the default and also gets arlrdbd.ttf.
switch (BA.switchObjectToInt(mostCurrent._starter._intlanguage,mostCurrent._starter._lang_persian,mostCurrent._starter._lang_kurdish,mostCurrent._starter._lang_azeri,mostCurrent._starter._lang_arabic,mostCurrent._starter._lang_english,mostCurrent._starter._lang_armenian,mostCurrent._starter._lang_italian,mostCurrent._starter._lang_espanish,mostCurrent._starter._lang_french)) {
case 0: 
case 1: 
case 2: 
case 3: {
mostCurrent._main._typeface1 = (anywheresoftware.b4a.keywords.constants.TypefaceWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), (java.lang.Object)(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("skoodkbd.ttf")));
 break; }
case 4: 
case 5: 
case 6: 
case 7: 
case 8: {
mostCurrent._main._typeface1 = (anywheresoftware.b4a.keywords.constants.TypefaceWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), (java.lang.Object)(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("arlrdbd.ttf")));
 break; }
default: {
mostCurrent._main._typeface1 = (anywheresoftware.b4a.keywords.constants.TypefaceWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), (java.lang.Object)(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("arlrdbd.ttf")));
 break; }
}
;
 } 
       catch (Exception e) {
			(_uba.processBA == null ? _uba : _uba.processBA).setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("747513618",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(_uba)),0);
 };
return "";
}
/**
 * Returns false only for the exact keys "IR" and "AF" and true for any other code; the match is
 * case-sensitive, so "ir" returns true.
 */
public static boolean  _isadmobavailablecountry(anywheresoftware.b4a.BA _uba,String _countrycode) throws Exception{
anywheresoftware.b4a.objects.collections.Map _excludedcountries = null;
_excludedcountries = new anywheresoftware.b4a.objects.collections.Map();
_excludedcountries.Initialize();
_excludedcountries.Put((Object)("IR"),(Object)(""));
_excludedcountries.Put((Object)("AF"),(Object)(""));
return anywheresoftware.b4a.keywords.Common.Not(_excludedcountries.ContainsKey((Object)(_countrycode)));
}
/**
 * Reads the register file line by line and stops at the first line equal to _code; _doregister
 * stores the Base64 form, so a match needs _code in that same form. A missing file gives false,
 * and read errors show a message box titled "Error #3" and return the flag as it stood.
 */
public static boolean  _isregistered(anywheresoftware.b4a.BA _uba,String _code) throws Exception{
anywheresoftware.b4a.objects.streams.File.TextReaderWrapper _reader1 = null;
String _s = "";
boolean _return_value = false;
_reader1 = new anywheresoftware.b4a.objects.streams.File.TextReaderWrapper();
try {
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_registerfile)) { 
_reader1.Initialize((java.io.InputStream)(anywheresoftware.b4a.keywords.Common.File.OpenInput(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_registerfile).getObject()));
_s = _reader1.ReadLine();
// Checking _return_value ends the loop right after a match, so later lines are not read.
while (_s!= null && _return_value==anywheresoftware.b4a.keywords.Common.False) {
if ((_s).equals(_code)) { 
_return_value = anywheresoftware.b4a.keywords.Common.True;};
_s = _reader1.ReadLine();
 }
;
_reader1.Close();
 };
 } 
       catch (Exception e) {
			(_uba.processBA == null ? _uba : _uba.processBA).setLastException(e);
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.LastException(_uba).getMessage()),BA.ObjectToCharSequence("Error #3"),_uba);
 };
return _return_value;
}
/**
 * True while the current time in milliseconds is at or before the stored expiry; the bound is
 * inclusive, so a check at exactly expiryTime still passes. A missing file is logged and gives
 * false.
 */
public static boolean  _issubscriptionvalid(anywheresoftware.b4a.BA _uba) throws Exception{
anywheresoftware.b4a.objects.collections.Map _subdata = null;
long _expirytime = 0L;
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"sub_data.dat")) { 
_subdata = new anywheresoftware.b4a.objects.collections.Map();
_subdata = anywheresoftware.b4a.keywords.Common.File.ReadMap(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"sub_data.dat");
_expirytime = BA.ObjectToLongNumber(_subdata.Get((Object)("expiryTime")));
return anywheresoftware.b4a.keywords.Common.DateTime.getNow()<=_expirytime;
 }else {
anywheresoftware.b4a.keywords.Common.LogImpl("749545235","No subscription data available",0);
 };
return anywheresoftware.b4a.keywords.Common.False;
}
/**
 * Builds an ad request through reflection on the Google Mobile Ads AdRequest builder, sets
 * tagForChildDirectedTreatment to true, and loads it into the given AdView; any reflection or load
 * failure is logged instead of thrown, and the view gets no new request.
 */
public static String  _loadadwithtagforchilddirectedtreatment(anywheresoftware.b4a.BA _uba,anywheresoftware.b4a.admobwrapper.AdViewWrapper _adview) throws Exception{
JavaObject _joview = null;
JavaObject _joadbuilder = null;
JavaObject _joadrequest = null;
try {
_joadbuilder = new JavaObject();
_joadbuilder.InitializeNewInstance("com.google.android.gms.ads.AdRequest$Builder",(Object[])(anywheresoftware.b4a.keywords.Common.Null));
_joadrequest = new JavaObject();
// tagForChildDirectedTreatment returns the builder, so build is chained on RunMethodJO's result.
_joadrequest = (JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new JavaObject(), (java.lang.Object)(_joadbuilder.RunMethodJO("tagForChildDirectedTreatment",new Object[]{(Object)(anywheresoftware.b4a.keywords.Common.True)}).RunMethod("build",(Object[])(anywheresoftware.b4a.keywords.Common.Null))));
_joview = new JavaObject();
_joview = (JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new JavaObject(), (java.lang.Object)(_adview.getObject()));
_joview.RunMethod("loadAd",new Object[]{(Object)(_joadrequest.getObject())});
 } 
       catch (Exception e) {
			(_uba.processBA == null ? _uba : _uba.processBA).setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("749348616",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(_uba)),0);
 };
return "";
}
/**
 * Loads the settings map once, from the file if present or else as an empty map, then copies the
 * language and mute values into the starter; the language falls back to _lang_persian and mute to
 * false when their keys are absent.
 */
public static String  _loadsetting(anywheresoftware.b4a.BA _uba) throws Exception{
try {
// The file is skipped when _mpsettings is already initialized, so values put by _setsetting
// earlier in this process take precedence over the file.
if (_mpsettings.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_settingsfilename)) { 
_mpsettings = anywheresoftware.b4a.keywords.Common.File.ReadMap(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_settingsfilename);
 }else {
_mpsettings.Initialize();
 };
 };
// The lookup matches because the key constants are lowercase and _setsetting lowercases each key
// it stores.
if (_mpsettings.ContainsKey((Object)(_settingkey_language))) { 
mostCurrent._starter._intlanguage = (int) (BA.ObjectToNumber(_mpsettings.Get((Object)(_settingkey_language))));
 }else {
mostCurrent._starter._intlanguage = (int) (0);
mostCurrent._starter._intlanguage = mostCurrent._starter._lang_persian;
 };
if (_mpsettings.ContainsKey((Object)(_settingkey_sound))) { 
// The "sound" key holds the mute flag, stored by _setsoundsetting as "true" or "false", so true
// here means muted.
mostCurrent._starter._mute = BA.ObjectToBoolean(_mpsettings.Get((Object)(_settingkey_sound)));
 }else {
// sound on by default
mostCurrent._starter._mute = anywheresoftware.b4a.keywords.Common.False;
 };
 } 
       catch (Exception e) {
			(_uba.processBA == null ? _uba : _uba.processBA).setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("748562217",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(_uba)),0);
 };
return "";
}
/**
 * Adds one award id by reading the whole list, appending _i and rewriting the file; ids may
 * repeat, and _getawards later returns them newest first.
 */
public static String  _saveaward(anywheresoftware.b4a.BA _uba,int _i) throws Exception{
anywheresoftware.b4a.objects.collections.List _l = null;
try {
_l = new anywheresoftware.b4a.objects.collections.List();
_l.Initialize();
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_sawardfilename)) { 
// ReadList replaces the empty list made above, so the new id lands after those already stored.
_l = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_sawardfilename);
 };
_l.Add((Object)(_i));
anywheresoftware.b4a.keywords.Common.File.WriteList(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_sawardfilename,_l);
 } 
       catch (Exception e) {
			(_uba.processBA == null ? _uba : _uba.processBA).setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("748955402",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(_uba)),0);
 };
return "";
}
/**
 * Writes the whole map over the settings file; it does nothing until _loadsetting or _setsetting
 * has initialized the map, and write errors reach the caller.
 */
public static String  _savesettings(anywheresoftware.b4a.BA _uba) throws Exception{
if (_mpsettings.IsInitialized()) { 
anywheresoftware.b4a.keywords.Common.File.WriteMap(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_settingsfilename,_mpsettings);
 };
return "";
}
/**
 * Replaces any earlier subscription file with the token and an expiry of _expirytimemillis plus
 * _durationindays times 2,630,016,000 ms, so a value of 2 adds 5,260,032,000 ms; the double sum is
 * truncated to long.
 */
public static String  _savesubscriptiondata(anywheresoftware.b4a.BA _uba,String _subscriptiontoken,long _expirytimemillis,int _durationindays) throws Exception{
double _d1 = 0;
anywheresoftware.b4a.objects.collections.Map _subdata = null;
_d1 = _durationindays;
_subdata = new anywheresoftware.b4a.objects.collections.Map();
_subdata.Initialize();
_subdata.Put((Object)("subscriptionToken"),(Object)(_subscriptiontoken));
// each unit of the duration adds 30.44 days
_subdata.Put((Object)("expiryTime"),(Object)((long) (_expirytimemillis+(_d1*30.44*86400000))));
anywheresoftware.b4a.keywords.Common.File.WriteMap(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"sub_data.dat",_subdata);
anywheresoftware.b4a.keywords.Common.LogImpl("749414157","SaveSubscriptionData",0);
return "";
}
/**
 * Adds _count to the stored balance with no upper bound; past the int range the sum wraps to a
 * negative value, and errors are logged by message only.
 */
public static String  _saveticket(anywheresoftware.b4a.BA _uba,int _count) throws Exception{
int _tc = 0;
try {
_tc = _getticketcount(_uba);
_tc = (int) (_tc+_count);
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_ticketfile,BA.NumberToString(_tc));
 } 
       catch (Exception e) {
			(_uba.processBA == null ? _uba : _uba.processBA).setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("747775750",anywheresoftware.b4a.keywords.Common.LastException(_uba).getMessage(),0);
 };
return "";
}
/**
 * Sets the starter language at once and saves it as text, which _loadsetting reads back through
 * ObjectToNumber.
 */
public static String  _setlanguagesetting(anywheresoftware.b4a.BA _uba,int _lancode) throws Exception{
mostCurrent._starter._intlanguage = _lancode;
_setsetting(_uba,_settingkey_language,BA.NumberToString(_lancode));
return "";
}
/**
 * Calls the label's setLineSpacing(float, float) through reflection, passing each number as a
 * string paired with a type name.
 */
public static String  _setlinespacing(anywheresoftware.b4a.BA _uba,anywheresoftware.b4a.objects.LabelWrapper _label,double _lineheightmultiplier,double _linespaceaddition) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r.Target = (Object)(_label.getObject());
_r.RunMethod3("setLineSpacing",BA.NumberToString(_lineheightmultiplier),"java.lang.float",BA.NumberToString(_linespaceaddition),"java.lang.float");
return "";
}
/**
 * Stores the pair under the lowercased key, loading the map first if no earlier call did, and
 * rewrites the whole settings file on each call through _savesettings.
 */
public static String  _setsetting(anywheresoftware.b4a.BA _uba,String _key,String _value) throws Exception{
if (_mpsettings.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_settingsfilename)) { 
_mpsettings = anywheresoftware.b4a.keywords.Common.File.ReadMap(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_settingsfilename);
 }else {
_mpsettings.Initialize();
 };
 };
_mpsettings.Put((Object)(_key.toLowerCase()),(Object)(_value));
_savesettings(_uba);
return "";
}
/**
 * Updates the starter's mute flag and saves it under the "sound" key as "true" or "false".
 */
public static String  _setsoundsetting(anywheresoftware.b4a.BA _uba,boolean _mute) throws Exception{
mostCurrent._starter._mute = _mute;
_setsetting(_uba,_settingkey_sound,BA.ObjectToString(_mute));
return "";
}
/**
 * Fits the text to the label by binary search on the text size. It starts at 72 and moves by a
 * step that halves each round while above 0.5: 36, 18, 9, 4.5 and so on. The loop ends once the
 * step is 0.5 or less and the measured text fits, or once the size can drop no further.
 */
public static String  _settextsize(anywheresoftware.b4a.BA _uba,anywheresoftware.b4a.objects.LabelWrapper _lblq,String _text1) throws Exception{
anywheresoftware.b4a.objects.StringUtils _su = null;
int _padding = 0;
int _height = 0;
float _newsize = 0f;
int _realheight = 0;
_su = new anywheresoftware.b4a.objects.StringUtils();
try {
// Top plus bottom padding, added to each measured height so the fit compares the full content
// height with the label height.
_padding = (int) (_getpaddingtop(_uba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lblq.getObject())))+_getpaddingbottom(_uba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lblq.getObject()))));
_height = _lblq.getHeight();
// views that are not TextViews get 15% of their height as extra room
_padding = (int) (_padding-(_lblq.getObjectOrNull() instanceof TextView ? 0 : (int) (_height*0.15)));
_lblq.setText(BA.ObjectToCharSequence(_text1));
_lblq.setTextSize((float) (72));
_newsize = _lblq.getTextSize();
_realheight = (int) (_su.MeasureMultilineTextHeight(_lblq.getObject(),BA.ObjectToCharSequence(_text1))+_padding);
// halve the step each round until the text just fits the label height
while ((_newsize>0.5 || (_realheight>_lblq.getHeight() && _lblq.getTextSize()>_newsize))) {
// From 72 the step runs 36, 18, 9, 4.5, 2.25, 1.125, 0.5625 and then 0.28125, where halving stops;
// after that, rounds only shrink the size by 0.28125 while the text is too tall.
if (_newsize>0.5) { 
_newsize = (float) (_newsize/(double)2);};
// Each round measures at the current size and then moves it by the step, down when too tall and up
// when it fits: 72 too tall becomes 36, and 36 fitting becomes 54.
_realheight = (int) (_su.MeasureMultilineTextHeight(_lblq.getObject(),BA.ObjectToCharSequence(_text1))+_padding);
if (_realheight>_lblq.getHeight()) { 
_lblq.setTextSize((float) (_lblq.getTextSize()-_newsize));
 }else {
_lblq.setTextSize((float) (_lblq.getTextSize()+_newsize));
 };
 }
;
 } 
       catch (Exception e) {
			(_uba.processBA == null ? _uba : _uba.processBA).setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("748365599",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(_uba)),0);
 };
return "";
}
/**
 * Encodes the text's UTF-8 bytes as Base64 for _doregister; a failure is recorded and gives an
 * empty result.
 */
public static String  _tobase64(anywheresoftware.b4a.BA _uba,String _str) throws Exception{
anywheresoftware.b4a.agraham.encryption.Base64 _b64 = null;
try {
_b64 = new anywheresoftware.b4a.agraham.encryption.Base64();
return _b64.EncodeStoS(_str,"UTF8");
 } 
       catch (Exception e) {
			(_uba.processBA == null ? _uba : _uba.processBA).setLastException(e);
return "";
 }
}
/**
 * File names below are relative to the internal directory and assigned in _process_globals.
 */
public static String _ticketfile = "";
public static String _registerfile = "";
/**
 * Settings cache shared by _loadsetting, _setsetting and _savesettings; null until
 * _process_globals, then uninitialized until the first load.
 */
public static anywheresoftware.b4a.objects.collections.Map _mpsettings = null;
public static String _settingsfilename = "";
public static String _sawardfilename = "";
public static String _settingkey_language = "";
public static String _settingkey_sound = "";
public anywheresoftware.b4a.keywords.Common __c = null;
public b4a.example.dateutils _dateutils = null;
/**
 * Size of the award id set; _getremainingawards treats 0 to this value minus 1 as every award.
 */
public static int _number_of_awards = 0;
/**
 * Of these module references, the methods above read only _main and _starter, and only through
 * mostCurrent.
 */
public main _main = null;
public xylophone _xylophone = null;
public balloons _balloons = null;
public naptime _naptime = null;
public baskets _baskets = null;
public cameragame _cameragame = null;
public magichat _magichat = null;
public puzzle _puzzle = null;
public ticktacktoe _ticktacktoe = null;
public hamsterlasercatch _hamsterlasercatch = null;
public coloring _coloring = null;
public starter _starter = null;
public about _about = null;
public addownloader _addownloader = null;
public adverdatadownloader _adverdatadownloader = null;
public awardmachine _awardmachine = null;
public awards _awards = null;
public babyphone _babyphone = null;
public babyphonetexting _babyphonetexting = null;
public checkavailableadtype _checkavailableadtype = null;
public checkcountryservice _checkcountryservice = null;
public firebasemessaging _firebasemessaging = null;
public guessnumber _guessnumber = null;
public hamstercagemakeover _hamstercagemakeover = null;
public hamsterpoopgame _hamsterpoopgame = null;
public messageboard _messageboard = null;
public notificationlauncher _notificationlauncher = null;
public painting _painting = null;
public setting _setting = null;
public snacks _snacks = null;
public train _train = null;
public httputils2service _httputils2service = null;
}
