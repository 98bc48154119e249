package uts.sdk.modules.ffxPermission

import android.content.Context
import android.os.Build
import io.dcloud.uts.UTSAndroid

fun checkPermission(permName: String): Boolean {
    // Only 0, PERMISSION_GRANTED, counts as granted.
    return checkPermissionInt(permName) == 0;
}

fun checkPermissionInt(permName: String): Number {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {// 低于安卓6.0默认你已经拥有了权限
        return 0;
    }
    val context: Context? = UTSAndroid.getAppContext();
    if (context == null) {
        // Returning -1, the PERMISSION_DENIED value, makes a missing context read as not granted.
        return -1;
    }
    return context.getPackageManager().checkPermission(permName, context.getPackageName());
}

fun checkPermissionByJs(permName: String): Boolean {
	return checkPermission(permName);
}
fun checkPermissionIntByJs(permName: String): Number {
	return checkPermissionInt(permName);
}
