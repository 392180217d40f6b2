/*
 * Edits a serial numbers document. The base fields are shown above a split view: on top, a
 * parameters pane with a checkbox for hiding serial numbers; below, the MDA revision table. The
 * parameters pane uses three choosers (serial-number attributes, station booking states and test
 * plan data), each initialised from the document in startEditing. The column names offered come
 * from the report configuration. stopEditing writes the checkbox and the parameters back before
 * the base class saves the common fields and the revision.
 */
package com.peldato.mes.report.custom.presentation.doc;

import com.peldato.gui.GuiCheckBox;
import com.peldato.gui.layout.GuiFormPanel;
import com.peldato.mes.core.attribute.domain.MesAttributeType;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.mes.report.custom.domain.ReportCustomSerialNumbers;
import com.peldato.mes.report.custom.presentation.ReportAttributeChooser;
import com.peldato.mes.report.custom.presentation.ReportMdaTableTask;
import com.peldato.mes.report.custom.presentation.ReportParametersTask;
import com.peldato.mes.report.custom.presentation.ReportStationBookStateChooser;
import com.peldato.mes.report.custom.presentation.ReportTestplanDataChooser;
import com.peldato.mes.report.domain.ReportConfiguration;
import com.jgoodies.forms.layout.ColumnSpec;
import com.jgoodies.forms.layout.FormSpecs;
import com.jgoodies.forms.layout.RowSpec;

import java.util.ArrayList;
import java.util.List;

import org.jdesktop.swingx.JXTitledPanel;

public class ReportCustomSerialNumbersEditor extends ReportCustomDocumentEditor<ReportCustomSerialNumbers> {

  GuiCheckBox                           hideSerialNumbers = new GuiCheckBox(83659);
  /**
   * All three choosers added in the constructor feed this pane.
   */
  ReportParametersTask                  parametersTask    = new ReportParametersTask(0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10);
  MesTable                              parametersTable;

  ReportAttributeChooser                attributesChooser = new ReportAttributeChooser();
  ReportStationBookStateChooser         stationBookStateChooser;
  ReportTestplanDataChooser             testplanDataChooser;

  public ReportCustomSerialNumbersEditor() {
    super(83429);
    parametersTask.addParameterChooser(attributesChooser);
    stationBookStateChooser = new ReportStationBookStateChooser();
    parametersTask.addParameterChooser(stationBookStateChooser);
    testplanDataChooser = new ReportTestplanDataChooser();
    parametersTask.addParameterChooser(testplanDataChooser);

    GuiFormPanel parameterPanel = new GuiFormPanel();
    // One growing column and three rows. Row 0 is left empty, the checkbox is in row 1, and the
    // parameters pane is in the last row, which takes the extra height.
    parameterPanel
        .getLayout()
        .addColumns(ColumnSpec.decode("fill:pref:grow"))
        .addRows(FormSpecs.DEFAULT_ROWSPEC, FormSpecs.DEFAULT_ROWSPEC, RowSpec.decode("fill:pref:grow"))
        .finishLayout();
    parameterPanel.add(hideSerialNumbers, parameterPanel.xy(0, 1));
    parameterPanel.add(parametersTask, parameterPanel.xy(0, 2));

    mdaTask = new ReportMdaTableTask(12);
    setContent(new JXTitledPanel(resPool.getString(83434), parameterPanel), mdaTask);
  }

  public void startEditing(ReportCustomSerialNumbers document) {
    super.startEditing(document);
    // Relies on the ids set by super.startEditing above.
    mdaTask.loadMdaRevisions(ids);
    mdaTask.selectMdaRevision(document.getMdaRevId());
    hideSerialNumbers.setSelected(document.isSerialNumberHidden());
    attributesChooser.initChooser(document, MesAttributeType.SERIAL_NUMBER);
    stationBookStateChooser.initChooser(document);
    testplanDataChooser.initChooser(document);
    ReportConfiguration reportConfig = MesContext.instance().getConfiguration(ReportConfiguration.class);
    // An empty default list is used when no serial number columns are configured.
    List<String> names = reportConfig.loadValue(ReportConfiguration.MesSuite.serialNumberColumns, new ArrayList<String>());
    parametersTask.setParameters(names, document.getParameters());
  }

  public void stopEditing(ReportCustomSerialNumbers document) {
    // The checkbox and parameters are saved before super.stopEditing, which then writes the title,
    // description, table of contents and MDA revision.
    document.setHideSerialNumber(hideSerialNumbers.isSelected());
    parametersTask.stopEditing();
    document.setParameters(parametersTask.getParameters());
    super.stopEditing(document);
  }

}
