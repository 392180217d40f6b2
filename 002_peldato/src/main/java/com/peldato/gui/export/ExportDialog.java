/*
 * Builds a modal dialog with one checkbox per table, all checked, and shows it from inside the
 * constructor, so the constructor returns only after the dialog is hidden again. OK hides the
 * dialog and then exports each checked table: writeCsv writes it as UTF-8 CSV into a new file in
 * the output directory, and open hands that file to the given application, the desktop or the
 * registered program. A failure on one table is reported in a message box, and the loop goes on
 * with the next.
 */
package com.peldato.gui.export;

import com.peldato.gui.util.html.EasyWorksDefaultTableInterface;
import com.peldato.util.system.ExternalApplication;

import java.awt.BorderLayout;
import java.awt.Desktop;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridLayout;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTable;

/**
 * Exports tables as CSV files (separator ";", texts with separators, quotes or line breaks in
 * quotes). The dialog shows at once; the user chooses the tables. Each chosen table is written
 * into the directory of the property "outputDir" (default: the temporary directory) and opened
 * with the given application, else with the desktop's program for CSV files.
 */
public class ExportDialog extends JDialog {

	private static final long serialVersionUID = 1L;

	/** The separator of the CSV cells. */
	public static final char SEPARATOR = ';';

	private final EasyWorksDefaultTableInterface[] tables;
	private final Properties outputConfig;
	private final ExternalApplication application;
	/**
	 * Parallel to tables: choices[t] tells whether tables[t] is exported.
	 */
	private final JCheckBox[] choices;

	public ExportDialog(Frame owner, EasyWorksDefaultTableInterface[] tables, Properties outputConfig) {
		this(owner, tables, outputConfig, null);
	}

	public ExportDialog(Frame owner, EasyWorksDefaultTableInterface[] tables, Properties outputConfig, ExternalApplication application) {
		super(owner, "Export", true);
		// Null arguments become empty ones, so the loops and property lookups below need no null
		// checks.
		this.tables = tables == null ? new EasyWorksDefaultTableInterface[0] : tables;
		this.outputConfig = outputConfig == null ? new Properties() : outputConfig;
		this.application = application;

		JPanel list = new JPanel(new GridLayout(0, 1));
		choices = new JCheckBox[this.tables.length];
		for (int t = 0; t < choices.length; t++) {
			// Each entry must be a JTable, else this cast throws ClassCastException.
			String name = ((JTable) this.tables[t]).getName();
			// An unnamed third table (t = 2) is labelled "Table 3".
			choices[t] = new JCheckBox(name == null || name.isEmpty() ? "Table " + (t + 1) : name, true);
			list.add(choices[t]);
		}
		JButton ok = new JButton("OK");
		ok.addActionListener(e -> {
			// The dialog is hidden before the export, so any error box appears over the owner with
			// this dialog already gone.
			setVisible(false);
			exportChosen();
		});
		JButton cancel = new JButton("Cancel");
		cancel.addActionListener(e -> setVisible(false));
		JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		buttons.add(ok);
		buttons.add(cancel);
		JPanel content = new JPanel(new BorderLayout(5, 5));
		content.setBorder(BorderFactory.createEmptyBorder(8, 8, 8, 8));
		content.add(list, BorderLayout.CENTER);
		content.add(buttons, BorderLayout.SOUTH);
		setContentPane(content);
		getRootPane().setDefaultButton(ok);
		pack();
		setLocationRelativeTo(owner);
		// Since the dialog is modal, this call blocks until OK or Cancel hides it.
		setVisible(true);
	}

	private void exportChosen() {
		// A directory that does not exist makes createTempFile throw; that error is reported for
		// each chosen table below.
		File dir = new File(outputConfig.getProperty("outputDir", System.getProperty("java.io.tmpdir")));
		for (int t = 0; t < tables.length; t++) {
			if (!choices[t].isSelected()) {
				continue;
			}
			try {
				// For t = 1 the name starts with "export_2_"; createTempFile adds a unique part
				// and creates a new file, so earlier exports are not overwritten.
				File file = File.createTempFile("export_" + (t + 1) + "_", ".csv", dir);
				try (Writer out = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8)) {
					writeCsv((JTable) tables[t], out);
				}
				open(file);
			} catch (IOException e) {
				// An error while writing or opening skips only this table.
				JOptionPane.showMessageDialog(getOwner(), e.getLocalizedMessage(), getTitle(), JOptionPane.ERROR_MESSAGE);
			}
		}
	}

	private void open(File file) throws IOException {
		if (application != null) {
			application.render(file.getAbsolutePath());
		} else if (Desktop.isDesktopSupported() && Desktop.getDesktop().isSupported(Desktop.Action.OPEN)) {
			Desktop.getDesktop().open(file);
		} else {
			ExternalApplication.openFile(file.getAbsolutePath());
		}
	}

	/**
	 * Writes the table as CSV: a line with the column titles, then one line per row, columns and
	 * rows in the order the table shows them.
	 */
	public static void writeCsv(JTable table, Writer out) throws IOException {
		int columns = table.getColumnCount();
		for (int c = 0; c < columns; c++) {
			if (c > 0) {
				out.write(SEPARATOR);
			}
			out.write(quote(table.getColumnName(c)));
		}
		// Lines end with CR LF, also after the last row; a table with no rows yields just the
		// title line.
		out.write("\r\n");
		for (int r = 0; r < table.getRowCount(); r++) {
			for (int c = 0; c < columns; c++) {
				if (c > 0) {
					out.write(SEPARATOR);
				}
				Object value = table.getValueAt(r, c);
				out.write(quote(value == null ? "" : value.toString()));
			}
			out.write("\r\n");
		}
		out.flush();
	}

	private static String quote(String text) {
		// Example: a;b becomes "a;b" and say "hi" becomes "say ""hi"""; texts without a separator,
		// quote or line break pass unchanged.
		if (text.indexOf(SEPARATOR) < 0 && text.indexOf('"') < 0 && text.indexOf('\n') < 0 && text.indexOf('\r') < 0) {
			return text;
		}
		return '"' + text.replace("\"", "\"\"") + '"';
	}
}
