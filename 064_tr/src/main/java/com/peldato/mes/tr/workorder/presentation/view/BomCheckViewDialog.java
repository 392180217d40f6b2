/*
 * Shows a non-modal dialog with a table of BOM check failures and, above it, three read-only
 * counts derived from the same failure list. The constructor builds the count panel, places it at
 * the top, then attaches the table model and the OK button. Callers then pass the failures to
 * setBomCheckFailData, which fills the table and recomputes all three counts together. The count
 * fields are created lazily by their getters, which initializeInfoPanel calls while laying them
 * out, so they exist before any data arrives.
 */
package com.peldato.mes.tr.workorder.presentation.view;

import com.peldato.mes.gui.basic.templates.dialog.StandardDialog;
import com.peldato.mes.ml.domain.mig.SetupFailData;
import com.peldato.mes.tr.workorder.presentation.model.BomCheckViewTableModel;
import com.peldato.resource.ResourcePool;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.util.HashSet;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class BomCheckViewDialog extends StandardDialog {
   
	private static final long serialVersionUID = 6990172435425210377L;
	
	private BomCheckViewTableModel tableModel;	
	
	private JPanel pnlSetupInfo;
	
	private JLabel lblDifferentParts;
	private JLabel lblPartsNotSetup;
	private JLabel lblMissingComponents;
	
	private JTextField tfDifferentParts;
	private JTextField tfPartsNotSetup;
	private JTextField tfMissingComponents;

	public BomCheckViewDialog(JFrame owner)
    {
        super(owner);                
              
        setTitle(resPool.getString(65142));

        tableModel = new BomCheckViewTableModel("BomCheckFailModel");
        
        // pnlSetupInfo is null until initializeInfoPanel runs, so this call must come before
        // addTop.
        initializeInfoPanel();
        // The large right inset of 200 stops the count panel from stretching across the full
        // dialog width.
        addTop(pnlSetupInfo, 
        			new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0
        					             ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL
        					             ,new Insets(5,5,5,200), 0, 0));
        
        createLowerSumTable(tableModel);
        setSize(775,400);
        addBottom(btn_ok, 1, 0);
        setModal(false);
        setResizable(true);
    }
	
	/**
	 * Counts distinct part numbers across all entries. A part counts as not set up, and its
	 * component name as missing, only when the entry's comment has at least two characters. For
	 * example, (P1, comment null, C1), (P2, "xy", C1) and (P3, "zz", C2) give 3, 2 and 2. With a
	 * null list, the loop is skipped and all three fields show 0.
	 */
	public void setBomCheckFailData(List<SetupFailData> failList){
		tableModel.setData(failList);
		
		// Hash sets make repeated part numbers or component names count once. A null value is also
		// kept as one element.
		HashSet<String> diffParts = new HashSet<String>();
		HashSet<String> partsNotSetup = new HashSet<String>();
		HashSet<String> missingCompNames = new HashSet<String>();
		
		if(failList != null){
			int i = 0;
			for (SetupFailData setupFailData : failList) {
				diffParts.add(setupFailData.getPartNr());
		        if(setupFailData.getComment() != null && setupFailData.getComment().length() >= 2){
		        	partsNotSetup.add(setupFailData.getPartNr());
		        	missingCompNames.add(setupFailData.getCompName());
		        }
			}
		}
		
        // The sizes are turned into text by string concatenation.
        getTfDifferentParts().setText("" + diffParts.size());
        getTfPartsNotSetup().setText("" + partsNotSetup.size());
        getTfMissingComponents().setText("" + missingCompNames.size());
	}
    
    
    /**
     * Centers the dialog only when it goes from hidden to shown. Calling setVisible(true) on an
     * already visible dialog leaves a position the user chose unchanged.
     */
    public void setVisible(boolean b)
    {
        //positioning the dialog in the center of the screen
        if ((b) && (!isVisible()))
        {
            Dimension SCREEN_SIZE = Toolkit.getDefaultToolkit().getScreenSize();
            // Uses the current dialog size, so a user-resized dialog is centered by its new size.
            // For example, a 1920x1080 screen and the 775x400 default give (572, 340).
            setLocation( (SCREEN_SIZE.width / 2) - (getSize().width / 2),
                          (SCREEN_SIZE.height / 2) - (getSize().height /2));
        }
        super.setVisible(b);
    }

	/**
	 * @return the tfDifferentParts
	 */
	private JTextField getTfDifferentParts() {
		// Created once and made read-only, because the field only displays a computed count.
		if (tfDifferentParts == null) {
			tfDifferentParts = new JTextField();
			tfDifferentParts.setEditable(false);
		}
		return tfDifferentParts;
	}

	/**
	 * @return the tfPartsNotSetup
	 */
	private JTextField getTfPartsNotSetup() {
		if (tfPartsNotSetup == null) {
			tfPartsNotSetup = new JTextField();
			tfPartsNotSetup.setEditable(false);
		}
		return tfPartsNotSetup;
	}

	/**
	 * @return the tfMissingComponents
	 */
	private JTextField getTfMissingComponents() {
		if (tfMissingComponents == null) {
			tfMissingComponents = new JTextField();
			tfMissingComponents.setEditable(false);
		}
		return tfMissingComponents;
	}

	/**
	 * Builds a two-column grid: labels in column 0, anchored west with weight 0.2, and fields in
	 * column 1, filling with weight 1.0. Rows 0, 1 and 2 hold different parts, parts not set up
	 * and missing components, matching the fields that setBomCheckFailData writes.
	 */
	private void initializeInfoPanel() {
		GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
		gridBagConstraints5.fill = GridBagConstraints.BOTH;
		gridBagConstraints5.gridy = 2;
		gridBagConstraints5.weightx = 1.0;
		gridBagConstraints5.insets = new Insets(2, 3, 3, 5);
		gridBagConstraints5.gridx = 1;
		GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
		gridBagConstraints4.fill = GridBagConstraints.BOTH;
		gridBagConstraints4.gridy = 1;
		gridBagConstraints4.weightx = 1.0;
		gridBagConstraints4.insets = new Insets(2, 3, 3, 5);
		gridBagConstraints4.gridx = 1;
		GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
		gridBagConstraints3.fill = GridBagConstraints.BOTH;
		gridBagConstraints3.gridy = 0;
		gridBagConstraints3.weightx = 1.0;
		gridBagConstraints3.insets = new Insets(2, 3, 3, 5);
		gridBagConstraints3.gridx = 1;
		GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
		gridBagConstraints2.gridx = 0;
		gridBagConstraints2.anchor = GridBagConstraints.WEST;
		gridBagConstraints2.insets = new Insets(3, 3, 3, 2);
		gridBagConstraints2.weightx = 0.2D;
		gridBagConstraints2.gridy = 2;
		lblMissingComponents = new JLabel();
		lblMissingComponents.setText(ResourcePool.getInstance().getString(81248));
		GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
		gridBagConstraints1.gridx = 0;
		gridBagConstraints1.anchor = GridBagConstraints.WEST;
		gridBagConstraints1.insets = new Insets(3, 3, 3, 2);
		gridBagConstraints1.weightx = 0.2D;
		gridBagConstraints1.gridy = 1;
		lblPartsNotSetup = new JLabel();
		lblPartsNotSetup.setText(ResourcePool.getInstance().getString(81247));
		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.insets = new Insets(3, 3, 3, 2);
		gridBagConstraints.weightx = 0.2D;
		gridBagConstraints.gridy = 0;
		lblDifferentParts = new JLabel();
		lblDifferentParts.setText(ResourcePool.getInstance().getString(81246));
		pnlSetupInfo = new JPanel();
		pnlSetupInfo.setLayout(new GridBagLayout());
		pnlSetupInfo.add(lblDifferentParts, gridBagConstraints);
		pnlSetupInfo.add(lblPartsNotSetup, gridBagConstraints1);
		pnlSetupInfo.add(lblMissingComponents, gridBagConstraints2);
		pnlSetupInfo.add(getTfDifferentParts(), gridBagConstraints3);
		pnlSetupInfo.add(getTfPartsNotSetup(), gridBagConstraints4);
		pnlSetupInfo.add(getTfMissingComponents(), gridBagConstraints5);
	}

}
