/*
 * Identifies a material charge by its ids, part number, quantity and unit, and can carry a changed
 * MlChargeSnrMatDO for remote transfer. setChargeSnrMatDO stores the entity and copies its snr mat
 * id into snrMatIdCreated in one step, so the two stay paired. snrMatIdCreated holds -1 until that
 * setter runs. The JPA @Transient on the entity field only keeps it out of persistence mapping.
 * Java serialization still includes the field, because it lacks the transient keyword.
 */
package com.peldato.mes.ml.domain.mig;

import com.peldato.mes.core.domain.entity.MlChargeSnrMatDO;

import java.io.Serializable;

import javax.persistence.Transient;

/**
 * This POJO identifies a material charge.
 * It updates the internal snrMatId after calling {@link #setChargeSnrMatDO(MlChargeSnrMatDO)}.
 */
public final class MatIdentStruct implements Serializable {

    /** The Constant serialVersionUID. */
    private static final long serialVersionUID = -4779614612304731958L;
    
    /** The Object id. */
    public long objectId;
    
    /** The Hersteller id. */
    public long herstellerId;
    
    /** The Customer id. */
    public long customerId;
  
    /** The Eigner id. */
    public long eignerId;
    
    /** The We id. */
    public long weId;
    
    /** The Kap id. */
    public long kapId;
    
    /** The cs charge id. */
    public long csChargeId;
    
    /** The Mat iden nr. */
    public String matIdenNr;
    
    /** The Menge. */
    public double menge;
    
    /** The Meh. */
    public int meh;
    
    /** non-persistent entity to remotely transfer changes from a {@link #setChargeSnrMatDO(MlChargeSnrMatDO) changed charge}. */
    @Transient
    private MlChargeSnrMatDO chargeSnrMatDO;
    
    /** non-persistent member variable representing the snr_mat_id of {@link #chargeSnrMatDO}. */
    public long snrMatIdCreated = -1L;
    
    /**
     * Gets the charge snr mat do.
     *
     * @return the charge snr mat do
     */
    public MlChargeSnrMatDO getChargeSnrMatDO() {
		// Returns null until setChargeSnrMatDO has been called.
		return chargeSnrMatDO;
	}
	
	/**
	 * Sets the charge snr mat do and updates {@link #snrMatIdCreated}.
	 *
	 * @param chargeSnrMatDO the new charge snr mat do
	 */
	public void setChargeSnrMatDO(MlChargeSnrMatDO chargeSnrMatDO) {
		// The argument must not be null. It is dereferenced on the next line, so null throws
		// NullPointerException after the entity field has already been overwritten.
		this.chargeSnrMatDO = chargeSnrMatDO;
		this.snrMatIdCreated = chargeSnrMatDO.getSnrMatId();
	}

}
