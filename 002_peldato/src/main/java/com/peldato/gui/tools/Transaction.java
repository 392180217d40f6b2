package com.peldato.gui.tools;

import java.awt.Component;
import java.awt.Cursor;

/**
 * A user transaction of a client: while one runs the parent component shows the wait cursor,
 * and no second one can start.
 */
public class Transaction {

	private Component parentComponent;
	private final String moduleName;
	private boolean active;

	public Transaction(Component parentComponent) {
		this(parentComponent, null);
	}

	public Transaction(Component parentComponent, String moduleName) {
		this.parentComponent = parentComponent;
		this.moduleName = moduleName;
	}

	public void setParentComponent(Component parentComponent) {
		this.parentComponent = parentComponent;
	}

	public String getModuleName() {
		return moduleName;
	}

	/** Starts a transaction; false when one is running already. */
	public synchronized boolean startTransaction() {
		if (active) {
			return false;
		}
		active = true;
		if (parentComponent != null) {
			parentComponent.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
		}
		return true;
	}

	/** Ends the running transaction. */
	public synchronized void stopTransaction() {
		active = false;
		if (parentComponent != null) {
			parentComponent.setCursor(Cursor.getDefaultCursor());
		}
	}

	public synchronized boolean getTransactActiv() {
		return active;
	}
}
