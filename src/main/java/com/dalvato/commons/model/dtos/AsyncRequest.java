/*
 * Abstract envelope pairing a correlation with a typed ConnectedRequest; Jackson records the
 * concrete class name so it can rebuild the right subclass.
 */
package com.dalvato.commons.model.dtos;

import com.fasterxml.jackson.annotation.JsonTypeInfo;

@JsonTypeInfo(use = JsonTypeInfo.Id.CLASS)
public abstract class AsyncRequest<T extends ConnectedRequest>
{
    public AsyncCorrelation correlation;

    public T request;

    public AsyncRequest()
    {
    }
}
