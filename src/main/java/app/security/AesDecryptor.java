/*
 * Decrypts AES/CBC ciphertext into a UTF-8 string using a key derived from a password and salt.
 * The static decrypt derives the key, turns the input into bytes through a caller-supplied decoder
 * and logs the elapsed time. The instance overload supplies the stored password and salt, with
 * decodeBase64 as the decoder. Any exception, checked or not, leaves through rethrow unchanged.
 */
package app.security;

import android.util.Base64;

import java.nio.charset.Charset;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

import timber.log.Timber;


public final class AesDecryptor {

    /**
     * Fed to PBKDF2 as the password; the decryption continuations read this field directly.
     */
    public final String password;

    public final String salt;

    public AesDecryptor(String password, String salt) {
        this.password = password;
        this.salt = salt;
    }

    /**
     * The decoder turns data into raw ciphertext bytes, so the input encoding is the caller's
     * choice. A null password or salt throws NullPointerException.
     */
    public static String decrypt(String data, String password, String salt, Function1<? super String, byte[]> decoder) {
        try {
            Intrinsics.checkNotNullParameter(data, "data");
            long startTime = System.currentTimeMillis();
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            SecretKeyFactory secretKeyFactory = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1");
            char[] passwordChars = password.toCharArray();
            Intrinsics.checkNotNullExpressionValue(passwordChars, "toCharArray(...)");
            Charset charset = Charsets.UTF_8;
            byte[] saltBytes = salt.getBytes(charset);
            Intrinsics.checkNotNullExpressionValue(saltBytes, "getBytes(...)");
            // PBKDF2 with 65536 iterations and a 256-bit length yields 32 key bytes, so AES runs
            // with a 256-bit key. The derivation is repeated on every call.
            byte[] keyBytes = secretKeyFactory.generateSecret(new PBEKeySpec(passwordChars, saltBytes, 65536, 256)).getEncoded();
            SecretKeySpec secretKey = new SecretKeySpec(keyBytes, "AES");
            // A new 16-byte array, the AES block size, is used as the IV on every call.
            byte[] iv = new byte[16];
            cipher.init(Cipher.DECRYPT_MODE, secretKey, new IvParameterSpec(iv));
            // Padding is removed here. A wrong password, a wrong salt or corrupt input typically
            // surfaces as a BadPaddingException from doFinal.
            byte[] decrypted = cipher.doFinal(decoder.invoke(data));
            Intrinsics.checkNotNullExpressionValue(decrypted, "doFinal(...)");
            String plainText = new String(decrypted, charset);
            Timber.d("decrypt " + (System.currentTimeMillis() - startTime) + "ms");
            return plainText;
        } catch (Throwable thrown) {
            // rethrow always throws itself; the throw keyword only gives the compiler a
            // terminating statement.
            throw rethrow(thrown);
        }
    }

    /** Decrypts one Base64 field with this install's password and salt. */
    public String decrypt(String data) {
        return decrypt(data, password, salt, this::decodeBase64);
    }

    public byte[] decodeBase64(String data) {
        return Base64.decode(data, Base64.DEFAULT);
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
