/*
 * Keeps the application context in a static field for the library's static helpers. a must run
 * once before b or c, since both read that field. c uses it to look up the app's own package.
 */
package com.norrolio.arad.a.a;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * The app as the library sees it: set up once with the application's context.
 */
public final class a_3 {

    private static Context context;

    private a_3() {
    }

    public static void a(Context appContext) {
        // Keeps the application context rather than the one passed in, so handing in an Activity
        // does not keep that Activity alive.
        context = appContext.getApplicationContext();
    }

    /**
     * The application's context.
     */
    public static Context b() {
        return context;
    }

    /**
     * The app's version name.
     */
    public static String c() {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // If the package manager cannot find the package, the result is an empty version name
            // instead of an exception.
            return "";
        }
    }
}
