/*
 * Holds a block number and board id from a tab-separated line; split drops an empty trailing
 * boardId, so items[1] then throws.
 */
package com.peldato.mes.datainterface.data.fuji.message;

public class UsedSerialNo {
	private String blockNo;
	private String boardId;

	public UsedSerialNo() {

	}

	public String getBlockNo() {
		return blockNo;
	}

	public String getBoardId() {
		return boardId;
	}

	public void setString(final String item) {
		final String[] items = item.split("\t");

		this.blockNo = items[0];
		this.boardId = items[1];
	}
}
