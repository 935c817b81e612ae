package app.bridge;

/** Abstraction over input files to handle various types of sources. */
public final class PbnFileReader
{
	public final ResultTask source;

public long length;
public int state;
	/** Where the line being read starts. */
	public long lineStart;

	/** State values. */
	private static final int STATE_UNDEFINED = 0;
	private static final int STATE_READY = 3;
	private static final int STATE_CLOSING = 4;

	/** Constructor. */
	public PbnFileReader(ResultTask source) {
		this.state = STATE_UNDEFINED;
		this.source = source;
	}

	/** Returns the current byte offset from the beginning of the data source. */
	public long getCharPosition() {
		ResultTask src = source;
		// Kind 0 treats the client as a RandomAccessFile. Kind 1 is the in-memory source and keeps
		// its position in offset.
		switch (src.kind) {
			case 0: {
				try {
					return ((java.io.RandomAccessFile)(Object)src.client).getFilePointer();
				} catch (Exception ex) {
					System.err.println("Exception " +
						"PbnInputFile.Tell");
				}
				break;
			}
			case 1: {
				return src.offset;
			}
		}
		// Any other kind also reports 0.
		return 0;
	}

	/** Returns the stored length of the data source. */
	public long getLength() {
		return length;
	}

	/** Returns true once the end of the data source was read. */
	public boolean isEof() {
		return (state == STATE_READY);
	}

	/** Returns true if the line read was too long. */
	public boolean isOverflow() {
		return (state == STATE_CLOSING);
	}

	/** Returns the byte offset where the line being read starts. */
	public long getLinePosition() {
		return lineStart;
	}

	/** Moves to a new byte offset from the beginning of the data source. */
	public void seek(long ofs) {
		ResultTask src = source;
		switch (src.kind) {
			case 0: {
				try {
					((java.io.RandomAccessFile)(Object)src.client).seek(ofs);
				} catch (Exception ex) {
					System.err.println("Exception " + 
						"PbnInputFile.SetPosition" + ofs);
				}
				break;
			}
			case 1: {
				// Any offset is stored as given, even a negative one or one past length.
				src.offset = ofs;
				break;
			}
		}
	}
}
