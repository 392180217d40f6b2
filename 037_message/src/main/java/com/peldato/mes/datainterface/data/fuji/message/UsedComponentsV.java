/*
 * Adds vendor, lotNo, dateCode, lightingclass and an optional part2DCode to the ten-field record,
 * and reads all fields in its own setString without calling the parent's.
 */
package com.peldato.mes.datainterface.data.fuji.message;

public class UsedComponentsV extends UsedComponentsII {
	private String vendor;
	private String lotNo;
	private String dateCode;
	private String lightingclass;
	private String part2DCode;

	public UsedComponentsV() {

	}

	public String getVendor() {
		return vendor;
	}

	public String getLotNo() {
		return lotNo;
	}

	public String getDateCode() {
		return dateCode;
	}

	public String getLightingclass() {
		return lightingclass;
	}

	public String getPart2DCode() {
		return part2DCode;
	}

	@Override
	public void setString(final String item) {
		final String[] items = item.split("\t", -1);

		this.sequenceNo = items[0];
		this.moduleNo = items[1];
		this.stageNo = items[2];
		this.slotNo = items[3];
		this.partNo = items[4];
		this.reelId = items[5];
		this.feederId = items[6];
		this.pickupStatus = items[7];
		this.blockNo = items[8];
		this.reference = items[9];
		this.vendor = items[10];
		this.lotNo = items[11];
		this.dateCode = items[12];
		this.lightingclass = items[13];
		// At least fourteen items are needed. With the -1 limit a fifteenth field counts even when
		// empty, so part2DCode is "" only when the record stops at fourteen.
		if(items.length > 14) {
			this.part2DCode = items[14];
		} else {
			this.part2DCode = "";
		}
	}
}
