/*
 * Renders a JTable as HTML and hands that document to an external application on a background
 * thread. Every constructor ends in the five-argument table constructor, which picks the
 * transformer, appends the optional text lines and stores the application name. The longer
 * signatures only adapt their arguments, and the matrix variant first wraps the raw data in a
 * plain JTable. setColumnVec and setExternalApp must be called before start(), since run() uses
 * the transformer and the application name as they are at that moment.
 */
package com.peldato.mes.gui.basic.print;

import com.peldato.gui.tools.Transaction;
import com.peldato.gui.util.table.TableHtmlTransformer;
import com.peldato.mes.core.domain.BasicService;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultTable;
import com.peldato.mes.gui.basic.table.view.EasyWorksTableHtmlTransformer;
import com.peldato.resource.Resources;

import java.applet.AppletContext;
import java.util.Vector;

import javax.swing.JTable;

public class PrintTableThread extends Thread implements Resources.Basic, Resources.Workframe {
    /**
     * Built once in the constructor and reused by setColumnVec and run; its concrete class depends
     * on the type of the table passed in.
     */
    protected TableHtmlTransformer htmlTable; /** html-tabelle */
    /**
     * Null when built through the three- or four-argument table constructors; the service-based
     * overloads that take no application pass an empty string instead.
     */
    private String extApplikation; /** External application name*/

    public PrintTableThread(JTable table, String title, Vector vText) {
        this(table, title, vText, null, null);
    }

    public PrintTableThread(JTable table, String title, Vector vText, String job) {
        this(table, title, vText, job, null);
    }

    public PrintTableThread(JTable table, String title, Vector vText, String job, String application) {
        // EasyWorks tables get their own transformer
        if (table instanceof EasyWorksDefaultTable) {
            htmlTable = new EasyWorksTableHtmlTransformer((EasyWorksDefaultTable) table, title, false);
        } else {
            htmlTable = new TableHtmlTransformer(table, "printTable", title);
        }

        // Each element of vText is cast to String and added as content, in order; a null vector
        // adds nothing.
        if (vText != null) {
            for (int t = 0; t < vText.size(); t++) {
                htmlTable.addContent((String)vText.elementAt(t), true);
            }
        }
        extApplikation = application;
    }

    public PrintTableThread(BasicService printSrv, AppletContext appContext, Transaction trans,
                            JTable listBox, String title, Vector vText, String jobName) {
        this(printSrv, appContext, trans, listBox, title, vText, jobName, null);
    }

    public PrintTableThread(BasicService printSrv, AppletContext appContext, Transaction trans,
                            JTable listBox, String title, Vector vText, String jobName, String ip) {
        this(printSrv, appContext, trans, listBox, title, vText, jobName, ip, "");
    }

    public PrintTableThread(BasicService printSrv, Transaction trans,
                            JTable listBox, String title, Vector vText, String jobName, String ip, String extApp) {
        this(printSrv, null, trans, listBox, title, vText, jobName, ip, extApp);
    }

    public PrintTableThread(BasicService printSrv, AppletContext appContext, Transaction trans,
                            JTable listBox, String title, Vector vText, String jobName, String ip, String extApp) {
        this(listBox, title, vText, jobName, extApp);
    }

    public PrintTableThread(BasicService printSrv, AppletContext appContext, Transaction trans,
                            String[] columnNames, Object[][] matrix, String title, Vector vText, String jobName, String ip, String extApp) {
        // The matrix is indexed by row, then column, and columnNames gives the headers, as the
        // JTable(Object[][], Object[]) constructor expects.
        this(new JTable(matrix, columnNames), title, vText, jobName, extApp);
    }

    /**
     * Setzt die externe Applikation, mit die das Html Doc. gemacht werden sollen.
     * @param extApp
     */
    public void setExternalApp(String extApp) {
        extApplikation = extApp;
    }


    public void setColumnVec(Vector colVec) {
        htmlTable.setColumnNrList(colVec);
    }

    /**********************************************************************************
     *           Run des Threads: Printjob abfeuern                                    *
     **********************************************************************************/
    @Override
    public void run() {
        // Runs on the new thread only when the thread is started with start(); calling run()
        // directly does the export on the caller's thread.
        htmlTable.exportToApplication(extApplikation);
    }
}
