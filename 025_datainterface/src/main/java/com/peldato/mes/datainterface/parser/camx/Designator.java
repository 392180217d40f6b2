package com.peldato.mes.datainterface.parser.camx;

/**
 * A placed component's designator, identified by its placement position.
 */
public class Designator {

	private final String position;

	public Designator(String position) {
		this.position = position;
	}

	/**
	 * @return the placement position as decimal text
	 */
	public String getPosition() {
		return position;
	}
}
