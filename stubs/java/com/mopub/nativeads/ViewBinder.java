package com.mopub.nativeads;

/**
 * Stand-in for MoPub's view binder: the layout that a native ad is shown in and the ids of its
 * title, text, call-to-action, main image, icon and privacy-icon views.
 */
public class ViewBinder {
    final int layoutId;
    final int titleId;
    final int textId;
    final int callToActionId;
    final int mainImageId;
    final int iconImageId;
    final int privacyIconId;

    /**
     * A public constructor that takes every id, where MoPub's ViewBinder is made through its
     * Builder.
     */
    public ViewBinder(int layoutId, int titleId, int textId, int callToActionId, int mainImageId,
                      int iconImageId, int privacyIconId) {
        this.layoutId = layoutId;
        this.titleId = titleId;
        this.textId = textId;
        this.callToActionId = callToActionId;
        this.mainImageId = mainImageId;
        this.iconImageId = iconImageId;
        this.privacyIconId = privacyIconId;
    }
}
