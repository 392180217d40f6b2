/*
 * Shows and maintains simulation requirements in a Swing panel: a filter bar at the top, a
 * requirement table below it, and an edit subview in the lower half of a split pane that appears
 * on demand. Each user action is an entry in the ActionRegister. It turns the current filters or
 * table selection into a BoundActionEvent with named parameters and passes it synchronously to the
 * registered ActionListeners. The controller answers through requestCompleted, which fills the
 * table, shows or hides the edit subview, or reloads the list after a change. The table only
 * exists after a component has been added with the ORDER_SIMULATION_TABLE constraint, so the
 * reload, popup and selection helpers must not run before that.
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
import com.peldato.gui.date.GuiDatePicker;
import com.peldato.gui.util.FontConstants;
import com.peldato.gui.util.GuiUtilities;
import com.peldato.gui.util.PopupManager;
import com.peldato.gui.util.PopupTrigger;
import com.peldato.mes.core.domain.entity.ErpBedarfErpDO;
import com.peldato.mes.core.domain.mig.BedarfErpStruct;
import com.peldato.mes.core.mapcache.presentation.EwMapCacheHandler;
import com.peldato.mes.gui.basic.mapcache.CachedMapComboBox;
import com.peldato.mes.gui.basic.mapcache.SortedComboBoxModel;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableSorter;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultTable;
import com.peldato.mes.gui.basic.table.view.EasyWorksSumTablePanel;
import com.peldato.mes.mrp.presentation.data.DSPDispoGroupMapDataSource;
import com.peldato.mes.mrp.presentation.data.DSPModel;
import com.peldato.mes.mrp.presentation.data.DSPOrderSimulationTableModel;
import com.peldato.mes.mrp.presentation.data.DSPSelectableStateData;
import com.peldato.mes.mrp.presentation.data.DSPSelectableStateModel;
import com.peldato.mes.mrp.presentation.data.SortedDispoGrp;
import com.peldato.mes.mrp.presentation.resource.DSPResource;
import com.peldato.util.date.Datum;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Color;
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
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JSplitPane;
import javax.swing.JTextField;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Acts as the result view for controller requests, as the PopupManager for the table's
 * PopupTrigger, and as a ChangeListener on the dispo group map behind cbo_disponent.
 */
public class DSPOrderSimulationView extends JPanel implements RequestResultView, PopupManager, ChangeListener {

    /**
     * Constraint key for add(). addImpl intercepts it and wraps the first such component in a sum
     * table panel instead of adding it to this panel's BorderLayout.
     */
    public static final String ORDER_SIMULATION_TABLE = "ORDER_SIMULATION_TABLE";

    /**
     * Constraint key for add() and also the card name under which addImpl places the edit
     * component in pnl_simulationSubView.
     */
    public static final String EDIT_SIMULATION_VIEW = "EDIT_SIMULATION_VIEW";

    /**
     * Each EVT_ string serves as the key of an Action in the register and as the action command of
     * the event fired for it, so listeners can branch on the command.
     */
    public static final String EVT_GET_SIMULATION_BEDARF = "DSPOrderSimulationView~EVT_GET_SIMULATION_BEDARF";

    /**
     * The create action's handler fires the plain command "CREATE_SIMULATION_ORDERS" rather than
     * this constant; the constant is used only to look up the Action.
     */
    public static final String EVT_CREATE_SIMULATION_BEDARF = "DSPOrderSimulationView~EVT_CREATE_SIMULATION_BEDARF";

    public static final String EVT_EDIT_SIMULATION_BEDARF = "DSPOrderSimulationView~EVT_EDIT_SIMULATION_BEDARF";

    public static final String EVT_DELETE_SIMULATION_BEDARF = "DSPOrderSimulationView~EVT_DELETE_SIMULATION_BEDARF";

    public static final String EVT_START_SIMULATION_FOR_ORDER = "DSPOrderSimulationView~EVT_START_SIMULATION_FOR_ORDER";

    public static final String EVT_DO_START_AUTO_CHILD_SIMULATION = "DSPOrderSimulationView~EVT_DO_START_AUTO_CHILD_SIMULATION";

    public static final String EVT_LOAD_MATERIAL = "DSPOrderSimulationView~EVT_LOAD_MATERIAL";

    public static final String EVT_SHOW_MAT_TRIGGER_INFO = "DSPOrderSimulationView~EVT_SHOW_MAT_TRIGGER_INFO";

    /**
     * Supplies the model to which addImpl attaches the table model as a listener, and is used to
     * find the selected plan order states for each load.
     */
    private Controller controller;

    /**
     * Built lazily by getActions, which the constructor calls before jbInit so that every
     * component can be bound to its Action.
     */
    private ActionRegister actions;

    private RequestEvent request;

    EasyWorksDefaultTableModel orderRelationTableModel;

	/**
	 * Card panel in the bottom half of spl_Main. It stays hidden, with a zero divider, until an
	 * edit request completes.
	 */
	private JPanel pnl_simulationSubView = new JPanel();

	private JPanel pnl_oben = new JPanel();

	private JPanel pnl_unten = new JPanel();

	private JPanel pnl_Main = new JPanel();

	/**
	 * Its divider size is toggled between 0 and 6 so the split looks like a single panel whenever
	 * the subview is hidden.
	 */
	private JSplitPane spl_Main = new JSplitPane();

	/**
	 * Created in addImpl around the table and null until then. It shows the "please wait" status
	 * during reloads, and requestCompleted clears that status.
	 */
	private EasyWorksSumTablePanel scp_simulationTable;

	private CardLayout lay_simulationSubView = new CardLayout();

	/**
	 * Assigned once by addImpl; later components with the same constraint are not wrapped again.
	 */
	private EasyWorksDefaultTable tbl_simulationTable;

	private JTextField txt_auftragNr = new JTextField();

	private JTextField txt_artikelNr = new JTextField();

	private GuiDatePicker dtp_von = new GuiDatePicker();

	private GuiDatePicker dtp_bis = new GuiDatePicker();

	/**
	 * When unchecked, the load sends -1 as DATE_FROM instead of the date in dtp_von.
	 */
	private JCheckBox chk_von = new JCheckBox();

	/**
	 * Sorted through SortedDispoGrp. stateChanged repaints it when its backing map changes.
	 */
	protected CachedMapComboBox cbo_disponent =
			new CachedMapComboBox(new SortedComboBoxModel(new SortedDispoGrp()));

	private JButton btn_laden = new JButton();

	private JLabel lbl_von = new JLabel();

	private JLabel lbl_bis = new JLabel();

	private JLabel lbl_auftragNr = new JLabel();

	private JLabel lbl_artikelNr = new JLabel();

	private JLabel lbl_disponent = new JLabel();

	private SmartPopUpMenu pmDSPOrderSimulation = new SmartPopUpMenu();

	private JMenuItem mnicreateSimulationBedarf = new JMenuItem();

	private JMenuItem mniEditSimulationBedarf = new JMenuItem();

	private JMenuItem mniDeleteSimulationBedarf = new JMenuItem();

	private JMenuItem mniLoadMaterial = new JMenuItem();
	
	private JMenuItem mniMRPStartSimulationForOrder = new JMenuItem();
	
	private JMenuItem mniMRPStartAutoSimulationChildCeationForOrder = new JMenuItem();

	private JMenuItem mniShowMatTriggerSimulationInfo = new JMenuItem();

	/**
	 * Created in addImpl. showPopup compares trigger identity with it and ignores popups from any
	 * other trigger.
	 */
	private PopupTrigger ptDSPOrderSimulation = null;

	/**
	 * The order matters: jbInit reads actions.getAction, so getActions must fill the register
	 * first or every binding would dereference null.
	 */
	public DSPOrderSimulationView(Controller controller) {
		this.controller = controller;
		getActions();
		jbInit();
	}

	private void jbInit() {
		// Action-Zuordnungen
		btn_laden.setAction(actions.getAction(EVT_GET_SIMULATION_BEDARF));
		// Menu items share the Action objects, so the enable flags set in showPopup show up
		// directly in these items.
		mnicreateSimulationBedarf.setAction(actions.getAction(EVT_CREATE_SIMULATION_BEDARF));
		mniEditSimulationBedarf.setAction(actions.getAction(EVT_EDIT_SIMULATION_BEDARF));
		mniDeleteSimulationBedarf.setAction(actions.getAction(EVT_DELETE_SIMULATION_BEDARF));
		mniLoadMaterial.setAction(actions.getAction(EVT_LOAD_MATERIAL));
		mniShowMatTriggerSimulationInfo.setAction(actions.getAction(EVT_SHOW_MAT_TRIGGER_INFO));
		mniMRPStartSimulationForOrder.setAction(actions.getAction(EVT_START_SIMULATION_FOR_ORDER));
		mniMRPStartAutoSimulationChildCeationForOrder.setAction(actions.getAction(EVT_DO_START_AUTO_CHILD_SIMULATION));

		// Popup groups: material loading, then create, edit and delete, then trigger info, then
		// simulation start.
		pmDSPOrderSimulation.add(mniLoadMaterial);
		pmDSPOrderSimulation.addSeparator();
		pmDSPOrderSimulation.add(mnicreateSimulationBedarf);
		pmDSPOrderSimulation.add(mniEditSimulationBedarf);
		pmDSPOrderSimulation.add(mniDeleteSimulationBedarf);
		pmDSPOrderSimulation.addSeparator();
		pmDSPOrderSimulation.add(mniShowMatTriggerSimulationInfo);
		pmDSPOrderSimulation.addSeparator();
		pmDSPOrderSimulation.add(mniMRPStartSimulationForOrder);

		this.setLayout(new BorderLayout());

		pnl_oben.setLayout(new GridBagLayout());
		pnl_oben.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createMatteBorder(0, 0, 0, 0, Color.black), BorderFactory.createEtchedBorder()));
		pnl_unten.setLayout(new GridBagLayout());
		pnl_Main.setLayout(new GridBagLayout());
		// A preferred height of 350 is given only to the top area; the split pane sizes the
		// subview from the rest of the space.
		pnl_Main.setPreferredSize(new Dimension(0, 350));
		pnl_simulationSubView.setLayout(lay_simulationSubView);

		spl_Main.setOrientation(JSplitPane.VERTICAL_SPLIT);
		spl_Main.setDividerLocation(0.6);
		// A zero divider size hides the divider while the subview is invisible; requestCompleted
		// sets it to 6 when the edit view opens.
		spl_Main.setDividerSize(0);
		spl_Main.setTopComponent(pnl_Main);
		spl_Main.setBottomComponent(pnl_simulationSubView);

		// The filter bar stretches only horizontally, while pnl_unten spans three columns with
		// full weight so the table takes all remaining space.
		pnl_Main.add(pnl_oben, new GridBagConstraints(2, 1, 1, 1, 1.0, 0.0
								, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
			pnl_Main.add(pnl_unten, new GridBagConstraints(1, 2, 3, 1, 1.0, 1.0
								, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
		add(spl_Main);

		// ----------------Sizes---------------------------------------------------------
		txt_auftragNr.setMinimumSize(new Dimension(120, 21));
		// Minimum and preferred sizes are both fixed so that GridBagLayout does not collapse the
		// fields when the panel is narrow.
		txt_auftragNr.setPreferredSize(new Dimension(120, 21));
		txt_artikelNr.setMinimumSize(new Dimension(120, 21));
		txt_artikelNr.setPreferredSize(new Dimension(120, 21));
		dtp_von.setMinimumSize(new Dimension(120, 21));
		dtp_von.setPreferredSize(new Dimension(120, 21));
		dtp_bis.setMinimumSize(new Dimension(120, 21));
		dtp_bis.setPreferredSize(new Dimension(120, 21));
		cbo_disponent.setMinimumSize(new Dimension(120, 21));
		cbo_disponent.setPreferredSize(new Dimension(120, 21));
		btn_laden.setMinimumSize(new Dimension(170, 21));
		btn_laden.setPreferredSize(new Dimension(170, 21));

		// ------------------------Texts---------------------------------------------------------------------
		btn_laden.setText(DSPResource.DSPOrderSimulationView_TXT_BTN_LADEN);
		btn_laden.setMargin(new Insets(1, 5, 1, 5));
		lbl_von.setText(DSPResource.DSPOrderSimulationView_TXT_LBL_VON);
		lbl_von.setFont(new Font(FontConstants.EW_FONT_PROP, Font.PLAIN, 10));
		lbl_bis.setText(DSPResource.DSPOrderSimulationView_TXT_LBL_BIS);
		lbl_bis.setFont(new Font(FontConstants.EW_FONT_PROP, Font.PLAIN, 10));
		lbl_auftragNr.setText(DSPResource.DSPOrderSimulationView_TXT_LBL_AUFTRAG_NR);
		lbl_auftragNr.setFont(new Font(FontConstants.EW_FONT_PROP, Font.PLAIN, 10));
		lbl_artikelNr.setText(DSPResource.DSPOrderSimulationView_TXT_LBL_ARTIKEL_NR);
		lbl_artikelNr.setFont(new Font(FontConstants.EW_FONT_PROP, Font.PLAIN, 10));
		lbl_disponent.setText(DSPResource.DSPOrderSimulationView_TXT_LBL_DISPONENT);
		lbl_disponent.setFont(new Font(FontConstants.EW_FONT_PROP, Font.PLAIN, 10));

		// ----------------Default-Werte-----------------------------------------------------------------------
		dtp_von.setDate(new Date(System.currentTimeMillis() - 86400000L));
		dtp_bis.setDate(Datum.getLastDateTime());
        cbo_disponent.setMap(EwMapCacheHandler.getMapCache().getMap(DSPDispoGroupMapDataSource.class));
        // The wildcard entry is added and preselected, so an untouched combo sends the wildcard as
        // DISPO_GROUP. Listening to the map keeps the list repainted when the cache changes.
        cbo_disponent.addItem(EwMapCacheHandler.WILDCARD_MAP_ENTRY);
        cbo_disponent.setSelectedItem(EwMapCacheHandler.WILDCARD_MAP_ENTRY);
        cbo_disponent.getMap().addChangeListener(this);
		// -------------------Add-------------------------------------------------------------------------------
		pnl_oben.add(lbl_von,           new GridBagConstraints(1, 1, 2, 1, 0.0, 0.0
							, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(2, 5, 0, 5), 0, 0));
        pnl_oben.add(lbl_bis,           new GridBagConstraints(3, 1, 1, 1, 0.0, 0.0
							, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(2, 5, 0, 5), 0, 0));
        pnl_oben.add(chk_von,           new GridBagConstraints(1, 2, 1, 1, 0.0, 0.0
							, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 5, 5, 0), 0, 0));
        pnl_oben.add(dtp_von,           new GridBagConstraints(2, 2, 1, 1, 0.0, 0.0
							, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 5), 0, 0));
		pnl_oben.add(dtp_bis,           new GridBagConstraints(3, 2, 1, 1, 0.0, 0.0
							, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 5, 5, 5), 0, 0));
		pnl_oben.add(lbl_auftragNr,     new GridBagConstraints(2, 3, 1, 1, 0.0, 0.0
							, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(2, 0, 0, 5), 0, 0));
		pnl_oben.add(lbl_artikelNr,     new GridBagConstraints(3, 3, 1, 1, 0.0, 0.0
							, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(2, 5, 0, 5), 0, 0));
		pnl_oben.add(lbl_disponent,     new GridBagConstraints(4, 3, 1, 1, 0.0, 0.0
							, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(2, 5, 0, 5), 0, 0));
		pnl_oben.add(txt_auftragNr,     new GridBagConstraints(2, 4, 1, 1, 0.0, 0.0
							, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(3, 0, 10, 5), 0, 0));
		pnl_oben.add(txt_artikelNr,     new GridBagConstraints(3, 4, 1, 1, 0.0, 0.0
							, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(3, 5, 10, 5), 0, 0));
		pnl_oben.add(cbo_disponent,     new GridBagConstraints(4, 4, 1, 1, 0.0, 0.0
							, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(3, 5, 10, 5), 0, 0));
		// An empty label with horizontal weight 1 in column 5 takes the spare width and pushes the
		// load button to the right edge.
		pnl_oben.add(new JLabel(),      new GridBagConstraints(5, 1, 1, 1, 1.0, 0.0
							, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
		// The button sits in column 6 and spans rows 0 to 5, so it is centred vertically beside
		// all filter rows.
		pnl_oben.add(btn_laden,         new GridBagConstraints(6, 0, 1, 6, 0.0, 0.0
		                    , GridBagConstraints.EAST, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 10, 5), 0, 0));
	}

	public Controller getController() {
		return controller;
	}

	/**
	 * Hides any open popup and toggles only the filter controls and load button. It does not call
	 * super.setEnabled, so the panel's own isEnabled value, which showPopup checks, is left
	 * unchanged.
	 */
	public void setEnabled(boolean enabled) {
		// Popupmenu ausblenden
		pmDSPOrderSimulation.setVisible(false);
		txt_auftragNr.setEnabled(enabled);
        txt_artikelNr.setEnabled(enabled);
        dtp_von.setEnabled(enabled);
        dtp_bis.setEnabled(enabled);
        chk_von.setEnabled(enabled);
        cbo_disponent.setEnabled(enabled);
        btn_laden.setEnabled(enabled);
	}

	/**
	 * Registers this view on the model, but propertyChange is empty; model changes reach the table
	 * through the table model's own listener, which is added in addImpl.
	 */
	public void connect(Model model) {
        model.addPropertyChangeListener(this);
	}


	public void disconnect(Model model) {
        model.removePropertyChangeListener(this);
	}

	public void propertyChange(PropertyChangeEvent evt) {

	}


	/**
	 * Fills the register on the first call and returns the same instance afterwards. Each Action
	 * takes its label from DSPResource and only delegates to a processAction method, so the logic
	 * lives in those methods.
	 */
	public ActionRegister getActions() {
		if (actions == null) {
			actions = new DefaultActionRegister();
			((DefaultActionRegister) actions).put(EVT_GET_SIMULATION_BEDARF, new AbstractAction(DSPResource.DSPOrderSimulationView_TXT_BTN_LADEN) {
                public void actionPerformed(ActionEvent ae) {
					processActionLoadSimulationBedarfe();
				}
			}
			);
			((DefaultActionRegister) actions).put(EVT_CREATE_SIMULATION_BEDARF, new AbstractAction(DSPResource.DSPOrderSimulationView_CREATE_SIMULATION_BEDARF) {
                public void actionPerformed(ActionEvent ae) {
					processActioncreateSimulationBedarf();
				}
			}
			);
			((DefaultActionRegister) actions).put(EVT_EDIT_SIMULATION_BEDARF, new AbstractAction(DSPResource.DSPOrderView_TXT_RADIO_ACTION_EDIT_ERP_REQUIREMENT) {
                public void actionPerformed(ActionEvent ae) {
					processActionEditSimulationOrder();
				}
			}
			);
			((DefaultActionRegister) actions).put(EVT_DELETE_SIMULATION_BEDARF, new AbstractAction(DSPResource.DSPOrderSimulationView_DELETE_SIMULATION_BEDARF) {
                public void actionPerformed(ActionEvent ae) {
					processActionDeleteSimulationOrder();
				}
			}
			);
			((DefaultActionRegister) actions).put(EVT_LOAD_MATERIAL, new AbstractAction(DSPResource.DSPOrderView_TXT_ACTION_LOAD_MATERIAL) {
                public void actionPerformed(ActionEvent ae) {
					processActionLoadMaterial();
				}
			}
			);
			((DefaultActionRegister) actions).put(EVT_SHOW_MAT_TRIGGER_INFO, new AbstractAction(DSPResource.DSPOrderSimulationView_TXT_ACTION_VIEW_TRIGGER) {
                public void actionPerformed(ActionEvent ae) {
					processActionShowMatTriggerInfo();
				}
			}
			);
			((DefaultActionRegister) actions).put(EVT_START_SIMULATION_FOR_ORDER, new AbstractAction(DSPResource.DSPOrderSimulationView_TXT_ACTION_START_SIMULATION) {
                public void actionPerformed(ActionEvent ae) {
					processActionStartSimulationForOrder();
				}
			}
			);
			((DefaultActionRegister) actions).put(EVT_DO_START_AUTO_CHILD_SIMULATION, new AbstractAction(DSPResource.DSPOrderSimulationView_TXT_ACTION_DO_START_AUTO_SIMULATION) {
                public void actionPerformed(ActionEvent ae) {
					processActionDoStartChildSimulationForOrder();
				}
			}
			);
		}
		return actions;
	}

	/**
	 * Listeners are kept in JComponent's inherited listenerList, which fireActionEvent reads.
	 */
	public void addActionListener(ActionListener al) {
		listenerList.add(ActionListener.class, al);
	}

	public void removeActionListener(ActionListener al) {
		listenerList.remove(ActionListener.class, al);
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
	 * Clears the table status first, then branches on the request's action command. Each branch
	 * rearranges the split pane or reloads the table; commands that match no branch only clear the
	 * status.
	 */
	public void requestCompleted(RequestEvent re) {
		scp_simulationTable.clearStatus();

		// Closing the editor hides the subview and zeroes the divider only if it is visible, so a
		// repeated close does no layout work.
		if (re.getActionCommand().equals("CLOSE_VIEW_ORDER_SIMULATION_EDIT")) {
			if (pnl_simulationSubView.isVisible()) {
		        pnl_simulationSubView.setVisible(false);
				spl_Main.setDividerSize(0);
				revalidate();
				repaint();
			}
			scp_simulationTable.clearStatus();
		} else if (re.getActionCommand().equals("GET_SIMLATION_ORDERS") && re.getController().getView() instanceof DSPOrderSimulationView) {
			// Auftragsdaten - Liste
			BedarfErpStruct[] result =
					(BedarfErpStruct[])re.getResult().getParameter("GET_SIMLATION_ORDERS");
			if (result != null) {
				((DSPOrderSimulationTableModel)
					((EasyWorksDefaultTableSorter)tbl_simulationTable.getModel()).getModel()).setData(result);
			}
		}  else if (re.getActionCommand().equals("EDIT_SIMULATION_ORDERS") && re.getController().getView() instanceof DSPOrderSimulationView) {
			// Opens the subview with the divider at pixel 300 and a visible divider size of 6,
			// then revalidates so the split pane lays out again.
			lay_simulationSubView.show(pnl_simulationSubView, DSPOrderSimulationView.EVT_EDIT_SIMULATION_BEDARF);
			pnl_simulationSubView.setVisible(true);
			spl_Main.setDividerLocation(300);
			spl_Main.setDividerSize(6);
			revalidate();
			repaint();
		} else if (re.getActionCommand().equals("CREATE_SIMULATION_ORDERS")) {
            pnl_simulationSubView.setVisible(false);
			spl_Main.setDividerSize(0);
			revalidate();
			repaint();
            scp_simulationTable.setStatusInfo(DSPResource.DSP_MSG_PLEASE_WAIT_LOAD_DATA);
			re.setFlag(1);
			processActionLoadSimulationBedarfe();
		} else if (re.getActionCommand().equals("UPDATE_SIMULATION_ORDERS")) {
            pnl_simulationSubView.setVisible(false);
			spl_Main.setDividerSize(0);
			revalidate();
			repaint();
            scp_simulationTable.setStatusInfo(DSPResource.DSP_MSG_PLEASE_WAIT_LOAD_DATA);
			re.setFlag(1);
			processActionLoadSimulationBedarfe();
		} else if (re.getActionCommand().equals("DELETE_SIMULATION_ORDERS")) {
            pnl_simulationSubView.setVisible(false);
			spl_Main.setDividerSize(0);
			revalidate();
			repaint();
            scp_simulationTable.setStatusInfo(DSPResource.DSP_MSG_PLEASE_WAIT_LOAD_DATA);
			re.setFlag(1);
			processActionLoadSimulationBedarfe();
		} else if (re.getActionCommand().equals("DELETE_SIMULATION_ORDERS")) {
            pnl_simulationSubView.setVisible(false);
			spl_Main.setDividerSize(0);
			revalidate();
			repaint();
            scp_simulationTable.setStatusInfo(DSPResource.DSP_MSG_PLEASE_WAIT_LOAD_DATA);
			re.setFlag(1);
			processActionLoadSimulationBedarfe();
		} else if (re.getActionCommand().equals("START_SIMULATION_FOR_ORDERS")) {
            pnl_simulationSubView.setVisible(false);
			spl_Main.setDividerSize(0);
			revalidate();
			repaint();
            scp_simulationTable.setStatusInfo(DSPResource.DSP_MSG_PLEASE_WAIT_LOAD_DATA);
			re.setFlag(1);
			processActionLoadSimulationBedarfe();
		}
	}

	/**
	 * Intercepts two constraint keys. For the table it casts comp to EasyWorksDefaultTable and
	 * expects its real model to be both a PropertyChangeListener and a
	 * DSPOrderSimulationTableModel; any other type throws ClassCastException. Returning early
	 * keeps the table out of this panel's own BorderLayout.
	 */
	protected void addImpl(Component comp, Object constraints, int index) {
		if (constraints != null && constraints.equals(ORDER_SIMULATION_TABLE) &&
		    tbl_simulationTable == null) {
			tbl_simulationTable = (EasyWorksDefaultTable) comp;
			scp_simulationTable =  new EasyWorksSumTablePanel(tbl_simulationTable);
			pnl_unten.add(scp_simulationTable, new GridBagConstraints(1, 1, 1, 1, 1.0, 1.0,
									  GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));

			// The trigger is attached to the wrapping panel, not to the bare table, so right
			// clicks anywhere in that panel reach showPopup.
			ptDSPOrderSimulation = new PopupTrigger(scp_simulationTable, this);

			// Model changes flow straight into the table model, and actions fired by the table
			// model go to the controller, so this view is not involved in either path.
			controller.getModel().addPropertyChangeListener((PropertyChangeListener) tbl_simulationTable.getRealModel());
			((DSPOrderSimulationTableModel)tbl_simulationTable.getRealModel()).addActionListener(getController());
			return;
	 	} else if (constraints != null && constraints.equals(EDIT_SIMULATION_VIEW)) {
	 		pnl_simulationSubView.add(EDIT_SIMULATION_VIEW, comp);
			lay_simulationSubView.show(pnl_simulationSubView, EDIT_SIMULATION_VIEW);
	 		pnl_simulationSubView.setVisible(false);
			spl_Main.setDividerSize(0);
			revalidate();
			repaint();
	 		return;
	 	}
		super.addImpl(comp, constraints, index);
	}

	/**
	 * Collects the filters into one event. The states come from the controller's model; a null
	 * combo selection becomes the wildcard. DATE_FROM stays -1 unless chk_von is ticked. A picker
	 * that throws while reading, for example on an empty date, falls back to the current time. The
	 * value actually used is written back so the user sees it. Example: with chk_von unticked and
	 * dtp_bis empty, DATE_FROM is -1 and DATE_TO is now.
	 */
	public void processActionLoadSimulationBedarfe() {

        BoundActionEvent LOAD_EVENT = new BoundActionEvent(this, ActionEvent.ACTION_PERFORMED, EVT_GET_SIMULATION_BEDARF);
        ErpBedarfErpDO.STATUSEW[] SELECTED_EW_ORDER_STATES = getSelectedEWPlanOrderStates();
        Object dispoGroup = cbo_disponent.getSelectedItem();
        dispoGroup = dispoGroup != null ? dispoGroup : EwMapCacheHandler.WILDCARD_MAP_ENTRY;
        long dateFrom = -1L;
        if (chk_von.isSelected()) {
            try {
                dateFrom = dtp_von.getDate().getTime();
            }
            catch (Exception e) {
                // Error - no date in DatePicker
                dateFrom =  System.currentTimeMillis();
            }
            dtp_von.setDate(new Date(dateFrom));
            dtp_von.revalidate();
            dtp_von.repaint();
        }
        long dateTo = -1L;
        try {
            dateTo = dtp_bis.getDate().getTime();
        }
        catch (Exception e) {
            // Error - no date in DatePicker
            dateTo =  System.currentTimeMillis();
        }
        dtp_bis.setDate(new Date(dateTo));
        dtp_bis.revalidate();
        dtp_bis.repaint();

        LOAD_EVENT.putParameter("SELECTED_EW_ORDER_STATES", SELECTED_EW_ORDER_STATES);
        LOAD_EVENT.putParameter("DATE_FROM", dateFrom);
        LOAD_EVENT.putParameter("DATE_TO", dateTo);
        // The text patterns are passed as typed, including the empty string when a field is blank.
        LOAD_EVENT.putParameter("EXT_ORDER_NO_PATTERN", txt_auftragNr.getText());
        LOAD_EVENT.putParameter("DISPO_GROUP", dispoGroup);
        LOAD_EVENT.putParameter("PART_NAME_PATTERN", txt_artikelNr.getText());

		fireActionEvent(LOAD_EVENT);
	}

	/**
	 * Needs a selected row and does nothing without one. Besides the selected record, it sends
	 * every record of the model beneath the sorter, so DSP_ORDERS follows model order, not the
	 * sorted view order.
	 */
	protected void processActionStartSimulationForOrder() {
    	Object SELECTED_ORDER = getSeletedTableRow();
    	if (SELECTED_ORDER == null) return;
    	BoundActionEvent MRP_UPDATE_EVENT = new BoundActionEvent(this, ActionEvent.ACTION_PERFORMED, DSPOrderSimulationView.EVT_START_SIMULATION_FOR_ORDER);

    	Object[] dspOrders = new Object[0];
    	dspOrders = ((DSPOrderSimulationTableModel)
    			((EasyWorksDefaultTableSorter)tbl_simulationTable.getModel()).getModel()).getData();

    	MRP_UPDATE_EVENT.putParameter("SELECTED_ORDER", SELECTED_ORDER);
    	MRP_UPDATE_EVENT.putParameter("DSP_ORDERS", dspOrders);
        fireActionEvent(MRP_UPDATE_EVENT);
    }
    
   	/**
   	 * Same payload as the simulation start, but with the auto child simulation command, so the
   	 * listener decides what differs.
   	 */
   	protected void processActionDoStartChildSimulationForOrder() {
    	Object SELECTED_ORDER = getSeletedTableRow();
    	if (SELECTED_ORDER == null) return;
    	BoundActionEvent MRP_UPDATE_EVENT = new BoundActionEvent(this, ActionEvent.ACTION_PERFORMED, DSPOrderSimulationView.EVT_DO_START_AUTO_CHILD_SIMULATION);

    	Object[] dspOrders = new Object[0];
    	dspOrders = ((DSPOrderSimulationTableModel)
    			((EasyWorksDefaultTableSorter)tbl_simulationTable.getModel()).getModel()).getData();

    	MRP_UPDATE_EVENT.putParameter("SELECTED_ORDER", SELECTED_ORDER);
    	MRP_UPDATE_EVENT.putParameter("DSP_ORDERS", dspOrders);
        fireActionEvent(MRP_UPDATE_EVENT);
    }

    /**
     * Sends the single selected record under the key SELECTED_MATERIAL; with no selection nothing
     * is fired.
     */
    protected void processActionShowMatTriggerInfo() {
    	Object SELECTED_ORDER = getSeletedTableRow();
    	if (SELECTED_ORDER == null) return;
    	BoundActionEvent INFO_EVENT = new BoundActionEvent(this, ActionEvent.ACTION_PERFORMED, EVT_SHOW_MAT_TRIGGER_INFO);

    	INFO_EVENT.putParameter("SELECTED_MATERIAL", SELECTED_ORDER);
        fireActionEvent(INFO_EVENT);
    }

    /**
     * Sends every selected record and returns when the selection is empty.
     */
    protected void processActionLoadMaterial() {
    	Object[] SELECTED_ORDERS = getSeletedTableRows();
    	if (SELECTED_ORDERS == null || SELECTED_ORDERS.length == 0) return;
    	BoundActionEvent LOAD_EVENT = new BoundActionEvent(this, ActionEvent.ACTION_PERFORMED, EVT_LOAD_MATERIAL);

    	LOAD_EVENT.putParameter("SELECTED_ORDERS", SELECTED_ORDERS);
        fireActionEvent(LOAD_EVENT);
    }

	/**
	 * Fires whether or not a row is selected. SELECTED_ORDER is only added when one is, so the
	 * listener must handle its absence.
	 */
	protected void processActioncreateSimulationBedarf() {
        Object SELECTED_ORDER = getSeletedTableRow();
    	BoundActionEvent SHOW_EVENT = new BoundActionEvent(this, ActionEvent.ACTION_PERFORMED, "CREATE_SIMULATION_ORDERS");

        if (SELECTED_ORDER != null)
        SHOW_EVENT.putParameter("SELECTED_ORDER", SELECTED_ORDER);

        fireActionEvent(SHOW_EVENT);
    }

    /**
     * Sends the array of selected records. With no selection the array is empty and the event
     * still fires.
     */
    protected void processActionEditSimulationOrder() {
    	Object[] SELECTED_ORDER = getSeletedTableRows();
    	if (SELECTED_ORDER == null) return;
        BoundActionEvent EDIT_EVENT = new BoundActionEvent(this, ActionEvent.ACTION_PERFORMED, EVT_EDIT_SIMULATION_BEDARF);
    	EDIT_EVENT.putParameter("SELECTED_ORDER", SELECTED_ORDER);
        fireActionEvent(EDIT_EVENT);
    }

    /**
     * Asks for confirmation with a warning dialog that reuses DSPOrderView texts. Only YES
     * continues; NO or closing the dialog returns without firing.
     */
    protected void processActionDeleteSimulationOrder() {

    	Object[] SELECTED_ORDER = getSeletedTableRows();
    	if (SELECTED_ORDER == null) return;

       int YES_NO = JOptionPane.showConfirmDialog(DSPOrderSimulationView.this,
                                                  DSPResource.DSPOrderView_ASK_TXT_CANCEL_WORK_ORDER,
                                                  DSPResource.DSPOrderView_ASK_TITEL_CANCEL_WORK_ORDER,
                       JOptionPane.YES_NO_OPTION,
                       JOptionPane.WARNING_MESSAGE);

       if (YES_NO != JOptionPane.YES_OPTION) return;


        BoundActionEvent DELETE_EVENT = new BoundActionEvent(this, ActionEvent.ACTION_PERFORMED, EVT_DELETE_SIMULATION_BEDARF);
        DELETE_EVENT.putParameter("SELECTED_ORDER", SELECTED_ORDER);
        fireActionEvent(DELETE_EVENT);
    }

	/**
	 * Recomputes the enable flag of each shared Action from the selection before showing the menu.
	 * Create is always allowed, edit, delete and load need at least one row, and trigger info and
	 * simulation need exactly one. One selected row of kind "S" disables everything. Example: one
	 * "I" row enables all; one "X" row enables all but the two simulation actions; two rows leave
	 * trigger info and simulation disabled.
	 */
	public void showPopup(PopupTrigger pt, MouseEvent me) {
		if (!this.isEnabled()) return;
		if (pt != ptDSPOrderSimulation) return;

        Object[] SELECTED_ORDERS = getSeletedTableRows();
        
        Action CREATE_SIMULATION_BEDARF = actions.getAction(EVT_CREATE_SIMULATION_BEDARF);
        Action EDIT_SIMULATION_BEDARF = actions.getAction(EVT_EDIT_SIMULATION_BEDARF);
        Action DELETE_SIMULATION_BEDARF = actions.getAction(EVT_DELETE_SIMULATION_BEDARF);
        Action LOAD_MATERIAL_ACTION = actions.getAction(EVT_LOAD_MATERIAL);
        Action SHOW_TRIGGERS_ACTION = actions.getAction(EVT_SHOW_MAT_TRIGGER_INFO);
        Action SIMULATION_UPDATE_ACTION = actions.getAction(EVT_START_SIMULATION_FOR_ORDER);
        Action DO_START_AUTO_CHILD_SIMULATION = actions.getAction(EVT_DO_START_AUTO_CHILD_SIMULATION);

        boolean loadMaterialEnabled = SELECTED_ORDERS != null && SELECTED_ORDERS.length > 0;
        boolean showTriggersEnabled = SELECTED_ORDERS != null && SELECTED_ORDERS.length == 1;
        boolean simulationUpdateEnabled = SELECTED_ORDERS != null && SELECTED_ORDERS.length == 1;
        
        boolean createSimulation = true;
        boolean singleRowEnabled = SELECTED_ORDERS != null && SELECTED_ORDERS.length == 1;
        boolean editSimulation = SELECTED_ORDERS != null && SELECTED_ORDERS.length >= 1;
        boolean deleteSimulation = SELECTED_ORDERS != null && SELECTED_ORDERS.length > 0;

        // a single selected row of kind "S" disables all actions; simulation start needs kind "I"
        if (SELECTED_ORDERS.length == 1 && SELECTED_ORDERS[0] instanceof BedarfErpStruct) {
            BedarfErpStruct DSP_ORDER = (BedarfErpStruct) SELECTED_ORDERS[0];
            boolean COMPLETELY_DISABLED = DSP_ORDER.BEDARF_ART.equals("S");
            singleRowEnabled = !COMPLETELY_DISABLED && singleRowEnabled;
            createSimulation = !COMPLETELY_DISABLED && createSimulation;
            editSimulation = !COMPLETELY_DISABLED && editSimulation;
            deleteSimulation = !COMPLETELY_DISABLED && deleteSimulation;
            loadMaterialEnabled = !COMPLETELY_DISABLED && loadMaterialEnabled;
            showTriggersEnabled = !COMPLETELY_DISABLED && showTriggersEnabled;
            simulationUpdateEnabled = !COMPLETELY_DISABLED && simulationUpdateEnabled && DSP_ORDER.BEDARF_ART.equals("I");
            
        }

        CREATE_SIMULATION_BEDARF.setEnabled(createSimulation);
        EDIT_SIMULATION_BEDARF.setEnabled(editSimulation);
        DELETE_SIMULATION_BEDARF.setEnabled(deleteSimulation);
        LOAD_MATERIAL_ACTION.setEnabled(loadMaterialEnabled);
        SHOW_TRIGGERS_ACTION.setEnabled(showTriggersEnabled);
        SIMULATION_UPDATE_ACTION.setEnabled(simulationUpdateEnabled);
		// The auto child simulation shares the simulation start's flag, so both follow the same
		// single-row kind "I" rule.
		DO_START_AUTO_CHILD_SIMULATION.setEnabled(simulationUpdateEnabled);

		// Opens the popup at the mouse position within the component that received the click.
		pmDSPOrderSimulation.show(me.getComponent(), me.getX(), me.getY());
	}


    /**
     * Calls each ActionListener in turn on the caller's thread, so the controller runs before the
     * triggering processAction method returns.
     */
    protected void fireActionEvent(ActionEvent ae) {
		EventListener[]
				ACTION_LISTENERS = listenerList.getListeners(ActionListener.class);
		for (int l = 0; l < ACTION_LISTENERS.length; l++) {
			((ActionListener)ACTION_LISTENERS[l]).actionPerformed(ae);
		}
	}


	/**
	 * getSelectedRow yields the first selected view row, or -1 when none is selected. The sorter's
	 * getRecord converts that view index into the underlying record.
	 */
	protected Object getSeletedTableRow() {

		int row = tbl_simulationTable.getSelectedRow();
		if (row < 0) return null;
		return ((EasyWorksDefaultTableSorter)tbl_simulationTable.getModel()).getRecord(row);
	}

	/**
	 * The result has one record per selected view row, in the order getSelectedRows returns them.
	 * It is empty when nothing is selected.
	 */
	protected Object[] getSeletedTableRows() {

		int[] row = tbl_simulationTable.getSelectedRows();
		if (row.length < 0) return null;
		Object[] result = new Object[row.length];
		for (int i = 0; i < row.length; i++) {
			result[i] = ((EasyWorksDefaultTableSorter)tbl_simulationTable.getModel()).getRecord(row[i]);
		}
		return result;
	}

    /**
     * Only changes from the combo's own map are handled. The repaint is deferred through
     * GuiUtilities.invokeLater instead of running inside the notifying call.
     */
    public void stateChanged(ChangeEvent ce) {
        if (ce.getSource() == cbo_disponent.getMap())
            GuiUtilities.invokeLater(new Runnable() {
                public void run() {
                    cbo_disponent.revalidate();
                    cbo_disponent.repaint();
                }
            });
    }

    /**
     * Walks from the controller to the DSPModel and its order state model, then casts each
     * selected entry's key to STATUSEW, keeping the same order. If any link is missing or of
     * another type, an empty array is returned. Example: two selected state entries give a
     * two-element array of their keys.
     */
    protected ErpBedarfErpDO.STATUSEW[] getSelectedEWPlanOrderStates() {
        if (controller != null) {
            Model MODEL = controller.getModel();
            if (MODEL instanceof DSPModel) {
                Model EW_ORDER_STATE_MODEL = ((DSPModel)MODEL).getDSPOrderStateEWModel();
                if (EW_ORDER_STATE_MODEL instanceof DSPSelectableStateModel) {
                    DSPSelectableStateData[] SELECTED_STATE_DATA = ((DSPSelectableStateModel)EW_ORDER_STATE_MODEL).getSelectedStateData();
                    ErpBedarfErpDO.STATUSEW[] SELECTED_STATES = new ErpBedarfErpDO.STATUSEW[SELECTED_STATE_DATA.length];
                    for (int s = 0; s < SELECTED_STATES.length; s++) {
                        SELECTED_STATES[s] = (ErpBedarfErpDO.STATUSEW) SELECTED_STATE_DATA[s].getKey();
                    }
                    return SELECTED_STATES;
                }
            }
        }
        return new ErpBedarfErpDO.STATUSEW[0];
    }
}
