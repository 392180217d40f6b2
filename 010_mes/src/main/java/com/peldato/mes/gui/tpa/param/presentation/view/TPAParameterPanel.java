/*
 * Puts the TPA parameter search panel above the parameter table in a split pane and fills the
 * table from a controller query built from the current search criteria. Both child panels are
 * created lazily by their getters, and the constructors build the layout through init. The search
 * panel reads the fixed type when it is first created, so that type must be set before init runs.
 * load sends the search object to TPAController and either fills the table or clears it.
 * reloadData and createNewParam both go through load.
 */
package com.peldato.mes.gui.tpa.param.presentation.view;

import com.peldato.gui.dialog.GuiOptionPane;
import com.peldato.gui.event.GuiActionListener;
import com.peldato.gui.layout.GuiSplitPane;
import com.peldato.mes.core.domain.entity.GloTpaParamDO;
import com.peldato.mes.gui.tpa.presentation.control.TPAController;
import com.peldato.mes.gui.tpa.presentation.model.ViewMode;

import java.awt.Frame;
import java.util.List;

/**
 * Split pane with the TPA parameter search panel on top and the parameter table below.
 */

public class TPAParameterPanel extends GuiSplitPane {

    /**
     * Id for serialization
     */
    private static final long serialVersionUID = 4044399601378427562L;
    private TPAParameterSearchPanel tPAParameterSearchPanel;
    private TPAParameterTablePanel tPAParameterTablePanel;
    /**
     * Null means the search panel lets the user pick any type; a non-null value fixes the type.
     * Only the three-argument constructor sets it, and there is no setter.
     */
    private GloTpaParamDO.TPTYPE tpType;
    private Frame frame;
    private GuiActionListener actionListener;

    public void createNewParam() {
        CreateEditParamDialog dialog = new CreateEditParamDialog(this.frame, this, ViewMode.NEW);
        dialog.pack();
        dialog.setVisible(true);
        // Null is passed, so the table is refilled but no row is selected.
        reloadData(null);
    }

    // Constructors

    /**
     * Konstruktor mit Action-Listener und Frame als Parameter
     * @param aActionListener
     * @param aFrame
     */
    public TPAParameterPanel(GuiActionListener aActionListener, Frame aFrame) {
        this.actionListener = aActionListener;
        this.frame = aFrame;
        init();
    }

    /**
     * @param aActionListener
     * @param aFrame
     * @param aType fixed parameter type for the search panel
     */
    public TPAParameterPanel(GuiActionListener aActionListener, Frame aFrame, GloTpaParamDO.TPTYPE aType) {
        this.actionListener = aActionListener;
        this.frame = aFrame;
        // Must be assigned before init, because init creates the search panel and the search panel
        // reads tpType only when it is created.
        this.tpType = aType;
        init();
    }

    private void init() {
        setTopBottom(getTPAParameterSearchPanel(), getTPAParameterTablePanel());
        // Setze die Divider Position auf die minimal Size
        this.setDividerLocation(getTPAParameterSearchPanel().getMinimumSize().height);
    }

    public void reloadData(GloTpaParamDO aGloTpaParamDO) {
        // The selection is applied only after the table has been refilled with the new result.
        load();
        if (aGloTpaParamDO != null) {
            getTPAParameterTablePanel().getTPAParameterTable().setSelectedValue(aGloTpaParamDO);
        }
    }

    public void load() {
        List<GloTpaParamDO> res = TPAController.getInstance().getTpaParam(getTPAParameterSearchPanel().getSearchObject());

        // A null result and an empty result are handled the same way: both the parameter model and
        // the value model are cleared, so no rows from an earlier search remain, and an info
        // dialog is shown.
        if ((res != null) && !res.isEmpty()) {
            getTPAParameterTablePanel().getTPAParameterTableModel().setValues(res);
            getTPAParameterTablePanel().getTPAParameterTable().doOptimaleSpaltenBreite(1000);
        } else {
            getTPAParameterTablePanel().getTPAParameterTableModel().removeAllValues();
            getTPAParameterTablePanel().getTPAParameterValueTableModel().removeAllValues();
            GuiOptionPane.showInfoDialog(frame, 62034);
        }
    }

    public TPAParameterTablePanel getTPAParameterTablePanel() {
        if (this.tPAParameterTablePanel == null) {
            this.tPAParameterTablePanel = new TPAParameterTablePanel(this, this);
        }
        return this.tPAParameterTablePanel;
    }

    public TPAParameterSearchPanel getTPAParameterSearchPanel() {
        if (this.tPAParameterSearchPanel == null) {
            // The type chosen here is fixed for the panel's lifetime, because the search panel is
            // created only once.
            if (this.tpType != null) {
                this.tPAParameterSearchPanel = new TPAParameterSearchPanel(this.actionListener, this.tpType);
            } else {
                this.tPAParameterSearchPanel = new TPAParameterSearchPanel(this.actionListener);
            }
        }
        return this.tPAParameterSearchPanel;
    }

    public GloTpaParamDO.TPTYPE getTptype() {
        return this.tpType;
    }
}
