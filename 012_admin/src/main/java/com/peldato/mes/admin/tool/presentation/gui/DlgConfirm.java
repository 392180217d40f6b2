/*
 * Confirmation dialog with a blue title label, a read-only message area, a read-only question area
 * and one to three buttons chosen by mode. The constructor stores mode, modality and title before
 * jbInit, because jbInit reads them to build the layout and buttons. Each button handler and the
 * window-close handler write a result code into iResult and dispose the dialog, and callers then
 * read it with getResult. Message and question text are set after construction with SetText and
 * SetFrage.
 */
package com.peldato.mes.admin.tool.presentation.gui;

import com.peldato.gui.util.FontConstants;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.WindowEvent;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.SwingConstants;
import javax.swing.border.Border;

public class DlgConfirm extends JDialog
{

	/**
	 * Result codes held in iResult; NOTHING means no button was pressed and the window was not
	 * closed.
	 */
	public final static int OK = 0;
	public final static int NO = 1;
	public final static int CANCEL = 2;
	public final static int NOTHING = -1;

	/**
	 * Modes choose the button labels; the English and German variants differ only in text.
	 */
	public final static int MODE_YES_NO_CANCEL = 0;
	public final static int MODE_YES_NO = 1;
	public final static int MODE_JA_NEIN_ABBRUCH = 10; //deutsche Variante
	public final static int MODE_JA_NEIN = 11;
	public final static int MODE_OK = 20;
	public final static int MODE_OK_CANCEL = 21;
	public final static int MODE_OK_ABBRUCH = 22;
	
	private int mode = 0; //diog-Modus: nur ok oder alle 3 zulaessig?
	private boolean modal;
	private String titel;

	/**
	 * Starts as NOTHING and is overwritten by the button handlers or by the window-close handler.
	 */
	int iResult = NOTHING;
	JPanel pnTitel = new JPanel();
	JPanel pnMain = new JPanel();
	JPanel pnText = new JPanel();
	JPanel pnButton = new JPanel();
	JButton btnOk = new JButton();
	JButton btnNo = new JButton();
	JButton btnCancel = new JButton();
	Border border1;
	JTextArea taText = new JTextArea();
	JTextArea taFrage = new JTextArea();
	JLabel lbBlank1 = new JLabel();
	GridLayout gridLayout2 = new GridLayout();
	JLabel lbTitel = new JLabel();
	BorderLayout borderLayout1 = new BorderLayout();
	FlowLayout flowLayout1 = new FlowLayout();
	BorderLayout borderLayout2 = new BorderLayout();

	public DlgConfirm(JFrame frame, String title, int mode, boolean modal)
	{
		this.mode = mode;
		this.modal = modal;
		this.titel = title;

		try
		{
			jbInit();
			// Needed after jbInit, because jbInit ends by setting the label to the text "Titel"
			// and overwrites the title applied there by SetTitel; if jbInit throws, this line is
			// skipped.
			lbTitel.setText(title);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		// pack resizes the dialog to its preferred size, replacing the 350 by 400 size set in
		// jbInit.
		pack();
	}
	
	public DlgConfirm(JFrame frame, String title, int mode)
	{
		this(frame, title, mode, false);
	}

	public DlgConfirm(JFrame frame)
	{
		this(frame, "", MODE_YES_NO_CANCEL, false);
	}

	private void jbInit() throws Exception
	{
		this.setModal(modal);
		// SetTitel changes only the label text, not the window title bar, and the text is replaced
		// further down.
		this.SetTitel(titel);
		this.setSize(new Dimension(350, 400));
		pnButton.setLayout(flowLayout1);
		pnText.setBorder(BorderFactory.createEtchedBorder());
		pnText.setLayout(borderLayout2);
		btnOk.setPreferredSize(new Dimension(100, 27));
		btnCancel.setPreferredSize(new Dimension(100, 27));
		btnOk.addActionListener(new DlgConfirm_btnOk_actionAdapter(this));
		btnNo.addActionListener(new DlgConfirm_btnNo_actionAdapter(this));
		btnCancel.addActionListener(
			new DlgConfirm_btnCancel_actionAdapter(this));
		this.addWindowListener(new DlgConfirm_this_windowAdapter(this));
		pnMain.setLayout(borderLayout1);
		btnNo.setPreferredSize(new Dimension(100, 27));
		lbBlank1.setText("     ");
		pnTitel.setLayout(gridLayout2);
		
		gridLayout2.setHgap(5);
		gridLayout2.setVgap(5);
	
		// Style 1 is Font.BOLD, at size 16.
		lbTitel.setFont(new java.awt.Font(FontConstants.EW_FONT_PROP, 1, 16));
		lbTitel.setForeground(Color.blue);
		lbTitel.setBorder(BorderFactory.createEtchedBorder());
		lbTitel.setHorizontalAlignment(SwingConstants.CENTER);
		lbTitel.setText("Titel");
		pnButton.setBorder(BorderFactory.createEtchedBorder());
		borderLayout1.setHgap(2);
		borderLayout1.setVgap(2);
		taText.setLineWrap(true);
		taText.setColumns(3);
		taText.setWrapStyleWord(true);
		taText.setDoubleBuffered(true);
		taText.setBorder(BorderFactory.createLoweredBevelBorder());
		taText.setEditable(false);
		taFrage.setLineWrap(true);
		taFrage.setColumns(2);
		taFrage.setWrapStyleWord(true);
		taFrage.setBorder(BorderFactory.createLoweredBevelBorder());
		taFrage.setEditable(false);
		pnText.add(taText, BorderLayout.CENTER);
		pnText.add(taFrage, BorderLayout.SOUTH);
		pnMain.add(pnText, BorderLayout.CENTER);
		pnMain.add(pnButton, BorderLayout.SOUTH);

		 // Die Buttons hinzufuegen je nach Modus
		switch (mode)
		{
			case MODE_OK :
			{
				btnOk.setText("Ok");
				pnButton.add(btnOk, null);
				break;
			}
			case MODE_OK_CANCEL :
			{
				btnOk.setText("Ok");
				btnNo.setText("Cancel");
				pnButton.add(btnOk, null);
				pnButton.add(btnNo, null);
				break;
			}
			case MODE_OK_ABBRUCH :
			{
				btnOk.setText("Ok");
				btnNo.setText("Abbruch");
				pnButton.add(btnOk, null);
				pnButton.add(btnNo, null);
				break;
			}
			case MODE_YES_NO :
			{
				btnOk.setText("Yes");
				btnNo.setText("No");
				pnButton.add(btnOk, null);
				pnButton.add(btnNo, null);
				break;
			}
			case MODE_JA_NEIN :
			{
				btnOk.setText("Ja");
				btnNo.setText("Nein");
				pnButton.add(btnOk, null);
				pnButton.add(btnNo, null);
				break;
			}
			case MODE_YES_NO_CANCEL :
			{
				btnOk.setText("Yes");
				btnNo.setText("No");
				btnCancel.setText("Cancel");
				pnButton.add(btnOk, null);
				pnButton.add(btnNo, null);
				pnButton.add(btnCancel, null);
				break;
			}
			case MODE_JA_NEIN_ABBRUCH :
			{
				btnOk.setText("Ja");
				btnNo.setText("Nein");
				btnCancel.setText("Abbruch");
				pnButton.add(btnOk, null);
				pnButton.add(btnNo, null);
				pnButton.add(btnCancel, null);
				break;
			}
			// Any other mode value, for example 5, shows only an Ok button.
			default :
			{
				btnOk.setText("Ok");
				pnButton.add(btnOk, null);
			}
		}

		pnMain.add(pnTitel, BorderLayout.NORTH);
		pnTitel.add(lbTitel, null);
		this.getContentPane().add(pnMain);
		this.validate();
		this.repaint();
	} 

	// Interface
	public void SetTitel(String sTitel)
	{
		this.lbTitel.setText(sTitel);
	} 
	
	public void SetText(String sText)
	{
		this.taText.setText(sText);
	} 
	public void SetFrage(String sFrage)
	{
		this.taFrage.setText(sFrage);
	} 
	/**
	 * A modal dialog's setVisible(true) blocks until a handler disposes it, so the result can be
	 * read straight after; for a non-modal dialog the caller must wait for the dispose or may
	 * still see NOTHING.
	 */
	public int getResult()
	{
		return iResult;
	} 

	// -------------------------------------------------------------------------
	void btnOk_actionPerformed(ActionEvent e)
	{
		iResult = DlgConfirm.OK;
		dispose();
	} 
	
	void btnNo_actionPerformed(ActionEvent e)
	{
		iResult = DlgConfirm.NO;
		dispose();
	} 
	
	void btnCancel_actionPerformed(ActionEvent e)
	{
		iResult = DlgConfirm.CANCEL;
		dispose();
	} 
	
	/**
	 * Closing the window counts as CANCEL in every mode, even in MODE_OK where no cancel button
	 * exists.
	 */
	void this_windowClosing(WindowEvent e)
	{
		iResult = DlgConfirm.CANCEL;
		dispose();
	} 
}
