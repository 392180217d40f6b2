/*
 * Top of the export tree and the only node that opens and closes an XML file. writeXMLFile creates
 * a StAX writer on the file and wraps the whole tree in MES_EXPORT. Inside it, exportToXML writes
 * the children under MACHINERY, followed by the QS codes gathered through addQSCode and an
 * EXPORT_DATE element.
 */
package com.peldato.mes.admin.domain.export;

import com.peldato.mes.core.domain.entity.GloQsCodeDO;
import com.peldato.util.persistence.DO;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.xml.stream.XMLOutputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

public class ExportDataRoot extends ExportData {

	private static final long serialVersionUID = 6646788280963484692L;

	private List<GloQsCodeDO> lstQsCodes   = null;
	/**
	 * Codes already accepted, kept in step with lstQsCodes so addQSCode can reject repeats.
	 */
	private List<Long> 		  lstQsLongCodes = null;
	
	public ExportDataRoot(DO aDO) {
		super(aDO);
		
		lstQsCodes   = new ArrayList<>();
		lstQsLongCodes = new ArrayList<>();
	}
	
	/**
	 * Adds a QS code to the list.
	 * @param code 
	 */
	public void addQSCode(GloQsCodeDO code) {
		// Repeats are detected by code value, not object identity: two different objects both
		// carrying code 7 keep only the first. A null code object is skipped.
		if(null != code && ! lstQsLongCodes.contains(code.getCode())) {
			lstQsCodes.add(code);
			lstQsLongCodes.add(code.getCode());
		}
	}

	/* (non-Javadoc)
	 * @see com.peldato.mes.admin.domain.export.ExportData#exportToXML(javax.xml.stream.XMLStreamWriter)
	 */
	@Override
	public void exportToXML(final XMLStreamWriter xmlWriter)
			throws XMLStreamException, IllegalAccessException, NoSuchFieldException {

		// With no children nothing is written, not even an empty MACHINERY element.
		if(null != getChildList() && getChildList().size() > 0) {
			xmlWriter.writeStartElement("MACHINERY");
			exportChildrenToXML(xmlWriter, null);
			xmlWriter.writeEndElement();
		}
	}
	
	/**
	 * Export QS code list to XML.
	 * @param xmlWriter
	 * @throws XMLStreamException
	 * @throws NoSuchFieldException 
	 * @throws IllegalAccessException 
	 */
	private void exportQSCodesToXML(final XMLStreamWriter xmlWriter)
			throws XMLStreamException, NoSuchFieldException, IllegalAccessException {

		Iterator<GloQsCodeDO> it = lstQsCodes.iterator();
		GloQsCodeDO code = null;
		
		while(it.hasNext()) {
			code = it.next();
			xmlWriter.writeStartElement("QS_CODE");
			exportFieldsToXML(xmlWriter, code);
			xmlWriter.writeEndElement();
		}
	}
	
	
	@Override
	public void writeXMLFile(
		final File file )
			throws XMLStreamException, NoSuchFieldException, IllegalAccessException, IOException {
		
		// 1 - Evaluate default encoding
		String encoding = System.getProperty("file.encoding");
		// Falls back to UTF-8 only when the file.encoding property is unset; the same name is
		// given to both the writer and the XML declaration so the two agree.
		if (null == encoding) {
			encoding = "UTF-8";
		}
		
		// 2 - Create XMLStreamWriter
		XMLOutputFactory output = XMLOutputFactory.newInstance();
		// closing the XMLStreamWriter does not close the underlying stream
		try (FileOutputStream stream = new FileOutputStream(file)) {
			XMLStreamWriter writer = output.createXMLStreamWriter(stream, encoding);
			
			try {
				// 3 - export root data
				writer.writeStartDocument(encoding, "1.0");
				writer.writeStartElement("MES_EXPORT");
				// Order inside MES_EXPORT is fixed: MACHINERY, then QS_CODES, then EXPORT_DATE.
				exportToXML(writer);

				writer.writeStartElement("QS_CODES");
				exportQSCodesToXML(writer);

				// Closes QS_CODES, which is written even when no code was ever added.
				writer.writeEndElement();
				writeExportInfoData(writer);
				writer.writeEndElement();
				writer.writeEndDocument();
				
			} finally {
				// The writer is flushed and closed here, before the try-with-resources closes the
				// file stream, so output already produced reaches the file even when the export
				// throws.
				writer.flush();
				writer.close();
			}
		}
		
	}
	
	/**
	 * Writes export info into the XML file.
	 * 
	 * @param writer
	 * @throws XMLStreamException
	 */
	private void writeExportInfoData(XMLStreamWriter writer) throws XMLStreamException {
		
		writer.writeStartElement("EXPORT_DATE");
		// Export time is written as epoch milliseconds, the same form exportFieldsToXML uses for
		// Date columns.
		writer.writeCharacters(String.valueOf(System.currentTimeMillis()));
		writer.writeEndElement();
	}

}
