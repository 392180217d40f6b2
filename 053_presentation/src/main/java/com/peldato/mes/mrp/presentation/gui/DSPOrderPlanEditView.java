/*
 * Builds an edit panel for DSP orders with three parts: a titled header with a close button, a
 * center area that holds the order table once it is added with the ORDER_TABLE constraint, and a
 * bottom bar with an update button. Five Swing actions, kept in a register that is built on first
 * use, send button, menu and popup clicks to handler methods. Those handlers pack table and model
 * data into BoundActionEvent parameters and pass the event to every registered ActionListener.
 * Adding the order table also links its model to the controller's model, registers the controller
 * on the table model and sets up the context popup. Most handlers and the popup read orderTable,
 * so the table must be added before they run, while connect and disconnect attach this view to
 * model property changes.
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
import com.peldato.gui.util.PopupManager;
import com.peldato.gui.util.PopupTrigger;
import com.peldato.mes.core.domain.mig.BedarfErpStruct;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultTable;
import com.peldato.mes.gui.basic.table.view.EasyWorksSumTablePanel;
import com.peldato.mes.mrp.presentation.data.DSPModel;
import com.peldato.mes.mrp.presentation.data.DSPOrderEditTableModel;
import com.peldato.mes.mrp.presentation.data.DSPOrderPlanTableModel;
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

/**
 * A view for editing of the DSP-Orders.
 * <br>Responsibility:
 * <br>This class provides..
 * <br> ...displaying of stock changes for a single DSP- order. 
 * <br> ...the accessibility to the updating- action for all DSP- orders in the 
 * table provided by the {@link DSPModel DSPModel}. 
 * <br> ...the accessibility to display of indiviual order details. 
 * <br> ...displaying of multiple order details.
 * <br> ...the accessibility to show the dialog for the modification of the 
 * ordered quantity for multiple orders.
 */
public class DSPOrderPlanEditView extends JPanel implements RequestResultView, PopupManager {

	/*----------------------------------------------------------------------------------------*/
	//	FIELDS
	/*----------------------------------------------------------------------------------------*/
	/** Command for updating the existing DSP- orders. Event:
	 * <br>Behaviour: Updates the DSP requirement plan using the actions 
	 * provided by the MRP- view.
	 */
	public static final String UPDATE_DSP_ORDERS = "UPDATE_DSP_ORDERS";

	/**  Command for discarding the changes of the existing orders. Event:
	 * <br>Behaviour: Closes the current view using the actions provided by the 
	 * MRP- view.
	 */
	public static final String DISCARD_ORDER_CHANGES_ORDER_PLAN_EDIT = "DISCARD_ORDER_CHANGES_ORDER_PLAN_EDIT";

	/** Command for displaying the details for a single order. Event:
	 * <br>Behaviour: Displays of the all changes caused to stocks by the current 
	 * DSP- order, using the actions provided by the MRP- view.
	 */
	public static final String COMPARE_ORDER_STATES = "COMPARE_ORDER_STATES";

	/**  Command for modification of the ordered quantity. Event:
	 * <br>Behaviour: Provides the dialog to modify of the ordered quantity of 
	 * multiple orders, using the actions provided by the MRP- view.
	 */
	public static final String CHANGE_QTY_REMAINING = "CHANGE_QTY_REMAINING";

	/**  Command for modification of the ordered start date. Event:
	 * <br>Behaviour: Provides the dialog to modify of the ordered start date of 
	 * multiple orders, using the actions provided by the MRP- view.
	 */
	public static final String CHANGE_DELIVERY_DATE = "CHANGE_DELIVERY_DATE";

	/** Identifier of the table of orders.
	 */
	public static final String ORDER_TABLE = "ORDER_TABLE";

	/** BorderLayout for projection of components in this view.
	 */
	protected BorderLayout lyView = new BorderLayout();

	/** The Panel of header
	 */
	protected JPanel pnHeader = new JPanel();
	
	/** The BorderLayout for the header panel.
	 */
	protected BorderLayout lyHeader = new BorderLayout();

	/**The title of this view as the content of the label
	 */
	protected JLabel lbTitle = new JLabel();

	/**The button for closing this view.
	 */
	protected CloseButton btnCloseView = new CloseButton();

	/** The panel for buttons in this view.
	 */
	protected JPanel pnActions = new JPanel();

	/** The BorderLayout for the buttons panel.
	 */
	protected BorderLayout lyActions = new BorderLayout();

	/** The panel of the content of the panel for buttons in this view.
	 */
	protected JPanel pnButtons = new JPanel();

	/** The GridBagLayout for the buttons panel content.
	 */
	protected GridBagLayout lyButtons = new GridBagLayout();

	/** The button for the update of existing DSP- orders.
	 */
	protected JButton btnUpdateDSPOrders = new JButton();

	/** The PopupMenu for the order table.
	 */
	protected SmartPopUpMenu pmOrderTable = new SmartPopUpMenu();
	
	/** The menuitem of compare order states. 
	 * <br>Behaviour: Displays of the all changes caused to stocks by the current 
	 * DSP- order, using the actions provided by the MRP- view.
	 */
	protected JMenuItem mniCompareOrderStates = new JMenuItem();

	/** The menuitem of change of QTY remaining. 
	 * <br>Behaviour: Provides the dialog to modify of the ordered quantity of 
	 * multiple orders, using the actions provided by the MRP- view.
	 */
	protected JMenuItem mniChangeQTYRemaining = new JMenuItem();

	/** The menuitem of change of delivery date.
	 * <br>Behaviour: Provides the dialog to modify of the ordered start date of 
	 * multiple orders, using the actions provided by the MRP- view.
	 */
	protected JMenuItem mniChangeDeliveryDate = new JMenuItem();
	

	protected JPanel pnl_middel = new JPanel();


	/** TablePanel containg the DSP order changes. 
	 */
	protected EasyWorksSumTablePanel orderTable;

	/** Basic controller of MVC.
	 */
	protected Controller controller; 
	
	/** Manages existing actions. 
	 */
	protected ActionRegister actions = null;

	/** Manages triggering of PopupMenus 
	 * <br>Responsibility: Transparently shows popups when the user has sent a 
	 * request in the way supported by the respective OS of the PopupManager.
	 */
	protected PopupTrigger ptOrderTable = null;

	/** The current RequestEvent. 
	 */
	protected RequestEvent request = null;

	
	/*----------------------------------------------------------------------------------------*/
	//	CONSTRUCTORS
	/*----------------------------------------------------------------------------------------*/
	/**
	 * Creates an instance of {@link DSPOrderPlanEditView DSPOrderPlanEditView}. 
	 * <br>Procedure:
	 * <br>Set the controller and call jbInit().
	 * @param controller Controller -- basic controller of MVC.
	 */
	public DSPOrderPlanEditView(Controller controller) {
		super();
		this.controller = controller;
		// getActions must run before jbInit, because jbInit reads actions.getAction for the close
		// button, the menu items and the update button; with actions still null those lookups
		// would throw a NullPointerException.
		getActions();
		try {
			// If jbInit throws, the exception is only printed, so the constructor still returns a
			// view whose components may be only partly laid out and bound.
			jbInit();
		} 
		catch(Exception e) {
			e.printStackTrace();
		}
	}
	
	
	/*----------------------------------------------------------------------------------------*/
	//	BEAN INITIALIZATION METHODS
	/*----------------------------------------------------------------------------------------*/
	/**
	 * Initializes the contents of this DSPOrderPlanEditView.
	 * This method sets the layouts, creates the views, adds the listeners, sets 
	 * the properties and constraints of the componentes in this view. 
	 * <br>Procedure:
	 * <br>Create GUI components setting the properties and contraints for each 
	 * one.
	 * @throws Exception - if this method can not be executed successfully.
	 */
	private void jbInit() throws Exception {
		//set layouts
		this.setLayout(lyView);
		pnHeader.setLayout(lyHeader);

		//set properties and constraints
		lbTitle.setBorder(BorderFactory.createEmptyBorder(0, 2, 0, 0));
		lbTitle.setText(DSPResource.DSPOrderPlanEditView_TXT_EDIT_PLAN_REQUIREMENT);
		pnHeader.setBorder(BorderFactory.createEtchedBorder());
		// The preferred and minimum sizes both ask for a height of 150 pixels with a width of 0,
		// so only the height carries a real request.
		this.setPreferredSize(new Dimension(0, 150));
		this.setMinimumSize(new Dimension(0, 150));

		//set actions
		btnCloseView.setAction(actions.getAction(DISCARD_ORDER_CHANGES_ORDER_PLAN_EDIT));
		// Menu items and buttons take their text and click behaviour from the shared Action
		// objects, so when showPopup enables or disables an action, every item bound to it
		// follows.
		mniCompareOrderStates.setAction(actions.getAction(COMPARE_ORDER_STATES));
		mniChangeQTYRemaining.setAction(actions.getAction(CHANGE_QTY_REMAINING));
		mniChangeDeliveryDate.setAction(actions.getAction(CHANGE_DELIVERY_DATE));
		// Only the quantity and delivery-date items are added to the table popup.
		pmOrderTable.add(mniChangeQTYRemaining);
		pmOrderTable.add(mniChangeDeliveryDate);
		//set layout and properties of button panels
		pnActions.setLayout(lyActions);
		//set properties and constraints
		pnButtons.setLayout(lyButtons);
		// Margins of 1 pixel top and bottom and 5 pixels left and right keep the update button
		// compact inside the action bar.
		btnUpdateDSPOrders.setMargin(new Insets(1, 5, 1, 5));

		//set constraints for buttons panel and buttons
		btnUpdateDSPOrders.setAction(actions.getAction(UPDATE_DSP_ORDERS));
		
		pnActions.setBorder(
			BorderFactory.createCompoundBorder(
				new EtchedBorder(EtchedBorder.RAISED, 
					Color.white, 
					new Color(134, 134, 134)),
				BorderFactory.createEmptyBorder(2, 2, 2, 2)));

		//set constraints of GUI componentes in this view
		this.add(pnHeader, BorderLayout.NORTH);
		pnHeader.add(lbTitle, BorderLayout.WEST);
		pnHeader.add(btnCloseView, BorderLayout.EAST);
		this.add(pnActions, BorderLayout.SOUTH);
		// The button panel sits at the EAST side of the action bar, so the update button is
		// right-aligned.
		pnActions.add(pnButtons, BorderLayout.EAST);
		// A single GridBag cell at 0,0 with zero weights, no fill and no insets keeps the button
		// at its preferred size, centered in that cell.
		pnButtons.add(btnUpdateDSPOrders, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
          , GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
	}	


	/*----------------------------------------------------------------------------------------*/
	//	ACCESS METHODS - GETTERS
	/*----------------------------------------------------------------------------------------*/
	/**
	 * Gets the controller.
	 * <br>Responsibility: Accesses to the basic controller of MVC (Model- View- 
	 * Controller).
	 * @return the controller
	 */
	public Controller getController() {
		return this.controller;
	}
	

	/**
	 * Gets the utility for manipulation of default actions of this view.
	 * <br>Responsibility: Accesses to the utility for manipulation of default 
	 * actions of this view. This includes working with actions related with 
	 * {@link DSPOrderPlanEditView DSPOrderPlanEditView}.
	 * <br>Procedure:
	 * <br>If the action register doesn't exist yet, create it and add the 
	 * default actions related with this view.
	 * @return the action map.
	 * @see com.peldato.gui.apptoolkit.mvc.m.ActionRegister
	 * @see com.peldato.gui.apptoolkit.mvc.m.DefaultActionRegister
	 */
	public ActionRegister getActions() {
		// The register is built only once, on the first call, which the constructor makes. Later
		// calls return the same instance, so jbInit, showPopup and outside callers all work on the
		// same Action objects and their enabled state.
		if(actions == null) {
			// The field is typed as ActionRegister, so each put below casts it back to
			// DefaultActionRegister.
			actions = new DefaultActionRegister();

			((DefaultActionRegister)actions).put(UPDATE_DSP_ORDERS, 
				new AbstractAction(DSPResource.DSPOrderEditView_ACTION_UPDATE_ERP_REQUIREMENT) {
					// Each action takes its name from a DSPResource string. Its actionPerformed
					// only delegates to the matching processAction method, which builds and fires
					// the event.
					public void actionPerformed(ActionEvent ae) {
						processActionUpdateDSPOrders();
					}
				}
		
				);

			((DefaultActionRegister)actions).put(COMPARE_ORDER_STATES, 
				new AbstractAction(DSPResource.DSPOrderEditView_ACTION_COMPARE_ERP_REQUIREMENT) {
					public void actionPerformed(ActionEvent ae) {
						processActionCompareOrderStates();
					}
				}
				);

				((DefaultActionRegister)actions).put(DISCARD_ORDER_CHANGES_ORDER_PLAN_EDIT, 
					new AbstractAction(DSPResource.DSPOrderEditView_ACTION_CLOSE) {
						public void actionPerformed(ActionEvent ae) {
							processActionDiscardOrderChanges();
						}
					}
				);
				
				((DefaultActionRegister)actions).put(CHANGE_QTY_REMAINING, 
					new AbstractAction(DSPResource.DSPOrderEditView_CHANGE_QTY_REMAINING) {
						public void actionPerformed(ActionEvent ae) {
							processActionShowQTYRemainingDialog();
						}
					}
				);
				
				((DefaultActionRegister)actions).put(CHANGE_DELIVERY_DATE, 
					new AbstractAction(DSPResource.DSPOrderEditView_CHANGE_DELIVERY_DATE) {
						public void actionPerformed(ActionEvent ae) {
							processActionShowDeliveryDateDialog();
						}
					}
				);				
			}
			
			// Returns the shared register, never null after the first call.
			return actions;
	}

	
	/*----------------------------------------------------------------------------------------*/
	//	LISTENER METHODS MANAGEMENT
	/*----------------------------------------------------------------------------------------*/
	/**
	 * Add al as an ActionListener to this Component.
	 * <br>Responsibility: Assigns the ActionListener to this view.
	 * <br>Procedure:
	 * <br>Add a listener.
	 * @param al ActionListener -- the ActionListener that is to intercept ActionEvents.
	 */
	public void addActionListener(ActionListener al) {
		// Uses the listenerList inherited from JComponent. Adding the same listener twice stores
		// it twice, so it then receives every fired event twice.
		this.listenerList.add(ActionListener.class, al);
	}


	/**
	 * Remove al as an ActionListener from this Component.
	 * <br>Responsibility: Unassigns the ActionListener from this view.
	 * <br>Procedure:
	 * <br>Remove the listener.
	 * @param al ActionListener -- the ActionListener that is to be removed.
	 */
	public void removeActionListener(ActionListener al) {
		// Removes one registration of the listener; a listener added twice stays registered once.
		this.listenerList.remove(ActionListener.class, al);
	}	


	/*----------------------------------------------------------------------------------------*/
	//	PROPERTYCHANGE HANDLERS
	/*----------------------------------------------------------------------------------------*/
	/**
	 * Reports about changes in the model.
	 * <br>Responsibility: Catches the changed proprety and processed it if its a 
	 * change inside the table model.
	 * <br>Procedure:
	 * <br>Switch between names of publish properties. If the orders has changed,
	 * set them in the table.
	 * @param evt PropertyChangeEvent -- the event contains the source, propertyname
	 * and the old and new value.
	 * @see DSPOrderEditTableModel
	 */
	public void propertyChange(PropertyChangeEvent evt) {
		// Events from any other source are ignored, including those from the top-level model this
		// view also listens to through connect.
		Object source = evt.getSource();
		if (!(source instanceof DSPOrderEditTableModel)) {
			return;
		}

		String eventName = evt.getPropertyName();
		DSPOrderEditTableModel TM = (DSPOrderEditTableModel) evt.getSource();
		
		// Only the rows property reaches updateEditOrdersView, and its new value must be an Object
		// array for the cast. updateEditOrdersView has an empty body here, so the event has no
		// visible effect unless a subclass overrides it.
		if(eventName.equals("DSPOrderTableModelEVENT_ROWS")) {
			updateEditOrdersView((Object[])evt.getNewValue());
		}
	}


	/**
	 * Connects this view to the necessary model objects.
	 * <br>Responsibility: Connects this view to appropriate model object and thus 
	 * notified of all the changes in the model.
	 * <br>Procedure:
	 * <br>Add propertychangelistener and connect a view with the table model.
	 * @param model Model -- the model that changes should be listened to.
	 */
	public void connect(Model model) {
		// Registers this view on the given model. For a DSPModel it then recurses with that
		// model's edit table model, so this view also hears the table model's property events,
		// which propertyChange filters for. The recursion goes one level deeper only if the inner
		// model is itself a DSPModel.
		model.addPropertyChangeListener(this);
		if(model instanceof DSPModel) {
			connect(((DSPModel)model).getDSPOrderPlanEditTableModel());
		}
	} 


	/**
	 * Disconnects this view from the necessary model objects.
	 * <br>Responsibility: Disconnects this view from appropriate model object and 
	 * thus be notified of all the changes in the model. 
	 * <br>Procedure:
	 * <br>Remove propertychangelistener and disconnect a view from the table model.
	 * @param model Model -- the model needs to remove the change listener.
	 */
	public void disconnect(Model model) {
		// Mirrors connect. It must be given the same model that was passed to connect so that both
		// the outer and the inner registrations are removed.
		model.removePropertyChangeListener(this);
		if(model instanceof DSPModel) {
			disconnect(((DSPModel)model).getDSPOrderPlanEditTableModel());
		}
	}


	/*----------------------------------------------------------------------------------------*/
	//	REQUEST ACCEPTANCE
	/*----------------------------------------------------------------------------------------*/
	/**
	 * Gets current request.
	 */
	public RequestEvent getRequest() {
		return this.request;
	}


	/**
	 * Executes the case of start of request.
	 * <br>Responsibility: On this case doesn't do anything.
	 * @param re RequestEvent -- RequestEvent when is started.
	 */
	public void requestStarted(RequestEvent re) {
	}


	/**
	 * Executes the case of interrupt of request.
	 * <br>Responsibility: On this case doesn't do anything.
	 * @param re RequestEvent -- RequestEvent when is interrupted.
	 * @param result Object -- value of interruption.
	 */
	public void requestInterrupted(RequestEvent re, Object result) {
	}


	/**
	 * Executes the case of the request failding.
	 * <br>Responsibility: On this case doesn't do anything.
	 * @param re RequestEvent -- RequestEvent when is interrupted.
	 * @param result Object -- value of the exception that caused the failding.
	 */
	public void requestFailed(RequestEvent re, Object result) {
	}


	/**
	 * Processes the completion of the request.
	 * <br>Responsibility: Executes the case of requst completion.
	 * <br>Procedure:
	 * <br>Set the focus. Validate the view.
	 * @param re RequestEvent -- RequestEvent when is completed.
	 */
	public void requestCompleted(RequestEvent re) {
		// Only completion of the "EDIT_DISPO_PLAN_ORDERS" command is handled; every other
		// completed request is ignored.
		if(re.getActionCommand().equals("EDIT_DISPO_PLAN_ORDERS")) {
			this.requestFocus();
			revalidate();
			repaint();
			// Focus goes to the table when it has at least one row, otherwise to the update
			// button. orderTable must already have been added, or this line throws.
			if(orderTable.masterTable.getRowCount() > 0) {
				orderTable.requestFocus();
				orderTable.revalidate();
				orderTable.repaint();
			}
			else {
				btnUpdateDSPOrders.requestFocus();
				btnUpdateDSPOrders.revalidate();
				btnUpdateDSPOrders.repaint();
			}
		}
	}

	
	/*----------------------------------------------------------------------------------------*/
	//	COMPONENT ADDING
	/*----------------------------------------------------------------------------------------*/
	/**
	 * Add a component to the container.
	 * <br>Responsibility: Adds a component to the container
	 * <br>Procedure:
	 * <br>Wrap the order table in a sum table panel and add it to the center,
	 * otherwise add the component the usual way.
	 * @param comp Component -- the component to be added.
	 * @param constraints Object -- the constraints to be observed.
	 * @param index int -- the position in the container's list at which to insert
	 * the component, or -1 which will append the component to the end.
	 */
	protected void addImpl(Component comp, Object constraints, int index) {
		// Only the first add with the ORDER_TABLE constraint is intercepted. Once orderTable is
		// set, later adds with that constraint go through the normal container path.
		if(((constraints != null) && constraints.equals(ORDER_TABLE)) && orderTable == null) {
			// The component passed in must be an EasyWorksDefaultTable. It is wrapped in a sum
			// table panel, and only the wrapper ends up in this view.
			orderTable = new EasyWorksSumTablePanel((EasyWorksDefaultTable)comp);
			// This nested add goes through addImpl again, but with BorderLayout.CENTER as its
			// constraint, so it takes the normal path and places the wrapper in the center.
			this.add(orderTable, BorderLayout.CENTER);
			// The table's real model must implement PropertyChangeListener. It is registered on
			// the controller's model so that model changes reach the table. Then the controller is
			// registered as an ActionListener on the edit table model, which must be a
			// DSPOrderEditTableModel.
			controller.getModel().addPropertyChangeListener(
					(PropertyChangeListener)((EasyWorksDefaultTable)comp).getRealModel());
					

			((DSPOrderEditTableModel)orderTable.getRealModel()).addActionListener(this.getController());
			// This view is passed as the PopupManager, and showPopup reacts only when its trigger
			// argument is this exact ptOrderTable instance.
			ptOrderTable = new PopupTrigger(orderTable, this);
			// Returning here keeps super.addImpl from also adding the raw table next to its
			// wrapper.
			return;
		}

		// Every other component, or a repeated ORDER_TABLE add, is added by the standard Container
		// logic with the caller's constraints and index.
		super.addImpl(comp, constraints, index);
	}
	

	/*----------------------------------------------------------------------------------------*/
	//	ENABLING OF THIS VIEW
	/*----------------------------------------------------------------------------------------*/
	/**
	 * Sets the enabled state of this view to the specified value.
	 * <br>Responsibility: On this case doesn't do anything.
	 * @param ENABLED boolean -- the enabled state of this view.
	 * @see Component#setEnabled(boolean)
	 */
	public void setEnabled(final boolean ENABLED) {
	}
	

	/*----------------------------------------------------------------------------------------*/
	//	PROCESSION OF ACTIONS
	/*----------------------------------------------------------------------------------------*/
	/**
	 * The case of updating of existing DSP- orders.  
	 * <br>Responsibility: If the order table is an instance of 
	 * {@link DSPOrderEditTableModel DSPOrderEditTableModel} then 
	 * it is important to propagate the UPDATE_EVENT including all changes.
	 * <br>Procedure:
	 * <br>If the table isn't an instance of said model then return. 
	 * Create a BoundActionEvent. Get the data on the selected order and
	 * put them into the update- event. Fire the event.
	 * @see com.peldato.gui.apptoolkit.event.BoundActionEvent
	 * @see com.peldato.mes.core.domain.mig.BedarfErpStruct
	 * @see DSPOrderEditTableModel#getDSPOrder()
	 * @see DSPOrderEditTableModel#getRows()
	 * @see DSPModel#getDSPOrderPlanTableModel()
	 * @see BoundActionEvent#putParameter(Object, Object)
	 */
	protected void processActionUpdateDSPOrders() {
		// If the table's model is not an edit table model, nothing is fired. orderTable itself
		// must be non-null before this check.
		if(!(orderTable.getRealModel() instanceof DSPOrderEditTableModel)) {
			return;
		}

		//propagate the UPDATE_EVENT 
		BoundActionEvent UPDATE_EVENT = 
			new BoundActionEvent(this, ActionEvent.ACTION_PERFORMED, UPDATE_DSP_ORDERS);

		DSPOrderEditTableModel TM = (DSPOrderEditTableModel)orderTable.getRealModel();
		// Three arrays are gathered: all plan orders from the DSPModel's plan table model, the
		// order under edit from getDSPOrder, and the edited rows from getRows. The controller's
		// model must be a DSPModel for these casts.
		BedarfErpStruct[] DSP_ORDERS = 
			((DSPOrderPlanTableModel)((DSPModel)controller.getModel()).getDSPOrderPlanTableModel()).getData();
		Object[] SELECTED_ORDER = TM.getDSPOrder();
		Object[] UPDATED_ORDER = TM.getRows();

		// The three keys form the contract with listeners of UPDATE_DSP_ORDERS, so they must stay
		// in step with the code that reads this event.
		UPDATE_EVENT.putParameter("DSP_ORDERS", DSP_ORDERS);
		UPDATE_EVENT.putParameter("SELECTED_ORDER", SELECTED_ORDER);
		UPDATE_EVENT.putParameter("UPDATED_ORDER", UPDATED_ORDER);
		// Delivery is synchronous, so the listeners' work on the update finishes before this
		// method returns.
		fireActionEvent(UPDATE_EVENT);
	}


	/**
	 * Handle click action for the "order state compare" button.
	 * <br>Responsibility: Propagates the COMPARE_EVENT for the selected order state.
	 * <br>Procedure:
	 * <br>Find out the selected row in the GUI- table. Find out the selected row 
	 * in the model for selected row at the moment. If the selected row 
	 * is null then return. 
	 * Create a BoundActionEvent. Find out DSPOrder for compared SelectedOrderState.
	 * <br>Propagate COMPARE_EVENT. Put parameters into it. Fire the event. 
	 * @see com.peldato.gui.apptoolkit.event.BoundActionEvent
	 * @see DSPOrderEditTableModel#getDSPOrder()
	 * @see BoundActionEvent#putParameter(Object, Object)
	 */
	protected void processActionCompareOrderStates() {
		//get selcted DSPOrder to compare
		int SELECTED_ROW = orderTable.getSelectedRowSorted();
		// The selected row index comes from the sorted view of the table. A null record from
		// getRecord ends the method without firing anything.
		Object SELECTED_ORDER_STATE = 
			((DSPOrderEditTableModel)orderTable.getRealModel()).getRecord(SELECTED_ROW);
		if(SELECTED_ORDER_STATE == null) {
			return;
		}

		// The compare event carries both the order being edited and the chosen state row, under
		// the keys "DSP_ORDER" and "SELECTED_ORDER_STATE".
		BoundActionEvent COMPARE_EVENT = 
			new BoundActionEvent(this, ActionEvent.ACTION_PERFORMED, COMPARE_ORDER_STATES);
		DSPOrderEditTableModel TM = (DSPOrderEditTableModel)orderTable.getRealModel();
		Object DSP_ORDER = TM.getDSPOrder();
		COMPARE_EVENT.putParameter("DSP_ORDER", DSP_ORDER);
		COMPARE_EVENT.putParameter("SELECTED_ORDER_STATE", SELECTED_ORDER_STATE);
		fireActionEvent(COMPARE_EVENT);
	}


	/**
	 * This case is accessibility of the action of the closure of this view.
	 * <br>Responsibility: Creates a BoundActionEvent and propagates it. It causes 
	 * the closure of this view.
	 * <br>Procedure:
	 * <br>Propagate DISCARD_EVENT and put it inside.
	 * @see com.peldato.gui.apptoolkit.event.BoundActionEvent
	 */
	protected void processActionDiscardOrderChanges() {
		// This event carries no parameters. Closing the view and discarding the changes are left
		// to whatever the listeners do with the command.
		BoundActionEvent DISCARD_EVENT = new BoundActionEvent(this, ActionEvent.ACTION_PERFORMED, 
				DISCARD_ORDER_CHANGES_ORDER_PLAN_EDIT);
		fireActionEvent(DISCARD_EVENT);
	}


	/**
	 * Handles the display of dialog "QTY modification".
	 * <br>Responsibility:Handles accessibility of the pmOrderTable Action of 
	 * changing of the QTY by selected table orders.
	 * <br>Procedure:
	 * <br>Generate the SHOW_DIALOG_EVENT. Get the number of selected rows. 
	 * Get the selected orders. Propagate the SHOW_DIALOG_EVENT.
	 * @see com.peldato.gui.apptoolkit.event.BoundActionEvent
	 * @see com.peldato.mes.gui.basic.table.view.EasyWorksSumTablePanel#getSelectedRowsSorted()
	 * @see BoundActionEvent#putParameter(Object, Object)
	 */
	protected void processActionShowQTYRemainingDialog() {
		//generate the SHOW_DIALOG_EVENT
		BoundActionEvent SHOW_DIALOG_EVENT = 
			new BoundActionEvent(this, ActionEvent.ACTION_PERFORMED, CHANGE_QTY_REMAINING);

		// Selected row indices, in sorted order, are turned into records one by one; for example,
		// rows {0, 2} give a two-element array holding records 0 and 2. With no selection the
		// array is empty, and the event is still fired with a zero-length SELECTED_ORDERS.
		int[]  rows = orderTable.getSelectedRowsSorted();
		BedarfErpStruct[] SELECTED_ORDERS = new BedarfErpStruct[rows.length];
		for(int idx = 0; idx < SELECTED_ORDERS.length; idx++) {
			SELECTED_ORDERS[idx] = 
				(BedarfErpStruct)((DSPOrderEditTableModel)orderTable.getRealModel()).getRecord(rows[idx]);
		}

		SHOW_DIALOG_EVENT.putParameter("SELECTED_ORDERS", SELECTED_ORDERS);
		fireActionEvent(SHOW_DIALOG_EVENT);
	}


	/**
	 * Handles the display of dialog "Delivery date modification".
	 * <br>Responsibility:Handles accessibility of the pmOrderTable Action of 
	 * changing of the start date by selected table orders.
	 * <br>Procedure:
	 * <br>Generate the SHOW_DIALOG_EVENT. Get the number of selected rows. 
	 * Get the selected orders. Propagate the SHOW_DIALOG_EVENT.
	 * @see com.peldato.gui.apptoolkit.event.BoundActionEvent
	 * @see com.peldato.mes.gui.basic.table.view.EasyWorksSumTablePanel#getSelectedRowsSorted()
	 * @see BoundActionEvent#putParameter(Object, Object)
	 */
	protected void processActionShowDeliveryDateDialog() {		
		//generate the SHOW_DIALOG_EVENT
		BoundActionEvent SHOW_DIALOG_EVENT = 
			new BoundActionEvent(this, ActionEvent.ACTION_PERFORMED, CHANGE_DELIVERY_DATE);
		
		// This collects the selection in the same way as the quantity dialog; only the command of
		// the fired event differs.
		int[]  rows = orderTable.getSelectedRowsSorted();
		BedarfErpStruct[] SELECTED_ORDERS = new BedarfErpStruct[rows.length];
		for(int idx = 0; idx < SELECTED_ORDERS.length; idx++) {
			SELECTED_ORDERS[idx] = 
				(BedarfErpStruct)((DSPOrderEditTableModel)orderTable.getRealModel()).getRecord(rows[idx]);
		}

		SHOW_DIALOG_EVENT.putParameter("SELECTED_ORDERS", SELECTED_ORDERS);
		fireActionEvent(SHOW_DIALOG_EVENT);
	}


	/**
	 * Updates state of the given order in the table.
	 * <br>Responsibility: Updates state of the given order in the table on this view.
	 * <br>Procedure: do nothing.
	 * @param DSP_ORDERS Object[] -- the array with DSP_ORDERS for updating.
	 */
	protected void updateEditOrdersView(final Object[] DSP_ORDERS) {
	}


	/*----------------------------------------------------------------------------------------*/
	//	INTERNAL METHODS FOR INFORMATION PROPAGATION
	/*----------------------------------------------------------------------------------------*/
	/**
	 * Informs registered observers about the event.
	 * <br>Responsibility: Informs registered observers about the event.
	 * <br>Procedure:
	 * <br>Get the listeners of ActionEvent. For every of listener fire readed event.
	 * @param ae ActionEvent -- the event for propagation.
	 */
	protected void fireActionEvent(ActionEvent ae) {
		// Listeners are called synchronously in the order getListeners returns them. An exception
		// thrown by one of them stops delivery to the rest.
		EventListener[] ACTION_LISTENERS = listenerList.getListeners(ActionListener.class);
		for (int l = 0; l < ACTION_LISTENERS.length; l++) {
			((ActionListener)ACTION_LISTENERS[l]).actionPerformed(ae);
		}
	}
	
	/**
	 * Sets the enabled state of the three popup actions from the current selection, then shows the
	 * table popup at the mouse position.
	 */
	public void showPopup(PopupTrigger pt, MouseEvent me) {
		// setEnabled in this class has an empty body, so calls through it leave isEnabled()
		// unchanged from the component's default enabled state.
		if(!isEnabled()) {
			return;
		}

		// Popup requests from any trigger other than ptOrderTable are ignored.
		if(pt == ptOrderTable) {
			int[]  rows = orderTable.getSelectedRowsSorted();
			BedarfErpStruct[] SELECTED_ORDERS = new BedarfErpStruct[rows.length];
			for(int idx = 0; idx < SELECTED_ORDERS.length; idx++) {
				SELECTED_ORDERS[idx] = 
					(BedarfErpStruct)((DSPOrderEditTableModel)orderTable.getRealModel()).getRecord(rows[idx]);
			}

			Action COMPARE_STATES_ACTION = actions.getAction(COMPARE_ORDER_STATES);
			Action QTY_REMAINING_ACTION = actions.getAction(CHANGE_QTY_REMAINING);
			Action DELIVERY_DATE_ACTION = actions.getAction(CHANGE_DELIVERY_DATE);

			//Enable compare order states only one single selection
			boolean compareStatesEnabled = (SELECTED_ORDERS != null) && 
					(SELECTED_ORDERS.length == 1);
			// Compare needs exactly one selected row, while quantity and date need at least one.
			// Example: three selected rows give compare false and quantity and date true, before
			// the type check below.
			boolean qtyRemainingEnabled = (SELECTED_ORDERS != null) &&(SELECTED_ORDERS.length>0); 
			boolean deliveryDateEnabled = (SELECTED_ORDERS != null) &&(SELECTED_ORDERS.length>0);
			//Enable only for requirements of type "L".
			for(int idx = 0; (SELECTED_ORDERS != null) && (idx < SELECTED_ORDERS.length); idx++) {
			   if(SELECTED_ORDERS[idx] instanceof BedarfErpStruct) {
				BedarfErpStruct DSP_ORDER = SELECTED_ORDERS[idx];
				
				qtyRemainingEnabled = qtyRemainingEnabled &&  DSP_ORDER.BEDARF_ART.equals("L");
				deliveryDateEnabled = deliveryDateEnabled &&  DSP_ORDER.BEDARF_ART.equals("L");
			   }
			}
			// These enabled states remain after the popup closes, and they also apply to every
			// other component bound to the same actions.
			COMPARE_STATES_ACTION.setEnabled(compareStatesEnabled);
			QTY_REMAINING_ACTION.setEnabled(qtyRemainingEnabled);
			DELIVERY_DATE_ACTION.setEnabled(deliveryDateEnabled);
			// The popup is shown relative to the component that received the mouse event, at the
			// event's coordinates within it.
			pmOrderTable.show(me.getComponent(), me.getX(), me.getY());
		}
	}
}
