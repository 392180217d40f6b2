/*
 * Describes an external program that can be launched on a file or value, loaded from and saved to
 * Properties under the label, command, icon, show and extension keys. The static execute methods
 * start a process from a command plus its arguments, drain its output on background threads and
 * can wait for its exit code. If the start fails, they retry the bare program name under each
 * directory of the static search path. A static registry of applications maps file extensions to
 * commands for openFile.
 */
package com.peldato.util.system;

import com.peldato.util.logging.LogHandler;

import java.awt.datatransfer.DataFlavor;
import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

public class ExternalApplication {
    public static final String LABEL = "label";
    public static final String COMMAND = "command";
    public static final String ICON = "icon";
    public static final String SHOW = "show";
    public static final String EXTENSION = "extension";

    String label = "";
    String command = "";
    boolean showInToolbar;
    int icon;
    /**
     * Matched by substring against ".ext;", so every extension listed here must end with ';', for
     * example ".txt;.log;".
     */
    String extension = "";

    /**
     * Directories tried in order when a command cannot be started directly; null turns the retry
     * off.
     */
    static List<String> path;

    public ExternalApplication() {
    }

    public ExternalApplication(Properties properties) {
        loadFrom(properties);
    }

    /**
     * Missing text keys become empty strings and a missing icon becomes 0. show is true only for
     * exactly "true". A non-numeric icon throws NumberFormatException.
     */
    public void loadFrom(Properties properties) {
        label = properties.getProperty(LABEL);
        if (label == null) {
            label = "";
        }
        command = properties.getProperty(COMMAND);
        if (command == null) {
            command = "";
        }

        icon = Integer.parseInt(properties.getProperty(ICON, "0"));
        showInToolbar = "true".equals(properties.getProperty(SHOW));
        extension = properties.getProperty(EXTENSION);
        if (extension == null) {
            extension = "";
        }
    }

    /**
     * Writes the same five keys, so loadFrom on the result restores an equal configuration.
     */
    public Properties getProperties() {
        Properties properties = new Properties();
        properties.setProperty(LABEL, label == null ? "" : label);
        properties.setProperty(COMMAND, command == null ? "" : command);
        properties.setProperty(ICON, "" + icon);
        properties.setProperty(SHOW, "" + showInToolbar);
        properties.setProperty(EXTENSION, extension == null ? "" : extension);
        return properties;
    }

    public String getLabel() {
        return label;
    }

    public String getCommand() {
        return command;
    }

    public String getExtension() {
        return extension;
    }

    public int getIcon() {
        return icon;
    }

    public boolean isVisibleInToolbar() {
        return showInToolbar;
    }

    /**
     * Passes the stored command and the wait flag, with the argument as the only process argument.
     */
    public int execute(String argument, boolean waitFor) {
        return execute(command, waitFor, argument);
    }

    public boolean isFlavorSupported(DataFlavor flavor) {
        return true;
    }

    /**
     * Starts the process without waiting, so true means only that the start succeeded and execute
     * returned 0.
     */
    public boolean render(Object value) {
        return execute(command, new String[] {value.toString()}) == 0;
    }


    /**
     * Shared registry; getApplications hands out this same list, so callers register applications
     * by adding to it.
     */
    private static List<ExternalApplication> applications = new ArrayList<ExternalApplication>();
    private static ExternalApplication printApplication;


    public static void setPrintApplication(ExternalApplication print) {
        printApplication = print;
    }

    public static List<ExternalApplication> getApplications() {
        return applications;
    }

    /**
     * Uses the text from the last '.' onwards, so "a/report.TXT" looks for ".TXT;",
     * case-sensitively. A name without a '.' has no extension and yields no application.
     */
    public static ExternalApplication getApplicationsByExtension(String extension) {
        if (extension.lastIndexOf(".") < 0) {
            return null;
        }
        extension = extension.substring(extension.lastIndexOf("."))+";";
        for (ExternalApplication app : applications) {
            if (app.getExtension().contains(extension)){
                return app;
            }
        }
        return null;
    }

    public static ExternalApplication getPrintApplication() {
        return printApplication;
    }

    /**
     * With no registered application, the name goes to the Windows rundll32 URL handler, which
     * opens it with the program associated by the system. Otherwise the registered command gets
     * the file name. Neither branch waits.
     */
    public static void openFile(String filename) {
        if (getApplicationsByExtension(filename)==null) {
        	execute("rundll32", "url.dll,FileProtocolHandler", filename);
        }
        else {
        	execute(getApplicationsByExtension(filename).command, filename);
        }
    }


    public static void setPath(List<String> path) {
        ExternalApplication.path = path;
    }

    static public int execute(String command, String... arguments) {
        return execute(command, false, arguments);
    }

    /**
     * The argv is the command followed by the arguments, so no shell parsing takes place. Returns
     * 0 when not waiting, the exit code when waiting, and -1 when every start attempt failed.
     */
    static public int execute(String command, boolean waitFor, String... arguments) {
        int error = 0;
        LogHandler.log(LogHandler.INFO, "ExternalApplication.execute(" + command + "," + arguments + ")");
        String[] args = new String[arguments.length + 1];
        args[0] = command;
        for (int i = 0; i < arguments.length; i++) {
            args[i + 1] = arguments[i];
        }

        try {
            Runtime runtime = Runtime.getRuntime();
            Process process = runtime.exec(args);
            // Output and error are drained on their own threads so the child cannot stall on a
            // full pipe.
            new InputStreamConsumer("out", process.getInputStream());
            new InputStreamConsumer("err", process.getErrorStream());
            if (waitFor) {
                error = process.waitFor();
            }
            return error;
        } catch (InterruptedException ie) {
            Thread.currentThread().interrupt();
            return -1;
        } catch (Exception e) {
            // Retry with the command located in each of the configured path elements
            if (path != null) {
                if (command.lastIndexOf(File.separator) != -1) {
                    // Keeps the last separator with the name: "/usr/bin/tool" becomes "/tool"
                    // before being appended to each path element. A bare "tool" is appended
                    // unchanged, so the elements must then end with a separator.
                    command = command.substring(command.lastIndexOf(File.separator));
                }
                for (String pathElement : path) {
                    args[0] = pathElement + command;
                    try {
                        Runtime runtime = Runtime.getRuntime();
                        Process process = runtime.exec(args);
                        new InputStreamConsumer("out", process.getInputStream());
                        new InputStreamConsumer("err", process.getErrorStream());
                        if (waitFor) {
                            error = process.waitFor();
                        }
                        return error;
                    } catch (InterruptedException ie2) {
                        Thread.currentThread().interrupt();
                        return -1;
                    } catch (Exception e2) {
                        LogHandler.log(LogHandler.TRACE, "ExternalApplication.executePath(" + args[0] + "," + arguments + ")!");
                    }
                }

            }
            LogHandler.log(LogHandler.ERROR, "ExternalApplication.execute(" + command + "," + arguments + ")!", e);
            error = -1;
        }
        return error;
    }


    public static String checkFileURL(String url) {
        if (url.startsWith("file:") && !url.startsWith("file:///")) {
            LogHandler.log(LogHandler.DEBUG, "ExternalApplication rewrite url from " + url);
            url = url.substring(5);
            while (url.startsWith("/")) {
                url = url.substring(1);
            }
            url = "file:///" + url;
            LogHandler.log(LogHandler.DEBUG, "ExternalApplication rewrite url to   " + url);
        }
        return url;
    }

    /**
     * Thread that starts itself in its constructor and copies a stream to standard output line by
     * line, each line prefixed with the source tag, as in "err:message". Bytes are cast to char
     * one at a time, a line prints only when its '\n' arrives, and any read error ends the thread
     * quietly.
     */
    static class InputStreamConsumer extends Thread {
        InputStream is;

        String src;

        InputStreamConsumer(String src, InputStream is) {
            this.src = src;
            this.is = is;
            start();
        }

        public void run() {
            try {
                StringBuilder line = new StringBuilder();
                int ch = is.read();
                while (ch != -1) {
                    if (ch == '\n') {
                        System.out.println(src + ":" + line);
                        line.setLength(0);
                    } else {
                        line.append((char) ch);
                    }

                    ch = is.read();
                }
            } catch (Exception e) {
            }
        }
    }

}
