/*
 * Base controller for one ad impression's on-screen view. It checks the host activity and the
 * server response, builds an AdLayout through the subclass's createView, and keeps that layout
 * sized to the window. Visibility changes are animated through the model's animator and completed
 * by a delayed task posted on the handler. The runnables map holds at most one pending task per
 * view, so posting a new task cancels the older one. validateHost must run before getHostView
 * returns a layout, and destroy or releaseHostView drops that layout so the next validateHost
 * builds a new one.
 */
package com.chartboost.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.RelativeLayout;

import com.chartboost.sdk.Libraries.CBLogging;
import com.chartboost.sdk.Libraries.CBUtility;
import com.chartboost.sdk.Libraries.JsonHelper;
import com.chartboost.sdk.Model.AdModel;
import com.chartboost.sdk.Model.CBError;
import com.chartboost.sdk.Tracking.EventTracker;

import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

public abstract class AdViewController {

    public final AdModel model;
    public final Handler handler;
    public final ActivityHost host;
    protected JSONObject response;
    public boolean paused = false;
    /**
     * Keyed by view identity, not by equals, and guarded by synchronizing on the map itself,
     * because handler tasks and UI calls both change it.
     */
    public final Map<View, Runnable> runnables = new IdentityHashMap<>();
    /**
     * When both orientation flags are false, validateHost fails with WRONG_ORIENTATION, and
     * updateLayout adopts only the orientations that are allowed.
     */
    protected boolean portraitAllowed = true;
    protected boolean landscapeAllowed = true;
    /**
     * Starts as the device orientation at construction; updateLayout replaces it only when the
     * current orientation belongs to an allowed category.
     */
    protected int orientation;
    /**
     * Created lazily by validateHost; set to null when validation fails or the view is released.
     */
    private AdLayout hostView;
    /**
     * Makes finish run model.onFinish at most once for the controller's lifetime.
     */
    private boolean finished;

    public AdViewController(AdModel model, Handler handler, ActivityHost host) {
        this.handler = handler;
        this.host = host;
        this.model = model;
        this.hostView = null;
        this.orientation = CBUtility.getOrientation();
        this.finished = false;
    }

    /**
     * Returns 0 both for null input and for strings that cannot be parsed, so callers cannot tell
     * a failure from a parsed value of 0. Strings without colorPrefix are first tried as they are.
     * If that throws, colorFallbackPrefix is put in front and the result goes through the
     * short-form step and a second parse.
     */
    public static int parseColor(String color) {
        if (color != null) {
            if (!color.startsWith(colorPrefix())) {
                try {
                    return Color.parseColor(color);
                } catch (IllegalArgumentException firstParseError) {
                    color = colorFallbackPrefix() + color;
                }
            }
            // Short forms are expanded by doubling every digit after the first character.
            if ((color.length() == 4) || (color.length() == 5)) {
                // The capacity covers the prefix plus two characters per input character, which is
                // slightly more than the expanded string needs.
                StringBuilder expanded = new StringBuilder(1 + color.length() * 2);
                expanded.append(shortColorPrefix());
                int index = 0;
                // The index is increased before charAt, so character 0 is skipped. For example,
                // 4-character input c+"f80" visits indices 1 to 3 and becomes
                // shortColorPrefix()+"ff8800", and 5-character input gives eight digits.
                while (index < -1 + color.length()) {
                    index++;
                    char digit = color.charAt(index);
                    expanded.append(digit).append(digit);
                }
                color = expanded.toString();
            }
            try {
                return Color.parseColor(color);
            } catch (IllegalArgumentException parseError) {
                CBLogging.debug(colorLogTag(), colorErrorMessage() + color, parseError);
                return 0;
            }
        }
        return 0;
    }

    /**
     * Masks the size bits out of screenLayout. Only the XLARGE size bucket, or any value above it,
     * counts as large.
     */
    public static boolean isLargeScreen(Context context) {
        return (Configuration.SCREENLAYOUT_SIZE_MASK & context.getResources().getConfiguration().screenLayout) >= Configuration.SCREENLAYOUT_SIZE_XLARGE;
    }

    /**
     * This and the following string helpers rebuild their text from character arithmetic on every
     * call, so each call allocates a new String.
     */
    public static String colorPrefix() {
        return String.valueOf(new char[]{(char) ((new char[]{(char) 160})[0] ^ 0x83)});
    }

    public static String colorFallbackPrefix() {
        return String.valueOf(new char[]{(char) ((new char[]{(char) 136})[0] ^ 0xab)});
    }

    public static String shortColorPrefix() {
        return String.valueOf(new char[]{(char) (8085 / (new char[]{(char) 231})[0])});
    }

    /**
     * Tag passed to CBLogging.debug when parseColor gives up.
     */
    public static String colorLogTag() {
        char[] chars = new char[14];
        chars[0] = (char) 158;
        chars[1] = (char) 217;
        chars[2] = (char) 150;
        chars[3] = (char) 163;
        chars[4] = (char) 184;
        char atIndex5 = chars[5] = (char) 192;
        chars[6] = (char) 250;
        chars[7] = (char) 176;
        chars[8] = (char) 196;
        chars[9] = (char) 223;
        chars[10] = atIndex5;
        chars[11] = (char) 254;
        chars[12] = (char) 169;
        chars[13] = (char) 145;
        return String.valueOf(new char[]{(char) (-chars[0] + 225), (char) (14322 / chars[1]), (char) (chars[2] ^ 0xc0),
                (char) (17115 / chars[3]), (char) (chars[4] ^ 0xdd), (char) (chars[5] ^ 0xb7), (char) (chars[6] ^ 0xaa),
                (char) (chars[7] ^ 0xc2), (char) (-chars[8] + 307), (char) (-chars[9] + 339), (char) (-chars[10] + 303),
                (char) (-chars[11] + 353), (char) (chars[12] ^ 0xc6), (char) (-chars[13] + 253)});
    }

    /**
     * The failing color string is appended to this message in parseColor.
     */
    public static String colorErrorMessage() {
        char[] chars = {(char) 174, (char) 204, (char) 173, (char) 224, (char) 249, (char) 247, (char) 196, (char) 243,
                (char) 145, (char) 232, (char) 239, (char) 148, (char) 213, (char) 218, (char) 225, (char) 206,
                (char) 198, (char) 161, (char) 144, (char) 164};
        return String.valueOf(new char[]{(char) (17574 / chars[0]), (char) (chars[1] ^ 0xbe), (char) (-chars[2] + 287),
                (char) (chars[3] ^ 0x8f), (char) (28386 / chars[4]), (char) (-chars[5] + 279), (char) (chars[6] ^ 0xb4),
                (char) (chars[7] ^ 0x92), (char) (-chars[8] + 259), (char) (26680 / chars[9]), (char) (chars[10] ^ 0x86),
                (char) (chars[11] ^ 0xfa), (char) (chars[12] ^ 0xb2), (char) (-chars[13] + 250), (char) (22275 / chars[14]),
                (char) (22866 / chars[15]), (char) (21384 / chars[16]), (char) (17871 / chars[17]), (char) (-chars[18] + 258),
                (char) (-chars[19] + 196)});
    }

    /**
     * Key under which parseResponse looks up the nested response object.
     */
    public static String responseKey() {
        char[] chars = {(char) 178, (char) 146, (char) 161, (char) 189, (char) 233, (char) 188};
        return String.valueOf(new char[]{(char) (-chars[0] + 275), (char) (-chars[1] + 261), (char) (chars[2] ^ 0xd2),
                (char) (-chars[3] + 290), (char) (-chars[4] + 349), (char) (-chars[5] + 303)});
    }

    /**
     * Tag for the warning logged when parseResponse finds no response object.
     */
    public static String responseLogTag() {
        char[] chars = new char[14];
        chars[0] = (char) 231;
        chars[1] = (char) 194;
        chars[2] = (char) 237;
        chars[3] = (char) 158;
        chars[5] = chars[4] = (char) 200;
        chars[6] = (char) 234;
        chars[7] = (char) 153;
        chars[8] = (char) 243;
        chars[9] = (char) 172;
        chars[10] = (char) 199;
        chars[11] = (char) 221;
        chars[12] = (char) 223;
        chars[13] = (char) 198;
        return String.valueOf(new char[]{(char) (chars[0] ^ 0xa4), (char) (-chars[1] + 260), (char) (-chars[2] + 323),
                (char) (-chars[3] + 263), (char) (20200 / chars[4]), (char) (-chars[5] + 319), (char) (18720 / chars[6]),
                (char) (chars[7] ^ 0xeb), (char) (chars[8] ^ 0x9c), (char) (-chars[9] + 288), (char) (chars[10] ^ 0xa8),
                (char) (-chars[11] + 320), (char) (24753 / chars[12]), (char) (chars[13] ^ 0xaa)});
    }

    /**
     * Message logged together with the INVALID_RESPONSE report in parseResponse.
     */
    public static String invalidResponseMessage() {
        char[] chars = new char[44];
        char atIndex0 = chars[0] = (char) 185;
        chars[1] = (char) 150;
        char atIndex2 = (char) 166;
        chars[2] = atIndex2;
        char atIndex3 = chars[3] = (char) 241;
        chars[4] = (char) 155;
        chars[5] = (char) 165;
        chars[6] = (char) 146;
        chars[7] = (char) 254;
        chars[8] = (char) 143;
        chars[9] = (char) 195;
        chars[10] = (char) 253;
        chars[11] = (char) 193;
        chars[12] = atIndex2;
        chars[13] = (char) 136;
        char atIndex14 = chars[14] = (char) 244;
        chars[15] = (char) 226;
        chars[16] = (char) 234;
        chars[17] = (char) 240;
        chars[18] = (char) 140;
        chars[19] = (char) 214;
        chars[20] = atIndex0;
        chars[21] = atIndex2;
        chars[22] = (char) 204;
        chars[23] = (char) 245;
        chars[24] = (char) 163;
        chars[25] = (char) 175;
        chars[26] = atIndex14;
        chars[27] = (char) 147;
        chars[28] = atIndex3;
        chars[29] = (char) 236;
        chars[30] = (char) 129;
        chars[31] = (char) 248;
        chars[32] = (char) 173;
        chars[33] = (char) 149;
        chars[34] = (char) 127;
        chars[35] = (char) 237;
        chars[36] = (char) 133;
        chars[37] = (char) 205;
        chars[38] = (char) 168;
        chars[39] = (char) 235;
        chars[40] = (char) 211;
        chars[42] = chars[41] = (char) 223;
        chars[43] = (char) 189;
        return String.valueOf(new char[]{(char) (-chars[0] + 262), (char) (chars[1] ^ 0xf3), (char) (chars[2] ^ 0xc2),
                (char) (chars[3] ^ 0x98), (char) (chars[4] ^ 0xfa), (char) (5280 / chars[5]), (char) (chars[6] ^ 0xf5),
                (char) (-chars[7] + 365), (char) (chars[8] ^ 0xfb), (char) (6240 / chars[9]), (char) (25806 / chars[10]),
                (char) (22002 / chars[11]), (char) (18426 / chars[12]), (char) (-chars[13] + 245), (char) (-chars[14] + 276),
                (char) (26216 / chars[15]), (char) (-chars[16] + 338), (char) (-chars[17] + 341), (char) (4480 / chars[18]),
                (char) (chars[19] ^ 0xa4), (char) (18685 / chars[20]), (char) (-chars[21] + 281), (char) (22848 / chars[22]),
                (char) (chars[23] ^ 0x9a), (char) (17930 / chars[24]), (char) (chars[25] ^ 0xdc), (char) (chars[26] ^ 0x91),
                (char) (4704 / chars[27]), (char) (25305 / chars[28]), (char) (27140 / chars[29]), (char) (-chars[30] + 161),
                (char) (27280 / chars[31]), (char) (20241 / chars[32]), (char) (-chars[33] + 257), (char) (chars[34] ^ 0x13),
                (char) (chars[35] ^ 0xcd), (char) (-chars[36] + 244), (char) (-chars[37] + 319), (char) (5376 / chars[38]),
                (char) (chars[39] ^ 0x8e), (char) (22999 / chars[40]), (char) (24976 / chars[41]), (char) (-chars[42] + 339),
                (char) (22869 / chars[43])});
    }

    public int getOrientation() {
        return this.orientation;
    }

    /**
     * Cancels and replaces any task still pending for the same view under the lock, then posts the
     * new one outside it. The map entry exists before the task can run, so the task's own removal
     * finds it.
     */
    public void postRunnable(View view, Runnable runnable, long delayMillis) {
        Runnable previous;
        synchronized (this.runnables) {
            previous = this.runnables.get(view);
            if (previous != null) {
                this.handler.removeCallbacks(previous);
            }
            this.runnables.put(view, runnable);
        }
        this.handler.postDelayed(runnable, delayMillis);
    }

    /**
     * Called only by validateHost, with the host activity, once per hostView lifetime.
     */
    public abstract AdLayout createView(Context context);

    public void reportError(CBError.CBImpressionError error) {
        this.model.onImpressionError(error);
    }

    /**
     * The base version only calls hide, so model.onHide runs.
     */
    public void show() {
        hide();
    }

    /**
     * Always uses the animated path.
     */
    public void setViewVisible(final boolean visible, final View view) {
        setViewVisibleAnimated(visible, view, true);
    }

    /**
     * Leaves the view alone if it already shows the requested state. The
     * one exception is when a task for it is still pending, because an unfinished animation may
     * need to be overridden.
     */
    public void setViewVisibleAnimated(final boolean visible, final View view, boolean animated) {
        if (((visible) && (view.getVisibility() == View.VISIBLE)) || ((!visible) && (view.getVisibility() == View.GONE))) {
            synchronized (this.runnables) {
                if (!this.runnables.containsKey(view)) {
                    return;
                }
            }
        }
        // The non-animated path applies the state at once and posts nothing; a task already
        // pending for the view stays in place.
        if (!animated) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
            view.setClickable(visible);
            return;
        }
        // Only the hide case changes visibility here, after the animation. Both cases remove the
        // view's entry so that the early-return check above applies again.
        Runnable finishTask = new Runnable() {
            public void run() {
                if (!visible) {
                    view.setVisibility(View.GONE);
                    view.setClickable(false);
                }
                synchronized (AdViewController.this.runnables) {
                    AdViewController.this.runnables.remove(view);
                    return;
                }
            }
        };
        int displayMode = this.model.settings.displayMode;
        this.model.controller.animator.animateVisibility(visible, view, 500L);

        // Uses the same 500 ms as the animation, so the task runs when the animation should have
        // ended.
        postRunnable(view, finishTask, 500L);
    }

    /**
     * The base controller reports no animation; subclasses may override.
     */
    public boolean isAnimated() {
        return false;
    }

    public boolean validateResponse(JSONObject json) {
        return this.model.handleResponse(json);
    }

    /**
     * Returns null on success, otherwise the first failure found, in this order: no activity, no
     * allowed orientation, layout measurement failed. The measure check runs only when displayMode
     * is 0. On a measure failure the view is discarded, so the next call rebuilds it.
     */
    public CBError.CBImpressionError validateHost() {
        Activity activity = this.host.getHostActivity();
        if (activity == null) {
            this.hostView = null;
            return CBError.CBImpressionError.NO_HOST_ACTIVITY;
        }
        if ((!this.landscapeAllowed) && (!this.portraitAllowed)) {
            return CBError.CBImpressionError.WRONG_ORIENTATION;
        }
        if (this.hostView == null) {
            this.hostView = createView(activity);
        }
        if ((this.model.settings.displayMode == 0) && (!this.hostView.measureLayout(activity))) {
            this.hostView = null;
            return CBError.CBImpressionError.ERROR_CREATING_VIEW;
        }
        return null;
    }

    /**
     * Closes the view first, then cancels every pending task on the handler and empties the map
     * under the lock.
     */
    public void destroy() {
        releaseHostView();
        synchronized (this.runnables) {
            Iterator<Runnable> iterator = this.runnables.values().iterator();
            while (iterator.hasNext()) {
                this.handler.removeCallbacks(iterator.next());
            }
            this.runnables.clear();
        }
    }

    public AdLayout getHostView() {
        return this.hostView;
    }

    /**
     * onClose is a no-op in the base layout, so subclasses decide what closing means.
     */
    public void releaseHostView() {
        if (this.hostView != null) {
            this.hostView.onClose();
        }
        this.hostView = null;
    }

    /**
     * On success, response holds the nested object. If it is missing, response becomes an empty
     * object so getResponse never returns null afterwards; a warning is logged, INVALID_RESPONSE
     * is reported through the model, and false is returned.
     */
    public boolean parseResponse(JSONObject json) {
        this.response = JsonHelper.getObject(json, responseKey());
        if (this.response == null) {
            this.response = new JSONObject();
            CBLogging.warn(responseLogTag(), invalidResponseMessage());
            reportError(CBError.CBImpressionError.INVALID_RESPONSE);
            return false;
        }
        return true;
    }

    /**
     * The base versions of both preferred sizes return 0.
     */
    public float getPreferredWidth() {
        return 0.0F;
    }

    public float getPreferredHeight() {
        return 0.0F;
    }

    public JSONObject getResponse() {
        return this.response;
    }

    public void finish() {
        if (this.finished) {
            return;
        }
        this.finished = true;
        this.model.onFinish();
    }

    public void hide() {
        this.model.onHide();
    }

    /**
     * Lays out again only when a layout exists and either it has never been laid out or the device
     * orientation differs from the one used last time. Passing false keeps the cached size.
     */
    public void resume() {
        if (this.paused) {
            this.paused = false;
        }
        AdLayout layout = getHostView();
        if ((layout != null) && ((layout.lastOrientation == null) || (CBUtility.getOrientation() != layout.lastOrientation.intValue())))
            layout.refreshLayout(false);
    }

    public void pause() {
        this.paused = true;
    }

    /**
     * An inner class, so it reads and updates the controller's orientation flags, model and
     * pending-task map directly.
     */
    public abstract class AdLayout extends RelativeLayout {
        /**
         * Guard that turns a re-entrant updateLayout call into a false return.
         */
        private boolean layoutInProgress = false;
        /**
         * Stays -1 until the first successful layout; onSizeChanged uses this to skip refreshing
         * before then.
         */
        private int lastWidth = -1;
        private int lastHeight = -1;
        /**
         * Size cache filled by measureLayout and overwritten by onSizeChanged; -1 means not yet
         * measured.
         */
        private int cachedWidth = -1;
        private int cachedHeight = -1;
        /**
         * Package-visible so the controller's resume can compare it with the current orientation.
         */
        Integer lastOrientation = null;

        public AdLayout(Context context) {
            super(context);
            setFocusableInTouchMode(true);
            requestFocus();
        }

        /**
         * In displayMode 1 it returns true without laying anything out. If the size and
         * orientation match the last successful layout, it also returns true without work. An
         * exception is logged and tracked, and false is returned. In that case the last-known
         * values are not updated, so the next call tries again.
         */
        private boolean updateLayout(int width, int height) {
            if ((AdViewController.this.model != null) && (AdViewController.this.model.settings.displayMode == 1))
                return true;
            if (this.layoutInProgress) {
                return false;
            }
            boolean success = true;
            int currentOrientation = CBUtility.getOrientation();
            if ((this.lastWidth == width) && (this.lastHeight == height) && (this.lastOrientation != null) && (this.lastOrientation.intValue() == currentOrientation))
                return success;
            this.layoutInProgress = true;
            try {
                if ((AdViewController.this.portraitAllowed) && (CBUtility.isPortrait(currentOrientation))) {
                    AdViewController.this.orientation = currentOrientation;
                } else if ((AdViewController.this.landscapeAllowed) && (CBUtility.isLandscape(currentOrientation))) {
                    AdViewController.this.orientation = currentOrientation;
                }
                layoutViews(width, height);
                // requestLayout is posted to the view's queue, so it runs after this call returns
                // instead of inside it.
                post(new Runnable() {
                    public void run() {
                        AdViewController.AdLayout.this.requestLayout();
                    }
                });
                this.lastWidth = width;
                this.lastHeight = height;
                this.lastOrientation = Integer.valueOf(currentOrientation);
            } catch (Exception exception) {
                CBLogging.error(TextDecoder.layoutErrorTag(), TextDecoder.layoutErrorMessage(), exception);
                EventTracker.trackException(getClass(), TextDecoder.layoutTrackingEvent(), exception);

                success = false;
            }
            this.layoutInProgress = false;

            return success;
        }

        public final void refresh() {
            refreshLayout(false);
        }

        public abstract void layoutViews(int width, int height);

        // Gives the view the first free id from 200 on, skipping this layout's own id.
        public final void assignId(View view) {
            int ownId = getId();
            int candidate = 200;
            if (200 == ownId)
                candidate = 201;
            // A linear scan upward. For example, if this layout's id is 200 and 201 and 202 are
            // taken, the view gets 203.
            while (findViewById(candidate) != null)
                candidate++;
            view.setId(candidate);
            // State saving is turned off for the view, so the framework does not save or restore
            // its state under the generated id.
            view.setSaveEnabled(false);
        }

        /**
         * Passing true clears lastOrientation, which forces a new layout even at an unchanged
         * size. The view's context must be an Activity, or the cast throws.
         */
        public final void refreshLayout(boolean resetOrientation) {
            if (resetOrientation)
                this.lastOrientation = null;
            measureLayout((Activity) getContext());
        }

        /**
         * The size is measured only once; later calls reuse the cache. Sources are tried in order:
         * this view, then the window's content view (or the decor view), then the display metrics.
         * An exception counts as 0 by 0. For example, a view that is still 0 by 0 inside a 1080 by
         * 1920 content view caches 1080 by 1920.
         */
        public boolean measureLayout(Activity activity) {
            if ((this.cachedWidth == -1) || (this.cachedHeight == -1)) {
                int width;
                int height;
                try {
                    width = getWidth();
                    height = getHeight();
                    if ((width == 0) || (height == 0)) {
                        View contentView = activity.getWindow().findViewById(android.R.id.content);
                        if (contentView == null)
                            contentView = activity.getWindow().getDecorView();
                        width = contentView.getWidth();
                        height = contentView.getHeight();
                    }
                } catch (Exception exception) {
                    width = 0;
                    height = 0;
                }
                if ((width == 0) || (height == 0)) {
                    DisplayMetrics metrics = new DisplayMetrics();
                    Display display = activity.getWindowManager().getDefaultDisplay();
                    display.getMetrics(metrics);
                    width = metrics.widthPixels;
                    height = metrics.heightPixels;
                }
                this.cachedWidth = width;
                this.cachedHeight = height;
            }
            return updateLayout(this.cachedWidth, this.cachedHeight);
        }

        public void onClose() {
        }

        /**
         * Cancels every pending task of the controller, not just this view's, because the map is
         * shared.
         */
        @Override
        public void onDetachedFromWindow() {
            super.onDetachedFromWindow();
            synchronized (AdViewController.this.runnables) {
                Iterator<Runnable> iterator = AdViewController.this.runnables.values().iterator();
                while (iterator.hasNext()) {
                    Runnable runnable = iterator.next();
                    AdViewController.this.handler.removeCallbacks(runnable);
                }
                AdViewController.this.runnables.clear();
            }
        }

        /**
         * The new size replaces the cache. A refresh follows only after a first layout has
         * happened and only in displayMode 0.
         */
        @Override
        protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
            super.onSizeChanged(width, height, oldWidth, oldHeight);
            this.cachedWidth = width;
            this.cachedHeight = height;
            if ((this.lastWidth != -1) && (this.lastHeight != -1) && (AdViewController.this.model != null) && (AdViewController.this.model.settings.displayMode == 0))
                refresh();
        }
    }
}
