/*
 * Edits one work-step catalog entry (a WdupCatalog) in a dialog. The constructor builds a
 * scrollable grid of labelled inputs. setData copies an entry into the inputs and decides which of
 * them can be changed, and getData copies the inputs back into that same entry object. Pressing OK
 * runs consistencyCheck on the time and count fields, refreshes the owning table, reads the data
 * back and closes only when that read succeeds; Cancel just closes. The wdupCatalogItem field is
 * shared by all handlers, so setData has to run before OK, the info-text button or the MDA button
 * is used.
 */
package com.peldato.mes.admin.workplan.presentation;

import com.peldato.gui.GuiNumberDoubleField;
import com.peldato.gui.apptoolkit.gui.MappingCellEditor;
import com.peldato.mes.admin.domain.mig.AdmErpGrpRefData;
import com.peldato.mes.admin.domain.mig.AdmKostenstelleInfoStruct;
import com.peldato.mes.admin.domain.mig.AdmLohnartInfoStruct;
import com.peldato.mes.admin.domain.mig.AdmLohngruppeInfoStruct;
import com.peldato.mes.core.domain.entity.BdeWdupCatalogDO;
import com.peldato.mes.core.domain.entity.BdeWdupPosDO;
import com.peldato.mes.core.domain.mig.dataobjects.bde.WdupCatalog;
import com.peldato.mes.core.domain.mig.dataobjects.mda.MDARootKey;
import com.peldato.mes.core.domain.mig.dataobjects.mda.MDARootKeyInfo;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.charge.ApsOverlapType;
import com.peldato.mes.gui.basic.dialog.DefaultInfoTextDialog;
import com.peldato.mes.gui.basic.mda.MDAElementChooser;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultTable;
import com.peldato.mes.gui.basic.templates.dialog.StandardDialog;
import com.peldato.util.tool.ValueParser;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.math.BigDecimal;
import java.math.RoundingMode;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.event.TableModelEvent;

/**
 * Inherits btn_ok, btn_cancel, resPool, addMiddle and addBottom from StandardDialog, since none of
 * them is declared here; the dialog registers itself as listener for its extra buttons.
 */
public class PnWorkStepCatalogEdit extends StandardDialog implements
		ActionListener {

	/**
	 * Set by setData as the inverse of bEditable; it picks view or edit mode for the MDA chooser
	 * and is handed to the info-text dialog.
	 */
	private boolean readonly;
	/**
	 * Entry being edited. setData assigns it and getData writes into this same instance before
	 * returning it, so the caller's object is changed in place.
	 */
	WdupCatalog wdupCatalogItem;

	// GUI stuff
	EasyWorksDefaultTable ewTable;

	/**
	 * Holds every label and input made by the create helpers; setData walks the direct children of
	 * this panel to apply the editable flag.
	 */
	JPanel pnlValues;
	JPanel pnlButtons;
	JTextField tfName;
	JTextField tfAgBeschr;
	JTextField tfInfoText;
	JTextField tfChangedBy;

	JTextField tfNutzen;
	JTextField tfAvo;
	JTextField tfTranspZeit;
	JTextField tfRuheZeit;
	JTextField tfVorNextAsStart;
	JTextField tfPaaInterval;

	JTextField tfTeM;
	JTextField tfTeP;
	JTextField tfTrM;
	JTextField tfTrP;
	JTextField tfAddTimeO;
	JTextField tfAddTimeP;
	JTextField tfAddTimeOR;
	JTextField tfAddTimePR;
	JTextField tfMnf;
	JTextField tfZeitBasis;
	JTextField tfMaxLoopCount;
	JTextField tfMslOffset;

	JTextField tfRequiredWorkerCntSetup;
	JTextField tfRequiredWorkerCntProduction;
	JTextField tfApsTimeBufferMin;
	JTextField tfApsTimeBufferMax;
	

	/**
	 * Decimal inputs. The three scrap-cost fields and the overlap value get a minimum of 0 and
	 * truncation to two decimals on focus loss; the two utilization fields are optional and may
	 * stay empty.
	 */
	GuiNumberDoubleField tfScrapCostMaterial;
	GuiNumberDoubleField tfScrapCostPerson;
	GuiNumberDoubleField tfScrapCostMachine;
	GuiNumberDoubleField tfApsOverlapValue;
	GuiNumberDoubleField tfWorkerUtilizationProduction;
	GuiNumberDoubleField tfWorkerUtilizationSetup;

	JCheckBox cbxRckmFlag;
	JCheckBox cbxSeqFlag;
	JCheckBox cbxFileLinks;

	JCheckBox cbxRustFlag;
	JCheckBox cbxKalkPflicht;
	JCheckBox cbxRmErp;
	JCheckBox cbxRmErpSnr;
	JCheckBox cbxRmErpMerge;
	JCheckBox cbxMslRelevant;

	/**
	 * getData casts each selected value to the type it expects: AdmErpGrpRefData,
	 * AdmLohnartInfoStruct, AdmKostenstelleInfoStruct, AdmLohngruppeInfoStruct, and String for the
	 * BdeKapTyp editor. The items each editor holds must therefore be of that type.
	 */
	MappingCellEditor mceErpGroup;
	MappingCellEditor mceBdeKapTyp;
	MappingCellEditor mceLArt;
	MappingCellEditor mceKst;
	MappingCellEditor mceLGrp;
	MappingCellEditor mceLage;
	MappingCellEditor mceSctTransfer;
	MappingCellEditor mceSetupState;

	MappingCellEditor mceApsOverlapType;
	
	/**
	 * These two buttons only carry the resource texts. createButton later replaces both fields
	 * with the buttons that are actually shown.
	 */
	JButton btnInfoText = new JButton();
	JButton btnMdaFiles = new JButton();

	// Data members
	private boolean modalResult;

	/**
	 * Kept as a field and passed to createMapEditor, so mceKst and ksted are the same editor
	 * object.
	 */
	WPKstCellEditor ksted = new WPKstCellEditor();

	/**
	 * creates the default dialog
	 */
	public PnWorkStepCatalogEdit(EasyWorksDefaultTable ewTable, JFrame frmOwner) {
		// The GUI is built at once, but the inputs stay empty until setData is called.
		super(frmOwner);

		// Used only to fire a full-table refresh when OK is accepted.
		this.ewTable = ewTable;

		createAndShowGUI();
	}

	/**
	 * Lays out three blocks in pnlValues. The top rows span the full width, and below them are two
	 * side-by-side columns of label and input pairs. The method then wires the buttons and sets
	 * the size.
	 */
	private void createAndShowGUI() {
		int row;
		int column;
		int width;

		setTitle(resPool.getString(73904, ""));

		btnInfoText.setText(resPool.getString(56557));
		btnMdaFiles.setText(resPool.getString(57240));

		// *** Define and layout general panels ***
		pnlValues = new JPanel();
		pnlValues.setLayout(new GridBagLayout());

		pnlButtons = new JPanel();
		pnlButtons.setLayout(new GridBagLayout());
		// The scroll pane has weights of 1 so it takes all spare space; the button panel below it
		// gets weight 0 and keeps its preferred height.
		addMiddle(
				new JScrollPane(pnlValues),
				new GridBagConstraints(0, 0, 1, 1, 1, 1, GridBagConstraints.NORTH, GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
		addMiddle(
				pnlButtons, 
				new GridBagConstraints(0, 1, 1, 1, 0, 0, GridBagConstraints.NORTH, GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));

		// Top block: width 8 makes each input span grid columns 1 to 7, next to its label in
		// column 0.
		row = 0;
		column = 0;
		width = 8;

		WPCatalogColumnModel.getInstance();
		tfName = createTextField(WPCatalogColumnModel.STR_NAME, row++, column, width);
		tfAgBeschr = createTextField(WPCatalogColumnModel.STR_AG_BESCHR, row++, column, width);

		mceLArt = createMapEditor(WPCatalogColumnModel.STR_L_ART, row++, column, new WPLohnartCellEditor(), width);
		mceKst = createMapEditor(WPCatalogColumnModel.STR_KST, row++, column, ksted, width);
		mceLGrp = createMapEditor(WPCatalogColumnModel.STR_L_GRP, row++, column, new WPLohngrpCellEditor(), width);
		mceErpGroup = createMapEditor(WPCatalogColumnModel.STR_ERP_GRP, row++, column, new WPErpGroupCellEditor(), width);
		mceBdeKapTyp = createMapEditor(WPCatalogColumnModel.STR_BDE_KAP_TYP, row++, column, width);

		// The left block starts at grid row 20. GridBagLayout gives empty rows no height, so no
		// gap appears after the top block's rows 0 to 6. With width 2, each input spans a single
		// grid column.
		row = 20;
		column = 0;
		width = 2;
		tfTeM = createTextField(WPCatalogColumnModel.STR_TE_M, row++, column, width);
		tfTeP = createTextField(WPCatalogColumnModel.STR_TE_P, row++, column, width);
		tfTrM = createTextField(WPCatalogColumnModel.STR_TR_M, row++, column, width);
		tfTrP = createTextField(WPCatalogColumnModel.STR_TR_P, row++, column, width);
		tfAddTimeO = createTextField(WPCatalogColumnModel.STR_ADD_TIME_O, row++, column, width);
		tfAddTimeP = createTextField(WPCatalogColumnModel.STR_ADD_TIME_P, row++, column, width);
		tfAddTimeOR = createTextField(WPCatalogColumnModel.STR_ADD_TIME_O_R, row++, column, width);
		tfAddTimePR = createTextField(WPCatalogColumnModel.STR_ADD_TIME_P_R, row++, column, width);
		tfMnf = createTextField(WPCatalogColumnModel.STR_MNF, row++, column, width);
		tfZeitBasis = createTextField(WPCatalogColumnModel.STR_ZEITBASIS, row++, column, width);
		tfTranspZeit = createTextField(WPCatalogColumnModel.STR_TRANSP_ZEIT, row++, column, width);
		tfRuheZeit =  createTextField(WPCatalogColumnModel.STR_RUHE_ZEIT, row++, column, width);
		tfPaaInterval = createTextField(WPCatalogColumnModel.STR_PAA_INTERVAL, row++, column, width);
		tfVorNextAsStart = createTextField(WPCatalogColumnModel.STR_ANZ_VOR_NEXT_AS_START, row++, column, width);
		tfMaxLoopCount = createTextField(WPCatalogColumnModel.STR_MAX_LOOP_COUNT, row++, column, width);
		tfMslOffset = createTextField(WPCatalogColumnModel.TXT_COL_MSL_OFFSET, row++, column, width);
		tfScrapCostMaterial = createScrapCostTextField(WPCatalogColumnModel.TXT_COL_SCRAP_COST_MATERIAL, row++, column, width);
		tfScrapCostPerson = createScrapCostTextField(WPCatalogColumnModel.TXT_COL_SCRAP_COST_PERSON, row++, column, width);
		tfScrapCostMachine = createScrapCostTextField(WPCatalogColumnModel.TXT_COL_SCRAP_COST_MACHINE, row++, column, width);

		mceSctTransfer = createMapEditor(WPCatalogColumnModel.TXT_COL_SCT_TRANSFER, row++, column, width);

		// The right block uses the same rows from 20, with labels in column 4 and inputs in column
		// 5; width is still 2 from the left block.
		row = 20;
		column = 4;
		row = 20;
		column = 4;

		cbxRckmFlag = createCheckBox(WPCatalogColumnModel.STR_RCKM_FLAG, row++, column, width);
		cbxSeqFlag = createCheckBox(WPCatalogColumnModel.STR_SEQ_FLAG, row++, column, width);

		mceLage = createMapEditor(WPCatalogColumnModel.STR_LAGE, row++, column, width);

		tfNutzen = createTextField(WPCatalogColumnModel.STR_NUTZEN, row++, column, width);
		tfAvo = createTextField(WPCatalogColumnModel.STR_AVO, row++, column, width);
		cbxRustFlag = createCheckBox(WPCatalogColumnModel.STR_RUESTFLAG, row++, column, width);
		mceSetupState = createMapEditor(WPCatalogColumnModel.STR_SETUP_STATE, row++, column, width);

		cbxKalkPflicht = createCheckBox(WPCatalogColumnModel.STR_KALK_PFLICHT, row++, column, width);
		cbxRmErp = createCheckBox(WPCatalogColumnModel.STR_RM_ERP, row++, column, width);
		cbxRmErpSnr = createCheckBox(WPCatalogColumnModel.STR_RM_ERP_SNR, row++, column, width);
		cbxRmErpMerge = createCheckBox(WPCatalogColumnModel.STR_RM_ERP_MERGE, row++, column, width);
		cbxMslRelevant = createCheckBox(WPCatalogColumnModel.TXT_COL_MSL_RELEVANT, row++, column, width);
 
		tfRequiredWorkerCntSetup = createTextField(WPCatalogColumnModel.TXT_COL_APS_REQUIRED_WORKER_CNT_SETUP, row++, column, width);
		tfWorkerUtilizationSetup = createWorkerUtilizationTextField(WPCatalogColumnModel.TXT_COL_WORKER_UTILIZATION_SETUP, row++, column, width);
		
		tfRequiredWorkerCntProduction = createTextField(WPCatalogColumnModel.TXT_COL_APS_REQUIRED_WORKER_CNT_PRODUCTION, row++, column, width);
		tfWorkerUtilizationProduction = createWorkerUtilizationTextField(WPCatalogColumnModel.TXT_COL_WORKER_UTILIZATION_PRODUCTION, row++, column, width);
		
		tfApsTimeBufferMin = createTextField(WPCatalogColumnModel.TXT_COL_APS_TIME_BUFFER_MIN, row++, column, width);
		tfApsTimeBufferMax = createTextField(WPCatalogColumnModel.TXT_COL_APS_TIME_BUFFER_MAX, row++, column, width);
		
		mceApsOverlapType = createMapEditor(WPCatalogColumnModel.TXT_COL_APS_OVERLAP_TYPE, row++, column, width);
		// The overlap value is built with the scrap-cost helper, so it gets the same minimum of 0
		// and the same two-decimal truncation.
		tfApsOverlapValue = createScrapCostTextField(WPCatalogColumnModel.TXT_COL_APS_OVERLAP_VALUE, row++, column, width);

		// createButton returns a new button that has the placeholder's text, and the field now
		// points to the button on screen.
		btnInfoText = createButton(btnInfoText.getText(), row++, column, width);
		btnMdaFiles = createButton(btnMdaFiles.getText(), row++, column, width);

    // The items 0, 1 and 2 are in order, so the selected index equals the value; getData relies on
    // this when it stores getSelectedIndex as the setup state.
    Integer[] setupStateValues = new Integer[] {0, 1, 2};
    mceSetupState.setModel(new DefaultComboBoxModel<Integer>(setupStateValues));

		// actionPerformed tells OK and Cancel apart by these command strings, not by event source.
		btn_ok.setActionCommand("OK");
		btn_cancel.setActionCommand("CANCEL");

		// The listeners are added after createButton replaced the fields, so they attach to the
		// visible buttons and not to the placeholders.
		btnInfoText.addActionListener(this);
		btnMdaFiles.addActionListener(this);

		// GridBagConstraints(int gridx, int gridy, int gridwidth, int
		// gridheight,
		// double weightx, double weighty,
		// int anchor, int fill, Insets insets,
		// int ipadx, int ipady)

		addBottom(btn_ok, new GridBagConstraints(0, 0, 1, 1, 0, 0,
				GridBagConstraints.WEST, GridBagConstraints.BOTH,
				new Insets(0, 0, 5, 5), 0, 0));
		addBottom(btn_cancel, new GridBagConstraints(1, 0, 1, 1, 0, 0,
				GridBagConstraints.WEST, GridBagConstraints.BOTH,
				new Insets(0, 0, 5, 5), 0, 0));

		setInitialiSize();
	}

	/**
	 * Fixed size of 650 by 990; invoke applies it again before each showing, so a size the user
	 * changed is reset.
	 */
	private void setInitialiSize() {
		setSize(650, 990);
	}

	/**
	 * Loads newWdupCatalogItem into the inputs. bEditable drives every input, bMdaEditable drives
	 * only the MDA button, and bNewlyCreated locks four controls.
	 */
	public void setData(WdupCatalog newWdupCatalogItem, boolean bEditable, boolean bMdaEditable, boolean bNewlyCreated) {
		readonly = !bEditable;
		
		// A newly created item gets no operation number, ERP group, position or transfer mode from
		// the user; these settings are applied again after the loop further down.
		tfAvo.setEditable(!bNewlyCreated);
		mceErpGroup.setEnabled(!bNewlyCreated);
		mceLage.setEnabled(!bNewlyCreated);
		mceSctTransfer.setEnabled(!bNewlyCreated);
		tfScrapCostMachine.setEditable(bEditable);
		tfScrapCostMaterial.setEditable(bEditable);
		tfScrapCostPerson.setEditable(bEditable);
		tfApsOverlapValue.setEditable(bEditable);
		tfWorkerUtilizationProduction.setEditable(bEditable);
		tfWorkerUtilizationSetup.setEditable(bEditable);
		// The MDA button follows its own flag. The component loop further down only touches text
		// fields, check boxes and mapping editors, so this setting survives that loop.
		btnMdaFiles.setEnabled(bMdaEditable);

		wdupCatalogItem = newWdupCatalogItem;

		tfName.setText(wdupCatalogItem.getName());
		tfAgBeschr.setText(wdupCatalogItem.getAgBeschr());
		// The texts written here are parsed back with Integer.parseInt by consistencyCheck and
		// getData.
		tfTeM.setText(wdupCatalogItem.getTeMObj().toString());
		tfTeP.setText(wdupCatalogItem.getTePObj().toString());
		tfTrM.setText(wdupCatalogItem.getTrMObj().toString());
		tfTrP.setText(wdupCatalogItem.getTrPObj().toString());
		tfAddTimeO.setText(wdupCatalogItem.getAddTimeOObj().toString());
		tfAddTimeP.setText(wdupCatalogItem.getAddTimePObj().toString());
		tfAddTimeOR.setText(wdupCatalogItem.getAddTimeORObj().toString());
		tfAddTimePR.setText(wdupCatalogItem.getAddTimePRObj().toString());
		tfMnf.setText(wdupCatalogItem.getMnfObj().toString());
		// A stored value of 0 or less is shown as "1", so the field passes consistencyCheck's rule
		// of at least 1; saving without edits then stores 1. The time base below is treated the
		// same way.
		if (wdupCatalogItem.getMnf() <= 0)
			tfMnf.setText(Long.valueOf(1).toString());
		tfZeitBasis.setText(wdupCatalogItem.getZeitbasisObj().toString());
		if (wdupCatalogItem.getZeitbasis() <= 0)
			tfZeitBasis.setText(Long.valueOf(1).toString());
		tfAvo.setText(wdupCatalogItem.getAvoObj().toString());
		// These getters return primitives, so concatenating with "" gives the decimal text, for
		// example 15 becomes "15".
		tfTranspZeit.setText(wdupCatalogItem.getTranspZeit() + "");
		tfRuheZeit.setText(wdupCatalogItem.getRuheZeit() + "");
		tfVorNextAsStart.setText(wdupCatalogItem.getAnzShedStartObj().toString());
		tfPaaInterval.setText(wdupCatalogItem.getPaaIntervalObj().toString());
		tfNutzen.setText(wdupCatalogItem.getNutzenObj().toString());
		tfMaxLoopCount.setText(wdupCatalogItem.getMaxLoopCountObj().toString());
		tfMslOffset.setText(String.valueOf(wdupCatalogItem.getMslOffset()));
		tfScrapCostMaterial.setValue(Double.valueOf(wdupCatalogItem.getScrapCostMaterial()));
		tfScrapCostPerson.setValue(Double.valueOf(wdupCatalogItem.getScrapCostPerson()));
		tfScrapCostMachine.setValue(Double.valueOf(wdupCatalogItem.getScrapCostMachine()));

		// getData writes this flag back as 'R' when the box is checked and as a blank otherwise.
		cbxRckmFlag.setSelected(ValueParser.format(Boolean.class, String.valueOf(wdupCatalogItem.getSteuerKey())));
		cbxSeqFlag.setSelected(wdupCatalogItem.getSequentiell());
		cbxKalkPflicht.setSelected(wdupCatalogItem.getKalkPflicht());
		cbxRustFlag.setSelected(wdupCatalogItem.getRuestflag());
		cbxRmErp.setSelected(wdupCatalogItem.getRmErp());
		cbxRmErpSnr.setSelected(wdupCatalogItem.getRmErpSnr());
		cbxRmErpMerge.setSelected(wdupCatalogItem.isRmErpMerge());
    // Checked only when the stored value equals the YES flag; any other value shows unchecked.
    cbxMslRelevant.setSelected(wdupCatalogItem.getMslRelevant() == BdeWdupPosDO.MSLRELEVANT.YES.getFlag().intValue() );

		tfRequiredWorkerCntSetup.setText(wdupCatalogItem.getRequiredWorkerCntSetupObj().toString());
		tfWorkerUtilizationSetup.setValue(wdupCatalogItem.getWorkerUtilizationSetup());
		tfRequiredWorkerCntProduction.setText(wdupCatalogItem.getRequiredWorkerCntProductionObj().toString());
		tfWorkerUtilizationProduction.setValue(wdupCatalogItem.getWorkerUtilizationProduction());		
		tfApsTimeBufferMin.setText(wdupCatalogItem.getApsTimeBufferMinObj().toString());
		tfApsTimeBufferMax.setText(wdupCatalogItem.getApsTimeBufferMaxObj().toString());
		tfApsOverlapValue.setValue(Double.valueOf(wdupCatalogItem.getApsOverlapValue()));
		
		// An exception in any selection below is printed, and the selections after it in this
		// block are skipped, so those editors keep their previous state.
		try {
			mceErpGroup.setSelectionByKey(wdupCatalogItem.getErpGrpIdObj());
			try {
				// The stored character is parsed as an int key; a non-digit such as a blank throws
				// NumberFormatException and selects key 0 instead.
				mceLage.setSelectionByKey(Integer.parseInt(wdupCatalogItem
						.getLageZnCharObj().toString()));
			} catch (NumberFormatException nfe) {
				mceLage.setSelectionByKey(0);
			}
			try {
				// Selection is by the enum's string form. A null value shows DEACTIVE, which
				// getData also stores when nothing is selected.
				if (wdupCatalogItem.getSctTransfer() != null) {
					mceSctTransfer.setSelectedItem(wdupCatalogItem.getSctTransfer().toString());
				} else {
					mceSctTransfer.setSelectedItem(BdeWdupCatalogDO.SCTTRANSFER.DEACTIVE.toString());
				}
			} catch (NumberFormatException nfe) {
				mceSctTransfer.setSelectedItem(BdeWdupCatalogDO.SCTTRANSFER.DEACTIVE.toString());
			}

			// The key is the string form of the stored value; getData stores the first character
			// of the selected string.
			mceBdeKapTyp.setSelectionByKey("" + wdupCatalogItem.getBdeKapTypObj());
			mceKst.setSelectionByKey(wdupCatalogItem.getKstIdObj());
			mceLGrp.setSelectionByKey(wdupCatalogItem.getLohnIdObj());
			mceLArt.setSelectionByKey(wdupCatalogItem.getLaIdObj());
			// The stored type is mapped through ApsOverlapType by its flag and then selected by
			// its string; a null type shows NONE.
			if (wdupCatalogItem.getApsOverlapType() != null) {
				mceApsOverlapType.setSelectedItem(ApsOverlapType.getForFlag(wdupCatalogItem.getApsOverlapType().getFlag()).toString());
			} else {
				mceApsOverlapType.setSelectedItem(ApsOverlapType.NONE.toString());
			}
			// The stored setup state is narrowed to int and boxed so that it matches the Integer
			// items 0, 1 and 2.
			mceSetupState.setSelectedItem(Integer.valueOf((int) wdupCatalogItem.getSetupState()));
		} catch (Exception e) {
			e.printStackTrace();
		}

		Component[] comps = pnlValues.getComponents();

		// This loop runs after the per-field settings above and sets editable or enabled on every
		// text field, check box and mapping editor in pnlValues from bEditable alone; the
		// new-entry locks are applied again after it.
		for (int i = 0; i < comps.length; i++) {
			if (comps[i] instanceof JTextField)
				((JTextField) comps[i]).setEditable(bEditable);
			if (comps[i] instanceof JCheckBox)
				((JCheckBox) comps[i]).setEnabled(bEditable);
			if (comps[i] instanceof MappingCellEditor)
				((MappingCellEditor) comps[i]).setEnabled(bEditable);
		}
		if (bNewlyCreated) {
			tfAvo.setEditable(false);
			mceErpGroup.setEnabled(false);
			mceLage.setEnabled(false);
			mceSctTransfer.setEnabled(false);
		}
	}

	/**
	 * Writes every input back into wdupCatalogItem and returns it. When any integer field fails to
	 * parse, it shows the error and returns null instead. Fields written before the failing parse
	 * keep their new values. Editor selections sit in an inner try whose failures are only
	 * printed, so they never cause a null return.
	 */
	public WdupCatalog getData() {
		// Fill data members with dialog content
		try {
			wdupCatalogItem.setName(tfName.getText());
			wdupCatalogItem.setAgBeschr(tfAgBeschr.getText());

			// Integer.parseInt rejects blanks, decimals and signs other than a leading minus, so
			// input such as " 5" or "5.0" leads to the error path at the end.
			wdupCatalogItem.setTeM(Integer.parseInt(tfTeM.getText()));
			wdupCatalogItem.setTeP(Integer.parseInt(tfTeP.getText()));

			wdupCatalogItem.setTrM(Integer.parseInt(tfTrM.getText()));
			wdupCatalogItem.setTrP(Integer.parseInt(tfTrP.getText()));
			wdupCatalogItem.setAddTimeO(Integer.parseInt(tfAddTimeO.getText()));
			wdupCatalogItem.setAddTimeP(Integer.parseInt(tfAddTimeP.getText()));
			wdupCatalogItem.setAddTimeOR(Integer.parseInt(tfAddTimeOR.getText()));
			wdupCatalogItem.setAddTimePR(Integer.parseInt(tfAddTimePR.getText()));

			wdupCatalogItem.setMnf(Integer.parseInt(tfMnf.getText()));
			wdupCatalogItem.setZeitbasis(Integer.parseInt(tfZeitBasis.getText()));
			// The operation number and the fields down to the scrap costs, apart from the
			// transport and rest times, are not range-checked by consistencyCheck; a non-number in
			// them is only caught here.
			wdupCatalogItem.setAvo(Integer.parseInt(tfAvo.getText()));

			wdupCatalogItem.setTranspZeit(Integer.parseInt(tfTranspZeit.getText()));
			wdupCatalogItem.setRuheZeit(Integer.parseInt(tfRuheZeit.getText()));
			wdupCatalogItem.setAnzShedStart(Integer.parseInt(tfVorNextAsStart.getText()));
			wdupCatalogItem.setPaaInterval(Integer.parseInt(tfPaaInterval.getText()));
			wdupCatalogItem.setNutzen(Integer.parseInt(tfNutzen.getText()));

			wdupCatalogItem.setMaxLoopCount(Integer.parseInt(tfMaxLoopCount.getText()));
			wdupCatalogItem.setMslOffset(Integer.parseInt(tfMslOffset.getText()));
			wdupCatalogItem.setScrapCostMaterial(tfScrapCostMaterial.getValue());
			wdupCatalogItem.setScrapCostPerson(tfScrapCostPerson.getValue());
			wdupCatalogItem.setScrapCostMachine(tfScrapCostMachine.getValue());
			try {
				// A null editor value leaves the stored id unchanged instead of clearing it; the
				// same holds for the next four editors.
				if( null != mceErpGroup.getCellEditorValue() ){
					wdupCatalogItem.setErpGrpId(((AdmErpGrpRefData) mceErpGroup
							.getCellEditorValue()).ERP_GRP_ID);
				}
				if( null != mceBdeKapTyp.getCellEditorValue() ){
					wdupCatalogItem.setBdeKapTyp(((String)mceBdeKapTyp.getCellEditorValue()).charAt(0));
				}
				if( null != mceLArt.getCellEditorValue() ){
					wdupCatalogItem.setLaId(((AdmLohnartInfoStruct) mceLArt
							.getCellEditorValue()).laId);
				}
				if( null != mceKst.getCellEditorValue() ){
					wdupCatalogItem.setKstId(((AdmKostenstelleInfoStruct) mceKst
							.getCellEditorValue()).KST_ID);
				}
				if( null != mceLGrp.getCellEditorValue() ){
					wdupCatalogItem.setLohnId(((AdmLohngruppeInfoStruct) mceLGrp
							.getCellEditorValue()).lohnId);
				}
				// The selected index is stored as the first character of its decimal text; for
				// example, index 3 gives '3'. With nothing selected, '0' is stored.
				if (mceLage.getSelectedIndex() >= 0) {
					wdupCatalogItem.setLageZnChar(String.valueOf(
							mceLage.getSelectedIndex()).charAt(0));
				} else {
					wdupCatalogItem.setLageZnChar('0');
				}
				// The selected item is matched against each enum's string form; when nothing
				// matches, the previous value stays.
				if (mceSctTransfer.getSelectedIndex() >= 0) {
					for(BdeWdupCatalogDO.SCTTRANSFER sct : BdeWdupCatalogDO.SCTTRANSFER.values()) {
						if (sct.toString().equals(mceSctTransfer.getSelectedItem())) {
							wdupCatalogItem.setSctTransfer(sct);
							break;
						}
					}
				} else {
					wdupCatalogItem.setSctTransfer(BdeWdupCatalogDO.SCTTRANSFER.DEACTIVE);
				}
				
				// The selected index is compared with each APSOVERLAPTYPE flag, so item n must
				// stand for the type whose flag is n. For example, index 2 picks the type with
				// flag 2, and when no flag matches, the previous type stays.
				if (mceApsOverlapType.getSelectedIndex() >= 0) {
					for (BdeWdupCatalogDO.APSOVERLAPTYPE oType : BdeWdupCatalogDO.APSOVERLAPTYPE.values()) {
						if (oType.getFlag().intValue() == mceApsOverlapType.getSelectedIndex()) {
							wdupCatalogItem.setApsOverlapType(oType);
							break;
						}
					}					
				} else {
					wdupCatalogItem.setApsOverlapType(BdeWdupCatalogDO.APSOVERLAPTYPE.NO);
				}
				
				
			} catch (Exception e) {
				e.printStackTrace();
			}

			wdupCatalogItem.setSequentiell(cbxSeqFlag.isSelected());

			wdupCatalogItem.setRuestflag(cbxRustFlag.isSelected());
			wdupCatalogItem.setKalkPflicht(cbxKalkPflicht.isSelected());
			// Mirrors setData, where the check box was filled from this key.
			wdupCatalogItem.setSteuerKey(cbxRckmFlag.isSelected() ? 'R' : ' ');
			wdupCatalogItem.setRmErp(cbxRmErp.isSelected());
			wdupCatalogItem.setRmErpSnr(cbxRmErpSnr.isSelected());
			wdupCatalogItem.setRmErpMerge(cbxRmErpMerge.isSelected());
			// Stores the index, which equals the value because the items are 0, 1 and 2 in order;
			// with nothing selected the index is -1.
			wdupCatalogItem.setSetupState( mceSetupState.getSelectedIndex() );
			// Every save through getData sets the file code to -1, whatever it was before.
			wdupCatalogItem.setFileCode(-1L);

      // Only the YES and NO flags are ever written; any other stored value is replaced on save.
      if (cbxMslRelevant.isSelected()) {
        wdupCatalogItem.setMslRelevant(BdeWdupPosDO.MSLRELEVANT.YES.getFlag());
      } else {
        wdupCatalogItem.setMslRelevant(BdeWdupPosDO.MSLRELEVANT.NO.getFlag());
      }
      
      // The worker counts and time buffers are parsed without a range check, so any int, including
      // a negative one, is accepted.
      wdupCatalogItem.setRequiredWorkerCntSetup(Integer.parseInt(tfRequiredWorkerCntSetup.getText()));
      wdupCatalogItem.setWorkerUtilizationSetup(tfWorkerUtilizationSetup.getValue());
      wdupCatalogItem.setRequiredWorkerCntProduction(Integer.parseInt(tfRequiredWorkerCntProduction.getText()));
      wdupCatalogItem.setWorkerUtilizationProduction(tfWorkerUtilizationProduction.getValue());
      wdupCatalogItem.setApsTimeBufferMin(Integer.parseInt(tfApsTimeBufferMin.getText()));
      wdupCatalogItem.setApsTimeBufferMax(Integer.parseInt(tfApsTimeBufferMax.getText()));
      wdupCatalogItem.setApsOverlapValue(tfApsOverlapValue.getValue());
      
		} catch (Exception ex) {
			// Any parse failure in the outer block ends here; the caller sees null and the dialog
			// stays open.
			StandardDialog.showErrorMessage(ex);
			return null;
		}

		// Return data object
		return wdupCatalogItem;
	}

	/**
	 * setModal is called before setVisible, so setVisible blocks until dispose, and the caller can
	 * read getModalResult and getData right after invoke returns.
	 */
	public void invoke() {
		setInitialiSize();
		setModal(true);
		setVisible(true);
	}

	@Override
	public void actionPerformed(ActionEvent ae) {
		// The two extra buttons are routed by event source. Their action commands fall back to
		// their texts, so they do not reach the OK or Cancel branches unless a text is exactly
		// "OK" or "CANCEL".
		if (ae.getSource() == btnMdaFiles) {
			actionShowMdaFiles();
		}
		if (ae.getSource() == btnInfoText) {
			actionShowInfoText();
		}
		// OK Pressed
		if (ae.getActionCommand().equals(btn_ok.getActionCommand())) {
			// When the check fails, it has already shown its message and the dialog simply stays
			// open. The TableModelEvent built from the model alone marks every row of the table as
			// changed.
			if (false != consistencyCheck()){
				// Force table update
				ewTable.tableChanged(new TableModelEvent(ewTable.getModel()));

				modalResult = true;
				// getData returns null only after it has shown an error, so in that case the
				// dialog stays open for correction.
				if (getData() != null)
					dispose();
			}
		}

		// Cancel pressed
		if (ae.getActionCommand().equals(btn_cancel.getActionCommand())) {
			// Cancel does not call getData, so the entry keeps whatever setData loaded, apart from
			// a text code set by the info-text button.
			modalResult = false;
			dispose();
		}

	}

	/**
	 * Opens the MDA element chooser for this entry. The key combines the catalog id with the plant
	 * id from MesContext, the entry's name and description are attached as display data, and
	 * readonly picks view or edit mode.
	 */
	private void actionShowMdaFiles() {
		MDARootKey mrkKey = new MDARootKey();
		mrkKey.setWdupCatalogId(wdupCatalogItem.getId());
		mrkKey.setWerkId(MesContext.instance().getWerkId());
		MDARootKeyInfo mriKeyInfo = new MDARootKeyInfo();
		mriKeyInfo.setParent(mrkKey);
		mriKeyInfo.setCatNr(wdupCatalogItem.getName());
		mriKeyInfo.setCatBez(wdupCatalogItem.getAgBeschr());
		MDAElementChooser mecMdaElementChooser = new MDAElementChooser(
				MesContext.instance().getWerkId(), 0, mriKeyInfo, 
					(readonly ? MDAElementChooser.MODE_VIEW
							  : MDAElementChooser.MODE_EDIT),
				null);
		mecMdaElementChooser.setVisible(true);
	}

	/**
	 * Opens the text dialog on the entry's current text code and reads its code back once
	 * setVisible returns. A changed code is written straight into wdupCatalogItem, whether or not
	 * this dialog later ends with OK.
	 */
	private void actionShowInfoText() {
		DefaultInfoTextDialog ditDialog = new DefaultInfoTextDialog(
				wdupCatalogItem.getTxtCode(), 0L,
				1, MesContext.instance().getFrame(), readonly);
		ditDialog.setVisible(true);

		if (ditDialog.getTxtCode() != wdupCatalogItem.getTxtCode()) {
			wdupCatalogItem.setTxtCode(ditDialog.getTxtCode());
		}
	}

	/**
	 * Checks the fields in a fixed order and stops at the first failure with a message from
	 * resPool. The machine factor and the time base must be at least 1, the time, wait and loop
	 * fields at least 0, and the MSL offset at least -1. Each rule needs the text to parse as an
	 * int first.
	 */
	private boolean consistencyCheck() {
		// Check Mnf
		if (isNumberValid(tfMnf.getText())) {
			if (Integer.parseInt(tfMnf.getText()) >= 1) {
			} else {
				StandardDialog.showErrorMessage(null, "Input", resPool
						.getString(70232));
				return false;
			}
		} else {
			StandardDialog.showErrorMessage(null, "Input", resPool
					.getString(70232));
			return false;
		}
		// Check ZeitBasis
		if (isNumberValid(tfZeitBasis.getText())) {
			if (Integer.parseInt(tfZeitBasis.getText()) >= 1) {
			} else {
				StandardDialog.showErrorMessage(null, "Input", resPool
						.getString(70233));
				return false;
			}
		} else {
			StandardDialog.showErrorMessage(null, "Input", resPool
					.getString(70233));
			return false;
		}
		// Check TeM
		if (isNumberValid(tfTeM.getText())) {
			// Zero is allowed from here on, for example "0" passes and "-1" is rejected; the same
			// rule applies down to the loop count.
			if (Integer.parseInt(tfTeM.getText()) >= 0) {
			} else {
				StandardDialog.showErrorMessage(null, "Input", resPool
						.getString(70236));
				return false;
			}
		} else {
			StandardDialog.showErrorMessage(null, "Input", resPool
					.getString(70236));
			return false;
		}

		// Check TeP
		if (isNumberValid(tfTeP.getText())) {
			if (Integer.parseInt(tfTeP.getText()) >= 0) {
			} else {
				StandardDialog
						.showErrorMessage(
								null,
								"Input",
								resPool.getString(70238));
				return false;
			}
		} else {
			StandardDialog.showErrorMessage(null, "Input", resPool
					.getString(70238));
			return false;
		}

		// Check TrM
		if (isNumberValid(tfTrM.getText())) {
			if (Integer.parseInt(tfTrM.getText()) >= 0) {
			} else {
				StandardDialog.showErrorMessage(null, "Input", resPool
						.getString(70239));
				return false;
			}
		} else {
			StandardDialog.showErrorMessage(null, "Input", resPool
					.getString(70239));
			return false;
		}

		// Check TrP
		if (isNumberValid(tfTrP.getText())) {
			if (Integer.parseInt(tfTrP.getText()) >= 0) {
			} else {
				StandardDialog
						.showErrorMessage(
								null,
								"Input",
								resPool.getString(70242));
				return false;
			}
		} else {
			StandardDialog.showErrorMessage(null, "Input", resPool
					.getString(70242));
			return false;
		}

		// Check AddTimeO
		if (isNumberValid(tfAddTimeO.getText())) {
			if (Integer.parseInt(tfAddTimeO.getText()) >= 0) {
			} else {
				StandardDialog
						.showErrorMessage(
								null,
								"Input",
								resPool.getString(93834));
				return false;
			}
		} else {
			StandardDialog.showErrorMessage(null, "Input", resPool
					.getString(93834));
			return false;
		}

		// Check AddTimeP
		if (isNumberValid(tfAddTimeP.getText())) {
			if (Integer.parseInt(tfAddTimeP.getText()) >= 0) {
			} else {
				StandardDialog
						.showErrorMessage(
								null,
								"Input",
								resPool.getString(93835));
				return false;
			}
		} else {
			StandardDialog.showErrorMessage(null, "Input", resPool
					.getString(93835));
			return false;
		}

		// Check AddTimeOR
		if (isNumberValid(tfAddTimeOR.getText())) {
			if (Integer.parseInt(tfAddTimeOR.getText()) >= 0) {
			} else {
				StandardDialog
						.showErrorMessage(
								null,
								"Input",
								resPool.getString(93874));
				return false;
			}
		} else {
			StandardDialog.showErrorMessage(null, "Input", resPool
					.getString(93874));
			return false;
		}

		// Check AddTimePR
		if (isNumberValid(tfAddTimePR.getText())) {
			if (Integer.parseInt(tfAddTimePR.getText()) >= 0) {
			} else {
				StandardDialog
						.showErrorMessage(
								null,
								"Input",
								resPool.getString(93875));
				return false;
			}
		} else {
			StandardDialog.showErrorMessage(null, "Input", resPool
					.getString(93875));
			return false;
		}

		// Check tfRuheZeit
		if (isNumberValid(tfRuheZeit.getText())) {
			if (Integer.parseInt(tfRuheZeit.getText()) >= 0) {
			} else {
				StandardDialog
						.showErrorMessage(
								null,
								"Input",
								resPool.getString(70646));
				return false;
			}
		} else {
			StandardDialog.showErrorMessage(null, "Input", resPool
					.getString(70646));
			return false;
		}

		// Check tfTranspZeit
		if (isNumberValid(tfTranspZeit.getText())) {
			if (Integer.parseInt(tfTranspZeit.getText()) >= 0) {
			} else {
				StandardDialog
						.showErrorMessage(
								null,
								"Input",
								resPool.getString(70645));
				return false;
			}
		} else {
			StandardDialog.showErrorMessage(null, "Input", resPool
					.getString(70645));
			return false;
		}

		// Check tfMaxLoopCount
		if (isNumberValid(tfMaxLoopCount.getText())) {
			if (Integer.parseInt(tfMaxLoopCount.getText()) >= 0) {
			} else {
				StandardDialog
						.showErrorMessage(
								null,
								"Input",
								resPool.getString(72068));
				return false;
			}
		} else {
			StandardDialog.showErrorMessage(null, "Input", resPool
					.getString(72068));
			return false;
		}

		// Check tfMslOffset
		if (isNumberValid(tfMslOffset.getText())) {
			// This field alone admits -1, so "-1" passes while "-2" fails.
			if (Integer.parseInt(tfMslOffset.getText()) >= -1) {
			} else {
				StandardDialog
						.showErrorMessage(
								null,
								"Input",
								resPool.getString(85140));
				return false;
			}
		} else {
			StandardDialog.showErrorMessage(null, "Input", resPool
					.getString(85140));
			return false;
		}

		return true;
	}

	/**
	 * Valid means Integer.parseInt succeeds. null, an empty string, surrounding blanks, decimals
	 * and values beyond the int range such as "3000000000" all give false.
	 */
	private boolean isNumberValid(String numberString) {
		boolean result = false;

		try {
			Integer.parseInt(numberString);
			result = true;
		} catch (NumberFormatException nfe) {
			result = false;
		}

		return result;
	}

	/**
	 * Puts the label in the given column, with a left inset of 15, and the input in the next
	 * column. The input spans width minus 1 columns and has weight 1, so it takes the spare width.
	 * The field's name is set to its label text.
	 */
	private JTextField createTextField(String strName, int row, int column,
			int width) {
		JTextField tfField = new JTextField();
		tfField.setMinimumSize(new Dimension(80, 20));
		tfField.setPreferredSize(new Dimension(80, 20));
		tfField.setName(strName);
		pnlValues.add(new JLabel(strName),
				new GridBagConstraints(column, row, 1, 1, 0.0, 0.0,
						GridBagConstraints.EAST,
						GridBagConstraints.BOTH, new Insets(5, 15, 5, 5),
						0, 0));
		pnlValues.add(tfField, new GridBagConstraints(column + 1, row,
				width - 1, 1, 1.0, 0.0, GridBagConstraints.EAST,
				GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));

		return tfField;
	}

  /**
   * Builds a decimal field with a minimum of 0 whose value is truncated to two decimals when it
   * loses focus, laid out the same way as createTextField.
   */
  private GuiNumberDoubleField createScrapCostTextField(String strName, int row, int column, int width) {
    GuiNumberDoubleField tfField = new GuiNumberDoubleField();
    tfField.setMinimum(0.0);
    // The listener goes on the wrapped inner component, because that is what receives focus
    // events.
    tfField.getWrappedComponent().addFocusListener(new FocusListener() {
      @Override
      public void focusLost(FocusEvent e) {
        // The source is compared with the dialog fields when the event occurs, so only the four
        // fields named here are truncated; another field built by this helper would get no
        // truncation.
        if (e.getSource() == tfScrapCostMachine.getWrappedComponent()){
          validate(tfScrapCostMachine);
        } else if (e.getSource() == tfScrapCostPerson.getWrappedComponent()){
          validate(tfScrapCostPerson);
        } else if (e.getSource() == tfScrapCostMaterial.getWrappedComponent()){
          validate(tfScrapCostMaterial);
        } else if (e.getSource() == tfApsOverlapValue.getWrappedComponent()){
          validate(tfApsOverlapValue);
        }
      }

      // truncates the value to two decimals, an empty field becomes 0
      private void validate(GuiNumberDoubleField field){
        // BigDecimal.valueOf goes through Double.toString, so 2.675 stays exactly 2.675.
        // RoundingMode.DOWN cuts toward zero, which gives 2.67 here and -1.55 for -1.559.
        Double value = field.getValue();
        if (value!=null){
          BigDecimal numValue = BigDecimal.valueOf(value);
          numValue = numValue.setScale(2, RoundingMode.DOWN);
          field.setValue(numValue.doubleValue());
        } else{
          // An empty field is set to 0, so these fields never stay empty after losing focus.
          field.setValue(0.00);
        }
      }

      @Override
      public void focusGained(FocusEvent e) {
      }
    });
    tfField.setMinimumSize(new Dimension(80, 20));
    tfField.setPreferredSize(new Dimension(80, 20));
    tfField.setName(strName);
    pnlValues.add(new JLabel(strName), new GridBagConstraints(column, row, 1, 1, 0.0, 0.0,
            GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(5, 15, 5, 5), 0, 0));
    pnlValues.add(tfField,
            new GridBagConstraints(column + 1, row, width - 1, 1, 1.0, 0.0,
            GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));

    return tfField;
  }
 
  /**
   * Builds an optional decimal field with no minimum. Its value is truncated to two decimals on
   * focus loss, while an empty field stays empty.
   */
  private GuiNumberDoubleField createWorkerUtilizationTextField(String strName, int row, int column, int width) {
    GuiNumberDoubleField tfField = new GuiNumberDoubleField();    
    tfField.getWrappedComponent().addFocusListener(new FocusListener() {
      @Override
      public void focusLost(FocusEvent e) {
        if (e.getSource() == tfWorkerUtilizationProduction.getWrappedComponent()){
          validate(tfWorkerUtilizationProduction);
        } else if (e.getSource() == tfWorkerUtilizationSetup.getWrappedComponent()){
          validate(tfWorkerUtilizationSetup);
        }
      }

      // truncates the value to two decimals, an empty field stays empty
      private void validate(GuiNumberDoubleField field){
        // Example: 0.857 becomes 0.85. A null value is written back as null, so the field stays
        // blank.
        if (field.getValue() != null) { 
          Double value = field.getValue();
          if (value!=null){
            BigDecimal numValue = BigDecimal.valueOf(value);
            numValue = numValue.setScale(2, RoundingMode.DOWN);
            field.setValue(numValue.doubleValue());
          }
        } else {
          field.setValue(null);
        }
      }
 
      @Override
      public void focusGained(FocusEvent e) {
      }
    });
    
    tfField.setMinimumSize(new Dimension(80, 20));
    tfField.setPreferredSize(new Dimension(80, 20));
    tfField.setName(strName);
    // Not mandatory, so the field may stay empty without the GuiNumberDoubleField treating it as
    // missing input.
    tfField.setMandatory(false);   
    pnlValues.add(new JLabel(strName), new GridBagConstraints(column, row, 1, 1, 0.0, 0.0,
			GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(5, 15, 5, 5), 0, 0));
    pnlValues.add(tfField,
			new GridBagConstraints(column + 1, row, width - 1, 1, 1.0, 0.0,
			GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));

    return tfField;
  }

	/**
	 * Adds a plain MappingCellEditor with no items; the caller must fill it, as createAndShowGUI
	 * does for the setup state.
	 */
	private MappingCellEditor createMapEditor(String strName, int row,
			int column, int width) {
		MappingCellEditor mceEdit = new MappingCellEditor();
		mceEdit.setName(strName);
		pnlValues.add(new JLabel(strName),
				new GridBagConstraints(column, row, 1, 1, 0.0, 0.0,
						GridBagConstraints.EAST,
						GridBagConstraints.BOTH, new Insets(5, 15, 5, 5),
						0, 0));
		pnlValues.add(mceEdit, new GridBagConstraints(column + 1, row,
				width - 1, 1, 1.0, 0.0, GridBagConstraints.EAST,
				GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));

		return mceEdit;
	}

	/**
	 * Lays out an editor supplied by the caller, such as a specialized WP cell editor, with the
	 * same grid rules as the other inputs.
	 */
	private MappingCellEditor createMapEditor(String strName, int row,
			int column, MappingCellEditor mceNewEdit, int width) {
		MappingCellEditor mceEdit;

		mceEdit = mceNewEdit;

		mceEdit.setName(strName);
		pnlValues.add(new JLabel(strName),
				new GridBagConstraints(column, row, 1, 1, 0.0, 0.0,
						GridBagConstraints.EAST,
						GridBagConstraints.BOTH, new Insets(5, 15, 5, 5),
						0, 0));
		pnlValues.add(mceEdit, new GridBagConstraints(column + 1, row,
				width - 1, 1, 1.0, 0.0, GridBagConstraints.EAST,
				GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));

		return mceEdit;
	}

	/**
	 * The check box has no text of its own; the JLabel in the column to its left names it.
	 */
	private JCheckBox createCheckBox(String strName, int row, int column,
			int width) {
		JCheckBox cbBox = new JCheckBox();
		cbBox.setName(strName);
		pnlValues.add(new JLabel(strName),
				new GridBagConstraints(column, row, 1, 1, 0.0, 0.0,
						GridBagConstraints.EAST,
						GridBagConstraints.BOTH, new Insets(5, 15, 5, 5),
						0, 0));
		pnlValues.add(cbBox, new GridBagConstraints(column + 1, row, width - 1,
				1, 1.0, 0.0, GridBagConstraints.EAST,
				GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));

		return cbBox;
	}

	/**
	 * The button has no label; it sits in the input column (column + 1), so it lines up with the
	 * fields above it.
	 */
	private JButton createButton(String strName, int row, int column, int width) {
		JButton btn = new JButton();
		btn.setName(strName);
		btn.setText(strName);
		pnlValues.add(btn, new GridBagConstraints(column + 1, row, width - 1, 1,
				1.0, 0.0, GridBagConstraints.EAST,
				GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));

		return btn;
	}

	/**
	 * True only after the OK path passed consistencyCheck; Cancel sets it to false, and it is also
	 * false if the dialog closes some other way before OK.
	 */
	public boolean getModalResult() {
		return modalResult;
	}

}
