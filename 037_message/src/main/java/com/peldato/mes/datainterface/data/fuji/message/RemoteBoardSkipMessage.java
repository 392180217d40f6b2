/*
 * Holds one remote board-skip message for a machine in one of two shapes, chosen by the inherited
 * acknowledge flag: a request with time, line name and board lines, or an acknowledgement with
 * result, apiName and errorCode. setDataItem splits the data item into carriage-return lines and
 * reads the first line's tab fields by position into the header. In request mode it also turns
 * each later line into a BoardData. toText writes the same fields back in the same order for that
 * shape, and getStringBuffer and getDetailString put it after the inherited text, in compact and
 * labeled form.
 */
package com.peldato.mes.datainterface.data.fuji.message;

import java.util.ArrayList;
import java.util.List;

public class RemoteBoardSkipMessage extends MachineMessage {
	private String time;
	private String lineName;

	private String moduleNo;
	private String laneNo;
	private String machineComServerName;
	private String skipBoardPanelNo;
	private String boardQty;
	/**
	 * Created on first use by getBoardDatas, so read it through that getter; the field itself
	 * stays null until then.
	 */
	private List<BoardData> boardDatas;

	// ACK ...
	private String apiName;
	private String errorCode;

	public RemoteBoardSkipMessage() {
		super();
	}

	/**
	 * Like the other getters here, maps an unset field to "" so toText writes empty text instead
	 * of null.
	 */
	public String getTime() {
		if(time == null) {
			return "";
		} else {
			return time;
		}
	}
	public void setTime(String time) {
		this.time = time;
	}

	public String getLineName() {
		if(lineName == null) {
			return "";
		} else {
			return lineName;
		}
	}
	public void setLineName(String lineName) {
		this.lineName = lineName;
	}

	public String getModuleNo() {
		if(moduleNo == null) {
			return "";
		} else {
			return moduleNo;
		}
	}
	public void setModuleNo(String moduleNo) {
		this.moduleNo = moduleNo;
	}

	public String getLaneNo() {
		if(laneNo == null) {
			return "";
		} else {
			return laneNo;
		}
	}
	public void setLaneNo(String laneNo) {
		this.laneNo = laneNo;
	}

	public String getMachineComServerName() {
		if(machineComServerName == null) {
			return "";
		} else {
			return machineComServerName;
		}
	}
	public void setMachineComServerName(String machineComServerName) {
		this.machineComServerName = machineComServerName;
	}

	public String getSkipBoardPanelNo() {
		if(skipBoardPanelNo == null) {
			return "";
		} else {
			return skipBoardPanelNo;
		}
	}
	public void setSkipBoardPanelNo(String skipBoardPanelNo) {
		this.skipBoardPanelNo = skipBoardPanelNo;
	}

	public String getBoardQty() {
		if(boardQty == null) {
			return "";
		} else {
			return boardQty;
		}
	}
	public void setBoardQty(String boardQty) {
		this.boardQty = boardQty;
	}

	/**
	 * Unlike boardQty, which is the header text as received, this counts the parsed board lines,
	 * e.g. "3" after three lines followed the header.
	 */
	public String getNumList() {
		return String.valueOf(getBoardDatas().size());
	}

	public String getApiName() {
		if(apiName == null) {
			return "";
		} else {
			return apiName;
		}
	}
	public void setApiName(String apiName) {
		this.apiName = apiName;
	}

	public String getErrorCode() {
		if(errorCode == null) {
			return "";
		} else {
			return errorCode;
		}
	}
	public void setErrorCode(String errorCode) {
		this.errorCode = errorCode;
	}

	/**
	 * Creating the list on first call lets setDataItem and toText use it without null checks.
	 */
	public List<BoardData> getBoardDatas() {
		if(boardDatas == null) {
			this.boardDatas = new ArrayList<BoardData>();
		}
		return boardDatas;
	}

	@Override
	public void setDataItem(StringBuffer dataItem) throws InvalidMessageFormatException {
		// String.split drops trailing empty strings, so the '\r' that toText writes after the last
		// board line does not become an empty extra line.
		String[] lines = dataItem.toString().split(String.valueOf('\r'));

		// Only the header line is split into tab fields here; each board line is split by
		// BoardData.
		String[] items = lines[0].split(String.valueOf('\t'));

		try {
			// Field positions depend on the shape: a request starts with time and lineName, an ack
			// with result, so moduleNo is index 3 in a request and index 2 in an ack.
			if(!this.acknowledge) {
				setTime(MessageTool.getValue("time", items, 0));
				setLineName(MessageTool.getValue("lineName", items, 1));
				setMachineName(MessageTool.getValue("machineName", items, 2));

				setModuleNo(MessageTool.getValue("moduleNo", items, 3));
				setLaneNo(MessageTool.getValue("laneNo", items, 4));
				setMachineComServerName(MessageTool.getValue("machineComServerName", items, 5));
				setSkipBoardPanelNo(MessageTool.getValue("skipBoardPanelNo", items, 6));
				setBoardQty(MessageTool.getValue("boardQty", items, 7));
			} else {  // acknowledge
				setResult(MessageTool.getValue("result", items, 0));
				setMachineName(MessageTool.getValue("machineName", items, 1));

				setModuleNo(MessageTool.getValue("moduleNo", items, 2));
				setLaneNo(MessageTool.getValue("laneNo", items, 3));
				setMachineComServerName(MessageTool.getValue("machineComServerName", items, 4));
				setSkipBoardPanelNo(MessageTool.getValue("skipBoardPanelNo", items, 5));
				setApiName(MessageTool.getValue("apiName", items, 6));
				setErrorCode(MessageTool.getValue("errorCode", items, 7));
			}
		} catch(Exception e) {
			// A failure while reading any header field is rethrown with the raw header line as
			// context.
			throw new InvalidMessageFormatException(
					"setDataItem: line {0}: {1}",
					lines[0], e.getMessage());
		}

		try {
			if(!this.acknowledge) {
				// Starts at 1 to skip the header, and parses every board line in request form
				// (false); boards are appended to any already held, so a second call adds to the
				// list.
				for(int i = 1; i < lines.length; i++) {
					BoardData boardData = new BoardData();
					boardData.setString(lines[i], false);
					getBoardDatas().add(boardData);
				}
			}
		} catch(Exception e) {
			// The error text names the header's first field, not the board line that failed.
			throw new InvalidMessageFormatException(
					"setDataItem: dataItem[] {0}: {1}",
					items[0], e.getMessage());
		}
	}

	public StringBuffer toText(boolean acknowledge, boolean humanReadable) {
		StringBuffer stb = new StringBuffer();

		// Writes the ack fields in the order setDataItem reads them, so text written here reads
		// back at the same indexes.
		if(acknowledge) {
			MessageTool.append(stb, "result", this.getResult(), humanReadable);
			MessageTool.append(stb, "machineName", this.getMachineName(), humanReadable);

			MessageTool.append(stb, "moduleNo", this.getModuleNo(), humanReadable);
			MessageTool.append(stb, "laneNo", this.getLaneNo(), humanReadable);
			MessageTool.append(stb, "machineComServerName", this.getMachineComServerName(), humanReadable);
			MessageTool.append(stb, "skipBoardPanelNo", this.getSkipBoardPanelNo(), humanReadable);
			MessageTool.append(stb, "apiName", this.getApiName(), humanReadable);
			MessageTool.append(stb, "errorCode", this.getErrorCode(), humanReadable);
		} else {  // !acknowledge
			MessageTool.append(stb, "time", this.getTime(), humanReadable);
			MessageTool.append(stb, "lineName", this.getLineName(), humanReadable);
			MessageTool.append(stb, "machineName", this.getMachineName(), humanReadable);

			MessageTool.append(stb, "moduleNo", this.getModuleNo(), humanReadable);
			MessageTool.append(stb, "laneNo", this.getLaneNo(), humanReadable);
			MessageTool.append(stb, "machineComServerName", this.getMachineComServerName(), humanReadable);
			MessageTool.append(stb, "skipBoardPanelNo", this.getSkipBoardPanelNo(), humanReadable);
			MessageTool.append(stb, "boardQty", this.getBoardQty(), humanReadable);
			// setDataItem reads only header indexes 0 to 7, so this count is not read back; on
			// parsing the boards are counted by the lines themselves.
			MessageTool.append(stb, "numList", String.valueOf(this.getBoardDatas().size()), humanReadable);
			// Ends the header and, below, each board with '\r', the separator setDataItem splits
			// on.
			stb.append('\r');
			for (BoardData boardData:getBoardDatas()) {
				stb.append(boardData.toText(acknowledge, humanReadable));
				stb.append('\r');
			}
		}

		return stb;
	}

	@Override
	public StringBuffer getStringBuffer() {
		// Compact form: inherited text, a tab, then the fields without labels (humanReadable
		// false).
		StringBuffer stb = super.getStringBuffer().append('\t');
		stb.append(this.toText(this.acknowledge, false));
		return stb;
	}

	@Override
	public StringBuffer getDetailString() {
		StringBuffer stb = super.getDetailString().append('\t');
		// Labeled form of the same fields, for display.
		stb.append(this.toText(this.acknowledge, true));
		return stb;
	}

}
