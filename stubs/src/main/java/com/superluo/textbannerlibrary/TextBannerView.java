// Stand-in for TextBannerView of the text-banner library (com.superluo:textbannerlibrary): a
// ViewFlipper that shows the given texts one at a time, moves on every few seconds while its
// animator runs, and reports the text that is tapped with its position.
package com.superluo.textbannerlibrary;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.List;

public class TextBannerView extends ViewFlipper {
    private ITextBannerItemClickListener listener;

    public TextBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInAnimation(context, android.R.anim.fade_in);
        setOutAnimation(context, android.R.anim.fade_out);
    }

    public void setDatas(List<String> datas) {
        removeAllViews();
        for (int i = 0; i < datas.size(); i++) {
            final String text = datas.get(i);
            final int position = i;
            TextView view = new TextView(getContext());
            view.setText(text);
            view.setSingleLine(true);
            view.setEllipsize(TextUtils.TruncateAt.END);
            view.setGravity(Gravity.CENTER_VERTICAL);
            view.setTextColor(0xFF999999);
            view.setOnClickListener(v -> {
                if (listener != null) listener.onItemClick(text, position);
            });
            addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    public void setItemOnClickListener(ITextBannerItemClickListener listener) {
        this.listener = listener;
    }

    public void startViewAnimator() {
        startFlipping();
    }

    public void stopViewAnimator() {
        stopFlipping();
    }
}
