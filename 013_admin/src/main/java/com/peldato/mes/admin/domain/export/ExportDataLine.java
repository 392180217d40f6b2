/*
 * Renders a line node as a LINE element. Its exporttype attribute comes from the node's kind,
 * followed by the line number as id, the part number, the line's columns, and then every child in
 * order.
 */
package com.peldato.mes.admin.domain.export;

import com.peldato.mes.core.domain.entity.BdeLineDO;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.persistence.DO;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

public class ExportDataLine
    extends ExportData {

    private static final long serialVersionUID = 5651465508341621454L;


    /**
     * Constructor.
     *
     * @param  aDO
     *             -
     */
    public ExportDataLine(
        final DO aDO ) {

        super( aDO );
    }


    /*
     * (non-Javadoc)
     * @see com.peldato.mes.admin.domain.export.ExportData#exportToXML(javax.xml.stream.XMLStreamWriter)
     */
    @Override
    public void exportToXML(
        final XMLStreamWriter xmlWriter )
                throws XMLStreamException, IllegalAccessException, NoSuchFieldException {

        BdeLineDO line = (BdeLineDO) getDO();

        xmlWriter.writeStartElement( "LINE" );

        // The three TYPE_LINE kinds map to L. Any other non-null kind writes no exporttype
        // attribute and is only logged. A null kind throws NullPointerException after LINE has
        // already been opened.
        switch ( getType() ) {
            case TYPE_LINE:
            case TYPE_LINE_L_M:
            case TYPE_LINE_L_T:
                xmlWriter.writeAttribute( "exporttype", "L" );
                break;

            case TYPE_LINE_M:
                xmlWriter.writeAttribute( "exporttype", "M" );
                break;

            case TYPE_LINE_T:
                xmlWriter.writeAttribute( "exporttype", "T" );
                break;

            default:
                LogHandler.info( "Export line with unknown type " + getType().name() );
                break;
        }

        xmlWriter.writeAttribute( "id", line.getLineNr() );
        xmlWriter.writeAttribute( "partNumber", getPartNumber() );
        exportFieldsToXML( xmlWriter, line );

        if ( null != getChildList() && getChildList().size() > 0 ) {
            // Children are written unfiltered and without a wrapper, directly inside LINE.
            exportChildrenToXML( xmlWriter, null );
        }

        xmlWriter.writeEndElement();
    }

}
