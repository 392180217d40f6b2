/*
 * Titled search panel whose filters (state, number, name, group, external number and three role
 * checkboxes) are read into a CustHerstSearchObject. initialize adds the components by calling
 * their lazy getters, so that call creates them; blank GuiLabel(0) entries pad the layout.
 * getSearchValues reads the fields directly and relies on initialize having run, which the
 * constructor ensures. The load button's action is handled by doAction, which asks the owning
 * CustHerstPflegePanel to reload.
 */
package com.peldato.mes.admin.pflege.presentation.view;

import com.peldato.gui.GuiCheckBox;
import com.peldato.gui.GuiComboBox;
import com.peldato.gui.GuiLabel;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.model.MultiValueModel;
import com.peldato.mes.admin.pflege.presentation.CustHerstSearchObject;
import com.peldato.mes.core.domain.entity.MlCustHerstDO;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.MesLoadButton;
import com.peldato.resource.ResourcePool;
import com.peldato.util.logging.LogHandler;

import java.awt.GridBagConstraints;

import javax.swing.BorderFactory;

/**
 * GUI panel to enter data for customer/supplier or producer search.
 */
public class CustHerstDataPanel extends GuiGridBagPanel{
	
	private static final long serialVersionUID = 5322661834502868980L;

	/**
	 * Owner whose reloadData is called when the load button fires.
	 */
	private CustHerstPflegePanel mainDialog = null;

	private GuiComboBox cmbState = null;
	
	private GuiTextField tfNr = null;
	
	private GuiTextField tfName = null;
	
	private GuiTextField tfGroup = null;
	
	private GuiTextField tfExtNr = null;
	
	private GuiCheckBox chbIsLieferant = null;
	
	private GuiCheckBox chbIsKunde = null;
	
	private GuiCheckBox chbIsHersteller = null;

	private MesLoadButton btnLoadData = null;
	
	private GuiGridBagPanel loadButtonPanel = null;
	
	public CustHerstDataPanel(CustHerstPflegePanel mainDialog) {
		super(4);
		LogHandler.debug("Calling CustHerstDataPanel");
		this.mainDialog = mainDialog;
		initialize();
	}

    /**
     * Initialize different stuff
     */
	private void initialize() {
		
		//uses try catch block for error handling
		try {
			setBorder(BorderFactory.createTitledBorder(
					ResourcePool.getInstance().getString(73032)));
						
            // Each row pairs a label resource id with its component; calling the getters here is
            // what creates the components.
            this.add(new GuiLabelComponent(70539, getChbIsLieferant()),
                    this.weight(1, 0.0));
            this.add(new GuiLabelComponent(56785, 
                    getCmbState()), this.weight(1, 0.0));
            this.add(new GuiLabelComponent(56801,
                    getTfName()), this.weight(1, 0.0));
			this.add(new GuiLabelComponent(56247,
					getTfExtNr()), this.weight(1, 0.0));
            this.add(new GuiLabelComponent(56262,
                    getChbIsKunde()), this.weight(1, 0.0));
			this.add(new GuiLabelComponent(57859,
					getTfNr()), this.weight(1, 0.0));
			this.add(new GuiLabelComponent(71514,
					getTfGroup()), this.weight(1, 0.0));
            // Empty labels used as spacers so the following components line up.
            this.add(new GuiLabel(0), this.weight(1, 0.0));
            this.add(new GuiLabelComponent(57055,
                    getChbIsHersteller()), this.weight(1, 0.0));

            this.add(new GuiLabel(0), this.weight(1, 0.0));
            this.add(new GuiLabel(0), this.weight(1, 0.0));
            // The load button panel follows the spacers and is added without insets.
            this.add(getLoadButtonPanel(), this.next().noInsets());
		} catch (Throwable th) {
			// A failure while building is logged and reported as a CLIENT error; the constructor
			// still returns the panel.
			LogHandler.error("Initiaize EquipDataPanel failed!");
			MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
		}
	}

	/**
	 * Reads the current filter values; if anything throws, the error is reported and null is
	 * returned, so callers must handle null.
	 */
	public CustHerstSearchObject getSearchValues() {
		CustHerstSearchObject chso = null;
		try {
			// The selected value may be ALL_STATES, the first entry of the state model.
			MlCustHerstDO.STATE stateEnum = (MlCustHerstDO.STATE) cmbState.getSelectedValue();
			String aNr = tfNr.getValue();
			String aName = tfName.getValue();
            String aGroup = tfGroup.getValue();
            String aExtNr = tfExtNr.getValue();
            boolean isLieferant = chbIsLieferant.isSelected();
            boolean isKunde = chbIsKunde.isSelected();
            boolean isHersteller = chbIsHersteller.isSelected();
                        
            // Argument order puts the external number before the group, unlike the order the
            // values are read in.
            chso = new CustHerstSearchObject(stateEnum, aNr, aName, aExtNr, aGroup,
                    isLieferant, isKunde, isHersteller);  
            return chso;
        } catch (Throwable th) {
            LogHandler.error("Error getting search field values!");
            MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
            return null;
        }
	}

	private GuiGridBagPanel getLoadButtonPanel() {
		// Built once; the blank label takes the spare space so the load button, filling
		// horizontally, sits after it.
		if (loadButtonPanel == null) {
		  loadButtonPanel = new GuiGridBagPanel();
		  
		  loadButtonPanel.add(new GuiLabel(0), 
				  this.loadButtonPanel.weight(1.0, 1.0));
		  loadButtonPanel.add(getLoadDataButton(), this.loadButtonPanel.fill(GridBagConstraints.HORIZONTAL));
		}
		return loadButtonPanel;
	}
	
	@Override
	public void doAction(GuiAction action) {
	    
	    
	    // Only LOAD_ACTION is handled; any other action is ignored and not passed on.
	    if (action.getActionId().equals(MesLoadButton.LOAD_ACTION))
	    {
	        mainDialog.reloadData();
	    }
	}
	
    private GuiCheckBox getChbIsLieferant() {
        if(this.chbIsLieferant == null) {
            this.chbIsLieferant = new GuiCheckBox(0);
            this.chbIsLieferant.setName("chbIsLieferant");
        }
        return this.chbIsLieferant;
    }

    private GuiCheckBox getChbIsKunde() {
        if(this.chbIsKunde == null) {
            this.chbIsKunde = new GuiCheckBox(0);
            this.chbIsKunde.setName("chbIsKunde");
        }
        return this.chbIsKunde;
    }

    private GuiCheckBox getChbIsHersteller() {
        if(this.chbIsHersteller == null) {
            this.chbIsHersteller = new GuiCheckBox(0);
            this.chbIsHersteller.setName("chbIsHersteller");
            // Producer is the only role checked by default.
            this.chbIsHersteller.setSelected(true);
        }
        return this.chbIsHersteller;
    }

    private GuiTextField getTfNr() {
        if(this.tfNr == null) {
            this.tfNr = new GuiTextField();
            this.tfNr.setName("tfNr");
        }
        return this.tfNr;
    }

    private GuiTextField getTfName() {
        if(this.tfName == null) {
            this.tfName = new GuiTextField();
            this.tfName.setName("tfName");
        }
        return this.tfName;
    }

    private GuiTextField getTfGroup() {
        if(this.tfGroup == null) {
            this.tfGroup = new GuiTextField();
            this.tfGroup.setName("tfGroup");
        }
        return this.tfGroup;
    }

    private GuiTextField getTfExtNr() {
        if(this.tfExtNr == null) {
            this.tfExtNr = new GuiTextField();
            this.tfExtNr.setName("tfExtNr");
        }
        return this.tfExtNr;
    }

    private GuiComboBox getCmbState() {
        if(this.cmbState == null) {
            this.cmbState = new GuiComboBox();
            this.cmbState.setName("cmbState");

            try{
                // Model lists ALL_STATES first, then each other constant with a non-null flag in
                // declaration order; ALL_STATES is skipped in the loop so it appears only once.
                MultiValueModel<MlCustHerstDO.STATE> stateModel = new MultiValueModel<>();
                stateModel.addValue(MlCustHerstDO.STATE.ALL_STATES);
                for(MlCustHerstDO.STATE custHerstStateEnum : MlCustHerstDO.STATE.values()){
                    if(custHerstStateEnum.getFlag() != null){
                        if(!custHerstStateEnum.equals(MlCustHerstDO.STATE.ALL_STATES)){
                            stateModel.addValue(custHerstStateEnum);
                        }
                    }
                }
                this.cmbState.setModel(stateModel);
            }catch(Exception e){
                e.printStackTrace();
                LogHandler.error("CustHerstDataPanel.getCmbState() failed! Combo box is not filled correctly!");
            }
        }
        return this.cmbState;
    }

	
	private MesLoadButton getLoadDataButton() {
	    // Logs on every call, even when the button already exists.
	    LogHandler.debug("EquipDataPanel.getLoadDataButton()");
		if (this.btnLoadData == null) {
		    this.btnLoadData = new MesLoadButton();
			// Routes the button's LOAD_ACTION to this panel's doAction.
			this.btnLoadData.createAddAction(MesLoadButton.LOAD_ACTION, this);
		}
		return this.btnLoadData;
	}
}
