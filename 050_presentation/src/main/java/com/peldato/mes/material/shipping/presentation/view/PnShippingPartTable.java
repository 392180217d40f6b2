/*
 * Shows shipping parts in a sortable table inside a standard panel. The constructor builds a
 * ShippingPartTableModel and a table, puts the table in a scroll panel, registers this panel as
 * the table's selection listener and places the scroll panel in the middle area. Callers fill the
 * table through showData, which also preselects the row of a given default part. They read the
 * chosen record back with getSelectedRecord. Errors while loading data or repainting are logged
 * rather than thrown.
 */
package com.peldato.mes.material.shipping.presentation.view;

import com.peldato.mes.core.domain.mig.dataobjects.ship.ShippingPart;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableSorter;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultTable;
import com.peldato.mes.gui.basic.table.view.EwTableScrollPanel;
import com.peldato.mes.gui.basic.templates.panels.StandardPanel;
import com.peldato.mes.material.shipping.presentation.model.ShippingPartTableModel;
import com.peldato.util.logging.LogHandler;

import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.util.List;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class PnShippingPartTable extends StandardPanel implements ListSelectionListener
{
	private static final long serialVersionUID = 3742768713667992523L;
	final String MODUL_NAME = "PnShippingPart";
	static String TXT_MNI_VIEW_LOT = "Create Shipping-Lot";

	// Flags
	private boolean isInitTable = false;
	boolean showRowLimit = true;

	// Table
	EasyWorksDefaultTableModel myTableModel = null;
	EasyWorksDefaultTable myTable = null;
	EwTableScrollPanel myScrPn = new EwTableScrollPanel();

	/**
	 * Konstruktor mit angezeigtem Zeilenlimit
	 */
	public PnShippingPartTable()
	{
		// The no-argument form keeps the default row limit visible.
		this(true);
	}

	/**
	 * @param showRowLimit wenn true wird der default Zeilenlimit in der Tabelle angezeigt 
	 */
	public PnShippingPartTable(boolean showRowLimit)
	{
		super();
		this.showRowLimit = showRowLimit;
		// A failure in jbInit is only printed, so the panel may be left without its table or
		// scroll panel.
		try
		{
			jbInit();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}
	
	void jbInit() throws Exception
	{
		this.setName(MODUL_NAME);
		// Tabelle initialisieren
		myTableModel = new ShippingPartTableModel(null, null, 0);
		myTable = new EasyWorksDefaultTable(myTableModel, MesContext.instance().getPersId() );

		myScrPn.addTable(myTable);
		myTable.getSelectionModel().addListSelectionListener(this);
        // With showRowLimit false, the scroll panel's row limit is switched off.
        if( !showRowLimit)
        {
        	myScrPn.disableRowLimit();
        }
        this.setOpaque(false);
        this.init();

        this.addMiddle(myScrPn, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0,
            GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));

	}

	public void init()
	{
		// While isInitTable is false, init delegates to setupLanguage, which logs the call and
		// repaints the panel.
		if(!isInitTable)
			setupLanguage();
	}

	/**
	 * Zeichnet das Panel neu
	 */
	public void setupLanguage()
	{
		String FUNC_NAME = "setupLanguage";
		try
		{
			LogHandler.debug(MODUL_NAME + "." + FUNC_NAME);

				this.repaint();
		}
		catch(Exception ex)
		{
			LogHandler.error(MODUL_NAME + "." + FUNC_NAME + ": " + ex.getMessage(), ex);
		}
	}

    /**
     * Fügt neue Daten in die Tabelle
     * @param adisList
     * @param defaultPart 
     */
    public void showData(List adisList, ShippingPart defaultPart)
    {
        String FUNC_NAME = "showData";
        try
        {
            ((ShippingPartTableModel)myTableModel).setData(adisList, defaultPart);
            
            // Without a default part no row is selected. Otherwise every row whose Adis object id
            // equals the default part's is passed to setRowSelected.
            if(defaultPart!=null)
            {
                for(int i=0;i<myTableModel.getRowCount();i++)
                {
                    ShippingPart partAtRow = (ShippingPart)myTableModel.getRecord(i);
                    if(partAtRow.getAdis().getObjectId()==defaultPart.getAdis().getObjectId())
                    {
                        myTable.setRowSelected(i);
                    }
                }
            }
        }
        catch(Exception e)
        {
            LogHandler.error(MODUL_NAME + "." + FUNC_NAME + ": " + e.getMessage(), e );
        }
    }

	/**
	 * @return selektierter Datensatz
	 */
	public Object getSelectedRecord()
	{
		int row = myTable.getSelectedRow();
		// An empty selection gives row -1, so null is returned.
		if (row < 0)
			return null;
		// The table's model is cast to the sorter, and the selected row is converted with
		// getSortedRowIndex before the record is read from myTableModel. This keeps the returned
		// record matched to the visible row after sorting.
		Object record = myTableModel.getRecord(( (EasyWorksDefaultTableSorter) myTable.getModel()).getSortedRowIndex(row));
		return record;
	}

	/* (non-Javadoc)
	 * @see javax.swing.event.ListSelectionListener#valueChanged(javax.swing.event.ListSelectionEvent)
	 */
	@Override
	public void valueChanged(ListSelectionEvent e)
	{
		// Events fired while the selection is still being adjusted are ignored.
		if (e.getValueIsAdjusting())
			return;
		int row = myTable.getSelectedRowSorted();
		if(row < 0)
		{
			return;
		}
	}
}
