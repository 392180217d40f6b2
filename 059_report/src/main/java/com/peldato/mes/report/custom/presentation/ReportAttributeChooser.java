/*
 * Lets the user pick one attribute code as a report parameter from a single-selection table.
 * initChooser fills the table with the codes of the document's site and the attribute type's
 * entity class. setParameter selects the row matching a stored code number, and getParameter turns
 * the selection back into a labelled ReportAttributeParameter, or null when nothing is selected.
 */
package com.peldato.mes.report.custom.presentation;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.layout.GuiBorderPanel;
import com.peldato.mes.admin.domain.AttributeAdminService;
import com.peldato.mes.core.attribute.domain.MesAttributeType;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.mes.report.custom.domain.ReportAttributeParameter;
import com.peldato.mes.report.custom.domain.ReportCustomDocument;
import com.peldato.mes.report.custom.domain.ReportParameterDefinition;
import com.peldato.resource.ResourceString;
import com.peldato.util.persistence.AttributeCodeDataObject;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.ListSelectionModel;

/**
 * Chooser for attribute parameters of a report.
 */
public class ReportAttributeChooser extends GuiBorderPanel implements ReportParameterChooser<ReportAttributeParameter> {

	MesTable table;
	
	AttributeModel model = new AttributeModel();
	
	public ReportAttributeChooser() {
		table = new MesTable(model);
		table.getSelectionModel().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		add(table);
	}
	
	public void initChooser(ReportCustomDocument document, MesAttributeType attributeType) {
		// The site comes from the documentation ids, so they must already be filled from the
		// charge.
		long siteId = document.getDocumentation().getIds().siteId;
		try {
			AttributeAdminService adminService =
					ServiceLocator.getService(AttributeAdminService.class);
			List<? extends AttributeCodeDataObject> attribCodes =
					adminService.getAttributeCodes(MesContext.instance().getSessionContext(), attributeType.getEntityClassName(), siteId);
			model.setValues(attribCodes);
			table.setSelectedValue(null);
		} catch (Exception e) {
			// no codes could be loaded for this site, so show none and tell the user
			model.setValues(new ArrayList<AttributeCodeDataObject>());
			table.setSelectedValue(null);
			JOptionPane.showMessageDialog(this, String.valueOf(e), getTab(), JOptionPane.ERROR_MESSAGE);
		}
	}
	
	@Override
	public String getTab() {
		return resPool.getString(10620000);
	}

	@Override
	public boolean accepts(Class type) {
		return type == ReportAttributeParameter.class;
	}

	@Override
	public void setParameter(ReportAttributeParameter parameter) {
		// The selection is cleared first, so a null parameter or a code number with no matching
		// row leaves nothing selected. If several rows match, the last one stays selected.
		table.setSelectedValue(null);
		if (parameter != null) {
			for (Object row : model.getValues()) {
				if (((AttributeCodeDataObject)row).getId().longValue() == parameter.attribCodeNr) {
					table.setSelectedValue(row);
				}
			}
		}
	}

	@Override
	public ReportAttributeParameter getParameter(ReportParameterDefinition mergeParameter) {
		AttributeCodeDataObject selection = (AttributeCodeDataObject)table.getSelectedValue();
		if (selection != null) {
			// The new parameter is built from the given definition, and only the code number and a
			// label made of the tab name and the code description are filled here.
			ReportAttributeParameter parameter = new ReportAttributeParameter(mergeParameter);
			parameter.attribCodeNr = selection.getId();
			parameter.label = resPool.getMessage(83651, getTab(), selection.getDescription());
			return parameter;
		}
		return null;
	}


	class AttributeModel extends MesDefaultTableModel<AttributeCodeDataObject> {
		
		AttributeModel() {
			super("reportAttributes");
			addColumn("attribExt", new ResourceString(77852), 0, 200);
			addColumn("attribBez", new ResourceString(77853), 1, 200);
		}
		
		@Override
		public Object getValueAt(AttributeCodeDataObject value, int columnIndex) {
			// Column 0 shows the code and column 1 its description. Other indexes fall back to the
			// base model.
			switch (columnIndex) {
			case 0: return value.getCode();
			case 1: return value.getDescription();
			default: return super.getValueAt(value, columnIndex);
			}
		}
	}
	
}
