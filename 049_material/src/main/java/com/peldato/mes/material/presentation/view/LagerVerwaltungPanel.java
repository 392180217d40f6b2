/*
 * Shows and edits the contents of material storage: a storage tree and a filter form drive a paged
 * table of parts or containers, and a context menu on the table changes quantity, storage place,
 * owner, supplier, status, locks and attributes. A search reads the form and the selected tree
 * node, calls the material service from a MesProgressBarThread, and hands the page back to the UI
 * thread through GuiUtilities.invokeLater. Most edits open a dialog, then queue one update thread
 * per selected row and clear or reload the tables. Several fields carry state between calls:
 * last_data_getter picks the reload path, pagingStartPosition and pagingSize drive paging,
 * serialNr waits to preselect rows, and FLAG_MULTI_LINE_SELECT_LAGER_VERWALTEN holds the answer to
 * the "apply to all selected rows" question. The constructor builds the components before it fills
 * the status combo and loads the tree, because both steps use those components.
 */
package com.peldato.mes.material.presentation.view;

import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.event.GuiActionListener;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.export.content.core.CoreElement;
import com.peldato.gui.export.content.core.CoreElementProducer;
import com.peldato.gui.export.content.text.TextBlock;
import com.peldato.gui.feature.PopupMenuEnabled;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.layout.GuiPopupMenu;
import com.peldato.gui.listener.PageingListener;
import com.peldato.gui.model.SingleSelectionModel;
import com.peldato.gui.table.GuiDefaultColumnModel;
import com.peldato.gui.tree.view.GuiTree;
import com.peldato.gui.tree.view.GuiTreeDialog;
import com.peldato.gui.tree.view.GuiTreeDialogResult;
import com.peldato.gui.tree.view.GuiTreeNode;
import com.peldato.gui.util.GuiUtilities;
import com.peldato.gui.util.swing.EWComboBox;
import com.peldato.gui.util.swing.EWMenuItem;
import com.peldato.gui.util.swing.EWTextField;
import com.peldato.mes.admin.attribute.domain.ContainerAttributeSearchObject;
import com.peldato.mes.admin.attribute.domain.PlantAttributeSearchObject;
import com.peldato.mes.admin.domain.AdminService;
import com.peldato.mes.admin.domain.AttributeAdminService;
import com.peldato.mes.admin.domain.WorkorderService;
import com.peldato.mes.admin.domain.mig.AdmArtikelStamm;
import com.peldato.mes.core.attribute.domain.AttributeInfo;
import com.peldato.mes.core.attribute.domain.MesAttributeType;
import com.peldato.mes.core.config.domain.MesConfigService;
import com.peldato.mes.core.config.domain.PlantConfigCodeEnum;
import com.peldato.mes.core.config.domain.PlantConfigItem;
import com.peldato.mes.core.controlling.domain.ControllingService;
import com.peldato.mes.core.domain.BasicService;
import com.peldato.mes.core.domain.ItacMesSessionContext;
import com.peldato.mes.core.domain.entity.BdeWerkDO;
import com.peldato.mes.core.domain.entity.MlBewegartDO;
import com.peldato.mes.core.domain.entity.MlChargeSnrMatDO;
import com.peldato.mes.core.domain.entity.MlChargeSnrMatDO.BEASTATUS;
import com.peldato.mes.core.domain.entity.MlLagerGrpDO;
import com.peldato.mes.core.domain.entity.MlLagerortDO;
import com.peldato.mes.core.domain.entity.MlStorageCellDO;
import com.peldato.mes.core.domain.entity.WdupAenderungsnummern;
import com.peldato.mes.core.domain.mig.dataobjects.linked.WeAuftDataHolder;
import com.peldato.mes.core.domain.mig.dataobjects.mda.MDARevision;
import com.peldato.mes.core.domain.mig.dataobjects.mda.MDARootKeyInfo;
import com.peldato.mes.core.domain.mig.dataobjects.ml.CustHerst;
import com.peldato.mes.core.domain.mig.dataobjects.ml.Lagerplatz;
import com.peldato.mes.core.domain.mig.dataobjects.ml.Lagersuche;
import com.peldato.mes.core.domain.mig.dataobjects.ml.LockItem;
import com.peldato.mes.core.domain.mig.dataobjects.ml.LockObject;
import com.peldato.mes.core.domain.mig.dataobjects.ml.ObjectType;
import com.peldato.mes.core.workorder.domain.WorkorderReservation;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.MesLoadButton;
import com.peldato.mes.gui.basic.attribute.AttributeAssignmentDialog;
import com.peldato.mes.gui.basic.material.MlLockInfoDialog;
import com.peldato.mes.gui.basic.mda.MDAEditor;
import com.peldato.mes.gui.basic.mda.MDAElementChooser;
import com.peldato.mes.gui.basic.person.InfoTxtPanel;
import com.peldato.mes.gui.basic.table.view.EwScrollPane;
import com.peldato.mes.gui.basic.templates.dialog.StandardDialog;
import com.peldato.mes.gui.basic.templates.panels.StandardPanel;
import com.peldato.mes.gui.combobox.MesCustomerComboBox;
import com.peldato.mes.gui.combobox.MesModelFactory;
import com.peldato.mes.gui.combobox.MesOwnerComboBox;
import com.peldato.mes.gui.dialog.MesOptionPane;
import com.peldato.mes.gui.storage.StorageTreeDataSource;
import com.peldato.mes.gui.storage.StorageTreeFactory;
import com.peldato.mes.gui.suite.MesProgressBarThread;
import com.peldato.mes.gui.suite.MesSuite;
import com.peldato.mes.gui.suite.MesToolBarAction;
import com.peldato.mes.gui.suite.MesToolBarListener;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.mes.material.lot.presentation.view.SelectWoReserveDialog;
import com.peldato.mes.material.presentation.control.SetArtikelLagerplatzMengeUpdateThread;
import com.peldato.mes.material.presentation.control.SetClassificationThread;
import com.peldato.mes.material.presentation.control.SetLagerVerwaltenEinbuchungThread;
import com.peldato.mes.material.presentation.control.SetLagerinhaltBeistellerThread;
import com.peldato.mes.material.presentation.control.SetLagerinhaltEignerThread;
import com.peldato.mes.material.presentation.control.SetLagerinhaltMaterialUpdateThread;
import com.peldato.mes.material.presentation.control.SetLagerplatzArtikelUpdateThread;
import com.peldato.mes.material.presentation.control.SetMlStatusThread;
import com.peldato.mes.material.presentation.model.LagerVerwaltungTableModel;
import com.peldato.mes.ml.domain.MaterialServicesService;
import com.peldato.mes.ml.domain.MslService;
import com.peldato.mes.ml.domain.entity.ChargeSnrMatMslJoin;
import com.peldato.mes.ml.domain.mig.Lager;
import com.peldato.mes.ml.domain.mig.MlCode;
import com.peldato.mes.tr.domain.TrService;
import com.peldato.mes.tr.domain.mig.TrSnrInfoData;
import com.peldato.mes.util.constants.UserPermission;
import com.peldato.resource.DateStringFormatter;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.ResourceString;
import com.peldato.resource.Resources;
import com.peldato.util.collection.PagingList;
import com.peldato.util.container.KeyValuePair;
import com.peldato.util.date.Datum;
import com.peldato.util.logging.LogHandler;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.Vector;
import java.util.stream.Stream;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.tree.TreeSelectionModel;

/**
 * Panel that handles its own buttons, text fields and check boxes as ActionListener, handles the
 * attribute search button and dialog as GuiActionListener, and gives the table to export as a
 * CoreElementProducer.
 */
public class LagerVerwaltungPanel extends StandardPanel implements ActionListener, CoreElementProducer, GuiActionListener, Resources.Utils {

  /**
   * Warning texts that are shown after the part number or the container number when a search
   * returns no rows.
   */
  protected final String TXT_MSG_KEIN_MATERIAL = resPool.getString(62626);
  protected final String TXT_MSG_KEIN_ARTIKEL = resPool.getString(62550);
  /**
   * Action commands of the two APS transfer menu items; the popup handler compares incoming
   * commands with these, so they must match the literals passed when the items are created.
   */
  protected final String MN_APS_TRANSFER = "mnApsTransfer";
  protected final String MN_APS_NOT_TRANSFER = "mnApsNotTransfer";
  private static final long serialVersionUID = -8870027438710370688L;
  /**
   * Replaced by doAction whenever the attribute column set changes, so the current model is always
   * read through this field or getTableModel rather than kept in a local copy.
   */
  private LagerVerwaltungTableModel lagerVerwaltenTableModel;
  private StoreTablePopupHandler lagerVerwaltenTablePopupHandler;
  private GuiTree storageTree;

  /**
   * Filled only when a non-empty result arrives; whether alternatives exist is shown by the
   * enabled state of jbAlternativeLager, not by this array.
   */
  private Lager[] alternativeLager;
  private EwScrollPane spLagerTable;

  protected JSplitPane jSplitPane2;
  private JPanel jpRechts;
  private JButton jbAlternativeLager;
  private MesLoadButton bSuchen;
  private EWTextField tfSucheMaterial;
  private JTextField tfGebinde;
  private JLabel lSucheMaterial;
  private JLabel lSucheGebinde;
  private JLabel lBeisteller;
  private JLabel lbl_BeaStatus;
  private JLabel lbl_Attribute;
  private JCheckBox chkContainer;
  private JCheckBox chkEigner;
  private JCheckBox chkShowEmpty;
  private JCheckBox chkFilterSnrMatType;
  private JCheckBox chkRawMaterial;
  private JCheckBox chkInventory;
  private JCheckBox chkUnit;
  private JCheckBox chkShipping;
  private JCheckBox chkBatch;
  private JCheckBox chkBoard;
  private EWComboBox cbo_BeaStatus;
  private final MesOwnerComboBox cbo_Beisteller = new MesOwnerComboBox(MesCustomerComboBox.FILTER_ACTIVE);
  /**
   * Either "Artikel" (set by every search from the form) or "Tree"; it selects the print header in
   * toolbarPrint and the reload path in doClickLagerVerwaltenPanel.
   */
  private String last_data_getter = "Artikel";
  /**
   * Serial number handed in by loadData(component, serial); updateStoreData uses it once to
   * preselect the matching rows and then sets it back to null.
   */
  private String serialNr;
  private MaterialBinAttributeSearchDialog attributeSelectionDialog;
  private LagerVerwaltungBasisPanel lagerVerwaltungBasisPanel;
  /**
   * 1-based first row of the requested page; a new search sets it to 1 and PagingController moves
   * it by pagingSize, so a second page starts at 101 with the default size.
   */
  private int pagingStartPosition;
  /**
   * Refreshed from the table's row limit at the start of every search run, so page steps always
   * use the size of the last query.
   */
  private int pagingSize = 100;
  private MesTable table;
  private GuiTextField attribSearchCombo;
  private GuiButton attributeSearchButton;
  private GuiAction acAttributeSearch;
  private GuiGridBagPanel attributeSearchPanel;
  private GuiActionId acIdAttributeSearch;

  /**
   * Ids of the three exit buttons in the storage tree dialogs; the pressed button is found by
   * comparing the dialog result against these ids.
   */
  private GuiActionId selectStorageOkActionId = new GuiActionId(72792);
  private GuiActionId selectStorageCancelActionId = new GuiActionId(72793);
  private GuiActionId selectDefaultStorageActionId = new GuiActionId(62194);
/**
 * Set to false before the quantity dialog opens and set to true by its extra button; a lambda
 * cannot assign a local variable, which is why a field carries this flag to the code after the
 * dialog.
 */
boolean chargeAufrufenMurks;

  /**
   * jbInit must run first: setBeaStatusCBO fills the combo that jbInit creates, and
   * loadStorageTree uses the tree and the attribute dialog.
   */
  public LagerVerwaltungPanel(final LagerVerwaltungBasisPanel aLagerVerwaltungBasisPanel) {

    lagerVerwaltungBasisPanel = aLagerVerwaltungBasisPanel;
    jbInit();

    setBeaStatusCBO();
    loadStorageTree();
  }

  @Override
  public CoreElement produceElement() {
    TextBlock block = new TextBlock();
    getMesTable().produceTitledTable(block, "");
    return block;
  }

  @MesToolBarListener(MesToolBarAction.Print)
  public void toolbarPrint() {

    toolbarPrint("");
  }

  @MesToolBarListener ( MesToolBarAction.Applications )
  public void toolbarPrint ( String extApp )
  {
    final String PRN_TXT_LAGER_VERWALTEN_PART_WITH = resPool.getString(62561);
    final String PRN_TXT_LAGER_VERWALTEN_PART_WITHOUT = resPool.getString(62074);
    final String PRN_TXT_LAGER_VERWALTEN_PART_OWNER = resPool.getString(62539);
    final String PRN_TXT_LAGER_VERWALTEN_PART_CUSTOMER = resPool.getString(62810);
    final String PRN_TXT_LAGER_VERWALTEN_HEADER_ARTIKEL = resPool.getString(62354);
    final String PRN_TXT_LAGER_VERWALTEN_TITEL = resPool.getString(62604);
    final String PRN_TXT_LAGER_VERWALTEN_HEADER_TREE = resPool.getString(62679);

    String userId = String.valueOf(MesContext.instance().getPersId());
    String titel = "";
    Vector<String> strVector = new Vector<String>();
    MesTable mesTable = null;
    if (getLastdatagetter().equals("Artikel")) {

      Object[] ers = new Object[7];
      ers[0] = DateStringFormatter.globalDateTimeFormat.format(new Date(System.currentTimeMillis()));
      ers[1] = userId;
      ers[2] = MesContext.instance().getWerk().getWerkBez(true);
      // getTFSucheMaterialValue returns null for an empty field, so the header shows an empty text
      // there instead of "null".
      if (getTFSucheMaterialValue() != null) {
        ers[3] = getTFSucheMaterialValue();
      } else {
        ers[3] = "";
      }
      if (isGebindeSelected()) {
        ers[4] = PRN_TXT_LAGER_VERWALTEN_PART_WITH;
      } else {
        ers[4] = PRN_TXT_LAGER_VERWALTEN_PART_WITHOUT;
      }
      if (isEignerSelected()) {
        ers[5] = PRN_TXT_LAGER_VERWALTEN_PART_OWNER;
      } else {
        ers[5] = PRN_TXT_LAGER_VERWALTEN_PART_CUSTOMER;
      }
      ers[6] = getSelectedEignerName();
      strVector.add(MessageFormat.format(PRN_TXT_LAGER_VERWALTEN_HEADER_ARTIKEL, ers));
      mesTable = getMesTable();
      titel = PRN_TXT_LAGER_VERWALTEN_TITEL;
    } else if (getLastdatagetter().equals("Tree")) {
      Object[] ers = new Object[3];
      ers[0] = DateStringFormatter.globalDateTimeFormat.format(new Date(System.currentTimeMillis()));
      ers[1] = userId;
      ers[2] = storageTree.getSelectedNode();
      strVector.add(MessageFormat.format(PRN_TXT_LAGER_VERWALTEN_HEADER_TREE, ers));
      mesTable = getMesTable();
      titel = PRN_TXT_LAGER_VERWALTEN_TITEL;
    }
    if ( null != mesTable ) {
      // A null or empty application name sends the export to the browser; any other value is
      // handed to exportToApplication.
      if ( ( null == extApp ) || extApp.equals ( "" ) ) {
        mesTable.getTransferData ( titel, strVector ).exportToBrowser();
      } else {
        mesTable.getTransferData ( titel, strVector ).exportToApplication ( extApp );
      }
    }

  }



  /**
   * Creates every component and lays them out: the storage tree on the left of a split pane, the
   * filter form on the right and the table in the middle area. The order matters at one point
   * only: the popup handler is built after the table and its model exist, because its constructor
   * reads the table model.
   */
  private void jbInit() {

    StorageTreeFactory storageTreeFactory = new StorageTreeFactory(false, false);
    // Plant and storage cell nodes cannot be selected, so a selection is a storage group or a
    // storage place, the only two node types the search reads.
    Stream.of(BdeWerkDO.class, MlStorageCellDO.class).forEach(entityClass -> storageTreeFactory.getTreeNodeDefinition(entityClass).setSelectable(false));
    storageTree = storageTreeFactory.createTree().setDataSource(new StorageTreeDataSource());
    storageTree.setMinimumSize(new Dimension(260, 0));
    storageTree.setPreferredSize(new Dimension(260, 0));
    storageTree.getWrappedComponent().getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);

    jSplitPane2 = new JSplitPane();
    jSplitPane2.setOneTouchExpandable(true);
    jpRechts = new JPanel();
    jpRechts.setLayout(new GridBagLayout());
    jpRechts.setBorder(BorderFactory.createLineBorder(Color.white));

    // Starts selected, so the table opens in container mode; toggling it goes through
    // actionPerformed to lagerVerwaltenCheckBoxChanged, which switches columns and clears the
    // rows.
    chkContainer = new JCheckBox(resPool.getString(62220), true);
    chkContainer.setActionCommand("chkContainer");
    chkContainer.addActionListener(this);

    // Master switch of the type filter; the six type boxes below start disabled and are enabled
    // only by filterSnrMatTypeChanged.
    chkFilterSnrMatType = new JCheckBox(resPool.getString(93456));

    chkFilterSnrMatType.setName("chkFilterSnrMatType");
    chkFilterSnrMatType.setActionCommand("chkFilterSnrMatType");
    chkFilterSnrMatType.addActionListener(this);
    chkRawMaterial = new JCheckBox(resPool.getString(73561));
    chkRawMaterial.setName("chkRawMaterial");
    chkRawMaterial.setEnabled(false);

    chkUnit = new JCheckBox(resPool.getString(73562));
    chkUnit.setName("chkUnit");
    chkUnit.setEnabled(false);
    chkInventory = new JCheckBox(resPool.getString(93549));
    chkInventory.setName("chkInventory");
    chkInventory.setEnabled(false);
    chkShipping = new JCheckBox(resPool.getString(93451));
    chkShipping.setName("chkShipping");
    chkShipping.setEnabled(false);
    chkBatch = new JCheckBox(resPool.getString(93455));
    chkBatch.setName("chkBatch");
    chkBatch.setEnabled(false);
    chkBoard = new JCheckBox(resPool.getString(73563));
    chkBoard.setName("chkBoard");
    chkBoard.setEnabled(false);

    bSuchen = new MesLoadButton();
    bSuchen.setMinimumSize(new Dimension(120, 21));
    bSuchen.setPreferredSize(new Dimension(120, 21));
    bSuchen.getWrappedComponent().setActionCommand("bSuchen");
    bSuchen.getWrappedComponent().addActionListener(this);
    bSuchen.setName("bSuchen");

    jbAlternativeLager = new JButton(resPool.getString(62154));
    jbAlternativeLager.setMinimumSize(new Dimension(120, 21));
    jbAlternativeLager.setPreferredSize(new Dimension(120, 21));
    jbAlternativeLager.setEnabled(false);
    jbAlternativeLager.setActionCommand("jbAlternativeLager");
    jbAlternativeLager.addActionListener(this);
    jbAlternativeLager.setName("jbAlternativeLager");
    // The search value is read through getEditorObject rather than getText, so an empty field
    // yields null and the search does not run.
    tfSucheMaterial = new EWTextField(true, String.class, true);
    tfSucheMaterial.setMinimumSize(new Dimension(140, 21));
    tfSucheMaterial.setPreferredSize(new Dimension(140, 21));
    tfSucheMaterial.setText("");
    tfSucheMaterial.setTextLength(20);
    tfSucheMaterial.setActionCommand("tfSucheMaterial");
    tfSucheMaterial.addActionListener(this);
    tfSucheMaterial.setName("tfSucheMaterial");


    tfGebinde = new JTextField();
    tfGebinde.setMinimumSize(new Dimension(140, 21));
    tfGebinde.setPreferredSize(new Dimension(140, 21));
    // "*" is the default container pattern; the search treats "*" like an empty container number
    // when it decides which message to show for an empty result.
    tfGebinde.setText("*");
    // Enter in the container field sends the same command as the material field, so both start a
    // search from page 1.
    tfGebinde.setActionCommand("tfSucheMaterial");
    tfGebinde.addActionListener(this);
    tfGebinde.setName("tfGebinde");

    lSucheMaterial = new JLabel(resPool.getString(62687));
    lSucheGebinde = new JLabel(resPool.getString(62082));
    lBeisteller = new JLabel(resPool.getString(62277));
    lbl_BeaStatus = new JLabel(resPool.getString(62191));
    lbl_Attribute = new JLabel(resPool.getString(75271) + ":");

    chkEigner = new JCheckBox(resPool.getString(62221));
    chkEigner.setName("chkEigner");


    cbo_Beisteller.setMinimumSize(new Dimension(140, 21));
    cbo_Beisteller.setPreferredSize(new Dimension(140, 21));
    cbo_Beisteller.setName("cbo_Beisteller_new");

    chkShowEmpty = new JCheckBox(resPool.getString(62596), false);
    chkShowEmpty.setName("chkShowEmpty");

    // Stays empty here; setBeaStatusCBO adds the "all" entry and the statuses after jbInit
    // returns.
    cbo_BeaStatus = new EWComboBox(false);
    cbo_BeaStatus.setMinimumSize(new Dimension(140, 21));
    cbo_BeaStatus.setPreferredSize(new Dimension(140, 21));
    cbo_BeaStatus.setName("cbo_BeaStatus");

    lagerVerwaltenTableModel = new LagerVerwaltungTableModel(resPool.getString(62036) + " (ML)");
    table = new MesTable(lagerVerwaltenTableModel);
    // Paging starts with both directions off; the search callback sets them from the service
    // result.
    table.showTableLimit(true);
    // The paging listener reruns the search with a moved pagingStartPosition instead of paging
    // rows on the client.
    table.setPageingListener(new PagingController(table));
    table.setHasNextPage(false);
    table.setHasPreviousPage(false);
    JPanel tablePanel = new JPanel(new BorderLayout());
    tablePanel.add(table, BorderLayout.CENTER);
    this.addMiddle(tablePanel, new GridBagConstraints(1, 1, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0,
        0));

    spLagerTable = getScrollPane();
    // The handler reads the table's model in its constructor, so it has to be created after the
    // table.
    lagerVerwaltenTablePopupHandler = new StoreTablePopupHandler(table);
    getMesTable().setPopupMenuHandler(lagerVerwaltenTablePopupHandler);
    jSplitPane2.add(storageTree, JSplitPane.LEFT);
    jSplitPane2.add(jpRechts, JSplitPane.RIGHT);
    jSplitPane2.setDividerSize(10);
    jSplitPane2.setLastDividerLocation(200);

    // The split pane takes the full width but no extra height, so the table in the middle area
    // gets the vertical space.
    addTop(jSplitPane2, new GridBagConstraints(0, 0, 1, 1, 1, 0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 5, 5), 0, 0));
    jpRechts.add(lSucheMaterial,
        new GridBagConstraints(1, 3, 1, 1, 0, 0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(1, 10, 0, 0), 0, 0));

    jpRechts.add(tfSucheMaterial, new GridBagConstraints(1, 4, 1, 1, 0, 0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 10, 2, 5), 0, 0));
    jpRechts.add(chkContainer,
        new GridBagConstraints(2, 4, 1, 1, 1, 0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 5, 2, 0), 0, 0));

    jpRechts.add(lSucheGebinde,
        new GridBagConstraints(1, 5, 1, 1, 0, 0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(1, 10, 0, 0), 0, 0));

    jpRechts.add(tfGebinde, new GridBagConstraints(1, 6, 1, 1, 0, 0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 10, 2, 5), 0, 0));

    JPanel pnlOptions = new JPanel(new GridBagLayout());
    pnlOptions.add(chkFilterSnrMatType,
        new GridBagConstraints(1, 1, 1, 1, 0, 0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
    pnlOptions.add(chkRawMaterial, new GridBagConstraints(1, 2, 1, 1, 0, 0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 20, 0, 0), 0, 0));

    pnlOptions.add(chkUnit, new GridBagConstraints(1, 3, 1, 1, 1, 0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 20, 0, 0), 0, 0));

    pnlOptions.add(chkInventory, new GridBagConstraints(1, 4, 1, 1, 1, 0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 20, 0, 0), 0, 0));
    pnlOptions.add(chkShipping, new GridBagConstraints(1, 5, 1, 1, 0, 0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 20, 0, 0), 0, 0));
    pnlOptions.add(chkBatch, new GridBagConstraints(1, 6, 1, 1, 0, 0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 20, 0, 0), 0, 0));
    pnlOptions.add(chkBoard, new GridBagConstraints(1, 7, 1, 1, 0, 0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 20, 0, 0), 0, 0));
    // The type filter block spans seven rows of column 3, next to the material, container, status
    // and owner fields.
    jpRechts.add(pnlOptions, new GridBagConstraints(3, 4, 1, 7, 1, 0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 5, 2, 0), 0, 0));

    jpRechts.add(lbl_BeaStatus, new GridBagConstraints(1, 7, 1, 1, 0, 0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(1, 10, 0, 0), 0, 0));
    jpRechts.add(cbo_BeaStatus, new GridBagConstraints(1, 8, 1, 1, 0, 0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 10, 2, 5), 0, 0));
    jpRechts.add(chkShowEmpty, new GridBagConstraints(2, 8, 1, 1, 1, 0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 5, 2, 0), 0, 0));

    jpRechts.add(lBeisteller,
        new GridBagConstraints(1, 9, 1, 1, 0, 0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(1, 10, 0, 0), 0, 0));
    jpRechts.add(cbo_Beisteller, new GridBagConstraints(1, 10, 1, 1, 0, 0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 10, 2, 5), 0, 0));
    jpRechts.add(chkEigner,
        new GridBagConstraints(2, 10, 1, 1, 1, 0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 5, 2, 0), 0, 0));

    jpRechts.add(bSuchen, new GridBagConstraints(4, 3, 1, 2, 1, 0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(5, 0, 5, 5), 0, 0));
    jpRechts.add(jbAlternativeLager, new GridBagConstraints(4, 5, 1, 2, 0, 0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(5, 0, 5, 5), 0, 0));
    jpRechts.add(jbAlternativeLager, new GridBagConstraints(4, 5, 1, 2, 0, 0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(5, 0, 5, 5), 0, 0));

    jpRechts.add(lbl_Attribute, new GridBagConstraints(4, 7, 1, 1, 0, 0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(1, 0, 0, 0), 0, 0));
    jpRechts.add(getAttributeSearchPanel(), new GridBagConstraints(4, 8, 1, 1, 0, 0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 2, 5), 0, 0));
    // An empty label with weight 1 in both directions at a far cell takes up spare space, so the
    // form keeps its components packed top-left.
    jpRechts.add(new JLabel(), new GridBagConstraints(19, 19, 1, 1, 1, 1, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
  }

  private MesTable getMesTable() {
    return table;
  }

  /**
   * Alias of getMesTable; both return the single table of this panel.
   */
  private MesTable getVerwaltenTable() {
    return getMesTable();
  }



  /**
   * Reloads the attribute codes of the search dialog first and then rebuilds the tree from its
   * data source.
   */
  public void loadStorageTree() {
    getAttributeSelectionDialog().initMaterialBinAttribCodes();
    storageTree.initFromDataSource();
  }


  @MesToolBarListener(MesToolBarAction.Refresh)
  public void refreshAll() {
    loadStorageTree();
    getAttributeSelectionDialog().initMaterialBinAttribCodes();
    MesOwnerComboBox.refresh();
  }


  @MesToolBarListener ( MesToolBarAction.Load )
  public void loadData() {
    bSuchen.doClick();
  }


  /**
   * Created lazily and kept; because the constructor calls loadStorageTree, the dialog already
   * exists once the panel is built.
   */
  public MaterialBinAttributeSearchDialog getAttributeSelectionDialog() {
    if(this.attributeSelectionDialog == null) {
      this.attributeSelectionDialog = new MaterialBinAttributeSearchDialog(this);
    }
    return attributeSelectionDialog;
  }

  /**
   * Dispatches the panel's own commands. A search from either text field or from the button always
   * restarts at row 1 and sets the reload mode to "Artikel", so a later reload repeats a form
   * search.
   */
  public void actionPerformed(ActionEvent ev) {
    String cmd = ev.getActionCommand();

    if (cmd.equals("chkContainer")) {
      lagerVerwaltenCheckBoxChanged();
    } else if(cmd.equals("chkFilterSnrMatType")) {
      filterSnrMatTypeChanged();    
    } else if (cmd.equals("jbAlternativeLager")) {
      showAlternativeLagerLagerverwaltung();
    } else if (cmd.equals("tfSucheMaterial") || cmd.equals("bSuchen")) {
        pagingStartPosition=1;
      setLastdatagetter("Artikel");
      getLagerinhaltVerwaltenView();
    }
    else if (cmd.equalsIgnoreCase("SELECT_ATTRIBUTES")){
      // Centers the dialog using the panel's size, not the dialog's: with a 1920-pixel screen and
      // a 1200-pixel panel the x position is (1920 - 1200) / 2 = 360.
      Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
      Dimension frameSize = getSize();
      getAttributeSelectionDialog().setLocation((screenSize.width - frameSize.width)/2, (screenSize.height - frameSize.height)/2);
      getAttributeSelectionDialog().setVisible(true);
    }

  }

  /**
   * Lists the alternative storage groups of the last result in an information box, one per line,
   * with the group number padded to eight characters and then two spaces before the name; "A12"
   * gets five pad spaces. With no alternatives only a fixed message is shown.
   */
  private void showAlternativeLagerLagerverwaltung() {

    Lager[] lager = getAlternativeLager();

    if (lager == null || lager.length == 0) {
      JOptionPane.showMessageDialog(MesContext.instance().getFrame()  , resPool.getString(62034), resPool.getString(62090), JOptionPane.INFORMATION_MESSAGE, null);
    } else {
      StringBuffer text = new StringBuffer();
      for (int i = 0; i < lager.length; i++) {
        text.append(lager[i].lagerGrpNr);

        if (lager[i].lagerGrpNr.length() < 8) {
          for (int x = 0; x < (8 - lager[i].lagerGrpNr.length()); x++)
            text.append(" ");
        }

        text.append("  ").append(lager[i].lagerGrpBez).append("\n");
      }
      JOptionPane.showMessageDialog(MesContext.instance().getFrame()  , text.toString(), resPool.getString(62090), JOptionPane.INFORMATION_MESSAGE, null);
    }
  }

  /**
   * Runs a search from the current form. A null material value stops it before anything changes
   * except the alternative storage button. The selected tree node gives either a storage group id
   * or a storage place id, with -1 meaning none. The owner combo feeds either the owner id or the
   * supplier id, depending on chkEigner, and the other id stays 0. The result page is shown on the
   * UI thread, and the alternative storages are looked up from the first row.
   */
  private void getLagerinhaltVerwaltenView() {
    getBAlternativeLager().setEnabled(false);

    String materialNr = getTFSucheMaterialValue();
    if (materialNr == null) {
      return;
    }
    String gebindeNr = getTFSucheGebindeValue();
    boolean gebinde = isGebindeSelected();
    AttributeInfo[] attributes = getSelectedAttributeInfos();

    Lagersuche lagersuche = new Lagersuche(materialNr, gebindeNr);

    long storageGroupId = -1;
    long storagePlaceId = -1;


    GuiTreeNode<?> selectedNode = storageTree.getSelectedNode();

    if (selectedNode != null) {
      if (selectedNode.getValueClass() == MlLagerGrpDO.class) {
        storageGroupId = ((MlLagerGrpDO) selectedNode.getValue()).getLagerGrpId();
      } else if (selectedNode.getValueClass() == MlLagerortDO.class) {
        storagePlaceId = ((MlLagerortDO) selectedNode.getValue()).getLagerId();
      }
    }
    long eignerID = 0;
    long beistellerID = 0;
    if (isEignerSelected()) {
      eignerID = getSelectedEignerId();
    } else {
      beistellerID = getSelectedEignerId();
    }
    // Null means no type filter; with the master box checked but no type box selected an empty
    // list is sent instead.
    List<String> snrMatTypeFilter = null;

    if(chkFilterSnrMatType.isSelected())
    {
      snrMatTypeFilter = new ArrayList<String> ();
      if(chkRawMaterial.isSelected())
      {
        // Each checked type box adds one single-letter type code to the list; the letters are
        // passed to the service unchanged.
        snrMatTypeFilter.add(String.valueOf('K'));
      }
      if(chkUnit.isSelected())
      {
        snrMatTypeFilter.add(String.valueOf('B'));
      }      
      if(chkInventory.isSelected())
      {
        snrMatTypeFilter.add(String.valueOf('I'));
      }
      if(chkShipping.isSelected())
      {
        snrMatTypeFilter.add(String.valueOf('S'));
      }
      if(chkBatch.isSelected())
      {
        snrMatTypeFilter.add(String.valueOf('C'));
      }
      if(chkBoard.isSelected())
      {
        snrMatTypeFilter.add(String.valueOf('L'));
      }
      
    }
    List<String> snrMatIdFilterList = snrMatTypeFilter;
    
    // Clears the table before the background call, so rows from an earlier search are not shown
    // while the new page loads.
    getTableModel().update(new Lagerplatz[0]);

    // Copies into final locals because the anonymous thread and the Runnable inside it can only
    // capture effectively final values.
    final long finalEignerId = eignerID;
    final long finalBeistellerID = beistellerID;
    final long finalLagerGrpId = storageGroupId;
    final long finalLagerId = storagePlaceId;
    bSuchen.setEnabled(false);
    try {
      new MesProgressBarThread(59269)
      {
        // The service calls run here, off the UI thread; every table and dialog update is wrapped
        // in invokeLater below.
        protected void runJob() {
          try
          {
            pagingSize = table.getRowLimit();
            long siteID = MesContext.instance().getWerkId();
            ItacMesSessionContext sessionContext = MesContext.instance().getSessionContext();
            AdminService adminService = ServiceLocator.getService(AdminService.class);
            MaterialServicesService materialServicesService = ServiceLocator.getService(MaterialServicesService.class);
            // "ALL" is passed as the serial number type to the part master lookup used for the
            // empty-result message.
            final String siteSNRType = "ALL";
            // Requests one page starting at pagingStartPosition with pagingSize rows; the
            // PagingList reports whether more rows follow.
            final PagingList<Lagerplatz> lp = materialServicesService.mlGetLagerinhaltForVerwaltungPaged(sessionContext, lagersuche, gebinde, finalEignerId, finalBeistellerID, isShowEmptySelected(), getSelectedBeaStatus(), attributes,
                finalLagerGrpId, finalLagerId, snrMatIdFilterList, siteID, MesContext.instance().getPersId(), pagingStartPosition, pagingSize);
            GuiUtilities.invokeLater(new Runnable() {
              @Override
              public void run() {
                bSuchen.setEnabled(true);
                try {

                  // A null list from the service is treated as an empty page.
                  List<Lagerplatz> lpList1 = lp.getList() != null ? lp.getList() : new ArrayList<Lagerplatz>();
                  // Next is enabled when the service reports more rows; previous is enabled for
                  // any start above 1, for example start 101.
                  table.setHasNextPage(lp.hasMore());
                  table.setHasPreviousPage(pagingStartPosition > 1);
                  Lagerplatz[] lagerplatz = lpList1.toArray(new Lagerplatz[] {});
                  LagerVerwaltungPanel.this.updateStoreData(lagerplatz);
                  if (lagerplatz.length > 0) {
                    // Alternative storages always come from the part of the first row, even when
                    // the page holds several parts.
                    Lager[] altLager = materialServicesService.mlGetAlternativeLager(sessionContext, lagerplatz[0].partInfo.object_id, siteID);
                    setAlternativeLager(altLager);
                  } else {
                    // For an empty result a second check runs only when a storage place is
                    // selected, a concrete part number was entered (not blank and not "*"), and
                    // the container number is blank or "*". In that case the part master decides
                    // the message: if the part exists its alternative storages are loaded and a
                    // no-material warning is shown, otherwise a no-such-part message. Every other
                    // empty search shows the no-material warning with the container number.
                    boolean storagePlaceSelected = finalLagerId > 0;
                    boolean concretePartNumberEntered = !lagersuche.materialNr.equals("*") && lagersuche.materialNr.trim().length() > 0;
                    if (storagePlaceSelected && concretePartNumberEntered && (lagersuche.identNr.length() == 0 || lagersuche.identNr.equalsIgnoreCase("*"))) {
                      AdmArtikelStamm[] foundParts = adminService.admGetArtikelStamm(sessionContext, siteID, siteSNRType, lagersuche.materialNr, "", false, -1, -1);
                      if (foundParts.length > 0) {
                        Lager[] altLager = materialServicesService.mlGetAlternativeLager(sessionContext, foundParts[0].objectId, siteID);
                        setAlternativeLager(altLager);
                        JOptionPane.showMessageDialog(MesContext.instance().getFrame()  , lagersuche.materialNr + " : " + TXT_MSG_KEIN_MATERIAL, "",
                            JOptionPane.WARNING_MESSAGE);
                      } else {
                        JOptionPane.showMessageDialog(MesContext.instance().getFrame()  , lagersuche.materialNr + " : " + TXT_MSG_KEIN_ARTIKEL);
                        setAlternativeLager(new Lager[0]);
                      }
                    } else {
                      setAlternativeLager(new Lager[0]);
                      JOptionPane.showMessageDialog(MesContext.instance().getFrame()  , lagersuche.identNr + " : " + TXT_MSG_KEIN_MATERIAL, "",
                          JOptionPane.WARNING_MESSAGE);
                    }
                  }
                } catch (Throwable th1) {
                  // Failures while the page is shown are reported as server exceptions, because
                  // the alternative storage and part lookups here also call the server.
                  MesExceptionHandler.processThrowable(th1, ExceptionSource.SERVER);
                }
              }
            });
          } catch (Throwable th) {
            GuiUtilities.invokeLater(() -> bSuchen.setEnabled(true));
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
          }

        }

      }.start();
    } catch (RuntimeException e) {

      bSuchen.setEnabled(true);
      throw e;
    }
  }

  
  /**
   * Enables the six type boxes when the master box is checked; unchecking it also clears them, so
   * an old selection cannot come back the next time the filter is switched on.
   */
  private void filterSnrMatTypeChanged(){
    if(chkFilterSnrMatType.isSelected())
    {
      chkRawMaterial.setEnabled(true);
      chkUnit.setEnabled(true);
      chkInventory.setEnabled(true);
      chkShipping.setEnabled(true);
      chkBatch.setEnabled(true);
      chkBoard.setEnabled(true);
    }
    else 
    {
      chkRawMaterial.setEnabled(false);
      chkUnit.setEnabled(false);
      chkInventory.setEnabled(false);
      chkShipping.setEnabled(false);
      chkBatch.setEnabled(false);
      chkBoard.setEnabled(false);
      
      chkRawMaterial.setSelected(false);
      chkUnit.setSelected(false);
      chkInventory.setSelected(false);
      chkShipping.setSelected(false);
      chkBatch.setSelected(false);
      chkBoard.setSelected(false);
    }
  }
  
  /**
   * Switches the table between part mode and container mode. The model changes column visibility
   * and the table takes the new column model, then the rows and the alternative storages are
   * cleared. Show-empty, the status combo, the container field and the attribute button are
   * enabled only in container mode, and show-empty is always unchecked.
   */
  public void lagerVerwaltenCheckBoxChanged() {

    MesTable mTable = getVerwaltenTable();
    JTable aTable = getVerwaltenTable().getWrappedComponent();
    LagerVerwaltungTableModel model = getTableModel();
    model.changeColumnVisible(isGebindeSelected(), mTable.getColumnModel());
    mTable.setColumnModel((GuiDefaultColumnModel) aTable.getColumnModel());
    model.update(new Lagerplatz[0]);
    setCHKShowEmptyEnabled(isGebindeSelected());
    setCBOBeaStatusEnabled(isGebindeSelected());
    setAttribBtnEnabled(isGebindeSelected());
    setAlternativeLager(new Lager[] {});
  }

  /**
   * Counts how often a one-character pattern occurs by comparing it with each one-character
   * substring: "a-b-c" with "-" gives 2, and any longer pattern gives 0.
   */
  public int countPattern(String basisText, String pattern) {

    int counter = 0;

    for (int x = 0; x < basisText.length(); x++) {
      if (pattern.equals(basisText.substring(x, x + 1))) {
        counter++;
      }
    }
    return counter;
  }

  public Lager[] getAlternativeLager() {
    return this.alternativeLager;
  }

  public JButton getBAlternativeLager() {
    return this.jbAlternativeLager;
  }

  public MesLoadButton getBSuchen() {
    return this.bSuchen;
  }

  public String getLastdatagetter() {
    return last_data_getter;
  }

  /**
   * Returns 0 when nothing is selected, which the search sends as "no owner" or "no supplier".
   */
  public long getSelectedEignerId() {
    CustHerst custH = cbo_Beisteller.getSelectedValue();
    if (custH == null) {
      return 0;
    }
    return custH.getCustHerstId();
  }

  /**
   * "-" stands in the print header when no owner is selected.
   */
  public String getSelectedEignerName() {
    if (cbo_Beisteller.getSelectedValue() == null) {
      return "-";
    }
    return cbo_Beisteller.getSelectedValue().getName();
  }

  public boolean isShowEmptySelected() {
    return chkShowEmpty.isSelected();
  }

  /**
   * The first combo entry is the "all" text added by setBeaStatusCBO and maps to "" (no status
   * filter); a BEASTATUS entry maps to its flag, and anything else also to "".
   */
  public String getSelectedBeaStatus() {
    if(cbo_BeaStatus.getSelectedItem().equals(resPool.getString(62370)))
    {
      return "";
    } 
    Object o = cbo_BeaStatus.getSelectedItem();
    if(o instanceof MlChargeSnrMatDO.BEASTATUS){
      MlChargeSnrMatDO.BEASTATUS beaStatus= (BEASTATUS) o;
      return beaStatus.getFlag();
    }
    return "";
  }


  public LagerVerwaltungTableModel getTableModel() {
    return lagerVerwaltenTableModel;
  }

  public String getTFSucheGebindeValue() {
    return tfGebinde.getText();
  }

  public JTextField getTFSucheMaterial() {
    return this.tfSucheMaterial;
  }

  /**
   * Returns null when the field holds no value or when reading it throws; the exception is
   * reported as a client error, and callers treat null as "do not search".
   */
  public String getTFSucheMaterialValue() {
    try {
        Object retObject = tfSucheMaterial.getEditorObject();
        if(retObject==null)
          return null;
        else return (String) retObject;
    } catch (Throwable th) {
      MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
      return null;
    }
  }

  public LagerVerwaltungTableModel getVerwaltenTableModel() {
    return lagerVerwaltenTableModel;
  }


  public AttributeInfo[] getSelectedAttributeInfos(){
    return getAttributeSelectionDialog().getSelectedAttributeInfo();
  }

  public boolean isEignerSelected() {
    return chkEigner.isSelected();
  }

  public boolean isGebindeSelected() {
    return chkContainer.isSelected();
  }

  /**
   * Clears only the material field and puts the focus back into it.
   */
  public void removePanel() {
    setSucheMaterial("");

    setFocus();
  }

  /**
   * Restores the default filter values. setSelected does not fire an ActionEvent, so the container
   * checkbox here does not run lagerVerwaltenCheckBoxChanged the way setGebindeSelected does.
   */
  public void clearPanel() {
    setSucheMaterial("");
    setSucheGebinde("");
    chkShowEmpty.setSelected(false);
    chkContainer.setSelected(true);
    chkEigner.setSelected(false);
  }

  /**
   * A null or empty array only disables the button; a non-empty one enables it and replaces the
   * stored alternatives.
   */
  public void setAlternativeLager(Lager[] altLager) {
    if (altLager == null || altLager.length == 0) {
      jbAlternativeLager.setEnabled(false);
    } else {
      jbAlternativeLager.setEnabled(true);
      alternativeLager = altLager;
    }
  }

  /**
   * The "all" text must stay the first entry: getSelectedBeaStatus recognises it by its text and
   * returns "" for it.
   */
  private void setBeaStatusCBO() {
    List<BEASTATUS> beaListSorted = MlChargeSnrMatDO.getBeaStatusSorted();
    cbo_BeaStatus.addItem(resPool.getString(62370));
    for (BEASTATUS beaStatus  : beaListSorted) {
      cbo_BeaStatus.addItem(beaStatus);
    }

  }

  /**
   * Enables or disables the box and always unchecks it, so switching to part mode cannot leave
   * empty storages selected.
   */
  public void setCHKShowEmptyEnabled(boolean value) {
    chkShowEmpty.setEnabled(value);
    chkShowEmpty.setSelected(false);
  }

  public void setAttribBtnEnabled(boolean value) {
    getAttributeSearchButton().setEnabled(value);
  }
  /**
   * Unlike setCHKShowEmptyEnabled, this sets the enabled and the selected state to the same value.
   */
  public void setCHKShowEmptySelected(boolean value) {
    chkShowEmpty.setEnabled(value);
    chkShowEmpty.setSelected(value);
  }

  /**
   * Fills the form for a given component and serial number and searches at once, with container
   * mode and show-empty on. It calls the search directly, so pagingStartPosition and
   * last_data_getter keep their values; serialNr is used by updateStoreData to preselect the
   * matching rows.
   */
  public void loadData(String component, String aSserialNr) {
    serialNr = aSserialNr;
    tfSucheMaterial.setText(component);
    tfGebinde.setText(serialNr);
    this.chkContainer.setSelected(true);
    this.chkShowEmpty.setSelected(true);
    this.getLagerinhaltVerwaltenView();
  }

  /**
   * Repeats the search with a button click only if the given feeder type matches the material
   * field directly or through its "MP" variant.
   */
  public void reloadFeeder(String feederTypeNr) {
    if (isEquivalentFeederType(feederTypeNr)) {
      bSuchen.doClick();
    }
  }

  /**
   * Removes the row of the given container number from the model when the feeder type matches;
   * otherwise returns null and leaves the table unchanged.
   */
  public Lagerplatz removeFeeder(String feederTypeNr, String snrMatExt) {
    return isEquivalentFeederType(feederTypeNr) ? lagerVerwaltenTableModel.removeRecord(snrMatExt) : null;
  }

  /**
   * An empty material field never matches; otherwise an exact match wins, and then the "MP"
   * variant of the field text is compared.
   */
  private boolean isEquivalentFeederType(String feederType) {
    String feederTypeTf = this.tfSucheMaterial.getText();
    if (feederTypeTf != null && feederTypeTf.length() != 0) {
      if (feederType.equals(feederTypeTf)) {
        return true;
      }
      String mpFeederTypeTf = getFeederTypeMP(feederTypeTf);
      if (mpFeederTypeTf != null && feederType.equals(mpFeederTypeTf)) {
        return true;
      } else {
        return false;
      }
    }
    return false;
  }

  // Derives the "MP" variant of a feeder type by inserting "MP" after the "x"/"x " marker
  private String getFeederTypeMP(String feederType) {
    // Types that already contain "xMP" or "x MP" have no variant. "ABC 8x 12_X" gives "ABC 8x
    // MP_X": "x " at 5 puts the insertion point at 7, the next "_" at 9 ends the replaced part.
    // Without "x ", indexOf gives -1 + 2 = 1 and the plain "x" is used: "F8x12 A" gives "F8xMP A"
    // (insertion at 3, space at 5). With no "x" at all the insertion point is 0 and null is
    // returned.
    if (feederType != null && feederType.length() != 0 && !feederType.contains("xMP") && !feederType.contains("x MP")) {
      int iMP = feederType.indexOf("x ") + 2;
      if (iMP == 1) {
        iMP = feederType.indexOf("x") + 1;
      }
      int iBlank = feederType.indexOf("_", iMP);
      if (iBlank == -1) {
        iBlank = feederType.indexOf(" ", iMP);
      }

      if (iMP > 1 && iBlank > iMP) {
        return feederType.substring(0, iMP) + "MP" + feederType.substring(iBlank);
      }
      return null;
    } else {
      return null;
    }
  }

  /**
   * Focuses the material field and selects its text, so the next input replaces it.
   */
  public void setFocus() {
    tfSucheMaterial.requestFocusInWindow();
    tfSucheMaterial.selectAll();
  }

  /**
   * Also toggles the container number field, because both only apply in container mode.
   */
  public void setCBOBeaStatusEnabled(boolean value) {
    tfGebinde.setEnabled(value);
    cbo_BeaStatus.setEnabled(value);
  }

  /**
   * Uses doClick rather than setSelected so the action listener runs and switches the columns;
   * when the state already matches nothing happens.
   */
  public void setGebindeSelected(boolean wert) {
    if (wert != this.isGebindeSelected()) {
      chkContainer.doClick();
    }
  }

  public void setLastdatagetter(String lastdatagetter) {
    this.last_data_getter = lastdatagetter;
  }

  public void setSucheMaterial(String text) {
    tfSucheMaterial.setText(text);
  }

  public void setSucheGebinde(String text) {
    // Also sets the shared progress bar to idle.
    MesSuite.instance().getProgressBar().setIdle();
    tfGebinde.setText(text);
  }

  /**
   * Returns the chosen supplier, or null when the dialog is cancelled.
   */
  public CustHerst showBeistellerEingabeDialog(CustHerst selected, CustHerst[] custHerstOptions) {
    return (CustHerst) JOptionPane.showInputDialog(
        MesContext.instance().getFrame(), resPool.getString(62339),
        resPool.getString(62576), JOptionPane.INFORMATION_MESSAGE, null, custHerstOptions, selected);
  }

  /**
   * Returns the chosen owner, or null when the dialog is cancelled.
   */
  public CustHerst showEignerEingabeDialog(CustHerst selected, CustHerst[] custHerstOptions) {
    return (CustHerst) JOptionPane
        .showInputDialog(MesContext.instance().getFrame(), resPool.getString(62405), resPool.getString(62471),
            JOptionPane.INFORMATION_MESSAGE, null, custHerstOptions, selected);
  }

  /**
   * Lets the user pick a new storage place for the selected rows; groups, cells and plants cannot
   * be picked. The default-storage button starts disabled and is enabled only when the first row's
   * part has a default storage above 0 that differs from that row's current storage, and either
   * one row is selected or MesMlPanel.FLAG_MULTI_LINE_SELECT_LAGER_VERWALTEN is 1. OK with a
   * selected place, or the default button, passes the chosen id to setLagerortKorrektur; cancel
   * does nothing.
   */
  private void showTransferToStorageDialog(int selectedRows[]) {
    if (selectedRows.length > 0) {
      long defaultStorageId = lagerVerwaltenTableModel.getPartInfo(selectedRows[0]).lager_id_default;
      StorageTreeFactory storageTreeFactory = new StorageTreeFactory();
      Stream.of(BdeWerkDO.class, MlStorageCellDO.class, MlLagerGrpDO.class).forEach(entityClass -> storageTreeFactory.getTreeNodeDefinition(entityClass).setSelectable(false));
      GuiTreeDialog treeDialog = new GuiTreeDialog(storageTreeFactory.createTree().setDataSource(new StorageTreeDataSource()).setContextMenuEnabled(false));
      treeDialog.setTitleTitle(62552);
      treeDialog.setTitleText(98131);
      treeDialog = treeDialog.addExitButton(selectDefaultStorageActionId).addExitButton(selectStorageOkActionId).addExitButton(selectStorageCancelActionId);
      treeDialog.getButton(selectDefaultStorageActionId).setEnabled(false);
      treeDialog.setToSingleSelection();
      if (defaultStorageId != lagerVerwaltenTableModel.getStore(selectedRows[0]).lagerId) {
        if (selectedRows.length == 1 || MesMlPanel.FLAG_MULTI_LINE_SELECT_LAGER_VERWALTEN == 1) {
          treeDialog.getButton(selectDefaultStorageActionId).setEnabled(defaultStorageId > 0);
        }
      }
      GuiTreeDialogResult<Object> result = treeDialog.showDialog();
      if (result.getPressedButtonActionId().equals(selectStorageOkActionId)) {
        if (result.getSelectedValue() != null) {
          MlLagerortDO selectedStorage = (MlLagerortDO) result.getSelectedValue();
          setLagerortKorrektur(selectedStorage.getLagerId(), selectedRows);
        }
      } else if (result.getPressedButtonActionId().equals(selectDefaultStorageActionId)) {
        setLagerortKorrektur(defaultStorageId, selectedRows);
      }
    }
  }

  /**
   * Queues one update per row: a part-level thread in part mode, a material thread in container
   * mode. When more than one row is selected and the flag holds 1 (the "No" answer of a yes/no
   * confirm), only the first row is processed. The last constructor argument counts down, so three
   * rows get 3, 2 and 1. The tables are cleared right after the threads are handed to invokeLater.
   */
  private void setLagerortKorrektur(long newLagerId, int[] rows) {
    if (rows.length > 1) {
      if (1 == FLAG_MULTI_LINE_SELECT_LAGER_VERWALTEN) {
        rows = new int[] { rows[0] };
      }
    }
    for (int i = 0; i < rows.length; i++) {
      int row = rows[i];
      Lagerplatz lager = null;
      if (!isGebindeSelected()) {
        lager = getVerwaltenTableModel().getStore(row);
        SetLagerplatzArtikelUpdateThread thread = new SetLagerplatzArtikelUpdateThread(this, lager, newLagerId, rows.length - i);

        GuiUtilities.invokeLater(thread);
      } else {
        lager = getVerwaltenTableModel().getStore(row);

        SetLagerinhaltMaterialUpdateThread getLThread = new SetLagerinhaltMaterialUpdateThread(this, lager, newLagerId, rows.length - i);
        GuiUtilities.invokeLater(getLThread);

      }
    }
    MesMlPanel.clearLagerVerwaltenTables();
  }

  /**
   * Same dialog flow as the transfer dialog, for storing material in; here the default-storage
   * button is also enabled when defLager reports that all selected rows share the same default
   * storage.
   */
  public void showStoreInDialog(int selectedRows[], boolean defLager) {
    if (selectedRows.length > 0) {
      long defaultStorageId = lagerVerwaltenTableModel.getPartInfo(selectedRows[0]).lager_id_default;
      StorageTreeFactory storageTreeFactory = new StorageTreeFactory();
      Stream.of(BdeWerkDO.class, MlStorageCellDO.class, MlLagerGrpDO.class).forEach(entityClass -> storageTreeFactory.getTreeNodeDefinition(entityClass).setSelectable(false));
      GuiTreeDialog treeDialog = new GuiTreeDialog(storageTreeFactory.createTree().setDataSource(new StorageTreeDataSource()).setContextMenuEnabled(false));
      treeDialog.setTitleTitle(62274);
      treeDialog.setTitleText(98131);
      treeDialog = treeDialog.addExitButton(selectDefaultStorageActionId).addExitButton(selectStorageOkActionId).addExitButton(selectStorageCancelActionId);
      treeDialog.getButton(selectDefaultStorageActionId).setEnabled(false);
      treeDialog.setToSingleSelection();
      if (selectedRows.length == 1 || MesMlPanel.FLAG_MULTI_LINE_SELECT_LAGER_VERWALTEN == 1 || defLager) {
        treeDialog.getButton(selectDefaultStorageActionId).setEnabled(defaultStorageId > 0);
      }
      GuiTreeDialogResult<Object> result = treeDialog.showDialog();
      if (result.getPressedButtonActionId().equals(selectStorageOkActionId)) {
        if (result.getSelectedValue() != null) {
          MlLagerortDO selectedStorage = (MlLagerortDO) result.getSelectedValue();
          setLagerortEinbuchen(selectedStorage.getLagerId(), selectedRows);
        }
      } else if (result.getPressedButtonActionId().equals(selectDefaultStorageActionId)) {
        setLagerortEinbuchen(defaultStorageId, selectedRows);
      }
    }
  }


  /**
   * Books each row's container number into the chosen storage. The thread's run method is called
   * directly, so each booking runs on the calling thread, one after another; a failing row is
   * printed and the loop goes on. Afterwards the view is reloaded and the tables are cleared. The
   * "No" answer reduces a multi-row selection to its first row, as in setLagerortKorrektur.
   */
  private void setLagerortEinbuchen(long newLagerId, int[] rows) {
    if (rows.length > 1) {
      if (1 == FLAG_MULTI_LINE_SELECT_LAGER_VERWALTEN) {
        rows = new int[] { rows[0] };
      }
    }
    for (int i = 0; i < rows.length; i++) {
      int row = rows[i];
      Lagerplatz lager = null;
      lager = getVerwaltenTableModel().getStore(row);
      try
      {
        SetLagerVerwaltenEinbuchungThread setLagerEinbuchungThread = new SetLagerVerwaltenEinbuchungThread(MesMlPanel.findEinbuchen(), lager.identNr, newLagerId, 0);
        setLagerEinbuchungThread.run();
      } catch (Exception e)
      {
        e.printStackTrace();
      }
    }
    this.doClickLagerVerwaltenPanel();
    MesMlPanel.clearLagerVerwaltenTables();

  }


  /**
   * Returns the chosen status code, or null when the dialog is cancelled.
   */
  public Object showStatusEingabeDialog(MlCode[] array) {
    return JOptionPane.showInputDialog(MesContext.instance().getFrame(), resPool.getString(62649),
        resPool.getString(62042), JOptionPane.INFORMATION_MESSAGE, null, array, null);
  }

  /**
   * After loading the rows, a pending serialNr selects its matching rows and is then cleared; on
   * an empty table it stays pending for the next update.
   */
  public void updateStoreData(Lagerplatz[] stores) {
    lagerVerwaltenTableModel.update(stores);
    if (serialNr != null) {
      if (getTable() != null && getTable().getRowCount() != 0) {
        int[] selectedRows = lagerVerwaltenTableModel.getRowsOfSerialNr(serialNr);
        spLagerTable.setRowsSelected(selectedRows);
        serialNr = null;
      }
    }
  }

  /**
   * Asks for a new quantity and applies it to the selected rows. With several rows, "No" reduces
   * the change to one row. The input must parse to a number of at least 0; a negative value goes
   * through the same error message as text that does not parse, and a NullPointerException from
   * parsing ends the method without a message. The extra button closes the dialog and sets
   * chargeAufrufenMurks; the returned text is still checked first, and then ChargeDialog must
   * return a non-zero AS number or nothing is changed. Without that button both asNr and chargeNr
   * stay 0.
   */
  public void showMengenEingabeDialogVerwaltenView() {
    int[] rows = getVerwaltenTable().getSelectedRowsSorted();
    if (rows.length < 1) {
      return;
    }
    if (rows.length > 1) {
      if (1 == JOptionPane.showConfirmDialog(MesContext.instance().getFrame()  , resPool.getString(62186), resPool.getString(62419),
          JOptionPane.YES_NO_OPTION)) {
        rows = new int[] { getVerwaltenTable().getSelectedRow() };
      }
    }
    double newMenge = 0.0d;
    int asNr = 0;
    long chargeNr = 0;

    StandardDialog dialog = new StandardDialog(MesContext.instance().getFrame());
    JButton btnCharge = new JButton();
    btnCharge.setText(resPool.getString(62169));
    btnCharge.setPreferredSize(new Dimension(100, 21));
    chargeAufrufenMurks = false;
    btnCharge.addActionListener(e -> {
                    chargeAufrufenMurks = true;
                    dialog.close();
                }
    );
    dialog.addButton(btnCharge);
    String menge = dialog.standardInputSet1(resPool.getString(62809),
        resPool.getString(62264));
    try {
      newMenge = StandardDialog.parseDouble(menge);
      if (newMenge < 0) {
        throw new NumberFormatException();
      }
    } catch (NumberFormatException nfe) {
      JOptionPane.showMessageDialog(MesContext.instance().getFrame()  , resPool.getString(62192), resPool.getString(62787),
          JOptionPane.ERROR_MESSAGE);
      return;
    } catch (NullPointerException ex) {
      return;
    }
    if(chargeAufrufenMurks) 
    {
      ChargeDialog cd = new ChargeDialog();
      asNr = cd.run().getAsNr();
      chargeNr = cd.getAuftragsdaten().getChargeNr();
      if (asNr == 0) {
        return;
      }
    }
    // Each row gets its own update thread with the same quantity, AS number and charge number; the
    // countdown argument goes from the row count down to 1.
    for (int i = 0; i < rows.length; i++) {
      int row = rows[i];
      Lagerplatz storedLager;
      if (!isGebindeSelected()) {
        storedLager = getVerwaltenTableModel().getStore(row);
        SetArtikelLagerplatzMengeUpdateThread thread = new SetArtikelLagerplatzMengeUpdateThread(this, storedLager, newMenge, rows.length - i, asNr, chargeNr);
        GuiUtilities.invokeLater(thread);
      } else {
        storedLager = getVerwaltenTableModel().getStore(row);
        SetLagerinhaltMaterialUpdateThread getLThread = new SetLagerinhaltMaterialUpdateThread(this, storedLager, newMenge, rows.length - i, asNr, chargeNr);
        GuiUtilities.invokeLater(getLThread);
      }

    }

    lagerVerwaltungBasisPanel.clearTables();
  }

  /**
   * Repeats the last kind of query: a form search for "Artikel", otherwise the tree path, which
   * only switches to container mode.
   */
  public void doClickLagerVerwaltenPanel() {
    if (getLastdatagetter().equals("Artikel")) {
      getLagerinhaltVerwaltenView();
    } else {
      getLagerinhaltAuswahlVerwaltenView();
    }
  }

  /**
   * setGebindeSelected clicks the container checkbox when it is off, which also clears the table
   * through lagerVerwaltenCheckBoxChanged.
   */
  public void getLagerinhaltAuswahlVerwaltenView() {
    setGebindeSelected(true);



  }


  /**
   * Holds 1 before the question, then the answer of the yes/no confirm for multi-row selections (0
   * yes, 1 no, -1 closed); setLagerortKorrektur and setLagerortEinbuchen read it, and 1 there
   * means "first row only".
   */
  int FLAG_MULTI_LINE_SELECT_LAGER_VERWALTEN = -1;
  /**
   * Needs a selected row. The flag is set to 1 first, so a single-row selection counts as "No";
   * with several rows the confirm answer replaces it. The sorted row indices are copied into a new
   * array before they go to the dialog.
   */
  public void showLagerortEingabeDialogVerwaltenView() {
    int row = getVerwaltenTable().getSelectedRowSorted();
    if (row < 0) {
      return;
    }
    FLAG_MULTI_LINE_SELECT_LAGER_VERWALTEN = 1;
    int[] rows = getVerwaltenTable().getSelectedRowsSorted();
    int[] sortedrows = new int[rows.length];
    for (int i = 0; i < sortedrows.length; i++) {
      sortedrows[i] = rows[i];
    }
    if (rows.length > 1) {
      FLAG_MULTI_LINE_SELECT_LAGER_VERWALTEN = JOptionPane.showConfirmDialog(MesContext.instance().getFrame()  , resPool.getString(62186), resPool.getString(62419),
          JOptionPane.YES_NO_OPTION);
    }
    showTransferToStorageDialog(sortedrows);
  }

  /**
   * Offers all owners and applies the choice to the selected rows. Slot 0 of the options is a
   * placeholder named after SingleSelectionModel.NO_SELECTION, which takes the place of the
   * model's first entry; the other slots hold the model's CustHerst values. The entry whose id
   * equals the first row's owner id is preselected. With several rows, "No" reduces the change to
   * the lead selected row, while "Yes" drops the preselection. Errors are printed and end the
   * method.
   */
  public void showEignerEingabeDialogVerwaltenView() {

    try {
      List valueList = MesModelFactory.getModel(109, null).getValueList();
      CustHerst[] custHerstOptions = new CustHerst[valueList.size()];
      custHerstOptions[0] = new CustHerst();
      custHerstOptions[0].setCustHerstNr(SingleSelectionModel.NO_SELECTION.toString());
      for (int i = 1; i < custHerstOptions.length; i++) {
        custHerstOptions[i] = (CustHerst) ((KeyValuePair) valueList.get(i)).getValue();
      }
      CustHerst selected = null;

      int[] rows = getVerwaltenTable().getSelectedRowsSorted();
      if (rows.length < 1) {
        return;
      }
      int row = rows[0];
      Lagerplatz lager = getVerwaltenTableModel().getStore(row);
      for (int i = 0; i < custHerstOptions.length; i++) {
        if (custHerstOptions[i].getCustHerstId() == lager.eigner.id) {
          selected = custHerstOptions[i];
        }
      }

      if (rows.length > 1) {
        if (1 == JOptionPane.showConfirmDialog(MesContext.instance().getFrame()  , resPool.getString(62186), resPool.getString(62419),
            JOptionPane.YES_NO_OPTION)) {
          rows = new int[] { getVerwaltenTable().getSelectedRow() };
        } else {
          selected = null;
        }
      }
      CustHerst erg = showEignerEingabeDialog(selected, custHerstOptions);

      if (erg != null) {

        for (int idx = 0; idx < rows.length; idx++) {
          row = rows[idx];
          lager = getVerwaltenTableModel().getStore(row);
          // One owner thread per row; the countdown argument runs from the row count down to 1.
          SetLagerinhaltEignerThread thread = new SetLagerinhaltEignerThread(this, lager, erg.getCustHerstId(), rows.length - idx);
          GuiUtilities.invokeLater(thread);
        }
        lagerVerwaltungBasisPanel.clearTables();
      }

    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Same flow as the owner dialog, but the preselection uses the first row's supplier (customer)
   * id and the chosen id is written by SetLagerinhaltBeistellerThread.
   */
  public void showBeistellerEingabeDialogVerwaltenView() {

    try {
      List valueList = MesModelFactory.getModel(109, null).getValueList();
      CustHerst[] custHerstOptions = new CustHerst[valueList.size()];
      custHerstOptions[0] = new CustHerst();
      custHerstOptions[0].setCustHerstNr(SingleSelectionModel.NO_SELECTION.toString());
      for (int i = 1; i < custHerstOptions.length; i++) {
        custHerstOptions[i] = (CustHerst) ((KeyValuePair) valueList.get(i)).getValue();
      }
      CustHerst selected = null;

      int[] rows = getVerwaltenTable().getSelectedRowsSorted();
      if (rows.length < 1) {
        return;
      }
      int row = rows[0];
      Lagerplatz lager = getVerwaltenTableModel().getStore(row);
      for (int i = 0; i < custHerstOptions.length; i++) {
        if (custHerstOptions[i].getCustHerstId() == lager.customer.id) {
          selected = custHerstOptions[i];
        }
      }

      if (rows.length > 1) {
        if (1 == JOptionPane.showConfirmDialog(MesContext.instance().getFrame()  , resPool.getString(62186), resPool.getString(62419),
            JOptionPane.YES_NO_OPTION)) {
          rows = new int[] { getVerwaltenTable().getSelectedRow() };
        } else {
          selected = null;
        }
      }

      CustHerst erg = showBeistellerEingabeDialog(selected, custHerstOptions);
      if (erg != null) {

        for (int idx = 0; idx < rows.length; idx++) {

          row = rows[idx];
          lager = getVerwaltenTableModel().getStore(row);
          SetLagerinhaltBeistellerThread thread = new SetLagerinhaltBeistellerThread(this, lager, erg.getCustHerstId(), rows.length - idx);
          GuiUtilities.invokeLater(thread);
        }
        lagerVerwaltungBasisPanel.clearTables();
      }
    } catch (Exception e) {
      e.printStackTrace();
    }

  }

  /**
   * Changes the status of the selected rows. The codes from MesMlPanel are put into a HashSet, and
   * the one matching the first row's current flag (case-insensitive) is removed, so that status is
   * not offered again; the order offered follows the set, not the original array. Only codes that
   * map to a BEASTATUS other than UNDEF, INIT, LOCKED and NOT_INIT can be chosen. If nothing is
   * left, or no codes exist at all, an information box ends the method.
   */
  public void showStatusEingabeDialogVerwaltenView() {

    int[] rows = getVerwaltenTable().getSelectedRowsSorted();
    if (rows.length < 1) {
      return;
    }
    int row = rows[0];
    Lagerplatz lager = getVerwaltenTableModel().getStore(row);


    MlCode[] temp = MesMlPanel.getBeaStatusAsArray();
    if (temp.length == 0) {
      JOptionPane.showMessageDialog(MesContext.instance().getFrame(), ResourcePool.getInstance().getString(88253), "", JOptionPane.INFORMATION_MESSAGE);
      return;
    } else {


      Set<MlCode> mlcodeSet = new HashSet<MlCode>(Arrays.asList(temp));

      for (Iterator<MlCode> iterator = mlcodeSet.iterator(); iterator.hasNext();) {
        MlCode code = iterator.next();
        if (code.sValue.equalsIgnoreCase(lager.status.getFlag())) {
          mlcodeSet.remove(code);
          break;
        }
      }
      MlCode[] array = mlcodeSet.toArray(new MlCode[mlcodeSet.size()]);

      for (int idx = 0; idx < rows.length; idx++) {
        row = getVerwaltenTable().getSelectedRowsSorted()[idx];
        lager = getVerwaltenTableModel().getStore(row);
        for (int i = 0; i < array.length; i++) {
          if (array[i].sValue.equalsIgnoreCase(lager.status.getFlag()) && array[i].sValue.equalsIgnoreCase(BEASTATUS.INIT.getFlag())) {
            JOptionPane.showMessageDialog(MesContext.instance().getFrame(), ResourcePool.getInstance().getString(82222));
            return;
          }
        }
      }

      // Asked after the current status was removed from the choices, so the preselection and
      // filtering above always use the first row.
      if (rows.length > 1) {
        if (1 == JOptionPane.showConfirmDialog(MesContext.instance().getFrame()  , resPool.getString(62186), resPool.getString(62419),
            JOptionPane.YES_NO_OPTION)) {
          rows = new int[] { getVerwaltenTable().getSelectedRowSorted() };
        }
      }

      List<MlCode> selectableCodeList = new ArrayList<MlCode>();
      for (int i = 0; i < array.length; i++) {
        if (array[i].getAsBeaStatus() != null && !(array[i].getAsBeaStatus() == BEASTATUS.UNDEF) && !(array[i].getAsBeaStatus() == BEASTATUS.INIT) && !(array[i]
            .getAsBeaStatus() == BEASTATUS.LOCKED) && !(array[i].getAsBeaStatus() == BEASTATUS.NOT_INIT)) {
          selectableCodeList.add(array[i]);
        }
      }

      MlCode[] selectableValues = selectableCodeList.toArray(new MlCode[selectableCodeList.size()]);

      if (selectableValues.length == 0) {
        JOptionPane.showMessageDialog(MesContext.instance().getFrame(), ResourcePool.getInstance().getString(88250), "", JOptionPane.INFORMATION_MESSAGE);
        return;
      }

      // A cancelled choice returns null and nothing is changed.
      MlCode erg = (MlCode) showStatusEingabeDialog(selectableValues);

      List<String> infoTxtList = null;
      String lockGroup = null;
      if (erg != null) {
        for (int idx = 0; idx < rows.length; idx++) {
          row = rows[idx];
          lager = getVerwaltenTableModel().getStore(row);

          // Lock item for the lock info dialog: a container item carrying the row's container id
          // as an additional field.
          List<LockItem> lockItems = new ArrayList<LockItem>();
          LockItem lockItem = new LockItem();
          lockItem.getLockObject().setObjectType(ObjectType.CONTAINER);

          LockObject addObj = new LockObject();
          addObj.setObjectType(ObjectType.CONTAINER_ID);
          addObj.setValue(lager.snrMatId);

          lockItem.getAdditionalFields().add(addObj);
          lockItems.add(lockItem);


          Boolean keepMaterialBinWhenFinished = false;

          for (int i = 0; i < array.length; i++) {
            // Matches the chosen code by identity, which works because the dialog returns one of
            // the offered array elements.
            if (array[i] == erg) {
              if (array[i].getAsBeaStatus() == BEASTATUS.LOCKED) {
                int selOption = JOptionPane.showConfirmDialog(MesContext.instance().getFrame(), ResourcePool.getInstance().getMessage(82221, array[i].sDescription,
                    BEASTATUS.QS_LOCKED.toString()), ResourcePool.getInstance().getString(82220), JOptionPane.YES_NO_OPTION);
                if (selOption != JOptionPane.YES_OPTION) {
                  break;
                }

              }
              // Setting FINISHED on a container of type "S" asks a yes/no question; any answer
              // other than yes sets keepMaterialBinWhenFinished for this row.
              if (array[i].getAsBeaStatus() == BEASTATUS.FINISHED && lager.getSnrMatTyp().equals("S")) {
                int selOption1 = JOptionPane.showConfirmDialog(MesContext.instance().getFrame(), ResourcePool.getInstance().getString(82219),
                    ResourcePool.getInstance().getString(82220), JOptionPane.YES_NO_OPTION);

                if (selOption1 != JOptionPane.YES_OPTION) {
                  keepMaterialBinWhenFinished = true;
                } else {
                  keepMaterialBinWhenFinished = false;
                }
              }

              // Entering a locked status looks up a movement type (301 for QS_LOCKED, 170 for
              // DISPO_LOCKED) and, when that type has its info-required flag at 1, asks for lock
              // group and text. Because infoTxtList is set afterwards, the question comes at most
              // once per call and the answer is reused for every later row. Cancelling the dialog
              // stops all remaining rows.
              if (infoTxtList == null && (array[i].getAsBeaStatus() == BEASTATUS.QS_LOCKED || array[i].getAsBeaStatus() == BEASTATUS.LOCKED || array[i].getAsBeaStatus() == BEASTATUS.DISPO_LOCKED)) {
                long bewegart = 0 ;
                HashSet<ObjectType> preselectedObjectTypes= new HashSet<ObjectType>();
                preselectedObjectTypes.add(ObjectType.CONTAINER);
                if (array[i].getAsBeaStatus() == BEASTATUS.QS_LOCKED) {
                  bewegart = 301 ;
                }
                if (array[i].getAsBeaStatus() == BEASTATUS.DISPO_LOCKED) {
                  bewegart = 170;
                }
                if (array[i].getAsBeaStatus() == BEASTATUS.LOCKED) {
                  bewegart = 114;
                }

                if(bewegart != 0){
                  try
                  {
                    MlBewegartDO bewegartDO = ServiceLocator.getService(ControllingService.class) .getMlBewegart(MesContext.instance().getSessionContext(), bewegart);
                    if (bewegartDO != null && bewegartDO.getInfoRequired().intValue() == 1){
                      MlLockInfoDialog logDialog = new MlLockInfoDialog(MesContext.instance().getFrame(), false, new HashSet<ObjectType>(), preselectedObjectTypes, lockItems);
                      logDialog.setVisible(true);
                      int returnValue = logDialog.exitBy();
                      if (returnValue == StandardDialog.CANCEL_OPTION) {
                        return;
                      }
                      lockGroup = logDialog.getLockGroup();
                      infoTxtList = new ArrayList<String>();
                      infoTxtList.add(logDialog.getInfoText());
                    }
                  }
                  catch ( Throwable e)
                  {
                    // A failed movement type lookup is reported and stops the whole status change.
                    MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
                    return;
                  }
                }
              }


              // Leaving a locked status works the same way with the row's current status: 302 for
              // QS_LOCKED, 175 for DISPO_LOCKED and 115 for LOCKED. When text is required an
              // InfoTxtPanel asks for it, and an empty answer stops the remaining rows. A lookup
              // failure here is only reported, and the status is still set.
              if (infoTxtList == null && (lager.status == BEASTATUS.QS_LOCKED || lager.status == BEASTATUS.LOCKED || lager.status == BEASTATUS.DISPO_LOCKED)) {

                long bewegart = 0 ;

                HashSet<ObjectType> preselectedObjectTypes= new HashSet<ObjectType>();
                preselectedObjectTypes.add(ObjectType.CONTAINER);

                if (lager.status == BEASTATUS.QS_LOCKED) {
                  bewegart = 302 ;

                }
                if (lager.status == BEASTATUS.DISPO_LOCKED) {
                  bewegart = 175;
                }
                if (lager.status == BEASTATUS.LOCKED) {
                  bewegart = 115;
                }

                if(bewegart != 0){
                  try
                  {
                    MlBewegartDO bewegartDO = ServiceLocator.getService(ControllingService.class) .getMlBewegart(MesContext.instance().getSessionContext(), bewegart);
                    if (bewegartDO != null && bewegartDO.getInfoRequired().intValue() == 1){

                      InfoTxtPanel info = new InfoTxtPanel(lager.status.getFlag(), array[i].sValue);
                      info.setVisible(true);
                      if (info.getTxtList() == null || info.getTxtList().size() == 0) {
                        return;
                      }
                      infoTxtList = info.getTxtList();
                    }
                  }
                  catch ( Throwable e)
                  {
                    MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
                  }
                }
              }

              // The row's update thread gets the chosen status, the countdown number, the
              // collected info texts, the lock group (null unless the lock dialog ran) and the
              // keep flag.
              SetMlStatusThread thread = new SetMlStatusThread(this, lager, array[i].getAsBeaStatus(), rows.length - idx, infoTxtList, lockGroup, keepMaterialBinWhenFinished);
              GuiUtilities.invokeLater(thread);

            }
          }
        }

      }
    }
  }

  /**
   * Opens the classification dialog for the selection, prefilled with the first row's
   * classification and given this panel.
   */
  public void showEnterClassificationDialog() {
    int[] rows = getVerwaltenTable().getSelectedRowsSorted();
    if (rows.length < 1) {
      return;
    }
    int row = rows[0];
    Lagerplatz lager = getVerwaltenTableModel().getStore(row);
    StandardDialog dialog = new EnterClassificationDialog(this, MesContext.instance().getFrame(), lager.classification);
    dialog.setVisible(true);

  }

  /**
   * Sends all selected rows to one classification thread with a count of 1; with no selected rows
   * the list stays null. The tables are cleared right after the thread is queued.
   */
  public void setMaterialClassication(String classification) {
    int[] rows = getVerwaltenTable().getSelectedRowsSorted();
    List<Lagerplatz> lagerPlatzList = null;
    for (int i = 0; i < rows.length; i++) {
      if (lagerPlatzList == null) {
        lagerPlatzList = new ArrayList<Lagerplatz>();
      }
      int row = rows[i];
      Lagerplatz lager = getVerwaltenTableModel().getStore(row);

      lagerPlatzList.add(lager);

    }
    SetClassificationThread thread = new SetClassificationThread(this, lagerPlatzList, classification, 1);
    GuiUtilities.invokeLater(thread);
    lagerVerwaltungBasisPanel.clearTables();
  }

  /**
   * Stores the selected rows in. defLager stays true only when no two successive rows have
   * different non-zero default storages: defaults 5, 5 give true, 5, 7 give false, and 0, 7 still
   * give true because a preceding 0 is skipped. The flag starts at 1 and is replaced by the
   * confirm answer when several rows are selected.
   */
  public void showEinlagernDialog() {
    int row = getVerwaltenTable().getSelectedRowSorted();
    if (row < 0) {
      return;
    }
    boolean defLager = true;
    FLAG_MULTI_LINE_SELECT_LAGER_VERWALTEN = 1;
    int[] rows = getVerwaltenTable().getSelectedRowsSorted();
    int[] sortedrows = new int[rows.length];
    long old_default = 0;
    for (int i = 0; i < sortedrows.length; i++) {
      sortedrows[i] = rows[i];
      if (getVerwaltenTableModel().getStore(sortedrows[i]).partInfo.lager_id_default != old_default) {
        if (old_default != 0) {
          defLager = false;
        }
      }
      old_default = getVerwaltenTableModel().getStore(sortedrows[i]).partInfo.lager_id_default;
    }
    if (rows.length > 1) {
      FLAG_MULTI_LINE_SELECT_LAGER_VERWALTEN = JOptionPane.showConfirmDialog(MesContext.instance().getFrame()  , resPool.getString(62186), resPool.getString(62419),
          JOptionPane.YES_NO_OPTION);
    }
    showStoreInDialog(sortedrows, defLager);
  }

  /**
   * Opens the linked MDA elements of the selected container, editable only with the MDA edit
   * permission on a session that does not use a replica. When the chooser closes, the row's
   * element count is taken from it so the table can show the new number.
   */
  public void showMDAElements() {
    int row = getVerwaltenTable().getSelectedRowSorted();
    Lagerplatz charge_snr_mat = getVerwaltenTableModel().getStore(row);
    MDARootKeyInfo rki = new MDARootKeyInfo();
    rki.setSnrMatExt(charge_snr_mat.identNr);
    rki.fromChargeSnrMat(charge_snr_mat.werkId, charge_snr_mat.snrMatId);
    long mode = MDAElementChooser.MODE_VIEW;
    if (MesContext.instance().hasPermission(UserPermission.BIT_ADM_BERECHTIGUNG_MDA_EDIT) && !MesContext.instance().getSessionContext().usesReplica()) {
      mode = MDAElementChooser.MODE_EDIT;
    }
    MDAElementChooser choosi = new MDAElementChooser(MesContext.instance().getWerkId(), 0, rki, mode, null);
    choosi.setVisible(true);
    charge_snr_mat.mdaElementCount = choosi.getMdaElementeCount();
  }

  /**
   * Lets the user pick one MDA revision and binds it to every selected container. A single root
   * key object is refilled for each row before binding. Nothing happens unless the chooser closes
   * with OK and a revision; after binding, the tables are cleared and the view reloaded.
   */
  public void addMDAElements() {
    int rows[] = getVerwaltenTable().getSelectedRowsSorted();

    Lagerplatz charge_snr_mat = getVerwaltenTableModel().getStore(rows[0]);
    MDARootKeyInfo selectedRuthKi = new MDARootKeyInfo();
    selectedRuthKi.setSnrMatExt(charge_snr_mat.identNr);
    selectedRuthKi.fromChargeSnrMat(charge_snr_mat.werkId, charge_snr_mat.snrMatId);

    int requestTyp = 0;
    MDAElementChooser dialog = new MDAElementChooser(MesContext.instance().getWerkId(), requestTyp, selectedRuthKi, MDAElementChooser.MODE_ADDNEW, null);
    dialog.setVisible(true);

    MDARevision ref = dialog.getSelectedMDARevision();

    if (dialog.exitBy() == StandardDialog.OK_OPTION && ref != null) {
      for (int i = 0; i < rows.length; i++) {
        charge_snr_mat = getVerwaltenTableModel().getStore(rows[i]);
        selectedRuthKi.setSnrMatExt(charge_snr_mat.identNr);
        selectedRuthKi.fromChargeSnrMat(charge_snr_mat.werkId, charge_snr_mat.snrMatId);
        MDAEditor.boundRootKeyWithElement(selectedRuthKi, ref, new WdupAenderungsnummern("", ""));
      }
      lagerVerwaltungBasisPanel.clearTables();
      this.doClickLagerVerwaltenPanel();
    }
  }

  /**
   * Loads the attributes of each selected container with one search per row: container number as
   * key, OR mode, the current plant, the full date range and all attributes. The combined list
   * goes to the basis panel; a failed service lookup is reported and nothing is shown.
   */
  public void showAttributes() {
    int[] rows = getVerwaltenTable().getSelectedRowsSorted();
    AttributeAdminService attributeService;
    try {
      attributeService = ServiceLocator.getService(AttributeAdminService.class);
      PagingList<MlChargeSnrMatDO> ret;
      List<MlChargeSnrMatDO> combinedValues = new LinkedList<MlChargeSnrMatDO>();
      for (int i = 0; i < rows.length; i++) {
        String snrMatExt = getVerwaltenTableModel().getSnrMatExt(rows[i]);
        ContainerAttributeSearchObject search = new ContainerAttributeSearchObject(snrMatExt, null, null, null, null, null, null, PlantAttributeSearchObject.SearchMode.OR,
            MesContext.instance().getWerkId(), Datum.getFirstDate(), Datum.getLastDate());
        search.setLoadAllAttributes(true);
        ret = attributeService.getContainer(MesContext.instance().getSessionContext(), search, 1, -1, true);
        combinedValues.addAll(ret.getList());
      }
      lagerVerwaltungBasisPanel.setAttributes(combinedValues);
    } catch (LookupException e1) {
      MesExceptionHandler.processThrowable(e1, ExceptionSource.SERVER);
    }

  }


  /**
   * Needs a selected row with a container number; when the tracking service returns data the
   * navigation shows that number, otherwise a warning is shown. Every failure is reported as a
   * server error.
   */
  public void showTrInfos() {
    int row = getVerwaltenTable().getSelectedRowSorted();
    TrSnrInfoData ret;
    if (row >= 0) {
      try {
        Lagerplatz lager = getVerwaltenTableModel().getStore(row);
        if (lager.identNr == null || lager.identNr.length() == 0) {
          return;
        }
        ret = ServiceLocator.getService(TrService.class).trGetSnrInfoData(MesContext.instance().getSessionContext(), lager.identNr, "-1", MesContext.instance().getWerkId());
        if (ret != null) {
          MesSuite.instance().getNavigation().display(66043, lager.identNr);
        } else {
          MesOptionPane.showWarnDialog(MesContext.instance().getFrame(), 73176, new ResourceString(65636));
        }
      } catch (Throwable e) {
        MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
      }
      return;
    }
  }


  /**
   * Lists the charges that used the given part and shows them in a dialog with the part number;
   * errors go to the exception handler.
   */
  public void showWeAuft(String artikel, long object_id) {
    try {
      List liste = ServiceLocator.getService(BasicService.class).getChargeByUsedPart(MesContext.instance().getSessionContext(), object_id, MesContext.instance().getWerkId());
      WeAuftDataHolder[] data = new WeAuftDataHolder[liste.size()];
      data = (WeAuftDataHolder[]) liste.toArray(data);
      StandardDialog dialog = new DispoChargeDialog(MesContext.instance().getFrame() , data, artikel);
      dialog.show();
    } catch (Exception e) {
      MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
    }

  }

  /**
   * Reserves the selected containers for a work order. All rows must belong to the same part,
   * otherwise an error ends the method before any server call. The chosen reservation's charge
   * number is set on all selected container ids and the view reloads; closing the dialog without a
   * choice changes nothing. With no reservations for the part an error dialog is shown.
   */
  public void showWoReserve() {
    int rows[] = getVerwaltenTable().getSelectedRowsSorted();
    if (rows.length == 0) {
      return;
    }

    List<Long> snrMatIds = new ArrayList<Long>();
    long objectId = -1;
    for (int i = 0; i < rows.length; i++) {
      int row = rows[i];
      Lagerplatz lager = getVerwaltenTableModel().getStore(row);
      if (objectId != -1 && objectId != lager.partInfo.object_id) {
        JOptionPane.showMessageDialog(MesContext.instance().getFrame() , resPool.getString(82389), resPool.getString(62787), JOptionPane.ERROR_MESSAGE);
        return;
      }
      objectId = lager.partInfo.object_id;
      snrMatIds.add(lager.snrMatId);
    }

    try {
      List<WorkorderReservation> retList = ServiceLocator.getService(WorkorderService.class)
          .getWorkorderReserveForObjectId(MesContext.instance().getSessionContext(), objectId);
      if (retList != null && retList.size() > 0) {
        SelectWoReserveDialog swrd = new SelectWoReserveDialog(MesContext.instance().getFrame(), true);
        swrd.setData(retList);
        swrd.setVisible(true);
        int row = swrd.getSelectedRow();
        long chargeNrRsv = 0;
        if (row > -1) {
          WorkorderReservation workorderReservation = retList.get(row);
          chargeNrRsv = workorderReservation.getChargeNr();
        }
        if (row != -1) {
          ServiceLocator.getService(MaterialServicesService.class).setAllReservationForMaterialBins(MesContext.instance().getSessionContext(), snrMatIds,
              chargeNrRsv);
          this.doClickLagerVerwaltenPanel();
        }
      } else {
        JOptionPane.showConfirmDialog(MesContext.instance().getFrame() , resPool.getString(73530), resPool.getString(58586),
            JOptionPane.OK_CANCEL_OPTION, JOptionPane.ERROR_MESSAGE);

      }
    } catch (Exception e) {
      MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
    }
  }

  /**
   * Sets or clears the APS transfer flag of each selected container after a yes/no question (0 is
   * yes). The change text records the container id and the old and new flag. A failing row is
   * reported and the loop goes on, and a new search runs afterwards.
   */
  public void updateAps(boolean apsTransfer) {
    int[] rows = getVerwaltenTable().getSelectedRowsSorted();
    if (rows.length < 1) {
      return;
    }
    String msgText = resPool.getString(96459) + ":\n";
    if (apsTransfer) {
      msgText += resPool.getString(97716);
    } else {
      msgText += resPool.getString(97715);
    }
    msgText += "?";
    if (0 == JOptionPane.showConfirmDialog(MesContext.instance().getFrame() , msgText, resPool.getString(62419), JOptionPane.YES_NO_OPTION)) {
      for (int i = 0; i < rows.length; i++) {
        int row = rows[i];
        Lagerplatz lager = getVerwaltenTableModel().getStore(row);
        try {
          String chgMsgText = "Update for SNR_MAT_ID=" + lager.snrMatId + " from APS_TRANSFER=" + lager.isApsTransfer() + " to APS_TRANSFER=" + apsTransfer;
          ServiceLocator.getService(MaterialServicesService.class).updateApsTransferForContainer(MesContext.instance().getSessionContext(), lager.snrMatId,
              apsTransfer, MesContext.instance().getPersId(), chgMsgText);
        } catch (Throwable th) {
          MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }
      }
      getLagerinhaltVerwaltenView();

    }
  }

  /**
   * Releases the selected containers from QA checking. The status of the first row decides whether
   * a reason text is needed (movement type 302, 175 or 115 for QS_LOCKED, DISPO_LOCKED or LOCKED)
   * and the text is reused for all rows; an empty text ends the method. Each row becomes READY if
   * it has a storage id, otherwise INIT. The second question only picks between two
   * SetMlStatusThread constructors. Saying no to the first question changes nothing.
   */
  public void pruefenQS() {


    int[] rows = getVerwaltenTable().getSelectedRowsSorted();
    if (rows.length < 1) {
      return;
    }

    int row = rows[0];
    Lagerplatz lager = getVerwaltenTableModel().getStore(row);

    List<String> infoTxtList = null;

    if (rows.length > 1) {
      if (1 == JOptionPane.showConfirmDialog(MesContext.instance().getFrame() , resPool.getString(62186), resPool.getString(62419),
          JOptionPane.YES_NO_OPTION)) {
        rows = new int[] { getVerwaltenTable().getSelectedRowSorted() };
      }
    }
    if (0 == JOptionPane.showConfirmDialog(MesContext.instance().getFrame() , resPool.getString(62078), resPool.getString(62419),
        JOptionPane.YES_NO_OPTION)) {

      if (lager.status == BEASTATUS.QS_LOCKED || lager.status == BEASTATUS.DISPO_LOCKED || lager.status == BEASTATUS.LOCKED) {
        long bewegart=0;
        if (lager.status == BEASTATUS.QS_LOCKED) {
          bewegart = 302;
        }
        if (lager.status == BEASTATUS.DISPO_LOCKED) {
          bewegart = 175;
        }
        if (lager.status == BEASTATUS.LOCKED) {
          bewegart = 115;
        }

        if(bewegart != 0){
          try
          {
            MlBewegartDO bewegartDO = ServiceLocator.getService(ControllingService.class) .getMlBewegart(MesContext.instance().getSessionContext(), bewegart);
            if (bewegartDO != null && bewegartDO.getInfoRequired().intValue() == 1){

              InfoTxtPanel info = new InfoTxtPanel(3);
              info.setVisible(true);
              if (info.getTxtList() == null || info.getTxtList().isEmpty()) {
                return;
              }
              infoTxtList = info.getTxtList();
            }
          }
          catch ( Throwable e)
          {
            MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
          }
        }
      }

      if (0 == JOptionPane.showConfirmDialog(MesContext.instance().getFrame()  , resPool.getString(73847), resPool.getString(62419),
          JOptionPane.YES_NO_OPTION)) {

        for (int idx = 0; idx < rows.length; idx++) {
          row = rows[idx];
          lager = getVerwaltenTableModel().getStore(row);
          BEASTATUS status = BEASTATUS.INIT;
          if (lager.lagerId != 0) {
            status = BEASTATUS.READY;
          }
          SetMlStatusThread thread = new SetMlStatusThread(this, 1, lager, status, rows.length - idx, infoTxtList, null);
          GuiUtilities.invokeLater(thread);
        }
      } else {



        for (int idx = 0; idx < rows.length; idx++) {
          row = rows[idx];
          lager = getVerwaltenTableModel().getStore(row);
          BEASTATUS status = BEASTATUS.INIT;
          if (lager.lagerId != 0) {
            status = BEASTATUS.READY;
          }
          SetMlStatusThread thread = new SetMlStatusThread(this, lager, status, rows.length - idx, infoTxtList, null, null);
          GuiUtilities.invokeLater(thread);
        }
      }
      lagerVerwaltungBasisPanel.clearTables();
    }
  }

  /**
   * Context menu of the table. Permissions are read once, when the handler is built, and the menu
   * is built once; getPopupMenu recomputes the enabled state of each item from the current
   * selection every time the menu opens.
   */
  protected class StoreTablePopupHandler implements PopupMenuEnabled, ActionListener {
    protected MesTable storeTable;
    protected LagerVerwaltungTableModel storeTableModel;

    protected EWMenuItem mnBeistellerAnpassen;
    protected EWMenuItem mnEignerAnpassen;
    protected EWMenuItem mnLagerortAnpassen;
    protected EWMenuItem mnMengeAnpassen;
    protected EWMenuItem mnStatusAnpassen;
    protected EWMenuItem mnClassAnpassen;
    protected EWMenuItem mnEinlagern;
    protected EWMenuItem mnAuftraganzeigen;
    protected EWMenuItem mnWorkorderReserv;
    protected EWMenuItem mnQSPruefen;
    protected JMenu containerApsTransferMenu;
    protected EWMenuItem mnApsTransfer;
    protected EWMenuItem mnApsNotTransfer;
    protected JMenu containerAttributesMenu;
    protected EWMenuItem mnShowAttributes;
    protected EWMenuItem mnAssignAttributes;
    protected EWMenuItem mnShowTrInfo;
    protected EWMenuItem mnMDAElements;
    protected EWMenuItem mnMDAElementsAdd;
    protected EWMenuItem mnViewMlLotInfo;
    protected JMenu mnLock;
    protected JMenu mnLockLots;
    protected JMenu mnLockContainers;
    protected JMenu mnUnlock;
    protected JMenu mnUnlockLots;
    protected JMenu mnUnlockContainers;
    protected JMenuItem mnLockAllLots;
    protected JMenuItem mnLockAllContainers;
    protected JMenuItem mnLockSelectedLots;
    protected JMenuItem mnLockSelectedContainers;
    protected JMenuItem mnUnlockAllLots;
    protected JMenuItem mnUnlockAllContainers;
    protected JMenuItem mnUnlockSelectedLots;
    protected JMenuItem mnUnlockSelectedContainers;

    protected GuiPopupMenu pmStoreTable;

    /**
     * Without this permission createPopupMenu adds only the show-attributes item; the same value
     * also gates the APS transfer menu.
     */
    protected boolean hasPermission;

    protected boolean BERECHTIGUNG_LV_KM_MENGE;

    protected boolean BERECHTIGUNG_LV_KM_UMLAGERN;

    protected boolean BERECHTIGUNG_LV_KM_EIGNER;

    protected boolean BERECHTIGUNG_LV_KM_BEISTELLER;

    protected boolean BERECHTIGUNG_LV_KM_STATUS;

    protected boolean BERECHTIGUNG_LV_KM_EINLAGERN;

    protected boolean BERECHTIGUNG_TR_ML_RELATION;

    protected boolean BERECHTIGUNG_EXPIRATION_DATE_HISTORY;

    protected boolean BERECHTIGUNG_MSL_ADMIN;

    protected boolean BERECHTIGUNG_CLASSIFICATION;

    protected boolean BERECHTIGUNG_STORE_IN;

    protected boolean BERECHTIGUNG_SHOW_STARTED_WO;

    protected boolean BERECHTIGUNG_QA_TEST;

    protected boolean BERECHTIGUNG_DISPLAY_CONT_ATTRIB;

    protected boolean BERECHTIGUNG_ASSIGN_ATTRIB;

    protected boolean BERECHTIGUNG_LINKED_ITEMS;

    protected boolean BERECHTIGUNG_LOCK;

    protected boolean BERECHTIGUNG_UNLOCK;

    protected boolean BERECHTIGUNG_APS_TRANSFER;

    /**
     * Command of the MSL item, compared in actionPerformed to open the MSL administration.
     */
    public String ACTION_COMMAND_SHOW_MSL_ADMIN = "mniShowMSLAdministration";

    protected EWMenuItem mnMSL;

    /**
     * Permissions are read before the menu is built, because createPopupMenu checks hasPermission
     * and BERECHTIGUNG_TR_ML_RELATION; the table model is read first as well, because the menu
     * comes from it.
     */
    public StoreTablePopupHandler(final MesTable aStoreTable) {
      this.storeTable = aStoreTable;

      hasPermission = MesContext.instance().hasPermission(UserPermission.BIT_ML_BERECHTIGUNG_VERWALTUNG_EDIT);
      BERECHTIGUNG_LV_KM_MENGE = MesContext.instance().hasPermission(UserPermission.BIT_ML_BERECHTIGUNG_LV_KM_MENGE);
      BERECHTIGUNG_LV_KM_UMLAGERN = MesContext.instance().hasPermission(UserPermission.BIT_ML_BERECHTIGUNG_LV_KM_UMLAGERN);
      BERECHTIGUNG_LV_KM_EIGNER = MesContext.instance().hasPermission(UserPermission.BIT_ML_BERECHTIGUNG_LV_KM_EIGNER);
      BERECHTIGUNG_LV_KM_BEISTELLER = MesContext.instance().hasPermission(UserPermission.BIT_ML_BERECHTIGUNG_LV_KM_BEISTELLER);
      BERECHTIGUNG_LV_KM_STATUS = MesContext.instance().hasPermission(UserPermission.BIT_ML_BERECHTIGUNG_LV_KM_STATUS);
      BERECHTIGUNG_LV_KM_EINLAGERN = MesContext.instance().hasPermission(UserPermission.BIT_ML_BERECHTIGUNG_EINBUCHEN);
      BERECHTIGUNG_TR_ML_RELATION = isTrMlRelation();
      BERECHTIGUNG_APS_TRANSFER = hasPermission;
      BERECHTIGUNG_EXPIRATION_DATE_HISTORY = MesContext.instance().hasPermission(UserPermission.BIT_ML_BERECHTIGUNG_VERWALTUNG_EXPIRATION_DATE_HISTORY);
      BERECHTIGUNG_CLASSIFICATION = MesContext.instance().hasPermission(UserPermission.BIT_ML_BERECHTIGUNG_VERWALTUNG_CLASSIFICATION);
      BERECHTIGUNG_STORE_IN = MesContext.instance().hasPermission(UserPermission.BIT_ML_BERECHTIGUNG_VERWALTUNG_STORE_IN);
      BERECHTIGUNG_SHOW_STARTED_WO = MesContext.instance().hasPermission(UserPermission.BIT_ML_BERECHTIGUNG_VERWALTUNG_SHOW_STARTED_WO);
      BERECHTIGUNG_QA_TEST = MesContext.instance().hasPermission(UserPermission.BIT_ML_BERECHTIGUNG_VERWALTUNG_QA_TEST);
      BERECHTIGUNG_DISPLAY_CONT_ATTRIB = MesContext.instance().hasPermission(UserPermission.BIT_ML_BERECHTIGUNG_VERWALTUNG_DISPLAY_CONT_ATTRIB);
      BERECHTIGUNG_ASSIGN_ATTRIB = MesContext.instance().hasPermission(UserPermission.BIT_ML_BERECHTIGUNG_VERWALTUNG_ASSIGN_ATTRIB);
      BERECHTIGUNG_LINKED_ITEMS = MesContext.instance().hasPermission(UserPermission.BIT_ML_BERECHTIGUNG_VERWALTUNG_LINKED_ITEMS);
      BERECHTIGUNG_MSL_ADMIN = MesContext.instance().hasPermission(UserPermission.BIT_ML_BERECHTIGUNG_MSL_ADMINISTRATION);
      BERECHTIGUNG_LOCK = MesContext.instance().hasPermission(UserPermission.BIT_ML_BERECHTIGUNG_LOCK_MATERIAL);
      BERECHTIGUNG_UNLOCK = MesContext.instance().hasPermission(UserPermission.BIT_ML_BERECHTIGUNG_UNLOCK_MATERIAL);


      this.storeTableModel = (LagerVerwaltungTableModel) this.storeTable.getModel();
      createPopupMenu(storeTableModel.getPopupMenu(this));
    }

    /**
     * Reads the plant configuration item that allows the relation between tracking and material
     * data; a missing item or any failure gives false, and failures are logged.
     */
    private boolean isTrMlRelation(){
      PlantConfigItem plantConfigItem;
      try
      {
        plantConfigItem = ServiceLocator.getService(MesConfigService.class)
            .getPlantConfigItem(MesContext.instance().getSessionContext(), PlantConfigCodeEnum.ALLOW_TR_ML_RELATIONSHIP.getCode(), MesContext.instance().getWerkId());
        if (plantConfigItem == null) {
          return false;
        }
        return plantConfigItem.getBooleanValue(false);
      }
      catch ( Throwable e)
      {
        LogHandler.error("Exception checking if TR-ML-Relationsgip is enabled: ", e);
        return false;
      }
    }
    /**
     * Sends each menu command to its panel method; any command not listed is passed to the table
     * model's action handler with the selected sorted row, so items added by the model are handled
     * there.
     */
    public void actionPerformed(ActionEvent ev) {
      LogHandler.debug("LagerVerwaltungPanel.actionPerformed(\"" + ev.getActionCommand() + "\")");
      String cmd = ev.getActionCommand();

      if (cmd.equals("mnLagerortAnpassen")) {
        showLagerortEingabeDialogVerwaltenView();
      } else if (cmd.equals("mnMengeAnpassen")) {
        showMengenEingabeDialogVerwaltenView();
      } else if (cmd.equals("mnEignerAnpassen")) {
        showEignerEingabeDialogVerwaltenView();
      } else if (cmd.equals("mnBeistellerAnpassen")) {
        showBeistellerEingabeDialogVerwaltenView();
      } else if (cmd.equals("mnStatusAnpassen")) {
        showStatusEingabeDialogVerwaltenView();
      } else if (cmd.equals("mnClassAnpassen")) {
        showEnterClassificationDialog();
      } else if (cmd.equals("mnEinlagern")) {
        showEinlagernDialog();
      } else if (cmd.equals("mnShowAttributes")) {
        showAttributes();
      } else if (cmd.equals("mnMDAElements")) {
        showMDAElements();
      } else if (cmd.equals("mnMDAElementsAdd")) {
        addMDAElements();
      } else if (cmd.equals("mnAssignAttributes")) {
        // Attributes can be assigned only to a row with a container number; the view reloads only
        // when the dialog ends with OK.
        int row = getVerwaltenTable().getSelectedRowSorted();
        if (row >= 0) {
          Lagerplatz lager = getVerwaltenTableModel().getStore(row);
          if (lager.identNr == null || lager.identNr.length() == 0) {
            return;
          }
          AttributeAssignmentDialog dialog = new AttributeAssignmentDialog(MesAttributeType.CONTAINER, lager.snrMatId, lager.identNr);
          dialog.setVisible(true);
          if (dialog.hasExitValue(GuiButton.OK_ACTION_ID)) {
            doClickLagerVerwaltenPanel();
          }
        }
      } else if (cmd.equals("mnShowTrInfo")) {
        showTrInfos();
      }
      else if (cmd.equals("mnAuftrag")) {
        int row = getMesTable().getSelectedRow();
        showWeAuft(lagerVerwaltenTableModel.getPartInfo(row).part_nr, lagerVerwaltenTableModel.getPartInfo(row).object_id);
      }

      else if (cmd.equals("mnWoReserv")) {
        showWoReserve();
      }

      else if (cmd.equals("mnExport")) {
        getMesTable().exportToBrowser(resPool.getString(62127), new Vector<String>());
      } else if (cmd.equals("mnQSPruefen")) {
        pruefenQS();
      } else if (cmd.equals("mnViewMlLotInfo")) {
        // Lot info needs exactly one selected row; the navigation receives that row's data object.
        if (getMesTable().getSelectedRows().length != 1) {
          return;
        }
        int row = getMesTable().getSelectedRowSorted();
        MesSuite.instance().getNavigation().display(81085, lagerVerwaltenTableModel.getStore(row));
      }
      else if (cmd.equals("mnLockAllContainers")) {
        lockAllContainers();
      } else if (cmd.equals("mnLockSelectedContainers")) {
        lockSelectedContainers();
      } else if (cmd.equals("mnUnlockAllContainers")) {
        unlockAllContainers();
      } else if (cmd.equals("mnUnlockSelectedContainers")) {
        unlockSelectedContainers();
      } else if (cmd.equals("mnLockAllLots")) {
        lockAllLots();
      } else if (cmd.equals("mnLockSelectedLots")) {
        lockSelectedLots();
      } else if (cmd.equals("mnUnlockAllLots")) {
        unlockAllLots();
      } else if (cmd.equals("mnUnlockSelectedLots")) {
        unlockSelectedLots();
      } else if (cmd.equals(ACTION_COMMAND_SHOW_MSL_ADMIN)) {
        showMSLAdministration();
      } else if (cmd.equals(MN_APS_TRANSFER)) {
        updateAps(true);
      } else if (cmd.equals(MN_APS_NOT_TRANSFER)) {
        updateAps(false);
      }
      else {
        storeTableModel.callActionHandler(ev.getActionCommand(), storeTable.getSelectedRowSorted());
      }
    }

    /**
     * Turns rows into lot lock items keyed by the external lot number, with the lot id as an
     * additional field.
     */
    private List<LockItem> lagerplatz2ChargeLockItems(List<Lagerplatz> lagerplatzInfo) {
      List<LockItem> lockItems = new ArrayList<LockItem>();
      for (Lagerplatz lagerplatz : lagerplatzInfo) {
        LockItem lockItem = new LockItem();
        lockItem.getLockObject().setObjectType(ObjectType.LOT);
        lockItem.getLockObject().setValue(lagerplatz.charge_nr_ext);

        LockObject addObj = new LockObject();
        addObj.setObjectType(ObjectType.LOT_ID);
        addObj.setValue(lagerplatz.csChargeId);

        lockItem.getAdditionalFields().add(addObj);
        lockItems.add(lockItem);
      }
      return lockItems;
    }

    /**
     * The "All" variants select every table row first (see getAllContainer), so the visible
     * selection changes; every variant reloads the view at the end.
     */
    public void lockAllLots() {
      List<Lagerplatz> lagerplatzInfo = getAllContainer();
      List<LockItem> lockItems = lagerplatz2ChargeLockItems(lagerplatzInfo);
      lockObjects(lockItems);
      doClickLagerVerwaltenPanel();
    }

    public void lockSelectedLots() {
      List<Lagerplatz> lagerplatzInfo = getSelectedContainer();
      List<LockItem> lockItems = lagerplatz2ChargeLockItems(lagerplatzInfo);
      lockObjects(lockItems);
      doClickLagerVerwaltenPanel();
    }

    public void unlockAllLots() {
      List<Lagerplatz> lagerplatzInfo = getAllContainer();
      List<LockItem> lockItems = lagerplatz2ChargeLockItems(lagerplatzInfo);
      unlockObjects(lockItems);
      doClickLagerVerwaltenPanel();
    }

    public void unlockSelectedLots() {
      List<Lagerplatz> lagerplatzInfo = getSelectedContainer();
      List<LockItem> lockItems = lagerplatz2ChargeLockItems(lagerplatzInfo);
      unlockObjects(lockItems);
      doClickLagerVerwaltenPanel();
    }

    public void lockAllContainers() {
      List<Lagerplatz> lagerplatzInfo = getAllContainer();
      List<LockItem> lockItems = lagerplatz2LockItems(lagerplatzInfo);
      lockObjects(lockItems);
      doClickLagerVerwaltenPanel();
    }

    public void lockSelectedContainers() {
      List<Lagerplatz> lagerplatzInfo = getSelectedContainer();
      List<LockItem> lockItems = lagerplatz2LockItems(lagerplatzInfo);
      lockObjects(lockItems);
      doClickLagerVerwaltenPanel();
    }

    public void unlockAllContainers() {
      List<Lagerplatz> lagerplatzInfo = getAllContainer();
      List<LockItem> lockItems = lagerplatz2LockItems(lagerplatzInfo);
      unlockObjects(lockItems);
      doClickLagerVerwaltenPanel();
    }

    public void unlockSelectedContainers() {
      List<Lagerplatz> lagerplatzInfo = getSelectedContainer();
      List<LockItem> lockItems = lagerplatz2LockItems(lagerplatzInfo);
      unlockObjects(lockItems);
      doClickLagerVerwaltenPanel();
    }


    /**
     * Asks for lock details and locks the items. When every item is a lot, only containers are
     * offered as further types; when every item is a container, lot, container and serial number
     * are offered with container preselected. For serial numbers, mixed types or an empty list
     * nothing is offered. The text is optional. Only when the dialog ends with OK are the chosen
     * types turned into their enum ordinals and sent with a kapId of -1, the user's person id and
     * the plant; a failure is reported.
     */
    public void lockObjects(List<LockItem> lockItems) {

      Set<ObjectType> objectTypes = new HashSet<ObjectType>();

      for (LockItem lockItem : lockItems) {
        objectTypes.add(lockItem.getLockObject().getObjectType());
      }
      HashSet<ObjectType> availableObjectTypes = new HashSet<ObjectType>();
      HashSet<ObjectType> preselectedObjectTypes = new HashSet<ObjectType>();

      if (objectTypes.size() == 1) {
        if (objectTypes.contains(ObjectType.LOT)) {
          availableObjectTypes.add(ObjectType.CONTAINER);

        } else if (objectTypes.contains(ObjectType.CONTAINER)) {
          availableObjectTypes.add(ObjectType.LOT);
          availableObjectTypes.add(ObjectType.CONTAINER);
          availableObjectTypes.add(ObjectType.SERIALNUMBER);
          preselectedObjectTypes.add(ObjectType.CONTAINER);
        } else if (objectTypes.contains(ObjectType.SERIALNUMBER)) {
        }
      }

      boolean textRequired = false;

      MlLockInfoDialog lockInfoDialog = new MlLockInfoDialog(MesContext.instance().getFrame(), textRequired, availableObjectTypes, preselectedObjectTypes, lockItems);
      lockInfoDialog.show();

      if (lockInfoDialog.exitBy() == StandardDialog.OK_OPTION) {
        Set<ObjectType> selectedObjectTypes = lockInfoDialog.getSelectedObjectTypes();
        ObjectType[] objTypeArr = new ObjectType[selectedObjectTypes.size()];
        selectedObjectTypes.toArray(objTypeArr);
        int[] objTypes = new int[selectedObjectTypes.size()];
        for (int i = 0; i < objTypeArr.length; i++) {
          objTypes[i] = objTypeArr[i].ordinal();
        }

        System.err.println("lock objects");
        long kapId = -1L;
        try{
        ServiceLocator.getService(TrService.class).lockObjectsByList(MesContext.instance().getSessionContext(), lockItems, lockInfoDialog.getLockGroup(),
            lockInfoDialog.getInfoText(), objTypes, kapId, MesContext.instance().getUser().getPersStamm().getPersId().intValue(),MesContext.instance().getWerkId());
        // Resolves to the outer panel's loadData, which clicks the search button and reloads from
        // row 1.
        loadData();
      } catch (Exception e )
      {
        MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
      }
      }
    }

    /**
     * Same flow as lockObjects but the text is required, and the lock group is copied into every
     * item before the call. When the dialog returns the text of resource 80019 as the group, an
     * empty group is sent instead.
     */
    public void unlockObjects(List<LockItem> lockItems) {

      LogHandler.info("MLController.unlockObjects");


      Set<ObjectType> objectTypes = new HashSet<ObjectType>();

      for (LockItem lockItem : lockItems) {
        objectTypes.add(lockItem.getLockObject().getObjectType());
      }
      HashSet<ObjectType> availableObjectTypes = new HashSet<ObjectType>();
      HashSet<ObjectType> preselectedObjectTypes = new HashSet<ObjectType>();

      if (objectTypes.size() == 1) {
        if (objectTypes.contains(ObjectType.LOT)) {
          availableObjectTypes.add(ObjectType.CONTAINER);

        } else if (objectTypes.contains(ObjectType.CONTAINER)) {
          availableObjectTypes.add(ObjectType.LOT);
          availableObjectTypes.add(ObjectType.CONTAINER);
          availableObjectTypes.add(ObjectType.SERIALNUMBER);

          preselectedObjectTypes.add(ObjectType.CONTAINER);
        } else if (objectTypes.contains(ObjectType.SERIALNUMBER)) {
        }
      }

      boolean textRequired = true;
      MlLockInfoDialog lockInfoDialog = new MlLockInfoDialog(MesContext.instance().getFrame(), textRequired, availableObjectTypes, preselectedObjectTypes, lockItems);
      lockInfoDialog.show();

      if (lockInfoDialog.exitBy() == StandardDialog.OK_OPTION) {
        Set<ObjectType> selectedObjectTypes = lockInfoDialog.getSelectedObjectTypes();

        ObjectType[] objTypeArr = new ObjectType[selectedObjectTypes.size()];
        selectedObjectTypes.toArray(objTypeArr);
        int[] objTypes = new int[selectedObjectTypes.size()];
        for (int i = 0; i < objTypeArr.length; i++) {
          objTypes[i] = objTypeArr[i].ordinal();
        }

        String tempLockGroup = lockInfoDialog.getLockGroup();
        if (tempLockGroup.equals(ResourcePool.getInstance().getString(80019))) {
          tempLockGroup = "";
        }
        for (LockItem lockItem : lockItems) {
          lockItem.setLockGroup(tempLockGroup);
        }


        LogHandler.info("MlController.unlockObjects");

        long kapId = -1L;
        try{
        ServiceLocator.getService(TrService.class).unlockObjectsByList(MesContext.instance().getSessionContext(), lockItems, lockInfoDialog.getInfoText(), objTypes,
            kapId, MesContext.instance().getUser().getPersStamm().getPersId().intValue(),MesContext.instance().getWerkId());
        loadData();
      } catch (Exception e) 
      {
        MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
      }
      }
    }


    /**
     * Enables each menu item from the selected rows, the reason the user has for the item, the
     * table mode and whether the session uses a replica. Per row: any DISPO_LOCKED row clears
     * dispoNotLocked, and all rows must share one part for MSL. onlyInRows needs every row's
     * availability code to be non-zero. onlyNotInRows needs every row at code 0, either INIT or
     * without a storage id, and not QS_LOCKED; a row with code 0, READY and storage id 5 fails. No
     * selection turns off every row-based item.
     */
    private void setMenuItemsEnabled() {
      boolean gebinde = isGebindeSelected();

      boolean rowSelected = true;
      boolean dispoNotLocked = true;
      boolean onlySameParts = true;
      boolean onlyInRows = true;
      boolean onlyNotInRows = true;
      boolean allQsLocked = true;
      boolean hasAttributes = false;
      boolean matChargeExists = false;
      boolean notShippingType = true;
      boolean notInventoryType = true;
      boolean notUsesReplica = !MesContext.instance().getSessionContext().usesReplica();

      boolean enableExpirationHist = true;
      boolean enableMengeAnpassen = true;

      boolean enableLagerortAnpassen = true;

      boolean enableEignerAnpassen = true;

      boolean enableBeistellerAnpassen = true;

      boolean enableStatusAnpassen = true;

      boolean enableKlassifizierungAnpassen = true;

      boolean enableEinlagern = true;

      boolean enableAuftraegeAnzeigen = true;

      boolean enableReserviertFuerAuftrag = true;

      boolean enableQSPruefung = true;

      boolean enableShowAttributes = true;

      boolean enableAssignAttributes = true;

      boolean enableShowTrInfo = true;

      boolean enableShowMDAElements = true;

      boolean enableAddMDAElements = true;

      boolean enableViewMlLotInfo = true;

      boolean enableLock = true;

      boolean enableUnlock = true;

      boolean enableMSL = true;

      boolean enableApsTransfer = true;
      boolean enableLockLot = true;
      boolean enableUnLockLot = true;

      int[] rows = getMesTable().getSelectedRowsSorted();
      if (rows.length == 0) {
        rowSelected = false;
        onlyInRows = false;
        onlyNotInRows = false;
      }
      Long partId = null;
      for (int i = 0; i < rows.length; i++) {
        int row = rows[i];
        Lagerplatz store = lagerVerwaltenTableModel.getStore(row);
        if (partId == null) {
          partId = store.partInfo.object_id;
        }
        if (partId.longValue() != store.partInfo.object_id) {
          onlySameParts = false;
        }
        if (lagerVerwaltenTableModel.getAvailabilityCode(row) == 0) {
          onlyInRows = false;
        }
        if (lagerVerwaltenTableModel.getBeaStatus(row) == BEASTATUS.DISPO_LOCKED) {
          dispoNotLocked = false;
        }
        if (lagerVerwaltenTableModel.getAvailabilityCode(row) != 0) {
          onlyNotInRows = false;
        }
        if (lagerVerwaltenTableModel.getBeaStatus(row) != BEASTATUS.INIT && lagerVerwaltenTableModel.getStoreId(row) != 0) {
          onlyNotInRows = false;
        }
        if (lagerVerwaltenTableModel.getBeaStatus(row) == BEASTATUS.QS_LOCKED) {
          onlyNotInRows = false;
        }
        if (lagerVerwaltenTableModel.getBeaStatus(row) != BEASTATUS.QS_LOCKED) {
          allQsLocked = false;
        }
        if (lagerVerwaltenTableModel.hasAttribs(row)) {
          hasAttributes = true;
        }

        String snrMatType = store.getSnrMatTyp();
        if ((null != snrMatType) && snrMatType.equals(String.valueOf('S')))
          notShippingType = false;
        if ((null != snrMatType) && snrMatType.equals(String.valueOf('I')))
            notInventoryType = false;
        // Recomputed for each row; because it requires exactly one selected row, it ends up
        // describing that one row's MSL flag.
        enableExpirationHist = getMesTable().getSelectedRowsSorted().length == 1 && !lagerVerwaltenTableModel.getStore(row).isHasMsl();
      }


      // A lot exists only for a single selected row with a non-empty external lot number;
      // multi-row selections therefore never enable lot locking or lot info.
      if (getMesTable().getSelectedRowsSorted().length == 1) {
        int row = getMesTable().getSelectedRowsSorted()[0];

        Lagerplatz store = lagerVerwaltenTableModel.getStore(row);
        if (store.charge_nr_ext != null && !store.charge_nr_ext.equals("")) {
          matChargeExists = true;
        }
      }

      enableExpirationHist = dispoNotLocked && rowSelected && enableExpirationHist && BERECHTIGUNG_EXPIRATION_DATE_HISTORY && notUsesReplica;
      enableMengeAnpassen = dispoNotLocked && rowSelected && enableMengeAnpassen && BERECHTIGUNG_LV_KM_MENGE && notUsesReplica;
      enableLagerortAnpassen = dispoNotLocked && rowSelected && enableLagerortAnpassen && BERECHTIGUNG_LV_KM_UMLAGERN && notUsesReplica;
      enableEignerAnpassen = dispoNotLocked && rowSelected && enableEignerAnpassen && BERECHTIGUNG_LV_KM_EIGNER && notUsesReplica;
      enableBeistellerAnpassen = dispoNotLocked && rowSelected && enableBeistellerAnpassen && BERECHTIGUNG_LV_KM_BEISTELLER && notUsesReplica;
      enableStatusAnpassen = rowSelected && enableStatusAnpassen && BERECHTIGUNG_LV_KM_STATUS && notUsesReplica;
      enableKlassifizierungAnpassen = dispoNotLocked && rowSelected && enableKlassifizierungAnpassen
          && BERECHTIGUNG_CLASSIFICATION && notUsesReplica;
      enableEinlagern = dispoNotLocked && rowSelected && enableEinlagern && BERECHTIGUNG_STORE_IN && notUsesReplica;
      enableAuftraegeAnzeigen = dispoNotLocked && rowSelected && enableAuftraegeAnzeigen && BERECHTIGUNG_SHOW_STARTED_WO
        && notUsesReplica;
      enableReserviertFuerAuftrag = dispoNotLocked && rowSelected && enableReserviertFuerAuftrag && BERECHTIGUNG_STORE_IN && notUsesReplica;
      
      enableQSPruefung = dispoNotLocked && rowSelected && enableQSPruefung && BERECHTIGUNG_QA_TEST && notUsesReplica;
      enableShowAttributes = dispoNotLocked && rowSelected && enableShowAttributes && BERECHTIGUNG_DISPLAY_CONT_ATTRIB;
      enableAssignAttributes = dispoNotLocked && rowSelected && enableAssignAttributes && BERECHTIGUNG_ASSIGN_ATTRIB && notUsesReplica;
      enableShowMDAElements = dispoNotLocked && rowSelected && enableShowMDAElements && BERECHTIGUNG_LINKED_ITEMS;
      enableAddMDAElements = dispoNotLocked && rowSelected && enableAddMDAElements && BERECHTIGUNG_LINKED_ITEMS && notUsesReplica;
      enableMSL = dispoNotLocked && rowSelected && enableMSL && BERECHTIGUNG_MSL_ADMIN && notUsesReplica;
      enableShowTrInfo = rowSelected && BERECHTIGUNG_TR_ML_RELATION && notUsesReplica;
      enableLock = rowSelected && BERECHTIGUNG_LOCK && notUsesReplica;
      enableUnlock = rowSelected && BERECHTIGUNG_UNLOCK && notUsesReplica;
      enableApsTransfer = rowSelected && BERECHTIGUNG_APS_TRANSFER && notUsesReplica;
      enableMSL = enableMSL && onlySameParts && notUsesReplica;

      enableMengeAnpassen = enableMengeAnpassen && onlyInRows && notUsesReplica;
      enableLagerortAnpassen = enableLagerortAnpassen && onlyInRows && notUsesReplica;
      // Storing in requires that no selected row is available and that all pass the not-in rule.
      enableEinlagern = enableEinlagern && !onlyInRows && onlyNotInRows && notUsesReplica;
      enableQSPruefung = enableQSPruefung && allQsLocked && notUsesReplica;
      enableShowAttributes = enableShowAttributes && hasAttributes && notUsesReplica;
      enableLock = enableLock && notUsesReplica;
      enableUnlock = enableUnlock && notUsesReplica;

      enableViewMlLotInfo = enableViewMlLotInfo && matChargeExists && notUsesReplica;

      // Shipping type ("S") rows block quantity changes and locking; inventory type ("I") rows
      // block almost every change below.
      enableMengeAnpassen = enableMengeAnpassen && notShippingType && notUsesReplica;
      enableLock = enableLock && notShippingType;
      enableUnlock = enableUnlock && notShippingType;
      enableExpirationHist = enableExpirationHist && notInventoryType;
      enableMengeAnpassen = enableMengeAnpassen && notInventoryType;
      enableLagerortAnpassen = enableLagerortAnpassen && notInventoryType;
      enableEignerAnpassen = enableEignerAnpassen && notInventoryType;
      enableBeistellerAnpassen = enableBeistellerAnpassen && notInventoryType;
      enableStatusAnpassen = enableStatusAnpassen && notInventoryType;
      enableKlassifizierungAnpassen = enableKlassifizierungAnpassen && notInventoryType;
      enableEinlagern = enableEinlagern && notInventoryType;
      enableAuftraegeAnzeigen = enableAuftraegeAnzeigen && notInventoryType;
      enableReserviertFuerAuftrag = enableReserviertFuerAuftrag && notInventoryType;
      enableQSPruefung = enableQSPruefung && notInventoryType;
      enableShowMDAElements = enableShowMDAElements && notInventoryType;
      enableAddMDAElements = enableAddMDAElements && notInventoryType;
      enableViewMlLotInfo = enableViewMlLotInfo && notInventoryType;
      
      enableLock = enableLock && notInventoryType;
      enableUnlock = enableUnlock && notInventoryType;
      enableMSL = enableMSL && notInventoryType;



      // These items work on one row only.
      enableAuftraegeAnzeigen = enableAuftraegeAnzeigen && rows.length == 1;
      enableAssignAttributes = enableAssignAttributes && rows.length == 1;
      enableShowMDAElements = enableShowMDAElements && rows.length == 1;
      enableLock = enableLock && rows.length == 1;
      enableUnlock = enableUnlock && rows.length == 1;
      enableViewMlLotInfo = enableViewMlLotInfo && rows.length == 1;

      // Most container actions exist only in container mode; quantity, storage place, MSL,
      // tracking info and APS transfer also work in part mode.
      enableLock = enableLock && gebinde;
      enableUnlock = enableUnlock && gebinde;
      enableViewMlLotInfo = enableViewMlLotInfo && gebinde;

      enableExpirationHist = enableExpirationHist && gebinde;
      enableEignerAnpassen = enableEignerAnpassen && gebinde;
      enableBeistellerAnpassen = enableBeistellerAnpassen && gebinde;
      enableStatusAnpassen = enableStatusAnpassen && gebinde;
      enableEinlagern = enableEinlagern && gebinde;
      enableAuftraegeAnzeigen = enableAuftraegeAnzeigen && gebinde;
      enableQSPruefung = enableQSPruefung && gebinde;
      enableShowAttributes = enableShowAttributes && gebinde;
      enableAssignAttributes = enableAssignAttributes && gebinde;
      enableShowMDAElements = enableShowMDAElements && gebinde;
      enableAddMDAElements = enableAddMDAElements && gebinde;
      enableKlassifizierungAnpassen = enableKlassifizierungAnpassen && gebinde;
      enableReserviertFuerAuftrag = enableReserviertFuerAuftrag && gebinde;

      // Lot locking additionally needs an existing lot on the single selected row.
      enableLockLot = enableLock && matChargeExists;
      enableUnLockLot = enableUnlock && matChargeExists;



      // The expiration history item comes from the table model and always exists, so it needs no
      // null check.
      lagerVerwaltenTableModel.getExpirationHistMenuItem().setEnabled(enableExpirationHist);

      // The null checks matter because without the edit permission only mnShowAttributes is
      // created.
      if (mnMengeAnpassen != null) {
        mnMengeAnpassen.setEnabled(enableMengeAnpassen);
      }

      if (mnLagerortAnpassen != null) {
        mnLagerortAnpassen.setEnabled(enableLagerortAnpassen);
      }

      if (mnEignerAnpassen != null) {
        mnEignerAnpassen.setEnabled(enableEignerAnpassen);
      }

      if (mnBeistellerAnpassen != null) {
        mnBeistellerAnpassen.setEnabled(enableBeistellerAnpassen);
      }

      if (mnStatusAnpassen != null) {
        mnStatusAnpassen.setEnabled(enableStatusAnpassen);
      }

      if (mnClassAnpassen != null) {
        mnClassAnpassen.setEnabled(enableKlassifizierungAnpassen);
      }

      if (mnEinlagern != null) {
        mnEinlagern.setEnabled(enableEinlagern);
      }

      if (mnAuftraganzeigen != null) {
        mnAuftraganzeigen.setEnabled(enableAuftraegeAnzeigen);
      }

      if (mnWorkorderReserv != null) {
        mnWorkorderReserv.setEnabled(enableReserviertFuerAuftrag);
      }

      if (mnQSPruefen != null) {
        mnQSPruefen.setEnabled(enableQSPruefung);
      }

      if (mnShowAttributes != null) {
        mnShowAttributes.setEnabled(enableShowAttributes);
      }

      if (mnAssignAttributes != null) {
        mnAssignAttributes.setEnabled(enableAssignAttributes);
      }

      if (mnShowTrInfo != null) {
        mnShowTrInfo.setEnabled(enableShowTrInfo);
      }

      if (mnMDAElements != null) {
        mnMDAElements.setEnabled(enableShowMDAElements);
      }

      if (mnMDAElementsAdd != null) {
        mnMDAElementsAdd.setEnabled(enableAddMDAElements);
      }

      if (mnViewMlLotInfo != null) {
        mnViewMlLotInfo.setEnabled(enableViewMlLotInfo);
      }
      if (mnLock != null) {
        mnLock.setEnabled(enableLock);
      }
      if (mnLockLots != null) {
        mnLockLots.setEnabled(enableLockLot);
      }
      if (mnUnlockLots != null) {
        mnUnlockLots.setEnabled(enableUnLockLot);
      }
      if (mnUnlock != null) {
        mnUnlock.setEnabled(enableUnlock);
      }

      if (mnMSL != null) {
        mnMSL.setEnabled(enableMSL);
      }
      if (containerApsTransferMenu != null) {
        containerApsTransferMenu.setEnabled(enableApsTransfer);
      }
    }

    /**
     * Called each time the menu is about to show, so enabled states follow the current selection.
     */
    public GuiPopupMenu getPopupMenu() {
      setMenuItemsEnabled();
      return pmStoreTable;
    }


    /**
     * Takes the model's menu and appends this panel's items. Without the edit permission it adds
     * only a separator and the show-attributes item. Otherwise Export goes to the top, followed by
     * a separator, then the edit, APS transfer, attribute, MDA, lot info, lock, unlock and MSL
     * items. The tracking info item exists only when the plant allows the relation.
     */
    public void createPopupMenu(GuiPopupMenu popupMenu) {
      pmStoreTable = storeTableModel.getPopupMenu(this);

      if (!hasPermission) {
        pmStoreTable.addSeparator();
        mnShowAttributes = new EWMenuItem(resPool.getString(75590) ,
            "mnShowAttributes", this, pmStoreTable);
        return;
      }
      pmStoreTable.insert(new EWMenuItem(resPool.getString(61907), "mnExport", this), 0);
      pmStoreTable.insert(new JSeparator(), 1);

      mnMengeAnpassen = new EWMenuItem(resPool.getString(62675), "mnMengeAnpassen", this, pmStoreTable);
      mnLagerortAnpassen = new EWMenuItem(resPool.getString(62257), "mnLagerortAnpassen", this, pmStoreTable);
      mnEignerAnpassen = new EWMenuItem(resPool.getString(62471), "mnEignerAnpassen", this, pmStoreTable);
      mnBeistellerAnpassen = new EWMenuItem(resPool.getString(62576), "mnBeistellerAnpassen", this, pmStoreTable);
      mnStatusAnpassen = new EWMenuItem(resPool.getString(62042), "mnStatusAnpassen", this, pmStoreTable);
      // Starts disabled; setMenuItemsEnabled decides whenever the menu opens.
      mnStatusAnpassen.setEnabled(false);
      mnClassAnpassen = new EWMenuItem(resPool.getString(71738), "mnClassAnpassen", this, pmStoreTable);
      mnEinlagern = new EWMenuItem(resPool.getString(62274), "mnEinlagern", this, pmStoreTable);
      mnAuftraganzeigen = new EWMenuItem(resPool.getString(62692), "mnAuftrag", this, pmStoreTable);
      mnWorkorderReserv = new EWMenuItem(resPool.getString(82379), "mnWoReserv", this, pmStoreTable);
      mnQSPruefen = new EWMenuItem(resPool.getString(62043), "mnQSPruefen", this, pmStoreTable);
      containerApsTransferMenu = new JMenu(resPool.getString(96459));
      mnApsTransfer = new EWMenuItem(resPool.getString(97716), "mnApsTransfer", this, pmStoreTable);
      mnApsNotTransfer = new EWMenuItem(resPool.getString(97715), "mnApsNotTransfer", this, pmStoreTable);
      containerApsTransferMenu.add(mnApsTransfer);
      containerApsTransferMenu.add(mnApsNotTransfer);
      pmStoreTable.add(containerApsTransferMenu);
      containerAttributesMenu = new JMenu(resPool.getString(91633));
      mnShowAttributes = new EWMenuItem(resPool.getString(75590), "mnShowAttributes", this, pmStoreTable);
      mnAssignAttributes = new EWMenuItem(resPool.getString(80773).toLowerCase(resPool.getLocale()), "mnAssignAttributes", this, pmStoreTable);
      containerAttributesMenu.add(mnAssignAttributes);
      containerAttributesMenu.add(mnShowAttributes);
      pmStoreTable.add(containerAttributesMenu);
      if (BERECHTIGUNG_TR_ML_RELATION)
        mnShowTrInfo = new EWMenuItem(resPool.getString(79747), "mnShowTrInfo", this, pmStoreTable);
      mnMDAElements = new EWMenuItem(resPool.getString(70786), "mnMDAElements", this, pmStoreTable);
      mnMDAElementsAdd = new EWMenuItem(resPool.getString(70650), "mnMDAElementsAdd", this, pmStoreTable);
      pmStoreTable.addSeparator();
      mnViewMlLotInfo = new EWMenuItem(ResourcePool.getInstance().getString(81107), "mnViewMlLotInfo", this, pmStoreTable);
      mnLock = new JMenu(ResourcePool.getInstance().getString(79899));
      mnLockLots = new JMenu(ResourcePool.getInstance().getString(62724));
      mnLockContainers = new JMenu(ResourcePool.getInstance().getString(62220));
      // The lock submenu is added to the menu only with the lock permission, but its items are
      // always created so the enabling code can reach them.
      if (MesContext.instance().hasPermission(UserPermission.BIT_ML_BERECHTIGUNG_LOCK_MATERIAL)) {
        pmStoreTable.add(mnLock);
      }
      mnLock.add(mnLockContainers);
      mnLock.add(mnLockLots);

      mnLockAllLots = new EWMenuItem(ResourcePool.getInstance().getString(81099), "mnLockAllLots", this, mnLockLots);
      mnLockSelectedLots = new EWMenuItem(ResourcePool.getInstance().getString(81100), "mnLockSelectedLots", this, mnLockLots);
      mnLockAllContainers = new EWMenuItem(ResourcePool.getInstance().getString(81099), "mnLockAllContainers", this, mnLockContainers);
      mnLockSelectedContainers = new EWMenuItem(ResourcePool.getInstance().getString(81100), "mnLockSelectedContainers", this, mnLockContainers);

      mnUnlock = new JMenu(ResourcePool.getInstance().getString(79900));
      mnUnlockLots = new JMenu(ResourcePool.getInstance().getString(62724));
      mnUnlockContainers = new JMenu(ResourcePool.getInstance().getString(62220));

      mnUnlock.add(mnUnlockContainers);
      mnUnlock.add(mnUnlockLots);
      // Same rule for unlocking: the submenu appears only with the unlock permission.
      if (MesContext.instance().hasPermission(UserPermission.BIT_ML_BERECHTIGUNG_UNLOCK_MATERIAL)) {
        pmStoreTable.add(mnUnlock);
      }

      mnUnlockAllLots = new EWMenuItem(ResourcePool.getInstance().getString(81101), "mnUnlockAllLots", this, mnUnlockLots);
      mnUnlockSelectedLots = new EWMenuItem(ResourcePool.getInstance().getString(81102), "mnUnlockSelectedLots", this, mnUnlockLots);
      mnUnlockAllContainers = new EWMenuItem(ResourcePool.getInstance().getString(81101), "mnUnlockAllContainers", this, mnUnlockContainers);
      mnUnlockSelectedContainers = new EWMenuItem(ResourcePool.getInstance().getString(81102), "mnUnlockSelectedContainers", this, mnUnlockContainers);

      // Created without a parent and added explicitly at the end of the menu.
      mnMSL = new EWMenuItem(resPool.getString(85460), ACTION_COMMAND_SHOW_MSL_ADMIN, this);
      pmStoreTable.add(mnMSL);
    }

    /**
     * The passed menu is not used; it only recomputes the enabled states.
     */
    public void updatePopupMenu(GuiPopupMenu popupMenu) {
      getPopupMenu();
    }


  }

  /**
   * Loads the MSL data of the selected containers into the basis panel. Duplicate container ids
   * collapse in the set. The wait cursor is reset in finally, so it is restored after errors too.
   */
  private void showMSLAdministration() {
    List<Lagerplatz> selection = getSelectedContainer();

    Set<Long> snrMatIdSet = new HashSet<Long>();
    for (Lagerplatz l : selection) {
      snrMatIdSet.add(l.snrMatId);
    }
    setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
    try {
      List<ChargeSnrMatMslJoin> res = ServiceLocator.getService(MslService.class).getContainer(MesContext.instance().getSessionContext(), snrMatIdSet,
          MesContext.instance().getWerkId());
      lagerVerwaltungBasisPanel.setMslDef(res);
    } catch (Exception ex) {
      MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);
    } finally {
      setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
    }


  }


  /**
   * Read-only field that shows a summary of the chosen search attributes; doAction sets its text.
   */
  private GuiTextField getAttribSearchCombo() {
     if (attribSearchCombo == null) {
      attribSearchCombo = new GuiTextField();
      attribSearchCombo.setText(ResourcePool.getInstance().getString(86195));
      attribSearchCombo.setEditable(false);
    }
    return attribSearchCombo;
  }


  /**
   * Combines the summary field, which takes the spare width, and the small dialog button in one
   * row.
   */
  private GuiGridBagPanel getAttributeSearchPanel() {
    if (attributeSearchPanel == null) {
      attributeSearchPanel = new GuiGridBagPanel();
      attributeSearchPanel.add(getAttribSearchCombo(), attributeSearchPanel.fill(GridBagConstraints.HORIZONTAL).weight(1., 0.).noInsets());
      attributeSearchPanel.add(getAttributeSearchButton(), attributeSearchPanel.fill(30).noInsets());
    }
    return attributeSearchPanel;
  }

  /**
   * The field is assigned before addAction, so the nested call through getAcAttributeSearch finds
   * this button and does not create a second one.
   */
  private GuiButton getAttributeSearchButton() {
    if (attributeSearchButton == null) {
      attributeSearchButton = new GuiButton(75191);
      attributeSearchButton.setMargin(new Insets(0, 0, 0, 0));
      attributeSearchButton.setPreferredSize(new Dimension(20, 22));
      attributeSearchButton.addAction(getAcAttributeSearch());
    }
    return attributeSearchButton;
  }

  private GuiActionId getIdAttributeSearch() {
    if (acIdAttributeSearch == null) {
      acIdAttributeSearch = new GuiActionId(79756);
    }
    return acIdAttributeSearch;
  }

  /**
   * The action is created by the button with this panel as listener, so a press arrives in
   * doAction.
   */
  public GuiAction getAcAttributeSearch() {
    if (acAttributeSearch == null) {
      acAttributeSearch = getAttributeSearchButton().createAction(getIdAttributeSearch(), this);
    }
    return acAttributeSearch;
  }
  
  /**
   * Binds the current model to the table after doAction replaced it.
   */
  private void reinitializeMesTable(){
    table.setModel(lagerVerwaltenTableModel);
    table.revalidate();
  }

  /**
   * Handles OK from the attribute dialog and the attribute search button. On OK a model with
   * dynamic columns is replaced by a plain one, and when visible attributes exist a model with
   * those columns replaces it again. The summary shows "code - name" for one selected attribute, a
   * fixed text for several and the default text for none, and then the dialog is disposed. The
   * search button only shows the dialog.
   */
  public void doAction(GuiAction action) {
    if (action.getActionId() == GuiButton.OK_ACTION_ID) {
      AttributeInfo[] attributeInfos = getAttributeSelectionDialog().getVisibleAttributeInfo();
      if ( lagerVerwaltenTableModel.hasDynamicColumns())
      {
        lagerVerwaltenTableModel = new LagerVerwaltungTableModel ( resPool.getString ( 62036 ) + " (ML)" );
        reinitializeMesTable();
      }
      if(attributeInfos!=null && attributeInfos.length>0){
        lagerVerwaltenTableModel = new LagerVerwaltungTableModel(resPool.getString(62036) + " (ML)",attributeInfos);
        reinitializeMesTable();
      }
      getAttribSearchCombo().setText(ResourcePool.getInstance().getString(86195));
      AttributeInfo[] attribInfos = getAttributeSelectionDialog().getSelectedAttributeInfo();
      if (attribInfos!=null && attribInfos.length == 1) {
        getAttribSearchCombo().setText(attribInfos[0].getAttribCode() + " - " + attribInfos[0].getAttribBez());
      } else if(attribInfos!=null && attribInfos.length >1){
        getAttribSearchCombo().setText(ResourcePool.getInstance().getString(87067));
      }
      getAttributeSelectionDialog().dispose();
      
    } else if (action.equals(getAcAttributeSearch())) {
      getAttributeSelectionDialog().setVisible(true);
    }
  }

  /**
   * Selects every table row before reading the selection, so the user sees all rows selected
   * afterwards.
   */
  public List<Lagerplatz> getAllContainer() {
      getVerwaltenTable().getWrappedComponent().selectAll();
      return getSelectedContainer();
  }
  /**
   * The sorted selected indices are used as indices into the model's stores array.
   */
  public List<Lagerplatz> getSelectedContainer() {
    List<Lagerplatz> lagerList = new ArrayList<Lagerplatz>();
    Lagerplatz[] stores = getVerwaltenTableModel().getStores();
    int[] selectedRows = getVerwaltenTable().getSelectedRowsSorted();
    for (int i = 0; i < selectedRows.length; i++) {
      int selectedRow = selectedRows[i];
      lagerList.add(stores[selectedRow]);
    }
    return lagerList;
  }

  /**
   * Turns rows into container lock items keyed by the container number, with lot id, external lot
   * number and container id as additional fields.
   */
  private List<LockItem> lagerplatz2LockItems(List<Lagerplatz> lagerplatzInfo) {
    List<LockItem> lockItems = new ArrayList<LockItem>();
    for (Lagerplatz lagerplatz : lagerplatzInfo) {
      LockItem lockItem = new LockItem();
      lockItem.getLockObject().setObjectType(ObjectType.CONTAINER);
      lockItem.getLockObject().setValue(lagerplatz.identNr);

      LockObject addObj = new LockObject();
      addObj.setObjectType(ObjectType.LOT_ID);
      addObj.setValue(lagerplatz.csChargeId);

      lockItem.getAdditionalFields().add(addObj);

      addObj = new LockObject();
      addObj.setObjectType(ObjectType.LOT);
      addObj.setValue(lagerplatz.charge_nr_ext);

      lockItem.getAdditionalFields().add(addObj);

      addObj = new LockObject();
      addObj.setObjectType(ObjectType.CONTAINER_ID);
      addObj.setValue(lagerplatz.snrMatId);
      lockItem.getAdditionalFields().add(addObj);
      lockItems.add(lockItem);
    }
    return lockItems;
  }

  /**
   * Paging listener of the table; it moves the outer pagingStartPosition and reruns the form
   * search for the new start.
   */
  public class PagingController implements PageingListener {
    int pageSize = 100;
    int pageStart = 0;
    int currentPage  = 0;
    MesTable mesTable;
    public  PagingController(MesTable mt)
    {
      table = mt;      
    }
   /**
    * Reruns the search without resetting pagingStartPosition, unlike the search button, so the
    * moved page is loaded.
    */
   public void loadData() {
     pageSize = table.getRowLimit();
     getLagerinhaltVerwaltenView();
    }

      /**
       * Steps back by the last page size: with 100 rows a start of 101 becomes 1. The table
       * enables this direction only when the start is above 1.
       */
      public void prevoiusPage() {
           pagingStartPosition = pagingStartPosition - pagingSize;
          pageStart = pageStart - pagingSize;
          currentPage--;
          loadData();
      }

      /**
       * Steps forward by the last page size: start 1 becomes 101 with 100 rows per page.
       */
      public void nextPage() {
          pagingStartPosition = pagingStartPosition + pagingSize;
          
          pageStart = pageStart + pagingSize;
          currentPage++;
          loadData();
      }
   
  }
}
