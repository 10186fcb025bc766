/*
 * Build values held as compile-time constants: a debug flag, a key string, the build type, package
 * name, a tag, and the version code and name.
 */
package app.callbacks;

public final class AppConstants {

    public static final boolean DEBUG = false;
    public static final String APP_KEY = "YOUR_API_KEY";
    public static final String BUILD_TYPE = "release";
    public static final String PACKAGE_NAME = "com.lovely.sleep.reminder.well";
    public static final String LAST_TAG = "last";
    public static final int VERSION_CODE = 3;
    public static final String VERSION_NAME = "1.0.3.0812";

}
