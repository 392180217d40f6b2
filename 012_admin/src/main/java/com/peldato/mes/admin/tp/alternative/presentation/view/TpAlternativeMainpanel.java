/*
 * Hosts TPAlternativePanel inside a TestplanPanel and routes the toolbar New action to it.
 */
package com.peldato.mes.admin.tp.alternative.presentation.view;

import com.peldato.mes.admin.tp.presentation.view.TestplanPanel;
import com.peldato.mes.gui.suite.MesToolBarAction;
import com.peldato.mes.gui.suite.MesToolBarListener;
import com.peldato.util.logging.LogHandler;

public class TpAlternativeMainpanel extends TestplanPanel {
    
    private TPAlternativePanel tPAlternativePanel;
    
    /**
     * Konstruktor.
     */
    public TpAlternativeMainpanel() {
        super(83119, 82473);
    }
    
    /**
     * The toolbar New action opens the create dialog; the table reloads only if that dialog ends
     * with OK.
     */
    @MesToolBarListener(MesToolBarAction.New)
    public void createNew() {
        getTPAlternativePanel().createNewTpAlternative();
    }
    
    /**
     * Initializes the MES panel.
     */
    @Override
    protected void mesInitialize() {
        LogHandler.debug("init TpAlternativeMainpanel");
        // The panel is created lazily here and added when the MES panel is initialized.
        this.add(getTPAlternativePanel());
    }
    
    private TPAlternativePanel getTPAlternativePanel() {
        if (tPAlternativePanel == null) {
            tPAlternativePanel = new TPAlternativePanel();
        }
        return tPAlternativePanel;
    }
    
}
