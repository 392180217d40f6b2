package com.peldato.mes.core.mda.recipe.domain;

import java.io.Serializable;

/**
 * Constants for recipe management.
 */
public interface RecipeConstants extends Serializable {
    /** State code for not initialized recipes. Equals to 30000  */
    public static final long RC_STATE_CODE_NOT_INIT = 30000;
    /** State code for initialized recipes. Equals to 30001  */
    public static final long RC_STATE_CODE_INIT = 30001;
    /** State code for released recipes. Equals to 30003  */
    public static final long RC_STATE_CODE_RELEASED = 30003;
    /** State code for recipes for release. Equals to 30005  */
    public static final long RC_STATE_CODE_FOR_RELEASE = 30005;
    /** State code for recipes in creation process. Equals to 30006 */
    public static final long RC_STATE_CODE_IN_CREATION = 30006;
    /** RC type for master recipes. Equals to -1  */
    public static final long MASTER_RECIPE_FILE_CODE = -1;
    /** RC type for DTD files. Equals to -2  */
    public static final long DTD_RECIPE_FILE_CODE = -2;
    /** RC type for XSL files. Equals to -3  */
    public static final long XSL_RECIPE_FILE_CODE = -3;
    /** Status of recipe not checked out. Equals to 0 */
    public static final int STATE_CHECKOUT_NO = 0;
    /** Status of recipe checked out by the actual user. Equals to 1 */
    public static final int STATE_CHECKOUT_BY_AKT_USER = 1;
    /** Status of recipe checked out by another user. Equals to -1 */
    public static final int STATE_CHECKOUT_BY_OTHER_USER = -1;
    /** Status of recipe checked out unknow. Equals to -9 */
    public static final int STATE_CHECKOUT_UNKNOWN = -9; 

	/* Instance - Keys */
	/** Keyword for the domain layer key partNumber. */
	public static final String KEY_PART_NUMBER = "partNumber";	
	/** Keyword for the domain layer key bomVersion. */
	public static final String KEY_BOM_VERSION = "bomVersion";	
	/** Keyword for the domain layer key processVersion. */
	public static final String KEY_PROCESS_VERSION = "processVersion";
	/** Keyword for the domain layer key revisionIndex. */
	public static final String KEY_REVISION_INDEX = "revisionIndex";
}
