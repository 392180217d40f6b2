/*
 * Builds a search form for transport orders and turns the current field values into a controller
 * query. The constructor sets a five-column, six-row grid, and initialize, which runs after
 * injection, fills the state box, clears the dates, places the widgets and makes the text fields'
 * select action click the load button. Listeners added through addSearchActionListener get that
 * click and can call doSearch, which builds a TransportOrderSearchObject for the current plant and
 * returns the controller's orders. Stop point names are resolved to ids only when their text has
 * changed since the previous search, and the ids are kept in fields between calls.
 */
package com.peldato.mes.crp.presentation.view;

import com.peldato.gui.Gui;
import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiComboBox;
import com.peldato.gui.GuiConstants;
import com.peldato.gui.GuiLabel;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.GuiTitledSeparator;
import com.peldato.gui.date.GuiDateTimePicker;
import com.peldato.gui.event.GuiActionListener;
import com.peldato.gui.layout.GuiFormLayout;
import com.peldato.gui.layout.GuiFormPanel;
import com.peldato.gui.model.MultiValueModel;
import com.peldato.gui.model.SingleSelectionModel;
import com.peldato.mes.client.MesClient;
import com.peldato.mes.core.domain.entity.BdeChargeDO;
import com.peldato.mes.core.domain.entity.MlStopPointDO;
import com.peldato.mes.core.domain.entity.MlTransportOrderDO;
import com.peldato.mes.core.domain.entity.MlTrpordCommissionDO;
import com.peldato.mes.core.domain.entity.MlTrpordPickingDO;
import com.peldato.mes.core.domain.entity.MlTrpordWorkorderDO;
import com.peldato.mes.core.domain.entity.ml.TransportState;
import com.peldato.mes.core.ml.domain.TransportOrderSearchObject;
import com.peldato.mes.crp.presentation.CrpController;
import com.peldato.mes.gui.MesChargePicker;
import com.peldato.mes.gui.MesContext;
import com.peldato.persistence.domain.search.SearchCondition;
import com.peldato.persistence.domain.search.SearchObject;
import com.peldato.resource.ResourceMessage;
import com.peldato.util.container.Value2StringPair;
import com.jgoodies.forms.layout.ColumnSpec;
import com.jgoodies.forms.layout.FormSpecs;
import com.jgoodies.forms.layout.RowSpec;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.annotation.PostConstruct;
import javax.inject.Inject;

public class TransportorderSearchPanel extends GuiFormPanel {

   private static final long serialVersionUID = 3129456253774364837L;

   @Inject
   @MesClient
   private CrpController controller;

   @Inject
   @Gui
   private GuiTextField toNumberField;
   @Inject
   @Gui
   private GuiComboBox stateBox;
   @Inject
   @Gui
   private GuiTextField priorityField;
   /**
    * Built directly rather than injected, so it exists from construction on and is only placed in
    * initialize.
    */
   private MesChargePicker chargePicker = new MesChargePicker(false);

   @Inject
   @Gui
   private GuiDateTimePicker earliestStartDatePicker;
   @Inject
   @Gui
   private GuiDateTimePicker latestStartDatePicker;
   @Inject
   @Gui
   private GuiDateTimePicker earliestDeliveryDatePicker;
   @Inject
   @Gui
   private GuiDateTimePicker latestDeliveryDatePicker;

   @Inject
   @Gui
   private GuiTextField srcStopPointField;
   @Inject
   @Gui
   private GuiTextField destStopPointField;

   @Inject
   @Gui
   @Gui.Resource(72896)
   private GuiButton loadButton;

   /**
    * Text whose stop point ids were last looked up; starting at "" means a blank field counts as
    * unchanged on the first search, so no lookup runs.
    */
   String srcStopPointFilter = "";
   /**
    * Ids found for srcStopPointFilter, reused by every later search until the text changes.
    */
   List<Long> srcStopPointIds = new ArrayList<>();
   String destStopPointFilter = "";
   List<Long> destStopPointIds = new ArrayList<>();

   /**
    * Columns are label, growing field, label, growing field, and a last column that holds only the
    * load button; row 0 carries the separator and rows 1 to 5 the fields.
    */
   private TransportorderSearchPanel()
   {
      setLayout(new GuiFormLayout()
            .addColumns(FormSpecs.DEFAULT_COLSPEC, ColumnSpec.decode("40dlu:grow"))
            .addColumns(FormSpecs.DEFAULT_COLSPEC, ColumnSpec.decode("40dlu:grow"))
            .addColumns(FormSpecs.DEFAULT_COLSPEC)
            .addRows(FormSpecs.DEFAULT_ROWSPEC, FormSpecs.DEFAULT_ROWSPEC, FormSpecs.DEFAULT_ROWSPEC,
                     FormSpecs.DEFAULT_ROWSPEC, FormSpecs.DEFAULT_ROWSPEC, FormSpecs.DEFAULT_ROWSPEC)
            .finishLayout()
            );
   }

   /**
    * Runs after injection, so the injected widgets are non-null here; returns this so calls can be
    * chained.
    */
   @PostConstruct
   public TransportorderSearchPanel initialize()
   {
      toNumberField.createAddAction(GuiButton.SELECT_ACTION, g -> loadButton.doClick());
      MultiValueModel stateModel = new MultiValueModel();
      // A leading no-selection entry lets the user leave the state open; doSearch adds a state
      // condition only for a non-null selected value.
      stateModel.addValue(SingleSelectionModel.NO_SELECTION);
      // Each entry pairs the enum constant with its toString text, and doSearch casts the selected
      // value back to TransportState, so only enum constants may be added after the first entry.
      Arrays.stream(TransportState.values()).forEach(s -> stateModel.addValue(new Value2StringPair(s, s.toString())));
      stateBox.setModel(stateModel);
      priorityField.createAddAction(GuiButton.SELECT_ACTION, g -> loadButton.doClick());

      // Null dates mean no date bound is applied until the user picks one.
      earliestStartDatePicker.setDate(null);
      latestStartDatePicker.setDate(null);
      earliestDeliveryDatePicker.setDate(null);
      latestDeliveryDatePicker.setDate(null);

      srcStopPointField.createAddAction(GuiButton.SELECT_ACTION, g -> loadButton.doClick());
      destStopPointField.createAddAction(GuiButton.SELECT_ACTION, g -> loadButton.doClick());

      // The titled separator spans all five columns of row 0.
      add(new GuiTitledSeparator(97756), xyw(0, 0, 5));

      add(new GuiLabel(98042), xy(0, 1));
      add(toNumberField, xy(1, 1));
      add(new GuiLabel(98043), xy(2, 1));
      add(stateBox, xy(3, 1));

      add(new GuiLabel(98060), xy(0, 2));
      add(priorityField, xy(1, 2));
      add(new GuiLabel(57501), xy(2, 2));
      add(chargePicker, xy(3, 2));

      add(new GuiLabel(98052), xy(0, 3));
      add(earliestStartDatePicker, xy(1, 3));
      add(new GuiLabel(98055), xy(2, 3));
      add(latestStartDatePicker, xy(3, 3));

      add(new GuiLabel(98053), xy(0, 4));
      add(earliestDeliveryDatePicker, xy(1, 4));
      add(new GuiLabel(98054), xy(2, 4));
      add(latestDeliveryDatePicker, xy(3, 4));

      add(new GuiLabel(98050), xy(0, 5));
      add(srcStopPointField, xy(1, 5));
      add(new GuiLabel(98051), xy(2, 5));
      add(destStopPointField, xy(3, 5));
      add(loadButton, xy(4, 5));

      return this;
   }

   /**
    * Reads every field on each call; a blank text field, a null date or an empty charge selection
    * adds no condition.
    */
   public List<MlTransportOrderDO> doSearch()
   {
      long plantId = MesContext.instance().getWerkId();
      TransportOrderSearchObject transportOrderSO = new TransportOrderSearchObject(plantId);
      // loadMembers is called for the workorder, picking and commission entity classes before any
      // condition is added.
      transportOrderSO.loadMembers(MlTrpordWorkorderDO.class);
      transportOrderSO.loadMembers(MlTrpordPickingDO.class);
      transportOrderSO.loadMembers(MlTrpordCommissionDO.class);

      // add all individual search conditions
      if (toNumberField.getText().contains("*") || toNumberField.getText().contains("?"))
      {
         // A '*' or '?' anywhere switches to a LIKE match on the raw text. For example, "TO*"
         // gives isLike("TO*"), "TO1" gives isEqualTo("TO1"), and an empty field adds nothing.
         transportOrderSO.name().isLike(toNumberField.getText());
      }
      else if (!toNumberField.getText().isEmpty())
      {
         transportOrderSO.name().isEqualTo(toNumberField.getText());
      }

      if (stateBox.getSelectedValue() != null)
      {
         transportOrderSO.state().isEqualTo((TransportState) stateBox.getSelectedValue());
      }

      if (priorityField.getText().contains("*") || priorityField.getText().contains("?"))
      {
         transportOrderSO.priority().isLike(priorityField.getText());
      }
      else if (!priorityField.getText().isEmpty())
      {
         // Priority is matched as text under the same wildcard rule as the order number.
         transportOrderSO.priority().isEqualTo(priorityField.getText());
      }

      if (chargePicker.getSelectedValues().size() > 0)
      {
         // Only the first selected charge is used, and its getChargeExt value becomes the
         // workorder number.
         transportOrderSO.setWorkorderNumber(chargePicker.getSelectedValues().get(0).getChargeExt());
      }

      if (earliestStartDatePicker.getDate() != null)
      {
         // The four date bounds are independent: earliest start on or after its picker, latest
         // start on or before its picker, and the delivery dates the same way.
         transportOrderSO.earliestStartDate().isAfterOrOn(earliestStartDatePicker.getDate());
      }
      if (latestStartDatePicker.getDate() != null)
      {
         transportOrderSO.latestStartDate().isBeforeOrOn(latestStartDatePicker.getDate());
      }
      if (earliestDeliveryDatePicker.getDate() != null)
      {
         transportOrderSO.earliestDeliveryDate().isAfterOrOn(earliestDeliveryDatePicker.getDate());
      }
      if (latestDeliveryDatePicker.getDate() != null)
      {
         transportOrderSO.latestDeliveryDate().isBeforeOrOn(latestDeliveryDatePicker.getDate());
      }

      // For example, the first search with "A*" differs from "", so the filter is stored, the old
      // ids are dropped and a lookup runs. If nothing matches, the field is marked invalid and an
      // empty list is returned. A repeat search with "A*" skips the lookup, still has no ids and
      // returns empty again without querying orders.
      if (!srcStopPointFilter.equals(srcStopPointField.getText())) // search only if it was changed
      {
         srcStopPointFilter = srcStopPointField.getText();
         srcStopPointIds.clear();
         // Clears any earlier invalid marking before the new lookup decides whether to set it
         // again.
         srcStopPointField.setBackground(null);
         srcStopPointField.setToolTip(null);
         if (!srcStopPointFilter.isEmpty()) // look for matching source point ids only if value is set
         {
            doSearchStopPoints(plantId, srcStopPointFilter).forEach(sp -> srcStopPointIds.add(sp.getId()));
            if (srcStopPointIds.isEmpty())
            {
               srcStopPointField.setBackground(GuiConstants.COLOR_INVALID);
               srcStopPointField.setToolTip(new ResourceMessage(98058, srcStopPointFilter));
            }
         }
      }
      // Cached ids are used even when the text is unchanged, so stop points created after the
      // lookup are only seen once the text changes.
      if (!srcStopPointIds.isEmpty())
      {
         transportOrderSO.srcStopPointId().isIn(srcStopPointIds.toArray(new Long[srcStopPointIds.size()]));
      }
      // if we set a non-empty filter, but found no matching stop point ids, the result of the new search would be empty
      else if (!srcStopPointFilter.isEmpty())
      {
         // Returning here skips the destination block, so a changed destination text is neither
         // resolved nor re-marked until a later call gets past this point.
         return new ArrayList<>();
      }

      // Mirrors the source stop point handling with the destination field and its own cached
      // filter and ids.
      if (!destStopPointFilter.equals(destStopPointField.getText())) // search only if it was changed
      {
         destStopPointFilter = destStopPointField.getText();
         destStopPointIds.clear();
         destStopPointField.setBackground(null);
         destStopPointField.setToolTip(null);
         if (!destStopPointFilter.isEmpty()) // look for matching destination point ids only if value is set
         {
            doSearchStopPoints(plantId, destStopPointFilter).forEach(sp -> destStopPointIds.add(sp.getId()));
            if (destStopPointIds.isEmpty())
            {
               destStopPointField.setBackground(GuiConstants.COLOR_INVALID);
               destStopPointField.setToolTip(new ResourceMessage(98058, destStopPointFilter));
            }
         }
      }
      if (!destStopPointIds.isEmpty())
      {
         transportOrderSO.destStopPointId().isIn(destStopPointIds.toArray(new Long[destStopPointIds.size()]));
      }
      // if we set a non-empty filter, but found no matching stop point ids, the result of the new search would be empty
      else if (!destStopPointFilter.isEmpty())
      {
         return new ArrayList<>();
      }

      // Reached only when every stop point filter that is set resolved to at least one id.
      return controller.searchTransportOrders(transportOrderSO);
   }

   /**
    * Applies the same wildcard rule as the form fields to the stop point name column: LIKE when
    * the text holds '*' or '?', EQUAL otherwise. The plant id is passed separately to the
    * controller.
    */
   private List<MlStopPointDO> doSearchStopPoints(Long plantId, String stopPointFilter)
   {
      if (stopPointFilter.contains("*") || stopPointFilter.contains("?"))
      {
         return controller.searchStopPoints(plantId, new SearchObject(MlStopPointDO.class)
               .addCondition(MlStopPointDO.COLUMN.A_NAME,
                             SearchCondition.Operator.LIKE,
                             new Serializable[]{stopPointFilter}));
      }
      else
      {
         return controller.searchStopPoints(plantId, new SearchObject(MlStopPointDO.class)
               .addCondition(MlStopPointDO.COLUMN.A_NAME,
                             SearchCondition.Operator.EQUAL,
                             new Serializable[]{stopPointFilter}));
      }
   }

   public TransportorderSearchPanel addSearchActionListener(GuiActionListener searchActionListener)
   {
      // The listener fires on button clicks and on the select actions that initialize wired to
      // loadButton.doClick; returns this for chaining.
      loadButton.addGuiActionListener(searchActionListener);
      return this;
   }
}
