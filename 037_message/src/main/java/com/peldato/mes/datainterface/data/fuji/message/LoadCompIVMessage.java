/*
 * Carries a load-component report for one machine module: a header line, then one line per
 * LoadComponentIV, with lines split by carriage returns and fields by tabs. setDataItem reads the
 * header from the first line and passes each later line to a new LoadComponentIV, using the
 * inherited acknowledge flag to choose the field layout. toText writes the same layout back, and
 * getStringBuffer and getDetailString append it after the parent's text, either plain or labelled.
 */
package com.peldato.mes.datainterface.data.fuji.message;

import java.util.ArrayList;
import java.util.List;

public class LoadCompIVMessage extends MachineMessage {
	private String time;
	private String lineName;
	private String moduleNo;
	/**
	 * Created lazily by getLoadComponents, so code should use that getter rather than reading the
	 * field.
	 */
	private List<LoadComponentIV> loadComponents;

	public String getLineName() {
		return lineName == null ? "" : lineName;
	}

	public String getModuleNo() {
		return moduleNo == null ? "" : moduleNo;
	}

	public String getTime() {
		return time == null ? "" : time;
	}

	public void setTime(String time) {
		this.time = time;
	}

	public void setLineName(String lineName) {
		this.lineName = lineName;
	}

	public void setModuleNo(String moduleNo) {
		this.moduleNo = moduleNo;
	}

	public List<LoadComponentIV> getLoadComponents() {
		if (loadComponents == null)
			loadComponents = new ArrayList<LoadComponentIV>();

		return loadComponents;
	}

	/**
	 * Only components already in the list receive the result; components parsed after this call
	 * keep their own value.
	 */
	@Override
	public void setResult(String result) {
		super.setResult(result);
		for (LoadComponentIV loadComp : getLoadComponents()) {
			loadComp.setResult(result);
		}
	}

	@Override
	public void setDataItem(StringBuffer dataItem) throws InvalidMessageFormatException {
		// split drops trailing empty strings, so a final '\r' adds no empty component line;
		// lines[0] always exists, even for empty input.
		String[] lines = dataItem.toString().split(String.valueOf('\r'));
		String[] items = lines[0].split(String.valueOf('\t'));

		try {
			if (acknowledge) {
				setMachineName(MessageTool.getValue(FujiNames.MACHINE_NAME, items, 0));
				setModuleNo(MessageTool.getValue(FujiNames.MODULE_NO, items, 1));
			} else {
				setTime(MessageTool.getValue(FujiNames.TIME, items, 0));
				setLineName(MessageTool.getValue(FujiNames.LINE_NAME, items, 1));
				setMachineName(MessageTool.getValue(FujiNames.MACHINE_NAME, items, 2));
				setModuleNo(MessageTool.getValue(FujiNames.MODULE_NO, items, 3));
			}
		} catch (Exception e) {
			throw new InvalidMessageFormatException("setDataItem: line {0}: {1}", lines[0], e.getMessage());
		}

		try {
			// Each call appends to the existing list, so parsing twice into one object accumulates
			// components.
			for (int i = 1; i < lines.length; i++) {
				LoadComponentIV loadComponent = new LoadComponentIV();
				loadComponent.setString(lines[i], acknowledge);
				getLoadComponents().add(loadComponent);
			}
		} catch (Exception e) {
			throw new InvalidMessageFormatException("setDataItem: dataItem[] {0}: {1}", items[0], e.getMessage());
		}
	}

	public StringBuffer toText(boolean acknowledge, boolean humanReadable) {
		StringBuffer stb = new StringBuffer();
		if (!acknowledge) {
			MessageTool.append(stb, FujiNames.TIME, getTime(), humanReadable);
			MessageTool.append(stb, FujiNames.LINE_NAME, getLineName(), humanReadable);
		}
		MessageTool.append(stb, FujiNames.MACHINE_NAME, getMachineName(), humanReadable);
		MessageTool.append(stb, FujiNames.MODULE_NO, getModuleNo(), humanReadable);
		// numList is written into the header but setDataItem reads only up to moduleNo, so the
		// count on input comes from the number of lines.
		MessageTool.append(stb, FujiNames.NUM_LIST, String.valueOf(getLoadComponents().size()), humanReadable);

		// Example with two components: the header fields, '\r', the first component, '\r', the
		// second component, '\r'.
		stb.append('\r');
		for (LoadComponentIV loadComponent : getLoadComponents()) {
			stb.append(loadComponent.toText(acknowledge, humanReadable));
			stb.append('\r');
		}
		return stb;
	}

	@Override
	public StringBuffer getStringBuffer() {
		StringBuffer stb = super.getStringBuffer();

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
