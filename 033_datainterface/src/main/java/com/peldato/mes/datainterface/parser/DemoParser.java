/*
 * Accepts every file: parse ignores all of its arguments, adds no upload unit and no result text,
 * and always returns OK.
 */
package com.peldato.mes.datainterface.parser;

import com.peldato.mes.datainterface.annotations.AInstantiationType;
import com.peldato.mes.datainterface.annotations.InstantiationType;
import com.peldato.mes.datainterface.data.BasicUploadUnit;

import java.util.List;

/**
 * <p>Title: DemoParser</p>
 * <p>Description: Parser to show how to implement a parser</p>
 * 
 */

@AInstantiationType(type = InstantiationType.PARSER, name = "demoparser")
public class DemoParser extends IParser {


    public DemoParser() {
    }

    @Override
    public Code parse(StringBuffer filecontent, String fileName, List<BasicUploadUnit> uploadUnitList, StringBuffer resultText) {
        Code code = Code.OK;
        return code;
    }

}
