/*
 * Computes a CRC32 checksum of strings by driving java.util.zip.CRC32 through reflection.
 * _initialize creates the CRC32 instance as the reflector's target and caches its update, getValue
 * and reset methods; the other subs invoke those cached methods. Each _update encodes its text as
 * UTF-8 and adds it to the running checksum until _reset. _getvalue returns the checksum as a long
 * and _gethexstring returns it as hex. _initialize has to run before any other sub.
 */
package com.weldelia.kiddosinkindergarten;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.byteconverter.ByteConverter;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.keywords.Common;

import b4a.example.dateutils;

import java.lang.reflect.Method;
import java.util.HashMap;

public class crc32class extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static and shared by every instance; only the first instance loads it.
     */
    private static HashMap<String, Method> htSubs;
    /**
     * The BA object is created once per instance, but class_globals runs on every call. A second
     * _initialize therefore rebuilds the reflector and the CRC32 target and discards the running
     * checksum.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.weldelia.kiddosinkindergarten.crc32class");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", com.weldelia.kiddosinkindergarten.crc32class.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public Common __c = null;
public Reflection _oreflector = null;
public ByteConverter _obyteconverter = null;
/**
 * Placeholders until _initialize stores Method objects here; casting them to Method before then
 * throws ClassCastException.
 */
public Object _omupdate = null;
public Object _omreset = null;
public Object _omgetvalue = null;
public dateutils _dateutils = null;
public com.weldelia.kiddosinkindergarten.main _main = null;
public com.weldelia.kiddosinkindergarten.xylophone _xylophone = null;
public com.weldelia.kiddosinkindergarten.balloons _balloons = null;
public com.weldelia.kiddosinkindergarten.naptime _naptime = null;
public com.weldelia.kiddosinkindergarten.baskets _baskets = null;
public com.weldelia.kiddosinkindergarten.cameragame _cameragame = null;
public com.weldelia.kiddosinkindergarten.magichat _magichat = null;
public com.weldelia.kiddosinkindergarten.puzzle _puzzle = null;
public com.weldelia.kiddosinkindergarten.ticktacktoe _ticktacktoe = null;
public com.weldelia.kiddosinkindergarten.hamsterlasercatch _hamsterlasercatch = null;
public com.weldelia.kiddosinkindergarten.coloring _coloring = null;
public com.weldelia.kiddosinkindergarten.starter _starter = null;
public com.weldelia.kiddosinkindergarten.about _about = null;
public com.weldelia.kiddosinkindergarten.addownloader _addownloader = null;
public com.weldelia.kiddosinkindergarten.adverdatadownloader _adverdatadownloader = null;
public com.weldelia.kiddosinkindergarten.awardmachine _awardmachine = null;
public com.weldelia.kiddosinkindergarten.awards _awards = null;
public com.weldelia.kiddosinkindergarten.babyphone _babyphone = null;
public com.weldelia.kiddosinkindergarten.babyphonetexting _babyphonetexting = null;
public com.weldelia.kiddosinkindergarten.checkavailableadtype _checkavailableadtype = null;
public com.weldelia.kiddosinkindergarten.checkcountryservice _checkcountryservice = null;
public com.weldelia.kiddosinkindergarten.cpublic _cpublic = null;
public com.weldelia.kiddosinkindergarten.firebasemessaging _firebasemessaging = null;
public com.weldelia.kiddosinkindergarten.guessnumber _guessnumber = null;
public com.weldelia.kiddosinkindergarten.hamstercagemakeover _hamstercagemakeover = null;
public com.weldelia.kiddosinkindergarten.hamsterpoopgame _hamsterpoopgame = null;
public com.weldelia.kiddosinkindergarten.messageboard _messageboard = null;
public com.weldelia.kiddosinkindergarten.notificationlauncher _notificationlauncher = null;
public com.weldelia.kiddosinkindergarten.painting _painting = null;
public com.weldelia.kiddosinkindergarten.setting _setting = null;
public com.weldelia.kiddosinkindergarten.snacks _snacks = null;
public com.weldelia.kiddosinkindergarten.train _train = null;
public com.weldelia.kiddosinkindergarten.httputils2service _httputils2service = null;
public String  _class_globals() throws Exception{
_oreflector = new anywheresoftware.b4a.agraham.reflection.Reflection();
_obyteconverter = new anywheresoftware.b4a.agraham.byteconverter.ByteConverter();
_omupdate = new Object();
_omreset = new Object();
_omgetvalue = new Object();
return "";
}
/**
 * Converts the whole 64-bit long, whose upper 32 bits are zero for a CRC32 value, so the hex text
 * includes those zero bytes.
 */
public String  _gethexstring() throws Exception{
long[] _l = null;
byte[] _b = null;
_l = new long[]{_getvalue()};
_b = _obyteconverter.LongsToBytes(_l);
return _obyteconverter.HexFromBytes(_b);
}
/**
 * Reads the running checksum without resetting it; CRC32 keeps it in the range 0 to 2^32-1.
 */
public long  _getvalue() throws Exception{
return BA.ObjectToLongNumber(_oreflector.InvokeMethod(_oreflector.Target,(Method)(_omgetvalue),(Object[])(Common.Null)));
}
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
// Wraps java.util.zip.CRC32 and caches the methods used later
_oreflector.Target = (Object)(_oreflector.CreateObject("java.util.zip.CRC32"));
// "[B" is the JVM descriptor for byte[], so this selects update(byte[]) and not update(int).
_omupdate = _oreflector.GetMethod("update",new String[]{"[B"});
_omgetvalue = _oreflector.GetMethod("getValue",(String[])(Common.Null));
_omreset = _oreflector.GetMethod("reset",(String[])(Common.Null));
return "";
}
/**
 * Clears the running checksum so the next _update starts a new computation.
 */
public String  _reset() throws Exception{
_oreflector.InvokeMethod(_oreflector.Target,(Method)(_omreset),(Object[])(Common.Null));
return "";
}
/**
 * Updates add up: _update("a") followed by _update("b") gives the same value as _update("ab"). A
 * non-ASCII character such as é contributes two UTF-8 bytes.
 */
public String  _update(String _myvalue) throws Exception{
// A one-element argument array matches update's single parameter; the placeholder is replaced on
// the next line.
Object[] _args = new Object[]{new Object()};
_args[0] = _obyteconverter.StringToBytes(_myvalue,"UTF8");
_oreflector.InvokeMethod(_oreflector.Target,(Method)(_omupdate),_args);
return "";
}
/**
 * Records the sender and returns SubNotFound for every sub name.
 */
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
