/*
 * Provides a modal dialog for showing, creating, editing, activating and deactivating one
 * MDAInstruktion. The instruction's HTML text is edited in an EWHTMLEditorPane and is tied to a
 * WdupRef, an optional WdupPos and a ProzSkslAdis selection. A caller constructs the dialog, calls
 * load with a revision and a mode, and then shows it. load resolves the tied objects through
 * chooser dialogs or BasicService and MdaService lookups and decides which controls are editable.
 * Side tables of Sksl positions and MDA elements feed the editor by double-click or drag and can
 * drive a read-only preview. Every button command runs through actionPerformed, which writes
 * changes through MdaService and closes the dialog, while static fields carry divider positions,
 * window size, the preview flag and a pending warning from one instance to the next.
 */
package com.peldato.mes.gui.basic.mda;

import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.mes.config.domain.ItacConfigException;
import com.peldato.gui.GuiCheckBox;
import com.peldato.gui.GuiComponent;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionListener;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiBorderPanel;
import com.peldato.gui.layout.GuiGridBagConstraints;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.layout.GuiSplitPane;
import com.peldato.gui.layout.GuiTabbedPane;
import com.peldato.gui.model.I18nText;
import com.peldato.gui.model.MultiValueListener;
import com.peldato.gui.model.MultiValueModel;
import com.peldato.gui.model.MultiValueModelSet;
import com.peldato.gui.util.ColorValue;
import com.peldato.gui.util.GuiUtilities;
import com.peldato.mes.core.config.domain.MesConfigService;
import com.peldato.mes.core.config.domain.PlantConfigCodeEnum;
import com.peldato.mes.core.config.domain.PlantConfigItem;
import com.peldato.mes.core.domain.BasicService;
import com.peldato.mes.core.domain.MdaService;
import com.peldato.mes.core.domain.entity.BdeErpGrpWithBdeKastJoinObject;
import com.peldato.mes.core.domain.entity.WdupAenderungsnummern;
import com.peldato.mes.core.domain.mig.dataobjects.bde.WdupPos;
import com.peldato.mes.core.domain.mig.dataobjects.bde.WdupRef;
import com.peldato.mes.core.domain.mig.dataobjects.bom.StkHeader;
import com.peldato.mes.core.domain.mig.dataobjects.glo.Adis;
import com.peldato.mes.core.domain.mig.dataobjects.glo.Proz;
import com.peldato.mes.core.domain.mig.dataobjects.glo.Sksl;
import com.peldato.mes.core.domain.mig.dataobjects.linked.ProzSkslAdis;
import com.peldato.mes.core.domain.mig.dataobjects.mda.MDAAttribute;
import com.peldato.mes.core.domain.mig.dataobjects.mda.MDAInstruktion;
import com.peldato.mes.core.domain.mig.dataobjects.mda.MDARevision;
import com.peldato.mes.core.domain.mig.dataobjects.mda.MDARootKey;
import com.peldato.mes.core.domain.mig.dataobjects.mda.MDATyp;
import com.peldato.mes.core.domain.mig.dataobjects.mda.MdaGroup;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.adis.ArtikelCellMarker;
import com.peldato.mes.gui.basic.bom.SkslChooserDialog;
import com.peldato.mes.gui.basic.dialog.DateTimePickerDialog;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableSorter;
import com.peldato.mes.gui.basic.table.view.EasyWorksSumTablePanel;
import com.peldato.mes.gui.basic.table.view.TableFilter;
import com.peldato.mes.gui.basic.templates.dialog.StandardDialog;
import com.peldato.mes.gui.basic.wdup.ArbeitsplanInfoDialog;
import com.peldato.mes.gui.basic.wdup.WdupChooser;
import com.peldato.mes.gui.basic.wdup.WdupPosChooser;
import com.peldato.mes.gui.config.UserConfiguration;
import com.peldato.mes.gui.date.MesDateTimeField;
import com.peldato.mes.gui.date.MesDateTimePicker;
import com.peldato.mes.gui.dialog.MesOptionPane;
import com.peldato.mes.util.constants.UserPermission;
import com.peldato.mes.util.exception.ItacMesException;
import com.peldato.resource.ResourceString;
import com.peldato.resource.Resources;
import com.peldato.util.date.Datum;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.preferences.TableFilterPreferences;
import com.peldato.util.tool.ValueParser;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JToolBar;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;

/**
 * The dialog is its own ActionListener, so every button and the synthetic SHOW_WDUP and save
 * events land in actionPerformed, which hands each event on to StandardDialog afterwards.
 */
public class MDAInstruktionEditor extends StandardDialog implements ActionListener, MDAEditorInterface, Resources.MDA
{
  private static final long serialVersionUID = 976202085135336783L;
  /**
   * Holds the persisted window bounds that show reads and writes under a separate key for mode 0
   * and for every other mode.
   */
  UserConfiguration userConfiguration;
  /**
   * Selects behaviour throughout: the code tests the values 0, 1, 2, 3, 5 and 99. Modes 1 and 2
   * make the dialog editable, 2 creates a new record on save, 1 and 99 update the loaded one, 3
   * enables activation and saves only the dates, and 5 enables deactivation.
   */
  int mode;
  private EWHTMLEditorPane edit_AAPane;
  private EWHTMLEditorPane vorschau_AAPane;
  private JScrollPane spn_vorschau;
  private JScrollPane spn_edit_AAPane;
  private JToolBar toolbar;
  /**
   * These divider positions are static, so every editor opens with the layout the last editable,
   * major-changeable editor had when it closed; show writes them back.
   */
  private static int divider_tree;
  private static int divider_oben;
  private static int divider_mitte;
  private static int divider_unten;
  /**
   * The preview checkbox state is static, so an editor opens with the preview shown or hidden as
   * in the previous one.
   */
  private static boolean vorschau;
  /**
   * Public and mutable: show overwrites it with stored or current bounds, and jbInit uses it for
   * the initial size of every later instance.
   */
  public static Dimension window_size;
  private GuiSplitPane spl_oben;
  private GuiSplitPane spl_tree;
  private GuiSplitPane spl_mitte;
  private GuiSplitPane spl_unten;
  private GuiBorderPanel pnl_mainPanel;
  private GuiBorderPanel pnl_aaEditor;
  private GuiBorderPanel pnl_aaHeaderEditor;
  private GuiBorderPanel pnl_Sksl;
  private GuiGridBagPanel pnl_mdaData;
  private GuiGridBagPanel pnl_aaSidekick;
  private GuiGridBagPanel pnl_aaHeader;
  private GuiTabbedPane tb_pane;
  private GuiTextField txt_name_vers;
  private GuiTextField txt_desc_vers;
  private GuiTextField txt_name_elem;
  private GuiTextField txt_desc_elem;
  private GuiTextField txt_grouppath;
  private GuiTextField txt_Info_APNr;
  private GuiTextField txt_Info_APDesc;
  private GuiTextField txt_Info_APPosNr;
  private GuiTextField txt_Info_APPosDesc;
  private GuiTextField txt_Info_SkslVer;
  private GuiTextField txt_Info_FartVer;
  private GuiLabelComponent lco_apposdesc;
  private GuiLabelComponent lco_apposnr;
  private GuiCheckBox chk_vorschau;
  private GuiCheckBox chk_skslFilter;
  private GuiCheckBox chkProtected;
  private MesDateTimePicker dtp_von;
  private MesDateTimePicker dtp_bis;
  /**
   * The group id that save writes into the element; it comes from the loaded element, from the
   * group chooser, from setDefaultMDAGroup, or is forced to 7 in mode 2.
   */
  private long groupID;
  private JButton btn_save_Button;
  private JButton btn_aktivieren_Button;
  private JButton btn_deaktivieren_Button;
  private JButton btn_grouppath;
  private JButton btn_print_Button;
  private JButton btn_changeSksl;
  private JLabel lbl_WDUP_Details;
  /**
   * The element being shown or edited. load may replace it with the passed revision itself, and
   * mode-2 saves replace it with the object returned by mdaCreate.
   */
  private MDAInstruktion linkElement;
  /**
   * Set by loadWdupSksl and read without null checks by getHeaderText, the save branches and
   * SHOW_WDUP, so load must succeed before any of these run.
   */
  private WdupRef choosenWdup;
  /**
   * Filled only when the element has a position id; it holds every position of the chosen WdupRef,
   * not just the chosen one.
   */
  private WdupPos[] allWdupPos;
  private WdupPos choosenWdupPos;
  private ProzSkslAdis choosenSksl;
  /**
   * The Sksl rows of the chosen version, sorted by article in loadSksl; InnerSktPosTableModel
   * reads this list live and the edit pane gets it through setSkslList.
   */
  private List<Sksl> allSkslPos;
  /**
   * Stays null until loadTBAllg runs, which happens only for editable editors; the
   * position-selection and group-tree listeners iterate it.
   */
  private List<MDARevision> tbAllgList;
  private Adis adis;
  /**
   * Component names used by the Sksl table filter; it starts as an empty array and is rebuilt by
   * tryLoadSkslFilter only when a position is chosen.
   */
  private TableFilterPreferences.FilterValue[] kompFilter;
  private GroupPathTree groupTree;
  private InnerSktPosTableModel skslposmodel;
  private MDAElementTableModel tb_allg_model;
  private MDAElementTableModel tb_art_model;
  private boolean editable;
  /**
   * True only in mode 2 when the element already carries a WdupRef id; it suppresses asking for an
   * Aenderungsnummer on save and the root-key binding in show.
   */
  private boolean chooserCall;
  /**
   * True when the element's major version is zero or below; together with editable it decides
   * whether the side panel with tables and preview is visible.
   */
  private boolean isMajorChangeable;
  /**
   * Fetched on the first mode-2 save that needs it and reused by show to bind the new element to
   * the WdupRef root key.
   */
  private WdupAenderungsnummern aenderung;
  /**
   * Snapshot of choosenSksl taken at the end of loadWdupSksl; save compares its stk version and
   * fart with the current choice to detect a change made with the change button.
   */
  private ProzSkslAdis origchoosenSksl;
  protected static int MAX_PICTURE_WIDTH;
  protected static int MAX_PICTURE_HEIGHT;
  /**
   * Cache of fully loaded revisions keyed by version id, so repeated selections in the element
   * tables call MDAEditor.loadElement once per version.
   */
  private HashMap<Long, MDARevision> loadedMdasMap;
  /**
   * Static, so a warning raised by the mode-99 saves of related instructions stays pending until
   * the next save outside mode 99 shows and clears it.
   */
  private static boolean showStkInvalidWarning;
  /**
   * Equals the mode literal 99 that transferRelatedInstruktions passes to load and that the save
   * branch tests.
   */
  private final int TRANSFER_RELATED = 99;
  
  /**
   * Static so the static helpers printAllRelated and getRelatedInstruktions can use it; every call
   * asks ServiceLocator again and throws LookupException if no service is found.
   */
  static MdaService mdaService()
    throws LookupException
  {
    return ServiceLocator.getService(MdaService.class);
  }
  
  BasicService basicService()
    throws LookupException
  {
    return ServiceLocator.getService(BasicService.class);
  }
  
  /**
   * Builds every component with default state and then lays them out in jbInit; no data is loaded
   * until load is called.
   */
  public MDAInstruktionEditor()
  {
    super(MesContext.instance().getFrame());
    this.mode = 0;
    this.edit_AAPane = new EWHTMLEditorPane();
    this.vorschau_AAPane = new EWHTMLEditorPane();
    this.spn_vorschau = new JScrollPane();
    this.spn_edit_AAPane = null;
    this.toolbar = null;
    this.spl_oben = new GuiSplitPane();
    this.spl_tree = new GuiSplitPane();
    this.spl_mitte = new GuiSplitPane();
    this.spl_unten = new GuiSplitPane();
    this.pnl_mainPanel = new GuiBorderPanel();
    this.pnl_aaEditor = new GuiBorderPanel();
    this.pnl_aaHeaderEditor = new GuiBorderPanel();
    this.pnl_Sksl = new GuiBorderPanel();
    this.pnl_mdaData = new GuiGridBagPanel(1);
    this.pnl_aaSidekick = new GuiGridBagPanel(1);
    this.pnl_aaHeader = new GuiGridBagPanel(2);
    this.tb_pane = new GuiTabbedPane();
    this.txt_name_vers = new GuiTextField();
    this.txt_desc_vers = new GuiTextField();
    this.txt_name_elem = new GuiTextField();
    this.txt_desc_elem = new GuiTextField();
    this.txt_grouppath = new GuiTextField();
    this.txt_Info_APNr = new GuiTextField();
    this.txt_Info_APDesc = new GuiTextField();
    this.txt_Info_APPosNr = new GuiTextField();
    this.txt_Info_APPosDesc = new GuiTextField();
    this.txt_Info_SkslVer = new GuiTextField();
    this.txt_Info_FartVer = new GuiTextField();
    this.lco_apposdesc = null;
    this.lco_apposnr = null;
    this.chk_vorschau = new GuiCheckBox(73315);
    this.chk_skslFilter = new GuiCheckBox(73335);
    this.chkProtected = new GuiCheckBox(102887);
    this.dtp_von = new MesDateTimePicker();
    this.dtp_bis = new MesDateTimePicker();
    this.groupID = 0L;
    this.btn_save_Button = new JButton();
    this.btn_aktivieren_Button = new JButton();
    this.btn_deaktivieren_Button = new JButton();
    this.btn_grouppath = new JButton();
    this.btn_print_Button = new JButton();
    this.btn_changeSksl = new JButton();
    this.lbl_WDUP_Details = new JLabel();
    this.linkElement = new MDAInstruktion();
    this.choosenWdup = null;
    this.allWdupPos = null;
    this.choosenWdupPos = null;
    this.choosenSksl = null;
    this.allSkslPos = null;
    this.tbAllgList = null;
    this.adis = null;
    this.kompFilter = new TableFilterPreferences.FilterValue[0];
    this.groupTree = null;
    this.skslposmodel = new InnerSktPosTableModel();
    this.tb_allg_model = new MDAElementTableModel(null, "MDAInstruktionEditor.AllgElementeModel");
    this.tb_art_model = new MDAElementTableModel(null, "MDAInstruktionEditor.ArtElementeModel");
    this.editable = false;
    this.chooserCall = false;
    this.isMajorChangeable = false;
    this.aenderung = null;
    // Starts empty for each editor, so cached loads are not shared between dialog instances.
    this.loadedMdasMap = new HashMap();
    


    // Must be set before show, which calls tryLoadDimensions and trySaveDimensions on it.
    this.userConfiguration = MesContext.instance().getConfiguration(UserConfiguration.class);
    
    jbInit();
  }
  
  public MDARevision getMDARevision()
  {
    return this.linkElement;
  }
  
  /**
   * Creates the layout and wires all listeners. The three element tables work together: selecting
   * Sksl rows narrows the article-specific table, the group tree narrows the general table, and
   * when preview is on any selection is rendered into the preview pane.
   */
  private void jbInit()
  {
    setTitle(this.resPool.getString(73329));
    



    // The button sizes and action commands must stay in step with the strings compared in
    // actionPerformed, because the command string alone selects the branch.
    this.btn_save_Button.setMinimumSize(new Dimension(130, 21));
    this.btn_save_Button.setPreferredSize(new Dimension(130, 21));
    this.btn_save_Button.setText(this.resPool.getString(70223));
    this.btn_save_Button.setActionCommand("save");
    this.btn_save_Button.addActionListener(this);
    this.btn_save_Button.setName("btn_save_Button");
    
    this.btn_aktivieren_Button.setMinimumSize(new Dimension(120, 21));
    this.btn_aktivieren_Button.setPreferredSize(new Dimension(120, 21));
    this.btn_aktivieren_Button.setText(this.resPool.getString(70020));
    this.btn_aktivieren_Button.setActionCommand("aktivate");
    this.btn_aktivieren_Button.addActionListener(this);
    this.btn_aktivieren_Button.setName("btn_aktivieren_Button");
    
    this.btn_deaktivieren_Button.setMinimumSize(new Dimension(120, 21));
    this.btn_deaktivieren_Button.setPreferredSize(new Dimension(120, 21));
    this.btn_deaktivieren_Button.setText(this.resPool.getString(72756));
    this.btn_deaktivieren_Button.setActionCommand("deactivate");
    this.btn_deaktivieren_Button.addActionListener(this);
    this.btn_deaktivieren_Button.setName("btn_deaktivieren_Button");
    
    this.btn_print_Button.setMinimumSize(new Dimension(120, 21));
    this.btn_print_Button.setPreferredSize(new Dimension(120, 21));
    this.btn_print_Button.setText(this.resPool.getString(57940));
    this.btn_print_Button.setActionCommand("print");
    this.btn_print_Button.addActionListener(this);
    this.btn_print_Button.setName("btn_print_Button");
    
    this.btn_changeSksl.setMinimumSize(new Dimension(120, 21));
    this.btn_changeSksl.setPreferredSize(new Dimension(120, 21));
    this.btn_changeSksl.setText(this.resPool.getString(56257));
    this.btn_changeSksl.setActionCommand("btn_changeSksl");
    this.btn_changeSksl.addActionListener(this);
    this.btn_changeSksl.setName("btn_changeSksl");
    
    this.edit_AAPane.setMinimumSize(new Dimension(320, 210));
    this.edit_AAPane.setPreferredSize(new Dimension(320, 210));
    this.edit_AAPane.setName("edit_AAPane");
    // Routes the edit pane's component-name model to the Sksl table model, so names used in the
    // text turn their rows grey through valuesChanged.
    MultiValueModelSet skslKompModel = new MultiValueModelSet();
    skslKompModel.addMultiValueListener(this.skslposmodel);
    this.edit_AAPane.setKompNameValueModel(skslKompModel);
    
    this.btn_grouppath.setMinimumSize(new Dimension(90, 21));
    this.btn_grouppath.setPreferredSize(new Dimension(90, 21));
    this.btn_grouppath.setText(this.resPool.getString(72628));
    this.btn_grouppath.setActionCommand("Gruppe");
    this.btn_grouppath.addActionListener(this);
    this.btn_grouppath.setName("btn_grouppath");
    
    // The label opens the WdupRef info dialog on double-click through a synthetic SHOW_WDUP event;
    // it is disabled without the WDUP view permission.
    this.lbl_WDUP_Details.setIcon(this.resPool.getImage(73274).getIcon());
    this.lbl_WDUP_Details.setEnabled(MesContext.instance().hasPermission(UserPermission.BIT_ADM_BERECHTIGUNG_STAMMDATEN_WDUP_VIEW));
    this.lbl_WDUP_Details.addMouseListener(new MouseAdapter()
    {
      public void mouseClicked(MouseEvent e)
      {
        if (e.getClickCount() == 2) {
          MDAInstruktionEditor.this.actionPerformed(new ActionEvent(this, 0, "SHOW_WDUP"));
        }
      }
    });
    // The mandatory flags and length limits only mark and bound the fields; emptiness is checked
    // separately in validate_MDAData before switching tabs and saving.
    this.txt_name_vers.setMandatory(true);
    this.txt_name_vers.setMaxLength(60);
    
    this.txt_desc_vers.setMandatory(true);
    this.txt_desc_vers.setMaxLength(128);
    
    this.txt_name_elem.setMandatory(true);
    this.txt_name_elem.setMaxLength(60);
    
    this.txt_desc_elem.setMandatory(true);
    this.txt_desc_elem.setMaxLength(128);
    

    this.txt_grouppath.setName("txt_grouppath");
    this.txt_name_vers.setName("txt_name_vers");
    this.txt_desc_vers.setName("txt_desc_vers");
    this.txt_name_elem.setName("txt_name_elem");
    this.txt_desc_elem.setName("txt_desc_elem");
    this.txt_Info_APNr.setName("txt_Info_APNr");
    this.txt_Info_APDesc.setName("txt_Info_APDesc");
    this.txt_Info_APPosNr.setName("txt_Info_APPosNr");
    this.txt_Info_APPosDesc.setName("txt_Info_APPosDesc");
    this.txt_Info_SkslVer.setName("txt_Info_SkslVer");
    this.txt_Info_FartVer.setName("txt_Info_FartVer");
    
    // The general-data tab takes one component per row; the group button is placed at grid column
    // 2, row 0, beside the group path field.
    this.pnl_mdaData.add(new GuiLabelComponent(72624, this.txt_grouppath), this.pnl_mdaData.weight(1.0D, 0.0D));
    
    this.pnl_mdaData.add(new GuiLabelComponent(69929, this.txt_name_elem));
    this.pnl_mdaData.add(new GuiLabelComponent(70219, this.txt_desc_elem));
    this.pnl_mdaData.add(new GuiLabelComponent(70217, this.txt_name_vers));
    this.pnl_mdaData.add(new GuiLabelComponent(70218, this.txt_desc_vers));
    this.pnl_mdaData.add(new GuiLabelComponent(70220, this.dtp_von));
    this.pnl_mdaData.add(new GuiLabelComponent(70221, this.dtp_bis));
    this.pnl_mdaData.add(this.chkProtected);
    this.pnl_mdaData.add(this.btn_grouppath, new GuiGridBagConstraints(2, 0));
    
    // Kept as fields because load hides the position number and description rows when no WdupPos
    // is chosen.
    this.lco_apposdesc = new GuiLabelComponent(70441, this.txt_Info_APPosDesc);
    this.lco_apposnr = new GuiLabelComponent(70443, this.txt_Info_APPosNr);
    
    // The WdupRef number field and the details icon share one cell, with the icon on the west
    // side.
    GuiBorderPanel pnl_wdupInfo = new GuiBorderPanel();
    pnl_wdupInfo.add(this.txt_Info_APNr);
    pnl_wdupInfo.add(this.lbl_WDUP_Details, "West");
    this.pnl_aaHeader.add(new GuiLabelComponent(70479, pnl_wdupInfo), this.pnl_aaHeader.weight(1.0D, 0.0D));
    this.pnl_aaHeader.add(new GuiLabelComponent(70447, this.txt_Info_APDesc), this.pnl_aaHeader.weight(1.0D, 0.0D));
    this.pnl_aaHeader.add(this.lco_apposnr, this.pnl_aaHeader.weight(1.0D, 0.0D));
    this.pnl_aaHeader.add(this.lco_apposdesc, this.pnl_aaHeader.weight(1.0D, 0.0D));
    this.pnl_aaHeader.add(new GuiLabelComponent(70452, this.txt_Info_SkslVer), this.pnl_aaHeader.weight(1.0D, 0.0D));
    this.pnl_aaHeader.add(new GuiLabelComponent(70453, this.txt_Info_FartVer), this.pnl_aaHeader.weight(1.0D, 0.0D));
    
    // Local final tables are captured by the anonymous listeners below; the models stay reachable
    // through fields so load can refill them.
    final EasyWorksSumTablePanel tbl_stkPos = new EasyWorksSumTablePanel(this.skslposmodel);
    final EasyWorksSumTablePanel tbl_tb_allg = new EasyWorksSumTablePanel(this.tb_allg_model);final EasyWorksSumTablePanel tbl_tb_art = new EasyWorksSumTablePanel(this.tb_art_model);
    
    tbl_stkPos.masterTable.setName("tbl_stkPos.masterTable");
    tbl_tb_allg.masterTable.setName("tbl_tb_allg.masterTable");
    tbl_tb_art.masterTable.setName("tbl_tb_art.masterTable");
    



    // Ignores intermediate events while the user is still dragging the selection, so the filtering
    // runs once per final selection.
    tbl_stkPos.masterTable.getSelectionModel().addListSelectionListener(new ListSelectionListener()
    {
      public void valueChanged(ListSelectionEvent e)
      {
        if (e.getValueIsAdjusting()) {
          return;
        }
        // Rebuilds the article-specific table from tbAllgList for the selected Sksl rows; an
        // element matches when its info ends with a dot plus the row's article, for example info
        // "img.A100" for article "A100". An element matching several selected rows is added once
        // per row.
        List<MDARevision> tbArtList = new ArrayList();
        
        int[] selectedSksls = tbl_stkPos.masterTable.getSelectedRowsSorted();
        for (int idx1 = 0; idx1 < selectedSksls.length; idx1++)
        {
          Sksl pos = (Sksl)MDAInstruktionEditor.this.skslposmodel.getRecord(selectedSksls[idx1]);
          Iterator<MDARevision> iter = MDAInstruktionEditor.this.tbAllgList.iterator();
          while (iter.hasNext())
          {
            MDARevision element = iter.next();
            if (element.getInfo().endsWith("." + pos.getAdis().getArtikel())) {
              tbArtList.add(element);
            }
          }
        }
        MDAInstruktionEditor.this.tb_art_model.setData(tbArtList);
        

        // The preview is cleared and refilled only while the preview checkbox is selected; with it
        // off, selection changes touch only the article table.
        if (MDAInstruktionEditor.this.chk_vorschau.isSelected())
        {
          MDAInstruktionEditor.this.vorschau_AAPane.clearData();
          int[] selectedSKSL = tbl_stkPos.masterTable.getSelectedRowsSorted();
          
          ArrayList<Sksl> skslList = new ArrayList(selectedSKSL.length);
          for (int idx1 = 0; idx1 < selectedSKSL.length; idx1++) {
            skslList.add((Sksl)MDAInstruktionEditor.this.skslposmodel.getRecord(selectedSKSL[idx1]));
          }
          MDAInstruktionEditor.this.vorschau_AAPane.addSkslList(skslList);
        }
      }
    });
    // A double-click inserts all selected Sksl rows into the edit pane in sorted row order.
    tbl_stkPos.masterTable.addMouseListener(new MouseAdapter()
    {
      public void mouseClicked(MouseEvent e)
      {
        if (e.getClickCount() == 2)
        {
          int[] selectedSKSL = tbl_stkPos.masterTable.getSelectedRowsSorted();
          
          ArrayList<Sksl> skslList = new ArrayList(selectedSKSL.length);
          for (int idx1 = 0; idx1 < selectedSKSL.length; idx1++) {
            skslList.add((Sksl)MDAInstruktionEditor.this.skslposmodel.getRecord(selectedSKSL[idx1]));
          }
          MDAInstruktionEditor.this.edit_AAPane.addSkslList(skslList);
        }
      }
    });
    // Each selected general element is loaded fully when needed, through the cache or
    // MDAEditor.loadElement, before it is rendered, and is scaled to the current size of the
    // preview scroll pane.
    tbl_tb_allg.masterTable.getSelectionModel().addListSelectionListener(new ListSelectionListener()
    {
      public void valueChanged(ListSelectionEvent e)
      {
        if (e.getValueIsAdjusting()) {
          return;
        }
        if (MDAInstruktionEditor.this.chk_vorschau.isSelected())
        {
          MDAInstruktionEditor.this.vorschau_AAPane.clearData();
          int[] selectedMDA = tbl_tb_allg.masterTable.getSelectedRowsSorted();
          for (int idx1 = 0; idx1 < selectedMDA.length; idx1++)
          {
            MDARevision pos = MDAInstruktionEditor.this.tb_allg_model.getRecord(selectedMDA[idx1]);
            // Unloaded rows are replaced by the cached full revision; the table model keeps its
            // unloaded record, so the cache is what avoids loading the same version again.
            if (!pos.isLoaded()) {
              if (MDAInstruktionEditor.this.loadedMdasMap.containsKey(pos.getVersId()))
              {
                pos = MDAInstruktionEditor.this.loadedMdasMap.get(pos.getVersId());
              }
              else
              {
                pos = MDAEditor.loadElement(pos);
                MDAInstruktionEditor.this.loadedMdasMap.put(pos.getVersId(), pos);
              }
            }
            MDAInstruktionEditor.this.vorschau_AAPane.addMdaElement(pos, MDAInstruktionEditor.this.spn_vorschau.getSize());
          }
        }
      }
    });
    // A double-click inserts each selected general element, loading it first when needed, into the
    // edit pane within the MAX_PICTURE_WIDTH by MAX_PICTURE_HEIGHT bounds.
    tbl_tb_allg.masterTable.addMouseListener(new MouseAdapter()
    {
      public void mouseClicked(MouseEvent e)
      {
        if (e.getClickCount() == 2)
        {
          int[] selectedMDA = tbl_tb_allg.masterTable.getSelectedRowsSorted();
          for (int idx1 = 0; idx1 < selectedMDA.length; idx1++)
          {
            MDARevision pos = MDAInstruktionEditor.this.tb_allg_model.getRecord(selectedMDA[idx1]);
            if (!pos.isLoaded()) {
              if (MDAInstruktionEditor.this.loadedMdasMap.containsKey(pos.getVersId()))
              {
                pos = MDAInstruktionEditor.this.loadedMdasMap.get(pos.getVersId());
              }
              else
              {
                pos = MDAEditor.loadElement(pos);
                MDAInstruktionEditor.this.loadedMdasMap.put(pos.getVersId(), pos);
              }
            }
            if (e.getClickCount() == 2) {
              MDAInstruktionEditor.this.edit_AAPane.addMdaElement(pos, new Dimension(MDAInstruktionEditor.MAX_PICTURE_WIDTH, MDAInstruktionEditor.MAX_PICTURE_HEIGHT));
            }
          }
        }
      }
    });
    // Article-specific elements are inserted with the one-argument addMdaElement, without the
    // picture bounds used for general elements.
    tbl_tb_art.masterTable.addMouseListener(new MouseAdapter()
    {
      public void mouseClicked(MouseEvent e)
      {
        if (e.getClickCount() == 2)
        {
          int[] selectedSpeziMDA = tbl_tb_art.masterTable.getSelectedRowsSorted();
          for (int idx1 = 0; idx1 < selectedSpeziMDA.length; idx1++)
          {
            MDARevision pos = MDAInstruktionEditor.this.tb_art_model.getRecord(selectedSpeziMDA[idx1]);
            if (!pos.isLoaded()) {
              if (MDAInstruktionEditor.this.loadedMdasMap.containsKey(pos.getVersId()))
              {
                pos = MDAInstruktionEditor.this.loadedMdasMap.get(pos.getVersId());
              }
              else
              {
                pos = MDAEditor.loadElement(pos);
                MDAInstruktionEditor.this.loadedMdasMap.put(pos.getVersId(), pos);
              }
            }
            if (e.getClickCount() == 2) {
              MDAInstruktionEditor.this.edit_AAPane.addMdaElement(pos);
            }
          }
        }
      }
    });
    // Same lazy-load-and-render path as the general table, but without a size argument.
    tbl_tb_art.masterTable.getSelectionModel().addListSelectionListener(new ListSelectionListener()
    {
      public void valueChanged(ListSelectionEvent e)
      {
        if (e.getValueIsAdjusting()) {
          return;
        }
        if (MDAInstruktionEditor.this.chk_vorschau.isSelected())
        {
          MDAInstruktionEditor.this.vorschau_AAPane.clearData();
          int[] selectedMDA = tbl_tb_art.masterTable.getSelectedRowsSorted();
          for (int idx1 = 0; idx1 < selectedMDA.length; idx1++)
          {
            MDARevision pos = MDAInstruktionEditor.this.tb_art_model.getRecord(selectedMDA[idx1]);
            if (!pos.isLoaded()) {
              if (MDAInstruktionEditor.this.loadedMdasMap.containsKey(pos.getVersId()))
              {
                pos = MDAInstruktionEditor.this.loadedMdasMap.get(pos.getVersId());
              }
              else
              {
                pos = MDAEditor.loadElement(pos);
                MDAInstruktionEditor.this.loadedMdasMap.put(pos.getVersId(), pos);
              }
            }
            MDAInstruktionEditor.this.vorschau_AAPane.addMdaElement(pos);
          }
        }
      }
    });
    // The tree shows groups for type 0 in the current plant; a group selection filters the general
    // element table.
    this.groupTree = new GroupPathTree(MDATyp.getMDATyp(0), MesContext.instance().getWerkId());
    this.groupTree.setName("aGroupPathTree");
    this.groupTree.getSelectionModel().addTreeSelectionListener(new TreeSelectionListener()
    {
      public void valueChanged(TreeSelectionEvent e)
      {
        // With one or more groups selected the table shows only tbAllgList entries whose group id
        // matches one of them; with the selection cleared it shows the whole list again.
        if (e.getNewLeadSelectionPath() != null)
        {
          MdaGroup[] element = MDAInstruktionEditor.this.groupTree.getSelectedMdaGroups();
          // A null group array leaves the table unchanged.
          if (element == null) {
            return;
          }
          List<MDARevision> filteredList = new ArrayList();
          for (int idx1 = 0; idx1 < element.length; idx1++)
          {
            Iterator<MDARevision> iter = MDAInstruktionEditor.this.tbAllgList.iterator();
            while (iter.hasNext())
            {
              MDARevision ele = iter.next();
              if (ele.getGroupid() == element[idx1].getGroupId()) {
                filteredList.add(ele);
              }
            }
          }
          MDAInstruktionEditor.this.tb_allg_model.setData(filteredList);
        }
        else
        {
          MDAInstruktionEditor.this.tb_allg_model.setData(MDAInstruktionEditor.this.tbAllgList);
        }
      }
    });
    // Groups of types 2, 7, 0 and 4 are excluded from the tree model.
    ArrayList<MDATyp> exclusion = new ArrayList();
    exclusion.add(MDATyp.getMDATyp(2));
    exclusion.add(MDATyp.getMDATyp(7));
    exclusion.add(MDATyp.getMDATyp(0));
    exclusion.add(MDATyp.getMDATyp(4));
    this.groupTree.getGroupTreeModel().setExclusionMDATyps(exclusion);
    

    // Toggling preview shows or hides the preview pane, restores the stored upper divider, and
    // when turned on renders the current selections of all three tables at once: article-specific
    // elements, then general elements, then Sksl rows.
    this.chk_vorschau.createAddAction(GuiComponent.SELECT_ACTION);
    this.chk_vorschau.addGuiActionListener(new GuiActionListener()
    {
      public void doAction(GuiAction action)
      {
        MDAInstruktionEditor.this.vorschau_AAPane.setText("");
        // The static flag is updated here, so the next editor opens with the same preview state.
        MDAInstruktionEditor.vorschau = MDAInstruktionEditor.this.chk_vorschau.isSelected();
        MDAInstruktionEditor.this.spn_vorschau.setVisible(MDAInstruktionEditor.vorschau);
        MDAInstruktionEditor.this.spl_oben.setDividerLocation(MDAInstruktionEditor.divider_oben);
        MDAInstruktionEditor.this.validate();
        if (MDAInstruktionEditor.this.chk_vorschau.isSelected())
        {
          MDAInstruktionEditor.this.vorschau_AAPane.clearData();
          int[] selectedMDA = tbl_tb_art.masterTable.getSelectedRowsSorted();
          for (int idx1 = 0; idx1 < selectedMDA.length; idx1++)
          {
            MDARevision pos = MDAInstruktionEditor.this.tb_art_model.getRecord(selectedMDA[idx1]);
            if (!pos.isLoaded()) {
              if (MDAInstruktionEditor.this.loadedMdasMap.containsKey(pos.getVersId()))
              {
                pos = MDAInstruktionEditor.this.loadedMdasMap.get(pos.getVersId());
              }
              else
              {
                pos = MDAEditor.loadElement(pos);
                MDAInstruktionEditor.this.loadedMdasMap.put(pos.getVersId(), pos);
              }
            }
            MDAInstruktionEditor.this.vorschau_AAPane.addMdaElement(pos);
          }
          selectedMDA = tbl_tb_allg.masterTable.getSelectedRowsSorted();
          for (int idx1 = 0; idx1 < selectedMDA.length; idx1++)
          {
            MDARevision pos = MDAInstruktionEditor.this.tb_allg_model.getRecord(selectedMDA[idx1]);
            if (!pos.isLoaded()) {
              if (MDAInstruktionEditor.this.loadedMdasMap.containsKey(pos.getVersId()))
              {
                pos = MDAInstruktionEditor.this.loadedMdasMap.get(pos.getVersId());
              }
              else
              {
                pos = MDAEditor.loadElement(pos);
                MDAInstruktionEditor.this.loadedMdasMap.put(pos.getVersId(), pos);
              }
            }
            MDAInstruktionEditor.this.vorschau_AAPane.addMdaElement(pos, MDAInstruktionEditor.this.spn_vorschau.getSize());
          }
          int[] selectedSKSL = tbl_stkPos.masterTable.getSelectedRowsSorted();
          ArrayList<Sksl> skslList = new ArrayList(selectedSKSL.length);
          for (int idx1 = 0; idx1 < selectedSKSL.length; idx1++) {
            skslList.add((Sksl)MDAInstruktionEditor.this.skslposmodel.getRecord(selectedSKSL[idx1]));
          }
          MDAInstruktionEditor.this.vorschau_AAPane.addSkslList(skslList);
        }
      }
    });
    // The preview pane visibility is also set directly, so the initial layout matches the static
    // flag whether or not setSelected raises the action.
    this.chk_vorschau.setSelected(vorschau);
    
    this.vorschau_AAPane.setEditable(false);
    this.spn_vorschau.setVisible(vorschau);
    this.spn_vorschau.setViewportView(this.vorschau_AAPane);
    
    // The dividers come from the static values, so a new editor reuses the layout saved by an
    // earlier one.
    this.spl_oben.getWrappedComponent().setBorder(null);
    this.spl_oben.setDividerLocation(divider_oben);
    this.spl_mitte.getWrappedComponent().setBorder(null);
    this.spl_mitte.setDividerLocation(divider_mitte);
    this.spl_unten.getWrappedComponent().setBorder(null);
    this.spl_unten.setDividerLocation(divider_unten);
    this.spl_tree.getWrappedComponent().setBorder(null);
    this.spl_tree.setDividerLocation(divider_tree);
    
    // Toggling the filter always removes all filters first and adds a column-0 filter built from
    // kompFilter only when the box is selected. Clicking it twice therefore re-applies the filter
    // with a freshly computed kompFilter.
    this.chk_skslFilter.createAddAction(GuiComponent.SELECT_ACTION);
    this.chk_skslFilter.addGuiActionListener(new GuiActionListener()
    {
      public void doAction(GuiAction action)
      {
        tbl_stkPos.masterTable.removeAllFilters();
        if (MDAInstruktionEditor.this.chk_skslFilter.isSelected())
        {
          TableFilter filter = new TableFilter(0, tbl_stkPos.masterTable);
          filter.setFilterValues(MDAInstruktionEditor.this.kompFilter);
          ((EasyWorksDefaultTableSorter)tbl_stkPos.masterTable.getModel()).addFilter(filter);
        }
      }
    });
    this.pnl_Sksl.add(this.chk_skslFilter, "North");
    this.pnl_Sksl.add(tbl_stkPos);
    // The nesting from inside out: tree beside general table, preview above that, Sksl panel
    // below, and article table at the bottom.
    this.spl_tree.setLeftRight(new JScrollPane(this.groupTree), tbl_tb_allg);
    this.spl_oben.setTopBottom(this.spn_vorschau, this.spl_tree);
    this.spl_mitte.setTopBottom(this.spl_oben, this.pnl_Sksl);
    this.spl_unten.setTopBottom(this.spl_mitte, tbl_tb_art);
    

    // The preview checkbox sits above the nested split panes, which take all the extra space.
    this.pnl_aaSidekick.add(this.chk_vorschau, this.pnl_aaSidekick.next().noInsets());
    this.pnl_aaSidekick.add(this.spl_unten, this.pnl_aaSidekick.weight(1.0D, 1.0D));
    




    // One transfer handler instance serves all three tables, so rows from any of them can be
    // dragged into the edit pane.
    EWHTMLEditorPaneTransferHandler handler = new EWHTMLEditorPaneTransferHandler();
    tbl_tb_allg.masterTable.setDragEnabled(true);
    tbl_tb_allg.masterTable.setTransferHandler(handler);
    tbl_stkPos.masterTable.setDragEnabled(true);
    tbl_stkPos.masterTable.setTransferHandler(handler);
    tbl_tb_art.masterTable.setDragEnabled(true);
    tbl_tb_art.masterTable.setTransferHandler(handler);
    
    // The toolbar comes from the edit pane and is hidden by load when the dialog is not editable.
    this.toolbar = this.edit_AAPane.createToolbar();
    this.pnl_aaEditor.add(this.toolbar, "North");
    this.spn_edit_AAPane = new JScrollPane(this.edit_AAPane);
    this.pnl_aaEditor.add(this.spn_edit_AAPane);
    
    this.pnl_aaHeaderEditor.add(this.pnl_aaHeader, "North");
    this.pnl_aaHeaderEditor.add(this.pnl_aaEditor);
    
    this.pnl_aaHeaderEditor.setMinimumSize(new Dimension(510, 600));
    this.pnl_aaHeaderEditor.setPreferredSize(new Dimension(510, 600));
    
    this.pnl_mainPanel.add(this.pnl_aaSidekick, "Center");
    this.pnl_mainPanel.add(this.pnl_aaHeaderEditor, "East");
    
    // Tab 0 holds the general data and tab 1 the editor with its side panel; load selects tab 1 in
    // every mode except 2.
    this.tb_pane.addTab(new ResourceString(73884), this.pnl_mdaData);
    this.tb_pane.addTab(new ResourceString(73896), this.pnl_mainPanel);
    this.tb_pane.setBorder(null);
    addMiddle(this.tb_pane, new GuiGridBagConstraints(0, 0, 1.0D, 1.0D).noInsets());
    // Leaving tab 0 is refused while validate_MDAData fails: the listener switches back to tab 0
    // after the error message.
    this.tb_pane.addChangeListener(new ChangeListener()
    {
      public void stateChanged(ChangeEvent e)
      {
        if ((MDAInstruktionEditor.this.tb_pane.getSelectedIndex() != 0) && 
        
          (!MDAInstruktionEditor.this.validate_MDAData())) {
          MDAInstruktionEditor.this.tb_pane.setSelectedIndex(0);
        }
      }
    });
    // The numbers are the bottom-row grid positions, leaving gaps at 1, 5 and 7 between the
    // buttons.
    addBottom(this.btn_changeSksl, 0, 1);
    addBottom(this.btn_aktivieren_Button, 2, 1);
    addBottom(this.btn_deaktivieren_Button, 3, 1);
    addBottom(this.btn_print_Button, 4, 1);
    addBottom(this.btn_save_Button, 6, 1);
    addBottom(this.btn_cancel, 8, 1);
    



    setMinimumSize(new Dimension(525, 500));
    // The stored size is used only if it fits the screen in both directions; otherwise the dialog
    // fills the screen. For example, an 800x800 size on a 1280x720 screen fails on height, so the
    // dialog is sized 1280x720.
    if ((getToolkit().getScreenSize().width >= window_size.width) && (getToolkit().getScreenSize().height >= window_size.height)) {
      setSize(window_size);
    } else {
      setSize(getToolkit().getScreenSize());
    }
    setLocationRelativeTo(this.owner);
    // Being modal makes show block until the dialog closes, which the code after super.show
    // depends on.
    setModal(true);
  }
  
  /**
   * Builds the HTML header for printing from the element name and version, the info fields, and
   * either the WdupRef validity dates or its workflow state. It reads choosenWdup without a null
   * check.
   */
  private String getHeaderText()
  {
    StringBuffer header = new StringBuffer();
    
    header.append("<h3>");
    header.append(new ResourceString(70216)).append(": ").append(this.linkElement.getName()).append(" - ");
    // The version appears as display major, a dot, then minor, for example 2.3.
    header.append(new ResourceString(70263)).append(": ").append(this.linkElement.getVersMajorDisplay() + "." + this.linkElement.getVersMinor()).append("<br>\r\n");
    header.append(this.resPool.getString(70479)).append(": ").append(this.txt_Info_APNr.getValue()).append("<br>\r\n");
    header.append(this.resPool.getString(70447)).append(": ").append(this.txt_Info_APDesc.getValue()).append("<br>\r\n");
    // A released WdupRef shows its valid-from and valid-to dates, formatted with the formatter of
    // a MesDateTimeField; one field is reused for both dates.
    if (this.choosenWdup.isReleased())
    {
      MesDateTimeField field = new MesDateTimeField(this.choosenWdup.getGueltigAb());
      SimpleDateFormat formater = field.createFormatter("");
      header.append(new ResourceString(58653)).append(": ").append(formater.format(field.getValue())).append(" - ");
      field.setValue(this.choosenWdup.getGueltigBis());
      header.append(new ResourceString(58601)).append(": ").append(formater.format(field.getValue())).append("<br>\r\n");
    }
    else
    {
      header.append(new ResourceString(58469) + ": " + getState(this.choosenWdup.getWfProcessId(), this.choosenWdup.getWfState())).append("<br>\r\n");
    }
    // The position lines appear only when a WdupPos was chosen, matching the hidden position
    // fields in the dialog.
    if (this.choosenWdupPos != null)
    {
      header.append(this.resPool.getString(70443)).append(": ").append(this.txt_Info_APPosNr.getValue()).append("<br>");
      header.append(this.resPool.getString(70441)).append(": ").append(this.txt_Info_APPosDesc.getValue()).append("<br>\r\n");
    }
    header.append(this.resPool.getString(70452)).append(": ").append(this.txt_Info_SkslVer.getValue()).append(" - ");
    header.append(this.resPool.getString(70453)).append(": ").append(this.txt_Info_FartVer.getValue());
    
    header.append("\r\n</h3><br><br>");
    
    return header.toString();
  }
  
  /**
   * Picks one of three resource texts: a process id of 0 takes precedence, then a state of -10,
   * and any other combination gets the third text.
   */
  private ResourceString getState(long procId, long state)
  {
    if (0L == procId) {
      return new ResourceString(69721);
    }
    if (-10L == state) {
      return new ResourceString(70877);
    }
    return new ResourceString(69724);
  }
  
  /**
   * Prints with only_valid set to true.
   */
  public static void printAllRelated(MDARootKey rootKey)
    throws ItacMesException
  {
    printAllRelated(rootKey, true);
  }
  
  /**
   * Finds elements for the root key and counts those of type 7 first, because the count decides
   * how the output is shown: exactly one file opens directly in the browser, several files are
   * written without a browser and then shown together in a frameset, and none shows an info
   * dialog.
   */
  public static void printAllRelated(MDARootKey rootKey, boolean only_valid)
    throws ItacMesException
  {
    try
    {
      List<MDARevision> mdaRevisionList = mdaService().mdaFindValidElementByRootKey(MesContext.instance().getSessionContext(), rootKey, only_valid);
      ArrayList<String> filenameList = new ArrayList();
      
      Iterator<MDARevision> iter = mdaRevisionList.iterator();
      // For example, three type-7 elements produce three files with showInBrowser false, then one
      // frameset of those three file names.
      int countInstruction = 0;
      while (iter.hasNext())
      {
        MDARevision element = iter.next();
        if (element.getMdaTyp() == 7) {
          countInstruction++;
        }
      }
      iter = mdaRevisionList.iterator();
      while (iter.hasNext())
      {
        MDARevision element = iter.next();
        if (element.getMdaTyp() == 7)
        {
          element = MDAEditor.loadElement(element);
          // Each element gets its own hidden editor in mode 0; load may still open chooser dialogs
          // if the element lacks its WdupRef or Sksl data.
          MDAInstruktionEditor edit = new MDAInstruktionEditor();
          edit.load(element, 0);
          filenameList.add(edit.printAA(countInstruction == 1));
        }
      }
      if (countInstruction > 1) {
        // A throwaway editor is created only to reach its edit pane's frameset method.
        new MDAInstruktionEditor().edit_AAPane.showFilesInAFrameset(filenameList);
      }
      if (countInstruction == 0) {
        MesOptionPane.showInfoDialog(null, 77383);
      }
    }
    catch (Throwable th)
    {
      MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
    }
  }
  
  /**
   * Drives the enabled state of the change-Sksl button. It returns false as soon as one related
   * type-7 element is released, and also when the lookup fails.
   */
  private boolean areAllRelatedInstruktionsUnreleased()
  {
    try
    {
      Iterator<MDARevision> itero = getRelatedInstruktions(this.choosenWdup.getWdupId()).iterator();
      while (itero.hasNext())
      {
        MDARevision element = itero.next();
        if (element.isReleased()) {
          return false;
        }
      }
      return true;
    }
    catch (Throwable th)
    {
      MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
    }
    return false;
  }
  
  /**
   * Looks up elements for the WdupRef id with -1 for position id, stk version and fart and
   * only_valid false, then keeps the entries of type 7. Lookup errors are thrown to the caller.
   */
  public static List<MDARevision> getRelatedInstruktions(long _wdup_id)
    throws Throwable
  {
    MDARootKey rootKey = new MDARootKey();
    rootKey.setWdupId(_wdup_id);
    rootKey.setWdupPosId(-1L);
    rootKey.setStkVers(-1);
    rootKey.setFart(-1);
    rootKey.setWerkId(MesContext.instance().getWerkId());
    
    List<MDARevision> result = new ArrayList();
    List<MDARevision> otherInstructionsList = mdaService().mdaFindValidElementByRootKey(MesContext.instance().getSessionContext(), rootKey, false);
    Iterator<MDARevision> iterOtherInstruktions = otherInstructionsList.iterator();
    while (iterOtherInstruktions.hasNext())
    {
      MDARevision element = iterOtherInstruktions.next();
      if (element.getMdaTyp() == 7) {
        result.add(element);
      }
    }
    return result;
  }
  
  /**
   * Saves every other instruction of the same routing with the currently chosen BOM version.
   */
  private void transferRelatedInstruktions()
  {
    // The created editors are never shown, so this guard stops their own saves from running the
    // transfer again; the mode-99 check in save does the same for the usual path.
    if (!isVisible()) {
      return;
    }
    try
    {
      Iterator<MDARevision> itero = getRelatedInstruktions(this.choosenWdup.getWdupId()).iterator();
      while (itero.hasNext())
      {
        MDARevision element = itero.next();
        // The element being edited is skipped because the caller saves it itself.
        if (element.getVersId() != this.linkElement.getVersId())
        {
          element = MDAEditor.loadElement(element);
          MDAInstruktionEditor edit = new MDAInstruktionEditor();
          // Each related element is loaded in mode 99, given this editor's Sksl choice and rows,
          // and saved through a synthetic save event. Its own original choice was set during load,
          // so the save sees the difference and rebinds its elements.
          edit.load(element, 99);
          edit.choosenSksl = this.choosenSksl;
          edit.loadSksl();
          edit.txt_Info_SkslVer.setValue("" + this.choosenSksl.getStkVers());
          edit.txt_Info_FartVer.setValue("" + this.choosenSksl.getFart());
          edit.edit_AAPane.setSkslList(this.allSkslPos);
          edit.actionPerformed(new ActionEvent(edit, 1, "save"));
        }
      }
    }
    catch (Throwable th)
    {
      MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
    }
  }
  
  /**
   * The code after super.show runs once the modal dialog has closed: it stores dividers and window
   * size, clears the editor, and in mode 2 binds the new element to the WdupRef root key.
   */
  public void show()
  {
    super.show();
    // Dividers are saved only when the side panel was visible; the upper divider is kept at no
    // less than 150 pixels.
    if ((this.editable) && (this.isMajorChangeable))
    {
      divider_oben = Math.max(150, this.spl_oben.getDividerLocation());
      divider_mitte = this.spl_mitte.getDividerLocation();
      divider_unten = this.spl_unten.getDividerLocation();
      divider_tree = this.spl_tree.getDividerLocation();
    }
    // Stored bounds are read first, so a size the user had before is compared with the size at
    // close; the new size is saved only if it differs and still fits the screen.
    if (this.mode == 0) {
      tryLoadDimensions(UserConfiguration.Keys.mdaWindowViewBounds);
    } else {
      tryLoadDimensions(UserConfiguration.Keys.mdaWindowEditBounds);
    }
    if ((!window_size.equals(getSize())) && 
      (getToolkit().getScreenSize().width >= getSize().width) && (getToolkit().getScreenSize().height >= getSize().height))
    {
      window_size = getSize();
      if (this.mode == 0) {
        trySaveDimensions(UserConfiguration.Keys.mdaWindowViewBounds);
      } else {
        trySaveDimensions(UserConfiguration.Keys.mdaWindowEditBounds);
      }
    }
    this.edit_AAPane.clear();
    try
    {
      // The binding runs only when the dialog was left with OK and the element was not tied to a
      // WdupRef already when loaded; it uses the Aenderungsnummer fetched during save.
      if ((this.mode == 2) && (!this.chooserCall)) {
        if (exitBy() == OK_OPTION) {
          mdaService().mdaBindMdaRevisionToRootKey(MesContext.instance().getSessionContext(), getWdupRootKey(), this.linkElement, this.pers_id, this.aenderung);
        }
      }
    }
    catch (Throwable th)
    {
      MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
    }
  }
  
  /**
   * Only width and height of the stored rectangle are used; with nothing stored, window_size is
   * left as it is.
   */
  private void tryLoadDimensions(Enum<?> key)
  {
    this.userConfiguration.loadValues(new Enum[] { key });
    Rectangle rect = (Rectangle)this.userConfiguration.getValue(key);
    if (rect != null)
    {
      window_size.width = rect.width;
      window_size.height = rect.height;
    }
  }
  
  /**
   * The rectangle origin is always 0,0; a failed save is logged and also reported to the user.
   */
  private void trySaveDimensions(Enum<?> key)
  {
    this.userConfiguration.setValue(key, new Rectangle(0, 0, window_size.width, window_size.height));
    try
    {
      this.userConfiguration.saveValues();
    }
    catch (ItacConfigException ex)
    {
      Logger.getLogger(MDAInstruktionEditor.class.getName()).log(Level.SEVERE, null, ex);
      MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);
    }
  }
  
  /**
   * Fills the dialog from a revision and configures it for the mode. It returns false when the
   * tied WdupRef or Sksl data cannot be resolved or the user cancels a chooser, and true
   * otherwise. It may call itself again through checkAndReload.
   */
  public boolean load(MDARevision revision, int mode)
  {
    this.mode = mode;
    // An MDAInstruktion argument becomes the edited object itself, so copyFrom then copies it onto
    // itself; other revision types are copied into the existing instance.
    if ((revision instanceof MDAInstruktion)) {
      this.linkElement = ((MDAInstruktion)revision);
    }
    this.linkElement.copyFrom(revision);
    

    // A new instruction is active from now until Datum.getLastDate.
    if (mode == 2)
    {
      this.linkElement.setAktiv(true);
      this.linkElement.setAnlauf(new Date());
      this.linkElement.setAuslauf(Datum.getLastDate());
    }
    // For example, version major 0 allows major changes and shows the side panel, while major 1
    // hides it.
    this.isMajorChangeable = (this.linkElement.getVersMajor() <= 0L);
    

    this.dtp_von.setDate(this.linkElement.getAnlauf());
    this.dtp_bis.setDate(this.linkElement.getAuslauf());
    this.txt_name_vers.setValue(this.linkElement.getVersName());
    this.txt_desc_vers.setValue(this.linkElement.getVersDesc());
    this.txt_name_elem.setValue(this.linkElement.getName());
    this.txt_desc_elem.setValue(this.linkElement.getDesc());
    

    // chooserCall must be computed before loadWdupSksl, which may set the WdupRef id from a
    // chooser.
    this.chooserCall = ((mode == 2) && (this.linkElement.getWdupId() != 0L));
    this.editable = ((mode == 2) || (mode == 1));
    try
    {
      // Any exception while resolving the tied data is shown and the load fails, for example when
      // the WdupRef lookup returns an empty list.
      if (!loadWdupSksl()) {
        return false;
      }
    }
    catch (Exception e)
    {
      MesOptionPane.showException(this, e);
      return false;
    }
    this.edit_AAPane.setEditable(this.editable);
    this.edit_AAPane.setMajorChangability(this.isMajorChangeable);
    this.edit_AAPane.setMDAInstruction(this.linkElement);
    this.edit_AAPane.setText(this.linkElement.getText());
    
    // The edit pane fills its element map from the instruction root key, which depends on the ids
    // loadWdupSksl just wrote into the element.
    this.edit_AAPane.fillMdaElementMap(getRootKey());
    
    this.edit_AAPane.setSkslList(this.allSkslPos);
    
    // Resetting the scroll position is deferred so it runs after the text has been laid out;
    // otherwise the view could stay scrolled down.
    GuiUtilities.invokeLater(new Runnable()
    {
      public void run()
      {
        MDAInstruktionEditor.this.spn_edit_AAPane.getViewport().setScrollMode(0);
        MDAInstruktionEditor.this.spn_edit_AAPane.getViewport().setViewPosition(new Point(0, 0));
      }
    });
    // The number shows article, alternative and version joined by dashes, for example A100-1-3.
    this.txt_Info_APNr.setValue("" + this.choosenWdup.getArtikel() + "-" + this.choosenWdup.getApAlternative() + "-" + this.choosenWdup.getWdupVers());
    this.txt_Info_APDesc.setValue("" + this.choosenWdup.getArtBez());
    this.txt_Info_SkslVer.setValue("" + this.choosenSksl.getStkVers());
    this.txt_Info_FartVer.setValue("" + this.choosenSksl.getFart());
    if (this.choosenWdupPos != null)
    {
      this.txt_Info_APPosNr.setValue("" + this.choosenWdupPos.getAsNr());
      this.txt_Info_APPosDesc.setValue("" + this.choosenWdupPos.getAgBeschr());
    }
    // A root group has no stored path, so the type name of its group id is used as the path.
    if (MdaGroup.isRootNode(this.linkElement.getGroupid())) {
      this.linkElement.setGrouppath(MDATyp.getTypBez((int)this.linkElement.getGroupid()));
    }
    this.txt_grouppath.setValue(this.linkElement.getFullGroupPath());
    this.groupID = this.linkElement.getGroupid();
    this.chkProtected.setSelected((this.linkElement.isProtected() != null) && (this.linkElement.isProtected().booleanValue()));
    // A new instruction gets group 7 by default and a generated name, set both as element and
    // version name. With a position, a plant setting decides whether the suffix is the AVO label
    // and number or the position's AS number.
    if (mode == 2)
    {
      this.txt_grouppath.setValue(MDATyp.getMDATyp(7).toString());
      this.groupID = 7L;
      
      String name = this.choosenWdup.getArtikel() + "-" + this.choosenWdup.getApAlternative() + "-" + this.choosenWdup.getWdupVers();
      if (this.choosenWdupPos != null)
      {
        // Defaults to the AVO form; a missing setting keeps it, while a present setting is parsed
        // as a Boolean with false as fallback, and lookup errors are reported and keep the
        // default.
        boolean werkKonfig_Avo_unique = true;
        try
        {
          MesConfigService basicService = ServiceLocator.getService(MesConfigService.class);
          
          PlantConfigItem pci = basicService.getPlantConfigItem(MesContext.instance().getSessionContext(), PlantConfigCodeEnum.WERK_KONFIG_CODE_ADM_AP_AVO_CHANGEABLE.getCode(), MesContext.instance().getWerkId());
          if (pci != null) {
            werkKonfig_Avo_unique = ValueParser.format(Boolean.class, pci.getCodeValue(), Boolean.valueOf(false)).booleanValue();
          }
        }
        catch (Throwable th)
        {
          MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }
        // For example, A100-1-3 with position AVO 20 gives "A100-1-3 / <label> 20", otherwise
        // "A100-1-3 / " followed by the AS number.
        if (werkKonfig_Avo_unique) {
          name = name + " / " + this.resPool.getString(57840) + " " + this.choosenWdupPos.getAvo();
        } else {
          name = name + " / " + this.choosenWdupPos.getAsNr();
        }
      }
      this.txt_name_elem.setValue(name);
      this.txt_name_vers.setValue(name);
    }
    else
    {
      this.tb_pane.setSelectedIndex(1);
    }
    // The validity pickers are always read-only here; save writes their values, which change only
    // through load.
    this.dtp_von.setEnabled(false);
    this.dtp_bis.setEnabled(false);
    // The change-Sksl button is shown in modes 1 and 2 but usable only while no related
    // instruction is released.
    this.btn_changeSksl.setVisible((mode == 2) || (mode == 1));
    this.btn_changeSksl.setEnabled(areAllRelatedInstruktionsUnreleased());
    
    // Activation is offered only in mode 3 and deactivation only in mode 5.
    this.btn_aktivieren_Button.setEnabled(mode == 3);
    this.btn_deaktivieren_Button.setEnabled(mode == 5);
    this.lco_apposdesc.setVisible(this.choosenWdupPos != null);
    this.lco_apposnr.setVisible(this.choosenWdupPos != null);
    this.btn_save_Button.setEnabled(this.editable);
    this.btn_grouppath.setEnabled(this.editable);
    this.toolbar.setVisible(this.editable);
    
    this.txt_name_vers.setEditable(this.editable);
    this.txt_desc_vers.setEditable(this.editable);
    // Element name and description can be typed only when creating, while version fields follow
    // editable.
    this.txt_name_elem.setEditable(mode == 2);
    this.txt_desc_elem.setEditable(mode == 2);
    this.edit_AAPane.setEditable(this.editable);
    this.txt_grouppath.setEditable(false);
    // The protected flag can be changed only when editing with the protected-edit permission.
    this.chkProtected.setEditable((this.editable) && (MesContext.instance().hasPermission(UserPermission.BIT_PERM7_ADM_MDA_EDIT_PROTECTED)));
    this.pnl_aaSidekick.setVisible((this.editable) && (this.isMajorChangeable));
    
    this.chk_skslFilter.setVisible(this.choosenWdupPos != null);
    // With a position the filter box is clicked once, which selects it and applies the position's
    // component filter straight away.
    if (this.choosenWdupPos != null) {
      this.chk_skslFilter.doClick();
    }
    this.txt_Info_APNr.setEditable(false);
    this.txt_Info_APDesc.setEditable(false);
    this.txt_Info_SkslVer.setEditable(false);
    this.txt_Info_FartVer.setEditable(false);
    this.txt_Info_APPosNr.setEditable(false);
    this.txt_Info_APPosDesc.setEditable(false);
    // Mode 0 narrows the dialog to 525 pixels, the minimum width, while keeping the stored height;
    // both branches return true.
    if (mode == 0)
    {
      setSize(new Dimension(525, window_size.height));
      
      return true;
    }
    return true;
  }
  
  /**
   * Accepts only a group of type 7 whose id is not 7; any other group, or null, leaves the current
   * path and id.
   */
  public void setDefaultMDAGroup(MdaGroup group, String fullPath, String newname)
  {
    if ((group != null) && (7 == group.getMdaTyp()) && 
      (group.getGroupId() != 7L))
    {
      this.txt_grouppath.setValue(fullPath);
      this.groupID = group.getGroupId();
    }
  }
  
  /**
   * Dispatches on the action command. Every branch that does not return early ends in
   * super.actionPerformed, so StandardDialog still handles its own commands such as cancel.
   */
  public void actionPerformed(ActionEvent e)
  {
    if ("btn_changeSksl".equals(e.getActionCommand()))
    {
      try
      {
        // The user picks a new Sksl for the current article; a cancel or the same choice changes
        // nothing.
        ProzSkslAdis newchoosenSksl = getStkHeaderFromChooser(this.adis.getArtikel());
        if ((newchoosenSksl != null) && (!newchoosenSksl.equals(this.choosenSksl)))
        {
          this.choosenSksl = newchoosenSksl;
          // The Sksl rows are reloaded, the info fields and editor list updated, and the component
          // filter recomputed for the new version.
          loadSksl();
          this.txt_Info_SkslVer.setValue("" + this.choosenSksl.getStkVers());
          this.txt_Info_FartVer.setValue("" + this.choosenSksl.getFart());
          this.edit_AAPane.setSkslList(this.allSkslPos);
          tryLoadSkslFilter();
          // Two clicks deselect and reselect the filter box, which removes the old filter and
          // applies the recomputed kompFilter.
          if (this.chk_skslFilter.isSelected())
          {
            this.chk_skslFilter.doClick();
            this.chk_skslFilter.doClick();
          }
        }
      }
      catch (Throwable th)
      {
        MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
      }
    }
    else if ("SHOW_WDUP".equals(e.getActionCommand()))
    {
      ArbeitsplanInfoDialog dialog = new ArbeitsplanInfoDialog(this.owner, this.choosenWdup.getWdupId(), new Date(), MesContext.instance().getWerkId());
      dialog.show();
    }
    else if ("Gruppe".equals(e.getActionCommand()))
    {
      // The chooser shows type-7 groups of the element's plant; only an OK exit changes path and
      // group id.
      GroupPathTreeChooser dialog = new GroupPathTreeChooser(this.owner, MDATyp.getMDATyp(7), this.linkElement.getWerkId());
      dialog.show();
      if (dialog.exitBy() == StandardDialog.OK_OPTION)
      {
        this.txt_grouppath.setValue(dialog.getSelectedGroupPath());
        this.groupID = dialog.getSelectedGroupID();
      }
    }
    else if ("print".equals(e.getActionCommand()))
    {
      printAA(true);
    }
    else if ("aktivate".equals(e.getActionCommand()))
    {
      try
      {
        // Without an active element the activation time stays exactly now. With one, the user
        // picks a time, which may not lie more than one second in the past.
        boolean hasAktiv = mdaService().mdaExistsActivateElement(MesContext.instance().getSessionContext(), this.linkElement);
        long now = System.currentTimeMillis();
        Date aktivationTime = new Date(now);
        if (hasAktiv)
        {
          DateTimePickerDialog dpd_dialog = new DateTimePickerDialog(aktivationTime);
          dpd_dialog.show();
          if (dpd_dialog.exitBy() != DateTimePickerDialog.OK_OPTION) {
            return;
          }
          aktivationTime = dpd_dialog.getSelectedDate();
          // For example, with now at 10000 ms a pick of 8500 gives 9500, below 10000, and is
          // refused; a pick of 9200 gives 10200 and is accepted.
          if (aktivationTime.getTime() + 1000L < now)
          {
            StandardDialog.showErrorMessage(this.owner, this.resPool.getString(58614), this.resPool.getString(70656));
            



            return;
          }
        }
        // -1 is sent when the time equals now, which always holds when no picker was shown;
        // otherwise the chosen time in milliseconds is sent.
        long akttime = -1L;
        if (aktivationTime.getTime() != now) {
          akttime = aktivationTime.getTime();
        }
        this.linkElement.setUserId(this.pers_id);
        mdaService().mdaActivateElement(MesContext.instance().getSessionContext(), this.linkElement, akttime, MesContext.instance().hasPermission(UserPermission.BIT_PERM7_ADM_MDA_EDIT_PROTECTED));
      }
      catch (Throwable th)
      {
        MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
      }
      // The dialog closes even when activation failed, after the error was reported.
      firePropertyChange("close", 0, 1);
      close();
    }
    else if ("deactivate".equals(e.getActionCommand()))
    {
      try
      {
        this.linkElement.setUserId(this.pers_id);
        mdaService().mdaDeactivateElement(MesContext.instance().getSessionContext(), this.linkElement);
      }
      catch (Throwable th)
      {
        MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
      }
      firePropertyChange("close", 0, 1);
      close();
    }
    else if ("save".equals(e.getActionCommand())) {
      try
      {
        this.linkElement.setUserId(this.pers_id);
        if (!validate_MDAData()) {
          return;
        }
        // An empty editor text aborts the save with an error and keeps the dialog open.
        if ((this.edit_AAPane.getText() == null) || (this.edit_AAPane.getText().length() == 0))
        {
          StandardDialog.showErrorMessage(this.owner, this.resPool.getString(62505), this.resPool.getString(62505));
          


          return;
        }
        switch (this.mode)
        {
        // Modes 1 and 99 copy every edited value back into the loaded element and update it in
        // place.
        case 1: 
        case 99: 
          this.linkElement.setText(this.edit_AAPane.getText());
          
          this.linkElement.setVersName(this.txt_name_vers.getValue());
          this.linkElement.setVersDesc(this.txt_desc_vers.getValue());
          this.linkElement.setName(this.txt_name_elem.getValue());
          this.linkElement.setDesc(this.txt_desc_elem.getValue());
          
          this.linkElement.setAnlauf(this.dtp_von.getDate());
          this.linkElement.setAuslauf(this.dtp_bis.getDate());
          this.linkElement.setGrouppath(this.txt_grouppath.getValue());
          this.linkElement.setGroupid(this.groupID);
          
          // The info field receives the editor's cleaned text, trimmed; the article-table filter
          // in jbInit matches elements by the ending of their info.
          this.linkElement.setInfo(this.edit_AAPane.getCleanedText().trim());
          this.linkElement.setWdupId(this.choosenWdup.getWdupId());
          this.linkElement.setObjectId(this.choosenWdup.getObjectId());
          this.linkElement.setProtected(Boolean.valueOf(this.chkProtected.isSelected()));
          if (this.choosenWdupPos != null) {
            this.linkElement.setWdupPosId(this.choosenWdupPos.getId());
          }
          // Records whether the component names used in the text are valid for the current Sksl
          // rows, as judged by MDAInstruktion.validate.
          this.linkElement.setKompNamesValid(MDAInstruktion.validate(this.allSkslPos, EWHTMLEditorPane.findAllMyKompNames(this.edit_AAPane.getText())));
          try
          {
            // An invalid result only sets the static warning flag; it does not stop the save.
            if ((!this.linkElement.isKompNamesValid()) || 
              (!MDAInstruktion.validate(this.allSkslPos, EWHTMLEditorPane.findAllMyKompNames(this.edit_AAPane.getText())))) {
              showStkInvalidWarning = true;
            }
            // A different stk version or fart means the elements in the editor are bound to the
            // old root key. getRootKey still returns the old key here because the element's stk
            // and fart are set only afterwards, so unbinding happens under the old key and
            // rebinding under the new one.
            if ((this.origchoosenSksl.getStkVers() != this.choosenSksl.getStkVers()) || (this.origchoosenSksl.getFart() != this.choosenSksl.getFart()))
            {


              mdaService().mdaUnbindMdaRevisionsFromRootKey(MesContext.instance().getSessionContext(), getRootKey(), new ArrayList(this.edit_AAPane.mdaElementMap.values()), MesContext.instance().getPersId(), new WdupAenderungsnummern("", ""));
              // Related instructions follow the new choice, except when this save itself is one of
              // those transfers.
              if (this.mode != 99) {
                transferRelatedInstruktions();
              }
              this.linkElement.setStkVer(this.choosenSksl.getStkVers());
              this.linkElement.setFartVer(this.choosenSksl.getFart());
              Iterator<MDARevision> iter = this.edit_AAPane.mdaElementMap.values().iterator();
              while (iter.hasNext())
              {
                MDARevision addedElement = iter.next();
                mdaService().mdaBindMdaRevisionToRootKey(MesContext.instance().getSessionContext(), getRootKey(), addedElement, MesContext.instance().getPersId(), new WdupAenderungsnummern("", ""));
              }
            }
            else
            {
              this.linkElement.setStkVer(this.choosenSksl.getStkVers());
              this.linkElement.setFartVer(this.choosenSksl.getFart());
              // Without a version change the edit pane saves its element map, and the returned
              // WdupRef id is stored on the element.
              this.linkElement.setWdupId(this.edit_AAPane.saveMdaElementMap(getRootKey()).getWdupId());
            }
            // The warning is shown and cleared only outside mode 99, so it also covers invalid
            // results collected from the related transfers.
            if (this.mode != 99)
            {
              if (showStkInvalidWarning) {
                MesOptionPane.showWarnDialog(this, 58614, new ResourceString(74576));
              }
              showStkInvalidWarning = false;
            }
            mdaService().mdaUpdate(MesContext.instance().getSessionContext(), this.linkElement);
          }
          catch (Throwable th)
          {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
            

            return;
          }
          firePropertyChange("save", 0, 1);
          break;
        

        // Mode 2 builds a fresh MDAInstruktion from the fields and creates it; the created object
        // becomes linkElement.
        case 2: 
          // Without a bound WdupRef an Aenderungsnummer is requested once; cancelling aborts the
          // save and keeps the dialog open.
          if ((!this.chooserCall) && (this.aenderung == null))
          {
            this.aenderung = MDAEditor.getErpAenderungsnummer(true, null, MesContext.instance().getWerkId());
            if (this.aenderung == null) {
              return;
            }
          }
          MDAInstruktion newLink = new MDAInstruktion();
          
          newLink.setText(this.edit_AAPane.getText());
          
          newLink.setVersName(this.txt_name_vers.getValue());
          newLink.setVersDesc(this.txt_desc_vers.getValue());
          newLink.setName(this.txt_name_elem.getValue());
          newLink.setDesc(this.txt_desc_elem.getValue());
          newLink.setGrouppath(this.txt_grouppath.getValue());
          newLink.setGroupid(this.groupID);
          
          newLink.setInfo(this.edit_AAPane.getCleanedText().trim());
          newLink.setWdupId(this.choosenWdup.getWdupId());
          newLink.setObjectId(this.choosenWdup.getObjectId());
          newLink.setUserId(this.pers_id);
          newLink.setProtected(Boolean.valueOf(this.chkProtected.isSelected()));
          
          if (this.choosenWdupPos != null) {
            newLink.setWdupPosId(this.choosenWdupPos.getId());
          }
          newLink.setStkVer(this.choosenSksl.getStkVers());
          newLink.setFartVer(this.choosenSksl.getFart());
          // The plant id is taken from the loaded element only when it is non-zero.
          if ((this.linkElement != null) && (this.linkElement.getWerkId() != 0L)) {
            newLink.setWerkId(this.linkElement.getWerkId());
          }
          newLink.setKompNamesValid(MDAInstruktion.validate(this.allSkslPos, EWHTMLEditorPane.findAllMyKompNames(this.edit_AAPane.getText())));
          try
          {
            // Re-checks that no type-7 element was created for this WdupRef meanwhile; if the
            // reload fails the dialog has already been closed.
            if (!checkAndReload()) {
              return;
            }
            this.linkElement = ((MDAInstruktion)mdaService().mdaCreate(MesContext.instance().getSessionContext(), newLink));
            // The related transfer runs after creation so the new element's version id is known
            // and excluded.
            if ((this.origchoosenSksl.getStkVers() != this.choosenSksl.getStkVers()) || (this.origchoosenSksl.getFart() != this.choosenSksl.getFart())) {
              transferRelatedInstruktions();
            }
            // The element map is saved under the root key of the created element, then activity
            // and dates are set and written with a second update.
            this.edit_AAPane.saveMdaElementMap(getRootKey());
            this.linkElement.setAktiv(true);
            this.linkElement.setAnlauf(this.dtp_von.getDate());
            this.linkElement.setAuslauf(this.dtp_bis.getDate());
            mdaService().mdaUpdate(MesContext.instance().getSessionContext(), this.linkElement);
          }
          catch (Throwable th)
          {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
            

            return;
          }
          firePropertyChange("new", 0, 1);
          break;
        
        // Mode 3 writes only the validity dates; the pickers are disabled, so these are the loaded
        // dates.
        case 3: 
          this.linkElement.setAnlauf(this.dtp_von.getDate());
          this.linkElement.setAuslauf(this.dtp_bis.getDate());
          try
          {
            mdaService().mdaUpdate(MesContext.instance().getSessionContext(), this.linkElement);
          }
          catch (Throwable th)
          {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
            

            return;
          }
          firePropertyChange("save", 0, 1);
        }
      }
      catch (Exception exe)
      {
        showErrorMessage(exe);
      }
      // Reached after every save that did not return early, including modes that match no case,
      // such as 0 or 5.
      firePropertyChange("close", 0, 1);
      close();
    }
    super.actionPerformed(e);
  }
  
  /**
   * Returns the name of the written HTML file, "print_" plus the version id, for example
   * print_42.html, and opens it in the browser only when asked.
   */
  protected String printAA(boolean showInBrowser)
  {
    // Resetting the text and refreshing the elements before printing makes the output reflect the
    // current content.
    this.edit_AAPane.setText(this.edit_AAPane.getInnerText());
    
    this.edit_AAPane.refreshMda(false);
    // The header is placed just before the closing head tag; a text without that tag is printed
    // without the header.
    return this.edit_AAPane.printHTML(this.edit_AAPane.getText().replace("</head>", getHeaderText() + "</head>"), "print_" + this.linkElement.getVersId() + ".html", showInBrowser);
  }
  
  /**
   * Only in mode 2: if an element of type 7 already exists for the WdupRef root key, the WdupRef,
   * position and Sksl choices are dropped and the element's ids reset to zero, the user is told,
   * and load runs again. Because the WdupRef id is then zero, the reload asks for a new WdupRef.
   */
  private boolean checkAndReload()
  {
    if (this.mode != 2) {
      return true;
    }
    try
    {
      List<MDARevision> mdaRevisionList = mdaService().mdaFindValidElementByRootKey(MesContext.instance().getSessionContext(), getWdupRootKey(), false);
      if ((mdaRevisionList != null) && (mdaRevisionList.size() > 0))
      {
        Iterator<MDARevision> iter = mdaRevisionList.iterator();
        while (iter.hasNext())
        {
          MDARevision element = iter.next();
          if (element.getMdaTyp() == 7)
          {
            this.choosenWdup = null;
            this.allWdupPos = null;
            this.choosenWdupPos = null;
            this.choosenSksl = null;
            this.linkElement.setWdupId(0L);
            this.linkElement.setObjectId(0L);
            this.linkElement.setWdupPosId(0L);
            this.linkElement.setStkVer(0L);
            this.linkElement.setFartVer(0L);
            MesOptionPane.showInfoDialog(this, 73444);
            // A failed reload closes the dialog and returns false so the caller stops; a lookup
            // error is only shown and still returns true.
            if (!load(this.linkElement, this.mode))
            {
              firePropertyChange("close", 0, 1);
              close();
              return false;
            }
            break;
          }
        }
      }
    }
    catch (Exception ex)
    {
      showErrorMessage(ex);
    }
    return true;
  }
  
  /**
   * Describes this instruction with all its ties: type 113, plant, WdupRef, position, object,
   * fart, stk version, the instruction's version id and the current user. It reads the element's
   * current fields, so its value changes when save updates stk version or fart.
   */
  private MDARootKey getRootKey()
  {
    MDARootKey rki = new MDARootKey();
    rki.setEwTyp(113);
    rki.setWerkId(this.linkElement.getWerkId());
    rki.setWdupId(this.linkElement.getWdupId());
    rki.setWdupPosId(this.linkElement.getWdupPosId());
    rki.setObjectId(this.linkElement.getObjectId());
    rki.setFart((int)this.linkElement.getFartVer());
    rki.setStkVers((int)this.linkElement.getStkVer());
    rki.setInstruktionId(this.linkElement.getVersId());
    rki.setUserId(MesContext.instance().getPersId());
    
    return rki;
  }
  
  /**
   * Type 102 with the position id when a position is set, type 101 otherwise; plant and WdupRef id
   * are always included.
   */
  private MDARootKey getWdupRootKey()
  {
    MDARootKey rki = new MDARootKey();
    if (this.linkElement.getWdupPosId() != 0L)
    {
      rki.setEwTyp(102);
      rki.setWdupPosId(this.linkElement.getWdupPosId());
    }
    else
    {
      rki.setEwTyp(101);
    }
    rki.setWerkId(this.linkElement.getWerkId());
    rki.setWdupId(this.linkElement.getWdupId());
    
    return rki;
  }
  
  /**
   * Checks element name, element description, version name and version description in that order
   * and reports only the first empty one.
   */
  private boolean validate_MDAData()
  {
    if ((this.txt_name_elem.getText() == null) || (this.txt_name_elem.getText().length() == 0))
    {
      StandardDialog.showErrorMessage(this.owner, this.resPool.getString(70251), this.resPool.getString(70251));
      
      return false;
    }
    if ((this.txt_desc_elem.getText() == null) || (this.txt_desc_elem.getText().length() == 0))
    {
      StandardDialog.showErrorMessage(this.owner, this.resPool.getString(70252), this.resPool.getString(70252));
      
      return false;
    }
    if ((this.txt_name_vers.getText() == null) || (this.txt_name_vers.getText().length() == 0))
    {
      StandardDialog.showErrorMessage(this.owner, this.resPool.getString(70246), this.resPool.getString(70246));
      
      return false;
    }
    if ((this.txt_desc_vers.getText() == null) || (this.txt_desc_vers.getText().length() == 0))
    {
      StandardDialog.showErrorMessage(this.owner, this.resPool.getString(70250), this.resPool.getString(70250));
      
      return false;
    }
    return true;
  }
  
  /**
   * Opens the WdupRef chooser and accepts an OK exit or exit code 99; any other exit returns null.
   */
  private WdupRef getWdupFromChooser(String wdupArt)
  {
    WdupRef myWdupRef = null;
    WdupChooser wdupChooser = new WdupChooser(MesContext.instance().getWerkId(), wdupArt, false, true, true);
    wdupChooser.setVisible(true);
    if ((wdupChooser.exitBy() != StandardDialog.OK_OPTION) && (wdupChooser.exitBy() != 99)) {
      return null;
    }
    myWdupRef = wdupChooser.getSelectedWdup();
    // With nothing selected the chooser opens again, seeded with the article text typed last; this
    // repeats until the user selects or cancels.
    if (myWdupRef == null)
    {
      myWdupRef = getWdupFromChooser(wdupChooser.getTxtWdupArtNr().getText());
    }
    else if (wdupChooser.exitBy() == 99)
    {
      WdupPosChooser wdupPosChooser = new WdupPosChooser(myWdupRef);
      wdupPosChooser.show();
      if (wdupPosChooser.exitBy() != StandardDialog.OK_OPTION) {
        return null;
      }
      this.choosenWdupPos = wdupPosChooser.getSelectedWdupPos();
      if (this.choosenWdupPos != null) {
        this.linkElement.setWdupPosId(this.choosenWdupPos.getId());
      }
    }
    return myWdupRef;
  }
  
  /**
   * The selection is read before the exit check; a cancel returns null, and an OK without
   * selection reopens the chooser.
   */
  private ProzSkslAdis getStkHeaderFromChooser(String artikel)
  {
    StkHeader myStkHeader = null;
    SkslChooserDialog skslChooser = new SkslChooserDialog(MesContext.instance().getWerkId(), artikel, 2, false);
    skslChooser.setVisible(true);
    myStkHeader = skslChooser.getSelectedSksl();
    if (skslChooser.exitBy() != StandardDialog.OK_OPTION) {
      return null;
    }
    if (myStkHeader == null) {
      return getStkHeaderFromChooser(artikel);
    }
    List<ProzSkslAdis> prozSkslAdisList;
    try
    {
      prozSkslAdisList = basicService().getLINKEDProzSkslAdis(MesContext.instance().getSessionContext(), myStkHeader.object_id, myStkHeader.stk_vers, myStkHeader.werkId, myStkHeader.fart);
    }
    catch (Throwable th)
    {
      MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
      
      return null;
    }
    // A header without linked ProzSkslAdis entries is reported and gives null; otherwise the first
    // entry is used.
    if (prozSkslAdisList.size() == 0)
    {
      MesOptionPane.showInfoDialog(this, 65502);
      
      return null;
    }
    return prozSkslAdisList.get(0);
  }
  
  /**
   * Resolves all tied data in order: WdupRef, missing stk version and fart, Adis, position,
   * ProzSkslAdis, component filter, Sksl rows and, when editable, the element tables. It returns
   * false on a cancelled chooser or a failed lookup and ends with checkAndReload.
   */
  private boolean loadWdupSksl()
    throws LookupException, ItacMesException
  {
    if (this.linkElement.getWdupId() == 0L)
    {
      this.choosenWdup = getWdupFromChooser("*");
      if (this.choosenWdup == null) {
        return false;
      }
    }
    else
    {
      // A known WdupRef id is looked up directly and the first result used.
      this.choosenWdup = basicService().getWDUPforId(MesContext.instance().getSessionContext(), this.linkElement.getWdupId(), MesContext.instance().getWerkId()).get(0);
    }
    // A missing stk version or fart is taken from the first fully loaded type-7 element already
    // tied to the same WdupRef, so instructions of one WdupRef share their Sksl choice.
    if ((this.linkElement.getStkVer() == 0L) || (this.linkElement.getFartVer() == 0L))
    {
      MDARootKey rootKey = new MDARootKey();
      rootKey.setWdupId(this.choosenWdup.getWdupId());
      rootKey.setWdupPosId(-1L);
      rootKey.setStkVers(-1);
      rootKey.setFart(-1);
      rootKey.setWerkId(MesContext.instance().getWerkId());
      List<MDARevision> otherInstructionsList = null;
      try
      {
        otherInstructionsList = mdaService().mdaFindValidElementByRootKey(MesContext.instance().getSessionContext(), rootKey, false);
      }
      catch (Throwable th)
      {
        MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        return false;
      }
      Iterator<MDARevision> iterOtherInstructions = otherInstructionsList.iterator();
      while (iterOtherInstructions.hasNext())
      {
        MDARevision element = iterOtherInstructions.next();
        if (element.getMdaTyp() == 7)
        {
          element = MDAEditor.loadElement(element);
          
          this.linkElement.setStkVer(((MDAInstruktion)element).getStkVer());
          this.linkElement.setFartVer(((MDAInstruktion)element).getFartVer());
          break;
        }
      }
    }
    // The object id comes from the WdupRef and is used next to fetch the Adis whose article feeds
    // the Sksl chooser.
    this.linkElement.setWdupId(this.choosenWdup.getWdupId());
    this.linkElement.setObjectId(this.choosenWdup.getObjectId());
    try
    {
      this.adis = basicService().getAdisForObjectId(MesContext.instance().getSessionContext(), this.linkElement.getObjectId());
    }
    catch (Throwable ex)
    {
      MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);
      return false;
    }
    // With a position id, choosenWdupPos becomes the matching position; if none matches it stays
    // as it was.
    if (this.linkElement.getWdupPosId() != 0L)
    {
      List<WdupPos> wdupPosList = null;
      try
      {
        wdupPosList = basicService().getWDUPPOSbyWdupId(MesContext.instance().getSessionContext(), this.linkElement.getWdupId());
      }
      catch (Throwable ex)
      {
        MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);
        return false;
      }
      Iterator<WdupPos> iter = wdupPosList.iterator();
      while (iter.hasNext())
      {
        WdupPos element = iter.next();
        if (element.getId() == this.linkElement.getWdupPosId())
        {
          this.choosenWdupPos = element;
          this.linkElement.setWdupPosId(this.choosenWdupPos.getId());
          break;
        }
      }
      this.allWdupPos = new WdupPos[wdupPosList.size()];
      this.allWdupPos = wdupPosList.toArray(this.allWdupPos);
    }
    // Still missing values mean the user must pick; stored values are checked against the linked
    // entries, and when none exist the user is told, the stored values cleared and the chooser
    // opened.
    if ((this.linkElement.getStkVer() == 0L) || (this.linkElement.getFartVer() == 0L))
    {
      this.choosenSksl = getStkHeaderFromChooser(this.adis.getArtikel());
      if (this.choosenSksl == null) {
        return false;
      }
    }
    else
    {
      List<ProzSkslAdis> prozSkslAdisList = null;
      try
      {
        prozSkslAdisList = basicService().getLINKEDProzSkslAdis(MesContext.instance().getSessionContext(), this.adis.getObjectId(), this.linkElement.getStkVer(), MesContext.instance().getWerkId(), this.linkElement.getFartVer());
      }
      catch (Throwable th)
      {
        MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        return false;
      }
      if (prozSkslAdisList.size() == 0)
      {
        MesOptionPane.showInfoDialog(this, 65502);
        
        this.linkElement.setStkVer(0L);
        this.linkElement.setFartVer(0L);
        this.choosenSksl = getStkHeaderFromChooser(this.adis.getArtikel());
        if (this.choosenSksl == null) {
          return false;
        }
      }
      else
      {
        this.choosenSksl = prozSkslAdisList.get(0);
      }
    }
    // Must run after choosenSksl is set, since the filter uses its fart date.
    tryLoadSkslFilter();
    try
    {
      loadSksl();
    }
    catch (Throwable th)
    {
      MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
      return false;
    }
    // A failure loading the element tables is reported but does not fail the load.
    if (this.editable) {
      try
      {
        loadTBAllg();
      }
      catch (Throwable th)
      {
        MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
      }
    }
    // The snapshot is taken after all prompts, so only later changes through the change button
    // count as a version change when saving.
    this.origchoosenSksl = this.choosenSksl;
    
    return checkAndReload();
  }
  
  /**
   * Builds the component names for the Sksl filter from the Proz entries valid at the chosen fart
   * date. A name is kept when its layer matches the position's layer and its machine group matches
   * a Kast row of the position's ERP group. Without a position kompFilter is left unchanged.
   */
  private void tryLoadSkslFilter()
    throws LookupException
  {
    if (this.choosenWdupPos == null) {
      return;
    }
    List<Proz> prozList = basicService().getProzforObjectIdStg(MesContext.instance().getSessionContext(), this.adis.getObjectId(), this.choosenSksl.getFartStg().getTime(), MesContext.instance().getWerkId(), null);
    

    List<BdeErpGrpWithBdeKastJoinObject> kastList = mdaService().mdaFetchKastByErpGrp(MesContext.instance().getSessionContext(), this.choosenWdupPos.getErpGrpId());
    

    List<TableFilterPreferences.FilterValue> kompFilterList = new ArrayList();
    if (kastList != null) {
      for (Proz proz : prozList)
      {
        // The layer is lageBg minus 10100, or -1 below 10100; for example 10103 gives 3, which
        // matches a position layer of 3, while 500 gives -1.
        int prozLage = -1;
        if (proz.getLageBg() >= 10100L) {
          prozLage = (int)proz.getLageBg() - 10100;
        }
        if (this.choosenWdupPos.getLageZnCharInt() != prozLage)
        {
          LogHandler.debug("Ignore Component: " + proz.getKompName() + " from Filter because different Layer (Workstep): " + this.choosenWdupPos.getLageZnCharInt() + ", Proz: " + prozLage, new Object[0]);
        }
        else
        {
          // A name is added once per matching Kast row, so two matching rows list it twice.
          for (BdeErpGrpWithBdeKastJoinObject kast : kastList) {
            if (kast.getKastMaGrpId().longValue() == proz.getMaGrpId()) {
              kompFilterList.add(new TableFilterPreferences.FilterValue(proz.getKompName()));
            }
          }
        }
      }
    }
    // a value no component name matches, so an active filter hides all rows
    if (kompFilterList.isEmpty()) {
      kompFilterList.add(new TableFilterPreferences.FilterValue("\000"));
    }
    this.kompFilter = new TableFilterPreferences.FilterValue[kompFilterList.size()];
    this.kompFilter = kompFilterList.toArray(this.kompFilter);
  }
  
  /**
   * Type 6 elements are taken as found, and type 3 and 5 elements only when released and their
   * info names a picture file. Unreleased entries are then removed from the copy, so tbAllgList
   * and the table hold released elements only.
   */
  private void loadTBAllg()
    throws Throwable
  {
    Map<MDAAttribute, Object> mapie = new HashMap();
    mapie.put(MDAAttribute.ATTR_ELEMENT_TYP, Integer.valueOf(6));
    mapie.put(MDAAttribute.ATTR_WERK_ID, Long.valueOf(MesContext.instance().getWerkId()));
    
    List<MDARevision> loctbAllgList = mdaService().mdaFindBoundMDAElements(MesContext.instance().getSessionContext(), mapie, 10001, "", "");
    

    mapie = new HashMap();
    mapie.put(MDAAttribute.ATTR_ELEMENT_TYP, Integer.valueOf(3));
    mapie.put(MDAAttribute.ATTR_WERK_ID, Long.valueOf(MesContext.instance().getWerkId()));
    List<MDARevision> mdaRevisionList = mdaService().mdaFindBoundMDAElements(MesContext.instance().getSessionContext(), mapie, 10001, "", "");
    

    // The same map is reused with the element type overwritten, so this query differs from the
    // previous one only in type.
    mapie.put(MDAAttribute.ATTR_ELEMENT_TYP, Integer.valueOf(5));
    mapie.put(MDAAttribute.ATTR_WERK_ID, Long.valueOf(MesContext.instance().getWerkId()));
    mdaRevisionList.addAll(mdaService().mdaFindBoundMDAElements(MesContext.instance().getSessionContext(), mapie, 10001, "", ""));
    
    Iterator<MDARevision> iter = mdaRevisionList.iterator();
    while (iter.hasNext())
    {
      MDARevision ele = iter.next();
      if ((ele.isReleased()) && (isPicture(ele.getInfo()))) {
        loctbAllgList.add(ele);
      }
    }
    // The removals work on a copy so the loop can walk the original list without changing it
    // underneath.
    this.tbAllgList = new ArrayList(loctbAllgList.size());
    this.tbAllgList.addAll(loctbAllgList);
    
    iter = loctbAllgList.iterator();
    while (iter.hasNext())
    {
      MDARevision ele = iter.next();
      if (!ele.isReleased()) {
        this.tbAllgList.remove(ele);
      }
    }
    this.tb_allg_model.setData(this.tbAllgList);
  }
  
  /**
   * Loads the Sksl rows for the Adis object and chosen stk version, then sorts them by article so
   * the table shows them in that order.
   */
  private void loadSksl()
    throws Throwable
  {
    this.allSkslPos = basicService().getSKSLforObjectIdAndStkVers(MesContext.instance().getSessionContext(), this.adis.getObjectId(), (int)this.choosenSksl.getStkVers(), MesContext.instance().getWerkId());
    
    Collections.sort(this.allSkslPos, new Comparator<Sksl>()
    {
      public int compare(Sksl o1, Sksl o2)
      {
        // String compareTo sorts case-sensitively, for example "A2" before "a1".
        return o1.getAdis().getArtikel().compareTo(o2.getAdis().getArtikel());
      }
    });
    // The model reads allSkslPos directly, so only a change event is needed after replacing the
    // list.
    this.skslposmodel.fireTableDataChanged();
  }
  
  /**
   * Matches five image extensions regardless of case, for example "photo.Jpeg" passes while
   * "scan.tif" does not.
   */
  private boolean isPicture(String bild)
  {
    if ((bild.toUpperCase().endsWith(".JPG")) || (bild.toUpperCase().endsWith(".JPEG")) || (bild.toUpperCase().endsWith(".GIF")) || (bild.toUpperCase().endsWith(".PNG")) || (bild.toUpperCase().endsWith(".TIFF"))) {
      return true;
    }
    return false;
  }
  
  /**
   * Defaults shared by all instances until show overwrites dividers and size.
   */
  static
  {
    divider_tree = 80;
    divider_oben = 150;
    divider_mitte = 300;
    divider_unten = 550;
    
    vorschau = false;
    
    window_size = new Dimension(800, 800);
    

    MAX_PICTURE_WIDTH = 490;
    MAX_PICTURE_HEIGHT = 500;
    
    showStkInvalidWarning = false;
  }
  
  /**
   * Table model over the outer allSkslPos list with three read-only columns: component name,
   * article marker and description. It also listens to the editor's component-name model so that
   * rows already used in the text appear grey.
   */
  protected class InnerSktPosTableModel
    extends EasyWorksDefaultTableModel
    implements MultiValueListener<String>
  {
    private static final long serialVersionUID = -3332326011093331575L;
    /**
     * Null until the first valuesChanged call; until then no row is greyed.
     */
    MultiValueModel<String> myKompNameModel = null;
    
    String COLUMN_1 = resPool.getString(58385);
    String COLUMN_2 = resPool.getString(73046);
    String COLUMN_3 = resPool.getString(70418);
    /**
     * The header order is COLUMN_2, COLUMN_1, COLUMN_3 while getValue supplies component name,
     * article and description for columns 0, 1 and 2.
     */
    private String[] columns = { this.COLUMN_2, this.COLUMN_1, this.COLUMN_3 };
    /**
     * Only the first three widths are used, one per column.
     */
    private int[] widths = { 80, 100, 250, 120, 120, 120, 120, 120 };
    
    public InnerSktPosTableModel()
    {
      super("InnerSktPosTableModel");
      createColumnModel2();
    }
    
    public void createColumnModel2()
    {
      for (int i = 0; i < this.columns.length; i++) {
        addColumn(this.columns[i], this.columns[i], i, this.widths[i]);
      }
    }
    
    public int getColumnCount()
    {
      return this.columns.length;
    }
    
    /**
     * Reports zero rows until the outer list has been loaded.
     */
    public int getRowCount()
    {
      if (MDAInstruktionEditor.this.allSkslPos == null) {
        return 0;
      }
      return MDAInstruktionEditor.this.allSkslPos.size();
    }
    
    public boolean isCellEditable(int rowIndex, int columnIndex)
    {
      return false;
    }
    
    /**
     * Gives null for -1 or an index past the end; it expects model row indexes from the sorted
     * table.
     */
    public Object getRecord(int row)
    {
      if ((row == -1) || (row >= MDAInstruktionEditor.this.allSkslPos.size())) {
        return null;
      }
      return MDAInstruktionEditor.this.allSkslPos.get(row);
    }
    
    public Object getValueAt(int row, int col)
    {
      Sksl info = MDAInstruktionEditor.this.allSkslPos.get(row);
      // The key is component name, underscore and article, for example "R1_A100"; rows whose key
      // is in the model are shown grey on light grey.
      if ((this.myKompNameModel != null) && (this.myKompNameModel.contains(info.getKompName() + "_" + info.getAdis().getArtikel()))) {
        return new ColorValue(getValue(info, col), Color.LIGHT_GRAY, Color.GRAY);
      }
      return getValue(info, col);
    }
    
    public Object getValue(Sksl info, int col)
    {
      switch (col)
      {
      case 0: 
        return info.getKompName();
      
      case 1: 
        return new ArtikelCellMarker(info.getAdis().getArtikel(), MesContext.instance().getWerkId());
      
      case 2: 
        return new I18nText(info.getAdis()::getArtBez);
      }
      // Column numbers beyond 2 give an empty object.
      return new Object();
    }
    
    /**
     * Stores the new model and redraws every row so the grey marking follows the text.
     */
    public void valuesChanged(MultiValueModel<String> model)
    {
      this.myKompNameModel = model;
      fireTableDataChanged();
    }
  }
}
