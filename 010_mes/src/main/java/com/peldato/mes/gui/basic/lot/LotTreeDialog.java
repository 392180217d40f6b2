/*
 * A modal dialog around a LotTreePanel. The constructor builds the panel, lays out the dialog and
 * shows the given tree data focused on a lot id and serial id. OK disposes the dialog. Print
 * passes the stylesheet stored at construction to the panel's printLotInfo. Errors while building,
 * loading or printing go to MesExceptionHandler as client errors and are not thrown, so a failed
 * constructor still returns a dialog.
 */
package com.peldato.mes.gui.basic.lot;

import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.core.domain.mig.dataobjects.ship.LotTreeData;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.resource.ResourcePool;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;

public class LotTreeDialog extends JDialog implements ActionListener{
	private static final long serialVersionUID = 4050762693478723635L;

	protected static final ResourcePool resPool 	= ResourcePool.getInstance();
	
	final String MODUL_NAME = "LotTreeDialog";

	BorderLayout lyMainDialog = new BorderLayout();
	JPanel pnMain = new JPanel();
	BorderLayout lyPnMain = new BorderLayout();
	JPanel pnBottom = new JPanel();
	BorderLayout lyBorder = new BorderLayout();
	JPanel pnButtons = new JPanel();

	JButton btnOk = new JButton();
	JButton btnPrint = new JButton();

	GridBagLayout lyTitel = new GridBagLayout();
	GridBagLayout lyButtons = new GridBagLayout();
	

	Component parentFrame;
	
	String xsltStyleSheet;

	private LotTreePanel lotTreePanel;

	/**
	 * Dialog oeffnen
	 * 
	 * @param frame
	 * @param lotTreeData
	 * @param lotId
	 *            aktuelle LOT-Id fuer Fokus-Anzeige
	 */
	public LotTreeDialog(Frame frame, LotTreeData lotTreeData, long lotId) {
		// Defaults the serial id to 0 and the stylesheet to an empty string.
		this(frame, lotTreeData, lotId, 0, "");
	}

	/**
	 * 
	 * @param frame
	 * @param lotTreeData
	 * @param lotId
	 *            aktuelle LOT-Id fuer Fokus-Anzeige
	 * @param snrId
	 *            aktuelle SNR-Id fuer Fokus-Anzeige
	 */
	public LotTreeDialog(Frame frame, LotTreeData lotTreeData, long lotId, long snrId) {
		this(frame, lotTreeData, lotId, snrId, "");
	}

	/**
	 * 
	 * @param frame
	 * @param lotTreeData
	 * @param lotId
	 *            aktuelle LOT-Id fuer Fokus-Anzeige
	 * @param snrId
	 *            aktuelle SNR-Id fuer Fokus-Anzeige
	 */
	public LotTreeDialog(Frame frame, LotTreeData lotTreeData, long lotId, long snrId, final String xsltStyleSheet) {
		super(frame);
		parentFrame = frame;
		this.xsltStyleSheet = xsltStyleSheet;
		try {
			// The panel must exist before init, because jbInit adds it to pnMain; adding a null
			// component there would throw.
			lotTreePanel = new LotTreePanel(frame);
			
			init();
			// The data is shown only after the layout is complete.
			lotTreePanel.showLotTreeData(lotTreeData, lotId, snrId);
		}
		catch (Throwable th) {
			MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
		}
	}

	private void init() throws Exception {
		System.out.print("LotTreeDialog init");
		setModal(true);
		setResizable(true);

		jbInit();

		// The size is set before centering because the location is computed from getSize. Example:
		// on a 1920x1080 screen, the 650x450 dialog is placed at (635, 315).
		setSize(650, 450);

		// Fenster in der Mitte des Bildschirms anordnen
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension frameSize = this.getSize();
		this.setLocation((screenSize.width - frameSize.width) / 2, (screenSize.height - frameSize.height) / 2);
	}

	private void jbInit() throws Exception {
		this.getContentPane().setLayout(lyMainDialog);
		pnMain.setLayout(lyPnMain);
		pnBottom.setLayout(lyBorder);

		btnOk.addActionListener(this);
		btnPrint.addActionListener(this);

		pnButtons.setLayout(lyButtons);
		pnMain.setBorder(BorderFactory.createEtchedBorder());

		pnMain.add(lotTreePanel);
        pnBottom.setBorder(BorderFactory.createEtchedBorder());
        
		this.getContentPane().add(pnMain, BorderLayout.CENTER);
		this.getContentPane().add(pnBottom, BorderLayout.SOUTH);

		pnBottom.add(pnButtons, BorderLayout.CENTER);

		//Button
		pnButtons.add(btnOk, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.HORIZONTAL, new Insets(5, 10, 5, 10), 0, 0));
		pnButtons.add(btnPrint, new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.HORIZONTAL, new Insets(5, 10, 5, 10), 0, 0));

		this.setTitle(resPool.getString(58676));
		
		btnOk.setText(resPool.getString(58500));
		btnPrint.setText(resPool.getString(58622));
		btnOk.setEnabled(true);
	}

	public void actionPerformed(ActionEvent e) {
		// Events from any other source are ignored.
		if (e.getSource().equals(btnOk)) {
			this.dispose();
		}
		else if (e.getSource().equals(btnPrint)) {
			printLotInfo();
		}
	}
	
	/**
	 * Reloads the tree through the panel; failures are reported through the handler and not passed
	 * to the caller.
	 */
	public void loadLotTreeData(long lotId) {
		try {
			lotTreePanel.loadLotTreeData(lotId);
		}
		catch (Throwable th) {
			MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
		}
	}
	
	private void printLotInfo() {
		try {
			lotTreePanel.printLotInfo(this.xsltStyleSheet);
		}
		catch (Throwable th) {
			MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
		}
	}
	
	

	public void finalize() {
	}
}
