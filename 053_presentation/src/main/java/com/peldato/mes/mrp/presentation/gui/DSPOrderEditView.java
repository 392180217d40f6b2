/*
 * A Swing panel for editing one requirement: a header with a title and close button, an update
 * button at the bottom, and an order table that is inserted later through add with the
 * "ORDER_TABLE" constraint. Buttons and the popup item are bound to actions from a lazily built
 * register, and each action forwards to a process method. Each process method packs table data
 * into a BoundActionEvent and hands it to the registered ActionListeners. Property changes named
 * "DSPOrderTableModelEVENT_ROWS" from the edit table model rewrite the title on the UI thread. The
 * update and compare handlers read orderTable, so they rely on the table having been added first.
 */
package com.peldato.mes.mrp.presentation.gui;

import com.peldato.gui.apptoolkit.event.BoundActionEvent;
import com.peldato.gui.apptoolkit.gui.SmartPopUpMenu;
import com.peldato.gui.apptoolkit.mvc.c.Controller;
import com.peldato.gui.apptoolkit.mvc.event.RequestEvent;
import com.peldato.gui.apptoolkit.mvc.m.ActionRegister;
import com.peldato.gui.apptoolkit.mvc.m.DefaultActionRegister;
import com.peldato.gui.apptoolkit.mvc.m.Model;
import com.peldato.gui.apptoolkit.mvc.v.RequestResultView;
import com.peldato.gui.util.CloseButton;
import com.peldato.gui.util.GuiUtilities;
import com.peldato.gui.util.PopupManager;
import com.peldato.gui.util.PopupTrigger;
import com.peldato.mes.core.domain.mig.BedarfErpStruct;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultTable;
import com.peldato.mes.gui.basic.table.view.EasyWorksSumTablePanel;
import com.peldato.mes.mrp.presentation.data.DSPModel;
import com.peldato.mes.mrp.presentation.data.DSPOrderEditTableModel;
import com.peldato.mes.mrp.presentation.data.DSPOrderTableModel;
import com.peldato.mes.mrp.presentation.resource.DSPResource;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.EventListener;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.border.EtchedBorder;

public class DSPOrderEditView 
	extends JPanel 
	implements RequestResultView, PopupManager {

// CONSTANTS -------------------------------------------------------------

public static final String UPDATE_DSP_ORDERS =
	"UPDATE_DSP_ORDERS";

public static final String DISCARD_ORDER_CHANGES_ORDER_EDIT_VIEW =
	"DISCARD_ORDER_CHANGES_ORDER_EDIT_VIEW";
	
public static final String COMPARE_ORDER_STATES =
	"COMPARE_ORDER_STATES";
	
public static final String ORDER_TABLE =	
	"ORDER_TABLE";

// GUI -------------------------------------------------------------------

// main panels
protected BorderLayout lyView = new BorderLayout();
protected JPanel       pnHeader = new JPanel();
protected BorderLayout lyHeader = new BorderLayout();
protected JLabel       lbTitle = new JLabel();
protected CloseButton  btnCloseView = new CloseButton();

protected JPanel 		    pnActions  = new JPanel();
protected BorderLayout      lyActions = new BorderLayout();
protected JPanel            pnButtons = new JPanel();
protected GridBagLayout     lyButtons = new GridBagLayout();
protected JButton           btnUpdateDSPOrders = new JButton();

// popup menus
protected SmartPopUpMenu 	pmOrderTable = new SmartPopUpMenu();
protected JMenuItem mniCompareOrderStates = new JMenuItem();

// the mvc related properties
protected Controller controller = null;
protected ActionRegister actions = null;
protected PopupTrigger ptOrderTable = null;
protected RequestEvent request  = null;

private EasyWorksSumTablePanel orderTable;

public DSPOrderEditView(Controller controller) {
	this.controller = controller;
	// This must run before jbInit, because jbInit reads the actions register for the close button,
	// the menu item and the update button.
	getActions();
	try {
		jbInit();
	}
	catch(Exception e) {
		// A failure during layout is only printed, so the view is still constructed and may be
		// only partly built.
		e.printStackTrace();
	}
}

private void jbInit() throws Exception {
	setLayout(lyView);
	
	//
	// PANEL header
	//
	pnHeader.setLayout(lyHeader);
	
	// label
	lbTitle.setBorder(BorderFactory.createEmptyBorder(0,2,0,0));
	// The empty brackets stay until updateEditOrdersView receives a non-empty row array.
	lbTitle.setText(DSPResource.DSPOrderEditView_TXT_EDIT_ERP_REQUIREMENT + " [ ]");
	
	// panel
	pnHeader.setBorder(BorderFactory.createEtchedBorder());
	
	// this view
	setPreferredSize(new Dimension(0,150));
	// A width of 0 leaves the width to the parent layout, while the height is held at 150 pixels.
	setMinimumSize  (new Dimension(0,150));
	
	// close button
	btnCloseView.setAction(actions.getAction(DISCARD_ORDER_CHANGES_ORDER_EDIT_VIEW));
	
	//
	// order table popup menu
	//

	// mniCompareOrderStates
	mniCompareOrderStates.setAction(actions.getAction(COMPARE_ORDER_STATES));
	
	// pmOrderTable
	pmOrderTable.add(mniCompareOrderStates);
	
	//
	// actions
	//
	
	// PANEL actions
	pnActions.setLayout(lyActions);

	// PANEL buttons
	pnButtons.setLayout(lyButtons);

	// PANEL buttons ... btnUpdateDSPOrders
	btnUpdateDSPOrders.setMargin(new Insets(1,5,1,5));
	// The button takes its text from the action's name.
	btnUpdateDSPOrders.setAction(actions.getAction(UPDATE_DSP_ORDERS));

	// pnActions
	pnActions.setBorder(
		BorderFactory.createCompoundBorder(
			new EtchedBorder(
				EtchedBorder.RAISED,
				Color.white,
				new Color(134,134,134)
			),
			BorderFactory.createEmptyBorder(2,2,2,2)
		)
	);
	
	//
	// layout
	//	
	add(pnHeader, BorderLayout.NORTH);
		pnHeader.add(lbTitle, BorderLayout.WEST);
		pnHeader.add(btnCloseView, BorderLayout.EAST);
		
	add(pnActions, BorderLayout.SOUTH);
		pnActions.add(pnButtons, BorderLayout.EAST);
			// The constraints put the button at column 0, row 0, centred, with no weight, fill or
			// padding.
			pnButtons.add(btnUpdateDSPOrders, new GridBagConstraints(0,0,1,1,0,0,GridBagConstraints.CENTER,GridBagConstraints.NONE,new Insets(0,0,0,0),0,0));		
}

public com.peldato.gui.apptoolkit.mvc.c.Controller getController() {
	return controller;
}

/**
 * The register is built only on the first call and the same instance is returned afterwards, so
 * all three keys always map to the same anonymous actions.
 */
public ActionRegister getActions() {
	if(actions == null) {
		actions = new DefaultActionRegister();
		
		((DefaultActionRegister)actions).put(
			UPDATE_DSP_ORDERS,
			new AbstractAction(DSPResource.DSPOrderEditView_ACTION_UPDATE_ERP_REQUIREMENT) {
				public void actionPerformed(ActionEvent ae) {
					processActionUpdateDSPOrders();
				}
			}
		);
		
		((DefaultActionRegister)actions).put(
			COMPARE_ORDER_STATES,
			new AbstractAction(DSPResource.DSPOrderEditView_ACTION_COMPARE_ERP_REQUIREMENT) {
				public void actionPerformed(ActionEvent ae) {
					processActionCompareOrderStates();
				}
			}
		);

		((DefaultActionRegister)actions).put(
			DISCARD_ORDER_CHANGES_ORDER_EDIT_VIEW,
			new AbstractAction(DSPResource.DSPOrderEditView_ACTION_CLOSE) {
				public void actionPerformed(ActionEvent ae) {
					processActionDiscardOrderChanges();
				}
			}
		);
	}
	return actions;
}

public void addActionListener(ActionListener al) {
	// Listeners are stored in JComponent's listenerList, which fireActionEvent reads.
	listenerList.add(ActionListener.class, al);
}

public void removeActionListener(ActionListener al) {
	listenerList.remove(ActionListener.class, al);
}

/**
 * Events from any other source are ignored, and among the edit table model's events only the rows
 * property is handled; its new value must be an Object array.
 */
public void propertyChange(PropertyChangeEvent evt) {
	if(!(evt.getSource() instanceof DSPOrderEditTableModel))
		return;
	
	String propertyName = evt.getPropertyName();
	DSPOrderEditTableModel source = (DSPOrderEditTableModel)evt.getSource();
	
	if(propertyName.equals("DSPOrderTableModelEVENT_ROWS"))
		updateEditOrdersView((Object[])evt.getNewValue());
}

/**
 * For a DSPModel, the view also registers on the model's edit table model through this same
 * method, which is how the rows events reach propertyChange.
 */
public void connect(Model model) {
	model.addPropertyChangeListener(this);
	if(model instanceof DSPModel)
		connect(((DSPModel)model).getDSPOrderEditTableModel());	
}

public void disconnect(Model model) {
	// Mirrors connect, removing the view from both the model and, for a DSPModel, its edit table
	// model.
	model.removePropertyChangeListener(this);
	if(model instanceof DSPModel)
		disconnect(((DSPModel)model).getDSPOrderEditTableModel());	
}

public RequestEvent getRequest() {
	return request;
}

public void requestStarted(RequestEvent re) {
}

public void requestInterrupted(RequestEvent re, Object reason) {
}

public void requestFailed(RequestEvent re, Object reason) {
}

/**
 * Only completion of "EDIT_DISPO_ORDERS" brings the view forward; other commands and the other
 * request callbacks do nothing.
 */
public void requestCompleted(RequestEvent re) {
	if(re.getActionCommand().equals("EDIT_DISPO_ORDERS")) {
		// show edit order view
		requestFocus(); 
		revalidate();
		repaint();
	}
}

@Override
protected void addImpl(Component comp, Object constraints, int index) {
	// Only the first component added with the "ORDER_TABLE" constraint is intercepted; a later one
	// falls through to the normal add. The component must be an EasyWorksDefaultTable whose real
	// model is a DSPOrderEditTableModel, or the casts fail.
	if(constraints != null && constraints.equals("ORDER_TABLE") && orderTable == null) {
		orderTable = new EasyWorksSumTablePanel((EasyWorksDefaultTable)comp);
		// This re-enters addImpl with BorderLayout.CENTER as the constraint, so it goes straight
		// to super.addImpl.
		add(orderTable, BorderLayout.CENTER);
		orderTable.revalidate();
		orderTable.repaint();
		// The controller's model feeds property changes to the table model, and the table model's
		// action events go to the controller.
		controller.getModel().addPropertyChangeListener((PropertyChangeListener)orderTable.masterTable.getRealModel());
		((DSPOrderEditTableModel)orderTable.masterTable.getRealModel()).addActionListener(getController());
		ptOrderTable = new PopupTrigger(orderTable, this);
		return;
	}
	super.addImpl(comp, constraints, index);
}

@Override
public void setEnabled(final boolean ENABLED) {
	Runnable UI_JOB = new Runnable() {
		public void run() {
			Action[] VIEW_ACTIONS = actions.getActions();
			DSPOrderEditView.super.setEnabled(ENABLED);
			for(int i=0;i<VIEW_ACTIONS.length;i++)
				VIEW_ACTIONS[i].setEnabled(ENABLED);
		}
	};
	GuiUtilities.invokeLater(UI_JOB);

}

/**
 * Does nothing unless the table's real model is the edit table model.
 */
protected void processActionUpdateDSPOrders() {
	if(!(orderTable.masterTable.getRealModel() instanceof DSPOrderEditTableModel))
		return;
	
	BoundActionEvent UPDATE_EVENT = new BoundActionEvent(
		this,
		ActionEvent.ACTION_PERFORMED,
		UPDATE_DSP_ORDERS
	);
	
	DSPOrderEditTableModel TM = (DSPOrderEditTableModel)orderTable.masterTable.getRealModel();
	
	// Any cell still being edited is stopped first, so that its value is in the rows read below.
	if(orderTable != null && orderTable.masterTable.getCellEditor() != null)
		orderTable.masterTable.getCellEditor().stopCellEditing();
	
	// The event carries three arrays: all orders from the order table model, the edit model's
	// order, and its edited rows.
	Object[] DSP_ORDERS = ((DSPOrderTableModel)((DSPModel)controller.getModel()).getDSPOrderTableModel()).getRows();
	Object[] SELECTED_ORDER = TM.getDSPOrder();
	Object[] UPDATED_ORDER = TM.getRows();
	
	UPDATE_EVENT.putParameter("DSP_ORDERS", DSP_ORDERS);
	UPDATE_EVENT.putParameter("SELECTED_ORDER", SELECTED_ORDER);
	UPDATE_EVENT.putParameter("UPDATED_ORDER", UPDATED_ORDER);
	
	fireActionEvent(UPDATE_EVENT);
}

protected void processActionCompareOrderStates() {
	// The same row index is used both for getRecord and to index the order array.
	int SELECTED_ROW = orderTable.masterTable.getSelectedRowSorted();	
	Object SELECTED_ORDER_STATE = ((DSPOrderEditTableModel)orderTable.masterTable.getRealModel()).getRecord(SELECTED_ROW);
	
	if(SELECTED_ORDER_STATE == null)
		return;
	
	BoundActionEvent COMPARE_EVENT = new BoundActionEvent(
		this,
		ActionEvent.ACTION_PERFORMED,
		COMPARE_ORDER_STATES
	);
	
	DSPOrderEditTableModel TM = (DSPOrderEditTableModel)orderTable.masterTable.getRealModel();
	Object[] DSP_ORDER_ARRAY = TM.getDSPOrder();
	
	// If the index is outside the order array, no event is sent; for example, row 2 with an array
	// of length 2 returns here.
	if(SELECTED_ROW < 0 || SELECTED_ROW >= DSP_ORDER_ARRAY.length)
		return;
	
	Object DSP_ORDER = DSP_ORDER_ARRAY[SELECTED_ROW];
	
	COMPARE_EVENT.putParameter("DSP_ORDER", DSP_ORDER);
	COMPARE_EVENT.putParameter("SELECTED_ORDER_STATE", SELECTED_ORDER_STATE);
	
	fireActionEvent(COMPARE_EVENT);
}

/**
 * This only announces the discard; any closing or resetting is left to the listeners.
 */
protected void processActionDiscardOrderChanges() {
	BoundActionEvent DISCARD_EVENT = new BoundActionEvent(
		this,
		ActionEvent.ACTION_PERFORMED,
		DISCARD_ORDER_CHANGES_ORDER_EDIT_VIEW
	);

	fireActionEvent(DISCARD_EVENT);
}

protected void updateEditOrdersView(final Object[] DSP_ORDERS) {
	Runnable UI_JOB = new Runnable() {
		public void run() {
			// An empty array leaves the title unchanged. Otherwise the first element must be a
			// BedarfErpStruct. With BEDARF_EXT "A1", ARTIKEL "M2" and ARTBEZ "Desc", the title
			// becomes the resource text followed by " [A1 M2 Desc]".
			if(DSP_ORDERS.length > 0) {
				BedarfErpStruct ROOT_DSP_ORDER = (BedarfErpStruct)DSP_ORDERS[0];
			
				StringBuffer ORDER_TEXT_BUFFER = new StringBuffer();
				ORDER_TEXT_BUFFER.append(DSPResource.DSPOrderEditView_TXT_EDIT_ERP_REQUIREMENT);
				ORDER_TEXT_BUFFER.append(" [");
				ORDER_TEXT_BUFFER.append(ROOT_DSP_ORDER.BEDARF_EXT);
				ORDER_TEXT_BUFFER.append(" ");
				ORDER_TEXT_BUFFER.append(ROOT_DSP_ORDER.ARTIKEL);
				ORDER_TEXT_BUFFER.append(" ");
				ORDER_TEXT_BUFFER.append(ROOT_DSP_ORDER.ARTBEZ);
				ORDER_TEXT_BUFFER.append("]");
				
				lbTitle.setText(ORDER_TEXT_BUFFER.toString());
				revalidate();
				repaint();
			}
		}
	};
	GuiUtilities.invokeLater(UI_JOB);
}

protected void fireActionEvent(ActionEvent ae) {
	// Listeners are called synchronously on the caller's thread, and an exception in one stops
	// delivery to the rest.
	EventListener[] ACTION_LISTENERS = listenerList.getListeners(ActionListener.class);
	for(int i=0;i<ACTION_LISTENERS.length;i++)
		((ActionListener)ACTION_LISTENERS[i]).actionPerformed(ae);
}

public void showPopup(PopupTrigger pt, MouseEvent me) {
	// A disabled view shows no popup.
	if(!isEnabled())
		return;
	
	if(pt == ptOrderTable) {
		// ptOrderTable
		int[] SELECTED_ORDERS = orderTable.masterTable.getSelectedRowsSorted();
		Action COMPARE_STATES_ACTION = actions.getAction(COMPARE_ORDER_STATES);
		
		// Compare is enabled exactly when one row is selected. It is recomputed before every
		// showing, so the state left by an earlier popup does not carry over.
		boolean compareStatesEnabled = SELECTED_ORDERS != null && SELECTED_ORDERS.length == 1 ? true : false;
		
		COMPARE_STATES_ACTION.setEnabled(compareStatesEnabled);
		
		pmOrderTable.show(me.getComponent(), me.getX(), me.getY());
	}
}

} // end class
