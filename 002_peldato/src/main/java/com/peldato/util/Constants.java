package com.peldato.util;

import com.peldato.util.system.SysParameter;

/**
 * Diverse Konstanten, die unabhängig von einer Applikationskomponente sind, aber häufiger gebraucht werden können.
 */
public interface Constants {

    // default Verzeichnis ".itac": bei OS-Typ 1 im Home-Verzeichnis, sonst im Temp-Verzeichnis
    String DEFAULT_TEMPDIR = (SysParameter.getJavaOSMainType() == 1 ?
            System.getProperty("user.home", ".") : System.getProperty("java.io.tmpdir", ".")) +
            System.getProperty("file.separator", "/") + ".itac";

    // Default Zeichenkodierung
    String ENCODING = "UTF8";

    /**
     * Logger name used for performance output; keep it stable, since log configuration may refer
     * to it by this string.
     */
    String PERF_LOGGER = "PERF";
}
