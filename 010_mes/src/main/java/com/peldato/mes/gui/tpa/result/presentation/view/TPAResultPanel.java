/*
 * A split pane with a TPAResultSearchPanel on top and a TPAResultTablePanel below. Both are
 * created lazily and receive this panel as owner and listener. The search panel's load button
 * sends LOAD_ACTION here, and doAction queries TPAController with the current search object, then
 * fills or clears the table. createNewResult opens the create dialog, and reloadData reruns that
 * same load, so after a save the table reflects the current search criteria.
 */
package com.peldato.mes.gui.tpa.result.presentation.view;

import com.peldato.gui.GuiButton;
import com.peldato.gui.dialog.GuiOptionPane;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.layout.GuiSplitPane;
import com.peldato.mes.core.domain.entity.GloTpaResultDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesLoadButton;
import com.peldato.mes.gui.combobox.MesModelFactory;
import com.peldato.mes.gui.tpa.presentation.control.TPAController;
import com.peldato.mes.gui.tpa.presentation.model.ViewMode;

import java.util.List;

/**
 * 
 * Result panel with search, result table and creating buttons
 *
 */
public class TPAResultPanel extends GuiSplitPane{

    // /////////////
    // Members
    // /////////////
    private static final long serialVersionUID = 373928328627180121L;
    private TPAResultSearchPanel tPAResultSearchPanel;
    private TPAResultTablePanel tPAResultTablePanel;
    
    /**
     * create new Result-object pop-up
     */
    public void createNewResult() {

        // Opens in NEW mode with this panel as owner. The dialog is modal, and its exit value is
        // checked below.
        CreateEditResultDialog dialog = new CreateEditResultDialog(MesContext.instance().getFrame(), this, ViewMode.NEW);
        
        dialog.pack();
        dialog.setVisible(true);
        // The table is reloaded only when the dialog ended with OK.
        if (dialog.hasExitValue(GuiButton.OK_ACTION_ID)) {
            // Reload data if new Result was added sucessfully
            reloadData();
        }
        
    }
    
    /**
     * Initialisiert das Panel
     */
    public TPAResultPanel() {
        init();
    }

    /**
     * Initialisiert das Panel
     */
    private void init() {

        // Settings for this SplitPane
        setTopBottom(getTPAResultSearchPanel(), getTPAResultTablePanel());
        // The divider sits at the search panel's minimum height, so the table gets the remaining
        // space.
        setDividerLocation(getTPAResultSearchPanel().getMinimumSize().height);
    }
    
    /**
     * reload the table data
     */
    public void reloadData() {
        // model reload
        MesModelFactory.getRefreshedModel(113);
        // Goes through doAction, so a reload runs the same query as pressing the load button.
        doAction(new GuiAction(MesLoadButton.LOAD_ACTION));
        
    }
    
    
    /**
     * ActionListener 
     * @param aAction
     *            GuiAction
     */
    @Override
    public void doAction(GuiAction aAction) {

        // Only the load action is handled; any other action passes without effect.
        if (aAction.equals(MesLoadButton.LOAD_ACTION)) {

            List<GloTpaResultDO> res =  TPAController.getInstance().getTpaResult(getTPAResultSearchPanel().getSearchObject());
            // A null or empty result shows an info message and empties the table, so no old rows
            // remain after a search without hits.
            if(res != null && !res.isEmpty()){
                getTPAResultTablePanel().getTPAResultTableModel().setValues(res);
                // Column widths are recomputed after every fill.
                getTPAResultTablePanel().getTPAResultTable().doOptimaleSpaltenBreite(1000);
            }
            else{
                GuiOptionPane.showInfoDialog(null, 62034);
                // empty table
                getTPAResultTablePanel().getTPAResultTableModel().removeAllValues();
            }
            
        }
    }
    
    
    /**
     * Gibt die ResultTablePanel zurück
     * @return
     *        TPAResultTaelPanel
     */
    public TPAResultTablePanel getTPAResultTablePanel(){
        if(tPAResultTablePanel == null){
            // Created once, with this panel as its owner.
            tPAResultTablePanel = new TPAResultTablePanel(this);
        }
        return tPAResultTablePanel;
    }
    
    /**
     * Gibt die SearchPanel zum Laden der Tabelle zurück
     * @return
     *        TPAResultSearchPanel
     */
    private TPAResultSearchPanel getTPAResultSearchPanel(){
        if(tPAResultSearchPanel == null){
            tPAResultSearchPanel = new TPAResultSearchPanel(this);
        }
        return tPAResultSearchPanel;
    }
    
}
