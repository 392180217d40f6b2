/*
 * Edits a table-of-contents document: the base fields plus a full-size MDA revision table, which
 * is loaded and set to the stored revision when editing starts. Saving is inherited.
 */
package com.peldato.mes.report.custom.presentation.doc;

import com.peldato.mes.report.custom.domain.ReportCustomToc;
import com.peldato.mes.report.custom.presentation.ReportMdaTableTask;

public class ReportCustomTocEditor extends ReportCustomDocumentEditor<ReportCustomToc> {

  public ReportCustomTocEditor() {
    super(83436);
    mdaTask = new ReportMdaTableTask(12);
    setContent(null, mdaTask);
  }

  public void startEditing(ReportCustomToc document) {
    super.startEditing(document);
    mdaTask.loadMdaRevisions(ids);
    mdaTask.selectMdaRevision(document.getMdaRevId());
  }

}
