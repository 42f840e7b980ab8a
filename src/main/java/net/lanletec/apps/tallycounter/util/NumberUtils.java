/*
 * Returns the smallest of one or more ints; a call with no arguments throws at array[0].
 */
package net.lanletec.apps.tallycounter.util;

public class NumberUtils {

    public static int min(int... array) {
        int min = array[0];
        for (int item : array) {
            min = item < min ? item : min;
        }
        return min;
    }
}
