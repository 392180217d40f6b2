/*
 * Holds one text in two languages, English and German, as a mapped REST type. The two fields are
 * public and are also reachable through getters and fluent setters, so both paths read and write
 * the same values.
 */
package com.peldato.mes.core.maintenance.domain;

import com.peldato.rest.annotations.MappedClass;
import com.peldato.rest.annotations.MappedField;

import io.swagger.annotations.ApiModel;

import java.io.Serializable;

/**
 * I18n: maintenance Basis Class of I18n
 */

@ApiModel( description = "Maintenance Basis Class of I18n")
@MappedClass(
        name = MaintenanceBaseI18n.MM_BASE_I18N,
        since = "9.20.01"
)

public class MaintenanceBaseI18n implements Serializable {

    private static final long serialVersionUID = 1L;

    static final String MAINTENANCE_BASE_I18N = "Maintenance Basis Class of I18n";

    static final String MM_BASE_I18N = "MmBaseI18n";
    
    @MappedField(
            name = "en",
            description = "I18n in en",
            since = "9.20.01")
    public String en;
    
    @MappedField(
            name = "de",
            description = "I18n in de",
            since = "9.20.01"
    )
    public String de;
    
    /**
     * This is an explicit no-argument constructor, and both texts start as null.
     */
    public MaintenanceBaseI18n() {
    }
    

	public String getEn() {
		return en;
	}

	public String getDe() {
		return de;
	}

	public MaintenanceBaseI18n setEn(String en) {
		this.en = en;
		return this;
	}

	public MaintenanceBaseI18n setDe(String de) {
		this.de = de;
		return this;
	}
	
	

}
