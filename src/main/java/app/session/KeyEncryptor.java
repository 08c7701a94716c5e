/*
 * Encrypts a key DTO for transport. The DTO is serialized to JSON with Gson and cut into chunks.
 * Each chunk is passed through r_2.a and RSA-encrypted with the public key from RsaRepository, and
 * the ciphertexts are joined and Base64-encoded. It depends on a key pair already being stored,
 * which LoginSession.unlock creates when none exists.
 */
package app.session;


import android.util.Base64;

import app.App;

import com.valnovel.app.internal.database.RsaRepository;
import com.valnovel.app.private_.network.contracts.keys.DecryptedKeyDto;

import com.google.gson.Gson;

import java.nio.charset.Charset;
import java.security.KeyPair;
import java.security.PublicKey;
import java.util.ArrayList;

import javax.crypto.Cipher;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.Charsets;
import app.regex.r_2;

public final class KeyEncryptor {
    /**
     * Dereferencing App.component makes construction throw NullPointerException while it is unset.
     */
    public KeyEncryptor() {
        App.component.getClass();
    }

    public static String encryptKey(DecryptedKeyDto key) {
        try {
            String sourceString = new Gson().toJson(key);

            Intrinsics.checkNotNull(sourceString);
            r_2 transform = r_2.a;
            // The chunk count rounds up: a 300-character JSON gives 300/128 = 2 plus 1 for the
            // remainder of 44, so the chunks are [0,128), [128,256) and [256,300).
            int chunkSize = 128;

            String source = sourceString;

            Intrinsics.checkNotNullParameter(transform, "transform");

            // The serialized key is split into 128-character chunks, each encrypted separately
            int chunkCount = source.length() / chunkSize + (source.length() % chunkSize == 0 ? 0 : 1);
            ArrayList chunks = new ArrayList(chunkCount);
            int start = 0;

            while (start >= 0 && start < source.length()) {
                int end = start + chunkSize;
                // Clamps the last chunk to the string end; the end < 0 test catches int overflow
                // of start + chunkSize.
                if (end < 0 || end > source.length()) {
                    end = source.length();
                }

                String chunk = source.subSequence(start, end).toString();
                chunks.add(transform.invoke(chunk));
                start = end;
            }

            KeyPair keyPair = RsaRepository.Companion.get();
            // A missing key pair leaves publicKey null, so cipher.init fails and the exception
            // reaches the caller through sneakyThrow.
            PublicKey publicKey = keyPair != null ? keyPair.getPublic() : null;

            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, publicKey);

            ArrayList allBytes = new ArrayList();
            ArrayList<byte[]> encryptedBuffer = new ArrayList<byte[]>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(chunks, 10));

            for (Object item : chunks) {
                String string = (String) item;
                Charset charset = Charsets.UTF_8;
                byte[] byteArray = string.getBytes(charset);
                Intrinsics.checkNotNullExpressionValue(byteArray, "this as java.lang.String).getBytes(charset)");

                // Each chunk gets its own PKCS#1 block, so every ciphertext piece is as long as
                // the RSA modulus whatever the chunk length.
                byte[] encrypted = cipher.doFinal(byteArray);
                encryptedBuffer.add(encrypted);
            }

            ArrayList<Boolean> collection = new ArrayList<Boolean>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(encryptedBuffer, 10));

            // Concatenates the ciphertext blocks in chunk order into one boxed byte list before
            // encoding.
            for (byte[] encryptedChunk : encryptedBuffer) {
                Intrinsics.checkNotNull(encryptedChunk);
                collection.add(allBytes.addAll(kotlin.collections.ArraysKt.toList(encryptedChunk)));
            }

            // Flag 0 is Base64.DEFAULT, which inserts line breaks into long output.
            String encrypted = Base64.encodeToString(kotlin.collections.CollectionsKt.toByteArray(allBytes), 0);
            Intrinsics.checkNotNullExpressionValue(encrypted, "encodeToString(...)");

            return encrypted;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
