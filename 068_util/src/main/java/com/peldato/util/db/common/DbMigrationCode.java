/*
 * Maps numeric migration command flags to named constants and back. Each constant holds one
 * Integer flag, getFlag reads it, and getForFlag scans all constants for an equal flag. Flags are
 * grouped in blocks by object kind: tables from 1, columns from 10, keys in the 20s to 40s,
 * indexes 50, checks 70, sequences 80, views 90, schema and database 100 and 110, triggers 120,
 * procedures 130, messages 190, data migration in the 200s, administrative in the 300s. They are
 * not contiguous, so ordinal() does not match the flag (TABLE_CREATE has ordinal 0 but flag 1).
 * All unknown flags resolve to the single shared UNDEF constant, whose flag stays -99.
 */
package com.peldato.util.db.common;

/**
 * This enumeration contains all supported database migration command codes.
 * Each entry is identified by its numeric flag.
 */
public enum DbMigrationCode {

    //List of database changes
    TABLE_CREATE             (1),   // Table has been created
    TABLE_DROP               (2),   // Table has been dropped
    TABLE_MOVE               (3),   // Table has been moved to another tablespace
    UPGRADE_TABLE            (4),   // A table has been upgraded (columns added, additional statements, etc.)
    TABLE_RENAME             (5),   // Table has been renamed

    COLUMN_CREATE            (10),  // A column has been added to a table
    COLUMN_DROP              (11),  // A column has been removed from a table
    COLUMN_RENAME            (12),  // A column has been renamed
    COLUMN_MODIFY_DEFAULT    (13),  // A default value has been added/removed from a column
    COLUMN_MODIFY_NULL       (14),  // The "Null allowed"-attribute of a table column has been changed
    COLUMN_MODIFY_DATATYP    (15),  // The data type of a table column has been changed to another class
    COLUMN_INCREASE_LEN      (16),  // The allowed length of a table column has been increased
    COLUMN_DECREASE_LEN      (17),  // The allowed length of a table column has been decreased
    COLUMN_MODIFY_NOT_NULL   (18),  // A column has been changed to be not nullable

    PK_CREATE                (20),  // A new primary key has been created
    PK_DROP                  (21),  // A primary key has been removed
    PK_REPLACE               (22),  // The column list of a primary key has been changed

    UK_CREATE                (30),  // A new unique key has been created
    UK_DROP                  (31),  // A unique key has been removed
    UK_REPLACE               (32),  // The column list of a unique key has been changed

    FK_CREATE                (40),  // A new foreign key has been created
    FK_DROP                  (41),  // A foreign key has been removed
    FK_REPLACE               (42),  // The column list of a foreign key has been changed

    INDEX_CREATE             (50),  // A new index has been created
    INDEX_DROP               (51),  // An index has been removed
    INDEX_REPLACE            (52),  // The column list of an index has been changed
    INDEX_MOVE_TBS           (54),  // An Index has been moved to another tablespace
    INDEX_RENAME             (55),  // An Index has been renamed


    CHECK_CONSTRAINT_CREATE  (70),  // A check constraint has been added to a table
    CHECK_CONSTRAINT_DROP    (71),  // A check constraint has been removed from a table
    CHECK_CONSTRAINT_REPLACE (72),  // A check constraint has been changed

    SEQUENCE_CREATE          (80),  // A sequence has been created
    SEQUENCE_UPDATE          (81),  // A sequence has been updated
    SEQUENCE_DROP            (82),  // A sequence has been dropped
    SEQUENCE_REPLACE         (83),  // A sequence has been recreated

    VIEW_CREATE              (90),  // A view has been created
    VIEW_REPLACE             (93),  // A view has been replaced with another version
    VIEW_COMPILE             (94),  // A view has been compiled again

    VIEW_DROP                (98),  // A view has been dropped

    UPGRADE_SCHEMA           (100), // A schema has been upgraded (tables, sequences, and other milestones)
    UPGRADE_DATABASE         (110), // A database has been upgraded (schemas, table-/sequence-/view- milestones)

    TRIGGER_CREATE           (120), // A db trigger has been created
    TRIGGER_DROP             (121), // A db trigger has been dropped

    STORED_PROC_CREATE       (130), // A stored procedure has been created
    STORED_PROC_DROP         (131), // A stored procedure has been dropped

    MSG_INFO                 (190), // An informational message to be reported / shown before next command executed
    MSG_WARN                 (192), // A warning to be reported / shown before next command should be executed
    MSG_ERROR                (194), // An error message to be reported / shown before next command should be executed. This should be the last statement when an error exit is acceptable

    MIGRATION_COLUMN_CREATE  (201), // A column has been added to a table (intended for data migration)
    MIGRATION_COLUMN_DROP    (202), // A column has been removed from a table (intended for data migration)
    MIGRATION_TABLE_CREATE   (211), // An additional table required during data migration (intended for data migration)
    MIGRATION_TABLE_DROP     (212), // An additional table has to be dropped after data migration (intended for data migration)
    MIGRATION_TASK           (220), // A data migration task (intended for data migration)

    ADMINISTRATIVE_TASK      (300), // An administrative task which is supposed to be run interactively, i.e. as DBA
    ADM_GRANT_PERMISSION     (310), // A permission that has to be granted by an admin
    ADM_CREATE_USER          (330), // A database user that has to be created manually
    DROP_DEPENDENT_CONSTRAINTS (331), // A previous operation requires to drop dependent FKs and other constraints
    COLUMN_DROP_DEFAULT      (332), // A DEFAULT constraint on a column of the specified table has to be dropped before

    /**
     * Still returned by getForFlag for every unmatched flag despite the deprecation.
     */
    @Deprecated
    UNDEF                    (-99); // Returned for unknown flags

    /**
     * The flag from the constant's declaration.
     */
    private final Integer flag;

    DbMigrationCode(Integer aFlag) {
        this.flag = aFlag;
    }

    /**
     * Get the flag number for this particular value of the enum
     *
     * @return The flag number
     */
    public Integer getFlag() {
        // Never null: declared constants all have a literal flag.
        return flag;
    }

    /**
     * Get the enum value for the given flag.
     * If no value matches, UNDEF is returned; its flag stays -99.
     *
     * @param aFlag The flag
     * @return The enum value for that flag, or null if the flag is null
     */
    @SuppressWarnings({"TooBroadScope"})
    public static DbMigrationCode getForFlag(Integer aFlag) {
        // A null flag yields null rather than UNDEF, so callers must handle both results.
        if (aFlag == null) {
            return null;
        }

        DbMigrationCode s;
        // values() returns constants in declaration order with UNDEF last, so a declared flag is
        // always matched by its own constant before UNDEF is reached; e.g. getForFlag(52) returns
        // INDEX_REPLACE.
        for (DbMigrationCode dbMigrationCode : values()) {
            s = dbMigrationCode;
            // equals compares the Integer values, whereas == on two Integer objects could fail for
            // flags outside the small boxed cache, such as 300 for ADMINISTRATIVE_TASK.
            if (s.getFlag() != null && s.getFlag().equals(aFlag)) {
                return s;
            }
        }

        // Example: getForFlag(999) returns UNDEF, whose getFlag() reports -99.
        return UNDEF;
    }

} // DbMigrationCode
