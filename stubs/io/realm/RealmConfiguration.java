// Stand-in for Realm (io.realm) written for this build: where a Realm file lives and the key it is
// encrypted with (none for a plain file).
package io.realm;

import java.io.File;
import java.util.Arrays;

public class RealmConfiguration {
    public static final String DEFAULT_REALM_NAME = "default.realm";

    private final File realmDirectory;
    private final String realmFileName;
    private final byte[] key;

    private RealmConfiguration(File realmDirectory, String realmFileName, byte[] key) {
        this.realmDirectory = realmDirectory;
        this.realmFileName = realmFileName;
        this.key = key;
    }

    public File getRealmDirectory() {
        return realmDirectory;
    }

    public String getRealmFileName() {
        return realmFileName;
    }

    public String getPath() {
        // The path is only made absolute here, so "." or ".." segments and symbolic links stay in
        // it, unlike Realm, which gives the file's canonical path.
        return new File(realmDirectory, realmFileName).getAbsolutePath();
    }

    public byte[] getEncryptionKey() {
        return key == null ? null : Arrays.copyOf(key, key.length);
    }

    public static class Builder {
        private final File directory;
        private String fileName = DEFAULT_REALM_NAME;
        private byte[] key;

        public Builder() {
            if (Realm.applicationContext == null) {
                throw new IllegalStateException("Call `Realm.init(Context)` before creating a RealmConfiguration");
            }
            directory = Realm.applicationContext.getFilesDir();
        }

        public Builder name(String filename) {
            if (filename == null || filename.isEmpty()) {
                throw new IllegalArgumentException("A non-empty filename must be provided");
            }
            fileName = filename;
            return this;
        }

        public Builder encryptionKey(byte[] key) {
            if (key == null) {
                throw new IllegalArgumentException("A non-null key must be provided");
            }
            if (key.length != Realm.ENCRYPTION_KEY_LENGTH) {
                throw new IllegalArgumentException(String.format("The provided key must be %s bytes. Yours was: %s", Realm.ENCRYPTION_KEY_LENGTH, key.length));
            }
            this.key = Arrays.copyOf(key, key.length);
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(directory, fileName, key);
        }
    }
}
