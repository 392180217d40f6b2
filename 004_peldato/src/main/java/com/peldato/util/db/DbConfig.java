/*
 * Builds SQL text fragments that differ by database type: timestamp literals, inclusive range
 * conditions, the string concatenation operator, schema-qualified table names and millisecond
 * addition to a timestamp. Schema names live in mutable static fields with built-in defaults. The
 * setters replace them, and getDbSchema and toTable read them. The int constants LOCAL to ARCHIV
 * pick a schema. In every type dispatch the first matching isXxx check wins.
 */
package com.peldato.util.db;

import com.peldato.util.date.DateConvert;
import com.peldato.util.date.DbDateConvert;

import java.util.Date;
import java.util.StringTokenizer;

public class DbConfig implements IDbconfig {
	
	public static final int LOCAL = 10;
	public static final int GLOBAL = 11;
	public static final int MATERIAL = 12;
	public static final int ERP = 13;
	public static final int EXT_ERP = 14;
	public static final int DWH = 15;
	public static final int AMS = 16;
	public static final int EXT_ERP_TRAN = 17;
	public static final int EXT_ERP_IAS = 18;
	public static final int ARCHIV = 19;
	
	private static String dbSchemaLocal = "BDE"; //$NON-NLS-1$
	private static String dbSchemaGlobal= "GLO"; //$NON-NLS-1$
	private static String dbSchemaMaterial = "ML"; //$NON-NLS-1$
	private static String dbSchemaErp = "ERP"; //$NON-NLS-1$
	private static String dbSchemaDwh = "DWH"; //$NON-NLS-1$ 
	private static String dbSchemaAms = "ams"; //$NON-NLS-1$
	private static String dbSchemaExtErpTran = "TRAN"; //$NON-NLS-1$
	/**
	 * This copies the TRAN default once, at class initialisation. A later setDbSchemaExtErpTran
	 * call therefore does not change the schema returned for EXT_ERP; only setDbSchemaExtErp does.
	 */
	private static String dbSchemaExtErp = dbSchemaExtErpTran;
	
	
	/**
	 * Both branches return DUAL, so the result is the same for every type.
	 */
	public static String dualTable(DbType dbTyp)
	{
        if (dbTyp.isOracle())
        {
            return "DUAL";
        } else
        {
            return "DUAL";
        }
	}
	
	public static String toTimestamp(DbType dbTyp , Date date)
	{
	    StringBuffer buffer = new StringBuffer();
		// For these four types the literal comes from the default-type overload, so it has the
		// shape yyyy-MM-dd HH:mm:ss,SSS that the to_timestamp pattern ff3 expects. A type that
		// matches no branch returns an empty string.
		if((dbTyp.isOracle()) || dbTyp.isPostgres())
		{
			buffer.append("to_timestamp('");
			buffer.append(DbDateConvert.convertDateToDBString(date));
			buffer.append("','YYYY-MM-DD hh24:mi:ss,ff3')");
		} else if(dbTyp.isRdb())
		{
			buffer.append("cast(date");
			buffer.append("'");
			buffer.append(DbDateConvert.convertDateToDBString(date));
			buffer.append("'");
			buffer.append(" as date vms)");
		}
        else if(dbTyp.isInformix())
        {
            buffer.append("date(");
            buffer.append("'");
            buffer.append(DbDateConvert.convertDateToDBString(date));
            buffer.append("'");
            buffer.append(")");
        } else if(dbTyp.isMsSql())
        {
            // Only MS SQL passes its own type, which gives dd.MM.yyyy HH:mm:ss.SSS. Conversion
            // style 104 in SQL Server reads the date part in exactly that German day.month.year
            // order.
            buffer.append("convert(datetime2, ");
            buffer.append("'");
            buffer.append(DbDateConvert.convertDateToDBString(dbTyp, date));
            buffer.append("'");
            buffer.append(", 104 )");
        }
		return buffer.toString();
	}
	
	public static String betweenStringString(String s, String fromValue, String toValue, DbType dbType)
	{
		StringBuffer buffer = new StringBuffer();
		if(dbType.isOracle())
		{
			// Both operands are inserted verbatim, so callers pass ready SQL such as quoted
			// literals or toTimestamp output. Every branch is inclusive at both ends.
			buffer.append(" " + s + " between " + fromValue + " and " + toValue + " ");
		} else if(dbType.isRdb())
		{
		    // Rdb and Postgres spell the range as two comparisons with the bounds first, for
		    // example a <= col and b >= col. This has the same meaning as between.
		    buffer.append(" " + fromValue + " <= ");
		    buffer.append(s);
		    buffer.append(" and " + toValue + ">= ");
		    buffer.append(s + " ");
		} else if(dbType.isPostgres())
		{
			buffer.append(fromValue + " <=" + s + " and " + toValue + ">=" + s + " ");
		} else if(dbType.isInformix())
		{
			buffer.append(" " + s + " between " + fromValue + " and " + toValue + " ");
		} else if(dbType.isMsSql())
		{
			buffer.append(" " + s + " between " + fromValue + " and " + toValue + " ");
		} else 
		{
			buffer.append(" " + s + " between " + fromValue + " and " + toValue + " ");
		}
		return buffer.toString();
	}
	
	public static String getStringConcat(DbType dbType)
	{
		StringBuffer buffer = new StringBuffer();
		if(dbType.isOracle())
		{
			buffer.append("||");
		} else if(dbType.isPostgres())
		{
			buffer.append("||");
		} else if(dbType.isInformix())
		{
			buffer.append("||");
		} else if(dbType.isMsSql())
        {
		    // SQL Server concatenates strings with +, while every other branch uses the standard
		    // || operator.
		    buffer.append("+");
        } else 
		{
			buffer.append("||");
		}
		return buffer.toString();
	}
	
	/**
	 * Not well designed! For an unknown schema, the material schema is returned!  
	 */
	@Deprecated
	public static String getDbSchema(int schema)
	{
		// MATERIAL, EXT_ERP_TRAN, EXT_ERP_IAS and ARCHIV have no branch of their own. Like any
		// unknown number, they get the material schema.
		String tempSchema = dbSchemaMaterial;
		if(schema == LOCAL)
		{
			tempSchema = dbSchemaLocal;
		} else if(schema == GLOBAL)
		{
			tempSchema = dbSchemaGlobal;
		} else if(schema == ERP)
		{
			tempSchema = dbSchemaErp;
		}else if(schema == EXT_ERP)
		{
			tempSchema = dbSchemaExtErp;
		}else if(schema == DWH)
		{
			tempSchema = dbSchemaDwh;
		}else if(schema == AMS)
		{
			tempSchema = dbSchemaAms;
		}
		return tempSchema;
	}
	/**
	 * These setters change state shared by the whole JVM and affect every later getDbSchema and
	 * toTable call.
	 */
	public static void setDbSchemaGlobal(String schemaGlobal) {
		DbConfig.dbSchemaGlobal = schemaGlobal;
	}
	public static void setDbSchemaLocal(String schemaLocal) {
		DbConfig.dbSchemaLocal = schemaLocal;
	}
	public static void setDbSchemaMaterial(String schemaMaterial) {
		DbConfig.dbSchemaMaterial = schemaMaterial;
	}
	public static void setDbSchemaErp(String schemaErp) {
		DbConfig.dbSchemaErp = schemaErp;
	}
	public static void setDbSchemaExtErp(String schemaExtErp) {
		DbConfig.dbSchemaExtErp = schemaExtErp;
	}
	
	public static void setDbSchemaExtErpTran(String schemaExtErpTran) {
		DbConfig.dbSchemaExtErpTran = schemaExtErpTran;
	}
	
	public static void setDbSchemaDwh(String schemaDwh) {
		DbConfig.dbSchemaDwh = schemaDwh;
	}
	
	public static void setDbSchemaAms(String schemaAms) {
		DbConfig.dbSchemaAms = schemaAms;
	}

    @Deprecated
	public static String toTable(String table, int dbSchema)
	{
	    DbType dbType = DbType.UNDEF;
	    // The call is delegated with DbType.UNDEF, so the result depends on which branch that type
	    // matches.
	    return toTable(dbType, table, dbSchema);
	}
	
    @Deprecated
	public static String toTable(int dbTypIdent, String table, int dbSchema)
	{
	    return toTable(DbType.getDbTypeForIdent(dbTypIdent), table, dbSchema);
	}
	
    @Deprecated
    public static String toTable(DbType dbTyp, String table, int dbSchema)
	{
		String tempTable = table;
		String buffer = table;
			
		// a given schema prefix is dropped and replaced by the configured one
		StringTokenizer st = new StringTokenizer(table, ".");
		// Only the second dot-separated token is kept. ORDERS stays ORDERS, X.ORDERS becomes
		// ORDERS, and a.b.c becomes b. With LOCAL on Oracle the result is BDE.ORDERS.
		if(st.countTokens() > 1)
		{
			st.nextToken();
			tempTable = st.nextToken();
			buffer = tempTable;
		}
		
		if(dbTyp.isOracle())
		{	
			if(getDbSchema(dbSchema).length() > 0)
			{
				buffer = getDbSchema(dbSchema) + "." + tempTable;
			}
		} else if(dbTyp.isRdb())
		{	
			if(getDbSchema(dbSchema).length() > 0)
			{
				buffer = getDbSchema(dbSchema) + "." + tempTable;
			}
		} else if(dbTyp.isPostgres())
		{
			// Postgres table names called line are renamed line__. A name with an alias, such as
			// line l, goes through replace, which changes every case-insensitive occurrence of
			// line.
			if(tempTable.equalsIgnoreCase("line"))
			{
			    tempTable = "line__";
			} else if(tempTable.toLowerCase().startsWith("line "))
			{
			    tempTable = replace(tempTable, "line", "line__");
			}
			buffer = tempTable;
			if(getDbSchema(dbSchema).length() > 0)
			{
				// Postgres joins schema and table with three underscores, not a dot. LOCAL with
				// line gives BDE___line__. An empty schema leaves the bare table name.
				buffer = getDbSchema(dbSchema) + "___" + tempTable;
			}			
		} else if(dbTyp.isMsSql())
		{	
			if(getDbSchema(dbSchema).length() > 0)
			{
				buffer = getDbSchema(dbSchema) + "." + tempTable;
			}
		} else 
		{
			if(getDbSchema(dbSchema).length() > 0)
			{
				buffer = getDbSchema(dbSchema) + "." + tempTable;
			}
		}
		return buffer;
	}
	
	/**
	 * @param dbColumn column or value
	 */
	public static String addMillisToTimestamp(DbType dbTyp , long millis, String dbColumn)
	{
	    StringBuffer buffer = new StringBuffer();
		if(dbTyp.isOracle())
		{
		    // whole days are added to the date part, the time part is taken from millis
		    String[] dateDiff = DateConvert.convertDateToDBTimeString(new Date(millis));
		    buffer.append("to_timestamp(to_char(");
		    buffer.append(dbColumn);
		    // Element 1 is parsed as a day count and element 0 is the time text. A value of 3
		    // appends +2 to the column, and 1 or less appends nothing. The column's own time of
		    // day is lost because to_char keeps only dd.mm.yyyy.
		    int day = Integer.parseInt(dateDiff[1]);
		    if(day > 1)
		    {
		        day = day -1;
		        buffer.append("+").append(day);
		    }
			// The date text and the time text are joined with a space, and the whole string is
			// parsed back with the ff3 fraction pattern.
			buffer.append(",'dd.mm.yyyy') || ' ");
			buffer.append(dateDiff[0]);
			buffer.append("','dd.mm.yyyy hh24:mi:ss,ff3')");
		} else if(dbTyp.isRdb())
		{
            // Every type except Oracle passes the raw millisecond count to dateadd. Rdb uses the
            // ms unit name, and every other type uses millisecond.
            buffer.append("dateadd(ms, ");
            buffer.append(millis);
            buffer.append(", ");
            buffer.append(dbColumn);
            buffer.append(")");
		} else if(dbTyp.isMsSql())
		{
		    buffer.append("dateadd(millisecond, ");
	        buffer.append(millis);
	        buffer.append(", ");
	        buffer.append(dbColumn);
	        buffer.append(")");
		} else 
		{
		    buffer.append("dateadd(millisecond, ");
	        buffer.append(millis);
	        buffer.append(", ");
	        buffer.append(dbColumn);
	        buffer.append(")");
		}
		return buffer.toString();
	}
	
    private static String replace(String str, String pattern, String replace) {
        int s = 0;
        int e = 0;
        String lowerPattern = pattern.toLowerCase();
        String lowerStr = str.toLowerCase();
        StringBuffer result = new StringBuffer();
        // Matching runs on lower-cased copies, but the text between matches is copied from the
        // original, so the case of the rest is kept. Line l becomes line__ l.
        while ((e = lowerStr.indexOf(lowerPattern, s)) >= 0) {
            result.append(str.substring(s, e));
            result.append(replace);
            s = e+lowerPattern.length();
        }
        result.append(str.substring(s));
        return result.toString();
    }
}
