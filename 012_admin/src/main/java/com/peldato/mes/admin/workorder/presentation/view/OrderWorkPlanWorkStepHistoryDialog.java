package com.peldato.mes.admin.workorder.presentation.view;

import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiLabel;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.layout.GuiFormLayout;
import com.peldato.gui.layout.GuiFormPanel;
import com.peldato.mes.admin.workorder.presentation.presenter.OrderWorkPlanPanelPresenter;
import com.peldato.mes.core.domain.entity.BdeWdupPosDO;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.util.logging.LogHandler;
import com.jgoodies.forms.layout.ColumnSpec;
import com.jgoodies.forms.layout.FormSpecs;
import com.jgoodies.forms.layout.RowSpec;

import java.awt.Component;
import java.awt.Dimension;

import javax.swing.JComponent;

/**
 * Modal-style dialog showing one work step's history: a header with item, work plan and step data,
 * and a table filled by the presenter's history model.
 */
public class OrderWorkPlanWorkStepHistoryDialog extends GuiDialog {

	private static final long serialVersionUID = 4713024166991445768L;
	
	private OrderWorkPlanPanelPresenter orderWorkPlanPresenter;

	private BdeWdupPosDO workStep;
	
	// GUI-components
	private GuiLabel lblItemNumber;
	private GuiTextField txtItemNumber;
	private GuiLabel lblWorkPlanDescription;
	private GuiTextField txtWorkPlanDescription;
	private GuiLabel lblWorkStepNumber;
	private GuiTextField txtWorkStepNumber;
	private GuiLabel lblWorkStepDescription;
	private GuiTextField txtWorkStepDescription;

	private MesTable workStepHistoryTable;

	/**
	 * Constructs the OrderWorkPlanWorkStepHistoryDialog
	 * @param parentView the parent component
	 * @param aPresenter the presenter providing the work plan and history data
	 * @param aWorkStep the work step whose history is shown
	 */
	public OrderWorkPlanWorkStepHistoryDialog(final Component parentView, OrderWorkPlanPanelPresenter aPresenter, BdeWdupPosDO aWorkStep) {
		// The presenter and work step are only stored here; both are used when initialize() builds
		// the panels, so neither may be null then.
		super(parentView);
		LogHandler.debug("Constructing OrderWorkPlanWorkStepHistoryDialog.");
		this.orderWorkPlanPresenter = aPresenter;
		this.workStep = aWorkStep;
		setTitleTitle(57266);
		setSize(new Dimension(900, 650));
	}

	/**
	 * Initializes the panel.
	 */
	public OrderWorkPlanWorkStepHistoryDialog initialize() {
		// The content panel is built before the OK button is added, and building it refreshes the
		// history table for this work step.
		add(buildHistoryPanel());
		buildButtonPanel();
		return this;
	}

	/**
	 * @return The content panel for this panel.
	 */
	private Component buildHistoryPanel() {
		// create columns & rows
		ColumnSpec columnSpec[] = { 
			ColumnSpec.decode("fill:pref:grow")
		};
		RowSpec rowSpec[] = { 
			FormSpecs.DEFAULT_ROWSPEC,
			RowSpec.decode("fill:pref:grow")
		};
		
		// The header keeps its preferred height; only the table row grows.
		GuiFormPanel historyPanel = new GuiFormPanel(buildGuiFormLayout(columnSpec, rowSpec));
		
		// A throwaway GuiFormPanel is created only to get the cell constraint from xy().
		historyPanel.add(buildHeaderPanel(), new GuiFormPanel().xy(0,0));
		historyPanel.add(buildWorkStepHistoryTable(), new GuiFormPanel().xy(0,1));
		return historyPanel;
	}

	/**
	 * @return The header panel for this dialog
	 */
	private Component buildHeaderPanel() {
		// create columns & rows
		ColumnSpec columnSpec[] = { 
				ColumnSpec.decode("fill:pref:grow"),
				ColumnSpec.decode("fill:pref:grow")};
		
		RowSpec rowSpec[] = { 
				FormSpecs.DEFAULT_ROWSPEC, 
				FormSpecs.DEFAULT_ROWSPEC,
				FormSpecs.DEFAULT_ROWSPEC, 
				FormSpecs.DEFAULT_ROWSPEC};
		
		GuiFormPanel headerPanel = new GuiFormPanel(buildGuiFormLayout(columnSpec, rowSpec));
		
		int row = 0;
		
		lblItemNumber = new GuiLabel(97424);
		txtItemNumber = new GuiTextField();
		// Reads the current work plan from the presenter, so the dialog must be opened after a
		// work plan is loaded; a null work plan throws here.
		txtItemNumber.setText(this.orderWorkPlanPresenter.getWorkPlanDataHandler().getWorkPlan().getArtikel());
		txtItemNumber.setEnabled(false);
		addComponentWithLabel(headerPanel, lblItemNumber, txtItemNumber, 0, row);
		
		lblWorkPlanDescription = new GuiLabel(70403);
		txtWorkPlanDescription = new GuiTextField();
		txtWorkPlanDescription.setText(this.orderWorkPlanPresenter.getWorkPlanDataHandler().getWorkPlan().getArtBez());
		txtWorkPlanDescription.setEnabled(false);
		addComponentWithLabel(headerPanel, lblWorkPlanDescription, txtWorkPlanDescription, 1, row);
		
		// Second pair of rows: label at row 2, field at row 3.
		row = 2;
		lblWorkStepNumber = new GuiLabel(56823);
		txtWorkStepNumber = new GuiTextField();
		// Calls toString on the step number, so a step with no number throws here.
		txtWorkStepNumber.setText(this.workStep.getAsNr().toString());
		txtWorkStepNumber.setEnabled(false);
		addComponentWithLabel(headerPanel, lblWorkStepNumber, txtWorkStepNumber, 0, row);
		
		lblWorkStepDescription = new GuiLabel(70441);
		txtWorkStepDescription = new GuiTextField();
		txtWorkStepDescription.setText(this.workStep.getAgBeschr());
		txtWorkStepDescription.setEnabled(false);
		addComponentWithLabel(headerPanel, lblWorkStepDescription, txtWorkStepDescription, 1, row);
		
		return headerPanel;
	}

	/**
	 * @return The history table panel for this dialog.
	 */
	private Component buildWorkStepHistoryTable() {
		// create columns & rows
		ColumnSpec columnSpec[] = { 
				ColumnSpec.decode("fill:pref:grow")
		};
		RowSpec rowSpec[] = { 
				RowSpec.decode("fill:1dlu:grow")
		};
		GuiFormPanel workStepHistroyTablePanel = new GuiFormPanel(buildGuiFormLayout(columnSpec, rowSpec));
		
		this.workStepHistoryTable = new MesTable();
		// The model belongs to the presenter and is shared, so refreshing it for this step
		// replaces whatever rows it held before.
		this.workStepHistoryTable.setModel(this.orderWorkPlanPresenter.getWorkStepHistoryTableModel());
		this.orderWorkPlanPresenter.getWorkStepHistoryTableModel().refreshTable(this.workStep);
		
		workStepHistroyTablePanel.add(this.workStepHistoryTable, new GuiFormPanel().xy(0,0));
		return workStepHistroyTablePanel;
	}

	/**
	 * Creates the button panel of this dialog. Adds an 'Ok' button.
	 */
	private void buildButtonPanel() {
		addButton(GuiButton.OK_ACTION_ID);
	}

	/**
	 * Adds the label and component at the given column and row in the given panel. The Component is added
	 * below the Label ie. at row+1.
	 * @param panel The JComponent to add the label and component to.
	 * @param label The Label at row
	 * @param component The Component at row+1
	 * @param column The column index
	 * @param row The row index
	 */
	private void addComponentWithLabel(JComponent panel, JComponent label, JComponent component, int column, int row){
		panel.add(label, new GuiFormPanel().xy(column, row));
		panel.add(component, new GuiFormPanel().xy(column, row+1));
	}

	/**
	 * Creates a GuiFormLayout for the given columnSpec and rowSpec.
	 * @param 	pColumnSpec the columns to add
	 * @param 	pRowSpec the rows to add
	 * @return 	GuiFormLayout with the given columns and rows
	 */
	private GuiFormLayout buildGuiFormLayout(ColumnSpec[] pColumnSpec, RowSpec[] pRowSpec) {
		return new GuiFormLayout().addColumns(pColumnSpec).addRows(pRowSpec).finishLayout();
	}

}
