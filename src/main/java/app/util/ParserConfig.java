package app.util;

/** PBN version the reader accepts: 0 = 1.0, 1 = 2.0, 2 = 2.1, 3 = 2.1 with the lesson sections. */
public class ParserConfig {
    public static int mode = 2;
}
