/*
 * Adds a File and its text content, held in a StringBuffer.
 */
package com.peldato.mes.datainterface.data;

import java.io.File;

public class FileUnit extends BasicDataUnit {
    
    public File         file;
    public StringBuffer filecontent;
    
}
