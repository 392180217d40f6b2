/*
 * Carries a kitting report for one feeder and reel as a single tab-separated line, read and
 * written by position. The inherited acknowledge flag picks the layout: the acknowledge form
 * starts with result and carries remainingTime, and the plain form starts with time and carries
 * partNo. setDataItem reads fields with MessageTool.getValue and rewraps any failure as
 * InvalidMessageFormatException holding the whole input. toText writes the fields back in the same
 * order for getStringBuffer and getDetailString. Each getter declared here returns "" for a field
 * never set.
 */
package com.peldato.mes.datainterface.data.fuji.message;

public class LoadKittingMessage extends Message {

	private String time;
	private String kittingName;
	private String feederId;
	private String reelId;
	private String partNo;
	private String quantity;
	private String remainingTime;

	public String getFeederId() {
		return feederId == null ? "" : feederId;
	}

	public String getKittingName() {
		return kittingName == null ? "" : kittingName;
	}

	public String getPartNo() {
		return partNo == null ? "" : partNo;
	}

	public String getQuantity() {
		return quantity == null ? "" : quantity;
	}

	public String getReelId() {
		return reelId == null ? "" : reelId;
    }

	public String getTime() {
		return time == null ? "" : time;
    }

	public String getRemainingTime() {
		return remainingTime == null ? "" : remainingTime;
	}

	public void setRemainingTime(String remainingTime) {
		this.remainingTime = remainingTime;
	}

	public void setQuantity(String quantity) {
		this.quantity = quantity;
	}

	public void setTime(String time) {
		this.time = time;
	}

	public void setKittingName(String kittingName) {
		this.kittingName = kittingName;
	}

	public void setFeederId(String feederId) {
		this.feederId = feederId;
	}

	public void setReelId(String reelId) {
		this.reelId = reelId;
	}

	public void setPartNo(String partNo) {
		this.partNo = partNo;
	}

	@Override
	public void setDataItem(StringBuffer dataItem) throws InvalidMessageFormatException {
		// There is no '\r' split here: the whole dataItem is one line, and split drops trailing
		// empty fields.
		String[] items = dataItem.toString().split(String.valueOf('\t'));

		try {
			if (acknowledge) {
				// Acknowledge positions: 0 result, 1 kittingName, 2 feederId, 3 reelId, 4
				// remainingTime, 5 quantity; the last two pass the extra true flag.
				setResult(MessageTool.getValue(FujiNames.RESULT, items, 0));
				setKittingName(MessageTool.getValue("kittingsName", items, 1));
				setFeederId(MessageTool.getValue(FujiNames.FEEDER_ID, items, 2));
				setReelId(MessageTool.getValue(FujiNames.REEL_ID, items, 3));
				setRemainingTime(MessageTool.getValue("remainingtime", items, 4, true));
				setQuantity(MessageTool.getValue(FujiNames.QUANTITY, items, 5, true));
			} else {
				// Plain positions: 0 time, 1 kittingName, 2 feederId, 3 reelId, 4 partNo, 5
				// quantity; positions 3 to 5 pass the extra true flag.
				setTime(MessageTool.getValue(FujiNames.TIME, items, 0));
				setKittingName(MessageTool.getValue("kittingsName", items, 1));
				setFeederId(MessageTool.getValue(FujiNames.FEEDER_ID, items, 2));
				setReelId(MessageTool.getValue(FujiNames.REEL_ID, items, 3, true));
				setPartNo(MessageTool.getValue(FujiNames.PART_NO, items, 4, true));
				setQuantity(MessageTool.getValue(FujiNames.QUANTITY, items, 5, true));
			}
		} catch (Exception e) {
			throw new InvalidMessageFormatException("setDataItem: line {0}: {1}", dataItem.toString(), e.getMessage());
		}
	}

	/**
	 * Writes the fields in the same order that setDataItem reads them for the same acknowledge
	 * value.
	 */
	public StringBuffer toText(boolean acknowledge, boolean humanReadable) {
		StringBuffer stb = new StringBuffer();

		if (acknowledge) {
			MessageTool.append(stb, FujiNames.RESULT, getResult(), humanReadable);
			MessageTool.append(stb, "kittingName", getKittingName(), humanReadable);
			MessageTool.append(stb, FujiNames.FEEDER_ID, getFeederId(), humanReadable);
			MessageTool.append(stb, FujiNames.REEL_ID, getReelId(), humanReadable);
			MessageTool.append(stb, FujiNames.REMAINING_TIME, getRemainingTime(), humanReadable);
			MessageTool.append(stb, FujiNames.QUANTITY, getQuantity(), humanReadable);
		} else {
			MessageTool.append(stb, FujiNames.TIME, getTime(), humanReadable);
			MessageTool.append(stb, "kittingName", getKittingName(), humanReadable);
			MessageTool.append(stb, FujiNames.FEEDER_ID, getFeederId(), humanReadable);
			MessageTool.append(stb, FujiNames.REEL_ID, getReelId(), humanReadable);
			MessageTool.append(stb, FujiNames.PART_NO, getPartNo(), humanReadable);
			MessageTool.append(stb, FujiNames.QUANTITY, getQuantity(), humanReadable);
		}
		return stb;
	}

	@Override
	public StringBuffer getStringBuffer() {
		StringBuffer stb = super.getStringBuffer();
		// The tab separates the parent's text from this message's fields.
		stb.append('\t');
		stb.append(toText(acknowledge, false));

		return stb;
	}

	@Override
	public StringBuffer getDetailString() {
		StringBuffer stb = super.getDetailString();
		stb.append('\t');
		stb.append(toText(acknowledge, true));

		return stb;
	}
}
