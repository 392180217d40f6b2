/*
 * Shows a modal, read-only dialog that lists the change-service positions linked to one given
 * position, above header data of the change-service record those positions belong to. The
 * constructor fetches the link rows from the admin service, builds the form and table, and then
 * runs initData. initData resolves the linked record, filters all of its positions down to the
 * linked IDs, feeds them to the table model and fills the header fields. Lookup tables for the
 * table's code columns live in static fields shared by every instance and are reloaded only when
 * the plant changes. If loading fails, show displays an error message instead of the dialog.
 */
package com.peldato.mes.gui.basic.wdup;

import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.apptoolkit.data.CodeValueMap;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.admin.domain.AdminService;
import com.peldato.mes.admin.domain.mig.AdmBdeKonfigData;
import com.peldato.mes.admin.domain.mig.AdmErpGrpRefData;
import com.peldato.mes.admin.domain.mig.AdmKostenstelleInfoStruct;
import com.peldato.mes.admin.domain.mig.AdmLohnartInfoStruct;
import com.peldato.mes.admin.domain.mig.AdmLohngruppeInfoStruct;
import com.peldato.mes.admin.domain.mig.WpWdupPosData;
import com.peldato.mes.core.config.domain.BdeConfigCodeEnum;
import com.peldato.mes.core.domain.BasicService;
import com.peldato.mes.core.domain.entity.BdeWpPosLinkDO;
import com.peldato.mes.core.domain.mig.dataobjects.bde.WdupRef;
import com.peldato.mes.core.domain.mig.dataobjects.glo.Code;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.adis.TitleArtikelEwTextField;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumn;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumnModel;
import com.peldato.mes.gui.basic.templates.dialog.StandardDialog;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.Resources;
import com.peldato.util.logging.LogHandler;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.table.TableColumn;

/**
 * AP-Modification Panel
 * 
 *  Fenster, das die Änderungsdienstpositionen anzeigt, die mit einer bestimmten
 *  Arbeitsgangposition verlinkt sind.
 */
public class WdupLinkDialog extends StandardDialog implements Resources.Basic,
    Resources.AdmRes {

  private static final long serialVersionUID = 7497011957992085754L;


  private WdupRef wdupdata;      // Änderungsdienst auf dem die Links gelegt wurden

  /**
   * Each instance resolves these texts from the resource pool when it is created. The first two
   * are the caption and the text of the error that show displays when initData has failed.
   */
  private String ERROR_TXT = resPool
      .getString(58614);
  private String TXT_ERROR_TXT_NOCHRAGE_EXT = resPool
      .getString(60047);
  private String TXT_DIALOG_TITLE = resPool
      .getString(73852);
  private String TXT_LBL_ARTIKEL_NR = resPool
      .getString(58423);
  private String TXT_CLOSE_BTN = resPool
      .getString(58537);
  private String TXT_LBL_WDUP_VON = resPool
      .getString(58653);
  private String TXT_LBL_WDUP_BIS = resPool
      .getString(58601);
  private String TXT_LBL_WDUP_BEZ = resPool
      .getString(58560);
  private String TXT_LBL_WDUP_INDEX = resPool
      .getString(58550);

  private String TXT_LBL_AP_TYP = resPool
      .getString(73765);
  private String TXT_LBL_WDUP_VERSION = resPool
      .getString(58468);
  private String TXT_LBL_WDUP_INFO = resPool
      .getString(58472);
  private String TXT_LBL_FROM_HOST = resPool
      .getString(58615);
  private String TXT_LBL_ERP_CHANGE_NO = resPool
      .getString(70183);
 

  private TitleArtikelEwTextField txt_Artikel_Nr;
  /**
   * The label initializers read the text fields above, so those fields must stay declared first;
   * field initializers run in declaration order.
   */
  private javax.swing.JLabel lbl_Artikel_Nr = new javax.swing.JLabel(
      TXT_LBL_ARTIKEL_NR);

  /**
   * initComponents makes all header fields read-only, and the end of initData fills them from
   * wdupdata.
   */
  private javax.swing.JTextField txt_WDUP_von = new javax.swing.JTextField();
  private javax.swing.JTextField txt_WDUP_bis = new javax.swing.JTextField();
  private javax.swing.JTextField txt_WDUP_bez = new javax.swing.JTextField();
  private javax.swing.JTextField txt_WDUP_ApAlternative = new javax.swing.JTextField();
  private javax.swing.JTextField txt_WDUP_version = new javax.swing.JTextField();
  private javax.swing.JTextField txt_WDUP_ApTyp = new javax.swing.JTextField();
  private javax.swing.JTextField txt_WDUP_Info = new javax.swing.JTextField();
  private javax.swing.JTextField txt_WDUP_fromHost = new javax.swing.JTextField();
  private javax.swing.JTextField txt_WDUP_ERP_CHANGE_NO = new javax.swing.JTextField();


  private javax.swing.JLabel lbl_WDUP_von = new javax.swing.JLabel(
      TXT_LBL_WDUP_VON);
  private javax.swing.JLabel lbl_WDUP_bis = new javax.swing.JLabel(
      TXT_LBL_WDUP_BIS);
  private javax.swing.JLabel lbl_WDUP_bez = new javax.swing.JLabel(
      TXT_LBL_WDUP_BEZ);
  private javax.swing.JLabel lbl_WDUP_ApAlternative = new javax.swing.JLabel(
      TXT_LBL_WDUP_INDEX);
  private javax.swing.JLabel lbl_WDUP_ApTyp = new javax.swing.JLabel(TXT_LBL_AP_TYP);
  private javax.swing.JLabel lbl_WDUP_version = new javax.swing.JLabel(
      TXT_LBL_WDUP_VERSION);
  private javax.swing.JLabel lbl_WDUP_Info = new javax.swing.JLabel(
      TXT_LBL_WDUP_INFO);
  private javax.swing.JLabel lbl_WDUP_fromHost = new javax.swing.JLabel(
      TXT_LBL_FROM_HOST);
  private javax.swing.JLabel lbl_ERP_CHANGE_NO = new javax.swing.JLabel(TXT_LBL_ERP_CHANGE_NO);


  private javax.swing.JPanel pnl_mitte = new javax.swing.JPanel();

  /**
   * Wraps the table model; initComponents stores its masterTable in the inherited table field.
   */
  private com.peldato.mes.gui.basic.table.view.EasyWorksSumTablePanel tbl_snr;
  /**
   * Created in initComponents with the work order reference date; initData supplies its position
   * rows and its code mappings.
   */
  private WPPosTableModel model;

  /**
   * Plant taken from the context in the constructor and passed to the article field and to the
   * server queries.
   */
  long werkId;
  /**
   * Static, so all dialogs share it: the plant the static mapping tables were last loaded for,
   * where 0 forces a reload in initData.
   */
  static long last_werkId = 0;
  /**
   * Taken from the first link row in initData, then used to read the header record and its
   * positions.
   */
  long wdupId;
  /**
   * Static lookup tables, null until the first load, reused by later dialogs of the same plant and
   * handed to the table model by key.
   */
  static CodeValueMap[] ERP_GRP_MAPPINGS = null;
  static CodeValueMap[] KAP_TYP_MAPPINGS = null;
  static CodeValueMap[] KOSTENSTELLE_MAPPINGS = null;
  static CodeValueMap[] LOHNART_MAPPINGS = null;
  static CodeValueMap[] LOHNGRP_MAPPINGS = null;
  /**
   * After loading, holds only the filtered storage-level entries, not every fetched code.
   */
  static CodeValueMap[] DB_LAGE_MAPPINGS = null;

  /**
   * Result of initData; show checks it to decide between the dialog and the error message.
   */
  private boolean dataLoaded;

  SimpleDateFormat dateFormat = resPool
      .getDateFormat(54794);
  SimpleDateFormat dateTimeFormat = resPool
      .getDateFormat(54795);
  
  ImageIcon info_icon = ResourcePool.getInstance().getImageIcon(66451);
  ImageIcon info_icon_dis = ResourcePool.getInstance().getImageIcon(66452);
  
  /**
   * Link rows read in the constructor, null if the server call failed; initData returns false when
   * this is null or empty.
   */
  private List<BdeWpPosLinkDO> linkList;
  private java.util.Date workorderRefDate;
  

  /**
   * Class constructor
   * 
   * @param givenWdupId
   * @param givenWdupPosId
   * @param workorderRefDate 
   */
  public WdupLinkDialog(long givenWdupId, long givenWdupPosId, Date workorderRefDate) {

    // The application's main frame becomes the owner, and the error message in show also uses the
    // owner.
    super(MesContext.instance().getFrame());
    LogHandler.debug("Calling WdupLinkDialog");
    
    // die Daten der verlinkten AP holen, aus den Arbeitsgangposition die den Link verwenden.
     linkList = getLinkedWorkStepsFromServer(givenWdupId, givenWdupPosId);
    
    // externe Parameter holen
    werkId = MesContext.instance().getWerkId();
    // werkId and workorderRefDate have to be set before initComponents, which passes werkId to the
    // article field and the date to the table model.
    this.workorderRefDate = workorderRefDate;
    
    // Komponenten initialisieren
    initComponents();

    setTitle(TXT_DIALOG_TITLE);
    // initData needs the links fetched above and the model and table built by initComponents. Its
    // failure is only recorded here and surfaces when show is called.
    dataLoaded = initData();
  }

  /**
   * The service is looked up anew on every call; a LookupException ends up in the Throwable
   * handlers of the callers.
   */
  BasicService basicService() throws LookupException {
    return ServiceLocator.getService(BasicService.class);
  }

  AdminService adminService() throws LookupException {
    return ServiceLocator.getService(AdminService.class);
  }

  /*
   * (non-Javadoc)
   * 
   * @see javax.swing.JDialog#show()
   */
  @SuppressWarnings("deprecation")
  public void show() {
    // When loading failed, only the error message appears and the dialog itself is never made
    // visible.
    if (!dataLoaded) {
      StandardDialog.showErrorMessage(owner, ERROR_TXT,
          TXT_ERROR_TXT_NOCHRAGE_EXT);
    } else {
      super.show();
    }

  }
  
  /**
   * Get the linked work steps from server
   */
  public List<BdeWpPosLinkDO> getLinkedWorkStepsFromServer(long givenWdupId, long givenWdupPosId) {
    LogHandler.debug("WdupLinkDialog.getLinkedWorkStepsFromServer()");
    // Stays null if the server call throws. The error goes to the exception handler, and initData
    // then treats null like an empty result and returns false.
    List<BdeWpPosLinkDO> linkPosList = null;
    try {
      linkPosList = adminService().readWpPosLink(MesContext.instance().getSessionContext(), givenWdupId, givenWdupPosId);
    } catch (Throwable th) {
      LogHandler.error("WdupLinkDialog.getLinkedWorkStepsFromServer() failed!");
      MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
    }
    return linkPosList;
    
  }

  /**
   * This method is called from within the constructor to
   * initialize the form.
   */
  private void initComponents() {

    // Built here rather than as a field initializer because it needs werkId, which is only known
    // in the constructor.
    txt_Artikel_Nr = new TitleArtikelEwTextField("", werkId);
    txt_Artikel_Nr.setBorder(null);
    txt_Artikel_Nr.setEditable(false);
    txt_Artikel_Nr.setModeToViewOnly();
    txt_WDUP_Info.setEditable(false);
    txt_WDUP_fromHost.setEditable(false);
    txt_WDUP_ERP_CHANGE_NO.setEditable(false);
    txt_WDUP_von.setEditable(false);
    txt_WDUP_bis.setEditable(false);
    txt_WDUP_bez.setEditable(false);
    txt_WDUP_ApAlternative.setEditable(false);
    txt_WDUP_ApTyp.setEditable(false);
    txt_WDUP_version.setEditable(false);
    // Minimum sizes keep all fields 21 pixels high, and the preferred widths set their starting
    // widths in the grid.
    txt_Artikel_Nr.setMinimumSize(new java.awt.Dimension(120, 21));
    txt_WDUP_von.setMinimumSize(new java.awt.Dimension(120, 21));
    txt_WDUP_bis.setMinimumSize(new java.awt.Dimension(120, 21));
    txt_WDUP_bez.setMinimumSize(new java.awt.Dimension(120, 21));
    txt_WDUP_ApAlternative.setMinimumSize(new java.awt.Dimension(100, 21));
    txt_WDUP_ApTyp.setMinimumSize(new java.awt.Dimension(100, 21));
    txt_WDUP_version.setMinimumSize(new java.awt.Dimension(100, 21));
    txt_WDUP_Info.setMinimumSize(new java.awt.Dimension(120, 21));
    txt_WDUP_fromHost.setMinimumSize(new java.awt.Dimension(80, 21));
    txt_WDUP_ERP_CHANGE_NO.setMinimumSize(new java.awt.Dimension(120, 21));
    txt_Artikel_Nr.setPreferredSize(new java.awt.Dimension(120, 21));
    txt_WDUP_von.setPreferredSize(new java.awt.Dimension(180, 21));
    txt_WDUP_bis.setPreferredSize(new java.awt.Dimension(180, 21));
    txt_WDUP_bez.setPreferredSize(new java.awt.Dimension(180, 21));
    txt_WDUP_ApAlternative.setPreferredSize(new java.awt.Dimension(100, 21));
    txt_WDUP_ApTyp.setPreferredSize(new java.awt.Dimension(100, 21));
    txt_WDUP_version.setPreferredSize(new java.awt.Dimension(120, 21));
    txt_WDUP_Info.setPreferredSize(new java.awt.Dimension(120, 21));
    txt_WDUP_fromHost.setPreferredSize(new java.awt.Dimension(100, 21));
    txt_WDUP_ERP_CHANGE_NO.setPreferredSize(new java.awt.Dimension(150, 21));
    // Must exist before initData, which fills it with rows and mappings and registers listeners on
    // it.
    model = new WPPosTableModel("WdupLinkDialogModel", workorderRefDate);

    tbl_snr = new com.peldato.mes.gui.basic.table.view.EasyWorksSumTablePanel(
        model);
    // initData uses the inherited table field to hide the ID column, so it must be assigned here.
    table = tbl_snr.masterTable;

    // Panel mit Hauptinhalt AuftragsBestimmungsdaten usw
    pnl_mitte.setLayout(new java.awt.GridBagLayout());

    // Artikel Nr. und Text
    addTop(lbl_Artikel_Nr, new java.awt.GridBagConstraints(0, 2, 1, 1, 0.0, 0,
        java.awt.GridBagConstraints.CENTER,
        java.awt.GridBagConstraints.BOTH, new java.awt.Insets(5, 5, 5, 5),
        0, 0));
    // The header occupies grid rows 2 to 5 as label/field pairs in columns 0 to 5; the article and
    // description fields carry weightx 1.0 and take up extra width.
    addTop(txt_Artikel_Nr, new java.awt.GridBagConstraints(1, 2, 1, 1, 1.0, 0,
        java.awt.GridBagConstraints.CENTER,
        java.awt.GridBagConstraints.BOTH, new java.awt.Insets(5, 5, 5, 5),
        0, 0));   
    
    addTop(lbl_WDUP_bez, new java.awt.GridBagConstraints(2, 2, 1, 1, 0.0, 0,
            java.awt.GridBagConstraints.CENTER,
            java.awt.GridBagConstraints.BOTH, new java.awt.Insets(5, 5, 5, 5),
            0, 0));
    // Spans columns 3 to 5 so that its right edge lines up with the fields in column 5 of rows 4
    // and 5.
    addTop(txt_WDUP_bez, new java.awt.GridBagConstraints(3, 2, 3, 1, 1.0, 0,
            java.awt.GridBagConstraints.CENTER,
            java.awt.GridBagConstraints.BOTH, new java.awt.Insets(5, 5, 5, 5),
            0, 0));

    addTop(lbl_WDUP_von, new java.awt.GridBagConstraints(0, 3, 1, 1, 0.0, 0,
            java.awt.GridBagConstraints.CENTER,
            java.awt.GridBagConstraints.BOTH, new java.awt.Insets(5, 5, 5, 5),
            0, 0));
    addTop(txt_WDUP_von, new java.awt.GridBagConstraints(1, 3, 1, 1, 0.0, 0,
            java.awt.GridBagConstraints.CENTER,
            java.awt.GridBagConstraints.BOTH, new java.awt.Insets(5, 5, 5, 5),
            0, 0));

    addTop(lbl_WDUP_bis, new java.awt.GridBagConstraints(2, 3, 1, 1, 0.0, 0,
            java.awt.GridBagConstraints.CENTER,
            java.awt.GridBagConstraints.BOTH, new java.awt.Insets(5, 5, 5, 5),
            0, 0));
    // Like the description field, spans columns 3 to 5 but gets no extra width, since weightx is
    // 0.
    addTop(txt_WDUP_bis, new java.awt.GridBagConstraints(3, 3, 3, 1, 0, 0,
            java.awt.GridBagConstraints.CENTER,
            java.awt.GridBagConstraints.BOTH, new java.awt.Insets(5, 5, 5, 5),
            0, 0));    
    
    addTop(lbl_WDUP_Info, new java.awt.GridBagConstraints(0, 4, 1, 1, 0.0, 0,
            java.awt.GridBagConstraints.CENTER,
            java.awt.GridBagConstraints.BOTH, new java.awt.Insets(5, 5, 5, 5),
            0, 0));    
    addTop(txt_WDUP_Info, new java.awt.GridBagConstraints(1, 4, 1, 1, 0.0, 0,
            java.awt.GridBagConstraints.CENTER,
            java.awt.GridBagConstraints.BOTH, new java.awt.Insets(5, 5, 5, 5),
            0, 0));    

    addTop(lbl_WDUP_ApAlternative, new java.awt.GridBagConstraints(2, 4, 1, 1, 0.0, 0,
            java.awt.GridBagConstraints.CENTER,
            java.awt.GridBagConstraints.BOTH, new java.awt.Insets(5, 5, 5, 5),
            0, 0));
    addTop(txt_WDUP_ApAlternative, new java.awt.GridBagConstraints(3, 4, 1, 1, 0.0, 0,
            java.awt.GridBagConstraints.CENTER,
            java.awt.GridBagConstraints.BOTH, new java.awt.Insets(5, 5, 5, 5),
            0, 0));
    
    addTop(lbl_WDUP_ApTyp, new java.awt.GridBagConstraints(4, 4, 1, 1, 0.0, 0,
            java.awt.GridBagConstraints.CENTER,
            java.awt.GridBagConstraints.BOTH, new java.awt.Insets(5, 5, 5, 5),
            0, 0));
    addTop(txt_WDUP_ApTyp, new java.awt.GridBagConstraints(5, 4, 1, 1, 0.0, 0,
            java.awt.GridBagConstraints.CENTER,
            java.awt.GridBagConstraints.BOTH, new java.awt.Insets(5, 5, 5, 5),
            0, 0));
    

    addTop(lbl_WDUP_fromHost, new java.awt.GridBagConstraints(0, 5, 1, 1, 0.0, 0,
            java.awt.GridBagConstraints.CENTER,
            java.awt.GridBagConstraints.BOTH, new java.awt.Insets(5, 5, 5, 5),
            0, 0));
    addTop(txt_WDUP_fromHost, new java.awt.GridBagConstraints(1, 5, 1, 1, 0.0, 0,
            java.awt.GridBagConstraints.CENTER,
            java.awt.GridBagConstraints.BOTH, new java.awt.Insets(5, 5, 5, 5),
            0, 0));
    

    addTop(lbl_ERP_CHANGE_NO, new java.awt.GridBagConstraints(2, 5, 1, 1, 0.0, 0,
      java.awt.GridBagConstraints.CENTER,
      java.awt.GridBagConstraints.BOTH, new java.awt.Insets(5, 5, 5, 5),
      0, 0));
    addTop(txt_WDUP_ERP_CHANGE_NO, new java.awt.GridBagConstraints(3, 5, 1, 1, 0.0, 0,
      java.awt.GridBagConstraints.CENTER,
      java.awt.GridBagConstraints.BOTH, new java.awt.Insets(5, 5, 5, 5),
      0, 0));


    addTop(lbl_WDUP_version, new java.awt.GridBagConstraints(4, 5, 1, 1, 0.0, 0,
            java.awt.GridBagConstraints.CENTER,
            java.awt.GridBagConstraints.BOTH, new java.awt.Insets(5, 5, 5, 5),
            0, 0));
    addTop(txt_WDUP_version, new java.awt.GridBagConstraints(5, 5, 1, 1, 0.0, 0,
            java.awt.GridBagConstraints.CENTER,
            java.awt.GridBagConstraints.BOTH, new java.awt.Insets(5, 5, 5, 5),
            0, 0));


    // Tabelle in der Mitte
    addMiddle(tbl_snr, new java.awt.GridBagConstraints(0, 1, 1, 1, 1.0, 1.0,
        java.awt.GridBagConstraints.CENTER,
        java.awt.GridBagConstraints.BOTH, new java.awt.Insets(5, 0, 0, 0), 0,
        0));
 
    // Dialog Properties
    btn_cancel.setText(TXT_CLOSE_BTN);
    // The inherited cancel button, relabelled, is the only button and closes the dialog.
    addBottom(btn_cancel, 0, 0);
    
    // Centres the 800x600 dialog on the screen; on a 1920x1080 screen it is placed at (560, 240).
    setSize(new java.awt.Dimension(800, 600));
    java.awt.Dimension screenSize =
        java.awt.Toolkit.getDefaultToolkit().getScreenSize();
    java.awt.Dimension frameSize = this.getSize();
    this.setLocation((screenSize.width - frameSize.width) / 2,
        (screenSize.height - frameSize.height) / 2);
    // Modal, so show blocks the caller until the dialog is closed.
    this.setModal(true);
  }

  /**
   * initialize data for table
   */
  private boolean initData() {
    // Returns true only when links, the header record and at least one position were found and
    // every server call succeeded; every failure yields false, never an exception.
    LogHandler.debug("WdupLinkDialog.initData()");
    try {
      // The finally block restores the default cursor on every exit, including the early returns.
      setCursor(java.awt.Cursor
          .getPredefinedCursor(java.awt.Cursor.WAIT_CURSOR));

      java.util.List<WdupRef> dataList = null;
      List<Long> wdupPosIdList = null;
      if (linkList != null && linkList.size() > 0) {

        // Die IDs der verlinkten WorkStep-Positionen werden in eine Liste übertragen
        wdupPosIdList = new ArrayList<Long>();
        for (int i = 0; i < linkList.size(); i++) {
          // Collects the position IDs the links point to; initData later keeps only positions
          // whose ID is in this list.
          wdupPosIdList.add(linkList.get(i).getWdupPosIdLinked());
        }
        // WdupId aus dem ersten Link ermitteln
        if (wdupPosIdList.size() > 0) {
          BdeWpPosLinkDO posLinkDo = linkList.get(0);
          // The record ID comes from the first link only; with links to positions 12 and 13 of
          // record 7, wdupId becomes 7.
          wdupId = posLinkDo.getWdupIdLinked();
        }

       } else {
        return false;
      }

      // Reads the header record for the record ID and plant; only the first entry of the result is
      // used.
      dataList = basicService().getWDUPforId(MesContext.instance().getSessionContext(), wdupId, werkId);
      if (dataList == null || dataList.size() <= 0) {
        return false;
      }
      wdupdata = dataList.get(0);

      // erste Spalte (ID) der Tabelle ausblenden
      EasyWorksDefaultTableColumnModel columnModel = (EasyWorksDefaultTableColumnModel) table
          .getRealColumnModel();
      // Column 0 is hidden through its identifier, which is turned into a String by the
      // concatenation with "".
      TableColumn column = columnModel.getColumn(0);
      table
          .hideColumn(((EasyWorksDefaultTableColumn) column).getIdentifier()
              + "");

      
      // Daten alle WdupPositionen holen
      WpWdupPosData[] posdata = adminService().wpGetWdupPosData(MesContext.instance().getSessionContext(), wdupId);
      List<WpWdupPosData> posdataList = null;
      // Es sind keine Positionen vorhanden
      if (posdata == null || posdata.length <= 0) {
        return false;
      }
      posdataList = new ArrayList<WpWdupPosData>();
      for (int i = 0; i < posdata.length; i++) {
        WpWdupPosData wdupPosData = posdata[i];
        // ist ID noch in der Liste? Dann dazunehmen ansosnten nicht  
        if (wdupPosIdList.contains(wdupPosData.ID)) {
          posdataList.add(wdupPosData);
        }
      }

      if (posdataList == null) {
        return false;
      }

      // Daten erneuern für die Tabelle
      posdata = new WpWdupPosData[posdataList.size()];
      // toArray fills the array sized to the filtered list, so the model gets exactly the kept
      // positions.
      posdata = posdataList.toArray(posdata);
     
      // TableModel mit Daten versorgen
      tbl_snr.masterTable.addMouseListener(model);
      // The model now reports to this dialog, whose actionPerformed passes events to
      // StandardDialog.
      model.addActionListener(this);
      // Position rows are loaded before the mappings below; the model receives its code tables
      // after its rows.
      model.setWPPosData(posdata, 0);

      boolean mappings_laden = false;
      // Reload when nothing is cached or no plant is recorded. Otherwise reload only for a
      // different non-zero plant: last 5, current 7 reloads; last 5, current 0 reuses plant 5's
      // tables and records 0 at the end.
      if (ERP_GRP_MAPPINGS == null || last_werkId == 0) {
        mappings_laden = true;
      } 
      else 
      {
        if(werkId != 0 && werkId != last_werkId)
        {
            mappings_laden = true;              
        }
      }

      // The plant is cleared while the reload runs and recorded only after it completes. If a
      // server call in the reload throws, the next dialog reloads the tables.
      if (mappings_laden) {
        last_werkId = 0;
        AdmErpGrpRefData[] ERP_GRPS;
        ERP_GRPS =
            adminService().admGetErpGrpRefData(MesContext.instance().getSessionContext(), 
              werkId, -1, "");
        // Each table pairs a lookup key with the full server record as its value; this one is
        // keyed by the ERP group ID.
        ERP_GRP_MAPPINGS = new CodeValueMap[ERP_GRPS.length];
        for (int mp = 0; mp < ERP_GRPS.length; mp++) {
          ERP_GRP_MAPPINGS[mp] =
            new CodeValueMap(ERP_GRPS[mp].ERP_GRP_ID, ERP_GRPS[mp]);
        }

        AdmBdeKonfigData[] bdeKonfigInfo =
          adminService().admGetBdeKonfigCodeWithLfdNr(MesContext.instance().getSessionContext(), 
              BdeConfigCodeEnum.COD_20_0.getCode(), -1);
        KAP_TYP_MAPPINGS = new CodeValueMap[bdeKonfigInfo.length];
        for (int mp = 0; mp < bdeKonfigInfo.length; mp++) {
          // Capacity types are keyed by the string form of CODE_WERT and carry CODE_BEZ as their
          // value.
          KAP_TYP_MAPPINGS[mp] =
            new CodeValueMap(bdeKonfigInfo[mp].CODE_WERT.toString(), bdeKonfigInfo[mp].CODE_BEZ);
        }

        AdmKostenstelleInfoStruct[] kostenstelleInfos =
          adminService().admGetKostenstelleInfo(MesContext.instance().getSessionContext(), 
              werkId);
        KOSTENSTELLE_MAPPINGS = new CodeValueMap[kostenstelleInfos.length];
        for (int mp = 0; mp < kostenstelleInfos.length; mp++) {
          KOSTENSTELLE_MAPPINGS[mp] =
            new CodeValueMap(kostenstelleInfos[mp].KST_ID, kostenstelleInfos[mp]);
        }

        AdmLohnartInfoStruct[] lohnartInfos =
          adminService().admGetLohnartInfo(MesContext.instance().getSessionContext(), 
              werkId, "", "");
        LOHNART_MAPPINGS = new CodeValueMap[lohnartInfos.length];
        for (int mp = 0; mp < lohnartInfos.length; mp++) {
          LOHNART_MAPPINGS[mp] =
            new CodeValueMap(lohnartInfos[mp].laId, lohnartInfos[mp]);
        }

        AdmLohngruppeInfoStruct[] lohngruppeInfos =
          adminService().admGetLohngruppeInfo(MesContext.instance().getSessionContext(), 
              werkId);
        LOHNGRP_MAPPINGS = new CodeValueMap[lohngruppeInfos.length];
        for (int mp = 0; mp < lohngruppeInfos.length; mp++) {
          LOHNGRP_MAPPINGS[mp] =
            new CodeValueMap(lohngruppeInfos[mp].lohnId, lohngruppeInfos[mp]);
        }
        // Fetches all codes of type "Z"; they are first keyed by the decimal string of each code.
        List<Code> lageCode = basicService().fetchCodeForTyp(MesContext.instance().getSessionContext(), "Z");
        DB_LAGE_MAPPINGS = new CodeValueMap[lageCode.size()];
        int mp = 0;
        for (Iterator<Code> itero = lageCode.iterator(); itero.hasNext();) {
          Code ele = itero.next();
          // mp counts the filled slots, and the array was sized to the list, so all slots are
          // filled.
          DB_LAGE_MAPPINGS[mp++] = new CodeValueMap(String.valueOf(ele.getCode()), ele.toString());
        }
        // only keep the storage level codes 1000x, keyed by their last digit
        Vector<CodeValueMap> LAGE_MAPPINGS = new Vector<CodeValueMap>(DB_LAGE_MAPPINGS.length);
        for (int lm = 0; lm < DB_LAGE_MAPPINGS.length; lm++) {
          String DB_LAGE_CODE = DB_LAGE_MAPPINGS[lm].getKey().toString();
          // Example: "10003" has five characters and starts with "1000", so it is kept under key
          // 3. "1000" and "20003" are skipped.
          if (DB_LAGE_CODE.length() == 5 && DB_LAGE_CODE.startsWith("1000")) {
            try {
              // A non-digit fifth character makes valueOf throw; the catch skips that entry.
              Integer LAGE_KEY = Integer.valueOf(DB_LAGE_CODE.substring(4));
              LAGE_MAPPINGS.addElement(new CodeValueMap(LAGE_KEY, DB_LAGE_MAPPINGS[lm].getValue()));
            } catch (Exception EX_NOT_USED) {
            }
          }
        }
        // Replaces the full code table with the filtered one, and this is what the model receives.
        DB_LAGE_MAPPINGS = LAGE_MAPPINGS.toArray(new CodeValueMap[LAGE_MAPPINGS.size()]);
      }
      // Recorded only after a reload has completed without an exception.
      last_werkId = werkId;
      // The model gets the tables on every call, including when cached tables from an earlier
      // dialog are reused.
      model.updateMappings("MAPPINGS_LOHNGRUPPE", LOHNGRP_MAPPINGS);
      model.updateMappings("MAPPINGS_LOHNART", LOHNART_MAPPINGS);
      model.updateMappings("MAPPINGS_KOSTENSTELLE", KOSTENSTELLE_MAPPINGS);
      model.updateMappings("MAPPINGS_BDE_KAP_TYP", KAP_TYP_MAPPINGS);
      model.updateMappings("MAPPINGS_ERP_GRUPPE", ERP_GRP_MAPPINGS);
      model.updateMappings("MAPPINGS_LAGE", DB_LAGE_MAPPINGS);
    } catch (Throwable th) {
      LogHandler.error("WdupLinkDialog.initData() failed");
      MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
      // The error has already been shown through the handler, and the false result makes show
      // display the loading error as well.
      return false;
    } finally {
      setCursor(java.awt.Cursor.getPredefinedCursor(java.awt.Cursor.DEFAULT_CURSOR));
    }

    // Daten in die entsprechenden TextFelder übertragen
    txt_Artikel_Nr.setArtikel(wdupdata.getArtikel(), werkId);
    // Validity start and end are shown with the date-and-time format.
    txt_WDUP_von.setText(dateTimeFormat.format(wdupdata.getGueltigAb()));
    txt_WDUP_bis.setText(dateTimeFormat.format(wdupdata.getGueltigBis()));
    txt_WDUP_bez.setText(wdupdata.getArtBez());
    txt_WDUP_ApAlternative.setText(wdupdata.getApAlternative());
    // The type value is turned into display text by ApTypRenderer.
    txt_WDUP_ApTyp.setText(ApTypRenderer.getText(wdupdata.getApTyp()));
    // The concatenation turns the version into its text form.
    txt_WDUP_version.setText("" + wdupdata.getWdupVers());
    txt_WDUP_Info.setText(wdupdata.getInfo());
    txt_WDUP_fromHost.setText(wdupdata.getFromHost());
    txt_WDUP_ERP_CHANGE_NO.setText(wdupdata.getErpChangeNo());

    // The header fields are filled outside the try block, so wdupdata is always set by the time
    // this is reached.
    return true;
  }

  /*
   * (non-Javadoc)
   * 
   * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
   */
  public void actionPerformed(java.awt.event.ActionEvent e) {
    // Receives the model's action events registered in initData and hands them to StandardDialog.
    super.actionPerformed(e);
  }
}
