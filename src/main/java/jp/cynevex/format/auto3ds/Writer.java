/*
 * Serialises a Chunk tree into one little-endian buffer sized by chunk.size(), then copies the
 * bytes written to a stream.
 */
package jp.cynevex.format.auto3ds;

import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class Writer
{
	private ByteBuffer buf;

	public void write(DataOutputStream out, Chunk chunk) throws IOException
	{
		// Exactly size() bytes, so a chunk that writes more than its size() reports throws
		// BufferOverflowException.
		buf = ByteBuffer.allocate(chunk.size());
		buf.order(ByteOrder.LITTLE_ENDIAN);
		chunk.write(this);
		out.write(buf.array(), 0, buf.position());
		out.flush();
	}

	public void writeByte(int n)
	{
		buf.put((byte) n);
	}

	public void writeShort(int i)
	{
		buf.putShort((short) i);
	}

	public void writeInt(int i)
	{
		buf.putInt(i);
	}

	public void writeFloat(float f)
	{
		buf.putFloat(f);
	}

	public void writeAsciiz(byte[] data)
	{
		buf.put(data);
		buf.put((byte) 0);
	}

	public int getPosition()
	{
		return buf.position();
	}

}
