/*
 * Exports one or two tables to an external application on a separate thread by turning each table
 * into a TableHtmlTransformer. The JTable-based constructors funnel into one form that builds a
 * transformer for each non-null table and appends each line of the matching text vector to it. The
 * tree-table constructors ask the tree table for its transformer instead, and another form takes
 * ready-made transformers. Column lists can be set with setColumnVec before the thread runs. run()
 * exports the first and then the second transformer, resets the progress bar and throws
 * EWRuntimeException when the combined result is a failure.
 */
package com.peldato.mes.tr.presentation.control;

import com.peldato.gui.export.HtmlContainer;
import com.peldato.gui.treetable.GuiTreeTable;
import com.peldato.gui.util.table.TableHtmlTransformer;
import com.peldato.mes.gui.basic.exception.EWRuntimeException;
import com.peldato.mes.gui.suite.MesSuite;
import com.peldato.resource.ResourcePool;

import java.util.Vector;

import javax.swing.JTable;

public class PrintThread extends Thread {
    /**
     * Either transformer may be null; run and setColumnVec skip a null one.
     */
    private TableHtmlTransformer transformer1=null;
    private TableHtmlTransformer transformer2=null;
    /**
     * Program command passed to every export; the shorter constructors replace the empty default
     * with null.
     */
    private String               extProgCommand="";
    
    public PrintThread(JTable listBox1, String title, Vector text1, String jobName) {
        this(listBox1,title,text1,jobName,null);
    }

    public PrintThread(JTable listBox1, String title, Vector text1,
                       String jobName, String extProg) {
        this(listBox1,title,text1,null,null,jobName,extProg);
    }

    public PrintThread(JTable listBox1, String title, Vector text1,
                       Vector text2, JTable listBox2, String jobName) {
        this(listBox1,title,text1,text2,listBox2,jobName,null);  
    }

    public PrintThread(GuiTreeTable litBox1, String title, Vector text1) {
        this(litBox1,title,text1,null);
    }

    public PrintThread(GuiTreeTable litBox1, String title, Vector text1,
                       String extProg) {
        extProgCommand=extProg;
        // litBox1 is dereferenced without a check, so it must not be null; this form sets only the
        // first transformer.
        transformer1 = litBox1.getTransferData(title,null);
        if (text1!=null) {
            for(int t=0;t<text1.size();t++) {
                transformer1.addContent((String)text1.elementAt(t),true);
            }
        }
    }

    public PrintThread(TableHtmlTransformer transformer1, 
                       TableHtmlTransformer transformer2,
                       String exProg) {
        extProgCommand = exProg;
        this.transformer1 = transformer1;
        this.transformer2 = transformer2;
    }

    public PrintThread(JTable listBox1, String title, Vector text1,
                       Vector text2, JTable listBox2, String jobName,
                       String extProg) {
        if (listBox1!=null) {
            transformer1 = new TableHtmlTransformer(listBox1,jobName,title);
            if (text1!=null) {
                for(int t=0;t<text1.size();t++) {
                    transformer1.addContent((String)text1.elementAt(t),true);
                }
            }
        }

        if (listBox2!=null) {
            // The suffix keeps the second export's job name distinct from the first.
            transformer2 = new TableHtmlTransformer(listBox2,jobName+"_1",title);
            if (text2!=null) {
                for(int t=0;t<text2.size();t++) {
                    transformer2.addContent((String)text2.elementAt(t),true);
                }
            }
        }
        extProgCommand = extProg;
    }

    public void run() {
        boolean ok=false;
        if (transformer1!=null) {
            ok=transformer1.exportToApplication(extProgCommand);
        }

        if (transformer2!=null) {
            // The second export goes into a separate container named index_1.html.
            ok=transformer2.exportToApplication(extProgCommand,
                                                new HtmlContainer("index_1.html"))
               && (transformer1==null || ok);
        }

        // The progress bar is reset before the result check, so it goes idle whether or not an
        // exception follows.
        MesSuite.instance().getProgressBar().setIdle();
        // The results of all exports count. When both transformers exist, a failure of either
        // one is reported. With no transformer at all, ok stays false and
        // the thread always throws.
        if (!ok) throw new EWRuntimeException(new Exception(),
                            ResourcePool.getInstance().getString(81703));
    }

    /**
     * Null vectors and missing transformers are skipped, leaving that transformer's column list as
     * it was.
     */
    public void setColumnVec(Vector colVec) {
        if (transformer1!=null && colVec!=null) {
            transformer1.setColumnNrList(colVec);
        }
    }

    /**
     * Applies each vector to its own transformer; either may be null and is then skipped.
     */
    public void setColumnVec(Vector colVec1,Vector colVec2) {
        if (transformer1!=null && colVec1!=null) {
            transformer1.setColumnNrList(colVec1);
        }

        if (transformer2!=null && colVec2!=null) {
            transformer2.setColumnNrList(colVec2);
        }
    }
}
