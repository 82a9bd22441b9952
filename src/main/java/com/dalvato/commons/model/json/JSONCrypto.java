/*
 * Encrypts string properties on the way out to JSON and decrypts them on the way back in, using
 * one Jackson serializer and one deserializer for String. The serializer passes the value through
 * Crypto.encrypt and writes the result as a JSON string. The deserializer reads that token's text
 * and passes it through Crypto.decrypt. A value gets back its plain text only when it is written
 * and read through this pair. Any failure inside Crypto is wrapped in an IOException, which is
 * what Jackson's serializer and deserializer methods declare.
 */
package com.dalvato.commons.model.json;

import com.dalvato.hypervisor.util.Crypto;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.deser.std.StdDeserializer;
import com.fasterxml.jackson.databind.ser.std.StdSerializer;

import java.io.IOException;

public class JSONCrypto
{

    /**
     * JSON serializer.
     */
    public static class Serializer extends StdSerializer<String>
    {
        private static final long serialVersionUID = -7842328371832379346L;

        protected Serializer()
        {
            super(String.class);
        }

        private final transient Crypto crypto = Crypto.instance();

        @Override
        public void serialize(final String toEncript, final JsonGenerator json,
            final SerializerProvider provider) throws IOException
        {
            try
            {
                // The cipher text goes out as an ordinary JSON string, so the document stays valid
                // JSON.
                json.writeString(this.crypto.encrypt(toEncript));
            }
            catch (final Exception e)
            {
                // The original exception is kept as the cause, so the Crypto failure still shows
                // in the stack trace.
                throw new IOException("Cannot encrypt", e);
            }
        }
    }

    /**
     * JSON deserializer.
     */
    public static class Deserializer extends StdDeserializer<String>
    {
        private static final long serialVersionUID = -1342602727884222963L;

        protected Deserializer()
        {
            super(String.class);
        }

        private final transient Crypto crypto = Crypto.instance();

        @Override
        public String deserialize(final JsonParser json, final DeserializationContext context)
            throws IOException, JsonProcessingException
        {
            try
            {
                // getText returns the current token's text, which for a JSON string is its
                // unquoted value.
                return this.crypto.decrypt(json.getText());
            }
            catch (Exception e)
            {
                throw new IOException("Cannot decrypt", e);
            }
        }
    }
}
