/*
 * Carries the state of one permission tree node: an optional Permittable, its path, display text,
 * and checked and editable flags. The renderer reads it to draw a checkbox panel. Equality uses
 * only the display text and the path, so checking or unchecking a node leaves it equal to its
 * earlier state.
 */
package com.peldato.mes.admin.person.role.presentation.view;

import com.peldato.mes.clientapi.domain.dto.Permittable;

import java.util.Objects;
import java.util.Optional;

import org.apache.commons.lang.builder.ToStringBuilder;

public class RolePermissionSelectionNodeData {
  /**
   * Empty for placeholder nodes such as those the renderer builds for plain tree values.
   */
  private Optional<Permittable> permittable;
  private String displayString;
  private String nodePath;
  private boolean editable;
  private boolean checked;
  
  public RolePermissionSelectionNodeData(final Optional<Permittable> aPermittable,final String aNodePath, 
		  								final String aDisplayString, final boolean aChecked, final boolean aEditable) {
	  permittable = aPermittable;
	  nodePath = aNodePath;
	  displayString = aDisplayString;
	  checked = aChecked;
	  editable = aEditable;
  }
  
  public String getPermittableName() {
	  // Throws NoSuchElementException when there is no Permittable or the Permittable has no name.
	  return permittable.get().getName().get();
  }
  
  public boolean isChecked() {
    return checked;
  }
  
  /**
   * checked is the only flag with a setter; editable is fixed at construction.
   */
  public void setChecked(final boolean checked) {
	  	this.checked = checked;
  }

  public String getDisplayString() {
    return displayString;
  }
  
  public void setPermittable(final Permittable aPermittable) {
	  // Optional.of rejects null with a NullPointerException.
	  permittable = Optional.of(aPermittable);
  }
  
  public Optional<Permittable> getPermittable() {
	  return permittable;
  }
  
  @Override
  public String toString() {
   return new ToStringBuilder(this).append("displayString", displayString).append("checked", checked).toString();
  }

public String getNodePath() {
	return nodePath;
}

public boolean isEditable() {
	return editable;
}

@Override
public int hashCode() {
	// Every instance returns 3. This agrees with equals, but all instances land in the same bucket
	// of a hash-based collection.
	int hash = 3;
	return hash;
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
   // checked, editable and permittable are ignored here; nodes with the same display string and
   // path compare equal.
   final RolePermissionSelectionNodeData other = (RolePermissionSelectionNodeData) obj;
   if (!Objects.equals(this.displayString, other.displayString)) {
       return false;
   }
   if (!Objects.equals(this.nodePath, other.nodePath)) {
       return false;
   }
   return true;
}
}
