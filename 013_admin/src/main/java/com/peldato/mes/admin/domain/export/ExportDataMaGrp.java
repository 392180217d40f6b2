/*
 * Renders a machine-group node as a GROUP element: exporttype from the kind, group number as id,
 * part number, the group's columns, all children, and, for TYPE_MAGRP_T nodes only, the collected
 * QS error and cause objects. Error and cause objects are buffered through addGloQsErrorDO and
 * addGloQsCauseDO before export, and are only read during exportToXML.
 */
package com.peldato.mes.admin.domain.export;

import com.peldato.mes.core.domain.entity.BdeMaGrpDO;
import com.peldato.mes.core.domain.entity.GloQsFehlartDO;
import com.peldato.mes.core.domain.entity.GloQsFehlursDO;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.persistence.DO;

import java.util.ArrayList;
import java.util.List;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

public class ExportDataMaGrp
    extends ExportData {

    private static final long serialVersionUID = -8420513319356834950L;

    /**
     * Both lists are filled only through the add methods, in call order, with duplicates kept; the
     * constructor replaces the null initial values with empty lists, so the add methods never see
     * null.
     */
    private List<GloQsFehlartDO> lstQsError = null;
    private List<GloQsFehlursDO> lstQsCause = null;


    public ExportDataMaGrp(
        final DO aDO ) {

        super( aDO );

        lstQsError = new ArrayList<>();
        lstQsCause = new ArrayList<>();
    }


    /*
     * (non-Javadoc)
     * @see com.peldato.mes.admin.domain.export.ExportData#addGloQsErrorDO(com.peldato.mes.core.domain.entity.GloQsFehlartDO)
     */
    @Override
    public void addGloQsErrorDO(
        final GloQsFehlartDO errorDO ) {

        lstQsError.add( errorDO );
    }


    /*
     * (non-Javadoc)
     * @see com.peldato.mes.admin.domain.export.ExportData#addGloQsCauseDO(com.peldato.mes.core.domain.entity.GloQsFehlursDO)
     */
    @Override
    public void addGloQsCauseDO(
        final GloQsFehlursDO causeDO ) {

        lstQsCause.add( causeDO );
    }


    /*
     * (non-Javadoc)
     * @see com.peldato.mes.admin.domain.export.ExportData#exportToXML(javax.xml.stream.XMLStreamWriter)
     */
    @Override
    public void exportToXML(
        final XMLStreamWriter xmlWriter )
                throws XMLStreamException, IllegalAccessException, NoSuchFieldException {

        BdeMaGrpDO maGrp = (BdeMaGrpDO) getDO();

        xmlWriter.writeStartElement( "GROUP" );

        // The bare TYPE_MAGRP kind has no case here, so it falls into the default branch and gets
        // no exporttype attribute, unlike TYPE_LINE in the line writer.
        switch ( getType() ) {
            case TYPE_MAGRP_L:
                xmlWriter.writeAttribute( "exporttype", "L" );
                break;

            case TYPE_MAGRP_M:
                xmlWriter.writeAttribute( "exporttype", "M" );
                break;

            case TYPE_MAGRP_T:
                xmlWriter.writeAttribute( "exporttype", "T" );
                break;

            default:
                LogHandler.info( "Export machine group with unknown type " + getType().name() );
                break;
        }

        xmlWriter.writeAttribute( "id", maGrp.getMaGrpNr() );
        xmlWriter.writeAttribute( "partNumber", getPartNumber() );
        exportFieldsToXML( xmlWriter, maGrp );

        if ( null != getChildList() && getChildList().size() > 0 ) {
            // All children are written unfiltered, before any QS data.
            exportChildrenToXML( xmlWriter, null );
        }

        // QS errors and causes are written after the children and only for TYPE_MAGRP_T, and each
        // wrapper appears only when its list has entries; for L or M groups, anything added is
        // kept but never written.
        if ( getType().equals( EnumExportDataTypes.TYPE_MAGRP_T ) && null != lstQsError && lstQsError.size() > 0 ) {
            xmlWriter.writeStartElement( "QS_ERRORS" );
            exportQSErrorToXML( xmlWriter, lstQsError );
            xmlWriter.writeEndElement();
        }

        if ( getType().equals( EnumExportDataTypes.TYPE_MAGRP_T ) && null != lstQsCause && lstQsCause.size() > 0 ) {
            xmlWriter.writeStartElement( "QS_CAUSES" );
            exportQSCauseToXML( xmlWriter, lstQsCause );
            xmlWriter.writeEndElement();
        }

        xmlWriter.writeEndElement();
    }

}
