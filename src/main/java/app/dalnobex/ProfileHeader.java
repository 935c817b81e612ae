/*
 * Stores a four-field profile header as a fixed 24-byte big-endian file. Read and write use the
 * same order: two ints for version and count, then two longs for size and timestamp. Equality and
 * hashing cover all four fields, so two reads of an unchanged file compare equal.
 */
package app.dalnobex;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Objects;

public final class ProfileHeader {
    public final long size;
    public final int version;
    public final int count;
    public final long timestamp;

    public ProfileHeader(
            final int version,
            final int count,
            final long size,
            final long timestamp
    ) {
        this.version = version;
        this.count = count;
        this.size = size;
        this.timestamp = timestamp;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;

        if (other == null || !(other instanceof ProfileHeader)) return false;
        ProfileHeader header = (ProfileHeader) other;

        // Compares every field that write stores, so equal headers produce identical files.
        return (
                this.count == header.count
                && this.size == header.size
                && this.version == header.version
                && this.timestamp == header.timestamp
        );
    }

    @Override
    public final int hashCode() {
        return Objects.hash(
                this.count,
                this.size,
                this.version,
                this.timestamp
        );
    }

    public static ProfileHeader read(final File file) throws IOException {
        try (
                DataInputStream input =
                        new DataInputStream(
                                new FileInputStream(file)
                        )
        ) {
            // Arguments are evaluated left to right, matching the constructor's version, count,
            // size, timestamp order; a file shorter than 24 bytes makes DataInputStream throw
            // EOFException, and any bytes after the header are ignored.
            return new ProfileHeader(
                    input.readInt(),
                    input.readInt(),
                    input.readLong(),
                    input.readLong()
            );
        }
    }

    public final void write(final File file) throws IOException {
        // The delete result is ignored; FileOutputStream then creates or truncates the file, and a
        // failure there throws IOException.
        file.delete();

        try (
                DataOutputStream output =
                        new DataOutputStream(
                                new FileOutputStream(file)
                        )
        ) {
            // This order must match read exactly: version, count, size, timestamp.
            output.writeInt(this.version);
            output.writeInt(this.count);
            output.writeLong(this.size);
            output.writeLong(this.timestamp);
        }
    }
}
