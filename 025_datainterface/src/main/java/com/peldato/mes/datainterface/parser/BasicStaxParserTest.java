/*
 * Tests the result codes BasicStaxParser.parse returns for input it cannot or should not process.
 * Each call passes the XML text as a StringBuffer, a file name, the list that receives
 * BasicUploadUnit results and a buffer for result text. The first test feeds null, empty, non-XML,
 * unknown-root, broken and ignorable input; the second registers a root element handler through
 * getSupportedRootElements and expects a preparation error instead.
 */
package com.peldato.mes.datainterface.parser;

import com.peldato.mes.datainterface.data.BasicUploadUnit;

import java.util.ArrayList;
import java.util.List;

import org.junit.Assert;
import org.junit.Test;

public class BasicStaxParserTest
{

    @Test
    public void emptyFileShouldReturnParseError()
    {
        // An empty anonymous body is enough to create an instance; no root element handler is
        // added in this test, so a well-formed root is expected to come back as
        // UNSUPPORTED_DATA_FORMAT, except Transport, which is expected to yield IGNORE.
        BasicStaxParser out = new BasicStaxParser()
        {
        };

        StringBuffer resultText = new StringBuffer();
        // Test null values
        IParser.Code parseCode = out.parse( null, null, null, resultText );
        // The same resultText buffer is reused by every call, so any text parse appends builds up
        // across the cases.
        Assert.assertEquals( parseCode, IParser.Code.PARSE_ERROR );

        // Test null values
        List<BasicUploadUnit> uploadUnitList = new ArrayList<BasicUploadUnit>();
        parseCode = out.parse( null, "junitTestFileName", uploadUnitList, resultText );
        Assert.assertEquals( parseCode, IParser.Code.PARSE_ERROR );

        // Test empty String
        parseCode = out.parse( new StringBuffer(), "junitTestFileName", uploadUnitList, resultText );
        Assert.assertEquals( parseCode, IParser.Code.PARSE_ERROR );

        // Test not empty String
        parseCode = out.parse( new StringBuffer( "notEmpty" ), "junitTestFileName", uploadUnitList, resultText );
        Assert.assertEquals( parseCode, IParser.Code.PARSE_ERROR );

        // Test unregistered element
        parseCode = out.parse( new StringBuffer( "<root></root>" ), "junitTestFileName", uploadUnitList, resultText );
        Assert.assertEquals( parseCode, IParser.Code.UNSUPPORTED_DATA_FORMAT );

        // Test Xml tags are broken
        parseCode = out.parse( new StringBuffer( "missing start<blabla><root></root>" ), "junitTestFileName",
                uploadUnitList, resultText );
        Assert.assertEquals( parseCode, IParser.Code.PARSE_ERROR );

        // Test Ignorable elements are ignored
        parseCode =
                out.parse( new StringBuffer( "<Transport></Transport>" ), "junitTestFileName", uploadUnitList,
                        resultText );
        Assert.assertEquals( parseCode, IParser.Code.IGNORE );

        // Test missing Xml Header is recoverable
        parseCode =
                out.parse( new StringBuffer( "<xml version=\"1.1\" standalone=\"false\">" ), "junitTestFileName",
                        uploadUnitList, resultText );
        // This is an ordinary element named xml, not an XML declaration, so it is expected to be
        // reported like the unknown root element above.
        Assert.assertEquals( parseCode, IParser.Code.UNSUPPORTED_DATA_FORMAT );

    }

    @Test
    public void invliadIStaxParserShouldReturnParseError()
    {
        BasicStaxParser out = new BasicStaxParser()
        {
        };
        StringBuffer resultText = new StringBuffer();
        // Test null values
        IParser.Code parseCode = out.parse( null, null, null, resultText );
        Assert.assertEquals( parseCode, IParser.Code.PARSE_ERROR );

        // The handler is put straight into the map returned by getSupportedRootElements, and the
        // test relies on parse seeing that change: the same root input that gave
        // UNSUPPORTED_DATA_FORMAT before now gives a different code.
        List<BasicUploadUnit> uploadUnitList = new ArrayList<BasicUploadUnit>();
        // Test IStaxParser
        out.getSupportedRootElements().put( "root", new IStaxParser<String>( null, null )
        {
            @Override
            protected IParser.Code set( String element, List<BasicUploadUnit> uploadUnitList, StringBuffer resultText )
            {
                // The handler was built with two null constructor arguments and set returns null
                // instead of a code; for this setup the test expects PREPARE_ERROR.
                return null;
            }
        } );
        parseCode = out.parse( new StringBuffer( "<root></root>" ), "junitTestFileName", uploadUnitList, resultText );
        Assert.assertEquals( parseCode, IParser.Code.PREPARE_ERROR );
    }
}
