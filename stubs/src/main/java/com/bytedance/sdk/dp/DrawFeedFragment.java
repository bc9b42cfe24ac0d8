// Stand-in for the content SDK's draw (feed) widget: a vertical pager over the catalogue's recommend
// order, loaded a page at a time, each drama shown as text (title, category, description). The page
// that becomes current is reported through onDPPageChange and onDPVideoPlay (with "drama_id"); a tap
// enters the drama through the player configuration's enter delegate.
package com.bytedance.sdk.dp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DrawFeedFragment extends Fragment implements IDPWidget {
    private static final int PAGE_SIZE = 10;

    private final List<DPDrama> items = new ArrayList<>();
    private IDPDrawListener listener = new IDPDrawListener() {
    };
    private DPDramaDetailConfig detailConfig;
    private int page = 1;
    private int current = -1;
    private boolean loading;
    private boolean ended;

    private final RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = new RecyclerView.Adapter<>() {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView view = DramaCatalogue.textView(parent.getContext());
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            DPDrama drama = items.get(position);
            ((TextView) holder.itemView).setText(drama.title + "\n" + drama.type + " · 共" + drama.total + "集\n\n" + drama.desc);
            holder.itemView.setOnClickListener(v -> enter(drama));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    };

    static DrawFeedFragment create(DPWidgetDrawParams params) {
        DrawFeedFragment fragment = new DrawFeedFragment();
        if (params != null) {
            if (params.listener != null) fragment.listener = params.listener;
            fragment.detailConfig = params.detailConfig;
        }
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewPager2 pager = new ViewPager2(inflater.getContext());
        pager.setOrientation(ViewPager2.ORIENTATION_VERTICAL);
        pager.setAdapter(adapter);
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        if (items.isEmpty()) loadPage();
        return pager;
    }

    private void loadPage() {
        if (loading || ended) return;
        loading = true;
        DPSdk.factory().requestAllDramaByRecommend(page, PAGE_SIZE, new IDPWidgetFactory.DramaCallback() {
            @Override
            public void onSuccess(List<DPDrama> list, Map<String, Object> extra) {
                loading = false;
                ended = list.isEmpty();
                if (ended) return;
                page++;
                int start = items.size();
                items.addAll(list);
                adapter.notifyItemRangeInserted(start, list.size());
                List<Map<String, Object>> maps = new ArrayList<>();
                for (DPDrama drama : list) maps.add(DramaCatalogue.toMap(drama, 1));
                listener.onDPRequestSuccess(maps);
                if (current < 0) select(0);
            }

            @Override
            public void onError(int code, String msg) {
                loading = false;
                listener.onDPRequestFail(code, msg, null);
            }
        });
    }

    private void select(int position) {
        if (position == current || position >= items.size()) return;
        current = position;
        Map<String, Object> map = DramaCatalogue.toMap(items.get(position), 1);
        listener.onDPPageChange(position, map);
        // Here onDPVideoPlay only marks the newly selected page, since no video starts. Unlike a
        // playing feed, no pause or completion ever follows it.
        listener.onDPVideoPlay(map);
        if (position >= items.size() - 2) loadPage();
    }

    private void enter(DPDrama drama) {
        if (detailConfig != null && detailConfig.enterDelegate != null) {
            detailConfig.enterDelegate.onEnter(requireContext(), DramaCatalogue.copy(drama), 1);
        }
    }

    @Override
    public Fragment getFragment() {
        return this;
    }

    /** Each drama in the feed plays its first episode. */
    @Override
    public int getCurrentDramaIndex() {
        return 1;
    }

    /** The feed has no episode choice. */
    @Override
    public void setCurrentDramaIndex(int index) {
    }

    @Override
    public void destroy() {
        listener = new IDPDrawListener() {
        };
    }
}
