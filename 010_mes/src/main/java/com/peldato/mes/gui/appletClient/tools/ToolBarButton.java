/*
 * Builds an icon-only button from an Action, using its small icon, zero margins, rollover and the
 * action as click listener, with its long description as tooltip when not empty.
 */
package com.peldato.mes.gui.appletClient.tools;

import java.awt.Insets;

import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.JButton;

public class ToolBarButton extends JButton {

	public ToolBarButton(Action a)
	  {
	    super((Icon)a.getValue(Action.SMALL_ICON));
	    setMargin(new Insets(0,0,0,0));
	    setRolloverEnabled(true);
      addActionListener(a);
      try {
    	  String sDesc = (String)a.getValue(Action.LONG_DESCRIPTION);
    	  if (sDesc != null && sDesc.length() > 0) { 
    		  setToolTipText(sDesc);
    	  }
      }
      catch (Exception e) { }
	  }

}
