package com.peldato.mes.admin.bom.presentation.control;

import com.peldato.mes.core.presentation.workframe.controller.AbstractContentController;

/**
 * BOM Editor specific implementation of the {@link BEController} class.
 */
public class BEEditController extends BEController
{
  
  /**
   * Creates an instance of this class.
   */
  public BEEditController(AbstractContentController beWorkframeAdapter) 
  {
    super(beWorkframeAdapter);
    // Set directly, not through setBEMode, so no property change is fired during construction.
    this.beMode = BEController.MODE_EDIT_BOM;
  } //BEEditController
  
} //class BEEditController
