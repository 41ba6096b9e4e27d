/*
 * Holds one node of a chunk tree: a 16-bit ID, an opaque body and child chunks. A Reader factory
 * consumes the ID and picks the class, read() then takes the length and body, and write() emits
 * header, body and children through Writer, checking the byte count against size(). A plain Chunk
 * keeps its whole body as raw bytes, so it is written back byte for byte.
 */
package jp.cynevex.format.auto3ds;

import java.io.PrintStream;
import java.nio.BufferUnderflowException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;


public class Chunk
	implements IChunkID
{


	/**
	 * Header field widths used by size(), giving a header of SIZE_SHORT + SIZE_INT = 6 bytes.
	 */
	public static int SIZE_SHORT = 2;
	public static int SIZE_INT = 4;
	public static int SIZE_FLOAT = 4;
	

	private short mID;

	private ArrayList<Chunk> mChildren;
	
	/**
	 * Raw body bytes; null until readChildren runs, then counted by selfSize and emitted by
	 * writeBody.
	 */
	private byte[] mOpt;

	public Chunk(short id)
	{
		mID = id;
		mChildren = new ArrayList<Chunk>();
	}

	public short getID()
	{
		return mID;
	}

	public void addChunk(Chunk c)
	{
		mChildren.add(c);
	}

	public List<Chunk> getChildren()
	{
		return Collections.unmodifiableList(mChildren);
	}

	public List<Chunk> getChildren(short id)
	{
		ArrayList<Chunk> result = new ArrayList<Chunk>();
		for (Chunk c : mChildren)
		{
			if (c.mID == id)
			{
				result.add(c);
			}
		}
		return result;
	}

	public Chunk getChild(short id)
	{
		for (Chunk c : mChildren)
		{
			if (c.mID == id)
			{
				return c;
			}
		}
		return null;
	}

	/**
	 * Header plus body plus every child, recursively; e.g. 4 body bytes and one empty child give 6
	 * + 4 + 6 = 16.
	 */
	public final int size()
	{
		int sum = SIZE_SHORT + SIZE_INT + selfSize();
		for (Chunk c : mChildren)
		{
			sum += c.size();
		}
		return sum;
	}

	protected int selfSize()
	{
		return mOpt == null ? 0 : mOpt.length;
	}


	/**
	 * Expects the ID already consumed by the factory; the body size is the length minus the
	 * header, e.g. a length of 10 leaves 4 bytes.
	 */
	public int read(Reader r)
	{
		int length = r.readInt();
		int begin = r.getPosition();

		// 6 = chunk header (2-byte id + 4-byte length)
		readChildren(r, length - 6);

		// On a mismatch the tree is dumped and a trace printed, but nothing is thrown and the
		// length is still returned.
		if (r.getPosition() != begin + length - 6)
		{
			this.dump(System.err, 0);
			new IllegalStateException(this.toString() + "/ptr " + r.getPosition() + " " + (begin + length - 6)).printStackTrace();
		}

		return length;
	}

	protected void readChildren(Reader r, int size)
	{
		// Rejects a length below the header or one reaching past the buffer's limit before
		// anything is allocated.
		if (size < 0 || size > r.buf.remaining())
		{
			throw new BufferUnderflowException();
		}
		mOpt = new byte[size];
		for (int i = 0; i < size; ++i)
		{
			mOpt[i] = r.readByte();
		}
	}

	public final void write(Writer w)
	{
		int size = size();
		int begin = w.getPosition();

		writeHeader(w);
		writeBody(w);
		writeChildren(w);

		if (w.getPosition() != begin + size)
		{
			new IllegalStateException(w.getPosition() + "/" + (begin + size)).printStackTrace();
		}
	}

	protected void writeHeader(Writer w)
	{
		w.writeShort(mID);
		w.writeInt(size());
	}

	protected void writeBody(Writer w)
	{
		if (mOpt != null)
		{
			for (byte b : mOpt)
			{
				w.writeByte(b);
			}
		}
	}

	protected void writeChildren(Writer w)
	{
		for (Chunk c : mChildren)
		{
			try
			{
				c.write(w);
			}
			catch (RuntimeException e)
			{
				// Logs which child failed, then rethrows so the whole write stops.
				System.err.println(e + " while writing " + c);
				throw e;
			}
		}
	}

	protected void printIndent(PrintStream out, int indent)
	{
		for (int i = 0; i < indent; ++i)
		{
			out.print(' ');
		}
	}

	public void dump(PrintStream out, int indent)
	{
		if (indent > 0)
		{
			for (int i = 0; i < indent - 1; ++i)
			{
				out.print(' ');
			}
			out.print('+');
		}

		out.println(this.toString());

		for (Chunk c : mChildren)
		{
			c.dump(out, indent + 1);
		}
	}

	@Override
	public String toString()
	{
		// Masking prints the ID unsigned, e.g. 0xa000 rather than a sign-extended value.
		return this.getClass().getName() + '(' + "0x" + Integer.toHexString(mID & 0xffff) + ')';
	}
}
