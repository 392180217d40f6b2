/*
 * Text field for an external charge number that keeps a resolved Charge alongside the typed text.
 * Its own SELECT_ACTION looks the text up through BasicService for the current plant and adopts
 * the result only when exactly one charge matches. Its CHANGE_ACTION paints the field in the
 * warning colour whenever the text no longer matches the held charge. The optional button opens a
 * ChargeChooser instead. Both paths notify the listeners registered for SELECTION_ACTION, which
 * createAction collects.
 */
package com.peldato.mes.gui;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiConstants;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.event.GuiActionListener;
import com.peldato.gui.feature.LabelEnabled;
import com.peldato.gui.layout.GuiGridBagConstraints;
import com.peldato.mes.core.domain.BasicService;
import com.peldato.mes.core.domain.mig.dataobjects.bde.Charge;
import com.peldato.mes.gui.basic.charge.ChargeChooser;
import com.peldato.resource.ResourceString;
import com.peldato.util.logging.LogHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * Eine Komponente zur Eingabe der externen Chargennummer, kann auch 
 * zum auswaehlen der Charge im MES genutzt werden.
 */
public class MesChargeExtField extends GuiTextField implements LabelEnabled {

  /**
   * Added to the layout only when the constructor gets true, but setEnabled and setEditable toggle
   * it either way.
   */
  GuiButton dialogButton;
  Charge selection = null;
  /**
   * Filled lazily by createAction with each action carrying SELECTION_ACTION; it stays null until
   * the first such action exists, which fireSelectionChanged tolerates.
   */
  List<GuiAction> selectionActions;
  
  public MesChargeExtField() {
    this(false);
  }

  public MesChargeExtField(boolean showDialog) {
    dialogButton = new GuiButton(73968) {
      public void doAction() {
        MesChargeExtField.this.openDialog();
      }
    };
    if (showDialog) {
      add(dialogButton, new GuiGridBagConstraints(2, 0).noInsets());
    }
    // The field listens to its own select and change actions, so doAction below does the lookup
    // and the colouring.
    createAddAction(SELECT_ACTION, this);
    createAddAction(CHANGE_ACTION, this);
  }

  public Charge getCharge() {
    return selection;
  }
  
  /**
   * The text is not changed here; the change action only recolours, so a null charge, or one whose
   * external number differs from the text, turns the field to the warning colour.
   */
  public void setCharge(Charge charge) {
    selection = charge;
    doAction(new GuiAction(CHANGE_ACTION));    
  }
  
  @Override
  public void setEnabled(boolean enabled) {
    super.setEnabled(enabled);
    dialogButton.setEnabled(enabled);
  }

  @Override
  public void setEditable(boolean editable) {
    super.setEditable(editable);
    dialogButton.setEnabled(editable);
  }
  
  public void openDialog() {
    ChargeChooser dialog = new ChargeChooser(MesContext.instance().getWerkId(), getValue());
    dialog.setVisible(true);
    // On OK the selection is overwritten even when the dialog returns null; in that case text,
    // colour and listeners stay untouched.
    if (dialog.exitBy()==ChargeChooser.OK_OPTION) {
      selection = dialog.getSelectedCharge();
      if (selection!=null) {
        setValue(selection.getChargeExt());
        setBackground(null);
        fireSelectionChanged();
      }
    }
  }

  void fireSelectionChanged() {
    if (selectionActions!=null) {
      for (GuiAction selectionAction : selectionActions) {
        selectionAction.doAction(selectionAction);
      }
    }
  }
  
  @Override
  public GuiAction createAction(GuiActionId actionId, GuiActionListener actionListener) {
    GuiAction action = super.createAction(actionId, actionListener);
    if (action.hasActionId(SELECTION_ACTION)) {
      if (selectionActions==null) {
        selectionActions = new ArrayList<GuiAction>();
      }
      selectionActions.add(action);      
    }
    return action;
  }
  
  @Override
  public void doAction(GuiAction action) {
    if (action.hasActionId(SELECT_ACTION)) {
      try {
        BasicService basicService = ServiceLocator.getService(BasicService.class);
        List<Charge> charges = basicService.fetchChargeByChargeExtAndAssoc(MesContext.instance().getSessionContext(), getValue(), MesContext.instance().getWerkId());
        // Zero or several matches clear the selection without recolouring or notifying, so an
        // ambiguous number never picks a charge.
        if (charges.size()==1) {
          selection = charges.get(0);
          setBackground(null);
          fireSelectionChanged();
        } else {
          selection = null;
        }
      } catch (Exception any) {
        LogHandler.warn("MesChargeExtField: charge lookup by external charge number failed", any);
        selection = null;        
      }      
    } else if (action.hasActionId(CHANGE_ACTION)) {
      if (selection!=null && selection.getChargeExt().equals(getValue())) {
        setBackground(null);
      } else {
        setBackground(GuiConstants.COLOR_WARNING);
      }
    }
    // Runs for every action after the local handling, so it sees the already updated selection.
    super.doAction(action);    
  }
  
  /**
   * Gibt das Label zurueck
   */
  @Override
  public ResourceString getLabel() {
    return new ResourceString(57501);
  }

}
