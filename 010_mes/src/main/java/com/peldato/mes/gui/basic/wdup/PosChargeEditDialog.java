/*
 * A modal Swing dialog that shows one work plan reference read-only in its header and, in its
 * table, the dynamic work steps that belong to the order's charge number and that work plan. The
 * constructor builds the layout in init and then calls initData, which loads or reuses the static
 * lookup tables, reads the work plan reference and fills the table model. A popup on the table
 * leads to actionPerformed, which adds or removes a dynamic step, opens the MDA element chooser or
 * the equipment viewer for the selected row, and reloads the table after each of these actions.
 */
package com.peldato.mes.gui.basic.wdup;

import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.apptoolkit.data.CodeValueMap;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.util.swing.EWPopupHandler;
import com.peldato.mes.admin.domain.AdminService;
import com.peldato.mes.admin.domain.mig.AdmBdeKonfigData;
import com.peldato.mes.admin.domain.mig.AdmErpGrpRefData;
import com.peldato.mes.admin.domain.mig.AdmKostenstelleInfoStruct;
import com.peldato.mes.admin.domain.mig.AdmLohnartInfoStruct;
import com.peldato.mes.admin.domain.mig.AdmLohngruppeInfoStruct;
import com.peldato.mes.core.config.domain.BdeConfigCodeEnum;
import com.peldato.mes.core.domain.BasicService;
import com.peldato.mes.core.domain.entity.BdeVAuftDO;
import com.peldato.mes.core.domain.entity.BdeWdupPosDO;
import com.peldato.mes.core.domain.entity.BdeWdupRefDO;
import com.peldato.mes.core.domain.entity.WdupAenderungsnummern;
import com.peldato.mes.core.domain.mig.dataobjects.bde.WdupRef;
import com.peldato.mes.core.domain.mig.dataobjects.glo.Code;
import com.peldato.mes.core.domain.mig.dataobjects.mda.MDARootKey;
import com.peldato.mes.core.domain.mig.dataobjects.mda.MDARootKeyInfo;
import com.peldato.mes.core.workplan.domain.DynamicWorkplanItem;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.adis.TitleArtikelEwTextField;
import com.peldato.mes.gui.basic.mda.MDAEditor;
import com.peldato.mes.gui.basic.mda.MDAElementChooser;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultTable;
import com.peldato.mes.gui.basic.templates.dialog.StandardDialog;
import com.peldato.mes.gui.dialog.MesOptionPane;
import com.peldato.resource.ResourceString;
import com.peldato.resource.Resources;
import com.peldato.util.logging.LogHandler;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTextField;

/**
 * Listens to its own popup menu items and also forwards every event to StandardDialog; label texts
 * come from the inherited resPool.
 */
public class PosChargeEditDialog extends StandardDialog implements ActionListener, Resources.Basic, Resources.AdmRes {

    private static final long       serialVersionUID           = 8454380458346373177L;
    /**
     * First entry of the list returned by getWDUPforId. initData fills the header fields from it;
     * it stays null if that list is empty or the read fails.
     */
    private WdupRef                 wdupdata;

    /**
     * The resource strings are resolved in field initializers, which run in declaration order
     * before the constructor body, so each TXT_ field must stay above the JLabel that uses it or
     * the label is created with null text.
     */
    private String                  TXT_DIALOG_TITLE           = resPool.getString(73720);

    private String                  TXT_LBL_ARTIKEL_NR         = resPool.getString(58423);
    private String                  BTN_TXT_CLOSE              = resPool.getString(58537);

    private String                  TXT_LBL_WDUP_VON           = resPool.getString(58653);
    private String                  TXT_LBL_WDUP_BIS           = resPool.getString(58601);
    private String                  TXT_LBL_WDUP_BEZ           = resPool.getString(58560);
    private String                  TXT_LBL_WDUP_INDEX         = resPool.getString(58550);
    private String                  TXT_LBL_WDUP_VERSION       = resPool.getString(58468);
    private String                  TXT_LBL_WDUP_INFO          = resPool.getString(58472);
    private String                  TXT_LBL_FROM_HOST          = resPool.getString(58615);
    private String                  TXT_LBL_ERP_CHANGE_NO      = resPool.getString(70183);

    private TitleArtikelEwTextField txt_Artikel_Nr;

    private JLabel                  lbl_Artikel_Nr             = new JLabel(TXT_LBL_ARTIKEL_NR);
    private JTextField              txt_WDUP_von               = new JTextField();
    private JTextField              txt_WDUP_bis               = new JTextField();
    private JTextField              txt_WDUP_bez               = new JTextField();
    private JTextField              txt_WDUP_ApAlternative     = new JTextField();
    private JTextField              txt_WDUP_version           = new JTextField();
    private JTextField              txt_WDUP_Info              = new JTextField();
    private JTextField              txt_WDUP_fromHost          = new JTextField();
    private JTextField              txt_WDUP_ERP_CHANGE_NO     = new JTextField();

    private JLabel                  lbl_WDUP_von               = new JLabel(TXT_LBL_WDUP_VON);
    private JLabel                  lbl_WDUP_bis               = new JLabel(TXT_LBL_WDUP_BIS);
    private JLabel                  lbl_WDUP_bez               = new JLabel(TXT_LBL_WDUP_BEZ);
    private JLabel                  lbl_WDUP_ApAlternative     = new JLabel(TXT_LBL_WDUP_INDEX);
    private JLabel                  lbl_WDUP_version           = new JLabel(TXT_LBL_WDUP_VERSION);
    private JLabel                  lbl_WDUP_Info              = new JLabel(TXT_LBL_WDUP_INFO);
    private JLabel                  lbl_WDUP_fromHost          = new JLabel(TXT_LBL_FROM_HOST);
    private JLabel                  lbl_ERP_CHANGE_NO          = new JLabel(TXT_LBL_ERP_CHANGE_NO);

    private JPanel                  pnl_mitte                  = new JPanel();

    private EasyWorksDefaultTable   wsTable;
    private PosChargeTableModel     model;
    private PosChargeTableColumnModel columnModel;
    private JScrollPane             tableScrollPane;

    /**
     * Id of the work plan shown; used to read the reference and the dynamic work steps, and handed
     * out by getCurrentWdupId.
     */
    long                            wdupId;
    /**
     * These lookup tables are static, so every instance of this dialog shares them. They are
     * filled by loadMappings for one werk and then pushed into each new table model.
     */
    static CodeValueMap[]           ERP_GRP_MAPPINGS;
    static CodeValueMap[]           KAP_TYP_MAPPINGS;
    static CodeValueMap[]           KOSTENSTELLE_MAPPINGS;
    static CodeValueMap[]           LOHNART_MAPPINGS;
    static CodeValueMap[]           LOHNGRP_MAPPINGS;
    static CodeValueMap[]           DB_LAGE_MAPPINGS;
    /**
     * Werk id the static tables were last fully loaded for; 0 while a load is running or after one
     * failed.
     */
    static long                     MAPPINGS_WERK_ID;

    /**
     * Only dateTimeFormat is used in the shown code, to format the validity range in the header.
     */
    SimpleDateFormat                dateFormat                 = resPool.getDateFormat(54794);
    SimpleDateFormat                dateTimeFormat             = resPool.getDateFormat(54795);

    ImageIcon                       info_icon                  = resPool.getImageIcon(66451);
    ImageIcon                       info_icon_dis              = resPool.getImageIcon(66452);

    private JPopupMenu              wdupPopupMenu;
    private JMenuItem               menuItemAdd;
    private JMenuItem               menuItemRemove;
    private JMenuItem               menuItemAddEquipment;
    private JMenuItem               menuItemAddMdaElements;

    /**
     * Order passed by the caller; may be null, which init tolerates by giving the table model a
     * null reference date.
     */
    private BdeVAuftDO              vAuft;

    public PosChargeEditDialog(JFrame owner, long wdupId, BdeVAuftDO vAuft) {
        super(owner);

        LogHandler.debug("Calling PosChargeEditDialog", new Object[0]);

        this.wdupId = wdupId;
        this.vAuft = vAuft;

        // init must run before initData, because initData writes into the text fields and calls
        // updateMappings and setWpData on the table model that init creates.
        this.init();
        this.setTitle(TXT_DIALOG_TITLE);
        this.initData();
    }

    private void init() {
        LogHandler.debug("PosChargeEditDialog.init()", new Object[0]);

        // Built here rather than in a field initializer because it needs the current werk id from
        // MesContext.
        txt_Artikel_Nr = new TitleArtikelEwTextField("", MesContext.instance().getWerkId());
        txt_Artikel_Nr.setBorder(null);
        txt_Artikel_Nr.setEditable(false);
        txt_Artikel_Nr.setModeToViewOnly();

        // Every header field is view-only; the table is the only area the popup actions work on.
        txt_WDUP_Info.setEditable(false);
        txt_WDUP_fromHost.setEditable(false);
        txt_WDUP_ERP_CHANGE_NO.setEditable(false);
        txt_WDUP_von.setEditable(false);
        txt_WDUP_bis.setEditable(false);
        txt_WDUP_bez.setEditable(false);
        txt_WDUP_ApAlternative.setEditable(false);
        txt_WDUP_version.setEditable(false);

        // Each field gets a height of 21 and a minimum width so GridBagLayout cannot collapse it
        // when the dialog is narrow.
        txt_Artikel_Nr.setMinimumSize(new Dimension(120, 21));
        txt_WDUP_von.setMinimumSize(new Dimension(120, 21));
        txt_WDUP_bis.setMinimumSize(new Dimension(120, 21));
        txt_WDUP_bez.setMinimumSize(new Dimension(120, 21));
        txt_WDUP_ApAlternative.setMinimumSize(new Dimension(100, 21));
        txt_WDUP_version.setMinimumSize(new Dimension(100, 21));
        txt_WDUP_Info.setMinimumSize(new Dimension(120, 21));
        txt_WDUP_fromHost.setMinimumSize(new Dimension(80, 21));
        txt_WDUP_ERP_CHANGE_NO.setMinimumSize(new Dimension(120, 21));

        txt_Artikel_Nr.setPreferredSize(new Dimension(120, 21));
        txt_WDUP_von.setPreferredSize(new Dimension(180, 21));
        txt_WDUP_bis.setPreferredSize(new Dimension(180, 21));
        txt_WDUP_bez.setPreferredSize(new Dimension(180, 21));
        txt_WDUP_ApAlternative.setPreferredSize(new Dimension(100, 21));
        txt_WDUP_version.setPreferredSize(new Dimension(120, 21));
        txt_WDUP_Info.setPreferredSize(new Dimension(120, 21));
        txt_WDUP_fromHost.setPreferredSize(new Dimension(100, 21));
        txt_WDUP_ERP_CHANGE_NO.setPreferredSize(new Dimension(150, 21));

        tableScrollPane = new JScrollPane();
        columnModel = new PosChargeTableColumnModel();
        // The charge creation date of the order, or null without an order, is handed to the table
        // model as its reference date.
        Date chargeRefDate = null;
        if (vAuft != null) {
            chargeRefDate = vAuft.getChargeCreated();
        }
        model = new PosChargeTableModel(columnModel, chargeRefDate, this);

        // The table is created with the current person id next to the model.
        wsTable = new EasyWorksDefaultTable(model, MesContext.instance().getPersId());

        tableScrollPane.setViewportView(wsTable);
        wdupPopupMenu = new JPopupMenu();
        menuItemAdd = new JMenuItem(resPool.getString(73534));
        menuItemRemove = new JMenuItem(resPool.getString(73535));
        menuItemAddEquipment = new JMenuItem(resPool.getString(73344));
        menuItemAddMdaElements = new JMenuItem(resPool.getString(73571));

        menuItemAdd.addActionListener(this);
        menuItemRemove.addActionListener(this);
        menuItemAddEquipment.addActionListener(this);
        menuItemAddMdaElements.addActionListener(this);

        wdupPopupMenu.add(menuItemAdd);
        wdupPopupMenu.add(menuItemRemove);
        wdupPopupMenu.add(menuItemAddMdaElements);
        wdupPopupMenu.add(menuItemAddEquipment);

        // Right-clicks on the table ask WdupPopupHandler for the menu, which enables items
        // according to the selected row.
        wsTable.setPopupHandler(new WdupPopupHandler());

        pnl_mitte.setLayout(new GridBagLayout());

        // Header grid starts at row 2 and fills rows 2 to 5; labels sit in even columns with
        // weight 0 and fields in odd columns.
        this.addTop(lbl_Artikel_Nr, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER,
                GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
        this.addTop(txt_Artikel_Nr, new GridBagConstraints(1, 2, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER,
                GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));

        this.addTop(lbl_WDUP_bez, new GridBagConstraints(2, 2, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER,
                GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
        // Description, valid-to and info fields span three columns so they line up under the last
        // column pair of row 5 (ERP change number and version).
        this.addTop(txt_WDUP_bez, new GridBagConstraints(3, 2, 3, 1, 1.0, 0.0, GridBagConstraints.CENTER,
                GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));

        this.addTop(lbl_WDUP_von, new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER,
                GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
        this.addTop(txt_WDUP_von, new GridBagConstraints(1, 3, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER,
                GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));

        this.addTop(lbl_WDUP_bis, new GridBagConstraints(2, 3, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER,
                GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
        this.addTop(txt_WDUP_bis, new GridBagConstraints(3, 3, 3, 1, 0.0, 0.0, GridBagConstraints.CENTER,
                GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));

        this.addTop(lbl_WDUP_ApAlternative, new GridBagConstraints(0, 4, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER,
                GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
        this.addTop(txt_WDUP_ApAlternative, new GridBagConstraints(1, 4, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER,
                GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));

        this.addTop(lbl_WDUP_Info, new GridBagConstraints(2, 4, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER,
                GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
        this.addTop(txt_WDUP_Info, new GridBagConstraints(3, 4, 3, 1, 0.0, 0.0, GridBagConstraints.CENTER,
                GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));

        this.addTop(lbl_WDUP_fromHost, new GridBagConstraints(0, 5, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER,
                GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
        this.addTop(txt_WDUP_fromHost, new GridBagConstraints(1, 5, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER,
                GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));

        this.addTop(lbl_ERP_CHANGE_NO, new GridBagConstraints(2, 5, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER,
                GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
        this.addTop(txt_WDUP_ERP_CHANGE_NO, new GridBagConstraints(3, 5, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER,
                GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));

        this.addTop(lbl_WDUP_version, new GridBagConstraints(4, 5, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER,
                GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
        this.addTop(txt_WDUP_version, new GridBagConstraints(5, 5, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER,
                GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));

        // The table scroll pane is the only middle component and takes all extra space through
        // weights 1.0 in both directions.
        this.addMiddle(tableScrollPane, new GridBagConstraints(0, 1, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER,
                GridBagConstraints.BOTH, new Insets(5, 0, 0, 0), 0, 0));

        // The inherited cancel button is relabelled as a close button and is the only button added
        // to the bottom.
        btn_cancel.setText(BTN_TXT_CLOSE);

        this.addBottom(btn_cancel, 0, 0);

        // dialogue size

        this.setSize(new java.awt.Dimension(800, 600));

        java.awt.Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        java.awt.Dimension frameSize = this.getSize();

        // Centers the dialog; for example on a 1920x1080 screen the 800x600 dialog is placed at
        // ((1920-800)/2, (1080-600)/2) = (560, 240).
        this.setLocation((screenSize.width - frameSize.width) / 2, (screenSize.height - frameSize.height) / 2);

        // Modal, so showing the dialog blocks the caller until it is closed.
        this.setModal(true);

    }

    /**
     * Both service getters look the service up again on every call instead of holding a reference.
     */
    private AdminService getAdmService() throws LookupException {
        return ServiceLocator.getService(AdminService.class);
    }

    private BasicService getBasicService() throws LookupException {
        return ServiceLocator.getService(BasicService.class);
    }

    /**
     * Returns false when no work plan reference was found or any step threw; in both cases the
     * header fields are left empty and the cursor is reset. On success the order is: mappings into
     * the model, reference read, table filled, then header fields set.
     */
    private boolean initData() {

        LogHandler.debug("PosChargeEditDialog.initData()", new Object[0]);

        try {
            // Wait cursor for the server calls below; each exit path sets it back to the default.
            this.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

            List<WdupRef> wdupRefList = null;
            boolean mappings_laden = false;
            // The shared lookup tables are rebuilt when they have never been loaded, when the
            // current werk id is 0 or when they were loaded for another werk. Otherwise the cached
            // arrays from an earlier dialog are reused.
            if (PosChargeEditDialog.ERP_GRP_MAPPINGS == null || MesContext.instance().getWerkId() == 0
                    || MesContext.instance().getWerkId() != PosChargeEditDialog.MAPPINGS_WERK_ID) {
                mappings_laden = true;
            }

            // Called even when nothing is reloaded, because the new table model still needs the
            // cached static arrays pushed into it.
            this.loadMappings(mappings_laden);

            // The lookup uses the current werk id from MesContext, so the same wdupId can yield
            // nothing under another werk.
            wdupRefList = this.getBasicService().getWDUPforId(MesContext.instance().getSessionContext(), this.wdupId,
                    MesContext.instance().getWerkId());

            if (wdupRefList == null || wdupRefList.size() <= 0) {
                this.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
                return false;
            }

            // Only the first reference is used if the service returns several.
            this.wdupdata = wdupRefList.get(0);

            // A failure while reading the steps is handled inside getDynWpData and does not stop
            // initData.
            this.setDynWpTableModel(this.getDynWpData());

            this.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));

        }
        catch (Throwable th) {
            this.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
            LogHandler.error("initData() failed!", new Object[0]);
            // Any Throwable, including one from loadMappings, is logged, shown through the server
            // exception handler and turned into a false result.
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
            return false;
        }

        // Header fields are filled after the try block, so they are only reached when wdupdata was
        // set.
        this.txt_Artikel_Nr.setArtikel(wdupdata.getArtikel(), MesContext.instance().getWerkId());
        this.txt_WDUP_von.setText( this.dateTimeFormat.format(this.wdupdata.getGueltigAb()));
        this.txt_WDUP_bis.setText( this.dateTimeFormat.format(this.wdupdata.getGueltigBis()));
        this.txt_WDUP_bez.setText(this.wdupdata.getArtBez());
        this.txt_WDUP_ApAlternative.setText(this.wdupdata.getApAlternative());
        // Version is numeric and converted with String.valueOf, so the field always shows a
        // number.
        this.txt_WDUP_version.setText(String.valueOf(this.wdupdata.getWdupVers()));
        this.txt_WDUP_Info.setText(this.wdupdata.getInfo());
        this.txt_WDUP_fromHost.setText(this.wdupdata.getFromHost());
        this.txt_WDUP_ERP_CHANGE_NO.setText(this.wdupdata.getErpChangeNo());

        return true;
    }

    /**
     * Reads the dynamic work plan for the order's charge number and this dialog's wdupId. On
     * failure the error is shown and null is returned, which setDynWpTableModel treats like an
     * empty result.
     */
    private List<DynamicWorkplanItem> getDynWpData() {
        LogHandler.debug("PosChargeEditDialog.getDynWpData()", new Object[0]);

        List<DynamicWorkplanItem> dynWpList = null;
        try {
            // Dereferences vAuft directly, unlike init, which allows it to be null.
            dynWpList = getAdmService().readDynamicWorkplan(MesContext.instance().getSessionContext(),
                    this.vAuft.getChargeNr(), this.wdupId);
        }
        catch (Throwable th) {
            LogHandler.error("getDynWpData() failed!", new Object[0]);
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }

        return dynWpList;
    }

    /**
     * Only a non-empty list replaces the model data; with null or an empty list the table keeps
     * whatever rows it showed before, so removing the last step does not clear the table.
     */
    private void setDynWpTableModel(List<DynamicWorkplanItem> dynWpList) {
        if (dynWpList != null && dynWpList.size() > 0) {
            DynamicWorkplanItem[] wpArray = new DynamicWorkplanItem[dynWpList.size()];
            // The list is copied into a new array sized to the list, so the model holds an array
            // independent of the returned list.
            wpArray = dynWpList.toArray(wpArray);
            this.model.setWpData(wpArray);
        }
    }

    /**
     * Called after every popup action so the table shows the server state, whether or not the
     * action changed anything.
     */
    private void reloadTableData() {
        this.setDynWpTableModel(this.getDynWpData());
    }

    /**
     * When mappings_laden is true, rebuilds all six static tables from the services for the
     * current werk and records that werk in MAPPINGS_WERK_ID; in any case hands the static arrays
     * to this dialog's model under fixed keys. Any service exception propagates to initData.
     */
    private void loadMappings(boolean mappings_laden) throws Exception {

        LogHandler.debug("PosChargeEditDialog.loadMappings()", new Object[0]);
        if (mappings_laden) {
            // Cleared while the tables load, so a load that fails part way is repeated.
            MAPPINGS_WERK_ID = 0;
            // ERP groups are keyed by ERP_GRP_ID and map to the whole record; -1 and "" are passed
            // as the remaining query arguments.
            AdmErpGrpRefData[] ERP_GRPS = this.getAdmService().admGetErpGrpRefData(
                    MesContext.instance().getSessionContext(), MesContext.instance().getWerkId(), -1, "");
            ERP_GRP_MAPPINGS = new CodeValueMap[ERP_GRPS.length];
            for (int mp = 0; mp < ERP_GRPS.length; mp++) {
                ERP_GRP_MAPPINGS[mp] = new CodeValueMap(ERP_GRPS[mp].ERP_GRP_ID, ERP_GRPS[mp]);
            }

            // Capacity types are not loaded per werk: they come from the BDE configuration code
            // COD_20_0, keyed by the code value as a string and mapped to its description.
            AdmBdeKonfigData[] bdeKonfigInfo = this.getAdmService().admGetBdeKonfigCodeWithLfdNr(
                    MesContext.instance().getSessionContext(), BdeConfigCodeEnum.COD_20_0.getCode(), -1);
            KAP_TYP_MAPPINGS = new CodeValueMap[bdeKonfigInfo.length];
            for (int mp = 0; mp < bdeKonfigInfo.length; mp++) {
                KAP_TYP_MAPPINGS[mp] = new CodeValueMap(bdeKonfigInfo[mp].CODE_WERT.toString(),
                        bdeKonfigInfo[mp].CODE_BEZ);
            }

            // Cost centres, wage types and wage groups are loaded for the current werk and keyed
            // by their ids, with the whole info struct as value.
            AdmKostenstelleInfoStruct[] kostenstelleInfos = this.getAdmService().admGetKostenstelleInfo(
                    MesContext.instance().getSessionContext(), MesContext.instance().getWerkId());
            KOSTENSTELLE_MAPPINGS = new CodeValueMap[kostenstelleInfos.length];
            for (int mp = 0; mp < kostenstelleInfos.length; mp++) {
                KOSTENSTELLE_MAPPINGS[mp] = new CodeValueMap(kostenstelleInfos[mp].KST_ID, kostenstelleInfos[mp]);
            }

            AdmLohnartInfoStruct[] lohnartInfos = this.getAdmService().admGetLohnartInfo(
                    MesContext.instance().getSessionContext(), MesContext.instance().getWerkId(), "", "");
            LOHNART_MAPPINGS = new CodeValueMap[lohnartInfos.length];
            for (int mp = 0; mp < lohnartInfos.length; mp++) {
                LOHNART_MAPPINGS[mp] = new CodeValueMap(lohnartInfos[mp].laId, lohnartInfos[mp]);
            }

            AdmLohngruppeInfoStruct[] lohngruppeInfos = this.getAdmService().admGetLohngruppeInfo(
                    MesContext.instance().getSessionContext(), MesContext.instance().getWerkId());
            LOHNGRP_MAPPINGS = new CodeValueMap[lohngruppeInfos.length];
            for (int mp = 0; mp < lohngruppeInfos.length; mp++) {
                LOHNGRP_MAPPINGS[mp] = new CodeValueMap(lohngruppeInfos[mp].lohnId, lohngruppeInfos[mp]);
            }

            // First pass keeps every code of type "Z" with its code as a string key and its
            // toString text as value; the array is sized to the list so the counter mp fills it
            // exactly.
            List<Code> lageCode = this.getBasicService().fetchCodeForTyp(MesContext.instance().getSessionContext(),
                    "Z");
            DB_LAGE_MAPPINGS = new CodeValueMap[lageCode.size()];
            int mp = 0;

            for (Iterator<Code> itero = lageCode.iterator(); itero.hasNext();) {
                Code ele = itero.next();
                DB_LAGE_MAPPINGS[mp++] = new CodeValueMap(String.valueOf(ele.getCode()), ele.toString());
            }

            // keep only codes of the form "1000x", keyed by their last digit
            Vector<CodeValueMap> LAGE_MAPPINGS = new Vector<CodeValueMap>(DB_LAGE_MAPPINGS.length);
            for (int lm = 0; lm < DB_LAGE_MAPPINGS.length; lm++) {
                String DB_LAGE_CODE = DB_LAGE_MAPPINGS[lm].getKey().toString();
                // Worked example: "10003" passes and is stored under Integer 3; "1000" (length 4)
                // and "20001" are skipped; "1000x" with a non-digit fails Integer.valueOf and is
                // dropped by the catch.
                if (DB_LAGE_CODE.length() == 5 && DB_LAGE_CODE.startsWith("1000")) {
                    try {
                        Integer LAGE_KEY = Integer.valueOf(DB_LAGE_CODE.substring(4));
                        LAGE_MAPPINGS.addElement(new CodeValueMap(LAGE_KEY, DB_LAGE_MAPPINGS[lm].getValue()));
                    }
                    catch (Exception e) {
                        // fehlerhaften Code ignorieren
                    }
                }
            }

            // The filtered array replaces the unfiltered one, so the model only ever receives the
            // Integer-keyed entries.
            DB_LAGE_MAPPINGS = LAGE_MAPPINGS.toArray(new CodeValueMap[LAGE_MAPPINGS.size()]);
            // Set last, so MAPPINGS_WERK_ID names a werk only after every table above loaded
            // without an exception.
            MAPPINGS_WERK_ID = MesContext.instance().getWerkId();
        }
        // The string keys must match the names the table model looks the mappings up by.
        this.model.updateMappings("MAPPINGS_LOHNGRUPPE", LOHNGRP_MAPPINGS);
        this.model.updateMappings("MAPPINGS_LOHNART", LOHNART_MAPPINGS);
        this.model.updateMappings("MAPPINGS_KOSTENSTELLE", KOSTENSTELLE_MAPPINGS);
        this.model.updateMappings("MAPPINGS_BDE_KAP_TYP", KAP_TYP_MAPPINGS);
        this.model.updateMappings("MAPPINGS_ERP_GRUPPE", ERP_GRP_MAPPINGS);
        this.model.updateMappings("MAPPINGS_LAGE", DB_LAGE_MAPPINGS);

    }

    public BdeVAuftDO getCurrentVAuft() {
        return this.vAuft;
    }

    public long getCurrentWdupId() {
        return this.wdupId;
    }

    /**
     * Returns the record for the selected table row, or null after showing a warning when no row
     * is selected; every popup action except adding checks for that null.
     */
    private DynamicWorkplanItem getSelectedWpItem() {

        LogHandler.debug("PosChargeEditDialog.getSelectedWpItem()", new Object[0]);

        DynamicWorkplanItem wpItem = null;
        // The sorted selection index is passed straight to model.getRecord.
        int remWs = this.wsTable.getSelectedRowSorted();
        if (remWs > -1) {
            wpItem = this.model.getRecord(remWs);
        }
        else {
            LogHandler.debug("No row table row selected!", new Object[0]);
            MesOptionPane.showWarnDialog(this, 73052, new ResourceString(73205));
        }
        return wpItem;
    }

    /**
     * Opens the create dialog and reads getNewWorkStep as soon as setVisible returns; null means
     * nothing is sent to the server. A server error is shown, and the caller reloads the table
     * either way.
     */
    private void addDynamicWorkStep() {

        LogHandler.debug("PosChargeEditDialog.addDynamicWorkStep()", new Object[0]);

        PosChargeCreateWSDialog createWSDialog = new PosChargeCreateWSDialog(this);
        createWSDialog.setVisible(true);

        BdeWdupPosDO newWdupPos = createWSDialog.getNewWorkStep();

        if (newWdupPos != null) {
            try {
                // An empty string is passed as the third argument of addDynamicWorkplanItem.
                this.getAdmService().addDynamicWorkplanItem(MesContext.instance().getSessionContext(), newWdupPos, "");
            }
            catch (Throwable th) {
                LogHandler.error("Error while trying to add a new dynamic work step!", new Object[0]);
                MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
            }
        }

    }

    /**
     * Asks the server to remove the last dynamic step for the selected row's charge number and
     * work plan id; the selected row only supplies those two ids, it is not itself the row
     * removed.
     */
    private void removeLastDynamicWorkStep() {

        LogHandler.debug("PosChargeEditDialog.removeDynamicWorkStep()", new Object[0]);

        DynamicWorkplanItem wpItem = this.getSelectedWpItem();

        if (wpItem != null) {
            // A charge number above -1 counts as a dynamic step here; otherwise a warning is shown
            // and nothing is sent.
            if (wpItem.getBdeWdupPosWithBdeErpGrpRefJoinObject().getBdeWdupPosDO().getChargeNr() > -1) {
                try {
                    this.getAdmService().removeLastDynamicWorkplanItem(MesContext.instance().getSessionContext(),
                            wpItem.getBdeWdupPosWithBdeErpGrpRefJoinObject().getBdeWdupPosDO().getChargeNr(),
                            wpItem.getBdeWdupPosWithBdeErpGrpRefJoinObject().getBdeWdupPosDO().getWdupId());

                }
                catch (Throwable th) {
                    LogHandler.error("Error while trying to remove the last dynamic work step!", new Object[0]);
                    MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
                }
            }
            else {
                LogHandler.debug("Non-dynamic work steps cannot be removed!", new Object[0]);
                MesOptionPane.showWarnDialog(this, 73572, new ResourceString(73573));
            }
        }

    }

    /**
     * Opens the MDA element chooser in edit mode for the selected step, with an ERP change number
     * fetched for the current werk; any Throwable, including from that fetch, is reported as a
     * client-side error.
     */
    private void addMdaElements() {

        LogHandler.debug("PosChargeEditDialog.addMdaElements()", new Object[0]);

        try {
            DynamicWorkplanItem wpItem = this.getSelectedWpItem();
            if (wpItem != null) {
                WdupAenderungsnummern erpAenderungsnummer = MDAEditor.getErpAenderungsnummer(false, null,
                        MesContext.instance().getWerkId());
                MDARootKeyInfo rootKeyInfo = this.getMDARootKeyInfoForWpItem(wpItem);
                // The second chooser argument is passed as 0.
                MDAElementChooser chooser = new MDAElementChooser(MesContext.instance().getWerkId(), 0, rootKeyInfo,
                        MDAElementChooser.MODE_EDIT, erpAenderungsnummer);
                chooser.setVisible(true);
            }
        }
        catch (Throwable th) {
            LogHandler.error("Error while trying to add MDA elements!", new Object[0]);
            MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
        }

    }

    /**
     * Opens the equipment viewer for the selected step's work plan id and position id; nothing is
     * saved by this dialog itself.
     */
    private void addEquipment() {

        LogHandler.debug("PosChargeEditDialog.addEquipment()", new Object[0]);

        DynamicWorkplanItem wpItem = this.getSelectedWpItem();

        if (wpItem != null) {
            BdeWdupPosDO posDo = wpItem.getBdeWdupPosWithBdeErpGrpRefJoinObject().getBdeWdupPosDO();
            WdupEquipmentViewer viewer = new WdupEquipmentViewer(posDo.getWdupId(), posDo.getId(), true, null);
            viewer.setVisible(true);
        }

    }

    /**
     * Builds the MDA root key from the work step (werk, work plan id, position id, dynamic charge
     * number) and adds step text and number. Work plan article data is added only if the reference
     * lookup returns a record.
     */
    public MDARootKeyInfo getMDARootKeyInfoForWpItem(DynamicWorkplanItem wpItem) {

        LogHandler.debug("PosChargeEditDialog.getMDARootKeyInfoForWpItem()", new Object[0]);

        MDARootKeyInfo rootKeyInfo = new MDARootKeyInfo();

        MDARootKey rootKey = new MDARootKey();
        rootKey.setWerkId(MesContext.instance().getWerkId());
        rootKey.setWdupId(wpItem.getBdeWdupPosWithBdeErpGrpRefJoinObject().getBdeWdupPosDO().getWdupId());
        rootKey.setWdupPosId(wpItem.getBdeWdupPosWithBdeErpGrpRefJoinObject().getBdeWdupPosDO().getId());
        rootKey.setDynChargeNr(wpItem.getBdeWdupPosWithBdeErpGrpRefJoinObject().getBdeWdupPosDO().getChargeNr());

        rootKeyInfo.setParent(rootKey);
        rootKeyInfo.setAsBez(wpItem.getBdeWdupPosWithBdeErpGrpRefJoinObject().getBdeWdupPosDO().getAgBeschr());
        rootKeyInfo.setAsNr(String.valueOf(wpItem.getBdeWdupPosWithBdeErpGrpRefJoinObject().getBdeWdupPosDO().getAsNr()));

        // A failed reference lookup is reported, but the partly filled key info is still returned
        // and the chooser still opens with it.
        try {
            BdeWdupRefDO wpRef = this.getBasicService().getWdupRefByWdupId(MesContext.instance().getSessionContext(),
                    wpItem.getBdeWdupPosWithBdeErpGrpRefJoinObject().getBdeWdupPosDO().getWdupId());
            if (wpRef != null) {
                rootKeyInfo.setArtWdupNr(wpRef.getArtikel());
                rootKeyInfo.setArtWdupBez(wpRef.getArtBez());
                rootKeyInfo.setArtWdupALT(wpRef.getApAlternative());
                rootKeyInfo.setArtWdupVERS(String.valueOf(wpRef.getWdupVers()));
            }
        }
        catch (Throwable th) {
            LogHandler.error("Error while retrievbing wdup_ref data", new Object[0]);
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }

        return rootKeyInfo;
    }

    // /////EVENT HANDLING/////////

    @Override
    public void actionPerformed(ActionEvent e) {
        // Separate ifs compare the source with each menu item; for every match the action runs and
        // the table is reloaded, even if the action was cancelled or failed.
        if (e.getSource().equals(this.menuItemAdd)) {
            this.addDynamicWorkStep();
            this.reloadTableData();
        }
        if (e.getSource().equals(this.menuItemRemove)) {
            this.removeLastDynamicWorkStep();
            this.reloadTableData();
        }
        if (e.getSource().equals(this.menuItemAddMdaElements)) {
            this.addMdaElements();
            this.reloadTableData();
        }
        if (e.getSource().equals(this.menuItemAddEquipment)) {
            this.addEquipment();
            this.reloadTableData();
        }

        // Every event, menu item or not, is also passed to StandardDialog's handler.
        super.actionPerformed(e);
    }

    /**
     * Supplies the table's popup menu and enables its items from the selected row before it is
     * shown.
     */
    class WdupPopupHandler implements EWPopupHandler {

        @Override
        public JPopupMenu getPopupMenu() {

            // With no row selected the items keep the enabled state from the previous popup.
            int remWs = wsTable.getSelectedRowSorted();
            DynamicWorkplanItem wpItem = null;
            if (remWs > -1) {
                wpItem = model.getRecord(remWs);

                // A charge number above 0 enables every action; otherwise only adding a step stays
                // enabled. Example: charge number 0 leaves remove, MDA and equipment disabled.
                if (wpItem.getBdeWdupPosWithBdeErpGrpRefJoinObject().getBdeWdupPosDO().getChargeNr() > 0) {
                    menuItemAdd.setEnabled(true);
                    menuItemRemove.setEnabled(true);
                    menuItemAddMdaElements.setEnabled(true);
                    menuItemAddEquipment.setEnabled(true);
                }
                else {
                    menuItemAdd.setEnabled(true);
                    menuItemRemove.setEnabled(false);
                    menuItemAddMdaElements.setEnabled(false);
                    menuItemAddEquipment.setEnabled(false);
                }

            }
            return wdupPopupMenu;
        }

        @Override
        public void actionPerformed(ActionEvent e) {
            // Delegates to the dialog's handler, so the table's popup events take the same path as
            // the menu items.
            PosChargeEditDialog.this.actionPerformed(e);
        }
    }
}
