package util;

import android.content.Context;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Reminder dates: the string stored on a recipe (date and time, read back by fromStoredString),
 * the texts shown for it, and the digits-only timestamp of a recipe view.
 */
public final class DateFormatter {
    public static final DateFormatter INSTANCE = new DateFormatter();

    /**
     * Fixed pattern in Locale.US, so the stored string parses back the same whatever the device
     * language; fromStoredString relies on this exact pattern.
     */
    private static final DateFormat storedFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
    /**
     * Fixed width of 14 digits, most significant field first, so these stamps sort in time order
     * as text or as numbers.
     */
    public static final DateFormat timeAndDateFormatWithSecond = new SimpleDateFormat("yyyyMMddHHmmss", Locale.US);
    /**
     * These use the device locale and are only for display; they are never parsed back.
     */
    public static final DateFormat dateFormat = new SimpleDateFormat("dd", Locale.getDefault());
    public static final DateFormat monthFormat = new SimpleDateFormat("MMMM", Locale.getDefault());
    public static final DateFormat yearFormat = new SimpleDateFormat("yyyy", Locale.getDefault());
    public static final DateFormat weekDayFormat = new SimpleDateFormat("EEEE", Locale.getDefault());

    public static String toStoredString(Calendar calendar) {
        return storedFormat.format(calendar.getTime());
    }

    /**
     * Throws IllegalArgumentException (wrapping the ParseException) when the text does not match
     * storedFormat. The Calendar is in the device's default time zone.
     */
    public static Calendar fromStoredString(String stored) {
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(storedFormat.parse(stored));
        } catch (ParseException e) {
            throw new IllegalArgumentException(e);
        }
        return calendar;
    }

    // The time as the device shows it, 12 or 24 hour.
    public static String formatTime(Calendar calendar, Context context) {
        return android.text.format.DateFormat.getTimeFormat(context).format(calendar.getTime());
    }

    /**
     * Medium-length date in the JVM default locale, so the text differs between devices.
     */
    public static String formatDate(Calendar calendar) {
        return DateFormat.getDateInstance(DateFormat.MEDIUM).format(calendar.getTime());
    }
}
