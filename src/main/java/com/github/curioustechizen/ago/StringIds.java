/*
 * Holds the string resource id that updateText shows for very recent times.
 */
package com.github.curioustechizen.ago;

public abstract class StringIds {
    public static int just_now = 2131886233;
}
