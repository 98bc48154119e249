/*
 * Reports whether the running app holds a named Android permission, either as a Boolean or as the
 * raw PackageManager code; the Boolean forms build on the integer check.
 */
package uts.sdk.modules.ffxPermission

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import io.dcloud.uts.UTSAndroid

fun checkPermission(permName: String): Boolean {
    return checkPermissionInt(permName) == PackageManager.PERMISSION_GRANTED;
}

fun checkPermissionInt(permName: String): Number {
    // From API 23 permissions can be granted or revoked at runtime, so only newer versions need
    // the lookup below.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {// 低于安卓6.0默认你已经拥有了权限
        return PackageManager.PERMISSION_GRANTED;
    }
    val context: Context? = UTSAndroid.getAppContext();
    if (context == null) {
        // A missing context reads as not granted.
        return PackageManager.PERMISSION_DENIED;
    }
    // Checks the permission for this app's own package name.
    return context.getPackageManager().checkPermission(permName, context.getPackageName());
}

fun checkPermissionByJs(permName: String): Boolean {
	return checkPermission(permName);
}
fun checkPermissionIntByJs(permName: String): Number {
	return checkPermissionInt(permName);
}
