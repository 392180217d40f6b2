/*
 * Main editing panel for a custom report documentation: a table of its documents, a popup menu for
 * edit, add, delete and load template, and buttons to move a row up or down. Every change edits
 * the documentation's document list in place. It then sets CHANGED and fires DOCUMENTATION on the
 * shared model, which rebuilds the table through onDocumentationChange. Changes go through
 * verifyVersion first, which checks the loaded version with ReportService and may reload it before
 * the change proceeds. Edit and add run as model events, handled by the annotated listeners in
 * this class.
 */
package com.peldato.mes.report.custom.presentation;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiButton;
import com.peldato.gui.dialog.GuiOptionPane;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.layout.GuiBorderPanel;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.model.PropertyModel;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.mes.report.custom.domain.ReportCustomDocument;
import com.peldato.mes.report.custom.domain.ReportCustomDocumentation;
import com.peldato.mes.report.custom.domain.ReportCustomDocumentationVersion;
import com.peldato.mes.report.domain.ReportService;

import java.awt.BorderLayout;
import java.util.ArrayList;

import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class ReportCustomView extends GuiBorderPanel implements ReportCustomResources
{
	MesReportCustomModel		customModel;
	
	GuiButton					moveUpButton;
	GuiButton					moveDownButton;

	GuiAction					editAction;
	GuiAction					addAction;
	GuiAction					deleteAction;
	GuiAction					loadTemplateAction;
	
	ReportSelectionDialog		selectionDialog;
	/**
	 * Local copy of the model's documentation, replaced on every DOCUMENTATION event. It may be
	 * null.
	 */
	ReportCustomDocumentation	documentation;
	
	MesTable								documentsTable;
	ReportCustomDocumentationTableModel		documentsTableModel;

	ReportCustomView(final MesReportCustomModel customModel)
	{
		this.customModel = customModel;
		documentation = customModel.getDocumentation();
				
		documentsTableModel = new ReportCustomDocumentationTableModel(customModel);
		documentsTable = new MesTable(documentsTableModel);
		// The default popup entries are cleared so only the four actions added below appear.
		documentsTable.getPopupMenu().removeAll();
		editAction = new GuiAction(EDIT_ITEM, this);
		documentsTable.getPopupMenu().add(editAction);
		addAction  = new GuiAction(ADD_ITEM, this);
		documentsTable.getPopupMenu().add(addAction);
		deleteAction  = new GuiAction(DELETE_ITEM, this);
		documentsTable.getPopupMenu().add(deleteAction);
		loadTemplateAction  = new GuiAction(LOAD_TEMPLATE, this);
		documentsTable.getPopupMenu().add(loadTemplateAction);
		
		// Single selection because moving, editing and deleting all work on the single
		// getSelectedRow.
		documentsTable.getSelectionModel().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		documentsTable.getSelectionModel().addListSelectionListener
			(
				new ListSelectionListener()
				{
					@Override
					public void valueChanged(ListSelectionEvent e)
					{
						onSelectionChanged();
					}
				}
			);
		documentsTable.createAddAction(MesTable.DOUBLECLICK_ACTION, this);
		// Sorting is off so that a table row index equals the index in the document list.
		// switchPositions and delete use it directly.
		documentsTable.setSortable(false);
		add(documentsTable);
		
		GuiGridBagPanel sortButtons = new GuiGridBagPanel(1);
		moveUpButton = new GuiButton(MOVE_UP);
		moveUpButton.addGuiActionListener(this);
		sortButtons.add(moveUpButton);
		moveDownButton = new GuiButton(MOVE_DOWN);
		moveDownButton.addGuiActionListener(this);
		sortButtons.add(moveDownButton);
		add(sortButtons, BorderLayout.EAST);
		// Sets the initial enablement before anything is selected, so every row action starts
		// disabled.
		onSelectionChanged();
		
		customModel.registerPropertyListener(this);
	}

	/**
	 * Runs on table selection changes, on the CHANGED property and after each documentation
	 * reload.
	 */
	@PropertyModel.Listener(CHANGED)
	void onSelectionChanged()
	{
		int selectedIndex = documentsTable.getSelectedRow();
		boolean hasOrder = documentation != null && documentation.getOrderNumber() != null;

		moveUpButton.setEnabled(selectedIndex > 0);
		// With 3 rows, selecting row 2 enables up and disables down, and selecting row 0 does the
		// reverse. With no selection the index is -1 and both are disabled.
		moveDownButton.setEnabled(selectedIndex != -1 && selectedIndex < (documentsTable.getRowCount() - 1));
		editAction.setEnabled(selectedIndex >= 0);
		deleteAction.setEnabled(selectedIndex >= 0);
		// Adding documents and loading a template need documentation that carries an order number.
		addAction.setEnabled(hasOrder);
		loadTemplateAction.setEnabled(hasOrder);
	}
	
	@PropertyModel.Listener(DO_ADD)
	void addDocument()
	{
		// The dialog opens only after the version check passes. fillDocuments then writes the
		// chosen documents back into documentation before the change is announced.
		if (verifyVersion() && getReportSelectionDialog().openDialog(documentation)) 
		{
			getReportSelectionDialog().fillDocuments(documentation);		
			customModel.setProperty(CHANGED, true);
			customModel.firePropertyEvent(DOCUMENTATION);
		}
	}

	@PropertyModel.Listener(DO_EDIT)
	void editDocument()
	{
		// Passes the selected row so the dialog edits that document.
		if (verifyVersion() && getReportSelectionDialog().openDialogAndEdit(documentation, documentsTable.getSelectedRow())) 
		{
			getReportSelectionDialog().fillDocuments(documentation);		
			customModel.setProperty(CHANGED, true);
			customModel.firePropertyEvent(DOCUMENTATION);
		}
	}

	@Override
	public void doAction(GuiAction action)
	{
		if (action.hasActionId(MOVE_UP))
		{
			// The buttons are enabled only when the neighbour row exists, so the index passed with
			// -1 or +1 stays in range.
			if (verifyVersion()) switchPositions(documentsTable.getSelectedRow(), -1);
		}
		else if (action.hasActionId(MOVE_DOWN))
		{
			if (verifyVersion()) switchPositions(documentsTable.getSelectedRow(), 1);
		}
		else if (action.hasActionId(EDIT_ITEM) || action.hasActionId(MesTable.DOUBLECLICK_ACTION)) 
		{
			// A double click behaves like Edit. Both go through the model event so editDocument
			// runs as its listener.
			customModel.firePropertyEvent(DO_EDIT);
		}
		else if (action.hasActionId(ADD_ITEM)) 
		{
			customModel.firePropertyEvent(DO_ADD);
		}
		else if (action.hasActionId(DELETE_ITEM)) 
		{
			if (verifyVersion())
			{
				// Removes by row index, which matches the list because the table is unsorted and
				// the delete action is enabled only with a selection.
				documentation.getDocuments().remove(documentsTable.getSelectedRow());
				customModel.setProperty(CHANGED, true);
				customModel.firePropertyEvent(DOCUMENTATION);
			}
		}
		else if (action.hasActionId(LOAD_TEMPLATE)) 
		{
			customModel.firePropertyEvent(DO_LOAD_TEMPLATE);
		}
	}

	@PropertyModel.Listener(DOCUMENTATION)
	public void onDocumentationChange(ReportCustomDocumentation documentation)
	{
		this.documentation = documentation;
		if (documentation != null)
		{
			// The table gets the documentation's own list, so later in-place edits act on the same
			// documents.
			documentsTableModel.setDocuments(documentation.getDocuments());
		}
		else
		{
			documentsTableModel.setDocuments(new ArrayList<ReportCustomDocument>());
		}
		// The row count may have changed, so the move and edit states are recomputed.
		onSelectionChanged();
	}
	
	boolean verifyVersion()
	{
		ReportCustomDocumentationVersion currentVersion = customModel.getVersion();
		// With no version loaded there is nothing to compare, so the change is allowed.
		if (currentVersion == null) return true; 
		try
		{
			if (ServiceLocator.getService(ReportService.class).
					checkDocumentationVersion(MesContext.instance().getSessionContext(), currentVersion))
			{
				return true;
			}
		}
		catch (Exception e) { /*ignore*/}
		GuiOptionPane.IconLabel 	dialog = new GuiOptionPane.Confirm(this, GuiButton.YES_ACTION_ID);
		dialog.addButton(GuiButton.CANCEL_ACTION_ID);
		GuiAction choice = dialog.show(91307);
		// Yes reloads the version and then continues. No continues on the current data. Any other
		// choice cancels the change.
		if (choice.equals(GuiButton.YES_ACTION_ID))
		{
			// The selection is saved because the reload replaces the table content, and it is
			// restored afterwards.
			int currentSelection = documentsTable.getSelectedRow();
			customModel.firePropertyEvent(DO_LOAD_VERSION);
			documentsTable.setSelectedRow(currentSelection);
			return true;
		}
		else if (choice.equals(GuiButton.NO_ACTION_ID))
		{
			return true;
		}
		return false;
	}
	
	private ReportSelectionDialog getReportSelectionDialog()
	{
		// The dialog is created on first use and reused afterwards.
		if (selectionDialog == null)
		{
			selectionDialog = new ReportSelectionDialog(MesContext.instance().getFrame());
		}
		return selectionDialog;
	}
	
	/**
	 * Swaps the document at index with its neighbour. For example, index 2 with dir -1 exchanges
	 * rows 2 and 1 and then selects row 1, so repeated clicks keep moving the same document.
	 */
	private void switchPositions(int index, int dir)
	{
		ReportCustomDocument keep = documentation.getDocuments().get(index);
		documentation.getDocuments().set(index, documentation.getDocuments().get(index + dir));
		documentation.getDocuments().set(index + dir, keep);
		customModel.setProperty(CHANGED, true);
		customModel.firePropertyEvent(DOCUMENTATION);
		documentsTable.setSelectedRow(index + dir);
	}
}
