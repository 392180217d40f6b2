/*
 * Keeps an array of selectable states as a bound property named SELECTABLE_STATE_DATA and notifies
 * listeners through the inherited pcSupport each time the array is replaced. It also derives the
 * subset currently marked selected. Every accessor synchronizes on the model, so a replacement and
 * a read never interleave.
 */
package com.peldato.mes.mrp.presentation.data;

import com.peldato.gui.apptoolkit.mvc.m.DefaultModel;

import java.util.ArrayList;

/**
 * Model holding a list of selectable states.
 */
public class DSPSelectableStateModel extends DefaultModel {

  public static final String SELECTABLE_STATE_DATA = "SELECTABLE_STATE_DATA";
  
  protected DSPSelectableStateData[] selectableStateData = new DSPSelectableStateData[0];
  
  public DSPSelectableStateModel() {
    super();
  }
  
  public synchronized void setSelectableStateData(DSPSelectableStateData[] selectableStateData) {
    // The old array is kept so the event carries both the old and the new value.
    // PropertyChangeSupport skips firing when both are equal and non-null, so passing the same
    // array instance again notifies nobody.
    DSPSelectableStateData[] SELECTABLE_STATE_DATA = this.selectableStateData;
    this.selectableStateData = selectableStateData;
    this.pcSupport.firePropertyChange(DSPSelectableStateModel.SELECTABLE_STATE_DATA, SELECTABLE_STATE_DATA, this.selectableStateData); 
  }
  
  public synchronized DSPSelectableStateData[] getSelectableStateData() {
    // Returns the internal array itself, so changing an element's selected flag alters this model
    // without firing an event.
    return this.selectableStateData;
  }

  public synchronized DSPSelectableStateData[] getSelectedStateData() {
    ArrayList STATE_DATA_BUFFER = new ArrayList();
    // A null array counts as empty and gives an empty result. The elements themselves must be
    // non-null.
    int STATE_COUNT = (this.selectableStateData != null) ? this.selectableStateData.length : 0;
    for (int s = 0; s < STATE_COUNT; s++) {
      if (this.selectableStateData[s].isSelected() == true) {
        STATE_DATA_BUFFER.add(this.selectableStateData[s]);
      }
    }
    return (DSPSelectableStateData[]) STATE_DATA_BUFFER.toArray(new DSPSelectableStateData[STATE_DATA_BUFFER.size()]);
  }

}
