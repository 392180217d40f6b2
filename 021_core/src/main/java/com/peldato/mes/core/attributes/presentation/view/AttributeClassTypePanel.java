/*
 * Shows the attribute types assigned to an attribute class as a list sorted by display text, with
 * one button that adds types through a modal selection dialog and one that removes the selected
 * types. The panel and the dialog work on the same attribute class object. The dialog adds the
 * chosen types to the class's type set, and the panel then clears its list and rebuilds it from
 * that set. Deleting removes entries from both the list model and the set. When the mandatory flag
 * is set, an empty list gets a warning background and getAssignedClassTypes throws, so
 * setAttributeClass must run before either button or a list refresh is used.
 */
package com.peldato.mes.core.attributes.presentation.view;

import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiConstants;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.feature.verify.FieldFormatMandatoryException;
import com.peldato.gui.feature.verify.FieldVerifierException;
import com.peldato.mes.core.attribute.domain.MesAttributeType;
import com.peldato.mes.core.domain.entity.GloAttributeClassDO;
import com.peldato.resource.ResourcePool;
import com.peldato.util.container.Value2StringPair;
import com.jgoodies.forms.layout.FormLayout;

import java.awt.Color;
import java.util.EnumSet;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import javax.swing.DefaultListModel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.UIManager;

public class AttributeClassTypePanel extends JPanel {

   /** generated serial version UID. */
   private static final long serialVersionUID = 9164748197543346624L;

   /**
    * Shared with the selection dialog: both read and change its type set directly, and no save
    * happens in this panel.
    */
   private GloAttributeClassDO attributeClass;

   private GuiButton addClassTypes, deleteClassTypes;
   private JList<Value2StringPair<MesAttributeType>> assignedClassTypes;
   private DefaultListModel<Value2StringPair<MesAttributeType>> assignedClassTypesModel;

   private boolean mandatory;

   /**
    * Constructor of class <code>AttributeClassTypePanel</code>.
    *
    * @param attributeClass the corresponding attribute class
    */
   public AttributeClassTypePanel(GloAttributeClassDO attributeClass) {
      this();
      setAttributeClass(attributeClass);
   }

   /**
    * Constructor of class <code>AttributeClassTypePanel</code>.
    */
   public AttributeClassTypePanel() {
      initComponents();
      initLayout();
   }

   /**
    * Recolours the list at once, so that switching the flag shows without any change to the list,
    * and returns this so calls can be chained.
    */
   public AttributeClassTypePanel setMandatory(boolean mandatory) {
      this.mandatory = mandatory;
      checkAssignedClassTypes();
      return this;
   }

   public boolean isMandatory() {
      return mandatory;
   }

   /**
    * When mandatory and empty, this throws instead of returning an empty set. Otherwise it copies
    * the model's values into an EnumSet, so the result follows enum order rather than list order
    * and any duplicates collapse.
    */
   public Set<MesAttributeType> getAssignedClassTypes() throws FieldVerifierException {
      final EnumSet<MesAttributeType> assignedTypes = EnumSet.noneOf(MesAttributeType.class);
      if(isMandatory() && assignedClassTypesModel.isEmpty()) {
         throw new FieldFormatMandatoryException(ResourcePool.getInstance().getString(73095));
      }
      IntStream.range(0, assignedClassTypesModel.size())
         .forEach(elementIndex -> assignedTypes.add(assignedClassTypesModel.get(elementIndex).getValue()));
      return assignedTypes;
   }

   /**
    * Background rule: warning colour only when mandatory and the list is empty, otherwise the
    * look-and-feel list background, so an earlier warning is cleared once types are added.
    */
   private void checkAssignedClassTypes() {
      if(isMandatory() && assignedClassTypesModel.isEmpty()) {
         assignedClassTypes.setBackground(GuiConstants.COLOR_WARNING);
      } else {
         assignedClassTypes.setBackground((Color) UIManager.get("List.background"));
      }
   }

   private void initComponents() {
      addClassTypes = new GuiButton(new GuiActionId(0, 76007));
      // The dialog is modal, so assign blocks until it closes. Only on OK is the list rebuilt from
      // the class's types, which the dialog has already extended.
      addClassTypes.addAction(() -> {
         final AttributeClassTypeSelectionDialog classTypeSelectionDialog = new AttributeClassTypeSelectionDialog();
         classTypeSelectionDialog.assign(attributeClass);
         if(classTypeSelectionDialog.hasExitValue(GuiButton.OK_ACTION_ID)) {
            // Needed because populateClassTypeList only appends; without clearing, the types
            // assigned earlier would appear twice.
            assignedClassTypesModel.removeAllElements();
            populateClassTypeList();
            checkAssignedClassTypes();
         }
      });

      deleteClassTypes = new GuiButton(new GuiActionId(0, 76362));
      deleteClassTypes.addAction(() -> {
         final Set<MesAttributeType> attributeTypesToDelete =
               assignedClassTypes.getSelectedValuesList().stream()
                  .map(valuePair -> valuePair.getValue())
                  .collect(Collectors.toSet());

         // Checks whether any item of the class uses one of the types to delete; a null item list
         // counts as no items.
         final boolean itemsOfTypesToDeleteFound =
               (attributeClass.getItems() != null &&
               attributeClass.getItems().stream()
                  .filter(classItem -> attributeTypesToDelete.contains(classItem.getTyp()))
                  .findFirst()
                  .isPresent());

         // Removal goes ahead without asking when no items are affected; otherwise only a Yes
         // answer in the warning dialog allows it.
         boolean doRemove = !itemsOfTypesToDeleteFound;
         if(itemsOfTypesToDeleteFound) {
            int ok = JOptionPane.showConfirmDialog(
                  this,
                  ResourcePool.getInstance().getString(96656),
                  ResourcePool.getInstance().getString(96651),
                  JOptionPane.YES_NO_OPTION,
                  JOptionPane.WARNING_MESSAGE);
            doRemove = (ok == JOptionPane.YES_OPTION);
         }

         if(doRemove) {
            // remove from the end so the remaining selected indices stay valid
            final int[] selIndices = assignedClassTypes.getSelectedIndices();
            // With selected indices [1, 3], index 3 is removed first, then 1. Going upwards would
            // shift the entry at 3 to 2 after the first removal, and the wrong entry would be
            // removed.
            for(int i = selIndices.length - 1; i >= 0; i--) {
               final Value2StringPair<MesAttributeType> removedValuePair = assignedClassTypesModel.remove(selIndices[i]);
               MesAttributeType attributeTypeToRemove = removedValuePair.getValue();
               // Removes the type from the shared class object itself, so the change is visible to
               // anything holding that class.
               attributeClass.getTypes().remove(attributeTypeToRemove);
            }
            checkAssignedClassTypes();
         }
      });
      // Stays disabled until the selection listener sees a non-empty selection.
      deleteClassTypes.setEnabled(false);

      assignedClassTypesModel = new DefaultListModel<>();
      assignedClassTypes = new JList<>(assignedClassTypesModel);
      if(isMandatory()) {
         assignedClassTypes.setBackground(GuiConstants.COLOR_WARNING);
      }
      assignedClassTypes.addListSelectionListener(selectionEvent -> {
         // Skips the intermediate events fired while a selection is still being dragged, so the
         // button is updated once per finished change.
         if(!selectionEvent.getValueIsAdjusting()) {
            final boolean selected = !assignedClassTypes.isSelectionEmpty();
            deleteClassTypes.setEnabled(selected);
         }
      });
   }

   private void initLayout() {
      setLayout(new FormLayout(
            "fill:min:grow, 3dlu, 17dlu",
            "17dlu, 17dlu, fill:pref:grow"));

      // The list spans rows 1 to 3 of the first column, and the two buttons stack in the narrow
      // third column; the growing third row absorbs the extra height.
      add(new JScrollPane(assignedClassTypes), "1, 1, 1, 3, fill, fill");
      add(addClassTypes, "3, 1, fill, fill");
      add(deleteClassTypes, "3, 2, fill, fill");
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public void setEnabled(boolean enabled) {
      // Swing's setEnabled does not cascade to child components, so each child is switched here
      // explicitly.
      super.setEnabled(enabled);

      assignedClassTypes.setEnabled(enabled);
      addClassTypes.setEnabled(enabled);
      deleteClassTypes.setEnabled(enabled);
   }

   public void setAttributeClass(GloAttributeClassDO attributeClass) {
      this.attributeClass = attributeClass;

      assignedClassTypesModel.removeAllElements();
      populateClassTypeList();
      checkAssignedClassTypes();
   }

   /**
    * Needs a non-null attribute class. Types are sorted by their resource string, and that same
    * string becomes the label of each list pair.
    */
   private void populateClassTypeList() {
      final ResourcePool resPool = ResourcePool.getInstance();

      attributeClass.getTypes().stream()
            .sorted((firstType, secondType) ->
                  resPool.getString(firstType.getResourceID()).compareTo(resPool.getString(secondType.getResourceID())))
            .map(availableAttributeType ->
                  new Value2StringPair<>(availableAttributeType, resPool.getString(availableAttributeType.getResourceID())))
            .forEach(pairToBeAdded -> assignedClassTypesModel.addElement(pairToBeAdded));
   }
}
