/*
 * Renders content as a square QR code image sized to the component's current bounds. The image is
 * rebuilt in the constructor and whenever the component is shown or resized, using the smaller of
 * width and height as the edge. Generation tries up to three QRGen variants and decodes the PNG
 * bytes into a BufferedImage, which paintComponent draws centered horizontally at the top.
 */
package com.peldato.mes.admin.pflege.mobiledevices.presentation.qrcode.view;

import com.google.zxing.EncodeHintType;
import com.peldato.gui.GuiComponent;
import com.peldato.util.logging.LogHandler;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import javax.imageio.ImageIO;

import net.glxn.qrgen.QRCode;
import net.glxn.qrgen.image.ImageType;

public class QrCodePanel extends GuiComponent {
	private static final long serialVersionUID = 1L;

	private String content = null;
	private BufferedImage image = null;
	
	private int qrCodeSize;

	public QrCodePanel(String content, int size) {
		addComponentListener(new ComponentListener() {
			
			@Override
			public void componentShown(ComponentEvent e) {
				updateImage();
			}
			
			@Override
			public void componentResized(ComponentEvent e) {
				updateImage();
			}
			
			@Override
			public void componentMoved(ComponentEvent e) {}
			
			@Override
			public void componentHidden(ComponentEvent e) {}
		});
		
		setPreferredSize(new Dimension(size, size));
		
		setContent(content);
		// If the component has no size yet, this produces no image; the shown and resized
		// callbacks build it later.
		updateImage();
	}
	
	public String getContent() {
		return content;
	}

	/**
	 * Only stores the text; the image changes on the next show, resize or updateImage call.
	 */
	public void setContent(String content) {
		this.content = content;
	}
	
	private void updateImage() {
		
		calculateQrCodeSize();
		
		if (qrCodeSize > 0) { // als QrCodePanel bei der Groesse = 0 generiert wird, fuehrt dies zu einem Illegal Argument

			// Update
			image = generateQrCode(content, qrCodeSize);
			revalidate();
			repaint();
		}
	}
	
	private void calculateQrCodeSize() {
		int size = 0;
		// The square edge comes from the smaller side, e.g. 400 wide and 300 high gives 300.
		size = Math.min(getSize().width, getSize().height);
		qrCodeSize = size;
	}
	

	private BufferedImage generateQrCode(String content, int size) {
		BufferedImage image = null;
		byte[] buffer = new byte[0];
		ByteArrayOutputStream out = null;
		// For null or empty content no encoding runs, and an empty buffer is passed to
		// ImageIO.read.
		if (content != null && !content.isEmpty()) {

			try {
				// Versuch 1
				out = QRCode.from(content) //
						.to(ImageType.PNG) //
						.withSize(size, size) //
						.withHint(EncodeHintType.MARGIN, 0) //
						.stream();

			} catch (Throwable t) {
				// The second attempt drops the requested size and uses a margin hint of -1; the
				// third keeps the size and drops the margin hint.
				try {
					// Versuch 2
					out = QRCode.from(content) //
							.to(ImageType.PNG) //
							.withHint(EncodeHintType.MARGIN, -1) //
							.stream();
				} catch (Throwable e) {
					// Versuch 3
					out = QRCode.from(content) //
							.to(ImageType.PNG) //
							.withSize(size, size) //
							.stream();
				}
			}
			buffer = out.toByteArray();
		}

		try {
			// Read the buffer as an image.
			image = ImageIO.read(new ByteArrayInputStream(buffer));
		} catch (Throwable e) {
			LogHandler.error("Error while generating QrCode", e);
		}
		return image;
	}
	
	@Override
    public void paintComponent(Graphics g) {
        super.paintComponent(g);
        
        if (image != null) {
            
        	// This offset centers the image, e.g. width 300 and image 200 gives x = 50; vertically
        	// the image starts at 0.
        	int x = (getWidth() - image.getWidth()) / 2;
        	
	        g.drawImage(image, x, 0, null); 
        }
    }

}
