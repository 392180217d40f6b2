package com.peldato.gui.apptoolkit.mvc.event;

import java.util.EventObject;

/**
 * A mouse or key event (the trigger) on a cell of a table.
 */
public class CellEvent extends EventObject {

	private static final long serialVersionUID = 1L;

	private final EventObject trigger;
	private final int id;
	private final int row;
	private final int column;
	private final boolean header;

	/**
	 * @param source the table
	 * @param trigger the mouse or key event
	 * @param id the kind of the event
	 * @param row the row of the cell
	 * @param column the column of the cell
	 * @param header whether the cell is a header cell
	 */
	public CellEvent(Object source, EventObject trigger, int id, int row, int column, boolean header) {
		super(source);
		this.trigger = trigger;
		this.id = id;
		this.row = row;
		this.column = column;
		this.header = header;
	}

	public EventObject getTrigger() {
		return trigger;
	}

	@Override
	public String toString() {
		return getClass().getName() + "[id=" + id + ",row=" + row + ",column=" + column + ",header=" + header + ",trigger=" + trigger + "]";
	}
}
