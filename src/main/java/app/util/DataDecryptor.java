/*
 * Decrypts text whose final 16 characters are the IV, using CryptoHelper and the key from
 * generateKey. Most failures are logged and produce an empty string. An IllegalBlockSizeException
 * escapes unchecked through sneakyThrow.
 */
package app.util;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import extensions.StringUtils;

public final class DataDecryptor {

    /**
     * The single shared instance; the private constructor blocks any others.
     */
    public static final DataDecryptor instance = new DataDecryptor();

    private DataDecryptor() {
    }

    public final String decrypt(String encryptText) {

        String decryptStr = "";

        try {
            // A new CryptoHelper on each call keeps its key and IV arrays and its cipher out of
            // reach of concurrent calls.
            CryptoHelper crypt = new CryptoHelper();
            String key = CryptoHelper.generateKey();
            // The last 16 characters carry the IV, the rest is the encrypted payload
            String iv = encryptText.substring(encryptText.length() - 16, encryptText.length());
            String subData = encryptText.substring(0, encryptText.length() - 16);
            decryptStr = crypt.decrypt(subData, key, iv);
            AppLogger.Companion.log(StringUtils.getTag(this), "Data decrypted");
        } catch (InvalidKeyException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (NoSuchPaddingException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (InvalidAlgorithmParameterException e) {
            e.printStackTrace();
        } catch (IllegalBlockSizeException e) {
            e.printStackTrace();
            throw sneakyThrow(e);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return decryptStr;

    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
