/*
 * Modal dialog for editing a workflow user group: header fields (name, description, info text,
 * created and stamp times) plus two tables, where the left lists the plant's available personnel
 * and the right the group's members. The constructor builds the layout, applies the mode, then
 * clicks reset, whose handler fetches the plant personnel and the group members once, caches them
 * and pushes them through setData into the tables and fields. Add, remove and double-clicks
 * rebuild the member array keyed by persId and refilter the left table so no person appears in
 * both. OK checks the name and member count, saves the header record first and then saves the
 * member items under the id the server returned.
 */
package com.peldato.mes.gui.basic.workflow;

import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.util.FontConstants;
import com.peldato.gui.util.swing.EWTextField;
import com.peldato.mes.core.domain.BasicService;
import com.peldato.mes.core.domain.WorkflowService;
import com.peldato.mes.core.domain.mig.dataobjects.bde.PersStamm;
import com.peldato.mes.core.domain.mig.dataobjects.workflow.WfUserGrp;
import com.peldato.mes.core.domain.mig.dataobjects.workflow.WfUserGrpItem;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;
import com.peldato.mes.gui.basic.table.view.EasyWorksSumTablePanel;
import com.peldato.mes.gui.basic.templates.dialog.StandardDialog;
import com.peldato.mes.gui.date.MesDateTimePicker;
import com.peldato.mes.util.exception.ItacMesException;
import com.peldato.resource.DateStringFormatter;
import com.peldato.resource.Resources;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTextField;

@SuppressWarnings("serial")
public class WFUserGrpDialog extends StandardDialog implements ActionListener, MouseListener, Resources.Basic, Resources.WorkFlow {
	/**
	 * Icon shown when the group has an info text attached; the next one is shown when it has none.
	 */
	private ImageIcon info_icon = resPool.getImageIcon(66451);
	private ImageIcon info_icon_dis = resPool.getImageIcon(66452);

	private String TXT_WORKFLOW_REF_OK = resPool.getString(58505);
	private String RELOAD = resPool.getString(58552);

	private String TXT_WORKFLOW_REF_NAME = resPool.getString(58672);
	private String TXT_WORKFLOW_LASTNAME = resPool.getString(58427);
	private String TXT_WORKFLOW_FIRSTNAME = resPool.getString(58756);

	private String TXT_TITEL1 = resPool.getString(69649);

	private String TXT_TITEL = resPool.getString(69650);
	private String TXT_LFDNO = resPool.getString(68163);
	private String TXT_LBL_BESCHREIBUNG = resPool.getString(68162);
	private String TXT_TEXT = resPool.getString(69648);
	private String TXT_LBL_CREATED = resPool.getString(69651);
	private String TXT_LBL_STAMP = resPool.getString(69652);
	private String TXT_BLOCKED = resPool.getString(58428);

	private JLabel lbl_Name = new JLabel();
	private JLabel lbl_Beschreibung = new JLabel();
	private JLabel lbl_Text = new JLabel();
	private JLabel lbl_Created = new JLabel();
	private JLabel lbl_Stamp = new JLabel();

	private EWTextField txt_Name = new EWTextField(true, String.class);
	private JTextField txt_Beschreibung = new JTextField();
	private JButton btn_Text = new JButton();
	private String format = DateStringFormatter.globalDateTimeFormat.toPattern();
	private MesDateTimePicker txt_Created = new MesDateTimePicker();
	private MesDateTimePicker txt_Stamp = new MesDateTimePicker();
	
	private JButton btn_add = new JButton();
	private JButton btn_remove = new JButton();
	private JButton btn_reset = new JButton();

	private JLabel lbl_Titel = new JLabel();

	/**
	 * Left table: personnel not yet in the group. Double-click adds.
	 */
	private EasyWorksSumTablePanel tbl_artSuche;
	/**
	 * Right table: current group members. Double-click removes.
	 */
	private EasyWorksSumTablePanel tbl_artDisplay;

	/**
	 * Cache of plant personnel with a positive persId, filled on the first reset and reused on
	 * later resets without another server call.
	 */
	private PersStamm[] hauptPersstamm;
	/**
	 * Cache of the group's members as loaded. MODE_NEW sets it to an empty array in usemode, so
	 * reset then skips the item fetch for a record that has no saved id.
	 */
	private PersStamm[] hauptAuswahl;

	/**
	 * Member array last handed to setData; it starts empty so the tables built in jbInit have zero
	 * rows.
	 */
	private PersStamm[] persRefDaten = new PersStamm[0];
	private PersStamm[] persRefMaster = new PersStamm[0];

	private boolean editMode = true;

	private long werkId;
	
	/**
	 * Header record being edited; the constructor creates one when none is passed.
	 */
	private WfUserGrp kopfDatenSatz;

	public static final int MODE_VIEW = 0;
	public static final int MODE_EDIT = 1;
	public static final int MODE_NEW = 2;

	/**
	 * With -1 or any value outside the three constants, usemode takes the default branch and
	 * editMode keeps its initial true, so the fields stay editable.
	 */
	int mode = -1;

	/**
	 * Construct the dialog
	 */
	public WFUserGrpDialog(int mode, long werkId, WfUserGrp akopfDatenSatz) {
		// Order matters: jbInit builds the tables, usemode runs before the reset click so MODE_NEW
		// has already emptied hauptAuswahl, and the reset click loads data through the RESET
		// branch of actionPerformed.
		super(MesContext.instance().getFrame());
		setTitle(TXT_TITEL1);
		this.mode = mode;
		this.werkId = werkId;
		this.kopfDatenSatz = akopfDatenSatz;
		// A new record gets both times set to now and the plant id; setData later needs both dates
		// to be non-null.
		if (kopfDatenSatz == null) {
			kopfDatenSatz = new WfUserGrp();
			kopfDatenSatz.setCreated(new Date());
			kopfDatenSatz.setStamp(new Date());
			kopfDatenSatz.setWerkId(werkId);
		}
		jbInit();
		usemode();
		btn_reset.doClick();
	}

	/**
	 * Looks up the service on every call; callers reach it inside try blocks that catch Throwable.
	 */
	BasicService basicService() throws LookupException {
		return ServiceLocator.getService(BasicService.class);
	}
	
	WorkflowService workflowService() throws LookupException {
		return ServiceLocator.getService(WorkflowService.class);
	}

	/**
	 * Populate the tables and fields with the current group data.
	 */
	private void setData() {

		((InnerTableModelCust) tbl_artDisplay.masterTable.getRealModel()).setData(persRefDaten);
		
		((InnerTableModelCust) tbl_artSuche.masterTable.getRealModel()).setData(filterAdisData(persRefMaster, persRefDaten));
		
		// Overwrites the name and description fields from the header record, so callers must copy
		// unsaved field edits into it first, as the info text branch does.
		txt_Name.setText(kopfDatenSatz.getName());
		txt_Beschreibung.setText(kopfDatenSatz.getDescription());
		// Any text id greater than zero counts as an attached info text.
		if (kopfDatenSatz.getWfTxtId() > 0) {
			btn_Text.setIcon(info_icon);
		} else {
			btn_Text.setIcon(info_icon_dis);
		}
		txt_Created.setTime(kopfDatenSatz.getCreated().getTime());
		txt_Stamp.setTime(kopfDatenSatz.getStamp().getTime());
		// In MODE_NEW this re-run also resets both time pickers to now and hauptAuswahl to empty,
		// so a later reset empties the member list again.
		usemode();
	}

	private void usemode() {
		switch (mode) {
			case MODE_VIEW:
				editMode = false;
				// View mode hides OK and reset and makes the text fields read-only. Add and remove
				// stay enabled, but the changes cannot be saved.
				btn_ok.setVisible(false);
				btn_reset.setVisible(false);
				break;

			case MODE_EDIT:
				editMode = true;
				break;

			case MODE_NEW:
				editMode = true;
				hauptAuswahl = new PersStamm[0];				
				txt_Created.setTime(System.currentTimeMillis());
				txt_Stamp.setTime(System.currentTimeMillis());
				break;

			default:
				break;
		}
		
		txt_Name.setEditable(editMode);
		txt_Beschreibung.setEditable(editMode);
		// Both times are display-only; the stamp is set to now when OK is pressed.
		txt_Created.setEnabled(false);
		txt_Stamp.setEnabled(false);
	}

	/**
	 * Enables or disables the add, remove, ok and reset buttons.
	 */
	public void enableButtons(boolean benutzbar) {
		// Toggles the add, remove, OK and reset buttons together.
		btn_add.setEnabled(benutzbar);
		btn_remove.setEnabled(benutzbar);

		btn_ok.setEnabled(benutzbar);
		btn_reset.setEnabled(benutzbar);
	}

	/**
	 * Component initialization
	 */
	private void jbInit() {
		btn_remove.setIcon(resPool.getImageIcon(67062));
		btn_add.setIcon(resPool.getImageIcon(67063));

		lbl_Name.setText(TXT_WORKFLOW_REF_NAME);
		lbl_Beschreibung.setText(TXT_LBL_BESCHREIBUNG);
		lbl_Text.setText(TXT_TEXT);
		lbl_Created.setText(TXT_LBL_CREATED);
		lbl_Stamp.setText(TXT_LBL_STAMP);
		lbl_Titel.setText(TXT_TITEL);
		lbl_Titel.setFont(new Font(FontConstants.EW_FONT_PROP, Font.BOLD, 12));
		lbl_Titel.setForeground(Color.blue);

		btn_Text.setMinimumSize(new Dimension(21, 25));
		btn_Text.setPreferredSize(new Dimension(21, 25));
		// Each action command string set here is matched literally in actionPerformed.
		btn_Text.setActionCommand("show infotext");
		btn_Text.addActionListener(this);

		btn_remove.setMinimumSize(new Dimension(25, 25));
		btn_remove.setPreferredSize(new Dimension(25, 25));
		btn_remove.setActionCommand("REMOVE_ITEM");

		btn_add.setMinimumSize(new Dimension(25, 25));
		btn_add.setPreferredSize(new Dimension(25, 25));
		btn_add.setActionCommand("ADD_ITEM");

		btn_reset.setActionCommand("RESET");
		btn_reset.setText(RELOAD);

		btn_ok.setActionCommand("OK");
		btn_ok.setText(TXT_WORKFLOW_REF_OK);

		addTop(lbl_Name, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
		addTop(lbl_Beschreibung, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
		addTop(lbl_Text, new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
		addTop(lbl_Created, new GridBagConstraints(0, 4, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
		addTop(lbl_Stamp, new GridBagConstraints(2, 4, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));

		addTop(txt_Name, new GridBagConstraints(1, 1, 3, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
		addTop(txt_Beschreibung, new GridBagConstraints(1, 2, 3, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
		addTop(btn_Text, new GridBagConstraints(1, 3, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
		addTop(txt_Created, new GridBagConstraints(1, 4, 1, 1, 0.5, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
		addTop(txt_Stamp, new GridBagConstraints(3, 4, 1, 1, 0.5, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));

		// Each table gets its own model instance wrapping the current (initially empty) array;
		// data is later swapped in through setData.
		tbl_artSuche = new EasyWorksSumTablePanel(new InnerTableModelCust(persRefMaster));
		tbl_artDisplay = new EasyWorksSumTablePanel(new InnerTableModelCust(persRefDaten));
		
		// Double-clicks on either table are routed to mouseClicked.
		tbl_artSuche.masterTable.addMouseListener(this);
		tbl_artDisplay.masterTable.addMouseListener(this);

		addMiddle(lbl_Titel, new GridBagConstraints(0, 0, 4, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));

		addMiddle(tbl_artSuche, new GridBagConstraints(0, 1, 1, 4, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
		// The empty labels above and below the add and remove buttons share the extra height
		// (weighty 0.5 each), keeping the buttons vertically centred between the tables.
		addMiddle(new JLabel(), new GridBagConstraints(2, 1, 1, 1, 0.0, 0.5, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));

		addMiddle(btn_add, new GridBagConstraints(2, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
		addMiddle(btn_remove, new GridBagConstraints(2, 3, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));

		addMiddle(new JLabel(), new GridBagConstraints(2, 4, 1, 1, 0.0, 0.5, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));

		addMiddle(tbl_artDisplay, new GridBagConstraints(3, 1, 1, 4, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));

		addBottom(btn_ok, 1, 0);
		addBottom(btn_reset, 2, 0);
		addBottom(btn_cancel, 3, 0);
		setSize(600, 700);

		btn_remove.addActionListener(this);
		btn_add.addActionListener(this);
		btn_reset.addActionListener(this);
		
		setLocationRelativeTo(owner);
		setModal(true);
	}

	public void mouseClicked(MouseEvent e) {
		// Double-clicks go through doClick on the add or remove button, so they run exactly the
		// same code path as pressing that button.
		if (e.getClickCount() == 2) {
			if (e.getSource() == tbl_artSuche.masterTable) {
				btn_add.doClick();
			} else if (e.getSource() == tbl_artDisplay.masterTable) {
				btn_remove.doClick();
			}
		}
	}

	public void mouseEntered(MouseEvent e) {}

	public void mouseExited(MouseEvent e) {}

	public void mousePressed(MouseEvent e) {}

	public void mouseReleased(MouseEvent e) {}
	
	/**
	 * Branches on the action command string; every branch except the early returns in OK ends in
	 * the superclass handler.
	 */
	public void actionPerformed(ActionEvent e) {
		String command = e.getActionCommand();

		if (command.equals("REMOVE_ITEM")) {
			// Remove collects the selected members' persIds as string keys, keeps every member
			// whose id is not among them, and refilters the left table from the full master array.
			// Example: members 5, 7, 9 with 7 selected become 5, 9, and 7 reappears on the left.
			int rows[] = tbl_artDisplay.masterTable.getSelectedRowsSorted();

			// collect the selected elements to remove
			HashMap<String, String> map = new HashMap<String, String>();
			for (int idx = 0; idx < rows.length; idx++) {
				PersStamm persRef = (PersStamm) ((InnerTableModelCust) tbl_artDisplay.masterTable.getRealModel()).getRecord(rows[idx]);
				map.put(persRef.getPersId() + "", "");
			}
			// remove elements from the list
			ArrayList<PersStamm> persRefList = new ArrayList<PersStamm>();
			PersStamm[] persRefData = ((InnerTableModelCust) tbl_artDisplay.masterTable.getRealModel()).getData();
			for (int idx = 0; idx < persRefData.length; idx++) {
				if (!map.containsKey(persRefData[idx].getPersId() + "")) {
					persRefList.add(persRefData[idx]);
				}
			}
			persRefData = new PersStamm[persRefList.size()];
			persRefData = persRefList.toArray(persRefData);

			((InnerTableModelCust) tbl_artDisplay.masterTable.getRealModel()).setData(persRefData);
			
			((InnerTableModelCust) tbl_artSuche.masterTable.getRealModel()).setData(filterAdisData(persRefMaster, ((InnerTableModelCust) tbl_artDisplay.masterTable.getRealModel()).getData()));
		} else if (command.equals("ADD_ITEM")) {
			// selected elements from the master table for add
			ArrayList<PersStamm> persRefVector = new ArrayList<PersStamm>();
			// Add appends the left table's selected rows after the current members and keeps only
			// the first entry for each persId, so existing members stay first. Example: members
			// [5] plus selected 3 and 7 become [5, 3, 7].
			ArrayList<PersStamm> persRefCollector = new ArrayList<PersStamm>();
			PersStamm[] persRefData = ((InnerTableModelCust) tbl_artDisplay.masterTable.getRealModel()).getData();
			persRefVector.addAll(Arrays.asList(persRefData));

			int[] rows = tbl_artSuche.masterTable.getSelectedRowsSorted();
			for (int idx = 0; idx < rows.length; idx++) {
				PersStamm adis = (PersStamm) ((InnerTableModelCust) tbl_artSuche.masterTable.getRealModel()).getRecord(rows[idx]);
				persRefVector.add(adis);
			}

			// remove double values
			HashMap<String, String> map = new HashMap<String, String>();

			Iterator<PersStamm> iter = persRefVector.iterator();
			while (iter.hasNext()) {
				PersStamm persRef = iter.next();
				if (!map.containsKey(persRef.getPersId() + "")) {
					map.put(persRef.getPersId() + "", "");
					persRefCollector.add(persRef);
				}
			}

			persRefData = new PersStamm[persRefCollector.size()];
			persRefData = persRefCollector.toArray(persRefData);

			((InnerTableModelCust) tbl_artDisplay.masterTable.getRealModel()).setData(persRefData);

			// refresh master table without selected elements
			PersStamm[] persData = ((InnerTableModelCust) tbl_artSuche.masterTable.getRealModel()).getData();
			((InnerTableModelCust) tbl_artSuche.masterTable.getRealModel()).setData(filterAdisData(persData, persRefData));
		} else if (command.equals("RESET")) {
			// Reset restores the cached lists, discarding any add or remove made in the tables
			// since they were loaded.
			try {
				if (hauptPersstamm == null) {
					// Hole alle Mitarbeiter der entsprechenden Werkes
					List<PersStamm> listi_schlecht = basicService().fetchAllPersStammByWerk(MesContext.instance().getSessionContext(), werkId);
										
					List<PersStamm> listi_gut = new ArrayList<PersStamm>(); 
					Iterator<PersStamm> iter =  listi_schlecht.iterator();
					 while (iter.hasNext()) {
						 PersStamm element = iter.next();
						 // Entries with a persId of zero or less are dropped from the available
						 // list.
						 if (element.getPersId() > 0) {
							 listi_gut.add(element);
						 }
					 }

					hauptPersstamm = new PersStamm[listi_gut.size()];
					hauptPersstamm = listi_gut.toArray(hauptPersstamm);
				}

				persRefMaster = hauptPersstamm;

				// Diese Daten kommen aus der DB
				// Hole alle Mitarbeiter der entsprechende Benutzergruppe
				if (hauptAuswahl == null) {
					// Members are fetched by the header id. Each item is turned into a PersStamm
					// carrying only persId, name and first name, which is all the table columns
					// and the save code read.
					List<WfUserGrpItem> listi_Pers = workflowService().wfGetWfUserGrpItemList(MesContext.instance().getSessionContext(), kopfDatenSatz.getId());
					List<PersStamm> listi_Auswahl = new ArrayList<PersStamm>(); 
					Iterator<WfUserGrpItem> iter =  listi_Pers.iterator();
					while (iter.hasNext()) {
						WfUserGrpItem element =  iter.next();		
						PersStamm persElement = new PersStamm();
						persElement.setName(element.getName());
						persElement.setPersId(element.getPersId());
						persElement.setVorname(element.getVorName());
						listi_Auswahl.add(persElement);
					}
					
					hauptAuswahl = new PersStamm[listi_Auswahl.size()];
					hauptAuswahl = listi_Auswahl.toArray(hauptAuswahl);
				}

				persRefDaten = hauptAuswahl;

				setData();
			} catch (Throwable th) {
				MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
			}
		}
		else if (command.equals("OK")) {

			// An empty name shows a message and returns, which also skips the superclass handling
			// of this event.
			if (txt_Name.getText().length() <= 0) {
				JOptionPane.showMessageDialog(this, resPool.getString(70052));
				return;
			}
			txt_Stamp.setTime(System.currentTimeMillis());

			persRefDaten = ((InnerTableModelCust) tbl_artDisplay.masterTable.getRealModel()).getData();
			try {
				// The group needs at least two members; zero or one shows a message and nothing is
				// saved.
				if (persRefDaten.length <= 1) {
					JOptionPane.showMessageDialog(this, resPool.getString(70782));
					return;
				}

				// für den WfGrpStamm
				long id = 0;

				kopfDatenSatz.setName(txt_Name.getText());
				kopfDatenSatz.setDescription(txt_Beschreibung.getText());
				kopfDatenSatz.setCreated(txt_Created.getDate());
				kopfDatenSatz.setStamp(txt_Stamp.getDate());
				// pers_id is narrowed to int before it is stored as the user id.
				kopfDatenSatz.setUserId(Long.valueOf(pers_id).intValue());
				try {
					// The header is saved first because every item needs the id it returns. An
					// ItacMesException shows the message for its resource id and aborts before any
					// item is saved.
					id = workflowService().wfSaveWfUserGrp(MesContext.instance().getSessionContext(), kopfDatenSatz).getId();
				} catch (ItacMesException mes) {
					JOptionPane.showMessageDialog(this, resPool.getString(mes.getResourceId()));
					return;
				}
				kopfDatenSatz.setId(id);

				ArrayList<WfUserGrpItem> toSave =  new ArrayList<WfUserGrpItem>();

				for (int i = 0; i < persRefDaten.length; i++) {
					
					
					WfUserGrpItem item = new WfUserGrpItem(); 
					// Item order numbers follow the right table's row order starting at zero:
					// three members get 0, 1 and 2.
					item.setLfdNr(i);
					item.setWfUserGrpId(id);
					item.setPersId(persRefDaten[i].getPersId());
					item.setName(persRefDaten[i].getName());			
					item.setVorName(persRefDaten[i].getVorname());
					
					toSave.add(item);
				}
				// Items go to the server as one list after the header save has succeeded.
				workflowService().wfSaveWfUserGrpItemList(MesContext.instance().getSessionContext(), toSave);
			} catch (Throwable th) {
				MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
			}
		} else if (command.equals("show infotext")) {
			// Opens the info text editor with the current text id, editable except in view mode,
			// and the group id; its exit state is read once setVisible returns.
			WFInfotextDialog dialog = new WFInfotextDialog(kopfDatenSatz.getWfTxtId(), mode != MODE_VIEW, 1, kopfDatenSatz.getId());
			dialog.setVisible(true);

			// Copies the visible field values into the header record, so the setData call below
			// does not overwrite the user's unsaved edits.
			kopfDatenSatz.setName(txt_Name.getText());
			kopfDatenSatz.setDescription(txt_Beschreibung.getText());
			kopfDatenSatz.setCreated(txt_Created.getDate());
			kopfDatenSatz.setStamp(txt_Stamp.getDate());
			
			// Only an OK exit saves the text and adopts the new text id, which switches the button
			// icon in setData.
			if (dialog.getExitBy() == WFInfotextDialog.OK_OPTION) {
				dialog.save(dialog.getNewText());
				kopfDatenSatz.setWfTxtId(dialog.getNewId());
			}

			// Taking the members from the right table keeps the current selection, since setData
			// writes persRefDaten back into that table.
			persRefDaten = ((InnerTableModelCust) tbl_artDisplay.masterTable.getRealModel()).getData();
			setData();
		}

		super.actionPerformed(e);
	}

	// Suche alle übereinstimmenden Werte in der ersten Daten Liste und
	// entferne sie.
	private PersStamm[] filterAdisData(PersStamm[] persData, PersStamm[] persRefData) {
		// Returns the entries of persData whose persId does not occur in persRefData, in their
		// original order, comparing ids as strings. Example: ids 1, 2, 3 against 2 give 1, 3; an
		// empty persRefData returns every entry in a new array.
		HashMap<String, String> map = new HashMap<String, String>();
		for (int idx = 0; idx < persRefData.length; idx++) {
			map.put(persRefData[idx].getPersId() + "", "");
		}

		ArrayList<PersStamm> persDataList = new ArrayList<PersStamm>();
		for (int idx = 0; idx < persData.length; idx++) {
			if (!map.containsKey(persData[idx].getPersId() + "")) {
				persDataList.add(persData[idx]);
			}
		}
		persData = new PersStamm[persDataList.size()];
		persData = persDataList.toArray(persData);

		return persData;
	}

	/**
	 * Inner table model subclass.
	 */
	private class InnerTableModelCust extends EasyWorksDefaultTableModel {
		PersStamm[] data = new PersStamm[0];
		/**
		 * Both tables share these four columns: row number, last name, first name and locked flag.
		 */
		private String[] columns = { TXT_LFDNO, TXT_WORKFLOW_LASTNAME, TXT_WORKFLOW_FIRSTNAME, TXT_BLOCKED };		
		/**
		 * Column widths in the same order as the columns.
		 */
		private int[] widths = { 20, 100, 100, 40 };
		
		public InnerTableModelCust(PersStamm[] artikelStammDaten) {
			super("WFUserGrpDialog");
			data = artikelStammDaten;
			createColumnModel2();
		}

		public void createColumnModel2() {
			for (int i = 0; i < columns.length; i++) {
				addColumn(columns[i], columns[i], i, widths[i]);
			}
		}

		public PersStamm[] getData() {
			return data;
		}

		/**
		 * A null array is replaced by an empty one so getRowCount and getValueAt never see null.
		 */
		public void setData(PersStamm[] artikelStammDaten) {
			if (artikelStammDaten == null) {
				artikelStammDaten = new PersStamm[0];
			}
			data = artikelStammDaten;
			// Notifies the table that all rows may have changed, so it repaints and re-reads the
			// row count.
			fireTableDataChanged();
		}

		public int getColumnCount() {
			return columns.length;
		}

		public int getRowCount() {
			return data.length;
		}

		// über diese Methode wird das Objekt der Zeile abgeholt
		// und kann später benutzt werden
		public Object getRecord(int row) {
			// Returns the PersStamm at that index of the model array; add and remove read the
			// selected rows through it.
			return data[row];
		}

		public Object getValueAt(int row, int col) {
			switch (col) {
				case 0:
					// Column 0 shows the 1-based row position, not the stored order number.
					return (row + 1);
				case 1:
					return data[row].getName();
				case 2:
					return data[row].getVorname();				
				case 3:
					return data[row].isLockedObj();
				default:
					// Unknown columns get a fresh empty Object rather than null.
					return new Object();
			}
		}
	}
}
