/*
 * Defines one piece of a date/time format: its pattern text, its length, its display name and its
 * kind.
 */
package com.peldato.mes.gui.basic.datetime.gui;

public interface IDateTimePattern {

    String getPattern();

    int getCharacterNumber();

    Typ getTyp();

    String getName();
    
    boolean exceedsSimpleDateFormatterSymbols();
    
    public enum Typ {DATE, TIME, DELIMETER}
}
