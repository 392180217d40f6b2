/*
 * Renders a site node in one of two shapes chosen by its kind. TYPE_WERK acts as a plain SITES
 * container around its children. Any other kind writes a SITE element with exporttype, the site
 * number as id, the part number, its columns and its children.
 */
package com.peldato.mes.admin.domain.export;

import com.peldato.mes.core.domain.entity.BdeWerkDO;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.persistence.DO;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

public class ExportDataSite
    extends ExportData {

    private static final long serialVersionUID = 6646788280963484692L;


    /**
     * Constructor.
     *
     * @param  aDO
     *             -
     */
    public ExportDataSite(
        final DO aDO ) {

        super( aDO );
    }


    @Override
    public void exportToXML(
        final XMLStreamWriter xmlWriter )
                throws XMLStreamException, IllegalAccessException, NoSuchFieldException {

        BdeWerkDO site = (BdeWerkDO) getDO();

        // The container shape writes no attributes and no site columns, only children; the data
        // object must still be a BdeWerkDO, because the cast above runs first.
        if ( getType() == EnumExportDataTypes.TYPE_WERK ) {

            xmlWriter.writeStartElement( "SITES" );
            exportChildrenToXML( xmlWriter, null );
            xmlWriter.writeEndElement();

        } else {

            xmlWriter.writeStartElement( "SITE" );

            switch ( getType() ) {
                case TYPE_WERK_L:
                    xmlWriter.writeAttribute( "exporttype", "L" );
                    break;
                case TYPE_WERK_M:
                    xmlWriter.writeAttribute( "exporttype", "M" );
                    break;
                case TYPE_WERK_T:
                    xmlWriter.writeAttribute( "exporttype", "T" );
                    break;
                default:
                    LogHandler.info( "Export site with unknown type " + getType().name() );
                    break;
            }

            xmlWriter.writeAttribute( "id", site.getWerkNr() );
            xmlWriter.writeAttribute( "partNumber", getPartNumber() );
            exportFieldsToXML( xmlWriter, site );
            // Children are written unfiltered; with none, SITE holds only its attributes and
            // columns.
            exportChildrenToXML( xmlWriter, null );
            xmlWriter.writeEndElement();
        }
    }

}
