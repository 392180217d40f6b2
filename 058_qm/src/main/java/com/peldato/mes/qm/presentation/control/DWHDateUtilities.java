/*
 * Computes the start and end dates used in data-warehouse queries, depending on which aggregation
 * level a QMDataSourceState names. getDWHDateFrom first builds an initial date from DWH config
 * item COD_16024_0, or takes the last-transfer date of a matching entry in the getConsiDelQIE list
 * instead. A requested start before that date is clamped to it. Otherwise both public entry points
 * dispatch on the state name to helpers that align the date to a minute grid, to four-hour blocks
 * or to days, with the sizes and offsets read from DWH config items. Every helper works on the
 * calendar returned by qmInfo, so setQmInfo must be called before any date method.
 */
package com.peldato.mes.qm.presentation.control;

import com.peldato.mes.core.config.domain.BdeConfigCodeEnum;
import com.peldato.mes.core.config.domain.BdeConfigItem;
import com.peldato.mes.core.domain.entity.DwhLasttransferDO;
import com.peldato.mes.qm.domain.QMDataSourceState;
import com.peldato.mes.qm.domain.QmInfo;

import java.util.Calendar;
import java.util.Date;
import java.util.StringTokenizer;

/**
 * Kapselt alle fachlichen Funktionen um DWh Zeiten zu beschaffen und umzurechnen.
 *
 */
public class DWHDateUtilities {

	/**
	 * HûÊlt das Qm-Info-Objekt fû¥r den Zugriff auf die Konfig-Daten, LastTransfer usw.
	 */
    private QmInfo qmInfo;

    /**
     * Setzt das QmInfo, damit bei Bedarf(!) aktuelle Daten und Zeiten vom Server geholt
     * werden kûÑnnen.
     *
     * @param aQmInfo Der QmInfo-Handler des Systems
     */
    public void setQmInfo(QmInfo aQmInfo) {
        // Only keeps the reference; nothing is fetched here. The class has no constructor that
        // fills qmInfo, and every other method dereferences it, so any date call made before this
        // setter throws NullPointerException.
        qmInfo = aQmInfo;
    }

    /**
     * Liefert das DWHDateFrom-Datum, das in den Abfragen genutzt werden soll.
     * AbhûÊngig vom DataSourceState werden hierzu verschiedene Intervalle herangezogen.
     *
     * <p>Es wird dabei geprû¥ft ob ein "InitialDate" zu berû¥cksichtigen ist und gegebenenfalls
     * dieses Datum als InitialDate verwendet.</p>
     *
     * @param dateFrom Das FrameFrom, das fû¥r die Abfrage verwendet wird
     * @param aDataSourceState Der aktuelle DataSource-State
     *
     * @return Das Datum das fû¥r die Abfrage verwendet werden soll
     */
    public Date getDWHDateFrom(Date dateFrom, QMDataSourceState aDataSourceState) {

        // Holen das Initial-Datum, ab dem Daten geholt werden sollen
        Date initialDateFrom = getInitialFromDate(aDataSourceState);

        // The initial date is used only when it exists and lies strictly after dateFrom. The
        // clamped date is returned as it is, without frame alignment: with an initial date of
        // 06:00 and a request from 05:00, the result is exactly 06:00. dateFrom must be non-null
        // whenever an initial date exists, because before() is called on it.
        if (initialDateFrom != null && dateFrom.before(initialDateFrom)) {
            // Setzen das FrameFrom auf das InitialFromDate, wenn das dateFrom
            // vor dem InitialFromDate liegt
            dateFrom = initialDateFrom;
        } else {
            // Nutzen das FrameFrom fû¥r die Datenabfrage
            dateFrom = getActualDateFromFrame(dateFrom, aDataSourceState);
        }
        // Can be null when the state name matches none of the keywords tested in
        // getActualDateFromFrame.
        return dateFrom;
    }

    /**
     * Liefert das DWHDateTo-Datum, das in den Abfragen genutzt werden soll.
     * AbhûÊngig vom DataSourceState werden hierzu verschiedene Intervalle herangezogen.
     *
     * @param aDateTo Das FrameTo, das fû¥r die Abfrage verwendet wird
     * @param aDataSourceState Der aktuelle DataSource-State
     *
     * @return Das Datum das fû¥r die Abfrage verwendet werden soll
     */
    public Date getDWHDateTo(Date aDateTo, QMDataSourceState aDataSourceState) {

        // Nutzen das FrameTo fû¥r die Datenabfrage
        aDateTo = getActualDateToFrame(aDateTo, aDataSourceState);

        // Unlike the start date, the end date is never compared with the initial date. It only
        // goes through frame alignment and is null for an unrecognised state.
        return aDateTo;

    }


    /**
     * Liefert das dateFrom des Frames, das in den Abfragen genutzt werden sollte.
     * Dieses wird auf Basis des Frames und der DWH-Config bestimmt.
     *
     * @param dateFrom Das FrameFrom, das fû¥r die Abfrage verwendet wird
     * @param dataSourceState Der aktuelle DataSource-State
     *
     * @return Das FrameFrom, das fû¥r die Abfrage verwendet werden soll
     */
    private Date getActualDateFromFrame(Date dateFrom, QMDataSourceState dataSourceState) {

        // Dispatch tests substrings of the enum constant's name from top to bottom, and the first
        // keyword found decides. A name holding two keywords takes the earlier branch, so
        // reordering these tests can change which alignment a state gets.
        if (dataSourceState.name().toUpperCase().contains("BASIS")) {

            // The numeric value of COD_16020_3 is the frame size in minutes. If the item is
            // missing from the DWH config list, the lookup returns null and the next line throws
            // NullPointerException.
            BdeConfigItem item = getQmInfoBdeConfigItem(BdeConfigCodeEnum.COD_16020_3);

            // intValue drops any fraction, and getFrameFromDate then reduces every size other than
            // 15, 30 or 60 to 15.
            return getFrameFromDate(dateFrom, item.getCodeNumWert().intValue());

        } else if (dataSourceState.name().toUpperCase().contains("SHIFT")) {
        	
        	// COD_16050_6 supplies the extra hours added on top of the four-hour block alignment.
        	// A value of zero or below adds nothing.
        	BdeConfigItem offsetItem = getQmInfoBdeConfigItem(BdeConfigCodeEnum.COD_16050_6);
        	return getFrameFromDateForShift(dateFrom, offsetItem.getCodeNumWert().intValue());

        } else if (dataSourceState.name().toUpperCase().contains("DAY")) {

        	// COD_16050_7 supplies the day grid size. Zero or below leaves the day itself
        	// unchanged and only clears the time.
        	BdeConfigItem offsetItem = getQmInfoBdeConfigItem(BdeConfigCodeEnum.COD_16050_7);
            return getFrameFromDateForDay(dateFrom, offsetItem.getCodeNumWert().intValue());

        } else if (dataSourceState.name().toUpperCase().contains("FOUR_HOUR")) {

            // This level and the week, month, quarter and year levels below return the date
            // unaligned. FOUR_HOUR is tested only after BASIS, SHIFT and DAY.
            return dateFrom;

        } else if (dataSourceState.name().toUpperCase().contains("WEEK")) {

            return dateFrom;

        } else if (dataSourceState.name().toUpperCase().contains("MONTH")) {

            return dateFrom;

        } else if (dataSourceState.name().toUpperCase().contains("QUARTER")) {

            return dateFrom;

        } else if (dataSourceState.name().toUpperCase().contains("YEAR")) {

            return dateFrom;
        }
        // Reached only when the name contains none of the keywords. getDWHDateFrom passes this
        // null on to its caller.
        return null;
    }

    /**
     * Liefert das dateTo des Frames, das in den Abfragen genutzt werden sollte.
     * Dieses wird auf Basis des Frames und der DWH-Config bestimmt.
     *
     * @param dateTo Das FrameTo, das fû¥r die Abfrage verwendet wird
     * @param dataSourceState Der aktuelle DataSource-State
     *
     * @return Das FrameTo, das fû¥r die Abfrage verwendet werden soll
     */
    private Date getActualDateToFrame(Date dateTo, QMDataSourceState dataSourceState) {

        // Same keyword order and config items as getActualDateFromFrame, but each branch calls an
        // end-of-frame helper. Those helpers return the last millisecond of a frame instead of its
        // first instant.
        if (dataSourceState.name().toUpperCase().contains("BASIS")) {

            BdeConfigItem item = getQmInfoBdeConfigItem(BdeConfigCodeEnum.COD_16020_3);

            // Using the same COD_16020_3 size as the start side keeps both bounds of a BASIS query
            // on the same minute grid.
            return getFrameToDate(dateTo, item.getCodeNumWert().intValue());

        } else if (dataSourceState.name().toUpperCase().contains("SHIFT")) {
            
        	BdeConfigItem offsetItem = getQmInfoBdeConfigItem(BdeConfigCodeEnum.COD_16050_6);
        	// Same offset item as the start side, so the start and end of a shift frame are
        	// derived from one configured value.
        	return getFrameToDateForShift(dateTo, offsetItem.getCodeNumWert().intValue());

        } else if (dataSourceState.name().toUpperCase().contains("DAY")) {
        	
        	BdeConfigItem offsetItem = getQmInfoBdeConfigItem(BdeConfigCodeEnum.COD_16050_7);
            // Same COD_16050_7 grid as the start side, but the end helper adds the remainder of
            // the day number where the start helper subtracts it.
            return getFrameToDateForDay(dateTo, offsetItem.getCodeNumWert().intValue());
            
        } else if (dataSourceState.name().toUpperCase().contains("FOUR_HOUR")) {

            // As on the start side, these levels use the end date exactly as given.
            return dateTo;

        } else if (dataSourceState.name().toUpperCase().contains("WEEK")) {

            return dateTo;

        } else if (dataSourceState.name().toUpperCase().contains("MONTH")) {

            return dateTo;

        } else if (dataSourceState.name().toUpperCase().contains("QUARTER")) {

            return dateTo;

        } else if (dataSourceState.name().toUpperCase().contains("YEAR")) {

            return dateTo;
        }
        // Null for any state name without a known keyword, and getDWHDateTo returns it unchanged.
        return null;
    }

    /** 
     * Liefert fû¥r das û¥bergebene Zeitdatum das nûÊchste Datum auf dem gewû¥nschten Zeitraster.
     * 
     * <p>D.h. es wird ein Zeitpunkt generieren der ein Vielfaches der û¥bergebenen Minutenzahl nutzt.</p>
     * <br>
     * <p>MûÑgliche Werte sind nur 15, 30 oder 60 Minuten. Alle anderen werden auf 15 gesetzt.</p>
     * <br>
     * <p><b>Beispiele für Minutenvorgaben:</b></p>
     * <p>Wenn gegebene Zeit in Minuten gleich 10, dann wird auf 15 Minuten aufgerundet.</p>
     * <p>Wenn gegebene Zeit in Minuten gleich 20, dann wird auf 30 Minuten aufgerundet.</p>
     * 
     * @param checkDate Das ûberprû¥fte Datum
     * @param frameSize Die gewû¥nschte FeingranularitûÊt (angegeben in Minuten)
     * @return Das entsprechende Datum auf dem gewû¥nschten Takt
     */
    Date getFrameFromDate(Date checkDate, int frameSize) {

        // Holen den Server-Kalender fû¥r die Zeitmanipulation
        Calendar cal4frame = this.qmInfo.getServerCalendar();

        // The calendar's time is overwritten with checkDate, so only its time zone and rules
        // matter here. All field reads and adds below are interpreted in that zone.
        cal4frame.setTime(checkDate);

        // MûÑgliche Werte sind nur 15, 30 oder 60 Minuten. Alle anderen werden auf 15 gesetzt
        switch (frameSize) {
          // Only 15, 30 and 60 pass unchanged. Zero, negative and all other sizes become 15, which
          // also keeps the modulo below from dividing by zero.
          case 15:
            break;
          case 30:
            break;
          case 60:
              break;
          default:
            frameSize = 15;
        }

        // Milliseconds are never read. For example, 10:15:00.400 counts as on the grid and is only
        // truncated to 10:15:00.
        int minutes = cal4frame.get(Calendar.MINUTE);
        int seconds = cal4frame.get(Calendar.SECOND);

        // Example with size 15: 10:10:20 has minutes%15 = 10, so 5 minutes are added (10:15:20)
        // and the seconds are then cleared, giving 10:15:00. 10:15:30 is on the grid but has
        // seconds, so a whole frame is added, giving 10:30:00. 10:15:00 stays as it is. With size
        // 60 the remainder is the minute itself, so any non-zero minute rounds up to the next full
        // hour, and Calendar.add carries into the next hour or day.
        if (minutes % frameSize != 0) {
            // Befinden uns nicht auf dem Intervall, addieren wir das Delta
            cal4frame.add(Calendar.MINUTE, frameSize - (minutes % frameSize));
        } else if (seconds > 0) {
            // Befinden uns auf dem Intervall und es sind aber bereits Sekunden vergangen
            cal4frame.add(Calendar.MINUTE, frameSize);
        }

        // Seconds and milliseconds are cleared only after the add, so the rounding decision still
        // sees the original seconds.
        cal4frame.set(Calendar.SECOND, 0);
        cal4frame.set(Calendar.MILLISECOND, 0);

        return cal4frame.getTime();
    } 
    
    /**
     * Liefert fû¥r das û¥bergebene Zeitdatum das entsprechende Beginn-Datum des gewû¥nschten Tages.
     * 
     * @param checkDate Das ûberprû¥fte Datum
     * @param offset Zeitversatz
     * @return Das entsprechende Datum des Intervalls
     */
    private Date getFrameFromDateForDay(Date checkDate, int offset) {
    	
    	// Holen den Server-Kalender fû¥r die Zeitmanipulation
        Calendar cal = this.qmInfo.getServerCalendar();

        cal.setTime(checkDate);

    	// DAY_OF_YEAR starts at 1 on the first day of the year, so the multiples of offset that
    	// act as frame starts are counted afresh in each year.
    	int day = cal.get(Calendar.DAY_OF_YEAR);
    	int add = 0;

    	// With offset 7 on day 45, add = 45 % 7 = 3 and the result is day 42 at 00:00:00.000.
    	// Offset 1 always gives midnight of the same day. Offset zero or below skips the modulo,
    	// which would otherwise divide by zero. A day smaller than offset gives day 0, which a
    	// lenient calendar resolves to the last day of the previous year.
    	if(offset > 0) add = (day % offset);
    	cal.set(Calendar.DAY_OF_YEAR, day - add);
    	// The time fields are cleared after the day is moved, so the result is the start of that
    	// day in the calendar's zone.
    	cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
	
		return cal.getTime();
    }
    
    /**
     * Liefert fû¥r das û¥bergebene Zeitdatum das entsprechende Beginn-Datum der gewû¥nschten Schicht.
     * 
     * @param checkDate Das ûberprû¥fte Datum
     * @param offset Zeitversatz
     * @return Das entsprechende Datum der Schicht
     */
    private Date getFrameFromDateForShift(Date checkDate, int offset) {
    	
    	// Holen den Server-Kalender fû¥r die Zeitmanipulation
        Calendar cal = this.qmInfo.getServerCalendar();

        cal.setTime(checkDate);
    	
    	// Only the hour counts. Minutes and smaller fields are cleared at the end, so every
    	// instant within one hour maps to the same result.
    	int hour = cal.get(Calendar.HOUR_OF_DAY);
    	int add = 0;
    	int sub = 0;
    	
    	// Adds hour % offset extra hours. Offset zero or below adds nothing and avoids a division
    	// by zero.
    	if(offset > 0) add = (hour % offset);
    	
    	// sub is the distance up to the next multiple of 4 hours, or 0 when the hour already is
    	// one.
    	sub = hour % 4;
    	if(sub != 0) {
    		sub = 4 - sub;
    	}

		// Example with offset 0: 10:25 gives sub = 4 - 2 = 2 and 12:00:00.000, and 08:40 gives sub
		// 0 and 08:00:00.000. With offset 3 at 10:25, add = 10 % 3 = 1, so the hour becomes 13.
		// Late hours can reach 24 or more, which a lenient calendar carries into the next day.
		cal.set(Calendar.HOUR_OF_DAY, hour + sub + add);

    	cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
    		
		return cal.getTime();
    }

    /**
     * Liefert fû¥r das û¥bergebene Zeitdatum das entsprechende End-Datum der gewû¥nschten Zeitrasters.
     * 
     * <p>MûÑgliche Werte sind derzeit nur 15, 30 oder 60 Minuten. Alle anderen werden auf 15 gesetzt.</p>
     *
     * @param checkDate Das ûberprû¥fte Datum
     * @param frameSize Die gewû¥nschte FeingranularitûÊt (angegeben in Minuten)
     * @return Das entsprechende Datum der gewû¥nschten Granularitûˆt
     */
    Date getFrameToDate(Date checkDate, int frameSize) {

        // Holen den Server-Kalender fû¥r die Zeitmanipulation
        Calendar cal4frame = this.qmInfo.getServerCalendar();
        // As in getFrameFromDate, only the zone of the server calendar matters once checkDate is
        // set.
        cal4frame.setTime(checkDate);


        // MûÑgliche Werte sind nur 15, 30 oder 60 Minuten. Alle anderen werden auf 15 gesetzt
        switch (frameSize) {
          // Same normalisation as on the start side. Any size other than 15, 30 or 60 becomes 15,
          // so the modulo below never sees zero.
          case 15:
            break;
          case 30:
            break;
          case 60:
            break;
          default:
            frameSize = 15;
        }

        // Milliseconds are ignored here as well. Only minute and second decide which frame end is
        // chosen.
        int minutes = cal4frame.get(Calendar.MINUTE);
        int seconds = cal4frame.get(Calendar.SECOND);

        // Example with size 15: 10:14:59 is the last second of its frame, so one minute is added
        // (10:15:59), seconds are cleared and one millisecond is removed, giving 10:14:59.999, the
        // end of the frame that contains checkDate. 10:07:30 instead loses its 7 minutes, giving
        // 10:00:00 and then 09:59:59.999, the end of the previous frame. 10:15:20 is on the grid,
        // so only the clearing and the millisecond step apply, giving 10:14:59.999.
        if (minutes % frameSize == frameSize - 1 && seconds == 59) {
            // Wir sind am Ende des Zeitintervalls ( z.B. 0.1.2.3.4.5 .... 10. Minute), dann merken wir das
            // Zeitintervall als aktuelles

            cal4frame.add(Calendar.MINUTE, 1);
        } else if (minutes % frameSize != 0) {
            // Wir befinden und vor dem Ende des Zeitintervalls, dann ziehen wir die Minuten vom Starttermin ab
            cal4frame.add(Calendar.MINUTE, -1 * (minutes % frameSize));
        }

        // Clearing must come before the one-millisecond step. In that order the result is the last
        // instant before a grid boundary; reversing the steps would keep stray seconds.
        cal4frame.set(Calendar.SECOND, 0);
        cal4frame.set(Calendar.MILLISECOND, 0);

        // Going through add lets the calendar borrow across hour and day boundaries. For example,
        // 00:00:00.000 becomes 23:59:59.999 of the previous day.
        cal4frame.add(Calendar.MILLISECOND, -1);


        return cal4frame.getTime();
    }
    
    /**
     * Liefert fû¥r das û¥bergebene Zeitdatum das entsprechende End-Datum des gewû¥nschten Tages.
     * 
     * @param checkDate Das ûberprû¥fte Datum
     * @param offset Zeitversatz
     * @return Das entsprechende Datum des Intervalls
     */
    private Date getFrameToDateForDay(Date checkDate, int offset) {
    	
    	// Holen den Server-Kalender fû¥r die Zeitmanipulation
        Calendar cal = this.qmInfo.getServerCalendar();

        cal.setTime(checkDate);

    	// The day number is counted from the start of the year, as on the start side.
    	int day = cal.get(Calendar.DAY_OF_YEAR);
    	int add = 0;

    	// With offset 7 on day 45, add = 3 and the result is day 48 at 23:59:59.999, while the
    	// start side gives day 42. Offset 1, or zero and below, gives the end of checkDate's own
    	// day. A day number past the end of the year is carried into the next year by a lenient
    	// calendar.
    	if(offset > 0) add = (day % offset);
    	cal.set(Calendar.DAY_OF_YEAR, day + add);
    	// All four time fields are set to their maximum, so the result is the last millisecond of
    	// the chosen day.
    	cal.set(Calendar.HOUR_OF_DAY, 23);
        cal.set(Calendar.MINUTE, 59);
        cal.set(Calendar.SECOND, 59);
        cal.set(Calendar.MILLISECOND, 999);
	
		return cal.getTime();
    }
    
    /**
     * Liefert fû¥r das û¥bergebene Zeitdatum das entsprechende End-Datum der gewû¥nschten Schicht.
     * 
     * @param checkDate Das ûberprû¥fte Datum
     * @param offset Zeitversatz
     * @return Das entsprechende Datum der Schicht
     */
    private Date getFrameToDateForShift(Date checkDate, int offset) {
    	
    	// Holen den Server-Kalender fû¥r die Zeitmanipulation
        Calendar cal = this.qmInfo.getServerCalendar();

        cal.setTime(checkDate);
    	
    	// Only the hour is used. Minute, second and millisecond are forced to the end of that hour
    	// below.
    	int hour = cal.get(Calendar.HOUR_OF_DAY);
    	int add = 0;
    	int sub = 0;

    	// The configured offset adds hour % offset hours in both branches below. Zero or below
    	// adds nothing.
    	if(offset > 0) add = (hour % offset);
    	
    	// In both branches sub ends up as hour % 4 + 1, always in the range 1 to 4.
    	sub = hour % 4;
    	if(sub == 0) {
    		sub = 1;
    	} else {
    		sub += 1;
    	}
    	
    	// sub is 4 only for hours 3, 7, 11, 15, 19 and 23, the last hour of a four-hour block, and
    	// that hour is kept. Otherwise the hour moves back to the last hour of the previous block.
    	// Example with offset 0: 10:30 gives sub 3 and 07:59:59.999, 11:30 gives 11:59:59.999, and
    	// 08:05 gives sub 1 and 07:59:59.999.
    	if(sub == 4) {
    		cal.set(Calendar.HOUR_OF_DAY, hour + add);
    	} else {
    		// For hours 0 to 2 this yields -1 plus add. With add 0, a lenient calendar carries
    		// that back to 23:59:59.999 of the previous day.
    		cal.set(Calendar.HOUR_OF_DAY, hour - sub + add);
    	}
    	cal.set(Calendar.MINUTE, 59);
        cal.set(Calendar.SECOND, 59);
        cal.set(Calendar.MILLISECOND, 999);
    		
		return cal.getTime();
    }


    /**
     * Liefert das initiale Start-Datum als Date-Objekt.
     *
     * @param aDataSourceState Der aktuelle DataSourceState
     *
     * @return Das initiale Datum, wie es in DWH-Config eingestellt ist
     */
    private Date getInitialFromDate(QMDataSourceState aDataSourceState) {

        // Holen das Initial-Datum, ab dem Daten geholt werden sollen
        BdeConfigItem initialItem = getQmInfoBdeConfigItem(BdeConfigCodeEnum.COD_16024_0);

        // Holen das Datum als String
        String dateText = initialItem.getCodeWert();

        // The config text is split on dots and exactly three tokens are read in order. Fewer
        // tokens throw NoSuchElementException, non-numeric tokens throw NumberFormatException, and
        // extra tokens are ignored. A missing config item or a null text fails with
        // NullPointerException before any token is read.
        StringTokenizer st = new StringTokenizer(dateText, ".");

        // The calendar is not cleared, so fields not set below keep whatever values the calendar
        // held when it was obtained.
        Calendar cal = this.qmInfo.getServerCalendar();

        // Heraussuchen der einzelnen Einträge
        cal.set(Calendar.DAY_OF_MONTH, Integer.valueOf(st.nextToken()).intValue());
        cal.set(Calendar.MONTH, Integer.valueOf(st.nextToken()).intValue());
        cal.set(Calendar.YEAR, Integer.valueOf(st.nextToken()).intValue());
        // The time fields are zeroed so that only the date part, read in the calendar's zone,
        // fixes the instant before the hour shift below.
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);

        // Stellen die Sommerzeit um
        int hours = (cal.getTimeZone().getRawOffset() / 60 / 60 / 1000);

        // Both offsets are cut to whole hours by integer division. Example: a raw offset of 3 600
        // 000 ms gives 1, DST savings of 3 600 000 ms give 1, and the shift is 0 hours. A zone
        // without DST has savings 0 and moves the date forward by its full raw offset.
        int savings = (cal.getTimeZone().getDSTSavings() / 60 / 60 / 1000);

        // getDSTSavings gives the zone's DST amount whether or not DST is in effect on this date,
        // so the shift is the same in summer and in winter.
        cal.add(Calendar.HOUR_OF_DAY, (hours - savings));

        // The config-based date is the fallback result. It is returned when the state has no case
        // below, the list is null, or no entry matches.
        Date initial = cal.getTime();

        Date result = initial;

        // Each state searches the getConsiDelQIE last-transfer list for an interface name
        // containing its keyword, upper-cased so case does not matter. The loop never stops at a
        // hit, so the last matching entry in list order wins. Matching is by substring, so
        // DELETE_PROCESS also matches names such as DELETE_PROCESS_DAY. A matching entry with a
        // null date makes the result null, and getDWHDateFrom then skips the clamp.
        switch (aDataSourceState) {

          case STATE_PROCESS_BASIS:
            if (this.qmInfo.getConsiDelQIE().getLastTransferList() != null) {
              for (DwhLasttransferDO ltDO : this.qmInfo.getConsiDelQIE().getLastTransferList()) {
                if (ltDO.getInterfacename().toUpperCase().contains("DELETE_PROCESS")) {
                  result = ltDO.getLasttransferdate();
                }
              }
            }
            break;

          // The four-hour, day, week, month, quarter and year states repeat the same search with
          // longer keywords. These match fewer names than the BASIS keyword of their group.
          case STATE_PROCESS_FOUR_HOUR:
            if (this.qmInfo.getConsiDelQIE().getLastTransferList() != null) {
              for (DwhLasttransferDO ltDO : this.qmInfo.getConsiDelQIE().getLastTransferList()) {
                if (ltDO.getInterfacename().toUpperCase().contains("DELETE_PROCESS_FOUR_HOUR")) {
                  result = ltDO.getLasttransferdate();
                }
              }
            }
            break;

          case STATE_PROCESS_DAY:
            if (this.qmInfo.getConsiDelQIE().getLastTransferList() != null) {
              for (DwhLasttransferDO ltDO : this.qmInfo.getConsiDelQIE().getLastTransferList()) {
                if (ltDO.getInterfacename().toUpperCase().contains("DELETE_PROCESS_DAY")) {
                  result = ltDO.getLasttransferdate();
                }
              }
            }
            break;

          case STATE_PROCESS_WEEK:
            if (this.qmInfo.getConsiDelQIE().getLastTransferList() != null) {
              for (DwhLasttransferDO ltDO : this.qmInfo.getConsiDelQIE().getLastTransferList()) {
                if (ltDO.getInterfacename().toUpperCase().contains("DELETE_PROCESS_WEEK")) {
                  result = ltDO.getLasttransferdate();
                }
              }
            }
            break;

          case STATE_PROCESS_MONTH:
            if (this.qmInfo.getConsiDelQIE().getLastTransferList() != null) {
              for (DwhLasttransferDO ltDO : this.qmInfo.getConsiDelQIE().getLastTransferList()) {
                if (ltDO.getInterfacename().toUpperCase().contains("DELETE_PROCESS_MONTH")) {
                  result = ltDO.getLasttransferdate();
                }
              }
            }
            break;

          case STATE_PROCESS_QUARTER:
            if (this.qmInfo.getConsiDelQIE().getLastTransferList() != null) {
              for (DwhLasttransferDO ltDO : this.qmInfo.getConsiDelQIE().getLastTransferList()) {
                if (ltDO.getInterfacename().toUpperCase().contains("DELETE_PROCESS_QUARTER")) {
                  result = ltDO.getLasttransferdate();
                }
              }
            }
            break;

          case STATE_PROCESS_YEAR:
            if (this.qmInfo.getConsiDelQIE().getLastTransferList() != null) {
              for (DwhLasttransferDO ltDO : this.qmInfo.getConsiDelQIE().getLastTransferList()) {
                if (ltDO.getInterfacename().toUpperCase().contains("DELETE_PROCESS_YEAR")) {
                  result = ltDO.getLasttransferdate();
                }
              }
            }
            break;

          // The product group follows the same pattern as the process group, with keywords built
          // on DELETE_PRODUCT.
          case STATE_PRODUCT_BASIS:
            if (this.qmInfo.getConsiDelQIE().getLastTransferList() != null) {
              for (DwhLasttransferDO ltDO : this.qmInfo.getConsiDelQIE().getLastTransferList()) {
                if (ltDO.getInterfacename().toUpperCase().contains("DELETE_PRODUCT")) {
                  result = ltDO.getLasttransferdate();
                }
              }
            }
            break;

          case STATE_PRODUCT_FOUR_HOUR:
            if (this.qmInfo.getConsiDelQIE().getLastTransferList() != null) {
              for (DwhLasttransferDO ltDO : this.qmInfo.getConsiDelQIE().getLastTransferList()) {
                if (ltDO.getInterfacename().toUpperCase().contains("DELETE_PRODUCT_FOUR_HOUR")) {
                  result = ltDO.getLasttransferdate();
                }
              }
            }
            break;

          case STATE_PRODUCT_DAY:
            if (this.qmInfo.getConsiDelQIE().getLastTransferList() != null) {
              for (DwhLasttransferDO ltDO : this.qmInfo.getConsiDelQIE().getLastTransferList()) {
                if (ltDO.getInterfacename().toUpperCase().contains("DELETE_PRODUCT_DAY")) {
                  result = ltDO.getLasttransferdate();
                }
              }
            }
            break;

          case STATE_PRODUCT_WEEK:
            if (this.qmInfo.getConsiDelQIE().getLastTransferList() != null) {
              for (DwhLasttransferDO ltDO : this.qmInfo.getConsiDelQIE().getLastTransferList()) {
                if (ltDO.getInterfacename().toUpperCase().contains("DELETE_PRODUCT_WEEK")) {
                  result = ltDO.getLasttransferdate();
                }
              }
            }
            break;

          case STATE_PRODUCT_MONTH:
            if (this.qmInfo.getConsiDelQIE().getLastTransferList() != null) {
              for (DwhLasttransferDO ltDO : this.qmInfo.getConsiDelQIE().getLastTransferList()) {
                if (ltDO.getInterfacename().toUpperCase().contains("DELETE_PRODUCT_MONTH")) {
                  result = ltDO.getLasttransferdate();
                }
              }
            }
            break;

          case STATE_PRODUCT_QUARTER:
            if (this.qmInfo.getConsiDelQIE().getLastTransferList() != null) {
              for (DwhLasttransferDO ltDO : this.qmInfo.getConsiDelQIE().getLastTransferList()) {
                if (ltDO.getInterfacename().toUpperCase().contains("DELETE_PRODUCT_QUARTER")) {
                  result = ltDO.getLasttransferdate();
                }
              }
            }
            break;

          case STATE_PRODUCT_YEAR:
            if (this.qmInfo.getConsiDelQIE().getLastTransferList() != null) {
              for (DwhLasttransferDO ltDO : this.qmInfo.getConsiDelQIE().getLastTransferList()) {
                if (ltDO.getInterfacename().toUpperCase().contains("DELETE_PRODUCT_YEAR")) {
                  result = ltDO.getLasttransferdate();
                }
              }
            }
            break;

          // The workstep group follows the same pattern, with keywords built on DELETE_WORKSTEP.
          case STATE_WORKSTEP_BASIS:
            if (this.qmInfo.getConsiDelQIE().getLastTransferList() != null) {
              for (DwhLasttransferDO ltDO : this.qmInfo.getConsiDelQIE().getLastTransferList()) {
                if (ltDO.getInterfacename().toUpperCase().contains("DELETE_WORKSTEP")) {
                  result = ltDO.getLasttransferdate();
                }
              }
            }
            break;

          case STATE_WORKSTEP_FOUR_HOUR:
            if (this.qmInfo.getConsiDelQIE().getLastTransferList() != null) {
              for (DwhLasttransferDO ltDO : this.qmInfo.getConsiDelQIE().getLastTransferList()) {
                if (ltDO.getInterfacename().toUpperCase().contains("DELETE_WORKSTEP_FOUR_HOUR")) {
                  result = ltDO.getLasttransferdate();
                }
              }
            }
            break;

          case STATE_WORKSTEP_DAY:
            if (this.qmInfo.getConsiDelQIE().getLastTransferList() != null) {
              for (DwhLasttransferDO ltDO : this.qmInfo.getConsiDelQIE().getLastTransferList()) {
                if (ltDO.getInterfacename().toUpperCase().contains("DELETE_WORKSTEP_DAY")) {
                  result = ltDO.getLasttransferdate();
                }
              }
            }
            break;

          case STATE_WORKSTEP_WEEK:
            if (this.qmInfo.getConsiDelQIE().getLastTransferList() != null) {
              for (DwhLasttransferDO ltDO : this.qmInfo.getConsiDelQIE().getLastTransferList()) {
                if (ltDO.getInterfacename().toUpperCase().contains("DELETE_WORKSTEP_WEEK")) {
                  result = ltDO.getLasttransferdate();
                }
              }
            }
            break;

          case STATE_WORKSTEP_MONTH:
            if (this.qmInfo.getConsiDelQIE().getLastTransferList() != null) {
              for (DwhLasttransferDO ltDO : this.qmInfo.getConsiDelQIE().getLastTransferList()) {
                if (ltDO.getInterfacename().toUpperCase().contains("DELETE_WORKSTEP_MONTH")) {
                  result = ltDO.getLasttransferdate();
                }
              }
            }
            break;

          case STATE_WORKSTEP_QUARTER:
            if (this.qmInfo.getConsiDelQIE().getLastTransferList() != null) {
              for (DwhLasttransferDO ltDO : this.qmInfo.getConsiDelQIE().getLastTransferList()) {
                if (ltDO.getInterfacename().toUpperCase().contains("DELETE_WORKSTEP_QUARTER")) {
                  result = ltDO.getLasttransferdate();
                }
              }
            }
            break;

          case STATE_WORKSTEP_YEAR:
            if (this.qmInfo.getConsiDelQIE().getLastTransferList() != null) {
              for (DwhLasttransferDO ltDO : this.qmInfo.getConsiDelQIE().getLastTransferList()) {
                if (ltDO.getInterfacename().toUpperCase().contains("DELETE_WORKSTEP_YEAR")) {
                  result = ltDO.getLasttransferdate();
                }
              }
            }
            break;

          // A state without a case here, for example one whose name contains SHIFT, keeps the
          // config date.
          default:
            break;
        }

        // Either the config date shifted by the zone offsets or a last-transfer date taken
        // unchanged from the list, which may be null.
        return result;
    }

    /**
     * Liefert das Start-Datum der letzten Abfrage.
     *
     * @param aDataSourceState Der aktuelle DataSourceState
     *
     * @return Zeitpunkt des letzten Transfers, wie es in DWH-Config eingestellt ist
     */
    private Date getLastTransferDate(QMDataSourceState aDataSourceState) {

        // Stays null when no entry matches or the list is null. Unlike getInitialFromDate, there
        // is no config-based fallback.
        Date result = null;

        // BASIS states search the getPeriodicalQIE list by upper-cased substring. All other listed
        // states search the getConsiQIE list for an interface name exactly equal to the state's
        // toString(). In both cases the last match in list order wins.
        switch (aDataSourceState) {

          case STATE_PROCESS_BASIS:
            if (this.qmInfo.getPeriodicalQIE().getLastTransferList() != null) {
              for (DwhLasttransferDO ltDO : this.qmInfo.getPeriodicalQIE().getLastTransferList()) {
                // Any periodical entry whose name contains PROCESS in any case qualifies, so
                // entries for several levels can match, and the later one wins.
                if (ltDO.getInterfacename().toUpperCase().contains("PROCESS")) {
                  result = ltDO.getLasttransferdate();
                }
              }
            }
            break;

          case STATE_PROCESS_FOUR_HOUR:
            if (this.qmInfo.getConsiQIE().getLastTransferList() != null) {
              for (DwhLasttransferDO ltDO : this.qmInfo.getConsiQIE().getLastTransferList()) {
                // Exact, case-sensitive equality ties the stored interface name to the enum's
                // text. Renaming a constant, or a toString that differs from the stored name,
                // makes this lookup return null.
                if (ltDO.getInterfacename().equals(aDataSourceState.toString())) {
                  result = ltDO.getLasttransferdate();
                }
              }
            }
            break;

          case STATE_PROCESS_DAY:
            if (this.qmInfo.getConsiQIE().getLastTransferList() != null) {
              for (DwhLasttransferDO ltDO : this.qmInfo.getConsiQIE().getLastTransferList()) {
                if (ltDO.getInterfacename().equals(aDataSourceState.toString())) {
                  result = ltDO.getLasttransferdate();
                }
              }
            }
            break;

          case STATE_PROCESS_WEEK:
            if (this.qmInfo.getConsiQIE().getLastTransferList() != null) {
              for (DwhLasttransferDO ltDO : this.qmInfo.getConsiQIE().getLastTransferList()) {
                if (ltDO.getInterfacename().equals(aDataSourceState.toString())) {
                  result = ltDO.getLasttransferdate();
                }
              }
            }
            break;

          case STATE_PROCESS_MONTH:
            if (this.qmInfo.getConsiQIE().getLastTransferList() != null) {
              for (DwhLasttransferDO ltDO : this.qmInfo.getConsiQIE().getLastTransferList()) {
                if (ltDO.getInterfacename().equals(aDataSourceState.toString())) {
                  result = ltDO.getLasttransferdate();
                }
              }
            }
            break;

          case STATE_PROCESS_QUARTER:
            if (this.qmInfo.getConsiQIE().getLastTransferList() != null) {
              for (DwhLasttransferDO ltDO : this.qmInfo.getConsiQIE().getLastTransferList()) {
                if (ltDO.getInterfacename().equals(aDataSourceState.toString())) {
                  result = ltDO.getLasttransferdate();
                }
              }
            }
            break;

          case STATE_PROCESS_YEAR:
            if (this.qmInfo.getConsiQIE().getLastTransferList() != null) {
              for (DwhLasttransferDO ltDO : this.qmInfo.getConsiQIE().getLastTransferList()) {
                if (ltDO.getInterfacename().equals(aDataSourceState.toString())) {
                  result = ltDO.getLasttransferdate();
                }
              }
            }
            break;

          // Product BASIS uses the periodical list with a PRODUCT substring, the same rule as the
          // process case.
          case STATE_PRODUCT_BASIS:
            if (this.qmInfo.getPeriodicalQIE().getLastTransferList() != null) {
              for (DwhLasttransferDO ltDO : this.qmInfo.getPeriodicalQIE().getLastTransferList()) {
                if (ltDO.getInterfacename().toUpperCase().contains("PRODUCT")) {
                  result = ltDO.getLasttransferdate();
                }
              }
            }
            break;

          case STATE_PRODUCT_FOUR_HOUR:
            if (this.qmInfo.getConsiQIE().getLastTransferList() != null) {
              for (DwhLasttransferDO ltDO : this.qmInfo.getConsiQIE().getLastTransferList()) {
                if (ltDO.getInterfacename().equals(aDataSourceState.toString())) {
                  result = ltDO.getLasttransferdate();
                }
              }
            }
            break;

          case STATE_PRODUCT_DAY:
            if (this.qmInfo.getConsiQIE().getLastTransferList() != null) {
              for (DwhLasttransferDO ltDO : this.qmInfo.getConsiQIE().getLastTransferList()) {
                if (ltDO.getInterfacename().equals(aDataSourceState.toString())) {
                  result = ltDO.getLasttransferdate();
                }
              }
            }
            break;

          case STATE_PRODUCT_WEEK:
            if (this.qmInfo.getConsiQIE().getLastTransferList() != null) {
              for (DwhLasttransferDO ltDO : this.qmInfo.getConsiQIE().getLastTransferList()) {
                if (ltDO.getInterfacename().equals(aDataSourceState.toString())) {
                  result = ltDO.getLasttransferdate();
                }
              }
            }
            break;

          case STATE_PRODUCT_MONTH:
            if (this.qmInfo.getConsiQIE().getLastTransferList() != null) {
              for (DwhLasttransferDO ltDO : this.qmInfo.getConsiQIE().getLastTransferList()) {
                if (ltDO.getInterfacename().equals(aDataSourceState.toString())) {
                  result = ltDO.getLasttransferdate();
                }
              }
            }
            break;

          case STATE_PRODUCT_QUARTER:
            if (this.qmInfo.getConsiQIE().getLastTransferList() != null) {
              for (DwhLasttransferDO ltDO : this.qmInfo.getConsiQIE().getLastTransferList()) {
                if (ltDO.getInterfacename().equals(aDataSourceState.toString())) {
                  result = ltDO.getLasttransferdate();
                }
              }
            }
            break;

          case STATE_PRODUCT_YEAR:
            if (this.qmInfo.getConsiQIE().getLastTransferList() != null) {
              for (DwhLasttransferDO ltDO : this.qmInfo.getConsiQIE().getLastTransferList()) {
                if (ltDO.getInterfacename().equals(aDataSourceState.toString())) {
                  result = ltDO.getLasttransferdate();
                }
              }
            }
            break;

          // Workstep BASIS uses the periodical list with a WORKSTEP substring.
          case STATE_WORKSTEP_BASIS:
            if (this.qmInfo.getPeriodicalQIE().getLastTransferList() != null) {
              for (DwhLasttransferDO ltDO : this.qmInfo.getPeriodicalQIE().getLastTransferList()) {
                if (ltDO.getInterfacename().toUpperCase().contains("WORKSTEP")) {
                  result = ltDO.getLasttransferdate();
                }
              }
            }
            break;

          case STATE_WORKSTEP_FOUR_HOUR:
            if (this.qmInfo.getConsiQIE().getLastTransferList() != null) {
              for (DwhLasttransferDO ltDO : this.qmInfo.getConsiQIE().getLastTransferList()) {
                if (ltDO.getInterfacename().equals(aDataSourceState.toString())) {
                  result = ltDO.getLasttransferdate();
                }
              }
            }
            break;

          case STATE_WORKSTEP_DAY:
            if (this.qmInfo.getConsiQIE().getLastTransferList() != null) {
              for (DwhLasttransferDO ltDO : this.qmInfo.getConsiQIE().getLastTransferList()) {
                if (ltDO.getInterfacename().equals(aDataSourceState.toString())) {
                  result = ltDO.getLasttransferdate();
                }
              }
            }
            break;

          case STATE_WORKSTEP_WEEK:
            if (this.qmInfo.getConsiQIE().getLastTransferList() != null) {
              for (DwhLasttransferDO ltDO : this.qmInfo.getConsiQIE().getLastTransferList()) {
                if (ltDO.getInterfacename().equals(aDataSourceState.toString())) {
                  result = ltDO.getLasttransferdate();
                }
              }
            }
            break;

          case STATE_WORKSTEP_MONTH:
            if (this.qmInfo.getConsiQIE().getLastTransferList() != null) {
              for (DwhLasttransferDO ltDO : this.qmInfo.getConsiQIE().getLastTransferList()) {
                if (ltDO.getInterfacename().equals(aDataSourceState.toString())) {
                  result = ltDO.getLasttransferdate();
                }
              }
            }
            break;

          case STATE_WORKSTEP_QUARTER:
            if (this.qmInfo.getConsiQIE().getLastTransferList() != null) {
              for (DwhLasttransferDO ltDO : this.qmInfo.getConsiQIE().getLastTransferList()) {
                if (ltDO.getInterfacename().equals(aDataSourceState.toString())) {
                  result = ltDO.getLasttransferdate();
                }
              }
            }
            break;

          case STATE_WORKSTEP_YEAR:
            if (this.qmInfo.getConsiQIE().getLastTransferList() != null) {
              for (DwhLasttransferDO ltDO : this.qmInfo.getConsiQIE().getLastTransferList()) {
                if (ltDO.getInterfacename().equals(aDataSourceState.toString())) {
                  result = ltDO.getLasttransferdate();
                }
              }
            }
            break;

          // Unlisted states leave the result null.
          default:
            break;
        }

        // Either the last matching transfer date or null. Callers must handle null.
        return result;
    }

    /**
     * Hilfsfunktion, um das passende ConfigItem anhand eines BdeConfigCodeEnums
     * zu bestimmen.
     * Es wird ûberprû¥ft ob der Enum gleich dem Code und der laufenden Nr. ist!
     * 
     * @return Das mit dem BdeConfigCodeEnum zugehûÑrige BdeConfigItem
     * 
     */
    private BdeConfigItem getQmInfoBdeConfigItem(BdeConfigCodeEnum aBdeConfigCodeEnum) {
        // Scans the whole DWH config list on every call. Nothing is cached, so each date
        // computation sees whatever qmInfo returns at that moment.
        for (BdeConfigItem item : this.qmInfo.getAllDWHConfigItems()) {
            // An item matches only when both its code and its CodeLfdNr equal those of the enum's
            // template item. equals is called on the config item's values, so an item with a null
            // code throws NullPointerException.
            if (item.getCode().equals(aBdeConfigCodeEnum.getItem().getCode())
                    && item.getCodeLfdNr().equals(aBdeConfigCodeEnum.getItem().getCodeLfdNr())) {
                // The first match is returned, so a later duplicate with the same code and
                // CodeLfdNr is never used.
                return item;
            }
        }
        // Every caller in this class dereferences the result at once, so a missing config item
        // surfaces there as NullPointerException.
        return null;
    }

}
