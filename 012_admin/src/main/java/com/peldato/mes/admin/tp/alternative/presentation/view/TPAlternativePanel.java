/*
 * Top-level view of the tp alternative screen: a split pane with the search panel above the result
 * table, divided at the search panel's minimum height. Both child panels receive this panel. The
 * search panel uses it as the listener for its load button, and the table panel uses it for
 * reloads and dialogs. doAction runs the search on a MesProgressBarThread and pushes the result
 * into the table model on the event thread. reloadData reuses that path by sending a synthetic
 * load action.
 */
package com.peldato.mes.admin.tp.alternative.presentation.view;

import com.peldato.gui.GuiButton;
import com.peldato.gui.dialog.GuiOptionPane;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.layout.GuiSplitPane;
import com.peldato.gui.util.GuiUtilities;
import com.peldato.mes.admin.tp.alternative.presentation.control.TPAlternativeController;
import com.peldato.mes.core.domain.entity.GloTpAlternativeDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesLoadButton;
import com.peldato.mes.gui.suite.MesProgressBarThread;
import com.peldato.mes.gui.tpa.presentation.model.ViewMode;

import java.util.List;

public class TPAlternativePanel extends GuiSplitPane {
    
    private TPAlternativeSearchPanel searchPanel;
    private TPAlternativeTablePanel tablePanel;
    
    public TPAlternativePanel() {
        init();
    }
    
    private void init() {
        setTopBottom(getTPAlternativeSearchPanel(), getTPAlternativeTablePanel());
        setDividerLocation(getTPAlternativeSearchPanel().getMinimumSize().height);
    }
    
    public void reloadData() {
        doAction(new GuiAction(MesLoadButton.LOAD_ACTION));
    }
    
    @Override
    public void doAction(GuiAction action) {
        // Only the load action is handled here; any other action is ignored.
        if (action.equals(MesLoadButton.LOAD_ACTION)) {
            new MesProgressBarThread(82473) {
                
                @Override
                protected void runJob() {
                    // Runs on the worker thread so the server call does not block the UI; the
                    // search object is read from the fields at this moment.
                    final List<GloTpAlternativeDO> res = TPAlternativeController.getInstance().getTpAlternative(getTPAlternativeSearchPanel().getSearchObject());
                    // The table is updated on the event thread, where Swing components must be
                    // changed.
                    GuiUtilities.invokeLater(new Runnable() {
                        
                        @Override
                        public void run() {
                            // A null result (returned by the controller after a reported error)
                            // and an empty result both clear the table and show an info dialog.
                            if ((res != null) && (!res.isEmpty())) {
                                getTPAlternativeTablePanel().getTableModel().setValues(res);
                                getTPAlternativeTablePanel().getTable().doOptimaleSpaltenBreite(1000);
                            } else {
                                getTPAlternativeTablePanel().getTableModel().removeAllValues();
                                GuiOptionPane.showInfoDialog(MesContext.instance().getFrame(), 62034);
                            }
                            
                        }
                    });
                    
                }
            }.start();
        }
    }
    
    public GloTpAlternativeDO getSelectedAlternativeDO() {
        return getTPAlternativeTablePanel().getSelectedAlternativeDO();
    }
    
    public TPAlternativeTablePanel getTPAlternativeTablePanel() {
        if (tablePanel == null) {
            tablePanel = new TPAlternativeTablePanel(this);
        }
        return tablePanel;
    }
    
    private TPAlternativeSearchPanel getTPAlternativeSearchPanel() {
        if (searchPanel == null) {
            searchPanel = new TPAlternativeSearchPanel(this);
        }
        return searchPanel;
    }
    
    
    public void createNewTpAlternative() {
        CreateEditTpAlternativeDialog dialog = new CreateEditTpAlternativeDialog(MesContext.instance().getFrame(), this, ViewMode.NEW);
        dialog.pack();
        dialog.setVisible(true);
        // Reloads only when hasExitValue reports OK as the dialog's exit action.
        if (dialog.hasExitValue(GuiButton.OK_ACTION_ID)) {
            reloadData();
        }
    }
    
}
