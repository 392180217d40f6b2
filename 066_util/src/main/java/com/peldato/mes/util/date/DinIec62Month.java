/*
 * Maps a date to its month and prints the month as one character: digits 1 to 9, then the letters
 * O, N and D for October to December.
 */
package com.peldato.mes.util.date;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;

public enum DinIec62Month {
    January("1", 1), 
    February("2", 2), 
    March("3", 3), 
    April("4", 4), 
    May("5", 5), 
    June("6", 6), 
    July("7", 7), 
    August("8", 8), 
    September("9", 9), 
    October("O", 10), 
    November("N", 11), 
    December("D", 12);
    
    private final String dinIecFlag;
    private final int number;
    
    private DinIec62Month(String aDinIecFlag, int aMonthNumber) {
        dinIecFlag = aDinIecFlag;
        number = aMonthNumber;
    }
    
    public static DinIec62Month get(Date aDate) {
        final Calendar cal = Calendar.getInstance();
        cal.setTime(aDate);
        // Calendar months start at 0, so adding one matches number 1 to 12; the month is read in
        // the default time zone.
        final int month = cal.get(Calendar.MONTH) + 1;
        return  Arrays.stream(DinIec62Month.values()).filter(x-> (x).number == month).findFirst().orElse(null);
    }
    
    @Override
    public String toString() {
        return dinIecFlag;
    }
}
