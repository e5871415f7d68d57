/*
 * No parts give an empty string, and a null part is appended as null.
 */
package text;

// Joins strings in order.
public class StringConcat {
    public static String concat(String... parts) {
        StringBuilder sb = new StringBuilder();
        for (String part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }
}
