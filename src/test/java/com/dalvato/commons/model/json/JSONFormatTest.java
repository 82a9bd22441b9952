/*
 * Round-trips model objects and DTOs through JSONFormat, which writes to a Writer and reads from a
 * Reader. The tests check field order, ignored properties, async requests read back as their own
 * class, the plugin error carried in async responses, and the encryption of annotated fields. A
 * last test checks how WithVpcUtils picks a VPC id from a list.
 */
package com.dalvato.commons.model.json;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dalvato.commons.model.ConnectionData;
import com.dalvato.commons.model.WithVdcProviderId;
import com.dalvato.commons.model.dtos.AsyncCorrelation;
import com.dalvato.commons.model.dtos.AsyncRequest;
import com.dalvato.commons.model.dtos.AsyncResponse;
import com.dalvato.commons.model.dtos.ConnectedRequest;
import com.dalvato.commons.model.dtos.WithVpcUtils;
import com.dalvato.commons.plugin.exception.HypervisorPluginError;
import com.dalvato.hypervisor.model.HPEDto;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.time.Instant;
import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

import org.junit.jupiter.api.Test;

/**
 * The model and the DTOs written and read through JSONFormat.
 */
public class JSONFormatTest
{
    /**
     * Subclass with one extra field, used to show that a request read through the AsyncRequest
     * base type comes back as this class.
     */
    public static class StatusRequest extends AsyncRequest<ConnectedRequest>
    {
        public Instant sentAt;
    }

    /**
     * Its only field goes through JSONCrypto, so the written JSON must not hold the clear value.
     */
    public static class Credentials
    {
        @JsonSerialize(using = JSONCrypto.Serializer.class)
        @JsonDeserialize(using = JSONCrypto.Deserializer.class)
        public String secret;
    }

    private static String write(final Object value) throws IOException
    {
        StringWriter writer = new StringWriter();
        JSONFormat.serialize(writer, value);
        return writer.toString();
    }

    private static <T> T read(final String json, final Class<T> type) throws IOException
    {
        return JSONFormat.deserialize(new StringReader(json), type);
    }

    @Test
    public void connectionDataRoundTrip() throws IOException
    {
        ConnectionData data = new ConnectionData("http://endpoint", "admin", "s3cret", "KVM");
        data.setAgentIp("10.0.0.2");
        data.setContextProperties(Map.of("zone", "z1"));
        // Copy taken before writing, so the copy constructor is checked with the same equals as
        // the round trip.
        ConnectionData copy = new ConnectionData(data);

        String json = write(data);
        // The expected order is agentIp, then endpoint, then user; the JSON is passed as the
        // failure message to show it.
        assertTrue(json.indexOf("agentIp") < json.indexOf("endpoint")
            && json.indexOf("endpoint") < json.indexOf("user"), json);
        // managerIp is never set here and must not appear at all, not even with a null value.
        assertFalse(json.contains("managerIp"), json);

        // An unknown property is put right after the first brace to show that reading skips
        // properties the class lacks instead of failing.
        ConnectionData back = read(json.replaceFirst("\\{", "{\"unknown\":1,"), ConnectionData.class);
        assertEquals(data, back);
        assertEquals(copy, back);
        assertEquals(Map.of("zone", "z1"), copy.getContextProperties());
        // toString must not reveal the password.
        assertFalse(data.toString().contains("s3cret"));
    }

    @Test
    public void asyncRequestIsReadBackAsItsClass() throws IOException
    {
        StatusRequest request = new StatusRequest();
        request.correlation = new AsyncCorrelation(7, "queue");
        request.sentAt = Instant.parse("2026-01-02T03:04:05Z");

        // Reading with the raw base class still yields StatusRequest, so the concrete class has to
        // be recorded in the written JSON.
        AsyncRequest<?> back = read(write(request), AsyncRequest.class);
        assertEquals(StatusRequest.class, back.getClass());
        assertEquals(7, back.correlation.jobId);
        assertEquals(request.sentAt, ((StatusRequest) back).sentAt);
    }

    @Test
    public void asyncResponseCarriesThePluginError() throws IOException
    {
        AsyncResponse<String> response = new AsyncResponse<>();
        response.errorH = new HPEDto();
        response.errorH.error = HypervisorPluginError.DEPLOY;
        response.errorH.message = "no capacity";

        // The error enum and its message come back from a response read as the raw AsyncResponse
        // class.
        AsyncResponse<?> back = read(write(response), AsyncResponse.class);
        assertEquals(HypervisorPluginError.DEPLOY, back.errorH.error);
        assertEquals("no capacity", back.errorH.message);
    }

    @Test
    public void encryptedFieldRoundTrip() throws IOException
    {
        Credentials credentials = new Credentials();
        credentials.secret = "top secret";

        String json = write(credentials);
        assertFalse(json.contains("top secret"), json);
        // Two writes of the same value must differ, so the encryption is not deterministic.
        assertNotEquals(json, write(credentials));
        assertEquals("top secret", read(json, Credentials.class).secret);

        // A secret that cannot be decrypted makes reading fail with an IOException whose message
        // is Cannot decrypt.
        IOException e = assertThrows(IOException.class,
            () -> read("{\"secret\":\"dG2gFQNbG9QrrHU3FLr7FLziRMLcNBIh\"}", Credentials.class));
        assertEquals("Cannot decrypt", e.getMessage());
    }

    @Test
    public void findsTheVpcId()
    {
        WithVdcProviderId none = () -> null;
        WithVdcProviderId empty = () -> "";
        WithVdcProviderId vpc = () -> "vpc-1";

        assertNull(WithVpcUtils.getVpcId(Collections.<WithVdcProviderId> emptyList()));
        // A null element, a null id and an empty id are all skipped, so a list holding only those
        // gives null, as does an empty list.
        assertNull(WithVpcUtils.getVpcId(Arrays.asList(null, none, empty)));
        // A list holding the same id twice after a null one still gives that id.
        assertEquals("vpc-1", WithVpcUtils.getVpcId(Arrays.asList(none, vpc, () -> "vpc-1")));
    }
}
