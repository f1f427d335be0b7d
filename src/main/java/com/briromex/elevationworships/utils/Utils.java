package com.briromex.elevationworships.utils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Utils {

    // Timeout of each YouTube Data API request
    public static final int ARG_TIMEOUT_MS = 10000;
    // Base address of the YouTube Data API; runs and tests point it at a local stand-in
    public static String ARG_YOUTUBE_API_URL = "https://www.googleapis.com/youtube/v3/";

    private static final Pattern DURATION = Pattern.compile("PT(?:(\\d+)H)?(?:(\\d+)M)?(?:(\\d+)S)?");

    /**
     * Turns an ISO 8601 duration such as PT4M13S or PT1H2M5S into 04:13 or 01:02:05. Text in any
     * other form is returned unchanged.
     */
    public static String getTimeFromString(String duration) {
        Matcher m = DURATION.matcher(duration);
        if (!m.matches()) {
            return duration;
        }
        int hours = m.group(1) == null ? 0 : Integer.parseInt(m.group(1));
        int minutes = m.group(2) == null ? 0 : Integer.parseInt(m.group(2));
        int seconds = m.group(3) == null ? 0 : Integer.parseInt(m.group(3));
        if (hours > 0) {
            return String.format("%02d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format("%02d:%02d", minutes, seconds);
    }
}
