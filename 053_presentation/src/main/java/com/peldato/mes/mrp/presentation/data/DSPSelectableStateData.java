/*
 * Describes one choosable state with a key, an icon and a text, plus a mutable selected flag. The
 * key, icon and text are set only in the constructor. DSPSelectableStateModel filters its array of
 * these records by that flag.
 */
package com.peldato.mes.mrp.presentation.data;

import com.peldato.gui.apptoolkit.mvc.m.DefaultModel;

import javax.swing.Icon;

/**
 * A selectable state described by a key, an icon and a text.
 */
public class DSPSelectableStateData extends DefaultModel {

  protected Object key;
  protected Icon icon;
  protected String text;
  protected boolean selected = false;
  
  /**
   * Create a new SelectableStateData record.
   * 
   * @param key flag object representing the state.
   * @param icon icon describing the state.
   * @param text short text describing the state.
   * @param selected indicates if this state should be selected (true) or unselected (false).
   */
  public DSPSelectableStateData(Object key, Icon icon, String text, boolean selected) {
    this.key = key;
    this.icon = icon;
    this.text = text;
    this.selected = selected;
  }

  public Object getKey() {
    return this.key;
  }

  public Icon getIcon() {
    return this.icon;
  }

  public String getText() {
    return this.text;
  }

  /**
   * Changes the flag in place without firing any property change itself, so listeners on the
   * owning model are not told of this change.
   */
  public void setSelected(boolean selected) {
    this.selected = selected;
  }

  public boolean isSelected() {
    return this.selected;
  }

}
