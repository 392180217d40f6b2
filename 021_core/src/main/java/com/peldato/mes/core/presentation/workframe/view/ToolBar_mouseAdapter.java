/*
 * Forwards pointer enter and exit events from toolbar buttons to ToolBar, which shows a button's
 * border only while it is hovered. One instance is shared by each toolbar.
 */
package com.peldato.mes.core.presentation.workframe.view;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class ToolBar_mouseAdapter extends MouseAdapter {
ToolBar adaptee;

ToolBar_mouseAdapter(ToolBar adaptee) {
  this.adaptee = adaptee;
}

public void mouseEntered(MouseEvent e) {
  adaptee.this_mouseEntered(e);
}

public void mouseExited(MouseEvent e) {
  adaptee.this_mouseExited(e);
}

}
