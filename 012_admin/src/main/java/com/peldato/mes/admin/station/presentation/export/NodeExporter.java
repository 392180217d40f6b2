/*
 * Exports one node of the station tree to an XML file. setup maps the integer node type to a
 * dialog title from ResourcePool, a default file name and an EnumExportDataTypes value.
 * chooseTargetFile shows a save dialog preset with the title and file name. doExport fetches the
 * export data for that type and id from AdminService and writes it to the chosen file. setup must
 * run before the other two; otherwise the dialog shows an empty title with export.xml and doExport
 * passes a null type.
 */
package com.peldato.mes.admin.station.presentation.export;

import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.mes.admin.domain.AdminService;
import com.peldato.mes.admin.domain.export.EnumExportDataTypes;
import com.peldato.mes.admin.domain.export.IExportData;
import com.peldato.mes.core.domain.ItacMesSessionContext;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.util.exception.ItacMesException;
import com.peldato.resource.ResourcePool;
import com.peldato.util.logging.LogHandler;

import java.awt.Component;
import java.io.File;
import java.io.IOException;

import javax.swing.JFileChooser;
import javax.xml.stream.XMLStreamException;

public class NodeExporter {

	/**
	 * Node type code. Codes 1–5, 10–13, 20–23 and 30–34 are known, and setup maps them to station,
	 * group, site and line file names.
	 */
	private int kapType;
	private Long id;
	private String title;
	private String fileName;
	/**
	 * Stays null until setup runs; setup sets it to TYPE_UNKNOWN for a code it does not know.
	 */
	private EnumExportDataTypes targetType;

	public NodeExporter(final int aKapType, final Long aId) {
		kapType = aKapType;
		id = aId;
		title = "";
		fileName = "export.xml";
	}

	public void setup() {

		// map the node type to dialog title, default file name and export type
		switch (kapType) {
		// Codes 1, 10 and 30 log a warning but still configure a full export.
		case 1:
			LogHandler
					.warn(getClassName()
							+ ".createExportInformation(): Type of station to export is unknown.");
			setupExportInformation(84877,
					"export_station.xml", EnumExportDataTypes.TYPE_KAP);
			break;
		case 2:
			setupExportInformation(
					84878,
					"export_station_pm.xml", EnumExportDataTypes.TYPE_KAP_M);
			break;
		case 3:
			setupExportInformation(
					84879,
					"export_station_tr.xml", EnumExportDataTypes.TYPE_KAP_T);
			break;
		case 4:
			setupExportInformation(
					84880,
					"export_station_l.xml", EnumExportDataTypes.TYPE_KAP_L);
			break;
		// Code 5 reuses title resource 84879, the same one as code 3.
		case 5:
			setupExportInformation(
					84879,
					"export_resource_tr.xml", EnumExportDataTypes.TYPE_RESOURCE);
			break;
		case 10:
			LogHandler
					.warn(getClassName()
							+ ".createExportInformation(): Type of machine group to export is unknown.");
			setupExportInformation(84873,
					"export_group.xml", EnumExportDataTypes.TYPE_MAGRP);
			break;
		case 11:
			setupExportInformation(
					84874,
					"export_group_pm.xml", EnumExportDataTypes.TYPE_MAGRP_M);
			break;
		case 12:
			setupExportInformation(
					84875,
					"export_group_tr.xml", EnumExportDataTypes.TYPE_MAGRP_T);
			break;
		case 13:
			setupExportInformation(
					84876,
					"export_group_l.xml", EnumExportDataTypes.TYPE_MAGRP_L);
			break;
		case 20:
			setupExportInformation(84864,
					"export_site.xml", EnumExportDataTypes.TYPE_WERK);
			break;
		case 21:
			setupExportInformation(
					84867,
					"export_site_tr.xml", EnumExportDataTypes.TYPE_WERK_T);
			break;
		case 22:
			setupExportInformation(84866,
					"export_site_pm.xml", EnumExportDataTypes.TYPE_WERK_M);
			break;
		case 23:
			setupExportInformation(
					84865,
					"export_site_line.xml", EnumExportDataTypes.TYPE_WERK_L);
			break;
		case 30:
			LogHandler
					.warn(getClassName()
							+ ".createExportInformation(): Type of line to export is unknown.");
			setupExportInformation(84868,
					"export_line.xml", EnumExportDataTypes.TYPE_LINE);
			break;
		case 31:
			setupExportInformation(
					84871,
					"export_cell_pm.xml", EnumExportDataTypes.TYPE_LINE_M);
			break;
		case 32:
			setupExportInformation(
					84872,
					"export_cell_tr.xml", EnumExportDataTypes.TYPE_LINE_T);
			break;
		case 33:
			setupExportInformation(
					84870,
					"export_line_t.xml", EnumExportDataTypes.TYPE_LINE_L_T);
			break;
		case 34:
			setupExportInformation(
					84869,
					"export_line_m.xml", EnumExportDataTypes.TYPE_LINE_L_M);
			break;

		// An unknown code such as 6 keeps the constructor's empty title and export.xml and only
		// sets TYPE_UNKNOWN.
		default:
			LogHandler.warn(getClassName()
					+ ".createExportInformation(): Export type {0} is unknown.",
					Integer.toString(kapType));
			targetType = EnumExportDataTypes.TYPE_UNKNOWN;
			return;
		}
	}

	private void setupExportInformation(final int resourceId,
			final String aFileName, final EnumExportDataTypes aTargetType) {
		title = ResourcePool.getInstance().getString(resourceId);
		fileName = aFileName;
		targetType = aTargetType;
	}

	public File chooseTargetFile(final Component parentComponent) {
		JFileChooser chooser = new JFileChooser();
		// Preselects the default file name, so the user only has to confirm it.
		chooser.setSelectedFile(new File(fileName));
		chooser.setDialogTitle(title);
		int returnVal = chooser.showSaveDialog(parentComponent);
		if (returnVal == JFileChooser.APPROVE_OPTION) {
			return chooser.getSelectedFile();
		}
		// Returns null when the dialog is cancelled or fails, so callers must check for null
		// before calling doExport.
		return null;
	}

	public void doExport(final File targetFile)
			throws ItacMesException, LookupException, NoSuchFieldException,
			IllegalAccessException, XMLStreamException, IOException {
		// Looks up the service and the session context on each call; lookup, service and write
		// errors propagate to the caller.
		IExportData exportData = getAdminService().getExportData(
				getSessionContext(), targetType, id);
		exportData.writeXMLFile(targetFile);
	}

	/**
	 * The simple class name is the prefix of setup's warning messages.
	 */
	private String getClassName() {
		return getClass().getSimpleName();
	}

	private ItacMesSessionContext getSessionContext() {
		return MesContext.instance().getSessionContext();
	}

	private AdminService getAdminService() throws LookupException {
		return ServiceLocator.getService(AdminService.class);
	}

	public String getTitle() {
		return title;
	}

	public String getFileName() {
		return fileName;
	}

	public EnumExportDataTypes getTargetType() {
		return targetType;
	}
}
