package cn.zaldario.evih.adapter;

/**
 * Posted by CoreEngine.load with its timeout. If the load it belongs to still has a listener
 * waiting, nothing has loaded in time: SE_FAIL is reported and the listener gets false.
 */
public final class SeFailReportTask implements Runnable {
    public final AdSlotState state;
    public final String trackId;

    public SeFailReportTask(AdSlotState state, String trackId) {
        this.state = state;
        this.trackId = trackId;
    }

    @Override
    public final void run() {
        // A later load has its own trackId and its own timeout.
        if (state.loadListener == null || !trackId.equals(state.trackId)) {
            return;
        }
        if (EventReporter.reportLevel >= 3) {
            EventReporter reporter = ReportEventFactory.createEvent(0, "SE_FAIL");
            reporter.setField(2, state.config.getSlotId());
            ReportHelper.reportParam(state.config, reporter, 3);
            reporter.setField(1, trackId);
            reporter.sendReport();
        }
        state.notifyLoaded(false, trackId, null);
    }
}
