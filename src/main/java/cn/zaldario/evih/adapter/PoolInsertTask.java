package cn.zaldario.evih.adapter;

import java.util.List;

/**
 * Moves a finished session's candidates into the slot pool, which is kept sorted by descending
 * eCPM.
 */
public final class PoolInsertTask implements Runnable {
    public PoolInsertTask(AdLoadSession session) {
        this.session = session;
    }

    @Override
    public final void run() {
        AdLoadSession session = this.session;
        AdSlotState pool = session.pool;
        // The session leaves the pending cache first, whatever its candidates hold.
        pool.pendingSessions.remove(session);
        for (BaseAd baseAd : (List<BaseAd>) session.candidates) {
            // Null candidates, and those with an eCPM below pool.ecpmFloor, are skipped and not
            // notified.
            if (baseAd != null && baseAd.getECPM() >= pool.ecpmFloor) {
                synchronized (pool.ads) {
                    // Insert keeping the pool sorted by descending eCPM
                    boolean inserted = false;
                    for (int i = 0; i < pool.ads.size(); i++) {
                        if (((BaseAd) pool.ads.get(i)).getECPM() < baseAd.getECPM()) {
                            // Inserting before the first lower value places ties after existing
                            // entries: [50,30] plus 30 gives [50,30,30].
                            pool.ads.add(i, baseAd);
                            inserted = true;
                            break;
                        }
                    }
                    if (!inserted) {
                        pool.ads.add(baseAd);
                    }
                    // Past poolSize the lowest entry is dropped; this can be the ad just added,
                    // which is still notified.
                    if (pool.ads.size() > pool.poolSize) {
                        pool.ads.remove(pool.ads.size() - 1);
                    }
                }
                pool.notifyLoaded(true, pool.trackId, baseAd);
            }
        }
    }

    public final AdLoadSession session;
}
