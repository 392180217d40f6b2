/*
 * Turns a number of seconds into display strings in three shapes: hours with zero-padded minutes,
 * the same plus seconds, and minutes:seconds. Each shape has a String, a double and a long entry
 * point. The String one parses the text and the double one truncates toward zero, and both pass
 * the result to the long one, which does the arithmetic.
 */
package com.peldato.util.date;

public class TimeField {
    
    public TimeField(){
        
    }

    public static String getTimeFormat(String time){
        long lTime = 0;
        try {
            // Whole-number text is tried first. Text such as "90.9" fails here and falls to the
            // decimal parse below, which truncates it to 90.
            lTime = new Integer(time).longValue();
        } catch (NumberFormatException ex) {
            try {
                lTime = new Double(time).longValue();
            } catch (NumberFormatException ex1) {
                // Text that is neither an integer nor a decimal yields "-" instead of throwing.
                return("-");
            }
        }
        return(getTimeFormat(lTime));
    }
    
    public static String getTimeFormat(double lTime){
        return(getTimeFormat(new Double(lTime).longValue()));
    }
    
    public static String getTimeFormat(long lTime){
        String mStr = null;
        // Minutes are the remainder within the hour, taken as absolute, so the sign shows only in
        // the hour part: 3725 gives 1 h and 2 min, and -3725 gives "-1 h: 02 min ".
        int min = Math.abs((int)((lTime%3600)/60));
        int h = (int)(lTime/3600);
        // Minutes are padded to two digits; hours are not.
        if(min<10){
            mStr = "0"+Integer.toString(min);
        }else{
            mStr = Integer.toString(min);
        }
        return(Integer.toString(h)+" h: "+mStr+" min ");
    }
    
    public static String getTimeFormatSec(String time){
        long lTime = 0;
        try {
            lTime = new Integer(time).longValue();
        } catch (NumberFormatException ex) {
            try {
                lTime = new Double(time).longValue();
            } catch (NumberFormatException ex1) {
                return("-");
            }
        }
        return(getTimeFormatSec(lTime));
    }
    
    public static String getTimeFormatSec(double lTime){
        return(getTimeFormatSec(new Double(lTime).longValue()));
    }
    
    public static String getTimeFormatSec(long lTime){
        String mStr = null;
        // Seconds are not padded: 3725 yields "1 h: 02 min 5 s".
        int sec = Math.abs((int)((lTime%3600)%60));
        int min = Math.abs((int)((lTime%3600)/60));
        int h = (int)(lTime/3600);
        if(min<10){
            mStr = "0"+Integer.toString(min);
        }else{
            mStr = Integer.toString(min);
        }
        return(Integer.toString(h)+" h: "+mStr+" min "+sec+" s");
    }
    
    /**
     * returns formated time String min:sec
     */
    public static String getTimeFormatMin(String time){
        long lTime = 0;
        try {
            lTime = new Integer(time).longValue();
        } catch (NumberFormatException ex) {
            try {
                lTime = new Double(time).longValue();
            } catch (NumberFormatException ex1) {
                return("-");
            }
        }
        return(getTimeFormatMin(lTime));
    }
    
    public static String getTimeFormatMin(double lTime){
        return(getTimeFormatMin(new Double(lTime).longValue()));
    }
    
    public static String getTimeFormatMin(long lTime){
        // The sign is removed here and put back as a leading "-" at the end, so -65 becomes
        // "-01:05".
        int inv = 1;
        if(lTime<0){
            inv = -1;
            lTime=lTime*-1;
        }
        int sec = (int)(lTime%60);
        // Minutes are not wrapped into hours, so 3725 gives 62 minutes and "62:05".
        int min = (int)(lTime/60);
        String newTime = null;
        // The four branches zero-pad whichever of minutes and seconds is below 10.
        if(sec<10 && min>=10){
            newTime = Integer.toString(min)+":"+"0"+Integer.toString(sec);
        }else if(sec<10 && min<10){
            newTime = "0"+Integer.toString(min)+":"+"0"+Integer.toString(sec);
        }else if(sec>=10 && min<10){
            newTime = "0"+Integer.toString(min)+":"+Integer.toString(sec);
        }else{
            newTime = Integer.toString(min)+":"+Integer.toString(sec);
        }
        
        if(inv==-1){
            return("-"+newTime);
        }else{
            return newTime;
        }
    }
}
