package app.session;

import ab.m_2;
import ab.t_2;

import android.util.Base64;

import androidx.activity.o_2;

import com.valnovel.app.internal.database.RsaRepository;
import com.valnovel.app.private_.network.contracts.keys.DecryptedKeyDto;

import e7.i_2;

import java.nio.charset.Charset;
import java.security.KeyPair;
import java.security.PublicKey;
import java.util.ArrayList;

import javax.crypto.Cipher;

import nb.Intrinsics;

import app.regex.a_2;
import app.regex.r_2;

public final class KeyEncryptor {
    public KeyEncryptor() {
        o_2.c.getClass();
    }

    /**
     * Serializes key, passes each 128-character chunk through transform, RSA-encrypts each chunk
     * with the stored public key, joins the ciphertexts and Base64-encodes the result.
     */
    public static String encryptKey(DecryptedKeyDto key) {
        try {
            String sourceString = new i_2().g(key);

            Intrinsics.c(sourceString);
            r_2 transform = r_2.a;
            int chunkSize = 128;

            String source = sourceString;

            Intrinsics.f(transform, "transform");

            // The serialized key is split into 128-character chunks, each encrypted separately
            int chunkCount = source.length() / chunkSize + (source.length() % chunkSize == 0 ? 0 : 1);
            ArrayList chunks = new ArrayList(chunkCount);
            int start = 0;

            // Example: 300 characters give chunkCount 3 and chunks of 128, 128 and 44; the end
            // clamp handles the short tail.
            while (start >= 0 && start < source.length()) {
                int end = start + chunkSize;
                if (end < 0 || end > source.length()) {
                    end = source.length();
                }

                String chunk = source.subSequence(start, end).toString();
                chunks.add(transform.invoke(chunk));
                start = end;
            }

            KeyPair keyPair = RsaRepository.Companion.get();
            PublicKey publicKey = keyPair != null ? keyPair.getPublic() : null;

            // PKCS#1 v1.5 padding limits each block to the key size in bytes minus 11, so with a
            // 2048-bit key a chunk must encode to at most 245 bytes.
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, publicKey);

            ArrayList allBytes = new ArrayList();
            ArrayList<byte[]> encryptedBuffer = new ArrayList<byte[]>(ab.o_2.k0(chunks));

            for (Object item : chunks) {
                String string = (String) item;
                Charset charset = a_2.b;
                byte[] byteArray = string.getBytes(charset);
                Intrinsics.e(byteArray, "this as java.lang.String).getBytes(charset)");

                byte[] encrypted = cipher.doFinal(byteArray);
                encryptedBuffer.add(encrypted);
            }

            ArrayList<Boolean> collection = new ArrayList<Boolean>(ab.o_2.k0(encryptedBuffer));

            // Ciphertexts are joined with no separator; each is as long as the key modulus, 256
            // bytes for 2048 bits, so a reader splits at that size.
            for (byte[] encryptedChunk : encryptedBuffer) {
                Intrinsics.c(encryptedChunk);
                collection.add(allBytes.addAll(m_2.D0(encryptedChunk)));
            }

            // Flag 0 is Base64.DEFAULT, which inserts line breaks into the output.
            String encrypted = Base64.encodeToString(t_2.L0(allBytes), 0);
            Intrinsics.e(encrypted, "encodeToString(...)");

            return encrypted;
        } catch (Throwable thrown) {
            // Failures keep their original exception type rather than being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
