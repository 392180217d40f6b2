/*
 * A Swing panel for browsing bills of materials. The left side holds a filterable BOM tree, the
 * right side a card-switched detail area, and the header a context selector. Tree and table
 * listeners record the current node, BOM and BOM version in fields, and fold each selection into a
 * bit mask that enables four function-key and toolbar actions. Popup menu commands and toolbar
 * actions end in DTBActionEvents sent to the controller; most tree commands ask for confirmation
 * first, through a message dialog and TreeActionTrigger. Property change events switch the detail
 * card or reload the tree.
 */
package com.peldato.mes.admin.bom.presentation.view;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.util.ColorValue;
import com.peldato.gui.util.ImageIconData;
import com.peldato.gui.util.PopupManager;
import com.peldato.gui.util.PopupTrigger;
import com.peldato.mes.admin.bom.databrowser.presentation.control.DTBActionEvent;
import com.peldato.mes.admin.bom.databrowser.presentation.control.DTBController;
import com.peldato.mes.admin.bom.databrowser.presentation.control.DTBTreeEvent;
import com.peldato.mes.admin.bom.databrowser.presentation.control.DTBTreeListener;
import com.peldato.mes.admin.bom.databrowser.presentation.control.DTBViewEvent;
import com.peldato.mes.admin.bom.databrowser.presentation.control.DTBViewListener;
import com.peldato.mes.admin.bom.databrowser.presentation.model.DTBAlternativeNode;
import com.peldato.mes.admin.bom.databrowser.presentation.model.DTBNode;
import com.peldato.mes.admin.bom.databrowser.presentation.model.DTBNodeInfo;
import com.peldato.mes.admin.bom.databrowser.presentation.model.DTBNodeObject;
import com.peldato.mes.admin.bom.databrowser.presentation.model.DTBNodeObjectProperty;
import com.peldato.mes.admin.bom.databrowser.presentation.view.DTBBasicPanel;
import com.peldato.mes.admin.bom.databrowser.presentation.view.DTBView;
import com.peldato.mes.admin.bom.presentation.control.BEBOMCompareController;
import com.peldato.mes.admin.bom.presentation.control.BEBOMVersionController;
import com.peldato.mes.admin.bom.presentation.control.BEController;
import com.peldato.mes.admin.bom.presentation.control.BESelectionController;
import com.peldato.mes.admin.bom.presentation.control.BEWorkFrameAdapter;
import com.peldato.mes.admin.bom.presentation.model.BEBOMCompareModel;
import com.peldato.mes.admin.bom.presentation.model.BEBOMVersionModel;
import com.peldato.mes.admin.bom.presentation.model.BEDialogInfo;
import com.peldato.mes.admin.bom.presentation.model.BEEditInfo;
import com.peldato.mes.admin.bom.presentation.model.BEModel;
import com.peldato.mes.admin.bom.presentation.model.BEPartLoadInfo;
import com.peldato.mes.admin.bom.presentation.model.BEProductSelectionTableModel;
import com.peldato.mes.admin.bom.presentation.model.BESelectionModel;
import com.peldato.mes.admin.bom.presentation.model.BOMNodeObject;
import com.peldato.mes.admin.bom.presentation.model.BOMRootObject;
import com.peldato.mes.admin.bom.presentation.model.BOMSelectionTableModel;
import com.peldato.mes.admin.bom.presentation.model.CompNodeObject;
import com.peldato.mes.admin.domain.mig.AdmArtikelGruppe;
import com.peldato.mes.admin.domain.mig.StkID;
import com.peldato.mes.admin.domain.mig.UserRefCustomerStruct;
import com.peldato.mes.core.domain.BasicService;
import com.peldato.mes.core.domain.entity.BdeWdupRefDO;
import com.peldato.mes.core.domain.mig.dataobjects.bom.StkHeader;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.table.view.EwTableScrollPanel;
import com.peldato.mes.gui.basic.table.view.renderer.EasyWorksDefaultCellMarker;
import com.peldato.mes.gui.suite.MesSitePicker;
import com.peldato.mes.gui.suite.MesSuite;
import com.peldato.mes.gui.suite.MesToolBar;
import com.peldato.mes.gui.suite.MesToolBarAction;
import com.peldato.mes.gui.suite.MesToolBarListener;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Date;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.ImageIcon;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JSplitPane;
import javax.swing.tree.ExpandVetoException;
import javax.swing.tree.TreePath;

/**
 * The panel is the PopupManager for the tree's PopupTrigger, the ActionListener of every popup
 * menu item it builds, a property listener on the work frame adapter, and the mouse listener of
 * the BOM table.
 */
public class BESelectionView extends DTBBasicPanel
        implements PopupManager, ActionListener, PropertyChangeListener, MouseListener
{

  /**
   * Icons and texts are looked up in the inherited resource pool by numeric key, once per
   * instance, during field initialization right after the superclass constructor returns.
   */
  protected final ImageIcon BOM_OPEN_ICON
          = resPool.getImageIcon(67156);
  protected final ImageIcon EDIT_ICON
          = resPool.getImageIcon(67146);
  protected final ImageIcon VIEW_ICON
          = resPool.getImageIcon(67149);
  protected final String TXT_FKEY_VIEW_BOM
          = resPool.getString(60201);
  protected final String TXT_FKEY_RELOAD_DATA
          = resPool.getString(60234);
  protected final String TXT_FKEY_FOCUS_BOM_TREE
          = resPool.getString(60327);
  protected final String TXT_FKEY_LOAD_BOMS
          = resPool.getString(60171);
  protected final String TXT_FKEY_EDIT_BOM
          = resPool.getString(60109);
  protected final String TXT_FKEY_SELECT_CUST
          = resPool.getString(60545);
  protected final String TXT_FKEY_SET_FILTER
          = resPool.getString(60246);
  /**
   * The confirmation texts are joined with the selected BOM or version text in actionPerformed,
   * for example part 1, then the BOM text, then part 2.
   */
  protected final String TXT_DIALOG_REMOVE_BOM_TITLE
          = resPool.getString(60481);
  protected final String BOM_CMD_NAME_DEAKTIVATE_BOM
          = resPool.getString(72162);
  protected final String TXT_CONFIRM_DEAKTIVATE_BOM_1
          = resPool.getString(72163);
  protected final String TXT_CONFIRM_DEAKTIVATE_BOM_2
          = resPool.getString(72164);
  protected final String TXT_CONFIRM_REMOVE_BOM_1
          = resPool.getString(60364);
  protected final String TXT_CONFIRM_REMOVE_BOM_2
          = resPool.getString(60363);
  protected final String TXT_DIALOG_INSERT_BOM_TITLE
          = resPool.getString(60182);
  protected final String TXT_CONFIRM_INSERT_BOM_1
          = resPool.getString(60310);
  protected final String TXT_CONFIRM_INSERT_BOM_2
          = resPool.getString(60309);
  protected final String TXT_CONFIRM_INSERT_BOM_3
          = resPool.getString(60308);
  protected final String TXT_DIALOG_ACTIVATE_BOM_TITLE
          = resPool.getString(60548);
  protected final String TXT_CONFIRM_ACTIVATE_BOM_1
          = resPool.getString(60086);
  protected final String TXT_CONFIRM_ACTIVATE_BOM_2
          = resPool.getString(60084);
  protected final String TXT_DIALOG_REPLACE_BOM_TITLE
          = resPool.getString(60237);
  protected final String TXT_CONFIRM_REPLACE_BOM_1
          = resPool.getString(60477);
  protected final String TXT_CONFIRM_REPLACE_BOM_2
          = resPool.getString(60475);
  protected final String TXT_CONFIRM_REPLACE_BOM_3
          = resPool.getString(60474);
  protected final String TXT_DIALOG_ADD_BOM_ALT_TITLE
          = resPool.getString(60208);
  protected final String TXT_CONFIRM_ADD_BOM_ALT_1
          = resPool.getString(60140);
  protected final String TXT_CONFIRM_ADD_BOM_ALT_2
          = resPool.getString(60139);
  protected final String TXT_CONFIRM_ADD_BOM_ALT_3
          = resPool.getString(60136);
  protected final String TXT_BOM_CMD_NAME_VALIDATE_BOM_NODE
          = resPool.getString(60216);
  protected final String TXT_ENTER_DATE_FOR_VALIDATE_BOM_NODE
          = resPool.getString(70184);
  protected final String TXT_BOM_BUILD_IN
          = resPool.getString(70185);
  BorderLayout lyBESelectionView = new BorderLayout();
  JSplitPane sppDataView = new BESplitPane();
  JPanel pnTreeView = new JPanel();
  EwTableScrollPanel spDTBTree = new EwTableScrollPanel();
  JPanel pnDetailViewContainer = new JPanel();
  JPanel pnFooterContainer = new JPanel();
  JPanel pnHeaderContainer = new JPanel();
  BorderLayout lyTreeView = new BorderLayout();
  CardLayout lyDetailViewContainer = new CardLayout();
  BorderLayout lyHeaderContainer = new BorderLayout();
  BorderLayout lyFooterContainer = new BorderLayout();
  /**
   * showPopup replaces this menu with a new one each time it opens.
   */
  JPopupMenu pmBOMTree = new JPopupMenu();
  BETree beTree;
  BEBOMTreeFilterView beBOMTreeFilterView;
  BEBOMTableView beBOMTableView;
  BEProductSelectionView beProductSelectionView;
  BEBOMVersionView beBOMVersionView;
  BEBOMCompareView beBOMCompareView;
  BEContextSelectionView beContextSelectionView;
  /**
   * actionPerformed sets this for confirmable commands, and TreeActionTrigger clears it once the
   * user answers, so only one pending confirmation is tracked at a time.
   */
  BEMessageDialog treeActionDialog;
  PopupTrigger ptBOMTree;
  /**
   * beSelectionActions and beSelectionToolbarActions are parallel arrays of four, filled by
   * createBESelectionActions; setBESelectionActionsEnabled pairs the entries at the same index.
   */
  protected Action[] beSelectionActions;
  MesToolBarAction[] beSelectionToolbarActions;
  protected DTBTreeListener bomTreeListener = new BOMTreeListener();
  protected DTBViewListener bomTableListener = new BOMTableListener();
  protected TreeActionTrigger treeActionTrigger = new TreeActionTrigger();
  protected BOMSelectionTableModel bsTableModel = new BOMSelectionTableModel(null, null);
  protected BEProductSelectionTableModel psTableModel
          = new BEProductSelectionTableModel(null, null);
  /**
   * Selection state: the tree listener writes selectedNode and selectedBOM, and the table listener
   * writes selectedBOMVersion. Commands read these fields when they run, so a dialog answered
   * later acts on the selection current at that moment.
   */
  protected DTBNode selectedNode;
  protected BOMNodeObject selectedBOM;
  protected BOMNodeObject selectedBOMVersion;
  /**
   * Mask bits are 8 for BomLoad, 4 for BomEdit, 2 for Search and 1 for BomView. The start value,
   * binary 110000 = 48, sets only 16 and 32, which fall on none of the four actions.
   */
  protected long actionMask = Long.parseLong("110000", 2);
  protected DTBNodeInfo currentNodeInfo;
  /**
   * Supplies the edit permission, the edit mode switch and the visibleComponent check used by the
   * listeners and by propertyChange.
   */
  protected BEWorkFrameView beWorkFrameView;

  /**
   * Displays the bill of materials selection.
   */
  public BESelectionView(
          DTBController dtbController, BEWorkFrameView beWorkFrameViewd
  )
  {
    super(dtbController);
    // The controller must be a BEController whose work frame adapter is a BEWorkFrameAdapter, or
    // the casts below throw ClassCastException; the registration routes adapter events to
    // propertyChange.
    beWorkFrameView = beWorkFrameViewd;
    ((BEWorkFrameAdapter) ((BEController) dtbController).getBEWorkframeAdapter()).
            addPropertyChangeListener(this);
    // An exception from building the UI is printed and construction continues; the actions are
    // created afterwards in either case.
    try {
      jbInit();
    }
    catch (Exception ex) {
      ex.printStackTrace();
    }
    // Fills both action arrays that setBESelectionActionsEnabled indexes.
    beSelectionActions = createBESelectionActions();
  }

  private void jbInit() throws Exception {

    bsTableModel.setShowValid(true);
    // bomTreeListener records the tree selection and updates the action mask.
    beTree = new BETree(dtbController);
    beTree.setViewName("DTB Tree");
    beTree.setBackground(Color.white);
    beTree.addDTBTreeListener(bomTreeListener);
    beBOMTreeFilterView = new BEBOMTreeFilterView(dtbController, this);

    beBOMTableView = new BEBOMTableView(dtbController, bsTableModel);
    beBOMTableView.setViewName("BOM Table View");
    beBOMTableView.addDTBViewListener(bomTableListener);
    // Lets mouseClicked handle double clicks on table cells.
    beBOMTableView.getTable().addMouseListener(this);
    // Each detail view passes focus back to the tree.
    beBOMTableView.setNextFocusableComponent(beTree);
    beProductSelectionView = new BEProductSelectionView(dtbController, psTableModel,
            beWorkFrameView);

    beBOMVersionView = new BEBOMVersionView(new BEBOMVersionController(dtbController));

    beBOMCompareView = new BEBOMCompareView(new BEBOMCompareController(dtbController));

    beProductSelectionView.setViewName("Product Selection View");

    beBOMVersionView.setViewName("BOM Version View");
    beBOMCompareView.setViewName("BOM Compare View");
    beProductSelectionView.setNextFocusableComponent(beTree);

    beBOMVersionView.setNextFocusableComponent(beTree);
    beBOMCompareView.setNextFocusableComponent(beTree);

    // The table view also listens to the tree, so one tree event reaches both bomTreeListener and
    // the table view, in registration order.
    beTree.addDTBTreeListener(beBOMTableView);
    beTree.setNextFocusableComponent(beBOMTableView);
    beContextSelectionView = new BEContextSelectionView(dtbController, this);

    setLayout(lyBESelectionView);
    sppDataView.setOrientation(JSplitPane.HORIZONTAL_SPLIT);
    sppDataView.setContinuousLayout(true);
    sppDataView.setDividerSize(6);
    sppDataView.setOneTouchExpandable(true);
    spDTBTree.enableRowLimit(100);
    spDTBTree.setAutoscrolls(true);
    pnHeaderContainer.setLayout(lyHeaderContainer);
    pnFooterContainer.setLayout(lyFooterContainer);
    pnDetailViewContainer.setLayout(lyDetailViewContainer);
    pnDetailViewContainer.setMinimumSize(new Dimension(100, 150));
    pnDetailViewContainer.setPreferredSize(new Dimension(100, 150));
    add(sppDataView, BorderLayout.CENTER);
    pnTreeView.setLayout(lyTreeView);
    pnTreeView.add(beBOMTreeFilterView, BorderLayout.NORTH);
    pnTreeView.add(spDTBTree, BorderLayout.CENTER);
    pnTreeView.setPreferredSize(new Dimension(100, 150));
    sppDataView.add(pnTreeView, JSplitPane.LEFT);
    sppDataView.add(pnDetailViewContainer, JSplitPane.RIGHT);
    spDTBTree.getEwScrollPane().setViewportView(beTree);
    spDTBTree.setPreferredSize(new Dimension(60, 100));
    add(pnFooterContainer, BorderLayout.SOUTH);
    add(pnHeaderContainer, BorderLayout.NORTH);
    // The cards are keyed by the name constants, which updateNodeInfoView uses to switch; the BOM
    // table card is shown first.
    pnDetailViewContainer.add(BOM_TABLE_VIEW, beBOMTableView);
    pnDetailViewContainer.add(PRODUCT_SELECTION_VIEW, beProductSelectionView);
    pnDetailViewContainer.add(BOM_VERSION_VIEW, beBOMVersionView);
    pnDetailViewContainer.add(BOM_COMPARE_VIEW, beBOMCompareView);

    lyDetailViewContainer.show(pnDetailViewContainer, BOM_TABLE_VIEW);
    pnHeaderContainer.add(beContextSelectionView, BorderLayout.CENTER);
    sppDataView.setDividerLocation(250);
    validate();
    // Created last, once the tree exists; the trigger calls showPopup on this panel.
    ptBOMTree = new PopupTrigger(beTree, this);
  }

  /**
   * Card names shared by jbInit and updateNodeInfoView; both must use the same strings.
   */
  private static final String BOM_TABLE_VIEW = "BOM_TABLE_VIEW";
  private static final String PRODUCT_SELECTION_VIEW = "PRODUCT_SELECTION_VIEW";
  private static final String BOM_VERSION_VIEW = "BOM_VERSION_VIEW";
  private static final String BOM_COMPARE_VIEW = "BOM_COMPARE_VIEW";

  /**
   * Returns with no change if the controller, the model or its node info list is null. An empty
   * list shows the BOM table card without touching focus order or the toolbar.
   */
  protected void updateNodeInfoView() {
    if (dtbController == null || dtbController.getDTBModel() == null
            || dtbController.getDTBModel().getDTBNodeInfos() == null) {
      return;
    }

    String visibleInfoViewName = BOM_TABLE_VIEW;

    // Only the last list element decides. For example, [BOMSelectionTableModel, BEBOMVersionModel]
    // shows the version card.
    if (dtbController.getDTBModel().getDTBNodeInfos().isEmpty() == false) {
      currentNodeInfo = (DTBNodeInfo) dtbController.getDTBModel().
              getDTBNodeInfos().lastElement();

      // Each matched type also routes Tab from the tree into its card, puts the site picker in
      // NORMAL mode and enables Refresh; an unmatched type falls back to the BOM table card name
      // with none of these changes.
      if (currentNodeInfo instanceof BOMSelectionTableModel) {
        visibleInfoViewName = BOM_TABLE_VIEW;
        beTree.setNextFocusableComponent(beBOMTableView);
        MesSuite.instance().getSitePicker().setMode(MesSitePicker.Mode.NORMAL);
        MesSuite.instance().getToolBar()
                .setActionsEnabled(true, new MesToolBarAction[]{MesToolBarAction.Refresh});
      }
      else if (currentNodeInfo instanceof BEProductSelectionTableModel) {
        visibleInfoViewName = PRODUCT_SELECTION_VIEW;
        beTree.setNextFocusableComponent(beProductSelectionView);
        MesSuite.instance().getSitePicker().setMode(MesSitePicker.Mode.NORMAL);
        MesSuite.instance().getToolBar()
                .setActionsEnabled(true, new MesToolBarAction[]{MesToolBarAction.Refresh});
      }
      else if (currentNodeInfo instanceof BEBOMVersionModel) {
        visibleInfoViewName = BOM_VERSION_VIEW;
        beTree.setNextFocusableComponent(beBOMVersionView);
        MesSuite.instance().getSitePicker().setMode(MesSitePicker.Mode.NORMAL);
        MesSuite.instance().getToolBar()
                .setActionsEnabled(true, new MesToolBarAction[]{MesToolBarAction.Refresh});
      }
      else if (currentNodeInfo instanceof BEBOMCompareModel) {
        visibleInfoViewName = BOM_COMPARE_VIEW;
        beTree.setNextFocusableComponent(beBOMCompareView);
        MesSuite.instance().getSitePicker().setMode(MesSitePicker.Mode.NORMAL);
        MesSuite.instance().getToolBar()
                .setActionsEnabled(true, new MesToolBarAction[]{MesToolBarAction.Refresh});
      }
    }

    // The detail container takes focus and the panel is laid out again after the switch.
    lyDetailViewContainer.show(pnDetailViewContainer, visibleInfoViewName);
    pnDetailViewContainer.requestFocus();
    revalidate();
    repaint();
  }

  @Override
  public void setController( DTBController dtbController ) {
    if (this.dtbController != null) {
      this.dtbController.removeView(this);
      if (this.dtbController.getDTBModel() != null) {
        this.dtbController.getDTBModel().removeDTBModelListener(this);
      }
    }

    this.dtbController = dtbController;

    if (this.dtbController != null) {
      this.dtbController.addView(this);
      if (this.dtbController.getDTBModel() != null) {
        this.dtbController.getDTBModel().addDTBModelListener(this);
      }
    }
  }

  @Override
  public DTBController getController() {
    return dtbController;
  }

  /**
   * Order fixes the mask bits: index 0 BomLoad, 1 BomEdit, 2 Search, 3 BomView. Each action's
   * toolbar counterpart is stored at the same index.
   */
  protected Action[] createBESelectionActions() {

    final AbstractAction[] BE_SELECTION_ACTIONS = new AbstractAction[4];

    beSelectionToolbarActions = new MesToolBarAction[4];
    int i = 0;
    beSelectionToolbarActions[i] = MesToolBarAction.BomLoad;
    BE_SELECTION_ACTIONS[i++] = new AbstractAction(TXT_FKEY_LOAD_BOMS, BOM_OPEN_ICON) {

      public void actionPerformed( ActionEvent ae ) {
        // While the controller reports busy, for example with a confirmation dialog open, the
        // action only beeps.
        if (dtbController.isBusy()) {
          Toolkit.getDefaultToolkit().beep();
          return;
        }

        loadBOMList();
      }
    };
    beSelectionToolbarActions[i] = MesToolBarAction.BomEdit;
    BE_SELECTION_ACTIONS[i++] = new AbstractAction(TXT_FKEY_EDIT_BOM, EDIT_ICON) {

      public void actionPerformed( ActionEvent ae ) {
        if (dtbController.isBusy()) {
          Toolkit.getDefaultToolkit().beep();
          return;
        }
        startBOMEditing();
      }
    };
    beSelectionToolbarActions[i] = MesToolBarAction.Search;
    // Has no text or icon; its setEnabled mirrors each state change to the toolbar's Search
    // button.
    BE_SELECTION_ACTIONS[i++] = new AbstractAction() {

      public void actionPerformed( ActionEvent ae ) {
      }

      @Override
      public void setEnabled( boolean value ) {
        super.setEnabled(value);
        MesSuite.instance().getToolBar()
                .setActionsEnabled(value, new MesToolBarAction[]{MesToolBarAction.Search});
      }
    };
    beSelectionToolbarActions[i] = MesToolBarAction.BomView;
    BE_SELECTION_ACTIONS[i++] = new AbstractAction(TXT_FKEY_VIEW_BOM, VIEW_ICON) {

      public void actionPerformed( ActionEvent ae ) {
        if (dtbController.isBusy()) {
          Toolkit.getDefaultToolkit().beep();
          return;
        }
        startBOMViewing();
      }

    };
    return BE_SELECTION_ACTIONS;
  }

  public Action[] getBESelectionActions() {
    return beSelectionActions;
  }

  MesToolBar getToolBar() {
    return MesSuite.instance().getToolBar();
  }

  /**
   * Example: mask 61 (binary 111101) enables BomView (1), disables Search (2), enables BomEdit (4)
   * and enables BomLoad (8). All four toolbar buttons are made visible whatever their state, and
   * BomGroup and BomClose end up disabled.
   */
  protected void setBESelectionActionsEnabled( long aActionMask ) {
    // Enable FKEY actions & TOOLBAR actions; the last action maps to the lowest mask bit
    int actionFlag = 1;
    for (int a = beSelectionActions.length - 1; a >= 0; a--) {
      boolean enable = (actionFlag & aActionMask) != 0;

      beSelectionActions[a].setEnabled(enable);

      // Enable toolbar actions too
      getToolBar()
              .setActionsEnabled(enable, new MesToolBarAction[]{beSelectionToolbarActions[a]});
      getToolBar()
              .setActionsVisible(true, new MesToolBarAction[]{beSelectionToolbarActions[a]});

      actionFlag = actionFlag * 2;
    }
    getToolBar()
            .setActionsEnabled(false, new MesToolBarAction[]{MesToolBarAction.BomGroup, MesToolBarAction.BomClose});
  }

  /**
   * This view has no separate user input view; callers receive null.
   */
  public DTBView getUserIOView() {
    return null;
  }

  @Override
  public void requestFocus() {
    super.requestFocus();
    beTree.requestFocus();
  }

  /**
   * Order: set the plant context, reload the plant configuration, load the node server root, seed
   * the edit info, set the customer, then load the tree root. The model must be a BEModel and the
   * controller a BESelectionController, or the casts throw.
   */
  public void loadBOMData() {
    if (dtbController == null) {
      return;
    }

    BEModel MODEL = (BEModel) dtbController.getDTBModel();

    MODEL.setBEContext(MesContext.instance().getWerkId());

    reloadWerkKonfig();
    ((BESelectionController)dtbController).getDTBNodeServer().loadRoot(dtbController);

    // The tree BOM is preferred, and the table version is the fallback. For example, with no tree
    // BOM and version X, the source and editor BOM both become X, with no product, no copying and
    // no components.
    BOMNodeObject aSelectedBOM = selectedBOM;
    if (aSelectedBOM == null) {
      aSelectedBOM = selectedBOMVersion;
    }
    if (aSelectedBOM != null && dtbController.getDTBModel() instanceof BESelectionModel) {
      BEEditInfo BEEI = ((BESelectionModel) dtbController.getDTBModel()).getBEEditInfo();

      BEEI.setSourceBOM(aSelectedBOM);
      BEEI.setEditorBOM(aSelectedBOM);
      BEEI.setBOMProduct(null);
      BEEI.setCopyBOMStructure(false);

      BEEI.setEditorComponents(new CompNodeObject[0]);
    }

    // With no customer selected, the model's current customer is set again, so the customer is
    // assigned on every reload either way.
    UserRefCustomerStruct customer = beContextSelectionView.getSelectedCustomer();
    if (customer == null) {
      MODEL.setBECustomer(MODEL.getBECustomer());
    }
    else {
      MODEL.setBECustomer(customer);
    }
    dtbController.loadDTBTreeRoot(dtbController);
  }

  @MesToolBarListener(MesToolBarAction.BomLoad)
  public void loadBOMList() {
    if (dtbController == null) {
      return;
    }

    // Acts only with a tree BOM selected, and needs both "Part Number" and "Part Name" in its
    // property table with non-null values; otherwise a NullPointerException ends the call.
    if (selectedBOM != null) {
      String PART_NUMBER = selectedBOM.
              getPropertyTable().get(
                      "Part Number").getValue().toString();
      String PART_NAME = selectedBOM.
              getPropertyTable().get(
                      "Part Name").getValue().toString();
      // Targets the tree BOM and carries a BEPartLoadInfo with the part number, the part name and
      // an empty group array.
      DTBActionEvent LOAD_BOM_LIST_ACTION = new DTBActionEvent(selectedBOM, beTree,
              "LOAD_BOM_LIST",
              "load BOM list",
              new BEPartLoadInfo(PART_NUMBER, PART_NAME, new AdmArtikelGruppe[0]), false);

      // A failing dispatch ends here without any further handling in this view; the other dispatch
      // methods below do the same.
      try {
        dtbController.dtbActionPerformed(LOAD_BOM_LIST_ACTION);
      }
      catch (Exception e) {
      }
    }
  }

  /**
   * Listens on the confirmation dialog. It holds the command that actionPerformed stored, and on
   * the user's answer closes the dialog, clears busy, and runs the matching method only on "OK".
   */
  private class TreeActionTrigger implements DTBViewListener
  {

    private String treeActionCommand;

    public void setTreeActionCommand( String treeActionCommand ) {
      this.treeActionCommand = treeActionCommand;
    }

    public void keyActionPerformed( DTBViewEvent dtbve ) {
    }

    public void mouseActionPerformed( DTBViewEvent dtbve ) {
    }

    public void viewActionPerformed( DTBViewEvent dtbve ) {
      // Events before a command is set, or events not carrying an ActionEvent, leave the dialog
      // open.
      if (treeActionCommand == null || !(dtbve.getEventObject() instanceof ActionEvent)) {
        return;
      }

      String COMMAND = ((ActionEvent) dtbve.getEventObject()).getActionCommand();

      // The dialog is hidden and detached, and its reference cleared, before any command runs, so
      // the command can open a new confirmation.
      treeActionDialog.setVisible(false);
      treeActionDialog.removeDTBViewListener(this);
      treeActionDialog = null;

      // Busy was set when the dialog was shown; clearing it in both branches lets the busy-guarded
      // actions work again.
      if (COMMAND.equals("OK") == false) {
        getController().setBusy(false);
        return;
      }

      getController().setBusy(false);
      // An unknown command does nothing after the dialog closes.
      if (treeActionCommand.equals("REMOVE_BOM")) {
        removeBOM();
      }
      else if (treeActionCommand.equals("INSERT_BOM")) {
        insertBOM();
      }
      else if (treeActionCommand.equals("ACTIVATE_BOM")) {
        activateBOM();
      }
      else if (treeActionCommand.equals("REPLACE_BOM")) {
        replaceBOM();
      }
      else if (treeActionCommand.equals("ADD_BOM_ALTERNATIVE")) {
        addBOMAlternative();
      }

    }
  }

  /**
   * Finds the tree node holding selectedBOM and its nearest DTBNode ancestor. The event targets
   * the ancestor's node object with selectedBOM as data; nothing is sent if either node is
   * missing.
   */
  void removeBOM() {
    if (dtbController == null) {
      return;
    }

    if (selectedBOM != null && dtbController.getDTBModel() != null
            && dtbController.getDTBModel().getDTBTreeModel() != null) {
      DTBNode BOM_NODE = dtbController.getDTBModel().getDTBTreeModel().getNodeForDataObject(
              selectedBOM);
      DTBNode BOM_PARENT_NODE = BOM_NODE != null
              ? dtbController.getDTBModel().getDTBTreeModel().getNextParentOfType(
                      BOM_NODE, DTBNode.class) : null;

      if (BOM_NODE != null && BOM_PARENT_NODE != null) {
        DTBActionEvent REMOVE_BOM_ACTION = new DTBActionEvent(BOM_PARENT_NODE.
                getNodeObject(),
                beTree, "REMOVE_BOM", "remove BOM",
                selectedBOM, false);

        try {
          dtbController.dtbActionPerformed(REMOVE_BOM_ACTION);
        }
        catch (Exception e) {
        }
      }
    }
  }

  /**
   * Same lookup as removeBOM, but the ancestor's object must be a BOMNodeObject, so a BOM directly
   * under a root object is not activated.
   */
  void activateBOM() {
    if (dtbController == null) {
      return;
    }

    if (selectedBOM != null && dtbController.getDTBModel() != null
            && dtbController.getDTBModel().getDTBTreeModel() != null) {
      DTBNode BOM_NODE = dtbController.getDTBModel().getDTBTreeModel().getNodeForDataObject(
              selectedBOM);
      DTBNode BOM_PARENT_NODE = BOM_NODE != null
              ? dtbController.getDTBModel().getDTBTreeModel().getNextParentOfType(
                      BOM_NODE, DTBNode.class) : null;

      if (BOM_NODE != null && BOM_PARENT_NODE != null && BOM_PARENT_NODE.getNodeObject()
              instanceof BOMNodeObject) {
        BOMNodeObject PARENT_BOM = (BOMNodeObject) BOM_PARENT_NODE.getNodeObject();

        DTBActionEvent ACTIVATE_BOM_ACTION = new DTBActionEvent(PARENT_BOM, beTree,
                "ACTIVATE_BOM", "activate BOM",
                selectedBOM, false);

        try {
          dtbController.dtbActionPerformed(ACTIVATE_BOM_ACTION);
        }
        catch (Exception e) {
        }
      }
    }
  }

  /**
   * Inserts the table version under the tree-selected node, which must hold a BOMRootObject or
   * BOMNodeObject; selectedBOM is not needed.
   */
  void insertBOM() {
    if (dtbController == null) {
      return;
    }

    DTBNodeObject SELECTED_NODE_OBJECT = selectedNode != null ? selectedNode.getNodeObject()
            : null;

    if (selectedBOMVersion != null && (SELECTED_NODE_OBJECT instanceof BOMRootObject
            || SELECTED_NODE_OBJECT instanceof BOMNodeObject)) {
      DTBActionEvent INSERT_BOM_ACTION = new DTBActionEvent(SELECTED_NODE_OBJECT, beTree,
              "INSERT_BOM", "insert BOM",
              selectedBOMVersion, false);

      try {
        dtbController.dtbActionPerformed(INSERT_BOM_ACTION);
      }
      catch (Exception e) {
      }
    }
  }

  /**
   * Needs both selections: the tree BOM is the target and the table version the data.
   */
  void replaceBOM() {
    if (dtbController == null) {
      return;
    }

    if (selectedBOM != null && selectedBOMVersion != null) {
      DTBActionEvent REPLACE_BOM_ACTION = new DTBActionEvent(selectedBOM, beTree,
              "REPLACE_BOM", "replace BOM",
              selectedBOMVersion, false);

      try {
        dtbController.dtbActionPerformed(REPLACE_BOM_ACTION);
      }
      catch (Exception e) {
      }
    }
  }

  /**
   * Pairs the tree BOM as target with the table version as data, like replaceBOM.
   */
  void addBOMAlternative() {
    if (dtbController == null) {
      return;
    }

    if (selectedBOM != null && selectedBOMVersion != null) {
      DTBActionEvent ADD_BOM_ALT_ACTION = new DTBActionEvent(
              selectedBOM,
              beTree,
              "ADD_BOM_ALTERNATIVE",
              "add BOM alternative",
              selectedBOMVersion, false);

      try {
        dtbController.dtbActionPerformed(ADD_BOM_ALT_ACTION);
      }
      catch (Exception e) {
      }

    }
  }

  /**
   * Handles only NODE_SELECTED events, updating the selected node, the tree BOM and the action
   * mask.
   */
  private class BOMTreeListener implements DTBTreeListener
  {

    public void keyActionPerformed( DTBViewEvent dtbve ) {
    }

    public void mouseActionPerformed( DTBViewEvent dtbve ) {
    }

    public void viewActionPerformed( DTBViewEvent dtbve ) {
    }

    public void treeActionPerformed( DTBTreeEvent dtbte )
            throws ExpandVetoException {
      // only node selection events are handled
      if (dtbte.getActionID() != DTBTreeEvent.NODE_SELECTED) {
        return;
      }

      if (dtbte.getActionObject() instanceof DTBNode) {
        DTBNode SELECTED_NODE = (DTBNode) dtbte.getActionObject();

        selectedNode = SELECTED_NODE;
        // OR with 101000 (40) sets bit 8 (BomLoad) and bit 32. From the start value, 48 | 40 = 56,
        // so BomLoad is the only one of the four actions enabled.
        if (SELECTED_NODE.getNodeObject() instanceof BOMNodeObject) {
          actionMask = Long.parseLong("101000", 2) | actionMask;

          selectedBOM = (BOMNodeObject) SELECTED_NODE.getNodeObject();
          setBESelectionActionsEnabled(actionMask);
        }
        else {
          // AND with 110101 (53) clears BomLoad (8) and Search (2). For example, 61 & 53 = 53,
          // which keeps BomEdit and BomView.
          actionMask = Long.parseLong("110101", 2) & actionMask;
          setBESelectionActionsEnabled(actionMask);
          selectedBOM = null;
        }
      }
      else {
        selectedNode = null;
        selectedBOM = null;
      }
    }
  }

  /**
   * Reacts to "BOM_SELECTED" by recording the version and recomputing the edit and view bits, and
   * to "BOM_DOUBLE_CLICKED" by opening the editor.
   */
  private class BOMTableListener implements DTBViewListener
  {

    public void keyActionPerformed( DTBViewEvent dtbve ) {
    }

    public void mouseActionPerformed( DTBViewEvent dtbve ) {
    }

    public void viewActionPerformed( DTBViewEvent dtbve ) {
      if (!(dtbve.getEventObject() instanceof ActionEvent)) {
        return;
      }

      ActionEvent AE = (ActionEvent) dtbve.getEventObject();

      if (AE.getActionCommand().equals("BOM_SELECTED")) {
        if (dtbve.getActionObject() instanceof BOMNodeObject) {
          selectedBOMVersion = (BOMNodeObject) dtbve.getActionObject();
          // getBOMInfo must not return null, since its fields are read below.
          StkHeader info = selectedBOMVersion.getBOMInfo();

          // Editable when released, or when both workflow states and both workflow process ids are
          // zero.
          boolean editierbar = (info.released)
                  || ((info.wf_sksl_state == 0l) && (info.wf_fart_state == 0l)
                  && (info.wf_sksl_process_id == 0l)
                  && (info.wf_fart_process_id == 0l));

          // Both the fart pair and the sksl pair must pass: validation state -10 or 10, or a
          // validation process id of zero.
          boolean validierbar = ((info.wf_fart_validation_state == -10l)
                  || (info.wf_fart_validation_state == 10l)
                  || (info.wf_fart_validation_process_id == 0l))
                  && ((info.wf_sksl_validation_state == -10l)
                  || (info.wf_sksl_validation_state == 10l)
                  || (info.wf_sksl_validation_process_id == 0l));

          // AND with 111010 (58) first clears BomEdit (4) and BomView (1), so only the branch
          // below decides them.
          actionMask = Long.parseLong("111010", 2) & actionMask;

          // Short-circuit order means isMaxVersNr, a server call, runs only after the permission
          // check passes.
          if (beWorkFrameView.hasEditPermission() && isMaxVersNr()
                  && editierbar && validierbar) {
            // OR with 100101 (37) enables BomEdit and BomView; for example, 56 & 58 = 56, then 56
            // | 37 = 61.
            actionMask = Long.parseLong("100101", 2) | actionMask;
            beWorkFrameView.setEditMode(true);
          }
          else {
            // OR with 100001 (33) enables BomView only; for example, 56 becomes 57 (binary
            // 111001), so BomLoad and BomView are on.
            actionMask = Long.parseLong("100001", 2) | actionMask;
            beWorkFrameView.setEditMode(false);
          }

          setBESelectionActionsEnabled(actionMask);
        }
        else {
          // AND with 111011 (59) clears only BomEdit; BomView keeps its earlier state.
          actionMask = Long.parseLong("111011", 2) & actionMask;
          setBESelectionActionsEnabled(actionMask);
          selectedBOMVersion = null;
        }
        return;
      }
      else if (AE.getActionCommand().equals("BOM_DOUBLE_CLICKED")) {
        if (dtbve.getActionObject() instanceof BOMNodeObject) {
          BOMNodeObject NEW_SELECTED_BOM_VERSION = (BOMNodeObject) dtbve.getActionObject();

          // Reference comparison: only the exact object already recorded by "BOM_SELECTED" opens
          // the editor.
          if (NEW_SELECTED_BOM_VERSION == selectedBOMVersion) {
            startBOMEditing();
          }
        }
        return;
      }
    }
  }

  /**
   * Sends "EDIT_BOM" targeting the table version, with a fresh BEEditInfo whose editor BOM is that
   * version and whose structure copying is off.
   */
  @MesToolBarListener(MesToolBarAction.BomEdit)
  public void startBOMEditing() {
    if (dtbController == null) {
      return;
    }

    if (selectedBOMVersion != null) {
      BEEditInfo EDIT_INFO = new BEEditInfo();

      EDIT_INFO.setEditorBOM(selectedBOMVersion);
      EDIT_INFO.setCopyBOMStructure(false);

      DTBActionEvent EDIT_BOM_ACTION = new DTBActionEvent(selectedBOMVersion, beTree,
              "EDIT_BOM",
              "edit bom",
              EDIT_INFO, false);

      try {
        dtbController.dtbActionPerformed(EDIT_BOM_ACTION);
      }
      catch (Exception e) {
      }

    }
  }

  /**
   * Same payload as startBOMEditing, but the command is "VIEW_BOM".
   */
  @MesToolBarListener(MesToolBarAction.BomView)
  public void startBOMViewing() {
    if (dtbController == null) {
      return;
    }

    if (selectedBOMVersion != null) {
      BEEditInfo EDIT_INFO = new BEEditInfo();

      EDIT_INFO.setEditorBOM(selectedBOMVersion);
      EDIT_INFO.setCopyBOMStructure(false);

      DTBActionEvent EDIT_BOM_ACTION = new DTBActionEvent(selectedBOMVersion, beTree, "VIEW_BOM",
              "edit bom",
              EDIT_INFO, false);

      try {
        dtbController.dtbActionPerformed(EDIT_BOM_ACTION);
      }
      catch (Exception e) {
      }
    }
  }

  /**
   * "beDialogInfo" is checked first, from any source, and its new value must be a BEDialogInfo.
   * The refresh variants act only while this panel is the work frame's visible component.
   */
  public void propertyChange( PropertyChangeEvent pce ) {
    Object SOURCE = pce.getSource();
    String PROPERTY_NAME = pce.getPropertyName();

    if (PROPERTY_NAME.equals("beDialogInfo")) {
      BEDialogInfo DIALOG_INFO = (BEDialogInfo) pce.getNewValue();

      if (dtbController != null) {
        dtbController.showUserDialog(DIALOG_INFO.getDialog());
      }
      return;
    }
    else if (SOURCE instanceof BESelectionModel && PROPERTY_NAME.equals(
            "dtbNodeInfos")) {
      updateNodeInfoView();
      return;
    }
    else if (PROPERTY_NAME.equals("refreshPlant")
            && beWorkFrameView.visibleComponent == this) {
      // Resets the part labels to "--", reloads, then forwards the property name as an action
      // command to the table view.
      beBOMTableView.setPartNumber("--");
      beBOMTableView.setPartName("--");
      loadBOMData();
      beBOMTableView.actionPerformed(new ActionEvent(this, 1, PROPERTY_NAME));
    }
    else if (PROPERTY_NAME.equals("refresh")
            && beWorkFrameView.visibleComponent == this) {
      loadBOMData();
    }
  }

  /**
   * No menu is shown while the product selection card is current.
   */
  public void showPopup( PopupTrigger pt, MouseEvent me ) {
    if (currentNodeInfo instanceof BEProductSelectionTableModel) {
      return;
    }

    DTBNodeObject SELECTED_NODE_OBJECT = selectedNode != null ? selectedNode.getNodeObject()
            : null;
    TreePath TP = beTree.getPathForLocation(me.getX(), me.getY());

    if (TP == null || !(TP.getLastPathComponent() instanceof DTBNode)) {
      return;
    }

    DTBNode CLICKED_NODE = (DTBNode) TP.getLastPathComponent();
    DTBNodeObject CLICKED_NODE_OBJECT = CLICKED_NODE.getNodeObject();

    // Alternative nodes, and any node other than the one already selected, are ignored, so the
    // user must select a node before its menu appears.
    if (CLICKED_NODE instanceof DTBAlternativeNode) {
      return;
    }
    else if (CLICKED_NODE_OBJECT != SELECTED_NODE_OBJECT) {
      return;
    }

    if (!(CLICKED_NODE_OBJECT instanceof BOMNodeObject) && !(CLICKED_NODE_OBJECT
            instanceof BOMRootObject)) {
      return;
    }

    // The node object supplies the menu entries; this method only decides which of them are
    // enabled.
    final DTBActionEvent[] BOM_ACTIONS = SELECTED_NODE_OBJECT.getActions(beTree);
    final int BA_COUNT = BOM_ACTIONS != null ? BOM_ACTIONS.length : 0;

    final boolean BOM_SELECTED = selectedBOM != null;
    final boolean BOM_VERSION_SELECTED = selectedBOMVersion != null;
    // With both selected, insertion depends on selectedBOM being valid in the tree. With only a
    // version, it is allowed; without a version, it is not. For example, a root selected with a
    // version chosen enables it.
    final boolean INSERTION_ALLOWED = (BOM_SELECTED && BOM_VERSION_SELECTED)
            ? selectedBOM.isValidInTree() : BOM_VERSION_SELECTED;
    // Removal, replacement and alternative addition each need a BESelectionModel and ask it about
    // selectedBOM; otherwise they are off.
    final boolean BOM_REMOVAL_ALLOWED = (BOM_SELECTED && dtbController != null
            && dtbController.getDTBModel() instanceof BESelectionModel)
            ? ((BESelectionModel) dtbController.getDTBModel()).isBOMRemovalAllowed(
            selectedBOM) : false;
    final boolean BOM_REPLACEMENT_ALLOWED = (BOM_SELECTED && BOM_VERSION_SELECTED
            && dtbController != null && dtbController.getDTBModel()
            instanceof BESelectionModel)
            ? ((BESelectionModel) dtbController.getDTBModel()).isBOMReplacementAllowed(
            selectedBOM) : false;
    final boolean BOM_ALTERNATIVE_ADDITION_ALLOWED = (BOM_SELECTED && BOM_VERSION_SELECTED
            && dtbController != null && dtbController.getDTBModel()
            instanceof BESelectionModel)
            ? ((BESelectionModel) dtbController.getDTBModel()).isBOMAlternativeAdditionAllowed(
            selectedBOM) : false;
    // Activation is only for a tree BOM that is not valid in the tree; creation and validation
    // just need a tree BOM.
    final boolean BOM_ACTIVATION_ALLOWED = BOM_SELECTED && !selectedBOM.isValidInTree();
    final boolean BOM_CREATION_ALLOWED = BOM_SELECTED;
    final boolean BOM_VALIDATION_ALLOWED = BOM_SELECTED;

    // A node without actions opens no menu.
    if (BA_COUNT == 0) {
      return;
    }

    pmBOMTree = new JPopupMenu();

    for (int ba = 0; ba < BA_COUNT; ba++) {
      JMenuItem BA_ITEM = new JMenuItem();
      String BA_COMMAND = BOM_ACTIONS[ba].getActionCommand();

      BA_ITEM.setText(BOM_ACTIONS[ba].getCommandText());
      BA_ITEM.setName(BOM_ACTIONS[ba].getCommandText());
      BA_ITEM.setActionCommand(BA_COMMAND);
      // Commands not listed here keep the default enabled state of a new JMenuItem.
      if (BA_COMMAND.equals("REMOVE_BOM")) {
        BA_ITEM.setEnabled(BOM_REMOVAL_ALLOWED);
      }
      else if (BA_COMMAND.equals("INSERT_BOM")) {
        BA_ITEM.setEnabled(INSERTION_ALLOWED);
      }
      else if (BA_COMMAND.equals("ADD_BOM_ALTERNATIVE")) {
        BA_ITEM.setEnabled(BOM_ALTERNATIVE_ADDITION_ALLOWED);
      }
      else if (BA_COMMAND.equals("REPLACE_BOM")) {
        BA_ITEM.setEnabled(BOM_REPLACEMENT_ALLOWED);
      }
      else if (BA_COMMAND.equals("ACTIVATE_BOM")) {
        BA_ITEM.setEnabled(BOM_ACTIVATION_ALLOWED);
      }
      else if (BA_COMMAND.equals("CREATE_BOM_FROM_SOURCE")) {
        BA_ITEM.setEnabled(BOM_CREATION_ALLOWED);
      }
      else if (BA_COMMAND.equals("VALIDATE_BOM_NODE")) {
        BA_ITEM.setEnabled(BOM_VALIDATION_ALLOWED);
      }
      // Each item's command comes back to actionPerformed.
      BA_ITEM.addActionListener(this);

      pmBOMTree.add(BA_ITEM);
    }

    pmBOMTree.revalidate();
    pmBOMTree.show(beTree, me.getX(), me.getY());
  }

  /**
   * Uses the table's selected row and column, not the click position, and returns when either is
   * -1.
   */
  public void mouseClicked( MouseEvent ev ) {

    if (ev.getClickCount() == 2) {
      int numcol = beBOMTableView.getTable().getSelectedColumn();
      int numrow = beBOMTableView.getTable().getSelectedRow();

      if (numrow == -1 || numcol == -1) {
        return;
      }

      Object inValue = beBOMTableView.getTable().getValueAt(numrow, numcol);

      // Unwrapping runs in a fixed order: a ColorValue around an ImageIconData around a marker
      // reaches the marker, but the reverse nesting does not.
      if (inValue instanceof ColorValue) {
        final ColorValue colorValue = (ColorValue) inValue;

        inValue = colorValue.getValue();
      }
      if (inValue instanceof ImageIconData) {
        final ImageIconData celldata = (ImageIconData) inValue;

        inValue = celldata.getValue();
      }
      if (inValue instanceof EasyWorksDefaultCellMarker) {
        final EasyWorksDefaultCellMarker cstMarker = (EasyWorksDefaultCellMarker) inValue;

        cstMarker.onDoubleClick(ev);
      }
    }
  }

  public void mouseEntered( MouseEvent e ) {
  }

  public void mouseExited( MouseEvent e ) {
  }

  public void mousePressed( MouseEvent e ) {
  }

  public void mouseReleased( MouseEvent e ) {
  }

  /**
   * "LOAD_BOM_LIST", "CREATE_BOM_FROM_SOURCE", "PRINT_BOM_TREE" and "VALIDATE_BOM_NODE" run
   * without confirmation; every other command goes through a confirmation dialog handled by
   * TreeActionTrigger.
   */
  public void actionPerformed( ActionEvent ae ) {
    revalidate();
    repaint();

    String COMMAND = ae.getActionCommand();

    if (COMMAND.equals("LOAD_BOM_LIST")) {
      loadBOMList();
      return;
    }
    else if (COMMAND.equals("CREATE_BOM_FROM_SOURCE")) {
      createBOM();
      return;
    }
    else if (COMMAND.equals("PRINT_BOM_TREE")) {
      printBOMTree();
      return;
    }
    else if (COMMAND.equals("VALIDATE_BOM_NODE")) {
      setBOMValidDate();
      return;
    }
    // The trigger is attached and given the command before the dialog is shown, so the answer is
    // routed to the right method.
    treeActionDialog = (BEMessageDialog) BEDialogFactory.getBEDialog(
            BEMessageDialog.class, new Object[]{dtbController});

    treeActionDialog.setMode(1);
    treeActionDialog.showButtons(true);
    treeActionDialog.addDTBViewListener(treeActionTrigger);
    treeActionTrigger.setTreeActionCommand(COMMAND);

    // "< ? >" stands in the message when nothing is selected.
    final String SELECTED_BOM_TEXT
            = selectedBOM != null ? selectedBOM.getNodeObjectText() : "< ? >";

    final String SELECTED_BOM_VER_TEXT = selectedBOMVersion != null
            ? selectedBOMVersion.getNodeObjectText() : "< ? >";

    if (COMMAND.equals("REMOVE_BOM")) {

      final DTBNode BOM_NODE = dtbController.getDTBModel().getDTBTreeModel()
              .getNodeForDataObject(selectedBOM);
      final DTBNode BOM_PARENT_NODE = BOM_NODE != null ? dtbController.getDTBModel()
              .getDTBTreeModel().getNextParentOfType(BOM_NODE,
              DTBNode.class) : null;

      // A BOM directly under a root object gets the remove texts; one under another node gets the
      // deactivation texts.
      if (BOM_PARENT_NODE.getNodeObject() instanceof BOMRootObject) {
        treeActionDialog.setTitle(TXT_DIALOG_REMOVE_BOM_TITLE);
        treeActionDialog.setMessage(TXT_CONFIRM_REMOVE_BOM_1 + SELECTED_BOM_TEXT
                + TXT_CONFIRM_REMOVE_BOM_2);
      }
      else {
        treeActionDialog.setTitle(BOM_CMD_NAME_DEAKTIVATE_BOM);
        treeActionDialog.setMessage(TXT_CONFIRM_DEAKTIVATE_BOM_1 + SELECTED_BOM_TEXT
                + TXT_CONFIRM_DEAKTIVATE_BOM_2);
      }
    }
    else if (COMMAND.equals("INSERT_BOM")) {
      // With a tree BOM, the message is part 1, the version, part 2, the BOM and part 3; without
      // one, it is part 1, the version and part 3.
      String message = TXT_CONFIRM_INSERT_BOM_1 + SELECTED_BOM_VER_TEXT;
      if (selectedBOM != null) {
        message += TXT_CONFIRM_INSERT_BOM_2 + SELECTED_BOM_TEXT + TXT_CONFIRM_INSERT_BOM_3;
      }
      else {
        message += TXT_CONFIRM_INSERT_BOM_3;
      }
      treeActionDialog.setTitle(TXT_DIALOG_INSERT_BOM_TITLE);
      treeActionDialog.setMessage(message);
    }
    else if (COMMAND.equals("ACTIVATE_BOM")) {
      treeActionDialog.setTitle(TXT_DIALOG_ACTIVATE_BOM_TITLE);
      treeActionDialog.setMessage(TXT_CONFIRM_ACTIVATE_BOM_1 + SELECTED_BOM_TEXT
              + TXT_CONFIRM_ACTIVATE_BOM_2);
    }
    else if (COMMAND.equals("REPLACE_BOM")) {
      treeActionDialog.setTitle(TXT_DIALOG_REPLACE_BOM_TITLE);
      treeActionDialog.setMessage(TXT_CONFIRM_REPLACE_BOM_1 + SELECTED_BOM_TEXT
              + TXT_CONFIRM_REPLACE_BOM_2
              + SELECTED_BOM_VER_TEXT + TXT_CONFIRM_REPLACE_BOM_3);
    }
    else if (COMMAND.equals("ADD_BOM_ALTERNATIVE")) {
      treeActionDialog.setTitle(TXT_DIALOG_ADD_BOM_ALT_TITLE);
      treeActionDialog.setMessage(TXT_CONFIRM_ADD_BOM_ALT_1 + SELECTED_BOM_VER_TEXT
              + TXT_CONFIRM_ADD_BOM_ALT_2
              + SELECTED_BOM_TEXT + TXT_CONFIRM_ADD_BOM_ALT_3);
    }

    // The dialog opens only if setBusy(true) succeeds; TreeActionTrigger clears busy again on the
    // answer.
    if (dtbController != null && dtbController.setBusy(true)) {
      beTree.requestFocus();
      dtbController.showUserDialog(treeActionDialog);
    }
  }

  /**
   * Compares the version's ids with two server maximums. For example, with stk_vers 3 and max_sksl
   * 3, the result depends on fart against max_fart: fart 2 with max 2 gives true, and with max 3
   * gives false. Any max_sksl above 3 gives false at once.
   */
  private boolean isMaxVersNr() {
    final long objectId = ((StkID) selectedBOMVersion.getID()).object_id;
    final long stkvers = ((StkID) selectedBOMVersion.getID()).stk_vers;
    final long fart = ((StkID) selectedBOMVersion.getID()).fart;
    final BdeWdupRefDO.APTYP bomType = selectedBOMVersion.getBOMInfo().bomType;

    try {
      final long max_sksl = ServiceLocator.getService(
              BasicService.class).getMaxSkslVers(
              MesContext.instance().getSessionContext(), objectId, bomType,
              MesContext.instance().getWerkId());

      if (max_sksl > stkvers) {
        return false;
      }
      else {
        final long max_fart = ServiceLocator.getService(
                BasicService.class).getMaxFartVers(
                MesContext.instance().getSessionContext(), objectId, stkvers,
                MesContext.instance().getWerkId());

        return max_fart <= fart;
      }
    }
    catch (Throwable th) {
      // Errors are reported through the handler as server errors, and false is returned, so
      // editing stays off.
      MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
    }
    return false;
  }

  /**
   * The tree BOM is both the target and the data of the event.
   */
  private void createBOM() {
    if (dtbController == null) {
      return;
    }
    if (selectedBOM != null) {
      DTBActionEvent CREATE_BOM_ACTION = new DTBActionEvent(selectedBOM, beTree,
              "CREATE_BOM_FROM_SOURCE", "create BOM from source", selectedBOM, false);
      try {
        dtbController.dtbActionPerformed(CREATE_BOM_ACTION);
      }
      catch (Exception e) {
      }
    }
  }

  /**
   * Targets the tree BOM and carries no data.
   */
  private void printBOMTree() {
    if (dtbController == null) {
      return;
    }

    if (selectedBOM != null) {
      DTBActionEvent PRINT_BOM_TREE_ACTION = new DTBActionEvent(selectedBOM, beTree,
              "PRINT_BOM_TREE", "print BOM tree", null, false);

      try {
        dtbController.dtbActionPerformed(PRINT_BOM_TREE_ACTION);
      }
      catch (Exception e) {
      }
    }
  }

  /**
   * Looks up the nearest DTBNode ancestor of the selected node and prepares the date dialog with a
   * listener that sends the chosen range.
   */
  private void setBOMValidDate() {
    final BEDateDialog DATE_DIALOG = new BEDateDialog();
    final DTBNode PARENT_BOM = dtbController.getDTBModel().getDTBTreeModel()
            .getNextParentOfType(selectedNode, DTBNode.class);
    final StringBuffer MESSAGE_TEXT = new StringBuffer();

    DTBViewListener DATE_DIALOG_LISTENER = new DTBViewListener()
    {

      @Override
      public void keyActionPerformed( DTBViewEvent dtbve ) {
      }

      @Override
      public void mouseActionPerformed( DTBViewEvent dtbve ) {
      }

      @Override
      public void viewActionPerformed( DTBViewEvent dtbve ) {
        // The listener expects every event to carry an ActionEvent.
        final String COMMAND
                = ((ActionEvent) dtbve.getEventObject()).getActionCommand();
        if (COMMAND.equals("OK")) {
          Date DATE_FROM = DATE_DIALOG.getDateFrom();
          Date DATE_TO = DATE_DIALOG.getDateTo();

          // Targets selectedNode as read when OK is pressed, and carries the from and to dates as
          // millisecond times.
          DTBActionEvent VALIDATE_BOM_NODE_ACTION = new DTBActionEvent(selectedNode,
                  beTree, "VALIDATE_BOM_NODE", "",
                  new long[]{
                    DATE_FROM.getTime(), DATE_TO.getTime()
                  }, false);

          // The dialog is hidden and busy cleared before dispatching, so the controller is not
          // left busy by this dialog.
          DATE_DIALOG.setVisible(false);

          dtbController.setBusy(false);

          try {
            dtbController.dtbActionPerformed(VALIDATE_BOM_NODE_ACTION);
          }
          catch (Exception e) {
          }
        }
        else {
          DATE_DIALOG.setVisible(false);
          dtbController.setBusy(false);
        }
      }
    };

    // With a tree BOM, the message is the prompt and the BOM text, plus the build-in text and
    // parent text if the parent holds a BOM, then a newline and a dot. The dates are preset from
    // anlauf and auslauf. Without a tree BOM, no message or dates are set.
    if (selectedBOM != null) {
      StkHeader BOM_INFO = selectedBOM.getBOMInfo();

      MESSAGE_TEXT.append(TXT_ENTER_DATE_FOR_VALIDATE_BOM_NODE);
      MESSAGE_TEXT.append(selectedBOM.getNodeObjectText());

      if (PARENT_BOM != null && PARENT_BOM.getNodeObject() instanceof BOMNodeObject) {
        MESSAGE_TEXT.append(TXT_BOM_BUILD_IN);
        MESSAGE_TEXT.append(PARENT_BOM.getNodeObject().getNodeObjectText());
      }

      MESSAGE_TEXT.append("\n.");
      DATE_DIALOG.setMessage(MESSAGE_TEXT.toString());
      DATE_DIALOG.setDateFrom(new Date(BOM_INFO.anlauf));
      DATE_DIALOG.setDateTo(new Date(BOM_INFO.auslauf));
    }

    DATE_DIALOG.setTitle(TXT_BOM_CMD_NAME_VALIDATE_BOM_NODE);
    DATE_DIALOG.showButtons(true);
    DATE_DIALOG.addDTBViewListener(DATE_DIALOG_LISTENER);

    // Shown only if the controller could be set busy.
    if (dtbController != null && dtbController.setBusy(true)) {
      beTree.requestFocus();
      dtbController.showUserDialog(DATE_DIALOG);
    }
  }

  /**
   * Sends "reloadWerkKonfig" with this panel as target, source and data; the controller carries
   * out the reload.
   */
  void reloadWerkKonfig() {
    if (dtbController == null) {
      return;
    }

    DTBActionEvent EDIT_BOM_ACTION = new DTBActionEvent(this, this, "reloadWerkKonfig",
            "reloadWerkKonfig", this, false);
    try {
      dtbController.dtbActionPerformed(EDIT_BOM_ACTION);
    }
    catch (Exception e) {
    }
  }

  /**
   * Give other classes access to the BOM table view and the scroll panel that wraps the tree.
   */
  public BEBOMTableView getBeBOMTableView() {
    return beBOMTableView;
  }

  public EwTableScrollPanel getPnScrollProductTree() {
    return spDTBTree;
  }
}
