/*
 * Lays out the person history view as a title row above a scrolling table, stacked in one grid-bag
 * column. initialize creates the column model and the table model, builds the table from them,
 * then places the title panel and the scroll pane that wraps the table. Callers fill the table
 * through the model returned by getPersonHistTableModel and reach the table itself through
 * getPersonHistTable.
 */
package com.peldato.mes.admin.pflege.presentation.view;

import com.peldato.gui.GuiLabel;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultTable;
import com.peldato.util.logging.LogHandler;

import java.awt.GridBagConstraints;

import javax.swing.JScrollPane;

public class PersonHistTablePanel extends GuiGridBagPanel
{
	private static final long				serialVersionUID		= 7314845386738056091L;
	private PersonHistTableModel			personTableModel		= null;
	private PersonHistTableColumnModel		personTableColumnModel	= null;
	private EasyWorksDefaultTable			personTable				= null;
	private JScrollPane 					tableScrollPane			= null;

	private GuiGridBagPanel					titlePanel				= null;

	public PersonHistTablePanel()
	{
		super(1);
		LogHandler.debug("Calling PersonHistTablePanel");

		initialize();
	}

	private void initialize()
	{
		LogHandler.debug("PersonHistTablePanel.initialize()");

		// Both models must exist before the table is built, and the table before
		// getScrollPanePersonTable runs, because the scroll pane puts personTable into its
		// viewport; built in another order, the viewport would receive null.
		personTableColumnModel = new PersonHistTableColumnModel();
		personTableModel = new PersonHistTableModel();
		personTable = new EasyWorksDefaultTable(	personTableColumnModel, 
													personTableModel, 
													MesContext.instance().getPersId());
		// Weight 0 keeps the title at its preferred size, while the table row gets weight 1 in
		// both directions and fills, so all extra space goes to the table.
		add(getTitlePanel(), weight(0, 0).noInsets());
		add(getScrollPanePersonTable(), weight(1, 1).fill(GridBagConstraints.BOTH));
	}

	private GuiGridBagPanel getTitlePanel()
	{
		// Built on the first call and reused afterwards.
		if(titlePanel == null)
		{
			titlePanel = new GuiGridBagPanel(1);
			titlePanel.add(new GuiLabel(74257), titlePanel.weight(0, 0).noInsets());
		}
		return titlePanel;
	}
	/**
	 * Die Methode erzeugt bei Bedarf das ScrollPane mit der Personen-Historientabelle.
	 * <p>
	 * 
	 * @return das tableScrollPane.
	 * @see JScrollPane
	 */
	private JScrollPane getScrollPanePersonTable()
	{
		LogHandler.debug("PersonHistTablePanel.getScrollPanePersonTable()");
		// Created once; later calls return the same pane, so the table is placed in only one
		// viewport.
		if (this.tableScrollPane == null)
		{
			this.tableScrollPane = new JScrollPane();
			this.tableScrollPane.setViewportView(this.personTable);
		}
		return this.tableScrollPane;
	}

	/**
	 * Die Methode liefert die Personen-Historientabelle.
	 * 
	 * @return die Personen-Historientabelle.
	 */

	public EasyWorksDefaultTable getPersonHistTable()
	{
		return this.personTable;
	}

	/**
	 * Die Methode liefert das Tabellenmodell der Personen-Historientabelle.
	 * 
	 * @return das PersonHistTableModel.
	 */

	public PersonHistTableModel getPersonHistTableModel()
	{
		return this.personTableModel;
	}
}
