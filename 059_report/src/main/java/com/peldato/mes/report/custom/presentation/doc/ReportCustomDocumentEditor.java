/*
 * Provides the base editor for custom report documents, together with a factory that picks the
 * editor for a given document class. The base builds a titled form for the title, description and
 * table-of-contents fields. Subclasses create mdaTask and pass it to setContent, optionally with
 * their own content above it. startEditing copies a document's values into the fields and takes
 * its documentation ids. stopEditing writes the field values and the selected MDA revision back to
 * the document, so mdaTask must be set before stopEditing is called.
 */
package com.peldato.mes.report.custom.presentation.doc;

import com.peldato.gui.GuiLabel;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.layout.GuiBorderPanel;
import com.peldato.gui.layout.GuiFormPanel;
import com.peldato.gui.layout.GuiSplitPane;
import com.peldato.mes.report.custom.domain.ReportCustomCoverSheet;
import com.peldato.mes.report.custom.domain.ReportCustomDocument;
import com.peldato.mes.report.custom.domain.ReportCustomDocumentationIds;
import com.peldato.mes.report.custom.domain.ReportCustomMdaDocument;
import com.peldato.mes.report.custom.domain.ReportCustomSeparatorPage;
import com.peldato.mes.report.custom.domain.ReportCustomSerialNumbers;
import com.peldato.mes.report.custom.domain.ReportCustomToc;
import com.peldato.mes.report.custom.presentation.ReportMdaTableTask;
import com.jgoodies.forms.layout.ColumnSpec;
import com.jgoodies.forms.layout.FormSpecs;

import java.awt.BorderLayout;
import java.awt.Dimension;

import javax.swing.JComponent;

import org.jdesktop.swingx.JXTitledPanel;

public class ReportCustomDocumentEditor<ReportCustomDocumentType extends ReportCustomDocument> extends GuiBorderPanel {

  protected GuiTextField                  titleField   = new GuiTextField();
  protected GuiTextField                  descriptionField = new GuiTextField();
  protected GuiTextField                  tocField = new GuiTextField();

  GuiSplitPane                            splitPane;
  protected  ReportMdaTableTask           mdaTask;
  /**
   * Starts as a new empty instance and is replaced in startEditing by the ids of the edited
   * document's documentation.
   */
  protected ReportCustomDocumentationIds  ids          = new ReportCustomDocumentationIds();

  public ReportCustomDocumentEditor(int title) {
    // construct form-panel for description and toc
    GuiFormPanel descriptionPanel = new GuiFormPanel();
    // Two columns, the second growing, and three rows. The title field is in row 0 with no label;
    // the labelled description and table-of-contents fields are in rows 1 and 2.
    descriptionPanel
        .getLayout()
        .addColumns(FormSpecs.DEFAULT_COLSPEC, ColumnSpec.decode("fill:pref:grow"))
        .addRows(FormSpecs.DEFAULT_ROWSPEC, FormSpecs.DEFAULT_ROWSPEC, FormSpecs.DEFAULT_ROWSPEC)
        .finishLayout();
    descriptionPanel.add(titleField, descriptionPanel.xy(1, 0));
    descriptionPanel.add(new GuiLabel(88818), descriptionPanel.xy(0, 1));
    descriptionPanel.add(descriptionField, descriptionPanel.xy(1, 1));
    descriptionPanel.add(new GuiLabel(88817), descriptionPanel.xy(0, 2));
    descriptionPanel.add(tocField, descriptionPanel.xy(1, 2));
    add(new JXTitledPanel(resPool.getString(title), descriptionPanel), BorderLayout.NORTH);
  }

  /**
   * With null content the MDA table fills the editor. Otherwise a split pane puts the content on
   * top and the table below, with the divider placed at 1000 pixels and the table given a minimum
   * size of 100 by 50.
   */
  protected void setContent(JComponent content, ReportMdaTableTask mdaTask) {
    if (content == null)
      add(mdaTask);
    else {
      mdaTask.setMinimumSize(new Dimension(100, 50));
      splitPane = new GuiSplitPane();
      splitPane.setDividerLocation(1000);
      splitPane.setTopBottom(content, mdaTask);
      add(splitPane);
    }
  }

  public void startEditing(ReportCustomDocumentType document) {
    // Subclasses call this first so that ids is set before they load MDA revisions.
    ids = document.getDocumentation().getIds();
    titleField.setValue(document.getTitle());
    descriptionField.setValue(document.getDescription());
    tocField.setValue(document.getToc());
  }

  public void stopEditing(ReportCustomDocumentType document) {
    document.setTitle(titleField.getValue());
    document.setDescription(descriptionField.getValue());
    document.setToc(tocField.getValue());
    // The revision id and title come from the table's current selection, not from the document's
    // previous values.
    document.setMdaRevId(mdaTask.getMdaRevId());
    document.setMdaRevTitle(mdaTask.getMdaRevTitle());
  }

  /** factory method to create the editor corresponding to the given document type */
  @SuppressWarnings("unchecked")
  public static ReportCustomDocumentEditor createEditor(Class type) {
    // Classes are compared with ==, so a subclass of a listed type gets the plain base editor,
    // with title resource 0.
    if (type == ReportCustomCoverSheet.class)
      return new ReportCustomCoverSheetEditor();
    else if (type == ReportCustomToc.class)
      return new ReportCustomTocEditor();
    else if (type == ReportCustomSeparatorPage.class)
      return new ReportCustomSeparatorPageEditor();
    else if (type == ReportCustomSerialNumbers.class)
      return new ReportCustomSerialNumbersEditor();
    else if (type == ReportCustomMdaDocument.class)
      return new ReportCustomMdaDocumentEditor();
    else
      return new ReportCustomDocumentEditor(0);
  }

}
