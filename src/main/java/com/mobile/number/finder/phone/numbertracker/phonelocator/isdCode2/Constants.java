/*
 * Groups fixed values for country selection: a title string, keys for a country's name, ISO code,
 * ISD code and flag, and an integer result code.
 */
package com.mobile.number.finder.phone.numbertracker.phonelocator.isdCode2;

public class Constants {

    public static final String TITLE = "All Countries";
    public static final String KEY_TITLE = "KEY_TITLE";

    public static final String KEY_COUNTRY_NAME = "KEY_COUNTRY_NAME";
    public static final String KEY_COUNTRY_ISO_CODE = "KEY_COUNTRY_ISO_CODE";
    public static final String KEY_COUNTRY_ISD_CODE = "KEY_COUNTRY_ISD_CODE";
    public static final String KEY_COUNTRY_FLAG = "KEY_COUNTRY_FLAG";

    public static final int KEY_RESULT_CODE = 1203;
}
