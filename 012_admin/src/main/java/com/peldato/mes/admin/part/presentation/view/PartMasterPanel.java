/*
 * Shows a searchable list of parts, each with its history versions, and a set of detail tabs for
 * one chosen part. Filter fields feed a background search whose current and history records are
 * merged, sorted and put into the first tab. A collapsible history table sits below that list. The
 * detail tabs stay disabled until a public setter fills and selects them, and they are disabled
 * again whenever the first tab is chosen. Lookup lists for combo boxes and dialogs are loaded into
 * the shared client cache by buildCache and reloaded by reBuildCache on activation, refresh and
 * plant change. mesInitialize must run init before jbInit because jbInit reads the "Partforms"
 * list that buildCache stores.
 */
package com.peldato.mes.admin.part.presentation.view;

import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiLabel;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.export.content.core.CoreElement;
import com.peldato.gui.export.content.core.CoreElementProducer;
import com.peldato.gui.export.content.text.TextBlock;
import com.peldato.gui.export.content.text.TextList;
import com.peldato.gui.export.content.text.TextListItem;
import com.peldato.gui.layout.GuiBorderLayout;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.layout.GuiSplitPane;
import com.peldato.gui.layout.GuiVSpace;
import com.peldato.gui.util.GuiUtilities;
import com.peldato.gui.util.swing.EWComboBox;
import com.peldato.mes.admin.domain.AdminService;
import com.peldato.mes.admin.domain.mig.UsageList;
import com.peldato.mes.admin.identifier.presentation.view.IdentGenHeadAssignPartGroupDialog;
import com.peldato.mes.admin.identifier.presentation.view.IdentGenHeadAssignmentPanel;
import com.peldato.mes.admin.maintenance.domain.AdisImageSearchObject;
import com.peldato.mes.admin.part.presentation.model.CustomerTableColumnModel;
import com.peldato.mes.admin.part.presentation.model.CustomerTableModel;
import com.peldato.mes.admin.part.presentation.model.ManufacturerTableColumnModel;
import com.peldato.mes.admin.part.presentation.model.ManufacturerTableModel;
import com.peldato.mes.admin.part.presentation.model.PartMasterTableModel;
import com.peldato.mes.admin.part.presentation.model.UsageListTableColumnModel;
import com.peldato.mes.admin.part.presentation.model.UsageListTableModel;
import com.peldato.mes.admin.part.presentation.model.WerkRefTableModel;
import com.peldato.mes.admin.presentation.MesAdminStammdatenPanel;
import com.peldato.mes.core.config.domain.MesConfigService;
import com.peldato.mes.core.config.domain.PlantConfigCodeEnum;
import com.peldato.mes.core.domain.BasicService;
import com.peldato.mes.core.domain.entity.BdeFrtgsteuerGrpDO;
import com.peldato.mes.core.domain.entity.BdeKastDO;
import com.peldato.mes.core.domain.entity.BdeMaGrpDO;
import com.peldato.mes.core.domain.entity.BdeWerkDO;
import com.peldato.mes.core.domain.entity.GloAdisDO;
import com.peldato.mes.core.domain.entity.GloIdentGenHeadDO;
import com.peldato.mes.core.domain.entity.GloPmTypeDO;
import com.peldato.mes.core.domain.mig.dataobjects.ArtikelStatus;
import com.peldato.mes.core.domain.mig.dataobjects.Beschaffungsart;
import com.peldato.mes.core.domain.mig.dataobjects.DispoMode;
import com.peldato.mes.core.domain.mig.dataobjects.bde.Buchkreis;
import com.peldato.mes.core.domain.mig.dataobjects.bde.DispoGrp;
import com.peldato.mes.core.domain.mig.dataobjects.bde.Mandant;
import com.peldato.mes.core.domain.mig.dataobjects.bde.PersStamm;
import com.peldato.mes.core.domain.mig.dataobjects.bde.Purdept;
import com.peldato.mes.core.domain.mig.dataobjects.bde.WdupRef;
import com.peldato.mes.core.domain.mig.dataobjects.bde.Werk;
import com.peldato.mes.core.domain.mig.dataobjects.bom.BomUsageCriteria;
import com.peldato.mes.core.domain.mig.dataobjects.glo.Adis;
import com.peldato.mes.core.domain.mig.dataobjects.glo.AdisCust;
import com.peldato.mes.core.domain.mig.dataobjects.glo.AdisHerst;
import com.peldato.mes.core.domain.mig.dataobjects.glo.AdisHist;
import com.peldato.mes.core.domain.mig.dataobjects.glo.AdisIdent;
import com.peldato.mes.core.domain.mig.dataobjects.glo.AdisPm;
import com.peldato.mes.core.domain.mig.dataobjects.glo.AdisTyp;
import com.peldato.mes.core.domain.mig.dataobjects.glo.AdisWerkRef;
import com.peldato.mes.core.domain.mig.dataobjects.glo.Artgrp;
import com.peldato.mes.core.domain.mig.dataobjects.glo.Code;
import com.peldato.mes.core.domain.mig.dataobjects.glo.Partform;
import com.peldato.mes.core.domain.mig.dataobjects.ml.CustHerst;
import com.peldato.mes.core.domain.mig.dataobjects.ml.MatExpiration;
import com.peldato.mes.core.equipment.domain.EquipmentTypeFilter;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.adis.CreateEditPartDialog;
import com.peldato.mes.gui.basic.bom.usage.BomUsageDialog;
import com.peldato.mes.gui.basic.cache.EwClientCache;
import com.peldato.mes.gui.basic.exception.EwExceptionHandlerGUI;
import com.peldato.mes.gui.basic.shipping.ShippingPropertiesDialog;
import com.peldato.mes.gui.basic.shipping.ShippingPropertiesPanel;
import com.peldato.mes.gui.basic.shipping.ShippingPropertiesTablePopupMenu;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultTable;
import com.peldato.mes.gui.basic.table.view.EasyWorksSumTablePanel;
import com.peldato.mes.gui.combobox.MesAdisTypComboBox;
import com.peldato.mes.gui.combobox.MesPartGroupComboBox;
import com.peldato.mes.gui.suite.MesProgressBarThread;
import com.peldato.mes.gui.suite.MesToolBarAction;
import com.peldato.mes.gui.suite.MesToolBarListener;
import com.peldato.mes.util.constants.UserPermission;
import com.peldato.mes.util.container.DataContainer;
import com.peldato.mes.util.math.GrammConverter;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.Resources;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.border.Border;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * MesAdminStammdatenPanel zur Darstellung aller relevanten Artikelinformationen.
 */
public class PartMasterPanel extends MesAdminStammdatenPanel implements ActionListener, KeyListener, Resources.Workframe,
                                                                        Resources.AdmRes, PropertyChangeListener, CoreElementProducer {
  private static final long            serialVersionUID = 3617291237833717304L;

  /**
   * Tab indices that match the order in which jbInit adds the tabs, from the list/history split at
   * 0 to the identifier assignment panel at 6. setEnabledAt, setSelectedIndex and the switches in
   * exportToHtml, produceElement and openCreateEditDialog all rely on this order. Changing the
   * addTab sequence without renumbering these constants would enable, select or export the wrong
   * tab.
   */
  public static final int              PART             = 0;
  public static final int              USAGELIST        = 1;
  public static final int              CUSTOMER         = 2;
  public static final int              MANUFACTURER     = 3;
  public static final int              SHIPPINGPROPS    = 4;
  public static final int              WERKREF          = 5;
  public static final int              ADIS_UKN         = 6;

  GuiBorderLayout                      borderLayout1    = new GuiBorderLayout();
  JPanel                               articleSelectionPanel = new JPanel();
  GridBagLayout                        gridBagLayout1   = new GridBagLayout();
  JTabbedPane                          articleTableTabPane = new JTabbedPane();

  JLabel                               lblArticleType   = new JLabel();
  JLabel                               lblArticle       = new JLabel();
  JLabel                               lblSearchCriteria = new JLabel();
  EWComboBox                           cmbCompany       = new EWComboBox(false);
  MesAdisTypComboBox                   cmbArticleType;
  EWComboBox                           cmbSearchCriteria;
  JLabel                               lblChooseArticleGroup = new JLabel();
  JLabel                               lblEnclosureType = new JLabel();
  JLabel                               lblDescription   = new JLabel();
  MesPartGroupComboBox                 cbx_artGrp;
  EWComboBox                           cmbEnclosure;
  JTextField                           txtArticle       = new JTextField();
  JTextField                           txtDescription   = new JTextField();
  JButton                              btnLoadData      = new JButton();
  Border                               border1;
  JLabel                               lblStatus        = new JLabel();
  JPanel                               contentPanel     = new JPanel();
  BorderLayout                         borderLayout2    = new BorderLayout();
  JLabel                               lblPanleName     = new JLabel();
  Border                               border2;
  Border                               border3;
  EasyWorksSumTablePanel               partListPanel;
  JPanel                               startUpPanel     = new JPanel();
  JProgressBar                         startUpProgress  = new JProgressBar();
  JLabel                               startUpLabel;
  EasyWorksDefaultTable                table;
  /**
   * Shared EwClientCache instance obtained from getInstance; every lookup list of this panel is
   * stored in it under a fixed string key, so other users of the same cache see the lists built
   * here.
   */
  EwClientCache                        cache;
  /**
   * Tab component for the usage list; setUsageList reads it back from the tab pane and swaps its
   * viewport, so the scroll pane object itself stays in the tab while its content changes.
   */
  JScrollPane                          usageListPanel   = new JScrollPane();
  EasyWorksDefaultTable                usageListTable;
  JScrollPane                          custListPanel    = new JScrollPane();
  EasyWorksDefaultTable                custTable;
  JScrollPane                          herstListPanel   = new JScrollPane();
  EasyWorksDefaultTable                herstTable;
  JScrollPane                          werkRefListPanel = new JScrollPane();
  EasyWorksDefaultTable                werkRefTable;
  ShippingPropertiesPanel              shippingPropertiesPanel;
  /**
   * Static reference set in init to the panel most recently initialised; getGloPmTypeDO calls
   * getAdisPm through it rather than through this.
   */
  static PartMasterPanel               ownRef;
  boolean                              editMode;
  /**
   * Starts false, so the first buildCache skips the "Manufacturer" key; reBuildCache sets it to
   * true only when it finds and removes an existing "Manufacturer" entry, and it is never reset
   * afterwards.
   */
  boolean                              useManufacturer;
  /**
   * Created lazily on the first call to openEditNumFormatDialog and reused afterwards, which is
   * why that method sets the part and ident data on every call.
   */
  private PartMasterNumFormatDialog    pmNumFormatDialog;
  /**
   * Created once by getWerkRefTablePopUp; later calls only replace the part it acts on.
   */
  private AdisWerkRefTablePopupMenu    werkRefTablePopUp;
  private WerkRefTableModel            werkRefTableModel;

  /**
   * Split pane whose top half is the part list and whose bottom half is the history panel;
   * setPartListHistPanelVisible hides or shows the bottom half and its divider.
   */
  private GuiSplitPane                 partListHistSplit;
  private GuiGridBagPanel              partListHistPanel;
  private EasyWorksDefaultTable        histTable;

  private EasyWorksSumTablePanel       partListHistTablePanel;
  private JButton                      btn_closePartHistList;
  private IdentGenHeadAssignmentPanel  assignmentPanel;
  
  private static final Color           GREY_BORDER = new Color(148, 145, 140);
  private static final Dimension       DIMENSION_125_20 = new Dimension(125, 20);

  /**
   * Only passes two fixed numbers to the superclass; components that need the cache and the
   * services are built later in mesInitialize, not here.
   */
  public PartMasterPanel() {
    super(75217, 56560);
  }

  /**
   * Prüft, ob der nutzer Editier- oder View Rechte besitzt.
   *
   * @return Wenn View oder Edit Rechte vorhanden sind, wird true zurückgegeben, ansonsten false.
   */
  @Override
  public boolean mesHasPermission() {
    // The panel is usable with either the view bit or the edit bit; the edit bit alone decides in
    // mesActivate whether the New toolbar action is enabled.
    return hasPermission(UserPermission.BIT_ADM_BERECHTIGUNG_STAMMDATEN_ARTIKEL_VIEW) || hasPermission(UserPermission.BIT_ADM_BERECHTIGUNG_STAMMDATEN_ARTIKEL_EDIT);
  }

  /**
   * Aktiviert den Button zum Erstellen neuer Artikel, wenn Edit-Rechte vorhanden sind.
   */
  @Override
  public void mesActivate() {
    // Re-evaluated on every activation, so a change of the user's rights takes effect the next
    // time the panel is shown.
    if(hasPermission(UserPermission.BIT_ADM_BERECHTIGUNG_STAMMDATEN_ARTIKEL_EDIT)){
        getToolBar().setActionsEnabled(true,new MesToolBarAction[]{MesToolBarAction.New});
    } else {
        getToolBar().setActionsEnabled(false,new MesToolBarAction[]{MesToolBarAction.New});
    }
    // Every activation reloads the lookup lists from the server. This also refills cmbEnclosure,
    // so jbInit must have run before the first activation.
    reBuildCache();
    grabFocus();
    // Focus goes to the part field, whose key listener starts a search when Enter is pressed.
    txtArticle.requestFocus();
  }

  public void mesInitialize() {
    // init must come first: it calls buildCache, and jbInit casts and uses cache.get("Partforms")
    // to fill the enclosure combo box.
    init();
    jbInit();
  }

  /**
   * Methode wird aufgerufen, wenn man das Werk wechselt
   * @param newSelectedSite new factory
   */
  @Override
  protected void mesSiteChanged(final BdeWerkDO newSelectedSite) {
    // Delegates to setNewFactorySelected, which clears the list and reloads the plant-dependent
    // lookup lists.
    setNewFactorySelected();
  }

  /**
   * Artikel mit Nummer 'partNumber' wird angezeigt.
   */
  public void mesNotify(final String partNumber) {
    // A non-empty part number makes the all-filters-empty check in reloadData fail, so the search
    // button is clicked and the list reloads for that number.
    txtArticle.setText(partNumber);
    reloadData();
  }

  private void init() {
    // Published before anything else so that getGloPmTypeDO, which goes through ownRef, works for
    // this instance.
    ownRef = this;
    try {
      // Lets Enter in the part field trigger reloadData via keyPressed.
      txtArticle.addKeyListener(this);
    }
    catch (Throwable th) {
      MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
    }
    // Fills the cache before jbInit needs the enclosure list.
    buildCache();
    addKeyListener(this);
  }

  /**
   * Methode dient als Hilfsmethode von jbInit() um alle Suchkriterien in eine ArrayList zu speichern.
   *
   * @return Liste aller Suchkriterien
   */
  private List<Object> getSearchCriteria() {
    // The order of the four entries is the search mode used in actionPerformed: index 0 searches
    // by the general where filter, 1 by fetchAdisBySagArtikelAndWhere, 2 by customer number, 3 by
    // manufacturer number. Reordering them changes which service call each entry triggers.
    final ArrayList<Object> searchCriteriaList = new ArrayList<>();
    searchCriteriaList.add(resPool.getString(57929));
    searchCriteriaList.add(resPool.getString(57630));
    searchCriteriaList.add(resPool.getString(71879));
    searchCriteriaList.add(resPool.getString(71880));
    return searchCriteriaList;
  }

  private void jbInit() {
    final List<Object> searchCriteriaList = getSearchCriteria();
    cbx_artGrp = new MesPartGroupComboBox(MesPartGroupComboBox.FILTER_VALID);
    cmbArticleType = new MesAdisTypComboBox();
    cmbSearchCriteria = new EWComboBox(searchCriteriaList.toArray(), false);
    // Index 0 makes the default search mode the general where search.
    cmbSearchCriteria.setSelectedIndex(0);
    // The list begins with the placeholder partform whose formId is -1, which the search code
    // treats as "no enclosure filter".
    final ArrayList<Partform> partFormList = (ArrayList<Partform>)cache.get("Partforms");
    cmbEnclosure = new EWComboBox(partFormList.toArray(), false);
    border1 = BorderFactory.createEtchedBorder(Color.white, GREY_BORDER);
    border2 = BorderFactory.createEtchedBorder(Color.white, GREY_BORDER);
    border3 = BorderFactory.createEtchedBorder(Color.white, GREY_BORDER);
    setLayout(borderLayout1);
    articleSelectionPanel.setLayout(gridBagLayout1);
    lblArticleType.setText(resPool.getString(56856));
    lblSearchCriteria.setText(resPool.getString(71580));
    lblArticle.setText(resPool.getString(71581));
    lblChooseArticleGroup.setText(resPool.getString(56792));
    lblEnclosureType.setMinimumSize(new Dimension(0, 0));
    lblEnclosureType.setText(resPool.getString(57592));
    lblDescription.setText(resPool.getString(64980));
    btnLoadData.setText(resPool.getString(57339));
    btnLoadData.setActionCommand("loadData");
    btnLoadData.addActionListener(this);
    btnLoadData.setName("PartMasterPanel.btnLoadData");
    cmbCompany.setMinimumSize(DIMENSION_125_20);
    // Keyboard focus runs from the article type combo to the part field, group, enclosure,
    // description and finally the load button.
    cmbCompany.setNextFocusableComponent(cmbArticleType);
    cmbCompany.setPreferredSize(DIMENSION_125_20);
    cmbArticleType.setMinimumSize(DIMENSION_125_20);
    cmbArticleType.setNextFocusableComponent(txtArticle);
    cmbArticleType.setPreferredSize(DIMENSION_125_20);
    txtArticle.setMinimumSize(DIMENSION_125_20);
    txtArticle.setNextFocusableComponent(cbx_artGrp);
    txtArticle.setPreferredSize(DIMENSION_125_20);
    cbx_artGrp.setMinimumSize(DIMENSION_125_20);
    cbx_artGrp.setNextFocusableComponent(cmbEnclosure);
    cbx_artGrp.setPreferredSize(DIMENSION_125_20);
    cmbEnclosure.setMinimumSize(DIMENSION_125_20);
    cmbEnclosure.setNextFocusableComponent(txtDescription);
    cmbEnclosure.setPreferredSize(DIMENSION_125_20);
    txtDescription.setMinimumSize(DIMENSION_125_20);
    txtDescription.setNextFocusableComponent(btnLoadData);
    txtDescription.setPreferredSize(DIMENSION_125_20);
    lblStatus.setBorder(border2);
    lblStatus.setText(resPool.getString(57987));
    contentPanel.setLayout(borderLayout2);
    lblPanleName.setBorder(border3);
    lblPanleName.setText(resPool.getString(57857));
    contentPanel.setBorder(BorderFactory.createEtchedBorder());
    // The grid has four columns and four rows: row 0 holds labels, row 1 the type, search mode and
    // part field, row 2 labels again, and row 3 group, enclosure, description and the load button.
    articleSelectionPanel.add(lblArticleType, new GridBagConstraints(0, 0, 1, 1, 0, 0, GridBagConstraints.WEST,
        GridBagConstraints.BOTH, new Insets(5, 5, 0, 5), 0, 0));
    articleSelectionPanel.add(lblSearchCriteria, new GridBagConstraints(1, 0, 1, 1, 0, 0, GridBagConstraints.WEST,
        GridBagConstraints.BOTH, new Insets(5, 5, 0, 5), 0, 0));
    articleSelectionPanel.add(lblArticle, new GridBagConstraints(2, 0, 1, 1, 0, 0, GridBagConstraints.WEST,
        GridBagConstraints.BOTH, new Insets(5, 0, 0, 0), 0, 0));
    articleSelectionPanel.add(cmbArticleType, new GridBagConstraints(0, 1, 1, 1, 0, 0, GridBagConstraints.WEST,
        GridBagConstraints.BOTH, new Insets(0, 5, 5, 5), 0, 0));
    articleSelectionPanel.add(cmbSearchCriteria, new GridBagConstraints(1, 1, 1, 1, 0, 0, GridBagConstraints.WEST,
        GridBagConstraints.BOTH, new Insets(0, 5, 5, 5), 0, 0));
    articleSelectionPanel.add(lblChooseArticleGroup, new GridBagConstraints(0, 2, 1, 1, 0, 0, GridBagConstraints.WEST,
        GridBagConstraints.BOTH, new Insets(5, 0, 0, 5), 0, 0));
    articleSelectionPanel.add(lblDescription, new GridBagConstraints(2, 2, 1, 1, 0, 0, GridBagConstraints.WEST,
        GridBagConstraints.BOTH, new Insets(5, 0, 0, 0), 0, 0));
    articleSelectionPanel.add(cbx_artGrp, new GridBagConstraints(0, 3, 1, 1, 0, 0, GridBagConstraints.WEST,
        GridBagConstraints.BOTH, new Insets(0, 5, 5, 5), 0, 0));
    articleSelectionPanel.add(cmbEnclosure, new GridBagConstraints(1, 3, 1, 1, 0, 0, GridBagConstraints.WEST,
        GridBagConstraints.BOTH, new Insets(0, 5, 5, 5), 0, 0));
    articleSelectionPanel.add(txtArticle, new GridBagConstraints(2, 1, 1, 1, 0, 0, GridBagConstraints.WEST,
        GridBagConstraints.BOTH, new Insets(0, 5, 5, 0), 0, 0));
    // The internal horizontal padding of 75 makes the description field wider than its 125-pixel
    // preferred size.
    articleSelectionPanel.add(txtDescription, new GridBagConstraints(2, 3, 1, 1, 0, 0, GridBagConstraints.WEST,
        GridBagConstraints.BOTH, new Insets(0, 5, 5, 0), 75, 0));
    articleSelectionPanel.add(btnLoadData, new GridBagConstraints(3, 3, 1, 1, 0, 0, GridBagConstraints.WEST,
        GridBagConstraints.HORIZONTAL, new Insets(0, 15, 0, 0), 0, 0));
    articleSelectionPanel.add(lblEnclosureType, new GridBagConstraints(1, 2, 1, 1, 0, 0, GridBagConstraints.WEST,
        GridBagConstraints.BOTH, new Insets(5, 0, 0, 5), 0, 0));
    contentPanel.add(articleTableTabPane, BorderLayout.CENTER);
    add(lblPanleName, BorderLayout.NORTH);
    contentPanel.add(articleSelectionPanel, BorderLayout.NORTH);
    add(contentPanel, BorderLayout.CENTER);
    // getTable also stores the new table in the table field and attaches the selection listener,
    // so this must run before anything reads table.
    partListPanel = new EasyWorksSumTablePanel(getTable(null));

    // Verlaufsdaten der Artikel
    histTable = new EasyWorksDefaultTable(new PartMasterTableModel(null), getPersIdFromMesContext());
    histTable.setPopupHandler(new PartMasterHistTablePopupMenue(histTable));

    btn_closePartHistList = new JButton();
    btn_closePartHistList.setMinimumSize(new Dimension(16, 16));
    btn_closePartHistList.setPreferredSize(new Dimension(21, 21));
    btn_closePartHistList.setMargin(new Insets(2, 2, 2, 2));
    btn_closePartHistList.setIcon(resPool.getImageIcon(67069));
    // Handled in actionPerformed, which hides the history panel by passing null to
    // setPartListHistData.
    btn_closePartHistList.setActionCommand("closePartHistList");
    btn_closePartHistList.addActionListener(this);

    partListHistTablePanel = new EasyWorksSumTablePanel(histTable);

    // The label, a stretching spacer and the close button fill one row, and the history table
    // spans all three cells below it.
    partListHistPanel = new GuiGridBagPanel(3);
    partListHistPanel.add(new GuiLabel(77663));
    partListHistPanel.add(new GuiVSpace(), partListHistPanel.weight(1.0, 0.0));
    partListHistPanel.add(btn_closePartHistList);
    partListHistPanel.add(partListHistTablePanel, partListHistPanel.weight(1.0, 1.0).span(3, 1).noInsets());

    partListHistSplit = new GuiSplitPane();
    partListHistSplit.setTopComponent(partListPanel);
    partListHistSplit.setBottomComponent(partListHistPanel);

    // Passing null empties the history model and hides the history half of the split pane, so the
    // panel starts with the list alone.
    setPartListHistData(null);

    // Tab Panels
    articleTableTabPane.addTab(resPool.getString(57857), partListHistSplit);

    // Each detail tab is added disabled; only the matching setter, such as setUsageList or
    // setCustomer, enables it after loading data for a part.
    articleTableTabPane.addTab(resPool.getString(57287), usageListPanel);
    articleTableTabPane.setEnabledAt(USAGELIST, false);
    articleTableTabPane.addTab(resPool.getString(57943), custListPanel);
    articleTableTabPane.setEnabledAt(CUSTOMER, false);
    articleTableTabPane.addTab(resPool.getString(57012), herstListPanel);
    articleTableTabPane.setEnabledAt(MANUFACTURER, false);

    // Its table is also passed to ShippingPropertiesDialog in openCreateEditDialog and given a
    // popup in setShippingProperties.
    shippingPropertiesPanel = new ShippingPropertiesPanel();
    articleTableTabPane.addTab(ResourcePool.getInstance().getString(69938), shippingPropertiesPanel);
    articleTableTabPane.setEnabledAt(SHIPPINGPROPS, false);

    articleTableTabPane.addTab(ResourcePool.getInstance().getString(73725), werkRefListPanel);
    articleTableTabPane.setEnabledAt(WERKREF, false);

    assignmentPanel = new IdentGenHeadAssignmentPanel();
    articleTableTabPane.addTab(resPool.getString(57096), assignmentPanel);
    articleTableTabPane.setEnabledAt(ADIS_UKN, false);

    add(lblStatus, BorderLayout.SOUTH);
    // Any switch back to the first tab disables all six detail tabs. The user has to reopen a
    // detail view through its setter, which loads fresh data for the currently chosen part.
    articleTableTabPane.addChangeListener(event -> {
        if (articleTableTabPane.getSelectedIndex() == 0) {
            articleTableTabPane.setEnabledAt(USAGELIST, false);
            articleTableTabPane.setEnabledAt(CUSTOMER, false);
            articleTableTabPane.setEnabledAt(MANUFACTURER, false);
            articleTableTabPane.setEnabledAt(SHIPPINGPROPS, false);
            articleTableTabPane.setEnabledAt(WERKREF, false);
            articleTableTabPane.setEnabledAt(ADIS_UKN, false);
        }
    });
  }

  /**
   * For each key not yet in the cache, one service call loads the list. A placeholder with id -1
   * and empty text is inserted at position 0 so combo boxes offer an empty choice. A null result
   * is stored as an empty list without the placeholder. Each key has its own try block, so one
   * failing call leaves only that key absent, and the next buildCache tries it again.
   */
  private void buildCache() {
    try {
      cache = EwClientCache.getInstance();

      if (!cache.containsKey("ArtikelTypen")) {
        try {
          // Anlegen und intitialisieren mit allen Artikeltypen aus der Datenbank
          final List<AdisTyp> adisTypes = getBasicService().fetchAllAdisTyps(getSessionContext());
          AdisTyp adisTyp = new AdisTyp();
          adisTyp.setCode(-1L);
          adisTyp.setTypBez("");
          if(adisTypes != null) {
            adisTypes.add(0, adisTyp);
            cache.put("ArtikelTypen", adisTypes);
          } else {
            cache.put("ArtikelTypen", new ArrayList<AdisTyp>());
          }
        } catch(final Throwable th) {
          MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }
      }

      if (!cache.containsKey("ArtikelGruppen")) {
        try {
          // Loaded for the current plant id, so reBuildCache after a plant change reloads it.
          List<Artgrp> artGruppe = getBasicService().fetchAllArtgrps(getSessionContext(), getPlantIdFromMesContext());
          Artgrp artgrp = new Artgrp();
          artgrp.setArtgrpId(-1L);
          artgrp.setBezeichnung("");
          if(artGruppe != null) {
            artGruppe.add(0, artgrp);
            cache.put("ArtikelGruppen", artGruppe);
          } else {
            cache.put("ArtikelGruppen", new ArrayList<Artgrp>());
          }
        } catch(final Throwable th) {
          MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }
      }

      if (!cache.containsKey("MaterialArtikelGruppen")) {
        try {
          // The same service call as for "ArtikelGruppen", fetched a second time, so the two keys
          // hold separate list objects and inserting the placeholder into one does not affect the
          // other.
          List<Artgrp> artGruppe = getBasicService().fetchAllArtgrps(getSessionContext(), getPlantIdFromMesContext());
          Artgrp artgrp = new Artgrp();
          artgrp.setArtgrpId(-1L);
          artgrp.setBezeichnung("");
          if(artGruppe != null) {
            artGruppe.add(0, artgrp);
            cache.put("MaterialArtikelGruppen", artGruppe);
          } else {
            cache.put("MaterialArtikelGruppen", new ArrayList<Artgrp>());
          }
        } catch(final Throwable th) {
          MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }
      }
      if (!cache.containsKey("Buchkreise")) {
        try {
          List<Buchkreis> buchkreise = getBasicService().fetchAllBuchkreise(getSessionContext());
          Buchkreis buchkreis = new Buchkreis();
          buchkreis.setCompanyId(-1L);
          buchkreis.setCompanyDesc("");
          if(buchkreise != null) {
            buchkreise.add(0, buchkreis);
            cache.put("Buchkreise", buchkreise);
          } else {
            cache.put("Buchkreise", new ArrayList<Buchkreis>());
          }
        } catch(final Throwable th) {
          MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }
      }

      // Loaded only when useManufacturer is true, which reBuildCache sets after removing an
      // earlier "Manufacturer" entry.
      if (!cache.containsKey("Manufacturer") && useManufacturer) {
        try {
          List<CustHerst> manufac = getBasicService().fetchAllHersts(getSessionContext(), MesContext.instance().getCompanyId());
          final CustHerst herst = new CustHerst();
          herst.setCustHerstId(-1L);
          herst.setName("");
          if (manufac != null) {
            manufac.add(0, herst);
            cache.put("Manufacturer", manufac);
          } else {
            cache.put("Manufacturer", new ArrayList<CustHerst>());
          }
        } catch (final Throwable th) {
          MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }
      }

      if (!cache.containsKey("Customers")) {
        try {
          // Customers are loaded for the company id of the MesContext, not for the plant.
          List<CustHerst> customers = getBasicService().fetchAllCusts(getSessionContext(), MesContext.instance().getCompanyId());
          final CustHerst cust = new CustHerst();
          cust.setCustHerstId(-1L);
          cust.setName("");
          if (customers != null) {
            customers.add(0, cust);
            cache.put("Customers", customers);
          } else {
            cache.put("Customers", new ArrayList<CustHerst>());
          }
        } catch (final Throwable th) {
          MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }
      }

      if (!cache.containsKey("Mandanten")) {
        try {
          List<Mandant> mandanten = getBasicService().fetchAllMandanten(getSessionContext());
          final Mandant mandant = new Mandant();
          mandant.setClientId(-1L);
          mandant.setClientDesc("");
          if (mandanten != null) {
            mandanten.add(0, mandant);
            cache.put("Mandanten", mandanten);
          } else {
            cache.put("Mandanten", new ArrayList<Mandant>());
          }
        } catch (final Throwable th) {
          MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }
      }

      if (!cache.containsKey("Partforms")) {
        try {
          final List<Partform> partforms = getBasicService().fetchAllPartforms(getSessionContext());
          Partform partform = new Partform();
          partform.setFormId(-1L);
          partform.setKurzbez("");
          if (partforms != null) {
            partforms.add(0, partform);
            cache.put("Partforms", partforms);
          } else {
            cache.put("Partforms", new ArrayList<Partform>());
          }
        } catch (final Throwable th) {
          MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }
      }
      if (!cache.containsKey("PersStamm")) {
        try {
          // Staff data is plant-dependent and is reloaded by reBuildCache.
          List<PersStamm> persStammList = getBasicService().fetchAllPersStammByWerk(getSessionContext(), getPlantIdFromMesContext());
          final PersStamm leerPersStamm = new PersStamm();
          leerPersStamm.setPersId(-1L);
          leerPersStamm.setBdeUserid("");
          if (persStammList != null) {
           persStammList.add(0, leerPersStamm);
           cache.put("PersStamm", persStammList);
          } else {
            cache.put("PersStamm", new ArrayList<PersStamm>());
          }

        } catch (final Throwable th) {
          MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }
      }
      if (!cache.containsKey("Werke")) {
        try {
          List<Werk> werke = getBasicService().fetchAllWerke(getSessionContext());
          final Werk leerWerk = new Werk();
          leerWerk.setWerkId(-1L);
          leerWerk.setWerkBez("");
          if (werke != null) {
            werke.add(0, leerWerk);
            cache.put("Werke", werke);
          } else {
            cache.put("Werke", new ArrayList<Werk>());
          }
        } catch (final Throwable th) {
          MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }
      }

      if (!cache.containsKey("MassEinheiten")) {
        try {
          List<Code> massEinheiten = getBasicService().fetchMassEinheitCode(getSessionContext());
          final Code leerCode = new Code();
          leerCode.setCode(-1L);
          leerCode.setKurzbez("");
          if(massEinheiten != null) {
            massEinheiten.add(0, leerCode);
            cache.put("MassEinheiten", massEinheiten);
          } else {
            cache.put("MassEinheiten", new ArrayList<Code>());
          }
        } catch(final Throwable th) {
          MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }
      }
      if (!cache.containsKey("MaterialArten")) {
        try {
          List<Code> materialArten = getBasicService().fetchMaterialArtCode(getSessionContext());
          final Code leerCode = new Code();
          leerCode.setCode(-1L);
          leerCode.setKurzbez("");
          if(materialArten != null) {
            materialArten.add(0, leerCode);
            cache.put("MaterialArten", materialArten);
          } else {
            cache.put("MaterialArten", new ArrayList<Code>());
          }
        } catch(final Throwable th) {
          MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }
      }
      if (!cache.containsKey("DispoGruppen")) {
        try {
          List<DispoGrp> dispoGroups = getBasicService().fetchDispoGrp(getSessionContext(), getPlantIdFromMesContext());
          final DispoGrp leerDispoGrp = new DispoGrp();
          leerDispoGrp.setDispogrpId(-1);
          leerDispoGrp.setDispogrpCode("");
          leerDispoGrp.setDispogrpBez("");
          if(dispoGroups != null) {
            dispoGroups.add(0, leerDispoGrp);
            cache.put("DispoGruppen", dispoGroups);
          } else {
            cache.put("DispoGruppen", new ArrayList<DispoGrp>());
          }

        } catch(final Throwable th) {
          MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }
      }
      // Fixed list without a service call; the order -1, 0, 2, 3, 1 is the order in which the
      // statuses appear wherever the list is used.
      if (!cache.containsKey("ArtikelStatus")) {
        final ArrayList<ArtikelStatus> artikelStati = new ArrayList<ArtikelStatus>();
        artikelStati.add(new ArtikelStatus(-1));
        artikelStati.add(new ArtikelStatus(0));
        artikelStati.add(new ArtikelStatus(2));
        artikelStati.add(new ArtikelStatus(3));
        artikelStati.add(new ArtikelStatus(1));
        cache.put("ArtikelStatus", artikelStati);
      }
      if (!cache.containsKey("MaschinenGruppen")) {
        try {
          List<BdeMaGrpDO> maschinenGruppen = getBasicService().fetchAllMaGrps(getSessionContext(), BdeKastDO.KAPTYP.T, getPlantIdFromMesContext());
          // Unlike the other placeholders, the empty machine group uses id 0 rather than -1.
          BdeMaGrpDO leerMaGrp = new BdeMaGrpDO().setMaGrpId(0L).setMaGrpBez("");
          if(maschinenGruppen != null) {
            maschinenGruppen.add(0, leerMaGrp);
            cache.put("MaschinenGruppen", maschinenGruppen);
          } else {
            cache.put("MaschinenGruppen", new ArrayList<BdeMaGrpDO>());
          }
        } catch(final Throwable th) {
          MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }
      }
      if (!cache.containsKey("FertigungsSteurerGruppe")) {
        try {
          // No placeholder is inserted here, so this list contains only the server's entries.
          List<BdeFrtgsteuerGrpDO> fertigungsSteuererGruppe = getAdminService().getProductionControl(getSessionContext(), getPlantIdFromMesContext(), null, null);
          if(fertigungsSteuererGruppe != null) {
            cache.put("FertigungsSteurerGruppe", fertigungsSteuererGruppe);
          } else {
            cache.put("FertigungsSteurerGruppe", new ArrayList<BdeFrtgsteuerGrpDO>());
          }
        } catch (final Throwable th) {
          MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }
      }
      if (!cache.containsKey("expirationLevel")) {
        try {
          List<MatExpiration> expirationLevelList = getBasicService().fetchAllExpirationStates(getSessionContext());
          // The empty expiration entry has an empty level and a span of 0 in place of an id of -1.
          final MatExpiration matExpiration = new MatExpiration();
          matExpiration.setExpirationLevel("");
          matExpiration.setExpirationSpan(0);
          if (expirationLevelList != null) {
            expirationLevelList.add(0, matExpiration);
            cache.put("expirationLevel", expirationLevelList);
          } else {
            cache.put("expirationLevel", new ArrayList<MatExpiration>());
          }
        } catch (final Throwable th) {
          MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }
      }
      if( !cache.containsKey("SubOrderGen") ) {
        // Three resource texts whose positions in the list are what consumers select by.
        final ArrayList<String> subOrderGenList = new ArrayList<String>();
        subOrderGenList.add(resPool.getString(61547));
        subOrderGenList.add(resPool.getString(61519));
        subOrderGenList.add(resPool.getString(61566));
        cache.put("SubOrderGen",subOrderGenList);
      }
      if( !cache.containsKey("SkslBearbeiten") ){
        final ArrayList<String> skslBearbeiten = new ArrayList<String>();
        skslBearbeiten.add(resPool.getString(57962));
        skslBearbeiten.add(resPool.getString(56439));
        skslBearbeiten.add(resPool.getString(58004));
        cache.put("SkslBearbeiten",skslBearbeiten);
      }
      // Two fixed procurement types, 0 and 1, with no empty entry.
      if (!cache.containsKey("Beschaffungsart")) {
        final ArrayList<Object> beschaffungsArt = new ArrayList<Object>();
        beschaffungsArt.add(new Beschaffungsart(0));
        beschaffungsArt.add(new Beschaffungsart(1));
        cache.put("Beschaffungsart", beschaffungsArt);
      }
      if (!cache.containsKey("DispoMode")) {
        // Seven fixed dispo modes in this display order, with no empty entry.
        final ArrayList<DispoMode> dispoMode = new ArrayList<DispoMode>();
        dispoMode.add(new DispoMode(0));
        dispoMode.add(new DispoMode(10));
        dispoMode.add(new DispoMode(4));
        dispoMode.add(new DispoMode(15));
        dispoMode.add(new DispoMode(20));
        dispoMode.add(new DispoMode(30));
        dispoMode.add(new DispoMode(40));
        cache.put("DispoMode", dispoMode);
      }
      if( !cache.containsKey("purDeptGroups") ){
        try {

         // Purchasing departments are plant-dependent; the placeholder has empty code and text and
         // id -1.
         List<Purdept> purDeptGroupList = getBasicService().fetchPurDeptByWerk(getSessionContext(), getPlantIdFromMesContext());
         final Purdept emptyPurdept = new Purdept();
         emptyPurdept.setPurdeptCode("");
         emptyPurdept.setPurdeptBez("");
         emptyPurdept.setPurdeptId(-1L);
         if(purDeptGroupList != null) {
           purDeptGroupList.add(0, emptyPurdept);
           cache.put("purDeptGroups", purDeptGroupList);
         } else {
           cache.put("purDeptGroups", new ArrayList<Purdept>());
         }
        } catch (final Throwable th) {
          MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }
      }
      if( !cache.containsKey("WeightContainer") ){
        List<DataContainer> weightList = new ArrayList<DataContainer>();
        // The list of known weight units comes from GrammConverter and needs no service call.
        weightList = GrammConverter.getKnownUnitList();
        cache.put("WeightContainer", weightList);
      }
      if( !cache.containsKey("DynWorkOrd") ){
        List<String> dynWorkOrdList = new ArrayList<String>();
        dynWorkOrdList = PartMasterPanel.getDynWorkOrdList();
        cache.put("DynWorkOrd", dynWorkOrdList);
      }
      if( !cache.containsKey("MasterArbeitsplaene") ){
        try{
          // Only valid master work plans of the current plant; stored without a placeholder.
          List<WdupRef> listWdupRef = getBasicService().getAllValidMasterWdupRef(getSessionContext(), getPlantIdFromMesContext());
          if(listWdupRef != null) {
            cache.put("MasterArbeitsplaene", listWdupRef);
          } else {
            cache.put("MasterArbeitsplaene", new ArrayList<WdupRef>());
          }
        } catch (final Throwable th) {
          MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }
      }
    } catch(final Exception ex) {
      // Reached only by failures outside the per-key try blocks, for example while obtaining the
      // cache instance.
      EwExceptionHandlerGUI.instance(this).consumeAll(ex);
      ex.printStackTrace();
    }
  }

  /**
   * Static so that other code can build the same two-entry list without going through the cache.
   */
  public static List<String> getDynWorkOrdList() {
    List<String> dynWorkOrdList = new ArrayList<String>();
    dynWorkOrdList.add(ResourcePool.getInstance().getString(70027));
    dynWorkOrdList.add(ResourcePool.getInstance().getString(70028));
    return dynWorkOrdList;
  }

  /**
   * Leert Cache und läd alle Daten nochmal neu
   */
  @MesToolBarListener(MesToolBarAction.Refresh)
  protected void reBuildCache() {
    // The cache contents are dropped key by key below; keys not listed, such as "Buchkreise",
    // "Mandanten", "MassEinheiten", "MaterialArten", "expirationLevel", "SubOrderGen",
    // "SkslBearbeiten", "Beschaffungsart" and "DispoMode", keep their first loaded values across
    // refreshes and plant changes.
    cache = EwClientCache.getInstance();
    removeFromCache("ArtikelTypen");
    removeFromCache("ArtikelGruppen");
    removeFromCache("BoxCheckMode");
    removeFromCache("MaterialArtikelGruppen");
    removeFromCache("Customers");
    removeFromCache("Partforms");
    removeFromCache("PersStamm");
    removeFromCache("Werke");
    removeFromCache("DispoGruppen");
    removeFromCache("ArtikelStatus");
    removeFromCache("MaschinenGruppen");
    removeFromCache("FertigungsSteurerGruppe");
    removeFromCache("purDeptGroups");
    removeFromCache("WeightContainer");
    removeFromCache("DynWorkOrd");
    removeFromCache("MasterArbeitsplaene");
    removeFromCache("SuchKriterien");
    // The manufacturer list is rebuilt only if it existed; the flag makes buildCache load it
    // again.
    if(removeFromCache("Manufacturer")) {
      useManufacturer = true;
    }
    buildCache();
    // The enclosure combo box copied the items of the old list in jbInit, so it is cleared and
    // refilled from the newly loaded list. This requires jbInit to have created cmbEnclosure.
    final ArrayList<Partform> partFormList = (ArrayList<Partform>) cache.get("Partforms");
    cmbEnclosure.removeAllItems();
    partFormList.forEach(partForm -> cmbEnclosure.addItem(partForm));
  }

  /**
   * Reports whether the key was present, which reBuildCache uses to decide whether to reload
   * manufacturers.
   */
  private boolean removeFromCache(final String key) {
    if(cache.containsKey(key)) {
      cache.remove(key);
      return true;
    } else {
      return false;
    }
  }
  
  /**
   * Builds a new table each call and stores it in the table field, replacing any previous one,
   * then returns it for wrapping in a sum panel.
   */
  private EasyWorksDefaultTable getTable(final List<Adis> tableDataList) {
    table = new EasyWorksDefaultTable(new PartMasterTableModel(tableDataList), getPersIdFromMesContext());
    table.setPopupHandler(new PartMasterTablePopupMenu(table));
    table.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
      public void valueChanged(final ListSelectionEvent e) {
        // Ignores intermediate events while a selection drag is still in progress, so the status
        // line and history are updated once per final selection.
        if(e.getValueIsAdjusting()) {
          return;
        }
        final int row = table.getSelectedRow();
        if(row >= 0) {
          final PartMasterTableModel model = (PartMasterTableModel)table.getRealModel();
          // getSelectedRowSorted converts the visible row to the model row, so the right record is
          // read even when the user has sorted the table.
          final Adis part = model.getRecord(table.getSelectedRowSorted());
          lblStatus.setText(resPool.getString(57987) + " - " + resPool.getString(57952)
              + part.getArtikel() + " - " + resPool.getString(56675) + part.getArtBez(true));
          // die History-Liste nur füllen, wenn sie eingeblendet ist
          if(isPartHistVisible()) {
            // History is fetched on selection only while the history panel is shown; a hidden
            // panel causes no server call.
            loadPartListHistDataForPartNo(part.getArtikel());
          }
        } else {
          lblStatus.setText(resPool.getString(57987));
        }
      }
    });
    return table;
  }

  // Laden der Daten 
  @MesToolBarListener(MesToolBarAction.Load)
  public void reloadData() {
    // Group id -1 is the "no group" value used when nothing is selected in the group combo box.
    Artgrp artgrp = new Artgrp();
    artgrp.setArtgrpId(-1L);
    if(cbx_artGrp.getSelectedValue() != null) {
      artgrp = cbx_artGrp.getSelectedValue();
      cbx_artGrp.synchronizeValue();
    }
    final AdisTyp adisTyp = cmbArticleType.getSelectedValue();
    final Partform partform = (Partform)cmbEnclosure.getSelectedItem();
    final String searchValue = txtArticle.getText();
    final String artikelBez = txtDescription.getText();

    // Example: placeholder group (-1), no type, placeholder enclosure (-1) and both text fields
    // empty clears the part list and returns without a search. Any non-empty filter goes on to
    // click the load button.
    if( artgrp.getArtgrpId() == -1 && adisTyp == null && partform.getFormId() == -1 &&
        searchValue.length() == 0 && artikelBez.length() == 0 ) {
      ((PartMasterTableModel)table.getRealModel()).clearValues();
      return;
    }
    // doClick fires actionPerformed with the "loadData" command, which runs the real search on a
    // background thread.
    btnLoadData.doClick();
    // Selecting the first tab also disables every detail tab through the change listener.
    articleTableTabPane.setSelectedIndex(0);
  }

  void setUsageList(final String aPart, final long aObjectId) {
    UsageList[] usageList = null;
    boolean showAlternatives = false;
    try {
      // Loads the usage list and the plant setting that decides whether alternative columns are
      // shown; if either call fails the method returns and the tab stays as it was.
      usageList = getAdminService().getUsageListForArtikel(getSessionContext(), aPart, getPlantIdFromMesContext());
      // The setting is read with a default of false, so alternatives stay hidden when the plant
      // has no value.
      showAlternatives = ServiceLocator.getService(MesConfigService.class).getPlantConfigItem(getSessionContext(),
          PlantConfigCodeEnum.PARTMASTER_USAGE_WITH_ALTERNATIVES.getCode(), getPlantIdFromMesContext()).getBooleanValue(false);
    }
    catch(final Throwable th) {
      MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
      return;
    }
    try {
      // A new table is built for every call, with the popup bound to the object id of the part
      // whose usage is shown.
      usageListTable = new EasyWorksDefaultTable(new UsageListTableColumnModel(), new UsageListTableModel(
          usageList), getPersIdFromMesContext(), null, false);

      usageListTable.setPopupHandler(new UsageTablePopupMenu(usageListTable, aObjectId));
      if(!showAlternatives) {
          usageListTable.hideColumns(new String[] {"alternative", "altForArt", "altForArtbez"});
      }
      usageListPanel = (JScrollPane)articleTableTabPane.getComponentAt(USAGELIST);
      // A temporary scroll pane supplies a viewport holding the new table, which is moved into the
      // tab's own scroll pane.
      usageListPanel.setViewport((new JScrollPane(usageListTable)).getViewport());
      articleTableTabPane.setSelectedIndex(USAGELIST);
      // The tab is selected and enabled only after the table has been built successfully.
      articleTableTabPane.setEnabledAt(USAGELIST, true);
    }
    catch(final Throwable th) {
      MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
    }
  }

  void setBomUsageList(final Adis[] adisArray) {
    try {
      // Wraps the passed parts in a criteria object and hands it to BomUsageDialog, which shows
      // the usage data itself.
      final BomUsageCriteria crit = new BomUsageCriteria();
      crit.setAdisArray(adisArray);
      final BomUsageDialog dialog = new BomUsageDialog(crit);
      dialog.setVisible(true);
    }
    catch(final Exception ex) {
      EwExceptionHandlerGUI.instance(this).consumeAll(ex);
      ex.printStackTrace();
    }
  }

  // Ausgeben der Data zu Artikel
  public void setCustomer(final long aObjectId) {
    // A failed fetch is reported, but the customer table is still rebuilt with a null list.
    List<AdisCust> adisCustList = null;
    try {
      adisCustList = getBasicService().fetchCustomerByPart(getSessionContext(), aObjectId);
    }
    catch(final Throwable th) {
      MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
    }
    try {
      custTable = new EasyWorksDefaultTable(new CustomerTableColumnModel(), new CustomerTableModel(
          adisCustList), getPersIdFromMesContext());
      // A new table and popup are created on every call and placed into the customer tab's scroll
      // pane.
      custTable.setPopupHandler(new CustomerTablePopupMenu(custTable));
      custListPanel = (JScrollPane)articleTableTabPane.getComponentAt(CUSTOMER);
      custListPanel.setViewport((new JScrollPane(custTable)).getViewport());
      articleTableTabPane.setSelectedIndex(CUSTOMER);
      articleTableTabPane.setEnabledAt(CUSTOMER, true);
    }
    catch(final Throwable th) {
      MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
    }
  }

  /**
   * Zeigt die Versandeigenschaften für einen bestimmten Artikel
   * und Werk an.
   * Setzt die Versandeigenschaften der Artikelstamm ansicht neu,
   * und setzt den selectedIndex auf das Panel für
   * Versandeigenschaften.
   *
   * @param aObjectId ObjektID des gewählten Artikels
   * @param aWerkId   Werk, von welchem die Versandeigenschaften
   *                  gelesen werden sollen
   */
  public void setShippingProperties(final long aObjectId, final long aWerkId){
    // The panel loads the data itself. The popup is replaced on every call so its actions apply to
    // this part and plant.
    shippingPropertiesPanel.loadData(aObjectId, aWerkId);
    articleTableTabPane.setSelectedIndex(SHIPPINGPROPS);
    articleTableTabPane.setEnabledAt(SHIPPINGPROPS, true);
    shippingPropertiesPanel.getTable().setPopupHandler(
        new ShippingPropertiesTablePopupMenu(shippingPropertiesPanel.getTable(), aObjectId, aWerkId));
  }

  /**
   * Zeigt für einen bestimmten Artikel die Hersteller an.
   *
   * @param aObjectId ObjektID des gewählten Artikels
   */
  public void setManufacturer(final long aObjectId) {
    // As in setCustomer, a failed fetch still rebuilds the manufacturer table with a null list.
    List<AdisHerst> adisHerstList = null;
    try {
      adisHerstList = getBasicService().fetchManufacturerByPart(getSessionContext(), aObjectId);
    }
    catch(final Throwable th) {
      MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
    }
    try {
      herstTable = new EasyWorksDefaultTable(new ManufacturerTableColumnModel(),
          new ManufacturerTableModel(adisHerstList), getPersIdFromMesContext());
      herstTable.setPopupHandler(new ManufacturerTablePopupMenu(herstTable));
      herstListPanel = (JScrollPane)articleTableTabPane.getComponentAt(MANUFACTURER);
      herstListPanel.setViewport((new JScrollPane(herstTable)).getViewport());
      articleTableTabPane.setSelectedIndex(MANUFACTURER);
      articleTableTabPane.setEnabledAt(MANUFACTURER, true);
    }
    catch(final Throwable th) {
      MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
    }
  }

  /**
   * Unlike the other setters, this one reuses a single table, model and popup and only replaces
   * the data and the part the popup acts on.
   */
  public void setWerkReference(final Adis adis){
    List<AdisWerkRef> adisWerkRefList = null;
    try {
      // References are fetched for the current plant and the object id of the given part.
      adisWerkRefList = getBasicService().getAllAdisWerkRefsByObjectId(getSessionContext(), getPlantIdFromMesContext(), adis.getObjectId());
    }
    catch(final Throwable th) {
      MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
    }

    try {
      getWerkRefTable().setPopupHandler(getWerkRefTablePopUp(adis));
      AdisWerkRef[] werkRefData = null;
      // A null result is passed to the model as a null array; otherwise the list is copied into an
      // array of its own size.
      if(adisWerkRefList != null) {
        werkRefData = new AdisWerkRef[adisWerkRefList.size()];
        werkRefData = adisWerkRefList.toArray(werkRefData);
      }
      getWerkRefTableModel().setWerkRefData(werkRefData);
      werkRefListPanel = (JScrollPane)articleTableTabPane.getComponentAt(WERKREF);
      werkRefListPanel.setViewport((new JScrollPane(getWerkRefTable())).getViewport());
      articleTableTabPane.setSelectedIndex(WERKREF);
      articleTableTabPane.setEnabledAt(WERKREF, true);
    }
    catch(final Throwable th) {
      MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
    }
  }

  /**
   * Created once with single-row selection and reused by setWerkReference, exportToHtml,
   * produceElement and the popup menu.
   */
  private EasyWorksDefaultTable getWerkRefTable(){
    if(werkRefTable == null) {
      werkRefTable = new EasyWorksDefaultTable(getWerkRefTableModel(), getPersIdFromMesContext());
      werkRefTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    }
    return werkRefTable;
  }

  private WerkRefTableModel getWerkRefTableModel(){
    if(werkRefTableModel == null) {
      werkRefTableModel = new WerkRefTableModel();
    }
    return werkRefTableModel;
  }

  /**
   * The first call creates the popup for the given part; later calls only rebind it to the new
   * part.
   */
  private AdisWerkRefTablePopupMenu getWerkRefTablePopUp(final Adis adis){
    if(werkRefTablePopUp == null) {
      werkRefTablePopUp = new AdisWerkRefTablePopupMenu(getWerkRefTable(), adis);
    } else {
      werkRefTablePopUp.setAdis(adis);
    }
    return werkRefTablePopUp;
  }

  /**
   * Liste mit PM-Detailtypen für eine Objekt-ID erstellen
   *
   * @param aObjectId
   * @return Liste mit PM-Detailtypen
   */
  private List<AdisPm> getAdisPmList(final long aObjectId) {
    // Returns null when the service call fails, after reporting the error.
    List<AdisPm> resList = null;
    try {
      resList = getBasicService().fetchAdisPmByObjectId(getSessionContext(), aObjectId, getPlantIdFromMesContext());
    }
    catch(final Throwable th) {
      MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
    }
    return resList;
  }

  /**
   * PM-Detailtyp auslesen
   *
   * @param aObjectId
   * @return AdisPm-Entität für den übergebenen PM-Detailtyp
   */
  public AdisPm getAdisPm(final long aObjectId) {
    // Only the first entry of the list is used; an empty or null list yields null.
    AdisPm adisPm = null;
    final List<AdisPm> adisPmList = getAdisPmList(aObjectId);
    try {
      if((adisPmList != null) && !adisPmList.isEmpty()) {
        adisPm = adisPmList.get(0);
      }
    }
    catch(final Throwable th) {
      MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
    }
    return adisPm;
  }

  /**
   * PM-Typ auslesen
   *
   * @param aObjectId der ausgewählte PM-Typ
   * @return GloPmTypeDO-Entität für den übergebenen PM-Typ
   */
  public GloPmTypeDO getGloPmTypeDO(final long aObjectId) {
    GloPmTypeDO gloPmTypeDO = null;
    // The entry found for the part gives the type code and plant used to filter the equipment
    // types.
    final AdisPm adisPm = ownRef.getAdisPm(aObjectId);
    if(adisPm != null) {
      final EquipmentTypeFilter filter = new EquipmentTypeFilter();
      filter.setCode(adisPm.getPmType()).setPlantId(adisPm.getWerkId());
      List<GloPmTypeDO> gloPmTypeDOList = null;
      try {
        gloPmTypeDOList = getAdminService().fetchEquipmentTypes(getSessionContext(), filter);
      }
      catch(final Throwable th) {
        MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
      }
      try {
        // Only the first matching equipment type is returned; none found or a failed call yields
        // null.
        if((gloPmTypeDOList != null) && !gloPmTypeDOList.isEmpty()) {
          gloPmTypeDO = gloPmTypeDOList.get(0);
        }
      }
      catch(final Throwable th) {
        MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
      }
    }
    return gloPmTypeDO;
  }

  // falls Werk gewechselt wurde
  public void setNewFactorySelected() {
    // lösche Header der Liste
    table.getHeaderListener().resetHeader(2);
    // lösche die Liste an sich
    ((PartMasterTableModel)table.getRealModel()).clearValues();
    // Aktiviere ersten Tab (Liste der gefundenen Artikel)
    articleTableTabPane.setSelectedIndex(0);
    // lade Cache neu, damit richtige Werte angezeigt werden
    reBuildCache();
    // und setzte den neuen Popupmenü-Handler für die Liste der Artikel
    table.setPopupHandler(new PartMasterTablePopupMenu(table));
  }

  /**
   * Lädt die Historie/Versionsdaten für die übergebene Artikelnummer
   *
   * @param partNo Artikelnummer
   */
  protected void loadPartListHistDataForPartNo(final String partNo) {
    // Runs the history query off the event thread with -1 and an empty string for every filter
    // except the part number and plant. It then hands the result to the event thread, where
    // setPartListHistData fills the table.
    final MesProgressBarThread loadHistThread = new MesProgressBarThread(77663, true) {
      protected void runJob() {
        try {
          final List<AdisHist> result = getBasicService().fetchAdisHistbyWhere(getSessionContext(), -1L, partNo, -1L, -1L, "", getPlantIdFromMesContext(),
                                                                          true);
          GuiUtilities.invokeLater(new Runnable() {
            public void run() {
              setPartListHistData(result); // suche fertig, show data in table
            }
          });
        }
        catch(final Throwable th) {
          MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
          return;
        }
      }
    };
    loadHistThread.start();
  }

  /**
   * Zeigt die übergebenen Artikelversionen in der History-Liste an; bei null wird die History-Liste ausgeblendet.
   *
   * @param dataList Artikelversionen
   */
  private <T extends Adis> void setPartListHistData(List<T> dataList) {
      // The panel is shown first and hidden again only for null input, so an empty but non-null
      // list leaves the panel visible with an empty table.
      setPartListHistPanelVisible(true);
      if(dataList == null) {
          dataList = new ArrayList<T>();
          setPartListHistPanelVisible(false);
      }
      // füge die gefunden Artikelversionen in die Liste des PartHistoryPanels ein
      ((PartMasterTableModel)histTable.getRealModel()).setValues(dataList);
  }

  private void setPartListHistPanelVisible(boolean val) {
    partListHistPanel.setVisible(val);
    partListHistSplit.setDividerVisible(val);
    if(val) { // wenn History-Tabelle aufklappt, dann mittig positionieren
      // Each time the panel is shown the divider moves back to the middle, splitting the space
      // equally between list and history.
      partListHistSplit.setDividerLocation(0.5);
    }
  }

  private boolean isPartHistVisible() {
    return partListHistPanel.isVisible();
  }

  public void actionPerformed(final ActionEvent e) {
    // The close and load commands are handled only for button sources; the "reload" command is
    // handled only when the source is not a button.
    if(e.getSource() instanceof JButton) {
      if(e.getActionCommand().equals("closePartHistList")) {
        setPartListHistData(null);
      }
      if(e.getActionCommand().equals("loadData")) {
        // lösche die Liste der History Artikel
        ((PartMasterTableModel)histTable.getRealModel()).clearValues();
        new MesProgressBarThread(56560, true) {
          protected void runJob() {
            try {
              setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
              Artgrp artgrp = new Artgrp();
              artgrp.setArtgrpId(-1L);
              if(cbx_artGrp.getSelectedValue() != null) {
                artgrp = cbx_artGrp.getSelectedValue();
                cbx_artGrp.synchronizeValue();
              }
              AdisTyp adisTyp = cmbArticleType.getSelectedValue();
              // A missing type is replaced by a type with code -1, which the services receive as
              // "no type filter".
              if(Objects.isNull(adisTyp)) {
                  adisTyp = new AdisTyp();
                  adisTyp.setCode(-1L);                  
              }
              final Partform partform = (Partform)cmbEnclosure.getSelectedItem();
              final String searchValue = txtArticle.getText();
              final String artikelBez = txtDescription.getText();
              // The selected index of the search mode combo box picks the service call in both
              // switches below.
              int mode = cmbSearchCriteria.getSelectedIndex();

              // Same all-filters-empty rule as in reloadData, but here a warning is shown instead
              // of clearing the list.
              if( artgrp.getArtgrpId() == -1 && adisTyp.getCode() == -1 && partform.getFormId() == -1 &&
                  searchValue.length() == 0 && artikelBez.length() == 0 ) {
                JOptionPane.showMessageDialog(PartMasterPanel.this, resPool.getString(56407), resPool
                                              .getString(56643), JOptionPane.WARNING_MESSAGE);
                                                
                return;
              }

              List<Adis> resultOrg = null;
              List<AdisHist> resultHist = null;
              // Mode values passed to selectAdisByCustNrOrHerstNr to choose customer-number or
              // manufacturer-number matching.
              final int MODUS_CUST = 0;
              final int MODUS_HERST = 1;

              try {
                // The first switch loads current part records; the second loads history records
                // with the same filters and mode, passing false as the last argument.
                switch(mode) {
                  case 0:
                    resultOrg = getBasicService().fetchAdisbyWhere(getSessionContext(), adisTyp.getCode(), searchValue,
                                                                        artgrp.getArtgrpId(), partform.getFormId(),
                                                                        artikelBez, getPlantIdFromMesContext(), true, -1);
                    break;
                  case 1:
                    resultOrg = getBasicService().fetchAdisBySagArtikelAndWhere(getSessionContext(), adisTyp.getCode(), searchValue,
                                                                        artgrp.getArtgrpId(), partform.getFormId(),
                                                                        artikelBez, getPlantIdFromMesContext(), -1);
                    break;
                  case 2:
                    resultOrg = getBasicService().selectAdisByCustNrOrHerstNr(getSessionContext(),
                                                    searchValue, MODUS_CUST, adisTyp.getCode(), artgrp.getArtgrpId(),
                                                    partform.getFormId(), artikelBez, getPlantIdFromMesContext(), -1);
                    break;
                  case 3:
                    resultOrg = getBasicService().selectAdisByCustNrOrHerstNr(getSessionContext(),
                                                        searchValue, MODUS_HERST, adisTyp.getCode(), artgrp.getArtgrpId(),
                                                        partform.getFormId(), artikelBez, getPlantIdFromMesContext(), -1);
                    break;
                  default:
                    resultOrg = getBasicService().fetchAdisbyWhere(getSessionContext(), adisTyp.getCode(), searchValue,
                                                                        artgrp.getArtgrpId(), partform.getFormId(),
                                                                        artikelBez, getPlantIdFromMesContext(), true, -1);
                    break;
                }

                switch(mode) {
                  case 0:
                    resultHist = getBasicService().fetchAdisHistbyWhere(getSessionContext(), adisTyp.getCode(), searchValue,
                                                                        artgrp.getArtgrpId(), partform.getFormId(),
                                                                        artikelBez, getPlantIdFromMesContext(), false);
                    break;
                  case 1:
                      resultHist = getBasicService().fetchAdisHistBySagArtikelAndWhere(getSessionContext(), adisTyp.getCode(), searchValue,
                                                                      artgrp.getArtgrpId(), partform.getFormId(),
                                                                      artikelBez, getPlantIdFromMesContext(), false);
                      break;
                  case 2:
                    resultHist = getBasicService().selectAdisHistByCustNrOrHerstNr(getSessionContext(),
                                                      searchValue, MODUS_CUST, adisTyp.getCode(), artgrp.getArtgrpId(),
                                                      partform.getFormId(), artikelBez, getPlantIdFromMesContext(), false);
                    break;
                  case 3:
                    resultHist = getBasicService().selectAdisHistByCustNrOrHerstNr(getSessionContext(),
                                                          searchValue, MODUS_HERST, adisTyp.getCode(), artgrp.getArtgrpId(),
                                                          partform.getFormId(), artikelBez, getPlantIdFromMesContext(), false);
                    break;
                  default:
                    resultHist = getBasicService().fetchAdisHistbyWhere(getSessionContext(), adisTyp.getCode(), searchValue,
                                                                        artgrp.getArtgrpId(), partform.getFormId(),
                                                                        artikelBez, getPlantIdFromMesContext(), false);
                    break;
                }
                // assign the SagAdi's images to the provided adi entries                
                List<Long> objectIdList = new ArrayList<Long>();
                for(Adis adis : resultOrg) {
                    objectIdList.add(adis.getObjectIdObj());
                }
                AdisImageSearchObject adisImageSearchObject = new AdisImageSearchObject(getPlantIdFromMesContext());
                adisImageSearchObject.setObjectIdList(objectIdList);
                List<GloAdisDO> gloAdis = getAdminService().getAdisImagesAndFailures(getSessionContext(), adisImageSearchObject);
                Map<Long, GloAdisDO> resultMap = new HashMap<>();
                for(GloAdisDO gloAdisImageDO : gloAdis) {
                    resultMap.put(gloAdisImageDO.getObjectId(), gloAdisImageDO);
                }
                for(Adis item : resultOrg) {
                    item.setGloAdisImageFailureDO(resultMap.get(item.getObjectId()));
                }
              }
              catch(final Throwable th) {
                setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
                MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
              }
              finally {
                setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
              }

              // Current records come first and history records after them, so the stable sort
              // below keeps that order for entries that compare equal.
              final ArrayList result = new ArrayList();
              if(resultOrg != null) {
                result.addAll(resultOrg);
              }
              if(resultHist != null) {
                result.addAll(resultHist);
              }

              // Sorts by part number, then by version stamp. Example: "A1" stamped t2 and "A1"
              // stamped t1 end up t1 first, both after "A0". Pairs with a null entry compare as
              // equal.
              Collections.sort(result, new Comparator<Adis>() {
                public int compare(final Adis o1, final Adis o2) {
                  if(o1 != null && o2 != null) {
                    // zunächst alphabetisch nach artikel
                    int res = o1.getArtikel().compareTo(o2.getArtikel());
                    // wenn gleich, sortiere nach stamp der artikelversion
                    if(res == 0) {
                      res = o1.getStamp().compareTo(o2.getStamp());
                    }
                    return res;
                  }
                  return 0;
                }
              });

              GuiUtilities.invokeLater(new Runnable() {
                public void run() {
                  // An empty result shows an information message but still sets the empty list,
                  // which clears the previous result.
                  if(result.size() == 0) {
                    setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
                    JOptionPane.showMessageDialog(null, resPool.getString(57523),
                        "Information", JOptionPane.INFORMATION_MESSAGE);
                  }
                  ((PartMasterTableModel)table.getRealModel()).setValues(result);
                  // Switching to the first tab disables all detail tabs, since they belonged to
                  // the previous result.
                  articleTableTabPane.setSelectedIndex(0);
                  setCursor(Cursor.getDefaultCursor());
                }
              });
            }
            catch(final Throwable th) {
              // Reached for failures outside the inner fetch block; the cursor is reset and the
              // first tab selected before returning.
              setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
              MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
              articleTableTabPane.setSelectedIndex(0);
              setCursor(Cursor.getDefaultCursor());
              return;
            }
            finally {
              setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
            }
          }
        }.start();
      }
    }
    else if(e.getActionCommand().equals("reload")) {
      // Reached only for action sources other than buttons that send the "reload" command.
      reloadData();
    }
  }

  @MesToolBarListener(MesToolBarAction.Print)
  public void doPrint() {
    // Printing goes through the same export path as the Applications action, with an empty
    // application name.
    this.exportToHtml("");
  }

  @MesToolBarListener(MesToolBarAction.Applications)
  public void exportToHtml(final String extApp) {
    // For detail tabs, the selected part's number and description are exported as header lines
    // above the table.
    final Vector<String> texte = new Vector<String>();
    final PartMasterTableModel model = (PartMasterTableModel)table.getRealModel();
    final int row = table.getSelectedRowSorted();

    if(row >= 0) {
      final Adis part = model.getRecord(row);
      texte.add("<B>" + resPool.getString(58393) + ":</B> " + part.getArtikel());
      texte.add("<B>" + resPool.getString(57622) + ":</B> " + part.getArtBez(true));
    }

    // The shipping-properties tab has no case, so nothing is exported while it is selected.
    switch(articleTableTabPane.getSelectedIndex()) {
      case PART:
        ((PartMasterTableModel)table.getRealModel()).setIsPrinting(true);
        table.exportToApplication(extApp, resPool.getString(56560), null);
        ((PartMasterTableModel)table.getRealModel()).setIsPrinting(false);
        break;
      case USAGELIST:
          usageListTable.exportToApplication(extApp, resPool.getString(57287), texte);
          break;
      case CUSTOMER:
          custTable.exportToApplication(extApp, resPool.getString(56518), texte);
          break;
      case MANUFACTURER:
          herstTable.exportToApplication(extApp, resPool.getString(57036), texte);
          break;
      case WERKREF:
          getWerkRefTable().exportToApplication(extApp, ResourcePool.getInstance().getString(73725), texte);
          break;
      case ADIS_UKN:
          assignmentPanel.exportToApplication(extApp);
          break;
    }
  }

  /**
   * {@inheritDoc }
   */
  @Override
  public CoreElement produceElement() {
    // Builds a text block with the selected part's number and description followed by the table of
    // the current tab.
    final TextBlock block = new TextBlock();
    final TextList list = new TextList();
    final PartMasterTableModel model = (PartMasterTableModel)table.getRealModel();
    final int row = table.getSelectedRowSorted();

    if(row >= 0) {
      final Adis adis = model.getRecord(row);
      TextListItem item = new TextListItem();
      item.addToLabel(resPool.getString(57929) + ":");
      item.addToContent(adis.getArtikel());
      list.addItem(item);

      item = new TextListItem();
      item.addToLabel(resPool.getString(57622) + ":");
      item.addToContent(adis.getArtBez(true));
      list.addItem(item);
    }

    // The shipping-properties and identifier-assignment tabs have no case, so for them an empty
    // block is returned.
    switch(articleTableTabPane.getSelectedIndex()) {
      case PART:
        block.addElement(list);
        ((PartMasterTableModel)table.getRealModel()).setIsPrinting(true);
        table.produceTitledTable(block, resPool.getString(56560));
        ((PartMasterTableModel)table.getRealModel()).setIsPrinting(false);
        break;
      case USAGELIST:
        block.addElement(list);
        usageListTable.produceTitledTable(block, resPool.getString(57287));
        break;
      case CUSTOMER:
        block.addElement(list);
        custTable.produceTitledTable(block, resPool.getString(56518));
        break;
      case MANUFACTURER:
        block.addElement(list);
        herstTable.produceTitledTable(block, resPool.getString(57036));
        break;
      case WERKREF:
        block.addElement(list);
        getWerkRefTable().produceTitledTable(block, ResourcePool.getInstance().getString(73725));
        break;
    }
    return block;
  }

  /**
   * Opens the additional CreateEdit dialog(s).
   */
  @MesToolBarListener(MesToolBarAction.New)
  public void openCreateEditDialog() {
    // In the first tab a new part is created; in every other handled tab the dialog is opened for
    // the part selected in the main list. The usage list tab has no case and does nothing.
    PartMasterTableModel model = null;
    Adis part = null;
    switch(articleTableTabPane.getSelectedIndex()) {
      case PART:
        final CreateEditPartDialog cepd =
            new CreateEditPartDialog(CreateEditPartDialog.MODE_NEW, getPlantIdFromMesContext(), this);
        // The panel listens for the dialog's "newPart" property so that propertyChange can put the
        // new number into the part field.
        cepd.addPropertyChangeListener(this);
        cepd.setVisible(true);
        break;
      case CUSTOMER:
        model = (PartMasterTableModel)table.getRealModel();
        part = model.getRecord(table.getSelectedRowSorted());
        new CreateEditCustomerDialog(part, CreateEditCustomerDialog.INSERT).setVisible(true);
        break;
      case MANUFACTURER:
        model = (PartMasterTableModel)table.getRealModel();
        part = model.getRecord(table.getSelectedRowSorted());
        new CreateEditManufacturerDialog(part, CreateEditManufacturerDialog.INSERT);
        break;
      case SHIPPINGPROPS:
        model = (PartMasterTableModel)table.getRealModel();
        part = model.getRecord(table.getSelectedRowSorted());
        final ShippingPropertiesDialog spd = new ShippingPropertiesDialog(part, ShippingPropertiesDialog.NEW,
                                                                    getPlantIdFromMesContext(),
                                                                    shippingPropertiesPanel.getTable());
        spd.setVisible(true);
        break;
      case WERKREF:
        model = (PartMasterTableModel)table.getRealModel();
        part = model.getRecord(table.getSelectedRowSorted());
        getWerkRefTablePopUp(part).openCreateWerkRefDialog();
        break;
      case ADIS_UKN:
        model = (PartMasterTableModel)table.getRealModel();
        part = model.getRecord(table.getSelectedRowSorted());
        final IdentGenHeadAssignPartGroupDialog dialog = new IdentGenHeadAssignPartGroupDialog(this,
            IdentGenHeadAssignPartGroupDialog.Mode.PART, part.getObjectId(), part.getArtikel(),
            GloIdentGenHeadDO.OBJECTTYPE.SERIAL_NUMBER);
        dialog.setVisible(true);
        // The assignment list is reloaded only when the dialog was closed with OK.
        if(dialog.hasExitValue(GuiButton.OK_ACTION_ID)) {
          assignmentPanel.loadAdisUkn(part.getArtikel(), part.getObjectId(), GloIdentGenHeadDO.OBJECTTYPE.SERIAL_NUMBER);
        }
        break;
    }
  }

  /*
   * open a dialog for editing the part number format
   */
  public void openEditNumFormatDialog() {
    Adis selectedAdis = null; // for the objectId/artNr of the selected Part
    AdisIdent selectedAdisIdent = null; // for the ident.-data of the selected Part
    long werkId = getPlantIdFromMesContext(); // for the werkId of the selected factory
    // Mode 1 updates an existing ident record on OK; mode 2 inserts a new one and is set when none
    // exists for the part and plant.
    long updateMode = 1; // 1: update adisIdent, 2: insert adisIdent
    // get data of the selected (table) part from the models
    PartMasterTableModel model = (PartMasterTableModel)table.getRealModel();
    selectedAdis = model.getRecord(table.getSelectedRowSorted());
    // selected adis' for objectId
    try {
      // A failed lookup returns before the dialog is opened.
      selectedAdisIdent = getAdminService().fetchAdisIdentForObjectIdAndWerkId(getSessionContext(), selectedAdis.getObjectId(), werkId);
    }
    catch(final Throwable th) {
      MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
      return;
    }
    // create the panel (when it hasn't happened yet)
    if(pmNumFormatDialog == null) {
      pmNumFormatDialog = new PartMasterNumFormatDialog(MesContext.instance().getFrame());
    }
    // adisIdent couldn't be found but is needed - initialize dialog with dummy values
    if(null == selectedAdisIdent) {
      // A part without ident data gets a new record with ident "0", the part's object id, the
      // current plant and empty name and prefixes, which is inserted if the user confirms.
      selectedAdisIdent = new AdisIdent();
      updateMode = 2;
      // set initial values to the dialog
      selectedAdisIdent.setIdent("0");
      selectedAdisIdent.setObjectId(selectedAdis.getObjectId());
      selectedAdisIdent.setWerkId(werkId);
      selectedAdisIdent.setName("");
      selectedAdisIdent.setNamePrefix("");
      selectedAdisIdent.setIdentPrefix("");
    }
    // The reused dialog receives the part and ident data on every call, so it never shows the
    // previous part's values.
    pmNumFormatDialog.setAdis(selectedAdis);
    pmNumFormatDialog.setAdisIdent(selectedAdisIdent);
    pmNumFormatDialog.setVisible(true);
    // if OK-button was clicked - the user wants to update/create something with the new data
    if(1 == pmNumFormatDialog.getModalResult()) {
      selectedAdisIdent = pmNumFormatDialog.getAdisIdent();
      try {
        if(updateMode == 2) {
          getAdminService().insertAdisIdent(getSessionContext(), selectedAdisIdent);
        }
        else {
          getAdminService().updateAdisIdent(getSessionContext(), selectedAdisIdent);
        }
      }
      catch(final Throwable th) {
        MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
      }
    }
  }
  
  /*
   * creates a dummy sksl and a dummy wdup for the given part
   */
  public void createDummyProductStructure(long anObjectId, long aWerkId) {
    try {
      // The two creations run in this order; if the first call throws, the second is not made and
      // the error is reported.
      getBasicService().createDummySkslForPart(getSessionContext(), anObjectId, getPersIdFromMesContext());
      getBasicService().createDummyWdupForPart(getSessionContext(), anObjectId, aWerkId, getPersIdFromMesContext());
    }
    catch(final Throwable th) {
      MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
    }    
  }
  
  public void showAdisUkn(Adis adis) {
    // Loads the serial-number assignments of the part into the assignment panel, then enables and
    // selects that tab.
    assignmentPanel.loadAdisUkn(adis.getArtikel(), adis.getObjectId(), GloIdentGenHeadDO.OBJECTTYPE.SERIAL_NUMBER);
    articleTableTabPane.setEnabledAt(ADIS_UKN, true);
    articleTableTabPane.setSelectedIndex(ADIS_UKN);
  }

  public void keyTyped(final KeyEvent e) {
  }

  public void keyPressed(final KeyEvent e) {
    // Enter in the part field or on the panel starts reloadData, with the same empty-filter rule
    // as the toolbar Load action.
    if(e.getKeyCode() == KeyEvent.VK_ENTER) {
      reloadData();
    }

  }

  public void keyReleased(final KeyEvent e) {
  }

  void pmTxtCreated_actionPerformed(final ActionEvent e) {

  }

  /**
   * Exposes the tab pane so other classes can select or enable tabs by the index constants above.
   */
  public JTabbedPane getArticleTableTabPane() {
    return articleTableTabPane;
  }

  /**
   * Handle Property Change Events aus dem Artikelanlegen Dialog
   * - setzt die neue Artikelnummer ins Textfeld des Hauptpanels, wenn dieses leer ist
   */
  public void propertyChange(final PropertyChangeEvent e) {
    // Only the "newPart" property is handled, and only when the part field is empty, so text the
    // user has typed is never overwritten.
    if(e.getPropertyName().equals("newPart") // filter
        && txtArticle.getText().equals("")) { // Feld sollte undbedingt leer sein
      txtArticle.setText((String)e.getNewValue());
    }
  }

  private BasicService getBasicService() throws LookupException {
      // The service is looked up on every call; a LookupException reaches callers, which catch it
      // as a Throwable and report it.
      return ServiceLocator.getService(BasicService.class);
  }
  
  private AdminService getAdminService() throws LookupException {
    return ServiceLocator.getService(AdminService.class);
  }
  
  private long getPlantIdFromMesContext() {
    // Read from the context on every call, so each query uses the plant that is current at that
    // moment.
    return MesContext.instance().getWerkId();
  }
  
  private long getPersIdFromMesContext() {
      // The person id of the current context, used for table settings and for creating dummy
      // structures.
      return MesContext.instance().getPersId();
  }
}
