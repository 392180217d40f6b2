/*
 * Holds spare part data, a part, supplier id and name, and quantity, each wrapped in Optional.
 * Because Optional is not serializable, the class declares no serial fields and writes and reads
 * the four Optionals itself, in a fixed order, through the OptionalFields helper. Setters wrap the
 * given value and return the instance for chaining; equality and hashing compare all four fields.
 */
package com.peldato.mes.clientapi.domain.maintenance.dto;

import com.peldato.mes.clientapi.domain.dto.OptionalFields;
import com.peldato.mes.clientapi.domain.dto.Part;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamField;
import java.io.Serializable;
import java.util.Objects;
import java.util.Optional;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * Spare Part DTO
 * 
 */
@XmlRootElement
@ApiModel(description = "spare part data")
public class SparePartInfo implements Serializable {

	private static final long serialVersionUID = -1L;

	/**
	 * The Optional fields are written by writeObject/readObject instead of default serialization.
	 */
	private static final ObjectStreamField[] serialPersistentFields = {};

	/**
	 * Each Optional field is null, not empty, until its setter runs or readObject fills it, so on
	 * a fresh instance the getters return null.
	 */
	@ApiModelProperty(value = "Part dto of the spare part. Since MES Release 9.20.00.")
    private Optional<Part> part;
	
	@ApiModelProperty(value = "Supplier id of the spare part. Since MES Release 9.20.00.")
	private Optional<Long> supplierId;
	
	@ApiModelProperty(value = "Supplier name of the spare part. Since MES Release 9.20.00.")
	private Optional<String> supplierName;
	
	@ApiModelProperty(value = "Quantity of the spare part. Since MES Release 9.20.00.")
	private Optional<Double> quantity;
	
	
	public Optional<Part> getPart() {
		return part;
	}
	
	/**
	 * Optional.of throws NullPointerException for a null argument, so none of these setters can
	 * clear a field or store an empty Optional.
	 */
	public SparePartInfo setPart(Part part) {
		this.part = Optional.of(part); 
		return this;
	}
	
	public Optional<Long> getSupplierId() {
		return supplierId;
	}
	
	public SparePartInfo setSupplierId(Long supplierId) {
		this.supplierId = Optional.of(supplierId);
		return this;
	}
	
	public Optional<String> getSupplierName() {
		return supplierName;
	}
	
	public SparePartInfo setSupplierName(String supplierName) {
		this.supplierName = Optional.of(supplierName);
		return this;
	}
	
	public Optional<Double> getQuantity() {
		return quantity;
	}
	
	public SparePartInfo setQuantity(Double quantity) {
		this.quantity = Optional.of(quantity);
		return this;
	}

	/**
	 * defaultWriteObject writes no fields because serialPersistentFields is empty; the four
	 * Optionals follow in the order part, supplierId, supplierName, quantity, and readObject must
	 * read them in exactly that order or values land in the wrong fields.
	 */
	private void writeObject(ObjectOutputStream out) throws IOException {
		out.defaultWriteObject();
		OptionalFields.write(out, this.part);
		OptionalFields.write(out, this.supplierId);
		OptionalFields.write(out, this.supplierName);
		OptionalFields.write(out, this.quantity);
	}

	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		in.defaultReadObject();
		this.part = OptionalFields.read(in);
		this.supplierId = OptionalFields.read(in);
		this.supplierName = OptionalFields.read(in);
		this.quantity = OptionalFields.read(in);
	}

	@Override
	public String toString() {
		return "SparePartData{" + "part=" + part + ", supplierId=" + supplierId + ", supplierName=" + supplierName + ", quantity=" + quantity + '}';
	}

	
	@Override
	public int hashCode() {
		return Objects.hash(part, quantity, supplierId, supplierName);
	}

	
	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}
		final SparePartInfo other = (SparePartInfo) obj;
		return Objects.equals(part, other.part)
			&& Objects.equals(quantity, other.quantity)
			&& Objects.equals(supplierId, other.supplierId)
			&& Objects.equals(supplierName, other.supplierName);
	}
	
	
	
}
