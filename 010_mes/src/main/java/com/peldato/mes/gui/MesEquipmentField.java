package com.peldato.mes.gui;

import com.peldato.gui.GuiTextField;
import com.peldato.gui.feature.LabelEnabled;
import com.peldato.resource.ResourceString;

/**
 * Text field for an equipment with its own label.
 */
public class MesEquipmentField
extends GuiTextField
implements LabelEnabled
{

  @Override
  public ResourceString getLabel()
  {
    // The label is always resource text 82161.
    return new ResourceString( 82161 );
  }

}
