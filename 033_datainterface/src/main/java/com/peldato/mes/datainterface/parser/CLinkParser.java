/*
 * Turns a non-empty CLink file into one UploadCLinkUnit that holds only the file name and the work
 * directory; the file content itself is not read. setWorkDir has to be called before parse,
 * because parse copies the current workDir into each unit it creates. parse returns NOT_PARSED,
 * with a reason appended to resultText, when the configuration result is nonzero or the content is
 * empty.
 */
package com.peldato.mes.datainterface.parser;

import com.peldato.mes.config.domain.Parameter;
import com.peldato.mes.datainterface.annotations.AInstantiationType;
import com.peldato.mes.datainterface.annotations.AParameter;
import com.peldato.mes.datainterface.annotations.InstantiationType;
import com.peldato.mes.datainterface.data.BasicUploadUnit;
import com.peldato.mes.datainterface.data.UploadCLinkUnit;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;

import java.io.File;
import java.util.List;

/**
 * 
 * <p>Title: CLinkParser</p>
 * <p>Description: Parser for the CLink input data format</p>
 *
 */
@AInstantiationType(type = InstantiationType.PARSER, name= "clink")
public class CLinkParser extends IParser {
    private static final String LOGGER = CLinkParser.class.getSimpleName();

    private static final String CLINK = "parser.clink";

    @AParameter(name = CLINK, description = "CLink cad2clz Parser", type = Void.class, visibility = "Parser=com.peldato.mes.datainterface.parser.CLinkParser", resource = 91067)
    private Parameter rootParam;

    /**
     * Stays null until setWorkDir is called, and a null value is then passed on to the unit as it
     * is.
     */
    private File workDir;

    public void setWorkDir(File dir) {
        workDir = dir;
    }

    /* 
     * @see com.peldato.mes.datainterface.parser.IParser#parse(java.lang.StringBuffer, java.lang.String, 
     * java.util.List, java.lang.StringBuffer)
     */
    @Override
    public Code parse(StringBuffer filecontent, String fileName,
            List<BasicUploadUnit> uploadUnitList, StringBuffer resultText) {
        // Both early exits below return this NOT_PARSED value unchanged, so a caller cannot tell
        // them apart by the code, only by resultText.
        Code parseCode = Code.NOT_PARSED;
        try
        {
            if(this.getConfigurationResult() != 0)
            {
                resultText.append("File '").append(fileName).append("' not parsed because '").append(CLinkParser.class.getSimpleName()).append("' is not configured properly!\n");
                return parseCode;
            }

            if(filecontent.length() == 0)
            {
                resultText.append("File '").append(fileName).append("' is empty!\n");
                return parseCode;
            }
            
            // Set before the unit is built, so an exception while creating or adding it leaves
            // PARSE_ERROR as the return value; the catch block only logs.
            parseCode = Code.PARSE_ERROR;
            UploadCLinkUnit uploadUnit = new UploadCLinkUnit();
            uploadUnit.setFileName(fileName);
            uploadUnit.setWorkDir(workDir);
            uploadUnitList.add(uploadUnit);
            
            // OK is stored both as the return value and on the unit that is already in the
            // caller's list.
            parseCode = Code.OK;
            uploadUnit.setParseCode(parseCode);
        } catch(Throwable th) {
            // Any Throwable is logged and swallowed, so the caller sees the failure only through
            // the returned code, which is PARSE_ERROR at that point.
            LogHandler.log(LOGGER, LogLevel.ERROR, "parsing file failed with exception", th);
        }
        return parseCode;
    }
}
