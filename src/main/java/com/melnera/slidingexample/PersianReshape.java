package com.melnera.slidingexample;

/**
 * Turns Persian and Arabic text into the joined presentation forms, so that it shows right where
 * the text is not shaped when drawn. Each letter takes its isolated, final, initial or medial form
 * by its neighbours; anything that is not a letter below is passed through as it is.
 */
public class PersianReshape {
	private static final String LETTERS = "آأؤإئابةتثجحخدذرزسشصضطظعغفقكلمنهوىيپچژکگی";
	// The isolated form of each letter of LETTERS; its final, initial and medial forms follow it.
	private static final String ISOLATED = "\uFE81\uFE83\uFE85\uFE87\uFE89\uFE8D\uFE8F\uFE93\uFE95"
			+ "\uFE99\uFE9D\uFEA1\uFEA5\uFEA9\uFEAB\uFEAD\uFEAF\uFEB1\uFEB5\uFEB9\uFEBD\uFEC1\uFEC5"
			+ "\uFEC9\uFECD\uFED1\uFED5\uFED9\uFEDD\uFEE1\uFEE5\uFEE9\uFEED\uFEEF\uFEF1\uFB56\uFB7A"
			+ "\uFB8A\uFB8E\uFB92\uFBFC";
	// Letters that join the one before them but never the one after them.
	private static final String NOT_JOINING_NEXT = "آأؤإادذرزوةىژ";

	public static String reshape(String text) {
		StringBuilder out = new StringBuilder(text.length());
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			int k = LETTERS.indexOf(c);
			if (k < 0) {
				out.append(c);
				continue;
			}
			boolean afterJoin = i > 0 && joinsNext(text.charAt(i - 1));
			boolean beforeJoin = joinsNext(c) && i + 1 < text.length()
					&& LETTERS.indexOf(text.charAt(i + 1)) >= 0;
			int form = beforeJoin ? (afterJoin ? 3 : 2) : (afterJoin ? 1 : 0);
			out.append((char) (ISOLATED.charAt(k) + form));
		}
		return out.toString();
	}

	private static boolean joinsNext(char c) {
		return LETTERS.indexOf(c) >= 0 && NOT_JOINING_NEXT.indexOf(c) < 0;
	}
}
