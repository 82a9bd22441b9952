/*
 * Public-field holder tying an asynchronous message to a job id, a reply-to destination and
 * narsBaseUrl; the two-argument constructor leaves narsBaseUrl null.
 */
package com.dalvato.commons.model.dtos;

public class AsyncCorrelation
{
    public int jobId;

    public String narsBaseUrl;

    public String replyTo;

    public AsyncCorrelation()
    {
    }

    public AsyncCorrelation(final int jobId, final String replyTo)
    {
        super();
        this.jobId = jobId;
        this.replyTo = replyTo;
    }
}
