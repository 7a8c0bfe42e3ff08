/*
 * Decrypts Base64 text with AES in CBC mode with PKCS5 padding, using a key derived from the
 * SHA-256 digest of a built-in passphrase. decrypt goes through process, which copies the key and
 * IV strings into fixed-size byte arrays held on the instance and reuses one Cipher object. An
 * instance should therefore not be used from several threads at once.
 */
package app.util;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class CryptoHelper {

    private enum Mode {
        ENCRYPT, DECRYPT
    }

    /**
     * Created at construction, which is why the constructor declares NoSuchAlgorithmException and
     * NoSuchPaddingException.
     */
    Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");

    /**
     * Sized for a 32-byte AES key and a 16-byte CBC IV; bytes past the copied length keep whatever
     * earlier calls wrote.
     */
    byte[] keyBytes = new byte[32];
    byte[] ivBytes = new byte[16];

    public CryptoHelper()
            throws NoSuchAlgorithmException, NoSuchPaddingException
    {
    }


    // The key is the first 32 hex characters of the SHA-256 digest of the passphrase
    public static String generateKey() throws NoSuchAlgorithmException, UnsupportedEncodingException {

        java.security.MessageDigest md = java.security.MessageDigest.getInstance("SHA-256");

        String pass ="<passphrase>";

        md.update(pass.getBytes("UTF-8"));
        byte byteData[] = md.digest();

        StringBuffer sb = new StringBuffer();
        for (byte aByteData : byteData) {
            // Adding 0x100 forces a three-digit hex string, and only its last two digits are kept,
            // so each byte gives two characters with a leading zero: 0x0a becomes 10a and then 0a.
            sb.append(Integer.toString((aByteData & 0xff) + 0x100, 16).substring(1));
        }

        int keySize = 32;

        // A SHA-256 digest always gives 64 hex characters, so the key is always cut to its first
        // 32.
        String resultStr = keySize > sb.toString().length() ? sb.toString() : sb.toString().substring(0, keySize);

        return resultStr;
    }

    private String process(String data, String key, Mode mode, String vec) throws UnsupportedEncodingException, InvalidKeyException, InvalidAlgorithmParameterException, IllegalBlockSizeException, BadPaddingException {

        String result = "";
        int keyLength = key.getBytes("UTF-8").length;


        // Keys longer than 32 bytes and IVs longer than 16 are cut to fit; shorter ones fill only
        // a prefix of the arrays.
        if (key.getBytes("UTF-8").length > keyBytes.length)
        {
            keyLength = keyBytes.length;
        }

        int ivLength = vec.getBytes("UTF-8").length;
        if (vec.getBytes("UTF-8").length > ivBytes.length)
        {
            ivLength = ivBytes.length;
        }
        System.arraycopy(key.getBytes("UTF-8"), 0, keyBytes, 0, keyLength);
        System.arraycopy(vec.getBytes("UTF-8"), 0, ivBytes, 0, ivLength);


        SecretKeySpec keySpec = new SecretKeySpec(keyBytes, "AES");
        IvParameterSpec ivParameterSpec = new IvParameterSpec(ivBytes);


        if (mode.equals(Mode.ENCRYPT))
        {

            cipher.init(Cipher.ENCRYPT_MODE, keySpec, ivParameterSpec);
            byte[] results = cipher.doFinal(data.getBytes("UTF-8"));
            result = Base64.encodeToString(results, Base64.DEFAULT); // it returns the result as a String
        }

        try{
            if (mode.equals(Mode.DECRYPT))
            {
                cipher.init(Cipher.DECRYPT_MODE, keySpec, ivParameterSpec);
                // The text is Base64-decoded before decryption, and the plaintext bytes become a
                // String in the platform default charset.
                byte[] decodedValue = Base64.decode(data.getBytes(), Base64.DEFAULT);

                byte[] decryptedVal = cipher.doFinal(decodedValue);
                result = new String(decryptedVal);
            }
        }catch (IllegalBlockSizeException e)
        {
            e.printStackTrace();
            throw e;
        }



        return result;
    }



    public String decrypt(String s, String key, String vec)
            throws InvalidKeyException, UnsupportedEncodingException, InvalidAlgorithmParameterException, IllegalBlockSizeException, javax.crypto.BadPaddingException {
        return process(s, key, Mode.DECRYPT, vec);
    }



}
