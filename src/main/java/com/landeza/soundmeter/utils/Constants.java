/*
 * Holds one public static string field, TEST_DEVICE_ID, for app-wide use.
 */
package com.landeza.soundmeter.utils;

public class Constants {

    public static String TEST_DEVICE_ID = "94F1592368871953C85E2B0F61E4B67A";
}
