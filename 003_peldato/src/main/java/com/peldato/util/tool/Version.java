package com.peldato.util.tool;

public class Version {

    /*
     * Computes a hash code sensitive to change in the string.
     */
    public static long hashCode(String s) {
        long result = 0;
        char[] chars = s.toCharArray();
        for (int c = 0; c < chars.length; c++) {
            // Character c is shifted by 8 times (c mod 8) bits, so every 8th character XORs into
            // the same byte lane; for example "ab" gives 'a' ^ ('b' << 8) = 0x6261.
            result ^= (long) chars[c] << ((c % 8) * 8);
        }
        return result;
    }

    /**
     * @param module qualified module name of persistence (package+module, empty for client sources only)
     * @param svnRevisionIdentifier svn revision identifier only at end like 'svn://svn.example/.../trunk 12345'
     * @return the serialVersion tag to be embedded in the source code
     */
    public static long createSerialVersionUID(String module, String svnRevisionIdentifier) {
        // The "%" separator keeps module "a" with revision "b%" apart from module "a%" with
        // revision "b" only in some cases; the XOR hash can still collide.
        return hashCode(module + "%" + svnRevisionIdentifier);
    }

    /**
     * generates the serialVersionUID from the passed clazz and the revision identifier. The package and class name of clazz is used.
     * Example: com.example.model.Sample is used as module name.
     * 
     * @param clazz the class for which the serialVersionUID is desired
     * @param svnRevisionIdentifier svn revision identifier only at end like 'svn://svn.example/.../trunk 12345'
     * @return the serialVersionUID from the given class and svn revision identifier
     */
    public static long createSerialVersionUID(Class clazz, String svnRevisionIdentifier) {
        // getName gives the binary name, so nested classes contain "$".
        return createSerialVersionUID(clazz.getName(), svnRevisionIdentifier);

    }

    /**
     * generates the serialVersionUID from the passed revision identifier only. The UID is created based on the empty string!
     * Use this for client only serialisation.
     * 
     * @param svnRevisionIdentifier svn revision identifier only at end like 'svn://svn.example/.../trunk 12345'
     * @return the serialVersionUID from the given svn revision identifier
     */
    public static long createSerialVersionUID(String svnRevisionIdentifier) {
        // All client-only callers with the same revision identifier get the same UID.
        return createSerialVersionUID("", svnRevisionIdentifier);
    }
}
