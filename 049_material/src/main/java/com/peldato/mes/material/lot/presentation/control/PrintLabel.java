/*
 * Fills a text label layout by replacing [_KEY_] placeholders with map values and writes the
 * result straight to a device or file path held in a class-wide port setting. formatLabel builds
 * the text and hands it to printString, which opens the port as a FileOutputStream, writes the
 * data and reports status and failures to a static ActionListener. Because the port and listener
 * are static state, setPrinterPort and setMessageListener should be called before formatLabel. The
 * start/run pair separately opens the system print dialog on a new thread.
 */
package com.peldato.mes.material.lot.presentation.control;

import com.peldato.mes.material.presentation.model.MLConfiguration;
import com.peldato.mes.material.presentation.view.MesMlPanel;
import com.peldato.resource.ResourcePool;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.print.PrinterJob;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.util.Map;

import javax.swing.JPanel;

/**
 * Labels Drucken
 */
public class PrintLabel extends JPanel implements Runnable {

  static final String MODUL_NAME = PrintLabel.class.getSimpleName();

  
	/**
	 * The serialVersionUID.
	 */
	private static final long serialVersionUID = -2481997113509654564L;

	private Thread thread;
  /**
   * Default target, opened as a plain file path by printString; the value "FILE:" is mapped to a
   * configured file name instead.
   */
  private static String PRINTER_PORT = "COM1:";
  /**
   * Receives MESSAGE and ERROR events from printString; the error paths call it without a null
   * check, so it must be set before printing.
   */
  private static ActionListener messageListener;

  /**
   * Runs run() on a new maximum-priority thread; stop() and the end of run() both clear this
   * reference.
   */
  public void start() {
    thread = new Thread(this);
    thread.setPriority(Thread.MAX_PRIORITY);
    thread.setName("Printing name");
    thread.start();
  }

  /**
   * Only clears the reference and wakes threads waiting on this panel's monitor; it does not
   * interrupt a print already in progress.
   */
  synchronized public void stop() {
    thread = null;
    notifyAll();
  }

  public void run() {
    boolean stopped = false;
    if (thread != null)
      stopped = true;

    PrinterJob printJob = PrinterJob.getPrinterJob();
    printJob.setPrintable(null);
    // Prints only if the user confirms the dialog; print exceptions are logged and not rethrown.
    if (printJob.printDialog()) {
      try {
        printJob.print();
      }
      catch (Exception ex) {
        ex.printStackTrace();
      }
    }
    thread = null;
  }

  //---------------------------------------------------------------------
  /**
   * substituiert alle übergebenen Daten in den Label
   * 
   * @param layout
   * @param hMap   Key => Value
   */
  public static int formatLabel(String layout, Map hMap, int copies) {
    //  [_NR1_]
    try {
      boolean b = true;
      int iStart = 0;
      int iFindA = 0;
      int iFindE = 0;
      String sResult = "";
      String sVar = "";
      String sReplace = "";
      String sVarUp = "";
      int iCnt = 0;

      // Scans left to right: each pass copies the text before the next "[_", substitutes the key
      // up to "_]" and resumes after it. Example: "A[_nr1_]B" with {NR1=7} gives "A7B", while a
      // missing key keeps its text without brackets, so "[_x_]" becomes "x".
      while (b) {
        iFindA = (layout.indexOf("[_", iStart));
        // Both markers are searched from iStart; if "_]" is absent or comes before "[_", the rest
        // of the layout is appended unchanged and the loop ends.
        iFindE = (layout.indexOf("_]", iStart));
        if ((iFindA >= 0) && (iFindE > iFindA)) {
          iCnt++;
          try {
            sResult += (layout.substring(iStart, iFindA));
            sVar = layout.substring(iFindA + 2, iFindE);
            // Lookup uses the upper-cased key, so map keys must be upper case; the fallback keeps
            // the original spelling.
            sVarUp = sVar.toUpperCase();
            sReplace = sVar;
            if (hMap.containsKey(sVarUp)) {
              sReplace = String.valueOf(hMap.get(sVarUp));
            }
            sResult += sReplace;
            iStart = iFindE + 2;
          } catch (Exception e) {
            iStart = iFindE + 2;
            System.out.println("Error analyzing Layout: " + e.getMessage());
          }
        } else {
          sResult += layout.substring(iStart);
          b = false;
          break;
        }
      } //while

      // Always sends to the current static PRINTER_PORT; the method returns 0 whether or not
      // printing succeeded.
      printString(PRINTER_PORT, sResult, copies);

    } catch (Exception e) {
      e.printStackTrace();
    }
    return 0;
  }

  /**
   * Druckt den String sData auf sPort
   */
  static int printString(String sPort, String sData, int copies) {
    final String FUNC_NAME = "printString";
    // Pause used after a file write, read from configuration with a default of 400 ms.
    int writeDelay = MesMlPanel.getConfiguration().getValue(MLConfiguration.Keys.printerLabelDelayTimeMs, 400);
    boolean file = false;

    try {
      for (int i = 0; i < 1; i++) { //TODO copies
        // For ports starting with "LPT", the listener first gets a MESSAGE event whose source is a
        // localized resource text.
        if (sPort.startsWith("LPT") && messageListener != null) {
          ActionEvent e = new ActionEvent(ResourcePool.getInstance().getString(90438), ActionEvent.ACTION_PERFORMED, "MESSAGE");
          messageListener.actionPerformed(e);
        }
        // "FILE:" is replaced by the configured label file name, defaulting to label.txt in the
        // system temp directory.
        if (sPort.equals("FILE:")) {
           file = true;
           sPort = MesMlPanel.getConfiguration().getValue(MLConfiguration.Keys.printerLabelPrintFileName , System.getProperty("java.io.tmpdir", ".") + System.getProperty("file.separator") + "label.txt");
        }
        FileOutputStream fos = new FileOutputStream(sPort);
        if (fos == null) {
          String msg = "Msg from Modul: " + FUNC_NAME + " cannot create Outputstream to:" + sPort;
          ActionEvent e = new ActionEvent(msg, ActionEvent.ACTION_PERFORMED, "ERROR");
          messageListener.actionPerformed(e);
          return -1;
        }
        PrintStream ps = new PrintStream(fos);
        if (ps == null) {
          String msg = "Msg from Modul: " + FUNC_NAME + " cannot create Printstream to:" + sPort;
          ActionEvent e = new ActionEvent(msg, ActionEvent.ACTION_PERFORMED, "ERROR");
          messageListener.actionPerformed(e);
          fos.close();
          return -1;
        }
        ps.print(sData);
        // The form feed is sent only to device ports, never to the file.
        if (!file) {
          ps.print((char) 12); //FF
        }
        if (ps.checkError()) {
          ps.close();
        }
        fos.close();
        // After a file write the calling thread blocks for writeDelay milliseconds before
        // returning.
        if (file) {
          System.out.println("Wait " + writeDelay + "ms");
          Thread.sleep(writeDelay);
        }
      }
    } catch (Exception ex) {
      // Any failure, such as a port that cannot be opened, becomes an ERROR event; the method
      // still returns 0.
      String msg = "Exception during printing:" + ex.getMessage();
      ActionEvent e = new ActionEvent(msg, ActionEvent.ACTION_PERFORMED, "ERROR");
      messageListener.actionPerformed(e);
      ex.printStackTrace();
    }

    return 0;
  }
  /**
   * 
   * Setzt den Port auf den ausgedruckt wird.
   * 
   * @param port LPT1 LPT2 FILE CO1 usw
   */
  public static void setPrinterPort(String port) {
    // Changes the target for every later formatLabel call in this class.
    PRINTER_PORT = port;
  }
  
  /**
   * 
   * Liefert den Port auf den ausgedruckt wird.
   * 
   * @return port LPT1 LPT2 FILE CO1 usw
   */
  public static String getPrinterPort() {
    return PRINTER_PORT;
  }
  
  public static void setMessageListener(ActionListener _messageListener) {
    messageListener = _messageListener;
  }
}
