package com.peldato.mes.admin.archival.presentation.view;

import com.peldato.gui.GuiLabel;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.util.ColorValue;
import com.peldato.mes.admin.archival.presentation.model.ArchiveLogTaskTableColumnModel;
import com.peldato.mes.admin.archival.presentation.model.ArchiveLogTaskTableModel;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultTable;
import com.peldato.mes.gui.basic.table.view.EasyWorksSumTablePanel;
import com.peldato.mes.gui.basic.table.view.renderer.EasyWorksDefaultCellMarker;
import com.peldato.util.logging.LogHandler;

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.ListSelectionModel;

/**
 * 
 * UI-Panel fuer die Anzeige der Tasks innerhalb des Archive Log.
 */
public class ArchiveLogTaskTablePanel extends GuiGridBagPanel
	implements MouseListener
{

	/** SerialVersionUID. */	
	private static final long serialVersionUID = 3503529243273408840L;
	/**Tabelle der Tasks.*/
	private EasyWorksSumTablePanel archiveLogTaskTable = null;
	/**TableModel fuer die TaskTable.*/
	private ArchiveLogTaskTableModel archiveLogTaskTableModel = null;
	/**TableColumnModel fuer die TaskTable.*/
	private ArchiveLogTaskTableColumnModel archiveColumnModel = null;
	/**Panel ueber der TaskTable.*/
	private GuiGridBagPanel titlePanel = null;
	
	/**
	 * Erzeugt eine neue Instanz der Klasse 
	 * {@link ArchiveLogTaskTablePanel}.
	 */
	public ArchiveLogTaskTablePanel()
	{
		// The argument 1 sets a single column, so the title and the table stack vertically.
		super(1);

		LogHandler.debug("Calling ArchiveLogTaskTablePanel", new Object[]{});
		initializeArchiveLogTaskTable();
		this.add(this.getTitlePanel(), weight(0, 0).noInsets());
		// Only the table row gets weight, so resizing grows the table and leaves the title row at
		// its natural height.
		this.add(archiveLogTaskTable, weight(1, 1).fill(1));
	}

	/**
	 * Initialer Aufbau der TaskTable. 
	 */
	private void initializeArchiveLogTaskTable()
	{
		LogHandler.debug("ArchiveTablePanel" + ".ArchiveLogTaskTablePanel()", 
				new Object[]{});
		// The model starts with null data and is filled later by the search panel through
		// getArchiveLogTaskTableModel().
		archiveLogTaskTableModel = new ArchiveLogTaskTableModel(null);
		archiveColumnModel = new ArchiveLogTaskTableColumnModel();
		archiveLogTaskTableModel.setColumnModel(archiveColumnModel);
		archiveLogTaskTable = 
			new EasyWorksSumTablePanel(archiveLogTaskTableModel);

		// Single selection matters because a double click opens details for exactly one selected
		// row.
		archiveLogTaskTable.masterTable.getSelectionModel().setSelectionMode(
				ListSelectionModel.SINGLE_SELECTION);
		archiveLogTaskTable.masterTable.addMouseListener(this);
	}

	/**
	 * Getter-Methode fuer titlePanel.
	 * @return {@link GuiGridBagPanel}, titlePanel
	 */
	private GuiGridBagPanel getTitlePanel()
	{
		if(titlePanel == null)
		{
			titlePanel = new GuiGridBagPanel(1);
			titlePanel.add(new GuiLabel(75583), 
					titlePanel.weight(0, 0).noInsets());

		}

		return titlePanel;
	}


	/**
	 * Getter-Methode fuer archiveLogTaskTable.
	 * @return {@link EasyWorksDefaultTable}, archiveLogTaskTable
	 */
	public EasyWorksDefaultTable getArchiveLogTaskTable()
	{
		return archiveLogTaskTable.masterTable;
	}


	/**
	 * Getter-Methode fuer archiveLogTaskTableModel.
	 * @return {@link ArchiveLogTaskTableModel}, archiveLogTaskTableModel
	 */
	public ArchiveLogTaskTableModel getArchiveLogTaskTableModel()
	{
		return archiveLogTaskTableModel;
	}


	@Override
	public void mouseClicked(final MouseEvent evt)
	{
        // Only a double click opens the detail dialog. A single click just changes the selection.
        if (evt.getClickCount() == 2)
        {
			// getSelectedRowSorted is used here, so the row index matches the sorted view the user
			// clicked.
			final int selRow = getArchiveLogTaskTable().getSelectedRowSorted();
			final int selColumn = getArchiveLogTaskTable().getSelectedColumn();
			// Ohne Auswahl gibt es keinen Zellwert
			final Object  value = (selRow > -1 && selColumn > -1)
					? getArchiveLogTaskTable().getValueAt(selRow, selColumn) : null;
			// A double click on a cell that holds a cell marker is ignored, so no detail dialog
			// opens for it.
			if (value instanceof ColorValue)
			{
				final ColorValue colorValue = (ColorValue)value;
				if(colorValue.getValue() != null && 
						colorValue.getValue() instanceof EasyWorksDefaultCellMarker) 
				{
					return;
				}
			}

			// This check prevents the dialog from opening when no row is selected, where the index
			// would be -1.
			if(selRow > -1)
			{

				final  ArchiveLogTaskDetailDialog dialog =
					new  ArchiveLogTaskDetailDialog(getArchiveLogTaskTable(), selRow);
				dialog.setVisible(true);
			}

        }

	}

	@Override
	public void mouseEntered(final MouseEvent evt)
	{
		//nothing to do here
		
	}

	@Override
	public void mouseExited(final MouseEvent evt)
	{
		//nothing to do here
		
	}

	@Override
	public void mousePressed(final MouseEvent evt)
	{
		//nothing to do here
		
	}

	@Override
	public void mouseReleased(final MouseEvent evt)
	{
		//nothing to do here
		
	}

}
