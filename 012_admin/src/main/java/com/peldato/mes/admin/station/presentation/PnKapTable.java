/*
 * A Swing panel for filtering capacities by machine group number, capacity number, description and
 * an active-only checkbox. It loads the matching capacity records from the AdminService, together
 * with cost centre info and machine groups of types 'T' and 'M', and hands all four arrays to the
 * owning PnKapMain. Pressing Enter in a text field or toggling the checkbox reloads with a notice
 * when nothing matched, while a site change resets the filters and reloads silently. A context
 * menu on the table opens editing: several selected rows go to a bulk edit view, and a single row
 * is refetched and opened in the station editor.
 */
package com.peldato.mes.admin.station.presentation;

import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.admin.domain.AdminService;
import com.peldato.mes.admin.domain.mig.AdmKapTableData;
import com.peldato.mes.admin.domain.mig.AdmKapTableField;
import com.peldato.mes.admin.domain.mig.AdmKostenstelleInfoStruct;
import com.peldato.mes.admin.domain.mig.AdmMaGrpData;
import com.peldato.mes.core.domain.ItacMesSessionContext;
import com.peldato.mes.core.domain.entity.BdeWerkDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultPopupHandler;
import com.peldato.mes.gui.basic.table.view.EasyWorksSumTablePanel;
import com.peldato.mes.gui.suite.MesSiteChangeListener;
import com.peldato.mes.gui.suite.MesToolBarAction;
import com.peldato.mes.gui.suite.MesToolBarListener;
import com.peldato.mes.util.constants.UserPermission;
import com.peldato.resource.ResourcePool;
import com.peldato.util.logging.LogHandler;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JTextField;

public class PnKapTable extends JPanel
    implements ActionListener, MesSiteChangeListener {
    /** Resourcenpool. */
    protected static final ResourcePool resPool = ResourcePool.getInstance();
    private static final long serialVersionUID = 811333140063012847L;
    private JPanel selectionPanel;

    // ressources
    private String TXT_STATION_NO = "Kapazitäts-Nr.";
    private String TXT_STATION_BEZ = "Kapazitäts-Bez.";
    private String TXT_MAGRP_NO = "Maschinen-Grp.-Nr.";
    /**
     * The TXT_ fields start with German defaults that initTexte overwrites from the resource pool.
     * TXT_ERR and TXT_ERR_NO_KAP_SEL are used only for the dialog shown when "edit" is chosen with
     * no row selected.
     */
    private String TXT_ERR = "Fehler";
    private String TXT_ERR_NO_KAP_SEL =
        "Bitte markieren sie mindestens eine Kapazität";
    private String TXT_POPUP_EDIT = "Bearbeiten";

    // ressourcen end

    private JLabel lblStationNo;
    private JLabel lblStationBez;
    private JLabel lblMaGrpNo;
    private JLabel lblShowActiveStation;
    private JTextField tfStationNo;
    private JTextField tfStationBez;
    private JTextField tfMaGrpNo;
    private JCheckBox cbShowAktiveStations;
    private GridBagLayout gridBagLayout = new GridBagLayout();
    private BorderLayout borderLayout = new BorderLayout();
    /**
     * Every access to the table data goes through kapTable.masterTable.getRealModel() cast to
     * PnKapTableModel, so this panel and kapTableModel must stay of that type.
     */
    private EasyWorksSumTablePanel kapTable;
    private PnKapTableModel kapTableModel;
    /**
     * Supplies the table's right-click menu and forwards its clicks to this panel's
     * actionPerformed.
     */
    private KapTablePopupHandler kapTablePopup;

    // references
    private PnKapMain kapMain;

    /**
     * Creates a new PnKapTable object.
     *
     * @param aKapMain
     */
    public PnKapTable(PnKapMain aKapMain) {
        // kapMain receives every loaded result set and all edit requests, so it must be non-null
        // before any load or menu action runs.
        kapMain = aKapMain;

        // Any failure in text or layout setup goes to the handler as a CLIENT error instead of
        // aborting construction. If it happens, the steps after the failing one are not done.
        try {
            initTexte();
            jbInit();
        } catch (Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
        }
    }

    /**
     * Must run before jbInit, because the labels copy these strings when they are created.
     * setupLanguage calls it again and then pushes the strings into the existing labels.
     */
    private void initTexte() {
        TXT_STATION_NO = resPool.getString(57421);
        TXT_STATION_BEZ = resPool.getString(56784);
        TXT_MAGRP_NO = resPool.getString(71848);
        TXT_POPUP_EDIT = resPool.getString(56537);
        TXT_ERR = resPool.getString(57486);
        TXT_ERR_NO_KAP_SEL = resPool.getString(69999);
    }

    private void jbInit() {
        this.setLayout(this.borderLayout);
        this.kapTablePopup = new KapTablePopupHandler();

        // setup labels
        this.lblStationNo = new JLabel(TXT_STATION_NO);
        this.lblStationBez = new JLabel(TXT_STATION_BEZ);
        this.lblMaGrpNo = new JLabel(TXT_MAGRP_NO);
        lblShowActiveStation = new JLabel(resPool.getString(88287));

        this.tfMaGrpNo = new JTextField();
        this.tfStationNo = new JTextField();
        this.tfStationBez = new JTextField();
        // Each field reports Enter through actionPerformed with its own action command. Each of
        // these commands triggers an interactive load.
        this.tfMaGrpNo.addActionListener(this);
        this.tfStationNo.addActionListener(this);
        this.tfStationBez.addActionListener(this);
        this.tfMaGrpNo.setActionCommand("tfMaGrpNo");
        this.tfStationNo.setActionCommand("tfStationNo");
        this.tfStationBez.setActionCommand("tfStationBez");

        cbShowAktiveStations = new JCheckBox();
        this.cbShowAktiveStations.addActionListener(this);
        // Starts selected, so the first load shows only active capacities. clearSelection restores
        // this same state.
        cbShowAktiveStations.setSelected(true);
        this.cbShowAktiveStations.setActionCommand("cbShowAktiveStations");

        // fill the filter panel
        selectionPanel = new JPanel(this.gridBagLayout);

        Insets insets = new Insets(5, 5, 5, 5);
        int ins = 0;

        this.selectionPanel.add(this.lblMaGrpNo,
            new GridBagConstraints(ins++, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                GridBagConstraints.BOTH, insets, 0, 0));
        this.selectionPanel.add(this.lblStationNo,
            new GridBagConstraints(ins++, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                GridBagConstraints.BOTH, insets, 0, 0));
        this.selectionPanel.add(this.lblStationBez,
            new GridBagConstraints(ins++, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                GridBagConstraints.BOTH, insets, 0, 0));
        this.selectionPanel.add(this.lblShowActiveStation,
            new GridBagConstraints(ins++, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                GridBagConstraints.BOTH, insets, 0, 0));
        ins = 0;

        //field
        this.selectionPanel.add(this.tfMaGrpNo,
            new GridBagConstraints(ins++, 1, 1, 1, 1.0, 1.0, GridBagConstraints.WEST,
                GridBagConstraints.HORIZONTAL, insets, 0, 0));
        this.selectionPanel.add(this.tfStationNo,
            new GridBagConstraints(ins++, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST,
                GridBagConstraints.HORIZONTAL, insets, 0, 0));
        this.selectionPanel.add(this.tfStationBez,
            new GridBagConstraints(ins++, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST,
                GridBagConstraints.HORIZONTAL, insets, 0, 0));
        this.selectionPanel.add(this.cbShowAktiveStations,
            new GridBagConstraints(ins++, 1, 1, 1, 0.5, 0d, GridBagConstraints.WEST,
                GridBagConstraints.HORIZONTAL, insets, 0, 0));

        // setup the kap table
        this.kapTableModel = new PnKapTableModel(new AdmKapTableData[0]);
        this.kapTable = new EasyWorksSumTablePanel(this.kapTableModel);
        add(this.selectionPanel, BorderLayout.NORTH);
        add(this.kapTable, BorderLayout.CENTER);
        this.kapTable.masterTable.setPopupHandler(this.kapTablePopup);
    }

    /**
     * Setzt die Auswahl zurueck und laedt die Daten ohne Hinweis neu.
     *
     * @param newSelectedSite
     */
    @Override
    public void siteChanged(BdeWerkDO newSelectedSite) {
        // Resetting first makes the silent reload use the default filter values rather than the
        // filters chosen for the previous site.
        clearSelection();
        toolbarLoad(false);
    }

    /**
     * trage die Daten in die Tabelle ein.
     *
     * @param AdmKapTableData
     */
    public void setAdmKapTableData(AdmKapTableData[] AdmKapTableData) {
        ((PnKapTableModel) this.kapTable.masterTable.getRealModel()).setData(AdmKapTableData);
    }

    /**
     * setzt die Texte entsprechend der aktullen Sprach-Einstellung.
     */
    public void setupLanguage() {

        // enthält ressources
        KapTreeConst.setupLanguage();

        // enthält ressources
        initTexte();
        this.lblStationNo.setText(TXT_STATION_NO);
        this.lblStationBez.setText(TXT_STATION_BEZ);
        this.lblMaGrpNo.setText(TXT_MAGRP_NO);
        this.lblShowActiveStation.setText(resPool.getString(88287));
        repaint();
    }

    /**
     * Bound to the toolbar Load action. It always takes the interactive path, so an empty result
     * shows a notice.
     */
    @MesToolBarListener(MesToolBarAction.Load)
    public void toolbarLoad() {
        this.toolbarLoad(true);
    }

    private void toolbarLoad(boolean showPopup) {
        LogHandler.debug("PnKapTable.doClick()");

        // get values for execution
        String maGrpNr = getMaGrpNr();
        String kapNr = getKapNr();
        String kapBez = getKapBez();
        boolean showActive = getShowActive();

        // These start as empty arrays so that a failing service call leaves an empty result. Each
        // of the four calls has its own try, so one failure, including a failed service lookup,
        // does not skip the others.
        AdmKapTableData[] kaps = new AdmKapTableData[0];
        AdmKostenstelleInfoStruct[] kostis = new AdmKostenstelleInfoStruct[0];
        AdmMaGrpData[] tester = new AdmMaGrpData[0];
        AdmMaGrpData[] maArr = new AdmMaGrpData[0];

        try {
        	kaps = getAdminService().admGetKastDataByMaGrpKapNrKapTypKapBezAndActive(getSessionContext(), getWerkId(), maGrpNr, kapNr, kapBez, 0, showActive);
		} catch (Throwable th) {
			MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
		}
        try {
        	kostis = getAdminService().admGetKostenstelleInfo(getSessionContext(), getWerkId());
		} catch (Throwable th) {
			MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
		}
        try {
        	// The same query runs twice with type 'T' and then 'M'. The results are passed to
        	// kapMain as separate arrays in that order.
        	tester = getAdminService().admGetMaGrpDataForTyp(getSessionContext(), getWerkId(), 'T');
		} catch (Throwable th) {
			MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
		}
        try {
        	maArr = getAdminService().admGetMaGrpDataForTyp(getSessionContext(), getWerkId(), 'M');
		} catch (Throwable th) {
			MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
		}

        // Data is only pushed to kapMain when capacities were found. With no hits the table is
        // cleared, also on a silent reload (site change). Only the interactive path shows the
        // notice.
        if ((kaps != null) && (kaps.length > 0)) {
            kapMain.setKapTableData(kaps, tester, maArr, kostis);
        }
       
        // or inform user
        else {
            // The notice appears only for user-triggered loads. A site change clears the table
            // without interrupting the user.
            if (showPopup) {
                JOptionPane.showMessageDialog(MesContext.instance().getFrame(),
                    resPool.getString(73146), resPool.getString(56510),
                    JOptionPane.INFORMATION_MESSAGE);
            }
            // Empty arrays, not nulls, are passed, so kapMain always receives four non-null
            // arrays.
            kapMain.setKapTableData(new AdmKapTableData[0],
            		new AdmMaGrpData[0], new AdmMaGrpData[0],
                	new AdmKostenstelleInfoStruct[]{});
        }
    }

    /**
     * setzt alle Textfelder auf den initialen Wert zurueck.
     */
    public void clearSelection() {
        // Restores the same defaults the panel starts with: "*" in all three text fields and the
        // active-only checkbox selected.
        this.tfMaGrpNo.setText("*");
        this.tfStationBez.setText("*");
        this.tfStationNo.setText("*");
        this.cbShowAktiveStations.setSelected(true);
    }

    public String getMaGrpNr() {
        return this.tfMaGrpNo.getText();
    }

    public String getKapNr() {
        return this.tfStationNo.getText();
    }

    public String getKapBez() {
        return this.tfStationBez.getText();
    }

    public boolean getShowActive() {
        return this.cbShowAktiveStations.isSelected();
    }

    protected class KapTablePopupHandler
        implements EasyWorksDefaultPopupHandler {
        /**
         * The menu is built lazily on the first getPopupMenu call and then reused.
         */
        private JPopupMenu pmPopup;

        @Override
        public void actionPerformed(ActionEvent event) {
            // Menu clicks arrive here because createPopupMenu registers this handler on the item.
            // They are handled by the outer panel's actionPerformed.
            PnKapTable.this.actionPerformed(event);
        }

        /**
         * Erzeugt das Popup-Menue.
         */
        public void createPopupMenu() {
            this.pmPopup = new JPopupMenu();

            JMenuItem mniEditKap = new JMenuItem();
            mniEditKap.setText(PnKapTable.this.TXT_POPUP_EDIT);
            mniEditKap.setActionCommand("Kap aus Kap-Tabelle bearbeiten");
            mniEditKap.addActionListener(this);
            // The permission is checked only once, when the menu is built. Because getPopupMenu
            // caches the menu, later permission changes are not reflected.
            mniEditKap.setEnabled(MesContext.instance().hasPermission(UserPermission.BIT_ADM_BERECHTIGUNG_EDIT_STATIONS));

            this.pmPopup.add(mniEditKap);
        }

        public JPopupMenu getPopupMenu() {
            if (this.pmPopup == null) {
                createPopupMenu();
            }

            return this.pmPopup;
        }
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        // The filter commands all run the same interactive load. The filters themselves are read
        // from the fields inside toolbarLoad, not from the event.
        if (e.getActionCommand().equals("tfMaGrpNo")) {
            this.toolbarLoad(true);
        } else if (e.getActionCommand().equals("tfStationNo")) {
            this.toolbarLoad(true);
        } else if (e.getActionCommand().equals("tfStationBez")) {
            this.toolbarLoad(true);
        } else if (e.getActionCommand().equals("cbStationType")) {
            this.toolbarLoad(true);
        } else if (e.getActionCommand().equals("cbShowAktiveStations")) {
            this.toolbarLoad(true);
        } else if (e.getActionCommand().equals("Kap aus Kap-Tabelle bearbeiten")) {
        	// Open variable tabs are removed before any branch runs, so this happens even when
        	// nothing is selected and only the error dialog follows.
        	this.kapMain.removeAllVariableTabs();
            int[] rows = this.kapTable.getSelectedRowsSorted();
            
            // For several rows, the ids, file ids, stamps and modes are read from the model in the
            // sorted row order and passed to the bulk editor.
            if ((rows != null) && (rows.length > 1)) {
                long[] kapIds = ((PnKapTableModel) this.kapTable.masterTable
                                                                .getRealModel()).getSelectedKapIds(rows);
                long[] fileIds = ((PnKapTableModel) this.kapTable.masterTable
                                                                 .getRealModel()).getSelectedFileIds(rows);
                long[] stamps = ((PnKapTableModel) this.kapTable.masterTable
                                                                .getRealModel()).getSelectedStamps(rows);
                String[] modes = ((PnKapTableModel) this.kapTable.masterTable
                                                                 .getRealModel()).getSelectedModes(rows);

                // The mode is reduced to one value and the stamps to their maximum. For example,
                // modes {"T","T"} give "T", modes {"T","M"} give "TM", and stamps {5,9,7} give 9.
                this.kapMain.showPnKapTableEdit(kapIds, fileIds,
                    checkModes(modes), getMaxStamp(stamps));
            } else if ((rows != null) && (rows.length == 1)) {
                // For a single row, the record is refetched from the server before editing.
                // reloadKapData updates the table's own record object in place, so the edit view
                // sees current values.
                this.kapMain.showKapAuswahl();

                AdmKapTableData data = ((PnKapTableModel) this.kapTable.masterTable
                                                                                          .getRealModel()).getRecord(rows[0]);
                reloadKapData(data);

                // The refreshed record is wrapped for the station editor. It is passed with its
                // machine group id after the station tab is activated.
                TesterData testerdata = new TesterData(data);

                this.kapMain.activatePnKapStation();
                this.kapMain.getPnKapStation().fillKapData4Edit(testerdata,
                    data.MA_GRP_ID);
            } else {
                JOptionPane.showMessageDialog(MesContext.instance().getFrame(),
                    this.TXT_ERR_NO_KAP_SEL, this.TXT_ERR,
                    JOptionPane.ERROR_MESSAGE);
            }
        }
    }

    /**
     * reload the new data of kapTableData.
     * @param kapTableData
     */
    public void reloadKapData(AdmKapTableData kapTableData) {
    	try {
        	// Queries by the record's group number, capacity number, description and type. The
        	// record is overwritten only when exactly one match comes back, so zero or several
        	// matches leave it unchanged. Errors go to the handler and are not thrown on.
        	AdmKapTableData[] kapData = getAdminService().admGetKastDataByMaGrpKapNrKapTypAndKapBez(getSessionContext(), getWerkId(), kapTableData.MA_GRP_NR, kapTableData.KAP_NR, kapTableData.KAP_BEZ, this.getKapTypeForString(kapTableData.KAP_TYP));
			if ((kapData != null) && (kapData.length == 1)) {
        	    kapTableData.updateAdmKapTableData(kapData[0]);
        	}
		} catch (Throwable th) {
			MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
		}
    }

    /**
     * Liefert den Kapazitaetstyp zum Typ-String ("T" = 0, "M" = 1, sonst -1).
     * @param kaptype
     * @return int
     */
    public int getKapTypeForString(final String kaptype) {
    	// The comparison ignores case, so "t" also gives 0. A null kaptype throws a
    	// NullPointerException, which reloadKapData's Throwable handler catches.
    	if (kaptype.equalsIgnoreCase("T")) return 0;
    	else  if (kaptype.equalsIgnoreCase("M")) return 1;
    	else return -1;
	}

	private long getMaxStamp(final long[] stamps) {
        // Starting at -1 means an empty array returns -1. For stamps {3,8} the loop raises max
        // from -1 to 3 and then to 8.
        long max = -1;

        for (int i = 0; i < stamps.length; i++) {
            if (max < stamps[i]) {
                max = stamps[i];
            }
        }

        return max;
    }

    private String checkModes(final String[] modes) {
        // "TM" is returned both for a null or empty array and as soon as any mode differs from the
        // first. Otherwise the shared mode is returned, for example {"M","M","M"} gives "M".
        String ret = "TM";
        String oldMode = "";

        if ((modes != null) && (modes.length > 0)) {
            for (int i = 0; i < modes.length; i++) {
                if (i == 0) {
                    oldMode = modes[i];
                } else if (!oldMode.equals(modes[i])) {
                    return "TM"; // unterschiedliche Modi
                }
            }

            return oldMode;
        }

        return ret;
    }

	/**
	 * Returns the kapTableFields.
	 * @return KapTableField[]
	 */
	public AdmKapTableField[] getKapTableFields() {
		// Delegates to the table model, with the same cast as all other model accesses.
		return ((PnKapTableModel) this.kapTable.masterTable
                .getRealModel()).getKapTableFields();
	}
	
	private ItacMesSessionContext getSessionContext() {
		return MesContext.instance().getSessionContext();
	}
	
	private long getWerkId() {
		return MesContext.instance().getWerkId();
	}
	/**
	 * The service is looked up on every call. A LookupException reaches the callers' Throwable
	 * handlers and is processed as a SERVER error.
	 */
	private AdminService getAdminService() throws LookupException {
		return ServiceLocator.getService(AdminService.class);
	}
    
}
