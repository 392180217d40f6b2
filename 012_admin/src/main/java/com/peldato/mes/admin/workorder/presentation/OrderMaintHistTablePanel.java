/*
 * Builds a panel with a title label above a scrollable table that uses the deleted-order table and
 * column models. The constructor runs initialize once, and that creates the models and the table
 * before the lazy getters place them in the layout. The two public getters therefore return the
 * same table and model instances that the panel shows.
 */
package com.peldato.mes.admin.workorder.presentation;

import com.peldato.gui.GuiLabel;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultTable;
import com.peldato.util.logging.LogHandler;

import javax.swing.JScrollPane;

public class OrderMaintHistTablePanel extends GuiGridBagPanel
{

	// --- Constant definitions


	private static final long serialVersionUID = 4735939256859294719L;

	// --- Instance variables


	private OrderMaintDeletedTableModel orderTableModel;
	private OrderMaintDeletedTableColumnModel orderTableColumnModel;

	private EasyWorksDefaultTable orderTable;
	private JScrollPane tableScrollPane;
	private OrderMaintPanel mainDialog;

	private GuiGridBagPanel titlePanel;

	
	
	// --- Constructors
	
	
	
	/**
	 * CONSTRUCTOR: Creates a new instance of this class.
	 * 
	 * @param mainDialog
	 */
	public OrderMaintHistTablePanel(OrderMaintPanel mainDialog)
	{
		super(1);

		LogHandler.debug("Calling OrderMaintHistTablePanel", new Object[]{});
		
		// Must be set before initialize, because the table model is built with this dialog.
		this.mainDialog = mainDialog;
		initialize();
	}
	
	

	// --- Methods
	
	

	/**
	 * Initializes this object.
	 */
	private void initialize()
	{
		LogHandler.debug("OrderMaintHistTablePanel.initialize()", new Object[]{});

		this.orderTableColumnModel = new OrderMaintDeletedTableColumnModel ();
		this.orderTableModel = new OrderMaintDeletedTableModel (null, mainDialog);
		// The table is built from the column model and table model created just above, together
		// with the current person id from MesContext.
		this.orderTable = new EasyWorksDefaultTable(orderTableColumnModel, orderTableModel, MesContext.instance().getPersId());
		
		// The title gets zero weight so it keeps its natural size, while the scroll pane with
		// weight 1,1 takes all extra space.
		add(getTitlePanel(), weight(0, 0).noInsets());
		add(getScrollPaneOrderTable(), weight(1, 1).fill(1));
	}
	

	/**
	 * Returns the title panel.
	 * 
	 * @return {@link GuiGridBagPanel}
	 */
	private GuiGridBagPanel getTitlePanel()
	{
		if(titlePanel == null)
		{
			// Created on the first call only; later calls return the same panel.
			titlePanel = new GuiGridBagPanel(1);

			
			GuiLabel label = new GuiLabel(74799);
			
			titlePanel.add(label, titlePanel.weight(0, 0).noInsets());
		}
		return titlePanel;
	}
	

	private JScrollPane getScrollPaneOrderTable()
	{
		LogHandler.debug("OrderMaintHistTablePanel.getScrollPaneOrderTable()", new Object[]{});
		if (tableScrollPane == null)
		{
			tableScrollPane = new JScrollPane();
			// Relies on orderTable already existing; initialize creates it before calling this
			// getter.
			tableScrollPane.setViewportView(orderTable);
		}
		return tableScrollPane;
	}

	
	
	// --- Getters


	
	public EasyWorksDefaultTable getOrderMaintHistTable()
	{
		return this.orderTable;
	}

	
	public OrderMaintDeletedTableModel getOrderMaintHistTableModel()
	{
		return this.orderTableModel;
	}
	
	
}
