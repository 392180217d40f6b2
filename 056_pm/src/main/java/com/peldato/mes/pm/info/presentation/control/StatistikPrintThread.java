package com.peldato.mes.pm.info.presentation.control;

import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.core.domain.mig.BasGrafikElementStruct;
import com.peldato.mes.core.presentation.control.GraphicPrintThread;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.suite.MesSuite;
import com.peldato.resource.ResourcePool;
import com.peldato.util.system.SysParameter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.net.URL;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JOptionPane;

/**
 * Die Klasse StatistikPrintThread erzeugt eine HTML-Druckseite fuer eine Grafik
 * und zeigt diese im Browser an.
 */

public class StatistikPrintThread  extends GraphicPrintThread{
	protected static final ResourcePool resPool =
	ResourcePool.getInstance();

	/**
	 * The icon and texts are loaded from the resource pool per instance, when the thread object is
	 * created.
	 */
	protected final ImageIcon STOP_DIALOG_ICON =
	resPool.getImageIcon(67110);
	protected final String TXT_MSG_ERROR_CORBA_EXCEPTION =
	resPool.getString(59166);
	protected final String TXT_LABEL_NUTZGRAD_CHART =
	resPool.getString(59518);
	protected final String TXT_MSG_EINE_ZEILE_TEXT =
	resPool.getString(59404);
		
	protected final String TXT_MSG_MEHRERE_ZEILEN_TEXT =
			resPool.getString(59594);
	protected final String TXT_MSG_HTML_PFAD =
				resPool.getString(59276);
	protected final String TXT_MSG_ERROR_PRINT_ERROR =
		resPool.getString(60029);
	private byte [] bytes = null;
	/**
	 * The single-argument constructor keeps this default title, an empty text and an empty graphic
	 * name, with height and width 0.
	 */
	private String title = TXT_LABEL_NUTZGRAD_CHART;
	private String text = "";
	private Vector textVector= null;
	private String grafikName =  "";
	private int grafikHeight ;
	private int grafikWidth ;
	/**
	 * Erzeugt einen neuen StatistikPrintThread.
	 * 
	 * @param bytes die Grafik als Byte-Array
	 */
	public StatistikPrintThread(byte [] bytes) {
		super();
		this.bytes = bytes;
	}

	/**
	 * Use this form when the page shows one text line. The list form takes precedence whenever its
	 * list is not null.
	 */
	public StatistikPrintThread(byte [] bytes,String title,String text,String grafikName,int height,int width
			 ) {
		super();
		this.bytes = bytes;
		this.text = text;
		this.title=title;
		this.grafikName=grafikName;
		this.grafikHeight=height;
		this.grafikWidth=width;
	}
	
	/**
	 * Every element of the list is cast to String when the page is built, so a non-String entry
	 * throws a ClassCastException in run.
	 */
	public StatistikPrintThread(byte [] bytes,String title,Vector text,String grafikName,int height,int width
	) {
		super();
		this.bytes = bytes;
		this.title=title;
		this.grafikName=grafikName;
		this.grafikHeight=height;
		this.grafikWidth=width;
		this.textVector = text;
	}

	/**
	 * Erzeugt die HTML-Seite mit der Grafik, speichert sie im temp Verzeichnis
	 * und oeffnet sie im Browser.
	 */
	public void run(){

		//----------------------------------------------------------------------------------------------
		// Progressbar auf busy setzen
		if (!MesSuite.instance().getProgressBar().setBusy(true))
			return;
		//----------------------------------------------------------------------------------------------	

		String[] titleSeq = new String[2];
		titleSeq[0] = title;// erste Zeile
		titleSeq[1] = ""; // zweite Zeile
		
		BasGrafikElementStruct [] grafikElements = new BasGrafikElementStruct[1];
		BasGrafikElementStruct grafikElement = new BasGrafikElementStruct();
		grafikElement.grafik = this.bytes;
		// A null list yields exactly one text line. An empty list yields a text array of length 0.
		if(textVector == null){
			grafikElement.text = new String[1];
			grafikElement.text[0] = text;
		}else{
			grafikElement.text = new String[textVector.size()];
			for(int i = 0;i<textVector.size();i++){
				grafikElement.text[i] =(String) textVector.elementAt(i) ;	
			}
		}
		grafikElement.name=this.grafikName;
		grafikElement.height=this.grafikHeight;
		grafikElement.width=this.grafikWidth;
		grafikElements[0] = grafikElement;
		
		
		
		// Any Throwable is passed to the exception handler and run sets the progress bar to idle
		// before it returns.
		try{
			
			//Erzeuge die HTML Datei
			String htmlString = printGrafikPage(titleSeq, 
					MesContext.instance().getUser().getPersStamm().getName(),
					grafikElements);
			boolean ok = true;
			// A null or empty page counts as a failed print and shows the error dialog.
			if(htmlString!=null&&htmlString.length()>0)
			{
				//Erzeuge das temp Verzeichnis, falls es noch nicht existiert
				 File tmpDir = new SysParameter().getItacTempDir();
				 if(!tmpDir.exists())
				 {
					 // This result is overwritten by the next writeToFile call before it is
					 // checked, so a failed mkdirs only shows up through the failing file writes.
					 ok = tmpDir.mkdirs();
				 }
				//Schreibe die HTML Datei ins temp Verzeichnis
				ok = writeToFile(htmlString, tmpDir.getAbsolutePath()+"/test.html");
				 
				
				//Schreibe die Grafik-Datei ins temp Verzeichnis
				ok = writeToFile(this.bytes, tmpDir.getAbsolutePath()+"/"+this.grafikName) && ok;
				// Both the HTML write and the graphic write must succeed before the browser
				// is opened.
				if(ok){
					//Öffne die HTML Datei im Browser 
					MesContext.instance().showDocumentInBrowser(
							new URL(tmpDir.toURI()+"test.html"),"_blank");
				}else{
					JOptionPane.showMessageDialog(
							MesContext.instance().getFrame(),
							TXT_MSG_ERROR_PRINT_ERROR,
							TXT_MSG_ERROR_CORBA_EXCEPTION,
							JOptionPane.INFORMATION_MESSAGE,
							STOP_DIALOG_ICON);
				}  
			}else {
				//Fehler-Popup
				JOptionPane.showMessageDialog(
						MesContext.instance().getFrame(),
						TXT_MSG_ERROR_PRINT_ERROR,
						TXT_MSG_ERROR_CORBA_EXCEPTION,
						JOptionPane.INFORMATION_MESSAGE,
						STOP_DIALOG_ICON);
			}
		}catch (Throwable ex) {
			MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);
			MesSuite.instance().getProgressBar().setIdle();
			return;
		}
		
	//----------------------------------------------------------------------------------------------
	// Progressbar wieder auf idle setzen
	MesSuite.instance().getProgressBar().setIdle();
	//----------------------------------------------------------------------------------------------	

	}
	
	/**
	 * Schreibt den Inhalt des String str in die Datei name.
	 * 
	 * @param str der Inhalt der Datei
	 * @param name der Pfad, an dem die Datei angelegt werden soll
	 * @return true, wenn Datei erzeugt werden konnte
	 */
	private boolean writeToFile(String str,String name){

		// Any exception is written to stderr and turned into false, so callers only see the
		// boolean. An existing file is overwritten.
		try{
			File file =  new File(name );
			//Erzeuge die Datei, wenn Sie noch nicht existiert!
			if(!file.exists()){
				boolean ok = file.createNewFile();
				if(!ok)
				{
					return false;
				}
			}
			// The writer is not closed if print throws, because close is only reached on the
			// normal path.
			PrintWriter outPrint  = new PrintWriter ( new FileWriter(file));
			outPrint .print(str);
			outPrint.flush();
			outPrint.close();
			return true;
		}
		catch(Exception e){
			System.err.println("Exception: " + e);
			return false;
		}
	
	}
	
	/**
	 * Writes the raw bytes to the file and replaces its previous content. A null array throws
	 * inside the try block and returns false.
	 */
	private boolean writeToFile(byte[] bytes,String name){
		try{
			File file =  new File(name );
			//Erzeuge die Datei, wenn Sie noch nicht existiert!
			if(!file.exists()){
				boolean ok = file.createNewFile();
				if(!ok)
				{
					return false;
				}
			}
			FileOutputStream in = new FileOutputStream(name);
			try{
				in.write(bytes);
			}finally{
				in.close();
			}
			return true;
		}
		catch(Exception e){
			System.err.println("Exception: " + e);
			return false;
		}
	
	}
}
