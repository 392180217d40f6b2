/*
 * One used-component record read by position from eleven tab-separated fields: moduleNo, stageNo,
 * slotNo, partNo, reelId, feederId, then pickupCount, errorParts, rejectParts, dislodgedParts and
 * noPickup. The getters return the fields as stored, null before setString has run.
 */
package com.peldato.mes.datainterface.data.fuji.message;

public class UsedComponents {
	protected String moduleNo;
	protected String stageNo;
	protected String slotNo;
	protected String partNo;
	protected String reelId;
	protected String feederId;
	protected String pickupCount;
	protected String errorParts;
	protected String rejectParts;
	protected String dislodgedParts;
	protected String noPickup;

	public UsedComponents() {
	}

	public String getDislodgedParts() {
		return dislodgedParts;
	}

	public String getErrorParts() {
		return errorParts;
	}

	public String getFeederId() {
		return feederId;
	}

	public String getModuleNo() {
		return moduleNo;
	}

	public String getNoPickup() {
		return noPickup;
	}

	public String getPartNo() {
		return partNo;
	}

	public String getPickupCount() {
		return pickupCount;
	}

	public String getReelId() {
		return reelId;
	}

	public String getRejectParts() {
		return rejectParts;
	}

	public String getSlotNo() {
		return slotNo;
	}

	public String getStageNo() {
		return stageNo;
	}

	public void setString(final String usedComp) {
		// Fewer than 11 items throws ArrayIndexOutOfBoundsException. The limit of -1 keeps trailing
		// empty fields, so a record ending in empty values still has all of them.
		final String[] items = usedComp.split("\t", -1);
		this.moduleNo = items[0];
		this.stageNo = items[1];
		this.slotNo = items[2];
		this.partNo = items[3];
		this.reelId = items[4];
		this.feederId = items[5];
		this.pickupCount = items[6];
		this.errorParts = items[7];
		this.rejectParts = items[8];
		this.dislodgedParts = items[9];
		// Items past the eleventh are ignored.
		this.noPickup = items[10];
	}
};
