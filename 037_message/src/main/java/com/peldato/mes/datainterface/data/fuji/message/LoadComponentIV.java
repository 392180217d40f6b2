/*
 * Holds one component line of a LoadCompIVMessage. setString splits the line on tabs and reads
 * each field through MessageTool.getValue by name and position: eleven positions in the plain form
 * and eight in the acknowledge form. It declares Exception, which LoadCompIVMessage catches and
 * rewraps as InvalidMessageFormatException. toText writes the fields in the same orders,
 * tab-separated or labelled, and getDetailString and toMessageText are fixed-flag shortcuts to it.
 */
package com.peldato.mes.datainterface.data.fuji.message;

public class LoadComponentIV {
	/**
	 * All fields start null, and the getters supply the defaults, so read values through the
	 * getters.
	 */
	private String stageNo;
	private String slotNo;
	private String partNo;
	private String feederId;
	private String reelId;
	private String supplyMethod;
	private String vendor;
	private String lotNo;
	private String dateCode;
	private String lightingClass;
	private String quantity;
	private String result;
	private String remainingTime;

	public void setString(String string, boolean acknowledge) throws Exception {

		String[] items = string.split(String.valueOf('\t'));

		// Plain positions: 0 stageNo, 1 slotNo, 2 partNo, 3 feederId, 4 reelId, 5 vendor, 6 lotNo,
		// 7 dateCode, 8 lightingClass, 9 quantity, 10 supplyMethod.
		if (!acknowledge) {
			setStageNo(MessageTool.getValue(FujiNames.STAGE_NO, items, 0));
			setSlotNo(MessageTool.getValue(FujiNames.SLOT_NO, items, 1));
			setPartNo(MessageTool.getValue(FujiNames.PART_NO, items, 2));
			setFeederId(MessageTool.getValue(FujiNames.FEEDER_ID, items, 3));
			setReelId(MessageTool.getValue(FujiNames.REEL_ID, items, 4));
			setVendor(MessageTool.getValue(FujiNames.VENDOR, items, 5));
			setLotNo(MessageTool.getValue(FujiNames.LOT_NO, items, 6));
			setDateCode(MessageTool.getValue(FujiNames.DATE_CODE, items, 7));
			setLightingClass(MessageTool.getValue(FujiNames.LIGHTING_CLASS, items, 8));
			setQuantity(MessageTool.getValue(FujiNames.QUANTITY, items, 9));
			setSupplyMethod(MessageTool.getValue(FujiNames.SUPPLY_METHOD, items, 10));
		} else {
			// The acknowledge form puts result at position 2 and moves partNo, feederId and reelId
			// one place right; only its last two positions pass the extra true flag.
			setStageNo(MessageTool.getValue(FujiNames.STAGE_NO, items, 0));
			setSlotNo(MessageTool.getValue(FujiNames.SLOT_NO, items, 1));
			setResult(MessageTool.getValue(FujiNames.RESULT, items, 2));
			setPartNo(MessageTool.getValue(FujiNames.PART_NO, items, 3));
			setFeederId(MessageTool.getValue(FujiNames.FEEDER_ID, items, 4));
			setReelId(MessageTool.getValue(FujiNames.REEL_ID, items, 5));
			setRemainingTime(MessageTool.getValue(FujiNames.REMAINING_TIME, items, 6, true));
			setQuantity(MessageTool.getValue(FujiNames.QUANTITY, items, 7, true));
		}
	}

	public String getStageNo() {
		return stageNo == null ? "" : stageNo;
	}

	public void setStageNo(String stageNo) {
		this.stageNo = stageNo;
	}

	public String getSlotNo() {
		return slotNo == null ? "" : slotNo;
	}

	public void setSlotNo(String slotNo) {
		this.slotNo = slotNo;
	}

	public String getPartNo() {
		return partNo == null ? "" : partNo;
	}

	public void setPartNo(String partNo) {
		this.partNo = partNo;
	}

	public String getFeederId() {
		return feederId == null ? "" : feederId;
	}

	public void setFeederId(String feederId) {
		this.feederId = feederId;
	}

	public String getReelId() {
		return reelId == null ? "" : reelId;
	}

	public void setReelId(String reelId) {
		this.reelId = reelId;
	}

	public String getSupplyMethod() {
		return supplyMethod == null ? "" : supplyMethod;
	}

	public void setSupplyMethod(String supplyMethod) {
		this.supplyMethod = supplyMethod;
	}

	public String getVendor() {
		return vendor == null ? "" : vendor;
	}

	public void setVendor(String vendor) {
		this.vendor = vendor;
	}

	public String getLotNo() {
		return lotNo == null ? "" : lotNo;
	}

	public void setLotNo(String lotNo) {
		this.lotNo = lotNo;
	}

	public String getDateCode() {
		return dateCode == null ? "" : dateCode;
	}

	public void setDateCode(String dateCode) {
		this.dateCode = dateCode;
	}

	public String getLightingClass() {
		return lightingClass == null ? "" : lightingClass;
	}

	public void setLightingClass(String lightingClass) {
		this.lightingClass = lightingClass;
	}

	public String getQuantity() {
		return quantity == null ? "" : quantity;
	}

	public void setQuantity(String quantity) {
		this.quantity = quantity;
	}

	/**
	 * A null result reads as "1". A component parsed in the plain form never has result set, so
	 * writing it in acknowledge form emits "1" unless LoadCompIVMessage.setResult has set a value.
	 */
	public String getResult() {
		return result == null ? "1" : result;
	}

	public void setResult(String result) {
		this.result = result;
	}

	public String getRemainingTime() {
		return remainingTime == null ? "" : remainingTime;
	}

	public void setRemainingTime(String remainingTime) {
		this.remainingTime = remainingTime;
	}

	/**
	 * Shortcut for toText with humanReadable true.
	 */
	public StringBuffer getDetailString(boolean acknowledge) {
		return toText(acknowledge, true);
	}

	/**
	 * The order here matches the positions setString reads for the same acknowledge value, and
	 * stageNo and slotNo come first in both forms.
	 */
	public StringBuffer toText(boolean acknowledge, boolean humanReadable) {
		StringBuffer stb = new StringBuffer();
		MessageTool.append(stb, FujiNames.STAGE_NO, getStageNo(), humanReadable);
		MessageTool.append(stb, FujiNames.SLOT_NO, getSlotNo(), humanReadable);

		if (!acknowledge) {
			MessageTool.append(stb, FujiNames.PART_NO, getPartNo(), humanReadable);
			MessageTool.append(stb, FujiNames.FEEDER_ID, getFeederId(), humanReadable);
			MessageTool.append(stb, FujiNames.REEL_ID, getReelId(), humanReadable);
			MessageTool.append(stb, FujiNames.VENDOR, getVendor(), humanReadable);
			MessageTool.append(stb, FujiNames.LOT_NO, getLotNo(), humanReadable);
			MessageTool.append(stb, FujiNames.DATE_CODE, getDateCode(), humanReadable);
			MessageTool.append(stb, FujiNames.LIGHTING_CLASS, getLightingClass(), humanReadable);
			MessageTool.append(stb, FujiNames.QUANTITY, getQuantity(), humanReadable);
			MessageTool.append(stb, FujiNames.SUPPLY_METHOD, getSupplyMethod(), humanReadable);
		} else {
			MessageTool.append(stb, FujiNames.RESULT, getResult(), humanReadable);
			MessageTool.append(stb, FujiNames.PART_NO, getPartNo(), humanReadable);
			MessageTool.append(stb, FujiNames.FEEDER_ID, getFeederId(), humanReadable);
			MessageTool.append(stb, FujiNames.REEL_ID, getReelId(), humanReadable);
			MessageTool.append(stb, FujiNames.REMAINING_TIME, getRemainingTime(), humanReadable);
			MessageTool.append(stb, FujiNames.QUANTITY, getQuantity(), humanReadable);
		}
		return stb;
	}

	/**
	 * Shortcut for toText with humanReadable false.
	 */
	public StringBuffer toMessageText(boolean acknowledge) {
		return toText(acknowledge, false);

	}
}
