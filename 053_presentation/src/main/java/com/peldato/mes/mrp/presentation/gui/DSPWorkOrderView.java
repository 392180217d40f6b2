/*
 * Builds a split-pane work-order screen. The top half holds a filter header (date range, customer
 * order number pattern, part number, dispo group), a load button and, once the controller supplies
 * it, the order table. The bottom half is a card panel for the edit view, hidden until an edit or
 * network-cancel request completes. Button and menu items are bound to actions created once in
 * getActions; their handlers pack the selected rows and filter values into BoundActionEvent
 * parameters and hand them to registered ActionListeners through fireActionEvent. The controller
 * answers through the RequestResultView callbacks, and model changes arrive in propertyChange
 * after connect has registered this view along the model chain.
 */
package com.peldato.mes.mrp.presentation.gui;

import com.peldato.gui.apptoolkit.event.BoundActionEvent;
import com.peldato.gui.apptoolkit.gui.SmartPopUpMenu;
import com.peldato.gui.apptoolkit.mvc.c.Controller;
import com.peldato.gui.apptoolkit.mvc.event.RequestEvent;
import com.peldato.gui.apptoolkit.mvc.m.ActionRegister;
import com.peldato.gui.apptoolkit.mvc.m.Context;
import com.peldato.gui.apptoolkit.mvc.m.DefaultActionRegister;
import com.peldato.gui.apptoolkit.mvc.m.DefaultContext;
import com.peldato.gui.apptoolkit.mvc.m.Model;
import com.peldato.gui.apptoolkit.mvc.v.RequestResultView;
import com.peldato.gui.date.GuiDatePicker;
import com.peldato.mes.admin.bom.presentation.control.BESearchPatternDocument;
import com.peldato.gui.util.FontConstants;
import com.peldato.gui.util.GuiUtilities;
import com.peldato.gui.util.PopupManager;
import com.peldato.gui.util.PopupTrigger;
import com.peldato.mes.core.domain.entity.BdeChargeDO;
import com.peldato.mes.core.domain.mig.dataobjects.ml.VAuftStruct;
import com.peldato.mes.core.domain.mig.dataobjects.ml.VAuftTriggerStruct;
import com.peldato.mes.core.mapcache.presentation.EwMapCacheHandler;
import com.peldato.mes.gui.basic.exception.EwExceptionHandlerGUI;
import com.peldato.mes.gui.basic.mapcache.CachedMapComboBox;
import com.peldato.mes.gui.basic.mapcache.SortedComboBoxModel;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableSorter;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultTable;
import com.peldato.mes.gui.basic.table.view.EasyWorksSumTablePanel;
import com.peldato.mes.mrp.presentation.control.DSPRequestHandler;
import com.peldato.mes.mrp.presentation.data.DSPDispoGroupMapDataSource;
import com.peldato.mes.mrp.presentation.data.DSPModel;
import com.peldato.mes.mrp.presentation.data.DSPSelectableStateData;
import com.peldato.mes.mrp.presentation.data.DSPSelectableStateModel;
import com.peldato.mes.mrp.presentation.data.DSPWorkOrderModel;
import com.peldato.mes.mrp.presentation.data.DSPWorkOrderTableModel;
import com.peldato.mes.mrp.presentation.data.SortedDispoGrp;
import com.peldato.mes.mrp.presentation.resource.DSPResource;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Date;
import java.util.EventListener;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JSplitPane;
import javax.swing.JTextField;
import javax.swing.border.Border;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Serves as the view for the given controller, as popup manager for the order table trigger and as
 * change listener for the dispo group map. ActionListeners live in the listenerList inherited from
 * JComponent.
 */
public class DSPWorkOrderView extends JSplitPane implements RequestResultView, PopupManager, ChangeListener {
	private static final long serialVersionUID = -8352932492785422886L;
	/**
	 * Action keys, used both to look up entries in the action register and as the action command
	 * of the events fired for them. The cancel and edit actions use literal keys written inline
	 * instead.
	 */
	public static final String LOAD_ORDERS = "LOAD_ORDERS";
	public static final String LOAD_MATERIAL = "LOAD_MATERIAL";
	public static final String SELECT_ORDER_STATES = "SELECT_ORDER_STATES";
	public static final String SET_PARENT_WA = "SET_PARENT_WA";
	public static final String REMOVE_PARENT_WA = "REMOVE_PARENT_WA";
	public static final String MRP_UPDATE_ORDER = "MRP_UPDATE_ORDER";	

	public static final String SHOW_SKSL_AUFT = "SHOW_SKSL_AUFT";
	/**
	 * These keys carry a class prefix, unlike the plain keys above, so listeners must compare
	 * against the full string.
	 */
	public static final String SHOW_SKSL_AUFT_DELTA = "DSPWorkOrderView~SHOW_SKSL_AUFT_DELTA";
	public static final String SHOW_SKSL_AUFT_DELTA_ZP8 = "DSPWorkOrderView~SHOW_SKSL_AUFT_DELTA_ZP8";
	public static final String SHOW_MERKMAL_TOKEN_DIALOG = "DSPWorkOrderView~SHOW_MERKMAL_TOKEN_DIALOG";
	
	/**
	 * The prefix of this key differs from the other prefixed keys; handlers must match this exact
	 * value.
	 */
	public static final String EVT_SHOW_MAT_TRIGGER_DIALOG = "DSPOrderView~EVT_SHOW_MAT_TRIGGER_INFO";

	/**
	 * Constraint values recognised by addComp. WORK_ORDER_EDIT_VIEW is also the CardLayout card
	 * name under which the edit view is added and shown.
	 */
	public static final String ORDER_TABLE = "ORDER_TABLE";
	public static final String WORK_ORDER_EDIT_VIEW = "WORK_ORDER_EDIT_VIEW";

	/**
	 * Stays null until addComp receives the ORDER_TABLE component. Every table action, the popup,
	 * setEnabled and the row-update job dereference it, so addComp must run first.
	 */
	protected EasyWorksSumTablePanel orderTable = null;
	protected JPanel pnSelectOrders = new JPanel();
	protected BorderLayout lySelectOrders = new BorderLayout();
	protected JPanel pnHeader = new JPanel();
	protected BorderLayout lyHeader = new BorderLayout();
	protected JPanel pnActions = new JPanel();
	protected GridBagLayout lyActions = new GridBagLayout();
	protected JButton btnLoad = new JButton();
	protected SmartPopUpMenu pmWorkOrders = new SmartPopUpMenu();
	protected JMenuItem mniLoadMaterial = new JMenuItem();
	protected JMenuItem mniSelectOrderStates = new JMenuItem();
	protected JMenuItem mniCancelOrder = new JMenuItem();
	protected JMenuItem mniEditWorkOrders = new JMenuItem();
	protected JMenuItem mniShowSkslAuft = new JMenuItem();
	protected JMenuItem mniShowSkslAuftDelta = new JMenuItem();
	protected JMenuItem mniShowSkslAuftDeltaZP8 = new JMenuItem();
	protected JMenuItem mniShowAktionBeitragAenderung = new JMenuItem();
	protected JMenuItem mniEwEvaluateDialog = new JMenuItem();
	protected JPanel pnSelection = new JPanel();

	protected JMenu mniChangeParentWa = new JMenu();
	protected JMenuItem mniAddParentWa = new JMenuItem();
	protected JMenuItem mniRemoveParentWa = new JMenuItem();

	protected GridBagLayout lySelection = new GridBagLayout();
	protected JLabel lbDateFrom = new JLabel();
	protected JCheckBox cbxDateFrom = new JCheckBox();
	protected JLabel lbDateTo = new JLabel();
	protected Border boHeader;
	protected JPanel pnOrderActions = new JPanel();
	protected CardLayout lyOrderActions = new CardLayout();
	protected JPanel pnExtOrderNo = new JPanel();
	protected JPanel pnPartNo = new JPanel();
	protected JPanel pnDispoGrp = new JPanel();
	protected JPanel pnDateFrom = new JPanel();
	protected JPanel pnDateTo = new JPanel();
	protected TitledBorder boPartNo;
	protected TitledBorder boDispoGrp;
	protected TitledBorder boExtOrderNo;
	protected TitledBorder boDateFrom;
	protected TitledBorder boDateTo;
	protected JTextField edPartNo = new JTextField();
	protected JTextField tfExtOrderNo = new JTextField();
	protected BorderLayout lyDateFrom = new BorderLayout();
	protected BorderLayout lyDateTo = new BorderLayout();
	protected BorderLayout lyDispoGrp = new BorderLayout();
	protected BorderLayout lyPartNo = new BorderLayout();
	protected BorderLayout lyExtOrderNo = new BorderLayout();
	protected GuiDatePicker dpDateFrom = new GuiDatePicker();
	protected GuiDatePicker dpDateTo = new GuiDatePicker();
	/**
	 * Entries are sorted by SortedDispoGrp; jbInit attaches the cached map and adds and selects
	 * the wildcard entry.
	 */
	protected CachedMapComboBox cbDispoGroup = new CachedMapComboBox(new SortedComboBoxModel(new SortedDispoGrp()));

	protected Controller controller;
	protected ActionRegister actions = null;
	/**
	 * Created in addComp. showPopup compares the incoming trigger against it to decide whether to
	 * build the order menu.
	 */
	protected PopupTrigger ptWorkOrders = null;
	/**
	 * Holds the last cancel request that was interrupted for confirmation; it is assigned only in
	 * requestInterrupted.
	 */
	protected RequestEvent request = null;
	/**
	 * Assigned in addComp when the component added under WORK_ORDER_EDIT_VIEW is a
	 * DSPWorkOrderEditView.
	 */
	DSPWorkOrderEditView workOrderEditView = null;
	private int avwFeatureFlag = 0;
	
	/**
	 * getActions must run before jbInit, because jbInit binds the button and menu items to the
	 * registered actions. An exception during layout is printed, and the view is left partly
	 * built.
	 */
	public DSPWorkOrderView(Controller controller) {
		super();
		
		this.controller = controller;
		getActions();
		try {
			jbInit();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Lays out the panels, binds widgets to actions and wires listeners. The bottom card panel
	 * starts hidden with divider size 0, so at first only the filter header and the table area
	 * show.
	 */
	private void jbInit() throws Exception {
		boDateFrom = new TitledBorder("");
		boDateTo = new TitledBorder("");
		boExtOrderNo = new TitledBorder("");
		boPartNo = new TitledBorder("");
		boDispoGrp = new TitledBorder("");
		boHeader = BorderFactory.createCompoundBorder(
			BorderFactory.createEtchedBorder(),
			BorderFactory.createEmptyBorder(2, 2, 2, 2));
		pnSelectOrders.setLayout(lySelectOrders);
		pnHeader.setLayout(lyHeader);
		pnActions.setLayout(lyActions);
		// The button and menu items take their text and enabled state from the shared Action
		// objects. Enabling or disabling an action in showPopup or setEnabled therefore also
		// updates these widgets.
		btnLoad.setAction(
			actions.getAction(LOAD_ORDERS));
		btnLoad.setMargin(new Insets(1, 5, 1, 5));
		mniLoadMaterial.setAction(
			actions.getAction(LOAD_MATERIAL));
		mniSelectOrderStates.setAction(
			actions.getAction(SELECT_ORDER_STATES));
		mniCancelOrder.setAction(
			actions.getAction("CANCEL_WORK_ORDER"));
		mniEditWorkOrders.setAction(
			actions.getAction("EDIT_WORK_ORDERS"));
		mniShowSkslAuft.setAction(actions.getAction(SHOW_SKSL_AUFT));
		mniShowSkslAuftDelta.setAction(actions.getAction(DSPWorkOrderView.SHOW_SKSL_AUFT_DELTA));
		mniShowSkslAuftDeltaZP8.setAction(actions.getAction(DSPWorkOrderView.SHOW_SKSL_AUFT_DELTA_ZP8));
		mniEwEvaluateDialog.setAction(actions.getAction(DSPWorkOrderView.SHOW_MERKMAL_TOKEN_DIALOG));
		mniAddParentWa.setAction(actions.getAction(SET_PARENT_WA));
		mniRemoveParentWa.setAction(actions.getAction(REMOVE_PARENT_WA));
		pnSelection.setLayout(lySelection);
		pnHeader.setBorder(boHeader);
		lbDateFrom.setText(
			DSPResource.DSPOrderView_TXT_DATE_FROM);
		lbDateTo.setText(
			DSPResource.DSPOrderView_TXT_DATE_TO);
		pnOrderActions.setLayout(lyOrderActions);
		// These minimum heights feed the split pane's minimum size, which getPreferredSize uses as
		// this view's preferred height.
		pnOrderActions.setPreferredSize(new Dimension(0, 150));
		pnOrderActions.setMinimumSize(new Dimension(0, 150));
		pnSelectOrders.setPreferredSize(new Dimension(0, 300));
		pnSelectOrders.setMinimumSize(new Dimension(0, 125));
		pnDateFrom.setLayout(lyDateFrom);
		pnDateTo.setLayout(lyDateTo);
		pnDateFrom.setBorder(boDateFrom);
		boDateFrom.setTitle(
			DSPResource.DSPOrderView_TXT_DATE_FROM);
		boDateFrom.setTitleFont(new Font(FontConstants.EW_FONT_PROP, Font.PLAIN, 10));
		boDateFrom.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
		pnDateTo.setBorder(boDateTo);
		boDateTo.setTitle(
			DSPResource.DSPOrderView_TXT_DATE_TO);
		boDateTo.setTitleFont(new Font(FontConstants.EW_FONT_PROP, Font.PLAIN, 10));
		boDateTo.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
		pnDateFrom.add(cbxDateFrom, BorderLayout.WEST);
		pnDateFrom.add(dpDateFrom, BorderLayout.CENTER);
		pnDateTo.add(dpDateTo, BorderLayout.CENTER);
		pnExtOrderNo.setLayout(lyExtOrderNo);
		pnExtOrderNo.setBorder(boExtOrderNo);
		boExtOrderNo.setTitle(
			DSPResource.DSPOrderView_TXT_CUSTOMER_ORDER_NO);
		boExtOrderNo.setTitleFont(new Font(FontConstants.EW_FONT_PROP, Font.PLAIN, 10));
		boExtOrderNo.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
		tfExtOrderNo.setNextFocusableComponent(edPartNo);
		tfExtOrderNo.setPreferredSize(new Dimension(125, 21));
		// The text of this field is sent unchanged as EXT_ORDER_NO_PATTERN when orders are loaded.
		tfExtOrderNo.setDocument(new BESearchPatternDocument());
		pnPartNo.setBorder(boPartNo);
		pnPartNo.setLayout(lyPartNo);
		boPartNo.setTitle(
			DSPResource.DSPOrderView_TXT_PART_NO);
		boPartNo.setTitleFont(new Font(FontConstants.EW_FONT_PROP, Font.PLAIN, 10));
		boPartNo.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
		edPartNo.setPreferredSize(new Dimension(125, 21));
		pnDispoGrp.setBorder(boDispoGrp);
		pnDispoGrp.setLayout(lyDispoGrp);
		boDispoGrp.setTitle(
			DSPResource.DSPOrderView_TXT_DISPO_GRP);
		boDispoGrp.setTitleFont(new Font(FontConstants.EW_FONT_PROP, Font.PLAIN, 10));
		boDispoGrp.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
		cbDispoGroup.setPreferredSize(new Dimension(125, 21));
		cbDispoGroup.setMaximumSize(new Dimension(125, 21));
		cbDispoGroup.setMinimumSize(new Dimension(125, 21));
		// A vertical split with divider size 0 keeps the divider invisible until requestCompleted
		// opens the edit area.
		this.setOrientation(JSplitPane.VERTICAL_SPLIT);
		this.setContinuousLayout(true);
		this.setDividerSize(0);
		// Every date picker change writes its value into the DSPModel order interval, one end at a
		// time.
		dpDateFrom.addChangeListener(new ChangeListener() {
			public void stateChanged(ChangeEvent e) {
				dpDateFrom_stateChanged(e);
			}
		});
		dpDateTo.addChangeListener(new ChangeListener() {
			public void stateChanged(ChangeEvent e) {
				dpDateTo_stateChanged(e);
			}
		});
		cbxDateFrom.setMargin(new Insets(2, 2, 2, 0));
		// The from-date is optional and unchecked by default. While it is unchecked,
		// processActionLoadOrders sends -1 as DATE_FROM.
		cbxDateFrom.setSelected(false);
		cbxDateFrom.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				cbxDateFrom_actionPerformed(e);
			}
		});
		// Row 0 holds the two date fields. Row 1 holds the order number, part number and dispo
		// group fields.
		pnSelection.add(pnDateFrom, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
		pnSelection.add(pnDateTo, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
		pnSelection.add(pnExtOrderNo, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
				,GridBagConstraints.EAST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
		pnSelection.add(pnPartNo, new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0
				,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
		pnSelection.add(pnDispoGrp, new GridBagConstraints(2, 1, 1, 1, 0.0, 0.0
				,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
		pnExtOrderNo.add(tfExtOrderNo, BorderLayout.CENTER);
		pnPartNo.add(edPartNo, BorderLayout.CENTER);
		pnDispoGrp.add(cbDispoGroup, BorderLayout.CENTER);
		// The combo is backed by the cached dispo group map. The wildcard entry is added and
		// selected, so an untouched combo still yields a value.
		cbDispoGroup.setMap(
			EwMapCacheHandler.getMapCache().getMap(
				DSPDispoGroupMapDataSource.class));
		cbDispoGroup.addItem(EwMapCacheHandler.WILDCARD_MAP_ENTRY);
		cbDispoGroup.setSelectedItem(EwMapCacheHandler.WILDCARD_MAP_ENTRY);
		// Map updates reach stateChanged, which repaints the combo on the event thread.
		cbDispoGroup.getMap().addChangeListener(this);
		this.setTopComponent(pnSelectOrders);
		this.setBottomComponent(pnOrderActions);
		pnSelectOrders.add(pnHeader, BorderLayout.NORTH);
		pnHeader.add(pnActions, BorderLayout.EAST);
		pnActions.add(btnLoad, new GridBagConstraints(0, 0, 1, 2, 0.0, 0.0
			,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 5, 0, 0), 0, 0));
		pnHeader.add(pnSelection, BorderLayout.WEST);
		// Items are listed in popup order. The enabled state of the parent-workorder submenu is
		// set again on every popup in showPopup.
		pmWorkOrders.add(mniLoadMaterial);
		pmWorkOrders.add(mniSelectOrderStates);
		pmWorkOrders.add(mniEditWorkOrders);
		pmWorkOrders.add(mniCancelOrder);
		pmWorkOrders.addSeparator();
		pmWorkOrders.add(mniShowSkslAuft);
		pmWorkOrders.add(mniEwEvaluateDialog);
		pmWorkOrders.addSeparator();
		pmWorkOrders.add(mniChangeParentWa);
		mniChangeParentWa.add(mniAddParentWa);
		mniChangeParentWa.add(mniRemoveParentWa);
		mniChangeParentWa.setText(DSPResource.DSPWorkOrderView_TXT_ACTION_CHANGE_PARENT_WORKORDER);
		// Hidden until an edit or network cancel completes; see requestCompleted.
		this.pnOrderActions.setVisible(false);
	}

	public Controller getController() {
		return controller;
	}

	/**
	 * Builds the register lazily, once. Each action takes its label from DSPResource, and its
	 * handler only delegates to a processAction method. Later calls return the same register, so
	 * the Action instances bound to widgets are the same ones that setEnabled and showPopup
	 * toggle.
	 */
	public ActionRegister getActions() {
		if (actions == null) {
			actions = new DefaultActionRegister();
			((DefaultActionRegister) actions).put(LOAD_ORDERS, new AbstractAction(
						DSPResource.DSPWorkOrderView_TXT_ACTION_LOAD_ORDERS) {
	
						public void actionPerformed(ActionEvent ae) {
							processActionLoadOrders();
						}
	
					});
			((DefaultActionRegister) actions).put(LOAD_MATERIAL, new AbstractAction(
						DSPResource.DSPWorkOrderView_TXT_ACTION_LOAD_MATERIAL) {
	
						public void actionPerformed(ActionEvent ae) {
							processActionLoadMaterial();
						}
	
					});
			((DefaultActionRegister) actions).put(SELECT_ORDER_STATES, new AbstractAction(
						DSPResource.DSPWorkOrderView_TXT_ACTION_SELECT_ORDER_STATES) {
	
						public void actionPerformed(ActionEvent ae) {
							processActionSelectOrderStates();
						}
	
					});
			((DefaultActionRegister) actions).put("CANCEL_WORK_ORDER", new AbstractAction(
						DSPResource.DSPWorkOrderView_TXT_ACTION_CANCEL_ORDER) {
	
						public void actionPerformed(ActionEvent ae) {
							processActionCancelWorkOrder();
						}
	
					});
			((DefaultActionRegister) actions).put("EDIT_WORK_ORDERS", new AbstractAction(
						DSPResource.DSPWorkOrderView_TXT_ACTION_EDIT_WORK_ORDERS) {
	
						public void actionPerformed(ActionEvent ae) {
							processActionEditWorkOrders();
						}
					});
			((DefaultActionRegister) actions).put(SHOW_SKSL_AUFT, new AbstractAction(
				DSPResource.DSPWorkOrderView_TXT_ACTION_SHOW_SKSL_AUFT) {

				public void actionPerformed(ActionEvent ae) {
					// The SHOW_SKSL_AUFT key runs processActionShowSkslDelta, which fires
					// SHOW_SKSL_AUFT with the selected record and all rows. The
					// SHOW_SKSL_AUFT_DELTA key runs a different handler.
					processActionShowSkslDelta();
				}
			});
			((DefaultActionRegister) actions).put(SHOW_SKSL_AUFT_DELTA, new AbstractAction(
				DSPResource.DSPWorkOrderView_TXT_VIRTUAL_INSTALLATION_CHECK) {

				public void actionPerformed(ActionEvent ae) {
					processActionShowSkslAuftDelta();
				}
			});
			((DefaultActionRegister) actions).put(SHOW_SKSL_AUFT_DELTA_ZP8, new AbstractAction(
				DSPResource.DSPWorkOrderView_TXT_INSTALLATION_CHECK_ZP8) {

				public void actionPerformed(ActionEvent ae) {
					processActionShowSkslAuftDeltaZP8();
				}
			});
			((DefaultActionRegister) actions).put(SHOW_MERKMAL_TOKEN_DIALOG, new AbstractAction(
				DSPResource.VarBedarfTokenInfoDialog_TXT_MENUE_TITLE) {

				public void actionPerformed(ActionEvent ae) {
					processActionShowMerkmalTokenDialog();
				}
			});
			
			((DefaultActionRegister) actions).put(MRP_UPDATE_ORDER, new AbstractAction(
					DSPResource.DSPWorkOrderView_TXT_ACTION_MRP_UPDATE_ORDER) {

					public void actionPerformed(ActionEvent ae) {
						processActionMRPUpdateOrder();
					}

				});
			
			((DefaultActionRegister) actions).put(EVT_SHOW_MAT_TRIGGER_DIALOG, new AbstractAction(
					DSPResource.DSPOrderView_TXT_RADIO_ACTION_VIEW_TRIGGER) {

					public void actionPerformed(ActionEvent ae) {
						processActionShowMatTriggerInfo();
					}

				});
			((DefaultActionRegister) actions).put(SET_PARENT_WA, new AbstractAction(
						DSPResource.DSPWorkOrderView_TXT_ACTION_SET_PARENT_WORKORDER) {
	
						public void actionPerformed(ActionEvent ae) {
							processActionSetParentWorkorder();
						}
	
					});
			((DefaultActionRegister) actions).put(REMOVE_PARENT_WA, new AbstractAction(
					DSPResource.DSPWorkOrderView_TXT_ACTION_REMOVE_PARENT_WORKORDER) {

					public void actionPerformed(ActionEvent ae) {
						processActionRemoveParentWorkorder();
					}

				});
		}
		return actions;
	}

	/**
	 * Listeners are stored under ActionListener.class; fireActionEvent reads them back from the
	 * same list.
	 */
	public void addActionListener(ActionListener al) {
		listenerList.add(ActionListener.class, al);
	}

	public void removeActionListener(ActionListener al) {
		listenerList.remove(ActionListener.class, al);
	}

	/**
	 * Reacts to two property names only. A new interval from DSPWorkOrderModel refreshes the date
	 * pickers, and a new row set from DSPWorkOrderTableModel closes the edit area. Both updates
	 * are deferred to the event thread.
	 */
	public void propertyChange(PropertyChangeEvent evt) {
		if (evt.getSource() instanceof DSPWorkOrderModel) {
			if (evt.getPropertyName().equals("DSP_WORK_ORDER_INTERVAL")) {
				// The new value is read as a two-element array {from, to} of epoch milliseconds.
				updateOrderIntervalView((long[]) evt.getNewValue());
			}
		} else if (evt.getSource() instanceof DSPWorkOrderTableModel) {
			if (evt.getPropertyName().equals("DSPWorkOrderTableModelROWS")) {
				updateSelectOrdersView((Object[]) evt.getNewValue());
			}
		}
	}

	/**
	 * Registers this view on the given model, then recurses down the chain DSPModel,
	 * DSPWorkOrderModel, DSPWorkOrderTableModel. One call with the top model therefore reaches all
	 * three levels that propertyChange listens to.
	 */
	public void connect(Model model) {
		model.addPropertyChangeListener(this);
		if (model instanceof DSPModel) {
			connect(((DSPModel) model).getDSPWorkOrderModel());
		} else if (model instanceof DSPWorkOrderModel) {
			connect(((DSPWorkOrderModel) model).getDSPWorkOrderTableModel());
		}
	}

	/**
	 * Mirror of connect. It must be given the same top model so the whole chain is released.
	 */
	public void disconnect(Model model) {
		model.removePropertyChangeListener(this);
		if (model instanceof DSPModel) {
			disconnect(((DSPModel) model).getDSPWorkOrderModel());
		} else if (model instanceof DSPWorkOrderModel) {
			disconnect(((DSPWorkOrderModel) model).getDSPWorkOrderTableModel());
		}
	}

	public RequestEvent getRequest() {
		return request;
	}

	/**
	 * Starting a request needs no reaction in this view.
	 */
	public void requestStarted(RequestEvent re) {}

	/**
	 * Handles only a CANCEL_WORK_ORDER request interrupted with reason NOT_CONFIRMED. It asks the
	 * user, then either re-fires the cancel with CONFIRMED true or completes the request without
	 * cancelling. Other commands or reasons are ignored.
	 */
	public void requestInterrupted(RequestEvent re, Object reason) {
		if (re.getActionCommand().equals("CANCEL_WORK_ORDER") && reason.equals("NOT_CONFIRMED")) {
			request = re;
			request.setState(1);
			Object SELECTED_ORDER = re.getParameter("SELECTED_ORDER");
			boolean bStornoAuftragsnetz = false;
			// A network-flagged VAuftTriggerStruct switches the dialog to the network message and
			// title; any other record keeps the plain cancel texts.
			if (SELECTED_ORDER != null && SELECTED_ORDER instanceof VAuftTriggerStruct)
			{
				VAuftTriggerStruct vat = (VAuftTriggerStruct)re.getParameter("SELECTED_ORDER");
				if (vat.vAuft.hasAuftragsNetz)
					bStornoAuftragsnetz = true;
			}
			String msg = DSPResource.DSPWorkOrderView_TXT_CONFIRM_CANCEL_ORDER_MSG;
			String title = DSPResource.DSPWorkOrderView_TXT_CANCEL_ORDER_VIEW_TITLE;
			
			if (bStornoAuftragsnetz)
			{
				msg = DSPResource.DSPWorkOrderView_TXT_CONFIRM_CANCEL_NETZ_ORDER_MSG;
				title = DSPResource.DSPWorkOrderView_TXT_CANCEL_NETZ_ORDER_VIEW_TITLE;
			}
			
			int YES_NO = JOptionPane.showConfirmDialog(this,
				msg,
				title,
				JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE);

			// On YES, the original selection and rows are re-fired with CONFIRMED true, then the
			// model is asked to stop updating for this controller. An IllegalAccessException from
			// that call is ignored.
			if (YES_NO == JOptionPane.YES_OPTION) {
				BoundActionEvent CANCEL_EVENT = new BoundActionEvent(this, BoundActionEvent.ACTION_PERFORMED,
						"CANCEL_WORK_ORDER");
				CANCEL_EVENT.putParameter("SELECTED_ORDER", re.getParameter("SELECTED_ORDER"));
				CANCEL_EVENT.putParameter("WORK_ORDERS", re.getParameter("WORK_ORDERS"));
				CANCEL_EVENT.putParameter("CONFIRMED", Boolean.valueOf(true));
				fireActionEvent(CANCEL_EVENT);
				try {
					controller.getModel().stopUpdate(controller);
				} catch (IllegalAccessException e) {
					// Do nothing
				}
			} else { /* NO */
				// On NO, or when the dialog is closed without an answer, the request completes
				// with only WORK_ORDERS as its result, so the controller finishes without
				// cancelling.
				Context RESULT = new DefaultContext();
				RESULT.putParameter("WORK_ORDERS", re.getParameter("WORK_ORDERS"));
				re.setResult(RESULT);
				re.getController().requestCompleted(re);
			}
		}
	}

	/**
	 * A failed request needs no reaction in this view.
	 */
	public void requestFailed(RequestEvent re, Object reason) {}

	/**
	 * Opens or closes the bottom edit area according to the completed command. EDIT_WORK_ORDERS
	 * and the network-cancel command show the edit card in edit or network-cancel mode.
	 * CLOSE_VIEW_WO_EDIT from the edit view's controller hides the card again.
	 */
	public void requestCompleted(RequestEvent re) {
		if (re.getActionCommand().equals("EDIT_WORK_ORDERS")) {
			this.lyOrderActions.show(this.pnOrderActions, DSPWorkOrderView.WORK_ORDER_EDIT_VIEW);
			if (workOrderEditView != null) 
			{
				this.workOrderEditView.setVisible(true);
				this.workOrderEditView.setEditMode();
			}
			this.pnOrderActions.setVisible(true);
			// 0.6 is a proportion of the pane height; for example, 360 px of a 600 px pane. The
			// divider also gets a visible size of 6 so it can be dragged.
			this.setDividerLocation(0.6);
			this.setDividerSize(6);
			this.revalidate();
			this.repaint();
		}
		else if (re.getActionCommand().equals("PEPARE_CANCEL_NETZ_WORK_ORDERS"))
		{
			lyOrderActions.show(pnOrderActions, DSPWorkOrderView.WORK_ORDER_EDIT_VIEW);
			if (workOrderEditView != null) 
			{
				workOrderEditView.setVisible(true);
				workOrderEditView.setStornoNetzMode();
			}
			pnOrderActions.setVisible(true);
			this.setDividerLocation(0.6);
			this.setDividerSize(6);
			this.revalidate();
			this.repaint();

		}
		else if (re.getActionCommand().equals("CLOSE_VIEW_WO_EDIT") &&
				re.getController().getView() instanceof DSPWorkOrderEditView) {
			
			this.pnOrderActions.setVisible(false);
			this.workOrderEditView.setVisible(false);
			this.setDividerSize(0);

			// Focus goes to the table when it has rows, otherwise to the load button.
			if (this.orderTable.masterTable.getRowCount() > 0) {
				this.orderTable.requestFocus();
			} else {
				this.btnLoad.requestFocus();
			}
			this.revalidate();
			this.repaint();
		}
	}

	/**
	 * Receives child components from the controller by constraint. ORDER_TABLE is accepted only
	 * once: it is wrapped in a sum panel, its real model is registered on the controller model and
	 * sends its actions to the controller, and the popup trigger is created. WORK_ORDER_EDIT_VIEW
	 * adds a card, and anything else is added to the split pane at the end index.
	 */
	public void addComp(Component comp, Object constraints) {
		if (constraints != null && constraints.equals(ORDER_TABLE) && orderTable == null) {
			orderTable = new EasyWorksSumTablePanel((EasyWorksDefaultTable) comp);
			pnSelectOrders.add(orderTable, BorderLayout.CENTER);
			pnSelectOrders.revalidate();
			pnSelectOrders.repaint();
			// The cast requires the table's real model to implement PropertyChangeListener;
			// otherwise a ClassCastException is thrown.
			controller.getModel().addPropertyChangeListener(
				(PropertyChangeListener) ((EasyWorksDefaultTable) comp).getRealModel());
			((DSPWorkOrderTableModel) orderTable.masterTable.getRealModel()).addActionListener(getController());
			ptWorkOrders = new PopupTrigger(orderTable, this);
		} else if (constraints != null && constraints.equals(WORK_ORDER_EDIT_VIEW)) {
			pnOrderActions.add(WORK_ORDER_EDIT_VIEW, comp);
			if (comp instanceof DSPWorkOrderEditView)
			{
				workOrderEditView = (DSPWorkOrderEditView)comp;
			}
	
		} else {
			super.addImpl(comp, constraints, -1);
		}
	}

	/**
	 * Width follows the filter header and height the split pane's minimum. pnHeader is null only
	 * while the superclass constructor runs, before field initialisers, and the superclass size is
	 * used then.
	 */
	public Dimension getPreferredSize() {
		if (this.pnHeader == null) {
			return super.getPreferredSize();
		} else {
			return new Dimension(
				this.pnHeader.getPreferredSize().width,
				this.getMinimumSize().height);
		}
	}

	/**
	 * Runs on the event thread through GuiUtilities.invokeLater. It sets the enabled state of the
	 * pane, every registered action, the table and the date widgets, and it hides the popup. The
	 * from-date picker stays disabled while its checkbox is clear; for example, ENABLED true with
	 * the box unchecked leaves it disabled.
	 */
	public void setEnabled(final boolean ENABLED) {
		Runnable UI_JOB = new Runnable() {

			public void run() {
				Action[] VIEW_ACTIONS = actions.getActions();
				DSPWorkOrderView.super.setEnabled(ENABLED);
				pmWorkOrders.setVisible(false);
				cbxDateFrom.setEnabled(ENABLED);
				dpDateFrom.setEnabled(ENABLED && cbxDateFrom.isSelected());
				dpDateTo.setEnabled(ENABLED);
				orderTable.setEnabled(ENABLED);
				for (int i = 0; i < VIEW_ACTIONS.length; i++) {
					VIEW_ACTIONS[i].setEnabled(ENABLED);
				}
			}

		};
		GuiUtilities.invokeLater(UI_JOB);
	}

	/**
	 * Walks from the controller model to DSPWorkOrderModel and then to the state model, accepting
	 * a model at any of those levels. It converts each selected state's Character key to a char;
	 * for example, selected keys 'A' and 'F' give {'A','F'}. Returns an empty array when there is
	 * no controller or the chain does not reach a DSPSelectableStateModel.
	 */
	protected char[] getSelectedWorkOrderStates() {
		Model selectableStateModel = null;
		if (controller != null) {
			selectableStateModel = controller.getModel();
			if (selectableStateModel instanceof DSPModel) {
				selectableStateModel = ((DSPModel) selectableStateModel).getDSPWorkOrderModel();
			}
			if (selectableStateModel instanceof DSPWorkOrderModel) {
				selectableStateModel = ((DSPWorkOrderModel) selectableStateModel).getDSPWorkOrderStateModel();
			}
			if (selectableStateModel instanceof DSPSelectableStateModel) {
				DSPSelectableStateData[] SELECTED_STATE_DATA =
					((DSPSelectableStateModel) selectableStateModel).getSelectedStateData();
				char[] SELECTED_STATES = new char[SELECTED_STATE_DATA.length];
				for (int s = 0; s < SELECTED_STATES.length; s++) {
					// Every key is cast to Character; any other key type throws
					// ClassCastException.
					SELECTED_STATES[s] = ((Character) SELECTED_STATE_DATA[s].getKey()).charValue();
				}
				return SELECTED_STATES;
			}
		}
		return new char[0];
	}

	/**
	 * Derives the planned-order filter from the same selected states. If none of the selected keys
	 * is 'F', including when nothing is selected, the result is the single marker '#'. If 'F' is
	 * among them, or the model chain is not reached, the result is empty. For example, {'A','B'}
	 * gives {'#'} and {'A','F'} gives {}. Any exception is printed and also yields an empty array.
	 */
	protected char[] getSelectedPpsAuftStates() {
		Model selectableStateModel = null;
		try
		{
			if (controller != null) {
				selectableStateModel = controller.getModel();
				if (selectableStateModel instanceof DSPModel) {
					selectableStateModel = ((DSPModel) selectableStateModel).getDSPWorkOrderModel();
				}
				if (selectableStateModel instanceof DSPWorkOrderModel) {
					selectableStateModel = ((DSPWorkOrderModel) selectableStateModel).getDSPWorkOrderStateModel();
				}
				if (selectableStateModel instanceof DSPSelectableStateModel) {
					DSPSelectableStateData[] SELECTED_STATE_DATA =
						((DSPSelectableStateModel) selectableStateModel).getSelectedStateData();
					boolean isEroeffnet = false;
					for (int s = 0; s < SELECTED_STATE_DATA.length; s++) {
						char c = ((Character) SELECTED_STATE_DATA[s].getKey()).charValue();
						if (c == 'F')
						{
							isEroeffnet = true;
							break;
						}
					}
					
					if (!isEroeffnet)
					{
						// Es sind ausschliesslich nicht eroeffnete Auftragsnetze ausgewählt
						char[] SELECTED_STATES = new char[1];
						SELECTED_STATES[0] = '#';
						return SELECTED_STATES;
					}
				}
			}
			return new char[0];
		}
		catch (Exception ex)
		{
			System.out.println("Error in getSelectedPpsAuftStates:" + ex.getMessage());
			ex.printStackTrace(System.out);
			return new char[0];
		}
	}

	/**
	 * Enables the from-date picker only while its checkbox is ticked; processActionLoadOrders
	 * reads the same checkbox.
	 */
	protected void cbxDateFrom_actionPerformed(ActionEvent e) {
		dpDateFrom.setEnabled(cbxDateFrom.isSelected());
		dpDateFrom.revalidate();
		dpDateFrom.repaint();
	}

	/**
	 * Maps the selected view row through the sorter to its record, and returns null when nothing
	 * is selected. Unlike the other handlers, it asks the sorter model rather than the real model.
	 */
	protected Object getSeletedOrderTableRow() {
		int row = orderTable.masterTable.getSelectedRow();
		if (row < 0)
			return null;

		return ((EasyWorksDefaultTableSorter) orderTable.masterTable.getModel()).getRecord(row);
	}
	
	/**
	 * Fires EVT_SHOW_MAT_TRIGGER_DIALOG with the selected record under SELECTED_MATERIAL; without
	 * a selection it does nothing.
	 */
	protected void processActionShowMatTriggerInfo() {
		Object SELECTED_ORDER = getSeletedOrderTableRow();
		if (SELECTED_ORDER == null) {
			return;
		}
		BoundActionEvent INFO_EVENT =
			new BoundActionEvent(this, BoundActionEvent.ACTION_PERFORMED, EVT_SHOW_MAT_TRIGGER_DIALOG);
		INFO_EVENT.putParameter("SELECTED_MATERIAL", SELECTED_ORDER);
		fireActionEvent(INFO_EVENT);
	}
	
	
	/**
	 * Collects all filter values into one LOAD_ORDERS event, with dates in epoch milliseconds.
	 * DATE_FROM is -1 when its checkbox is clear. An unreadable picker date falls back to the
	 * current time, which is written back so the picker shows what was sent. WORK_ORDER_TYPE is
	 * always 0.
	 */
	protected void processActionLoadOrders() {
		BoundActionEvent LOAD_EVENT =
			new BoundActionEvent(this, BoundActionEvent.ACTION_PERFORMED, LOAD_ORDERS);

		char[] SELECTED_EW_ORDER_STATES = getSelectedWorkOrderStates();
		char[] SELECTED_PLANNED_ORDER_STATES = getSelectedPpsAuftStates();
		long dateFrom = -1;
		if (cbxDateFrom.isSelected()) {
			try {
				// Any exception, including one from a null date, falls back to now.
				dateFrom = dpDateFrom.getDate().getTime();
			} catch (Exception e) {
				dateFrom = System.currentTimeMillis();
			}
			dpDateFrom.setDate(new Date(dateFrom));
			dpDateFrom.revalidate();
			dpDateFrom.repaint();
		}
		long dateTo = -1;
		try {
			dateTo = dpDateTo.getDate().getTime();
		} catch (Exception e) {
			dateTo = System.currentTimeMillis();
		}
		dpDateTo.setDate(new Date(dateTo));
		dpDateTo.revalidate();
		dpDateTo.repaint();
		// A null combo selection is replaced by the wildcard entry, so DISPO_GROUP is never null.
		Object dispoGroup = cbDispoGroup.getSelectedItem();
		dispoGroup = (dispoGroup != null) ? dispoGroup : EwMapCacheHandler.WILDCARD_MAP_ENTRY;

		LOAD_EVENT.putParameter("SELECTED_EW_ORDER_STATES", SELECTED_EW_ORDER_STATES);
		LOAD_EVENT.putParameter("SELECTED_PLANNED_ORDER_STATES", SELECTED_PLANNED_ORDER_STATES);
		LOAD_EVENT.putParameter("WORK_ORDER_TYPE", Integer.valueOf(0));
		LOAD_EVENT.putParameter("DATE_FROM", Long.valueOf(dateFrom));
		LOAD_EVENT.putParameter("DATE_TO", Long.valueOf(dateTo));
		// Both pattern texts are passed as typed, possibly empty.
		LOAD_EVENT.putParameter("EXT_ORDER_NO_PATTERN", tfExtOrderNo.getText());
		LOAD_EVENT.putParameter("DISPO_GROUP", dispoGroup);
		LOAD_EVENT.putParameter("PART_NAME_PATTERN", edPartNo.getText());

		fireActionEvent(LOAD_EVENT);
	}

	/**
	 * Collects every selected record in sorted-row order and fires LOAD_MATERIAL with them. An
	 * empty selection fires nothing.
	 */
	protected void processActionLoadMaterial() {
		int rows[] = this.orderTable.masterTable.getSelectedRowsSorted();
		Object[] SELECTED_ORDERS = new Object[rows.length];
		for (int i = 0; i < rows.length; i++ ) {
			SELECTED_ORDERS[i] = ((DSPWorkOrderTableModel) this.orderTable.masterTable.getRealModel()).getRecord(rows[i]);
		}
		if (SELECTED_ORDERS == null || SELECTED_ORDERS.length == 0) {
			return;
		}
		BoundActionEvent LOAD_EVENT =
			new BoundActionEvent(this, BoundActionEvent.ACTION_PERFORMED, LOAD_MATERIAL);
		LOAD_EVENT.putParameter("SELECTED_ORDERS", SELECTED_ORDERS);
		fireActionEvent(LOAD_EVENT);
	}

	/**
	 * Fires SELECT_ORDER_STATES without parameters.
	 */
	protected void processActionSelectOrderStates() {
		BoundActionEvent SELECT_EVENT =
			new BoundActionEvent(this, BoundActionEvent.ACTION_PERFORMED, SELECT_ORDER_STATES);
		fireActionEvent(SELECT_EVENT);
	}

	/**
	 * First step of cancelling. A network-flagged order is routed to
	 * processActionCancelNetzWorkOrders. Any other order fires CANCEL_WORK_ORDER with CONFIRMED
	 * false, the selected record and all rows. The confirmation dialog appears later, in
	 * requestInterrupted, when the request returns as NOT_CONFIRMED; the second event then carries
	 * CONFIRMED true.
	 */
	protected void processActionCancelWorkOrder() {
		Object SELECTED_ORDER = ((DSPWorkOrderTableModel) orderTable.masterTable.getRealModel())
			.getRecord(orderTable.masterTable.getSelectedRowSorted());
		
		
		if (SELECTED_ORDER == null) {
			return;
		}
		
		if (SELECTED_ORDER instanceof VAuftTriggerStruct)
		{
			VAuftTriggerStruct wo = (VAuftTriggerStruct) SELECTED_ORDER;
			if (wo.vAuft.hasAuftragsNetz)
			{
				// Storno eines Auftragsnetzes
				this.processActionCancelNetzWorkOrders();
				return;
			}
		}
		BoundActionEvent CANCEL_EVENT =
			new BoundActionEvent(this, BoundActionEvent.ACTION_PERFORMED, "CANCEL_WORK_ORDER");
		Object[] WORK_ORDERS = ((DSPWorkOrderTableModel) orderTable.masterTable.getRealModel()).getRows();
		CANCEL_EVENT.putParameter("SELECTED_ORDER", SELECTED_ORDER);
		CANCEL_EVENT.putParameter("WORK_ORDERS", WORK_ORDERS);
		CANCEL_EVENT.putParameter("CONFIRMED", Boolean.valueOf(false));
		fireActionEvent(CANCEL_EVENT);
	}

	/**
	 * Fires EDIT_WORK_ORDERS with the selected record and all rows; requestCompleted then opens
	 * the edit card in edit mode.
	 */
	protected void processActionEditWorkOrders() {
		Object SELECTED_WORK_ORDER = ((DSPWorkOrderTableModel) orderTable.masterTable.getRealModel())
			.getRecord(orderTable.masterTable.getSelectedRowSorted());
		if (SELECTED_WORK_ORDER == null) {
			return;
		}
		BoundActionEvent EDIT_EVENT =
			new BoundActionEvent(this, BoundActionEvent.ACTION_PERFORMED, "EDIT_WORK_ORDERS");
		Object[] WORK_ORDERS = ((DSPWorkOrderTableModel) orderTable.masterTable.getRealModel()).getRows();
		EDIT_EVENT.putParameter("SELECTED_WORK_ORDER", SELECTED_WORK_ORDER);
		EDIT_EVENT.putParameter("WORK_ORDERS", WORK_ORDERS);
		fireActionEvent(EDIT_EVENT);
	}
	
	/**
	 * Fires the network-cancel preparation command instead of a direct cancel. requestCompleted
	 * answers it by opening the edit card in network-cancel mode.
	 */
	protected void processActionCancelNetzWorkOrders()
	{
		Object SELECTED_WORK_ORDER = ((DSPWorkOrderTableModel) orderTable.masterTable.getRealModel())
		.getRecord(orderTable.masterTable.getSelectedRowSorted());
		if (SELECTED_WORK_ORDER == null) {
			return;
		}
		BoundActionEvent CANCEL_EVENT =
			new BoundActionEvent(this, BoundActionEvent.ACTION_PERFORMED, "PEPARE_CANCEL_NETZ_WORK_ORDERS");
		Object[] WORK_ORDERS = ((DSPWorkOrderTableModel) orderTable.masterTable.getRealModel()).getRows();
		CANCEL_EVENT.putParameter("SELECTED_WORK_ORDER", SELECTED_WORK_ORDER);
		CANCEL_EVENT.putParameter("WORK_ORDERS", WORK_ORDERS);
		fireActionEvent(CANCEL_EVENT);

	}

	/**
	 * Sends only the selected record, without the row list, and fires nothing when no record is
	 * found.
	 */
	protected void processActionShowSkslAuftDelta() {
		Object SELECTED_ORDER =
			((DSPWorkOrderTableModel) orderTable.masterTable.getRealModel()).getRecord(orderTable.masterTable
				.getSelectedRowSorted());
		if (SELECTED_ORDER == null) {
			return;
		}
		BoundActionEvent SHOW_EVENT =
			new BoundActionEvent(this, BoundActionEvent.ACTION_PERFORMED, SHOW_SKSL_AUFT_DELTA);
		SHOW_EVENT.putParameter("SELECTED_ORDER", SELECTED_ORDER);
		fireActionEvent(SHOW_EVENT);
	}

	/**
	 * Same shape as the delta handler above, under the ZP8 key.
	 */
	protected void processActionShowSkslAuftDeltaZP8() {
		Object SELECTED_ORDER =
			((DSPWorkOrderTableModel) orderTable.masterTable.getRealModel()).getRecord(orderTable.masterTable
				.getSelectedRowSorted());
		if (SELECTED_ORDER == null) {
			return;
		}
		BoundActionEvent SHOW_EVENT =
			new BoundActionEvent(this, BoundActionEvent.ACTION_PERFORMED, SHOW_SKSL_AUFT_DELTA_ZP8);
		SHOW_EVENT.putParameter("SELECTED_ORDER", SELECTED_ORDER);
		fireActionEvent(SHOW_EVENT);
	}
	
	/**
	 * Same shape as the delta handlers, under the merkmal token dialog key.
	 */
	protected void processActionShowMerkmalTokenDialog() {
		Object SELECTED_ORDER =
			((DSPWorkOrderTableModel) orderTable.masterTable.getRealModel()).getRecord(orderTable.masterTable
				.getSelectedRowSorted());
		if (SELECTED_ORDER == null) {
			return;
		}
		BoundActionEvent SHOW_EVENT =
			new BoundActionEvent(this, BoundActionEvent.ACTION_PERFORMED, SHOW_MERKMAL_TOKEN_DIALOG);
		SHOW_EVENT.putParameter("SELECTED_ORDER", SELECTED_ORDER);
		fireActionEvent(SHOW_EVENT);
	}
		
	/**
	 * Unlike the delta handlers, this one also sends all rows as WORK_ORDERS.
	 */
	protected void processActionShowSkslDelta() {
		Object SELECTED_ORDER =
			((DSPWorkOrderTableModel) orderTable.masterTable.getRealModel()).getRecord(orderTable.masterTable
				.getSelectedRowSorted());
		if (SELECTED_ORDER == null) {
			return;
		}
		BoundActionEvent SET_EVENT =
			new BoundActionEvent(this, BoundActionEvent.ACTION_PERFORMED, SHOW_SKSL_AUFT);
		Object[] WORK_ORDERS = ((DSPWorkOrderTableModel) orderTable.masterTable.getRealModel()).getRows();
		SET_EVENT.putParameter("SELECTED_ORDER", SELECTED_ORDER);
		SET_EVENT.putParameter("WORK_ORDERS", WORK_ORDERS);
		fireActionEvent(SET_EVENT);
	}
	
	/**
	 * Fires MRP_UPDATE_ORDER with the selected record and all rows, and does nothing without a
	 * selected record.
	 */
	protected void processActionMRPUpdateOrder()
	{
		Object SELECTED_ORDER = ((DSPWorkOrderTableModel) orderTable.masterTable.getRealModel())
		.getRecord(orderTable.masterTable.getSelectedRowSorted());
		if (SELECTED_ORDER == null) {
			return;
		}
		BoundActionEvent MRP_UPDATE_EVENT =
			new BoundActionEvent(this, BoundActionEvent.ACTION_PERFORMED, MRP_UPDATE_ORDER);
		Object[] WORK_ORDERS = ((DSPWorkOrderTableModel) orderTable.masterTable.getRealModel()).getRows();
		MRP_UPDATE_EVENT.putParameter("SELECTED_ORDER",SELECTED_ORDER);
		MRP_UPDATE_EVENT.putParameter("WORK_ORDERS",WORK_ORDERS);
		fireActionEvent(MRP_UPDATE_EVENT);
	}
	
	/**
	 * Works on exactly one selected row. The sorted and view row indexes must both be
	 * non-negative, and the selection must hold a single record. The handler is then called
	 * directly instead of firing an event. A non-null returned record supplies the new parent
	 * number and external text, written into the table model at both indexes. Any Throwable goes
	 * to the GUI exception handler.
	 */
	private void processActionSetParentWorkorder() {
		try {	
			int rows[] = this.orderTable.masterTable.getSelectedRowsSorted();
			Object[] SELECTED_ORDERS = new Object[rows.length];
			for (int i = 0; i < rows.length; i++ ) {
				SELECTED_ORDERS[i] = ((DSPWorkOrderTableModel) this.orderTable.masterTable.getRealModel()).getRecord(rows[i]);
			}
			
			int rowSorter = orderTable.masterTable.getSelectedRowSorted();
			if (rowSorter < 0) {
				return;
			}
			int rowTable = orderTable.masterTable.getSelectedRow();
			if (rowTable < 0) {
				return;
			}

			if (SELECTED_ORDERS == null || SELECTED_ORDERS.length != 1)
				return;
			// The record is cast to VAuftTriggerStruct; any other type throws and is passed to the
			// exception handler.
			VAuftTriggerStruct va = (VAuftTriggerStruct)SELECTED_ORDERS[0];
			va = ((DSPRequestHandler) DSPRequestHandler.getHandler()).executeSetParentWaNr(va);
			if (va != null) {
				((DSPWorkOrderTableModel) this.orderTable.masterTable.getRealModel())
					.setParentWaDataForRow(rowSorter, rowTable, va.vAuft.PARENT_WA_NR, va.vAuft.parentWaExt);
			}
			
		} catch (Throwable ex) {
			EwExceptionHandlerGUI.instance().consumeAll(ex);
		}
	}
	
	/**
	 * Uses the same selection rules as setting a parent. The remove call is made only when the
	 * order has a positive PARENT_WA_NR. On success the row's parent becomes 0 with an empty text;
	 * for example, a row with parent 42 shows 0 afterwards.
	 */
	private void processActionRemoveParentWorkorder() {
		try {	
			int rows[] = this.orderTable.masterTable.getSelectedRowsSorted();
			Object[] SELECTED_ORDERS = new Object[rows.length];
			for (int i = 0; i < rows.length; i++ ) {
				SELECTED_ORDERS[i] = ((DSPWorkOrderTableModel) this.orderTable.masterTable.getRealModel()).getRecord(rows[i]);
			}

			int rowSorter = orderTable.masterTable.getSelectedRowSorted();
			if (rowSorter < 0) {
				return;
			}
			int rowTable = orderTable.masterTable.getSelectedRow();
			if (rowTable < 0) {
				return;
			}

			if (SELECTED_ORDERS == null || SELECTED_ORDERS.length != 1)
				return;
			
			VAuftTriggerStruct va = (VAuftTriggerStruct)SELECTED_ORDERS[0];
			if (va.vAuft.PARENT_WA_NR > 0) {
				if (((DSPRequestHandler) DSPRequestHandler.getHandler()).executeRemoveParentWaNr(va.vAuft.WA_NR)) {
					((DSPWorkOrderTableModel) this.orderTable.masterTable.getRealModel())
						.setParentWaDataForRow(rowSorter, rowTable, 0L, "");
				}
			}
		} catch (Throwable ex) {
			EwExceptionHandlerGUI.instance().consumeAll(ex);
		}
	}

	/**
	 * Runs on the event thread. A negative from-value, such as -1, leaves the from picker
	 * unchanged, while the to-value is always applied.
	 */
	protected void updateOrderIntervalView(final long[] DSP_ORDER_INTERVAL) {
		Runnable UI_JOB = new Runnable() {
			public void run() {
				if (DSP_ORDER_INTERVAL[0] >= 0) {
					dpDateFrom.setDate(new Date(DSP_ORDER_INTERVAL[0]));
				}
				dpDateTo.setDate(new Date(DSP_ORDER_INTERVAL[1]));
				DSPWorkOrderView.this.revalidate();
				DSPWorkOrderView.this.repaint();
			}
		};
		GuiUtilities.invokeLater(UI_JOB);
	}

	/**
	 * Any new row set closes the edit area on the event thread. Focus then goes to the table if
	 * its real model has rows, otherwise to the load button.
	 */
	protected void updateSelectOrdersView(final Object[] DISPO_ORDERS) {
		Runnable UI_JOB = new Runnable() {
			public void run() {
				pnOrderActions.setVisible(false);
				workOrderEditView.setVisible(false);
				setDividerSize(0);
				if (orderTable.masterTable.getRealModel().getRowCount() > 0) {
					orderTable.requestFocus();
				} else {
					btnLoad.requestFocus();
				}
				DSPWorkOrderView.this.revalidate();
				DSPWorkOrderView.this.repaint();
			}
		};
		GuiUtilities.invokeLater(UI_JOB);
	}

	/**
	 * Stores the picker's from-date in the DSPModel interval and keeps the existing to-value. If
	 * reading the date throws, the picker is reset to now and now is stored.
	 */
	protected void dpDateFrom_stateChanged(ChangeEvent ce) {
		long dateFrom = System.currentTimeMillis();
		try {
			dateFrom = dpDateFrom.getDate().getTime();
		} catch (Exception e) {
			dpDateFrom.setDate(new Date(dateFrom));
			dpDateFrom.revalidate();
			dpDateFrom.repaint();
		}
		if (controller != null) {
			Model MODEL = controller.getModel();
			if (MODEL instanceof DSPModel) {
				long[] ORDER_INTERVAL = ((DSPModel) MODEL).getDSPOrderInterval();
				((DSPModel) MODEL).setDSPOrderInterval(new long[] {dateFrom,ORDER_INTERVAL[1]});
			}
		}
	}

	/**
	 * Mirror of the from-date handler. It keeps the stored from-value and replaces only the
	 * to-value.
	 */
	protected void dpDateTo_stateChanged(ChangeEvent ce) {
		long dateTo = System.currentTimeMillis();
		try {
			dateTo = dpDateTo.getDate().getTime();
		} catch (Exception e) {
			dpDateTo.setDate(new Date(dateTo));
			dpDateTo.revalidate();
			dpDateTo.repaint();
		}
		if (controller != null) {
			Model MODEL = controller.getModel();
			if (MODEL instanceof DSPModel) {
				long[] ORDER_INTERVAL = ((DSPModel) MODEL).getDSPOrderInterval();
				((DSPModel) MODEL).setDSPOrderInterval(new long[] {ORDER_INTERVAL[0],dateTo});
			}
		}
	}

	/**
	 * Calls each registered ActionListener synchronously on the caller's thread, so a listener's
	 * work finishes before the handler that fired returns.
	 */
	protected void fireActionEvent(ActionEvent ae) {
		EventListener[] ACTION_LISTENERS = listenerList.getListeners(ActionListener.class);
		for (int l = 0; l < ACTION_LISTENERS.length; l++) {
			((ActionListener) ACTION_LISTENERS[l]).actionPerformed(ae);
		}
	}

	/**
	 * Builds the popup only for the order table trigger, and only while the view is enabled.
	 * Parent-workorder actions first depend on DSPModel allowing them; then, like most other
	 * actions, they need exactly one selected record. Material loading needs at least one.
	 */
	public void showPopup(PopupTrigger pt, MouseEvent me) {
		boolean setParentWaEnabled = false;
		boolean removeParentWaEnabled = false;
		if (!isEnabled()) {
			return;
		}
		if (DSPModel.getInstance().isAllowSetParentWorkOrders()) {
			mniChangeParentWa.setEnabled(true); 
			setParentWaEnabled = true;
			removeParentWaEnabled = true;
		}
		else {
			mniChangeParentWa.setEnabled(false);
		}
		if (pt == ptWorkOrders) {
    		int rows[] = orderTable.masterTable.getSelectedRowsSorted();
    		Object[] SELECTED_ORDERS = new Object[rows.length];
    		for (int i = 0; i < rows.length; i++ ) {
    			SELECTED_ORDERS[i] = ((DSPWorkOrderTableModel) this.orderTable.masterTable.getRealModel()).getRecord(rows[i]);
    		}
			Action LOAD_MATERIAL_ACTION = actions.getAction(LOAD_MATERIAL);
			Action CANCEL_WORK_ORDER_ACTION = actions.getAction("CANCEL_WORK_ORDER");
			Action EDIT_ORDERS_ACTION = actions.getAction("EDIT_WORK_ORDERS");
			Action ACT_SHOW_SKSL_AUFT = actions.getAction(SHOW_SKSL_AUFT);
			Action MRP_UPDATE_ACTION = actions.getAction(MRP_UPDATE_ORDER);
			Action ACTION_SET_PARENT_WA = actions.getAction(DSPWorkOrderView.SET_PARENT_WA);
			Action ACTION_REMOVE_PARENT_WA = actions.getAction(DSPWorkOrderView.REMOVE_PARENT_WA);
			Action ACTION_SHOW_MERKMAL_TOKEN_DIALOG = actions.getAction(DSPWorkOrderView.SHOW_MERKMAL_TOKEN_DIALOG);
			Action ACTION_SHOW_SKSL_AUFT_DELTA_ZP8 = actions.getAction(DSPWorkOrderView.SHOW_SKSL_AUFT_DELTA_ZP8);
			Action ACTION_SHOW_SKSL_AUFT_DELTA = actions.getAction(DSPWorkOrderView.SHOW_SKSL_AUFT_DELTA);
			boolean loadMaterialEnabled = SELECTED_ORDERS != null && SELECTED_ORDERS.length > 0;
			boolean cancelOrderEnabled =
				SELECTED_ORDERS != null && SELECTED_ORDERS.length == 1;
			boolean editOrdersEnabled =
				SELECTED_ORDERS != null && SELECTED_ORDERS.length == 1;
			boolean setMRPMatSetupModeEnabled =
				SELECTED_ORDERS != null && SELECTED_ORDERS.length == 1;
			boolean setSHOW_SKSL_AUFT =
				SELECTED_ORDERS != null && SELECTED_ORDERS.length == 1;
			boolean mrpUpdateEnabled =
					SELECTED_ORDERS != null && SELECTED_ORDERS.length == 1;
			setParentWaEnabled =
					SELECTED_ORDERS != null && SELECTED_ORDERS.length == 1 && setParentWaEnabled;
			removeParentWaEnabled = 
					SELECTED_ORDERS != null && SELECTED_ORDERS.length == 1 && removeParentWaEnabled;

			// Record checks read only the first selected record. Cancel needs either no positive
			// charge or a charge in CREATED state, and also no parent. Set-parent is blocked when
			// parent and top numbers are both positive. Remove is blocked when there is no parent
			// or the top number is positive. For example, PARENT_WA_NR 5 with TOP_WA_NR 0 allows
			// set and remove, while 5 with 9 allows neither.
			if (SELECTED_ORDERS != null && SELECTED_ORDERS.length > 0 && SELECTED_ORDERS[0] instanceof VAuftTriggerStruct) {
				VAuftStruct WORK_ORDER = ((VAuftTriggerStruct)SELECTED_ORDERS[0]).vAuft;
				cancelOrderEnabled =  cancelOrderEnabled &&
					(WORK_ORDER.CHARGE_NR <= 0 ||
						WORK_ORDER.BEA_STATUS == BdeChargeDO.BEASTATUS.CREATED) &&
					(WORK_ORDER.PARENT_WA_NR == 0);
				
				if (setParentWaEnabled && WORK_ORDER.PARENT_WA_NR > 0 && WORK_ORDER.TOP_WA_NR > 0)
					setParentWaEnabled = false;
				if (removeParentWaEnabled && (WORK_ORDER.PARENT_WA_NR == 0 || WORK_ORDER.TOP_WA_NR > 0))
					removeParentWaEnabled=false;
				
			}
			ACTION_SET_PARENT_WA.setEnabled(setParentWaEnabled);
			ACTION_REMOVE_PARENT_WA.setEnabled(removeParentWaEnabled);
			LOAD_MATERIAL_ACTION.setEnabled(loadMaterialEnabled);
			CANCEL_WORK_ORDER_ACTION.setEnabled(cancelOrderEnabled);
			EDIT_ORDERS_ACTION.setEnabled(editOrdersEnabled);
			MRP_UPDATE_ACTION.setEnabled(mrpUpdateEnabled);
			ACT_SHOW_SKSL_AUFT.setEnabled(setSHOW_SKSL_AUFT);
			// The merkmal token action and both delta actions share the single-selection rule of
			// SHOW_SKSL_AUFT.
			ACTION_SHOW_MERKMAL_TOKEN_DIALOG.setEnabled(setSHOW_SKSL_AUFT);
			ACTION_SHOW_SKSL_AUFT_DELTA_ZP8.setEnabled(setSHOW_SKSL_AUFT);
			ACTION_SHOW_SKSL_AUFT_DELTA.setEnabled(setSHOW_SKSL_AUFT);
			// The menu opens at the mouse position within the component that received the click.
			pmWorkOrders.show(me.getComponent(), me.getX(), me.getY());
		}
	}

	/**
	 * Only changes from the dispo group map trigger a deferred repaint of the combo; events from
	 * other sources are ignored.
	 */
	public void stateChanged(ChangeEvent ce) {
		if (ce.getSource() == cbDispoGroup.getMap()) {
			GuiUtilities.invokeLater(new Runnable() {

					public void run() {
						cbDispoGroup.revalidate();
						cbDispoGroup.repaint();
					}

				});

		}
	}

}
