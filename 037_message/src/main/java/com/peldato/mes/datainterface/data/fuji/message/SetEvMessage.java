/*
 * Carries a list of Event records for one machine. setDataItem reads the machine name, and for an
 * acknowledgement also the result, from the first line's tab fields, then turns each later
 * carriage-return line into an Event parsed in the same mode. toText writes the machine name
 * followed by either the result or an event count and the event lines, and getStringBuffer and
 * getDetailString put that after the inherited text.
 */
package com.peldato.mes.datainterface.data.fuji.message;

import java.util.ArrayList;
import java.util.List;

public class SetEvMessage extends MachineMessage {
	private List<Event> events;
	
	public SetEvMessage() {
		super();
	}
	
	/**
	 * Created on first call so callers always get a list to add to.
	 */
	public List<Event> getEvents() {
		if(events == null) {
			this.events = new ArrayList<Event>();
		}
		return events;
	}

	@Override
	public void setDataItem(StringBuffer dataItem) throws InvalidMessageFormatException {
		String[] lines = dataItem.toString().split(String.valueOf('\r'));
		
		String[] items = lines[0].split(String.valueOf('\t'));
		
		try {
			this.setMachineName(MessageTool.getValue("machineName", items, 0));
			if(acknowledge) {
				setResult(MessageTool.getValue("result", items, 1));
			}
		} catch(Exception e) {
			throw new InvalidMessageFormatException(
					"setDataItem: line {0}: {1}",
					lines[0], e.getMessage());
		}
		
		try {
			// Events are appended to those already held, so a second parse adds to the list.
			for(int i = 1; i < lines.length; i++) {
				Event event = new Event();
				event.setString(lines[i], acknowledge);
				this.getEvents().add(event);
			}
		} catch(Exception e) {
			throw new InvalidMessageFormatException(
					"setDataItem: dataItem[] {0}: {1}",
					items[0], e.getMessage());
		}
	}

	@Override
	public StringBuffer getStringBuffer() {
		StringBuffer stb = super.getStringBuffer().append('\t');

		stb.append(this.toText(acknowledge, false));
		return stb;
	}	

	public StringBuffer getDetailString() {
		StringBuffer stb = super.getDetailString().append('\t');
		stb.append(this.toText(acknowledge, true));
		return stb;
	}
	
	public StringBuffer toText(boolean acknowledge, boolean humanReadable) {
		StringBuffer stb = new StringBuffer();
		
		MessageTool.append(stb, "machineName", this.getMachineName(), humanReadable);
		// In acknowledge mode only machineName and result are written; the event lines are left
		// out.
		if(acknowledge) {
			MessageTool.append(stb, "result", this.getResult(), humanReadable);
		} else {
			MessageTool.append(stb, "numList", String.valueOf(this.getEvents().size()), humanReadable);
			stb.append('\r');
			for(Event event:getEvents()) {
				stb.append(event.toText(acknowledge, humanReadable));
				stb.append('\r');
			}
		}
		return stb;
	}
}
