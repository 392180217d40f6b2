package com.peldato.mes.util.jca;

/**
 * The ams fileroots.
 */
public interface FileRoots extends SapFileRoots {

    /** Fileroot for the public dir ! */
    public static final String PUBLIC = "public";

    /** Fileroot for the ams dir !*/
    public static final String AMS = "ams";

    /** Fileroot for the mda Report files !*/
    public static final String MDA = "mda";

    /** Fileroot for the birt files! */
    public static final String BIRT = "birt";

    /** Fileroot for the reports (birt outputs) ! */
    public static final String REPORT = "report";

    /** Fileroot for the external files delivered from 'diplan' ! */
    public static final String DIPLAN = "diplan";

    /** Fileroot for the files which are offerd form the 'aqdef' component! */
    public static final String AQDEF = "aqdef";

    /** Fileroot for the keystore for the certificates. */
    public static final String KEYSTORE = "keystore";
}
