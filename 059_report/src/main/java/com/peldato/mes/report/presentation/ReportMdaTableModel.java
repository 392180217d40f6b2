/*
 * Table model that lists MDARevision rows in six columns. loadMdaReports clears the rows, fetches
 * valid elements from MdaService for each root key using the current session context, and keeps
 * only revisions of the requested type. getValueAt maps each column index to one revision field.
 */
package com.peldato.mes.report.presentation;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.mes.core.domain.MdaService;
import com.peldato.mes.core.domain.mig.dataobjects.mda.MDARevision;
import com.peldato.mes.core.domain.mig.dataobjects.mda.MDARootKey;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.resource.ResourceString;

import java.util.List;

public class ReportMdaTableModel extends MesDefaultTableModel<MDARevision> {
  @SuppressWarnings("nls")
  public ReportMdaTableModel() {
    super("reportMda");
    // Column order here follows the cases in getValueAt, from info at 0 to version description at
    // 5.
    addColumn("info", new ResourceString(70262), 0, 200);
    addColumn("name", new ResourceString(70216), 1, 200);
    addColumn("desc", new ResourceString(70219), 2, 100);
    addColumn("vers", new ResourceString(70263), 3, 100);
    addColumn("versName", new ResourceString(70217), 4, 100);
    addColumn("versDesc", new ResourceString(70218), 5, 100);
  }
  
  @Override
  public Object getValueAt(MDARevision pValue, int pColumnIndex) {
    switch (pColumnIndex) {
    case 0:
      return pValue.getInfo();
    case 1:
      return pValue.getName();
    case 2:
      return pValue.getDesc();
    case 3:
      // The version is built by string concatenation, so major 2 and minor 10 give "2.10".
      return pValue.getVersMajor() + "." + pValue.getVersMinor();
    case 4:
      return pValue.getVersName();
    case 5:
      return pValue.getVersDesc();
    default:
      return super.getValueAt(pValue, pColumnIndex);
    }
  }
  
  @SuppressWarnings("boxing")
  public void loadMdaReports(int pMdaType, MDARootKey... pMdaRootKeys) {
    // Rows are cleared first, so a repeated call replaces the list instead of adding to it, and a
    // call with no root keys leaves the table empty.
    removeAllValues();
    try {
      MdaService mdaService = ServiceLocator.getService(MdaService.class);
      for (MDARootKey mdaRootKey : pMdaRootKeys) {
        List<MDARevision> mdaRevisions = mdaService.mdaFindValidElementByRootKey(MesContext.instance().getSessionContext(), 
          mdaRootKey, true);
        for (MDARevision item : mdaRevisions) {
          // Revisions of other types are dropped, and rows from several root keys are appended in
          // key order with no duplicate check.
          if (item.getMdaTyp() == pMdaType) {
            addValue(item);
          }
        }
      }
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
}
