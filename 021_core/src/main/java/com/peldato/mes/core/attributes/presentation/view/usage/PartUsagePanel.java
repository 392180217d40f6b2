/*
 * Builds the part-specific usage view on top of AttributeUsagePanel. The base constructor sets up
 * the shared widgets; this class then swaps in part tree, tree-table and history models, adds part
 * search fields to the layout, and extends the tree-table popup. A search goes through
 * loadAttributes, which builds a PartAttributeSearchObject from the inputs and asks the controller
 * for one page of parts. updatePagingTable then rebuilds the tree from that page and clears any
 * history on show. The popup history entry fills the lower pane for the selected attribute entry,
 * and the jump entry opens the part master view through this class's own doAction.
 */
package com.peldato.mes.core.attributes.presentation.view.usage;

import com.peldato.gui.GuiComboBox;
import com.peldato.gui.GuiMenuItem;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.event.GuiActionListener;
import com.peldato.gui.layout.GuiPopupMenu;
import com.peldato.gui.model.MultiSelectionModel;
import com.peldato.mes.admin.attribute.domain.PartAttributeSearchObject;
import com.peldato.mes.admin.attribute.domain.PlantAttributeSearchObject;
import com.peldato.mes.core.attribute.domain.MesAttributeType;
import com.peldato.mes.core.attributes.presentation.view.usage.tablemodels.PartAttributeHistoryTableModel;
import com.peldato.mes.core.attributes.presentation.view.usage.tablemodels.PartAttributeTreeModel;
import com.peldato.mes.core.attributes.presentation.view.usage.tablemodels.PartAttributeTreeTableModel;
import com.peldato.mes.core.domain.entity.GloAdisAttribDO;
import com.peldato.mes.core.domain.entity.GloAdisDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.attribute.AttributeEntityWrapper;
import com.peldato.mes.gui.basic.attribute.control.AttributesController;
import com.peldato.mes.gui.suite.MesSuite;
import com.peldato.mes.util.constants.UserPermission;
import com.peldato.util.collection.PagingList;
import com.peldato.util.persistence.AttributeCodeDataObject;
import com.peldato.util.persistence.HistoryDataObject;

import java.util.List;

import javax.swing.JTextField;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

/**
 * Partialansicht der Verwendungsstellenverwaltung für Artikel.
 */
public class PartUsagePanel extends AttributeUsagePanel implements GuiActionListener {
  private static final long serialVersionUID = 2438752989274089574L;
  /*
   * Suchkriterien.
   */
  private JTextField partNumberInput;
  /**
   * Filled once from the controller's available part groups; getSearchObject casts its selected
   * value to String.
   */
  private GuiComboBox partGroup;
  private JTextField descriptionInput;
  /**
   * Filled once from the controller's available part states; getSearchObject casts its selected
   * value to GloAdisDO.ARTIKELSTATUS.
   */
  private GuiComboBox partStatus;
  /*
   * Überschreiben des History-TableModel und TreeTableModel für spezielle Merkmale.
   */
  private PartAttributeTreeModel treeModel;
  /**
   * The typed models are kept so updateTables can call the part-specific addRootNode without
   * casting.
   */
  private PartAttributeTreeTableModel treeTableModel;
  //Menüeintrag zur Anzeige der Historie im Popupmenu
  private GuiMenuItem historyMenuItem;
  /**
   * doAction checks for this id, so this panel reacts only to the jump entry and ignores any other
   * action routed to it.
   */
  public static final GuiActionId JUMP_TO_PART_MASTER = new GuiActionId(91188, 76025);
  private GuiMenuItem jumpToPartMaster;

  /**
   * Konstruktor.
   *
   * @param givenType
   * @param givenAttributeCodes
   * @param controller
   */
  public PartUsagePanel(MesAttributeType givenType, List<AttributeCodeDataObject> givenAttributeCodes, AttributesController controller) {
    // The base class must create treeTable, tree, historyTable and builder before the init methods
    // below use them.
    super(givenType, givenAttributeCodes, controller);
    // Must run before initLayout, which appends the input fields created here, and before
    // initPopupMenu, whose history action casts the history model installed here.
    initComponents();
    initLayout();
    initPopupMenu();
  }

  /**
   * Methode zur Erzeugung des Popupmenus und Definition eines {@link PopupMenuListener}
   * welcher je nach Auswahl spezifische Menüeinträge ein- oder ausblendet.
   */
  private void initPopupMenu() {
    // Entries are appended to the tree-table's existing popup after a separator, so the base
    // entries stay in front.
    GuiPopupMenu existingPopupMenu = treeTable.getPopupMenu();
    existingPopupMenu.addSeparator();
    historyMenuItem = existingPopupMenu.add(SHOW_HISTORY, new GuiActionListener() {

      @Override
      public void doAction(GuiAction action) {
        // Only AttributeEntityWrapper rows carry history; with any other node selected, the action
        // leaves the history pane untouched.
        if (treeTable.getSelectedValue() != null && treeTable.getSelectedValue() instanceof AttributeEntityWrapper) {
          AttributeEntityWrapper<GloAdisAttribDO, GloAdisDO> currentlySelectedEntry = (AttributeEntityWrapper<GloAdisAttribDO, GloAdisDO>) treeTable.getSelectedValue();
          ((PartAttributeHistoryTableModel) historyTable.getModel()).setCurrentlySelectedEntry(currentlySelectedEntry);
          // History is fetched per part entity and attribute code, so two attributes on the same
          // part give separate histories.
          List<? extends HistoryDataObject> history = controller.getHistory(currentlySelectedEntry.getEntity(), currentlySelectedEntry.getAttribute().getAttributeCodeDataObject().getCode());
          historyTable.setValues(history);

          // Only the first display opens the pane and places the divider at proportion 0.3. Later
          // calls just replace the rows and keep any divider position the user set.
          if (!historyPanel.isVisible()) {
            bottomSplitPane.setDividerVisible(true);
            bottomSplitPane.setDividerLocation(0.3);
            historyPanel.setVisible(true);
          }
        }
      }
    });

    // When the selection changes while the history pane is open, the history entry is re-run so
    // the pane follows the new selection. While it is hidden, selecting does nothing extra.
    treeTable.createAddAction(MultiSelectionModel.SELECTION_ACTION, new GuiActionListener() {

      @Override
      public void doAction(GuiAction action) {
        if (historyPanel.isVisible()) {
          // doClick(0) fires the history item's action without a visible press delay.
          historyMenuItem.doClick(0);
        }
      }
    });

    //Menüeintrag zum Anspringen der Artikelstammdaten, nur mit Leserecht aktiv
    jumpToPartMaster = existingPopupMenu.add(JUMP_TO_PART_MASTER, this);
    // The permission is read once at construction; the entry keeps this enabled state for the
    // panel's lifetime.
    jumpToPartMaster.setEnabled(MesContext.instance().hasPermission(UserPermission.BIT_ADM_BERECHTIGUNG_STAMMDATEN_ARTIKEL_VIEW));
    treeTable.getPopupMenu().addPopupMenuListener(new PopupMenuListener() {
      @Override
      public void popupMenuWillBecomeVisible(PopupMenuEvent event) {
        // With nothing selected, both entries keep the visibility they had at the previous
        // opening.
        if (treeTable.getSelectedValue() != null) {
          historyMenuItem.setVisible(treeTable.getSelectedValue() instanceof AttributeEntityWrapper);
          //Eintrag für Artikelstammdaten nur sichtbar, wenn ein Merkmalseintrag ausgewählt ist
          jumpToPartMaster.setVisible(treeTable.getSelectedValue() instanceof AttributeEntityWrapper);
        }
      }

      @Override
      public void popupMenuWillBecomeInvisible(PopupMenuEvent event) {
      }

      @Override
      public void popupMenuCanceled(PopupMenuEvent event) {
      }

    });
  }

  /**
   * Initialisiert die grafischen Elemente.
   */
  private void initComponents() {
    /*
     * Tabellen und Baum.
     */
    treeModel = new PartAttributeTreeModel();
    // The tree and the tree-table get separate models; the tree-table is rebuilt from the tree by
    // reloadFromTree.
    tree.getWrappedComponent().setModel(treeModel);
    treeTableModel = new PartAttributeTreeTableModel();
    treeTable.setModel(treeTableModel);
    historyTable.setModel(new PartAttributeHistoryTableModel());

    /*
     * Suchkriterien.
     */
    partNumberInput = new JTextField(19);
    descriptionInput = new JTextField(19);
    partGroup = new GuiComboBox();
    // Groups and states are read only here, so values added later appear only in a newly built
    // panel.
    partGroup.setValues(controller.getAvailablePartGroups().toArray());
    partStatus = new GuiComboBox();
    partStatus.setValues(controller.getAvailablePartStatus().toArray());
  }

  @Override
  protected void initLayout() {
    super.initLayout();
    // The separator title is message 90538 filled with the resource text of the current attribute
    // type.
    builder.appendSeparator(resPool.getMessage(90538, new Object[] {resPool.getString(type.getResourceID())}));
    builder.append(resPool.getString(56351) + ":", partNumberInput);
    builder.append(resPool.getString(57621) + ":", descriptionInput);
    // The fields form two rows, each holding two label/field pairs; nextLine closes each row.
    builder.nextLine();
    builder.append(resPool.getString(56792) + ":", partGroup);
    builder.append(resPool.getString(57987) + ":", partStatus);
    builder.nextLine();
    // Called last so that the part fields are placed before the search panel is completed.
    finishSearchPanel();
  }

  /**
   * Aktualisiert den TreeTable-Inhalt. Sind bereits Daten in der HistoryTable, werden diese gelöscht.
   *
   * @param resultList - Ergebnisse der Suche.
   */
  private void updateTables(List<GloAdisDO> resultList) {
    // The old roots are removed and the structure change is announced before the new roots are
    // added, so no stale rows remain. An empty result list leaves an empty tree.
    treeModel.getRootNode().getModel().removeAllValues();
    treeModel.nodeStructureChanged(treeModel.getRootNode());
    for (GloAdisDO partDO : resultList) {
      // Each part of the page becomes its own root node.
      treeModel.addRootNode(partDO);
    }
    treeTable.reloadFromTree();

    //Wenn HistoryTable aktuell sichtbar ist, muss dort der Inhalt gelöscht werden
    if (historyPanel.isVisible()) {
      // The history rows belong to the previous result, so they are cleared while the pane itself
      // stays open.
      historyTable.getModel().removeAllValues();
    }
  }

  @Override
  public PagingList loadAttributes(int startPosition, int limit) {
    // The start position and limit are passed through unchanged, so the controller decides the
    // page contents.
    PagingList<GloAdisDO> searchResult = controller.getParts(getSearchObject(), startPosition, limit);
    return searchResult;
  }

  @Override
  public void updatePagingTable(PagingList searchResult) {
    updateTables(searchResult.getList());
  }

  /**
   * Liefert das Suchobjekt mit den eingegebenen Suchparametern.
   *
   * @return - Parts Suchobjekt.
   */
  private PartAttributeSearchObject getSearchObject() {
    // Trimmed blank input becomes null, for example "  " becomes "" and then null, so the search
    // object never receives empty strings.
    String partNumber = partNumberInput.getText().trim();
    if (partNumber.isEmpty()) {
      partNumber = null;
    }
    String partDescription = descriptionInput.getText().trim();
    if (partDescription.isEmpty()) {
      partDescription = null;
    }

    // Either combo may have no selection, in which case null is passed on.
    String partGroup = (String) this.partGroup.getSelectedValue();
    GloAdisDO.ARTIKELSTATUS partStatus = (GloAdisDO.ARTIKELSTATUS) this.partStatus.getSelectedValue();

    PlantAttributeSearchObject.SearchMode searchMode = (PlantAttributeSearchObject.SearchMode) searchModes.getSelectedValue();
    // The plant comes from the session context, and the date range from the inherited date fields.
    PartAttributeSearchObject search = new PartAttributeSearchObject(partNumber, partDescription, partGroup, partStatus, searchMode, MesContext.instance().getWerkId(), dateFrom
        .getDate(), dateTo.getDate());
    search.setLoadAllAttributes(loadAllAttributes.isSelected());
    // The base class adds its own input values to the search object last.
    setInputValuesForSearchObject(search);
    return search;
  }

  /**
   * Definiert die Aktion, die durchgeführt wird, wenn auf das Popupmenu-Element zum Anspringen der Artikelstammdaten-Verwaltung geklickt wird.
   * Springt zu dem Artikelstammdaten-Editor anhand des Artikelwertes des aktuell ausgewählten Artikels
   */
  @Override
  public void doAction(GuiAction action) {
    if (action.hasActionId(new GuiActionId[] {JUMP_TO_PART_MASTER}) && treeTable.getSelectedValue() != null && treeTable.getSelectedValue() instanceof AttributeEntityWrapper) {
      AttributeEntityWrapper<GloAdisAttribDO, GloAdisDO> selected = (AttributeEntityWrapper<GloAdisAttribDO, GloAdisDO>) treeTable.getSelectedValue();
      // Opens navigation target 56560, passing the getArtikel value of the selected entry's part
      // entity.
      MesSuite.instance().getNavigation().display(56560, new Object[] {selected.getEntity().getArtikel()});
    }
  }
}
