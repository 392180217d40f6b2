/*
 * Carries a machine alarm as one tab-separated line. Without acknowledge the line holds time,
 * lineName, machineName, moduleNo, errorCode and subErrorCode. With acknowledge it holds the
 * inherited result, machineName and moduleNo. setDataItem reads these by position, and
 * getStringBuffer and getDetailString write them back in the same order, the latter with labels.
 */
package com.peldato.mes.datainterface.data.fuji.message;

public class McAlarmMessage extends MachineMessage {
	private String time = "";
	private String lineName = "";
	private String moduleNo = "";
	private String errorCode = "";
	private String subErrorCode = "";

	public String getErrorCode() {
		return errorCode;
	}
	public String getLineName() {
		return lineName;
	}
	public String getModuleNo() {
		return moduleNo;
	}

	@Override
	public StringBuffer getStringBuffer() {
		StringBuffer stb = super.getStringBuffer();

		if (acknowledge) {
			stb.append('\t').append(result).append('\t').append(getMachineName()).append('\t').append(moduleNo);
		} else {		
			stb.append('\t').append(time).append('\t').append(lineName)
					.append('\t').append(getMachineName()).append('\t').append(moduleNo)
					.append('\t').append(errorCode).append('\t').append(subErrorCode);
		}

		return stb;
	}

	public String getSubErrorCode() {
		return subErrorCode;
	}

	public String getTime() {
		return time;
	}

	@Override
	public void setDataItem(StringBuffer dataItem) {
		// The -1 limit keeps trailing empty fields, so "t\tL\tM\t1\tE\t" gives six items with an
		// empty subErrorCode; fewer items than the form needs throws
		// ArrayIndexOutOfBoundsException.
		String[] items = dataItem.toString().split("\t", -1);
		if (!acknowledge) {
			time = items[0];
			lineName = items[1];
			setMachineName(items[2]);
			moduleNo = items[3];
			errorCode = items[4];
			subErrorCode = items[5];
		} else {
			result = items[0]; 
			setMachineName(items[1]);
			moduleNo = items[2]; 
		}
	}

	@Override
	public StringBuffer getDetailString() {
		if (acknowledge) {
			return super.getDetailString().append("\tresult:").append(result)
					.append("\tmachineName:").append(getMachineName())
					.append("\tmoduleNo:").append(moduleNo);					
		} else {	
			return super.getDetailString().append("\ttime:").append(time)
					.append("\tlineName:").append(lineName)
					.append("\tmachineName:").append(getMachineName())
					.append("\tmoduleNo:").append(moduleNo)
					.append("\terrorCode:").append(errorCode)
					.append("\tsubErrorCode:").append(subErrorCode);				
		}
	}
}
