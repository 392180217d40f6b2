/*
 * Edits a cover sheet document: the base editor's title, description and table-of-contents fields,
 * plus a parameters pane above the shared MDA revision table. The parameters pane is filled from
 * the configured cover sheet field names and uses a work-order attribute chooser. Editing must
 * start with startEditing and end with stopEditing on the same document.
 */
package com.peldato.mes.report.custom.presentation.doc;

import com.peldato.mes.core.attribute.domain.MesAttributeType;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.report.custom.domain.ReportCustomCoverSheet;
import com.peldato.mes.report.custom.presentation.ReportAttributeChooser;
import com.peldato.mes.report.custom.presentation.ReportMdaTableTask;
import com.peldato.mes.report.custom.presentation.ReportParametersTask;
import com.peldato.mes.report.domain.ReportConfiguration;

import java.util.ArrayList;
import java.util.List;

import org.jdesktop.swingx.JXTitledPanel;

public class ReportCustomCoverSheetEditor extends ReportCustomDocumentEditor<ReportCustomCoverSheet> {

  ReportParametersTask  parametersTask  = new ReportParametersTask(0, 1, 3);
  ReportAttributeChooser attributesChooser = new ReportAttributeChooser();

  public ReportCustomCoverSheetEditor() {
    super(83335);
    parametersTask.addParameterChooser(attributesChooser);
    mdaTask = new ReportMdaTableTask(12);
    setContent(new JXTitledPanel(resPool.getString(83037), parametersTask), mdaTask);
  }

  public void startEditing(ReportCustomCoverSheet document) {
    super.startEditing(document);
    // super.startEditing runs first because it sets ids, which is used here to load the revisions.
    mdaTask.loadMdaRevisions(ids);
    mdaTask.selectMdaRevision(document.getMdaRevId());
    attributesChooser.initChooser(document, MesAttributeType.WORKORDER);
    ReportConfiguration reportConfig = MesContext.instance().getConfiguration(ReportConfiguration.class);
    // When nothing is configured the empty default list is used, so no field names are offered.
    List<String> names = reportConfig.loadValue(ReportConfiguration.MesSuite.coverSheetFields, new ArrayList<String>());
    parametersTask.setParameters(names, document.getParameters());
  }

  public void stopEditing(ReportCustomCoverSheet document) {
    // Editing in the parameters pane is stopped before its parameters are read back into the
    // document; the base class then writes the common fields and the MDA revision.
    parametersTask.stopEditing();
    document.setParameters(parametersTask.getParameters());
    super.stopEditing(document);
  }

}
