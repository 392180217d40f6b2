/*
 * Search form for storage place types, laid out like the storage state form. A type field, a
 * description field and a tri-state active box on a two-row grid are read into a
 * StorageTypeSearchObject. The type text goes into the object's code property.
 */
package com.peldato.mes.admin.storage.presentation.view;

import com.peldato.gui.GuiLabel;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.GuiTriCheckBox;
import com.peldato.gui.layout.GuiFormLayout;
import com.peldato.mes.ml.storage.domain.StorageTypeSearchObject;
import com.jgoodies.forms.layout.ColumnSpec;
import com.jgoodies.forms.layout.FormSpecs;

public class StorageTypeSearchPanel extends SearchPanel {

  private static final long serialVersionUID = 1L;
  private GuiLabel          storagePlaceTypeDesignatorLabel;
  private GuiTextField      storagePlaceTypeTextField;
  private GuiLabel          descriptionDesignatorLabel;
  private GuiTextField      descriptionTextField;
  private GuiLabel          activeDesignatorLabel;
  private GuiTriCheckBox    activeCheckBox;

  
  public StorageTypeSearchPanel() {
    // Three default-width columns, then one growing column with an 80dlu minimum, so only the
    // description field widens with the panel.
    super(
    //@formatter:off
    new GuiFormLayout()
      .addColumns(
          FormSpecs.DEFAULT_COLSPEC, 
          FormSpecs.DEFAULT_COLSPEC, 
          FormSpecs.DEFAULT_COLSPEC, 
          ColumnSpec.decode("80dlu:grow"))
      .addRows(
          FormSpecs.DEFAULT_ROWSPEC,
          FormSpecs.DEFAULT_ROWSPEC)
      .finishLayout()
      //@formatter:on
    );
    init();
  }

  private void init() {
    // The type label uses the same label id as the code label in StorageStateSearchPanel.
    storagePlaceTypeDesignatorLabel = new GuiLabel(74970);
    storagePlaceTypeTextField = new GuiTextField();
    descriptionDesignatorLabel = new GuiLabel(68162);
    descriptionTextField = new GuiTextField();
    activeDesignatorLabel = new GuiLabel(58647);
    activeCheckBox = new GuiTriCheckBox();
    // The active filter starts set to true.
    activeCheckBox.setValue(true);
    activeCheckBox.setText(-1);

    add(storagePlaceTypeDesignatorLabel, xy(0, 0));
    add(storagePlaceTypeTextField, xy(1, 0));
    add(descriptionDesignatorLabel, xy(2, 0));
    add(descriptionTextField, xy(3, 0));
    add(activeDesignatorLabel, xy(0, 1));
    add(activeCheckBox, xy(1, 1));
    // Right-aligned in the growing column, under the description field.
    add(getLoadButton(), xy(3, 1, "right"));
  }

  StorageTypeSearchObject getSearchObject() {
    // The storage place type text is stored through setCode. A new object is built on each call,
    // so later edits do not change objects already returned.
    return new StorageTypeSearchObject().setCode(storagePlaceTypeTextField.getText())
        .setDescription(descriptionTextField.getText())
        .setActive(activeCheckBox.getState().booleanValue());
  }
}
