package com.peldato.mes.datainterface.data.smt;

/**
 * result data, which panel(s) are valid, which panel(s) became a badmark
 * 
 * 
 */
public class BadmarkInfo {

	private boolean acceptBoard;
	private String reason;
	private PanelState[] panelStates;

	@Override
	public String toString() {
		StringBuilder stb = new StringBuilder();
		stb.append("board ").append(acceptBoard).append(": ").append(reason).append("\n");
		if (panelStates != null) {
			for (PanelState panelState : panelStates) {
				stb.append(panelState.toString());
				stb.append("\n");
			}
		}
		return stb.toString();
	}

	/**
	 * @return the acceptBoard
	 */
	public boolean isAcceptBoard() {
		return acceptBoard;
	}

	/**
	 * @param acceptBoard
	 *            the acceptBoard to set
	 */
	public void setAcceptBoard(boolean acceptBoard) {
		this.acceptBoard = acceptBoard;
	}

	/**
	 * @return the reason
	 */
	public String getReason() {
		// Never returns null. A missing reason reads as "???".
		return reason == null ? "???" : reason;
	}

	/**
	 * @param reason
	 *            the reason to set
	 */
	public void setReason(String reason) {
		this.reason = reason;
	}

	/**
	 * @return the panelStates
	 */
	public PanelState[] getPanelStates() {
		// Replaces null with an empty array, so callers can iterate without a null check.
		if (panelStates == null) {
			panelStates = new PanelState[0];
		}
		return panelStates;
	}

	/**
	 * @param panelStates
	 *            the panelStates to set
	 */
	public void setPanelStates(PanelState[] panelStates) {
		this.panelStates = panelStates;
	}

}
