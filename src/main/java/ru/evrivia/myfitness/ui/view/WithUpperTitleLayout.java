/*
 * Vertical LinearLayout that puts a TextView title above the children declared inside it in XML.
 * The constructor reads the upperTitleText, upperTitleColor and upperTitleSize attributes, adds
 * the title and gives the layout a small bottom padding. upperTitleText is required: without it
 * construction throws.
 */
package ru.evrivia.myfitness.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

import ru.evrivia.myfitness.R;

public class WithUpperTitleLayout extends LinearLayout {

    public WithUpperTitleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Runs inside the constructor, before the inflater adds the XML children, so the title
        // becomes the first child.
        setAttrs(attrs);
    }

    private void setAttrs(AttributeSet attrs) {
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.WithUpperTitleLayout);
        try {
            // Color falls back to text_secondary and size to with_upper_title_layout_title_size
            // when the attributes are unset.
            int textColor = a.getColor(R.styleable.WithUpperTitleLayout_upperTitleColor, ContextCompat.getColor(getContext(), R.color.text_secondary));
            String titleText = a.getString(R.styleable.WithUpperTitleLayout_upperTitleText);
            // getDimension returns pixels, which is why addTitleView sets the size in
            // COMPLEX_UNIT_PX instead of scaling it again.
            float textSize = a.getDimension(R.styleable.WithUpperTitleLayout_upperTitleSize, getResources().getDimension(R.dimen.with_upper_title_layout_title_size));
            if (titleText != null) {
                addTitleView(textColor, titleText, textSize);
                setPadding(0, 0, 0, getResources().getDimensionPixelOffset(R.dimen.tiny_padding));
            } else {
                // A missing title makes inflation fail with the
                // with_upper_title_layout_title_text_error message.
                throw new IllegalArgumentException(getContext().getString(R.string.with_upper_title_layout_title_text_error));
            }
        } finally {
            // The TypedArray is recycled even when the exception above is thrown.
            a.recycle();
        }
    }

    private void addTitleView(int textColor, String titleText, float textSize) {
        TextView titleView = new TextView(getContext());
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        titleView.setText(titleText);
        titleView.setTextColor(textColor);
        // Vertical orientation stacks the later XML children below the title.
        setOrientation(LinearLayout.VERTICAL);
        titleView.setPadding(0, 0, 0, 0);
        addView(titleView);
    }

}
