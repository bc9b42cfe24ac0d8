// Stand-in for the content SDK's card element: a view showing one drama.
package com.bytedance.sdk.dp;

import android.view.View;

public interface IDPElement {
    View getView();

    DPDrama getDrama();

    void start();
}
