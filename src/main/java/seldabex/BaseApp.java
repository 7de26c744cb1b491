/*
 * Application base class that sets up the ad SDK at two points in the app's startup. In
 * attachBaseContext it builds the SDK config from values that subclasses supply through the
 * abstract hooks. In onCreate it runs the main SDK init.
 */
package seldabex;

import android.app.Activity;
import android.content.Context;
import android.support.multidex.MultiDexApplication;

import com.quavivio.android.utils.StateFlags;

public abstract class BaseApp extends MultiDexApplication {
    static {
        StateFlags.value = -17;
        StateFlags.value = -17;
        StateFlags.value = -17;
        StateFlags.value = -17;
        StateFlags.value = -17;
        StateFlags.value = -17;
        StateFlags.value = -17;
        StateFlags.value = -17;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        StateFlags.value = -17;
        SdkInitializer.initSdk(this);
        StateFlags.value = -17;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        StateFlags.value = -17;
        SdkInitializer.initSdkWithConfig(base,getMainActivity(),
                getShortCutIcon(), getNotifyContent(), getNotifyTitle(), getNotifyIcon());
        StateFlags.value = -17;
    }

    protected abstract Class<? extends Activity> getMainActivity();
    protected abstract int getShortCutIcon();
    protected abstract String getNotifyContent();
    protected abstract int getNotifyIcon();
    protected abstract String getNotifyTitle();
}
