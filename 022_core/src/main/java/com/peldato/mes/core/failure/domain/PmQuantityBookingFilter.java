package com.peldato.mes.core.failure.domain;

import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.constants.imsapi.ImsApiKeyMapper;

/**
 * Map Quantity Booking Key-Values
 *
 */
public class PmQuantityBookingFilter implements ImsApiKeyMapper {

	@KeyParameter(key = ImsApiKey.WORKORDER_NUMBER, required = true)
	private String workorderNumber;

	/**
	 * A wrapper type, so an unset layer is null rather than 0; unboxing it into an int throws a
	 * NullPointerException.
	 */
	@KeyParameter(key = ImsApiKey.PROCESS_LAYER, required = true)
	private Integer processLayer;

	/**
	 * The pass, fail and scrap counts and their first pass counterparts are primitives and read as
	 * 0 when their key is absent.
	 */
	@KeyParameter(key = ImsApiKey.QUANTITY_PASS)
	private int passQty;

	@KeyParameter(key = ImsApiKey.QUANTITY_FAIL)
	private int failQty;

	@KeyParameter(key = ImsApiKey.QUANTITY_SCRAP)
	private int scrapQty;

	@KeyParameter(key = ImsApiKey.QUANTITY_FIRST_PASS)
	private int firstPassQty;

	@KeyParameter(key = ImsApiKey.QUANTITY_FIRST_FAIL)
	private int firstFailQty;

	@KeyParameter(key = ImsApiKey.QUANTITY_FIRST_SCRAP)
	private int firstScrapQty;

	/**
	 * The booking date and the start date are nullable Long millisecond style values, so their
	 * getters may return null and unboxing them needs a null check.
	 */
	@KeyParameter(key = ImsApiKey.BOOK_DATE, required = true)
	private Long bookDate;

	@KeyParameter(key = ImsApiKey.START_DATE)
	private Long startDate;

	/**
	 * The split id stays null when the key is absent, which separates a booking without a split
	 * from one with split id 0.
	 */
	@KeyParameter(key = ImsApiKey.SPLIT_ID)
	private Integer splitId;

	/**
	 * Not key mapped; it must be set through setUserId, otherwise it stays 0.
	 */
	private long userId;

	/**
	 * getter for book date
	 * 
	 * @return the bookDate
	 */
	public Long getBookDate() {
		return bookDate;
	}

	/**
	 * setter for book date
	 * 
	 * @param bookDate
	 *            the bookDate to set
	 */
	public void setBookDate(Long bookDate) {
		this.bookDate = bookDate;
	}

	/**
	 * getter for process layer
	 * 
	 * @return the processLayer
	 */
	public Integer getProcessLayer() {
		return processLayer;
	}

	/**
	 * setter for process layer
	 * 
	 * @param processLayer
	 *            the processLayer to set
	 */
	public void setProcessLayer(Integer processLayer) {
		this.processLayer = processLayer;
	}

	/**
	 * getter for workorder number
	 * 
	 * @return the workorderNumber
	 */
	public String getWorkorderNumber() {
		return workorderNumber;
	}

	/**
	 * setter for workorder number
	 * 
	 * @param workorderNumber
	 *            the workorderNumber to set
	 */
	public void setWorkorderNumber(String workorderNumber) {
		this.workorderNumber = workorderNumber;
	}

	/**
	 * getter for fail qty
	 * 
	 * @return the failQty
	 */
	public int getFailQty() {
		return failQty;
	}

	/**
	 * setter for fail qty
	 * 
	 * @param failQty
	 *            the failQty to set
	 */
	public void setFailQty(int failQty) {
		this.failQty = failQty;
	}

	/**
	 * getter for pass qty
	 * 
	 * @return the passQty
	 */
	public int getPassQty() {
		return passQty;
	}

	/**
	 * setter for pass qty
	 * 
	 * @param passQty
	 *            the passQty to set
	 */
	public void setPassQty(int passQty) {
		this.passQty = passQty;
	}

	/**
	 * getter for scrap qty
	 * 
	 * @return the scrapQty
	 */
	public int getScrapQty() {
		return scrapQty;
	}

	/**
	 * setter for scrap qty
	 * 
	 * @param scrapQty
	 *            the scrapQty to set
	 */
	public void setScrapQty(int scrapQty) {
		this.scrapQty = scrapQty;
	}

	/**
	 * getter for userId
	 * 
	 * @return the userId
	 */
	public long getUserId() {
		return userId;
	}

	/**
	 * setter of userId
	 * 
	 * @param userId
	 *            the userId to set
	 */
	public void setUserId(long userId) {
		this.userId = userId;
	}

	/**
	 * getter for first fail qty
	 * 
	 * @return the firstFailQty
	 */
	public int getFirstFailQty() {
		return firstFailQty;
	}

	/**
	 * setter for first fail qty
	 * 
	 * @param firstFailQty
	 *            the firstFailQty to set
	 */
	public void setFirstFailQty(int firstFailQty) {
		this.firstFailQty = firstFailQty;
	}

	/**
	 * getter for first pass qty
	 * 
	 * @return the firstPassQty
	 */
	public int getFirstPassQty() {
		return firstPassQty;
	}

	/**
	 * setter for first pass qty
	 * 
	 * @param firstPassQty
	 *            the firstPassQty to set
	 */
	public void setFirstPassQty(int firstPassQty) {
		this.firstPassQty = firstPassQty;
	}

	/**
	 * getter for first scrapQty
	 * 
	 * @return the firstScrapQty
	 */
	public int getFirstScrapQty() {
		return firstScrapQty;
	}

	/**
	 * setter for first scrapQty
	 * 
	 * @param firstScrapQty
	 *            the firstScrapQty to set
	 */
	public void setFirstScrapQty(int firstScrapQty) {
		this.firstScrapQty = firstScrapQty;
	}

	/**
	 * Get Start Date.
	 * 
	 * @return start date.
	 */
	public Long getStartDate() {
		return startDate;
	}

	/**
	 * Set Start Date.
	 * 
	 * @param startDate
	 *            the start date to set.
	 */
	public void setStartDate(Long startDate) {
		this.startDate = startDate;
	}

	/**
	 * Get Split Id.
	 * 
	 * @return the splitId.
	 */
	public Integer getSplitId() {
		return splitId;
	}

	/**
	 * Set Split Id.
	 * 
	 * @param splitId
	 *            the splitId to set.
	 */
	public void setSplitId(Integer splitId) {
		this.splitId = splitId;
	}

}
