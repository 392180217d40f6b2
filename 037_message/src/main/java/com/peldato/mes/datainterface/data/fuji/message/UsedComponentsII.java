/*
 * One record read by position from ten tab-separated fields; the getters return the fields as
 * stored, null before setString has run.
 */
package com.peldato.mes.datainterface.data.fuji.message;

public class UsedComponentsII {
	protected String	sequenceNo;
	protected String	moduleNo;
	protected String	stageNo;
	protected String	partNo;
	protected String	slotNo;
	protected String	reelId;
	protected String	feederId;
	protected String	pickupStatus;
	protected String	blockNo;
	protected String	reference;

	public UsedComponentsII() {
	}

	public String getBlockNo() {
		return blockNo;
	}

	public String getFeederId() {
		return feederId;
	}

	public String getModuleNo() {
		return moduleNo;
	}

	public String getPartNo() {
		return partNo;
	}

	public String getPickupStatus() {
		return pickupStatus;
	}

	public String getReelId() {
		return reelId;
	}

	public String getReference() {
		return reference;
	}

	public String getSequenceNo() {
		return sequenceNo;
	}

	public String getSlotNo() {
		return slotNo;
	}

	public String getStageNo() {
		return stageNo;
	}

	public void setString(final String item) {
		// The -1 limit keeps trailing empty fields, so a record with an empty reference still has
		// ten items; fewer throw ArrayIndexOutOfBoundsException, and extras are ignored.
		final String[] items = item.split("\t", -1);

		this.sequenceNo = items[0];
		this.moduleNo = items[1];
		this.stageNo = items[2];
		// slotNo is index 3 and partNo index 4, unlike the order the fields are declared in.
		this.slotNo = items[3];
		this.partNo = items[4];
		this.reelId = items[5];
		this.feederId = items[6];
		this.pickupStatus = items[7];
		this.blockNo = items[8];
		this.reference = items[9];
	}
}
