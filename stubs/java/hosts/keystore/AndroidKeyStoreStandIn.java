// Stand-in for Android's keystore provider ("AndroidKeyStore"), which Robolectric lacks: a java.security Provider with a
// KeyStore and an AES KeyGenerator under that name, as CryptoUtil asks for them, and the AES/CBC/PKCS7Padding cipher that
// its keys work with (as on a phone, a keystore key has no encoded form, so no other provider's cipher takes it; this one
// runs the JDK's AES, one call at a time). Not the phone's keystore: a generated key is kept as a plain file, named by
// its alias, in the directory that register() is given (the launcher and the tests give one in the app's data dir, so the
// keys last as long as the phone's data, as -Dlaunch.datadir keeps it). The launcher registers it before the Application
// is created (Launcher.supportedDevice, which the tests' start goes through too).
package hosts.keystore;

import android.security.keystore.KeyGenParameterSpec;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.security.AlgorithmParameters;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreSpi;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.Map;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.CipherSpi;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;
import javax.crypto.ShortBufferException;
import javax.crypto.spec.SecretKeySpec;

public final class AndroidKeyStoreStandIn extends Provider {
    public static final String NAME = "AndroidKeyStore";
    /** Where the keys are kept, one file an alias. */
    private static volatile File directory;

    /** Keeps the keys in [keys] from now on and makes this the provider under its name (in place of an earlier start's). */
    public static void register(File keys) {
        directory = keys;
        Security.removeProvider(NAME);
        Security.addProvider(new AndroidKeyStoreStandIn());
    }

    private AndroidKeyStoreStandIn() {
        super(NAME, "1.0", "Android's keystore, keys kept in files");
        putService(new Service(this, "KeyStore", NAME, Store.class.getName(), null, null) {
            @Override
            public Object newInstance(Object parameter) {
                return new Store();
            }
        });
        putService(new Service(this, "KeyGenerator", "AES", Generator.class.getName(), null, null) {
            @Override
            public Object newInstance(Object parameter) {
                return new Generator();
            }
        });
        putService(new Service(this, "Cipher", "AES/CBC/PKCS7Padding", AesCbc.class.getName(), null,
                Map.of("SupportedKeyClasses", KeptKey.class.getName())) {
            @Override
            public Object newInstance(Object parameter) {
                return new AesCbc();
            }
        });
    }

    private static File file(String alias) {
        return new File(directory, alias);
    }

    /** The AES key kept under [alias], or null. */
    private static SecretKey stored(String alias) {
        try {
            return file(alias).isFile() ? new KeptKey(Files.readAllBytes(file(alias).toPath())) : null;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Generates an AES key of the spec's size (128 bits unless it says) under the spec's alias, replacing any key there. */
    public static final class Generator extends KeyGeneratorSpi {
        private KeyGenParameterSpec spec;
        private SecureRandom random;

        @Override
        protected void engineInit(AlgorithmParameterSpec params, SecureRandom random) throws InvalidAlgorithmParameterException {
            if (!(params instanceof KeyGenParameterSpec)) throw new InvalidAlgorithmParameterException("a KeyGenParameterSpec is needed");
            spec = (KeyGenParameterSpec) params;
            this.random = random != null ? random : new SecureRandom();
        }

        @Override
        protected void engineInit(SecureRandom random) {
            throw new UnsupportedOperationException("a KeyGenParameterSpec is needed");
        }

        @Override
        protected void engineInit(int keySize, SecureRandom random) {
            throw new UnsupportedOperationException("a KeyGenParameterSpec is needed");
        }

        @Override
        protected SecretKey engineGenerateKey() {
            if (spec == null) throw new IllegalStateException("not initialised");
            byte[] key = new byte[(spec.getKeySize() > 0 ? spec.getKeySize() : 128) / 8];
            random.nextBytes(key);
            try {
                Files.createDirectories(directory.toPath());
                Files.write(file(spec.getKeystoreAlias()).toPath(), key);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            return new KeptKey(key);
        }
    }

    /** A key of this keystore: AES, with no encoded form outside it. */
    public static final class KeptKey implements SecretKey {
        private final byte[] bytes;

        KeptKey(byte[] bytes) {
            this.bytes = bytes;
        }

        @Override
        public String getAlgorithm() {
            return "AES";
        }

        @Override
        public String getFormat() {
            return null;
        }

        @Override
        public byte[] getEncoded() {
            return null;
        }
    }

    /** AES in CBC mode with PKCS#7 padding for the keystore's keys, through the JDK's AES; each call runs alone. */
    public static final class AesCbc extends CipherSpi {
        private final Cipher aes;

        public AesCbc() {
            try {
                aes = Cipher.getInstance("AES/CBC/PKCS5Padding", "SunJCE");
            } catch (GeneralSecurityException e) {
                throw new IllegalStateException(e);
            }
        }

        private static Key raw(Key key) throws InvalidKeyException {
            if (!(key instanceof KeptKey)) throw new InvalidKeyException("not a key of this keystore");
            return new SecretKeySpec(((KeptKey) key).bytes, "AES");
        }

        @Override
        protected void engineSetMode(String mode) {
            throw new UnsupportedOperationException(mode);
        }

        @Override
        protected void engineSetPadding(String padding) {
            throw new UnsupportedOperationException(padding);
        }

        @Override
        protected int engineGetBlockSize() {
            return aes.getBlockSize();
        }

        @Override
        protected synchronized int engineGetOutputSize(int inputLen) {
            return aes.getOutputSize(inputLen);
        }

        @Override
        protected synchronized byte[] engineGetIV() {
            return aes.getIV();
        }

        @Override
        protected synchronized AlgorithmParameters engineGetParameters() {
            return aes.getParameters();
        }

        @Override
        protected synchronized void engineInit(int mode, Key key, SecureRandom random) throws InvalidKeyException {
            aes.init(mode, raw(key), random);
        }

        @Override
        protected synchronized void engineInit(int mode, Key key, AlgorithmParameterSpec params, SecureRandom random)
                throws InvalidKeyException, InvalidAlgorithmParameterException {
            aes.init(mode, raw(key), params, random);
        }

        @Override
        protected synchronized void engineInit(int mode, Key key, AlgorithmParameters params, SecureRandom random)
                throws InvalidKeyException, InvalidAlgorithmParameterException {
            aes.init(mode, raw(key), params, random);
        }

        @Override
        protected synchronized byte[] engineUpdate(byte[] input, int offset, int length) {
            return aes.update(input, offset, length);
        }

        @Override
        protected synchronized int engineUpdate(byte[] input, int offset, int length, byte[] output, int outputOffset)
                throws ShortBufferException {
            return aes.update(input, offset, length, output, outputOffset);
        }

        @Override
        protected synchronized byte[] engineDoFinal(byte[] input, int offset, int length)
                throws IllegalBlockSizeException, BadPaddingException {
            return aes.doFinal(input, offset, length);
        }

        @Override
        protected synchronized int engineDoFinal(byte[] input, int offset, int length, byte[] output, int outputOffset)
                throws ShortBufferException, IllegalBlockSizeException, BadPaddingException {
            return aes.doFinal(input, offset, length, output, outputOffset);
        }
    }

    /** The kept keys, each a secret-key entry under its alias; it holds no certificates, and keys come only from Generator. */
    public static final class Store extends KeyStoreSpi {
        @Override
        public KeyStore.Entry engineGetEntry(String alias, KeyStore.ProtectionParameter protection) {
            SecretKey key = stored(alias);
            return key == null ? null : new KeyStore.SecretKeyEntry(key);
        }

        @Override
        public Key engineGetKey(String alias, char[] password) {
            return stored(alias);
        }

        @Override
        public boolean engineContainsAlias(String alias) {
            return file(alias).isFile();
        }

        @Override
        public boolean engineIsKeyEntry(String alias) {
            return engineContainsAlias(alias);
        }

        @Override
        public Enumeration<String> engineAliases() {
            String[] names = directory.list();
            return Collections.enumeration(names == null ? Collections.emptyList() : Arrays.asList(names));
        }

        @Override
        public int engineSize() {
            return Collections.list(engineAliases()).size();
        }

        @Override
        public void engineDeleteEntry(String alias) {
            file(alias).delete();
        }

        @Override
        public void engineLoad(InputStream stream, char[] password) {
        }

        @Override
        public Certificate[] engineGetCertificateChain(String alias) {
            return null;
        }

        @Override
        public Certificate engineGetCertificate(String alias) {
            return null;
        }

        @Override
        public Date engineGetCreationDate(String alias) {
            return engineContainsAlias(alias) ? new Date(file(alias).lastModified()) : null;
        }

        @Override
        public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) {
            throw new UnsupportedOperationException("keys come from the key generator");
        }

        @Override
        public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) {
            throw new UnsupportedOperationException("keys come from the key generator");
        }

        @Override
        public void engineSetCertificateEntry(String alias, Certificate cert) {
            throw new UnsupportedOperationException("no certificates");
        }

        @Override
        public boolean engineIsCertificateEntry(String alias) {
            return false;
        }

        @Override
        public String engineGetCertificateAlias(Certificate cert) {
            return null;
        }

        @Override
        public void engineStore(OutputStream stream, char[] password) {
            throw new UnsupportedOperationException("the keys are kept as they are made");
        }
    }
}
