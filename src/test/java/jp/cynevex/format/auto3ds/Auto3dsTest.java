/*
 * Tests for reading, writing and printing 3DS chunk trees, run against a model built in code and
 * against hand-made byte buffers. model() builds the tree, bytes() serialises it with Writer and
 * read() parses it back with Reader, so most tests go from model through bytes to read and compare
 * the result. The round-trip tests require the written bytes to match exactly. Other tests check
 * which chunk classes the factories choose, the error thrown for each bad length, and the text
 * dump() prints.
 */
package jp.cynevex.format.auto3ds;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.PrintStream;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.List;
import java.util.function.Function;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import javax.vecmath.Point3f;
import javax.vecmath.TexCoord2f;

import org.junit.jupiter.api.Test;

import jp.cynevex.format.auto3ds.element.*;

public class Auto3dsTest
{
	/**
	 * Adds the children in the order given and returns the parent with its own static type, so
	 * calls can be nested to build a whole tree in one expression.
	 */
	static <T extends Chunk> T with(T parent, Chunk... children)
	{
		for (Chunk c : children)
		{
			parent.addChunk(c);
		}
		return parent;
	}

	/** A material "red" and an object "cube" with one face of that material, built as a caller does. */
	static Main3DS model()
	{
		MatName01 name = new MatName01();
		name.setName("red".getBytes());
		MatTexture tex = with(new MatTexture(), new ChunkString(IChunkID.TEX_FILENAME, "tex.png"),
				new ChunkFloat(IChunkID.TEX_U_SCALE, 2f), new ChunkShort(IChunkID.TEX_OPTION, 16));
		EditMaterial mat = with(new EditMaterial(), name, with(new MatAmbient(), new ColTru(255, 128, 0)),
				with(new MatDiffuse(), new ColRgb(1f, 0f, 0f)), with(new MatSpecular(), new ColAmount(40)),
				with(new MatShininess(), new ColAmount(50)), with(new MatTransparency(), new ColAmount(0)), tex);

		TriVertexl v = new TriVertexl();
		v.addVertex(new Point3f(1f, 2f, 3f));
		v.addVertex(new Point3f(4f, 5f, 6f));
		v.addVertex(new Point3f(7f, 8f, 9f));
		TriMappingCoords uv = new TriMappingCoords();
		uv.addVertex(new TexCoord2f(0.5f, 0.25f));
		TriMaterial tm = new TriMaterial();
		tm.setMaterial("red");
		// Face index 0 refers to the single face that TriFacel1 gets below.
		tm.addFace(0);
		TriFacel1 faces = with(new TriFacel1(), tm, new TriSmooth());
		faces.addFace(0, 1, 2, 7);
		EditObject obj = with(new EditObject("cube"), with(new ObjTrimesh(), v, uv, faces));

		// The id 0x0999 is not among the ids the tests expect a typed class for. Wrapping a
		// ColAmount lets readsTypedTreeFromStream check that a chunk read with this id keeps its
		// child only as raw body bytes.
		Chunk unknown = with(new Chunk((short) 0x0999), new ColAmount(7));
		return with(new Main3DS(), with(new Edit3DS(), mat, obj, unknown));
	}

	/**
	 * Returns exactly the bytes Writer emits for c. writesTreeBackByteForByte requires this length
	 * to equal c.size().
	 */
	static byte[] bytes(Chunk c) throws Exception
	{
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		new Writer().write(new DataOutputStream(out), c);
		return out.toByteArray();
	}

	static Chunk read(byte[] data) throws Exception
	{
		return new Reader(new DataInputStream(new ByteArrayInputStream(data))).read();
	}

	/**
	 * Builds one raw chunk as a 2-byte id and a 4-byte length in little-endian order, followed by
	 * the body bytes. length is written as given, so a test can make it disagree with the body.
	 * The length counts the 6 header bytes: buffer(0x0010, 6) is a chunk with an empty body.
	 */
	static ByteBuffer buffer(int id, int length, int... body)
	{
		ByteBuffer b = ByteBuffer.allocate(6 + body.length).order(ByteOrder.LITTLE_ENDIAN);
		b.putShort((short) id).putInt(length);
		for (int x : body)
		{
			b.put((byte) x);
		}
		// Flipping sets the limit to the bytes written and the position back to 0, so a Reader
		// starts at the id.
		return b.flip();
	}

	@Test
	public void readsTypedTreeFromStream() throws Exception
	{
		byte[] data = bytes(model());
		Chunk root = read(data);
		Chunk edit = assertInstanceOf(Edit3DS.class, assertInstanceOf(Main3DS.class, root).getChild(IChunkID.EDIT3DS));
		Chunk mat = assertInstanceOf(EditMaterial.class, edit.getChild(IChunkID.EDIT_MATERIAL));
		assertInstanceOf(MatName01.class, mat.getChild(IChunkID.MAT_NAME01));
		assertInstanceOf(ColTru.class, assertInstanceOf(MatAmbient.class, mat.getChild(IChunkID.MAT_AMBIENT)).getChild(IChunkID.COL_TRU));
		assertInstanceOf(ColRgb.class, assertInstanceOf(MatDiffuse.class, mat.getChild(IChunkID.MAT_DIFFUSE)).getChild(IChunkID.COL_RGB));
		assertInstanceOf(MatSpecular.class, mat.getChild(IChunkID.MAT_SPECULAR));
		assertInstanceOf(ColAmount.class, assertInstanceOf(MatShininess.class, mat.getChild(IChunkID.MAT_SHININESS)).getChild(IChunkID.COL_AMOUNT));
		assertInstanceOf(MatTransparency.class, mat.getChild(IChunkID.MAT_TRANSPARENCY));
		Chunk tex = assertInstanceOf(MatTexture.class, mat.getChild(IChunkID.MAT_TEXTURE));
		assertInstanceOf(ChunkString.class, tex.getChild(IChunkID.TEX_FILENAME));
		assertInstanceOf(ChunkFloat.class, tex.getChild(IChunkID.TEX_U_SCALE));
		assertInstanceOf(ChunkShort.class, tex.getChild(IChunkID.TEX_OPTION));

		Chunk mesh = assertInstanceOf(ObjTrimesh.class, assertInstanceOf(EditObject.class, edit.getChild(IChunkID.EDIT_OBJECT)).getChild(IChunkID.OBJ_TRIMESH));
		assertInstanceOf(TriVertexl.class, mesh.getChild(IChunkID.TRI_VERTEXL));
		assertInstanceOf(TriMappingCoords.class, mesh.getChild(IChunkID.TRI_MAPPING_COORDS));
		Chunk faces = assertInstanceOf(TriFacel1.class, mesh.getChild(IChunkID.TRI_FACEL1));
		assertInstanceOf(TriMaterial.class, faces.getChild(IChunkID.TRI_MATERIAL));
		assertInstanceOf(TriSmooth.class, faces.getChild(IChunkID.TRI_SMOOTH));

		// The unknown id keeps its whole body, its child included, as raw bytes.
		Chunk unknown = edit.getChild((short) 0x0999);
		assertEquals(Chunk.class, unknown.getClass());
		assertTrue(unknown.getChildren().isEmpty());
		// 14 is the 6-byte header plus the 8 bytes the ColAmount child produced when it was
		// written.
		assertEquals(14, unknown.size());

		// A stream whose available() is less than its length, as a decompressing one, reads all.
		ByteArrayOutputStream z = new ByteArrayOutputStream();
		// The stream must be closed before z is read, because GZIPOutputStream writes its final
		// block and trailer only on close.
		try (GZIPOutputStream g = new GZIPOutputStream(z))
		{
			g.write(data);
		}
		assertArrayEquals(data, bytes(new Reader(new DataInputStream(new GZIPInputStream(new ByteArrayInputStream(z.toByteArray())))).read()));
	}

	@Test
	public void readsFromBufferPosition() throws Exception
	{
		byte[] data = bytes(model());
		ByteBuffer b = ByteBuffer.allocate(data.length + 3);
		// Three filler bytes come before the model and the position is left at 3, so the test
		// checks that Reader starts at the buffer's current position and not at index 0.
		b.put(new byte[] { 9, 9, 9 }).put(data).position(3);
		Chunk root = new Reader(b).read();
		assertInstanceOf(Main3DS.class, root);
		assertArrayEquals(data, bytes(root));
	}

	@Test
	public void readsKeyframerSection() throws Exception
	{
		Chunk keyf = with(new Chunk(IChunkID.KEYF3DS), new Chunk(IChunkID.KEYF_UNKNWN02),
				with(new Chunk(IChunkID.KEYF_FRAMES), new ColAmount(100)), new Chunk(IChunkID.KEYF_UNKNWN01),
				new Chunk(IChunkID.KEYF_OBJDES), new Chunk((short) 0xB013));
		// Each child of KEYF3DS is a plain Chunk when written. After reading, the parent id picks
		// a Keyf class for four of them, while 0xB013 is expected to stay a plain Chunk.
		byte[] data = bytes(with(new Chunk(IChunkID.MAIN3DS), keyf));
		Chunk root = read(data);
		List<Chunk> children = root.getChild(IChunkID.KEYF3DS).getChildren();
		assertEquals(List.of(KeyfUnknwn02.class, KeyfFrames.class, KeyfUnknwn01.class, KeyfObjdes.class, Chunk.class),
				children.stream().map(Object::getClass).toList());
		assertArrayEquals(data, bytes(root));
	}

	@Test
	public void writesTreeBackByteForByte() throws Exception
	{
		Main3DS model = model();
		byte[] data = bytes(model);
		assertEquals(model.size(), data.length);
		assertArrayEquals(data, bytes(read(data)));
	}

	@Test
	public void builtModelReadsBackWithItsValues() throws Exception
	{
		Chunk edit = read(bytes(model())).getChild(IChunkID.EDIT3DS);
		Chunk mat = edit.getChild(IChunkID.EDIT_MATERIAL);
		assertArrayEquals("red".getBytes(), ((MatName01) mat.getChild(IChunkID.MAT_NAME01)).getName());
		assertEquals(0xFF8000, ((ColTru) mat.getChild(IChunkID.MAT_AMBIENT).getChild(IChunkID.COL_TRU)).getRGB());
		ColRgb diffuse = (ColRgb) mat.getChild(IChunkID.MAT_DIFFUSE).getChild(IChunkID.COL_RGB);
		assertEquals(List.of(1f, 0f, 0f), List.of(diffuse.getRed(), diffuse.getGreen(), diffuse.getBlue()));
		assertEquals(50, ((ColAmount) mat.getChild(IChunkID.MAT_SHININESS).getChild(IChunkID.COL_AMOUNT)).getAmount());
		assertArrayEquals("tex.png".getBytes(), ((ChunkString) mat.getChild(IChunkID.MAT_TEXTURE).getChild(IChunkID.TEX_FILENAME)).getValue());

		Chunk mesh = edit.getChild(IChunkID.EDIT_OBJECT).getChild(IChunkID.OBJ_TRIMESH);
		assertEquals(new Point3f(4f, 5f, 6f), ((TriVertexl) mesh.getChild(IChunkID.TRI_VERTEXL)).getVertexs().get(1));
		assertEquals(List.of(new TexCoord2f(0.5f, 0.25f)), ((TriMappingCoords) mesh.getChild(IChunkID.TRI_MAPPING_COORDS)).getVertex());
		TriFacel1 faces = (TriFacel1) mesh.getChild(IChunkID.TRI_FACEL1);
		// The expected text is exactly what the face's toString() gives, with the fourth value
		// after a space and not a comma.
		assertEquals("[[0, 1, 2 7]]", faces.getFaces().toString());
		TriMaterial tm = (TriMaterial) faces.getChild(IChunkID.TRI_MATERIAL);
		assertEquals("red", tm.getMaterial());
		assertEquals(List.of(0), tm.getFaces());
	}

	@Test
	public void findsChildrenById()
	{
		Chunk edit = with(new Edit3DS(), new EditObject("a"), new EditMaterial(), new EditObject("b"));
		List<Chunk> objects = edit.getChildren(IChunkID.EDIT_OBJECT);
		assertEquals(2, objects.size());
		// getChild returns the first child with a matching id in insertion order, and
		// getChildren(id) keeps that same order.
		assertSame(objects.get(0), edit.getChild(IChunkID.EDIT_OBJECT));
		assertNotSame(objects.get(0), objects.get(1));
		assertEquals(IChunkID.EDIT_MATERIAL, edit.getChildren().get(1).getID());
		assertNull(edit.getChild(IChunkID.KEYF3DS));
		// The list from getChildren() cannot be changed, so children can only be added through
		// addChunk.
		assertThrows(UnsupportedOperationException.class, () -> edit.getChildren().clear());
	}

	@Test
	public void dumpPrintsClassesAndValues() throws Exception
	{
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		read(bytes(model())).dump(new PrintStream(out, true), 0);
		// Dropping the package prefix keeps the expected strings short. In the expected text each
		// nesting level puts one more space before the '+'.
		String text = out.toString().replace("jp.cynevex.format.auto3ds.element.", "");
		assertTrue(text.startsWith("Main3DS(0x4d4d)\n+Edit3DS(0x3d3d)\n +EditMaterial(0xafff)\n  +MatName01(0xa000)\n   red\n"), text);
		assertTrue(text.contains("+TriMaterial(0x4130)\n    +-red\n"), text);
		assertTrue(text.contains("[ff, 80, 0]") && text.contains("[1.0, 0.0, 0.0]") && text.contains("[50]"), text);
		assertTrue(text.contains("[tex.png]") && text.contains("[2.0]") && text.contains("[16]"), text);
		assertTrue(text.contains("(1.0, 2.0, 3.0)(4.0, 5.0, 6.0)") && text.contains("(0.5, 0.25)"), text);
		assertTrue(text.contains("[0, 1, 2 7]"), text);
	}

	@Test
	public void factoriesPickTheClassThatTheParentMeans() throws Exception
	{
		ByteBuffer b = buffer(0x0010, 6);
		// The same bytes give ColRgb when read as a colour child and Disabled when read as a view
		// child. rewind() resets the buffer so the second factory reads the same id again.
		assertInstanceOf(ColRgb.class, new Reader(b).createChunkCol());
		assertInstanceOf(Disabled.class, new Reader(b.rewind()).createChunkView());
		Reader r = new Reader(buffer(0x0010, 6));
		Chunk unknown = r.createChunkKeyf();
		assertEquals(Chunk.class, unknown.getClass());
		assertEquals(0x0010, unknown.getID());
		// The factory has consumed only the 2-byte id, so the length and body are left for the
		// chunk's own read.
		assertEquals(2, r.getPosition());
	}

	@Test
	public void lengthNegativeOrPastTheEndThrows() throws Exception
	{
		// A length of 5 is one less than the 6-byte header, which makes the body length -1.
		assertThrows(BufferUnderflowException.class, () -> new Reader(buffer(0x0999, 5)).read());
		// Allocating this many bytes first would end in OutOfMemoryError instead.
		assertThrows(BufferUnderflowException.class, () -> new Reader(buffer(0x0999, Integer.MAX_VALUE)).read());
	}

	/**
	 * The factory consumes the id, then read(r) consumes the length and body, and for a fixed-size
	 * chunk read must throw IllegalArgumentException.
	 */
	static void assertRefused(Function<Reader, Chunk> factory, ByteBuffer b) throws Exception
	{
		Reader r = new Reader(b);
		assertThrows(IllegalArgumentException.class, () -> factory.apply(r).read(r));
	}

	@Test
	public void fixedSizeChunksRefuseOtherLengths() throws Exception
	{
		// For example, length 8 gives a 2-byte body after the 6-byte header. These ids are
		// expected to refuse a body of that size.
		assertRefused(Reader::createChunkCol, buffer(0x0010, 8, 0, 0));
		assertRefused(Reader::createChunkCol, buffer(0x0011, 8, 0, 0));
		assertRefused(Reader::createChunkCol, buffer(0x0030, 9, 0, 0, 0));
		assertRefused(Reader::createChunkShort, buffer(0xA351, 9, 0, 0, 0));
		assertRefused(Reader::createChunkFloat, buffer(0xA354, 8, 0, 0));
		// The body is 'a', a zero byte and 'x'. The test expects a material name chunk to refuse
		// bytes left after the terminating zero.
		assertRefused(Reader::createChunkMaterial, buffer(0xA000, 9, 'a', 0, 'x'));
	}

	@Test
	public void bodyOfOtherLengthIsReportedAndReadingGoesOn() throws Exception
	{
		PrintStream err = System.err;
		ByteArrayOutputStream captured = new ByteArrayOutputStream();
		// The string chunk reports its bad length on System.err instead of throwing. The stream is
		// redirected to capture that report and is restored in finally, even if an assertion
		// fails.
		System.setErr(new PrintStream(captured, true));
		try
		{
			Reader r = new Reader(buffer(0xA300, 9, 'a', 0, 'x'));
			// read still returns the declared length 9. The position stops at 8 because the string
			// ended at the zero after 'a', which leaves the 'x' unread.
			assertEquals(9, r.createChunkString().read(r));
			assertEquals(8, r.getPosition());
		}
		finally
		{
			System.setErr(err);
		}
		assertTrue(captured.toString().contains("ChunkString(0xa300)"));
		assertTrue(captured.toString().contains("IllegalStateException"));
	}

	@Test
	public void mappingCoordsPastShortCountRefuseToWrite() throws Exception
	{
		TriMappingCoords uv = new TriMappingCoords();
		// 65535 coordinates still write, and the byte count matches size(). The test name ties
		// this limit to a short count field.
		for (int i = 0; i < 65535; ++i)
		{
			uv.addVertex(new TexCoord2f());
		}
		assertEquals(uv.size(), bytes(uv).length);
		uv.addVertex(new TexCoord2f());
		// One more coordinate makes writing throw IllegalStateException instead of producing
		// output.
		assertThrows(IllegalStateException.class, () -> bytes(uv));
	}
}
