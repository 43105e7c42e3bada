/*
 * Both property files are read on first use and cached in static fields for the rest of the
 * process, and _process_globals drops those caches so the next access rereads the files. Setting
 * keys are lower-cased, so lookups ignore case. Activity state is stored by position: each
 * collected view gets the activity name plus its index in the layout walk. Restoring therefore
 * only fits a layout with the same views in the same order.
 */
package timel.skzp5;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ScrollView;

import anywheresoftware.b4a.BA;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Properties;

/**
 * Settings of the program and the view values of its activities. Settings are kept in
 * settings.properties in the app's files folder, so they survive a restart; _setsetting changes
 * them in memory and _savesettings writes them. An activity's state is kept the same way in
 * state.properties, with the time it was saved.
 */
public class statemanager {
public static Properties _settings = null;
public static Properties _states = null;
public static String  _process_globals() throws Exception{
_settings = null;
_states = null;
return "";
}
/**
 * A missing file gives empty properties, so a first run sees every key as absent.
 */
private static Properties _load(BA _ba,String _filename) throws Exception{
Properties _p = new Properties();
File _f = new File(_ba.context.getFilesDir(),_filename);
if (_f.exists()) {
try (FileInputStream _in = new FileInputStream(_f)) {
_p.load(_in);
}
};
return _p;
}
private static void _store(BA _ba,Properties _p,String _filename) throws Exception{
try (FileOutputStream _out = new FileOutputStream(new File(_ba.context.getFilesDir(),_filename))) {
_p.store(_out,null);
}
}
private static Properties _settings(BA _ba) throws Exception{
if (_settings==null) {
_settings = _load(_ba,"settings.properties");};
return _settings;
}
public static String  _getsetting(BA _ba,String _key) throws Exception{
return _getsetting2(_ba,_key,"");
}
public static String  _getsetting2(BA _ba,String _key,String _defaultvalue) throws Exception{
// A missing key returns the default; _getsetting passes "".
return _settings(_ba).getProperty(_key.toLowerCase(BA.cul),_defaultvalue);
}
public static String  _setsetting(BA _ba,String _key,String _value) throws Exception{
_settings(_ba).setProperty(_key.toLowerCase(BA.cul),_value);
return "";
}
public static String  _savesettings(BA _ba) throws Exception{
_store(_ba,_settings(_ba),"settings.properties");
return "";
}
private static Properties _states(BA _ba) throws Exception{
if (_states==null) {
_states = _load(_ba,"state.properties");};
return _states;
}
// Every edit text, check box, radio button and scroll view of the activity, in layout order.
private static void _collect(View _v,java.util.List<View> _views){
if (_v instanceof EditText || _v instanceof CompoundButton || _v instanceof ScrollView) {
_views.add(_v);};
if (_v instanceof ViewGroup) {
for (int _i = 0;_i < ((ViewGroup) _v).getChildCount();_i++) {
_collect(((ViewGroup) _v).getChildAt(_i),_views);
}
};
}
public static String  _savestate(BA _ba,anywheresoftware.b4a.objects.ActivityWrapper _activity,String _activityname) throws Exception{
java.util.List<View> _views = new java.util.ArrayList<View>();
_collect(_activity.getObject(),_views);
String _prefix = _activityname.toLowerCase(BA.cul)+".";
// Old keys for this activity are cleared first, so a layout with fewer views leaves no stale ones.
// Example: an activity named Main with three views stores main.0, main.1, main.2 and main.time.
_removestate(_ba,_prefix);
for (int _i = 0;_i < _views.size();_i++) {
View _v = _views.get(_i);
String _value = "";
if (_v instanceof EditText) {
_value = ((EditText) _v).getText().toString();}
else if (_v instanceof CompoundButton) {
_value = String.valueOf(((CompoundButton) _v).isChecked());}
else {
// Scroll views store their vertical offset in pixels.
_value = String.valueOf(_v.getScrollY());};
_states(_ba).setProperty(_prefix+_i,_value);
}
// The save time in milliseconds, which _restorestate compares with its limit.
_states(_ba).setProperty(_prefix+"time",String.valueOf(anywheresoftware.b4a.keywords.DateTime.getNow()));
_store(_ba,_states(_ba),"state.properties");
return "";
}
// Gives the views back their saved values when the state is younger than _validperiodinminutes
// (0 for no limit); returns whether it did.
public static boolean  _restorestate(BA _ba,anywheresoftware.b4a.objects.ActivityWrapper _activity,String _activityname,int _validperiodinminutes) throws Exception{
String _prefix = _activityname.toLowerCase(BA.cul)+".";
String _time = _states(_ba).getProperty(_prefix+"time");
if (_time==null) {
return false;};
// Example: a 30-minute limit is 1,800,000 ms, so a state saved 2,000,000 ms ago is refused. The
// long factor keeps large minute counts from overflowing int.
if (_validperiodinminutes>0 && anywheresoftware.b4a.keywords.DateTime.getNow()-Long.parseLong(_time)>_validperiodinminutes*60000L) {
return false;};
java.util.List<View> _views = new java.util.ArrayList<View>();
_collect(_activity.getObject(),_views);
for (int _i = 0;_i < _views.size();_i++) {
final View _v = _views.get(_i);
final String _value = _states(_ba).getProperty(_prefix+_i);
// Views past the saved count keep their current values.
if (_value==null) {
continue;};
if (_v instanceof EditText) {
((EditText) _v).setText(_value);}
else if (_v instanceof CompoundButton) {
((CompoundButton) _v).setChecked(Boolean.parseBoolean(_value));}
else {
// The scroll is posted so it runs after the view has laid out its content.
_v.post(new Runnable() {public void run() {_v.scrollTo(0,Integer.parseInt(_value));}});};
}
return true;
}
private static void _removestate(BA _ba,String _prefix) throws Exception{
// stringPropertyNames returns a separate set, so removing keys while iterating over it is allowed.
for (String _key : _states(_ba).stringPropertyNames()) {
if (_key.startsWith(_prefix)) {
_states(_ba).remove(_key);};
}
}
public static String  _resetstate(BA _ba,String _activityname) throws Exception{
// Unlike _savestate, this writes the file with the activity's keys gone.
_removestate(_ba,_activityname.toLowerCase(BA.cul)+".");
_store(_ba,_states(_ba),"state.properties");
return "";
}
}
