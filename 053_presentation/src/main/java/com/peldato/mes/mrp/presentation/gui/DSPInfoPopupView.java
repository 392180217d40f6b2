/*
 * A popup holding a read-only, word-wrapping text area inside a scroll pane, with a preferred size
 * of 400 by 125. setText replaces the content and returns the view to the top. show remembers the
 * last coordinates, so repeated calls at one point alternate between showing and skipping.
 */
package com.peldato.mes.mrp.presentation.gui;

import com.peldato.gui.apptoolkit.mvc.v.PopupView;
import com.peldato.gui.util.FontConstants;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Point;

import javax.swing.BorderFactory;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class DSPInfoPopupView extends PopupView {
   protected JScrollPane spInfoText = new JScrollPane();
   protected JTextArea taInfoText = new JTextArea();
   protected Point location = null;

   public DSPInfoPopupView() {
      super();
      try {
         // Exceptions while building the layout are only printed, so a failed setup leaves a
         // partly built popup instead of failing construction.
         jbInit();
      }
      catch (Exception e) {
         e.printStackTrace();
      }
   }

   private void jbInit() throws Exception {
      taInfoText.setEditable(false);
      taInfoText.setLineWrap(true);
      taInfoText.setWrapStyleWord(true);
      taInfoText.setFont(new Font(FontConstants.EW_FONT_PROP,Font.PLAIN,10));

      spInfoText.setViewportBorder(BorderFactory.createLoweredBevelBorder());
      setBorderPainted(true);
      setBorder(BorderFactory.createLineBorder(Color.black));
      add(spInfoText, BorderLayout.CENTER);

      spInfoText.setViewportView(taInfoText);

      setPreferredSize(new Dimension(400, 125));
      addActionListener(PopupView.DEFAULT_CLOSE_ACTION);
   }

   public void setText(String text) {
      taInfoText.setText(text);
      // Moving the caret to 0 makes the scroll pane show the start of a long text instead of the
      // old caret position.
      taInfoText.setCaretPosition(0);
      taInfoText.revalidate();
      taInfoText.repaint();
   }

   @Override
   public void show(Component invoker, int x, int y) {
      // a second show at the same location closes the popup instead
      if (location != null && location.equals(new Point(x,y))) {
         // Clearing location means a third call at the same point shows the popup again.
         location = null;
         return;
      }
      else {
         location = new Point(x,y);
      }
      super.show(invoker, x, y);
   }

   @Override
   public void requestFocus() {
      super.requestFocus();
      // Focus is passed on so that the text area, not just the popup, receives keyboard input.
      taInfoText.requestFocus();
   }

}
