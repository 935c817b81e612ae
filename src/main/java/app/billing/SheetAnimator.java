package app.billing;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import app.bridge.ResultTask;
import app.bridge.PbnFileReader;
import app.ipc.ParcelUtil;
import app.dalnobex.ProfileMessageWriter;
import app.remote.RemoteClient;
import app.remote.RemoteProxy;
import app.runner.SwitchRunnable;
import app.runner.TaskRunnable;
import com.google.android.gms.common.Feature;
import app.support.ViewHelper;
import com.google.android.gms.tasks.TaskCompletionSource;
import jalberix.ServiceClient;
import jalberix.ServiceRequest;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.sidesheet.SideSheetBehavior;

import java.io.RandomAccessFile;
import java.lang.ref.Reference;
import java.util.WeakHashMap;

/**
 * helper class which reads the decoder data line by line, schedules sheet animations or sends a request
 */
public final class SheetAnimator
{
	/**
	 * mode of the helper
	 */
	public int mode;

	/**
	 * current line, request data or runnable to post
	 */
	public Object data;

	/**
	 * flag set if a new line must be read, or if the runnable has been posted
	 */
	public boolean latched;

	/**
	 * position in the buffer, or the target state
	 */
	public int position;

	/**
	 * source of the data
	 */
	public Object target;

	/**
	 * read lines from a file reader
	 */
	private static final int MODE_STREAM = 1;

	/**
	 * plain mode
	 */
	private static final int MODE_DEFAULT = 2;

	/**
	 * request mode
	 */
	private static final int MODE_REQUEST = 3;

	/**
	 * bottom sheet
	 */
	private static final int MODE_BOTTOM_SHEET = 4;

	/**
	 * side sheet
	 */
	private static final int MODE_SIDE_SHEET = 5;

	/**
	 * constructor
	 */
	public SheetAnimator(int argKind)
	{
		mode = MODE_DEFAULT;
		latched = true;
		position = 0;
	}

	/**
	 * step back one character, or mark the line as fresh
	 */
	public final void unread()
	{
		// After a line feed was handed out, clearing the latch makes the next read return that
		// line feed again instead of reading a new line.
		if (latched)
		{
			latched = false;
		}
		else
		{
			// Steps back over the character read just returned.
			position--;
		}
	}

	/**
	* read the next character, refilling the line buffer from the reader when needed
	* @return the next character, or a line feed at the end of a line
	*/
	public final char read()
	{
		char lc1 = '\n'; // line-feed
		StringBuffer current = null;
		int phase = 0;
		int number = 0;
		int ch = 0;
		PbnFileReader obs = null;
		if (latched)
		{
			latched = false;
			obs = (PbnFileReader) target;
			current = new StringBuffer();

			// remember how the previous line ended: 1 after CR, 2 after LF

			phase = obs.state;
			obs.state = 0;
			obs.lineStart = obs.getCharPosition();

			// source data; state 3 is end of data, 4 a line too long

			number = 0;
			while (obs.state == 0)
			{
				try
				{
					ResultTask source = obs.source;
					int kind = source.kind;
					if (kind != 0)
					{
						if (kind == 1)
						{
							long offset = source.offset;
							if (offset != source.length)
							{
								source.offset = 1L + offset;
								byte[] bytes = (byte[]) source.data;
								if (bytes != null)
								{
									ch = bytes[(int) offset];
									if (ch < 0)
									{
										// Bytes are signed; 0xFF reads as -1 and becomes 255, so
										// only a true end of data yields -1.
										ch += 256;
									}
								}
								else
								{
									ch = -1;
								}
							}
							else
							{
								ch = -1;
							}
						}
						else
						{
							ch = -1;
						}
					}
					else
					{
						try
						{
							ch = ((RandomAccessFile) (Object) source.client).readUnsignedByte();
						}
						catch (Exception e)
						{
							ch = -1;
						}
					}
					if (ch != -1)
					{
						if (ch != 10)
						{
							if (ch != 13)
							{
								number++;
								// The 3000th character is still appended, then the loop ends; the
								// rest of that line comes back as the next line.
								if (number == 3000)
								{
									obs.state = 4;
								}
								// add the character to the data buffer

								current.append((char) ch);
								continue;
							}
							// A CR right after an LF-ended line is the second half of an LF/CR
							// pair and is skipped.
							if (phase != 2)
							{
								obs.state = 1;
								continue;
							}
						}
						else if (phase != 1)
						{
							obs.state = 2;
							continue;
						}
						// second half of a CR/LF pair

						phase = 0;
						continue;
					}
					// Past the end every call resets the state, reads nothing and returns an empty
					// line, so callers must check the reader state.
					obs.state = 3;
				}
				catch (Exception e)
				{
					obs.state = 3;
				}
			}
			data = current.toString();
			position = 0;
		}


		// hand out the buffered characters, then a line feed

		if ((position == ((String) data).length()))
		{
			// The line feed ends each line; the next call reads a fresh line.
			latched = true;
		}
		else
		{
			lc1 = ((String) data).charAt(position++);
		}

		return lc1;
	}

	/**
	 * post the settling runnable once the view is attached
	 * @param argOffset target state for the next run
	 */
	public final void scheduleRun(int argOffset)
	{
		switch (mode)
		{
			case MODE_BOTTOM_SHEET:
			{
				// The target state is stored even while a run is pending; latched keeps the
				// runnable from being posted twice before it runs.
				Reference r_ = ViewHelper.viewRef(target);
				if (r_ != null && r_.get() != null)
				{
					position = argOffset;
					if (latched == false)
					{
						View vv = (View) r_.get();
						Runnable rr = (Runnable) data;
						WeakHashMap tags = ViewHelper.tags;
						vv.postOnAnimation(rr);

						latched = true;
					}
				}
				return;
			}
			// Side sheet and any other mode land here; the cast fails unless the target is a
			// SideSheetBehavior.
			default:
			{
				Reference rr_ = ViewHelper.viewRef(target);
				if (rr_ != null && rr_.get() != null)
				{
					position = argOffset;
					if (latched == false)
					{
						View vv = (View) rr_.get();
						Runnable rr = (Runnable) data;
						WeakHashMap tags = ViewHelper.tags;
						vv.postOnAnimation(rr);

						latched = true;
					}
				}
				return;
			}
		}
	}

	public final void sendRequest(ServiceClient arg1, TaskCompletionSource<Object> arg2)
	{
		try {
			ProfileMessageWriter pp = (ProfileMessageWriter) (((SheetAnimator) target).data);
			RemoteProxy proxy = ((RemoteClient) arg1).getService();
			Parcelable request = (ServiceRequest) pp.value;

			Parcel _data = Parcel.obtain();
			_data.writeInterfaceToken(proxy.descriptor);
			int marker = ParcelUtil.marker;
			if (request == null)
			{
				// Presence marker: 0 for no request, 1 followed by the flattened request.
				_data.writeInt(0);
			}
			else
			{
				_data.writeInt(1);
				request.writeToParcel(_data, 0);
			}
			try
			{
				// one-way call without a reply
				proxy.binder.transact(1, _data, null, 1);
			}
			finally
			{
				_data.recycle();
			}
			arg2.setResult(null);
		} catch (Throwable ttt) 
		{
			throw rethrow(ttt);
		}
	}

	/**
	 * rethrow a checked exception without declaring it
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
	{
		// The cast is erased, so checked exceptions pass through undeclared; the return type lets
		// callers write throw.
		throw (T) thrown;
	}

	/**
	 * The latch starts set so the first read reads a line.
	 */
	public SheetAnimator(PbnFileReader argD)
	{
		mode = MODE_STREAM;
		target = argD;
		latched = true;
	}

	public SheetAnimator(SideSheetBehavior a)
	{
		mode = MODE_SIDE_SHEET;
		target = a;
		// The latch starts clear so the first scheduleRun posts.
		data = new SwitchRunnable(20, this);
	}

	public SheetAnimator(BottomSheetBehavior a)
	{
		mode = MODE_BOTTOM_SHEET;
		target = a;
	
		data = new TaskRunnable(23, this);
	}

	public SheetAnimator(BottomSheetBehavior a, int argKind)
	{
		this(a);
	}

	public SheetAnimator(SheetAnimator argStr, Feature[] argB, boolean argPending, int argOffset)
	{
		mode = MODE_REQUEST;
		target = argStr;
		data = argB;
		if (argB != null)
		{

			latched = argPending;
		}
		else

		{
			// Without features the request is never marked pending.
			latched = false;
		}
		position = argOffset;
	}
}
