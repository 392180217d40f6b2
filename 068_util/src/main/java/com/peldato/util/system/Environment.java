/*
 * Detects whether the JVM runs on Windows or Linux and answers platform-specific questions about
 * paths, standard directories and helper programs. The constructor sets the static osId that every
 * other method switches on, so an instance must exist before any lookup gives a platform answer.
 * get() runs the shell's environment listing once and caches the parsed KEY=VALUE pairs in the
 * static osEnv, which contains, get(key), getWinDir, getRootDir and getProgDir then read. Root,
 * program and office directories resolve lazily in that dependency order and are cached in static
 * fields shared by all instances.
 */
package com.peldato.util.system;

import com.peldato.util.logging.LogHandler;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Serializable;
import java.util.Locale;
import java.util.Properties;

public class Environment implements Serializable {
    private static final String NAME = "Environment";

    private static final int ID_WINDOWS = 1;

    private static final int ID_LINUX = 2;

    /**
     * Parsed environment shared by all instances; null means either not fetched yet or the last
     * fetch produced no entries, so the next lookup retries.
     */
    private static Properties osEnv = null;

    /**
     * Holds ID_WINDOWS or ID_LINUX; the static default 0 matches neither, and every switch then
     * takes its default branch.
     */
    private static int osId;

    /**
     * Lazily filled caches; once non-null they are returned without checking the file system
     * again.
     */
    private static String officeDir;

    private static String progDir;

    private static String rootDir;

    private SysParameter sysParameter;

    /**
     * Main type 2 selects Windows; main type 1 with sub type 1 selects Linux. Any other
     * combination leaves the static osId as it was, which is 0 if no earlier instance set it; the
     * log line only records this.
     */
    public Environment() {
        sysParameter = new SysParameter();
        if (sysParameter.getJavaOSMainType() == 2) {
            osId = ID_WINDOWS;
        } else if (sysParameter.getJavaOSMainType() == 1
                && sysParameter.getJavaOSSubType() == 1) {
            osId = ID_LINUX;
        } else {
            LogHandler.info("Operating system: " + sysParameter.getJavaOSName() + " - No OS environment available");
        }
    }

    /**
     * Trims, then turns every separator into the platform's own: on '/' systems "a\\b/c" becomes
     * "a/b/c", on '\\' systems "a/b" becomes "a\\b". A null argument fails at trim.
     */
    public String adaptFilePath(String filePathName) {
        filePathName = filePathName.trim();

        switch (File.separatorChar) {
            case '/'  :  return filePathName.replace('\\', File.separatorChar);
            case '\\' :  return filePathName.replace('/', File.separatorChar);
            default   :  return filePathName ;
        }
    }

    /**
     * Fetches and caches the environment on first use, then checks only the cached keys.
     */
    public boolean contains(String key) {
        if (osEnv == null) {
            get();
        }
        return osEnv.containsKey(key);
    }

    /**
     * Returns a directory path under the temporary directory, creating it with mkdirs when it is
     * missing. The base is the JVM temp dir without its trailing slash; if there is none,
     * rootDir/temp is created and made the java.io.tmpdir, and if that is refused the root itself
     * is the base. A null or blank subDirName returns the base. If the subdirectory cannot be
     * made, the base is returned instead; null comes back only when neither temp nor root is
     * known.
     */
    public String createTempSubDir(String subDirName) {

        final String FUNC = NAME + ".createTempSubDir";
        String tempDirName = sysParameter.getJavaTempDir();

        if (tempDirName == null) {
            String rootDirName = getRootDir();

            if (rootDirName == null) {
                LogHandler.error(FUNC + " failed: Neither temporary nor root directory found");
                return null;
            }

            // A forward slash is also accepted by java.io.File on Windows.
            tempDirName = rootDirName + "/temp";
            File newTempDir = new File(tempDirName);
            try {
                if (!newTempDir.mkdir() && !newTempDir.isDirectory()) {
                    throw new SecurityException("new File(tempDirName).mkdir() returned false");
                }
                // Sets java.io.tmpdir for the rest of the JVM.
                System.setProperty("java.io.tmpdir", tempDirName);
                LogHandler.error(FUNC + " failed: No temporary directory available - " + tempDirName
                                  + " is created instead");
            }

            catch (SecurityException sex) {
                tempDirName = rootDirName;
                LogHandler.error(FUNC + " failed: No temporary directory available - Root directory "
                                  + rootDirName + " is used instead");
            }
        }

        else {
            tempDirName = cutLastSlash(tempDirName);
        }
        String tempSubDirName = tempDirName;

        // Only one leading "./" and then one leading "../" are stripped: "./../x" becomes "x", but
        // "../../x" becomes "../x".
        subDirName = subDirName == null ? null : subDirName.trim();
        if (subDirName != null && subDirName.length() > 0) {
            if (subDirName.startsWith("./")) {
                subDirName = subDirName.substring(2);
            }
            if (subDirName.startsWith("../")) {
                subDirName = subDirName.substring(3);
            }
            // getFileName converts the separators; for a plain name such as "test" the joined path
            // comes back with no other change.
            tempSubDirName = getFileName(tempDirName + System.getProperty("file.separator") + subDirName);
            try {
                File tempSubDir = new File(tempSubDirName);
                if (!tempSubDir.exists() || !tempSubDir.isDirectory()) {
                    // mkdirs also creates missing parents. A false result is turned into a
                    // SecurityException so that both kinds of failure reach the same fallback
                    // below.
                    boolean created = tempSubDir.mkdirs();
                    if (!created) {
                        throw new SecurityException("new File(tempSubDirName).mkdirs() returned false");
                    }
                    LogHandler.info("New directory " + tempSubDirName + " created");
                }
            }
            catch (SecurityException sex) {
                LogHandler.error(FUNC + " failed: " + tempSubDirName
                                  + " could not be created - Temporary directory is used instead - " + sex, sex);
                return tempDirName;
            }
        }
        return tempSubDirName;
    }


    /**
     * Trims, then removes exactly one trailing separator: "C:\\tmp\\" becomes "C:\\tmp" on
     * Windows, a trailing backslash stays on Linux, and "dir//" loses only one slash.
     */
    public String cutLastSlash(String dirName) {

        if (dirName == null) {
            return null;
        }

        dirName = dirName.trim();

        if (dirName.endsWith("/") || (isWindows() && dirName.endsWith("\\"))) {
            return dirName.substring(0, dirName.length() - 1);
        }
        else {
            return dirName;
        }
    }


    /**
     * Does the reverse of cutLastSlash: appends the platform separator unless one is already
     * there, so "/tmp" becomes "/tmp/" and "/tmp/" comes back unchanged. An empty string becomes
     * the bare separator.
     */
    public String setLastSlash(String dirName) {

        if (dirName == null) {
            return null;
        }

        dirName = dirName.trim();

        if (dirName.endsWith("/") || (isWindows() && dirName.endsWith("\\"))) {
            return dirName;
        }
        else {
            return dirName + File.separatorChar;
        }
    }


    /**
     * Runs the shell's environment listing and parses its output, but only while osEnv is null, so
     * later calls return the cache. Windows tries cmd and falls back to command when cmd cannot be
     * started; Linux runs env. An unrecognised platform or a start failure returns null and caches
     * nothing.
     */
    public Properties get() {
        if (osEnv == null) {
            Process procGetEnv;
            Runtime rt = Runtime.getRuntime();
            procGetEnv = null;

            try {
                switch (osId) {
                    case ID_WINDOWS:
                        try {
                            procGetEnv = rt.exec("cmd /Cset");
                        }
                        catch(IOException ex) {
                            procGetEnv = rt.exec("command /Cset");
                        }
                        break;

                    case ID_LINUX:
                        procGetEnv = rt.exec("env");
                        break;

                    default:
                        LogHandler.error("OS environment of " + sysParameter.getJavaOSName() + " could not be retrieved");
                        return null;
                }
            }
            catch (IOException ex) {
                LogHandler.error("OS environment of " + sysParameter.getJavaOSName() + " could not be retrieved", ex);
                return null;
            }

            osEnv = new Properties();
            // The whole output is read before waitFor, so the child cannot block on a full pipe
            // while this thread waits for it.
            BufferedReader reader = new BufferedReader(
                    new InputStreamReader(procGetEnv.getInputStream()));
            try {
                String line = reader.readLine();
                int posSep;
                while (line != null) {
                    posSep = line.indexOf( "=" );
                    // A line needs a name before its first '=' and a non-empty value after it:
                    // "A=" and "=B" are skipped, and "PATH=a=b" stores PATH as "a=b".
                    if (posSep > 0 && posSep < line.length() - 1) {
                        osEnv.setProperty(
                                line.substring(0 ,posSep),
                                line.substring( posSep + 1 ));
                    }
                    line = reader.readLine();
                }
            }
            catch(IOException ex) {
                LogHandler.error("Retrieving OS environment failed: " + ex, ex);
            }
            finally {
                try {
                    reader.close();
                    procGetEnv.getOutputStream().close();
                    procGetEnv.getErrorStream().close();
                }
                catch (IOException ex) {
                }
            }
            // An empty result is not cached, so the next call starts the process again.
            if (osEnv.isEmpty()) {
                osEnv = null;
                LogHandler.error("No valid OS environment retrieved");
            }

            if (procGetEnv != null) {
                try {
                    // Waits for the child to exit; an interrupt is swallowed and the environment
                    // read so far is still returned.
                    procGetEnv.waitFor();
                }
                catch (InterruptedException ex) {
                }
            }
        }
        return osEnv;
    }

    /**
     * Names are matched case-sensitively as stored, so "windir" and "WINDIR" are different keys.
     */
    public String get(String key) {
        if (osEnv == null) {
            get();
        }
        return osEnv == null ? null : osEnv.getProperty(key);
    }

    public String get(String key, String defaultValue) {
        if (osEnv == null) {
            get();
        }
        return osEnv == null ? defaultValue : osEnv.getProperty(key, defaultValue);
    }

    /**
     * After separator conversion, a name starting with ".." that is an existing regular file
     * yields its parent path. A name starting with a single "." that is an existing file yields
     * the absolute path. Anything else, including directories and missing paths, is returned as
     * converted.
     */
    public String getFileName(String fileName) {

        fileName = adaptFilePath(fileName);

        if (fileName.startsWith("..")) {
            File file = new File(fileName);
            if (file.exists() && file.isFile()) {
                return file.getParent();
            }
        }

        else if (fileName.startsWith(".")) {
            File file = new File(fileName);
            if (file.exists() && file.isFile()) {
                return file.getAbsolutePath();
            }
        }

        return fileName;
    }

    /**
     * Windows only: looks for the fixed office root folder under the program directory, then under
     * the root drive, and caches and returns the first child whose name begins with "Office".
     * Other platforms, a missing folder or any exception during the search give null.
     */
    public String getOfficeDir() {
        if (officeDir != null) {
            return officeDir;
        }

        switch (osId) {
            case ID_WINDOWS :
                File officeRootDirFile = null;
                String officeRootDir = null;
                // Assigning progDir here also fills the cache that getProgDir reads.
                progDir = getProgDir();

                try {
                    if (progDir != null) {
                        officeRootDir = getProgDir() + "\\Microsoft Office";
                        officeRootDirFile = new File(officeRootDir);
                    }

                    // Falls back to the root drive when the program directory is unknown or has no
                    // such folder.
                    if (officeRootDirFile == null
                            || !officeRootDirFile.exists() || !officeRootDirFile.isDirectory()) {
                        officeRootDir = getRootDir() + "\\Microsoft Office";
                        officeRootDirFile = new File(officeRootDir);
                        if (!officeRootDirFile.exists() || !officeRootDirFile.isDirectory()) {
                            LogHandler.error("MS Office directory could not be found, "
                                    + "because there is no Office root directory available");
                            return null;
                        }
                    }

                    // list returns null when the path cannot be listed as a directory; an empty
                    // folder gives an empty array and falls through to the not-found log.
                    String[] dirNames = officeRootDirFile.list();
                    if (dirNames == null) {
                        LogHandler.error("MS Office directory could not be found, "
                                + "because Office root directory doesn't contain any subdirectories");
                        return null;
                    }

                    // File.list gives no ordering guarantee, so if several children match, the
                    // file system decides which one is chosen.
                    for (int i = 0; i < dirNames.length; i++) {
                        if (dirNames[i].startsWith("Office")) {
                            officeDir = officeRootDir + '\\' + dirNames[i];
                            LogHandler.info("Office directory is " + officeDir);
                            return officeDir;
                        }
                    }
                    LogHandler.error("MS Office directory could not be found, "
                            + "because Office root directory doesn't contain the \"Office\" subdirectory");
                    return null;
                }
                catch (Exception ex) {
                    LogHandler.error(NAME + ".getOfficeDir failed: " + ex, ex);
                }
                break;

            default :
        }

        return null;
    }

    /**
     * Tries, in order: the cached value, the ProgramFiles variable, a German-named folder under
     * the root when the default language is German, and then "Program Files" under the root.
     * Non-Windows platforms always get null.
     */
    public String getProgDir() {

        if (progDir != null) {
            return progDir;
        }

        if (!isWindows()) {
            return null;
        }

        progDir = get("ProgramFiles");
        if (progDir != null) {
            return progDir;
        }

        if (!isWindows()) {
            return null;
        }

        String root = getRootDir();
        if (root == null) {
            return null;
        }

        // Only the language is compared, so de_AT and de_CH also try the German folder name first.
        Locale locale = Locale.getDefault();
        if (Locale.GERMAN.getLanguage().equals(locale.getLanguage())) {
            progDir = root + "\\Programme";
            File testProgDir = new File(progDir);
            if (testProgDir.exists() && !testProgDir.isFile()) {
                return progDir;
            }
        }

        progDir = root + "\\Program Files";
        File testProgDir = new File(progDir);
        if (testProgDir.exists() && !testProgDir.isFile()) {
            return progDir;
        }

        progDir = null;
        return null;
    }

    /**
     * On Windows the order is the SystemDrive variable, then the drive letter of user.dir, then
     * that of windir, each upper-cased with ':' added; user.dir "c:\\work" gives "C:". Linux
     * always gets "/", which is not cached. Other platforms get null.
     */
    public String getRootDir() {

        if (rootDir != null) {
            return rootDir;
        }

        switch (osId) {
            case ID_WINDOWS:
                rootDir = get("SystemDrive");
                if (rootDir != null) {
                    return rootDir;
                }

                String userDir = System.getProperty("user.dir");
                if (userDir != null && userDir.length() > 0) {
                    rootDir = userDir.substring(0, 1).toUpperCase() + ":";
                    return rootDir;
                }

                String winDir = getWinDir();
                if (winDir != null && winDir.length() > 0) {
                    rootDir = winDir.substring(0, 1).toUpperCase() + ":";
                    return rootDir;
                }
                break;

            case ID_LINUX:
                return "/";
        }

        return null;
    }

    /**
     * Gives a plain-text editor command: on Windows a program inside the Windows directory, on
     * Linux a fixed program name, and null otherwise.
     */
    public String getTextEditorCall() {
        switch (osId) {
            case ID_WINDOWS:
                return getWinDir() + "\\notepad.exe";
            case ID_LINUX:
                return "kate";
            default:
                return null;
        }
    }

    /**
     * Reads the windir variable from the cached environment, and only on Windows.
     */
    public String getWinDir() {

        if (!isWindows()) {
            return null;
        }

        return get("windir");
    }

    /**
     * On Windows a name is absolute if it has a drive letter ("C:..."), a leading backslash or a
     * leading "//", and it needs at least two characters, so a lone "\\" is rejected. Elsewhere
     * only a leading '/' counts.
     */
    public boolean isAbsoluteDir(String dirName) {

        if (dirName == null || dirName.length() == 0) {
            return false;
        }

        if (isWindows()) {
            return (dirName.length() > 1
                    && (dirName.charAt(1) == ':' || dirName.startsWith("\\") || dirName.startsWith("//")));
        }

        else {
            return dirName.startsWith("/");
        }
    }

    public boolean isWindows() {
        return (osId == ID_WINDOWS);
    }

    /**
     * Diagnostic dump: prints the environment, the JVM properties and the resolved directories,
     * creates a "test" subdirectory under temp, then terminates the JVM.
     */
    public void main(String[] args) {
        get();
        System.out.println("OS: " + sysParameter.getJavaOSName());
        System.out.println("");
        osEnv.list(System.out);
        System.out.println("");
        System.getProperties().list(System.out);
        System.out.println("Standard directories:");
        System.out.println("OfficeDir: " + getOfficeDir());
        System.out.println("ProgDir:   " + getProgDir());
        System.out.println("RootDir:   " + getRootDir());

        createTempSubDir("test");

        System.exit(0);
    }

    /**
     * Builds a command line for the platform and starts it as a separate process without waiting.
     * On Windows the interpreter named by ComSpec gets "/cset key=value". An unknown platform does
     * nothing, and a failed start is only logged.
     */
    public void set(String key, String value) {
        String call = null;
        switch (osId) {
            case ID_WINDOWS:
                String comSpec = get("ComSpec");
                call = comSpec + " /cset " + key + "=" + value;
                break;
            case ID_LINUX:
                call = key + "=" + value;
                break;
            default:
                break;
        }
        if (call != null) {
            try {
                Process proc = Runtime.getRuntime().exec(call);
                proc.getOutputStream().close();
                proc.getInputStream().close();
                proc.getErrorStream().close();
            }
            catch(IOException ex) {
                LogHandler.error("Setting the environment parameter " + call + " failed: "
                        + ex, ex);
            }
        }
    }

    /**
     * Display name of the spreadsheet application for each platform; null when the platform is
     * unknown.
     */
    public String getTableDisplayAppName() {
        switch (osId) {
            case ID_WINDOWS:
                return "MS Excel";
            case ID_LINUX:
                return "OpenOffice/Calc";
            default:
                return null;
        }
    }

    /**
     * Menu mnemonic paired with getTableDisplayAppName; the char 0 when the platform is unknown.
     */
    public char getTableDisplayAppMnemonic() {
        switch (osId) {
            case ID_WINDOWS:
                return 'X';
            case ID_LINUX:
                return 'O';
            default:
                return 0;
        }
    }

    /**
     * The Windows executable path is quoted so that spaces in the folder names stay inside one
     * argument.
     */
    public String getTableDisplayAppCall() {
        switch (osId) {
            case ID_WINDOWS:
                return getOfficeDir() == null ? null : '"' + getOfficeDir() + "\\Excel.exe" + '"';
            case ID_LINUX:
                return "openoffice";
            default:
                return null;
        }
    }

    /**
     * Builds the browser command from the program directory on Windows, quoted because of spaces
     * in the path; Linux uses a fixed program name.
     */
    public String getBrowserCall() {
        switch (osId) {
            case ID_WINDOWS:
                return '"' + getProgDir() + "\\Internet Explorer\\iexplore.exe" + '"';
            case ID_LINUX:
                return "konqueror";
            default:
                return null;
        }
    }

    // Strips the prefix of the current OS from the key and drops keys meant for the other OS
    public String filterKeyOS(Properties props, String key) {
        // On Windows, "WINDOWS.path" is moved to "path" in props and "path" is returned,
        // "LINUX.path" is removed and null is returned, and "other" is left alone and returned. On
        // an unknown platform nothing changes. A stripped key overwrites any existing entry with
        // the same name.
        if (props == null || key == null) {
            return null;
        }
        String newKey = key;
        switch (osId) {
            case ID_WINDOWS:
                if (key.startsWith("WINDOWS.")) {
                    newKey = key.substring(8);
                    props.setProperty(newKey, props.getProperty(key));
                    props.remove(key);
                }
                else if (key.startsWith("LINUX.")) {
                    props.remove(key);
                    newKey = null;
                }
                break;
            case ID_LINUX:
                if (key.startsWith("LINUX.")) {
                    newKey = key.substring(6);
                    props.setProperty(newKey, props.getProperty(key));
                    props.remove(key);
                }
                else if (key.startsWith("WINDOWS.")) {
                    props.remove(key);
                    newKey = null;
                }
                break;
            default:
                break;
        }
        return newKey;
    }

}
