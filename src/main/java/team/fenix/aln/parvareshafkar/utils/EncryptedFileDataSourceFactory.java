/*
 * Gives ExoPlayer data sources that read an encrypted local file through a Cipher. The factory
 * hands the same Cipher, key and IV to each source and attaches its TransferListener. open
 * re-initialises the Cipher for decryption, wraps the file in a CipherInputStream and reads
 * forward to the wanted position. read then serves bytes until bytesRemaining runs out, and close
 * releases the stream. open must come before read.
 */
package team.fenix.aln.parvareshafkar.utils;

import android.net.Uri;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.TransferListener;

import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Plays a downloaded file that is stored encrypted: each source decrypts the file while reading.
 */
public class EncryptedFileDataSourceFactory implements DataSource.Factory {

    private final Cipher cipher;
    private final SecretKeySpec secretKeySpec;
    private final IvParameterSpec ivParameterSpec;
    private final TransferListener listener;

    public EncryptedFileDataSourceFactory(Cipher cipher, SecretKeySpec secretKeySpec, IvParameterSpec ivParameterSpec, TransferListener listener) {
        this.cipher = cipher;
        this.secretKeySpec = secretKeySpec;
        this.ivParameterSpec = ivParameterSpec;
        this.listener = listener;
    }

    @Override
    public DataSource createDataSource() {
        EncryptedFileDataSource dataSource = new EncryptedFileDataSource(cipher, secretKeySpec, ivParameterSpec);
        if (listener != null) {
            dataSource.addTransferListener(listener);
        }
        return dataSource;
    }

    static class EncryptedFileDataSource implements DataSource {

        private final Cipher cipher;
        private final SecretKeySpec secretKeySpec;
        private final IvParameterSpec ivParameterSpec;
        private TransferListener listener;
        private InputStream inputStream;
        private Uri uri;
        private DataSpec dataSpec;
        /**
         * Bytes still allowed to be returned for the current DataSpec.
         */
        private long bytesRemaining;

        EncryptedFileDataSource(Cipher cipher, SecretKeySpec secretKeySpec, IvParameterSpec ivParameterSpec) {
            this.cipher = cipher;
            this.secretKeySpec = secretKeySpec;
            this.ivParameterSpec = ivParameterSpec;
        }

        @Override
        public void addTransferListener(TransferListener transferListener) {
            listener = transferListener;
        }

        // Decrypts from the start of the file and skips up to the asked position.
        @Override
        public long open(DataSpec dataSpec) throws IOException {
            this.dataSpec = dataSpec;
            uri = dataSpec.uri;
            File file = new File(uri.getPath());
            try {
                // Initialising on each open restarts decryption at the file's first byte with the
                // same IV, which is why seeking is done by reading forward.
                cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, ivParameterSpec);
            } catch (GeneralSecurityException e) {
                throw new IOException(e);
            }
            inputStream = new CipherInputStream(new FileInputStream(file), cipher);
            long toSkip = dataSpec.position;
            byte[] skipBuffer = new byte[8192];
            while (toSkip > 0) {
                // Seeking discards decrypted bytes: position 20000 reads 8192, 8192 and 3616. A
                // file that ends first gives an EOFException.
                int read = inputStream.read(skipBuffer, 0, (int) Math.min(skipBuffer.length, toSkip));
                if (read < 0) {
                    throw new EOFException();
                }
                toSkip -= read;
            }
            // Without a requested length, the remainder is the file's size on disk minus the
            // position: 1,000,000 bytes at position 20000 leaves 980000.
            bytesRemaining = dataSpec.length != C.LENGTH_UNSET ? dataSpec.length : file.length() - dataSpec.position;
            if (listener != null) {
                listener.onTransferStart(this, dataSpec, false);
            }
            return bytesRemaining;
        }

        @Override
        public int read(byte[] buffer, int offset, int readLength) throws IOException {
            // A request for zero bytes returns zero, as DataSource requires, before the
            // end-of-input check.
            if (readLength == 0) {
                return 0;
            }
            if (bytesRemaining == 0) {
                return C.RESULT_END_OF_INPUT;
            }
            // The read is capped by bytesRemaining, so a ranged DataSpec never gets more than it
            // asked for.
            int read = inputStream.read(buffer, offset, (int) Math.min(readLength, bytesRemaining));
            if (read == -1) {
                return C.RESULT_END_OF_INPUT;
            }
            bytesRemaining -= read;
            if (listener != null) {
                listener.onBytesTransferred(this, dataSpec, false, read);
            }
            return read;
        }

        @Nullable
        @Override
        public Uri getUri() {
            return uri;
        }

        @Override
        public void close() throws IOException {
            uri = null;
            if (inputStream != null) {
                try {
                    inputStream.close();
                } finally {
                    inputStream = null;
                    if (listener != null) {
                        listener.onTransferEnd(this, dataSpec, false);
                    }
                }
            }
        }
    }
}
