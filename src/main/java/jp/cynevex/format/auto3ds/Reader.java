/*
 * Parses a little-endian byte buffer into Chunk trees. The buffer is either filled once from a
 * stream or wrapped as given, then read with typed getters that each advance it. Each factory with
 * a switch marks the buffer, reads a 16-bit ID and returns the class it recognises in its context;
 * for any other ID it resets to the mark and createChunkUnknown rereads the ID into a plain Chunk.
 * read() pairs createChunk with the chunk's own read. There is a single shared mark, so every mark
 * call, including those inside peekID and the factories, replaces the last.
 */
package jp.cynevex.format.auto3ds;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import jp.cynevex.format.auto3ds.element.Back;
import jp.cynevex.format.auto3ds.element.Bogus;
import jp.cynevex.format.auto3ds.element.Bottom;
import jp.cynevex.format.auto3ds.element.CamUnknwn01;
import jp.cynevex.format.auto3ds.element.CamUnknwn02;
import jp.cynevex.format.auto3ds.element.Camera;
import jp.cynevex.format.auto3ds.element.ChunkFloat;
import jp.cynevex.format.auto3ds.element.ChunkShort;
import jp.cynevex.format.auto3ds.element.ChunkString;
import jp.cynevex.format.auto3ds.element.ColAmount;
import jp.cynevex.format.auto3ds.element.ColRgb;
import jp.cynevex.format.auto3ds.element.ColTru;
import jp.cynevex.format.auto3ds.element.ColUnk;
import jp.cynevex.format.auto3ds.element.Disabled;
import jp.cynevex.format.auto3ds.element.Edit3DS;
import jp.cynevex.format.auto3ds.element.EditAmbient;
import jp.cynevex.format.auto3ds.element.EditBackgr;
import jp.cynevex.format.auto3ds.element.EditConfig1;
import jp.cynevex.format.auto3ds.element.EditConfig2;
import jp.cynevex.format.auto3ds.element.EditMaterial;
import jp.cynevex.format.auto3ds.element.EditObject;
import jp.cynevex.format.auto3ds.element.EditUnknw01;
import jp.cynevex.format.auto3ds.element.EditUnknw02;
import jp.cynevex.format.auto3ds.element.EditUnknw03;
import jp.cynevex.format.auto3ds.element.EditUnknw04;
import jp.cynevex.format.auto3ds.element.EditUnknw05;
import jp.cynevex.format.auto3ds.element.EditUnknw06;
import jp.cynevex.format.auto3ds.element.EditUnknw07;
import jp.cynevex.format.auto3ds.element.EditUnknw08;
import jp.cynevex.format.auto3ds.element.EditUnknw09;
import jp.cynevex.format.auto3ds.element.EditUnknw10;
import jp.cynevex.format.auto3ds.element.EditUnknw11;
import jp.cynevex.format.auto3ds.element.EditUnknw12;
import jp.cynevex.format.auto3ds.element.EditUnknw13;
import jp.cynevex.format.auto3ds.element.EditView1;
import jp.cynevex.format.auto3ds.element.EditViewP1;
import jp.cynevex.format.auto3ds.element.EditViewP2;
import jp.cynevex.format.auto3ds.element.EditViewP3;
import jp.cynevex.format.auto3ds.element.Front;
import jp.cynevex.format.auto3ds.element.Keyf3DS;
import jp.cynevex.format.auto3ds.element.KeyfFrames;
import jp.cynevex.format.auto3ds.element.KeyfObjdes;
import jp.cynevex.format.auto3ds.element.KeyfUnknwn01;
import jp.cynevex.format.auto3ds.element.KeyfUnknwn02;
import jp.cynevex.format.auto3ds.element.Left;
import jp.cynevex.format.auto3ds.element.Light;
import jp.cynevex.format.auto3ds.element.LitOff;
import jp.cynevex.format.auto3ds.element.LitSpot;
import jp.cynevex.format.auto3ds.element.LitUnknwn01;
import jp.cynevex.format.auto3ds.element.Main3DS;
import jp.cynevex.format.auto3ds.element.MatAmbient;
import jp.cynevex.format.auto3ds.element.MatDiffuse;
import jp.cynevex.format.auto3ds.element.MatName01;
import jp.cynevex.format.auto3ds.element.MatShininess;
import jp.cynevex.format.auto3ds.element.MatSpecular;
import jp.cynevex.format.auto3ds.element.MatTexture;
import jp.cynevex.format.auto3ds.element.MatTransparency;
import jp.cynevex.format.auto3ds.element.ObjCamera;
import jp.cynevex.format.auto3ds.element.ObjLight;
import jp.cynevex.format.auto3ds.element.ObjTrimesh;
import jp.cynevex.format.auto3ds.element.ObjUnknwn01;
import jp.cynevex.format.auto3ds.element.ObjUnknwn02;
import jp.cynevex.format.auto3ds.element.Right;
import jp.cynevex.format.auto3ds.element.Top;
import jp.cynevex.format.auto3ds.element.TriFacel1;
import jp.cynevex.format.auto3ds.element.TriFacel2;
import jp.cynevex.format.auto3ds.element.TriLocal;
import jp.cynevex.format.auto3ds.element.TriMappingCoords;
import jp.cynevex.format.auto3ds.element.TriMaterial;
import jp.cynevex.format.auto3ds.element.TriSmooth;
import jp.cynevex.format.auto3ds.element.TriVertexl;
import jp.cynevex.format.auto3ds.element.TriVisible;
import jp.cynevex.format.auto3ds.element.User;

public class Reader
{

	/**
	 * Source bytes in little-endian order; its position is the read cursor that every getter
	 * advances.
	 */
	ByteBuffer buf;
	/**
	 * This is kept in step with every read and restored by reset. getPosition reports
	 * buf.position() instead.
	 */
	int pos;
	/**
	 * Value of pos saved by mark and put back by reset, paired with the buffer's own mark.
	 */
	int markPos;

	/**
	 * The buffer starts at in.available() bytes and grows when the stream yields more than that.
	 */
	public Reader(DataInputStream in) throws IOException
	{
		buf = ByteBuffer.allocate(in.available());
		buf.order(ByteOrder.LITTLE_ENDIAN);
		byte[] b = new byte[256];
		int r;
		// Reads in 256-byte blocks until read() returns -1 at end of stream.
		while ((r = in.read(b)) > 0)
		{
			// E.g. a full capacity of 256 plus 256 more bytes gives 256 * 2 + 256 = 768; the old
			// contents are flipped first so they are copied from the start.
			if (buf.remaining() < r)
				buf = ByteBuffer.allocate(buf.capacity() * 2 + r).order(ByteOrder.LITTLE_ENDIAN).put(buf.flip());
			buf.put(b, 0, r);
		}
		// Switches from filling to reading: the limit becomes the number of bytes stored and the
		// position returns to 0.
		buf.flip();
		pos = 0;
		markPos = 0;
	}

	/**
	 * Uses the given buffer itself, so reading moves its position and its byte order is set to
	 * little-endian; pos starts at 0 even if the buffer's position does not.
	 */
	public Reader(ByteBuffer data) throws IOException
	{
		buf = data;
		buf.order(ByteOrder.LITTLE_ENDIAN);
		pos = 0;
		markPos = 0;
	}


	/**
	 * Builds the top-level chunk via createChunk and lets it read its own length and body; the
	 * result is null only when the factory gives none.
	 */
	public Chunk read() throws IOException
	{
		Chunk data = createChunk();
		if (data == null)
			return null;

		data.read(this);

		return data;
	}

	/**
	 * readLimit is ignored; ByteBuffer keeps one mark, so this replaces any earlier one.
	 */
	public void mark(int readLimit)
	{
		buf.mark();
		markPos = pos;
	}

	/**
	 * Throws InvalidMarkException if no mark is set or if it was discarded by moving the position
	 * below it.
	 */
	public void reset()
	{
		buf.reset();
		pos = markPos;
	}

	/**
	 * E.g. with a wrapped buffer that starts at position 8, the first call here gives 8 while pos
	 * is 0.
	 */
	public int getPosition()
	{
		return buf.position();
	}

	public short readShort()
	{
		pos += 2;
		return buf.getShort();
	}

	/**
	 * Masks off the sign, e.g. bytes FF FF give 65535 rather than -1.
	 */
	public int readUShort()
	{
		pos += 2;
		return buf.getShort() & 0xffff;
	}

	public int readInt()
	{
		pos += 4;
		return buf.getInt();
	}

	public float readFloat()
	{
		pos += 4;
		return buf.getFloat();
	}

	public byte readByte()
	{
		pos++;
		return buf.get();
	}

	/**
	 * Reads the next ID without consuming it, but overwrites any mark set before.
	 */
	public short peekID()
	{
		mark(2);
		short id = readShort();
		reset();
		return id;
	}

	/**
	 * Consumes bytes up to and including a zero byte and returns those before it; with no zero
	 * before the limit it throws BufferUnderflowException.
	 */
	public byte[] readAsciiz()
	{
		ByteArrayOutputStream cout = new ByteArrayOutputStream();
		short c;
		while ((c = readByte()) != 0)
		{
			// The byte was sign-extended into c, but write keeps only the low 8 bits, so bytes
			// above 0x7F come through unchanged.
			cout.write(c);
		}
		return cout.toByteArray();
	}

	/**
	 * Returns the new absolute position; moving past the limit or below 0 throws
	 * IllegalArgumentException.
	 */
	public int skip(int n)
	{
		pos += n;
		buf.position(buf.position() + n);
		return buf.position();
	}


	/**
	 * Reads the ID itself, so callers must have rewound to it; the plain Chunk then keeps its body
	 * as raw bytes.
	 */
	public Chunk createChunkUnknown()
	{
		short id = readShort();
		return new Chunk(id);
	}

	/**
	 * Keeps whatever ID is read, with no switch; the mark is left set and never reset here.
	 */
	public ChunkShort createChunkShort()
	{
		mark(2);
		short id = readShort();
		return new ChunkShort(id);
	}

	public ChunkFloat createChunkFloat()
	{
		mark(2);
		short id = readShort();
		return new ChunkFloat(id);
	}

	public ChunkString createChunkString()
	{
		mark(2);
		short id = readShort();
		return new ChunkString(id);
	}

	/**
	 * At the top level only MAIN3DS gets its own class.
	 */
	public Chunk createChunk()
	{
		mark(2);
		// The short is sign-extended to int and the case constants are widened the same way, so
		// IDs at or above 0x8000 still match.
		int id = readShort();
		switch (id)
		{

		case IChunkID.MAIN3DS:
			return new Main3DS();

		default:
			// Rewinds over the ID so createChunkUnknown can read it again.
			reset();
			return createChunkUnknown();
		}
	}

	/**
	 * Recognises KEYF3DS and EDIT3DS; each factory below follows the same mark, read,
	 * reset-on-default pattern with its own set of IDs.
	 */
	public Chunk createChunkMain()
	{
		mark(2);
		int id = readShort();
		switch (id)
		{

		case IChunkID.KEYF3DS:
			return new Keyf3DS();

		case IChunkID.EDIT3DS:
			return new Edit3DS();

		default:
			reset();
			return createChunkUnknown();
		}
	}

	/**
	 * EDIT_UNKNW14 needs no case here, because it has the same value as EDIT_MATERIAL, which this
	 * switch already matches.
	 */
	public Chunk createChunkEdit()
	{
		mark(2);
		int id = readShort();
		switch (id)
		{

		case IChunkID.EDIT_MATERIAL:
			return new EditMaterial();

		case IChunkID.EDIT_CONFIG1:
			return new EditConfig1();

		case IChunkID.EDIT_UNKNW01:
			return new EditUnknw01();

		case IChunkID.EDIT_BACKGR:
			return new EditBackgr();

		case IChunkID.EDIT_UNKNW02:
			return new EditUnknw02();

		case IChunkID.EDIT_UNKNW03:
			return new EditUnknw03();

		case IChunkID.EDIT_UNKNW04:
			return new EditUnknw04();

		case IChunkID.EDIT_UNKNW05:
			return new EditUnknw05();

		case IChunkID.EDIT_UNKNW06:
			return new EditUnknw06();

		case IChunkID.EDIT_UNKNW07:
			return new EditUnknw07();

		case IChunkID.EDIT_AMBIENT:
			return new EditAmbient();

		case IChunkID.EDIT_UNKNW08:
			return new EditUnknw08();

		case IChunkID.EDIT_UNKNW09:
			return new EditUnknw09();

		case IChunkID.EDIT_UNKNW10:
			return new EditUnknw10();

		case IChunkID.EDIT_UNKNW11:
			return new EditUnknw11();

		case IChunkID.EDIT_UNKNW12:
			return new EditUnknw12();

		case IChunkID.EDIT_UNKNW13:
			return new EditUnknw13();

		case IChunkID.EDIT_CONFIG2:
			return new EditConfig2();

		case IChunkID.EDIT_OBJECT:
			return new EditObject();

		case IChunkID.EDIT_VIEW1:
			return new EditView1();

		case IChunkID.EDIT_VIEW_P1:
			return new EditViewP1();

		case IChunkID.EDIT_VIEW_P2:
			return new EditViewP2();

		case IChunkID.EDIT_VIEW_P3:
			return new EditViewP3();

		default:
			reset();
			return createChunkUnknown();
		}
	}

	public Chunk createChunkMaterial()
	{
		mark(2);
		int id = readShort();
		switch (id)
		{

		case IChunkID.MAT_NAME01:
			return new MatName01();

		case IChunkID.MAT_AMBIENT:
			return new MatAmbient();

		case IChunkID.MAT_DIFFUSE:
			return new MatDiffuse();

		case IChunkID.MAT_SPECULAR:
			return new MatSpecular();

		case IChunkID.MAT_SHININESS:
			return new MatShininess();

		case IChunkID.MAT_TRANSPARENCY:
			return new MatTransparency();

		case IChunkID.MAT_TEXTURE:
			return new MatTexture();

		default:
			reset();
			return createChunkUnknown();
		}
	}

	public Chunk createChunkObj()
	{
		mark(2);
		int id = readShort();
		switch (id)
		{

		case IChunkID.OBJ_TRIMESH:
			return new ObjTrimesh();

		case IChunkID.OBJ_LIGHT:
			return new ObjLight();

		case IChunkID.OBJ_CAMERA:
			return new ObjCamera();

		case IChunkID.OBJ_UNKNWN01:
			return new ObjUnknwn01();

		case IChunkID.OBJ_UNKNWN02:
			return new ObjUnknwn02();

		default:
			reset();
			return createChunkUnknown();
		}
	}

	public Chunk createChunkCamera()
	{
		mark(2);
		int id = readShort();
		switch (id)
		{

		case IChunkID.CAM_UNKNWN01:
			return new CamUnknwn01();

		case IChunkID.CAM_UNKNWN02:
			return new CamUnknwn02();

		default:
			reset();
			return createChunkUnknown();
		}
	}

	public Chunk createChunkLight()
	{
		mark(2);
		int id = readShort();
		switch (id)
		{

		case IChunkID.LIT_SPOT:
			return new LitSpot();

		case IChunkID.LIT_OFF:
			return new LitOff();

		case IChunkID.LIT_UNKNWN01:
			return new LitUnknwn01();

		default:
			reset();
			return createChunkUnknown();
		}
	}

	public Chunk createChunkTri()
	{
		mark(2);
		int id = readShort();
		switch (id)
		{

		case IChunkID.TRI_VERTEXL:
			return new TriVertexl();

		case IChunkID.TRI_FACEL2:
			return new TriFacel2();

		case IChunkID.TRI_FACEL1:
			return new TriFacel1();

		case IChunkID.TRI_MATERIAL:
			return new TriMaterial();

		case IChunkID.TRI_MAPPING_COORDS:
			return new TriMappingCoords();

		case IChunkID.TRI_SMOOTH:
			return new TriSmooth();

		case IChunkID.TRI_LOCAL:
			return new TriLocal();

		case IChunkID.TRI_VISIBLE:
			return new TriVisible();

		default:
			reset();
			return createChunkUnknown();
		}
	}

	public Chunk createChunkKeyf()
	{
		mark(2);
		int id = readShort();
		switch (id)
		{

		case IChunkID.KEYF_UNKNWN01:
			return new KeyfUnknwn01();

		case IChunkID.KEYF_UNKNWN02:
			return new KeyfUnknwn02();

		case IChunkID.KEYF_FRAMES:
			return new KeyfFrames();

		case IChunkID.KEYF_OBJDES:
			return new KeyfObjdes();

		default:
			reset();
			return createChunkUnknown();
		}
	}

	public Chunk createChunkCol()
	{
		mark(2);
		int id = readShort();
		switch (id)
		{

		case IChunkID.COL_AMOUNT:
			return new ColAmount();

		case IChunkID.COL_RGB:
			return new ColRgb();

		case IChunkID.COL_TRU:
			return new ColTru();

		case IChunkID.COL_UNK:
			return new ColUnk();

		default:
			reset();
			return createChunkUnknown();
		}
	}

	/**
	 * Its IDs are small values from 0x0001 to 0x0011, two of them equal to COL_RGB and COL_TRU.
	 */
	public Chunk createChunkView()
	{
		mark(2);
		int id = readShort();
		switch (id)
		{

		case IChunkID.TOP:
			return new Top();

		case IChunkID.BOTTOM:
			return new Bottom();

		case IChunkID.LEFT:
			return new Left();

		case IChunkID.RIGHT:
			return new Right();

		case IChunkID.FRONT:
			return new Front();

		case IChunkID.BACK:
			return new Back();

		case IChunkID.USER:
			return new User();

		case IChunkID.CAMERA:
			return new Camera();

		case IChunkID.LIGHT:
			return new Light();

		case IChunkID.DISABLED:
			return new Disabled();

		case IChunkID.BOGUS:
			return new Bogus();

		default:
			reset();
			return createChunkUnknown();
		}
	}
}
