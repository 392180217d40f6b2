/*
 * Describes one node of an export tree that is written out as XML. Each node wraps a DO, carries
 * an export type, and links to a parent, its children and a shared ExportDataRoot. The constants
 * fix the XML element and attribute names, so that every writer and any reader of the file agree
 * on them. A caller builds the tree with addChild, setParent and setRoot, then calls exportToXML
 * on an open XMLStreamWriter, or writeXMLFile to produce a whole file.
 */
package com.peldato.mes.admin.domain.export;

import com.peldato.mes.core.domain.entity.GloQsFehlartDO;
import com.peldato.mes.core.domain.entity.GloQsFehlursDO;
import com.peldato.util.persistence.DO;

import java.io.File;
import java.io.IOException;
import java.util.List;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

public interface IExportData {

	/**
	 * Name of the outermost element of an export document.
	 */
	public static final String XML_ROOT = "MES_EXPORT";
	
	public static final String XML_MACHINERY = "MACHINERY";

	public static final String XML_SITE = "SITE";

	public static final String XML_SITES = "SITES";

	public static final String XML_LINE = "LINE";

	public static final String XML_GROUP = "GROUP";
	
	public static final String XML_STATION = "STATION";

	public static final String XML_CONFIGS = "CONFIGURATIONS";

	public static final String XML_CONFIG = "CONFIG";

	public static final String XML_QSERRORS = "QS_ERRORS";

	public static final String XML_QSERROR = "QS_ERROR";

	public static final String XML_QSCAUSES = "QS_CAUSES";

	public static final String XML_QSCAUSE = "QS_CAUSE";

	public static final String XML_QS_CODES = "QS_CODES";

	public static final String XML_QS_CODE = "QS_CODE";
	
	public static final String XML_RESOURCES = "RESOURCES";
	
	public static final String XML_RESOURCE = "RESOURCE";
	
	public static final String XML_EXPORT_DATE = "EXPORT_DATE";

	public static final String XML_ATT_EXPORTTYPE = "exporttype";

	public static final String XML_ATT_ID = "id";
	
	public static final String XML_ATT_DUPLICATE = "duplicate";

	public static final String XML_ATT_PART_NUMBER = "partNumber";
	
	public static final String XML_ATT_NAME_PARENT_RESOURCE = "nameParentResource";
	
	public static final String XML_ATT_NAME_T_MACHINE = "nameTMachine";
	
	public static final String XML_ATT_NAME_M_MACHINE = "nameMMachine";
	
	/**
	 * These single-letter strings are attribute values, not names, and are kept beside the
	 * attribute names so each is spelled in one place.
	 */
	public static final String XML_ATTVALUE_L = "L";
	
	public static final String XML_ATTVALUE_M = "M";
	
	public static final String XML_ATTVALUE_T = "T";
	
	public static final String XML_KAP_M_REF_NR = "KAP_M_REF_NR";

	void setType(EnumExportDataTypes type);
	
	DO getDO();

	EnumExportDataTypes getType();

	/**
	 * addChild and setParent are separate calls, so keeping both directions of a link consistent
	 * is left to the implementation or the caller.
	 */
	void addChild(IExportData child);

	/**
	 * Quality error and cause records are attached directly to a node rather than as child nodes.
	 */
	void addGloQsErrorDO(GloQsFehlartDO gloQsErrorDO);
	void addGloQsCauseDO(GloQsFehlursDO gloQsCauseDO);
	
	void setParent(IExportData parent);

	void setRoot(ExportDataRoot exportDataRoot);
	ExportDataRoot getRoot();

	List<IExportData> getChildList();

	/**
	 * Writes this node into a writer that is already open, so every caller must handle the
	 * declared reflection exceptions as well as XMLStreamException.
	 */
	void exportToXML(XMLStreamWriter xmlStreamWriter)
			throws XMLStreamException, IllegalAccessException, NoSuchFieldException;

	/**
	 * Unlike exportToXML, this works on a File, so it can also fail with IOException.
	 */
	void writeXMLFile(File file) throws XMLStreamException, NoSuchFieldException, IllegalAccessException, IOException;

	/**
	 * @return the partNumber
	 */
	String getPartNumber();

	/**
	 * @param partNumber the partNumber to set
	 */
	void setPartNumber(final String partNumber);

}
