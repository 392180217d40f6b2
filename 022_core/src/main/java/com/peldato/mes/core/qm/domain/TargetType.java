/*
 * Names the kind of target for quality data (process, product or workstep), exposed to REST
 * clients as QmTargetType with PROCESS as the mapped default.
 */
package com.peldato.mes.core.qm.domain;

import com.peldato.rest.annotations.MappedClass;
import com.peldato.rest.annotations.MappedEnumConstant;

@MappedClass(name = "QmTargetType", since = "9.10.01")
public enum TargetType {
    @MappedEnumConstant(name = "PROCESS", since = "9.10.01", isDefault = true)
    PROCESS,
    @MappedEnumConstant(name = "PRODUCT", since = "9.10.01")
    PRODUCT,
    @MappedEnumConstant(name = "WORKSTEP", since = "9.10.01")
    WORKSTEP;
}
