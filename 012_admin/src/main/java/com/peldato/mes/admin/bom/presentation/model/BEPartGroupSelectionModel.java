/*
 * Combo box model that shows each part group as its code and description joined by a space. The
 * entries follow the order of the given array.
 */
package com.peldato.mes.admin.bom.presentation.model;

import com.peldato.mes.admin.domain.mig.AdmArtikelGruppe;

import javax.swing.DefaultComboBoxModel;

/**
 * The <code>BEPartGroupSelectionModel</code> simple data structure for displaying part group
 * selections in a combo box.
 * 
 *
 */
public class BEPartGroupSelectionModel extends DefaultComboBoxModel {

  protected AdmArtikelGruppe[] partGroups;

  public BEPartGroupSelectionModel(final AdmArtikelGruppe[] partGroups) {
    super();
    this.partGroups = partGroups;
    // partGroups must be non-null. Combo index i corresponds to partGroups[i], so a selected index
    // leads back to its group.
    final int PG_COUNT = this.partGroups.length;
    for (int pg = 0; pg < PG_COUNT; pg++) {
      addElement(getPartGroupText(this.partGroups[pg]));
    }
  }

  private String getPartGroupText(final AdmArtikelGruppe partGroup) {
    final StringBuffer PG_TEXT_BUFFER = new StringBuffer();
    // A null field is appended as "null".
    PG_TEXT_BUFFER.append(partGroup.artGrp);
    PG_TEXT_BUFFER.append(" ");
    PG_TEXT_BUFFER.append(partGroup.bezeichnung);
    return PG_TEXT_BUFFER.toString();
  }
}
