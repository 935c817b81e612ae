/*
 * Serves two roles, chosen by the constructor. As an input source, kind 1 keeps a whole byte
 * stream in data and uses offset as the read position that PbnFileReader moves, while kind 0 has
 * client cast to RandomAccessFile. As a task callback, b reports the finished task's status codes
 * and timing to the client's handler for the key held in data.
 */
package app.bridge;

import android.os.SystemClock;

import c7.a_2;
import c7.e_2;
import c7.q_2;
import c7.v_2;

import com.google.android.gms.common.api.Status;

import s7.d_2;
import s7.i_2;
import s7.p;

import com.google.android.gms.common.ConnectionResult;

public final class ResultTask
implements d_2
{
public final e_2 client;
	public final int kind;
	public long offset;
	public long length;
public Object data;

	/** Constructor. Stores the client, kind, key and the two times. */
	public ResultTask(e_2 client, int kind, a_2 a,
	long ofs, long len) {
		this.client = client;
		this.kind = kind;
		this.data = a;
		this.offset = ofs;
		this.length = len;
	}

	/** Creates an in-memory input from an input stream. */
	public ResultTask(java.io.ByteArrayInputStream in) {
		this.client = null;
		this.offset = 0;
		this.length = 0;
		this.kind = 1;
		// Reads one byte at a time until read returns -1. On an IOException data ends null and
		// length stays 0.
		java.io.DataInputStream in2 = 
			new java.io.DataInputStream(
			new java.io.BufferedInputStream(in));
		java.io.ByteArrayOutputStream tmp =
			new java.io.ByteArrayOutputStream();
		byte[] tmpBytes = null;
		try {
			for (;;) {
				int ic = in2.read();
				if (ic < 0) break;
				tmp.write(ic);
			}
			tmpBytes = tmp.toByteArray();
		} catch (java.io.IOException ex) {
			tmpBytes = null;
		}
		this.data = tmpBytes;
		if (tmpBytes != null) {
			this.length = tmpBytes.length;
		}
	}

	/** Reports the outcome of a finished task to the client. */
	@Override public void b(i_2 task) {
		// Reports only when client.a() is true and the key in data maps to an entry in client.j;
		// otherwise the result is dropped.
		if (client.a()) {
			d7.l_2.l();
			e_2 client = this.client;
			a_2 a = (a_2)data;
			q_2 c = (q_2)client.j.get(a);
			if (c != null) {
				d7.e_2 handler = c.e;
				// handler already has the declared type, so this test only rejects null.
				if (handler instanceof d7.e_2) {
					boolean timeState = (offset > 0);
					int page = handler.q;
					int originalStatusCode;
					int detailedStatusCode;
					// Success gives codes 0/0 and a p task with d set gives 100/-1. An API
					// exception gives its Status code plus the connection result's error code, or
					// -1, and any other failure gives 101/-1.
					if (task.d()) {
						originalStatusCode = 0;
						detailedStatusCode = 0;
					} else if (((p)task).d) {
						originalStatusCode = 100;
						detailedStatusCode = -1;
					} else {
						Exception e2 = task.b();
						if (e2 instanceof b7.c_2) {
							b7.c_2 apiErrorException = (b7.c_2) e2;
							Status status = apiErrorException.w;
							originalStatusCode = status.getStatusCode();
							ConnectionResult resolution = status.getConnectionResult();
							detailedStatusCode = (resolution == null) 
								? -1 : resolution.getErrorCode();
						} else {
							originalStatusCode = 101;
							detailedStatusCode = -1;
						}
					}
					long sentTime = 0;
					long receiptTime = 0;
					int elapsedTime = -1;
					// Timing is filled only when offset is positive. On this path offset holds the
					// sent wall-clock time and length an elapsedRealtime reading, so elapsedTime
					// is the realtime difference, and otherwise -1.
					if (timeState) {
						sentTime = this.offset;
						receiptTime = System.currentTimeMillis();
						elapsedTime = (int)
							(SystemClock.elapsedRealtime() - this.length);
					}
					d7.k_2 result = new d7.k_2(kind,
						originalStatusCode, detailedStatusCode, sentTime, 
						receiptTime, null, null, page, elapsedTime);
					client.m.sendMessage(client.m.obtainMessage(18,
						new v_2(result, 0, 5000, 100)));
				}
			}
		}
	}
}
