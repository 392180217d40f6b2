/*
 * Pairs a long file code with an int file number to identify one file-info entry.
 */
package com.peldato.mes.admin.domain.mig;

/**
 * Represents the id for the <i>file info table</i>.
 *
 */
public final class AdmFileInfoID
{
    // ===== Attributes ===== === == - -   -    -     -     -
    public long fileCode = 0; 
    public int fileNumber = 0;

    public AdmFileInfoID()
    {
    }

    public AdmFileInfoID(long _fileCode, int _fileNumber)
    {
        this.fileCode = _fileCode;
        this.fileNumber = _fileNumber;
    }
}
