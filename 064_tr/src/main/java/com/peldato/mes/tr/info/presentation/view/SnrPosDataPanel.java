package com.peldato.mes.tr.info.presentation.view;

import com.peldato.gui.GuiButton;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultPopupHandler;
import com.peldato.mes.gui.basic.table.view.EasyWorksSumTablePanel;
import com.peldato.mes.tr.domain.mig.SnrPosInfoData;
import com.peldato.mes.tr.info.presentation.model.SnrPosDataTableModel;
import com.peldato.mes.tr.presentation.view.MesTrPanel;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

/**
 * This view shows the pos-data of a serial number in a table.
 */
public class SnrPosDataPanel extends GuiDialog implements ActionListener {
    
    /** Serial version id. */
    private static final long serialVersionUID = 5527811905172930645L;
    
    /** The data array containing information form pos-trace. */
    private SnrPosInfoData[] data = new SnrPosInfoData[0];
    
    /** The table panel. */
    private EasyWorksSumTablePanel snrPosDataTablePanel = null;
    
    /**
     * Kept so a selected row can be mapped back to its SnrPosInfoData.
     */
    private SnrPosDataTableModel snrPosDataTableModel = null;
    
    /** The main serial/lot number */
    private String snr = "";
    
    /**
     * data must not be null, since init reads its length.
     */
    public SnrPosDataPanel(Frame frame, SnrPosInfoData[] data, String snr) {
        super(frame);
        this.data = data;
        this.snr = snr;
        init();
    }
    
    private void init() {
        setTitle(resPool.getString(73756) + snr);
        if (data.length > 0) {
            // Only the first record's label is used as the title text, and only when it is
            // non-empty.
            if (data[0].label != null && data[0].label.length() > 0) {
                setTitleText(resPool.getString(84605) + ": " + data[0].label);
            }
        }       
        setModal(true);
        setSize(new Dimension(480, 300));
        
        snrPosDataTableModel = new SnrPosDataTableModel(data);
        snrPosDataTablePanel = new EasyWorksSumTablePanel(snrPosDataTableModel);
        // The handler is inner, so menu actions reach this dialog's actionPerformed.
        snrPosDataTablePanel.masterTable.setPopupHandler(new InternPopupHandler());
        snrPosDataTablePanel.masterTable.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);

        add(snrPosDataTablePanel, BorderLayout.CENTER);
        addButton(GuiButton.OK_ACTION_ID);
        
        setResizable(false);
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        Dimension frameSize = this.getSize();
        this.setLocation((screenSize.width - frameSize.width) / 2, (screenSize.height - frameSize.height) / 2);
    }
    
    /**
     * 
     * This method implements an internal popup handler.
     *
     */
    protected class InternPopupHandler implements EasyWorksDefaultPopupHandler {
    	/** popup menu  */
    	private JPopupMenu pmPnTable = new JPopupMenu();
    	private JMenuItem mniShowBgHistorie = new JMenuItem();
    	/**
    	 * Creates the handler and its popup menu.
    	 */
    	public InternPopupHandler() {
    		super();
    		createPopupMenu();
    	}
		/* (non-Javadoc)
		 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
		 */
		public void actionPerformed(ActionEvent event) {
			SnrPosDataPanel.this.actionPerformed(event);				
		}
		/**
		 * Builds the popup menu with the history entry.
		 */
		public void createPopupMenu() {
			// The menu is rebuilt on each request, so the item starts enabled before the selection
			// check.
			pmPnTable = new JPopupMenu();
			mniShowBgHistorie = new JMenuItem();
	    	mniShowBgHistorie.setText(resPool.getString(65981));
	        mniShowBgHistorie.setActionCommand("showBgHistorie");
	        mniShowBgHistorie.addActionListener(this);
	        
	        pmPnTable.setLightWeightPopupEnabled(false);
	        pmPnTable.add(mniShowBgHistorie);
		}
    	/**
    	 * Rebuilds the popup menu and adjusts it to the current selection.
    	 * 
    	 * @return the popup menu
    	 */
    	public JPopupMenu getPopupMenu() {
    		createPopupMenu();
    		checkPopUp();
    		return pmPnTable;
    	}
    	private void checkPopUp() {
           int row = snrPosDataTablePanel.getSelectedRowSorted();
           // Without a selected row the history entry is disabled.
           if (row < 0) {
        	   mniShowBgHistorie.setEnabled(false);
           }
    	}
    }
    
    /* (non-Javadoc)
     * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
     */
    public void actionPerformed(ActionEvent e) {
        // Any action, including OK, ends with dispose; the history action first loads the selected
        // serial number into the history panel.
        if (e.getActionCommand().equals("showBgHistorie")) {
        	// Zeige Bestandsgutänderungen des ausgewählten Serial/Lotnumber in Bestandsgutänderungen Panel
    		BgHistoriePanel panel = MesTrPanel.findBgHistoriePanel();
    		panel.setSnr(getSelectedSnr());
    		panel.toolbarLoad();
        }
        dispose();
    }

    /**
     * Returns the serial number of the selected row.
     * 
     * @return the selected serial number, or an empty string if no row is selected
     */
    private String getSelectedSnr() {
        int row = snrPosDataTablePanel.getSelectedRowSorted();
        if (row >= 0) {
            // Uses the sorted row index straight on the model array.
            SnrPosInfoData snrPosInfoData = snrPosDataTableModel.getData()[row];
            return snrPosInfoData.serialNumber;
        }
        // An empty string goes to the history panel when no row is selected.
        return "";     
    }
}
