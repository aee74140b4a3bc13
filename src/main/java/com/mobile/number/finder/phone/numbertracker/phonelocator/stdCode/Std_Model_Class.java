package com.mobile.number.finder.phone.numbertracker.phonelocator.stdCode;

/**
 * One row of the STD codes list: a city of a country and its code, e.g. "+92-51".
 */
public class Std_Model_Class {
    private final String country;
    private final String city;
    private final String code;

    public Std_Model_Class(String country, String city, String code) {
        this.country = country;
        this.city = city;
        this.code = code;
    }

    public String getCountry() {
        return country;
    }

    public String getCity() {
        return city;
    }

    public String getCode() {
        return code;
    }
}
