/*
 * Decides whether the Binder caller is an instant app and fetches package info, through a Context
 * that InstantAppCheckerHolder stores in the untyped context field.
 */
package app.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Binder;
import android.os.Build;

public final class InstantAppChecker {
    public Object context;

    public PackageInfo getPackageInfo(int flags, String packageName) throws PackageManager.NameNotFoundException {
        return ((Context) this.context).getPackageManager().getPackageInfo(packageName, flags);
    }

    public boolean isCallerInstantApp() {
        int callingUid = Binder.getCallingUid();
        int uid = android.os.Process.myUid();
        Context context = (Context) this.context;
        // A call from this process's own uid reuses the cached self-check in ViewUtils.
        if (callingUid == uid) {
            return ViewUtils.isInstantApp2(context);
        }
        if (Build.VERSION.SDK_INT >= 26) {
            uid = Binder.getCallingUid();
            String packageName = context.getPackageManager().getNameForUid(uid);
            // Below API 26, or when the uid has no package name, the answer is false.
            if (packageName != null) {
                return context.getPackageManager().isInstantApp(packageName);
            }
        }
        return false;
    }
}
