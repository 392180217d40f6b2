/*
 * Builds and holds the API client's Swing view and the state its controls share. On its first call
 * only, getAPIClientView creates a scroll pane around a card-layout panel that holds the function
 * panel. It then registers one APIClientButtonListener on both sub-panels and caches the result.
 * The listener and panels reach the functions, the XML test functions and the transaction flag
 * back through this bean. startTransaction and stopTransaction allow one calculation at a time and
 * switch the wait cursor, so the view must exist before either is called.
 */
package com.peldato.mes.api.presentation;

import com.peldato.mes.api.presentation.data.APIFunction;
import com.peldato.mes.api.presentation.view.DialogContPanel;
import com.peldato.mes.api.presentation.view.FunctionContPanel;
import com.peldato.resource.ResourcePool;

/**
 * APIClientBean ist die eigentliche Kontroll- und Darstellungsklasse.
 *
 */
public class APIClientBean {
    protected javax.swing.ImageIcon EW_LOGO_BIG;
    
    // Panels f&uuml;r Hauptansichten
    private java.util.Locale locale;
    private DialogContPanel dialogContPanel;
    private FunctionContPanel functionContPanel;
    private APIClientFunctions apiFunctions;
    private APIFunction[] xmlTestFuncs;
    /**
     * True while a calculation runs; startTransaction refuses a second one, and the button
     * listener skips reloading the function list while it is set.
     */
    private boolean transactionActiv;
    
    // Container f&uuml;r die gesamte MES API-Client Oberfl&auml;che.
    protected java.awt.Component apiClientView;
    
    private APIClientButtonListener apiClientButtonListener; // gui und hier registriert
    private boolean bIsInit;
    
    public APIClientBean() {        
    }
    
    public FunctionContPanel getFunctionContPanel() {
        return functionContPanel;
    }
    
    public javax.swing.JPanel getDialogContPanel() {
        return dialogContPanel;
    }
    
    public boolean getTransactActiv() {
        return transactionActiv;
    }
    
    /**
     * Liefert und bei Bedarf erzeugt und konfiguriert die GUI-Komponenten.
     *
     * @return Liefert die API-Client-Ansicht.
     */
    public java.awt.Component getAPIClientView() {
        
        // Later calls return the cached view, so panels, locale and listener are set up once per
        // bean.
        if (apiClientView != null) {
            return apiClientView;
        }
        
        setLocale(java.util.Locale.getDefault());
        
        // Panels initialisieren
        apiFunctions = new APIClientFunctions();
        EW_LOGO_BIG = ResourcePool.getInstance().getImageIcon(67058);
        functionContPanel = new FunctionContPanel(this);

        
        //  API Client Ansicht erzeugen und anzeigen.
        javax.swing.JScrollPane contentScrollPane = new javax.swing.JScrollPane();
        
        this.dialogContPanel = new DialogContPanel();        
        // The name given here is the card key that the CardLayout show call below uses to bring
        // this panel to the front.
        this.dialogContPanel.add(functionContPanel, "FunctionContPanel");

        contentScrollPane.setHorizontalScrollBarPolicy(javax.swing.ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        contentScrollPane.setVerticalScrollBarPolicy(javax.swing.ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
        contentScrollPane.setViewportBorder(null);
        contentScrollPane.setViewportView(dialogContPanel);
        contentScrollPane.validate();

        apiClientButtonListener = new APIClientButtonListener(this);
        // One listener serves both panels; it chooses its action by the action command, not by the
        // source component.
        functionContPanel.getFunctionInOutPanel().installButtonListener(apiClientButtonListener);
        functionContPanel.getFunctionSelectionPanel().installButtonListener(apiClientButtonListener);
        
        ((java.awt.CardLayout) this.dialogContPanel.getLayout()).show(this.dialogContPanel, "FunctionContPanel");
        
        contentScrollPane.revalidate();
        contentScrollPane.repaint();
        
        apiClientView = contentScrollPane;
        // Set only after every panel exists, so isInit reports true only for a complete view.
        bIsInit = true;
        return apiClientView;
        
    }
    
    public void setLocale(java.util.Locale aLocale) {
        locale = aLocale;
    }
    
    public java.util.Locale getLocale() {
        return locale;
    }
    
    public APIClientFunctions getAPIFunctions() {
        return this.apiFunctions;
    }

    public void setAPIFunctions(APIClientFunctions apiFuncs) {
        this.apiFunctions = apiFuncs;
    }

    public void setXMLTestFunctions(APIFunction[] testFuncs) {
        this.xmlTestFuncs = testFuncs;
    }

    public java.util.Calendar getCalendar() {
        return java.util.Calendar.getInstance(this.locale);
    }
    
    public void setTransactActiv(boolean aktiv) {
        transactionActiv = aktiv;
    }
    
    /**
     * Synchronized test-and-set, so two callers cannot both see the flag false and both start;
     * returns false if a transaction is already active.
     */
    public synchronized boolean startTransaction() {
        if (getTransactActiv())
            return false;
        setTransactActiv(true);
        // Needs apiClientView, so getAPIClientView must have run before the first transaction.
        apiClientView.setCursor(java.awt.Cursor.getPredefinedCursor(java.awt.Cursor.WAIT_CURSOR));
        return true;
    }
    
    public synchronized void stopTransaction() {
        setTransactActiv(false);
        // Clears the flag whether or not a transaction was running and restores the normal cursor.
        apiClientView.setCursor(java.awt.Cursor.getPredefinedCursor(java.awt.Cursor.DEFAULT_CURSOR));
    }

    public boolean isInit() {
        return bIsInit;
    }

    public APIFunction[] getXmlTestFuncs() {
        return xmlTestFuncs;
    }
}
