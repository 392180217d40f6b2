/*
 * Formats a duration given in seconds as text in three layouts: hours with zero-padded minutes,
 * the same plus seconds, or a minutes:seconds clock. Each layout has a String overload that parses
 * its input and a double overload that truncates toward zero, and both hand the value to the long
 * overload that builds the text.
 */
package com.peldato.util.date;

public class TimeField
  {
// aus integer float oder double (long) eine Zeiteinheit bestimmen

    public static String getTimeFormat(String time)
      {
	long lTime;

	try
	  {
	    // Integer parsing is tried first. Text with a decimal part, or outside the int range,
	    // falls through to Double and is truncated toward zero, so "90.9" becomes 90. Text that
	    // neither parser accepts yields "-".
	    lTime = new Integer(time).longValue();
	  }
	catch (NumberFormatException ex)
	  {
	    try
	      {
		lTime = Double.valueOf(time).longValue();
	      }
	    catch (NumberFormatException ex2)
	      {
		return "-";
	      }
	  }
	return getTimeFormat(lTime);
      }

    public static String getTimeFormat(double lTime)
      {
	return getTimeFormat(new Double(lTime).longValue());
      }

    public static String getTimeFormat(long lTime)
      {
	String mStr = null;
	// Minutes come from the remainder below a full hour and are made positive, while hours keep
	// their sign through truncating division. Example: 3725 gives hours 1 and minute 2, so the
	// result is "1 h: 02 min " with a trailing space.
	int minute = Math.abs((int) (lTime % 3600 / 60));
	int hours = (int) (lTime / 3600);
	if (minute < 10)
	  {
	    mStr = "0" + Integer.toString(minute);
	  }
	else
	  {
	    mStr = Integer.toString(minute);
	  }

	return new String(Integer.toString(hours) + " h: " + mStr + " min ");
      }

    public static String getTimeFormatSec(String time)
      {
	long lTime;

	try
	  {
	    lTime = new Integer(time).longValue();
	  }
	catch (NumberFormatException ex)
	  {
	    try
	      {
		lTime = Double.valueOf(time).longValue();
	      }
	    catch (NumberFormatException ex2)
	      {
		return "-";
	      }
	  }

	return getTimeFormatSec(lTime);
      }

    public static String getTimeFormatSec(double lTime)
      {
	return getTimeFormatSec(new Double(lTime).longValue());
      }

    public static String getTimeFormatSec(long lTime)
      {
	String mStr = null;
	// Seconds are not padded, so 3725 gives "1 h: 02 min 5 s".
	int sec = Math.abs((int) ((lTime % 3600) % 60));
	int minute = Math.abs((int) (lTime % 3600 / 60));
	int hours = (int) (lTime / 3600);
	if (minute < 10)
	  {
	    mStr = "0" + Integer.toString(minute);
	  }
	else
	  {
	    mStr = Integer.toString(minute);
	  }

	return new String(Integer.toString(hours) + " h: " + mStr + " min " +
			  sec + " s");
      }

    public static String getTimeFormatMin(String time)
      {
	long lTime;

	try
	  {
	    lTime = new Integer(time).longValue();
	  }
	catch (NumberFormatException ex)
	  {
	    try
	      {
		lTime = Double.valueOf(time).longValue();
	      }
	    catch (NumberFormatException ex2)
	      {
		return "-";
	      }
	  }

	return getTimeFormatMin(lTime);
      }

    public static String getTimeFormatMin(double lTime)
      {
	return getTimeFormatMin(new Double(lTime).longValue());
      }

    public static String getTimeFormatMin(long time)
      {
	String newTime;
	// The sign is removed first and put back at the end, so the split into minutes and seconds
	// works on a non-negative value. Minutes are never folded into hours. Example: -754 gives
	// minute 12 and second 34 and returns "-12:34", while 65 gives "01:05".
	int minus = 1;

	if (time < 0)
	  {
	    minus = -1;
	    time = time * (-1);
	  }

	int second = (int) (time % 60);
	int minute = (int) (time / 60);

	if (second < 10 && minute >= 10)
	  {

	    newTime = new String(Integer.toString(minute) + ":0" +
				 Integer.toString(second));
	  }
	else if (second < 10 && minute < 10)
	  {

	    newTime = new String("0" + Integer.toString(minute) + ":0" +
				 Integer.toString(second));
	  }
	else if (second >= 10 && minute < 10)
	  {

	    newTime = new String("0" + Integer.toString(minute) + ":" +
				 Integer.toString(second));
	  }
	else
	  {
	    newTime = new String(Integer.toString(minute) + ":" +
				 Integer.toString(second));
	  }

	if (minus == -1)
	  {
	    return new String("-" + newTime);
	  }
	else
	  {
	    return new String(newTime);
	  }
      }



  }
