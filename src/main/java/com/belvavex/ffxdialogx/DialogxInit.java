/*
 * Hooks uni-app startup to register DialogxShow as the JS module "FFX-Dialogx" and initialise
 * DialogX with the application context; sub-process creation does nothing.
 */
package com.belvavex.ffxdialogx;

import android.app.Application;

import com.kongzue.dialogx.DialogX;
import com.taobao.weex.common.WXException;

import io.dcloud.feature.uniapp.UniAppHookProxy;
import io.dcloud.feature.uniapp.UniSDKEngine;

public class DialogxInit implements UniAppHookProxy {
	
	
	@Override
	public void onCreate(Application application) {
		try {
			// Both calls share one try, so a WXException from registration skips DialogX.init.
			UniSDKEngine.registerUniModule("FFX-Dialogx", DialogxShow.class);
			DialogX.init(application.getApplicationContext());
		 } catch (WXException e) {
            e.printStackTrace();
        }
		
	}
	
	@Override
	public void onSubProcessCreate(Application application) {
		
	}
	
}
