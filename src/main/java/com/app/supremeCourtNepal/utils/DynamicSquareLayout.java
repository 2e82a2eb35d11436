/*
 * A LinearLayout that always measures itself and its children as a square sized to the smaller of
 * the offered width and height.
 */
package com.app.supremeCourtNepal.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class DynamicSquareLayout extends LinearLayout {

    public DynamicSquareLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public DynamicSquareLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    public DynamicSquareLayout(Context context) {
        super(context);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width_size = View.MeasureSpec.getSize(widthMeasureSpec);
        int height_size = View.MeasureSpec.getSize(heightMeasureSpec);

        // For example, 1080 wide by 600 high gives a 600 by 600 square. Spec modes are ignored, so
        // a height size of 0 yields a 0 by 0 layout.
        if (width_size > height_size) {
            width_size = height_size;
        }

        int squareMeasureSpec = View.MeasureSpec.makeMeasureSpec(width_size, View.MeasureSpec.EXACTLY);
        super.onMeasure(squareMeasureSpec, squareMeasureSpec);
        setMeasuredDimension(width_size, width_size);
    }
}
