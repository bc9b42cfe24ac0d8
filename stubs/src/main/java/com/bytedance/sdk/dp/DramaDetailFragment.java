// Stand-in for the content SDK's drama player widget: a Fragment that shows the drama's title and
// current episode as text in place of the video renderer. Before each episode it asks the
// listener's isNeedBlock; a blocked episode waits (showAdIfNeeded) until the app calls the reward
// callback. A tap ends the playing episode and moves on to the next; after the last one, with
// infinite scroll, to the next drama (onDramaSwitch).
package com.bytedance.sdk.dp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class DramaDetailFragment extends Fragment implements IDPWidget {
    private long id;
    private DPDrama drama;
    private int index;
    private boolean infiniteScroll;
    private IDPDramaListener listener = new IDPDramaListener() {
    };
    private boolean playing;
    private boolean blocked;
    private TextView text;

    static DramaDetailFragment create(DPWidgetDramaDetailParams params) {
        DramaDetailFragment fragment = new DramaDetailFragment();
        fragment.id = params.id;
        fragment.drama = DramaCatalogue.INSTANCE.find(params.id);
        fragment.index = params.index;
        if (params.config != null) {
            fragment.infiniteScroll = params.config.infiniteScroll;
            if (params.config.listener != null) fragment.listener = params.config.listener;
        }
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DramaCatalogue.post(this::load);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        text = DramaCatalogue.textView(inflater.getContext());
        // A tap stands in for the video reaching its end. The real player ends an episode when its
        // video finishes, and it reports seeks through onDPSeekTo, which this stub never calls.
        text.setOnClickListener(v -> {
            if (playing) finishEpisode();
        });
        show();
        return text;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (playing) listener.onDPVideoContinue(DramaCatalogue.toMap(drama, index));
    }

    @Override
    public void onPause() {
        super.onPause();
        if (playing) listener.onDPVideoPause(DramaCatalogue.toMap(drama, index));
    }

    private void load() {
        Map<String, Object> request = new HashMap<>();
        request.put("drama_id", id);
        // The request is a lookup in the local catalogue, not a server call, and an unknown id
        // fails with code -1.
        listener.onDPRequestStart(request);
        if (drama == null) {
            listener.onDPRequestFail(-1, "no drama " + id, request);
            return;
        }
        listener.onDPRequestSuccess(Collections.singletonList(DramaCatalogue.toMap(drama, index)));
        play(Math.max(1, Math.min(index, drama.total)));
    }

    private void play(int episode) {
        index = episode;
        playing = false;
        blocked = false;
        Map<String, Object> map = DramaCatalogue.toMap(drama, episode);
        listener.onDPPageChange(episode, map);
        if (listener.isNeedBlock(DramaCatalogue.copy(drama), episode, map)) {
            blocked = true;
            show();
            listener.showAdIfNeeded(DramaCatalogue.copy(drama), () -> {
                if (blocked && index == episode) start();
            }, map);
        } else {
            start();
        }
    }

    private void start() {
        blocked = false;
        playing = true;
        show();
        listener.onDPVideoPlay(DramaCatalogue.toMap(drama, index));
    }

    private void finishEpisode() {
        Map<String, Object> map = DramaCatalogue.toMap(drama, index);
        playing = false;
        listener.onDPVideoCompletion(map);
        listener.onDPVideoOver(map);
        if (index < drama.total) {
            play(index + 1);
        } else if (infiniteScroll) {
            drama = DramaCatalogue.INSTANCE.next(drama.id);
            listener.onDramaSwitch(DramaCatalogue.toMap(drama, 1));
            play(1);
        } else {
            show();
        }
    }

    private void show() {
        if (text == null || drama == null) return;
        String state = blocked ? "（待解锁）" : playing ? "" : "（已播完）";
        text.setText(drama.title + "\n第" + index + "集" + state + " / 共" + drama.total + "集");
    }

    @Override
    public Fragment getFragment() {
        return this;
    }

    @Override
    public int getCurrentDramaIndex() {
        return index;
    }

    /** Jumps to a 1-based episode of the current drama once it has loaded. */
    @Override
    public void setCurrentDramaIndex(int index) {
        if (drama == null || index < 1 || index > drama.total) return;
        if (playing || blocked) play(index);
        else this.index = index;
    }

    @Override
    public void destroy() {
        listener = new IDPDramaListener() {
        };
    }
}
