package com.peldato.mes.gui.basic.table.view;

import com.peldato.gui.export.HtmlContainer;
import com.peldato.gui.util.html.EasyWorksDefaultTableColumnInterface;
import com.peldato.gui.util.table.TableHtmlTransformer;
import com.peldato.gui.util.table.TableTransformer;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumn;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumnModel;
import com.peldato.mes.gui.basic.table.view.renderer.EasyWorksDefaultCellMarker;
import com.peldato.util.container.TableColumnDataInterface;
import com.peldato.util.preferences.TableColumnPreferences;

import java.awt.Component;
import java.beans.PropertyChangeListener;
import java.io.PrintStream;
import java.util.Enumeration;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.table.TableColumn;

/***
 * Transform EasyWorksDefaultTable into a HTML document
 */
public class EasyWorksTableHtmlTransformer extends TableHtmlTransformer {

	EasyWorksDefaultTable dataTable;
	EasyWorksDefaultTable defTable;
	private EasyWorksDefaultTableColumnInterface[] columnDataInterface;

	/***
	 * Constructor
	 *
	 * @param table    table
	 * @param title    title of table
	 * @param sumTable if true the table data is created from a sum table
	 */
	public EasyWorksTableHtmlTransformer(EasyWorksDefaultTable table, String title, boolean sumTable) {
		// For a sum table the superclass works on the sum table, while defTable still supplies the
		// column definitions.
		super(sumTable ? (EasyWorksDefaultTable) table.getSumTable() : table, table.getTitle(), title);
		defTable = table;

		if (sumTable) {
			dataTable = (EasyWorksDefaultTable) table.getSumTable();
		} else {
			dataTable = table;
		}

		// A fresh column model is filled with the columns of defTable, so sum table output uses
		// the main table's columns.
		columnModel = new EasyWorksDefaultTableColumnModel();
		searchColsToPrint();
	}

	/***
	 * Search columns to print
	 */
	private void searchColsToPrint() {
		// EasyWorksDefaultTableColumn
		Enumeration<TableColumn> columns = defTable.getRealColumnModel().getColumns();
		while (columns.hasMoreElements()) {
			EasyWorksDefaultTableColumn column = (EasyWorksDefaultTableColumn) columns.nextElement();
			columnModel.addColumn(column);
			// The model only reads the table's columns, so it does not stay registered on them.
			column.removePropertyChangeListener((PropertyChangeListener) columnModel);
		}

		int columnCount = columnModel.getColumnCount();
		columnsToPrint = new int[columnCount];
		columnNames = new String[columnCount];
		columnDataInterface = new EasyWorksDefaultTableColumnInterface[columnCount];
		columnAligns = new TableTransformer.Align[columnCount];

		for (int col = 0; col < columnCount; col++) {
			EasyWorksDefaultTableColumnInterface column = (EasyWorksDefaultTableColumnInterface) defTable
					.getRealColumnModel().getColumn(col);

			columnDataInterface[col] = column;
			columnNames[col] = "" + column.getHeaderValue();

			if (column.isPrintable()) {
				// Non-printable columns keep their slot and are marked with -1, so indices stay
				// aligned with columnNames.
				columnsToPrint[col] = column.getModelIndex();
			} else {
				columnsToPrint[col] = -1;
			}
		}
		// TODO: Hier fehlt noch die Ermittelung der Alignments
	}

	/***
	 * Stream single page
	 *
	 * @param page      The page number, starting with 0.
	 * @param out       The output stream.
	 * @param container The html container
	 */
	@Override
	public void streamPage(int page, PrintStream out, HtmlContainer container) {
		super.streamPage(page, out, container);

		boolean sumTable = false;

		// Sum rows are written only after page 0, and only if at least one column has a summary
		// type other than NOTHING.
		if (page == 0 && dataTable.getSumTable() != null) {

			int cols = columnModel.getColumnCount();

			for (int col = 0; col < cols; col++) {
				EasyWorksDefaultTableColumn cm = (EasyWorksDefaultTableColumn) columnModel.getColumn(col);
				TableColumnDataInterface cd = cm.getColumnData();
				if (cd.getSummaryType() != TableColumnPreferences.SummaryType.NOTHING) {
					sumTable = true;
				}
			}
		}

		if (sumTable) {

			// The nested transformer renders the sum table; its dataTable differs from defTable,
			// so transform takes the summary branch and does not recurse again.
			TableHtmlTransformer htmlTable = new EasyWorksTableHtmlTransformer(dataTable, "", true);
			htmlTable.streamPage(0, out, container);
		}
	}

	/***
	 * transform values to html
	 *
	 * @param data      object to transform
	 * @param compo     Component
	 * @param container The optional html container. If not null, the file(s) will be
	 *                  created in this container. Otherwise pictures will be
	 *                  ignored.
	 * @param row       tables row
	 * @param col       tables col
	 *
	 * @return string value as html
	 */
	@Override
	protected String transform(Object data, Component compo, HtmlContainer container, int row, int col) {
		if (row == -1) {
			String headerImages = "";

			DefaultTableHeaderRenderer renderer = (DefaultTableHeaderRenderer) columnModel.getColumn(col)
					.getHeaderRenderer();
			ImageIcon icon = (ImageIcon) renderer.getIcon();
			if (icon != null && createImages) {
				headerImages += container.createIcon("", icon);
			}

			icon = (ImageIcon) renderer.getFilterIcon();
			if (icon != null && createImages) {
				headerImages += container.createIcon("", icon);
			}

			return super.transform(headerImages + data, compo, container, row, col);
		} else {
			if (data instanceof EasyWorksDefaultCellMarker) {
				// für Druck in Text ohne Marker
				data = ((EasyWorksDefaultCellMarker) data).getPrintOutput();
				((javax.swing.JLabel) compo).setText("" + data);
			} else if (compo instanceof EasyWorksDefaultTableCellRenderer.EWJLabel) {
				// für Druck in PDF ohne Mehrfachimages
				ImageIcon icon = (ImageIcon) ((EasyWorksDefaultTableCellRenderer.EWJLabel) compo).getIcon();
				if (icon != null) {
					data = ((EasyWorksDefaultTableCellRenderer.EWJLabel) compo).getText();
					if (data == null) {
						data = "";
					}
				}
			}
		}
		String result = super.transform(data, compo, container, row, col);

		// summary table
		if (dataTable != defTable) {
			// For summary output the cell content lies between the first '>' and the last '<' of
			// the generated markup.
			int start = result.indexOf('>') + 1;
			int end = result.lastIndexOf('<');

			int iend = result.indexOf(".jpg'>");
			if (iend == -1) {
				iend = result.indexOf(".png'>");
			}
			if (iend != -1) {
				// iend + 5 lands on the closing '>' of the image tag: ".jpg'" and ".png'" are each
				// five characters long.
				iend = iend + 5;
			}

			int newCol = col;

			for(int idx2 = 0; idx2 < columnDataInterface.length; idx2++) {
				// The model index is mapped to a position, and that position indexes
				// columnDataInterface; if no column matches, col is used unchanged.
				if(columnDataInterface[idx2].getColumnData().getModelIndex() == col) {
					newCol=columnDataInterface[idx2].getColumnData().getPosition();
				}
			}

			TableColumnDataInterface cd = columnDataInterface[newCol].getColumnData();

			switch (cd.getSummaryType()) {
				case NOTHING:
					// Columns without a summary show a rule in place of their value.
					result = result.substring(0, start) + "<hr>" + result.substring(end);
					break;
				case SUM:
					if (iend != -1) {
						// Only an image tag is replaced by the sum symbol; cells without a .jpg or
						// .png image keep their text.
						result = result.substring(0, start) + "&sum;" + result.substring(iend + 1);
					}
					break;
				case AVERAGE:
					if (iend != -1) {
						result = result.substring(0, start) + "&Oslash;" + result.substring(iend + 1);
					}
					break;
				default:
					break;
			}
		}

		return result;
	}
}
