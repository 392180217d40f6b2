/*
 * Edits a separator page: the base fields plus a full-size MDA revision table, which is loaded and
 * set to the page's stored revision when editing starts. Saving is left to the inherited
 * stopEditing.
 */
package com.peldato.mes.report.custom.presentation.doc;

import com.peldato.mes.report.custom.domain.ReportCustomSeparatorPage;
import com.peldato.mes.report.custom.presentation.ReportMdaTableTask;

public class ReportCustomSeparatorPageEditor extends ReportCustomDocumentEditor<ReportCustomSeparatorPage> {

  public ReportCustomSeparatorPageEditor() {
    super(83433);
    mdaTask = new ReportMdaTableTask(12);
    setContent(null, mdaTask);
  }

  public void startEditing(ReportCustomSeparatorPage document) {
    super.startEditing(document);
    mdaTask.loadMdaRevisions(ids);
    mdaTask.selectMdaRevision(document.getMdaRevId());
  }

}
