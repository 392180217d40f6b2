/*
 * Panel that edits the validity period of a BOM and the choice to validate or invalidate it, and
 * lists overlapping versions in a table. setBOMValidationInfo loads a BOMValidationInfo into the
 * date pickers, radio buttons and check box, and picks a table model by the info's aspect. User
 * edits are then written straight back into that same info object, which getBOMValidationInfo
 * returns. Every date edit, whether a picker change event or focus leaving a picker's text field,
 * goes through stateChanged. It keeps validTo no earlier than validFrom and passes the period to
 * the table model. Choosing invalidate disables the dates and the check box and locks the table.
 */
package com.peldato.mes.admin.bom.presentation.view;

import com.peldato.gui.feature.GuiWrappedComponent;
import com.peldato.mes.admin.bom.databrowser.presentation.view.DTBTable;
import com.peldato.mes.admin.bom.presentation.model.BOMValidationInfo;
import com.peldato.mes.admin.bom.presentation.model.BOMValidationTableModel;
import com.peldato.mes.admin.bom.presentation.model.BOMVerValidationTableModel;
import com.peldato.mes.admin.bom.presentation.model.ProcVerValidationTableModel;
import com.peldato.mes.gui.date.MesDatePicker;
import com.peldato.resource.ResourcePool;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.Date;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

//****************************************************************
//**** BEValidityAspectView
//****************************************************************
public class BEValidityAspectView
extends JPanel
implements ActionListener, ChangeListener, FocusListener{
	/**
	 * Shared resource lookup; each instance fetches its caption texts from it when the fields are
	 * initialised.
	 */
	protected final static ResourcePool resPool 	= ResourcePool.getInstance();
	//captions
	protected final String TXT_BOM_VALIDITY				= resPool.getString(60413);
	protected final String TXT_EDIT_BOM_VALIDITY_PERIOD = resPool.getString(60426);
	protected final String TXT_BOM_DESCRIPTION 		= resPool.getString(60215);
	protected final String TXT_BOM_VALID_FROM 		= resPool.getString(60297);
	protected final String TXT_BOM_VALID_TO 	  	= resPool.getString(60154);
	protected final String TXT_VALIDATE_BOM			= resPool.getString(60170);
	protected final String TXT_INVALIDATE_BOM		= resPool.getString(60270);
	protected final String TXT_OVERLAPPING_BOM_VALIDITY	= resPool.getString(60510);
	protected final String TXT_INVALIDATE_OVERLAPPING_BOMS = resPool.getString(60504);
	protected final String TXT_BOM_VERSION				= resPool.getString(65634);
	protected final String TXT_PROCESS_VERSION			= resPool.getString(60365);

	//sub views
	BorderLayout lyView					  = new BorderLayout();
	JPanel pnBOMValidation				  = new JPanel();
	BorderLayout lyBOMValidation		  = new BorderLayout();
	JPanel pnValidityData 				  = new JPanel();
	GridBagLayout lyValidityData		  = new GridBagLayout();
	JLabel lbValidFrom 					  = new JLabel();
	MesDatePicker dpValidFrom    		  = new MesDatePicker();
	MesDatePicker dpValidTo      		  = new MesDatePicker();
	JLabel lbValidTo					  = new JLabel();
	JRadioButton rbValidate    	  		  = new JRadioButton();
	JRadioButton rbInvalidate    	  	  = new JRadioButton();
	JPanel pnBOMVersions			      = new JPanel();
	BorderLayout lyBOMVersions		  	  = new BorderLayout();
	JScrollPane spBOMVersions   	  	  = new JScrollPane();
	JPanel pnValidationOptions 	  	  	  = new JPanel();
	FlowLayout lyValidationOptions	  	  = new FlowLayout();
	JCheckBox cbxInvalidateOverlapping 	  = new JCheckBox();
	/**
	 * Created without a model; setBOMValidationInfo assigns one.
	 */
	DTBTable bomVersionsTable 	  		  = new DTBTable(null);
	ButtonGroup bgValidate				  = new ButtonGroup();

	/**
	 * Reference to the caller's info object, not a copy, so every radio, check box and date edit
	 * is visible to the caller through this object.
	 */
	protected BOMValidationInfo bomValidationInfo;
	/**
	 * Chosen by aspect in setBOMValidationInfo; stateChanged pushes each edited period into it.
	 */
	protected BOMValidationTableModel bomValidationTableModel;

	//--------------------------------------------------------------------------------------------
	public BEValidityAspectView(){
		// An exception during setup is only printed, so the panel may be left partly built.
		try{
			jbInit();
		}catch (Exception ex){
			ex.printStackTrace();
		}//try
	}//BEValidityAspectView

	//--------------------------------------------------------------------------------------------
	private void jbInit()throws Exception{
		this.setLayout(lyView);
		// Together with the setting on rbInvalidate, focus moves from rbInvalidate to the table
		// and then to the check box.
		bomVersionsTable.setNextFocusableComponent(cbxInvalidateOverlapping);
		pnBOMValidation.setLayout(lyBOMValidation);
		pnValidityData.setLayout(lyValidityData);
		lbValidFrom.setHorizontalAlignment(SwingConstants.RIGHT);
		lbValidFrom.setText(TXT_BOM_VALID_FROM);
		dpValidFrom.addChangeListener(this);
		dpValidFrom.setName("dpValidFrom");
		((GuiWrappedComponent)dpValidFrom.getPickerField()).getWrappedComponent().addFocusListener(this);
		lbValidTo.setHorizontalAlignment(SwingConstants.RIGHT);
		lbValidTo.setText(TXT_BOM_VALID_TO);
		dpValidTo.addChangeListener(this);
		dpValidTo.setName("dpValidTo");
		((GuiWrappedComponent)dpValidTo.getPickerField()).getWrappedComponent().addFocusListener(this);
		// Validate is the starting choice until setBOMValidationInfo applies the stored one.
		rbValidate.setSelected(true);
		rbValidate.setText(TXT_VALIDATE_BOM);
		rbValidate.addActionListener(this);
		rbValidate.setName("rbValidate");
		rbInvalidate.setNextFocusableComponent(bomVersionsTable);
		rbInvalidate.setText(TXT_INVALIDATE_BOM);
		rbInvalidate.addActionListener(this);
		rbInvalidate.setName("rbInvalidate");
		pnValidityData.setBorder(BorderFactory.createEmptyBorder(0,5,0,5));
  		// The group keeps at most one of the two radio buttons selected.
  		bgValidate.add(rbValidate);
		bgValidate.add(rbInvalidate);
		lyBOMValidation.setVgap(5);
		lyView.setVgap(10);
		pnBOMVersions.setLayout(lyBOMVersions);
		pnBOMVersions.setBorder(new TitledBorder(BorderFactory.createLineBorder(Color.black,1), TXT_OVERLAPPING_BOM_VALIDITY));
		spBOMVersions.setViewportBorder(BorderFactory.createLoweredBevelBorder());
		spBOMVersions.setAutoscrolls(true);   	  	
		spBOMVersions.setViewportView(bomVersionsTable);
		pnValidationOptions.setLayout(lyValidationOptions);	  
		lyValidationOptions.setAlignment(FlowLayout.RIGHT);
		lyValidationOptions.setHgap(8);
		lyValidationOptions.setVgap(2);
		cbxInvalidateOverlapping.setText(TXT_INVALIDATE_OVERLAPPING_BOMS);
		cbxInvalidateOverlapping.addActionListener(this);
		cbxInvalidateOverlapping.setName("cbxInvalidateOverlapping");
		// The date row sits at the top and the version table with its options fills the rest of
		// the panel.
		this.add(pnBOMValidation, BorderLayout.NORTH);
		pnBOMValidation.add(pnValidityData, BorderLayout.CENTER);

		// Row 0 holds label, picker, label, picker and rbValidate in grid columns 0 to 4. The
		// labels have weight 0 and keep their preferred width.
		pnValidityData.add(lbValidFrom, 
		                   new GridBagConstraints(0,
							   		  				  0,
													  1,
													  1,
													  0.0,
													  0.0,
													  GridBagConstraints.EAST,
													  GridBagConstraints.NONE,
													  new Insets(0,0,0,5),
													  0,
													  0));

		// Both pickers have weightx 0.5, so they share any extra width equally.
		pnValidityData.add(dpValidFrom, 
		                   new GridBagConstraints(1,
							   		  				  0,
													  1,
													  1,
													  0.5,
													  0.0,
													  GridBagConstraints.CENTER,
													  GridBagConstraints.HORIZONTAL,
													  new Insets(0,0,0,0),
													  0,
													  0));

		pnValidityData.add(lbValidTo, 
		                   new GridBagConstraints(2,
							   		  				  0,
													  1,
													  1,
													  0.0,
													  0.0,
													  GridBagConstraints.CENTER,
													  GridBagConstraints.NONE,
													  new Insets(0,8,0,5),
													  0,
													  0));

		pnValidityData.add(dpValidTo, 
		                   new GridBagConstraints(3,
							   		  				  0,
													  1,
													  1,
													  0.5,
													  0.0,
													  GridBagConstraints.CENTER,
													  GridBagConstraints.HORIZONTAL,
													  new Insets(0,0,0,0),
													  0,
													  0));

		pnValidityData.add(rbValidate, 
		                   new GridBagConstraints(4,
							   		  				  0,
													  1,
													  1,
													  0.0,
													  0.0,
													  GridBagConstraints.WEST,
													  GridBagConstraints.HORIZONTAL,
													  new Insets(0,8,0,0),
													  0,
													  0));

		// Same column as rbValidate but grid row 1, so invalidate sits directly under validate.
		pnValidityData.add(rbInvalidate, 
		                   new GridBagConstraints(4,
							   		  				  1,
													  1,
													  1,
													  0.0,
													  0.0,
													  GridBagConstraints.WEST,
													  GridBagConstraints.HORIZONTAL,
													  new Insets(0,8,0,0),
													  0,
													  0));
		this.add(pnBOMVersions, BorderLayout.CENTER);
		pnBOMVersions.add(spBOMVersions, BorderLayout.CENTER);
		pnBOMVersions.add(pnValidationOptions, BorderLayout.SOUTH);
		// The right-aligned flow layout places the check box at the lower right, under the table.
		pnValidationOptions.add(cbxInvalidateOverlapping, null);
	}//jbInit

	//--------------------------------------------------------------------------------------------
	public void setBOMValidationInfo(BOMValidationInfo aBomValidationInfo){
		// A null argument clears the reference but leaves the controls showing their previous
		// values.
		bomValidationInfo = aBomValidationInfo;
		if(bomValidationInfo != null){
			// Aspect 0, 1 or 2 selects the BOM, BOM version or process version table model; any
			// other value leaves the previous model in place.
			switch(bomValidationInfo.getAspect()){
				case 0:
					bomValidationTableModel = new BOMValidationTableModel(bomValidationInfo.getSelectedBOM(), null);
				break;
				case 1:
					bomValidationTableModel = new BOMVerValidationTableModel(bomValidationInfo.getSelectedBOM(), null);
				break;
				case 2:
					bomValidationTableModel = new ProcVerValidationTableModel(bomValidationInfo.getSelectedBOM(), null);
				break;
			}//switch
			// Validity bounds are millisecond longs and are wrapped in Date objects for the
			// pickers.
			long validTo = bomValidationInfo.getValidTo();
			dpValidFrom.setDate(new Date(bomValidationInfo.getValidFrom()));
			dpValidTo.setDate(new Date(validTo));
			// The matching button is selected and the button group deselects the other one.
			if(bomValidationInfo.getValidate()){
				rbValidate.setSelected(true);
			}else{
				rbInvalidate.setSelected(true);
			}//if
			// Applies the enabled or locked state that matches the selected radio button.
			updateValidateView();

			// The model is attached to the table first, then filled with the versions, then
			// limited to the stored period.
			bomVersionsTable.setModel(bomValidationTableModel);
			bomValidationTableModel.setTableData(bomValidationInfo.getBOMVersions());
			bomValidationTableModel.setVisibleValidityPeriod(bomValidationInfo.getValidFrom(),
			                                                 bomValidationInfo.getValidTo());
			cbxInvalidateOverlapping.setSelected(bomValidationInfo.getInvalidateOverlapping());
		}//if
		// Runs even for a null argument so the panel is laid out again.
		revalidate();
		repaint();
	}//setBOMValidationInfo

	//--------------------------------------------------------------------------------------------
	/**
	 *  Return the view data as <code>BOMValidationInfo</code>
	 *
	 *	@return Return the view data as <code>BOMValidationInfo</code>
	 */
	public BOMValidationInfo getBOMValidationInfo(){
		// Returns the object passed to setBOMValidationInfo, including every edit made since.
		return bomValidationInfo;
	}//getBOMValidationInfo

	//--------------------------------------------------------------------------------------------
	public void focusGained(FocusEvent e){
	}//focusGained

	//--------------------------------------------------------------------------------------------
	public void focusLost(FocusEvent e){
		// Passes null because stateChanged reads only the pickers and ignores the event.
		stateChanged(null);
	}//focusLost

	//--------------------------------------------------------------------------------------------
	private void updateValidateView(){
		// Validate enables the dates and the overlap option; invalidate disables them and locks
		// the table view.
		boolean VALIDATE = rbValidate.isSelected();
		dpValidFrom.setEnabled(VALIDATE);
		dpValidTo.setEnabled(VALIDATE);
		bomVersionsTable.setViewLocked(!VALIDATE);
		cbxInvalidateOverlapping.setEnabled(VALIDATE);
		revalidate();
		repaint();
	}//updateValidateView


	//--------------------------------------------------------------------------------------------
	public void actionPerformed(ActionEvent ae){
		// Both radio buttons end here; the group has already switched the selection, so isSelected
		// reflects the new choice.
		if((ae.getSource() == rbValidate) ||
		   (ae.getSource() == rbInvalidate)){
			if(bomValidationInfo != null){
				bomValidationInfo.setValidate(rbValidate.isSelected());
			}//if
			updateValidateView();
		}else if(ae.getSource() == cbxInvalidateOverlapping){
			if(bomValidationInfo != null){
				bomValidationInfo.setInvalidateOverlapping(cbxInvalidateOverlapping.isSelected());
			}//if
		}//if
	}//actionPerformed

	//--------------------------------------------------------------------------------------------
	public void stateChanged(ChangeEvent ce){
		long validFrom;
		long validTo;
		try{
			// Any exception while reading either date, such as a picker without a date, returns
			// without touching the info or the table.
			validFrom = dpValidFrom.getDate().getTime();
			validTo = dpValidTo.getDate().getTime();
		}catch(Exception e){
			return;
		}//try
		// Example: from 1000 and to 500 gives to = 1000, so the period shrinks to a single instant
		// and the to-picker is updated.
		if(validTo < validFrom){
			validTo = validFrom;
			dpValidTo.setDate(new Date(validTo));
		}//if
		if(bomValidationInfo != null){
			bomValidationInfo.setValidFrom(validFrom);
			bomValidationInfo.setValidTo(validTo);
		}//if
		// The table model is told the period even when no info object is set.
		bomValidationTableModel.setVisibleValidityPeriod(validFrom, validTo);
	}//stateChanged
}//BEValidityAspectView
