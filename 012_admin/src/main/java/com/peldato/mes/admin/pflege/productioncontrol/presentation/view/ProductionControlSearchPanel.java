/*
 * Builds the search area for production control groups: two optional text fields, filler labels
 * and a load button. A click on the button reaches doAction, which calls loadData. loadData reads
 * both fields as they are, asks the main dialog for matching groups and hands the list back to the
 * same dialog for display. The getters create the fields and the button lazily, so each exists
 * only once no matter how often the getters are called.
 */
package com.peldato.mes.admin.pflege.productioncontrol.presentation.view;

import com.peldato.gui.GuiLabel;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.mes.admin.pflege.presentation.view.PflegeGesamt;
import com.peldato.mes.core.domain.entity.BdeFrtgsteuerGrpDO;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.MesLoadButton;
import com.peldato.resource.ResourcePool;
import com.peldato.util.logging.LogHandler;

import java.awt.GridBagConstraints;
import java.util.List;

import javax.swing.BorderFactory;

/**
 * Search panel for production control groups.
 * 
 * @file ProductionControlSearchPanel.java
 */
public class ProductionControlSearchPanel extends GuiGridBagPanel  {
    private static final long serialVersionUID = -1071499484526613646L;

    private GuiGridBagPanel loadButtonPanel;

    private MesLoadButton btnLoadData;

    private GuiTextField tfProductionControlCode;
    private GuiTextField tfProductionControlDesc;

    /**
     * This owner both runs the query and receives its result, so loadData depends on it being
     * non-null.
     */
    private PflegeGesamt mainDialog;

    public ProductionControlSearchPanel(PflegeGesamt mainDialog) {
        super(3);
        LogHandler.debug("Creating ProductionControlSearchPanel");
        this.mainDialog = mainDialog;
        initialize();
    }

    private void initialize() {
        LogHandler.debug("ProductionControlSearchPanel.initialize()");
        // Any failure while building the layout is caught, logged and handed to
        // MesExceptionHandler. The constructor therefore does not throw, but the panel may be left
        // partly filled.
        try {
            setBorder(BorderFactory.createTitledBorder(ResourcePool.getInstance().getString(56303))); //Suche

            add(new GuiLabelComponent(91871, getProductionControlCode()));  //productionControlCode
            add(new GuiLabelComponent(91872, getProductionControlDesc()));  //productionControlBez
            // The empty GuiLabel(0) fillers only occupy grid cells. The one added with weight(1.0,
            // 0.0) is the only one given horizontal weight here.
            add(new GuiLabel(0)); 
            add(new GuiLabel(0), weight(1.0, 0.0));
            add(new GuiLabel(0));  
            add(new GuiLabel(0));
            add(new GuiLabel(0)); 
            add(getLoadButtonPanel(), next().noInsets());

        } catch (Throwable th) {
            LogHandler.error("Initialize ProductionControlSearchPanel failed!");
            MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
        }
    }

    private GuiGridBagPanel getLoadButtonPanel() {
        if (loadButtonPanel == null) {
            loadButtonPanel = new GuiGridBagPanel();
            // A fully weighted empty label is placed ahead of the button, so spare space in this
            // sub-panel goes to the label rather than to the button.
            loadButtonPanel.add(new GuiLabel(0), loadButtonPanel.weight(1.0, 1.0));
            loadButtonPanel.add(getLoadDataButton(), loadButtonPanel.fill(GridBagConstraints.HORIZONTAL));
        }
        return loadButtonPanel;
    }

    private MesLoadButton getLoadDataButton() {
        if (btnLoadData == null) {
            btnLoadData = new MesLoadButton();
            // Registers this panel as the target of the button's load action, which is how clicks
            // reach doAction.
            btnLoadData.createAddAction(MesLoadButton.LOAD_ACTION, this);
        }
        return btnLoadData;
    }

    public GuiTextField getProductionControlCode() {
        if (tfProductionControlCode == null) {
        	tfProductionControlCode = new GuiTextField();
        	tfProductionControlCode.setMandatory(false);
        }
        return tfProductionControlCode;
    }
    
    public GuiTextField getProductionControlDesc() {
        if (tfProductionControlDesc == null) {
        	tfProductionControlDesc = new GuiTextField();
        	tfProductionControlDesc.setMandatory(false);
        }
        return tfProductionControlDesc;
    }

    @Override
    public void doAction(final GuiAction action) {
        // Only the load action is handled; any other action id is ignored.
        if (action.getActionId().equals(MesLoadButton.LOAD_ACTION)) {
            loadData();
        }
    }

    /**
     * Loads the production control groups matching code and description and passes them to the main dialog
     */
    public void loadData() {
        LogHandler.debug("ProductionControlSearchPanel.loadData()");

        try {
            // Both texts are passed on unchanged, even when empty; getProductionControl decides
            // how an empty filter is treated.
            String productionControlCode = getProductionControlCode().getText();
            String productionControlDesc = getProductionControlDesc().getText();

           
            List<BdeFrtgsteuerGrpDO> productionControlList = mainDialog.getProductionControl(productionControlCode, productionControlDesc);

            mainDialog.setProductionControlData(productionControlList);

        } catch (Exception e) {
            LogHandler.error("ProductionControlSearchPanel.loadData() failed!", e);
            MesExceptionHandler.processThrowable(e, ExceptionSource.CLIENT);
        }
    }
}
