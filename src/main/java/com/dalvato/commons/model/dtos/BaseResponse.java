/*
 * Minimal generic wrapper carrying one response value in a public field.
 */
package com.dalvato.commons.model.dtos;

public class BaseResponse<T>
{
    public T response;

    public BaseResponse()
    {
    }
}
