/*
 * Defines the 16-bit chunk IDs as short constants, grouped by name prefix. Reader's context
 * factories switch on them to choose which class to build, and Chunk implements this interface so
 * it and its subclasses can use the names unqualified. The same value can appear under more than
 * one name, so an ID takes its meaning only from the factory that reads it.
 */
package jp.cynevex.format.auto3ds;

public interface IChunkID
{
	/**
	 * Values of 0x8000 and above need the cast to fit a short and become negative, e.g. 0xA000 is
	 * -24576; readShort also returns signed values, so the comparisons in Reader still match.
	 */
	public static final short MAIN3DS = (short) 0x4D4D;
	public static final short EDIT3DS = (short) 0x3D3D;
	public static final short MAT_NAME01 = (short) 0xA000;
	public static final short MAT_AMBIENT = (short) 0xA010;
	public static final short MAT_DIFFUSE = (short) 0xA020;
	public static final short MAT_SPECULAR = (short) 0xA030;
	public static final short MAT_SHININESS = (short) 0xA040;
	/**
	 * createChunkMaterial has no case for MAT_SHIN, MAT_TRANS_FALLOFF, MAT_REFLECT_BLUR,
	 * MAT_MATERIAL_TYPE or MAT_SELF_ILLUM, so these IDs come back there as a plain Chunk.
	 */
	public static final short MAT_SHIN = (short) 0xA041;
	public static final short MAT_TRANSPARENCY = (short) 0xA050;
	public static final short MAT_TRANS_FALLOFF = (short) 0xA052;
	public static final short MAT_REFLECT_BLUR = (short) 0xA053;
	public static final short MAT_MATERIAL_TYPE = (short) 0xA100;
	public static final short MAT_SELF_ILLUM = (short) 0xA084;
	public static final short MAT_TEXTURE = (short) 0xA200;
	/**
	 * No Reader factory has a case for the TEX_ IDs, so they too are read as a plain Chunk with
	 * raw body bytes.
	 */
	public static final short TEX_FILENAME = (short) 0xA300;
	public static final short TEX_OPTION = (short) 0xA351;
	public static final short TEX_U_SCALE = (short) 0xA354;
	public static final short TEX_V_SCALE = (short) 0xA356;
	public static final short TEX_U_OFFSET = (short) 0xA358;
	public static final short TEX_V_OFFSET = (short) 0xA35A;
	/**
	 * Shares 0xAFFF with EDIT_UNKNW14; createChunkEdit matches only this name, since two equal
	 * case labels in one switch do not compile.
	 */
	public static final short EDIT_MATERIAL = (short) 0xAFFF;
	public static final short EDIT_CONFIG1 = (short) 0x0100;
	public static final short EDIT_CONFIG2 = (short) 0x3E3D;
	public static final short EDIT_VIEW_P1 = (short) 0x7012;
	public static final short EDIT_VIEW_P2 = (short) 0x7011;
	public static final short EDIT_VIEW_P3 = (short) 0x7020;
	public static final short EDIT_VIEW1 = (short) 0x7001;
	public static final short EDIT_BACKGR = (short) 0x1200;
	public static final short EDIT_AMBIENT = (short) 0x2100;
	public static final short EDIT_OBJECT = (short) 0x4000;
	public static final short EDIT_UNKNW01 = (short) 0x1100;
	public static final short EDIT_UNKNW02 = (short) 0x1201;
	public static final short EDIT_UNKNW03 = (short) 0x1300;
	public static final short EDIT_UNKNW04 = (short) 0x1400;
	public static final short EDIT_UNKNW05 = (short) 0x1420;
	public static final short EDIT_UNKNW06 = (short) 0x1450;
	public static final short EDIT_UNKNW07 = (short) 0x1500;
	public static final short EDIT_UNKNW08 = (short) 0x2200;
	public static final short EDIT_UNKNW09 = (short) 0x2201;
	public static final short EDIT_UNKNW10 = (short) 0x2210;
	public static final short EDIT_UNKNW11 = (short) 0x2300;
	public static final short EDIT_UNKNW12 = (short) 0x2302;
	public static final short EDIT_UNKNW13 = (short) 0x3000;
	public static final short EDIT_UNKNW14 = (short) 0xAFFF;
	/**
	 * OBJ_ IDs are matched by createChunkObj, TRI_ by createChunkTri, CAM_ by createChunkCamera
	 * and LIT_ by createChunkLight.
	 */
	public static final short OBJ_TRIMESH = (short) 0x4100;
	public static final short OBJ_LIGHT = (short) 0x4600;
	public static final short OBJ_CAMERA = (short) 0x4700;
	public static final short OBJ_UNKNWN01 = (short) 0x4010;
	public static final short OBJ_UNKNWN02 = (short) 0x4012;
	public static final short CAM_UNKNWN01 = (short) 0x4710;
	public static final short CAM_UNKNWN02 = (short) 0x4720;
	public static final short LIT_OFF = (short) 0x4620;
	public static final short LIT_SPOT = (short) 0x4610;
	public static final short LIT_UNKNWN01 = (short) 0x465A;
	public static final short TRI_VERTEXL = (short) 0x4110;
	public static final short TRI_FACEL2 = (short) 0x4111;
	public static final short TRI_FACEL1 = (short) 0x4120;
	public static final short TRI_MATERIAL = (short) 0x4130;
	public static final short TRI_MAPPING_COORDS = (short) 0x4140;
	public static final short TRI_SMOOTH = (short) 0x4150;
	public static final short TRI_LOCAL = (short) 0x4160;
	public static final short TRI_VISIBLE = (short) 0x4165;
	public static final short KEYF_UNKNWN01 = (short) 0xB009;
	public static final short KEYF_UNKNWN02 = (short) 0xB00A;
	public static final short KEYF_FRAMES = (short) 0xB008;
	public static final short KEYF_OBJDES = (short) 0xB002;
	/**
	 * KEYF3DS is matched by createChunkMain, the other KEYF_ IDs by createChunkKeyf.
	 */
	public static final short KEYF3DS = (short) 0xB000;
	/**
	 * COL_RGB and COL_TRU share 0x0010 and 0x0011 with DISABLED and BOGUS; which class is built
	 * depends only on whether createChunkCol or createChunkView reads the ID.
	 */
	public static final short COL_RGB = (short) 0x0010;
	public static final short COL_TRU = (short) 0x0011;
	public static final short COL_UNK = (short) 0x0013;
	/**
	 * Fits a short as it stands, so no cast is needed.
	 */
	public static final short COL_AMOUNT = 0x0030;
	/**
	 * Matched only by createChunkView.
	 */
	public static final short TOP = (short) 0x0001;
	public static final short BOTTOM = (short) 0x0002;
	public static final short LEFT = (short) 0x0003;
	public static final short RIGHT = (short) 0x0004;
	public static final short FRONT = (short) 0x0005;
	public static final short BACK = (short) 0x0006;
	public static final short USER = (short) 0x0007;
	public static final short CAMERA = (short) 0x0008;
	public static final short LIGHT = (short) 0x0009;
	public static final short DISABLED = (short) 0x0010;
	public static final short BOGUS = (short) 0x0011;
}
