package com.dalvato.hypervisor.util;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Symmetric encryption of texts with AES in GCM mode. The random IV is kept before the cipher
 * text, and both are Base64 encoded. The key is made through SHA-256 from the passphrase in the
 * system property crypto.key, which both ends of a link must share.
 */
public final class Crypto
{
    /** The system property holding the passphrase. */
    private static final String KEY_PROPERTY = "crypto.key";

    /** The passphrase used where the system property is not set. */
    private static final String DEFAULT_PASSPHRASE = "dalvato-commons-default-passphrase";

    private static final String TRANSFORMATION = "AES/GCM/NoPadding";

    private static final int IV_LENGTH = 12;

    private static final int TAG_LENGTH_BITS = 128;

    private static final Crypto INSTANCE =
        new Crypto(System.getProperty(KEY_PROPERTY, DEFAULT_PASSPHRASE));

    private final SecretKeySpec key;

    private final SecureRandom random = new SecureRandom();

    private Crypto(final String passphrase)
    {
        try
        {
            this.key = new SecretKeySpec(MessageDigest.getInstance("SHA-256")
                .digest(passphrase.getBytes(StandardCharsets.UTF_8)), "AES");
        }
        catch (NoSuchAlgorithmException e)
        {
            throw new IllegalStateException(e);
        }
    }

    /**
     * @return the shared instance.
     */
    public static Crypto instance()
    {
        return INSTANCE;
    }

    /**
     * @param text the clear text.
     * @return the IV and the cipher text, Base64 encoded.
     */
    public String encrypt(final String text) throws GeneralSecurityException
    {
        byte[] iv = new byte[IV_LENGTH];
        random.nextBytes(iv);
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE, key, new GCMParameterSpec(TAG_LENGTH_BITS, iv));
        byte[] encrypted = cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
        return Base64.getEncoder().encodeToString(
            ByteBuffer.allocate(IV_LENGTH + encrypted.length).put(iv).put(encrypted).array());
    }

    /**
     * @param text the IV and the cipher text, Base64 encoded, as {@link #encrypt(String)} gives.
     * @return the clear text.
     */
    public String decrypt(final String text) throws GeneralSecurityException
    {
        byte[] data = Base64.getDecoder().decode(text);
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.DECRYPT_MODE, key,
            new GCMParameterSpec(TAG_LENGTH_BITS, data, 0, IV_LENGTH));
        return new String(cipher.doFinal(data, IV_LENGTH, data.length - IV_LENGTH),
            StandardCharsets.UTF_8);
    }
}
