package com.peldato.mes.tr.presentation.view;

import com.peldato.util.logging.LogHandler;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.LayoutManager;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * This class allows for loading a image into a JPanel.
 */

public class ImagePanel extends JPanel {

	private static final long serialVersionUID = -3022625065859377648L;

	int imgX = 0;
	int imgY = 0;
	
	private JLabel ivjLabel1 = null;

	/** 
	 * Constructor for ImagePanel.
	 */
	public ImagePanel() {
		// Errors during setup are logged, not thrown, so a failed init leaves a half-built panel.
		try {
			jbInit();
		} catch (Exception e) {
			LogHandler.error("ImagePanel:jbInit", e); //$NON-NLS-1$
		} 
	}
	/**
	 * Constructor for ImagePanel.
	 * @param layout LayoutManager.
	 */
	public ImagePanel(LayoutManager layout) {
		super(layout);
		ivjLabel1 = new JLabel();
		ivjLabel1.setName("Label1"); //$NON-NLS-1$
		this.add(ivjLabel1);
	}
	
	/**
	 * Paints directly without clearing the background first.
	 * 
	 * @param g
	 *            The Graphics object.
	 */
	public void aupdate(Graphics g) {
		paint(g);
	}

	/**
	 * x and y are ignored; the image is centered and the preferred size follows the icon size.
	 */
	public void drawImage(Image image, int x, int y) {
		ImageIcon ii = new ImageIcon(image);
		ivjLabel1.setIcon(ii);
		ivjLabel1.setHorizontalAlignment(JLabel.CENTER);
		this.setPreferredSize(new Dimension(ii.getIconWidth(), ii.getIconHeight()));
	}
	
	
	
	/**
	 * jbInit Method.
	 * 
	 * @throws Exception
	 */
	private void jbInit() throws Exception {
		ivjLabel1 = new JLabel();
		ivjLabel1.setName("Label1"); //$NON-NLS-1$
		this.setBorder(BorderFactory.createEmptyBorder(5,5,5,5));	// abstand zu Rahmen
		this.setName("ImagePanel"); //$NON-NLS-1$
		this.setLayout(new BorderLayout());
		this.add(ivjLabel1, BorderLayout.CENTER);
	}
}
