package fr.opensagres.poi.xwpf.converter.core;

/** The orientation of a Word document. */
public enum PageOrientation {

	/**
	 * Portrait mode (page is taller than it is wide).
	 */
	Portrait,

	/**
	 * Landscape mode (page is wider than it is tall).
	 */
	Landscape;
}
