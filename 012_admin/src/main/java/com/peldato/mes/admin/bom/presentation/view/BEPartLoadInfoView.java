/*
 * A dialog that collects a search pattern, a part name pattern and a part group choice, and turns
 * each action event it receives into a part load request. Both constructors run jbInit once to
 * build the controls, lay them out in pnUserInput and relabel the inherited OK button. On an
 * action, the trimmed texts of both fields and the matching part group go into a BEPartLoadInfo,
 * which is fired as a DTBViewEvent. The group lookup needs a controller whose model is an edit or
 * selection model; otherwise no group is passed.
 */
package com.peldato.mes.admin.bom.presentation.view;

import com.peldato.mes.admin.bom.databrowser.presentation.control.DTBController;
import com.peldato.mes.admin.bom.databrowser.presentation.control.DTBViewEvent;
import com.peldato.mes.admin.bom.presentation.control.BETextDocument;
import com.peldato.mes.admin.bom.presentation.model.BEEditModel;
import com.peldato.mes.admin.bom.presentation.model.BEModel;
import com.peldato.mes.admin.bom.presentation.model.BEPartLoadInfo;
import com.peldato.mes.admin.bom.presentation.model.BESelectionModel;
import com.peldato.mes.admin.domain.mig.AdmArtikelGruppe;
import com.peldato.mes.core.domain.mig.dataobjects.glo.Artgrp;
import com.peldato.mes.gui.combobox.MesPartGroupComboBox;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.beans.PropertyChangeEvent;

import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

/**
 * Component to Load Parts for a certain Pattern.
 */
public class BEPartLoadInfoView extends BEDialog {

    private static final long serialVersionUID = 2175285834266205707L;

    /** ActionCommand for button "btnOk" */
    public static final String LOAD_PARTS = "LOAD_PARTS";

    /** Title */
    protected final String TXT_LOAD_PARTS_FOR_PATTERN = resPool.getString(60320);
    /** Label text for the search pattern */
    protected final String TXT_SEARCH_PATTERN_INPUT = resPool.getString(60252);
    /** Label text for the part name pattern */
    protected final String TXT_PART_NAME_PATTERN_INPUT = resPool.getString(60159);
    /** Label text for the part group choice */
    protected final String TXT_PART_GROUP_CHOICE = resPool.getString(60183);
 
    /** Mnemonic for btnOk Name. */
    protected final String MNEMONIC_BTN_LOAD_PARTS = resPool.getString(60233);

    /** Text in Button. */
    protected final String TXT_BTN_LOAD_PARTS = resPool.getString(60324);
 
    protected JLabel lbSearchPattern = new JLabel();
    protected JTextField tfSearchPattern = new JTextField();
    protected JLabel lbPartNamePattern = new JLabel();
    protected JTextField tfPartNamePattern = new JTextField();
    protected JLabel lbPartGroupChoice = new JLabel();
    /** Part group choice */
    MesPartGroupComboBox cbx_artGrp = new MesPartGroupComboBox(MesPartGroupComboBox.FILTER_VALID);

    /**
     * Constructor.
     */
    public BEPartLoadInfoView() {
        super();
        // An exception from jbInit is only printed, so construction still completes with whatever
        // controls were set up before the failure.
        try {
            jbInit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Constructor.
     *
     * @param dtbController
     *                The DTBController
     */
    public BEPartLoadInfoView(DTBController dtbController) {
        super(dtbController);
        try {
            jbInit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Initializes UI Components.
     *
     * @throws Exception
     */
    private void jbInit() throws Exception {
        setMode(0);
        setTitle(TXT_LOAD_PARTS_FOR_PATTERN);

        // controls for Search Pattern choice
        lbSearchPattern.setHorizontalAlignment(SwingConstants.RIGHT);
        lbSearchPattern.setText(TXT_SEARCH_PATTERN_INPUT);
        
        lbPartGroupChoice.setHorizontalAlignment(SwingConstants.RIGHT);
        lbPartGroupChoice.setText(TXT_PART_GROUP_CHOICE);
        tfSearchPattern.setDocument(new BETextDocument());
        tfSearchPattern.setMinimumSize(new Dimension(150, 22));
        tfSearchPattern.setPreferredSize(new Dimension(200, 22));
        // Both text fields share the LOAD_PARTS command and this dialog as listener, so pressing
        // Enter in either one runs actionPerformed.
        tfSearchPattern.setActionCommand(LOAD_PARTS);
        tfSearchPattern.addActionListener(this);
        tfSearchPattern.setName("tfSearchPattern");
        // controls for PartName Pattern choice
        lbPartNamePattern.setHorizontalAlignment(SwingConstants.RIGHT);
        lbPartNamePattern.setText(TXT_PART_NAME_PATTERN_INPUT);
        tfPartNamePattern.setDocument(new BETextDocument());
        tfPartNamePattern.setMinimumSize(new Dimension(150, 22));
        tfPartNamePattern.setPreferredSize(new Dimension(200, 22));
        tfPartNamePattern.setActionCommand(LOAD_PARTS);
        tfPartNamePattern.addActionListener(this);
        tfPartNamePattern.setName("tfPartNamePattern");
        // controls for PartGroup choice
        cbx_artGrp.setMinimumSize(new Dimension(150, 22));
        cbx_artGrp.setPreferredSize(new Dimension(200, 22));
        cbx_artGrp.setName("cbPartGroupChoice");
        
        // add all to pnUserInput
        pnUserInput.add(lbSearchPattern,
                new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.NONE,
                        new Insets(0, 0, 5, 5), 0, 0));
        // Each row pairs a right-aligned label in column 0 with its input in column 1. The bottom
        // inset of 5 spaces out rows 0 and 1, and the last row (part group) has none.
        pnUserInput.add(tfSearchPattern,
                new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE,
                        new Insets(0, 0, 5, 0), 0, 0));

        pnUserInput.add(lbPartNamePattern,
                new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.NONE,
                        new Insets(0, 0, 5, 5), 0, 0));
        pnUserInput.add(tfPartNamePattern,
                new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE,
                        new Insets(0, 0, 5, 0), 0, 0));
        pnUserInput.add(lbPartGroupChoice,
                new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.NONE,
                        new Insets(0, 0, 0, 5), 0, 0));
        pnUserInput.add(cbx_artGrp, new GridBagConstraints(1, 2, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER,
                GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        // resets button "btnOk"
        btnOk.setText(TXT_BTN_LOAD_PARTS);
        // Only the first character of the resource text becomes the mnemonic.
        btnOk.setMnemonic(MNEMONIC_BTN_LOAD_PARTS.charAt(0));
        btnOk.setActionCommand(LOAD_PARTS);
        btnOk.setName("btnOk");
        // focus traversal order
        tfSearchPattern.setNextFocusableComponent(tfPartNamePattern);
        tfPartNamePattern.setNextFocusableComponent(cbx_artGrp);
        cbx_artGrp.setNextFocusableComponent(btnOk);
        btnOk.setNextFocusableComponent(btnCancel);
        btnCancel.setNextFocusableComponent(tfSearchPattern);
        btnCancel.setActionCommand("CLOSE_VIEW");
        btnCancel.setName("btnCancel");
        // dlg size
        this.setPreferredSize(new Dimension(400, 150));
        validate();
    }

    /**
     * Get the selected part-Groups
     * 
     * @return array with the chosen part group, empty if none matches
     */
    private AdmArtikelGruppe[] getSelectedPartGroups() {
        // Starting with an empty array means callers get an empty array, never null, when there is
        // no controller, the model has another type, nothing is selected or no id matches.
        AdmArtikelGruppe[] selectedPartGroups = {};

        if (dtbController != null
                && (dtbController.getDTBModel() instanceof BEEditModel
                        || dtbController.getDTBModel() instanceof BESelectionModel)) {
            // The instanceof test above guards this cast, and both accepted model types are read
            // through BEModel.
            BEModel BEEM = (BEModel) dtbController.getDTBModel();
            AdmArtikelGruppe[] PART_GROUPS = BEEM.getBEPartGroups();
            Artgrp temp  = cbx_artGrp.getSelectedValue();
            if (temp == null)
                return selectedPartGroups;
	        // A linear scan compares the selected group's id with each known group. The result
	        // holds at most one element, and if several groups share the id the last one wins. For
	        // example, with a selected id of 7 and groups with ids 3 and 7, the result is the
	        // single group with id 7.
	        for(int idx=0;idx<PART_GROUPS.length;idx++){
	            if(temp.getArtgrpId() == PART_GROUPS[idx].artGrpId)
	                selectedPartGroups = new AdmArtikelGruppe []{PART_GROUPS[idx]};        
	        }
        }
  
        return selectedPartGroups;
    }

    /**
     * Set focus on the search pattern field
     */
    @Override
    public void requestFocus() {
        // The dialog is focused first, and then focus moves on to the search field so typing can
        // start there.
        super.requestFocus();
        tfSearchPattern.requestFocus();
    }

    /**
     * Every action event is handled the same way, whatever its command. The result of
     * getSelectedPartGroups may be empty. The info object is wrapped with this view as source and
     * the original event as cause, then handed to fireViewAction.
     */
    @Override
    public void actionPerformed(ActionEvent ae) {
        // for Search Patterns and Name Patterns of parts
        // additionally for the selected Part Group
        BEPartLoadInfo BEPLI = new BEPartLoadInfo(tfSearchPattern.getText().trim(),
                tfPartNamePattern.getText().trim(), getSelectedPartGroups());
        DTBViewEvent dtbve = new DTBViewEvent(DTBViewEvent.ACTION_PERFORMED, this, BEPLI, ae);
        fireViewAction(dtbve);
    }

    @Override
    public void propertyChange(PropertyChangeEvent evt) {
        evt.getSource();
        evt.getPropertyName();
    }

    /**
     * The label and field are shown or hidden together. actionPerformed still reads the field's
     * text while it is hidden.
     */
    public void setPartNamePatternVisible(boolean value) {
        tfPartNamePattern.setVisible(value);
        lbPartNamePattern.setVisible(value);
    }

    /** Set the text of the Search Pattern */
    public void setSearchPatternText(String text) {
        // This only fills the field and does not fire a load; a load happens on the next action
        // event.
        this.tfSearchPattern.setText(text);
    }
}
