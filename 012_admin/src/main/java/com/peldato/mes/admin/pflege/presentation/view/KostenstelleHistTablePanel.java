/*
 * Builds a panel with a title label above a scrollable history table. The constructor calls
 * initialize, which creates the column model, the table model and the table, using the person id
 * from MesContext. Only then does it add the title panel and the scroll pane, because the scroll
 * pane embeds the table created there. Callers reach the table and its model through the two
 * getters.
 */
package com.peldato.mes.admin.pflege.presentation.view;

import com.peldato.gui.GuiLabel;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.mes.admin.pflege.presentation.KostenstelleHistTableColumnModel;
import com.peldato.mes.admin.pflege.presentation.KostenstelleHistTableModel;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultTable;
import com.peldato.util.logging.LogHandler;

import javax.swing.JScrollPane;

/**
 * TablePanel fuer die Anzeige der Kostenstellen-Historie mit Titel
 */
public class KostenstelleHistTablePanel extends GuiGridBagPanel {

    private static final long       serialVersionUID         = 7869134707664621764L;

    // Table
    private KostenstelleHistTableModel kostenstelleHistTableModel   = null;

    private KostenstelleHistTableColumnModel kostenstelleHistTableColumnModel = null;

    private EasyWorksDefaultTable   kostenstelleHistTable           = null;

    private JScrollPane             tableScrollPane          = null;

    private GuiGridBagPanel              titlePanel               = null;

    /**
     * Standardkonstruktor
     */
    public KostenstelleHistTablePanel() {
    	super(1); 
        LogHandler.debug("Calling KostenstelleHistTablePanel");
        initialize();
    }

    /**
     * Die einzelnen Komponenten werden hier initialisiert
     */
    private void initialize() {
        LogHandler.debug("KostenstelleHistTablePanel.initialize()");
        
        kostenstelleHistTableColumnModel 	= new KostenstelleHistTableColumnModel();
        kostenstelleHistTableModel     		= new KostenstelleHistTableModel();
        // The table must exist before getScrollPanePersonTable runs, since the scroll pane uses it
        // as its viewport view.
        kostenstelleHistTable    			= new EasyWorksDefaultTable(kostenstelleHistTableColumnModel, kostenstelleHistTableModel,MesContext.instance().getPersId());
        
        add(getTitlePanel());
        add(getScrollPanePersonTable(), weight( 1.0, 1.0).noInsets());

    }

    
    /**
     * Created lazily on the first call; later calls return the same panel.
     */
    private GuiGridBagPanel getTitlePanel() {
    	if(titlePanel==null) {
    		titlePanel = new GuiGridBagPanel(1); 
    		titlePanel.add(new GuiLabel(70066),next().noInsets());
    	}
    	return titlePanel;
    }
    
    /**
     * Diese Methode initialisiere das scrollPanePersonTable
     * 
     * @return javax.swing.JScrollPane
     */
    private JScrollPane getScrollPanePersonTable() {
        LogHandler.debug("KostenstelleTablePanel.getScrollPanePersonTable()");
        // Lazy creation means repeated calls neither build a second scroll pane nor move the table
        // into a new viewport.
        if (tableScrollPane == null) {
            tableScrollPane = new JScrollPane();
            tableScrollPane.setViewportView(kostenstelleHistTable);
        }
        return tableScrollPane;
    }

    /**
     * Returns the table instance that sits inside the scroll pane.
     */
    public EasyWorksDefaultTable getKostenstelleHistTable() {
        return kostenstelleHistTable;
    }

    /**
     * Returns the same model instance the table was built with, so changes made through it show in
     * the displayed table.
     */
    public KostenstelleHistTableModel getKostenstelleHistTableModel() {
        return kostenstelleHistTableModel;
    }

}
