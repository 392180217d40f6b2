/*
 * Panel that paints one image at a chosen offset on top of its normal contents. drawImage stores
 * the image and its position and asks for a repaint; paintComponent then draws the image after the
 * regular painting.
 */
package com.peldato.mes.pm.presentation.view;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.LayoutManager;

import javax.swing.JLabel;
import javax.swing.JPanel;

public class ImagePanel extends JPanel {

   private static final long  serialVersionUID = 8709977764097483168L;
   private Image              image;
   int                        imgX;
   int                        imgY;
   private JLabel             ivjLabel1           = null;
   private GridLayout         ivjWartePanelGridLayout = null;

   public ImagePanel() {
      super();
      try {
         jbInit();
      }
      catch (Exception e) {
         e.printStackTrace();
      }

   }

   /**
    * Skips jbInit, so this variant has no label and no five-row grid.
    */
   public ImagePanel(LayoutManager layout) {
      super(layout);
   }

   public void drawImage(Image aImage, int x, int y) {
      image = aImage;
      imgX = x;
      imgY = y;
      this.repaint();
   }

   /**
    * Default content is a five-row grid holding one light-grey label.
    */
   private void jbInit() throws Exception {
      ivjLabel1 = new javax.swing.JLabel();
      ivjLabel1.setName("Label1");
      ivjLabel1.setText("Label1");
      ivjLabel1.setForeground(Color.lightGray);

      ivjWartePanelGridLayout = new java.awt.GridLayout();
      ivjWartePanelGridLayout.setRows(5);

      this.setName("ImagePanel");

      this.setName("WartePanel");
      this.setLayout(ivjWartePanelGridLayout);
      this.setSize(308, 168);
      this.add(ivjLabel1, ivjLabel1.getName());
   }

   @Override
   public void paintComponent(Graphics g) {
      // With JPanel's default opacity, the background is filled first, so an image drawn earlier
      // at another position is cleared before the new one is drawn.
      super.paintComponent(g);

      if (image != null) {
         // The panel is passed as image observer, so an image that is still loading triggers
         // further repaints as it arrives.
         g.drawImage(image, imgX, imgY, this);
      }
   }
}
