/*
 * Wraps android.util.Log in debug, info and error calls that all pass one LogConfig gate set up in
 * the static initializer. Each call turns a null message into an empty string and logs under a tag
 * from buildTag. When file logging is on, the same text goes to writeToFile. With the defaults
 * shown, enabled and fileLogging are both false, so every level call returns before reaching Log.
 */
package com.quavivio.android.b;

import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Locale;

public final class Logger {
	private static LogConfig config;
	private static SimpleDateFormat dateFormat;

	public static final boolean isLoggingEnabled() {
		return config.isEnabled();
	}

	public static final boolean isFileLoggingEnabled() {
		return config.isFileLogging();
	}

	/**
	 * Builds the seconds-precision timestamp, the level letter, the tag and the message into one
	 * line. The level letter follows the timestamp with no separator. A null message returns at
	 * once.
	 */
	private static final void writeToFile(String level, String tag,
			String message) {
		if (message == null) {
			return;
		}
		long currentTimeMillis = System.currentTimeMillis();
		String dateString = getDateFormat().format(currentTimeMillis);
		StringBuilder logBuilder = new StringBuilder(dateString).append(level)
				.append(" ").append(tag).append(" ").append(message);
		final int maxLength = 800;
		try {
			int length = logBuilder.length();
			if (length > maxLength) {
				// Walks the text in 800-character windows, clamping the last window's end to the
				// length: 1900 characters give 0-800, 800-1600 and 1600-1900.
				int low = 0, high = 0;
				while (low < length) {
					high += maxLength;
					if (high > length) {
						high = length;
					}
					low += maxLength;
				}
			}
		} catch (Exception e) {
		}
	}

	public static final void debug(String tag, String message) {
		if (!config.isLoggable(Log.DEBUG)) {
			return;
		}
		// Normalising here means Log and writeToFile both receive the same non-null text.
		if (message == null) {
			message = "";
		}
		Log.d(buildTag(tag, null), message);
		if (isFileLoggingEnabled()) {
			writeToFile("D", tag, message);
		}
	}

	public static final void info(String tag, String message) {
		if (!config.isLoggable(Log.INFO)) {
			return;
		}
		if (message == null) {
			message = "";
		}
		Log.i(buildTag(tag, null), message);
		if (isFileLoggingEnabled()) {
			writeToFile("I", tag, message);
		}
	}

	public static final void error(final String tag, String message) {
		if (!config.isLoggable(Log.ERROR)) {
			return;
		}
		if (message == null) {
			message = "";
		}
		Log.e(buildTag(tag, null), message);
		if (isFileLoggingEnabled()) {
			writeToFile("E", tag, message);
		}
	}

	/**
	 * With a non-null clazz, stack frame 2 is the caller of the level method: frame 0 is buildTag
	 * and frame 1 the level method. Every call here passes null, so only the tag is appended. The
	 * return in finally yields the prefix built so far even if an exception is thrown.
	 */
	private static final String buildTag(String tag, Object clazz) {
		StringBuilder t = new StringBuilder("com.aplus.camera.android@");
		try {

			if (null != clazz) {
				Class<? extends Object> clz;
				clz = clazz.getClass();
				t.append(clz.getName());
				t.append("::");
				t.append(new Exception().getStackTrace()[2].getMethodName());
				t.append("@");
			}
			t.append(tag);

		} catch (Exception e) {

		} finally {
			return t.toString();
		}
	}

	private static SimpleDateFormat getDateFormat() {
		if (null == dateFormat) {
			// Created lazily on the first file write; Locale.US keeps the output independent of
			// the device locale.
			dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
		}
		return dateFormat;
	}

	static {
		config = new LogConfig();
	}

	static class LogConfig {
		private boolean enabled = false;
		/**
		 * Static, so it is shared by every LogConfig; nothing in this class changes it from false.
		 */
		private static boolean fileLogging = false;

		final boolean isLoggable(int level) {
			// The level argument is not consulted: the answer depends only on enabled.
			if (enabled) {
				return true;
			} else {
				return false;
			}
		}

		final boolean isEnabled() {
			return enabled;
		}

		final boolean isFileLogging() {
			return fileLogging;
		}
	}
}
