/*
 * Holds the shared state of the external data views as named properties of a PropertyModel. The
 * keys name the current plant, the selected list, the plant's type map and the create, edit,
 * delete, assignment, import and generation steps for lists, values and types. Typed getters read
 * the type map and the selected list back with a cast. throwException stores an exception under
 * EXCEPTION so readers of that key can pick it up.
 */
package com.peldato.mes.edata.presentation.model;

import com.peldato.gui.model.PropertyModel;
import com.peldato.mes.core.domain.entity.GloExternalDataListDO;
import com.peldato.mes.core.domain.entity.GloExternalDataTypeDO;

/**
 * The property model of the external data views.
 * 
 * See the referent methods for more details.
 */
public class ExternalDataModel extends PropertyModel {

	/**
	 * The keyword when an exception was thrown
	 * @see {@linkplain #throwException(String, Exception)}
	 */
	public static final String EXCEPTION = "exception";

	/**
	 * The keyword for the plant identifier
	 */
	public static final String PLANT_ID = "plantId";

	/**
	 * The keyword for the list triggered creation process
	 * @see {@linkplain #getSelectedList()}
	 */
	public static final String LIST_CREATE = "listCreate";

	/**
	 * The keyword for the list triggered edition process
	 * @see {@linkplain #getSelectedList()}
	 */
	public static final String LIST_EDIT = "listEdit";

	/**
	 * The keyword for the list triggered delete process
	 * @see {@linkplain #getSelectedList()}
	 */
	public static final String LIST_DELETE = "listDelete";

	/**
	 * The keyword for the list selected process
	 * @see {@linkplain #getSelectedList()}
	 */
	public static final String LIST_SELECTION = "listSelection";

	/**
	 * The keyword for the list's assignment process
	 * @see {@linkplain #getSelectedList()}
	 */
	public static final String LIST_ASSIGNMENT = "listAssignment";

	/**
	 * The keyword for the values view process
	 * @see {@linkplain #getSelectedList()}
	 */
	public static final String VALUES_VIEW = "valuesView";

	/**
	 * The keyword for the values import process
	 * @see {@linkplain #getSelectedList()}
	 */
	public static final String VALUES_IMPORT = "valuesImport";

	/**
	 * The keyword for the values generation process
	 * @see {@linkplain #getSelectedList()}
	 */
	public static final String VALUES_GENERATE = "valuesGenerate";

	/**
	 * The keyword for the external data types of the observed plant
	 * @see {@linkplain #getTypesForPlant()}
	 */
	public static final String TYPES_FOR_PLANT = "typesForPlant";

	/**
	 * The plant changed external data types
	 * @see {@linkplain #getTypesForPlant()}
	 */
	public static final String TYPES_CHANGED = "typesChanged";

	/**
	 * The keyword for the external data list's type selection process
	 * @see {@linkplain #getType(long)}, {@linkplain #getTypesForPlant()}
	 */
	public static final String TYPE_SELECTION = "typeSelection";

	/**
	 * The keyword for the external data type's creation process
	 */
	public static final String TYPE_CREATE = "typeCreate";

	/**
	 * The keyword for the external data type's edition process
	 * @see {@linkplain #getType(long)}, {@linkplain #getTypesForPlant()}
	 */
	public static final String TYPE_EDIT = "typeEdit";

	/**
	 * The keyword for the external data type's delete process
	 * @see {@linkplain #getType(long)}, {@linkplain #getTypesForPlant()}
	 */
	public static final String TYPE_DELETE = "typeDelete";

	/**
	 * Query the id mapped type map from the mapped property {@linkplain #TYPES_FOR_PLANT}
	 * @return
	 * The mapped type property as {@linkplain ExternalDataTypeMap}
	 */
	public ExternalDataTypeMap getTypesForPlant() {
		// The TYPES_FOR_PLANT property must hold an ExternalDataTypeMap; any other value throws a
		// ClassCastException here.
		return (ExternalDataTypeMap)getProperty(TYPES_FOR_PLANT);
	}

	/**
	 * @see {@linkplain #getTypesForPlant()}
	 * @return
	 * The external data type mapped to the id from {@linkplain #getTypesForPlant()}
	 */
	public GloExternalDataTypeDO getType(long typeId) {
		// The type map must be set before this call. An unknown id yields null, as HashMap.get
		// does, because ExternalDataTypeMap does not override get.
		return getTypesForPlant().get(typeId);
	}

	/**
	 * Queries the selected list from the property {@linkplain #LIST_SELECTION}
	 * @return
	 * The selected {@linkplain GloExternalDataListDO} or null
	 */
	public GloExternalDataListDO getSelectedList() {
		// Same cast pattern for LIST_SELECTION: the property must hold a GloExternalDataListDO or
		// nothing.
		return (GloExternalDataListDO)getProperty(LIST_SELECTION);
	}

	/**
	 * Sets the internal exception into the model
	 * @param source
	 * Source name as constant 
	 * @param exception
	 * The exception to set
	 */
	public void throwException(String source, Exception exception) {
		// The exception is stored as the EXCEPTION property for whoever reads that key.
		setProperty(EXCEPTION, exception);
	}
}
