/*
 * Exposes DialogX pop-up notifications and global settings to uni-app JavaScript as module methods
 * run on the UI thread. Notice and NoticeWithTitle pass text straight to PopNotification, while
 * initSdk changes the process-wide DialogX debug flag and theme, which later dialogs pick up.
 */
package com.belvavex.ffxdialogx;

import android.app.Application;
import android.content.pm.PackageManager;

import com.alibaba.fastjson.JSONObject;
import com.kongzue.dialogx.DialogX;
import com.kongzue.dialogx.dialogs.PopNotification;

import io.dcloud.feature.uniapp.annotation.UniJSMethod;
import io.dcloud.feature.uniapp.common.UniDestroyableModule;

public class DialogxShow extends UniDestroyableModule{
	
	/**
	 * Static and shared by all instances; getApplicationName dereferences it, so it must be set
	 * before that call.
	 */
	public static Application application;
	
	/**
	 * Looks up the installed package's user-visible label; an unknown package name gives an empty
	 * string instead of an exception.
	 */
	private String getApplicationName(String packageName){
	    PackageManager packageManager = application.getPackageManager();
	    try {
	 return (String) packageManager.getApplicationLabel(packageManager.getApplicationInfo(packageName, 0)); 
	    } catch (PackageManager.NameNotFoundException e) { 
	 e.printStackTrace(); 
	 return ""; 
	    } 
	}

//打印消息 ====================================================================================================
	@UniJSMethod(uiThread = true)
	public void Notice(String message){
		 PopNotification.show(message);
	 }

	@UniJSMethod(uiThread = true)
	public void NoticeWithTitle(String message, String title){
		 // PopNotification takes the title first, so the JS argument order is swapped here.
		 PopNotification.show(title, message);
	 }

	@UniJSMethod(uiThread = true)
	public void initSdk(JSONObject options){	
	    // An empty options object changes nothing.
	    if (options.isEmpty()) {
            return;
        }
		if(options.containsKey("debug")){
			DialogX.DEBUGMODE = options.getBoolean("debug");
		}
	    if(options.containsKey("globalTheme")){
			// Maps 1 to LIGHT and 2 to DARK; any other number, e.g. 0 or 3, selects AUTO.
			switch (options.getInteger("globalTheme")) {
				case 1:
					DialogX.globalTheme = DialogX.THEME.LIGHT;
					break;
				case 2:
				DialogX.globalTheme = DialogX.THEME.DARK;
					break;
				default:
				DialogX.globalTheme = DialogX.THEME.AUTO;
					break;
			}
		}
	}


	
	
	/**
	 * Nothing to release; settings applied by initSdk stay in effect after the module is
	 * destroyed.
	 */
	@Override
	public void destroy() {
		
	}

	

}
