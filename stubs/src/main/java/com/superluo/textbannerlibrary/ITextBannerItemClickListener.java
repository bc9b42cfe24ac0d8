// Part of the TextBannerView stand-in: the tap callback, with the tapped text and its position.
package com.superluo.textbannerlibrary;

public interface ITextBannerItemClickListener {
    void onItemClick(String data, int position);
}
