/*
 * Splits the screen into a search filter panel above and a parameter table panel below, each
 * created lazily by its getter and then reused. The listener passed in goes to the search panel,
 * which attaches it to its load button. load() runs the same query synchronously on the calling
 * thread and fills or clears the table models. createNewParam opens the create/edit dialog in new
 * mode and then reloads without selecting anything. An optional parameter type from the second
 * constructor is fixed into the search panel's type filter.
 */
package com.peldato.mes.admin.pflege.param.presentation.view;

import com.peldato.gui.dialog.GuiOptionPane;
import com.peldato.gui.event.GuiActionListener;
import com.peldato.gui.layout.GuiSplitPane;
import com.peldato.mes.admin.pflege.param.presentation.control.DynamicParameterController;
import com.peldato.mes.core.domain.entity.BdeMesParamDO;
import com.peldato.mes.gui.tpa.presentation.model.ViewMode;

import java.awt.Frame;
import java.util.List;

/**
 * Hauptpanel für alle Komponenten der dynamischen Parameter
 */
public class DynamicParameterPanel extends GuiSplitPane {

    private static final long serialVersionUID = 2719277959461762625L;

    private DynamicParameterSearchPanel actParameterSearchPanel;
    private DynamicParameterTablePanel actParameterTablePanel;
    private Frame frame;
    /**
     * Null when the first constructor is used; the search panel then keeps its type combo
     * editable. getMesParamType returns this value unchanged.
     */
    private BdeMesParamDO.MESPARAMTYPE mesType;
    private GuiActionListener actionListener;

    /**
     * Opens the dialog for a new parameter and reloads the table afterwards.
     */
    public void createNewParam() {
        CreateEditDynamicParamDialog dialog = new CreateEditDynamicParamDialog(frame, this, ViewMode.NEW);
        dialog.pack();
        dialog.setVisible(true);
        // Reloads with the current filter; passing null means no row is selected afterwards.
        reloadData(null);
    }

    /**
     * Constructor
     */
    public DynamicParameterPanel(GuiActionListener aActionListener, Frame aFrame) {
        super();
        this.actionListener = aActionListener;
        this.frame = aFrame;
        // init must come after the fields are set, because getDynamicParameterSearchPanel reads
        // actionListener and mesType when it first builds the search panel. Calling it earlier
        // would build that panel with a null listener and no fixed type, and the cached panel
        // would never be rebuilt.
        init();
    }

    /**
     * Constructor
     */
    public DynamicParameterPanel(GuiActionListener aActionListener, Frame aFrame, BdeMesParamDO.MESPARAMTYPE aMesType) {
        super();
        this.actionListener = aActionListener;
        this.frame = aFrame;
        this.mesType = aMesType;
        init();
    }

    /**
     * init
     */
    private void init() {
        setTopBottom(getDynamicParameterSearchPanel(), getDynamicParameterTablePanel());
        // The divider starts at the search panel's minimum height, so the table panel gets all
        // remaining space.
        setDividerLocation(getDynamicParameterSearchPanel().getMinimumSize().height);
    }

    /**
     * Aktualisiert den Tabellenbereich und selektiert den übergebenen Parameter.
     * 
     * @param aParam BdeMesParamDO, may be null
     */
    public void reloadData(BdeMesParamDO aParam) {
        // load may show the empty-result dialog first; the selection is applied only when a
        // parameter is given.
        load();
        if (aParam != null) {
            getDynamicParameterTablePanel().getDynamicParameterTable().setSelectedValue(aParam);
        }
    }

    /**
     * load
     */
    public void load() {
        // Runs on the caller's thread, unlike the load-button path in
        // DynamicParameterMaintenancePanel, which queries in a MesProgressBarThread.
        List<BdeMesParamDO> res = DynamicParameterController.getInstance().getDynamicParam(getDynamicParameterSearchPanel().getSearchObject());

        // Null and empty results are treated the same: both table models, including the value
        // model, are cleared and the info dialog is shown.
        if (res != null && !res.isEmpty()) {
            getDynamicParameterTablePanel().getDynamicParameterTableModel().setValues(res);
            getDynamicParameterTablePanel().getDynamicParameterTable().doOptimaleSpaltenBreite(1000);
        } else {
            getDynamicParameterTablePanel().getDynamicParameterTableModel().removeAllValues();
            getDynamicParameterTablePanel().getDynamicParameterValueTableModel().removeAllValues();
            GuiOptionPane.showInfoDialog(frame, 62034);
        }

    }

    /**
     * 
     * @return , never null
     */
    public DynamicParameterTablePanel getDynamicParameterTablePanel() {
        if (actParameterTablePanel == null) {
            actParameterTablePanel = new DynamicParameterTablePanel(this, this);
        }
        return actParameterTablePanel;
    }

    public DynamicParameterSearchPanel getDynamicParameterSearchPanel() {
        if (actParameterSearchPanel == null) {
            // The type decides which constructor is used, and only on first creation; mesType has
            // no setter, so the choice stays fixed.
            if (mesType != null) {
                actParameterSearchPanel = new DynamicParameterSearchPanel(this.actionListener, mesType);
            } else {
                actParameterSearchPanel = new DynamicParameterSearchPanel(this.actionListener);
            }

        }
        return actParameterSearchPanel;
    }

    public BdeMesParamDO.MESPARAMTYPE getMesParamType() {
        return mesType;
    }
}
