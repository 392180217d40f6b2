/*
 * Modal dialog that lists the attribute types not yet assigned to an attribute class and lets the
 * user pick several of them. assign fills the list, adds the OK and Cancel buttons and shows the
 * dialog, blocking until it closes. On OK the selected types are added to the class's type set and
 * the class is passed to the controller for update. The caller then checks the exit value and
 * reads the changed type set from the same class object.
 */
package com.peldato.mes.core.attributes.presentation.view;

import com.peldato.gui.GuiButton;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.core.attribute.domain.MesAttributeType;
import com.peldato.mes.core.domain.entity.GloAttributeClassDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.attribute.control.AttributesController;
import com.peldato.mes.util.exception.ItacMesException;
import com.peldato.util.container.Value2StringPair;
import com.jgoodies.forms.layout.FormLayout;

import java.awt.Dimension;
import java.util.Arrays;
import java.util.Set;
import java.util.stream.Collectors;

import javax.swing.DefaultListModel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

public class AttributeClassTypeSelectionDialog extends GuiDialog {

   /** generated serial version UID. */
   private static final long serialVersionUID = 8171793068549765996L;

   /**
    * Stays null when the no-arg constructor is used; the OK branch handles that case.
    */
   private AttributesController controller;

   private GloAttributeClassDO attributeClass;

   private JList<Value2StringPair<MesAttributeType>> availableClassTypes;
   private DefaultListModel<Value2StringPair<MesAttributeType>> availableClassTypesModel;

   /**
    * Constructor of class <code>AttributeClassTypeSelectionDialog</code>.
    *
    * @param controller the corresponding attributes controller
    */
   public AttributeClassTypeSelectionDialog(AttributesController controller) {
      this();
      this.controller = controller;
   }

   /**
    * Constructor of class <code>AttributeClassTypeSelectionDialog</code>.
    */
   public AttributeClassTypeSelectionDialog() {
      // Owned by the application's main frame; pack runs after the preferred size is set so the
      // window takes that size.
      super(MesContext.instance().getFrame());
      initComponents();
      initLayout();
      setModal(true);
      setPreferredSize(new Dimension(320, 480));
      pack();
   }

   /**
    * With a class holding type A and values A, B and C, the list shows B and C in display-text
    * order. Each call also adds two more buttons, so it is called once per dialog instance.
    */
   public void assign(GloAttributeClassDO attributeClass) {
      this.attributeClass = attributeClass;

      Arrays.stream(MesAttributeType.values())
         .filter(attributeType -> !this.attributeClass.getTypes().contains(attributeType))
         .sorted((firstType, secondType) ->
               resPool.getString(firstType.getResourceID()).compareTo(resPool.getString(secondType.getResourceID())))
         .map(availableAttributeType ->
               new Value2StringPair<>(availableAttributeType, resPool.getString(availableAttributeType.getResourceID())))
         .forEach(pairToBeAdded -> availableClassTypesModel.addElement(pairToBeAdded));

      setTitleTitle(96642);
      setTitleText(96641);
      addButton(new GuiButton().createAddAction(GuiButton.OK_ACTION_ID, this));
      addButton(new GuiButton().createAddAction(GuiButton.CANCEL_ACTION_ID, this));

      // Modal, so this returns only after the dialog has been closed.
      setVisible(true);
   }

   private void initComponents() {
      availableClassTypesModel = new DefaultListModel<>();
      availableClassTypes = new JList<>(availableClassTypesModel);
   }

   private void initLayout() {
      final JPanel mainPanel = new JPanel(new FormLayout(
            "7dlu, fill:pref:grow, 7dlu",
            "7dlu, fill:pref:grow, 7dlu"));

      mainPanel.add(new JScrollPane(availableClassTypes), "2, 2, fill, fill");

      add(mainPanel);
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public void doAction(GuiAction action) {
      // Cancel leaves the attribute class untouched.
      if(action.hasActionId(GuiButton.CANCEL_ACTION_ID)) {
         dispose();
         super.doAction(action);

      } else if (action.hasActionId(GuiButton.OK_ACTION_ID)) {
         // The types are added before the update call and removed again when the update throws.
         final Set<MesAttributeType> selectedTypes = getSelectedAttributeTypes();
         attributeClass.getTypes().addAll(selectedTypes);
         try {
            controller.updateAttributeClass(attributeClass, "update class types");
            super.doAction(action);
         } catch (ItacMesException e) {
            attributeClass.getTypes().removeAll(selectedTypes);
            // On a server error the exception is reported and super.doAction is not reached, so
            // the OK action is not passed on.
            MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
         } catch(NullPointerException npe) {
            if(controller != null) {
               attributeClass.getTypes().removeAll(selectedTypes);
               MesExceptionHandler.processThrowable(npe, ExceptionSource.CLIENT);
               return;
            }
            // without a controller the types are only assigned to the attribute class
            super.doAction(action);
         }
      }
   }

   /**
    * An empty selection yields an empty set, so OK with nothing selected adds no types.
    */
   public Set<MesAttributeType> getSelectedAttributeTypes() {
      return
            availableClassTypes.getSelectedValuesList().stream()
               .map(selectedPair -> selectedPair.getValue())
               .collect(Collectors.toSet());
   }
}
