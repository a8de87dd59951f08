/*
 * Draws a horizontal divider across the full canvas width under each visible RecyclerView child,
 * plus one line above the first child, in the grayNeutral colour with a 2-pixel stroke.
 */
package com.lanrevo.us.waters.readyrefresh.features.refreshplus.benefits.view;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrevo.us.waters.readyrefresh.R;

public class BenefitsDividerDecoration extends RecyclerView.ItemDecoration {

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        // A new Paint is built and coloured on every draw pass.
        Paint paint = new Paint();
        paint.setColor(ContextCompat.getColor(parent.getContext(), R.color.grayNeutral));
        paint.setStrokeWidth(2f);

        // getChildCount counts only the child views currently attached, so the lines follow the
        // visible rows, not the adapter's items.
        int childCount = parent.getChildCount();
        if (childCount > 0) {
            int firstPosition = getFirstDividerPosition(childCount);
            getLastDividerPosition(childCount);

            for (int position = firstPosition; position < childCount; position++) {
                View child = parent.getChildAt(position);
                // The first child also gets a line along its top edge
                if (position == 0)
                    canvas.drawLine(0, child.getTop() + 1, canvas.getWidth(), child.getTop() + 1, paint);
                // A 2-pixel stroke is centred on its y coordinate, so drawing at bottom - 1 keeps
                // the line inside the row's last two pixels.
                canvas.drawLine(0, child.getBottom() - 1, canvas.getWidth(), child.getBottom() - 1, paint);
            }
        }
    }

    public int getFirstDividerPosition(int childCount) {
        return 0;
    }

    public int getLastDividerPosition(int childCount) {
        return childCount;
    }
}
