// Stand-in for SuperSLiM's grid section (SuperSLiM is not served): the section layout params that the
// app's holders set; LayoutManager lays each item out over the columns of its section.
package com.tonicartos.superslim;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.util.AttributeSet;
import android.view.ViewGroup;

public class GridSLM {
    public static final int ID = 1;

    /**
     * Only numColumns is read by this stub's layout. slm, firstPosition and the header fields are
     * stored but unused, whereas SuperSLiM uses them to choose each section's layout and place its
     * header.
     */
    public static class LayoutParams extends GridLayoutManager.LayoutParams {
        public int headerDisplay;
        public boolean headerStartMarginIsAuto;
        public boolean headerEndMarginIsAuto;
        int numColumns = 1;
        int slm = ID;
        int firstPosition;

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
            if (source instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams m = (ViewGroup.MarginLayoutParams) source;
                setMargins(m.leftMargin, m.topMargin, m.rightMargin, m.bottomMargin);
            }
            if (source instanceof LayoutParams) {
                LayoutParams l = (LayoutParams) source;
                headerDisplay = l.headerDisplay;
                headerStartMarginIsAuto = l.headerStartMarginIsAuto;
                headerEndMarginIsAuto = l.headerEndMarginIsAuto;
                numColumns = l.numColumns;
                slm = l.slm;
                firstPosition = l.firstPosition;
            }
        }

        public static LayoutParams from(ViewGroup.LayoutParams source) {
            return source instanceof LayoutParams ? (LayoutParams) source : new LayoutParams(source);
        }

        public void setNumColumns(int numColumns) {
            this.numColumns = numColumns;
        }

        public void setSlm(int slm) {
            this.slm = slm;
        }

        public void setFirstPosition(int firstPosition) {
            this.firstPosition = firstPosition;
        }
    }
}
