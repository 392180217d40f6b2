package com.peldato.mes.admin.pflege.productioncontrol.presentation.view;

import com.peldato.gui.layout.GuiSplitPane;
import com.peldato.mes.admin.pflege.presentation.view.PflegeGesamt;

/**
 * The Panel contains the controller for this processes. containing productionControlSearchPanel and productionControlTablePanel.
 * 
 *  @file ProductionControlPanel.java
 */
public class ProductionControlPanel extends GuiSplitPane {

    private static final long serialVersionUID = 4450951861218250025L;

    private PflegeGesamt mainDialog = null;
    private ProductionControlSearchPanel productionControlSearchPanel = null;
    private ProductionControlTablePanel productionControlTablePanel = null;
    
    /**
     * Creates the split pane with search and table panel for the main dialog
     * 
     * @param mainDialog
     */
    public ProductionControlPanel(PflegeGesamt mainDialog) {
        this.mainDialog = mainDialog;
        initialize();
    }
    
    private void initialize() {
        setTopBottom(getProductionControlSearchPanel(), getProductionControlTablePanel() );
        // Setting the divider to the search panel's minimum height gives the table all remaining
        // space.
        setDividerLocation(getProductionControlSearchPanel().getMinimumSize().height);
    }
    
    /**
     * 
     * @return Methode liefert die Suchpanel-Komponente zurück
     */
    public ProductionControlSearchPanel getProductionControlSearchPanel() {
        // The panel is created on first access and reused, so initialize and outside callers share
        // one instance.
        if(productionControlSearchPanel == null) {
            productionControlSearchPanel = new ProductionControlSearchPanel(mainDialog);
        }
        return productionControlSearchPanel;
    }
    
    /**
     * 
     * @return Methode liefert die Tabellenpanel-Komponente zurück
     */
    public ProductionControlTablePanel getProductionControlTablePanel() {
        // Created lazily like the search panel, so every caller gets the same table panel bound to
        // mainDialog.
        if(productionControlTablePanel == null) {
            productionControlTablePanel = new ProductionControlTablePanel(mainDialog);
        }
        return productionControlTablePanel;
    }
}
