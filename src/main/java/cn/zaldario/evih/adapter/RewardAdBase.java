/*
 * Base for reward ads that pairs each bound bid with a native reward handle, created from the
 * bid's handle, this ad and its trackingId. The handle serves getAdExtra and getRewardCode and is
 * released in finalize; while it is 0, those return "" and null. Rewards funnel into
 * notifyRewarded, which both onReward and onRewardVerify call, and listener events are posted to
 * the main thread through Runnable tasks.
 */
package cn.zaldario.evih.adapter;

import cn.zaldario.evih.ad.EvihRewardAd;
import cn.zaldario.evih.proxy.LibProxy;

import java.util.Map;

public abstract class RewardAdBase extends BaseAd implements EvihRewardAd {
    public EvihRewardAd.EvihRewardAdListener listener;
    /**
     * 0 until bindBid creates a handle.
     */
    public long nativeHandle = 0;

    @Override
    public final void bindBid(NativeAdItem nativeAdItem) {
        super.bindBid(nativeAdItem);
        this.nativeHandle = LibProxy.callA(458752, nativeAdItem.handle, new Object[]{this, this.trackingId});
    }

    public final String getAdExtra() {
        // Returns "" rather than null when unbound, so callers such as CsjRewardAd can put it
        // straight into request extras.
        if (this.nativeHandle != 0) {
            return (String) LibProxy.callB(458753, this.nativeHandle, new Object[]{this});
        }
        return "";
    }

    @Override
    public void finalize() {
        try {
            // The base class finalizes first, then the native handle is released; any throwable is
            // rethrown unchecked.
            super.finalize();
            if (this.nativeHandle != 0) {
                LibProxy.callB(458755, this.nativeHandle, new Object[0]);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public String getRewardCode() {
        // Unlike getAdExtra, an unbound ad gives null here.
        if (this.nativeHandle != 0) {
            return (String) LibProxy.callB(458754, this.nativeHandle, new Object[]{this});
        }
        return null;
    }

    @Override
    public final void setListener(EvihRewardAd.EvihRewardAdListener listener) {
        this.listener = listener;
    }

    /**
     * Sends AD_REWARD with batch, item and tracking fields, then notifies the listener on the main
     * thread. Requires a bound bidInfo. Each call sends another event, whether from onReward or
     * onRewardVerify.
     */
    public final void notifyRewarded() {
        EventReporter reporter = ReportEventFactory.createEvent(0, "AD_REWARD");
        reporter.setField(2, bidInfo.batch.config.getSlotId());
        ReportHelper.reportParam(bidInfo.batch.config, reporter, 3);
        reporter.setField(4, Integer.toString(bidInfo.mode));
        reporter.setField(6, Integer.toString(bidInfo.getAdSubKind()));
        reporter.setField(11, Integer.toString(bidInfo.getAdKind()));
        reporter.setField(5, bidInfo.getAdCode());
        // getECPM is the subclass's own, so a CSJ reward reports the live show eCPM when one is
        // available.
        reporter.setField(9, Integer.toString(getECPM()));
        reporter.setField(12, this.trackingId);
        reporter.setField(14, Integer.toString(this.sequence));
        reporter.sendReport();
        // The listener is optional; the report has already been sent either way.
        if (this.listener != null) {
            AdManager.instance.runOnMainThread(new RewardGrantTask(this));
        }
    }

    public void onReward(Map map) {
        notifyRewarded();
    }

    public void onRewardVerify() {
        notifyRewarded();
    }

    // Rethrows any throwable unchecked, since finalize() here declares no exceptions
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
