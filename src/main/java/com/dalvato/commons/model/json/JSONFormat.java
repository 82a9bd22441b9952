/*
 * Holds one shared, preconfigured Jackson ObjectMapper and routes every static serialize and
 * deserialize helper through it. Byte arrays, Readers, Writers and streams all go to the same
 * mapper, so they all get the same rules. The JsonFactory is built over that mapper, so parsers it
 * creates use the same configuration. Code that changes the instance returned by
 * getObjectMapperInstance changes it for every caller.
 */
package com.dalvato.commons.model.json;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.datatype.jsr310.JavaTimeModule;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.Writer;

/**
 * Simple class to encapsulate JSON serialization/deserialization operations.
 * 
 */
public class JSONFormat
{
    /**
     * Unknown JSON properties are skipped instead of failing, so a payload with an extra field
     * still maps onto the type. JavaTimeModule handles java.time values. NON_NULL leaves null
     * fields out of the output.
     */
    private static final ObjectMapper OBJECT_MAPPER = new ObjectMapper()
        .disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES).registerModule(new JavaTimeModule())
        .setSerializationInclusion(JsonInclude.Include.NON_NULL);

    /**
     * Passing the mapper as the codec lets parsers from this factory bind tree and object values
     * with the same settings.
     */
    private static final JsonFactory JSON_FACTORY = new JsonFactory(OBJECT_MAPPER);

    public static final String CHARSET = "UTF-8";

    /**
     * Everything here is static, so no instances are made.
     */
    private JSONFormat()
    {
    }

    public static JsonFactory getJsonFactoryInstance()
    {
        return JSON_FACTORY;
    }

    public static ObjectMapper getObjectMapperInstance()
    {
        return OBJECT_MAPPER;
    }

    /**
     * Reads the whole document from a byte array that the caller has already loaded into memory.
     */
    @Deprecated
    public static <T> T deserialize(final byte[] bytes, final Class<T> type) throws IOException
    {
        return OBJECT_MAPPER.readValue(bytes, type);
    }

    @Deprecated
    public static byte[] serialize(final Object obj) throws IOException
    {
        return OBJECT_MAPPER.writeValueAsBytes(obj);
    }

    public static <T> T deserialize(final Reader reader, final Class<T> type) throws IOException
    {
        return OBJECT_MAPPER.readValue(reader, type);
    }

    public static void serialize(final Writer writer, final Object obj) throws IOException
    {
        OBJECT_MAPPER.writeValue(writer, obj);
    }

    public static <T> T deserialize(final InputStream reader, final Class<T> type) throws IOException
    {
        return OBJECT_MAPPER.readValue(reader, type);
    }

    public static void serialize(final OutputStream outputStream, final Object obj)
        throws IOException
    {
        OBJECT_MAPPER.writeValue(outputStream, obj);
    }
}
