// Stand-in for the content SDK's drama service: a local catalogue (catalogue.json beside this class,
// read once) that answers every request on the main thread with fresh DPDrama copies.
package com.bytedance.sdk.dp;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONObject;

final class DramaCatalogue implements IDPWidgetFactory {
    static final DramaCatalogue INSTANCE = new DramaCatalogue();

    /** In id order. */
    private final List<DPDrama> dramas = new ArrayList<>();
    /** Hottest first: the recommend order. */
    private final List<DPDrama> recommended = new ArrayList<>();

    private DramaCatalogue() {
        Map<Long, Integer> heat = new HashMap<>();
        try (InputStream in = DramaCatalogue.class.getResourceAsStream("catalogue.json")) {
            JSONArray array = new JSONArray(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.getJSONObject(i);
                DPDrama drama = new DPDrama();
                drama.id = item.getLong("id");
                drama.title = item.getString("title");
                drama.type = item.getString("type");
                drama.total = item.getInt("total");
                drama.desc = item.getString("desc");
                drama.coverImage = item.getString("cover");
                drama.index = 1;
                drama.scriptName = "";
                drama.scriptAuthor = "";
                heat.put(drama.id, item.getInt("heat"));
                dramas.add(drama);
            }
        } catch (Exception e) {
            throw new IllegalStateException("drama catalogue unreadable", e);
        }
        dramas.sort((a, b) -> Long.compare(a.id, b.id));
        recommended.addAll(dramas);
        // The local heat value sets the order, hottest first. Ties keep id order because List.sort
        // is stable: heats 40, 90, 40 for ids 1, 2, 3 give 2, 1, 3.
        recommended.sort((a, b) -> heat.get(b.id) - heat.get(a.id));
    }

    static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    static DPDrama copy(DPDrama drama) {
        DPDrama copy = new DPDrama();
        copy.id = drama.id;
        copy.title = drama.title;
        copy.coverImage = drama.coverImage;
        copy.status = drama.status;
        copy.total = drama.total;
        copy.index = drama.index;
        copy.type = drama.type;
        copy.desc = drama.desc;
        copy.scriptName = drama.scriptName;
        copy.scriptAuthor = drama.scriptAuthor;
        return copy;
    }

    /** The event map: the drama's values under the keys (and types) the app reads, and "index". */
    static Map<String, Object> toMap(DPDrama drama, int index) {
        Map<String, Object> map = new HashMap<>();
        map.put("drama_id", drama.id);
        map.put("title", drama.title);
        map.put("status", drama.status);
        map.put("cover_image", drama.coverImage);
        map.put("total", drama.total);
        map.put("type", drama.type);
        map.put("desc", drama.desc);
        map.put("script_author", drama.scriptAuthor);
        map.put("script_name", drama.scriptName);
        map.put("index", index);
        return map;
    }

    /** The plain stand-in for a video surface: white text on black. */
    static TextView textView(Context context) {
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(Color.BLACK);
        view.setTextSize(18);
        return view;
    }

    DPDrama find(long id) {
        for (DPDrama drama : dramas) {
            if (drama.id == id) return copy(drama);
        }
        return null;
    }

    /** The drama after this one in id order, the first after the last. */
    DPDrama next(long id) {
        for (DPDrama drama : dramas) {
            if (drama.id > id) return copy(drama);
        }
        // Wraps round: after the highest id comes the lowest. A catalogue with no dramas would
        // throw here.
        return copy(dramas.get(0));
    }

    private static List<DPDrama> page(List<DPDrama> list, int page, int count) {
        int from = (page - 1) * count;
        // Out-of-range requests (page or count below 1, or a start past the end) answer an empty
        // list rather than failing. For example, page 2 with count 10 over 15 dramas gives items
        // 10 to 14.
        if (page < 1 || count < 1 || from >= list.size()) return Collections.emptyList();
        return list.subList(from, Math.min(list.size(), from + count));
    }

    private static void answer(DramaCallback callback, List<DPDrama> found) {
        List<DPDrama> copies = new ArrayList<>();
        for (DPDrama drama : found) copies.add(copy(drama));
        // Every answer arrives later on the main thread with an empty extra map, even when nothing
        // matched.
        post(() -> callback.onSuccess(copies, new HashMap<>()));
    }

    @Override
    public void requestAllDramaByRecommend(int page, int count, DramaCallback callback) {
        answer(callback, page(recommended, page, count));
    }

    /** The flag (false at the app's only call) changes nothing here: all dramas in id order. */
    @Override
    public void requestAllDrama(int page, int count, boolean flag, DramaCallback callback) {
        answer(callback, page(dramas, page, count));
    }

    /** Known ids in the order asked; unknown ids are left out. */
    @Override
    public void requestDrama(List<Long> ids, DramaCallback callback) {
        List<DPDrama> found = new ArrayList<>();
        if (ids != null) {
            for (Long id : ids) {
                for (DPDrama drama : dramas) {
                    if (drama.id == id) found.add(drama);
                }
            }
        }
        answer(callback, found);
    }

    @Override
    public void requestDramaByCategory(String category, int page, int count, DramaCallback callback) {
        List<DPDrama> found = new ArrayList<>();
        for (DPDrama drama : dramas) {
            if (drama.type.equals(category)) found.add(drama);
        }
        answer(callback, page(found, page, count));
    }

    @Override
    public void requestDramaCategoryList(DramaCategoryCallback callback) {
        LinkedHashSet<String> types = new LinkedHashSet<>();
        for (DPDrama drama : dramas) types.add(drama.type);
        List<String> list = new ArrayList<>(types);
        post(() -> callback.onSuccess(list));
    }

    /** Fuzzy: the query is part of the title, category or description; otherwise the whole title. */
    @Override
    public void searchDrama(String query, boolean isFuzzy, int page, int count, DramaCallback callback) {
        List<DPDrama> found = new ArrayList<>();
        for (DPDrama drama : dramas) {
            boolean hit = isFuzzy
                    ? drama.title.contains(query) || drama.type.contains(query) || drama.desc.contains(query)
                    : drama.title.equals(query);
            if (hit) found.add(drama);
        }
        answer(callback, page(found, page, count));
    }

    @Override
    public void loadDramaCard(DPWidgetDramaCardParams params, int dramaId, Callback callback) {
        DPDrama drama = find(dramaId);
        Context context = DPSdk.context();
        post(() -> {
            if (drama == null) callback.onError(-1, "no drama " + dramaId);
            else if (context == null) callback.onError(-2, "DPSdk.init was not called");
            else callback.onSuccess(new Card(context, drama));
        });
    }

    @Override
    public IDPWidget createDramaDetail(DPWidgetDramaDetailParams params) {
        return DramaDetailFragment.create(params);
    }

    @Override
    public IDPWidget createDraw(DPWidgetDrawParams params) {
        return DrawFeedFragment.create(params);
    }

    /** A drama card: the drama's title, category and episode count as text. */
    private static final class Card implements IDPElement {
        private final DPDrama drama;
        private final TextView view;

        Card(Context context, DPDrama drama) {
            this.drama = drama;
            view = textView(context);
            view.setText(drama.title + "\n" + drama.type + " · 共" + drama.total + "集");
        }

        @Override
        public View getView() {
            return view;
        }

        @Override
        public DPDrama getDrama() {
            return drama;
        }

        /** The text card has no video to play. */
        @Override
        public void start() {
        }
    }
}
