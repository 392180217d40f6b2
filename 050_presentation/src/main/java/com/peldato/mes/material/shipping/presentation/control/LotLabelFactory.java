/*
 * Builds shipping lot labels as text. It picks a layout file from the ShippingSetup settings and
 * the lot's data, and reads it from local disk or relative to a code base URL. It then fills the
 * layout's placeholders from the ShippingLot, a LotDataTotal and, when asked for, a rendered lot
 * tree. The finished text is written to an output file, or sent to a printer port when the
 * destination cannot be used as a file. printLot is the main label path, and printDetailLot writes
 * a second file holding the filled detail layout followed by the lot tree. Most failures are
 * logged and shown in an error dialog rather than thrown, and both public methods return the
 * output file name, or null when they stop before it is resolved.
 */
package com.peldato.mes.material.shipping.presentation.control;

import com.peldato.gui.util.StandardDialog;
import com.peldato.mes.core.domain.mig.dataobjects.ship.ShippingLot;
import com.peldato.mes.gui.basic.lot.LotTreeContainer;
import com.peldato.mes.util.exception.ItacMesException;
import com.peldato.mes.util.text.PlaceholderReplacer;
import com.peldato.resource.Module;
import com.peldato.util.logging.LogHandler;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.io.Reader;
import java.net.URL;
import java.util.Map;

/**
 * Used through one shared instance that getInstance creates on its first call; the constructor is
 * protected, so only subclasses or same-package code can create others.
 */
public class LotLabelFactory {

    /**
     * Prefix for log messages; it has package visibility, so other classes in this package can
     * read it.
     */
    static final String MODUL_NAME = "PrintLotDetails";
    private static LotLabelFactory instance;
    /**
     * Platform file separator. Only its first character is compared when deciding whether a path
     * needs a trailing separator, and it marks a layout name as a directory in printLot.
     */
    private final static String slash = System.getProperty("file.separator");

    public static LotLabelFactory getInstance() {
        if ( instance == null ) {
            instance = new LotLabelFactory();
        }
        return instance;
    }


    protected LotLabelFactory() {
    }

    /**
     * Reads a file syncron from disk or from the code base URL and returns the file as string variable.
     *
     * @param fileName name of file
     * @return read file into a string var
     */
    private String readLayoutString(URL codeBase, String fileName,
                                    boolean showDialogOnException) {
        // Used only in warning and error log text; it differs from the method name.
        String FUNC_NAME = "readLayoutStringFromFile";

        FileInputStream fi = null;
        Reader rd = null;
        try {

            // Read only so the "not found" log message can show where a relative file name was
            // resolved from.
            String sCurrDir = System.getProperty("user.dir");

            // With no code base the name is opened as a local file, where a relative name resolves
            // against the working directory; otherwise the name is resolved relative to the URL.
            if ( codeBase == null ) {
                File f = new File(fileName);
                LogHandler.debug("Loading PrintLayout-File from File: AbsPath:" +
                                 f.getAbsolutePath() + ", File:" + fileName);
                if ( !f.exists() ) {
                    LogHandler.error("File [" + fileName + "] not found, CurrDir:[" +
                                     sCurrDir + "]");
                    // printLot passes false while it searches directories for layouts, so a
                    // missing file there produces only a log entry and no dialog.
                    if ( showDialogOnException ) {
                        StandardDialog.showErrorDialog("Error during Printing",
                                                       " Layoutfile not found :" +
                                                       fileName);
                    }
                    return null;
                }
                fi = new FileInputStream(f);
                rd = new InputStreamReader(fi);
            } else {
                LogHandler.debug("Loading PrintLayout-File from URL:" + codeBase +
                                 ", File:" + fileName);

                try {
                    // A relative name is resolved against the code base as a URL, so
                    // "labels/a.txt" under a code base ending in "/app/" becomes
                    // ".../app/labels/a.txt".
                    URL dats = new URL(codeBase, fileName);
                    rd = new InputStreamReader(dats.openStream());
                } catch (Exception e) {
                    LogHandler.error("File [" + fileName + "] not found, Url:[" +
                                     codeBase + "]");
                    if ( showDialogOnException ) {
                        StandardDialog.showErrorDialog("Error during Printing",
                                                       " URL- Layoutfile not found :" +
                                                       fileName);
                    }
                    return null;
                }
            }


            // Buffer size in characters for each read call.
            final int NUM_READ_LEN = 10000;

            try {
                char[] aChr = new char[NUM_READ_LEN];
                int rdCnt = NUM_READ_LEN;
                StringBuilder sb = new StringBuilder();

                int rdCntGes = 0;
                int loopCnt = 0;
                // Reading continues until the end of the stream, so a short read does not end the
                // loop.
                while ( rdCnt >= 0 ) {
                    loopCnt++;
                    rdCnt = rd.read(aChr);
                    // end of stream reached
                    if ( rdCnt < 0 ) {
                        break;
                    }
                    sb.append(aChr, 0, rdCnt);
                    rdCntGes += rdCnt;
                    // The text read so far is returned once more than 1000000 chars have been
                    // read; with full 10000-char reads this triggers on the 101st read, at 1010000
                    // chars.
                    if ( rdCntGes > 1000000 ) {
                        LogHandler.warn(FUNC_NAME +
                                        ": Readable Filelength is limited to 1000000, Cancelation!");
                        break;
                    }
                    if ( loopCnt > 100 ) {
                        LogHandler.warn(FUNC_NAME +
                                        ": Loop-Count>100, Cancelation!");
                        break;
                    }

                }

                rd.close();
                LogHandler.debug("Finished :readLayoutStringFromFile");
                return sb.toString();
            } catch (Exception e) {
                if ( showDialogOnException ) {
                    StandardDialog.showErrorDialog("Error during Printing",
                                                   "Cannot generate Output File");
                }
                LogHandler.error(MODUL_NAME + "." + FUNC_NAME + ": " +
                                 e.getMessage(), e);
                if ( rd != null ) {
                    rd.close();
                    rd = null;
                }
                if ( fi != null ) {
                    fi.close();
                    fi = null;
                }
                return null;
            }
        } catch (Throwable e) {
            LogHandler.error("Unable to read Layoutfile:" + fileName);
            if ( rd != null ) {
                try {
                    rd.close();
                    rd = null;
                } catch (Exception e1) {
                }
            }
            if ( fi != null ) {
                try {
                    fi.close();
                    fi = null;
                } catch (Exception e1) {
                }
            }
            if ( showDialogOnException ) {
                StandardDialog.showErrorDialog("Error during Printing",
                                               "Error reading Layoutfile:" +
                                               fileName);
            }
            return null;
        }
    }

    private String resolveOutputFileName(String lotNo) {
        String FUNC_NAME = "getFileName";
        LogHandler.debug(MODUL_NAME + "." + FUNC_NAME);
        StringBuilder sb = new StringBuilder();

        // The output directory comes from the setup, and a separator is appended only when the
        // path does not already end with one.
        sb.append(ShippingSetup.getInstance().getPrintOutPath());

        if ( sb.charAt(sb.length()-1)!= slash.charAt(0) ) {
            sb.append(slash);
        }
        
        try {
            // Output mode 12 names the file after the lot. Path "out", lot "L1" and extension
            // "prn" give "out" + separator + "L1.prn"; any other mode uses the fixed file name
            // from the setup.
            if ( ShippingSetup.getInstance().getPrintOutputMode() == 12 ) {
                
                sb.append(lotNo);
                
                sb.append(".");
                sb.append(ShippingSetup.getInstance().getPrintOutFileExt());
            } else {
                sb.append(ShippingSetup.getInstance().getPrintOutFileName());
            }

        } catch (Exception ex) {
            LogHandler.error("Exception during resolving fileNaame, Msg:" +
                             ex.getMessage(), ex);
            StandardDialog.showErrorDialog("Error during Printing",
                                           "Cannot resolve FileName");
            return null;
        }
        return sb.toString();
    }

    private String resolveSecondOutputFileName(String lotNo) {
        String FUNC_NAME = "getFileName";
        LogHandler.debug(MODUL_NAME + "." + FUNC_NAME);

        String sOutFile;
        try {

            // Unlike resolveOutputFileName, a separator is always inserted after the path. In mode
            // 12, lot "L1", postfix "_d" and extension "txt" give path + separator + "L1_d.txt".
            if ( ShippingSetup.getInstance().getPrintOutputMode() == 12 ) {
                sOutFile =
                        ShippingSetup.getInstance().getPrintOutPath() + System.getProperty("file.separator") +
                        lotNo +
                        ShippingSetup.getInstance().getPrintOutSecondFileNamePostfix() + "." +
                        ShippingSetup.getInstance().getPrintOutSecondFileExt();
            } else {
                sOutFile =
                        ShippingSetup.getInstance().getPrintOutPath() + System.getProperty("file.separator") +
                        ShippingSetup.getInstance().getPrintOutSecondFileName();
            }

        } catch (Exception ex) {
            LogHandler.error("Exception during resolving fileNaame, Msg:" +
                             ex.getMessage(), ex);
            StandardDialog.showErrorDialog("Error during Printing",
                                           "Cannot resolve FileName");
            return null;

        }

        return sOutFile;
    }


    private void writeStringToFile(final String sOutFile,
                                   final String sData) {
        String FUNC_NAME = "writeStringToFile";
        LogHandler.debug("Starting Modul: " + FUNC_NAME);

        try {
            File f = new File(sOutFile);
            LogHandler.debug(MODUL_NAME + "." + FUNC_NAME + ": AbsPath:" +
                             f.getAbsolutePath());
            // Creates the file or truncates an existing one, so each call replaces the previous
            // contents.
            FileOutputStream fos = new FileOutputStream(f);
            if ( fos == null ) {
                LogHandler.info("Msg from Modul: " + FUNC_NAME +
                                " cannot create Outputstream to:" + sOutFile);
                StandardDialog.showErrorDialog("Error during Printing",
                                               "Cannot create Output -File:" +
                                               sOutFile);
                return;
            }

            // Converts the text with the platform default charset.
            try {
                fos.write(sData.getBytes());
            } finally {
                fos.close();
            }
            LogHandler.debug("finsh Modul: " + FUNC_NAME +
                             ", Wrote File:" + sOutFile);
        } catch (Exception ex) {
            LogHandler.error("Exception during writing  to file:" + sOutFile +
                             ", Msg:" + ex.getMessage(),
                             ex);
            StandardDialog.showErrorDialog("Error during Printing",
                                           "Cannot create Output -File:" +
                                           sOutFile);
        }

    }


    /**
     * Write a string to a port, like LPT1 or COM1.
     *
     * @param sPort portname
     * @param sData data, which will be sent to port
     */
    protected boolean printStringToPort(final String sPort, final String sData,
                                        final int numberOfCopies) {
        String FUNC_NAME = "printStringToPort";

        LogHandler.debug(MODUL_NAME + "." + FUNC_NAME +
                         ": numberOfCopies " + numberOfCopies);

        boolean printedOk = true;

        try {
            // The port is opened and closed again for every copy, so each copy is a separate write
            // job.
            for (int i=0; i < numberOfCopies; i++) {
                FileOutputStream fos = new FileOutputStream(sPort);
                PrintStream ps = new PrintStream(fos);
                ps.print(sData);
                // Char 12 is the ASCII form feed; one is sent after each copy.
                ps.print((char)12);
                ps.flush();

                // PrintStream does not throw on write errors, so checkError is the only sign of a
                // failed write. A failed copy clears the flag but the remaining copies are still
                // sent.
                if ( ps.checkError() ) {
                    LogHandler.debug(MODUL_NAME + "." + FUNC_NAME +
                                     ":Error during printing");
                    printedOk = false;
                }

                ps.close();
                fos.close();
            }
        } catch (Exception ex) {
            LogHandler.error(MODUL_NAME + "." + FUNC_NAME + ": " +
                             ex.getMessage(), ex);
            printedOk = false;
        }

        return printedOk;
    }


    private void print(final String data, String destination,
                       final int numberOfCopies) throws ItacMesException {
        LogHandler.debug(MODUL_NAME + ".print: to destination " +
                         destination);
        boolean printed = false;

        File f = new File(destination);
        try {
            // A destination that exists, or that can be created as a new file, is treated as a
            // file. createNewFile throws IOException for a path it cannot create, which is caught
            // so the port branch is tried.
            if ( f.exists() || (!f.exists() && f.createNewFile()) ) {
                LogHandler.debug(MODUL_NAME + ".print: printing file to " +
                                 destination);

                writeStringToFile(destination, data);
                // Set as soon as the write has been attempted, because writeStringToFile reports
                // no failure.
                printed = true;
            }
        } catch (IOException e) {
        }

        if ( !printed ) {
            // Keeps only the text before the first separator as the port name, so "LPT1" +
            // separator + "label.txt" becomes "LPT1". A destination with no separator makes
            // substring throw, which reaches printLot's catch.
            destination =
                    destination.substring(0, destination.indexOf(slash));
            LogHandler.debug(MODUL_NAME +
                             ".print: giving destination is not a file. Assuming it's a port. Printing to Port " +
                             destination);

            // Only the port branch sends numberOfCopies; the file branch writes the text once.
            printed = printStringToPort(destination, data, numberOfCopies);
        }

        if ( !printed ) {
            LogHandler.error(MODUL_NAME +
                             ".print: Unable to print to destination " +
                             destination);
            // The destination is passed as the message argument and reaches the caller's error
            // dialog.
            throw new ItacMesException(Module.ML, 21290001, 
                                       new Object[] { destination }
            );
        }
    }

    /**
     * A returned name ending with the separator marks a directory to search, which printLot
     * handles. Throws when mode 4 or 5 needs customer data and the lot has none.
     */
    private static String getPrintLayoutFileByLayoutMode(ShippingLot sl) throws Exception {
        StringBuilder sb = new StringBuilder();
        // With no layout path set, the name is relative to the reader's base, which is the working
        // directory or the code base.
        if ( ShippingSetup.getInstance().getPrintLayoutPath() != null ) {
            sb.append(ShippingSetup.getInstance().getPrintLayoutPath());

            if ( sb.charAt(sb.length()-1)!= slash.charAt(0) ) {
                sb.append(slash);
            }
        }

        // Mode 1 uses the fixed layout name as set in the setup; in directory modes that same
        // setting lists the file names to look for.
        if ( ShippingSetup.getInstance().getPrintLayoutMode() == 1 ) {
            sb.append(ShippingSetup.getInstance().getPrintLayoutFileFixed());
        } else if ( ShippingSetup.getInstance().getPrintLayoutMode() == 2 ) {
            sb.append(sl.getAdis().getArtikel()).append(".txt");
        } else if ( ShippingSetup.getInstance().getPrintLayoutMode() == 3 ) {
            sb.append(sl.getAdis().getArtikel()).append(".txt");
        } else if ( ShippingSetup.getInstance().getPrintLayoutMode() == 4 ) {
            if ( sl.getAdisShip()==null || sl.getAdisShip().getCustHerstData() == null) {
                throw new Exception("Customer not set");
            }
            sb.append(sl.getAdisShip().getCustHerstData().getCustHerstNr());
            sb.append(slash);
            sb.append(sl.getAdis().getArtikel());
            sb.append(slash);
        } else if ( ShippingSetup.getInstance().getPrintLayoutMode() == 5 ) {
            if ( sl.getAdisShip()==null || sl.getAdisShip().getCustHerstData() == null) {
                throw new Exception("Customer not set");
            }
            sb.append(sl.getAdisShip().getCustHerstData().getCustHerstNr());
            sb.append(slash);
        } else {
            sb.append(sl.getAdis().getArtikel()).append("unknown.txt");
        }
        
        return sb.toString();
    }

    /**
     * The detail layout is always "detaillabel.txt" in the layout path, whatever the layout mode
     * is.
     */
    private static String getDetailPrintLayoutFile() {
        StringBuilder sb = new StringBuilder();
        if ( ShippingSetup.getInstance().getPrintLayoutPath() != null ) {
            sb.append(ShippingSetup.getInstance().getPrintLayoutPath());

            if ( sb.charAt(sb.length()-1)!= slash.charAt(0) ) {
                sb.append(slash);
            }
        }
        sb.append("detaillabel.txt");
        
        return sb.toString();
    }

    /**
     * Start print report lot details.
     */
   public String printLot(URL urlCodeBase, ShippingLot shipLot) {
        String FUNC_NAME = "printLot";

        String layoutString = "";
        String sOutfile = null;
        
        // Use Mode from settings to get the correct print layout file
        // set layoutString which is later used in Replacement of placeholders
        try {
            // A layout file name ending with a separator is a directory in which the layout files are searched
            String layoutFileName = getPrintLayoutFileByLayoutMode(shipLot);

            // Directory mode: each name in the semicolon-separated fixed layout setting is looked
            // up separately, and the contents of the files found are joined in list order.
            if ( layoutFileName.endsWith(slash) ) {
                //Search the layout files from the fixed layout file setting, splitted by ';'.
                String layoutFiles = ShippingSetup.getInstance().getPrintLayoutFileFixed();
                if ( layoutFiles != null ) {
                    String[] lfs = layoutFiles.split(";");
                    StringBuilder layoutFileSB = new StringBuilder();

                    for (String lf : lfs) {
                        String layoutFileNameWorkingCopy = layoutFileName;
                        int layoutPathLength = 0;
                        // The search climbs parent directories only while the name is longer than
                        // the configured layout path, so it never goes above that path.
                        if (ShippingSetup.getInstance().getPrintLayoutPath() != null) {
                            layoutPathLength = ShippingSetup.getInstance().getPrintLayoutPath().length();
                            if ( ShippingSetup.getInstance().getPrintLayoutPath().endsWith(slash) ) {
                                layoutPathLength--;
                            }
                        }
                        // Tracing path "layouts" with name "layouts/C7/A1/": it tries ".../A1/",
                        // then "layouts/C7/", then "layouts/". The next cut gives "", which is not
                        // longer than 7 chars, so the search ends.
                        while ( layoutFileNameWorkingCopy.length() > layoutPathLength ) {
                            String lfTemp = readLayoutString(urlCodeBase, layoutFileNameWorkingCopy + lf, false);
                            if (lfTemp != null) {
                                layoutFileSB.append(lfTemp);
                                break; // if we found one there is no more search
                            }
                            LogHandler.warn( MODUL_NAME + "." + FUNC_NAME + 
                                             ": Warning, layoutFile " + layoutFileNameWorkingCopy + lf + " not found!, searching in parent-path..."
                            );
                            
                            // cut last found '/' as well. Else an empty value will be found in is the next loop.
                            layoutFileNameWorkingCopy = layoutFileNameWorkingCopy.substring(0, layoutFileNameWorkingCopy.lastIndexOf(slash)); 
                            // The first cut drops the trailing separator, and this one drops the
                            // last directory while keeping its separator.
                            layoutFileNameWorkingCopy = layoutFileNameWorkingCopy.substring(0,
                                                                                            layoutFileNameWorkingCopy.lastIndexOf(slash) + 1);
                        }
                    }
                    // A name not found in any directory adds nothing and is only logged; if none
                    // are found, the layout is empty and the check below stops.
                    layoutString = layoutFileSB.toString();
                }
            }
            else {
                // A single layout file is read with error dialogs turned on.
                layoutString = readLayoutString(urlCodeBase, layoutFileName, true);
            }


            // A missing or blank layout ends the method with null, before any output file is
            // resolved.
            if (layoutString == null || layoutString.trim().length() == 0) {
                return sOutfile;
            }

            // Set before the replacement so that dates in the lot placeholders use the setup's
            // format.
            shipLot.setPrintDateFormatter(ShippingSetup.getInstance().getPrintDateFormatter());
            // The lot's own placeholders are filled first, then the total values looked up by the
            // lot's SnrMatId.
            String sResult = shipLot.replacePlaceHolder(layoutString);
            LotDataTotal lotDataTotal =
                new LotDataTotal(shipLot.getChargeSnrMat().getSnrMatId(),
                                 ShippingSetup.getInstance().getPrintDateFormatter());
            sResult = lotDataTotal.replacePlaceHolder(sResult);

            // The lot tree is loaded and rendered only when the filled text still contains the lot
            // tree marker.
            if (sResult.indexOf("[_LOTTREE_]") >= 0) {
                // Replace the lot tree placeholder with the detailed lot tree contents
                String lotLayoutString = "childLot:[_LOT_NO_] Part:[_PART_NO_]";
                String snrLayoutString = " Snr:[_SERIAL_NO_] packed:[_SNR_PACK_DATE_]";
                if ( shipLot.hasEntity("LOTENTITY") ) {
                    lotLayoutString = shipLot.getEntityContent("LOTENTITY");
                }
                if ( shipLot.hasEntity("SNRENTITY") ) {
                    snrLayoutString = shipLot.getEntityContent("SNRENTITY");
                }
                LotTreeContainer lotTreeContainer =
                    new LotTreeContainer();
                lotTreeContainer.loadLotTreeData(shipLot.getChargeSnrMat().getSnrMatId());

                final String sLotTree =
                    lotTreeContainer.getLotTreeForPlaceHolder(lotLayoutString,
                                                              snrLayoutString);
                // A one-off replacer whose map holds only the rendered lot tree under the key
                // LOTTREE.
                PlaceholderReplacer mr = new PlaceholderReplacer() {
                    private static final long serialVersionUID =
                        -2505094228254248934L;

                    @Override
                    protected void fillReplaceMap(Map<String, Object> map) {
                        map.put("LOTTREE", sLotTree);
                    }
                };
                sResult = mr.replacePlaceHolder(sResult);
            }

            // The lot's SnrMatExt serves as the lot number in the output file name.
            sOutfile =
                    resolveOutputFileName(shipLot.getChargeSnrMat().getSnrMatExt());

            if (sOutfile == null) {
                return sOutfile;
            }

            // One copy by default. The shipment's copy count replaces it when a shipment exists,
            // and values below 1 are logged and reset to 1.
            int numberOfCopies = 1;
            if ( shipLot.getAdisShip() != null ) {
                numberOfCopies = shipLot.getAdisShip().getCopies();
                if (numberOfCopies < 1 ) {
                    LogHandler.warn("LotLabelFactory:printLot: Field 'AdisShip.copies' has erroneous value: " + numberOfCopies + ". Setting to 1!");
                    numberOfCopies = 1;
                }
            }
            
            print(sResult, sOutfile, numberOfCopies);
        } catch (Exception ex) {
            LogHandler.error("Exception during " + FUNC_NAME +
                             ":" + sOutfile +
                             ", Msg:" + ex.getMessage(), ex);
            StandardDialog.showErrorDialog("Layout-Exception",
                                           ex.toString());
        }

        return sOutfile;

    }


    public String printDetailLot(URL urlCodeBase, ShippingLot shipLot) {
        // Shares printLot's name in log messages, so detail failures are logged as printLot.
        String FUNC_NAME = "printLot";

        String layoutString = "";
        String sOutfile = null;

        String lotLayoutString = "childLot:[_LOT_NO_] Part:[_PART_NO_]";
        String snrLayoutString = " Snr:[_SERIAL_NO_] packed:[_SNR_PACK_DATE_]";
        
        StringBuilder sbResult = new StringBuilder();
        
        try {
            String layoutFileName = getDetailPrintLayoutFile();


            layoutString =
                    readLayoutString(urlCodeBase, layoutFileName, true);

            // Only null stops here; unlike printLot, an empty layout still produces a file holding
            // just the lot tree.
            if (layoutString == null) {
                return sOutfile;
            }

            // Only the lot's own placeholders are filled here, with no LotDataTotal pass; the tree
            // is appended after the layout instead of being placed at a marker.
            sbResult.append(shipLot.replacePlaceHolder(layoutString));

            if ( shipLot.hasEntity("LOTENTITY") ) {
                lotLayoutString = shipLot.getEntityContent("LOTENTITY");
            }
            if ( shipLot.hasEntity("SNRENTITY") ) {
                snrLayoutString = shipLot.getEntityContent("SNRENTITY");
            }
            // The tree is always loaded here, because the detail output always ends with it.
            LotTreeContainer lotTreeContainer = new LotTreeContainer();
            lotTreeContainer.loadLotTreeData(shipLot.getChargeSnrMat().getSnrMatId());

            final String sLotTree = lotTreeContainer.getLotTreeForPlaceHolder(lotLayoutString, snrLayoutString);

            sbResult.append(sLotTree);
            
            // Uses the second file name settings, so the detail output never overwrites the label
            // file.
            sOutfile =
                    resolveSecondOutputFileName(shipLot.getChargeSnrMat().getSnrMatExt());

            if (sOutfile == null) {
                return sOutfile;
            }

            // Written directly, with no port fallback and no copy count; a write failure is
            // logged and shown in a dialog, and the name is still returned.
            writeStringToFile(sOutfile, sbResult.toString());
        } catch (Exception ex) {
            LogHandler.error("Exception during " + FUNC_NAME +
                             ":" + sOutfile +
                             ", Msg:" + ex.getMessage(), ex);
            StandardDialog.showErrorDialog("Layout-Exception",
                                           ex.toString());
        }

        return sOutfile;

    }

}
