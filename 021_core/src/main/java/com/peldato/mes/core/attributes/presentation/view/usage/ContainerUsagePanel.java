/*
 * Searches containers by container number, HU number, status, an only-empty flag and part data,
 * then shows each page of matching containers with their attributes in a tree and a tree table.
 * The construction order and the search, page and history flow match the other usage panels:
 * widgets and models first, then the layout, then the popup menu. loadAttributes builds a
 * ContainerAttributeSearchObject from the fields and asks the controller for one page.
 * updatePagingTable rebuilds the tree and tree table from that page. The popup holds two items for
 * attribute rows. One loads history and keeps it in step with the selection while the history
 * panel is open. The other, handled by this class's own doAction, opens another view for the
 * selected container, provided the user has the permission it checks.
 */
package com.peldato.mes.core.attributes.presentation.view.usage;

import com.peldato.gui.GuiComboBox;
import com.peldato.gui.GuiMenuItem;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.event.GuiActionListener;
import com.peldato.gui.layout.GuiPopupMenu;
import com.peldato.gui.model.MultiSelectionModel;
import com.peldato.mes.admin.attribute.domain.ContainerAttributeSearchObject;
import com.peldato.mes.admin.attribute.domain.PlantAttributeSearchObject;
import com.peldato.mes.core.attribute.domain.MesAttributeType;
import com.peldato.mes.core.attributes.presentation.view.usage.tablemodels.ContainerAttributeHistoryTableModel;
import com.peldato.mes.core.attributes.presentation.view.usage.tablemodels.ContainerAttributeTreeModel;
import com.peldato.mes.core.attributes.presentation.view.usage.tablemodels.ContainerAttributeTreeTableModel;
import com.peldato.mes.core.domain.entity.MlChargeSnrMatDO;
import com.peldato.mes.core.domain.entity.MlSnrMatAttribDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.attribute.AttributeEntityWrapper;
import com.peldato.mes.gui.basic.attribute.control.AttributesController;
import com.peldato.mes.gui.suite.MesSuite;
import com.peldato.mes.util.constants.UserPermission;
import com.peldato.util.collection.PagingList;
import com.peldato.util.persistence.AttributeCodeDataObject;
import com.peldato.util.persistence.HistoryDataObject;

import java.util.List;

import javax.swing.JCheckBox;
import javax.swing.JTextField;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

/**
 * The panel is its own GuiActionListener only for the jump item; the history item and the
 * selection hook use anonymous listeners.
 */
public class ContainerUsagePanel extends AttributeUsagePanel implements GuiActionListener
{
   private static final long serialVersionUID = -3808339571113519503L;

   private JTextField partNumberInput;
   private JTextField partDescriptionInput;
   /**
    * getSearchObject casts the selected part group to String and the selected status to
    * MlChargeSnrMatDO.BEASTATUS, so each box must hold only values of that type.
    */
   private GuiComboBox partGroups;
   private JTextField containerNumberInput;
   private JTextField huNumberInput;
   private GuiComboBox containerStatus;
   private JCheckBox onlyEmptyContainer;

   private ContainerAttributeTreeModel treeModel;
   private ContainerAttributeTreeTableModel treeTableModel;

   private GuiMenuItem historyMenuItem;

   /**
    * Shared action id for the jump item; doAction matches on it to tell this action apart from
    * others sent to the same listener.
    */
   public static final GuiActionId JUMP_TO_STORE_ADMINISTRATION = new GuiActionId(90515, 76025);
   private GuiMenuItem jumpToStorageAdministration;


   public ContainerUsagePanel(MesAttributeType givenType,
         List<AttributeCodeDataObject> givenAttributeCodes,
         AttributesController controller)
   {
      // initComponents must run before initLayout, because the layout places the input fields
      // created there.
      super(givenType, givenAttributeCodes, controller);

      this.initComponents();
      this.initLayout();
      this.initPopupMenu();
   }

   private void initPopupMenu()
   {
      GuiPopupMenu existingPopupMenu = treeTable.getPopupMenu();
      existingPopupMenu.addSeparator();

      this.historyMenuItem = existingPopupMenu.add(SHOW_HISTORY, new GuiActionListener()
      {
         @Override
         public void doAction(GuiAction action)
         {
            // Only rows wrapped as AttributeEntityWrapper have history; for container nodes and
            // other rows the action does nothing.
            if (ContainerUsagePanel.this.treeTable.getSelectedValue() != null
                  && ContainerUsagePanel.this.treeTable.getSelectedValue() instanceof AttributeEntityWrapper)
            {
               AttributeEntityWrapper<MlSnrMatAttribDO, MlChargeSnrMatDO> currentlySelectedEntry =
                     (AttributeEntityWrapper<MlSnrMatAttribDO, MlChargeSnrMatDO>) ContainerUsagePanel.this.treeTable.getSelectedValue();

               ((ContainerAttributeHistoryTableModel) ContainerUsagePanel.this.historyTable.getModel()).setCurrentlySelectedEntry(currentlySelectedEntry);

               // History is fetched for the selected container entity and one attribute code only.
               List<? extends HistoryDataObject> history =
                     ContainerUsagePanel.this.controller.getHistory(currentlySelectedEntry.getEntity(),
                           currentlySelectedEntry.getAttribute().getAttributeCodeDataObject().getCode());

               ContainerUsagePanel.this.historyTable.setValues(history);

               // Only the first use opens the history area, with the divider at 0.3; later uses
               // just refill the visible table.
               if (!ContainerUsagePanel.this.historyPanel.isVisible())
               {
                  ContainerUsagePanel.this.bottomSplitPane.setDividerVisible(true);
                  ContainerUsagePanel.this.bottomSplitPane.setDividerLocation(0.3);
                  ContainerUsagePanel.this.historyPanel.setVisible(true);
               }
            }
         }
      });

      // While the history panel is open, each selection change replays the history item so its
      // rows follow the selected entry; while it is hidden, selecting does not open it.
      this.treeTable.createAddAction(MultiSelectionModel.SELECTION_ACTION, new GuiActionListener()
      {
         @Override
         public void doAction(GuiAction action)
         {
            if (ContainerUsagePanel.this.historyPanel.isVisible())
            {
               ContainerUsagePanel.this.historyMenuItem.doClick(0);
            }
         }
      });

      // The jump item is routed to this panel's doAction. Its enabled state is checked once, from
      // BIT_ML_BERECHTIGUNG_VERWALTUNG_VIEW, when the menu is built, and is not re-evaluated
      // later.
      this.jumpToStorageAdministration = existingPopupMenu.add(JUMP_TO_STORE_ADMINISTRATION, this);
      this.jumpToStorageAdministration.setEnabled(MesContext.instance()
            .hasPermission(UserPermission.BIT_ML_BERECHTIGUNG_VERWALTUNG_VIEW));

      this.treeTable.getPopupMenu().addPopupMenuListener(new PopupMenuListener()
      {
         @Override
         public void popupMenuWillBecomeVisible(PopupMenuEvent event)
         {
            // Both items are shown only for attribute rows; with nothing selected, both keep their
            // previous visibility.
            if (ContainerUsagePanel.this.treeTable.getSelectedValue() != null)
            {
               // Visibility and enabled state are separate, so without the permission the jump
               // item can still be visible but disabled.
               ContainerUsagePanel.this.historyMenuItem.setVisible(ContainerUsagePanel.this.treeTable
                     .getSelectedValue() instanceof AttributeEntityWrapper);
               ContainerUsagePanel.this.jumpToStorageAdministration
                     .setVisible(ContainerUsagePanel.this.treeTable
                           .getSelectedValue() instanceof AttributeEntityWrapper);
            }
         }

         @Override
         public void popupMenuWillBecomeInvisible(PopupMenuEvent event)
         {
         }

         @Override
         public void popupMenuCanceled(PopupMenuEvent event)
         {
         }
      });
   }

   private void initComponents()
   {
      this.treeModel = new ContainerAttributeTreeModel();
      // The tree and the tree table have separate models; updateTables fills the tree model and
      // then has the tree table reload from the tree.
      this.tree.getWrappedComponent().setModel(this.treeModel);

      this.treeTableModel = new ContainerAttributeTreeTableModel();
      this.treeTable.setModel(this.treeTableModel);

      // The history action casts this model back to ContainerAttributeHistoryTableModel, so it
      // must stay of this type.
      this.historyTable.setModel(new ContainerAttributeHistoryTableModel());

      this.partNumberInput = new JTextField(19);
      this.partDescriptionInput = new JTextField(19);
      this.partGroups = new GuiComboBox();
      // Part groups and container statuses come from the controller once, when the panel is built.
      this.partGroups.setValues(this.controller.getAvailablePartGroups().toArray());

      this.containerNumberInput = new JTextField(19);
      this.huNumberInput = new JTextField(19);

      this.containerStatus = new GuiComboBox();
      this.containerStatus.setValues(this.controller.getAvailableContainerStatus().toArray());
      this.onlyEmptyContainer = new JCheckBox();
   }

   @Override
   protected void initLayout()
   {
      // The inherited fields come first; the container fields then fill three rows, with nextLine
      // breaking between groups, and finishSearchPanel must stay last.
      super.initLayout();

      this.builder.appendSeparator(resPool.getMessage(90538,
            new Object[] { resPool.getString(this.type.getResourceID()) }));
      this.builder.append(resPool.getString(70615) + ":",
            this.containerNumberInput);
      this.builder.append(resPool.getString(84714) + ":",
            this.huNumberInput);

      builder.nextLine();

      builder.append(resPool.getString(72697) + ":",
            this.containerStatus);
      builder.append(resPool.getString(62596) + ":",
            this.onlyEmptyContainer);

      builder.nextLine();
      builder.append(resPool.getString(56351) + ":",
            this.partNumberInput);
      builder.append(resPool.getString(57621) + ":",
            this.partDescriptionInput);
      builder.append(resPool.getString(56792) + ":", this.partGroups);
      builder.nextLine();
      this.finishSearchPanel();
   }

   private void updateTables(List<MlChargeSnrMatDO> resultList)
   {
      // The root's children are cleared and a structure change is fired before the new page's
      // containers are added, so no containers from the previous result remain.
      this.treeModel.getRootNode().getModel().removeAllValues();
      this.treeModel.nodeStructureChanged(this.treeModel.getRootNode());

      for (MlChargeSnrMatDO containerDO : resultList)
      {
         this.treeModel.addRootNode(containerDO);
      }

      this.treeTable.reloadFromTree();

      // Old history rows refer to an entry that may no longer be listed, so they are cleared; the
      // panel itself stays open.
      if (this.historyPanel.isVisible())
         this.historyTable.getModel().removeAllValues();
   }

   @Override
   public PagingList loadAttributes(int startPosition, int limit)
   {
      // The search object is rebuilt from the current field values on every page request.
      PagingList<MlChargeSnrMatDO> searchResult = this.controller.getContainer(getSearchObject(),
            startPosition,
            limit);

      return searchResult;
   }

   @Override
   public void updatePagingTable(PagingList searchResult)
   {
      // The raw PagingList is expected to hold MlChargeSnrMatDO items, since updateTables iterates
      // it as that type.
      this.updateTables(searchResult.getList());
   }

   private ContainerAttributeSearchObject getSearchObject()
   {
      // Each text field is trimmed, and empty text becomes null: for example "  " becomes "" and
      // then null.
      String containerNumber = this.containerNumberInput.getText().trim();
      if (containerNumber.isEmpty())
         containerNumber = null;

      String huNumber = this.huNumberInput.getText().trim();
      if (huNumber.isEmpty())
         huNumber = null;

      MlChargeSnrMatDO.BEASTATUS status = (MlChargeSnrMatDO.BEASTATUS) this.containerStatus.getSelectedValue();
      
      // Passed as a plain boolean, so an unchecked box sends false rather than leaving the
      // criterion unset.
      boolean onlyEmptyContainer = this.onlyEmptyContainer.isSelected();
      
      String partNumber = this.partNumberInput.getText().trim();
      if (partNumber.isEmpty())
         partNumber = null;

      String partDescription = this.partDescriptionInput.getText().trim();
      if (partDescription.isEmpty())
         partDescription = null;

      String partGroup = (String) this.partGroups.getSelectedValue();

      PlantAttributeSearchObject.SearchMode searchMode = (PlantAttributeSearchObject.SearchMode) this.searchModes.getSelectedValue();

      // Argument order must match the constructor exactly: container criteria, then part criteria,
      // then search mode, plant id and the date range.
      ContainerAttributeSearchObject search = new ContainerAttributeSearchObject(containerNumber,
            huNumber,
            status,
            onlyEmptyContainer,
            partNumber,
            partDescription,
            partGroup,
            searchMode,
            MesContext.instance().getWerkId(),
            dateFrom.getDate(),
            dateTo.getDate());

      search.setLoadAllAttributes(loadAllAttributes.isSelected());

      // Runs after all of this panel's criteria are set, so the inherited helper receives the
      // finished object.
      this.setInputValuesForSearchObject(search);

      return search;
   }

   @Override
   public void doAction(GuiAction action)
   {
      // Any other action id sent to this listener is ignored.
      if (action.hasActionId(new GuiActionId[] { JUMP_TO_STORE_ADMINISTRATION }))
      {
         if (this.treeTable.getSelectedValue() != null
               && this.treeTable.getSelectedValue() instanceof AttributeEntityWrapper)
         {
            AttributeEntityWrapper<MlSnrMatAttribDO, MlChargeSnrMatDO> selected =
                  (AttributeEntityWrapper<MlSnrMatAttribDO, MlChargeSnrMatDO>) this.treeTable
                        .getSelectedValue();
            // Navigates to view 62570 and passes the selected container's getSnrMatExt value as
            // its only argument.
            MesSuite.instance().getNavigation().display(
                  62570,
                  new Object[] { selected.getEntity().getSnrMatExt() });
         }
      }
   }
}
