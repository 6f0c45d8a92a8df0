/*
 * Room applies these converters in both directions, and each of them maps null to null.
 */
package edu.welvivo.yalemobile.model;

import androidx.room.TypeConverter;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * Room type converters: dates are stored as milliseconds, category lists as one string.
 */
public class AppConverters {

    @TypeConverter
    public static Long toLong(Date date) {
        return date == null ? null : date.getTime();
    }

    @TypeConverter
    public static Date toDate(Long value) {
        return value == null ? null : new Date(value);
    }

    @TypeConverter
    public static String fromList(List<String> list) {
        return list == null ? null : String.join("\n", list);
    }

    @TypeConverter
    public static List<String> toList(String value) {
        // Example: ["a","b"] is stored as a and b joined by a newline and read back as a
        // fixed-size list of two. An element that contains a newline comes back split, and split
        // drops trailing empty elements.
        return value == null ? null : Arrays.asList(value.split("\n"));
    }
}
