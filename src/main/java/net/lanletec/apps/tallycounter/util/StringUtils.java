package net.lanletec.apps.tallycounter.util;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class StringUtils {

    /**
     * Checks if a String is null, empty ("") or the text "null".
     *
     * <pre>
     * StringUtils.isBlank(null)      = true
     * StringUtils.isBlank("")        = true
     * StringUtils.isBlank("null")    = true
     * StringUtils.isBlank(" ")       = false
     * StringUtils.isBlank("bob")     = false
     * </pre>
     *
     * @param str  the String to check, may be null
     * @return {@code true} if the String is
     *         null, empty or "null".
     */
    public static boolean isBlank(String str) {
        return str == null || str.isEmpty() || "null".equals(str);
    }

    /**
     * Checks if a String is not null, not empty ("") and not the text "null".
     *
     * <pre>
     * StringUtils.isNotBlank(null)      = false
     * StringUtils.isNotBlank("")        = false
     * StringUtils.isNotBlank("null")    = false
     * StringUtils.isNotBlank(" ")       = true
     * StringUtils.isNotBlank("bob")     = true
     * </pre>
     *
     * @param str  the String to check, may be null
     * @return {@code false} if the String is
     *         null, empty or "null".
     */
    public static boolean isNotBlank(String str) {
        return !isBlank(str);
    }

    /**
     * Checks if a CharSequence is null, empty ("") or equal to "null".
     *
     * <pre>
     * StringUtils.isBlank(null)      = true
     * StringUtils.isBlank("")        = true
     * StringUtils.isBlank("null")    = true
     * StringUtils.isBlank(" ")       = false
     * StringUtils.isBlank("bob")     = false
     * </pre>
     *
     * @param sequence  the CharSequence to check, may be null
     * @return {@code true} if the CharSequence is null, empty or equal to "null"
     */
    public static boolean isBlank(CharSequence sequence) {
        // equals runs on the sequence, so a non-String such as a StringBuilder holding "null" does
        // not match.
        return sequence == null || sequence.length() == 0 || sequence.equals("null");
    }

    /**
     * Checks if a CharSequence is not null, not empty ("") and not equal to "null".
     *
     * <pre>
     * StringUtils.isNotBlank(null)      = false
     * StringUtils.isNotBlank("")        = false
     * StringUtils.isNotBlank("null")    = false
     * StringUtils.isNotBlank(" ")       = true
     * StringUtils.isNotBlank("bob")     = true
     * </pre>
     *
     * @param sequence  the CharSequence to check, may be null
     * @return {@code false} if the CharSequence is
     *         null, empty or equal to "null".
     */
    public static boolean isNotBlank(CharSequence sequence) {
        return !isBlank(sequence);
    }

    /**
     * Each line ends in '\n', so the result gains a trailing newline and CRLF input becomes LF. A
     * read error yields whatever was read before it.
     */
    public static String toString(InputStream inputStream) {
        StringBuilder builder = new StringBuilder();

        BufferedReader reader = null;

        String line;
        try {
            // Decodes as UTF-8 regardless of the platform default.
            reader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
            while ((line = reader.readLine()) != null) {
                builder.append(line).append('\n');
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return builder.toString();
    }
}
