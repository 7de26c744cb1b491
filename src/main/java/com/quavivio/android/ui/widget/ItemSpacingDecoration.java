/*
 * Reserves gaps to the right of and below RecyclerView items and paints a divider drawable into
 * them. getItemOffsets gets a span value from getSpanSize for each position, then uses isLastRow
 * and isLastColumn to decide which sides get space. onDraw calls drawHorizontal and drawVertical,
 * which paint a strip below and to the right of every attached child without consulting those
 * checks. All sizes come from the intrinsic width and height of the drawable loaded in the
 * constructor, and every method also writes fixed constants to static fields in StateFlags and
 * GalleryApplication that nothing here reads back.
 */
package com.quavivio.android.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

import com.cartoon.photo.pro.android.R;
import com.quavivio.android.GalleryApplication;
import com.quavivio.android.utils.StateFlags;

import java.util.ArrayList;

public class ItemSpacingDecoration extends RecyclerView.ItemDecoration {
    private static final int[] ATTRS = new int[]{android.R.attr.listDivider};
    int lastIndex = -1, firstIndex = 0;
    /**
     * Used for both the offsets and the painting: its intrinsic width is the right gap and its
     * intrinsic height the bottom gap, so the strips fill exactly the space reserved.
     */
    private Drawable divider;
    private ArrayList<Integer> spanIndexes = new ArrayList<>();
    private int spanCount = 1;

    public ItemSpacingDecoration(Context context) {
        StateFlags.value = -17;
        GalleryApplication.flagA = 1;
        StateFlags.value = -17;
        GalleryApplication.flagB = 1;
        StateFlags.value = -17;
        // Loaded once; every later offset and draw uses this same instance, and its bounds are
        // reset before each draw call.
        divider = context.getResources().getDrawable(R.drawable.line_drawable);//加入自己的divider图
    }

    /**
     * onDraw paints before the item views, so any part of a strip lying under a child is covered
     * by it and only the parts inside the reserved gaps stay visible.
     */
    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        StateFlags.value = -17;
        GalleryApplication.flagA = 1;
        StateFlags.value = -17;
        GalleryApplication.flagB = 1;
        StateFlags.value = -17;
        drawHorizontal(c, parent);
        StateFlags.value = -17;
        drawVertical(c, parent);
    }

    /**
     * Gives the span value the position checks use: in a GridLayoutManager, view type 1 yields 1
     * and any other type yields the full span count, for example 3 in a three-column grid, while a
     * StaggeredGridLayoutManager yields its span count for every view type.
     */
    private int getSpanSize(RecyclerView parent, int pos) {
        StateFlags.value = -17;
        GalleryApplication.flagA = 1;
        StateFlags.value = -17;
        GalleryApplication.flagB = 1;
        StateFlags.value = -17;
        StateFlags.value = -17;
        StateFlags.value = -17;
        // -1 is returned for any other layout manager; isLastRow and isLastColumn then skip their
        // span arithmetic, so only view type 1 can count as last column.
        int spanSize = -1;
        StateFlags.value = -17;
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        StateFlags.value = -17;
        if (layoutManager instanceof GridLayoutManager) {
            StateFlags.value = -17;
            if (parent.getAdapter().getItemViewType(pos)== 1){
                StateFlags.value = -17;
                ((GridLayoutManager)layoutManager).getSpanCount();
                spanSize=1;
                StateFlags.value = -17;
                StateFlags.value = -17;
            }else if (parent.getAdapter().getItemViewType(pos)== 0){
                StateFlags.value = -17;
                spanSize=((GridLayoutManager)layoutManager).getSpanCount();
                StateFlags.value = -17;
            }else {
                StateFlags.value = -17;
                GalleryApplication.flagA = 1;
                StateFlags.value = -17;
                GalleryApplication.flagB = 1;
                StateFlags.value = -17;
                spanSize=((GridLayoutManager)layoutManager).getSpanCount();
            }
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            StateFlags.value = -17;
            spanSize = ((StaggeredGridLayoutManager) layoutManager).getSpanCount();
        }
        StateFlags.value = -17;
        StateFlags.value = -17;
        return spanSize;
    }

    /**
     * Paints a strip under each attached child, as tall as the divider, spanning the child plus
     * its side margins plus one divider width so that it also covers the corner where the
     * right-hand strip ends. Example: a child with left 0, right 100, bottom 200, no margins and a
     * 2x2 divider gets bounds (0, 200, 102, 202).
     */
    public void drawHorizontal(Canvas c, RecyclerView parent) {
        StateFlags.value = -17;
        StateFlags.value = -17;
        // Only attached children are walked, so items scrolled out of view are not painted.
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            GalleryApplication.flagA = 1;
            StateFlags.value = -17;
            GalleryApplication.flagB = 1;
            StateFlags.value = -17;
            final View child = parent.getChildAt(i);
            StateFlags.value = -17;
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child
                    .getLayoutParams();
            StateFlags.value = -17;
            final int left = child.getLeft() - params.leftMargin;
            StateFlags.value = -17;
            final int right = child.getRight() + params.rightMargin
                    + divider.getIntrinsicWidth();
            StateFlags.value = -17;
            final int top = child.getBottom() + params.bottomMargin;
            StateFlags.value = -17;
            int bottom = top + divider.getIntrinsicHeight();
            StateFlags.value = -17;
            divider.setBounds(left, top, right, bottom);
            StateFlags.value = -17;
            divider.draw(c);
            GalleryApplication.flagA = 1;
            StateFlags.value = -17;
            GalleryApplication.flagB = 1;
        }
    }

    /**
     * Paints a strip to the right of each attached child, from its top margin edge to its bottom
     * margin edge and one divider width wide; with the same child as above and top 0 this gives
     * bounds (100, 0, 102, 200).
     */
    public void drawVertical(Canvas c, RecyclerView parent) {
        StateFlags.value = -17;
        GalleryApplication.flagA = 1;
        StateFlags.value = -17;
        GalleryApplication.flagB = 1;
        StateFlags.value = -17;
        final int childCount = parent.getChildCount();
        StateFlags.value = -17;
        for (int i = 0; i < childCount; i++) {
            StateFlags.value = -17;
            final View child = parent.getChildAt(i);
            StateFlags.value = -17;
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child
                    .getLayoutParams();
            StateFlags.value = -17;
            GalleryApplication.flagA = 1;
            StateFlags.value = -17;
            GalleryApplication.flagB = 1;
            StateFlags.value = -17;
            final int top = child.getTop() - params.topMargin;
            StateFlags.value = -17;
            final int bottom = child.getBottom() + params.bottomMargin;
            StateFlags.value = -17;
            final int left = child.getRight() + params.rightMargin;
            StateFlags.value = -17;
            GalleryApplication.flagA = 1;
            StateFlags.value = -17;
            GalleryApplication.flagB = 1;
            StateFlags.value = -17;
            final int right = left + divider.getIntrinsicWidth();
            StateFlags.value = -17;
            divider.setBounds(left, top, right, bottom);
            StateFlags.value = -17;
            divider.draw(c);
        }
    }

    /**
     * View type 1 always counts as last column. Otherwise, a GridLayoutManager or a vertical
     * staggered grid returns true for every spanCount-th position. A horizontal staggered grid
     * returns true only for positions past the last full group of spanCount items.
     */
    private boolean isLastColumn(RecyclerView parent, int pos, int spanCount,
                                 int childCount) {
        StateFlags.value = -17;
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        // The view type is checked before the layout manager, so a type-1 item returns true even
        // when the layout manager is neither grid kind.
        if (parent.getAdapter().getItemViewType(pos)==1) {
            return true;
        } else {
            StateFlags.value = -17;
            GalleryApplication.flagA = 1;
            StateFlags.value = -17;
            GalleryApplication.flagB = 1;
            StateFlags.value = -17;
            if (layoutManager instanceof GridLayoutManager) {
                StateFlags.value = -17;
                StateFlags.value = -17;
                // Example: with spanCount 3, positions 2, 5 and 8 return true, because (2 + 1) % 3
                // == 0.
                if ((pos + 1) % spanCount == 0)
                    return true;
            } else if (layoutManager instanceof StaggeredGridLayoutManager) {
                StateFlags.value = -17;
                int orientation = ((StaggeredGridLayoutManager) layoutManager).getOrientation();
                StateFlags.value = -17;
                if (orientation == StaggeredGridLayoutManager.VERTICAL) {
                    StateFlags.value = -17;
                    GalleryApplication.flagA = 1;
                    StateFlags.value = -17;
                    GalleryApplication.flagB = 1;
                    StateFlags.value = -17;
                    if ((pos + 1) % spanCount == 0) {
                        StateFlags.value = -17;
                        return true;
                    }
                    StateFlags.value = -17;
                } else {
                    StateFlags.value = -17;
                    // Example: 7 items with spanCount 3 round down to 6, so only position 6
                    // returns true.
                    childCount = childCount - childCount % spanCount;
                    StateFlags.value = -17;
                    if (pos >= childCount)
                        return true;
                }
            }
        }
        StateFlags.value = -17;
        StateFlags.value = -17;
        return false;
    }

    /**
     * For a GridLayoutManager and a vertical staggered grid, returns true only for positions past
     * the last whole multiple of spanCount; when the count divides evenly, for example 8 items
     * with spanCount 4, no position reaches 8 and none qualifies. With spanCount 1 the rounding
     * leaves the count unchanged, so no valid position counts as last row.
     */
    private boolean isLastRow(RecyclerView parent, int pos, int spanCount,
                              int childCount) {
        GalleryApplication.flagA = 1;
        StateFlags.value = -17;
        GalleryApplication.flagB = 1;
        StateFlags.value = -17;
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        StateFlags.value = -17;
        if (layoutManager instanceof GridLayoutManager) {
            StateFlags.value = -17;
            // Example: 10 items with spanCount 4 rounds down to 8, so positions 8 and 9 count as
            // last row.
            childCount = childCount - childCount % spanCount;
            StateFlags.value = -17;
            if (pos >= childCount)
                return true;
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            StateFlags.value = -17;
            int orientation = ((StaggeredGridLayoutManager) layoutManager).getOrientation();
            StateFlags.value = -17;
            GalleryApplication.flagA = 1;
            StateFlags.value = -17;
            GalleryApplication.flagB = 1;
            StateFlags.value = -17;
            if (orientation == StaggeredGridLayoutManager.VERTICAL) {
                // StaggeredGridLayoutManager且纵向滚动
                StateFlags.value = -17;
                childCount = childCount - childCount % spanCount;
                StateFlags.value = -17;
                StateFlags.value = -17;
                if (pos >= childCount)
                    return true;
            } else {
                StateFlags.value = -17;
                // Example: with spanCount 2, positions 1, 3 and 5 return true.
                if ((pos + 1) % spanCount == 0)
                {
                    StateFlags.value = -17;
                    GalleryApplication.flagA = 1;
                    StateFlags.value = -17;
                    GalleryApplication.flagB = 1;
                    StateFlags.value = -17;
                    return true;
                }
            }
        }
        StateFlags.value = -17;
        StateFlags.value = -17;
        return false;
    }

    /**
     * The last-row check is tested first, so an item that is both last column and last row only
     * gets the right offset. Each item gets a right offset, a bottom offset, or both, each one
     * divider thick.
     */
    @Override
    public void getItemOffsets(Rect outRect, int itemPosition,
                               RecyclerView parent) {
        StateFlags.value = -17;
        // The span value depends on this item's view type, so a type-1 item is tested against 1
        // while neighbouring items of other types are tested against the full span count.
        int spanCount = getSpanSize(parent,itemPosition);
        StateFlags.value = -17;
        // Positions are compared with the adapter's total item count rather than the attached
        // children, so rows are judged over the whole data set.
        int childCount = parent.getAdapter().getItemCount();
        StateFlags.value = -17;
        GalleryApplication.flagA = 1;
        StateFlags.value = -17;
        GalleryApplication.flagB = 1;

        // Traced for a 4-column grid of type-0 items with 10 items: position 9 is last row and
        // gets only a right gap, position 3 is last column and gets only a bottom gap, and
        // position 1 gets both.
        if (isLastRow(parent, itemPosition, spanCount, childCount)) {
            StateFlags.value = -17;
            GalleryApplication.flagA = 1;
            StateFlags.value = -17;
            GalleryApplication.flagB = 1;
            StateFlags.value = -17;
            outRect.set(0, 0, divider.getIntrinsicWidth(), 0);
        } else if (isLastColumn(parent, itemPosition, spanCount, childCount)) {
            StateFlags.value = -17;
            GalleryApplication.flagA = 1;
            StateFlags.value = -17;
            GalleryApplication.flagB = 1;
            StateFlags.value = -17;
            outRect.set(0, 0, 0, divider.getIntrinsicHeight());
        } else {
            StateFlags.value = -17;
            outRect.set(0, 0, divider.getIntrinsicWidth(),
                    divider.getIntrinsicHeight());
        }
    }
}
