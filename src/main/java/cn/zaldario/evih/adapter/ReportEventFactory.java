package cn.zaldario.evih.adapter;

public abstract class ReportEventFactory {
    /**
     * Creates a reporter holding value under field; callers use field 0 for the event name.
     */
    public static EventReporter createEvent(int field, String value) {
        EventReporter event = new EventReporter();
        event.setField(field, value);
        return event;
    }
}
