/*
 * Combines a MalakoPaintFilter and a TwoPassFilter in one art filter group, and defines both GL
 * filter types used here. BitmapOverlayFilter decodes a drawable, uploads it as a texture on the
 * GL thread, and binds it to texture unit 3 as a second sampler beside the normal input.
 * TwoPassFilter draws the input through a tone filter into one offscreen target and through a blur
 * into another, then a dual-texture filter combines both into the bound target. Both need onInit
 * before drawing, and TwoPassFilter also needs onSizeChanged before renderFrame.
 */
package com.quavivio.android.filter.filters.paint;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLES20;

import com.quavivio.android.FilterProActivity;
import com.quavivio.android.GalleryApplication;
import com.quavivio.android.filter.base.GlFilterBase;
import com.quavivio.android.filter.base.GlFilterBase.SingleInputFilter;
import com.quavivio.android.filter.filters.artfilter.common.BlurFilter;
import com.quavivio.android.filter.filters.artfilter.common.DualTextureBlurFilter;
import com.quavivio.android.filter.filters.artfilter.common.MultiPassGroupFilter;
import com.quavivio.android.utils.AllUtils;

import java.nio.FloatBuffer;

public class PaintFilterGroup extends AllUtils.Filters.FilterGroup.ArtFilter {

	private final MalakoPaintFilter paintFilter;
	private final TwoPassFilter twoPassFilter;
	
	public static class BitmapOverlayFilter extends SingleInputFilter {
		/**
		 * Loaded once when the class loads, through the application rather than a passed Context,
		 * so every instance shares the same fragment shader source.
		 */
		private static final String filterShader = AllUtils.GlUtils.AssetLoader.loadAsset(GalleryApplication.getApplication(), "shader/artfilter/filter5/filter4.glsl");
		
		private int inputTextureLocation;
		private Bitmap overlayBitmap;
		/**
		 * Stays -1 until the upload runnable creates a texture, and that runnable only uploads
		 * while it is -1.
		 */
		public int overlayTexture = -1;
		
		public BitmapOverlayFilter(Context context, int filterResource) {
			super("attribute vec4 position;\nattribute vec4 inputTextureCoordinate;\n \nvarying vec2 textureCoordinate;\n \nvoid main()\n{\n    gl_Position = position;\n    textureCoordinate = inputTextureCoordinate.xy;\n}",
					filterShader);
			// If decoding yields null, setBitmap stores null and schedules no upload, so
			// overlayTexture stays -1.
			setBitmap(android.graphics.BitmapFactory.decodeResource(context.getResources(), filterResource));
		}
		
		@Override
		public void onInit() {
			super.onInit();
			// The location comes from the program returned by getProgram once super.onInit has
			// run, and bindUniforms reuses it on every draw.
			inputTextureLocation = GLES20.glGetUniformLocation(getProgram(), "inputImageTexture2");
		}
		
		@Override
		protected void bindUniforms() {
			super.bindUniforms();
			GLES20.glActiveTexture(GLES20.GL_TEXTURE3);
			GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, overlayTexture);
			// The sampler is set to 3 to match the GL_TEXTURE3 unit activated two lines above.
			GLES20.glUniform1i(inputTextureLocation, 3);
		}
		
		public void setBitmap(final Bitmap bitmap) {
			// A recycled bitmap is ignored and the stored one kept, while null replaces the stored
			// bitmap and schedules nothing.
			if (bitmap != null && bitmap.isRecycled()) return;
			
			overlayBitmap = bitmap;
			if (overlayBitmap == null) return;
			
			// Upload the overlay texture on the GL thread
			runOnDraw(new Runnable() {
				@Override
				public void run() {
					if (overlayTexture == -1) {
						// Checked again inside the runnable because it runs later on the GL
						// thread, when the captured bitmap may already be recycled.
						if (!bitmap.isRecycled()) {
							GLES20.glActiveTexture(GLES20.GL_TEXTURE3);
							overlayTexture = AllUtils.GlUtils.loadTexture(bitmap, -1, false);
						}
					}
				}
			});
		}
		
		@Override
		public void renderFrame(int textureId, FloatBuffer verticeBuffer, FloatBuffer textureCoordinateBuffer) {
				super.renderFrame(textureId, verticeBuffer, textureCoordinateBuffer);
		}
		
		@Override
		public void onDestroy() {
			super.onDestroy();
			if (overlayBitmap != null && !overlayBitmap.isRecycled()) {
				overlayBitmap.recycle();
				overlayBitmap = null;
			}
			// Resetting to -1 lets a later setBitmap upload a fresh texture.
			GLES20.glDeleteTextures(1, new int[] {overlayTexture}, 0);
			overlayTexture = -1;
		}

	}
	
	/**
	 * Owns three child filters and two offscreen framebuffer/texture pairs, forwarding each
	 * lifecycle call to every child after its own.
	 */
	public static class TwoPassFilter extends GlFilterBase {
		
		private MultiPassGroupFilter lutFilter;
		private BlurFilter overlayFilter;
		private DualTextureBlurFilter maskFilter;
		
		private int[] pass1Textures;
		private int[] pass2Textures;
		private int[] pass1Framebuffers;
		private int[] pass2Framebuffers;
		
		public TwoPassFilter(Context context) {
			super("attribute vec4 position;\nattribute vec4 inputTextureCoordinate;\n \nvarying vec2 textureCoordinate;\n \nvoid main()\n{\n    gl_Position = position;\n    textureCoordinate = inputTextureCoordinate.xy;\n}",
					"varying highp vec2 textureCoordinate;\n \nuniform sampler2D inputImageTexture;\n \nvoid main()\n{\n     gl_FragColor = texture2D(inputImageTexture, textureCoordinate);\n}");
			// -1 marks targets not yet allocated. They stay -1 until onSizeChanged runs, so
			// rendering needs a size first.
			pass1Textures = new int[] {-1};
			pass2Framebuffers = new int[] {-1};
			pass2Textures = new int[] {-1};
			pass1Framebuffers = new int[] {-1};
			lutFilter = FilterProActivity.ToneFilterFactory.createToneFilter(context, 1.0f);
			overlayFilter = new BlurFilter(context, -4.0f, 1.0f);
			maskFilter = new DualTextureBlurFilter(context);
		}
		
		@Override
		public void onInit() {
			super.onInit();
			lutFilter.onInit();
			overlayFilter.onInit();
			maskFilter.onInit();
		}

		@Override
		public void onPrepare() {
			super.onPrepare();
			lutFilter.onPrepare();
			overlayFilter.onPrepare();
			maskFilter.onPrepare();
		}
		
		@Override
		public void onSizeChanged(int width, int height) {
			super.onSizeChanged(width, height);
			lutFilter.onSizeChanged(width, height);
			overlayFilter.onSizeChanged(width, height);
			maskFilter.onSizeChanged(width, height);
			// Only pass 1 is given halfFloatSupported. Pass 2 is allocated with the helper's own
			// settings.
			AllUtils.GlUtils.createFramebuffer(width, height, pass1Framebuffers, pass1Textures, halfFloatSupported);
			AllUtils.GlUtils.createFramebuffer(width, height, pass2Framebuffers, pass2Textures);
		}
		
		@Override
		public void renderFrame(int textureId, FloatBuffer verticeBuffer,
				FloatBuffer textureCoordinateBuffer) {
			// Filter first pass
			GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, pass1Framebuffers[0]);
			GLES20.glViewport(0, 0, outputWidth, outputHeight);
			GLES20.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
			GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
			// Only the tone pass is given its output framebuffer explicitly. The blur pass relies
			// on whatever framebuffer is bound.
			lutFilter.setOutputFramebuffer(pass1Framebuffers[0]);
			lutFilter.renderFrame(textureId, verticeBuffer, textureCoordinateBuffer);
			GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
			
			// Second pass
			GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, pass2Framebuffers[0]);
			GLES20.glViewport(0, 0, outputWidth, outputHeight);
			GLES20.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
			GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
			// The blur reads the original textureId, not the pass-1 result, so the two passes work
			// on the same input independently.
			overlayFilter.renderFrame(textureId, verticeBuffer, textureCoordinateBuffer);
			GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
			
			// Blend first pass texture with second pass texture
			maskFilter.setSecondTexture(pass1Textures[0], rotation, flipHorizontal, flipVertical);
			// When no target is set, framebuffer 0 is still bound from the previous step, so the
			// blend draws to the default framebuffer.
			if (targetFramebuffer[0] != -1) {
				GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, targetFramebuffer[0]);
			}
			
			maskFilter.renderFrame(pass2Textures[0], verticeBuffer, textureCoordinateBuffer);
		}
		
		@Override
		public void onDestroy() {
			super.onDestroy();
			
			if (lutFilter != null) lutFilter.onDestroy();
			if (overlayFilter != null) overlayFilter.onDestroy();
			if (maskFilter != null) maskFilter.onDestroy();
			
			// Each array is nulled after deletion so a repeated onDestroy skips deleting the same
			// names again.
			if (pass1Textures != null) {
				GLES20.glDeleteTextures(pass1Textures.length, pass1Textures, 0);
				pass1Textures = null;
			}
			if (pass1Framebuffers != null) {
				GLES20.glDeleteFramebuffers(pass1Framebuffers.length, pass1Framebuffers, 0);
				pass1Framebuffers = null;
			}
			if (pass2Textures != null) {
				GLES20.glDeleteTextures(pass2Textures.length, pass2Textures, 0);
				pass2Textures = null;
			}
			if (pass2Framebuffers != null) {
				GLES20.glDeleteFramebuffers(pass2Framebuffers.length, pass2Framebuffers, 0);
				pass2Framebuffers = null;
			}
		}
	}
	
	/**
	 * The paint filter is added first and made the frame sink, the saturation and contrast values
	 * are applied to the group, and the two-pass filter is added last.
	 */
	public PaintFilterGroup(Context context) {
		paintFilter = new MalakoPaintFilter(context);
		addFilter(paintFilter);
		setFrameSink(paintFilter);
		setSaturation(60);
		setContrast(49);
		
		twoPassFilter = new TwoPassFilter(context);
		addFilter(twoPassFilter);
	}
	
	@Override
	public boolean isReady() {
		// The group reports itself ready and finished unconditionally, without checking whether
		// any child texture has been uploaded.
		return true;
	}
	
	@Override
	public boolean isFinished() {
		return true;
	}
	
}
