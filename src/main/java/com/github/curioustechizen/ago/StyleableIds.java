/*
 * Attribute ids for RelativeTimeTextView; each index constant is a position in that array,
 * matching where obtainStyledAttributes places the value.
 */
package com.github.curioustechizen.ago;

public abstract class StyleableIds {
    public static int[] RelativeTimeTextView = {2130969553, 2130969558, 2130969559};
    public static int RelativeTimeTextView_reference_time = 0;
    public static int RelativeTimeTextView_relative_time_prefix = 1;
    public static int RelativeTimeTextView_relative_time_suffix = 2;
}
