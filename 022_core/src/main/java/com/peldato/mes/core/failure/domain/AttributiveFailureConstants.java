/*
 * Holds six public static String suffixes, each starting with a dot: MIN and MAX, plus two further
 * MIN/MAX pairs.
 */
package com.peldato.mes.core.failure.domain;

public class AttributiveFailureConstants {

    public static String MIN = ".MIN";
    public static String MAX = ".MAX";
    public static String MIN_EG_OK = ".MIN_EG_OK";
    public static String MAX_EG_OK = ".MAX_EG_OK";
    public static String MIN_EG_AUS = ".MIN_EG_AUS";
    public static String MAX_EG_AUS = ".MAX_EG_AUS";

}
