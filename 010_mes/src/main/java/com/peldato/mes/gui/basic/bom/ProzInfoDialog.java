/*
 * Shows a modal, read-only dialog with the details of one BOM version (SKSL) and, when opened with
 * plain ids, of a process version (FART). The constructors store the lookup keys and build the
 * layout once. Each call to show() runs initData, which loads the records through BasicService and
 * WorkflowService, fills the text fields and replaces the data of both tables. If
 * bendToHistIfPosible was called first, initData also fetches workflow history versions and shows
 * their validity dates in red wherever they differ. Button clicks and the EDIT_INFO_TEXT_POS event
 * fired by the process table model all arrive in actionPerformed, which opens the info text dialog
 * or an MDAElementChooser in view mode.
 */
package com.peldato.mes.gui.basic.bom;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.admin.domain.mig.AdmTxtCodeStruct;
import com.peldato.mes.clientapi.client.I18nTranslationCache;
import com.peldato.mes.core.domain.BasicService;
import com.peldato.mes.core.domain.WorkflowService;
import com.peldato.mes.core.domain.entity.GloSkslVerDO;
import com.peldato.mes.core.domain.mig.dataobjects.glo.Code;
import com.peldato.mes.core.domain.mig.dataobjects.glo.FartVer;
import com.peldato.mes.core.domain.mig.dataobjects.glo.GloTxt;
import com.peldato.mes.core.domain.mig.dataobjects.glo.Sksl;
import com.peldato.mes.core.domain.mig.dataobjects.glo.SkslVer;
import com.peldato.mes.core.domain.mig.dataobjects.linked.ProzSkslAdis;
import com.peldato.mes.core.domain.mig.dataobjects.mda.MDARootKeyInfo;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.MesI18nTextField;
import com.peldato.mes.gui.basic.adis.ArtikelCellMarker;
import com.peldato.mes.gui.basic.adis.TitleArtikelEwTextField;
import com.peldato.mes.gui.basic.cache.EwClientCache;
import com.peldato.mes.gui.basic.mda.MDAElementChooser;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumn;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultTable;
import com.peldato.mes.gui.basic.table.view.EasyWorksSumTablePanel;
import com.peldato.mes.gui.basic.table.view.EwScrollPane;
import com.peldato.mes.gui.basic.templates.dialog.StandardDialog;
import com.peldato.mes.gui.basic.workflow.WFInfotextDialog;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.Resources;
import com.peldato.util.tool.ValueParser;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.EventListener;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Two modes are chosen by constructor: with ids the dialog shows a BOM tab and a process tab, and
 * with a GloSkslVerDO it shows only the BOM tab and takes the article from that object.
 */
public class ProzInfoDialog extends StandardDialog implements Resources{
    private static final long serialVersionUID = 7509335755180769169L;

    /**
     * Label texts are read once per instance from resPool while fields initialise; several of them
     * (valid from/to, created, stamp, version) are reused by labels on both tabs.
     */
    private String TXT_DIALOG_PROZTITLE = resPool.getString(56611);
    private String TXT_DIALOG_SKSLTITLE = resPool.getString(56659);
    private String TXT_BTN_CLOSE = resPool.getString(58537);
    private String TXT_LBL_ARTIKEL_NR = resPool.getString(58423);
    private String TXT_LBL_WDUP_VON = resPool.getString(58653);
    private String TXT_LBL_WDUP_BIS = resPool.getString(58601);
    private String TXT_LBL_WDUP_BEZ = resPool.getString(58726);
    private String TXT_LBL_SKSL_VERS = resPool.getString(57176);
    private String TXT_LBL_PROZ_VERS =  resPool.getString(58530);
    private String TXT_LBL_SKSL_ANDERUNG_NR = resPool.getString(56742);
    private String TXT_LBL_CREATED = resPool.getString(57216);
    private String TXT_LBL_STAMP = resPool.getString(56225);
    private String TXT_LBL_SKSL_AUSGABE = resPool.getString(57232);
    private String TXT_LBL_FROM_HOST  = resPool.getString(56626);

    /**
     * Created in initComponents rather than here, because its constructor needs werkId, and field
     * initialisers run before the constructor body assigns werkId.
     */
    private TitleArtikelEwTextField txt_Artikel_Nr;
    private JLabel lbl_Artikel_Nr = new JLabel(TXT_LBL_ARTIKEL_NR);
    private JTextField txt_Artikel_valid_von = new JTextField();
    private JTextField txt_Artikel_valid_bis = new JTextField();
    private JTextField txt_Artikel_created = new JTextField();
    private JTextField txt_Artikel_stamp = new JTextField();
    /**
     * Filled through setText with a record and a getter, after the record has been passed to
     * I18nTranslationCache.translate.
     */
    private MesI18nTextField txt_Artikel_bez = new MesI18nTextField("description");


    /**
     * Process tab fields; txt_SKSL_Vers shows the BOM version stored on the FART record, not the
     * one from the SkslVer record.
     */
    private JTextField txt_SKSL_Vers = new JTextField();
    private JTextField txt_Fart_Ver = new JTextField();

    private JLabel lbl_WDUP_von = new JLabel(TXT_LBL_WDUP_VON);
    private JLabel lbl_WDUP_bis = new JLabel(TXT_LBL_WDUP_BIS);

    private JLabel lbl_WDUP_created = new JLabel(TXT_LBL_CREATED);
    private JLabel lbl_WDUP_stamp = new JLabel(TXT_LBL_STAMP);

    private JLabel lbl_WDUP_bez = new JLabel(TXT_LBL_WDUP_BEZ);
    private JLabel lbl_SKSL_Vers = new JLabel(TXT_LBL_SKSL_VERS);


    private JLabel lbl_Fart_Ver = new JLabel(TXT_LBL_PROZ_VERS);


    //#########################################################################
    // StücklistenFelder
    private JTextField    txt_sksl_Artikel_valid_von = new JTextField();
    /**
     * BOM tab fields, filled in initData from the single SkslVer record found for objectId and
     * stkvers; all are set read-only in initComponents.
     */
    private JTextField    txt_sksl_Artikel_valid_bis = new JTextField();
    private JTextField    txt_sksl_Artikel_created = new JTextField();
    private JTextField    txt_sksl_Artikel_stamp = new JTextField();
    private JTextField    txt_sksl_SKSL_Vers = new JTextField();
    private JTextField    txt_sksl_SKSL_Aenderungsnummer = new JTextField();
    private JTextField    txt_sksl_SKSL_Ausgabe = new JTextField();
    private JTextField    txt_sksl_SKSL_fromHost = new JTextField();

    private JLabel        lbl_sksl_SKSL_von = new JLabel(TXT_LBL_WDUP_VON);
    private JLabel        lbl_sksl_SKSL_bis = new JLabel(TXT_LBL_WDUP_BIS);
    private JLabel        lbl_sksl_SKSL_created = new JLabel(TXT_LBL_CREATED);
    private JLabel        lbl_sksl_SKSL_stamp = new JLabel(TXT_LBL_STAMP);
    private JLabel        lbl_sksl_SKSL_Vers = new JLabel(TXT_LBL_SKSL_VERS);
    private JLabel        lbl_sksl_SKSL_Aenderungsnummer = new JLabel(TXT_LBL_SKSL_ANDERUNG_NR);
    private JLabel        lbl_sksl_SKSL_Ausgabe = new JLabel(TXT_LBL_SKSL_AUSGABE);
    private JLabel        lbl_sksl_WDUP_fromHost = new JLabel(TXT_LBL_FROM_HOST);



    /**
     * btn_mdaChooser sits on the BOM tab and is hidden in BOM-object mode; btn_mdaChooserFart sits
     * on the process tab, which only exists when bomDO is null.
     */
    private JButton 	  btn_mdaChooser = new JButton();
    private JButton 	  btn_mdaChooserFart = new JButton();
    /**
     * Plant key passed to every service call, to the article fields and to each ArtikelCellMarker
     * in the process table.
     */
    private long 	  	  werkId;

    /**
     * Scroll pane around sksltable; the table instance stays, but its model is replaced on every
     * initData call.
     */
    private EwScrollPane        tbl_snr;
    /**
     * prozmodel is the model held by proztable; it also listens for mouse clicks on proztable's
     * master table and fires EDIT_INFO_TEXT_POS back to this dialog.
     */
    ProzTableModel        prozmodel;
    EasyWorksSumTablePanel            proztable;

    SkslAuftTableModel    skslmodel;
    EasyWorksDefaultTable             sksltable;

    JTabbedPane tabbedPanel = new JTabbedPane();
    JPanel prozpanel = new JPanel();
    JPanel skslpanel = new JPanel();

    /**
     * Set only by bendToHistIfPosible and never cleared, so once set it applies to every later
     * show().
     */
    boolean tryBendToHist;

    /**
     * Lookup keys for all service calls; in BOM-object mode fartvers and wfvalidationProcess stay
     * 0.
     */
    long objectId;
    long stkvers = 0;
    long fartvers = 0;
    long wfvalidationProcess = 0;
    /**
     * Passed on to both table models; the process model also hands it to each ArtikelCellMarker.
     */
    private boolean allowEdit = true;


    SimpleDateFormat dateFormat = resPool.getDateFormat(54794);
    /**
     * Formats every date shown in the dialog: validity, created and stamp values on both tabs.
     */
    SimpleDateFormat dateTimeFormat = resPool.getDateFormat(54795);



    /**
     * info_icon marks info text cells of rows that have texts; info_icon_dis marks rows whose text
     * array is empty.
     */
    ImageIcon info_icon = ResourcePool.getInstance().getImageIcon(66451);
    ImageIcon info_icon_dis = ResourcePool.getInstance().getImageIcon(66452);


    /**
     * Same as the full constructor with allowEdit true.
     */
    public ProzInfoDialog(JFrame owner,long _objectId,long _stkvers,long _fartvers,long _wfvalidationProcess,long werkId) {
        this(owner, _objectId,_stkvers,_fartvers,_wfvalidationProcess, werkId, true);
    }

    /**
     * Fields are assigned before initComponents because layout reads werkId and allowEdit; bomDO
     * is still null here, so both tabs and both chooser buttons are built. No data loads until
     * show().
     */
    public ProzInfoDialog(JFrame owner,long _objectId,long _stkvers,long _fartvers,long _wfvalidationProcess,long werkId,boolean allowEdit) {
        super(owner);
        this.werkId = werkId;
        this.objectId = _objectId;
        this.stkvers = _stkvers;
        this.fartvers = _fartvers;
        this.wfvalidationProcess = _wfvalidationProcess;
        this.allowEdit = allowEdit;

        initComponents();
        setTitle(resPool.getString(56659));
    }

    /**
     * When non-null this selects BOM-object mode: btn_mdaChooser is hidden, the process tab is
     * left out, and initData overwrites the article number and description from bomDO's part.
     */
    private GloSkslVerDO bomDO;
    /**
     * Same as the full BOM constructor with allowEdit true.
     */
    public ProzInfoDialog(JFrame owner, GloSkslVerDO bomDO, long werkId) {
        this(owner, bomDO, werkId, true);
    }
    /**
     * bomDO must not be null, since its keys are read at once; fartvers is 0 here, so the FART
     * lookup in initData runs with fart version 0.
     */
    public ProzInfoDialog(JFrame owner,GloSkslVerDO bomDO, long werkId, boolean allowEdit) {
        super(owner);
        this.bomDO = bomDO;
        this.werkId = werkId;
        this.objectId = bomDO.getObjectId();
        this.stkvers = bomDO.getStkVers();
        this.fartvers = 0;
        this.wfvalidationProcess = 0;
        this.allowEdit = allowEdit;

        initComponents();
        setTitle(resPool.getString(56659));
    }

    /** overwrite of show. referesh data */
    public void show(){
        initData();
        super.show();
    }

    /**
     * Must be called before show(), because initData reads the flag to decide whether history
     * versions are fetched and compared.
     */
    public void bendToHistIfPosible(){
        tryBendToHist = true;
    }

    /**
     * Builds every component and the layout once; it relies on werkId, allowEdit and bomDO already
     * being set by the constructor.
     */
    private void initComponents() {

        //----
        txt_Artikel_Nr = new TitleArtikelEwTextField("",werkId);
        // The article number field is only for display: no border, not editable, view-only mode.
        txt_Artikel_Nr.setBorder(null);
        txt_Artikel_Nr.setEditable(false);
        txt_Artikel_Nr.setModeToViewOnly();

        txt_Artikel_valid_von.setEditable(false);
        txt_Artikel_valid_bis.setEditable(false);
        txt_Artikel_created.setEditable(false);
        txt_Artikel_stamp.setEditable(false);
        txt_Artikel_bez.setEditable(false);
        txt_SKSL_Vers.setEditable(false);
        txt_Fart_Ver.setEditable(false);

        // Only in id mode does the BOM chooser get its text, command and listener; with a BOM
        // object it is hidden instead.
        if (bomDO==null){
        btn_mdaChooser.setText(resPool.getString(70731));
        btn_mdaChooser.setActionCommand("mdaChooserView");
        btn_mdaChooser.addActionListener(this);
        } else {
            btn_mdaChooser.setVisible(false);
        }


        // Always wired, but it is only reachable when the process tab is added, that is when bomDO
        // is null.
        btn_mdaChooserFart.setText(resPool.getString(70731));
        btn_mdaChooserFart.setActionCommand("mdaChooserViewFart");
        btn_mdaChooserFart.addActionListener(this);


        // All fields share a minimum of 120x21 so GridBagLayout cannot shrink them below one text
        // row; preferred widths are 180, except Ausgabe and fromHost on the BOM tab, which prefer
        // 120.
        txt_Artikel_Nr.setMinimumSize(new Dimension(120, 21));
        txt_Artikel_valid_von.setMinimumSize(new Dimension(120, 21));
        txt_Artikel_valid_bis.setMinimumSize(new Dimension(120, 21));
        txt_Artikel_created.setMinimumSize(new Dimension(120, 21));
        txt_Artikel_stamp.setMinimumSize(new Dimension(120, 21));
        txt_Artikel_bez.setMinimumSize(new Dimension(120, 21));
        txt_SKSL_Vers.setMinimumSize(new Dimension(120, 21));
        txt_Fart_Ver.setMinimumSize(new Dimension(120, 21));


        txt_Artikel_Nr.setPreferredSize(new Dimension(120, 21));
        txt_Artikel_valid_von.setPreferredSize(new Dimension(180, 21));
        txt_Artikel_valid_bis.setPreferredSize(new Dimension(180, 21));
        txt_Artikel_created.setPreferredSize(new Dimension(180, 21));
        txt_Artikel_stamp.setPreferredSize(new Dimension(180, 21));
        txt_Artikel_bez.setPreferredSize(new Dimension(180, 21));
        txt_SKSL_Vers.setPreferredSize(new Dimension(180, 21));
        txt_Fart_Ver.setPreferredSize(new Dimension(180, 21));


        //skslfelder
        txt_sksl_SKSL_Ausgabe.setEditable(false);
        txt_sksl_SKSL_fromHost.setEditable(false);
        txt_sksl_Artikel_valid_von.setEditable(false);
        txt_sksl_Artikel_valid_bis.setEditable(false);
        txt_sksl_Artikel_created.setEditable(false);
        txt_sksl_Artikel_stamp.setEditable(false);
        txt_sksl_SKSL_Vers.setEditable(false);
        txt_sksl_SKSL_Aenderungsnummer.setEditable(false);

        txt_sksl_Artikel_valid_von.setMinimumSize(new Dimension(120, 21));
        txt_sksl_Artikel_valid_bis.setMinimumSize(new Dimension(120, 21));
        txt_sksl_Artikel_created.setMinimumSize(new Dimension(120, 21));
        txt_sksl_Artikel_stamp.setMinimumSize(new Dimension(120, 21));
        txt_sksl_SKSL_Vers.setMinimumSize(new Dimension(120, 21));
        txt_sksl_SKSL_Aenderungsnummer.setMinimumSize(new Dimension(120, 21));
        txt_sksl_SKSL_Ausgabe.setMinimumSize(new Dimension(120, 21));
        txt_sksl_SKSL_fromHost.setMinimumSize(new Dimension(120, 21));

        txt_sksl_Artikel_valid_von.setPreferredSize(new Dimension(180, 21));
        txt_sksl_Artikel_valid_bis.setPreferredSize(new Dimension(180, 21));
        txt_sksl_Artikel_created.setPreferredSize(new Dimension(180, 21));
        txt_sksl_Artikel_stamp.setPreferredSize(new Dimension(180, 21));
        txt_sksl_SKSL_Vers.setPreferredSize(new Dimension(180, 21));
        txt_sksl_SKSL_Aenderungsnummer.setPreferredSize(new Dimension(180, 21));
        txt_sksl_SKSL_Ausgabe.setPreferredSize(new Dimension(120, 21));
        txt_sksl_SKSL_fromHost.setPreferredSize(new Dimension(120, 21));


        // Starts with an empty list so the table can be laid out; initData builds a new model from
        // the loaded Sksl list and sets it on this table.
        skslmodel = new SkslAuftTableModel(new ArrayList(), 0, false, this,allowEdit);
        sksltable = new EasyWorksDefaultTable(new SkslAuftTableColumnModel(), skslmodel, pers_id);
        tbl_snr = new EwScrollPane();
        tbl_snr.setViewportView(sksltable);


        // The sum panel creates the table around the given model; getRealModel hands that model
        // back so it can be kept in prozmodel and given listeners.
        proztable = new EasyWorksSumTablePanel(new ProzTableModel(allowEdit));
        prozmodel = (ProzTableModel)proztable.getRealModel();
        // Without this listener, double clicks on the info text column would never reach
        // ProzTableModel.mouseClicked.
        proztable.masterTable.addMouseListener(prozmodel);
        // Routes the model's EDIT_INFO_TEXT_POS events into this dialog's actionPerformed.
        prozmodel.addActionListener(this);



        prozpanel.setLayout(new GridBagLayout());
        skslpanel.setLayout(new GridBagLayout());


        // -----------------------------------------------------------------
        //  SkslInformation
        // -----------------------------------------------------------------
        addTop(lbl_Artikel_Nr                    ,new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0,GridBagConstraints.CENTER,GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
        // Together with the label above, article number and description go into the top area in
        // row 2, outside the tabs, so both tabs share them.
        addTop(txt_Artikel_Nr                    ,new GridBagConstraints(1, 2, 1, 1, 1.0, 0.0,GridBagConstraints.CENTER,GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
        addTop(lbl_WDUP_bez                 ,new GridBagConstraints(2, 2, 1, 1, 0.0, 0.0,GridBagConstraints.CENTER,GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
        addTop(txt_Artikel_bez                   ,new GridBagConstraints(3, 2, 1, 1, 1.0, 0.0,GridBagConstraints.CENTER,GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));

        // The BOM tab is a four-column grid of label/field pairs in rows 3 to 6; only the field
        // columns in row 3 carry a horizontal weight, so they absorb extra width.
        skslpanel.add(lbl_sksl_SKSL_von   ,new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0,GridBagConstraints.CENTER,GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
        skslpanel.add(txt_sksl_Artikel_valid_von  ,new GridBagConstraints(1, 3, 1, 1, 1.0, 0.0,GridBagConstraints.CENTER,GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
        skslpanel.add(lbl_sksl_SKSL_bis  ,new GridBagConstraints(2, 3, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER,GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
        skslpanel.add(txt_sksl_Artikel_valid_bis  ,new GridBagConstraints(3, 3, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER,GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
        // Column 4 of row 3 holds the chooser, matching where btn_mdaChooserFart sits on the
        // process tab.
        skslpanel.add(btn_mdaChooser  ,new GridBagConstraints(4, 3, 1, 1, 0.0, 0.0,GridBagConstraints.CENTER,GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));

        skslpanel.add(lbl_sksl_SKSL_created  ,new GridBagConstraints(0, 4, 1, 1, 0.0, 0.0,GridBagConstraints.CENTER,GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
        skslpanel.add(txt_sksl_Artikel_created  ,new GridBagConstraints(1, 4, 1, 1, 0.0, 0.0,GridBagConstraints.CENTER,GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
        skslpanel.add(lbl_sksl_SKSL_stamp  ,new GridBagConstraints(2, 4, 1, 1, 0.0, 0.0,GridBagConstraints.CENTER,GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
        skslpanel.add(txt_sksl_Artikel_stamp  ,new GridBagConstraints(3, 4, 1, 1, 0.0, 0.0,GridBagConstraints.CENTER,GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));

        skslpanel.add(lbl_sksl_SKSL_Vers  ,new GridBagConstraints(0, 5, 1, 1, 0.0, 0.0,GridBagConstraints.CENTER,GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
        skslpanel.add(txt_sksl_SKSL_Vers  ,new GridBagConstraints(1, 5, 1, 1, 0.0, 0.0,GridBagConstraints.CENTER,GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
        skslpanel.add(lbl_sksl_SKSL_Ausgabe  ,new GridBagConstraints(2, 5, 1, 1, 0.0, 0.0,GridBagConstraints.CENTER,GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
        skslpanel.add(txt_sksl_SKSL_Ausgabe  ,new GridBagConstraints(3, 5, 1, 1, 0.0, 0.0,GridBagConstraints.CENTER,GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));

        skslpanel.add(lbl_sksl_WDUP_fromHost  ,new GridBagConstraints(0, 6, 1, 1, 0.0, 0.0,GridBagConstraints.CENTER,GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
        skslpanel.add(txt_sksl_SKSL_fromHost  ,new GridBagConstraints(1, 6, 1, 1, 0.0, 0.0,GridBagConstraints.CENTER,GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));

        skslpanel.add(lbl_sksl_SKSL_Aenderungsnummer  ,new GridBagConstraints(2, 6, 1, 1, 0.0, 0.0,GridBagConstraints.CENTER,GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
        skslpanel.add(txt_sksl_SKSL_Aenderungsnummer  ,new GridBagConstraints(3, 6, 1, 1, 0.0, 0.0,GridBagConstraints.CENTER,GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));


        // Row 10 spans all five columns with weights 1.0 in both directions, so the table takes
        // all remaining space when the dialog grows.
        skslpanel.add(tbl_snr             ,new GridBagConstraints(0, 10, 5, 1, 1.0, 1.0, GridBagConstraints.CENTER,GridBagConstraints.BOTH, new Insets(5, 0, 0, 0), 0, 0));



        // -----------------------------------------------------------------
        // Prozessinformation
        // -----------------------------------------------------------------

        prozpanel.add(lbl_WDUP_von  ,new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0,GridBagConstraints.CENTER,GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
        // The process tab follows the same grid as the BOM tab: validity in row 3, created and
        // stamp in row 4, the two versions in row 5.
        prozpanel.add(txt_Artikel_valid_von  ,new GridBagConstraints(1, 3, 1, 1, 1.0, 0.0,GridBagConstraints.CENTER,GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
        prozpanel.add(lbl_WDUP_bis  ,new GridBagConstraints(2, 3, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER,GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
        prozpanel.add(txt_Artikel_valid_bis  ,new GridBagConstraints(3, 3, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER,GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));

        prozpanel.add(lbl_WDUP_created  ,new GridBagConstraints(0, 4, 1, 1, 0.0, 0.0,GridBagConstraints.CENTER,GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
        prozpanel.add(txt_Artikel_created  ,new GridBagConstraints(1, 4, 1, 1, 0.0, 0.0,GridBagConstraints.CENTER,GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
        prozpanel.add(lbl_WDUP_stamp  ,new GridBagConstraints(2, 4, 1, 1, 0.0, 0.0,GridBagConstraints.CENTER,GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
        prozpanel.add(txt_Artikel_stamp  ,new GridBagConstraints(3, 4, 1, 1, 0.0, 0.0,GridBagConstraints.CENTER,GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));

        prozpanel.add(lbl_SKSL_Vers  ,new GridBagConstraints(0, 5, 1, 1, 0.0, 0.0,GridBagConstraints.CENTER,GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
        prozpanel.add(txt_SKSL_Vers  ,new GridBagConstraints(1, 5, 1, 1, 0.0, 0.0,GridBagConstraints.CENTER,GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
        prozpanel.add(lbl_Fart_Ver  ,new GridBagConstraints(2, 5, 1, 1, 0.0, 0.0,GridBagConstraints.CENTER,GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
        prozpanel.add(txt_Fart_Ver  ,new GridBagConstraints(3, 5, 1, 1, 0.0, 0.0,GridBagConstraints.CENTER,GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));

        prozpanel.add(btn_mdaChooserFart,new GridBagConstraints(4, 3, 1, 1, 0.0, 0.0,GridBagConstraints.CENTER,GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));

        // Like the BOM table, the process table fills row 10 across five columns and takes the
        // spare space.
        prozpanel.add(proztable           ,new GridBagConstraints(0, 10, 5, 1, 1.0, 1.0, GridBagConstraints.CENTER,GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));


        // The BOM tab is always the first tab; in BOM-object mode it is the only one.
        tabbedPanel.add(skslpanel, TXT_DIALOG_SKSLTITLE);
        if (bomDO==null)  {
            tabbedPanel.add(prozpanel, TXT_DIALOG_PROZTITLE);
        }

        addMiddle(tabbedPanel, new GridBagConstraints(0, 0, 1, 1, 1.0,
                                    1.0, GridBagConstraints.CENTER,
                                    GridBagConstraints.BOTH, new Insets(0, 0, 0,
                0), 0, 0));



        // The size is set before centring because the location below is computed from getSize();
        // for a 1920x1080 screen that gives x = (1920-750)/2 = 585 and y = (1080-600)/2 = 240.
        this.setSize(new Dimension(750, 600));

        btn_cancel.setText(TXT_BTN_CLOSE);
        addBottom(btn_cancel, 0, 0);


        // -----------------------------------------------------------------
        // Set window location
        // -----------------------------------------------------------------
        Dimension screenSize      = Toolkit.getDefaultToolkit().getScreenSize();
        Dimension frameSize       = getSize();
        setLocation((screenSize.width - frameSize.width) / 2, (screenSize.height - frameSize.height) / 2);
        // Modal, so show() blocks the caller until the dialog is closed.
        setModal(true);
    }


    /** refrech the dialog data */
    private boolean initData(){
        try {
            BasicService basicServices = ServiceLocator.getService(BasicService.class);
            WorkflowService workflowService = ServiceLocator.getService(WorkflowService.class);
            // Reused for several service results in turn; each later assignment replaces the
            // earlier list.
            List list = new ArrayList();

            // History validity times in milliseconds; they are only compared when the matching
            // found flag is set, so their initial 0 is never shown.
            long newer_sksl_from = 0;
            long newer_sksl_to = 0;
            long newer_fart_from = 0;
            long newer_fart_to = 0;
            // History beachten ?
            boolean fartFound = false;
            boolean skslFound = false;
            // The history result is wrapped in the list; a non-null FartVer marks history as found
            // and supplies the validity times to compare below.
            if ( tryBendToHist ){
                list.add(workflowService.wfGetFartVerHist( MesContext.instance().getSessionContext(), objectId, werkId, stkvers, fartvers,wfvalidationProcess ));
                if ( list.size() == 1 ){
                    FartVer element = (FartVer) list.get(0);
                    if ( element != null ) {
                        fartFound = true;
                        newer_fart_from = element.getValidFrom().getTime();
                        newer_fart_to = element.getValidTo().getTime();
                    }
                }
            }

            //-------------------------------------------------------------
            // FART laden
            //-------------------------------------------------------------
            list = basicServices.getFARTforObjectStkFart(MesContext.instance().getSessionContext(), objectId, stkvers,fartvers,werkId);
            // Process fields are filled only when exactly one FART record comes back; for zero or
            // several records they keep their previous content.
            if (list.size() == 1) {
                FartVer fart = (FartVer) list.get(0);
                long old_fart_from = fart.getValidFrom().getTime();
                long old_fart_to   = fart.getValidTo().getTime();

                // When a history version exists and its end differs, the history value is shown
                // instead and the field turns red; for example, a current end of 31.12. and a
                // history end of 30.06. shows 30.06. in red. The start date below follows the same
                // rule.
                if ( fartFound && (old_fart_to!=newer_fart_to) ){
                    old_fart_to = newer_fart_to;
                    txt_Artikel_valid_bis.setForeground(Color.red);
                }

                if ( fartFound && (old_fart_from!=newer_fart_from) ){
                    old_fart_from=newer_fart_from;
                    txt_Artikel_valid_von.setForeground(Color.red);
                }

                // Article number from the FART record; in BOM-object mode the block below
                // overwrites it.
                txt_Artikel_Nr.setArtikel(fart.getArtikel(), werkId);

                I18nTranslationCache.translate(fart);
                this.txt_Artikel_bez.setText(fart, fart::getArtBez);
                txt_Artikel_valid_von.setText(dateTimeFormat.format(new Date(old_fart_from)));
                txt_Artikel_valid_bis.setText(dateTimeFormat.format(new Date(old_fart_to)));

                txt_Artikel_created.setText(dateTimeFormat.format(fart.getCreated()));
                txt_Artikel_stamp.setText(dateTimeFormat.format(fart.getStamp()));
                // Concatenating with an empty string turns the numeric versions into text.
                txt_SKSL_Vers.setText("" + fart.getStkVers());
                txt_Fart_Ver.setText("" + fart.getFart());
            }


            //-------------------------------------------------------------
            // FART - SKSL directly from BOM
            //-------------------------------------------------------------
            if (bomDO!=null){
                // A BOM object without a part clears the article number and description; otherwise
                // both come from the part.
                if (bomDO.getPart()==null){
                    txt_Artikel_Nr.setArtikel("", werkId);
                    txt_Artikel_bez.setText("");
                } else {
                    txt_Artikel_Nr.setArtikel(bomDO.getPart().getArtikel(), werkId);

                    I18nTranslationCache.translate(bomDO);
                    this.txt_Artikel_bez.setText(bomDO.getPart(), bomDO.getPart()::getArtbez);
                }
            }



            //-------------------------------------------------------------
            // Process-Format in Table aufbereiten
            //-------------------------------------------------------------
           List<ProzSkslAdis> vec = basicServices.getLINKEDProzSkslAdis(MesContext.instance().getSessionContext(),this.objectId,this.stkvers,werkId, this.fartvers);
            // Converts the service list into the array the process model keeps; setData also
            // reloads the code lookup maps and notifies the table.
            ProzSkslAdis[] data = new ProzSkslAdis[vec.size()];
            data = vec.toArray(data);
            prozmodel.setData(data);

            //-------------------------------------------------------------
            // SKSL-Format in Table aufbereiten
            //-------------------------------------------------------------

            List<Sksl> v = basicServices.getSKSLforObjectIdAndStkVers(MesContext.instance().getSessionContext(), objectId, (int)stkvers,werkId);

            // A new model per refresh, set on the existing table, so the table keeps its column
            // model while rows are replaced.
            skslmodel = new SkslAuftTableModel(v, 0, false, this,allowEdit);
            sksltable.setModel(skslmodel);



            // History beachten ?
            if ( tryBendToHist ){
                // Same pattern as the FART history: a non-null SkslVer sets skslFound and supplies
                // the history validity times.
                list = new ArrayList();
                list.add(workflowService.wfGetSkslVerHist( MesContext.instance().getSessionContext(), objectId, werkId, stkvers, wfvalidationProcess));
                if ( list.size() == 1 ){
                    SkslVer element = (SkslVer)list.get(0);
                    if ( element != null ){
                        skslFound = true;
                        newer_sksl_from = element.getValidFrom().getTime();
                        newer_sksl_to = element.getValidTo().getTime();
                    }
                }
            }


            // SKSL-Format in Temporäre SKSls aufbereiten
            list = basicServices.getSKSLVerforObjectIdAndStkVers(MesContext.instance().getSessionContext(), objectId, (int)stkvers,werkId);
            SkslVer element;
            // BOM version fields are filled only for exactly one SkslVer record; otherwise they
            // keep their previous values.
            if (list.size() == 1) {
                element = (SkslVer) list.get(0);
                long old_sksl_from = element.getValidFrom().getTime();
                long old_sksl_to   = element.getValidTo().getTime();

                // Same comparison as for FART: a differing history date replaces the shown value
                // and turns the field red.
                if ( skslFound && (old_sksl_to!=newer_sksl_to) ){
                    old_sksl_to = newer_sksl_to;
                    txt_sksl_Artikel_valid_bis.setForeground(Color.red);
                }

                if ( skslFound && (old_sksl_from!=newer_sksl_from) ){
                    old_sksl_from=newer_sksl_from;
                    txt_sksl_Artikel_valid_von.setForeground(Color.red);
                }


                txt_sksl_Artikel_valid_von.setText(dateTimeFormat.format(new Date(old_sksl_from)));
                txt_sksl_Artikel_valid_bis.setText(dateTimeFormat.format(new Date(old_sksl_to)));
                txt_sksl_Artikel_created.setText(dateTimeFormat.format(element.getCreated()));
                txt_sksl_Artikel_stamp.setText(dateTimeFormat.format(element.getStamp()));
                txt_sksl_SKSL_Vers.setText("" + element.getStkVers());
                // Change number, issue and host values are shown as text via string concatenation.
                txt_sksl_SKSL_Aenderungsnummer.setText("" + element.getStkInfo());
                txt_sksl_SKSL_Ausgabe.setText("" + element.getStkAusg());
                txt_sksl_SKSL_fromHost.setText("" + element.getStkHost());
            }
            return true;
        }
        catch (Throwable th) {
            // Catching Throwable means any failure, including runtime errors, ends the refresh
            // here and is reported as a server-side exception.
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
            return false;
        }

    }

    /**
     * The base class handles the event first; then the command picks the action. The two info
     * dialog commands lead to empty branches here.
     */
    public void actionPerformed(ActionEvent e) {
        super.actionPerformed(e);
        String actionCommand = e.getActionCommand();
        if (actionCommand.equals("WoInfoTxtDialog") ) {

        } else if (actionCommand.equals("ApInfoTextDialog") ) {

        //edit info text action event from prozmodel
        } else if (actionCommand.equals("EDIT_INFO_TEXT_POS") ){
           // mouseClicked fires this event only when a row is selected; the sorted row index is
           // used because getRecord indexes the model's data array.
           int row = proztable.getSelectedRowSorted();

           //open edit dialog
           GloTxt[] txt = ((ProzSkslAdis)prozmodel.getRecord(row)).getProzInfoText();
           String[] xt = new String[txt.length];
           for (int i = 0; i < xt.length; i++) {
               xt[i] = txt[i].getTxtText();
           }
           // Opens the text dialog for the row's info texts, with the dialog's owner as parent.
           WFInfotextDialog dialog = new WFInfotextDialog(owner, xt);
           dialog.setVisible(true);


        } else if (actionCommand.equals( "mdaChooserView" ) || actionCommand.equals( "mdaChooserViewFart" )) {
            // choose in MDA
            MDARootKeyInfo rki = new MDARootKeyInfo();
            // Both commands open the MDA chooser in view mode; the BOM button keys it by article,
            // description, plant, object and BOM version, and the process button adds the FART
            // version.
            if (actionCommand.equals( "mdaChooserView" )){
                rki.fromSkslVer(this.txt_Artikel_Nr.getArtikelNr(),this.txt_Artikel_bez.getText(),werkId,objectId,(int)stkvers);
               new MDAElementChooser(werkId,0,rki,MDAElementChooser.MODE_VIEW,null).setVisible(true);
            } else{
               rki.fromSkslVer(this.txt_Artikel_Nr.getArtikelNr(),this.txt_Artikel_bez.getText(),werkId,objectId,(int)stkvers,(int)fartvers );
               new MDAElementChooser(werkId,0,rki,MDAElementChooser.MODE_VIEW,null).setVisible(true);
            }
        }
    }







    /**
     * Read-only table model over a ProzSkslAdis array; it also acts as mouse listener for its own
     * table and as a source of action events for the dialog.
     */
    class ProzTableModel extends EasyWorksDefaultTableModel implements MouseListener{

        private static final long serialVersionUID = -7761870586300496624L;

        /**
         * Code lookup maps from the client cache, reloaded on every setData; they translate check
         * and processing codes into short names in getValueAt.
         */
        private Map verArt = null;
        private Map pruefArt = null;


        private String NUM_TXT_ARTBEZ = resPool.getString(57622);
        private String NUM_TXT_ARTIKEL = resPool.getString(57929);
        private String NUM_TXT_KOMP_NAME = resPool.getString(56255);
        private String NUM_TXT_KOMP_ART = resPool.getString(57364);
        private String NUM_TXT_TXT_CODE = resPool.getString(56459);
        private String NUM_TXT_VER_TEXT = resPool.getString(57669);
        private String NUM_TXT_MA_GRP_NR = resPool.getString(56872);
        private String NUM_TXT_MA_GRP_BEZ = resPool.getString(57255);
        private String NUM_TXT_ANLAUF = resPool.getString(57029);
        private String NUM_TXT_AUSLAUF = resPool.getString(56739);
        private String NUM_TXT_MANU_PRUEF = resPool.getString(57094);
        private String NUM_TXT_MANU_FLAG = resPool.getString(56746);
        private String NUM_TXT_MASCH_PRUEF = resPool.getString(57397);

        ProzSkslAdis[] data                = new ProzSkslAdis[0];


        /**
         * The column order must match the cases of getValueAt (0 to 12); columns[4] is the info
         * text column, found by this header for the renderer and for click detection.
         */
        private String[] columns =       new String[]{NUM_TXT_ARTIKEL,NUM_TXT_ARTBEZ,NUM_TXT_KOMP_NAME, NUM_TXT_KOMP_ART,NUM_TXT_TXT_CODE, NUM_TXT_MA_GRP_NR,NUM_TXT_MA_GRP_BEZ, NUM_TXT_ANLAUF,
                                                         NUM_TXT_AUSLAUF,NUM_TXT_MANU_FLAG,NUM_TXT_MANU_PRUEF,NUM_TXT_MASCH_PRUEF,NUM_TXT_VER_TEXT,};

        /**
         * widths[i] is paired with columns[i] in the constructor loop.
         */
        private int[] widths =           new int[]{100, 150, 100, 100, 120, 50, 50, 100, 100, 80, 80, 80, 80, 80, 80, 80, 80, 80, 120};

        /**
         * One renderer instance draws every cell of the info text column; getValueAt switches its
         * icon per row.
         */
        private WPInfoTextCellRenderer infoTextRenderer = new WPInfoTextCellRenderer(resPool.getString(56557,"info text"));

        private boolean allowEdit = true;


        /**
         * Null input becomes an empty array, so getRowCount and getValueAt never see null data;
         * the table is told to reload after the lookup maps are refreshed.
         */
        public void setData(ProzSkslAdis[] newdata) {
            if (newdata == null) {
                newdata = new ProzSkslAdis[0];
            }
            this.data = newdata;
            verArt = (HashMap)EwClientCache.getInstance().getCacheData(5);
            pruefArt = (HashMap)EwClientCache.getInstance().getCacheData(6);
            this.fireTableDataChanged();
        }

        /**
         * Columns are added in the order of the columns array, then the info text column, located
         * by its header, gets the shared icon renderer.
         */
        public ProzTableModel(boolean allowEdit) {
            super("ProzTableModel");
            this.allowEdit = allowEdit;
            // first refresh the column model
            for (int i = 0; i < columns.length; i++) {
                addColumn(columns[i], columns[i], i, widths[i]);
            }

            ((EasyWorksDefaultTableColumn)this.columnModel.getColumn(this.columnModel.getColumnIndex(columns[4]))).setCellRenderer(infoTextRenderer);

        }

        /**
         * Returns 0 for null data.
         */
        public int getRowCount() {
            return this.data == null ? 0 : this.data.length;
        }

        /**
         * No bounds check: row must be a valid index into data.
         */
        public Object getRecord(int row) {
            return this.data[row];
        }

        public int getColumnCount() {
            return this.columns.length;
        }

        /**
         * The process table is never editable, whatever allowEdit holds.
         */
        public boolean isCellEditable(int nRow, int nCol) {
            // all tables not editable
           return false;

        }

        public Object getValueAt(int row, int nCol) {
            // Out-of-range rows give "-" instead of an exception.
            if ((row < 0) || (row >= this.getRowCount())) {
                return "-";
            }
            else {
                switch (nCol) {
                    // Article cells carry the plant and the edit flag, so the cell knows which
                    // article in which plant it shows.
                    case 0:     return new ArtikelCellMarker(data[row].getKompArtikel(), ProzInfoDialog.this.werkId,allowEdit);
                    case 1:     return data[row].getKompArtikelBez();
                    case 2:     return data[row].getKompName();
                    case 3:     return data[row].getKompArt();
                    case 4:
                        // JTable reads a cell's value right before rendering it, so setting the
                        // shared renderer's icon here gives each row the icon for its own text
                        // count.
                        GloTxt[] txtAr = data[row].getProzInfoText();
                        infoTextRenderer.setEnabled(txtAr.length!=0);
                        return txtAr;

                    case 5:     return data[row].getMaGrpNr();
                    case 6:     return data[row].getMaGrpBez();
                    case 7:     return data[row].getAnlauf();
                    case 8:     return data[row].getAuslauf();
                    // The flag object is converted to text, then parsed by ValueParser into a
                    // Boolean, and its primitive value is shown.
                    case 9:     return ValueParser.format(Boolean.class, "" + data[row].getManuFlagObj()).booleanValue();
                    // Shows the short name from the check code map when the key is present, else
                    // the raw code when it is above 0, else an empty cell; for example code 3 not
                    // in the map shows 3, and code 0 shows nothing.
                    case 10:    if (pruefArt != null && pruefArt.containsKey(data[row].getManuPruefObj())) {
                                    return ((Code)pruefArt.get(data[row].getManuPruefObj())).getKurzbez();
                                } else if (data[row].getManuPruef() > 0) {
                                    return data[row].getManuPruefObj();
                                } else {
                                    return "";
                                }
                    // Same lookup as the column before, for the machine check code.
                    case 11:    if (pruefArt != null && pruefArt.containsKey(data[row].getMaschPruefObj())) {
                                    return ((Code)pruefArt.get(data[row].getMaschPruefObj())).getKurzbez();
                                } else if (data[row].getMaschPruef() > 0) {
                                    return data[row].getMaschPruefObj();
                                } else {
                                    return "";
                                }
                    // Same lookup, against the processing code map.
                    case 12:    if (verArt != null && verArt.containsKey(data[row].getVerCodeObj())) {
                                    return ((Code)verArt.get(data[row].getVerCodeObj())).getKurzbez();
                                } else if (data[row].getVerCode() > 0) {
                                    return data[row].getVerCodeObj();
                                } else {
                                    return "";
                                }
                                
                    // Any column index beyond 12 shows an empty cell.
                    default:    return "";
                }
            }

        }


        /**
         * Sends EDIT_INFO_TEXT_POS with the model as source to every registered listener, which
         * here is the dialog.
         */
        protected void processActionEditInfoText() {
            fireActionEvent( new ActionEvent(this, ActionEvent.ACTION_PERFORMED, "EDIT_INFO_TEXT_POS") );
        }

        /**
         * Action listeners live in the model's listenerList under the ActionListener class, next
         * to the table model listeners.
         */
        public void addActionListener(ActionListener al) {
            listenerList.add(ActionListener.class, al);
        }

        public void removeActionListener(ActionListener al) {
            listenerList.remove(ActionListener.class, al);
        }

        protected void fireActionEvent( ActionEvent ae ) {
            // Listeners are called synchronously in array order, so the info text dialog opens
            // before mouseClicked returns.
            EventListener[] ACTION_LISTENERS = listenerList.getListeners(ActionListener.class);
            for(int l = 0; l < ACTION_LISTENERS.length; l++) {
                ((ActionListener)ACTION_LISTENERS[l]).actionPerformed(ae);
            }
        }

        /**
         * MouseClick
         *
         * @param e the MouseEvent
         */
        public void mouseClicked(MouseEvent e) {
            // Only double clicks count; the clicked column is compared with the view index of the
            // info text column, and nothing happens when no row is selected.
            if (e.getClickCount() == 2 ){
                int COL = ((EasyWorksDefaultTable)getTable()).getSelectedColumn();
                int TXT_CODE_COLUMN = ((EasyWorksDefaultTable)getTable()).getColumnModel().getColumnIndex(columns[4]);
                int row = ((EasyWorksDefaultTable)getTable()).getSelectedRowSorted();
                if (row < 0) {
                    return;
                } else if (COL == TXT_CODE_COLUMN){
                    processActionEditInfoText();
                    return;
                }
            }
        }

        /**
         *  MousePressed
         *
         *  @param e the MouseEvent
         */
        public void mousePressed(MouseEvent e) {
        }

        /**
         * MouseReleased
         *
         * @param e the MouseEvent
         */
        public void mouseReleased(MouseEvent e) {
        }

        /**
         * MouseEntered
         *
         * @param e the MouseEvent
         */
        public void mouseEntered(MouseEvent e) {
        }

        /**
         * MouseExited
         *
         * @param e the MouseEvent
         */
        public void mouseExited(MouseEvent e) {
        }

        /**
         * Icon renderer for the info text column that shows a fixed label instead of the cell
         * value.
         */
        private class WPInfoTextCellRenderer extends DefaultTableCellRenderer {

            private static final long serialVersionUID = -2148321265024523439L;

            /**
             * Starts in the enabled state with the fixed label text.
             */
            public WPInfoTextCellRenderer(String text) {
                this.setIcon(ProzInfoDialog.this.info_icon);
                this.setText(text);
            }

            /**
             * Overridden to swap only the icon; super is not called, so the component's enabled
             * state and colours do not change.
             */
            public void setEnabled(boolean enabled) {
                if (enabled) {
                    this.setIcon(ProzInfoDialog.this.info_icon);
                }
                else {
                    this.setIcon(ProzInfoDialog.this.info_icon_dis);
                }
            }

            /**
             * Replaces the default behaviour, which would set the label to the value's text: only
             * an AdmTxtCodeStruct value changes anything (icon enabled when its textCode is above
             * 0), and any other value, such as the GloTxt array from getValueAt, keeps the fixed
             * label and the icon chosen there.
             */
            protected void setValue(Object value) {
                if (value instanceof AdmTxtCodeStruct) {
                    this.setEnabled(((AdmTxtCodeStruct)value).textCode > 0);
                }
            }



        }




    }







}
