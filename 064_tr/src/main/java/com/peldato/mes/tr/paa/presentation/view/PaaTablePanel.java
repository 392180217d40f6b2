/*
 * Shows PAA history data for one reference id in a summing table with a titled border, placed in
 * an inner panel so that the table can be swapped. The constructor puts up an empty placeholder
 * table. Each call to setPaaHistoryData discards the current table, builds a fresh one from the
 * data, the id and the current details flag, and then attaches the popup handler and the selection
 * listener. The popup offers a graphics item and a details toggle, and both route back to
 * actionPerformed. actionPerformed either hands the selected data row to the history panel or
 * flips the flag and rebuilds the table from the stored data.
 */
package com.peldato.mes.tr.paa.presentation.view;

import com.peldato.mes.core.tr.domain.mig.PaaHistoryData;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultPopupHandler;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultTable;
import com.peldato.mes.gui.basic.table.view.EasyWorksSumTablePanel;
import com.peldato.mes.tr.info.presentation.view.BgHistoriePanel;
import com.peldato.mes.tr.paa.presentation.model.PaaHistoryDataModel;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.Resources;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBoxMenuItem;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.ListSelectionModel;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class PaaTablePanel extends JPanel implements ActionListener, ListSelectionListener, Resources.TRClient {
	
	private TitledBorder brdPaaHistory = null;
	
	private EasyWorksSumTablePanel paaHistoryTable = null;
	
	private PaaHistoryDataModel paaHistoryDataModel = null;

    private JPanel pnlPaaHistoryTable = null;
	
	private JMenuItem mniShowGraphics;
	
	private JCheckBoxMenuItem mniToggleDetails;
	
	/**
	 * Created once in the constructor and attached to every rebuilt table, so one handler serves
	 * each replacement.
	 */
	private EasyWorksDefaultPopupHandler measureValuePopuHandler=null;
	
	private PaaHistoryData paaHistoryData;
	
	private long qsHauptIdRef;
	
	/**
	 * Passed into each new PaaHistoryDataModel; the details menu item flips it and then rebuilds
	 * the table.
	 */
	private boolean showDetails=false;
	
	private BgHistoriePanel bgHistoriePanel;
	
    public PaaTablePanel(BgHistoriePanel bistoriePanel) {
		super();
		bgHistoriePanel = bistoriePanel;
		initialize();
		setLayout(new java.awt.BorderLayout());
		// Placeholder with empty data and id 0, so the panel shows an empty table until
		// setPaaHistoryData is called; this first table gets no popup handler or selection
		// listener.
		paaHistoryDataModel = new PaaHistoryDataModel( new PaaHistoryData(),0L, showDetails);
		pnlPaaHistoryTable = new JPanel(new BorderLayout());
		paaHistoryTable = new EasyWorksSumTablePanel(paaHistoryDataModel);
		brdPaaHistory = new TitledBorder(ResourcePool.getInstance().getString(71680));
		brdPaaHistory.setTitleColor(Color.blue);
		paaHistoryTable.setBorder(brdPaaHistory);
		pnlPaaHistoryTable.add(paaHistoryTable,BorderLayout.CENTER);
		measureValuePopuHandler = new MeasureVaueTablePopupHandler();
		this.add(pnlPaaHistoryTable);
	}

	private void initialize() {
		this.setSize(new java.awt.Dimension(570,325));
	}
	
	public void setPaaHistoryData(long qsHauptIdRef, PaaHistoryData paaHData) {
		this.qsHauptIdRef = qsHauptIdRef;
		this.paaHistoryData = paaHData;
		// The table panel is removed and replaced rather than given a new model, so the popup
		// handler and listener must be attached again to every new table, as the following lines
		// do.
		pnlPaaHistoryTable.remove(paaHistoryTable);
		paaHistoryTable = new EasyWorksSumTablePanel(new PaaHistoryDataModel(paaHData,qsHauptIdRef, showDetails) );
		paaHistoryTable.masterTable.setPopupHandler(measureValuePopuHandler);
		// Single selection keeps actionPerformed's use of the first selected row unambiguous.
		paaHistoryTable.masterTable.getSelectionModel().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		paaHistoryTable.masterTable.getSelectionModel().addListSelectionListener(this);
		paaHistoryTable.setBorder(brdPaaHistory);
		pnlPaaHistoryTable.add(paaHistoryTable);
		// revalidate and repaint are needed because a child was swapped after the panel was shown;
		// without them the old table stays on screen.
		pnlPaaHistoryTable.revalidate();
		pnlPaaHistoryTable.repaint();
	}
	
	/** Behandelt die vom Popup-Menu ausgeloesten ActionEvents.
	 *  @param e ActionEvent
	 */
	public void actionPerformed(ActionEvent e) {
		if (e.getActionCommand().equals("showGraphics")) {
			// Converts the sorted view row into a data index by subtracting the fixed rows at the
			// top; for example, with 2 fixed rows a selected row 5 becomes index 3.
			int index = paaHistoryTable.getSelectedRowsSorted()[0] - paaHistoryDataModel.getFixRows();
			bgHistoriePanel.showPaaGrafik(index,paaHistoryData);
		}
		if (e.getActionCommand().equals("toggleDetails")) {
			showDetails = !showDetails;
			// Rebuilds with the stored id and data so that the new model picks up the flipped
			// flag.
			setPaaHistoryData(getQsHauptIdRef(),paaHistoryData);
		}  
	}
	
	/** Liefert das Popup-Menu für die Tabelle.
	 */
	protected class MeasureVaueTablePopupHandler implements EasyWorksDefaultPopupHandler {

		private JPopupMenu pmSelectMesswert = null;
	
		public JPopupMenu getPopupMenu() {

			// A new menu and new items are built each time the popup is requested, so the checked
			// and enabled states match the current selection and flag, and the outer fields point
			// at the latest items.
			pmSelectMesswert = new JPopupMenu();

			/* MenuItem "Grafik" */
			mniShowGraphics = new JMenuItem();
			mniShowGraphics.setText(ResourcePool.getInstance().getString(71681));
			mniShowGraphics.setActionCommand("showGraphics");
			// The listener is this handler, whose actionPerformed forwards to the panel.
			mniShowGraphics.addActionListener(this);
			
			mniShowGraphics.setEnabled(paaHistoryTable.masterTable.getSelectedRowSorted() >= paaHistoryDataModel.getFixRows());
			pmSelectMesswert.add(mniShowGraphics);
			
			mniToggleDetails = new JCheckBoxMenuItem();
			mniToggleDetails.setText(ResourcePool.getInstance().getString(65448));
			mniToggleDetails.setActionCommand("toggleDetails");
			mniToggleDetails.addActionListener(this);
			mniToggleDetails.setSelected(showDetails);
			pmSelectMesswert.add(mniToggleDetails);			
				
			return pmSelectMesswert;
		}
	    
	    public void actionPerformed(ActionEvent e) {
	    	PaaTablePanel.this.actionPerformed(e);
	    }	
		
	}
	
	/** @see javax.swing.event.ListSelectionListener
	 */
	public void valueChanged(ListSelectionEvent e) {
		// mniShowGraphics stays null until the popup is first opened, so earlier selection changes
		// are ignored; after that, this keeps the graphics item's enabled state in step with the
		// selection.
		if (mniShowGraphics != null)
			mniShowGraphics.setEnabled(paaHistoryTable.masterTable.getSelectedRowSorted() >= paaHistoryDataModel.getFixRows());
	}

	/**
	 * @return Returns the qsHauptIdRef.
	 */
	public long getQsHauptIdRef() {
		return qsHauptIdRef;
	}

	/**
	 * @return Returns the table.
	 */
	public EasyWorksDefaultTable getTable() {
		// Returns the table of the current panel, which every setPaaHistoryData call replaces, so
		// a reference held across updates points at a discarded table.
		return paaHistoryTable.masterTable;
	}
}
