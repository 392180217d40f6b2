/*
 * Builds batches of identifier strings from an ordered list of layout segments, where one segment
 * type is a counter held as a string in the radix given by the base enum's flag. The public
 * generateIds reads the generator settings, stamps the current time and delegates to the protected
 * overload. That overload may reset the counter when the day, week, month or year has changed
 * since the last generation, then loops, checking the range end before each call to
 * generateNextId. generateNextId joins the segments and records the new ID and counter in the
 * shared IdList, whose last counter drives the next pass.
 */
package com.peldato.mes.core.identifier.domain;

import com.peldato.mes.core.domain.entity.GloIdentGenDO;
import com.peldato.mes.core.domain.entity.GloIdentGenLayoutDO;
import com.peldato.mes.util.date.SnrModelDateFormater;
import com.peldato.mes.util.exception.ItacMesException;
import com.peldato.util.logging.LogHandler;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class IdGenerator {

	/**
	 * Das String-Fuellzeichen, das verwendet werden soll, bis die minimale Laenge des Segmentes erreicht ist.
	 */
	public static final String DEFAULT_FILL_STRING = "0";

	/**
	 * The returned list can hold fewer than aNumberOfIds entries, because a stop or switch range
	 * action ends the batch early; callers read the counter to persist from getLastNumIdent.
	 */
	public IdList generateIds(String aLastNumIdent, Date aLastGenerationDate, int aNumberOfIds,
			GloIdentGenDO aIdentGen, Long aObjectId, String aPartNo, Long aArtgrpId, String aArtgrp, String aStationFix,
			String aPartAttrib1, String aPartAttrib2, String aPartAttrib3, String aWorkorderAttrib1,
			String aWorkorderAttrib2, String aWorkorderAttrib3, String aWorkorderAttrib4, String aWorkorderAttrib5,
			String aWorkorderAttrib6, String aShiftCode) throws ItacMesException {
		
		LogHandler.trace("IdGenerator.generateId: lastId " + aLastNumIdent +
				", lastGenerationDate " + aLastGenerationDate + ", numberOfIds " + aNumberOfIds +
				", numIdentBase " + aIdentGen.getNumIdentBase() + ", numIdentRangeStart " + aIdentGen.getNumIdentRangeStart() +
				", numIdentRangeEnd " + aIdentGen.getNumIdentRangeEnd() +
				", identGen " + aIdentGen.getName() + " id " + aIdentGen.getId() + ", aObjectId " + aObjectId + ", aPartNo = " + aPartNo +
				", aStationFix = " + aStationFix + ", aPartAttrib1= " + aPartAttrib1 + ", aPartAttrib2= " + aPartAttrib2 +
				", aPartAttrib3= " + aPartAttrib3 + ", aWorkorderAttrib1= " + aWorkorderAttrib1 + ", aWorkorderAttrib2= " + aWorkorderAttrib2 +
				", aWorkorderAttrib3= " + aWorkorderAttrib3 + ", aWorkorderAttrib4= " + aWorkorderAttrib4 + ", aWorkorderAttrib5= " + aWorkorderAttrib5 +
				", aWorkorderAttrib6= " + aWorkorderAttrib6);
		// The clock is read once here, so every ID in the batch formats its date segments from the
		// same instant, and the reset check compares the last generation date against that same
		// instant.
		IdList result =  this.generateIds(aLastNumIdent, aLastGenerationDate, aNumberOfIds,
				aIdentGen.getNumIdentBase(), aIdentGen.getNumIdentIncrement(), aIdentGen.getNumIdentRangeStart(), aIdentGen.getNumIdentRangeEnd(), aIdentGen.getRangeCheckAction(), 
				aIdentGen.getNumIdentReset(), aIdentGen.getIdentGenLayout(), aObjectId, aPartNo, aArtgrpId, aArtgrp, aStationFix, new Date(),
				aPartAttrib1, aPartAttrib2, aPartAttrib3, aWorkorderAttrib1, aWorkorderAttrib2, aWorkorderAttrib3, aWorkorderAttrib4, aWorkorderAttrib5, aWorkorderAttrib6, aShiftCode);
		LogHandler.trace("IdGenerator.generateId: identGen " + aIdentGen.getName() + " id " + aIdentGen.getId() + " generated " + result.size() +
				" IDs. Last numIdent was " + result.getLastNumIdent());
		return result;
	}
	
	/**
	 * Takes the current time as aNow instead of reading the clock, so one instant serves both the
	 * reset check and every date segment of the batch.
	 */
	protected IdList generateIds(String aLastNumIdentId, Date aLastGenerationDate, int aNumberOfIds,
			GloIdentGenDO.NUMIDENTBASE aNumIdentBase, String aIncrementBy,  String aNumIdentRangeStart, String aNumIdentRangeEnd, GloIdentGenDO.RANGECHECKACTION aRangeCheckAction, 
			GloIdentGenDO.NUMIDENTRESET aNumIdentReset, List<GloIdentGenLayoutDO> aLayoutList, Long aObjectId, String aPartNo, Long aArtgrpId, String aArtgrp, String aStationFix, Date aNow,
			String aPartAttrib1, String aPartAttrib2, String aPartAttrib3, String aWorkorderAttrib1,
			String aWorkorderAttrib2, String aWorkorderAttrib3, String aWorkorderAttrib4, String aWorkorderAttrib5,
			String aWorkorderAttrib6, String aShiftCode) throws ItacMesException {
		
		// Check if reset of NumIdent has to accur
		if(this.checkNumIdentReset(aNumIdentReset, aLastGenerationDate, aNow)) {
			// On reset the counter restarts at the trimmed range start, or "0" if none is set, but
			// is first lowered by one increment so the first ID carries the start value itself:
			// start "100", increment "1", base 10 gives last "99", and the first NUM_IDENT segment
			// becomes "100".
			String newStart = DEFAULT_FILL_STRING;
			if(aNumIdentRangeStart != null && !aNumIdentRangeStart.trim().isEmpty()) {
				newStart = aNumIdentRangeStart.trim();
			}
			newStart = decrement(newStart, aIncrementBy, aNumIdentBase);
			LogHandler.info("IdGenerator.generateId: NumIdent has to be reset to numIdentRangeStart " + newStart);
			aLastNumIdentId = newStart;
		}
		
		// Seeded with the last counter; each add inside generateNextId replaces it, so this object
		// carries the counter between loop passes.
		IdList idList = new IdList(aLastNumIdentId);
		
		for(int i = 0; i < aNumberOfIds; i++) {
			
			// Check reached NumIdentRangeEnd first
			if(this.checkNumIdentRangeReached(idList.getLastNumIdent(), aNumIdentRangeEnd, aNumIdentBase)) {
				// STOP_ACTION and SWITCH_ACTION both return the partial list; here they differ
				// only in the logged text.
				switch(aRangeCheckAction) {
				case NO_ACTION:
					LogHandler.warn("IdGenerator.generateId: NumIdent " + idList.getLastNumIdent() + " exceeds range " + aNumIdentRangeEnd +
							". RangeCheckAction is NO_ACTION -> next ID will be generated....");
					break;
				case STOP_ACTION:
					LogHandler.info("IdGenerator.generateId: NumIdent " + idList.getLastNumIdent() + " exceeds range " + aNumIdentRangeEnd +
							". RangeCheckAction is STOP_ACTION -> no more ID's can be generated");
					return idList;
				case SWITCH_ACTION:
					LogHandler.info("IdGenerator.generateId: NumIdent " + idList.getLastNumIdent() + " exceeds range " + aNumIdentRangeEnd +
							". RangeCheckAction is SWITCH_ACTION -> Next valid IdGenerator will genereate next ID");
					return idList;
				default:
					LogHandler.error("IdGenerator.generateId: NumIdent " + idList.getLastNumIdent() + " exceeds range " + aNumIdentRangeEnd +
							". RangeCheckAction is UNKNOWN!!! -> next ID will be generated....");
					break;
				}
			}
			
			this.generateNextId(aLayoutList, aNumIdentBase, aIncrementBy, aObjectId, aPartNo, aArtgrpId, aArtgrp, aStationFix, idList, aNow,
					aPartAttrib1, aPartAttrib2, aPartAttrib3, aWorkorderAttrib1, aWorkorderAttrib2, aWorkorderAttrib3, aWorkorderAttrib4, aWorkorderAttrib5,
					aWorkorderAttrib6, aShiftCode);
			
		}
		
		return idList;
		
	}

	/**
	 * The counter advances at most once per ID: every NUM_IDENT segment after the first repeats
	 * the same value. If the layout has no NUM_IDENT segment, the recorded counter stays
	 * unchanged, so the range check sees the same value on every pass.
	 */
	protected void generateNextId(List<GloIdentGenLayoutDO> aLayoutList, GloIdentGenDO.NUMIDENTBASE aNumIdentBase, String aIncrementBy,
			Long aObjectId, String aPartNo, Long aArtgrpId, String aArtgrp, String aStationFix, IdList aIdList, Date aNow,
			String aPartAttrib1, String aPartAttrib2, String aPartAttrib3, String aWorkorderAttrib1,
			String aWorkorderAttrib2, String aWorkorderAttrib3, String aWorkorderAttrib4, String aWorkorderAttrib5,
			String aWorkorderAttrib6, String aShiftCode) {
		
		StringBuilder newId = new StringBuilder();
		String lastNumIdent = aIdList.getLastNumIdent();
		String newNumIdent = null;
		
		for(GloIdentGenLayoutDO layout : aLayoutList) {
			// A layout type not handled by the switch leaves the segment empty before padding.
			String part = "";
			switch(layout.getTyp()) {
			case DATE_IDENT:
				// A DATE_IDENT segment without a pattern contributes nothing apart from any fill
				// characters added later.
				if(layout.getValue() != null) {
					SnrModelDateFormater sdf = new SnrModelDateFormater(layout.getValue());
					part = sdf.format(aNow);
				}
				break;
			case FIX:
				// String.valueOf turns a null value into the text "null" for this case and the
				// object, part, station and group cases, while the attribute and shift cases map
				// null to an empty segment.
				part = String.valueOf(layout.getValue());
				break;
			case NUM_IDENT:
				if(newNumIdent == null) {
					part = increment(lastNumIdent, aIncrementBy, aNumIdentBase);
					lastNumIdent = part;
					newNumIdent = part;
				} else {
					part = newNumIdent;
				}
				break;
			case OBJECT_ID:
				part = String.valueOf(aObjectId);
				break;
			case PART_NO:
				part = String.valueOf(aPartNo);
				break;
			case STATION_FIX:
				part = String.valueOf(aStationFix);
				break;
			case ARTGRP:
				part = String.valueOf(aArtgrp);
				break;
			case ARTGRP_ID:
				part = String.valueOf(aArtgrpId);
				break;
			case PART_ATTRRIB_1:
				part = aPartAttrib1 == null ? "" : aPartAttrib1;
				break;
			case PART_ATTRRIB_2:
				part = aPartAttrib2 == null ? "" : aPartAttrib2;
				break;
			case PART_ATTRRIB_3:
				part = aPartAttrib3 == null ? "" : aPartAttrib3;
				break;
			case WORKORDER_ATTRIB_1:
				part = aWorkorderAttrib1 == null ? "" : aWorkorderAttrib1;
				break;
			case WORKORDER_ATTRIB_2:
				part = aWorkorderAttrib2 == null ? "" : aWorkorderAttrib2;
				break;
			case WORKORDER_ATTRIB_3:
				part = aWorkorderAttrib3 == null ? "" : aWorkorderAttrib3;
				break;
			case WORKORDER_ATTRIB_4:
				part = aWorkorderAttrib4 == null ? "" : aWorkorderAttrib4;
				break;
			case WORKORDER_ATTRIB_5:
				part = aWorkorderAttrib5 == null ? "" : aWorkorderAttrib5;
				break;
			case WORKORDER_ATTRIB_6:
				part = aWorkorderAttrib6 == null ? "" : aWorkorderAttrib6;
				break;
			case SHIFT_CODE:
				part = aShiftCode == null ? "" : aShiftCode;
				break;
			}
			
			// Special characters are removed before padding, so the minimum length counts only the
			// surviving characters: "A-1" with minimum 5 and fill "0" becomes "A1", then "000A1".
			if(!layout.isAllowSpecialChars()) {
				part = removeSpecialChars(part);
			}
			part = this.fillIdUpToMinLength(part, layout.getMinLength(), layout.getFillChar(), layout.isAllowSpecialChars());
			newId.append(part);
		}
		
		// Stores the counter actually used, or the unchanged previous one when no NUM_IDENT
		// segment exists, so the next call continues from it.
		aIdList.add(newId.toString(), lastNumIdent);
		
	}
	
	/**
	 * Increment given number by a given base
	 * 
	 * @param aNumber Number to increment as number-String
	 * @param aIncrementBy The steps to increment the aNumber
	 * @param aBase The base as NUMIDENTBASE enum
	 * @return Incremented number as String with uppercases
	 */
	protected String increment(String aNumber, String aIncrementBy, GloIdentGenDO.NUMIDENTBASE aBase) {
		// Both the number and the increment are parsed in the same radix, so increment "10" in
		// base 16 adds sixteen; base 16 "FF" plus "1" gives "100", and base 36 "9" plus "1" gives
		// "A". A missing number or base yields "1" regardless of the increment, and an unparsable
		// string throws NumberFormatException to the caller.
		if(aNumber != null && !aNumber.trim().isEmpty() && aBase != null && aBase.getFlag() != null) {
			if(aIncrementBy == null || aIncrementBy.trim().isEmpty()) {
				LogHandler.warn("IdGenerator.increment: InrementBy is " + aIncrementBy + ". Setting to 1");
				aIncrementBy = "1";
			}
			long increment = Long.parseLong(aIncrementBy, aBase.getFlag());
			long number = Long.parseLong(aNumber, aBase.getFlag());
			number += increment;
			return Long.toString(number, aBase.getFlag()).toUpperCase();
		} else {
			LogHandler.warn("IdGenerator.increment: aNumber = " + aNumber + ", aBase = " + aBase + ", unable to increment! Returning 1.");
			return "1";
		}
	}

	/**
	 * Decrement given identifier-number by a given base
	 * 
	 * @param aIdentifier - identifier-number to decrement as number-String
	 * @param aIncrementBy
	 * @param aBase
	 * @return Decremented number as uppercase String
	 */
	public static String decrement(String aIdentifier, String aIncrementBy, GloIdentGenDO.NUMIDENTBASE aBase) {
		// Mirror of increment with fallback "0"; the result can be negative, so "0" minus "1"
		// gives "-1", and incrementing that restores "0".
		if(aIdentifier != null && !aIdentifier.trim().isEmpty() && aBase != null && aBase.getFlag() != null) {
			long number = Long.parseLong(aIdentifier, aBase.getFlag());
			if(aIncrementBy == null || aIncrementBy.trim().isEmpty()) {
				LogHandler.warn("IdGenerator.increment: InrementBy is " + aIncrementBy + ". Setting to 1");
				aIncrementBy = "1";
			}
			long increment = Long.parseLong(aIncrementBy, aBase.getFlag());
			number -= increment;
			return Long.toString(number, aBase.getFlag()).toUpperCase();
			
		} else {
			LogHandler.warn("IdGenerator.decrement: aIdentifier = " + aIdentifier + ", aBase = " + aBase + ", unable to decrement! Returning 0.");
			return "0";
		}
	}

	/**
	 * Keeps only ASCII letters and digits, so accented letters are dropped as well.
	 */
	protected String removeSpecialChars(String part) {
		// Remove all special chars from the actual part
		return part.replaceAll("[^A-Za-z0-9]", "");
	}
	
	/**
	 * Auffuellen einer Identifiers bis zur Minimalaenge
	 * 
	 * @param aId Identifier
	 * @param aMinLength minimal notwendige Laenge
	 * @param aFillString Zeichen, die aufgeuellt werden sollen.
	 * @return aufgefuellter Identifier
	 */
	protected String fillIdUpToMinLength(String aId, int aMinLength, String aFillString, boolean aAllowSpecialChars) {

		// Auffuellen bis zur Minimalaenge
		
		StringBuilder filledId = new StringBuilder(aId);
		
		// The whole fill string is inserted at the front on each pass, so a multi-character fill
		// can overshoot: "7" with minimum 4 and fill "AB" becomes "AB7", then "ABAB7". A fill
		// containing special characters is replaced by "0" only when the segment disallows them.
		if(!aAllowSpecialChars && aFillString.matches(".*[^A-Za-z0-9].*")) {
			LogHandler.warn("IdGenerator.fillUpToMinLength: SpecialChars are not allowed! Given Fill-String " + aFillString + " is invalid! Using " + DEFAULT_FILL_STRING + " as Fill-String!");
			aFillString = DEFAULT_FILL_STRING;
		}
		while(filledId.length() < aMinLength) {
			filledId.insert(0, aFillString);
		}
		
		return filledId.toString();
	}
	
	/**
	 * Checks if numIdent has to be reset
	 * 
	 * @param aNumIdentReset The actual NUMIDENTRESET setting of the ID-Generator
	 * @param aLastUsedDate The date as Date when the last ID was created by the ID-Genrator
	 * @param aCurrentDate The current date
	 * @return True if numIdent reset has to accur
	 */
	protected boolean checkNumIdentReset(GloIdentGenDO.NUMIDENTRESET aNumIdentReset,
			Date aLastUsedDate, Date aCurrentDate) {
		// If any argument is null, including a missing last generation date on first use, no reset
		// happens.
		boolean reset = false;
		// Checks, if lastUseDon and date are different at specific data 
		
		if(aNumIdentReset != null && aLastUsedDate != null && aCurrentDate != null) {
			// Calendar.getInstance uses the default time zone and locale, which decide where day
			// and week boundaries fall.
			Calendar lastUsedCal = Calendar.getInstance();
			lastUsedCal.setTime(aLastUsedDate);
			Calendar nowCal = Calendar.getInstance();
			nowCal.setTime(aCurrentDate);
			switch(aNumIdentReset) {
			case DAILY:
				// Compares the day of year together with the year; week and month do the same.
				if(lastUsedCal.get(Calendar.DAY_OF_YEAR) != nowCal.get(Calendar.DAY_OF_YEAR)
						|| lastUsedCal.get(Calendar.YEAR) != nowCal.get(Calendar.YEAR)) {
					LogHandler.debug("IdGenerator.checkReset: Day switched - reseting numerical Id-part");
					reset = true;
				}
				break;
			// Pairing the week number with the week-based year means two dates around New Year
			// that fall in the same calendar week share both values and do not trigger a reset.
			case WEEKLY:
				if(lastUsedCal.get(Calendar.WEEK_OF_YEAR) != nowCal.get(Calendar.WEEK_OF_YEAR)
						|| weekYear(lastUsedCal) != weekYear(nowCal)) {
					LogHandler.debug("IdGenerator.checkReset: Week switched - reseting numerical Id-part");
					reset = true;
				}
				break;
			case MONTHLY:
				if(lastUsedCal.get(Calendar.MONTH) != nowCal.get(Calendar.MONTH)
						|| lastUsedCal.get(Calendar.YEAR) != nowCal.get(Calendar.YEAR)) {
					LogHandler.debug("IdGenerator.checkReset: Month switched - reseting numerical Id-part");
					reset = true;
				}
				break;
			case YEARLY:
				if(lastUsedCal.get(Calendar.YEAR) != nowCal.get(Calendar.YEAR)) {
					LogHandler.debug("IdGenerator.checkReset: Year switched - reseting numerical Id-part");
					reset = true;
				}
				break;
			default:
				break;
			}
		}
		
		return reset;
	}

	/**
	 * Where the calendar does not support week dates, the plain calendar year stands in for the
	 * week-based year.
	 */
	private static int weekYear(Calendar aCal) {
		return aCal.isWeekDateSupported() ? aCal.getWeekYear() : aCal.get(Calendar.YEAR);
	}
		
	/**
	 * Checks if the defined NumIdrentRangeEnd is reached  
	 * 
	 * @param aNumIdent The actual NumIdent Bit of the generated Id
	 * @param aNumIdentRangeEnd The defined NumIdentRangeEnd value
	 * @return True if generated Identifier is out of the range
	 */
	protected boolean checkNumIdentRangeReached(String aNumIdent, String aNumIdentRangeEnd, GloIdentGenDO.NUMIDENTBASE aNumIdentBase) {
		try {
			// Values are compared numerically in the configured radix, not as text, so base 16 "A"
			// counts as beyond "9". Any parse failure, such as an empty range end, is logged and
			// treated as not reached, which lets generation continue.
			long number = Long.parseLong(aNumIdent, aNumIdentBase.getFlag());
			long rangeEnd = Long.parseLong(aNumIdentRangeEnd, aNumIdentBase.getFlag());
			return number >= rangeEnd;
		} catch(Exception any) {
			LogHandler.error("IdGenerator:checkNumIdentRangeReached: NumIdent = " + aNumIdent + ", NumIdentRangeEnd = " + aNumIdentRangeEnd + ", NumIdentBase = " + aNumIdentBase.getFlag() + ". Unable to check if NumIdent-Range is reached. Assuming false. ", any);
		}
		return false;
	}

}
