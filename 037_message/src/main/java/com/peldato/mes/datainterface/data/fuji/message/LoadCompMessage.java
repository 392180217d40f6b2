/*
 * Carries a load-component report for one machine module as LoadComponent entries, with
 * tab-separated fields and carriage-return-separated lines. Fields are read by fixed array
 * position without MessageTool, so short input fails with ArrayIndexOutOfBoundsException instead
 * of InvalidMessageFormatException. The inherited acknowledge flag picks the layout: the
 * acknowledge header drops time and lineName, and each acknowledge component line adds result and
 * remainingTime. getStringBuffer and getDetailString write the same layouts, the latter with field
 * labels.
 */
package com.peldato.mes.datainterface.data.fuji.message;

import java.util.ArrayList;

public class LoadCompMessage extends MachineMessage {
	/**
	 * Strings start empty and the list starts allocated, so the getters never return null before
	 * parsing.
	 */
	private String time = "";
	private String lineName = "";
	private String moduleNo = "";
	private ArrayList<LoadComponent> loadComponents = new ArrayList<LoadComponent>();
	
	public String getLineName() {
		return lineName;
	}
	public ArrayList<LoadComponent> getLoadComponents() {
		return loadComponents;
	}
	public String getModuleNo() {
		return moduleNo;
	}


	@Override
	public StringBuffer getStringBuffer() {
		StringBuffer stb = super.getStringBuffer();

		if (acknowledge) {
			// Acknowledge header: machineName, moduleNo, then the component count and '\r'; each
			// component line holds eight fields and ends in '\r'.
			stb.append('\t').append(getMachineName()).append('\t').append(moduleNo).append('\t').append(loadComponents.size()).append('\r');

			for (int i = 0; i < loadComponents.size(); i++) {
				stb.append(loadComponents.get(i).getStageNo()).append('\t').append(loadComponents.get(i).getSlotNo()).append('\t')
						.append(loadComponents.get(i).getResult()).append('\t').append(loadComponents.get(i).getPartNo()).append('\t')
						.append(loadComponents.get(i).getFeederId()).append('\t').append(loadComponents.get(i).getReelId()).append('\t')
						.append(loadComponents.get(i).getRemainingTime()).append('\t').append(loadComponents.get(i).getQuantity()).append('\r');
			}
		} else {
			// The non-acknowledge header puts time and lineName first; its component lines hold
			// six fields and leave out result and remainingTime.
			stb.append('\t').append(time).append('\t').append(getLineName()).append('\t').append(getMachineName()).append('\t').append(moduleNo).append('\t')
					.append(loadComponents.size()).append('\r');

			for (int i = 0; i < loadComponents.size(); i++) {
				stb.append(loadComponents.get(i).getStageNo()).append('\t').append(loadComponents.get(i).getSlotNo()).append('\t')
						.append(loadComponents.get(i).getPartNo()).append('\t').append(loadComponents.get(i).getFeederId()).append('\t')
						.append(loadComponents.get(i).getReelId()).append('\t').append(loadComponents.get(i).getQuantity()).append('\r');
			}
		}

		return stb;
	}
	
	/**
	 * Copies the result only into components already in the list; components parsed later keep
	 * their own value.
	 */
	@Override
	public void setResult(String result) {
		super.setResult(result);
		for (LoadComponent loadComp : loadComponents) {
			loadComp.setResult(result);
		}
	}
	
	public String getTime() {
		return time;
	}
    
	@Override
	public void setDataItem(StringBuffer dataItem) {
		// split drops trailing empty strings. Example: the header "t\tL\tM\t" splits into three
		// items, so items[3] throws ArrayIndexOutOfBoundsException.
		String[] lines = dataItem.toString().split("\r");
		String[] items = lines[0].split("\t");

		if (!acknowledge) {
			time = items[0];
			lineName = items[1];
			setMachineName(items[2]);
			moduleNo = items[3];

			// Components are appended, so parsing twice into the same object accumulates entries;
			// the count at the end of the header is never read.
			for (int i = 1; i < lines.length; i++) {
				LoadComponent loadComponent = new LoadComponent();
				loadComponent.setString(lines[i],acknowledge);
				loadComponents.add(loadComponent);
			}
		} else {
			setMachineName(items[0]);
			moduleNo = items[1];

			for (int i = 1; i < lines.length; i++) {
				LoadComponent loadComponent = new LoadComponent();
				loadComponent.setString(lines[i],acknowledge);
				loadComponents.add(loadComponent);
			}
		}
	}

	@Override
	public StringBuffer getDetailString() {
		// Uses the same field order as getStringBuffer, with each value preceded by a tab and its
		// label.
		if (acknowledge) {
			StringBuffer stb = super.getDetailString()
					.append("\tmachineName:").append(getMachineName())
					.append("\tmoduleNoNo:").append(moduleNo)
					.append("\tnumList:").append(loadComponents.size()).append('\r');

			for (LoadComponent loadComponent : loadComponents) {
				stb.append("\tstageNo:").append(loadComponent.getStageNo())
						.append("\tslotNo:").append(loadComponent.getSlotNo())
						.append("\tresult:").append(loadComponent.getResult())
						.append("\tpartNo:").append(loadComponent.getPartNo())
						.append("\tfeederId:").append(loadComponent.getFeederId())
						.append("\treelId:").append(loadComponent.getReelId())
						.append("\tremainingTime:").append(loadComponent.getRemainingTime())
						.append("\tquantity:").append(loadComponent.getQuantity()).append('\r');
			}
			return stb;
		} else {
			StringBuffer stb = super.getDetailString()
					.append("\ttime:").append(time)
					.append("\tlineName:").append(lineName)
					.append("\tmachineName:").append(getMachineName())
					.append("\tmoduleNoNo:").append(moduleNo)
					.append("\tnumList:").append(loadComponents.size()).append('\r');

			for (LoadComponent loadComponent : loadComponents) {
				stb.append("\tstageNo:").append(loadComponent.getStageNo())
						.append("\tslotNo:").append(loadComponent.getSlotNo())
						.append("\tpartNo:").append(loadComponent.getPartNo())
						.append("\tfeederId:").append(loadComponent.getFeederId())
						.append("\treelId:").append(loadComponent.getReelId())
						.append("\tquantity:").append(loadComponent.getQuantity()).append('\r');
			}
			return stb;
		}
	}

}
