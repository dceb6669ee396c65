package trace2;

public abstract class TraceSection implements AutoCloseable {

    // Names of this length or longer are cut here and end in "..."
    private static final int MAX_TRACE_SECTION_LENGTH = 124;

    public static String truncate(String message) {
        return message.length() >= MAX_TRACE_SECTION_LENGTH
                ? message.substring(0, MAX_TRACE_SECTION_LENGTH) + "..."
                : message;
    }

    public static void beginSection(String sectionName) {
        android.os.Trace.beginSection(truncate(sectionName));
    }

}
