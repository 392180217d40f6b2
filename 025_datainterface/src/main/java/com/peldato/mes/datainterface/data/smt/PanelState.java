/*
 * Holds one panel's placement decision: its name, its position, whether it should be placed, and
 * an optional reason, with toString giving a one-line readable summary.
 */
package com.peldato.mes.datainterface.data.smt;

public class PanelState {
	
	private String panelName;
	private boolean place;
	private String reason;
	private String position;
	
	/**
	 * Constructor
	 * @param panelName	name of the panel
	 * @param position	position of the panel
	 * @param place		true -> place this panel
	 * @param reason	can be null
	 */
	public PanelState(String panelName, String position, boolean place, String reason) {
		setPanelName(panelName);
		setPosition(position);
		setPlace(place);
		setReason(reason);
	}
	
	@Override
	public String toString() {
		// Builds one newline-terminated line. The name and the reason are skipped when null or
		// empty, but the position is always appended, so a null position prints as "null".
		// Example: name "P1", position "2", place true and reason null give "place panel: P1, pos:
		// 2\n".
		StringBuilder stb = new StringBuilder();
		if (place) {
			stb.append("place");
		} else {
			stb.append("do not place");
		}
		if (panelName != null && !panelName.isEmpty()) {
			stb.append(" panel: ").append(panelName);
		}
		stb.append(", pos: ").append(position);
		if (reason != null && !reason.isEmpty()) {
			stb.append(": ").append(reason);
		}
		stb.append("\n");
		return stb.toString();
	}
	
	
	public String getPanelName() {
		return panelName;
	}
	public void setPanelName(String panelName) {
		this.panelName = panelName;
	}

	public boolean isPlace() {
		return place;
	}
	public void setPlace(boolean place) {
		this.place = place;
	}

	public String getReason() {
		return reason;
	}
	public void setReason(String reason) {
		this.reason = reason;
	}

	public String getPosition() {
		return position;
	}
	public void setPosition(String position) {
		this.position = position;
	}
	
}
