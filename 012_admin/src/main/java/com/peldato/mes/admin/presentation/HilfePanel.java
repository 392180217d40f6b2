/*
 * A light-gray panel that draws one caller-supplied image over its normal painting. drawImage
 * stores the image and its top-left position, then requests a repaint. paint first draws the panel
 * and its children, then the image at that position, so the image sits on top.
 */
package com.peldato.mes.admin.presentation;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.GridBagLayout;
import java.awt.Image;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

public class HilfePanel extends JPanel {

    private Image image = null;
    private int imgX = 0;
    private int imgY = 0;

    public HilfePanel() {
        try {
            this.jbInit();
        }
        catch(Exception e) {
            e.printStackTrace();
        }
    }

    public void drawImage(Image _image, int _x, int _y) {
        image = _image;
        imgX = _x;
        imgY = _y;
        repaint();
    }

    private void handleException(Throwable e) {
    }

    private void jbInit() throws Exception {
        this.setBorder(BorderFactory.createTitledBorder(""));
        this.setName("HilfePanel");
        this.setName("HilfePanel");
        this.setLayout(new GridBagLayout());
        this.setBackground(Color.lightGray);
        this.setSize(541, 389);
    }

    @Override
    public void paint(Graphics g) {
        super.paint(g);

        // Passing a null image to drawImage clears the picture on the next repaint.
        if (image != null) {
            g.drawImage(image, imgX, imgY, this);
        }
    }
}
