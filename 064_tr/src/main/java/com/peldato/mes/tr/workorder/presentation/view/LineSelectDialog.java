/*
 * Modal dialog that lets the user pick production lines from a list and hands the choice back to
 * the AuftragsPanel that opened it. setLinien fills the list with the lines the user filter
 * accepts and keeps them in linien in the same order, so list positions map back to line objects
 * in getSelLineData. OK and window closing both push the selection into the panel; cancel only
 * disposes. The buttons react only after installButtonListener has been called, because the
 * constructor does not register any action listener.
 */
package com.peldato.mes.tr.workorder.presentation.view;

import com.peldato.gui.GuiList;
import com.peldato.gui.model.I18nText;
import com.peldato.mes.clientapi.client.I18nTranslationCache;
import com.peldato.mes.gui.tree.UserKapAutoFilter;
import com.peldato.mes.tr.domain.mig.TrLinieKapDef;
import com.peldato.resource.ResourcePool;
import com.peldato.util.logging.LogHandler;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;

public class LineSelectDialog extends JDialog 
	                              implements WindowListener, ActionListener
{
    protected static ResourcePool resPool = ResourcePool.getInstance(); 
	private static final long serialVersionUID = -1041307841967112784L;
	/**
	 * Default texts, replaced from the resource pool in the constructor.
	 */
	protected String TXT_BTN_OK = "OK";
	protected String TXT_BTN_ABBRUCH = "Abbruch";
	protected String TXT_TITEL = "Linienauswahl";
	protected String TXT_SELECT_FACTORY = "Werkauswahl";
	protected final String TXT_MSG_WINDOWS_DEACTIVATED = "TXT_MSG_WINDOWS_DEACTIVATED";
	/**
	 * Parallel to the list entries: list entry i is linien[i].
	 */
	private TrLinieKapDef[] linien;

	 
	JPanel jPanel1 = new JPanel();
	JPanel jPanel2 = new JPanel();
	JButton jBtnAbbruch = new JButton();
	JButton jBtnOk = new JButton();
	JPanel jPanel3 = new JPanel();
	BorderLayout borderLayout3 = new BorderLayout();
	FlowLayout flowLayout1 = new FlowLayout();
	BorderLayout borderLayout1 = new BorderLayout();

	GuiList jComboBox1 = new GuiList();

	AuftragsPanel auftragsPanel;

	public LineSelectDialog(AuftragsPanel auftragsPanel, Frame parent, Point p ) 
	{
		super(parent);
		this.auftragsPanel = auftragsPanel;

		// If one lookup throws, the texts assigned before it keep their resource values, and the
		// rest keep the defaults above.
		try 
		{
			TXT_BTN_OK = resPool.getString(65314);
			TXT_BTN_ABBRUCH = resPool.getString(65858);
			TXT_TITEL = resPool.getString(66057);
			TXT_SELECT_FACTORY = resPool.getString(65256);
		} 
		catch (Exception e) 
		{
			LogHandler.error(e.getMessage());
		}

		try 
		{
			jbInit();
		} 
		catch(Exception e) 
		{
			LogHandler.error("LineSelectDialog", e);
		}

		// p must not be null. The dialog is offset 100 to the right and 100 plus its own height
		// down. With the 300x240 size from jbInit, p = (10, 20) becomes (110, 360).
		Dimension dim = getSize();
		p = new Point(p.x + 100,p.y + 100 + dim.height);
		this.setLocation(p);  
		this.setModal(true);
	}

	private void jbInit() throws Exception 
	{
		this.setSize(300, 240);
		this.getContentPane().setLayout(borderLayout3);
		this.setTitle(TXT_TITEL);
		this.setResizable(true);
		jPanel1.setLayout(flowLayout1);
		jBtnAbbruch.setText(TXT_BTN_ABBRUCH);
		// These action commands are matched case-insensitively in actionPerformed.
		jBtnAbbruch.setActionCommand("LineKap Abbruch");
		jBtnOk.setText(TXT_BTN_OK);
		jBtnOk.setActionCommand("LineKap Ok");
		jPanel2.setMinimumSize(new Dimension(141, 80));
		jPanel2.setPreferredSize(new Dimension(145, 80));
		jPanel1.setMinimumSize(new Dimension(70, 40));
		jPanel1.setPreferredSize(new Dimension(70, 40));
		jPanel2.setLayout(borderLayout1);
		jPanel2.add(jPanel1, BorderLayout.SOUTH);
		jPanel1.add(jBtnOk, null);
		jPanel1.add(jBtnAbbruch, null);

		jPanel2.add(jComboBox1, BorderLayout.CENTER);
		
		this.getContentPane().add(jPanel3, BorderLayout.NORTH);
		this.getContentPane().add(jPanel2, BorderLayout.CENTER);
	}

	public void installButtonListener() 
	{
		getOKButton().addActionListener(this);
		getAbbruchButton().addActionListener(this);
	}

	public void actionPerformed(ActionEvent ae) 
	{
		if (ae.getActionCommand().equalsIgnoreCase("LineKap Ok")) 
		{
			TrLinieKapDef selLinien[] = getSelLineData();
			// May pass null when no lines are loaded or nothing is selected.
			auftragsPanel.setLinien(selLinien);
			dispose();
		}
		if (ae.getActionCommand().equalsIgnoreCase("LineKap Abbruch")) 
		{
			dispose();
		}
	}

	// fills the list with the lines accepted by the user filter
	public void setLinien(TrLinieKapDef[] lineDaten) 
	{
		UserKapAutoFilter filter = new UserKapAutoFilter();
		// A null array leaves both the list and linien unchanged.
		if(lineDaten == null)
			return;
		
		Vector<String> xx = new Vector<String>();
		
		Vector<TrLinieKapDef> lines = new Vector<TrLinieKapDef>();
		for(TrLinieKapDef element : lineDaten)
		{
			if(filter.accept(element.linieId))
            {
				// Translation runs before the display text "linieNr description" is built, so the
				// list shows the translated name.
				I18nTranslationCache.translate(element);			
				xx.addElement(element.linieNr + " " + new I18nText(element::getLinieBez));
				lines.add(element);
            }
				
		}

		linien = new TrLinieKapDef[lines.size()];
		linien = lines.toArray(linien);
		jComboBox1.getModel().addValues(xx);
		jComboBox1.setSelectedIndex(0);
	}


	public TrLinieKapDef[] getSelLineData() 
	{
		if ((linien == null) || (linien.length == 0)) 
		{
			return null;
		}
		
		// Several indices can be selected. For example, {0, 2} returns linien[0] and linien[2] in
		// that order.
		int idx[] = jComboBox1.getWrappedComponent().getSelectedIndices();
		
		if(idx.length == 0)
		{
			return null;
		}

		
		TrLinieKapDef selLines[] = new TrLinieKapDef[idx.length];
		
		for(int i = 0; i < idx.length ; i++)
		{
			selLines[i] = linien[idx[i]];
		}
		
		return selLines;
	}

	private JButton getOKButton() 
	{
		return jBtnOk;
	}

	private JButton getAbbruchButton() 
	{
		return jBtnAbbruch;
	}

	public void windowOpened(WindowEvent e) 
	{
	}

	/**
	 * Closing the window commits the current selection, the same as OK, and unlike cancel.
	 */
	public void windowClosing(WindowEvent e) 
	{
		TrLinieKapDef selLinien[] = getSelLineData();
		auftragsPanel.setLinien(selLinien);
	}

	public void windowClosed(WindowEvent e) 
	{
	}

	public void windowIconified(WindowEvent e) 
	{
	}

	public void windowDeiconified(WindowEvent e) 
	{
	}

	public void windowActivated(WindowEvent e) 
	{
	}

	/**
	 * Pulls the dialog back to the front whenever it loses activation.
	 */
	public void windowDeactivated(WindowEvent e) 
	{
		LogHandler.debug(TXT_MSG_WINDOWS_DEACTIVATED);
		toFront();
	}
}
