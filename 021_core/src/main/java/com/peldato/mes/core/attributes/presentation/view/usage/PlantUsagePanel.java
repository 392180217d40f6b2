/*
 * Plant-specific usage view. It shares the history and popup behaviour of the part view, but its
 * search yields at most one plant, so paging is switched off. actionPerformed builds a
 * PlantAttributeSearchObject, asks the controller for the plant and shows validation errors in a
 * dialog. If a plant is found, it replaces the whole tree with that plant as the single root. The
 * popup history entry loads the selected attribute's history into the lower pane and follows later
 * selection changes while that pane is open.
 */
package com.peldato.mes.core.attributes.presentation.view.usage;

import com.peldato.gui.GuiMenuItem;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionListener;
import com.peldato.gui.feature.verify.FieldVerifierException;
import com.peldato.gui.layout.GuiPopupMenu;
import com.peldato.gui.model.MultiSelectionModel;
import com.peldato.mes.admin.attribute.domain.PlantAttributeSearchObject;
import com.peldato.mes.core.attribute.domain.MesAttributeType;
import com.peldato.mes.core.attributes.presentation.view.usage.tablemodels.PlantAttributeHistoryTableModel;
import com.peldato.mes.core.attributes.presentation.view.usage.tablemodels.PlantAttributeTreeModel;
import com.peldato.mes.core.attributes.presentation.view.usage.tablemodels.PlantAttributeTreeTableModel;
import com.peldato.mes.core.domain.entity.BdeWerkAttribDO;
import com.peldato.mes.core.domain.entity.BdeWerkDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.attribute.AttributeEntityWrapper;
import com.peldato.mes.gui.basic.attribute.control.AttributesController;
import com.peldato.util.persistence.AttributeCodeDataObject;
import com.peldato.util.persistence.HistoryDataObject;

import java.awt.event.ActionEvent;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

/**
 * Partialansicht der Verwendungsstellenverwaltung für Werke.
 */
public class PlantUsagePanel extends AttributeUsagePanel {
  private static final long serialVersionUID = 8773007575904409034L;
  /*
   * Überschreiben des History-TableModel und TreeTableModel für spezielle Merkmale.
   */
  private PlantAttributeTreeModel treeModel;
  /**
   * Kept typed so actionPerformed can call the plant-specific addRootNode.
   */
  private PlantAttributeTreeTableModel treeTableModel;

  private GuiMenuItem historyMenuItem;

  /**
   * Konstruktor.
   *
   * @param givenType
   * @param givenAttributeCodes
   * @param controller
   */
  public PlantUsagePanel(MesAttributeType givenType, List<AttributeCodeDataObject> givenAttributeCodes, AttributesController controller) {
    // The base class must have created the tree, tables and builder that the init methods below
    // modify.
    super(givenType, givenAttributeCodes, controller);

    // Runs first because initPopupMenu's history action casts the history model installed here.
    initComponents();
    initLayout();
    initPopupMenu();
  }

  /**
   * Methode zur Erzeugung des Popupmenus und Definition eines {@link PopupMenuListener}
   * welcher den Historie-Eintrag je nach Auswahl ein- oder ausblendet.
   */
  private void initPopupMenu() {
    // The history entry is appended after a separator to the popup the base class already built.
    GuiPopupMenu existingPopupMenu = treeTable.getPopupMenu();
    existingPopupMenu.addSeparator();
    historyMenuItem = existingPopupMenu.add(SHOW_HISTORY, new GuiActionListener() {

      @Override
      public void doAction(GuiAction action) {
        // Only attribute entries (AttributeEntityWrapper) have history; other selections leave the
        // pane unchanged.
        if (treeTable.getSelectedValue() != null && treeTable.getSelectedValue() instanceof AttributeEntityWrapper) {
          AttributeEntityWrapper<BdeWerkAttribDO, BdeWerkDO> currentlySelectedEntry = (AttributeEntityWrapper<BdeWerkAttribDO, BdeWerkDO>) treeTable.getSelectedValue();
          ((PlantAttributeHistoryTableModel) historyTable.getModel()).setCurrentlySelectedEntry(currentlySelectedEntry);
          List<? extends HistoryDataObject> history = controller.getHistory(currentlySelectedEntry.getEntity(), currentlySelectedEntry.getAttribute().getAttributeCodeDataObject()
              .getCode());
          historyTable.setValues(history);

          // The divider is set only when the pane first opens, so any divider position the user
          // chose later is kept.
          if (!historyPanel.isVisible()) {
            bottomSplitPane.setDividerVisible(true);
            bottomSplitPane.setDividerLocation(0.3);
            historyPanel.setVisible(true);
          }
        }
      }
    });

    treeTable.createAddAction(MultiSelectionModel.SELECTION_ACTION, new GuiActionListener() {

      @Override
      public void doAction(GuiAction action) {
        if (historyPanel.isVisible()) {
          // Re-running the history entry keeps an open history pane in step with the new
          // selection.
          historyMenuItem.doClick(0);
        }
      }
    });

    treeTable.getPopupMenu().addPopupMenuListener(new PopupMenuListener() {
      @Override
      public void popupMenuWillBecomeVisible(PopupMenuEvent event) {
        // With nothing selected, the entry keeps its visibility from the previous opening.
        if (treeTable.getSelectedValue() != null) {
          historyMenuItem.setVisible(treeTable.getSelectedValue() instanceof AttributeEntityWrapper);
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
    treeModel = new PlantAttributeTreeModel();
    tree.getWrappedComponent().setModel(treeModel);
    treeTableModel = new PlantAttributeTreeTableModel();
    treeTable.setModel(treeTableModel);
    // A search returns a single plant, so the tree-table stops listening for page changes.
    treeTable.removePageingListener();
    historyTable.setModel(new PlantAttributeHistoryTableModel());
  }

  @Override
  protected void initLayout() {
    super.initLayout();
    // Unlike the part view, no own filter fields are added; only the titled separator precedes
    // finishSearchPanel.
    builder.appendSeparator(resPool.getMessage(90538, new Object[] {resPool.getString(type.getResourceID())}));
    finishSearchPanel();
  }

  /**
   * Startet eine neue Suche.
   */
  @Override
  public void actionPerformed(ActionEvent e) {
    BdeWerkDO currentPlant = null;

    try {
      // getPlant may reject the search inputs with a FieldVerifierException. The message is then
      // shown and the method returns with tree and history unchanged.
      currentPlant = controller.getPlant(getSearchObject());
    } catch (FieldVerifierException fex) {
      JOptionPane.showMessageDialog(this, fex.getLocalizedMessage(), "", JOptionPane.ERROR_MESSAGE);
      return;
    }

    // A null result keeps the previous tree and history as they were.
    if (currentPlant != null) {
      treeModel.getRootNode().getModel().removeAllValues();
      treeModel.nodeStructureChanged(treeModel.getRootNode());
      // The single plant becomes the only root node.
      treeModel.addRootNode(currentPlant);
      treeTable.reloadFromTree();

      //Wenn HistoryTable aktuell sichtbar ist, muss dort der Inhalt gelöscht werden
      if (historyPanel.isVisible()) {
        // History rows of the previous plant are cleared, but the pane stays open.
        historyTable.getModel().removeAllValues();
      }
    }
  }

  /*
   * Paging ist hier nicht notwendig.
   */
  @Override
  public void prevoiusPage() {
  }

  /**
   * Empty because a single plant needs no paging; the paging controls do nothing here.
   */
  @Override
  public void nextPage() {
  }

  /**
   * Liefert das Suchobjekt mit den eingegebenen Suchparametern.
   *
   * @return - Plant Suchobjekt.
   */
  private PlantAttributeSearchObject getSearchObject() {
    PlantAttributeSearchObject.SearchMode searchMode = (PlantAttributeSearchObject.SearchMode) searchModes.getSelectedValue();
    // Only the mode, the session's plant and the date range are set here; further inputs come from
    // setInputValuesForSearchObject.
    PlantAttributeSearchObject search = new PlantAttributeSearchObject(searchMode, MesContext.instance().getWerkId(), dateFrom.getDate(), dateTo.getDate());
    search.setLoadAllAttributes(loadAllAttributes.isSelected());
    setInputValuesForSearchObject(search);
    return search;
  }
}
