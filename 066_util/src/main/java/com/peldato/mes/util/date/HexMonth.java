/*
 * Maps a date to its month and prints it as one hexadecimal digit: 1 to 9, then A, B and C for
 * October to December.
 */
package com.peldato.mes.util.date;

import java.util.Calendar;
import java.util.Date;

public enum HexMonth {
    January('1', 1), 
    February('2', 2), 
    March('3', 3), 
    April('4', 4), 
    May('5', 5), 
    June('6', 6), 
    July('7', 7), 
    August('8', 8), 
    September('9', 9), 
    October('A', 10), 
    November('B', 11), 
    December('C', 12);
    
    char hexNumber;
    int number;

    private HexMonth(char hexNumber, int number) {
        this.hexNumber = hexNumber;
        this.number = number;
    }
    
    public static HexMonth get(Date aDate) {
        HexMonth result = null;
        
        final Calendar cal = Calendar.getInstance();
        cal.setTime(aDate);
        // Calendar months start at 0, so adding one makes January 1, matching number.
        int month = cal.get(Calendar.MONTH) + 1;
        
        for(HexMonth x : HexMonth.values()) {
            if(month == x.number) {
                result = x;
                break;
            }
        }
        return result;
    }

    @Override
    public String toString() {
        // Concatenating with an empty string turns the char into a one-character String.
        return "" + hexNumber;
    }
}
