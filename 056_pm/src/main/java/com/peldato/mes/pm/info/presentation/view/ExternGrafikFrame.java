/*
 * Shows a chart component in its own window with up to two caption lines, a chart type selector, a
 * print button and a close button. Every constructor runs jbInit first to build the layout, then
 * places the chart through setGrafik and the caption through one of the setText overloads. The
 * chart, kept in grafik, is used by two handlers: the type selector handler switches its type, and
 * the print handler encodes it as JPEG and passes it with the caption to StatistikPrintThread.
 * Which caption goes to print depends on whether textVector was filled by setText(Vector).
 */
package com.peldato.mes.pm.info.presentation.view;

import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.pm.info.presentation.control.StatistikPrintThread;
import com.peldato.resource.ResourcePool;
import com.klg.jclass.chart.beans.SimpleChart;
import com.klg.jclass.util.swing.encode.EncoderException;
import com.klg.jclass.util.swing.encode.JCEncodeComponent;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class ExternGrafikFrame extends JFrame implements WindowListener
{
	protected static final ResourcePool	resPool								= ResourcePool.getInstance();
	
	/**
	 * Localized captions, looked up from the shared pool when each frame is created, before any
	 * constructor body and so before jbInit runs.
	 */
	protected final String				TXT_LABEL_AUSWERTUNG					= resPool.getString(59866);
	protected final String				TXT_BTN_SCHLIESSEN					= resPool.getString(58827);
	protected final String				TXT_BTN_DRUCKEN						= resPool.getString(59451);
	protected final String				TXT_MSG_AUSWAHL						= resPool.getString(59089);
	protected final String				TXT_MSG_GRAFIK						= resPool.getString(60077);
	protected final String				TXT_MSG_EVENT_AUSLOESEN				= resPool.getString(59322);
	protected final String				TXT_MSG_DRUCKEN_BUTTON_LISTENER		= resPool.getString(59429);
	protected final String				TXT_MSG_TEXTVECTOR					= resPool.getString(60074);
	
	//Attribute des Frames
	private BorderLayout	borderLayout1= new BorderLayout();
	private JPanel	GrafikPanel		= new javax.swing.JPanel();
	private JPanel	ButtonPanel		= new javax.swing.JPanel();
	private JButton	jBSchliessen	= new javax.swing.JButton();
	private FlowLayout	flowLayout1= new FlowLayout();
	private JPanel	TextPanel	= new javax.swing.JPanel();
	private BorderLayout	borderLayout2= new BorderLayout();
	private JButton	jBDrucken= new javax.swing.JButton();
	private JComboBox	jCBChartType= new javax.swing.JComboBox();
	/**
	 * Chart shown in the frame; it stays null until setGrafik runs, which the type handler checks
	 * for.
	 */
	private SimpleChart	grafik;
	private JLabel textLabel	= new JLabel();
	private JLabel textLabel2	= new JLabel();
	/**
	 * Caption lines from setText(Vector); it stays null when only a single string caption was
	 * given, and then printing uses the first label's text instead.
	 */
	private Vector textVector;
	/**
	 * Two rows and one column, so TextPanel shows textLabel above the optional textLabel2.
	 */
	GridLayout gridLayout1= new GridLayout();
	
	public ExternGrafikFrame()
	{
		// Failures while building the layout are only printed, so the frame is still created even
		// if jbInit stopped partway.
		try {jbInit();} catch(Exception e) {e.printStackTrace();}
	}
	
	public ExternGrafikFrame(String title)
	{
		try {jbInit();} catch(Exception e) {e.printStackTrace();}
		setTitle(title);
		setVisible(true);
	}
	
	public ExternGrafikFrame(String title, Component grafik, String text)
	{
		try {jbInit();} catch(Exception e) {	e.printStackTrace();}
		setTitle(title);
		// setGrafik must run before any print or type change, since both use the chart it stores.
		setGrafik(grafik);
		setText(text);
		setVisible(true);
	}
	public ExternGrafikFrame(String title, Component grafik, Vector text)
	{
		try {jbInit();} catch(Exception e) {	e.printStackTrace();}
		setTitle(title);
		setGrafik(grafik);
		setText(text);
		setVisible(true);
	}
	
	/**
	 * Builds and shows the frame through the three-argument vector constructor, then hides it when
	 * visible is false, so the frame is shown first in every case.
	 */
	public ExternGrafikFrame(String title, Component grafik, Vector text, boolean visible)
	{
		this(title, grafik, text);
		setVisible(visible);
	}
	
	public ExternGrafikFrame(String title, Component grafik)
	{
		try {jbInit();} catch(Exception e) {	e.printStackTrace();}
		setTitle(title);
		setGrafik(grafik);
		setVisible(true);
	}

	/**
	 * Adds the component to the centre of the chart panel and keeps it as the chart; it must be a
	 * SimpleChart, or the cast throws after the component was already added. The frame is then
	 * moved so its left edge sits 5 pixels right of the chart's right edge on screen: a chart at
	 * screen x 100 that is 300 wide puts the frame at x 405, at the same y.
	 */
	public void setGrafik(Component graf)
	{
		GrafikPanel.add(graf, BorderLayout.CENTER);
		grafik	= (SimpleChart) graf;
		grafik.setBackground(Color.white);
		GrafikPanel.setVisible(true);
		int	width	= graf.getSize().width;
		java.awt.Point pos	= graf.getLocationOnScreen();
		pos.x += width+5;
		setLocation(pos);
	}
	
	public void setText(String text)
	{
		textLabel.setText(text);
	}

	/**
	 * Two or more lines fill both labels, and the second label is added to TextPanel only in that
	 * case; lines past the second are not shown but are kept for printing. An empty vector throws
	 * from elementAt(0) before textVector is stored.
	 */
	public void setText(Vector text)
	{
		if (text.size()>1)
		{
			TextPanel.add(textLabel2);
			textLabel.setText((String) text.elementAt(0));
			textLabel2.setText((String) text.elementAt(1));
		}
		else
		{
			textLabel.setText((String) text.elementAt(0));
		}
		textVector	= text;
	}

	/**
	 * Returns only the first caption line, which is what printing uses when no vector was given.
	 */
	public String getText()
	{
		return	textLabel.getText();
	}
	public Vector getTextVector()
	{
		return	textVector;
	}
	
	public static void main(String[] args)
	{
	}

	/**
	 * Sets up captions, listeners, the chart type list and the layout: the chart in the centre,
	 * captions to the north and controls to the south.
	 */
	private void jbInit() throws Exception
	{
		setDefaultCloseOperation(javax.swing.JFrame.DISPOSE_ON_CLOSE);
		setEnabled(true);
		setTitle(TXT_LABEL_AUSWERTUNG);
		getContentPane().setLayout(borderLayout1);
		jBSchliessen.setActionCommand("Schliessen");
		jBSchliessen.setText(TXT_BTN_SCHLIESSEN);
		jBSchliessen.addActionListener(new java.awt.event.ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				jBSchliessen_actionPerformed(e);
			}
		});
		ButtonPanel.setLayout(flowLayout1);
		flowLayout1.setAlignment(FlowLayout.RIGHT);
		TextPanel.setLayout(gridLayout1);
		GrafikPanel.setLayout(borderLayout2);
		GrafikPanel.setPreferredSize(new Dimension(300, 300));
		jBDrucken.setText(TXT_BTN_DRUCKEN);
		jBDrucken.addActionListener(new java.awt.event.ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				jBDrucken_actionPerformed(e);
			}
		});
		// The listener is registered before the items are added, so adding the first item, which
		// becomes selected, already fires it while grafik is still null.
		jCBChartType.addItemListener(new java.awt.event.ItemListener()
		{
			public void itemStateChanged(ItemEvent e)
			{
				jCBChartType_actionPerformed(e);
			}
		});
	
		// These names must match the strings compared in jCBChartType_actionPerformed and any
		// value passed to setGrafikType.
		jCBChartType.addItem("PLOT");
		jCBChartType.addItem("SCATTER_PLOT");
		jCBChartType.addItem("BAR");
		jCBChartType.addItem("STACKING_BAR");
		jCBChartType.addItem("AREA");
		jCBChartType.addItem("STACKING_AREA");
		jCBChartType.addItem("PIE");
		jCBChartType.addItem("HILO");
		jCBChartType.addItem("CANDLE");
		gridLayout1.setColumns(1);
		gridLayout1.setRows(2);
		getContentPane().add(GrafikPanel, BorderLayout.CENTER);
		getContentPane().add(ButtonPanel, BorderLayout.SOUTH);
		ButtonPanel.add(jCBChartType, null);
		ButtonPanel.add(jBDrucken, null);
		ButtonPanel.add(jBSchliessen, null);
		TextPanel.add(textLabel);
		
		getContentPane().add(TextPanel, BorderLayout.NORTH);
		setBackground(Color.white);
		GrafikPanel.setBackground(Color.white);
		ButtonPanel.setBackground(Color.white);
		TextPanel.setBackground(Color.white);
		// The frame is shown before setSize, so it first appears at its default size and is then
		// resized to 500 by 400.
		setVisible(true);
		toFront();
		setSize(500, 400);
		// The frame listens to its own window events, and only windowClosing acts on them.
		addWindowListener(this);
	}

	public void windowActivated(WindowEvent e)
	{
	}
	public void windowClosed(WindowEvent e)
	{
	}

	/** Invoked when a window is in the process of being closed. */
	public void windowClosing(WindowEvent e)
	{
		// Disposes only for events that come from this frame itself.
		if (e.getSource() == this)
		{
			dispose();
		}
	}
	
	/** Invoked when a Window is no longer the active Window. */
	public void windowDeactivated(WindowEvent e){}
	
	/** Invoked when a Window is changed from a minimized to a normal state. */
	public void windowDeiconified(WindowEvent e){}
	
	/** Invoked when a Window is changed from a normal to a minimized state. */
	public void windowIconified(WindowEvent e){}
	
	public void windowOpened(WindowEvent e){}
	
	void jBSchliessen_actionPerformed(ActionEvent e)
	{
		dispose();
	}
	
	/**
	 * Runs for both the deselected and the selected item of one change, and each time applies the
	 * currently selected name, so the second call sets the same type again. Names are compared
	 * ignoring case and mapped to the numeric codes below; a name with no branch leaves the type
	 * unchanged but still repaints.
	 */
	void jCBChartType_actionPerformed(ItemEvent e)
	{
		if (grafik == null)
		{
			return;
		}
		String index = (String) jCBChartType.getSelectedItem();
		if (index.length() >= 0)
		{
			SimpleChart xx = grafik;
			// chart type codes of the JClass chart library
			if (index.equalsIgnoreCase("BAR"))
			{
				xx.setChartType(9);
			}
			else if (index.equalsIgnoreCase("PLOT"))
			{
				xx.setChartType(0);
			}
			else if (index.equalsIgnoreCase("SCATTER_PLOT"))
			{
				xx.setChartType(1);
			}
		
			else if (index.equalsIgnoreCase("STACKING_AREA"))
			{
				xx.setChartType(12);
			}
			else if (index.equalsIgnoreCase("AREA"))
			{
				xx.setChartType(8);
			}
			else if (index.equalsIgnoreCase("CANDLE"))
			{
				xx.setChartType(7);
			}
			else if (index.equalsIgnoreCase("HILO"))
			{
				xx.setChartType(5);
			}
		
			else if (index.equalsIgnoreCase("PIE"))
			{
				xx.setChartType(11);
			}
			else if (index.equalsIgnoreCase("POLAR"))
			{
				xx.setChartType(2);
			}
			else if (index.equalsIgnoreCase("STACKING_BAR"))
			{
				xx.setChartType(10);
			}
			xx.repaint();
		}
	}
	/**
	 * Selects the named entry, which fires the combo listener and so changes the chart type; a
	 * name not in the list leaves the selection and the type as they were, because the combo box
	 * is not editable.
	 */
	public void setGrafikType(String type)
	{
		jCBChartType.setSelectedItem(type);
	}	
	/**
	 * Encodes the chart as JPEG and hands the bytes to the print thread. If encoding fails, the
	 * user is informed and nothing is printed.
	 */
	void jBDrucken_actionPerformed(ActionEvent e)
	{
		try
		{
			// The JPEG is built in memory, and its bytes go to the print thread together with the
			// chart's current height and width.
			ByteArrayOutputStream output2 = new ByteArrayOutputStream();
			//jpeg
			try 
			{
				JCEncodeComponent.encode(JCEncodeComponent.JPEG, grafik, output2);
			}
			catch (EncoderException ee)
			{
				ee.printStackTrace();
				MesExceptionHandler.processThrowable(ee, ExceptionSource.CLIENT);
				return;
			}
			catch (IOException io)
			{
				io.printStackTrace();
				MesExceptionHandler.processThrowable(io, ExceptionSource.CLIENT);
				return;
			}
			byte[] bytes = output2.toByteArray();
			
			StatistikPrintThread printThread;
			// Chooses the caption: with no vector only the first label text is printed, otherwise
			// every stored line.
			if(textVector == null)
			{
				printThread = new StatistikPrintThread(bytes, this.getTitle(), this.getText(), "graphic0.jpg", grafik.getHeight(), grafik.getWidth());
			}
			else
			{
				printThread = new StatistikPrintThread(bytes, this.getTitle(), this.getTextVector(), "graphic0.jpg", grafik.getHeight(), grafik.getWidth());
			}
			// run is called directly, so printing happens on the calling thread, here the event
			// thread, and the button handler returns only when printing is done.
			printThread.run();	
		    
		}
		catch(Exception ex)
		{
			// Any other failure, including one from building or running the print job, is only
			// printed as a stack trace.
			ex.printStackTrace();
		}
	}
}
