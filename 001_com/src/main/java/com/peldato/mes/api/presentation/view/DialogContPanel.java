/*
 * The no-argument constructor gives a panel with a fixed name and a CardLayout for hosting dialog
 * content; the LayoutManager constructor skips that setup, leaving the name and layout as the
 * caller supplies them.
 */
package com.peldato.mes.api.presentation.view;

import java.awt.CardLayout;
import java.awt.LayoutManager;

import javax.swing.JPanel;

/**
 * 
 * Panel that is a container for a dynamic dialog
 *
 */
public class DialogContPanel extends JPanel {
   
   /**
    * constructor
    */
   public DialogContPanel() {
      try {
         jbInit();
      } catch(Exception e) {
          e.printStackTrace();
      }
   }
   
   /**
    * constructor
    */
   public DialogContPanel(LayoutManager l) {
      super(l);
   }


   /**
    * initialize the panel
    */
   private void jbInit() throws Exception {
      this.setName("DialogContPanel");
      this.setLayout(new CardLayout());
  }

}
