package com.peldato.mes.admin.bom.presentation.view;

import com.peldato.mes.admin.bom.databrowser.presentation.view.DTBNodeView;
import com.peldato.resource.ResourcePool;

/**
 * Tree node view of the BOM editor; subclasses set icon, font and node object and build the label
 * text from their node objects.
 */
public class BENodeView extends DTBNodeView {

  private static final long serialVersionUID = 1L;

  protected static final ResourcePool resPool = ResourcePool.getInstance();

  public BENodeView() {
    super(null);
  }
}
