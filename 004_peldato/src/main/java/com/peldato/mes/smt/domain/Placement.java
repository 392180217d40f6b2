/*
 * A component name at a panel position, compared and hashed on those two values. A pickup flag is
 * carried along but plays no part in equality, hashing or ordering.
 */
package com.peldato.mes.smt.domain;

public class Placement implements Comparable<Placement> {
	private String compName;
	private int panelPosition;
	private boolean pickupFlag; // marks a pickup

	public Placement(String compName, int panelPosition) {
		this.compName = compName;
		this.panelPosition = panelPosition;
	}

	public Placement(SmtPlacement placement) {
		// Copies only the name and the panel position from the SmtPlacement.
		this(placement.getCompName(), placement.getPanelPosition());
	}

	/**
	 * @return the compName
	 */
	public String getCompName() {
		return compName == null ? "" : compName;
	}

	/**
	 * @param compName
	 *            the compName to set
	 */
	public void setCompName(final String compName) {
		this.compName = compName;
	}

	/**
	 * @return the panelPosition
	 */
	public int getPanelPosition() {
		return panelPosition;
	}

	/**
	 * @param panelPosition
	 *            the panelPosition to set
	 */
	public void setPanelPosition(final int panelPosition) {
		this.panelPosition = panelPosition;
	}

	@Override
	public boolean equals(final Object obj) {
		if (obj == null) {
			return false;
		}
		final Placement pl2 = (Placement) obj;
		// Both sides go through getCompName, so a null name counts as equal to "".
		return this.getCompName().equals(pl2.getCompName()) && this.getPanelPosition() == pl2.getPanelPosition();
	}

	/**
	 * Agrees with equals: "R1" at position 2 hashes to 31 * "R1".hashCode() + 2.
	 */
	@Override
	public int hashCode() {
		return 31 * this.getCompName().hashCode() + this.getPanelPosition();
	}

	public String getId() {
		// Gives "R1@2" for name "R1" at position 2, so equal placements share one id.
		return this.getCompName() + "@" + this.getPanelPosition();
	}

	@Override
	public String toString() {
		StringBuffer sb = new StringBuffer().append("compName:").append(getCompName());
		sb.append("\tpanelPosition:").append(panelPosition);
		return sb.toString();
	}

	public void setPickupFlag() {
		pickupFlag = true;
	}

	public boolean isPickupFlag() {
		return pickupFlag;
	}

	/**
	 * Orders by name, then by position in ascending order. A null argument yields -1.
	 */
	@Override
	public int compareTo(Placement o) {
		if (o == null) {
			return -1;
		}
		int compareCompName = this.getCompName().compareTo(o.getCompName());
		if (compareCompName != 0) { // different names
			return compareCompName;
		} else { // in compareName equals
			if (this.getPanelPosition() < o.getPanelPosition())
				return -1;
			if (this.getPanelPosition() > o.getPanelPosition())
				return 1;
			else
				return 0;
		}
	}
}
