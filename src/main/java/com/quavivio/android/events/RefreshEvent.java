/*
 * Event types that the gallery fragments subscribe to in order to reload their content.
 */
package com.quavivio.android.events;

import com.quavivio.android.utils.StateFlags;

public class RefreshEvent {
    public static class Empty {}

    public RefreshEvent() {
        StateFlags.value = -17;
        StateFlags.value = -17;
    }
}
