package app.support;

// Stand-in for a compiler string-concatenation helper (renamed, not served).
public final class StringConcat {
    public static String join(StringBuilder builder, String a, String b) {
        return builder.append(a).append(b).toString();
    }
}
