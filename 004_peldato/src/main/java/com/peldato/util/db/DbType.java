package com.peldato.util.db;

import com.peldato.util.logging.LogHandler;
import com.peldato.util.resource.jdbc.DatabaseVendor;

/**
 * Is used to identify different datbase types. <br>
 * The name of db is needed for being enabled to
 * perform special actions in code for the different types of DBs
 *
 */
public enum DbType {

    /**
     * Each vendor owns a block of one hundred idents. The is* checks test the block range, so
     * every ORACLE variant from 100 to 113 counts as Oracle.
     */
    ORACLE(100, "ORACLE"),ORACLE8( 110, "ORACLE8"),

    ORACLE9( 111, "ORACLE9"),
    
    ORACLE10( 112, "ORACLE10"),
    
    ORACLE11( 113, "ORACLE11"),
    
    RDB( 200, "RDB"),
    
    DB2( 300, "DB2"),
    
    INFORMIX( 400, "INFORMIX"),
    
    POSTGRESQL( 500, "POSTGRESQL"),
    
    /** Value for the Microsoft SQL Server Databaseserver */
    MS_SQL( 600, "MS_SQL"),
    
    DERBY(700, "DERBY"),
    
    MYSQL(800, "MYSQL"),
    
    /** Default Value, if DbType is unknown */
    UNDEF( -1, "UNDEFINED");

    /**
     * These are package-visible and not final, so code in this package could change an enum
     * constant's ident or name.
     */
    int dbIdent;

    String dbName;

    DbType(int dbIdent, String dbName) {
        this.dbIdent = dbIdent;
        this.dbName = dbName;
    }

    /**
     * 
     * @return true if any Oracle DB is used.
     */
    public boolean isOracle() {
        if (dbIdent >= 100 && dbIdent <= 199) {
            return true;
        } else
            return false;
    }
    
    public boolean isRdb() {
        if (dbIdent >= 200 && dbIdent <= 299) {
            return true;
        } else
            return false;
    }
    
    public boolean isDb2() {
        if (dbIdent >= 300 && dbIdent <= 399) {
            return true;
        } else
            return false;
    }
    
    /**
     * 
     * @return true if Apache Derby DB is used.
     */
    public boolean isDerby() {
        // The upper bound is exclusive here, unlike in the other checks, so ident 799 would not
        // count as Derby.
        if (dbIdent >= 700 && dbIdent < 799) {
            return true;
        } else
            return false;
    }

    public boolean isInformix() {
        if (dbIdent >= 400 && dbIdent <= 499) {
            return true;
        } else
            return false;
    }
    
    public boolean isPostgres() {
        if (dbIdent >= 500 && dbIdent <= 599) {
            return true;
        } else
            return false;
    }

    /**
     * 
     * @return true if Microsoft SQL Server DB is used.
     */
    public boolean isMsSql() {
        if (dbIdent >= 600 && dbIdent <= 699) {
            return true;
        } else
            return false;
    }

    public int getDbTypeNum() {
        return dbIdent;
    }

    /**
     * Get the DbType from String Value
     * 
     * @param dbTypeTxt name of the db type
     * @return the matching DbType or UNDEF
     */
    public static DbType getDbTypeFromTxt(String dbTypeTxt) {

        for (DbType val : DbType.values()) {
            // The match ignores case and compares against dbName, not the constant name. So
            // "undefined" returns UNDEF, but "UNDEF" does not match and also falls through to
            // UNDEF with a warning.
            if (val.dbName.equalsIgnoreCase(dbTypeTxt)) {
                return val;
            }
        }
        // No matching value found
        LogHandler.warn("DbType.setDbTypeFromTxt: Unknown DbTxtType:" + dbTypeTxt);
        // An unknown or null text gives UNDEF instead of an exception.
        return DbType.UNDEF;
    }
    
    /**
     * Maps only six vendors, always to the base ORACLE for Oracle. Any other vendor gives UNDEF. A
     * null dbVendor throws NullPointerException.
     */
    public static DbType getDbType(DatabaseVendor dbVendor){
        DbType dbType = DbType.UNDEF;

            if (dbVendor.equals(DatabaseVendor.ORACLE)) {
                dbType = DbType.ORACLE;
            } else if (dbVendor.equals(DatabaseVendor.MSSQLSERVER)) {
                dbType = DbType.MS_SQL;
            } else if (dbVendor.equals(DatabaseVendor.POSTGRESQL)) {
                dbType = DbType.POSTGRESQL;
            } else if (dbVendor.equals(DatabaseVendor.DERBY)) {
                dbType = DbType.DERBY;
            } else if (dbVendor.equals(DatabaseVendor.DB2)) {
                dbType = DbType.DB2;
            } else if (dbVendor.equals(DatabaseVendor.MYSQL)) {
                dbType = DbType.MYSQL;
            }
        return dbType;
        
    }

    /**
     * Get the printable name of the DB Type. <br>
     * 
     * @return the db type as a String
     */
    public String getDbTypeTxt() {
        return this.dbName;
    }

    @Override
    public String toString() {
        return getDbTypeTxt();
    }
    
    /**
     * Returns the first enum constant with this exact ident, or UNDEF with a warning.
     */
    public static DbType getDbTypeForIdent(int dbTypIdent) {

        for (DbType val : DbType.values()) {
            if (val.dbIdent == dbTypIdent) {
                return val;
            }
        }
        // No matching value found
        LogHandler.warn("DbType.getDbTypeForIdent: Unknown DbTypeIdentifier:" + dbTypIdent);
        return DbType.UNDEF;
    }
}
