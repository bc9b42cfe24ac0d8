// Stand-in for TextBanner of the text-banner library (me.haowen:textbanner): a ViewFlipper that
// shows one row of its adapter at a time and moves to the next every few seconds while flipping.
package me.haowen.textbanner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewFlipper;

public class TextBanner extends ViewFlipper {

    /** Supplies the rows: how many, a new row view, and the data bound into a row. */
    public abstract static class Adapter {
        public abstract int getCount();

        public abstract View onCreateView(ViewGroup parent);

        public abstract void onBindViewData(View convertView, int position);
    }

    public TextBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInAnimation(context, android.R.anim.fade_in);
        setOutAnimation(context, android.R.anim.fade_out);
    }

    public void setAdapter(Adapter adapter) {
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            View row = adapter.onCreateView(this);
            adapter.onBindViewData(row, i);
            addView(row);
        }
    }
}
