package cb;

/** kotlin.jvm.functions.Function1 under another obfuscated name (see va.c_2). */
public interface c_2 extends va.c_2 {
}
