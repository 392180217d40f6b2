/*
 * Holds the parts of a table output in plain fields, which are either set one by one or copied
 * once from a Swing table model. The copying constructor reads the column names and every cell
 * into string arrays, so later changes to the table model do not show here. The array setters turn
 * null into an empty array, so the info text, column names and content getters never return null.
 * Getters return the stored arrays themselves.
 */
package com.peldato.gui.apptoolkit.data;

import javax.swing.table.TableModel;

/**
 * A table output model with settable parts, or taken from a table model.
 */
public class DefaultTableOutputModel implements TableOutputModel {

	private String outputID = "";
	private String title = "";
	private String[] infoText = new String[0];
	private String[] columnNames = new String[0];
	private String[][] content = new String[0][0];

	public DefaultTableOutputModel() {
	}

	/**
	 * Takes the column names and the cells (as texts; null as empty) of the table model.
	 */
	public DefaultTableOutputModel(String outputID, TableModel table) {
		this.outputID = outputID;
		int columns = table.getColumnCount();
		int rows = table.getRowCount();
		columnNames = new String[columns];
		for (int c = 0; c < columns; c++) {
			columnNames[c] = table.getColumnName(c);
		}
		// The content has one row per table row and one entry per column; a null cell becomes the
		// empty string and any other value becomes its toString().
		content = new String[rows][columns];
		for (int r = 0; r < rows; r++) {
			for (int c = 0; c < columns; c++) {
				Object value = table.getValueAt(r, c);
				content[r][c] = value == null ? "" : value.toString();
			}
		}
	}

	public String getOutputID() {
		return outputID;
	}

	public void setOutputID(String outputID) {
		this.outputID = outputID;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String[] getInfoText() {
		return infoText;
	}

	public void setInfoText(String[] infoText) {
		this.infoText = infoText == null ? new String[0] : infoText;
	}

	public String[] getColumnNames() {
		return columnNames;
	}

	public void setColumnNames(String[] columnNames) {
		this.columnNames = columnNames == null ? new String[0] : columnNames;
	}

	public String[][] getContent() {
		return content;
	}

	public void setContent(String[][] content) {
		this.content = content == null ? new String[0][0] : content;
	}
}
