/*
 * Holds string constants that name configurator actions; as interface fields they are implicitly
 * public, static and final.
 */
package com.peldato.mes.admin.domain.mig;

/** ActionCodes
 * <p/>
 * Class contains all Codes of Action for Configurator
 *
 */
public interface ActionCodes {

	final static String TXT_KONFIG_ACTION_NOT_USED = "NOT_USED";
	final static String TXT_KONFIG_ACTION_USED = "USED";	
	final static String TXT_KONFIG_ACTION_NEW = "NEW";
	final static String TXT_KONFIG_ACTION_DEL = "DEL";
	final static String TXT_KONFIG_ACTION_UPD = "UPD";
	final static String TXT_KONFIG_ACTION_UNDEF = "UNDEF";
	
}
