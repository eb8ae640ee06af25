package app.security;

import timber.log.Timber;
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


public final class AesDecryptor {

    public final String password;

    public final String salt;

    public AesDecryptor(String password, String salt) {
        this.password = password;
        this.salt = salt;
    }

    public static String decrypt(String data, String password, String salt, Function1<? super String, byte[]> decoder) {
        try {
            Intrinsics.checkNotNullParameter(data, "data");
            long currentTimeMillis = System.currentTimeMillis();
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            SecretKeyFactory secretKeyFactory = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1");
            char[] charArray = password.toCharArray();
            Intrinsics.checkNotNullExpressionValue(charArray, "toCharArray(...)");
            Charset charset = Charsets.UTF_8;
            byte[] bytes = salt.getBytes(charset);
            Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
            byte[] encoded = secretKeyFactory.generateSecret(new PBEKeySpec(charArray, bytes, 65536, 256)).getEncoded();
            SecretKeySpec secretKeySpec = new SecretKeySpec(encoded, "AES");
            byte[] iv = new byte[16];
            cipher.init(2, secretKeySpec, new IvParameterSpec(iv));
            byte[] decrypted = cipher.doFinal((byte[]) decoder.invoke(data));
            Intrinsics.checkNotNullExpressionValue(decrypted, "doFinal(...)");
            String str = new String(decrypted, charset);
            Timber.d("decrypt " + (System.currentTimeMillis() - currentTimeMillis) + "ms");
            return str;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /** Decrypts one Base64 field with this install's password and salt. */
    public String decrypt(String data) {
        return decrypt(data, password, salt, this::decodeBase64);
    }

    public byte[] decodeBase64(String data) {
        return Base64.decode(data, 0);
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
