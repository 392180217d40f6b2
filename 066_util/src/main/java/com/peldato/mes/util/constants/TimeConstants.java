package com.peldato.mes.util.constants;

/**
 * Zeitkonstanten.
 */
public interface TimeConstants {

    /** Sekunde in ms. */
    long SECOND = 1000;
    /** Minute in ms. */
    long MINUTE = SECOND * 60;
    /** Stunde in ms. */
    long HOUR = MINUTE * 60;
    /** Tag in ms. */
    //Nur bedingt brauchbar, nicht jeder Tag ist genau 24 Stunden lang (Zeitumstellung).
    long DAY = HOUR * 24;
    /** Woche in ms. */
    //Nur bedingt brauchbar, nicht jede Woche ist genau 7 * 24 Stunden lang (Zeitumstellung).
    long WEEK = DAY * 7;

    /** Minimaler Zeitstempel. */
    long MIN_TIME_STAMP = SECOND * 0;
    /** Maximaler Zeitstempel. */
    long MAX_TIME_STAMP = SECOND * 32535126000L;
}
