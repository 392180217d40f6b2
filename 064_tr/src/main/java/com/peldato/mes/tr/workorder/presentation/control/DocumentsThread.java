/*
 * Finds and opens the MDA documents linked to a workorder. In mode 0 it takes the selected open
 * order and queries the MDA service by its wdup id and the plant. It then loads every valid
 * revision of each matching root key and keeps the documents, each id only once. A single document
 * is opened directly, and several go to the panel's selection dialog. In mode 1 it opens each row
 * selected in that dialog's document table. Opening writes the file data into the configured temp
 * directory, but only when the target stays inside that directory, and then hands the file to
 * rundll32.
 */
package com.peldato.mes.tr.workorder.presentation.control;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.mes.core.domain.MdaService;
import com.peldato.mes.core.domain.mig.dataobjects.mda.MDAAttribute;
import com.peldato.mes.core.domain.mig.dataobjects.mda.MDADocument;
import com.peldato.mes.core.domain.mig.dataobjects.mda.MDARevision;
import com.peldato.mes.core.domain.mig.dataobjects.mda.MDARootKey;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultTable;
import com.peldato.mes.gui.suite.MesSuite;
import com.peldato.mes.tr.presentation.view.MesTrPanel;
import com.peldato.mes.tr.workorder.presentation.view.AuftragsPanel;
import com.peldato.util.system.ExternalApplication;
import com.peldato.util.system.SysParameter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.swing.JOptionPane;

public class DocumentsThread extends MesThread
{
    private AuftragsPanel auftragsPanel;
    private int           what; // 0 = displayDocuments, 1 = displaySelectedDocuments
    
    /**
     * Resolved once per instance, when the thread object is built, from the system temp directory
     * setting.
     */
    private String tempDirName = (new SysParameter()).getItacTempDir().getAbsolutePath();

    // ============================================================================
    public DocumentsThread(AuftragsPanel auftragsPanel, int what)
    {
      super ("DocumentsThread");
      this.auftragsPanel = auftragsPanel;
      this.what = what;
    }

    // ============================================================================
    public void process() throws Exception
    {
    	// Despite its name, this holds the index of the selected row in sorted order. A negative
    	// value means no row is selected.
    	int rowCount = 0;
      // A value of what other than 0 or 1 matches no case, and process then does nothing.
      switch (what)
      {

      case 0:
    	  rowCount = ((EasyWorksDefaultTable) auftragsPanel.getOpenOrdersTable()).getSelectedRowSorted();
        if (rowCount < 0)
        {
          JOptionPane.showMessageDialog(MesContext.instance().getFrame(), resPool.getString(65647), resPool.getString(65841), JOptionPane.INFORMATION_MESSAGE, MesTrPanel.stopImage);
          return;
        }
        long wdupId = auftragsPanel.getOpenOrdersTableModel().getWdupId(rowCount);
        // A zero or negative wdup id means the order has no wdup entry to look up documents for.
        if (wdupId <= 0)
        {
          JOptionPane.showMessageDialog(MesContext.instance().getFrame(), resPool.getString(71707), resPool.getString(65090), JOptionPane.INFORMATION_MESSAGE, MesTrPanel.stopImage);
          return;
        }
        // Documents must match both the wdup id and the current plant.
        Map<MDAAttribute, Long> attributes = new HashMap<MDAAttribute, Long>();
        attributes.put(MDAAttribute.ATTR_WDUP_ID, wdupId);
        attributes.put(MDAAttribute.ATTR_WERK_ID, MesContext.instance().getWerkId());
        List<MDARootKey> list = ServiceLocator.getService(MdaService.class).mdaGetMDAByAttribut(MesContext.instance().getSessionContext(), attributes);
        Vector<MDADocument> documents = new Vector<MDADocument>();
        Hashtable<Long, Long> mdaIds = new Hashtable<Long, Long>(); // to hold the identifiers for the already loaded documents
        if (list == null || list.size() <= 0)
        {
               JOptionPane.showMessageDialog(MesContext.instance().getFrame(), resPool.getString(71708), resPool.getString(65090), JOptionPane.INFORMATION_MESSAGE);
               return;
        }
        // Loop for all MDA ...
        for (int i = 0; i < list.size(); i++)
        {
          // For each root key, the valid revisions are fetched and then each one is fully loaded
          // by mdaLoad before its type is checked.
          List<MDARevision> arrayList = ServiceLocator.getService(MdaService.class).mdaFindValidElementByRootKey(MesContext.instance().getSessionContext(), list.get(i), false);
            for (int j = 0; j < arrayList.size(); j++)
            {
            MDARevision revision = arrayList.get(j);
            revision = ServiceLocator.getService(MdaService.class).mdaLoad(MesContext.instance().getSessionContext(), revision);
            // Revisions that are not MDADocument instances are skipped.
            if ((Object) revision instanceof MDADocument)
            {
              MDADocument dok = (MDADocument) (Object) revision;
                if (!mdaIds.containsKey(dok.getIdObj())) // add only documents that are not already loaded!
                {
                  documents.addElement(dok);
                  mdaIds.put(dok.getIdObj(), dok.getIdObj());
                }
            }
            }
          }
        // When nothing was collected, no dialog appears and this code does not reset the progress
        // bar.
        if (documents.size() > 0)
        {
          MesSuite.instance().getProgressBar().setIdle();
          showDocuments(documents);
        }
        break;

      case 1:
        // Mode 1 reads the rows selected in the dialog's document table and looks up each record
        // by its index. The documents then open one after another, in row order.
        int[] rows = ((EasyWorksDefaultTable) auftragsPanel.getSelectDocsDlg().getDocumentTable()).getSelectedRowsSorted();
        Vector<MDADocument> docs = new Vector<MDADocument>();
        if (rows.length > 0)
        {
          for (int i = 0; i < rows.length; i++)
          {
            docs.addElement((MDADocument) auftragsPanel.getSelectDocsDlg().getDocumentsTableModel().getRecord(rows[i]));
          }
        }
        if (docs.size() > 0)
        {
          for (int i = 0; i < docs.size(); i++)
          {
            displayDocument(docs.get(i));
          }
        }

        break;
      }
    }
    
    // ============================================================================
    private void showDocuments(Vector<MDADocument> documents)
    {
      // With exactly one document, the selection dialog is skipped and the file opens directly.
      // Two or more go to the dialog as an array.
      if (documents.size() == 1)
      {
        MDADocument dok = documents.get(0);
        displayDocument(dok);
      }
      else
      {
        MDADocument[] docs = new MDADocument[documents.size()];
        docs = documents.toArray(docs);
        auftragsPanel.showSelectDocsDlg(docs);
      }
    }

    // ============================================================================
    private void displayDocument(MDADocument dok)
    {
      // Documents that are not loaded are silently ignored.
      if (dok.isLoaded())
      {
        File tempDir = new File(tempDirName);
        File target = new File(tempDir, dok.getFileName());
        // The file name comes from the document. For example, with temp dir C:\tmp and name
        // ..\a.pdf, the canonical target is C:\a.pdf, which lies outside C:\tmp, so the document
        // is not shown.
        if (!isInsideDir(tempDir, target))
        {
          return;
        }
        String filename = target.getPath();
        if (writeFileTo(filename, dok))
        {
          // The written file is opened only when writeFileTo returned true. It is passed to
          // Windows through rundll32, which opens it with the program associated with its type.
          ExternalApplication.execute("rundll32", new String[] {"url.dll,FileProtocolHandler" , filename});
        }
      }
    }

    // ============================================================================
    private static boolean isInsideDir(File dir, File file)
    {
      try
      {
        String dirPath = dir.getCanonicalPath();
        String filePath = file.getCanonicalPath();
        // The separator is appended so that a sibling directory sharing the prefix does not count
        // as inside. For example, C:\tmpx\f does not start with C:\tmp\. If a canonical path
        // cannot be resolved, the method returns false.
        String prefix = dirPath.endsWith(File.separator) ? dirPath : dirPath + File.separator;
        return filePath.startsWith(prefix);
      }
      catch (IOException ex)
      {
        return false;
      }
    }

    // ============================================================================
    private boolean writeFileTo(String filename, MDADocument doc)
    {
      boolean rv = true;
      FileOutputStream out = null;
      try
      {
        // An existing file with the same name in the temp directory is overwritten.
        out = new FileOutputStream(filename);
        out.write(doc.getFileData());
        out.flush();
        out.close();
      }
      catch (IOException ex)
      {
        rv = false;
        JOptionPane.showMessageDialog(MesContext.instance().getFrame(), resPool.getString(71709) + ex.getMessage(), "IOException", JOptionPane.INFORMATION_MESSAGE, MesTrPanel.stopImage);
      }
      finally
      {
        // The finally block closes the stream even when the write failed. Any error from this
        // close is ignored.
        if (out != null)
        {
          try
          {
            out.close();
          }
          catch (IOException ignored)
          {
          }
        }
      }

      return rv;
    }

}
