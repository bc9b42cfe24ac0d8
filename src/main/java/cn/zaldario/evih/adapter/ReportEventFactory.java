package cn.zaldario.evih.adapter;

public abstract class ReportEventFactory {
    /**
     * Creates a reporter holding str under key i; callers use key 0 for the event name.
     */
    public static EventReporter createEvent(int i, String str) {
        EventReporter event = new EventReporter();
        event.reportFailure(i, str);
        return event;
    }
}
