package com.peldato.util.date;

import com.peldato.util.logging.LogHandler;

import java.time.Year;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date helpers that build and parse German "dd.MM.yyyy" and ANSI "yyyy-MM-dd" strings using the
 * JVM default time zone. The locale passed to Calendar only affects week rules, not the time zone.
 */
public class DateConvert {


	/**
	 * Upper bound for date searches, read by getLastDateTime. It can be changed at run time
	 * through setLastDateAnsi, and the change affects every caller in the JVM.
	 */
	protected static String lastDateAnsi = "3000-12-31";
	protected static String firstDate = "1970-01-01";
	
	/**
	 * One millisecond before the epoch, used as the "no date" value. It must stay equal to the
	 * instant held by nullDate.
	 */
	protected final static long nullDateMillies = -1;
	protected final static Date nullDate = new Date(-1);
	
	protected static String MODUL_NAME = "DateConvert";
	private Date date;


	/**
	 * Leaves date null, so the instance methods that call cal.setTime(date) need one of the other
	 * constructors.
	 */
	public DateConvert() {
		
	}
	
	//CONSTRUKTOREN
	public DateConvert(long time) {
		this.date = new Date(time);
	}

	public DateConvert(Date date) {
		this.date = date;
	}

	
	/**
	 * Gibt die aktuelle Systemzeit als Date-Objekt zurück
	 * @return
	 */
	public static Date getSystemDate() {
		//SystemDate holen
		final Date newDate = new Date(System.currentTimeMillis());
		return newDate;
	}

	/**
	 * Konvertiert das übergebene Date-Objekt in einen deutschen String
	 * @param date
	 * @return
	 */
	public static String convertDateToString(Date date) {
		// Builds "dd.MM.yyyy HH:mm:ss" by hand, for example "05.03.2003 08:07:09". The year is not
		// padded.
		StringBuffer datum = new StringBuffer();
		//CALENDER-OBJEKT holen
		Calendar cal = Calendar.getInstance(Locale.GERMANY);
		//DATE setzen
		cal.setTime(date);
		
		//Datum
		//TAG
		int tag = cal.get(Calendar.DAY_OF_MONTH);					//Tag als Zahl holen
		if(tag<10){datum.append("0");}								//Evtl. führende Null anhängen
		datum.append(tag).append(".");						//Datum immer mit einem "." beenden!
																//dann "." MONAT ".", dann das JAHR anzuhängen
		//MONAT
		int monat = cal.get(Calendar.MONTH);						//Monat als Zahl holen
		// Calendar.MONTH is 0-based, so the pre-increment must come before the padding check;
		// March (2) becomes "03".
		if(++monat<10){datum.append("0");}
		datum.append(monat).append(".");
		//JAHR
		datum.append(cal.get(Calendar.YEAR)).append(" ");	//das JAHR anhängen, beenden mit Leerzeichen

		//Uhrzeit
		//STUNDE
		int std = cal.get(Calendar.HOUR_OF_DAY);
		if(std<10) {datum.append(0);}
		datum.append(std).append(":");
		//MINUTE
		int min = cal.get(Calendar.MINUTE);
		if(min<10) {datum.append(0);}
		datum.append(min).append(":");
		//SEKUNDE
		int sec = cal.get(Calendar.SECOND);
		if(sec<10) {datum.append(0);}
		datum.append(sec);
		
		return datum.toString();
	}
	
	
	/**
	 * Konvertiert einen mit Punkt separierten String in eine Date-Objekt
	 * 
	 * Achtung:
	 * Format dd.mm.yyyy
	 * 
	 * @param date - String Objekt mit dem Datum
	 * @return Date-Objekt
	 */
	public static Date convertStringDateToDate(String date) {
		String FUNC_NAME = "convertStringDateToDate";
		
		// A null or short input is not treated as an error; it returns the current time, so
		// callers cannot tell bad input from "now".
		if (date == null || date.length() < 10) {
			return new Date(System.currentTimeMillis());
		}
		String tag;														//Tag(1-31)
		String monat;													//Monat(1.-12.)
		String jahr;													//Jahr(mind. 4-stellig)
		String std = "00";												//Stunde (0-23)
		String min = "00";												//Minute (0-59)
		String sec = "00";												//Sekunde(0-59)

		//Daten aus dem String kopieren
		tag = date.substring(0,2);										//Tag
		// Fixed positions: day at 0-1, month at 3-4, year at 6-9. The separator characters are
		// never checked, so "05-03-2003" parses like "05.03.2003".
		monat = date.substring(3,5);									//Monat (1.-12.)
		jahr = date.substring(6, 10);									//Jahr
		
		int j;
		int m;
		int t;
		int h;
		int mi;
		int s;
		
		//Format dd.mm.yyyy hh:mi:ss sonst Fehler!!
		try {
			
			// Anything longer than 10 characters must carry a full "hh:mi:ss" part after one
			// separator. A shorter time part makes substring throw
			// StringIndexOutOfBoundsException, which is handled like a wrong format.
			if (date.length() > 10) {
				std = date.substring(11, 13);
				min = date.substring(14, 16);
				sec = date.substring(17);
			}
			
			j = Integer.valueOf(jahr);
			m = Integer.valueOf(monat);
			m--;										//Monat immer eins abziehen,
														//weil es auf der Anwenderseite von 1-12
														//in Java von 0-11 geht
			t = Integer.valueOf(tag);
			h = Integer.valueOf(std);
			mi = Integer.valueOf(min);
			s = Integer.valueOf(sec);
			
		} catch (NumberFormatException | StringIndexOutOfBoundsException ex) {
			LogHandler.error("*** Wrong DateFormat" //$NON-NLS-1$
					+ " by Call to " + MODUL_NAME + "." + FUNC_NAME + " [" + date + "] required:[dd.mm.yyyy hh:mi:ss]");
			
			return new Date(System.currentTimeMillis());
		}
		
		//CALENDERobjekt holen
		Calendar cal = Calendar.getInstance(Locale.GERMANY);
		// Calendar is lenient by default, so out-of-range fields roll over ("31.02.2003" gives 3
		// March). Milliseconds are cleared to 0.
		cal.set(j, m, t, h, mi, s);
		cal.set(Calendar.MILLISECOND, 0);
		
		return cal.getTime();
	}
	
	
	/**
	 * Gibt die aktuelle Systemzeit als deutschen String zurück
	 * @return
	 */
	public static String convertDateToString() {
		//Aktuelles Datum als Date-Objekt holen
		Date newDate = getSystemDate();
		return convertDateToString(newDate);
	}
	
	
	//ANSI-Date (2003-01-30) erhalten
	public String getDateAnsi() {
		// Needs a non-null date. Example: 30 Jan 2003 gives "2003-01-30".
		StringBuffer dateAnsi = new StringBuffer();
		
		//CALENDER-OBJEKT holen
		Calendar cal = Calendar.getInstance(Locale.GERMANY);
		//DATE setzen
		cal.setTime(date);
		
		//JAHR
		dateAnsi.append(cal.get(Calendar.YEAR)).append("-");	//das JAHR anhängen, beenden mit "-"
		//MONAT
		int monat = cal.get(Calendar.MONTH);						//Monat als Zahl holen
		++monat;										//weil Monat von 0-11 geht!
		if(monat<10){dateAnsi.append("0");}
		dateAnsi.append(monat).append("-");
		//TAG
		int tag = cal.get(Calendar.DAY_OF_MONTH);					//Tag als Zahl holen
		if(tag<10){dateAnsi.append("0");}								//Evtl. führende Null anhängen
		dateAnsi.append(tag);
		
		return dateAnsi.toString();
	}
	

	//DEUTSCHES-Date (30.01.2003) aus ANSI-Date (2003-01-30)
	public String getDateFromAnsi(String dateAnsi) {
		// Expects at least 10 characters in "yyyy-MM-dd" layout, for example "2003-01-30" to
		// "30.01.2003". Separators are not checked.
		StringBuffer newDate = new StringBuffer();
		//TAG
		newDate.append(dateAnsi.substring(8, 10)).append(".");
		//MONAT
		newDate.append(dateAnsi.substring(5, 7)).append(".");
		//JAHR
		newDate.append(dateAnsi.substring(0, 4));
		
		return newDate.toString();
	}
	
	public String getDateString(){
		StringBuffer dateString = new StringBuffer();
		//CALENDER-OBJEKT holen
		Calendar cal = Calendar.getInstance(Locale.GERMANY);
		//DATE setzen
		cal.setTime(date);
		
		//TAG
		int tag = cal.get(Calendar.DAY_OF_MONTH);					//Tag als Zahl holen
		if(tag<10){dateString.append("0");}							//Evtl. führende Null anhängen
		dateString.append(tag).append(".");							//Datum immer mit einem "." beenden!
																	//MONAT ".", dann das JAHR anzuhängen
		//MONAT
		int monat = cal.get(Calendar.MONTH);						//Monat als Zahl holen
		++monat;													//weil Monat von 0-11 geht!
		if(monat<10){dateString.append("0");}
		dateString.append(monat).append(".");
	//JAHR
		dateString.append(cal.get(Calendar.YEAR));		//das JAHR anhängen

		
		return dateString.toString();
	}

	//ErsterTag FOLGE-Monat in ANSI-Format (Erster hat immer "-01")
	public String getMonatErster() {
		StringBuffer dateAnsi = new StringBuffer();
		
		//CALENDER-OBJEKT holen
		Calendar cal = Calendar.getInstance(Locale.GERMANY);
		//DATE setzen
		cal.setTime(date);
		
		//JAHR
		int jahr = cal.get(Calendar.YEAR);
		
		//MONAT
		int monat = cal.get(Calendar.MONTH);						//Monat als Zahl holen
		// 0-based month plus one for 1-based, plus one for the following month. December (11)
		// becomes 13, which rolls to January of the next year: a date in 2003-12 gives
		// "2004-01-01".
		monat += 2;										//0-basiert, +1 für den Folgemonat
		if(monat>12){monat=1;jahr++;}
		dateAnsi.append(jahr).append("-");	//das JAHR anhängen, beenden mit "-"
		if(monat<10){dateAnsi.append("0");}
		dateAnsi.append(monat).append("-01");
		return dateAnsi.toString();
	}

	/**
	 * Ermittelt das Datum als Date-Objekt!
	 * Ersterster FOLGE-Monat basierend auf dem Parameter-DATUM
	 * 
	 * @param d Ausgangs-Datum, zu dem der FOLGE-Monat-Anfang errechnet wird
	 */
	public static Date getDateMonatErsterNext(Date d) {
		Calendar cal = Calendar.getInstance();
		cal.setTime(d);
		// The day is set to 1 before the month is added so that, for example, 31 Jan becomes 1 Feb
		// rather than being clamped to 28/29 Feb. The time of day is kept.
		cal.set(Calendar.DATE, 1);
		cal.add(Calendar.MONTH, 1);
		return cal.getTime();
	}

	
	/**
	 * Ermittelt den ersten Tag eines Monates ab dem Parameter-Datum!
	 * 
	 * @param d Ausgangs-Datum, für das der Monat-Anfang errechnet wird
	 */
	public static Date getDateMonatErsterAkt(Date d) {
		Calendar cal = Calendar.getInstance();
		cal.setTime(d);
		cal.set(Calendar.DATE, 1);
		return cal.getTime();
	}
	
	
	/**
	 * Ermittelt den letzten Tag eines Monates ab dem Parameter-Datum!
	 * 
	 * @param d Ausgangs-Datum, für das das ENDE des Monates errechnet wird
	 */
	public static Date getDateMonatLetzter(Date d) {
		Calendar cal = Calendar.getInstance();
		cal.setTime(d);
		// getActualMaximum follows the calendar's leap-year rules, so February gives 28 or 29. The
		// time of day is kept.
		int i = cal.getActualMaximum(Calendar.DATE);
		cal.set(Calendar.DATE, i);
		return cal.getTime();
	}
	
	/**
	 * Ermittelt den ersten Tag des AKTUELLEN Monates basierend auf dem 
	 * aktuellen Datum aus dem Konstruktor!
	 */
	public String getMonatErsterAkt() {
		StringBuffer dateAnsi = new StringBuffer();
		
		//CALENDER-OBJEKT holen
		Calendar cal = Calendar.getInstance(Locale.GERMANY);
		//DATE setzen
		cal.setTime(date);
		
		//JAHR
		int jahr = cal.get(Calendar.YEAR);
		
		//MONAT
		int monat = cal.get(Calendar.MONTH);						//Monat als Zahl holen
		// Gives the first day of the date's own month, for example 30 Jan 2003 to "2003-01-01".
		monat += 1;										//weil Monat von 0-11 geht!
		if(monat>12){monat=1;jahr++;}
		dateAnsi.append(cal.get(Calendar.YEAR)).append("-");	//das JAHR anhängen, beenden mit "-"
		if(monat<10){dateAnsi.append("0");}
		dateAnsi.append(monat).append("-01");
		return dateAnsi.toString();
	}
	
	
	/**
	 * Ermittelt eine für die Datenbank gültige Zeit als Hilfswert für die Datums-Suche
	 * Wert dient z.B. für die Suche nach Datum BIS einschliesslich letzter möglichen Uhzeit.
	 * Bsp. NT_VON>=1970-01-01 00:00:00 & NT_BIS_FIRST<=LD  - LD = 3000-12-31 23:59:59 
	 * 
	 * @return 3000-12-31 23:59:59 - wobei das Datum von der derzeitigen Gültigkeitsgrenze abhängt
	 */
	public static String getLastDateTime() {
		StringBuffer buffer = new StringBuffer();
		// Example with the default bound: "3000-12-31 23:59:59". The date part follows
		// setLastDateAnsi.
		buffer.append(getLastDateAnsi() ).append(" 23:59:59");
		return buffer.toString();
	}
	
	
	
	//Gibt den aktuell gültigen Grenzwert des letzten erfassbaren Datums zurück
	public static String getLastDateAnsi(){
		return lastDateAnsi;
	}
	
	//Setzt den Grenzwert des letzten erfassbaren Datums
	public static void setLastDateAnsi( String newValue ){
		// No format check; the value is passed unchanged into getLastDateTime.
		lastDateAnsi = newValue;
	}

	
	/**
	 * Ermittelt eine für die Datenbank gültige Zeit als Hilfswert für die Datums-Suche
	 * Wert dient z.B. für die Suche nach Datum VON einschliesslich ersterer möglichen Uhzeit.
	 * Bsp. NT_VON>={@link #getFirstDateTime()} & NT_BIS_FIRST<={@link #getLastDateTime()}  - FD = 1970-01-01 00:00:00 
	 * 
	 * @return 1970-01-01 00:00:00 - wobei das Datum von der derzeitigen UNTERGRENZE abhängt
	 */
	public static String getFirstDateTime() {
		StringBuffer buffer = new StringBuffer();
		buffer.append(firstDate).append(" 00:00:00");
		return buffer.toString();
	}
	
	
	/**
	 * Konvertiert einen Tageswert in die entsprechende Anzahl von Milli-Sekunden
	 * 
	 * @param days
	 * @return
	 */
	public static long getMilliesForDays(double days){
		// Example: 1.5 days gives 1.5 * 86,400,000 = 129,600,000 ms. The cast truncates any
		// fractional millisecond toward zero.
		days = days * (1000.0 * 60 * 60 * 24);
		long l = (long) days;
		return l;
	}

	
	public static long getNullDateMillies() {
		return nullDateMillies;
	}
	
	public static Date getNullDate() {
		return nullDate;
	}
	
	/**
	 * Trunkiert Millis eines Datums
	 * @param aDate
	 * @return	Gekürztes Datum
	 */
    public static Date truncMilliesOfDate(Date aDate){

    	final Calendar cal = Calendar.getInstance();
    	cal.setTime(aDate);
    	// Returns a new Date; the argument itself is not modified.
    	cal.set(Calendar.MILLISECOND, 0);
    	
    	return cal.getTime();
    }
   
   
   /**
    * Converts a long date to int and returns the max or min in case the int is overflowed. See
    * {@link Math#min(long, long)} and {@link Math#max(long, long)}	
    * @param date the long to convert into an int
    * @return	the int value
    */
	public static int convertLongDateToInt(long date){
		// Divides milliseconds down to seconds, then clamps to the int range. Example: 5,000 ms
		// gives 5. Values beyond about 2^31 seconds return Integer.MAX_VALUE or Integer.MIN_VALUE.
		return (int)Math.max( Integer.MIN_VALUE, Math.min(date/1000, Integer.MAX_VALUE) );
	}
	
	
	/*
	 * Ermittelt den letzten Tag des MONATES zum Datum aus dem Konstruktor
	 */
	public String getMonatLetzter() {
		//ANSI-FORMAT - MONAT-Ultimo
		String dateAnsi = null;
		
		//CALENDER-OBJEKT holen
		Calendar cal = Calendar.getInstance(Locale.GERMANY);
		//DATE setzen
		cal.setTime(date);
		
		//MONAT
		int monat = cal.get(Calendar.MONTH);						//Monat als Zahl holen
		++monat;													//weil Monat von 0-11 geht!
		switch(monat){
			case 1 :			//JAN	
			case 3 :			//MAR
			case 5 :			//MAY
			case 7 :			//JUL
			case 8 :			//AUG
					// Months 1-9 get the "-0" prefix and 10-12 get "-", so the result always has
					// the shape "yyyy-MM-dd".
					dateAnsi = cal.get(Calendar.YEAR) + "-0" + monat + "-31";
					break;
			
			case 4 :			//APR
			case 6 :			//JUN
			case 9 :			//SEP
					dateAnsi = cal.get(Calendar.YEAR) + "-0" + monat + "-30";
					break;
			
			case 11:			//NOV
					dateAnsi = cal.get(Calendar.YEAR) + "-" + monat + "-30";
					break;
			
			case 10:			//OCT
			case 12:			//DEC
					dateAnsi = cal.get(Calendar.YEAR) + "-" + monat + "-31";
					break;
					
			case 2 :			//FEB - Schaltjahr
				//kein SCHALTJAHR?
				if ( !Year.isLeap(cal.get(Calendar.YEAR)) ) {
					dateAnsi = cal.get(Calendar.YEAR) + "-0" + monat + "-28";
					break;
				}
				//Schaltjahr
				dateAnsi = cal.get(Calendar.YEAR) + "-0" + monat + "-29";
					break;
		}
		
		return dateAnsi;
	}
	
	
	/**
	 * Converts the given date into a normal time string in DB format
	 * @param date
	 * @return	time string in DB format and the day of the year
	 */
	public static String[] convertDateToDBTimeString(Date date) {

		StringBuffer datum = new StringBuffer();
		Calendar cal = Calendar.getInstance(Locale.GERMANY);
		cal.setTime(date);

		//add time to string
		int std = cal.get(Calendar.HOUR_OF_DAY);
		if(std<10) {datum.append(0);}
		datum.append(std).append(":");
		int min = cal.get(Calendar.MINUTE);
		if(min<10) {datum.append(0);}
		datum.append(min).append(":");
		int sec = cal.get(Calendar.SECOND);
		if(sec<10) {datum.append(0);}
		datum.append(sec).append(",");
		int ms = cal.get(Calendar.MILLISECOND);
		// Pads milliseconds to three digits: 5 becomes "005", 42 becomes "042".
		if(ms < 10)
			datum.append("00");
		else if (ms < 100)
			datum.append("0");
		datum.append(ms);
		int tag = cal.get(Calendar.DAY_OF_YEAR);
		
		// Element 0 is "HH:mm:ss,SSS" and element 1 is the 1-based day of the year, for example
		// {"08:05:09,005", "32"} for 1 Feb.
		return new String[]{datum.toString(), String.valueOf(tag)};
	}
}
