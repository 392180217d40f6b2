/*
 * Mutable holder for one activity record: station, work order, serial number and position, date,
 * activity number, result, work step, order number, description and the user's id and names. It
 * has only getters and setters with no validation, so each String, Date or result field stays null
 * and each number stays zero until its setter is called.
 */
package com.peldato.mes.tr.domain.util;

import com.peldato.mes.core.domain.entity.GloQsActivityDO;

import java.util.Date;

	public class ActivityBookData{

		private String stationNo;
		private String workOrderNo;
		/**
		 * The field names SerialNo and SerialPos start with a capital letter, unlike the other
		 * fields, so their setters assign them without this.
		 */
		private String SerialNo;
		private String SerialPos;
		private Date bookDate;
		private String activityNumber;
		/**
		 * Holds a constant of the result enum nested in GloQsActivityDO rather than a string or
		 * flag.
		 */
		private GloQsActivityDO.ACTIVITYRESULT activityResult;	
		/**
		 * The int and long fields default to 0, so an unset work step, order number or user id
		 * reads as 0, not as missing.
		 */
		private int workStepNo;
		private int orderNo;
		private String activityDesc;
		private long userId;
		private String userLastName;
		private String userFirstName;

		public String getStationNo() {
			return stationNo;
		}

		public void setStationNo(String stationNo) {
			this.stationNo = stationNo;
		}

		public String getWorkOrderNo() {
			return workOrderNo;
		}

		public void setWorkOrderNo(String workOrderNo) {
			this.workOrderNo = workOrderNo;
		}

		public String getSerialNo() {
			return SerialNo;
		}

		public void setSerialNo(String serialNo) {
			SerialNo = serialNo;
		}

		public String getSerialPos() {
			return SerialPos;
		}

		public void setSerialPos(String serialPos) {
			SerialPos = serialPos;
		}

		/**
		 * Returns the stored Date object itself, so a caller who changes it also changes this
		 * record.
		 */
		public Date getBookDate() {
			return bookDate;
		}

		/**
		 * Stores the caller's Date object as given, so later changes to that object show up here.
		 */
		public void setBookDate(Date bookDate) {
			this.bookDate = bookDate;
		}

		public String getActivityNumber() {
			return activityNumber;
		}

		public void setActivityNumber(String activityNumber) {
			this.activityNumber = activityNumber;
		}

		public GloQsActivityDO.ACTIVITYRESULT getActivityResult() {
			return activityResult;
		}

		public void setActivityResult(GloQsActivityDO.ACTIVITYRESULT activityResult) {
			this.activityResult = activityResult;
		}

		public int getWorkStepNo() {
			return workStepNo;
		}

		public void setWorkStepNo(int workStepNo) {
			this.workStepNo = workStepNo;
		}

		public int getOrderNo() {
			return orderNo;
		}

		public void setOrderNo(int orderNo) {
			this.orderNo = orderNo;
		}

		public String getActivityDesc() {
			return activityDesc;
		}

		public void setActivityDesc(String activityDesc) {
			this.activityDesc = activityDesc;
		}

		public long getUserId() {
			return userId;
		}

		public void setUserId(long userId) {
			this.userId = userId;
		}

		public String getUserLastName() {
			return userLastName;
		}

		public void setUserLastName(String userLastName) {
			this.userLastName = userLastName;
		}

		public String getUserFirstName() {
			return userFirstName;
		}

		public void setUserFirstName(String userFirstName) {
			this.userFirstName = userFirstName;
		}

	}
