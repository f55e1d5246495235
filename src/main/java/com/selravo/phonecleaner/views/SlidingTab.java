/*
 * A horizontal tab strip for a ViewPager. setViewPager adds one TextView per adapter page and
 * follows page changes through a listener that updates selected. updateTabs applies the style
 * fields to every tab. dispatchDraw paints the dividers, a faint underline and the selected tab's
 * indicator over the children. Setters for values used in layout or text restyle the tabs; the
 * others only redraw.
 */
package com.selravo.phonecleaner.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/** A tab strip for a ViewPager's pages; sizes are pixels. */
public class SlidingTab extends LinearLayout {

    private final Paint paint = new Paint();
    private int selected;
    private boolean shouldExpand;
    /**
     * Every style value starts at 0. A height of 0 draws no bar, a colour of 0 is transparent, and
     * a tabBackground of 0 means no background.
     */
    private int dividerColor, underlineHeight, indicatorHeight, indicatorColor;
    private int textSize, textColor, selectedTextColor, tabBackground;

    public SlidingTab(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setViewPager(ViewPager pager) {
        // Call this once, after the pager has an adapter: a null adapter throws, and a second call
        // appends another set of tabs and another listener.
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            // Copy of i for the lambda, which can capture only effectively final locals.
            int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(pager.getAdapter().getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            tab.setOnClickListener(v -> pager.setCurrentItem(position));
            addView(tab);
        }
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selected = position;
                updateTabs();
            }
        });
        // Takes the pager's current page now, since onPageSelected fires only on later changes.
        selected = pager.getCurrentItem();
        updateTabs();
    }

    private void updateTabs() {
        for (int i = 0; i < getChildCount(); i++) {
            TextView tab = (TextView) getChildAt(i);
            // With shouldExpand, width 0 and weight 1 split the strip evenly, e.g. 3 tabs in 300
            // px get 100 px each. Without it, each tab wraps its text.
            tab.setLayoutParams(new LayoutParams(shouldExpand ? 0 : LayoutParams.WRAP_CONTENT,
                    LayoutParams.MATCH_PARENT, shouldExpand ? 1 : 0));
            // Pixel units, so textSize is used as given and not scaled as sp.
            tab.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            tab.setTextColor(i == selected ? selectedTextColor : textColor);
            tab.setBackgroundResource(tabBackground);
        }
        // Redraws so the indicator moves to the new selection.
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Children are drawn first, so the lines and bars below appear on top of the tabs.
        super.dispatchDraw(canvas);
        int height = getHeight();
        paint.setColor(dividerColor);
        // Starting at 1 draws a line at the left edge of every tab but the first, so 3 tabs get 2
        // dividers.
        for (int i = 1; i < getChildCount(); i++) {
            canvas.drawLine(getChildAt(i).getLeft(), 0, getChildAt(i).getLeft(), height, paint);
        }
        // The underline always uses this fixed, mostly transparent black, not dividerColor.
        paint.setColor(0x1A000000);
        // A band underlineHeight px tall at the bottom edge, e.g. height 48 and underlineHeight 2
        // cover y 46 to 48.
        canvas.drawRect(0, height - underlineHeight, getWidth(), height, paint);
        paint.setColor(indicatorColor);
        View tab = getChildAt(selected);
        // Spans the selected tab's own left and right edges. It is drawn after the underline, so
        // it covers it.
        canvas.drawRect(tab.getLeft(), height - indicatorHeight, tab.getRight(), height, paint);
    }

    public void setShouldExpand(boolean shouldExpand) {
        this.shouldExpand = shouldExpand;
        updateTabs();
    }

    public void setDividerColor(int dividerColor) {
        this.dividerColor = dividerColor;
        invalidate();
    }

    public void setUnderlineHeight(int underlineHeight) {
        this.underlineHeight = underlineHeight;
        invalidate();
    }

    public void setIndicatorHeight(int indicatorHeight) {
        this.indicatorHeight = indicatorHeight;
        invalidate();
    }

    public void setIndicatorColorResource(int resId) {
        // Takes a colour resource id and resolves it here, unlike setDividerColor, which takes an
        // ARGB int.
        indicatorColor = ContextCompat.getColor(getContext(), resId);
        invalidate();
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
        updateTabs();
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
        updateTabs();
    }

    public void setSelectedTextColor(int selectedTextColor) {
        this.selectedTextColor = selectedTextColor;
        updateTabs();
    }

    public void setTabBackground(int tabBackground) {
        this.tabBackground = tabBackground;
        updateTabs();
    }
}
