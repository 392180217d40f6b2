package com.peldato.mes.datainterface.data;

import com.peldato.mes.datainterface.annotations.ImsApiMapping;
import com.peldato.util.constants.imsapi.ImsApiKey;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimerTask;

/**
 * Machine condition record whose fields are mapped to IMSAPI keys through the ImsApiMapping
 * annotations.
 */
public class MachineDataUnit2 {

	@ImsApiMapping(key=ImsApiKey.STATION_NUMBER)
	private String stationNo;

	@ImsApiMapping(key=ImsApiKey.CONDITION_CODE)
	private String conditionCode;

	/**
	 * Not annotated, so it is not part of the IMSAPI mapping.
	 */
	private String defaultConditionCode;

	/**
	 * The dates start at -1ms, which toString treats as "not set" for the end date.
	 */
	@ImsApiMapping(key=ImsApiKey.DATE_FROM)
	private Date startDate = new Date(-1);

	@ImsApiMapping(key=ImsApiKey.DATE_TO)
	private Date endDate = new Date(-1);

	/**
	 * Neither the timer task nor the formatter is annotated, so both stay out of the mapping.
	 */
	private TimerTask timerTask;

	private  SimpleDateFormat simpleDateFormatter;

	@ImsApiMapping(key=ImsApiKey.TEXT)
	private String text;

	@ImsApiMapping(key=ImsApiKey.ERROR_CODE)
	private int errorCode;

	@ImsApiMapping(key=ImsApiKey.HISTORIZE)
	private boolean historize;

	@ImsApiMapping(key=ImsApiKey.BOOKING_TARGET)
	private String bookingTarget;

	{
		// By default nothing is historized and the booking target is "0".
		historize = false;
		bookingTarget = "0";
	}

	public MachineDataUnit2() {
	}

	public String getStationNo() {
		return stationNo;
	}

	/**
	 * @param stationNo the stationNo to set
	 */
	public void setStationNo(String stationNo) {
		this.stationNo = stationNo;
	}

	/**
	 * @return the conditionCode
	 */
	public String getConditionCode() {
		return conditionCode;
	}

	/**
	 * @param conditionCode the conditionCode to set
	 */
	public void setConditionCode(String conditionCode) {
		this.conditionCode = conditionCode;
	}

	

	/**
	 * @return the startDate in milliseconds
	 */
	public long getStartDate() {
		// Dates are stored as Date but passed in and out as epoch milliseconds.
		return startDate.getTime();
	}

	/**
	 * @param startDate the startDate to set
	 */
	public void setStartDate(long startDate) {
		this.startDate = new Date(startDate);
	}

	/**
	 * @return the endDate im milliseconds
	 */
	public long getEndDate() {
		return endDate.getTime();
	}

	/**
	 * @param endDate the endDate to set
	 */
	public void setEndDate(long endDate) {
		this.endDate = new Date(endDate);
	}

	
	public String getText() {
		return text;
	}

	

	/**
	 * @param text the text to set
	 */
	public void setText(String text) {
		this.text = text;
	}

	/**
	 * @return the bookingTarget
	 */
	public String getBookingTarget() {
		return bookingTarget;
	}

	/**
	 * @param bookingTarget the bookingTarget to set
	 */
	public void setBookingTarget(String bookingTarget) {
		this.bookingTarget = bookingTarget;
	}
	
	/**
	 * @return the default ConditionCode
	 */
	public String getDefaultConditionCode() {
		return defaultConditionCode;
	}
	
	/**
	 * @return the errorCode
	 */
	public int getErrorCode() {
		return errorCode;
	}
	
	/**
	 * Lazily creates the formatter used for the dates in toString
	 */
	public SimpleDateFormat getDateFormatter() {
		if (simpleDateFormatter == null) {
			// The cast relies on the default DateFormat being a SimpleDateFormat; the pattern then
			// overrides the locale format.
			simpleDateFormatter = (SimpleDateFormat) SimpleDateFormat.getDateTimeInstance();
			// Example output: "05.03.2024 14:07:09,123".
			simpleDateFormatter.applyPattern("dd.MM.yyyy HH:mm:ss,SSS");
		}
		return simpleDateFormatter;
	}

	/**
	 * Sets the default ConditionCode
	 * @param defaultConditionCode
	 */
	public void setDefaultConditionCode(String defaultConditionCode) {
		this.defaultConditionCode = defaultConditionCode;
	}
	
	
	
	/**
	 * The end date is printed only when positive, so an unset -1 end date is left out; the start
	 * date is always printed.
	 */
	@Override
	public String toString() {
		StringBuilder ret = new StringBuilder();
		ret.append("Condition ").append(getText()).append(", Code: ").append(getConditionCode()).append("\t");
		ret.append("StartDate: ").append(getDateFormatter().format(new Date(getStartDate())));
		if (getEndDate() > 0) ret.append("\t").append("EndDate: ").append(getDateFormatter().format(new Date(getEndDate())));
		return ret.toString();
	}

	public void setTimerTask(TimerTask timerTask) {
		this.timerTask = timerTask;
	}

	public TimerTask getTimerTask() {
		return timerTask;
	}

	public void setErrorCode(int errorCode) {
		this.errorCode = errorCode;
	}
	
}
