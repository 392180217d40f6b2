/*
 * Split pane that always reports a divider size of 8, whatever setDividerSize was given.
 */
package com.peldato.mes.admin.bom.presentation.view;

import javax.swing.JSplitPane;

public class BESplitPane extends JSplitPane {
  
  private static final int DIVIDER_SIZE = 8;
  
  public BESplitPane() {
    super();
  }

  public int getDividerSize () {
    return DIVIDER_SIZE;
  }
  
}
