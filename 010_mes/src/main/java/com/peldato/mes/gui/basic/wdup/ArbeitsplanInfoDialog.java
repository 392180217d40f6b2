/*
 * Shows a modal, read-only dialog with the header data of one WDUP record and a table of its
 * positions, loaded for a wdupId and werkId and, optionally, a charge number and a validity time.
 * The constructor builds the components first and then calls initData. initData fetches the
 * record, the positions, the lookup tables and the activities through the service locator, hands
 * them to a WPPosTableModel and fills the header fields. show() opens the window only when
 * initData returned true; otherwise it reports an error. The lookup tables are static, so all
 * instances share them, and they are rebuilt only when werkId changes or an earlier load did not
 * finish.
 */
package com.peldato.mes.gui.basic.wdup;

import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.apptoolkit.data.CodeValueMap;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.admin.domain.AdminService;
import com.peldato.mes.admin.domain.WpaService;
import com.peldato.mes.admin.domain.mig.AdmBdeKonfigData;
import com.peldato.mes.admin.domain.mig.AdmErpGrpRefData;
import com.peldato.mes.admin.domain.mig.AdmKostenstelleInfoStruct;
import com.peldato.mes.admin.domain.mig.AdmLohnartInfoStruct;
import com.peldato.mes.admin.domain.mig.AdmLohngruppeInfoStruct;
import com.peldato.mes.admin.domain.mig.WpWdupPosData;
import com.peldato.mes.core.config.domain.BdeConfigCodeEnum;
import com.peldato.mes.core.domain.BasicService;
import com.peldato.mes.core.domain.entity.BdeWdupRefDO;
import com.peldato.mes.core.domain.entity.BdeWpActivityDO;
import com.peldato.mes.core.domain.mig.dataobjects.bde.VAuft;
import com.peldato.mes.core.domain.mig.dataobjects.bde.WdupRef;
import com.peldato.mes.core.domain.mig.dataobjects.glo.Code;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.adis.TitleArtikelEwTextField;
import com.peldato.mes.gui.basic.charge.ApsOverlapType;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumn;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumnModel;
import com.peldato.mes.gui.basic.table.view.EasyWorksSumTablePanel;
import com.peldato.mes.gui.basic.templates.dialog.StandardDialog;
import com.peldato.mes.gui.basic.workflow.WFInfotextDialog;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.Resources;
import com.peldato.util.logging.LogHandler;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.table.TableColumn;

/**
 * Relies on members inherited from StandardDialog: the table, btn_cancel, owner and resPool fields
 * and the addTop, addMiddle and addBottom helpers.
 */
@SuppressWarnings("unchecked")
public class ArbeitsplanInfoDialog extends StandardDialog implements Resources.Basic, Resources.AdmRes {

    private static final long serialVersionUID = 7497011957992085754L;

    /**
     * Set by initData to the first element the service returns for wdupId and werkId. It stays
     * null when that list is empty, and the fields are then never filled.
     */
    private WdupRef wdupdata;

    /**
     * Title and text of the message show() displays when initData failed, whether the record list
     * was empty or a call threw.
     */
    private String ERROR_TXT = resPool.getString(58614);
    private String TXT_ERROR_TXT_NOCHRAGE_EXT = resPool.getString(60047);

    /**
     * Default title set in the constructor. initData replaces it when a charge number above zero
     * is given, and its non-dynamic title uses the same resource key 57430.
     */
    private String TXT_DIALOG_TITLE = resPool.getString(57430);
    private String TXT_LBL_ARTIKEL_NR = resPool.getString(58423);

    private String BTN_TXT_CLOSE = resPool.getString(58537);

    private String TXT_LBL_WDUP_VON = resPool.getString(58653);
    private String TXT_LBL_WDUP_BIS = resPool.getString(58601);
    private String TXT_LBL_WDUP_BEZ = resPool.getString(58560);
    private String TXT_LBL_WDUP_INDEX = resPool.getString(58550);
    private String TXT_LBL_AP_TYP = resPool.getString(73765);
    private String TXT_LBL_WDUP_VERSION = resPool.getString(58468);
    private String TXT_LBL_WDUP_INFO = resPool.getString(58472);
    private String TXT_LBL_FROM_HOST = resPool.getString(58615);
    private String TXT_LBL_ERP_CHANGE_NO = resPool.getString(70183);
    private String TXT_LBL_TP_ASSIGN = resPool.getString(82564);

    private TitleArtikelEwTextField txt_Artikel_Nr;
    /**
     * Field initializers run in declaration order after the superclass constructor, so each TXT_
     * string must stay declared above the JLabel built from it; otherwise the label would get null
     * text.
     */
    private JLabel lbl_Artikel_Nr = new JLabel(TXT_LBL_ARTIKEL_NR);

    /**
     * initComponents makes every text field read-only, and the end of initData fills them once.
     */
    private JTextField txt_WDUP_von = new JTextField();
    private JTextField txt_WDUP_bis = new JTextField();
    private JTextField txt_WDUP_bez = new JTextField();
    private JTextField txt_WDUP_ApAlternative = new JTextField();
    private JTextField txt_WDUP_version = new JTextField();
    private JTextField txt_WDUP_ApTyp = new JTextField();
    private JTextField txt_WDUP_Info = new JTextField();
    private JTextField txt_WDUP_fromHost = new JTextField();
    private JTextField txt_WDUP_ERP_CHANGE_NO = new JTextField();
    private JTextField txt_WDUP_TP_ASSIGN = new JTextField();

    private JLabel lbl_WDUP_von = new JLabel(TXT_LBL_WDUP_VON);
    private JLabel lbl_WDUP_bis = new JLabel(TXT_LBL_WDUP_BIS);
    private JLabel lbl_WDUP_bez = new JLabel(TXT_LBL_WDUP_BEZ);
    private JLabel lbl_WDUP_ApAlternative = new JLabel(TXT_LBL_WDUP_INDEX);
    private JLabel lbl_WDUP_ApTyp = new JLabel(TXT_LBL_AP_TYP);
    private JLabel lbl_WDUP_version = new JLabel(TXT_LBL_WDUP_VERSION);
    private JLabel lbl_WDUP_Info = new JLabel(TXT_LBL_WDUP_INFO);
    private JLabel lbl_WDUP_fromHost = new JLabel(TXT_LBL_FROM_HOST);
    private JLabel lbl_ERP_CHANGE_NO = new JLabel(TXT_LBL_ERP_CHANGE_NO);
    private JLabel lbl_TP_ASSIGN = new JLabel(TXT_LBL_TP_ASSIGN);

    private JPanel pnl_mitte = new JPanel();

    /**
     * Panel around the model; its masterTable is also stored in the inherited table field, which
     * initData and actionPerformed use.
     */
    private EasyWorksSumTablePanel tbl_snr;
    private WPPosTableModel model;

    /**
     * Passed to every service call and to the article field, and compared with last_werkId to
     * decide whether the static lookup tables must be reloaded.
     */
    long werkId;
    /**
     * The werkId the static mapping arrays were last fully built for, or 0 when they were never
     * built or a reload is under way.
     */
    static long last_werkId;
    /**
     * Id of the record to display; getWorkplanActivities queries activities only when it is above
     * zero.
     */
    long wdupId;

    /**
     * Lookup tables shared by all instances and kept between dialogs. Each pairs a key with a
     * display value for the table model, and only the reload branch of initData rebuilds them.
     */
    static CodeValueMap ERP_GRP_MAPPINGS[];
    static CodeValueMap KAP_TYP_MAPPINGS[];
    static CodeValueMap KOSTENSTELLE_MAPPINGS[];
    static CodeValueMap LOHNART_MAPPINGS[];
    static CodeValueMap LOHNGRP_MAPPINGS[];
    static CodeValueMap DB_LAGE_MAPPINGS[];
    /**
     * Unlike the static tables, every initData call builds this anew from the ApsOverlapType
     * constants.
     */
    private CodeValueMap[] apsOverlapTypeMappings;

    /**
     * True only when positions were queried for a time and at least one of them carries the
     * requested charge number; it selects the title prefix.
     */
    private boolean isDynamicWorkplan;

    /**
     * Result of initData, checked by show() to open the dialog or show the error.
     */
    private boolean dataLoaded;

    SimpleDateFormat dateFormat = resPool.getDateFormat(54794);
    /**
     * Formats the valid-from and valid-to values in the header.
     */
    SimpleDateFormat dateTimeFormat = resPool.getDateFormat(54795);

    ImageIcon info_icon = ResourcePool.getInstance().getImageIcon(66451);
    ImageIcon info_icon_dis = ResourcePool.getInstance().getImageIcon(66452);

    /**
     * When null, the plain position list is loaded; otherwise the positions valid at this time are
     * queried together with chargeNr.
     */
    Date valid_at;

    /**
     * 0 when the four-argument constructor is used; only a value above zero triggers the VAuft
     * lookup and the extended title.
     */
    long chargeNr;
    VAuft vAuft;

    /**
     * Creates a new instance of ArbeitsplanInfoDialog
     */
    public ArbeitsplanInfoDialog(JFrame owner, long aWdupId, Date aValidAt, long werkId) {
        // Delegates with charge number 0, so no VAuft is loaded and the default title stays.
        this(owner, aWdupId, 0L, aValidAt, werkId);
    }

    /**
     * The arguments are stored before initComponents because the article field is built with
     * werkId and the table model with valid_at.
     */
    public ArbeitsplanInfoDialog(JFrame owner, long aWdupId, long aChargeNr, Date aValidAt, long werkId) {
        super(owner);

        this.werkId = werkId;
        this.wdupId = aWdupId;
        this.chargeNr = aChargeNr;
        this.valid_at = aValidAt;

        initComponents(); // muss als erstes gerufen werden, weil sonst werden
        // Daten geschrieben bevor Komponenten angelegt wurden
        setTitle(TXT_DIALOG_TITLE);
        // initData does not let exceptions out: it reports failures itself and returns false,
        // which show() checks.
        dataLoaded = initData();
    }

    /**
     * Looks the service up again on each call; a LookupException reaches the catch-all in initData
     * and makes it return false.
     */
    BasicService basicService() throws LookupException {
        return ServiceLocator.getService(BasicService.class);
    }

    AdminService adminService() throws LookupException {
        return ServiceLocator.getService(AdminService.class);
    }

    /**
     * setVisible(true) also reaches this method through Component.show(boolean), so a dialog whose
     * data failed to load never opens, and the caller gets the error message instead.
     */
    @Override
    public void show() {
        if (!dataLoaded) {
            showErrorMessage(owner, ERROR_TXT, TXT_ERROR_TXT_NOCHRAGE_EXT);
        } else {
            super.show();
        }
    }

    /**
     * Labels sit in even grid columns with their fields in the odd column to the right, on rows 2
     * to 5. The positions table fills the middle area and a single close button sits at the
     * bottom.
     */
    private void initComponents() {
        // Needs werkId, which is why the constructor assigns it first.
        txt_Artikel_Nr = new TitleArtikelEwTextField("", werkId);
        txt_Artikel_Nr.setBorder(null);
        txt_Artikel_Nr.setEditable(false);
        txt_Artikel_Nr.setModeToViewOnly();
        txt_WDUP_Info.setEditable(false);
        txt_WDUP_fromHost.setEditable(false);
        txt_WDUP_ERP_CHANGE_NO.setEditable(false);
        txt_WDUP_TP_ASSIGN.setEditable(false);
        txt_WDUP_von.setEditable(false);
        txt_WDUP_bis.setEditable(false);
        txt_WDUP_bez.setEditable(false);
        txt_WDUP_ApAlternative.setEditable(false);
        txt_WDUP_ApTyp.setEditable(false);
        txt_WDUP_version.setEditable(false);

        // The minimum and preferred sizes keep every field 21 pixels high; only the widths differ.
        txt_Artikel_Nr.setMinimumSize(new Dimension(120, 21));
        txt_WDUP_von.setMinimumSize(new Dimension(120, 21));
        txt_WDUP_bis.setMinimumSize(new Dimension(120, 21));
        txt_WDUP_bez.setMinimumSize(new Dimension(120, 21));
        txt_WDUP_ApAlternative.setMinimumSize(new Dimension(100, 21));
        txt_WDUP_ApTyp.setMinimumSize(new Dimension(100, 21));
        txt_WDUP_version.setMinimumSize(new Dimension(100, 21));
        txt_WDUP_Info.setMinimumSize(new Dimension(120, 21));
        txt_WDUP_fromHost.setMinimumSize(new Dimension(80, 21));
        txt_WDUP_ERP_CHANGE_NO.setMinimumSize(new Dimension(120, 21));
        txt_WDUP_TP_ASSIGN.setMinimumSize(new Dimension(100, 21));

        txt_Artikel_Nr.setPreferredSize(new Dimension(120, 21));
        txt_WDUP_von.setPreferredSize(new Dimension(180, 21));
        txt_WDUP_bis.setPreferredSize(new Dimension(180, 21));
        txt_WDUP_bez.setPreferredSize(new Dimension(180, 21));
        txt_WDUP_ApAlternative.setPreferredSize(new Dimension(100, 21));
        txt_WDUP_ApTyp.setPreferredSize(new Dimension(100, 21));
        txt_WDUP_version.setPreferredSize(new Dimension(120, 21));
        txt_WDUP_Info.setPreferredSize(new Dimension(120, 21));
        txt_WDUP_fromHost.setPreferredSize(new Dimension(100, 21));
        txt_WDUP_ERP_CHANGE_NO.setPreferredSize(new Dimension(150, 21));
        txt_WDUP_TP_ASSIGN.setPreferredSize(new Dimension(100, 21));

        // The model receives valid_at here, so it must already be set. The panel's master table
        // becomes the inherited table field used later.
        model = new WPPosTableModel("ArbeitsplaInfoDialogTableModel", valid_at);
        tbl_snr = new EasyWorksSumTablePanel(model);
        table = tbl_snr.masterTable;

        pnl_mitte.setLayout(new GridBagLayout());

        // Row 2: the article and description fields carry weightx 1.0, so they take the extra
        // width, and the description spans columns 3 to 5.
        addTop(lbl_Artikel_Nr, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER,
            GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
        addTop(txt_Artikel_Nr, new GridBagConstraints(1, 2, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER,
            GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));

        addTop(lbl_WDUP_bez, new GridBagConstraints(2, 2, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER,
            GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
        addTop(txt_WDUP_bez, new GridBagConstraints(3, 2, 3, 1, 1.0, 0.0, GridBagConstraints.CENTER,
            GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));

        // Rows 3 to 5 use weight 0, so these fields keep their preferred widths.
        addTop(lbl_WDUP_von, new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER,
            GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
        addTop(txt_WDUP_von, new GridBagConstraints(1, 3, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER,
            GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
        addTop(lbl_WDUP_bis, new GridBagConstraints(2, 3, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER,
            GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
        addTop(txt_WDUP_bis, new GridBagConstraints(3, 3, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER,
            GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
        addTop(lbl_TP_ASSIGN, new GridBagConstraints(4, 3, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER,
            GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
        addTop(txt_WDUP_TP_ASSIGN, new GridBagConstraints(5, 3, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER,
            GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));

        addTop(lbl_WDUP_Info, new GridBagConstraints(0, 4, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER,
            GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
        addTop(txt_WDUP_Info, new GridBagConstraints(1, 4, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER,
            GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
        addTop(lbl_WDUP_ApAlternative, new GridBagConstraints(2, 4, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER,
            GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
        addTop(txt_WDUP_ApAlternative, new GridBagConstraints(3, 4, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER,
            GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
        addTop(lbl_WDUP_ApTyp, new GridBagConstraints(4, 4, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER,
            GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
        addTop(txt_WDUP_ApTyp, new GridBagConstraints(5, 4, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER,
                GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));

        addTop(lbl_WDUP_fromHost, new GridBagConstraints(0, 5, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER,
            GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
        addTop(txt_WDUP_fromHost, new GridBagConstraints(1, 5, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER,
            GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
        addTop(lbl_ERP_CHANGE_NO, new GridBagConstraints(2, 5, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER,
            GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
        addTop(txt_WDUP_ERP_CHANGE_NO, new GridBagConstraints(3, 5, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER,
            GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
        addTop(lbl_WDUP_version, new GridBagConstraints(4, 5, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER,
            GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
        addTop(txt_WDUP_version, new GridBagConstraints(5, 5, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER,
            GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));

        // weightx and weighty of 1.0 let the table take all the extra space of the middle area.
        addMiddle(tbl_snr, new GridBagConstraints(0, 1, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER,
            GridBagConstraints.BOTH, new Insets(5, 0, 0, 0), 0, 0));

        // The inherited cancel button is relabelled and serves as the only button.
        btn_cancel.setText(BTN_TXT_CLOSE);
        addBottom(btn_cancel, 0, 0);

        // Centres the window: on a 1920x1080 screen the 800x600 dialog lands at (560, 240).
        setSize(new Dimension(800, 600));
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        Dimension frameSize = this.getSize();
        setLocation((screenSize.width - frameSize.width) / 2, (screenSize.height - frameSize.height) / 2);

        // Modal, so showing the dialog blocks the caller until it is closed.
        setModal(true);
    }

    /**
     * Runs every load inside one try block. Any Throwable goes to MesExceptionHandler as a server
     * error and yields false; the text fields are filled only after the block, once wdupdata is
     * known to be set.
     */
    private boolean initData() {
        try {
            // The finally block resets the cursor on every exit, including the early return for an
            // empty result.
            setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
            List<WdupRef> dataList = basicService().getWDUPforId(MesContext.instance().getSessionContext(), wdupId,
                werkId);

            // No record for wdupId and werkId: return false without touching the fields, so show()
            // reports the error.
            if ((dataList == null) || (dataList.size() <= 0)) {
                return false;
            }
            // Only the first record is used, whatever the list length.
            wdupdata = dataList.get(0);

            // Hides the first column of the real column model; the concatenation turns its
            // identifier into a String.
            EasyWorksDefaultTableColumnModel columnModel = (EasyWorksDefaultTableColumnModel) table.getRealColumnModel();
            TableColumn column = columnModel.getColumn(0);
            table.hideColumn(((EasyWorksDefaultTableColumn) column).getIdentifier() + "");

            WpWdupPosData[] posdata = null;
            // With a time, the positions valid then are fetched for the charge number; without
            // one, the full position list is loaded.
            if (valid_at != null) {
                posdata = adminService().wpGetDynWdupPosDataValidAt(MesContext.instance().getSessionContext(), wdupId,
                    chargeNr, valid_at.getTime());
                isDynamicWorkplan = false;
                // Example: chargeNr 4711 and positions with charge numbers 0, 0 and 4711 set the
                // flag to true; if no position has 4711, it stays false.
                for (WpWdupPosData pd : posdata) {
                    if (pd.chargeNr == chargeNr) {
                        isDynamicWorkplan = true;
                        break;
                    }
                }
            } else {
                posdata = adminService().wpGetWdupPosData(MesContext.instance().getSessionContext(), wdupId);
            }

            // The title is built from resource strings plus the VAuft charge text and description,
            // and it replaces the one set in the constructor.
            if (chargeNr > 0) {
                vAuft = basicService().getVAuftbyChargeNr(MesContext.instance().getSessionContext(), chargeNr);
                if ( isDynamicWorkplan ) {
                    setTitle(ResourcePool.getInstance().getString(73842) +"  " + ResourcePool.getInstance().getString(73844) +" " +
                            ResourcePool.getInstance().getString(57355) +" " + vAuft.getChargeExt() + " " + vAuft.getChargeBez() +" ");
                } else {
                    setTitle(ResourcePool.getInstance().getString(57430) +"  " + ResourcePool.getInstance().getString(73844) +" " +
                            ResourcePool.getInstance().getString(57355) +" " + vAuft.getChargeExt() + " " + vAuft.getChargeBez() +" ");
                }
            }

            // The model gets the master table's mouse events, and it can send action events to
            // this dialog, which actionPerformed handles.
            tbl_snr.masterTable.addMouseListener(model);

            model.addActionListener(this);
            model.setWPPosData(posdata, chargeNr);

            boolean mappings_laden = false;

            // Reload when nothing is cached yet, when an earlier reload did not finish, or when
            // werkId differs. Example: werkId 5 followed by 5 reuses the tables; a later 7 reloads
            // them and records 7.
            if ((ERP_GRP_MAPPINGS == null) || (last_werkId == 0) || (werkId != last_werkId)) {
                mappings_laden = true;
            }

            // This is cleared before the reload below runs and set to the plant id only after all
            // tables are rebuilt, so an incomplete reload is repeated by the next dialog.
            if (mappings_laden) {
                last_werkId = 0;
                // The tables below key each entry by the row's id field and store the whole row as
                // the value, except KAP_TYP_MAPPINGS and the code list.
                AdmErpGrpRefData[] ERP_GRPS = adminService().admGetErpGrpRefData(MesContext.instance().getSessionContext(), werkId, -1L,
                    "");
                ERP_GRP_MAPPINGS = new CodeValueMap[ERP_GRPS.length];
                for (int mp = 0; mp < ERP_GRPS.length; mp++) {
                    ERP_GRP_MAPPINGS[mp] = new CodeValueMap(ERP_GRPS[mp].ERP_GRP_ID, ERP_GRPS[mp]);
                }

                // KAP_TYP_MAPPINGS uses the code value turned into a String as key and the code
                // description as value.
                AdmBdeKonfigData[] bdeKonfigInfo = adminService().admGetBdeKonfigCodeWithLfdNr(MesContext.instance().getSessionContext(), BdeConfigCodeEnum.COD_20_0.getCode(), -1);
                KAP_TYP_MAPPINGS = new CodeValueMap[bdeKonfigInfo.length];
                for (int mp = 0; mp < bdeKonfigInfo.length; mp++) {
                    KAP_TYP_MAPPINGS[mp] = new CodeValueMap(bdeKonfigInfo[mp].CODE_WERT.toString(), bdeKonfigInfo[mp].CODE_BEZ);
                }

                AdmKostenstelleInfoStruct[] kostenstelleInfos = adminService().admGetKostenstelleInfo(MesContext.instance().getSessionContext(), werkId);
                KOSTENSTELLE_MAPPINGS = new CodeValueMap[kostenstelleInfos.length];
                for (int mp = 0; mp < kostenstelleInfos.length; mp++) {
                    KOSTENSTELLE_MAPPINGS[mp] = new CodeValueMap(kostenstelleInfos[mp].KST_ID, kostenstelleInfos[mp]);
                }

                AdmLohnartInfoStruct[] lohnartInfos = adminService().admGetLohnartInfo(MesContext.instance().getSessionContext(), werkId, "", "");
                LOHNART_MAPPINGS = new CodeValueMap[lohnartInfos.length];
                for (int mp = 0; mp < lohnartInfos.length; mp++) {
                    LOHNART_MAPPINGS[mp] = new CodeValueMap(lohnartInfos[mp].laId, lohnartInfos[mp]);
                }

                AdmLohngruppeInfoStruct[] lohngruppeInfos = adminService().admGetLohngruppeInfo(MesContext.instance().getSessionContext(), werkId);
                LOHNGRP_MAPPINGS = new CodeValueMap[lohngruppeInfos.length];
                for (int mp = 0; mp < lohngruppeInfos.length; mp++) {
                    LOHNGRP_MAPPINGS[mp] = new CodeValueMap(lohngruppeInfos[mp].lohnId, lohngruppeInfos[mp]);
                }

                // Codes of type "Z" first get their getCode value as a String key and their
                // toString as value; the loop below narrows them.
                List<Code> lageCode = basicService().fetchCodeForTyp(MesContext.instance().getSessionContext(), "Z");
                DB_LAGE_MAPPINGS = new CodeValueMap[lageCode.size()];
                int mp = 0;
                Iterator<Code> itero = lageCode.iterator();
                while(itero.hasNext()) {
                    Code ele = itero.next();
                    DB_LAGE_MAPPINGS[mp++] = new CodeValueMap(String.valueOf(ele.getCode()), ele.toString());
                }

                // only codes of the form "1000x" are storage positions; x becomes the key
                Vector<CodeValueMap> LAGE_MAPPINGS = new Vector<CodeValueMap>(DB_LAGE_MAPPINGS.length);
                for (int lm = 0; lm < DB_LAGE_MAPPINGS.length; lm++) {
                    String DB_LAGE_CODE = DB_LAGE_MAPPINGS[lm].getKey().toString();
                    if ((DB_LAGE_CODE.length() == 5) && (DB_LAGE_CODE.startsWith("1000"))) {
                        try {
                            // Example: "10003" has length 5 and the prefix, so substring(4) gives
                            // "3" and the key becomes Integer 3. A non-numeric fifth character
                            // throws, the stack trace is printed and that code is dropped.
                            Integer LAGE_KEY = Integer.valueOf(DB_LAGE_CODE.substring(4));
                            LAGE_MAPPINGS.addElement(new CodeValueMap(LAGE_KEY, DB_LAGE_MAPPINGS[lm].getValue()));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                // The filtered list replaces the raw codes, so DB_LAGE_MAPPINGS holds only the
                // Integer-keyed entries.
                DB_LAGE_MAPPINGS = LAGE_MAPPINGS.toArray(new CodeValueMap[LAGE_MAPPINGS.size()]);
                last_werkId = werkId;
            }

            // The array is sized to the number of constants, so the running index fills it
            // exactly.
            apsOverlapTypeMappings = new CodeValueMap[ApsOverlapType.values().length];
            int overlapTypeIndex = 0;
            for (ApsOverlapType overlapType : ApsOverlapType.values()) {
                apsOverlapTypeMappings[overlapTypeIndex++] = new CodeValueMap(
                        overlapType.getFlag(), overlapType.toString());
            }

            // Hands every lookup table to the model under a fixed name; when the cache is reused,
            // these are the arrays an earlier dialog built.
            model.updateMappings("MAPPINGS_LOHNGRUPPE", LOHNGRP_MAPPINGS);
            model.updateMappings("MAPPINGS_LOHNART",  LOHNART_MAPPINGS);
            model.updateMappings("MAPPINGS_KOSTENSTELLE", KOSTENSTELLE_MAPPINGS);
            model.updateMappings("MAPPINGS_BDE_KAP_TYP", KAP_TYP_MAPPINGS);
            model.updateMappings("MAPPINGS_ERP_GRUPPE", ERP_GRP_MAPPINGS);
            model.updateMappings("MAPPINGS_LAGE", DB_LAGE_MAPPINGS);
            model.updateMappings("MAPPINGS_APS_OVERLAP_TYPE", apsOverlapTypeMappings);

            // update activities in the model
            List<BdeWpActivityDO> workplanActivities = getWorkplanActivities();
            Map<Long, List<BdeWpActivityDO>> activityMap = new HashMap<Long, List<BdeWpActivityDO>>();
            if (workplanActivities != null && !workplanActivities.isEmpty()) {
                for (BdeWpActivityDO activityDO : workplanActivities) {
                    if (!activityMap.containsKey(activityDO.getWdupPosId())) {
                        List<BdeWpActivityDO> activityList = new ArrayList<BdeWpActivityDO>();
                        activityList.add(activityDO);
                        activityMap.put(activityDO.getWdupPosId(), activityList);
                    } else {
                        List<BdeWpActivityDO> activityList = activityMap.get(activityDO.getWdupPosId());
                        activityList.add(activityDO);
                    }
                }
            }
            model.setActivityMap(activityMap);
        } catch (Throwable th) {
            MesExceptionHandler.processThrowable( th, ExceptionSource.SERVER);
            return false;
        } finally {
            setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
        }

        // Reached only when the try block ran to its end past the empty check, so wdupdata is set
        // here.
        txt_Artikel_Nr.setArtikel(wdupdata.getArtikel(), werkId);
        txt_WDUP_von.setText(dateTimeFormat.format(wdupdata.getGueltigAb()));
        txt_WDUP_bis.setText(dateTimeFormat.format(wdupdata.getGueltigBis()));
        // A missing TP flag is shown as NO_ASSIGNMENT rather than as an empty field.
        if ( wdupdata.getTpFlag() != null) {
            txt_WDUP_TP_ASSIGN.setText(wdupdata.getTpFlag().toString());
        } else {
            txt_WDUP_TP_ASSIGN.setText(BdeWdupRefDO.TPFLAG.NO_ASSIGNMENT.toString());
        }

        txt_WDUP_bez.setText(wdupdata.getArtBez());
        txt_WDUP_ApAlternative.setText(wdupdata.getApAlternative());
        txt_WDUP_ApTyp.setText(ApTypRenderer.getText(wdupdata.getApTyp()));
        // Concatenating with "" turns the version into text.
        txt_WDUP_version.setText("" + wdupdata.getWdupVers());
        txt_WDUP_Info.setText(wdupdata.getInfo());
        txt_WDUP_fromHost.setText(wdupdata.getFromHost());
        txt_WDUP_ERP_CHANGE_NO.setText(wdupdata.getErpChangeNo());

        return true;
    }

    /**
     * Returns null when wdupId is 0 or negative, or when the service call throws. The error is
     * only logged, so initData goes on with an empty map. A null or empty result is logged at
     * debug level.
     */
    public List<BdeWpActivityDO> getWorkplanActivities() {
        LogHandler.debug("ArbeitsplanInfoDialog.getWorkplanActivities()");
        List<BdeWpActivityDO> activities = null;

        if (wdupId > 0 ) {
            try {
                activities = ServiceLocator.getService(WpaService.class).
                        getActivities(MesContext.instance().getSessionContext(), wdupId, null);
            } catch (Throwable e) {
                LogHandler.error("Error fetchin activities for wdupId " + wdupId);
            }

            if (activities == null || activities.isEmpty()) {
                LogHandler.debug("No activities for selected workplan found");
            }
        }
        return activities;
    }

    /**
     * Passes every event to StandardDialog first, then handles EDIT_INFO_TEXT_POS by opening the
     * text lines of the selected position in a WFInfotextDialog.
     */
    @Override
    public void actionPerformed(ActionEvent e) {
        super.actionPerformed(e);
        if (e.getActionCommand().equals("EDIT_INFO_TEXT_POS")) {
            // Zum Text des ausgewählten Arbeitsplans gehen
            int row = table.getSelectedRowSorted();
            // The index from getSelectedRowSorted selects the record in the model, and its
            // TEXT.text array becomes the dialog's content.
            String[] txt = model.getRecord(row).TEXT.text;

            WFInfotextDialog dialog = new WFInfotextDialog(owner, txt);
            dialog.setVisible(true);
        }
    }

}
