package strings;

/** String building helpers. */
public final class StringConcat {
    private StringConcat() {
    }

    /** Appends both parts to the builder and returns its whole text. */
    public static String append(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }
}
