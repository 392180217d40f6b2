/*
 * Collapsible task-pane container with one ReportTypeTask per document kind: cover sheet, table of
 * contents, separator page, serial numbers and MDA document, each titled by a resource number.
 * fillDocuments and setSelection pass the same arguments on to every task, in the order they were
 * added.
 */
package com.peldato.mes.report.custom.presentation;

import com.peldato.mes.report.custom.domain.ReportCustomCoverSheet;
import com.peldato.mes.report.custom.domain.ReportCustomDocument;
import com.peldato.mes.report.custom.domain.ReportCustomMdaDocument;
import com.peldato.mes.report.custom.domain.ReportCustomSeparatorPage;
import com.peldato.mes.report.custom.domain.ReportCustomSerialNumbers;
import com.peldato.mes.report.custom.domain.ReportCustomToc;

import java.awt.Component;
import java.util.List;

import org.jdesktop.swingx.JXTaskPaneContainer;

public class ReportDocumentsTasks extends JXTaskPaneContainer
{
	ReportDocumentsTasks(ReportSelectionDialog selectionDialog)
	{
		// The order of these adds is the order in which the panes appear.
		add(new ReportTypeTask(selectionDialog, ReportCustomCoverSheet.class, 83343));
		add(new ReportTypeTask(selectionDialog, ReportCustomToc.class, 83345));
		add(new ReportTypeTask(selectionDialog, ReportCustomSeparatorPage.class, 83344));
		add(new ReportTypeTask(selectionDialog, ReportCustomSerialNumbers.class, 83347));
		add(new ReportTypeTask(selectionDialog, ReportCustomMdaDocument.class, 83346));
	}
	
	void fillDocuments(List<ReportCustomDocument> documents)
	{
		// The instanceof check skips any child that is not a ReportTypeTask.
		for (Component component: getComponents())
		{
			if (component instanceof ReportTypeTask)
			{
				((ReportTypeTask)component).fillDocuments(documents);
			}
		}		
	}

	/**
	 * The selection and the fireEvent flag reach every task unchanged.
	 */
	void setSelection(ReportCustomDocument selection, boolean fireEvent)
	{
		for (Component component: getComponents())
		{
			if (component instanceof ReportTypeTask)
			{
				((ReportTypeTask)component).setSelection(selection, fireEvent);
			}
		}
	}

}
