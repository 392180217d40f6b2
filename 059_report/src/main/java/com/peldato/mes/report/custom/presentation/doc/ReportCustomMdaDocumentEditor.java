/*
 * Edits an MDA document using only the base fields and an MDA revision table that fills the rest
 * of the editor. startEditing loads the revisions for the document's documentation ids and selects
 * the document's stored revision.
 */
package com.peldato.mes.report.custom.presentation.doc;

import com.peldato.mes.report.custom.domain.ReportCustomMdaDocument;
import com.peldato.mes.report.custom.presentation.ReportMdaTableTask;

public class ReportCustomMdaDocumentEditor extends ReportCustomDocumentEditor<ReportCustomMdaDocument> {

  public ReportCustomMdaDocumentEditor() {
    super(83430);
    mdaTask = new ReportMdaTableTask(3);
    setContent(null, mdaTask);
  }

  public void startEditing(ReportCustomMdaDocument document) {
    super.startEditing(document);
    mdaTask.loadMdaRevisions(ids);
    mdaTask.selectMdaRevision(document.getMdaRevId());
  }

  public void stopEditing(ReportCustomMdaDocument document) {
    // Only the base fields and the selected revision are saved.
    super.stopEditing(document);
  }

}
