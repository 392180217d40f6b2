/*
 * Swing panel that edits a list of error message formats, with Add, Delete and Edit buttons beside
 * a scrolling list. setValue loads the entries of an ErrorMessageFormats into the list model, and
 * getValue builds a new ErrorMessageFormats from it in list order. Add and Edit open a modal
 * ErrorMessageFormatDialog and take the dialog editor's value only when the result is OK_OPTION.
 * Both offer only function groups that no other entry uses, as computed by
 * getRemainingFunctionGroups, and Add is disabled once none remain.
 */
package com.peldato.mes.datainterface.gui.fuji;

import com.peldato.mes.datainterface.data.FunctionGroup;
import com.peldato.mes.datainterface.data.fuji.ErrorMessageFormat;
import com.peldato.mes.datainterface.data.fuji.ErrorMessageFormats;
import com.peldato.mes.datainterface.gui.ComponentFactory;
import com.peldato.resource.ResourcePool;
import com.peldato.util.logging.LogHandler;
import com.jgoodies.forms.layout.ColumnSpec;
import com.jgoodies.forms.layout.FormLayout;
import com.jgoodies.forms.layout.FormSpecs;
import com.jgoodies.forms.layout.RowSpec;

import java.util.Arrays;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListModel;
import javax.swing.event.ListSelectionEvent;

public class ErrorMessageFormatsEditor extends JPanel {

	private static final long serialVersionUID = 7215463053259948406L;
	private JButton btnAdd;
	private JButton btnRemove;
	private JButton btnEdit;
	private JList<ErrorMessageFormat> errorMessageFormatList;

	/**
	 * Erzeugt neuen ErrorMessageFormatsEditor.
	 */
	public ErrorMessageFormatsEditor() {
		initComponents();
		// A null argument returns early, so the panel starts with the empty model installed by
		// initComponents.
		setValue(null);
	}

	private void initComponents() {
		JLabel lblErrorMessageFormats;
		JScrollPane errorMessageFormatScrollPane;

		errorMessageFormatScrollPane = new JScrollPane();
		errorMessageFormatList = new JList<>();
		errorMessageFormatList.setVisibleRowCount(5);

		btnAdd = ComponentFactory.createButton("add", 84937);

		btnRemove = ComponentFactory.createButton("delete", 84938);

		btnEdit = ComponentFactory.createButton("edit", 84953);

		// Delete and Edit start disabled; listSelectedAction enables them only while a row is
		// selected.
		btnAdd.setEnabled(true);
		btnAdd.addActionListener(evt -> {
			addErrMsgFmtAction();
		});

		btnRemove.setEnabled(false);
		// Removes the selected row; the button is enabled only by listSelectedAction when a row is
		// selected.
		btnRemove.addActionListener(evt -> {
			ErrorMessageFormat format = getDefaultListModel().remove(
						errorMessageFormatList.getSelectedIndex());
		});

		btnEdit.setEnabled(false);
		btnEdit.addActionListener(evt -> {
			editErrMsgFmtAction();
		});

		// getDefaultListModel casts this model, and the instanceof checks elsewhere hold only
		// while it stays a DefaultListModel.
		errorMessageFormatList.setModel(new DefaultListModel<ErrorMessageFormat>());
		errorMessageFormatList.addListSelectionListener(evt -> {
			listSelectedAction(evt);
		});
		errorMessageFormatScrollPane.setViewportView(errorMessageFormatList);

		setLayout(new FormLayout(
				new ColumnSpec[] { FormSpecs.RELATED_GAP_COLSPEC,
						ColumnSpec.decode("default:grow"),
						FormSpecs.RELATED_GAP_COLSPEC,
						FormSpecs.PREF_COLSPEC,
						FormSpecs.RELATED_GAP_COLSPEC,
						FormSpecs.PREF_COLSPEC,
						FormSpecs.RELATED_GAP_COLSPEC },

				new RowSpec[] { FormSpecs.RELATED_GAP_ROWSPEC,
						FormSpecs.DEFAULT_ROWSPEC,
						FormSpecs.RELATED_GAP_ROWSPEC,
						FormSpecs.DEFAULT_ROWSPEC,
						FormSpecs.RELATED_GAP_ROWSPEC,
						FormSpecs.DEFAULT_ROWSPEC,
						FormSpecs.RELATED_GAP_ROWSPEC,
						FormSpecs.DEFAULT_ROWSPEC,
						RowSpec.decode("default:grow"),
						FormSpecs.UNRELATED_GAP_ROWSPEC,
						FormSpecs.DEFAULT_ROWSPEC,
						FormSpecs.RELATED_GAP_ROWSPEC }));

		lblErrorMessageFormats = ComponentFactory.createLabel(
				"error message patterns", 102945);
		add(lblErrorMessageFormats, "2, 2, left, top");
		// The list spans columns 2 to 4 and rows 4 to 10, and the growing row 9 lets it take extra
		// height while the buttons stay in column 6.
		add(errorMessageFormatScrollPane, "2, 4, 3, 7, fill, fill");
		add(btnAdd, "6, 4");
		add(btnRemove, "6, 6");
		add(btnEdit, "6, 8");
	}

	/**
	 * Eventbehandlung, wenn Element in der Liste der Error Message Format
	 * ausgewaehlt wird.
	 * 
	 * @param evt
	 */
	private void listSelectedAction(final ListSelectionEvent evt) {
		// Intermediate events from a drag or a multi-step change are skipped, so only the final
		// selection updates the buttons.
		if (evt.getValueIsAdjusting()) {
			return;
		}
		try {
			Object selectedValue = errorMessageFormatList.getSelectedValue();
			// Add is re-evaluated on every final selection change, and is disabled once every
			// function group except UNUSED already has a format.
			btnAdd.setEnabled(!getRemainingFunctionGroups().isEmpty());
			if (selectedValue == null) {
				btnRemove.setEnabled(false);
				btnEdit.setEnabled(false);
				return;
			}
			btnRemove.setEnabled(errorMessageFormatList.getSelectedIndex() != -1);
			btnEdit.setEnabled(errorMessageFormatList.getSelectedIndex() != -1);
		} catch (Exception npe) {
			LogHandler.error(
					"problem selecting an item in the error message generate pattern list",
					npe);
		}
	}

	/**
	 * Methode, welche einen Dialog zum Hinzufuegen eines neuen Patterns
	 * aufmacht und wenn das Pattern bestaetigt wurde, die Liste der Patterns um
	 * das neue Pattern erweitert.
	 * 
	 */
	private void addErrMsgFmtAction() {
		// The dialog's owner is the first Frame the application created, so at least one must
		// exist; being modal, setVisible blocks until the dialog closes and the result is read
		// afterwards.
		ErrorMessageFormatDialog newErrMsgFmtDlg = new ErrorMessageFormatDialog(
				JFrame.getFrames()[0], true);
		newErrMsgFmtDlg.setTitle(ResourcePool.getInstance().getString(102946));
		// Only groups without an entry are offered, so Add cannot create a second format for a
		// group already in the list.
		Set<FunctionGroup> functionGroups = getRemainingFunctionGroups();
		newErrMsgFmtDlg.setFunctionGroups(functionGroups);
		newErrMsgFmtDlg.setModal(true);
		newErrMsgFmtDlg.setVisible(true);

		if (newErrMsgFmtDlg.getResult() == JOptionPane.OK_OPTION) {
			ErrorMessageFormat newPattern = newErrMsgFmtDlg
					.getErrorMessageFormatEditor().getValue();
			if (newPattern != null) {
				try {
					getDefaultListModel().addElement(newPattern);
					// The new entry may have taken the last free group, so Add is rechecked here
					// as well as on selection changes.
					btnAdd.setEnabled(!getRemainingFunctionGroups().isEmpty());
				} catch (Exception ex) {
					LogHandler.error("Problem adding a new errorMessageFormat",
							ex);
				}
			}
		}
	}

	/**
	 * Retourniert Set von FunctionGroup von welchen noch kein Pattern registriert ist.
	 * @return Set von FunctionGroups
	 */
	private Set<FunctionGroup> getRemainingFunctionGroups() {
		// Starts from every FunctionGroup constant, drops UNUSED and removes each group already in
		// the list; with one entry for TRACEABILITY, the result holds all other constants except
		// UNUSED. A new set is built on each call, so callers may change it.
		Set<FunctionGroup> result = new HashSet<>();
		Arrays.stream(FunctionGroup.values()).forEach(p -> {result.add(p);});
		result.remove(FunctionGroup.UNUSED);
		ListModel m = errorMessageFormatList.getModel();
		if (m instanceof DefaultListModel<?>) {
			Enumeration<ErrorMessageFormat> k = getDefaultListModel().elements();
			while (k.hasMoreElements()) {
				result.remove(k.nextElement().getFunctionGroup());
			}
		}
		return result;
	}

	/**
	 * Methode, welche auf den Dialog zum editieren des ausgewaehlten Patterns
	 * oeffnet und, wenn gewuenscht, das neue Pattern in die Liste setzt.
	 * 
	 */
	private void editErrMsgFmtAction() {
		int selectedIndex = errorMessageFormatList.getSelectedIndex();
		// Edit is enabled only while a row is selected, so selectedIndex names a valid row here.
		ErrorMessageFormat selectedValue = getDefaultListModel().get(selectedIndex);
		ErrorMessageFormatDialog newErrMsgFmtDlg = new ErrorMessageFormatDialog(
				JFrame.getFrames()[0], true);
		newErrMsgFmtDlg.setTitle(ResourcePool.getInstance().getString(102947));
		Set<FunctionGroup> functionGroups = getRemainingFunctionGroups();
		// The entry's own group is added back so the edit can keep it, while the groups of other
		// entries stay excluded.
		functionGroups.add(selectedValue.getFunctionGroup());
		newErrMsgFmtDlg.setFunctionGroups(functionGroups);
		// Pre-fills the dialog with the chosen entry.
		newErrMsgFmtDlg.set(selectedValue);
		newErrMsgFmtDlg.setModal(true);
		newErrMsgFmtDlg.setVisible(true);

		if (newErrMsgFmtDlg.getResult() == JOptionPane.OK_OPTION) {
			ErrorMessageFormat newValue = newErrMsgFmtDlg
					.getErrorMessageFormatEditor().getValue();

			if (newValue != null) {
				try {
					// The old entry is removed and the new one inserted at the same index, which
					// keeps its position; reselecting the row keeps Delete and Edit enabled.
					getDefaultListModel().removeElement(selectedValue);
					getDefaultListModel().insertElementAt(newValue,
							selectedIndex);
					errorMessageFormatList.setSelectedIndex(selectedIndex);
				} catch (Exception ex) {
					LogHandler.error("Problem setting a errorMessageFormat on edit", ex);
				}
			}
		}
	}

	/**
	 * Methode, welche zu bearbeitende ErrorMessageFormats-Datenstruktur erhaelt
	 * und die vorhandenen Error Message Formats durch diese ersetzt.
	 * 
	 * @param newValue
	 */
	public void setValue(ErrorMessageFormats newValue) {
		// A null argument returns here, before the model is cleared, so the existing entries stay.
		errorMessageFormatList.removeAll();
		if (newValue == null) {
			return;
		}

		ListModel m = errorMessageFormatList.getModel();
		if (m instanceof DefaultListModel<?>) {

			getDefaultListModel().removeAllElements();
			for (ErrorMessageFormat pattern : newValue.getErrorMessageFormats()) {

				// Null entries are skipped, and Add and Edit also reject null, so
				// getRemainingFunctionGroups can call getFunctionGroup on every element.
				if (null == pattern) {
					continue;
				}

				getDefaultListModel().addElement(pattern);
			}
		}
	}

	/**
	 * Erzeugt ein neues Objekt vom Typ ErrorMessageFormats.
	 * 
	 * @return ErrorMessageformats-Datenstruktur
	 */
	public ErrorMessageFormats getValue() {
		ErrorMessageFormats result = new ErrorMessageFormats();
		ListModel m = errorMessageFormatList.getModel();
		if (m instanceof DefaultListModel<?>) {
			// Entries are added in list order and are the list's own objects, not copies.
			Enumeration<ErrorMessageFormat> k = getDefaultListModel().elements();
			while (k.hasMoreElements()) {
				result.getErrorMessageFormats().add(k.nextElement());
			}
		}
		return result;

	}

	/**
	 * Methode zur Rueckgabe des Defaultlistmodels (vom Typ ErrorMessageFormat).
	 * 
	 * @return Defaultlistmodel
	 */
	@SuppressWarnings("unchecked")
	protected DefaultListModel<ErrorMessageFormat> getDefaultListModel() {
		// The cast is unchecked; it holds because initComponents installs a DefaultListModel of
		// ErrorMessageFormat.
		return (DefaultListModel<ErrorMessageFormat>) errorMessageFormatList.getModel();
	}

	public static void main(String args[]) {
		// Demo entry point showing an empty editor in a packed dialog.
		JDialog d = new JDialog();
		d.getContentPane().add(new ErrorMessageFormatsEditor());
		d.pack();
		d.setVisible(true);
		d.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
	}
}
