/*
 * Sends an uploaded CAD file to a remote layouter over a socket channel, has it imported, and
 * exports the result into the unit's work directory. Host, port and import type come from
 * configuration parameters whose values reach the annotated setters, which check them and throw
 * ConfigurationException on bad input. sendCLinkUnit handles UploadCLinkUnit data: it first checks
 * the configuration result, then starts the layouter, imports and exports in that order, stopping
 * at the first nonzero return code. The channel is shut down in every case where one was opened.
 */
package com.peldato.mes.datainterface.process;

import com.peldato.artes.ihas.LookupException;
import com.peldato.mes.config.domain.Parameter;
import com.peldato.mes.config.domain.ParameterEnumerationProperties;
import com.peldato.mes.datainterface.ConfigurationException;
import com.peldato.mes.datainterface.annotations.AInit;
import com.peldato.mes.datainterface.annotations.AInstantiationType;
import com.peldato.mes.datainterface.annotations.AParamValue;
import com.peldato.mes.datainterface.annotations.AParameter;
import com.peldato.mes.datainterface.annotations.AParameterProperties;
import com.peldato.mes.datainterface.annotations.Dispatch;
import com.peldato.mes.datainterface.annotations.InstantiationType;
import com.peldato.mes.datainterface.data.LayoutCadInterface;
import com.peldato.mes.datainterface.data.ProcessResult;
import com.peldato.mes.datainterface.data.UploadCLinkUnit;
import com.peldato.mes.datainterface.filehandler.FileTools;
import com.peldato.mes.tr.pr.clink.sockets.ClinkServiceChannel;
import com.peldato.mes.tr.pr.clink.sockets.IhapHandler;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;

import java.io.File;
import java.net.InetAddress;
import java.text.MessageFormat;

/**
 * processor to exchange working data with the clink proxy
 */
@AInstantiationType(type = InstantiationType.PROCESSOR, name = "clink")
public class CLinkProcessor extends DefaultProcessor {

    /** Class name for logging */
    private static final String LOGGER = CLinkProcessor.class.getSimpleName();

    /**
     * Every parameter key is a dotted name under "processor.clink"; the three child parameters
     * below use this prefix and name it as their parent.
     */
    private static final String CLINK = "processor.clink";
    private static final String HOST = CLINK + ".host";
    private static final String PORT = CLINK + ".port";
    private static final String IMPORT_TYPE = CLINK + ".importType";

    /**
     * These stay 0 and empty until the setters run, and getServiceChannel connects with whatever
     * values they hold at that moment.
     */
    private int iPort = 0;
    private String sHost = "";

    /**
     * Stays null until setImportType succeeds; sendCLinkUnit calls importType.name(), so if it is
     * still null that call throws and the catch block there reports the failure.
     */
    private LayoutCadInterface importType = null;

    /**************
     * parameters *
     **************/

    @AParameter(name = CLINK, description = "CLink Processor", visibility = "Processor=com.peldato.mes.datainterface.process.CLinkProcessor", resource = 91069)
    private Parameter paramSource;

    @AParameter(name = HOST, parent = CLINK, description = "hostname of the clink proxy", type = String.class, ordering = "010", resource = 91068)
    private Parameter paramHost;

    @AParameter(name = PORT, parent = CLINK, description = "port of the clink proxy", type = Integer.class, ordering = "020", resource = 91070)
    private Parameter paramPort;

    @AParameter(name = IMPORT_TYPE, parent = CLINK, description = "type of the import-file", type = Enum.class, ordering = "030", metaType = Integer.class, resource = 91071)
    private Parameter paramImportType;

    /**
     * Offers each enum constant's ordinal as the stored value and its toString as the label;
     * setImportType maps the integer back through values()[i], so reordering the enum constants
     * changes which mode a saved value selects.
     */
    @AParameterProperties(name = IMPORT_TYPE)
    public static ParameterEnumerationProperties<Integer> getProperties() {
        ParameterEnumerationProperties<Integer> props = new ParameterEnumerationProperties<Integer>(Integer.class);
        for (LayoutCadInterface mode : LayoutCadInterface.values()) {
            props.add(mode.ordinal(), mode.toString());
        }
        return props;
    }

    @Override
    @AInit
    public void initProcessor() {
        super.initProcessor();
    }

    /*****************
     * Setter-Method *
     *****************/

    @AParamValue(HOST)
    protected void setHost(String value) throws ConfigurationException {
        try {
            sHost = value;
            // Resolving the name is the validity check; any failure, such as an unknown host,
            // becomes a ConfigurationException, but sHost has already been assigned by then.
            InetAddress inet = InetAddress.getByName(sHost);
            LogHandler.log(LOGGER, LogLevel.INFO, "use host " + inet.getCanonicalHostName()); // $NON-NLS-0$
        }
        catch (Exception e) {
            throw new ConfigurationException("host '" + sHost + "' is not a valid URL\n"); //$NON-NLS-1$ //$NON-NLS-2$
        }
    }

    @AParamValue(PORT)
    protected void setPort(Integer value) throws ConfigurationException {
        iPort = value;
        // The check runs after the assignment, so a rejected value remains in iPort; for example
        // 80 is rejected and 8080 accepted, while a null value fails on unboxing before this line.
        if ((iPort < 1024) || (iPort > 65535)) {
            throw new ConfigurationException("value '" + iPort + "' parameter '" + PORT
                    + "' is out of valid range [1024,65535]");
        }
    }

    @AParamValue(IMPORT_TYPE)
    protected void setImportType(Integer value) throws ConfigurationException {
        int iImportType;
        try {
            // A null value fails here on unboxing, and an index outside values() fails below; with
            // three constants, for example, a value of 3 fails, and both cases are rethrown as
            // ConfigurationException.
            iImportType = value;
            LogHandler.log(LOGGER, LogLevel.DEBUG, "importType mode value (" + iImportType + ") read from configuration"); //$NON-NLS-1$

            importType = LayoutCadInterface.values()[iImportType];
            LogHandler.log(LOGGER, LogLevel.DEBUG, "importType is " + importType.toString()); //$NON-NLS-0$
        }
        catch (Exception e) {
            throw new ConfigurationException("importType mode not read properly from configuration");
        }
    }

    /**
     * Any failure while connecting, including Errors, is logged and turned into a null return,
     * which sendCLinkUnit checks before using the channel.
     */
    protected ClinkServiceChannel getServiceChannel() {
        try {
            ClinkServiceChannel clinkServer = IhapHandler.connect(sHost, iPort);
            return clinkServer;
        }
        catch (Throwable th) {
            LogHandler.log(LOGGER, LogLevel.ERROR, "Error during test", th); //$NON-NLS-0$

            return null;
        }
    }

    @Dispatch(clazz = UploadCLinkUnit.class)
    protected Code sendCLinkUnit(UploadCLinkUnit uploadUnit, ProcessResult processResult) throws LookupException {
        LogHandler.log(LOGGER, LogLevel.INFO, "start sending UploadCLinkUnit"); // $NON-NLS-0$

        // A nonzero configuration result stops before any connection is made; only this exit sets
        // NOT_SENT on processResult, while the later failures set just the detail text.
        if (getConfigurationResult() != 0) {
            processResult.setResultCode(Code.NOT_SENT);
            processResult.setDetailText("start sending UploadCLinkUnit stopped because instance is not configured properly");
            LogHandler.log(LOGGER, LogLevel.ERROR, processResult.getDetailText()); // $NON-NLS-0$
            return Code.NOT_SENT;
        }

        // code stays NOT_SENT unless the start, import and export steps all return 0, so every
        // early return below reports NOT_SENT.
        Code code = Code.NOT_SENT;
        ClinkServiceChannel clinkServer = null;
        try {
            clinkServer = getServiceChannel();
            if (clinkServer == null) {
                processResult.setDetailText("no channel to clink server opened"); // $NON-NLS-0$
                writeMessage(LogLevel.ERROR, processResult.getDetailText());
                writeMessage(LogLevel.INFO, "check settings, clink proxy instance or network connections!");
                return code;
            }
            LogHandler.log(LOGGER, LogLevel.INFO, "channel to clink server opened"); // $NON-NLS-0$

            // Each remote step returns an int in which 0 means success; any other value is copied
            // into the detail text and ends processing.
            int startLayouter = clinkServer.startLayouter();
            if (startLayouter != 0) {
                processResult.setDetailText("starting layouter failed with code " + startLayouter); // $NON-NLS-0$
                writeMessage(LogLevel.ERROR, processResult.getDetailText());
                return code;
            }
            LogHandler.log(LOGGER, LogLevel.INFO, "layouter started"); // $NON-NLS-0$

            LogHandler.log(LOGGER, LogLevel.INFO, MessageFormat.format("importing file {0}, type{1}",
                    uploadUnit.getFileName(), importType.name())); // $NON-NLS-0$

            // The import type is sent as the enum constant's name, not the ordinal stored in
            // configuration.
            int importResult = clinkServer.importCAD(uploadUnit.getFileName(), importType.name());
            if (importResult != 0) {
                processResult.setDetailText("layouter importCAD failed with code " + importResult); // $NON-NLS-0$
                writeMessage(LogLevel.ERROR, processResult.getDetailText());
                return code;
            }
            LogHandler.log(LOGGER, LogLevel.INFO, "layouter finished importCAD"); // $NON-NLS-0$

            // The export archive name is the base name that FileTools derives from the imported
            // file's path, and the output goes to the absolute path of the unit's work directory.
            File file = new File(uploadUnit.getFileName());
            String baseName = FileTools.getBaseName(file);

            LogHandler.log(LOGGER, LogLevel.INFO, MessageFormat.format("exporting archive: {0}, outputpath: {1}",
                    baseName, uploadUnit.getWorkDir())); // $NON-NLS-0$

            int exportResult = clinkServer.exportCAD(baseName, uploadUnit.getWorkDir().getAbsolutePath());
            if (exportResult != 0) {
                processResult.setDetailText("layouter exportCAD failed with code " + exportResult); // $NON-NLS-0$
                writeMessage(LogLevel.ERROR, processResult.getDetailText());
                return code;
            }
            LogHandler.log(LOGGER, LogLevel.INFO, "layouter finished exportCAD"); // $NON-NLS-0$

            code = Code.OK;

        }
        catch (Throwable ioe) {
            // Catching Throwable means runtime errors, including a null importType, are reported
            // here rather than passed up, and code remains NOT_SENT.
            processResult.setDetailText("sending UploadCLinkUnit failed with exception " + ioe.getMessage()); // $NON-NLS-0$
            writeMessage(LogLevel.ERROR, "processing UploadCLinkUnit failed, see logfile for details");
            LogHandler.log(LOGGER, LogLevel.ERROR, "processing UploadCLinkUnit failed", ioe); // $NON-NLS-0$
        }
        finally {
            // Runs after the early returns too, so a channel that was opened is always shut down;
            // it is null only when getServiceChannel failed or threw.
            if (clinkServer != null) {
                clinkServer.shutdown();
            }
            // This message is logged even when no channel was ever opened.
            LogHandler.log(LOGGER, LogLevel.INFO, "layouter is shutdown"); // $NON-NLS-0$
        }

        return code;
    }

}
