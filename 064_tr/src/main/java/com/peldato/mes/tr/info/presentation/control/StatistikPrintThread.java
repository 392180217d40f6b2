/*
 * Builds an HTML print layout for one chart image and opens it in a browser so it can be printed
 * from there. run packs the image bytes, the title, and one or more text lines into a single
 * BasGrafikElementStruct and gets the HTML from the inherited printGrafikPage. It writes that HTML
 * as test.html and the raw image bytes under grafikName into the system temp directory, then opens
 * test.html. If no HTML comes back, or either file cannot be written, a message dialog is shown
 * instead. The progress bar stays busy from the start of the work until the finally block.
 */
package com.peldato.mes.tr.info.presentation.control;

import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.core.domain.mig.BasGrafikElementStruct;
import com.peldato.mes.core.presentation.control.GraphicPrintThread;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.suite.MesSuite;
import com.peldato.mes.tr.presentation.view.MesTrPanel;
import com.peldato.resource.ResourcePool;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.system.SysParameter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.net.URL;
import java.util.Vector;

import javax.swing.JOptionPane;

public class StatistikPrintThread extends GraphicPrintThread  {

	/**
	 * Shared by all instances; used for the localized error text.
	 */
	protected static ResourcePool resPool = ResourcePool.getInstance();

	/**
	 * Serialisierte Darstellung
	 * eines Grafik-Druck Formulars
	 */	
	private byte[] bytes;
	/**
	 * Defaults used by the byte-only constructor: grafikName stays empty and height and width stay
	 * 0.
	 */
	private String title ="Nutzgrad Chart";
	private String text = "";
	/**
	 * When non-null this replaces text in run; its elements must be Strings or the cast in run
	 * throws.
	 */
	private Vector textVector;
	private String grafikName = "";
	private int grafikHeight;
	private int grafikWidth;

	/**
	 * Konstruktor
	 * @param bytes  serialisierte Darstellung eines Grafik-Druck Formulars 
	 */
	public StatistikPrintThread(byte[] bytes) {
		super();
		this.bytes = bytes;
	}

	public StatistikPrintThread(byte[] bytes, String title, String text, String grafikName, int grafikHeight, int grafikWidth) {
		super();
		this.bytes = bytes;
		this.text = text;
		this.title = title;
		this.grafikName = grafikName;
		this.grafikHeight = grafikHeight;
		this.grafikWidth = grafikWidth;
		
	}
	
	/**
	 * The text field stays empty here; the Vector alone supplies the lines.
	 */
	public StatistikPrintThread(byte[] bytes, String title, Vector text, String grafikName, int grafikHeight, int grafikWidth) {
		super();
		this.bytes = bytes;
		this.title = title;
		this.grafikName = grafikName;
		this.grafikHeight = grafikHeight;
		this.grafikWidth = grafikWidth;
		textVector = text;
		
	}


	/**
	 * Steuert den Aufruf des Browsers mit einem Druck-Formular, das 
	 * die uebergebenen Grafiken layoutet darstellt, um diese dann
	 * aus dem Browser direkt auf einem Drucker ausgeben zu koennen.
	 */
	public void run() {
		LogHandler.debug("run Grafik print()");

		if (!MesSuite.instance().getProgressBar().setBusy()) 
			return;
		// The layout takes a two-part title; the second part is left empty.
		String  titleSeq[] = new String[2];
		titleSeq[0] = title;
		titleSeq[1] = "";
		BasGrafikElementStruct[] grafikElements = new BasGrafikElementStruct[1];
		BasGrafikElementStruct grafikElement = new BasGrafikElementStruct(); 
		grafikElement.grafik = bytes;
		// Without a Vector, the single text becomes a one-element line array.
		if (textVector == null) {
			grafikElement.text = new String[1];
			grafikElement.text[0] = text;
			System.out.println("eine Zeile Text:"+grafikElement.text[0]);
		} else {
			grafikElement.text = new String[textVector.size()];
			for (int i = 0; i < textVector.size(); i++) {
				grafikElement.text[i] = (String)textVector.elementAt(i); 	
				System.out.println("mehrere Zeilen Text:"+grafikElement.text[i]);
			}
		}
		
		grafikElement.name = grafikName;
		grafikElement.height = grafikHeight;
		grafikElement.width = grafikWidth;
		
		grafikElements[0] = grafikElement;
		
		try {
			// The login id is passed along with the title and the element to the superclass layout
			// method.
			String htmlString = printGrafikPage(titleSeq, MesContext.instance().getLoginId(), grafikElements);
			
			LogHandler.debug("Layout file for printing: "+htmlString);

			boolean ok = true;
			// A null or empty layout means nothing to print, so no files are written and only the
			// message is shown.
			if ((htmlString == null) || (htmlString.length() <= 0) ) {
				JOptionPane.showMessageDialog(MesContext.instance().getFrame(), resPool.getString(65654),"Corba-Exception",JOptionPane.INFORMATION_MESSAGE, MesTrPanel.stopImage);
			} else {
				
			
//				write Layout
				SysParameter parameter = new SysParameter();
				File rootTmp = parameter.getItacTempDir();
//		 exists(): tests, if the temporary root dir exists
				if (!rootTmp.exists())
					ok = rootTmp.mkdirs();
				// ok ends up true only if both writes succeed; the image write still runs when the
				// HTML write failed.
				ok = writeToFile(htmlString, rootTmp.getAbsolutePath() + "/test.html");
				ok = writeToFile(bytes, rootTmp.getAbsolutePath() + "/" + grafikName) && ok;
				if (ok) {
					// File.toURI ends an existing directory's URI with a slash, so appending
					// "test.html" gives a file URL inside it.
					URL url = new URL(rootTmp.toURI() + "test.html");            	                  
	                // Start the browser for previewing the printer output
					MesContext.instance().showDocumentInBrowser(url, "_blank" );
				} else {
					JOptionPane.showMessageDialog(MesContext.instance().getFrame(), resPool.getString(65654),"Corba-Exception",JOptionPane.INFORMATION_MESSAGE, MesTrPanel.stopImage);
				}
			} 
		} catch (Throwable throwable) {
			MesExceptionHandler.processThrowable(throwable, ExceptionSource.SERVER);
		} finally {
			MesSuite.instance().getProgressBar().setIdle();
		}
	}


	/**
	 * Creates the file if it is missing, then overwrites it with the text in the platform default
	 * charset; any exception is logged and returns false.
	 */
	private boolean writeToFile(String fileToWrite, String pathName) {
		try {
			File newFile = new File(pathName);
			if (!newFile.exists()) {
				if (!newFile.createNewFile())
					return false;				
			}
		
			PrintWriter outWriter = new PrintWriter(new FileWriter(newFile));
			outWriter.print(fileToWrite);
			outWriter.flush();
			outWriter.close();
		} catch(Exception ex) {
			LogHandler.error("Exception: " + ex);
			return false; 
		}
		return true;
	}

	/**
	 * Same contract for raw bytes; the stream is closed in finally even if write throws.
	 */
	private boolean writeToFile(byte[] fileToWrite, String pathName) {
		try {
			File newFile = new File(pathName);
			if (!newFile.exists()) {
				if (!newFile.createNewFile())
					return false;				
			}
			FileOutputStream outStream = new FileOutputStream(pathName);
			try {
				outStream.write(fileToWrite);
			} finally {
				outStream.close();
			}
		} catch(Exception ex) {
			LogHandler.error("Exception: " + ex);
			return false; 
		}
		return true;
	}

}
