/*
 * Computes how much a decoded bitmap must shrink to fit a memory budget. createScaler builds the
 * class held by a ScalerType by reflection. computeScale counts four bytes per pixel and compares
 * that with a budget set by screen area and heap size.
 */
package com.quavivio.android.a;

import com.quavivio.android.utils.AllUtils;

// 先计算没有压缩的bitmap占用内存的大小，然后根据允许占用内存的阈值计算压缩比例
public class ScalerFactory {
	public static AllUtils.Scaler createScaler(ScalerType type) {
		try {
			// Any throwable from creating or casting the instance falls back to a new
			// MemoryScaler, so a scaler is always returned.
			return (AllUtils.Scaler) type.getType().newInstance();
		} catch (Throwable t) {
			t.printStackTrace();
			return new MemoryScaler();
		}
	}

	public static class MemoryScaler implements AllUtils.Scaler {
		/**
		 * Set once when the class loads: a heap limit of at least 536870912 bytes (512 MiB)
		 * selects the larger budgets.
		 */
		private static boolean largeHeap = Runtime.getRuntime().maxMemory() >= 536870912L;

		@Override
		public float computeScale(int width, int height) {
			// Example: a 4000x3000 image needs 48000000 bytes. On a large screen with a large heap
			// that is over 12441600, so about 3.86 is returned; otherwise 1f.
			int memory = width * height * 4;
			scale = 1;
			sampleSize = 2;
			if (isLargeScreen()) {
				if (largeHeap) {
					if (memory > 12441600) {
						return memory / 12441600f;
					}
				} else {
					if (memory > 8294400) {
						return memory / 8294400f;
					}
				}
			} else if (isMediumScreen()) {
				if (largeHeap) {
					if (memory > 11059200) {
						return memory / 11059200f;
					}
				} else {
					if (memory > 7372800) {
						return memory / 7372800f;
					}
				}
			} else {
				if (largeHeap) {
					// Small screens take their budget from the screen itself, 16 bytes per screen
					// pixel with a large heap and 8 without.
					float limit = AllUtils.screen.width * AllUtils.screen.height * 4 * 4;
					if (memory > limit) {
						return memory / limit;
					}
				} else {
					float mul = 2;
					if (memory > AllUtils.screen.width * AllUtils.screen.height * 4 * mul) {
						return memory / (AllUtils.screen.width * AllUtils.screen.height * 4 * mul);
					}
				}
			}
			return 1f;
		}

		private static boolean isMediumScreen() {
			return AllUtils.screen.width * AllUtils.screen.height >= 720 * 1280 * 0.7;
		}

		private static boolean isLargeScreen() {
			return AllUtils.screen.width * AllUtils.screen.height >= 1080 * 1920 * 0.7;
		}

		int scale = 1;
		int sampleSize = 1;
	}

	public static enum ScalerType {
		HIGH(MemoryScaler.class);
		private Class type;

		private ScalerType(Class type) {
			this.type = type;
		}

		public Class getType() {
			return this.type;
		}
	}
}
