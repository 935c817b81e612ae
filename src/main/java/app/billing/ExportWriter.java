package app.billing;

import app.api.ApiClientEntry;
import app.api.ApiKey;
import app.api.ApiManager;
import app.binding.HeaderLayoutBinding;
import app.binding.PlayTableBinding;
import app.bridge.Bid;
import app.bridge.BiddingState;
import app.bridge.BridgeValue;
import app.bridge.Flag;
import app.bridge.Marker;
import app.bridge.PlayTables;
import app.bridge.Seat;
import app.bridge.Tally;
import app.graphics.MultiModeFactory;
import app.deal.DealTables;
import app.lookup.HashCombiner;
import app.dalnobex.ProfileMessageWriter;
import app.db.schema.DatabaseSchemaValidator;
import com.google.android.gms.common.ConnectionResult;
import util.Counter;
import app.text.CompositeHelper;
import jalberix.BackendConfig;
import jalberix.ServiceClient;

import com.google.android.gms.internal.measurement.i3_2;

import java.io.BufferedOutputStream;
import java.io.DataOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Array;
import java.util.Enumeration;
import java.util.Vector;

/**
 * export handler for text file output
 *
 */
public final class ExportWriter implements BackendConfig
{
	/**
	 * line sink for the exported text, or the I/O object
	 */
	public final Object device;

	/**
	 * output data stream, or the key of the caller
	 */
	public Object stream;

	/**
	 * flag which causes the CR of a CR/LF sequence to be suppressed
	 */
	public boolean suppressCr;

	/**
	 * owning manager, or the deal tables
	 */
	public Object context;

	/**
	 * game record being exported
	 */
	public Object game;

	/**
	 * layout of the export tags
	 */
	public Object layout;

	/**
	* constructor
	* @param arg0 owning manager
	* @param argp1 pointer to the I/O object
	* @param argp2 key of the caller
	*/
	public ExportWriter(ApiManager arg0, ServiceClient argp1, ApiKey argp2)
	{
		context = arg0;

		game = null;
		layout = null;
		suppressCr = false;

		device = argp1;
		stream = argp2;
	}

	/**
	 * constructor
	 */
	public ExportWriter() {
		device = new i3_2(this);
	
		stream = null;
		suppressCr = false;
	}

	/**
	 * export the tabular portion of the panel
	 */
	public final void writeTable()
	{
		int l1 = 0;
		int l2 = 0;
		Flag th = null;

		// get the bids of the auction

		DatabaseSchemaValidator b = (DatabaseSchemaValidator) ((HeaderLayoutBinding) game).schemaValidator;

		// the auction is only written if its tag is enabled

		Seat s = new Seat(60);
		PlayTableBinding lay = (PlayTableBinding) layout;
		if (((int[]) lay.cardValues)[s.index] == 0)
		{
			return;
		}

		// get the number of bids

		int count = b.count;
		if (count == 0)
		{
			return;
		}

		// write the heading in bracketed format

		writeBracketed(s, ((BridgeValue) ((i3_2) ((HeaderLayoutBinding) game).bidPair).x).getInitial());

		// write the comments for the heading

		writeBlock(((ProfileMessageWriter[]) ((PlayTableBinding) layout).cardHistory)[s.index]);

		// iterate over each bid for the deal, four to a line

		for (l1 = 0, l2 = 4; l1 < count; l1++)
		{
			Bid call = ((Bid[]) b.holder)[l1];
			((i3_2) device).d(call.toString());

			// write out the annotations for this bid

			writeEntry(((PlayTableBinding) layout).getCardAt(l1));

			// increment the pointer

			l2--;
			if (l2 == 0)
			{
				((i3_2) device).a();
				l2 = 4;
			}
		}

		// if there are pending bids make that explicit

		if (b.countPending() > 0)
		{
			((i3_2) device).d("*");
		}
		((i3_2) device).a();

		// iterate over the defined nodes

		for (l1 = 1; l1 <= 128; l1++)
		{
			th = ((PlayTableBinding) layout).getSlot(l1);
			if (th.enabled)
			{
				writeNamedEntry(l1, th, ((ProfileMessageWriter[]) ((PlayTableBinding) layout).listsA)[l1 - 1]);
			}
		}
	}

	/**
	* write a line to the device with the given symbol
	* @param argS string to write
	* @param argc symbol to put in front, or a space for none
	*/
	public final void writeSymbolLine(i3_2 argS, char argc)
	{
		// defaults

		String lS1 = null;
		lS1 = argS.toString();

		// add supplementary information and push

		if (argc != ' ')
		{
			lS1 = "^" + argc + " " + lS1;
		}
		((i3_2) device).d(lS1);
	}

	/**
	 * write the definitions section
	 */
	public final void writeDefinitions()
	{
		// iterate over the defined nodes

		for (int l1 = 1; l1 <= 128; l1++)
		{
			Flag th = ((Flag[]) ((PlayTableBinding) layout).slotsB)[l1 - 1];
			if (th.enabled)
			{
				writeNamedEntry(l1, th, ((ProfileMessageWriter[]) ((PlayTableBinding) layout).listsB)[l1 - 1]);
			}

		}
	}

	/**
	* write a string underscored to the output device
	* @param argS the underscored string to write
	*/
	public final void writeUnderscored(String argS)
	{
		ProfileMessageWriter ll = new ProfileMessageWriter(6);
		ll.appendString("_{" + argS + "}");
		writeTokens(ll);
	}

	/**
	 * write the comment tokens of a list
	 * @param arg1 list to write
	 */
	public final void writeTokens(ProfileMessageWriter arg1)
	{
		String[] lS;

		// defaults

		lS = (String[]) arg1.value;
		int l1 = Array.getLength(lS);

		// iterate over the string tokens; the first character of a token is its kind

		for (int l2 = 0; l2 < l1; l2++)
		{
			((i3_2) device).d(lS[l2].substring(1));

			// add an extra line break

			switch (lS[l2].charAt(0))
			{
				case '\u0001' :
				case '\u0003' :
				case '\u0004' :
					((i3_2) device).a();
					break;
				default :
					break;
			}
		}
	}

	/**
	 * write a comment as a block of lines ended by a line break
	 * @param arg1 list to write
	 */
	public final void writeBlock(ProfileMessageWriter arg1)
	{
		writeTokens(arg1);
		((i3_2) device).a();
	}

	/**
	 * write the - separator line to the export buffer
	 */
	public final void writeSeparator()
	{
		((i3_2) device).d(" -");
	}

	/**
	 * pass a connection result on to the handler of the owning manager
	 */
	@Override
	public final void dispatch(ConnectionResult argt)
	{
		((ApiManager) context).handler.post(new androidx.appcompat.widget.k_2(this, 10, argt));
	}

	/**
	* write one cell to the export device
	* note: contains very explicit logic to determine what should be written depending on the tag
	* @param argcset true to write ? for an empty cell
	* @param argSeat tag for this cell
	*/
	public final void writeCell(boolean argcset, Seat argSeat)
	{
		// defaults

		HeaderLayoutBinding record = (HeaderLayoutBinding) game;
		BiddingState lb1 = (BiddingState) record.auctionState;
		i3_2 board = (i3_2) record.bidPair;
		BridgeValue l1 = null;
		boolean lflag1 = false; // flag set if no placeholder may be written for an empty cell
		boolean lflag2 = false; // flag set if this is an empty cell
		String lS1 = null;

		// write the indexed cell

		switch (argSeat.index)
		{
			case 7 :
				if (lb1.contract.matches(5))
				{
					lS1 = "Pass";
				}
				else
				{
					if (lb1.contract.isValid())
					{
						if (((BridgeValue) record.currentValue).matches(-1))
						{
							lS1 = lb1.turn + lb1.contract.toString() + lb1.penaltyLevel.toString();
						}
						else
						{
							lS1 = "" + lb1.contract.toString();
						}
					}
				}
				break;
			case 9 :

				if (((BridgeValue) board.x).isValid())
				{
					// the four hands, starting with the given seat

					StringBuffer lSB1 = null;
					i3_2 hands = (i3_2) record.cardPair;

					int li = 0;

					BridgeValue l2i = new BridgeValue((BridgeValue) board.x, 0);
					lSB1 = new StringBuffer(l2i.getInitial() + ":");
					int l2k = 0;
					int l2j = 0;
					li = 0;

					while (li < 4)
					{
						if (((boolean[]) ((DealTables) context).hidden)[l2i.getValue()])
						{
							// hand not known

							lSB1.append("-");
							l2k++;
						}
						else
						{
							MultiModeFactory tt = new MultiModeFactory();
							int suit = 3;

							for (l2j = 0; l2j < 4; l2j++)
							{
								int cards = ((BridgeValue[]) ((ProfileMessageWriter[]) hands.x)[l2i.getValue()].value)[suit].value;
								tt.mode = 8192;

								// walk the thirteen ranks from the highest bit down

								for (int rank = 12; rank >= 0; rank--)
								{
									if ((tt.mode & cards) != 0)
									{
										lSB1.append(tt.getRankSymbol());
									}
									int mask = tt.mode;
									if (mask >= 2)
									{
										tt.mode = mask >> 1;
									}
								}

								if (l2j < 3)
								{
								    lSB1.append(".");
								}
								if (suit > 0)
								{
									suit--;
								}
							}
						}

						if (li < 3)
						{
							lSB1.append(" ");
						}

						
						l2i.next();
						li = li + 1;
					}

					if (l2k == 4)
					{
						lS1 = "?";
					}
					else
					{
						lS1 = lSB1.toString();
					}
				}
				else
				{
					lS1 = ((String[]) ((PlayTableBinding) layout).cardNames)[argSeat.index];
				}
				break;
			case 56 :
			    
				l1 = (BridgeValue) board.y;
				if (l1.value != -1)
				{
					lS1 = l1.toString();
				}
				break;
			case 60 :
				lS1 = ((BridgeValue) board.x).getInitial();
				break;
			case 12 :
				if (lb1.contract.matches(5))
				{
					lflag2 = true;
				}
				else
				{
					if (lb1.dealer.matches(-1) == false)
					{
						lS1 = (lb1.doubled ? "^" : "") + lb1.dealer.getInitial();
					}
				}
				break;
			case 10 :
				if (((BridgeValue) board.x).matches(-1) == false)
				{
					lS1 = ((BridgeValue) board.x).getInitial();
				}
				break;
			case 31 :
				if (lb1.contract.matches(5))
				{
					lS1 = "";
				}
				else
				{
					if (((Tally) record.tally).state == -1)
					{
						lS1 = ((String[]) ((PlayTableBinding) layout).cardNames)[argSeat.index];
					}
					else
					{
						if (lb1.dealer.matches(-1) == false)
						{
							lS1 = ((Tally) record.tally).toString();
						}
					}
				}
				break;
			default :
				PlayTableBinding lay = (PlayTableBinding) layout;
				int l2i = ((int[]) lay.cardValues)[argSeat.index];
				switch (l2i)
				{
					case 1 :
					case 2 :
					case 3 :
						lS1 = ((String[]) lay.cardNames)[argSeat.index];
						break;
					case 4 :
						lflag1 = true;
						break;
					default :
						break;
				}
				break;
		}

		// finish to disambiguate the null string

		if (lS1 == null && argcset && !lflag1)
		{
			lS1 = "?";
		}

		// write the cell

		if (lflag2)
		{
			writeBracketed(argSeat, "");
			writeBlock(((ProfileMessageWriter[]) ((PlayTableBinding) layout).cardHistory)[argSeat.index]);
		}
		else

		{
			if (lS1 != null)
			{
				writeBracketed(argSeat, lS1);
				writeBlock(((ProfileMessageWriter[]) ((PlayTableBinding) layout).cardHistory)[argSeat.index]);
			}
		}
	}

	/**
	* write a line to the device
	* @param argS string to write
	*/
	public final void writeLine(String argS)
	{
		// write the string

		if ((DataOutputStream) stream != null)
		{
			try
			{
				((DataOutputStream) stream).writeBytes(argS);

				if (suppressCr == false)
				{
					((DataOutputStream) stream).writeByte('\r');
				}
				((DataOutputStream) stream).writeByte('\n');
			}
			catch (Exception e)
			{
				System.err.println("Can't write to export file");
				throw new RuntimeException("Can't write to export file", e);
			}
		}
	}

	/**
	* write the annotations of one entry
	* @param argE entry to write
	*/
	public final void writeEntry(PlayTables argE)
	{
		int l1 = 0;

		// comments before the value

		writeTokens(((ProfileMessageWriter[]) (argE.cards.value))[0]);

		// value

		if (argE.trumps.isValid())
		{
			((i3_2) device).d("=" + argE.trumps.getValue() + "=");
		}

		writeTokens(((ProfileMessageWriter[]) (argE.cards.value))[1]);

		// codes of the first kind

		l1 = Array.getLength(argE.slots);
		for (int i = 0; i < l1; i++)
		{
			if ((argE.slots[i]).isPlayable())
			{
				((i3_2) device).d("$" + (argE.slots[i]).number);
			}
		}

		writeTokens(((ProfileMessageWriter[]) (argE.cards.value))[2]);

		// codes of the second kind

		l1 = Array.getLength(argE.slots);
		for (int i = 0; i < l1; i++)
		{
			if ((argE.slots[i]).isPlayable() == false)
			{
				((i3_2) device).d("$" + (argE.slots[i]).number);
			}

		}

		writeTokens(((ProfileMessageWriter[]) (argE.cards.value))[3]);

	}

	/**
	 * write a named entry as a bracketed line followed by its comments
	 * @param argCode code key of this entry
	 * @param arg1 node to write
	 * @param arg2 list object to write
	 */
	public final void writeNamedEntry(int argCode, Flag arg1, ProfileMessageWriter arg2)
	{
		writeBracketed(new Seat(62), (CompositeHelper.builderWith("", argCode, ":").append(arg1.label)).toString());
		writeBlock(arg2);
	}

	/**
	 * write a table as a tag cell followed by its rows padded to the column widths
	 * @param arg0 table of columns and rows
	 * @param arg1 tag for the header cell
	 */
	public final void writeRecords(Counter arg0, Seat arg1)
	{
		int l1 = 0;
		int l2 = 0;
		int l3 = 0;
		String lS1 = null;
		String lS2 = null;
		// defaults

		if (arg0 == null)
		{
			return;
		}
		Marker[] columns = (Marker[]) (arg0.columns);
		if (columns == null)
		{
			return;
		}
		l1 = columns.length;
		lS1 = "";
		for (l2 = 0; l2 < l1; l2++)
		{
			lS1 = (CompositeHelper.builder(lS1)).append(columns[l2].toString())
					.toString();


			if (l2 < l1 - 1)
			{
				lS1 = HashCombiner.concat(lS1, ";");
			}
		}

		// store the column list in the tag cell

		PlayTableBinding lay = (PlayTableBinding) layout;
		if (((int[]) lay.cardValues)[arg1.index] == 3)
		{
			lay.setCardInfo(arg1, 1, lS1);
		}
		writeCell(false, arg1);
		// main loop

		Enumeration e = ((Vector) (arg0.rows)).elements();
		while (e.hasMoreElements())
		{
			String[] lT = (String[]) (e.nextElement());
			lS2 = "";

			// iterate over the formatted slots

			l3 = 0;
			while (l3 < l1)
			{
				StringBuilder builder = CompositeHelper.builder(lS2);
				Marker column = columns[l3];
				String cell = lT[l3];
				new String(column.text);
				if (column.index > 0)
				{
					int length = cell.length();
					int width = column.index;
					if (length < width)
					{
						// alignment 2 pads on the left

						boolean right = column.side == 2;
						String pad = "";
						for (int n = width - length; n > 0; n -= 71)
						{
							if (n <= 71)
							{
								pad = CompositeHelper.builder(pad)
										.append("                                                                       "
										.substring(0, n)).toString();
								break;
							}
							pad = HashCombiner.concat(pad, "                                                                       ");
						}
						if (right)
						{
							cell = HashCombiner.concat(pad, cell);
						}
						else
						{
							cell = HashCombiner.concat(cell, pad);
						}
					}
				}
				lS2 = builder.append(cell).toString();

				// put in a space between

				if (l3 < l1 - 1)
				{
					lS2 = HashCombiner.concat(lS2, " ");
				}
				l3++;
			}

			// write the line

			writeLine(lS2);
		}
	}

	/**
	* write a tag and its value as one bracketed literal
	* @param argSeat tag to use
	* @param argS value
	*/
	public final void writeBracketed(Seat argSeat, String argS)
	{
		String l1 = null;
		int l2 = 0;

		// write the key

		StringBuffer lSB1 = new StringBuffer(HashCombiner.appendAll(new StringBuilder("["), argSeat.names[argSeat.index], " \""));

		// push the full string

		lSB1.append(argS);
		lSB1.append("\"]");

		if (lSB1.length() >= 255)
		{
			// long lines lose the first space

			l1 = lSB1.toString();
			l2 = l1.indexOf(' ');
			lSB1.setLength(l2);
			lSB1.append(l1.substring(l2 + 1));
		}

		writeLine(lSB1.toString());
	}

	/**
	 * flush the export stream
	 */
	public final void flushOutput()
	{
		try
		{
			((DataOutputStream) stream).flush();
		}
		catch (Exception e)
		{
			System.err.println("Can't flush export file.");
			throw new RuntimeException("Can't flush export file.", e);
		}
	}

	/**
	 * create an output stream and associate it with the output of this channel
	 * @param arg1 output stream reference
	 */
	public final void setOutput(OutputStream arg1)
	{
		// create an output stream for the handle

		BufferedOutputStream lS1 = new BufferedOutputStream(arg1);
		stream = new DataOutputStream(lS1);
	}

	/**
	 * look up a character in the matrix
	 * @param argx first index
	 * @param arg0 value giving the second index
	 * @return the resulting character
	 */
	public final char lookupChar(int argx, BridgeValue arg0) {
        return ((char[][]) (((DealTables) context).symbols))[argx][arg0.getValue()];
    }

	/**
	 * pass a connection result to the client registered for the key
	 * @param arg0 connection result
	 */
	public final void notifyListener(ConnectionResult arg0)
	{
		final ApiClientEntry n = (ApiClientEntry) (((ApiManager) context).clients.get((ApiKey) stream));

		if (n != null)
		{

				n.onConnectionFailed(arg0);

		}

	}
}
