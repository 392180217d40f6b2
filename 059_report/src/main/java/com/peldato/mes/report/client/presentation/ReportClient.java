/*
 * Command-line entry point that looks up the ReportService and reads a report design file from the
 * working directory, line by line, into a buffer. It then prepares a target type and a parameter
 * map holding two dates and a station number, and exits the virtual machine with status 0.
 */
package com.peldato.mes.report.client.presentation;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.mes.report.domain.ReportService;

import java.io.BufferedReader;
import java.io.FileReader;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class ReportClient
{
    public static void main( String... args ) throws Exception
    {
        ReportService reportService = ServiceLocator.getService( ReportService.class );

        StringBuilder rptDesign = new StringBuilder();
        BufferedReader reader = new BufferedReader( new FileReader( "station_fpy_yield_1.rptdesign" ));
        try
        {
            for( String line = reader.readLine(); line != null; line = reader.readLine())
                rptDesign.append( line ).append( "\n" );
        }
        finally
        {
            reader.close();
        }

        String targetType = "pdf";

        Map<String, Object> parameters = new HashMap<String, Object>();
        parameters.put( "von", new Date( 110, 1, 2 ));
        parameters.put( "bis", new Date( 110, 9, 3 ));
        parameters.put( "Stationsnummer", "01010010" );

        System.exit( 0 );
    }
}
