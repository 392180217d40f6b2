/*
 * Builds a tree model for a documentation object with five top-level group nodes, one per document
 * kind, each holding one child node per matching document title. The constructor hands the same
 * document list to createNodes once per kind, so the list is scanned five times and a document
 * appears under every group whose type its class is assignable to.
 */
package com.peldato.mes.report.custom.weg;

import com.peldato.gui.model.MultiValueModel;
import com.peldato.gui.tree.GuiTreeNode;
import com.peldato.mes.report.custom.domain.ReportCustomCoverSheet;
import com.peldato.mes.report.custom.domain.ReportCustomDocument;
import com.peldato.mes.report.custom.domain.ReportCustomDocumentation;
import com.peldato.mes.report.custom.domain.ReportCustomMdaDocument;
import com.peldato.mes.report.custom.domain.ReportCustomSeparatorPage;
import com.peldato.mes.report.custom.domain.ReportCustomSerialNumbers;
import com.peldato.mes.report.custom.domain.ReportCustomTestplan;

import java.util.List;

public class ReportTreeModel extends MultiValueModel<Object> {
  public ReportTreeModel(ReportCustomDocumentation documentation) {
    // Group order is fixed by the order of these calls, with cover sheets first and
    // ReportCustomMdaDocument last.
    addValue(createNodes(ReportCustomCoverSheet.class, documentation.getDocuments()));
    addValue(createNodes(ReportCustomSeparatorPage.class, documentation.getDocuments()));
    addValue(createNodes(ReportCustomTestplan.class, documentation.getDocuments()));
    addValue(createNodes(ReportCustomSerialNumbers.class, documentation.getDocuments()));
    addValue(createNodes(ReportCustomMdaDocument.class, documentation.getDocuments()));
  }

  @SuppressWarnings("unchecked")
  GuiTreeNode createNodes(Class<? extends ReportCustomDocument> type,
    List<ReportCustomDocument> documents) {
    // node label is the class name without its 12-character prefix
    GuiTreeNode node = new GuiTreeNode(type.getSimpleName().substring(12));
    for (ReportCustomDocument document : documents) {
      // isAssignableFrom also matches subclasses, so a subclass document is placed in its parent
      // type's group, and documents of none of the five types get no node.
      if (type.isAssignableFrom(document.getClass())) {
        node.add(new GuiTreeNode(document.getTitle()));
      }
    }
    return node;
  }
}
