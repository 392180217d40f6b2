/*
 * Substitutes [_KEY_] placeholders in a text layout, writes text directly to a printer port or
 * file, and builds the list of ports a user can choose from. Unlike PrintLabel, formatLabel only
 * returns the filled text, and callers pass it to printString together with a port; getPrinterPort
 * and setPrinterPort hold a class-wide default. getPortList combines fixed local ports with the
 * network printers configured for the current werkId, read through getNetworkPrinter. Errors are
 * written to standard output instead of being raised or sent to a listener.
 */
package com.peldato.mes.material.lot.presentation.control;

import com.peldato.mes.gui.MesContext;
import com.peldato.mes.material.presentation.model.MLConfiguration;
import com.peldato.mes.material.presentation.view.MesMlPanel;

import java.awt.print.PrinterJob;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

import javax.swing.JPanel;

/**
 * Labels Drucken
 */
public class PrintLabelRicht extends JPanel implements Runnable {

  static final String MODUL_NAME = PrintLabelRicht.class.getSimpleName();
	private static final long serialVersionUID = 7663642573227534961L;
  
  private Thread thread;
  private boolean stopped = true;

  /**
   * Class-wide default port; printString takes its port as an argument and does not read this
   * field.
   */
  private static String PRINTER_PORT = "LPT1:";

  /**
   * Runs run() on a new maximum-priority thread, which shows the print dialog and clears the
   * reference when done.
   */
  public void start() {
    thread = new Thread(this);
    thread.setPriority(Thread.MAX_PRIORITY);
    thread.setName("Printing name");
    thread.start();
  }

  /**
   * Only clears the reference and wakes waiting threads; a running print is not interrupted.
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
  public static String formatLabel(String layout, Map hMap, int copies) {
    //  [_NR1_]
    String sResult = "";
    // Any exception, such as a null layout, is swallowed and the text built so far is returned.
    try {
      boolean b = true;
      int iStart = 0;
      int iFindA = 0;
      int iFindE = 0;
      String sVar = "";
      String sReplace = "";
      String sVarUp = "";
      int iCnt = 0;

      // Example: "Lot [_lot_] qty [_QTY_]" with {LOT=L1} yields "Lot L1 qty QTY": the found key is
      // replaced and the missing one keeps its text without brackets.
      while (b) {
        iFindA = (layout.indexOf("[_", iStart));
        iFindE = (layout.indexOf("_]", iStart));
        // If "_]" is absent or comes before the next "[_", the remaining layout is appended
        // unchanged and the loop stops.
        if ((iFindA >= 0) && (iFindE > iFindA)) {
          iCnt++;
          try {
            sResult += (layout.substring(iStart, iFindA));
            sVar = layout.substring(iFindA + 2, iFindE);
            // The map is looked up with the upper-cased key, while the fallback keeps the layout's
            // spelling.
            sVarUp = sVar.toUpperCase();
            sReplace = sVar;
            if (hMap.containsKey(sVarUp)) {
              sReplace = (String) hMap.get(sVarUp);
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

    } catch (Exception e) {
    }

    return sResult;
  }

  /**
   * Druckt den String sData auf sPort
   */
  static public int printString(String sPort, String sData, int copies) {
    final String FUNC_NAME = "printString";
    new SimpleFilePrinter("");

    try {
      for (int i = 0; i < 1; i++) { //TODO copies
        // "FILE:" maps to the configured printerLabelPickingListPrintFileName, defaulting to
        // label_richt.txt in the system temp directory.
        if (sPort.equals("FILE:")) {
           sPort = MesMlPanel.getConfiguration().getValue(MLConfiguration.Keys.printerLabelPickingListPrintFileName , System.getProperty("java.io.tmpdir", ".") + System.getProperty("file.separator") + "label_richt.txt");
        }
        FileOutputStream fos = new FileOutputStream(sPort);
        if (fos == null) {
          System.out.println("Msg from Modul: " + FUNC_NAME + " cannot create Outputstream to:" + sPort);
          return -1;
        }
        PrintStream ps = new PrintStream(fos);
        if (ps == null) {
          System.out.println("Msg from Modul: " + FUNC_NAME + " cannot create Printstream to:" + sPort);
          fos.close();
          return -1;
        }
        ps.print(sData);
        // Unlike PrintLabel, the form feed is appended for file output too.
        ps.print((char) 12); //FF
        // checkError flushes and reports earlier write failures; the stream is closed either way.
        if (ps.checkError()) {
          System.out.println("Error during printing");
        }
        ps.close();
        fos.close();
      }
    } catch (Exception ex) {
      // Open or write failures are logged, and the caller gets -1.
      System.out.println("Exception during printing:" + ex.getMessage());
      return -1;
    }
    return 0;
  }

  /**
   * 
   * Liefert die verfügbaren Printer Ports zurück
   */
  public static String[] getPortList() {
    final String FUNC_NAME = "getPortList";
    String[] aStr = new String[0];
    String aStrtemp[] = new String[0];
    ArrayList<String> al = new ArrayList<String>();
    try {
      // Fixed ports come first in this order, then the network printers; if the network lookup
      // throws, only the fixed ports are returned.
      al.add("LPT1:");
      al.add("LPT2:");
      al.add("COM1:");
      al.add("COM2:");
      al.add("FILE:");
      aStrtemp = getNetworkPrinter();
      for (int i = 0; i < aStrtemp.length; i++) {
        al.add(aStrtemp[i]);
      }
      aStr = al.toArray(new String[0]);
    }
    catch (Exception ex) {
      aStr = al.toArray(new String[0]);
      System.out.println("Exception in PrintLabelRicht.getPortList ->" + ex.getMessage());
      ex.printStackTrace();
    }
    return aStr;
  }
  /**
   * 
   * Setzt den Port auf den ausgedruckt wird.
   * 
   * @param port LPT1 LPT2 FILE CO1 usw
   */
  public static void setPrinterPort(String port) {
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

  /**
   * Network Printer suchen
   * 
   * @return Networkprinter
   */
  private static String[] getNetworkPrinter() {
    // The setting is a ";"-separated list of printer|id entries; "P1|10;P2|20" with werkId 10
    // gives ["P1"].
    String NETWORK_PRINTER = MesMlPanel.getConfiguration().getValue(MLConfiguration.Keys.printerNetworkPrinter, "");
    long werkId = MesContext.instance().getWerkId();
    String FACTORY_DELIM = "|";
    String PRINTER_DELIM = ";";

    // StringTokenizer skips empty tokens, so an empty setting or a trailing ";" adds no entries.
    StringTokenizer st_printer = new StringTokenizer(NETWORK_PRINTER, PRINTER_DELIM);
    String token = "";
    String printer = "";
    String factory = "";
    List<String> resultArrayList = new ArrayList<String>();
    String[] result = new String[0];

    while (st_printer.hasMoreElements()) {
      token = st_printer.nextToken();
      // Each token needs a "|" followed by a number; without "|" substring throws, and a
      // non-numeric id makes parseLong throw, both reaching getPortList's catch.
      int idxFac = token.indexOf(FACTORY_DELIM);
      printer = token.substring(0, idxFac);
      factory = token.substring(idxFac + 1, token.length());
      if (werkId == Long.parseLong(factory)) {
        resultArrayList.add(printer);
      }
    }

    result = resultArrayList.toArray(new String[resultArrayList.size()]);

    return result;
  }

}
