/*
 * Generic reply envelope with the correlation, a redelivered flag, a typed response and an HPEDto
 * in errorH; Jackson records class names for polymorphic reading.
 */
package com.dalvato.commons.model.dtos;

import com.dalvato.hypervisor.model.HPEDto;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

@JsonTypeInfo(use = JsonTypeInfo.Id.CLASS)
public class AsyncResponse<T>
{
    public AsyncCorrelation correlation;

    public boolean redelivered;

    public T response;

    public HPEDto errorH;
}
