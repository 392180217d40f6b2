package com.peldato.mes.gui;

import com.peldato.gui.GuiTextField;
import com.peldato.gui.feature.LabelEnabled;
import com.peldato.resource.ResourceString;

/**
 * Textfeld fuer den Carrier mit eigenem Label.
 */
public class MesCarrierField extends GuiTextField implements LabelEnabled {

  /**
   * Gibt das Label zurueck
   */
  @Override
  public ResourceString getLabel() {
    // Fixed label resource for the carrier field.
    return new ResourceString(100279);
  }

}
