package fr.opensagres.poi.xwpf.converter.core;

/** The border sides of a Word document. */
public enum BorderSide {

	/**
	 * Top.
	 */
	TOP,

	/**
	 * Bottom.
	 */
	BOTTOM,

	/**
	 * Left.
	 */
	LEFT,

	/**
	 * Right.
	 */
	RIGHT;
}
