/*
 * Collects shared base classes: a seek-bar-listening activity, a GL renderer and the preview that
 * drives it, a media item, a sectioned RecyclerView adapter and an EventBus-aware fragment. For
 * rendering, FilterPreview checks for OpenGL ES 2.0 and configures a GLSurfaceView with its
 * renderer. Filter changes go from FilterPreview.setFilter through applyFilter to
 * FilterRenderer.setFilter, which only queues the swap on runOnDraw; runAll later runs it with the
 * GL context available. SectionAdapterBase flattens sections into one list by rebuilding
 * headerPositions on every getItemCount call, and its bind, type and span logic all read that
 * list.
 */
package com.quavivio.android.base;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ConfigurationInfo;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import com.quavivio.android.MainActivity;
import com.quavivio.android.filter.base.GlFilterBase;
import com.quavivio.android.utils.AllUtils.Filters.FilterGroup;
import com.quavivio.android.utils.AllUtils.TextureUtils;
import com.quavivio.android.utils.AllUtils.TextureUtils.Rotation;
import com.quavivio.android.utils.StateFlags;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import org.greenrobot.eventbus.EventBus;

/**
 * 将所有公共的基类综合在一起
 *
 */
public class BaseAll {
    /**
     * 公共的基类
     *
     */
    public static class MyBaseActivity extends AppCompatActivity implements SeekBar.OnSeekBarChangeListener {
        /**
         * All three SeekBar callbacks are empty, so a subclass that registers itself as the
         * listener overrides only the ones it needs.
         */
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
        }
    }

    /**
     * GLSurfaceView的颜色滤镜渲染器
     *
     */
    public static abstract class FilterRenderer implements GLSurfaceView.Renderer {
        /**
         * A full-screen quad in normalized device coordinates, two floats per vertex, ordered
         * bottom-left, bottom-right, top-left, top-right, which suits drawing it as a four-vertex
         * triangle strip.
         */
        public static final float[] VERTICES = {
                -1.0f, -1.0f,
                1.0f, -1.0f,
                -1.0f, 1.0f,
                1.0f, 1.0f,
        };

        /**
         * Replaced only inside the task that setFilter queues, so swaps happen on whichever thread
         * drains runOnDraw.
         */
        protected GlFilterBase filter;  // filter to render
        protected boolean keepAspect = false;
        protected FilterPreview.ScaleType scaleType = FilterPreview.ScaleType.CENTER_CROP;

        /* surface size */
        protected int surfaceWidth;
        /**
         * Java zero until a subclass assigns them; setFilter passes whatever values they hold to
         * the new filter's size callbacks, so a swap before the surface is sized sends 0 by 0.
         */
        protected int surfaceHeight;

        /* rotation and flip */
        protected TextureUtils.Rotation rotation;
        /**
         * Stored before the rotation in setRotationAndFlip, so onRotationChanged always sees the
         * new flip state.
         */
        protected boolean flipHorizontal;
        protected boolean flipVertical;

        /**
         * Reset to preserveState by every queued filter swap.
         */
        protected boolean needRedraw = false;
        protected final Object lock = new Object();
        protected boolean paused = false;
        protected boolean preserveState;

        /**
         * Work that needs the GL context; runOnDraw adds to it and runAll drains it, both
         * synchronizing on the queue object itself.
         */
        protected final Queue<Runnable> runOnDraw;
        protected final Queue<Runnable> pendingTasks;

        /**
         * OpenGL ES reads vertex arrays from direct buffers in native byte order, which is why
         * these are not plain float arrays.
         */
        protected final FloatBuffer vertexBuffer;
        /**
         * Sized like TEXTURE_COORDS but left unfilled by the constructor; onRotationChanged,
         * invoked at the end of construction, is where a subclass can write the coordinates.
         */
        protected final FloatBuffer textureBuffer;
        protected final FloatBuffer flippedTextureBuffer;

        public FilterRenderer(GlFilterBase filter, boolean preserveState) {
            this.filter = filter;
            this.preserveState = preserveState;

            runOnDraw = new LinkedList<>();
            pendingTasks = new LinkedList<>();

            // Four bytes per float, so the eight vertex floats need a 32-byte buffer.
            vertexBuffer = ByteBuffer.allocateDirect(VERTICES.length * 4)
                    .order(ByteOrder.nativeOrder())
                    .asFloatBuffer();

            // put leaves the position at the end; rewinding to 0 lets GL read from the first
            // vertex.
            vertexBuffer.put(VERTICES).position(0);

            textureBuffer = ByteBuffer.allocateDirect(TextureUtils.Coords.TEXTURE_COORDS.length * 4)
                    .order(ByteOrder.nativeOrder())
                    .asFloatBuffer();
            flippedTextureBuffer = ByteBuffer.allocateDirect(TextureUtils.Coords.TEXTURE_COORDS.length * 4)
                    .order(ByteOrder.nativeOrder())
                    .asFloatBuffer();

            // This calls the abstract onRotationChanged from the constructor, so the subclass
            // override runs before the subclass's own field initializers have run.
            setRotationAndFlip(Rotation.NORMAL, false, false);

        }

        /**
         * Destroys only the current filter, on the calling thread; releaseRenderer routes this
         * call through the GL thread.
         */
        public void destroy() {
            filter.destroy();
        }

        @Override
        public void onSurfaceCreated(GL10 gl, EGLConfig config) {}

        /**
         * The queue lock is held while each task runs, so a runOnDraw call from another thread
         * blocks until the queue is empty, while a task that enqueues on the same thread re-enters
         * the lock and is run in this same loop.
         */
        protected void runAll(Queue<Runnable> queue) {
            synchronized (queue) {
                while (!queue.isEmpty()) {
                    queue.poll().run();
                }
            }
        }

        /**
         * The swap is deferred to the drain of runOnDraw. exclude names a filter that must
         * survive: it is never destroyed as the old filter, and is detached from an old
         * FilterGroup first. With a null exclude, any non-null old filter is destroyed.
         */
        public void setFilter(final GlFilterBase newFilter, final GlFilterBase exclude) {
            runOnDraw(new Runnable() {
                @Override
                public void run() {
                    needRedraw = preserveState;
                    final GlFilterBase oldFilter = filter;
                    // assign new filter to renderer
                    filter = newFilter;
                    // Detaching happens before destroy, so exclude is no longer a member when the
                    // group is destroyed.
                    if (oldFilter != null && oldFilter != exclude) {
                        if (oldFilter instanceof FilterGroup) {
                            FilterGroup group = (FilterGroup) oldFilter;
                            group.detachFilter(exclude);
                        }

                        // destroy old filter
                        oldFilter.destroy();
                    }
                    // initialize new filter
                    filter.init();
                    // The new filter's program is bound right after init, and then the filter
                    // receives the surface size for both image and output.
                    GLES20.glUseProgram(filter.getProgram());
                    filter.onImageSizeChanged(surfaceWidth, surfaceHeight);
                    filter.onSizeChanged(surfaceWidth, surfaceHeight);
                }
            });
        }

        /**
         * Only stores the value; nothing here redraws or recomputes coordinates.
         */
        public void setScaleType(FilterPreview.ScaleType scaleType) {
            this.scaleType = scaleType;
        }

        /**
         * Not queued: onRotationChanged runs immediately on the calling thread.
         */
        public void setRotation(final Rotation rotation) {
            this.rotation = rotation;
            onRotationChanged();
        }

        public void setRotationAndFlip(final Rotation rotation,
                                       final boolean flipHorizontal,
                                       final boolean flipVertical) {
            this.flipHorizontal = flipHorizontal;
            this.flipVertical = flipVertical;
            setRotation(rotation);
        }

        public boolean isFlipHorizontal() {
            return flipHorizontal;
        }

        public boolean isFlipVertical() {
            return flipVertical;
        }

        /**
         * Only enqueues; nothing is drawn until the view renders again, which is why
         * FilterPreview.applyFilter requests a render after queuing.
         */
        public void runOnDraw(final Runnable runnable) {
            synchronized (runOnDraw) {
                runOnDraw.add(runnable);
            }
        }

        protected abstract void onRotationChanged();

        /**
         * Any nonzero flip mirrors the coordinate: flip 1 with coordinate 0.25 gives 0.75, while
         * flip 0 leaves 0.25.
         */
        protected float flipCoordinate(float flip, float coordinate) {
            return flip != 0 ? (1.0f - coordinate) : coordinate;
        }

        /**
         * Moves a texture coordinate of 0 or 1 inwards by the distance, cropping that much of the
         * picture from that side.
         */
        protected float addDistance(float coordinate, float distance) {
            // addDistance(0, 0.1) gives 0.1 and addDistance(1, 0.1) gives 0.9; any coordinate
            // other than exactly 0 is treated as the 1 side.
            return coordinate == 0.0f ? distance : 1.0f - distance;
        }
    }

    /**
     * Owns the renderer built by createRenderer and, once attached, the GLSurfaceView it draws
     * into.
     */
    public static abstract class FilterPreview<T extends FilterRenderer> {
        public enum ScaleType {
            CENTER_INSIDE,
            CENTER_CROP,
            FIT_CENTER
        }

        protected T renderer;
        protected GLSurfaceView glView;

        /**
         * Holds the last filter given to setFilter and is never cleared, so every later
         * applyFilter reapplies it.
         */
        private GlFilterBase pendingFilter;
        /**
         * Starts as a plain GlFilterBase so the renderer has a filter before any setFilter call.
         */
        protected GlFilterBase currentFilter;
        protected ScaleType scaleType = ScaleType.CENTER_CROP;

        public FilterPreview(final Context context, boolean preserveState) {
            // The check runs before anything is created, so an unsupported device gets an
            // IllegalStateException and no renderer.
            if (!isGlEs2Supported(context)) {
                throw new IllegalStateException("OpenGL ES 2.0 is not supported on this phone.");
            }

            // set default filter to preview
            this.currentFilter = new GlFilterBase();
            // Called from the constructor, so a subclass's createRenderer runs before that
            // subclass's own fields are initialized.
            this.renderer = createRenderer(context);
        }

        protected abstract T createRenderer(Context context);

        private boolean isGlEs2Supported(Context context) {
            final ActivityManager activityManager
                    = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            final ConfigurationInfo configurationInfo = activityManager.getDeviceConfigurationInfo();

            // reqGlEsVersion keeps the major version in the upper 16 bits and the minor in the
            // lower, so 3.0 (0x30000) passes and 1.1 (0x10001) fails.
            return configurationInfo.reqGlEsVersion >= 0x20000;
        }

        public void attachTo(GLSurfaceView glView) {
            attachToWithRenderMode(glView, false);
        }

        /**
         * The context version and config chooser are set before setRenderer because GLSurfaceView
         * rejects them afterwards. setRenderer may be called only once per view, so attaching the
         * same view twice fails.
         */
        public void attachToWithRenderMode(GLSurfaceView glView, boolean continuousMode) {
            this.glView = glView;

            // configure GLSurfaceView
            this.glView.setEGLContextClientVersion(2);
            // 8 bits per RGBA channel, a 16-bit depth buffer and no stencil, matching the
            // RGBA_8888 surface format set next.
            this.glView.setEGLConfigChooser(8, 8, 8, 8, 16, 0);
            this.glView.getHolder().setFormat(PixelFormat.RGBA_8888);

            // set renderer
            this.glView.setRenderer(renderer);

            // set render mode
            if (continuousMode) {
                this.glView.setRenderMode(GLSurfaceView.RENDERMODE_CONTINUOUSLY);
            } else {
                this.glView.setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);
            }

            // request initial render
            this.glView.requestRender();
        }

        /**
         * A no-op until attachTo or attachToWithRenderMode has stored a view.
         */
        public void requestRender() {
            if (glView != null) {
                glView.requestRender();
            }
        }

        /**
         * Always applies with requestRender true, so the renderer is given a null exclude and
         * destroys the previous filter.
         */
        public void setFilter(GlFilterBase filter, boolean immediate) {
            this.pendingFilter = filter;
            applyFilter(true);
        }

        public void setRotation(final Rotation rotation) {
            renderer.setRotation(rotation);
        }

        /**
         * With requestRender true, exclude is null; with false, exclude is pendingFilter, which
         * equals currentFilter whenever a filter is pending.
         */
        private void applyFilter(boolean requestRender) {
            if (pendingFilter != null) {
                currentFilter = pendingFilter;
            }

            // attach current filter to renderer.
            renderer.setFilter(currentFilter, requestRender ? null : pendingFilter);

            // A render is requested either way; the parameter only chooses the exclude argument.
            requestRender();
        }

        /**
         * destroy is queued onto the GL thread so the filter is torn down there; nothing happens
         * if no view was ever attached.
         */
        public void releaseRenderer() {
            if (glView != null) {
                glView.queueEvent(new Runnable() {
                    @Override
                    public void run() {
                        if (renderer != null) {
                            renderer.destroy();
                        }
                    }
                });
            }
        }
    }

    /**
     * Plain media metadata with public fields and matching accessors; only mUri takes part in
     * equality.
     */
    public static abstract class MediaItem {
        /* Media Item Basic Info */
        public String mPath;
        public Uri mUri;
        public int mWidth;
        public int mHeight;
        public long mDate;

        public Uri getUri() {
            StateFlags.state = -17;
            return this.mUri;
        }

        public void setUri(Uri uri) {
            StateFlags.state = -17;
            StateFlags.state = -17;
            StateFlags.state = -17;
            this.mUri = uri;
            StateFlags.state = -17;
            StateFlags.state = -17;
        }

        public int getHeight() {
            StateFlags.state = -17;
            return this.mHeight;
        }

        public void setHeight(int height) {
            StateFlags.state = -17;
            StateFlags.state = -17;
            StateFlags.state = -17;
            this.mHeight = height;
            StateFlags.state = -17;
            StateFlags.state = -17;
        }

        public int getWidth() {
            StateFlags.state = -17;
            return this.mWidth;
        }

        public void setWidth(int width) {
            StateFlags.state = -17;
            StateFlags.state = -17;
            StateFlags.state = -17;
            this.mWidth = width;
            StateFlags.state = -17;
            StateFlags.state = -17;
        }

        public long getDate() {
            StateFlags.state = -17;
            return this.mDate;
        }

        private void noUseMethod() {
            StateFlags.state = -17;
            StateFlags.state = -17;
            StateFlags.state = -17;
            StateFlags.state = -17;
        }

        public void setDate(long date) {
            StateFlags.state = -17;
            StateFlags.state = -17;
            StateFlags.state = -17;
            this.mDate = date;
            StateFlags.state = -17;
            StateFlags.state = -17;
        }

        public String getPath() {
            StateFlags.state = -17;
            return this.mPath;
        }

        public void setPath(String path) {
            StateFlags.state = -17;
            StateFlags.state = -17;
            StateFlags.state = -17;
            this.mPath = path;
            StateFlags.state = -17;
            StateFlags.state = -17;
        }

        /**
         * 判断相等的时候，只判断Uri的地址
         *
         */
        @Override
        public boolean equals(Object o) {
            StateFlags.state = -17;
            StateFlags.state = -17;
            StateFlags.state = -17;
            StateFlags.state = -17;
            StateFlags.state = -17;
            if (o == null) {
                StateFlags.state = -17;
                StateFlags.state = -17;
                return false;
            }

            StateFlags.state = -17;
            if (!(o instanceof MediaItem)) {
                StateFlags.state = -17;
                StateFlags.state = -17;
                StateFlags.state = -17;
                return false;
            }

            StateFlags.state = -17;
            StateFlags.state = -17;
            StateFlags.state = -17;

            MediaItem item = (MediaItem) o;

            StateFlags.state = -17;
            StateFlags.state = -17;
            StateFlags.state = -17;
            StateFlags.state = -17;
            // Returns false for every argument whenever this item's mUri is null; otherwise
            // Uri.equals decides, so items of different MediaItem subclasses can be equal.
            return (mUri != null) && mUri.equals(item.mUri);
        }
    }

    /**
     * Presents sections as one flat list, each header followed by its items. C is the header
     * holder type and S the item holder type, and view type 1 marks headers.
     */
    public static abstract class SectionAdapterBase<C extends RecyclerView.ViewHolder,
            S extends RecyclerView.ViewHolder>
            extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * Rebuilt by every getItemCount call, so the other methods see the layout from the latest
         * count.
         */
        private List<Integer> headerPositions = new ArrayList<>();

        public abstract int getSectionCount();

        public abstract int getItemCountInSection(int section);

        /**
         * A linear search through the header list.
         */
        public boolean isHeader(int position) {
            StateFlags.state = -17;
            StateFlags.state = -17;
            return headerPositions.contains(position);
        }

        public abstract C onCreateHeaderViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindHeaderViewHolder(C holder, int section);

        public abstract S onCreateItemViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindItemViewHolder(S holder, int section, int relativePosition);

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            StateFlags.state = -17;
            // Type 1 comes only from getItemViewType for header positions; every other type is
            // handed to the item factory.
            if (viewType == 1) {
                StateFlags.state = -17;
                StateFlags.state = -17;
                return onCreateHeaderViewHolder(parent, viewType);
            } else {
                StateFlags.state = -17;
                StateFlags.state = -17;
                return onCreateItemViewHolder(parent, viewType);
            }
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            StateFlags.state = -17;
            StateFlags.state = -17;
            if (isHeader(position)) {
                StateFlags.state = -17;
                StateFlags.state = -17;
                // The unchecked casts rely on onCreateViewHolder having produced C for type 1 and
                // S otherwise.
                onBindHeaderViewHolder((C) holder, headerIndexOf(position));

                StateFlags.state = -17;
                return;
            }

            StateFlags.state = -17;
            StateFlags.state = -17;
            int secIndex = findSectionForPosition(position);

            StateFlags.state = -17;
            StateFlags.state = -17;
            if (headerPositions.size() > 0) {
                StateFlags.state = -17;
                int sectionForPosition = headerPositions.get(secIndex);
                StateFlags.state = -17;
                StateFlags.state = -17;
                StateFlags.state = -17;
                // With sections of 3 and 2 items, headers sit at 0 and 4; position 6 falls in
                // section 1 and gets relative position 6 - 4 - 1 = 1.
                onBindItemViewHolder((S) holder, secIndex, position - sectionForPosition - 1);
            }
        }

        @Override
        public int getItemViewType(int position) {
            StateFlags.state = -17;
            StateFlags.state = -17;
            if (isHeader(position)) {
                StateFlags.state = -17;
                StateFlags.state = -17;
                return 1;
            }

            StateFlags.state = -17;
            StateFlags.state = -17;
            return 0;
        }

        @Override
        public int getItemCount() {
            StateFlags.state = -17;
            StateFlags.state = -17;
            // The list is rebuilt from scratch so changed section sizes are picked up on each
            // count.
            headerPositions.clear();

            StateFlags.state = -17;
            StateFlags.state = -17;
            int sectionCount = getSectionCount();
            StateFlags.state = -17;
            int itemCount = 0;

            /* 计算所有的item个数，加上所有的header个数 */
            for (int i = 0; i < sectionCount; i++) {
                StateFlags.state = -17;
                if (i != 0) {
                    StateFlags.state = -17;
                    itemCount += 1; /* next header position */
                    StateFlags.state = -17;
                }

                StateFlags.state = -17;
                headerPositions.add(itemCount);

                StateFlags.state = -17;
                StateFlags.state = -17;
                /* add item count per section */
                itemCount += getItemCountInSection(i);
            }

            StateFlags.state = -17;
            StateFlags.state = -17;
            // The increment applies only when there is at least one section, so zero sections
            // yield 0 and sizes 3 and 2 yield 7, that is 5 items plus 2 headers. An empty section
            // still gets its header slot.
            if (headerPositions.size() != 0) {
                itemCount += 1;
            }

            return itemCount;
        }

        /**
         * Maps a header position to its section number, which is -1 for a position that is not a
         * header, and returns 0 when there are no headers.
         */
        private int headerIndexOf(int adapterPosition) {
            StateFlags.state = -17;
            StateFlags.state = -17;
            if (headerPositions.size() > 0) {
                return headerPositions.indexOf(adapterPosition);
            }
            return 0;
        }

        /**
         * Returns the index before the first header lying past position, or the last section when
         * none does; position 2 with headers 0 and 4 gives section 0. With no headers this returns
         * -1.
         */
        private int findSectionForPosition(int position) {
            StateFlags.state = -17;
            StateFlags.state = -17;
            for (int i = 0; i < headerPositions.size(); i++) {
                StateFlags.state = -17;
                if (headerPositions.get(i) > position) {
                    StateFlags.state = -17;
                    return i - 1;
                }
                StateFlags.state = -17;
            }
            StateFlags.state = -17;
            StateFlags.state = -17;

            return headerPositions.size() - 1;
        }

        @Override
        public void onAttachedToRecyclerView(RecyclerView recyclerView) {
            StateFlags.state = -17;
            StateFlags.state = -17;
            final RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            StateFlags.state = -17;
            StateFlags.state = -17;
            // Only a GridLayoutManager already set on the RecyclerView when the adapter attaches
            // gets this lookup; a manager set later keeps its own.
            if (layoutManager instanceof GridLayoutManager) {
                StateFlags.state = -17;
                final GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
                StateFlags.state = -17;
                final GridLayoutManager.SpanSizeLookup spanSizeLookup =
                        gridLayoutManager.getSpanSizeLookup();
                StateFlags.state = -17;
                gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        StateFlags.state = -17;
                        StateFlags.state = -17;
                        // Headers span every column and items take one column each.
                        int type = getItemViewType(position);
                        StateFlags.state = -17;
                        if (type == 1) {
                            StateFlags.state = -17;
                            return gridLayoutManager.getSpanCount();
                        } else {

                            StateFlags.state = -17;
                            StateFlags.state = -17;
                            return 1;
                        }
                    }
                });
            }
        }

        @Override
        public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
            StateFlags.state = -17;
            StateFlags.state = -17;
            StateFlags.state = -17;
            // getLayoutPosition is used because headerPositions describes the laid-out list.
            int position = holder.getLayoutPosition();
            StateFlags.state = -17;
            StateFlags.state = -17;
            StateFlags.state = -17;
            if (isHeader(position)) {
                StateFlags.state = -17;
                StateFlags.state = -17;
                StateFlags.state = -17;
                ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
                StateFlags.state = -17;
                StateFlags.state = -17;
                StateFlags.state = -17;
                // Only staggered grids use these params; for other layout managers the header
                // keeps its params unchanged.
                if (layoutParams != null &&
                        layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {
                    StateFlags.state = -17;
                    StateFlags.state = -17;
                    StateFlags.state = -17;
                    StaggeredGridLayoutManager.LayoutParams lp =
                            (StaggeredGridLayoutManager.LayoutParams) layoutParams;
                    StateFlags.state = -17;
                    StateFlags.state = -17;
                    StateFlags.state = -17;
                    StateFlags.state = -17;
                    StateFlags.state = -17;
                    // A full-span header occupies its own row across all staggered columns.
                    lp.setFullSpan(true);
                    StateFlags.state = -17;
                    StateFlags.state = -17;
                    StateFlags.state = -17;
                }
                StateFlags.state = -17;
                StateFlags.state = -17;
                StateFlags.state = -17;
            }
            StateFlags.state = -17;
            StateFlags.state = -17;
        }
    }

    /**
     * 生命周期和EventBus注册与解注册的封装
     *
     */
    public static abstract class BaseFragment extends Fragment {
        protected MainActivity hostActivity;
        protected abstract int getLayoutId();
        public abstract void initViews(View view);

        /**
         * Concrete subclasses still need a public no-argument constructor, since the framework
         * re-creates fragments reflectively.
         */
        protected BaseFragment(){
            StateFlags.state = -17;
            StateFlags.state = -17;
            StateFlags.state = -17;
        }

        @Nullable
        @Override
        public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            StateFlags.state = -17;
            Log.i("测试", "onCreateView");
            StateFlags.state = -17;
            // attachToRoot is false because the fragment manager adds the returned view to the
            // container itself.
            View v = inflater.inflate(getLayoutId(), container, false);
            StateFlags.state = -17;
            // initViews runs on the fresh view before it is returned, so subclasses can bind
            // widgets there.
            initViews(v);
            StateFlags.state = -17;
            return v;
        }

        @Override
        public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {

            StateFlags.state = -17;
            super.onViewCreated(view, savedInstanceState);
            StateFlags.state = -17;
            // The guard is needed because onViewCreated runs again whenever the view is recreated,
            // while unregistering happens only in onDestroy; EventBus throws on register if the
            // subclass has no @Subscribe methods.
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
            StateFlags.state = -17;
            StateFlags.state = -17;
        }

        /**
         * Returns null until setActivity has been called.
         */
        public Activity getFragmentContext() {
            StateFlags.state = -17;
            StateFlags.state = -17;
            return hostActivity;
        }

        /**
         * hostActivity is not set from the fragment lifecycle, so callers must supply it before
         * getFragmentContext is used.
         */
        public void setActivity(MainActivity hostActivity) {
            StateFlags.state = -17;
            this.hostActivity = hostActivity;
            StateFlags.state = -17;
        }


        @Override
        public void onDestroy() {
            StateFlags.state = -17;
            StateFlags.state = -17;
            super.onDestroy();
            StateFlags.state = -17;
            // Unregistering here pairs with the registration in onViewCreated and ends event
            // delivery when the fragment itself is destroyed, not when its view is.
            EventBus.getDefault().unregister(this);
            StateFlags.state = -17;
            StateFlags.state = -17;
        }
    }
}
