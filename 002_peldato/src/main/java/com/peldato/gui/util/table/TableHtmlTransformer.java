package com.peldato.gui.util.table;

import java.awt.Component;
import java.awt.datatransfer.DataFlavor;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

import com.peldato.gui.export.BrowserRenderer;
import com.peldato.gui.export.HtmlContainer;
import com.peldato.gui.export.content.core.CoreElement;
import com.peldato.util.system.ExternalApplication;

/**
 * Writes a table as an HTML page: a title, the contents added above and below it, and a table
 * with the printed columns, each cell as its renderer shows it.
 */
public class TableHtmlTransformer extends TableTransformer {

	/** Flavor of a table handed over as HTML text. */
	public static final DataFlavor htmlTableFlavor = new DataFlavor(String.class, "text/html");

	protected JTable table;
	protected TableModel tableModel;
	protected TableColumnModel columnModel;
	/** Model index of the column at each position, -1 for a column that is not printed. */
	protected int[] columnsToPrint;
	protected String[] columnNames;
	protected Align[] columnAligns;
	/** Whether icons of the cells are written as images. */
	protected boolean createImages = true;

	private final String id;
	private final String title;
	private final List<String> contentsBefore = new ArrayList<String>();
	private final List<String> contentsAfter = new ArrayList<String>();

	/**
	 * @param id the name of the page
	 * @param title the title above the table
	 */
	public TableHtmlTransformer(JTable table, String id, String title) {
		this.table = table;
		this.tableModel = table.getModel();
		this.columnModel = table.getColumnModel();
		this.id = id == null || id.isEmpty() ? "table" : id.replaceAll("[^A-Za-z0-9_-]", "_");
		this.title = title == null ? "" : title;
		int count = columnModel.getColumnCount();
		columnsToPrint = new int[count];
		columnNames = new String[count];
		columnAligns = new Align[count];
		for (int col = 0; col < count; col++) {
			columnsToPrint[col] = columnModel.getColumn(col).getModelIndex();
			Object header = columnModel.getColumn(col).getHeaderValue();
			columnNames[col] = header == null ? "" : header.toString();
		}
	}

	/**
	 * Adds HTML content above (before) or below the table.
	 */
	public void addContent(String html, boolean before) {
		(before ? contentsBefore : contentsAfter).add(html);
	}

	/**
	 * Prints only the columns whose model indexes are listed.
	 */
	public void setColumnNrList(Vector<?> modelIndexes) {
		for (int col = 0; col < columnsToPrint.length; col++) {
			int index = columnModel.getColumn(col).getModelIndex();
			columnsToPrint[col] = modelIndexes.contains(Integer.valueOf(index)) ? index : -1;
		}
	}

	/**
	 * @return the model column shown at the position, as the cells are read
	 */
	protected int getIndexBySpecialPos(int col) {
		return col;
	}

	/**
	 * Writes the table (without page head) to the stream.
	 *
	 * @param page the page of the table; the whole table is one page
	 */
	public void streamPage(int page, PrintStream out, HtmlContainer container) {
		out.println("<table border=\"1\" cellspacing=\"0\" cellpadding=\"2\">");
		out.print("<tr>");
		for (int col = 0; col < columnsToPrint.length; col++) {
			if (columnsToPrint[col] >= 0)
				out.print(transform(columnNames[col], null, container, -1, col));
		}
		out.println("</tr>");
		for (int row = 0; row < tableModel.getRowCount(); row++) {
			out.print("<tr>");
			for (int col = 0; col < columnsToPrint.length; col++) {
				if (columnsToPrint[col] < 0)
					continue;
				Object value = tableModel.getValueAt(row, columnsToPrint[col]);
				Component compo = rendererComponent(value, row, col);
				out.print(transform(value, compo, container, row, col));
			}
			out.println("</tr>");
		}
		out.println("</table>");
	}

	private Component rendererComponent(Object value, int row, int col) {
		if (table == null || row >= table.getRowCount() || col >= table.getColumnCount())
			return null;
		try {
			TableCellRenderer renderer = table.getCellRenderer(row, getIndexBySpecialPos(col));
			return renderer.getTableCellRendererComponent(table, value, false, false, row, col);
		} catch (RuntimeException e) {
			return null;
		}
	}

	/**
	 * Writes the page: with head, title and contents when complete, else the table alone.
	 */
	public void streamPageTo(int page, boolean complete, PrintStream out, HtmlContainer container) {
		if (complete) {
			HtmlContainer.streamHtmlHeader(out, title);
			if (!title.isEmpty())
				out.println("<h2>" + CoreElement.escape(title) + "</h2>");
			for (String content : contentsBefore)
				out.println(content);
		}
		streamPage(page, out, container);
		if (complete) {
			for (String content : contentsAfter)
				out.println(content);
			HtmlContainer.streamHtmlFooter(out);
		}
	}

	/**
	 * @return the HTML of the table with its contents (without page head)
	 */
	public String toHtml(String id, HtmlContainer container) {
		HtmlContainer images = container != null ? container : new HtmlContainer();
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		try (PrintStream out = new PrintStream(bytes, true, HtmlContainer.ENCODING)) {
			for (String content : contentsBefore)
				out.println(content);
			streamPage(0, out, images);
			for (String content : contentsAfter)
				out.println(content);
			out.flush();
			return bytes.toString(HtmlContainer.ENCODING);
		} catch (UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		}
	}

	/**
	 * @return the HTML of one cell (a header cell for row -1)
	 */
	protected String transform(Object data, Component compo, HtmlContainer container, int row, int col) {
		if (row == -1)
			return "<th>" + (data == null ? "" : CoreElement.escape(data.toString())) + "</th>";
		String text;
		String image = "";
		Align align = col < columnAligns.length ? columnAligns[col] : null;
		if (compo instanceof JLabel) {
			JLabel label = (JLabel) compo;
			text = label.getText();
			Icon icon = label.getIcon();
			if (icon != null && createImages && container != null)
				image = container.createIcon("cell", icon);
			if (align == null)
				align = label.getHorizontalAlignment() == SwingConstants.RIGHT ? Align.RIGHT
						: label.getHorizontalAlignment() == SwingConstants.CENTER ? Align.CENTER : Align.LEFT;
		} else {
			text = data == null ? "" : data.toString();
		}
		if (align == null)
			align = data instanceof Number ? Align.RIGHT : Align.LEFT;
		String cell = image + CoreElement.escape(text == null ? "" : text);
		return "<td align=\"" + align.toHtml() + "\">" + (cell.isEmpty() ? "&nbsp;" : cell) + "</td>";
	}

	private HtmlContainer writeTo(HtmlContainer container) {
		HtmlContainer target = container != null ? container : new HtmlContainer(id + ".html");
		PrintStream out = target.createPrintStream(id + ".html");
		streamPageTo(0, true, out, target);
		out.close();
		return target;
	}

	/**
	 * Shows the page in the web browser.
	 */
	public void exportToBrowser() {
		exportToBrowser(null);
	}

	public void exportToBrowser(HtmlContainer container) {
		BrowserRenderer.getInstance().render(writeTo(container));
	}

	/**
	 * Saves the page and opens it with the application; without an application in the browser.
	 *
	 * @return whether the page was saved and the application started
	 */
	public boolean exportToApplication(String application) {
		return exportToApplication(application, null);
	}

	public boolean exportToApplication(String application, HtmlContainer container) {
		HtmlContainer target = writeTo(container);
		if (application == null || application.trim().isEmpty())
			return BrowserRenderer.getInstance().render(target) != null;
		File file = target.save(null);
		return file != null && ExternalApplication.execute(application, file.getAbsolutePath()) == 0;
	}
}
