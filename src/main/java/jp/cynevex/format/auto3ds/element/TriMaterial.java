package jp.cynevex.format.auto3ds.element;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import jp.cynevex.format.auto3ds.Chunk;
import jp.cynevex.format.auto3ds.Reader;
import jp.cynevex.format.auto3ds.Writer;

/**
 * <pre><code>
 * 0x4130 - マテリアルブロック 
 * ---- バイト & 文字列 = 項目名 
 * ---- 短い整数 - 以下の項目のマテリアルをもつ三角面の数 
 * ---- この数が >0 のときには : 短い整数 - マテリアルの三角面番号リスト 
 * </code></pre>
 */
public class TriMaterial extends Chunk {
	byte[] mMaterial;
	
	/**
	 * Face indices into the TriFacel1 face list of the same mesh.
	 */
	private List<Integer> mFaces = new ArrayList<>();
	
	public TriMaterial() { super(TRI_MATERIAL); }
	
	/**
	 * Uses the platform default charset both here and in getMaterial.
	 */
	public void setMaterial(String name) { mMaterial = name.getBytes(); }
	public String getMaterial() { return new String(mMaterial); }
	
	/**
	 * Callers get a read-only view; faces are added only through addFace.
	 */
	public List<Integer> getFaces() { return Collections.unmodifiableList(mFaces); }
	public void addFace(int n) { mFaces.add(n); }
	
	/**
	 * Name bytes plus terminator, a count short, and one short per face; name "ab" with 3 faces
	 * gives 3 + 2 + 6 = 11.
	 */
	protected int selfSize() { return mMaterial.length + 1 + SIZE_SHORT + SIZE_SHORT * mFaces.size(); }
	protected void writeBody(Writer writer) {
		writer.writeAsciiz(mMaterial);
		// The count is a single short, so more than 65535 faces cannot be represented and such a
		// list is refused instead of writing a wrong count.
		if (mFaces.size() > 0xFFFF) throw new IllegalStateException("too large chunk");
		writer.writeShort(mFaces.size());
		for (int i : mFaces)
			writer.writeShort(i);
	}
	
	/**
	 * The body is the name, the count and the indices; no sub-chunks are read after them.
	 */
	protected void readChildren(Reader reader, int totalSize) {
		mMaterial = reader.readAsciiz();
		
		// Unsigned count and indices, each in 0 to 65535.
		int n = reader.readUShort();
		// Clearing first keeps a repeated read from appending to earlier indices.
		mFaces.clear();
		for (int i=0; i<n; i++) {
			mFaces.add(reader.readUShort());
		}
	}
	
	public void dump(PrintStream ps, int baseIndent) {
		super.dump(ps, baseIndent);
		
		StringBuilder indent = new StringBuilder(baseIndent);
		if (baseIndent > 0) {
			for (int i=0; i<baseIndent-1; i++)
				indent.append(' ');
			indent.append("+-");
		}
		ps.print(indent);
		ps.println(new String(mMaterial));
		
		ps.print(indent);
		ps.println(mFaces.size());
		
		ps.print(indent);
		for (int f : mFaces) {
			ps.print(f + " ");
		}
		ps.println();
	}
}
