/*
 * Edits which customers are assigned to one person. The left table lists master entries not yet
 * assigned, the right table lists the assigned ones, and the add and remove buttons move selected
 * rows between them by cust_id. Data arrives through permissionEvent key 0, which loads both lists
 * from AdminService and passes them to setData; RESET reloads them for the stored pers_id and SAVE
 * writes the right table back. A cust_id 0 entry fills the right table whenever it would otherwise
 * be empty and is shown in grey. Rows are compared by the string form of cust_id throughout.
 */
package com.peldato.mes.admin.user.presentation;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.util.FontConstants;
import com.peldato.gui.util.swing.EWSwingComponentConstants;
import com.peldato.mes.admin.domain.AdminService;
import com.peldato.mes.admin.domain.mig.UserRefCustomerStruct;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;
import com.peldato.mes.gui.basic.table.view.EasyWorksSumTablePanel;
import com.peldato.mes.gui.basic.templates.panels.StandardPanel;
import com.peldato.mes.util.constants.UserPermission;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;

import javax.swing.JButton;
import javax.swing.JLabel;

public class PnCustUserBerechtigung extends StandardPanel implements PermissionEventListener, ActionListener {

	String ERROR_TXT = resPool.getString(58614);

	private String TXT_OK = resPool.getString(58505);
	private String TXT_RELOAD = resPool.getString(58552);

	// Dynamisch zu Übergebende Texte.
	String TXT_NAME = resPool.getString(58525);
	String TXT_KUNDEN_NUMMER = resPool.getString(58620);

	String TXT_TITEL = resPool.getString(58398);

	// GUI Elemente.
	private JButton btn_add = new JButton();
	private JButton btn_remove = new JButton();

	private JButton btn_ok = new JButton("OK");
	private JButton btn_cancel = new JButton("Verwerfen");

	private JLabel lbl_Titel = new JLabel();

	private EasyWorksSumTablePanel tbl_artSuche;
	private EasyWorksSumTablePanel tbl_artDisplay;

	/**
	 * custRefDaten is the assigned list and custRefMaster the full candidate list as of the last
	 * setData; after add or remove the tables hold new arrays, so these fields do not follow the
	 * current table contents.
	 */
	private UserRefCustomerStruct[] custRefDaten;
	private UserRefCustomerStruct[] custRefMaster;
	/**
	 * Stays -1 until setData runs; RESET and SAVE use it, so before any person is loaded they call
	 * the service with -1.
	 */
	private long pers_id = -1;

	/**
	 * Set by key 0 and cleared by key 1; key 3 saves only while it is non-null.
	 */
	private PersStammWrapper selection;

	public PnCustUserBerechtigung(PermissionManager manager) {
		custRefMaster = new UserRefCustomerStruct[0];
		custRefDaten = new UserRefCustomerStruct[0];
		jbInit();
		manager.addPermissionChangeListener(this);
	}

	/**
	 * Stores the loaded lists, swaps a lone cust_id 0 entry for its master counterpart, then fills
	 * the right table with the assigned entries and the left table with master entries whose
	 * cust_id is not assigned. Element 0 of the passed array is overwritten in place, and if the
	 * master list has several cust_id 0 entries the last one wins. Example: assigned {0} with
	 * master {0, 5, 7} gives right {master's 0} and left {5, 7}.
	 */
	public void setData(UserRefCustomerStruct[] custRefDaten, UserRefCustomerStruct[] custRefMaster,
			long pers_id) {

		this.pers_id = pers_id;

		this.custRefMaster = custRefMaster;
		this.custRefDaten = custRefDaten;

		// wenn in der Liste nur der Eintrag mit cust_id 0 ist, wird er durch den Eintrag aus der Masterliste ersetzt
		if (custRefDaten.length == 1 && custRefDaten[0].cust_id == 0) {
			for (int i = 0; i < custRefMaster.length; i++) {
				if (custRefMaster[i].cust_id == 0) {
					custRefDaten[0] = custRefMaster[i];
				}
			}
		}
		((InnerTableModelCust) tbl_artDisplay.masterTable.getRealModel()).setData(custRefDaten);

		((InnerTableModelCust) tbl_artSuche.masterTable.getRealModel())
				.setData(filterAdisData(custRefMaster, custRefDaten));

	}

	/**
	 * Toggles all four buttons together, including OK and reset; jbInit calls it once with the
	 * result of the permission check.
	 */
	public void enableButtons(boolean benutzbar) {
		btn_add.setEnabled(benutzbar);
		btn_remove.setEnabled(benutzbar);

		btn_ok.setEnabled(benutzbar);
		btn_cancel.setEnabled(benutzbar);
	}

	/**
	 * Sets up icons, action commands, layout and listeners; both tables start on the empty arrays
	 * the constructor creates before calling this.
	 */
	private void jbInit() {

		// Create Components.
		btn_remove.setIcon(resPool.getImageIcon(67062));
		btn_add.setIcon(resPool.getImageIcon(67063));

		btn_remove.setMaximumSize(new Dimension(25, 25));
		btn_remove.setMinimumSize(new Dimension(25, 25));
		btn_remove.setPreferredSize(new Dimension(25, 25));

		btn_add.setMaximumSize(new Dimension(25, 25));
		btn_add.setMinimumSize(new Dimension(25, 25));
		btn_add.setPreferredSize(new Dimension(25, 25));

		// Map Events
		btn_remove.setActionCommand("REMOVE_ITEM");
		// These command strings are what actionPerformed dispatches on, so they must match its
		// comparisons.
		btn_add.setActionCommand("ADD_ITEM");

		btn_cancel.setActionCommand("RESET");
		// The captions given at construction are replaced here by resource texts, here for reset
		// and below for OK.
		btn_cancel.setText(TXT_RELOAD);

		btn_ok.setActionCommand("SAVE");
		btn_ok.setText(TXT_OK);

		lbl_Titel.setText(this.TXT_TITEL);
		lbl_Titel.setFont(new Font(FontConstants.EW_FONT_PROP, Font.BOLD, 12));
		lbl_Titel.setForeground(Color.blue);

		addTop(lbl_Titel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0,
				GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));

		// Create and place Tables.
		tbl_artSuche = new EasyWorksSumTablePanel(new InnerTableModelCust(custRefMaster));
		tbl_artDisplay = new EasyWorksSumTablePanel(new InnerTableModelCust(custRefDaten));

		// Add Components.
		addMiddle(new JLabel(resPool.getString(88090)),
				new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
						GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
		// The left table sits in column 0 and the right table in column 2, both spanning rows 1 to
		// 4 and taking all extra space; the buttons sit in column 1 between two empty labels whose
		// 0.5 vertical weights centre them.
		addMiddle(tbl_artSuche, new GridBagConstraints(0, 1, 1, 4, 1.0, 1.0,
				GridBagConstraints.WEST, GridBagConstraints.BOTH,
				new Insets(5, 5, 5, 5), 0, 0));
		addMiddle(new JLabel(""),
				new GridBagConstraints(1, 0, 1, 2, 0.0, 0.5, GridBagConstraints.WEST,
						GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
		addMiddle(btn_add, new GridBagConstraints(1, 2, 1, 1, 0.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(5, 5, 5, 5),
				0, 0));
		addMiddle(btn_remove, new GridBagConstraints(1, 3, 1, 1, 0.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.BOTH,
				new Insets(5, 5, 5, 5), 0, 0));
		addMiddle(new JLabel(), new GridBagConstraints(1, 4, 1, 1, 0.0, 0.5,
				GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(5, 5, 5, 5),
				0, 0));
		addMiddle(new JLabel(resPool.getString(88091)),
				new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER,
						GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
		addMiddle(tbl_artDisplay, new GridBagConstraints(2, 1, 1, 4, 1.0, 1.0,
				GridBagConstraints.WEST, GridBagConstraints.BOTH,
				new Insets(5, 5, 5, 5), 0, 0));
		setSize(450, 450);

		// Add Event Listeners
		btn_remove.addActionListener(this);
		btn_add.addActionListener(this);

		btn_ok.addActionListener(this);
		btn_cancel.addActionListener(this);

		
		// Checked once when the panel is built; a user without this bit sees all four buttons
		// disabled for the panel's lifetime.
		boolean hasAddRemovePermissions = MesContext.instance().hasPermission(UserPermission.BIT_ADM_BERECHTIGUNG_BERECHTIGUNG_CUST_USER_KOFIG);
		enableButtons(hasAddRemovePermissions);
	}

	/**
	 * Reagiert auf das Drücken eines Knopfes. <br>
	 * <br>
	 * {@inheritDoc}
	 */
	public void actionPerformed(ActionEvent e) {
		// Dispatches on the action commands set in jbInit; an unknown command does nothing.
		String command = e.getActionCommand();

		if (command.equals("REMOVE_ITEM")) {
			// Alten Vektor auslesen
			int[] rows = tbl_artDisplay.masterTable.getSelectedRowsSorted();
			HashMap map = new HashMap();
			UserRefCustomerStruct adisRef;
			for (int idx1 = 0; idx1 < rows.length; idx1++) {
				adisRef = (UserRefCustomerStruct) ((InnerTableModelCust) tbl_artDisplay.masterTable
						.getRealModel()).getRecord(rows[idx1]);
				map.put(adisRef.cust_id + "", "");
			}
			ArrayList adisRefList = new ArrayList();
			UserRefCustomerStruct[] adisRefData = ((InnerTableModelCust) tbl_artDisplay.masterTable
					.getRealModel()).getData();
			for (int idx1 = 0; idx1 < adisRefData.length; idx1++) {
				if (!map.containsKey(adisRefData[idx1].cust_id + "")) {
					adisRefList.add(adisRefData[idx1]);
				}
			}
			if (adisRefList.size() == 0) { // wenn nichts mehr übrig ist, rutscht der Eintrag mit cust_id 0 hinein
				// Every master entry with cust_id 0 is added; if the master list has none, the
				// right table ends up empty.
				for (int i = 0; i < custRefMaster.length; i++) {
					if (custRefMaster[i].cust_id == 0) {
						adisRefList.add(custRefMaster[i]);
					}
				}
			}

			// The presized array gives toArray the element type needed for the cast; afterwards
			// the left table is rebuilt as the master list minus the new right-hand contents.
			adisRefData = new UserRefCustomerStruct[adisRefList.size()];
			adisRefData = (UserRefCustomerStruct[]) adisRefList.toArray(adisRefData);
			((InnerTableModelCust) tbl_artDisplay.masterTable.getRealModel()).setData(adisRefData);

			((InnerTableModelCust) tbl_artSuche.masterTable.getRealModel())
					.setData(filterAdisData(this.custRefMaster,
							((InnerTableModelCust) tbl_artDisplay.masterTable.getRealModel()).getData()));
		} else if (command.equals("ADD_ITEM")) {
			// Alter Vektor für die Rückgabe
			ArrayList adisRefVector = new ArrayList();
			// The new right list is the old right rows followed by the selected left rows,
			// deduplicated by cust_id with the first occurrence kept, so existing rows keep their
			// order. Example: right {0} with 5 and 7 selected becomes {0, 5, 7}.
			ArrayList adisRefCollector = new ArrayList();

			UserRefCustomerStruct[] adisRefData = ((InnerTableModelCust) tbl_artDisplay.masterTable
					.getRealModel()).getData();
			adisRefVector.addAll(Arrays.asList(adisRefData)); // Altdaten
															  // einpflegen.
			// Auswahlvektor auslesen
			int[] rows = tbl_artSuche.masterTable.getSelectedRowsSorted();
			UserRefCustomerStruct adis;

			for (int idx1 = 0; idx1 < rows.length; idx1++) {
				adis = (UserRefCustomerStruct) ((InnerTableModelCust) tbl_artSuche.masterTable
						.getRealModel()).getRecord(rows[idx1]);
				adisRefVector.add(adis);
			}
			// Elemente selektieren.
			HashMap map = new HashMap();

			UserRefCustomerStruct adisRef;
			// Neuen Datenvektor auslesen. (Alt und Hinzugefügt)
			for (Iterator iter = adisRefVector.iterator(); iter.hasNext();) {
				adisRef = (UserRefCustomerStruct) iter.next();

				if (!map.containsKey(adisRef.cust_id + "")) {
					map.put(adisRef.cust_id + "", "");
					adisRefCollector.add(adisRef);
				}
			}

			adisRefData = new UserRefCustomerStruct[adisRefCollector.size()];
			adisRefData = (UserRefCustomerStruct[]) adisRefCollector.toArray(adisRefData);

			((InnerTableModelCust) tbl_artDisplay.masterTable.getRealModel()).setData(adisRefData);

			// The left table is filtered from its own current contents rather than from the master
			// list, so only the rows just added disappear from it.
			UserRefCustomerStruct[] adisData = ((InnerTableModelCust) tbl_artSuche.masterTable
					.getRealModel()).getData();
			((InnerTableModelCust) tbl_artSuche.masterTable.getRealModel())
					.setData(filterAdisData(adisData, adisRefData));

		} else if (command.equals("RESET")) {
			// Datebank Zugriff für den Neuabruf der Daten.
			try {

				UserRefCustomerStruct[] aCustRefDaten;
				UserRefCustomerStruct[] aCustRefMaster;

				// Both lists are fetched again for the stored pers_id. If either comes back null,
				// both tables are cleared; on an exception the tables stay as they were and the
				// error goes to MesExceptionHandler.
				aCustRefDaten = ServiceLocator.getService(AdminService.class).getCustomersForPersId(MesContext.instance().getSessionContext() , pers_id);
				aCustRefMaster = ServiceLocator.getService(AdminService.class).getCustomersWithPersId(MesContext.instance().getSessionContext() , pers_id);

				if (aCustRefDaten == null || aCustRefMaster == null) {

					setData(new UserRefCustomerStruct[0], new UserRefCustomerStruct[0], pers_id); // mit leeren Listen abfüllen damits nicht crasht

				} else {
					setData(aCustRefDaten, aCustRefMaster, pers_id);
				}

			} catch (Throwable th) {
				MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
			}
		} else if (command.equals("SAVE")) {
			// The right table is sent exactly as shown, including a cust_id 0 row if present; on
			// failure the error is reported and nothing is reloaded.
			UserRefCustomerStruct[] adisRefData = ((InnerTableModelCust) tbl_artDisplay.masterTable
					.getRealModel()).getData();
			// Datebank Zugriff für den Datenabgleich !
			try {
				ServiceLocator.getService(AdminService.class).setCustomersForPersId(MesContext.instance().getSessionContext() , pers_id , adisRefData);
			} catch (Throwable th) {
				MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
			}
		}

	}

	/**
	 * Returns, in their original order, the entries of adisData whose cust_id does not occur in
	 * adisRefData, as a new array; neither input is changed. Example: adisData {0, 5, 7} and
	 * adisRefData {5} give {0, 7}. A null argument throws NullPointerException in the loops.
	 */
	private UserRefCustomerStruct[] filterAdisData(UserRefCustomerStruct[] adisData,
			UserRefCustomerStruct[] adisRefData) {
		// Create a knowledgeliste for the duplicates.
		HashMap map = new HashMap();
		for (int idx1 = 0; idx1 < adisRefData.length; idx1++) {
			map.put(adisRefData[idx1].cust_id + "", "");
		}
		ArrayList adisDataList = new ArrayList();
		for (int idx1 = 0; idx1 < adisData.length; idx1++) {
			if (!map.containsKey(adisData[idx1].cust_id + "")) {
				adisDataList.add(adisData[idx1]);
			}
		}
		adisData = new UserRefCustomerStruct[adisDataList.size()];
		adisData = (UserRefCustomerStruct[]) adisDataList.toArray(adisData);
		return adisData;
	}

	/**
	 * Ein TabellenModel für die Extradaten.
	 */
	private class InnerTableModelCust extends EasyWorksDefaultTableModel {

		/**
		 * Replaced as a whole by setData; getData returns this array itself, which actionPerformed
		 * reads back as the current table contents.
		 */
		UserRefCustomerStruct[] data = new UserRefCustomerStruct[0];

		/**
		 * columns and widths are parallel arrays with one entry per column; the headers read the
		 * outer TXT fields, which are already set because outer field initialisers run before the
		 * outer constructor calls jbInit.
		 */
		private String[] columns = new String[] { TXT_KUNDEN_NUMMER, TXT_NAME };

		private int[] widths = new int[] { 90, 95 };

		/**
		 * @param artikelStammDaten
		 */
		public InnerTableModelCust(UserRefCustomerStruct[] artikelStammDaten) {
			super("InnerTableModelCust");
			data = artikelStammDaten;
			// Registers each header under its own name at its column index with the matching
			// width.
			createColumnModel2();
		}

		public void createColumnModel2() {
			for (int i = 0; i < columns.length; i++) {
				addColumn(columns[i], columns[i], i, widths[i]);
			}
		}

		public UserRefCustomerStruct[] getData() {
			return data;
		}

		public void setData(UserRefCustomerStruct[] artikelStammDaten) {
			// A null array is turned into an empty one, so getRowCount and the filter loops never
			// see null.
			if (artikelStammDaten == null) {
				artikelStammDaten = new UserRefCustomerStruct[0];
			}
			data = artikelStammDaten;
			fireTableDataChanged();
		}

		// Implementing the AbstractMetods.
		/**
		 * Anzahl an Spalten in der Tabelle.
		 */
		public int getColumnCount() {
			return columns.length;
		}

		/**
		 * Anzahl an Zeilen in der Tabelle
		 */
		public int getRowCount() {
			return data.length;
		}

		/**
		 * Holt sich einen bestimmten Datensatz.
		 */
		public Object getRecord(int row) {
			return data[row];
		}

		/**
		 * Holt sich den Wert an einer bestimmten Position.
		 */
		public Object getValueAt(int row, int col) {

			Object ret = "-";
			// Column 0 shows the customer code and column 1 the name from addrInfoCust; any other
			// column shows "-".
			switch (col) {

				case 0:
					ret = data[row].addrInfoCust.code;
				break;
				case 1:
					ret = data[row].addrInfoCust.name;
				break;

			}
			
			// The cust_id 0 row is wrapped in a light grey colour value in every column to set it
			// apart from real assignments.
			if (data[row].cust_id == 0) {
				ret = getColorValue(ret, EWSwingComponentConstants.COLOR_LIGHT_GREY, null, null);
			}
			return ret;

		}
	}

	/**
	 * Key 0 carries the selected PersStammWrapper and loads its customer lists, key 1 clears the
	 * selection, and key 3 saves; other keys, including 4, are ignored.
	 */
	public void permissionEvent(int key, Object value) {
		switch (key) {
			case 0: {
				this.selection = (PersStammWrapper) value;
				// A null value only clears the selection; the tables keep the previous person's
				// data.
				if (this.selection != null) {
					try {
						// persId arrives as a string; a non-numeric value throws here and is
						// handled by the same catch as service errors, reported with
						// ExceptionSource.SERVER.
						long persId = Long.parseLong(selection.pss.persId);

						UserRefCustomerStruct[] aCustRefDaten;
						UserRefCustomerStruct[] aCustRefMaster;

						aCustRefDaten = ServiceLocator.getService(AdminService.class).getCustomersForPersId(MesContext.instance().getSessionContext() , persId);
						aCustRefMaster = ServiceLocator.getService(AdminService.class).getCustomersWithPersId(MesContext.instance().getSessionContext() , persId);

						if (aCustRefDaten == null || aCustRefMaster == null) {

							setData(new UserRefCustomerStruct[0], new UserRefCustomerStruct[0], persId); // mit leeren Listen abfüllen damits nicht crasht

						} else {
							setData(aCustRefDaten, aCustRefMaster, persId);
						}

					} catch (Throwable th) {
						MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
					}
				}
			}
				break;
			case 1:
				this.selection = null;
				break;
			case 3:
				if (selection != null) {
					// doClick runs actionPerformed with the SAVE command through the button model,
					// so while btn_ok is disabled for lack of permission nothing is saved.
					btn_ok.doClick();
				}
				break;
		}
	}

}
