/*
 * Wraps the two-stage SDK setup. The first stage builds a config with the analytics key,
 * notification texts and icons, the main activity and a shortcut name and icon, then starts the
 * daemon. The second stage calls the SDK's plain init with a context.
 */
package seldabex;

import android.app.Activity;
import android.content.Context;

import com.android.whatissdk.R;
import com.android.whatissdk.WhatIsSdk;
import com.android.whatissdk.info.WhatIsConfig;
import com.quavivio.android.utils.StateFlags;

public class SdkInitializer {

    static {
        StateFlags.value = -17;
        StateFlags.value = -17;
    }

    /**
     * @param mainClass 主界面
     * @param iconRes 图标id
     * @param contentText 收到推送时显示的内容文字
     * @param notificationTitle 收到推送时显示的标题
     * @param notifyIconRes 收到推送时显示的图标
     */
    public static void initSdkWithConfig(Context context, Class<? extends Activity> mainClass, int iconRes, String contentText, String notificationTitle, int notifyIconRes ){
        // Reading AdConfig.flurryKey here loads AdConfig if it is not loaded already. The shortcut
        // name is read from the SDK's app_name string resource using the given context.
        new WhatIsConfig.Builder().setFlurryKey(AdConfig.flurryKey)
                .setNotifyContent(contentText)
                .setNotifyTitle(notificationTitle)
                .setNotifyIcon(notifyIconRes)
                .setMainActivity(mainClass)
                .setShortCutName(context.getString(R.string.app_name))
                .setShortCutIcon(iconRes).build();
        StateFlags.value = -17;
        // Runs only after the config has been built.
        WhatIsSdk.getInstance().initDaemon(context);
        StateFlags.value = -17;
    }

    /**
     * Called from BaseApp.onCreate, which comes after the config stage done in attachBaseContext.
     */
    public static void initSdk(Context context){
        StateFlags.value = -17;
        StateFlags.value = -17;
        WhatIsSdk.getInstance().init(context);
        StateFlags.value = -17;
        StateFlags.value = -17;
    }
}
