/*
 * Gives the int codes stored in a file-info node's type field: 0 for a directory and 1 for a file.
 */
package com.peldato.mes.admin.domain.mig;

/**
 * Represents the programmatic representation of the different file info types.
 *
 **/
public interface AdmFileInfoTypes
{
    // ===== Constants ===== === == - -   -    -     -     -
    public static final int DIRECTORY = 0;
    public static final int FILE = 1;
}
