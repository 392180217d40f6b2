/*
 * Wraps a given component in a content view driven by the passed ContentController, placing it in
 * the center of the content pane's BorderLayout so it fills the view.
 */
package com.peldato.mes.pm.presentation.view;

import com.peldato.mes.core.presentation.workframe.controller.ContentController;
import com.peldato.mes.core.presentation.workframe.view.AbstractContentView;

import java.awt.BorderLayout;
import java.awt.Component;

public class BdeClientContainer extends AbstractContentView {

   protected BorderLayout lyClientContainer = new BorderLayout();

   protected Component bdeClientView;

   public BdeClientContainer(ContentController contentController, Component bdeClientView) {
      super("", true, true, true, true, contentController);
      this.bdeClientView = bdeClientView;
      // A failure while building the layout is only printed, so the constructor still returns,
      // possibly without the wrapped component in place.
      try {
         jbInit();
      }
      catch (Exception e) {
         e.printStackTrace();
      }
   }

   private void jbInit() throws Exception {
      this.getContentPane().setLayout(lyClientContainer);

      this.getContentPane().add(bdeClientView, BorderLayout.CENTER);

      validate();

   }

}
