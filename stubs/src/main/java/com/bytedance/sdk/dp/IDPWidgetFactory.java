// Stand-in for the content SDK's widget factory: the drama requests and widgets the app uses,
// served by DramaCatalogue. Pages are 1-based; a page past the end is an empty list.
package com.bytedance.sdk.dp;

import java.util.List;
import java.util.Map;

public interface IDPWidgetFactory {
    interface DramaCallback {
        void onSuccess(List<DPDrama> list, Map<String, Object> extra);

        void onError(int code, String msg);
    }

    interface DramaCategoryCallback {
        void onSuccess(List<String> list);

        void onError(int code, String msg);
    }

    interface Callback {
        void onSuccess(IDPElement element);

        void onError(int code, String msg);
    }

    void requestAllDramaByRecommend(int page, int count, DramaCallback callback);

    void requestAllDrama(int page, int count, boolean flag, DramaCallback callback);

    void requestDrama(List<Long> ids, DramaCallback callback);

    void requestDramaByCategory(String category, int page, int count, DramaCallback callback);

    void requestDramaCategoryList(DramaCategoryCallback callback);

    void searchDrama(String query, boolean isFuzzy, int page, int count, DramaCallback callback);

    void loadDramaCard(DPWidgetDramaCardParams params, int dramaId, Callback callback);

    IDPWidget createDramaDetail(DPWidgetDramaDetailParams params);

    IDPWidget createDraw(DPWidgetDrawParams params);
}
