package com.peldato.mes.gui.appletClient.beans;

import com.peldato.mes.admin.tool.presentation.gui.ChooseKapazitaetenEvent;

import java.util.EventListener;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Receives the outcome of a capacity selection dialog: save with the chosen entries, or cancel.
 */
public interface ChooseKapazitaetenListener extends EventListener {
  /*
   * called on save: "inputDone"
   * vSelected     = selected ListObjects: Vector of Displaystrings
   * vSelectedIds  = selected RessourceId's: Vector of Strings
   * htIdAndDisplay= Idtable
   */
  public abstract void saveChooseKapazitaeten(ChooseKapazitaetenEvent se,
                                              Vector vSelected,
                                              Vector vSelectedIds,
                                              Hashtable htIdAndDisplay);
  /*
   * called on cancel
   */
  public abstract void cancelChooseKapazitaeten(ChooseKapazitaetenEvent se);

}
