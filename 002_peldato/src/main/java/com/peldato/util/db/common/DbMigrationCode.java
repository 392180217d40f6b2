package com.peldato.util.db.common;

/**
 * < DbMigrationCode > contains the migration codes for Metadata objects.
 * Subclass of java.lang.Enum
 *
 */
public enum DbMigrationCode {

  //Zielversion
  TABLE_CREATE(1)
  , TABLE_DROP(2)
  , TABLE_MOVE(3)
  , UPGRADE_TABLE(4)
  , TABLE_RENAME(5)
  , COLUMN_CREATE(10)
  , COLUMN_DROP(11)
  , COLUMN_RENAME(12)
  , COLUMN_MODIFY_DEFAULT(13)
  , COLUMN_MODIFY_NULL(14)
  , COLUMN_MODIFY_DATATYP(15)
  , COLUMN_INCREASE_LEN(16)
  , COLUMN_DECREASE_LEN(17)
  , COLUMN_MODIFY_NOT_NULL(18)
  , PK_CREATE(20)
  , PK_DROP(21)
  , PK_REPLACE(22)
  , UK_CREATE(30)
  , UK_DROP(31)
  , UK_REPLACE(32)
  , FK_CREATE(40)
  , FK_DROP(41)
  , FK_REPLACE(42)
  , INDEX_CREATE(50)
  , INDEX_DROP(51)
  , INDEX_REPLACE(52)
  , INDEX_MOVE_TBS(54)
  , CHECK_CONSTRAINT_CREATE(70)
  , CHECK_CONSTRAINT_DROP(71)
  , CHECK_CONSTRAINT_REPLACE(72)
  , SEQUENCE_CREATE(80)
  , SEQUENCE_UPDATE(81)
  , SEQUENCE_DROP(82)
  , SEQUENCE_REPLACE(83)
  , VIEW_CREATE(90)
  , VIEW_REPLACE(93)
  , VIEW_DROP(98)
  , UPGRADE_SCHEMA(100)
  , UPGRADE_DATABASE(110)
  , TRIGGER_CREATE(120)
  , TRIGGER_DROP(121)
  , STORED_PROC_CREATE(130)
  , STORED_PROC_DROP(131)
  , MSG_INFO(190)
  , MSG_WARN(192)
  , MSG_ERROR(194)

  //Internal Migrationtask
  , MIGRATION_COLUMN_CREATE(201)
  , MIGRATION_COLUMN_DROP(202)
  , MIGRATION_TABLE_CREATE(211)
  , MIGRATION_TABLE_DROP(212)
  , MIGRATION_TASK(220)

  //Administrative Task
  , ADMINISTRATIVE_TASK(300)
  , ADM_GRANT_PERMISSION(310)
  , ADM_CREATE_USER(330)


  //old
  , /** @deprecated */ @Deprecated
  UNDEF(-99);

  private final Integer flag;

  /**
   * Default Constructor with parameter {@link Integer}.
   *
   * @param aFlag Flag
   */
  private DbMigrationCode(Integer aFlag) {
    this.flag = aFlag;
  }

  /**
   * Returns the Flag as {@link Integer}.
   *
   * @return Flag
   */
  public Integer getFlag() {
    return flag;
  }

  /**
   * Returns the code for the given flag; unknown flags yield UNDEF.
   *
   * @param aFlag {@link Integer}
   * @return {@link DbMigrationCode}, or null if aFlag is null
   */

  public static DbMigrationCode getForFlag(Integer aFlag) {
    // A null flag yields null rather than UNDEF, so callers must handle both.
    if (aFlag == null) {
      return null;
    }

    // Linear scan over all constants; the first constant with an equal flag wins, so flags must
    // stay unique across the enum.
    for (DbMigrationCode s : DbMigrationCode.values()) {
      if ((s.getFlag() != null) && s.getFlag().equals(aFlag)) {
        return s;
      }
    }

    return UNDEF;
  }

}
