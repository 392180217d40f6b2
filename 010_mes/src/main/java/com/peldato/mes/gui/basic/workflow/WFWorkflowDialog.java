/*
 * Edits, views or creates one workflow definition: a header record (name, description, type,
 * validity, info text) and an ordered list of positions, which are saved together through
 * WorkflowService. The constructor builds a header and a snapshot copy of it, lays out the form in
 * jbInit, applies the mode in usemode and then fires the reset button once; that RESET path loads
 * the positions from the server a single time and fills the form and table from working copies.
 * Button commands all arrive in actionPerformed, which edits the inner table model, writes the
 * form back into the header and saves it. Header and position info texts are saved right away
 * through WFInfotextDialog, so their first texts are kept and written back on reset or cancel. The
 * inner table model keeps a group array parallel to the positions, rebuilt on every setData.
 */
package com.peldato.mes.gui.basic.workflow;

import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.date.GuiDateField;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.util.swing.EWComboBox;
import com.peldato.gui.util.swing.EWTextField;
import com.peldato.mes.core.domain.BasicService;
import com.peldato.mes.core.domain.WorkflowService;
import com.peldato.mes.core.domain.mig.dataobjects.workflow.WfPos;
import com.peldato.mes.core.domain.mig.dataobjects.workflow.WfRef;
import com.peldato.mes.core.domain.mig.dataobjects.workflow.WfTxt;
import com.peldato.mes.core.domain.mig.dataobjects.workflow.WfTyp;
import com.peldato.mes.core.domain.mig.dataobjects.workflow.WfUserGrp;
import com.peldato.mes.core.domain.mig.dataobjects.workflow.WfUserGrpItem;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.table.data.EasyWorksDefaultComboBoxData;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultTable;
import com.peldato.mes.gui.basic.table.view.renderer.EasyWorksDefaultCellMarker;
import com.peldato.mes.gui.basic.templates.dialog.StandardDialog;
import com.peldato.mes.gui.date.MesDateTimePicker;
import com.peldato.resource.Resources;
import com.peldato.util.date.Datum;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * ist ein Bearbeiten/Ansehendialog das anzeigt was ein workflow hat.
 * <p>
 * Zusätzlich werden Workflows gespeichert.
 * </p>
 */
public class WFWorkflowDialog extends StandardDialog implements ActionListener , Resources.Basic, Resources.WorkFlow {
	/**
	 * Active and inactive info icons, chosen for the header text button and for position text
	 * cells by whether a text id is set.
	 */
	private ImageIcon info_icon = resPool.getImageIcon(66451);
	private ImageIcon info_icon_dis = resPool.getImageIcon(66452);

	//Objekte fuer Internazionalisierung
	private String TXT_WORKFLOW_REF_OK = resPool.getString(58505);
	private String RELOAD = resPool.getString(58552);
	private String TXT_WORKFLOW_REF_NAME = resPool.getString(58672);
	private String TXT_LBL_CREATED = resPool.getString(69651);
	private String TXT_LBL_STAMP = resPool.getString(69652);
	private String TXT_VALID_FROM = resPool.getString(58653);
	private String TXT_VALID_TO = resPool.getString(58601);
	private String TXT_TYP = resPool.getString(69646);
	private String TXT_VERS = resPool.getString(69647);
	private String TXT_TITEL1 = resPool.getString(69655);
	private String TXT_Utilities_NEW = resPool.getString(69656);
	private String TXT_APP_BTN_ADD = resPool.getString(58682);
	private String TXT_APP_BTN_REMOVE = resPool.getString(69653);
	private String TXT_APP_BTN_UP = resPool.getString(69489);
	private String TXT_APP_BTN_DOWN = resPool.getString(69490);
	private String TXT_APP_BTN_PRINT = resPool.getString(58622);
	private String TXT_APP_LFDNR = resPool.getString(68163);
	private String TXT_APP_BESCHREIBUNG = resPool.getString(68162);
	private String TXT_APP_TEXT = resPool.getString(69648);
	private String TXT_COL_USE_GRP = resPool.getString(69496);
	private String TXT_COL_SIGNUP = resPool.getString(69494);
	private String TXT_APP_COL_AKTION = resPool.getString(69644);
	/**
	 * Message shown when OK finds a position whose user group id is 0.
	 */
	private String TXT_APP_ERROR_POS_USER_GRP_REQUIRED = resPool.getString(69654);
	// GUI Components
	private JLabel lbl_Name = new JLabel();
	private JLabel lbl_Beschreibung = new JLabel();
	private JLabel lbl_Text = new JLabel();
	private JLabel lbl_Created = new JLabel();
	private JLabel lbl_Stamp = new JLabel();
	private JLabel lbl_ValidFrom = new JLabel();
	private JLabel lbl_ValidTo = new JLabel();
	private JLabel lbl_Typ = new JLabel();
	private JLabel lbl_Vers = new JLabel();
	
	/**
	 * Editable only while editMode is on and the header is unreleased, as set in usemode.
	 */
	private EWTextField txt_Name = new EWTextField(true, String.class);
	/**
	 * Built in jbInit from WfTyp.getWfTypeList(); its selected index is read and written as the
	 * workflow type number.
	 */
	private EWComboBox cbo_wf_typ;
	private EWTextField txt_Wf_Version = new EWTextField(false, String.class);
	private EWTextField txt_Beschreibung = new EWTextField(false, String.class);
	private MesDateTimePicker txt_Created = new MesDateTimePicker();
	private MesDateTimePicker txt_Stamp = new MesDateTimePicker();
	private MesDateTimePicker txt_ValidFrom = new MesDateTimePicker();
	private MesDateTimePicker txt_ValidTo = new MesDateTimePicker();
	private JButton btn_Text = new JButton();

	private JButton btn_add = new JButton();
	private JButton btn_remove = new JButton();
	private JButton btn_reset = new JButton();
	private JButton btn_up = new JButton();
	private JButton btn_down = new JButton();
	private JButton btn_print = new JButton();

	/**
	 * Working copies of the positions; replaced by clones on RESET and read back from the table
	 * model before OK or an info text edit.
	 */
	private WfPos[] posDaten;
	/**
	 * Positions as loaded from the server; loaded once and only cloned afterwards, so RESET always
	 * returns to them.
	 */
	private WfPos[] initposDaten;
	private List<WfUserGrp> userGrp; //die es gibt und fuer useritems
	/**
	 * Keys are the group id as a String, for example "7"; values are the sorted user lists built
	 * in getUser.
	 */
	private HashMap allUserPerGrp = new HashMap(); //pro gruppe die passenden user
	/**
	 * False only in MODE_VIEW; together with the released flag it decides whether the name field
	 * is editable.
	 */
	private boolean editMode = true;
	/**
	 * Header being edited; replaced by a fresh clone of initDatenSatz on each RESET.
	 */
	private WfRef kopfDatenSatz;
	/**
	 * Snapshot of the header that RESET copies from; OK and the info text handler also take the
	 * stamp from it, and the validFrom listener takes the creation date from it.
	 */
	private WfRef initDatenSatz;
	/**
	 * The code also tests mode against the literal 0, which is MODE_VIEW.
	 */
	public static final int MODE_VIEW = 0;
	public static final int MODE_EDIT = 1;
	public static final int MODE_NEW = 2;
	public static final int MODE_EDIT_LIGHT = 3;
	/**
	 * One timestamp for the whole dialog, so the created, stamp and valid-from defaults all match.
	 */
	private Date now = new Date();
	/**
	 * Can change after construction: usemode turns MODE_EDIT into MODE_EDIT_LIGHT for a released
	 * header, and the table model reads the changed value.
	 */
	int mode = -1;
	long werkId;
	/**
	 * Text of the header info text before its first edit; stays null until the text dialog has
	 * been opened once.
	 */
	private String oldHeaderInfoText;
	/**
	 * Position info texts before their first edit, keyed by the text id the cell held at that
	 * time.
	 */
	private HashMap<Long, String> oldPosInfoText = new HashMap<Long, String>();
	private boolean validFromListenerAdded = false;

	/**
	 * @param mode MODE_VIEW oder MODE_EDIT,MODE_EDIT_LIGHT oder MODE_NEW 
	 * @param werkId 
	 * @param headerRecord wenn null wird ein neuer Datensatz angelegt
	 */
	public WFWorkflowDialog(int mode, long werkId, WfRef headerRecord) {
        super(MesContext.instance().getFrame());
        this.setTitle(TXT_TITEL1);
        this.mode = mode;
        kopfDatenSatz = headerRecord;
        this.werkId = werkId;
        // Without a header record a blank one is made: created, stamp and valid-from now, valid-to
        // Datum.getLastDate(), type 0, version -1 and the given werkId.
        if (kopfDatenSatz == null) {
        	kopfDatenSatz = new WfRef();
        	kopfDatenSatz.setCreated(now);
        	kopfDatenSatz.setStamp(now);
        	kopfDatenSatz.setValidFrom(now);
        	kopfDatenSatz.setValidTo(Datum.getLastDate());
        	kopfDatenSatz.setWfTyp(0);
        	kopfDatenSatz.setWfVers(-1);
        	kopfDatenSatz.setWerkId(werkId);
        }
        // A new workflow always starts its validity now, even when it was built from an existing
        // header.
        if (mode == MODE_NEW) {
        	kopfDatenSatz.setValidFrom(now);
        	kopfDatenSatz.setValidTo(Datum.getLastDate());
        }
        

        // If clone throws, initDatenSatz stays the empty WfRef made on the line before and RESET
        // later copies that.
        try {
			initDatenSatz = new WfRef();
			initDatenSatz.clone(kopfDatenSatz);
		} catch (Exception e) {
			e.printStackTrace(); //technicsher fehler beim klonen sollte nicht sein
		}
		// Only the snapshot gets id 0, version -1 and released 0. RESET copies the snapshot into
		// the header, so a header saved by OK in MODE_NEW carries these values.
		if (mode == MODE_NEW) {
        	initDatenSatz.setCreated(now);
			initDatenSatz.setStamp(now);
			initDatenSatz.setWfVers(-1);
			initDatenSatz.setReleased(0);
			initDatenSatz.setId(0);
        }
		

        // The order matters: jbInit creates cbo_wf_typ and the table, usemode needs both, and the
        // reset click needs the table model.
        jbInit();
        usemode();
        // Runs the RESET branch of actionPerformed, which loads the positions and fills the form;
        // oldHeaderInfoText is still null and oldPosInfoText empty, so nothing is restored yet.
        btn_reset.doClick();        
    }
	
	/**
	 * Both lookups go through ServiceLocator on every call; nothing is cached here.
	 */
	private BasicService basicService() throws LookupException{
		return ServiceLocator.getService(BasicService.class);
	}
	private WorkflowService workflowService() throws LookupException{
		return ServiceLocator.getService(WorkflowService.class);
	}
	
	/**
	 * Writes kopfDatenSatz and posDaten into the form and table. It overwrites every field, so
	 * callers must copy unsaved form edits into the header first, as the info text handler does.
	 */
	private void setData() {
		((InnerTableModelCust) table.getRealModel()).setData(posDaten);
	if (kopfDatenSatz.getWfTxtId() > 0) {
		btn_Text.setIcon(info_icon);
	} else {
		btn_Text.setIcon(info_icon_dis);
	}
	// Version -1 marks a header that was never saved and shows the "new" text instead of a number.
	if (kopfDatenSatz.getWfVers() == -1) {
		txt_Wf_Version.setText(TXT_Utilities_NEW);
	} else {
		txt_Wf_Version.setText(kopfDatenSatz.getWfVers() + "");
	}
	txt_Name.setText(kopfDatenSatz.getName());
	txt_Beschreibung.setText(kopfDatenSatz.getDescription());
	txt_Created.setTime(kopfDatenSatz.getCreated().getTime());
	txt_Stamp.setTime(kopfDatenSatz.getStamp().getTime());

	txt_ValidFrom.setTime(kopfDatenSatz.getValidFrom().getTime());
	// The listener is registered only on the first call of setData.
	if (!validFromListenerAdded) {
	validFromListenerAdded = true;
	// Clamps the valid-from picker to the snapshot's creation date: picking a day before creation
	// snaps it back to the creation date.
	txt_ValidFrom.addChangeListener(new ChangeListener() {

		@Override
		public void stateChanged(ChangeEvent e) {
			//validFrom muss mindestens dem Erstellungsdatum entsprechen
			if (txt_ValidFrom.getDate().before(initDatenSatz.getCreated()))
				txt_ValidFrom.setDate(initDatenSatz.getCreated());

		}
	});
	}
	txt_ValidTo.setTime(kopfDatenSatz.getValidTo().getTime());
	// The stored type is taken as a combo index, matching OK, which stores getSelectedIndex().
	cbo_wf_typ.setSelectedIndex(new Long(kopfDatenSatz.getWfTyp()).intValue());
	// Reapplied because setData runs again after each reset and info text edit.
	usemode();
}
	/**
	 * Turns mode into visible and enabled states. MODE_EDIT with released != 0 becomes
	 * MODE_EDIT_LIGHT and falls through into that case; unreleased MODE_EDIT breaks out with full
	 * editing. The lines after the switch apply in every mode.
	 */
	private void usemode(){
		switch (mode) {
			case MODE_EDIT:
				// No break on purpose: a released header is edited in the light mode.
				if(kopfDatenSatz.getReleased() != 0){//EditModus wenn Eintrag schon freigegeben wurde:
					mode=MODE_EDIT_LIGHT;
				}else{
					break;
				}
			// Light mode keeps OK and reset but hides the position list buttons and fixes the
			// type.
			case MODE_EDIT_LIGHT:
				mode=MODE_EDIT_LIGHT;
				editMode = true;
				btn_add.setVisible(false);
				btn_remove.setVisible(false);
				btn_up.setVisible(false);
				btn_down.setVisible(false);
				cbo_wf_typ.setEnabled(false);
				
				break;
			// View mode hides OK and reset and locks the description, type and validity fields.
			case MODE_VIEW:
				editMode = false;
				btn_ok.setVisible(false);
				btn_reset.setVisible(false);
				btn_add.setVisible(false);
				btn_remove.setVisible(false);
				btn_up.setVisible(false);
				btn_down.setVisible(false);
				txt_Beschreibung.setEditable(false);
				cbo_wf_typ.setEnabled(false);
				txt_ValidFrom.setEnabled(false);
				txt_ValidTo.setEnabled(false);
				break;
			// The stamp picker shows now, the time the new header is built with.
			case MODE_NEW:
				editMode = true;
				txt_Stamp.setTime(now.getTime());
				break;
			default:
				break;
			}
			// Only an unreleased header can be renamed, whatever the mode; created and stamp are
			// never editable here.
			txt_Name.setEditable(editMode && kopfDatenSatz.getReleased() == 0);
			txt_Created.setEnabled(false);
			txt_Stamp.setEnabled(false);
	}
	
	public EasyWorksDefaultTable getTable(){
		return table;
	}
	
	/**
	 * Sets icons, texts and action commands, lays out the form in rows 1 to 6 (labels in columns 0
	 * and 2, fields in columns 1 and 3), builds the position table and sets the dialog modal.
	 * btn_ok, btn_cancel, table, owner, pers_id and resPool are inherited.
	 */
	private void jbInit() {
		//Button Icons holen
		btn_remove.setIcon(resPool.getImageIcon(67063));
		btn_add.setIcon(resPool.getImageIcon(67062));
		btn_up.setIcon(resPool.getImageIcon(67070));
		btn_down.setIcon(resPool.getImageIcon(67071));
		//ToolTips setzen
		btn_remove.setToolTipText(TXT_APP_BTN_REMOVE);
		btn_add.setToolTipText(TXT_APP_BTN_ADD);
		btn_up.setToolTipText(TXT_APP_BTN_UP);
		btn_down.setToolTipText(TXT_APP_BTN_DOWN);

		txt_Wf_Version.setEditable(false);
		// The combo's order defines the type numbers stored in the header.
		cbo_wf_typ = new EWComboBox(new Vector(WfTyp.getWfTypeList()), false);

		lbl_Name.setText(TXT_WORKFLOW_REF_NAME);
		lbl_Beschreibung.setText(TXT_APP_BESCHREIBUNG);
		lbl_Text.setText(TXT_APP_TEXT);
		lbl_Created.setText(TXT_LBL_CREATED);
		lbl_Stamp.setText(TXT_LBL_STAMP);
		lbl_ValidFrom.setText(TXT_VALID_FROM);
		lbl_ValidTo.setText(TXT_VALID_TO);
		lbl_Typ.setText(TXT_TYP);
		lbl_Vers.setText(TXT_VERS);
		
		btn_up.setMinimumSize(new Dimension(25, 25));
		btn_up.setPreferredSize(new Dimension(25, 25));
		btn_up.setActionCommand("MOVE_ITEM_UP");
		btn_up.addActionListener(this);
		
		btn_down.setMinimumSize(new Dimension(25, 25));
		btn_down.setPreferredSize(new Dimension(25, 25));
		btn_down.setActionCommand("MOVE_ITEM_DOWN");
		btn_down.addActionListener(this);

		btn_Text.setMinimumSize(new Dimension(21, 25));
		btn_Text.setPreferredSize(new Dimension(21, 25));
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
		
		btn_print.setActionCommand("PRINT");
		btn_print.setText(TXT_APP_BTN_PRINT);
		
		btn_ok.setActionCommand("OK");
		btn_ok.setText(TXT_WORKFLOW_REF_OK);
		
		// Name and description span three columns; created and stamp share row 4 with weight 0.5
		// each.
		addTop(lbl_Name, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
		            ,GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
		
		addTop(lbl_Beschreibung, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0
		            ,GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
		
		addTop(lbl_Text, new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0
				, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));

		addTop(lbl_Created, new GridBagConstraints(0, 4, 1, 1, 0.0, 0.0
						, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
	
		addTop(lbl_Stamp, new GridBagConstraints(2, 4, 1, 1, 0.0, 0.0
						, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));

		addTop(lbl_ValidFrom, new GridBagConstraints(0, 5, 1, 1, 0.0, 0.0
				, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
		addTop(lbl_ValidTo, new GridBagConstraints(2, 5, 1, 1, 0.0, 0.0
				, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));

		addTop(lbl_Typ, new GridBagConstraints(0, 6, 1, 1, 0.0, 0.0
				, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
		
		addTop(lbl_Vers, new GridBagConstraints(2, 6, 1, 1, 0.0, 0.0
				, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));

		//Components
		addTop(txt_Name, new GridBagConstraints(1, 1, 3, 1, 0.0, 0.0
		                ,GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
		
		addTop(txt_Beschreibung, new GridBagConstraints(1, 2, 3, 1, 1.0, 0.0
		            ,GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
		
		addTop(btn_Text, new GridBagConstraints(1, 3, 1, 1, 0.0, 0.0
				, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));

		addTop(txt_Created, new GridBagConstraints(1, 4, 1, 1, .5, 0.0
						, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
		
		addTop(txt_Stamp, new GridBagConstraints(3, 4, 1, 1, .5, 0.0
						, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
	
		addTop(txt_ValidFrom, new GridBagConstraints(1, 5, 1, 1, 0.0, 0.0
				, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
		
		addTop(txt_ValidTo, new GridBagConstraints(3, 5, 1, 1, 0.0, 0.0
				, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));

		addTop(cbo_wf_typ, new GridBagConstraints(1, 6, 1, 1, 0.0, 0.0
				, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
		
		addTop(txt_Wf_Version, new GridBagConstraints(3, 6, 1, 1, 0.0, 0.0
				, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));

		//Liste mit den Positionen
		this.createSumTable(new InnerTableModelCust(posDaten));

		// Add and remove sit in one row above the table, up and down in a column beside it.
		JPanel halter_hor = new JPanel();
		JPanel halter_ver = new JPanel();
        halter_hor.setLayout(new GridBagLayout());
        halter_ver.setLayout(new GridBagLayout());
		
        halter_hor.add(btn_add, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0,
                GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0, 5, 0, 0), 0, 0));
        halter_hor.add(btn_remove, new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0,
                GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0, 5, 0, 0), 0, 0));
        addMiddle(halter_hor, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0,
                GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        
        halter_ver.add(btn_up, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0,
                GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(5, 0, 0, 0), 0, 0));
        halter_ver.add(btn_down, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0,
                GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(5, 0, 0, 0), 0, 0));
        addMiddle(halter_ver, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0,
                GridBagConstraints.NORTH, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));

		// OK, print, reload and cancel go into the bottom bar from left to right.
		addBottom(btn_ok, 1, 0);
		addBottom(btn_print, 2, 0);
		addBottom(btn_reset, 3, 0);
		addBottom(btn_cancel, 4, 0);

		this.setSize(600, 700);

		// Every button routes to actionPerformed and is told apart by its action command.
		btn_remove.addActionListener(this);
		btn_add.addActionListener(this);
		btn_print.addActionListener(this);
		btn_reset.addActionListener(this);
        setLocationRelativeTo(owner);

		// Modal, so the dialog blocks its caller until it is closed.
		this.setModal(true);

	}

	/**
	 * Dispatches on the action command. Each branch that doesn't return early ends with
	 * super.actionPerformed.
	 */
	public void actionPerformed(ActionEvent e) {
		String command = e.getActionCommand();
		
		if (command.equals("REMOVE_ITEM")){
			// With nothing selected there is nothing to remove; the model renumbers the remaining
			// positions.
			int[] row = table.getSelectedRowsSorted();
			if (row.length == 0) {
				return;
			}
			((InnerTableModelCust)table.getRealModel()).removeEntryAt(row);
		}else if (command.equals("ADD_ITEM")){
			((InnerTableModelCust)table.getRealModel()).addNewEntry();
		}else if (command.equals("MOVE_ITEM_UP")){
			// A row of 0 is already on top and -1 means no selection; after the move the selection
			// follows the row up.
			int row = table.getSelectedRowSorted();
			if (row <= 0) {
				return;
			}
			((InnerTableModelCust)table.getRealModel()).moveEntry(true, row);
			if (row > 0) {
				table.setRowSelected(row - 1);
			}
		}else if (command.equals("MOVE_ITEM_DOWN")){
			// The model itself ignores a move down on the last row; the selection moves only when
			// a row below exists.
			int row = table.getSelectedRowSorted();
			if (row == table.getRowCount() || row < 0) {
				return;
			}
			
			((InnerTableModelCust)table.getRealModel()).moveEntry(false, row);
			if (row < table.getRowCount() - 1) {
				table.setRowSelected(row + 1);
			}
		}else if (command.equals("RESET")){
			// Before reloading, the header info text is written back to its first text and the
			// header takes the id returned by that save.
			if (oldHeaderInfoText != null) {
				WFInfotextDialog dialog = new WFInfotextDialog(kopfDatenSatz.getWfTxtId(), mode == 0 ? false : true, 2, kopfDatenSatz.getId());
				dialog.save(oldHeaderInfoText);
				kopfDatenSatz.setWfTxtId(dialog.getNewId());
			}
			Long actKey = null;
			// Each edited position text is written back to the text stored for its original id.
			Iterator<Long> keyIter = oldPosInfoText.keySet().iterator();
			while (keyIter.hasNext()) {
				actKey = keyIter.next();
				WFInfotextDialog dialog = new WFInfotextDialog(actKey, mode == 0 ? false : true, 2, 0);
				dialog.save(oldPosInfoText.get(actKey));
			}
			try {
				// The header goes back to a copy of the snapshot, so later edits leave
				// initDatenSatz untouched.
				kopfDatenSatz = new WfRef();
				kopfDatenSatz.clone(initDatenSatz);
				// kopfDatenSatz.getId() is 0 for a new header; the result is cached in
				// initposDaten, so later resets don't call the server.
				if(initposDaten == null){//Positionen einmalig vom Server laden
					List<WfPos> listi_gut = workflowService().wfGetWfPosList(MesContext.instance().getSessionContext(), kopfDatenSatz.getId());
					initposDaten = listi_gut.toArray(new WfPos[0]);
				}
				
				// Positions are cloned one by one so table edits change posDaten and leave
				// initposDaten as loaded; a failed clone leaves an empty WfPos in that slot.
				posDaten = new WfPos[initposDaten.length];
				for (int i = 0; i < initposDaten.length; i++) {
					try {
						posDaten[i] = new WfPos();
						posDaten[i].clone(initposDaten[i]);
					} catch (Exception ex) {
						ex.printStackTrace(); //technischer fehler sollte nicht sein
					}
				}
				// A load failure goes to the exception handler, and setData is then skipped.
				setData();
			}
			catch(Throwable th) {
				MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
			}
		}else if (command.equals("OK")) {
			// An empty name stops OK with a message before anything is saved or passed to the base
			// dialog.
			if(txt_Name.getText().length() <= 0) {
		        JOptionPane.showMessageDialog(this, resPool.getString(70052));
				return;
			}
			// An open cell editor is stopped first, so its value reaches the model before getData
			// reads it.
			if (table.getCellEditor() != null) {
				//falls in einer editierbaren zelle grad noch eine aktion läuft wird die aktion beendet und der wert kommt dann in posDaten
				table.getCellEditor().stopCellEditing();
			}
			// The model's array is taken as it is, with the current order and posNr values from
			// add, remove and move.
			posDaten = ((InnerTableModelCust) table.getRealModel()).getData();
			try {
				long id = 0;
				 //Kopfdaten setzen
		        kopfDatenSatz.setName(txt_Name.getText());
		        kopfDatenSatz.setDescription(txt_Beschreibung.getText());
		        kopfDatenSatz.setCreated(txt_Created.getDate());
		        // The stamp comes from the snapshot, not from the picker, which usemode disables.
		        kopfDatenSatz.setStamp(initDatenSatz.getStamp()); 
		        kopfDatenSatz.setWfTyp(cbo_wf_typ.getSelectedIndex());
		        kopfDatenSatz.setValidFrom(txt_ValidFrom.getDate());
		        kopfDatenSatz.setValidTo(txt_ValidTo.getDate());
		        // The current user is taken from the inherited pers_id.
		        kopfDatenSatz.setUserId(new Long(pers_id).intValue());

				// A position without a user group (id 0) stops the save with an error before
				// anything is sent, so no header is saved without its positions.
				for (int i = 0; i < posDaten.length; i++) {
					if (posDaten[i].getWfUserGrpId() == 0) {
						StandardDialog.showErrorMessage(owner, TXT_TITEL1, TXT_APP_ERROR_POS_USER_GRP_REQUIRED);
						return;
					}
				}
				// The header is saved first because the positions need its id; the returned id is
				// also written into kopfDatenSatz.
				id = workflowService().wfSaveWfRef(MesContext.instance().getSessionContext(), kopfDatenSatz).getId();
				kopfDatenSatz.setId(id);
				// With no positions, only the header is saved.
				if(posDaten.length > 0) {
					
					ArrayList<WfPos> toSave=new ArrayList<>();
					
					for(int i = 0; i < posDaten.length; i++) {
						posDaten[i].setWfRefId(id);
						toSave.add(posDaten[i]);
					}
					
					// All positions go to the server in one call, each with the new header id set.
					workflowService().wfSaveWfPos(MesContext.instance().getSessionContext(), id, toSave);
				}
			}
			catch(Throwable th) {
				MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
			}
		}else if (command.equals("show infotext")) {
			// The text is editable only for an unreleased header outside MODE_VIEW.
			boolean editable = kopfDatenSatz.getReleased() == 0 && mode != 0 ? true : false; 
			WFInfotextDialog dialog = new WFInfotextDialog(kopfDatenSatz.getWfTxtId(), editable, 2, kopfDatenSatz.getId());
			dialog.setVisible(true);
			// Only the first opening records the text, so reset and cancel restore the text the
			// dialog started with.
			if (oldHeaderInfoText == null) {
				oldHeaderInfoText = dialog.getOldText();
			}
			// The form values go into the header before setData rewrites the form from it; without
			// this, typed changes to these fields would be lost.
			kopfDatenSatz.setName(txt_Name.getText());
			kopfDatenSatz.setDescription(txt_Beschreibung.getText());
			kopfDatenSatz.setCreated(txt_Created.getDate());
			kopfDatenSatz.setStamp(initDatenSatz.getStamp());
			// Only an OK exit saves the text, and the header then takes the id returned by that
			// save.
			if (dialog.getExitBy() == WFInfotextDialog.OK_OPTION) {
				dialog.save(dialog.getNewText());
				kopfDatenSatz.setWfTxtId(dialog.getNewId());
			}

			kopfDatenSatz.setWfTyp(cbo_wf_typ.getSelectedIndex());
			kopfDatenSatz.setValidFrom(txt_ValidFrom.getDate());
			kopfDatenSatz.setValidTo(txt_ValidTo.getDate());
			// Table edits are kept by reading the model's array before setData hands it back.
			posDaten = ((InnerTableModelCust) table.getRealModel()).getData();
			setData();
		}else if ("PRINT".equals(command)) {
			exportToHtml();
		}else if ("Abbrechen".equals(command))	{
				// Cancel writes back the first header and position texts in the same way as RESET,
				// before the base dialog handles the event.
				if (oldHeaderInfoText != null) {
					WFInfotextDialog dialog = new WFInfotextDialog(kopfDatenSatz.getWfTxtId(), mode == 0 ? false : true, 2, kopfDatenSatz.getId());
					dialog.save(oldHeaderInfoText);
					kopfDatenSatz.setWfTxtId(dialog.getNewId());
				}
				Long actKey = null;
				Iterator<Long> keyIter = oldPosInfoText.keySet().iterator();
				while (keyIter.hasNext()) {
					actKey = keyIter.next();
					WFInfotextDialog dialog = new WFInfotextDialog(actKey, mode == 0 ? false : true, 2, 0);
					dialog.save(oldPosInfoText.get(actKey));
				}
		}
		// Also reached for commands no branch handles, so the base dialog sees them.
		super.actionPerformed(e);
	}

	/**
	 * gibt die Workflow-Usergruppen des Werks zurueck, sie werden nur einmal geladen
	 * @return die Usergruppen
	 */
	public List<WfUserGrp> getUserGrp() {
		// Loads the plant's groups on the first call only. If the load fails the field stays null,
		// the method returns null and the next call tries again.
		if (userGrp == null)
			try {
				userGrp = workflowService().wfGetWfUserGrpList(MesContext.instance().getSessionContext(), werkId);
			} catch (Throwable th) {
				MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
			}
		return userGrp;
	}

	/**
	 * Builds bold-labelled lines from the header fields and, if the header has an info text, its
	 * lines under a heading, then hands them with the dialog title to the table's transfer data.
	 */
	public void exportToHtml() {
		Vector<String> text = new Vector<String>();
		// The formatter of a fresh picker's field is used so printed dates follow the picker's
		// date format.
		SimpleDateFormat sdf =  ((GuiDateField) (new MesDateTimePicker().getPickerField())).getFormatter();
		String bstart = "<b>";
		String bend = "</b>";
		text.add(bstart + TXT_WORKFLOW_REF_NAME + bend + ": " + kopfDatenSatz.getName());
		text.add(bstart + TXT_APP_BESCHREIBUNG + bend + ": " + kopfDatenSatz.getDescription());
		text.add(bstart + TXT_TYP + bend + ": " + WfTyp.getWfTypBez(kopfDatenSatz.getWfTyp()));
		text.add(bstart + TXT_VERS + bend + ": " + kopfDatenSatz.getWfVers());
		text.add(bstart + TXT_VALID_FROM + bend + ": " + sdf.format(kopfDatenSatz.getValidFrom()));
		text.add(bstart + TXT_VALID_TO + bend + ": " + sdf.format(kopfDatenSatz.getValidTo()));

		// Only a header with a text id above 0 has info text to load; a load failure skips the
		// text but the export still runs.
		if(kopfDatenSatz.getWfTxtId() > 0){
			try {
				WfTxt textObj = workflowService().wfGetWfTxt(MesContext.instance().getSessionContext(), kopfDatenSatz.getWfTxtId());
				List<String> textList = textObj.getWfTextList();
				if(textList.size() > 0) {
					text.add(bstart + resPool.getString(57896) + bend);
					Iterator<String> iter = textList.iterator();
					while(iter.hasNext()) {
						String element =iter.next();
						text.add(element);
					}
				}
			}
			catch(Throwable th) {
				MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
			}
		}

		// A blank line closes the header block.
		text.add("");
		
		String title = resPool.getString(69655);
		getTable().getTransferData(title, text).exportToApplication("");
	}

	/**
	 * Returns a group's users sorted by last name and then first name, ignoring case, with the
	 * group name as the first entry; results are cached per group in allUserPerGrp.
	 */
	protected ArrayList getUser(WfUserGrp usergruppe) {

		ArrayList user =(ArrayList) allUserPerGrp.get(""+usergruppe.getId());
		if (user ==null){
			// The list is cached before the server call, so after a failed load the same empty or
			// partial list is returned from then on and not reloaded.
			user =new ArrayList();
			allUserPerGrp.put(""+usergruppe.getId(), user);
			try {
				user.addAll(workflowService().wfGetWfUserGrpItemList(MesContext.instance().getSessionContext(), usergruppe.getId()));
				Collections.sort(user,new Comparator<WfUserGrpItem>() {
					public int compare(WfUserGrpItem o1, WfUserGrpItem o2) {
						int result=o1.getName().compareToIgnoreCase(o2.getName());
						if (result==0){
							result=o1.getVorName().compareToIgnoreCase(o2.getVorName());
						}
						return result;
					}
				});
				// The list then holds a String at index 0 followed by the WfUserGrpItem objects.
				user.add(0, usergruppe.getName());//Usergruppenname ganz oben
			} catch (Throwable th) {
				MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
			}
		}
		return user;
	}
	/**
	 * Table model over a WfPos array. Columns 0 to 6 are position number, name, description, user
	 * group, info text marker, signup and required state; which ones can be edited depends on the
	 * dialog's mode.
	 */
	private class InnerTableModelCust extends EasyWorksDefaultTableModel {

		/**
		 * Never null: setData turns null into an empty array.
		 */
		WfPos[] data = new WfPos[0];
		private String[] columns = {
				TXT_APP_LFDNR,
				TXT_WORKFLOW_REF_NAME,
				TXT_APP_BESCHREIBUNG,
				TXT_COL_USE_GRP,
				TXT_APP_TEXT,
				TXT_COL_SIGNUP,
				TXT_APP_COL_AKTION};
		/**
		 * One width per entry of columns, matched by index.
		 */
		private int[] widths = {40,80,200,92,60,150,90};
		/**
		 * usergrp[i] is the group of data[i], or null if no group in getUserGrp() has its id;
		 * setData rebuilds it.
		 */
		private WfUserGrp[] usergrp = new WfUserGrp[0];
		/**
		 * Called from jbInit while posDaten is still null, so the table starts empty.
		 */
		public InnerTableModelCust(WfPos[] artikelStammDaten) {
			super("WFWorkflowDialog");
			createColumnModel2();
			setData(artikelStammDaten);

		}

		public void createColumnModel2() {
			for (int i = 0; i < columns.length; i++) {
				addColumn(columns[i], columns[i], i, widths[i]);
			}
		}

		public WfPos[] getData() {
			return data;
		}

		/**
		 * Stores the array and rebuilds the parallel group array. Every change in the model ends
		 * here, so the two arrays always have the same length.
		 */
		public WfPos[] setData(WfPos[] artikelStammDaten) {
			if (artikelStammDaten == null) {
				artikelStammDaten = new WfPos[0];
			}
			this.usergrp = new WfUserGrp[artikelStammDaten.length];
			for (int i = 0; i < artikelStammDaten.length; i++) {
				long id = artikelStammDaten[i].getWfUserGrpId();
				// Linear search through the plant's groups; a position with group id 0 matches
				// none and keeps a null group.
				Iterator<WfUserGrp> iter = getUserGrp().iterator();
				while (iter.hasNext()) {
					WfUserGrp element = iter.next();
					if (id == element.getId()) {
						usergrp[i] = element;
						break;
					}
				}
			}
			// The caller's array is kept as it is, not copied.
			this.data = artikelStammDaten;
			fireTableDataChanged();
			return data;
		}

		public int getColumnCount() {
			return columns.length;
		}

		public int getRowCount() {
			return data.length;
		}

		public Object getRecord(int row) {
			return data[row];
		}

		/**
		 * Appends a position numbered length + 1 with placeholder name and description, signup on
		 * and the current user; it has no user group until one is chosen.
		 */
		public WfPos[] addNewEntry() {
			ArrayList<WfPos> newData = new ArrayList<WfPos>(Arrays.asList(data)); 
			
	        WfPos newPos = new WfPos();
	        
	        newPos.setPosNr(data.length + 1);
	        newPos.setDescription(TXT_APP_BTN_ADD);
	        newPos.setCreated(new Date());
	        newPos.setStamp(new Date());
	        newPos.setName(TXT_WORKFLOW_REF_NAME);
	        newPos.setSignup(1);
	        newPos.setUserId(new Long(pers_id).intValue());
			
	        newData.add(newPos);
	        data = new WfPos[newData.size()];
			data = newData.toArray(data);
			//refresh table
			return setData(data);
		}

		/**
		 * Keeps the rows not listed in rows and numbers them from 1. Example: removing index 1 of
		 * four positions A B C D leaves A C D with posNr 1, 2, 3.
		 */
		public WfPos[] removeEntryAt(int[] rows) {
			ArrayList<WfPos> newData = new ArrayList<WfPos>();
			int lfdnr = 1;
			for(int i = 0; i < data.length; i++) {
				boolean ok = true;
				for(int j = 0; j < rows.length; j++ ){
					if(i == rows[j]) ok = false;
				}
				if(ok){
					data[i].setPosNr(lfdnr++);
					newData.add(data[i]);
				}
			}
			data = new WfPos[newData.size()];
			data = newData.toArray(data);
			return setData(data);
		}

		/**
		 * Swaps row with its neighbour and renumbers every position as its index + 1. Example with
		 * A B C D: moving row 2 up gives A C B D, moving row 1 down gives A C B D, both numbered 1
		 * to 4.
		 */
		public WfPos[] moveEntry(boolean up, int row) {
			WfPos[] holder;
			int position;
			if(up) {
				 if(row == 0){
					return getData();
				 }
				holder = new WfPos[data.length];
				// Copies the rows before the pair that is swapped.
				for(position = 0; position < row - 1; position++) {
					data[position].setPosNr(position + 1);
					holder[position] = data[position];
				}
				// The upper of the two rows gets the higher number, and holder takes them in
				// reverse order.
				data[position].setPosNr(position + 2);
				data[position + 1].setPosNr(position + 1);
				holder[position + 1] = data[position];
				holder[position] = data[position + 1];
				position++;
				position++;
				for( ; position < data.length; position++) {
					data[position].setPosNr(position + 1);
					holder[position] = data[position];
				}
				data = holder;	
				
			} else {
				// The last row can't move down; the array is returned unchanged.
				if(row == data.length - 1){
					return getData();
				}
				holder = new WfPos[data.length];
				for(position = 0; position < row; position++) {
					data[position].setPosNr(position + 1);
					holder[position] = data[position];
				}
				// Same swap as above, here for row and row + 1.
				data[position].setPosNr(position + 2);
				data[position + 1].setPosNr(position + 1);
				holder[position + 1] = data[position];
				holder[position] = data[position + 1];
				position++;
				position++;
				for( ; position < data.length; position++) {
					data[position].setPosNr(position + 1);
					holder[position] = data[position];
				}
				data = holder;	
			}
			return setData(data);
		}

		/**
		 * Builds display values on each call; columns 3 and 6 return combo data with the current
		 * value and its list of choices.
		 */
		public Object getValueAt(int row, int col) {

			switch (col) {
				case 0 : 
					return data[row].getPosNrObj();
				case 1 :
					return data[row].getName();
				case 2 :
					return data[row].getDescription();
				case 3 : //Usergruppe
				     //die daten muesen mim model in beziehung stehen, sonst kann es beim mergen probleme geben
					if (mode != MODE_VIEW && mode != MODE_EDIT_LIGHT) {
					 // In the edit modes the choices are all groups of the plant.
					 return new EasyWorksDefaultComboBoxData(usergrp[row], getUserGrp());
					} else {
						// In MODE_VIEW and MODE_EDIT_LIGHT the choices are the users of the
						// position's group, with the group name first; without a group the list is
						// empty.
						return new EasyWorksDefaultComboBoxData(usergrp[row], usergrp[row] == null ? new ArrayList() : getUser(usergrp[row]));
					}
				case 4 : //Text Button
					// The marker carries the text id and opens the text dialog on double-click.
					return new WFInfotextCellMarker(data[row].getWfTxtId());
				case 5 ://Signup
					return data[row].getSignup() == 1 ? true : false;
					
				case 6: //required status
					// The required value is used as an index into WfPos.getREQUIRED_STATESList().
					return new EasyWorksDefaultComboBoxData(WfPos.getREQUIRED_STATESList().get(data[row].getRequired()), WfPos.getREQUIRED_STATESList());
				default :
					return new Object();
			}
		}

		/**
		 * Writes an edited cell into the WfPos of that row. Any exception, for example a value of
		 * the wrong type, is printed and the cell stays unchanged.
		 */
		public void setValueAt(Object aValue, int rowIndex, int columnIndex) {

			try {
				switch (columnIndex) {
				case 1: //Bezeichnung
					data[rowIndex].setName(aValue.toString());
					break;
				case 2: //Beschreibung
					data[rowIndex].setDescription(aValue.toString());
					break;
				case 3: //Usergruppe
					if(mode == MODE_EDIT || mode == MODE_NEW) {//im edit light mode kans nich
						// The editor delivers the JComboBox itself, and its selected item is a
						// WfUserGrp.
						data[rowIndex].setWfUserGrpId(((WfUserGrp)((JComboBox) (aValue)).getSelectedItem()).getId());
						// setData runs again so usergrp picks up the new group for display.
						setData(data);
					}
					
					break;
				case 4: //Text
					// Column 4 isn't editable through isCellEditable; the marker's double-click
					// sets the text id on the position instead.
					data[rowIndex].setWfTxtId((Long)aValue);
					break;
				case 5 : //Signup
					if((Boolean)aValue) {
						data[rowIndex].setSignup(1);
					} else {	
						data[rowIndex].setSignup(0);
					}
					break;
				case 6 :
					// The combo index is stored as the required value, the reverse of the lookup
					// in getValueAt.
					data[rowIndex].setRequired(((JComboBox)aValue).getSelectedIndex());
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		/**
		 * In MODE_VIEW and MODE_EDIT_LIGHT only the user group column opens, to show the group's
		 * users; setValueAt then ignores the choice.
		 */
		public boolean isCellEditable(int rowIndex, int columnIndex) {
			if (mode == MODE_VIEW || mode == MODE_EDIT_LIGHT) {
				if (columnIndex == 3) {
					return true;//im viewmode ist nur die usergruppe angreifbar
				} else {
					return false;//kein eintrag veanderbar
				}
			} else {
				switch (columnIndex) {
				//Nicht im gegebenem Moment editierbare Spalten ausgeschlossen: 
				case 1 :;//Name
				case 2 ://Beschreibung
				case 3 ://Usergrp
				case 5 ://Signup
				case 6 ://Required State
					return true;
				default :
					return false;
				}
			}
		}

	}
	/**
	 * Cell value for the info text column; the table calls it for the icon, export and print text,
	 * and double-clicks.
	 */
	public class WFInfotextCellMarker implements EasyWorksDefaultCellMarker {

		private long textId = 0;
		public WFInfotextCellMarker(long custId){
			textId = custId;
		}
		public ImageIcon getImageIcon() {
				// Any id other than 0 shows the active icon.
				if (textId != 0) {
					return info_icon;
				} else {
					return info_icon_dis;
				}
			}
		
		public long getTextId(){
			return this.textId;
		}
			
		//is used in export to app
		public String toString(){
			// A blank keeps the text column empty in exports and prints.
			return " ";
		}
		//is used in printing
		public String getPrintOutput(){
			return toString();
		}

		/**
		 * Opens the position text dialog with a position reference of 0. On OK it records the
		 * first text of this text id, saves the new text, takes the returned id and writes it into
		 * the WfPos of the table's selected row.
		 */
		public void onDoubleClick(MouseEvent mouseEvent) {
			int art = 3;
			boolean editable = kopfDatenSatz.getReleased() == 0 && mode != 0 ? true : false;
			WFInfotextDialog dialog = new WFInfotextDialog(textId, editable, art, 0);		
			dialog.setVisible(true);
			if (dialog.getExitBy() == WFInfotextDialog.OK_OPTION) {
				if (dialog.getOldText() != null) {
					// Only the first edit of a text id is recorded, so a restore goes back to the
					// text before any edit.
					if (!oldPosInfoText.containsKey(this.textId)) {
						oldPosInfoText.put(this.textId, dialog.getOldText());
					}
				}
				dialog.save(dialog.getNewText());
				this.textId = dialog.getNewId();
				// The double-clicked row is assumed to be the selected one; the new id goes into
				// whatever row is selected.
				int row = getTable().getSelectedRowSorted();
				
				WfPos dat = (WfPos)((InnerTableModelCust) getTable().getRealModel()).getRecord(row);
				dat.setWfTxtId(this.textId);
			}
		}
	}
		

}
