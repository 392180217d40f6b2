/*
 * Holds the search form for order clusters: name and description fields, combo boxes for cluster
 * state, type and workorder state, a date range, and a load button. The constructor stores the
 * action listener before building the components, because the load button sends
 * MesLoadButton.LOAD_ACTION to that listener. getSearchData turns the current inputs into an
 * OrderClusterSearchObject for the current Werk id. Text filters are set only when the text is
 * non-empty, and enum filters only when a real enum value is selected. The getters and setters
 * expose the individual components.
 */
package com.peldato.mes.admin.ordercluster.presentation.view;

import com.peldato.gui.GuiComboBox;
import com.peldato.gui.GuiLabel;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.date.GuiDateRangePanel;
import com.peldato.gui.event.GuiActionListener;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.layout.GuiVSpace;
import com.peldato.gui.model.MultiValueModel;
import com.peldato.gui.model.SingleSelectionModel;
import com.peldato.mes.admin.workorder.domain.OrderClusterSearchObject;
import com.peldato.mes.core.domain.entity.BdeChargeDO;
import com.peldato.mes.core.domain.entity.BdeOrderClusterDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesLoadButton;
import com.peldato.resource.ResourcePool;
import com.peldato.util.date.Datum;
import com.peldato.util.logging.LogHandler;

import java.awt.GridBagConstraints;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.Date;

import javax.swing.BorderFactory;

public class OrderClusterSearchPanel extends GuiGridBagPanel {

    private GuiTextField tfClusterName;
    private GuiTextField tfClusterDesc;

    private GuiComboBox cbClusterState;
    private GuiComboBox cbTyp;
    
    private MesLoadButton btnLoadData;
    
    private GuiComboBox cbWorkorderState;
    
    private GuiDateRangePanel guiDateRangePanel;
    
    private GuiActionListener listner;

    public OrderClusterSearchPanel(GuiActionListener actionListener) {
        super(3);
        // This assignment must come before initComponents, because createAddAction registers this
        // listener on the load button; a later assignment would register null.
        listner = actionListener;
        LogHandler.debug("OrderClusterSearchPanel");
        initComponents();
        fillComboBox();
    }

    private void initComponents() {
        LogHandler.debug("OrderClusterSearchPanel.initComponents");

        setBorder(BorderFactory.createTitledBorder(
                ResourcePool.getInstance().getString(73032)));

        tfClusterName = new GuiTextField();
        tfClusterDesc = new GuiTextField();
        
        cbClusterState = new GuiComboBox();
        cbWorkorderState = new GuiComboBox();
        cbTyp = new GuiComboBox();
        guiDateRangePanel = new GuiDateRangePanel(true);
        // The default start date is exactly one week before the current moment in the system time
        // zone, so a fresh panel searches the last seven days.
        guiDateRangePanel.setDateFrom(Date.from(LocalDateTime.now().minusWeeks(1).atZone(ZoneId.systemDefault()).toInstant()));
        // The end date defaults to Datum.getLastDate, leaving the range open toward the future.
        guiDateRangePanel.setDateTo(Datum.getLastDate());
        
        btnLoadData = new MesLoadButton();
        btnLoadData.createAddAction(MesLoadButton.LOAD_ACTION, listner);
        
        add(new GuiLabelComponent(resPool.getString(95768), tfClusterName));
        add(new GuiLabelComponent(resPool.getString(95767), tfClusterDesc));
        // The date range panel gets full weight and span(1, 2), so it takes more room than the
        // labelled fields around it.
        add(guiDateRangePanel, weight(1.0, 1.0).span(1, 2));
        add(new GuiLabelComponent(resPool.getString(95770), cbClusterState));
        add(new GuiLabelComponent(resPool.getString(95769), cbTyp));
        // The empty label fills a grid cell so the workorder state combo lands in the intended
        // position.
        add(new GuiLabel(0));
        add(new GuiLabelComponent(resPool.getString(95786), cbWorkorderState));
        add(new GuiVSpace());

        GuiGridBagPanel loadButtonPanel = new GuiGridBagPanel();
        
        // The weighted empty label takes all spare width, which pushes the load button to the end
        // of its row.
        loadButtonPanel.add(new GuiLabel(0), loadButtonPanel.weight(1.0, 1.0));
        loadButtonPanel.add(btnLoadData, loadButtonPanel.fill(GridBagConstraints.HORIZONTAL));
        
        // The button panel goes into the next grid position without insets.
        add(loadButtonPanel, next().noInsets());
        
        revalidate();
        setSize(1, 100);
        
    }

    private void fillComboBox() {
        
        // Each combo starts with NO_SELECTION, meaning no filter. UNDEF is left out of all three
        // lists, so it can never be chosen as a search value.
        MultiValueModel clusterStateModel = new MultiValueModel();
        clusterStateModel.addValue(SingleSelectionModel.NO_SELECTION);

        for (BdeOrderClusterDO.CLUSTERSTATE state : BdeOrderClusterDO.CLUSTERSTATE.values()) {
            if (state != BdeOrderClusterDO.CLUSTERSTATE.UNDEF) {
                clusterStateModel.addValue(state);
            }
        }

        cbClusterState.setModel(clusterStateModel);
        
        MultiValueModel workorderStateModel = new MultiValueModel();
        workorderStateModel.addValue(SingleSelectionModel.NO_SELECTION);

        // The workorder states come from BdeChargeDO.BEASTATUS, not from the cluster entity.
        for (BdeChargeDO.BEASTATUS state : BdeChargeDO.BEASTATUS.values()) {
            if (state != BdeChargeDO.BEASTATUS.UNDEF) {
                workorderStateModel.addValue(state);
            }
        }

        cbWorkorderState.setModel(workorderStateModel);

        MultiValueModel clusterOrderTyp = new MultiValueModel();
        clusterOrderTyp.addValue(SingleSelectionModel.NO_SELECTION);

        for (BdeOrderClusterDO.TYPE type : BdeOrderClusterDO.TYPE.values()) {
            if (type != BdeOrderClusterDO.TYPE.UNDEF) {
                clusterOrderTyp.addValue(type);
            }
        }
        cbTyp.setModel(clusterOrderTyp);
        
    }

    /**
     * Builds a new search object on every call.
     */
    public OrderClusterSearchObject getSearchData() {

        OrderClusterSearchObject searchOb = new OrderClusterSearchObject(MesContext.instance().getWerkId());

        // Empty text means no filter; the text is not trimmed, so a single space still becomes a
        // name filter.
        if (!tfClusterName.getText().isEmpty()) {
            searchOb.setName(tfClusterName.getText());
        }

        if (!tfClusterDesc.getText().isEmpty()) {
            searchOb.setDescription(tfClusterDesc.getText());
        }

        Object clustertype = cbTyp.getSelectedValue();

        // The instanceof check rejects NO_SELECTION and null. The chosen type is wrapped in a
        // one-element array because the setter takes an array.
        if (clustertype instanceof BdeOrderClusterDO.TYPE) {
            searchOb.setType(new BdeOrderClusterDO.TYPE[] { (BdeOrderClusterDO.TYPE) clustertype });
        }
        
        Object clusterState = cbClusterState.getSelectedValue();

        // The same instanceof check applies here, so the NO_SELECTION entry leaves the cluster
        // state criterion unset.
        if (clusterState instanceof BdeOrderClusterDO.CLUSTERSTATE) {
            searchOb.setClusterState((BdeOrderClusterDO.CLUSTERSTATE) clusterState);
        }
        
        Object workorderState = cbWorkorderState.getSelectedValue();
        
        if (workorderState instanceof BdeChargeDO.BEASTATUS) {
            searchOb.setWorkorderState((BdeChargeDO.BEASTATUS) workorderState);
        }
        
        // Both dates are always set, so every search is bounded by the date range, defaulting to
        // the last week.
        searchOb.setFromDate(guiDateRangePanel.getDateFrom());
        searchOb.setToDate(guiDateRangePanel.getDateTo());

        return searchOb;

    }

    /**
     * tfClusterName
     * @return the tfClusterName
     */
    public GuiTextField getTfClusterName() {
        return tfClusterName;
    }

    /**
     * @param tfClusterName the tfClusterName to set
     */
    public void setTfClusterName(GuiTextField tfClusterName) {
        // Replaces only the field reference. The component already added to the layout stays where
        // it is, while getSearchData reads whichever object the field now holds.
        this.tfClusterName = tfClusterName;
    }

    /**
     * tfClusterDesc
     * @return the tfClusterDesc
     */
    public GuiTextField getTfClusterDesc() {
        return tfClusterDesc;
    }

    /**
     * @param tfClusterDesc the tfClusterDesc to set
     */
    public void setTfClusterDesc(GuiTextField tfClusterDesc) {
        // Same as the other setters: only the reference changes, and the laid-out component stays
        // in place.
        this.tfClusterDesc = tfClusterDesc;
    }

    /**
     * cbClusterState
     * @return the cbClusterState
     */
    public GuiComboBox getCbClusterState() {
        return cbClusterState;
    }

    /**
     * @param cbClusterState the cbClusterState to set
     */
    public void setCbClusterState(GuiComboBox cbClusterState) {
        // Only the reference changes. The combo model filled in fillComboBox belongs to the
        // original combo, so a replacement needs its own model.
        this.cbClusterState = cbClusterState;
    }

    /**
     * cbTyp
     * @return the cbTyp
     */
    public GuiComboBox getCbTyp() {
        return cbTyp;
    }

    /**
     * @param cbTyp the cbTyp to set
     */
    public void setCbTyp(GuiComboBox cbTyp) {
        this.cbTyp = cbTyp;
    }

    /**
     * cbWorkorderState
     * @return the cbWorkorderState
     */
    public GuiComboBox getCbWorkorderState() {
        return cbWorkorderState;
    }

    /**
     * @param cbWorkorderState the cbWorkorderState to set
     */
    public void setCbWorkorderState(GuiComboBox cbWorkorderState) {
        // Only the reference changes. The combo passed in keeps whatever model it already has.
        this.cbWorkorderState = cbWorkorderState;
    }

    /**
     * guiDateRangePanel
     * @return the guiDateRangePanel
     */
    public GuiDateRangePanel getGuiDateRangePanel() {
        return guiDateRangePanel;
    }

    /**
     * @param guiDateRangePanel the guiDateRangePanel to set
     */
    public void setGuiDateRangePanel(GuiDateRangePanel guiDateRangePanel) {
        // Only the reference changes. The default dates set in initComponents apply to the
        // original date panel only.
        this.guiDateRangePanel = guiDateRangePanel;
    }
    
    /**
     * btnLoadData
     * @return the btnLoadData
     */
    public MesLoadButton getBtnLoadData() {
        return btnLoadData;
    }
}
