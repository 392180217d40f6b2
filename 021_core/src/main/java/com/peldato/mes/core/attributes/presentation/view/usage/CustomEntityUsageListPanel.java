/*
 * Supplies the custom-entity parts of the generic AttributeUsageListPanel, which is typed by
 * GloCustomEntityDO and CustomEntityAttributeSearchObject. It provides the tree table and history
 * models, a label function for tree nodes, three text filters and the service call that fetches
 * one page of entities. The filter fields exist only after createAndAddAttributeTypeFilter has
 * run, and getAttributeSearchObject reads them, so the filters must be created before any search.
 */
package com.peldato.mes.core.attributes.presentation.view.usage;

import com.peldato.gui.GuiTextField;
import com.peldato.gui.layout.GuiPopupMenu;
import com.peldato.mes.admin.attribute.domain.CustomEntityAttributeSearchObject;
import com.peldato.mes.admin.attribute.domain.PlantAttributeSearchObject;
import com.peldato.mes.core.attribute.domain.MesAttributeType;
import com.peldato.mes.core.attributes.presentation.view.usage.tablemodels.CustomEntityAttributeHistoryTableModel;
import com.peldato.mes.core.attributes.presentation.view.usage.tablemodels.CustomEntityAttributeTreeTableModel;
import com.peldato.mes.core.attributes.presentation.view.usage.tablemodels.UsageListBaseHistoryTableModel;
import com.peldato.mes.core.attributes.presentation.view.usage.tablemodels.UsageListBaseTreeTableModel;
import com.peldato.mes.core.domain.entity.GloCustomEntityAttribDO;
import com.peldato.mes.core.domain.entity.GloCustomEntityAttribHistDO;
import com.peldato.mes.core.domain.entity.GloCustomEntityDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.attribute.AttributeEntityWrapper;
import com.peldato.util.collection.PagingList;
import com.peldato.util.persistence.AttributeCodeDataObject;

import java.util.List;
import java.util.function.Function;

import javax.swing.JLabel;

public class CustomEntityUsageListPanel extends AttributeUsageListPanel<GloCustomEntityDO, CustomEntityAttributeSearchObject>
{
   private static final long serialVersionUID = 5379894945385929713L;

   private JLabel nameLabel;
   private GuiTextField name;

   private JLabel descriptionLabel;

   private GuiTextField description;

   private JLabel typeLabel;
   private GuiTextField type;

   public CustomEntityUsageListPanel(MesAttributeType givenType, List<AttributeCodeDataObject> givenAttributeCodes)
   {
      // Only the base constructor runs here, so the filter fields stay null until
      // createAndAddAttributeTypeFilter is called.
      super(givenType, givenAttributeCodes);

   }


   @Override
   public UsageListBaseTreeTableModel<AttributeEntityWrapper<GloCustomEntityAttribDO, GloCustomEntityDO>, AttributeEntityWrapper<GloCustomEntityAttribDO, GloCustomEntityDO>> getTreeTableModel()
   {
      return new CustomEntityAttributeTreeTableModel();
   }

   @Override
   public UsageListBaseHistoryTableModel<GloCustomEntityAttribHistDO, AttributeEntityWrapper<GloCustomEntityAttribDO, GloCustomEntityDO>> getHistoryTableModel()
   {
      return new CustomEntityAttributeHistoryTableModel();
   }

   @Override
   public Function<GloCustomEntityDO, String> getTreeRepresentation()
   {
      return customEntity ->
      {
         String description = "";
         if (customEntity.getDescription() != null && !customEntity.getDescription().isEmpty())
         {
            description = String.format(" - %s", customEntity.getDescription());
         }

         return customEntity.getName() + description;
      };
   }

   @Override
   public void createAndAddAttributeTypeFilter()
   {
      this.nameLabel = new JLabel(resPool.getString(58672) + ":");
      this.name = new GuiTextField();

      this.descriptionLabel = new JLabel(resPool.getString(68162) + ":");
      this.description = new GuiTextField();

      this.typeLabel = new JLabel(resPool.getString(97740) + ":");
      this.type = new GuiTextField();

      // Name and description share the current row in grid columns 2 to 8; nextLine advances
      // rowCounter, so type goes on the following row.
      this.builder.add(nameLabel).xy(2, rowCounter.get());
      this.builder.add(name).xy(4, rowCounter.get());
      this.builder.add(descriptionLabel).xy(6, rowCounter.get());
      this.builder.add(description).xy(8, rowCounter.get());
      nextLine();
      this.builder.add(typeLabel).xy(2, rowCounter.get());
      this.builder.add(type).xy(4, rowCounter.get());
      nextLine();

   }


   @Override
   public CustomEntityAttributeSearchObject getAttributeSearchObject()
   {
      // The trimmed text is passed unchanged, so an empty field gives an empty string rather than
      // null, unlike the other usage panels.
      CustomEntityAttributeSearchObject searchObject = new CustomEntityAttributeSearchObject(
            (PlantAttributeSearchObject.SearchMode) this.searchModes.getSelectedValue(),
            MesContext.instance().getWerkId(), this.dateFrom.getDate(), this.dateTo.getDate())
            .setName(name.getText().trim())
            .setDescription(this.description.getText().trim())
            .setType(this.type.getText().trim());

      return searchObject;
   }

   @Override
   public PagingList<GloCustomEntityDO> doSearch(CustomEntityAttributeSearchObject search, int startingPagePosition, int pageSize)
   {
      try
      {
         // Fetches one page, starting at startingPagePosition with up to pageSize entities, under
         // the current session context.
         return getAttributeAdminService().getCustomEntities(MesContext.instance().getSessionContext(), search, startingPagePosition, pageSize);
      }
      catch (Throwable th)
      {
         // Any Throwable is passed to processServerException and an empty PagingList is returned,
         // so the caller receives an empty page instead of an exception.
         processServerException(th);
         return new PagingList<>();
      }
   }

   @Override
   public void createPopupMenu(GuiPopupMenu popupMenu)
   {
      // Adds no entries of its own; the menu holds only what the base class creates.
      super.createPopupMenu(popupMenu);

   }

   @Override
   public void updatePopupMenu(GuiPopupMenu popupMenu)
   {
      super.updatePopupMenu(popupMenu);
   }
}
