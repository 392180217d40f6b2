/*
 * Renders a station node as a STATION element: exporttype from the kind, station number as id, the
 * station's columns, and an optional KAP_M_REF_NR reference. It then writes configuration children
 * under CONFIGURATIONS and resource children under RESOURCES. For TYPE_KAP_T nodes it also writes
 * the QS error and cause objects buffered through the add methods.
 */
package com.peldato.mes.admin.domain.export;

import com.peldato.mes.core.domain.entity.BdeKastDO;
import com.peldato.mes.core.domain.entity.GloQsFehlartDO;
import com.peldato.mes.core.domain.entity.GloQsFehlursDO;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.persistence.DO;

import java.util.ArrayList;
import java.util.List;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

public class ExportDataStation
    extends ExportData {

    private static final long serialVersionUID = 8181575650589188935L;

    /**
     * Filled only through the add methods, in call order, with duplicates kept.
     */
    private List<GloQsFehlartDO> lstQsError = null;
    private List<GloQsFehlursDO> lstQsCause = null;
    /**
     * Written as a KAP_M_REF_NR element when non-null; when null, the element is left out.
     */
    private String               strKapMReferenceNr = null;


    /**
     * Constructor.
     *
     * @param  aDO
     *             -
     */
    public ExportDataStation(
        final DO aDO ) {

        super( aDO );

        lstQsError = new ArrayList<>();
        lstQsCause = new ArrayList<>();
    }


    public void setKapMReferenceNr(final String stationNr) {
    	
    	strKapMReferenceNr = stationNr;
    }
    
    public String getKapMReferenceNr() {
    	
    	return strKapMReferenceNr;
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

        BdeKastDO station = (BdeKastDO) getDO();

        xmlWriter.writeStartElement( "STATION" );

        switch ( getType() ) {
            case TYPE_KAP_L:
                xmlWriter.writeAttribute( "exporttype", "L" );
                break;

            case TYPE_KAP_M:
                xmlWriter.writeAttribute( "exporttype", "M" );
                break;

            case TYPE_KAP_T:
                xmlWriter.writeAttribute( "exporttype", "T" );
                // Only the T kind writes partNumber here, whereas the line, group and site writers
                // always write it.
                xmlWriter.writeAttribute( "partNumber", getPartNumber() );
                break;

            default:
                LogHandler.info( "Export station with unknown type " + getType().name() );
                break;
        }

        // The id attribute must be written before exportFieldsToXML, since StAX accepts attributes
        // only directly after a start element.
        xmlWriter.writeAttribute( "id", station.getKapNr() );
        exportFieldsToXML( xmlWriter, station );

        if (null != strKapMReferenceNr) {
        	xmlWriter.writeStartElement("KAP_M_REF_NR");
        	xmlWriter.writeCharacters(strKapMReferenceNr);
        	xmlWriter.writeEndElement();
        }
        
        // Both wrappers are written whenever there is any child at all, each filtered to its own
        // kind, so a station with only resource children still gets an empty CONFIGURATIONS
        // element, and the reverse.
        if ( getChildList() != null && getChildList().size() > 0 ) {
            xmlWriter.writeStartElement( "CONFIGURATIONS" );
            exportChildrenToXML( xmlWriter, EnumExportDataTypes.TYPE_TXT_KONFIG );
            xmlWriter.writeEndElement();
        }

        if ( getChildList() != null && getChildList().size() > 0 ) {
            xmlWriter.writeStartElement( "RESOURCES" );
            exportChildrenToXML( xmlWriter, EnumExportDataTypes.TYPE_RESOURCE );
            xmlWriter.writeEndElement();
        }

        // QS data is written last and only for TYPE_KAP_T, with each wrapper only when its list
        // has entries; for L and M stations, added objects are kept but not written.
        if ( getType().equals( EnumExportDataTypes.TYPE_KAP_T ) && null != lstQsError && lstQsError.size() > 0 ) {
            xmlWriter.writeStartElement( "QS_ERRORS" );
            exportQSErrorToXML( xmlWriter, lstQsError );
            xmlWriter.writeEndElement();
        }

        if ( getType().equals( EnumExportDataTypes.TYPE_KAP_T ) && null != lstQsCause && lstQsCause.size() > 0 ) {
            xmlWriter.writeStartElement( "QS_CAUSES" );
            exportQSCauseToXML( xmlWriter, lstQsCause );
            xmlWriter.writeEndElement();
        }

        xmlWriter.writeEndElement();
    }

}
