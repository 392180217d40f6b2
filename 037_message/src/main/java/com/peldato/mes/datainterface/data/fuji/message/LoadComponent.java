/*
 * Holds one slot line of a LoadCompMessage as plain strings. setString splits the line on tabs and
 * assigns fields by position: six fields without acknowledge, and at least six with acknowledge,
 * where positions 6 and 7 are optional. Fields start as empty strings, so a getter returns "" for
 * anything never set.
 */
package com.peldato.mes.datainterface.data.fuji.message;

public class LoadComponent {

	private String stageNo = "";
	private String slotNo = "";
	private String result = "";
	private String partNo = "";
	private String feederId = "";
	private String reelId = "";
	private String remainingTime = "";
	private String quantity = "";

	public void setRemainingTime(String remainingTime) {
		this.remainingTime = remainingTime;
	}

	public void setResult(String result) {
		this.result = result;	
	}
	
	public void setString(String string, boolean acknowledge) {
		if (!acknowledge) {
			// A line with fewer than six items throws ArrayIndexOutOfBoundsException, and split
			// drops trailing empty fields before counting; extra items are ignored.
			String[] items = string.split("\t");
			stageNo = items[0];
			slotNo = items[1];
			partNo = items[2];
			feederId = items[3];
			reelId = items[4];
			this.quantity = items[5];
		} else {
			String[] items = string.split("\t");
			this.stageNo = items[0];
			this.slotNo = items[1];
		    this.result = items[2];   
			this.partNo = items[3];
			this.feederId = items[4];
			this.reelId = items[5];
			
			// If absent, remainingTime and quantity keep their earlier values, which start empty.
			// Example: an eight-item line sets both, and a six-item line sets neither.
			if (items.length > 6) {
				this.remainingTime = items[6];  
			}
			
			if (items.length > 7) {
				this.quantity = items[7];   
			}
		}
	}
	public String getStageNo() {
		return stageNo;
	}
	public String getSlotNo() {
		return slotNo;
	}
	public String getResult() {
		return result;
	}
	public String getPartNo() {
		return partNo;
	}
	public String getFeederId() {
		return feederId;
	}
	public String getReelId() {
		return reelId;
	}
	public String getRemainingTime() {
		return remainingTime;
	}
	public String getQuantity() {
		return quantity;
	}

	public void setQuantity(String quantity) {
		this.quantity = quantity;
	}
	public void setReelId(String reelId) {
		this.reelId = reelId;
	}

	public void setSlotNo(String slotNo) {
		this.slotNo = slotNo;
	}
}
