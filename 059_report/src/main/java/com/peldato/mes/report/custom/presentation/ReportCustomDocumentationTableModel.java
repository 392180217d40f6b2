/*
 * Table model listing the documents of a custom report documentation, one row per
 * ReportCustomDocument, in list order. Only the chapter column can be edited. An edit writes
 * straight into the document and then flags the shared model as changed and refires DOCUMENTATION,
 * so the buttons and the view refresh.
 */
package com.peldato.mes.report.custom.presentation;

import com.peldato.gui.GuiConstants;
import com.peldato.gui.util.ColorValue;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.mes.report.custom.domain.ReportCustomDocument;
import com.peldato.resource.ResourceString;

import java.util.List;

public class ReportCustomDocumentationTableModel extends MesDefaultTableModel<ReportCustomDocument>
{
	/**
	 * Column indices are passed to addColumn and matched again in getValueAt and isCellEditable.
	 */
	static final int			POSITION		= 0;
	static final int			CHAPTER			= 1;
	static final int			ELEMENT			= 2;
	static final int			DESCRIPTION		= 3;
	static final int			DOCUMENT		= 4;
	
	MesReportCustomModel		customModel;
	List<ReportCustomDocument>	documents;

	public ReportCustomDocumentationTableModel(MesReportCustomModel customModel)
	{
		super("reportCustomDocumentation");
		
		this.customModel = customModel;
		addColumn("position", new ResourceString(83341), POSITION, 40);
		addColumn("chapter", new ResourceString(83349), CHAPTER, 70);
		addColumn("element", new ResourceString(83342), ELEMENT, 120);
		addColumn("description", new ResourceString(83333), DESCRIPTION, 120);
		addColumn("document", new ResourceString(83340), DOCUMENT, 400);
	}

	@Override
	public Object getValueAt(int row, int column)
	{
		// The position comes from the row index, not from the document. Row 0 shows "1", so
		// reordering the list renumbers it automatically.
		if (column == POSITION) return new ColorValue(String.valueOf(row + 1), GuiConstants.COLOR_GREY.brighter());
		return super.getValueAt(row, column);
	}
	
	@Override
	public Object getValueAt(ReportCustomDocument document, int column)
	{
		switch (column)
		{
		case CHAPTER: return document.getChapter();
		// Drops the first 12 characters of the class's simple name, so ReportCustomToc shows as
		// "Toc". A class with a simple name shorter than 12 characters would throw here.
		case ELEMENT: return document.getClass().getSimpleName().substring(12);
		case DESCRIPTION: return document.getTitle();
		case DOCUMENT: 
			// A revision id of zero or less means no document is linked, so the cell shows a
			// warning text instead.
			if (document.getMdaRevId() > 0) return document.getMdaRevTitle();
			return new ColorValue(resPool.getString(84617), GuiConstants.COLOR_WARNING);
		default: 			return super.getValueAt(document, column);
		}
	}
	
	@Override
	public void setValueAt(Object value, ReportCustomDocument document, int column)
	{
		switch (column)
		{
		case CHAPTER: 
			document.setChapter((String)value);
			// Raising CHANGED and DOCUMENTATION after the edit enables Save and redraws every
			// listener.
			customModel.setProperty(ReportCustomResources.CHANGED, true);
			customModel.firePropertyEvent(ReportCustomResources.DOCUMENTATION);
			break;
		default: 			super.setValueAt(value, document, column); break;
		}
	}

	@Override
	public boolean isCellEditable(ReportCustomDocument document, int column)
	{
		return column == CHAPTER;
	}

	public void setDocuments(List<ReportCustomDocument> documents)
	{
		// The list reference is kept as well as passed to setValues.
		this.documents = documents;
		setValues(documents);
	}
}
