/*
 * Holds one list entry: a display string, its initial state (unselected 0 or selected 1) and a
 * change state that marks it as inserted into the Auswahl (2), removed from it (3) or unchanged
 * (0). toString returns only the item text.
 */
package com.peldato.mes.gui.appletClient.beans;

import javax.swing.ImageIcon;

 class ListObject {
  static final int INIT_STATE_UNSELECTED = 0;
  static final int INIT_STATE_SELECTED = 1;
  static final int CHANGE_STATE_NONE = 0;
  static final int CHANGE_STATE_INSERT_IN_AUSWAHL = 2;
  static final int CHANGE_STATE_REMOVE_FROM_AUSWAHL  = 3;

  String item = "";
  int change_state = 0;
  int init_state = 0;
  ImageIcon icon = null;

  public ListObject() {
    item = "";
    change_state = 0;
    init_state = 0;
  }

  public ListObject(String _item, int state) {
    item = _item;
    change_state = 0;;
    init_state = state;
  }

  /**
   * This copies the item and init_state from l and sets the change state to chg. The icon is not
   * copied and stays null.
   */
  public ListObject(ListObject l, int chg) {
    item = l.item;
    change_state = chg;;
    init_state = l.init_state;
  }

   public ListObject(String ItemName) {
    item = ItemName;
    change_state = 0;
    init_state = 0;
   }

  public String toString() {
    return item;
  }

  public void setChangeInsertInAuswahl() {
    change_state = CHANGE_STATE_INSERT_IN_AUSWAHL;
  }

  public void setChangeRemoveFromAuswahl() {
    change_state = CHANGE_STATE_REMOVE_FROM_AUSWAHL;
  }

 }
