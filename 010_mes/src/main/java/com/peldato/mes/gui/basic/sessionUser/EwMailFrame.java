/*
 * Shows the EwMailPanel in a closable, resizable internal frame that is kept as one shared static
 * instance. getInstance builds the frame on first use, and init displays it before registering the
 * frame as its own internal-frame listener. Closing disposes the frame, and the resulting closed
 * event clears both the panel reference and the static instance, so the next getInstance builds a
 * fresh frame. load and allowSend simply forward to the panel.
 */
package com.peldato.mes.gui.basic.sessionUser;

import com.peldato.mes.gui.MesContext;

import java.awt.BorderLayout;

import javax.swing.ImageIcon;
import javax.swing.event.InternalFrameEvent;

public class EwMailFrame extends javax.swing.JInternalFrame implements javax.swing.event.InternalFrameListener {
	/**
	 * Null until the first getInstance call, and null again once the frame has closed.
	 */
	private static EwMailFrame myFrame = null;
	private EwMailPanel ewMailPanel = new EwMailPanel();

	public static EwMailFrame getInstance() {
		if (myFrame == null)
			myFrame = new EwMailFrame();
		return myFrame;
	}

	private EwMailFrame() {
		super();
		init();
	}

	private void init() {
		setTitle("Mail");
		setClosable(true);
		setMaximizable(true);
		setIconifiable(true);
		setResizable(true);
		// Borrows the icon of the main MesContext frame, so that frame must already exist when the
		// first instance is created.
		setFrameIcon(new ImageIcon(MesContext.instance().getFrame().getIconImage()));
		getAccessibleContext().setAccessibleName(this.getTitle());

		this.setBounds(20, 20, 600, 500);
		getContentPane().setLayout(new BorderLayout());
		getContentPane().add(this.ewMailPanel, BorderLayout.CENTER);

		show();
		this.addInternalFrameListener(this);
	}

	public void load() {
		ewMailPanel.load();
	}

	public void allowSend(boolean bAllowSend) {
		ewMailPanel.allowSend(bAllowSend);
	}

	/**
	 * Standalone harness that calls the private constructor directly and places the frame in a
	 * desktop pane.
	 */
	public static void main(String[] args) {
		javax.swing.JFrame dia = new javax.swing.JFrame();
		dia.getContentPane().setLayout(new BorderLayout());
		javax.swing.JDesktopPane desktop = new javax.swing.JDesktopPane();
		dia.getContentPane().add(desktop, BorderLayout.CENTER);
		EwMailFrame mail = new EwMailFrame();
		mail.setSize(new java.awt.Dimension(300, 200));
		javax.swing.JLabel lb1 = new javax.swing.JLabel("Test");
		lb1.setText("Title");

		desktop.add(lb1, BorderLayout.NORTH);
		desktop.add(mail, BorderLayout.CENTER);

		dia.setSize(new java.awt.Dimension(600, 400));
		dia.setVisible(true);
		dia.show();
	}

	public void internalFrameOpened(InternalFrameEvent e) {
	}

	/**
	 * Disposing the frame here is what fires internalFrameClosed below.
	 */
	public void internalFrameClosing(InternalFrameEvent e) {
		e.getInternalFrame().dispose();
	}

	/**
	 * After this a held reference to the old frame has no panel, so callers must fetch a new frame
	 * through getInstance.
	 */
	public void internalFrameClosed(InternalFrameEvent e) {
		ewMailPanel = null;
		myFrame = null;
	}

	public void internalFrameIconified(InternalFrameEvent e) {
	}

	public void internalFrameDeiconified(InternalFrameEvent e) {
	}

	public void internalFrameActivated(InternalFrameEvent e) {
	}

	public void internalFrameDeactivated(InternalFrameEvent e) {
	}

}
