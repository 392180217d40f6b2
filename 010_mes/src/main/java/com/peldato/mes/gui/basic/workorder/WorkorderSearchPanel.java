/*
 * The search form at the top of the workorder search dialog lays out label and field pairs for
 * charge, customer order, part, part group and processing state, an optional workorder-type combo
 * and a load button. Each field is built on first access by its getter and registers the owner's
 * listener, the text fields for SELECT_ACTION and the button for LOAD_ACTION, so every event goes
 * to the dialog. getSearchValues copies the field contents into a new SearchParameter, treating
 * "*" or "%" in the charge fields as an empty value and using the fixed workorder type when one
 * was given.
 */
package com.peldato.mes.gui.basic.workorder;

import com.peldato.gui.GuiComboBox;
import com.peldato.gui.GuiComboList;
import com.peldato.gui.GuiComponent;
import com.peldato.gui.GuiLabel;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.event.GuiActionListener;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.layout.GuiVSpace;
import com.peldato.gui.model.MultiValueModel;
import com.peldato.gui.model.SingleSelectionModel;
import com.peldato.mes.core.domain.entity.BdeChargeDO.BEASTATUS;
import com.peldato.mes.core.domain.entity.BdePpsAuftDO.BART;
import com.peldato.mes.core.domain.mig.dataobjects.glo.Artgrp;
import com.peldato.mes.core.workorder.domain.SearchParameter;
import com.peldato.mes.gui.MesChargeExtField;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.MesLoadButton;
import com.peldato.mes.gui.MesPartDescField;
import com.peldato.mes.gui.MesPartNoField;
import com.peldato.mes.gui.combobox.MesModelFactory;
import com.peldato.resource.ResourcePool;
import com.peldato.util.logging.LogHandler;

import java.awt.GridBagConstraints;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;

public class WorkorderSearchPanel
    extends GuiGridBagPanel
{

    private static final long serialVersionUID = -7190756175375089870L;


    private GuiGridBagPanel loadButtonPanel;
    private MesLoadButton btnLoadData;

    private MesPartNoField txtPartNo;
    private MesPartDescField txtPartDesc;
    private MesChargeExtField txtChargeExt;
    private GuiTextField txtChargeBez;

    private GuiComboList partGroupCombo;
    private GuiTextField txtWaExt;

    private GuiComboBox beaStateCombo;

    private GuiActionListener actionListener;
    private GuiComboBox bartCombo;


	/**
	 * Null or UNDEF means the user picks the type in bartCombo; any other value is fixed and the
	 * combo is never built.
	 */
	private BART workOrderType;


    public WorkorderSearchPanel(BART aWorkorderType, GuiActionListener aGuiActionListener)
    {
        super(3);
        LogHandler.debug("Calling WorkorderSearchPanel");
        workOrderType = aWorkorderType;
        this.actionListener = aGuiActionListener;
        initialize();
    }


    /**
     * Initialize the panel
     */
    private void initialize()
    {
        LogHandler.debug("WorkorderSearchPanel.initialize()");
        // Any failure while building is logged and handed to the exception handler, which can
        // leave the panel only partly filled.
        try {
            setBorder(BorderFactory.createTitledBorder(ResourcePool.getInstance().getString(73032)));

            add(new GuiLabelComponent(57501, getTxtChargeExt()), weight(1.0, 0.0));
            add(new GuiLabelComponent(57721, getTxtChargeBez()), weight(1.0, 0.0));
            add(new GuiLabelComponent(57978, getTxtWaExt()), weight(1.0, 0.0));
            add(new GuiLabelComponent(57929, getTxtPartNo()));

            add(new GuiLabelComponent(56858, getTxtPartDesc()));
            add(new GuiLabelComponent(56792, getPartGroupCombo()));
            add(new GuiLabelComponent(56785, getBeaStateCombo()));

            // the type combo is only shown when no fixed workorder type was given
            if(workOrderType != null && !workOrderType.equals(BART.UNDEF)) {
            	// The spacer takes the grid slot the type combo would otherwise fill.
            	add(new GuiVSpace());
            } else {
            	add(new GuiLabelComponent(56493, getBARTCombo()));
            }
            add(getLoadButtonPanel(), next().noInsets());
            
        }
        catch (Throwable e) {
            LogHandler.error("Initiaize WorkorderSearchPanel failed!");
            MesExceptionHandler.processThrowable(e, ExceptionSource.CLIENT);
        }
    }


    private GuiGridBagPanel getLoadButtonPanel()
    {
        if (loadButtonPanel == null) {
            loadButtonPanel = new GuiGridBagPanel();
            // The fully weighted label takes the spare space in front of the load button.
            loadButtonPanel.add(new GuiLabel(0), loadButtonPanel.weight(1.0, 1.0));
            loadButtonPanel.add(getLoadDataButton(), loadButtonPanel.fill(GridBagConstraints.HORIZONTAL));
        }
        return loadButtonPanel;
    }

    public MesLoadButton getLoadDataButton()
    {
        // The button carries LOAD_ACTION to the listener passed to the constructor, so this getter
        // must not run before that listener is stored.
        if (btnLoadData == null) {
            btnLoadData = new MesLoadButton();
            btnLoadData.createAddAction(MesLoadButton.LOAD_ACTION, actionListener);
        }
        return btnLoadData;
    }

    public GuiComboBox getBeaStateCombo()
    {
        if (beaStateCombo == null) {
            beaStateCombo = new GuiComboBox();

            final MultiValueModel stateModel = new MultiValueModel();
            // Entries are, in order, no selection, a text entry that setBeaStates turns into the
            // plan-order flag, and each BEASTATUS except UNDEF.
            stateModel.addValue(SingleSelectionModel.NO_SELECTION);
            stateModel.addValue(ResourcePool.getInstance().getString(75081));

            for (com.peldato.mes.core.domain.entity.BdeChargeDO.BEASTATUS stateEnum : com.peldato.mes.core.domain.entity.BdeChargeDO.BEASTATUS.values()) {
                if (!stateEnum.equals(com.peldato.mes.core.domain.entity.BdeChargeDO.BEASTATUS.UNDEF)) {
                    stateModel.addValue(stateEnum);
                }
            }

            beaStateCombo.setModel(stateModel);
        }
        return beaStateCombo;
    }
    
    
    public GuiComboBox getBARTCombo()
    {
        if (bartCombo == null) {
            bartCombo = new GuiComboBox();

            final MultiValueModel stateModel = new MultiValueModel();
            // No selection comes first, followed by each BART value except UNDEF.
            stateModel.addValue(SingleSelectionModel.NO_SELECTION);

            for (BART stateEnum : BART.values()) {
                if (!stateEnum.equals(com.peldato.mes.core.domain.entity.BdePpsAuftDO.BART.UNDEF)) {
                    stateModel.addValue(stateEnum);
                }
            }

            bartCombo.setModel(stateModel);
        }
        return bartCombo;
    }

    public GuiComboList getPartGroupCombo()
    {
        if (partGroupCombo == null) {
            partGroupCombo = new GuiComboList();
            // A multi-selection list; setPartGrpIDs expects each selected value to be an Artgrp.
            partGroupCombo.setModel(MesModelFactory.getModel(1101,
                    null));
        }
        return partGroupCombo;
    }

    public GuiTextField getTxtChargeBez()
    {
        if (txtChargeBez == null) {
            txtChargeBez = new GuiTextField();
            txtChargeBez.createAddAction(GuiComponent.SELECT_ACTION, actionListener);
        }
        return txtChargeBez;
    }


    public MesChargeExtField getTxtChargeExt()
    {
        if (txtChargeExt == null) {
            txtChargeExt = new MesChargeExtField();
            txtChargeExt.createAddAction(GuiComponent.SELECT_ACTION, actionListener);
        }
        return txtChargeExt;
    }

    public MesPartDescField getTxtPartDesc()
    {
        if (txtPartDesc == null) {
            txtPartDesc = new MesPartDescField();
            txtPartDesc.createAddAction(GuiComponent.SELECT_ACTION, actionListener);
        }
        return txtPartDesc;
    }

    public MesPartNoField getTxtPartNo()
    {
        if (txtPartNo == null) {
            txtPartNo = new MesPartNoField();
            txtPartNo.createAddAction(GuiComponent.SELECT_ACTION, actionListener);
        }
        return txtPartNo;
    }

    public GuiTextField getTxtWaExt()
    {
        if (txtWaExt == null) {
            txtWaExt = new GuiTextField();
            txtWaExt.createAddAction(GuiComponent.SELECT_ACTION, actionListener);
        }
        return txtWaExt;
    }

    /**
     * Returns a SearchParameter object with values of the searchfields.
     *
     * @return SearchParameter null on errors
     */
    public SearchParameter getSearchValues()
    {
        LogHandler.debug("OrderMaintSearchPanel.getSearchValues()");

        final SearchParameter sParam = new SearchParameter();

        try {
            // A null text leaves the charge filter unset, while "*" or "%" after trimming becomes
            // an empty string, e.g. " % " gives "" and "A12 " is passed on untrimmed.
            if (getTxtChargeExt().getText() != null) {
                if (!getTxtChargeExt().getText().trim().equals("*") && !getTxtChargeExt().getText().trim().equals("%")) {
                    sParam.setChargeExt(getTxtChargeExt().getText());
                }
                else {
                    sParam.setChargeExt("");
                }
            }

            if (getTxtChargeBez().getText() != null) {
                if (!getTxtChargeBez().getText().trim().equals("*") && !getTxtChargeBez().getText().trim().equals("%")) {
                    sParam.setChargeDesc(getTxtChargeBez().getText());
                }
                else {
                    sParam.setChargeDesc("");
                }
            }

            // These three fields are copied as they are, without the wildcard handling used for
            // the charge fields.
            sParam.setPartNo(this.getTxtPartNo().getText());
            sParam.setPartDesc(this.getTxtPartDesc().getText());
            sParam.setCustomerOrderNo(this.getTxtWaExt().getText());

            setPartGrpIDs(sParam);
            setBeaStates(sParam);
                
            if(workOrderType != null && !workOrderType.equals(BART.UNDEF)) {
            	sParam.setWorkorderType(workOrderType);
            } else {
            	// bartCombo is read through the field, not its getter; it exists here because
            	// initialize built it under the same condition.
            	sParam.setWorkorderType((BART)bartCombo.getSelectedValue());
            }

            return sParam;

        }
        catch (Exception e) {
            LogHandler.error("Error while reading search fields!");
            MesExceptionHandler.processThrowable(e, ExceptionSource.CLIENT);
        }

        return null;
    }

    private void setPartGrpIDs(final SearchParameter sParam)
    {
        LogHandler.debug("WorkorderSearchPanel.setPartGrpIDs()");

        final Object[] partGroupArray = this.getPartGroupCombo().getSelectedValues();
        final List<Long> partGrpIds = new ArrayList<Long>(partGroupArray.length);
        Artgrp artgrp = null;
        // With no group selected the ID list is not set at all, rather than set to an empty list.
        if (partGroupArray.length > 0) {

            for (Object o : partGroupArray) {
                artgrp = (Artgrp) o;
                partGrpIds.add(artgrp.getArtgrpId());
            }
            sParam.setPartGrpIds(partGrpIds);
        }
    }

    private void setBeaStates(final SearchParameter sParam)
    {
        LogHandler.debug("WorkorderSearchPanel.setBeaStates()");

        final Object beaState = getBeaStateCombo().getSelectedValue();
        final List<BEASTATUS> beaList = new ArrayList<BEASTATUS>();
        // A state enum becomes a one-element process-state list, the plan-order text entry sets
        // the plan-order flag, and no selection sets neither.
        if (beaState instanceof BEASTATUS) {
            final BEASTATUS beaStatus = (BEASTATUS) beaState;
            beaList.add(beaStatus);
            sParam.setProcessStates(beaList);
        }
        else if (beaState instanceof String && beaState.equals(ResourcePool.getInstance().getString(75081) )) {
            sParam.setIsPlanOrder(true);
        }

    }
}
