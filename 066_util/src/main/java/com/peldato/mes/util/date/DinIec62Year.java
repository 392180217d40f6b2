/*
 * Maps a date's calendar year to a letter code that repeats every 20 years.
 */
package com.peldato.mes.util.date;

import java.util.Calendar;
import java.util.Date;

public enum DinIec62Year {
    A(10), 
    B(11), 
    C(12), 
    D(13), 
    E(14), 
    F(15), 
    H(16), 
    J(17), 
    K(18), 
    L(19), 
    M(0), 
    N(1), 
    P(2), 
    R(3), 
    S(4), 
    T(5), 
    U(6), 
    V(7), 
    W(8), 
    X(9);
    
    /**
     * The value of the year modulo 20 that selects this letter.
     */
    int remainder;
    
    private DinIec62Year(int aRemainder) {
        remainder = aRemainder;
    }
    
    public static DinIec62Year get(Date aDate) {
        DinIec62Year result = null;
        
        final Calendar cal = Calendar.getInstance();
        cal.setTime(aDate);
        int year = cal.get(Calendar.YEAR);
        
        for(DinIec62Year x : DinIec62Year.values()) {
            // Picks the constant whose remainder equals year modulo 20; e.g. 2010 gives 10, so A,
            // and 2024 gives 4, so S.
            if(year%20 == x.remainder) {
                result = x;
                break;
            }
        }
        return result;
        
    }
}
