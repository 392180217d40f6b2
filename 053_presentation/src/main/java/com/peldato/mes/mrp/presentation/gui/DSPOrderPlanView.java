/*
 * Builds a Swing panel that lists BedarfErpStruct rows: a filter bar on top, a sortable sum table
 * beneath it, and a hidden card area at the bottom of a vertical split pane. Clicks on the load
 * button and the popup menu items go through Actions held in an ActionRegister into processAction
 * methods. Those methods pack the filter values or the selected rows into BoundActionEvents and
 * hand them to every registered ActionListener. Results come back through requestCompleted, keyed
 * by action command strings, which fills the table, shows or hides a card, or reloads the table.
 * The table and the card components are not created here; they arrive through add calls with
 * string constraints that addImpl intercepts.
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
import com.peldato.mes.mrp.presentation.control.DSPOrderPlanController;
import com.peldato.mes.mrp.presentation.data.DSPDispoGroupMapDataSource;
import com.peldato.mes.mrp.presentation.data.DSPModel;
import com.peldato.mes.mrp.presentation.data.DSPOrderPlanTableModel;
import com.peldato.mes.mrp.presentation.data.DSPSelectableStateData;
import com.peldato.mes.mrp.presentation.data.DSPSelectableStateModel;
import com.peldato.mes.mrp.presentation.data.SortedDispoGrp;
import com.peldato.mes.mrp.presentation.resource.DSPResource;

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


public class DSPOrderPlanView extends JPanel implements RequestResultView,
        PopupManager, ChangeListener {
    /**
     * Key of the popup Action that loads client rows; the event that
     * processActionLoadClientBedarfe fires carries EVT_CLIENT_FOR_PLAN_REQUEST rather than this
     * string.
     */
    public static final String EVT_GET_CLIENT_BEDARF = "DSPOrderPlanView~"
            + "EVT_GET_CLIENT_BEDARF";

    /**
     * Serves both as the Action key for the load button and as the command of the load event,
     * which the reloads in requestCompleted also fire.
     */
    public static final String EVT_GET_PLAN_BEDARF = "DSPOrderPlanView~"
            + "EVT_GET_PLAN_BEDARF";

    public static final String EVT_CREATE_PLAN_BEDARF = "DSPOrderPlanView~"
            + "EVT_CREATE_PLAN_BEDARF";

    /**
     * Used both as an add constraint and as the CardLayout card name of the edit component; the
     * Action that edits rows is keyed by EVT_EDIT_BEDARF instead.
     */
    public static final String EDIT_PLAN_BEDARF_VIEW = "DSPOrderPlanView~"
            + "EVT_EDIT_PLAN_BEDARF_VIEW";

    public static final String EVT_DELETE_PLAN_BEDARF = "DSPOrderPlanView~"
            + "EVT_DELETE_PLAN_BEDARF";

    public static final String EVT_EDIT_BEDARF = "DSPOrderPlanView~"
            + "EVT_EDIT_BEDARF";


    public static final String EVT_LOAD_MATERIAL = "DSPOrderPlanView~"
            + "EVT_LOAD_MATERIAL";

    public static final String EVT_MRP_UPDATE_ORDER = "DSPOrderPlanView~"
            + "EVT_MRP_UPDATE_ORDER";

    public static final String EVT_SHOW_MAT_TRIGGER_DIALOG = "DSPOrderPlanView~"
            + "EVT_SHOW_MAT_TRIGGER_DIALOG";


    /**
     * Command of the event fired by processActionLoadClientBedarfe, carrying the selected row's
     * BEDARF_ID and the relation table model.
     */
    public static final String EVT_CLIENT_FOR_PLAN_REQUEST = "DSPOrderPlanView~"
            + "EVT_CLIENT_FOR_PLAN_REQUEST";

    /**
     * Constraint that addImpl recognizes for the plan table; only the first component added with
     * it is captured.
     */
    public static final String ORDER_PLAN_TABLE = "DSPOrderPlanView~"
            + "ORDER_PLAN_TABLE";

    /**
     * Constraint under which addImpl keeps only the inner table model of the given table; the
     * component itself is not placed in any panel.
     */
    public static final String PLAN_CLIENT_RELATION_TABLE_MODEL = "DSPOrderPlanView~"
            + "PLAN_CLIENT_RELATION_TABLE_MODEL";

    private Controller controller;

    private ActionRegister actions;

    private RequestEvent request;

    /**
     * Stays null until a component is added with PLAN_CLIENT_RELATION_TABLE_MODEL; it is sent
     * along in the client-load event so the receiver can fill it.
     */
    EasyWorksDefaultTableModel orderRelationTableModel;

    /**
     * Bottom half of the split pane; its CardLayout holds the relation card and the edit card, and
     * it stays hidden with a zero-size divider until a completed request shows one of them.
     */
    private JPanel pnl_planRelationView = new JPanel();

    private JPanel pnl_oben = new JPanel();

    private JPanel pnl_unten = new JPanel();

    private JPanel pnl_Main = new JPanel();

    private JSplitPane spl_Main = new JSplitPane();

    /**
     * Created in addImpl around the plan table and null before that, so the requestCompleted
     * branches that set or clear its status need the table to have been added first.
     */
    private EasyWorksSumTablePanel scp_planTable;

    private CardLayout lay_planRelation = new CardLayout();

    /**
     * Supplied through addImpl. The casts in this class assume its model is an
     * EasyWorksDefaultTableSorter wrapping a DSPOrderPlanTableModel.
     */
    private EasyWorksDefaultTable tbl_planTable;

    private JTextField txt_auftragNr = new JTextField();

    private JTextField txt_artikelNr = new JTextField();

    private GuiDatePicker dtp_von = new GuiDatePicker();

    private GuiDatePicker dtp_bis = new GuiDatePicker();

    /**
     * When unchecked, the load event sends -1 as DATE_FROM; dtp_bis has no such checkbox and is
     * always sent.
     */
    private JCheckBox chk_von = new JCheckBox();

    /**
     * Sent as QTY_FLAG in the load event.
     */
    private JCheckBox chk_offene = new JCheckBox();


    /**
     * Entries are kept ordered by SortedDispoGrp; the wildcard entry added in jbInit is the
     * default selection and also the fallback when nothing is selected.
     */
    protected CachedMapComboBox cbo_disponent = new CachedMapComboBox(
            new SortedComboBoxModel(new SortedDispoGrp()));

    private JButton btn_laden = new JButton();

    private JLabel lbl_von = new JLabel();

    private JLabel lbl_bis = new JLabel();

    private JLabel lbl_auftragNr = new JLabel();

    private JLabel lbl_artikelNr = new JLabel();

    private JLabel lbl_disponent = new JLabel();

    private SmartPopUpMenu pmDSPOrderPlan = new SmartPopUpMenu();

    private JMenuItem mniGetClientBedarf = new JMenuItem();

    private JMenuItem mniCreatePlanBedarf = new JMenuItem();

    private JMenuItem mniEditPlanBedarf = new JMenuItem();

    private JMenuItem mniDeletePlanBedarf = new JMenuItem();

    private JMenuItem mniLoadMaterial = new JMenuItem();

    private JMenuItem mniMRPUpdateOrder = new JMenuItem();

    private JMenuItem mniShowMatTriggerInfo = new JMenuItem();

    /**
     * Created in addImpl; showPopup ignores any trigger that is not this instance.
     */
    private PopupTrigger ptDSPOrderPlan = null;

    public DSPOrderPlanView(Controller controller) {
        this.controller = controller;

        // Must run before jbInit, because jbInit reads the actions field directly to bind the
        // button and the menu items; in the reverse order that field would still be null.
        getActions();


        jbInit();
    }

    private void jbInit() {
        // setAction ties each component's text and enabled state to its Action, so showPopup greys
        // menu items by enabling or disabling the Actions. The load button's Action is never
        // toggled there.
        btn_laden.setAction(actions.getAction(DSPOrderPlanView.EVT_GET_PLAN_BEDARF));
        mniCreatePlanBedarf.setAction(actions.getAction(DSPOrderPlanView.EVT_CREATE_PLAN_BEDARF));
        mniGetClientBedarf.setAction(actions.getAction(DSPOrderPlanView.EVT_GET_CLIENT_BEDARF));
        mniEditPlanBedarf.setAction(actions.getAction(DSPOrderPlanView.EVT_EDIT_BEDARF));
        mniDeletePlanBedarf.setAction(actions.getAction(DSPOrderPlanView.EVT_DELETE_PLAN_BEDARF));
        mniLoadMaterial.setAction(actions.getAction(DSPOrderPlanView.EVT_LOAD_MATERIAL));
        mniShowMatTriggerInfo.setAction(actions.getAction(DSPOrderPlanView.EVT_SHOW_MAT_TRIGGER_DIALOG));
        mniMRPUpdateOrder.setAction(actions.getAction(DSPOrderPlanView.EVT_MRP_UPDATE_ORDER));

        // Separators split the menu into four groups: material loading, row maintenance, trigger
        // info and MRP update.
        pmDSPOrderPlan.add(mniLoadMaterial);
        pmDSPOrderPlan.addSeparator();

        pmDSPOrderPlan.add(mniCreatePlanBedarf);
        pmDSPOrderPlan.add(mniGetClientBedarf);
        pmDSPOrderPlan.add(mniEditPlanBedarf);
        pmDSPOrderPlan.add(mniDeletePlanBedarf);
        pmDSPOrderPlan.addSeparator();

        pmDSPOrderPlan.add(mniShowMatTriggerInfo);
        pmDSPOrderPlan.addSeparator();

        pmDSPOrderPlan.add(mniMRPUpdateOrder);


        this.setLayout(new BorderLayout());

        pnl_oben.setLayout(new GridBagLayout());
        pnl_oben.setBorder(BorderFactory.createCompoundBorder(
                BorderFactory.createMatteBorder(0, 0, 0, 0, Color.black),
                BorderFactory.createEtchedBorder()));

        pnl_unten.setLayout(new GridBagLayout());

        pnl_Main.setLayout(new GridBagLayout());
        pnl_Main.setPreferredSize(new Dimension(0, 350));

        pnl_planRelationView.setLayout(lay_planRelation);

        // The divider size of 0 hides the divider while the bottom card area is hidden;
        // requestCompleted sets it to 6 when a card is shown.
        spl_Main.setOrientation(JSplitPane.VERTICAL_SPLIT);
        spl_Main.setDividerLocation(0.6d);
        spl_Main.setDividerSize(0);
        spl_Main.setTopComponent(pnl_Main);
        spl_Main.setBottomComponent(pnl_planRelationView);

        // pnl_oben sits in column 2 and fills horizontally; pnl_unten spans three columns in the
        // next row with both weights at 1, so the table takes all the spare space.
        pnl_Main.add(pnl_oben, new GridBagConstraints(2, 1, 1, 1, (double) 1, (double) 0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
        pnl_Main.add(pnl_unten, new GridBagConstraints(1, 2, 3, 1, (double) 1, (double) 1, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));

        this.add(spl_Main);

        txt_auftragNr.setMinimumSize(new Dimension(120, 21));
        txt_auftragNr.setPreferredSize(new Dimension(120, 21));
        txt_artikelNr.setMinimumSize(new Dimension(120, 21));
        txt_artikelNr.setPreferredSize(new Dimension(120, 21));
        dtp_von.setMinimumSize(new Dimension(120, 21));
        dtp_von.setPreferredSize(new Dimension(120, 21));
        dtp_bis.setMinimumSize(new Dimension(120, 21));
        dtp_bis.setPreferredSize(new Dimension(120, 21));
        chk_offene.setText(DSPResource.DSPOrderPlanView_TXT_CHK_OFFENE);

        cbo_disponent.setMinimumSize(new Dimension(120, 21));
        cbo_disponent.setPreferredSize(new Dimension(120, 21));
        btn_laden.setMinimumSize(new Dimension(140, 21));
        btn_laden.setPreferredSize(new Dimension(140, 21));
        btn_laden.setText(DSPResource.DSPOrderPlanView_TXT_BTN_LADEN);
        btn_laden.setMargin(new Insets(1, 5, 1, 5));
        lbl_von.setText(DSPResource.DSPOrderPlanView_TXT_LBL_VON);
        // The same plain 10-point font for all five filter labels.
        lbl_von.setFont(new Font(FontConstants.EW_FONT_PROP, Font.PLAIN, 10));

        lbl_bis.setText(DSPResource.DSPOrderPlanView_TXT_LBL_BIS);
        lbl_bis.setFont(new Font(FontConstants.EW_FONT_PROP, Font.PLAIN, 10));
        lbl_auftragNr.setText(DSPResource.DSPOrderPlanView_TXT_LBL_AUFTRAG_NR);
        lbl_auftragNr.setFont(new Font(FontConstants.EW_FONT_PROP, Font.PLAIN, 10));
        lbl_artikelNr.setText(DSPResource.DSPOrderPlanView_TXT_LBL_ARTIKEL_NR);
        lbl_artikelNr.setFont(new Font(FontConstants.EW_FONT_PROP, Font.PLAIN, 10));
        lbl_disponent.setText(DSPResource.DSPOrderPlanView_TXT_LBL_DISPONENT);
        lbl_disponent.setFont(new Font(FontConstants.EW_FONT_PROP, Font.PLAIN, 10));
        // 24*60*60*1000 = 86,400,000 ms, one day; the long literals keep the whole sum in long
        // arithmetic. If the view is opened at noon, the default range runs from noon yesterday to
        // noon tomorrow.
        dtp_von.setDate(new Date(System.currentTimeMillis() - (24l * 60l * 60l * 1000l)));

        dtp_bis.setDate(new Date(System.currentTimeMillis() + (24l * 60l * 60l * 1000l)));

        // Entries come from the shared map cache for DSPDispoGroupMapDataSource; the wildcard
        // entry is added afterwards and selected so that the first load covers every group.
        cbo_disponent.setMap(EwMapCacheHandler.getMapCache().getMap(DSPDispoGroupMapDataSource.class));
        cbo_disponent.addItem(EwMapCacheHandler.WILDCARD_MAP_ENTRY);

        cbo_disponent.setSelectedItem(EwMapCacheHandler.WILDCARD_MAP_ENTRY);

        // Registers this view so that stateChanged repaints the combo whenever the cached map
        // changes.
        cbo_disponent.getMap().addChangeListener(this);

        // Filter grid: row 1 holds the date labels, row 2 the from-checkbox, both pickers and
        // chk_offene, row 3 the text labels and row 4 the two text fields and the combo; lbl_von
        // spans columns 1 and 2 so it sits above both the checkbox and dtp_von.
        pnl_oben.add(lbl_von, new GridBagConstraints(1, 1, 2, 1, (double) 0, (double) 0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(2, 5, 0, 5), 0, 0));
        pnl_oben.add(lbl_bis, new GridBagConstraints(3, 1, 1, 1, (double) 0, (double) 0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(2, 5, 0, 5), 0, 0));
        pnl_oben.add(chk_von, new GridBagConstraints(1, 2, 1, 1, (double) 0, (double) 0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 5, 5, 0), 0, 0));
        pnl_oben.add(dtp_von, new GridBagConstraints(2, 2, 1, 1, (double) 0, (double) 0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 5), 0, 0));
        pnl_oben.add(dtp_bis, new GridBagConstraints(3, 2, 1, 1, (double) 0, (double) 0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 5, 5, 5), 0, 0));
        pnl_oben.add(chk_offene, new GridBagConstraints(4, 2, 1, 1, (double) 0, (double) 0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 5, 5, 5), 0, 0));
        pnl_oben.add(lbl_auftragNr, new GridBagConstraints(2, 3, 1, 1, (double) 0, (double) 0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(2, 0, 0, 5), 0, 0));
        pnl_oben.add(lbl_artikelNr, new GridBagConstraints(3, 3, 1, 1, (double) 0, (double) 0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(2, 5, 0, 5), 0, 0));
        pnl_oben.add(lbl_disponent, new GridBagConstraints(4, 3, 1, 1, (double) 0, (double) 0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(2, 5, 0, 5), 0, 0));
        pnl_oben.add(txt_auftragNr, new GridBagConstraints(2, 4, 1, 1, (double) 0, (double) 0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(3, 0, 10, 5), 0, 0));
        pnl_oben.add(txt_artikelNr, new GridBagConstraints(3, 4, 1, 1, (double) 0, (double) 0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(3, 5, 10, 5), 0, 0));
        pnl_oben.add(cbo_disponent, new GridBagConstraints(4, 4, 1, 1, (double) 0, (double) 0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(3, 5, 10, 5), 0, 0));
        // This empty label in column 5 has weightx 1, so it takes up the spare width and pushes
        // the load button to the right edge.
        pnl_oben.add(new JLabel(), new GridBagConstraints(5, 1, 1, 1, (double) 1, (double) 0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
        // The button spans six rows from gridy 0 and is anchored east, so it stands beside the
        // whole filter block.
        pnl_oben.add(btn_laden, new GridBagConstraints(6, 0, 1, 6, (double) 0, (double) 0, GridBagConstraints.EAST, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 10, 5), 0, 0));
    }

    public Controller getController() {
        return controller;
    }

    /**
     * Hides an open popup and toggles only the filter controls and the load button. It does not
     * call super.setEnabled, so the isEnabled() check in showPopup is not changed by this method.
     */
    public void setEnabled(boolean enabled) {
        pmDSPOrderPlan.setVisible(false);
        txt_auftragNr.setEnabled(enabled);
        txt_artikelNr.setEnabled(enabled);
        dtp_von.setEnabled(enabled);
        dtp_bis.setEnabled(enabled);
        chk_von.setEnabled(enabled);
        chk_offene.setEnabled(enabled);
        cbo_disponent.setEnabled(enabled);
        btn_laden.setEnabled(enabled);
    }

    public void connect(Model model) {
        // The view registers on the model, but propertyChange ignores every event; the table model
        // gets its own registration in addImpl.
        model.addPropertyChangeListener(this);
    }

    public void disconnect(Model model) {
        model.removePropertyChangeListener(this);
    }

    public void propertyChange(PropertyChangeEvent evt) {
    }

    public ActionRegister getActions() {
        // Built lazily on the first call; later calls return the same register, so the menu items
        // and showPopup work on the same Action objects.
        if (actions == null) {
            actions = new DefaultActionRegister();

            ((DefaultActionRegister) actions).put(DSPOrderPlanView.EVT_GET_CLIENT_BEDARF,
                    new AbstractAction(DSPResource.DSPOrderPlanView_GET_CLIENT_BEDARF) {
                        // Each anonymous Action only forwards to its processAction method; its
                        // label comes from DSPResource.
                        public void actionPerformed(ActionEvent ae) {
                            processActionLoadClientBedarfe();
                        }
                    });

            ((DefaultActionRegister) actions).put(DSPOrderPlanView.EVT_GET_PLAN_BEDARF, 
            		new AbstractAction(DSPResource.DSPOrderPlanView_TXT_BTN_LADEN) {
                        public void actionPerformed(ActionEvent ae) {
                            processActionLoadPlanBedarfe();
                        }
                    });

            ((DefaultActionRegister) actions).put(DSPOrderPlanView.EVT_CREATE_PLAN_BEDARF, 
            		new AbstractAction(DSPResource.DSPOrderPlanView_CREATE_PLAN_BEDARF) {
                        public void actionPerformed(ActionEvent ae) {
                            processActionCreatePlanBedarf();
                        }
                    });

            ((DefaultActionRegister) actions).put(DSPOrderPlanView.EVT_EDIT_BEDARF, 
            		new AbstractAction(DSPResource.DSPOrderView_TXT_RADIO_ACTION_EDIT_ERP_REQUIREMENT) {
                        public void actionPerformed(ActionEvent ae) {
                            processActionEditOrder();
                        }
                    });

            ((DefaultActionRegister) actions).put(DSPOrderPlanView.EVT_DELETE_PLAN_BEDARF, 
            		new AbstractAction(DSPResource.DSPOrderPlanView_DELETE_PLAN_BEDARF) {
                        public void actionPerformed(ActionEvent ae) {
                            processActionDeleteOrder();
                        }
                    });

            ((DefaultActionRegister) actions).put(DSPOrderPlanView.EVT_LOAD_MATERIAL, new AbstractAction(DSPResource.DSPOrderView_TXT_ACTION_LOAD_MATERIAL) {
                public void actionPerformed(ActionEvent ae) {
                    processActionLoadMaterial();
                }
            });

            ((DefaultActionRegister) actions).put(DSPOrderPlanView.EVT_MRP_UPDATE_ORDER, new AbstractAction(DSPResource.DSPOrderView_TXT_RADIO_ACTION_START_MRP_REFRESH) {
                public void actionPerformed(ActionEvent ae) {
                    processActionMRPUpdateOrder();
                }
            });

            ((DefaultActionRegister) actions).put(DSPOrderPlanView.EVT_SHOW_MAT_TRIGGER_DIALOG, new AbstractAction(DSPResource.DSPOrderView_TXT_RADIO_ACTION_VIEW_TRIGGER) {
                public void actionPerformed(ActionEvent ae) {
                    processActionShowMatTriggerInfo();
                }
            });

        }

        return actions;
    }

    public void addActionListener(ActionListener al) {
        // listenerList is the one inherited from JComponent; every listener added here receives
        // every event fireActionEvent sends.
        listenerList.add(ActionListener.class, al);
    }

    public void removeActionListener(ActionListener al) {
        listenerList.remove(ActionListener.class, al);
    }

    public RequestEvent getRequest() {
        return request;
    }

    /**
     * The started, interrupted and failed callbacks leave the view unchanged; only completed
     * requests update it.
     */
    public void requestStarted(RequestEvent re) {
    }

    public void requestInterrupted(RequestEvent re, Object reason) {
    }

    public void requestFailed(RequestEvent re, Object reason) {
    }

    public void requestCompleted(RequestEvent re) {
        // Any of the four close commands hides the card area, collapses the divider and clears the
        // table status; the status is cleared even when the area was already hidden.
        if (re.getActionCommand().equals("CLOSE_VIEW_ORDER_PLAN") || re.getActionCommand().equals("CLOSE_VIEW_ORDER_PLAN_EDIT") || re.getActionCommand().equals("CLOSE_VIEW_ORDER_EDIT") || re.getActionCommand().equals("CLOSE_VIEW_PLAN_RELATION")) {
            if (pnl_planRelationView.isVisible()) {
                pnl_planRelationView.setVisible(false);

                spl_Main.setDividerSize(0);
                revalidate();
                repaint();
            }

            scp_planTable.clearStatus();
        } else if (re.getActionCommand().equals("GET_DISPO_PLAN_ORDERS")) {
            // Acts only when the request's controller has this kind of view. The rows are read
            // from the result under the same key as the command, and a null result leaves the
            // table unchanged.
            if (re.getController().getView() instanceof DSPOrderPlanView) {
                BedarfErpStruct[] result = (BedarfErpStruct[]) re.getResult().getParameter("GET_DISPO_PLAN_ORDERS");
                if (result != null) {
                    ((DSPOrderPlanTableModel) ((EasyWorksDefaultTableSorter) tbl_planTable.getModel()).getModel()).setData(result);
                }
            }
        } else if (re.getActionCommand().equals("GET_CLIENT_FOR_PLAN")) {
            if (re.getController().getView() instanceof DSPOrderPlanView) {
                // Shows the relation card, then moves the divider to 300 px and makes it 6 px wide
                // so the user can see and drag it.
                lay_planRelation.show(pnl_planRelationView, "ORDER_RELATION_TABLE_MODEL");
                pnl_planRelationView.setVisible(true);

                spl_Main.setDividerLocation(300);
                spl_Main.setDividerSize(6);
                revalidate();
                repaint();
            }
        } else if (re.getActionCommand().equals("EDIT_DISPO_PLAN_ORDERS")) {
            // Unlike the branch above, this one checks the controller's type rather than the
            // view's type.
            if (re.getController() instanceof DSPOrderPlanController) {
                lay_planRelation.show(pnl_planRelationView, DSPOrderPlanView.EDIT_PLAN_BEDARF_VIEW);
                pnl_planRelationView.setVisible(true);

                spl_Main.setDividerLocation(300);
                spl_Main.setDividerSize(6);
                revalidate();
                repaint();
            }
        } else if (re.getActionCommand().equals("UPDATE_DISPO_PLAN_ORDERS")) {
            // Unlike its neighbours, this branch applies to every completed request with this
            // command. It hides the card area, then reloads the table with the current filter
            // values after setting flag 1 on the finished request.
            pnl_planRelationView.setVisible(false);

            spl_Main.setDividerSize(0);
            revalidate();
            repaint();

            scp_planTable.setStatusInfo(DSPResource.DSP_MSG_PLEASE_WAIT_LOAD_DATA);
            re.setFlag(1);
            processActionLoadPlanBedarfe();
        } else if (re.getActionCommand().equals("CREATE_PLAN_BEDARF")) {
            // A completed create request triggers the same reload with the current filters; so
            // does a completed MRP update below.
            if (re.getController() instanceof DSPOrderPlanController) {
                scp_planTable.setStatusInfo(DSPResource.DSP_MSG_PLEASE_WAIT_LOAD_DATA);
                re.setFlag(1);
                processActionLoadPlanBedarfe();
            }
        } else if (re.getActionCommand().equals("MRP_UPDATE_DSP_ORDER")) {
            if (re.getController() instanceof DSPOrderPlanController) {
                scp_planTable.setStatusInfo(DSPResource.DSP_MSG_PLEASE_WAIT_LOAD_DATA);
                re.setFlag(1);
                processActionLoadPlanBedarfe();
            }
        }
    }

    /**
     * Intercepts Container.add calls: the four string constraints route a component into the inner
     * panels or just capture its model, and the early returns keep it out of this panel's
     * BorderLayout. Any other constraint falls through to the normal add.
     */
    protected void addImpl(Component comp, Object constraints, int index) {
        // The null check captures only the first table; a later component added with the same
        // constraint goes through super.addImpl.
        if ((constraints != null) && constraints.equals(DSPOrderPlanView.ORDER_PLAN_TABLE) && (tbl_planTable == null)) {
            tbl_planTable = (EasyWorksDefaultTable) comp;

            scp_planTable = new EasyWorksSumTablePanel(tbl_planTable);

            pnl_unten.add(scp_planTable, new GridBagConstraints(1, 1, 1, 1, (double) 1, (double) 1, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));

            // Right-clicks on the sum panel call showPopup with this trigger, which is why
            // showPopup compares triggers by identity.
            ptDSPOrderPlan = new PopupTrigger(scp_planTable, this);

            // When the model is a sorter, the real model gets the controller as an action listener
            // and the sorter's inner model listens to the controller's model, so model changes
            // reach the table without passing through this view's empty propertyChange.
            if (tbl_planTable.getModel() instanceof EasyWorksDefaultTableSorter) {
                ((DSPOrderPlanTableModel) tbl_planTable.getRealModel()).addActionListener(getController());

                controller.getModel().addPropertyChangeListener((PropertyChangeListener) ((EasyWorksDefaultTableSorter) tbl_planTable.getModel()).getModel());
            }

            return;
        } else if ((constraints != null) && constraints.equals("PLAN_CLIENT_RELATION_VIEW")) {
            // The card name must match the one that the GET_CLIENT_FOR_PLAN branch of
            // requestCompleted shows; the area is added hidden.
            pnl_planRelationView.add("ORDER_RELATION_TABLE_MODEL", comp);
            lay_planRelation.show(pnl_planRelationView, "ORDER_RELATION_TABLE_MODEL");

            pnl_planRelationView.setVisible(false);

            spl_Main.setDividerSize(0);
            revalidate();
            repaint();

            return;
        } else if ((constraints != null) && constraints.equals(PLAN_CLIENT_RELATION_TABLE_MODEL)) {
            orderRelationTableModel = (EasyWorksDefaultTableModel) ((EasyWorksDefaultTableSorter) ((EasyWorksDefaultTable) comp).getModel()).getModel();
            return;
        } else if ((constraints != null) && constraints.equals(DSPOrderPlanView.EDIT_PLAN_BEDARF_VIEW)) {
            // Adding the card selects it in the CardLayout, but the whole area stays hidden until
            // EDIT_DISPO_PLAN_ORDERS completes.
            pnl_planRelationView.add(DSPOrderPlanView.EDIT_PLAN_BEDARF_VIEW, comp);
            lay_planRelation.show(pnl_planRelationView, DSPOrderPlanView.EDIT_PLAN_BEDARF_VIEW);

            pnl_planRelationView.setVisible(false);

            spl_Main.setDividerSize(0);
            revalidate();
            repaint();
            return;
        }

        super.addImpl(comp, constraints, index);
    }

    /**
     * Reads BEDARF_ID from the single selected row, so it needs a selected BedarfErpStruct; the
     * popup enables this action only when exactly one row is selected. The relation card becomes
     * visible once GET_CLIENT_FOR_PLAN completes.
     */
    public void processActionLoadClientBedarfe() {
        long plan_id = 0L;
        Object SELECTED_ORDER = getSeletedTableRow();
        plan_id = ((BedarfErpStruct) SELECTED_ORDER).BEDARF_ID;

        BoundActionEvent LOAD_EVENT = new BoundActionEvent(this, ActionEvent.ACTION_PERFORMED, EVT_CLIENT_FOR_PLAN_REQUEST);
        LOAD_EVENT.putParameter("DSPPlanClientRelationTableModel", orderRelationTableModel);
        LOAD_EVENT.putParameter("plan_id", plan_id);

        fireActionEvent(LOAD_EVENT);
    }

    /**
     * Gathers seven filter parameters. For example, with the from-checkbox unchecked and the
     * defaults left in place, DATE_FROM is -1, DATE_TO is tomorrow's time, and DISPO_GROUP is the
     * wildcard entry.
     */
    public void processActionLoadPlanBedarfe() {
        BoundActionEvent LOAD_EVENT = new BoundActionEvent(this, ActionEvent.ACTION_PERFORMED, DSPOrderPlanView.EVT_GET_PLAN_BEDARF);

        ErpBedarfErpDO.STATUSEW[] SELECTED_EW_ORDER_STATES = getSelectedEWPlanOrderStates();
        Object dispoGroup = cbo_disponent.getSelectedItem();
        // Falls back to the wildcard, so DISPO_GROUP is never null.
        dispoGroup = (dispoGroup != null ? dispoGroup : EwMapCacheHandler.WILDCARD_MAP_ENTRY);

        long dateFrom = -1l;
        if (chk_von.isSelected()) {
            // If reading the picker throws, the current time is used instead; writing it back
            // makes the picker show the value that is actually sent.
            try {
                dateFrom = dtp_von.getDate().getTime();
            } catch (Exception e) {
                dateFrom = System.currentTimeMillis();
            }

            dtp_von.setDate(new Date(dateFrom));
            dtp_von.revalidate();
            dtp_von.repaint();
        }

        // The upper bound is always sent, unlike DATE_FROM, which is -1 unless its checkbox is
        // checked.
        long dateTo = -1l;
        try {
            dateTo = dtp_bis.getDate().getTime();
        } catch (Exception e1) {
            dateTo = System.currentTimeMillis();
        }

        dtp_bis.setDate(new Date(dateTo));
        dtp_bis.revalidate();
        dtp_bis.repaint();

        LOAD_EVENT.putParameter("SELECTED_EW_ORDER_STATES", SELECTED_EW_ORDER_STATES);
        LOAD_EVENT.putParameter("DATE_FROM", dateFrom);
        LOAD_EVENT.putParameter("DATE_TO", dateTo);
        // Both text fields are sent as typed, so a blank field gives an empty string; how they are
        // matched is up to the receiver.
        LOAD_EVENT.putParameter("EXT_ORDER_NO_PATTERN", txt_auftragNr.getText());
        LOAD_EVENT.putParameter("QTY_FLAG", chk_offene.isSelected());
        LOAD_EVENT.putParameter("DISPO_GROUP", dispoGroup);
        LOAD_EVENT.putParameter("PART_NAME_PATTERN", txt_artikelNr.getText());

        fireActionEvent(LOAD_EVENT);
    }

    /**
     * Needs one selected row and sends it together with the model's full data array, so the
     * receiver gets both the chosen record and the whole list.
     */
    protected void processActionMRPUpdateOrder() {
        Object SELECTED_ORDER = getSeletedTableRow();
        if (SELECTED_ORDER == null) {
            return;
        }

        BoundActionEvent MRP_UPDATE_EVENT = new BoundActionEvent(this, ActionEvent.ACTION_PERFORMED, EVT_MRP_UPDATE_ORDER);

        Object[] dspOrders = new Object[0];

        dspOrders = ((DSPOrderPlanTableModel) ((EasyWorksDefaultTableSorter) tbl_planTable.getModel()).getModel()).getData();
        MRP_UPDATE_EVENT.putParameter("SELECTED_ORDER", SELECTED_ORDER);
        MRP_UPDATE_EVENT.putParameter("DSP_ORDERS", dspOrders);

        fireActionEvent(MRP_UPDATE_EVENT);
    }

    /**
     * Sends the single selected record under SELECTED_MATERIAL; no event is fired without a
     * selection.
     */
    protected void processActionShowMatTriggerInfo() {
        Object SELECTED_ORDER = getSeletedTableRow();
        if (SELECTED_ORDER == null) {
            return;
        }

        BoundActionEvent INFO_EVENT = new BoundActionEvent(this, ActionEvent.ACTION_PERFORMED, EVT_SHOW_MAT_TRIGGER_DIALOG);

        INFO_EVENT.putParameter("SELECTED_MATERIAL", SELECTED_ORDER);

        fireActionEvent(INFO_EVENT);
    }

    /**
     * Sends every selected record; nothing is fired when the selection is empty.
     */
    protected void processActionLoadMaterial() {

        Object[] SELECTED_ORDERS = getSeletedTableRows();
        if ((SELECTED_ORDERS == null) || (SELECTED_ORDERS.length == 0)) {
            return;
        }

        BoundActionEvent LOAD_EVENT = new BoundActionEvent(this, ActionEvent.ACTION_PERFORMED, EVT_LOAD_MATERIAL);

        LOAD_EVENT.putParameter("SELECTED_ORDERS", SELECTED_ORDERS);

        fireActionEvent(LOAD_EVENT);
    }

    /**
     * Fires even when no row is selected; SELECTED_ORDER is only present when a row is selected,
     * so the receiver must handle its absence.
     */
    protected void processActionCreatePlanBedarf() {
        Object SELECTED_ORDER = getSeletedTableRow();

        BoundActionEvent SHOW_EVENT = new BoundActionEvent(this, ActionEvent.ACTION_PERFORMED, EVT_CREATE_PLAN_BEDARF);

        if (SELECTED_ORDER != null) {
            SHOW_EVENT.putParameter("SELECTED_ORDER", SELECTED_ORDER);
        }

        fireActionEvent(SHOW_EVENT);
    }

    /**
     * Unlike the MRP update, SELECTED_ORDER here is an array of the selected records. The popup
     * disables this action when nothing is selected.
     */
    protected void processActionEditOrder() {
        Object[] SELECTED_ORDER = getSeletedTableRows();
        if (SELECTED_ORDER == null) {
            return;
        }

        BoundActionEvent EDIT_EVENT = new BoundActionEvent(this, ActionEvent.ACTION_PERFORMED, EVT_EDIT_BEDARF);

        EDIT_EVENT.putParameter("SELECTED_ORDER", SELECTED_ORDER);

        fireActionEvent(EDIT_EVENT);
    }

    protected void processActionDeleteOrder() {

        Object[] SELECTED_ORDER = getSeletedTableRows();
        if (SELECTED_ORDER == null) {
            return;
        }

        // A modal confirmation; only YES fires the delete event, while NO or closing the dialog
        // sends nothing.
        int YES_NO = JOptionPane.showConfirmDialog(this, DSPResource.DSPOrderView_ASK_TXT_CANCEL_WORK_ORDER, DSPResource.DSPOrderView_ASK_TITEL_CANCEL_WORK_ORDER, JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE);
        if (YES_NO == JOptionPane.YES_OPTION) {
            BoundActionEvent DELETE_EVENT = new BoundActionEvent(this, ActionEvent.ACTION_PERFORMED, EVT_DELETE_PLAN_BEDARF);
            
            DELETE_EVENT.putParameter("SELECTED_ORDER", SELECTED_ORDER);

            fireActionEvent(DELETE_EVENT);
        }
    }

    /**
     * Works out the enabled state of each Action from the current selection every time the popup
     * opens, then shows the menu.
     */
    public void showPopup(PopupTrigger pt, MouseEvent me) {
        if (!isEnabled()) {
            return;
        }

        if (pt != ptDSPOrderPlan) {
            return;
        }

        Object[] SELECTED_ORDERS = getSeletedTableRows();

        Action CREATE_PLAN_BEDARF = actions.getAction(DSPOrderPlanView.EVT_CREATE_PLAN_BEDARF);
        Action GET_CLIENT_BEDARF = actions.getAction(DSPOrderPlanView.EVT_GET_CLIENT_BEDARF);
        Action EDIT_PLAN_BEDARF = actions.getAction(DSPOrderPlanView.EVT_EDIT_BEDARF);
        Action DELETE_PLAN_BEDARF = actions.getAction(DSPOrderPlanView.EVT_DELETE_PLAN_BEDARF);
        Action LOAD_MATERIAL_ACTION = actions.getAction(DSPOrderPlanView.EVT_LOAD_MATERIAL);
        Action SHOW_TRIGGERS_ACTION = actions.getAction(DSPOrderPlanView.EVT_SHOW_MAT_TRIGGER_DIALOG);
        Action MRP_UPDATE_ACTION = actions.getAction(DSPOrderPlanView.EVT_MRP_UPDATE_ORDER);

        // Base rules: create is always enabled; material load, edit and delete need at least one
        // row; triggers, MRP update and client load need exactly one. With two rows selected,
        // create, load material, edit and delete stay enabled.
        boolean loadMaterialEnabled = ((SELECTED_ORDERS != null) && (SELECTED_ORDERS.length > 0));
        boolean showTriggersEnabled = ((SELECTED_ORDERS != null) && (SELECTED_ORDERS.length == 1));
        boolean mrpUpdateEnabled = ((SELECTED_ORDERS != null) && (SELECTED_ORDERS.length == 1));
        boolean createPlan = true;
        boolean getClientB = (SELECTED_ORDERS != null) && (SELECTED_ORDERS.length == 1);
        boolean editPlan = (SELECTED_ORDERS != null) ? (SELECTED_ORDERS.length >= 1) : false;
        boolean delPlan = (SELECTED_ORDERS != null) ? (SELECTED_ORDERS.length > 0) : false;

        // The rules based on the row's kind apply only to a single selected BedarfErpStruct; a
        // selection of several rows keeps the base rules.
        if ((SELECTED_ORDERS.length == 1) && (SELECTED_ORDERS[0] instanceof BedarfErpStruct)) {

            BedarfErpStruct DSP_ORDER = (BedarfErpStruct) SELECTED_ORDERS[0];

            // requirement types "Y" and "S" disable every action of the popup
            boolean COMPLETELY_DISABLED = DSP_ORDER.BEDARF_ART.equals("Y") || DSP_ORDER.BEDARF_ART.equals("S");

            getClientB = (!COMPLETELY_DISABLED) && getClientB;
            createPlan = (!COMPLETELY_DISABLED) && createPlan;
            editPlan = (!COMPLETELY_DISABLED) && editPlan;
            delPlan = (!COMPLETELY_DISABLED) && delPlan;
            loadMaterialEnabled = (!COMPLETELY_DISABLED) && loadMaterialEnabled;
            // Trigger info also needs one of four kinds. A single row of kind "C" leaves all seven
            // actions enabled; kind "Y" turns all of them off, including create.
            showTriggersEnabled = (!COMPLETELY_DISABLED) && showTriggersEnabled && ((DSP_ORDER.BEDARF_ART.equals("C")) || (DSP_ORDER.BEDARF_ART.equals("P")) || (DSP_ORDER.BEDARF_ART.equals("R")) || (DSP_ORDER.BEDARF_ART.equals("L")));
            mrpUpdateEnabled = (!COMPLETELY_DISABLED) && mrpUpdateEnabled;
        }

        CREATE_PLAN_BEDARF.setEnabled(createPlan);
        GET_CLIENT_BEDARF.setEnabled(getClientB);
        EDIT_PLAN_BEDARF.setEnabled(editPlan);
        DELETE_PLAN_BEDARF.setEnabled(delPlan);
        LOAD_MATERIAL_ACTION.setEnabled(loadMaterialEnabled);
        SHOW_TRIGGERS_ACTION.setEnabled(showTriggersEnabled);
        MRP_UPDATE_ACTION.setEnabled(mrpUpdateEnabled);

        // Opens at the mouse position relative to the component that received the click.
        pmDSPOrderPlan.show(me.getComponent(), me.getX(), me.getY());
    }

    /**
     * Calls each listener directly on the calling thread, all with the same event object.
     */
    protected void fireActionEvent(ActionEvent ae) {
        EventListener[] ACTION_LISTENERS = listenerList.getListeners(ActionListener.class);

        for (int l = 0; l < ACTION_LISTENERS.length; l++) {
            ((ActionListener) ACTION_LISTENERS[l]).actionPerformed(ae);
        }
    }

    /**
     * getSelectedRow gives -1 when nothing is selected, which returns null; otherwise the index is
     * passed to the sorter's getRecord.
     */
    protected Object getSeletedTableRow() {
        int row = tbl_planTable.getSelectedRow();
        if (row < 0) {
            return null;
        }

        return ((EasyWorksDefaultTableSorter) tbl_planTable.getModel()).getRecord(row);
    }

    /**
     * Returns one record per selected index, in the order getSelectedRows gives them; an empty
     * selection yields an empty array.
     */
    protected Object[] getSeletedTableRows() {
        int[] row = tbl_planTable.getSelectedRows();
        if (row.length < 0) {
            return null;
        }

        Object[] result = new Object[row.length];

        for (int i = 0; i < row.length; i++) {
            result[i] = ((EasyWorksDefaultTableSorter) tbl_planTable.getModel()).getRecord(row[i]);
        }

        return result;
    }

    /**
     * Reacts only to changes of the combo's own map; the revalidate and repaint are queued through
     * GuiUtilities.invokeLater instead of running inside the listener call.
     */
    public void stateChanged(ChangeEvent ce) {
        if (ce.getSource() == cbo_disponent.getMap()) {
            GuiUtilities.invokeLater(new Runnable() {
                public void run() {
                    cbo_disponent.revalidate();
                    cbo_disponent.repaint();
                }
            });
        }
    }

    /**
     * Walks from the controller to its DSPModel, then to the state model. If any step has a
     * different type or is missing, an empty array is returned; otherwise the keys of the selected
     * states are cast to STATUSEW and kept in the same order.
     */
    protected ErpBedarfErpDO.STATUSEW[] getSelectedEWPlanOrderStates() {
        if (controller != null) {
            Model MODEL = controller.getModel();

            if (MODEL instanceof DSPModel) {
                Model EW_ORDER_STATE_MODEL = ((DSPModel) MODEL).getDSPOrderStateEWModel();

                if (EW_ORDER_STATE_MODEL instanceof DSPSelectableStateModel) {
                    DSPSelectableStateData[] SELECTED_STATE_DATA = ((DSPSelectableStateModel) EW_ORDER_STATE_MODEL).getSelectedStateData();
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
