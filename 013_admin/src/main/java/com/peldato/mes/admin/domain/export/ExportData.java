/*
 * Base node of a tree of export items: each node wraps one persistence data object, holds an
 * ordered child list and a kind tag, and renders itself into a StAX XML stream. Children are
 * attached through addChild, which also sets their parent link, while the root reference is set
 * separately through setRoot. Writing a file is handed to the root, which opens the document and
 * calls exportToXML down the tree. Subclasses use the shared helpers here to write children
 * filtered by kind, and to write every non-null column of a data object as its own element.
 */
package com.peldato.mes.admin.domain.export;

import com.peldato.mes.core.domain.entity.GloQsFehlartDO;
import com.peldato.mes.core.domain.entity.GloQsFehlursDO;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectDescriptor;
import com.peldato.util.persistence.DataObjectDescriptorFactory;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

public abstract class ExportData
    implements Serializable, IExportData {

    private static final long serialVersionUID = 7553081496435204843L;

    /**
     * Children are kept in insertion order, and export walks them in that order, so XML element
     * order follows the order of addChild calls.
     */
    protected List<IExportData> lstExportData;
    /**
     * Set by another node's addChild; stays null until this node is passed to one.
     */
    protected IExportData parent = null;
    /**
     * Neither the constructor nor addChild sets this, so setRoot must be called before
     * writeXMLFile on a non-root node, or getRoot() returns null and that call throws
     * NullPointerException.
     */
    protected ExportDataRoot exportRoot;
    /**
     * May stay null; getPartNumber turns null into an empty string so attribute writers always
     * receive a value.
     */
    protected String partNumber;

    private DO objDO;
    /**
     * Must be set before exportToXML runs in the line, group, site and station subclasses, because
     * they switch on getType() and a switch on a null enum throws NullPointerException.
     */
    private EnumExportDataTypes enmType;


    /**
     * Starts with an empty child list; type, parent, root and part number stay unset until their
     * setters run.
     */
    public ExportData(
        final DO aDO ) {

        objDO = aDO;
        lstExportData = new ArrayList<>();
    }


    /*
     * (non-Javadoc)
     *
     * @see com.peldato.mes.admin.domain.export.IExportData#addChild(com.peldato.mes.
     * admin .domain.export.IExportData)
     */
    @Override
    public void addChild(
        final IExportData exportData ) {

        // A null child is ignored; a non-null one is appended and its parent link is pointed here,
        // so adding the same child twice lists it twice and exports it twice.
        if ( null != exportData ) {
            lstExportData.add( exportData );
            exportData.setParent( this );
        }
    }

    /*
     * (non-Javadoc)
     *
     * @see
     * com.peldato.mes.admin.domain.export.IExportData#addGloQsErrorDO(com.peldato.
     * mes
     * .core.domain.entity.GloQsFehlartDO)
     */
    @Override
    public void addGloQsErrorDO(
    		final GloQsFehlartDO errorDO) {
    	
    	// ====> Override if needed!
    }
    
    /*
     * (non-Javadoc)
     *
     * @see
     * com.peldato.mes.admin.domain.export.IExportData#addGloQsCauseDO(com.peldato.
     * mes
     * .core.domain.entity.GloQsFehlursDO)
     */
    @Override
    public void addGloQsCauseDO(
    		final GloQsFehlursDO causeDO) {
    	
    	// ====> Override if needed!
    }

    /*
     * (non-Javadoc)
     *
     * @see
     * com.peldato.mes.admin.domain.export.IExportData#setParent(com.peldato.mes
     * .admin
     * .domain.export.IExportData)
     */
    @Override
    public void setParent(
        final IExportData exportData ) {

        parent = exportData;
    }

    /*
     * (non-Javadoc)
     *
     * @see
     * com.peldato.mes.admin.domain.export.IExportData#setRoot(com.peldato.mes.admin
     * .
     * domain.export.ExportDataRoot)
     */
    @Override
    public void setRoot(
        final ExportDataRoot exportData ) {

        exportRoot = exportData;
    }

    /*
     * (non-Javadoc)
     *
     * @see com.peldato.mes.admin.domain.export.IExportData#getRoot()
     */
    @Override
    public ExportDataRoot getRoot() {

        return exportRoot;
    }

    /*
     * (non-Javadoc)
     *
     * @see com.peldato.mes.admin.domain.export.IExportData#getChildList()
     */
    @Override
    public List<IExportData> getChildList() {

        return lstExportData;
    }


    /*
     * (non-Javadoc)
     *
     * @see com.peldato.mes.admin.domain.export.IExportData#writeXMLFile(java.io.
     * File)
     */
    @Override
    public void writeXMLFile(
        final File file )
            throws XMLStreamException, NoSuchFieldException, IllegalAccessException, IOException {

        // Every node hands off to its root, so the whole tree is written rather than just this
        // subtree; ExportDataRoot overrides this to do the actual file writing.
        getRoot().writeXMLFile( file );
    }
    
    @Override
    public abstract void exportToXML( final XMLStreamWriter xmlWriter ) throws XMLStreamException, IllegalAccessException, NoSuchFieldException;

    /**
     * Writes children in list order; a null kind writes all of them, otherwise only those whose
     * getType() equals the given kind. Example: with children of kinds TYPE_TXT_KONFIG,
     * TYPE_RESOURCE, TYPE_RESOURCE and a filter of TYPE_RESOURCE, only the second and third are
     * written.
     */
    protected void exportChildrenToXML(
        final XMLStreamWriter xmlWriter, EnumExportDataTypes enmType )
            throws XMLStreamException, IllegalAccessException, NoSuchFieldException {

        List<IExportData> childList = getChildList();

        if ( null != childList ) {
            for ( IExportData exportData : childList ) {
                if ( enmType == null || ( enmType != null && enmType == exportData.getType() ) ) {
                    exportData.exportToXML( xmlWriter );
                }
            }
        }
    }

    /**
     * Writes one element per column of the object's descriptor, named after the column and in the
     * descriptor's column order, and skips columns whose value is null so that an absent value
     * produces no element at all.
     */
    protected void exportFieldsToXML(
        final XMLStreamWriter xmlWriter, final DO dataObject )
            throws IllegalAccessException, XMLStreamException {

        DataObjectDescriptor dod = DataObjectDescriptorFactory.getDataObjectDescriptor( dataObject.getClass() );
        List<String> columnNames = dod.getColumns();
        Object objValue = null;
        Field field = null;
        String fieldValue = null;

        for ( String columnName : columnNames ) {
            field = dod.getField( columnName );
            field.setAccessible( true ); // you must set this if field is private
            objValue = field.get( dataObject );
            if ( null != objValue ) {
                // Date values are written as epoch milliseconds, so a Date whose getTime() is 1000
                // becomes the text 1000; every other type uses toString.
                if ( field.getType().equals( Date.class ) ) {
                    fieldValue = String.valueOf( ( (Date) objValue ).getTime() );
                } else {
                    fieldValue = objValue.toString();
                }
                xmlWriter.writeStartElement( columnName );
                xmlWriter.writeCharacters( fieldValue );
                xmlWriter.writeEndElement();
            }
        }
    }


    /*
     * (non-Javadoc)
     *
     * @see
     * com.peldato.mes.admin.domain.export.IExportData#setType(com.peldato.mes.admin
     * .
     * domain.export.EnumExportDataTypes)
     */
    @Override
    public void setType(
        final EnumExportDataTypes aType ) {

        enmType = aType;
    }

    /*
     * (non-Javadoc)
     *
     * @see com.peldato.mes.admin.domain.export.IExportData#getType()
     */
    @Override
    public EnumExportDataTypes getType() {

        return enmType;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.peldato.mes.admin.domain.export.IExportData#getDO()
     */
    @Override
    public DO getDO() {

        return objDO;
    }

    /**
     * Export QS error codes as XML data.
     * @param xmlWriter	    The current XMLStreamWriter.
     * @param lstQsError    A list with error codes.
     * @throws XMLStreamException
     * @throws NoSuchFieldException
     * @throws IllegalAccessException
     */
    protected void exportQSErrorToXML(
    		final XMLStreamWriter xmlWriter, final List<GloQsFehlartDO> lstQsError )
    				throws XMLStreamException, NoSuchFieldException, IllegalAccessException {
    	
    	// Each entry becomes a QS_ERROR element holding its columns; the enclosing QS_ERRORS
    	// element and the check for an empty list are left to the caller.
    	for(GloQsFehlartDO error : lstQsError) {
	        xmlWriter.writeStartElement("QS_ERROR");
	        exportFieldsToXML(xmlWriter, error);
	        xmlWriter.writeEndElement();
    	}
    }
    
    /**
     * Export QS cause codes as XML data.
     * @param xmlWriter	    The current XMLStreamWriter.
     * @param lstQsCause    A list with cause codes.
     * @throws XMLStreamException
     * @throws NoSuchFieldException
     * @throws IllegalAccessException
     */
    protected void exportQSCauseToXML(
    		final XMLStreamWriter xmlWriter, final List<GloQsFehlursDO> lstQsCause )
    				throws XMLStreamException, NoSuchFieldException, IllegalAccessException {
    	
    	// Same pattern as exportQSErrorToXML, using QS_CAUSE elements.
    	for(GloQsFehlursDO cause : lstQsCause) {
	        xmlWriter.writeStartElement("QS_CAUSE");
	        exportFieldsToXML(xmlWriter, cause);
	        xmlWriter.writeEndElement();
    	}
    }
    
    
    @Override
    public String getPartNumber() {
        // Never returns null, so callers can pass the result straight to writeAttribute.
        return Objects.isNull(partNumber) ? "" : partNumber;
    }

    @Override
    public void setPartNumber(final String aPartNumber) {
        partNumber = aPartNumber;
    }

}
