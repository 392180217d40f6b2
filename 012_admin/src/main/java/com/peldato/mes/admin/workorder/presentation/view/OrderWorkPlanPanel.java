/*
 * Builds a read-only work order work plan view as a vertical stack of three parts: a grid of
 * disabled header fields, a stretchable work step table and a button row. The constructor only
 * logs, so initialize must be called before the panel shows anything and before any component
 * getter returns a non-null value. initialize first creates one action listener bound to this
 * panel and hands it to the buttons. It then fills the header, table and button areas in that
 * order. The getters expose each field, label, button and the table so outside code can fill in
 * text and table data.
 */
package com.peldato.mes.admin.workorder.presentation.view;

import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiLabel;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.layout.GuiButtonPanel;
import com.peldato.gui.layout.GuiFormLayout;
import com.peldato.gui.layout.GuiFormPanel;
import com.peldato.gui.layout.GuiLayout;
import com.peldato.mes.admin.workorder.presentation.presenter.OrderWorkPlanPanelButtonPanelActionListener;
import com.peldato.mes.admin.workorder.presentation.presenter.OrderWorkPlanPanelPresenter;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.util.logging.LogHandler;
import com.jgoodies.forms.layout.ColumnSpec;
import com.jgoodies.forms.layout.FormSpecs;
import com.jgoodies.forms.layout.RowSpec;

import java.awt.Component;

import javax.swing.JComponent;
import javax.swing.JFrame;

/**
 * Its own layout is set in initialize, so a fresh instance has neither children nor a layout from
 * this class.
 */
public class OrderWorkPlanPanel extends GuiFormPanel {

	private static final long serialVersionUID = -3838358018308614312L;

	/**
	 * Held only for the getter and setter; nothing in this class reads it, and initialize does not
	 * set it.
	 */
	private OrderWorkPlanPanelPresenter orderWorkPlanPresenter;
	
	private GuiButton buttonSave;
	private GuiButton buttonEdit;
	private GuiButton buttonCancel;
	private GuiButton buttonUnlock;
	private GuiButton buttonAtrributes;
	/**
	 * A single instance, created in initialize with this panel, is handed to the button panel and
	 * added to both hand-built buttons.
	 */
	private OrderWorkPlanPanelButtonPanelActionListener buttonActionListener;
	
	/**
	 * Created with empty text and placed in the narrow fixed-width first column beside the edit
	 * user field; the getter lets its content be set from outside.
	 */
	private GuiLabel lblLockIcon;
	private GuiLabel lblEditUser;
	private GuiTextField txtEditUser;
	private GuiLabel lblWorkOrderNumber;
	private GuiTextField txtWorkOrderNumber;
	private GuiLabel lblWorkOrderNumberInternal;
	private GuiTextField txtWorkOrderNumberInternal;
	private GuiLabel lblPartNumber;
	private GuiTextField txtPartNumber;
	private GuiLabel lblWorkPlanDescription;
	private GuiTextField txtWorkPlanDescription;
	private GuiLabel lblErpChangeNumber;
	private GuiTextField txtErpChangeNumber;
	private GuiLabel lblItacChangeNumber;
	private GuiTextField txtItacChangeNumber;
	private GuiLabel lblInfoText;
	private GuiTextField txtInfoText;
	private GuiLabel lblWorkPlanType;
	private GuiTextField txtWorkPlanType;
	private GuiLabel lblTestPlan;
	private GuiTextField txtTestPlan;
	/**
	 * Created in buildWorkStepTable with no model assigned anywhere in this class.
	 */
	private MesTable workStepsTable;
	
	/**
	 * Builds no components; every component field stays null until initialize runs.
	 */
	public OrderWorkPlanPanel() {
		LogHandler.debug("Constructing OrderWorkPlanPanel.");
	}
	
	/**
	 * Standalone harness that shows the panel in its own frame, with sample text in every header
	 * field.
	 */
	public static void main(String[] args) {
		JFrame frame = new JFrame("OrderWorkPlanPanelTestFrame");
		OrderWorkPlanPanel myPanel = new OrderWorkPlanPanel();
        // Must come before the setText calls below, because the text fields are created inside
        // initialize and would otherwise still be null.
        myPanel.initialize();
        
        myPanel.getTxtWorkOrderNumber().setText("My Order Number");
        myPanel.getTxtWorkOrderNumberInternal().setText("My Order Number Internal");
        myPanel.getTxtWorkPlanDescription().setText("My Work Plan Description");
        myPanel.getTxtPartNumber().setText("My Part Number");
        myPanel.getTxtInfoText().setText("My Info Text");
        myPanel.getTxtWorkPlanType().setText("My Work Plan Type");
        myPanel.getTxtErpChangeNumber().setText("My ERP Change Number");
        myPanel.getTxtItacChangeNumber().setText("My iTAC Change Number");
        myPanel.getTxtTestPlan().setText("My Testplan Assignment");
        myPanel.getTxtEditUser().setText("Edit user");
        
        
        frame.add(myPanel);
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        frame.setLocationRelativeTo(null);
        frame.pack();
        frame.setVisible(true);
	}
	
	/**
	 * Initialize panel
	 */
	public OrderWorkPlanPanel initialize() {
		// Created before the button panel is built because buildButtonPanel passes this field to
		// the GuiButtonPanel and to both hand-built buttons; creating it later would hand them
		// null.
		this.buttonActionListener = new OrderWorkPlanPanelButtonPanelActionListener(this);
		// create columns & rows
		ColumnSpec columnSpec[] = { 
				ColumnSpec.decode("fill:pref:grow") };
		// Only the middle row, which holds the work step table, is marked to grow, so extra height
		// goes to the table while the header and buttons keep their preferred height.
		RowSpec rowSpec[] = { 
				FormSpecs.DEFAULT_ROWSPEC, 
				RowSpec.decode("fill:pref:grow"),
				FormSpecs.DEFAULT_ROWSPEC };
		
		// The layout has to be set before the three add calls that follow, which pass rows 0, 1
		// and 2 of the single column.
		this.setLayout(buildGuiFormLayout(columnSpec, rowSpec));
		
		this.add(buildHeaderPanel(), xy(0,0));
		this.add(buildWorkStepTable(), xy(0,1));
		this.add(buildButtonPanel(), xy(0,2));
		return this;
	}
	
	/**
	 * Create & layout the header panel
	 */
	private Component buildHeaderPanel() {
		// Of the six header columns, column 0 is fixed at 15 dialog units and columns 1 to 5 start
		// at 1 dialog unit and share spare width, so the lock icon stays narrow while the fields
		// stretch.
		final GuiFormPanel headerPanel = new GuiFormPanel();
		
		// create columns & rows
		ColumnSpec columnSpec[] = { 
				ColumnSpec.decode("fill:15dlu"),
				ColumnSpec.decode("fill:1dlu:grow"),
				ColumnSpec.decode("fill:1dlu:grow"),
				ColumnSpec.decode("fill:1dlu:grow"),
				ColumnSpec.decode("fill:1dlu:grow"),
				ColumnSpec.decode("fill:1dlu:grow")
		};
		
		// Four rows: the first group's labels and fields take rows 0 and 1, the second group rows
		// 2 and 3, so adding another group needs two more entries here.
		RowSpec rowSpec[] = { 
				FormSpecs.DEFAULT_ROWSPEC, 
				FormSpecs.DEFAULT_ROWSPEC, 
				FormSpecs.DEFAULT_ROWSPEC,
				FormSpecs.DEFAULT_ROWSPEC,
		};
		headerPanel.setLayout(buildGuiFormLayout(columnSpec, rowSpec));
		
		// startRow is the label row of the current group; addComponentWithLabel puts each field
		// one row below its label.
		int startRow = 0;
		this.lblWorkOrderNumber = new GuiLabel(73964);
		this.txtWorkOrderNumber = new GuiTextField();
		this.txtWorkOrderNumber.setEnabled(false);
		// Span 2 puts this label and field across columns 0 and 1, matching the edit user label
		// below, so the work order number covers both the fixed narrow column and the first
		// growing one.
		addComponentWithLabel(headerPanel, this.lblWorkOrderNumber, this.txtWorkOrderNumber, 0, startRow, 2);
		
		this.lblPartNumber = new GuiLabel(57929);
		this.txtPartNumber = new GuiTextField();
		this.txtPartNumber.setEnabled(false);
		// Span 0 takes the single-column branch; the remaining first-group fields fill columns 2
		// to 5, with labels in row 0 and fields in row 1.
		addComponentWithLabel(headerPanel, this.lblPartNumber, this.txtPartNumber, 2, startRow, 0);
		
		this.lblWorkPlanDescription = new GuiLabel(56267);
		this.txtWorkPlanDescription = new GuiTextField();
		this.txtWorkPlanDescription.setEnabled(false);
		addComponentWithLabel(headerPanel, this.lblWorkPlanDescription, this.txtWorkPlanDescription, 3, startRow, 0);
		
		this.lblErpChangeNumber = new GuiLabel(69984);
		this.txtErpChangeNumber = new GuiTextField();
		this.txtErpChangeNumber.setEnabled(false);
		addComponentWithLabel(headerPanel, this.lblErpChangeNumber, this.txtErpChangeNumber, 4, startRow, 0);
		
		this.lblTestPlan = new GuiLabel(82564);
		this.txtTestPlan = new GuiTextField();
		this.txtTestPlan.setEnabled(false);
		addComponentWithLabel(headerPanel, this.lblTestPlan, this.txtTestPlan, 5, startRow, 0);

		// Moves to the second group: startRow becomes 2, so labels go in row 2 and fields in row
		// 3.
		startRow += 2;
		this.lblEditUser = new GuiLabel(81714);
		// Added directly rather than through addComponentWithLabel because the space under this
		// label is split: the lock icon goes in column 0 and the text field in column 1, both in
		// row 3.
		headerPanel.add(this.lblEditUser,xyw(0,startRow,2));
		
		this.lblLockIcon = new GuiLabel("");
        headerPanel.add(this.lblLockIcon,xy(0,startRow+1));
        
		this.txtEditUser = new GuiTextField();
		this.txtEditUser.setEnabled(false);
		// Placed in column 1 alone, so it sits beside the lock icon under the two-column label.
		headerPanel.add(this.txtEditUser,xy(1,startRow+1));

		this.lblWorkOrderNumberInternal = new GuiLabel(78037);
		this.txtWorkOrderNumberInternal = new GuiTextField();
		this.txtWorkOrderNumberInternal.setEnabled(false);
		// The last four fields reuse columns 2 to 5, so each one lines up under the first-group
		// field in the same column.
		addComponentWithLabel(headerPanel, this.lblWorkOrderNumberInternal, this.txtWorkOrderNumberInternal, 2, startRow, 0);
		
		this.lblInfoText = new GuiLabel(57876);
		this.txtInfoText = new GuiTextField();
		this.txtInfoText.setEnabled(false);
		addComponentWithLabel(headerPanel, this.lblInfoText, this.txtInfoText, 3, startRow, 0);
		
		this.lblItacChangeNumber = new GuiLabel(71146);
		this.txtItacChangeNumber = new GuiTextField();
		this.txtItacChangeNumber.setEnabled(false);
		addComponentWithLabel(headerPanel, this.lblItacChangeNumber, this.txtItacChangeNumber, 4, startRow, 0);
		
		this.lblWorkPlanType = new GuiLabel(73765);
		this.txtWorkPlanType = new GuiTextField();
		this.txtWorkPlanType.setEnabled(false);
		addComponentWithLabel(headerPanel, this.lblWorkPlanType, this.txtWorkPlanType, 5, startRow, 0);		
		
		return headerPanel;
	}
	
	/**
	 * Created the work step table panel
	 */
	private Component buildWorkStepTable() {
		// A single cell whose column and row both start at 1 dialog unit and grow, so the table
		// fills all the space the outer layout gives this panel.
		final GuiFormPanel workStepsTablePanel = new GuiFormPanel();
		
		// create columns & rows
		ColumnSpec columnSpec[] = { 
				ColumnSpec.decode("fill:1dlu:grow") };
		RowSpec rowSpec[] = { 
				RowSpec.decode("fill:1dlu:grow") };
		workStepsTablePanel.setLayout(buildGuiFormLayout(columnSpec, rowSpec));

		// add the table
		workStepsTable = new MesTable();
		workStepsTablePanel.add(this.workStepsTable, xy(0,0));
		return workStepsTablePanel;
	}
	
	/**
	 * @return The button panel for this panel
	 */
	private Component buildButtonPanel() {
		// Edit, cancel and save come from addCreateButton with the standard action constants,
		// while unlock and attributes are assembled by hand below.
		final GuiButtonPanel buttonPanel = new GuiButtonPanel(buttonActionListener);
		
		buttonEdit = buttonPanel.addCreateButton(GuiButton.EDIT_ACTION);
		buttonCancel = buttonPanel.addCreateButton(GuiButton.CANCEL_ACTION_ID);
		buttonSave = buttonPanel.addCreateButton(GuiButton.SAVE_ACTION);
		
		// add an unlock button
		buttonUnlock = new GuiButton(69975);
		// The same number serves as both the button's and the action id's constructor argument;
		// the id is attached to the button and is also used to register it with the panel.
		GuiActionId actionId = new GuiActionId(69975);
		buttonUnlock.addAction(new GuiAction(actionId));
		buttonPanel.addButton(buttonUnlock, actionId);
		// The listener is added to the button itself, in addition to being passed to the
		// GuiButtonPanel constructor.
		buttonUnlock.addGuiActionListener(this.buttonActionListener);
		
		// Built the same way as the unlock button, using one number for both the button and its
		// action id.
		buttonAtrributes = new GuiButton(90567);
		GuiActionId attrId = new GuiActionId(90567);
		buttonAtrributes.addAction(new GuiAction(attrId));
		buttonPanel.addButton(buttonAtrributes, attrId);
		buttonAtrributes.addGuiActionListener(this.buttonActionListener);
		
		
		return buttonPanel;
	}
	
	/**
	 * Creates a GuiFormLayout for the given columnSpec and rowSpec.
	 * @param 	pColumnSpec the columns to add
	 * @param 	pRowSpec the rows to add
	 * @return 	GuiFormLayout with the given columns and rows
	 */
	private GuiFormLayout buildGuiFormLayout(ColumnSpec[] pColumnSpec, RowSpec[] pRowSpec) {
		// Used for all three layouts in this panel; columns and rows are added in array order
		// before the layout is finished.
		return new GuiFormLayout().addColumns(pColumnSpec).addRows(pRowSpec).finishLayout();
	}	
	
	/**
	 * Adds the label and component at the given column and row in the given panel. The Component is added
	 * below the Label ie. at row+1.
	 * @param panel The JComponent to add the label and component to.
	 * @param label The Label at row
	 * @param component The Component at row+1
	 * @param column The column index
	 * @param row The row index
	 * @param columnSpan The number of columns to span; 0 or less places both in a single column
	 */
	private void addComponentWithLabel(JComponent panel, JComponent label, JComponent component, int column, int row, int columnSpan){
		// Example: the work order number call passes column 0, row 0 and span 2, so its label
		// covers columns 0 and 1 of row 0 and its field the same columns of row 1; part number
		// passes span 0 and lands in column 2 alone.
		if (columnSpan > 0) {
			panel.add(label, xyw(column, row, columnSpan));
			panel.add(component, xyw(column, row+1, columnSpan));
		} else {
			panel.add(label, xy(column, row));
			panel.add(component, xy(column, row+1));
		}
	}

	/**
	 * @return the txtWorkOrderNumber
	 */
	public GuiTextField getTxtWorkOrderNumber() {
		return this.txtWorkOrderNumber;
	}

	/**
	 * @return the txtPartNumber
	 */
	public GuiTextField getTxtPartNumber() {
		return this.txtPartNumber;
	}

	/**
	 * @return the txtWorkPlanDescription
	 */
	public GuiTextField getTxtWorkPlanDescription() {
		return this.txtWorkPlanDescription;
	}

	/**
	 * @return the txtErpChangeNumber
	 */
	public GuiTextField getTxtErpChangeNumber() {
		return this.txtErpChangeNumber;
	}

	/**
	 * @return the txtItacChangeNumber
	 */
	public GuiTextField getTxtItacChangeNumber() {
		return this.txtItacChangeNumber;
	}

	/**
	 * @return the txtInfoText
	 */
	public GuiTextField getTxtInfoText() {
		return this.txtInfoText;
	}

	/**
	 * @return the workStepsTable
	 */
	public MesTable getWorkStepsTable() {
		return this.workStepsTable;
	}
	
	/**
	 * @return the txtWorkPlanType
	 */
	public GuiTextField getTxtWorkPlanType() {
		return txtWorkPlanType;
	}

	/**
	 * @return the buttonSave
	 */
	public GuiButton getButtonSave() {
		return buttonSave;
	}

	/**
	 * @return the buttonEdit
	 */
	public GuiButton getButtonEdit() {
		return buttonEdit;
	}

	/**
	 * @return the buttonActionListener
	 */
	public OrderWorkPlanPanelButtonPanelActionListener getButtonActionListener() {
		return buttonActionListener;
	}

	/**
	 * @return the orderWorkPlanPresenter
	 */
	public OrderWorkPlanPanelPresenter getOrderWorkPlanPresenter() {
		return orderWorkPlanPresenter;
	}

	/**
	 * @param aOrderWorkPlanPresenter the OrderWorkPlanPanelPresenter
	 */
	public void setOrderWorkPlanPresenter(OrderWorkPlanPanelPresenter aOrderWorkPlanPresenter) {
		this.orderWorkPlanPresenter = aOrderWorkPlanPresenter;
	}

	/**
	 * @return the buttonCancel
	 */
	public GuiButton getButtonCancel() {
		return buttonCancel;
	}
	
	/**
	 * @return the lblWorkOrderNumber
	 */
	public GuiLabel getLblWorkOrderNumber() {
		return this.lblWorkOrderNumber;
	}

	/**
	 * @return the lblPartNumber
	 */
	public GuiLabel getLblPartNumber() {
		return this.lblPartNumber;
	}

	/**
	 * @return the lblWorkPlanDescription
	 */
	public GuiLabel getLblWorkPlanDescription() {
		return this.lblWorkPlanDescription;
	}

	/**
	 * @return the lblErpChangeNumber
	 */
	public GuiLabel getLblErpChangeNumber() {
		return this.lblErpChangeNumber;
	}

	/**
	 * @return the lblItacChangeNumber
	 */
	public GuiLabel getLblItacChangeNumber() {
		return this.lblItacChangeNumber;
	}

	/**
	 * @return the lblInfoText
	 */
	public GuiLabel getLblInfoText() {
		return this.lblInfoText;
	}

	/**
	 * @return the lblWorkPlanType
	 */
	public GuiLabel getLblWorkPlanType() {
		return this.lblWorkPlanType;
	}

	/**
	 * @return the txtTestPlan
	 */
	public GuiTextField getTxtTestPlan() {
		return txtTestPlan;
	}

	/**
	 * Like all component getters here, this returns null if initialize has not run yet.
	 */
	public GuiTextField getTxtEditUser() {
		return txtEditUser;
	}

	public GuiButton getButtonUnlock() {
		return buttonUnlock;
	}

	public GuiLabel getLblLockIcon() {
		return lblLockIcon;
	}

	/**
	 * @return the txtWorkOrderNumberInternal
	 */
	public GuiTextField getTxtWorkOrderNumberInternal() {
		return txtWorkOrderNumberInternal;
	}
	
	/**
	 * Returns the attributes button, the last one added in buildButtonPanel.
	 */
	public GuiButton getButtonAtrributes() {
		return buttonAtrributes;
	}
	
}
