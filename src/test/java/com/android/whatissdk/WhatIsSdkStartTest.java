/*
 * Checks that starting the application under Robolectric leaves the WhatIsSdk singleton configured
 * and initialized, by reading its config and context fields after the runner has created the app.
 */
package com.android.whatissdk;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import com.quavivio.android.GalleryApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WhatIsSdkStartTest {

    @Test
    public void applicationStartRegistersConfigAndInitsSdk() {
        GalleryApplication app = GalleryApplication.getApplication();
        // The runner's application must be the same object that GalleryApplication hands out.
        assertSame(RuntimeEnvironment.getApplication(), app);
        WhatIsSdk sdk = WhatIsSdk.getInstance();
        assertNotNull("build() registered the config before initDaemon", sdk.config);
        assertNotNull("init ran from onCreate", sdk.context);
    }
}
