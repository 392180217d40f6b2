/*
 * Formats dates for printing with three replaceable patterns, for date-time, date and a
 * week-and-year form. Each public formatter turns null into a marker string and swaps a month
 * letter in for a "MA" token in its pattern via convertDateFormatWithShippingSpecials. It then
 * builds a new SimpleDateFormat from the result, falling back to a fixed pattern if that fails, or
 * to Date.toString if formatting fails. Problems are logged through LogHandler rather than passed
 * to the caller.
 */
package com.peldato.util.date;

import com.peldato.util.logging.LogHandler;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.GregorianCalendar;

public class PrintDateFormatter implements Serializable
{
    private static final long serialVersionUID = -3013717055368199211L;

    /**
     * Rebuilt on every call from the current pattern, so a pattern changed through a setter
     * applies from the next call on.
     */
    private SimpleDateFormat sdfDate = null;
    private SimpleDateFormat sdfUserDate = null;
    private SimpleDateFormat sdfDateTime = null;
    
    private String printDateTimeFormat = "dd.MM.yyyy HH:mm:ss";
    private String printDateFormat     = "dd.MM.yyyy";
    /**
     * Week of year followed by a two-digit year, e.g. week 7 of 2024 prints "7.24".
     */
    private String printUserDateFormat = "w.yy";
    
	
	public PrintDateFormatter()
	{
	}
	
	public String toDateTimeString(Date d)
	{
		if(d == null){
			return "#DateTime";
		}
		try{
			// The SimpleDateFormat constructor rejects an invalid pattern with an exception, which
			// the catch turns into the fallback pattern without seconds.
			sdfDateTime =new SimpleDateFormat(convertDateFormatWithShippingSpecials(d, printDateTimeFormat));
		}catch(Throwable e){
			LogHandler.warn("Wrong DateTimeFormat specified in ShippingConf:");
			sdfDateTime =new SimpleDateFormat("dd.MM.yyyy HH:mm");
		}

		if(sdfDateTime == null){
			return d.toString();
		}
		try{
			return sdfDateTime.format(d);
		}catch(Throwable te){
			LogHandler.warn("Cannot format DateTime: Maybe Wrong DateFormat specified in ShippingConf:");
			return d.toString();
		}
	}

	public String toDateString(Date d)
	{
		if(d == null){
			return "#Date";
		}
		try{
			sdfDate =new SimpleDateFormat(convertDateFormatWithShippingSpecials(d, printDateFormat));
		}catch(Throwable e){
			LogHandler.warn("Wrong DateFormat specified in ShippingConf:");
			sdfDate =new SimpleDateFormat("dd.MM.yyyy");
		}

		if(sdfDate == null){
			return d.toString();
		}
		try{
			return sdfDate.format(d);
		}catch(Throwable te){
			LogHandler.warn("Cannot format Date: Maybe Wrong DateFormat specified in ShippingConf:");
			return d.toString();
		}
	}
	
	
	/**
	 * Only the first "MA" is replaced, through replaceStr, and the letter is quoted so
	 * SimpleDateFormat prints it literally; e.g. "dd.MA.yyyy" becomes "dd.'C'.yyyy" and prints
	 * "15.C.2024" for 15 March 2024. Patterns without "MA" come back unchanged.
	 */
	private String convertDateFormatWithShippingSpecials(Date d, String dateformatStr)
	{
		if(d == null){
			return dateformatStr;
		}

		try{
			String checkFormat = "MA";
			int idx = dateformatStr.indexOf(checkFormat);
			if(idx < 0){
				return dateformatStr;
			}
	
			GregorianCalendar cal = new GregorianCalendar();
			cal.setTime(d);
			
			// GregorianCalendar months run from 0 for January and are mapped in order to the
			// letters A through L.
			int month = cal.get(GregorianCalendar.MONTH);
			String sMon = "";
			switch(month){
			case 0:
				sMon = "'A'";
				break;
			case 1:
				sMon = "'B'";
				break;
			case 2:
				sMon = "'C'";
				break;
			case 3:
				sMon = "'D'";
				break;
			case 4:
				sMon = "'E'";
				break;
			case 5:
				sMon = "'F'";
				break;
			case 6:
				sMon = "'G'";
				break;
			case 7:
				sMon = "'H'";
				break;
			case 8:
				sMon = "'I'";
				break;
			case 9:
				sMon = "'J'";
				break;
			case 10:
				sMon = "'K'";
				break;
			case 11:
				sMon = "'L'";
				break;
			default:
				sMon = "'"+month+"'";
			}
			
			return replaceStr(dateformatStr, "MA", sMon);
		}catch(Exception ex){
			LogHandler.error("Error converting DatefomratString ["+dateformatStr+"] with Date:"+d);
			return dateformatStr;
		}
		
	}
	
	
	public String toUserDateString(Date d)
	{
		if(d == null){
			return "#UserDate";
		}
		try{
			sdfUserDate =new SimpleDateFormat(convertDateFormatWithShippingSpecials(d, printUserDateFormat));
		}catch(Throwable e){
			LogHandler.warn("Wrong UserDateFormat specified in ShippingConf:");
			sdfUserDate =new SimpleDateFormat("w.yy");
		}

		if(sdfUserDate == null){
			return d.toString();
		}
		try{
			return sdfUserDate.format(d);
		}catch(Throwable te){
			LogHandler.warn("Cannot format Date: Maybe Wrong UserDateFormat specified in ShippingConf:");
			return d.toString();
		}
	}

	public String getPrintDateFormat() {
		return printDateFormat;
	}

	public void setPrintDateFormat(String printDateFormat) {
		this.printDateFormat = printDateFormat;
	}

	public String getPrintDateTimeFormat() {
		return printDateTimeFormat;
	}

	public void setPrintDateTimeFormat(String printDateTimeFormat) {
		this.printDateTimeFormat = printDateTimeFormat;
	}

	public String getPrintUserDateFormat() {
		return printUserDateFormat;
	}

	public void setPrintUserDateFormat(String printUserDateFormat) {
		this.printUserDateFormat = printUserDateFormat;
	}
	
	
    /**
     * Builds the result from the text before the first match, the replacement and the text after
     * it; a null or empty input gives "", while an empty search string or a null replacement
     * returns the input unchanged.
     */
    public String replaceStr(String sInputStr, String sToReplace, String sReplaceWith)
    {
		String FUNC_NAME = "replaceStr";
    	try{
    		if(sInputStr == null || sInputStr.length() ==0){
    			return "";
    		}
    		if(sToReplace == null || sToReplace.length() ==0){
    			return sInputStr;
    		}
    		if(sReplaceWith == null){
    			return sInputStr;
    		}

    		StringBuffer sbOutput = new StringBuffer();

    		int istart = sInputStr.indexOf(sToReplace);
    		if(istart < 0){
    			return sInputStr;
    		}
    		sbOutput.append(sInputStr.substring(0,istart));
    		sbOutput.append(sReplaceWith);
    		sbOutput.append(sInputStr.substring(istart+sToReplace.length()));

    		return sbOutput.toString();
    	}catch(Exception e){
    		LogHandler.error("Exception in:"+this.getClass().getName()+FUNC_NAME+" Input:"+sInputStr+", ToReplace:"+sToReplace+", ReplaceWith:"+sReplaceWith,e);
    		return sInputStr;
    	}
    }	
}
